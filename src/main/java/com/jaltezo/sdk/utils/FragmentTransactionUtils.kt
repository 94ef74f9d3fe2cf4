/*
 * Wraps a single FragmentManager with helpers that add, replace, look up and remove fragments,
 * defaulting to the journey_nav_host container. Each public method forwards to a private overload
 * that takes the manager explicitly. Every mutating overload does nothing once the manager's state
 * is saved, so no commit is attempted after onSaveInstanceState. Adds and replaces push back stack
 * entries, which canGoBack and removeCurrentFragment then read and pop. Default strings such as
 * TAG and the fallback add tag are produced at run time by the companion's decrypt routine, which
 * runs packed ints through a round-based block transform whose step functions are reached by
 * reflection through MethodLoader.
 */
package com.jaltezo.sdk.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jaltezo.sdk.R
import java.lang.reflect.Method
import cipher.CipherState
import cipher.MethodLoader

@Suppress("FunctionName", "unused", "SameParameterValue", "PropertyName", "FieldCanBeLocal")
internal class FragmentTransactionUtils(private val mFragmentManager: FragmentManager) {

    /**
     * Decoded once per instance when the object is built, then interned; the requested length is
     * computed at run time from a ViewConfiguration value.
     */
    private val TAG: String = run {
        val out = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 13 - (ViewConfiguration.getTapTimeout() shr 16), out)
        (out[0] as String).intern()
    }

    /**
     * Clears the whole back stack, then replaces the container's fragment and records the
     * transaction under tag. The pop and the commit are both queued on the manager and run in that
     * order, so the new fragment ends up as the only back stack entry. A null fragment fails at
     * the !! with a NullPointerException, but only when state is not yet saved.
     */
    private fun replaceBaseFragment(manager: FragmentManager, containerId: Int, fragment: Fragment?, tag: String?) {
        if (!manager.isStateSaved) {
            // Remove all existing fragments in the back stack
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            // Replace the fragment
            manager.beginTransaction().replace(containerId, fragment!!, tag).addToBackStack(tag).commit()
        }
    }

    /**
     * Unlike the replace paths, the back stack entry is unnamed, so it can be popped but not
     * targeted by name; the tag only identifies the fragment for findFragmentByTag.
     */
    private fun addFragment(manager: FragmentManager, containerId: Int, fragment: Fragment, tag: String?) {
        if (manager.isStateSaved) return
        manager.beginTransaction().add(containerId, fragment, tag).addToBackStack(null).commit()
    }

    private fun getCurrentFragment(manager: FragmentManager, containerId: Int): Fragment? {
        return manager.findFragmentById(containerId)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getFragmentByTag(manager: FragmentManager, clazz: Class<T>, tag: String?): T? {
        val fragment = manager.findFragmentByTag(tag) ?: return null
        // Returns null for a type the fragment does not extend or implement, rather than throwing
        // a ClassCastException.
        return if (clazz.isAssignableFrom(fragment.javaClass)) {
            clazz.cast(fragment)
        } else if (clazz.isAssignableFrom(fragment.javaClass.superclass)) {
            fragment as T
        } else null
    }

    private fun removeCurrentFragment(manager: FragmentManager) {
        // This checks the default container of mFragmentManager through the public overload, not
        // the manager argument. popBackStack is asynchronous, so the removal happens when the
        // manager next runs its pending operations.
        val currentFragment = getCurrentFragment()
        if (!manager.isStateSaved && currentFragment != null) {
            manager.popBackStack()
        }
    }

    private fun removeFragment(manager: FragmentManager, tag: String?) {
        val fragment = manager.findFragmentByTag(tag)
        // The remove is not added to the back stack, so back navigation cannot restore the
        // fragment; a missing tag or saved state makes this a no-op.
        if (!manager.isStateSaved && fragment != null) {
            manager.beginTransaction().remove(fragment).commit()
        }
    }

    private fun replaceFragment(
        manager: FragmentManager,
        containerId: Int,
        fragment: Fragment?,
        tag: String?,
        animated: Boolean
    ) {

        if (!manager.isStateSaved) {
            val transaction = manager.beginTransaction()

            if (animated) {
                // Set before replace because setCustomAnimations only applies to operations added
                // after it in the same transaction.
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            }

            transaction.replace(containerId, fragment!!, tag)
            // The tag doubles as the back stack entry name, so popBackStack(tag, ...) can later
            // return to this point.
            transaction.addToBackStack(tag)
            transaction.commit()
        }

    }

    /**
     * Adds a fragment to the given container.
     *
     * @param fragment the fragment to be added
     * @param containerId the ID of the container view where the fragment will be added
     * @param tag (optional) the tag for the fragment
     */
    fun addFragment(
        fragment: Fragment?,
        @IdRes containerId: Int = R.id.journey_nav_host,
        tag: String? = null
    ) {
        // A null fragment is silently ignored.
        if (fragment != null) {
            // Without a tag, a default tag stored encrypted is used
            addFragment(mFragmentManager, containerId, fragment, tag ?: run {
                val out = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 15 - (ViewConfiguration.getScrollBarSize() shr 8), out)
                (out[0] as String).intern()
            })
        }
    }

    /**
     * The threshold is greater than one, not zero: with only the base entry left (count 1) there
     * is nothing to go back to, while at count 2 a pop still leaves the base fragment.
     */
    fun canGoBack() = mFragmentManager.backStackEntryCount > 1

    /**
     * Get current instance of current [androidx.fragment.app.Fragment] at the given container [containerId]
     * from [mFragmentManager] manager. Default value of [containerId] is R.id.journey_nav_host
     */
    fun getCurrentFragment(@IdRes containerId: Int = R.id.journey_nav_host): Fragment? {
        return getCurrentFragment(mFragmentManager, containerId)
    }

    /**
     * Returns the fragment with the given [tag] as [clazz] when its class or its direct superclass
     * is assignable to [clazz], otherwise null.
     */
    fun <T> getFragmentByTag(clazz: Class<T>, tag: String?): T? {
        return getFragmentByTag(mFragmentManager, clazz, tag)
    }

    /**
     * Pops the back stack when a fragment is shown in the default container.
     */
    fun removeCurrentFragment() {
        removeCurrentFragment(mFragmentManager)
    }

    /**
     * Removes a fragment with the given tag from the fragment manager.
     *
     * @param tag The tag of the fragment to be removed.
     */
    fun removeFragment(tag: String?) {
        removeFragment(mFragmentManager, tag)
    }


    /**
     * Function used to replace attached fragment with given container id with a new Fragment
     *
     * @param fragment    the new fragment
     * @param containerId actual container id associated with this fragment. Default value is R.id.journey_nav_host
     * @param tag         tag of the fragment, also used as the back stack entry name
     * @param replaceBase if this is set to true, the back stack is cleared before replacing. Default value is false
     * @param animated    if true, fade animations are used. Ignored when [replaceBase] is true
     */
    fun replaceFragment(
        fragment: Fragment?,
        @IdRes containerId: Int = R.id.journey_nav_host,
        tag: String? = null,
        replaceBase: Boolean = false, animated: Boolean = false
    ) {
        // The clearing path takes no animation parameter, so animated is dropped when replaceBase
        // is true.
        if (replaceBase) {
            replaceBaseFragment(mFragmentManager, containerId, fragment, tag)
        } else {
            replaceFragment(mFragmentManager, containerId, fragment, tag, animated)
        }
    }

    companion object {
        /**
         * Lookup table read by decodeName, one signed byte per step.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Source of the round keys; decrypt passes every entry through a reflected int-to-int
         * method before use, and the block loop reads entries 0 to 17.
         */
        private val keySchedule: IntArray? = intArrayOf()

        /**
         * Decodes the packed [data] blocks into a string of [length] chars and stores it in out[0].
         */
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = keySchedule
            // This first pass over the keys is used only for its size, which sets how many entries
            // are copied into roundKeys below.
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (i in keys.indices) {
                    transformed[i] = try {
                        // The Method is looked up by a numeric id in MethodLoader's cache and
                        // loaded with the given arguments only on a miss, so later calls skip
                        // loading.
                        var method = MethodLoader.findCached(-149310921)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = MethodLoader.load(
                                (28522 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                4943 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                Drawable.resolveOpacity(0, 0) + 13, -447711579, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            val count = keys!!.size
            val roundKeys = IntArray(count)
            var schedule = keySchedule
            if (schedule != null) {
                val transformed = IntArray(schedule.size)
                for (i in schedule.indices) {
                    transformed[i] = try {
                        var method = MethodLoader.findCached(-149310921)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = MethodLoader.load(
                                (28522 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                4942 - MotionEvent.axisFromString(""), TextUtils.indexOf("", "", 0) + 13,
                                -447711579, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, schedule[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                schedule = transformed
            }
            // roundKeys is a working copy of the second transformed key set, so the arrays handed
            // to shuffleKeys are never keySchedule itself.
            System.arraycopy(schedule, 0, roundKeys, 0, count)
            state.index = 0
            // Each iteration consumes two ints of data and writes four chars. Nothing in this body
            // advances state.index directly; it can only change through the CipherState passed to
            // the reflected calls.
            while (state.index < data.size) {
                // Each int splits into a high and a low 16-bit char. For example, 0x00410042 gives
                // 0x0041 and 0x0042, and (0x0041 shl 16) + 0x0042 below restores 0x00410042
                // exactly, because the low char is always below 65536.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.shuffleKeys(roundKeys)
                // Each of the sixteen rounds xors the left half with the next round key and passes
                // it through CipherState.mix and a reflected step that also receives state. The
                // old right half then moves to the left and the step's result becomes the new
                // right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        var method = MethodLoader.findCached(-1558170556)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = MethodLoader.load(
                                (TextUtils.lastIndexOf("", '0') + 28522).toChar(),
                                4943 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 13,
                                -1318457130, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The final swap undoes the last round's exchange, then keys 16 and 17 are xored
                // into the halves, so roundKeys must hold at least 18 entries.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr and toChar split each half back into two chars, high bits first, matching
                // the packing order used on input.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffleKeys(roundKeys)
                // Block output starts at chars index state.index*2 because state.index counts ints
                // and each int yields two chars.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = MethodLoader.findCached(2004805849)
                    if (method == null) {
                        method = MethodLoader.load(
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58933).toChar(),
                            3584 - KeyEvent.getModifierMetaStateMask().toByte(),
                            9 - View.MeasureSpec.makeMeasureSpec(0, 0), 1698114635, false,
                            decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // chars is padded to whole four-char blocks, so only the first length chars are kept;
            // for example, six ints give twelve chars, and a length of 10 drops the last two.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds a method name from [nameBytes].
         */
        private fun decodeName(first: Int, second: Byte, third: Int): String {
            val table = nameBytes
            // The start value depends on third and the start position on first; each later byte is
            // the previous value minus the next table entry.
            var value = 121 - third * 4
            var position = first * 3 + 4
            val doubled = second * 2
            // The result has 1 - 2*second bytes and the loop returns after writing index
            // -2*second, so second must be zero or negative; second = -1 yields three bytes and
            // reads two table entries.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (table == null) {
                var next = position
                next++
                index = 0
                value = -position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor uses a high byte of 0, so each byte becomes the char
                    // with its unsigned value.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                val current = table!![position]
                position++
                value = -current + value
            }
        }
    }

}
