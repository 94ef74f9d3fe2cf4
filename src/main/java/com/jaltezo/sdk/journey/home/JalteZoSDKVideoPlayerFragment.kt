/*
 * Shows the video stored for the current journey step in a full-screen dialog, mirrored, and plays
 * it from the app's private files directory. The file path is built once from the journey id and
 * the step id, wrapped in a prefix and a suffix that the companion's string routine produces by
 * chaining reflectively loaded char transforms with rotation, reversal and shift. When the view is
 * created, the TextureView is sized to the video's aspect ratio, and the MediaPlayer starts as
 * soon as the texture's surface is available. Taps toggle play and pause, with the play icon
 * following the state. onStop pauses the player and onDestroy releases it.
 */
package com.jaltezo.sdk.journey.home

import android.graphics.Color
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.KeyEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jaltezo.common.JalteZoSDKUtils
import com.jaltezo.common.extensions.setOnSingleClickListener
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.common.BaseDialogFragment
import com.jaltezo.sdk.databinding.FragmentJaltezoSdkVideoPlayerBinding
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel
import loader.DecodeCursor
import loader.ItemLoader
import java.io.File
import java.lang.reflect.Method

internal class JalteZoSDKVideoPlayerFragment :
    BaseDialogFragment<FragmentJaltezoSdkVideoPlayerBinding>(FragmentJaltezoSdkVideoPlayerBinding::inflate) {
    /**
     * Scoped to the activity, so currentStep is the step the rest of the journey is on, not a copy
     * owned by this dialog.
     */
    private val journeyViewModel: JalteZoSDKJourneyViewModel by activityViewModels()
    /**
     * Lazy, so the path is fixed on first access in onViewCreated; later changes to currentStep do
     * not move it.
     */
    private val videoFile: File by lazy {
        videoFilePath
    }

    private val videoFilePath: File
        get() {
            // Journey id 42 and step id 7 give "42_7"; a null currentStep gives "42_null", because
            // a Kotlin template prints null as that text.
            val videoFileName =
                "${JalteZoInternal.getJourneyInfo().journeyId}_${journeyViewModel.currentStep?.stepId}"
            // Prefix placed before the journey/step part of the file name.
            val id2 =
                decryptString(
                    byteArrayOf(
                        1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0,
                    ),
                    false,
                    intArrayOf(),
                ).intern()


            // Suffix placed after the journey/step part; both parts are interned, so repeated
            // lookups share one String instance.
            val id3 =
                decryptString(
                    byteArrayOf(),
                    true,
                    intArrayOf(),
                ).intern()
            // The file lives under the activity's filesDir, so the activity must be attached
            // whenever the lazy value is first read.
            return File(
                requireActivity().filesDir,
                "$id2$videoFileName$id3",
            )
        }
    /**
     * Created in onViewCreated and set back to null in onDestroy; every use goes through ?., so
     * calls made after release do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the full-screen
        // theme to apply.
        setStyle(STYLE_NORMAL, com.jaltezo.sdk.R.style.fullScreenDialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.viewModel = journeyViewModel
        // A new player is made each time the view is created, and it stays idle until the surface
        // callback gives it a source.
        mediaPlayer = MediaPlayer()

        // If no dimension comes back, the layout params are left unchanged. For a 1080 px wide
        // screen and a 1920x1080 video, the height is 1080/1920*1080 = 607.5, truncated to 607.
        JalteZoSDKUtils.getVideoDimension(videoFile.canonicalPath)?.let {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels

            val layoutParams =
                binding.textureView.layoutParams
            layoutParams.width = width
            layoutParams.height = ((width / it.width.toFloat()) * it.height).toInt()
            binding.textureView.layoutParams = layoutParams
        }

        binding.back.setOnSingleClickListener {
            dismiss()
        }

        // A negative X scale mirrors the picture horizontally without changing its size.
        binding.textureView.scaleX = -1f
        binding.textureView.surfaceTextureListener =
            object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surfaceTexture: SurfaceTexture,
                    i: Int,
                    i2: Int,
                ) {
                    // The calls must run in this order: data source, then surface, then a blocking
                    // prepare, then start; start before prepare would throw and end in the catch.
                    try {
                        // A missing file leaves the view blank and raises no error.
                        if (videoFile.exists()) {
                            mediaPlayer?.setDataSource(videoFile.canonicalPath)
                            mediaPlayer?.setSurface(Surface(surfaceTexture))
                            mediaPlayer?.prepare()
                            mediaPlayer?.start()
                        }
                    } catch (e: Exception) {
                        // Any failure here is only logged, so the dialog stays open with nothing
                        // playing.
                        e.printStackTrace()
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surfaceTexture: SurfaceTexture,
                    i: Int,
                    i2: Int,
                ) {
                }

                override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                    // reset returns the player to its idle state, so a new surface can go through
                    // the full setup in onSurfaceTextureAvailable again.
                    mediaPlayer?.reset()
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true
                }

                override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
                }
            }

        mediaPlayer?.setOnCompletionListener {
            // At the end of playback the play icon shows again; a later tap calls start, which
            // replays from the beginning.
            binding.ivPlay.visibility = View.VISIBLE
        }

        mediaPlayer?.setScreenOnWhilePlaying(true)

        binding.textureView.setOnClickListener {
            try {
                // If the player is null or not playing, the else branch runs, so a tap after
                // completion or after onStop resumes playback.
                if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                    binding.ivPlay.visibility = View.VISIBLE
                } else {
                    mediaPlayer?.start()
                    binding.ivPlay.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // After release the instance cannot be reused; setting the field to null makes later
            // ?. calls skip it.
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Pausing here stops sound while the dialog is not visible, and the icon shows that a
            // tap will resume.
            mediaPlayer?.pause()
            binding.ivPlay.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private companion object {
        /**
         * 205 and 3 is 1, the kind passed to decodeName for the per-char transform.
         */
        private const val NAME_SEED = 205
        private val nameBytes: ByteArray = byteArrayOf()
        private val encodedChars: CharArray = charArrayOf()

        // Runs a reflective step and rethrows the cause of a wrapped failure.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Rebuilds an encoded string from the shared char table using reflectively loaded transforms.
        private fun decryptString(
            flags: ByteArray?,
            reverse: Boolean,
            keys: IntArray,
        ): String {
            // keys holds the offset, length, shift and rotation, read in that order from indices 0
            // to 3.
            val cursor = DecodeCursor()
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]

            val source = encodedChars
            val decoded = CharArray(source.size)
            // Every char of the shared table passes through a one-argument transform, which is
            // looked up by id and loaded only when that lookup returns null.
            for (index in source.indices) {
                decoded[index] =
                    unwrapping {
                        var method: Any? = ItemLoader.cachedMethod(1907107854)
                        if (method == null) {
                            val kind = (NAME_SEED and 3).toByte()
                            val next = (kind - 1).toByte()
                            method =
                                ItemLoader.loadMethod(
                                    (14154 - KeyEvent.normalizeMetaState(0)).toChar(),
                                    2960 - View.combineMeasuredStates(0, 0),
                                    TextUtils.indexOf("", "", 0) + 40,
                                    1676012700,
                                    false,
                                    decodeName(kind.toInt(), next.toInt(), next.toInt()),
                                    arrayOf<Class<*>>(Int::class.java),
                                )
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    }
            }

            // Only the slice from offset to offset+length is kept; the whole table is transformed
            // first, even chars outside the slice.
            var result = CharArray(length)
            System.arraycopy(decoded, offset, result, 0, length)
            // flags needs at least length entries; a 1 at a position selects the first
            // two-argument transform, and any other value selects the second.
            if (flags != null) {
                val mixed = CharArray(length)
                cursor.position = 0
                // The first char is mixed with NUL, because no earlier output exists yet.
                var previous = '\u0000'
                while (cursor.position < length) {
                    val position = cursor.position
                    val current = result[cursor.position]
                    if (flags[cursor.position].toInt() == 1) {
                        mixed[position] =
                            unwrapping {
                                var method: Any? = ItemLoader.cachedMethod(44351741)
                                if (method == null) {
                                    val kind: Byte = 0
                                    method =
                                        ItemLoader.loadMethod(
                                            View.getDefaultSize(0, 0).toChar(),
                                            3662 - Color.argb(0, 0, 0, 0),
                                            TextUtils.indexOf("", "", 0) + 10,
                                            283968623,
                                            false,
                                            decodeName(kind.toInt(), kind.toInt(), kind.toInt()),
                                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                        )
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            }
                    } else {
                        mixed[position] =
                            unwrapping {
                                var method: Any? = ItemLoader.cachedMethod(-1026622430)
                                if (method == null) {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    method =
                                        ItemLoader.loadMethod(
                                            (View.MeasureSpec.getMode(0) + 41830).toChar(),
                                            908 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                            71 - TextUtils.getCapsMode("", 0, 0),
                                            -796444496,
                                            false,
                                            "",
                                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                        )
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            }
                    }
                    // previous is the char just written, so each output depends on the output
                    // before it and the chain must run from left to right.
                    previous = mixed[cursor.position]
                    // the loaded method steps the cursor forward
                    unwrapping {
                        var method: Any? = ItemLoader.cachedMethod(-1863390846)
                        if (method == null) {
                            method =
                                ItemLoader.loadMethod(
                                    (28714 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                    174 - KeyEvent.normalizeMetaState(0),
                                    Color.rgb(0, 0, 0) + 16777288,
                                    -2102973168,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                                )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                result = mixed
            }

            // Rotates left: for length 5 and rotation 2, split is 3, and "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }

            // Reversal runs after rotation, so "cdeab" becomes "baedc"; swapping the two steps
            // would give a different string.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position = cursor.position + 1
                }
                result = reversed
            }

            // Subtracts shift from each char code last; a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - shift
                    cursor.position = cursor.position + 1
                }
            }
            return String(result)
        }

        // Builds a short name from the seed bytes, one char per byte.
        private fun decodeName(
            base: Int,
            start: Int,
            count: Int,
        ): String {
            // start selects where reading of nameBytes begins, count sets the output length to
            // count*2+1, and base lowers the first char code from 119.
            var index = 4 - start * 3
            val end = count * 2
            var value = 119 - base
            val bytes = ByteArray(end + 1)
            var position = 0
            while (true) {
                // Each step adds the next nameBytes value to a running total; base 2, start 1 and
                // count 1 give 117, then 117+nameBytes[1], then that plus nameBytes[2].
                bytes[position] = value.toByte()
                if (position == end) {
                    // Each byte is masked to 0..255, so negative bytes become chars 128 to 255
                    // rather than negative codes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = nameBytes[index]
                position++
                index++
                value += step
            }
        }
    }
}
