/*
 * Runs the document capture step of a journey. A frame processor reports each analysed frame
 * through onFrameProcessed, which turns the processor response and quality into a status message
 * and a status color, and for auto capture writes the capture method and bounding box into the
 * shared journey metadata. The rotation it reports is kept, so that processCapturedImage or
 * processReturnedImage can rotate the chosen bitmap before it is JPEG-encoded and handed to
 * journeyViewModel.processDocumentStep; gallery picks go through processUploadedImage instead.
 * DocumentConfirm holds the confirm-screen texts and starts processNextStep. Fixed strings such as
 * event names, colors and mime types are built at run time by the decoders, which call methods
 * resolved through MethodLoader via invokeLoaded.
 */
package com.jaltezo.sdk.journey.steps.document

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.events.NavEvent
import com.jaltezo.common.events.SingleLiveEvent
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.sdk.BuildConfig
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.R
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.CameraFrame
import com.jaltezo.sdk.data.models.MetaData
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepDocument
import com.jaltezo.sdk.data.models.StepRetry
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel
import com.jaltezo.sdk.journey.common.extensions.normalize
import com.jaltezo.sdk.journey.common.extensions.rotate
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import protection.LongState
import protection.MethodLoader
import protection.RotationState

/**
 * Built only through Factory, which supplies the shared journey view model. Every submit, metadata
 * write and next-step action goes to that object, while this class keeps only the capture-screen
 * state.
 */
internal class JalteZoSDKDocumentViewModel(
	application: Application, internal val journeyViewModel: JalteZoSDKJourneyViewModel
) : LoadingViewModel(application = application, preferredTheme = JalteZoInternal.preferredTheme) {

	/**
	 * Holds the retry threshold and the decoders for this class's fixed strings. The helpers are
	 * private and only used inside this file.
	 */
	companion object {
		// Force retry count for displaying retry errors for document.
		private const val FORCED_RETRY_COUNT = 1

		// Keys of the protected strings of this class
		private val rotationKey = 2032332468
		/**
		 * Read by decryptLongString from index start onward, one entry for each output character,
		 * so start + length must stay within its size.
		 */
		private val longCipherTable = charArrayOf()
		/**
		 * Passed unchanged as the third argument of the per-character combining method in
		 * decryptLongString.
		 */
		private val longCipherKey = 1803824741518996097L
		/**
		 * Read by the companion decodeMemberName as a run of signed deltas added to a running byte
		 * value.
		 */
		private val memberNameBytes = byteArrayOf()

		// Decodes a protected string by shifting, rotating and optionally reversing its characters
		private fun decryptString(
			rotation: Int,
			data: CharArray,
			length: Int,
			offset: Int,
			reverse: Boolean
		): String {
			// The loop below never increments state.index itself. It ends only because the loaded
			// method 716388514, which gets the same state object as both arguments, advances it. A
			// change to that method's contract would hang the loop.
			val state = RotationState()
			var result = CharArray(length)
			state.index = 0
			while (state.index < length) {
				state.current = data[state.index]
				// Char plus Int shifts the code and wraps modulo 65536, e.g. 'A' + 2 gives 'C'.
				result[state.index] = state.current + offset
				val index = state.index
				val encoded = result[index]
				// The shifted code and this holder's rotationKey go to the loaded method. Its
				// result is cast to Char, so that method must return a Character or a
				// ClassCastException is thrown.
				result[index] = invokeLoaded(1491260413, encoded.code, rotationKey) {
					// This lambda runs only when MethodLoader.getCached returns null for the id,
					// because invokeLoaded is inline and evaluates it just on a cache miss.
					MethodLoader.load(
						(3569 - TextUtils.getOffsetBefore("", 0)).toChar(),
						(ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1230,
						(ViewConfiguration.getTapTimeout() shr 16) + 24,
						1252726639, false, "",
						arrayOf<Class<*>>(Int::class.java, Int::class.java)
					)
				} as Char
				invokeLoaded(716388514, state, state) {
					MethodLoader.load(
						(55686 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
						(ViewConfiguration.getPressedStateDuration() shr 16) + 2350,
						45 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
						955972656, false, decodeMemberName(0, 0, 0),
						arrayOf<Class<*>>(Any::class.java, Any::class.java)
					)
				}
			}
			// Rotates left by rotation places. For "abcde" with rotation 2, chars 2..4 move to the
			// front and 0..1 to the end, giving "cdeab". A rotation larger than length makes
			// arraycopy throw IndexOutOfBoundsException.
			if (rotation > 0) {
				state.shift = rotation
				val copy = CharArray(length)
				System.arraycopy(result, 0, copy, 0, length)
				System.arraycopy(copy, 0, result, length - state.shift, state.shift)
				System.arraycopy(copy, state.shift, result, 0, length - state.shift)
			}
			// Reversal comes after rotation, so "cdeab" from the example above becomes "baedc". As
			// in the first loop, index advances only through the loaded method.
			if (reverse) {
				val reversed = CharArray(length)
				state.index = 0
				while (state.index < length) {
					reversed[state.index] = result[length - state.index - 1]
					invokeLoaded(716388514, state, state) {
						MethodLoader.load(
							(55686 - TextUtils.indexOf("", "")).toChar(),
							2350 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
							android.os.Process.getElapsedCpuTime().compareTo(0L) + 44,
							955972656, false, decodeMemberName(0, 0, 0),
							arrayOf<Class<*>>(Any::class.java, Any::class.java)
						)
					}
				}
				result = reversed
			}
			return String(result)
		}

		// Decodes a protected string from the table of long-encoded characters
		private fun decryptLongString(length: Int, start: Int, key: Char): String {
			val state = LongState()
			val values = LongArray(length)
			state.index = 0
			while (state.index < length) {
				val index = state.index
				// encoded.code is the table char's UTF-16 value passed as an Int. This relies on
				// the loaded method taking one Int argument.
				val encoded = longCipherTable[start + index]
				val decoded = invokeLoaded(1132670640, encoded.code) {
					MethodLoader.load(
						(TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 58575).toChar(),
						TextUtils.lastIndexOf("", '0') + 1219,
						AndroidCharacter.getMirror('0').code - 36,
						1372252706, false, "",
						arrayOf<Class<*>>(Int::class.java)
					)
				} as Long
				// The position is widened to Long to match the loaded signature (Long, Long, Long,
				// Int). The key char is passed as its code.
				values[index] = invokeLoaded(617652916, decoded, index.toLong(), longCipherKey, key.code) {
					MethodLoader.load(
						TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar(),
						Gravity.getAbsoluteGravity(0, 0) + 2908,
						ExpandableListView.getPackedPositionType(0L) + 11,
						916022822, false, decodeMemberName(0, 1, 0),
						arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
					)
				} as Long
				// As in decryptString, this call is what moves state.index forward. Without it the
				// loop would not end.
				invokeLoaded(-1735352777, state, state) {
					MethodLoader.load(
						(58575 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
						1218 - Color.red(0),
						(ViewConfiguration.getTapTimeout() shr 16) + 12,
						-1965466971, false, "",
						arrayOf<Class<*>>(Any::class.java, Any::class.java)
					)
				}
			}
			val result = CharArray(length)
			state.index = 0
			while (state.index < length) {
				// toInt then toChar keeps the low 16 bits, e.g. a Long 0x10041 becomes 65601 and
				// then char code 65.
				result[state.index] = values[state.index].toInt().toChar()
				invokeLoaded(-1735352777, state, state) {
					MethodLoader.load(
						(SystemClock.elapsedRealtime().compareTo(0L) + 58574).toChar(),
						1218 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
						Color.blue(0) + 12,
						-1965466971, false, "",
						arrayOf<Class<*>>(Any::class.java, Any::class.java)
					)
				}
			}
			return String(result)
		}

		// Builds the name of a protected member from the encoded bytes
		private fun decodeMemberName(start: Short, base: Int, count: Int): String {
			var position = start * 4 + 4
			val length = count * 4
			val bytes = memberNameBytes
			var value = base + 106
			val result = ByteArray(1 - length)
			val last = 0 - length
			var index = 0
			while (true) {
				result[index] = value.toByte()
				if (index == last) {
					// latin1String maps each byte to a code in 0..255, so a byte of -1 becomes
					// code 255 rather than a negative or sign-extended value.
					return latin1String(result)
				}
				index++
				val delta = bytes[position]
				position++
				value += delta
			}
		}
	}

	// Protected strings of the returned image processing
	private object ReturnedImageCipher {
		/**
		 * Deltas for this object's own decodeMemberName. They are separate from the companion's
		 * table of the same name.
		 */
		private val memberNameBytes = byteArrayOf()
		/**
		 * Differs from the companion and DocumentConfirmCipher keys. The same data therefore
		 * decodes differently depending on which holder's decrypt is used.
		 */
		private val rotationKey = 2032332423

		/**
		 * Same shift, per-character mapping, left rotation and reversal as the companion
		 * decryptString, but with parameters ordered reverse, data, offset, length, rotation.
		 * Callers must match that order.
		 */
		fun decrypt(reverse: Boolean, data: CharArray, offset: Int, length: Int, rotation: Int): String {
			val state = RotationState()
			var result = CharArray(length)
			state.index = 0
			while (state.index < length) {
				state.current = data[state.index]
				result[state.index] = state.current + offset
				val index = state.index
				val encoded = result[index]
				result[index] = invokeLoaded(1491260413, encoded.code, rotationKey) {
					MethodLoader.load(
						(View.MeasureSpec.getMode(0) + 3569).toChar(),
						Color.green(0) + 1230,
						View.getDefaultSize(0, 0) + 24,
						1252726639, false, "",
						arrayOf<Class<*>>(Int::class.java, Int::class.java)
					)
				} as Char
				invokeLoaded(716388514, state, state) {
					MethodLoader.load(
						(55686 - Color.blue(0)).toChar(),
						2350 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
						Drawable.resolveOpacity(0, 0) + 45,
						955972656, false, decodeMemberName(0, 0, 0),
						arrayOf<Class<*>>(Any::class.java, Any::class.java)
					)
				}
			}
			if (rotation > 0) {
				state.shift = rotation
				val copy = CharArray(length)
				System.arraycopy(result, 0, copy, 0, length)
				System.arraycopy(copy, 0, result, length - state.shift, state.shift)
				System.arraycopy(copy, state.shift, result, 0, length - state.shift)
			}
			if (reverse) {
				val reversed = CharArray(length)
				state.index = 0
				while (state.index < length) {
					reversed[state.index] = result[length - state.index - 1]
					invokeLoaded(716388514, state, state) {
						MethodLoader.load(
							(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 55686).toChar(),
							(ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2350,
							45 - View.resolveSize(0, 0),
							955972656, false, decodeMemberName(0, 0, 0),
							arrayOf<Class<*>>(Any::class.java, Any::class.java)
						)
					}
				}
				result = reversed
			}
			return String(result)
		}

		/**
		 * The first byte is 106 - start * 2. Later bytes subtract the deltas instead of adding
		 * them, and position is advanced before each step, so the first read is at 4 - base * 4 +
		 * 1.
		 */
		private fun decodeMemberName(start: Short, base: Int, count: Short): String {
			val bytes = memberNameBytes
			var position = 3 - base * 4
			var value = 106 - start * 2
			val length = count * 3
			val result = ByteArray(1 - length)
			val last = 0 - length
			var index = -1
			while (true) {
				index++
				position++
				result[index] = value.toByte()
				if (index == last) {
					return latin1String(result)
				}
				value += -bytes[position]
			}
		}
	}

	// Protected strings of the document confirmation
	private object DocumentConfirmCipher {
		private val memberNameBytes = byteArrayOf()
		private val rotationKey = 2032332317

		/**
		 * Same algorithm as ReturnedImageCipher.decrypt, keyed with this object's rotationKey.
		 * Here the member name is built with a shift argument of -1.
		 */
		fun decrypt(reverse: Boolean, data: CharArray, offset: Int, length: Int, rotation: Int): String {
			val state = RotationState()
			var result = CharArray(length)
			state.index = 0
			while (state.index < length) {
				state.current = data[state.index]
				result[state.index] = state.current + offset
				val index = state.index
				val encoded = result[index]
				result[index] = invokeLoaded(1491260413, encoded.code, rotationKey) {
					MethodLoader.load(
						(TextUtils.indexOf("", "") + 3569).toChar(),
						1230 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
						24 - KeyEvent.getDeadChar(0, 0),
						1252726639, false, "",
						arrayOf<Class<*>>(Int::class.java, Int::class.java)
					)
				} as Char
				invokeLoaded(716388514, state, state) {
					MethodLoader.load(
						(TextUtils.indexOf("", "") + 55686).toChar(),
						2350 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
						(ViewConfiguration.getWindowTouchSlop() shr 8) + 45,
						955972656, false, decodeMemberName(0, 0, -1),
						arrayOf<Class<*>>(Any::class.java, Any::class.java)
					)
				}
			}
			if (rotation > 0) {
				state.shift = rotation
				val copy = CharArray(length)
				System.arraycopy(result, 0, copy, 0, length)
				System.arraycopy(copy, 0, result, length - state.shift, state.shift)
				System.arraycopy(copy, state.shift, result, 0, length - state.shift)
			}
			if (reverse) {
				val reversed = CharArray(length)
				state.index = 0
				while (state.index < length) {
					reversed[state.index] = result[length - state.index - 1]
					invokeLoaded(716388514, state, state) {
						MethodLoader.load(
							((ViewConfiguration.getPressedStateDuration() shr 16) + 55686).toChar(),
							SystemClock.currentThreadTimeMillis().compareTo(-1L) + 2349,
							Drawable.resolveOpacity(0, 0) + 45,
							955972656, false, decodeMemberName(0, 0, -1),
							arrayOf<Class<*>>(Any::class.java, Any::class.java)
						)
					}
				}
				result = reversed
			}
			return String(result)
		}

		/**
		 * The result size is 1 - base * 3, so base 0 gives one slot, and the loop returns after
		 * writing 106 - start * 4. Each later byte subtracts the delta read after advancing
		 * position from shift + 4.
		 */
		private fun decodeMemberName(start: Int, base: Byte, shift: Byte): String {
			val bytes = memberNameBytes
			var position = shift + 4
			var value = 106 - start * 4
			val length = 1 - base * 3
			val result = ByteArray(length)
			var index = 0
			while (true) {
				val next = index + 1
				result[index] = value.toByte()
				if (next == length) {
					return latin1String(result)
				}
				position++
				value += -bytes[position]
				index = next
			}
		}
	}

	//region local errors, states and events
	private val navEvent = SingleLiveEvent<NavEvent>()
	/**
	 * onFrameProcessed updates message and color only while this holds false.
	 */
	private val isCapturing = MutableLiveData(false)
	/**
	 * Exposed through getShowError for the screen to observe as a one-shot event.
	 */
	private val showError = SingleLiveEvent<String>()
	/**
	 * Receives a StepRetry each time a camera submission throws inside processCapturedImage or
	 * processReturnedImage.
	 */
	private val retry = SingleLiveEvent<StepRetry>()

	// Main processor
	private var documentProcessor: JalteZoSDKDocumentSmartProcessor? = null

	//endregion

	//region Shared state from journey context
	val currentStep = MutableLiveData(journeyViewModel.currentStep)
	//endregion

	//region UI state and flags to display on screen
	var currentStateMessage = MutableLiveData("")

	/**
	 * Taken once from the journey's current step when the view model is built. It does not follow
	 * later step changes.
	 */
	private val inCameraInstructions =
		MutableLiveData(journeyViewModel.currentStep?.inCameraInstructions)
	/**
	 * White-label text for the gallery button, resolved once at construction.
	 */
	private val uploadFromGalleryText =
		MutableLiveData(
			application.getWhiteLabelString(
				R.string.camera_upload_button_text_android
			)
		)
	/**
	 * A one-time copy of the journey flag. navigateGallery checks this copy, not the journey's
	 * live value.
	 */
	val canUploadFromGallery = MutableLiveData(journeyViewModel.canUploadFromGallery.value)
	/**
	 * Starts white. onFrameProcessed replaces it on each frame while not capturing.
	 */
	var currentStateColor = MutableLiveData(Color.WHITE)
	//endregion

	var enableManualCapture = MutableLiveData(false)
	/**
	 * Set to true together with enableManualCapture when the processor reports MANUAL_CAPTURE.
	 */
	var enforceManualCapture = MutableLiveData(false)
	/**
	 * The rotated bitmap of the latest capture. submitLastBitmap resubmits it, and the confirm
	 * preview uses it.
	 */
	internal var lastBitmap: Bitmap? = null
	/**
	 * Counts failed camera submissions for the lifetime of the view model. It is never reset in
	 * this class, so FORCED_RETRY_COUNT >= retries holds only for the first failure.
	 */
	private var retries = 0

	//region Smart document scanner cropping area and rotation adjustment when input
	private var rotationDegrees = 90
	/**
	 * Latest bounding box from onFrameProcessed. It is overwritten on every frame handled while
	 * not capturing, including with null.
	 */
	private var detectedBoundingBox: Rect? = null
	//endregion

	// Inner document confirmation state manager
	val documentConfirm = DocumentConfirm()

	/**
	 * Processing methods from different input method "Camera - Gallery"
	 */
	private fun submitBitmap(document: StepDocument) {
		// The single route to processDocumentStep, used by both camera and gallery paths.
		journeyViewModel.processDocumentStep(document)
	}

	private fun submitBitmapFromCamera(bitmap: Bitmap) {
		// Marked as Camera before encoding, so submitLastBitmap and processReturnedImage also tag
		// their documents as camera captures.
		journeyViewModel.stepImageSource.value = Step.StepState.Camera
		val stream = ByteArrayOutputStream()
		// JPEG at quality 90 into memory. The StepDocument then carries both the Bitmap and these
		// encoded bytes.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
		val byteArray = stream.toByteArray()

		// The second field is a decoded fixed string, interned so that repeated submissions share
		// one String instance.
		submitBitmap(
			StepDocument(
				bitmap,
				decryptString(
					3 - (android.os.Process.myPid() shr 22),
					charArrayOf(),
					KeyEvent.normalizeMetaState(0) + 7,
					86 - AudioTrack.getMinVolume().compareTo(0.0f),
					true
				).intern(),
				byteArray
			)
		)
	}

	/**
	 * Errors outside lowerPriority are logged as exception metrics with the step dimensions. With
	 * lowerPriority true the exception is not logged, and only the model-downloading message is
	 * shown.
	 */
	fun onFrameProcessFailed(
		exception: Exception,
		lowerPriority: Boolean = false
	) {
		// The event name and description are decoded on each failure, not cached, so each logged
		// failure pays for the loaded-method calls again.
		if (!lowerPriority) {
			JalteZoSDKMetricLogger.logExceptionEvent(
				eventName = decryptLongString(
					TextUtils.indexOf("", '0', 0, 0) + 33,
					-1 - TextUtils.indexOf("", '0'),
					(-1 - android.os.Process.getGidForName("")).toChar()
				).intern(),
				exception = exception,
				params = journeyViewModel.getStepDimensions(),
				description = decryptString(
					ViewConfiguration.getScrollFriction().compareTo(0.0f) + 5,
					charArrayOf(),
					9 - Gravity.getAbsoluteGravity(0, 0),
					ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 69,
					false
				).intern()
			)
		} else {
			// Replaces whatever frame status was shown, until the next processed frame overwrites
			// it.
			currentStateMessage.value = getApplication<Application>().getWhiteLabelString(R.string.ml_model_downloading)
		}
	}

	/**
	 * Smart document capture
	 * Callback from the document processor
	 * */
	fun onFrameProcessed(
		processorResponse: DocumentProcessorResponse,
		frame: CameraFrame,
		boundingBox: Rect?,
		rotationDegrees: Int,
		quality: DocumentQuality
	) {

		// The comparison is with false, so a null value also skips the update, not just true.
		if (isCapturing.value == false) {
			val app = getApplication<Application>()
			// Show some message for the state of the document
			val statusText = when (processorResponse) {
				DocumentProcessorResponse.OBJECT_NOT_FOUND ->
					app.getWhiteLabelString(R.string.document_not_detected)

				DocumentProcessorResponse.FAR ->
					app.getWhiteLabelString(R.string.document_too_far)

				DocumentProcessorResponse.OUT_OF_BORDER ->
					app.getWhiteLabelString(R.string.document_out_of_border)

				DocumentProcessorResponse.TEXT_VERIFICATION ->
					app.getWhiteLabelString(R.string.document_analysing)

				// NONE reuses the not-detected text, and ACCEPTABLE and GOOD share the analysing
				// text, so only LOW shows a quality warning.
				DocumentProcessorResponse.QUALITY_ASSESSMENT -> when (quality) {
					DocumentQuality.NONE -> app.getWhiteLabelString(R.string.document_not_detected)
					DocumentQuality.LOW -> app.getWhiteLabelString(R.string.document_quality_bad)
					DocumentQuality.ACCEPTABLE -> app.getWhiteLabelString(R.string.document_analysing)
					DocumentQuality.GOOD -> app.getWhiteLabelString(R.string.document_analysing)
				}

				DocumentProcessorResponse.AUTO_CAPTURE -> app.getWhiteLabelString(R.string.document_auto_capture)
				DocumentProcessorResponse.MANUAL_CAPTURE -> app.getWhiteLabelString(R.string.document_manual_capture)
			}

			currentStateMessage.value = statusText

			// MANUAL_CAPTURE turns both manual flags on, while AUTO_CAPTURE records capture
			// metadata. Other responses change neither.
			if (processorResponse == DocumentProcessorResponse.MANUAL_CAPTURE) {
				enableManualCapture.value = true
				enforceManualCapture.value = true
			} else if (processorResponse == DocumentProcessorResponse.AUTO_CAPTURE) {
				// Set the capture method meta data
				journeyViewModel.stepMetadata.captureMethod =
					(if (documentProcessor?.isQualityCheckEnabled() == true)
						MetaData.CAPTURE_METHOD_QUALITY
					else
						MetaData.CAPTURE_METHOD_OCR).meta

				// The box is normalized, then rotated with the frame's width and height. A null
				// box leaves the metadata null.
				journeyViewModel.stepMetadata.boundingBox = boundingBox
					?.normalize()
					?.rotate(rotationDegrees, frame.width, frame.height)
			}

			// Stored for every response, not only captures, so the values reflect the latest frame
			// before a capture.
			detectedBoundingBox = boundingBox
			// Overwrites the default of 90, so a later processCapturedImage rotates by the angle
			// of the last frame handled here.
			this.rotationDegrees = rotationDegrees

			// Show some color
			val statusColor = when (processorResponse) {
				DocumentProcessorResponse.OBJECT_NOT_FOUND,
				DocumentProcessorResponse.FAR,
				DocumentProcessorResponse.OUT_OF_BORDER,
				-> Color.WHITE

				// Color.parseColor throws IllegalArgumentException if the decoded text is not a
				// valid color, so each decoded value here must be a parsable color string.
				DocumentProcessorResponse.TEXT_VERIFICATION ->
					Color.parseColor(
						decryptString(
							6 - ExpandableListView.getPackedPositionGroup(0L),
							charArrayOf(),
							View.resolveSizeAndState(0, 0, 0) + 7,
							View.MeasureSpec.makeMeasureSpec(0, 0) + 52,
							true
						).intern()
					)

				DocumentProcessorResponse.QUALITY_ASSESSMENT ->
					// The color is picked by the position of the quality in its enum
					when (quality.ordinal) {
						0 -> Color.parseColor(
							decryptString(
								-MotionEvent.axisFromString(""),
								charArrayOf(),
								8 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
								52 - KeyEvent.getModifierMetaStateMask().toByte(),
								true
							).intern()
						)

						1, 2 -> Color.parseColor(
							decryptString(
								6 - TextUtils.getOffsetAfter("", 0),
								charArrayOf(),
								8 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
								51 - MotionEvent.axisFromString(""),
								true
							).intern()
						)

						3 -> Color.parseColor(
							decryptString(
								Color.green(0) + 4,
								charArrayOf(),
								6 - MotionEvent.axisFromString(""),
								54 - KeyEvent.normalizeMetaState(0),
								true
							).intern()
						)

						else -> throw NoWhenBranchMatchedException()
					}

				DocumentProcessorResponse.AUTO_CAPTURE -> Color.parseColor(
					decryptString(
						Color.green(0) + 6,
						charArrayOf(),
						(KeyEvent.getMaxKeyCode() shr 16) + 7,
						52 - Gravity.getAbsoluteGravity(0, 0),
						true
					).intern()
				)
				DocumentProcessorResponse.MANUAL_CAPTURE -> Color.WHITE
			}

			// Set after the message, so observers of both see them in that order within one frame
			// callback.
			currentStateColor.value = statusColor
		}
	}

	/**
	 * Process an image captured by the camera
	 * */
	fun processCapturedImage(bitmap: Bitmap) {
		// viewModelScope runs on the main dispatcher, which lets the LiveData values below be set
		// with value instead of postValue.
		viewModelScope.launch {
			// Must rotate before submitting
			lastBitmap = bitmap.rotate(
				rotationDegrees.toFloat()
			)
			// Set before submitting, so the confirm screen opens even when the submission throws.
			documentConfirm.isDocumentConfirm.value = true

			try {
				lastBitmap?.let {
					submitBitmapFromCamera(it)
					// The preview is published only when submitBitmapFromCamera returns normally.
					journeyViewModel.stepPreviewBitmap.value = lastBitmap
				}
			} catch (e: Exception) {
				// With FORCED_RETRY_COUNT 1, the first failure gives true (1 >= 1) and every later
				// one gives false (1 >= 2).
				retries++
				retry.value = StepRetry(null, e.message, FORCED_RETRY_COUNT >= retries)
			}
		}
	}

	/**
	 * Like processCapturedImage but driven by a returned camera frame. It also sets a decoded mime
	 * type, and it does not publish stepPreviewBitmap.
	 */
	fun processReturnedImage(cameraFrame: CameraFrame) {
		viewModelScope.launch {
			// Update the document mime type for the captured image
			journeyViewModel.stepConfirm.documentMimeType.value = ReturnedImageCipher.decrypt(
				false,
				charArrayOf(),
				137 - (ViewConfiguration.getFadingEdgeLength() shr 16),
				7 - (ViewConfiguration.getPressedStateDuration() shr 16),
				7 - ExpandableListView.getPackedPositionGroup(0L)
			).intern()

			// A frame without a bitmap still updates the mime type above, but opens no confirm
			// screen and submits nothing.
			cameraFrame.bitmap?.let { bitmap ->
				// Must rotate before submitting
				lastBitmap = bitmap.rotate(
					rotationDegrees.toFloat()
				)
				documentConfirm.isDocumentConfirm.value = true

				try {
					lastBitmap?.let {
						submitBitmapFromCamera(it)
					}
				} catch (e: Exception) {
					retries++
					retry.value = StepRetry(null, e.message, FORCED_RETRY_COUNT >= retries)
				}
			}
		}
	}

	/**
	 * The document is submitted as picked, with no rotation or re-encoding. Its mime type and the
	 * Gallery source are set first.
	 */
	fun processUploadedImage(document: StepDocument) {
		viewModelScope.launch {
			// Update the helper value from picked file
			journeyViewModel.stepConfirm.documentMimeType.value = document.mimeType

			documentConfirm.isDocumentConfirm.value = true
			journeyViewModel.stepImageSource.value = Step.StepState.Gallery
			submitBitmap(document)
		}
	}

	fun processFrame(
		cameraFrame: CameraFrame
	) {
		// Does nothing while no processor has been set, or after setDocumentProcessor(null).
		documentProcessor?.processFrame(
			cameraFrame
		)
	}

	fun submitLastBitmap() {
		// Re-encodes and resubmits the stored bitmap. There is no try/catch here, so submission
		// exceptions reach the caller instead of the retry event.
		lastBitmap?.let { submitBitmapFromCamera(it) }
	}

	fun navigateGallery() {
		// A null flag counts as not allowed, so nothing happens.
		if (canUploadFromGallery.value == true) {
			journeyViewModel.onSecondaryStepActionClick()
		}
	}

	//region Getters and setters
	fun getNavEvent(): SingleLiveEvent<NavEvent> = navEvent

	fun getRetry(): SingleLiveEvent<StepRetry> = retry

	fun getShowError(): SingleLiveEvent<String> = showError

	fun getDocumentProcessor(): JalteZoSDKDocumentSmartProcessor? = documentProcessor

	/**
	 * The processor is held only here. processFrame and the capture-method choice in
	 * onFrameProcessed read it on each call.
	 */
	fun setDocumentProcessor(value: JalteZoSDKDocumentSmartProcessor?) {
		documentProcessor = value
	}

	fun getJourneyViewModel(): JalteZoSDKJourneyViewModel = journeyViewModel

	fun getInCameraInstructions(): MutableLiveData<String?> = inCameraInstructions

	fun getUploadFromGalleryText(): MutableLiveData<String> = uploadFromGalleryText

	fun isCapturing(): MutableLiveData<Boolean> = isCapturing
	//endregion

	class Factory(
		private val application: Application, private val journeyViewModel: JalteZoSDKJourneyViewModel
	) : ViewModelProvider.AndroidViewModelFactory(application) {
		/**
		 * Ignores modelClass and extras and always builds a document view model from the factory's
		 * application and journey view model.
		 */
		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
			return JalteZoSDKDocumentViewModel(application, journeyViewModel) as T
		}
	}

	/**
	 * Inner so its initializers can use getApplication and the outer journeyViewModel. It is built
	 * once, while the outer view model is constructed.
	 */
	inner class DocumentConfirm {
		/**
		 * Set to true by each of the three process methods, before they submit.
		 */
		val isDocumentConfirm = MutableLiveData(false)

		//region UI state for confirm document capture or recapture
		private val nextAction = MutableLiveData(
			getApplication<Application>().getWhiteLabelString(R.string.next)
		)
		/**
		 * White-label text for the recapture action, resolved once.
		 */
		private val tryAgainAction = MutableLiveData(
			getApplication<Application>().getWhiteLabelString(R.string.recapture_document)
		)
		private val documentConfirmHeader = MutableLiveData(
			getApplication<Application>().getWhiteLabelString(R.string.document_confirm_header)
		)

		// Documents of the protected mime type get a detail text without preview
		private val documentConfirmDetail =
			if (journeyViewModel.stepConfirm.documentMimeType.value == DocumentConfirmCipher.decrypt(
					false,
					charArrayOf(),
					TextUtils.indexOf("", '0', 0, 0) + 272,
					15 - (ViewConfiguration.getLongPressTimeout() shr 16),
					ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 11
				).intern()
			)
				/**
				 * The mime type is compared only once, when DocumentConfirm is created, so later
				 * changes made by processReturnedImage or processUploadedImage do not switch
				 * between these two texts.
				 */
				MutableLiveData(
					getApplication<Application>().getWhiteLabelString(
						R.string.document_confirm_detail_no_preview
					)
				)
			else
				MutableLiveData(
					getApplication<Application>().getWhiteLabelString(
						R.string.document_confirm_detail
					)
				)
		//endregion

		//region Getters and setters
		fun getDocumentConfirmDetail(): MutableLiveData<String> = documentConfirmDetail

		fun getDocumentConfirmHeader(): MutableLiveData<String> = documentConfirmHeader

		fun getNextAction(): MutableLiveData<String> = nextAction

		fun getTryAgainAction(): MutableLiveData<String> = tryAgainAction
		//endregion

		fun onNextActionClick() {
			// Overwrites the confirm detail with the submitting text, whichever detail text was
			// chosen at creation.
			documentConfirmDetail.value = getApplication<Application>().getWhiteLabelString(R.string.submitting)
			// Captured before processNextStep, so the error lookup below uses the step that was
			// submitted even if the journey's current step changes.
			val currentStep = journeyViewModel.currentStep

			// Only debug builds report the cached error of that step. postValue works from any
			// thread, so the thread the callback runs on does not matter.
			journeyViewModel.processNextStep { shouldRecapture ->
				if (BuildConfig.DEBUG && shouldRecapture) {
					// Show the error of the step that was submitted
					val error = journeyViewModel.cachedErrors.value?.get(currentStep?.stepId)?.jalteZoError
					currentStateMessage.postValue("Step error ${currentStep?.stepId}: ${error?.message}")
				}
			}
		}
	}
}

// Calls a method of the string protection runtime, loading it when it is not cached yet
private inline fun invokeLoaded(id: Int, vararg args: Any?, load: () -> Any): Any? {
	try {
		// A cached method is used when present. Otherwise load() runs, and its result must be a
		// java.lang.reflect.Method.
		val method = MethodLoader.getCached(id) ?: load()
		// Invoked with a null receiver, so the loaded method must be static and accept the given
		// arguments.
		return (method as Method).invoke(null, *args)
	} catch (e: Throwable) {
		// Any caught throwable with a cause is replaced by that cause, so an
		// InvocationTargetException surfaces as the exception the loaded method threw.
		throw e.cause ?: e
	}
}

// Turns each byte into the character with the same low byte and a zero high byte
private fun latin1String(bytes: ByteArray): String =
	String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
