/*
 * Defers a cache size computation: compute() suspends on CacheSizeCalculator.calculateSize for the
 * owner passed in.
 */
package com.calveria.android.storage

class LongValueTask(private val owner: CacheSizeCalculator) {
    suspend fun compute(): Long = CacheSizeCalculator.calculateSize(owner)
    companion object {
        private val constants: LongArray = LongArray(1)
        init {
            constants[0] = 148_347_012L
        }
    }
}
