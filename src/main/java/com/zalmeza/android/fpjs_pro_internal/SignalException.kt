package com.zalmeza.android.fpjs_pro_internal

/** A signal's source gave an output that can't be read. */
class SignalException(message: String) : RuntimeException(message)
