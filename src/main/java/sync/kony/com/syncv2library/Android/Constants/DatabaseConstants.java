/*
 * Defines public string and character constants: a few are written as literals, and the rest are
 * computed when the class loads. The static initializer first fills a shared character table and a
 * long key through initEncodedChars. It then works out a key, a length and an offset from Android
 * framework calls for each remaining constant and passes them to decodeString. decodeString turns
 * that slice of the table into a String, which is interned and stored in the blank final field.
 * decodeString finds its per-character methods reflectively through MethodResolver, and
 * buildMethodName supplies one of the names it looks up. Any failure on this path is rethrown
 * unchecked through rethrow, so a failed decode stops class initialization with an error.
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
import java.nio.ByteBuffer;

import runtime.IndexHolder;
import runtime.MethodResolver;

/**
 * Has only static members. Reading a decoded field triggers class initialization and so the whole
 * decoding run, once per class loader. The literal-initialized fields are compile-time constants
 * that javac inlines into callers, so reading them does not trigger it.
 */
public class DatabaseConstants {
    public static final String BLOBMANAGER_PRIMARY_KEY_ID = "";
    public static final int MAX_SQL_QUERY_LENGTH = 500;
    public static final char NAMESPACE_SUFFIX_CHARACTER = '.';
    public static final String PROPERTIES_TABLE_KEY_COLUMN = "key";
    public static final String SET_CLAUSE_END = "END";
    public static final String SQLCIPHER_CONFIG_X86 = "";
    public static final String SQL_IN = "";
    public static final String SQL_SET = "SET";
    public static final String TABLE_NAME_END_CHARACTER = "]";
    /**
     * Together with TABLE_NAME_END_CHARACTER this gives the square brackets that SQLite accepts
     * for quoting an identifier.
     */
    public static final String TABLE_NAME_START_CHARACTER = "[";
    public static final char TABLE_TYPE_CONNECTOR_CHARACTER = '_';
    /**
     * Shared table that the static initializer fills once. Each decoded constant reads its own
     * contiguous slice, and an offset plus length past its 1528 entries makes decodeString throw
     * ArrayIndexOutOfBoundsException, which rethrow then propagates.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument to the per-character mixing method, for every
     * character of every constant.
     */
    private static long decodeKey;
    /**
     * Byte source for buildMethodName, which reads it only when more than one output byte is
     * requested.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Step counters changed inside decodeString. Each update reduces a non-negative sum mod 128,
     * keeping the value in 0..127. The two swap roles between the two passes: each is derived from
     * the other.
     */
    private static int decodeCounterFirst;
    private static int decodeCounterSecond;
    private static int initCounterSource;
    private static int initCounterTarget;
    /**
     * Each of these blank finals must be definitely assigned exactly once. That happens in its own
     * block of the static initializer below, in declaration order.
     */
    public static final String UPLOAD_SESSION_NO;
    public static final String UPLOAD_CACHE_REQUEST_ID;
    public static final String UPLOAD_CACHE_REQUEST_CONTEXT;
    public static final String UPLOAD_CACHE_REQUEST_BODY;
    public static final String UPLOAD_CACHE_OBJECT_TYPE;
    public static final String UPLOAD_CACHE_OBJECT_NAME;
    public static final String UPLOAD_CACHE_NO_OF_REATTEMPTS;
    public static final String UPLOAD_CACHE_LAST_ATTEMPTED;
    public static final String UNDERSCORE_TEMP;
    public static final String SYNC_DATABASE_NAME;
    public static final String SQL_WHERE;
    public static final String SQL_WHEN;
    public static final String SQL_VACUUM_COMMAND;
    public static final String SQL_UPDATE;
    public static final String SQL_THEN;
    public static final String SQL_TABLE_KONY_SYNC_UPLOAD_CACHE_WITHOUT_BRACES;
    public static final String SQL_TABLE_KONY_SYNC_UPLOAD_CACHE;
    public static final String SQL_TABLE_KONY_SYNC_OBJECT_DELTA_CONTEXT_WITHOUT_BRACES;
    public static final String SQL_TABLE_KONY_SYNC_OBJECT_DELTA_CONTEXT;
    public static final String SQL_TABLE_KONY_SYNC_META_INFO;
    public static final String SQL_TABLE_KONY_SYNC_BLOB_MANAGER;
    public static final String SQL_SELECT_ALL;
    public static final String SQL_RENAME_TO;
    public static final String SQL_PRAGMA;
    public static final String SQL_INT_MAX;
    public static final String SQL_INSERT_OR_REPLACE_INTO;
    public static final String SQL_INSERT;
    public static final String SQL_DROP_TABLE;
    public static final String SQL_DELETE;
    public static final String SQL_CREATE;
    public static final String SQL_CASE;
    public static final String SQL_ALTER;
    public static final String SQLCIPHER_LIB_CRYPTO_SO;
    public static final String SQLCIPHER_CONFIG_ARMEABI_V7A;
    public static final String SQLCIPHER_CONFIG_ARMEABI;
    public static final String SQLCIPHER_CONFIG_ARM64_V8A;
    public static final String SQLCIPHER_ASSET_LIB_X_CRYPTO_MP3;
    public static final String SQLCIPHER_ASSET_LIB_CRYPTO_MP3;
    public static final String REPLAY_SEQUENCE_NUMBER;
    public static final String RECORD_COUNT;
    public static final String PROPERTIES_TABLE_VALUE_COLUMN;
    public static final String PROPERTIES_TABLE_NAME;
    public static final String PROPERTIES_TABLE_CREATE_QUERY;
    public static final String METADATA_TABLE_VERSION_ATTRIBUTE;
    public static final String METADATA_TABLE_VERSION;
    public static final String METADATA_TABLE_UPDATE_JSON_QUERY_TEMPLATE;
    public static final String METADATA_TABLE_SELECT_METADATA_JSON_AND_DELTACONTEXT_QUERY_TEMPLATE;
    public static final String METADATA_TABLE_OBJECT_SERVICE_NAME;
    public static final String METADATA_TABLE_NAME;
    public static final String METADATA_TABLE_METADATA_JSON_ATTRIBUTE;
    public static final String METADATA_TABLE_METADATA_JSON;
    public static final String METADATA_TABLE_INSERT_QUERY;
    public static final String METADATA_TABLE_DELTA_CONTEXT_ATTRIBUTE;
    public static final String METADATA_TABLE_DELTA_CONTEXT;
    public static final String METADATA_TABLE_CREATE_QUERY;
    public static final String LAST_GENERATED_ID;
    public static final String KONY_SYNC_HASH_SUM;
    public static final String KONY_SYNC_CHANGE_TYPE;
    public static final String KONY_SYNC_CHANGE_TIME;
    public static final String KONY_BLOB_REF_ID_COLUMN_PREFIX;
    public static final String FILTER_VALUE;
    public static final String DELTACONTEXT_TABLE_BATCH_CONTEXT;
    public static final String DB_SCHEMA_VERSION;
    public static final String BLOBMANAGER_STATE;
    public static final String BLOBMANAGER_MARK_FOR_DELETION;
    public static final String BLOBMANAGER_FILE_PATH;
    public static final String ATTRIBUTE_FRAGMENT_FOR_ORIGINAL_TABLE;
    public static final String ATTRIBUTE_FRAGMENT_FOR_MAIN_TABLE;
    public static final String ATTRIBUTE_FRAGMENT_FOR_HISTORY_TABLE;

    // Each constant is decoded from the encoded character table; the key, length and
    // offset are computed from platform calls that always return fixed values.
    static {
        // The counters are set before the first decodeString call, because decodeString reads
        // decodeCounterFirst and decodeCounterSecond for every character it handles.
        nameSeed = 180;
        decodeCounterFirst = 0;
        decodeCounterSecond = 1;
        initCounterSource = 0;
        initCounterTarget = 1;
        // Must run before the first decodeString. Until it does, encodedChars is null and
        // decodeKey is 0, so the first table read would throw NullPointerException.
        initEncodedChars();
        {
            // TextUtils.indexOf finds nothing in an empty string and returns -1, so the key here
            // is -1 + 1 = 0.
            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The nested ternary reduces the friction to its sign: 1 if positive, 0 if zero, and
            // -1 otherwise. NaN also gives -1, because both comparisons fail for it. With a
            // positive friction the length is 16 - 1 = 15.
            int length = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            // Shifting a millisecond duration right by 16 gives 0 for any value below 65536, which
            // leaves this first offset at 0.
            int offset = ViewConfiguration.getPressedStateDuration() >> 16;
            // A one-slot array serves as an out parameter, since decodeString returns void and
            // writes its String into result[0].
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            // intern returns the pooled instance, so this constant is the same object as an equal
            // string literal anywhere in the program.
            UPLOAD_SESSION_NO = ((String) result[0]).intern();
        }
        {
            char key = (char) (Drawable.resolveOpacity(0, 0) + 21513);
            int length = TextUtils.getTrimmedLength("") + 10;
            // With the shift at 0 the offset is 15, exactly where the previous slice ends (0 +
            // 15). Consecutive constants therefore occupy back-to-back ranges of the table.
            int offset = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            UPLOAD_CACHE_REQUEST_ID = ((String) result[0]).intern();
        }
        {
            char key = (char) (MotionEvent.axisFromString("") + 1);
            // Casting the meta-state mask to byte keeps only its low eight bits, sign-extended,
            // before 16 is added.
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 16;
            // With the shift at 0 this gives 25 = 15 + 10, again directly after the previous
            // slice.
            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 25;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            UPLOAD_CACHE_REQUEST_CONTEXT = ((String) result[0]).intern();
        }
        {
            char key = (char) (64239 - Color.red(0));
            int length = 12 - KeyEvent.normalizeMetaState(0);
            int offset = Color.blue(0) + 40;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            UPLOAD_CACHE_REQUEST_BODY = ((String) result[0]).intern();
        }
        {
            // Color.rgb sets the alpha to opaque, so black comes back as 0xFF000000, which is
            // -16777216. The key is therefore 0.
            char key = (char) (-16777216 - Color.rgb(0, 0, 0));
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
            int offset = View.combineMeasuredStates(0, 0) + 52;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            UPLOAD_CACHE_OBJECT_TYPE = ((String) result[0]).intern();
        }
        {
            float minVolume = AudioTrack.getMinVolume();
            // The minimum volume is reduced to its sign the same way. A result of 0.0 leaves the
            // key at 58990.
            char key = (char) (58990 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            int length = 10 - TextUtils.indexOf("", '0');
            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 63;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            UPLOAD_CACHE_OBJECT_NAME = ((String) result[0]).intern();
        }
        {
            long keyCpuTime = android.os.Process.getElapsedCpuTime();
            // A positive elapsed CPU time gives sign 1 and a key of 0. A zero time would give
            // (char) -1, which wraps to 65535.
            char key = (char) ((keyCpuTime < 0L ? -1 : keyCpuTime == 0L ? 0 : 1) - 1);
            int length = TextUtils.lastIndexOf("", '0', 0, 0) + 17;
            long offsetCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = (offsetCpuTime < 0L ? -1 : offsetCpuTime == 0L ? 0 : 1) + 73;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            UPLOAD_CACHE_NO_OF_REATTEMPTS = ((String) result[0]).intern();
        }
        {
            char key = (char) ExpandableListView.getPackedPositionType(0L);
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14;
            int offset = 138 - AndroidCharacter.getMirror('0');
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            UPLOAD_CACHE_LAST_ATTEMPTED = ((String) result[0]).intern();
        }
        {
            char key = (char) View.MeasureSpec.getMode(0);
            int length = TextUtils.indexOf("", '0', 0) + 6;
            int offset = TextUtils.indexOf("", "", 0) + 104;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            UNDERSCORE_TEMP = ((String) result[0]).intern();
        }
        {
            long keyNanos = SystemClock.elapsedRealtimeNanos();
            // When the boot-relative clock is positive, its sign is 1, so the key becomes 0. The
            // length computed below is then 8 - 1 = 7.
            char key = (char) ((keyNanos < 0L ? -1 : keyNanos == 0L ? 0 : 1) - 1);
            long lengthNanos = SystemClock.elapsedRealtimeNanos();
            int length = 8 - (lengthNanos < 0L ? -1 : lengthNanos == 0L ? 0 : 1);
            int offset = 109 - Gravity.getAbsoluteGravity(0, 0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SYNC_DATABASE_NAME = ((String) result[0]).intern();
        }
        {
            char key = (char) (46117 - TextUtils.getCapsMode("", 0, 0));
            int length = KeyEvent.keyCodeFromString("") + 5;
            int offset = 116 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_WHERE = ((String) result[0]).intern();
        }
        {
            char key = (char) (TextUtils.getCapsMode("", 0, 0) + 16241);
            int length = 4 - ExpandableListView.getPackedPositionType(0L);
            // Color.argb with four zero channels packs to 0, leaving the offset at 121.
            int offset = 121 - Color.argb(0, 0, 0, 0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_WHEN = ((String) result[0]).intern();
        }
        {
            char key = (char) TextUtils.indexOf("", "", 0, 0);
            int length = ImageFormat.getBitsPerPixel(0) + 8;
            int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 125;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_VACUUM_COMMAND = ((String) result[0]).intern();
        }
        {
            char key = (char) View.getDefaultSize(0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // A negative packed value gives sign -1 and a length of 6 + 1 = 7. A positive one
            // gives 5.
            int length = 6 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            int offset = 132 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_UPDATE = ((String) result[0]).intern();
        }
        {
            char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            int length = View.combineMeasuredStates(0, 0) + 4;
            int offset = 139 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_THEN = ((String) result[0]).intern();
        }
        {
            char key = (char) View.resolveSizeAndState(0, 0, 0);
            int length = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int offset = ExpandableListView.getPackedPositionType(0L) + 143;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_TABLE_KONY_SYNC_UPLOAD_CACHE_WITHOUT_BRACES = ((String) result[0]).intern();
        }
        {
            char key = (char) (AndroidCharacter.getMirror('0') + 48158);
            int length = 21 - TextUtils.getOffsetBefore("", 0);
            int offset = 162 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_TABLE_KONY_SYNC_UPLOAD_CACHE = ((String) result[0]).intern();
        }
        {
            char key = (char) (62818 - KeyEvent.normalizeMetaState(0));
            int length = 25 - TextUtils.lastIndexOf("", '0', 0);
            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 183;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_TABLE_KONY_SYNC_OBJECT_DELTA_CONTEXT_WITHOUT_BRACES = ((String) result[0]).intern();
        }
        {
            char key = (char) (-1 - android.os.Process.getGidForName(""));
            int length = 28 - Color.red(0);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = 210 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_TABLE_KONY_SYNC_OBJECT_DELTA_CONTEXT = ((String) result[0]).intern();
        }
        {
            char key = (char) (-16743670 - Color.rgb(0, 0, 0));
            int length = 18 - TextUtils.getOffsetBefore("", 0);
            float minVolume = AudioTrack.getMinVolume();
            int offset = 237 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_TABLE_KONY_SYNC_META_INFO = ((String) result[0]).intern();
        }
        {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Unlike the other sign tests, this one compares against -1. A thread time of exactly
            // -1 maps to 0 and any greater time maps to 1, so any non-negative time gives a key of
            // 1 - 1 = 0.
            char key = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 21;
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of the global-action timeout is added here, so a positive timeout moves the
            // offset from 254 to 255.
            int offset = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 254;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_TABLE_KONY_SYNC_BLOB_MANAGER = ((String) result[0]).intern();
        }
        {
            char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
            long nanos = SystemClock.elapsedRealtimeNanos();
            int length = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 13;
            int offset = 275 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_SELECT_ALL = ((String) result[0]).intern();
        }
        {
            float complexFloat = TypedValue.complexToFloat(0);
            char key = (char) (6243 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1));
            int length = 9 - Gravity.getAbsoluteGravity(0, 0);
            int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 290;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_RENAME_TO = ((String) result[0]).intern();
        }
        {
            char key = (char) (54270 - TextUtils.indexOf("", '0', 0));
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 17;
            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 299;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_PRAGMA = ((String) result[0]).intern();
        }
        {
            char key = (char) TextUtils.getOffsetAfter("", 0);
            int length = TextUtils.lastIndexOf("", '0') + 20;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = 315 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_INT_MAX = ((String) result[0]).intern();
        }
        {
            char key = (char) (TextUtils.indexOf("", "") + 49901);
            int length = 23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int offset = 335 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_INSERT_OR_REPLACE_INTO = ((String) result[0]).intern();
        }
        {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            char key = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 11;
            float minVolume = AudioTrack.getMinVolume();
            int offset = 358 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_INSERT = ((String) result[0]).intern();
        }
        {
            // Shifting right by 24 keeps only the top byte of the drawing cache size, so sizes
            // below 16 MiB add nothing to the key.
            char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8166);
            int length = 11 - TextUtils.indexOf("", "", 0, 0);
            int offset = 370 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_DROP_TABLE = ((String) result[0]).intern();
        }
        {
            char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            int length = Drawable.resolveOpacity(0, 0) + 12;
            long uptime = SystemClock.uptimeMillis();
            int offset = 382 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_DELETE = ((String) result[0]).intern();
        }
        {
            char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int length = 27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            // Process.getGidForName returns -1 when no group matches the name, which would put
            // this offset at 393.
            int offset = android.os.Process.getGidForName("") + 394;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_CREATE = ((String) result[0]).intern();
        }
        {
            // Shifting right by 8 leaves 0 for any window touch slop below 256 pixels.
            char key = (char) (57865 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            int length = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 420;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_CASE = ((String) result[0]).intern();
        }
        {
            char key = (char) TextUtils.indexOf("", "", 0);
            int length = KeyEvent.keyCodeFromString("") + 11;
            // The addition binds tighter than the shift, so this is (priority + 20) >> 6. Thread
            // priorities run from -20 to 19, so the sum is 0..39 and the shift gives 0.
            int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 424;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQL_ALTER = ((String) result[0]).intern();
        }
        {
            char key = (char) ExpandableListView.getPackedPositionGroup(0L);
            int length = 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int offset = 435 - KeyEvent.keyCodeFromString("");
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQLCIPHER_LIB_CRYPTO_SO = ((String) result[0]).intern();
        }
        {
            char key = (char) (View.resolveSizeAndState(0, 0, 0) + 65194);
            int length = TextUtils.getOffsetBefore("", 0) + 11;
            int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 454;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQLCIPHER_CONFIG_ARMEABI_V7A = ((String) result[0]).intern();
        }
        {
            // The same priority expression as above supplies the key, which is 0 for any priority
            // in the -20..19 range.
            char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int length = 7 - KeyEvent.normalizeMetaState(0);
            int offset = 464 - android.os.Process.getGidForName("");
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQLCIPHER_CONFIG_ARMEABI = ((String) result[0]).intern();
        }
        {
            char key = (char) View.combineMeasuredStates(0, 0);
            int length = Color.red(0) + 9;
            int offset = View.resolveSize(0, 0) + 472;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQLCIPHER_CONFIG_ARM64_V8A = ((String) result[0]).intern();
        }
        {
            char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 25196);
            int length = 14 - KeyEvent.normalizeMetaState(0);
            int offset = 481 - View.combineMeasuredStates(0, 0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQLCIPHER_ASSET_LIB_X_CRYPTO_MP3 = ((String) result[0]).intern();
        }
        {
            char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45400);
            int length = Color.red(0) + 13;
            int offset = ExpandableListView.getPackedPositionGroup(0L) + 495;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            SQLCIPHER_ASSET_LIB_CRYPTO_MP3 = ((String) result[0]).intern();
        }
        {
            char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int length = View.getDefaultSize(0, 0) + 20;
            int offset = KeyEvent.getDeadChar(0, 0) + 508;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            REPLAY_SEQUENCE_NUMBER = ((String) result[0]).intern();
        }
        {
            char key = (char) (32195 - ExpandableListView.getPackedPositionChild(0L));
            int length = 11 - View.resolveSize(0, 0);
            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 528;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            RECORD_COUNT = ((String) result[0]).intern();
        }
        {
            char key = (char) TextUtils.getOffsetBefore("", 0);
            int length = 4 - TextUtils.indexOf("", '0', 0);
            // For a touch slop below 256 pixels the shift gives 0 and the offset stays at 539.
            int offset = 539 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            PROPERTIES_TABLE_VALUE_COLUMN = ((String) result[0]).intern();
        }
        {
            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            int length = View.MeasureSpec.getMode(0) + 20;
            int offset = TextUtils.getOffsetAfter("", 0) + 544;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            PROPERTIES_TABLE_NAME = ((String) result[0]).intern();
        }
        {
            float maxVolume = AudioTrack.getMaxVolume();
            char key = (char) (41788 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The friction sign is added this time, so a positive friction gives a length of 86.
            int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 85;
            int offset = 564 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            PROPERTIES_TABLE_CREATE_QUERY = ((String) result[0]).intern();
        }
        {
            char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int length = TextUtils.indexOf("", '0', 0) + 8;
            int offset = TextUtils.getTrimmedLength("") + 650;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            METADATA_TABLE_VERSION_ATTRIBUTE = ((String) result[0]).intern();
        }
        {
            char key = (char) View.MeasureSpec.getSize(0);
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
            float maxVolume = AudioTrack.getMaxVolume();
            int offset = 651 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            METADATA_TABLE_VERSION = ((String) result[0]).intern();
        }
        {
            char key = (char) (50887 - (byte) KeyEvent.getModifierMetaStateMask());
            int length = Color.green(0) + 113;
            int offset = 657 - Drawable.resolveOpacity(0, 0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            METADATA_TABLE_UPDATE_JSON_QUERY_TEMPLATE = ((String) result[0]).intern();
        }
        {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A positive boot-relative time adds 1 to the base value before the result is narrowed
            // to char.
            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 43200);
            int length = 93 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Converting 0 quarter-seconds yields 0.0 degrees, so the sign is 0 and the offset
            // stays at 770.
            int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 770;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            METADATA_TABLE_SELECT_METADATA_JSON_AND_DELTACONTEXT_QUERY_TEMPLATE = ((String) result[0]).intern();
        }
        {
            char key = (char) (52949 - KeyEvent.keyCodeFromString(""));
            int length = KeyEvent.getDeadChar(0, 0) + 17;
            int offset = 863 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            METADATA_TABLE_OBJECT_SERVICE_NAME = ((String) result[0]).intern();
        }
        {
            char key = (char) (7685 - TextUtils.lastIndexOf("", '0', 0, 0));
            int length = View.getDefaultSize(0, 0) + 18;
            long nanos = SystemClock.elapsedRealtimeNanos();
            int offset = 881 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            METADATA_TABLE_NAME = ((String) result[0]).intern();
        }
        {
            float complexFloat = TypedValue.complexToFloat(0);
            char key = (char) (19933 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1));
            int length = Color.argb(0, 0, 0, 0) + 12;
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Like the other thread-time test, this compares against -1, so any non-negative
            // thread time subtracts 1 and gives 898.
            int offset = 899 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            METADATA_TABLE_METADATA_JSON_ATTRIBUTE = ((String) result[0]).intern();
        }
        {
            float maxVolume = AudioTrack.getMaxVolume();
            char key = (char) (19934 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12;
            int offset = 898 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            METADATA_TABLE_METADATA_JSON = ((String) result[0]).intern();
        }
        {
            char key = (char) (11177 - KeyEvent.getDeadChar(0, 0));
            int length = 120 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int offset = 909 - TextUtils.indexOf("", '0', 0, 0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            METADATA_TABLE_INSERT_QUERY = ((String) result[0]).intern();
        }
        {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The converted value is 0.0, so this key is 0.
            char key = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int length = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int offset = 1030 - View.resolveSizeAndState(0, 0, 0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            METADATA_TABLE_DELTA_CONTEXT_ATTRIBUTE = ((String) result[0]).intern();
        }
        {
            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int length = 11 - MotionEvent.axisFromString("");
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1030;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            METADATA_TABLE_DELTA_CONTEXT = ((String) result[0]).intern();
        }
        {
            char key = (char) (61143 - View.resolveSizeAndState(0, 0, 0));
            int length = 135 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int offset = 1042 - TextUtils.indexOf("", "");
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            METADATA_TABLE_CREATE_QUERY = ((String) result[0]).intern();
        }
        {
            char key = (char) TextUtils.indexOf("", "");
            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
            int offset = MotionEvent.axisFromString("") + 1178;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            LAST_GENERATED_ID = ((String) result[0]).intern();
        }
        {
            char key = (char) View.getDefaultSize(0, 0);
            int length = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1193;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            KONY_SYNC_HASH_SUM = ((String) result[0]).intern();
        }
        {
            char key = (char) (50875 - AndroidCharacter.getMirror('0'));
            int length = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int offset = 1207 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            KONY_SYNC_CHANGE_TYPE = ((String) result[0]).intern();
        }
        {
            float pointLength = PointF.length(0.0F, 0.0F);
            // PointF.length of the origin is 0.0, so its sign and the key are both 0.
            char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = 18 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 1226 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            KONY_SYNC_CHANGE_TIME = ((String) result[0]).intern();
        }
        {
            char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 57522);
            int length = TextUtils.indexOf("", '0') + 12;
            float complexFloat = TypedValue.complexToFloat(0);
            int offset = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 1243;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            KONY_BLOB_REF_ID_COLUMN_PREFIX = ((String) result[0]).intern();
        }
        {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char key = (char) (21368
                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
            int length = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int offset = 1254 - View.combineMeasuredStates(0, 0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            FILTER_VALUE = ((String) result[0]).intern();
        }
        {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char key = (char) (43677 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
            int length = TextUtils.indexOf("", '0', 0) + 13;
            long threadTime = SystemClock.currentThreadTimeMillis();
            int offset = 1266 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            DELTACONTEXT_TABLE_BATCH_CONTEXT = ((String) result[0]).intern();
        }
        {
            char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 61137);
            int length = 14 - TextUtils.lastIndexOf("", '0');
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1276;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            DB_SCHEMA_VERSION = ((String) result[0]).intern();
        }
        {
            char key = (char) (8332 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 5;
            float maxVolume = AudioTrack.getMaxVolume();
            int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1291;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            BLOBMANAGER_STATE = ((String) result[0]).intern();
        }
        {
            char key = (char) (34823 - Color.alpha(0));
            int length = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
            int offset = Color.green(0) + 1297;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            BLOBMANAGER_MARK_FOR_DELETION = ((String) result[0]).intern();
        }
        {
            char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41341);
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = 1311 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            BLOBMANAGER_FILE_PATH = ((String) result[0]).intern();
        }
        {
            char key = (char) (52629 - TextUtils.indexOf("", "", 0, 0));
            int length = 74 - TextUtils.lastIndexOf("", '0', 0);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int offset = 1321 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            ATTRIBUTE_FRAGMENT_FOR_ORIGINAL_TABLE = ((String) result[0]).intern();
        }
        {
            // A thread id below 4194304 shifts to 0, leaving the key at 52629.
            char key = (char) ((android.os.Process.myTid() >> 22) + 52629);
            int length = TextUtils.indexOf("", '0', 0, 0) + 76;
            int offset = 1368 - AndroidCharacter.getMirror('0');
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            ATTRIBUTE_FRAGMENT_FOR_MAIN_TABLE = ((String) result[0]).intern();
        }
        {
            char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int length = 133 - (ViewConfiguration.getTouchSlop() >> 8);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // With a positive timeout the offset is 1395, and with the touch-slop shift at 0 the
            // length is 133. 1395 + 133 = 1528, the table size, so this last slice ends exactly at
            // the end of encodedChars.
            int offset = 1396 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            ATTRIBUTE_FRAGMENT_FOR_HISTORY_TABLE = ((String) result[0]).intern();
        }
        // This is initCounterSource plus 35, reduced mod 128. With the source still at 0,
        // initCounterTarget becomes 35.
        int counter = initCounterSource + 35;
        initCounterTarget = counter % 128;
        int parity = counter % 2;
    }

    // Decodes length characters of the encoded table starting at offset into result[0].
    private static void decodeString(char key, int length, int offset, Object[] result) {
        // Anything thrown inside, including the checked throwables from the reflective calls,
        // leaves through rethrow, so no throws clause is needed.
        try {
            int unusedParity = 2 % 2;
            // IndexHolder keeps the loop index in a mutable object so the reflective advance call
            // can change it. Neither loop increments it directly.
            IndexHolder indexHolder = new IndexHolder();
            // First-pass results are kept as longs and narrowed to chars only in the second pass.
            long[] decoded = new long[length];
            indexHolder.index = 0;
            Throwable e;
            while (true) {
                if (indexHolder.index < length) {
                    // Starting from decodeCounterFirst = 0, this sets decodeCounterSecond to 39.
                    int counter = decodeCounterFirst + 39;
                    decodeCounterSecond = counter % 128;
                    int parity = counter % 2;
                    // position is captured before the advance call, so the store into decoded uses
                    // this character's index even after indexHolder.index has changed.
                    int position = indexHolder.index;
                    // Reads relative to the caller's offset: for offset 15 and position 0 this is
                    // encodedChars[15].
                    char encoded = encodedChars[offset + position];
                    long transformed;
                    try {
                        // The char is widened to int and boxed as Integer to match the int.class
                        // parameter the method is looked up with.
                        Object[] arguments = {(int) encoded};
                        // A null from the cache is treated as not yet resolved. resolveMethod is
                        // then called with a computed key, offset and length, an id, and the int
                        // parameter list.
                        Object method = MethodResolver.getCachedMethod(1132670640);
                        if (method == null) {
                            method = MethodResolver.resolveMethod((char) (TextUtils.indexOf("", '0')
                                    + 58576), 1218 - KeyEvent.keyCodeFromString(""),
                                    12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // invoke with a null receiver calls a static method. The Object result is
                        // cast to Long and unboxed, so a null or non-Long result throws inside
                        // this try and ends decoding through the break.
                        transformed = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        // Recording the throwable and leaving the loop sends control to the
                        // unwrap-and-rethrow code after the outer loop.
                        e = thrown;
                        break;
                    }
                    long positionValue = position;
                    long keyValue = decodeKey;
                    long mixed;
                    try {
                        // The slots are filled last to first, but they end up matching the
                        // looked-up signature (long, long, long, int): transformed value,
                        // position, decodeKey, then key.
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) key;
                        arguments[2] = keyValue;
                        arguments[1] = positionValue;
                        arguments[0] = transformed;
                        Object method = MethodResolver.getCachedMethod(617652916);
                        if (method == null) {
                            char resolveKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int resolveOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2908;
                            int resolveLength = 10 - android.os.Process.getGidForName("");
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            // The method name comes from buildMethodName. With all-zero arguments
                            // it builds a one-character name and never reads nameBytes.
                            method = MethodResolver.resolveMethod(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                    buildMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    decoded[position] = mixed;
                    try {
                        // The same IndexHolder is passed twice. Nothing else in this loop changes
                        // indexHolder.index, so this call must advance it or the loop would not
                        // end.
                        Object[] arguments = {indexHolder, indexHolder};
                        Object method = MethodResolver.getCachedMethod(-1735352777);
                        if (method == null) {
                            char resolveKey = (char) (58575 - View.getDefaultSize(0, 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodResolver.resolveMethod(resolveKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1217,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    // At the end of each character decodeCounterSecond is recomputed from
                    // decodeCounterFirst. Starting from 0, this gives 55.
                    int counterEnd = decodeCounterFirst + 55;
                    decodeCounterSecond = counterEnd % 128;
                    int parityEnd = counterEnd % 2;
                    continue;
                }
                // Second pass: each stored long becomes one char, so the String has exactly length
                // characters.
                char[] chars = new char[length];
                // Reset to 0 because the first pass left the index at length.
                indexHolder.index = 0;
                while (true) {
                    if (indexHolder.index >= length) {
                        // This is the only normal exit and the only place result[0] is set. On any
                        // failure it stays untouched and a throwable leaves the method instead.
                        result[0] = new String(chars);
                        return;
                    }
                    // The roles swap here: decodeCounterFirst is derived from decodeCounterSecond.
                    // After a first pass that started from 0, decodeCounterSecond is 55, so this
                    // sets decodeCounterFirst to 82.
                    int counter = decodeCounterSecond + 27;
                    decodeCounterFirst = counter % 128;
                    int parity = counter % 2;
                    // Narrowing long to char keeps the low 16 bits, so any higher bits produced by
                    // the mixing method are dropped.
                    chars[indexHolder.index] = (char) (int) decoded[indexHolder.index];
                    try {
                        // The same advance call as in the first pass, looked up under the same id,
                        // so it moves indexHolder.index on to the next character.
                        Object[] arguments = {indexHolder, indexHolder};
                        Object method = MethodResolver.getCachedMethod(-1735352777);
                        if (method == null) {
                            method = MethodResolver.resolveMethod((char) (58575
                                    - (ViewConfiguration.getTapTimeout() >> 16)), View.MeasureSpec.getMode(0) + 1218,
                                    TextUtils.indexOf("", '0') + 13, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                }
                // Reached only when the inner loop broke on a failure. Leaving the outer loop here
                // carries that failure to the rethrow below.
                break;
            }
            // Method.invoke wraps exceptions thrown by the invoked method in
            // InvocationTargetException. When a cause is present, the original failure is thrown
            // instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            // A throwable without a cause, such as an IllegalAccessException from invoke, is
            // thrown as it is.
            throw e;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw in front only tells the compiler that this path
            // ends. The throwables raised just above land here too and pass through unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called once from the static block before any constant is decoded. It fills encodedChars and
     * sets decodeKey, which every decodeString call then reads.
     */
    static void initEncodedChars() {
        try {
            // Sized to 1528, which is where the last slice read by the static block ends.
            char[] chars = new char[1528];
            // ISO-8859-1 turns each char of the literal into one byte. asCharBuffer reads the
            // bytes back two at a time in big-endian order, the ByteBuffer default, so 3056 bytes
            // are needed to fill 1528 chars. Fewer bytes make get throw BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1528);
            // Assigned only after the copy succeeds, so on failure encodedChars stays null.
            encodedChars = chars;
            decodeKey = 7061946790537291158L;
        } catch (Throwable undeclared) {
            // getBytes declares the checked UnsupportedEncodingException. rethrow lets it
            // propagate without a throws clause, which matters because the caller is the static
            // initializer, and a static initializer cannot throw checked exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a String starting from the value seed * 4 + 107. For each further output byte it
     * subtracts the next byte read from nameBytes, beginning just after index 3 - start * 4. The
     * output has 1 - 2 * halfLength bytes, so halfLength 0 writes a single byte and returns before
     * nameBytes is read. A positive halfLength makes the size negative, and creating the array
     * throws NegativeArraySizeException. The short seed parameter accepts the caller's byte
     * argument by widening.
     */
    private static String buildMethodName(byte start, byte halfLength, short seed) {
        int value = seed * 4 + 107;
        byte[] source = nameBytes;
        // The index is incremented before each read, so with start 0 the first byte read is
        // nameBytes[4].
        int sourceIndex = 3 - start * 4;
        int doubled = halfLength * 2;
        byte[] out = new byte[1 - doubled];
        // The last index written is -2 * halfLength. For halfLength -2 the array has 5 bytes and
        // the loop stops after writing index 4.
        int lastIndex = 0 - doubled;
        int outIndex;
        // A null source shifts the starting value by -sourceIndex; for start 0 that subtracts 3.
        if (source == null) {
            outIndex = 0;
            value = -sourceIndex + value;
        } else {
            outIndex = 0;
        }
        while (true) {
            // Casting to byte keeps the low eight bits of the running value.
            out[outIndex] = (byte) value;
            int nextIndex = outIndex + 1;
            // The check comes after the write, so the final byte is stored before returning and no
            // source byte is read after it.
            if (outIndex == lastIndex) {
                // The String(byte[], int hibyte) constructor builds each char from hibyte 0 and
                // the byte's unsigned value, so bytes map one-to-one onto chars 0..255.
                return new String(out, 0);
            }
            sourceIndex++;
            byte delta = source[sourceIndex];
            outIndex = nextIndex;
            // Each step subtracts the next source byte from the running value, and the result is
            // written on the next loop pass.
            value = -delta + value;
        }
    }

    /**
     * Throws its argument unchanged while sparing callers from declaring checked exceptions. The
     * cast to the type variable T is erased at run time, and T is inferred as RuntimeException at
     * call sites, so the compiler sees no checked exception. The RuntimeException return type lets
     * callers write throw rethrow(x) to mark the path as ending; the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
