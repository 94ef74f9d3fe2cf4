/*
 * Registers a singleton ObjectEncoder for zzuz messages and sets up two field descriptors. The
 * static initializer runs initKeyBits first, creates zza, and then calls decryptString twice to
 * get the field names. Each name is interned and given to FieldDescriptor.builder along with a
 * zzfa property set to 1 or 2. decryptString transforms one char at a time through two methods
 * called by reflection. When MethodRegistry.lookup returns null for a key, each method is obtained
 * from MethodRegistry.resolve, using a name built by decodeString. keyBits must be set before any
 * decryptString call because every step reads it.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.MethodRegistry;

final class zzol implements ObjectEncoder {
    /**
     * decodeString reads its deltas from this table. Because the array is empty but not null,
     * decodeString can only return when it finishes before reading any entry, which happens when
     * dataLen is 0.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 125;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    static final zzol zza;
    /**
     * Set only by initKeyBits. decryptString reads it twice: masked, to prepare the buffer, and
     * unmasked, as the third argument for every char.
     */
    private static long keyBits;

    @Override
    public final void encode(Object object, Object contextObject) {
        int unused = 2 % 2;
        int step = stateA + 19;
        stateB = step % 128;
        if (step % 2 == 0) {
            zzuz message = (zzuz) object;
            ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
            int trap = 50 / 0;
            throw null;
        }
        zzuz message = (zzuz) object;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }

    private zzol() {
    }

    /**
     * The cast is to a type parameter that is erased at run time, so a checked Throwable escapes
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static void initKeyBits() {
        keyBits = -8384561596848930901L;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(char[] chars, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            // The first four chars of the prepared buffer act as a header. Each later char is
            // XORed with one of them (index % 4), and the header is dropped from the result.
            char[] buffer = DecodeState.prepare(keyBits ^ 0x8adcf6a32406767L, chars, offset);
            state.start = 4;
            // No statement in this body changes state.start. The loop relies on the second
            // reflective call to advance it.
            while (state.start < buffer.length) {
                int step = counterA + 35;
                counterB = step % 128;
                int parity = step % 2;
                state.end = state.start - 4;
                int index = state.start;
                // For example, at start 6, char 6 is XORed with char 2 (6 % 4), and the position
                // passed is 2.
                long mixed = buffer[state.start] ^ buffer[state.start % 4];
                long position = state.end;
                long key = keyBits;
                Throwable failure;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // If lookup yields nothing, resolve builds the method from seed, base,
                        // span, a fixed key and a decodeString name, with three long parameters.
                        Object method = MethodRegistry.lookup(34959550);
                        if (method == null) {
                            // Shifting right by 16 gives 0 for any fling velocity below 65536,
                            // which leaves seed at 33042.
                            char seed = (char) (33042 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            int base = 3672 - (android.os.Process.myTid() >> 22);
                            // The length of the zero vector is 0, so the comparison gives 0 and
                            // span is 18.
                            float distance = PointF.length(0.0F, 0.0F);
                            int span = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 18;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodRegistry.resolve(seed, base, span, 274510892, false,
                                    decodeString(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                        }
                        // The boxed Character returned here replaces the char at index.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    buffer[index] = decoded;
                    try {
                        // The same state object is passed twice, so the callee reads and updates
                        // one set of start and end fields.
                        Object[] args = {state, state};
                        Object method = MethodRegistry.lookup(-568788433);
                        if (method == null) {
                            char seed = (char) (41334 - (ViewConfiguration.getTapTimeout() >> 16));
                            int base = 3107 - Color.argb(0, 0, 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int span = 46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            // 3 & 125 is 1, so first is 1 and second is 0.
                            byte first = (byte) (3 & decodeKey);
                            byte second = (byte) (first - 1);
                            method = MethodRegistry.resolve(seed, base, span, -867090755, false,
                                    decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                // Method.invoke wraps a callee's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and any other failure is
                // rethrown unchanged.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four header chars are skipped. A buffer of exactly four chars yields an empty
            // string.
            String decodedText = new String(buffer, 4, buffer.length - 4);
            int step = counterB + 37;
            counterA = step % 128;
            int parity = step % 2;
            result[0] = decodedText;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts from 113 - src and subtracts successive data bytes, writing dataLen * 2 + 1 bytes.
     * String(byte[], 0) makes each byte a char with a zero high byte. With dataLen 0, one byte is
     * written and the method returns before data is read.
     */
    private static String decodeString(byte src, short dataLen, int shiftCount) {
        int startValue = 113 - src;
        byte[] data = decodeTable;
        int lastIndex = dataLen * 2;
        // For example, shiftCount 1 starts reading at index 0, and shiftCount 0 starts at 4.
        int readIndex = 4 - shiftCount * 4;
        byte[] buffer = new byte[lastIndex + 1];
        int writeIndex;
        if (data == null) {
            int next = readIndex;
            next++;
            startValue += -readIndex;
            readIndex = next;
            writeIndex = 0;
        } else {
            writeIndex = 0;
        }
        while (true) {
            buffer[writeIndex] = (byte) startValue;
            int next = writeIndex + 1;
            if (writeIndex == lastIndex) {
                return new String(buffer, 0);
            }
            byte delta = data[readIndex];
            readIndex++;
            startValue += -delta;
            writeIndex = next;
        }
    }

    static {
        // This must come first, because decryptString reads keyBits.
        initKeyBits();
        zza = new zzol();
        char[] firstChars = {};
        // The result is 0 for any velocity below 65536.
        int firstOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] firstName = new Object[1];
        decryptString(firstChars, firstOffset, firstName);
        // The interned name seeds the builder. A zzfa given 1 supplies the property through zzb.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        int secondOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] secondName = new Object[1];
        decryptString(secondChars, secondOffset, secondName);
        // The second name goes through the same steps, with zzfa given 2.
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int step = stateD + 1;
        stateC = step % 128;
        if (step % 2 != 0) {
            int trap = 68 / 0;
        }
    }
}
