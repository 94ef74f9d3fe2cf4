package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error

/** The error listener of a call that gives none: the failure is dropped. */
object DefaultCallback : (Error) -> Unit {
    override fun invoke(error: Error) {
    }
}
