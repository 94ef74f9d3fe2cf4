/*
 * Keeps a single ObjectEncoder, zza, for zzci records. Its static initializer decodes five field
 * names and builds a FieldDescriptor for each with a zzay property numbered 1 to 5. decrypt reads
 * the input in two-char blocks and runs each block through 16 Feistel-style rounds, where a
 * reflectively invoked helper, found through MethodCache, computes each half-update. After each
 * block it writes the block out and calls another helper on a shared BlockCipherState. initKeys
 * supplies the round keys and arguments and must run first, which the static block does.
 * decodeName builds helper names for MethodCache.load, and rethrow passes checked failures
 * through.
 */
package com.google.android.gms.internal.mlkit_common;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.MethodCache;

/**
 * The private constructor leaves zza as the only instance.
 */
final class zzdz implements ObjectEncoder {
    /**
     * Set only by initKeys. Each round key is XORed with one 64-bit mask, cast to char and added
     * into a mixing term, while each round arg is passed unchanged to the round helper.
     */
    private static char firstRoundKey;
    private static char secondRoundKey;
    private static char firstRoundArg;
    private static char secondRoundArg;
    /**
     * decodeName reads this table only when asked for more than one char, and every caller here
     * passes count 0.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decryptCounter;
    private static int decryptFlag;
    private static int encodeFlag;
    private static int encodeCounter;
    private static int initFlag;
    private static int initCounter;
    static final zzdz zza;

    static {
        NAME_SEED = 218;
        decryptCounter = 0;
        decryptFlag = 1;
        encodeFlag = 0;
        encodeCounter = 1;
        initFlag = 0;
        initCounter = 1;
        // initKeys runs before the decrypt calls so that the round keys and arguments are set.
        initKeys();
        zza = new zzdz();
        Object[] result = new Object[1];
        // The second argument caps how many decoded chars go into the String. This drops trailing
        // chars from the two-char block output.
        decrypt(new char[]{}, 9 - View.combineMeasuredStates(0, 0), result);
        FieldDescriptor.Builder withName = FieldDescriptor.builder(((String) result[0]).intern());
        zzay builder = new zzay();
        builder.zza(1);
        withName.withProperty(builder.zzb()).build();
        Object[] result2 = new Object[1];
        decrypt(new char[]{}, ExpandableListView.getPackedPositionGroup(0L) + 9, result2);
        FieldDescriptor.Builder withName2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay builder2 = new zzay();
        builder2.zza(2);
        withName2.withProperty(builder2.zzb()).build();
        Object[] result3 = new Object[1];
        decrypt(new char[]{}, 9 - ExpandableListView.getPackedPositionChild(0L), result3);
        FieldDescriptor.Builder withName3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay builder3 = new zzay();
        builder3.zza(3);
        withName3.withProperty(builder3.zzb()).build();
        Object[] result4 = new Object[1];
        decrypt(new char[]{}, TextUtils.indexOf("", "") + 9, result4);
        FieldDescriptor.Builder withName4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzay builder4 = new zzay();
        builder4.zza(4);
        withName4.withProperty(builder4.zzb()).build();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] result5 = new Object[1];
        decrypt(new char[]{}, 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), result5);
        FieldDescriptor.Builder withName5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzay builder5 = new zzay();
        builder5.zza(5);
        withName5.withProperty(builder5.zzb()).build();
        int next = initCounter + 67;
        initFlag = next % 128;
        if (next % 2 != 0) {
            int trap = 75 / 0;
        }
    }

    private zzdz() {
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        int i = 2 % 2;
        int next = encodeCounter + 119;
        encodeFlag = next % 128;
        if (next % 2 != 0) {
            zzci record = (zzci) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            ((Object) null).hashCode();
            throw null;
        }
        zzci record = (zzci) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes an obfuscated string two chars at a time in 16 rounds and stores it in out[0].
    private static void decrypt(char[] input, int length, Object[] out) {
        try {
            int i = 2 % 2;
            // The BlockCipherState is shared with the end-of-block helper. This method sets its
            // index only to zero, so the loop ends only if that helper moves index to or past
            // input.length.
            BlockCipherState state = new BlockCipherState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < input.length) {
                int step = decryptCounter + 75;
                decryptFlag = step % 128;
                // decryptCounter is assigned only in the static block, so step is always 75, which
                // is odd. The else branch therefore reads input[index] and input[index + 1], so
                // the input needs an even length.
                if (step % 2 == 0) {
                    block[0] = input[state.index];
                    block[1] = input[state.index % 1];
                } else {
                    block[0] = input[state.index];
                    block[1] = input[state.index + 1];
                }
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Round 0
                // mixes with 58224 and round 1 with 17721.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int roundStep = decryptCounter + 35;
                            decryptFlag = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + key), with the key reduced to a char. The helper receives
                            // right, this value, left >>> 5 and firstRoundArg, and returns the new
                            // right half.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLeft = left >>> 5;
                            char firstArg = firstRoundArg;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstArg;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                Object method = MethodCache.find(516892051);
                                if (method == null) {
                                    char id = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29672);
                                    int offset = 2086 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int nameLength = 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte zero = (byte) 0;
                                    byte copy = (byte) zero;
                                    method = MethodCache.load(id, offset, nameLength, 210166017,
                                            false, decodeName(zero, copy, (byte) copy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The returned Character is unboxed into the new right half. If
                                // the call fails, the error is saved and unwrapped after the
                                // labelled block.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The new right half is stored before the second half-round so that
                            // the second half mixes the updated value rather than the one from the
                            // start of the round.
                            block[1] = newRight;
                            char currentLeft = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char secondArg = secondRoundArg;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondArg;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                // Both half-rounds use the same helper id. Only the load
                                // arguments, used on a cache miss, are computed differently.
                                Object method = MethodCache.find(516892051);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char id = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                            + 29672);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2085;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int nameLength = 18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte copy = (byte) zero;
                                    method = MethodCache.load(id, offset, nameLength, 210166017,
                                            false, decodeName(zero, copy, (byte) copy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            block[0] = newLeft;
                            // sum changes once per full round, after both halves have been
                            // updated.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After round 16 the block fills two output slots, so output is as long as
                        // input and the length argument trims it later.
                        output[state.index] = block[0];
                        output[state.index + 1] = block[1];
                        try {
                            // The helper receives the state twice, and its return value is
                            // ignored. The break after it leaves the round loop so the next block
                            // can start.
                            Object[] args = {state, state};
                            Object method = MethodCache.find(-848670703);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.load((char) ((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) - 1), MotionEvent.axisFromString("") + 1203,
                                        TextUtils.lastIndexOf("", '0', 0) + 17, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // A failure from any of the three helpers arrives here with error set. A
                    // wrapped cause is rethrown in place of the reflective wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // length must not exceed input.length, or the String constructor throws. For example,
            // 16 decoded chars with length 15 keep the first 15.
            String str = new String(output, 0, length);
            int tail = decryptCounter + 79;
            decryptFlag = tail % 128;
            int tailParity = tail % 2;
            out[0] = str;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the two round keys and two round arguments. decrypt reads all four in every round, so
     * this must run before it.
     */
    static void initKeys() {
        secondRoundKey = '\u07a5';
        secondRoundArg = '\u37fc';
        firstRoundKey = '\ud0d9';
        firstRoundArg = '\u3257';
    }

    // Builds a method name from NAME_BYTES.
    private static String decodeName(int seed, byte count, byte start) {
        // The result has 1 - 2 * count chars, and the first is seed * 2 + 111. The callers' seed 0
        // therefore yields one char of code 111. Any later chars would add source bytes starting
        // at index start * 4 + 4.
        byte[] source = NAME_BYTES;
        int value = seed * 2 + 111;
        int doubled = count * 2;
        int index = start * 4 + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (source == null) {
            value = last + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Only the low 8 bits of value are kept. new String(bytes, 0) then maps each byte to a
            // char from 0 to 255.
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            position++;
            value += source[index];
            index++;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This works by type erasure: the unchecked cast is never checked at runtime, so the
        // original Throwable escapes unchanged, and callers write throw rethrow(...) to end their
        // control flow.
        throw (T) thrown;
    }
}
