/*
 * Holds a byte array of raw deflate data and, each time it is invoked, inflates all of it and
 * returns the uncompressed bytes.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

class InflateBytes(private val data: ByteArray) : () -> ByteArray {
    override fun invoke(): ByteArray {
        // Passing true to Inflater means the data carries no zlib header or checksum.
        return Inflater(true).let { defl ->
            InflaterInputStream(
                ByteArrayInputStream(data),
                defl
            ).use {
                it.readBytes()
            }
        }
    }
}
