/*
 * Supplies the ObjectEncoder for zzsr records and the field descriptors built when the class
 * loads. The static initializer sets the counters and calls initKeys. It then runs the same steps
 * four times: compute decodeString arguments from constants mixed with platform queries, decode a
 * field name into a one-slot array, intern it, and build a FieldDescriptor whose property comes
 * from a zzfa given 1, 2, 3 or 4. decodeString gets its run length and start index from methods
 * fetched by id from MethodCache, and resolves any cache miss with a name made by decodeLiteral.
 * It then rebuilds each character as a running sum over keyed table values, and any reflective
 * failure is unwrapped and rethrown unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

final class zzmd implements ObjectEncoder {
    static final zzmd zza;
    /**
     * Only the low two bits are read: MAGIC_SEED & 3 gives 0x65 & 3 = 1, the first decodeLiteral
     * argument used when resolving the per-byte method.
     */
    private static final int MAGIC_SEED;
    /**
     * Table read by decodeLiteral; every call in this class asks for a one-byte result, so
     * decodeLiteral returns before indexing it.
     */
    private static final byte[] EMPTY_BYTES;
    /**
     * Cipher tables: decodeString reads cipherBytes when it is non-null and falls back to
     * cipherShorts otherwise.
     */
    private static byte[] cipherBytes;
    private static short[] cipherShorts;
    /**
     * Set by initKeys. decodeString passes keyA, keyB and keyC as they are to cached methods, and
     * also XORs keyA and keyC with a fixed 64-bit mask and truncates them to int for use as an
     * index offset and an addend.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * Counters kept in 0..127 by % 128; decodeString updates them as it runs, and the parity of
     * writeIndex + 47 picks how cipherBytes is unmasked.
     */
    private static int readIndex;
    private static int writeIndex;
    /**
     * Counters for the static initializer and encode, also reduced modulo 128.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    static {
        EMPTY_BYTES = new byte[0];
        MAGIC_SEED = 0x65;
        readIndex = 0;
        writeIndex = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must run before the first decodeString call, which reads keyA, keyB, keyC and
        // cipherBytes.
        initKeys();
        // Assigned before any decoding; if a later step throws, class initialization fails and the
        // class can't be used.
        zza = new zzmd();
        int seed = (ViewConfiguration.getTouchSlop() >> 8) - 362182456;
        int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 678267736;
        int length = -116 - Color.green(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Sign of the uptime minus one: uptime is positive on a running device, so the sign is 1
        // and offset is 0.
        short offset = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Compares thread CPU time with -1, so any time of 0 or more gives sign 1 and mask 0.
        byte mask = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        Object[] result = new Object[1];
        decodeString(seed, start, length, offset, mask, result);
        // Interning makes equal decoded names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        // A zzfa given 1 supplies the property for this descriptor; the next three blocks use 2, 3
        // and 4 in the same order.
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb())
                .build();
        seed = -362182455 - View.MeasureSpec.makeMeasureSpec(0, 0);
        start = TextUtils.indexOf("", "") + 678267746;
        length = KeyEvent.getDeadChar(0, 0) - 116;
        offset = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Here the sign is subtracted from 1, so a positive elapsedRealtimeNanos gives mask 0.
        mask = (byte) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        result = new Object[1];
        decodeString(seed, start, length, offset, mask, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(2);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        seed = -362182445 - TextUtils.getOffsetBefore("", 0);
        start = 678267755 - View.resolveSizeAndState(0, 0, 0);
        length = -116 - ExpandableListView.getPackedPositionGroup(0L);
        offset = (short) (android.os.Process.myPid() >> 22);
        mask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        result = new Object[1];
        decodeString(seed, start, length, offset, mask, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(3);
        builder.withProperty(fieldPropertyBuilder.zzb())
                .build();
        seed = -362182444 - (android.os.Process.myTid() >> 22);
        currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        start = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 678267761;
        length = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 116;
        offset = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        mask = (byte) View.resolveSizeAndState(0, 0, 0);
        result = new Object[1];
        decodeString(seed, start, length, offset, mask, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(4);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // stateC is 0 here, so counter is 89 and stateD becomes 89; the counter is odd, so the
        // throw is skipped.
        int counter = stateC + 89;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Private, so zza is the only instance the class creates.
     */
    private zzmd() {
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int seed, int start, int encodedLength, short offset, byte mask, Object[] out) {
        // Works in stages inside the labeled block decode. It first gets the run length from a
        // cached method given encodedLength and keyC, then re-derives that length from the tables
        // when the method returns -1, and finally appends length characters. A reflective failure
        // breaks out of the block to the unwrapping code after it.
        try {
            int remainder = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = keyC;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = encodedLength;
                    // On a cache miss, MethodCache.resolve builds the method from a char, a start,
                    // a length, the id and a decodeLiteral name, with parameter types (int, int).
                    Object method = MethodCache.lookup(-67778186);
                    if (method == null) {
                        char lookupChar = (char) (Color.red(0) + 39665);
                        int lookupStart = android.os.Process.getGidForName("") + 3276;
                        int lookupLength = 47 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(lookupChar, lookupStart, lookupLength, -373551644, false,
                                decodeLiteral(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int flag;
                // A result of -1 selects the table-based path below; any other value is used
                // directly as the run length.
                if (length == -1) {
                    int counter = writeIndex + 67;
                    readIndex = counter % 128;
                    int parity = counter % 2;
                    flag = 1;
                } else {
                    flag = 0;
                }
                if (flag == 1) {
                    // Each byte is passed through a cached single-int method, and the returned
                    // Byte values fill a new array of the same size.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int counter = writeIndex + 49;
                        readIndex = counter % 128;
                        int parity = counter % 2;
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        int index = 0;
                        while (index < size) {
                            int step = writeIndex + 119;
                            readIndex = step % 128;
                            int stepParity = step % 2;
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.lookup(1389978994);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char lookupChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int lookupStart = 3525
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    int lookupLength = 30 - TextUtils.indexOf("", "");
                                    byte first = (byte) (MAGIC_SEED & 3);
                                    byte second = (byte) (first - 1);
                                    method = MethodCache.resolve(lookupChar, lookupStart, lookupLength, 1083220448,
                                            false, decodeLiteral(first, second, (byte) second), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[index] = byteValue;
                            index++;
                            int next = writeIndex + 7;
                            readIndex = next % 128;
                            int nextParity = next % 2;
                        }
                        bytes = decoded;
                    }
                    // With a byte table, the length is the entry at the resolved index plus the
                    // masked keyC, cut to a byte; without one, it is the cipherShorts entry at
                    // start plus the masked keyA, plus the masked keyC, cut to a short.
                    if (bytes != null) {
                        byte[] table = cipherBytes;
                        int indexKey = keyA;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = start;
                            Object method = MethodCache.lookup(-67778186);
                            if (method == null) {
                                char lookupChar = (char) (39665 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int lookupStart = 3274
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                int lookupLength = TextUtils.indexOf("", '0') + 48;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolve(lookupChar, lookupStart, lookupLength, -373551644, false,
                                        decodeLiteral(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L)
                                + (int) (keyC ^ 0x5f5a52ba47b79c06L));
                    } else {
                        length = (short) ((short) (int) (cipherShorts[start + (int) (keyA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keyC ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of 0 or less skips decoding, so out[0] receives an empty string.
                if (length > 0) {
                    // Characters are read from the end of the run backwards, so position starts at
                    // the last slot: start + length - 2 plus the masked keyA, moved one further
                    // when the length came from the tables.
                    int position = start + length - 2 + (int) (keyA ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (flag != 0) {
                        extra = 1;
                    } else {
                        int counter = writeIndex + 47;
                        readIndex = counter % 128;
                        int parity = counter % 2;
                        extra = 0;
                    }
                    state.position = position + extra;
                    int stepKey = keyB;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stepKey;
                        args[1] = seed;
                        args[0] = state;
                        // The cached method receives the state, keyB, seed and the builder; its
                        // result is cast to StringBuilder and state.current is appended as the
                        // first character.
                        Object method = MethodCache.lookup(-1442059856);
                        appended = ((Method) (method == null
                                ? MethodCache.resolve((char) (36045
                                - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                TextUtils.getOffsetBefore("", 0) + 1128, (ViewConfiguration.getTouchSlop() >> 8) + 12,
                                -1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class})
                                : method)).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous holds the last character so that each next one is built as a delta
                    // from it.
                    state.previous = state.current;
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            // writeIndex doesn't change inside this loop, so one parity decides
                            // for the whole array whether each byte is OR-ed or XOR-ed with the
                            // mask.
                            int counter = writeIndex + 47;
                            readIndex = counter % 128;
                            if (counter % 2 != 0) {
                                decoded[index] = (byte) (int) (bytes[index] | 0x5f5a52ba47b79c06L);
                            } else {
                                decoded[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                            }
                        }
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more.
                    state.count = 1;
                    while (state.count < length) {
                        // Each step reads the table at position and moves it down one, unmasks the
                        // value, adds offset, XORs with mask and adds the result to the previous
                        // character; for example, previous 'a' with a step result of 1 gives 'b'.
                        if (useBytes != 1) {
                            short value = (short) (int) (cipherShorts[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (value + offset) ^ mask));
                        } else {
                            byte value = (byte) (int) (cipherBytes[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((byte) (value + offset) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        int counter = readIndex + 15;
                        writeIndex = counter % 128;
                        int parity = counter % 2;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException;
            // throwing the cause surfaces the original error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow throws the Throwable unchanged while the compiler sees a RuntimeException,
            // so checked exceptions leave without a throws clause.
            throw rethrow(undeclared);
        }
    }

    private static void initKeys() {
        // Called once from the static initializer. cipherBytes is an empty but non-null array, so
        // decodeString takes the byte-table branches rather than cipherShorts.
        keyA = -1876563794;
        keyC = 1203215477;
        keyB = 1377954714;
        cipherBytes = new byte[]{};
    }

    @Override
    public final void encode(Object record, Object fieldTypeValue) {
        int remainder = 2 % 2;
        int counter = stateA + 79;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            zzsr value = (zzsr) record;
            ObjectEncoderContext context = (ObjectEncoderContext) fieldTypeValue;
            ((Object) null).hashCode();
            throw null;
        }
        zzsr value = (zzsr) record;
        ObjectEncoderContext context = (ObjectEncoderContext) fieldTypeValue;
        throw null;
    }

    // Builds the method name passed to a reflective lookup.
    private static String decodeLiteral(short len, short index, short offset) {
        // Length is 1 - 2 * offset, and every caller here passes offset 0, so the result is one
        // byte whose value is len * 2 + 99. The null-table branch can't run because table is
        // EMPTY_BYTES.
        int length = 1 - offset * 2;
        int cursor = 3 - index * 3;
        byte[] table = EMPTY_BYTES;
        int value = len * 2 + 99;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value = length + -cursor;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            cursor++;
            if (next == length) {
                // The high-byte String constructor makes each byte a char with high byte 0, so
                // negative bytes map to 128..255.
                return new String(result, 0);
            }
            value += -table[cursor];
            position = next;
        }
    }

    /**
     * The cast to T erases to Throwable, so the argument is thrown as it is; the RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
