/*
 * Formats log statements and writes them to the console through LoggerUtils.log, using each
 * statement's logger name and level. formatAndPersist walks a list and, for each statement, calls
 * format and then the two-argument persist, handing failures to handleLogFormatException or
 * handleLogPersistException. receivedStatement wraps one statement in a one-item list, puts that
 * list in a Hashtable under a key built by decodeChars, and enqueues the table on the inherited
 * queue. The static counters imageIndex and directoryIndex are stepped mod 128 on each call and
 * are shared by all instances, so which branch a call takes depends on earlier calls. decodeChars
 * rebuilds text two chars at a time, running 16 rounds through methods fetched from MethodCache.
 */
package com.wellato.logger.LogPersisters;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.logger.LogUtils.LogFormatterUtils;
import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.LoggerEngine.LogStatement;
import com.wellato.logger.LoggerException.LogFormatException;
import com.wellato.logger.LoggerException.LogPersistException;
import com.wellato.logger.LoggerException.LoggerException;
import com.wellato.logger.UserHelperClasses.IPersistor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import runtime.BlockCipherState;
import runtime.MethodCache;

public class ConsolePersister extends BaseLogPersister {

    /**
     * Static, so every ConsolePersister shares one value; in this class it is assigned only in
     * updateConfig.
     */
    protected static IPersistor properties;

    /**
     * Replaces the shared properties for all instances and steps directoryIndex from imageIndex.
     */
    public static void updateConfig(IPersistor properties){
        int zero = 2 % 2;
        // Every counter update is taken mod 128, so both counters stay in 0..127; for example,
        // imageIndex 0 gives directoryIndex (0 + 125) % 128 = 125.
        directoryIndex = (imageIndex + 125) % 128;
        int parity = (imageIndex + 125) % 2;
        ConsolePersister.properties = properties;
        if (parity == 0) {
            int trap = 48 / 0;
        }
    }


    @Override
    public void formatAndPersist(List<LogStatement> statements) {
        int zero = 2 % 2;
        // The caller's list must not be null; statements are handled in iteration order.
        Iterator<LogStatement> iterator = statements.iterator();
        imageIndex = (directoryIndex + 53) % 128;
        int parity = (directoryIndex + 53) % 2;
        StringBuilder formattedStatement = null;
        while (iterator.hasNext()) {
            imageIndex = (directoryIndex + 1) % 128;
            int stepParity = (directoryIndex + 1) % 2;
            LogStatement statement = iterator.next();
            // Each statement has its own try, so a format or persist failure is handled and the
            // loop moves on to the next statement instead of dropping the rest of the batch.
            try {
                formattedStatement = format(statement);
                // persist receives the statement as well as the text, because it needs the logger
                // name and level.
                persist(statement,formattedStatement.toString());
            } catch (LogFormatException e) {
                handleLogFormatException(e);
            } catch (LogPersistException e) {
                handleLogPersistException(e);
            }
        }
    }

    /**
     * Advances directoryIndex and writes nothing; console output goes only through the
     * two-argument overload.
     */
    @Override
    public void persist(String statement) {
        int zero = 2 % 2;
        directoryIndex = (imageIndex + 13) % 128;
        int parity = (imageIndex + 13) % 2;
    }

    public void persist(LogStatement statement, String statementString) throws LogPersistException {
        int zero = 2 % 2;
        directoryIndex = (imageIndex + 89) % 128;
        int parity = (imageIndex + 89) % 2;
        // Output is sent at the statement's own level under its own logger name, with the
        // formatted text as the message.
        LoggerUtils.log(statement.getLoggerName(),statement.getLogLevel(),statementString);
        directoryIndex = (imageIndex + 11) % 128;
        int nextParity = (imageIndex + 11) % 2;
    }

    @Override
    public StringBuilder format(LogStatement statement) throws LogFormatException {
        int zero = 2 % 2;
        directoryIndex = (imageIndex + 49) % 128;
        // The parity picks the flag passed to formatString. For example, imageIndex 0 gives 49,
        // which is odd, so the flag is false; imageIndex 1 gives 50, which is even, so the flag is
        // true.
        int parity = (imageIndex + 49) % 2;
        StringBuilder builder = null;
        try {
            if (parity == 0) {
                builder = LogFormatterUtils.formatString(statement ,true);
            } else {
                builder = LogFormatterUtils.formatString(statement ,false);
            }
        } catch (LoggerException e) {
            // Wrapping the LoggerException in LogFormatException gives callers only the checked
            // type that formatAndPersist catches.
            throw new LogFormatException(e, false);
        }
        directoryIndex = (imageIndex + 81) % 128;
        if ((imageIndex + 81) % 2 == 0) {
            throw null;
        }
        return builder;
    }

    private static final int keySeed = 210;
    /**
     * Byte source read by decodeString, which indexes into it from offset * 3 + 4.
     */
    private static final byte[] encodedBytes = {};
    // counters that drive the opaque branch conditions
    private static int cycleIndex = 0;
    private static int cycleStep = 1;
    /**
     * maskB and maskC are XORed with a long constant and cut to 16 bits inside each round mix of
     * decodeChars, while maskD and maskE are passed as round keys.
     */
    private static char maskB = (char) 55262;
    private static char maskD = (char) 31174;
    /**
     * imageIndex and directoryIndex form the shared counter pair; each method sets one of them
     * from the other plus a constant, mod 128.
     */
    private static int imageIndex = 0;
    private static int directoryIndex = 1;
    private static char maskC = (char) 44411;
    private static char maskE = (char) 16550;

    @Override
    public void receivedStatement(LogStatement logStatement) {
        int zero = 2 % 2;
        // The Hashtable has a single entry whose value is a one-element raw List holding the
        // incoming statement.
        Hashtable<Object, Object> logTable = new Hashtable<>();
        List statements = new ArrayList();
        statements.add(logStatement);
        char[] encoded = {};
        Object[] result = new Object[1];
        // The length is computed at run time from the platform meta-state mask narrowed to a byte;
        // it must not exceed the decoded length.
        decodeChars(encoded, (12 - ((byte) KeyEvent.getModifierMetaStateMask())), result);
        // The cast relies on decodeChars having stored a String in result[0]; interning makes
        // equal keys share one instance.
        logTable.put(((String) result[0]).intern(), statements);
        // The inherited queue receives the whole table, not the bare statement.
        this.queue.enqueue(logTable);
        imageIndex = (directoryIndex + 65) % 128;
        int parity = (directoryIndex + 65) % 2;
    }

    @Override
    public void flushEventReceived(Hashtable<Object, Object> logs) {
        int zero = 2 % 2;
        imageIndex = (directoryIndex + 105) % 128;
        int parity = (directoryIndex + 105) % 2;
    }

    /**
     * Builds count * 3 + 1 bytes. The first byte is 111 - 2 * base, and each later byte is the
     * previous value minus the next source byte. Reading starts at offset * 3 + 4, so with count 2
     * and offset 0 it makes 7 bytes from source[4] through source[9].
     */
    private static String decodeString(int offset, byte count, short base) {
        int index = offset * 3 + 4;
        int value = 111 - base * 2;
        int last = count * 3;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[last + 1];
        int position;
        // With a null source, the start index moves up by one and the first value is reseeded to
        // last - index.
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = -index + last;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                // The high-byte constructor with hibyte 0 turns each byte into the char (b &
                // 0xff).
                return new String(decoded, 0);
            }
            position++;
            byte current = source[index];
            index++;
            value = -current + value;
        }
    }

    // Decodes the encrypted characters block by block and stores the first length chars in result[0].
    private static void decodeChars(char[] encoded, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            // Input is read in pairs at queueEnd and queueEnd + 1, so callers must pass an even
            // length.
            char[] decoded = new char[encoded.length];
            state.queueEnd = 0;
            char[] block = new char[2];
            // No line here changes queueEnd; the loop ends only because the method resolved for
            // -848670703 advances the state it is given.
            while (state.queueEnd < encoded.length) {
                cycleIndex = (cycleStep + 11) % 128;
                int parity = (cycleStep + 11) % 2;
                int sum = 58224;
                // On odd parity only block[0] is reloaded, and block[1] keeps its value from the
                // previous pair.
                if (parity != 0) {
                    block[0] = encoded[state.queueEnd];
                } else {
                    block[0] = encoded[state.queueEnd];
                    block[1] = encoded[state.queueEnd + 1];
                }
                // Each of the 16 rounds replaces block[1] and then block[0], each time with the
                // char returned by a reflected four-int call.
                for (int round = 0; round < 16; round++) {
                    cycleStep = (cycleIndex + 89) % 128;
                    int roundParity = (cycleIndex + 89) % 2;
                    char right = block[1];
                    char left = block[0];
                    // Because + binds tighter than ^, this computes (left + sum) ^ ((left << 4) +
                    // the low 16 bits of maskB XOR the long).
                    int mixed = left + sum ^ (left << 4) + (char) (int) (maskB ^ 0xf7d1d4bd49eb7faL);
                    int shifted = left >>> 5;
                    char roundKey = maskD;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The cache is tried first; on a miss, MethodCache.load supplies the
                        // method, using arguments taken from platform calls.
                        Object method = MethodCache.lookup(516892051);
                        if (method == null) {
                            char id = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 29673);
                            int start = 2086 - View.MeasureSpec.getMode(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int count = 18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            method = MethodCache.load(id, start, count, 210166017, false,
                                    decodeString(zeroByte, zeroCopy, (byte) zeroCopy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // Invoked with a null target, so the method must be static, and its result
                        // is unboxed as a Character.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                        // invoked method's own exception.
                        throw (e.getCause() != null ? e.getCause() : e);
                    }
                    block[1] = value;
                    char leftAgain = block[0];
                    // Mirrors the first mix, but the new block[1] value is the input and maskC is
                    // the constant.
                    int mixedAgain = value + sum ^ (value << 4) + (char) (int) (maskC ^ 0xf7d1d4bd49eb7faL);
                    int shiftedAgain = value >>> 5;
                    char secondKey = maskE;
                    char secondValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedAgain;
                        args[1] = mixedAgain;
                        args[0] = (int) leftAgain;
                        Object method = MethodCache.lookup(516892051);
                        if (method == null) {
                            char id = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 29672);
                            int start = 2086 - KeyEvent.getDeadChar(0, 0);
                            int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 17;
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            method = MethodCache.load(id, start, count, 210166017, false,
                                    decodeString(zeroByte, zeroCopy, (byte) zeroCopy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        secondValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e2) {
                        throw (e2.getCause() != null ? e2.getCause() : e2);
                    }
                    block[0] = secondValue;
                    // sum starts at 58224 and falls by 40503 each round, ending at 58224 - 16 *
                    // 40503 = -589824, which fits in an int.
                    sum -= 40503;
                }
                decoded[state.queueEnd] = block[0];
                decoded[state.queueEnd + 1] = block[1];
                try {
                    // The same state object is passed as both arguments.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-848670703);
                    if (method == null) {
                        method = MethodCache.load((char) Gravity.getAbsoluteGravity(0, 0),
                                1202 - View.MeasureSpec.getSize(0), 15 - TextUtils.indexOf("", '0', 0),
                                -551316349, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e3) {
                    throw (e3.getCause() != null ? e3.getCause() : e3);
                }
            }
            // Only the first length chars are kept, so length must be between 0 and
            // encoded.length.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Checked throwables pass out through sneakyThrow without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is rethrown unchanged; the return type
        // exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
