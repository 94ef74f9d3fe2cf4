/*
 * Encodes zzlv values as an ObjectEncoder through the one shared instance zza, which carries two
 * field descriptors built at class load. The static block calls initLongKey first, then names each
 * descriptor with interned text from decodeString and tags it with 1 or 2 through zzcq.
 * decodeString gets a character buffer from CharDecodeState.prepare, keyed by longKey XOR a
 * constant. It rewrites every character from index 4 on with a cached reflective helper, and a
 * second helper advances the shared state. The counters are stepped modulo 128 along the way.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharDecodeState;
import runtime.MethodCache;

final class zzhz implements ObjectEncoder {

    private static int counterA;
    private static int counterB;
    private static final byte[] emptyBytes;
    private static final FieldDescriptor zzb;
    /**
     * longKey is read twice in decodeString: XORed with a constant for prepare, and unchanged as
     * the per-character key.
     */
    private static long longKey;
    static final zzhz zza;
    private static final int keyModulus;
    private static final FieldDescriptor zzc;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    static {
        emptyBytes = new byte[]{};
        counterA = 0;
        counterB = 1;
        keyModulus = 94;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // This must precede decodeString, which reads longKey.
        initLongKey();
        zza = new zzhz();
        char[] firstInput = new char[]{};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Any non-negative thread time is greater than -1, so the sign term is 1 and firstCount is
        // 0.
        int firstCount = 1 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
        Object[] firstOut = new Object[1];
        decodeString(firstInput, firstCount, firstOut);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondInput = new char[]{};
        int deadChar = KeyEvent.getDeadChar(0, 0);
        Object[] secondOut = new Object[1];
        decodeString(secondInput, deadChar, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int next = stateD + 113;
        stateC = next % 128;
        int parity = next % 2;
    }

    private zzhz() {}

    /**
     * Unlike the other class's builder, count comes first here and value starts at start + 112.
     * The index is pre-incremented, so position starts at -1. Both calls in this class pass count
     * 0, so temp has one byte and the method returns before reading the array.
     */
    private static String buildKeyString(int count, short start, byte offset) {
        byte[] bytes = emptyBytes;
        int index = 3 - offset * 4;
        int value = start + 112;
        int scaled = count * 4;
        byte[] temp = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        if (bytes == null) {
            value = -value + last;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            temp[position] = (byte) value;
            if (position == last) {
                return new String(temp, 0);
            }
            value = -bytes[index] + value;
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        // stateA becomes (stateB + 35) % 128 before the arguments are cast to zzlv and
        // ObjectEncoderContext.
        int next = stateB + 35;
        stateA = next % 128;
        int parity = next % 2;
        zzlv entry = (zzlv) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes input with the long key and stores the text after the first four characters in out[0].
    private static void decodeString(char[] input, int count, Object[] out) {
        try {
            int unused = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            char[] chars = CharDecodeState.prepare(longKey ^ 0x8adcf6a32406767L, input, count);
            // The first four characters act as fixed keys and are never overwritten. The output
            // starts after them.
            state.position = 4;
            int next = counterA + 69;
            counterB = next % 128;
            int parity = next % 2;
            while (state.position < chars.length) {
                int tick = counterA + 41;
                counterB = tick % 128;
                int tickParity = tick % 2;
                // offset is the zero-based index in the output, so position 4 gives offset 0.
                state.offset = state.position - 4;
                int position = state.position;
                // Each character is XORed with one of the first four by position modulo 4. For
                // example, position 6 mixes with chars[2].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = longKey;
                Throwable failure;
                decode:
                {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = MethodCache.getCached(34959550);
                        if (method == null) {
                            char methodKey = (char) (33042 - Color.red(0));
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            int methodOffset = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 3673;
                            int methodCount = Color.green(0) + 18;
                            byte seedStart = (byte) 0;
                            byte seedNext = (byte) (seedStart + 1);
                            // These seeds give buildKeyString count 0, start 1 and offset 0.
                            method = MethodCache.resolve(methodKey, methodOffset, methodCount, 274510892, false,
                                    buildKeyString(seedStart, seedNext, (byte) (seedNext - 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    chars[position] = decoded;
                    try {
                        // state.position is not changed anywhere else in the loop, so this helper
                        // call is what moves decoding forward and ends the loop.
                        Object[] args = {state, state};
                        Object method = MethodCache.getCached(-568788433);
                        if (method == null) {
                            char methodKey = (char) (41334 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int methodOffset = 3107 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int methodCount = TextUtils.getOffsetBefore("", 0) + 45;
                            byte seedStart = (byte) 0;
                            byte seedNext = (byte) seedStart;
                            method = MethodCache.resolve(methodKey, methodOffset, methodCount, -867090755, false,
                                    buildKeyString(seedStart, seedNext, (byte) seedNext),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // A successful step skips the unwrap-and-throw code after the block.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // This is reached only on a failure; the cause of a reflective failure is the
                // helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the characters after the four key characters become the result.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initLongKey() {
        longKey = 6854106826160774635L;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
