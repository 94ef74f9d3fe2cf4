/*
 * Encodes an object through the Firebase ObjectEncoder interface, using one shared instance and
 * three field descriptors tagged 1, 2 and 3. The names of the descriptors are built at class load
 * by decodeString. It turns each input char into a long through a method looked up at run time in
 * MethodCache, masks that long with a key derived from xorKey and keeps the low 16 bits.
 * initXorKey must run before any decodeString call, and the static block calls them in that order.
 * The static counters are advanced with modulo-128 arithmetic as the methods run.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CharCursor;
import decoder.MethodCache;

final class zzci implements ObjectEncoder {
    /**
     * Set only by initXorKey. Each decoded long is XORed with this value combined with a fixed
     * constant, so it has to be set before decodeString runs.
     */
    private static long xorKey;
    private static int currentSlot;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static int stateB;
    private static int stateC;
    private static int stateA;
    private static int nextSlot;
    static final zzci zza;
    private static int stateD;

    static {
        currentSlot = 1;
        stateD = 1;
        stateC = currentSlot;
        // Must come before the decodeString calls below, because they read xorKey.
        zzci.initXorKey();
        // The single shared instance; with the private constructor, this is the only one created
        // in this class.
        zza = new zzci();
        char[] charArray = new char[]{};
        // Color.red(0) is 0, so someValue here is 50539. decodeString stores it as the cursor's
        // endPos.
        int someValue = 50539 - Color.red(0);
        Object[] decodedArray = new Object[1];
        zzci.decodeString(charArray, someValue, decodedArray);
        String decodedString = ((String) decodedArray[0]).intern();

        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(decodedString);
        zzae propertyBuilder1 = new zzae();
        // Passes 1 here, and 2 and 3 for the next two descriptors, so each descriptor gets a
        // distinct number.
        propertyBuilder1.zza(1);
        zzb = builder1.withProperty(propertyBuilder1.zzb()).build();

        char[] charArray2 = new char[]{};
        int arg2 = TextUtils.getOffsetBefore("", 0) + 191;
        Object[] decodedArray2 = new Object[1];
        zzci.decodeString(charArray2, arg2, decodedArray2);
        String decodedString2 = ((String) decodedArray2[0]).intern();

        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(decodedString2);
        zzae propertyBuilder2 = new zzae();
        propertyBuilder2.zza(2);
        zzc = builder2.withProperty(propertyBuilder2.zzb()).build();

        char[] charArray3 = new char[]{};
        int arg4 = View.resolveSizeAndState(0, 0, 0) + 14843;
        Object[] decodedArray3 = new Object[1];
        zzci.decodeString(charArray3, arg4, decodedArray3);
        String decodedString3 = ((String) decodedArray3[0]).intern();

        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(decodedString3);
        zzae propertyBuilder3 = new zzae();
        propertyBuilder3.zza(3);
        zzd = builder3.withProperty(propertyBuilder3.zzb()).build();

        // stateB is not assigned before this point, so it is 0 and localError is 115. stateD
        // becomes 115, and since 115 is odd the throwing branch is skipped.
        int localError = stateB + 115;
        stateD = localError % 128;
        if (localError % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initXorKey() {
        xorKey = -7676069198564430233L;
    }

    @Override
    public final void encode(Object object, Object encoder) {
        int localError = 2 % 2;
        // stateA is never assigned in this class, so stateValue is 97 and stateC becomes 97.
        int stateValue = stateA + 97;
        stateC = stateValue % 128;
        int parity = stateValue % 2;
        // These casts throw ClassCastException unless the caller passes a zzbf and an
        // ObjectEncoderContext.
        zzbf stub = (zzbf) object;
        ObjectEncoderContext encoderCtx = (ObjectEncoderContext) encoder;
        throw null;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char[] source, int someValue, Object[] result) {
        // Every failure, checked or unchecked, leaves through sneakyRethrow, so the method needs
        // no throws clause.
        try {
            int stateValue = 2 % 2;
            CharCursor stub = new CharCursor();
            // The reflected helpers receive the whole cursor, so they read endPos and cursorPos
            // from it directly.
            stub.endPos = someValue;
            int length = source.length;
            long[] tempArray4 = new long[length];
            stub.cursorPos = 0;

            int someValue2 = currentSlot + 47;
            nextSlot = someValue2 % 128;
            stateValue = someValue2 % 2;

            while (stub.cursorPos < source.length) {
                // The index is saved before the calls, because the second reflected call in this
                // loop can change cursorPos.
                int localError = stub.cursorPos;
                char currentChar = source[stub.cursorPos];
                long localLong;
                try {
                    Object[] arrayObj = new Object[3];
                    arrayObj[2] = stub;
                    arrayObj[1] = stub;
                    arrayObj[0] = (int) currentChar;
                    // The method is cached by id. resolve runs only on a cache miss, with
                    // arguments built from Android calls that return fixed values for these
                    // inputs.
                    Object localMethod3 = MethodCache.get(-1473744609);
                    if (localMethod3 == null) {
                        localMethod3 = MethodCache.resolve((char) (Gravity.getAbsoluteGravity(0, 0) + 17871),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1108,
                                19 - TextUtils.lastIndexOf("", '0'), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    localLong = (Long) ((Method) localMethod3).invoke(null, arrayObj);
                } catch (Throwable invokeError) {
                    // Reflection wraps the target's exception. Rethrowing the cause surfaces the
                    // original error, and the wrapper itself is rethrown only when it has no
                    // cause.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }

                // The value applied is xorKey XORed with a second constant, not xorKey alone.
                tempArray4[localError] = localLong ^ (xorKey ^ 0x7DF3D14AD44DEF89L);

                try {
                    Object[] arrayObj2 = new Object[2];
                    arrayObj2[0] = stub;
                    arrayObj2[1] = stub;
                    // Nothing else in this loop changes cursorPos, so the loop ends only if this
                    // call moves it forward.
                    Object localMethod = MethodCache.get(1140222391);
                    if (localMethod == null) {
                        long currentTime = SystemClock.currentThreadTimeMillis();
                        localMethod = MethodCache.resolve(
                                (char) ((currentTime < -1L ? -1 : (currentTime == -1L ? 0 : 1)) + 3568),
                                1229 - TextUtils.indexOf("", '0'), 24 - ExpandableListView.getPackedPositionGroup(0L),
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) localMethod).invoke(null, arrayObj2);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }

            char[] charArray = new char[length];
            stub.cursorPos = 0;

            while (stub.cursorPos < source.length) {
                int someValue4 = nextSlot + 125;
                currentSlot = someValue4 % 128;
                stateValue = someValue4 % 2;
                // The cast keeps only the low 16 bits of each long; for example 0x10041 becomes
                // the char 0x0041.
                charArray[stub.cursorPos] = (char) tempArray4[stub.cursorPos];

                try {
                    Object[] args = new Object[2];
                    args[0] = stub;
                    args[1] = stub;
                    Object localMethod2 = MethodCache.get(1140222391);
                    if (localMethod2 == null) {
                        localMethod2 = MethodCache.resolve((char) (Color.blue(0) + 3569),
                                AndroidCharacter.getMirror('0') + 1182, TextUtils.indexOf("", '0') + 25,
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) localMethod2).invoke(null, args);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }

            result[0] = new String(charArray);
        } catch (Throwable error) {
            throw zzci.sneakyRethrow(error);
        }
    }

    /**
     * Type erasure makes this cast a no-op, so any Throwable, including checked ones, is thrown
     * undeclared. The RuntimeException return type only lets callers write "throw
     * sneakyRethrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private zzci() {
    }
}
