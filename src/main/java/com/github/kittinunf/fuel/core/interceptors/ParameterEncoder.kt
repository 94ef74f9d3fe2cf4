/*
 * Moves a request's parameter list either into a form-encoded body or into the URL query string,
 * as one step in a chain of request handlers. invoke wraps the next handler: POST, PUT and PATCH
 * get the encoded string as their body and a form Content-Type when none is set, while every other
 * method gets it appended to the URL. encode flattens list and array values into repeated key[]
 * pairs and drops null values. The charset name given to URLEncoder comes from the private routine
 * a, which turns packed integer words into text using steps looked up through MethodCache.
 */
package com.github.kittinunf.fuel.core.interceptors

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.github.kittinunf.fuel.core.Headers
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import java.net.URL
import java.net.URLEncoder
import support.CipherState
import support.MethodCache

/**
 * Encoding of parameters of a request into a string.
 */
object ParameterEncoder : ((Request) -> Request) -> (Request) -> Request {
    // Round keys for the string decoder
    private val `c$s11$0` = intArrayOf()
    /**
     * Byte deltas that `$$c` adds one by one to build its output.
     */
    private val `$$a` = byteArrayOf()

    private const val CONTENT_TYPE = Headers.CONTENT_TYPE
    /**
     * Used only when the request has no non-blank Content-Type value.
     */
    private const val DEFAULT_CONTENT_TYPE = "application/x-www-form-urlencoded"

    /**
     * Changes the request in place and returns the same instance.
     */
    private fun Request.url(url: URL): Request = apply { this.url = url }

    private fun Request.setHeaderIfAbsent(header: String, value: Any) {
        // Only the last value of the header is checked, so a header whose last value is blank
        // counts as absent and is overwritten.
        if (this[header].lastOrNull().isNullOrBlank()) {
            this[header] = value
        }
    }

    /**
     * For the input [("a", 1), ("b", null), ("c", listOf(2, 3))] the result has the form
     * a=1&c[]=2&c[]=3: the null entry is dropped and the list repeats its key.
     */
    private fun encode(parameters: List<Pair<String, Any?>>): String {
        return parameters
            .filter { it.second != null }
            .flatMap { pair ->
                val (name, data) = pair
                // Iterable and Array values become several pairs; any other value, a map included,
                // becomes one pair through its string form.
                val values = when (data) {
                    is Iterable<*> -> data.toList()
                    is Array<*> -> data.toList()
                    else -> null
                }
                if (values != null) {
                    // The brackets are added after encoding, so they stay literal in the output.
                    val key = URLEncoder.encode(
                        name,
                        a(intArrayOf(), SystemClock.uptimeMillis().compareTo(0L) + 4).intern()
                    ) + "[]"
                    values.map {
                        // Each element is turned into text with a string template, so a null
                        // element becomes the text null rather than being dropped.
                        Pair(key, URLEncoder.encode("$it", a(intArrayOf(), 4 - TextUtils.indexOf("", '0', 0, 0)).intern()))
                    }
                } else {
                    val key = URLEncoder.encode(
                        name,
                        a(intArrayOf(), 5 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()
                    )
                    listOf(Pair(key, URLEncoder.encode("$data", a(intArrayOf(), 4 - MotionEvent.axisFromString("")).intern())))
                }
            }.joinToString("&") { pair ->
                val (key, value) = pair
                when {
                    // A blank encoded value gives the bare key with no '='; for example ("flag",
                    // "") becomes flag.
                    value.isBlank() -> key
                    else -> "$key=$value"
                }
            }
    }

    /**
     * Only these three methods carry parameters in the body; all others, GET and DELETE among
     * them, carry them in the URL.
     */
    private fun allowParametersInBody(method: Method): Boolean {
        return when (method) {
            Method.POST, Method.PUT, Method.PATCH -> true
            else -> false
        }
    }

    private fun URL.withParameters(parameters: List<Pair<String, Any?>>): URL {
        val parameterData = encode(parameters)
        // When every parameter is null the encoded string is empty and the URL is returned
        // unchanged.
        if (parameterData.isEmpty()) {
            return this
        }

        val separator = when {
            toExternalForm().contains('?') -> if (query.isEmpty()) "" else "&"
            else -> "?"
        }

        return URL("${toExternalForm()}$separator$parameterData")
    }

    /**
     * Returns a function that closes over next, so the parameters are encoded before any later
     * handler sees the request.
     */
    override fun invoke(next: (Request) -> Request): (Request) -> Request {
        return fun(request: Request): Request {
            val parameters = request.parameters

            return when {
                // With no parameters the request is handed on untouched.
                parameters.isEmpty() -> next(request)
                allowParametersInBody(request.method) -> {
                    // The encoded string replaces the body, and the header default is applied to
                    // the request that comes back from body.
                    val mutableRequest = request.body(encode(parameters))
                    mutableRequest.setHeaderIfAbsent(CONTENT_TYPE, DEFAULT_CONTENT_TYPE)

                    next(mutableRequest)
                }
                else -> next(request.url(request.url.withParameters(parameters)))
            }
        }
    }

    // Decodes a string packed two chars per word, using reflectively resolved round steps.
    private fun a(data: IntArray, length: Int): String {
        // The state object holds index, left and right, and it is passed to the looked-up steps as
        // an argument, so those steps share it with this loop.
        val state = CipherState()
        val block = CharArray(4)
        // Each input int yields two chars; the length argument later trims the result.
        val output = CharArray(data.size * 2)

        val firstPass = IntArray(`c$s11$0`.size)
        for (i in `c$s11$0`.indices) {
            firstPass[i] = try {
                val method = MethodCache.get(-149310921)
                    ?: MethodCache.resolve(
                        (28520 - TextUtils.indexOf("", '0')).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 4943,
                        12 - Process.getGidForName(""),
                        -447711579,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java)
                    )
                (method as java.lang.reflect.Method).invoke(null, `c$s11$0`[i]) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap failures, so the cause is rethrown to expose the original
                // exception.
                throw e.cause ?: e
            }
        }

        val roundKeys = IntArray(firstPass.size)
        val secondPass = IntArray(`c$s11$0`.size)
        for (i in `c$s11$0`.indices) {
            secondPass[i] = try {
                val method = MethodCache.get(-149310921)
                    ?: MethodCache.resolve(
                        (28521 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        4943 - View.resolveSizeAndState(0, 0, 0),
                        14 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        -447711579,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java)
                    )
                (method as java.lang.reflect.Method).invoke(null, `c$s11$0`[i]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only secondPass reaches the round keys; firstPass is computed and then not used.
        System.arraycopy(secondPass, 0, roundKeys, 0, firstPass.size)

        state.index = 0
        // state.index is not advanced in this function; the step invoked at the end of each block
        // receives state and is the only call here that can change it.
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            // Two ints become four 16-bit chars, which are packed back into two 32-bit halves.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.permuteKey(roundKeys)
            // Each round XORs the left half with a round key, mixes it, combines the result
            // through a looked-up step and then swaps the halves.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.mix(state.left)
                val next = try {
                    val method = MethodCache.get(-1558170556)
                        ?: MethodCache.resolve(
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 28521).toChar(),
                            MotionEvent.axisFromString("") + 4944,
                            13 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            -1318457130,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    (method as java.lang.reflect.Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // The final swap is undone before the two halves are XORed with key slots 16 and 17.
            val left = state.left
            state.left = state.right
            state.right = left
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.permuteKey(roundKeys)
            output[state.index * 2] = block[0]
            output[state.index * 2 + 1] = block[1]
            output[state.index * 2 + 2] = block[2]
            output[state.index * 2 + 3] = block[3]
            try {
                val method = MethodCache.get(2004805849)
                    ?: MethodCache.resolve(
                        (58933 - KeyEvent.normalizeMetaState(0)).toChar(),
                        3584 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9,
                        1698114635,
                        false,
                        `$$c`(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                (method as java.lang.reflect.Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Chars past the length given by the caller are discarded.
        return String(output, 0, length)
    }

    private fun `$$c`(seed: Short, offset: Int, size: Byte): String {
        // Each byte is a running sum: it starts at seed * 2 + 121 and then adds the next delta
        // from `$$a`, giving size * 4 + 1 bytes; with size 0 the result is one char built from the
        // start value alone, and `$$a` is never read.
        var value = seed * 2 + 121
        val last = size * 4
        val source = `$$a`
        // Reading starts four bytes back for each unit of offset.
        var position = 4 - offset * 4
        val bytes = ByteArray(last + 1)
        var index = -1
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            // The sum wraps to a byte only when it is stored, so value itself keeps growing as a
            // full Int.
            value += source[position]
            position++
        }
    }
}
