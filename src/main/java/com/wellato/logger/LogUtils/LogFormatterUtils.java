/*
 * Turns a LogStatement into one line of bracketed text for the logger. formatString picks a
 * SimpleDateFormat, either with a pattern that decrypt builds at run time or with the pattern from
 * LoggerGlobals, and sets its zone from the TimeZonePreferences. It then passes the formatted date
 * and a zone label to getFormattedString, which joins the statement's fields and the global fields
 * in a fixed order. decrypt builds text from char arrays, calling helper methods that MethodCache
 * looks up and runs by reflection; MACHINE_CYCLE builds one argument for those lookups. The static
 * fields are mutable state shared by every call.
 */
package com.wellato.logger.LogUtils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.Constants.TimeZonePreferences;
import com.wellato.logger.LoggerEngine.LogStatement;
import com.wellato.logger.LoggerException.LoggerException;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import support.CipherState;
import support.MethodCache;

public final class LogFormatterUtils {
    /**
     * Byte source that MACHINE_CYCLE reads to build its output, one step at a time.
     */
    private static final byte[] decodeBytes = {};
    /**
     * Seed for every MACHINE_CYCLE argument list; decrypt takes seed - 1 as the count, so with 1
     * the count is 0.
     */
    private static final int lookupSeed;
    /**
     * decryptCounter and decryptCheck are rewritten on every pass of decrypt's pair loop, and
     * always hold values from 0 to 127 because each update is taken modulo 128.
     */
    private static int decryptCounter;
    private static int decryptCheck;
    /**
     * formatCounter and formatCheck are rewritten at the branch points of formatString and
     * getFormattedString, also modulo 128.
     */
    private static int formatCounter;
    private static int formatCheck;
    /**
     * cipherAlphabet and cipherKey are decrypt's inputs: each alphabet char and the key are passed
     * through the same reflected method before use, and the key's result becomes the grid width.
     */
    private static char[] cipherAlphabet;
    private static char cipherKey;

    static {
        // Assigned in a static block, so every value is set before any static method of the class
        // can run.
        lookupSeed = 1;
        decryptCounter = 0;
        decryptCheck = 1;
        formatCounter = 0;
        formatCheck = 1;
        cipherAlphabet = new char[]{};
        cipherKey = '\u3d40';
    }

    /**
     * The private constructor and the final class keep this a holder of static helpers that can't
     * be instantiated.
     */
    private LogFormatterUtils() {
    }

    /**
     * Returns the builder from getFormattedString, not a String, so callers can append to it. If
     * timeZone is null the enum switch throws a NullPointerException before any text is built.
     */
    public static final StringBuilder formatString(LogStatement statement, final boolean useFixedFormat)
            throws LoggerException {
        int opaque = 2 % 2;
        TimeZonePreferences timeZone = LoggerGlobals.getTimeZone();
        String timeZoneName = "";
        SimpleDateFormat format;
        // The fixed branch ignores LoggerGlobals.getTimeFormat(), and the zone label is later
        // cleared for it.
        if (useFixedFormat) {
            int patternLength = 29 - TextUtils.indexOf("", '0', 0, 0);
            byte patternOffset = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43);
            char[] patternData = {};
            Object[] pattern = new Object[1];
            // decrypt writes its result into pattern[0], and the cast below depends on it being a
            // String.
            decrypt(patternLength, patternOffset, patternData, pattern);
            String patternText = ((String) pattern[0]).intern();
            Locale locale = Locale.US;
            // Locale.US keeps month and day names and digits the same whatever the device locale
            // is.
            format = new SimpleDateFormat(patternText, locale);
        } else {
            String timeFormat = LoggerGlobals.getTimeFormat();
            Locale locale = Locale.US;
            format = new SimpleDateFormat(timeFormat, locale);
        }

        switch (timeZone) {
            // The formatter switches to UTC and the label is the literal "UTC", so a line might
            // read "...][12:00:00 UTC][...".
            case UTC: {
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                int step = formatCheck + 23;
                formatCounter = step % 128;
                int parity = step % 2;
                timeZoneName = "UTC";
                break;
            }
            case LocalTime: {
                int step = formatCheck + 115;
                formatCounter = step % 128;
                int parity = step % 2;
                format.setTimeZone(TimeZone.getDefault());
                // getDisplayName(false, 0) asks for the short, standard-time name of the device's
                // default zone, so the label stays the same when daylight saving starts or ends.
                timeZoneName = "" + TimeZone.getDefault().getDisplayName(false, 0);
                break;
            }
            // No zone is set here, so the formatter keeps the JVM default it was created with. The
            // label stays the empty string, and getFormattedString still appends a space before
            // it, leaving a trailing space after the date.
            case CustomTimeZone: {
                int step = formatCheck + 115;
                formatCounter = step % 128;
                int parity = step % 2;
                break;
            }
            // Any other preference value fails with LoggerException code 213, and its message is
            // built by decrypt the same way as the fixed pattern.
            default: {
                int step = formatCheck + 115;
                formatCounter = step % 128;
                int parity = step % 2;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int messageLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29;
                byte messageOffset = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 88);
                char[] messageData = {};
                Object[] message = new Object[1];
                decrypt(messageLength, messageOffset, messageData, message);
                String messageText = ((String) message[0]).intern();
                throw new LoggerException(213, messageText);
            }
        }

        // A null label makes getFormattedString skip the zone suffix entirely, so output with the
        // fixed pattern never carries a zone name.
        if (useFixedFormat) {
            int step = formatCounter + 121;
            formatCheck = step % 128;
            int parity = step % 2;
            timeZoneName = null;
        }

        // statement.getDate() must suit SimpleDateFormat.format, which accepts Date or Number
        // values.
        return getFormattedString(statement, format.format(statement.getDate()),
                timeZoneName);
    }

    /**
     * Writes twelve bracketed fields in a fixed order: logger name, app ID and version, date and
     * zone, level, session, thread, device ID, device model, file, class, method and line number.
     * The message follows right after the last bracket with no separator. A null field leaves its
     * brackets empty, so with only a logger "Net" and the message "ok" the result starts
     * "[Net][][" and ends "[]ok".
     */
    private static final StringBuilder getFormattedString(LogStatement statement, String formattedDate,
                                                          String timeZoneName) {
        int opaque = 2 % 2;
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        if (statement.getLoggerName() != null) {
            int step = formatCounter + 59;
            formatCheck = step % 128;
            int parity = step % 2;
            builder.append(statement.getLoggerName());
        }

        builder.append("][");
        // The app ID always gets a trailing space, even when the version after it is null, which
        // gives "[myapp ]".
        if (LoggerGlobals.getAppID() != null) {
            builder.append(LoggerGlobals.getAppID());
            builder.append(" ");
        }

        if (LoggerGlobals.getAppVersion() != null) {
            builder.append(LoggerGlobals.getAppVersion());
        }

        builder.append("][");
        // The date and zone share one bracket, separated by a single space.
        if (formattedDate != null) {
            builder.append(formattedDate);
        }

        if (timeZoneName != null) {
            builder.append(" ");
            builder.append(timeZoneName);
        }

        builder.append("][");
        if (statement.getLogLevel() != null) {
            int step = formatCheck + 3;
            formatCounter = step % 128;
            if (step % 2 != 0) {
                builder.append(statement.getLogLevel().toString());
                ((Object) null).hashCode();
                throw null;
            }
            // toString() is used, so the level prints under its own string form.
            builder.append(statement.getLogLevel().toString());
            int nextStep = formatCheck + 73;
            formatCounter = nextStep % 128;
            int parity = nextStep % 2;
        }

        builder.append("][");
        if (LoggerGlobals.getSessionId() != null) {
            builder.append(LoggerGlobals.getSessionId());
        }

        builder.append("][");
        // The thread ID goes in as stored; no padding or formatting is applied.
        if (statement.getThreadID() != null) {
            int step = formatCounter + 113;
            formatCheck = step % 128;
            if (step % 2 == 0) {
                builder.append(statement.getThreadID());
                int check = 92 / 0;
            } else {
                builder.append(statement.getThreadID());
            }
        }

        builder.append("][");
        if (statement.getDeviceID() != null) {
            builder.append(statement.getDeviceID());
        }

        builder.append("][");
        if (statement.getDeviceModel() != null) {
            int step = formatCounter + 9;
            formatCheck = step % 128;
            if (step % 2 == 0) {
                builder.append(statement.getDeviceModel());
                ((Object) null).hashCode();
                throw null;
            }
            builder.append(statement.getDeviceModel());
        }

        builder.append("][");
        if (statement.getFileName() != null) {
            builder.append(statement.getFileName());
        }

        builder.append("][");
        if (statement.getClassName() != null) {
            builder.append(statement.getClassName());
        }

        builder.append("][");
        if (statement.getMethodName() != null) {
            int step = formatCounter + 81;
            formatCheck = step % 128;
            int parity = step % 2;
            builder.append(statement.getMethodName());
        }

        builder.append("][");
        // The line number is appended as whatever object getLineNo returns, through
        // StringBuilder.append(Object) or a matching overload.
        if (statement.getLineNo() != null) {
            builder.append(statement.getLineNo());
        }

        builder.append("]");
        // The message is appended last and unbracketed, so any text in it, brackets included,
        // can't shift the fields before it.
        if (statement.getLogStatement() != null) {
            builder.append(statement.getLogStatement());
        }

        return builder;
    }

    // Decodes an obfuscated string constant and stores it in result[0].
    private static void decrypt(int length, byte offset, char[] data, Object[] result) {
        try {
            int opaque = 2 % 2;
            CipherState state = new CipherState();
            // Works on a local copy of the reference, so swapping in the transformed alphabet
            // below leaves the static field unchanged.
            char[] alphabet = cipherAlphabet;
            Throwable failure;
            // Each reflective failure records its throwable and breaks out of this labelled block,
            // which skips straight to the rethrow at its end.
            decode:
            {
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        char encoded = alphabet[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            // Lookups are cached by integer id, and resolve runs only when the
                            // cache has no entry. The same id serves both the per-char alphabet
                            // transform and the key transform.
                            Object method = MethodCache.getCached(84408676);
                            if (method == null) {
                                char methodKey = (char) (Color.green(0) + 64330);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int methodOffset = 3448 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int methodLength = 26 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1);
                                int seed = lookupSeed;
                                byte seedByte = (byte) seed;
                                method = MethodCache.resolve(methodKey, methodOffset, methodLength, 391003638, false,
                                        MACHINE_CYCLE((byte) (seed - 1), seedByte, (byte) -seedByte), new Class[]{int.class});
                            }
                            // A null receiver means the resolved method is static, and its boxed
                            // Character result is unboxed into the new alphabet.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedAlphabet[index] = decoded;
                    }
                    alphabet = decodedAlphabet;
                }

                char key = cipherKey;
                char gridWidth;
                try {
                    Object[] args = {(int) key};
                    Object method = MethodCache.getCached(84408676);
                    if (method == null) {
                        char methodKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 64330);
                        int methodOffset = 3447 - KeyEvent.normalizeMetaState(0);
                        int methodLength = Color.green(0) + 26;
                        int seed = lookupSeed;
                        byte seedByte = (byte) seed;
                        method = MethodCache.resolve(methodKey, methodOffset, methodLength, 391003638, false,
                                MACHINE_CYCLE((byte) (seed - 1), seedByte, (byte) -seedByte), new Class[]{int.class});
                    }
                    // The transformed key sets gridWidth, which is the row width for every index
                    // of the form row * gridWidth + column below.
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }

                char[] output = new char[length];
                int pairLength;
                // An odd length leaves one char without a partner, so it is decoded alone by
                // subtracting offset. With length 5, pairLength becomes 4, output[4] comes from
                // data[4], and the pairs are (0,1) and (2,3).
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    output[pairLength] = (char) (data[pairLength] - offset);
                } else {
                    pairLength = length;
                }

                // Lengths 0 and 1 skip the pair loop, so only the odd tail, if any, and the XOR
                // pass run.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        int loopStep = decryptCounter + 65;
                        decryptCheck = loopStep % 128;
                        int loopParity = loopStep % 2;
                        state.firstChar = data[state.index];
                        state.secondChar = data[state.index + 1];
                        // A pair of equal chars doesn't go through the grid; each char is just
                        // shifted down by offset.
                        if (state.firstChar == state.secondChar) {
                            int step = decryptCheck + 67;
                            decryptCounter = step % 128;
                            int parity = step % 2;
                            output[state.index] = (char) (state.firstChar - offset);
                            output[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int column;
                            try {
                                // The reflected call gets the shared state object several times,
                                // with gridWidth between; the result is compared with
                                // state.secondColumn to pick one of three grid rules.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.getCached(-695835334);
                                if (method == null) {
                                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char methodKey = (char) (1
                                            - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                                    int methodOffset = 2745 - KeyEvent.getDeadChar(0, 0);
                                    int methodLength = ExpandableListView.getPackedPositionGroup(0L) + 67;
                                    int seed = lookupSeed;
                                    byte seedByte = (byte) (seed - 1);
                                    method = MethodCache.resolve(methodKey, methodOffset, methodLength, -993025624,
                                            false, MACHINE_CYCLE(seedByte, (byte) seedByte, (byte) -seed),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }

                            // Matching columns take the first index from another reflected call,
                            // while the second index is computed inline.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.getCached(1183072190);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) (-1
                                                        - MotionEvent.axisFromString("")),
                                                641 - TextUtils.lastIndexOf("", '0', 0),
                                                ImageFormat.getBitsPerPixel(0) + 75, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class, Object.class,
                                                        int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // Index is row * gridWidth + column. With gridWidth 8, row 2 and
                                // column 3, that gives 19.
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                                int step = decryptCheck + 19;
                                decryptCounter = step % 128;
                                int parity = step % 2;
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // For differing rows and columns the two chars swap columns. With
                                // gridWidth 8, positions (1,2) and (3,5) map to 1*8+5 = 13 and
                                // 3*8+2 = 26.
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // The index steps by two because each pass fills exactly two output slots.
                        state.index += 2;
                    }
                }

                // The XOR covers every slot, including the odd tail and equal pairs, so it is the
                // last transform applied to each char.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }

                // The result goes back through the caller's array because the method returns
                // nothing.
                result[0] = new String(output);
                return;
            }

            // Reflected calls wrap the thrown exception (InvocationTargetException), so its cause
            // is rethrown when present and the throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler and
            // lets checked throwables escape without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds an output of 1 - 2 * count bytes. The first byte is 116 - start, and each later byte
     * adds the next decodeBytes entry, starting just past position + 4. When count is 0, as with
     * lookupSeed 1, the array holds a single byte and decodeBytes is never indexed.
     */
    private static String MACHINE_CYCLE(short count, short start, short position) {
        byte[] source = decodeBytes;
        int doubled = count * 2;
        int current = 116 - start;
        int sourceIndex = position + 4;
        byte[] output = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int outputIndex;
        // When source is null the starting index is also added to the first byte. Both paths begin
        // writing at output index 0.
        if (source == null) {
            current += sourceIndex;
            outputIndex = 0;
        } else {
            outputIndex = 0;
        }

        // Each byte is written before the end check, so the loop fills indices 0 through lastIndex
        // and reads the source only for bytes after the first.
        while (true) {
            sourceIndex++;
            output[outputIndex] = (byte) current;
            int nextIndex = outputIndex + 1;
            if (outputIndex == lastIndex) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each char is the unsigned value of one output byte.
                return new String(output, 0);
            }
            current += source[sourceIndex];
            outputIndex = nextIndex;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked ones included,
     * leaves through a method that declares no checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
