package com.zalmeza.android.fpjs_pro_internal

/**
 * Turns the bytes of a request into the framed form that the service reads (encode), and the
 * service's framed answer back into its bytes (decode).
 */
interface ByteArrayProcessor {
    fun decode(raw: ByteArray): ByteArray

    fun encode(bytes: ByteArray): ByteArray
}

/** What a decoder keeps between frames: nothing yet, the frames carry their own keys. */
class FrameState

/** The bytes that a frame carries, and whether they are deflated. */
class FramedPayload(@JvmField val bytes: ByteArray, @JvmField val compressed: Boolean)

/**
 * Reads a frame: byte 0 is the base that the next three are offsets from; byte 1 gives the kind (3),
 * byte 2 the form (7 plain, 10 deflated), byte 3 the length of the padding that follows. After the
 * padding come the 7 key bytes, then the payload, each byte XORed with the key byte at its index
 * modulo 7. A frame of another kind or form fails.
 */
class FrameReader(private val input: ByteArray, private val state: FrameState) : () -> Any {
    override fun invoke(): Any {
        val kind = (input[1] - input[0]) and 0xff
        val form = (input[2] - input[0]) and 0xff
        if (kind != 3 || form !in listOf(7, 10)) {
            return ObjectWrapper2(IllegalArgumentException("not a settings frame: kind $kind, form $form"))
        }
        val keyStart = ((input[3] - input[0]) and 0xff) + 4
        val keyEnd = keyStart + 7
        val key = input.copyOfRange(keyStart, keyEnd)
        val payload = ByteArray(input.size - keyEnd) { (input[keyEnd + it].toInt() xor key[it % 7].toInt()).toByte() }
        return ValueWrapper(FramedPayload(payload, form == 10))
    }
}
