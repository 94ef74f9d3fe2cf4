/*
 * Provides public String and numeric constants. A few are literals, but most String constants are
 * blank finals that get their values once, in the static initializer. That initializer first calls
 * initSeeds to set the two shared seeds. Then, for each constant, it computes integer parameters
 * from Android framework calls on fixed inputs plus literals, passes them with a char array to
 * decodeXor or decodeShifted, and interns the String those methods leave in a one-element out
 * array. Both decoders walk their characters through methods fetched reflectively via MethodCache,
 * sharing a per-call state object, and any failure propagates unchanged through rethrow.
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

import decoder.MethodCache;
import decoder.ShiftDecodeState;
import decoder.XorDecodeState;

/**
 * Final with only static members, so there is nothing to subclass; all real work happens during
 * class initialization.
 */
public final class Constants {

    /**
     * Blank final, like every String constant declared up to ABORT_ON_ERROR: the compiler requires
     * exactly one assignment, and that happens in the static initializer. Because it is not a
     * compile-time constant, other classes read it at run time, which triggers this class's
     * initialization first. The value is interned, so it is the same instance as any equal
     * literal.
     */
    public static final String kName;

    public static final String _METADATA;

    public static final String VERSION;

    public static final String UPLOAD_ERRORS;

    public static final String UPLOAD_CACHE;

    public static final String UPLOAD_BATCH_PARAMS;

    public static final String UPLOAD_BATCH_NUMBER;

    public static final String UPLOAD_BATCH_ERRORS;

    public static final String TOTAL_RECORDS;

    public static final String TOTAL_OBJECTS;

    public static final String TOTAL_NAMESPACES;

    public static final String TIMESTAMP;

    public static final String SYNC_OPTIONS;

    public static final String SYNC_OBJECT;

    public static final String SUCCESS_COUNT;

    public static final String SQL_DDL_STATEMENTS;

    public static final String SHOULD_CREATE_OBJECT_TABLES;

    public static final String SESSION_ID;

    public static final String SERVER_ENDPOINT;

    public static final String SDKOBJECT_CREATION_TIME;

    public static final String SCOPE_NAME;

    public static final String ROW_ID;

    public static final String REQUEST_QUERY_PARAMS;

    public static final String REQUEST_HEADERS;

    public static final String REQUEST_BODY;

    public static final String REPLAY_SEQUENCE_NUMBER;

    public static final String RECORD_COUNT;

    public static final String RECORDS;

    public static final String PROCESS_COUNT;

    public static final String OPSTATUS;

    public static final String OLD_VERSION;

    public static final String OFFLINE_FLAG_VALUE;

    public static final String OFFLINE_FLAG;

    public static final String ODATASTRING;

    public static final String OBJS;

    public static final String OBJECT_SERVICE_NAME;

    public static final String OBJECT_SERVICE_METADATA_CONTEXT;

    public static final String OBJECT_SERVICES_CONTEXT;

    public static final String OBJECT_NAME;

    public static final String OBJECT_METADATA;

    public static final String OBJECTSERVICE_METADATA_URL;

    public static final String OBJECTS;

    public static final String OBJECT;

    public static final String NAME;

    public static final String METADATA;

    public static final String IS_DELTA_CONTEXT_CHANGED;

    public static final String INTERNAL_USER_INFO;

    public static final String IGNORE_DUPLICATES;

    public static final String HTTP_METHOD;

    public static final String HAS_MORE_RECORDS;

    public static final String GROUP_BY;

    public static final String FILTER;

    public static final String FAILURE_COUNT;

    public static final String ERR_MSG;

    public static final String ERR_MESSAGE_WITH_DETAILS_FORMAT;

    public static final String ERRORS;

    public static final String ECHO;

    public static final String DOWNLOAD_ERRORS;

    public static final String DOWNLOAD_CHANGES_COMMITTER_TASK;

    public static final String DOWNLOAD_BATCH_NUMBER;

    public static final String DOWNLOAD_BATCH_ERRORS;

    public static final String DOLLAR_FILTER_EQUALS_TO;

    public static final String DOLLAR_FILTER;

    public static final String DOLLAR_EXPAND_EQUALS_TO;

    public static final String DOLLAR_EXPAND;

    public static final String DELTA_CONTEXT;

    public static final String DELTA_CHANGES_DOWNLOADER_TASK;

    public static final String DELTACONTEXT;

    public static final String DELTA;

    public static final String DELEGATE_TASK_COMMAND;

    public static final String DELEGATE_INVOKER_TASK;

    public static final String DATA_OBJECTS;

    public static final String CURRENT_OBJECT;

    public static final String CONTEXT;

    public static final String COMPLETION_HANDLER;

    public static final String CLIENT_CHANGES_UPLOADER_TASK;

    public static final String CHECKSUM;

    public static final String CACHE_UPLOAD_ERRORS;

    public static final String BATCH_SIZE;

    public static final String ARE_THERE_CHANGES_TO_UPLOAD;

    public static final String ACTION;

    public static final String ABORT_ON_ERROR;

    /**
     * Byte source read by decodeBytes. It is final and initialized to an empty array, so it is
     * never null and has no elements.
     */
    private static final byte[] encodedBytes = {};

    private static final int keyBase = 137;

    /**
     * A true compile-time constant, unlike the blank finals above, so uses of it are inlined by
     * the compiler and need no class initialization.
     */
    public static final String OBJECTSERVICE_URL = "url";

    /**
     * Initialized from OBJECTSERVICE_URL, so it is the same compile-time constant and the same
     * interned instance.
     */
    public static final String URL = OBJECTSERVICE_URL;

    public static final String EMPTY_STRING = "";

    public static final String TABLE_SEPARATOR = "_";

    public static final int NUM_RECORDS_IN_RESULT = 1;

    public static final int COLLECTION_DEFAULT_CAPACITY = 32;

    public static final Integer DEFAULT_BATCH_NUMBER = 1;

    /**
     * Derived by negating NUM_RECORDS_IN_RESULT, so changing that constant changes this one as
     * well; the int is autoboxed to Integer, as with DEFAULT_BATCH_NUMBER.
     */
    public static final Integer DEFAULT_RSN_OF_PREVIOUS_BATCH = -(NUM_RECORDS_IN_RESULT);//-1

    /**
     * Both this field and ORDER_BY_ASCENDING take EMPTY_STRING, so they are compile-time constants
     * that follow any change to EMPTY_STRING.
     */
    public static final String BATCH_CONTEXT_KEY_IN_SERVER_RESPONSE = EMPTY_STRING;

    public static final String ORDER_BY_ASCENDING = EMPTY_STRING;

    public static final int MAX_PASS_COUNT_FOR_HIERARCHICAL_UPLOADS = 10;

    /**
     * Has no declaration initializer, so the value that initSeeds stores from the static block is
     * not overwritten later. decodeShifted passes it to every per-character transform.
     */
    private static int seedInt;

    /**
     * Read by decodeXor, where it is combined with a literal into the xor mask applied to each
     * intermediate value. Because it is fixed after initSeeds, every position and every call uses
     * the same mask.
     */
    private static long seedLong;

    /**
     * These counter initializers sit textually before the static block, so they run before any
     * decode call reads or updates them during initialization.
     */
    private static int stateCounterA = 0;

    private static int stateCounterB = 1;

    private static int stateOffset = 0;

    private static int stateIndex = 1;

    static {
        // Must run before any decoder call: decodeShifted reads seedInt and decodeXor reads
        // seedLong, and both would otherwise still hold their default of zero.
        initSeeds();
        float floatProbe;
        long longProbe;
        double doubleProbe;
        int shift;
        int length;
        int offset;
        int key;
        Object[] out;

        floatProbe = PointF.length(0.0F, 0.0F);
        // The nested conditional yields the sign of the probe: 1, 0 or -1. PointF.length(0, 0) is
        // the length of a zero vector, 0.0, so the sign is 0 and shift becomes 254.
        shift = 254 - (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1);
        // Shifting right by 8 drops any touch slop below 256 to 0, so for such values length is 4.
        length = 4 - (ViewConfiguration.getTouchSlop() >> 8);
        offset = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        out = new Object[1];
        // reverse is true here, so decodeShifted rotates by offset and then reverses. The computed
        // shift, length and offset go in unchanged, and the result comes back in out[0].
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        // out[0] is typed Object, so it is cast back to String. If this cast or any decoder call
        // in the block throws, class initialization fails with ExceptionInInitializerError, and
        // later uses of the class fail too.
        kName = ((String) out[0]).intern();

        floatProbe = PointF.length(0.0F, 0.0F);
        shift = 253 - (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1);
        // Addition binds tighter than the shift. Thread priorities lie in -20..19, so adding 20
        // gives 0..39, and shifting right by 6 gives 0, leaving length 9.
        length = 9 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        floatProbe = ViewConfiguration.getScrollFriction();
        // The scroll friction is a positive float, so its sign is 1 and offset becomes 5.
        offset = 6 - (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1);
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        _METADATA = ((String) out[0]).intern();

        // decodeXor takes a single key instead of shift, length and offset; its output length
        // comes from the char array. Any double-tap timeout below 65536 shifts to 0, leaving the
        // key at 30089.
        key = 30089 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        VERSION = ((String) out[0]).intern();

        // Only the sign of the packed long matters. Subtracting it moves the key by at most one in
        // either direction.
        longProbe = ExpandableListView.getPackedPositionForGroup(0);
        key = 48731 - (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        UPLOAD_ERRORS = ((String) out[0]).intern();

        key = 46601 - Drawable.resolveOpacity(0, 0);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        UPLOAD_CACHE = ((String) out[0]).intern();

        // Color.blue(0) masks the low byte of 0, which is 0, so shift stays 252.
        shift = 252 - Color.blue(0);
        length = View.resolveSize(0, 0) + 17;
        offset = MotionEvent.axisFromString("") + 14;
        out = new Object[1];
        // With reverse false, decodeShifted only applies the rotation by offset and leaves the
        // character order otherwise intact.
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        UPLOAD_BATCH_PARAMS = ((String) out[0]).intern();

        key = Drawable.resolveOpacity(0, 0) + 61007;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        UPLOAD_BATCH_NUMBER = ((String) out[0]).intern();

        key = TextUtils.indexOf("", "", 0) + 40577;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        UPLOAD_BATCH_ERRORS = ((String) out[0]).intern();

        // The (byte) cast keeps only the low 8 bits of the meta-state mask, sign-extended, before
        // the addition. Changing the cast would change the key.
        key = (byte) KeyEvent.getModifierMetaStateMask() + 39522;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        TOTAL_RECORDS = ((String) out[0]).intern();

        longProbe = ExpandableListView.getPackedPositionForChild(0, 0);
        key = 3462 - (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        TOTAL_OBJECTS = ((String) out[0]).intern();

        floatProbe = ViewConfiguration.getScrollFriction();
        key = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 47250;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        TOTAL_NAMESPACES = ((String) out[0]).intern();

        // Any key-repeat delay below 65536 shifts to 0, so shift becomes 258.
        shift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 258;
        floatProbe = ViewConfiguration.getScrollFriction();
        length = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 8;
        offset = TextUtils.indexOf("", '0', 0, 0) + 7;
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        TIMESTAMP = ((String) out[0]).intern();

        shift = View.resolveSize(0, 0) + 258;
        length = 11 - ExpandableListView.getPackedPositionType(0L);
        offset = 59 - AndroidCharacter.getMirror('0');
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        SYNC_OPTIONS = ((String) out[0]).intern();

        shift = TextUtils.lastIndexOf("", '0', 0) + 252;
        // Color.rgb(0, 0, 0) packs an opaque black, 0xFF000000, which is -16777216 as an int.
        // Adding 16777226 gives length 10.
        length = Color.rgb(0, 0, 0) + 16777226;
        offset = Gravity.getAbsoluteGravity(0, 0) + 2;
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        SYNC_OBJECT = ((String) out[0]).intern();

        key = 27329 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        SUCCESS_COUNT = ((String) out[0]).intern();

        key = MotionEvent.axisFromString("") + 46074;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        SQL_DDL_STATEMENTS = ((String) out[0]).intern();

        // Using the same packed black, -16730297 - (-16777216) gives a key of 46919.
        key = -16730297 - Color.rgb(0, 0, 0);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        SHOULD_CREATE_OBJECT_TABLES = ((String) out[0]).intern();

        key = 16033 - (ViewConfiguration.getLongPressTimeout() >> 16);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        SESSION_ID = ((String) out[0]).intern();

        shift = 256 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        length = 14 - ExpandableListView.getPackedPositionGroup(0L);
        offset = 10 - TextUtils.indexOf("", '0');
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        SERVER_ENDPOINT = ((String) out[0]).intern();

        key = 14813 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        SDKOBJECT_CREATION_TIME = ((String) out[0]).intern();

        key = 7753 - View.combineMeasuredStates(0, 0);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        SCOPE_NAME = ((String) out[0]).intern();

        longProbe = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive on a running device, so the sign is 1 and shift becomes 253.
        shift = 254 - (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1);
        length = 5 - TextUtils.indexOf("", "");
        offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        ROW_ID = ((String) out[0]).intern();

        shift = TextUtils.getOffsetAfter("", 0) + 257;
        length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
        offset = (KeyEvent.getMaxKeyCode() >> 16) + 3;
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        REQUEST_QUERY_PARAMS = ((String) out[0]).intern();

        key = Color.alpha(0) + 55001;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        REQUEST_HEADERS = ((String) out[0]).intern();

        shift = 256 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        length = 11 - ExpandableListView.getPackedPositionGroup(0L);
        floatProbe = ViewConfiguration.getScrollFriction();
        offset = 4 - (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1);
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        REQUEST_BODY = ((String) out[0]).intern();

        key = 45553 - (ViewConfiguration.getScrollBarSize() >> 8);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        REPLAY_SEQUENCE_NUMBER = ((String) out[0]).intern();

        shift = (ViewConfiguration.getScrollBarSize() >> 8) + 255;
        length = 11 - ExpandableListView.getPackedPositionType(0L);
        floatProbe = PointF.length(0.0F, 0.0F);
        offset = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 7;
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        RECORD_COUNT = ((String) out[0]).intern();

        key = 2608 - ImageFormat.getBitsPerPixel(0);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        RECORDS = ((String) out[0]).intern();

        shift = 257 - TextUtils.indexOf("", "", 0);
        floatProbe = TypedValue.complexToFloat(0);
        length = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 12;
        offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7;
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        PROCESS_COUNT = ((String) out[0]).intern();

        key = 9337 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        OPSTATUS = ((String) out[0]).intern();

        key = TextUtils.indexOf("", '0', 0) + 61092;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        OLD_VERSION = ((String) out[0]).intern();

        shift = android.os.Process.getGidForName("") + 263;
        // -16777212 minus the packed opaque black, -16777216, gives length 4.
        length = -16777212 - Color.rgb(0, 0, 0);
        offset = 4 - TextUtils.indexOf("", "", 0);
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        OFFLINE_FLAG_VALUE = ((String) out[0]).intern();

        key = 59809 - (ViewConfiguration.getLongPressTimeout() >> 16);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        OFFLINE_FLAG = ((String) out[0]).intern();

        longProbe = ViewConfiguration.getZoomControlsTimeout();
        shift = (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) + 256;
        length = 11 - ExpandableListView.getPackedPositionGroup(0L);
        offset = ExpandableListView.getPackedPositionGroup(0L) + 2;
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        ODATASTRING = ((String) out[0]).intern();

        shift = 256 - TextUtils.lastIndexOf("", '0');
        length = View.resolveSizeAndState(0, 0, 0) + 4;
        offset = 1 - View.resolveSizeAndState(0, 0, 0);
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        OBJS = ((String) out[0]).intern();

        // '0' has no mirrored counterpart, so getMirror returns it unchanged as char code 48, and
        // the key becomes 57329.
        key = 57377 - AndroidCharacter.getMirror('0');
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        OBJECT_SERVICE_NAME = ((String) out[0]).intern();

        shift = 253 - (ViewConfiguration.getEdgeSlop() >> 16);
        length = TextUtils.getTrimmedLength("") + 28;
        offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 23;
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        OBJECT_SERVICE_METADATA_CONTEXT = ((String) out[0]).intern();

        longProbe = ViewConfiguration.getGlobalActionKeyTimeout();
        key = (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) + 7306;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        OBJECT_SERVICES_CONTEXT = ((String) out[0]).intern();

        shift = Color.alpha(0) + 254;
        length = TextUtils.indexOf("", "", 0, 0) + 10;
        // Any thread id below 4194304 shifts right by 22 to 0, leaving offset at 9.
        offset = (android.os.Process.myTid() >> 22) + 9;
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        OBJECT_NAME = ((String) out[0]).intern();

        longProbe = ViewConfiguration.getZoomControlsTimeout();
        shift = (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) + 253;
        length = 8 - Color.argb(0, 0, 0, 0);
        offset = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        OBJECT_METADATA = ((String) out[0]).intern();

        shift = 255 - Gravity.getAbsoluteGravity(0, 0);
        length = KeyEvent.normalizeMetaState(0) + 12;
        offset = View.resolveSize(0, 0) + 5;
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        OBJECTSERVICE_METADATA_URL = ((String) out[0]).intern();

        shift = 256 - (ViewConfiguration.getScrollBarSize() >> 8);
        length = 7 - (ViewConfiguration.getLongPressTimeout() >> 16);
        offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2;
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        OBJECTS = ((String) out[0]).intern();

        // Any process id below 4194304 shifts right by 22 to 0, so the key stays 31333.
        key = 31333 - (android.os.Process.myPid() >> 22);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        OBJECT = ((String) out[0]).intern();

        shift = TextUtils.getTrimmedLength("") + 254;
        length = 4 - View.getDefaultSize(0, 0);
        offset = Drawable.resolveOpacity(0, 0) + 3;
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        NAME = ((String) out[0]).intern();

        shift = 253 - TextUtils.indexOf("", '0', 0);
        doubleProbe = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        length = 8 - (doubleProbe > 0.0 ? 1 : doubleProbe == 0.0 ? 0 : -1);
        // Adding 16777222 to the packed opaque black, -16777216, gives offset 6.
        offset = Color.rgb(0, 0, 0) + 16777222;
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        METADATA = ((String) out[0]).intern();

        key = 47533 - Color.alpha(0);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        IS_DELTA_CONTEXT_CHANGED = ((String) out[0]).intern();

        shift = (KeyEvent.getMaxKeyCode() >> 16) + 254;
        longProbe = ExpandableListView.getPackedPositionForGroup(0);
        length = 16 - (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1);
        offset = 16 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        INTERNAL_USER_INFO = ((String) out[0]).intern();

        key = Color.argb(0, 0, 0, 0) + 43933;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        IGNORE_DUPLICATES = ((String) out[0]).intern();

        longProbe = SystemClock.uptimeMillis();
        // uptimeMillis is positive while the device runs, so the sign is 1 and shift becomes 242.
        shift = (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) + 241;
        longProbe = SystemClock.currentThreadTimeMillis();
        // This compares against -1, not 0, so a thread-time reading of 0 still gives 1. Any
        // non-negative reading therefore yields length 10.
        length = 11 - (longProbe < -1L ? -1 : longProbe == -1L ? 0 : 1);
        offset = KeyEvent.keyCodeFromString("") + 6;
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        HTTP_METHOD = ((String) out[0]).intern();

        key = 19681 - Gravity.getAbsoluteGravity(0, 0);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        HAS_MORE_RECORDS = ((String) out[0]).intern();

        shift = Color.alpha(0) + 218;
        length = 9 - View.resolveSizeAndState(0, 0, 0);
        floatProbe = TypedValue.complexToFloat(0);
        offset = 2 - (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1);
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        GROUP_BY = ((String) out[0]).intern();

        shift = Gravity.getAbsoluteGravity(0, 0) + 257;
        length = Color.argb(0, 0, 0, 0) + 6;
        offset = Color.green(0) + 6;
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        FILTER = ((String) out[0]).intern();

        floatProbe = PointF.length(0.0F, 0.0F);
        key = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 28909;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        FAILURE_COUNT = ((String) out[0]).intern();

        key = KeyEvent.normalizeMetaState(0) + 15511;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        ERR_MSG = ((String) out[0]).intern();

        key = TextUtils.getCapsMode("", 0, 0) + 57347;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        ERR_MESSAGE_WITH_DETAILS_FORMAT = ((String) out[0]).intern();

        shift = 261 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        length = 6 - Color.blue(0);
        longProbe = SystemClock.currentThreadTimeMillis();
        // As above, any non-negative thread time compares as 1 against -1, so offset becomes 5.
        offset = (longProbe < -1L ? -1 : longProbe == -1L ? 0 : 1) + 4;
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        ERRORS = ((String) out[0]).intern();

        key = 12433 - (KeyEvent.getMaxKeyCode() >> 16);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        ECHO = ((String) out[0]).intern();

        shift = ExpandableListView.getPackedPositionGroup(0L) + 256;
        length = 14 - (ViewConfiguration.getPressedStateDuration() >> 16);
        offset = View.getDefaultSize(0, 0) + 1;
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        DOWNLOAD_ERRORS = ((String) out[0]).intern();

        doubleProbe = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        shift = 252 - (doubleProbe > 0.0 ? 1 : doubleProbe == 0.0 ? 0 : -1);
        length = 28 - Color.blue(0);
        offset = TextUtils.getOffsetAfter("", 0) + 1;
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        DOWNLOAD_CHANGES_COMMITTER_TASK = ((String) out[0]).intern();

        longProbe = ExpandableListView.getPackedPositionForChild(0, 0);
        key = (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) + 36672;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        DOWNLOAD_BATCH_NUMBER = ((String) out[0]).intern();

        shift = (ViewConfiguration.getFadingEdgeLength() >> 16) + 253;
        length = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
        offset = View.MeasureSpec.getSize(0) + 18;
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        DOWNLOAD_BATCH_ERRORS = ((String) out[0]).intern();

        key = Gravity.getAbsoluteGravity(0, 0) + 31957;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        DOLLAR_FILTER_EQUALS_TO = ((String) out[0]).intern();

        shift = 247 - (KeyEvent.getMaxKeyCode() >> 16);
        length = 7 - KeyEvent.getDeadChar(0, 0);
        offset = MotionEvent.axisFromString("") + 5;
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        DOLLAR_FILTER = ((String) out[0]).intern();

        key = 35083 - TextUtils.indexOf("", "");
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        DOLLAR_EXPAND_EQUALS_TO = ((String) out[0]).intern();

        longProbe = android.os.Process.getElapsedCpuTime();
        shift = 247 - (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1);
        floatProbe = ViewConfiguration.getScrollFriction();
        length = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 6;
        offset = 7 - View.combineMeasuredStates(0, 0);
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        DOLLAR_EXPAND = ((String) out[0]).intern();

        key = 40493 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        DELTA_CONTEXT = ((String) out[0]).intern();

        longProbe = ViewConfiguration.getGlobalActionKeyTimeout();
        shift = (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) + 250;
        length = 25 - TextUtils.indexOf("", '0', 0, 0);
        // AudioTrack reports a minimum volume of 0.0, whose sign is 0, so offset becomes 6.
        floatProbe = AudioTrack.getMinVolume();
        offset = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 6;
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        DELTA_CHANGES_DOWNLOADER_TASK = ((String) out[0]).intern();

        shift = 257 - View.MeasureSpec.getMode(0);
        length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12;
        offset = 11 - TextUtils.getOffsetBefore("", 0);
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        DELTACONTEXT = ((String) out[0]).intern();

        // The maximum volume of 1.0 has sign 1, giving a key of 53681.
        floatProbe = AudioTrack.getMaxVolume();
        key = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 53680;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        DELTA = ((String) out[0]).intern();

        shift = (byte) KeyEvent.getModifierMetaStateMask() + 251;
        length = 18 - TextUtils.indexOf("", '0');
        offset = 18 - View.getDefaultSize(0, 0);
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        DELEGATE_TASK_COMMAND = ((String) out[0]).intern();

        longProbe = SystemClock.elapsedRealtimeNanos();
        key = 17232 - (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        DELEGATE_INVOKER_TASK = ((String) out[0]).intern();

        shift = 252 - (ViewConfiguration.getTouchSlop() >> 8);
        length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
        offset = View.resolveSize(0, 0) + 5;
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        DATA_OBJECTS = ((String) out[0]).intern();

        longProbe = SystemClock.currentThreadTimeMillis();
        shift = 258 - (longProbe < -1L ? -1 : longProbe == -1L ? 0 : 1);
        longProbe = ViewConfiguration.getGlobalActionKeyTimeout();
        length = (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) + 5;
        // getMirror('0') returns 48 because '0' has no mirror, so offset is 48 - 43 = 5.
        offset = AndroidCharacter.getMirror('0') - 43;
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        CURRENT_OBJECT = ((String) out[0]).intern();

        shift = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 260;
        length = KeyEvent.normalizeMetaState(0) + 7;
        offset = 7 - TextUtils.getTrimmedLength("");
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        CONTEXT = ((String) out[0]).intern();

        shift = View.MeasureSpec.getMode(0) + 254;
        floatProbe = AudioTrack.getMaxVolume();
        length = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 16;
        offset = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        COMPLETION_HANDLER = ((String) out[0]).intern();

        longProbe = ViewConfiguration.getGlobalActionKeyTimeout();
        shift = (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) + 249;
        length = 24 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        offset = TextUtils.lastIndexOf("", '0', 0) + 14;
        out = new Object[1];
        decodeShifted(true, new char[]{}, shift, length, offset, out);
        CLIENT_CHANGES_UPLOADER_TASK = ((String) out[0]).intern();

        key = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16529;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        CHECKSUM = ((String) out[0]).intern();

        key = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58099;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        CACHE_UPLOAD_ERRORS = ((String) out[0]).intern();

        longProbe = ViewConfiguration.getGlobalActionKeyTimeout();
        key = (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) + 58732;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        BATCH_SIZE = ((String) out[0]).intern();

        shift = 250 - View.MeasureSpec.getSize(0);
        length = 23 - TextUtils.indexOf("", "");
        // With getMirror('0') equal to 48, offset is 65 - 48 = 17.
        offset = 65 - AndroidCharacter.getMirror('0');
        out = new Object[1];
        decodeShifted(false, new char[]{}, shift, length, offset, out);
        ARE_THERE_CHANGES_TO_UPLOAD = ((String) out[0]).intern();

        key = (ViewConfiguration.getPressedStateDuration() >> 16) + 53479;
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        ACTION = ((String) out[0]).intern();

        key = 39502 - TextUtils.indexOf("", '0', 0);
        out = new Object[1];
        decodeXor(new char[]{}, key, out);
        ABORT_ON_ERROR = ((String) out[0]).intern();

        int counter = stateOffset + 121;
        stateIndex = counter % 128;
        int counterParity = counter % 2;
    }

    /**
     * Instances carry no state; every member is static, so creating one adds nothing beyond class
     * initialization.
     */
    public Constants() {
    }

    /**
     * Package-private and idempotent: calling it again stores the same two values. The static
     * block relies on it running before the first decode call.
     */
    static void initSeeds() {
        seedInt = 2032332322;
        seedLong = 775796021365144114L;
    }

    // Each character is transformed through reflectively resolved methods and xored with the long seed.
    private static void decodeXor(char[] chars, int endPos, Object[] out) {
        // Every Throwable raised below, checked or not, is caught by the outer handler and passed
        // to rethrow, so the caller sees the original exception and not a wrapper.
        try {
            int parity = 2 % 2;
            // A fresh state for each call keeps the cursor of one string from leaking into the
            // next.
            XorDecodeState state = new XorDecodeState();
            // The caller's key reaches the decoding only through this field, since the reflective
            // calls receive the state object rather than the key itself.
            state.endPos = endPos;
            int length = chars.length;
            // Holds the 64-bit intermediate for each character. A second pass narrows them to
            // chars once all positions are filled.
            long[] longs = new long[length];
            state.cursorPos = 0;
            int counter = stateCounterA + 27;
            stateCounterB = counter % 128;
            int counterParity = counter % 2;
            // The loop body never changes cursorPos itself, so the loop ends only if the second
            // reflective call advances it.
            while (state.cursorPos < chars.length) {
                counter = stateCounterA + 83;
                stateCounterB = counter % 128;
                counterParity = counter % 2;
                // The position is captured before any call that receives state, so longs[index] is
                // written at the slot whose character was read, even though the advancing call
                // moves the cursor afterwards.
                int index = state.cursorPos;
                char current = chars[state.cursorPos];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // A handle is looked up by numeric id. Only when the lookup yields null is one
                    // built with MethodCache.resolve, which receives the parameter types the call
                    // below needs.
                    Object method = MethodCache.lookup(-1473744609);
                    if (method == null) {
                        char resolveChar = (char) (17871 - View.getDefaultSize(0, 0));
                        int resolveOffset = 1108 - TextUtils.getTrimmedLength("");
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodCache.resolve(resolveChar, resolveOffset,
                                20 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    // invoke gets a null receiver, so the resolved Method must be static. The
                    // boxed Long result is unboxed for the xor that follows.
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Throwing the cause, when there is one, surfaces the target's own exception;
                    // otherwise the caught throwable is rethrown unchanged.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The mask is the xor of seedLong and a literal, both fixed, so the same 64-bit
                // value is xored into every position.
                longs[index] = decoded ^ (seedLong ^ 0x7df3d14ad44def89L);
                try {
                    // This call gets only the state object, twice, and its result is ignored. Its
                    // effect on state is what moves the loop forward.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(1140222391);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3569 - View.MeasureSpec.getSize(0)),
                                Color.argb(0, 0, 0, 0) + 1230, 23 - android.os.Process.getGidForName(""),
                                1371516197, false, "", new Class[]{Object.class, Object.class});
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
            // The cursor is reset to 0 so the second pass visits every slot again, relying on the
            // same reflective advance to terminate.
            char[] arrayOfChar = new char[length];
            state.cursorPos = 0;
            while (state.cursorPos < chars.length) {
                // The two casts keep only the low 16 bits of each 64-bit value; higher bits are
                // discarded.
                arrayOfChar[state.cursorPos] = (char) (int) longs[state.cursorPos];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(1140222391);
                    if (method == null) {
                        method = MethodCache.resolve((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 3569),
                                1230 - View.resolveSize(0, 0), 24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                1371516197, false, "", new Class[]{Object.class, Object.class});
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
            // The method is void, so the String leaves through out[0]; callers pass a fresh
            // one-element array and cast it back.
            out[0] = new String(arrayOfChar);
        } catch (Throwable thrown) {
            // The throw keyword plus rethrow's RuntimeException return type tell the compiler this
            // path ends, while rethrow actually throws the original throwable.
            throw rethrow(thrown);
        }
    }

    // Shifts each character, transforms it with the int seed, then optionally rotates and reverses the result.
    private static void decodeShifted(boolean reverse, char[] chars, int shift, int length, int offset, Object[] out) {
        try {
            int parity = 2 % 2;
            // The state object carries the loop position in startTime, the raw input character in
            // repeatCount, and the rotation amount in endTime.
            ShiftDecodeState state = new ShiftDecodeState();
            // The output size is the length argument, not chars.length. Every index below length
            // reads chars at that index, so chars must hold at least length entries.
            char[] arrayOfChar = new char[length];
            state.startTime = 0;
            // As in decodeXor, startTime is never incremented here; the loop ends only if the
            // reflective call receiving state advances it.
            while (state.startTime < length) {
                state.repeatCount = chars[state.startTime];
                // The sum is cast to char, so it wraps modulo 65536. For example, shift 254 and an
                // input char of 10 give 264, which fits without wrapping.
                arrayOfChar[state.startTime] = (char) (shift + state.repeatCount);
                // The index is read before the advancing call below runs, so the transformed char
                // lands in the slot that was just shifted.
                int index = state.startTime;
                char current = arrayOfChar[index];
                int seed = seedInt;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // Same lookup-then-resolve pattern as in decodeXor. This transform takes the
                    // shifted char and seedInt as two ints and returns a boxed Character.
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3568 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                TextUtils.getOffsetAfter("", 0) + 1230, TextUtils.indexOf("", "") + 24,
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // This overwrites the intermediate shifted char, so only the transformed value
                // remains in the output.
                arrayOfChar[index] = transformed;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        char resolveChar = (char) (55734 - AndroidCharacter.getMirror('0'));
                        int resolveOffset = 2349 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int resolveLength = KeyEvent.getDeadChar(0, 0) + 45;
                        byte nameCount = (byte) 0;
                        byte nameIndex = (byte) nameCount;
                        // The name argument is built by decodeBytes from three zero seeds, which
                        // always yields a one-character string (see decodeBytes).
                        method = MethodCache.resolve(resolveChar, resolveOffset, resolveLength, 955972656, false,
                                decodeBytes(nameCount, nameIndex, (byte) nameIndex),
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
            // A zero or negative offset leaves the characters in place. An offset larger than
            // length would give arraycopy a negative count and throw.
            if (offset > 0) {
                state.endTime = offset;
                char[] arrayOfChar1 = new char[length];
                // A snapshot is needed because both copies below write into arrayOfChar; copying
                // from the array into itself would overwrite characters before they are moved.
                System.arraycopy(arrayOfChar, 0, arrayOfChar1, 0, length);
                // Together with the next copy, this rotates left by offset. For example, with
                // length 5 and offset 2, "abcde" becomes "cdeab": the first two chars go to the
                // end and the remaining three move to the front.
                System.arraycopy(arrayOfChar1, 0, arrayOfChar, length - state.endTime, state.endTime);
                System.arraycopy(arrayOfChar1, state.endTime, arrayOfChar, 0, length - state.endTime);
            }
            // Reversal runs after rotation. Continuing the example, "cdeab" becomes "baedc"; doing
            // the steps in the opposite order would produce a different string.
            if (reverse) {
                int counter = stateCounterB + 41;
                stateCounterA = counter % 128;
                int counterParity = counter % 2;
                char[] arrayOfChar1 = new char[length];
                state.startTime = 0;
                // startTime is reset to 0 just above so this second loop restarts from the first
                // slot, again depending on the reflective call to advance it.
                while (state.startTime < length) {
                    counter = stateCounterB + 39;
                    stateCounterA = counter % 128;
                    counterParity = counter % 2;
                    // Each slot takes its mirror position from the rotated array, so index 0
                    // receives the last char and index length - 1 receives the first.
                    arrayOfChar1[state.startTime] = arrayOfChar[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                            char resolveChar = (char) (55686 - Color.blue(0));
                            int resolveOffset = 2350 - View.resolveSize(0, 0);
                            int resolveLength = 45 - TextUtils.indexOf("", "", 0, 0);
                            byte nameCount = (byte) 0;
                            byte nameIndex = (byte) nameCount;
                            method = MethodCache.resolve(resolveChar, resolveOffset, resolveLength, 955972656,
                                    false, decodeBytes(nameCount, nameIndex, (byte) nameIndex),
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
                    counter = stateCounterA + 45;
                    stateCounterB = counter % 128;
                    counterParity = counter % 2;
                }
                // The reversed buffer replaces the rotated one, so the String built next reflects
                // both steps.
                arrayOfChar = arrayOfChar1;
            }
            out[0] = new String(arrayOfChar);
        } catch (Throwable thrown) {
            // As in decodeXor, any failure escapes unchanged through rethrow instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string whose length, starting byte and stepping come from the three seeds. The
     * short parameter accepts the byte value the callers pass after widening.
     */
    private static String decodeBytes(byte countSeed, short indexSeed, byte valueSeed) {
        // With all three seeds 0, as at both call sites, index is 3, value is 106 and size is 1.
        // Any positive countSeed would make size negative and the array allocation below would
        // throw.
        int index = 3 - indexSeed * 2;
        int value = valueSeed * 4 + 106;
        int size = 1 - countSeed * 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[size];
        int position;
        if (source == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            // The first byte is always the starting value. With size 1 the loop returns right
            // after this write, so source is never indexed; larger sizes would step index forward
            // and subtract source bytes.
            result[position] = (byte) value;
            if (++position == size) {
                // This String constructor sets each char's high byte to the given value, here 0,
                // and its low byte to the array byte, so each byte maps to a char in 0..255.
                return new String(result, 0);
            }
            index++;
            value = -source[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as-is, and
        // checked exceptions escape without being declared. The method never returns normally.
        throw (T) thrown;
    }
}
