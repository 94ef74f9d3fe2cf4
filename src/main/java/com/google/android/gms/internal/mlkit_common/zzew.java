/*
 * Holds one ObjectEncoder instance whose static initializer sets the mask seed c$s39$0, creates
 * zza, and decodes three field names with a() to build FieldDescriptors carrying zzay properties
 * set to 1, 2 and 3. a() runs two passes over the encoded characters using an IMediaSessionStub
 * that carries the key and current index into reflectively resolved helpers. The first pass turns
 * each character into a masked long, and the second truncates those longs back to characters.
 * c$s39$0 must be set before a() runs, which the initializer's order ensures.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import decoder.onItemLoaded;

final class zzew implements ObjectEncoder {
    /**
     * The single instance, created after c$s39$0 is set.
     */
    static final zzew zza;

    /**
     * Seed for the XOR mask in a(); zero until deleteImagesFromInternalStoragedefault() runs.
     */
    private static long c$s39$0;

    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;

    @Override
    public final void encode(Object obj, Object o) {
        int zero = 2 % 2;
        // bitmapToByteArray starts at 0, so counter is 41 and JalteZoSDKSecureFileStorageHelper
        // becomes 41.
        int counter = bitmapToByteArray + 41;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o;
        throw null;
    }

    // Decodes each character with the given key and stores the string in result[0].
    private static void a(char[] encoded, int key, Object[] result) {
        try {
            int zero = 2 % 2;
            // This method only ever sets wrapper.index to 0, so each loop ends only through the
            // index changes made by the helper calls that receive wrapper.
            IMediaSessionStub wrapper = new IMediaSessionStub();
            wrapper.key = key;
            int length = encoded.length;
            long[] longArray = new long[length];
            wrapper.index = 0;
            Throwable failure;

            while (true) {
                if (wrapper.index < encoded.length) {
                    int counter = $10 + 41;
                    $11 = counter % 128;
                    int flagCheck = counter % 2;

                    // The index is captured before the helpers run so the long is stored in this
                    // character's slot even if a helper moves wrapper.index.
                    int posIndex = wrapper.index;
                    char src = encoded[wrapper.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = wrapper;
                        args[1] = wrapper;
                        args[0] = (int) src;
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            // PointF.length(0, 0) is 0, so the key is 17871; the not-found indexOf
                            // gives offset 1108, and thread priorities of -20..19 plus 20 shift to
                            // 0, giving length 20.
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (17871
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                    TextUtils.indexOf("", '0', 0, 0) + 1109,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Both mask terms are fixed once c$s39$0 is set, so every character is XORed
                    // with the same 64-bit value.
                    longArray[posIndex] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {wrapper, wrapper};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3570
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), Color.alpha(0) + 1230,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int step = $11 + 71;
                    $10 = step % 128;
                    int stepParity = step % 2;
                    continue;
                }

                char[] output = new char[length];
                wrapper.index = 0;
                while (true) {
                    if (wrapper.index >= encoded.length) {
                        result[0] = new String(output);
                        return;
                    }

                    // The cast keeps only the low 16 bits of each stored long.
                    output[wrapper.index] = (char) (int) longArray[wrapper.index];

                    try {
                        Object[] args = {wrapper, wrapper};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            char methodKey = (char) (TextUtils.indexOf("", "", 0, 0) + 3569);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                    1229 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 1371516197,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                // Reached only after the inner loop breaks on a failure, sending control to the
                // rethrow code.
                break;
            }
            // The wrapped cause of a reflective failure is rethrown when present, otherwise the
            // throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private zzew() {
    }

    static void deleteImagesFromInternalStoragedefault() {
        c$s39$0 = 8269356167518215647L;
    }

    static {
        deleteImagesFromInternalStoragedefault = 1;
        // Sets c$s39$0 before any call to a(), which reads it for the mask.
        deleteImagesFromInternalStoragedefault();
        zza = new zzew();

        char[] encodedName1 = {};
        // TextUtils.indexOf on an empty string returns -1, so the first key is 18503.
        int nameKey1 = 18502 - TextUtils.indexOf("", '0', 0);
        Object[] name1 = new Object[1];
        a(encodedName1, nameKey1, name1);
        FieldDescriptor.Builder builder1 =
                FieldDescriptor.builder(((String) name1[0]).intern());
        zzay propertyBuilder1 = new zzay();
        propertyBuilder1.zza(1);
        builder1.withProperty(propertyBuilder1.zzb())
                .build();

        char[] encodedName2 = {};
        // Drawable.resolveOpacity returns its first argument when both are equal, so the second
        // key is 613.
        int nameKey2 = 613 - Drawable.resolveOpacity(0, 0);
        Object[] name2 = new Object[1];
        a(encodedName2, nameKey2, name2);
        FieldDescriptor.Builder builder2 =
                FieldDescriptor.builder(((String) name2[0]).intern());
        zzay propertyBuilder2 = new zzay();
        propertyBuilder2.zza(2);
        builder2.withProperty(propertyBuilder2.zzb())
                .build();

        char[] encodedName3 = {};
        // Color.green(0) is 0, so the third key is 28181.
        int nameKey3 = 28181 - Color.green(0);
        Object[] name3 = new Object[1];
        a(encodedName3, nameKey3, name3);
        FieldDescriptor.Builder builder3 =
                FieldDescriptor.builder(((String) name3[0]).intern());
        zzay propertyBuilder3 = new zzay();
        propertyBuilder3.zza(3);
        builder3.withProperty(propertyBuilder3.zzb())
                .build();

        // deleteDirectoryFromInternalStoragedefault starts at 0, so counter is 15,
        // deleteImagesFromInternalStoragedefault becomes 15, and the odd value skips the branch.
        int counter = deleteDirectoryFromInternalStoragedefault + 15;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            int trap = 64 / 0;
        }
    }

    /**
     * Throws the original throwable unwrapped through generic erasure, letting a() rethrow checked
     * exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
