/*
 * Parses an app configuration JSON object into static lookup maps for auth, integration, object,
 * KMS, report and sync services, and holds global header, query and body parameter maps.
 * setAppKeySecret creates appConfiguration; setAppConfig then runs the extract methods in a fixed
 * order, saves the raw JSON through the storage manager on success, and clears the core maps on
 * failure. Most JSON keys and all log texts are built at run time by decodeString, decodeChars or
 * decodeKey, which transform character arrays through methods that MethodLoader loads for
 * reflection. All state is static and shared, including counter fields that many methods rewrite
 * and on which some branches and results depend; no access is synchronized.
 */
package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import codec.Global;
import codec.MethodLoader;
import codec.RepeatState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so every caller in the package shares one configuration; the protected
 * methods read or write that state for other classes, and the private ones are helpers reached
 * from setAppConfig or the static initializer.
 */
class KonySettings {

    /**
     * Interned text decoded once in the static initializer.
     */
    private static String TAG;

    /**
     * Counter fields are rewritten as name = (other + constant) % 128, and they start at zero or
     * one, so each stays in 0..127. The decoders use stateA and stateB, and the configuration
     * methods use stateHigh and stateLow. The parity of these sums picks the transform in
     * decodeString, the decode arguments and fallback result in extractKMSConfiguration, and the
     * result of extractIntegrationConfiguration.
     */
    private static int stateSeed;
    private static int stateHigh;
    private static int stateMarker;
    private static int stateLow;
    private static int stateA;
    private static int stateB;
    /**
     * Increment table for buildKeyName: after the first character, each further character adds the
     * next byte of this array to the running value.
     */
    private static final byte[] cipherBytes = new byte[]{};
    private static final int cipherKey = 170;
    /**
     * Seed passed with every character to the reflected transform in decodeChars; initCharTable
     * sets it before any decoding runs.
     */
    private static int seedValue;
    /**
     * Source characters for decodeString; each call maps the whole table into a fresh local array
     * and then slices it, and decodeString only reads this field.
     */
    private static char[] charTable;
    /*
    Map dictionary for storing the auth config
     */
    public static Map<String, List<String>> authConfiguration;

    /*
    Map dictionary for storing the custom auth config
     */
    private static Map<String, List<String>> customAuthConfiguration;
    /**
     * Maps an alias to a provider name. extractAuthConfiguration creates it lazily as a Hashtable
     * and getProviderNameForAlias reads it. cleanExistingConfiguration never resets it, so aliases
     * accumulate across configuration loads.
     */
    private static Map<String,String> aliasConfiguration;

    /*
    Map dictionary for storing the Integration service details
     */
    public static Map<String, String> integrationConfiguration;

    /**
     * Service key to a map that holds url and two other fields; extractIntegrationConfiguration
     * rebuilds it only when the metadata block is present, and otherwise the previous value stays.
     */
    public static Map<String, Map<String, String>> integrationMetaConfiguration;

    /*
    Map dictionary for storing the Object service configuration
     */
    public static Map<String, Map<String, String>> objectConfiguration;

    /**
     * Object endpoints whose offline flag is true; an endpoint whose flag can't be read goes into
     * both this map and objectConfiguration as the same map instance.
     */
    public static Map<String, Map<String, String>> offlineObjectConfiguration;
    /*
    Map dictionary for storing the KMS service configuration
     */
    public static Map<String, String> kmsConfiguration;

    /*
    Map dictionary for storing the kony report service configuration
     */
    public static Map<String, String> reportConfiguration;

    /*
    Map dictionary for storing the kony sync service configuration
     */
    public static Map<String, String> syncConfiguration;

    /*
     Map dictionary for storing the API key/secret of the app
     */
    public static Map<String, String> appConfiguration;

    /*
     Map dictionary for storing global headers, querystring parameter, bodyparames
    */
    public static Map<String, String> headers;
    /**
     * queryParams and bodyParams, like headers, are the same instances that the static initializer
     * registers in globalRequestParams, so a change made through either reference is seen through
     * the other.
     */
    public static Map<String, String> queryParams;
    public static Map<String, String> bodyParams;
    /**
     * Holds the headers, queryParams and bodyParams maps under three decoded keys; its entries are
     * set once at class load by the instance initializer below.
     */
    public static Map<String, Map<String, String>> globalRequestParams;

    /**
     * Last error message. The extract methods overwrite it with a decoded prefix plus the
     * exception text, setAppConfig sets a generic message only when it is still null, and a
     * successful setAppConfig resets it to null.
     */
    public static String currentException;

    static {
        // Starting values for the counters, assigned before the first decode call reads them.
        stateA = 0;
        stateB = 1;
        stateLow = 0;
        stateHigh = 1;
        stateMarker = 0;
        stateSeed = 1;
        // This must run before the first decode, because decodeString reads charTable and
        // decodeChars reads seedValue.
        initCharTable();
        Object[] tagName = new Object[1];
        // A null byte array makes decodeString skip its chaining pass, and true reverses the
        // result before it is stored in tagName[0].
        decodeString(null, true, new int[]{}, tagName);
        TAG = ((String) tagName[0]).intern();
        // The three parameter maps are created before globalRequestParams because its initializer
        // reads KonySettings.headers, queryParams and bodyParams; if they were created later, null
        // values would be stored.
        headers = new HashMap<String, String>();
        queryParams = new HashMap<String, String>();
        bodyParams = new HashMap<String, String>();
        // An anonymous HashMap subclass lets the instance initializer call put directly, and it
        // carries its own decoder, decodeKey, with separate counters, seed and key table.
        globalRequestParams = new HashMap<String, Map<String, String>>() {
            // Byte increments read by buildMethodKey, in the same way that buildKeyName reads
            // cipherBytes.
            private static final byte[] keyBytes = {};
            private static final int keyBase;
            // counterA and counterB are this class's own counter pair, separate from the outer
            // class's counters.
            private static int counterA;
            private static int counterB;
            // Seed passed with every character to the reflected transform in decodeKey, in place
            // of the outer seedValue.
            private static int keySeed;

            static {
                keyBase = 37;
                counterA = 0;
                counterB = 1;
                keySeed = 2032332450;
            }

            {
                // These Android calls only feed the integer arguments of decodeKey; their results
                // enter base, length and rotation through sign tests and small offsets.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] headersKey = new Object[1];
                decodeKey(false, new char[]{},
                        127 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        TextUtils.getTrimmedLength("") + 7,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1, headersKey);
                // The stored value is the headers map object itself, so later entries added to
                // headers are visible through globalRequestParams.
                put(((String) headersKey[0]).intern(), KonySettings.headers);

                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Object[] queryParamsKey = new Object[1];
                decodeKey(true, new char[]{}, 129 - Color.green(0),
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10,
                        5 - Color.green(0), queryParamsKey);
                put(((String) queryParamsKey[0]).intern(), KonySettings.queryParams);

                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object[] bodyParamsKey = new Object[1];
                decodeKey(false, new char[]{},
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 125,
                        10 - View.resolveSize(0, 0), (android.os.Process.myPid() >> 22) + 9, bodyParamsKey);
                put(((String) bodyParamsKey[0]).intern(), KonySettings.bodyParams);
            }

            // Works like decodeChars. Each output character is base plus the matching entry of
            // chars, passed with keySeed through a reflected transform. The array is then rotated
            // left by rotation and reversed when reverse is true. The result goes into result[0],
            // and any failure in a reflected call is rethrown, unwrapped to its cause when it has
            // one.
            private static void decodeKey(boolean reverse, char[] chars, int base, int length, int rotation,
                    Object[] result) {
                int unusedRemainder = 2 % 2;
                // state.startTime serves as the loop index. The loop never increments it itself;
                // it relies on the reflected call at the end of each step, which receives state as
                // both arguments.
                RepeatState state = new RepeatState();
                char[] decoded = new char[length];
                state.startTime = 0;
                Throwable failure;
                decoding:
                while (true) {
                    // Once every position is filled, post-processing runs and the method returns.
                    if (state.startTime >= length) {
                        // Left rotation through a copy: with length 5 and rotation 2, abcde
                        // becomes cdeab. rotation must not exceed length, or System.arraycopy
                        // throws IndexOutOfBoundsException.
                        if (rotation > 0) {
                            state.repeatMode = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                            System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
                        }
                        if (reverse) {
                            int counter = counterA + 19;
                            counterB = counter % 128;
                            int counterParity = counter % 2;
                            // Position i of the reversed array takes decoded[length - i - 1], so
                            // abc becomes cba; here too the index moves only through the reflected
                            // call inside the loop.
                            char[] reversed = new char[length];
                            state.startTime = 0;
                            while (state.startTime < length) {
                                int stepCounter = counterA + 99;
                                counterB = stepCounter % 128;
                                int stepParity = stepCounter % 2;
                                reversed[state.startTime] = decoded[length - state.startTime - 1];
                                try {
                                    Object[] args = {state, state};
                                    // The method is first looked up by numeric id with
                                    // MethodLoader.getCached and is loaded with MethodLoader.load
                                    // only when that returns null; the Class array gives its
                                    // parameter types.
                                    Object method = MethodLoader.getCached(716388514);
                                    if (method == null) {
                                        char keyChar = (char) (55686 - (ViewConfiguration.getTouchSlop() >> 8));
                                        int keyOffset = TextUtils.getTrimmedLength("") + 2350;
                                        int keyLength = 45 - ExpandableListView.getPackedPositionGroup(0L);
                                        byte zero = (byte) 0;
                                        method = MethodLoader.load(keyChar, keyOffset, keyLength, 955972656,
                                                false, buildMethodKey(zero, zero, zero),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // Any Throwable ends the decode and is handled after the loop,
                                    // including an InvocationTargetException that wraps an error
                                    // thrown inside the loaded method.
                                    failure = t;
                                    break decoding;
                                }
                                int afterCounter = counterA + 5;
                                counterB = afterCounter % 128;
                                int afterParity = afterCounter % 2;
                            }
                            int endCounter = counterA + 25;
                            counterB = endCounter % 128;
                            int endParity = endCounter % 2;
                            decoded = reversed;
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    state.repeatCount = chars[state.startTime];
                    // The raw character is base plus the code in chars; the cast to char keeps
                    // only the low 16 bits of the sum.
                    decoded[state.startTime] = (char) (base + state.repeatCount);
                    int index = state.startTime;
                    char current = decoded[index];
                    int seed = keySeed;
                    char value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) current;
                        // The transform takes the raw character and keySeed as ints and returns a
                        // Character, which replaces the raw value at the same index.
                        Object method = MethodLoader.getCached(1491260413);
                        if (method == null) {
                            method = MethodLoader.load((char) (3569 - View.combineMeasuredStates(0, 0)),
                                    TextUtils.indexOf("", "", 0, 0) + 1230,
                                    24 - TextUtils.getCapsMode("", 0, 0), 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    decoded[index] = value;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLoader.getCached(716388514);
                        if (method == null) {
                            char keyChar = (char) (55685 - (byte) KeyEvent.getModifierMetaStateMask());
                            int keyOffset = KeyEvent.keyCodeFromString("") + 2350;
                            int keyLength = 44 - TextUtils.indexOf("", '0', 0, 0);
                            byte zero = (byte) 0;
                            method = MethodLoader.load(keyChar, keyOffset, keyLength, 955972656, false,
                                    buildMethodKey(zero, zero, zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue starts the next position; reaching the break below means the
                        // advancing call failed and failure holds its Throwable.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                // Reflection wraps errors from the called method in InvocationTargetException, so
                // the cause, when present, is rethrown instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(failure);
            }

            // Builds a string of count * 3 + 1 characters. The first is charBase * 4 + 106, and
            // each later one adds the next byte of keyBytes, read from index offset * 2 + 4
            // onward, to the running value. With all-zero arguments, as at every call site above,
            // last is 0 and the loop returns after one character, so keyBytes is not read.
            private static String buildMethodKey(int count, short charBase, byte offset) {
                byte[] source = keyBytes;
                int current = charBase * 4 + 106;
                int position = offset * 2 + 4;
                int last = count * 3;
                byte[] output = new byte[last + 1];
                int index;
                if (source == null) {
                    int next = position;
                    index = 0;
                    next++;
                    current = position + last;
                    position = next;
                } else {
                    index = 0;
                }
                while (true) {
                    output[index] = (byte) current;
                    if (index == last) {
                        // new String(byte[], int) puts the given value in the high byte of each
                        // char, so with 0 each char equals its byte read as 0..255.
                        return new String(output, 0);
                    }
                    index++;
                    byte step = source[position];
                    position++;
                    current += step;
                }
            }
        };
        int counter = stateSeed + 123;
        stateMarker = counter % 128;
        if (counter % 2 != 0) {
            int unreachable = 42 / 0;
        }
    }

    /**
     * Entry point for a fetched configuration: it runs the extractors, decides whether the load
     * succeeded, and then either saves the JSON or clears the core maps. It returns true only when
     * auth and KMS extraction both report success and at least one of the auth, integration, KMS,
     * report or sync maps is non-null. The results of the integration, object and sync extractors
     * are ignored; they count only through the fields they set.
     */
    protected static boolean setAppConfig(JSONObject appConfigJson) {
        int unusedRemainder = 2 % 2;
        try {
            // Runs first and writes into appConfiguration, so setAppKeySecret must have created
            // that map. Otherwise, when any of its keys is present, the NullPointerException lands
            // in the catch below and the load fails.
            addExtraInfotoAppConfiguration(appConfigJson);
            boolean authConfigExtracted = extractAuthConfiguration(appConfigJson);
            extractIntegrationConfiguration(appConfigJson);
            extractObjectConfiguration(appConfigJson);
            boolean kmsConfigExtracted = extractKMSConfiguration(appConfigJson);
            // The report map comes from KonyClient.konyCMSClient and replaces reportConfiguration
            // directly; if konyCMSClient is null, the NullPointerException goes to the catch
            // below.
            reportConfiguration = KonyClient.konyCMSClient.extractReportConfiguration(appConfigJson);
            extractSyncConfiguration(appConfigJson);
            KonyLogger logger = KonyLogger.getSharedInstance();
            Object[] debugMessage = new Object[1];
            decodeChars(TextUtils.indexOf("", "", 0, 0) + 18, new char[]{},
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31, TextUtils.getOffsetBefore("", 0) + 96,
                    false, debugMessage);
            // The debug message is logged before the success check, so it also appears for loads
            // that go on to fail.
            logger.logDebug(((String) debugMessage[0]).intern());

            // Maps from an earlier successful load still count here, because the integration, KMS
            // and sync extractors return without touching their field when their block is absent.
            boolean configurationFound = authConfiguration != null || integrationConfiguration != null
                    || kmsConfiguration != null || reportConfiguration != null;
            if (!configurationFound) {
                int counter = stateHigh + 25;
                stateLow = counter % 128;
                int counterParity = counter % 2;
                configurationFound = syncConfiguration != null;
            }
            if (configurationFound) {
                int counter = stateHigh + 115;
                stateLow = counter % 128;
                int counterParity = counter % 2;
            }

            // Example: JSON with an auth URL but no KMS block gives authConfigExtracted true,
            // kmsConfigExtracted true (an absent block counts as success) and a non-null
            // authConfiguration, so the load succeeds.
            if (authConfigExtracted && kmsConfigExtracted && configurationFound) {
                int counter = stateLow + 13;
                stateHigh = counter % 128;
                int counterParity = counter % 2;
                // The whole input object, including the fields copied into appConfiguration, is
                // saved as JSON text under a decoded storage key.
                String outConfig = appConfigJson.toString();
                StorageManager storageManager = KonyClient.getStorageManager();
                Object[] storageKey = new Object[1];
                decodeString(new byte[]{}, true, new int[]{}, storageKey);
                storageManager.storeItem(((String) storageKey[0]).intern(), outConfig);
                // Success clears any message left by an earlier attempt.
                currentException = null;
                return true;
            }
            // A generic decoded message is set only when no extractor recorded a more specific
            // one.
            if (currentException == null) {
                Object[] message = new Object[1];
                decodeString(new byte[]{}, false, new int[]{}, message);
                setException(((String) message[0]).intern());
            }
        } catch (Exception e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] errorMessage = new Object[1];
            decodeChars(ExpandableListView.getPackedPositionGroup(0L) + 8, new char[]{},
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13, View.getDefaultSize(0, 0) + 93,
                    false, errorMessage);
            logger.logException(((String) errorMessage[0]).intern(), e);
            setException(e.getMessage());
        }
        // Both failure paths reach this call, so any failed load drops the auth, integration, KMS,
        // report, sync and custom auth maps, including ones set by earlier successful loads.
        cleanExistingConfiguration();
        int counter = stateLow + 37;
        stateHigh = counter % 128;
        int counterParity = counter % 2;
        return false;
    }

    /**
     * Copies up to three optional top-level string values into appConfiguration, each under a
     * decoded target name; absent keys are skipped. A JSONException is logged and stops the
     * remaining copies, but it is not passed on, so setAppConfig carries on.
     */
    private static void addExtraInfotoAppConfiguration(JSONObject appConfigObject) {
        int unusedRemainder = 2 % 2;
        int counter = stateLow + 113;
        stateHigh = counter % 128;
        int counterParity = counter % 2;
        try {
            Object[] firstKey = new Object[1];
            decodeString(new byte[]{}, true, new int[]{}, firstKey);
            // has() is tested first, so a missing key never reaches getString.
            if (appConfigObject.has(((String) firstKey[0]).intern())) {
                Object[] valueKey = new Object[1];
                decodeString(new byte[]{}, true, new int[]{}, valueKey);
                String value = appConfigObject.getString(((String) valueKey[0]).intern());
                Object[] targetKey = new Object[1];
                decodeString(new byte[]{1, 1, 1, 1, 1, 0, 0}, false, new int[]{}, targetKey);
                appConfiguration.put(((String) targetKey[0]).intern(), value);
            }
            Object[] secondKey = new Object[1];
            decodeString(null, true, new int[]{}, secondKey);
            if (appConfigObject.has(((String) secondKey[0]).intern())) {
                Object[] valueKey = new Object[1];
                decodeString(null, true, new int[]{}, valueKey);
                String value = appConfigObject.getString(((String) valueKey[0]).intern());
                Object[] targetKey = new Object[1];
                decodeString(new byte[]{}, true, new int[]{}, targetKey);
                appConfiguration.put(((String) targetKey[0]).intern(), value);
                int secondCounter = stateHigh + 93;
                stateLow = secondCounter % 128;
                int secondParity = secondCounter % 2;
            }
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] thirdKey = new Object[1];
            decodeChars(4 - (KeyEvent.getMaxKeyCode() >> 16), new char[]{},
                    6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    98 - View.MeasureSpec.getMode(0), true, thirdKey);
            if (appConfigObject.has(((String) thirdKey[0]).intern())) {
                long valueRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object[] valueKey = new Object[1];
                decodeChars((valueRealtimeNanos < 0L ? -1 : valueRealtimeNanos == 0L ? 0 : 1) + 3, new char[]{},
                        5 - View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 98, true, valueKey);
                String value = appConfigObject.getString(((String) valueKey[0]).intern());
                Object[] targetKey = new Object[1];
                decodeString(new byte[]{}, true, new int[]{}, targetKey);
                appConfiguration.put(((String) targetKey[0]).intern(), value);
            }
        } catch (JSONException e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] errorMessage = new Object[1];
            decodeChars(8 - android.os.Process.getGidForName(""), new char[]{},
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12,
                    TextUtils.getOffsetAfter("", 0) + 96, false, errorMessage);
            logger.logException(((String) errorMessage[0]).intern(), e);
        }

    }

    /**
     * Must run before setAppConfig. It replaces appConfiguration with a new map that holds the key
     * and the secret under two decoded names, discarding extra entries copied by an earlier
     * setAppConfig. Null arguments are stored as null values, which HashMap allows.
     */
    protected static void setAppKeySecret(String appKey, String appSecret) {
        int unusedRemainder = 2 % 2;
        try {
            // The map is assigned before the puts, so a decode failure leaves appConfiguration as
            // a new map holding only the entries put before the failure.
            appConfiguration = new HashMap<String, String>();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] keyName = new Object[1];
            decodeChars(Color.green(0) + 5, new char[]{},
                    5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    108 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), false, keyName);
            appConfiguration.put(((String) keyName[0]).intern(), appKey);
            Object[] secretName = new Object[1];
            decodeChars(8 - (android.os.Process.myPid() >> 22), new char[]{}, 9 - Color.green(0),
                    106 - TextUtils.lastIndexOf("", '0', 0, 0), true, secretName);
            appConfiguration.put(((String) secretName[0]).intern(), appSecret);
        } catch (Exception e) {
            Object[] errorMessage = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, errorMessage);
            KonyLogger.getSharedInstance().logException(((String) errorMessage[0]).intern(), e);
            return;
        }
        int counter = stateHigh + 39;
        stateLow = counter % 128;
        int counterParity = counter % 2;
    }

    /**
     * This method is used for processing the object endpoint block in configuration
     */
    private static boolean extractObjectConfiguration(JSONObject appConfigJson) {
        // Keeps only endpoints whose type field equals one decoded value, records url plus two
        // other decoded fields for each, and sorts it into the online or offline map by its
        // offline flag. Both static maps are replaced only when at least one endpoint matched;
        // otherwise the previous maps stay and false is returned.
        int unusedRemainder = 2 % 2;
        boolean obtained = false;
        try {
            // Results are collected in local maps first, so a failure partway through leaves
            // objectConfiguration and offlineObjectConfiguration untouched.
            Map<String, Map<String, String>> mObjServiceConfig = new HashMap<String, Map<String, String>>();
            Map<String, Map<String, String>> mOfflineObjServiceConfig = new HashMap<String, Map<String, String>>();
            Object[] objectsKey = new Object[1];
            decodeChars(9 - TextUtils.getOffsetAfter("", 0), new char[]{},
                    13 - ExpandableListView.getPackedPositionType(0L), TextUtils.getCapsMode("", 0, 0) + 106, true,
                    objectsKey);
            if (appConfigJson.has(((String) objectsKey[0]).intern())) {
                int counter = stateLow + 113;
                stateHigh = counter % 128;
                int counterParity = counter % 2;
                Object[] objectsName = new Object[1];
                decodeChars(9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), new char[]{},
                        TextUtils.getTrimmedLength("") + 13, 106 - Color.alpha(0), true, objectsName);
                JSONObject objectConfigJson = appConfigJson.getJSONObject(((String) objectsName[0]).intern());
                Iterator objectEndPointKeys = objectConfigJson.keys();
                while (objectEndPointKeys.hasNext()) {
                    int keyCounter = stateHigh + 1;
                    stateLow = keyCounter % 128;
                    int keyParity = keyCounter % 2;
                    String sEndPointKey = (String) objectEndPointKeys.next();
                    // getJSONObject throws when an entry is not an object, which aborts the whole
                    // extraction through the outer catch instead of skipping that entry.
                    JSONObject mobilefabricObject = objectConfigJson.getJSONObject(sEndPointKey);
                    Object[] typeKey = new Object[1];
                    decodeString(new byte[]{0, 1, 1, 1}, false, new int[]{}, typeKey);
                    // get throws JSONException when the type field is missing, with the same
                    // effect; a type value that isn't a string never equals the decoded text.
                    Object type = mobilefabricObject.get(((String) typeKey[0]).intern());
                    Object[] expectedType = new Object[1];
                    decodeChars(7 - (ViewConfiguration.getTouchSlop() >> 8), new char[]{},
                            9 - View.MeasureSpec.getMode(0), (android.os.Process.myTid() >> 22) + 107, true,
                            expectedType);
                    if (type.equals(((String) expectedType[0]).intern())) {
                        // This is the same object as mobilefabricObject, fetched again.
                        JSONObject mobileFabricConfigs = objectConfigJson.getJSONObject(sEndPointKey);
                        Map<String, String> epConfig = new HashMap<String, String>();
                        Object[] firstName = new Object[1];
                        decodeChars(TextUtils.indexOf("", '0', 0) + 5, new char[]{},
                                7 - TextUtils.getOffsetBefore("", 0), Drawable.resolveOpacity(0, 0) + 110, false,
                                firstName);
                        String firstKey = ((String) firstName[0]).intern();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Object[] firstSource = new Object[1];
                        decodeChars(4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), new char[]{},
                                AndroidCharacter.getMirror('0') - 41,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 109, false,
                                firstSource);
                        // getString throws when a field is missing, so every matched endpoint must
                        // carry url and both decoded source fields.
                        epConfig.put(firstKey, mobileFabricConfigs.getString(((String) firstSource[0]).intern()));
                        epConfig.put("url", mobileFabricConfigs.getString("url"));
                        Object[] secondName = new Object[1];
                        decodeChars(3 - View.resolveSize(0, 0), new char[]{}, View.getDefaultSize(0, 0) + 12,
                                TextUtils.lastIndexOf("", '0', 0) + 106, false, secondName);
                        String secondKey = ((String) secondName[0]).intern();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float secondComplexToFloat = TypedValue.complexToFloat(0);
                        Object[] secondSource = new Object[1];
                        decodeChars(View.getDefaultSize(0, 0) + 3, new char[]{},
                                13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                105 - (secondComplexToFloat > 0.0F ? 1 : secondComplexToFloat == 0.0F ? 0 : -1),
                                false, secondSource);
                        epConfig.put(secondKey, mobileFabricConfigs.getString(((String) secondSource[0]).intern()));
                        try {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Object[] offlineKey = new Object[1];
                            decodeChars(ExpandableListView.getPackedPositionType(0L) + 4, new char[]{},
                                    ExpandableListView.getPackedPositionType(0L) + 7,
                                    106 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), false, offlineKey);
                            // Flag false puts the endpoint in objectConfiguration only, and true
                            // puts it in offlineObjectConfiguration only. A missing flag, or one
                            // getBoolean can't read, makes getBoolean throw, and the catch then
                            // puts the same epConfig instance into both maps.
                            if (!mobileFabricConfigs.getBoolean(((String) offlineKey[0]).intern())) {
                                mObjServiceConfig.put(sEndPointKey, epConfig);
                            } else {
                                mOfflineObjServiceConfig.put(sEndPointKey, epConfig);
                            }
                        } catch (JSONException e) {
                            mObjServiceConfig.put(sEndPointKey, epConfig);
                            mOfflineObjServiceConfig.put(sEndPointKey, epConfig);
                        }
                        // Set for every matched endpoint, so one match is enough to publish both
                        // maps.
                        obtained = true;
                    }
                }
            }
            if (obtained) {
                int counter = stateHigh + 113;
                stateLow = counter % 128;
                int counterParity = counter % 2;
                objectConfiguration = mObjServiceConfig;
                offlineObjectConfiguration = mOfflineObjServiceConfig;
            }
        } catch (Exception e) {
            Object[] errorMessage = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, errorMessage);
            KonyLogger.getSharedInstance().logException(((String) errorMessage[0]).intern(), e);
            Object[] exceptionPrefix = new Object[1];
            decodeString(new byte[]{}, true, new int[]{}, exceptionPrefix);
            setException(((String) exceptionPrefix[0]).intern() + e.getMessage());
            return false;
        }
        int counter = stateHigh + 3;
        stateLow = counter % 128;
        int counterParity = counter % 2;
        return obtained;
    }

    /**
     * Builds authConfiguration from a top-level auth URL and an optional array of provider
     * entries, and fills aliasConfiguration and customAuthConfiguration along the way. It returns
     * true unless a JSONException occurs. Casting a value of the wrong type throws
     * ClassCastException, which this method doesn't catch, so it ends in setAppConfig's handler.
     */
    private static boolean extractAuthConfiguration(JSONObject appConfigJson) {
        int unusedRemainder = 2 % 2;
        boolean obtained = true;
        try {
            Map<String, List<String>> mAuthConfig = new HashMap<String, List<String>>();
            Object[] nameKey = new Object[1];
            decodeChars(1 - View.resolveSizeAndState(0, 0, 0), new char[]{}, 56 - AndroidCharacter.getMirror('0'),
                    106 - TextUtils.indexOf("", '0'), false, nameKey);
            String authServiceDetails;
            // isNull is true both for a missing key and for an explicit JSON null, and either
            // gives an empty details string instead of an exception.
            if (!appConfigJson.isNull(((String) nameKey[0]).intern())) {
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] valueKey = new Object[1];
                decodeChars(-TextUtils.lastIndexOf("", '0'), new char[]{},
                        9 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        107 - View.MeasureSpec.getMode(0), false, valueKey);
                String authServiceUrl = appConfigJson.getString(((String) valueKey[0]).intern());
                Object[] target = new Object[1];
                decodeString(new byte[]{}, false, new int[]{}, target);
                String targetText = ((String) target[0]).intern();
                Object[] replacement = new Object[1];
                decodeString(new byte[]{1, 0, 0, 1, 1, 1}, true, new int[]{}, replacement);
                // Every occurrence of one decoded substring in the URL is replaced by another
                // before the value is used.
                authServiceDetails = authServiceUrl.replace(targetText, ((String) replacement[0]).intern());
            } else {
                authServiceDetails = "";
            }
            Object[] messageStart = new Object[1];
            decodeChars(KeyEvent.getDeadChar(0, 0) + 11, new char[]{},
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44,
                    (byte) KeyEvent.getModifierMetaStateMask() + 88, false, messageStart);
            String messagePrefix = ((String) messageStart[0]).intern();
            Object[] messageEnd = new Object[1];
            decodeChars((ViewConfiguration.getPressedStateDuration() >> 16) + 1, new char[]{},
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10, 104 - KeyEvent.keyCodeFromString(""), true,
                    messageEnd);
            // The log line embeds the resolved details string between two decoded texts.
            KonyLogger.getSharedInstance().logDebug(messagePrefix + authServiceDetails
                    + ((String) messageEnd[0]).intern());
            // The default entry is a two-element list: the URL details, possibly empty, followed
            // by a decoded constant.
            List<String> authServiceData = new ArrayList<String>();
            authServiceData.add(authServiceDetails);
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] secondEntry = new Object[1];
            decodeChars(Color.rgb(0, 0, 0) + 16777221, new char[]{},
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8, View.MeasureSpec.getMode(0) + 111, true,
                    secondEntry);
            authServiceData.add(((String) secondEntry[0]).intern());
            Object[] authKey = new Object[1];
            decodeString(new byte[]{0, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1}, false, new int[]{},
                    authKey);
            // This entry is stored first, so a provider in the loop below whose name equals this
            // decoded key would overwrite it.
            mAuthConfig.put(((String) authKey[0]).intern(), authServiceData);
            Object[] servicesKey = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, servicesKey);
            if (appConfigJson.has(((String) servicesKey[0]).intern())) {
                int counter = stateLow + 49;
                stateHigh = counter % 128;
                int counterParity = counter % 2;
                Object[] servicesName = new Object[1];
                decodeString(new byte[]{}, false, new int[]{}, servicesName);
                // The cast assumes a JSON array; any other value throws ClassCastException here.
                JSONArray authServices = (JSONArray) appConfigJson.get(((String) servicesName[0]).intern());
                for (int i = 0; i < authServices.length(); i++) {
                    int serviceCounter = stateHigh + 45;
                    stateLow = serviceCounter % 128;
                    int serviceParity = serviceCounter % 2;
                    JSONObject tempAuthEP = (JSONObject) authServices.get(i);
                    Object[] idKey = new Object[1];
                    decodeString(new byte[]{0, 1, 1, 1}, false, new int[]{}, idKey);
                    // Each provider needs id, name and url as strings: get throws JSONException
                    // for a missing field, and the cast fails for a value that isn't a string.
                    String providerId = (String) tempAuthEP.get(((String) idKey[0]).intern());
                    Object[] providerNameKey = new Object[1];
                    decodeString(new byte[]{0, 0, 1, 1}, true, new int[]{}, providerNameKey);
                    String providerName = (String) tempAuthEP.get(((String) providerNameKey[0]).intern());
                    String authDetailsUrl = (String) tempAuthEP.get("url");
                    Object[] aliasKey = new Object[1];
                    decodeString(new byte[]{}, true, new int[]{}, aliasKey);
                    // Aliases are optional; each one present maps to the provider name, and when
                    // an alias repeats, the last provider read wins.
                    if (!tempAuthEP.isNull(((String) aliasKey[0]).intern())) {
                        Object[] aliasName = new Object[1];
                        decodeString(new byte[]{}, true, new int[]{}, aliasName);
                        String alias = (String) tempAuthEP.get(((String) aliasName[0]).intern());
                        if (aliasConfiguration == null)
                            aliasConfiguration = new Hashtable<>();

                        aliasConfiguration.put(alias, providerName);
                    }

                    List<String> epConfig = new ArrayList<String>();
                    epConfig.add(authDetailsUrl);
                    epConfig.add(providerId);
                    // Providers are keyed by name with the list [url, id]; a duplicate name
                    // replaces the earlier provider's entry.
                    mAuthConfig.put(providerName, epConfig);

                    //Read custom auth configuration and override
                    Object[] customType = new Object[1];
                    decodeChars(4 - (ViewConfiguration.getPressedStateDuration() >> 16), new char[]{},
                            5 - (ViewConfiguration.getEdgeSlop() >> 16), ImageFormat.getBitsPerPixel(0) + 103, true,
                            customType);
                    // Only providers whose id equals one decoded type get the custom-field
                    // handling below.
                    if (((String) customType[0]).intern().equals(providerId)) {
                        int customCounter = stateHigh + 91;
                        stateLow = customCounter % 128;
                        int customParity = customCounter % 2;
                        // Created lazily rather than per load, so entries from earlier loads
                        // remain until cleanExistingConfiguration sets the field to null.
                        if (customAuthConfiguration == null) {
                            customAuthConfiguration = new HashMap<String, List<String>>();
                        }
                        KonyLogger logger = KonyLogger.getSharedInstance();
                        Object[] customMessage = new Object[1];
                        decodeChars(2 - ExpandableListView.getPackedPositionGroup(0L), new char[]{},
                                KeyEvent.keyCodeFromString("") + 27, 100 - View.MeasureSpec.getSize(0), false,
                                customMessage);
                        logger.logDebug(((String) customMessage[0]).intern());
                        Object[] fieldsKey = new Object[1];
                        decodeString(new byte[]{}, false, new int[]{}, fieldsKey);
                        // Without an explicit field list, a default list of two decoded field
                        // names is stored; with one, the listed names are used instead.
                        if (!tempAuthEP.has(((String) fieldsKey[0]).intern())) {

                            List<String> customOAuth2ProviderData = new ArrayList<String>();
                            Object[] firstField = new Object[1];
                            decodeChars(1 - TextUtils.lastIndexOf("", '0'), new char[]{},
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 6,
                                    108 - ExpandableListView.getPackedPositionGroup(0L), false, firstField);
                            customOAuth2ProviderData.add(((String) firstField[0]).intern());
                            Object[] secondField = new Object[1];
                            decodeString(new byte[]{}, false, new int[]{}, secondField);
                            customOAuth2ProviderData.add(((String) secondField[0]).intern());
                            customAuthConfiguration.put(providerName, customOAuth2ProviderData);
                        } else {
                            Object[] fieldsName = new Object[1];
                            decodeString(new byte[]{}, false, new int[]{}, fieldsName);
                            JSONArray data = tempAuthEP.getJSONArray(((String) fieldsName[0]).intern());
                            KonyLogger fieldsLogger = KonyLogger.getSharedInstance();
                            Object[] fieldsMessage = new Object[1];
                            decodeString(new byte[]{}, true, new int[]{}, fieldsMessage);
                            fieldsLogger.logDebug(((String) fieldsMessage[0]).intern());
                            List<String> customOauth2ProviderData = new ArrayList<String>();
                            int fieldsCounter = stateHigh + 45;
                            stateLow = fieldsCounter % 128;
                            int fieldsParity = fieldsCounter % 2;
                            // Elements are copied with getString in array order, so an array of n
                            // names gives n entries and an empty array stores an empty list.
                            for (int j = 0; j < data.length(); j++) {
                                customOauth2ProviderData.add(data.getString(j));
                            }
                            customAuthConfiguration.put(providerName, customOauth2ProviderData);
                        }
                    }
                }
            }
            // Assigned only after the default entry and every provider have been added, so a
            // JSONException earlier keeps the previous authConfiguration.
            authConfiguration = mAuthConfig;
        } catch (JSONException e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] errorMessage = new Object[1];
            decodeChars(Color.rgb(0, 0, 0) + 16777218, new char[]{},
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 95, true, errorMessage);
            logger.logException(((String) errorMessage[0]).intern(), e);
            Object[] exceptionPrefix = new Object[1];
            decodeChars(TextUtils.indexOf("", '0', 0) + 21, new char[]{}, Gravity.getAbsoluteGravity(0, 0) + 27,
                    92 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), false, exceptionPrefix);
            setException(((String) exceptionPrefix[0]).intern() + e.getMessage());
            return false;
        }
        return obtained;
    }

    /**
     * Returns true without changes when the integration block is absent. Otherwise it rebuilds
     * integrationMetaConfiguration when a metadata block is present, then replaces
     * integrationConfiguration with one string entry per key of the integration block. A
     * JSONException, for example when the integration value is not an object, is logged and
     * recorded, and the method returns false.
     */
    private static boolean extractIntegrationConfiguration(JSONObject appConfigJson)  {
        int unusedRemainder = 2 % 2;
        boolean obtained = false;
        try {
            Object[] integrationKey = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, integrationKey);
            if (!appConfigJson.has(((String) integrationKey[0]).intern()))
                return true;

            int counter = stateHigh + 75;
            stateLow = counter % 128;
            int counterParity = counter % 2;
            Object[] integrationName = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, integrationName);
            JSONObject integrationConfigJson = appConfigJson.getJSONObject(((String) integrationName[0]).intern());
            float length = PointF.length(0.0F, 0.0F);
            Object[] metaKey = new Object[1];
            decodeChars(TextUtils.lastIndexOf("", '0', 0) + 10, new char[]{}, KeyEvent.normalizeMetaState(0) + 13,
                    106 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), true, metaKey);
            // The metadata block is read from the top-level object, not from inside the
            // integration block.
            if (appConfigJson.has(((String) metaKey[0]).intern())) {

                Object[] metaName = new Object[1];
                decodeChars(TextUtils.lastIndexOf("", '0', 0, 0) + 10, new char[]{},
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13,
                        106 - (ViewConfiguration.getPressedStateDuration() >> 16), true, metaName);
                JSONObject integrationServiceMeta = appConfigJson.getJSONObject(((String) metaName[0]).intern());
                // Assigned as soon as the block is present, so a failure later in the loop leaves
                // the static field holding only the services read so far.
                integrationMetaConfiguration = new HashMap<String, Map<String, String>>();
                Iterator serviceKeys = integrationServiceMeta.keys();
                while (serviceKeys.hasNext()) {
                    String n1serviceKey = (String) serviceKeys.next();
                    JSONObject tempIntMetaServiceJson = integrationServiceMeta.getJSONObject(n1serviceKey);
                    Object[] typeKey = new Object[1];
                    decodeString(new byte[]{0, 1, 1, 1}, false, new int[]{}, typeKey);
                    Object type = tempIntMetaServiceJson.get(((String) typeKey[0]).intern());
                    Object[] expectedType = new Object[1];
                    decodeString(new byte[]{}, false, new int[]{}, expectedType);
                    // Only services whose type equals a decoded value are kept; the others are
                    // skipped without a message.
                    if (type.equals(((String) expectedType[0]).intern())) {

                        JSONObject tempchild = integrationServiceMeta.getJSONObject(n1serviceKey);
                        Map<String, String> metaServiceData = new HashMap<String, String>();
                        Object[] firstName = new Object[1];
                        decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0) + 4, new char[]{},
                                7 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                110 - (android.os.Process.myPid() >> 22), false, firstName);
                        String firstKey = ((String) firstName[0]).intern();
                        Object[] firstSource = new Object[1];
                        decodeChars((ViewConfiguration.getEdgeSlop() >> 16) + 4, new char[]{},
                                7 - (ViewConfiguration.getTapTimeout() >> 16),
                                110 - ExpandableListView.getPackedPositionGroup(0L), false, firstSource);
                        metaServiceData.put(firstKey, tempchild.getString(((String) firstSource[0]).intern()));
                        metaServiceData.put("url", tempchild.getString("url"));
                        Object[] secondName = new Object[1];
                        decodeString(new byte[]{0, 1, 1, 1}, false, new int[]{}, secondName);
                        String secondKey = ((String) secondName[0]).intern();
                        Object[] secondSource = new Object[1];
                        decodeString(new byte[]{0, 1, 1, 1}, false, new int[]{}, secondSource);
                        metaServiceData.put(secondKey, tempchild.getString(((String) secondSource[0]).intern()));
                        integrationMetaConfiguration.put(n1serviceKey, metaServiceData);
                        int metaCounter = stateHigh + 19;
                        stateLow = metaCounter % 128;
                        int metaParity = metaCounter % 2;
                    }
                }
            }
            // Replaced as a whole, so keys from an earlier load that are now absent disappear; an
            // empty integration block gives an empty map and a false result.
            integrationConfiguration = new HashMap<String, String>();
            Iterator serviceKeys = integrationConfigJson.keys();
            while (serviceKeys.hasNext()) {
                int keyCounter = stateLow + 35;
                stateHigh = keyCounter % 128;
                String key = (String) serviceKeys.next();
                String integrationServiceConfig = integrationConfigJson.getString(key);
                integrationConfiguration.put(key, integrationServiceConfig);
                // the result follows the counter parity of the last stored entry
                obtained = keyCounter % 2 != 0;
            }
        } catch (JSONException e) {
            // A null byte array decodes the log text without the chaining pass.
            Object[] errorMessage = new Object[1];
            decodeString(null, true, new int[]{}, errorMessage);
            KonyLogger.getSharedInstance().logException(((String) errorMessage[0]).intern(), e);
            Object[] exceptionPrefix = new Object[1];
            decodeString(new byte[]{}, true, new int[]{}, exceptionPrefix);
            setException(((String) exceptionPrefix[0]).intern() + e.getMessage());
            return false;
        }
        return obtained;
    }

    /**
     * Fills kmsConfiguration with url and the app name read from the KMS block. A missing block
     * returns true and keeps any previous kmsConfiguration. If the block lacks url or the name
     * field, the JSONException is logged and recorded, and the method returns obtained, whose
     * value comes from the counter parity at entry.
     */
    private static boolean extractKMSConfiguration(JSONObject appConfigJson) {
        int unusedRemainder = 2 % 2;
        int counter = stateLow + 31;
        stateHigh = counter % 128;
        boolean obtained = counter % 2 == 0;
        try {
            Object[] kmsKey = new Object[1];
            if (counter % 2 == 0) {
                decodeChars(TextUtils.lastIndexOf("", '\u001a') * 11, new char[]{},
                        View.MeasureSpec.makeMeasureSpec(0, 1) * 26, 4 / KeyEvent.normalizeMetaState(1), true,
                        kmsKey);
            } else {
                decodeChars(TextUtils.lastIndexOf("", '0') + 8, new char[]{},
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 12, KeyEvent.normalizeMetaState(0) + 107, true,
                        kmsKey);
            }
            if (!appConfigJson.has(((String) kmsKey[0]).intern())) {
                return true;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] kmsName = new Object[1];
            decodeChars(MotionEvent.axisFromString("") + 8, new char[]{}, View.MeasureSpec.getMode(0) + 12,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 107, true, kmsName);
            JSONObject kmsConfigJson = appConfigJson.getJSONObject(((String) kmsName[0]).intern());

            // url and the name are both read before the map is replaced, so a missing field leaves
            // the previous kmsConfiguration intact.
            String url = kmsConfigJson.getString("url");
            Object[] appNameKey = new Object[1];
            decodeChars(4 - KeyEvent.getDeadChar(0, 0), new char[]{},
                    5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), View.resolveSizeAndState(0, 0, 0) + 98,
                    true, appNameKey);
            String appName = kmsConfigJson.getString(((String) appNameKey[0]).intern());
            if (appName == null) {
                int nullCounter = stateHigh + 55;
                stateLow = nullCounter % 128;
                if (nullCounter % 2 != 0) {
                    throw null;
                }
                if (url == null) {
                    return obtained;
                }
            }
            // A new map on each successful call, holding url and the app name under a decoded key.
            kmsConfiguration = new HashMap<String, String>();
            kmsConfiguration.put("url", url);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] appNameTarget = new Object[1];
            decodeChars(3 - TextUtils.lastIndexOf("", '0', 0, 0), new char[]{},
                    (byte) KeyEvent.getModifierMetaStateMask() + 6,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 97, true, appNameTarget);
            kmsConfiguration.put(
                    ((String) appNameTarget[0]).intern(),
                    appName
            );
            return true;
        } catch (JSONException e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] errorMessage = new Object[1];
            decodeChars((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 27,
                    new char[]{}, 43 - TextUtils.lastIndexOf("", '0', 0, 0), 94 - View.MeasureSpec.getMode(0), true,
                    errorMessage);
            logger.logException(((String) errorMessage[0]).intern(), e);
            Object[] exceptionPrefix = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, exceptionPrefix);
            setException(((String) exceptionPrefix[0]).intern() + e.getMessage());
            return obtained;
        }
    }

    /**
     * Handles the sync block like extractKMSConfiguration but reports an absent block as false;
     * setAppConfig ignores the returned value and only checks afterwards whether syncConfiguration
     * is non-null.
     */
    private static boolean extractSyncConfiguration(JSONObject appConfigJson) {
        int unusedRemainder = 2 % 2;
        int counter = stateLow + 41;
        stateHigh = counter % 128;
        int counterParity = counter % 2;
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] syncKey = new Object[1];
            decodeChars((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, new char[]{},
                    5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (ViewConfiguration.getTouchSlop() >> 8) + 111, false, syncKey);
            if (!appConfigJson.has(((String) syncKey[0]).intern())) {
                return false;
            }
            int foundCounter = stateLow + 65;
            stateHigh = foundCounter % 128;
            int foundParity = foundCounter % 2;
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] syncName = new Object[1];
            decodeChars(-TextUtils.indexOf("", '0'), new char[]{}, 4 - TextUtils.getOffsetAfter("", 0),
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 110, false, syncName);
            // getJSONObject throws when the sync value is not an object, which leads to the catch
            // below.
            JSONObject syncConfigJson = appConfigJson.getJSONObject(((String) syncName[0]).intern());

            String url = syncConfigJson.getString("url");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] appNameKey = new Object[1];
            decodeChars((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5, new char[]{},
                    4 - MotionEvent.axisFromString(""), android.os.Process.getGidForName("") + 99, true, appNameKey);
            String appName = syncConfigJson.getString(((String) appNameKey[0]).intern());

            if (appName == null) {
                int nullCounter = stateLow + 77;
                stateHigh = nullCounter % 128;
                if (nullCounter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                if (url == null) {
                    return false;
                }
            }
            // Replaced only after both fields were read, so a missing field keeps the previous
            // syncConfiguration.
            syncConfiguration = new HashMap<String, String>();
            syncConfiguration.put("url", url);
            float complexToFloat = TypedValue.complexToFloat(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] appNameTarget = new Object[1];
            decodeChars((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4, new char[]{},
                    5 - TextUtils.getTrimmedLength(""),
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 97, true,
                    appNameTarget);
            syncConfiguration.put(
                    ((String) appNameTarget[0]).intern(),
                    appName
            );
            return true;
        } catch (JSONException e) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] errorMessage = new Object[1];
            decodeChars(14 - (KeyEvent.getMaxKeyCode() >> 16), new char[]{},
                    48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (ViewConfiguration.getTouchSlop() >> 8) + 93, true, errorMessage);
            logger.logException(((String) errorMessage[0]).intern(), e);
            Object[] exceptionPrefix = new Object[1];
            decodeString(new byte[]{}, true, new int[]{}, exceptionPrefix);
            setException(((String) exceptionPrefix[0]).intern() + e.getMessage());
            return false;
        }
    }

    /**
     * memory cleaning utility method so that any misuse of existing configuration is avoided.
     */
    private static void cleanExistingConfiguration() {
        int unusedRemainder = 2 % 2;
        int counter = stateLow + 83;
        int high = stateHigh = counter % 128;
        int counterParity = counter % 2;
        // objectConfiguration, offlineObjectConfiguration, integrationMetaConfiguration,
        // aliasConfiguration, appConfiguration and the global parameter maps are not reset here
        // and keep their values.
        authConfiguration = null;
        integrationConfiguration = null;
        kmsConfiguration = null;
        reportConfiguration = null;
        syncConfiguration = null;
        customAuthConfiguration = null;
        int next = high + 89;
        stateLow = next % 128;
        if (next % 2 != 0) {
            int unreachable = 99 / 0;
        }
    }

    /**
     * Stores the message as given, null included; a later call replaces it.
     */
    protected static void setException(String currentException) {
        int unusedRemainder = 2 % 2;
        int counter = stateLow + 97;
        int high = stateHigh = counter % 128;
        int counterParity = counter % 2;
        KonySettings.currentException = currentException;
        int next = high + 77;
        stateLow = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the message last stored by setException or by setAppConfig, or null when none is
     * set.
     */
    protected static String getException() {
        int unusedRemainder = 2 % 2;
        int low = stateLow;
        int counter = low + 93;
        stateHigh = counter % 128;
        int counterParity = counter % 2;
        String exception = KonySettings.currentException;
        int next = low + 25;
        stateHigh = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return exception;
    }

    /**
     * Returns the required fields for a custom provider. The result is null when no custom
     * provider has been read or the provider is unknown; otherwise it is the list stored by
     * extractAuthConfiguration itself, so a caller's changes alter the stored list.
     */
    protected static List<String> getCustomAuthMandatoryFields(String provider) {
        int unusedRemainder = 2 % 2;
        int counter = stateHigh + 25;
        stateLow = counter % 128;
        if (counter % 2 != 0) {
            int unreachable = 44 / 0;
        }
        List<String> fields = customAuthConfiguration != null ? customAuthConfiguration.get(provider) : null;
        int next = stateLow + 7;
        stateHigh = next % 128;
        int nextParity = next % 2;
        return fields;
    }
    /**
     * Resolves an alias registered in extractAuthConfiguration; null when no alias map exists or
     * the alias is unknown. If the map exists, a null alias makes Hashtable.get throw
     * NullPointerException.
     */
    protected static String getProviderNameForAlias(String alias)
    {
        int unusedRemainder = 2 % 2;
        Map<String, String> aliases = aliasConfiguration;
        String providerName;
        if (aliases != null) {
            int counter = stateLow + 115;
            stateHigh = counter % 128;
            int counterParity = counter % 2;
            providerName = aliases.get(alias);
            int next = stateHigh + 101;
            stateLow = next % 128;
            int nextParity = next % 2;
        } else {
            providerName = null;
        }
        return providerName;
    }

    /**
     * Assigns the table read by decodeString and the seed read by decodeChars; the static
     * initializer calls it before its first decode.
     */
    static void initCharTable(){
        charTable = new char[]{};
        seedValue = 2032332468;
    }

    /**
     * Builds a string of incrDiff * 3 + 1 characters. The first value is len + 106, and each later
     * one adds the next byte of cipherBytes, read from index 4 - charDiff * 2 onward, to the
     * running total. Every call site passes 0 for charDiff and incrDiff, so last is 0 and only the
     * first character is produced, without reading cipherBytes.
     */
    private static String buildKeyName(int len, short charDiff, byte incrDiff){
        byte[] array = cipherBytes;
        int curchar = len + 106;
        int messageIterator = 3 - charDiff * 2;
        int last = incrDiff * 3;
        byte[] maskedMessage = new byte[last + 1];
        int maskIterator;
        if (array == null) {
            curchar = last + messageIterator;
            maskIterator = 0;
        } else {
            maskIterator = 0;
        }
        while (true) {
            maskedMessage[maskIterator] = (byte) curchar;
            messageIterator++;
            int next = maskIterator + 1;
            if (maskIterator == last) {
                // With high byte 0, each byte, read as 0..255, becomes one char.
                return new String(maskedMessage, 0);
            }
            curchar += array[messageIterator];
            maskIterator = next;
        }
    }

    /**
     * Decodes one string into result[0] in stages. It maps every charTable character through a
     * reflected method and takes a slice; when array is non-null it chains each character with the
     * previous output through one of two reflected methods. It then rotates left, optionally
     * reverses, and subtracts a fixed amount from each character. decodingParams supplies the
     * start, length, subtracted amount and rotation at indexes 0 to 3.
     */
    private static void decodeString(byte[] array, boolean allExceptNextBytesStartLocationAdvanced,
            int[] decodingParams, Object[] result) {
        int unusedRemainder = 2 % 2;
        Global globalObj = new Global();
        int decodedStartPosInCharArr = decodingParams[0];
        int charSetLength = decodingParams[1];
        int rotateBy = decodingParams[2];
        int nextBytesStartLocationAdvancedBy = decodingParams[3];
        char[] charDecodedArz = charTable;
        Throwable failure;
        decoding:
        {
            // The mapping pass writes to a local copy, so charTable is unchanged and every call
            // repeats the mapping.
            if (charDecodedArz != null) {
                int length = charDecodedArz.length;
                char[] charDecodedArzLocal = new char[length];
                int counter = stateA + 103;
                stateB = counter % 128;
                int counterParity = counter % 2;
                for (int i = 0; i < length; i++) {
                    char currentChar = charDecodedArz[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) currentChar};
                        Object getChar = MethodLoader.getCached(1907107854);
                        if (getChar == null) {
                            char keyChar = (char) (14153 - android.os.Process.getGidForName(""));
                            int keyOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2960;
                            int keyLength = 40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            byte zero = (byte) 0;
                            getChar = MethodLoader.load(keyChar, keyOffset, keyLength, 1676012700, false,
                                    buildKeyName((byte) 12, zero, zero), new Class[]{int.class});
                        }
                        decodedChar = (Character) ((Method) getChar).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    charDecodedArzLocal[i] = decodedChar;
                }
                charDecodedArz = charDecodedArzLocal;
            }

            char[] charDecodedArz_xored = new char[charSetLength];
            // Takes the slice [start, start + length) of the mapped table; a range past its end
            // makes System.arraycopy throw.
            System.arraycopy(charDecodedArz, decodedStartPosInCharArr, charDecodedArz_xored, 0, charSetLength);
            if (array != null) {
                char[] charDecodedArz_XOREDValue = new char[charSetLength];
                globalObj.value = 0;
                char prevXORRoundValuePlusPreviousValue = '\0';

                // The loop has no increment of its own; globalObj.value advances only through the
                // reflected call at the end of each step, and array needs an entry for every
                // position.
                while (globalObj.value < charSetLength) {
                    int counter = stateA + 9;
                    stateB = counter % 128;
                    // The flag at each position picks one of two transforms, and the counter
                    // parity decides which flag value selects the first: 0 on an even counter, 1
                    // on an odd one. stateA does not change inside this loop, so the parity holds
                    // for every position. Example: array {0, 1} with an even counter sends
                    // position 0 to the first method and position 1 to the second.
                    if (counter % 2 == 0 ? array[globalObj.value] == 0 : array[globalObj.value] == 1) {
                        int index = globalObj.value;
                        char currentChar = charDecodedArz_xored[globalObj.value];
                        char decodedChar;
                        try {
                            Object[] args = new Object[2];
                            // Each transform receives the current character and the previous
                            // output character, starting from '\0', so every output depends on the
                            // earlier ones in the slice.
                            args[1] = (int) prevXORRoundValuePlusPreviousValue;
                            args[0] = (int) currentChar;
                            Object method = MethodLoader.getCached(44351741);
                            if (method == null) {
                                char keyChar = (char) ExpandableListView.getPackedPositionType(0L);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int keyOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3662;
                                int keyLength = 10 - TextUtils.indexOf("", "", 0);
                                byte zero = (byte) 0;
                                method = MethodLoader.load(keyChar, keyOffset, keyLength, 283968623, false,
                                        buildKeyName((byte) 13, zero, zero), new Class[]{int.class, int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        charDecodedArz_XOREDValue[index] = decodedChar;
                    }
                    else{
                        int index = globalObj.value;
                        char currentChar = charDecodedArz_xored[globalObj.value];
                        char decodedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prevXORRoundValuePlusPreviousValue;
                            args[0] = (int) currentChar;
                            Object method = MethodLoader.getCached(-1026622430);
                            if (method == null) {
                                char keyChar = (char) (41830 - TextUtils.getOffsetAfter("", 0));
                                int keyOffset = (byte) KeyEvent.getModifierMetaStateMask() + 909;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodLoader.load(keyChar, keyOffset,
                                        71 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        -796444496, false, "", new Class[]{int.class, int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        charDecodedArz_XOREDValue[index] = decodedChar;
                    }

                    prevXORRoundValuePlusPreviousValue = charDecodedArz_XOREDValue[globalObj.value];

                    try {
                        Object[] args = {globalObj, globalObj};
                        Object method = MethodLoader.getCached(-1863390846);
                        if (method == null) {
                            char keyChar = (char) (TextUtils.indexOf("", "", 0, 0) + 28714);
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodLoader.load(keyChar,
                                    174 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    TextUtils.indexOf("", '0') + 73, -2102973168, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                }

                charDecodedArz_xored = charDecodedArz_XOREDValue;
            }
            // Left rotation through a copy: with length 5 and an amount of 2, abcde becomes cdeab.
            // The amount must not exceed the length.
            if (nextBytesStartLocationAdvancedBy > 0) {
                char[] t3VAL = new char[charSetLength];
                System.arraycopy(charDecodedArz_xored, 0, t3VAL, 0, charSetLength);
                int t3ValArrInd = charSetLength - nextBytesStartLocationAdvancedBy;
                System.arraycopy(t3VAL, 0, charDecodedArz_xored, t3ValArrInd, nextBytesStartLocationAdvancedBy);
                System.arraycopy(t3VAL, nextBytesStartLocationAdvancedBy, charDecodedArz_xored, 0, t3ValArrInd);
            }
            // Reversal runs after the rotation, and the order matters: abcde rotated by 2 and then
            // reversed gives baedc.
            if (allExceptNextBytesStartLocationAdvanced) {
                int counter = stateB + 41;
                stateA = counter % 128;
                int counterParity = counter % 2;
                char[] charDecodedArzDecodedReversed = new char[charSetLength];
                for (globalObj.value = 0; globalObj.value < charSetLength; globalObj.value++) {
                    charDecodedArzDecodedReversed[globalObj.value] =
                            charDecodedArz_xored[charSetLength - globalObj.value - 1];
                }
                charDecodedArz_xored = charDecodedArzDecodedReversed;
            }
            // rotateBy is subtracted from every character, and the char cast wraps results below
            // zero into the top of 0..65535.
            if (rotateBy > 0) {
                for (globalObj.value = 0; globalObj.value < charSetLength; globalObj.value++) {
                    charDecodedArz_xored[globalObj.value] = (char) (charDecodedArz_xored[globalObj.value] - rotateBy);
                }
            }
            result[0] = new String(charDecodedArz_xored);
            return;
        }
        // The cause of a reflection wrapper is rethrown in its place, so callers see the loaded
        // method's own exception.
        Throwable cause = failure.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(failure);
    }

    /**
     * Decodes arrLen characters into result[0]. Each is charDiff plus the matching entry of
     * initVals, passed with seedValue to a reflected transform. The filled array is rotated left
     * by actualSteps when that is positive, then reversed when incrWithNetStep is true. It uses
     * the same reflected method ids and the same post-processing order as decodeKey, with its own
     * seed, key builder and counters.
     */
    private static void decodeChars(int actualSteps, char[] initVals, int arrLen, int charDiff,
            boolean incrWithNetStep, Object[] result) {
        int unusedRemainder = 2 % 2;
        RepeatState globalObj = new RepeatState();
        char[] charDecodedArz_DecodedVal = new char[arrLen];
        globalObj.startTime = 0;
        Throwable failure;
        decoding:
        while (true) {
            if (globalObj.startTime >= arrLen) {
                // Requires actualSteps <= arrLen, or System.arraycopy throws. Example: arrLen 4
                // and actualSteps 1 turn wxyz into xyzw.
                if (actualSteps > 0) {
                    globalObj.repeatMode = actualSteps;
                    // Rotate left by repeatMode
                    char[] t3VAL = new char[arrLen];
                    System.arraycopy(charDecodedArz_DecodedVal, 0, t3VAL, 0, arrLen);
                    System.arraycopy(t3VAL, 0, charDecodedArz_DecodedVal, arrLen - globalObj.repeatMode,
                            globalObj.repeatMode);
                    System.arraycopy(t3VAL, globalObj.repeatMode, charDecodedArz_DecodedVal, 0,
                            arrLen - globalObj.repeatMode);
                    int counter = stateA + 75;
                    stateB = counter % 128;
                    int counterParity = counter % 2;
                }
                if (incrWithNetStep) {
                    char[] charDecodedArzDecodedReversed = new char[arrLen];
                    globalObj.startTime = 0;
                    // Like the main loop, this reversal loop relies on the reflected call to
                    // advance globalObj.startTime.
                    while (globalObj.startTime < arrLen) {
                        charDecodedArzDecodedReversed[globalObj.startTime] =
                                charDecodedArz_DecodedVal[arrLen - globalObj.startTime - 1];
                        try {
                            Object[] args = {globalObj, globalObj};
                            Object method = MethodLoader.getCached(716388514);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char keyChar = (char) ((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 55686);
                                int keyOffset = 2350 - KeyEvent.normalizeMetaState(0);
                                int keyLength = 45 - (android.os.Process.myTid() >> 22);
                                byte zero = (byte) 0;
                                method = MethodLoader.load(keyChar, keyOffset, keyLength, 955972656, false,
                                        buildKeyName(zero, zero, zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    charDecodedArz_DecodedVal = charDecodedArzDecodedReversed;
                }
                result[0] = new String(charDecodedArz_DecodedVal);
                return;
            }
            int counter = stateA + 123;
            stateB = counter % 128;
            int counterParity = counter % 2;
            // initVals needs an entry for every output position, and the raw value is charDiff
            // plus that entry.
            globalObj.repeatCount = initVals[globalObj.startTime];
            charDecodedArz_DecodedVal[globalObj.startTime] = (char) (charDiff + globalObj.repeatCount);
            int index = globalObj.startTime;
            char currentChar = charDecodedArz_DecodedVal[index];
            // seedValue is read on every step, so initCharTable must have set it before the first
            // call.
            int seed = seedValue;
            char decodedChar;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = (int) currentChar;
                Object method = MethodLoader.getCached(1491260413);
                if (method == null) {
                    char keyChar = (char) (View.combineMeasuredStates(0, 0) + 3569);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = MethodLoader.load(keyChar,
                            1230 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 24, 1252726639, false, "",
                            new Class[]{int.class, int.class});
                }
                decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                failure = t;
                break;
            }
            charDecodedArz_DecodedVal[index] = decodedChar;
            try {
                Object[] args = {globalObj, globalObj};
                Object method = MethodLoader.getCached(716388514);
                if (method == null) {
                    char keyChar = (char) (55685 - ExpandableListView.getPackedPositionChild(0L));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int keyOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2349;
                    int keyLength = 45 - Drawable.resolveOpacity(0, 0);
                    byte zero = (byte) 0;
                    method = MethodLoader.load(keyChar, keyOffset, keyLength, 955972656, false,
                            buildKeyName(zero, zero, zero), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                // continue starts the next position; falling through to the break means the
                // advancing call failed and failure holds its Throwable.
                continue;
            } catch (Throwable t) {
                failure = t;
            }
            break;
        }
        // Reflection wraps errors from the loaded method, so the cause, when present, is rethrown
        // in place of the wrapper.
        Throwable cause = failure.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(failure);
    }

    /**
     * Throws any Throwable without wrapping it and without a throws clause: the cast to T is
     * unchecked and erased, so checked exceptions pass through unchanged. The declared
     * RuntimeException is never returned; it lets callers write throw sneakyThrow(x) to end the
     * path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
