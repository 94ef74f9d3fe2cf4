package com.jaltezo.sdk.journey

import com.jaltezo.common.LoadingViewModel
import java.nio.ByteBuffer

class JalteZoSDKJourneyViewModel : LoadingViewModel() {

    companion object {

        private const val DEFAULT_FLAGS: Int = 195

        private var cachedRetryLimit: Int = 0

        private var cachedMaxAttempts: Int = 1

        internal var initialIndex: Int = 0

        internal var initialStep: Int = 1

        private val charTable: CharArray

        private var cipherSeed: Long

        init {
            val __encoded: String = ""
            var __byteBuf = ByteBuffer.wrap(__encoded.toByteArray(kotlin.text.Charsets.ISO_8859_1))
            val __specification = 1218
            val __resultSet = kotlin.CharArray(__specification)
            __byteBuf.asCharBuffer().get(__resultSet, 0, __specification)
            charTable = __resultSet
            cipherSeed = 7439781853789613488L
        }
    }
}
