/*
 * Holds the string keys and labels used for metrics as public constants, each rebuilt once at load
 * time from a shared table of encoded characters. The first init block fills that table and a
 * 64-bit key, and then every property initializer calls decode with a per-field key char, a length
 * and an offset into the table. decode turns each encoded char into a Long through two methods
 * that MethodCache finds by id, advances its loop index through a third such method, and writes
 * the finished String into a one-element array that the initializer reads back and interns. The
 * private counters are shared by every decode call and carry their values from one call to the
 * next.
 */
package com.jaltezo.common.metrics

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
import runtime.IndexHolder
import runtime.MethodCache
import java.lang.reflect.Method
import java.nio.ByteBuffer

/**
 * A Kotlin object, so all fields below are set up once, in declaration order, the first time the
 * object is touched. Because each constant is produced by code rather than written as a literal,
 * none of them except TAG is a compile-time constant, and reading any of them first runs all
 * initializers and both init blocks.
 */
object Metrics {

    /**
     * A const val, so the compiler copies this literal into each use site instead of reading the
     * field.
     */
    const val TAG = "tag"

    /**
     * Byte source read by decodeMethodName when it needs more bytes than its first one; with the
     * arguments decode passes, that method returns before reading it.
     */
    private val nameSeedBytes = byteArrayOf()
    private val nameSeedBase = 42
    /**
     * Written by the first loop of decode and read by the second, so its value carries from one
     * decode call to the next.
     */
    private var fillCounter = 0
    /**
     * Starts at 1 and is rewritten at the end of every decode call from fillCounter. With the
     * update rules in decode it goes 1, 85, 41, and so on, each value being the previous one plus
     * 84, mod 128.
     */
    private var copyCounter = 1
    private var initCounter = 0
    private var initParity = 1
    /**
     * Set by loadEncodedChars and indexed by decode as offset plus position, so every field's
     * offset plus length must stay within the 1641 chars allocated there.
     */
    private lateinit var encodedChars: CharArray
    /**
     * Passed to the mixing method for every char of every field. Its initializer runs before the
     * init block below, so the value loadEncodedChars stores is not overwritten afterwards; moving
     * this declaration below that block would reset it to 0 after loading.
     */
    private var decodeKey = 0L

    /**
     * Has to come before the first property initializer, since Kotlin runs initializers and init
     * blocks in source order and every field below reads encodedChars and decodeKey through
     * decode.
     */
    init {
        loadEncodedChars()
    }

    @JvmField
    val USER_PERMISSION_RESPONSE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (android.os.Process.myTid() shr 22).toChar(),
            AudioTrack.getMinVolume().compareTo(0.0f) + 24,
            android.os.Process.getElapsedCpuTime().compareTo(0L) - 1,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * Color.red(0) is 0, so the key char is 46809 and the length is 7. getMirror('0') returns '0'
     * itself (code 48), since '0' has no mirrored form, so the offset is 72 - 48 = 24, right after
     * the 24 chars of the field above.
     */
    @JvmField
    val USER_ID: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (46809 - Color.red(0)).toChar(),
            7 - Color.green(0),
            72 - AndroidCharacter.getMirror('0').code,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so the length is -16777216 +
     * 16777231 = 15. Color.argb(0, 0, 0, 0) is 0, so the offset is 31, which is 24 + 7 from the
     * two fields above. The key char is Color.green(0), which is 0.
     */
    @JvmField
    val USER_ERROR_CODE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            Color.green(0).toChar(),
            Color.rgb(0, 0, 0) + 16777231,
            Color.argb(0, 0, 0, 0) + 31,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * Any term of the form x shr 16 is 0 for any non-negative x below 65536, so for short timeouts
     * the offset here is 46, which is 31 + 15. A thread priority in -20..19 becomes 0..39 after
     * adding 20, and shifting that right by 6 gives 0, which leaves a length of 13.
     */
    @JvmField
    val USER_ACTION_RETRY_JOURNEY: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (48336 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
            13 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            46 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val USER_ACTION_CLOSE_JOURNEY: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (61924 - Color.alpha(0)).toChar(),
            13 - View.combineMeasuredStates(0, 0),
            107 - AndroidCharacter.getMirror('0').code,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * A positive scroll friction makes compareTo return 1, so the length is 11. The offset is 72,
     * from 46 + 13 + 13 for the two journey fields above, when getDeadChar(0, 0) returns 0.
     */
    @JvmField
    val USER_ACTION: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (TextUtils.indexOf("", '0', 0, 0) + 26694).toChar(),
            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 10,
            72 - KeyEvent.getDeadChar(0, 0),
            result
        )
        (result[0] as String).intern()
    }

    /**
     * lastIndexOf on an empty text returns -1, so the key char is 0. With getMaxVolume() above 0.0
     * the offset is 84 - 1 = 83, which is 72 + 11.
     */
    @JvmField
    val TOTAL_STEPS_NUMBER: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
            18 - Gravity.getAbsoluteGravity(0, 0),
            84 - AudioTrack.getMaxVolume().compareTo(0.0f),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val STEP_TYPE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (View.resolveSizeAndState(0, 0, 0) + 13606).toChar(),
            10 - android.os.Process.getElapsedCpuTime().compareTo(0L),
            101 - View.getDefaultSize(0, 0),
            result
        )
        (result[0] as String).intern()
    }

    /**
     * complexToFloat(0) is 0.0, so the length is 20, and indexOf on an empty text returns -1, so
     * the offset is 110. The next field's offset, 129 - (-1) = 130, starts exactly where these 20
     * chars end.
     */
    @JvmField
    val STEP_STATUS_PROCESSED_WITH_ERROR: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (21564 - android.os.Process.getGidForName("")).toChar(),
            TypedValue.complexToFloat(0).compareTo(0.0f) + 20,
            TextUtils.indexOf("", '0', 0) + 111,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * The offset is 129 minus lastIndexOf on an empty text, which is -1, giving 130 and continuing
     * directly from the field above.
     */
    @JvmField
    val STEP_STATUS_NOT_STARTED: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            ((android.os.Process.myPid() shr 22) + 60485).toChar(),
            (KeyEvent.getMaxKeyCode() shr 16) + 11,
            129 - TextUtils.lastIndexOf("", '0', 0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val STEP_STATUS: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2282).toChar(),
            11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            141 - KeyEvent.keyCodeFromString(""),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val STEP_ID: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (KeyEvent.getDeadChar(0, 0) + 20069).toChar(),
            8 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            153 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val SELECTED_DOCUMENT_TYPE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (4996 - PointF.length(0.0f, 0.0f).compareTo(0.0f)).toChar(),
            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 12,
            159 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            result
        )
        (result[0] as String).intern()
    }

    /**
     * Subtracting Color.rgb(0, 0, 0) adds 16777216, so the length is -16777202 + 16777216 = 14.
     */
    @JvmField
    val SDK_SESSION_ID: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
            -16777202 - Color.rgb(0, 0, 0),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 172,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val SDK_RETRY_NO: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(),
            12 - Color.alpha(0),
            187 - android.os.Process.getElapsedCpuTime().compareTo(0L),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val SDK_JOURNEY_MODE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            16 - (ViewConfiguration.getEdgeSlop() shr 16),
            Gravity.getAbsoluteGravity(0, 0) + 198,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val SCREEN_TOUCH_COUNT: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            KeyEvent.normalizeMetaState(0).toChar(),
            android.os.Process.getGidForName("") + 14,
            214 - (ViewConfiguration.getTouchSlop() shr 8),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val SCREEN_RESOLUTION: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            17 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            TextUtils.indexOf("", '0', 0, 0) + 228,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * Color.green(0) is 0, so the length is 20. With getMinVolume() at 0.0 the offset is 244.
     */
    @JvmField
    val RESPONSE_STATUS_CODE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (TextUtils.lastIndexOf("", '0') + 51606).toChar(),
            20 - Color.green(0),
            244 - AudioTrack.getMinVolume().compareTo(0.0f),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val RAW_RESPONSE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 12,
            KeyEvent.normalizeMetaState(0) + 264,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val QUALITY_FRAME_LATENCY: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (KeyEvent.keyCodeFromString("") + 57021).toChar(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 21,
            276 - KeyEvent.normalizeMetaState(0),
            result
        )
        (result[0] as String).intern()
    }

    /**
     * Both the length, 14, and the offset, 297, depend only on Color.green(0), which is 0.
     */
    @JvmField
    val PROCESS_RESULT: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
            Color.green(0) + 14,
            297 - Color.green(0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val OVERLAY_ASPECT_RATIO: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (28667 - KeyEvent.keyCodeFromString("")).toChar(),
            24 - Drawable.resolveOpacity(0, 0),
            311 - (ViewConfiguration.getTouchSlop() shr 8),
            result
        )
        (result[0] as String).intern()
    }

    /**
     * The key char is 48 - 48 = 0, from the unmirrored '0'. The offset is Color.argb(0, 0, 0, 0) +
     * 335, which is 335.
     */
    @JvmField
    val OCR_FRAME_LATENCY: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (48 - AndroidCharacter.getMirror('0').code).toChar(),
            (ViewConfiguration.getTouchSlop() shr 8) + 17,
            Color.argb(0, 0, 0, 0) + 335,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val OBJECT_DETECTION_FRAME_LATENCY: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            ExpandableListView.getPackedPositionGroup(0L) + 30,
            ExpandableListView.getPackedPositionType(0L) + 352,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val NFC_STATUS_NOT_AVAILABLE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (android.os.Process.myPid() shr 22).toChar(),
            (ViewConfiguration.getTapTimeout() shr 16) + 13,
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 382,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val NFC_STATUS_ENABLED: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (-1 - android.os.Process.getGidForName("")).toChar(),
            7 - KeyEvent.keyCodeFromString(""),
            395 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
            result
        )
        (result[0] as String).intern()
    }

    /**
     * Color.red(0) is 0, so this field is 8 chars long.
     */
    @JvmField
    val NFC_STATUS_DISABLED: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (62881 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
            Color.red(0) + 8,
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 402,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val NFC_STATUS: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            TextUtils.getTrimmedLength("") + 10,
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 410,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val NAMESPACE_FRONTEND_EXCEPTION: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
            ImageFormat.getBitsPerPixel(0) + 27,
            420 - View.MeasureSpec.getSize(0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val MODEL_DOWNLOAD_ISSUE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (5421 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toChar(),
            19 - ExpandableListView.getPackedPositionChild(0L),
            445 - TextUtils.lastIndexOf("", '0', 0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_SYSTEM_INFORMATION: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (-1 - TextUtils.indexOf("", '0')).toChar(),
            18 - (ViewConfiguration.getTapTimeout() shr 16),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 465,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_STEP_SCREEN_SPENT_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (SystemClock.elapsedRealtime().compareTo(0L) + 15090).toChar(),
            21 - TextUtils.indexOf("", '0', 0),
            (android.os.Process.myTid() shr 22) + 484,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_REQUEST_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (Color.blue(0) + 54196).toChar(),
            (ViewConfiguration.getTapTimeout() shr 16) + 12,
            505 - TextUtils.lastIndexOf("", '0'),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_PROCESS_SELFIE_FRAME_EXCEPTION: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (32234 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
            30 - (android.os.Process.myPid() shr 22),
            TextUtils.getOffsetBefore("", 0) + 518,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_PROCESS_DOCUMENT_FRAME_EXCEPTION: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            Color.blue(0).toChar(),
            (ViewConfiguration.getTapTimeout() shr 16) + 32,
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 548,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_NFC_DOCUMENT_CAPTURE_SPENT_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (20079 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
            (android.os.Process.myTid() shr 22) + 31,
            MotionEvent.axisFromString("") + 581,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * resolveOpacity returns its first argument when both arguments are equal, so the length is
     * 30. Color.alpha(0) is 0, so the offset is 611, and MeasureSpec.getMode(0) is 0, so the key
     * char is 3220.
     */
    @JvmField
    val METRIC_NFC_DOCUMENT_CAPTURE_EXCEPTION: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (3220 - View.MeasureSpec.getMode(0)).toChar(),
            Drawable.resolveOpacity(0, 0) + 30,
            Color.alpha(0) + 611,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_NFC_DIALOG_SPENT_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
            21 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 640,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * indexOf on an empty text returns -1, so the key char is -1 - (-1) = 0. getTrimmedLength("")
     * is 0, which leaves a length of 24.
     */
    @JvmField
    val METRIC_NFC_CHIP_READ_SPENT_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (-1 - TextUtils.indexOf("", '0')).toChar(),
            24 - TextUtils.getTrimmedLength(""),
            662 - TextUtils.indexOf("", "", 0, 0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_NFC_CHIP_READ_EXCEPTION: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (6272 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
            View.MeasureSpec.getSize(0) + 23,
            (ViewConfiguration.getEdgeSlop() shr 16) + 686,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_MENU_SCREEN_SPENT_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            ((ViewConfiguration.getLongPressTimeout() shr 16) + 62853).toChar(),
            22 - KeyEvent.keyCodeFromString(""),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 708,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_INTRO_SCREEN_SPENT_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (20972 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
            23 - Color.green(0),
            731 - View.resolveSize(0, 0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_GENERAL_EXCEPTION: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            View.resolveSize(0, 0).toChar(),
            TextUtils.indexOf("", "", 0) + 17,
            TextUtils.getTrimmedLength("") + 754,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_FILE_PICKER_SCREEN_SPENT_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (MotionEvent.axisFromString("") + 35927).toChar(),
            ImageFormat.getBitsPerPixel(0) + 30,
            819 - AndroidCharacter.getMirror('0').code,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_ERROR_FEEDBACK_SCREEN_SPENT_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            AudioTrack.getMaxVolume().compareTo(0.0f) + 31,
            Gravity.getAbsoluteGravity(0, 0) + 800,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_DOC_CATEGORY_SELECTION_SCREEN_SPENT_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            ((ViewConfiguration.getTapTimeout() shr 16) + 45897).toChar(),
            TextUtils.indexOf("", "", 0, 0) + 40,
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 831,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_DECODING_RESPONSE_EXCEPTION: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 26,
            872 - KeyEvent.keyCodeFromString(""),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_CONFIRMATION_SCREEN_SPENT_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            TextUtils.getOffsetAfter("", 0).toChar(),
            TextUtils.indexOf("", '0') + 31,
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 900,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * Both the length, 25, and the offset, 929, come from Color terms that evaluate to 0.
     */
    @JvmField
    val METRIC_CAPTURE_SCREEN_SPENT_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
            Color.argb(0, 0, 0, 0) + 25,
            929 - Color.alpha(0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val METRIC_CAMERA_PERMISSION_SCREEN_SPENT_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            View.MeasureSpec.getMode(0).toChar(),
            34 - KeyEvent.getModifierMetaStateMask().toByte(),
            TextUtils.indexOf("", '0', 0, 0) + 955,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * Color.alpha(0) is 0, so the key char is 34829. getDefaultSize(0, 0) returns the size 0, so
     * the offset is 989.
     */
    @JvmField
    val MENU_SCREEN_DONE_BUTTON_ENABLED: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (Color.alpha(0) + 34829).toChar(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 22,
            989 - View.getDefaultSize(0, 0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val MENU_ACTION_STEP_RETRY: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            View.combineMeasuredStates(0, 0).toChar(),
            TypedValue.complexToFloat(0).compareTo(0.0f) + 10,
            android.os.Process.getElapsedCpuTime().compareTo(0L) + 1010,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val MENU_ACTION_STEP_NEW: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (1965 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            TextUtils.lastIndexOf("", '0', 0, 0) + 9,
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1021,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val MENU_ACTION_INTERRUPT_JOURNEY: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
            KeyEvent.getDeadChar(0, 0) + 17,
            1029 - TextUtils.getOffsetAfter("", 0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val MENU_ACTION_COMPLETE_JOURNEY: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            Color.argb(0, 0, 0, 0).toChar(),
            (ViewConfiguration.getEdgeSlop() shr 16) + 16,
            1046 - TextUtils.indexOf("", "", 0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val MEDIA_SOURCE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (36217 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
            (android.os.Process.myTid() shr 22) + 12,
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 1062,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * The key char is Color.green(0), which is 0, and the length is 23 - getDefaultSize(0, 0),
     * which is 23.
     */
    @JvmField
    val JOURNEY_MODE_SEQUENTIAL: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            Color.green(0).toChar(),
            23 - View.getDefaultSize(0, 0),
            1075 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val JOURNEY_MODE_MENU_BASED: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (45224 - (android.os.Process.myTid() shr 22)).toChar(),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 22,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1097,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val JOURNEY_MODE_DYNAMIC: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (17214 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
            13 - Gravity.getAbsoluteGravity(0, 0),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1119,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val JOURNEY_ID: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (49579 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toChar(),
            10 - (android.os.Process.myPid() shr 22),
            1132 - android.os.Process.getGidForName(""),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val JOURNEY_DEF_ID: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (TextUtils.lastIndexOf("", '0') + 15001).toChar(),
            14 - Color.blue(0),
            1143 - (ViewConfiguration.getEdgeSlop() shr 16),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val IS_EMULATOR: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            TextUtils.indexOf("", '0', 0) + 12,
            android.os.Process.getElapsedCpuTime().compareTo(0L) + 1156,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * The offset is 1168, since Color.alpha(0) is 0.
     */
    @JvmField
    val IS_DEVICE_ROOTED: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (30172 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
            (android.os.Process.myTid() shr 22) + 16,
            1168 - Color.alpha(0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val ISSUES: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (TextUtils.getCapsMode("", 0, 0) + 29402).toChar(),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 6,
            1184 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            result
        )
        (result[0] as String).intern()
    }

    /**
     * The key char is combineMeasuredStates(0, 0), which is 0, and the length is Color.red(0) +
     * 16, which is 16.
     */
    @JvmField
    val IMAGE_RESOLUTION: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            View.combineMeasuredStates(0, 0).toChar(),
            Color.red(0) + 16,
            1190 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val HOST_APP_VERSION: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            Color.green(0).toChar(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
            1205 - android.os.Process.getGidForName(""),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val HOST_APP_NAME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (TextUtils.lastIndexOf("", '0', 0, 0) + 20587).toChar(),
            13 - Color.green(0),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1222,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val FACE_FRAME_LATENCY: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
            18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            1234 - TextUtils.lastIndexOf("", '0', 0, 0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val DISPLAY_DOCUMENT_WATERMARK: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (android.os.Process.myTid() shr 22).toChar(),
            31 - SystemClock.elapsedRealtime().compareTo(0L),
            1252 - TextUtils.indexOf("", '0', 0, 0),
            result
        )
        (result[0] as String).intern()
    }

    /**
     * The length is Color.argb(0, 0, 0, 0) + 8, which is 8.
     */
    @JvmField
    val DEVICE_ORIENTATION_PORTRAIT: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            KeyEvent.keyCodeFromString("").toChar(),
            Color.argb(0, 0, 0, 0) + 8,
            AudioTrack.getMaxVolume().compareTo(0.0f) + 1282,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val DEVICE_ORIENTATION_LANDSCAPE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
            8 - TextUtils.lastIndexOf("", '0', 0),
            (ViewConfiguration.getScrollBarSize() shr 8) + 1291,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val DEVICE_ORIENTATION: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (Color.blue(0) + 39224).toChar(),
            18 - KeyEvent.keyCodeFromString(""),
            1300 - ExpandableListView.getPackedPositionType(0L),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val DEVICE_LANGUAGE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            View.combineMeasuredStates(0, 0).toChar(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 15,
            1318 - Color.alpha(0),
            result
        )
        (result[0] as String).intern()
    }

    /**
     * The key char is Color.blue(0) + 24026, which is 24026, and the length is 0 + 11, which is
     * 11.
     */
    @JvmField
    val CUSTOMER_ID: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (Color.blue(0) + 24026).toChar(),
            View.combineMeasuredStates(0, 0) + 11,
            1333 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            result
        )
        (result[0] as String).intern()
    }

    /**
     * The length is 15 - Color.red(0), which is 15, and the offset is 1344 - resolveOpacity(0, 0),
     * which is 1344.
     */
    @JvmField
    val COOL_DOWN_UNTIL: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 28128).toChar(),
            15 - Color.red(0),
            1344 - Drawable.resolveOpacity(0, 0),
            result
        )
        (result[0] as String).intern()
    }

    /**
     * Subtracting rgb(0, 0, 0) adds 16777216, so the length is 12. convertQuartSecToDecDegrees(0)
     * is 0.0, so the key char is 47559.
     */
    @JvmField
    val CAPTURE_TYPE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 47559).toChar(),
            -16777204 - Color.rgb(0, 0, 0),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1359,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val CAPTURE_METHOD: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 21858).toChar(),
            View.resolveSize(0, 0) + 14,
            1371 - Drawable.resolveOpacity(0, 0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val CAN_RETRY: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            ((ViewConfiguration.getTouchSlop() shr 8) + 50778).toChar(),
            ExpandableListView.getPackedPositionChild(0L) + 10,
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1385,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * lastIndexOf on an empty text is -1, so the length is 14, and the offset is 1394 -
     * Color.blue(0), which is 1394.
     */
    @JvmField
    val CANCEL_USER_STEP_SKIP: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
            TextUtils.lastIndexOf("", '0', 0) + 15,
            1394 - Color.blue(0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val CANCEL_TYPE_USER_RETRY: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (AndroidCharacter.getMirror('0').code + 55756).toChar(),
            (ViewConfiguration.getTouchSlop() shr 8) + 10,
            1408 - View.MeasureSpec.getSize(0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val CANCEL_TYPE_USER_GO_BACK: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 3711).toChar(),
            Color.red(0) + 12,
            android.os.Process.getGidForName("") + 1419,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * The length is the code of '0', 48, minus 32, which is 16. getOffsetAfter on an empty text at
     * 0 returns 0, so the offset is 1430.
     */
    @JvmField
    val CANCEL_TYPE_USER: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (KeyEvent.normalizeMetaState(0) + 45232).toChar(),
            AndroidCharacter.getMirror('0').code - 32,
            TextUtils.getOffsetAfter("", 0) + 1430,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val CANCEL_TYPE_NONE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (23141 - KeyEvent.keyCodeFromString("")).toChar(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
            View.resolveSize(0, 0) + 1446,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val CANCEL_TYPE_LARGE_IMAGE_SIZE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 17099).toChar(),
            android.os.Process.getElapsedCpuTime().compareTo(0L) + 18,
            KeyEvent.keyCodeFromString("") + 1450,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val CANCEL_TYPE_APP_MINIMIZE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (TextUtils.getOffsetBefore("", 0) + 63777).toChar(),
            TextUtils.getTrimmedLength("") + 16,
            1470 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val CANCEL_TYPE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            KeyEvent.keyCodeFromString("").toChar(),
            11 - (KeyEvent.getMaxKeyCode() shr 16),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1485,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val CANCEL_JOURNEY_USER: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (37374 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 19,
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 1495,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val BLOCK_REASON_CODE: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 17,
            1515 - TextUtils.getOffsetAfter("", 0),
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val BLOCKED_TRANSACTION_SCREEN_SPENT_TIME: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ExpandableListView.getPackedPositionType(0L) + 4131).toChar(),
            37 - TextUtils.getCapsMode("", 0, 0),
            1531 - MotionEvent.axisFromString(""),
            result
        )
        (result[0] as String).intern()
    }

    /**
     * The offset is 1569 from the Color term. When the scroll friction is positive the key char is
     * 1 - 1 = 0.
     */
    @JvmField
    val ATTEMPT_ID: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toChar(),
            10 - (ViewConfiguration.getTapTimeout() shr 16),
            Color.argb(0, 0, 0, 0) + 1569,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val API_URL: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (39280 - TextUtils.getOffsetAfter("", 0)).toChar(),
            7 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 1579,
            result
        )
        (result[0] as String).intern()
    }

    @JvmField
    val ALWAYS_DISPLAY_CAPTURE_BUTTON: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 17637).toChar(),
            TextUtils.lastIndexOf("", '0') + 34,
            KeyEvent.getDeadChar(0, 0) + 1586,
            result
        )
        (result[0] as String).intern()
    }

    /**
     * With both shifted terms at 0, this last field reads chars 1619 to 1640, ending exactly at
     * the 1641 chars that loadEncodedChars allocates.
     */
    @JvmField
    val ALL_BLOCK_REASON_CODES: String = arrayOfNulls<Any>(1).let { result ->
        decode(
            (TextUtils.lastIndexOf("", '0', 0, 0) + 52227).toChar(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22,
            (ViewConfiguration.getTouchSlop() shr 8) + 1619,
            result
        )
        (result[0] as String).intern()
    }

    init {
        val seed = initCounter + 17
        initParity = seed % 128
        if (seed % 2 == 0) {
            69 / 0
        }
    }

    /**
     * Rebuilds a string of [length] chars from [encodedChars] starting at [offset],
     * running each char through reflectively resolved transforms keyed by [key].
     * The result is stored in out[0].
     */
    private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
        val remainder = 2 % 2
        val holder = IndexHolder()
        // Holds one Long per output char. It is indexed by the position taken before each advance,
        // so every slot from 0 to length - 1 is written once.
        val values = LongArray(length)
        // The loop counter lives in an IndexHolder field rather than a local, because the index is
        // advanced by a reflectively invoked method that receives the holder.
        holder.index = 0
        // This loop ends only if the advance call at the bottom of each pass raises holder.index.
        while (holder.index < length) {
            // copyCounter does not change inside this loop, so step, and with it the branch taken,
            // is the same for every char of one call. On the first call copyCounter is 1, so step
            // is 78, which is even, and the path after the if-block runs, with fillCounter set to
            // 78.
            val step = copyCounter + 77
            fillCounter = step % 128
            if (step % 2 != 0) {
                // The index is read before the advance call so that the slot written and the char
                // read refer to the same position.
                val position = holder.index
                // Reads from this field's own part of the shared table. offset + position must
                // stay below 1641.
                val encoded = encodedChars[offset + position]
                val transformed = try {
                    // Gets the method cached under this id, or resolves it on a miss. It is
                    // invoked as a static method (null receiver) with the char code as an Int and
                    // must return a Long.
                    var method = MethodCache.getCached(1132670640)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (58575 - View.combineMeasuredStates(0, 0)).toChar(),
                            Color.blue(0) + 1218,
                            12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            1372252706,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the callee's own
                    // exception. A Throwable with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                // Combines the transformed value with the char's position, the shared decodeKey
                // and this field's key char. Two fields can therefore map the same encoded char to
                // different results, and so can two positions within one field.
                val mixed = try {
                    var method = MethodCache.getCached(617652916)
                    if (method == null) {
                        // Both locals are 0, so decodeMethodName gets seed 0, length 0 and offset
                        // 0 and returns a single char without reading nameSeedBytes.
                        val nameSeed: Byte = 0
                        val nameLength: Byte = nameSeed
                        method = MethodCache.resolve(
                            Color.green(0).toChar(),
                            View.combineMeasuredStates(0, 0) + 2908,
                            TextUtils.indexOf("", '0', 0) + 12,
                            916022822,
                            false,
                            decodeMethodName(nameSeed.toShort(), nameLength.toInt(), nameLength.toInt()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, transformed, position.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stores the result at the position taken before the advance, not at the new
                // holder.index.
                values[position] = mixed
                try {
                    // The same holder is passed as both arguments. This is the only statement in
                    // the block that can change holder.index.
                    var method = MethodCache.getCached(-1735352777)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ExpandableListView.getPackedPositionGroup(0L) + 58575).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1218,
                            TextUtils.indexOf("", '0', 0, 0) + 13,
                            -1965466971,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Goes to the next char and skips the copy of the same steps below.
                continue
            }
            // Does the same three steps as the block above. The resolve arguments here are written
            // differently but come to the same values: for the transform, 58575 + 0, 1218 - 0 and
            // indexOf("", "") + 12, where indexOf returns 0, give the triple (58575, 1218, 12), as
            // above, when the shifted terms are 0.
            val position = holder.index
            val encoded = encodedChars[offset + position]
            val transformed = try {
                var method = MethodCache.getCached(1132670640)
                if (method == null) {
                    // Reached only when the cache has no method for this id, so after the first
                    // hit these arguments are no longer evaluated.
                    method = MethodCache.resolve(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58575).toChar(),
                        1218 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        TextUtils.indexOf("", "") + 12,
                        1372252706,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For the mixer, Color.green(0) is 0, shifted small values are 0 and
            // complexToFraction(0, 0, 0) is 0.0, so the arguments are (0, 2908, 11) in both
            // copies. Above, indexOf on an empty text gives -1 + 12, which is also 11.
            val mixed = try {
                var method = MethodCache.getCached(617652916)
                if (method == null) {
                    val nameSeed: Byte = 0
                    val nameLength: Byte = nameSeed
                    method = MethodCache.resolve(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 2908,
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 11,
                        916022822,
                        false,
                        decodeMethodName(nameSeed.toShort(), nameLength.toInt(), nameLength.toInt()),
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, transformed, position.toLong(), decodeKey, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Same rule as in the block above: the slot is the position captured before this pass
            // advances the index.
            values[position] = mixed
            // In both copies of the advance call, ImageFormat.getBitsPerPixel(0) is -1 and
            // makeMeasureSpec(0, 0) is 0, and the resulting arguments are 58575, 1218 and 12.
            try {
                var method = MethodCache.getCached(-1735352777)
                if (method == null) {
                    method = MethodCache.resolve(
                        (58575 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toChar(),
                        TextUtils.getTrimmedLength("") + 1218,
                        12 - TextUtils.getOffsetAfter("", 0),
                        -1965466971,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Second pass: narrows each Long to a char.
        val chars = CharArray(length)
        // The first loop leaves holder.index at or past length, so it must be reset before the
        // second pass.
        holder.index = 0
        while (holder.index < length) {
            // fillCounter is fixed during this loop, so every char takes the same branch. After
            // the first loop of the first call, fillCounter is 78, so step is 85, which is odd,
            // and the path after the if-block runs, with copyCounter set to 85 for the next call.
            val step = fillCounter + 7
            copyCounter = step % 128
            if (step % 2 == 0) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    var method = MethodCache.getCached(-1735352777)
                    if (method == null) {
                        method = MethodCache.resolve(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58575).toChar(),
                            1218 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            12 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                            -1965466971,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                9 / 0
                continue
            }
            // toInt() and then toChar() keep only the low 16 bits. For example, 0x10041L becomes
            // 65601, and 65601 and 0xFFFF is 65.
            chars[holder.index] = values[holder.index].toInt().toChar()
            try {
                var method = MethodCache.getCached(-1735352777)
                if (method == null) {
                    method = MethodCache.resolve(
                        (TextUtils.indexOf("", '0', 0) + 58576).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 1219,
                        12 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        -1965466971,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Stored in the caller's one-element array, since decode returns Unit.
        out[0] = String(chars)
    }

    /** Loads the encoded character table and the key used by [decode]. */
    @JvmStatic
    internal fun loadEncodedChars() {
        // 1641 is the exact sum of every field's length, from offset 0 up to the last field's 1619
        // + 22.
        val chars = CharArray(1641)
        // ISO-8859-1 maps each char 0..255 to one byte. asCharBuffer then reads those bytes two at
        // a time, in ByteBuffer's default big-endian order, so filling 1641 chars needs at least
        // 3282 bytes.
        ByteBuffer.wrap(""
            .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1641)
        // This assignment must happen before any property initializer calls decode, which is why
        // this method is called from the first init block.
        encodedChars = chars
        // Assigned here rather than in decodeKey's own initializer. It takes effect because that
        // initializer runs earlier in declaration order.
        decodeKey = -7745522032241435265L
    }

    /** Builds the name of a reflectively resolved method from [nameSeedBytes]. */
    private fun decodeMethodName(seed: Short, length: Int, offset: Int): String {
        // The first byte read from source is at index 4 - 2 * offset, because index is incremented
        // before the end check and before the read.
        var index = 3 - offset * 2
        val source = nameSeedBytes
        // The result holds 2 * length + 1 bytes. For length 0 that is a single byte, so the loop
        // returns on its first pass without reading source.
        val lastIndex = length * 2
        // The first output byte comes straight from this formula. Each later byte is the running
        // sum of it plus the source bytes read so far.
        var value = seed * 3 + 107
        val result = ByteArray(lastIndex + 1)
        var position = 0
        if (source == null) {
            value = lastIndex + index
        }
        while (true) {
            // toByte() keeps only the low 8 bits of the running Int, so sums past 127 wrap into
            // negative bytes, which the return line later maps back into 0..255.
            result[position] = value.toByte()
            index++
            if (position == lastIndex) {
                // Each byte becomes one char with a zero high byte.
                return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            }
            // Reads the next source byte only after the end check, so the last output position
            // never triggers a read. The byte is sign-extended when added to value.
            val step = source[index]
            position++
            value += step
        }
    }
}
