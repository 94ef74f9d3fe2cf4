package com.jaltezo.common

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Headers
import com.github.kittinunf.fuel.core.Response
import com.google.gson.Gson
import com.jaltezo.common.data.models.JalteZoSDKWhiteLabelData

/**
 * The white-label configuration that the backend sends for an SDK and workflow: the texts that
 * replace the SDK's own strings, and the screen switches read by the journey screens.
 */
object WhiteLabel {
    /** Texts keyed by white-label key; they replace the string resources that [idStringMap] names. */
    val strings = HashMap<String, String>()

    /** White-label key of each string resource id that a white-label text may replace. */
    val idStringMap = HashMap<Int, String>()

    var showStepProgressBar: Boolean? = null
    var skipIntroScreen: Boolean? = null
    var skipFinishScreen: Boolean = false

    private var initialized = false

    fun setInitialized(value: Boolean) {
        initialized = value
    }

    fun isInitialized(): Boolean = initialized

    /**
     * Fetches the white-label data from [Constants.WHITE_LABEL_URL] and keeps its texts. A failed
     * request throws the request's FuelError.
     */
    fun initialize(accessToken: String?, sdkId: String?, workflowId: String?): Response? {
        val (_, response, result) = Fuel.get(
            Constants.WHITE_LABEL_URL,
            listOf(JalteZoSDKUtils.hiddenName("SDK id") to sdkId, JalteZoSDKUtils.hiddenName("workflow id") to workflowId)
        ).header(Headers.AUTHORIZATION, "Bearer $accessToken").responseString()
        val data = Gson().fromJson(result.get(), JalteZoSDKWhiteLabelData::class.java)
        data?.whiteLabelStrings?.let { strings.putAll(it) }
        initialized = true
        return response
    }
}
