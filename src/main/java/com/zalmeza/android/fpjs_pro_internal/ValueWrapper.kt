/*
 * An Outcome that holds a successful value and is compared and hashed by that value alone.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class ValueWrapper<out T>(@JvmField val value: T) : Outcome<T, Nothing>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of the exact-class check, a subclass instance never equals a ValueWrapper.
        if (other?.javaClass != ValueWrapper::class.java) return false

        other as ValueWrapper<*>

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "$value)"
    }
}
