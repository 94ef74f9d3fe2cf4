/*
 * Keeps at most one StartStopToken per generational work id. A single lock guards every operation,
 * so lookup, creation and removal from different threads do not interleave, and entries keep their
 * insertion order.
 */
package o

import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import java.util.LinkedHashMap

class TokenRegistry {
    private val lock = Any()
    private val tokens: MutableMap<WorkGenerationalId, StartStopToken> = LinkedHashMap()

    fun getOrCreate(key: WorkGenerationalId): StartStopToken {
        synchronized(this.lock) {
            // Because creation happens under the lock, callers with the same key get the same
            // token for as long as it stays registered.
            var token = this.tokens.get(key)
            if (token == null) {
                val created = StartStopToken(key)
                this.tokens.put(key, created)
                token = created
            }
            return token
        }
    }

    fun remove(p0: WorkGenerationalId): StartStopToken? {
        synchronized(this.lock) {
            return this.tokens.remove(p0)
        }
    }

    fun removeAllMatching(str: String): List<StartStopToken> {
        synchronized(this.lock) {
            // Matches are collected first and removed afterwards, because deleting while iterating
            // the entries would throw ConcurrentModificationException; when nothing matches, the
            // result is an empty list.
            val linkedHashMap = LinkedHashMap<WorkGenerationalId, StartStopToken>()
            for (map in this.tokens.entries) {
                if (map.key.workSpecId == str) {
                    linkedHashMap.put(map.key, map.value)
                }
            }
            for (key in linkedHashMap.keys) {
                this.tokens.remove(key)
            }
            return linkedHashMap.values.toList()
        }
    }

    fun contains(p0: WorkGenerationalId): Boolean {
        synchronized(this.lock) {
            return this.tokens.containsKey(p0)
        }
    }

    fun getOrCreateFor(spec: WorkSpec): StartStopToken {
        return getOrCreate(spec.generationalId())
    }
}
