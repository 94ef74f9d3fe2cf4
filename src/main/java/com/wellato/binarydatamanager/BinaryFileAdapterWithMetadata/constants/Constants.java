/*
 * Supplies numeric settings and string keys, headers and messages that other code reads as
 * constants. The numeric ones are plain literals, while every string is computed once during class
 * initialization. The static block first calls initMasks; then, for each string, it gathers a few
 * numbers from platform calls, passes them to decodeXorString or decodeLongsToString, takes the
 * text from a one-element result array and interns it. Both routines share the mask fields and the
 * sequence counters, and they obtain their per-character helpers through MethodCache and call them
 * by reflection. A failure is unwrapped from its reflective wrapper and rethrown unchecked, which
 * aborts class initialization.
 */
package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.LongDecodeState;
import decoding.MethodCache;
import decoding.XorDecodeState;

public class Constants {
    /**
     * 1048576 is 1024 × 1024, so a chunk defaults to one mebibyte; a 5,000,000-byte payload cut at
     * this size would give four full chunks and a last one of 5,000,000 − 4,194,304 = 805,696
     * bytes.
     */
    public static final int DEFAULT_CHUNK_SIZE_IN_BYTES = 1048576;
    /**
     * 202 is the HTTP "Accepted" status code.
     */
    public static final int HTTP_POLLING_CODE = 202;
    public static final String METHOD_PUT = "put";
    /**
     * Five attempts spaced 1000 ms apart add up to 5 × 1000 = 5000 ms of spacing if each attempt
     * waits one interval.
     */
    public static final int POLLING_RETRY_ATTEMPTS = 5;
    public static final long POLLING_RETRY_INTERVAL_MILLISECONDS = 1000L;
    public static final String URL = "url";
    /**
     * Source characters read by decodeLongsToString at offset + position, or at offset shifted
     * right by the position. Only initMasks sets it, so initMasks must run before any decode, and
     * each call's offset plus length must stay inside this array.
     */
    private static char[] lookupChars;
    /**
     * Mask values read by decodeXorString, where each is xor-ed with one fixed 64-bit value before
     * being folded into every output character; their values come from initMasks, not from these
     * declarations.
     */
    private static char xorMaskChar;
    /**
     * Passed unchanged as the third argument of the per-character mixing helper in
     * decodeLongsToString.
     */
    private static long xorMaskLong2;
    private static long xorMaskLong1;
    private static int xorMaskInt;
    /**
     * Byte source read by decodeLiteral, which walks it forward one index per output byte after
     * the first.
     */
    private static final byte[] scrambleTable = {};
    private static final int keyLength = 214;
    /**
     * Bookkeeping counters. Every update writes a value modulo 128, so they stay within 0 to 127,
     * and the parity of sequenceA chooses the branch in decodeLongsToString.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * These final fields have no initializer, so the static block must assign each one exactly
     * once; code that reads one during class initialization, before its own assignment, would see
     * null.
     */
    public static final String X_KONY_PASSTHROUGH_HEADER;
    public static final String X_KONY_INTEGRITY_HEADER;
    public static final String X_HTTP_METHOD_OVERRIDE;
    public static final String X_FABRIC_IGNORE_MAPPER_RESPONSE_FILTERING;
    public static final String UPLOAD_TEMPLATE;
    public static final String UPLOAD_PARAMS;
    public static final String UPDATED_RECORDS;
    public static final String TYPE;
    public static final String TOTAL_RECORDS;
    public static final String TOTAL_BYTES_TO_UPLOAD;
    public static final String TAGS;
    public static final String STATE;
    public static final String SERVICES;
    public static final String SECURITY_KEY;
    public static final String REQUEST_CONTEXT;
    public static final String REQUESTID_HEADER;
    public static final String RELATIVE_PATH;
    public static final String RECORDS;
    public static final String RAW_BYTES;
    public static final String QUERY_PARAMS_FOR_DOWNLOAD;
    public static final String QUERY_PARAMS;
    public static final String PROGRESS_DATA;
    public static final String POLL_STATUS;
    public static final String POLL_API;
    public static final String POLLING_URL;
    public static final String POLLING_TIMEOUT_ERROR_MESSAGE;
    public static final String POLLING_SUCCESS_INDICATORS;
    public static final String POLLING_STATUS;
    public static final String PATCH;
    public static final String OP_STATUS;
    public static final String METHOD_POST;
    public static final String METADATA_URL_SUFFIX;
    public static final String METADATA;
    public static final String IS_LAST_CHUNK;
    public static final String FORCE_UPLOAD;
    public static final String FORCE_DOWNLOAD;
    public static final String FILTER;
    public static final String FILE_PATH;
    public static final String FILE_NAMESPACE;
    public static final String FILE_NAME;
    public static final String FILE_ID;
    public static final String FILE;
    public static final String ERROR_MSG_KEY;
    public static final String ERROR_MSG_DUPLICATE_METADATA;
    public static final String ERROR;
    public static final String DOWNLOAD_TEMPLATE;
    public static final String DATA;
    public static final String CURRENT_ITERATION;
    public static final String CONNECTION_HEADER;
    public static final String COMMIT_URL;
    public static final String COMMIT_PROPERTIES;
    public static final String CHUNK_UPLOAD;
    public static final String CHUNK_SIZE;
    public static final String CHUNK_SEQUENCE;
    public static final String CHUNK_ID;
    public static final String CALLBACK;
    public static final String BYTES_UPLOADED_TILL_NOW;
    public static final String BYTES_OFFSET;
    public static final String BYTES;
    public static final String BOOLEAN_FALSE_STRING;
    public static final String ACCESS_CONTROL_EXPOSE_HEADERS;
    public static final String ACCESS_CONTROL_ALLOW_ORIGIN;
    public static final String ACCESS_CONTROL_ALLOW_METHODS;

    static {
        // Must run before the first decode call, because both decoders read lookupChars and the
        // mask fields that this call fills. The counters declared above with literal initializers
        // are already set, since static initializers run in textual order.
        initMasks();
        // Output slot for the decoders, which return void and write their string into element 0. A
        // new array for each constant means a decode that throws cannot leave an earlier string to
        // be picked up.
        Object[] result;
        float floatSample;
        long longSample;
        double doubleSample;
        int count;
        char key;
        int offset;
        char seed;
        int shift;

        // Each constant is decoded at class load; the platform calls only produce fixed numbers.
        seed = (char) (View.resolveSizeAndState(0, 0, 0) + 58816);
        // In each decodeXorString call, seed is xor-ed into the first mask character and shift is
        // added to the third table character, both on copies made inside the call.
        shift = View.MeasureSpec.getMode(0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        // intern returns the pooled canonical instance, so the constant is the same object as any
        // equal string literal, and an identity comparison with such a literal holds.
        X_KONY_PASSTHROUGH_HEADER = ((String) result[0]).intern();

        // In each decodeLongsToString call, count is the number of characters produced, offset is
        // where reading starts in lookupChars, and key is handed to the mixing helper for every
        // character.
        count = Drawable.resolveOpacity(0, 0) + 16;
        key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        floatSample = AudioTrack.getMinVolume();
        // The nested conditional is a three-way sign: 1 for a positive value, 0 for zero and -1
        // for a negative one, so a volume of 0.5 would give 1 here.
        offset = floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        X_KONY_INTEGRITY_HEADER = ((String) result[0]).intern();

        seed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        // indexOf yields -1 when nothing is found, which turns into -1 − (−1) = 0; a found index n
        // would give −1 − n instead.
        shift = -1 - TextUtils.indexOf("", '0', 0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        X_HTTP_METHOD_OVERRIDE = ((String) result[0]).intern();

        longSample = ExpandableListView.getPackedPositionForGroup(0);
        // Each sign adjusts the base by one: a packed position of 0 leaves count at 41, a positive
        // one makes it 40 and a negative one 42.
        count = 41 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1);
        longSample = android.os.Process.getElapsedCpuTime();
        key = (char) ((longSample < 0L ? -1 : longSample == 0L ? 0 : 1) + 60680);
        offset = 16 - View.combineMeasuredStates(0, 0);
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        X_FABRIC_IGNORE_MAPPER_RESPONSE_FILTERING = ((String) result[0]).intern();

        longSample = SystemClock.uptimeMillis();
        seed = (char) (1671 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1));
        // Shifting right by 16 drops everything below 65536, so any duration from 0 to 65535 ms
        // contributes 0 and leaves shift at 1064490786. Only the low 16 bits of that sum survive
        // once decodeXorString narrows it to char.
        shift = 1064490786 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        UPLOAD_TEMPLATE = ((String) result[0]).intern();

        seed = (char) Color.argb(0, 0, 0, 0);
        shift = ViewConfiguration.getTapTimeout() >> 16;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        UPLOAD_PARAMS = ((String) result[0]).intern();

        count = 13 - ExpandableListView.getPackedPositionChild(0L);
        floatSample = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key = (char) ((floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1) + 6956);
        longSample = SystemClock.uptimeMillis();
        offset = 58 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1);
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        UPDATED_RECORDS = ((String) result[0]).intern();

        seed = (char) (KeyEvent.getDeadChar(0, 0) + 6677);
        shift = View.MeasureSpec.getSize(0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        TYPE = ((String) result[0]).intern();

        seed = (char) TextUtils.indexOf("", "", 0, 0);
        shift = -1 - ImageFormat.getBitsPerPixel(0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        TOTAL_RECORDS = ((String) result[0]).intern();

        count = View.getDefaultSize(0, 0) + 18;
        key = (char) (40606 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        // Addition binds tighter than the shift, so this is (priority + 20) >> 6. A priority
        // between -20 and 19 gives a sum of 0 to 39, which shifts to 0 and leaves offset at 71.
        offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 71;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        TOTAL_BYTES_TO_UPLOAD = ((String) result[0]).intern();

        count = ExpandableListView.getPackedPositionChild(0L) + 5;
        // The byte cast keeps only the low 8 bits of the mask, sign-extended, before 1 is added; a
        // mask whose low byte is 0xFF becomes -1 and then 0.
        key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        offset = ExpandableListView.getPackedPositionType(0L) + 89;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        TAGS = ((String) result[0]).intern();

        // A pid below 4,194,304, that is 2 to the 22nd, shifts to 0 and leaves the seed at 30092
        // before the char cast.
        seed = (char) ((android.os.Process.myPid() >> 22) + 30092);
        // The shift by 8 drops values below 256, so a touch slop of 8 leaves shift at -2079903773;
        // the char cast inside the decoder keeps only its low 16 bits.
        shift = -2079903773 - (ViewConfiguration.getTouchSlop() >> 8);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        STATE = ((String) result[0]).intern();

        seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        longSample = SystemClock.currentThreadTimeMillis();
        // This sign is taken around -1 rather than 0. Any time of 0 ms or more gives 1, so shift
        // becomes 0; only a time below -1 would make it -2.
        shift = (longSample < -1L ? -1 : longSample == -1L ? 0 : 1) - 1;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        SERVICES = ((String) result[0]).intern();

        seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        longSample = android.os.Process.getElapsedCpuTime();
        shift = (longSample < 0L ? -1 : longSample == 0L ? 0 : 1) - 1;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        SECURITY_KEY = ((String) result[0]).intern();

        seed = (char) (60996 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        shift = ViewConfiguration.getPressedStateDuration() >> 16;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        REQUEST_CONTEXT = ((String) result[0]).intern();

        count = 16 - View.resolveSizeAndState(0, 0, 0);
        key = (char) (KeyEvent.normalizeMetaState(0) + 19442);
        offset = View.MeasureSpec.getSize(0) + 93;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        REQUESTID_HEADER = ((String) result[0]).intern();

        longSample = SystemClock.elapsedRealtime();
        // Subtracting the sign from 1 gives 0 for any positive elapsed time and 1 for a time of
        // exactly 0.
        seed = (char) (1 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1));
        shift = Color.green(0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        RELATIVE_PATH = ((String) result[0]).intern();

        seed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        shift = -1564614681 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        RECORDS = ((String) result[0]).intern();

        seed = (char) View.MeasureSpec.getSize(0);
        shift = Gravity.getAbsoluteGravity(0, 0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        RAW_BYTES = ((String) result[0]).intern();

        doubleSample = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        count = 22 - (doubleSample > 0.0 ? 1 : doubleSample == 0.0 ? 0 : -1);
        key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        offset = 108 - MotionEvent.axisFromString("");
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        QUERY_PARAMS_FOR_DOWNLOAD = ((String) result[0]).intern();

        count = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
        key = (char) (53506 - ExpandableListView.getPackedPositionType(0L));
        offset = 131 - TextUtils.indexOf("", "", 0, 0);
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        QUERY_PARAMS = ((String) result[0]).intern();

        count = KeyEvent.getDeadChar(0, 0) + 12;
        key = (char) (MotionEvent.axisFromString("") + 63490);
        offset = 142 - KeyEvent.getDeadChar(0, 0);
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        PROGRESS_DATA = ((String) result[0]).intern();

        longSample = ExpandableListView.getPackedPositionForGroup(0);
        count = 11 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1);
        key = (char) (22338 - (ViewConfiguration.getPressedStateDuration() >> 16));
        longSample = android.os.Process.getElapsedCpuTime();
        offset = (longSample < 0L ? -1 : longSample == 0L ? 0 : 1) + 153;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        POLL_STATUS = ((String) result[0]).intern();

        seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        shift = TextUtils.indexOf("", "", 0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        POLL_API = ((String) result[0]).intern();

        longSample = SystemClock.uptimeMillis();
        seed = (char) (1 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1));
        shift = ExpandableListView.getPackedPositionType(0L);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        POLLING_URL = ((String) result[0]).intern();

        count = 100 - TextUtils.indexOf("", "", 0);
        floatSample = PointF.length(0.0F, 0.0F);
        key = (char) (floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1);
        offset = Gravity.getAbsoluteGravity(0, 0) + 165;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        POLLING_TIMEOUT_ERROR_MESSAGE = ((String) result[0]).intern();

        seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        // This is -1 minus the sign-extended low byte of the mask: a low byte of 0xFF gives -1 −
        // (−1) = 0, and a low byte of 0x01 gives -2.
        shift = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        POLLING_SUCCESS_INDICATORS = ((String) result[0]).intern();

        seed = (char) (37779 - ImageFormat.getBitsPerPixel(0));
        shift = 912814514 - TextUtils.indexOf("", "", 0, 0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        POLLING_STATUS = ((String) result[0]).intern();

        count = MotionEvent.axisFromString("") + 6;
        key = (char) KeyEvent.getDeadChar(0, 0);
        offset = ImageFormat.getBitsPerPixel(0) + 266;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        PATCH = ((String) result[0]).intern();

        seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        shift = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        OP_STATUS = ((String) result[0]).intern();

        count = 4 - (ViewConfiguration.getLongPressTimeout() >> 16);
        floatSample = PointF.length(0.0F, 0.0F);
        key = (char) (floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1);
        offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 270;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        METHOD_POST = ((String) result[0]).intern();

        longSample = ExpandableListView.getPackedPositionForGroup(0);
        seed = (char) (49922 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1));
        // Here the byte-cast low part of the meta-state mask is added rather than subtracted, so a
        // low byte of 0xFF ends one below -1067729588.
        shift = -1067729588 + (byte) KeyEvent.getModifierMetaStateMask();
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        METADATA_URL_SUFFIX = ((String) result[0]).intern();

        seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        shift = KeyEvent.getDeadChar(0, 0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        METADATA = ((String) result[0]).intern();

        longSample = android.os.Process.getElapsedCpuTime();
        count = (longSample < 0L ? -1 : longSample == 0L ? 0 : 1) + 10;
        key = (char) (33857 - View.getDefaultSize(0, 0));
        offset = MotionEvent.axisFromString("") + 275;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        IS_LAST_CHUNK = ((String) result[0]).intern();

        longSample = ExpandableListView.getPackedPositionForGroup(0);
        count = (longSample < 0L ? -1 : longSample == 0L ? 0 : 1) + 11;
        key = (char) (4637 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        offset = ImageFormat.getBitsPerPixel(0) + 286;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        FORCE_UPLOAD = ((String) result[0]).intern();

        count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13;
        key = (char) (24189 - (ViewConfiguration.getScrollBarSize() >> 8));
        // Thread ids below 2 to the 22nd shift to 0, leaving offset at 296.
        offset = (android.os.Process.myTid() >> 22) + 296;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        FORCE_DOWNLOAD = ((String) result[0]).intern();

        seed = (char) (44965 - (ViewConfiguration.getScrollBarSize() >> 8));
        shift = TextUtils.lastIndexOf("", '0') + 1;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        FILTER = ((String) result[0]).intern();

        count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 8;
        key = (char) TextUtils.indexOf("", "", 0, 0);
        floatSample = AudioTrack.getMinVolume();
        offset = 309 - (floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1);
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        FILE_PATH = ((String) result[0]).intern();

        floatSample = ViewConfiguration.getScrollFriction();
        seed = (char) (25755 - (floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1));
        shift = View.resolveSizeAndState(0, 0, 0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        FILE_NAMESPACE = ((String) result[0]).intern();

        // A found index n would give −1 − n, which the char cast wraps, so n = 0 gives 65535; a
        // not-found result of -1 gives 0.
        seed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        shift = View.MeasureSpec.makeMeasureSpec(0, 0) + 657655652;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        FILE_NAME = ((String) result[0]).intern();

        count = 7 - (ViewConfiguration.getScrollBarSize() >> 8);
        key = (char) (53433 - android.os.Process.getGidForName(""));
        offset = View.getDefaultSize(0, 0) + 317;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        FILE_ID = ((String) result[0]).intern();

        seed = (char) (64834 - (ViewConfiguration.getScrollBarSize() >> 8));
        shift = ViewConfiguration.getDoubleTapTimeout() >> 16;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        FILE = ((String) result[0]).intern();

        seed = (char) (Color.red(0) + 27214);
        shift = ViewConfiguration.getScrollDefaultDelay() >> 16;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        ERROR_MSG_KEY = ((String) result[0]).intern();

        count = 60 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        key = (char) View.resolveSize(0, 0);
        longSample = android.os.Process.getElapsedCpuTime();
        offset = 325 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1);
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        ERROR_MSG_DUPLICATE_METADATA = ((String) result[0]).intern();

        seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 6034);
        shift = TextUtils.getOffsetAfter("", 0) + 1991697065;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        ERROR = ((String) result[0]).intern();

        count = 17 - TextUtils.getTrimmedLength("");
        key = (char) KeyEvent.normalizeMetaState(0);
        offset = View.getDefaultSize(0, 0) + 384;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        DOWNLOAD_TEMPLATE = ((String) result[0]).intern();

        count = View.MeasureSpec.getMode(0) + 4;
        key = (char) Color.green(0);
        offset = Gravity.getAbsoluteGravity(0, 0) + 401;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        DATA = ((String) result[0]).intern();

        longSample = SystemClock.elapsedRealtimeNanos();
        seed = (char) ((longSample < 0L ? -1 : longSample == 0L ? 0 : 1) + 51561);
        longSample = SystemClock.elapsedRealtime();
        shift = (longSample < 0L ? -1 : longSample == 0L ? 0 : 1) - 1;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        CURRENT_ITERATION = ((String) result[0]).intern();

        longSample = android.os.Process.getElapsedCpuTime();
        seed = (char) (1 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1));
        shift = Color.alpha(0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        CONNECTION_HEADER = ((String) result[0]).intern();

        seed = (char) ExpandableListView.getPackedPositionType(0L);
        shift = View.getDefaultSize(0, 0) + 1376897378;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        COMMIT_URL = ((String) result[0]).intern();

        seed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 62435);
        shift = 2013334426 - TextUtils.getOffsetBefore("", 0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        COMMIT_PROPERTIES = ((String) result[0]).intern();

        count = KeyEvent.keyCodeFromString("") + 11;
        key = (char) (ExpandableListView.getPackedPositionType(0L) + 13835);
        offset = 405 - (ViewConfiguration.getPressedStateDuration() >> 16);
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        CHUNK_UPLOAD = ((String) result[0]).intern();

        floatSample = AudioTrack.getMaxVolume();
        // A positive maximum volume makes the seed 1 − 1 = 0, a zero maximum makes it 1.
        seed = (char) (1 - (floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1));
        shift = TextUtils.getOffsetAfter("", 0) + 72834235;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        CHUNK_SIZE = ((String) result[0]).intern();

        floatSample = AudioTrack.getMinVolume();
        seed = (char) (13370 - (floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1));
        shift = Color.blue(0);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        CHUNK_SEQUENCE = ((String) result[0]).intern();

        seed = (char) View.combineMeasuredStates(0, 0);
        shift = 859462434 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        CHUNK_ID = ((String) result[0]).intern();

        longSample = SystemClock.uptimeMillis();
        seed = (char) (1 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1));
        shift = ViewConfiguration.getTapTimeout() >> 16;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        CALLBACK = ((String) result[0]).intern();

        longSample = ExpandableListView.getPackedPositionForChild(0, 0);
        count = 19 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1);
        longSample = android.os.Process.getElapsedCpuTime();
        key = (char) (45165 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1));
        offset = 416 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        BYTES_UPLOADED_TILL_NOW = ((String) result[0]).intern();

        longSample = SystemClock.elapsedRealtime();
        seed = (char) ((longSample < 0L ? -1 : longSample == 0L ? 0 : 1) - 1);
        shift = -249589778 + (android.os.Process.myPid() >> 22);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        BYTES_OFFSET = ((String) result[0]).intern();

        count = 4 - MotionEvent.axisFromString("");
        key = (char) (KeyEvent.keyCodeFromString("") + 6615);
        offset = 436 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        BYTES = ((String) result[0]).intern();

        seed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64094);
        shift = TextUtils.getOffsetAfter("", 0) + 1233028910;
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        BOOLEAN_FALSE_STRING = ((String) result[0]).intern();

        seed = (char) (ExpandableListView.getPackedPositionType(0L) + 47222);
        floatSample = PointF.length(0.0F, 0.0F);
        shift = -913713169 + (floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1);
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        ACCESS_CONTROL_EXPOSE_HEADERS = ((String) result[0]).intern();

        count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27;
        key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        longSample = SystemClock.currentThreadTimeMillis();
        // This uses the same -1-centred sign as the thread time used earlier: any time of 0 ms or
        // more adds 1, giving 441.
        offset = (longSample < -1L ? -1 : longSample == -1L ? 0 : 1) + 440;
        result = new Object[1];
        decodeLongsToString(count, key, offset, result);
        ACCESS_CONTROL_ALLOW_ORIGIN = ((String) result[0]).intern();

        seed = (char) (TextUtils.indexOf("", '0') + 52179);
        shift = TextUtils.indexOf("", "");
        result = new Object[1];
        decodeXorString(new char[]{}, new char[]{}, new char[]{}, seed, shift, result);
        ACCESS_CONTROL_ALLOW_METHODS = ((String) result[0]).intern();

        // Final counter update. stateA starts at 0 and is never assigned anywhere, so state is 13
        // and stateB becomes 13 % 128 = 13.
        int state = stateA + 13;
        stateB = state % 128;
        // 13 is odd, so the branch is skipped; were it taken, throw null would raise
        // NullPointerException and class initialization would fail.
        if (state % 2 == 0) {
            throw null;
        }
    }

    // Builds a string from lookupChars, mixing each character through reflectively loaded helpers.
    private static void decodeLongsToString(int length, char key, int offset, Object[] out) {
        // Every throwable, checked or not, ends in the outer catch and leaves through
        // rethrowUnchecked, so the method needs no throws clause.
        try {
            int unused = 2 % 2;
            // state.shuffleEnabled is the loop position for both passes. This method never
            // increments it itself and relies on the helper invoked with (state, state) to move it
            // forward, so the loops end only if that helper advances it.
            LongDecodeState state = new LongDecodeState();
            // Holds the mixed value for each position; the first pass fills it and the second
            // narrows each value to a character.
            long[] decoded = new long[length];
            state.shuffleEnabled = 0;
            while (state.shuffleEnabled < length) {
                // The branch follows the parity of sequenceA + 121. With sequenceA at 0 the sum is
                // 121, which is odd, so the else branch runs; sequenceB gets 121 % 128 = 121,
                // while sequenceA is not changed in this loop.
                int sequence = sequenceA + 121;
                sequenceB = sequence % 128;
                Throwable failure;
                round: {
                    if (sequence % 2 == 0) {
                        int index = state.shuffleEnabled;
                        // The even branch reads at offset shifted right by the position, so offset
                        // 16 at position 2 reads index 4, unlike the odd branch's offset +
                        // position.
                        char source = lookupChars[offset >> index];
                        long expanded;
                        try {
                            Object[] arguments = {(int) source};
                            // The cache is asked first by a fixed id. Only when it yields null is
                            // the helper loaded with the computed key, offset, length and
                            // parameter types, here a single int.
                            Object method = MethodCache.get(1132670640);
                            if (method == null) {
                                char loaderKey = (char) (58575 - KeyEvent.getDeadChar(0, 0));
                                float fraction = TypedValue.complexToFloat(0);
                                method = MethodCache.load(loaderKey,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1218,
                                        12 - Color.argb(0, 0, 0, 0), 1372252706, false, "", new Class[]{int.class});
                            }
                            // Invoked with a null receiver, so the helper must be static. Its
                            // result is unboxed as Long, and a different return type would raise
                            // ClassCastException into the failure path.
                            expanded = (Long) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break round;
                        }
                        // Argument order is expanded value, position, xorMaskLong2 and key widened
                        // to int, matching the long, long, long, int parameter list the helper is
                        // loaded with.
                        long position = index;
                        long mask = xorMaskLong2;
                        long mixed;
                        try {
                            Object[] arguments = new Object[4];
                            arguments[3] = (int) key;
                            arguments[2] = mask;
                            arguments[1] = position;
                            arguments[0] = expanded;
                            Object method = MethodCache.get(617652916);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char loaderKey = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                int loaderOffset = 2908 - TextUtils.indexOf("", "", 0, 0);
                                int loaderLength = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
                                byte zero = (byte) 0;
                                method = MethodCache.load(loaderKey, loaderOffset, loaderLength, 916022822, false,
                                        decodeLiteral(zero, zero, zero),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break round;
                        }
                        // The slot at the current position is written before the index helper
                        // runs, so each position is filled before the position moves on.
                        decoded[index] = mixed;
                        try {
                            Object[] arguments = {state, state};
                            Object method = MethodCache.get(-1735352777);
                            if (method == null) {
                                long group = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.load((char) (58575
                                        - (group < 0L ? -1 : group == 0L ? 0 : 1)),
                                        Drawable.resolveOpacity(0, 0) + 1218,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 12, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                            // continue restarts the while loop and skips the failure handling
                            // after the labeled block. That handling is reached only through break
                            // round or an exception caught from the index helper.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        // The odd branch takes the same three steps as the even one but reads
                        // lookupChars at offset + position, so count 5 from offset 89 reads
                        // indexes 89 to 93.
                        int index = state.shuffleEnabled;
                        char source = lookupChars[offset + index];
                        long expanded;
                        try {
                            Object[] arguments = {(int) source};
                            Object method = MethodCache.get(1132670640);
                            if (method == null) {
                                method = MethodCache.load((char) (58574
                                        - TextUtils.lastIndexOf("", '0', 0)), -16775998 - Color.rgb(0, 0, 0),
                                        TextUtils.getTrimmedLength("") + 12, 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            expanded = (Long) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break round;
                        }
                        long position = index;
                        long mask = xorMaskLong2;
                        long mixed;
                        try {
                            Object[] arguments = new Object[4];
                            arguments[3] = (int) key;
                            arguments[2] = mask;
                            arguments[1] = position;
                            arguments[0] = expanded;
                            Object method = MethodCache.get(617652916);
                            if (method == null) {
                                char loaderKey = (char) Color.blue(0);
                                long child = ExpandableListView.getPackedPositionForChild(0, 0);
                                int loaderOffset = (child < 0L ? -1 : child == 0L ? 0 : 1) + 2909;
                                int loaderLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
                                byte zero = (byte) 0;
                                method = MethodCache.load(loaderKey, loaderOffset, loaderLength, 916022822, false,
                                        decodeLiteral(zero, zero, zero),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break round;
                        }
                        decoded[index] = mixed;
                        try {
                            Object[] arguments = {state, state};
                            Object method = MethodCache.get(-1735352777);
                            if (method == null) {
                                method = MethodCache.load((char) (android.os.Process.getGidForName("")
                                        + 58576), 1218 - TextUtils.indexOf("", ""),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 12, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Reflection wraps exceptions thrown by the helper itself in
                // InvocationTargetException. Taking the cause rethrows the helper's own exception,
                // and only a failure with no cause, such as a bad cast, is rethrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Second pass: (char) (int) keeps the low 16 bits of each long, so a mixed value of
            // 65601 becomes character code 65601 − 65536 = 65.
            char[] chars = new char[length];
            // The reset is needed because the first pass left the position equal to length.
            state.shuffleEnabled = 0;
            while (state.shuffleEnabled < length) {
                chars[state.shuffleEnabled] = (char) (int) decoded[state.shuffleEnabled];
                try {
                    Object[] arguments = {state, state};
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        char loaderKey = (char) (58575 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        int loaderOffset = ExpandableListView.getPackedPositionChild(0L) + 1219;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodCache.load(loaderKey, loaderOffset,
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 11, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    // Unwraps the same way as in the first pass, so the helper's own exception
                    // surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Counter update after each character. sequenceA becomes (sequenceB + 5) % 128, so
                // with sequenceB at 121 it becomes 126; the next call's sum 126 + 121 = 247 is
                // still odd if sequenceA is untouched in between.
                int sequence = sequenceB + 5;
                sequenceA = sequence % 128;
                int parity = sequence % 2;
            }
            // out[0] is written only after both passes finish; if anything throws, it stays null
            // and the exception propagates instead.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler that this
            // path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a string by xor-ing the input with a rolling table and mask, stepped by reflectively loaded helpers.
    private static void decodeXorString(char[] table, char[] input, char[] mask, char maskSeed, int tableShift,
            Object[] out) {
        // As in decodeLongsToString, all failures leave through rethrowUnchecked.
        try {
            int unused = 2 % 2;
            // state.onServiceDisconnected is the output position, advanced only at the end of a
            // fully successful round; state.onServiceConnected is read back after the helpers run
            // and becomes the new mask character.
            XorDecodeState state = new XorDecodeState();
            // Mask and table are copied, so the seed, the shift and the per-round rewrites below
            // change only this call's arrays, never the arrays passed in.
            int maskLength = mask.length;
            char[] maskCopy = new char[maskLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(mask, 0, maskCopy, 0, maskLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            maskCopy[0] ^= maskSeed;
            // tableShift is narrowed to its low 16 bits and the char sum wraps at 65536, so a
            // table character of 65535 plus a shift of 1 becomes 0.
            tableCopy[2] += (char) tableShift;
            int inputLength = input.length;
            char[] chars = new char[inputLength];
            state.onServiceDisconnected = 0;
            // Counter update before the loop: sequenceA becomes (sequenceB + 119) % 128, so with
            // sequenceB at 121 that is 240 % 128 = 112.
            int sequence = sequenceB + 119;
            sequenceA = sequence % 128;
            int parity = sequence % 2;
            while (state.onServiceDisconnected < inputLength) {
                // Per-round update: sequenceA becomes (sequenceB + 97) % 128, so 121 + 97 = 218
                // gives 90.
                int roundSequence = sequenceB + 97;
                sequenceA = roundSequence % 128;
                int roundParity = roundSequence % 2;
                int firstIndex;
                try {
                    Object[] arguments = {state};
                    // Two helpers that take only the state pick the table index and the mask index
                    // for this round; both results are unboxed as Integer and used directly as
                    // array indexes.
                    Object method = MethodCache.get(26177191);
                    if (method == null) {
                        long group = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodCache.load((char) ((group < 0L
                                ? -1 : group == 0L ? 0 : 1) + 3569), KeyEvent.getDeadChar(0, 0) + 1230,
                                Color.alpha(0) + 24, 331786805, false, "", new Class[]{Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] arguments = {state};
                    Object method = MethodCache.get(-943171047);
                    if (method == null) {
                        char loaderKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                        int loaderOffset = 2908 - KeyEvent.normalizeMetaState(0);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int loaderLength = 12 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        method = MethodCache.load(loaderKey, loaderOffset, loaderLength, -712925557, false,
                                decodeLiteral(zero, (byte) (zero | 0x15), zero), new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask character is chosen by position modulo 4, so positions 0, 4 and 8 all
                // read maskCopy[0]. The product fits in an int, since 65535 × 32718 =
                // 2,144,174,130 stays below 2,147,483,647.
                int scaled = maskCopy[state.onServiceDisconnected % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                Throwable failure;
                round: {
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = (int) tableChar;
                        // This helper gets the state, the scaled mask value and the table
                        // character. Its return value is ignored, so any effect reaches later
                        // steps only through state.
                        arguments[1] = scaled;
                        arguments[0] = state;
                        Object method = MethodCache.get(-283586042);
                        if (method == null) {
                            method = MethodCache.load((char) (ExpandableListView.getPackedPositionGroup(0L)
                                    + 62715), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 716,
                                    73 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // The second mix uses the mask at secondIndex but again the table character at
                    // firstIndex, read after the previous helper has run.
                    int secondScaled = maskCopy[secondIndex] * 32718;
                    char secondTableChar = tableCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = (int) secondTableChar;
                        arguments[0] = secondScaled;
                        Object method = MethodCache.get(1975770237);
                        if (method == null) {
                            char loaderKey = (char) TextUtils.getOffsetBefore("", 0);
                            int loaderOffset = 2233 - Color.argb(0, 0, 0, 0);
                            int loaderLength = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            byte zero = (byte) 0;
                            method = MethodCache.load(loaderKey, loaderOffset, loaderLength, 1737103599, false,
                                    decodeLiteral(zero, (byte) (zero | 0x13), zero), new Class[]{int.class, int.class});
                        }
                        // The result is unboxed as Character and replaces the table entry at
                        // secondIndex.
                        mixed = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // Both copies are rewritten at secondIndex in every round, so later positions
                    // depend on earlier ones and positions must be produced in order.
                    tableCopy[secondIndex] = mixed;
                    maskCopy[secondIndex] = state.onServiceConnected;
                    int position = state.onServiceDisconnected;
                    char inputChar = input[state.onServiceDisconnected];
                    // The whole expression is long because of the xorMaskLong1 term, and (char)
                    // (int) then keeps the low 16 bits, so only the low 16 bits of each operand
                    // affect the character. Each mask field is xor-ed with the same 64-bit
                    // constant before use.
                    chars[position] = (char) (int) (maskCopy[secondIndex] ^ inputChar ^ (xorMaskLong1 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorMaskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorMaskChar ^ 0x8385aa8c7f133b38L));
                    // The position advances only here, after the character is stored; any
                    // exception skips it and goes to the failure handling below.
                    state.onServiceDisconnected++;
                    continue;
                }
                // Unwraps the same way as the other reflective calls, so the helper's own
                // exception surfaces.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Written after all positions are produced; on failure out[0] stays unset and the
            // exception propagates.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills lookupChars and the mask fields used by both decoders. The static block calls it
     * first, and calling it again writes the same values.
     */
    static void initMasks() {
        lookupChars = new char[]{};
        xorMaskLong2 = 5370161767075007860L;
        xorMaskChar = '\u3b38';
        xorMaskInt = 2131966776;
        xorMaskLong1 = 1234041312361136694L;
    }

    // Builds a short string from scrambleTable, one byte per step.
    private static String decodeLiteral(short lengthSeed, int valueSeed, byte offsetSeed) {
        // Seeds are scaled before use: value = 107 − 2 × valueSeed, length = 1 − 2 × lengthSeed
        // and start index = 3 − 4 × offsetSeed, so a lengthSeed of -2 gives a five-byte result.
        int value = 107 - valueSeed * 2;
        int length = 1 - lengthSeed * 2;
        byte[] source = scrambleTable;
        int tableIndex = 3 - offsetSeed * 4;
        // length must be at least 1. A negative length throws NegativeArraySizeException here, and
        // 0 fails at the first write below with ArrayIndexOutOfBoundsException.
        byte[] bytes = new byte[length];
        int position;
        // With no table, the starting value becomes length minus the start index; otherwise the
        // value derived from valueSeed is kept.
        if (source == null) {
            value = length + -tableIndex;
            position = 0;
        } else {
            position = 0;
        }
        // The first byte is the starting value itself. Each later byte subtracts the next table
        // entry from the running value, so the table is read from the start index plus one
        // onwards.
        while (true) {
            int next = position + 1;
            // Narrowing to byte keeps the low 8 bits, so a running value of 300 stores 44 and -1
            // stores 0xFF.
            bytes[position] = (byte) value;
            if (next == length) {
                // Returns as soon as length bytes are written, so a one-byte result never reads
                // the table. String(byte[], int) builds each char as the high byte shifted up by 8
                // and or-ed with the byte's unsigned value, so with 0 a stored 0xFF becomes
                // character 255, with no charset decoding.
                return new String(bytes, 0);
            }
            tableIndex++;
            value += -source[tableIndex];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable, checked or not,
        // is thrown unchanged. At the call sites T is inferred as RuntimeException, which lets
        // callers write throw rethrowUnchecked(...) without a throws clause; the method never
        // returns normally.
        throw (T) thrown;
    }
}
