/*
 * Static helpers for the network layer: option and query-parameter checks, encoding a parameter
 * map into key=value pairs joined by '&', formatting multipart boundary bytes, host-name checks,
 * callback dispatch and wrapping exceptions in NetworkException with code 2030. One application
 * Context lives in a static field that isTablet reads, so setApplicationContext must run before
 * isTablet. Option keys, log messages, error domains and format patterns are produced at run time
 * by decodeStringA or decodeStringB. Both decoders read tables that initDecodeState assigns in the
 * static initializer, which also builds the host-name regex once at class load.
 */
package com.wellato.sdkcommons.Network;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.CommonUtility.KNYCommonUtility;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;
import com.wellato.sdkcommons.Network.NetworkCore.INetworkCallback;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import o.MediaControllerCompat;
import support.CipherState;
import support.MethodLoader;

/**
 * The type Knyn-network-helper is a helper class containing static functions that are used in the KonyNetwork SDK
 */
public class KNYNetworkHelper {

    /**
     * Shared by every caller of this class; holds whatever setApplicationContext last stored and
     * stays null until then.
     */
    private static Context context;
    /**
     * Compiled once in the static initializer and applied to each dot-separated label by
     * isHostNameValidWithRegexPrefix.
     */
    private static Pattern domainNamePattern;

    /**
     * Gets random unique identifier.
     *
     * @return the random unique identifier
     */
    public static synchronized String generateRandomUUID() {
        // Returns a version-4 random UUID in its 36-character hyphenated form; the method is
        // synchronized on the class, so concurrent callers run one at a time.
        return UUID.randomUUID().toString();
    }

    /**
     * Validate options.
     *
     * @param mOptions the options param to be validated
     */
    public static void validateOptions(Map mOptions) {
        // The decoders return void and write their string into slot 0 of a one-element array,
        // which is why each decoded value is read back through an Object[] and cast.
        Object[] optionKey = new Object[1];
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decodeStringB(null, new byte[]{}, null, 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), optionKey);

        // Only when the decoded option key is present is its value checked; an absent key passes
        // with no further work, and a null map throws NullPointerException here.
        if (mOptions.containsKey(((String) optionKey[0]).intern())) {
            Object optionValue;

            Object[] valueKey = new Object[1];
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            decodeStringB(null, new byte[]{}, null, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128, valueKey);
            optionValue = mOptions.get(((String) valueKey[0]).intern());

            // A null value or any non-Boolean value, such as the String "true", fails this check;
            // the error is logged before the exception is thrown, so it is recorded even if the
            // caller catches the exception.
            if (!(optionValue instanceof Boolean)) {
                Object[] logMessage = new Object[1];
                decodeStringA(Color.blue(0) + 69, (byte) (33 - View.MeasureSpec.getMode(0)), new char[]{}, logMessage);
                KNYLoggerUtility.getSharedInstance().logError(((String) logMessage[0]).intern());

                Object[] errorDomain = new Object[1];
                decodeStringA(16 - TextUtils.indexOf("", ""), (byte) (58 - (ViewConfiguration.getScrollBarSize() >> 8)), new char[]{}, errorDomain);
                Object[] errorMessage = new Object[1];
                decodeStringA(Color.rgb(0, 0, 0) + 16777285, (byte) (MotionEvent.axisFromString("") + 34), new char[]{}, errorMessage);
                // Code 2030 is also used by convertToNetworkException and
                // getEncodedStringFromDictionary, so these failures cannot be told apart by code
                // alone; no cause is attached here.
                throw new NetworkException(2030,
                        ((String) errorDomain[0]).intern(), ((String) errorMessage[0]).intern(), null);
            }
        }
    }

    /**
     * Check and invoke network callback.
     *
     * @param callback          is the callback to be invoked.
     * @param iDictNetworkInfo  is the networkInfoDict param to the network callback to be invoked.
     * @param iErrNetworkResult is the errNetworkResult param to the network callback to be invoked.
     */
    public static void checkAndInvokeNetworkCallback(INetworkCallback callback, HashMap iDictNetworkInfo, NetworkException iErrNetworkResult) {
        // A missing callback is not treated as an error: the result and error are dropped and only
        // a warning is logged, so callers may pass null when they do not need the outcome.
        if (null != callback) {
            // Both arguments are handed over unchanged, on the calling thread.
            callback.onNetworkResponseReceived(iDictNetworkInfo, iErrNetworkResult);
        } else {
            Object[] logMessage = new Object[1];
            long elapsedRealtime = SystemClock.elapsedRealtime();
            decodeStringB(null, new byte[]{}, null, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126, logMessage);
            KNYLoggerUtility.getSharedInstance().logWarning(((String) logMessage[0]).intern());
        }
    }

    /**
     * Convert any Exception to a NetworkException object.
     *
     * @param iErrException is the exception to be converted.
     * @return the network exception
     */
    public static NetworkException convertToNetworkException(Exception iErrException) {

        NetworkException errNetworkResult;
        String errorMessage;

        Object[] errorDomain = new Object[1];
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decodeStringA(16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (byte) (59 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), new char[]{}, errorDomain);

        // getMessage may return null, in which case the NetworkException carries a null message;
        // the original exception is kept as the cause so its stack trace survives. A null argument
        // throws NullPointerException here.
        errorMessage = iErrException.getMessage();
        errNetworkResult = new NetworkException(2030, ((String) errorDomain[0]).intern(), errorMessage, iErrException);

        return errNetworkResult;
    }

    /**
     * Validates that query paramss are reasonable, i.e. non-empty string values
     *
     * @param iDictQueryParams is the Query Params param to be validated.
     * @return true if every query param value is a valid string
     */
    public static boolean validateQueryParams(Map<String, String> iDictQueryParams) {
        // Starts true, so an empty map counts as valid; the loop stops at the first value that
        // KNYCommonUtility.isValidString rejects, and keys themselves are never checked.
        boolean isValidQueryParams = true;

        for (String s : iDictQueryParams.keySet()) {
            // Each value is fetched again by its key, so a key mapped to null hands null to
            // isValidString.
            String queryParamValue = iDictQueryParams.get(s);

            isValidQueryParams = KNYCommonUtility.isValidString(queryParamValue);

            if (!isValidQueryParams) {
                break;
            }
        }
        return isValidQueryParams;
    }

    /**
     * Gets encoded string from dictionary.
     *
     * @param iDictParams is the param Map that must be used to generate
     * @return the encoded string from dictionary
     */
    public static String getEncodedStringFromDictionary(Map<String, Object> iDictParams) {
        StringBuilder encodedParamStringBuilder;

        encodedParamStringBuilder = new StringBuilder("");

        // Entries are written in the map's iteration order, so a HashMap gives no fixed order;
        // keys are appended as they are, without URL encoding.
        for (Map.Entry<String, Object> paramKeyValuePair : iDictParams.entrySet()) {
            try {
                String paramKey = paramKeyValuePair.getKey();
                Object paramValue = paramKeyValuePair.getValue();

                // Only String values are URL-encoded, using the charset named by the decoded
                // string; any other value goes through String.valueOf, so a null value is written
                // as the text null.
                if (paramValue instanceof String) {
                    encodedParamStringBuilder.append(paramKey);
                    encodedParamStringBuilder.append('=');

                    String stringValue = paramValue.toString();
                    Object[] charsetName = new Object[1];
                    decodeStringB(null, new byte[]{}, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0), charsetName);
                    encodedParamStringBuilder.append(URLEncoder.encode(stringValue, ((String) charsetName[0]).intern()));
                } else {
                    encodedParamStringBuilder.append(paramKey);
                    encodedParamStringBuilder.append('=');
                    encodedParamStringBuilder.append(String.valueOf(paramValue));
                }
            } catch (UnsupportedEncodingException iErrException) {
                // The only call in the try that declares UnsupportedEncodingException is
                // URLEncoder.encode, so this path is reached only for String values. The key and
                // value are logged at warning and debug level, then the whole encoding is
                // abandoned with a NetworkException rather than skipping the entry.
                Object[] warningPrefix = new Object[1];
                decodeStringB(null, new byte[]{}, null, 127 - View.MeasureSpec.getSize(0), warningPrefix);
                KNYLoggerUtility.getSharedInstance().logWarning(
                        ((String) warningPrefix[0]).intern() + paramKeyValuePair.getKey());

                Object[] debugPrefix = new Object[1];
                decodeStringA(6 - android.os.Process.getGidForName(""),
                        (byte) (ExpandableListView.getPackedPositionGroup(0L) + 119), new char[]{}, debugPrefix);
                KNYLoggerUtility.getSharedInstance().logDebug(
                        ((String) debugPrefix[0]).intern() + paramKeyValuePair.getValue());

                Object[] errorDomain = new Object[1];
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                decodeStringA((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 16,
                        (byte) (59 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), new char[]{}, errorDomain);
                Object[] errorMessage = new Object[1];
                decodeStringB(null, new byte[]{}, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, errorMessage);
                throw new NetworkException(2030, ((String) errorDomain[0]).intern(), ((String) errorMessage[0]).intern(), null);
            }
            // Every entry, String or not, is followed by '&'; the separator after the last entry
            // is removed below.
            encodedParamStringBuilder.append('&');
        }

        //if we have params, delete trailing '&'
        int encodedParamStringLength = encodedParamStringBuilder.length();
        // Example: {n=5, ok=true} with non-String values builds n=5&ok=true& and the last
        // character is dropped, giving n=5&ok=true (order may differ). An empty map leaves length
        // 0, skips the delete and returns the empty string.
        if (encodedParamStringLength > 0)
            encodedParamStringBuilder.delete(encodedParamStringLength - 1, encodedParamStringLength);

        return encodedParamStringBuilder.toString();
    }

    /**
     * Gets formatted data for boundary condition for a string.
     *
     * @param iStrBoundaryStringValue is the String to be formatted.
     * @return the formatted data
     */
    public static byte[] getFormattedDataForBoundaryCondition(String iStrBoundaryStringValue) {
        Object[] format = new Object[1];
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodeStringB(null, new byte[]{}, null, 127 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), format);
        // The boundary is substituted into a decoded format pattern, and the result becomes bytes
        // in the platform default charset, so non-ASCII boundary text depends on that default.
        String dataAsStringValue = String.format(((String) format[0]).intern(), iStrBoundaryStringValue);
        return dataAsStringValue.getBytes();
    }

    /**
     * Gets formatted data for boundary condition for body ending for a string.
     *
     * @param iStrBoundaryStringValue is the String to be formatted.
     * @return the formatted data
     */
    public static byte[] getFormattedDataForBoundaryConditionForBodyEnding(final String iStrBoundaryStringValue) {
        Object[] format = new Object[1];
        decodeStringA(8 - Color.blue(0), (byte) (110 - Color.alpha(0)), new char[]{}, format);
        // Same steps as getFormattedDataForBoundaryCondition, except the pattern comes from
        // decodeStringA instead of decodeStringB.
        String dataAsStringValue = String.format(((String) format[0]).intern(), iStrBoundaryStringValue);
        return dataAsStringValue.getBytes();
    }

    /**
     * Set an Android Application context within the Network SDK.
     *
     * @param iAppContext is the Application context to be set.
     */
    public static void setApplicationContext(Context iAppContext) {
        // Overwrites any earlier context for all callers; passing null clears it and makes a later
        // isTablet throw NullPointerException.
        KNYNetworkHelper.context = iAppContext;
    }

    /**
     * Get an the Android Application context from within the Network SDK.
     *
     * @return the Android Application context
     */
    public static Context getApplicationContext() {
        // Returns null until setApplicationContext has been called.
        return KNYNetworkHelper.context;
    }


    /**
     * Validates the host name, allowing a leading "*." prefix.
     *
     * @param iStrHostName is the hostname parameter to be validated.
     * @return true if the host name is valid, false otherwise
     */
    public static boolean isHostNameValidWithRegexPrefix(String iStrHostName) {
        // Only one leading wildcard label is removed: *.example.com is checked as example.com,
        // while for *.*.example.com a second * label is left for the pattern to judge. A null host
        // throws NullPointerException.
        if (iStrHostName.startsWith("*.")) {
            iStrHostName = iStrHostName.substring(2);
        }

        // String.split drops trailing empty strings, so a.b. yields [a, b] and passes the count
        // check, while a leading dot as in .com yields an empty first label that the pattern must
        // judge.
        String[] hostNameSplitByDot = iStrHostName.split("\\.");

        // At least two labels are required: a single label such as localhost, or *.example after
        // its prefix is removed, is rejected.
        if (hostNameSplitByDot.length <= 1) {
            return false;
        }

        for (String hostNameFragment : hostNameSplitByDot) {
            // matches() anchors at both ends, so each label must match the whole pattern; the
            // first failing label ends the check.
            if (!domainNamePattern.matcher(hostNameFragment).matches()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true if device is a Tablet
     *
     * @return true if device is a Tablet
     */
    public static boolean isTablet() {
        int screenLayoutMask;

        // The low four bits of screenLayout hold the screen size class defined by
        // android.content.res.Configuration. getApplicationContext() must not be null here, so
        // setApplicationContext has to be called first.
        screenLayoutMask = getApplicationContext().getResources().getConfiguration().screenLayout
                & 0xf;

        // screen size classes from large (3) upwards count as tablets
        return screenLayoutMask >= 3;
    }

    /**
     * Is valid global request paramType.
     *
     * @param iRequestParamType the request paramType to be validated -- expected in initializeServiceDictionary.
     * @return the boolean to indicate whether the Global request paramType is valid or not.
     */
    public static boolean isValidGlobalRequestParamType(String iRequestParamType) {
        // Compares against the enum constant names exactly, so case matters and Headers is
        // rejected; a null argument throws NullPointerException.
        return iRequestParamType.equals(KNYGlobalRequestParamType.headers.name()) || iRequestParamType.equals(KNYGlobalRequestParamType.queryparams.name());
    }

    /**
     * Read by extractSeedString. Its declaration sits above the static initializer, so it is
     * assigned before the decoding done there.
     */
    private static final byte[] seedBytes = {};
    /**
     * Used only in decodeStringB, where 247 & 0xa gives 2 as the name seed and 2 - 2 gives 0 as
     * the start index.
     */
    private static final int seedLength = 247;
    /**
     * Decoder state assigned by initDecodeState: keyTableA and keyChar feed decodeStringA, while
     * keyTableB, shiftKey and the two flags feed decodeStringB.
     */
    private static char[] keyTableA;
    private static char keyChar;
    private static char[] keyTableB;
    private static int shiftKey;
    private static boolean useModeB;
    /**
     * decodeStringB tests this flag before useModeB, so while it is true the bindex path is taken
     * and useModeB is not consulted.
     */
    private static boolean useCharSwapMode;

    static {
        // Must come first: decodeStringA reads keyTableA and keyChar, which keep their default
        // values until this call assigns them.
        initDecodeState();
        int patternLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte patternSeed = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 68);
        Object[] pattern = new Object[1];
        decodeStringA(patternLength, patternSeed, new char[]{}, pattern);
        // The pattern is compiled once here, so a failure to decode or compile surfaces as an
        // ExceptionInInitializerError at class load, and the class cannot be used after that.
        domainNamePattern = Pattern.compile(((String) pattern[0]).intern());
    }

    /**
     * Decodes a string from pairs of key table indices and stores it in result[0].
     */
    private static void decodeStringA(int offset, byte seedOffset, char[] indices, Object[] result) {
        // Each call rebuilds a working copy of keyTableA by passing every entry through a
        // reflectively loaded char transform, leaving the static table unchanged. The same
        // transform turns keyChar into key, the row width used for all index arithmetic below.
        try {
            CipherState tmpHolder = new CipherState();

            char[] cryptKeyA = keyTableA;
            if (cryptKeyA != null) {
                int length = cryptKeyA.length;
                char[] tmpArray = new char[length];
                for (int i = 0; i < length; i++) {
                    try {
                        Object[] args = {(int) cryptKeyA[i]};
                        // The transform is looked up by id, and loadMethod runs only when that
                        // lookup returns null.
                        Object method = MethodLoader.findCachedMethod(84408676);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            char loaderChar = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 64329);
                            int loaderOffset = TextUtils.indexOf("", '0', 0) + 3448;
                            long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
                            int loaderLength = (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1) + 25;
                            byte nameSeed = (byte) seedBytes[0];
                            byte nameStart = (byte) 0;
                            method = MethodLoader.loadMethod(loaderChar, loaderOffset, loaderLength, 391003638, false,
                                    extractSeedString(nameSeed, nameStart, (byte) nameStart), new Class[]{int.class});
                        }
                        // invoke is called with a null receiver, so the loaded Method must be
                        // static; any exception it throws arrives wrapped and is unwrapped below.
                        tmpArray[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Rethrowing the cause strips the reflection wrapper, so callers see the
                        // exception the loaded method raised; a Throwable without a cause is
                        // rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                cryptKeyA = tmpArray;
            }

            char key;
            try {
                Object[] args = {(int) keyChar};
                Object method = MethodLoader.findCachedMethod(84408676);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char loaderChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64329);
                    int loaderOffset = 3447 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int loaderLength = 25 - TextUtils.indexOf("", '0', 0, 0);
                    byte nameSeed = (byte) seedBytes[0];
                    byte nameStart = (byte) 0;
                    method = MethodLoader.loadMethod(loaderChar, loaderOffset, loaderLength, 391003638, false,
                            extractSeedString(nameSeed, nameStart, (byte) nameStart), new Class[]{int.class});
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The output has exactly offset characters, one for each of the first offset entries
            // of indices.
            char[] workBuffer = new char[offset];
            int i;

            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting seedOffset and the pair loop stops one short. For offset 5 the loop
            // covers positions 0 to 3 and position 4 is set here.
            if (offset % 2 != 0) {
                i = offset - 1;
                workBuffer[i] = (char) (indices[i] - seedOffset);
            } else {
                i = offset;
            }

            if (i > 1) {
                tmpHolder.pairIndex = 0;
                while (tmpHolder.pairIndex < i) {
                    tmpHolder.firstChar = indices[tmpHolder.pairIndex];
                    tmpHolder.secondChar = indices[tmpHolder.pairIndex + 1];
                    // A pair of identical characters skips the table: each is simply shifted back
                    // by seedOffset.
                    if (tmpHolder.firstChar == tmpHolder.secondChar) {
                        workBuffer[tmpHolder.pairIndex] = (char) (tmpHolder.firstChar - seedOffset);
                        workBuffer[tmpHolder.pairIndex + 1] = (char) (tmpHolder.secondChar - seedOffset);
                    } else {
                        int position;
                        try {
                            // This call receives tmpHolder and key. The branches below read
                            // firstRow, firstColumn, secondRow and secondColumn from tmpHolder
                            // without setting them first, and compare the result with secondColumn
                            // to choose the case.
                            Object[] args = {tmpHolder, tmpHolder, (int) key, tmpHolder, tmpHolder, (int) key, tmpHolder,
                                    tmpHolder, (int) key, tmpHolder, tmpHolder, (int) key, tmpHolder};
                            Object method = MethodLoader.findCachedMethod(-695835334);
                            if (method == null) {
                                char loaderChar = (char) TextUtils.getCapsMode("", 0, 0);
                                int loaderOffset = 2744 - ExpandableListView.getPackedPositionChild(0L);
                                int loaderLength = ExpandableListView.getPackedPositionChild(0L) + 68;
                                byte nameSeed = (byte) (seedBytes[0] + 1);
                                byte nameStart = (byte) 0;
                                method = MethodLoader.loadMethod(loaderChar, loaderOffset, loaderLength, -993025624,
                                        false, extractSeedString(nameSeed, nameStart, (byte) nameStart),
                                        new Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class, Object.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // Matching case: the first output character comes from an index returned
                        // by another loaded method, the second from the cell at secondRow and
                        // secondColumn, using row * key + column.
                        if (position == tmpHolder.secondColumn) {
                            int j;
                            try {
                                Object[] args = {tmpHolder, tmpHolder, (int) key, (int) key, tmpHolder, tmpHolder,
                                        (int) key, (int) key, tmpHolder, (int) key, tmpHolder};
                                Object method = MethodLoader.findCachedMethod(1183072190);
                                if (method == null) {
                                    method = MethodLoader.loadMethod((char) TextUtils.indexOf("", ""),
                                            642 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            74 - View.MeasureSpec.getSize(0), 1422785324, false, "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class});
                                }
                                j = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            int k = (tmpHolder.secondRow * key) + tmpHolder.secondColumn;
                            workBuffer[tmpHolder.pairIndex] = cryptKeyA[j];
                            workBuffer[tmpHolder.pairIndex + 1] = cryptKeyA[k];
                        } else {
                            // Same row: both columns move one place left, wrapping at the edge.
                            // With key 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2; row 1, column 4 then maps to index 9.
                            if (tmpHolder.firstRow == tmpHolder.secondRow) {
                                tmpHolder.firstColumn = ((tmpHolder.firstColumn + key) - 1) % key;
                                tmpHolder.secondColumn = ((tmpHolder.secondColumn + key) - 1) % key;
                                int a = (tmpHolder.firstRow * key) + tmpHolder.firstColumn;
                                int b = (tmpHolder.secondRow * key) + tmpHolder.secondColumn;
                                workBuffer[tmpHolder.pairIndex] = cryptKeyA[a];
                                workBuffer[tmpHolder.pairIndex + 1] = cryptKeyA[b];
                            } else {
                                // Different rows: the two characters swap columns. With key 5, a
                                // first at row 0 column 1 and a second at row 2 column 3 give
                                // indices 0 * 5 + 3 = 3 and 2 * 5 + 1 = 11.
                                int j = ((tmpHolder.firstRow * key) + tmpHolder.secondColumn);
                                int k = ((tmpHolder.secondRow * key) + tmpHolder.firstColumn);
                                workBuffer[tmpHolder.pairIndex] = cryptKeyA[j];
                                workBuffer[tmpHolder.pairIndex + 1] = cryptKeyA[k];
                            }
                        }
                    }
                    // Advances by two after every pair, whichever case was taken.
                    tmpHolder.pairIndex += 2;
                }
            }

            // As the last step every output character, including a lone final one, is XORed with
            // 0x359a; applying the same XOR twice restores the value.
            for (int i2 = 0; i2 < offset; i2++) {
                workBuffer[i2] ^= 0x359a;
            }

            result[0] = new String(workBuffer);
        } catch (Throwable thrown) {
            // Lets any Throwable, checked or not, leave this void method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the decoder state read by decodeStringA and decodeStringB; called once, from the
     * static initializer.
     */
    private static void initDecodeState() {
        keyTableA = new char[]{};
        keyChar = 15681;
        keyTableB = new char[]{};
        shiftKey = 536431975;
        useModeB = true;
        useCharSwapMode = true;
    }

    private static String extractSeedString(short depth, int seedStart, int length) {
        // Builds a string of length * 2 + 1 characters: the first is depth + 103, and each later
        // one subtracts the next seed byte from the running value, reading from index 3 -
        // seedStart * 4 + 1 onward. With length 0 it returns a single character and reads no seed
        // byte.
        int value = depth + 103;
        int lastIndex = length * 2;
        byte[] seed = seedBytes;
        int seedIndex = 3 - seedStart * 4;
        byte[] tmpBuffer = new byte[lastIndex + 1];
        if (seed == null) {
            value += -seedIndex;
        }
        int i = 0;
        while (true) {
            seedIndex++;
            // The cast keeps only the low eight bits of the running value, so values past 127 wrap
            // to negative bytes.
            tmpBuffer[i] = (byte) value;
            if (i == lastIndex) {
                // The String(byte[], int) constructor places hibyte 0 above each byte's low eight
                // bits, so a byte of -1 becomes char 255.
                return new String(tmpBuffer, 0);
            }
            value += -seed[seedIndex];
            i++;
        }
    }

    /**
     * Decodes a string from reversed key table indices and stores it in result[0].
     */
    private static void decodeStringB(char[] doubleKey, byte[] bindex, int[] indices, int offset, Object[] result) {
        // Works like decodeStringA: keyTableB is copied through a loaded transform, shiftKey is
        // turned into shift, and each output character is a table entry minus shift.
        try {
            MediaControllerCompat tmpHolder = new MediaControllerCompat();
            char[] cryptKeyB = keyTableB;
            if (cryptKeyB != null) {
                int length = cryptKeyB.length;
                char[] tmpArray = new char[length];
                for (int i = 0; i < length; i++) {
                    try {
                        Object[] args = {(int) cryptKeyB[i]};
                        Object method = MethodLoader.findCachedMethod(357796806);
                        if (method == null) {
                            char loaderChar = (char) KeyEvent.keyCodeFromString("");
                            int loaderOffset = 2745 - (ViewConfiguration.getTapTimeout() >> 16);
                            int loaderLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 67;
                            byte nameSeed = (byte) (seedLength & 0xa);
                            byte nameStart = (byte) (nameSeed - 2);
                            method = MethodLoader.loadMethod(loaderChar, loaderOffset, loaderLength, 119164756, false,
                                    extractSeedString(nameSeed, nameStart, (byte) nameStart), new Class[]{int.class});
                        }
                        tmpArray[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                cryptKeyB = tmpArray;
            }

            int shift;
            try {
                Object[] args = {shiftKey};
                Object method = MethodLoader.findCachedMethod(2128709367);
                if (method == null) {
                    method = MethodLoader.loadMethod((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                            KeyEvent.keyCodeFromString("") + 1187, (ViewConfiguration.getJumpTapTimeout() >> 16) + 15,
                            1822966373, false, "", new Class[]{int.class});
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Three input forms are tried in order: bindex with offset added, doubleKey with
            // offset subtracted, then indices with offset subtracted. Only the first enabled form
            // runs, and it returns straight away.
            if (useCharSwapMode) {
                tmpHolder.a = bindex.length;
                char[] decoded = new char[tmpHolder.a];
                tmpHolder.e = 0;
                while (tmpHolder.e < tmpHolder.a) {
                    // Output is built back to front: for a three-byte bindex the first character
                    // comes from bindex[2] and the last from bindex[0], each index raised by
                    // offset before reading cryptKeyB.
                    decoded[tmpHolder.e] = (char) (cryptKeyB[bindex[tmpHolder.a - 1 - tmpHolder.e] + offset] - shift);
                    // the loaded method advances tmpHolder.e
                    try {
                        Object[] args = {tmpHolder, tmpHolder};
                        Object method = MethodLoader.findCachedMethod(1242745222);
                        if (method == null) {
                            char loaderChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            int loaderOffset = 1490 - View.MeasureSpec.getMode(0);
                            int loaderLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42;
                            byte nameSeed = (byte) 0;
                            byte nameStart = (byte) nameSeed;
                            method = MethodLoader.loadMethod(loaderChar, loaderOffset, loaderLength, 1482362132, false,
                                    extractSeedString(nameSeed, nameStart, (byte) nameStart), new Class[]{Object.class, Object.class});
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
                result[0] = new String(decoded);
                return;
            }

            // Reached only when useCharSwapMode is false; doubleKey is read from its end the same
            // way, with offset subtracted instead of added.
            if (useModeB) {
                tmpHolder.a = doubleKey.length;
                char[] decoded = new char[tmpHolder.a];
                tmpHolder.e = 0;
                while (tmpHolder.e < tmpHolder.a) {
                    decoded[tmpHolder.e] = (char) (cryptKeyB[doubleKey[tmpHolder.a - 1 - tmpHolder.e] - offset] - shift);
                    // the loaded method advances tmpHolder.e
                    try {
                        Object[] args = {tmpHolder, tmpHolder};
                        Object method = MethodLoader.findCachedMethod(1242745222);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            char loaderChar = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
                            int loaderOffset = 1489 - TextUtils.lastIndexOf("", '0', 0, 0);
                            long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
                            int loaderLength = 43 - (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1);
                            byte nameSeed = (byte) 0;
                            byte nameStart = (byte) nameSeed;
                            method = MethodLoader.loadMethod(loaderChar, loaderOffset, loaderLength, 1482362132, false,
                                    extractSeedString(nameSeed, nameStart, (byte) nameStart), new Class[]{Object.class, Object.class});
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
                result[0] = new String(decoded);
                return;
            }

            // Used when both flags are false: indices are read backwards with offset subtracted,
            // and the loop advances its own counter instead of calling a loaded method.
            tmpHolder.a = indices.length;
            char[] decoded = new char[tmpHolder.a];
            for (tmpHolder.e = 0; tmpHolder.e < tmpHolder.a; tmpHolder.e++) {
                decoded[tmpHolder.e] = (char) (cryptKeyB[indices[tmpHolder.a - 1 - tmpHolder.e] - offset] - shift);
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * At each call site T is inferred as RuntimeException, so checked exceptions need no throws
     * clause. The cast is erased and never checked, so the Throwable is rethrown unchanged, and
     * the RuntimeException return type lets callers write throw sneakyThrow(...) to end their
     * path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally, so no RuntimeException value is ever produced.
        throw (T) thrown;
    }
}
