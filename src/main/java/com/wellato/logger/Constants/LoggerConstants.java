/*
 * Supplies constants for the logger: most string constants are produced at class load by one of
 * two decoders, while the sizes, limits, persistor ids and ranges further down are plain literals.
 * Static initialization runs top to bottom, so initTables fills the shared character tables and
 * long key first, and then each string field calls decodeMaskedString or decodeKeyedString, which
 * delegate to decodeMasked and decodeKeyed. Both decoders step through a table, pass each
 * character through methods fetched by numeric id from MethodCache and invoked by reflection, and
 * hand the string back through a one-slot array. primaryState and secondaryState are counters
 * shared by both decoders and rewritten modulo 128, and their parity picks between code paths. Any
 * failure during decoding is unwrapped to its cause and rethrown unchecked through sneakyThrow, so
 * it surfaces from class initialization.
 */
package com.wellato.logger.Constants;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import runtime.KeyedCursor;
import runtime.MaskedCursor;
import runtime.MethodCache;

/**
 * Final with a private constructor, so it serves only as a holder of static members.
 */
public final class LoggerConstants {

    /**
     * Character source for decodeKeyed, read at offset minus or plus the cursor position; it must
     * be set by initTables before any keyed constant is computed, since decodeKeyed indexes it
     * without a null check.
     */
    private static char[] keyedTable;

    /**
     * Character source for decodeMasked; when non-null it is first passed character by character
     * through a reflected mapping into a new array before a slice is cut from it.
     */
    private static char[] maskedTable;

    /**
     * 64-bit key handed, together with each position and the per-string key char, to the combining
     * method in decodeKeyed.
     */
    private static long tableKey;

    /**
     * Byte deltas that buildName adds one after another to build a method name.
     */
    private static final byte[] nameData = {};

    private static final int NAME_SEED = 86;

    /**
     * Counter shared by both decoders and rewritten modulo 128 at several steps; together with
     * secondaryState, its parity chooses which branch a step takes, so the path depends on how
     * many decodes ran before.
     */
    private static int primaryState = 0;

    private static int secondaryState = 1;

    /**
     * Input to the later static block, which derives initState from it.
     */
    private static int initCounter = 0;

    private static int initState = 1;

    static {
        // Static initializers run in source order, so this call must stay above the string
        // constants: decodeKeyed would otherwise index a null keyedTable, and decodeMasked would
        // skip its table conversion.
        initTables();
    }

    /**
     * Masked constants pass a mask and a flag. The mask is read once per output character, and a
     * byte of 1 selects a different per-character mapping than any other value. The flag reverses
     * the characters after masking and rotation.
     */
    public static final String TYPE_KEY = decodeMaskedString(new byte[]{1, 1, 1, 1}, false);

    public static final String TIMEZONE_KEY = decodeMaskedString(new byte[]{0, 1, 0, 0, 1, 1, 1, 1}, false);

    public static final String TIMEFORMAT_KEY = decodeMaskedString(new byte[]{}, false);

    public static final String STATEMENTS_LIMIT_KEY = decodeMaskedString(new byte[]{}, true);

    public static final String PROPERTIES_KEY = decodeMaskedString(new byte[]{}, false);

    /**
     * Keyed constants pass an output length, a key character and a table offset, each computed
     * from platform calls at load time rather than written as literals. Together they must keep
     * every keyedTable index between offset minus length and offset plus length in range.
     */
    public static final String PERSISTOR_LIST = decodeKeyedString((TextUtils.indexOf("", "") + 10), ((char) TextUtils.getOffsetAfter("", 0)), (ViewConfiguration.getScrollBarFadeDuration() >> 16));

    public static final String PERSISTOR_ACTIVATION_LIST = decodeKeyedString(((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22), ((char) (ViewConfiguration.getJumpTapTimeout() >> 16)), (10 - View.MeasureSpec.getMode(0)));

    public static final String OVERRIDE_CONFIG = decodeKeyedString((13 - android.os.Process.getGidForName("")), ((char) (49473 - KeyEvent.getDeadChar(0, 0))), (32 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));

    public static final String NETWORK_TIMEFORMAT = decodeKeyedString((30 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))), ((char) (signOf(AudioTrack.getMinVolume()) + 21352)), (46 - ExpandableListView.getPackedPositionGroup(0L)));

    public static final String MOCK_NETWORK_CALLS = decodeMaskedString(new byte[]{}, true);

    public static final String MAX_NUMBER_LOGFILES_KEY = decodeKeyedString((19 - TextUtils.indexOf("", "", 0)), ((char) ((KeyEvent.getMaxKeyCode() >> 16) + 7542)), (TextUtils.indexOf("", "", 0, 0) + 76));

    public static final String MAX_FILESIZE_KEY = decodeMaskedString(new byte[]{}, true);

    public static final String MAX_CHUNK_SIZE = decodeMaskedString(new byte[]{}, true);

    public static final String LOG_STATEMENTS_KEY = decodeMaskedString(new byte[]{}, true);

    public static final String LOG_FORMAT_THREAD_INFO = decodeKeyedString((10 - TextUtils.indexOf("", "")), ((char) (ViewConfiguration.getFadingEdgeLength() >> 16)), (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 94));

    public static final String LOG_FORMAT_METHODNAME = decodeKeyedString((10 - Gravity.getAbsoluteGravity(0, 0)), ((char) (47955 - (ViewConfiguration.getTouchSlop() >> 8))), (105 - Gravity.getAbsoluteGravity(0, 0)));

    public static final String LOG_FORMAT_MESSAGE = decodeMaskedString(new byte[]{0, 0, 0, 0, 0, 0, 0}, true);

    public static final String LOG_FORMAT_LINENO = decodeMaskedString(new byte[]{1, 1, 1, 1, 1, 1}, false);

    public static final String LOG_FORMAT_FILENAME = decodeKeyedString((9 - Long.signum(SystemClock.elapsedRealtime())), ((char) (Color.rgb(0, 0, 0) + 16777216)), (115 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));

    public static final String LOG_FORMAT_CLASSNAME = decodeMaskedString(new byte[]{}, true);

    public static final String LOG_FILE_EXTENSION = decodeKeyedString((4 - (android.os.Process.myTid() >> 22)), ((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 34106)), (171 - AndroidCharacter.getMirror('0')));

    public static final String LOG_FILE_DIRECTORY_KEY = decodeKeyedString(((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4), ((char) (TextUtils.indexOf("", '0', 0) + 43276)), (128 - Long.signum(android.os.Process.getElapsedCpuTime())));

    public static final String LOG_FILENAME_PREFIX_KEY = decodeMaskedString(new byte[]{0, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1}, true);

    public static final String LOGLEVEL_KEY = decodeMaskedString(new byte[]{0, 0, 1, 1, 1, 1, 1, 0}, true);

    public static final String LOGFILTER_CONFIG_KEY = decodeMaskedString(new byte[]{}, true);

    public static final String KONY_FABRIC_AUTHORIZATION_HEADER = decodeMaskedString(new byte[]{}, true);

    public static final String FORMATTER_CONFIG_KEY = decodeMaskedString(new byte[]{}, true);

    public static final String DUMPLOCATION_KEY = decodeMaskedString(new byte[]{}, false);

    public static final String DEVICE_LOG_LEVEL_HEADER = decodeMaskedString(new byte[]{1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1}, true);

    public static final String DEFAULT_TAG = decodeKeyedString((7 - Long.signum(SystemClock.elapsedRealtimeNanos())), ((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2143)), (TextUtils.getTrimmedLength("") + 131));

    public static final String DEFAULT_LOG_PREFIX = decodeKeyedString((TextUtils.lastIndexOf("", '0') + 11), ((char) (38593 - Long.signum(android.os.Process.getElapsedCpuTime()))), (signOf(PointF.length(0.0F, 0.0F)) + 137));

    public static final String DEFAULT_LOG_FILENAME = decodeKeyedString((TextUtils.getTrimmedLength("") + 10), ((char) (38592 - View.MeasureSpec.getSize(0))), (137 - (ViewConfiguration.getJumpTapTimeout() >> 16)));

    public static final String BYTES_LIMIT_KEY = decodeMaskedString(new byte[]{}, true);

    public static final String APP_VERSION_KEY = decodeMaskedString(new byte[]{}, false);

    public static final String APP_SESSION_ID_KEY = decodeMaskedString(new byte[]{1, 0, 0, 0, 0, 0, 1, 1, 1}, false);

    public static final String APP_INFO_KEY = decodeKeyedString((ImageFormat.getBitsPerPixel(0) + 8), ((char) View.MeasureSpec.getMode(0)), ((ViewConfiguration.getTapTimeout() >> 16) + 147));

    public static final String APP_ID_KEY = decodeMaskedString(new byte[]{0, 1, 1, 1, 1}, true);

    public static final String ACCUMULATOR_CONFIG_KEY = decodeMaskedString(new byte[]{0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0}, true);

    /**
     * Declared as a boxed Integer rather than int, so it is not a compile-time constant and each
     * read goes through the field.
     */
    public static final Integer MIN_BUFFER_SIZE = 100;

    /**
     * Persistor ids 1, 2 and 4 are distinct powers of two, so each sits in its own bit and a set
     * of them fits in one int; for example, file plus network is 5.
     */
    public static final int FILE_LOG_PERSISTOR = 1;

    public static final int CONSOLE_LOG_PERSISTOR = 2;

    public static final int NETWORK_LOG_PERSISTOR = 4;

    /**
     * File size bounds in bytes: 1024 is 1 KiB and 10240 is 10 KiB.
     */
    public static final int DEFAULT_MIN_LOGFILE_SIZE_BYTES = 1024;

    public static final int DEFAULT_MAX_LOGFILE_SIZE_BYTES = 10240;

    public static final int DEFAULT_MIN_NUMBER_LOGFILES = 1;

    /**
     * In-memory buffering defaults: 5120 bytes or 20 statements.
     */
    public static final int DEFAULT_SIZE_OF_LOGS_IN_MEMORY = 5120;

    public static final int DEFAULT_COUNT_OF_LOGS_IN_MEMORY = 20;

    public static final int NUMBER_OF_ERROR_OBJECTS = 10;

    public static final String LOG_INGESTION_SERVICE_URL = "URL";

    /**
     * The lowest and highest log level values are read from LogLevel.ALL and LogLevel.NONE, so
     * this line makes LogLevel initialize while this class is still loading.
     */
    public static final Integer MIN_LOGLEVEL_VALUE = LogLevel.ALL.getLogLevelValue();

    public static final Integer MAX_LOGLEVEL_VALUE = LogLevel.NONE.getLogLevelValue();

    /**
     * Hour offsets span -16 to 16 and minute offsets span 0 to 59; a value such as 5 hours 30
     * minutes falls inside both ranges.
     */
    public static final int DEFAULT_MIN_HOURS_DELTA = -16;

    public static final int DEFAULT_MAX_HOURS_DELTA = 16;

    public static final int DEFAULT_MIN_MINUTES_DELTA = 0;

    public static final int DEFAULT_MAX_MINUTES_DELTA = 59;

    public static final int DEFAULT_MAX_LOGFILE_PREFIX_LENGTH = 15;

    /**
     * Arrays.asList returns a fixed-size list backed by its array, so set works but add or remove
     * throw UnsupportedOperationException. The field is not final and can be reassigned. The order
     * is console, file, network.
     */
    public static List<Integer> PERSISTERS_AVAILABLE = Arrays.asList(CONSOLE_LOG_PERSISTOR, FILE_LOG_PERSISTOR, NETWORK_LOG_PERSISTOR);

    public static final String OFF = "OFF";

    /**
     * Lower bounds for the accumulator: at least one statement and at least 100 bytes, the latter
     * matching MIN_BUFFER_SIZE.
     */
    public static final int MIN_LOG_ACCUMULATOR_STATEMENTS = 1;

    public static final int MIN_LOG_ACCUMULATOR_BYTESLIMIT = 100;

    static {
        // Runs after every field above has been initialized, since static blocks and field
        // initializers execute in source order; with initCounter still at 0, initState becomes 55.
        int next = initCounter + 55;
        initState = next % 128;
        int parity = next % 2;
    }

    private LoggerConstants() {

        /*
         * This class cannot be instantiated since all fields and methods are static
         */
    }

    /**
     * Assigns the shared tables and key. It is called once from the static block at the top, and
     * calling it again would replace the tables that any later decode reads.
     */
    static void initTables() {

        maskedTable = new char[]{};
        keyedTable = new char[]{};
        tableKey = 4215685644138505503L;
    }

    // Three-way sign of a value, -1 for NaN.
    private static int signOf(double value) {

        // -0.0 compares equal to 0.0 and yields 0; 2.5 yields 1 and -3.0 yields -1.
        return value > 0.0 ? 1 : value == 0.0 ? 0 : -1;
    }

    /**
     * Runs decodeMasked with an empty params array and takes the string back from the one-slot
     * result array; intern makes equal decoded constants share one String instance.
     */
    private static String decodeMaskedString(byte[] mask, boolean reverse) {

        Object[] result = new Object[1];
        decodeMasked(mask, reverse, new int[]{}, result);
        return ((String) result[0]).intern();
    }

    /**
     * Same pattern for the keyed decoder: the result array is the only channel back, and the
     * string is interned before it is stored in a constant.
     */
    private static String decodeKeyedString(int length, char key, int offset) {

        Object[] result = new Object[1];
        decodeKeyed(length, key, offset, result);
        return ((String) result[0]).intern();
    }

    /**
     * Builds a string of count*3+1 characters. The first is 119 minus offset, and each later one
     * is the previous value plus the next nameData byte, with the sum wrapped to a byte. Reads
     * start at index start+5, because index is incremented before each read.
     */
    private static String buildName(byte count, int offset, byte start) {

        int value = 119 - offset;
        byte[] data = nameData;
        int index = start + 4;
        int size = count * 3 + 1;
        byte[] out = new byte[size];
        int position;
        // When nameData is null, the first value is also raised by start+4.
        if (data == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }

        // With count 0, size is 1, so the loop stores one byte and returns before it reads
        // nameData.
        while (true) {
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == size) {
                // new String(bytes, 0) uses a high byte of 0, so each byte becomes the char with
                // that byte's unsigned value.
                return new String(out, 0);
            }
            value = data[index] + value;
            position = next;
        }
    }

    /**
     * Produces length characters in two passes: the first fills values with one long per position,
     * and the second narrows each long to a char. For each position, one reflected method maps a
     * table character to a long, and another combines that long with the position, tableKey and
     * key. A third method, taking the cursor twice, is called after each position, and both loops
     * rely on it to move cursor.index forward.
     */
    private static void decodeKeyed(int length, char key, int offset, Object[] result) {

        try {
            int parityCheck = 2 % 2;
            KeyedCursor cursor = new KeyedCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                // Once every position is filled, the second pass starts again from index 0.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            String decoded = new String(chars);
                            int step = secondaryState + 17;
                            primaryState = step % 128;
                            if (step % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            result[0] = decoded;
                            return;
                        }
                        // The narrowing cast keeps only the low 16 bits of each combined long.
                        chars[cursor.index] = (char) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // Methods are fetched from MethodCache by numeric id first;
                            // resolveMethod is called only on a miss, with lookup arguments
                            // derived from platform values, and every call site for a given method
                            // uses the same id.
                            Object method = MethodCache.getCachedMethod(-1735352777);
                            if (method == null) {
                                char lookupChar = (char) (58575 - TextUtils.getTrimmedLength(""));
                                int lookupOffset = 1217 - TextUtils.lastIndexOf("", '0');
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodCache.resolveMethod(lookupChar, lookupOffset,
                                        13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // This break leaves only the inner pass; the break after the inner
                            // loop then leaves the outer loop, so this route reaches the failure
                            // handling below with failure set.
                            failure = thrown;
                            break;
                        }
                    }
                    // Reached only when the inner pass broke on a failure, since finishing it
                    // returns directly.
                    break;
                }
                int step = secondaryState + 63;
                primaryState = step % 128;
                // The parity of the counter step chooses the read direction: an odd step reads
                // keyedTable at offset minus position, an even step at offset plus position. For
                // example, offset 10 and position 3 read index 7 or index 13.
                if (step % 2 != 0) {
                    int position = cursor.index;
                    char source = keyedTable[offset - position];
                    long mapped;
                    try {
                        Object[] args = {(int) source};
                        Object method = MethodCache.getCachedMethod(1132670640);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodCache.resolveMethod((char) (58576
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    (android.os.Process.myPid() >> 22) + 1218,
                                    12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // Invocation returns Object; the cast unboxes the mapped value to a long.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long positionValue = position;
                    long key64 = tableKey;
                    long combined;
                    try {
                        // The argument order matches the parameter types given to resolveMethod:
                        // mapped value, position, tableKey, then key widened to int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = key64;
                        args[1] = positionValue;
                        args[0] = mapped;
                        Object method = MethodCache.getCachedMethod(617652916);
                        if (method == null) {
                            char lookupChar = (char) Color.blue(0);
                            int lookupOffset = 2908 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int lookupLength = ExpandableListView.getPackedPositionChild(0L) + 12;
                            byte zero = (byte) 0;
                            method = MethodCache.resolveMethod(lookupChar, lookupOffset, lookupLength, 916022822, false,
                                    buildName(zero, (byte) (zero | 0xc), (byte) -1),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        combined = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Only the combined value is kept for each position; the mapped value is
                    // discarded once it has been combined.
                    values[position] = combined;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodCache.resolveMethod((char) (58576
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    1218 - View.MeasureSpec.makeMeasureSpec(0, 0), 12 - View.MeasureSpec.getMode(0),
                                    -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue returns to the length check. Nothing in this method writes
                        // secondaryState, so every position in one call takes the same branch.
                        continue;
                    } catch (Throwable thrown) {
                        // A failure here falls through to the break after the if/else.
                        failure = thrown;
                    }
                } else {
                    int position = cursor.index;
                    // Even branch: the same steps as above, but walking forward through
                    // keyedTable.
                    char source = keyedTable[offset + position];
                    long mapped;
                    try {
                        Object[] args = {(int) source};
                        Object method = MethodCache.getCachedMethod(1132670640);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) (TextUtils.indexOf("", "",
                                    0) + 58575), (ViewConfiguration.getTouchSlop() >> 8) + 1218, Color.alpha(0) + 12,
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long positionValue = position;
                    long key64 = tableKey;
                    long combined;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = key64;
                        args[1] = positionValue;
                        args[0] = mapped;
                        Object method = MethodCache.getCachedMethod(617652916);
                        if (method == null) {
                            char lookupChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                            int lookupOffset = KeyEvent.normalizeMetaState(0) + 2908;
                            int lookupLength = 11 - TextUtils.getTrimmedLength("");
                            byte zero = (byte) 0;
                            method = MethodCache.resolveMethod(lookupChar, lookupOffset, lookupLength, 916022822, false,
                                    buildName(zero, (byte) (zero | 0xc), (byte) -1),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        combined = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[position] = combined;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char lookupChar = (char) (58575 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            int lookupOffset = 1217 - ExpandableListView.getPackedPositionChild(0L);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodCache.resolveMethod(lookupChar, lookupOffset,
                                    13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), -1965466971, false,
                                    "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Reflection wraps exceptions thrown by an invoked method in
            // InvocationTargetException, so the cause is rethrown when present; otherwise the
            // failure itself, such as a lookup error, is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave without a throws clause; throwing its
            // return value tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a slice of maskedTable in fixed stages. First comes an optional per-character
     * conversion of the whole table, then a copy of length characters from start. Next, the mask
     * chooses a per-character mapping that is chained through the previous output character. Last
     * come a left rotation, an optional reversal and a downward shift. params must hold start,
     * length, shift and rotation at indices 0 to 3.
     */
    private static void decodeMasked(byte[] mask, boolean reverse, int[] params, Object[] result) {

        try {
            int parityCheck = 2 % 2;
            MaskedCursor cursor = new MaskedCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = maskedTable;
            Throwable failure;
            decode: {
                // The null check lets decoding run on an unset table by skipping conversion.
                // Otherwise each character from the starting index passes through one reflected
                // mapping into a new array, and maskedTable itself is left unchanged.
                if (table != null) {
                    int step = primaryState + 3;
                    secondaryState = step % 128;
                    int tableLength;
                    char[] converted;
                    int position;
                    // When the counter step is even, conversion starts at index 1, so converted[0]
                    // stays the zero char; odd steps convert from index 0.
                    if (step % 2 == 0) {
                        tableLength = table.length;
                        converted = new char[tableLength];
                        position = 1;
                    } else {
                        tableLength = table.length;
                        converted = new char[tableLength];
                        position = 0;
                    }
                    for (; position < tableLength; position++) {
                        char source = table[position];
                        char mapped;
                        try {
                            Object[] args = {(int) source};
                            Object method = MethodCache.getCachedMethod(1907107854);
                            if (method == null) {
                                char lookupChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14154);
                                int lookupOffset = 2960 - TextUtils.indexOf("", "", 0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int lookupLength = 40 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodCache.resolveMethod(lookupChar, lookupOffset, lookupLength, 1676012700, false,
                                        buildName(zero, one, (byte) -one), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[position] = mapped;
                    }
                    table = converted;
                }
                char[] chars = new char[length];
                // arraycopy throws IndexOutOfBoundsException unless start plus length fits inside
                // the table, and the mask must then have at least length entries.
                System.arraycopy(table, start, chars, 0, length);
                if (mask != null) {
                    int step = secondaryState + 55;
                    primaryState = step % 128;
                    int parity = step % 2;
                    char[] output = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        int innerStep = primaryState + 25;
                        secondaryState = innerStep % 128;
                        // A mask byte of 1 selects one mapping method, and any other value selects
                        // the other; both receive the source char and the previous output char.
                        if (innerStep % 2 == 0 ? mask[cursor.index] == 1 : mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char source = chars[cursor.index];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Object method = MethodCache.getCachedMethod(44351741);
                                if (method == null) {
                                    char lookupChar = (char) TextUtils.getCapsMode("", 0, 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int lookupOffset = 3663
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    int lookupLength = Color.green(0) + 10;
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    method = MethodCache.resolveMethod(lookupChar, lookupOffset, lookupLength, 283968623,
                                            false, buildName(zero, same, (byte) (same - 1)), new Class[]{int.class, int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            output[position] = mapped;
                        } else {
                            int position = cursor.index;
                            char source = chars[cursor.index];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Object method = MethodCache.getCachedMethod(-1026622430);
                                if (method == null) {
                                    char lookupChar = (char) (41830 - (android.os.Process.myTid() >> 22));
                                    float minVolume = AudioTrack.getMinVolume();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodCache.resolveMethod(lookupChar,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 908,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 70,
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            output[position] = mapped;
                        }
                        // Each mapping call gets the previous output character as its second
                        // argument, starting from the zero char, so outputs are chained left to
                        // right.
                        previous = output[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // This cursor call must move cursor.index forward, or the while loop
                            // never ends.
                            Object method = MethodCache.getCachedMethod(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolveMethod((char) (28714
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        TextUtils.getOffsetBefore("", 0) + 174, View.MeasureSpec.getSize(0) + 72,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    chars = output;
                }
                int index;
                // Left rotation: with length 5 and rotation 2, abcde becomes cdeab, because the
                // first two characters move to the end. A rotation larger than length makes split
                // negative, and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    index = 0;
                }
                // Reversal runs after rotation, so cdeab becomes baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = index;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        index = cursor.index + 1;
                    }
                    chars = reversed;
                }
                // Each character is lowered by params[2], the same value as shift; for example,
                // 'd' minus 3 is 'a'. A result below zero wraps into the upper char range through
                // the cast.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= length) {
                            break;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        position = cursor.index + 1;
                    }
                }
                String decoded = new String(chars);
                // secondaryState is rewritten here and in the loops above, which changes the
                // branch that the next decodeKeyed call takes.
                int finalStep = primaryState + 113;
                secondaryState = finalStep % 128;
                int finalParity = finalStep % 2;
                result[0] = decoded;
                return;
            }
            // Reached only through break decode; the unwrapping mirrors decodeKeyed.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure turns the cast to T into no check, so any Throwable, checked or not, is thrown as
     * is; despite its RuntimeException return type, the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

        throw (T) thrown;
    }
}
