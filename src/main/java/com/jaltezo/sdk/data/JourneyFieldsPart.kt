/*
 * Supplies a multipart form field for a Fuel upload whose content and name are both built at run
 * time. invoke ignores the request, calls decodeString twice with different offsets and wraps the
 * two interned strings in an InlineDataPart. decodeString makes two passes over the input chars,
 * using a LongDecodeState that carries the offset as its fingerprint and the current index as
 * start. The first pass turns each char into a long through a reflectively resolved method and
 * unmasks it with xorKey; the second narrows each long back to a char. initKey must run in init
 * before any decode, because xorKey is zero until then.
 */
package com.jaltezo.sdk.data

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Request

import java.lang.reflect.Method

import codec.LongDecodeState
import codec.MethodResolver

object JourneyFieldsPart : Function1<Request, DataPart> {
    private var decodeStep = 0
    private var decodeTurn = 1
    private var initSeed = 0
    private var invokeTurn = 1
    private var invokeStep = 0
    private var xorKey: Long = 0L
    private var initState = 1

    init {
        initKey()
        val step = initSeed + 105
        initState = step % 128
        val stepParity = step % 2
    }

    override fun invoke(request: Request): DataPart {
        val lastIndex: Int = 2 % 2
        val cArr = CharArray(0)
        // Color.rgb(0, 0, 0) is opaque black, which is -16777216 as an Int, so the first offset is
        // 25889.
        var offset: Int = (-16751327 - Color.rgb(0, 0, 0))
        val objArr = arrayOfNulls<Any>(1)
        decodeString(cArr, offset, objArr)
        val content = (objArr[0] as String).intern()
        val cArr2 = CharArray(0)
        // For any window touch slop under 256 the shift yields 0, which makes the second offset
        // 12941.
        offset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 12941
        val objArr2 = arrayOfNulls<Any>(1)
        decodeString(cArr2, offset, objArr2)
        // Following Fuel's InlineDataPart argument order, the first decoded string becomes the
        // part's content and the second becomes its field name.
        val part = InlineDataPart(content, (objArr2[0] as String).intern())
        val step = invokeStep + 13
        invokeTurn = step % 128
        val stepParity = step % 2
        return part
    }

    // Decrypts an obfuscated string literal into results[0].
    private fun decodeString(chars: CharArray, offset: Int, results: Array<Any?>) {
        val pos = 2 % 2
        val getinputkey = LongDecodeState()
        // The state object is passed to the reflective decoder, and this field is how the caller's
        // offset reaches it.
        getinputkey.fingerprint = offset
        val length = chars.size
        // There is one long per input char, so the output string has exactly as many chars as the
        // input array.
        val result = LongArray(length)
        getinputkey.start = 0
        while (getinputkey.start < chars.size) {
            val loopStep = decodeStep + 9
            decodeTurn = loopStep % 128
            val loopParity = loopStep % 2
            val start = getinputkey.start
            val innerChar = chars[getinputkey.start]
            val decoded: Long = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = getinputkey
                args[1] = getinputkey
                // The char goes in as its Int code, matching the Integer.TYPE first parameter the
                // method is resolved with.
                args[0] = innerChar.code
                var innerInvokeMethod = MethodResolver.cached(-1473744609)
                if (innerInvokeMethod == null) {
                    val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    innerInvokeMethod = MethodResolver.resolve(
                        ((if (complexFraction > 0.0f) 1 else if (complexFraction == 0.0f) 0 else -1) + 17871).toChar(),
                        (android.os.Process.myTid() shr 22) + 1108, 20 - View.resolveSize(0, 0), -1168001651,
                        false, "", arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                    )
                }
                (innerInvokeMethod as Method).invoke(null, *args) as Long
            } catch (th: Throwable) {
                val foo = th.cause
                if (foo != null) {
                    throw foo
                }
                throw th
            }
            // Each per-char value is unmasked with xorKey combined with a constant, so the result
            // depends on initKey having run.
            result[start] = decoded xor (xorKey xor 0x7df3d14ad44def89L)
            try {
                // The loop counts on this call to advance getinputkey.start, because nothing else
                // in the loop changes it.
                val args = arrayOf<Any?>(getinputkey, getinputkey)
                var innerInvokeMethod = MethodResolver.cached(1140222391)
                if (innerInvokeMethod == null) {
                    innerInvokeMethod = MethodResolver.resolve(
                        (3568 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 1230,
                        24 - View.resolveSize(0, 0), 1371516197, false, "",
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
        }
        val resultChars = CharArray(length)
        // The index is reset so that the second pass walks the same positions from zero.
        getinputkey.start = 0
        while (getinputkey.start < chars.size) {
            val loopStep = decodeTurn + 29
            decodeStep = loopStep % 128
            val loopParity = loopStep % 2
            // Calling toInt and then toChar keeps only the low 16 bits of each decoded long.
            resultChars[getinputkey.start] = result[getinputkey.start].toInt().toChar()
            try {
                val args = arrayOf<Any?>(getinputkey, getinputkey)
                // This is the same cached method as the first pass's advance call, so both passes
                // step the index the same way.
                var innerInvokeMethod = MethodResolver.cached(1140222391)
                if (innerInvokeMethod == null) {
                    innerInvokeMethod = MethodResolver.resolve(
                        (TextUtils.lastIndexOf("", '0', 0) + 3570).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 1230,
                        24 - View.combineMeasuredStates(0, 0), 1371516197, false, "",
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
            val nextStep = decodeStep + 1
            decodeTurn = nextStep % 128
            val nextParity = nextStep % 2
        }
        // The chars are copied into a new String, so later changes to resultChars would not affect
        // the stored result.
        results[0] = String(resultChars)
    }

    private fun initKey() {
        xorKey = 8245698684015253284L
    }
}
