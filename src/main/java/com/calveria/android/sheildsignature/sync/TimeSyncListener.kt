/*
 * Implements the Kronos SyncListener with empty callbacks, so sync starts, errors and offsets are
 * all ignored.
 */
package com.calveria.android.sheildsignature.sync

import com.lyft.kronos.SyncListener

class TimeSyncListener : SyncListener {
    override fun onStartSync(host: String) {
    }

    override fun onError(host: String, throwable: Throwable) {
    }

    override fun onSuccess(offset: Long, executionTime: Long) {
    }
}
