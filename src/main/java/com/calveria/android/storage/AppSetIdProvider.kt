/*
 * Reads the App Set ID scope and id from Google Play services and returns them as JSON text. The
 * two JSON field names are built during construction by decryptInto followed by decodeString.
 * After that, the init block creates the client and starts the AppSetIdInfo request. collectInfo
 * attaches a completion listener to that request, waits on a latch for a key-derived number of
 * milliseconds, and serializes whatever fields the listener stored. The companion's init block
 * sets cipherKey before any decryption runs.
 */
package com.calveria.android.storage

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.CipherState
import cipher.MethodCache
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task
import com.calveria.android.Shield
import com.calveria.android.internal.ErrorCallback
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class AppSetIdProvider(context: Context) {
    /**
     * decryptInto writes its output into element 0 of the array. The cast on the next line throws
     * if that element is still null.
     */
    private val scopeKey: String = run {
        val decrypted = arrayOfNulls<String>(1)
        decryptInto(charArrayOf(), ViewConfiguration.getScrollBarFadeDuration() shr 16, decrypted)
        decodeString((decrypted[0] as String).intern())
    }

    private val idKey: String = run {
        val decrypted = arrayOfNulls<String>(1)
        decryptInto(charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 1, decrypted)
        decodeString((decrypted[0] as String).intern())
    }
    private val client: AppSetIdClient
    private val task: Task<AppSetIdInfo>
    /**
     * The result is always a JSON String, although the declared type is Any?. If the request fails
     * or the wait ends first, the fields may be missing.
     */
    fun collectInfo(): Any? {
        val info = JSONObject()
        try {
            val doneSignal = CountDownLatch(keys[0].toInt() xor 0x6a9fddfd)
            // Both paths count the latch down, so a failed task releases the waiting caller at
            // once instead of holding it until the timeout.
            task.addOnCompleteListener { task ->
                try {
                    // task.result throws when the task failed, and result!! throws on a null
                    // result; both cases go to the catch block.
                    val result = task.result
                    val appScope = result!!.scope
                    val appId = result.id
                    info.put(scopeKey, appScope)
                    info.put(idKey, appId)
                } catch (e: Exception) {
                    doneSignal.countDown()
                    return@addOnCompleteListener
                }
                doneSignal.countDown()
            }
            try {
                // A false return from await, meaning the time ran out, is ignored. The method
                // continues and serializes what is present.
                doneSignal.await(keys[1] xor 0x2b4b845aL, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
                ErrorCallback.withLevel(Shield.LOG_LEVEL).error(e, decodeString(""), *arrayOfNulls<Any>(keys[2].toInt() xor 0x1d807c77))
            }
        } catch (e: Exception) {
            // Failures leave the result empty.
        }
        return info.toString()
    }

    init {
        // The client is built from the application context, not directly from the context that was
        // passed in.
        client = AppSet.getClient(context.getApplicationContext())
        // The request starts here, once per instance. Repeated collectInfo calls attach new
        // listeners to the same task and therefore see the same result.
        task = client.appSetIdInfo
    }

    companion object {
        private var cipherKey: Long = 0L
        private val cipherBytes: ByteArray? = byteArrayOf()

        init {
            initCipherKey()
        }

        /**
         * This is declared after the init block, so initCipherKey runs before keys is set and must
         * not read it.
         */
        private val keys = longArrayOf(1788861948L, 726369710L, 494959735L, 1139176313L, 783856056L, 1937230078L, 1067016262L)

        // Decodes an obfuscated string literal using a shift-register keystream.
        @JvmStatic
        fun decodeString(cipherBytes: String): String {
            var state = keys[3].toInt() xor 0x43e6538f
            val sb = StringBuilder()
            var i = keys[2].toInt() xor 0x1d807c77
            while (i < cipherBytes.length) {
                val mask = keys[0].toInt() xor 0x6a9fddfd
                val feedback = ((state shr (keys[2].toInt() xor 0x1d807c77)) xor
                        (state shr (keys[4].toInt() xor 0x2eb8b1ba)) xor
                        (state shr (0x7377c8fd xor keys[5].toInt())) xor
                        (state shr 5)) and mask
                state = ((state shr mask) or (feedback.toChar().code shl (keys[6].toInt() xor 0x3f996049))).toChar().code
                val ch = cipherBytes[i].code
                val sum = ch + state
                val mixed = (keys[0].toInt() xor 0x6a9fddfd) + sum + (ch.inv() or state.inv())
                sb.append((mixed - (sum - mixed)).toChar())
                i += keys[0].toInt() xor 0x6a9fddfd
            }
            return sb.toString()
        }

        private fun initCipherKey() {
            cipherKey = -8370866705268710381L
        }

        // Builds a short name from the byte table, used to look up the reflective helpers.
        private fun decodeCipher(cipherBlockCount: Byte, blockOffset: Short, lengthEncoder: Short): String {
            // The first output byte is lengthEncoder + 112, and each later byte subtracts the next
            // table byte from the running value. The output holds 1 - 2*blockOffset bytes, and the
            // loop stops when start reaches -2*blockOffset. With blockOffset 0, the loop returns
            // after one byte without reading the table.
            var index = cipherBlockCount * 2 + 4
            val length = blockOffset * 2
            val table = cipherBytes
            var crc = lengthEncoder + 112

            val result = ByteArray(1 - length)
            val end = 0 - length

            var start: Int
            // With a null table, index and crc are adjusted, but the loop would then fail on
            // table!! once a second byte is needed.
            if (table == null) {
                val next = index + 1
                start = 0
                crc = -index + crc
                index = next
            } else {
                start = 0
            }

            while (true) {
                result[start] = crc.toByte()
                if (start == end) {
                    return String(result, Charsets.ISO_8859_1)
                }
                start++
                val value = table!![index]
                index++
                crc = -value + crc
            }
        }

        // Decrypts an encrypted char array via reflectively resolved helpers; the first four chars are a seed.
        private fun decryptInto(cipherBytes: CharArray, offset: Int, receive: Array<String?>) {
            // The first four unpacked chars act as a seed. Each later char is XORed with seed char
            // index % 4, then passed to the mixer together with its position after the seed and
            // cipherKey. After that, advance is invoked with the state as both arguments.
            val state = CipherState()
            val chars = CipherState.unpack(cipherKey xor 0x8adcf6a32406767L, cipherBytes, offset)
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val current = state.index
                try {
                    // Both helpers are looked up by numeric id in MethodCache and resolved only
                    // when the lookup returns null.
                    var mixer = MethodCache.lookup(34959550)
                    if (mixer == null) {
                        mixer = MethodCache.resolve(
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 33042).toChar(),
                            Color.argb(0, 0, 0, 0) + 3672,
                            18 - (ViewConfiguration.getEdgeSlop() shr 16),
                            274510892,
                            false,
                            decodeCipher(0, 0, 1),
                            arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        )
                    }
                    chars[current] = (mixer as Method).invoke(
                        null,
                        (chars[current].code xor chars[current % 4].code).toLong(),
                        state.position.toLong(),
                        cipherKey
                    ) as Char

                    var advance = MethodCache.lookup(-568788433)
                    if (advance == null) {
                        advance = MethodCache.resolve(
                            (TextUtils.getOffsetAfter("", 0) + 41334).toChar(),
                            3107 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            45 - TextUtils.getOffsetAfter("", 0),
                            -867090755,
                            false,
                            decodeCipher(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's exception, so the cause is rethrown when
                    // there is one and the caller sees the helper's own error.
                    throw e.cause ?: e
                }
            }
            // The four seed chars are dropped from the output string.
            receive[0] = String(chars, 4, chars.size - 4)
        }
    }
}
