/*
 * Provides a single shared ObjectEncoder. Its static initializer loads four char keys through
 * bitmapToByteArray, decodes three field names with a, and builds descriptors zzb, zzc and zzd
 * tagged with property numbers 1, 2 and 3. The helper a works on the input in pairs of chars. Each
 * pair goes through 16 rounds, and in each round each half is replaced by the result of a
 * reflectively resolved four-int method fed from the other half, a running sum and one of the
 * keys. A second resolved method then moves the shared BlockState position forward. $$c builds the
 * String argument given to MethodResolver.resolve from the byte table $$a, and encode casts its
 * arguments to zzhh and ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.BlockState;
import runtime.MethodResolver;

final class zzda implements ObjectEncoder {
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    static final zzda zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        // The counters are assigned inside the static block, ahead of the calls to a that update
        // them.
        $$b = 137;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        // Must run before the first call to a, since each round reads the four char keys it
        // assigns.
        bitmapToByteArray();
        zza = new zzda();
        char[] firstEncoded = {};
        // TextUtils.indexOf returns -1 when the char is absent, so firstLength is 23; a copies
        // that many chars into the result.
        int firstLength = 22 - TextUtils.indexOf("", '0');
        Object[] firstDecoded = new Object[1];
        a(firstEncoded, firstLength, firstDecoded);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstDecoded[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = builder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        // '0' has no mirror character, so getMirror returns it unchanged (48), and secondLength is
        // 55 - 48 = 7.
        int secondLength = 55 - AndroidCharacter.getMirror('0');
        Object[] secondDecoded = new Object[1];
        a(secondEncoded, secondLength, secondDecoded);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondDecoded[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdEncoded = {};
        // lastIndexOf on an empty string returns -1, giving a length of 9.
        int thirdLength = TextUtils.lastIndexOf("", '0') + 10;
        Object[] thirdDecoded = new Object[1];
        a(thirdEncoded, thirdLength, thirdDecoded);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdDecoded[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int counter = JalteZoSDKSecureFileStorageHelper + 51;
        // The remainder modulo 128 keeps the counter within 0..127.
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 107;
        deleteImagesFromInternalStoragedefault = counter % 128;
        // Both branches perform the same casts; a value that is not a zzhh fails with
        // ClassCastException.
        if (counter % 2 != 0) {
            zzhh message = (zzhh) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzhh message = (zzhh) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string two chars at a time in 16 rounds; the first `length` chars go to out[0].
    private static void a(char[] chars, int length, Object[] out) {
        try {
            int i = 2 % 2;
            BlockState state = new BlockState();
            // The output has the input's length, and a returns only its first length chars.
            char[] output = new char[chars.length];
            state.position = 0;
            char[] block = new char[2];
            while (state.position < chars.length) {
                int counter = $11 + 73;
                $10 = counter % 128;
                int parity = counter % 2;
                block[0] = chars[state.position];
                // Reads the char after the current one, so an odd-length input throws
                // ArrayIndexOutOfBoundsException on its last char.
                block[1] = chars[state.position + 1];
                // The sum starts at 58224 and drops by 40503 each round: 17721 after the first
                // round and -22782 after the second, going negative as an int.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    decode: {
                        if (round < 16) {
                            int step = $11 + 119;
                            $10 = step % 128;
                            int stepParity = step % 2;
                            char right = block[1];
                            char left = block[0];
                            // The + operator binds tighter than ^, so this is (left + sum) XOR
                            // ((left << 4) + key), where casting the key through char keeps its
                            // low 16 bits.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            // The char is promoted to a non-negative int, so >>> 5 gives the same
                            // result as >> 5.
                            int shifted = left >>> 5;
                            char roundKey = d$s64$0;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The resolved method takes the right half, the mixed and shifted
                                // values and the round key, and returns the Character that
                                // replaces block[1].
                                Object method = MethodResolver.lookup(516892051);
                                if (method == null) {
                                    char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29672);
                                    int offset = 2086 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodResolver.resolve(seed, offset, size, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // The new right half is stored first because the next update of the
                            // left half is computed from it.
                            block[1] = charValue;
                            char nextLeft = block[0];
                            // Same form as the first update, but mixed from the new right half,
                            // with c$s61$0 and e$s62$0 as keys.
                            int nextMixed = charValue + sum ^ (charValue << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int nextShifted = charValue >>> 5;
                            char nextRoundKey = e$s62$0;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) nextRoundKey;
                                args[2] = nextShifted;
                                args[1] = nextMixed;
                                args[0] = (int) nextLeft;
                                Object method = MethodResolver.lookup(516892051);
                                if (method == null) {
                                    char seed = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 29672);
                                    int offset = ExpandableListView.getPackedPositionGroup(0L) + 2086;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int size = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 16;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodResolver.resolve(seed, offset, size, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            block[0] = charValue1;
                            // Moves the sum down for the next round; the round counter caps the
                            // pass at 16 rounds.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds both halves are written back at the pair's own position.
                        output[state.position] = block[0];
                        output[state.position + 1] = block[1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.lookup(-848670703);
                            if (method == null) {
                                char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int offset = 1202 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodResolver.resolve(seed, offset,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15, -551316349, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop reads the next pair; the
                            // invoked method is the only code in a that changes state.position.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Unwraps InvocationTargetException so that the target method's own exception
                    // is thrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps only the first length chars; a length larger than the input makes this
            // constructor throw StringIndexOutOfBoundsException.
            out[0] = new String(output, 0, length);
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    static void bitmapToByteArray() {
        // Sets the four keys: b$s63$0 and d$s64$0 feed the update of the right half, and c$s61$0
        // and e$s62$0 feed the update of the left half.
        c$s61$0 = '\u7070';
        e$s62$0 = '\ue98d';
        b$s63$0 = '\u70f8';
        d$s64$0 = '\u922a';
    }

    /**
     * With a private constructor, the static initializer's instance zza is the only one this class
     * creates.
     */
    private zzda() {}

    // Builds a short string from the bytes of $$a.
    private static String $$c(short lengthSeed, int indexSeed, short valueSeed) {
        // Every call in this class passes zeros, so twice is 0, value is 111, index is 4 and the
        // result array has one byte.
        int twice = lengthSeed * 2;
        byte[] data = $$a;
        int value = 111 - valueSeed * 4;
        int index = 4 - indexSeed * 4;
        // The array size is 1 - 2 × lengthSeed, so lengthSeed must be 0 or negative for the size
        // to be non-negative.
        byte[] result = new byte[1 - twice];
        int last = 0 - twice;
        int position;
        if (data == null) {
            int next = index;
            next++;
            position = 0;
            value = -index + last;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            // The loop stops once position equals last, so it writes last + 1 bytes. With zero
            // arguments it writes the single byte 111 and returns without reading $$a.
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            // Each further byte is the previous value minus the next table byte, with $$a read
            // from index 4 onward.
            byte delta = data[index];
            index++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the return type lets
        // callers write throw rethrow$(e).
        throw (T) thrown;
    }
}
