package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse

/**
 * Reads the identification service's answer (ResponseFetcher): the response with the request and
 * visitor ids, or the error. No answer gives neither, and the caller reports a network error. The
 * names of the answer's fields are hidden, and no payload to build them from is present, so
 * reading an answer stops here, as the string-hiding runtime does.
 */
class ResponseParser(body: ByteArray?, encrypted: Boolean) {
    @JvmField
    var response: ZalmeZaProResponse? = null

    @JvmField
    var error: Error? = null

    init {
        if (body != null) {
            HiddenText("answer field names").get()
        }
    }
}
