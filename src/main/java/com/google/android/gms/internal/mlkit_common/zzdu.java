/*
 * Registers a singleton ObjectEncoder. Its static initializer decodes three field names with the
 * private method a and builds a FieldDescriptor for each, with a zzay property tagged 1, 2 or 3.
 * The method a takes the key chars two at a time and runs sixteen rounds on each pair. Each round
 * calls a reflectively found four-int method once for the right char and once for the left, using
 * round keys held in four static char fields. It then passes a state object to a second reflected
 * method and keeps a prefix of the result. JalteZoSDKSecureFileStorageHelper must set those keys
 * before any decoding, and $$c supplies the lookup name.
 */
package com.google.android.gms.internal.mlkit_common;

import android.text.AndroidCharacter;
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
import runtime.skipToQueueItem;

final class zzdu implements ObjectEncoder {
    /**
     * Round keys: b$s63$0 and c$s61$0 are folded into the mixed terms of the right and left
     * half-rounds. d$s64$0 and e$s62$0 are passed to the lookup as its fourth argument.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    static final zzdu zza;

    static {
        $$b = 42;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Runs before zza is created and before decoding, so the round keys are set when a first
        // reads them.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzdu();

        // Each field name is decoded at runtime before its descriptor is built.
        char[] firstChars = {};
        // MotionEvent.axisFromString on an empty name returns -1, giving kept lengths 11, then 10
        // with a key-repeat timeout below 65536, then 22.
        int firstLength = 10 - MotionEvent.axisFromString("");
        Object[] firstName = new Object[1];
        a(firstChars, firstLength, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzay firstProperty = new zzay();
        // The tag set here is carried by the built property; the three names get tags 1, 2 and 3
        // in decoding order.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();

        char[] secondChars = {};
        int secondLength = 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] secondName = new Object[1];
        a(secondChars, secondLength, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();

        char[] thirdChars = {};
        int thirdLength = 21 - MotionEvent.axisFromString("");
        Object[] thirdName = new Object[1];
        a(thirdChars, thirdLength, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();

        // From the initial 1 the sum is 36, which is even, so loading finishes without the throw.
        int counter = JalteZoSDKSecureFileStorageHelper + 35;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // From the initial 0 the sum is 47, which is odd, so the first branch is skipped.
        int counter = deleteDirectoryFromInternalStoragedefault + 47;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            zzcf options = (zzcf) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw new NullPointerException();
        }

        zzcf options = (zzcf) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw new NullPointerException();
    }

    // Decodes keyChars pairwise and stores the first stringKeyLength characters in out_decodedChars[0].
    private static void a(char[] keyChars, int stringKeyLength, Object[] out_decodedChars) {
        try {
            int zero = 2 % 2;
            skipToQueueItem state = new skipToQueueItem();
            // keyChars is read in pairs, so its length must be even, or reading index queueEnd + 1
            // on the last pass goes out of bounds.
            char[] decoded = new char[keyChars.length];
            state.queueEnd = 0;
            char[] pair = new char[2];
            while (state.queueEnd < keyChars.length) {
                int counter = $11 + 27;
                $10 = counter % 128;
                int parity = counter % 2;
                // sum restarts at 58224 for every pair and drops by 40503 after each of the 16
                // rounds, ending at -589824 in int arithmetic.
                int sum = 58224;
                // The parity only advances the counter pair; both arms load the same two chars.
                if (parity != 0) {
                    pair[0] = keyChars[state.queueEnd];
                    pair[1] = keyChars[state.queueEnd + 1];
                } else {
                    pair[0] = keyChars[state.queueEnd];
                    pair[1] = keyChars[state.queueEnd + 1];
                }

                // Sixteen rounds over each character pair.
                int round = 0;
                while (true) {
                    Throwable failure;
                    roundBlock:
                    {
                        if (round < 16) {
                            int roundCounter = $10 + 93;
                            $11 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Because + binds tighter than ^, mixed is (left + sum) XOR ((left <<
                            // 4) + k). Here k is the low 16 bits of b$s63$0 XOR the long constant,
                            // kept by the char cast.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            // left >>> 5 and d$s64$0 complete the four int arguments whose lookup
                            // result becomes the new right char.
                            int shifted = left >>> 5;
                            char roundKey = d$s64$0;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Tried first with the numeric id. If it returns null, the method
                                // is resolved from the seed values, the same id, the $$c name and
                                // four int parameter types.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char seedChar = (char) (View.MeasureSpec.getSize(0) + 29672);
                                    int seedOffset = 2086 - TextUtils.indexOf("", "", 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int seedLength = 18 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    byte zeroByte = (byte) 0;
                                    byte zeroByteCopy = (byte) zeroByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seedChar, seedOffset, seedLength, 210166017,
                                            false, $$c(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }

                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundBlock;
                            }

                            // The updated right char drives the second half-round. That half-round
                            // computes the new left char the same way, using c$s61$0 and e$s62$0.
                            pair[1] = charValue;
                            char nextLeft = pair[0];
                            int nextMixed = charValue + sum ^ (charValue << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int nextShifted = charValue >>> 5;
                            char nextRoundKey = e$s62$0;
                            char nextCharValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) nextRoundKey;
                                args[2] = nextShifted;
                                args[1] = nextMixed;
                                args[0] = (int) nextLeft;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char seedChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 29673);
                                    int seedOffset = 2134 - AndroidCharacter.getMirror('0');
                                    int seedLength = ExpandableListView.getPackedPositionType(0L) + 17;
                                    byte zeroByte = (byte) 0;
                                    byte zeroByteCopy = (byte) zeroByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seedChar, seedOffset, seedLength, 210166017,
                                            false, $$c(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }

                                nextCharValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundBlock;
                            }

                            pair[0] = nextCharValue;
                            // sum changes only after both halves, so both halves of a round see
                            // the same value.
                            sum -= 40503;
                            round++;
                            continue;
                        }

                        // After the sixteenth round the pair is written back at queueEnd and
                        // queueEnd + 1.
                        decoded[state.queueEnd] = pair[0];
                        decoded[state.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            // state then goes to a separate two-Object method. Its normal return
                            // ends the round loop and goes back to the pair check, while a failure
                            // falls to the unwrap below.
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (KeyEvent.getMaxKeyCode()
                                        >> 16), 1202 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        MotionEvent.axisFromString("") + 17, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }

                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }

                    // Method.invoke wraps errors with the original as the cause, so the cause is
                    // rethrown when present and the wrapper otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw failure;
                }
            }

            // Only the first stringKeyLength chars are kept, for example 11 of a 12-char decoded
            // array. A value above keyChars.length makes the String constructor throw.
            String result = new String(decoded, 0, stringKeyLength);
            // Advances the $10/$11 counter pair like every other branch point.
            int counter = $11 + 31;
            $10 = counter % 128;
            if (counter % 2 != 0) {
                int quotient = 90 / 0;
                out_decodedChars[0] = result;
                return;
            }

            out_decodedChars[0] = result;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    static void JalteZoSDKSecureFileStorageHelper() {
        // Sets all four round keys. The static initializer calls this before a, and a reads each
        // key on every round.
        c$s61$0 = '\ufa15';
        e$s62$0 = '\uc8df';
        b$s63$0 = '\u445b';
        d$s64$0 = '\u530c';
    }

    private zzdu() {
    }

    // Builds a lookup name from the bytes in $$a.
    private static String $$c(short lengthSeed, short indexSeed, int valueSeed) {
        // With all-zero arguments the array holds 1 - 0 = 1 byte and last is 0, so the loop stores
        // one byte and returns before reading $$a.
        int index = 4 - indexSeed * 2;
        byte[] source = $$a;
        int doubled = lengthSeed * 2;
        int value = 111 - valueSeed * 4;
        // The size 1 - 2 * lengthSeed requires lengthSeed to be at most 0. last is the final index
        // of the array.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = -index + value;
            index = nextIndex;
        } else {
            position = 0;
        }

        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }

            // Later bytes subtract successive $$a entries from the running value, starting at
            // index 4 - 2 * indexSeed.
            byte current = source[index];
            position++;
            index++;
            value = -current + value;
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions leave callers that declare none. The method
     * always throws, so its return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
