/*
 * Fills four shared LongRef holders at once by launching one IO coroutine per lookup on the
 * caller's scope, and callers read the results from those holders. Only the total-size job is
 * returned, so joining it does not wait for the other three writes.
 */
package com.calveria.android.storage

import android.app.usage.StorageStatsManager
import android.os.StatFs
import com.calveria.android.certs.ErrorReporter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class StorageStatsCollector(private val appSize: Ref.LongRef, private val storageStatsManager: StorageStatsManager, private val cacheSize: Ref.LongRef, private val dataSize: Ref.LongRef, private val statFs: StatFs, private val totalSize: Ref.LongRef, private val owner: CacheSizeCalculator) {

    suspend fun collect(scope: CoroutineScope): Job {
        // These three jobs are not kept, so nothing here waits for them or sees their failures.
        scope.launch(Dispatchers.IO) { StorageSizeQuery(appSize, storageStatsManager).query() }
        scope.launch(Dispatchers.IO) { StorageSizeTask(cacheSize, storageStatsManager)() }
        scope.launch(Dispatchers.IO) { AvailableSpaceTask(dataSize, statFs).run() }
        return scope.launch(Dispatchers.IO) {
            // Falls back to 0 when the lookup fails or runs past the timeout.
            try {
                // The timeout is in milliseconds, and when it expires withTimeout throws a
                // TimeoutCancellationException, which this catch of Exception also handles.
                totalSize.element = withTimeout(5000L) {
                    LongValueTask(owner).compute()
                }
            } catch (e: Exception) {
                ErrorReporter.getInstance().report(e)
                totalSize.element = 0L
            }
        }
    }
}
