/*
 * Static helpers for an offline object sync layer: blank checks, table-name bracket trimming and
 * SQLite quoting, conversion of record key/value maps into per-column entries tagged with a data
 * type, primary-key validation that raises OfflineObjectsException, JSON array merging, value
 * conversion and comparison, and building of error user-info maps. The log tag, regex patterns,
 * map keys, log messages and error formats are not written as literals. The static block and each
 * method produce them at run time through decryptString, which reads slices of a shared char
 * table. initEncodedCharData fills that table and keyMask, so it must run before any decryptString
 * call, and the static block calls it first. Several static int fields are rewritten by most
 * methods and shared by all of them.
 */
package sync.kony.com.syncv2library.Android.Utils;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;
import com.wellato.sdkcommons.Exceptions.NetworkException;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import loader.IndexCounter;
import loader.MethodLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.KSSDKObjectService;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.KSObjectOperationType;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.OperationObject;
import sync.kony.com.syncv2library.Android.ObjectModel.Operations;

/**
 * Holds only static state and static methods. Every text constant it uses comes from a one-element
 * Object array filled by decryptString, then interned.
 */
public class CommonUtils {

    /**
     * Char table that decryptString reads at positions constant + index. initEncodedCharData fills
     * it once with 1126 chars, so every slice requested must end within that length.
     */
    private static char[] encodedCharData;
    /**
     * Passed with each table char into the second reflective call in decryptString. It is assigned
     * in initEncodedCharData together with the table so that both are ready at the same time.
     */
    private static long keyMask;
    /**
     * Zero-length buffer that buildStringFromBytes uses as its source of byte deltas.
     */
    private final static byte[] emptyByteArray = new byte[]{};
    private static final int keyByte = 235;
    /**
     * The counter fields below are always reassigned as (other + k) % 128, so for the non-negative
     * values they start with they stay in the range 0..127.
     */
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static int parityIndexA = 0;
    private static int parityIndexB = 1;
    private static int staticCounterA = 0;
    private static int staticCounterB = 1;

    /**
     * Prefix for log tags. Methods append a per-method suffix from decryptString, for example TAG
     * plus a suffix in convertToOrderedKeyValuePairs and in validatePrimaryKeys.
     */
    private static final String TAG;
    /**
     * Compiled once in the static block. trimSquareBracketsFromTablename applies it before
     * TABLE_REGX_REMOVETRAILING_BRACKETS, and each pattern removes every match with replaceAll.
     */
    private static final Pattern TABLE_REGX_REMOVELEADING_BRACKETS;
    private static final Pattern TABLE_REGX_REMOVETRAILING_BRACKETS;
    /**
     * Maps four key names, produced by decryptString, to column types: three INTEGER and one TEXT.
     * convertToOrderedKeyValuePairs consults it for keys that the object metadata does not
     * declare.
     */
    private static final HashMap<String, ObjectAttributeDataType> syncMetaInfoDataTypeMap;

    static {
        // Must come first, because every decryptString call below reads encodedCharData and
        // keyMask.
        initEncodedCharData();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] result = new Object[1];
        // Each decryptString call takes its key char, length and table offset as expressions over
        // platform calls, and it delivers its string in result[0]. A fresh array is allocated
        // before each call.
        decryptString((char) (TextUtils.indexOf("", '0') + 57698), 53 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, result);
        // Interning stores the produced text in the JVM string pool, so repeated runs of the same
        // call share one String instance.
        TAG = ((String) result[0]).intern();
        result = new Object[1];
        decryptString((char) (Color.rgb(0, 0, 0) + 16777216), View.MeasureSpec.getSize(0) + 8,
                53 - ExpandableListView.getPackedPositionType(0L), result);
        TABLE_REGX_REMOVELEADING_BRACKETS = Pattern.compile(((String) result[0]).intern());
        maxVolume = AudioTrack.getMaxVolume();
        result = new Object[1];
        decryptString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7, 60 - TextUtils.lastIndexOf("", '0', 0), result);
        TABLE_REGX_REMOVETRAILING_BRACKETS = Pattern.compile(((String) result[0]).intern());
        // Initial capacity 4 matches the four put calls that follow.
        syncMetaInfoDataTypeMap = new HashMap<>(4);
        result = new Object[1];
        decryptString((char) (1 - Long.signum(SystemClock.elapsedRealtimeNanos())),
                18 - (ViewConfiguration.getWindowTouchSlop() >> 8), 68 - TextUtils.lastIndexOf("", '0', 0, 0), result);
        syncMetaInfoDataTypeMap.put(((String) result[0]).intern(), ObjectAttributeDataType.INTEGER);
        result = new Object[1];
        decryptString((char) (ViewConfiguration.getPressedStateDuration() >> 16), Color.alpha(0) + 15,
                (ViewConfiguration.getTouchSlop() >> 8) + 87, result);
        syncMetaInfoDataTypeMap.put(((String) result[0]).intern(), ObjectAttributeDataType.INTEGER);
        result = new Object[1];
        decryptString((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 51643), View.MeasureSpec.getMode(0) + 20,
                TextUtils.indexOf("", "") + 102, result);
        syncMetaInfoDataTypeMap.put(((String) result[0]).intern(), ObjectAttributeDataType.INTEGER);
        result = new Object[1];
        decryptString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 15 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                122 - (android.os.Process.myPid() >> 22), result);
        syncMetaInfoDataTypeMap.put(((String) result[0]).intern(), ObjectAttributeDataType.TEXT);
        staticCounterB = (staticCounterA + 93) % 128;
    }

    /**
     * Builds a string of `length` chars taken from encodedCharData starting at `constant`. Each
     * table char goes through one reflectively loaded method. The resulting long is combined with
     * its index, keyMask and originalKey by a second method. A second pass narrows each long to a
     * char. The string is handed back in decryptedObject[0] instead of being returned. Any
     * Throwable is rethrown unchecked through sneakyThrow.
     */
    private static void decryptString(
            char originalKey,
            int length,
            int constant,
            Object[] decryptedObject) {
        try {
            // The loop position lives in the counter's mutable index field. The code below never
            // increments it directly: it passes the counter twice to a third reflective call, so
            // each loop relies on that call to move index forward.
            IndexCounter counter = new IndexCounter();
            // One long slot for each output char, filled in index order by the first loop.
            long[] cipherBuffer = new long[length];
            counter.index = 0;
            decodeCounterA = (decodeCounterB + 9) % 128;
            while (counter.index < length) {
                decodeCounterB = (decodeCounterA + 17) % 128;
                int index = counter.index;
                char encodedChar = encodedCharData[constant + index];
                long decodedChar;
                try {
                    Object[] args = {(int) encodedChar};
                    // A cached Method is looked up first by its integer id.
                    // MethodLoader.loadMethod is called only when the cache returns null, with a
                    // parameter signature that must match the args array built above.
                    Object method = MethodLoader.getCachedMethod(1132670640);
                    if (method == null) {
                        method = MethodLoader.loadMethod((char) (58575 - View.MeasureSpec.getMode(0)),
                                1218 - (ViewConfiguration.getEdgeSlop() >> 16), 12 - TextUtils.getCapsMode("", 0, 0),
                                1372252706, false, "", new Class[]{int.class});
                    }
                    // Static invocation with a null receiver. The result is cast to Long and
                    // unboxed, so a null result would fail here.
                    decodedChar = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Reflection wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing getCause surfaces the target's own
                    // exception, and the wrapper is thrown only when there is no cause.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                long keyedChar;
                try {
                    // Argument order and boxing (long, long, long, int) must match the Class array
                    // given to loadMethod below, or invoke throws IllegalArgumentException.
                    Object[] args = {decodedChar, (long) index, keyMask, (int) originalKey};
                    Object method = MethodLoader.getCachedMethod(617652916);
                    if (method == null) {
                        byte zero = (byte) 0;
                        method = MethodLoader.loadMethod((char) TextUtils.getOffsetBefore("", 0),
                                2907 - TextUtils.lastIndexOf("", '0'), 11 - TextUtils.getTrimmedLength(""), 916022822,
                                false, buildStringFromBytes(zero, zero, zero),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    keyedChar = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The value is stored before the counter advances, so slot index receives the
                // value computed for that same position.
                cipherBuffer[index] = keyedChar;
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodLoader.getCachedMethod(-1735352777);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodLoader.loadMethod((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 58575),
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1218,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            // The second pass resets the shared counter to 0 and copies each long into the output
            // char array.
            char[] decryptedChars = new char[length];
            counter.index = 0;
            decodeCounterB = (decodeCounterA + 35) % 128;
            while (counter.index < length) {
                decodeCounterA = (decodeCounterB + 43) % 128;
                // The cast through int keeps only the low 16 bits of each long. For example,
                // 65601L (0x10041) becomes the char 0x0041.
                decryptedChars[counter.index] = (char) (int) cipherBuffer[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodLoader.getCachedMethod(-1735352777);
                    if (method == null) {
                        float distance = PointF.length(0.0F, 0.0F);
                        method = MethodLoader.loadMethod((char) (58575 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                1218 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                12 - (ViewConfiguration.getEdgeSlop() >> 16), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // The String constructor copies the char array, so decryptedChars is not shared with
            // the result.
            decryptedObject[0] = new String(decryptedChars);
        } catch (Throwable throwable) {
            // sneakyThrow lets checked Throwables escape without a throws clause. If an Exception
            // escapes during the static block, the JVM wraps it in ExceptionInInitializerError.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * With all three arguments 0, as in decryptString: scaledOffset = 0, current = 107, stringData
     * has length 1 and lastIndex = 0. The first loop pass stores byte 107 at position 0, sees
     * position == lastIndex and returns a one-char string. innerBuf is never read on that path.
     */
    private static String buildStringFromBytes(int stringByteOffset, int stringByteCount, short plusMinus) {
        int scaledOffset = stringByteOffset * 3;
        byte[] innerBuf = emptyByteArray;
        int current = plusMinus * 2 + 107;
        int index = 3 - stringByteCount * 3;
        byte[] stringData = new byte[1 - scaledOffset];
        int lastIndex = 0 - scaledOffset;
        int position = -1;
        if (innerBuf == null) {
            current = -current + lastIndex;
            position = -1;
        }
        while (true) {
            position++;
            stringData[position] = (byte) current;
            index++;
            if (position == lastIndex) {
                // The String(byte[], int hibyte) constructor builds each char from hibyte 0 and
                // the low 8 bits of the byte, so no charset is applied.
                return new String(stringData, 0);
            }
            current = -innerBuf[index] + current;
        }
    }

    /**
     * Turns the bytes of a string into chars, two bytes per char in ByteBuffer's default
     * big-endian order, and copies the first 1126 chars into the table. ISO-8859-1 encodes each
     * source char as one byte, so the source must yield at least 2252 bytes.
     */
    static void initEncodedCharData() {
        try {
            char[] chars = new char[1126];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1126);
            encodedCharData = chars;
            keyMask = -7800738270063120931L;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Null, "" and whitespace-only strings count as empty, because trim strips leading and
     * trailing chars up to U+0020. For example, "  \t" gives true and " a " gives false.
     */
    public static boolean isNullOrEmptyString(final String str) {
        if (null != str) {
            parityIndexB = (parityIndexA + 115) % 128;
            if (str.trim().length() != 0) {
                return false;
            }
            parityIndexA = (parityIndexB + 49) % 128;
        }
        parityIndexB = (parityIndexA + 55) % 128;
        return true;
    }

    /**
     * Only null or a map with no entries counts as empty. Values are not inspected, so a map
     * holding one key mapped to null gives false.
     */
    public static boolean isNullOrEmptyMap(final Map<String, Object> map) {
        boolean nullOrEmpty = true;
        if (null != map) {
            parityIndexB = (parityIndexA + 29) % 128;
            if (!map.isEmpty()) {
                nullOrEmpty = false;
            } else {
                parityIndexA = (parityIndexB + 107) % 128;
            }
        }
        parityIndexA = (parityIndexB + 117) % 128;
        return nullOrEmpty;
    }

    /**
     * A null or zero-length name is returned unchanged. Otherwise the leading-pattern matches are
     * removed first, and the trailing pattern then runs on that result.
     */
    public static String trimSquareBracketsFromTablename(String tableName) {
        parityIndexA = (parityIndexB + 25) % 128;
        if (tableName != null) {
            parityIndexB = (parityIndexA + 25) % 128;
            if (tableName.length() > 0) {
                parityIndexB = (parityIndexA + 47) % 128;
                tableName = (TABLE_REGX_REMOVELEADING_BRACKETS.matcher(tableName)).replaceAll("");
                tableName = (TABLE_REGX_REMOVETRAILING_BRACKETS.matcher(tableName)).replaceAll("");
                parityIndexA = (parityIndexB + 77) % 128;
            }
        }

        return tableName;
    }

    /**
     * Finds the column's attribute in the record's parent-object metadata by name. A null record,
     * a column that is not declared, or any type other than BOOLEAN gives false. The record must
     * have a parent object and metadata to reach the lookup.
     */
    public static boolean isColumnTypeBoolean(SDKObjectRecord objectRecord, String colName) {
        parityIndexB = (parityIndexA + 61) % 128;
        if (objectRecord != null) {
            ObjectAttribute objectAttribute = objectRecord.getParentObject().getMetadata().getAttributes().get(colName);
            if (objectAttribute != null && objectAttribute.getDataType().equals(ObjectAttributeDataType.BOOLEAN)) {
                return true;
            }
        }
        parityIndexB = (parityIndexA + 89) % 128;
        return false;
    }

    /**
     * Parsing happens first, so malformed or null input raises JSONException from the JSONObject
     * constructor before any other step.
     */
    public static JSONObject getJSONObjectFromJSONString(String jsonString)
            throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        int parity = parityIndexA + 21;
        parityIndexB = parity % 128;
        if (parity % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return jsonObject;
    }

    /**
     * Turns each map entry into its own two-entry LinkedHashMap: the original key with its value,
     * then a fixed key (from decryptString) with the column's ObjectAttributeDataType. The list
     * follows keyValues' iteration order. The type comes from the metadata attribute if one
     * exists, else from syncMetaInfoDataTypeMap, else TEXT when the key contains a fixed
     * substring, else NULL. Null or empty input returns null, not an empty list.
     */
    public static ArrayList<LinkedHashMap<String, Object>> convertToOrderedKeyValuePairs(Map<String, Object> keyValues,
                                                                                         ObjectMetadata objectMetadata) {
        Object[] logTag = new Object[1];
        decryptString((char) (MotionEvent.axisFromString("") + 14737), MotionEvent.axisFromString("") + 33,
                Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 357, logTag);
        String methodTag = TAG + ((String) logTag[0]).intern();
        Object[] logMessage = new Object[1];
        decryptString((char) (21369 - TextUtils.getOffsetAfter("", 0)), 4 - (byte) KeyEvent.getModifierMetaStateMask(),
                Color.blue(0) + 390, logMessage);
        // The trace line is logged on every call, before the input is checked.
        SyncLogger.getSharedInstance().logTrace(methodTag, ((String) logMessage[0]).intern());
        ArrayList<LinkedHashMap<String, Object>> lhmArray = null;
        // Callers must handle a null result for null or empty input, because the list is created
        // only inside this branch.
        if (keyValues != null && keyValues.size() > 0) {
            lhmArray = new ArrayList<LinkedHashMap<String, Object>>(32);
            for (Map.Entry<String, Object> entry : keyValues.entrySet()) {
                // A null value skips every lookup below, so it keeps the NULL type even when the
                // key is a declared attribute.
                ObjectAttributeDataType dataType = ObjectAttributeDataType.NULL;

                Object value = entry.getValue();
                if (value != null) {
                    if (objectMetadata.getAttributes().containsKey(entry.getKey())) {
                        dataType = objectMetadata.getAttributes().get(entry.getKey()).getDataType();
                        // Only a Boolean value for a BOOLEAN attribute is rewritten, to the
                        // Integer 1 or 0 (true becomes 1). A string such as "true" for the same
                        // attribute stays as it is.
                        if (dataType == ObjectAttributeDataType.BOOLEAN) {
                            if (value instanceof Boolean) {
                                parityIndexB = (parityIndexA + 3) % 128;
                                boolean boolValue = (boolean) value;
                                int boolIntValue = boolValue ? 1 : 0;
                                value = boolIntValue;
                            }
                        }

                    } else if (syncMetaInfoDataTypeMap.containsKey(entry.getKey())) {
                        // Reached only for keys that the metadata does not declare. The type comes
                        // from the four fixed entries set up in the static block.
                        parityIndexA = (parityIndexB + 75) % 128;
                        dataType = syncMetaInfoDataTypeMap.get(entry.getKey());
                    } else {
                        Object[] keyPart = new Object[1];
                        decryptString((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                11 - (ViewConfiguration.getFadingEdgeLength() >> 16), View.getDefaultSize(0, 0) + 395, keyPart);
                        // This is a substring test, not an equality test, so any key that contains
                        // the fixed text anywhere is typed TEXT. Keys that fail it keep NULL.
                        if ((entry.getKey()).contains(((String) keyPart[0]).intern())) {
                            dataType = ObjectAttributeDataType.TEXT;
                        }
                    }
                }

                // Capacity 2 for the two puts. Insertion order keeps the key/value entry ahead of
                // the type entry.
                LinkedHashMap<String, Object> lhmKeyValues = new LinkedHashMap<String, Object>(2);
                lhmKeyValues.put(entry.getKey(), value);
                Object[] typeKey = new Object[1];
                decryptString((char) (TextUtils.lastIndexOf("", '0', 0) + 57682),
                        8 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        407 - Long.signum(SystemClock.elapsedRealtimeNanos()), typeKey);
                // The type entry is added even when the type is still NULL, so every map in the
                // result has exactly two entries unless the original key equals the fixed type
                // key.
                lhmKeyValues.put(((String) typeKey[0]).intern(), dataType);
                lhmArray.add(lhmKeyValues);
            }
        }
        parityIndexA = (parityIndexB + 99) % 128;
        return lhmArray;
    }

    /**
     * Wraps the name in square brackets, so that "order" becomes "[order]". String concatenation
     * turns a null argument into "[null]".
     */
    public static String escapeSQLiteKeywordsFromString(String string) {
        String escaped = "[" + string + "]";
        parityIndexB = (parityIndexA + 125) % 128;
        return escaped;
    }

    /**
     * Runs two checks in order. arePrimaryKeyAttributeValuesPresent requires a non-null value for
     * every primary-key name (code 2305). Then every key in keyValues must itself be a primary-key
     * name (code 2304). With primary key [id]: {id:5} returns true, {id:5, name:"x"} fails with
     * 2304, and {name:"x"} fails with 2305. An empty map returns true without either check.
     */
    public static boolean validatePrimaryKeys(final Map<String, Object> keyValues,
                                              final ObjectMetadata objectMetadata)
            throws OfflineObjectsException {
        Object[] logTag = new Object[1];
        decryptString((char) (Gravity.getAbsoluteGravity(0, 0) + 14636), 22 - View.MeasureSpec.getMode(0),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 476, logTag);
        String methodTag = TAG + ((String) logTag[0]).intern();
        Object[] logPrefix = new Object[1];
        decryptString((char) (Long.signum(SystemClock.elapsedRealtime()) + 44869),
                Long.signum(SystemClock.elapsedRealtimeNanos()) + 23,
                ExpandableListView.getPackedPositionGroup(0L) + 498, logPrefix);
        // The whole map is logged through StringBuilder.append, which uses the map's toString.
        SyncLogger.getSharedInstance().logInfo(methodTag,
                new StringBuilder(((String) logPrefix[0]).intern()).append(keyValues).toString());

        if (keyValues.size() > 0) {
            int parity = parityIndexB + 111;
            parityIndexA = parity % 128;
            try {
                arePrimaryKeyAttributeValuesPresent(keyValues, objectMetadata);
            } catch (final OfflineObjectsException ooe) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] errorTag = new Object[1];
                decryptString((char) (14636 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21, Color.green(0) + 476, errorTag);
                SyncLogger.getSharedInstance().logError(TAG + ((String) errorTag[0]).intern(), ooe.getMessage());

                throw ooe;
            } catch (final RuntimeException re) {
                Object[] errorTag = new Object[1];
                decryptString((char) (14684 - AndroidCharacter.getMirror('0')), AndroidCharacter.getMirror('0') - 26,
                        476 - (ViewConfiguration.getFadingEdgeLength() >> 16), errorTag);
                SyncLogger.getSharedInstance().logError(TAG + ((String) errorTag[0]).intern(), re.getMessage());
                String message = re.getMessage();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float minVolume = AudioTrack.getMinVolume();
                Object[] messagePrefix = new Object[1];
                decryptString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                        ExpandableListView.getPackedPositionGroup(0L) + 26,
                        665 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), messagePrefix);
                Object[] formatArgs = {((String) messagePrefix[0]).intern(), message};
                Object[] domain = new Object[1];
                decryptString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 19 - View.getDefaultSize(0, 0),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 277, domain);
                String errorDomain = ((String) domain[0]).intern();
                Object[] format = new Object[1];
                decryptString((char) (Color.argb(0, 0, 0, 0) + 58524), 6 - (KeyEvent.getMaxKeyCode() >> 16),
                        TextUtils.getCapsMode("", 0, 0) + 296, format);
                // The format string from decryptString receives two arguments: a fixed prefix and
                // the runtime exception's message.
                String errMsg = String.format(((String) format[0]).intern(), formatArgs);
                throw new OfflineObjectsException(2330, errorDomain, errMsg, re);
            }
            if (parity % 2 != 0) {
                objectMetadata.getPrimaryKey().getPrimaryKeyNamesList();
                keyValues.keySet().iterator();
                ((Object) null).hashCode();
                throw null;
            }

            // Primary-key names are held in a List, so each contains check below is a linear scan
            // over the names.
            final List<String> primaryKeyNames = objectMetadata.getPrimaryKey().getPrimaryKeyNamesList();
            final Iterator<String> keyIterator = keyValues.keySet().iterator();
            parityIndexB = (parityIndexA + 27) % 128;
            while (keyIterator.hasNext()) {
                int loopParity = parityIndexA + 21;
                parityIndexB = loopParity % 128;
                if (loopParity % 2 == 0) {
                    primaryKeyNames.contains(keyIterator.next());
                    throw null;
                }
                final String key = keyIterator.next();
                // A key that is a primary-key name passes. The loop only ever stops early by
                // throwing on the first key that is not.
                if (primaryKeyNames.contains(key)) {
                    parityIndexA = (parityIndexB + 97) % 128;
                    continue;
                }
                Object[] messagePrefix = new Object[1];
                decryptString((char) (TextUtils.getCapsMode("", 0, 0) + 52584), 22 - Gravity.getAbsoluteGravity(0, 0),
                        -16776694 - Color.rgb(0, 0, 0), messagePrefix);
                // The message is a fixed prefix, the offending key and a fixed suffix. It is
                // logged and also fed into the formatted error text.
                StringBuilder builder = new StringBuilder(((String) messagePrefix[0]).intern()).append(key);
                Object[] messageSuffix = new Object[1];
                decryptString((char) (android.os.Process.myPid() >> 22),
                        28 - Long.signum(ViewConfiguration.getZoomControlsTimeout()),
                        android.os.Process.getGidForName("") + 545, messageSuffix);
                final String msg = builder.append(((String) messageSuffix[0]).intern()).toString();
                Object[] errorTag = new Object[1];
                decryptString((char) (14636 - Color.argb(0, 0, 0, 0)), 22 - (ViewConfiguration.getTapTimeout() >> 16),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 476, errorTag);
                SyncLogger.getSharedInstance().logError(TAG + ((String) errorTag[0]).intern(), msg);
                Object[] detailPrefix = new Object[1];
                decryptString((char) (7949 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))),
                        94 - ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 571, detailPrefix);
                Object[] formatArgs = {((String) detailPrefix[0]).intern(), msg};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] domain = new Object[1];
                decryptString((char) (MotionEvent.axisFromString("") + 1), TextUtils.indexOf("", '0', 0) + 20,
                        278 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), domain);
                String errorDomain = ((String) domain[0]).intern();
                Object[] format = new Object[1];
                decryptString((char) (58524 - View.MeasureSpec.getMode(0)), Color.rgb(0, 0, 0) + 16777222,
                        296 - (ViewConfiguration.getScrollDefaultDelay() >> 16), format);
                final String errMsg = String.format(((String) format[0]).intern(), formatArgs);
                // Unlike the 2330 path, this exception has no cause, since no other exception
                // triggered it.
                throw new OfflineObjectsException(2304, errorDomain, errMsg);
            }
            return true;
        }
        return true;
    }

    /**
     * Walks the primary-key names in list order and throws OfflineObjectsException 2305 for the
     * first one whose value is absent or null. The only return value is true, so callers rely on
     * the exception, not on the result.
     */
    public static boolean arePrimaryKeyAttributeValuesPresent(final Map<String, Object> keyValues,
                                                              final ObjectMetadata objectMetadata)
            throws OfflineObjectsException {
        int parity = parityIndexB + 103;
        parityIndexA = parity % 128;
        if (parity % 2 != 0) {
            objectMetadata.getPrimaryKey().getPrimaryKeyNamesList().iterator();
            throw null;
        }
        Iterator<String> primaryKeyIterator = objectMetadata.getPrimaryKey().getPrimaryKeyNamesList().iterator();
        while (primaryKeyIterator.hasNext()) {
            int loopParity = parityIndexA + 95;
            parityIndexB = loopParity % 128;
            if (loopParity % 2 == 0) {
                keyValues.containsKey(primaryKeyIterator.next());
                throw null;
            }
            String primaryKeyName = primaryKeyIterator.next();
            // Both conditions are required, so a key mapped to null counts as missing. For
            // example, {id:null} with primary key [id] fails with 2305.
            if (keyValues.containsKey(primaryKeyName) && keyValues.get(primaryKeyName) != null) {
                parityIndexB = (parityIndexA + 25) % 128;
                continue;
            }
            float minVolume = AudioTrack.getMinVolume();
            Object[] messagePrefix = new Object[1];
            decryptString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    49 - (ViewConfiguration.getWindowTouchSlop() >> 8), Color.red(0) + 137, messagePrefix);
            // The message is a fixed prefix plus the missing name plus a fixed suffix. It is
            // logged under TAG plus a suffix and then formatted into the error text.
            StringBuilder builder = new StringBuilder(((String) messagePrefix[0]).intern()).append(primaryKeyName);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] messageSuffix = new Object[1];
            decryptString((char) (50113 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                    12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 186, messageSuffix);
            final String msg = builder.append(((String) messageSuffix[0]).intern()).toString();
            Object[] errorTag = new Object[1];
            decryptString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    37 - (byte) KeyEvent.getModifierMetaStateMask(), 197 - (ViewConfiguration.getTouchSlop() >> 8), errorTag);
            SyncLogger.getSharedInstance().logError(TAG + ((String) errorTag[0]).intern(), msg);
            Object[] detailPrefix = new Object[1];
            decryptString((char) View.combineMeasuredStates(0, 0), Color.rgb(0, 0, 0) + 16777258,
                    (android.os.Process.myTid() >> 22) + 235, detailPrefix);
            Object[] formatArgs = {((String) detailPrefix[0]).intern(), msg};
            Object[] domain = new Object[1];
            decryptString((char) (ExpandableListView.getPackedPositionChild(0L) + 1), 19 - View.resolveSize(0, 0),
                    View.resolveSize(0, 0) + 277, domain);
            String errorDomain = ((String) domain[0]).intern();
            Object[] format = new Object[1];
            decryptString((char) (58523 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))),
                    6 - KeyEvent.normalizeMetaState(0),
                    Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 295, format);
            String errMsg = String.format(((String) format[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2305, errorDomain, errMsg);
        }
        int exitParity = parityIndexB + 83;
        parityIndexA = exitParity % 128;
        if (exitParity % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * Returns the $expand value of the GET operation when it is not blank according to
     * isNullOrEmptyString. A null Operations object, a missing GET operation, or a blank or
     * whitespace-only value gives "".
     */
    public static String getDollarExpandValueFromObjectOperations(Operations objectOperations) {
        parityIndexB = (parityIndexA + 21) % 128;
        if (objectOperations != null) {
            int parity = parityIndexA + 41;
            parityIndexB = parity % 128;
            final OperationObject opObjectGET = objectOperations.getOperationObjectByType(KSObjectOperationType.get);
            if (parity % 2 == 0) {
                int unused = 96 / 0;
            }
            if (opObjectGET != null && !isNullOrEmptyString(opObjectGET.getDollarExpandValue())) {
                return opObjectGET.getDollarExpandValue();
            }
        }
        int exitParity = parityIndexA + 65;
        parityIndexB = exitParity % 128;
        if (exitParity % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return "";
    }

    /**
     * Appends every element of arrayTwo to the end of arrayOne in place and returns arrayOne
     * itself. A null arrayOne returns null, and a null arrayTwo leaves arrayOne unchanged.
     */
    public static JSONArray mergeArrayTwoIntoArrayOne(JSONArray arrayOne,
                                                      JSONArray arrayTwo)
            throws JSONException {
        if (arrayOne != null) {
            int parity = parityIndexB + 37;
            parityIndexA = parity % 128;
            if (parity % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (arrayTwo != null) {
                int i = 0;
                while (i < arrayTwo.length()) {
                    int loopParity = parityIndexA + 11;
                    parityIndexB = loopParity % 128;
                    // getJSONObject throws JSONException for an element that is not a JSONObject.
                    // Elements already appended stay in arrayOne, so a failure leaves a partial
                    // merge.
                    arrayOne.put(arrayTwo.getJSONObject(i));
                    i += loopParity % 2 == 0 ? 116 : 1;
                }
            }
        }
        return arrayOne;
    }

    /**
     * Logs at info level with methodName as the tag and the $expand value as the message.
     */
    public static void printMissingCallbackMsg(final String dollarExpandValue,
                                               final String methodName) {
        int parity = parityIndexB + 37;
        parityIndexA = parity % 128;
        SyncLogger.getSharedInstance().logInfo(methodName, dollarExpandValue);
        if (parity % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Appends each primary-key value, followed by a comma, in the iteration order of the key
     * attribute collection, so the result always ends with a comma. For example, id = 5 and code =
     * "A" give "5,A,". No key attributes give "".
     */
    public static String getPrimaryKeyConcatenatedWithCommas(final SDKObjectRecord objectRecord) {
        Collection<ObjectAttribute> pkAttrs = objectRecord.getParentObject().getMetadata()
                .getPrimaryKey().getPrimaryKeyAttributeSet();
        // Initial capacity 500 only presizes the builder; longer keys still grow it.
        final StringBuilder stringBuilder = new StringBuilder(500);
        Iterator<ObjectAttribute> oaiter = pkAttrs.iterator();
        while (oaiter.hasNext()) {
            final ObjectAttribute obj = oaiter.next();
            stringBuilder.append(objectRecord.objectForKey(obj.getName()))
                    .append(',');
            parityIndexA = (parityIndexB + 17) % 128;
        }
        String concatenated = stringBuilder.toString();
        int parity = parityIndexA + 17;
        parityIndexB = parity % 128;
        if (parity % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return concatenated;
    }

    /**
     * Maps the operation type to a record action by name: the operation's toString text must match
     * an SDKObjectRecordAction constant exactly, including case. Otherwise Enum.valueOf throws
     * IllegalArgumentException.
     */
    public static SDKObjectRecordAction getSDKObjectRecordActionFromKSOperationType(final KSObjectOperationType ksOperationType) {
        int parity = parityIndexB + 121;
        parityIndexA = parity % 128;
        String operationName = ksOperationType.toString();
        if (parity % 2 != 0) {
            SDKObjectRecordAction.valueOf(operationName);
            ((Object) null).hashCode();
            throw null;
        }
        return SDKObjectRecordAction.valueOf(operationName);
    }

    /**
     * Returns the attribute names in the set's iteration order, which for a LinkedHashSet is
     * insertion order. A null set gives an empty list, never null.
     */
    public static List<String> getKeyNamesInHashSetOfAttributes(final LinkedHashSet<ObjectAttribute> attributes) {
        final List<String> keyNameList = new ArrayList<String>(32);
        if (attributes != null) {
            parityIndexB = (parityIndexA + 43) % 128;
            Object[] pkarray = attributes.toArray();
            int length = pkarray.length;
            for (int i = 0; i < length; i++) {
                parityIndexA = (parityIndexB + 123) % 128;
                keyNameList.add(((ObjectAttribute) pkarray[i]).getName());
                parityIndexA = (parityIndexB + 117) % 128;
            }
        }
        return keyNameList;
    }

    /**
     * For non-empty maps this returns the key set's toString, which for standard maps reads like
     * "[id, name]". Null or empty maps give "".
     */
    public static String getKeyNamesFromKeyValueMap(final Map<String, Object> keyValues) {
        parityIndexA = (parityIndexB + 59) % 128;
        if (keyValues != null) {
            parityIndexA = (parityIndexB + 15) % 128;
            if (keyValues.size() > 0) {
                return keyValues.keySet().toString();
            }
        }
        int parity = parityIndexB + 49;
        parityIndexA = parity % 128;
        if (parity % 2 != 0) {
            int unused = 33 / 0;
        }
        return "";
    }

    /**
     * A null exception counts as a valid response. A non-null one is judged only by its error code
     * compared against a fixed code.
     */
    public static boolean isValidResponseReceived(final NetworkException ne) {
        boolean valid = true;
        if (ne != null) {
            int parity = parityIndexB + 39;
            parityIndexA = parity % 128;
            int errorCode = ne.getErrorCode();
            valid = !(parity % 2 != 0 ? errorCode == 27930 : errorCode == 2037);
        }
        parityIndexB = (parityIndexA + 87) % 128;
        return valid;
    }

    /**
     * Numbers go through intValue, which drops fractions (3.9 becomes 3). Any other object is
     * parsed from its toString with Integer.parseInt, so "12" becomes 12 and "abc" throws
     * NumberFormatException. Zero is accepted. Null and negative results, such as "-3", raise
     * NumberFormatException with a fixed prefix.
     */
    public static int convertObjectToPositiveInteger(final Object object) {
        int positiveValue;
        if (object != null) {
            if (object instanceof Number) {
                positiveValue = ((Number) object).intValue();
            } else {
                positiveValue = Integer.parseInt(object.toString());
            }
        } else {
            positiveValue = 0;
        }
        // Null was mapped to 0 above, so the null test is needed to keep null from passing as 0.
        if (object != null && positiveValue >= 0) {
            parityIndexB = (parityIndexA + 79) % 128;
            return positiveValue;
        }
        Object[] messagePrefix = new Object[1];
        decryptString((char) Color.red(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 9,
                (ViewConfiguration.getLongPressTimeout() >> 16) + 302, messagePrefix);
        String prefix = ((String) messagePrefix[0]).intern();
        String detail;
        // The exception detail is a fixed text for null. For other input it is the object's
        // toString followed by a fixed suffix.
        if (object == null) {
            Object[] nullText = new Object[1];
            decryptString((char) TextUtils.indexOf("", ""), 4 - View.resolveSize(0, 0),
                    TextUtils.indexOf("", "") + 311, nullText);
            detail = ((String) nullText[0]).intern();
        } else {
            String objStr = object.toString();
            Object[] messageSuffix = new Object[1];
            decryptString((char) (61458 - Long.signum(SystemClock.elapsedRealtimeNanos())),
                    AndroidCharacter.getMirror('0') - 5, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 315,
                    messageSuffix);
            detail = objStr + ((String) messageSuffix[0]).intern();
            parityIndexB = (parityIndexA + 115) % 128;
        }
        throw new NumberFormatException(prefix + detail);
    }

    /**
     * Uses String.valueOf and then Boolean.parseBoolean, so only text equal to "true" ignoring
     * case gives true. For example, Boolean.TRUE and "TRUE" give true, while 1, "yes" and null
     * (which becomes "null") give false.
     */
    public static boolean convertObjectToBoolean(final Object object) {
        int parity = parityIndexB + 65;
        parityIndexA = parity % 128;
        String objStr = String.valueOf(object);
        if (parity % 2 != 0) {
            Boolean.parseBoolean(objStr);
            throw null;
        }
        boolean result = Boolean.parseBoolean(objStr);
        int exitParity = parityIndexA + 97;
        parityIndexB = exitParity % 128;
        if (exitParity % 2 == 0) {
            int unused = 79 / 0;
        }
        return result;
    }

    /**
     * Formats the current time with a pattern from decryptString, in the default locale and time
     * zone. A new SimpleDateFormat is built on every call, so no formatter instance is shared
     * between threads.
     */
    public static String getCurrentTimeStampAsString() {
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] pattern = new Object[1];
        decryptString((char) (39659 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19, 413 - TextUtils.indexOf("", '0', 0, 0), pattern);
        final String dateFormat = ((String) pattern[0]).intern();
        final SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        String timeStamp = sdf.format(new Date());
        int parity = parityIndexB + 101;
        parityIndexA = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
        return timeStamp;
    }

    /**
     * Copies the error code, domain and message into a new OfflineObjectsException. The network
     * exception is not attached as a cause.
     */
    public static OfflineObjectsException convertToOfflineObjectException(NetworkException networkException) {
        OfflineObjectsException offlineObjectsException = new OfflineObjectsException(networkException.getErrorCode(),
                networkException.getDomain(), networkException.getMessage());
        parityIndexA = (parityIndexB + 117) % 128;
        return offlineObjectsException;
    }

    /**
     * Collapses deferred action codes to their base actions: deferreddelete becomes delete,
     * deferredupdate and dontTrackIntermediateUpdates become update, and deferredcreate becomes
     * create. Any other action code is returned unchanged.
     */
    public static int getBaseORMActionFromRecordActionCode(int actionCode) {
        switch (SDKObjectRecordAction.getActionType(actionCode)) {
            case deferreddelete:
                actionCode = SDKObjectRecordAction.delete.getActionCode();
                parityIndexA = (parityIndexB + 75) % 128;
                break;
            case dontTrackIntermediateUpdates:
            case deferredupdate:
                return SDKObjectRecordAction.update.getActionCode();
            case deferredcreate:
                actionCode = SDKObjectRecordAction.create.getActionCode();
                break;
            default:
                parityIndexB = (parityIndexA + 23) % 128;
                break;
        }
        return actionCode;
    }

    /**
     * Main tables keep their name. Any other table type gets "_" plus its enum name in upper case,
     * so "Orders" with a type named History becomes "Orders_HISTORY".
     */
    public static String getSQLTableName(String tableName, TableType tableType) {
        String SQLTableName;
        parityIndexB = (parityIndexA + 113) % 128;
        final boolean TABLE_TYPE_NORMAL = (tableType == TableType.Main);
        if (TABLE_TYPE_NORMAL) {
            int parity = parityIndexB + 103;
            parityIndexA = parity % 128;
            if (parity % 2 != 0) {
                throw null;
            }
            SQLTableName = tableName;
        } else {
            SQLTableName = tableName + "_" + tableType.name().toUpperCase();
        }
        return SQLTableName;
    }

    /**
     * Looks up the object service by name on every call and returns the last replay sequence
     * number stored in its meta info.
     */
    public static int getLastReplaySequenceNumberOfObjectService(String objectServiceName) {
        int parity = parityIndexA + 7;
        parityIndexB = parity % 128;
        if (parity % 2 == 0) {
            KSSDKObjectService.getInstanceByName(objectServiceName).getMetaInfo().getLastReplaySequenceNumber();
            ((Object) null).hashCode();
            throw null;
        }
        return KSSDKObjectService.getInstanceByName(objectServiceName).getMetaInfo().getLastReplaySequenceNumber();
    }

    /*
     * Need to escape single quotes as they would be interpreted as delimiters and thus lead to `SQLITE_ERROR`
     */
    public static String escapedValueFor(String original) {
        // Each single quote becomes two, so O'Brien becomes O''Brien. Other characters are left as
        // they are.
        parityIndexB = (parityIndexA + 37) % 128;
        String escaped = original.replace("'", "''");
        int parity = parityIndexB + 31;
        parityIndexA = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
        return escaped;
    }

    /**
     * UUID.randomUUID gives a random version 4 UUID. toString renders it as 36 chars: 32 lowercase
     * hex digits in 8-4-4-4-12 groups.
     */
    public static String generateUniqueUUIDString() {
        parityIndexA = (parityIndexB + 45) % 128;
        String uuid = UUID.randomUUID().toString();
        int parity = parityIndexA + 75;
        parityIndexB = parity % 128;
        if (parity % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return uuid;
    }

    /**
     * Returns true only when the query is non-blank and, after stripping, does not match a fixed
     * regex. A null or blank query, or a query that matches, throws OfflineObjectsException 2315.
     * The two failures differ only in their format arguments. The method never returns false.
     */
    public static boolean validateSQLQueryString(String sql) throws OfflineObjectsException {
        int parity = parityIndexB + 85;
        parityIndexA = parity % 128;
        boolean nullOrEmpty = isNullOrEmptyString(sql);
        if (parity % 2 != 0) {
            int unused = 74 / 0;
        }
        if (!nullOrEmpty) {
            String cSQL = new String(sql);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] stripPattern = new Object[1];
            decryptString((char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    19 - ExpandableListView.getPackedPositionType(0L), KeyEvent.getDeadChar(0, 0) + 691, stripPattern);
            // replaceAll removes every match of the first fixed pattern before the check, so the
            // check below sees the stripped text.
            cSQL = cSQL.replaceAll(((String) stripPattern[0]).intern(), "");
            Object[] queryPattern = new Object[1];
            decryptString((char) (51212 - TextUtils.indexOf("", "")), ImageFormat.getBitsPerPixel(0) + 95,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 710, queryPattern);
            // Pattern.matches compiles the regex on each call and requires it to match the entire
            // stripped string, not just a part of it.
            Boolean match = Pattern.matches(((String) queryPattern[0]).intern(), cSQL);
            if (!match) {
                int exitParity = parityIndexB + 39;
                parityIndexA = exitParity % 128;
                if (exitParity % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return true;
            }
            Object[] formatArgs = new Object[2];
            Object[] firstArg = new Object[1];
            decryptString((char) TextUtils.indexOf("", "", 0), (android.os.Process.myTid() >> 22) + 215,
                    KeyEvent.normalizeMetaState(0) + 804, firstArg);
            formatArgs[0] = ((String) firstArg[0]).intern();
            Object[] secondArg = new Object[1];
            decryptString((char) ((KeyEvent.getMaxKeyCode() >> 16) + 64148),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 71, Gravity.getAbsoluteGravity(0, 0) + 1019,
                    secondArg);
            formatArgs[1] = ((String) secondArg[0]).intern();
            float minVolume = AudioTrack.getMinVolume();
            Object[] domain = new Object[1];
            decryptString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    Long.signum(SystemClock.uptimeMillis()) + 18,
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 277, domain);
            String errorDomain = ((String) domain[0]).intern();
            Object[] format = new Object[1];
            decryptString((char) (58524 - ExpandableListView.getPackedPositionGroup(0L)),
                    6 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 295 - TextUtils.indexOf("", '0'), format);
            // Both format arguments and the format itself come from decryptString. The error
            // domain is produced the same way.
            String errMsg = String.format(((String) format[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2315, errorDomain, errMsg);
        } else {
            Object[] formatArgs = new Object[2];
            Object[] firstArg = new Object[1];
            decryptString((char) (Long.signum(android.os.Process.getElapsedCpuTime()) - 1),
                    215 - View.resolveSizeAndState(0, 0, 0), 803 - TextUtils.lastIndexOf("", '0', 0, 0), firstArg);
            formatArgs[0] = ((String) firstArg[0]).intern();
            Object[] secondArg = new Object[1];
            decryptString((char) (Long.signum(SystemClock.uptimeMillis()) + 41155),
                    TextUtils.lastIndexOf("", '0') + 37, Color.red(0) + 1090, secondArg);
            formatArgs[1] = ((String) secondArg[0]).intern();
            Object[] domain = new Object[1];
            decryptString((char) KeyEvent.normalizeMetaState(0), 19 - KeyEvent.keyCodeFromString(""),
                    (ViewConfiguration.getTapTimeout() >> 16) + 277, domain);
            String errorDomain = ((String) domain[0]).intern();
            Object[] format = new Object[1];
            decryptString((char) (Long.signum(SystemClock.elapsedRealtime()) + 58523),
                    Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 5, Color.green(0) + 296, format);
            String errMsg = String.format(((String) format[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2315, errorDomain, errMsg);
        }
    }

    /**
     * Builds a map with up to two entries. The exception's existing user info is nested whole
     * under one fixed key when it is non-null, not merged into the map. The object's fully
     * qualified name goes under another fixed key.
     */
    public static HashMap<String, Object> getUserInfo(SDKObject sdkObject,
                                                      OfflineObjectsException ooe) {
        HashMap<String, Object> userInfo = new HashMap<String, Object>(4);
        if (ooe.getUserInfo() != null) {
            parityIndexA = (parityIndexB + 39) % 128;
            Object[] userInfoKey = new Object[1];
            decryptString((char) (android.os.Process.myPid() >> 22),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16,
                    433 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), userInfoKey);
            userInfo.put(((String) userInfoKey[0]).intern(), ooe.getUserInfo());
        }
        Object[] objectKey = new Object[1];
        decryptString((char) (Color.argb(0, 0, 0, 0) + 11137), 11 - Long.signum(SystemClock.uptimeMillis()),
                ExpandableListView.getPackedPositionType(0L) + 466, objectKey);
        userInfo.put(((String) objectKey[0]).intern(), sdkObject.getMetadata().getFullyQualifiedName());
        int parity = parityIndexA + 31;
        parityIndexB = parity % 128;
        if (parity % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return userInfo;
    }

    /**
     * Same shape as the SDKObject overload, but the second entry holds the object service's name
     * under its own fixed key. The map therefore has one entry when the exception carries no user
     * info.
     */
    public static HashMap<String, Object> getUserInfo(KSSDKObjectService objectService,
                                                      OfflineObjectsException ooe) {
        HashMap<String, Object> userInfo = new HashMap<String, Object>(4);
        if (ooe.getUserInfo() != null) {
            parityIndexB = (parityIndexA + 15) % 128;
            float distance = PointF.length(0.0F, 0.0F);
            Object[] userInfoKey = new Object[1];
            decryptString((char) (-1 - TextUtils.indexOf("", '0')),
                    (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 16,
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 433, userInfoKey);
            userInfo.put(((String) userInfoKey[0]).intern(), ooe.getUserInfo());
            parityIndexA = (parityIndexB + 11) % 128;
        }
        Object[] serviceKey = new Object[1];
        decryptString((char) (12129 - KeyEvent.normalizeMetaState(0)), 17 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 449, serviceKey);
        userInfo.put(((String) serviceKey[0]).intern(), objectService.getName());

        return userInfo;
    }

    /**
     * Chooses the comparison by the ordinal of the attribute's data type, so the result depends on
     * the declaration order of ObjectAttributeDataType. Ordinal 8 compares both values as doubles,
     * so "5" and 5.0 are equal. Ordinal 2 compares the parseBoolean results of both values. Other
     * ordinals compare as strings only for a small set of text ordinals and give false otherwise.
     */
    public static boolean compareValues(final ObjectAttribute oAttribute,
                                        final Object oOracle,
                                        final Object oServer) {

        final ObjectAttributeDataType oaDT = oAttribute.getDataType();
        final int ordinal = oaDT.ordinal();
        boolean equal;
        switch (ordinal) {
            case 8:
                // Both values are parsed from toString, so a null value throws
                // NullPointerException and non-numeric text throws NumberFormatException.
                equal = Double.parseDouble(oServer.toString()) ==
                        Double.parseDouble(oOracle.toString());
                break;
            case 2:
                equal = Boolean.parseBoolean(oServer.toString()) ==
                        Boolean.parseBoolean(oOracle.toString());
                break;
            default: {
                int parity = parityIndexB + 51;
                parityIndexA = parity % 128;
                boolean textCompare = parity % 2 != 0 ? ordinal == 2 : ordinal == 3;
                if (!textCompare) {
                    parityIndexA = (parityIndexB + 113) % 128;
                    textCompare = ordinal == 9;
                }
                // The && short-circuits, so the String casts run only for text ordinals. There, a
                // non-String value throws ClassCastException, and a null oOracle throws
                // NullPointerException.
                equal = textCompare && ((String) oOracle).equals((String) oServer);
                break;
            }
        }
        int exitParity = parityIndexB + 113;
        parityIndexA = exitParity % 128;
        if (exitParity % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return equal;
    }

    /**
     * The unchecked cast is erased to Throwable, so the original exception is thrown as it is
     * while the compiler infers T as an unchecked type at each call site. The method never
     * returns; callers write throw sneakyThrow(t) to satisfy definite-return checks.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
