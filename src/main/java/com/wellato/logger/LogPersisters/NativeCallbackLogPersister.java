/*
 * Formats each batch of log statements into strings and hands the whole list to a LogListener in
 * one call, so the listener gets text rather than LogStatement objects. formatAndPersist drives
 * the work: it calls format for each statement, which delegates to LogFormatterUtils and rethrows
 * formatter failures, and then calls the listener if one is set. If the listener throws, decode
 * rebuilds a message prefix and the failure is written through LoggerUtils instead of being passed
 * on. receivedStatement and persist do nothing, so statements reach the listener only through
 * formatAndPersist.
 */
package com.wellato.logger.LogPersisters;

import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.wellato.logger.LogUtils.LogFormatterUtils;
import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.LoggerEngine.LogStatement;
import com.wellato.logger.LoggerException.LogFormatException;
import com.wellato.logger.LoggerException.LoggerException;
import com.wellato.logger.UserHelperClasses.LogListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.DecodeCursor;
import runtime.ReflectionLookup;

/**
 * NativeCallbackLogPersister forwards formatted log statements as a callback to the registered LogListener.
 */
public final class NativeCallbackLogPersister extends BaseLogPersister {

    /**
     * decodeName reads from this array, starting at position start * 2 + 4.
     */
    private static final byte[] NAME_DATA = {};
    /**
     * These four keys feed the pair rounds in decode: thirdKey and fourthKey go into the update of
     * the second char, firstKey and secondKey into the update of the first.
     */
    private static char firstKey = '\u838e';
    private static char secondKey = '\u886d';
    private static char thirdKey = '\ubc12';
    private static char fourthKey = '\udd7b';

    /**
     * Package-private and unsynchronized; while it is null, formatAndPersist still formats the
     * batch but delivers nothing.
     */
    LogListener logListener;
    
    public void setLogListener(LogListener logListener) {
        this.logListener = logListener;
    }

    public LogListener getLogListener() {
        return logListener;
    }

    @Override
    public void formatAndPersist(List<LogStatement> intMultipleStatements) {

        // Formatting runs before the null check, so a format failure is thrown even when no
        // listener is set.
        List<String> stringStatements = new ArrayList<>();
        for (LogStatement logStatement : intMultipleStatements) {
            stringStatements.add(format(logStatement).toString());
        }
        if (logListener != null) {
            try {
                // The listener gets the full batch in one call, in input order.
                logListener.listen(stringStatements);
            } catch (Exception e) {
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decode(encoded, 50 - TextUtils.getTrimmedLength(""), decoded);
                // Interning makes repeated failures share one prefix String instance.
                String prefix = ((String) decoded[0]).intern();
                // Logs the prefix followed by the exception's toString, so a listener failure is
                // reported but never propagates to the caller.
                LoggerUtils.log(new StringBuilder(prefix).append(e.toString()).toString());
            }
        }
    }

    @Override
    public StringBuilder format(LogStatement logStatement) {
        // The inner catch turns a checked LoggerException into LogFormatException; the outer catch
        // sends any throwable, including that one, through rethrow, so callers get it without a
        // throws clause.
        try {
            try {
                return LogFormatterUtils.formatString(logStatement, false);
            } catch (LoggerException e) {
                throw new LogFormatException(e, false);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Single statements are ignored; only batches passed to formatAndPersist reach the listener.
     */
    @Override
    public void receivedStatement(LogStatement logStatement) {
        //pass
    }

    @Override
    public void persist(String statement) {
        //pass
    }

    /**
     * Decodes an obfuscated string; the cipher rounds are resolved through reflection.
     */
    private static void decode(char[] encoded, int length, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            try {
                // Reads and writes two chars per step, so the buffer is filled in pairs;
                // afterwards length picks how many decoded chars form the result.
                while (cursor.index < encoded.length) {
                    pair[0] = encoded[cursor.index];
                    pair[1] = encoded[cursor.index + 1];
                    // Each pair goes through sixteen rounds; a round updates the second char from
                    // the first, then the first from the new second, and lowers sum by 40503, so
                    // after the first round sum is 58224 - 40503 = 17721.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = pair[1];
                        char left = pair[0];
                        int mixed = left + sum ^ (left << 4) + (char) (int) (thirdKey ^ 0xf7d1d4bd49eb7faL);
                        int shifted = left >>> 5;
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) fourthKey;
                        arguments[2] = shifted;
                        arguments[1] = mixed;
                        arguments[0] = (int) right;
                        // The round function is looked up by id and loaded only on a cache miss;
                        // it takes four ints and returns a Character that is stored back into the
                        // pair.
                        Object method = ReflectionLookup.getCachedMethod(516892051);
                        if (method == null) {
                            char seed = (char) (29672 - TextUtils.getOffsetBefore("", 0));
                            float minVolume = AudioTrack.getMinVolume();
                            int offset = 2086 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int size = TextUtils.lastIndexOf("", '0') + 18;
                            method = ReflectionLookup.loadMethod(seed, offset, size, 210166017,
                                    false, decodeName((byte) 0, (byte) 0, (byte) 0),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The round function is static, so null is passed as the receiver.
                        pair[1] = (Character) ((Method) method).invoke(null, arguments);

                        char newRight = pair[1];
                        char oldLeft = pair[0];
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (firstKey ^ 0xf7d1d4bd49eb7faL);
                        int shiftedRight = newRight >>> 5;
                        Object[] rightArguments = new Object[4];
                        rightArguments[3] = (int) secondKey;
                        rightArguments[2] = shiftedRight;
                        rightArguments[1] = mixedRight;
                        rightArguments[0] = (int) oldLeft;
                        Object rightMethod = ReflectionLookup.getCachedMethod(516892051);
                        if (rightMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char seed = (char) (29673
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = 2086 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int size = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            rightMethod = ReflectionLookup.loadMethod(seed, offset, size, 210166017,
                                    false, decodeName((byte) 0, (byte) 0, (byte) 0),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        pair[0] = (Character) ((Method) rightMethod).invoke(null, rightArguments);
                        sum -= 40503;
                    }
                    // The finished pair goes back to the same index it was read from.
                    decoded[cursor.index] = pair[0];
                    decoded[cursor.index + 1] = pair[1];
                    // advances the cursor to the next pair
                    Object[] cursorArguments = {cursor, cursor};
                    // The loop depends on this reflected call to move cursor.index forward, since
                    // nothing else in the loop changes it.
                    Object advance = ReflectionLookup.getCachedMethod(-848670703);
                    if (advance == null) {
                        advance = ReflectionLookup.loadMethod((char) (Process.getThreadPriority(0) + 20 >> 6),
                                1202 - (ViewConfiguration.getScrollBarSize() >> 8),
                                TextUtils.lastIndexOf("", '0', 0) + 17, -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, cursorArguments);
                }
            } catch (Throwable e) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // thrown when present to expose the underlying error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The method is void, so the string built from the first length chars is returned
            // through result[0].
            result[0] = new String(decoded, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds count * 4 + 1 bytes: the first byte is value, and each later byte is the previous
     * value minus the next NAME_DATA byte. With offset 0 and count 0, as in the calls above, it
     * writes one byte, 111, and returns before reading data.
     */
    private static String decodeName(int offset, byte count, short start) {
        int value = 111 - offset * 2;
        byte[] data = NAME_DATA;
        int position = start * 2 + 4;
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int index = 0;
        if (data == null) {
            value = -value + position;
            position++;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This constructor takes a high byte of 0, so each char is the byte's value with a
                // zero high byte.
                return new String(bytes, 0);
            }
            byte next = data[position];
            index++;
            value = -next + value;
            position++;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
