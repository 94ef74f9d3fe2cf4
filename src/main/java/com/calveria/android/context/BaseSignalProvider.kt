package com.calveria.android.context

import android.content.Context
import com.calveria.android.internal.NativeUtils
import com.calveria.android.storage.StunClient

/**
 * Base of the providers of signals that need the STUN client.
 */
open class BaseSignalProvider(
    protected val context: Context,
    protected val nativeUtils: NativeUtils,
    protected val secureStorage: StunClient,
)
