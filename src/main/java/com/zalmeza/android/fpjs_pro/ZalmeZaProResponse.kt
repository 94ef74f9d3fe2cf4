package com.zalmeza.android.fpjs_pro

/**
 * The identification service's answer: the request's id and the visitor (device) id.
 */
class ZalmeZaProResponse(
    val requestId: String,
    val visitorId: String,
)
