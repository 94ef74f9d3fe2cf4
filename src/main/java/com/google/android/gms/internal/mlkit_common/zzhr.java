package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.sendMediaButton;

final class zzhr implements ObjectEncoder {
    private static char[] c$s23$0;
    private static final byte[] $$a = new byte[]{};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    static final zzhr zza;

    static {
        $$b = 182;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        byteArrayToBitmap();
        zza = new zzhr();
        Object[] result = new Object[1];
        a(new byte[]{}, false, new int[]{}, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        int counter = deleteDirectoryFromInternalStoragedefault + 61;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        int counter = byteArrayToBitmap + 105;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            zzoh message = (zzoh) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int unreachable = 35 / 0;
            throw null;
        }
        zzoh message = (zzoh) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Rebuilds a string from the shared char table: per-char transforms, rotation, reversal
    // and offset subtraction; the result is stored in offsets[0].
    private static void a(byte[] key, boolean lm, int[] photo, Object[] offsets) {
        try {
            int ignored = 2 % 2;
            sendMediaButton dbGroupStates = new sendMediaButton();
            int offset = photo[0];
            int length = photo[1];
            int encKeyTableOffset = photo[2];
            int decKeyOffset = photo[3];

            char[] encodedChars = c$s23$0;
            if (encodedChars != null) {
                int counter = $11 + 3;
                $10 = counter % 128;
                int parity = counter % 2;
                char[] decodedChars = new char[encodedChars.length];
                for (int i = 0; i < encodedChars.length; i = (i + 1)) {
                    char c = encodedChars[i];
                    try {
                        Method method = (Method) onItemLoaded.bitmapToByteArray(1907107854);
                        if (method == null) {
                            method = (Method) onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.getMode(0) + 14154),
                                    2960 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    Color.rgb(0, 0, 0) + 16777256,
                                    1676012700,
                                    false,
                                    $$c((byte) 0, (byte) 0, (byte) 0),
                                    new Class[]{Integer.TYPE});
                        }
                        decodedChars[i] = ((Character) method.invoke(null, new Object[]{Integer.valueOf(c)})).charValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                encodedChars = decodedChars;
            }

            char[] decoded = new char[length];
            System.arraycopy(encodedChars, offset, decoded, 0, length);

            char[] m;
            char c1;
            if (key != null) {
                int counter = $10 + 101;
                $11 = counter % 128;
                int parity = counter % 2;
                m = new char[length];
                dbGroupStates.value = 0;
                c1 = '\u0000';
                // The index is advanced by the reflective call at the end of each iteration.
                while (dbGroupStates.value < length) {
                    if (key[dbGroupStates.value] == (byte) 1) {
                        int index = dbGroupStates.value;
                        char source = decoded[dbGroupStates.value];
                        try {
                            Method method3 = (Method) onItemLoaded.bitmapToByteArray(44351741);
                            if (method3 == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method3 = (Method) onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 3662,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9,
                                        283968623,
                                        false,
                                        $$c((byte) 1,
                                                (byte) 0,
                                                (byte) 0),
                                        new Class[]{Integer.TYPE, Integer.TYPE});
                            }
                            m[index] = ((Character) method3.invoke(null, new Object[]{Integer.valueOf(source), Integer.valueOf(c1)})).charValue();
                        } catch (Throwable e2) {
                            Throwable cause2 = e2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw e2;
                        }
                    } else {
                        int index = dbGroupStates.value;
                        char source = decoded[dbGroupStates.value];
                        try {
                            Method method2 = (Method) onItemLoaded.bitmapToByteArray(-1026622430);
                            if (method2 == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method2 = (Method) onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41830),
                                        908 - (ViewConfiguration.getTapTimeout() >> 16),
                                        71 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        -796444496,
                                        false,
                                        "", new Class[]{Integer.TYPE, Integer.TYPE});
                            }
                            m[index] = ((Character) method2.invoke(null, new Object[]{Integer.valueOf(source), Integer.valueOf(c1)})).charValue();
                        } catch (Throwable e4) {
                            Throwable cause4 = e4.getCause();
                            if (cause4 != null) {
                                throw cause4;
                            }
                            throw e4;
                        }
                        int branchCounter = $10 + 55;
                        $11 = branchCounter % 128;
                        int branchParity = branchCounter % 2;
                    }
                    c1 = m[dbGroupStates.value];
                    try {
                        Object[] objArr = new Object[]{dbGroupStates, dbGroupStates};
                        Method method4 = (Method) onItemLoaded.bitmapToByteArray(-1863390846);
                        if (method4 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method4 = (Method) onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 28714),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 173,
                                    Drawable.resolveOpacity(0, 0) + 72,
                                    -2102973168,
                                    false,
                                    "",
                                    new Class[]{Object.class, Object.class});
                        }
                        method4.invoke(null, objArr);
                    } catch (Throwable e5) {
                        Throwable cause5 = e5.getCause();
                        if (cause5 != null) {
                            throw cause5;
                        }
                        throw e5;
                    }
                }
                decoded = m;
            }

            if (decKeyOffset > 0) {
                m = new char[length];
                System.arraycopy(decoded, 0, m, 0, length);
                offset = length - decKeyOffset;
                System.arraycopy(m, 0, decoded, offset, decKeyOffset);
                System.arraycopy(m, decKeyOffset, decoded, 0, offset);
            }

            if (lm) {
                m = new char[length];
                dbGroupStates.value = 0;
                int counter = $10 + 95;
                $11 = counter % 128;
                int parity = counter % 2;
                while (dbGroupStates.value < length) {
                    m[dbGroupStates.value] = decoded[(length - dbGroupStates.value) - 1];
                    dbGroupStates.value++;
                }
                decoded = m;
            }

            if (encKeyTableOffset > 0) {
                dbGroupStates.value = 0;
                int counter = $11 + 41;
                $10 = counter % 128;
                int parity = counter % 2;
                while (dbGroupStates.value < length) {
                    int loopCounter = $10 + 101;
                    $11 = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    decoded[dbGroupStates.value] = (char) (decoded[dbGroupStates.value] - photo[2]);
                    dbGroupStates.value++;
                }
            }

            offsets[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void byteArrayToBitmap() {
        c$s23$0 = new char[]{};
    }

    private zzhr() {
    }

    // Builds a short lookup string from the bytes in $$a.
    private static String $$c(short photo, int photo1, short photo2) {
        int m = 4 * photo1;
        int k = 4 + (2 * photo2);
        int j = 118 + photo;
        byte[] chars = new byte[(1 - m)];

        int i;
        if ($$a == null) {
            j = (0 - m) + -k;
            k++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            chars[i] = (byte) j;
            if (i == (0 - m)) {
                return new String(chars, 0);
            }
            j -= $$a[k];
            i++;
            k++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
