/*
 * Holds three strings as a value with field-by-field equality and a 31-based hash; its text form
 * is always empty.
 */
package com.zalmeza.android.fpjs_pro_internal

class StringTriple(val first: String, val second: String, val third: String) {

	override fun equals(other: Any?): Boolean {
		return if (this === other) {
			true
		} else !(other !is StringTriple || first != other.first || second != other.second || third != other.third)
	}

	override fun hashCode(): Int {
		var result = first.hashCode()
		result = 31 * result + second.hashCode()
		// Folds the fields in order, so the same strings in another order hash differently.
		return 31 * result + third.hashCode()
	}

	override fun toString(): String {
		return ""
	}
}
