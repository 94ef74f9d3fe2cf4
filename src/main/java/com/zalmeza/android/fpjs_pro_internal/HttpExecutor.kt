package com.zalmeza.android.fpjs_pro_internal

import java.net.HttpURLConnection
import java.net.URL

/** Sends the SDK's requests. */
interface HttpClient

/** A request to the identification service: where it goes, its headers and its body. */
open class FingerprintRequest(
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>,
    @JvmField val body: ByteArray,
)

/** The answer's status code and body; the body is null when no answer came. */
class HttpResponse(@JvmField val code: Int?, @JvmField val body: ByteArray?)

/** Called with the index of the endpoint that a request goes to. */
fun interface IntReceiver {
    fun invoke(index: Int)
}

/**
 * Sends a request over HttpURLConnection: POST with the body, or GET without one. [onSent] runs
 * once the request has been written, [onAnswered] once the answer has been read. A request that
 * cannot be sent or answered gives a response without body.
 */
open class HttpExecutor : HttpClient {
    open fun execute(
        request: FingerprintRequest,
        connectTimeout: Int?,
        readTimeout: Int?,
        onSent: () -> Unit,
        onAnswered: () -> Unit,
    ): HttpResponse = try {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        try {
            connectTimeout?.let { connection.connectTimeout = maxOf(it, 1) }
            readTimeout?.let { connection.readTimeout = maxOf(it, 1) }
            request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (request.body.isNotEmpty()) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.outputStream.use { it.write(request.body) }
            }
            onSent()
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val body = stream?.use { it.readBytes() }
            onAnswered()
            HttpResponse(code, body)
        } finally {
            connection.disconnect()
        }
    } catch (e: java.io.IOException) {
        HttpResponse(null, null)
    }
}
