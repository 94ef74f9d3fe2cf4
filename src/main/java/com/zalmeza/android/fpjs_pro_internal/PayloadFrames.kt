package com.zalmeza.android.fpjs_pro_internal

/**
 * Turns the bytes of a request into the framed form that the service reads (encode), and the
 * service's framed answer back into its bytes (decode).
 */
interface ByteArrayProcessor {
    fun decode(raw: ByteArray): ByteArray

    fun encode(bytes: ByteArray): ByteArray
}

/** decode, under the name that ResponseParser3 calls it by. */
fun ByteArrayProcessor.process(raw: ByteArray): ByteArray = decode(raw)

/** What J6 hands each PayloadDecryptor: nothing is kept between answers yet. */
class DecryptCallback

/** An answer's decrypted bytes, and whether they are deflated (PayloadDecryptor). */
class DecryptedPayload(@JvmField val bytes: ByteArray, @JvmField val compressed: Boolean)
