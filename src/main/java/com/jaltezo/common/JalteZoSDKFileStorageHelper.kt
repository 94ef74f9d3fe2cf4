package com.jaltezo.common

import android.content.Context
import java.io.File

/**
 * Where the selfie step's session recordings live: one file per name in the app's files directory.
 */
object JalteZoSDKFileStorageHelper {
    private const val RECORDINGS_DIR = "recordings"
    private const val RECORDING_EXTENSION = ".mp4"

    private fun recordingsDir(context: Context): File =
        File(context.filesDir, RECORDINGS_DIR).apply { mkdirs() }

    /** The file of the recording under [name]; callers check whether it exists. */
    fun getRecordingFile(context: Context, name: String): File? =
        File(recordingsDir(context), name + RECORDING_EXTENSION)

    /** The path a new recording under [name] is written to. */
    fun getNewRecordingFile(context: Context, name: String): File =
        File(recordingsDir(context), name + RECORDING_EXTENSION)

    fun deleteRecordingFile(context: Context, name: String): Boolean =
        File(recordingsDir(context), name + RECORDING_EXTENSION).delete()
}
