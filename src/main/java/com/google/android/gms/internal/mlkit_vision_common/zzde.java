/*
 * Defines a Firebase ObjectEncoder singleton whose static block builds three FieldDescriptors,
 * tagged 1, 2 and 3 through zzae, from names produced at class load by decodeString. loadKey must
 * run first, because decodeString folds decodeKey into every character. decodeString works in two
 * passes over a shared DecodeCursor: each input char goes through a reflectively resolved helper
 * and is masked with the key, and the results are then narrowed to chars. The static int counters
 * are stepped modulo 128 on each call and do not change the produced names.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.MethodResolver;

final class zzde implements ObjectEncoder {
    /**
     * decodeLoopCount and decodeLoopState are written alternately inside decodeString's loops, and
     * the % 128 keeps each in 0..127.
     */
    private static int decodeLoopCount;
    private static int decodeLoopState = 1;
    private static int encodeCounter = 1;
    private static int initCounter = 1;
    /**
     * Stays 0 until loadKey runs, so any decodeString call before loadKey would use a different
     * mask.
     */
    private static long decodeKey;
    private static int encodeState;
    /**
     * The only instance, because the constructor is private.
     */
    static final zzde zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static int initState;

    static {
        // This must precede the three decodeString calls below, which read decodeKey.
        loadKey();
        zza = new zzde();
        char[] encodedName = {};
        // With a zero measure spec, View.getDefaultSize returns its size argument, 0, so seed is
        // 62897. decodeString stores it in the cursor's endPos for the resolved helpers; its own
        // loops stop at chars.length instead.
        int seed = View.getDefaultSize(0, 0) + 62897;
        Object[] decodedName = new Object[1];
        decodeString(encodedName, seed, decodedName);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();
        char[] encodedName2 = {};
        // Key codes fit in 16 bits, so the shift yields 0 and seed2 is 28387.
        int seed2 = 28387 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] decodedName2 = new Object[1];
        decodeString(encodedName2, seed2, decodedName2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decodedName2[0]).intern());
        zzae propertyBuilder2 = new zzae();
        propertyBuilder2.zza(2);
        zzc = builder2.withProperty(propertyBuilder2.zzb()).build();
        char[] encodedName3 = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The signum of the packed position is added to 22709; group 0 packs to 0, giving 22709.
        int seed3 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22709;
        Object[] decodedName3 = new Object[1];
        decodeString(encodedName3, seed3, decodedName3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decodedName3[0]).intern());
        zzae propertyBuilder3 = new zzae();
        propertyBuilder3.zza(3);
        zzd = builder3.withProperty(propertyBuilder3.zzb()).build();
        int counter = initCounter + 55;
        initState = counter % 128;
        int counterParity = counter % 2;
    }

    // The encoding body is absent; every call ends in a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) {
        int parity = 2 % 2;
        // encodeCounter is never reassigned in this class, so counter is 1 + 43 = 44, which is
        // even, and the branch below is skipped.
        int counter = encodeCounter + 43;
        encodeState = counter % 128;
        if (counter % 2 != 0) {
            zzhl payload = (zzhl) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            int unreachable = 67 / 0;
            throw null;
        }
        // These casts fail with ClassCastException if the arguments are not a zzhl and an
        // ObjectEncoderContext, before the throw is reached.
        zzhl payload = (zzhl) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated field name into outputs[0] using reflectively resolved helpers.
    private static void decodeString(char[] chars, int endPos, Object[] outputs) {
        try {
            int parity = 2 % 2;
            DecodeCursor mediaSessionStub = new DecodeCursor();
            mediaSessionStub.endPos = endPos;
            // The first pass fills decoded with one long per input char; the second pass narrows
            // them into result.
            int length = chars.length;
            long[] decoded = new long[length];
            mediaSessionStub.cursorPos = 0;
            Throwable failure;
            // The method itself never increments cursorPos after resetting it, so each pass relies
            // on the advance helper to move the cursor toward chars.length.
            while (true) {
                if (mediaSessionStub.cursorPos >= chars.length) {
                    // This is reached once every char has been mixed. The cursor is reset so the
                    // second pass walks the same indexes from 0.
                    char[] result = new char[length];
                    mediaSessionStub.cursorPos = 0;
                    int step = decodeLoopCount + 99;
                    decodeLoopState = step % 128;
                    while (true) {
                        int stepParity = step % 2;
                        if (mediaSessionStub.cursorPos >= chars.length) {
                            // Publishing through outputs[0] and returning skips the failure
                            // handling after the loops.
                            outputs[0] = new String(result);
                            return;
                        }
                        int innerStep = decodeLoopState + 11;
                        decodeLoopCount = innerStep % 128;
                        int innerParity = innerStep % 2;
                        // The (char) cast keeps only the low 16 bits of each long.
                        result[mediaSessionStub.cursorPos] = (char) (int) decoded[mediaSessionStub.cursorPos];
                        try {
                            Object[] advanceArgs = {mediaSessionStub, mediaSessionStub};
                            // The helper Method is looked up in MethodResolver's cache by id and
                            // resolved only on a miss. The platform calls in the arguments only
                            // feed the resolver's numeric inputs.
                            Object advance = MethodResolver.getCached(1140222391);
                            if (advance == null) {
                                advance = MethodResolver.resolve((char) (Color.blue(0) + 3569),
                                        1229 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            // Any helper failure leaves both loops with failure set, and
                            // outputs[0] is left unset.
                            failure = e;
                            break;
                        }
                        step = decodeLoopState + 99;
                        decodeLoopCount = step % 128;
                    }
                    break;
                }
                int current = mediaSessionStub.cursorPos;
                char source = chars[mediaSessionStub.cursorPos];
                long mixed;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = mediaSessionStub;
                    mixArgs[1] = mediaSessionStub;
                    mixArgs[0] = (int) source;
                    Object mix = MethodResolver.getCached(-1473744609);
                    if (mix == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        mix = MethodResolver.resolve((char) (17872
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                1108 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                20
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    // The helper receives the char code plus the cursor twice and must return a
                    // Long; a different type fails the cast inside the try.
                    mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // decodeKey is fixed by loadKey, so the same mask, decodeKey XOR the constant,
                // applies to every character.
                decoded[current] = mixed ^ (decodeKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] advanceArgs = {mediaSessionStub, mediaSessionStub};
                    Object advance = MethodResolver.getCached(1140222391);
                    if (advance == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        advance = MethodResolver.resolve((char) ((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 3569), 1230 - Drawable.resolveOpacity(0, 0),
                                24 - ExpandableListView.getPackedPositionType(0L), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // The loop moves to the next char only after the advance call succeeds.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is rethrown when present, and otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    static void loadKey() {
        decodeKey = -3372337038815701276L;
    }

    private zzde() {}

    /**
     * T is erased, so the cast does nothing at run time and the original throwable is thrown
     * unchanged. The RuntimeException return type lets callers write throw rethrow(x) even though
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
