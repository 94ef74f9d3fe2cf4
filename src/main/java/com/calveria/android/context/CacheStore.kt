/*
 * Holds a shared concurrent map from string keys to arbitrary values and lets subclasses supply
 * entries through the suspending fetchEntries. loadCache runs that fetch on the IO dispatcher and
 * blocks the caller until it returns, but does not write the result into the map. putAllEntries
 * merges a given map into the shared cache, and getCache returns that same map instance. The
 * companion object keeps two counters that each method updates.
 */
package com.calveria.android.context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.concurrent.ConcurrentMap

abstract class CacheStore(private val cache: ConcurrentMap<String, Any>) {

    init {
        val next = stateCounterC + 85
        stateIndex = next % 128
        if (next % 2 != 0) {
            49 / 0
        }
    }

    /**
     * Blocks the calling thread with runBlocking until fetchEntries completes, so calling it from
     * the main thread stalls that thread for the whole fetch.
     */
    fun loadCache(): ConcurrentMap<String, Any> {
        val map = runBlocking(Dispatchers.IO) {
            fetchEntries()
        }
        val next = stateCounterC + 37
        stateIndex = next % 128
        if (next % 2 != 0) {
            62 / 0
        }
        return map
    }

    fun getCache(): ConcurrentMap<String, Any> {
        val next = stateCounterC + 87
        stateIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return cache
    }

    /**
     * Values in the argument replace existing values with equal keys, because putAll writes each
     * key individually.
     */
    fun putAllEntries(map: ConcurrentMap<String, Any>) {
        stateIndex = (stateCounterC + 81) % 128
        cache.putAll(map)
        val next = stateIndex + 73
        stateCounterC = next % 128
        if (next % 2 == 0) {
            65 / 0
        }
    }

    /**
     * loadCache runs this on Dispatchers.IO, so implementations may perform blocking I/O.
     */
    abstract suspend fun fetchEntries(): ConcurrentMap<String, Any>

    companion object {
        // Lives in the companion object, so every CacheStore instance on every thread shares and
        // overwrites these counters.
        private var stateIndex: Int = 0
        private var stateCounterC: Int = 1

        // Each character is transformed with its index as part of the key.
        @JvmStatic
        fun decodeString(s: String): String {
            stateIndex = (stateCounterC + 85) % 128
            return buildString {
                for (i in s.indices) {
                    stateIndex = (stateCounterC + 77) % 128
                    val code = s[i].code
                    val base = code + 23355 + (code.inv() or 0xffffa4c5.toInt())
                    // Taking i % 65535 keeps the index inside the Char range before the XOR; for
                    // example, index 65535 wraps to 0.
                    append(((i % 65535) xor (base - (code + 23354 - base))).toChar())
                }
            }
        }
    }
}
