/*
 * Encodes a zzjp value through the Firebase encoders ObjectEncoder API as four fields. The first
 * two fields take info.zza() and info.zzb(), and the last two are written as null. The four
 * FieldDescriptor constants are built once in the first static block: byteArrayToBitmap() loads
 * the tables that a() reads, a() rebuilds each field name, and each descriptor gets a zzcq
 * property tagged 1 to 4. Static blocks run in textual order, so the descriptors exist before the
 * second block creates zza, the one shared instance.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import protection.CharCursor;
import protection.ReflectionCache;

final class zzfz implements ObjectEncoder {
    private static final byte[] $$a = {};
    private static final int $$b = 69;
    /**
     * These four fields are the inputs a() reads, and byteArrayToBitmap() is the only place that
     * sets them. Before it runs the table is null and both flags are false, which would send a()
     * into its int-array branch.
     */
    private static char[] d$s52$0;
    private static int e$s53$0;
    private static boolean b$s55$0;
    private static boolean a$s56$0;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int byteArrayToBitmap = 0;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    /**
     * zza is the only instance, because the constructor is private.
     */
    static final zzfz zza;
    /**
     * The descriptors zzb to zze each get their name from a() and a zzcq tag of 1 to 4, in that
     * order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    private zzfz() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        int i = 2 % 2;
        int i2 = JalteZoSDKSecureFileStorageHelper + 59;
        byteArrayToBitmap = i2 % 128;
        int i3 = i2 % 2;
        // A value that is not a zzjp fails here with ClassCastException before anything is added
        // to the context.
        zzjp info = (zzjp) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(zzb, info.zza());
        objectEncoderContext.add(zzc, info.zzb());
        // Fields 3 and 4 are written with null as their value.
        objectEncoderContext.add(zzd, null);
        objectEncoderContext.add(zze, null);
        int i4 = byteArrayToBitmap + 71;
        JalteZoSDKSecureFileStorageHelper = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a() without being
     * declared. The caller writes "throw rethrow$(th)" only to satisfy the compiler, since this
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Rebuilds a field name from the encoded tables and stores it in result[0].
    private static void a(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
        try {
            int i2 = 2 % 2;
            CharCursor cursor = new CharCursor();
            // When the table is non-null, each char is passed through a static method that is
            // looked up reflectively, giving a mapped copy. Only the local variable is replaced,
            // so d$s52$0 keeps its original contents. An empty table gives an empty copy.
            char[] alphabet = d$s52$0;
            if (alphabet != null) {
                int length = alphabet.length;
                char[] mapped = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    char charValue;
                    try {
                        Object[] args = {(int) alphabet[i3]};
                        // The cached Method is fetched by a numeric key. The Android calls inside
                        // the resolve arguments are evaluated only when the cache has no entry.
                        Object method = ReflectionCache.lookup(357796806);
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    2745 - Gravity.getAbsoluteGravity(0, 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 68,
                                    119164756, false, $$c(0, 1, (byte) 0),
                                    new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause passes the target's own
                        // exception on, and any other failure is rethrown unchanged.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[i3] = charValue;
                }
                alphabet = mapped;
            }
            // e$s53$0 goes through a second resolved method, and the int it returns is subtracted
            // from every output char in all three branches.
            int i4 = e$s53$0;
            int intValue;
            try {
                Object[] args = {i4};
                Object method = ReflectionCache.lookup(2128709367);
                if (method == null) {
                    method = ReflectionCache.resolve(
                            (char) Gravity.getAbsoluteGravity(0, 0),
                            TextUtils.getOffsetBefore("", 0) + 1187,
                            14 - TextUtils.lastIndexOf("", '0'), 1822966373,
                            false, "", new Class[]{int.class});
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The flags pick the input array: bytes when a$s56$0 is set, chars when only b$s55$0
            // is set, and ints otherwise. The static block passes null for chars and ints, so it
            // depends on a$s56$0 being true.
            if (a$s56$0) {
                cursor.length = bytes.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                int i5 = $10 + 43;
                $11 = i5 % 128;
                int i6 = i5 % 2;
                // Output is filled from the end of the input backwards. For a length of 3, output
                // 0 reads bytes[2], adds offset, indexes the table and subtracts intValue.
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (char) (alphabet[bytes[(cursor.length
                            - 1) - cursor.index] + offset] - intValue);
                    // cursor.index is not incremented in this loop. The loop ends only if the
                    // method invoked with the cursor advances it.
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.lookup(1242745222);
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1490,
                                    (ViewConfiguration.getTouchSlop() >> 8) + 42, 1482362132,
                                    false, $$c(0, 0, (byte) 0),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int i7 = $10 + 119;
                    $11 = i7 % 128;
                    int i8 = i7 % 2;
                }
                result[0] = new String(decoded);
                // Returning here keeps control out of the char and int branches.
                return;
            }
            if (b$s55$0) {
                cursor.length = chars.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // The char branch subtracts offset from the input value, where the byte branch
                    // adds it.
                    decoded[cursor.index] = (char) (alphabet[chars[(cursor.length
                            - 1) - cursor.index] - offset] - intValue);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.lookup(1242745222);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ReflectionCache.resolve(
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 1490,
                                    TextUtils.indexOf("", "", 0) + 42, 1482362132,
                                    false, $$c(0, 0, (byte) 0), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                result[0] = new String(decoded);
            } else {
                cursor.length = ints.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int i12 = $11 + 91;
                    $10 = i12 % 128;
                    int i13 = i12 % 2;
                    decoded[cursor.index] = (char) (alphabet[ints[(cursor.length
                            - 1) - cursor.index] - offset] - intValue);
                    // Only the int branch moves the cursor itself.
                    cursor.index++;
                    int i14 = $10 + 79;
                    $11 = i14 % 128;
                    int i15 = i14 % 2;
                }
                result[0] = new String(decoded);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Builds a string of 1 - 3*lengthSeed bytes. The first byte is valueSeed*2 + 103, and each
     * later byte adds the next entry of $$a starting at indexSeed*2 + 4. Every call here passes
     * lengthSeed 0, so one byte is written, the method returns at once and $$a is never read.
     */
    private static String $$c(int lengthSeed, int valueSeed, byte indexSeed) {
        int length = 1 - lengthSeed * 3;
        int value = valueSeed * 2 + 103;
        int index = indexSeed * 2 + 4;
        byte[] source = $$a;
        byte[] bytes = new byte[length];
        int position = 0;
        if (source == null) {
            value += length;
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                return new String(bytes, 0);
            }
            value += source[index];
            index++;
        }
    }

    static {
        // This must come first, because a() reads the table, the int seed and the flags that it
        // sets.
        byteArrayToBitmap();
        Object[] result = new Object[1];
        // Color.green(0) is 0, so this call uses offset 127, and the other three calls also add
        // their expression to 127. Each call gets a fresh one-slot array, into which a() writes
        // the name.
        a(null, new byte[]{}, null, 127 - Color.green(0), result);
        zzcq property = new zzcq();
        property.zza(1);
        // The name is interned, so equal names share one String instance.
        zzb = FieldDescriptor
                .builder(((String) result[0]).intern())
                .withProperty(property.zzb()).build();
        result = new Object[1];
        a(null, new byte[]{}, null, TextUtils.indexOf("", "", 0) + 127, result);
        property = new zzcq();
        property.zza(2);
        zzc = FieldDescriptor
                .builder(((String) result[0]).intern())
                .withProperty(property.zzb()).build();
        result = new Object[1];
        a(null, new byte[]{}, null, (ViewConfiguration.getTapTimeout() >> 16) + 127, result);
        property = new zzcq();
        property.zza(3);
        zzd = FieldDescriptor
                .builder(((String) result[0]).intern())
                .withProperty(property.zzb()).build();
        result = new Object[1];
        a(null, new byte[]{}, null, TextUtils.indexOf("", "", 0) + 127, result);
        property = new zzcq();
        property.zza(4);
        zze = FieldDescriptor
                .builder(((String) result[0]).intern())
                .withProperty(property.zzb()).build();
        int i = deleteImagesFromInternalStoragedefault + 13;
        deleteDirectoryFromInternalStoragedefault = i % 128;
        int i2 = i % 2;
    }

    static {
        zza = new zzfz();
    }

    /**
     * Sets the inputs a() reads. With a$s56$0 true, every later call to a() takes the byte-array
     * branch.
     */
    static void byteArrayToBitmap() {
        d$s52$0 = new char[]{};
        e$s53$0 = 536431942;
        b$s55$0 = true;
        a$s56$0 = true;
    }
}
