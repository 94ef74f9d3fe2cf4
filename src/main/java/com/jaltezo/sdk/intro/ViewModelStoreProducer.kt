/*
 * Returns the activity's ViewModelStore, so ViewModels resolved through it are kept for that
 * activity's lifetime.
 */
package com.jaltezo.sdk.intro

import android.os.Process
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

    companion object {
        @JvmField
        var uidCallCount = 0
        @JvmField
        var cachedUid = 0

        // Reads the process uid again only once every 7147210 calls
        @JvmStatic
        fun periodicUid() = run {
            // The first call sees a count of 0, so cachedUid is filled before any value is
            // returned. Calls 2 through 7147210 reuse it, and call 7147211 reads it again.
            if (uidCallCount % 7147210 == 0) {
                cachedUid = Process.myUid()
            }
            uidCallCount++
            cachedUid
        }

    }
}
