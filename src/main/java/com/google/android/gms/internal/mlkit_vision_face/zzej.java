/*
 * Encodes a zzdl value into a Firebase encoders ObjectEncoderContext as six named fields. The
 * static initializer first sets the seed read by a(), then builds the shared instance zza and six
 * FieldDescriptor constants. Each descriptor is named by a string that a() assembles from
 * character data, an offset, a length and a rotation, and carries a property built with a distinct
 * number from 1 to 6. encode adds the descriptors in a fixed order with values read from the zzdl.
 * a() reaches its per-character helpers through MethodCache and reflection. Several static
 * counters are stepped modulo 128 along the way.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

final class zzej implements ObjectEncoder {
    /**
     * Seed passed as the second argument of the per-character transform in a(). It must be set
     * before the first a() call.
     */
    private static int c$s14$0;
    /**
     * Byte table indexed by $$c. With the arguments passed in this class, $$c returns before it
     * reads any entry.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Counters stepped inside a(). $10 is written only in the static block, so it stays 0.
     */
    private static int $10;
    private static int $11;
    /**
     * bitmapToByteArray and deleteDirectoryFromInternalStoragedefault are written only by the
     * static block and encode. Their parity decides whether encode reaches its throw.
     */
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Shared encoder instance. It is the only instance, because the constructor is private.
     */
    static final zzej zza;
    /**
     * Field descriptors zzb through zzg, added by encode in this declaration order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    static {
        $$b = 76;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Runs before any a() call, because a() reads c$s14$0 for every character it produces.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzej();
        char[] charsB = {};
        int offsetB = 285 - (byte) KeyEvent.getModifierMetaStateMask();
        // TextUtils.getOffsetBefore("", 0) returns 0 here, so lengthB is 9.
        int lengthB = TextUtils.getOffsetBefore("", 0) + 9;
        // The shift yields 0 whenever the timeout is below 65536 ms, giving a rotation of 1.
        int rotationB = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
        Object[] nameB = new Object[1];
        a(false, charsB, offsetB, lengthB, rotationB, nameB);
        // a() leaves its string in nameB[0], and the interned copy names the descriptor.
        FieldDescriptor.Builder builderB = FieldDescriptor.builder(((String) nameB[0]).intern());
        // The property configured with 1 is attached to zzb; the later descriptors use 2 through 6
        // in the same way.
        zzcq propertyB = new zzcq();
        propertyB.zza(1);
        zzb = builderB.withProperty(propertyB.zzb()).build();
        char[] charsC = {};
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The nested conditional maps the timeout to its sign, so offsetC is 283, 282 or 281 for a
        // negative, zero or positive timeout.
        int offsetC = 282 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        int lengthC = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
        int rotationC = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] nameC = new Object[1];
        a(true, charsC, offsetC, lengthC, rotationC, nameC);
        FieldDescriptor.Builder builderC = FieldDescriptor.builder(((String) nameC[0]).intern());
        zzcq propertyC = new zzcq();
        propertyC.zza(2);
        zzc = builderC.withProperty(propertyC.zzb()).build();
        char[] charsD = {};
        int offsetD = ExpandableListView.getPackedPositionGroup(0L) + 284;
        int lengthD = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
        int rotationD = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
        Object[] nameD = new Object[1];
        a(false, charsD, offsetD, lengthD, rotationD, nameD);
        FieldDescriptor.Builder builderD = FieldDescriptor.builder(((String) nameD[0]).intern());
        zzcq propertyD = new zzcq();
        propertyD.zza(3);
        zzd = builderD.withProperty(propertyD.zzb()).build();
        char[] charsE = {};
        int offsetE = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 290;
        // keyCodeFromString("") gives the unknown key code 0, so lengthE is 15.
        int lengthE = KeyEvent.keyCodeFromString("") + 15;
        int rotationE = 11 - TextUtils.indexOf("", "");
        Object[] nameE = new Object[1];
        a(false, charsE, offsetE, lengthE, rotationE, nameE);
        FieldDescriptor.Builder builderE = FieldDescriptor.builder(((String) nameE[0]).intern());
        zzcq propertyE = new zzcq();
        propertyE.zza(4);
        zze = builderE.withProperty(propertyE.zzb()).build();
        char[] charsF = {};
        int offsetF = TextUtils.getOffsetBefore("", 0) + 286;
        int lengthF = TextUtils.indexOf("", "") + 20;
        int rotationF = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
        Object[] nameF = new Object[1];
        a(true, charsF, offsetF, lengthF, rotationF, nameF);
        FieldDescriptor.Builder builderF = FieldDescriptor.builder(((String) nameF[0]).intern());
        zzcq propertyF = new zzcq();
        propertyF.zza(5);
        zzf = builderF.withProperty(propertyF.zzb()).build();
        char[] charsG = {};
        int offsetG = 285 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int lengthG = 22 - ExpandableListView.getPackedPositionChild(0L);
        int rotationG = 2 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] nameG = new Object[1];
        a(true, charsG, offsetG, lengthG, rotationG, nameG);
        FieldDescriptor.Builder builderG = FieldDescriptor.builder(((String) nameG[0]).intern());
        zzcq propertyG = new zzcq();
        propertyG.zza(6);
        zzg = builderG.withProperty(propertyG.zzb()).build();
        // JalteZoSDKSecureFileStorageHelper is still 0 here, so step is 7 and
        // deleteImagesFromInternalStoragedefault becomes 7.
        int step = JalteZoSDKSecureFileStorageHelper + 7;
        deleteImagesFromInternalStoragedefault = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Always 0.
        int zero = 2 % 2;
        int step = bitmapToByteArray + 67;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        int parity = step % 2;
        // Both casts throw ClassCastException if the caller passes any other types.
        zzdl data = (zzdl) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        ctx.add(zzb, data.zzb());
        ctx.add(zzc, data.zzc());
        // The third field is written as null whatever the value holds.
        ctx.add(zzd, (Object) null);
        ctx.add(zze, data.zza());
        ctx.add(zzf, data.zzd());
        ctx.add(zzg, data.zze());
        // bitmapToByteArray starts at 0 and is always even in single-threaded use. Then step is
        // odd, its remainder mod 128 is odd, and nextStep is even. For example, 0 + 67 = 67 and 67
        // + 27 = 94. So the throw branch is not taken, and bitmapToByteArray stays even.
        int nextStep = deleteDirectoryFromInternalStoragedefault + 27;
        bitmapToByteArray = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    // Decodes the given characters into a string and stores it in outArr[0].
    private static void a(boolean reverse, char[] chars, int offset, int length, int rotation, Object[] outArr) {
        try {
            int zero = 2 % 2;
            // state.startTime is the output index, state.repeatCount the current input character,
            // and state.repeatMode the rotation amount.
            DecodeState state = new DecodeState();
            char[] out = new char[length];
            state.startTime = 0;
            Throwable failure;
            decode: while (true) {
                // The loop runs once per output character. When the index reaches length, the
                // rotation and the optional reversal are applied.
                if (state.startTime >= length) {
                    // Rotates left by rotation. For example, length 5 with rotation 2 turns
                    // positions 0..4 "abcde" into "cdeab". A rotation larger than length makes
                    // arraycopy throw IndexOutOfBoundsException.
                    if (rotation > 0) {
                        state.repeatMode = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(out, 0, copy, 0, length);
                        System.arraycopy(copy, 0, out, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(copy, state.repeatMode, out, 0, length - state.repeatMode);
                    }
                    if (reverse) {
                        int step = $10 + 91;
                        $11 = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        state.startTime = 0;
                        while (state.startTime < length) {
                            int loopStep = $10 + 33;
                            $11 = loopStep % 128;
                            // $10 stays 0, so loopStep is always 33, which is odd. Only the else
                            // branch below runs.
                            if (loopStep % 2 == 0) {
                                reversed[state.startTime] = out[length >> state.startTime];
                                try {
                                    Object[] advanceArgs = {state, state};
                                    // startTime is not changed elsewhere in this loop, so the loop
                                    // ends only if this reflective call moves it forward. The
                                    // Method is fetched from MethodCache, or loaded there on the
                                    // first miss.
                                    Object advance = MethodCache.getCachedMethod(716388514);
                                    if (advance == null) {
                                        char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 55686);
                                        int start = 2350 - (android.os.Process.myTid() >> 22);
                                        int count = 44 - android.os.Process.getGidForName("");
                                        byte zeroByte = (byte) 0;
                                        byte zeroByteCopy = (byte) zeroByte;
                                        advance = MethodCache.loadMethod(key, start, count, 955972656,
                                                false, $$c(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            } else {
                                // Mirrors the array. With length 3, positions 0, 1 and 2 take the
                                // characters from 2, 1 and 0.
                                reversed[state.startTime] = out[length - state.startTime - 1];
                                try {
                                    Object[] advanceArgs = {state, state};
                                    Object advance = MethodCache.getCachedMethod(716388514);
                                    if (advance == null) {
                                        char key = (char) (Color.blue(0) + 55686);
                                        int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2350;
                                        int count = 45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        byte zeroByte = (byte) 0;
                                        byte zeroByteCopy = (byte) zeroByte;
                                        advance = MethodCache.loadMethod(key, start, count, 955972656,
                                                false, $$c(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            }
                        }
                        out = reversed;
                    }
                    // The finished characters are passed back through outArr[0], since the method
                    // returns void.
                    String resultStr = new String(out);
                    int endStep = $10 + 47;
                    $11 = endStep % 128;
                    int endParity = endStep % 2;
                    outArr[0] = resultStr;
                    return;
                }
                // Each output character starts as the input character plus offset. The transform
                // below then replaces it, using the seed.
                state.repeatCount = chars[state.startTime];
                out[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = out[index];
                int seed = c$s14$0;
                char charValue;
                try {
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = seed;
                    transformArgs[0] = (int) current;
                    Object transform = MethodCache.getCachedMethod(1491260413);
                    if (transform == null) {
                        // Loaded with an (int, int) signature when the cache has no entry. The
                        // first argument is the character and the second is the seed.
                        transform = MethodCache.loadMethod((char) (3568
                                - MotionEvent.axisFromString("")),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1230,
                                24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The reflective result is cast to Character and unboxed, so a null or
                    // non-Character result throws.
                    charValue = (Character) ((Method) transform).invoke(null, transformArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                out[index] = charValue;
                try {
                    Object[] advanceArgs = {state, state};
                    Object advance = MethodCache.getCachedMethod(716388514);
                    if (advance == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 55685);
                        int start = 2350 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int count = Color.green(0) + 45;
                        byte zeroByte = (byte) 0;
                        byte zeroByteCopy = (byte) zeroByte;
                        advance = MethodCache.loadMethod(key, start, count, 955972656, false,
                                $$c(zeroByte, zeroByteCopy, (byte) zeroByteCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // Moves on to the next character. Only a thrown Throwable leaves the loop
                    // through the break below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException. The
            // underlying cause is rethrown when present, and the failure itself otherwise.
            Throwable inner = failure.getCause();
            if (inner != null) {
                throw inner;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes any Throwable on unchecked, so a() needs no throws clause.
            throw rethrow$(undeclared);
        }
    }

    // Sets the seed passed to the character transform in a().
    static void deleteDirectoryFromInternalStoragedefault() {
        // The value is read once per character in a() as the transform seed.
        c$s14$0 = 2032332291;
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzej() {
    }

    // Builds a short name from the byte table $$a.
    private static String $$c(byte start, byte index, short size) {
        byte[] table = $$a;
        // Every call in this class passes 0 for all three arguments. Then doubled and last are 0,
        // bytes has length 1, and the loop stores value once and returns before it reads table.
        int value = start * 3 + 106;
        int doubled = size * 2;
        int position = 4 - index * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int count = -1;
        // $$a is a non-null final array, so this adjustment is not taken.
        if (table == null) {
            value = last + value;
            position++;
        }
        while (true) {
            count++;
            bytes[count] = (byte) value;
            if (count == last) {
                // The String(byte[], int) constructor takes each byte as the low 8 bits of a char,
                // with the given high byte 0.
                return new String(bytes, 0);
            }
            value += table[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so checked throwables pass through
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
