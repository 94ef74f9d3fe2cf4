/*
 * Data pair of two strings whose toString returns empty text.
 */
package com.zalmeza.android.fpjs_pro_internal

public data class StringPair(val first: String, val second: String) {
    override fun toString() = ""
}
