/*
 * Registers a singleton ObjectEncoder. Its static initializer decodes three field names with the
 * private method a, then builds a FieldDescriptor for each with a zzay property tagged 1, 2 and 3.
 * For each character, a adds an offset to a key char and passes the result to a method looked up
 * by reflection through onItemLoaded. It then rotates the characters left, can reverse them, and
 * returns the string in a one-element array. $$c supplies the name used for one of those lookups,
 * and rethrow$ lets any caught Throwable escape. JalteZoSDKSecureFileStorageHelper must run before
 * a because it sets the seed that a reads.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setRepeatMode;

final class zzdt implements ObjectEncoder {
    /**
     * Seed passed as the second int argument to the per-character lookup in a. It stays 0 until
     * JalteZoSDKSecureFileStorageHelper assigns it.
     */
    private static int c$s14$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * These four ints work as two counter pairs, like $10 and $11. A branch point adds a constant
     * to one, stores the sum mod 128 in the other and tests the sum's parity.
     */
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    static final zzdt zza;

    static {
        $$b = 41;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Runs before zza is created and before any name is decoded, so c$s14$0 already holds its
        // seed when a reads it.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzdt();

        // Each field name is decoded at runtime before its descriptor is built.
        char[] firstChars = {};
        // TextUtils.lastIndexOf on an empty string gives -1, so the first name uses offset 298,
        // length 9 and rotation 1.
        int firstOffset = 297 - TextUtils.lastIndexOf("", '0', 0);
        int firstLength = Color.red(0) + 9;
        int firstShift = 1 - Color.blue(0);
        Object[] firstName = new Object[1];
        a(true, firstChars, firstOffset, firstLength, firstShift, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzay firstProperty = new zzay();
        // zza sets the tag carried by the built property; the three names get tags 1, 2 and 3 in
        // decoding order.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();

        char[] secondChars = {};
        // A timeout below 65536 shifted right by 16 is 0, giving offset 293. The length is 9 -
        // (-1) = 10 and the rotation is also 10, a full turn that leaves the order as it was.
        int secondOffset = 293 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int secondLength = 9 - TextUtils.lastIndexOf("", '0', 0);
        int secondShift = View.MeasureSpec.getSize(0) + 10;
        Object[] secondName = new Object[1];
        a(true, secondChars, secondOffset, secondLength, secondShift, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();

        char[] thirdChars = {};
        int thirdOffset = 296 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of a positive zoom-controls timeout adds 1, so the length is 9. With timeouts
        // below 65536 the offset is 296 and the rotation 6.
        int thirdLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8;
        int thirdShift = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
        Object[] thirdName = new Object[1];
        a(true, thirdChars, thirdOffset, thirdLength, thirdShift, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();

        // The counter starts at 0, so the sum is 17, which is odd, and class loading finishes
        // without reaching the throw.
        int counter = deleteDirectoryFromInternalStoragedefault + 17;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // From the initial 0 the sum is 19, which is odd, so the first branch is skipped.
        int counter = bitmapToByteArray + 19;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            zzcc event = (zzcc) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int quotient = 21 / zero;
            throw new NullPointerException();
        }

        zzcc event = (zzcc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw new NullPointerException();
    }

    // Decodes keyChars into a string and stores it in out_decodedChars[0].
    private static void a(boolean reverse, char[] keyChars, int startIndex, int length, int shift, Object[] out_decodedChars) {
        try {
            int zero = 2 % 2;
            setRepeatMode state = new setRepeatMode();
            // keyChars must hold at least length entries, because index startTime is read once for
            // every output slot.
            char[] decoded = new char[length];
            state.startTime = 0;
            Throwable failure;
            decodeLoop:
            while (true) {
                // Post-processing starts only after all length slots are filled. shift must lie
                // between 0 and length, or the array copies below throw.
                if (state.startTime >= length) {
                    if (shift > 0) {
                        state.repeatMode = shift;
                        // Left rotation by shift. With length 9 and shift 1, the char at index 0
                        // moves to index 8 and indices 1 to 8 each move down one.
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
                    }

                    // reversed[i] takes decoded[length - 1 - i]. The loop index lives in
                    // state.startTime, and state is passed to the reflected method after each
                    // step.
                    if (reverse) {
                        int counter = $11 + 31;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        char[] reversed = new char[length];
                        state.startTime = 0;
                        while (state.startTime < length) {
                            reversed[state.startTime] = decoded[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                // onItemLoaded.bitmapToByteArray is tried first with the numeric
                                // id. If it returns null, deleteImagesFromInternalStoragedefault
                                // resolves the method from the seed values, the id, the $$c name
                                // and two Object parameter types.
                                Object method = onItemLoaded.bitmapToByteArray(716388514);
                                if (method == null) {
                                    char seedChar = (char) (TextUtils.indexOf("", "", 0) + 55686);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int seedOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 2349;
                                    int seedLength = 44 - MotionEvent.axisFromString("");
                                    byte zeroByte = (byte) 0;
                                    byte zeroByteCopy = (byte) zeroByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seedChar, seedOffset, seedLength, 955972656,
                                            false, $$c(zeroByte, zeroByteCopy, (byte) zeroByteCopy), new Class[]{Object.class, Object.class});
                                }

                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // A failure during reversal leaves the outer loop and reaches the
                                // unwrap-and-rethrow code below.
                                failure = thrown;
                                break decodeLoop;
                            }
                        }

                        decoded = reversed;
                    }

                    out_decodedChars[0] = new String(decoded);
                    return;
                }

                int counter = $10 + 25;
                $11 = counter % 128;
                int parity = counter % 2;
                state.repeatCount = keyChars[state.startTime];
                // Each slot starts as startIndex plus the key char; for example, offset 298 and
                // key char 2 give 300.
                decoded[state.startTime] = (char) (startIndex + state.repeatCount);
                int index = state.startTime;
                char current = decoded[index];
                // The lookup receives the char as an int and the seed as the second argument. It
                // returns a Character that replaces the slot.
                int seed = c$s14$0;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 3569), 1229 - MotionEvent.axisFromString(""),
                                (android.os.Process.myTid() >> 22) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }

                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }

                decoded[index] = charValue;
                try {
                    // After each character, the same two-Object method as in the reversal step is
                    // called with state. Only a normal return continues the loop.
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if (method == null) {
                        char seedChar = (char) (ExpandableListView.getPackedPositionType(0L) + 55686);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int seedOffset = 2351 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int seedLength = KeyEvent.normalizeMetaState(0) + 45;
                        byte zeroByte = (byte) 0;
                        byte zeroByteCopy = (byte) zeroByte;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(seedChar, seedOffset, seedLength, 955972656, false,
                                $$c(zeroByte, zeroByteCopy, (byte) zeroByteCopy), new Class[]{Object.class, Object.class});
                    }

                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }

                break;
            }

            // Errors from Method.invoke arrive wrapped with the real error as the cause, so the
            // cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }

            throw failure;
        } catch (Throwable error) {
            // rethrow$ lets any Throwable, including a checked one, leave a method that declares
            // none.
            throw rethrow$(error);
        }
    }

    static void JalteZoSDKSecureFileStorageHelper() {
        // Called once from the static initializer, before any call to a.
        c$s14$0 = 2032332407;
    }

    private zzdt() {
    }

    // Builds a lookup name from the bytes in $$a.
    private static String $$c(byte lengthSeed, int indexSeed, int valueSeed) {
        // With all-zero arguments the length is 1, so the loop stores one byte and returns before
        // reading $$a.
        int value = 106 - valueSeed * 4;
        int length = lengthSeed * 4 + 1;
        int index = 3 - indexSeed * 2;
        byte[] source = $$a;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }

        while (true) {
            result[position] = (byte) value;
            // Each later byte subtracts the next $$a entry from the running value. Reading starts
            // one past the starting index, so $$a needs that many entries.
            if (++position == length) {
                return new String(result, 0);
            }

            index++;
            value = -source[index] + value;
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as the caller's inferred type, so
     * a checked exception passes through unchanged and the declared return is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
