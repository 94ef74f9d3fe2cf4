/*
 * A single shared Firebase ObjectEncoder whose static initializer builds four FieldDescriptor
 * constants, tagged 1 through 4. Each descriptor's name is a String that the private helper a
 * produces from a char array, an offset, a length and a rotation, written into a one-element out
 * array. Inside a, each char is shifted by the offset, passed through a method fetched via
 * MethodProvider, then the array is rotated and optionally reversed. Several static int fields act
 * as counters kept modulo 128. bitmapToByteArray sets the key that a passes on, so the initializer
 * calls it before the first call to a.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodProvider;
import runtime.RepeatState;

final class zzcp
        implements ObjectEncoder {
    /**
     * Key passed as the second argument to the per-character method that a invokes; set by
     * bitmapToByteArray.
     */
    private static int c$s14$0;
    /**
     * Byte table that $$c adds up, element by element, into the bytes of its result.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Counters that a updates during its loops; each new value is stored modulo 128, so it stays
     * in 0..127.
     */
    private static int $10;
    private static int $11;
    /**
     * Counters read and written by encode and by the static initializer, each kept modulo 128
     * after an addition.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * The single instance, created in the static initializer; the constructor is private, so no
     * other instance is made.
     */
    static final zzcp zza;
    /**
     * Field descriptors built once at class load, each carrying a zzae property with its own tag
     * (1 to 4).
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        $$b = 45;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Runs first so that c$s14$0 holds its key before the calls to a below read it.
        bitmapToByteArray();
        zza = new zzcp();
        char[] firstInput = {};
        // Each argument is a constant adjusted by a platform call; the ViewConfiguration values
        // shifted right by 16 drop to zero for any value under 65536.
        int firstOffset = 210 - Color.blue(0);
        int firstLength = 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int firstRotation = 3 - TextUtils.getOffsetAfter("", 0);
        Object[] firstResult;
        Object[] firstOut = firstResult = new Object[1];
        // firstResult and firstOut are the same array, so the string that a writes into slot 0 is
        // read back through firstOut on the next line.
        a(false, firstInput, firstOffset, firstLength, firstRotation, firstResult);
        // The decoded name is interned and used as the descriptor's field name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzae firstProperty = new zzae();
        // Tag 1 goes on this first descriptor; the later descriptors use 2, 3 and 4 in the same
        // pattern.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondInput = {};
        int secondOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 205;
        int secondLength = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
        int secondRotation = TextUtils.lastIndexOf("", '0', 0, 0) + 3;
        Object[] secondResult;
        Object[] secondOut = secondResult = new Object[1];
        a(true, secondInput, secondOffset, secondLength, secondRotation, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdInput = {};
        int thirdOffset = 208 - (ViewConfiguration.getEdgeSlop() >> 16);
        int thirdLength = 9 - TextUtils.indexOf("", "", 0, 0);
        int thirdRotation = 5 - View.combineMeasuredStates(0, 0);
        Object[] thirdResult;
        Object[] thirdOut = thirdResult = new Object[1];
        a(true, thirdInput, thirdOffset, thirdLength, thirdRotation, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthInput = {};
        int fourthOffset = 214 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Adds the sign of the uptime to 14: a positive elapsedRealtimeNanos gives a length of 15.
        int fourthLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14;
        int fourthRotation = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] fourthResult;
        Object[] fourthOut = fourthResult = new Object[1];
        a(false, fourthInput, fourthOffset, fourthLength, fourthRotation, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthOut[0]).intern());
        zzae fourthProperty = new zzae();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // With JalteZoSDKSecureFileStorageHelper at 1, the counter is 84 and 84 % 128 stores 84.
        int counter = JalteZoSDKSecureFileStorageHelper + 83;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzcp() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // With deleteDirectoryFromInternalStoragedefault at 0 the counter is 75, stored as 75 %
        // 128 = 75; 75 is odd, so the second path runs.
        int counter = deleteDirectoryFromInternalStoragedefault + 75;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            // The casts mean a value that is not a zzbk, or a context that is not an
            // ObjectEncoderContext, raises ClassCastException before anything else.
            zzbk message = (zzbk) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzbk message = (zzbk) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an encoded name into out[0]; rotation and reverse undo the stored character order.
    private static void a(boolean reverse, char[] input, int offset, int length, int rotation, Object[] out) {
        // Every Throwable raised inside, checked ones included, reaches the outer catch and leaves
        // through rethrow$ without being wrapped.
        try {
            int unused = 2 % 2;
            // startTime is the index tested by both loops and repeatCount holds the current input
            // char; the code here only resets startTime and never increments it directly.
            RepeatState state = new RepeatState();
            // Output buffer sized by length, so input must hold at least length chars or the read
            // below throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            state.startTime = 0;
            Throwable failure;
            decode: while (true) {
                if (state.startTime < length) {
                    state.repeatCount = input[state.startTime];
                    // Shifts the input char by the offset: input 5 with offset 210 gives char 215,
                    // which is then replaced by the result of the loaded method.
                    chars[state.startTime] = (char) (offset + state.repeatCount);
                    int index = state.startTime;
                    char current = chars[index];
                    int key = c$s14$0;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        // The method is looked up by a fixed id in a cache first; only on a miss
                        // is it loaded with the derived seed, offset and length.
                        Object method = MethodProvider.cachedMethod(1491260413);
                        if (method == null) {
                            char seed = (char) (3568 - TextUtils.indexOf("", '0', 0, 0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = MethodProvider.loadMethod(seed,
                                    1230 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    23 - TextUtils.lastIndexOf("", '0', 0, 0), 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // Called statically with the char as an int and the key; the Character it
                        // returns replaces chars[index].
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // The loop is left with failure set; the code after the loop unwraps and
                        // rethrows it.
                        failure = thrown;
                        break;
                    }
                    chars[index] = charValue;
                    try {
                        // The loaded method receives the same RepeatState twice.
                        Object[] args = {state, state};
                        Object method = MethodProvider.cachedMethod(716388514);
                        if (method == null) {
                            char seed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 55686);
                            int lookupOffset = 2350 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int lookupLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44;
                            byte nameIndex = (byte) ($$a[3] - 1);
                            byte nameBase = (byte) nameIndex;
                            method = MethodProvider.loadMethod(seed, lookupOffset, lookupLength, 955972656, false,
                                    $$c(nameIndex, nameBase, (byte) nameBase), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int counter = $10 + 87;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                // Rotates left by rotation places: "abcde" with rotation 2 becomes "cdeab". A
                // rotation larger than length gives a negative copy length and System.arraycopy
                // throws.
                if (rotation > 0) {
                    state.repeatMode = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // The first rotation chars from the copy move to the end of chars, and the
                    // rest shift to the front.
                    System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                    System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.startTime = 0;
                    while (state.startTime < length) {
                        int counter = $11 + 79;
                        $10 = counter % 128;
                        // The parity of the counter picks which branch fills reversed; with $11 at
                        // 1 the first counter is 80, even, so the else branch runs.
                        if (counter % 2 != 0) {
                            reversed[state.startTime] = chars[length - state.startTime >>> 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodProvider.cachedMethod(716388514);
                                if (method == null) {
                                    char seed = (char) (55686 - TextUtils.getTrimmedLength(""));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int lookupOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2349;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int lookupLength = (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45;
                                    byte nameIndex = (byte) ($$a[3] - 1);
                                    byte nameBase = (byte) nameIndex;
                                    method = MethodProvider.loadMethod(seed, lookupOffset, lookupLength, 955972656,
                                            false, $$c(nameIndex, nameBase, (byte) nameBase), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            // Reads from the far end, so the full loop reverses the array: "cdeab"
                            // becomes "baedc".
                            reversed[state.startTime] = chars[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodProvider.cachedMethod(716388514);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char seed = (char) (55686
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    int lookupOffset = TextUtils.getTrimmedLength("") + 2350;
                                    int lookupLength = 45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    byte nameIndex = (byte) ($$a[3] - 1);
                                    byte nameBase = (byte) nameIndex;
                                    method = MethodProvider.loadMethod(seed, lookupOffset, lookupLength, 955972656,
                                            false, $$c(nameIndex, nameBase, (byte) nameBase), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    // The reversed buffer replaces chars, so the String built below uses the
                    // reversed order.
                    chars = reversed;
                }
                // The result goes into out[0] because the method returns nothing.
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown when present and the throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void bitmapToByteArray() {
        // Sets the key that a reads for every character it maps.
        c$s14$0 = 2032332511;
    }

    private static String $$c(int start, short base, int count) {
        // The first byte written is 106 - base * 4; each later byte is the previous value plus the
        // next entry of $$a, starting after position 3 - start * 2.
        int value = 106 - base * 4;
        byte[] source = $$a;
        // count 0 gives a one-byte result holding just the first value.
        int size = count * 4 + 1;
        int position = 3 - start * 2;
        byte[] result = new byte[size];
        int written;
        if (source == null) {
            written = 0;
            value = position + size;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            if (++written == size) {
                // The hibyte constructor with 0 turns each byte into a char whose high byte is
                // zero.
                return new String(result, 0);
            }
            value = source[position] + value;
        }
    }

    /**
     * The cast to the type variable is erased, so the throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow$(...) and satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
