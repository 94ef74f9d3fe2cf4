/*
 * Holds the error-message strings for sync, setup, network, metadata, internal, CRUD and binary
 * failures, and builds every one of them once, when the class is first initialized. The static
 * block first calls initDecodedChars to fill a shared char table and a long key. For each message
 * it then works out a key character, a character count and a start offset, and passes them to the
 * four-argument decodeString. That method reads the span from the table and pushes each character
 * through methods fetched from MethodCache and called by reflection. The finished text comes back
 * in a one-element array and is interned into its final field. The table must be filled before the
 * first decode, and any error thrown while decoding escapes from class initialization.
 */
package sync.kony.com.syncv2library.Android.Constants;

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
import reflection.IndexHolder;
import reflection.MethodCache;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

// Message constants for sync, setup, network, metadata, internal, CRUD and binary errors.
public class SyncErrorMessages {

    /**
     * Long key passed as the third argument to the second reflective call for every character
     * decoded. initDecodedChars sets it right after the table, so it is only meaningful once that
     * method has run.
     */
    private static long decodeKey;
    /**
     * Byte table read only by the three-argument decodeString overload, where each byte is added
     * as a running delta to the next output byte.
     */
    private static final byte[] encodedData = new byte[]{};
    private static final int seedConstant = 84;
    private static int syncSlot;
    /**
     * Shared char table filled by initDecodedChars. The four-argument decodeString reads it at
     * offset plus index, so every offset and count pair used in the static block must stay inside
     * its length.
     */
    private static char[] decodedChars;
    private static int syncPhase;
    private static int flowCounter;
    private static int flowState;

    /**
     * Every field from here down to EC_CRUD_RECORD_NOT_IN_MAIN_OR_ORIGINAL_TABLE is a blank final
     * assigned exactly once in the static block. The compiler therefore requires each assignment
     * to be reached, and the first read of any of them triggers the decoding of all of them.
     */
    public static final String EM_SYNC_UPLOAD_ERROR;
    public static final String EM_SYNC_SOURCE_AND_TARGET_COUNT_FOR_RELATED_OBJECTS_NOT_SAME;
    public static final String EM_SYNC_PENDING_RECORDS_ERROR;
    public static final String EM_SYNC_OBJECT_ENDPOINT_VERSION_IS_NULL;
    public static final String EM_SYNC_OBJECT_ENDPOINT_URL_IS_NULL;
    public static final String EM_SYNC_OBJECT_CLEAR_DATA;
    public static final String EM_SYNC_OBJECTSERVICE_ENDPOINT_URL_IS_NULL;
    public static final String EM_SYNC_OBJECTSERVICE_CLEAR_DATA_ERROR;
    public static final String EM_SYNC_NO_RELATIONSHIP_FOUND_BETWEEN_OBJECTS;
    public static final String EM_SYNC_MORE_THAN_ONE_PARENT_FOUND_FOR_A_CHILD_RECORD;
    public static final String EM_SYNC_INVALID_SYNC_TYPE;
    /**
     * Unlike its neighbours, this field has package access and is not public, so only classes in
     * this package can read it.
     */
    static final String EM_SYNC_INVALID_OBJECT_RECORD_ACTION;
    public static final String EM_SYNC_INVALID_FILTERS;
    public static final String EM_SYNC_INVALID_ENCRYPTION_KEY;
    public static final String EM_SYNC_INPROGRESS;
    public static final String EM_SYNC_HIERARCHICAL_UPLOAD_BUILDER_MAX_PASS_COUNT_REACHED;
    public static final String EM_SYNC_GENERIC_ROLLBACK_ERROR;
    public static final String EM_SYNC_GENERIC_JSON_PARSING_ERROR;
    public static final String EM_SYNC_GENERIC_ERROR;
    public static final String EM_SYNC_EMPTY_PRIMARYKEY_VALUE;
    public static final String EM_SYNC_DOWNLOAD_ERROR;
    public static final String EM_SYNC_CANCEL_FAILURE;
    public static final String EM_SYNC_CANCELLED;
    public static final String EM_SYNC_CACHE_UPLOAD_ERROR;
    public static final String EM_SETUP_UNABLE_TO_SERIALIZE_DELTA_CONTEXT_VALUE;
    public static final String EM_SETUP_UNABLE_TO_SERIALIZE;
    public static final String EM_SETUP_UNABLE_TO_PARSE_METADATA_JSON_RELATIONSHIP;
    public static final String EM_SETUP_UNABLE_TO_PARSE_METADATA_JSON_OBJECT_METADATA;
    public static final String EM_SETUP_UNABLE_TO_PARSE_METADATA_JSON;
    public static final String EM_SETUP_TABLE_CREATION_ERROR;
    public static final String EM_SETUP_ROOT_METADATA_NOT_FOUND;
    public static final String EM_SETUP_OBJECT_METADATA_NOT_FOUND;
    public static final String EM_SETUP_OBJECT_ATTRIBUTE_METADATA_PARSE_ERROR;
    public static final String EM_SETUP_NAMESPACE_METADATA_NOT_FOUND;
    public static final String EM_SETUP_METADATA_REFRESH_ERROR;
    public static final String EM_SETUP_METADATA_OBJECTS_NIL;
    public static final String EM_SETUP_METADATA_NAMESPACES_NIL;
    public static final String EM_SETUP_METADATA_ATTRIBUTES_NIL;
    public static final String EM_SETUP_IN_PROGRESS;
    public static final String EM_SETUP_INVALID_ROOT_METADATA_OBJECT;
    public static final String EM_SETUP_INVALID_RELATIONSHIP_TYPE;
    public static final String EM_SETUP_INVALID_OBJECT_SERVICE_NAME;
    public static final String EM_SETUP_INVALID_METADATA_URL;
    public static final String EM_SETUP_GENERIC_ERROR;
    public static final String EM_SETUP_EMPTY_METADATA_DELTA_CONTEXT;
    public static final String EM_SETUP_DB_SCHEMA_SETUP_ERROR;
    public static final String EM_SETUP_CANNOT_GENERATE_INITIAL_INDICES;
    public static final String EM_SETUP_CANCEL_SDKOBJECT_NULL;
    public static final String EM_SETUP_ATTRIBUTE_OPERATIONS_EMPTY_OR_NULL;
    public static final String EM_NW_SOCKET_TIMEOUT;
    public static final String EM_NW_SECURITY_ERROR;
    public static final String EM_NW_REQUEST_ALREADY_IN_PROGRESS;
    public static final String EM_NW_MESSAGE_INTEGRITY_FAILURE;
    public static final String EM_NW_INVALID_URL;
    public static final String EM_NW_INVALID_RESPONSE_OBJECT;
    public static final String EM_NW_INVALID_OPSTATUS_FROM_SERVER;
    public static final String EM_NW_INTERNET_CONNECTIVITY_NOT_AVAILABLE;
    public static final String EM_NW_GENERIC_NETWORK_ERROR;
    public static final String EM_NW_CONNECTION_TIMEOUT;
    public static final String EM_NW_CANNOT_RESOLVE_HOST;
    public static final String EM_NW_CANNOT_CONNECT_TO_HOST;
    public static final String EM_NO_SUCH_SYNCING_TASK_FOR_CANCELLATION;
    public static final String EM_METADATA_UNABLE_TO_PARSE_METADATA_JSON_NAMESPACE_METADATA;
    public static final String EM_METADATA_SDKOBJECT_SYNC_NAME_NIL_OR_EMPTY;
    public static final String EM_METADATA_SDKOBJECTSERVICE_SYNC_NAME_NIL_OR_EMPTY;
    public static final String EM_METADATA_OBJECT_NAME_EMPTY;
    public static final String EM_METADATA_META_INFO_NULL_FOR_OBJECT_SERVICE;
    public static final String EM_METADATA_METAINFO_TABLE_INSERT_RECORD_FAILED;
    public static final String EM_METADATA_METAINFO_TABLE_DOES_NOT_EXIST;
    public static final String EM_METADATA_METAINFO_CRUD_ERROR;
    public static final String EM_METADATA_DOWNLOAD_CONTEXT_EMPTY_FOR_OBJECT;
    public static final String EM_METADATA_ATTRIBUTE_NAME_NULL_OR_EMPTY;
    public static final String EM_IS_CACHE_ENABLED_FLAG_NOT_FOUND;
    public static final String EM_INVALID_METADATA_JSON;
    public static final String EM_INTERNAL_UPLOAD_CACHE_DUPLICATE_ENTRY_FOR_SAME_OBJECT;
    public static final String EM_INTERNAL_OBJECT_NAMES_ARRAY_FOR_OBJECT_SERVICE_IS_NULL;
    public static final String EM_INTERNAL_OBJECT_METADATA_DICTIONARY_IN_OBJECT_SERVICE_IS_NULL;
    public static final String EM_INTERNAL_NVALID_ACTION_TYPE_SENT_TO_QUERYBUILDERFACTORY_ERROR_CODE;
    public static final String EM_INTERNAL_METADATA_TABLE_UPDATE_RECORD_FAILED;
    public static final String EM_INTERNAL_METADATA_REFRESH_STATUS_NIL;
    public static final String EM_INTERNAL_INVALID_VALUE_OF_PARAMETERS;
    public static final String EM_INTERNAL_INVALID_SYNC_MODE;
    public static final String EM_INTERNAL_INVALID_INPUT_ERROR_CODE;
    public static final String EM_INTERNAL_INVALID_ACTION_TYPE_SENT_TO_ORMFACTORY;
    public static final String EM_INTERNAL_GENERIC_QUERY_BUILDER_ERROR_CODE;
    public static final String EM_INTERNAL_DELEGATOR_ERROR;
    public static final String EM_INTERNAL_COULD_NOT_INITIALIZE_METADATA_TABLE_UTILS_OBJECT;
    public static final String EM_INTERAL_GENERIC_ERROR;
    public static final String EM_DROP_DB_FAILED;
    public static final String EM_CRUD_VALUE_SENT_FOR_AUTOGENERATED_COLUMN;
    public static final String EM_CRUD_REFERENTIAL_INTEGRITY_VIOLATION;
    public static final String EM_CRUD_RECORD_NOT_IN_MAIN_TABLE;
    public static final String EM_CRUD_PRIMARY_KEYS_UPDATE_NOT_ALLOWED;
    public static final String EM_CRUD_NULL_SDKRECORD;
    public static final String EM_CRUD_NULL_OR_EMPTY_PRIMARY_KEY_VALUE;
    public static final String EM_CRUD_NULL_OR_EMPTY_OPTIONS;
    public static final String EM_CRUD_NULL_OR_EMPTY_COLUMN_NAME_IN_ORDERBY_MAP;
    public static final String EM_CRUD_MUTUALLY_EXCLUSIVE_OPTIONS_USED;
    public static final String EM_CRUD_MANDATORY_COLUMNS_MISSING;
    public static final String EM_CRUD_INVALID_OPTIONS;
    public static final String EM_CRUD_INVALID_GET_SQL_QUERY;
    public static final String EM_CRUD_INVALID_ATTRIBUTE;
    public static final String EM_CRUD_GENERIC_ERROR;
    public static final String EM_CRUD_DATATYPE_OR_LENGTH_MISMATCH;
    public static final String EM_BINARY_STATUS_INVALID_OPTIONS;
    public static final String EM_BINARY_NOT_A_BINARY_COLUMN;
    public static final String EM_BINARY_INVALID_STATUS_QUERY_TYPE;
    public static final String EM_BINARY_INVALID_CHUNK_SIZE;
    public static final String EM_BINARY_GENERIC_ERROR;
    public static final String EM_BINARY_FILE_PATH_PERSISTENCE_FAILED;
    public static final String EM_BINARY_DOWNLOAD_FAILED;
    public static final String EM_APPLICATION_SYNC_NO_OBJECTSERVICES_FOUND;
    public static final String EM_APPLICATION_SYNC_INVALID_OPTIONS;
    /**
     * This is the last constant the static block assigns. Its span ends at the end of the table,
     * so adding a message means extending the table and choosing an offset past the current spans.
     */
    public static final String EC_CRUD_RECORD_NOT_IN_MAIN_OR_ORIGINAL_TABLE;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * This counter feeds the arithmetic at the end of the static block, which stores its result in
     * JalteZoSDKSecureFileStorageHelper. Each call to bitmapToByteArray() may also change it.
     */
    private static int bitmapToByteArray = 0;
    /**
     * Overwritten at the end of the static block with the remainder of a running sum modulo 128.
     * With bitmapToByteArray still 0, that gives 115.
     */
    private static int JalteZoSDKSecureFileStorageHelper = 1;

    // Each message is decoded from a key character, a character count and an offset.
    static {
        // This call must come first: decodeString reads decodedChars and decodeKey, and both stay
        // null or zero until this call has run.
        initDecodedChars();
        // Each message follows the same three-step pattern. A platform call, mostly with fixed
        // zero arguments, is combined with a literal to give the key, the count and the offset,
        // and the three are then passed to decodeString.
        char key = (char) KeyEvent.normalizeMetaState(0);
        int count = 32 - TextUtils.getTrimmedLength("");
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The nested ternary maps a value to -1, 0 or 1 by its sign. complexToFraction with zero
        // data returns 0, so the offset here is 0.
        int offset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
        // A fresh one-element holder is made for each message, so each later cast reads only the
        // value that the call just stored.
        Object[] result = new Object[1];
        decodeString(key, count, offset, result);
        // Interning makes the field the canonical instance of its text, so identity checks against
        // an equal interned string hold.
        EM_SYNC_UPLOAD_ERROR = ((String) result[0]).intern();
        // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the key is 35656.
        key = (char) (Color.argb(0, 0, 0, 0) + 35656);
        count = 91 - TextUtils.lastIndexOf("", '0', 0, 0);
        // MeasureSpec.getSize(0) strips the mode bits from 0 and returns 0, so this span starts at
        // offset 32.
        offset = 32 - View.MeasureSpec.getSize(0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_SOURCE_AND_TARGET_COUNT_FOR_RELATED_OBJECTS_NOT_SAME = ((String) result[0]).intern();
        key = (char) Color.red(0);
        // Shifting a timeout right by 16 gives 0 for any value below 65536 ms, so the count here
        // works out to 59.
        count = (ViewConfiguration.getLongPressTimeout() >> 16) + 59;
        offset = TextUtils.indexOf("", "", 0, 0) + 124;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_PENDING_RECORDS_ERROR = ((String) result[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // This variant compares against -1 instead of 0. Any thread time of 0 or more gives 1, so
        // the key becomes 1 - 1 = 0.
        key = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        // A thread id below 4194304 shifts to 0, which leaves a count of 43. In the same way, a
        // max key code below 65536 gives an offset of 183.
        count = 43 - (android.os.Process.myTid() >> 22);
        offset = 183 - (KeyEvent.getMaxKeyCode() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_OBJECT_ENDPOINT_VERSION_IS_NULL = ((String) result[0]).intern();
        key = (char) TextUtils.getCapsMode("", 0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // While the global-action timeout is positive, its sign is 1, so the count is 32 - 1 = 31.
        count = 32 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The nanosecond clock counts up from boot. For a positive reading the sign is 1, so the
        // offset is 227 - 1 = 226.
        offset = 227 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_OBJECT_ENDPOINT_URL_IS_NULL = ((String) result[0]).intern();
        key = (char) View.getDefaultSize(0, 0);
        count = (ViewConfiguration.getPressedStateDuration() >> 16) + 62;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The same sign rule applies to elapsedRealtime. A positive reading adds 1, so this span
        // starts at 257.
        offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 256;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_OBJECT_CLEAR_DATA = ((String) result[0]).intern();
        key = (char) View.getDefaultSize(0, 0);
        count = 39 - TextUtils.getOffsetAfter("", 0);
        offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 319;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_OBJECTSERVICE_ENDPOINT_URL_IS_NULL = ((String) result[0]).intern();
        key = (char) KeyEvent.getDeadChar(0, 0);
        count = 70 - View.MeasureSpec.getSize(0);
        offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 358;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_OBJECTSERVICE_CLEAR_DATA_ERROR = ((String) result[0]).intern();
        key = (char) (TextUtils.lastIndexOf("", '0') + 22376);
        count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 49;
        offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 428;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_NO_RELATIONSHIP_FOUND_BETWEEN_OBJECTS = ((String) result[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack's minimum volume is 0.0, so its sign and therefore the key are both 0.
        key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        // argb of all zeros is 0, so this message is 55 characters long.
        count = Color.argb(0, 0, 0, 0) + 55;
        offset = 477 - KeyEvent.getDeadChar(0, 0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_MORE_THAN_ONE_PARENT_FOUND_FOR_A_CHILD_RECORD = ((String) result[0]).intern();
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        // Here the sign of the timeout is subtracted from 1. A positive timeout gives a key of 0,
        // and a zero timeout gives a key of 1.
        key = (char) (1 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1));
        count = View.resolveSize(0, 0) + 66;
        offset = 532 - (ViewConfiguration.getEdgeSlop() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_INVALID_SYNC_TYPE = ((String) result[0]).intern();
        key = (char) View.resolveSize(0, 0);
        // getBitsPerPixel is asked about format 0. If it returns -1 for that format, the count is
        // 21.
        count = ImageFormat.getBitsPerPixel(0) + 22;
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        offset = 599 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_INVALID_OBJECT_RECORD_ACTION = ((String) result[0]).intern();
        // This is the same shift-by-16 pattern applied to a fade duration. Durations below 65536
        // give a key of 0.
        key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        count = 56 - MotionEvent.axisFromString("");
        offset = (android.os.Process.myTid() >> 22) + 619;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_INVALID_FILTERS = ((String) result[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptime has sign 1, so the key is 39674 - 1 = 39673.
        key = (char) (39674 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, whose sign is 0, so the count stays 53.
        count = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 53;
        offset = 676 - Gravity.getAbsoluteGravity(0, 0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_INVALID_ENCRYPTION_KEY = ((String) result[0]).intern();
        key = (char) (TextUtils.indexOf("", '0') + 57015);
        count = View.getDefaultSize(0, 0) + 63;
        offset = 729 - (KeyEvent.getMaxKeyCode() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_INPROGRESS = ((String) result[0]).intern();
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        // A positive nanosecond clock lowers the literal by 1, giving a key of 11861.
        key = (char) (11862 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1));
        count = ImageFormat.getBitsPerPixel(0) + 103;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom-controls timeout adds 1, so the offset is 792.
        offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 791;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_HIERARCHICAL_UPLOAD_BUILDER_MAX_PASS_COUNT_REACHED = ((String) result[0]).intern();
        // A process id below 4194304 shifts to 0, leaving a key of 40431.
        key = (char) ((android.os.Process.myPid() >> 22) + 40431);
        count = ImageFormat.getBitsPerPixel(0) + 51;
        offset = 894 - (ViewConfiguration.getTapTimeout() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_GENERIC_ROLLBACK_ERROR = ((String) result[0]).intern();
        key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5536);
        count = 36 - View.getDefaultSize(0, 0);
        offset = 944 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_GENERIC_JSON_PARSING_ERROR = ((String) result[0]).intern();
        key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5829);
        count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39;
        // Color.blue(0) extracts the low byte of 0, which is 0, so the offset is exactly 980.
        offset = 980 - Color.blue(0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_GENERIC_ERROR = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        count = 37 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
        offset = 1019 - View.MeasureSpec.getMode(0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_EMPTY_PRIMARYKEY_VALUE = ((String) result[0]).intern();
        key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 31191);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        count = 34 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
        // The same zero blue channel leaves this offset at 1055.
        offset = Color.blue(0) + 1055;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_DOWNLOAD_ERROR = ((String) result[0]).intern();
        // Color.red(0) is 0, so the key is 35219.
        key = (char) (Color.red(0) + 35219);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        count = 24 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
        offset = View.MeasureSpec.getSize(0) + 1089;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_CANCEL_FAILURE = ((String) result[0]).intern();
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        // The sign minus 1 is cast to char. A positive timeout gives (char) 0, while a zero
        // timeout would wrap (char) -1 to 65535, since char arithmetic is unsigned 16-bit.
        key = (char) ((zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) - 1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Converting 0 quarter-seconds gives 0.0 degrees, whose sign is 0, so the count is 36.
        count = 36 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1113;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_CANCELLED = ((String) result[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        // The maximum volume 1.0 has sign 1, so the key is 1 - 1 = 0.
        key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        count = View.getDefaultSize(0, 0) + 42;
        // A packed position of 0 is a group position. If getPackedPositionChild reports -1 for it,
        // this offset is 1149.
        offset = ExpandableListView.getPackedPositionChild(0L) + 1150;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SYNC_CACHE_UPLOAD_ERROR = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        count = android.os.Process.getGidForName("") + 40;
        offset = Color.alpha(0) + 1191;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_UNABLE_TO_SERIALIZE_DELTA_CONTEXT_VALUE = ((String) result[0]).intern();
        key = (char) (TextUtils.lastIndexOf("", '0', 0) + 7887);
        count = 18 - android.os.Process.getGidForName("");
        offset = 1230 - View.combineMeasuredStates(0, 0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_UNABLE_TO_SERIALIZE = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getTouchSlop() >> 8);
        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        count = 28 - (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1);
        long uptimeMillis1 = SystemClock.uptimeMillis();
        // A positive uptime adds 1 to 1248, which starts this span at 1249.
        offset = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 1248;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_UNABLE_TO_PARSE_METADATA_JSON_RELATIONSHIP = ((String) result[0]).intern();
        key = (char) TextUtils.getCapsMode("", 0, 0);
        count = Drawable.resolveOpacity(0, 0) + 29;
        offset = (android.os.Process.myTid() >> 22) + 1276;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_UNABLE_TO_PARSE_METADATA_JSON_OBJECT_METADATA = ((String) result[0]).intern();
        // A process id below 4194304 shifts to 0, so the key is 58466.
        key = (char) ((android.os.Process.myPid() >> 22) + 58466);
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        // Thread time compared against -1 gives 1 for any reading of 0 or more, so the count is
        // 38.
        count = (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1) + 37;
        offset = 1305 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_UNABLE_TO_PARSE_METADATA_JSON = ((String) result[0]).intern();
        key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        count = 53 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1);
        offset = KeyEvent.getDeadChar(0, 0) + 1343;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_TABLE_CREATION_ERROR = ((String) result[0]).intern();
        key = (char) Color.green(0);
        count = Color.blue(0) + 52;
        offset = 1395 - TextUtils.indexOf("", "", 0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_ROOT_METADATA_NOT_FOUND = ((String) result[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Once the process has used any CPU time, the sign is 1 and the key is 0.
        key = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        count = 53 - android.os.Process.getGidForName("");
        offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1447;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_OBJECT_METADATA_NOT_FOUND = ((String) result[0]).intern();
        key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        count = 50 - TextUtils.getOffsetAfter("", 0);
        offset = 1501 - ExpandableListView.getPackedPositionType(0L);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_OBJECT_ATTRIBUTE_METADATA_PARSE_ERROR = ((String) result[0]).intern();
        key = (char) (57687 - View.combineMeasuredStates(0, 0));
        count = TextUtils.indexOf("", "", 0, 0) + 57;
        offset = 1551 - (ViewConfiguration.getPressedStateDuration() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_NAMESPACE_METADATA_NOT_FOUND = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        count = 85 - AndroidCharacter.getMirror('0');
        long elapsedRealtimeNanos3 = SystemClock.elapsedRealtimeNanos();
        offset = (elapsedRealtimeNanos3 < 0L ? -1 : elapsedRealtimeNanos3 == 0L ? 0 : 1) + 1607;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_METADATA_REFRESH_ERROR = ((String) result[0]).intern();
        key = (char) (TextUtils.indexOf("", '0') + 1);
        count = View.combineMeasuredStates(0, 0) + 54;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        offset = 1644 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_METADATA_OBJECTS_NIL = ((String) result[0]).intern();
        // Thread priorities lie between -20 and 19. Adding 20 gives 0 to 39, and shifting right by
        // 6 turns that into 0, so the key is 45105.
        key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 45105);
        count = 49 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        // The count and the offset subtract the same shifted delay. Both stay at their literals,
        // 49 and 1699, when the delay is below 65536.
        offset = 1699 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_METADATA_NAMESPACES_NIL = ((String) result[0]).intern();
        key = (char) (View.getDefaultSize(0, 0) + 7210);
        count = 39 - View.resolveSize(0, 0);
        offset = TextUtils.getCapsMode("", 0, 0) + 1748;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_METADATA_ATTRIBUTES_NIL = ((String) result[0]).intern();
        key = (char) ExpandableListView.getPackedPositionType(0L);
        count = 50 - Color.argb(0, 0, 0, 0);
        offset = 1787 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_IN_PROGRESS = ((String) result[0]).intern();
        key = (char) KeyEvent.keyCodeFromString("");
        // The same priority shift makes the count 56.
        count = 56 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        offset = View.MeasureSpec.getSize(0) + 1837;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_INVALID_ROOT_METADATA_OBJECT = ((String) result[0]).intern();
        key = (char) (MotionEvent.axisFromString("") + 1);
        count = 98 - View.MeasureSpec.getMode(0);
        offset = Color.blue(0) + 1893;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_INVALID_RELATIONSHIP_TYPE = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        count = View.MeasureSpec.getMode(0) + 27;
        offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1991;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_INVALID_OBJECT_SERVICE_NAME = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getTapTimeout() >> 16);
        count = 26 - TextUtils.getTrimmedLength("");
        offset = (ViewConfiguration.getTapTimeout() >> 16) + 2018;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_INVALID_METADATA_URL = ((String) result[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6855);
        count = (ViewConfiguration.getEdgeSlop() >> 16) + 26;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is a positive constant, so its sign adds 1 and the offset becomes 2044.
        offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2043;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_GENERIC_ERROR = ((String) result[0]).intern();
        key = (char) KeyEvent.normalizeMetaState(0);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is the length of the zero vector, 0.0, so the count is 56.
        count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 56;
        offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2070;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_EMPTY_METADATA_DELTA_CONTEXT = ((String) result[0]).intern();
        key = (char) TextUtils.getCapsMode("", 0, 0);
        count = View.resolveSize(0, 0) + 33;
        offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2126;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_DB_SCHEMA_SETUP_ERROR = ((String) result[0]).intern();
        key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 12979);
        count = 31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        offset = TextUtils.lastIndexOf("", '0', 0) + 2160;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_CANNOT_GENERATE_INITIAL_INDICES = ((String) result[0]).intern();
        key = (char) (View.MeasureSpec.getSize(0) + 62617);
        count = 43 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        offset = TextUtils.indexOf("", "", 0, 0) + 2190;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_CANCEL_SDKOBJECT_NULL = ((String) result[0]).intern();
        key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 35332);
        // The (byte) cast keeps only the low 8 bits of the modifier mask, so the count depends
        // only on that byte.
        count = (byte) KeyEvent.getModifierMetaStateMask() + 43;
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        offset = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 2234;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_SETUP_ATTRIBUTE_OPERATIONS_EMPTY_OR_NULL = ((String) result[0]).intern();
        float minVolume1 = AudioTrack.getMinVolume();
        key = (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
        count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 52;
        offset = 2274 - TextUtils.indexOf("", '0', 0, 0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_NW_SOCKET_TIMEOUT = ((String) result[0]).intern();
        key = (char) (17931 - TextUtils.lastIndexOf("", '0', 0));
        float length1 = PointF.length(0.0F, 0.0F);
        count = 50 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
        offset = TextUtils.indexOf("", '0') + 2328;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_NW_SECURITY_ERROR = ((String) result[0]).intern();
        // argb of all zeros is 0, so the key is 25530.
        key = (char) (25530 - Color.argb(0, 0, 0, 0));
        count = KeyEvent.getDeadChar(0, 0) + 41;
        float minVolume2 = AudioTrack.getMinVolume();
        offset = (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 2377;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_NW_REQUEST_ALREADY_IN_PROGRESS = ((String) result[0]).intern();
        key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        count = 36 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        offset = 2418 - View.combineMeasuredStates(0, 0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_NW_MESSAGE_INTEGRITY_FAILURE = ((String) result[0]).intern();
        key = (char) View.resolveSizeAndState(0, 0, 0);
        count = 22 - TextUtils.lastIndexOf("", '0');
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        offset = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 2453;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_NW_INVALID_URL = ((String) result[0]).intern();
        key = (char) View.MeasureSpec.getMode(0);
        count = (android.os.Process.myPid() >> 22) + 47;
        offset = 2476 - ExpandableListView.getPackedPositionChild(0L);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_NW_INVALID_RESPONSE_OBJECT = ((String) result[0]).intern();
        key = (char) (25119 - (KeyEvent.getMaxKeyCode() >> 16));
        count = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 36;
        float length2 = PointF.length(0.0F, 0.0F);
        // The zero vector's length has sign 0, so the offset stays 2524.
        offset = 2524 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_NW_INVALID_OPSTATUS_FROM_SERVER = ((String) result[0]).intern();
        float complexToFloat2 = TypedValue.complexToFloat(0);
        // complexToFloat(0) has sign 0, so the key stays 50639.
        key = (char) (50639 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1));
        count = 37 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float minVolume3 = AudioTrack.getMinVolume();
        offset = (minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1) + 2560;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_NW_INTERNET_CONNECTIVITY_NOT_AVAILABLE = ((String) result[0]).intern();
        // The mask's low byte is sign-extended by the byte cast before 1 is added.
        key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        float minVolume4 = AudioTrack.getMinVolume();
        count = (minVolume4 > 0.0F ? 1 : minVolume4 == 0.0F ? 0 : -1) + 38;
        offset = ImageFormat.getBitsPerPixel(0) + 2598;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_NW_GENERIC_NETWORK_ERROR = ((String) result[0]).intern();
        key = (char) (-1 - TextUtils.indexOf("", '0'));
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        count = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 44;
        // Color.green(0) is 0, so this span starts at 2635.
        offset = Color.green(0) + 2635;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_NW_CONNECTION_TIMEOUT = ((String) result[0]).intern();
        key = (char) (android.os.Process.getGidForName("") + 1);
        count = 17 - (ViewConfiguration.getLongPressTimeout() >> 16);
        offset = 2679 - TextUtils.indexOf("", '0');
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_NW_CANNOT_RESOLVE_HOST = ((String) result[0]).intern();
        key = (char) (57665 - ExpandableListView.getPackedPositionGroup(0L));
        count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25;
        offset = 2697 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_NW_CANNOT_CONNECT_TO_HOST = ((String) result[0]).intern();
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        // As above, a positive timeout gives (char) 0. A zero timeout would wrap to 65535.
        key = (char) ((globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) - 1);
        count = Color.green(0) + 32;
        offset = 2722 - View.MeasureSpec.getMode(0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_NO_SUCH_SYNCING_TASK_FOR_CANCELLATION = ((String) result[0]).intern();
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Converting 0 gives 0.0, so nothing is subtracted and the key is 34253.
        key = (char) (34253
                - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1));
        count = 34 - Drawable.resolveOpacity(0, 0);
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        offset = 2754 - (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_METADATA_UNABLE_TO_PARSE_METADATA_JSON_NAMESPACE_METADATA = ((String) result[0]).intern();
        key = (char) (56324 - ExpandableListView.getPackedPositionChild(0L));
        // A scroll-bar size below 256 shifts right by 8 to 0, so the count is 62.
        count = 62 - (ViewConfiguration.getScrollBarSize() >> 8);
        offset = (android.os.Process.myTid() >> 22) + 2788;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_METADATA_SDKOBJECT_SYNC_NAME_NIL_OR_EMPTY = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        count = 69 - TextUtils.indexOf("", '0', 0);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        offset = (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 2849;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_METADATA_SDKOBJECTSERVICE_SYNC_NAME_NIL_OR_EMPTY = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        count = 36 - (ViewConfiguration.getEdgeSlop() >> 16);
        offset = android.os.Process.getGidForName("") + 2921;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_METADATA_OBJECT_NAME_EMPTY = ((String) result[0]).intern();
        key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 41163);
        count = 41 - View.resolveSizeAndState(0, 0, 0);
        offset = 2956 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_METADATA_META_INFO_NULL_FOR_OBJECT_SERVICE = ((String) result[0]).intern();
        key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        count = 53 - (ViewConfiguration.getScrollBarSize() >> 8);
        offset = TextUtils.getCapsMode("", 0, 0) + 2997;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_METADATA_METAINFO_TABLE_INSERT_RECORD_FAILED = ((String) result[0]).intern();
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        // Positive CPU time gives a key of 53999.
        key = (char) (54000 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1));
        count = Color.alpha(0) + 29;
        long uptimeMillis3 = SystemClock.uptimeMillis();
        offset = 3051 - (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_METADATA_METAINFO_TABLE_DOES_NOT_EXIST = ((String) result[0]).intern();
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        // A positive friction lowers the literal by 1, to 53294.
        key = (char) (53295 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
        count = TextUtils.indexOf("", '0', 0, 0) + 49;
        offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3079;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_METADATA_METAINFO_CRUD_ERROR = ((String) result[0]).intern();
        key = (char) (48631 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        // The priority shift is 0 for the normal range, so the key is 48631 and the count is 83.
        count = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 83;
        offset = TextUtils.indexOf("", '0') + 3128;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_METADATA_DOWNLOAD_CONTEXT_EMPTY_FOR_OBJECT = ((String) result[0]).intern();
        key = (char) TextUtils.indexOf("", "", 0, 0);
        count = View.MeasureSpec.getMode(0) + 35;
        offset = 3209 - ExpandableListView.getPackedPositionChild(0L);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_METADATA_ATTRIBUTE_NAME_NULL_OR_EMPTY = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        count = 60 - TextUtils.lastIndexOf("", '0');
        float minVolume5 = AudioTrack.getMinVolume();
        offset = (minVolume5 > 0.0F ? 1 : minVolume5 == 0.0F ? 0 : -1) + 3245;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_IS_CACHE_ENABLED_FLAG_NOT_FOUND = ((String) result[0]).intern();
        key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 1007);
        count = 25 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        offset = 3306 - TextUtils.getOffsetAfter("", 0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INVALID_METADATA_JSON = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        float length3 = PointF.length(0.0F, 0.0F);
        count = (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1) + 59;
        offset = (ViewConfiguration.getEdgeSlop() >> 16) + 3331;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERNAL_UPLOAD_CACHE_DUPLICATE_ENTRY_FOR_SAME_OBJECT = ((String) result[0]).intern();
        key = (char) (Drawable.resolveOpacity(0, 0) + 3262);
        count = 51 - ExpandableListView.getPackedPositionGroup(0L);
        offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3390;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERNAL_OBJECT_NAMES_ARRAY_FOR_OBJECT_SERVICE_IS_NULL = ((String) result[0]).intern();
        // Color.alpha(0) is 0, so the key is 64255.
        key = (char) (64255 - Color.alpha(0));
        count = 57 - MotionEvent.axisFromString("");
        offset = TextUtils.indexOf("", "") + 3441;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERNAL_OBJECT_METADATA_DICTIONARY_IN_OBJECT_SERVICE_IS_NULL = ((String) result[0]).intern();
        key = (char) TextUtils.indexOf("", "", 0, 0);
        count = KeyEvent.normalizeMetaState(0) + 60;
        offset = 3499 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERNAL_NVALID_ACTION_TYPE_SENT_TO_QUERYBUILDERFACTORY_ERROR_CODE = ((String) result[0]).intern();
        // A drawing-cache size below 16777216 bytes shifts right by 24 to 0, giving a key of
        // 35674.
        key = (char) (35674 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        count = (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1) + 27;
        offset = View.getDefaultSize(0, 0) + 3559;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERNAL_METADATA_TABLE_UPDATE_RECORD_FAILED = ((String) result[0]).intern();
        // blue(0) is 0, so the key is 53930.
        key = (char) (53930 - Color.blue(0));
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        count = 45 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1);
        offset = Color.red(0) + 3587;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERNAL_METADATA_REFRESH_STATUS_NIL = ((String) result[0]).intern();
        long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
        // Thread time compared against -1 gives 1, so the key is 29060.
        key = (char) (29061 - (currentThreadTimeMillis4 < -1L ? -1 : currentThreadTimeMillis4 == -1L ? 0 : 1));
        count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51;
        offset = 3631 - View.getDefaultSize(0, 0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERNAL_INVALID_VALUE_OF_PARAMETERS = ((String) result[0]).intern();
        key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        count = 15 - TextUtils.indexOf("", "", 0);
        offset = KeyEvent.keyCodeFromString("") + 3682;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERNAL_INVALID_SYNC_MODE = ((String) result[0]).intern();
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of zero data is 0, so the key stays 11710.
        key = (char) (11710 - (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1));
        count = TextUtils.getOffsetBefore("", 0) + 47;
        offset = 3697 - (ViewConfiguration.getPressedStateDuration() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERNAL_INVALID_INPUT_ERROR_CODE = ((String) result[0]).intern();
        key = (char) (30934 - TextUtils.getTrimmedLength(""));
        count = 48 - View.resolveSizeAndState(0, 0, 0);
        offset = AndroidCharacter.getMirror('0') + 3696;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERNAL_INVALID_ACTION_TYPE_SENT_TO_ORMFACTORY = ((String) result[0]).intern();
        key = (char) (51509 - (ViewConfiguration.getPressedStateDuration() >> 16));
        count = 40 - TextUtils.getCapsMode("", 0, 0);
        offset = 3792 - (android.os.Process.myPid() >> 22);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERNAL_GENERIC_QUERY_BUILDER_ERROR_CODE = ((String) result[0]).intern();
        key = (char) (13430 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        count = Color.blue(0) + 25;
        offset = 3832 - (KeyEvent.getMaxKeyCode() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERNAL_DELEGATOR_ERROR = ((String) result[0]).intern();
        key = (char) (android.os.Process.myTid() >> 22);
        count = 48 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        offset = android.os.Process.getGidForName("") + 3858;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERNAL_COULD_NOT_INITIALIZE_METADATA_TABLE_UTILS_OBJECT = ((String) result[0]).intern();
        key = (char) (8020 - TextUtils.indexOf("", '0'));
        double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        count = (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1) + 26;
        offset = 3905 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_INTERAL_GENERIC_ERROR = ((String) result[0]).intern();
        float minVolume6 = AudioTrack.getMinVolume();
        key = (char) (65233 - (minVolume6 > 0.0F ? 1 : minVolume6 == 0.0F ? 0 : -1));
        count = 45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        offset = 3931 - TextUtils.indexOf("", "", 0, 0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_DROP_DB_FAILED = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        count = Color.green(0) + 51;
        float scrollFriction3 = ViewConfiguration.getScrollFriction();
        offset = 3977 - (scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_VALUE_SENT_FOR_AUTOGENERATED_COLUMN = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getTapTimeout() >> 16);
        count = View.MeasureSpec.getMode(0) + 38;
        offset = 4027 - TextUtils.indexOf("", "", 0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_REFERENTIAL_INTEGRITY_VIOLATION = ((String) result[0]).intern();
        key = (char) (android.os.Process.myPid() >> 22);
        count = 75 - Drawable.resolveOpacity(0, 0);
        offset = MotionEvent.axisFromString("") + 4066;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_RECORD_NOT_IN_MAIN_TABLE = ((String) result[0]).intern();
        // Color.rgb sets alpha to 255, so rgb(0, 0, 0) is the int -16777216. Adding 16777216
        // brings the key back to 0.
        key = (char) (Color.rgb(0, 0, 0) + 16777216);
        count = View.combineMeasuredStates(0, 0) + 61;
        offset = View.getDefaultSize(0, 0) + 4140;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_PRIMARY_KEYS_UPDATE_NOT_ALLOWED = ((String) result[0]).intern();
        float complexToFloat3 = TypedValue.complexToFloat(0);
        key = (char) (31080 - (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1));
        count = 53 - TextUtils.getOffsetAfter("", 0);
        float scrollFriction4 = ViewConfiguration.getScrollFriction();
        offset = 4202 - (scrollFriction4 > 0.0F ? 1 : scrollFriction4 == 0.0F ? 0 : -1);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_NULL_SDKRECORD = ((String) result[0]).intern();
        key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 21431);
        count = 41 - TextUtils.lastIndexOf("", '0');
        offset = KeyEvent.getDeadChar(0, 0) + 4254;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_NULL_OR_EMPTY_PRIMARY_KEY_VALUE = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getTouchSlop() >> 8);
        long currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis();
        count = 42 - (currentThreadTimeMillis5 < -1L ? -1 : currentThreadTimeMillis5 == -1L ? 0 : 1);
        offset = 4296 - TextUtils.indexOf("", "");
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_NULL_OR_EMPTY_OPTIONS = ((String) result[0]).intern();
        float minVolume7 = AudioTrack.getMinVolume();
        key = (char) (minVolume7 > 0.0F ? 1 : minVolume7 == 0.0F ? 0 : -1);
        count = 68 - TextUtils.indexOf("", '0');
        offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 4337;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_NULL_OR_EMPTY_COLUMN_NAME_IN_ORDERBY_MAP = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        count = TextUtils.indexOf("", '0', 0) + 70;
        offset = 4406 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_MUTUALLY_EXCLUSIVE_OPTIONS_USED = ((String) result[0]).intern();
        key = (char) View.resolveSizeAndState(0, 0, 0);
        count = 52 - TextUtils.getOffsetBefore("", 0);
        offset = 4475 - TextUtils.indexOf("", "", 0, 0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_MANDATORY_COLUMNS_MISSING = ((String) result[0]).intern();
        key = (char) (MotionEvent.axisFromString("") + 1);
        long uptimeMillis4 = SystemClock.uptimeMillis();
        count = 95 - (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1);
        long uptimeMillis5 = SystemClock.uptimeMillis();
        offset = 4528 - (uptimeMillis5 < 0L ? -1 : uptimeMillis5 == 0L ? 0 : 1);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_INVALID_OPTIONS = ((String) result[0]).intern();
        // -16777216 + 16788417 = 11201, which becomes the key.
        key = (char) (Color.rgb(0, 0, 0) + 16788417);
        // getDefaultSize with spec 0 (mode UNSPECIFIED) returns the given size 0, so this message
        // is 215 characters long.
        count = View.getDefaultSize(0, 0) + 215;
        offset = TextUtils.indexOf("", "") + 4621;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_INVALID_GET_SQL_QUERY = ((String) result[0]).intern();
        key = (char) (AndroidCharacter.getMirror('0') - 48);
        count = 48 - (android.os.Process.myPid() >> 22);
        offset = 4836 - KeyEvent.keyCodeFromString("");
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_INVALID_ATTRIBUTE = ((String) result[0]).intern();
        key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        count = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 38;
        offset = View.resolveSizeAndState(0, 0, 0) + 4884;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_GENERIC_ERROR = ((String) result[0]).intern();
        key = (char) (13492 - (ViewConfiguration.getLongPressTimeout() >> 16));
        count = TextUtils.indexOf("", '0', 0) + 44;
        offset = ExpandableListView.getPackedPositionGroup(0L) + 4922;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_CRUD_DATATYPE_OR_LENGTH_MISMATCH = ((String) result[0]).intern();
        // -16777216 + 16841623 gives the key 64407.
        key = (char) (Color.rgb(0, 0, 0) + 16841623);
        count = 36 - android.os.Process.getGidForName("");
        // argb of all zeros is 0, so the offset is 4965.
        offset = 4965 - Color.argb(0, 0, 0, 0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_BINARY_STATUS_INVALID_OPTIONS = ((String) result[0]).intern();
        key = (char) (44352 - TextUtils.indexOf("", "", 0));
        count = 64 - ExpandableListView.getPackedPositionType(0L);
        offset = 5002 - View.MeasureSpec.getMode(0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_BINARY_NOT_A_BINARY_COLUMN = ((String) result[0]).intern();
        float minVolume8 = AudioTrack.getMinVolume();
        // A minimum volume of 0.0 has sign 0, so the key is 40160.
        key = (char) ((minVolume8 > 0.0F ? 1 : minVolume8 == 0.0F ? 0 : -1) + 40160);
        count = 36 - (ViewConfiguration.getTapTimeout() >> 16);
        offset = 5065 - TextUtils.indexOf("", '0', 0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_BINARY_INVALID_STATUS_QUERY_TYPE = ((String) result[0]).intern();
        key = (char) View.resolveSizeAndState(0, 0, 0);
        count = (ViewConfiguration.getTapTimeout() >> 16) + 41;
        offset = 5101 - TextUtils.lastIndexOf("", '0');
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_BINARY_INVALID_CHUNK_SIZE = ((String) result[0]).intern();
        key = (char) (TextUtils.getCapsMode("", 0, 0) + 53804);
        count = 62 - (KeyEvent.getMaxKeyCode() >> 16);
        offset = 5142 - ImageFormat.getBitsPerPixel(0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_BINARY_GENERIC_ERROR = ((String) result[0]).intern();
        key = (char) (View.MeasureSpec.getSize(0) + 878);
        count = 58 - (ViewConfiguration.getLongPressTimeout() >> 16);
        offset = 5205 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_BINARY_FILE_PATH_PERSISTENCE_FAILED = ((String) result[0]).intern();
        key = (char) (KeyEvent.getDeadChar(0, 0) + 23734);
        count = 22 - (ViewConfiguration.getTapTimeout() >> 16);
        offset = android.os.Process.getGidForName("") + 5264;
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_BINARY_DOWNLOAD_FAILED = ((String) result[0]).intern();
        key = (char) Drawable.resolveOpacity(0, 0);
        float maxVolume1 = AudioTrack.getMaxVolume();
        count = 62 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1);
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        offset = 5285 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_APPLICATION_SYNC_NO_OBJECTSERVICES_FOUND = ((String) result[0]).intern();
        key = (char) (48 - AndroidCharacter.getMirror('0'));
        // rgb(0, 0, 0) cancels against the literal, so the count is 46.
        count = Color.rgb(0, 0, 0) + 16777262;
        long currentThreadTimeMillis6 = SystemClock.currentThreadTimeMillis();
        offset = 5347 - (currentThreadTimeMillis6 < -1L ? -1 : currentThreadTimeMillis6 == -1L ? 0 : 1);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EM_APPLICATION_SYNC_INVALID_OPTIONS = ((String) result[0]).intern();
        key = (char) TextUtils.getTrimmedLength("");
        count = Drawable.resolveOpacity(0, 0) + 46;
        // Color.alpha(0) is 0, so this last span starts at 5392. With a count of 46, that ends at
        // 5438, which equals the table size set in initDecodedChars.
        offset = 5392 - Color.alpha(0);
        result = new Object[1];
        decodeString(key, count, offset, result);
        EC_CRUD_RECORD_NOT_IN_MAIN_OR_ORIGINAL_TABLE = ((String) result[0]).intern();
        // Adds 115 to the counter field. With bitmapToByteArray at its default 0, this is 115.
        int counter = bitmapToByteArray + 115;
        // The remainder 115 % 128 = 115 is stored into JalteZoSDKSecureFileStorageHelper.
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        // The parity, here 115 % 2 = 1, is computed and then left in a local that nothing reads.
        int parity = counter % 2;
    }
    /**
     * Written by decodeString as a running value modulo 128 after each character it processes.
     */
    private static int controlFlowState;
    /**
     * Read by decodeString as the base for controlFlowState. No shown code assigns it, so it keeps
     * its default 0.
     */
    private static int controlFlowSeed;

    // Decodes 'length' characters of decodedChars starting at 'offset' with the given key,
    // calling the mixing routines through reflection, and stores the resulting string in out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // The whole body sits in one try, so any throwable, checked or not, leaves the method
        // through rethrow.
        try {
            int unused = 2 % 2;
            // One IndexHolder serves as the loop counter for both phases. The loops never
            // increment it themselves: they end only because the third reflective call, which
            // receives the holder, moves its index forward.
            IndexHolder counter = new IndexHolder();
            // One long per character. A length of 0 skips the first loop and yields an empty
            // string, while a negative length throws NegativeArraySizeException here.
            long[] values = new long[length];
            counter.index = 0;
            Throwable error;
            while (true) {
                if (counter.index < length) {
                    int index = counter.index;
                    // offset + index must stay below the table length. An out-of-range read throws
                    // here and reaches the caller through the outer catch.
                    char encoded = decodedChars[offset + index];
                    long mixed;
                    try {
                        // The char is widened to int and boxed so that it matches the int
                        // parameter of the method looked up below.
                        Object[] args = {(int) encoded};
                        // Tries the cache first, by a fixed int id. Only on a null result is the
                        // method resolved from the lookup arguments that follow.
                        Object method = MethodCache.getCachedMethod(1132670640);
                        if (method == null) {
                            // The lookup arguments are computed the same way as the message
                            // triples: literals adjusted by platform calls. They name a method "l"
                            // that takes one int.
                            method = MethodCache.resolveMethod((char) (58575
                                    - TextUtils.getCapsMode("", 0, 0)),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 1218,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12, 1372252706, false, "l",
                                    new Class[]{int.class});
                        }
                        // The null receiver means a static method is called. Its Long result is
                        // unboxed, so a null return would throw here.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Any failure in the call is saved and the loop is left. The code after
                        // the loops then rethrows it.
                        error = thrown;
                        break;
                    }
                    // The character position and the current decodeKey are widened or copied into
                    // longs to fill the next call's long parameters.
                    long position = index;
                    long currentKey = decodeKey;
                    long decoded;
                    try {
                        // The array is filled from the last slot back to the first. Its final
                        // order is mixed, position, key, char, matching the parameter types long,
                        // long, long, int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = currentKey;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = MethodCache.getCachedMethod(617652916);
                        if (method == null) {
                            // Like the other lookups, the char, offset and length are literals
                            // shifted by platform values. For a max key code below 65536 they give
                            // 0, 2908 and 11, plus the sign of a zero length, which is 0.
                            char lookupChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            int lookupOffset = 2908 - (KeyEvent.getMaxKeyCode() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int lookupLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11;
                            byte zero = (byte) 0;
                            // zero - 1 gives -1 as a byte. minusOne + 1 brings it back to 0.
                            byte minusOne = (byte) (zero - 1);
                            // The three byte arguments widen to short, so the three-argument
                            // overload builds the method name. With len 0, pos -1 and sub 0, it
                            // writes one byte and returns before reading encodedData.
                            method = MethodCache.resolveMethod(lookupChar, lookupOffset, lookupLength, 916022822, false,
                                    decodeString(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // The transformed value is kept as a long until the second phase narrows it.
                    values[index] = decoded;
                    try {
                        // The same holder is passed as both arguments to the method "n" that moves
                        // the index forward.
                        Object[] args = {counter, counter};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) (View.MeasureSpec.getSize(0)
                                    + 58575), 1218 - KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12, -1965466971, false, "n",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Adds 53 to controlFlowSeed and keeps the result modulo 128. With the seed at
                    // 0, controlFlowState becomes 53.
                    int state = controlFlowSeed + 53;
                    controlFlowState = state % 128;
                    int parity = state % 2;
                    // Returns to the index test. The loop leaves only when the index reaches
                    // length or a call fails.
                    continue;
                }
                // Second phase: turns the stored longs into the characters of the result.
                char[] chars = new char[length];
                // The index is reset so that the same advance call walks the values a second time.
                counter.index = 0;
                // With controlFlowSeed at 0, controlFlowState becomes 125 here.
                int state = controlFlowSeed + 125;
                controlFlowState = state % 128;
                int parity = state % 2;
                while (true) {
                    if (counter.index >= length) {
                        // The result is handed back through the holder array. This is the only
                        // normal return.
                        out[0] = new String(chars);
                        return;
                    }
                    // Each character sets controlFlowState to (seed + 15) % 128, which is 15 while
                    // the seed is 0.
                    int loopState = controlFlowSeed + 15;
                    controlFlowState = loopState % 128;
                    int loopParity = loopState % 2;
                    // Narrowing long to char keeps the low 16 bits. For example, 65601 (0x10041)
                    // becomes 65.
                    chars[counter.index] = (char) (int) values[counter.index];
                    try {
                        Object[] args = {counter, counter};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            // The same method id is resolved with different lookup expressions. If
                            // getBitsPerPixel(0) gives -1, the length here is 12, the same as at
                            // the first-phase site.
                            method = MethodCache.resolveMethod((char) (View.combineMeasuredStates(0,
                                    0) + 58575), 1218 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    11 - ImageFormat.getBitsPerPixel(0), -1965466971, false, "n",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
                // Reached only after a failed call breaks the inner loop. It leaves the outer loop
                // with error set.
                break;
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException.
            // Throwing the cause surfaces the original error, and other failures are thrown as
            // they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Sends checked throwables out without a throws clause. Inside a static initializer
            // they surface as ExceptionInInitializerError, and later uses of the class then fail
            // with NoClassDefFoundError.
            throw rethrow(undeclared);
        }
    }
    private static int initFlag = 0;
    //endregion

    //region Init Decoded chars method
    // Unpacks the packed character table and stores it together with its key.
    static void initDecodedChars() {
        try {
            // The size 5438 matches the end of the last message span in the static block.
            char[] chars = new char[5438];
            String packed = "";
            // ISO-8859-1 maps each char 0 to 255 to exactly one byte, so the byte array has one
            // entry per char of the packed text.
            byte[] packedBytes = packed.getBytes("ISO-8859-1");
            ByteBuffer buffer = ByteBuffer.wrap(packedBytes);
            // The char view reads pairs of bytes in the buffer's default big-endian order. Filling
            // 5438 chars therefore takes 10876 bytes.
            CharBuffer charBuffer = buffer.asCharBuffer();

            // CharBuffer.get throws BufferUnderflowException when fewer than 5438 chars remain,
            // and the outer catch passes that on through rethrow.
            charBuffer.get(chars, 0, 5438);
            // The table is published only after the copy finishes, so decodeString never sees a
            // partly filled array.
            decodedChars = chars;
            // The key is set after the table. Both are ready before the static block decodes its
            // first message.
            decodeKey = -2329107593010800415L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    //endregion

    // Builds a string by accumulating the offsets stored in encodedData.
    private static String decodeString(short len, short pos, short sub) {
        // The first output byte is sub * 3 + 107, which is 107 when sub is 0.
        int value = sub * 3 + 107;
        byte[] data = encodedData;
        // The output holds len * 4 + 1 bytes, so len 0 gives a single byte.
        int length = len * 4 + 1;
        // The read position starts at pos + 4 and is moved forward before each read, so the first
        // byte read from data is at pos + 5.
        int index = pos + 4;
        byte[] result = new byte[length];
        int count;

        // Only a null table adds length to the starting value. Both branches start writing at
        // position 0.
        if (data == null) {
            value += length;
            count = 0;
        }
        else {
            count = 0;
        }

        // The loop writes a byte, then checks the count, and only reads from data when more bytes
        // are needed. With length 1 the table is never read.
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte b into the
                // char b & 0xFF.
                return new String(result, 0);
            }

            index++;
            // Adds the next table byte to the running total. Storing it with a (byte) cast keeps
            // only the low 8 bits, so the total may grow past 255 without harm.
            value += data[index];
            count = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown
        // unchanged. Callers write throw rethrow(x) so the compiler sees that the statement never
        // completes normally.
        throw (T) thrown;
    }
}
