/*
 * Builds, at class load, one shared encoder instance and five field descriptors whose names come
 * from a character decoder keyed by a static long. The static initializer sets that key first,
 * then for each descriptor runs the decoder, interns the returned name and attaches a property
 * numbered 1 to 5 in declaration order. The decoder resolves its per-character step and its cursor
 * step through a method cache, creating each entry on first use, and passes one shared cursor to
 * the cursor step. The counters $10, $11 and the four other int fields are only ever assigned
 * values modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CipherCursor;
import guard.MethodCache;

final class zzhw implements ObjectEncoder {
    /**
     * Decoder key, assigned by deleteImagesFromInternalStoragedefault; a() reads it twice, so that
     * method must run before any call to a().
     */
    private static long a$s20$0 = 0;

    /**
     * Empty, so $$c can only succeed when its loop returns on the first pass, before this array is
     * indexed.
     */
    private static final byte[] $$a;
    private static final int $$b;

    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;

    /**
     * Created after the key is set and before the descriptors, as the single instance handed out
     * by this class.
     */
    static final zzhw zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    // Decodes the characters of a field name with the long key and stores the result in out[0].
    private static void a(char[] in, int length, Object[] out) {
        try {
            int phaseCycle = 2 % 2;
            CipherCursor wrapper = new CipherCursor();
            // The unpack key mixes the stored key with a fixed constant; the four leading
            // characters of the result are later read as key material.
            char[] temp = CipherCursor.unpack(a$s20$0 ^ 0x8adcf6a32406767L, in, length);
            // The first four characters only serve as key material.
            wrapper.start = 4;

            while (wrapper.start < temp.length) {
                int stepValue = $10 + 27;
                $11 = stepValue % 128;
                int stepParity = stepValue % 2;
                // end trails start by four and is passed to the character step as its seed.
                wrapper.end = wrapper.start - 4;

                int startIndex = wrapper.start;
                // Each character is combined with one of the four leading ones chosen by start %
                // 4; for example at start 9 it pairs temp[9] with temp[1].
                long charKey = temp[wrapper.start] ^ temp[wrapper.start % 4];
                long seed = wrapper.end;
                long randomLong = a$s20$0;
                Throwable failure;
                decodeStep: {
                    char cipherChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = randomLong;
                        args[1] = seed;
                        args[0] = charKey;
                        // The resolved method is cached under this id, so resolve runs only on the
                        // first miss.
                        Object invokeResult0 = MethodCache.lookup(34959550);
                        if (invokeResult0 == null) {
                            char remainderChar = (char) (View.resolveSizeAndState(0, 0, 0) + 33042);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // For a positive elapsedRealtime the sign term is 1, giving 3672;
                            // resolveSizeAndState(0, 0, 0) and makeMeasureSpec(0, 0) both yield 0,
                            // giving 33042 and 18.
                            int dataBlockDividend = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3671;
                            int dataBlockOffset2 = 18 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte bufferContext = (byte) -1;
                            byte endByte = (byte) (bufferContext + 1);
                            // $$c(-1, 0, 0) gives value 113 and lengthSeed 0, so a one-byte name
                            // is built without reading $$a.
                            invokeResult0 = MethodCache.resolve(remainderChar,
                                    dataBlockDividend,
                                    dataBlockOffset2,
                                    274510892,
                                    false,
                                    $$c(bufferContext, endByte, (byte) endByte),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        cipherChar = (Character) ((Method) invokeResult0).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decodeStep;
                    }

                    // Decoding is done in place, which is why the result is later cut from temp
                    // itself.
                    temp[startIndex] = cipherChar;
                    try {
                        // Nothing in this loop body changes wrapper.start, so the loop ends only
                        // if this cursor call advances it.
                        Object[] args = {wrapper, wrapper};
                        Object invokeResult1 = MethodCache.lookup(-568788433);
                        if (invokeResult1 == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            char remainderChar = (char) ((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) + 41333);
                            int dataBlockDividend = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3107;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int dataBlockOffset2 = 46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            byte bufferContext = (byte) -1;
                            byte endByte = (byte) -bufferContext;
                            invokeResult1 = MethodCache.resolve(remainderChar,
                                    dataBlockDividend,
                                    dataBlockOffset2,
                                    -867090755,
                                    false,
                                    $$c(bufferContext, endByte, (byte) (endByte - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) invokeResult1).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decodeStep;
                    }
                    int exitStep = $11 + 43;
                    $10 = exitStep % 128;
                    if (exitStep % 2 != 0) {
                        int filler = 5 / 5;
                    }
                    continue;
                }
                // Reflective calls wrap the callee's exception, so the cause is rethrown when
                // present to surface the real error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // Drops the four key characters; if temp is shorter than four the count is negative
            // and String throws IndexOutOfBoundsException.
            out[0] = new String(temp, 4, temp.length - 4);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        // Must precede every call to a(), which the static initializer ensures by calling this
        // first.
        a$s20$0 = -7996509750741997903L;
    }

    static {
        $$b = 187;
        $$a = new byte[]{};

        $10 = 0;
        $11 = 1;

        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;

        deleteImagesFromInternalStoragedefault();
        zza = new zzhw();
        Object[] objArr;
        char[] charArr = new char[]
                {
                };
        // getMode(0) is 0, so the length passed to a() is 0; the other offsets below reduce to 0
        // for typical platform values too.
        int randOffset = View.MeasureSpec.getMode(0);
        objArr = new Object[1];
        a(charArr, randOffset, objArr);
        // Interning lets equal decoded names share one String instance.
        FieldDescriptor.Builder builderValue = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzcq fieldPropertyBuilder = new zzcq();
        // Each descriptor gets its own property number, here 1, rising to 5 for zzf.
        fieldPropertyBuilder.zza(1);
        zzb = builderValue.withProperty(fieldPropertyBuilder.zzb()).build();
        charArr = new char[]
                {
                };
        randOffset = TextUtils.indexOf("", "", 0);
        objArr = new Object[1];
        a(charArr, randOffset, objArr);
        builderValue = FieldDescriptor.builder(((String) objArr[0]).intern());
        fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(2);
        zzc = builderValue.withProperty(fieldPropertyBuilder.zzb()).build();
        charArr = new char[]
                {
                };
        randOffset = android.os.Process.myTid() >> 22;
        objArr = new Object[1];
        a(charArr, randOffset, objArr);
        builderValue = FieldDescriptor.builder(((String) objArr[0]).intern());
        fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(3);
        zzd = builderValue.withProperty(fieldPropertyBuilder.zzb()).build();
        charArr = new char[]
                {
                };
        long threadTime = SystemClock.currentThreadTimeMillis();
        randOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
        objArr = new Object[1];
        a(charArr, randOffset, objArr);
        builderValue = FieldDescriptor.builder(((String) objArr[0]).intern());
        fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(4);
        zze = builderValue.withProperty(fieldPropertyBuilder.zzb()).build();
        charArr = new char[]
                {
                };
        randOffset = ViewConfiguration.getTapTimeout() >> 16;
        objArr = new Object[1];
        a(charArr, randOffset, objArr);
        builderValue = FieldDescriptor.builder(((String) objArr[0]).intern());
        fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(5);
        zzf = builderValue.withProperty(fieldPropertyBuilder.zzb()).build();

        // With bitmapToByteArray at 1, stepValue is 16, which is even, so the branch below is not
        // taken.
        int stepValue = bitmapToByteArray + 15;
        JalteZoSDKSecureFileStorageHelper = stepValue % 128;

        if (stepValue % 2 != 0) {
            throw null;
        }
    }

    private zzhw() {
        return;
    }

    @Override
    public final void encode(Object source, Object target) {
        int phaseCycle = 2 % 2;
        int stepValue = deleteDirectoryFromInternalStoragedefault + 17;
        byteArrayToBitmap = stepValue % 128;

        // With the counter at its initial 0, stepValue is 17, so this branch is skipped;
        // byteArrayToBitmap becomes 17.
        if (stepValue % 2 == 0) {
            zzlq audioMessageB = (zzlq) source;
            ObjectEncoderContext contextB = (ObjectEncoderContext) target;
            int trap = 15 / 0;
            throw null;
        }
        // A source that is not a zzlq, or a target that is not an ObjectEncoderContext, fails here
        // with ClassCastException.
        zzlq audioMessageB = (zzlq) source;
        ObjectEncoderContext contextB = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, escapes without a
     * throws clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds the lookup name of a cached decoder method.
    private static String $$c(int indexSeed, int valueSeed, int lengthSeed) {
        // Result has 1 - 2 * lengthSeed bytes, and the loop returns once index reaches -2 *
        // lengthSeed; each later byte adds the next $$a entry to value.
        int value = 113 - valueSeed;
        byte[] data = $$a;
        int position = indexSeed + 4;
        int doubled = lengthSeed * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (data == null) {
            index = -1;
            value = position + value;
        }
        while (true) {
            index++;
            position++;
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            value = data[position] + value;
        }
    }

}
