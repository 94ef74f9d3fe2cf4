/*
 * Builds a single shared ObjectEncoder for zzme values and, while the class loads, creates two
 * field descriptors tagged with property numbers 1 and 2. Their names come from a, which
 * transforms a char array with the key in a$s20$0, then rewrites each character through methods
 * looked up with onItemLoaded and invoked by reflection. Because a reads the key,
 * deleteDirectoryFromInternalStoragedefault must run first, which the static block does. Several
 * static counters are advanced modulo 128 as calls happen. encode throws on both of its branches.
 */
package com.google.android.gms.internal.mlkit_common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setCaptioningEnabled;

final class zzgd implements ObjectEncoder {
    /**
     * Key read by a; stays zero until deleteDirectoryFromInternalStoragedefault sets it.
     */
    private static long a$s20$0;
    /**
     * Source bytes for $$c; empty, so $$c can only be given lengths that never read from it.
     */
    private static final byte[] $$a = new byte[]{};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    static final zzgd zza;

    static {
        $$b = 207;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        // Must come before the calls to a below, or a would work with a zero key.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzgd();
        char[] firstNameChars = {};
        int firstOffset = TextUtils.getTrimmedLength("");
        Object[] firstResult = new Object[1];
        a(firstNameChars, firstOffset, firstResult);
        // The name is read from slot 0 of the result array that a fills and is then interned.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        // Property tag 1 is attached to this descriptor, and tag 2 to the second one.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondNameChars = {};
        int secondOffset = KeyEvent.getMaxKeyCode() >> 16;
        Object[] secondResult = new Object[1];
        a(secondNameChars, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // Starting from byteArrayToBitmap = 1 this gives 78, and 78 % 128 stores 78 in
        // bitmapToByteArray.
        int counter = byteArrayToBitmap + 77;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // On the first call 1 + 95 = 96, 96 % 128 is 96 and 96 % 2 is 0, so control takes the
        // branch at the second cast pair.
        int counter = JalteZoSDKSecureFileStorageHelper + 95;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            zzme value = (zzme) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        zzme value = (zzme) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated string into objArr[0].
    private static void a(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            setCaptioningEnabled setcaptioningenabled = new setCaptioningEnabled();
            // The first four characters of the result act as a repeating block: every later
            // character is XORed with the one at b % 4, and the block is dropped at the end.
            char[] charArray = setCaptioningEnabled.byteArrayToBitmap(a$s20$0 ^ 0x8adcf6a32406767L, cArr, i);
            setcaptioningenabled.b = 4;
            int i3 = $11 + 105;
            $10 = i3 % 128;
            int parity = i3 % 2;
            while (setcaptioningenabled.b < charArray.length) {
                // c holds the position within the output, four less than b.
                setcaptioningenabled.c = setcaptioningenabled.b - 4;
                int index = setcaptioningenabled.b;
                long mixed = charArray[setcaptioningenabled.b] ^ charArray[setcaptioningenabled.b % 4];
                long offset = setcaptioningenabled.c;
                long key = a$s20$0;
                Throwable failure;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // A cached Method is looked up by id; only if none is found is it
                        // resolved, with arguments built from platform calls and a one-character
                        // name from $$c.
                        Object method = onItemLoaded.bitmapToByteArray(34959550);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char first = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 33041);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int second = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3671;
                            int third = 18 - TextUtils.indexOf("", "", 0, 0);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, 274510892,
                                    false, $$c(zero, same, (byte) (same + 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The returned character overwrites the character it was derived from.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                    charArray[index] = decoded;
                    try {
                        // Nothing in this method changes b after it is set to 4, so the loop ends
                        // only if this call moves b forward.
                        Object[] args = {setcaptioningenabled, setcaptioningenabled};
                        Object method = onItemLoaded.bitmapToByteArray(-568788433);
                        if (method == null) {
                            char first = (char) (41333 - ExpandableListView.getPackedPositionChild(0L));
                            int second = View.getDefaultSize(0, 0) + 3107;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int third = 46 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, -867090755,
                                    false, $$c(zero, same, (byte) same), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                    int i4 = $10 + 117;
                    $11 = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // Method.invoke wraps exceptions in InvocationTargetException; unwrapping rethrows
                // the original error to the caller.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // If the transformed array had fewer than four characters, the count would be negative
            // and the String constructor would throw.
            objArr[0] = new String(charArray, 4, charArray.length - 4);
        } catch (Throwable th) {
            // Lets checked throwables escape; during static initialization this makes class
            // loading fail.
            throw rethrow$(th);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        a$s20$0 = 5577802174589454175L;
    }

    /**
     * Private, so zza is the only instance this class creates.
     */
    private zzgd() {
    }

    /**
     * Returns a string of b * 4 + 1 bytes. The first byte is i2 + 112, and each later byte adds
     * the next $$a entry, starting at index 4 - 2 * i. With b = 0, as in both calls here, the
     * length is 1 and the method returns before reading $$a.
     */
    private static String $$c(byte b, int i, int i2) {
        int i3 = i2 + 112;
        int i4 = b * 4 + 1;
        byte[] bArr = $$a;
        int i5 = 3 - i * 2;
        byte[] bArr2 = new byte[i4];
        int i6;
        if (bArr == null) {
            i6 = 0;
            i3 = i5 + i4;
        } else {
            i6 = 0;
        }
        while (true) {
            i5++;
            int i7 = i6 + 1;
            bArr2[i6] = (byte) i3;
            if (i7 == i4) {
                // The high-byte constructor with 0 turns each byte into a char whose top 8 bits
                // are zero.
                return new String(bArr2, 0);
            }
            byte next = bArr[i5];
            i6 = i7;
            i3 = next + i3;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged; the
        // declared return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
