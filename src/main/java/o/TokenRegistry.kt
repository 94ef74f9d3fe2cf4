package o

import androidx.work.impl.model.generationalId
import java.util.LinkedHashMap

class TokenRegistry {
    private val lock = Any()
    private val tokens: MutableMap<TokenKey, Token> = LinkedHashMap()

    fun getOrCreate(key: TokenKey): Token {
        synchronized(this.lock) {
            var token = this.tokens.get(key)
            if (token == null) {
                val created = Token(key)
                this.tokens.put(key, created)
                token = created
            }
            return token
        }
    }

    fun remove(p0: TokenKey): Token? {
        synchronized(this.lock) {
            return this.tokens.remove(p0)
        }
    }

    fun removeAllMatching(str: String): List<Token> {
        synchronized(this.lock) {
            val linkedHashMap = LinkedHashMap<TokenKey, Token>()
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

    fun contains(p0: TokenKey): Boolean {
        synchronized(this.lock) {
            return this.tokens.containsKey(p0)
        }
    }

    fun getOrCreateFor(spec: Spec): Token {
        return getOrCreate(spec.generationalId())
    }
}
