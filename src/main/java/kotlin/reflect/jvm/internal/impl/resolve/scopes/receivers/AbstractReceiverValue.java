/*
 * Holds a receiver's Kotlin type and a fallback original receiver, rejecting a null type through a
 * reporter that builds its message and exception from strings produced at runtime. The reporter
 * decodes a format template and its arguments with a char-array routine that drives each step
 * through methods fetched from MethodCache and invoked by reflection. It then throws
 * IllegalArgumentException or IllegalStateException, chosen by position code. Static counters
 * stepped modulo 128 are shared by every instance and by the static helpers.
 */
package kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import runtime.CipherState;
import runtime.MethodCache;

public abstract class AbstractReceiverValue implements ReceiverValue {
    private static final byte[] $$a = {};
    private static final int $$b = 179;
    /**
     * $10 and $11 are stepped by the decoding loop, and the next two counters by the constructor,
     * getType and the reporter; every update takes a non-negative sum modulo 128, so each stays
     * within 0 to 127.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int bitmapToByteArray = 1;
    /**
     * Each of these three values is XORed with the same 64-bit constant and folded into every
     * output char of the decoder, so changing one changes every decoded string.
     */
    private static long d$s33$0 = -8969575562434364616L;
    private static int e$s34$0 = 1214474985;
    private static char c$s35$0 = '\u3b38';
    /**
     * Checked in the constructor, where the reporter throws before the assignment is reached, so a
     * constructed instance holds a non-null type.
     */
    protected final KotlinType receiverType;
    /**
     * Never null after construction: a null argument is replaced by this instance, so a receiver
     * built without one is its own original.
     */
    private final ReceiverValue original;

    public AbstractReceiverValue(KotlinType receiverType, ReceiverValue original) {
        // Position 0 leads the reporter to an IllegalArgumentException with a three-argument
        // message; the call never returns, so the assignment below is skipped.
        if (receiverType == null) {
            int before = bitmapToByteArray + 79;
            JalteZoSDKSecureFileStorageHelper = before % 128;
            int beforeParity = before % 2;
            $$$reportNull$$$0(0);
            int next = bitmapToByteArray + 99;
            JalteZoSDKSecureFileStorageHelper = next % 128;
            int parity = next % 2;
            int unused = 2 % 2;
        }
        this.receiverType = receiverType;
        if (original != null) {
            int unused = 2 % 2;
        } else {
            int unused = 2 % 2;
            original = this;
        }
        this.original = original;
    }

    @Override
    public KotlinType getType() {
        int unused = 2 % 2;
        KotlinType receiverType = this.receiverType;
        // Position 1 selects the two-argument message and an IllegalStateException in the
        // reporter.
        if (receiverType == null) {
            int next = JalteZoSDKSecureFileStorageHelper + 25;
            bitmapToByteArray = next % 128;
            int parity = next % 2;
            $$$reportNull$$$0(1);
            int next2 = bitmapToByteArray + 83;
            JalteZoSDKSecureFileStorageHelper = next2 % 128;
            int parity2 = next2 % 2;
        }
        return receiverType;
    }

    // Decodes a character array with a rolling key; the decoded string is stored in result[0].
    private static void a(char[] table, char[] input, char[] key, char keyMask, int tableOffset, Object[] result) {
        // Works on copies of key and table, leaving the caller's arrays unchanged while the loop
        // rewrites entries; keyMask alters only the first key char and tableOffset only the third
        // table char.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int outputLength = input.length;
            char[] output = new char[outputLength];
            // state.index drives the loop, and state.value, read after the reflective calls,
            // becomes the new key char each round, so every helper must receive this same
            // instance.
            state.index = 0;
            int next = $11 + 19;
            $10 = next % 128;
            int parity = next % 2;
            while (state.index < outputLength) {
                int step = $10 + 3;
                $11 = step % 128;
                int stepParity = step % 2;
                Throwable error;
                // On success the labeled block ends with continue, so the code after it runs only
                // when a try block breaks out with a caught Throwable.
                failure: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        // Each helper is fetched from MethodCache by a fixed id and, on a miss,
                        // resolved from arguments computed by platform calls on fixed inputs; this
                        // call and the next yield the indices first and second.
                        Object method = MethodCache.lookup(26177191);
                        if (method == null) {
                            char id = (char) (3569 - View.getDefaultSize(0, 0));
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodCache.resolve(id,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1230,
                                    android.os.Process.getGidForName("") + 25, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = MethodCache.lookup(-943171047);
                        if (method2 == null) {
                            char id = (char) TextUtils.indexOf("", "", 0, 0);
                            int base = 2908 - TextUtils.indexOf("", "", 0, 0);
                            float value = TypedValue.complexToFloat(0);
                            int size = (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 11;
                            byte nameSeed = (byte) ($$b & 5);
                            byte nameLength = (byte) (nameSeed - 1);
                            method2 = MethodCache.resolve(id, base, size, -712925557, false,
                                    $$c(nameSeed, nameLength, (byte) nameLength), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // The key char picked by index modulo 4 is scaled and passed with the table
                    // char at first to a helper that also receives state.
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodCache.lookup(-283586042);
                        if (method == null) {
                            method = MethodCache.resolve((char) (62763
                                    - AndroidCharacter.getMirror('0')),
                                    716 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    TextUtils.getOffsetBefore("", 0) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // Another helper combines the scaled key char at second with the table char at
                    // first, and its result replaces the table entry at second, so the table
                    // changes from round to round.
                    int mixedSecond = keyCopy[second] * 32718;
                    char tableCharSecond = tableCopy[first];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableCharSecond;
                        args[0] = mixedSecond;
                        Object method = MethodCache.lookup(1975770237);
                        if (method == null) {
                            char id = (char) ExpandableListView.getPackedPositionType(0L);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            int base = 2234 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                            int size = Color.green(0) + 11;
                            byte nameSeed = (byte) 0;
                            byte nameLength = (byte) nameSeed;
                            method = MethodCache.resolve(id, base, size, 1737103599, false,
                                    $$c(nameSeed, nameLength, (byte) nameLength), new Class[]{int.class, int.class});
                        }
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    tableCopy[second] = swapped;
                    // The output char is the updated key char XORed with the input char and the
                    // three static parts, so output length equals input length.
                    keyCopy[second] = state.value;
                    int position = state.index;
                    char inputChar = input[state.index];
                    output[position] = (char) (int) (keyCopy[second] ^ inputChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps a target's exception in InvocationTargetException, so a
                // present cause is rethrown to surface the underlying failure; otherwise the
                // caught Throwable itself is rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first slot of result is filled; callers read decoded[0] and cast it to
            // String.
            result[0] = new String(output);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws the exception describing a null argument or null return value.
    private static void $$$reportNull$$$0(int position) {
        // Never returns normally: every path ends in a throw, either of the built exception or of
        // a failure from decoding or formatting.
        int unused = 2 % 2;
        int step = bitmapToByteArray + 11;
        int counter = step % 128;
        JalteZoSDKSecureFileStorageHelper = counter;
        Object template;
        select: {
            // Both arms of each parity check agree for the positions passed here: position 0 takes
            // the first template decode and position 1 the second, whatever the counters hold.
            if (step % 2 != 0 ? position != 1 : position != 1) {
                counter += 49;
                bitmapToByteArray = counter % 128;
                if (counter % 2 == 0 ? position != 4 : position != 2) {
                    char keyMask = (char) (-1 - MotionEvent.axisFromString(""));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int tableOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
                    Object[] decoded = new Object[1];
                    a(new char[]{}, new char[]{}, new char[]{}, keyMask, tableOffset, decoded);
                    template = decoded[0];
                    break select;
                }
            }
            char keyMask = (char) (2874 - (ViewConfiguration.getTouchSlop() >> 8));
            int tableOffset = View.resolveSizeAndState(0, 0, 0);
            Object[] decoded = new Object[1];
            a(new char[]{}, new char[]{}, new char[]{}, keyMask, tableOffset, decoded);
            template = decoded[0];
        }
        // The interned template goes to String.format below, which throws if it has more
        // placeholders than args holds.
        String format = ((String) template).intern();
        int argCount;
        // Positions 1 and 2 get two format arguments and an IllegalStateException; any other
        // position gets three and an IllegalArgumentException, so the constructor's 0 gives three
        // and getType's 1 gives two.
        if (position != 1 && position != 2) {
            int next = JalteZoSDKSecureFileStorageHelper + 27;
            bitmapToByteArray = next % 128;
            int parity = next % 2;
            argCount = 3;
        } else {
            argCount = 2;
        }
        Object[] args = new Object[argCount];
        if (position != 1 && position != 2) {
            char keyMask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int tableOffset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            a(new char[]{}, new char[]{}, new char[]{}, keyMask, tableOffset, decoded);
            args[0] = ((String) decoded[0]).intern();
        } else {
            char keyMask = (char) (TextUtils.lastIndexOf("", '0') + 63246);
            int tableOffset = -408895868 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] decoded = new Object[1];
            a(new char[]{}, new char[]{}, new char[]{}, keyMask, tableOffset, decoded);
            args[0] = ((String) decoded[0]).intern();
        }
        // For position 0 this parity check is true either way and takes the first branch; for
        // position 2 the counter's parity picks between the two decodes.
        if (position != 1) {
            int base = JalteZoSDKSecureFileStorageHelper;
            int next = base + 17;
            bitmapToByteArray = next % 128;
            if (next % 2 == 0 ? position != 4 : position != 2) {
                base += 85;
                bitmapToByteArray = base % 128;
                int parity = base % 2;
                char keyMask = (char) (View.resolveSizeAndState(0, 0, 0) + 63245);
                int tableOffset = -408895868 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] decoded = new Object[1];
                a(new char[]{}, new char[]{}, new char[]{}, keyMask, tableOffset, decoded);
                args[1] = ((String) decoded[0]).intern();
            } else {
                long threadTime = SystemClock.currentThreadTimeMillis();
                char keyMask = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                int tableOffset = -261704984 - Drawable.resolveOpacity(0, 0);
                Object[] decoded = new Object[1];
                a(new char[]{}, new char[]{}, new char[]{}, keyMask, tableOffset, decoded);
                args[1] = ((String) decoded[0]).intern();
                int after = JalteZoSDKSecureFileStorageHelper + 81;
                bitmapToByteArray = after % 128;
                if (after % 2 == 0) {
                    int quotient = 4 / 4;
                }
            }
        } else {
            char keyMask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int tableOffset = (KeyEvent.getMaxKeyCode() >> 16) - 1682063319;
            Object[] decoded = new Object[1];
            a(new char[]{}, new char[]{}, new char[]{}, keyMask, tableOffset, decoded);
            args[1] = ((String) decoded[0]).intern();
        }
        // Only positions other than 1 and 2 have a third slot, matching the array size chosen
        // above.
        if (position != 1 && position != 2) {
            int next = JalteZoSDKSecureFileStorageHelper + 125;
            bitmapToByteArray = next % 128;
            int parity = next % 2;
            char keyMask = (char) (AndroidCharacter.getMirror('0') + 64879);
            int tableOffset = ExpandableListView.getPackedPositionType(0L);
            Object[] decoded = new Object[1];
            a(new char[]{}, new char[]{}, new char[]{}, keyMask, tableOffset, decoded);
            args[2] = ((String) decoded[0]).intern();
        }
        String message = String.format(format, args);
        RuntimeException exception;
        if (position != 1 && position != 2) {
            exception = new IllegalArgumentException(message);
        } else {
            exception = new IllegalStateException(message);
            int next = JalteZoSDKSecureFileStorageHelper + 103;
            bitmapToByteArray = next % 128;
            int parity = next % 2;
        }
        throw exception;
    }

    // Builds a short string from the byte table, stepping backwards by each table entry.
    private static String $$c(byte seed, short count, byte start) {
        // The output holds count * 3 + 1 bytes; each round writes current, stops once pos reaches
        // last, and otherwise subtracts the next table byte, so every byte is the start value
        // minus a running sum of table entries; with count 0 one byte is written and the table is
        // never read.
        int last = count * 3;
        int current = 69 - seed * 4;
        int index = start * 2 + 4;
        byte[] source = $$a;
        byte[] out = new byte[last + 1];
        int pos;
        if (source == null) {
            int nextIndex = index;
            pos = 0;
            nextIndex++;
            current = index + -last;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) current;
            if (pos == last) {
                // The two-argument String constructor uses 0 as the high byte, so each char equals
                // its byte's unsigned value.
                return new String(out, 0);
            }
            byte delta = source[index];
            pos++;
            index++;
            current += -delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
