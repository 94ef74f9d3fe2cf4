/*
 * Opens the external contact view or editor for a contact id taken from a method call and keeps
 * the channel result on the plugin so it can be answered later. invoke(p1, p2) casts its arguments
 * and calls the typed invoke, which builds a fresh instance through create and runs invokeSuspend
 * once. Counters in the companion are advanced modulo 128 on each call, and their parity decides
 * whether a member throws instead of returning. When label is not zero, invokeSuspend fills a
 * message through decryptString, which steps a char buffer through methods resolved by
 * MethodCache, and throws it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package co.lordaria.flutter_contacts

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import support.CipherState
import support.MethodCache

/**
 * Coroutine body that opens the external contact editor for the contact id given as the
 * call's first argument and stores the channel result as the pending edit result.
 */
internal class FlutterContactsPluginOnMethodCall11(
    private val call: MethodCall,
    private val result: MethodChannel.Result,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * State index of the suspend lambda; invokeSuspend does its work only when this is zero and
	 * throws otherwise.
	 */
	internal var label = 0

	override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // counterBase + 81 is kept modulo 128 in counterNext; with counterBase at 1 this gives 82,
        // an even value, so the throw below is skipped.
        val next = counterBase + 81
        counterNext = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (label != 0) {
            val decoded = arrayOfNulls<Any>(1)
            // The exception message is taken from decoded[0], which decryptString fills as its
            // output slot.
            decryptString(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                Color.green(0) + 1743563734,
                decoded
            )
            throw IllegalStateException((decoded[0] as String).intern())
        }
        // Rethrows any failure delivered to the continuation before any contact work is done.
        outcome.getOrThrow()
        // The arguments must be a list whose first element is a String id; any other shape fails
        // with a cast or index exception.
        val id = (call.arguments as List<*>)[0] as String
        FlutterContacts.openExternalViewOrEdit(FlutterContactsPlugin.activity, FlutterContactsPlugin.context, id, true)
        // The result is stored on the plugin instead of being answered here, so whatever reads
        // editResult gives the reply.
        FlutterContactsPlugin.editResult = result
        val after = counterBase + 39
        counterNext = after % 128
        return Unit
    }

	fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
		val next = counterBase + 15
		counterNext = next % 128
		// create builds a fresh instance carrying the same call and result, so each run starts
		// with label at zero.
		val lambda = create(scope, continuation) as FlutterContactsPluginOnMethodCall11
		// With counterBase at 1, next is 16 and even, so the plain return path is taken.
		if (next % 2 != 0) {
			lambda.invokeSuspend(Result.success(Unit))
			throw NullPointerException()
		}
		return lambda.invokeSuspend(Result.success(Unit))
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val first = counterBase + 115
		counterNext = first % 128
		val outcome = invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)
		// The sum is written back to counterBase, so this call changes the value the other members
		// start from.
		val second = counterNext + 21
		counterBase = second % 128
		if (second % 2 == 0) {
			throw ArithmeticException("/ by zero")
		}
		return outcome
	}

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		// The scope value is ignored; only the captured call and result and the new completion are
		// passed on.
		val created = FlutterContactsPluginOnMethodCall11(
			call,
			result,
			completion as Continuation<Any?>
		) as Continuation<Unit>
		val next = counterBase + 73
		counterNext = next % 128
		if (next % 2 != 0) {
			throw NullPointerException()
		}
		return created
	}

	companion object {
		private val keyTable = byteArrayOf()
		private val keyBase = 57
		private val keyLong = -447318110277045921
		private val keyInt = 2131966776
		private val keyChar = '\u3b38'
		private val keyMask = 0x8385aa8c7f133b38uL.toLong()

		// Counters that drive the branch checks in the string decoder
		private var cursorBase = 1
		private var cursorNext = 0

		// Counters that drive the branch checks in the coroutine members
		private var counterNext = 0
		private var counterBase = 1

		/**
		 * Builds count * 4 + 1 bytes as ISO-8859-1: the first byte comes from offset, and each
		 * later byte subtracts the next keyTable entry from the running value, starting at index 4
		 * - start * 4. With count 0 the loop returns after one byte and never reads the table.
		 */
		private fun decodeString(count: Int, offset: Byte, start: Int): String {
			val step = 4
			val bytes = ByteArray((count * step) + 1)
			val table: ByteArray? = keyTable
			var position = 3 - (start * step)
			var value = 69 - (offset * step)
			var index = 0
			if (table == null) {
				value += -bytes.size
			}
			while (true) {
				val nextIndex = index + 1
				bytes[index] = value.toByte()
				if (nextIndex == bytes.size) {
					return String(bytes, Charsets.ISO_8859_1)
				}
				position++
				value += -table!![position]
				index = nextIndex
			}
		}

		// Decodes an obfuscated string into result[0] with the help of reflectively resolved methods
		private fun decryptString(
			decryptedStringMap: CharArray,
			encryptedString: CharArray,
			encryptionKey: CharArray,
			seedFactor1: Char,
			seedFactor2: Int,
			result: Array<Any?>
		) {
			// CipherState carries the loop position in volumeEnd and is passed to the resolved
			// methods; volumeChannel is read back from it after they run.
			val xorProcessInstance = CipherState()
			val localDecryptionKey = CharArray(encryptionKey.size)
			val localDecryptedStringBase = CharArray(decryptedStringMap.size)

			// Working copies let the seeding and per-step writes below leave the caller's arrays
			// unchanged.
			System.arraycopy(encryptionKey, 0, localDecryptionKey, 0, localDecryptionKey.size)
			System.arraycopy(decryptedStringMap, 0, localDecryptedStringBase, 0, localDecryptedStringBase.size)

			// Seeding reads index 0 of the key and index 2 of the map, so those arrays need at
			// least one and three elements.
			localDecryptionKey[0] = (localDecryptionKey[0].code xor seedFactor1.code).toChar()
			localDecryptedStringBase[2] = (localDecryptedStringBase[2].code + seedFactor2).toChar()
			val entryDataArray = CharArray(encryptedString.size)
			xorProcessInstance.volumeEnd = 0
			cursorNext =
				cursorBase + 7
			cursorNext %= 128
			// One output char is produced for each encrypted input char, at the index held in
			// volumeEnd.
			while (xorProcessInstance.volumeEnd < entryDataArray.size) {
				cursorNext =
					cursorBase + 29
				cursorNext %= 128
				try {
					// Each method is looked up by a numeric key and resolved only on a cache miss,
					// so later iterations reuse it.
					var baseIndexLookup = MethodCache.cached(26177191)
					if (baseIndexLookup == null) {
						baseIndexLookup = MethodCache.resolve(
							((ViewConfiguration.getLongPressTimeout() shr 16) + 3569).toChar(),
							SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1229,
							24 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
							331786805,
							false,
							"",
							arrayOf<Class<*>?>(Any::class.java)
						)
					}
					val baseIndex = (baseIndexLookup as Method).invoke(null, xorProcessInstance) as Int
					var keyIndexLookup = MethodCache.cached(-943171047)
					if (keyIndexLookup == null) {
						keyIndexLookup = MethodCache.resolve(
							(ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
							(ViewConfiguration.getTouchSlop() shr 8) + 2908,
							10 - TextUtils.lastIndexOf("", '0', 0, 0),
							-712925557,
							false,
							decodeString(0, 1, 0),
							arrayOf<Class<*>?>(Any::class.java)
						)
					}
					val keyIndex = (keyIndexLookup as Method).invoke(null, xorProcessInstance) as Int

					// The key char is picked by position modulo 4, so the key needs four chars
					// once the loop runs.
					val mixedKey = localDecryptionKey[xorProcessInstance.volumeEnd % 4].code * 32718
					val baseChar = localDecryptedStringBase[baseIndex]
					var stepLookup = MethodCache.cached(-283586042)
					if (stepLookup == null) {
						stepLookup = MethodCache.resolve(
							(62715 - View.getDefaultSize(0, 0)).toChar(),
							TextUtils.getCapsMode("", 0, 0) + 716,
							(ViewConfiguration.getEdgeSlop() shr 16) + 73,
							-45017452,
							false,
							"",
							arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						)
					}
					(stepLookup as Method).invoke(null, xorProcessInstance, mixedKey, baseChar.code)

					val mixedIndexKey = localDecryptionKey[keyIndex].code * 32718
					val indexChar = localDecryptedStringBase[baseIndex]
					var mixLookup = MethodCache.cached(1975770237)
					if (mixLookup == null) {
						mixLookup = MethodCache.resolve(
							(ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
							2232 - ImageFormat.getBitsPerPixel(0),
							12 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
							1737103599,
							false,
							decodeString(0, 0, 0),
							arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						)
					}
					val mixedChar = (mixLookup as Method).invoke(null, mixedIndexKey, indexChar.code) as Char

					localDecryptedStringBase[keyIndex] = mixedChar
					// The key slot just used is replaced with volumeChannel, so later positions
					// depend on earlier steps.
					localDecryptionKey[keyIndex] = xorProcessInstance.volumeChannel
					val position = xorProcessInstance.volumeEnd
					val encrypted = encryptedString[xorProcessInstance.volumeEnd]
					// The output char is the updated key char xor the input char, further xored
					// with constants that are each combined with keyMask.
					entryDataArray[position] = (
						(localDecryptionKey[keyIndex].code xor encrypted.code).toLong()
							xor (keyLong xor keyMask)
							xor (keyInt.toLong() xor keyMask).toInt().toLong()
							xor (keyChar.code.toLong() xor keyMask).toInt().toChar().code.toLong()
						).toInt().toChar()
				} catch (thrown: Throwable) {
					// Reflection wraps failures in an InvocationTargetException; rethrowing the
					// cause surfaces the underlying error.
					throw thrown.cause ?: thrown
				}
				xorProcessInstance.volumeEnd++
			}
			val decryptionOutputStorage =
				String(entryDataArray)
			cursorNext =
				cursorBase + 105
			cursorNext %= 128
			// With cursorBase at 1, cursorNext is 106, which is even, so the output is stored.
			if (cursorNext % 2 != 0) {
				throw ArithmeticException("/ by zero")
			}
			// The string is handed back through the caller's array rather than as a return value.
			result[0] = decryptionOutputStorage
		}
	}
}
