package com.zalmeza.android.fpjs_pro_internal

/**
 * Sends requests over the transport with the SDK's framing: a request body is encoded by the cipher
 * before it is sent and the answer's body decoded; without a cipher (the settings requests) both
 * pass as they are.
 */
class ConfiguredClient(
    @JvmField val transport: HttpExecutor,
    @JvmField val cipher: ByteArrayProcessor?,
) : HttpExecutor() {
    override fun execute(
        request: FingerprintRequest,
        connectTimeout: Int?,
        readTimeout: Int?,
        onSent: () -> Unit,
        onAnswered: () -> Unit,
    ): HttpResponse {
        val sent = if (cipher == null || request.body.isEmpty()) {
            request
        } else {
            FingerprintRequest(request.url, request.headers, cipher.encode(request.body))
        }
        val answer = transport.execute(sent, connectTimeout, readTimeout, onSent, onAnswered)
        val body = answer.body
        return if (cipher == null || body == null) answer else HttpResponse(answer.code, cipher.decode(body))
    }
}
