/*
 * Provides one shared ObjectEncoder instance, zza, whose static initializer sets keySeed and then
 * decodes three field names. It builds a FieldDescriptor for each name, with a zzay property
 * numbered 1, 2 and 3. decode maps each input char to a long through a method looked up by numeric
 * id in MethodResolver and invoked reflectively. It XORs that long with a key derived from keySeed
 * and assembles the low 16 bits of each long into a String. Reflection failures are unwrapped to
 * their cause and rethrown unchecked through sneakyThrow.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.DecodeCursor;
import guard.MethodResolver;

/**
 * Only one instance exists: the constructor is private and the static initializer stores the
 * instance in zza.
 */
final class zzhj implements ObjectEncoder {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int initCounter;
    private static int encodeCounter;
    /**
     * Set by initKeyLong and XORed into every long that decode produces, so it has to be assigned
     * before the first decode call.
     */
    private static long keySeed;
    private static int encodeParity;
    static final zzhj zza;
    private static int initParity;

    static {
        initParity = 1;
        encodeParity = 1;
        // This has to run before the decode calls below, because decode reads keySeed for every
        // char.
        initKeyLong();
        zza = new zzhj();
        char[] cs = {};
        int i = (ViewConfiguration.getJumpTapTimeout() >> 16) + 28493;
        Object[] os = new Object[1];
        decode(cs, i, os);
        // The decoded name is interned and starts a descriptor builder; a zzay given the number 1
        // through zza is turned into a property by zzb and attached before build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os[0]).intern());
        zzay tagBuilder = new zzay();
        tagBuilder.zza(1);
        builder.withProperty(tagBuilder.zzb()).build();
        char[] cs1 = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 48072;
        Object[] os1 = new Object[1];
        decode(cs1, i1, os1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) os1[0]).intern());
        zzay tagBuilder2 = new zzay();
        tagBuilder2.zza(2);
        builder1.withProperty(tagBuilder2.zzb()).build();
        char[] cs2 = {};
        int i2 = TextUtils.getTrimmedLength("") + 27581;
        Object[] os2 = new Object[1];
        decode(cs2, i2, os2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) os2[0]).intern());
        zzay tagBuilder3 = new zzay();
        tagBuilder3.zza(3);
        builder2.withProperty(tagBuilder3.zzb()).build();
        // initCounter is still 0 here, so i3 is 121 and initParity becomes 121.
        int i3 = initCounter + 121;
        initParity = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The value is cast to zzny and the context to ObjectEncoderContext, so an argument of another
     * type fails here with ClassCastException.
     */
    @Override
    public final void encode(Object o1, Object o2) {
        int i = 2 % 2;
        int i1 = encodeCounter + 21;
        encodeParity = i1 % 128;
        int i2 = i1 % 2;
        zzny value = (zzny) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an encoded field name; the result is stored in os[0].
    private static void decode(char[] cs, int seed, Object[] os) {
        try {
            int i = 2 % 2;
            // The cursor carries the seed and the current index and is handed to the reflected
            // helpers; neither loop below increments cursor.index itself, so both rely on a helper
            // call to move it forward.
            DecodeCursor cursor = new DecodeCursor();
            cursor.seed = seed;
            int length = cs.length;
            // The first pass fills ls with one long per input char; the second pass narrows those
            // longs into cs1.
            long[] ls = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable e1;
                invokeFailed: {
                    // Once every input char has been mapped, the second pass starts with the
                    // shared index reset to 0.
                    if (cursor.index >= cs.length) {
                        char[] cs1 = new char[length];
                        cursor.index = 0;
                        while (true) {
                            if (cursor.index >= cs.length) {
                                os[0] = new String(cs1);
                                return;
                            }
                            int i1 = decodeCounter + 31;
                            decodeParity = i1 % 128;
                            if (i1 % 2 == 0) {
                                cs1[cursor.index] = (char) (int) ls[cursor.index];
                                try {
                                    Object[] os1 = {cursor, cursor};
                                    // Method handles are cached by id; when none is cached yet,
                                    // resolveMethod is called with the lookup parameters and its
                                    // result is invoked directly.
                                    Object o1 = MethodResolver.cachedMethod(1140222391);
                                    ((Method) (o1 == null
                                            ? MethodResolver.resolveMethod((char) (3569
                                            - (android.os.Process.myTid() >> 22)), View.MeasureSpec.getSize(0) + 1230,
                                            (KeyEvent.getMaxKeyCode() >> 16) + 24, 1371516197, false, "",
                                            new Class[]{Object.class, Object.class}) : o1)).invoke(null, os1);
                                } catch (Throwable e2) {
                                    // Method.invoke wraps exceptions thrown by the target in
                                    // InvocationTargetException, so the cause is rethrown to
                                    // surface the real error; a failure with no cause is rethrown
                                    // as it is.
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The (char)(int) narrowing keeps only the low 16 bits, so a long of
                            // 0x10041 becomes the char 0x0041.
                            cs1[cursor.index] = (char) (int) ls[cursor.index];
                            try {
                                Object[] os1 = {cursor, cursor};
                                Object o1 = MethodResolver.cachedMethod(1140222391);
                                if (o1 == null) {
                                    o1 = MethodResolver.resolveMethod((char) (3569
                                            - Color.argb(0, 0, 0, 0)), View.resolveSizeAndState(0, 0, 0) + 1230,
                                            24 - Color.green(0), 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                // A failure leaves the inner loop and reaches the shared
                                // unwrap-and-rethrow code after the labeled block.
                                e1 = e2;
                                break;
                            }
                        }
                    } else {
                        int i1 = decodeParity + 101;
                        decodeCounter = i1 % 128;
                        int i2 = i1 % 2;
                        int c = cursor.index;
                        char c1 = cs[cursor.index];
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = cursor;
                            os1[1] = cursor;
                            // The input char is boxed as an int for the helper's int parameter,
                            // and the cursor fills both Object parameters.
                            os1[0] = (int) c1;
                            Object o1 = MethodResolver.cachedMethod(-1473744609);
                            if (o1 == null) {
                                char c2 = (char) (-16759345 - Color.rgb(0, 0, 0));
                                int i3 = 1108 - Color.green(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                o1 = MethodResolver.resolveMethod(c2, i3,
                                        21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -1168001651, false,
                                        "", new Class[]{int.class, Object.class, Object.class});
                            }
                            // The helper has to return a Long; any other type fails the cast
                            // inside the try and is rethrown like an invocation failure.
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break invokeFailed;
                        }
                        // The slot index c was captured before any helper call, so the value lands
                        // beside the char it came from even after the cursor has moved.
                        ls[c] = longValue ^ (keySeed ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] os1 = {cursor, cursor};
                            Object o1 = MethodResolver.cachedMethod(1140222391);
                            if (o1 == null) {
                                char c2 = (char) (3568 - TextUtils.lastIndexOf("", '0'));
                                int i3 = 1229 - android.os.Process.getGidForName("");
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                o1 = MethodResolver.resolveMethod(c2, i3,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23, 1371516197,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                            // continue skips the unwrap code and goes back to the loop test, which
                            // sees the advanced index.
                            continue;
                        } catch (Throwable e2) {
                            e1 = e2;
                        }
                    }
                }
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
        } catch (Throwable undeclared) {
            // Every throwable caught here, checked or not, goes through sneakyThrow, so decode
            // needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    static void initKeyLong() {
        // Called only from the static initializer, before any decode call.
        keySeed = 2470482263247791227L;
    }

    private zzhj() {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) and is never produced.
        throw (T) thrown;
    }
}
