/*
 * Formats log statements and delivers each batch to a listener, which is cast to Function and
 * given a Vector of formatted strings. formatAndPersist formats every statement through format,
 * which calls LogFormatterUtils.formatString with a flag chosen by counter parity. When a listener
 * is set, the batch is passed to its execute, and an Exception from that call is logged through
 * LoggerUtils.log behind a prefix decoded by decodeCharsWithKey. The static counters stateA and
 * stateB are stepped mod 128 on each call and shared by all instances. receivedStatement and
 * persist(String) only step the counters.
 */
package com.wellato.logger.LogPersisters;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.wellato.logger.LogUtils.LogFormatterUtils;
import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.LoggerEngine.LogStatement;
import com.wellato.logger.LoggerException.LogFormatException;
import com.wellato.logger.LoggerException.LoggerException;
import com.solvavo.vm.Function;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import runtime.MethodCache;
import runtime.StreamCipherState;

public class JSCallbackLogPersister extends BaseLogPersister {
    private static final int keySeed = 49;
    private static final byte[] encodedBytes = {};
    // counters that drive the opaque branch conditions
    private static int cycleIndex = 0;
    private static int cycleStep = 1;

    /**
     * Stored untyped; a listener that is not a Function fails the cast inside the try in
     * formatAndPersist and is logged like any other delivery failure.
     */
    Object logListener;

    /**
     * maskChar, maskLong and maskInt are each XORed with the same long constant when
     * decodeCharsWithKey builds every output char.
     */
    private static char maskChar = (char) 60191;
    private static long maskLong = -8969575562434364616L;

    /**
     * Counter pair shared by all instances; each method sets one from the other plus a constant,
     * mod 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * A null listener is accepted and turns off delivery in formatAndPersist.
     */
    public void setLogListener(Object logListener) {
        int zero = 2 % 2;
        stateA = (stateB + 39) % 128;
        int parity = (stateB + 39) % 2;
        this.logListener = logListener;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public Object getLogListener() {
        int zero = 2 % 2;
        stateA = (stateB + 109) % 128;
        int parity = (stateB + 109) % 2;
        Object obj = this.logListener;
        stateB = (stateA + 39) % 128;
        int nextParity = (stateA + 39) % 2;
        return obj;
    }

    @Override
    public void formatAndPersist(List<LogStatement> statements) {
        int zero = 2 % 2;
        // A raw Vector collects the formatted strings in input order.
        Vector vector = new Vector();
        Iterator statementsIterator = statements.iterator();
        while (statementsIterator.hasNext()) {
            stateB = (stateA + 51) % 128;
            int flag = (stateA + 51) % 2;
            LogStatement statement = (LogStatement) statementsIterator.next();
            // format throws LogFormatException unchecked, and nothing here catches it, so one bad
            // statement ends the call before any delivery.
            vector.add(format(statement).toString());
        }
        // With no listener, the formatted strings are built and then dropped.
        if (this.logListener != null) {
            stateB = (stateA + 95) % 128;
            int parity = (stateA + 95) % 2;
            // Only Exceptions are caught, so Errors from the listener still propagate to the
            // caller.
            try {
                if (parity == 0) {
                    Object[] args = new Object[0];
                    args[1] = vector;
                    ((Function) this.logListener).execute(args);
                } else {
                    ((Function) this.logListener).execute(new Object[]{vector});
                }
            } catch (Exception e) {
                char[] encoded = {};
                Object[] result = new Object[1];
                // The log prefix is decoded at run time; its offset comes from the platform
                // meta-state mask narrowed to a byte.
                decodeCharsWithKey((1 + ((byte) KeyEvent.getModifierMetaStateMask())), encoded, (char) (-1 - TextUtils.indexOf("", '0', 0)), new char[0], new char[0], result);
                // The message is the decoded prefix followed by the exception's toString.
                LoggerUtils.log(new StringBuilder(((String) result[0]).intern()).append(e.toString()).toString());
            }
        }
    }

    @Override
    public StringBuilder format(LogStatement statement) {
        StringBuilder builder;
        int zero = 2 % 2;
        stateB = (stateA + 19) % 128;
        // The parity picks the formatString flag. For example, stateA 0 gives 19, which is odd, so
        // the flag is false; stateA 1 gives 20, which is even, so the flag is true.
        int parity = (stateA + 19) % 2;
        try {
            if (parity == 0) {
                builder = LogFormatterUtils.formatString(statement, true);
            } else {
                builder = LogFormatterUtils.formatString(statement, false);
            }
            return builder;
        } catch (LoggerException e) {
            // format declares no checked exception, so the wrapped LogFormatException is thrown
            // unchecked through sneakyThrow.
            throw sneakyThrow(new LogFormatException(e, false));
        }
    }

    private static int maskInt = 2131966776;

    // Decodes the encrypted characters with the given key material and stores the text in result[0].
    private static void decodeCharsWithKey(int offset, char[] encoded, char mask, char[] key, char[] table, Object[] result) {
        try {
            int zero = 2 % 2;
            StreamCipherState state = new StreamCipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.volumeEnd = 0;
            // For each char, two reflected calls read indexes from the state, a third updates the
            // state, and a fourth mixes a key product with a table char; volumeEnd is advanced at
            // the end of each pass.
            while (state.volumeEnd < length) {
                cycleStep = (cycleIndex + 31) % 128;
                int parity = (cycleIndex + 31) % 2;
                int first;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.lookup(26177191);
                    if (method == null) {
                        method = MethodCache.load((char) (3569 - Color.red(0)),
                                View.getDefaultSize(0, 0) + 1230, 24 - Color.blue(0), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw (e.getCause() != null ? e.getCause() : e);
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.lookup(-943171047);
                    if (method == null) {
                        char id = (char) Color.alpha(0);
                        int start = Color.argb(0, 0, 0, 0) + 2908;
                        int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
                        byte zeroByte = (byte) 0;
                        byte zeroCopy = (byte) zeroByte;
                        method = MethodCache.load(id, start, count, -712925557, false,
                                decodeBytes(zeroByte, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw (e.getCause() != null ? e.getCause() : e);
                }
                // The key position cycles through volumeEnd % 4, so once three or more chars are
                // decoded, the key must have at least four entries.
                int product = keyCopy[state.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = product;
                    args[0] = state;
                    Object method = MethodCache.lookup(-283586042);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = MethodCache.load((char) ((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 62715), 716 - (android.os.Process.myPid() >> 22),
                                KeyEvent.normalizeMetaState(0) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw (e.getCause() != null ? e.getCause() : e);
                }
                int secondProduct = keyCopy[second] * 32718;
                char secondTableChar = tableCopy[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = MethodCache.lookup(1975770237);
                    if (method == null) {
                        char id = (char) (android.os.Process.myPid() >> 22);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int start = 2233 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int count = 11 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte zeroByte = (byte) 0;
                        byte zeroCopy = (byte) zeroByte;
                        method = MethodCache.load(id, start, count, 1737103599, false,
                                decodeBytes(zeroByte, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw (e.getCause() != null ? e.getCause() : e);
                }
                // The mixed char is written back into the table, so later chars depend on earlier
                // ones.
                tableCopy[second] = mixed;
                // currentChar is read from the state after the reflected calls have run.
                keyCopy[second] = state.currentChar;
                int index = state.volumeEnd;
                char encodedChar = encoded[state.volumeEnd];
                // All the terms are XORed together, and the (char) cast keeps only the low 16
                // bits.
                decoded[index] = (char) (int) (keyCopy[second] ^ encodedChar ^ (maskLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (maskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (maskChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
                cycleStep = (cycleIndex + 85) % 128;
                int nextParity = (cycleIndex + 85) % 2;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only stepping stateB; statements are not queued here, unlike in ConsolePersister.
     */
    @Override
    public void receivedStatement(LogStatement statement) {
        int zero = 2 % 2;
        stateB = (stateA + 43) % 128;
        if ((stateA + 43) % 2 == 0) {
            int trap = 87 / 0;
        }
    }

    @Override
    public void persist(String statement) {
        // Only stepping stateB; no text is delivered for a plain string.
        int zero = 2 % 2;
        stateB = (stateA + 103) % 128;
        if ((stateA + 103) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Builds count * 4 + 1 bytes. The first byte is 69 - 4 * base, and each later byte adds the
     * next source byte. Because index is incremented before each read, reading starts at 4 - 2 *
     * start.
     */
    private static String decodeBytes(short start, int count, byte base) {
        int length = count * 4 + 1;
        byte[] source = encodedBytes;
        int index = 3 - start * 2;
        int value = 69 - base * 4;
        byte[] decoded = new byte[length];
        int position;
        if (source == null) {
            // With a null source, the first value is raised by the output length.
            value = length + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            index++;
            if (next == length) {
                return new String(decoded, 0);
            }
            value += source[index];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is rethrown as it is; the method never
        // returns normally.
        throw (T) thrown;
    }
}
