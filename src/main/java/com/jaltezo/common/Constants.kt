/*
 * Holds fixed settings and text values in one object. Numeric limits, timeouts, response codes and
 * layout fractions are compile-time constants. Every string value is instead built when the object
 * initializes: decodeChars reads a slice of the packed char table that loadEncodedChars fills, and
 * passes each char through methods resolved by MethodCache. Endpoint URLs are private mutable
 * fields behind public properties, and setting API_BASE_URL rebuilds thirteen of them as the new
 * base plus a decoded suffix. All accessors share the stateIndex and stateCounter counters, so
 * whether a getter or setter returns normally depends on the calls made before it.
 */
package com.jaltezo.common

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.nio.ByteBuffer
import runtime.MethodCache
import runtime.ShuffleState

/**
 * As a Kotlin object this is a single lazily created instance. The first access to a non-const
 * member runs every property initializer and both init blocks in source order, so that first touch
 * pays for decoding all the strings. Reading a const val does not trigger this, because its value
 * is inlined at the use site.
 */
object Constants {

    /**
     * 3 * 1000 = 3000. The L suffix makes this and the other time limits above the HTTP values
     * Long, while HTTP_REQUEST_TIMEOUT and JOURNEY_SUMMARY_REQUEST_TIMEOUT are Int.
     */
    const val DEFAULT_POLLING_DELAY = 3 * 1000L

    /**
     * Both of these values are 10 * 1000 = 10000.
     */
    const val SMART_CAPTURE_ISSUES_TIMEOUT = 10 * 1000L
    const val MAX_TIME_LOST_DETECTION = 10 * 1000L

    /**
     * 60 * 1000 = 60000, the largest of the Long time limits here.
     */
    const val MAX_RECORDING_TIME = 60 * 1000L

    /**
     * Being const, the value is copied into each use site at compile time, so changing it means
     * recompiling every caller, not just this object.
     */
    const val ENABLE_DEBUG_TOOLS = false

    /**
     * Held as the Float 4.0, so a caller comparing an integer size against it works in floating
     * point.
     */
    const val MAX_UPLOAD_FILE_SIZE_MB = 4.0f
    /**
     * Int rather than Long: 60 * 1000 = 60000 here, and 8 * 1000 = 8000 for the journey summary
     * timeout.
     */
    const val HTTP_REQUEST_TIMEOUT = 60 * 1000
    const val JOURNEY_SUMMARY_REQUEST_TIMEOUT = 8 * 1000
    const val MAX_API_RETRIES = 2

    /**
     * 200 is the standard HTTP OK status.
     */
    const val HTTP_RESPONSE_CODE_SUCCESS = 200
    /**
     * 511 is the status HTTP defines as Network Authentication Required; this object groups it as
     * the one code treated as unrecoverable.
     */
    const val HTTP_RESPONSE_CODE_UNRECOVERABLE_ERROR = 511
    /**
     * The response versions are Strings, so matching them compares text, and "1" does not equal
     * the number 1.
     */
    const val RESPONSE_VERSION_1 = "1"
    const val RESPONSE_VERSION_2 = "2"
    const val RESPONSE_VERSION_3 = "3"

    /**
     * 600 lies outside the standard HTTP range of 100 to 599, so it cannot collide with a standard
     * status.
     */
    const val RESPONSE_CODE_JOURNEY_BLOCKED = 600

    /**
     * A plain ratio, not a fraction; the guideline values below are fractions between 0 and 1.
     */
    const val DEFAULT_OVERLAY_ASPECT_RATIO = 1.7f
    /**
     * Each guideline value lies between 0 and 1, so 0.687 means 68.7 percent of the span it is
     * applied to.
     */
    const val DOCUMENT_CAMERA_TITLE_GUIDELINE_TOP = 0.687f
    const val DOCUMENT_BACK_GUIDELINE_TOP = 0.644f
    const val DOCUMENT_OVERLAY_GUIDELINE_TOP = 0.131f

    /**
     * Stored as a fraction, so 0.1 means 10 percent of the box size.
     */
    const val CAPTURED_BBOX_PADDING_PERCENT = 0.1f

    const val ESTIMATED_MEMORY_REQUIRED_BY_SMART_PROCESSOR = 70

    /**
     * The PERCENT values are fractions of 1, so 0.45 is 45 percent and 0.73 is 73 percent.
     * SELFIE_OVAL_SCALE is a plain multiplier of 0.77.
     */
    const val SELFIE_OVAL_MAX_HEIGHT_PERCENT = 0.45f
    const val SELFIE_OVAL_WIDTH_PERCENT = 0.73f
    const val SELFIE_OVAL_SCALE = 0.77f

    /**
     * These are also fractions: 0.635 of the available height and 0.958 of the available width.
     */
    const val MAX_AVAILABLE_HEIGHT_PERCENT = 0.635f
    const val MAX_AVAILABLE_WIDTH_PERCENT = 0.958f

    /**
     * Byte table read by decodeText. After the first output byte, each step subtracts the next
     * byte of this table from the running value.
     */
    private val encodedBytes = byteArrayOf()

    private val stateSeed = 18
    /**
     * cursorA and cursorB are used only inside decodeChars. cursorB is never reassigned, so it
     * stays 1, and cursorA is always set from it.
     */
    private var cursorA = 0
    private var cursorB = 1
    /**
     * stateIndex and stateCounter are shared by every property accessor below. Each accessor adds
     * a constant, keeps the result modulo 128 so both counters stay in 0 to 127, and writes it
     * into one of the two.
     */
    private var stateIndex = 0
    private var stateCounter = 1
    /**
     * stateFlag is written once, by the second init block. stateStep is only read there, so it
     * stays 1.
     */
    private var stateFlag = 0
    private var stateStep = 1

    // Packed character table and key used by decodeChars
    private lateinit var encodedChars: CharArray
    private var decodeKey = 0L

    /**
     * This must stay before every property that calls decodeChars. Kotlin runs initializers and
     * init blocks in source order, and encodedChars is lateinit, so decoding before this point
     * would throw UninitializedPropertyAccessException.
     */
    init {
        loadEncodedChars()
    }

    @JvmField
    val STEP_TYPE: String = run {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val key = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // getPackedPositionForChild(0, 0) sets the top type bit, so the packed value is negative
        // and the length is -1 + 10 = 9.
        val length = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 10
        // TextUtils.indexOf on an empty range finds nothing and returns -1. The slice therefore
        // starts at 0 and covers table entries 0 to 8.
        val offset = TextUtils.indexOf("", '0', 0, 0) + 1
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val STEP_ID: String = run {
        val key = (18050 - View.MeasureSpec.getSize(0)).toChar()
        val length = Color.alpha(0) + 7
        // resolveOpacity returns its first argument when both arguments match, so the offset is 9,
        // the entry right after STEP_TYPE's slice. Color.alpha(0) is 0, giving 7 chars at entries
        // 9 to 15.
        val offset = Drawable.resolveOpacity(0, 0) + 9
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val SMART_CAPTURE_VERSION: String = run {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val key = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
        // myTid shifted right by 22 is 0 for any thread id below 4194304, which gives a length of
        // 5.
        val length = (android.os.Process.myTid() shr 22) + 5
        val uptimeMillis = SystemClock.uptimeMillis()
        // uptimeMillis is positive once the device is running, so the offset is 16, just past
        // STEP_ID's slice.
        val offset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 15
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val RESPONSE_VERSION_KEY: String = run {
        val key = (16682 - TextUtils.getCapsMode("", 0, 0)).toChar()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // A positive CPU time gives a length of 15. complexToFraction of 0 is 0, so the offset
        // below is 21, and the slice covers entries 21 to 35.
        val length = 16 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offset = 21 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val RECORD_ID: String = run {
        // Color.green(0) and Color.red(0) are both 0, so the key is 0 and the offset is 36, the
        // first entry after RESPONSE_VERSION_KEY.
        val key = Color.green(0).toChar()
        val length = 9 - TextUtils.indexOf("", "", 0)
        val offset = 36 - Color.red(0)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val NFC_VENDOR_SDK_VERSION: String = run {
        val key = TextUtils.getOffsetBefore("", 0).toChar()
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so the length is -16777208 + 16777216 =
        // 8. A positive global-action timeout puts the offset at 45, right after RECORD_ID's nine
        // entries.
        val length = -16777208 - Color.rgb(0, 0, 0)
        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val offset = 46 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val NFC_VENDOR: String = run {
        val key = (8540 - Color.red(0)).toChar()
        val length = 6 - View.resolveSize(0, 0)
        val offset = 52 - TextUtils.indexOf("", '0')
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val NFC_CRITERIA_SUCCESSFUL_MRZ: String = run {
        val key = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        val length = 14 - TextUtils.getOffsetBefore("", 0)
        val offset = 58 - KeyEvent.getModifierMetaStateMask().toByte()
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val MIME_TYPE_PDF: String = run {
        val key = (ExpandableListView.getPackedPositionGroup(0L) + 7972).toChar()
        val length = TextUtils.indexOf("", "") + 15
        // Shifting a ViewConfiguration value right by 16, or by 8 or 24 elsewhere, yields 0
        // whenever the value is below 2 to that power, which leaves the literal unchanged.
        val offset = 73 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val MIME_TYPE_IMAGE: String = run {
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val key = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
        val length = 7 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val offset = 88 - (ViewConfiguration.getScrollBarSize() shr 8)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val JOURNEY_ID: String = run {
        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
        val key = (1 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1)).toChar()
        val maxVolume = AudioTrack.getMaxVolume()
        val length = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 9
        val offset = 95 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val IS_JALTEZO_SDK: String = run {
        val key = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        val length = ExpandableListView.getPackedPositionType(0L) + 11
        val offset = KeyEvent.normalizeMetaState(0) + 105
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val INITIALIZE_SDK_URL: String = run {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val key = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
        val length = 54 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val offset = 117 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val INITIALIZE_API_BASE_URL: String = run {
        val maxVolume = AudioTrack.getMaxVolume()
        val key = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 6260).toChar()
        // getMirror leaves a digit unchanged, so the length is the code of '0', 48, covering
        // entries 170 to 217. The next value starts at 218.
        val length = AndroidCharacter.getMirror('0').code
        val offset = 170 - (ViewConfiguration.getTapTimeout() shr 16)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val DOCUMENT_CATEGORY_RESIDENCE_PERMIT: String = run {
        val key = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 50095).toChar()
        val length = 16 - TextUtils.getOffsetBefore("", 0)
        val offset = 218 - Color.alpha(0)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val DOCUMENT_CATEGORY_PASSPORT: String = run {
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val key = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 11813).toChar()
        val length = TextUtils.getCapsMode("", 0, 0) + 8
        // 282 - 48 = 234, which follows the residence-permit slice at entries 218 to 233.
        val offset = 282 - AndroidCharacter.getMirror('0').code
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val DOCUMENT_CATEGORY_NATIONAL_ID: String = run {
        val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        // -16777205 + 16777216 = 11 chars. lastIndexOf on an empty range returns -1, so the offset
        // is 242, right after the eight passport entries.
        val length = -16777205 - Color.rgb(0, 0, 0)
        val offset = 241 - TextUtils.lastIndexOf("", '0', 0, 0)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val DOCUMENT_CATEGORY_DRIVING_LICENSE: String = run {
        val key = TextUtils.indexOf("", "", 0, 0).toChar()
        val pointLength = PointF.length(0.0f, 0.0f)
        val length = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 15
        val offset = TextUtils.lastIndexOf("", '0') + 254
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val DATA_ROLE_VALUE: String = run {
        val key = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 51928).toChar()
        val length = AndroidCharacter.getMirror('0').code - 36
        // getThreadPriority lies between -20 and 19, so adding 20 and shifting right by 6 gives 0
        // and the offset is 268. The length above is 48 - 36 = 12.
        val offset = 268 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val DATA_ROLE: String = run {
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val key = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
        val length = 9 - View.resolveSizeAndState(0, 0, 0)
        val offset = (android.os.Process.myPid() shr 22) + 280
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val COLOR_WARNING: String = run {
        val key = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 45839).toChar()
        val length = 7 - TextUtils.indexOf("", "", 0, 0)
        val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 289
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val COLOR_TEXT_VERIFICATION: String = run {
        val key = ((ViewConfiguration.getScrollBarSize() shr 8) + 41250).toChar()
        val length = 7 - Drawable.resolveOpacity(0, 0)
        val offset = (ViewConfiguration.getScrollBarSize() shr 8) + 296
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val COLOR_SELFIE_IN_PROCESSING: String = run {
        val key = View.getDefaultSize(0, 0).toChar()
        val length = 7 - View.resolveSize(0, 0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val offset = 304 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val COLOR_SELFIE_ERROR_STATE: String = run {
        val key = (View.MeasureSpec.makeMeasureSpec(0, 0) + 44736).toChar()
        val length = 6 - TextUtils.indexOf("", '0', 0)
        val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 310
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val COLOR_SELFIE_COMPLATED: String = run {
        val key = (19623 - TextUtils.indexOf("", "")).toChar()
        val length = 7 - TextUtils.getOffsetAfter("", 0)
        val offset = (ViewConfiguration.getTapTimeout() shr 16) + 317
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    /**
     * The key 41250, the length 7 and the offset 296 match COLOR_TEXT_VERIFICATION's inputs, so
     * both properties decode the same text.
     */
    @JvmField
    val COLOR_AUTO_CAPTURE: String = run {
        val key = ((ViewConfiguration.getPressedStateDuration() shr 16) + 41250).toChar()
        val pointLength = PointF.length(0.0f, 0.0f)
        val length = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 7
        val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 296
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val CANCEL_REASON_USER_CANCELLED: String = run {
        val key = ExpandableListView.getPackedPositionGroup(0L).toChar()
        val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 14
        val offset = 324 - View.combineMeasuredStates(0, 0)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val CANCEL_REASON_JOURNEY_BLOCKED: String = run {
        val key = (38197 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
        val length = Color.green(0) + 15
        // -16777216 + 16777554 = 338, which follows CANCEL_REASON_USER_CANCELLED's 14 chars
        // starting at 324.
        val offset = Color.rgb(0, 0, 0) + 16777554
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val ATTEMPT_ID: String = run {
        val threadTime = SystemClock.currentThreadTimeMillis()
        val key = (832 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
        // -16777206 + 16777216 = 10 chars. The offset becomes -1 + 354 = 353, just past the 15
        // entries from 338.
        val length = -16777206 - Color.rgb(0, 0, 0)
        val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 354
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private val API_BASE_URL_CONSTANT: String = run {
        val key = (TextUtils.getTrimmedLength("") + 58000).toChar()
        val length = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 22
        val offset = ImageFormat.getBitsPerPixel(0) + 364
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    /**
     * Starting value of the base URL, decoded like the public strings. The API_BASE_URL setter
     * replaces it and rebuilds the endpoint fields from the new value.
     */
    private var apiBaseUrl: String = run {
        val key = (58000 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val length = 22 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
        val offset = (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 362
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    /**
     * These endpoint fields start as complete decoded strings of their own, not as apiBaseUrl plus
     * a suffix, so they follow the base only once API_BASE_URL has been set.
     * getCustomerJourneyConfigs is never rebuilt by that setter and keeps its own value.
     */
    private var metricLoggingUrl: String = run {
        val key = (TextUtils.getCapsMode("", 0, 0) + 62928).toChar()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val length = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 34
        val offset = TextUtils.getOffsetAfter("", 0) + 385
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private var whiteLabelUrl: String = run {
        val key = (37139 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
        val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 42
        val offset = android.os.Process.getGidForName("") + 421
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private var resumeJourneyUrl: String = run {
        val key = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
        val length = TextUtils.indexOf("", "", 0, 0) + 48
        val pointLength = PointF.length(0.0f, 0.0f)
        val offset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 462
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private var confirmStepUrl: String = run {
        val key = (57810 - ExpandableListView.getPackedPositionType(0L)).toChar()
        val length = 53 - (android.os.Process.myPid() shr 22)
        val offset = ExpandableListView.getPackedPositionGroup(0L) + 510
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private var getJourneyDefinitionUrl: String = run {
        val key = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
        val length = View.combineMeasuredStates(0, 0) + 53
        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
        val offset = (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 563
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private var getJourneySummary: String = run {
        val key = View.MeasureSpec.getMode(0).toChar()
        val length = 37 - MotionEvent.axisFromString("")
        val offset = View.MeasureSpec.getSize(0) + 616
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private var completeJourneyUrl: String = run {
        val key = (android.os.Process.myTid() shr 22).toChar()
        val length = 50 - Color.argb(0, 0, 0, 0)
        val offset = Color.alpha(0) + 654
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private var pauseJourneyUrl: String = run {
        val minVolume = AudioTrack.getMinVolume()
        val key = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 42531).toChar()
        val length = 47 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val offset = KeyEvent.getModifierMetaStateMask().toByte() + 705
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private var getUploadDataUrl: String = run {
        val key = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
        val length = (android.os.Process.myPid() shr 22) + 53
        val maxVolume = AudioTrack.getMaxVolume()
        val offset = 752 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private var acknowledgeDataUploadedUrl: String = run {
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val key = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
        val length = 56 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val offset = MotionEvent.axisFromString("") + 805
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private var billingTransactionApiUrl: String = run {
        val key = TextUtils.indexOf("", "", 0, 0).toChar()
        val length = 49 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val offset = 860 - (ViewConfiguration.getEdgeSlop() shr 16)
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private var startJourneyAsyncUrl: String = run {
        val key = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        val length = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 47
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 909
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private var processStepAsyncUrl: String = run {
        val key = (KeyEvent.getMaxKeyCode() shr 16).toChar()
        val length = KeyEvent.normalizeMetaState(0) + 54
        val offset = ExpandableListView.getPackedPositionGroup(0L) + 956
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    private var getCustomerJourneyConfigs: String = run {
        val complexFloat = TypedValue.complexToFloat(0)
        val key = (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1).toChar()
        val length = 51 - TextUtils.getOffsetAfter("", 0)
        val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1010
        val result = arrayOfNulls<Any>(1)
        decodeChars(key, length, offset, result)
        (result[0] as String).intern()
    }

    /**
     * Runs after all the property initializers above. With stateStep at 1, 1 + 107 = 108, so
     * stateFlag becomes 108 and the even sum passes without throwing.
     */
    init {
        val i = stateStep + 107
        stateFlag = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads return acknowledgeDataUploadedUrl and writes replace it. Both paths step the shared
     * counters first, and the API_BASE_URL setter also overwrites this field.
     */
    var ACKNOWLEDGE_DATA_UPLOADED_URL: String
        get() {
            val unused = 2 % 2
            // Adds 55 to stateIndex and stores the sum modulo 128 in stateCounter. An even sum
            // throws NullPointerException, so the read returns only while stateIndex is even; from
            // the initial 0 the sum is 55.
            val i = stateIndex + 55
            stateCounter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return acknowledgeDataUploadedUrl
        }
        set(value) {
            val unused = 2 % 2
            // Adds 19 to stateCounter and stores it in stateIndex. On an odd sum the value is
            // stored before the exception, so the write takes effect even though the caller sees
            // NullPointerException. From the initial stateCounter of 1 the sum is 20.
            val i = stateCounter + 19
            stateIndex = i % 128
            if (i % 2 != 0) {
                acknowledgeDataUploadedUrl = value
                throw NullPointerException()
            }
            acknowledgeDataUploadedUrl = value
            // stateCounter has not changed since the first step, so from 1 this sum is 10, even,
            // and the setter returns.
            val i2 = stateCounter + 9
            stateIndex = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
        }

    var API_BASE_URL: String
        get() {
            val unused = 2 % 2
            // stateCounter + 25 goes to stateIndex and must be even; from the initial 1 it is 26.
            // Then 26 + 115 = 141 goes to stateCounter, and an even value there would throw, so
            // the initial state returns the URL.
            val i = stateCounter + 25
            var i2 = i % 128
            stateIndex = i2
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val str = apiBaseUrl
            i2 += 115
            stateCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return str
        }
        set(value) {
            val unused = 2 % 2
            // The new base is stored first. Each of the thirteen endpoint fields below is then
            // rebuilt as value plus a suffix decoded by decodeChars, so every call decodes
            // thirteen slices and discards any value set earlier through an endpoint's own setter.
            apiBaseUrl = value
            // No separator is inserted here; the decoded suffix is appended to value exactly as
            // given.
            whiteLabelUrl = value + run {
                val key = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 33100).toChar()
                val length = MotionEvent.axisFromString("") + 21
                val offset = 1061 - KeyEvent.keyCodeFromString("")
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, length, offset, result)
                (result[0] as String).intern()
            }
            resumeJourneyUrl = value + run {
                val key = (8456 - TextUtils.indexOf("", '0', 0)).toChar()
                val uptimeMillis = SystemClock.uptimeMillis()
                val length = 27 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1081
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, length, offset, result)
                (result[0] as String).intern()
            }
            // The fields are assigned one after another with no rollback. If decoding a suffix
            // throws, the fields before it already hold the new base and the later ones keep their
            // old values.
            confirmStepUrl = value + run {
                val key = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 51353).toChar()
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val length = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 30
                val minVolume = AudioTrack.getMinVolume()
                val offset = 1107 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, length, offset, result)
                (result[0] as String).intern()
            }
            getJourneyDefinitionUrl = value + run {
                val key = (6440 - View.MeasureSpec.getMode(0)).toChar()
                val length = TextUtils.getOffsetAfter("", 0) + 31
                val offset = (ViewConfiguration.getTouchSlop() shr 8) + 1138
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, length, offset, result)
                (result[0] as String).intern()
            }
            getJourneySummary = value + run {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val key = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val length = 17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val scrollFriction1 = ViewConfiguration.getScrollFriction()
                val offset = 1170 - (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1)
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, length, offset, result)
                (result[0] as String).intern()
            }
            completeJourneyUrl = value + run {
                val key = TextUtils.getCapsMode("", 0, 0).toChar()
                val length = 28 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val offset = 1185 - Color.blue(0)
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, length, offset, result)
                (result[0] as String).intern()
            }
            pauseJourneyUrl = value + run {
                val key = (59723 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 25
                val offset = Color.red(0) + 1213
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, length, offset, result)
                (result[0] as String).intern()
            }
            getUploadDataUrl = value + run {
                val key = (32961 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                val complexFloat = TypedValue.complexToFloat(0)
                val length = (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 31
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val offset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1238
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, length, offset, result)
                (result[0] as String).intern()
            }
            acknowledgeDataUploadedUrl = value + run {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val key = (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                val length = 34 - TextUtils.getCapsMode("", 0, 0)
                val offset = (ViewConfiguration.getEdgeSlop() shr 16) + 1269
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, length, offset, result)
                (result[0] as String).intern()
            }
            billingTransactionApiUrl = value + run {
                val key = (ImageFormat.getBitsPerPixel(0) + 52894).toChar()
                val length = Color.green(0) + 27
                val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1303
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, length, offset, result)
                (result[0] as String).intern()
            }
            startJourneyAsyncUrl = value + run {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val key = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 13927).toChar()
                val length = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 25
                val offset = TextUtils.indexOf("", '0') + 1331
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, length, offset, result)
                (result[0] as String).intern()
            }
            processStepAsyncUrl = value + run {
                val key = (TextUtils.getOffsetAfter("", 0) + 6716).toChar()
                val length = 32 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val offset = 1354 - ExpandableListView.getPackedPositionChild(0L)
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, length, offset, result)
                (result[0] as String).intern()
            }
            metricLoggingUrl = value + run {
                val key = (710 - TextUtils.indexOf("", '0', 0)).toChar()
                val length = View.resolveSizeAndState(0, 0, 0) + 13
                val offset = 1386 - KeyEvent.getModifierMetaStateMask().toByte()
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, length, offset, result)
                (result[0] as String).intern()
            }
            // This counter step runs after every field is written. From the initial stateCounter
            // of 1 the sum is 6, even, so the setter returns; an odd sum throws only after all
            // fields have changed.
            val i = stateCounter + 5
            stateIndex = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

    var BILLING_TRANSACTION_API_URL: String
        get() {
            val unused = 2 % 2
            // This getter computes the parity but never branches on it, so it always returns. It
            // still moves stateCounter and stateIndex, which changes what later accessors do.
            val i = stateIndex + 91
            val i2 = i % 128
            stateCounter = i2
            val i3 = i % 2
            val str = billingTransactionApiUrl
            val i4 = i2 + 81
            stateIndex = i4 % 128
            val i5 = i4 % 2
            return str
        }
        set(value) {
            val unused = 2 % 2
            // From the initial stateCounter of 1, 1 + 79 = 80 is even and the write completes. An
            // odd sum stores the value and then throws.
            val i = stateCounter + 79
            stateIndex = i % 128
            if (i % 2 != 0) {
                billingTransactionApiUrl = value
                throw NullPointerException()
            }
            billingTransactionApiUrl = value
            val i2 = stateIndex + 71
            stateCounter = i2 % 128
            val i3 = i2 % 2
        }

    var COMPLETE_JOURNEY_URL: String
        get() {
            val unused = 2 % 2
            // Neither accessor of COMPLETE_JOURNEY_URL branches on its parity results, so both
            // always complete. The getter writes stateCounter twice, and the second write,
            // stateIndex + 83, is the one that remains.
            val i = stateIndex
            val i2 = i + 121
            stateCounter = i2 % 128
            val i3 = i2 % 2
            val str = completeJourneyUrl
            val i4 = i + 83
            stateCounter = i4 % 128
            val i5 = i4 % 2
            return str
        }
        set(value) {
            val unused = 2 % 2
            val i = stateCounter + 107
            stateIndex = i % 128
            val i2 = i % 2
            completeJourneyUrl = value
            val i3 = stateIndex + 57
            stateCounter = i3 % 128
            val i4 = i3 % 2
        }

    var CONFIRM_STEP_URL: String
        get() {
            val unused = 2 % 2
            // stateIndex + 81 must be odd for the read to return; from the initial 0 it is 81.
            val i = stateIndex + 81
            stateCounter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return confirmStepUrl
        }
        set(value) {
            val unused = 2 % 2
            val i = stateCounter + 87
            stateIndex = i % 128
            if (i % 2 != 0) {
                confirmStepUrl = value
                throw NullPointerException()
            }
            confirmStepUrl = value
            // This second sum also starts from stateCounter, which the setter has not changed, so
            // from 1 it is 70 and the setter returns. An odd sum raises ArithmeticException from
            // the division after the value is stored.
            val i2 = stateCounter + 69
            stateIndex = i2 % 128
            if (i2 % 2 != 0) {
                val quotient = 15 / 0
            }
        }

    var GET_CUSTOMER_JOURNEY_CONFIGS: String
        get() {
            val unused = 2 % 2
            // Both branches read the same field; an odd stateCounter + 29 ends in
            // ArithmeticException from the division. From the initial 1 the sum is 30, so the else
            // branch runs and 30 + 89 = 119 becomes stateCounter.
            val i = stateCounter + 29
            var i2 = i % 128
            stateIndex = i2
            val str: String
            if (i % 2 != 0) {
                str = getCustomerJourneyConfigs
                val quotient = 23 / 0
            } else {
                str = getCustomerJourneyConfigs
            }
            i2 += 89
            stateCounter = i2 % 128
            val i3 = i2 % 2
            return str
        }
        set(value) {
            val unused = 2 % 2
            // stateCounter + 55 is 56 from the initial state, so the write completes without
            // throwing.
            val i = stateCounter + 55
            stateIndex = i % 128
            if (i % 2 != 0) {
                getCustomerJourneyConfigs = value
                throw NullPointerException()
            }
            getCustomerJourneyConfigs = value
        }

    var GET_JOURNEY_DEFINITION_URL: String
        get() {
            val unused = 2 % 2
            // Returns only on an even stateCounter + 85, that is, while stateCounter is odd; the
            // initial 1 gives 86.
            val i = stateCounter + 85
            stateIndex = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return getJourneyDefinitionUrl
        }
        set(value) {
            val unused = 2 % 2
            val i = stateCounter + 55
            stateIndex = i % 128
            if (i % 2 != 0) {
                getJourneyDefinitionUrl = value
                throw NullPointerException()
            }
            getJourneyDefinitionUrl = value
            // This check starts from the stateIndex just written. In the initial state 56 + 37 =
            // 93 is odd and the setter returns, while an even sum throws after the write.
            val i2 = stateIndex + 37
            stateCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
        }

    var GET_JOURNEY_SUMMARY: String
        get() {
            val unused = 2 % 2
            // stateCounter is copied before use, so both sums start from the same value. From 1,
            // the sum 110 passes the check, then 1 + 41 = 42 overwrites the stateIndex set a
            // moment earlier.
            var counter = stateCounter
            val i = counter + 109
            stateIndex = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val str = getJourneySummary
            counter += 41
            stateIndex = counter % 128
            val i2 = counter % 2
            return str
        }
        set(value) {
            val unused = 2 % 2
            // This setter never throws; it only advances stateIndex and then stateCounter.
            val i = stateCounter + 103
            stateIndex = i % 128
            val i2 = i % 2
            getJourneySummary = value
            val i3 = stateIndex + 81
            stateCounter = i3 % 128
            val i4 = i3 % 2
        }

    var GET_UPLOAD_DATA_URL: String
        get() {
            val unused = 2 % 2
            // Returns when stateCounter + 5 is even, which from the initial 1 is 6. The setter
            // below never throws.
            val i = stateCounter + 5
            stateIndex = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return getUploadDataUrl
        }
        set(value) {
            val unused = 2 % 2
            val i = stateCounter + 83
            stateIndex = i % 128
            val i2 = i % 2
            getUploadDataUrl = value
            val i3 = stateIndex + 97
            stateCounter = i3 % 128
            val i4 = i3 % 2
        }

    var METRIC_LOGGING_URL: String
        get() {
            val unused = 2 % 2
            // Both METRIC_LOGGING_URL accessors step from stateIndex and throw on an even sum.
            // From the initial 0, the sums 115 and 61 are odd, so both complete.
            val i = stateIndex + 115
            stateCounter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return metricLoggingUrl
        }
        set(value) {
            val unused = 2 % 2
            val i = stateIndex + 61
            stateCounter = i % 128
            if (i % 2 == 0) {
                metricLoggingUrl = value
                throw NullPointerException()
            }
            metricLoggingUrl = value
        }

    var PAUSE_JOURNEY_URL: String
        get() {
            val unused = 2 % 2
            // Same pattern as METRIC_LOGGING_URL with steps of 31 and 15, both odd from the
            // initial stateIndex of 0.
            val i = stateIndex + 31
            stateCounter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return pauseJourneyUrl
        }
        set(value) {
            val unused = 2 % 2
            val i = stateIndex + 15
            stateCounter = i % 128
            if (i % 2 == 0) {
                pauseJourneyUrl = value
                throw NullPointerException()
            }
            pauseJourneyUrl = value
        }

    var PROCESS_STEP_ASYNC_URL: String
        get() {
            val unused = 2 % 2
            // The getter steps from stateCounter and the setter from stateIndex. Initially 1 + 119
            // = 120 passes the getter's even test, and 0 + 25 = 25 passes the setter's odd test.
            val i = stateCounter + 119
            stateIndex = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return processStepAsyncUrl
        }
        set(value) {
            val unused = 2 % 2
            val i = stateIndex + 25
            stateCounter = i % 128
            if (i % 2 == 0) {
                processStepAsyncUrl = value
                throw NullPointerException()
            }
            processStepAsyncUrl = value
        }

    var RESUME_JOURNEY_URL: String
        get() {
            val unused = 2 % 2
            // stateIndex is copied before use. After the check, stateIndex + 3 replaces the
            // stateCounter value just written, so from 0 stateCounter ends at 3.
            var i = stateIndex
            val i2 = i + 53
            stateCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            val str = resumeJourneyUrl
            i += 3
            stateCounter = i % 128
            val i3 = i % 2
            return str
        }
        set(value) {
            val unused = 2 % 2
            // From the initial stateCounter of 1 the sum 70 passes. The closing step sets
            // stateCounter to (70 + 119) mod 128 = 61.
            val i = stateCounter + 69
            stateIndex = i % 128
            if (i % 2 != 0) {
                resumeJourneyUrl = value
                throw NullPointerException()
            }
            resumeJourneyUrl = value
            val i2 = stateIndex + 119
            stateCounter = i2 % 128
            val i3 = i2 % 2
        }

    var START_JOURNEY_ASYNC_URL: String
        get() {
            val unused = 2 % 2
            // From stateIndex 0, the sum 41 is odd and passes; stateCounter then ends at 0 + 101 =
            // 101.
            var i = stateIndex
            val i2 = i + 41
            stateCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            val str = startJourneyAsyncUrl
            i += 101
            stateCounter = i % 128
            val i3 = i % 2
            return str
        }
        set(value) {
            val unused = 2 % 2
            // The first parity is not checked. The second step uses the stateCounter just written,
            // so from stateIndex 0 it is 103 + 91 = 194, stored as 66; an odd sum would throw
            // after the write.
            val i = stateIndex + 103
            stateCounter = i % 128
            val i2 = i % 2
            startJourneyAsyncUrl = value
            val i3 = stateCounter + 91
            stateIndex = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

    var WHITE_LABEL_URL: String
        get() {
            val unused = 2 % 2
            // From the initial stateCounter of 1 the sum 122 is even, so the else branch returns
            // whiteLabelUrl, and 122 + 111 = 233 leaves stateCounter at 105.
            val i = stateCounter + 121
            var i2 = i % 128
            stateIndex = i2
            val str: String
            if (i % 2 != 0) {
                str = whiteLabelUrl
                val quotient = 44 / 0
            } else {
                str = whiteLabelUrl
            }
            i2 += 111
            stateCounter = i2 % 128
            val i3 = i2 % 2
            return str
        }
        set(value) {
            val unused = 2 % 2
            // The first stateCounter write is replaced by the second before any check. From
            // stateIndex 0, 0 + 75 = 75 is odd and the setter returns.
            val i = stateIndex + 123
            stateCounter = i % 128
            val i2 = i % 2
            whiteLabelUrl = value
            val i3 = stateIndex + 75
            stateCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

    // Decodes `length` chars of the packed table starting at `offset`; each char is mixed
    // with `key` through methods resolved at runtime, and the text is stored in out[0]
    @JvmStatic
    private fun decodeChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
        val unused = 2 % 2
        // ShuffleState carries the loop position in its shuffleEnabled field. Nothing in either
        // loop increments it directly, so each loop advances only through the reflective call that
        // receives state twice, and ends only if that call moves shuffleEnabled toward length.
        val state = ShuffleState()
        // Intermediate results stay Long until the second pass narrows each one to a Char.
        val decoded = LongArray(length)
        state.shuffleEnabled = 0
        while (state.shuffleEnabled < length) {
            // cursorB is always 1, so cursorA is set to 2 on every iteration.
            val i = cursorB + 1
            cursorA = i % 128
            val i2 = i % 2
            val index = state.shuffleEnabled
            // offset + length must stay within the 1400 chars that loadEncodedChars loads, or this
            // read throws ArrayIndexOutOfBoundsException.
            val encoded = encodedChars[offset + index]
            val mixed = try {
                val args = arrayOf<Any?>(encoded.code)
                // Each method is first looked up in MethodCache by an int id. Only on a null
                // result is findMethod called, with a key, two numbers, another id, a flag, a name
                // string and the parameter types. The result is cast to Method and invoked with a
                // null receiver.
                var method = MethodCache.cachedMethod(1132670640)
                if (method == null) {
                    method = MethodCache.findMethod(
                        (Gravity.getAbsoluteGravity(0, 0) + 58575).toChar(),
                        1218 - TextUtils.getOffsetAfter("", 0),
                        TextUtils.getOffsetAfter("", 0) + 12,
                        1372252706,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException.
                // Rethrowing the cause hands callers the original exception, and anything thrown
                // without a cause passes through unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The second call takes four arguments in a fixed order: the first call's result, the
            // char's position in the slice, decodeKey and the key char's code. Its parameter types
            // are three Longs and an Int to match.
            val position = index.toLong()
            val seed = decodeKey
            val mixedWithKey = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = key.code
                args[2] = seed
                args[1] = position
                args[0] = mixed
                var method = MethodCache.cachedMethod(617652916)
                if (method == null) {
                    val methodKey = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    val methodOffset = 2908 - (android.os.Process.myPid() shr 22)
                    val methodLength = 10 - MotionEvent.axisFromString("")
                    val first: Byte = 0
                    val second: Byte = first
                    // This lookup takes its name string from decodeText(0, 0, 0), while the other
                    // lookups pass an empty string.
                    method = MethodCache.findMethod(
                        methodKey,
                        methodOffset,
                        methodLength,
                        916022822,
                        false,
                        decodeText(first.toInt(), second.toShort(), second.toInt()),
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The value for position index is kept here; the first call's result is not used after
            // this point.
            decoded[index] = mixedWithKey
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodCache.cachedMethod(-1735352777)
                if (method == null) {
                    method = MethodCache.findMethod(
                        (58575 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                        -16775998 - Color.rgb(0, 0, 0),
                        android.os.Process.getGidForName("") + 13,
                        -1965466971,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // The second pass narrows each Long to Int and then to Char, so only the low 16 bits of
        // each result reach the text.
        val chars = CharArray(length)
        state.shuffleEnabled = 0
        while (state.shuffleEnabled < length) {
            chars[state.shuffleEnabled] = decoded[state.shuffleEnabled].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                // Uses the same id as the stepping call in the first loop. findMethod's arguments
                // are computed differently here, but they are used only when the cache returns
                // null.
                var method = MethodCache.cachedMethod(-1735352777)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = MethodCache.findMethod(
                        (58576 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 1219,
                        TextUtils.getOffsetAfter("", 0) + 12,
                        -1965466971,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        val text = String(chars)
        // cursorB is 1, so this sum is always 60, which is even, and the text reaches out[0].
        val i3 = cursorB + 59
        cursorA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        // The result goes out through the one-slot array rather than as a return value; every
        // caller reads out[0] and casts it to String.
        out[0] = text
    }

    /**
     * Fills the packed table and the key that decodeChars relies on. It is internal and called
     * from the first init block; calling it again replaces both with the same values.
     */
    @JvmStatic
    internal fun loadEncodedChars() {
        val chars = CharArray(1400)
        // Each char of the source string becomes one byte under ISO-8859-1, and asCharBuffer pairs
        // bytes big-endian into chars, so filling 1400 chars takes 2800 bytes.
        ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1400)
        encodedChars = chars
        // The seed passed as the third argument to the mixing call in decodeChars.
        decodeKey = -6178047722168661981L
    }

    /**
     * Builds a short String from encodedBytes. count sets the length as 1 - 3 * count, seed sets
     * the first byte as 107 - 3 * seed, and start sets the read position as 4 * start + 4. Its
     * only call passes zeros, giving length 1 and position 4.
     */
    @JvmStatic
    private fun decodeText(count: Int, start: Short, seed: Int): String {
        // A positive count makes the length zero or negative; a negative size makes ByteArray
        // throw NegativeArraySizeException.
        val length = 1 - count * 3
        var value = 107 - seed * 3
        val source = encodedBytes
        var position = start * 4 + 4
        val bytes = ByteArray(length)
        var written: Int
        if (source == null) {
            position++
            value = -value + length
            written = 0
        } else {
            written = 0
        }
        // Each pass writes the current value and stops once length bytes are written; otherwise it
        // subtracts the next source byte from the value for the following byte. With length 1 the
        // loop returns after the first write and never reads encodedBytes.
        while (true) {
            bytes[written] = value.toByte()
            if (++written == length) {
                // The java.lang.String(bytes, hibyte) constructor makes each char (hibyte shl 8)
                // or the unsigned byte; with hibyte 0, every char falls in 0 to 255.
                return java.lang.String(bytes, 0).toString()
            }
            val b = source[position]
            position++
            value = -b + value
        }
    }
}
