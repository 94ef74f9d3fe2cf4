/*
 * Runs one identification request as a no-argument function and turns its outcome into exactly one
 * of the two callbacks. When the agent outcome held by the client succeeds, a time budget is
 * derived from the two optional timeouts and the request runs under it. Timeouts and thrown
 * exceptions are mapped to public error types, and a report task receives the result together with
 * a snapshot whose end time is stamped afterwards. When the agent outcome is a failure, the
 * exception text and stack trace, after a decoded prefix, go to onError. The companion holds
 * counters and string-decoding helpers shared by every instance.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Process
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.zalmeza.android.fpjs_pro.ClientTimeout
import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import com.zalmeza.android.fpjs_pro.UnknownError
import decoder.CharCipher
import decoder.MethodCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * timeout and extendedTimeout only produce a limit together: for example extendedTimeout 5000 and
 * timeout 2000 give a 7000 ms guard, while either one being null leaves the request unbounded.
 */
class FingerprintRequestTask(
    val request: FingerprintClient,
    val timeout: Long?,
    val extendedTimeout: Int?,
    val requestHeaders: Map<String, String>?,
    val searchQuery: String?,
    val onSuccess: (ZalmeZaProResponse) -> Unit,
    val onError: (Error) -> Unit
) : () -> Unit {

    private companion object {
        /**
         * Mutable and companion-level, so every task reads the same value; decode mixes it with a
         * constant to seed the cipher buffer and also passes it to each per-character helper call.
         */
        var xorKey = -4247891563761846914

        /**
         * These counters live in the companion, so each invoke and decode call updates values
         * shared across all instances.
         */
        private var tempA = 0
        private var tempB = 1

        var counterA = 0
        var counterB = 1

        /**
         * Produces a string of a * 4 + 1 bytes read as ISO-8859-1, starting from byte c + 112.
         * Each later byte adds the next table entry, starting at entry b * 4 + 4. With a = 0, as
         * in both callers, the loop stores one byte and returns before reading the table, so the
         * empty decodeTable is never indexed.
         */
        fun buildString(a: Short, b: Byte, c: Short): String {
            val last = a * 4
            var ptr = b * 4 + 4
            var value = c + 112
            val table = decodeTable
            val result = ByteArray(last + 1)
            var index = -1
            if (table == null) {
                value = ptr++ + value
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    return result.toString(Charsets.ISO_8859_1)
                }
                value += table[ptr]
                ptr++
            }
        }

        // Decodes an obfuscated string through reflectively resolved helpers; the second helper
        // advances the cipher state on each pass.
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CharCipher()
            // The prepared buffer carries a four-character prefix that acts as the key; decoding
            // starts at index 4, and the prefix is left out of the final string.
            val buffer = CharCipher.prepare(xorKey xor 0x8adcf6a32406767L, chars, offset)
            state.index = 4
            val step = tempA + 93
            tempB = step % 128
            while (state.index < buffer.size) {
                val loopStep = tempA + 5
                tempB = loopStep % 128
                state.outputIndex = state.index - 4
                val target = state.index
                // Each payload character is XORed with one of the four prefix characters, chosen
                // by index % 4, before the helper turns it into the output character.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val position = state.outputIndex.toLong()
                val key = xorKey
                val decodedChar = try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // Resolved methods are cached under a numeric id, so the reflective resolve
                    // call runs only when that id is missing from the cache.
                    var method = MethodCache.lookup(34959550)
                    if (method == null) {
                        val seedChar = (33042 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        val seed = AndroidCharacter.getMirror('0').code + 3624
                        val length = 18 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        method = MethodCache.resolve(
                            seedChar, seed, length, 274510892, false, buildString(0, 0, 1),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps the helper's exception, so the cause is rethrown
                    // when present to surface the helper's own error instead of the wrapper.
                    throw e.cause ?: e
                }
                // The decoded character overwrites the input in place, so the same buffer becomes
                // the output.
                buffer[target] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-568788433)
                    if (method == null) {
                        val seedChar = (Process.getElapsedCpuTime().sign + 41333).toChar()
                        val seed = View.MeasureSpec.makeMeasureSpec(0, 0) + 3107
                        val length = 44 - KeyEvent.getModifierMetaStateMask().toByte()
                        method = MethodCache.resolve(
                            seedChar, seed, length, -867090755, false, buildString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // out is a one-slot holder for the caller; the string skips the four prefix
            // characters.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        val decodeTable = byteArrayOf()
        const val decodeKey = 0x53
    }

    override fun invoke() {
        val engine = request.agent.value

        engine.onSuccess { agent ->
            // Obfuscation counters: counterB stays odd, so the odd-step branches never run.
            val executionTimeLimit = if (extendedTimeout != null) {
                val step = counterB + 101
                counterA = step % 128
                if (step % 2 != 0) {
                    val limit = extendedTimeout.toLong()
                    69 / 0
                    limit
                } else {
                    extendedTimeout.toLong()
                }
            } else {
                null
            }
            // The analysis budget is the sum of both timeouts and exists only when both are set;
            // otherwise the guard has no limit.
            val analysisTimeout = if (timeout != null) {
                val step = counterB + 65
                counterA = step % 128
                if (step % 2 != 0) {
                    91 / 0
                }
                if (executionTimeLimit == null) null else executionTimeLimit + timeout
            } else {
                null
            }
            val limit = TimeoutGuard(analysisTimeout)
            val logEntry = SignalSnapshot(
                count = extendedTimeout,
                startTime = timeout,
            )
            // A null remaining time means no budget, which becomes Long.MAX_VALUE so
            // runWithTimeout effectively never times out.
            val remaining = limit.remainingMillis()
            val timeLimit = if (remaining != null) {
                val step = counterB + 91
                counterA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                remaining
            } else {
                Long.MAX_VALUE
            }
            val rawData = runWithTimeout(
                timeLimit, true, false,
                ProcessRequestLambda(agent, requestHeaders, searchQuery, limit, logEntry)
            )
            // Only failures are rewritten: a timeout becomes ClientTimeout, and any other
            // exception becomes UnknownError carrying the throwable's toString.
            val mapped = when (rawData) {
                is ValueWrapper -> {
                    val step = counterB + 47
                    counterA = step % 128
                    rawData
                }
                is ObjectWrapper2 -> {
                    val error: Error = when (val failure = rawData.failure) {
                        is TaskTimeout -> ClientTimeout()
                        is TaskException -> UnknownError(message = failure.throwable.toString())
                    }
                    ObjectWrapper2(error)
                }
            }
            val result = mapped.reportFailure()
            // The end time is set before the report task is built, so the snapshot covers the
            // request and the error mapping.
            logEntry.endTime = currentTimeMillis()
            val report = ActivityReportTask(result, logEntry, agent)
            // The report is handed to runInBackground before either callback is called.
            runInBackground(TaskRunnable(report)).reportFailure()
            when (result) {
                is ValueWrapper -> {
                    onSuccess(result.value)
                    val step = counterA + 19
                    counterB = step % 128
                }
                is ObjectWrapper2 -> onError(result.failure)
            }
        }.onFailure { exception ->
            val encoded = charArrayOf()
            val decodeOffset = 1 - View.MeasureSpec.getSize(0)
            val decoded = arrayOfNulls<Any>(1)
            decode(encoded, decodeOffset, decoded)
            val prefix = (decoded[0] as String).intern()
            val sb = StringBuilder(prefix).append(exception.toString()).append('\n')
            // Reading the stack trace is wrapped so that a throw there cannot stop the error
            // report; a null trace is joined as an empty list.
            val stackTrace = runCatching { exception.stackTrace }.toOutcome().getValueOrDefault(null)
            val diagnosticInfo = sb.append(
                (stackTrace ?: arrayOf<StackTraceElement>()).filterNotNull()
                    .joinToString("\n") { it.toString() }
            ).append('\n').toString()
            // The message is the prefix and the exception text, a newline, one stack frame per
            // line, and a trailing newline.
            val failure = UnknownError(message = diagnosticInfo)
            onError(failure)
        }
    }
}
