package com.jaltezo.sdk.journey

import android.app.Application
import android.graphics.Bitmap
import android.graphics.PointF
import android.net.Uri
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.WhiteLabel
import com.jaltezo.common.events.NavEvent
import com.jaltezo.common.events.SingleLiveEvent
import com.jaltezo.common.transcoder.compressor.JalteZoVideoCompressionStatus
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.JalteZoRepository
import com.jaltezo.sdk.data.models.DocumentCategory
import com.jaltezo.sdk.data.models.RemoteError
import com.jaltezo.sdk.data.models.RemoteResponse
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepMetadata
import com.jaltezo.sdk.data.models.StepResult
import com.jaltezo.sdk.data.models.UploadVideoStatus
import com.jaltezo.sdk.data.models.WorkflowMode
import kotlinx.coroutines.Job

internal open class JalteZoSDKJourneyViewModel(private val application: Application, private val repository: JalteZoRepository) :
    LoadingViewModel(application, JalteZoInternal.getPreferredTheme()) {

    // Log tag, decoded at runtime
    private val TAG: String = run {
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val length = PointF.length(0.0f, 0.0f)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            zoomControlsTimeout.compareTo(0L) + 15,
            (length.compareTo(0.0f) + 33069).toChar(),
            ViewConfiguration.getJumpTapTimeout() shr 16,
            decoded
        )
        (decoded[0] as String).intern()
    }
    private val stepConfirm = StepConfirm()
    val documentCategoryTypes = MutableLiveData<ArrayList<DocumentCategory>>()
    val selectedDocumentCategoryType = MutableLiveData<DocumentCategory>()

    /**
     * These hold no value until something is posted. Observers get nothing and `value` returns
     * null until then.
     */
    val videoCompressionJobs = MutableLiveData<HashMap<Int, Job>>()
    val videoCompressionStatuses = MutableLiveData<HashMap<Int, JalteZoVideoCompressionStatus>>()
    /**
     * Unlike the job and status maps above, this one starts as an empty map rather than no value,
     * so readers can look up entries without a null check on the map.
     */
    val cachedErrors = MutableLiveData<HashMap<Int, StepResult>>(HashMap())

    val context: Application = application
    private var imageBytesToUpload: ByteArray? = null
    var stepMetadata = StepMetadata(sdkSessionId = JalteZoInternal.getSdkSessionId())
    val navEvent = SingleLiveEvent<NavEvent>()
    val stepInfo = MutableLiveData<CharSequence>()

    private var backendAttemptId: Long = 0

    val stepTitle = MutableLiveData<String>()
    val stepID = MutableLiveData<Int>()
    val stepImageUrl = MutableLiveData<String>()
    val videoUploadRecordId = MutableLiveData<String>()
    val skipPromptScreen = SingleLiveEvent<Boolean>()
    val skipConfirmScreen = SingleLiveEvent<Boolean>()

    val stepSelfieActionsDefinition = MutableLiveData<Step.SelfieActionsDefinition>()
    val stepPreviewBitmap = MutableLiveData<Bitmap>()
    /**
     * Starting at false gives observers a defined value at once, so the note stays hidden until
     * set otherwise.
     */
    val displayDocumentQualityNote = MutableLiveData<Boolean>(false)

    val completeJourneyObserver = SingleLiveEvent<Boolean>()

    val pauseJourneyObserver = SingleLiveEvent<RemoteResponse>()

    val startJourneyObserver = SingleLiveEvent<Boolean>()

    val stepImageSource = MutableLiveData<Step.StepState>()

    val stepGalleryImageURI = MutableLiveData<Uri>()
    val canUploadFromGallery = MutableLiveData<Boolean>()
    val uploadingFromGallery = MutableLiveData<Boolean>()

    val isSkippableStep = SingleLiveEvent<Boolean>()
    val enableQualityCheck = SingleLiveEvent<Boolean>()
    val smartCaptureQualityConfig = MutableLiveData<Step.SmartCaptureQualityConfig>()

    val isDialogVisible = SingleLiveEvent<Boolean>()

    val remoteError = MutableLiveData<RemoteError>()

    var isStepCancelled = SingleLiveEvent<Boolean>()
    var cancelReason = SingleLiveEvent<String>()
    var deviceOrientation = SingleLiveEvent<String>()

    /**
     * A missing white-label setting means the bar is hidden. The setting is read once per view
     * model, so later changes to `WhiteLabel` are not picked up.
     */
    var showStepProgressBar = WhiteLabel.showStepProgressBar ?: false
        private set

    var shouldUpdateRetryCount = SingleLiveEvent<Boolean>()

    var videoUploadingStatus = MutableLiveData<UploadVideoStatus>()

    var isStepRetry = SingleLiveEvent<Boolean>()
    var disableSmartCapture = SingleLiveEvent<Boolean>()
    var userRetriedStep = SingleLiveEvent<Boolean>()

    /**
     * Plain `HashMap`s return null for a key never stored, so callers must treat an absent key as
     * zero.
     */
    private val attempts = HashMap<Int, Int>()
    private val retries = HashMap<Int, Int>()

    var journeyWorkflowMode = SingleLiveEvent<WorkflowMode>()

    /**
     * Property initializers run in declaration order before this block, so every field above is
     * already set when the step list is processed. Anything moved below this block would still be
     * unset at that point.
     */
    init {
        // Step processing happens here only for non-dynamic journeys. A dynamic journey is left
        // without it at construction.
        if (!isDynamicJourney()) {
            processJourneySteps()
        }
        setPreferredTheme(JalteZoInternal.getPreferredTheme())
    }

}
