/*
 * Sends logger messages to Android Logcat, and prints them to standard output behind a decoded
 * prefix when that path fails or the application id cannot be read. Tags, titles and prefixes are
 * not stored as literals: each is built by decodeString. decodeString runs a 16-round Feistel
 * block decode over an int array, keyed from cipherKeys after each key passes through a
 * reflectively resolved static method. The counters flowCounter/flowSeed and
 * decodeCounter/decodeSeed are shared mutable state that most methods update in place, each kept
 * in 0..127 by a modulo. Failures inside decoding reach the caller unchecked through rethrow.
 */
package com.wellato.logger.LogUtils;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.Constants.LogLevel;
import com.wellato.logger.LoggerException.LoggerException;

import java.io.PrintStream;
import java.lang.reflect.Method;

import support.CipherState;
import support.MethodResolver;

/**
 *
 * <p>
 * Helper class, which logs to Android Logcat and prints messages to standard output when logging fails
 * </p>
 *
 *
 */

public final class LoggerUtils {
    /**
     * Byte table read by readStringFromTable, where each output byte adds the next entry of this
     * table to a running sum.
     */
    private static final byte[] stringTable = {};
    private static final int stringTableSeed = 218;
    /**
     * decodeCounter and decodeSeed are written only by decodeString, always as a value modulo 128.
     */
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    /**
     * flowCounter and flowSeed are shared by the public methods, each of which reads one of them
     * and writes the other modulo 128.
     */
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    /**
     * Raw key values that decodeString transforms before use. The block loop indexes keys 0
     * through 17, so decoding any non-empty input needs at least 18 of them.
     */
    private static int[] cipherKeys = {};

    /**
     * Instantiates a new Logger utils.
     */
    private LoggerUtils() { }

    // Retrieve an error message using message code and log.

    /**
     * Handle exception.
     *
     * @param exception the exception
     */

    public static void handleException(final LoggerException exception) {
        int ignored = 2 % 2;
        int counter = flowSeed + 113;
        flowCounter = counter % 128;
        int parity = counter % 2;
        int[] encodedTag = {};
        String tag;
        String message;
        // An odd counter asks the exception for getMessage(false) and an even one for
        // getMessage(true). Both branches decode the tag from encodedTag, but they pass a
        // different length argument.
        if (parity != 0) {
            int tagLength = 113 / TextUtils.indexOf("", "");
            Object[] decoded = new Object[1];
            decodeString(encodedTag, tagLength, decoded);
            tag = ((String) decoded[0]).intern();
            message = exception.getMessage(false);
        } else {
            int tagLength = TextUtils.indexOf("", "") + 6;
            Object[] decoded = new Object[1];
            decodeString(encodedTag, tagLength, decoded);
            tag = ((String) decoded[0]).intern();
            message = exception.getMessage(true);
        }
        // Hands off to the two-argument log, so the tag and message go wherever that method sends
        // them.
        log(tag, message);
    }

    // Prints the message only when the application id cannot be read.

    /**
     * Log.
     *
     * @param message the message
     */

    public static void log(final String message) {
        int ignored = 2 % 2;
        int counter = flowSeed + 119;
        flowCounter = counter % 128;
        int parity = counter % 2;
        try {
            // Output happens only on the exception path. When getAppID returns normally, nothing
            // is written.
            LoggerGlobals.getAppID();
        } catch (Exception e) {
            PrintStream out = System.out;
            int[] encodedPrefix = {};
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign test yields 0 and prefixLength is 8.
            int prefixLength = 8 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeString(encodedPrefix, prefixLength, decoded);
            String prefix = ((String) decoded[0]).intern();
            out.println(new StringBuilder(prefix).append(message).toString());
        }
        counter = flowSeed + 61;
        flowCounter = counter % 128;
        parity = counter % 2;
    }

    // The main logging method.

    /**
     * Log.
     *
     * @param title         the title
     * @param logLevel      the log level
     * @param messageToLogs the message to logs
     */

    public static void log(String title, final LogLevel logLevel, final String messageToLogs) {
        int ignored = 2 % 2;
        handled: {
            boolean hasTitle;
            try {
                // A null title makes isEmpty throw before the null test runs. The catch then sends
                // control to the standard output fallback, not to Logcat.
                hasTitle = !title.isEmpty() && title != null;
            } catch (Exception e) {
                break handled;
            }
            // An empty title is replaced by a decoded default title.
            if (!hasTitle) {
                int[] encodedTitle = {};
                int titleLength = TextUtils.indexOf("", '0') + 11;
                Object[] decoded = new Object[1];
                decodeString(encodedTitle, titleLength, decoded);
                title = ((String) decoded[0]).intern();
            }
            int logLevelValue;
            try {
                logLevelValue = logLevel.getLogLevelValue();
                // Levels 1, 2, 4 and 8 return without any output. A null logLevel throws here and
                // ends in the standard output fallback.
                if (logLevelValue == 1 || logLevelValue == 2 || logLevelValue == 4 || logLevelValue == 8) {
                    return;
                }
            } catch (Exception e) {
                break handled;
            }
            int counter = flowSeed + 93;
            int next = counter % 128;
            flowCounter = next;
            int parity = counter % 2;
            if (logLevelValue == 16) {
                return;
            }
            next += 107;
            flowSeed = next % 128;
            parity = next % 2;
            // Together with the earlier checks, only level 64 reaches Log.wtf. For example, 32
            // returns at this test, and 128 returns because it is not 64.
            if (logLevelValue == 32 || logLevelValue != 64) {
                return;
            }
            try {
                // If Log.wtf throws, the exception is swallowed and the message is printed to
                // standard output instead.
                Log.wtf(title, messageToLogs);
                return;
            } catch (Exception e) {
                // falls through to the fallback output below
            }
        }
        PrintStream out = System.out;
        int[] encodedPrefix = {};
        // Color.argb(0, 0, 0, 0) is 0, so the prefix length is 8, the same as in the
        // single-argument log.
        int prefixLength = Color.argb(0, 0, 0, 0) + 8;
        Object[] decoded = new Object[1];
        decodeString(encodedPrefix, prefixLength, decoded);
        String prefix = ((String) decoded[0]).intern();
        out.println(new StringBuilder(prefix).append(messageToLogs).toString());
    }

    // Decodes an encrypted string with a 16-round Feistel cipher keyed by cipherKeys.
    private static void decodeString(final int[] sg_chaos,
            final int sg_my_bad1,
            final Object[] r)
    {
        // Decodes sg_chaos two ints at a time into four chars per block and stores the first
        // sg_my_bad1 chars in r[0], so the result comes back through the array. Any throwable from
        // a reflective call is caught, unwrapped and rethrown.
        try {
            int ignored = 2 % 2;
            final CipherState hahaha = new CipherState();
            final char[] hahaha1 = new char[4];
            // Two chars per input int, so for example 6 ints give 12 chars before trimming.
            final char[] hahaha2 = new char[sg_chaos.length * 2];
            int[] hahaha3 = cipherKeys;
            Throwable failure;
            decode: {
                // First key pass: each raw key is passed to the static int method cached under
                // -149310921, which MethodResolver.resolve supplies when the cache has none. Only
                // the length of this pass's result is used below.
                if (hahaha3 != null) {
                    int keyCount = hahaha3.length;
                    int[] hahaha5 = new int[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        int key = hahaha3[i];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) ((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 28521), 4942 - TextUtils.indexOf("", '0', 0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        hahaha5[i] = decodedKey;
                    }
                    int counter = decodeCounter + 27;
                    decodeSeed = counter % 128;
                    int parity = counter % 2;
                    hahaha3 = hahaha5;
                }

                // l fixes the size of the working key schedule hahaha4.
                int l = hahaha3.length;
                int[] hahaha4 = new int[l];
                // Second key pass: it repeats the same transform from the raw cipherKeys, and its
                // results are copied into hahaha4.
                hahaha3 = cipherKeys;
                if (hahaha3 != null) {
                    int keyCount = hahaha3.length;
                    int[] hahaha5 = new int[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        int counter = decodeSeed + 11;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                        int key = hahaha3[i];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                char first = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 28521);
                                int second = TextUtils.getTrimmedLength("") + 4943;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodResolver.resolve(first, second,
                                        12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        hahaha5[i] = decodedKey;
                    }
                    int counter = decodeCounter + 93;
                    decodeSeed = counter % 128;
                    int parity = counter % 2;
                    hahaha3 = hahaha5;
                }

                System.arraycopy(hahaha3, 0, hahaha4, 0, l);

                hahaha.shuffleIndex = 0;
                // The loop only reads shuffleIndex. Moving to the next pair depends on the state
                // the call at the end of each block leaves behind. Each block reads index and
                // index+1, so sg_chaos is expected to have even length.
                while (hahaha.shuffleIndex < sg_chaos.length) {
                    hahaha1[0] = (char) (sg_chaos[hahaha.shuffleIndex] >> 16);
                    hahaha1[1] = (char) (sg_chaos[hahaha.shuffleIndex]);
                    hahaha1[2] = (char) (sg_chaos[hahaha.shuffleIndex + 1] >> 16);
                    hahaha1[3] = (char) (sg_chaos[hahaha.shuffleIndex + 1]);

                    // Splitting each int into high and low 16-bit chars and repacking them gives
                    // back the two ints, now used as the left and right halves.
                    hahaha.shuffleDepth = (hahaha1[0] << 16) + hahaha1[1];
                    hahaha.shuffleEnd = (hahaha1[2] << 16) + hahaha1[3];

                    // Called once before the rounds and once after each block finishes.
                    CipherState.swapKeyOrder(hahaha4);

                    int counter = decodeCounter + 75;
                    decodeSeed = counter % 128;
                    if (counter % 2 == 0) {
                        int unusedRemainder = 4 % 5;
                    }
                    for (int i = 0; i < 16; i++) {
                        int roundCounter = decodeCounter + 11;
                        decodeSeed = roundCounter % 128;
                        int roundParity = roundCounter % 2;
                        // In each round the left half is XORed with round key i and passed through
                        // roundFunction. The result is then combined with the state by the
                        // resolved four-argument method; that result becomes the new right half
                        // and the old right half becomes the left.
                        hahaha.shuffleDepth ^= hahaha4[i];
                        int rounded = CipherState.roundFunction(hahaha.shuffleDepth);
                        int mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = hahaha;
                            args[2] = hahaha;
                            args[1] = rounded;
                            args[0] = hahaha;
                            Object method = MethodResolver.getCached(-1558170556);
                            if (method == null) {
                                char first = (char) (28521 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodResolver.resolve(first,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4942,
                                        13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            mixed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        hahaha.shuffleDepth = hahaha.shuffleEnd;
                        hahaha.shuffleEnd = mixed;
                    }

                    // Undoes the half swap made by the sixteenth round, as a Feistel decode's
                    // output step requires.
                    int sg_temp_pack = hahaha.shuffleDepth;
                    hahaha.shuffleDepth = hahaha.shuffleEnd;
                    hahaha.shuffleEnd = sg_temp_pack;

                    // Final whitening with keys 16 and 17, which is why the schedule must hold at
                    // least 18 entries.
                    hahaha.shuffleEnd ^= hahaha4[16];
                    hahaha.shuffleDepth ^= hahaha4[17];

                    int depthCopy = hahaha.shuffleDepth;
                    int endCopy = hahaha.shuffleEnd;
                    hahaha1[0] = (char) (hahaha.shuffleDepth >>> 16);
                    hahaha1[1] = (char) (hahaha.shuffleDepth);
                    hahaha1[2] = (char) (hahaha.shuffleEnd >>> 16);
                    hahaha1[3] = (char) (hahaha.shuffleEnd);

                    CipherState.swapKeyOrder(hahaha4);

                    // Output positions are twice the input index, so for example shuffleIndex 2
                    // writes chars 4 through 7.
                    hahaha2[hahaha.shuffleIndex * 2] = hahaha1[0];
                    hahaha2[(hahaha.shuffleIndex * 2) + 1] = hahaha1[1];
                    hahaha2[(hahaha.shuffleIndex * 2) + 2] = hahaha1[2];
                    hahaha2[(hahaha.shuffleIndex * 2) + 3] = hahaha1[3];

                    // Passes the state to a third resolved method. Its name argument comes from
                    // readStringFromTable(-1, 0, 0), which returns a one-character string without
                    // reading stringTable because bytesCount is 0.
                    try {
                        Object[] args = {hahaha, hahaha};
                        Object method = MethodResolver.getCached(2004805849);
                        if (method == null) {
                            char first = (char) (TextUtils.indexOf("", "") + 58933);
                            int second = (ViewConfiguration.getTouchSlop() >> 8) + 3585;
                            int third = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte marker = (byte) -1;
                            byte next = (byte) (marker + 1);
                            method = MethodResolver.resolve(first, second, third, 1698114635, false,
                                    readStringFromTable(marker, next, (byte) next), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                }

                // Keeps only sg_my_bad1 chars; for example, with 6 only the first six decoded
                // chars form the string.
                r[0] = new String(hahaha2, 0, sg_my_bad1);
                return;
            }
            // Method.invoke wraps target exceptions in InvocationTargetException, so the cause is
            // thrown when present to surface the original error.
            Throwable th_c = failure.getCause();
            if (th_c != null) {
                throw th_c;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow passes the throwable on as it is, without wrapping it or requiring a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    public static void log(final String title, final String messageToLogs) {
        int ignored = 2 % 2;
        // Writes nothing itself. It only stores flowCounter+113 modulo 128 in flowSeed, and when
        // that sum is even, throw null raises a NullPointerException.
        int counter = flowCounter + 113;
        flowSeed = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * <p>
     * Handles an {@link InterruptedException} by logging it as a {@link LoggerException}
     * </p>
     *
     * @param e InterruptedException.
     */
    public static void handleInterruptedException(InterruptedException e) {
        int ignored = 2 % 2;
        // Wraps the cause of the interrupt, not the InterruptedException itself, under code 10.
        handleException(new LoggerException(10, e.getCause()));
        int counter = flowSeed + 45;
        flowCounter = counter % 128;
        // After logging, an odd sum reaches throw null and raises a NullPointerException.
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public static void throwLoggerException(int code, String msg) {
        try {
            int ignored = 2 % 2;
            // The cause captures the stack at this call site and is chained into the thrown
            // LoggerException.
            Throwable cause = new Throwable();
            cause.fillInStackTrace();
            throw new LoggerException(code, msg, cause);
        } catch (Throwable thrown) {
            // The catch receives the LoggerException just thrown and rethrows it unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    private static String readStringFromTable(final byte from, final int start, final byte bytesCount) {
        // The output has bytesCount*4+1 bytes: the first is start*4+0x79, and each later byte adds
        // the next table entry. Because offset is incremented before each read, the first entry
        // read is from+5. For example, bytesCount 1 yields 5 bytes from table[from+5] through
        // table[from+8].
        int offset = from + 4;
        final int length = bytesCount * 4;
        int manipSubSrc = start * 4 + 0x79;
        byte[] table = stringTable;
        byte[] decrypted = new byte[length + 1];
        int position;
        if (table == null) {
            manipSubSrc = offset + manipSubSrc;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            offset++;
            decrypted[position] = (byte) manipSubSrc;
            if (position == length) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char in
                // 0..255.
                return new String(decrypted, 0);
            }
            position++;
            manipSubSrc += table[offset];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
