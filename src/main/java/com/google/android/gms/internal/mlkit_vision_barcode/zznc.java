/*
 * Holds the singleton Firebase ObjectEncoder for zztq messages, whose static initializer rebuilds
 * two names with decryptString and builds FieldDescriptors for them with property tags 1 and 2.
 * decryptString gets a length from a reflectively obtained method; a length of -1 means the real
 * length is read from byteTable or shortTable. It then appends characters, each one the previous
 * character plus a masked table entry, with a validateCustomAction object holding the read
 * position, count and current and previous characters. initTables supplies the keys and tables and
 * must run before decryptString, which the static block keeps in that order.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.onItemLoaded;
import guard.validateCustomAction;

final class zznc implements ObjectEncoder {
    /**
     * offsetA, offsetB and seedKey are keys set in initTables; decryptString passes them to
     * reflective calls or XORs them with the 64-bit constant before using them.
     */
    private static int offsetA;
    private static int offsetB;
    /**
     * Table entries are XORed with the 64-bit constant and then cast, so only the constant's low 8
     * bits (byte) or 16 bits (short) affect a value.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int seedKey;
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    static final zznc zza;

    static {
        decodeKey = 240;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must precede both decryptString calls, because those read byteTable and the key fields.
        initTables();
        zza = new zznc();
        long uptimeMillis = SystemClock.uptimeMillis();
        int seed = 948820024 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int start = View.MeasureSpec.getMode(0) - 442161572;
        int lengthKey = Color.green(0) - 72;
        short shift = (short) ExpandableListView.getPackedPositionGroup(0L);
        byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
        Object[] result;
        Object[] resultRef = result = new Object[1];
        // result and resultRef point to the same one-element array, so the string decryptString
        // stores there is read back through resultRef.
        decryptString(seed, start, lengthKey, shift, mask, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) resultRef[0]).intern());
        zzfa property = new zzfa();
        // Field number 1 for the first name; the second descriptor built below uses 2.
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        int secondSeed = 948820024 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int secondStart = KeyEvent.normalizeMetaState(0) - 442161558;
        int secondLengthKey = -79 - TextUtils.lastIndexOf("", '0', 0, 0);
        short secondShift = (short) (TextUtils.lastIndexOf("", '0') + 1);
        byte secondMask = (byte) View.combineMeasuredStates(0, 0);
        Object[] secondResult;
        Object[] secondResultRef = secondResult = new Object[1];
        decryptString(secondSeed, secondStart, secondLengthKey, secondShift, secondMask, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResultRef[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // stateD starts at 1, so next is 120 and stateC becomes 120.
        int next = stateD + 119;
        stateC = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int next = stateB + 25;
        stateA = next % 128;
        int parity = next % 2;
        zztq message = (zztq) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Rebuilds an obfuscated string from the byte or short table and stores it in result[0].
    private static void decryptString(int seed, int start, int lengthKey, short shift, byte mask, Object[] result) {
        try {
            int zero = 2 % 2;
            validateCustomAction state = new validateCustomAction();
            StringBuilder builder = new StringBuilder();
            // Copies seedKey at entry and passes it with lengthKey to the length method.
            int key = seedKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    // Key -67778186 is also used for the index lookup below, so the same method
                    // turns (lengthKey, seedKey) into a length and (start, offsetA) into a table
                    // index.
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        char methodKey = (char) (39665 - Color.blue(0));
                        int id = 3275 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int size = 47
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        byte zeroByte = (byte) 0;
                        byte copy = (byte) zeroByte;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, id, size, -373551644, false,
                                decodeLiteral(zeroByte, copy, (byte) copy), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fromTable;
                // A length of -1 means the length is stored in a table; fromTable records this,
                // and it also adds 1 to the start position further down.
                if (length == -1) {
                    int step = counterA + 65;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Maps each byte through a one-argument method into a new array, leaving
                    // byteTable unchanged. Unlike other steps, a failure here is unwrapped and
                    // rethrown at once instead of leaving through the labeled block.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int tableLength = bytes.length;
                        byte[] mapped = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            byte original = bytes[i];
                            byte byteValue;
                            try {
                                Object[] args = {(int) original};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char methodKey = (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int id = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3523;
                                    int size = Color.rgb(0, 0, 0) + 16777246;
                                    byte one = (byte) 1;
                                    byte zeroByte = (byte) (one - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, id, size, 1083220448,
                                            false, decodeLiteral(one, zeroByte, (byte) zeroByte), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            mapped[i] = byteValue;
                        }
                        bytes = mapped;
                    }
                    if (bytes != null) {
                        byte[] table = byteTable;
                        int offset = offsetA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = start;
                            Object method = onItemLoaded.bitmapToByteArray(-67778186);
                            if (method == null) {
                                char methodKey = (char) (39665 - View.MeasureSpec.getMode(0));
                                int id = TextUtils.lastIndexOf("", '0', 0) + 3276;
                                int size = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
                                byte zeroByte = (byte) 0;
                                byte copy = (byte) zeroByte;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, id, size, -373551644, false,
                                        decodeLiteral(zeroByte, copy, (byte) copy), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The cast to byte limits a table-read length to -128..127, and the short
                        // path to the short range; any result of 0 or less makes the method store
                        // an empty string.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (seedKey ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // This branch runs only when the mapped byteTable is null, and it reads
                        // shortTable at start plus the unmasked offsetA.
                        length = (short) ((short) (int) (shortTable[start + (int) (offsetA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (seedKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // When length is 0 or negative, nothing is appended and result[0] gets an empty
                // string.
                if (length > 0) {
                    // (fromTable ^ 1) != 1 holds only when fromTable is 1, so the start position
                    // moves one further in that case. Characters are then read backward through
                    // the table by state.position--.
                    state.position = start + length - 2 + (int) (offsetA ^ 0x5f5a52ba47b79c06L) + ((fromTable ^ 1) != 1 ? 1 : 0);
                    int appendKey = offsetB;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendKey;
                        args[1] = seed;
                        args[0] = state;
                        // Calls a four-argument method with the state, seed, offsetB and the
                        // builder; the first character appended is whatever state.currentChar
                        // holds after this call, and it becomes previousChar for the loop.
                        Object cached = onItemLoaded.bitmapToByteArray(-1442059856);
                        appended = ((Method) (cached == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (36044
                                - TextUtils.lastIndexOf("", '0', 0)), 1128 - (android.os.Process.myTid() >> 22),
                                12 - (ViewConfiguration.getLongPressTimeout() >> 16), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int next = counterA + 57;
                        counterB = next % 128;
                        int parity = next % 2;
                        int tableLength = bytes.length;
                        byte[] unmasked = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            int step = counterB + 61;
                            counterA = step % 128;
                            int stepParity = step % 2;
                            unmasked[i] = (byte) (int) (bytes[i] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = unmasked;
                    }
                    int useBytes;
                    // useBytes is 1 when byteTable is non-null, so the loop reads byteTable;
                    // otherwise it reads shortTable.
                    if (bytes != null) {
                        int step = counterA + 77;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        useBytes = 1;
                    } else {
                        int step = counterB + 81;
                        counterA = step % 128;
                        int stepParity = step % 2;
                        useBytes = 0;
                    }
                    // count starts at 1 because one character is already appended, so the loop
                    // adds length - 1 more, for length characters in all.
                    state.count = 1;
                    while (state.count < length) {
                        int step = counterA + 33;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        if (useBytes != 0) {
                            byte masked = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            // Each character is the previous one plus ((entry + shift) ^ mask),
                            // with the sum cast to byte before the XOR. For example, previous 'A'
                            // (65), entry 2, shift 1 and mask 0 give 65 + 3 = 68, which is 'D'.
                            state.currentChar = (char) (state.previousChar + ((byte) (masked + shift) ^ mask));
                        } else {
                            short masked = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            // Same chaining over shortTable, with the sum cast to short so larger
                            // steps fit.
                            state.currentChar = (char) (state.previousChar + ((short) (masked + shift) ^ mask));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.count++;
                    }
                }
                // The caller reads the string from result[0], and an empty builder gives "".
                result[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Table data used by decryptString.
    static void initTables() {
        // Sets all keys and replaces byteTable on each call, so later decryptString calls see only
        // the newest values.
        offsetA = 1575830946;
        seedKey = 1203215441;
        offsetB = -2134526933;
        byteTable = new byte[]{};
    }

    private zznc() {
    }

    // Builds a short literal from the decode table.
    private static String decodeLiteral(short base, short start, short count) {
        // The first entry read is at index 4 - start * 3, the first byte is base * 2 + 99, and
        // each later byte is the previous one minus the next table entry. The output holds count *
        // 3 + 1 bytes, so count 0 reads no entry.
        int tableIndex = 3 - start * 3;
        int value = base * 2 + 99;
        int length = count * 3 + 1;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value += -length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            tableIndex++;
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                // With hibyte 0 in String(byte[], int), each byte becomes a char in 0..255.
                return new String(bytes, 0);
            }
            value += -table[tableIndex];
            index = nextIndex;
        }
    }

    /**
     * The unchecked cast lets checked Throwables escape undeclared; callers write throw
     * rethrowUnchecked(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
