/*
 * Holds two strings as a value with field-by-field equality and hashing, and builds its text form
 * from two strings decoded at run time. The companion's decrypt turns packed ints into chars
 * through a 16-round Feistel loop. Its round keys and mixing step come from methods that
 * MethodCache returns from its cache or loads, and that are then called by reflection.
 * buildEncodedString supplies one name argument for such a load.
 */
package com.zalmeza.android.fpjs_pro_internal

import runtime.CipherState
import runtime.MethodCache
import java.lang.reflect.Method

class NameValuePair(val first: String, val second: String) {

	override fun equals(other: Any?): Boolean {
		// Equal only when other is a NameValuePair whose first and second both match; the identity
		// check short-circuits comparing an instance with itself.
		return this === other || !(other !is NameValuePair || first != other.first || second != other.second)
	}

	override fun hashCode(): Int {
		// The 31 multiplier makes order matter: first "a" and second "b" give 97*31+98 = 3105,
		// while the swapped pair gives 98*31+97 = 3135.
		return first.hashCode() * 31 + second.hashCode()
	}

	override fun toString(): String {
		// Puts first and second between two decoded strings and ends with a closing parenthesis;
		// intern() makes repeated calls share one String instance for each decoded piece.
		return decrypt(intArrayOf(), 21).intern() + first + decrypt(intArrayOf(), 9).intern() + second + ')'
	}

	companion object {
		private const val encodedKey: Int = 107
		private val encodedBytes: ByteArray = byteArrayOf()
		private val keySchedule: IntArray = intArrayOf()

		// Decodes packed character pairs with a 16-round Feistel scheme whose round keys and
		// round mixing are resolved through reflectively loaded methods.
		private fun decrypt(keys: IntArray, size: Int): String {
			// The two Feistel halves (shuffleDepth, shuffleEnd) and the block position
			// (shuffleIndex) live on this one CipherState for the whole call.
			val expandedKeySchedule = CipherState()
			val output = CharArray(4)
			val input = CharArray(keys.size * 2)
			val sKeySchedule = keySchedule
			// Only the size of this first pass is used
			val provided = IntArray(sKeySchedule.size) { index ->
				try {
					val method = MethodCache.getCachedMethod(-149310921)
						?: MethodCache.loadMethod(28521.toChar(), 4943, 13, -447711579, false, "",
							arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
					(method as Method).invoke(null, sKeySchedule[index]) as Int
				} catch (error: Throwable) {
					throw error.cause ?: error
				}
			}
			val out = IntArray(provided.size)
			// Each round key is the reflected one-int method applied to the matching keySchedule
			// entry; a failure rethrows the invocation's cause so callers see the underlying
			// exception.
			val roundKeys = IntArray(keySchedule.size) { index ->
				try {
					val method = MethodCache.getCachedMethod(-149310921)
						?: MethodCache.loadMethod(28521.toChar(), 4943, 13, -447711579, false, "",
							arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
					(method as Method).invoke(null, keySchedule[index]) as Int
				} catch (error: Throwable) {
					throw error.cause ?: error
				}
			}
			System.arraycopy(roundKeys, 0, out, 0, out.size)
			expandedKeySchedule.shuffleIndex = 0
			
			// Each pass takes two ints of keys, and each int is split into its high 16 bits and
			// low 16 bits as chars.
			while(expandedKeySchedule.shuffleIndex < keys.size) {
				output[0] = (keys[expandedKeySchedule.shuffleIndex] shr 16).toChar()
				output[1] = keys[expandedKeySchedule.shuffleIndex].toChar()
				output[2] = (keys[expandedKeySchedule.shuffleIndex + 1] shr 16).toChar()
				output[3] = keys[expandedKeySchedule.shuffleIndex + 1].toChar()
				// Rebuilds each 32-bit half from its two chars, e.g. chars 0x0001 and 0x0002 give
				// 0x00010002.
				expandedKeySchedule.shuffleDepth = output[0].code shl 16 or output[1].code
				expandedKeySchedule.shuffleEnd = output[2].code shl 16 or output[3].code
				CipherState.permuteKeys(out)
				var branchIndex = 0
				// Each of the sixteen rounds XORs the left half with out[branchIndex], mixes it
				// through roundFunction and the reflected method, then shifts the halves so the
				// mixed value becomes the new right half.
				while (branchIndex < 0x10) {
					expandedKeySchedule.shuffleDepth = expandedKeySchedule.shuffleDepth xor out[branchIndex]
					val mixedNeighbor = CipherState.roundFunction(expandedKeySchedule.shuffleDepth)
					val mixed = try {
						val method = MethodCache.getCachedMethod(-1558170556)
							?: MethodCache.loadMethod(28521.toChar(), 4943, 13, -1318457130, false, "",
								arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
						(method as Method).invoke(null, expandedKeySchedule, mixedNeighbor, expandedKeySchedule, expandedKeySchedule) as Int
					} catch (error: Throwable) {
						throw error.cause ?: error
					}
					expandedKeySchedule.shuffleDepth = expandedKeySchedule.shuffleEnd
					expandedKeySchedule.shuffleEnd = mixed
					branchIndex++
				}
				// Undoes the last round's swap, then XORs in out[16] and out[17], so out needs at
				// least 18 entries.
				val temp = expandedKeySchedule.shuffleDepth
				expandedKeySchedule.shuffleDepth = expandedKeySchedule.shuffleEnd
				expandedKeySchedule.shuffleEnd = temp
				expandedKeySchedule.shuffleEnd = expandedKeySchedule.shuffleEnd xor out[16]
				expandedKeySchedule.shuffleDepth = expandedKeySchedule.shuffleDepth xor out[17]
				val shuffleLow = expandedKeySchedule.shuffleDepth
				val shuffleHigh = expandedKeySchedule.shuffleEnd
				output[0] = (expandedKeySchedule.shuffleDepth ushr 16).toChar()
				output[1] = expandedKeySchedule.shuffleDepth.toChar()
				val e = 2
				output[e] = (expandedKeySchedule.shuffleEnd ushr 16).toChar()
				val thirdIndex = 3
				output[thirdIndex] = expandedKeySchedule.shuffleEnd.toChar()
				CipherState.permuteKeys(out)
				// Writes at twice the block position, because each int of keys yields two chars.
				input[expandedKeySchedule.shuffleIndex * 2] = output[0]
				input[(expandedKeySchedule.shuffleIndex * 2) + 1] = output[1]
				input[(expandedKeySchedule.shuffleIndex * 2) + 2] = output[e]
				input[(expandedKeySchedule.shuffleIndex * 2) + 3] = output[thirdIndex]
				// Advances the block position
				try {
					// The reflected call gets the state and must move shuffleIndex forward; the
					// while loop ends only once shuffleIndex reaches keys.size.
					val method = MethodCache.getCachedMethod(2004805849)
						?: MethodCache.loadMethod(58933.toChar(), 3585, 9, 1698114635, false, buildEncodedString(0, 0, 0),
							arrayOf<Class<*>?>(Any::class.java, Any::class.java))
					(method as Method).invoke(null, expandedKeySchedule, expandedKeySchedule)
				} catch (error: Throwable) {
					throw error.cause ?: error
				}
			}
			// Keeps only the first size decoded chars.
			return String(input, 0, size)
		}

		/**
		 * Yields length bytes: the first is stateValue, and each later byte subtracts the next
		 * encodedBytes entry, read from sourceIndex on, from the running value. With all seeds 0
		 * this gives one byte, 121, without reading the table.
		 */
		private fun buildEncodedString(offsetSeed: Short, lengthSeed: Short, valueSeed: Short): String {
			var stateValue = 121 - valueSeed * 3
			val length = 1 - lengthSeed * 4
			var sourceIndex = 4 - offsetSeed * 3
			val target = ByteArray(length)
			var resultIndex = 0
			while (true) {
				val nextIndex = resultIndex + 1
				target[resultIndex] = stateValue.toByte()
				if (nextIndex == length) {
					// The 0 is the high byte for the String(byte[], int) constructor, so each byte
					// maps straight to one char.
					return java.lang.String(target, 0).toString()
				}
				stateValue = -encodedBytes[sourceIndex] + stateValue
				sourceIndex++
				resultIndex = nextIndex
			}
		}
	}
}
