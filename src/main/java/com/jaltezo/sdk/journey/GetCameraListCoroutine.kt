/*
 * Builds one DeviceCameraInfo per camera id from the CameraManager and stores the list in the
 * activity's view-model step metadata. Each entry pairs the id with a label chosen by the camera's
 * lens-facing value. The labels and the system service name come from decodeString, which writes
 * its result into slot 0 of a one-element array. decodeString looks up chars in a companion-held
 * key table, passes each key char through methods that MethodCache returns for numeric ids, and
 * then subtracts a key-derived value from each result char or shifts it by that value. The
 * companion counters and flags belong to the class, so every instance and every call shares them
 * and updates them in turn.
 */
package com.jaltezo.sdk.journey

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.jaltezo.sdk.data.models.DeviceCameraInfo
import java.lang.reflect.Method
import o.MediaControllerCompat
import o.MethodCache

internal class GetCameraListCoroutine(private val context: Context, private val activity: JalteZoSDKJourneyActivity) {
    suspend operator fun invoke() {
        // Entries are added in the order cameraIdList returns the ids, and the list is published
        // only after every id has been processed.
        val cameraList = ArrayList<DeviceCameraInfo>()
        val serviceName = arrayOfNulls<Any>(1)
        // TextUtils.getOffsetBefore on an empty string at offset 0 returns 0, so the offset passed
        // here is 127.
        decodeString(null, byteArrayOf(), null, TextUtils.getOffsetBefore("", 0) + 127, serviceName)
        val cameraManager = this.context.getSystemService((serviceName[0] as String).intern()) as CameraManager

        // getCameraIdList and getCameraCharacteristics can throw CameraAccessException; such an
        // exception leaves invoke before the list is stored.
        for (cameraId in cameraManager.cameraIdList) {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)

            // LENS_FACING is read as a nullable Int, so a missing value reaches the else branch of
            // the when below.
            val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)

            val decoded = arrayOfNulls<Any>(1)
            // 0, 1 and 2 are the LENS_FACING_FRONT, LENS_FACING_BACK and LENS_FACING_EXTERNAL
            // constants; null and any other value fall to else.
            val cameraName = when (lensFacing) {
                0 -> {
                    // The parity of step picks which decodeString call fills decoded[0]. Starting
                    // from opaqueCounter 0, step is 101, which is odd, so the first call runs and
                    // opaqueState becomes 101.
                    val step = opaqueCounter + 101
                    opaqueState = step % 128
                    if (step % 2 != 0) {
                        // compareTo returns -1, 0 or 1, so the offset is between 127 and 129.
                        decodeString(
                            null,
                            byteArrayOf(),
                            null,
                            128 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                            decoded
                        )
                    } else {
                        decodeString(
                            null,
                            byteArrayOf(),
                            null,
                            26233 shr ViewConfiguration.getGlobalActionKeyTimeout().compareTo(1L),
                            decoded
                        )
                    }
                    (decoded[0] as String).intern()
                }
                1 -> {
                    val step = opaqueCounter + 99
                    opaqueState = step % 128
                    if (step % 2 != 0) {
                        // A packed position of 0 has group 0, so the two branches pass offsets 127
                        // and 112.
                        decodeString(null, byteArrayOf(), null, 127 - ExpandableListView.getPackedPositionGroup(0L), decoded)
                    } else {
                        decodeString(null, byteArrayOf(), null, ExpandableListView.getPackedPositionGroup(0L) + 112, decoded)
                    }
                    (decoded[0] as String).intern()
                }
                2 -> {
                    decodeString(null, byteArrayOf(), null, 127 - TextUtils.indexOf("", "", 0, 0), decoded)
                    (decoded[0] as String).intern()
                }
                else -> {
                    // For any jump-tap timeout below 65536 the shift gives 0, so the offset is
                    // 127.
                    decodeString(
                        null,
                        byteArrayOf(),
                        null,
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 127,
                        decoded
                    )
                    // The camera id is put before the decoded suffix, so cameras whose facing is
                    // unknown or null still get distinct labels.
                    cameraId + (decoded[0] as String).intern()
                }
            }

            cameraList.add(DeviceCameraInfo(cameraId, cameraName))
        }

        // Assigns a new list rather than appending to the old one, so running this again replaces
        // the earlier results.
        activity.viewModel.stepMetadata.cameraDevices = cameraList

        // Feeds opaqueCounter for the next call. For example, opaqueState 101 gives step 128 and
        // sets opaqueCounter back to 0.
        val step = opaqueState + 27
        opaqueCounter = step % 128
        if (step % 2 != 0) {
            // Counter parity keeps this branch unreachable.
            val divided = 26 / 0
        }
    }

    companion object {
        /**
         * Passed to the method cached under 2128709367; the Int it returns is subtracted from each
         * decoded char or used as the shift amount.
         */
        private var keyValue: Int = 536431890
        /**
         * useReverse is checked first, so the forward path runs only when useReverse is false and
         * useForward is true.
         */
        private var useForward: Boolean = true
        private var opaqueCounter: Int = 0
        private var useReverse: Boolean = true
        /**
         * Key table indexed by the decode offsets; each call transforms it into a local copy and
         * leaves the stored array unchanged.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Only read in this class; sequenceState receives each step but is never read back here.
         */
        private var sequenceIndex: Int = 0
        private var opaqueState: Int = 1
        private const val decodeSeed: Int = 229
        private val EMPTY_BYTES = byteArrayOf()
        private var sequenceState: Int = 1

        /**
         * Builds an ISO-8859-1 string of 1 - 3*i2 bytes. The first byte is b2*2+103, and each
         * later byte subtracts a byte taken from EMPTY_BYTES starting at index b*3+4. When i2 is 0
         * the loop writes one byte and returns before reading EMPTY_BYTES.
         */
        private fun decodeLiteral(b: Byte, b2: Byte, i2: Short): String {
            val b3: ByteArray? = EMPTY_BYTES
            var value = b2 * 2 + 103
            val s = i2 * 3
            var i = b * 3 + 4
            val bArr = ByteArray(1 - s)
            val b5 = 0 - s
            var b4 = 0
            if (b3 == null) {
                val next = i + 1
                value = i + -value
                i = next
            }
            while (true) {
                bArr[b4] = value.toByte()
                if (b4 == b5) {
                    return String(bArr, Charsets.ISO_8859_1)
                }
                b4++
                val delta = b3!![i]
                i++
                value += -delta
            }
        }

        // Decodes an encoded string into os[0].
        private fun decodeString(cs: CharArray?, bs: ByteArray?, iss: IntArray?, i: Int, os: Array<Any?>) {
            // compat.a holds the output length and compat.e the write index. The reverse and
            // forward loops never change compat.e themselves, so the call made with (compat,
            // compat) after each write is the only step that can move it.
            val compat = MediaControllerCompat()
            var cs1: CharArray? = keyChars
            // When keyChars is non-null, each of its chars is passed by code through the method
            // cached under 357796806 into a new array, which then replaces cs1 for this call only.
            cs1?.let { value ->
                val cs2 = CharArray(value.size)

                var idx = 0
                while (idx < value.size) {
                    // With sequenceIndex at 0, step is 33, which is odd, so the char goes through
                    // the else branch and idx advances by one.
                    val step = sequenceIndex + 33
                    sequenceState = step % 128
                    if (step % 2 == 0) {
                        cs2[idx] = try {
                            val args = arrayOf<Any?>(value[idx].code)
                            // resolveMethod is reached only when cachedMethod returns null for the
                            // id, so its arguments matter only on that lookup.
                            var method = MethodCache.cachedMethod(357796806)
                            if (method == null) {
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                method = MethodCache.resolveMethod(
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2745,
                                    SystemClock.uptimeMillis().compareTo(0L) + 66,
                                    119164756,
                                    false,
                                    decodeLiteral(b, b1, (b1 - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Rethrows the cause so that the exception the target method threw
                            // surfaces, not the InvocationTargetException wrapper from
                            // Method.invoke.
                            throw e.cause ?: e
                        }
                        idx %= 0
                    } else {
                        cs2[idx] = try {
                            val args = arrayOf<Any?>(value[idx].code)
                            var method = MethodCache.cachedMethod(357796806)
                            if (method == null) {
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                method = MethodCache.resolveMethod(
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    Color.red(0) + 2745,
                                    android.os.Process.getGidForName("") + 68,
                                    119164756,
                                    false,
                                    decodeLiteral(b, b1, (b1 - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        idx++
                    }
                }

                cs1 = cs2
            }

            val keyArg = keyValue
            // Computed once per call, so every char in this string is adjusted by the same amount.
            val calc = try {
                val args = arrayOf<Any?>(keyArg)
                val method = MethodCache.cachedMethod(2128709367)
                ((if (method == null) MethodCache.resolveMethod(
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    1187 - TextUtils.getOffsetBefore("", 0),
                    15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    1822966373,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                ) else method) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Reads bs from last to first, adds the offset i to each byte to index cs1, and
            // subtracts calc from the char found. With bs of length 3, write index 0 reads bs[2].
            if (useReverse) {
                compat.a = bs!!.size
                val cs2 = CharArray(compat.a)
                compat.e = 0

                while (compat.e < compat.a) {
                    cs2[compat.e] =
                        (cs1!![bs[(compat.a - 1) - compat.e] + i].code - calc).toChar()
                    try {
                        val args = arrayOf<Any?>(compat, compat)
                        var method = MethodCache.cachedMethod(1242745222)
                        if (method == null) {
                            val b: Byte = 0
                            val b1 = b
                            method = MethodCache.resolveMethod(
                                PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(),
                                (android.os.Process.myTid() shr 22) + 1490,
                                View.MeasureSpec.getSize(0) + 42,
                                1482362132,
                                false,
                                decodeLiteral(b, b1, b1.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                os[0] = String(cs2)
            } else if (useForward) {
                compat.a = cs!!.size
                val cs2 = CharArray(compat.a)
                compat.e = 0

                while (compat.e < compat.a) {
                    val step = sequenceIndex + 9
                    sequenceState = step % 128
                    if (step % 2 == 0) {
                        cs2[compat.e] =
                            (cs1!![cs[(compat.a - 1) % compat.e].code + i].code shr calc).toChar()
                        try {
                            val args = arrayOf<Any?>(compat, compat)
                            var method = MethodCache.cachedMethod(1242745222)
                            if (method == null) {
                                val b: Byte = 0
                                val b1 = b
                                method = MethodCache.resolveMethod(
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    1490 - TextUtils.indexOf("", "", 0, 0),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 42,
                                    1482362132,
                                    false,
                                    decodeLiteral(b, b1, b1.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // The index here is the cs char code minus i, which is the reverse of the
                        // addition used in the byte path.
                        cs2[compat.e] =
                            (cs1!![cs[(compat.a - 1) - compat.e].code - i].code - calc).toChar()
                        try {
                            val args = arrayOf<Any?>(compat, compat)
                            var method = MethodCache.cachedMethod(1242745222)
                            if (method == null) {
                                val b: Byte = 0
                                val b1 = b
                                method = MethodCache.resolveMethod(
                                    TextUtils.indexOf("", "", 0).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1490,
                                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 42,
                                    1482362132,
                                    false,
                                    decodeLiteral(b, b1, b1.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }

                os[0] = String(cs2)
            } else {
                // Reads the indices from iss. In the odd branch the loop moves on by setting i2 to
                // compat.e + 1, because this loop makes no call that changes compat.e.
                var i2: Int = 0
                compat.a = iss!!.size
                val cs2 = CharArray(compat.a)
                while (true) {
                    compat.e = i2
                    if (compat.e >= compat.a) {
                        break
                    }

                    val step = sequenceIndex + 81
                    sequenceState = step % 128
                    if (step % 2 == 0) {
                        cs2[compat.e] =
                            (cs1!![iss[(compat.a - 1) + compat.e] * i].code shr calc).toChar()
                        i2 = compat.e

                    } else {
                        cs2[compat.e] =
                            (cs1!![iss[(compat.a - 1) - compat.e] - i].code - calc).toChar()
                        i2 = compat.e + 1

                    }
                }

                os[0] = String(cs2)
            }
        }

    }
}
