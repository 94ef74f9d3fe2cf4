/*
 * Supplies one multipart form field for a Fuel upload. invoke ignores the request and pairs the
 * current journey definition id from JalteZoInternal, as the content, with a field name built at
 * run time by decodeString, then returns them as an InlineDataPart. decodeString unpacks a
 * key-derived char array and rewrites it one char at a time through two methods found by
 * reflection; MethodResolver caches each Method after its first lookup, and decodeName builds the
 * name used in the lookups. The init block must run initKey first, since xorKey stays zero until
 * then and every decode depends on it. The step and turn counters are shared object state, updated
 * on each call and kept below 128.
 */
package com.jaltezo.sdk.data

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Request
import com.jaltezo.sdk.JalteZoInternal

import java.lang.reflect.Method

import codec.CharDecodeState
import codec.MethodResolver

object JourneyDefinitionPart : Function1<Request, DataPart> {
    /**
     * Set only by initKey from init. decodeString mixes it with a constant before unpacking and
     * also passes it unchanged to the per-char method.
     */
    private var xorKey: Long = 0L
    /**
     * decodeName never reads this while its middle argument is zero, and every call here passes
     * zero.
     */
    private val nameTable = byteArrayOf()
    private const val NAME_BASE = 156
    private var decodeStep = 0
    private var decodeTurn = 1
    private var invokeStep = 0
    private var invokeTurn = 1
    private var initState = 0
    private var initSeed = 1

    init {
        initKey()
        val step = initSeed + 53
        initState = step % 128
        // With initSeed at 1 the step is 54, which is even, so the throw is not reached. Changing
        // initSeed or the added 53 so the sum is odd would make object initialization fail.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(request: Request): DataPart {
        val lastIndex: Int = 2 % 2
        val value_ = JalteZoInternal.journeyDefinitionId
        val cArr = CharArray(0)
        // MeasureSpec.getSize(0) is 0, so the offset passed to decodeString is 1.
        val fingerprint: Int = (1 - View.MeasureSpec.getSize(0))
        val objArr = arrayOfNulls<Any>(1)
        decodeString(cArr, fingerprint, objArr)
        // Fuel's InlineDataPart takes the content first and the field name second, so the journey
        // id is the value and the decoded string is the name. intern makes repeated calls share
        // one String instance.
        val part = InlineDataPart(value_, (objArr[0] as String).intern())
        val step = invokeTurn + 45
        invokeStep = step % 128
        val stepParity = step % 2
        return part
    }

    // Decrypts an obfuscated string literal into results[0].
    private fun decodeString(
        chars: CharArray,
        offset: Int,
        results: Array<Any?>,
    ) {
        val pos = 2 % 2
        val getinputkey = CharDecodeState()
        val result = CharDecodeState.unpack(
            xorKey xor 0x8adcf6a32406767L, chars, offset,
        )
        // Positions 0 to 3 hold a four-char mask. Decoding starts after them, and the mask is
        // dropped from the output at the end.
        getinputkey.start = 4
        while (getinputkey.start < result.size) {
            val loopStep = decodeStep + 117
            decodeTurn = loopStep % 128
            val loopParity = loopStep % 2
            getinputkey.end = getinputkey.start - 4
            val start = getinputkey.start
            // Each char is xored with the mask char at start % 4, so index 5 uses result[1] and
            // index 8 uses result[0].
            val innerChar = (result[getinputkey.start].code xor result[getinputkey.start % 4].code).toLong()
            val encValue = getinputkey.end.toLong()
            val xorKeyValue = xorKey
            val resultValue: Char = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = xorKeyValue
                args[1] = encValue
                args[0] = innerChar
                // A null result means the method has not been looked up yet. It is then resolved
                // once, by id, by name and by its three long parameters.
                var innerInvokeMethod = MethodResolver.cached(34959550)
                if (innerInvokeMethod == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val id = (33041
                            - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                    val seed = View.MeasureSpec.makeMeasureSpec(0, 0) + 3672
                    val size = (ViewConfiguration.getLongPressTimeout() shr 16) + 18
                    val first: Byte = 0
                    val second: Byte = first
                    innerInvokeMethod = MethodResolver.resolve(
                        id, seed, size, 274510892, false,
                        decodeName(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    )
                }
                (innerInvokeMethod as Method).invoke(null, *args) as Char
            } catch (th: Throwable) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException,
                // so the cause is rethrown to expose the real error. A throwable without a cause,
                // such as a failed lookup, propagates unchanged.
                val foo = th.cause
                if (foo != null) {
                    throw foo
                }
                throw th
            }
            result[start] = resultValue
            // The loop depends on this call to move getinputkey.start forward, because nothing
            // else in the loop changes it.
            try {
                val args = arrayOf<Any?>(getinputkey, getinputkey)
                var innerInvokeMethod = MethodResolver.cached(-568788433)
                if (innerInvokeMethod == null) {
                    val complexFloat = TypedValue.complexToFloat(0)
                    val id = (41334 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1)).toChar()
                    val seed = -16774109 - Color.rgb(0, 0, 0)
                    val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val size = 45 - (if (complexFraction > 0.0f) 1 else if (complexFraction == 0.0f) 0 else -1)
                    val first: Byte = 0
                    val second: Byte = first
                    innerInvokeMethod = MethodResolver.resolve(
                        id, seed, size, -867090755, false,
                        decodeName(first.toInt(), second.toInt(), second.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (innerInvokeMethod as Method).invoke(null, *args)
            } catch (th: Throwable) {
                val foo = th.cause
                if (foo != null) {
                    throw foo
                }
                throw th
            }
            val nextStep = decodeStep + 33
            decodeTurn = nextStep % 128
            val nextParity = nextStep % 2
        }
        // This assumes unpack returned at least four chars. Because the mask is skipped, an
        // unpacked length of 10 yields a 6-char string.
        results[0] = String(result, 4, result.size - 4)
    }

    private fun initKey() {
        xorKey = 3272316905032347136L
    }

    // Builds the name of the reflectively resolved method from the name table.
    private fun decodeName(i: Int, i1: Int, i2: Int): String {
        // With i1 at zero, last is 0, so the output is a single byte computed from i2 + 112, and
        // the loop returns before it reads the table.
        var index = 3 - i * 2
        val table = nameTable
        var value = i2 + 112
        val last = i1 * 3
        val out = ByteArray(last + 1)
        var position = -1
        if (table == null) {
            position = -1
            value = -index + last
        }
        while (true) {
            position++
            out[position] = value.toByte()
            index++
            if (position == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            value = -table[index] + value
        }
    }
}
