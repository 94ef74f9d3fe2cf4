package com.jaltezo.sdk.data

import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.BlobDataPart
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Headers
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.extensions.jsonBody
import com.github.kittinunf.fuel.core.requests.CancellableRequest
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.jaltezo.common.Constants
import com.jaltezo.common.JalteZoSDKUtils.hiddenName
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.models.BillingTransactionRequest
import com.jaltezo.sdk.data.models.InitializeSDKResponse
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.JourneySummaryInternal
import com.jaltezo.sdk.data.models.RemoteResponse
import com.jaltezo.sdk.data.models.StartJourneyResponse
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.UploadDataUrlResponse
import com.jaltezo.sdk.data.models.UploadVideoStatus
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The journey backend over Fuel and Gson: each call is a request to one of the URLs in
 * [Constants], authorized with the session's token; a failed request throws the [JalteZoError] made
 * from Fuel's error.
 */
open class RemoteJalteZoRepository : JalteZoRepository {

    private val gson = Gson()

    override var currentRequest: CancellableRequest? = null

    private fun Request.authorized(): Request =
        header(Headers.AUTHORIZATION, "Bearer ${JalteZoInternal.authorizationToken}")

    /** Sends the request and reads its answer as [T]; the request can be cancelled meanwhile. */
    private suspend fun <T : Any> Request.await(type: Class<T>): T = suspendCoroutine { continuation ->
        currentRequest = responseObject(gsonDeserializer(type)) { _, _, result ->
            result.fold(
                { continuation.resume(it) },
                { error: FuelError -> continuation.resumeWithException(JalteZoError.fromFuelError(error)) }
            )
        }
    }

    private fun <T : Any> gsonDeserializer(type: Class<T>) = object : ResponseDeserializable<T> {
        override fun deserialize(content: String): T? = gson.fromJson(content, type)
    }

    override suspend fun initializeSDK(apiKey: String): InitializeSDKResponse =
        Fuel.post(Constants.INITIALIZE_SDK_URL)
            .jsonBody(gson.toJson(mapOf(hiddenName("API key") to apiKey)))
            .await(InitializeSDKResponse::class.java)

    /** Starts the journey on the backend and keeps its id, steps and any blocked transaction. */
    override suspend fun invokeStartJourney(params: HashMap<String, String>): Boolean {
        val response = Fuel.upload(Constants.START_JOURNEY_ASYNC_URL, Method.POST)
            .add(JourneyDefinitionPart, JourneyFieldsPart)
            .add(*params.map { InlineDataPart(it.value, it.key) }.toTypedArray())
            .authorized()
            .await(StartJourneyResponse::class.java)
        response.applyTo(JalteZoInternal)
        return response.journeyId != null
    }

    override suspend fun invokeResumeJourney(journeyId: String, params: HashMap<String, String>): Step.ProcessingStep {
        val response = Fuel.upload(Constants.RESUME_JOURNEY_URL, Method.POST)
            .add(ResumeJourneyRequestPartA, ResumeJourneyRequestPartB)
            .add(*params.map { InlineDataPart(it.value, it.key) }.toTypedArray())
            .authorized()
            .await(StartJourneyResponse::class.java)
        response.applyTo(JalteZoInternal)
        return response.steps?.firstOrNull() ?: throw JalteZoError(journeyId, response.message)
    }

    override suspend fun processStep(index: Int, type: Step.StepType): Step =
        Fuel.upload(Constants.PROCESS_STEP_ASYNC_URL, Method.POST)
            .add(RemoteJalteZoRepositorySkipStep2Request1Lambda1, RemoteJalteZoRepositoryProcessStep4Request6)
            .add(InlineDataPart(index.toString(), hiddenName("step index")), InlineDataPart(type.name, hiddenName("step type")))
            .authorized()
            .await(Step::class.java)

    override suspend fun processStep(
        index: Int,
        type: Step.StepType,
        frontBytes: ByteArray?,
        backBytes: ByteArray?,
        challengeCode: String?,
        faceTrackScope: String,
        livenessCheckScope: String,
        clockDuration: Long
    ): Boolean {
        val request = Fuel.upload(Constants.PROCESS_STEP_ASYNC_URL, Method.POST)
            .add(RemoteJalteZoRepositorySkipStep2Request1Lambda1, RemoteJalteZoRepositoryProcessStep4Request7)
            .add(
                InlineDataPart(index.toString(), hiddenName("step index")),
                InlineDataPart(type.name, hiddenName("step type")),
                InlineDataPart(faceTrackScope, hiddenName("face track scope")),
                InlineDataPart(livenessCheckScope, hiddenName("liveness check scope")),
                InlineDataPart(clockDuration.toString(), hiddenName("duration"))
            )
        frontBytes?.let { request.add(BlobDataPart(it.inputStream(), hiddenName("front image"), hiddenName("front image file"), it.size.toLong())) }
        backBytes?.let { request.add(BlobDataPart(it.inputStream(), hiddenName("back image"), hiddenName("back image file"), it.size.toLong())) }
        challengeCode?.let { request.add(InlineDataPart(it, hiddenName("challenge code"))) }
        return request.authorized()
            .await(com.jaltezo.sdk.data.models.ProcessStepAsyncResponse::class.java).success
    }

    override suspend fun getJourneySummary(journeyId: String): JourneySummaryInternal =
        Fuel.get(Constants.CONFIRM_STEP_URL, listOf(hiddenName("journey id") to journeyId))
            .authorized()
            .await(JourneySummaryInternal::class.java)

    override suspend fun completeJourney(journeyId: String): RemoteResponse =
        Fuel.upload(Constants.COMPLETE_JOURNEY_URL, Method.POST)
            .add(CompleteJourneyDataPartFactory)
            .authorized()
            .await(RemoteResponse::class.java)

    override suspend fun pauseJourney(journeyId: String): RemoteResponse =
        Fuel.upload(Constants.PAUSE_JOURNEY_URL, Method.POST)
            .add(CompleteJourneyDataPartFactory)
            .authorized()
            .await(RemoteResponse::class.java)

    override suspend fun recordBillingTransaction(request: BillingTransactionRequest): RemoteResponse =
        Fuel.post(Constants.BILLING_TRANSACTION_API_URL)
            .jsonBody(gson.toJson(request))
            .authorized()
            .await(RemoteResponse::class.java)

    override suspend fun skipStep(index: Int, type: Step.StepType, duration: Long): Step =
        suspendCoroutine { continuation ->
            currentRequest = Fuel.upload(Constants.PROCESS_STEP_ASYNC_URL, Method.POST)
                .add(RemoteJalteZoRepositorySkipStep2Request1Lambda1, SkipStepPartOne, SkipStepPartTwo)
                .add(InlineDataPart(index.toString(), hiddenName("step index")), InlineDataPart(duration.toString(), hiddenName("duration")))
                .authorized()
                .responseObject(gsonDeserializer(Step::class.java), RemoteJalteZoRepositorySkipStep2Lambda1(continuation))
        }

    override suspend fun getStepVideoUploadUrl(index: Int, type: Step.StepType, duration: Long): UploadDataUrlResponse =
        Fuel.get(Constants.GET_UPLOAD_DATA_URL, listOf(hiddenName("step index") to index, hiddenName("duration") to duration))
            .authorized()
            .also(GetStepVideoUploadUrlCallback)
            .await(UploadDataUrlResponse::class.java)

    /** Uploads the recording to [dataURL]; [liveStatus] follows the upload's progress. */
    override suspend fun uploadStepVideoRecording(
        dataURL: String,
        clientKey: String,
        byteFile: File,
        liveStatus: MutableLiveData<UploadVideoStatus>
    ) {
        liveStatus.postValue(UploadVideoStatus.Started)
        suspendCoroutine { continuation ->
            currentRequest = Fuel.upload(dataURL, Method.PUT)
                .add(FileDataPart(byteFile, clientKey))
                .also(UploadStepVideoRecordingCallback)
                .requestProgress { readBytes, totalBytes ->
                    if (totalBytes > 0) liveStatus.postValue(UploadVideoStatus.InProgress((readBytes * 100 / totalBytes).toInt()))
                }
                .response { _, _, result ->
                    result.fold(
                        {
                            liveStatus.postValue(UploadVideoStatus.Finished)
                            continuation.resume(Unit)
                        },
                        { error ->
                            liveStatus.postValue(UploadVideoStatus.Failed)
                            continuation.resumeWithException(JalteZoError.fromFuelError(error))
                        }
                    )
                }
        }
    }

    override suspend fun acknowledgeVideoUploaded(dataURL: String, clientKey: String): Boolean {
        val response = Fuel.post(Constants.ACKNOWLEDGE_DATA_UPLOADED_URL)
            .jsonBody(gson.toJson(mapOf(hiddenName("upload URL") to dataURL, hiddenName("record id") to clientKey)))
            .authorized()
            .also(AcknowledgeVideoUploadedCallback)
            .await(UploadDataUrlResponse::class.java)
        return response.recordId != null
    }
}
