/*
 * Holds the string and numeric constants used by the CMS client. Numeric values are literals. Most
 * strings are filled once in the static initializer: a source char array goes through one of two
 * decoders with an integer seed, and the result is interned. Both decoders return their string in
 * slot 0 of a one-element Object array. Their per-character work is done by helper methods fetched
 * from MethodCache and invoked reflectively. The shared keys xorKeyA and xorKeyB must be set by
 * initKeys before any decoding, so the initializer calls it first. The toggle counters change
 * throughout, but only decryptLongString's branch choice reads them.
 */
package com.wellato.cms.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import codec.CharCipherState;
import codec.LongCipherState;
import codec.MethodCache;

@SuppressWarnings("unused")
class KonyCMSConstants {
    public static final String APPID = "";

    /**
     * Every blank final static string here must be assigned exactly once in the static block.
     * Dropping or duplicating one of the assignment steps there is a compile error.
     */
    public static final String X_KONY_REQUESTID;
    public static final String SVCID_SENDEVENTS;
    public static final String SESSION_URL;
    public static final String OP_STATUS;

    public static final String MFBASEID;
    public static final String MFANAME;
    public static final String MFAID;

    public static final String METRICS_XMODE;
    public static final String METRICS_SVCID;
    public static final String METRICS_STYPE;
    public static final String METRICS_SESSIONTYPE;
    public static final String METRICS_SDKVERSION;
    public static final String METRICS_SDKTYPE;
    public static final String METRICS_RSID;
    public static final String METRICS_PLATFORM;
    public static final String METRICS_MFID;
    public static final String METRICS_MFBASEID;
    public static final String METRICS_MFAPPID;
    public static final String METRICS_MFANAME;
    public static final String METRICS_METRICS;
    public static final String METRICS_LAUNCHDATES;
    public static final String METRICS_KUID;
    public static final String METRICS_KONYREPORTING_PARAMS;
    public static final String METRICS_EVENTS;
    public static final String METRICS_CHANNEL;
    public static final String METRICS_AVERSION;
    public static final String METRICS_ATYPE;
    public static final String METRICS_ANAME;

    public static final String LOGGER_NAME;

    public static final String Kony_SDK_Version;
    public static final String Kony_SDK_Type;
    public static final String Kony_PLATFORM_Type;
    public static final String Kony_APP_SECRET;
    public static final String Kony_APP_KEY;

    public static final String KEY_EVENTS_STORAGE_COUNT;
    public static final String KEY_EVENTS_STORAGE;

    public static final String HTTP_STATUS_CODE_MW;

    public static final String EVENT_SUBTYPE_PATTERN_FOR_IMAGES;
    public static final String EVENT_SEQID;
    public static final String EVENT_REQUEST_ID;
    public static final String EVENT_JSON;

    public static final String ERROR_MESSAGE;
    public static final String ERROR_DETAIL;
    public static final String ERROR_CODE;
    public static final String ERROR_CAUSE;

    public static final String DATABASE_NAME;

    public static final String CUSTOM_URL;
    public static final String CONTENT_TYPE_FORM_URL_ENCODED;
    public static final String CMS_TABLE_NAME;

    public static final String APP_SESSION;
    public static final String APP_SECRET;
    public static final String APP_REPORT;
    public static final String APP_NAME;
    public static final String APP_KEY;
    public static final String APP_CUSTOM;
    public static final String APP_BASEID;
    public static final String APP_APPID;

    public static final String APPNAME;

    public static final int DEFAULT_CAPACITY = 8;
    public static final String METRICS_AID = "";
    public static final String METRICS_OS = "";
    public static final String METRICS_USERAGENT = "";
    public static final String METRICS_DEVICEID = "did";
    public static final String METRICS_DEVICEMODEL = "";
    public static final String METRICS_INTERACTIVE_SESSION_TYPE = "";
    public static final String ORDERBY_ASCENDING = "";
    /**
     * Kept as a String rather than an int, unlike the numeric status constants below, so it can be
     * compared with string-valued codes.
     */
    public static final String NETWORK_ERROR = "-1";

    public static final int OPSTATUS_SUCCESS = 0;
    public static final int MAX_SESSION_COUNT = 500;
    /**
     * 14400000 ms is 240 minutes, or four hours. This fits easily in an int, whose maximum is
     * about 2.1 billion.
     */
    public static final int LICENSE_SESSION_TIMEOUT_IN_MILLIS = 14400000;
    /**
     * 30 * 60 * 1000 evaluates to 1,800,000 ms, so this is thirty minutes.
     */
    public static final int LICENSE_BG_TO_FG_SESSION_TIMEOUT_IN_MILLIS = 30 * 60 * 1000;
    /**
     * 200 and 504 are the standard HTTP OK and Gateway Timeout codes.
     */
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_TIMEOUT = 504;
    public static final int LOGGING_INDIRECTION_LEVEL = 1;

    private static final int decodeSeed;
    /**
     * These are not final because initKeys assigns them at runtime. Both decoders mix these values
     * into every character, so a decode that runs before initKeys sees both as 0.
     */
    private static long xorKeyA, xorKeyB;
    /**
     * Read only by decodeName, which walks it by index.
     */
    private static final byte[] encodedBytes = {};

    /**
     * These counters are advanced with the pattern next % 128, so each stays in 0..127.
     * decryptLongString uses the parity of toggleA + 7 to pick between its two combining branches.
     */
    private static int toggleA;
    private static int toggleB;
    private static int toggleC;
    private static int toggleD;

    // Every string constant below is decoded at class load time.
    static {
        decodeSeed = 14;

        // These are the starting values for the first decryptLongString call. With toggleA at 0,
        // toggleA + 7 is 7, which is odd, so that call takes the XOR branch.
        toggleA = 0;
        toggleB = 1;
        toggleC = 0;
        toggleD = 1;

        // This must run before the first decode below, because both decoders read xorKeyA or
        // xorKeyB.
        initKeys();

        // Each constant gets a fresh one-element holder because the decoders hand back their
        // result through dst[0] and return nothing.
        Object[] argHolder;
        int seed;
        long clock;
        float level;

        // The tap timeout is a small millisecond value. Any value below 65536 shifts right by 16
        // to 0, which leaves the seed at 33071.
        seed = (ViewConfiguration.getTapTimeout() >> 16) + 33071;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        // The cast fails with ClassCastException if the decoder left a non-String in slot 0.
        // Interning makes this constant share one instance with any equal literal.
        X_KONY_REQUESTID = ((String) argHolder[0]).intern();

        seed = -android.os.Process.getGidForName("");
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        SVCID_SENDEVENTS = ((String) argHolder[0]).intern();

        // Color.blue(0) takes the low byte of 0, which is 0, so the seed here is 1.
        seed = Color.blue(0) + 1;
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        SESSION_URL = ((String) argHolder[0]).intern();

        level = AudioTrack.getMaxVolume();
        // The nested ternary is a float signum: positive gives 1, zero gives 0 and negative gives
        // -1. getMaxVolume reports a positive maximum, so this seed is 1.
        seed = level > 0.0F ? 1 : level == 0.0F ? 0 : -1;
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        OP_STATUS = ((String) argHolder[0]).intern();

        seed = 56266 - MotionEvent.axisFromString("");
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        MFBASEID = ((String) argHolder[0]).intern();

        clock = SystemClock.uptimeMillis();
        // The same signum pattern applied to a long. Uptime is positive once the device is
        // running, so the seed becomes 63852 + 1 = 63853.
        seed = (clock < 0L ? -1 : clock == 0L ? 0 : 1) + 63852;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        MFANAME = ((String) argHolder[0]).intern();

        clock = SystemClock.uptimeMillis();
        seed = 52880 - (clock < 0L ? -1 : clock == 0L ? 0 : 1);
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        MFAID = ((String) argHolder[0]).intern();

        // combineMeasuredStates(0, 0) ORs two zero states to 0, so the seed stays 55763.
        seed = 55763 - View.combineMeasuredStates(0, 0);
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        METRICS_XMODE = ((String) argHolder[0]).intern();

        seed = 18367 - Drawable.resolveOpacity(0, 0);
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        METRICS_SVCID = ((String) argHolder[0]).intern();

        // Searching an empty range finds nothing and returns -1. Negating that gives a seed of 1.
        seed = -TextUtils.lastIndexOf("", '0', 0, 0);
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        METRICS_STYPE = ((String) argHolder[0]).intern();

        // Only the low eight bits of the meta-state mask survive the byte cast, and that signed
        // byte is negated.
        seed = -(byte) KeyEvent.getModifierMetaStateMask();
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        METRICS_SESSIONTYPE = ((String) argHolder[0]).intern();

        // resolveSize with a size of 0 and an UNSPECIFIED spec of 0 returns 0, giving a seed of 1.
        seed = 1 - View.resolveSize(0, 0);
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        METRICS_SDKVERSION = ((String) argHolder[0]).intern();

        clock = ViewConfiguration.getGlobalActionKeyTimeout();
        seed = clock < 0L ? -1 : clock == 0L ? 0 : 1;
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        METRICS_SDKTYPE = ((String) argHolder[0]).intern();

        seed = View.getDefaultSize(0, 0) + 1;
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        METRICS_RSID = ((String) argHolder[0]).intern();

        // Fling velocities are far below 65536, so the shift contributes 0 and the seed is 32933.
        seed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32933;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        METRICS_PLATFORM = ((String) argHolder[0]).intern();

        seed = TextUtils.getOffsetAfter("", 0) + 1;
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        METRICS_MFID = ((String) argHolder[0]).intern();

        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, or -16777216 as an int. Adding 16833483
        // yields a seed of 56267.
        seed = Color.rgb(0, 0, 0) + 16833483;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        METRICS_MFBASEID = ((String) argHolder[0]).intern();

        // Drawing cache sizes below 16 MiB shift right by 24 to 0, leaving the seed at 52879.
        seed = 52879 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        METRICS_MFAPPID = ((String) argHolder[0]).intern();

        // '0' has no mirror character, so getMirror returns it unchanged (48). The seed is
        // therefore 63853 here, and 46147 in the next step.
        seed = AndroidCharacter.getMirror('0') + 63805;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        METRICS_MFANAME = ((String) argHolder[0]).intern();

        seed = AndroidCharacter.getMirror('0') + 46099;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        METRICS_METRICS = ((String) argHolder[0]).intern();

        seed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15091;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        METRICS_LAUNCHDATES = ((String) argHolder[0]).intern();

        seed = (KeyEvent.getMaxKeyCode() >> 16) + 1;
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        METRICS_KUID = ((String) argHolder[0]).intern();

        // A complex value of 0 converts to fraction 0.0, whose signum is 0, so the seed is 1.
        level = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        seed = 1 - (level > 0.0F ? 1 : level == 0.0F ? 0 : -1);
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        METRICS_KONYREPORTING_PARAMS = ((String) argHolder[0]).intern();

        seed = 45119 - View.combineMeasuredStates(0, 0);
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        METRICS_EVENTS = ((String) argHolder[0]).intern();

        // MeasureSpec.getSize(0) masks off the mode bits of 0 and returns 0, leaving 31643.
        seed = 31643 - View.MeasureSpec.getSize(0);
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        METRICS_CHANNEL = ((String) argHolder[0]).intern();

        level = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        seed = 1 - (level > 0.0F ? 1 : level == 0.0F ? 0 : -1);
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        METRICS_AVERSION = ((String) argHolder[0]).intern();

        seed = -TextUtils.lastIndexOf("", '0', 0);
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        METRICS_ATYPE = ((String) argHolder[0]).intern();

        seed = 1 - View.resolveSize(0, 0);
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        METRICS_ANAME = ((String) argHolder[0]).intern();

        level = AudioTrack.getMaxVolume();
        seed = level > 0.0F ? 1 : level == 0.0F ? 0 : -1;
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        LOGGER_NAME = ((String) argHolder[0]).intern();

        seed = 1 - TextUtils.getTrimmedLength("");
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        Kony_SDK_Version = ((String) argHolder[0]).intern();

        seed = 43913 - Color.red(0);
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        Kony_SDK_Type = ((String) argHolder[0]).intern();

        seed = TextUtils.indexOf("", "", 0, 0) + 1;
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        Kony_PLATFORM_Type = ((String) argHolder[0]).intern();

        // Scroll friction is a small positive float, so its signum is 1 and the seed is 59659.
        level = ViewConfiguration.getScrollFriction();
        seed = 59660 - (level > 0.0F ? 1 : level == 0.0F ? 0 : -1);
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        Kony_APP_SECRET = ((String) argHolder[0]).intern();

        seed = 1 - Color.red(0);
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        Kony_APP_KEY = ((String) argHolder[0]).intern();

        seed = 22170 - (byte) KeyEvent.getModifierMetaStateMask();
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        KEY_EVENTS_STORAGE_COUNT = ((String) argHolder[0]).intern();

        clock = SystemClock.uptimeMillis();
        seed = clock < 0L ? -1 : clock == 0L ? 0 : 1;
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        KEY_EVENTS_STORAGE = ((String) argHolder[0]).intern();

        seed = Color.blue(0) + 6151;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        HTTP_STATUS_CODE_MW = ((String) argHolder[0]).intern();

        seed = 12713 - View.MeasureSpec.makeMeasureSpec(0, 0);
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        EVENT_SUBTYPE_PATTERN_FOR_IMAGES = ((String) argHolder[0]).intern();

        clock = ViewConfiguration.getGlobalActionKeyTimeout();
        seed = clock < 0L ? -1 : clock == 0L ? 0 : 1;
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        EVENT_SEQID = ((String) argHolder[0]).intern();

        seed = (KeyEvent.getMaxKeyCode() >> 16) + 23663;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        EVENT_REQUEST_ID = ((String) argHolder[0]).intern();

        seed = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        EVENT_JSON = ((String) argHolder[0]).intern();

        seed = -TextUtils.lastIndexOf("", '0', 0);
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        ERROR_MESSAGE = ((String) argHolder[0]).intern();

        // A packed child position sets the top bit of the long, so the result is negative and its
        // signum is -1. The seed becomes 18012 - (-1) = 18013.
        clock = ExpandableListView.getPackedPositionForChild(0, 0);
        seed = 18012 - (clock < 0L ? -1 : clock == 0L ? 0 : 1);
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        ERROR_DETAIL = ((String) argHolder[0]).intern();

        seed = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        ERROR_CODE = ((String) argHolder[0]).intern();

        seed = View.MeasureSpec.getSize(0) + 1;
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        ERROR_CAUSE = ((String) argHolder[0]).intern();

        clock = SystemClock.elapsedRealtime();
        seed = 59084 - (clock < 0L ? -1 : clock == 0L ? 0 : 1);
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        DATABASE_NAME = ((String) argHolder[0]).intern();

        seed = KeyEvent.getDeadChar(0, 0) + 48533;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        CUSTOM_URL = ((String) argHolder[0]).intern();

        seed = 56629 - TextUtils.getTrimmedLength("");
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        CONTENT_TYPE_FORM_URL_ENCODED = ((String) argHolder[0]).intern();

        seed = KeyEvent.keyCodeFromString("") + 35797;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        CMS_TABLE_NAME = ((String) argHolder[0]).intern();

        // Subtracting opaque black (-16777216) from -16731525 yields a seed of 45691.
        seed = -16731525 - Color.rgb(0, 0, 0);
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        APP_SESSION = ((String) argHolder[0]).intern();

        clock = SystemClock.uptimeMillis();
        seed = (clock < 0L ? -1 : clock == 0L ? 0 : 1) + 44118;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        APP_SECRET = ((String) argHolder[0]).intern();

        seed = -android.os.Process.getGidForName("");
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        APP_REPORT = ((String) argHolder[0]).intern();

        seed = (ViewConfiguration.getPressedStateDuration() >> 16) + 439;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        APP_NAME = ((String) argHolder[0]).intern();

        seed = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        APP_KEY = ((String) argHolder[0]).intern();

        level = TypedValue.complexToFloat(0);
        seed = (level > 0.0F ? 1 : level == 0.0F ? 0 : -1) + 20873;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        APP_CUSTOM = ((String) argHolder[0]).intern();

        seed = TextUtils.lastIndexOf("", '0', 0) + 17580;
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        APP_BASEID = ((String) argHolder[0]).intern();

        level = AudioTrack.getMaxVolume();
        seed = 20390 - (level > 0.0F ? 1 : level == 0.0F ? 0 : -1);
        argHolder = new Object[1];
        decryptLongString(new char[]{}, seed, argHolder);
        APP_APPID = ((String) argHolder[0]).intern();

        seed = -(byte) KeyEvent.getModifierMetaStateMask();
        argHolder = new Object[1];
        auxDecrypt(new char[]{}, seed, argHolder);
        APPNAME = ((String) argHolder[0]).intern();

        // With toggleD at 1, next is 38, so toggleC ends the initializer at 38.
        int next = toggleD + 37;
        toggleC = next % 128;
        int parity = next % 2;
    }

    // Decodes a char-keyed string; the first four decoded chars are a header and are skipped.
    private static void auxDecrypt(final char[] src, final int startPos, final Object[] dst) {
        // Every Throwable from the body, including checked reflection failures, goes through
        // rethrow, so the method needs no throws clause.
        try {
            int unused = 2 % 2;
            final CharCipherState tracker = new CharCipherState();
            // prepare receives xorKeyA XORed with a fixed mask, the source chars and the seed. Its
            // returned array starts with four header chars that serve as the repeating key for the
            // rest.
            char[] cipher = CharCipherState.prepare(xorKeyA ^ 0x8adcf6a32406767L, src, startPos);
            // Decoding begins at index 4 so the four header chars are never overwritten and stay
            // readable as key material.
            tracker.start = 4;
            while (tracker.start < cipher.length) {
                int next = toggleB + 39;
                toggleA = next % 128;
                int parity = next % 2;
                // end holds the payload-relative offset. For example, at start 4 it is 0 and at
                // start 9 it is 5.
                tracker.end = tracker.start - 4;
                int index = tracker.start;
                // start % 4 cycles through the header chars. Positions 4, 5, 6 and 7 use headers
                // 0, 1, 2 and 3, and position 8 wraps back to header 0.
                long mixed = cipher[tracker.start] ^ cipher[tracker.start % 4];
                long offset = tracker.end;
                long key = xorKeyA;

                char decodedChar;
                try {
                    Object[] argHolder = new Object[3];
                    argHolder[2] = key;
                    argHolder[1] = offset;
                    argHolder[0] = mixed;
                    // A null from the cache means the helper has not been resolved yet. On a miss,
                    // resolve builds it from a tag, position, length, id and a name from
                    // decodeName, with parameter types (long, long, long).
                    Object method = MethodCache.get(34959550);
                    if (method == null) {
                        // getMirror('0') returns 48, so the tag is 33090 - 48 = 33042.
                        char tag = (char) (33090 - AndroidCharacter.getMirror('0'));
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The zoom controls timeout is positive, so its signum is 1 and the
                        // position is 3672. The jump tap timeout shifts to 0, keeping the length
                        // at 18.
                        int position = 3673 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                        int length = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        // The three arguments passed to decodeName below are 0, -1 and 0.
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = MethodCache.resolve(tag, position, length, 274510892, false,
                                decodeName(zero, minusOne, (byte) (minusOne + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The arguments are ordered mixed, offset, key to match the three long
                    // parameters. The boxed Character result is unboxed into decodedChar.
                    decodedChar = (Character) ((Method) method).invoke(null, argHolder);
                } catch (Throwable th) {
                    // Reflection wraps the helper's own exception. Rethrowing the cause lets the
                    // original error propagate, while failures with no cause are rethrown as they
                    // are.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Only the payload slot is overwritten, so later start % 4 lookups still read the
                // original header chars.
                cipher[index] = decodedChar;

                try {
                    // Nothing else in the loop changes tracker.start, so the loop ends only if
                    // this helper moves it forward.
                    Object[] argHolder = {tracker, tracker};
                    Object method = MethodCache.get(-568788433);
                    if (method == null) {
                        char tag = (char) (41334 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        int position = 3107 - KeyEvent.normalizeMetaState(0);
                        int length = 45 - ExpandableListView.getPackedPositionGroup(0L);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        // This time decodeName receives 0, -1 and 1.
                        method = MethodCache.resolve(tag, position, length, -867090755, false,
                                decodeName(zero, minusOne, (byte) -minusOne),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, argHolder);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }

            // The result skips the four header chars and keeps only the decoded payload.
            String result = new String(cipher, 4, cipher.length - 4);
            int next = toggleA + 97;
            toggleB = next % 128;
            int parity = next % 2;
            dst[0] = result;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw in front satisfies the compiler that the catch
            // block does not fall through.
            throw rethrow(thrown);
        }
    }

    // Decodes a string char by char through long code points.
    private static void decryptLongString(final char[] src, final int mode, final Object[] dst) {
        try {
            int unused = 2 % 2;
            final LongCipherState state = new LongCipherState();
            // The seed is stored in the shared state object, which both helpers receive on every
            // call.
            state.endPos = mode;
            int length = src.length;
            // Each source char gets a long slot. Narrowing to char happens only in the second
            // pass.
            final long[] codePoints = new long[length];
            state.cursorPos = 0;

            while (state.cursorPos < src.length) {
                int next = toggleA + 7;
                toggleB = next % 128;
                // Both branches call the same two cached helpers but combine the key differently.
                // The even branch ORs with xorKeyB plus a constant, and the odd branch XORs with a
                // constant XORed with xorKeyB.
                if (next % 2 == 0) {
                    int index = state.cursorPos;
                    char ch = src[state.cursorPos];
                    long decodedChar;
                    try {
                        Object[] loadArgs = new Object[3];
                        loadArgs[2] = state;
                        loadArgs[1] = state;
                        // The char is widened to an int to match the helper's int parameter.
                        loadArgs[0] = (int) ch;
                        Object method = MethodCache.get(-1473744609);
                        if (method == null) {
                            // getCapsMode on an empty string returns 0, giving tag 17871. The odd
                            // branch reaches the same tag from getBitsPerPixel(0), which is -1 for
                            // an unknown format, plus 17872.
                            char tag = (char) (TextUtils.getCapsMode("", 0, 0) + 17871);
                            float volume = AudioTrack.getMaxVolume();
                            // This branch's position works out to 1109 - 1 = 1108. For packed
                            // position 0, getPackedPositionChild returns -1, so the length is 20.
                            // The odd branch computes 1108 and 20 as well, so both resolve an
                            // identical helper under id -1473744609.
                            method = MethodCache.resolve(tag,
                                    1109 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1),
                                    ExpandableListView.getPackedPositionChild(0L) + 21, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        decodedChar = (Long) ((Method) method).invoke(null, loadArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // OR can only set bits, so the low 16 bits kept later depend on both the
                    // helper result and the key constant.
                    codePoints[index] = decodedChar | (xorKeyB + 9075827793401343881L);
                    try {
                        Object[] advanceArgs = {state, state};
                        Object method = MethodCache.get(1140222391);
                        if (method == null) {
                            // This resolves tag 3569, position 1230 and length 24, since -16777192
                            // minus opaque black (-16777216) is 24. The other two resolve sites
                            // for id 1140222391 compute the same three values.
                            method = MethodCache.resolve(
                                    (char) (3569 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 1230,
                                    -16777192 - Color.rgb(0, 0, 0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    // The odd-parity path mirrors the even one, with XOR in place of OR when the
                    // key is mixed in.
                    int index = state.cursorPos;
                    char ch = src[state.cursorPos];
                    long decodedChar;
                    try {
                        Object[] loadArgs = new Object[3];
                        loadArgs[2] = state;
                        loadArgs[1] = state;
                        loadArgs[0] = (int) ch;
                        Object method = MethodCache.get(-1473744609);
                        if (method == null) {
                            method = MethodCache.resolve((char) (ImageFormat.getBitsPerPixel(0) + 17872),
                                    1108 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    TextUtils.getTrimmedLength("") + 20, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        decodedChar = (Long) ((Method) method).invoke(null, loadArgs);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    // XOR with a fixed key is reversible: applying the same key twice restores the
                    // input.
                    codePoints[index] = decodedChar ^ (0x7df3d14ad44def89L ^ xorKeyB);
                    try {
                        Object[] advanceArgs = {state, state};
                        Object method = MethodCache.get(1140222391);
                        if (method == null) {
                            method = MethodCache.resolve(
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3569),
                                    1230 - View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
                // This updates toggleB only. toggleA, which picks the branch, is unchanged by this
                // loop, so every character in one call takes the same branch.
                int after = toggleA + 41;
                toggleB = after % 128;
                int parity = after % 2;
            }

            // The second pass narrows each long to a char, keeping only its low 16 bits. For
            // example, 0x12340041 becomes 'A'.
            final char[] resultChars = new char[length];
            // The cursor is reset so the advance helper can step through the array again; this
            // loop also relies on it to increment cursorPos.
            state.cursorPos = 0;
            while (state.cursorPos < src.length) {
                resultChars[state.cursorPos] = (char) codePoints[state.cursorPos];
                try {
                    Object[] advanceArgs = {state, state};
                    Object method = MethodCache.get(1140222391);
                    if (method == null) {
                        method = MethodCache.resolve((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 3570),
                                TextUtils.indexOf("", "") + 1230, Color.red(0) + 24,
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, advanceArgs);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
                // This update sets toggleA, so the next call to this method may pick the other
                // branch.
                int next = toggleB + 87;
                toggleA = next % 128;
                int parity = next % 2;
            }

            // All characters are copied into the String, with no header skipped, unlike
            // auxDecrypt.
            dst[0] = new String(resultChars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns both decoder keys. Calling it again just restores the same two values.
     */
    static void initKeys() {
        xorKeyB = 7135702850142564593L;
        xorKeyA = 6323659860240629990L;
    }

    // Builds a method name from encodedBytes for the reflective lookups.
    private static String decodeName(int first, int second, int third) {
        // When first is 0, out has length 1 and end is 0. The loop then writes one byte and
        // returns before data is ever indexed.
        int value = 113 - third;
        byte[] data = encodedBytes;
        int last = first * 3;
        int pos = second + 4;
        byte[] out = new byte[1 - last];
        int end = 0 - last;
        int i;
        // The null check changes only the starting value; i starts at 0 either way.
        if (data == null) {
            i = 0;
            value = -pos + value;
        } else {
            i = 0;
        }
        while (true) {
            out[i] = (byte) value;
            pos++;
            if (i == end) {
                // The hibyte constructor forms each char as hibyte << 8 | (b & 0xff). With hibyte
                // 0, every char falls in 0..255.
                return new String(out, 0);
            }
            i++;
            // Each further byte is computed as the previous value minus the next data byte.
            value = -data[pos] + value;
        }
    }

    /**
     * The unchecked cast is erased at runtime, so any Throwable, checked or not, is thrown as it
     * is. The RuntimeException return type lets callers write throw rethrow(x), even though the
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
