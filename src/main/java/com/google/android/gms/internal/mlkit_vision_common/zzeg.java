/*
 * Supplies a single shared Firebase ObjectEncoder instance plus two field descriptors, all built
 * once during class initialization. Each descriptor name comes from decodeString, which reads a
 * slice of the static character table. It runs every character through two helper methods obtained
 * reflectively and keyed by keyLong and a seed character, then builds a String from the results.
 * initStringChars fills the table and key in the first static block, which must run before the
 * second block that builds the descriptors. Each helper Method is fetched by an integer key; when
 * that returns null, a second call produces it.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setShuffleModeEnabledRemoved;

final class zzeg implements ObjectEncoder {
    /**
     * Byte source that buildString indexes; it is assigned in the first static block, before any
     * descriptor is built.
     */
    private static final byte[] emptyByteArray;

    /**
     * Character table that decodeString indexes with its off argument and the current position;
     * initStringChars fills it.
     */
    private static char[] stringChars;

    /**
     * Passed unchanged as the third argument to the per-character helper for every position of
     * every decoded string.
     */
    private static long keyLong;

    private static final int xorKey = 207;

    /**
     * Counters kept modulo 128 and updated on each decodeString step; the parity of stateIndexA +
     * 91 chooses the table index formula.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;

    /**
     * Updated only by encode, which keeps lastIndexA + 89 modulo 128 in lastIndexB.
     */
    private static int lastIndexA = 0;
    private static int lastIndexB = 1;

    private static int tempIndexA = 0;
    private static int tempIndexB = 1;

    static {
        // Must come first because the second static block calls decodeString, which reads
        // stringChars and keyLong.
        initStringChars();
        emptyByteArray = (new byte[] {});
    }

    /**
     * The only instance, since the constructor is private; callers share it.
     */
    static final zzeg zza;
    /**
     * zzb and zzc differ in the value handed to zzae.zza before its zzb result becomes the
     * descriptor property: 1 for zzb, 2 for zzc.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        zza = new zzeg();

        // View.MeasureSpec.getSize(0) is 0, so the seed is 43624 as a char.
        char ch = (char) (View.MeasureSpec.getSize(0) + 43624);
        // Thread priorities lie in -20..19, so priority + 20 is 0..39 and shifting right by 6
        // gives 0; the length is therefore 7 for any valid priority.
        int n = 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        // The group of packed position 0 is 0, so this first name is read from the table starting
        // at offset 0.
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        Object[] obj2 = new Object[1];
        decodeString(ch, n, packedPositionGroup, obj2);
        FieldDescriptor.Builder builder = FieldDescriptor
                .builder(((String) obj2[0]).intern());

        zzae builderV1 = new zzae();
        builderV1.zza(1);
        zzb = builder.withProperty(builderV1.zzb()).build();

        // AndroidCharacter.getMirror('0') returns '0' (48) because it has no mirror, so the seed
        // is 22124 as a char.
        char ch1 = (char) (AndroidCharacter.getMirror('0') + 22076);
        int n1 = MotionEvent.axisFromString("") + 10;
        // A long-press timeout below 65536 ms shifts to 0, giving offset 7, right after the seven
        // characters of the first name.
        int n2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
        Object[] obj3 = new Object[1];
        decodeString(ch1, n1, n2, obj3);
        FieldDescriptor.Builder builderV2 = FieldDescriptor
                .builder(((String) obj3[0]).intern());

        zzae builderV2Secondary = new zzae();
        builderV2Secondary.zza(2);
        zzc = builderV2.withProperty(builderV2Secondary.zzb())
                .build();
        // Advances tempIndexA to (tempIndexB + 77) modulo 128, the same pattern the other counters
        // follow.
        int tmp0 = tempIndexB + 77;
        int tmp1 = tmp0 % 128;
        int tmp2 = tmp1 - 0;
        tempIndexA = tmp2;

        if (tmp0 % 2 != 0) {
            int trap = 89 / 0;
        }
    }

    /**
     * Casts the value to zzil and the context to ObjectEncoderContext. The branch depends on the
     * parity of lastIndexA + 89, and that sum modulo 128 is stored in lastIndexB.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        int s2Res = 2 % 2;
        int tmpIndexA = lastIndexA + 89;
        lastIndexB = tmpIndexA % 128;
        if (tmpIndexA % 2 == 0) {
            zzil zzil = (zzil) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            int divByZero = 1 / 0;
            throw null;
        }

        zzil zzil = (zzil) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes n characters through reflectively resolved helpers and stores the result in obj[0].
    private static void decodeString(char ch, int n, int off, Object[] obj) {
        try {
            int firstMod = 2 % 2;
            // The holder's shuffleEnabled field is the loop position in both passes. No line here
            // increments it; the loop relies on the advance helper, which receives the holder
            // twice, to move it.
            setShuffleModeEnabledRemoved stringBuilder = new setShuffleModeEnabledRemoved();
            // One decoded long per character, filled in the first pass and narrowed to chars in
            // the second.
            long[] data = new long[n];
            stringBuilder.shuffleEnabled = 0;
            Throwable th;

            while (true) {
                // The first pass is done once the position reaches n; the position is reset to 0
                // and the second pass starts.
                if (stringBuilder.shuffleEnabled >= n) {
                    char[] chars = new char[n];
                    stringBuilder.shuffleEnabled = 0;
                    while (true) {
                        if (stringBuilder.shuffleEnabled >= n) {
                            String str = new String(chars);
                            int outerFirst1 = stateIndexB + 37;
                            stateIndexA = outerFirst1 % 128;
                            int modOuter2 = outerFirst1 % 2;
                            obj[0] = str;
                            return;
                        }
                        int outerFirst1 = stateIndexA + 3;
                        stateIndexB = outerFirst1 % 128;
                        int modOuter2 = outerFirst1 % 2;
                        // The narrowing cast keeps only the low 16 bits, so a decoded value of 65
                        // becomes 'A' and 65601 (0x10041) also becomes 'A'.
                        chars[stringBuilder.shuffleEnabled] = (char) (int) data[stringBuilder.shuffleEnabled];
                        try {
                            Object[] returnArgs = new Object[] { stringBuilder, stringBuilder };
                            // This is the same advance helper, with the same key -1735352777, that
                            // the first pass calls after each character.
                            Object bitmapMethod = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (bitmapMethod == null) {
                                bitmapMethod = onItemLoaded
                                        .deleteImagesFromInternalStoragedefault(
                                                (char) (58575 - View.MeasureSpec.getSize(0)),
                                                1218 - TextUtils.getOffsetBefore("", 0),
                                                Color.green(0) + 12, -1965466971, false, "",
                                                new Class[] { Object.class, Object.class });
                            }
                            ((Method) bitmapMethod).invoke(null, returnArgs);
                        } catch (Throwable throwableZ) {
                            // A failed lookup or invoke stores the throwable in th and leaves both
                            // loops; the code after the outer loop rethrows it.
                            th = throwableZ;
                            break;
                        }
                    }
                    break;
                }

                // An even sum reads stringChars[off * i] and an odd one reads stringChars[off +
                // i]. For example, off 7 and position 2 give index 14 in the first case and 9 in
                // the second.
                int loopIndexA = stateIndexA + 91;
                stateIndexB = loopIndexA % 128;

                if (loopIndexA % 2 == 0) {
                    int i = stringBuilder.shuffleEnabled;
                    char c1 = stringChars[off * i];
                    long charCode;
                    try {
                        Object[] argsA = new Object[] { (int) c1 };
                        // The first helper takes the character code as an int and returns a Long;
                        // its lookup signature is a single int parameter.
                        Object getLengthPrimary = onItemLoaded.bitmapToByteArray(1132670640);
                        if (getLengthPrimary == null) {
                            char randomChar = (char) (58575
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class[] classArrayPrimary = { int.class };
                            getLengthPrimary = onItemLoaded
                                    .deleteImagesFromInternalStoragedefault(
                                            randomChar,
                                            1219
                                                    - (elapsedCpuTime < 0L ? -1
                                                            : (elapsedCpuTime == 0L ? 0 : 1)),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12,
                                            1372252706, false, "", classArrayPrimary);
                        }
                        charCode = (Long) ((Method) getLengthPrimary).invoke(null, argsA);
                    } catch (Throwable throwable1) {
                        th = throwable1;
                        break;
                    }

                    // The second helper receives the mapped code, the position as a long, keyLong
                    // and the seed ch widened to int, in that order. This matches its lookup
                    // signature of long, long, long, int.
                    long keyMasked = keyLong;
                    long decodedValue;
                    try {
                        Object[] decodeArgs = new Object[] { charCode, (long) i,
                                keyMasked, (int) ch };
                        Object decodeMethod = onItemLoaded.bitmapToByteArray(617652916);
                        if (decodeMethod == null) {
                            // getZoomControlsTimeout is positive, so the sign term is 1 and the
                            // char argument is 0. Color.red(0) and KeyEvent.normalizeMetaState(0)
                            // are 0, giving 2908 and 11. buildString gets 0, 0 and -1.
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char decodeChar = (char) ((zoomControlsTimeout < 0L ? -1
                                    : (zoomControlsTimeout == 0L ? 0 : 1)) - 1);
                            int cacheTertiary = 2908 - Color.red(0);
                            int cacheSecondary = 11 - KeyEvent.normalizeMetaState(0);
                            byte un1 = 0;
                            byte un2 = (byte) un1;
                            Class[] classArray1 = { long.class, long.class,
                                    long.class, int.class };
                            decodeMethod = onItemLoaded
                                    .deleteImagesFromInternalStoragedefault(
                                            decodeChar, cacheTertiary, cacheSecondary,
                                            916022822, false,
                                            buildString(un1, un2, (byte) (un2 - 1)),
                                            classArray1);
                        }
                        decodedValue = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable throwable2) {
                        th = throwable2;
                        break;
                    }

                    // Storing by i rather than by the holder's position keeps the value at the
                    // slot that was read, even though the advance call moves the position
                    // afterwards.
                    data[i] = decodedValue;

                    try {
                        Object[] returnArgs = new Object[] { stringBuilder, stringBuilder };
                        Object bitmapMethod = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (bitmapMethod == null) {
                            bitmapMethod = onItemLoaded
                                    .deleteImagesFromInternalStoragedefault(
                                            (char) (58575 - Drawable.resolveOpacity(0, 0)),
                                            1217 - ImageFormat.getBitsPerPixel(0),
                                            View.MeasureSpec.getMode(0) + 12,
                                            -1965466971, false, "",
                                            new Class[] { Object.class, Object.class });
                        }
                        ((Method) bitmapMethod).invoke(null, returnArgs);
                        // Moves on to the next character. A throw from the advance call instead
                        // falls through to the break after this branch.
                        continue;
                    } catch (Throwable throwable3) {
                        th = throwable3;
                    }
                } else {
                    int i = stringBuilder.shuffleEnabled;
                    // This branch indexes the table by addition; otherwise it repeats the
                    // multiplying branch step for step.
                    char c = stringChars[off + i];
                    long charCode;
                    try {
                        Object[] argsB = new Object[] { (int) c };
                        Object getLength = onItemLoaded.bitmapToByteArray(1132670640);
                        if (getLength == null) {
                            Class[] classArray = { int.class };
                            getLength = onItemLoaded
                                    .deleteImagesFromInternalStoragedefault(
                                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                                    + 58575),
                                            1218 - TextUtils.getCapsMode("", 0, 0),
                                            12 - (ViewConfiguration.getTapTimeout() >> 16),
                                            1372252706, false, "", classArray);
                        }
                        charCode = (Long) ((Method) getLength).invoke(null, argsB);
                    } catch (Throwable throwable) {
                        th = throwable;
                        break;
                    }

                    long keyMasked = keyLong;
                    long decodedValue;
                    try {
                        Object[] decodeArgs = new Object[] { charCode, (long) i,
                                keyMasked, (int) ch };
                        Object decodeMethod = onItemLoaded.bitmapToByteArray(617652916);
                        if (decodeMethod == null) {
                            // AudioTrack.getMaxVolume() is 1.0, so the char argument is 0.
                            // ExpandableListView.getPackedPositionChild(0L) is -1, so
                            // cacheTertiary is 2908. Both branches therefore request the helper
                            // with the same key and arguments.
                            float maxVolume = AudioTrack.getMaxVolume();
                            char decodeChar = (char) ((maxVolume > 0.0F ? 1
                                    : (maxVolume == 0.0F ? 0 : -1)) - 1);
                            int cacheTertiary = ExpandableListView.getPackedPositionChild(0L) + 2909;
                            int cacheSecondary = TextUtils.getTrimmedLength("") + 11;
                            byte un1 = 0;
                            byte un2 = (byte) un1;
                            Class[] classArray1 = { long.class, long.class,
                                    long.class, int.class };
                            decodeMethod = onItemLoaded
                                    .deleteImagesFromInternalStoragedefault(
                                            decodeChar, cacheTertiary, cacheSecondary,
                                            916022822, false,
                                            buildString(un1, un2, (byte) (un2 - 1)),
                                            classArray1);
                        }
                        decodedValue = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable throwable2) {
                        th = throwable2;
                        break;
                    }

                    data[i] = decodedValue;

                    try {
                        Object[] returnArgs = new Object[] { stringBuilder, stringBuilder };
                        Object bitmapMethod = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (bitmapMethod == null) {
                            Class[] classArrayFn = { Object.class, Object.class };
                            bitmapMethod = onItemLoaded
                                    .deleteImagesFromInternalStoragedefault(
                                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58575),
                                            Gravity.getAbsoluteGravity(0, 0) + 1218,
                                            ExpandableListView.getPackedPositionChild(0L) + 13,
                                            -1965466971, false, "", classArrayFn);
                        }
                        ((Method) bitmapMethod).invoke(null, returnArgs);
                        continue;
                    } catch (Throwable throwable3) {
                        th = throwable3;
                    }
                }
                break;
            }

            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown when present and the wrapper itself otherwise.
            Throwable thrown = th.getCause();
            if (thrown != null) {
                throw thrown;
            }
            throw th;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none; sneakyThrow never
            // returns, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    static void initStringChars() {
        // Runs from the first static block, so decodeString sees this table and key when the
        // descriptors are built.
        stringChars = new char[] { };
        keyLong = -6389695961744645503L;
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzeg() {}

    /**
     * Builds a byte array of length 1 - count * 3. The first byte is 107 - cipherIdx * 3, and each
     * later byte adds baseArray[seed] to the running total, with seed starting at 5 + suffixKey.
     * With count 0 the array has one byte and the loop exits before reading baseArray.
     */
    private static String buildString(short count, short cipherIdx, short suffixKey) {
        int arrayIndex = 1 - count * 3;
        byte[] baseArray = emptyByteArray;
        int seed = 4 + suffixKey;
        int offset = 107 - cipherIdx * 3;
        byte[] modifiedArray = new byte[arrayIndex];
        int v3 = 0;
        if (baseArray == null) {
            offset += arrayIndex;
        }
        for (;;) {
            seed++;
            modifiedArray[v3] = (byte) offset;
            v3++;
            if (v3 == arrayIndex) {
                break;
            }
            offset += baseArray[seed];
        }
        // The String(byte[], int) constructor with a high byte of 0 turns each byte into a char
        // whose upper eight bits are zero.
        return new String(modifiedArray, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
