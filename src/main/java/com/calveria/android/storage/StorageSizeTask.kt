/*
 * Measures a storage size within a five-second limit and publishes it through a shared
 * Ref.LongRef, writing 0 when the lookup fails or times out. Failures are passed to ErrorReporter
 * together with a string that decrypt rebuilds at run time. decrypt walks a char buffer from index
 * 4 and replaces each char with the result of a reflectively loaded method. A second reflective
 * call then moves it along the buffer, and lookupName supplies the names of both methods.
 */
package com.calveria.android.storage

import android.app.usage.StorageStatsManager
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeout
import runtime.CipherState
import runtime.ReflectionCache
import java.lang.reflect.Method
import com.calveria.android.certs.ErrorReporter

internal class StorageSizeTask(
    private val ref: Ref.LongRef,
    private val manager: StorageStatsManager
) {
    suspend operator fun invoke() {
        // Any failure, including the timeout, is reported and stored as 0
        val size: Long = try {
            withTimeout(5000L) {
                FreeBytesFetcher(manager).free()
            }
        } catch (ex: Exception) {
            ErrorReporter.getInstance().report(
                ex,
                decrypt(CharArray(0), ExpandableListView.getPackedPositionChild(0L) + 1).intern(),
                arrayOfNulls<Any>(0)
            )
            0L
        }
        // Written once per invoke, so after the call returns the caller sees either the fetched
        // size or 0.
        ref.element = size
    }
	companion object {
		private const val CIPHER_KEY = 8429560889202788179L

		private val NAME_BYTES = byteArrayOf()

		// Restores a protected string literal from its encoded characters
		private fun decrypt(chars: CharArray, offset: Int): String {
			val state = CipherState()
			// The first four chars are xored into the later ones by position modulo 4 and are left
			// out of the returned string.
			val buffer = CipherState.unpack(CIPHER_KEY xor 0x8adcf6a32406767L, chars, offset)
			state.position = 4
			while (state.position < buffer.size) {
				state.counter = state.position - 4
				val index = state.position
				val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
				val counter = state.counter.toLong()
				val key = CIPHER_KEY
				val decoded = try {
					// The resolved Method is kept in ReflectionCache, so load runs only when
					// cached returns null.
					var method = ReflectionCache.cached(34959550)
					if (method == null) {
						val id = (33042 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
						val uptime = SystemClock.uptimeMillis()
						val first = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 3671
						val friction = ViewConfiguration.getScrollFriction()
						val second = 19 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
						method = ReflectionCache.load(
							id, first, second, 274510892, false,
							lookupName(0, 1, -1),
							arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
						)
					}
					(method as Method).invoke(null, mixed, counter, key) as Char
				} catch (e: Throwable) {
					// Unwraps the reflection wrapper so callers see the underlying exception.
					throw e.cause ?: e
				}
				buffer[index] = decoded
				try {
					// Nothing else in the loop changes state.position, so this call must advance
					// it for the loop to end.
					var method = ReflectionCache.cached(-568788433)
					if (method == null) {
						val id = (View.combineMeasuredStates(0, 0) + 41334).toChar()
						val first = (ViewConfiguration.getWindowTouchSlop() shr 8) + 3107
						val second = 45 - View.MeasureSpec.makeMeasureSpec(0, 0)
						method = ReflectionCache.load(
							id, first, second, -867090755, false,
							lookupName(0, 0, -1),
							arrayOf<Class<*>>(Any::class.java, Any::class.java)
						)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			return String(buffer, 4, buffer.size - 4)
		}

		// Builds the name of a reflectively resolved method
		private fun lookupName(seed: Byte, start: Int, offset: Int): String {
			// The output holds 2*seed+1 bytes; with seed 0, as in both calls, one byte is written
			// and the loop returns before reading NAME_BYTES.
			val last = seed * 2
			var value = start + 112
			var index = offset + 4
			val source = NAME_BYTES
			val out = ByteArray(last + 1)
			var i = 0
			while (true) {
				out[i] = value.toByte()
				if (i == last) {
					// each byte becomes the char of the same unsigned value
					return String(out, Charsets.ISO_8859_1)
				}
				i++
				index++
				value = -source[index] + value
			}
		}
	}
}
