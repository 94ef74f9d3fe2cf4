/*
 * Wraps an IntReceiver and a fixed Int so a later no-argument invoke passes that Int to the
 * receiver.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class IntArgAction(private val action: IntReceiver, private val argument: Int) : () -> Unit {
    override fun invoke() {
        this@IntArgAction.action.invoke(argument)
    }
}
