/*
 * Drives the selfie step: each CameraFrame given to processFrame goes to the attached
 * SelfieSmartProcessor, and its results come back through onFrameProcessed. That method turns each
 * SelfieProcessorResponse into a localized guidance message, and recolours the attached selfie
 * graphic only when the state or action type changes. Camera captures are rotated and sent to the
 * journey view model through processSelfieBitmap, and gallery images go through
 * processUploadedImage; both set stepImageSource before submitting. With a session recorder
 * attached, stopEncoderAndStartCompression waits for encoding to end before it submits, and turns
 * encoding failures into retry events. The inner SelfieConfirm holds the confirm screen's texts
 * and sets done once the journey leaves the current step.
 */
package com.jaltezo.sdk.journey.steps.selfie

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import cipher.KeyedCursor
import cipher.MethodCache
import cipher.ShiftCursor
import cipher.TableCursor
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.events.NavEvent
import com.jaltezo.common.events.SingleLiveEvent
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.common.transcoder.SessionRecorder
import com.jaltezo.common.transcoder.encoder.Encoder
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.R
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.CameraFrame
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepRetry
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel
import com.jaltezo.sdk.journey.common.extensions.rotate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.Method

/**
 * JalteZoSDKSelfieViewModel is a ViewModel class responsible for managing the states and logic
 * of the selfie step in the JalteZo SDK. It handles face detection feedback, camera capture
 * and gallery uploads.
 */
internal class JalteZoSDKSelfieViewModel(
    application: Application,
    private val journeyViewModel: JalteZoSDKJourneyViewModel,
) : LoadingViewModel(application, JalteZoInternal.preferredTheme) {

    /**
     * Only exposed through getNavEvent; no method in this class posts a value to it.
     */
    private val navEvent = SingleLiveEvent<NavEvent>()
    /**
     * Starts false and is only exposed; this class never writes it.
     */
    private val isCapturing: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Written only by SelfieConfirm.onNextActionClick, which sets it true when the journey's
     * current step has changed after processNextStep runs its callback.
     */
    private val done: MutableLiveData<Boolean> = MutableLiveData(false)
    internal val showError: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Posted by the capture and encoding failure paths. The third StepRetry argument is true only
     * while retries <= FORCED_RETRY_COUNT.
     */
    internal val retry: SingleLiveEvent<StepRetry> = SingleLiveEvent()
    /**
     * Resolved once at construction from the white-label strings; nothing here refreshes it.
     */
    private val uploadFromGalleryText: MutableLiveData<String> = MutableLiveData(
        getApplication<Application>().getWhiteLabelString(R.string.camera_upload_button_text_android)
    )
    /**
     * A snapshot of the current step's instructions, taken at construction; null when the journey
     * has no current step. Later step changes do not update it.
     */
    private val inCameraInstructions: MutableLiveData<String?> =
        MutableLiveData(journeyViewModel.currentStep?.inCameraInstructions)
    /**
     * Copies the journey flag's value once at construction, so later changes are not seen here. If
     * the journey's LiveData has no value yet, this holds null, which navigateGallery treats as
     * not allowed.
     */
    private val canUploadFromGallery: MutableLiveData<Boolean> =
        MutableLiveData(journeyViewModel.canUploadFromGallery.value)
    /**
     * Declared var so setManualCapture can swap in another LiveData. Observers of the replaced
     * instance do not see values set on the new one, so swap before observing.
     */
    private var isManualCapture: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Overwritten on every processed frame by onFrameProcessed, and by onFrameProcessFailed when
     * keepListening is true.
     */
    private var currentStateMessage : MutableLiveData<String> = MutableLiveData("")
    private var selfieInCameraSubTitle : MutableLiveData<String> = MutableLiveData(getApplication<Application>().getWhiteLabelString(R.string.selfie_in_camera_sub_title))
    /**
     * Set from outside; processFrame does nothing while this is null.
     */
    private var selfieProcessor : SelfieSmartProcessor? = null
    /**
     * Set from outside; stopEncoderAndStartCompression does nothing while this is null.
     */
    private var sessionRecorder : SessionRecorder? = null
    /**
     * The rotated camera capture from processSelfieBitmap. submitLastBitmap and the
     * encode-finished listener resubmit it. The listener dereferences it with !!, so a capture
     * must come before encoding finishes.
     */
    private var lastBitmap: Bitmap? = null
    /**
     * Together with latestSelfieActionType, remembers the last state so the graphic is recoloured
     * only on a change. Because they start as OBJECT_NOT_FOUND and null, a first frame reporting
     * OBJECT_NOT_FOUND with no action leaves the colour unchanged.
     */
    private var latestProcessorResponse : SelfieProcessorResponse = SelfieProcessorResponse.OBJECT_NOT_FOUND;
    private var latestSelfieActionType: Step.SelfieActionType? = null;
    internal val selfieConfirm = SelfieConfirm()
    /**
     * Set from outside; onFrameProcessed skips recolouring while this is null.
     */
    private var selfieGraphic : JalteZoSDKSelfieGraphic? = null

    companion object {
        /**
         * Number of failures that get a true retry flag. retries starts at 0, so the first failure
         * gives 1 <= 1 (true) and the second gives 2 <= 1 (false).
         */
        private const val FORCED_RETRY_COUNT = 1

        /**
         * Inputs for the string helpers below. STRING_TABLE and TABLE_KEY feed decodeTableString,
         * CHAR_KEY goes with every character in decodeShiftedString, NAME_BYTES feeds
         * hiddenMethodName, and KEYED_STRING_KEY and KEYED_NAME_BYTES feed decodeKeyedString and
         * keyedMethodName.
         */
        private val STRING_TABLE = charArrayOf()
        private const val TABLE_KEY = -2734220245561219940L
        private const val CHAR_KEY = 2032332320
        private val NAME_BYTES = byteArrayOf()
        private const val KEYED_STRING_KEY = -417657987931956563L
        private val KEYED_NAME_BYTES = byteArrayOf()

        /**
         * Returns 1, 0 or -1. NaN fails both comparisons and so returns -1; the Double overload
         * below does the same.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Calls a helper method resolved at runtime, rethrowing the underlying cause of a failure.
         */
        private fun invokeHidden(id: Int, lookup: () -> Any, vararg args: Any?): Any? {
            // MethodCache.find(id) is tried first, and lookup runs only on a miss. The method is
            // invoked with a null receiver, so it must be static.
            try {
                val method = (MethodCache.find(id) ?: lookup()) as Method
                return method.invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's own exception in InvocationTargetException;
                // rethrowing the cause gives callers the original exception. A throwable with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 3 + 1 bytes. The first byte is 107 - seed, and each later byte adds the
         * next NAME_BYTES entry, read from index 4 - start * 4 onward. The result is decoded as
         * ISO-8859-1. With count 0, as in every call here, it returns after the first byte and
         * never reads the table.
         */
        private fun hiddenMethodName(count: Int, seed: Int, start: Int): String {
            var index = 3 - start * 4
            val source = NAME_BYTES
            var value = 107 - seed
            val last = count * 3
            val out = ByteArray(last + 1)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += source[index]
                position++
            }
        }

        /**
         * Output length is 1 - count * 4 bytes, starting at 113 - seed and adding KEYED_NAME_BYTES
         * entries from index start + 5. With count 0, as in every call here, the position check
         * returns one byte before any table read.
         */
        private fun keyedMethodName(start: Int, count: Int, seed: Int): String {
            var index = start + 4
            val last = -(count * 4)
            var value = 113 - seed
            val source = KEYED_NAME_BYTES
            val out = ByteArray(1 + last)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                index++
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value += source[index]
            }
        }

        /**
         * Decodes an obfuscated string from the shared string table.
         */
        private fun decodeTableString(length: Int, seed: Char, offset: Int): String {
            // Works in two passes over a TableCursor. The first maps each STRING_TABLE[offset +
            // position] char code to a long through one runtime-resolved helper, then a second
            // helper combines it with position, TABLE_KEY and seed. The second pass keeps the low
            // 16 bits of each long as a char.
            val cursor = TableCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = STRING_TABLE[offset + position]
                val expanded = invokeHidden(1132670640, {
                    MethodCache.resolve(
                        (58574 - MotionEvent.axisFromString("")).toChar(),
                        1218 - View.resolveSize(0, 0),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 12,
                        1372252706, false, "",
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }, encoded.code) as Long
                values[position] = invokeHidden(617652916, {
                    MethodCache.resolve(
                        (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                        KeyEvent.keyCodeFromString("") + 2908,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                        916022822, false, hiddenMethodName(0, 0, 0),
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                    )
                }, expanded, position.toLong(), TABLE_KEY, seed.code) as Long
                // The loop never increments cursor.index itself; progress depends entirely on this
                // helper, which receives the cursor as both arguments.
                invokeHidden(-1735352777, {
                    MethodCache.resolve(
                        (TextUtils.indexOf("", "", 0, 0) + 58575).toChar(),
                        1218 - ((Process.getThreadPriority(0) + 20) shr 6),
                        13 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                        -1965466971, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }, cursor, cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Long to Int to Char keeps only the low 16 bits of each computed value.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // Advances cursor.index the same way as in the first pass; without this call the
                // loop would not end.
                invokeHidden(-1735352777, {
                    MethodCache.resolve(
                        (58575 - TextUtils.indexOf("", "")).toChar(),
                        TextUtils.indexOf("", '0', 0) + 1219,
                        Color.red(0) + 12,
                        -1965466971, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }, cursor, cursor)
            }
            return String(chars)
        }

        /**
         * Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
         */
        private fun decodeShiftedString(rotation: Int, reverse: Boolean, base: Int, encoded: CharArray, length: Int): String {
            // Each char starts as base plus the encoded char's code and is then passed, with
            // CHAR_KEY, through a runtime-resolved helper. The whole array may then be rotated
            // left and reversed. rotation must not exceed length, or the copies get a negative
            // length.
            val cursor = ShiftCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = encoded[cursor.index]
                chars[cursor.index] = (base + cursor.current.code).toChar()
                val position = cursor.index
                chars[position] = invokeHidden(1491260413, {
                    MethodCache.resolve(
                        (signOf(ViewConfiguration.getScrollFriction()) + 3568).toChar(),
                        TextUtils.indexOf("", "", 0) + 1230,
                        TextUtils.lastIndexOf("", '0') + 25,
                        1252726639, false, "",
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }, chars[position].code, CHAR_KEY) as Char
                // The only thing that moves cursor.index in this loop, so the loop depends on it
                // to finish.
                invokeHidden(716388514, {
                    MethodCache.resolve(
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 55686).toChar(),
                        2350 - TextUtils.indexOf("", "", 0, 0),
                        46 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                        955972656, false, hiddenMethodName(0, 1, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }, cursor, cursor)
            }
            // Rotates left by rotation. For example, length 7 and rotation 2 turn a b c d e f g
            // into c d e f g a b: copy[0..2) lands at chars[5..7) and copy[2..7) lands at
            // chars[0..5).
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            // Reversal runs after rotation, so a b c with rotation 1 becomes b c a and then a c b.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    invokeHidden(716388514, {
                        MethodCache.resolve(
                            (55686 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 2350,
                            45 - Color.argb(0, 0, 0, 0),
                            955972656, false, hiddenMethodName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }, cursor, cursor)
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Decodes an obfuscated string with the keyed cipher used by the encoding listener.
         */
        private fun decodeKeyedString(encoded: CharArray, length: Int): String {
            // The first four unpacked chars act as a key and are never rewritten, so
            // chars[position % 4] stays stable for the whole loop. The result drops them, so at
            // least four unpacked chars are expected.
            val cursor = KeyedCursor()
            val chars = KeyedCursor.unpack(KEYED_STRING_KEY xor 0x8adcf6a32406767L, encoded, length)
            cursor.index = 4
            while (cursor.index < chars.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // For example, position 9 is XORed with chars[1], and cursor.offset is 5 when it
                // goes to the helper with KEYED_STRING_KEY.
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                chars[position] = invokeHidden(34959550, {
                    MethodCache.resolve(
                        (33042 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                        3673 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 18,
                        274510892, false, keyedMethodName(-1, 0, 0),
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    )
                }, mixed, cursor.offset.toLong(), KEYED_STRING_KEY) as Char
                // Advances cursor.index; the loop has no increment of its own.
                invokeHidden(-568788433, {
                    MethodCache.resolve(
                        (java.lang.Long.signum(Process.getElapsedCpuTime()) + 41333).toChar(),
                        View.MeasureSpec.getMode(0) + 3107,
                        45 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        -867090755, false, keyedMethodName(-1, 0, 1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }, cursor, cursor)
            }
            return String(chars, 4, chars.size - 4)
        }
    }

    /**
     * Ignores modelClass and extras and always builds this view model. The cast is unchecked, so
     * this factory must be used only for this class.
     */
    class Factory(
        private val application: Application,
        private val journeyViewModel: JalteZoSDKJourneyViewModel,
    ) : ViewModelProvider.AndroidViewModelFactory(application) {

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return JalteZoSDKSelfieViewModel(application, journeyViewModel) as T
        }
    }

    /**
     * Inner class, so it can use getApplication, journeyViewModel and done from the outer view
     * model. Its texts are resolved when the outer instance's selfieConfirm field is initialised.
     */
    inner class SelfieConfirm() {
        private val nextAction: MutableLiveData<String> = MutableLiveData(
            getApplication<Application>().getWhiteLabelString(
                R.string.next
            )
        )
        private val tryAgainAction: MutableLiveData<String> = MutableLiveData(
            getApplication<Application>().getWhiteLabelString(
                R.string.recapture_document
            )
        )
        private val selfieConfirmHeader: MutableLiveData<String> = MutableLiveData(
            getApplication<Application>().getWhiteLabelString(
                R.string.selfie_confirm_header
            )
        )
        /**
         * Internal and mutable because onNextActionClick replaces it with the submitting text.
         */
        internal val selfieConfirmDetail: MutableLiveData<String> = MutableLiveData(
            getApplication<Application>().getWhiteLabelString(
                R.string.selfie_confirm_detail
            )
        )

        fun getNextAction(): MutableLiveData<String> {
            return nextAction
        }

        fun getSelfieConfirmDetail(): MutableLiveData<String> {
            return selfieConfirmDetail
        }

        fun getSelfieConfirmHeader(): MutableLiveData<String> {
            return selfieConfirmHeader
        }

        fun getTryAgainAction(): MutableLiveData<String> {
            return tryAgainAction
        }

        /**
         * Captures the current step before processNextStep, so the callback can tell whether the
         * journey moved on. done becomes true if the step changed, and false if processing left
         * the same step current.
         */
        fun onNextActionClick() {
            selfieConfirmDetail.value =
                getApplication<Application>().getWhiteLabelString(R.string.submitting)
            val currentStep = journeyViewModel.currentStep
            journeyViewModel.processNextStep {
                done.value = journeyViewModel.currentStep != currentStep
            }
        }
    }


    /**
     * The recorder stored here is the one stopEncoderAndStartCompression stops and listens to.
     */
    fun setSessionRecorder(sessionRecorder: SessionRecorder?){
        this.sessionRecorder = sessionRecorder
    }

    fun getSessionRecorder(): SessionRecorder? {
        return sessionRecorder
    }

    /**
     * Represents the live data for the navEvent property.
     *
     * @return A `SingleLiveEvent<NavEvent>` object that allows observation and handling of navigation events.
     */
    fun getNavEvent(): SingleLiveEvent<NavEvent> {
        return navEvent
    }

    /**
     * Getter function for retrieving the `journeyViewModel` property.
     *
     * @return The `JalteZoSDKJourneyViewModel` object associated with the current `JalteZoSDKSelfieViewModel`.
     */
    fun getJourneyViewModel() = journeyViewModel

    /**
     * Returns the LiveData instance representing the state of the `isCapturing` property.
     *
     * @return The LiveData instance for `isCapturing`.
     */
    fun isCapturing(): MutableLiveData<Boolean> {
        return isCapturing
    }

    /**
     * Returns the LiveData instance representing whether the current step is done.
     *
     * @return The LiveData<Boolean> instance for `done` property.
     */
    fun getDone(): MutableLiveData<Boolean> {
        return done
    }

    /**
     * Retrieves the retry event.
     *
     * @return The live data object containing the [StepRetry] instance.
     */
    fun getRetry(): SingleLiveEvent<StepRetry> {
        return retry
    }

    /**
     * Retrieves the show error event.
     *
     * @return The live data object containing the string message of the error to be shown.
     */
    fun getShowError(): SingleLiveEvent<String> {
        return showError
    }

    /**
     * Retrieves the in-camera instructions text.
     *
     * @return The live data object containing the in-camera instructions text.
     */
    fun getInCameraInstructions(): MutableLiveData<String?> {
        return inCameraInstructions
    }

    /**
     * Retrieves the text to upload from the gallery.
     *
     * @return The text to upload from the gallery.
     */
    fun getUploadFromGalleryText(): MutableLiveData<String> {
        return uploadFromGalleryText
    }

    /**
     * Retrieves whether the gallery can be used to upload an image.
     *
     * @return A live data object containing a boolean value indicating whether the gallery can be used.
     */
    fun getCanUploadFromGallery(): MutableLiveData<Boolean> {
        return canUploadFromGallery
    }

    /**
     * Navigates to the gallery.
     */
    fun navigateGallery() {
        // A null value blocks navigation the same way as false.
        if (canUploadFromGallery.value != true) return
        journeyViewModel.onSecondaryStepActionClick()
    }
    /**
     * Rotates the capture by -90 degrees through the rotate extension and keeps it in lastBitmap
     * before submitting, so it can be resubmitted later. A synchronous failure in submission
     * becomes a retry event. That path shares the retries counter with encoding failures.
     */
    fun processSelfieBitmap(bitmap: Bitmap) {
            viewModelScope.launch {
                lastBitmap = bitmap.rotate(-90f)
                try {
                    submitBitmapFromCamera(lastBitmap!!)
                } catch (ex: Exception) {
                    retries++
                    retry.value = StepRetry(null, ex.message, retries <= FORCED_RETRY_COUNT)
                }
            }
    }

    /**
     * Marks the source as Gallery, then submits. No retry handling is done here, and lastBitmap is
     * not touched, so submitLastBitmap still resends the last camera capture rather than this
     * upload.
     */
    fun processUploadedImage(bitmap: Bitmap) {
        viewModelScope.launch {
            journeyViewModel.stepImageSource.value = Step.StepState.Gallery
            submitBitmap(bitmap)
        }
    }

    /**
     * Shared by both failure paths and never reset in this class. After the first failure, every
     * later StepRetry for this view model gets a false flag.
     */
    private var retries = 0

    private fun submitBitmap(bitmap: Bitmap) {
        journeyViewModel.processSelfieStep(bitmap)
    }

    /**
     * Submits a bitmap from the camera to the journey.
     *
     * @param bitmap The bitmap to be submitted.
     */
    private fun submitBitmapFromCamera(bitmap: Bitmap) {
        // The source is set before submission so the journey sees Camera when it processes the
        // bitmap.
        journeyViewModel.stepImageSource.value = Step.StepState.Camera
        submitBitmap(bitmap)
    }

    public fun getCurrentStateMessage(): MutableLiveData<String> {
        return currentStateMessage
    }

    /**
     * Replaces the LiveData instance; onFrameProcessed and onFrameProcessFailed write to whichever
     * instance is current when they run.
     */
    public fun setCurrentStateMessage(currentStateMessage: MutableLiveData<String>) {
        this.currentStateMessage = currentStateMessage
    }

    public fun isManualCapture(): MutableLiveData<Boolean> {
        return isManualCapture
    }

    public fun setManualCapture(isManualCapture: MutableLiveData<Boolean>) {
        this.isManualCapture = isManualCapture
    }

    public fun setSelfieInCameraSubTitle(selfieInCameraSubTitle: MutableLiveData<String>) {
        this.selfieInCameraSubTitle = selfieInCameraSubTitle
    }

    fun getSelfieInCameraSubTitle(): MutableLiveData<String> {
        return selfieInCameraSubTitle
    }

    fun setSelfieProcessor (selfieProcessor : SelfieSmartProcessor?)
    {
        this.selfieProcessor = selfieProcessor;
    }

    fun getSelfieProcessor () : SelfieSmartProcessor?
    {
        return selfieProcessor;
    }

    fun getSelfieGraphic () : JalteZoSDKSelfieGraphic?
    {
        return selfieGraphic;
    }

    fun setSelfieGraphic (selfieGraphic : JalteZoSDKSelfieGraphic?)
    {
        this.selfieGraphic = selfieGraphic;
    }

    fun getSelfieConfirm () : SelfieConfirm
    {
        return selfieConfirm;
    }

    /**
     * The listener is registered before stop(), so completion callbacks go to it even if the
     * recorder reports them during stop(). Both callbacks switch to the main dispatcher before
     * touching LiveData or lastBitmap.
     */
    public fun stopEncoderAndStartCompression ()
    {
        sessionRecorder?.setEncodeFinishListener(object: Encoder.EncodingListener{
            override fun onEncodeFinished() {
                     CoroutineScope(Dispatchers.Main).launch {
                         // Resubmits lastBitmap without setting stepImageSource; the source stays
                         // as it was last set.
                         journeyViewModel.processSelfieStep(lastBitmap!!)
                     }
            }

            override fun onEncodeFailed(error: Throwable) {
                // The event name and description are built by decodeKeyedString and interned.
                JalteZoSDKMetricLogger.logExceptionEvent(
                    eventName = decodeKeyedString(charArrayOf(), TextUtils.getTrimmedLength("")).intern(),
                    exception = error,
                    description = decodeKeyedString(charArrayOf(), Color.alpha(0)).intern()
                )
                CoroutineScope(Dispatchers.Main).launch {
                    // Runs on the main dispatcher, like the failure path in processSelfieBitmap,
                    // so both paths update retries on the same thread.
                    retries++
                    retry.value = StepRetry(null, error.message, retries <= FORCED_RETRY_COUNT)
                }
            }
        })
        sessionRecorder?.stop()
    }

    /**
     * The guidance message is updated on every call. The graphic colour changes only when the
     * response state or action type differs from the last one seen.
     */
    fun onFrameProcessed(responseState: SelfieProcessorResponse, selfieActionType : Step.SelfieActionType?, frame : CameraFrame,
                         boundingRect: Rect?, isChangedDirection: Boolean){
        val contextApplication = getApplication<Application>()

        currentStateMessage.value = when (responseState)
        {
            SelfieProcessorResponse.AUTO_CAPTURE
                    -> contextApplication.getWhiteLabelString(R.string.selfie_completed)
            // Blink and Smile get their own prompts; any other action type, including null, falls
            // back to the failed text.
            SelfieProcessorResponse.PERFORM_ACTION ->
                            when (selfieActionType) {
                            Step.SelfieActionType.Blink -> contextApplication.getWhiteLabelString(R.string.selfie_blink)
                            Step.SelfieActionType.Smile -> contextApplication.getWhiteLabelString(R.string.selfie_smile)
                            else -> contextApplication.getWhiteLabelString(R.string.selfie_failed)
                        }
            SelfieProcessorResponse.NOT_ALIGNED -> contextApplication.getWhiteLabelString(R.string.selfie_face_not_aligned)
            SelfieProcessorResponse.TOO_CLOSE -> contextApplication.getWhiteLabelString(R.string.selfie_face_too_close)
            SelfieProcessorResponse.TOO_FAR -> contextApplication.getWhiteLabelString(R.string.selfie_face_too_far)
            SelfieProcessorResponse.OBJECT_NOT_FOUND -> contextApplication.getWhiteLabelString(R.string.selfie_no_face_detected)
            SelfieProcessorResponse.COMPLETED -> contextApplication.getWhiteLabelString(R.string.selfie_completed)
            SelfieProcessorResponse.FAIL -> contextApplication.getWhiteLabelString(R.string.selfie_failed)
            else -> contextApplication.getWhiteLabelString(R.string.selfie_failed)
        }
        // For example, PERFORM_ACTION with Blink followed by PERFORM_ACTION with Smile recolours
        // the graphic, while a repeat of the same pair does not.
        if(responseState != latestProcessorResponse || selfieActionType != latestSelfieActionType) {
            latestProcessorResponse = responseState
            latestSelfieActionType = selfieActionType
            // Update the selfieGraphic based on the response state
            selfieGraphic?.let {
                it.updateStateColor(
                    Color.parseColor(
                        when (responseState) {
                            // COMPLETED and AUTO_CAPTURE decode with identical arguments, so they
                            // get the same colour. Color.parseColor throws
                            // IllegalArgumentException if the decoded text is not a colour it
                            // accepts.
                            SelfieProcessorResponse.COMPLETED -> decodeTableString(
                                TextUtils.lastIndexOf("", '0', 0) + 8,
                                (29069 - Drawable.resolveOpacity(0, 0)).toChar(),
                                signOf(AudioTrack.getMaxVolume()) + 29
                            ).intern()
                            SelfieProcessorResponse.PERFORM_ACTION -> decodeShiftedString(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2,
                                true,
                                202 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                charArrayOf(),
                                7 - View.getDefaultSize(0, 0)
                            ).intern()
                            SelfieProcessorResponse.AUTO_CAPTURE -> decodeTableString(
                                TextUtils.lastIndexOf("", '0', 0) + 8,
                                (29069 - Drawable.resolveOpacity(0, 0)).toChar(),
                                signOf(AudioTrack.getMaxVolume()) + 29
                            ).intern()
                            else -> decodeShiftedString(
                                7 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                                false,
                                202 - TextUtils.indexOf("", ""),
                                charArrayOf(),
                                7 - (Process.myTid() shr 22)
                            ).intern()
                        }
                    )
                )
            }
        }
    }

    /**
     * Does nothing before the first camera capture. Otherwise it marks the source as Camera and
     * resubmits the stored bitmap.
     */
    fun submitLastBitmap() {
        lastBitmap?.let { bitmap ->
            submitBitmapFromCamera(bitmap)
        }
    }
    /**
     * When keepListening is true, only the message changes, to the model-downloading text, and
     * nothing is logged. Otherwise the exception is logged with the journey's step dimensions, and
     * the current message is left as it was.
     */
    fun onFrameProcessFailed(exception: Exception, keepListening: Boolean = false) {
        if (keepListening) {
            currentStateMessage.value =
                getApplication<Application>().getWhiteLabelString(R.string.ml_model_downloading)
            return
        }
        JalteZoSDKMetricLogger.logExceptionEvent(
            decodeTableString(
                29 - TextUtils.lastIndexOf("", '0', 0, 0),
                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                TextUtils.indexOf("", "", 0, 0)
            ).intern(),
            exception,
            journeyViewModel.getStepDimensions(),
            decodeShiftedString(
                4 - MotionEvent.axisFromString(""),
                false,
                java.lang.Long.signum(Process.getElapsedCpuTime()) + 215,
                charArrayOf(),
                8 - ImageFormat.getBitsPerPixel(0)
            ).intern()
        )
    }
    /**
     * Frames are dropped while no processor is attached; the processor's results return through
     * onFrameProcessed.
     */
    fun processFrame(image: CameraFrame){
        selfieProcessor?.processFrame(image)
    }
}
