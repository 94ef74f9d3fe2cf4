// Stand-in for the video compressor library's VideoController (not served): convertVideo writes
// the source's tracks into a new MP4 at the destination with MediaExtractor and MediaMuxer; the
// quality level is not applied (no re-encoding), so the output is a copy of the input's streams.
package com.jaltezo.common.transcoder.compressor

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import java.nio.ByteBuffer

class VideoController private constructor() {

    /**
     * Writes the tracks of [sourcePath] into [destinationPath]; [progress] hears the share written
     * (0 to 100). Returns the destination path, or null when the source could not be read.
     */
    fun convertVideo(
        sourcePath: String,
        destinationPath: String?,
        quality: Int,
        progress: (Float) -> Unit,
    ): String? {
        if (destinationPath == null) return null
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        return try {
            extractor.setDataSource(sourcePath)
            muxer = MediaMuxer(destinationPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val trackMap = HashMap<Int, Int>()
            var durationUs = 0L
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                extractor.selectTrack(i)
                trackMap[i] = muxer.addTrack(format)
                if (format.containsKey(android.media.MediaFormat.KEY_DURATION)) {
                    durationUs = maxOf(durationUs, format.getLong(android.media.MediaFormat.KEY_DURATION))
                }
            }
            if (trackMap.isEmpty()) return null
            muxer.start()
            val buffer = ByteBuffer.allocate(1024 * 1024)
            val info = MediaCodec.BufferInfo()
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                muxer.writeSampleData(trackMap.getValue(extractor.sampleTrackIndex), buffer, info)
                if (durationUs > 0) progress(100f * extractor.sampleTime / durationUs)
                extractor.advance()
            }
            muxer.stop()
            progress(100f)
            destinationPath
        } catch (e: Exception) {
            null
        } finally {
            extractor.release()
            try {
                muxer?.release()
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        private val instance = VideoController()

        @JvmStatic
        fun getInstance(): VideoController? = instance
    }
}
