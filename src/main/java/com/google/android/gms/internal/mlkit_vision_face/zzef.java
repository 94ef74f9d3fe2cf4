/*
 * Builds five FieldDescriptor constants, each named by a string that the private routine a
 * assembles from character data and numeric parameters, and each tagged with a zzcq property
 * numbered 1 to 5, alongside one shared encoder instance zza. The static initializer must call
 * byteArrayToBitmap before any call to a, because a passes the seed it sets into a per-character
 * transform. a reaches its helpers through MethodCache lookups and reflective static invocation,
 * and it rethrows the underlying cause of any reflective failure. encode casts its arguments to
 * zzde and ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzef implements ObjectEncoder {
    /**
     * Seed passed as the second argument to the per-character helper in a; it is written by
     * byteArrayToBitmap during class initialization.
     */
    private static int c$s14$0;
    /**
     * Byte table that $$c adds into its running key, one entry for each output byte after the
     * first.
     */
    private static final byte[] $$a = new byte[0];
    private static final int $$b = 205;
    /**
     * Counters updated inside a as (other counter + constant) % 128, which keeps each value in
     * 0..127.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * Counters of the same kind, updated by the static initializer and by encode.
     */
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int byteArrayToBitmap = 1;
    private static int bitmapToByteArray = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    /**
     * The constructor is private, so this is the only instance this class creates.
     */
    static final zzef zza;
    /**
     * zzb through zzf carry properties built from zzcq values 1 through 5, in that order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    // Decodes the encoded characters and stores the resulting string in outResult[0].
    private static void a(boolean z, char[] encodedChars, int keyOffset, int keyLength, int shift, Object[] outResult) {
        try {
            int i2 = 2 % 2;
            // CipherState holds the loop index in startTime, the current raw char in repeatCount
            // and the rotation amount in repeatMode. The loop body never increments startTime
            // itself, so progress depends on the helper invoked with decryptorObj.
            CipherState decryptorObj = new CipherState();
            char[] decodedBuffer = new char[keyLength];
            decryptorObj.startTime = 0;
            while (decryptorObj.startTime < keyLength) {
                int i = $11 + 13;
                $10 = i % 128;
                int i3 = i % 2;
                decryptorObj.repeatCount = encodedChars[decryptorObj.startTime];
                // Each char starts as keyOffset plus the raw char, for example 159 + 5 = 164,
                // before the reflective transform replaces it.
                decodedBuffer[decryptorObj.startTime] = (char) (keyOffset + decryptorObj.repeatCount);
                int index = decryptorObj.startTime;
                char targetChar = decodedBuffer[index];
                int seed = c$s14$0;
                try {
                    Object[] args1 = new Object[2];
                    args1[1] = Integer.valueOf(seed);
                    args1[0] = Integer.valueOf(targetChar);
                    // The cached Method is looked up by key and resolved only on a miss, with
                    // (int, int) parameter types.
                    Object field = MethodCache.get(1491260413);
                    if (field == null) {
                        char key1 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3569);
                        int len1 = 1230 + View.MeasureSpec.makeMeasureSpec(0, 0);
                        long timeout1 = ViewConfiguration.getZoomControlsTimeout();
                        field = MethodCache.resolve(key1, len1,
                                25 - (timeout1 < 0L ? -1 : (timeout1 == 0L ? 0 : 1)), 1252726639, false, "", new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    // Static invocation uses a null receiver, and the result is a boxed Character.
                    Object charResult = ((Method) field).invoke(null, args1);
                    decodedBuffer[index] = ((Character) charResult).charValue();
                } catch (Throwable th2) {
                    // Reflective invoke wraps the callee's exception, so rethrowing the cause
                    // surfaces the real failure. With no cause, the wrapper itself is rethrown.
                    Throwable target2 = th2.getCause();
                    if (target2 != null) {
                        throw target2;
                    }
                    throw th2;
                }
                try {
                    Object[] args3 = new Object[]{decryptorObj, decryptorObj};
                    Object result = MethodCache.get(716388514);
                    if (result == null) {
                        char key2 = (char) (View.resolveSize(0, 0) + 55686);
                        int len2 = 2350 - ExpandableListView.getPackedPositionGroup(0L);
                        int len3 = 45 + View.resolveSize(0, 0);
                        byte mode1 = (byte) 0;
                        byte mode2 = (byte) mode1;
                        result = MethodCache.resolve(key2, len2, len3, 955972656, false, $$c(mode1, mode2, (byte) mode2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) result).invoke(null, args3);
                } catch (Throwable th) {
                    Throwable target = th.getCause();
                    if (target != null) {
                        throw target;
                    }
                    throw th;
                }
            }
            // Rotates left by shift: with keyLength 10 and shift 8, chars 0..7 move to positions
            // 2..9 and chars 8..9 move to 0..1. A shift larger than keyLength makes arraycopy
            // throw IndexOutOfBoundsException.
            if (shift > 0) {
                decryptorObj.repeatMode = shift;
                char[] decodedChars = new char[keyLength];
                System.arraycopy(decodedBuffer, 0, decodedChars, 0, keyLength);
                System.arraycopy(decodedChars, 0, decodedBuffer, keyLength - decryptorObj.repeatMode, decryptorObj.repeatMode);
                System.arraycopy(decodedChars, decryptorObj.repeatMode, decodedBuffer, 0, keyLength - decryptorObj.repeatMode);
            }
            // Reverses the buffer so that output k takes input keyLength-1-k. Every call in the
            // static initializer passes false, so this branch does not run from there.
            if (z) {
                int i4 = $10 + 115;
                $11 = i4 % 128;
                int i5 = i4 % 2;
                char[] decodedChars = new char[keyLength];
                decryptorObj.startTime = 0;
                while (decryptorObj.startTime < keyLength) {
                    decodedChars[decryptorObj.startTime] = decodedBuffer[(keyLength - decryptorObj.startTime) - 1];
                    try {
                        Object[] args = new Object[]{decryptorObj, decryptorObj};
                        Object result = MethodCache.get(716388514);
                        if (result == null) {
                            char key3 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 55686);
                            long timeout2 = ViewConfiguration.getZoomControlsTimeout();
                            int len4 = 2349 + (timeout2 < 0L ? -1 : (timeout2 == 0L ? 0 : 1));
                            int len5 = 46 + MotionEvent.axisFromString("");
                            byte mode3 = (byte) 0;
                            byte mode4 = (byte) mode3;
                            result = MethodCache.resolve(key3, len4, len5, 955972656, false, $$c(mode3, mode4, (byte) mode4), new Class[]{Object.class, Object.class});
                        }
                        ((Method) result).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable target = th.getCause();
                        if (target != null) {
                            throw target;
                        }
                        throw th;
                    }
                }
                decodedBuffer = decodedChars;
            }
            // The method is void, so the string is handed back through the caller's one-element
            // array.
            outResult[0] = new String(decodedBuffer);
        } catch (Throwable th2) {
            // rethrowUnchecked lets checked Throwables escape without a throws clause.
            throw rethrowUnchecked(th2);
        }
    }

    static {
        // Must come first so that c$s14$0 is set before any call to a reads it.
        byteArrayToBitmap();
        zza = new zzef();

        char[] cipherChars = {};
        int keyOffset = 159 - (ViewConfiguration.getLongPressTimeout() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // This is 10 minus the sign of uptimeMillis, so it is 9 while uptime is positive.
        // Color.alpha(0) is 0, so shift is 8.
        int keyLength = 10 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1));
        int shift = 8 - Color.alpha(0);
        Object[] outResult = new Object[1];
        a(false, cipherChars, keyOffset, keyLength, shift, outResult);
        // The decoded name is interned, and the zzcq configured with 1 supplies the descriptor's
        // property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) outResult[0]).intern());
        zzcq property = new zzcq();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();

        char[] cipherChars2 = {};
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int keyOffset2 = 155 - (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1));
        // getTrimmedLength("") is 0, so keyLength2 is 10.
        int keyLength2 = TextUtils.getTrimmedLength("") + 10;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int shift2 = 3 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1));
        Object[] outResult2 = new Object[1];
        a(false, cipherChars2, keyOffset2, keyLength2, shift2, outResult2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) outResult2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        char[] cipherChars3 = {};
        int keyOffset3 = 164 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        // Color.green(0) is 0, so keyLength3 is 13.
        int keyLength3 = 13 - Color.green(0);
        int shift3 = 2 - (android.os.Process.myPid() >> 22);
        Object[] outResult3 = new Object[1];
        a(false, cipherChars3, keyOffset3, keyLength3, shift3, outResult3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) outResult3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        char[] cipherChars4 = {};
        // lastIndexOf on an empty sequence finds nothing and returns -1, so keyOffset4 is 165 and
        // shift4 below is 11.
        int keyOffset4 = 166 + TextUtils.lastIndexOf("", '0');
        int keyLength4 = 13 - TextUtils.getOffsetBefore("", 0);
        int shift4 = 12 + TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] outResult4 = new Object[1];
        a(false, cipherChars4, keyOffset4, keyLength4, shift4, outResult4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) outResult4[0]).intern());
        zzcq property4 = new zzcq();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();

        char[] cipherChars5 = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) yields 0.0, whose sign is 0, so keyOffset5 is 167. shift5
        // is 1 - (-1) = 2.
        int keyOffset5 = 167 + (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1));
        int keyLength5 = 7 + (ViewConfiguration.getEdgeSlop() >> 16);
        int shift5 = 1 - TextUtils.lastIndexOf("", '0', 0);
        Object[] outResult5 = new Object[1];
        a(false, cipherChars5, keyOffset5, keyLength5, shift5, outResult5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) outResult5[0]).intern());
        zzcq property5 = new zzcq();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();

        // Same modulo-128 counter update as in a.
        int next = deleteImagesFromInternalStoragedefault + 59;
        bitmapToByteArray = next % 128;
        int i = next % 2;
    }

    private zzef() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        // Counter update with the same modulo-128 pattern as in a.
        deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 25) % 128;
        int i2 = (byteArrayToBitmap + 25) % 2;
        // An argument of any other type fails here with ClassCastException.
        zzde faceModelData = (zzde) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static void byteArrayToBitmap() {
        // The seed read by a for every decoded character.
        c$s14$0 = 2032332428;
    }

    private static String $$c(short size, byte typeFlag, int length) {
        byte[] position;
        // The first output byte is 106 + 4*typeFlag. Each following byte adds $$a[keyIndex],
        // starting at index 4 - 2*size.
        int key = 106 + (typeFlag * 4);
        int keyIndex = 4 - (size * 2);
        // The array holds length*2+1 bytes. With all arguments zero, as every caller here passes,
        // it holds one byte, so the loop returns after its first write without reading $$a.
        byte[] byteArray = new byte[(length * 2) + 1];
        int arrayIndex = 0;
        position = $$a;
        // $$a is a non-null final field, so this branch does not run.
        if (position == null) {
            arrayIndex = 0;
            key = keyIndex + byteArray.length;
            keyIndex += 1;
        }
        while (true) {
            byteArray[arrayIndex] = (byte) key;
            arrayIndex++;

            if (arrayIndex == byteArray.length) {
                // The deprecated hibyte constructor makes each char (0 << 8) | (b & 0xff), so each
                // byte becomes a char in 0..255.
                return new String(byteArray, 0);
            }

            key += position[keyIndex];
            keyIndex++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown unchanged. The RuntimeException
        // return type lets callers write throw rethrowUnchecked(...) to satisfy flow analysis.
        throw (T) th;
    }
}
