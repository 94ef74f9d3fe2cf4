package com.calveria.android.storage

import java.io.File

/**
 * Adds up the bytes of the files under the app's cache directory.
 */
class CacheSizeCalculator(private val cacheDir: File) {

    companion object {
        @JvmStatic
        fun calculateSize(owner: CacheSizeCalculator): Long =
            owner.cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
    }
}
