package com.calveria.android.context

import android.content.Context
import com.calveria.android.internal.NativeUtils
import kotlin.jvm.JvmStatic

class ContextProvider(
    context: Context,
    contentType: String?,
    nativeUtils: NativeUtils,
    scheduler: TaskScheduler,
) : BaseContextProvider(context, contentType, nativeUtils, scheduler) {

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            contentType: String?,
            nativeUtils: NativeUtils,
            scheduler: TaskScheduler,
        ): ContextProvider {
            return ContextProvider(context, contentType, nativeUtils, scheduler)
        }

        private val keyParts = longArrayOf(
            1059643355L,
            521574247L,
            1288572974L,
            1867089872L,
        )

        /**
         * XOR-encrypted string decoder. Each char is XORed with
         * a position-dependent key derived from [keyParts].
         */
        @JvmStatic
        fun decode(encoded: String): String {
            val sb = StringBuilder()
            var i = keyParts[0].toInt() xor 0x3f28dfdb
            while (i < encoded.length) {
                val c = encoded[i].code
                val part = keyParts[1].toInt()
                val base = keyParts[2].toInt()
                val idx = i % (keyParts[3].toInt() xor 0x6f49782f)
                val key = part xor 0x1f168df4
                val sum = c + key
                val mask = (base xor 0x4cce102f) + sum + (key.inv() or c.inv())
                sb.append((idx xor (mask - (sum - mask))).toChar())
                val step = keyParts[2].toInt() xor 0x4cce102f
                val next = i + step
                val carry = next + step + (step.inv() or i.inv())
                i = next - carry + carry
            }
            return sb.toString()
        }
    }
}
