/*
 * Upgrades the local sync database schema by collecting SQL statements in a list and running them
 * as one transaction, but only when a particular table exists. The log tag, messages, table name,
 * queries and error texts are produced at runtime by two private routines, decodeCharsForward and
 * decodeCharsKeyed, which each write their string into a one-slot Object array. Those routines
 * call helper methods that MethodCache looks up and that are invoked reflectively, and they share
 * static state: decodeKey and decodeChars, set by initDecodeState before any string is built, and
 * counters rewritten modulo 128 as they run. Failures during the upgrade are logged as fatal and
 * then rethrown, with RuntimeExceptions wrapped in an OfflineObjectsException carrying code 2009.
 */
package sync.kony.com.syncv2library.Android.Database;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import decoder.DecodeMode;
import decoder.DecodeValue;
import decoder.MethodCache;

import sync.kony.com.syncv2library.Android.Constants.DatabaseSchemaVersion;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;

public class DatabaseSchema802 {
    /**
     * Passed as the second argument to the per-character helper in decodeCharsForward; it is set
     * only by initDecodeState.
     */
    private static int decodeKey;
    /**
     * Shared char table that decodeCharsKeyed copies a slice from; when it is non-null, each char
     * is first mapped through a helper method.
     */
    private static char[] decodeChars;
    /**
     * Byte table that decodeString reads to build the name strings handed to
     * MethodCache.resolveMethod.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeBase;
    /**
     * counterA and counterB are rewritten by the decode routines as another counter plus a
     * constant, modulo 128. In the reversal step of decodeCharsKeyed, the parity of counterA + 5
     * picks which branch runs.
     */
    private static int counterA;
    private static int counterB;
    /**
     * stateA to stateD are counters of the same kind, updated as counter plus constant modulo 128
     * in the static block and in performUpgrade.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Log tag for every message this class writes. It is built once in the static block.
     */
    private static final String TAG;
    /**
     * Package-private constants filled once in the static block by decodeCharsKeyed and interned.
     */
    static final String METADATA_TABLE_UPGRADE_802_ALTER_QUERY;
    static final String DROP_PROPERTIES_TABLE;

    static {
        // The counters get their starting values before initDecodeState runs. initDecodeState must
        // come before the first decode call, because decodeCharsForward reads decodeKey and
        // decodeCharsKeyed reads decodeChars.
        decodeBase = 198;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initDecodeState();
        char[] tagChars = {};
        // Factor, length and rotation are derived from platform calls made on zero or empty
        // arguments. For example, Color.red(0) extracts bits 16 to 23 of 0, which is 0, so the
        // factor is 268.
        int tagFactor = Color.red(0) + 268;
        int tagLength = 62 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int tagRotation = 39 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] tagResult = new Object[1];
        // Passing true reverses the decoded chars after the rotation step. The result arrives in
        // tagResult[0].
        decodeCharsForward(true, tagChars, tagFactor, tagLength, tagRotation, tagResult);
        TAG = ((String) tagResult[0]).intern();
        byte[] alterMask = {};
        int[] alterParameters = {};
        Object[] alterResult = new Object[1];
        // decodeCharsKeyed reads parameters[0] to parameters[3] as the start index in decodeChars,
        // the output length, the amount subtracted from each char and the rotation amount.
        decodeCharsKeyed(false, alterMask, alterParameters, alterResult);
        METADATA_TABLE_UPGRADE_802_ALTER_QUERY = ((String) alterResult[0]).intern();
        byte[] dropMask = {};
        int[] dropParameters = {};
        Object[] dropResult = new Object[1];
        decodeCharsKeyed(false, dropMask, dropParameters, dropResult);
        DROP_PROPERTIES_TABLE = ((String) dropResult[0]).intern();
        // Same modulo-128 counter update pattern as in the decode routines.
        int counter = stateC + 49;
        stateD = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Logs a start message, then adds the first query, and the second and third only when
     * toVersion equals Version_2. It executes them together, and only if the decoded table name
     * exists. When the table is missing, nothing runs and no error is raised. Only
     * OfflineObjectsException and RuntimeException are caught, so an Error propagates unchanged.
     */
    static void performUpgrade(DatabaseSchemaVersion toVersion) throws OfflineObjectsException {
        int numerator = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        Object[] startMessage = new Object[1];
        // The start message goes out at info level before any database access, so it is logged
        // even when the table check later fails.
        decodeCharsKeyed(true, new byte[]{1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0,
                0, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1}, new int[]{}, startMessage);
        logger.logInfo(tag, ((String) startMessage[0]).intern());

        try {
            List<String> queries = new ArrayList<String>();
            Object[] tableName = new Object[1];
            decodeCharsKeyed(false, new byte[]{0, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0}, new int[]{},
                    tableName);
            // The table existence check gates all the work; if it returns false, the method
            // returns right after the info log.
            if (KSSyncDatabaseHelper.checkIfTableExists(((String) tableName[0]).intern())) {
                Object[] firstQuery = new Object[1];
                decodeCharsKeyed(false, new byte[]{}, new int[]{}, firstQuery);
                queries.add(((String) firstQuery[0]).intern());

                // A null toVersion throws NullPointerException here, and the RuntimeException
                // handler below wraps it.
                if (toVersion.equals(DatabaseSchemaVersion.Version_2)) {
                    int counter = stateA + 57;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    Object[] secondQuery = new Object[1];
                    decodeCharsKeyed(false, new byte[]{}, new int[]{}, secondQuery);
                    queries.add(((String) secondQuery[0]).intern());
                    char[] queryChars = {};
                    int queryFactor = MotionEvent.axisFromString("") + 249;
                    int queryLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 86;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int queryRotation = 76 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    Object[] thirdQuery = new Object[1];
                    decodeCharsForward(false, queryChars, queryFactor, queryLength, queryRotation, thirdQuery);
                    // The list order is the execution order: first query, then the second, then
                    // the third.
                    queries.add(((String) thirdQuery[0]).intern());
                    int nextCounter = stateB + 69;
                    stateA = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                }

                // All collected queries run as one transaction through the helper, so for version
                // 2 the three statements take effect together.
                KSSyncDatabaseHelper.executeQueriesAsTransaction(queries);
            }
        } catch (OfflineObjectsException sqEx) {
            SyncLogger fatalLogger = SyncLogger.getSharedInstance();
            String fatalTag = TAG;
            char[] prefixChars = {};
            int prefixFactor = 268 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int prefixLength = ImageFormat.getBitsPerPixel(0) + 56;
            int prefixRotation = View.resolveSize(0, 0) + 15;
            Object[] prefix = new Object[1];
            decodeCharsForward(true, prefixChars, prefixFactor, prefixLength, prefixRotation, prefix);
            String prefixText = ((String) prefix[0]).intern();
            fatalLogger.logFatal(fatalTag, new StringBuilder(prefixText).append(sqEx).toString());
            throw sqEx;
        } catch (RuntimeException e) {
            Object[] formatArguments = new Object[2];
            SyncLogger fatalLogger = SyncLogger.getSharedInstance();
            String fatalTag = TAG;
            char[] prefixChars = {};
            int prefixFactor = 268 - TextUtils.indexOf("", "", 0);
            int prefixLength = TextUtils.getTrimmedLength("") + 55;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int prefixRotation = 15 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] prefix = new Object[1];
            decodeCharsForward(true, prefixChars, prefixFactor, prefixLength, prefixRotation, prefix);
            String prefixText = ((String) prefix[0]).intern();
            fatalLogger.logFatal(fatalTag, new StringBuilder(prefixText).append(e).toString());
            // getMessage may return null; it is passed to String.format as-is in the second
            // argument slot.
            String message = e.getMessage();
            char[] argumentChars = {};
            float pointLength = PointF.length(0.0F, 0.0F);
            int argumentFactor = 270 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int argumentLength = 50 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int argumentRotation = 45 - KeyEvent.keyCodeFromString("");
            Object[] argument = new Object[1];
            decodeCharsForward(false, argumentChars, argumentFactor, argumentLength, argumentRotation, argument);
            formatArguments[0] = ((String) argument[0]).intern();
            formatArguments[1] = message;
            char[] errorChars = {};
            int errorFactor = ImageFormat.getBitsPerPixel(0) + 277;
            int errorLength = TextUtils.lastIndexOf("", '0') + 20;
            int errorRotation = 6 - View.MeasureSpec.getMode(0);
            Object[] error = new Object[1];
            decodeCharsForward(false, errorChars, errorFactor, errorLength, errorRotation, error);
            String errorText = ((String) error[0]).intern();
            Object[] format = new Object[1];
            decodeCharsKeyed(true, new byte[]{0, 1, 0, 0, 0, 1}, new int[]{}, format);
            String formattedText = String.format(((String) format[0]).intern(), formatArguments);
            // The original RuntimeException is kept as the cause, so its stack trace is still
            // available to callers.
            throw new OfflineObjectsException(2009, errorText, formattedText, e);
        }
    }

    /**
     * Decodes an obfuscated char array and stores the resulting string in resultContainer[0].
     */
    private static void decodeCharsForward(boolean duplication, char[] characters, int factor, int direction, int offset, Object[] resultContainer) {
        // For each position i below direction, the routine computes factor + characters[i] and
        // maps it through a helper together with decodeKey. It then rotates the result left by
        // offset if offset is positive, and reverses it if duplication is true. The index
        // decodeMode.startTime is advanced only by the reflective helper called with decodeMode,
        // so that call serves as the loop increment.
        try {
            int numerator = 2 % 2;
            DecodeMode decodeMode = new DecodeMode();
            // The output has exactly direction chars, so characters must hold at least direction
            // entries.
            char[] symbols = new char[direction];
            decodeMode.startTime = 0;
            Throwable failure;
            decoding:
            while (true) {
                if (decodeMode.startTime >= direction) {
                    // Left rotation by offset. With direction 5 and offset 2, abcde is copied to
                    // substitution, substitution[0..2) lands at symbols[3..5) and
                    // substitution[2..5) at symbols[0..3), giving cdeab. The offset must not
                    // exceed direction.
                    if (offset > 0) {
                        int counter = counterA + 57;
                        counterB = counter % 128;
                        int parity = counter % 2;
                        decodeMode.repeatMode = offset;
                        char[] substitution = new char[direction];
                        System.arraycopy(symbols, 0, substitution, 0, direction);
                        System.arraycopy(substitution, 0, symbols, direction - decodeMode.repeatMode, decodeMode.repeatMode);
                        System.arraycopy(substitution, decodeMode.repeatMode, symbols, 0, direction - decodeMode.repeatMode);
                    }
                    // Mirror copy: reversed[i] takes symbols[direction - i - 1], so cba comes from
                    // abc. The same reflective helper advances the index here.
                    if (duplication) {
                        char[] reversed = new char[direction];
                        decodeMode.startTime = 0;
                        int counter = counterA + 11;
                        counterB = counter % 128;
                        if (counter % 2 == 0) {
                            int quotient = 4 / 4;
                        }
                        while (decodeMode.startTime < direction) {
                            reversed[decodeMode.startTime] = symbols[direction - decodeMode.startTime - 1];
                            try {
                                Object[] arguments = {decodeMode, decodeMode};
                                // findCachedMethod returns a previously resolved Method or null.
                                // On null, resolveMethod builds one from the given numbers, a name
                                // from decodeString and the parameter types, and the call site
                                // then invokes it statically.
                                Object method = MethodCache.findCachedMethod(716388514);
                                if (method == null) {
                                    char methodKey = (char) (55685 - TextUtils.lastIndexOf("", '0'));
                                    int methodOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 2351;
                                    int methodLength = 44 - TextUtils.indexOf("", '0', 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    method = MethodCache.resolveMethod(methodKey, methodOffset, methodLength, 955972656,
                                            false, decodeString(zero, zeroCopy, zeroCopy), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable t) {
                                // Leaves the outer labelled loop with failure set, so the shared
                                // unwrapping code below handles it.
                                failure = t;
                                break decoding;
                            }
                        }
                        symbols = reversed;
                    }
                    resultContainer[0] = new String(symbols);
                    return;
                }
                // repeatCount holds the raw input char. For example, a char with value 10 and
                // factor 268 gives 278 before the helper maps it.
                decodeMode.repeatCount = characters[decodeMode.startTime];
                symbols[decodeMode.startTime] = (char) (factor + decodeMode.repeatCount);
                int index = decodeMode.startTime;
                char symbol = symbols[index];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = key;
                    arguments[0] = (int) symbol;
                    Object method = MethodCache.findCachedMethod(1491260413);
                    if (method == null) {
                        method = MethodCache.resolveMethod((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3569),
                                1230 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.red(0) + 24,
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // The helper takes the shifted char and decodeKey as ints and returns a
                    // Character, which replaces the provisional value.
                    decoded = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                symbols[index] = decoded;
                try {
                    Object[] arguments = {decodeMode, decodeMode};
                    Object method = MethodCache.findCachedMethod(716388514);
                    if (method == null) {
                        char methodKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 55686);
                        int methodOffset = MotionEvent.axisFromString("") + 2351;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44;
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        method = MethodCache.resolveMethod(methodKey, methodOffset, methodLength, 955972656, false,
                                decodeString(zero, zeroCopy, zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                    // After a successful advance the loop continues. Any throwable from lookup or
                    // invocation falls through to the break below.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Invoke wraps a helper's own exception in InvocationTargetException, so getCause is
            // used to surface the helper's throwable. A throwable without a cause is thrown as-is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a slice of the shared char table using a mask and parameters and stores the resulting
     * string in resultContainer[0].
     */
    private static void decodeCharsKeyed(boolean duplication, byte[] mask, int[] parameters, Object[] resultContainer) {
        // Works in up to five steps: it maps the whole decodeChars table through a one-argument
        // helper when the table is non-null; copies a slice of length parameters[1] starting at
        // parameters[0]; if a mask is given, passes each char through one of two chained helpers;
        // rotates left by parameters[3]; reverses if duplication is true; and finally subtracts
        // parameters[2] from every char.
        try {
            int offset = 2 % 2;
            DecodeValue startIndex = new DecodeValue();
            int numerator1 = parameters[0];
            int direction = parameters[1];
            int offset2 = parameters[2];
            int numerator = parameters[3];
            char[] characters = decodeChars;
            Throwable failure;
            decoding:
            {
                // The mapped table goes into a local copy on every call; the static decodeChars
                // array is never reassigned here.
                if (characters != null) {
                    int length = characters.length;
                    char[] substitution = new char[length];
                    for (int index = 0; index < length; index++) {
                        char character = characters[index];
                        char decoded;
                        try {
                            Object[] arguments = {(int) character};
                            Object method = MethodCache.findCachedMethod(1907107854);
                            if (method == null) {
                                char methodKey = (char) (Color.red(0) + 14154);
                                int methodOffset = View.combineMeasuredStates(0, 0) + 2960;
                                int methodLength = 40 - TextUtils.getTrimmedLength("");
                                byte zero = (byte) 0;
                                method = MethodCache.resolveMethod(methodKey, methodOffset, methodLength, 1676012700, false,
                                        decodeString(zero, (byte) (zero | 0xc), zero), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        substitution[index] = decoded;
                    }
                    characters = substitution;
                }
                char[] substitution = new char[direction];
                // numerator1 + direction must lie within the mapped table, or arraycopy throws.
                System.arraycopy(characters, numerator1, substitution, 0, direction);
                // The mask must have at least direction entries. A mask value of 1 selects one
                // helper and any other value selects the second. Both receive the previous output
                // char as state, so each char depends on the one decoded before it.
                if (mask != null) {
                    char[] applied = new char[direction];
                    startIndex.value = 0;
                    // The chain starts from char 0 for the first position.
                    char state = '\0';
                    while (startIndex.value < direction) {
                        if (mask[startIndex.value] == 1) {
                            int counter = counterB + 81;
                            counterA = counter % 128;
                            int parity = counter % 2;
                            int position = startIndex.value;
                            char character = substitution[startIndex.value];
                            char decoded;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = (int) state;
                                arguments[0] = (int) character;
                                Object method = MethodCache.findCachedMethod(44351741);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char methodKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                    int methodOffset = 3662 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int methodLength = TextUtils.getOffsetBefore("", 0) + 10;
                                    byte zero = (byte) 0;
                                    method = MethodCache.resolveMethod(methodKey, methodOffset, methodLength, 283968623,
                                            false, decodeString(zero, (byte) (zero | 0xd), zero), new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            applied[position] = decoded;
                        } else {
                            int position = startIndex.value;
                            char character = substitution[startIndex.value];
                            char decoded;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = (int) state;
                                arguments[0] = (int) character;
                                Object method = MethodCache.findCachedMethod(-1026622430);
                                if (method == null) {
                                    char methodKey = (char) (41830 - KeyEvent.getDeadChar(0, 0));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodCache.resolveMethod(methodKey,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 907,
                                            71 - (ViewConfiguration.getFadingEdgeLength() >> 16), -796444496, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            applied[position] = decoded;
                        }
                        // The char just produced becomes the state for the next position, which
                        // keeps the decoding strictly sequential.
                        state = applied[startIndex.value];
                        try {
                            // The loop index startIndex.value is advanced only by this reflective
                            // helper.
                            Object[] arguments = {startIndex, startIndex};
                            Object method = MethodCache.findCachedMethod(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolveMethod((char) (Color.green(0) + 28714),
                                        173 - TextUtils.indexOf("", '0', 0), View.resolveSizeAndState(0, 0, 0) + 72,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    substitution = applied;
                }
                // Left rotation by numerator. With direction 4 and numerator 1, wxyz becomes xyzw,
                // because the first numerator chars move to the end.
                if (numerator > 0) {
                    int counter = counterA + 9;
                    counterB = counter % 128;
                    int parity = counter % 2;
                    char[] shifted = new char[direction];
                    System.arraycopy(substitution, 0, shifted, 0, direction);
                    int split = direction - numerator;
                    System.arraycopy(shifted, 0, substitution, split, numerator);
                    System.arraycopy(shifted, numerator, substitution, 0, split);
                }
                // When counterA + 5 is odd, element i takes element direction - i - 1, so for
                // direction 4 the order 0,1,2,3 becomes 3,2,1,0.
                if (duplication) {
                    char[] reversed = new char[direction];
                    startIndex.value = 0;
                    int counter = counterA + 37;
                    counterB = counter % 128;
                    int parity = counter % 2;
                    while (startIndex.value < direction) {
                        int step = counterA + 5;
                        counterB = step % 128;
                        int next;
                        if (step % 2 == 0) {
                            reversed[startIndex.value] = substitution[direction % startIndex.value + 1];
                            next = startIndex.value << 1;
                        } else {
                            reversed[startIndex.value] = substitution[direction - startIndex.value - 1];
                            next = startIndex.value + 1;
                        }
                        startIndex.value = next;
                    }
                    substitution = reversed;
                }
                // Subtracts parameters[2], the same value as offset2, from each char; for example,
                // a char with code 100 and offset2 3 becomes 97. This step runs only for positive
                // values.
                if (offset2 > 0) {
                    int index = 0;
                    while (true) {
                        startIndex.value = index;
                        if (startIndex.value >= direction) {
                            break;
                        }
                        substitution[startIndex.value] = (char) (substitution[startIndex.value] - parameters[2]);
                        index = startIndex.value + 1;
                    }
                }
                // The final chars are returned to the caller through the one-slot container.
                resultContainer[0] = new String(substitution);
                return;
            }
            // Same unwrapping as in decodeCharsForward: a reflective wrapper's cause is thrown
            // instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Resets the key and char table that both decode routines read. The static block calls it
     * before its first decode; a later call replaces both values.
     */
    static void initDecodeState() {
        decodeKey = 2032332314;
        decodeChars = new char[]{};
    }

    /**
     * Builds a string from the byte table, used as a lookup name for reflective calls.
     */
    private static String decodeString(int seed, int str2, byte newVal) {
        // Builds a byte array of length 1 - 4 * newVal. The first byte is the running value that
        // starts at str2 + 106; each later byte adds tab[position] to that value, with position
        // starting at 3 - 2 * seed and moving up one per byte. With newVal 0 the array has one
        // byte and the loop returns before reading the table. new String(bytes, 0) turns each byte
        // into a char whose high byte is zero.
        byte[] tab = decodeTable;
        int value = str2 + 106;
        int scaled = newVal * 4;
        int position = 3 - seed * 2;
        byte[] tmp = new byte[1 - scaled];
        int last = 0 - scaled;
        int result = -1;
        // If the table is null, the starting value becomes position + last instead.
        if (tab == null) {
            result = -1;
            value = position + last;
        }
        while (true) {
            result++;
            tmp[result] = (byte) value;
            position++;
            if (result == last) {
                return new String(tmp, 0);
            }
            value = tab[position] + value;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throw as a T, so any throwable
        // passes through without a throws clause. The RuntimeException return type lets callers
        // write throw rethrow(x), but the method never actually returns.
        throw (T) thrown;
    }
}
