/*
 * Encodes zzlo values for the Firebase encoders framework through one shared instance, zza. Class
 * initialisation first sets the mask constant c$s39$0. It then passes eight character arrays and
 * computed keys through a() to get the field names, and builds the descriptors zzb to zzi tagged 1
 * to 8 through zzcq. a() works in two passes over the characters. Each character's transform and
 * each cursor step are delegated to static methods that onItemLoaded resolves by number. One
 * IMediaSessionStub carries the key and cursor between those calls.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import o.onItemLoaded;

/**
 * The constructor is private, so zza is the only instance.
 */
final class zzhq implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int byteArrayToBitmap = 1;
    /**
     * Mask constant set by JalteZoSDKSecureFileStorageHelper(); a() XORs it with a second literal
     * for every character, so it must be set before any a() call.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static int deleteImagesFromInternalStoragedefault;
    static final zzhq zza;
    /**
     * zzb through zzi are built in declaration order with tags 1 through 8.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;
    private static final FieldDescriptor zzi;
    private static int JalteZoSDKSecureFileStorageHelper;

    static {
        // This runs first because a() reads c$s39$0, which stays zero until this call sets it.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzhq();
        char[] chars = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The device has been up for some time when this runs, so elapsedRealtime is positive, its
        // sign is 1, and the key is 64109.
        int key = 64110 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        a(chars, key, result);
        // The string that a() leaves in result[0] is interned and becomes the field's name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzcq property = new zzcq();
        // The zzcq builder is given the field's tag, and zzb() turns it into the property attached
        // to the descriptor; the other seven fields repeat this with tags 2 to 8.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] chars1 = {};
        int key1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 39341;
        Object[] result1 = new Object[1];
        a(chars1, key1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzcq property1 = new zzcq();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb()).build();
        char[] chars2 = {};
        int key2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23291;
        Object[] result2 = new Object[1];
        a(chars2, key2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb()).build();
        char[] chars3 = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // A running process has positive CPU time, so the sign adds 1 and the key is 48857.
        int key3 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 48856;
        Object[] result3 = new Object[1];
        a(chars3, key3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(4);
        zze = builder3.withProperty(property3.zzb()).build();
        char[] chars4 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // Uptime is positive, so the key is 31469.
        int key4 = 31470 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] result4 = new Object[1];
        a(chars4, key4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzcq property4 = new zzcq();
        property4.zza(5);
        zzf = builder4.withProperty(property4.zzb()).build();
        char[] chars5 = {};
        int key5 = Color.alpha(0) + 30059;
        Object[] result5 = new Object[1];
        a(chars5, key5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzcq property5 = new zzcq();
        property5.zza(6);
        zzg = builder5.withProperty(property5.zzb()).build();
        char[] chars6 = {};
        int key6 = TextUtils.getOffsetBefore("", 0) + 42767;
        Object[] result6 = new Object[1];
        a(chars6, key6, result6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) result6[0]).intern());
        zzcq property6 = new zzcq();
        property6.zza(7);
        zzh = builder6.withProperty(property6.zzb()).build();
        char[] chars7 = {};
        int key7 = ExpandableListView.getPackedPositionType(0L) + 38153;
        Object[] result7 = new Object[1];
        a(chars7, key7, result7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) result7[0]).intern());
        zzcq property7 = new zzcq();
        property7.zza(8);
        zzi = builder7.withProperty(property7.zzb()).build();
        // byteArrayToBitmap is still 1 here, so next is 70 and stored as 70. Since 70 is even, the
        // throw is not reached.
        int next = byteArrayToBitmap + 69;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        int zero = 2 % 2;
        // With the counter at 1, next is 30 and that is stored; parity is computed but not read.
        int next = deleteDirectoryFromInternalStoragedefault + 29;
        deleteImagesFromInternalStoragedefault = next % 128;
        int parity = next % 2;
        // The casts require a zzlo value and an ObjectEncoderContext; any other type fails with
        // ClassCastException here.
        zzlo record = (zzlo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes the characters with the given key through reflectively resolved helpers; the string goes to out[0].
    private static void a(char[] chars, int key, Object[] out) {
        // Every throwable from the reflective steps, checked or not, ends in rethrow$, so the
        // method needs no throws clause.
        try {
            int zero = 2 % 2;
            // The stub keeps the key in endPos and the cursor in cursorPos. The same object goes
            // to every reflective call, so those calls read and update the state through it.
            IMediaSessionStub stub = new IMediaSessionStub();
            stub.endPos = key;
            int length = chars.length;
            // The first pass stores 64-bit results here and the second pass narrows them to chars.
            long[] mixed = new long[length];
            stub.cursorPos = 0;
            while (stub.cursorPos < chars.length) {
                int next = $11 + 87;
                $10 = next % 128;
                int parity = next % 2;
                // The index is taken before the calls so that the result lands in the slot of the
                // character just transformed, even once the cursor has moved.
                int index = stub.cursorPos;
                char current = chars[stub.cursorPos];
                Throwable failure;
                failed: {
                    long transformed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = stub;
                        args[1] = stub;
                        args[0] = (int) current;
                        // A lookup by number. On null, the method is resolved from the seed,
                        // offset and count arguments with the parameter types (int, Object,
                        // Object), which match args.
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            // Color.rgb(0,0,0) is 0xFF000000, or -16777216, so the second argument
                            // is 1108. lastIndexOf on "" gives -1, so the third argument is 20.
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (17871
                                    - ExpandableListView.getPackedPositionGroup(0L)), -16776108 - Color.rgb(0, 0, 0),
                                    19 - TextUtils.lastIndexOf("", '0'), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // Invoking with a null target calls a static method; its boxed Long is
                        // unboxed here.
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Both parts of the mask are fixed, so every character's result is XORed with
                    // the same 64-bit value.
                    mixed[index] = transformed ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {stub, stub};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            // Color.green(0) is 0 and lastIndexOf gives -1, so the offset is 1230.
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569 - Color.green(0)),
                                    1229 - TextUtils.lastIndexOf("", '0'), KeyEvent.keyCodeFromString("") + 24,
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int nextRound = $10 + 67;
                    $11 = nextRound % 128;
                    int roundParity = nextRound % 2;
                    continue;
                }
                // Method.invoke wraps the target's exception in InvocationTargetException. The
                // cause is unwrapped so the caller sees the original exception, and a failure with
                // no cause is rethrown as it is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            char[] decoded = new char[length];
            stub.cursorPos = 0;
            // The cursor is reset and advanced by the same step method, so the second pass visits
            // the same slots as the first.
            while (stub.cursorPos < chars.length) {
                // Casting through int keeps only the low 16 bits of each long.
                decoded[stub.cursorPos] = (char) (int) mixed[stub.cursorPos];
                try {
                    Object[] args = {stub, stub};
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        // The shifted jump timeout is 0, getMaxVolume is 1.0 and complexToFraction
                        // of 0 is 0, so these arguments give the same 3569 and 1230 as the first
                        // pass's lookup.
                        char seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 3569);
                        float maxVolume = AudioTrack.getMaxVolume();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed,
                                1231 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 1371516197,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // The string has exactly as many characters as the input array.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Must run before any a() call; the static initialiser calls it first.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        c$s39$0 = 6151118741412543334L;
    }

    private zzhq() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and no
        // RuntimeException is ever returned. Callers write throw rethrow$(...) only to satisfy
        // flow analysis.
        throw (T) thrown;
    }
}
