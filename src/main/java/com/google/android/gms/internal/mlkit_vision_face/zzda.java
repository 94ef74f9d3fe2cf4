package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import guard.CharDecodeState;
import guard.MethodCache;

/**
 * Implements ValueEncoderContext by forwarding each add to the writer zzd, together with the
 * current field descriptor zzc and the inline flag zzb. zza(descriptor, inline) must be called
 * before each value. It clears the added flag, the first add afterwards sets it, and a second add
 * before the next zza call makes zzb() throw EncodingException with a decoded message. Booleans go
 * through the int path as 1 or 0, and every add returns this for chaining. The message text comes
 * from decodeString, which uses the masks set in the static block.
 */
final class zzda implements ValueEncoderContext {
    /**
     * Byte source that decodeKeyBytes reads when it needs more than one byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeStep;
    private static int decodeState;
    private static int branchState;
    private static int branchStep;
    /**
     * Each of the three masks is XORed with one 64-bit constant inside decodeString, and the
     * results are combined into the per-char mask.
     */
    private static long cipherMaskLong;
    private static int cipherMaskInt;
    private static char cipherMaskChar;
    /**
     * The field that the next add writes under. It is replaced on every zza call.
     */
    private FieldDescriptor zzc;
    /**
     * True once a value has been added for the current field. zzb() uses it to allow one add per
     * field.
     */
    private boolean zza = false;
    /**
     * Passed unchanged to every writer call and set by zza together with the field.
     */
    private boolean zzb = false;
    /**
     * Writer that receives every value. It is supplied at construction and never replaced.
     */
    private final zzcw zzd;

    static {
        nameSeed = 19;
        decodeStep = 0;
        decodeState = 1;
        branchState = 0;
        branchStep = 1;
        cipherMaskLong = 1509425408061496011L;
        cipherMaskInt = 2131966776;
        cipherMaskChar = '\u3b38';
    }

    /**
     * Enforces one value per field: on first use after zza it sets the flag and returns, and
     * otherwise it throws.
     */
    private final void zzb() {
        int zero = 2 % 2;
        int next = branchStep + 17;
        int state = next % 128;
        branchState = state;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // This is the first add since zza, so the field is marked as used and the caller may
        // write.
        if (!zza) {
            int after = state + 97;
            branchStep = after % 128;
            int parity = after % 2;
            zza = true;
            state += 91;
            branchStep = state % 128;
            int finalParity = state % 2;
            return;
        }
        char[] table = {};
        char[] text = {};
        char[] seed = {};
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // The mask is 61395 plus the signum of elapsed CPU time, so a positive time gives 61396.
        char mask = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 61395);
        // makeMeasureSpec(0, 0) is 0, so the offset is 1223317796.
        int offset = 1223317796 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out = new Object[1];
        decodeString(table, text, seed, mask, offset, out);
        String message = ((String) out[0]).intern();
        // Thrown before the caller reaches the writer, so a repeated add writes nothing.
        throw new EncodingException(message);
    }

    @Override
    public final ValueEncoderContext add(double value) {
        int zero = 2 % 2;
        int next = branchStep + 81;
        branchState = next % 128;
        int parity = next % 2;
        // The check comes first, so a second value for the same field fails before it reaches the
        // writer.
        zzb();
        // Doubles use the writer's zza method. Each add overload maps to its own writer method.
        zzd.zza(zzc, value, zzb);
        int after = branchStep + 17;
        branchState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        int zero = 2 % 2;
        int next = branchStep + 7;
        branchState = next % 128;
        if (next % 2 != 0) {
            zzb();
            zzd.zzb(zzc, value, zzb);
            int crash = 91 / 0;
        } else {
            // Floats go to the writer's zzb method.
            zzb();
            zzd.zzb(zzc, value, zzb);
        }
        int after = branchStep + 81;
        branchState = after % 128;
        int parity = after % 2;
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) {
        int zero = 2 % 2;
        int next = branchState + 115;
        branchStep = next % 128;
        if (next % 2 == 0) {
            zzb();
            zzd.zzd(zzc, value, zzb);
            int crash = 92 / 0;
        } else {
            // Ints use the writer's zzd method, which booleans share.
            zzb();
            zzd.zzd(zzc, value, zzb);
        }
        int after = branchState + 37;
        branchStep = after % 128;
        int parity = after % 2;
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) {
        int zero = 2 % 2;
        int next = branchStep + 3;
        branchState = next % 128;
        int parity = next % 2;
        zzb();
        // Longs use the writer's zze method.
        zzd.zze(zzc, value, zzb);
        int after = branchStep + 77;
        branchState = after % 128;
        if (after % 2 != 0) {
            int crash = 4 / 0;
        }
        return this;
    }

    @Override
    public final ValueEncoderContext add(String value) {
        int zero = 2 % 2;
        int next = branchStep + 101;
        branchState = next % 128;
        if (next % 2 != 0) {
            zzb();
            zzd.zzc(zzc, value, zzb);
            throw null;
        }
        zzb();
        // Strings go to zzc, the same method name that byte arrays use with a different argument
        // type.
        zzd.zzc(zzc, value, zzb);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) {
        int zero = 2 % 2;
        int next = branchState + 93;
        branchStep = next % 128;
        int parity = next % 2;
        zzb();
        // true becomes 1 and false becomes 0, so a boolean is written exactly as the int of that
        // value.
        zzd.zzd(zzc, value ? 1 : 0, zzb);
        int after = branchStep + 85;
        branchState = after % 128;
        int afterParity = after % 2;
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] value) {
        int zero = 2 % 2;
        int next = branchStep + 65;
        branchState = next % 128;
        if (next % 2 != 0) {
            zzb();
            zzd.zzc(zzc, value, zzb);
            int crash = 62 / 0;
        } else {
            // Byte arrays use the zzc overload that takes byte[].
            zzb();
            zzd.zzc(zzc, value, zzb);
        }
        int after = branchState + 37;
        branchStep = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return this;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char[] table, char[] text, char[] seed, char mask, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            // Shared with the reflected helpers, which read and write its index and output fields.
            CharDecodeState state = new CharDecodeState();
            int seedLength = seed.length;
            // Seed and table are copied into new arrays, so the edits below change only local
            // arrays and never the caller's.
            char[] keys = new char[seedLength];
            int tableLength = table.length;
            char[] values = new char[tableLength];
            System.arraycopy(seed, 0, keys, 0, seedLength);
            System.arraycopy(table, 0, values, 0, tableLength);
            // These two steps need seed to hold at least one element and table at least three, or
            // the array access throws.
            keys[0] ^= mask;
            values[2] += (char) offset;
            int textLength = text.length;
            char[] chars = new char[textLength];
            state.index = 0;
            // Makes one pass per text char. The index is incremented at the end of the body.
            while (state.index < textLength) {
                int next = decodeStep + 121;
                decodeState = next % 128;
                int parity = next % 2;
                Throwable failure;
                decodeChar: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.lookup(26177191);
                        if (method == null) {
                            method = MethodCache.load((char) ((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 3569), 1229 - ImageFormat.getBitsPerPixel(0),
                                    24 - (ViewConfiguration.getWindowTouchSlop() >> 8), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // The first helper's result, taken from the state, picks which table char
                        // is read.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodCache.lookup(-943171047);
                        if (secondMethod == null) {
                            char resolveKind = (char) (-1 - android.os.Process.getGidForName(""));
                            int resolveStart = 2907 - ImageFormat.getBitsPerPixel(0);
                            int resolveLength = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte zeroByte = (byte) 0;
                            byte copyByte = zeroByte;
                            secondMethod = MethodCache.load(resolveKind, resolveStart, resolveLength, -712925557, false,
                                    decodeKeyBytes(zeroByte, copyByte, (byte) (copyByte + 1)), new Class[]{Object.class});
                        }
                        // The second helper's result picks the slot in keys and values that this
                        // char reads and then updates.
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break decodeChar;
                    }
                    // Keys are taken in turn by index modulo 4, so index 5 reads keys[1]. This
                    // needs keys to hold at least four elements once the index reaches 3.
                    int product = keys[state.index % 4] * 32718;
                    char value = values[first];
                    try {
                        // This helper gets the state, the product and the table char. Nothing in
                        // this method writes state.output, so the value copied from it into keys
                        // below comes from a helper.
                        Object[] args = new Object[3];
                        args[2] = (int) value;
                        args[1] = product;
                        args[0] = state;
                        Object method = MethodCache.lookup(-283586042);
                        if (method == null) {
                            char resolveKind = (char) (62714 - MotionEvent.axisFromString(""));
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodCache.load(resolveKind,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 716,
                                    73 - TextUtils.getCapsMode("", 0, 0), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decodeChar;
                    }
                    int secondProduct = keys[second] * 32718;
                    char secondValue = values[first];
                    char result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondValue;
                        args[0] = secondProduct;
                        Object method = MethodCache.lookup(1975770237);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            char resolveKind = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
                            int resolveStart = TextUtils.getCapsMode("", 0, 0) + 2233;
                            int resolveLength = 11 - Color.red(0);
                            byte zeroByte = (byte) 0;
                            byte copyByte = zeroByte;
                            method = MethodCache.load(resolveKind, resolveStart, resolveLength, 1737103599, false,
                                    decodeKeyBytes(zeroByte, copyByte, copyByte), new Class[]{int.class, int.class});
                        }
                        // The result becomes the new table entry in slot second.
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decodeChar;
                    }
                    // Both tables are updated in slot second, so later chars see the changed key
                    // and value.
                    values[second] = result;
                    keys[second] = state.output;
                    int position = state.index;
                    char encrypted = text[state.index];
                    // The output char is the updated key XOR the text char XOR three masks. The
                    // int and char casts keep only the low 32 and 16 bits of their masks, and the
                    // final cast keeps the low 16 bits of the result.
                    chars[position] = (char) (int) (keys[second] ^ encrypted ^ (cipherMaskLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (cipherMaskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (cipherMaskChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    int after = decodeStep + 91;
                    decodeState = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // Unwraps InvocationTargetException so that the helper's own exception is
                // rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts a new field. It clears the added flag so the next add is accepted, and it stores the
     * descriptor and inline flag that add passes to the writer.
     */
    final void zza(FieldDescriptor descriptor, boolean inline) {
        int zero = 2 % 2;
        int state = zzda.branchState;
        int next = state + 103;
        branchStep = next % 128;
        int parity = next % 2;
        zza = false;
        this.zzc = descriptor;
        this.zzb = inline;
        int after = state + 67;
        branchStep = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Keeps the given writer. The added flag starts false, but zzc stays null until zza sets a
     * descriptor.
     */
    zzda(zzcw writer) {
        this.zzd = writer;
    }

    /**
     * Builds a string from bytes. The result length is 1 minus twice lengthSeed, and the first
     * byte is 69 minus four times valueSeed. Each later byte is the previous one minus the next
     * nameBytes entry, reading from index 4 minus three times indexSeed.
     */
    private static String decodeKeyBytes(int lengthSeed, int indexSeed, int valueSeed) {
        byte[] source = nameBytes;
        int doubled = lengthSeed * 2;
        int value = 69 - valueSeed * 4;
        int index = 3 - indexSeed * 3;
        // With lengthSeed 0, as in both calls here, the array holds one byte, and the loop returns
        // after its first write without reading nameBytes.
        byte[] decoded = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (source == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to the char with its unsigned
                // value.
                return new String(decoded, 0);
            }
            position++;
            value = -source[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased unchecked cast rethrows the throwable as it is.
        throw (T) thrown;
    }
}
