/*
 * Reads the free byte count of the device's default storage volume with one StorageStatsManager
 * call.
 */
package com.calveria.android.storage

import android.app.usage.StorageStatsManager
import android.os.storage.StorageManager

internal class FreeBytesFetcher(private val statsManager: StorageStatsManager) {
    suspend fun free(): Long {
        val statsManager = this.statsManager
        var volumeUuid = StorageManager.UUID_DEFAULT
        return statsManager.getFreeBytes(volumeUuid)
    }
}
