package com.calveria.android.storage

import android.app.Application
import android.app.usage.StorageStatsManager
import android.os.StatFs
import android.os.storage.StorageManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import kotlin.jvm.internal.Ref

/** The storage figures that the device signature carries, each gathered on its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // begins behind GuardedApplication's check
class StorageStatsCollectorTest {
    @Test
    fun storageFiguresAreGathered() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val stats = app.getSystemService(StorageStatsManager::class.java)
        shadowOf(stats).setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 300L, 1000L)
        ShadowStatFs.registerStats("/data", 10, 4, 4)
        val cache = File(app.cacheDir, "shield").apply { mkdirs() }
        File(cache, "a").writeBytes(ByteArray(7))
        File(cache, "sub").mkdirs()
        File(cache, "sub/b").writeBytes(ByteArray(5))
        val total = Ref.LongRef()
        val free = Ref.LongRef()
        val data = Ref.LongRef()
        val cached = Ref.LongRef()

        runBlocking {
            StorageStatsCollector(total, stats, free, data, StatFs("/data"), cached, CacheSizeCalculator(cache))
                .collect(this)
        }

        assertEquals(1000L, total.element)
        assertEquals(300L, free.element)
        assertEquals(10L * ShadowStatFs.BLOCK_SIZE, data.element)
        assertEquals(12L, cached.element)
    }
}
