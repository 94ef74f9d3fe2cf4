/*
 * Inflates a data binding through the supplied factory, makes this fragment its lifecycle owner
 * and runs the initialize hook; onDestroyView drops it, so binding works only between those calls.
 * touchCount counts clicks on registered views and is zeroed on each start. hasCameraPermission
 * rebuilds a permission name at runtime with decodeString, which transforms each char through two
 * reflectively resolved helpers, and checks that name against the context.
 */
package com.jaltezo.sdk.common

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import java.lang.reflect.Method

import decode.CipherState
import decode.MethodCache

open class BaseFragment<Binding : ViewDataBinding>(private val inflateMethod: (LayoutInflater, ViewGroup?, Boolean) -> Binding) :
    Fragment() {

    private var _binding: Binding? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    val binding: Binding
        get() = _binding!!

    /**
     * Counter of the clicks made on views registered through initTouchCounter,
     * reset in onStart.
     */
    var touchCount: Int = 0

    /**
     * Counts the clicks on the given view in touchCount
     * @param view
     */
    fun initTouchCounter(view: View?) {
        view?.setOnClickListener { touchCount++ }
    }

    /**
     * Checks whether the permission decoded at runtime has been granted
     * @return - true if the permission is granted
     */
    fun hasCameraPermission(): Boolean {
        val context = requireContext()
        val encoded = charArrayOf()
        val result = arrayOfNulls<Any>(1)
        // Seed is 1 while the boot clock reads above zero.
        decodeString(encoded, SystemClock.elapsedRealtimeNanos().compareTo(0L), result)
        return context.checkSelfPermission((result[0] as String).intern()) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateMethod.invoke(inflater, container, false)
        binding.lifecycleOwner = this
        binding.initialize()
        return binding.root
    }

    /**
     * To initialize the binding when created.
     */
    open fun Binding.initialize() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the view tree is not held while the fragment outlives its view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        touchCount = 0
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * XORed with another constant as the prepare key, and passed unchanged to the per-char
         * helper.
         */
        private const val DECODE_KEY = 8868627845086738410L

        /**
         * sign(2.5f) is 1, sign(0f) is 0, and NaN falls through to -1.
         */
        private fun sign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Decodes an obfuscated string; each char is transformed through
         * helper methods resolved by reflection. The result is put in result[0].
         */
        private fun decodeString(encoded: CharArray, seed: Int, result: Array<Any?>) {
            val state = CipherState()
            val chars = CipherState.prepare(DECODE_KEY xor 0x8adcf6a32406767L, encoded, seed)
            // The first four prepared chars serve as a rotating key, so decoding starts at index
            // 4.
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with key char index % 4, e.g. index 6 pairs with chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = DECODE_KEY
                val charValue = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // Looks up a Method by a fixed id; on a miss, resolve gets values built from
                    // platform calls and methodName.
                    var method: Any? = MethodCache.cached(34959550)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = MethodCache.resolve(
                            (33043 - sign(scrollFriction)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 3673,
                            18 - View.resolveSize(0, 0),
                            274510892,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    // The loop never advances state.index itself, so moving to the next char
                    // depends on this call.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.cached(-568788433)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = MethodCache.resolve(
                            (MotionEvent.axisFromString("") + 41335).toChar(),
                            3107 - (Process.myTid() shr 22),
                            45 - sign(complexToFraction),
                            -867090755,
                            false,
                            methodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars; with N prepared chars the string has N - 4 chars.
            result[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a helper method name from the seed values and NAME_BYTES.
         */
        private fun methodName(index: Int, lengthSeed: Byte, valueSeed: Short): String {
            var value = 113 - valueSeed
            var position = index * 4 + 4
            // Length is 1 - 3 * lengthSeed, so a seed of 0 gives one byte and -1 gives four.
            val length = 1 - lengthSeed * 3
            val out = ByteArray(length)
            var count = 0
            out[count++] = value.toByte()
            while (count != length) {
                // Each later byte subtracts the next NAME_BYTES entry, starting at index * 4 + 4.
                value -= NAME_BYTES[position++]
                out[count++] = value.toByte()
            }
            return String(out, Charsets.ISO_8859_1)
        }
    }
}
