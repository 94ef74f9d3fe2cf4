/*
 * Builds three Firebase encoder field descriptors when the class loads and supplies the shared zza
 * instance as an ObjectEncoder for zzsy values. The static initializer first calls initKeys to
 * fill the key fields. It then calls decodeString three times, and each resulting name is interned
 * and passed to FieldDescriptor.builder with a zzfa property tagged 1, 2 or 3. decodeString
 * reaches helper methods through ReflectiveLookup, naming some of them with lookupName, and passes
 * every failure through error. Several static counters are stepped modulo 128 as these methods
 * run.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.ReflectiveLookup;

/**
 * Has no instance state; each instance behaves the same, and the class only creates zza.
 */
final class zzmk implements ObjectEncoder {
    /**
     * Together with baseKey and stateKey, this key is set by initKeys and read by decodeString.
     * Inside decodeString's arithmetic it is XORed with the same 64-bit mask as the table entries.
     */
    private static int offsetKey;
    private static int stateKey;
    /**
     * Selects the decoding path: when non-null, decodeString reads byteTable; otherwise it reads
     * shortTable.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int baseKey;

    private static final byte[] emptyBytes = new byte[0];
    private static final int magicNumber;
    /**
     * These counter/seed pairs are updated in an alternating pattern, each new value taken modulo
     * 128, so they stay within 0..127 while they start non-negative.
     */
    private static int stepCounter;
    private static int stepSeed;
    private static int encodeCounter;
    private static int encodeSeed;
    private static int initCounter;
    private static int initSeed;

    /**
     * The single instance, created after initKeys so that the keys are already in place.
     */
    static final zzmk zza;

    static {
        magicNumber = 207;
        stepCounter = 0;
        stepSeed = 1;
        encodeCounter = 0;
        encodeSeed = 1;
        initCounter = 0;
        initSeed = 1;

        // Must run before the decodeString calls below, because decodeString reads offsetKey,
        // baseKey, stateKey and byteTable.
        initKeys();

        zza = new zzmk();

        // Most platform calls in these argument expressions take constant inputs and so return
        // fixed values. For example, TypedValue.complexToFloat(0) is 0.0, which makes firstParamA
        // -71, and View.MeasureSpec.getMode(0) is 0, which makes firstParamB -62.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Adds the sign of elapsedRealtime (-1, 0 or 1), so the start value can shift by at most
        // one.
        int firstStart = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 933752684;
        int firstLength = 1764165696 - ExpandableListView.getPackedPositionType(0L);
        float complexToFloat = TypedValue.complexToFloat(0);
        int firstParamA = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 71;
        short firstParamB = (short) (-62 - View.MeasureSpec.getMode(0));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Uses the sign of the CPU time, so firstParamC is 0 when that time is positive.
        byte firstParamC = (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] firstDecoded = new Object[1];
        decodeString(firstStart, firstLength, firstParamA, firstParamB, firstParamC, firstDecoded);
        // decodeString returns its text through slot 0 of the array; the interned text becomes the
        // field name, and the zzfa property carries tag 1.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstDecoded[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();

        // For any thread id below 2^22, the shift gives 0.
        int secondStart = (android.os.Process.myTid() >> 22) - 933752682;
        int secondLength = MotionEvent.axisFromString("") + 1764165712;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int secondParamA = -70 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        short secondParamB = (short) (-22 - Color.green(0));
        long secondKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        byte secondParamC = (byte) ((secondKeyTimeout < 0L ? -1 : secondKeyTimeout == 0L ? 0 : 1) - 1);
        Object[] secondDecoded = new Object[1];
        decodeString(secondStart, secondLength, secondParamA, secondParamB, secondParamC, secondDecoded);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondDecoded[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();

        int thirdStart = -933752683 - TextUtils.indexOf("", "");
        int thirdLength = TextUtils.indexOf("", '0') + 1764165721;
        int thirdParamA = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 71;
        short thirdParamB = (short) (TextUtils.indexOf("", '0', 0, 0) - 62);
        long thirdCpuTime = android.os.Process.getElapsedCpuTime();
        byte thirdParamC = (byte) ((thirdCpuTime < 0L ? -1 : thirdCpuTime == 0L ? 0 : 1) - 1);
        Object[] thirdDecoded = new Object[1];
        decodeString(thirdStart, thirdLength, thirdParamA, thirdParamB, thirdParamC, thirdDecoded);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdDecoded[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();

        // With initSeed at its initial 1, tail is 6, so initCounter becomes 6 and the odd branch
        // is skipped.
        int tail = initSeed + 5;
        initCounter = tail % 128;
        if (tail % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object input, Object context) {
        int parity = 2 % 2;
        // The branch is chosen by the parity of encodeCounter + 103. Starting from 0, this gives
        // 103, which is odd, so the else branch runs and encodeSeed becomes 103.
        int step = encodeCounter + 103;
        encodeSeed = step % 128;
        if (step % 2 == 0) {
            zzsy message = (zzsy) input;
            ObjectEncoderContext encoder = (ObjectEncoderContext) context;
            int zero = 21 / 0;
            throw null;
        } else {
            zzsy message = (zzsy) input;
            ObjectEncoderContext encoder = (ObjectEncoderContext) context;
            throw null;
        }
    }

    // Decodes an obfuscated string from the key tables and stores it in result[0].
    private static void decodeString(int start, int length, int paramA, short paramB, byte paramC, Object[] result) {
        // First a reflective call produces a count, or -1 to request the table path. The count or
        // table entries then fix a start position, a seed call appends the first character, and
        // each later character is the previous one plus a value read backwards from byteTable or
        // shortTable.
        try {
            int parity = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int base = baseKey;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = paramA;
                    // The id looks up a cached reflective helper. On a miss it is resolved from a
                    // key and offsets, and the method is invoked statically with (paramA, base) to
                    // give the count.
                    Object method = ReflectiveLookup.cachedMethod(-67778186);
                    if (method == null) {
                        char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 39665);
                        int classOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3275;
                        int nameLength = TextUtils.getOffsetBefore("", 0) + 47;
                        byte nameStart = (byte) 0;
                        byte nameShift = (byte) nameStart;
                        method = ReflectiveLookup.resolveMethod(key, classOffset, nameLength, -373551644, false,
                                lookupName(nameStart, nameShift, (byte) (nameShift + 1)), new Class[]{int.class, int.class});
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int useTable;
                // Only the exact value -1 selects the table-driven path; any other value is used
                // directly as the count.
                if (count == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    // Each byte goes through a second reflective helper, and the results are
                    // written to a fresh array, so byteTable itself is never modified. A failure
                    // on any byte aborts the whole decode.
                    byte[] table = byteTable;
                    if (table != null) {
                        int step = stepCounter + 59;
                        stepSeed = step % 128;
                        int stepParity = step % 2;
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte decodedByte;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object method = ReflectiveLookup.cachedMethod(1389978994);
                                if (method == null) {
                                    char key = (char) View.combineMeasuredStates(0, 0);
                                    int classOffset = TextUtils.getTrimmedLength("") + 3524;
                                    int nameLength = TextUtils.indexOf("", "") + 30;
                                    byte nameStart = (byte) 0;
                                    byte nameShift = (byte) nameStart;
                                    method = ReflectiveLookup.resolveMethod(key, classOffset, nameLength, 1083220448,
                                            false, lookupName(nameStart, nameShift, (byte) nameShift), new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedTable[index] = decodedByte;
                        }
                        table = decodedTable;
                    }
                    // The table index comes from the same helper id as the first count lookup,
                    // this time called with (length, offsetKey).
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int offset = offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = length;
                            Object method = ReflectiveLookup.cachedMethod(-67778186);
                            if (method == null) {
                                char key = (char) (39665 - (KeyEvent.getMaxKeyCode() >> 16));
                                int classOffset = 3275 - Drawable.resolveOpacity(0, 0);
                                int nameLength = android.os.Process.getGidForName("") + 48;
                                byte nameStart = (byte) 0;
                                byte nameShift = (byte) nameStart;
                                method = ReflectiveLookup.resolveMethod(key, classOffset, nameLength, -373551644, false,
                                        lookupName(nameStart, nameShift, (byte) (nameShift + 1)), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // This catch rethrows the cause directly instead of leaving through
                            // the label; either way the outer catch passes it to error.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // Only low bits survive the casts, so the count is a byte in -128..127. It
                        // is formed from the masked table entry plus the masked baseKey.
                        count = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (baseKey ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // On the short path, the entry is read at length plus the masked
                        // offsetKey, and the truncated sum gives a count in the short range.
                        count = (short) ((short) (int) (shortTable[length + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (baseKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // When the count is zero or negative, no characters are produced and the builder
                // is returned as it is.
                if (count > 0) {
                    int step = stepSeed;
                    int next = step + 37;
                    stepCounter = next % 128;
                    int nextParity = next % 2;
                    // Reading starts here and moves backwards. The table path starts one entry
                    // further on.
                    int position = length + count - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (useTable != 1) {
                        extra = 0;
                    } else {
                        step += 73;
                        stepCounter = step % 128;
                        int extraParity = step % 2;
                        extra = 1;
                    }
                    state.position = position + extra;
                    int stateValue = stateKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stateValue;
                        args[1] = start;
                        args[0] = state;
                        // The seed helper receives (state, start, stateKey, builder); its return
                        // value is used as a StringBuilder, and whatever state.currentChar then
                        // holds becomes the first character.
                        Object cached = ReflectiveLookup.cachedMethod(-1442059856);
                        appended = ((Method) (cached == null
                                ? ReflectiveLookup.resolveMethod((char) (36045
                                - View.MeasureSpec.makeMeasureSpec(0, 0)), 1128 - Color.blue(0),
                                12 - (ViewConfiguration.getEdgeSlop() >> 16), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    // This masked copy matters only for whether it is null; the loop below reads
                    // byteTable directly.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decodedTable[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decodedTable;
                    }
                    int hasTable;
                    if (table != null) {
                        int tick = stepCounter + 25;
                        stepSeed = tick % 128;
                        int tickParity = tick % 2;
                        hasTable = 1;
                    } else {
                        hasTable = 0;
                    }
                    state.index = 1;
                    // The loop runs count - 1 times, so a count of 1 yields only the seed
                    // character. Each step adds ((raw + paramB) ^ paramC) to the previous
                    // character. For example, previous 100, raw 5, paramB -3 and paramC 0 give 100
                    // + 2 = 102.
                    while (state.index < count) {
                        if (hasTable != 0) {
                            byte raw = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((byte) (raw + paramB) ^ paramC));
                        } else {
                            short raw = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((short) (raw + paramB) ^ paramC));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.index++;
                        int tick = stepCounter + 61;
                        stepSeed = tick % 128;
                        int tickParity = tick % 2;
                    }
                }
                String decoded = builder.toString();
                int tick = stepSeed + 101;
                stepCounter = tick % 128;
                int tickParity = tick % 2;
                // The result goes out through the caller's single-slot array, because the method
                // returns void.
                result[0] = decoded;
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when one is present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // error rethrows the throwable unchanged without declaring it.
            throw error(undeclared);
        }
    }

    /**
     * Sets the keys and tables that decodeString reads. Calling it again restores these exact
     * values, including a new empty byteTable.
     */
    static void initKeys() {
        offsetKey = -781227066;
        baseKey = 1203215424;
        stateKey = 1880126409;
        byteTable = new byte[0];
    }

    /**
     * Being private, the constructor means zza is the only instance.
     */
    private zzmk() {}

    // Builds a method name for reflective lookup from the embedded byte table.
    private static String lookupName(int start, short shift, byte step) {
        // The result holds 1 - 2*start bytes, and the loop stops once index reaches -2*start. With
        // start 0, as every caller here passes, it writes only the first byte, derived from step,
        // and never reads byteMap.
        int doubled = start * 2;
        int current = 101 - step * 2;
        byte[] byteMap = emptyBytes;
        int sourceIndex = shift * 4 + 4;
        byte[] resultBytes = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int index;
        if (byteMap == null) {
            current = -current + lastIndex;
            sourceIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            resultBytes[index] = (byte) current;
            if (index == lastIndex) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each
                // byte into a char with a zero high byte.
                return new String(resultBytes, 0);
            }
            index++;
            current = -byteMap[sourceIndex] + current;
            sourceIndex++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException error(Throwable thrown) throws T {
        // Because generics are erased, the cast never checks the type, so even a checked throwable
        // propagates. The RuntimeException return type lets callers write "throw error(x)" to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
