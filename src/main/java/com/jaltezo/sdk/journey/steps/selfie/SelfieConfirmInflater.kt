/*
 * Supplies the selfie confirm screen's view binding as a three-argument function object: the
 * shared INSTANCE inflates FragmentSelfieConfirmJaltezoSdkBinding from an inflater, an optional
 * parent and an attach flag. The untyped invoke casts its arguments and forwards them to the typed
 * one. The constructor passes FunctionReferenceImpl an arity of 3, the binding class and two
 * strings from decodeString, so xorKey must be set before INSTANCE is built.
 */
package com.jaltezo.sdk.journey.steps.selfie

import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import com.jaltezo.sdk.databinding.FragmentSelfieConfirmJaltezoSdkBinding

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

import o.IMediaSessionStub
import util.onItemLoaded

internal class SelfieConfirmInflater : FunctionReferenceImpl, Function3<Any?, Any?, Any?, Any?> {

    /**
     * The second key is 46181 because makeMeasureSpec(0, 0) returns 0, while the first key depends
     * on the device's maximum drawing cache size.
     */
    constructor() : super(
        3,
        FragmentSelfieConfirmJaltezoSdkBinding::class.java,
        (arrayOfNulls<Any>(1).also {
            decodeString(charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 45307, it)
        }[0] as String).intern(),
        (arrayOfNulls<Any>(1).also {
            decodeString(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 46181, it)
        }[0] as String).intern(),
        0
    )

    /**
     * z is the generated inflate's attach-to-parent flag. stateB starts at 0 and is only read, so
     * stateCounterC is set to 1 and then to 17.
     */
    fun invoke(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): FragmentSelfieConfirmJaltezoSdkBinding {
        stateCounterC = (stateB + 1) % 128
        val binding = FragmentSelfieConfirmJaltezoSdkBinding.inflate(inflater, group, z)
        stateCounterC = (stateB + 17) % 128
        return binding
    }

    /**
     * Arguments of the wrong type fail the casts with ClassCastException, and a null third
     * argument fails the Boolean cast. With stateB at 0, step is 117, so the even branch is not
     * taken.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = stateB + 117
        stateCounterC = step % 128
        val binding = invoke(p1 as LayoutInflater, p2 as ViewGroup?, p3 as Boolean)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return binding
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
        private var stateA = 1
        private var stateB = 0
        private var xorKey: Long = 0
        private var stateCounterC = 1
        private var initState = 0

        /**
         * Companion initializers run in source order, so xorKey is set before the INSTANCE
         * property below runs the constructor that calls decodeString.
         */
        init {
            initializeXorKey()
        }

        @JvmField
        val INSTANCE = SelfieConfirmInflater()

        /**
         * With stateA at its starting value of 1, step is 42, so initState becomes 42 and the
         * branch is skipped while the class loads.
         */
        init {
            val step = stateA + 41
            initState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initializeXorKey() { xorKey = 1124905394442585916L }

        // Decodes the characters through reflectively resolved helpers; each helper call advances stub.index.
        private fun decodeString(cs: CharArray, key: Int, os: Array<Any?>) {
            val stub = IMediaSessionStub()
            stub.key = key
            val length = cs.size
            val ls = LongArray(length)
            stub.index = 0
            while (stub.index < cs.size) {
                counterA = (counterB + 5) % 128
                // position is captured before either helper runs, because both helpers receive
                // stub and the second one moves stub.index on.
                val position = stub.index
                val ch = cs[stub.index]
                val value = try {
                    // The Method is fetched by a numeric id. When that lookup returns null, it
                    // comes from deleteImagesFromInternalStoragedefault with parameter types (Int,
                    // Any, Any), and it is invoked with a null receiver.
                    var method = onItemLoaded.bitmapToByteArray(-1473744609)
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (17871 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            1108 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 20,
                            -1168001651,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, ch.code, stub, stub) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's failure in InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own exception, or the exception
                    // itself when it has no cause.
                    throw e.cause ?: e
                }
                ls[position] = value xor (xorKey xor 0x7df3d14ad44def89L)
                try {
                    // Nothing else in this loop writes stub.index, so this call alone lets the
                    // while condition end.
                    var method = onItemLoaded.bitmapToByteArray(1140222391)
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (3570 - SystemClock.elapsedRealtimeNanos().sign).toChar(),
                            TextUtils.getTrimmedLength("") + 1230,
                            ExpandableListView.getPackedPositionChild(0L) + 25,
                            1371516197,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, stub, stub)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cs2 = CharArray(length)
            stub.index = 0
            while (stub.index < cs.size) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                cs2[stub.index] = ls[stub.index].toInt().toChar()
                try {
                    var method = onItemLoaded.bitmapToByteArray(1140222391)
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (MotionEvent.axisFromString("") + 3570).toChar(),
                            1230 - TextUtils.indexOf("", ""),
                            ExpandableListView.getPackedPositionForGroup(0).sign + 24,
                            1371516197,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, stub, stub)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterB = (counterA + 27) % 128
            }
            os[0] = String(cs2)
        }
    }
}
