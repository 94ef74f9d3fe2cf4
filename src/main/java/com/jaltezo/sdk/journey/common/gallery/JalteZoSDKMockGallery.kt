/*
 * Loads a bundled image asset instead of a file picked by the user, and hands it over as a
 * StepDocument. init registers an activity-result launcher, and pickFile launches it. When the
 * launched activity returns RESULT_OK, the handler does several steps in order. It looks up an
 * asset name in a raw JSON resource, keyed by the host activity's journey, reference number, step
 * and attempt count. It rotates the image and writes it as a PNG into the cache directory. It
 * exposes the file through a FileProvider and passes the bytes to the withCallback function. Fixed
 * strings are built at runtime by decryptKeyed and decryptShifted, which call reflected
 * CipherMethods methods.
 */
package com.jaltezo.sdk.journey.common.gallery

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import cipher.CipherMethods
import cipher.KeyedCipherState
import cipher.ShiftCipherState
import com.jaltezo.sdk.data.models.StepDocument
import com.jaltezo.sdk.journey.JalteZoSDKJourneyActivity
import com.jaltezo.sdk.journey.common.extensions.rotateBitmap
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Scanner
import org.json.JSONObject

class JalteZoSDKMockGallery() : JalteZoSDKGalleryHelper {
    companion object {
        private val emptyTable = byteArrayOf()
        /**
         * Passed with each char to the per-char transform in decryptShifted.
         */
        private const val keyInt = 2032332535
        /**
         * XORed with a fixed mask in decryptKeyed to form the value applied to each decoded long.
         */
        private const val keyLong = 1929457865676562789L
    }

    // Default MIME types, replaced through fileTypes()
    private var mimeTypes: Array<String> = arrayOf(decryptShifted(false, charArrayOf(), 153, 7, 3))

    /**
     * Set by init; pickFile and the intent builder need it, and getPickImageChooserIntent throws
     * through !! while it is null.
     */
    private var hostFragment: Fragment? = null
    private var getFilePickerResult: ActivityResultLauncher<Intent>? = null
    /**
     * Invoked only from the result handler, so a callback set after the result arrives is never
     * called for that result.
     */
    private var onFilePickedCallback: ((Boolean, StepDocument?, String?) -> Unit)? = null

    /**
     * Stores the given array reference as is and returns this for chaining.
     */
    override fun fileTypes(types: Array<String>): JalteZoSDKMockGallery {
        mimeTypes = types
        return this@JalteZoSDKMockGallery
    }

    /**
     * Builds an explicit intent by class name, with no action or data; the handler ignores the
     * returned Intent and uses only the result code.
     */
    private fun getPickImageChooserIntent(): Intent {
        val galleryIntent = Intent()
        galleryIntent.setClassName(
            hostFragment?.requireActivity()?.applicationContext!!,
            decryptKeyed(charArrayOf(), 2767)
        )
        return galleryIntent
    }

    /**
     * Returns the scanner's first token, or "{}" when the stream has nothing to read, so an empty
     * resource parses as an empty JSON object.
     */
    private fun readStream(stream: InputStream): String =
        Scanner(stream).useDelimiter("").run { if (hasNext()) next() else "{}" }

    /**
     * Returns null when the resolver yields no stream; `use` closes the stream after all bytes are
     * read.
     */
    private fun readBytes(contentResolver: ContentResolver, uri: Uri) =
        contentResolver.openInputStream(uri)?.let { inputStream ->
            if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(
                inputStream,
                DEFAULT_BUFFER_SIZE
            )
        }?.use { it.readBytes() }

    /**
     * Must run before the fragment reaches STARTED, because AndroidX rejects
     * registerForActivityResult after that; a result other than RESULT_OK produces no callback at
     * all.
     */
    override fun init(fragment: Fragment): JalteZoSDKMockGallery {
        this.hostFragment = fragment

        var fileName = ""
        getFilePickerResult =
            hostFragment?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Throws ClassCastException when the host activity is not a
                    // JalteZoSDKJourneyActivity.
                    val sharedPreferences = fragment.requireActivity() as JalteZoSDKJourneyActivity
                    val stepId = sharedPreferences.getCurrentStepId()?.toString()
                    var journeyId = sharedPreferences.getCurrentJourneyDefinition()
                    var referenceNo = sharedPreferences.getCurrentReferenceNo()
                    // Throws when no current step is set; the attempt count becomes the index into
                    // that step's file list below.
                    val attempts = sharedPreferences.getCurrentStepIdAttempts(stepId!!.toInt())

                    // getIdentifier returns 0 for an unknown name, in which case openRawResource
                    // throws Resources.NotFoundException.
                    val inputStream = sharedPreferences.resources.openRawResource(
                        sharedPreferences.resources.getIdentifier(
                            decryptShifted(true, charArrayOf(), 172, 20, 11),
                            "raw",
                            sharedPreferences.packageName
                        )
                    )
                    val jsonString = readStream(inputStream)
                    // Example: journeyId "J1" with referenceNo "R9_1", when the marker matches,
                    // trims to "R9", giving the key "J1_R9"; with a null or empty referenceNo the
                    // key stays "J1".
                    if (referenceNo != null && referenceNo.isNotEmpty()) {
                        if (referenceNo.contains(decryptKeyed(charArrayOf(), 26249)))
                            referenceNo =
                                referenceNo.substring(0, referenceNo.lastIndexOf('_'))
                        journeyId = "${journeyId}_${referenceNo}"
                    }

                    // Two-level lookup: the root value under journeyId is a string naming another
                    // root key, whose object maps step ids to arrays of asset names.
                    val jsonObject = JSONObject(jsonString)
                    val jsonObject1 = JSONObject(
                        jsonObject.get(
                            jsonObject.getString(journeyId)
                        ).toString()
                    )
                    // attempts 0 picks the first name and 1 the second; an index past the array
                    // end throws JSONException.
                    fileName = jsonObject1.getJSONArray(stepId).get(attempts).toString()

                    val ipsteam = fragment.requireActivity().assets.open(fileName)

                    val os = ByteArrayOutputStream()
                    // Buffer size comes from available(), so the copy reads in chunks of whatever
                    // size the asset stream reports.
                    val buffer = ByteArray(ipsteam.available())
                    var len: Int? = 0
                    while (ipsteam.read(buffer).also { len = it } != -1) {
                        os.write(buffer, 0, len!!)
                    }
                    val decodedByte: Bitmap = BitmapFactory.decodeByteArray(os.toByteArray(), 0, os.toByteArray().size)
                    // Rotates by -90 degrees when the asset name contains the marker string,
                    // otherwise by 90.
                    val rotatedBitmap = decodedByte.rotateBitmap(if (fileName.contains(decryptKeyed(charArrayOf(), 29917))) -90 else 90)
                    val baos = ByteArrayOutputStream()
                    // PNG is lossless, so the quality argument 100 has no effect.
                    rotatedBitmap?.compress(Bitmap.CompressFormat.PNG, 100, baos)
                    val fis = ByteArrayInputStream(baos.toByteArray())
                    // Named after the asset inside the cache directory; an older copy is removed
                    // first so the new bytes fully replace it.
                    val image = File(fragment.requireActivity().cacheDir, fileName)
                    if (image.exists()) image.deleteRecursively()
                    val fos = FileOutputStream(image)
                    val fbuffer : ByteArray = ByteArray(1024)
                    var flen: Int? = 0
                    while (fis.read(fbuffer).also { flen = it } != -1) {
                        fos.write(fbuffer, 0, flen!!)
                    }
                    fos.flush()
                    fos.close()
                    ipsteam.close()
                    baos.flush()
                    baos.close()
                    fis.close()
                    // The authority is the package name plus a fixed suffix, and it must match a
                    // FileProvider declared for this app, or getUriForFile throws
                    // IllegalArgumentException.
                    val uri = FileProvider.getUriForFile(
                        fragment.requireActivity(),
                        fragment.requireActivity().packageName + decryptShifted(false, charArrayOf(), 169, 13, 3),
                        image
                    )

                    uri?.let { fileUris ->
                        val contentResolver = fragment.requireActivity().contentResolver

                        // May be null for this URI, in which case the same default MIME string as
                        // mimeTypes is used.
                        val mimeType = contentResolver.getType(fileUris)
                        val fileBytes = readBytes(contentResolver, fileUris)
                        // A stream that cannot be opened reports failure as (false, null, null).
                        if (fileBytes != null) {
                            onFilePickedCallback?.invoke(
                                true,
                                StepDocument(
                                    null,
                                    mimeType ?: decryptShifted(false, charArrayOf(), 153, 7, 3),
                                    fileBytes,
                                    fileUris
                                ),
                                null
                            )
                        } else onFilePickedCallback?.invoke(false, null, null)
                    }
                }
            }
        return this@JalteZoSDKMockGallery
    }

    /**
     * Does nothing when init has not registered the launcher.
     */
    override fun pickFile(): JalteZoSDKMockGallery {
        getFilePickerResult?.launch(getPickImageChooserIntent())
        return this@JalteZoSDKMockGallery
    }

    override fun withCallback(function: (Boolean, StepDocument?, String?) -> Unit): JalteZoSDKMockGallery {
        onFilePickedCallback = function
        return this@JalteZoSDKMockGallery
    }

    // Looks up a decoding method once and invokes it, rethrowing the underlying cause of any failure
    private fun invokeCipherMethod(
        methodId: Int,
        lookupChar: Char,
        lookupStart: Int,
        lookupLength: Int,
        lookupKey: Int,
        lookupName: String,
        parameterTypes: Array<Class<*>>,
        vararg args: Any?
    ): Any? {
        // A method is loaded only when the cache has none for methodId; it is invoked statically
        // with a null receiver.
        try {
            val method = CipherMethods.cachedMethod(methodId)
                ?: CipherMethods.loadMethod(
                    lookupChar, lookupStart, lookupLength, lookupKey, false, lookupName, parameterTypes
                )
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Unwraps reflection wrappers such as InvocationTargetException, so callers see the
            // invoked method's own exception.
            throw e.cause ?: e
        }
    }

    // Decodes a string char by char: each char is transformed into a long and then narrowed back
    private fun decryptKeyed(encryptedChars: CharArray, key: Int): String {
        // Two passes over the input: the first turns each char into a long, and the second narrows
        // those longs back to chars.
        val state = KeyedCipherState()
        state.key = key
        val length = encryptedChars.size
        val decodedValues = LongArray(length)
        state.index = 0
        // state.index is never incremented here; the second reflected call receives the state and
        // must advance it, or this loop never ends.
        while (state.index < encryptedChars.size) {
            val index = state.index
            val value = invokeCipherMethod(
                -1473744609, 17871.toChar(), 1108, 20, -1168001651, "",
                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                encryptedChars[state.index].code, state, state
            ) as Long
            decodedValues[index] = value xor (keyLong xor 0x7df3d14ad44def89L)
            invokeCipherMethod(
                1140222391, 3569.toChar(), 1230, 24, 1371516197, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                state, state
            )
        }
        val decryptedChars = CharArray(length)
        state.index = 0
        while (state.index < encryptedChars.size) {
            // toInt().toChar() keeps only the low 16 bits of each decoded long.
            decryptedChars[state.index] = decodedValues[state.index].toInt().toChar()
            invokeCipherMethod(
                1140222391, 3569.toChar(), 1230, 24, 1371516197, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                state, state
            )
        }
        return String(decryptedChars)
    }

    // Decodes a string by offsetting and transforming each char, then rotating and optionally reversing the result
    private fun decryptShifted(reverse: Boolean, encryptedChars: CharArray, offset: Int, length: Int, rotation: Int): String {
        val state = ShiftCipherState()
        var decryptedChars = CharArray(length)
        state.index = 0
        // Each char is offset by `offset`, then replaced by the reflected transform with keyInt;
        // the next reflected call must advance state.index.
        while (state.index < length) {
            state.current = encryptedChars[state.index]
            decryptedChars[state.index] = (offset + state.current.code).toChar()
            val index = state.index
            decryptedChars[index] = invokeCipherMethod(
                1491260413, 3569.toChar(), 1230, 24, 1252726639, "",
                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                decryptedChars[index].code, keyInt
            ) as Char
            invokeCipherMethod(
                716388514, 55686.toChar(), 2350, 45, 955972656, decodeLookupName(0, -1, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                state, state
            )
        }
        // Rotates left by `rotation`; for example, length 5 with rotation 2 turns "abcde" into
        // "cdeab". Rotation must not exceed length, or arraycopy throws.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(decryptedChars, 0, copy, 0, length)
            System.arraycopy(copy, 0, decryptedChars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, decryptedChars, 0, length - state.rotation)
        }
        // Reverses the rotated result, again relying on the reflected call to step state.index.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = decryptedChars[length - state.index - 1]
                invokeCipherMethod(
                    716388514, 55686.toChar(), 2350, 45, 955972656, decodeLookupName(0, -1, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            decryptedChars = reversed
        }
        return String(decryptedChars)
    }

    // Builds a lookup name from emptyTable; every byte becomes the low byte of a char
    private fun decodeLookupName(k1: Byte, k2: Short, k3: Byte): String {
        // With the arguments (0, -1, 0) used here, lastIndex is 0, so the loop stores value 106
        // and returns a one-char string before reading emptyTable.
        var value = 106 - k3 * 3
        var tableIndex = k2 + 4
        val lastIndex = 0 - k1 * 4
        val bytes = ByteArray(1 - k1 * 4)
        var i = 0
        while (true) {
            bytes[i] = value.toByte()
            if (i == lastIndex) {
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            tableIndex++
            val next = emptyTable[tableIndex]
            i++
            value += next
        }
    }
}
