/*
 * Compresses data with raw DEFLATE at the default level, with no zlib header or checksum, reading
 * all the output through a DeflaterInputStream; each invoke compresses again.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Deflater
import java.util.zip.DeflaterInputStream

class DeflateBytes : () -> ByteArray {

    val data: ByteArray

    constructor(data: ByteArray) {
        this.data = data
    }

    override operator fun invoke(): ByteArray {
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        return DeflaterInputStream(ByteArrayInputStream(data), deflater).use { it.readBytes() }
    }
}
