/*
 * Provides one shared ObjectEncoder instance and four FieldDescriptor constants. The static
 * initializer builds each descriptor from a name string that the private routine a rebuilds from a
 * char array and an integer key, and attaches a zzcq-built property given the tag 1, 2, 3 or 4. It
 * sets the mask c$s39$0 first, because a reads that mask for every character. Inside a, one
 * IMediaSessionStub object carries the key and a shared cursor through reflectively resolved
 * methods over two passes. The $10, $11 and similar int fields are rewritten modulo 128 as a side
 * effect of each call.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import o.onItemLoaded;

final class zzhg implements ObjectEncoder {
    private static int $10 = 0;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int bitmapToByteArray = 0;
    private static long c$s39$0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    /**
     * The single instance handed out to callers; the constructor is private, so no other instance
     * is created.
     */
    static final zzhg zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static int byteArrayToBitmap;

    static {
        // Must run before any call to a, since a XORs every decoded value with c$s39$0, which
        // would otherwise still hold its default zero.
        deleteImagesFromInternalStoragedefault();
        zza = new zzhg();

        char[] obfuscatedChars = new char[]{
                '\u25f5', '\u98c7', '\u5f90', '\u1266', '\ud13a', '\u97f0', '\u4acc', '\u098c', '\ucc51', '\u8302',
                '\u41e1', '\u04b6', '\ufb8d', '\ube42', '\u7d14', '\u33cb', '\uf6a3', '\ub57e', '\u6863', '\u2f05',
                '\ueddd', '\ua0ab', '\u6766'
        };
        float unusedFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) returns 0.0F, so the three-way comparison yields 0 and the
        // key is 48437.
        int decryptKey = (unusedFloat > 0.0F ? 1 : (unusedFloat == 0.0F ? 0 : -1)) + 48437;
        Object[] resultArray = new Object[1];
        a(obfuscatedChars, decryptKey, resultArray);
        // The decoded name is interned before it becomes the descriptor name.
        FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder(((String) resultArray[0]).intern());
        zzcq propertyBuilder1 = new zzcq();
        // Tag 1 marks this first descriptor; the later blocks pass 2, 3 and 4 in the same way.
        propertyBuilder1.zza(1);
        zzb = fieldBuilder.withProperty(propertyBuilder1.zzb()).build();

        char[] obfuscatedChars2 = new char[]{
                '\u25f5', '\u53dc', '\uc9a7', '\u477c', '\ufd4d', '\u6b34', '\ue0fc', '\u1ec1', '\u949b'
        };
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so the key is 30252 +
        // 1 = 30253.
        int decryptKey2 = 30252 - TextUtils.indexOf("", '0', 0);
        Object[] resultArray2 = new Object[1];
        a(obfuscatedChars2, decryptKey2, resultArray2);
        FieldDescriptor.Builder fieldBuilder2 = FieldDescriptor.builder(((String) resultArray2[0]).intern());
        zzcq propertyBuilder2 = new zzcq();
        propertyBuilder2.zza(2);
        zzc = fieldBuilder2.withProperty(propertyBuilder2.zzb()).build();

        char[] obfuscatedChars3 = new char[]{
                '\u25f8', '\u3bc4', '\u1992', '\u7f4e', '\u5d0b', '\ub2d9', '\u909d', '\uf645', '\ud43b',
                '\u35c9', '\u0b8a', '\u696a', '\u4f2f', '\uaceb', '\u82b9'
        };
        // The same -1 from the empty-string search makes this key 7741.
        int decryptKey3 = 7740 - TextUtils.indexOf("", '0', 0);
        Object[] resultArray3 = new Object[1];
        a(obfuscatedChars3, decryptKey3, resultArray3);
        FieldDescriptor.Builder fieldBuilder3 = FieldDescriptor.builder(((String) resultArray3[0]).intern());
        zzcq propertyBuilder3 = new zzcq();
        propertyBuilder3.zza(3);
        zzd = fieldBuilder3.withProperty(propertyBuilder3.zzb()).build();

        char[] obfuscatedChars4 = new char[]{
                '\u25f3', '\u34eb', '\u07dc', '\u16c6', '\u61ab', '\u7081', '\u43ab', '\u5261', '\uad52',
                '\ubc4e', '\u8f3d'
        };
        // The shift by 16 yields 0 for any scroll delay below 65536, which leaves the key at 4373.
        int decryptKey4 = 4373 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] resultArray4 = new Object[1];
        a(obfuscatedChars4, decryptKey4, resultArray4);
        FieldDescriptor.Builder fieldBuilder4 = FieldDescriptor.builder(((String) resultArray4[0]).intern());
        zzcq propertyBuilder4 = new zzcq();
        propertyBuilder4.zza(4);
        zze = fieldBuilder4.withProperty(propertyBuilder4.zzb()).build();

        int tempE = JalteZoSDKSecureFileStorageHelper + 47;
        // Keeping the sum modulo 128 holds the counter in 0..127; with its start value of 1 the
        // result is 48.
        byteArrayToBitmap = tempE % 128;
        int placeholderE = tempE % 2;
    }

    @Override
    public final void encode(Object object, Object context) {
        int tempA = 2;
        int placeholderA = tempA % 2;

        int tempB = bitmapToByteArray + 7;
        // With bitmapToByteArray at 0 this stores 7; the counter update happens on every call,
        // before the casts.
        deleteImagesFromInternalStoragedefault = tempB % 128;
        int placeholderB = tempB % 2;

        // The casts raise ClassCastException if the arguments are not a zzle and an
        // ObjectEncoderContext.
        zzle message = (zzle) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes the encoded characters with the given key and stores the resulting string in resultArray[0].
    private static void a(char[] encodedChars, int key, Object[] resultArray) {
        try {
            int placeholderStart = 2 % 2;
            // The key goes into field e and the cursor into field c; both reflective calls receive
            // this object and read or advance it.
            IMediaSessionStub session = new IMediaSessionStub();
            session.e = key;
            // Intermediate values are kept as longs, one per input character, until the second
            // pass narrows them.
            long[] processedChars = new long[encodedChars.length];

            session.c = 0;
            int tempA = $10 + 3;
            $11 = tempA % 128;
            int placeholderA = tempA % 2;

            // The loop body never increments session.c itself, so the loop only moves forward
            // because of the invoked methods.
            while (session.c < encodedChars.length) {
                int index = session.c;
                char obfuscatedChar = encodedChars[session.c];
                long decrypted = 0;

                try {
                    Object[] args = new Object[]{(int) obfuscatedChar, session, session};
                    long processKey = -1473744609;
                    // A cached Method is looked up by numeric id first; only when that returns
                    // null is it resolved by name "d" with parameter types (int, Object, Object).
                    Object method = onItemLoaded.bitmapToByteArray((int) processKey);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (17870 - TextUtils.indexOf("", '0', 0, 0)),
                                (int) (1109 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))),
                                (int) (20 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                (int) (-1168001651), false, "d", new Class[]{int.class, Object.class, Object.class}
                        );
                    }
                    // The reflective result is unboxed as a Long, so a null result would fail
                    // here.
                    decrypted = (Long) ((Method) method).invoke(null, args);

                } catch (Throwable throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause passes the original
                    // exception on.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                // The index is read before the call, so the result is stored at the position being
                // processed even if the call moves session.c.
                processedChars[index] = decrypted ^ (0x7df3d14ad44def89L ^ c$s39$0);

                try {
                    Object[] args2 = new Object[]{session, session};
                    long processKey2 = 1140222391;
                    // Method "b", with the signature (Object, Object), is resolved the same way
                    // and is called after each character to move the cursor.
                    Object method2 = onItemLoaded.bitmapToByteArray((int) processKey2);
                    if (method2 == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method2 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (3569 + KeyEvent.normalizeMetaState(0)),
                                (int) (1230 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1))),
                                (int) (24 + android.text.TextUtils.indexOf("", "", 0)),
                                (int) (1371516197), false, "b", new Class[]{Object.class, Object.class}
                        );
                    }
                    ((Method) method2).invoke(null, args2);

                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            char[] finalChars = new char[encodedChars.length];
            // The cursor is reset so that the second pass again starts at index 0, using the same
            // advancing method as the first pass.
            session.c = 0;
            while (session.c < encodedChars.length) {
                int tempC = $11 + 91;
                $10 = tempC % 128;
                int placeholderC = tempC % 2;

                // The narrowing cast keeps only the low 16 bits of each long as the output
                // character.
                finalChars[session.c] = (char) (processedChars[session.c]);

                try {
                    Object[] args3 = new Object[]{session, session};
                    long processKey3 = 1140222391;
                    Object method3 = onItemLoaded.bitmapToByteArray((int) processKey3);
                    if (method3 == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method3 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (3568 + (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1))),
                                (int) (1230 + Color.blue(0)),
                                (int) (24 - View.resolveSize(0, 0)),
                                (int) (1371516197), false, "b", new Class[]{Object.class, Object.class}
                        );
                    }
                    ((Method) method3).invoke(null, args3);

                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            // An empty input array produces an empty string, because neither loop body runs.
            String resultString = new String(finalChars);
            int tempD = $11 + 31;
            $10 = tempD % 128;
            if (tempD % 2 != 0) {
                int impossible = 2 / 0;
                resultArray[0] = resultString;
            } else {
                resultArray[0] = resultString;
            }
        } catch (Throwable thrown) {
            // rethrow$ lets a checked Throwable leave a method that declares none; the throw
            // keyword here only satisfies the compiler, since rethrow$ never returns.
            throw rethrow$(thrown);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        // This 64-bit mask is combined with a fixed constant in a to XOR every decoded value.
        c$s39$0 = -775721474241410539L;
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzhg() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes unchanged, checked or not.
        throw (T) thrown;
    }
}
