/*
 * Holds the parsed app and report configuration in static maps and the last error message in a
 * static string. setAppConfig is the entry point: it clears the error, copies up to three optional
 * string entries of the incoming JSON into a fresh appConfiguration map, then reads a nested
 * object with an API URL and key into reportConfiguration and returns whether that worked. Every
 * JSON key and log message is built at run time by one of two private decoders, which call helper
 * methods fetched through MethodLoader by reflection and looked up by numeric id. Static counters
 * move on most calls and pick branches by their parity. The static initializer must run initKeys
 * before the first decoder call, since both decoders read the key fields it sets.
 */
package com.wellato.cms.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import loader.KeyedDecoderState;
import loader.MethodLoader;
import loader.PairDecoderState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class handles the manipulation of App configuration object and extraction of report configuration object.
 */
class KonyCMSSettings {
    /**
     * Last error text, cleared at the start of setAppConfig, written by setException and read by
     * getException; it stays null after a run in which no exception was caught.
     */
    public static String currentException;
    // counters that drive the parity branches of the configuration methods
    private static int flowState;
    /**
     * Holds the API URL and API key under decoded names; it is replaced only when both values were
     * read, set to null after a caught failure in setAppConfig, and left unchanged by a run that
     * returns false without an exception.
     */
    public static Map<String, String> reportConfiguration;
    private static int flowCounter;
    private static String TAG;
    /**
     * Rebuilt as a new map on every addExtraInfotoAppConfiguration call, so entries from an
     * earlier configuration never carry over; it holds at most three entries, one per optional key
     * found.
     */
    public static Map<String, String> appConfiguration;
    // keys of the keyed string decoder
    private static long streamLongKey;
    private static int streamIntKey;
    // keys of the pair string decoder
    private static char secondMaskKey;
    private static char secondRoundKey;
    private static char firstMaskKey;
    private static char firstRoundKey;
    private static char streamCharKey;
    // counters that drive the parity branches of the decoders
    private static int decodeState;
    private static int decodeCounter;
    private static int initCounter;
    private static int initState;
    private static final int seedValue = 243;
    private static final byte[] decodeTable = {};

    static {
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initCounter = 0;
        initState = 1;
        // Runs before the first decodeString call below, because both decoders read the key fields
        // that initKeys assigns.
        KonyCMSSettings.initKeys();

        long uptime = SystemClock.uptimeMillis();
        Object[] tagResult = new Object[1];
        // The length is 16 minus the sign of the uptime; uptime since boot is positive, so 15
        // decoded characters are kept.
        decodeString(new char[] {}, 16 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), tagResult);
        TAG = ((String) tagResult[0]).intern();
        int step = initState + 45;
        initCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Parses a new app configuration: fills appConfiguration, then fills reportConfiguration and
     * returns its success flag. An exception escaping either step is logged, its message stored
     * through setException, and the report map dropped; the method then returns the value set
     * before the try, because the assignment from extractReportConfiguration never happened.
     */
    protected static boolean setAppConfig(JSONObject appConfig) {
        int step = flowState + 75;
        flowCounter = step % 128;
        // the result before parsing depends on the counter's parity
        boolean isParsingSuccess = step % 2 != 0;
        try {
            // Cleared first so that getException only reports an error raised by this call.
            currentException = null;
            addExtraInfotoAppConfiguration(appConfig);
            // Runs only after the app map is built; its result replaces the earlier flag only if
            // it returns without throwing.
            isParsingSuccess = extractReportConfiguration(appConfig);

        } catch (Exception e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            // The thread id shifted right by 22 is 0 for any id below 4194304, so the decoder
            // usually gets offset 0 here.
            int offset = android.os.Process.myTid() >> 22;
            long elapsed = SystemClock.elapsedRealtime();
            Object[] message = new Object[1];
            decodeKeyedString(offset, new char[] {}, (char) (58477 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                    new char[] {}, new char[] {}, message);
            logger.logException(((String) message[0]).intern(), e);
            setException(e.getMessage());
            // Only the report map is dropped; whatever appConfiguration gathered before the
            // failure stays in place.
            cleanExistingConfiguration();
        }
        return isParsingSuccess;

    }

    /**
     * Copies up to three optional string values from the JSON into a new appConfiguration. Each
     * block decodes a lookup key and tests it with has; only then are the value key and map key
     * decoded, the value read with getString and stored under the map key. A JSONException is
     * logged here and not rethrown, so setAppConfig still goes on to the report step, and entries
     * stored before the failure remain in the map.
     */
    private static void addExtraInfotoAppConfiguration(JSONObject appConfig) {
        // lookup keys are stored encoded and decoded at run time
        try {
            appConfiguration = new HashMap<String, String>();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] firstKey = new Object[1];
            // Each length argument joins a constant with a platform call on fixed inputs; changing
            // either changes how many decoded characters make up the key.
            decodeString(new char[] {}, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5, firstKey);
            if (appConfig.has(((String) firstKey[0]).intern())) {
                Object[] valueKey = new Object[1];
                decodeString(new char[] {}, 4 - (ViewConfiguration.getTouchSlop() >> 8), valueKey);
                // getString throws JSONException when no value exists under the decoded key, which
                // skips every later block and jumps to the catch.
                String value = appConfig.getString(((String) valueKey[0]).intern());
                Object[] configKey = new Object[1];
                decodeString(new char[] {}, TextUtils.lastIndexOf("", '0', 0) + 8, configKey);
                appConfiguration.put(((String) configKey[0]).intern(), value);
                int step = flowCounter + 75;
                flowState = step % 128;
            }

            Object[] secondKey = new Object[1];
            // Color.rgb(0, 0, 0) returns opaque black, 0xFF000000, which as an int is -16777216,
            // so this offset adds up to 0.
            decodeKeyedString(Color.rgb(0, 0, 0) + 16777216, new char[] {},
                    (char) (22567 - View.MeasureSpec.getMode(0)), new char[] {}, new char[] {}, secondKey);
            if (appConfig.has(((String) secondKey[0]).intern())) {
                int step = flowState + 41;
                flowCounter = step % 128;
                Object[] valueKey = new Object[1];
                decodeKeyedString(View.combineMeasuredStates(0, 0), new char[] {},
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22567), new char[] {},
                        new char[] {}, valueKey);
                String value = appConfig.getString(((String) valueKey[0]).intern());
                Object[] configKey = new Object[1];
                decodeString(new char[] {}, 8 - (ViewConfiguration.getFadingEdgeLength() >> 16), configKey);
                appConfiguration.put(((String) configKey[0]).intern(), value);
            }

            Object[] thirdKey = new Object[1];
            decodeString(new char[] {}, ExpandableListView.getPackedPositionChild(0L) + 6, thirdKey);
            if (appConfig.has(((String) thirdKey[0]).intern())) {
                Object[] valueKey = new Object[1];
                decodeString(new char[] {}, 5 - View.getDefaultSize(0, 0), valueKey);
                String value = appConfig.getString(((String) valueKey[0]).intern());
                Object[] configKey = new Object[1];
                decodeString(new char[] {}, KeyEvent.getDeadChar(0, 0) + 5, configKey);
                appConfiguration.put(((String) configKey[0]).intern(), value);
            }

        } catch (JSONException e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            Object[] message = new Object[1];
            // The message is decoded like the keys; the offset is computed at run time and the
            // mask is 45443 plus a platform call on zero inputs.
            decodeKeyedString(987598376 - TextUtils.lastIndexOf("", '0', 0), new char[] {},
                    (char) (View.resolveSize(0, 0) + 45443), new char[] {}, new char[] {}, message);
            logger.logException(((String) message[0]).intern(), e);
        }
        int step = flowState + 21;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int fault = 99 / 0;
        }
    }

    /**
     * Reads a nested report object and stores its API URL and API key in a new
     * reportConfiguration. It returns false when the report key is absent, when either value is
     * null, or when a JSONException occurs; in that last case it logs the error and stores a
     * decoded prefix plus the exception message as the current error. The presence test and the
     * object lookup decode their keys separately.
     */
    private static boolean extractReportConfiguration(JSONObject appConfig) {
        int step = flowCounter + 109;
        flowState = step % 128;
        boolean isParsingSucess = true;
        try {
            Object[] reportKey = new Object[1];
            decodeKeyedString(KeyEvent.getDeadChar(0, 0), new char[] {}, (char) View.getDefaultSize(0, 0),
                    new char[] {}, new char[] {}, reportKey);
            if (appConfig.has(((String) reportKey[0]).intern())) {
                step = flowState + 57;
                flowCounter = step % 128;
                // AudioTrack.getMaxVolume returns a positive gain, so its sign minus 1 gives
                // offset 0 for the next key.
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] objectKey = new Object[1];
                decodeKeyedString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, new char[] {},
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), new char[] {}, new char[] {},
                        objectKey);
                // getJSONObject throws JSONException if the value is missing or is not an object,
                // which leads to the catch below.
                JSONObject reportObject = appConfig.getJSONObject(((String) objectKey[0]).intern());
                Object[] urlKey = new Object[1];
                decodeString(new char[] {}, android.os.Process.getGidForName("") + 7, urlKey);
                String apiUrl = reportObject.getString(((String) urlKey[0]).intern());
                long uptime = SystemClock.uptimeMillis();
                Object[] apiKeyName = new Object[1];
                decodeKeyedString(-2106379960 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), new char[] {},
                        (char) (ViewConfiguration.getScrollBarSize() >> 8), new char[] {}, new char[] {},
                        apiKeyName);
                String xapikey = reportObject.getString(((String) apiKeyName[0]).intern());
                if (apiUrl == null) {
                    isParsingSucess = false;
                } else {
                    step = flowState + 19;
                    flowCounter = step % 128;
                    if (xapikey == null) {
                        isParsingSucess = false;
                    } else {
                        // A new map replaces the old one only here, once both values are known, so
                        // a failed parse never leaves a half-filled report map.
                        reportConfiguration = new HashMap<String, String>();
                        Object[] urlName = new Object[1];
                        decodeString(new char[] {}, 8 - ImageFormat.getBitsPerPixel(0), urlName);
                        reportConfiguration.put(((String) urlName[0]).intern(), apiUrl);
                        float complexValue = TypedValue.complexToFloat(0);
                        Object[] keyName = new Object[1];
                        decodeString(new char[] {},
                                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 10, keyName);
                        reportConfiguration.put(((String) keyName[0]).intern(), xapikey);
                    }
                }

            } else {
                isParsingSucess = false;
            }
        } catch (JSONException e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            Object[] message = new Object[1];
            decodeKeyedString(-946573259 - TextUtils.indexOf("", '0'), new char[] {},
                    (char) Gravity.getAbsoluteGravity(0, 0), new char[] {}, new char[] {}, message);
            logger.logException(((String) message[0]).intern(), e);
            Object[] prefix = new Object[1];
            // The byte cast keeps the low 8 bits of the modifier mask as a signed value, which is
            // then subtracted from 27 to form the prefix length.
            decodeString(new char[] {}, 27 - (byte) KeyEvent.getModifierMetaStateMask(), prefix);
            // The stored error is the decoded prefix followed by the exception message; a null
            // message from getMessage is appended as the text "null".
            setException(((String) prefix[0]).intern() + e.getMessage());
            isParsingSucess = false;
        }

        step = flowCounter + 59;
        flowState = step % 128;
        return isParsingSucess;
    }

    // decodes character pairs in 16 rounds each, the round functions are looked up by reflection
    private static void decodeString(char[] input, int decodedStringLength, Object[] result) {
        try {
            // Input is read two characters at a time, so its length must be even or
            // input[state.index + 1] goes out of bounds on the last pass.
            PairDecoderState state = new PairDecoderState();
            char[] tempArray = new char[input.length];
            state.index = 0;
            char[] keys = new char[2];
            // Nothing in this method changes state.index except the reflected call given state
            // after each pair, so that call must advance it for the loop to end.
            while (state.index < input.length) {
                keys[0] = input[state.index];
                keys[1] = input[state.index + 1];
                // Each pair starts its 16 rounds from the same sum, which drops by 40503 after
                // every round.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int step = decodeCounter + 1;
                    decodeState = step % 128;
                    char second = keys[1];
                    char first = keys[0];
                    // Because + binds tighter than ^, this is (first + sum) ^ ((first << 4) +
                    // maskTerm); the mask term is firstMaskKey XORed with a long constant and cut
                    // to its low 16 bits by the char cast.
                    int mixed = first + sum ^ (first << 4) + (char) (int) (firstMaskKey ^ 0xf7d1d4bd49eb7faL);
                    int shifted = first >>> 5;
                    char roundKey = firstRoundKey;
                    char decoded;
                    try {
                        Object[] args = { (int) second, mixed, shifted, (int) roundKey };
                        // A null from getCached sends control to loadMethod to fetch the method;
                        // both halves of a round ask for the same id, 516892051.
                        Object method = MethodLoader.getCached(516892051);
                        if (method == null) {
                            byte zero = (byte) 0;
                            method = MethodLoader.loadMethod((char) (KeyEvent.getDeadChar(0, 0) + 29672),
                                    TextUtils.indexOf("", "", 0, 0) + 2086,
                                    17 - (ViewConfiguration.getEdgeSlop() >> 16), 210166017, false,
                                    decodeBytes(zero, zero, (byte) (zero | 0x17)),
                                    new Class[] { int.class, int.class, int.class, int.class });
                        }
                        // The method is invoked with a null receiver, so it must be static, and
                        // its boxed result is cast to Character, so it must return a char.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a failure inside the called method in an
                        // InvocationTargetException; throwing its cause passes on the original
                        // exception instead.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new second half is stored before the first half is computed, so within
                    // one round the halves are updated in turn and the second step sees the first
                    // step's result.
                    keys[1] = decoded;
                    char firstAgain = keys[0];
                    int mixedAgain = decoded + sum
                            ^ (decoded << 4) + (char) (int) (secondMaskKey ^ 0xf7d1d4bd49eb7faL);
                    int shiftedAgain = decoded >>> 5;
                    char roundKeyAgain = secondRoundKey;
                    char decodedAgain;
                    try {
                        Object[] args = { (int) firstAgain, mixedAgain, shiftedAgain, (int) roundKeyAgain };
                        Object method = MethodLoader.getCached(516892051);
                        if (method == null) {
                            char loadChar = (char) (29672 - ExpandableListView.getPackedPositionType(0L));
                            int loadOffset = TextUtils.indexOf("", "", 0, 0) + 2086;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            // 18 minus the sign of the thread time measured against -1 gives 17
                            // for any thread time of 0 or more, the same length the first half
                            // uses.
                            int loadLength = 18 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            byte zero = (byte) 0;
                            method = MethodLoader.loadMethod(loadChar, loadOffset, loadLength, 210166017, false,
                                    decodeBytes(zero, zero, (byte) (zero | 0x17)),
                                    new Class[] { int.class, int.class, int.class, int.class });
                        }
                        decodedAgain = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    keys[0] = decodedAgain;
                    sum -= 40503;
                    step = decodeCounter + 97;
                    decodeState = step % 128;
                }
                // The pair is written only after all 16 rounds, at the same positions it was read
                // from.
                tempArray[state.index] = keys[0];
                tempArray[state.index + 1] = keys[1];
                try {
                    // The same state object is passed as both arguments.
                    Object[] args = { state, state };
                    Object method = MethodLoader.getCached(-848670703);
                    if (method == null) {
                        char loadChar = (char) TextUtils.getOffsetBefore("", 0);
                        // Color.rgb(0, 0, 0) is -16777216, so this offset works out to -16776014 +
                        // 16777216 = 1202.
                        int loadOffset = -16776014 - Color.rgb(0, 0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = MethodLoader.loadMethod(loadChar, loadOffset,
                                17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), -551316349,
                                false, "", new Class[] { Object.class, Object.class });
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first decodedStringLength characters form the result; a length larger than
            // the input makes this constructor throw IndexOutOfBoundsException.
            String decodedString = new String(tempArray, 0, decodedStringLength);
            int step = decodeState + 11;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Results come back through result[0], not a return value; every caller passes a
            // one-element array and reads it afterwards.
            result[0] = decodedString;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Drops only the report map; appConfiguration and the stored error are kept, so after a failed
     * setAppConfig the error is still readable through getException.
     */
    private static void cleanExistingConfiguration() {
        int counter = flowCounter;
        int step = counter + 103;
        flowState = step % 128;
        reportConfiguration = null;
        step = counter + 123;
        flowState = step % 128;

    }

    /**
     * Stores the message as the current error; a null message, which getMessage may return, leaves
     * the error null, just as when no exception occurred.
     */
    protected static void setException(String exception) {
        int step = flowState + 65;
        int counter = step % 128;
        flowCounter = counter;
        int parity = step % 2;
        currentException = exception;
        if (parity != 0) {
            throw null;
        }
        counter += 7;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            int fault = 67 / 0;
        }

    }

    // decodes characters with a key table that is updated through reflected helper methods
    private static void decodeKeyedString(int offset, char[] input, char mask, char[] seed, char[] table,
            Object[] result) {
        try {
            KeyedDecoderState state = new KeyedDecoderState();
            // The seed and table are copied into new arrays, so the XOR and the in-place updates
            // below never change the caller's arrays.
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // These two writes happen unconditionally, so seed needs at least one element and
            // table at least three.
            seedCopy[0] ^= mask;
            // The offset is added as a char, so only its low 16 bits matter and the sum wraps
            // modulo 65536.
            tableCopy[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = decodeState + 27;
                decodeCounter = step % 128;
                int tableIndex;
                int seedIndex;
                try {
                    Object[] args = { state };
                    // Two reflected calls read indices from the state: tableIndex picks the table
                    // entry to mix in and seedIndex picks the slot updated in this step.
                    Object method = MethodLoader.getCached(26177191);
                    if (method == null) {
                        method = MethodLoader.loadMethod((char) (3569 - TextUtils.getTrimmedLength("")),
                                1230 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (android.os.Process.myPid() >> 22) + 24, 331786805, false, "",
                                new Class[] { Object.class });
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] otherArgs = { state };
                    Object otherMethod = MethodLoader.getCached(-943171047);
                    if (otherMethod == null) {
                        char loadChar = (char) TextUtils.getTrimmedLength("");
                        int loadOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2908;
                        int loadLength = 10 - MotionEvent.axisFromString("");
                        byte zero = (byte) 0;
                        otherMethod = MethodLoader.loadMethod(loadChar, loadOffset, loadLength, -712925557, false,
                                decodeBytes(zero, zero, zero), new Class[] { Object.class });
                    }
                    seedIndex = (Integer) ((Method) otherMethod).invoke(null, otherArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // state.index % 4 cycles through the first four seed slots, so seed needs at least
                // as many elements as the smaller of the input length and 4.
                int mixedSeed = seedCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    // This call gets the state plus the two mixed values and returns no value;
                    // after it, state.value is copied into the seed below.
                    Object[] args = { state, mixedSeed, (int) tableChar };
                    Object method = MethodLoader.getCached(-283586042);
                    if (method == null) {
                        method = MethodLoader.loadMethod(
                                (char) (62715 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                716 - KeyEvent.getDeadChar(0, 0), 73 - TextUtils.getOffsetBefore("", 0), -45017452,
                                false, "", new Class[] { Object.class, int.class, int.class });
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // seedCopy[seedIndex] is read here before it is overwritten further down, so the
                // mix uses the old seed value.
                int mixedIndexed = seedCopy[seedIndex] * 32718;
                char tableCharAgain = tableCopy[tableIndex];
                char updated;
                try {
                    Object[] args = { mixedIndexed, (int) tableCharAgain };
                    Object method = MethodLoader.getCached(1975770237);
                    if (method == null) {
                        char loadChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int loadOffset = View.combineMeasuredStates(0, 0) + 2233;
                        int loadLength = Color.blue(0) + 11;
                        byte zero = (byte) 0;
                        method = MethodLoader.loadMethod(loadChar, loadOffset, loadLength, 1737103599, false,
                                decodeBytes(zero, zero, (byte) (zero + 2)), new Class[] { int.class, int.class });
                    }
                    updated = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both slots chosen by seedIndex are replaced, so each later character is decoded
                // with key material changed by the ones before it.
                tableCopy[seedIndex] = updated;
                seedCopy[seedIndex] = state.value;
                int position = state.index;
                char inputChar = input[state.index];
                // Each output char is the updated seed entry XORed with the input char and three
                // stream keys, each key first XORed with the same long constant; the int and char
                // casts keep 32 and 16 bits, and the outer char cast keeps the low 16 bits of the
                // whole.
                output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar
                        ^ (streamLongKey ^ 0x8385aa8c7f133b38L)
                        ^ (int) (streamIntKey ^ 0x8385aa8c7f133b38L)
                        ^ (char) (int) (streamCharKey ^ 0x8385aa8c7f133b38L));
                state.index++;
            }
            // Unlike decodeString, the whole output becomes the string, one character for each
            // input character.
            String decodedString = new String(output);
            int step = decodeCounter + 89;
            decodeState = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = decodedString;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns currentException as last written by setAppConfig or setException, or null when
     * neither recorded an error.
     */
    protected static String getException() {
        int counter = flowCounter;
        int step = counter + 1;
        flowState = step % 128;
        String exception = currentException;
        step = counter + 17;
        flowState = step % 128;
        if (step % 2 == 0) {
            int fault = 30 / 0;
        }
        return exception;
    }

    /**
     * Assigns the key fields read by both decoders and must run before either decoder is used;
     * calling it again writes the same constants, so repeats change nothing.
     */
    static void initKeys() {
        secondMaskKey = '\ub2ae';
        secondRoundKey = '\u8263';
        firstMaskKey = '\uac94';
        firstRoundKey = '\ud281';
        streamIntKey = 2131966776;
        streamLongKey = 5968959325504115001L;
        streamCharKey = '\u3b38';
    }

    /**
     * Builds a string of halfLength * 2 + 1 bytes: the first is base * 2 + 65 and each following
     * one subtracts the next decodeTable entry, read from index 4 - offset * 2 onward. Every call
     * in this class passes halfLength 0, so the loop stores one byte and returns before it reads
     * the table.
     */
    private static String decodeBytes(byte halfLength, short offset, byte base) {
        int index = 4 - offset * 2;
        byte[] table = decodeTable;
        int length = halfLength * 2 + 1;
        int value = base * 2 + 65;
        byte[] array = new byte[length];
        int pos;
        if (table == null) {
            int next = index;
            next++;
            pos = 0;
            value = -index + value;
            index = next;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            array[pos] = (byte) value;
            if (next == length) {
                // This String constructor takes each byte as the low 8 bits of a char whose high
                // byte is 0.
                return new String(array, 0);
            }
            byte delta = table[index];
            index++;
            pos = next;
            value = -delta + value;
        }
    }

    /**
     * The cast to T has no effect at run time, so the original Throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(x) as a statement that ends
     * the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
