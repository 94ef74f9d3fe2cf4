/*
 * Holds a shared ObjectEncoder whose class initializer deciphers a field name and builds a
 * FieldDescriptor tagged 1 from it. The initializer order matters: the counters are set, initKeys
 * fills keyInts, and only then does decode read keyInts. decode maps the key words through
 * reflectively loaded static methods. It splits each input int into two 16-bit chars and runs
 * pairs of ints through a Feistel-style round loop keyed by subkeys 0 to 17, writing the chars to
 * result[0]. The static counters are rewritten modulo 128 throughout, and only the parity of their
 * sums is tested, to pick between branches.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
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

import decoding.CipherState;
import decoding.MethodRegistry;

final class ConfigEncoder implements ObjectEncoder {
    /**
     * Key words for decode, assigned by initKeys; decode turns each one into a decoded copy
     * through a registry-loaded method, and only those copies reach subkeys.
     */
    private static int[] keyInts;

    /**
     * decodeCounter and decodeStep are rewritten modulo 128 while decode runs; only the parity of
     * their sums is checked, to choose between two branch bodies.
     */
    private static int decodeCounter;

    private static int decodeStep;

    private static int encodeCounter;

    private static int encodeStep;

    private static int initCounter;

    private static int initStep;

    private static final byte[] decodeTable = {};

    private static final int seedValue;

    /**
     * The shared instance, created in the class initializer after initKeys and before the
     * descriptor is built.
     */
    static final ConfigEncoder INSTANCE;

    private ConfigEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object record, Object encoderContext) {
        int parity = 2 % 2;
        int step = encodeStep + 73;
        encodeCounter = step % 128;
        int stepParity = step % 2;
        // A record or context of any other type fails here with ClassCastException.
        ConfigRecord configRecord = (ConfigRecord) record;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Deciphers the input blocks with the decoded subkeys and stores the text in result[0].
    private static void decode(int[] input, int length, Object[] result) {
        // Any failure, including checked exceptions unwrapped from reflective calls, leaves
        // through rethrowUnchecked as it is.
        try {
            int parity = 2 % 2;
            CipherState cipher = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so 4 input ints give an 8-char output buffer.
            char[] output = new char[input.length * 2];
            int[] keys = keyInts;
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int index = 0; index < keyCount; index++) {
                    int key = keys[index];
                    int keyValue;
                    try {
                        Object[] args = {key};
                        // Fetches the method registered under this id and, if none comes back,
                        // loads it with fixed arguments and a single int parameter type.
                        Object method = MethodRegistry.lookup(-149310921);
                        if (method == null) {
                            // The platform calls here have fixed results: indexOf on the empty
                            // string returns -1, so the first argument is 28521, and the shifted
                            // default delay and the zero color add 0, giving 4943 and 13.
                            method = MethodRegistry.load((char) (TextUtils.indexOf("", '0', 0) + 28522),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4943,
                                    Color.argb(0, 0, 0, 0) + 13, -447711579, false, "", new Class[]{int.class});
                        }
                        // The loaded method is static, so it is invoked with a null receiver, and
                        // its Integer result is unboxed into the decoded key.
                        keyValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // error; a throwable with no cause is rethrown as it is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedKeys[index] = keyValue;
                }
                keys = decodedKeys;
            }
            // Both decoded copies come from keyInts, so subkeys, sized here, has the same length
            // as the second copy that fills it.
            int keyCount = keys.length;
            int[] subkeys = new int[keyCount];
            int[] sourceKeys = keyInts;
            if (sourceKeys != null) {
                int step = decodeStep + 121;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                int sourceCount = sourceKeys.length;
                int[] decodedSource = new int[sourceCount];
                int index = 0;
                while (index < sourceCount) {
                    int loopStep = decodeCounter + 87;
                    decodeStep = loopStep % 128;
                    // The parity of the counter sum picks one of two bodies; both decode
                    // sourceKeys[index] through the same registry id and store it at the same
                    // index.
                    if (loopStep % 2 == 0) {
                        int key = sourceKeys[index];
                        int keyValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodRegistry.lookup(-149310921);
                            if (method == null) {
                                method = MethodRegistry.load((char) (View.combineMeasuredStates(0, 0) + 28521),
                                        4943 - TextUtils.getOffsetBefore("", 0),
                                        ExpandableListView.getPackedPositionChild(0L) + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decodedSource[index] = keyValue;
                        index <<= 1;
                        continue;
                    }
                    int key = sourceKeys[index];
                    int keyValue;
                    try {
                        Object[] args = {key};
                        Object method = MethodRegistry.lookup(-149310921);
                        if (method == null) {
                            // With positive clock readings, the sign checks add 1 to 4942 and 12,
                            // and the shifted fading edge length is 0, giving the same 28521, 4943
                            // and 13 as the other load sites for this id.
                            char kind = (char) (28521 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long elapsed = SystemClock.elapsedRealtime();
                            method = MethodRegistry.load(kind,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4942,
                                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 12, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        keyValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedSource[index] = keyValue;
                    index++;
                }
                sourceKeys = decodedSource;
            }
            // Copies keyCount words, the length taken from the first decoded copy.
            System.arraycopy(sourceKeys, 0, subkeys, 0, keyCount);
            // shuffleIndex marks the current block in input; nothing in this loop increments it,
            // so the loop relies on the registry call after each block to move it forward.
            cipher.shuffleIndex = 0;
            while (cipher.shuffleIndex < input.length) {
                int step = decodeCounter + 75;
                decodeStep = step % 128;
                int stepParity = step % 2;
                // Each int is split into a high and a low 16-bit char and rebuilt by shifting the
                // high char back. For example, 0x12345678 gives 0x1234 and 0x5678, and 0x12340000
                // + 0x5678 restores it, because char is unsigned.
                block[0] = (char) (input[cipher.shuffleIndex] >> 16);
                block[1] = (char) input[cipher.shuffleIndex];
                block[2] = (char) (input[cipher.shuffleIndex + 1] >> 16);
                block[3] = (char) input[cipher.shuffleIndex + 1];
                cipher.shuffleDepth = (block[0] << 16) + block[1];
                cipher.shuffleEnd = (block[2] << 16) + block[3];
                CipherState.prepareKeys(subkeys);
                int keyStep = decodeCounter + 79;
                decodeStep = keyStep % 128;
                int keyParity = keyStep % 2;
                int round = 0;
                // Each round XORs one of subkeys 0 to 15 into the left half and passes it through
                // roundFunction. A registry-loaded method then receives the result together with
                // the cipher state. The right half moves left, and that method's result becomes
                // the new right half.
                while (round < 16) {
                    int roundStep = decodeStep + 81;
                    decodeCounter = roundStep % 128;
                    if (roundStep % 2 != 0) {
                        cipher.shuffleDepth ^= subkeys[round];
                        int mixed = CipherState.roundFunction(cipher.shuffleDepth);
                        int next;
                        try {
                            Object[] args = {cipher, mixed, cipher, cipher};
                            Object method = MethodRegistry.lookup(-1558170556);
                            if (method == null) {
                                method = MethodRegistry.load((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 28521),
                                        KeyEvent.getDeadChar(0, 0) + 4943, Color.argb(0, 0, 0, 0) + 13, -1318457130,
                                        false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        cipher.shuffleDepth = cipher.shuffleEnd;
                        cipher.shuffleEnd = next;
                        round += 58;
                        continue;
                    }
                    cipher.shuffleDepth ^= subkeys[round];
                    int mixed = CipherState.roundFunction(cipher.shuffleDepth);
                    int next;
                    try {
                        Object[] args = {cipher, mixed, cipher, cipher};
                        Object method = MethodRegistry.lookup(-1558170556);
                        if (method == null) {
                            char kind = (char) (28521 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            int first = TextUtils.indexOf("", '0') + 4944;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodRegistry.load(kind, first,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 13, -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cipher.shuffleDepth = cipher.shuffleEnd;
                    cipher.shuffleEnd = next;
                    round++;
                }
                // After the rounds the halves are swapped back and XORed with subkeys 16 and 17,
                // so subkeys needs at least 18 entries whenever input is non-empty.
                int swap = cipher.shuffleDepth;
                cipher.shuffleDepth = cipher.shuffleEnd;
                cipher.shuffleEnd = swap;
                cipher.shuffleEnd ^= subkeys[16];
                cipher.shuffleDepth ^= subkeys[17];
                int left = cipher.shuffleDepth;
                int right = cipher.shuffleEnd;
                // The unsigned shift takes the top 16 bits without sign extension before each half
                // is stored as two chars.
                block[0] = (char) (cipher.shuffleDepth >>> 16);
                block[1] = (char) cipher.shuffleDepth;
                block[2] = (char) (cipher.shuffleEnd >>> 16);
                block[3] = (char) cipher.shuffleEnd;
                CipherState.prepareKeys(subkeys);
                // The block at index i fills output[2i] to output[2i+3], the slots of input ints i
                // and i+1; for example, the block at index 2 writes output[4] to output[7]. Each
                // block reads two ints, so input is consumed in pairs.
                output[cipher.shuffleIndex * 2] = block[0];
                output[(cipher.shuffleIndex * 2) + 1] = block[1];
                output[(cipher.shuffleIndex * 2) + 2] = block[2];
                output[(cipher.shuffleIndex * 2) + 3] = block[3];
                try {
                    Object[] args = {cipher, cipher};
                    Object method = MethodRegistry.lookup(2004805849);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char kind = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58932);
                        int first = View.combineMeasuredStates(0, 0) + 3585;
                        int second = (ViewConfiguration.getEdgeSlop() >> 16) + 9;
                        method = MethodRegistry.load(kind, first, second, 1698114635, false,
                                decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int endStep = decodeStep + 115;
                decodeCounter = endStep % 128;
                int endParity = endStep % 2;
            }
            // Only the first length chars of output become the result string.
            result[0] = new String(output, 0, length);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Assigns keyInts; the class initializer calls it before decode, which reads keyInts.
     */
    static void initKeys() {
        keyInts = new int[]{};
    }

    static {
        // Counters are set before initKeys and decode, because decode reads and rewrites them.
        seedValue = 151;
        decodeCounter = 0;
        decodeStep = 1;
        encodeCounter = 0;
        encodeStep = 1;
        initCounter = 0;
        initStep = 1;
        initKeys();
        INSTANCE = new ConfigEncoder();
        int[] input = {};
        // Any double-tap timeout below 65536 ms shifts to 0, so length is 9.
        int length = 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result = new Object[1];
        decode(input, length, result);
        // The decoded text is interned and becomes the name of a descriptor carrying a
        // FieldPropertyBuilder property with tag 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        FieldPropertyBuilder fieldPropertyBuilder = new FieldPropertyBuilder();
        fieldPropertyBuilder.setTag(1);
        builder.withProperty(fieldPropertyBuilder.build()).build();
        // initStep is still 1 here, so step is 4 and even, and the throw below is not reached.
        int step = initStep + 3;
        initCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so any Throwable, checked or not, leaves
        // without a throws clause; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(th).
        throw (T) thrown;
    }

    // Builds a string from the bytes of decodeTable.
    private static String decodeString(short seed, byte length, int offset) {
        // With a length argument of 0, end is 1, so the output holds a single byte.
        int value = offset * 2 + 121;
        int end = 1 - length * 4;
        int index = 3 - seed * 3;
        byte[] table = decodeTable;
        byte[] output = new byte[end];
        int position;
        if (table == null) {
            value = -value + end;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass stores value as the next byte, then subtracts the next table byte from value;
        // when end is 1, the method returns after the first byte without reading the table.
        // String(byte[], int) turns each byte into a char whose high byte is the given 0.
        while (true) {
            int nextPosition = position + 1;
            output[position] = (byte) value;
            if (nextPosition == end) {
                return new String(output, 0);
            }
            index++;
            value = -table[index] + value;
            position = nextPosition;
        }
    }
}
