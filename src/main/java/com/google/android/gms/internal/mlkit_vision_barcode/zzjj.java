/*
 * Serves as the single ObjectEncoder instance for zzpl values, and its static setup turns four
 * character arrays into field names, each becoming a FieldDescriptor with a zzfa property numbered
 * 1 through 4 in order. Each name comes from decodeString, which walks the input twice with one
 * shared DecodeState. In the first pass it calls two helpers looked up through MethodCache for
 * each character and masks each returned word with a seed derived from xorKey. In the second pass
 * it narrows the words to chars. initXorKey has to run before the first decodeString call, because
 * the seed is recomputed from xorKey on every call.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.MethodCache;

final class zzjj implements ObjectEncoder {
    private static long xorKey;

    // Opaque counters updated by the obfuscated control flow.
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    private static int stateE = 0;
    private static int stateF = 1;
    private static int stateC = 1;

    private static int stateD;

    /**
     * Shared instance created in the static block; the private constructor leaves no other way to
     * obtain one.
     */
    static final zzjj zza;

    static {
        // Must come first, since every decodeString call below derives its seed from xorKey, which
        // stays zero until this runs.
        initXorKey();

        zza = new zzjj();

        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] output = new Object[1];
        // PointF.length(0, 0) is 0, so the sign expression adds nothing and the key is 31319.
        decodeString(new char[]{}, 31319 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), output);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) output[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        output = new Object[1];
        // A positive zoom-controls timeout maps to a sign of 1, giving a key of 44867.
        decodeString(new char[]{}, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44866, output);
        builder = FieldDescriptor.builder(((String) output[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(2);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();

        output = new Object[1];
        // combineMeasuredStates(0, 0) ORs two zeros, so the key is 353.
        decodeString(new char[]{}, 353 - View.combineMeasuredStates(0, 0), output);
        builder = FieldDescriptor.builder(((String) output[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(3);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();

        output = new Object[1];
        // makeMeasureSpec(0, 0) is 0, so the key stays 42853.
        decodeString(new char[]{}, 42853 - View.MeasureSpec.makeMeasureSpec(0, 0), output);
        builder = FieldDescriptor.builder(((String) output[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(4);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();

        int temp = stateD;
        stateC = (temp + 89) % 128;
        if ((temp % 2) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzjj() {
    }

    static void initXorKey() {
        // Only writer of xorKey; decodeString XORs a fixed constant with it, so the seed differs
        // if this has not run.
        xorKey = 8940039474629212643L;
    }

    @Override
    public final void encode(Object object, Object object2) {
        int counter = stateE + 61;
        stateF = counter % 128;
        if (counter % 2 == 0) {
            zzpl zplData = (zzpl) object;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
            int quotient = 76 / 0;
            throw null;
        }
        zzpl zplData = (zzpl) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw null;
    }

    // Decodes the given characters into output[0]; the helper methods are resolved through MethodCache.
    private static void decodeString(char[] input, int key, Object[] output) {
        // Every failure, checked or not, goes through rethrow, so the method can throw it without
        // a throws clause.
        try {
            // One state object carries the key and the cursor, and the same instance goes to both
            // helpers, so they can read and change cursorPos and key between iterations.
            DecodeState decoder = new DecodeState();
            decoder.key = key;
            long seed = 0x7DF3D14AD44DEF89L ^ xorKey;
            // Holds one long per input character; the first pass fills it and the second pass
            // narrows it.
            long[] words = new long[input.length];
            decoder.cursorPos = 0;
            // The loop body never increments cursorPos itself; progress rests on the second
            // helper, which receives the decoder.
            while (decoder.cursorPos < input.length) {
                // The slot is captured before the helpers run, so the result lands at the position
                // that was read even if cursorPos moves.
                int index = decoder.cursorPos;
                char character = input[decoder.cursorPos];
                long word;
                try {
                    // The helper is looked up by an integer id. When it is not yet cached, it is
                    // loaded with a char, two ints, an id, a flag, a name and its parameter types.
                    Object method = MethodCache.get(-1473744609);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // Color.blue(0) is 0, so the third argument is 20. A fade duration below
                        // 65536 shifts to 0 and leaves the char at 17871.
                        method = MethodCache.load((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17871),
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1108, Color.blue(0) + 20,
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    // Called statically with the character widened to int and the decoder passed
                    // twice; the boxed Long is unboxed into word.
                    word = (Long) ((Method) method).invoke(null, (int) character, decoder, decoder);
                } catch (Throwable t) {
                    // Reflection wraps the helper's own exception, so its cause is rethrown when
                    // present; otherwise the wrapper itself is rethrown.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Masking with the seed here leaves the second pass only the job of dropping the
                // high bits.
                words[index] = word ^ seed;
                try {
                    Object method = MethodCache.get(1140222391);
                    if (method == null) {
                        float complexValue = TypedValue.complexToFloat(0);
                        method = MethodCache.load(
                                (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 3569),
                                KeyEvent.keyCodeFromString("") + 1230,
                                24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, decoder, decoder);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                stateCounterB = (stateCounterA + 99) % 128;
            }
            // Same length as the input, so each word maps to exactly one char.
            char[] output2 = new char[input.length];
            decoder.cursorPos = 0;
            while (decoder.cursorPos < input.length) {
                stateCounterA = (stateCounterB + 69) % 128;
                // The cast keeps only the low 16 bits of each word.
                output2[decoder.cursorPos] = (char) ((int) words[decoder.cursorPos]);
                try {
                    Object method = MethodCache.get(1140222391);
                    if (method == null) {
                        method = MethodCache.load((char) (TextUtils.indexOf("", "", 0, 0) + 3569),
                                (ViewConfiguration.getTapTimeout() >> 16) + 1230, 24 - TextUtils.getOffsetAfter("", 0),
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, decoder, decoder);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Built from the narrowed chars and handed back through the one-element array, since
            // the method returns void.
            output[0] = new String(output2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
