/*
 * Starts and stops phone-call state observation, choosing the mechanism by API level. On Android
 * 12 (S) and later it uses TelephonyCallMonitor with an executor; earlier versions use
 * PhoneStateTracker with a PhoneStateListener. Each start path runs only after a ShieldHelper
 * permission check. The same executor and listener given to registerListener should be passed to
 * unregisterListener.
 */
package com.calveria.android.internal

import android.content.Context
import android.os.Build
import android.telephony.PhoneStateListener
import com.calveria.android.callbacks.DetectorConfig
import com.calveria.android.callbacks.PhoneStateTracker
import com.calveria.android.callbacks.TelephonyCallMonitor
import java.util.concurrent.ExecutorService

internal object PhoneStateRegistrar {
    @JvmStatic
    fun registerListener(
        context: Context,
        signatureConfig: DetectorConfig,
        phoneStateListener: PhoneStateListener,
        executorService: ExecutorService,
    ) {
        // On S and later the callbacks go through executorService, and phoneStateListener is not
        // used on this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ShieldHelper.hasPermissionCompat(context, "".decode())) {
                TelephonyCallMonitor.startMonitoring(context, signatureConfig, executorService)
            }
        } else {
            if (ShieldHelper.hasPermissionCompat(context, "".decode())) {
                PhoneStateTracker.startListening(context, phoneStateListener)
            }
        }
    }

    @JvmStatic
    fun unregisterListener(
        context: Context,
        executorService: ExecutorService,
        phoneStateListener: PhoneStateListener
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ShieldHelper.hasPermissionCompat(context, "".decode())) {
                TelephonyCallMonitor.stopMonitoring()
                // shutdownNow leaves this executor unable to accept tasks, so a later
                // registerListener needs a new executor.
                executorService.shutdownNow()
            }
        } else {
            // Below S, stopping does not depend on the permission check.
            PhoneStateTracker.stopListening(phoneStateListener)
        }
    }

    /**
     * XORs each character with the next state of a 16-bit shift register that starts from a fixed
     * seed, so a given input always yields the same output.
     */
    private fun String.decode(): String {
        var key = 0xad6c
        val builder = StringBuilder()
        for (index in indices) {
            // 16-bit LFSR step producing the next key
            key = ((key shr 1) or (((key xor (key shr 2) xor (key shr 3) xor (key shr 5)) and 1) shl 15)) and 0xffff
            builder.append((this[index].code xor key).toChar())
        }
        return builder.toString()
    }
}
