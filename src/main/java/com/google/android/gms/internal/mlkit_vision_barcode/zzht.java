/*
 * Implements ObjectEncoder for zzgc values through one shared instance. Its static setup first
 * loads four cipher keys. It then builds three field descriptors; each is named by a string that
 * routine a deciphers from character pairs, and each carries a zzfa property numbered 1, 2 or 3.
 * The routine a runs 16 mixing rounds on every pair, calling a round function that MethodResolver
 * finds once and caches by id. A second resolved method steps the shared TeaCipherState. The keys
 * must be in place before a is called, so the static block sets them first.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.TeaCipherState;

final class zzht implements ObjectEncoder {
    /**
     * The four keys that feed the rounds in a. They stay zero until
     * deleteImagesFromInternalStoragedefault runs.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    /**
     * Byte table read by $$c. With the zero arguments used here, $$c returns before it reads any
     * entry.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Rolling counters. Each update takes a sum mod 128, so they stay in 0..127.
     */
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * The only instance, because the constructor is private.
     */
    static final zzht zza;

    static {
        $$b = 39;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must come before the first call to a, since the rounds read the keys this sets.
        deleteImagesFromInternalStoragedefault();
        zza = new zzht();
        char[] firstChars = {};
        // For an empty text, the offset after position 0 is 0, so this is 9. It is the number of
        // deciphered characters that a keeps in the string it returns.
        int firstLength = 9 - TextUtils.getOffsetAfter("", 0);
        Object[] firstName = new Object[1];
        a(firstChars, firstLength, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        // The descriptor's property comes from zzb after zza is given the tag 1. The second and
        // third descriptors use 2 and 3.
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        // The shift yields 0 for any tap timeout under 65536 ms, so the length is 9.
        int secondLength = 9 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] secondName = new Object[1];
        a(secondChars, secondLength, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        // The key-repeat delay shifted right by 16 gives 0 for any delay under 65536 ms, so the
        // length is 10.
        int thirdLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
        Object[] thirdName = new Object[1];
        a(thirdChars, thirdLength, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int next = deleteDirectoryFromInternalStoragedefault + 101;
        bitmapToByteArray = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int next = deleteImagesFromInternalStoragedefault + 47;
        byteArrayToBitmap = next % 128;
        if (next % 2 != 0) {
            zzgc event = (zzgc) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            int crash = 50 / 0;
            throw null;
        }
        zzgc event = (zzgc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Deciphers character pairs with a 16-round TEA-style routine whose round function is looked up reflectively.
    private static void a(char[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // The state is shared with the stepping method. Its index marks the pair being
            // processed.
            TeaCipherState state = new TeaCipherState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            int step = $11 + 67;
            $10 = step % 128;
            int parity = step % 2;
            // Each pass reads encoded[index] and encoded[index + 1]. The loop ends only if the
            // stepping call at the end of the pass moves state.index forward.
            while (state.index < encoded.length) {
                int loopStep = $10 + 19;
                $11 = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // The sum falls by 40503 each round: 58224, then 17721, then -22782, and so on for
                // 16 rounds. It may go negative because it is a plain int.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    attempt: {
                        if (round < 16) {
                            int roundStep = $10 + 95;
                            $11 = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // Since + binds tighter than ^, this is (low + sum) XOR ((low << 4) +
                            // k). Here k is the low 16 bits of the key XORed with the long
                            // constant.
                            int mixedLow = low + sum ^ (low << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLow = low >>> 5;
                            char keyLow = d$s64$0;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyLow;
                                args[2] = shiftedLow;
                                args[1] = mixedLow;
                                args[0] = (int) high;
                                // The first lookup resolves and caches the round function under
                                // this id; later rounds reuse it.
                                Object method = MethodResolver.cached(516892051);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    // complexToFraction(0, 0, 0) is 0.0, so seedChar is 29672. The
                                    // quarter-second conversion of 0 gives offset 2086, and a
                                    // positive uptime gives size 17. The second lookup below
                                    // computes the same three values.
                                    char seedChar = (char) (29672
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int offset = (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 2086;
                                    long uptime = SystemClock.uptimeMillis();
                                    int size = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 16;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodResolver.resolve(seedChar, offset, size, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Args are (high half, mixed value, shifted value, key), and the
                                // result is the new high half.
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // The failure is saved and the labeled block is left, so every
                                // failure is unwrapped in one place below.
                                error = thrown;
                                break attempt;
                            }
                            // pair[1] must be updated before the other half is mixed, because the
                            // low-half step feeds on newHigh.
                            pair[1] = newHigh;
                            char current = pair[0];
                            int mixedHigh = newHigh + sum ^ (newHigh << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedHigh = newHigh >>> 5;
                            char keyHigh = e$s62$0;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyHigh;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) current;
                                Object method = MethodResolver.cached(516892051);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    char seedChar = (char) (29673 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1));
                                    // makeMeasureSpec(0, 0) and resolveSize(0, 0) are both 0.
                                    // Together with the thread-time sign, this gives 29672, 2086
                                    // and 17, the same arguments as the first lookup.
                                    int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 2086;
                                    int size = 17 - View.resolveSize(0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodResolver.resolve(seedChar, offset, size, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break attempt;
                            }
                            pair[0] = newLow;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds, the pair goes into decoded at the same index it was
                        // read from.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            // The stepping method gets the state in both argument slots. Its
                            // cached id differs from the round function's.
                            Object method = MethodResolver.cached(-848670703);
                            if (method == null) {
                                method = MethodResolver.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
                                        1201 - TextUtils.indexOf("", '0'), 16 - Color.green(0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop can test the advanced index.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective calls wrap the callee's exception, so its cause is rethrown when
                    // present and the wrapper is thrown otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters of decoded become the result.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable unchecked) {
            // rethrow$ lets a checked Throwable leave a method that declares none.
            throw rethrow$(unchecked);
        }
    }

    // Sets the keys used by the deciphering rounds.
    static void deleteImagesFromInternalStoragedefault() {
        c$s61$0 = '\u5f65';
        e$s62$0 = '\u2b99';
        b$s63$0 = '\u72a5';
        d$s64$0 = '\ua16f';
    }

    /**
     * Private, so zza is the single instance.
     */
    private zzht() {}

    // Assembles the string handed to the method resolver from the byte table.
    private static String $$c(byte base, byte offset, short count) {
        // Each output byte is a running value. It starts at base * 2 + 111 and drops by the next
        // table byte. With the all-zero arguments used above, the array holds one byte and the
        // loop returns on its first pass.
        int value = base * 2 + 111;
        int span = count * 2;
        byte[] source = $$a;
        int position = offset * 2 + 4;
        byte[] bytes = new byte[1 - span];
        int last = 0 - span;
        int index = -1;
        if (source == null) {
            value += -position;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes one char
                // in 0..255.
                return new String(bytes, 0);
            }
            value += -source[position];
            position++;
        }
    }

    /**
     * The unchecked generic cast is erased, so the Throwable is thrown unchanged. The declared
     * return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
