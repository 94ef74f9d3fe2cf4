package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.sendMediaButton;

final class zzhs implements ObjectEncoder {
    private static char[] c$s23$0;
    private static final byte[] $$a = new byte[]{};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    static final zzhs zza;

    static {
        $$b = 109;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteImagesFromInternalStoragedefault = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault();
        zza = new zzhs();
        Object[] result = new Object[1];
        a(new byte[]{}, false, new int[]{}, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        Object[] result2 = new Object[1];
        a(new byte[]{}, false, new int[]{}, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        int counter = bitmapToByteArray + 59;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault + 61;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        zzoi message = (zzoi) value;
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
                char[] decodedChars = new char[encodedChars.length];
                for (int i = 0; i < encodedChars.length; i = (i + 1)) {
                    char c = encodedChars[i];
                    try {
                        Method method = (Method) onItemLoaded.bitmapToByteArray(1907107854);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            byte table = (byte) ($$b & 3);
                            method = (Method) onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.getSize(0) + 14154),
                                    2961 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    40 - (android.os.Process.myTid() >> 22),
                                    1676012700,
                                    false,
                                    $$c(table, (byte) (table - 1), (byte) (table - 1)),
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
                m = new char[length];
                c1 = '\u0000';
                dbGroupStates.value = 0;
                // The index is advanced by the reflective call at the end of each iteration.
                while (dbGroupStates.value < length) {
                    int counter = $11 + 75;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    if (key[dbGroupStates.value] == (byte) 1) {
                        int index = dbGroupStates.value;
                        char source = decoded[dbGroupStates.value];
                        try {
                            Method method3 = (Method) onItemLoaded.bitmapToByteArray(44351741);
                            if (method3 == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method3 = (Method) onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.rgb(0, 0, 0) + 16777216),
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3663,
                                        Color.rgb(0, 0, 0) + 16777226,
                                        283968623,
                                        false,
                                        $$c((byte) 0, (byte) 0, (byte) 0),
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
                                method2 = (Method) onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("", "", 0) + 41830),
                                        908 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 71,
                                        -796444496,
                                        false,
                                        "",
                                        new Class[]{Integer.TYPE, Integer.TYPE});
                            }
                            m[index] = ((Character) method2.invoke(null, new Object[]{Integer.valueOf(source), Integer.valueOf(c1)})).charValue();
                        } catch (Throwable e4) {
                            Throwable cause4 = e4.getCause();
                            if (cause4 != null) {
                                throw cause4;
                            }
                            throw e4;
                        }
                    }
                    c1 = m[dbGroupStates.value];
                    try {
                        Object[] objArr = new Object[]{dbGroupStates, dbGroupStates};
                        Method method4 = (Method) onItemLoaded.bitmapToByteArray(-1863390846);
                        if (method4 == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method4 = (Method) onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.lastIndexOf("", '0') + 28715),
                                    175 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    Color.rgb(0, 0, 0) + 16777288,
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
                while (dbGroupStates.value < length) {
                    int counter = $10 + 3;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    m[dbGroupStates.value] = decoded[(length - dbGroupStates.value) - 1];
                    dbGroupStates.value++;
                }
                decoded = m;
            }

            if (encKeyTableOffset > 0) {
                dbGroupStates.value = 0;
                while (dbGroupStates.value < length) {
                    int counter = $11 + 31;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    decoded[dbGroupStates.value] = (char) (decoded[dbGroupStates.value] - photo[2]);
                    dbGroupStates.value++;
                }
            }

            String text = new String(decoded);
            int counter = $11 + 83;
            $10 = counter % 128;
            int parity = counter % 2;
            offsets[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        c$s23$0 = new char[]{};
    }

    private zzhs() {
    }

    // Builds a short lookup string from the bytes in $$a.
    private static String $$c(int photo, byte photo1, short photo2) {
        int m = 119 - photo;
        int k = 4 + (2 * photo1);
        int m2;
        byte[] chars = new byte[((photo2 * 4) + 1)];

        int i;
        if ($$a == null) {
            m += chars.length;
            k++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            m2 = i + 1;
            chars[i] = (byte) m;
            if (m2 == chars.length) {
                return new String(chars, 0);
            }
            m += $$a[k];
            k++;
            i = m2;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
