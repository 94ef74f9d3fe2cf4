/*
 * Builds the string constants of a metadata and sync vocabulary when the class is first loaded,
 * alongside a few batch defaults written as literals. The static block first calls initCharTables,
 * then, once for every blank final string, derives small integer arguments from Android platform
 * calls, runs one of two decoders and interns the string each decoder leaves in a one-slot array.
 * decodeString builds characters from charTableA and longSeedKey, while decodeStringPairs maps
 * character pairs through a grid built from charTableB and charSeedKey. Both decoders reach their
 * helpers by reflection through MethodCache, and both pass every failure on through rethrow. The
 * static counters are shared by both decoders.
 */
package sync.kony.com.syncv2library.Android.Constants;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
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

import support.MethodCache;
import support.ShuffleState;
import support.StopState;

/**
 * Fields given a literal at their declaration are compile-time constants, so other classes copy
 * their values in when compiled. The decoded fields are not constants: their values exist only
 * after this class's static block has finished, and callers read them at run time.
 */
public class MetadataConstants {
	/**
	 * A compile-time constant that other classes inline, so changing it means recompiling every
	 * class that uses it.
	 */
	public static final String OBJECTS_KEYS = "key";
	/**
	 * Each of these blank finals must be assigned exactly once in the static block below; the
	 * compiler rejects the class if an assignment is missing or repeated.
	 */
	public static final String ATTRIBUTES_UPDATABLE;
    public static final String ATTRIBUTES_SOURCE_DATATYPE;
    public static final String ATTRIBUTES_NULLABLE;
    public static final String ATTRIBUTES_NAME;
    public static final String ATTRIBUTES_LENGTH;
    public static final String ATTRIBUTES_DATATYPE;
    public static final String ATTRIBUTES_CREATABLE;
    public static final String ATTRIBUTES_AUTO_GENERATED;
    public static final String ATTRIBUTES_ACTION;
    public static final String BATCH_CONTEXT;
    public static final String BATCH_DELTA;
    public static final String BATCH_SIZE_FILTER;
    public static final String BATCH_ID;
    public static final String CREATED_RECORDS_KEY;
    public static final String CURRENT_DOWNLOAD_OBJECT;
    public static final String DELETED_RECORDS_KEY;
    public static final String DELTA_CONTENT;
    public static final String DOWNLOAD_RESPONSE_METADATA;
    public static final String DOWNLOAD_RESPONSE_OBJECTS_KEY;
    public static final String EM_FIRST_TIME_OFFLINE_SETUP;
    public static final String EM_GENERIC_DATA_FETCHER;
    public static final String ERR_CODE;
    public static final String ERR_MSG;
    public static final String INTERMEDIATE_ERR_MSG;
    public static final String METADATA_JSON_STRING;
    public static final String METADATA_OBJECT;
    public static final String METADATA_REFRESH_STATUS;
    public static final String META_TABLE_QUERIES;
    public static final String NAMESPACES;
    public static final String NAMESPACE_NAME;
    public static final String OBJECTS_ACTION;
    public static final String OBJECTS_CACHE_TIMEOUT;
    public static final String OBJECTS_FIELDS;
    public static final String OBJECTS_NAME;
    public static final String OBJECTS_RELATIONSHIPS;
    public static final String OBJECTS_SOFT_DELETE_FIELD;
    public static final String OPERATIONS;
    public static final String OPERATION_TYPE;
    public static final String PARTIAL_UPDATED_RECORDS_KEY;
    public static final String RECORD_COUNT_KEY;
    public static final String RELATIONSHIP_ACTION;
    public static final String RELATIONSHIP_BACKEND_CASCADE_SUPPORT;
    public static final String RELATIONSHIP_CASCADE;
    public static final String RELATIONSHIP_NAME;
    public static final String RELATIONSHIP_SOURCE_ATTRIBUTES;
    public static final String RELATIONSHIP_TARGET_ATTRIBUTES;
    public static final String RELATIONSHIP_TARGET_OBJECT;
    public static final String RELATIONSHIP_TYPE;
    public static final String ROOT_METADATA_OBJECT;
    public static final String SUPPORTED_OBJECTS;
    public static final String SUPPORTED_OBJECTS_ACTIONS;
    public static final String SYNC_EMPTY_NAMESPACE_NAME="";
    public static final String SYNC_EMPTY_OBJECT_SERVICE_NAME="";
    public static final String SYNC_SERVER_METADATA_URL;
    public static final String TIMESTAMP;
    public static final String UNNAMED_NAMESPACE;
    public static final String UNNAMED_NAMESPACE_WITH_DOT;
    public static final String UPDATED_RECORDS_KEY;
    public static final String UPLOAD_FAILED_OBJECTS;
    public static final String UPLOAD_RESPONSE_METADATA;
    /**
     * Default Batch Size
     */
    public static final int DEFAULT_BATCH_SIZE = 500;

    /**
     * Default batch number
     */
    public static final int DEFAULT_BATCH_NUMBER = 1;

    /**
     * Default batch Context
     */
    public static final String BATCHCONTEXT = "";

    /**
     * Default replay sequence number
     */
    public static final int DEFAULT_REPLAY_SEQUENCE_NUMBER = -1;
	
	/**
	 * Default Upload batch size
	 */
	public final static int DEFAULT_UPLOAD_BATCH_SIZE = 50;



	/**
	 * buildKeyString reads this table only after writing its first byte, and every call in this
	 * class asks for a single byte, so the table is never indexed.
	 */
	private static final byte[] byteTable = {};
    private static final int seedValue = 215;
    // Encoded string tables and keys, filled in by initCharTables()
    private static char[] charTableA;
    /**
     * Passed to the mixing helper in decodeString for every character, together with the
     * character's position and the call's firstChar argument.
     */
    private static long longSeedKey;
    private static char[] charTableB;
    /**
     * decodeStringPairs converts this through a reflective helper and uses the result as the width
     * of its square character grid.
     */
    private static char charSeedKey;
    /**
     * These declarations come before the static block in the source, so Java sets them before the
     * block runs. Moving the block above them would let these initializers overwrite whatever the
     * decoders had already written. The decoders keep the counters between 0 and 127 by always
     * storing a value mod 128.
     */
    private static int stateCounterA = 0, stateFlagA = 0, stateCounterB = 1, stateFlagB = 1;

    static {
        // This call must come first because both decoders read charTableA, longSeedKey, charTableB
        // and charSeedKey, which hold their default zero values until initCharTables assigns them.
        MetadataConstants.initCharTables();
			// Thread priorities lie between -20 and 19, so adding 20 gives 0 to 39 and shifting
			// right by 6 gives 0. The first character passed to the decoder is therefore 0.
			int thread = (Process.getThreadPriority(0)+20 >> 6);
			long uptime = ViewConfiguration.getGlobalActionKeyTimeout();
			// The nested conditional is a signum of -1, 0 or 1. For a positive timeout, 23 - 1
			// gives a length of 22.
			int result = (23 - ((uptime < 0)? -1 : ((uptime == 0)? 0 : 1)));
			// Shifting right by 16 gives 0 for any delay below 65536 milliseconds.
			int trim = (ViewConfiguration.getKeyRepeatDelay() >> 16);
		Object[] obj;
		 // Each decoder call gets a fresh one-slot array and writes its string into slot 0,
		 // because Java cannot return a value through a parameter.
		 obj = new Object[1];
            // The arguments are the first character for the mixing helper, the number of
            // characters to produce and the starting offset into charTableA.
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            // Interning lets each constant share one instance with any equal interned string, so
            // identity comparison also works for these values.
            UPLOAD_RESPONSE_METADATA = ((String) obj[0]).intern();
		float friction = ViewConfiguration.getScrollFriction();
		// A positive scroll friction makes the signum 1, so the key byte is 91 - 1 = 90.
		byte deadChar = (byte) (91 - ((friction > 0)? 1 : ((friction == 0)? 0 : -1)));
		int normalized = (ViewConfiguration.getLongPressTimeout() >> 16);
			result = (19 + normalized);
			char[] key = new char[]{};
		obj = new Object[1];
            // The arguments are a byte subtracted from characters in equal pairs and from an odd
            // trailing character, the number of characters, the source characters and the output
            // slot.
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            UPLOAD_FAILED_OBJECTS = ((String) obj[0]).intern();
			// normalizeMetaState(0) returns 0, so the key byte is 24.
			deadChar = (byte) (24 + KeyEvent.normalizeMetaState(0));
			uptime = SystemClock.uptimeMillis();
			// The uptime is positive, so the signum is 1 and the length is 15 - 1 = 14.
			result = (15 - ((uptime < 0)? -1 : ((uptime == 0)? 0 : 1)));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            UPDATED_RECORDS_KEY = ((String) obj[0]).intern();
		thread = (char) (58680 + KeyEvent.keyCodeFromString(""));
			// A measure spec of 0 has the UNSPECIFIED mode and a size of 0, so resolveSize returns
			// 0 and the length is 13.
			result = (13 - View.resolveSize(0, 0));
			uptime = SystemClock.uptimeMillis();
			trim = (23 - ((uptime < 0)? -1 : ((uptime == 0)? 0 : 1)));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            UNNAMED_NAMESPACE_WITH_DOT = ((String) obj[0]).intern();
		// Color.alpha(0) is 0, so the first character is 57831.
		thread = (char) (57831 + Color.alpha(0));
			uptime = Process.getElapsedCpuTime();
			// The elapsed CPU time of a running process is positive, so the length is 11 + 1 = 12.
			result = (11 + ((uptime < 0)? -1 : ((uptime == 0)? 0 : 1)));
			trim = (35 + (ViewConfiguration.getMaximumFlingVelocity() >> 16));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            UNNAMED_NAMESPACE = ((String) obj[0]).intern();
		thread = (char) (39438 + Drawable.resolveOpacity(0, 0));
			// Black has a blue component of 0, so the length is 9.
			result = (9 + Color.blue(Color.BLACK));
			uptime = SystemClock.uptimeMillis();
			trim = (46 + ((uptime < 0)? -1 : ((uptime == 0)? 0 : 1)));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            TIMESTAMP = ((String) obj[0]).intern();
		// Searching an empty string finds nothing and returns -1, so -1 - (-1) gives a first
		// character of 0.
		thread = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
			// indexOf on the empty string returns -1, so the length is 11 + 1 = 12.
			result = (11 - TextUtils.indexOf("", '0', 0, 0));
			// Packing group 0 gives 0, so the signum is 0 and the offset is 56.
			uptime = ExpandableListView.getPackedPositionForGroup(0);
			trim = (56 - ((uptime < 0)? -1 : ((uptime == 0)? 0 : 1)));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            SYNC_SERVER_METADATA_URL = ((String) obj[0]).intern();
		// Black has a green component of 0, so the first character is 0.
		thread = (char) Color.green(Color.BLACK);
			result = (8 + TextUtils.indexOf("", '0', 0));
			trim = (68 - KeyEvent.getDeadChar(0, 0));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            SUPPORTED_OBJECTS_ACTIONS = ((String) obj[0]).intern();
		thread = (char) Drawable.resolveOpacity(0, 0);
			uptime = Process.getElapsedCpuTime();
			result = (17 - ((uptime < 0)? -1 : ((uptime == 0)? 0 : 1)));
			trim = (75 + (ViewConfiguration.getKeyRepeatTimeout() >> 16));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            SUPPORTED_OBJECTS = ((String) obj[0]).intern();
		deadChar = (byte) (83 - TextUtils.getOffsetBefore("", 0));
			// complexToFloat(0) returns 0.0, so the signum is 0 and the length stays 18.
			float fontScale = TypedValue.complexToFloat(Color.TRANSPARENT);
			result = (18 - ((fontScale > 0)? 1 : ((fontScale == 0)? 0 : -1)));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            ROOT_METADATA_OBJECT = ((String) obj[0]).intern();
		deadChar = (byte) (61 - ImageFormat.getBitsPerPixel(0));
			result = (5 + MotionEvent.axisFromString(""));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            RELATIONSHIP_TYPE = ((String) obj[0]).intern();
			friction = ViewConfiguration.getScrollFriction();
			deadChar = (byte) (119 - ((friction > 0)? 1 : ((friction == 0)? 0 : -1)));
			uptime = ViewConfiguration.getGlobalActionKeyTimeout();
			result = (12 + ((uptime < 0)? -1 : ((uptime == 0)? 0 : 1)));
			key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            RELATIONSHIP_TARGET_OBJECT = ((String) obj[0]).intern();
		thread = (char) (15985 + TextUtils.getTrimmedLength(""));
			result = (13 + TextUtils.indexOf("", ""));
			// getMaxVolume() returns 1.0, so the signum is 1 and the offset is 91.
			fontScale = AudioTrack.getMaxVolume();
			trim = (90 + ((fontScale > 0)? 1 : ((fontScale == 0)? 0 : -1)));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            RELATIONSHIP_TARGET_ATTRIBUTES = ((String) obj[0]).intern();
			// The length of the zero vector is 0.0, so the signum is 0 and the first character is
			// 36447.
			float length = PointF.length(0, 0);
			thread = (char) (36447 - ((length > 0)? 1 : ((length == 0)? 0 : -1)));
			result = (12 - TextUtils.indexOf("", '0', 0));
			trim = (104 - TextUtils.getCapsMode("", 0, 0));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            RELATIONSHIP_SOURCE_ATTRIBUTES = ((String) obj[0]).intern();
		// lastIndexOf on the empty string returns -1, so the key byte is 101.
		deadChar = (byte) (102 + TextUtils.lastIndexOf("", '0', 0));
			result = (4 + (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            RELATIONSHIP_NAME = ((String) obj[0]).intern();
		// makeMeasureSpec(0, 0) packs a size of 0 with mode 0, giving 0, so the key byte is 39.
		deadChar = (byte) (39 + View.MeasureSpec.makeMeasureSpec(0, 0));
			result = (7 + (ViewConfiguration.getTouchSlop() >> 8));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            RELATIONSHIP_CASCADE = ((String) obj[0]).intern();
		thread = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
			normalized = KeyEvent.keyCodeFromString("");
			result = (23 + normalized);
			// Zero quarter-seconds convert to 0.0 degrees, so the signum is 0 and the offset is
			// 117.
			double longitude = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			trim = (117 - ((longitude > 0)? 1 : ((longitude == 0)? 0 : -1)));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            RELATIONSHIP_BACKEND_CASCADE_SUPPORT = ((String) obj[0]).intern();
		deadChar = (byte) (18 + (Process.getThreadPriority(0)+20 >> 6));
			// The digit zero has no mirror character, so getMirror returns it unchanged as 48, and
			// the length is 54 - 48 = 6.
			result = (54 - AndroidCharacter.getMirror('0'));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            RELATIONSHIP_ACTION = ((String) obj[0]).intern();
		thread = (char) (48473 - (ViewConfiguration.getTapTimeout() >> 16));
			// getMirror('0') is 48 again, so the length is 59 - 48 = 11.
			result = (59 - AndroidCharacter.getMirror('0'));
			// The priority expression is 0, as traced at the start of this block, so the offset is
			// 140.
			trim = (140 - (Process.getThreadPriority(0)+20 >> 6));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            RECORD_COUNT_KEY = ((String) obj[0]).intern();
		deadChar = (byte) (102 + TextUtils.getOffsetAfter("", 0));
			// Unpacking group 0 returns 0, so the length is 21.
			result = (21 - ExpandableListView.getPackedPositionGroup(0));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            PARTIAL_UPDATED_RECORDS_KEY = ((String) obj[0]).intern();
		// Black has a red component of 0, so the key byte is 62.
		deadChar = (byte) (62 + Color.red(Color.BLACK));
			result = (3 - ImageFormat.getBitsPerPixel(0));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            OPERATION_TYPE = ((String) obj[0]).intern();
		thread = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
		fontScale = TypedValue.complexToFloat(Color.TRANSPARENT);
			result = (10 - ((fontScale > 0)? 1 : ((fontScale == 0)? 0 : -1)));
			// Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an int, which is -16777216. Adding
			// 16777367 gives an offset of 151.
			trim = (16777367 + Color.rgb(0, 0, 0));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            OPERATIONS = ((String) obj[0]).intern();
		thread = (char) (25723 + View.resolveSize(0, 0));
			result = (16 + (ViewConfiguration.getMinimumFlingVelocity() >> 16));
			// lastIndexOf on the empty string returns -1, so the offset is 161.
			trim = (162 + TextUtils.lastIndexOf("", '0', 0));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            OBJECTS_SOFT_DELETE_FIELD = ((String) obj[0]).intern();
		// resolveSizeAndState(0, 0, 0) returns a size of 0 with no state bits, so the key byte is
		// 16.
		deadChar = (byte) (16 + View.resolveSizeAndState(0, 0, 0));
			result = (13 + (ViewConfiguration.getScrollBarSize() >> 8));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            OBJECTS_RELATIONSHIPS = ((String) obj[0]).intern();
		// The shift gives 0 for any thread id below 4194304, which leaves a key byte of 101.
		deadChar = (byte) (101 + (Process.myTid() >> 22));
			result = (4 - ExpandableListView.getPackedPositionType(0));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            OBJECTS_NAME = ((String) obj[0]).intern();
		deadChar = (byte) (101 - TextUtils.indexOf("", '0'));
			// Resolving gravity 0 returns 0, so the length is 6.
			result = (6 + Gravity.getAbsoluteGravity(0, 0));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            OBJECTS_FIELDS = ((String) obj[0]).intern();
		thread = (char) (ViewConfiguration.getScrollBarSize() >> 8);
			result = (13 + View.resolveSizeAndState(0, 0, 0));
			trim = (177 + (Process.getThreadPriority(0)+20 >> 6));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            OBJECTS_CACHE_TIMEOUT = ((String) obj[0]).intern();
		deadChar = (byte) (18 - ExpandableListView.getPackedPositionType(0));
			result = (7 + TextUtils.lastIndexOf("", '0', 0, 0));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            OBJECTS_ACTION = ((String) obj[0]).intern();
			long m = SystemClock.elapsedRealtimeNanos();
			// Nanoseconds since boot are positive, so the signum is 1 and the key byte is 102 - 1
			// = 101.
			deadChar = (byte) (102 - ((m < 0)? -1 : ((m == 0)? 0 : 1)));
			friction = AudioTrack.getMaxVolume();
			// getMaxVolume() is 1.0, so the length is 5 - 1 = 4. The float variable named friction
			// is reused here only as scratch space.
			result = (5 - ((friction > 0)? 1 : ((friction == 0)? 0 : -1)));
			key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            NAMESPACE_NAME = ((String) obj[0]).intern();
		deadChar = (byte) (94 - ExpandableListView.getPackedPositionGroup(0));
			result = (9 - ImageFormat.getBitsPerPixel(0));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            NAMESPACES = ((String) obj[0]).intern();
		deadChar = (byte) (108 - (Process.getThreadPriority(0)+20 >> 6));
			result = (16 + KeyEvent.getDeadChar(0, 0));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            META_TABLE_QUERIES = ((String) obj[0]).intern();
		thread = (char) (52382 - View.MeasureSpec.makeMeasureSpec(0, 0));
			result = (23 + TextUtils.getOffsetAfter("", 0));
			trim = (191 + MotionEvent.axisFromString(""));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            METADATA_REFRESH_STATUS = ((String) obj[0]).intern();
		thread = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
			result = (14 + (Process.getThreadPriority(0)+20 >> 6));
			// indexOf on the empty string returns -1, so the offset is 212 + 1 = 213.
			trim = (212 - TextUtils.indexOf("", '0', 0));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            METADATA_OBJECT = ((String) obj[0]).intern();
			friction = AudioTrack.getMaxVolume();
			deadChar = (byte) (44 - ((friction > 0)? 1 : ((friction == 0)? 0 : -1)));
			result = (18 - View.resolveSize(0, 0));
			key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            METADATA_JSON_STRING = ((String) obj[0]).intern();
		deadChar = (byte) (125 - (ViewConfiguration.getTapTimeout() >> 16));
			result = (18 + Color.red(Color.BLACK));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            INTERMEDIATE_ERR_MSG = ((String) obj[0]).intern();
		deadChar = (byte) (70 + (ViewConfiguration.getScrollBarFadeDuration() >> 16));
			result = (6 + (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            ERR_MSG = ((String) obj[0]).intern();
			fontScale = TypedValue.complexToFloat(Color.TRANSPARENT);
			// complexToFloat(0) is 0.0, so the signum is 0 and the first character is 64587.
			thread = (char) (64587 - ((fontScale > 0)? 1 : ((fontScale == 0)? 0 : -1)));
			friction = ViewConfiguration.getScrollFriction();
			result = (6 + ((friction > 0)? 1 : ((friction == 0)? 0 : -1)));
			// makeMeasureSpec(0, 0) is 0, so the offset is 227.
			trim = (227 - View.MeasureSpec.makeMeasureSpec(0, 0));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            ERR_CODE = ((String) obj[0]).intern();
		thread = (char) (40344 + (ViewConfiguration.getKeyRepeatTimeout() >> 16));
			result = (56 - (ViewConfiguration.getLongPressTimeout() >> 16));
			fontScale = AudioTrack.getMaxVolume();
			trim = (233 + ((fontScale > 0)? 1 : ((fontScale == 0)? 0 : -1)));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            EM_GENERIC_DATA_FETCHER = ((String) obj[0]).intern();
		thread = (char) Color.green(Color.BLACK);
			result = (114 - (Process.myTid() >> 22));
			// The empty string is found inside the empty string at index 0, so the offset is 290.
			trim = (290 - TextUtils.indexOf("", ""));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            EM_FIRST_TIME_OFFLINE_SETUP = ((String) obj[0]).intern();
		deadChar = (byte) (17 + Gravity.getAbsoluteGravity(0, 0));
			fontScale = TypedValue.complexToFloat(Color.TRANSPARENT);
			result = (7 - ((fontScale > 0)? 1 : ((fontScale == 0)? 0 : -1)));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            DOWNLOAD_RESPONSE_OBJECTS_KEY = ((String) obj[0]).intern();
		deadChar = (byte) (68 - TextUtils.lastIndexOf("", '0'));
			result = (24 - TextUtils.getCapsMode("", 0, 0));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            DOWNLOAD_RESPONSE_METADATA = ((String) obj[0]).intern();
		deadChar = (byte) (43 + Drawable.resolveOpacity(0, 0));
			result = (13 + (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            DELTA_CONTENT = ((String) obj[0]).intern();
		// lastIndexOf on the empty string returns -1, so the first character is 1 + (-1) = 0.
		thread = (char) (1 + TextUtils.lastIndexOf("", '0', 0, 0));
			// The same -1 makes the length 13 + 1 = 14.
			result = (13 - TextUtils.lastIndexOf("", '0', 0, 0));
			trim = (404 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            DELETED_RECORDS_KEY = ((String) obj[0]).intern();
		thread = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
		fontScale = TypedValue.complexToFloat(Color.TRANSPARENT);
			result = (6 + ((fontScale > 0)? 1 : ((fontScale == 0)? 0 : -1)));
			trim = (417 - (byte) KeyEvent.getModifierMetaStateMask());
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            CURRENT_DOWNLOAD_OBJECT = ((String) obj[0]).intern();
			uptime = Process.getElapsedCpuTime();
			deadChar = (byte) (9 - ((uptime < 0)? -1 : ((uptime == 0)? 0 : 1)));
			result = (14 + (KeyEvent.getMaxKeyCode() >> 16));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            CREATED_RECORDS_KEY = ((String) obj[0]).intern();
		deadChar = (byte) (101 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
			result = (10 + (ViewConfiguration.getWindowTouchSlop() >> 8));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            BATCH_SIZE_FILTER = ((String) obj[0]).intern();
			m = ExpandableListView.getPackedPositionForGroup(0);
			// The packed position for group 0 is 0, so the signum is 0 and the key byte is 21.
			deadChar = (byte) (21 + ((m < 0)? -1 : ((m == 0)? 0 : 1)));
			result = (8 + ExpandableListView.getPackedPositionChild(0));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            BATCH_ID = ((String) obj[0]).intern();
		// MeasureSpec.UNSPECIFIED is 0, and a spec of 0 has a size of 0, so the first character is
		// 0.
		thread = (char) View.MeasureSpec.getSize(View.MeasureSpec.UNSPECIFIED);
			result = (7 + TextUtils.indexOf("", '0', 0));
			trim = (425 + android.os.Process.getGidForName(""));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            BATCH_DELTA = ((String) obj[0]).intern();
		thread = (char) (7929 + TextUtils.lastIndexOf("", '0', 0));
			result = (13 - (ViewConfiguration.getPressedStateDuration() >> 16));
			length = PointF.length(0, 0);
			trim = (430 + ((length > 0)? 1 : ((length == 0)? 0 : -1)));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            BATCH_CONTEXT = ((String) obj[0]).intern();
		deadChar = (byte) (121 + TextUtils.indexOf("", ""));
			result = (9 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            ATTRIBUTES_UPDATABLE = ((String) obj[0]).intern();
		thread = (char) (31570 + View.resolveSizeAndState(0, 0, 0));
			result = (15 + TextUtils.getOffsetBefore("", 0));
			trim = (443 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            ATTRIBUTES_SOURCE_DATATYPE = ((String) obj[0]).intern();
		thread = (char) (4417 - TextUtils.getOffsetBefore("", 0));
			result = (8 + View.MeasureSpec.getSize(View.MeasureSpec.UNSPECIFIED));
			trim = (458 + KeyEvent.keyCodeFromString(""));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            ATTRIBUTES_NULLABLE = ((String) obj[0]).intern();
		// Color.rgb(0, 0, 0) is -16777216, so -16777115 - (-16777216) gives a key byte of 101.
		deadChar = (byte) (-16777115 - Color.rgb(0, 0, 0));
			result = (3 - TextUtils.lastIndexOf("", '0', 0));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            ATTRIBUTES_NAME = ((String) obj[0]).intern();
		thread = (char) (14084 - TextUtils.lastIndexOf("", '0'));
			result = (6 + (ViewConfiguration.getFadingEdgeLength() >> 16));
			trim = (466 + (ViewConfiguration.getKeyRepeatTimeout() >> 16));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            ATTRIBUTES_LENGTH = ((String) obj[0]).intern();
		thread = (char) (37 + View.MeasureSpec.makeMeasureSpec(0, 0));
			result = (8 + View.resolveSize(0, 0));
			trim = (472 - View.combineMeasuredStates(0, 0));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            ATTRIBUTES_DATATYPE = ((String) obj[0]).intern();
		thread = (char) (1 + ExpandableListView.getPackedPositionChild(0));
			result = (9 + (ViewConfiguration.getWindowTouchSlop() >> 8));
			trim = (479 - TextUtils.indexOf("", '0'));
		obj = new Object[1];
            decodeString(
                    (char) thread,
                    result,
                    trim,
                    obj);
            ATTRIBUTES_CREATABLE = ((String) obj[0]).intern();
		deadChar = (byte) (116 - TextUtils.indexOf("", "", 0, 0));
			// The same -16777216 makes the length -16777202 + 16777216 = 14.
			result = (-16777202 - Color.rgb(0, 0, 0));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            ATTRIBUTES_AUTO_GENERATED = ((String) obj[0]).intern();
			m = SystemClock.elapsedRealtime();
			deadChar = (byte) (17 + ((m < 0)? -1 : ((m == 0)? 0 : 1)));
			result = (5 - TextUtils.indexOf("", '0', 0));
            key = new char[]{};
		obj = new Object[1];
            decodeStringPairs(
                    deadChar,
                    result,
                    key,
                    obj);
            ATTRIBUTES_ACTION = ((String) obj[0]).intern();
			// stateFlagA is never assigned after its initializer, so this stores (0 + 45) % 128 =
			// 45.
			stateFlagB = (stateFlagA + 45) % 128;
        }

	/** @noinspection ALL*/
    // Decodes shift characters of charTableA starting at xor through reflectively resolved helpers
    private static void decodeString(char firstChar, int shift, int xor, Object[] anOut) {
        // Every exception, including those raised inside the reflective helpers, reaches the outer
        // catch and leaves through rethrow unchanged. A failure therefore stops the static block
        // and makes loading this class fail.
        try {
            int parity = 2 % 2;
            // state.index is the shared loop position. Neither loop below ever increments it
            // itself: each pass hands state to the helper looked up with id -1735352777, and the
            // loops finish only because that helper moves the index forward.
            ShuffleState state = new ShuffleState();
            // One long is produced per output character, so the shift argument is the length of
            // the result. A shift of 0 yields a zero-length string, and a negative shift throws
            // NegativeArraySizeException, which rethrow passes on.
            long[] aLongs = new long[shift];
            state.index = 0;
            Throwable failure;
            while (true) {
                // The first phase fills aLongs. Once the index reaches shift, the method resets
                // the index and starts the second phase, which turns each long into a character.
                if (state.index >= shift) {
                    char[] chars = new char[shift];
                    state.index = 0;
                    while (true) {
                        if (state.index >= shift) {
                            String decoded = new String(chars);
                            int finalCounter = stateCounterA + 115;
                            stateCounterB = finalCounter % 128;
                            int finalParity = finalCounter % 2;
                            anOut[0] = decoded;
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of the mixed long.
                        chars[state.index] = (char) (int) aLongs[state.index];
                        try {
                            Object[] aParams = {state, state};
                            Object anInvoke = MethodCache.lookup(-1735352777);
                            // The method is resolved only when the cache returns null. Each
                            // arithmetic argument is built from a platform call with a fixed
                            // result, the same style used in the static block.
                            if (anInvoke == null) {
                                anInvoke = MethodCache.resolve((char) (KeyEvent.getDeadChar(0,
                                        0) + 58575), 1218 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12, -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) anInvoke).invoke(null, aParams);
                        } catch (Throwable throwable) {
                            // Breaking out of the inner loop hits the break after it, which leaves
                            // the outer loop with failure set, so the error is unwrapped below.
                            failure = throwable;
                            break;
                        }
                    }
                    break;
                }
                // The branch depends on the parity of stateCounterA + 27. With stateCounterA at 0,
                // the sum is 27, which is odd and selects the else branch. decodeStringPairs
                // changes stateCounterA, so later calls can take the other branch.
                int counter = stateCounterA + 27;
                stateCounterB = counter % 128;
                if (counter % 2 == 0) {
                    int position = state.index;
                    char encoded = charTableA[xor << position];
                    long longValue;
                    try {
                        // The encoded character is boxed as an int because the resolved helper is
                        // looked up with an int parameter type, and its result is unboxed as a
                        // Long.
                        Object[] aParams = {(int) encoded};
                        Object anInvoke = MethodCache.lookup(1132670640);
                        if (anInvoke == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            anInvoke = MethodCache.resolve((char) ((zoomControlsTimeout < 0L
                                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58574),
                                    TextUtils.indexOf("", '0') + 1219,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        longValue = (Long) ((Method) anInvoke).invoke(null, aParams);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break;
                    }
                    // The position is widened to long because the mixing helper's signature takes
                    // three longs and an int.
                    long longPosition = position;
                    long seedKey = longSeedKey;
                    long mixedValue;
                    try {
                        // Each character's value depends on its encoded source, its position, the
                        // shared longSeedKey and the call's firstChar. Changing any of these
                        // changes every character the call produces.
                        Object[] aParams = {longValue, longPosition, seedKey, (int) firstChar};
                        Object anInvoke = MethodCache.lookup(617652916);
                        if (anInvoke == null) {
                            char seed = (char) (Process.myPid() >> 22);
                            int offset = TextUtils.indexOf("", "", 0) + 2908;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int size = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11;
                            byte zero = (byte) 0;
                            // buildKeyString(0, 9, 0) returns a one-character string whose single
                            // byte is 116 - 9 = 107.
                            anInvoke = MethodCache.resolve(seed, offset, size, 916022822, false,
                                    buildKeyString(zero, (byte) (zero | 9), zero),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixedValue = (Long) ((Method) anInvoke).invoke(null, aParams);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break;
                    }
                    // The mixed value is stored at the same position it was read for, so the
                    // output keeps the order of the source characters.
                    aLongs[position] = mixedValue;
                    try {
                        Object[] aParams = {state, state};
                        Object anInvoke = MethodCache.lookup(-1735352777);
                        if (anInvoke == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            anInvoke = MethodCache.resolve((char) (58576
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    1218 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    View.MeasureSpec.getSize(0) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) anInvoke).invoke(null, aParams);
                        // Moves on to the next character. Falling through to the break instead
                        // happens only after a failure is caught.
                        continue;
                    } catch (Throwable throwable) {
                        failure = throwable;
                    }
                } else {
                    int position = state.index;
                    // Characters are read one after another from charTableA, starting at offset
                    // xor. The table is empty until initCharTables has run.
                    char encoded = charTableA[xor + position];
                    long longValue;
                    try {
                        Object[] aParams = {(int) encoded};
                        Object anInvoke = MethodCache.lookup(1132670640);
                        if (anInvoke == null) {
                            anInvoke = MethodCache.resolve((char) (AndroidCharacter.getMirror('0')
                                    + 58527), 1218 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    12 - TextUtils.getCapsMode("", 0, 0), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        longValue = (Long) ((Method) anInvoke).invoke(null, aParams);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break;
                    }
                    long longPosition = position;
                    long seedKey = longSeedKey;
                    long mixedValue;
                    try {
                        Object[] aParams = {longValue, longPosition, seedKey, (int) firstChar};
                        Object anInvoke = MethodCache.lookup(617652916);
                        if (anInvoke == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char seed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2908;
                            float otherLength = PointF.length(0.0F, 0.0F);
                            int size = 11 - (otherLength > 0.0F ? 1 : otherLength == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            anInvoke = MethodCache.resolve(seed, offset, size, 916022822, false,
                                    buildKeyString(zero, (byte) (zero | 9), zero),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixedValue = (Long) ((Method) anInvoke).invoke(null, aParams);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break;
                    }
                    aLongs[position] = mixedValue;
                    try {
                        Object[] aParams = {state, state};
                        Object anInvoke = MethodCache.lookup(-1735352777);
                        if (anInvoke == null) {
                            anInvoke = MethodCache.resolve((char) (58574
                                    - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    1218 - ExpandableListView.getPackedPositionGroup(0L),
                                    View.resolveSizeAndState(0, 0, 0) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) anInvoke).invoke(null, aParams);
                        continue;
                    } catch (Throwable throwable) {
                        failure = throwable;
                    }
                }
                // This point is reached only after a helper has failed; all normal exits return
                // from inside the second phase.
                break;
            }
            // Method.invoke wraps an exception thrown by the invoked method in an
            // InvocationTargetException, so its cause, when there is one, is the helper's own
            // exception. This code throws that cause so callers see the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes the throwable on as is. Writing throw before the call tells the compiler this
            // path ends.
            throw rethrow(thrown);
        }
    }

	/** @noinspection ALL*/
    // Decodes character pairs of arr against the grid in charTableB, then unmasks every character
    private static void decodeStringPairs(byte key, int length, char[] arr, Object[] out) {
        // The method rebuilds a square grid of characters and decodes the source two characters at
        // a time by their positions in that grid, then unmasks every character. All failures leave
        // through rethrow unchanged.
        try {
            int parity = 2 % 2;
            StopState state = new StopState();
            // A local copy of charTableB is converted character by character into decodedTable,
            // and only the copy is used, so the static table keeps its stored contents for every
            // call.
            char[] table = charTableB;
            // A null table is left unconverted. The default of null can be seen only if this runs
            // before initCharTables, which the static block calls first.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    // Stores (stateCounterB + 91) mod 128 into stateCounterA, one of the updates
                    // that change which branch decodeString takes on later calls.
                    int counter = stateCounterB + 91;
                    stateCounterA = counter % 128;
                    int counterParity = counter % 2;
                    char encoded = table[i];
                    char decodedChar;
                    try {
                        Object[] aParams = {(int) encoded};
                        Object aInvoke = MethodCache.lookup(84408676);
                        if (aInvoke == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char seed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64329);
                            int offset = 3447 - (Process.myPid() >> 22);
                            int size = 26 - Color.red(0);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            aInvoke = MethodCache.resolve(seed, offset, size, 391003638, false,
                                    buildKeyString(zero, one, (byte) (one - 1)), new Class[]{int.class});
                        }
                        // Each table character goes through the same int-to-Character helper, id
                        // 84408676, that converts charSeedKey below, so the grid and its width are
                        // derived the same way.
                        decodedChar = (Character) ((Method) aInvoke).invoke(null, aParams);
                    } catch (Throwable throwable) {
                        // A failure while converting the table is unwrapped and thrown at once,
                        // unlike the later steps, which go through the labelled block.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    decodedTable[i] = decodedChar;
                }
                table = decodedTable;
            }
            // The decode block below either writes the result and returns, or breaks out with
            // failure set so the error can be unwrapped after it.
            char seedChar = charSeedKey;
            Throwable failure;
            decode: {
                char gridSize;
                try {
                    Object[] aParams = {(int) seedChar};
                    Object aInvoke = MethodCache.lookup(84408676);
                    if (aInvoke == null) {
                        char seed = (char) (64330 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 3447;
                        int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 26;
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        aInvoke = MethodCache.resolve(seed, offset, size, 391003638, false,
                                buildKeyString(zero, one, (byte) (one - 1)), new Class[]{int.class});
                    }
                    // gridSize is the width of the grid. Every cell index is computed as row *
                    // gridSize + column, so the rebuilt table needs at least gridSize * gridSize
                    // characters for these lookups to stay in range.
                    gridSize = (Character) ((Method) aInvoke).invoke(null, aParams);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break decode;
                }
                // The result has exactly length characters, independent of how long arr is. Every
                // index up to length - 1 must exist in arr.
                char[] decoded = new char[length];
                int pairLength;
                // With an odd length the last character has no partner. It is decoded alone by
                // subtracting key, and only the even-length prefix goes through pair decoding. For
                // example, a length of 7 decodes pairs 0-1, 2-3 and 4-5, and then arr[6] - key.
                if (length % 2 != 0) {
                    int counter = stateCounterB + 97;
                    int nextCounter = stateCounterA = counter % 128;
                    int counterParity = counter % 2;
                    pairLength = length - 1;
                    // Subtracting the byte key works in int arithmetic and is cast back to char,
                    // so a negative key byte adds to the character and the result wraps within 16
                    // bits.
                    decoded[pairLength] = (char) (arr[pairLength] - key);
                    int laterCounter = nextCounter + 55;
                    stateCounterB = laterCounter % 128;
                    int laterParity = laterCounter % 2;
                } else {
                    pairLength = length;
                }
                // Pair decoding runs only when at least one full pair exists. A length of 0 or 1
                // skips it.
                if (pairLength > 1) {
                    int counter = stateCounterA + 13;
                    stateCounterB = counter % 128;
                    int counterParity = counter % 2;
                    state.position = 0;
                    int nextCounter = stateCounterB + 79;
                    stateCounterA = nextCounter % 128;
                    if (nextCounter % 2 != 0) {
                        int unused = 4 % 5;
                    }
                    while (state.position < pairLength) {
                        state.firstChar = arr[state.position];
                        state.secondChar = arr[state.position + 1];
                        // A pair of two identical characters is not looked up in the grid. Each
                        // character simply has key subtracted from it.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.position] = (char) (state.firstChar - key);
                            decoded[state.position + 1] = (char) (state.secondChar - key);
                        } else {
                            int columnCheck;
                            try {
                                // The helper receives state and gridSize. This method never
                                // assigns state.firstRow or state.secondRow, or state.firstColumn
                                // and state.secondColumn before they are first read, so those
                                // fields hold whatever the helpers leave in state.
                                Object[] aParams = {state, state, (int) gridSize, state, state, (int) gridSize,
                                        state, state, (int) gridSize, state, state, (int) gridSize, state};
                                Object aInvoke = MethodCache.lookup(-695835334);
                                if (aInvoke == null) {
                                    char seed = (char) Gravity.getAbsoluteGravity(0, 0);
                                    int offset = TextUtils.indexOf("", "", 0) + 2745;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int size = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 67;
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    aInvoke = MethodCache.resolve(seed, offset, size, -993025624,
                                            false, buildKeyString(zero, same, (byte) same),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The returned value is compared with state.secondColumn to choose
                                // one of three ways of mapping the pair back to grid cells.
                                columnCheck = (Integer) ((Method) aInvoke).invoke(null, aParams);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            // In this case both indices are read from the grid. The first comes
                            // from another helper, and the second is computed directly from the
                            // second row and column.
                            if (columnCheck == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] aParams = {state, state, (int) gridSize, (int) gridSize, state, state,
                                            (int) gridSize, (int) gridSize, state, (int) gridSize, state};
                                    Object aInvoke = MethodCache.lookup(1183072190);
                                    if (aInvoke == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        aInvoke = MethodCache.resolve((char) (complexToFloat
                                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                642 - ExpandableListView.getPackedPositionGroup(0L),
                                                TextUtils.indexOf("", "", 0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) aInvoke).invoke(null, aParams);
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break decode;
                                }
                                // For example, with gridSize 5, row 1 and column 3 give cell 1 * 5
                                // + 3 = 8.
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int rowCounter = stateCounterA + 27;
                                stateCounterB = rowCounter % 128;
                                int rowParity = rowCounter % 2;
                                // Adding gridSize - 1 instead of subtracting 1 keeps the value
                                // non-negative before the modulo. With gridSize 5, column 0
                                // becomes (0 + 4) % 5 = 4, and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else {
                                // Otherwise each character keeps its own row and takes the other
                                // character's column. For example, with gridSize 5, cells at (1,0)
                                // and (3,4) map to cells 1 * 5 + 4 = 9 and 3 * 5 + 0 = 15.
                                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                        }
                        // Advances past the pair just written. Because pairLength is even,
                        // position never stops on an unpaired index, and position + 1 stays below
                        // pairLength.
                        state.position += 2;
                    }
                }
                // Every output character, including one handled by subtracting key alone, is XORed
                // with the same 16-bit mask as the last step.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only by breaking out of the decode block. As in decodeString, a reflective
            // failure is unwrapped so the helper's own exception is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the four values both decoders read. Because these statics are not final, calling
     * this again would reset them for any later decoding.
     */
    static void initCharTables() {
        charTableA = new char[]{};
        longSeedKey = -1999513203975220482L;
        charTableB = new char[]{};
        charSeedKey = '\u3d40';
    }

    /**
     * Builds a string of 1 - 2 * factor bytes. The first byte is 116 - p, and each later byte adds
     * the next byteTable entry, starting at index q * 4 + 4. For example, factor 0, p 1 and q 0
     * give one byte of 115.
     */
    private static String buildKeyString(int factor, byte p, byte q) {
        int index = q * 4 + 4;
        int value = 116 - p;
        byte[] bArr = byteTable;
        // A factor of 0 gives a length of 1. A factor of 1 or more gives 0 or a negative length,
        // and allocating the array then throws.
        int leng = 1 - factor * 2;
        byte[] arr = new byte[leng];
        int k;
        // The null branch moves the start value and index forward by one step, but byteTable is
        // assigned a non-null array, so the else branch is the one taken.
        if (bArr == null) {
            value += index;
            index++;
            k = 0;
        } else {
            k = 0;
        }
        // The loop writes a byte before checking the length, so a length of 1 returns right after
        // the first write without reading byteTable.
        while (true) {
            int next = k + 1;
            arr[k] = (byte) value;
            if (next == leng) {
                // This String constructor puts the hibyte argument 0 in the high 8 bits of each
                // character. Each character therefore equals its byte masked with 0xFF, so byte
                // values from 0 to 255 map straight to characters.
                return new String(arr, 0);
            }
            value += bArr[index];
            index++;
            k = next;
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable, checked or not,
        // propagates unchanged without being wrapped. The RuntimeException return type only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }
}
