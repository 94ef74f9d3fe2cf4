/*
 * Computes the filesystem's total capacity in bytes as block count times block size.
 */
package com.calveria.android.storage

import android.os.StatFs

internal class StatFsBlockCounter(private val statFs: StatFs) {

	suspend operator fun invoke(): Long = @Suppress("DEPRECATION")statFs.blockCount.toLong() * statFs.blockSize.toLong()
}
