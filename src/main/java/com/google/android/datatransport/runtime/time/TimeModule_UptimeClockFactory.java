/*
 * Supplies a Clock through a Dagger-style Factory. create() hands out the one instance held by
 * InstanceHolder, get() calls getClock(), and getClock() calls uptimeClock(). uptimeClock() asks
 * TimeModule for its uptime clock and passes it through Preconditions.checkNotNull with a message
 * string that decryptInto builds at runtime. Each of these methods also advances the shared static
 * counters flowCounter and flowToggle with modulo-128 arithmetic, and those values choose its
 * branches. decryptInto builds the string one character at a time: a CipherState carries the
 * position and feedback, and each step is a reflective call looked up through MethodCache.
 */
package com.google.android.datatransport.runtime.time;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

import java.lang.reflect.Method;

import stringcipher.CipherState;
import stringcipher.MethodCache;

public final class TimeModule_UptimeClockFactory implements Factory {
    /**
     * Byte source for decodeName. Every call shown passes s as zero, so decodeName returns before
     * it reads any element.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decryptCounter and decryptToggle are touched only inside decryptInto, and their parity
     * results are discarded.
     */
    private static int decryptCounter;
    private static int decryptToggle;
    /**
     * Shared by get, getClock, create and uptimeClock, each of which writes one counter from the
     * other plus a constant, modulo 128.
     */
    private static int flowCounter;
    private static int flowToggle;
    /**
     * These three keys are each XORed with the same 64-bit constant and then mixed into every
     * output character of decryptInto.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    static {
        NAME_SEED = 48;
        decryptCounter = 0;
        decryptToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\ua829';
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        // With flowToggle at its initial 1, step is 92, so flowCounter becomes 92; parity is never
        // read.
        int step = flowToggle + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        Clock clock = getClock();
        // Traced from the initial state, getClock leaves flowToggle at 21, so step2 is 96. That is
        // even, and the clock is returned.
        int step2 = flowToggle + 75;
        flowCounter = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return clock;
    }

    public Clock getClock() {
        int unused = 2 % 2;
        // From the initial state, step is 10. It is even, so the call further down is the one that
        // returns.
        int step = flowToggle + 9;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            uptimeClock();
            ((Object) null).hashCode();
            throw null;
        }
        Clock clock = uptimeClock();
        // flowCounter was just set to 20 by uptimeClock, so flowToggle becomes 21 here.
        int step2 = flowCounter + 1;
        flowToggle = step2 % 128;
        int parity = step2 % 2;
        return clock;
    }

    public static TimeModule_UptimeClockFactory create() {
        int unused = 2 % 2;
        int step = flowCounter + 13;
        flowToggle = step % 128;
        int parity = step % 2;
        // Reading INSTANCE triggers InstanceHolder's class initialization on first use, so every
        // call returns the same object.
        TimeModule_UptimeClockFactory factory = InstanceHolder.INSTANCE;
        int step2 = flowCounter + 1;
        flowToggle = step2 % 128;
        int parity2 = step2 % 2;
        return factory;
    }

    public static Clock uptimeClock() {
        int unused = 2 % 2;
        int step = flowToggle + 19;
        flowCounter = step % 128;
        int parity = step % 2;
        Clock clock = TimeModule.uptimeClock();
        char[] table = {};
        char[] data = {};
        char[] seed = {};
        // seedChar is XORed into the first seed character, and offset is added to the third table
        // character, inside decryptInto.
        char seedChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 16101);
        int offset = android.os.Process.getGidForName("") + 1;
        Object[] out = new Object[1];
        decryptInto(table, data, seed, seedChar, offset, out);
        // The message is built before the check, so decryptInto runs on every call even when the
        // clock is non-null; checkNotNull returns the clock unchanged in that case.
        Clock checked = Preconditions.checkNotNull(clock, ((String) out[0]).intern());
        int step2 = flowCounter + 63;
        flowToggle = step2 % 128;
        // From the initial state, step2 is 20 + 63 = 83, which is odd, so this branch is skipped
        // and flowToggle becomes 83.
        if (step2 % 2 == 0) {
            int crash = 77 / 0;
        }
        return checked;
    }

    // Decodes an obfuscated string into out[0], using reflectively resolved helper methods.
    private static void decryptInto(char[] table, char[] data, char[] seed, char seedChar, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            // Works on copies of seed and table, so the caller's arrays stay unchanged while both
            // copies are rewritten as the loop runs.
            CipherState state = new CipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= seedChar;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            int step = decryptToggle + 73;
            decryptCounter = step % 128;
            int parity = step % 2;
            while (state.index < dataLength) {
                int loopStep = decryptCounter + 19;
                decryptToggle = loopStep % 128;
                int loopParity = loopStep % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Each helper is first looked up in MethodCache by an integer key and resolved
                    // with the listed arguments only when that lookup yields null.
                    Object method = MethodCache.cached(26177191);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3568
                                - TextUtils.lastIndexOf("", '0', 0)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1230,
                                ImageFormat.getBitsPerPixel(0) + 25, 331786805, false, "", new Class[]{Object.class});
                    }
                    // A reflective call wraps the helper's exception in an
                    // InvocationTargetException, so the handler rethrows the cause when there is
                    // one and otherwise rethrows the wrapper itself.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.cached(-943171047);
                    if (method == null) {
                        char keyPart = (char) (-1 - android.os.Process.getGidForName(""));
                        int base = 2908 - Color.argb(0, 0, 0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The signum of uptimeMillis plus 10; uptime is positive on a running
                        // device, which gives 11.
                        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        method = MethodCache.resolve(keyPart, base, length, -712925557, false,
                                decodeName(b, b1, (byte) b1), new Class[]{Object.class});
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // state.index % 4 cycles through the first four seed characters, so the seed must
                // hold at least four.
                int mixed = seedCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    // Arguments go in as state, the mixed seed value and the table character,
                    // matching the Object, int, int signature passed to resolve.
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = MethodCache.cached(-283586042);
                    if (method == null) {
                        method = MethodCache.resolve((char) (KeyEvent.getDeadChar(0, 0)
                                + 62715), 716 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                73 - (ViewConfiguration.getFadingEdgeLength() >> 16), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixed2 = seedCopy[seedIndex] * 32718;
                char tableChar2 = tableCopy[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = mixed2;
                    Object method = MethodCache.cached(1975770237);
                    if (method == null) {
                        char keyPart = (char) TextUtils.getCapsMode("", 0, 0);
                        int base = TextUtils.indexOf("", "") + 2233;
                        int length = TextUtils.indexOf("", "", 0, 0) + 11;
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        method = MethodCache.resolve(keyPart, base, length, 1737103599, false,
                                decodeName(b, b1, (byte) (b1 + 1)), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The helper results are written back into both copies, so later iterations see
                // the updated table and seed.
                tableCopy[seedIndex] = charValue;
                seedCopy[seedIndex] = state.feedback;
                int pos = state.index;
                char dataChar = data[state.index];
                // Each output character XORs the refreshed seed character, the matching data
                // character and the three decoded keys, then truncates the result to a char.
                result[pos] = (char) (int) (seedCopy[seedIndex] ^ dataChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                state.index++;
            }
            // The String is built only after all dataLength positions are filled, so out[0] is
            // never left partly written.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables such as the rethrown causes leave this method
            // without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    private static String decodeName(byte b, short s, int i) {
        // With s at 0, last is 0: the loop writes value into bytes[0], sees index equal last, and
        // returns a one-character string.
        int last = s * 4;
        int pos = b + 4;
        int value = i * 4 + 65;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value = pos + value;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            pos++;
            if (index == last) {
                // The String(byte[], int hibyte) constructor puts hibyte in each char's high byte,
                // so a hibyte of 0 maps each byte straight to a character.
                return new String(bytes, 0);
            }
            value += source[pos];
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this class once, on first access, and
     * does so thread-safely, which yields a lazy singleton without locking.
     */
    static final class InstanceHolder {
        private static final TimeModule_UptimeClockFactory INSTANCE = new TimeModule_UptimeClockFactory();

        private InstanceHolder() {
        }
    }
}
