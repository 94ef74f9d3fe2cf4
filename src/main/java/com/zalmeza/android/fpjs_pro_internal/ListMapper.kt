/*
 * Applies transform to each item and returns a new list in the same order.
 */
package com.zalmeza.android.fpjs_pro_internal

class ListMapper(val transform: (Any?) -> Any?) : (List<Any?>) -> List<Any?> {
    override fun invoke(items: List<Any?>): List<Any?> {
        return items.map(transform)
    }
}
