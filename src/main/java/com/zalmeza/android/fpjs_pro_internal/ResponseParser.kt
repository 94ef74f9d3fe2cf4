package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.UnknownError
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import org.json.JSONObject

/**
 * Reads the identification service's answer: the request id with the visitor id, or an error
 * object with its message. The extended format carries the same two ids. A body that is not such
 * an answer gives neither, and the caller reports an unknown error.
 */
class ResponseParser(body: ByteArray?, @JvmField val extended: Boolean) {
    @JvmField
    var response: ZalmeZaProResponse? = null

    @JvmField
    var error: Error? = null

    init {
        val json = body?.let { runCatching { JSONObject(String(it, Charsets.UTF_8)) }.getOrNull() }
        if (json != null) {
            val requestId = json.optString("requestId")
            val errorObject = json.optJSONObject("error")
            if (errorObject != null) {
                error = UnknownError(requestId, errorObject.optString("message"))
            } else if (json.has("visitorId")) {
                response = ZalmeZaProResponse(requestId, json.getString("visitorId"))
            }
        }
    }
}
