/*
 * Defines a single shared ObjectEncoder for zznx values together with seven field descriptors that
 * carry the tag numbers 1 through 7. Each descriptor's name comes from a(), which builds a string
 * at class-load time from the character table and key set by
 * deleteDirectoryFromInternalStoragedefault(). a() resolves every character through three
 * reflectively looked-up static methods. $$c supplies a method-name string for one of those
 * lookups, and rethrow$ lets any throwable escape a() unchecked. The static initializer fixes the
 * order: table and key first, then the singleton, then descriptors one to seven.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setShuffleModeEnabledRemoved;

final class zzho implements ObjectEncoder {
    /**
     * Character table that a() indexes at i2 plus the position; it is assigned only in
     * deleteDirectoryFromInternalStoragedefault(), so that method must run before any call to a().
     */
    private static char[] a$s2$0;
    /**
     * Key passed unchanged as the third argument of the second reflective call in a(), once for
     * every character.
     */
    private static long d$s3$0;
    /**
     * Byte table that $$c adds into its running value; it is non-null, so $$c never takes its null
     * branch.
     */
    private static final byte[] $$a = {};
    private static final int $$b = 241;
    /**
     * Counters that the methods update as a sum reduced modulo 128, keeping each value within
     * 0..127.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    private static int bitmapToByteArray = 0;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int byteArrayToBitmap = 1;
    /**
     * Shared instance; the private constructor leaves this as the only way to obtain the encoder.
     */
    static final zzho zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;

    @Override
    public final void encode(Object obj, Object obj2) {
        // Updates the counter pair and casts the arguments to the record type and the encoder
        // context.
        int i = 2 % 2;
        int i2 = bitmapToByteArray + 63;
        JalteZoSDKSecureFileStorageHelper = i2 % 128;
        int i3 = i2 % 2;
        zznx telemetryEvent2 = (zznx) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Must come first because every a() call below reads the table and key this sets.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzho();
        // Each descriptor follows the same pattern: a seed char, a length and a table offset are
        // each built from a constant adjusted by a platform call on fixed inputs, then passed to
        // a(), which returns the name in the one-slot array.
        char c = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length1 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 9;
        int argb = Color.argb(0, 0, 0, 0);
        Object[] strArr = new Object[1];
        a(c, length1, argb, strArr);
        // The name is interned before FieldDescriptor.builder uses it, so equal names share one
        // String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) strArr[0]).intern());
        zzbx protobufPropertyBuilder = new zzbx();
        // zza receives this descriptor's tag number, and zzb's result is attached with
        // withProperty before build(); tags run 1 to 7 across the seven descriptors.
        protobufPropertyBuilder.zza(1);
        zzb = builder.withProperty(protobufPropertyBuilder.zzb()).build();
        char c2 = (char) (502 - TextUtils.indexOf("", ""));
        int length2 = TextUtils.lastIndexOf("", '0') + 7;
        int offset2 = View.MeasureSpec.getMode(0) + 8;
        Object[] strArr2 = new Object[1];
        a(c2, length2, offset2, strArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) strArr2[0]).intern());
        zzbx protobufPropertyBuilder2 = new zzbx();
        protobufPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(protobufPropertyBuilder2.zzb()).build();
        char c3 = (char) (19312 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        int length3 = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int offset3 = ExpandableListView.getPackedPositionChild(0L) + 15;
        Object[] strArr3 = new Object[1];
        a(c3, length3, offset3, strArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) strArr3[0]).intern());
        zzbx protobufPropertyBuilder3 = new zzbx();
        protobufPropertyBuilder3.zza(3);
        zzd = builder3.withProperty(protobufPropertyBuilder3.zzb()).build();
        float pointLength = PointF.length(0.0f, 0.0f);
        char c4 = (char) (54108 - (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1));
        int length4 = 9 - KeyEvent.normalizeMetaState(0);
        int offset4 = 21 - KeyEvent.normalizeMetaState(0);
        Object[] strArr4 = new Object[1];
        a(c4, length4, offset4, strArr4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) strArr4[0]).intern());
        zzbx protobufPropertyBuilder4 = new zzbx();
        protobufPropertyBuilder4.zza(4);
        zze = builder4.withProperty(protobufPropertyBuilder4.zzb()).build();
        char c5 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length5 = 7 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        int offset5 = 30 - TextUtils.getCapsMode("", 0, 0);
        Object[] strArr5 = new Object[1];
        a(c5, length5, offset5, strArr5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) strArr5[0]).intern());
        zzbx protobufPropertyBuilder5 = new zzbx();
        protobufPropertyBuilder5.zza(5);
        zzf = builder5.withProperty(protobufPropertyBuilder5.zzb()).build();
        char c6 = (char) (229 - (android.os.Process.myPid() >> 22));
        int length6 = KeyEvent.keyCodeFromString("") + 14;
        int offset6 = TextUtils.lastIndexOf("", '0', 0) + 38;
        Object[] strArr6 = new Object[1];
        a(c6, length6, offset6, strArr6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) strArr6[0]).intern());
        zzbx protobufPropertyBuilder6 = new zzbx();
        protobufPropertyBuilder6.zza(6);
        zzg = builder6.withProperty(protobufPropertyBuilder6.zzb()).build();
        char c7 = (char) (46890 - TextUtils.indexOf("", '0', 0, 0));
        int length7 = 9 - (ViewConfiguration.getScrollBarSize() >> 8);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset7 = 52 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] strArr7 = new Object[1];
        a(c7, length7, offset7, strArr7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) strArr7[0]).intern());
        zzbx protobufPropertyBuilder7 = new zzbx();
        protobufPropertyBuilder7.zza(7);
        zzh = builder7.withProperty(protobufPropertyBuilder7.zzb()).build();
        // byteArrayToBitmap is declared above this block with the value 1, so i is 118 here; 118
        // is even and the throw branch is not taken.
        int i = byteArrayToBitmap + 117;
        deleteImagesFromInternalStoragedefault = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Private so that only the static initializer can create the shared instance in zza.
     */
    private zzho() {
    }

    /**
     * Sets up the table and key for a(); the static initializer calls it before the first a()
     * call.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        a$s2$0 = new char[]{};
        d$s3$0 = 104108377928462903L;
    }

    private static String $$c(int i, byte b, int i2) {
        // The running byte starts at i2*2+107, and b*4 gives the index of the last output byte, so
        // the result holds b*4+1 bytes.
        int i3 = i2 * 2 + 107;
        int i4 = b * 4;
        byte[] bArr = $$a;
        int i5 = i * 3 + 4;
        byte[] bArr2 = new byte[i4 + 1];
        int i6;
        // $$a is a non-null array, so execution goes to the else branch, which starts the output
        // index at 0 without shifting the read position or the running value.
        if (bArr == null) {
            i6 = 0;
            i5++;
            i3 = i4 + i3;
        } else {
            i6 = 0;
        }
        // Each pass writes the running value as a byte and then adds the next $$a entry; with
        // all-zero arguments, as a() passes, i4 is 0, so one byte is written and returned before
        // $$a is read.
        while (true) {
            bArr2[i6] = (byte) i3;
            if (i6 == i4) {
                // String(byte[], int) builds each char from the high byte 0 and the byte's low
                // eight bits.
                return new String(bArr2, 0);
            }
            i6++;
            byte b1 = bArr[i5];
            i5++;
            i3 += b1;
        }
    }

    // Builds a string of length i from the character table starting at i2, resolving each
    // character through reflectively looked-up methods, and stores it in objArr[0].
    private static void a(char c, int i, int i2, Object[] objArr) {
        try {
            int i3 = 2 % 2;
            // The loop index lives in shuffleEnabled on this object rather than in a local,
            // because the reflective step call below receives the object.
            setShuffleModeEnabledRemoved setshufflemodeenabledremoved = new setShuffleModeEnabledRemoved();
            long[] jArr = new long[i];
            setshufflemodeenabledremoved.shuffleEnabled = 0;
            Throwable e;
            while (true) {
                // The first pass fills jArr with one computed long for each of the i output
                // positions.
                if (setshufflemodeenabledremoved.shuffleEnabled < i) {
                    int i4 = $11 + 55;
                    $10 = i4 % 128;
                    int i5 = i4 % 2;
                    int index = setshufflemodeenabledremoved.shuffleEnabled;
                    // Reads from the table at offset i2; an offset plus length that runs past the
                    // table's end raises ArrayIndexOutOfBoundsException, which the outer catch
                    // passes on through rethrow$.
                    char tableChar = a$s2$0[i2 + index];
                    long charValue;
                    try {
                        Object[] args = {(int) tableChar};
                        // Asks for a method by int key; when that returns null, the second call
                        // supplies one from platform-derived arguments and the parameter type
                        // list.
                        Object method = onItemLoaded.bitmapToByteArray(1132670640);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ImageFormat.getBitsPerPixel(0)
                                    + 58576), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1218,
                                    ImageFormat.getBitsPerPixel(0) + 13, 1372252706, false, "", new Class[]{int.class});
                        }
                        // The first call maps the table character to a long, which becomes the
                        // first argument of the second call.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long j = index;
                    long j2 = d$s3$0;
                    long decoded;
                    try {
                        // The second call combines that long with the position, the key d$s3$0 and
                        // the seed c, so the same table character can give different results at
                        // different positions or seeds.
                        Object[] args = new Object[4];
                        args[3] = (int) c;
                        args[2] = j2;
                        args[1] = j;
                        args[0] = charValue;
                        Object method = onItemLoaded.bitmapToByteArray(617652916);
                        if (method == null) {
                            char c2 = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i6 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2907;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int i7 = 12 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c2, i6, i7, 916022822, false,
                                    $$c(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // Stored by position so that the second pass can narrow each value to a char.
                    jArr[index] = decoded;
                    try {
                        // Nothing in this method increments shuffleEnabled directly; the loop
                        // advances only through this call, which receives the counter object as
                        // both arguments.
                        Object[] args = {setshufflemodeenabledremoved, setshufflemodeenabledremoved};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            char c2 = (char) (58575 - (ViewConfiguration.getTouchSlop() >> 8));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c2,
                                    1219 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    int i6 = $11 + 11;
                    $10 = i6 % 128;
                    int i7 = i6 % 2;
                    continue;
                }
                // The second pass resets the shared counter and copies the values into a char
                // array, relying on the same step call to advance.
                char[] cArr = new char[i];
                setshufflemodeenabledremoved.shuffleEnabled = 0;
                while (true) {
                    if (setshufflemodeenabledremoved.shuffleEnabled >= i) {
                        objArr[0] = new String(cArr);
                        return;
                    }
                    // The long is cast to int and then to char, so only its low 16 bits survive.
                    cArr[setshufflemodeenabledremoved.shuffleEnabled] = (char) (int) jArr[setshufflemodeenabledremoved.shuffleEnabled];
                    try {
                        Object[] args = {setshufflemodeenabledremoved, setshufflemodeenabledremoved};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                    - View.resolveSize(0, 0)),
                                    1218 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    12 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    int i4 = $11 + 59;
                    $10 = i4 % 128;
                    int i5 = i4 % 2;
                }
                break;
            }
            // Reflective invoke wraps an exception thrown by the target in
            // InvocationTargetException, so the cause, when present, is rethrown instead of the
            // wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // Passes any throwable, checked or not, through rethrow$, so a() can throw without
            // declaring it.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow$(...) to end a path.
        throw (T) thrown;
    }
}
