/*
 * Holds the outcome of an identification step and gives it value equality, a matching hash and a
 * readable text form. equals and hashCode cover the same nine fields, so equal results also hash
 * alike. toString joins eight labels with their field values, and each label is built at runtime
 * by decodeString from a key character, a length and an offset into encodedChars. decodeString
 * runs each character through methods obtained from MethodLoader. One of those lookups takes a
 * name produced by buildName.
 */
package com.jaltezo.sdk.data.models

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import reflection.IndexHolder
import reflection.MethodLoader

/**
 * Result data from completing an identification step.
 *
 * @property errorUserFeedbackCode Code representing the type of error to be shown to the user (if applicable)
 * @property errorUserFeedbackDetails Details of the error (if applicable)
 * @property errorUserFeedbackTitle Title of the error (if applicable)
 * @property errorUserFeedbackBullets List of bullets with additional information about the error (if applicable)
 * @property hasPassedRules Whether the step passed the rules
 * @property jalteZoError Error information [JalteZoError]
 * @property documentHasBack Whether the document has a back side
 */
data class StepResult(
    var nfcResult: NFCResult?,
    var recognition: DocumentRecognition?,
    val errorUserFeedbackCode: String? = "",
    val errorUserFeedbackDetails: String? = "",
    val errorUserFeedbackTitle: String? = "",
    internal val errorUserFeedbackBullets: List<String>? = null,
    val hasPassedRules: Boolean? = false,
    internal val documentHasBack: Boolean? = false,
    val isConcluded: Boolean? = false,
    @SerializedName("status") val status: StepStatus? = null,
    var extractedFields: HashMap<String,FieldValue>? = null,
    internal var attemptId: String? = null,
    internal var jalteZoError: JalteZoError? = null
) {
    // Equality ignores nfcResult, recognition, documentHasBack and jalteZoError.
    override fun equals(other: Any?): Boolean {
        if (other != null && other is StepResult) {
            // Any object that is not a StepResult, including null, falls through to return false.
            // extractedFields is a HashMap, so it is compared by its entries rather than by
            // identity.
            return errorUserFeedbackCode == other.errorUserFeedbackCode &&
                errorUserFeedbackDetails == other.errorUserFeedbackDetails &&
                errorUserFeedbackTitle == other.errorUserFeedbackTitle &&
                errorUserFeedbackBullets == other.errorUserFeedbackBullets &&
                hasPassedRules == other.hasPassedRules &&
                isConcluded == other.isConcluded &&
                status == other.status &&
                extractedFields == other.extractedFields &&
                attemptId == other.attemptId
        }
        return false
    }

    // Hashes the same fields that equals compares.
    override fun hashCode(): Int {
        // Objects.hash combines the values in the order given and treats a null as 0. Keeping this
        // list the same as the one in equals is what lets equal results land in the same bucket of
        // a HashMap or HashSet.
        return java.util.Objects.hash(
            errorUserFeedbackCode, errorUserFeedbackDetails, errorUserFeedbackTitle, errorUserFeedbackBullets,
            hasPassedRules, isConcluded, status, extractedFields, attemptId
        )
    }

    // The labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        // Each label is appended just before its value. A null String field or a null
        // extractedFields appends the text "null". nfcResult, recognition, documentHasBack,
        // attemptId and jalteZoError do not appear in the output. intern() returns the pooled copy
        // of each label.
        return StringBuilder(
            decodeString(
                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                View.MeasureSpec.getSize(0) + 23,
                -16777216 - Color.rgb(0, 0, 0)
            ).intern()
        ).append(errorUserFeedbackCode)
            .append(
                decodeString(
                    (64145 - TextUtils.getTrimmedLength("")).toChar(),
                    27 - (ViewConfiguration.getTouchSlop() shr 8),
                    Color.green(0) + 23
                ).intern()
            ).append(errorUserFeedbackDetails)
            .append(
                decodeString(
                    TextUtils.getCapsMode("", 0, 0).toChar(),
                    SystemClock.uptimeMillis().compareTo(0L) + 24,
                    View.resolveSize(0, 0) + 50
                ).intern()
            ).append(errorUserFeedbackTitle)
            .append(
                decodeString(
                    ((ViewConfiguration.getTouchSlop() shr 8) + 58934).toChar(),
                    Color.argb(0, 0, 0, 0) + 27,
                    75 - Color.red(0)
                ).intern()
            ).append(errorUserFeedbackBullets)
            .append(
                decodeString(
                    (AudioTrack.getMinVolume().compareTo(0.0f) + 39737).toChar(),
                    17 - View.combineMeasuredStates(0, 0),
                    TextUtils.lastIndexOf("", '0', 0) + 103
                ).intern()
            ).append(hasPassedRules)
            .append(
                decodeString(
                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    PointF.length(0.0f, 0.0f).compareTo(0.0f) + 14,
                    119 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                ).intern()
            ).append(isConcluded)
            .append(
                decodeString(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    View.MeasureSpec.getSize(0) + 9,
                    133 - (ViewConfiguration.getLongPressTimeout() shr 16)
                ).intern()
            ).append(status)
            .append(
                decodeString(
                    (2038 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    19 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    142 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)
                ).intern()
            ).append(extractedFields?.toString())
            .toString()
    }

    private companion object {
        /**
         * Holds the per-byte deltas that buildName adds while it builds a name.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Holds the input characters that decodeString reads, starting at the offset it is given.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed as the third argument to the second transform for every character.
         */
        private const val cipherSeed = -2641912658069048602L

        /**
         * Works in two passes. The first pass turns each input character into a Long through two
         * reflective calls. The second pass narrows each Long into an output character. The length
         * argument fixes both the number of characters read and the length of the result, so a
         * length of 0 returns an empty string.
         */
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            val position = IndexHolder()
            // Holds one transformed value per output character.
            val values = LongArray(length)
            // The first pass starts from index 0.
            position.index = 0
            while (position.index < length) {
                val current = position.index
                val encoded = encodedChars[offset + current]
                val mixed: Long = try {
                    // The method is taken from the cache by its id, and it is loaded only when the
                    // cache returns null.
                    var method = MethodLoader.cachedMethod(1132670640)
                    if (method == null) {
                        method = MethodLoader.loadMethod(
                            (58576 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1218,
                            View.resolveSize(0, 0) + 12,
                            1372252706, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target in an
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and any other throwable, such as a failed cast, is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
                // Besides the first result, this call receives the current position, cipherSeed
                // and the key, so the same input character can give different values at different
                // positions or with different keys.
                val scrambled: Long = try {
                    var method = MethodLoader.cachedMethod(617652916)
                    if (method == null) {
                        method = MethodLoader.loadMethod(
                            Color.argb(0, 0, 0, 0).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 2909,
                            10 - Process.getGidForName(""),
                            916022822, false, buildName(0, 0, 0),
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, mixed, current.toLong(), cipherSeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[current] = scrambled
                try {
                    // Nothing else in this loop changes position.index, so this call, which gets
                    // the holder as both arguments, must move the index forward for the loop to
                    // end.
                    var method = MethodLoader.cachedMethod(-1735352777)
                    if (method == null) {
                        method = MethodLoader.loadMethod(
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 58575).toChar(),
                            Color.argb(0, 0, 0, 0) + 1218,
                            12 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                            -1965466971, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass fills one character per stored value, in the same order as the first
            // pass.
            val chars = CharArray(length)
            // The index has to go back to 0 because the first pass left it at length.
            position.index = 0
            while (position.index < length) {
                // toInt keeps the low 32 bits and toChar keeps the low 16. For example, 0x10041L
                // becomes 65601 and then the character with code 0x41.
                chars[position.index] = values[position.index].toInt().toChar()
                try {
                    // Uses the same cached id as the advancing call in the first pass, so it is
                    // expected to step the index the same way.
                    var method = MethodLoader.cachedMethod(-1735352777)
                    if (method == null) {
                        method = MethodLoader.loadMethod(
                            (TextUtils.indexOf("", '0', 0) + 58576).toChar(),
                            1217 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (Process.myPid() shr 22) + 12,
                            -1965466971, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Builds the result from the characters in the order they were filled.
            return String(chars)
        }

        // Builds the name of a method that is looked up at runtime.
        private fun buildName(first: Byte, second: Short, third: Int): String {
            // The output length is 1 - 3*third, the first byte is 107 - 2*first, and the deltas
            // are read from nameBytes starting at index 2*second + 4. For the call buildName(0, 0,
            // 0), size is 1, so one byte is written and the function returns before nameBytes is
            // read.
            val size = 1 - third * 3
            var value = 107 - first * 2
            val source = nameBytes
            var sourceIndex = second * 2 + 4
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                // toByte keeps only the low 8 bits of the running Int value.
                bytes[written] = value.toByte()
                // next is checked against size right after each write, so exactly size bytes are
                // produced and the array is never written past its end.
                if (next == size) {
                    // ISO_8859_1 maps each byte to the character with the same code from 0 to 255,
                    // so the string has one character per byte.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each delta is a signed byte, so the running value can go up or down between
                // characters.
                value += source[sourceIndex]
                sourceIndex++
                written = next
            }
        }
    }
}
