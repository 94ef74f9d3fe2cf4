/*
 * Stands in for a real camera by sending one fixed image as camera frames. start reads a JSON
 * config from a raw resource whose name comes from decodeString, picks an asset path using the
 * journey id, reference number, step id and attempt index, then starts a worker thread. The thread
 * sends a CameraFrame to the registered callback about every 500 ms. The image is decoded once by
 * getRawDocument and cached in rawByteBuffer, and stop or release clear isRunning so the loop
 * ends. setCameraFrameCallback must be called before frames matter, since a null callback just
 * skips delivery.
 */
package com.jaltezo.sdk.journey.common.camera.camera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.android.gms.common.images.Size
import com.jaltezo.sdk.data.models.CameraFrame
import com.jaltezo.sdk.journey.JalteZoSDKJourneyActivity
import com.jaltezo.sdk.journey.common.extensions.toNV21ByteArray

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Scanner

import kotlin.math.sign

import decoder.DecodeCursor
import decoder.MethodRegistry

import org.json.JSONObject

/**
 * Implements JalteZoCamera without hardware; takePicture, setPreviewSize and focusOn do nothing.
 */
class JalteZoMockCamera(
    var activity: Activity,
) : JalteZoCamera {

    /**
     * With a safe call on a null callback, the frame argument is never built, so getRawDocument is
     * not reached either.
     */
    var callback: ((frame: CameraFrame) -> Unit)? = null
    var cameraFacing: Int = 0
    /**
     * Filled on the first getRawDocument call; while it is non-null, imageFile is not read again.
     */
    var rawByteBuffer: ByteBuffer? = null
    var mockThread: Thread? = null
    /**
     * Checked at the top of each loop pass, so a stop during the sleep still lets one more frame
     * through.
     */
    var isRunning = false

    /**
     * These four fields are filled from the journey activity in start and together choose the
     * config entry.
     */
    var journeyDefId: String? = null
    var currentStepId: String? = null
    var referenceNo: String? = null
    var currentStepIdAttempt: Int? = null

    /**
     * Asset path picked in start and read by getRawDocument on the worker thread.
     */
    var imageFile: String = ""


    private val mockRunnable = Runnable {

        while (true) {

            if (!isRunning) {
                break
            }

            // The sleep comes before each frame, giving about two frames a second; each frame
            // reuses the same buffer with the size from getPreviewSize and rotation 90.
            Thread.sleep(500)
            callback?.invoke(
                CameraFrame(
                    getRawDocument(),
                    1920, 1080,
                    90
                )
            )
        }
    }

    /**
     * Like stop, this only clears the flag; the thread is not joined.
     */
    override fun release() {
        isRunning = false
    }

    override fun setCameraFrameCallback(cb: (frame: CameraFrame) -> Unit) {
        callback = cb
    }

    /**
     * The callback is never invoked, so a caller waiting for a bitmap gets none.
     */
    override fun takePicture(callback: (bitmap: Bitmap) -> Unit) {
        return
    }

    /**
     * Stored only; nothing else in this class reads it.
     */
    override fun setFacing(facing: Int) {
        cameraFacing = facing;
    }

    override fun setPreviewSize(size: Size) {
        return
    }

    override fun start(previewDisplay: SurfaceHolder): JalteZoCamera {

        // If the activity is not a JalteZoSDKJourneyActivity, these fields keep their old values
        // (null on a first start), and the !! on currentStepIdAttempt below throws.
        if (activity is JalteZoSDKJourneyActivity) {
            currentStepId = (activity as JalteZoSDKJourneyActivity).getCurrentStepId()?.toString()
            journeyDefId = (activity as JalteZoSDKJourneyActivity).getCurrentJourneyDefinition()
            referenceNo = (activity as JalteZoSDKJourneyActivity).getCurrentReferenceNo()
            // The step id must be numeric, because toInt throws on null or other text.
            currentStepIdAttempt =
                (activity as JalteZoSDKJourneyActivity).getCurrentStepIdAttempts(currentStepId!!.toInt())
        }

        // This is a mock implementation, so we do not actually use the previewDisplay here.
        // The active part is that we create a thread to periodically send frames to the callback.

        // Sumulator mock
        // source folder to path config json mock config
        val resourceName = arrayOfNulls<Any>(1)
        // Writes the raw resource name into resourceName[0]; its key, length and offset are
        // computed at run time.
        decodeString(
            TextUtils.indexOf("", "", 0, 0).toChar(),
            20 - Drawable.resolveOpacity(0, 0),
            ViewConfiguration.getJumpTapTimeout() shr 16,
            resourceName
        )
        // getIdentifier returns 0 when no such raw resource exists, and openRawResource then
        // throws Resources.NotFoundException.
        val inputStream: InputStream =
            activity.resources.openRawResource(
                activity.resources.getIdentifier(
                    (resourceName[0] as String).intern(),
                    "raw",
                    activity.packageName
                )
            )
        val fileContent = readStream(inputStream)

        // Builds the top-level config key as journeyDefId_referenceNo, or journeyDefId alone when
        // the reference number is null or empty.
        val referenceNoTrim: String?
        if (!referenceNo.isNullOrEmpty()) {
            // Cut the reference number at its last '_' when it carries the marker
            val marker = arrayOfNulls<Any>(1)
            decodeString(
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 49684).toChar(),
                14 - Color.blue(0),
                TextUtils.lastIndexOf("", '0', 0) + 21,
                marker
            )
            // When the marker is present, the reference is cut at its last '_', so "ABC_1" becomes
            // "ABC"; with no '_' the substring end is -1 and it throws. The field itself is
            // overwritten, so a later start trims it again.
            if (referenceNo!!.contains((marker[0] as String).intern())) {
                referenceNo = referenceNo!!.substring(0, referenceNo!!.lastIndexOf('_'))
            }
            referenceNoTrim = "${journeyDefId}_${referenceNo}"
        } else {
            referenceNoTrim = journeyDefId
        }

        // Get the json config mock
        val jsonObject = JSONObject(fileContent)
        // Two-level lookup: the key maps to a string naming another top-level entry holding the
        // journey. For example, {"J_R":"c","c":{"3":["a.jpg","b.jpg"]}} with step "3" and attempt
        // 1 yields "b.jpg".
        val journeyDef = jsonObject.get(jsonObject.getString(referenceNoTrim))
        val jsonObjectJourney = JSONObject(journeyDef.toString())
        // The attempt count is used as a zero-based array index; an index out of range throws
        // JSONException.
        val currentStepStepAttempt =
            jsonObjectJourney.getJSONArray(currentStepId).get(currentStepIdAttempt!!)

        imageFile =
            currentStepStepAttempt.toString()

        // The flag is set before the thread starts so that the first loop check passes; calling
        // start twice runs two threads sending frames.
        isRunning = true
        mockThread = Thread(mockRunnable)
        mockThread!!.start()

        return this
    }

    override fun focusOn(point: PointF) {
        return
    }

    override fun getPreviewSize(): Size {
        return Size(1920, 1080)
    }

    /**
     * Runs on the worker thread and decodes the asset only on its first call.
     */
    private fun getRawDocument(): ByteBuffer {
        // Convert the Bitmap to a ByteBuffer
        if (rawByteBuffer != null) {
            return rawByteBuffer as ByteBuffer
        }

        val inputStream: InputStream =
            activity.assets.open(imageFile)

        // Convert InputStream to ByteArray
        val byteBuffer = ByteArrayOutputStream()
        // Copies the stream in chunks the size of the first available() result until read returns
        // -1.
        val buffer = ByteArray(inputStream.available())
        var length: Int
        while (inputStream.read(buffer).also { length = it } != -1) {
            byteBuffer.write(buffer, 0, length)
        }
        val bytes = byteBuffer.toByteArray()


        // decodeByteArray returns null for data it cannot decode, which then fails at the
        // conversion below.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

        var yuvBytes = bitmap.toNV21ByteArray()


        // wrap shares the array, and the same ByteBuffer instance goes out with every frame, so a
        // consumer that moves its position affects later frames.
        rawByteBuffer = ByteBuffer.wrap(yuvBytes)

        return rawByteBuffer as ByteBuffer
    }

    override fun stop() {
        isRunning = false
    }

    private fun readStream(inputStream: InputStream): String {
        // An empty stream gives "{}", an empty JSON object, so the key lookup in start then throws
        // JSONException.
        val scanner = Scanner(inputStream).useDelimiter("")
        return if (scanner.hasNext()) {
            scanner.next()
        } else {
            "{}"
        }
    }

    companion object {
        private val DECODE_KEY: ByteArray = byteArrayOf()
        private val lookupChars: CharArray = charArrayOf()
        private val lookupSeed: Long = 4395298970791282776L

        // Decodes length chars of lookupChars starting at offset with the given key; the result goes to out[0]
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // Two passes driven by cursor.index. The first pass turns each char of lookupChars at
            // offset plus position into a long, through static methods fetched from MethodRegistry
            // by id and resolved on a cache miss. The second pass narrows those longs to chars.
            // Both loops rely on the advance method to move cursor.index, or they would not end.
            try {
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val encoded = lookupChars[offset + position]

                    var charLookup = MethodRegistry.getCached(1132670640)
                    if (charLookup == null) {
                        charLookup = MethodRegistry.resolve(
                            (58575 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            1218 - KeyEvent.getDeadChar(0, 0),
                            12 - ExpandableListView.getPackedPositionType(0L),
                            1372252706,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    // A null receiver in Method.invoke means a static method is called.
                    val mapped = (charLookup as Method).invoke(null, encoded.code) as Long

                    var mixer = MethodRegistry.getCached(617652916)
                    if (mixer == null) {
                        val nameSeed: Byte = 0
                        mixer = MethodRegistry.resolve(
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            Process.getGidForName("") + 2909,
                            ExpandableListView.getPackedPositionForChild(0, 0).sign + 12,
                            916022822,
                            false,
                            buildKeyString(nameSeed, nameSeed.toInt(), nameSeed.toInt()),
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        )
                    }
                    values[position] = (mixer as Method).invoke(
                        null,
                        mapped,
                        position.toLong(),
                        lookupSeed,
                        key.code
                    ) as Long

                    var advance = MethodRegistry.getCached(-1735352777)
                    if (advance == null) {
                        advance = MethodRegistry.resolve(
                            (58575 - KeyEvent.normalizeMetaState(0)).toChar(),
                            View.MeasureSpec.getSize(0) + 1218,
                            TextUtils.getCapsMode("", 0, 0) + 12,
                            -1965466971,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }

                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each long.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()

                    var advance = MethodRegistry.getCached(-1735352777)
                    if (advance == null) {
                        advance = MethodRegistry.resolve(
                            (58575 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            1218 - Color.argb(0, 0, 0, 0),
                            12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            -1965466971,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflection wraps errors in InvocationTargetException, so rethrowing the cause
                // surfaces the underlying exception.
                throw e.cause ?: e
            }
        }

        // Builds a string from DECODE_KEY, one byte per char
        private fun buildKeyString(seed: Byte, start: Int, count: Int): String {
            // Writes count*4+1 bytes. The first byte is seed*4+107, and each later byte adds
            // DECODE_KEY[keyIndex], with keyIndex starting at 4-2*start.
            var keyIndex = 4 - start * 2
            val last = count * 4
            var value = seed * 4 + 107
            val key: ByteArray? = DECODE_KEY
            val result = ByteArray(last + 1)
            if (key == null) {
                keyIndex++
                value = last + value
            }
            var position = 0
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same value from 0 to 255.
                    return String(result, 0, result.size, Charsets.ISO_8859_1)
                }
                val step = key!![keyIndex]
                keyIndex++
                value += step
                position = next
            }
        }
    }
}
