/*
 * Saves the confirmed selfie into the fragment's filesDir through
 * JalteZoSDKSecureFileStorageHelper, naming each file from the journey id and the step id. save()
 * first stores the view model's raw capture, when one exists, under that base name plus a suffix
 * from decodeString. It then stores the constructor's bitmap under the plain base name. The
 * companion's init block sets seedKey when the class loads, before decodeString reads it.
 */
package com.jaltezo.sdk.journey.steps.selfie

import android.graphics.Bitmap
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.models.Step

import java.lang.reflect.Method

import kotlin.math.sign

import util.onItemLoaded
import util.setCaptioningEnabled

import unnamed.JalteZoSDKSecureFileStorageHelper

internal class SelfieConfirmSaveCoroutine(
    private val fragment: JalteZoSDKSelfieConfirmFragment,
    private val currentStep: Step.ProcessingStep,
    private val bitmap: Bitmap
) {
    companion object {
        private var bencode: ByteArray? = byteArrayOf()
        private var stringSeed = 67
        private var counterA = 0
        private var counterB = 1
        private var stateIndex = 0
        private var nextStateIndex = 1
        private var seedKey: Long = 0

        init {
            initializeSeedKey()
        }

        private fun initializeSeedKey() { seedKey = -5013040025037937761L }

        // Builds a short string from the byte table; each byte is taken as a Latin-1 character.
        private fun decodeText(start: Int, base: Short, lengthFactor: Int): String {
            // The result has 1 - 3·lengthFactor bytes, so lengthFactor must not be positive. Both
            // calls below pass 0, which gives one byte, and the method returns on the first pass
            // before the table is read.
            val count = lengthFactor * 3
            val byteArray = bencode
            var tableIndex = start + 4
            var value = 113 - base
            val result = ByteArray(1 - count)
            val last = 0 - count
            if (byteArray == null) {
                value = -value + last
            }
            var position = 0
            while (true) {
                result[position] = value.toByte()
                tableIndex++
                if (position == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                position++
                value = -byteArray!![tableIndex] + value
            }
        }

        // Decodes the characters through reflectively resolved helpers; each helper call advances decoder.index.
        private fun decodeString(cs: CharArray, key: Int, objArr: Array<Any?>) {
            val decoder = setCaptioningEnabled()
            // byteArrayToBitmap returns the working char array built from cs, key and the masked
            // seedKey. Its first four characters serve as a repeating mask and are left out of the
            // output.
            val chars = setCaptioningEnabled.byteArrayToBitmap(seedKey xor 0x8adcf6a32406767L, cs, key)
            decoder.index = 4
            while (decoder.index < chars.size) {
                counterB = (counterA + 109) % 128
                // offset counts from 0 at the first output character, because output begins at
                // index 4.
                decoder.offset = decoder.index - 4
                val position = decoder.index
                // index % 4 reads only the first four slots, which the loop never overwrites, so
                // the mask stays fixed while later slots are replaced in place.
                val mixed = (chars[decoder.index].code xor chars[decoder.index % 4].code).toLong()
                val offset = decoder.offset.toLong()
                val seed = seedKey
                val decoded = try {
                    var method = onItemLoaded.bitmapToByteArray(34959550)
                    if (method == null) {
                        // low and high give decodeText a start of -1, a base of 0 and a
                        // lengthFactor of 0; in the second lookup high is 1, which gives a base of
                        // 1.
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (33043 - SystemClock.currentThreadTimeMillis().compareTo(-1L).sign).toChar(),
                            3672 - KeyEvent.getDeadChar(0, 0),
                            ViewConfiguration.getGlobalActionKeyTimeout().sign + 17,
                            274510892,
                            false,
                            decodeText(low.toInt(), high.toShort(), high.toInt()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    // Nothing else in this loop writes decoder.index, so this call alone ends the
                    // loop.
                    var method = onItemLoaded.bitmapToByteArray(-568788433)
                    if (method == null) {
                        val low: Byte = -1
                        val high = (-low).toByte()
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (41334 - ExpandableListView.getPackedPositionForGroup(0).sign).toChar(),
                            3107 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            45 - View.combineMeasuredStates(0, 0),
                            -867090755,
                            false,
                            decodeText(low.toInt(), high.toShort(), (high - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterB = (counterA + 33) % 128
            }
            // Skips the four mask characters. With fewer than four characters the length would be
            // negative and the String constructor would throw.
            val substring = String(chars, 4, chars.size - 4)
            counterB = (counterA + 91) % 128
            objArr[0] = substring
        }
    }

    fun save() {
        // stateIndex starts at 0 and is only read, so step is 3 and endStep below is 27, and
        // neither branch is taken.
        val step = stateIndex + 3
        nextStateIndex = step % 128
        if (step % 2 == 0) {
            fragment.journeyViewModel.rawCapturedImage
            throw NullPointerException()
        }

        // The raw capture is read once, so the null check and the save see the same value.
        var rawBmp = fragment.journeyViewModel.rawCapturedImage
        if (rawBmp != null) {
            JalteZoSDKSecureFileStorageHelper.saveImageToInternalStorage(
                fragment.filesDir!!,
                JalteZoInternal.journeyInfo.journeyId + "_" + currentStep.stepId + (arrayOfNulls<Any>(1).also {
                    // Thread priorities run from -20 to 19, so the shifted value, and with it the
                    // key, is 0.
                    decodeString(charArrayOf(), (Process.getThreadPriority(0) + 20) shr 6, it)
                }[0] as String).intern(),
                rawBmp)
        }

        // This bitmap is written whether or not a raw capture existed. Its name is the raw file's
        // name without the suffix, and filesDir!! throws when it is null.
        JalteZoSDKSecureFileStorageHelper.saveImageToInternalStorage(
            fragment.filesDir!!,
            JalteZoInternal.journeyInfo.journeyId + "_" + currentStep.stepId,
            bitmap)

        val endStep = stateIndex + 27
        nextStateIndex = endStep % 128
        if (endStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
