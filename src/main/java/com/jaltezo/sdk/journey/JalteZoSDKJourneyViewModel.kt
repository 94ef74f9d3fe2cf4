package com.jaltezo.sdk.journey

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.events.NavEvent
import com.jaltezo.common.events.SingleLiveEvent
import com.jaltezo.common.transcoder.compressor.JalteZoVideoCompressionStatus
import com.jaltezo.sdk.data.JalteZoRepository
import com.jaltezo.sdk.data.models.DocumentCategory
import com.jaltezo.sdk.data.models.RemoteError
import com.jaltezo.sdk.data.models.RemoteResponse
import com.jaltezo.sdk.data.models.SmartProcessorLatency
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepMetadata
import com.jaltezo.sdk.data.models.StepResult
import com.jaltezo.sdk.data.models.UploadVideoStatus
import com.jaltezo.sdk.data.models.WorkflowMode
import com.jaltezo.sdk.data.polling.JourneySummaryPoller
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Job

open class JalteZoSDKJourneyViewModel(private val application: Application) : LoadingViewModel(application) {

    companion object {
        private var charTable: CharArray? = null
        private var cipherSeed: Long = -0x7a70d1b77835297fL
        private val DEFAULT_FLAGS: Int = 0
        internal var JalteZoSDKSecureFileStorageHelper_2: Int = 0
        private val EMPTY_BYTES2 = ByteArray(0)
        private var cachedRetryLimit: Int = 0
        private var cachedMaxAttempts: Int = 0
        internal var deleteImagesFromInternalStoragedefault: Int = 0
    }

    internal var backendAttemptId: Long = 1
    private lateinit var TAG: String
    private lateinit var stepConfirm: StepConfirm
    private lateinit var documentCategoryTypes: MutableLiveData<ArrayList<DocumentCategory>>
    private lateinit var selectedDocumentCategoryType: MutableLiveData<DocumentCategory>
    private lateinit var videoCompressionJobs: MutableLiveData<HashMap<Int, Job?>>
    private lateinit var videoCompressionStatuses: MutableLiveData<HashMap<Int, JalteZoVideoCompressionStatus>>
    private lateinit var cachedErrors: MutableLiveData<HashMap<Int, StepResult>>
    private lateinit var context: Application
    private var stepMetadata: StepMetadata? = null
    private var currentProcessingStep: Step.ProcessingStep? = null
    private lateinit var navEvent: SingleLiveEvent<NavEvent>
    private lateinit var stepInfo: MutableLiveData<CharSequence?>
    private lateinit var stepTitle: MutableLiveData<String?>

    private lateinit var stepID: MutableLiveData<Int?>
    private lateinit var stepImageUrl: MutableLiveData<String?>

    private lateinit var videoUploadRecordId: MutableLiveData<String>


    private lateinit var skipPromptScreen: SingleLiveEvent<Boolean>
    private lateinit var skipConfirmScreen: SingleLiveEvent<Boolean>

    //Challenge selfie UI
    private lateinit var stepSelfieActionsDefinition: MutableLiveData<Step.SelfieActionsDefinition?>

    private lateinit var stepPreviewBitmap: MutableLiveData<Bitmap?>


    //document quality
    private lateinit var displayDocumentQualityNote: MutableLiveData<Boolean>


    private lateinit var completeJourneyObserver: SingleLiveEvent<Boolean>
    private lateinit var pauseJourneyObserver: SingleLiveEvent<RemoteResponse?>

    private lateinit var startJourneyObserver: SingleLiveEvent<Boolean>


    private lateinit var stepImageSource: MutableLiveData<Step.StepState?>
    private lateinit var stepGalleryImageURI: MutableLiveData<Uri?>
    private lateinit var canUploadFromGallery: MutableLiveData<Boolean>
    private lateinit var uploadingFromGallery: MutableLiveData<Boolean>

    //Skippable step
    private lateinit var isSkippableStep: SingleLiveEvent<Boolean>

    //Smart config
    private lateinit var enableQualityCheck: SingleLiveEvent<Boolean>
    private lateinit var smartCaptureQualityConfig: MutableLiveData<Step.SmartCaptureQualityConfig?>


    private lateinit var isDialogVisible: SingleLiveEvent<Boolean>
    private lateinit var remoteError: MutableLiveData<RemoteError?>
    private var isStepCancelled: SingleLiveEvent<Boolean?>? = null
    private var cancelReason: SingleLiveEvent<String?>? = null
    private var deviceOrientation: SingleLiveEvent<String?>? = null
    private var showStepProgressBar = true
    private var shouldUpdateRetryCount: SingleLiveEvent<Boolean?>? = null
    private var videoUploadingStatus: MutableLiveData<UploadVideoStatus?>? = null
    private var isStepRetry: SingleLiveEvent<Boolean?>? = null
    private var disableSmartCapture: SingleLiveEvent<Boolean?>? = null
    private var userRetriedStep: SingleLiveEvent<Boolean?>? = null


    private var nextStep: Step.ProcessingStep? = null


    //flow mode
    private var journeyWorkflowMode: SingleLiveEvent<WorkflowMode?>? = null

    //jaltezo backend
    internal lateinit var repository: JalteZoRepository
    private lateinit var attempts: HashMap<Int, Int>
    private lateinit var retries: HashMap<Int, Int>
    private var journeySummaryPoller: JourneySummaryPoller? = null


    private var rawCapturedImage: Bitmap? = null
    private var smartProcessorLatency: SmartProcessorLatency? = null


    internal var imageBytesToUpload: ByteArray? = null

}
