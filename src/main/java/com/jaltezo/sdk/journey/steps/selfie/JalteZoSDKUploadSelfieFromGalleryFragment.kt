/*
 * Opens the device gallery as soon as the fragment is created, lets the user pick one file of
 * seven accepted types, and hands an accepted bitmap to the selfie view model. Picks that fail,
 * are larger than 4 MB or carry no bitmap mark the step as cancelled and pop the screen, with an
 * error dialog shown first in the last two cases. Step state is shared with the rest of the
 * journey through fields of the activity-scoped journey view model. pickImageFromGallery stamps
 * screenStartTime before the picker opens, and the elapsed-time metrics logged later measure from
 * that stamp. The event names, file types and cancel reasons are not literals: companion helpers
 * build them at runtime, calling methods found through MethodCache by reflection.
 */
package com.jaltezo.sdk.journey.steps.selfie

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jaltezo.common.events.PopUpEvent
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.common.extensions.showInfoDialog
import com.jaltezo.sdk.R
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.MetaData
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel
import com.jaltezo.sdk.journey.common.JalteZoSDKFileUtils
import com.jaltezo.sdk.journey.common.gallery.JalteZoSDKGalleryHelperFactory
import java.lang.reflect.Method
import protection.MethodCache
import protection.PairCipherState
import protection.SeedCipherState

/**
 * DialogFragment with no layout of its own; the picker is launched from onCreate and every outcome
 * ends either in an info dialog or in a navigation event on the journey view model.
 */
class JalteZoSDKUploadSelfieFromGalleryFragment : DialogFragment() {

    /**
     * Scoped to the hosting activity, so the flags, metadata and preview written here stay visible
     * after this fragment is popped.
     */
    private val journeyViewModel: JalteZoSDKJourneyViewModel by activityViewModels()
    /**
     * Built lazily by a factory that needs both the application and the journey view model, so it
     * must not be touched before the fragment is attached; here it is first used inside the picker
     * callback.
     */
    private val viewModel: JalteZoSDKSelfieViewModel by viewModels {
        JalteZoSDKSelfieViewModel.Factory(requireActivity().application, journeyViewModel)
    }
    /**
     * Wall-clock time in milliseconds at which the picker was opened; it stays 0 until
     * pickImageFromGallery runs and is passed as startTime to the gallery metric.
     */
    var screenStartTime: Long = 0

    /**
     * Success-path metrics: tags the step as a manual capture from the gallery, logs the timed
     * gallery event, then logs a second event that passes no startTime.
     */
    private fun logCameraScreenEventMetric() {
        journeyViewModel.stepMetadata.apply {
            captureType = MetaData.CAPTURE_TYPE_MANUAL.meta
            mediaSource = MetaData.MEDIA_SOURCE_GALLERY.meta
        }
        logGalleryEventMetric()

        // Dimensions are fetched after the metadata fields above are set, and again separately
        // inside logGalleryEventMetric.
        val dimensions = journeyViewModel.getStepDimensions(
            fromGallery = true,
        )
        JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
            eventName = (arrayOfNulls<Any>(1).also {
                // The event name is written by decodeString into slot 0 of a one-element array,
                // then read back, cast and interned. The first argument is the decoded length
                // (Color.green(0) is 0, so 25 characters); the second is the shift applied to
                // unpaired characters.
                decodeString(25 - Color.green(0), (TextUtils.lastIndexOf("", '0', 0) + 33).toByte(), charArrayOf(), it)
            }[0] as String).intern(),
            dimensions = dimensions
        )
    }
    /**
     * Logs the time elapsed since screenStartTime; it is reached from both the success path and
     * the exit path, so both report the same start.
     */
    private fun logGalleryEventMetric() {
        val dimensions = journeyViewModel.getStepDimensions(
            fromGallery = true,
        )
        JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
            eventName = (arrayOfNulls<Any>(1).also {
                // Same runtime decoding as the other event name, with different length and shift
                // arguments built from platform calls on zero inputs.
                decodeString(
                    Color.alpha(0) + 29,
                    (ExpandableListView.getPackedPositionForChild(0, 0)
                        .let { position -> if (position < 0L) -1 else if (position == 0L) 0 else 1 } + 77).toByte(),
                    charArrayOf(),
                    it
                )
            }[0] as String).intern(),
            dimensions = dimensions,
            startTime = screenStartTime
        )
    }

    /**
     * Exit path shared by every failure: clears the media source and capture type before the timed
     * metric is logged, then ends the upload and asks for the screen to be popped.
     */
    private fun logGalleryEventMetricAndExit() {
        journeyViewModel.stepMetadata.apply {
            mediaSource = ""
            captureType = ""
        }
        logGalleryEventMetric()
        // Reset only after the metric is logged, so the gallery upload still counts as running
        // while the metric is recorded.
        journeyViewModel.uploadingFromGallery.value = false
        // A new PopUpEvent object is posted on each exit.
        journeyViewModel.navEvent.value = PopUpEvent()
    }


    /**
     * Launches the gallery picker through a builder: bind it to this fragment, restrict the file
     * types, attach the result callback, then pickFile starts it. The callback below is the only
     * place the outcome is handled.
     */
    private fun pickImageFromGallery() {
        // Stamped before the picker opens, so the elapsed time includes the time the user spends
        // choosing a file.
        screenStartTime = System.currentTimeMillis()
        // Both flags are raised before the picker opens; isDialogVisible is lowered again at the
        // end of the callback on every path.
        journeyViewModel.isDialogVisible.value = true
        journeyViewModel.uploadingFromGallery.value = true
        // A fresh helper is created each time the picker is launched.
        JalteZoSDKGalleryHelperFactory.create()
            .init(this)
            .fileTypes(
                arrayOf(
                    (arrayOfNulls<Any>(1).also {
                        // Each of the seven accepted file types is decoded at runtime in the same
                        // way as the event names; only the length and shift arguments differ
                        // between them.
                        decodeString(
                            TextUtils.getOffsetBefore("", 0) + 10,
                            (AndroidCharacter.getMirror('0').code - 13).toByte(),
                            charArrayOf(),
                            it
                        )
                    }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also {
                        // Shifting a platform value right by 16 bits before adding it keeps the
                        // length argument tied to a small constant offset.
                        decodeString(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 9,
                            (70 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                            charArrayOf(),
                            it
                        )
                    }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also {
                        // The sign comparisons collapse a platform return value to -1, 0 or 1
                        // before it is added to the base length or shift.
                        decodeString(
                            CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                .let { degrees -> if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1 } + 10,
                            (75 - AudioTrack.getMaxVolume()
                                .let { volume -> if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1 }).toByte(),
                            charArrayOf(),
                            it
                        )
                    }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also {
                        // Same pattern with a packed-position type and the uptime sign.
                        decodeString(
                            10 - ExpandableListView.getPackedPositionType(0L),
                            (SystemClock.uptimeMillis()
                                .let { uptime -> if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1 } + 92).toByte(),
                            charArrayOf(),
                            it
                        )
                    }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also {
                        // Process.myTid() shifted right by 22 bits contributes to the length here
                        // and to the shift in the next entry.
                        decodeString(
                            (Process.myTid() shr 22) + 10,
                            (15 - ViewConfiguration.getGlobalActionKeyTimeout()
                                .let { timeout -> if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1 }).toByte(),
                            charArrayOf(),
                            it
                        )
                    }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also {
                        // View.MeasureSpec.getSize(0) contributes to the length of this entry and
                        // the next.
                        decodeString(
                            9 - View.MeasureSpec.getSize(0),
                            (104 - (Process.myTid() shr 22)).toByte(),
                            charArrayOf(),
                            it
                        )
                    }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also {
                        // Last accepted type; the touch slop shifted right by 8 bits adjusts the
                        // shift argument.
                        decodeString(
                            View.MeasureSpec.getSize(0) + 9,
                            (124 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                            charArrayOf(),
                            it
                        )
                    }[0] as String).intern(),
                )
            )
            .withCallback { success, pickedDocument, error ->
                if (success) {
                    // A successful result is assumed to carry a document; a null here throws
                    // immediately.
                    val document = pickedDocument!!
                    // The size in megabytes comes from the document URI through the activity's
                    // content resolver, so the URI must also be non-null on success.
                    val fileSizeInMB = with(JalteZoSDKFileUtils) {
                        document.uri!!.getFileSize(requireActivity().contentResolver)
                    }
                    // The limit is strict: a 4.0 MB file is accepted, while a 4.5 MB file is
                    // rejected and the step is cancelled.
                    if (fileSizeInMB > 4.0f) {
                        // The cancel flag and reason are set before the dialog opens; the exit
                        // itself runs only when the user acts on the dialog.
                        journeyViewModel.isStepCancelled.value = true
                        // The cancel reason is decoded by decodeCallbackString; the negated
                        // lastIndexOf result on an empty string is its length argument.
                        journeyViewModel.cancelReason.value = (arrayOfNulls<Any>(1).also {
                            decodeCallbackString(charArrayOf(), -TextUtils.lastIndexOf("", '0'), it)
                        }[0] as String).intern()
                        // Uses the fragment's context for the oversize dialog, whereas the
                        // missing-bitmap dialog below uses the activity.
                        requireContext().showInfoDialog(
                            requireContext().getWhiteLabelString(R.string.error),
                            requireContext().getWhiteLabelString(R.string.image_size_gallery_accepted_msg),
                            onAction = {
                                logGalleryEventMetricAndExit()
                            }
                        )
                    } else {
                        // An accepted file may still come back without a decoded bitmap; that case
                        // falls through to the error dialog in the run block.
                        document.bitmap?.let { bitmap ->
                            journeyViewModel.stepPreviewBitmap.value = bitmap
                            journeyViewModel.stepGalleryImageURI.value = document.uri

                            // Only the resolution is set here; the capture type and media source
                            // are set afterwards by logCameraScreenEventMetric.
                            journeyViewModel.stepMetadata.apply {
                                // Width and height are concatenated with no separator, so a 640 by
                                // 480 image is stored as "640480".
                                imageResolution = "${bitmap.width}${bitmap.height}"
                            }
                            // The view model processes the bitmap before the success metrics are
                            // logged.
                            viewModel.processUploadedImage(bitmap)
                            logCameraScreenEventMetric()
                        } ?: run {
                            // Shows an error dialog; its action takes the shared exit path, and
                            // unlike the oversize case no cancel flag or reason is set.
                            requireActivity().showInfoDialog(
                                requireActivity().getWhiteLabelString(R.string.error),
                                requireActivity().getWhiteLabelString(R.string.deleteDirectoryFromInternalStoragedefault),
                                onAction = {
                                    logGalleryEventMetricAndExit()
                                }
                            )
                        }
                    }
                } else {
                    // A picker failure or dismissal cancels the step with its own reason and exits
                    // at once, without a dialog.
                    journeyViewModel.isStepCancelled.value = true
                    journeyViewModel.cancelReason.value = (arrayOfNulls<Any>(1).also {
                        // The length argument is 1 minus the caps mode of an empty string at
                        // offset 0 with no requested modes.
                        decodeCallbackString(charArrayOf(), 1 - TextUtils.getCapsMode("", 0, 0), it)
                    }[0] as String).intern()
                    logGalleryEventMetricAndExit()
                }

                // Runs after every branch above, including those that have only opened a dialog
                // and are still waiting for the user to act on it.
                journeyViewModel.isDialogVisible.value = false
            }
            .pickFile()
    }

    /**
     * The picker is launched on every creation; savedInstanceState is not checked, so a recreated
     * fragment opens the picker again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickImageFromGallery()
    }

    /**
     * Runtime string builders used by the fragment; each writes its result into slot 0 of the
     * caller's array, or returns a short name string.
     */
    companion object {

        /**
         * Character table read by decodeString; each call maps it one character at a time through
         * a reflective method and never modifies this array.
         */
        private val tableChars: CharArray? = charArrayOf()

        /**
         * Mapped through the same reflective method as the table; the result is used as the row
         * width when the table is indexed as a grid.
         */
        private const val tableKey: Char = '\u3d43'

        /**
         * Byte source read by decodeBytes after its first output byte.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Used twice: XOR-ed with a constant to seed SeedCipherState.prepareChars, and passed
         * unchanged to the per-character method.
         */
        private const val callbackSeed: Long = 635579871653006586L

        /**
         * Byte source read by decodeCallbackBytes after its first output byte.
         */
        private val callbackNameBytes: ByteArray = byteArrayOf()

        // Decodes a protected string of the given length into result[0]
        private fun decodeString(length: Int, shift: Byte, data: CharArray, result: Array<Any?>) {
            // Holds the current pair position plus row and column fields; it is passed by
            // reference into the resolved methods, so they can read and set those fields.
            val state = PairCipherState()
            var table = tableChars
            // Each table character is mapped by the method cached under id 84408676; on a cache
            // miss the method is resolved from arguments built out of platform calls.
            if (table != null) {
                val tableSize = table.size
                val mapped = CharArray(tableSize)
                for (index in 0 until tableSize) {
                    val c = table[index]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // MethodCache.cached returns an already resolved method, so the resolve
                        // call runs only on a miss.
                        var method = MethodCache.cached(84408676)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = MethodCache.resolve(
                                (64330 - View.MeasureSpec.getSize(0)).toChar(),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 3446,
                                TextUtils.getOffsetAfter("", 0) + 26,
                                391003638,
                                false,
                                decodeBytes(0, 1, -1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target method; this rethrows
                        // the underlying cause, or the throwable itself when there is no cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                // The mapped copy replaces the local reference only, so every call maps the table
                // again.
                table = mapped
            }
            val key = tableKey
            // The key goes through the same cache id as the table characters, so after the first
            // table lookup this call is a cache hit.
            val keyChar: Char = try {
                val args = arrayOf<Any?>(key.code)
                var method = MethodCache.cached(84408676)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = MethodCache.resolve(
                        ((ViewConfiguration.getTapTimeout() shr 16) + 64330).toChar(),
                        3447 - ExpandableListView.getPackedPositionType(0L),
                        27 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        391003638,
                        false,
                        decodeBytes(0, 1, -1),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length leaves the last character without a partner; it is decoded by
            // subtracting shift alone. For length 25, pairEnd is 24 and index 24 is shifted, while
            // for length 10 every character is in a pair.
            val decoded = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (data[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // The pair loop runs only when at least one full pair exists.
            if (pairEnd > 1) {
                state.position = 0
                while (state.position < pairEnd) {
                    state.firstChar = data[state.position].code
                    state.secondChar = data[state.position + 1].code
                    // A pair of identical characters skips the table and is shifted like an
                    // unpaired character.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (state.firstChar - shift).toChar()
                        decoded[state.position + 1] = (state.secondChar - shift).toChar()
                    } else {
                        // The call gets the state and keyChar several times; the branch taken
                        // below depends on its result and on the row and column values in state
                        // once it returns.
                        val found: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, keyChar.code, state, state, keyChar.code, state,
                                state, keyChar.code, state, state, keyChar.code, state
                            )
                            var method = MethodCache.cached(-695835334)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    2745 - (KeyEvent.getMaxKeyCode() shr 16),
                                    67 - Color.red(0),
                                    -993025624,
                                    false,
                                    decodeBytes(0, 0, -1),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Column case: the first index comes from a second reflective call, and
                        // the second is the usual grid index, row times keyChar plus column.
                        if (found == state.secondColumn) {
                            val index: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyChar.code, keyChar.code, state, state,
                                    keyChar.code, keyChar.code, state, keyChar.code, state
                                )
                                var method = MethodCache.cached(1183072190)
                                if (method == null) {
                                    method = MethodCache.resolve(
                                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                                        641 - Process.getGidForName(""),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 75,
                                        1422785324,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * keyChar.code + state.secondColumn
                            decoded[state.position] = table!![index]
                            decoded[state.position + 1] = table[second]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val first = state.firstRow * keyChar.code + state.firstColumn
                            val second = state.secondRow * keyChar.code + state.secondColumn
                            decoded[state.position] = table!![first]
                            decoded[state.position + 1] = table[second]
                        } else {
                            val first = state.firstRow * keyChar.code + state.secondColumn
                            val second = state.secondRow * keyChar.code + state.firstColumn
                            decoded[state.position] = table!![first]
                            decoded[state.position + 1] = table[second]
                        }
                    }
                    // Advances past both characters of the pair.
                    state.position += 2
                }
            }
            // The XOR is applied to every position, including the unpaired last character.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            // The result is written to slot 0 rather than returned, so callers read it back and
            // cast it to String.
            result[0] = String(decoded)
        }

        /**
         * Builds a 1 - 4*b byte string in ISO-8859-1. With b = 0 the output is the single byte 116
         * - i, and the loop returns before nameBytes is read.
         */
        private fun decodeBytes(b: Byte, i: Int, i1: Int): String {
            var index = i1 + 4
            var value = 116 - i
            val source = nameBytes
            val scaled = b * 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var outIndex = -1
            if (source == null) {
                value = index + -last
            }
            while (true) {
                outIndex++
                out[outIndex] = value.toByte()
                index++
                if (outIndex == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next source byte, so every
                // output byte depends on all earlier ones.
                value += -source[index]
            }
        }

        // Decodes a protected string used by the gallery callback into result[0]
        private fun decodeCallbackString(data: CharArray, length: Int, result: Array<Any?>) {
            // Holds the loop position and offset; the reflective call at the end of each iteration
            // receives this state.
            val state = SeedCipherState()
            // The prepared array starts with four characters used only as a mixing key; they are
            // dropped from the result.
            val chars = SeedCipherState.prepareChars(callbackSeed xor 0x8adcf6a32406767L, data, length)
            // Decoding starts after the four-character key.
            state.position = 4
            while (state.position < chars.size) {
                // Offset is the position within the output, 0 for the first decoded character.
                state.offset = state.position - 4
                val position = state.position
                // Each character is XOR-ed with one key character chosen cyclically, so position 5
                // uses chars[1]. The loop never writes below index 4, so the key stays intact.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = callbackSeed
                // The cached method turns the mixed value, the offset and the raw seed into the
                // output character.
                val decodedChar: Char = try {
                    val args = arrayOf<Any?>(mixed, offset, seed)
                    var method = MethodCache.cached(34959550)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = MethodCache.resolve(
                            (33042 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 3673,
                            18 - View.resolveSize(0, 0),
                            274510892,
                            false,
                            decodeCallbackBytes(0, 0, 0),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decodedChar
                // Nothing else in the loop body changes state.position, so the loop relies on this
                // call to advance it.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.cached(-568788433)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = MethodCache.resolve(
                            ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 41334).toChar(),
                            Color.argb(0, 0, 0, 0) + 3107,
                            44 - TextUtils.lastIndexOf("", '0', 0),
                            -867090755,
                            false,
                            decodeCallbackBytes(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters, so the result holds chars.size - 4 characters.
            result[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a 1 - 2*b byte string in ISO-8859-1; with b = 0 it is the single byte 113 - i,
         * returned before callbackNameBytes is read.
         */
        private fun decodeCallbackBytes(b: Byte, s: Short, i: Int): String {
            val size = 1 - b * 2
            var value = 113 - i
            // Source reads start at index 2*s + 4.
            var index = s * 2 + 4
            val source = callbackNameBytes
            val out = ByteArray(size)
            var outIndex = 0
            if (source == null) {
                val next = index + 1
                value = index + size
                index = next
            }
            while (true) {
                val next = outIndex + 1
                out[outIndex] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the running sum of the previous value and the next source
                // byte.
                val read = source[index]
                index++
                outIndex = next
                value = read + value
            }
        }
    }

}
