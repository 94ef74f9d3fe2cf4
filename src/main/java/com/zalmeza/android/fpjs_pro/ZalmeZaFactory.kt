package com.zalmeza.android.fpjs_pro

import android.content.Context
import com.zalmeza.android.fpjs_pro_internal.AgentFactory
import com.zalmeza.android.fpjs_pro_internal.ContextHolder
import com.zalmeza.android.fpjs_pro_internal.FingerprintClient

/**
 * Makes identification clients for the application that the context belongs to.
 */
class ZalmeZaFactory(private val context: Context) {
    fun createInstance(configuration: Configuration): ZalmeZa =
        FingerprintClient(AgentFactory(ContextHolder(context), configuration))
}
