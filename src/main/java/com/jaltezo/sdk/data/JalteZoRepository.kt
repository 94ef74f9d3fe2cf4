/*
 * Declares the suspend operations for an identity journey: initializing with an API key, starting
 * or resuming a journey, processing or skipping indexed steps, uploading step video, and fetching,
 * completing or pausing a journey by id. Every call is suspending, so implementations may do
 * network work without blocking the caller. The video path uses getStepVideoUploadUrl for an
 * UploadDataUrlResponse, while the upload and acknowledge calls both take a data URL and client
 * key. Upload progress goes to a caller-supplied MutableLiveData rather than a return value.
 */
package com.jaltezo.sdk.data

import androidx.lifecycle.MutableLiveData

import com.github.kittinunf.fuel.core.requests.CancellableRequest
import com.jaltezo.sdk.data.models.BillingTransactionRequest
import com.jaltezo.sdk.data.models.InitializeSDKResponse
import com.jaltezo.sdk.data.models.JourneySummaryInternal
import com.jaltezo.sdk.data.models.RemoteResponse
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.UploadDataUrlResponse
import com.jaltezo.sdk.data.models.UploadVideoStatus

import java.io.File

interface JalteZoRepository {

    /**
     * Mutable and nullable, so an implementation can keep a Fuel CancellableRequest here for later
     * cancellation, and any holder of the repository can read or replace it.
     */
    var currentRequest: CancellableRequest?

    /**
     * Initializes the JalteZoSDK with the given API key
     */
    suspend fun initializeSDK(apiKey: String): InitializeSDKResponse

    /**
     * Invokes the start journey request
     */
    suspend fun invokeStartJourney(params: HashMap<String, String>): Boolean

    /**
     * Resumes the stopped journey
     */
    suspend fun invokeResumeJourney(journeyId: String, params: HashMap<String, String>): Step.ProcessingStep

    /**
     * Processes the given step
     */
    suspend fun processStep(
        index: Int,
        type: Step.StepType
    ): Step

    /**
     * Uploads the data
     */
    suspend fun processStep(
        index: Int,
        type: Step.StepType,
        frontBytes: ByteArray?,
        backBytes: ByteArray? = null,
        challengeCode: String? = null,
        faceTrackScope: String,
        livenessCheckScope: String,
        clockDuration: Long
    ): Boolean

    /**
     * Gets the journey summary
     */
    suspend fun getJourneySummary(journeyId: String): JourneySummaryInternal

    /**
     * Completes the journey
     */
    suspend fun completeJourney(journeyId: String): RemoteResponse

    /**
     * Keyed by journey id and returns a RemoteResponse, like completeJourney.
     */
    suspend fun pauseJourney(journeyId: String): RemoteResponse

    /**
     * Sends the whole BillingTransactionRequest model and returns a RemoteResponse.
     */
    suspend fun recordBillingTransaction(request: BillingTransactionRequest): RemoteResponse

    /**
     * Skip step
     */
    suspend fun skipStep(
        index: Int,
        type: Step.StepType,
        duration: Long
    ): Step

    /**
     * Get step video upload info
     */
    suspend fun getStepVideoUploadUrl(
        index: Int,
        type: Step.StepType,
        duration: Long
    ): UploadDataUrlResponse

    /**
     * Upload the video
     */
    suspend fun uploadStepVideoRecording(
        dataURL: String,
        clientKey: String,
        byteFile: File,
        liveStatus: MutableLiveData<UploadVideoStatus>
    )

    /**
     * Acknowledge the video upload
     */
    suspend fun acknowledgeVideoUploaded(
        dataURL: String,
        clientKey: String
    ): Boolean
}
