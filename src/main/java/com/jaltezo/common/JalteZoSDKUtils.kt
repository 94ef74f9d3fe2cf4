package com.jaltezo.common

import android.media.MediaMetadataRetriever
import android.util.Size
import java.util.Calendar
import java.util.TimeZone

/**
 * Small helpers shared by the SDK: hidden names, the UTC clock that stamps metrics and backend
 * attempts, and the size of a recorded video.
 */
object JalteZoSDKUtils {

    /**
     * A hidden name (a backend field's, a metric's or a dimension's): no payload to build these
     * from is present, so reading one stops here.
     */
    internal fun hiddenName(what: String): String = throw IllegalStateException("hidden name '$what' cannot be built: no payload")

    /** Milliseconds since the epoch, read from a UTC calendar. */
    fun getUTCTimestamp(): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis

    /** Width and height of the video at [path], or null when they can't be read. */
    fun getVideoDimension(path: String): Size? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
            if (width == null || height == null) null else Size(width, height)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
