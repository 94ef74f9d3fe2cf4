package com.zalmeza.android.fpjs_pro

/**
 * A device-identification client: each call collects the device's signals, sends the
 * identification request and hands the answer to the listener (or the failure to onError).
 * timeout is in milliseconds, tags go along with the request, linkedId ties it to the caller's
 * own identifier.
 */
interface ZalmeZa {
    fun getVisitorId(listener: (ZalmeZaProResponse) -> Unit)

    fun getVisitorId(timeout: Int, listener: (ZalmeZaProResponse) -> Unit)

    fun getVisitorId(listener: (ZalmeZaProResponse) -> Unit, errorListener: (Error) -> Unit)

    fun getVisitorId(timeout: Int, listener: (ZalmeZaProResponse) -> Unit, errorListener: (Error) -> Unit)

    fun getVisitorId(tags: Map<String, Any>, listener: (ZalmeZaProResponse) -> Unit, errorListener: (Error) -> Unit)

    fun getVisitorId(
        timeout: Int,
        tags: Map<String, Any>,
        listener: (ZalmeZaProResponse) -> Unit,
        errorListener: (Error) -> Unit,
    )

    fun getVisitorId(linkedId: String, listener: (ZalmeZaProResponse) -> Unit, errorListener: (Error) -> Unit)

    fun getVisitorId(
        timeout: Int,
        linkedId: String,
        listener: (ZalmeZaProResponse) -> Unit,
        errorListener: (Error) -> Unit,
    )

    fun getVisitorId(
        tags: Map<String, Any>,
        linkedId: String,
        listener: (ZalmeZaProResponse) -> Unit,
        errorListener: (Error) -> Unit,
    )

    fun getVisitorId(
        timeout: Int,
        tags: Map<String, Any>,
        linkedId: String,
        listener: (ZalmeZaProResponse) -> Unit,
        errorListener: (Error) -> Unit,
    )
}
