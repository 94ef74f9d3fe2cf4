/*
 * Encrypts bitmaps into files under a given files directory, and reads, decrypts and deletes them
 * again, with string literals such as the file suffix, cipher name and log text rebuilt at run
 * time by decoder routines that call reflectively loaded methods. initStorage must store a
 * password before a save or read, because each save derives a key from that password and a fresh
 * random salt. The save writes salt, IV and ciphertext into one file, and the read splits the file
 * in that same order to rebuild the key and decrypt. The password is shared state on the object,
 * so each call uses the value initStorage set last.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.jaltezo.common.log.TraceLog

import decoding.DecoderState
import decoding.MethodLookup
import decoding.TableDecoderState

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.reflect.Method
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import kotlin.io.readBytes
import kotlin.io.use

object JalteZoSDKSecureFileStorageHelper {

    /**
     * Set only by initStorage and read with !! by save and read, so calling either before
     * initStorage throws a NullPointerException: the save catches and prints it, while the read
     * lets it propagate.
     */
    private var password: String? = null

    /**
     * Key length is in bits, so 256 gives a 32-byte key from the derivation.
     */
    private const val KEY_LENGTH = 256
    private const val ITERATION_COUNT = 1000
    /**
     * The writer and the reader both rely on this size; changing it makes existing files split at
     * the wrong offset and fail to decrypt.
     */
    private const val SALT_SIZE = 16 // In bytes

    private const val CHAR_MASK = 0x7df3d14ad44def89L
    private const val TABLE_MASK = 0x5f5a52ba47b79c06L

    // Keys and tables used to decode the string literals; declared before IMAGES_DIR,
    // which is decoded during initialization.
    private val charKey = -102395195436579449L
    private val tableOffset = -1261983653
    private val tableValueKey = 1203215417
    private val seedKey = -21158372
    private val byteTable: ByteArray? = byteArrayOf()
    private val shortTable: ShortArray? = null
    private val nameBytes = byteArrayOf()

    /**
     * A getter, not a stored value, so the tag string is decoded again on every access.
     */
    private val TAG: String
        get() = decodeTableString(-37, 1190479404, -64, 210750391, 0)

    fun initStorage(password: String) {
        this.password = password;
    }

    private fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless and ignores the quality argument, so the decrypted bytes decode back to
        // the same pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        return outputStream.toByteArray()
    }

    /**
     * Returns null when the bytes are not a decodable image.
     */
    private fun byteArrayToBitmap(byteArray: ByteArray): Bitmap? {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    @JvmField
    val IMAGES_DIR: String = decodeString(charArrayOf(), 44657)

    fun saveImageToInternalStorage(
        filesDir: File,
        imageNameWithIndex: String,
        bitmap: Bitmap,
        directoryName: String = IMAGES_DIR
    ) {
        try {
            val directory = File(filesDir, directoryName)
            // mkdir creates only the last path segment, so this works only when filesDir already
            // exists.
            if (!directory.exists()) {
                directory.mkdir()
            }

            // The same name plus the decoded suffix is built in the read and delete paths, so all
            // three must stay in step.
            val file = File(directory, imageNameWithIndex + decodeString(charArrayOf(), 11287))

            // Generate a salt and key for encryption
            val salt = generateSalt()
            val secretKey = deriveKey(password!!, salt)
            // A new random 16-byte IV per save means saving the same bitmap twice gives different
            // ciphertext; the IV is stored in the file because decryption needs it.
            val iv = ByteArray(16)
            SecureRandom().nextBytes(iv)
            val ivParameterSpec = IvParameterSpec(iv)

            // Encrypt the Bitmap data with the derived key
            val cipher = Cipher.getInstance(decodeTableString(-39, 1190479399, -64, 210750408, 0))
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
            val bitmapArray = bitmapToByteArray(bitmap)
            val encryptedByteArray = cipher.doFinal(bitmapArray)

            // The write order here (16 salt bytes, 16 IV bytes, then ciphertext) is the layout the
            // read path expects.
            FileOutputStream(file).use { stream ->
                // Save the salt, IV and encrypted data to the stream
                stream.write(salt)
                stream.write(iv)
                stream.write(encryptedByteArray)
            }
        } catch (e: Exception) {
            // Failures, including a missing password, are only printed, so the caller cannot tell
            // whether the file was written.
            e.printStackTrace()
        }
    }

    @SuppressLint("LongLogTag")
    fun getImageFromInternalStorage(
        context: Context,
        imageNameWithIndex: String,
        directoryName: String = IMAGES_DIR
    ): Bitmap? {
        val directory = File(context.filesDir, directoryName)
        // Unlike the delete paths, reading creates the directory when it is missing, before
        // checking for the file.
        if (!directory.exists()) {
            directory.mkdir()
        }

        val file = File(directory, imageNameWithIndex + decodeString(charArrayOf(), 11287))

        // A missing file gives null rather than an exception; decryption or format errors past
        // this point propagate to the caller.
        if (!file.exists()) {
            return null
        }

        FileInputStream(file).use { fis ->
            // Extract the salt and IV from the file
            val salt = ByteArray(SALT_SIZE)
            fis.read(salt)
            val iv = ByteArray(16)
            fis.read(iv)
            // With the salt read back, the key derived next matches the one used at save time only
            // if the password is unchanged.
            val ivParameterSpec = IvParameterSpec(iv)

            // Derive the key using the same password and salt
            val secretKey = deriveKey(password!!, salt)

            // Read the encrypted data into a byte array
            val encryptedData = fis.readBytes()

            // Decrypt the data with the derived key
            val cipher = Cipher.getInstance(decodeTableString(-39, 1190479399, -64, 210750408, 0))
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
            val decryptedData = cipher.doFinal(encryptedData)

            // Returns null if the decrypted bytes are not a valid image.
            return byteArrayToBitmap(decryptedData)
        }
    }

    @SuppressLint("LongLogTag")
    fun deleteImagesFromInternalStorage(context: Context, images: List<String>, directoryName: String = IMAGES_DIR) {
        // Each entry gets its own try, so one failing delete is logged and the rest still run.
        images.forEach {
            try {
                val directory = File(context.filesDir, directoryName)
                // A missing directory skips the current entry only; the check repeats for every
                // name in the list.
                if (!directory.exists()) {
                    return@forEach
                }

                // The Boolean result of delete is ignored, so names with no matching file pass
                // silently.
                File(directory, it + decodeString(charArrayOf(), 11287)).let {
                    it.delete()
                }
            } catch (e: Exception) {
                TraceLog(TAG, decodeString(charArrayOf(), 20113) + e)
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("LongLogTag")
    fun deleteDirectoryFromInternalStorage(context: Context, directoryName: String = IMAGES_DIR) {
        try {
            val directory = File(context.filesDir, directoryName)
            if (!directory.exists()) {
                return
            }
            // Only the immediate entries are deleted, and list() returns null on an I/O error,
            // which skips the loop.
            directory.list().let {
                it?.forEach {
                    val isSuccessDeleted = File(directory, it).delete()
                    TraceLog(TAG, decodeString(charArrayOf(), 45307) + isSuccessDeleted)
                }
            }
            // delete on a directory succeeds only when it is empty, so this logs false if any
            // entry above was not removed.
            val isSuccessDeleted = directory.delete()
            TraceLog(TAG, decodeString(charArrayOf(), 17729) + isSuccessDeleted)

        } catch (e: Exception) {
            TraceLog(TAG, decodeString(charArrayOf(), 20113) + e)
            e.printStackTrace()
        }
    }

    private fun deriveKey(password: String, salt: ByteArray): SecretKeySpec {
        val factory: SecretKeyFactory =
            SecretKeyFactory.getInstance(decodeTableString(-67, 1190479414, -64, 210750371, 0))
        // The same password, salt and iteration count produce the same key bytes, which lets the
        // reader rebuild the key from the stored salt.
        val spec = PBEKeySpec(password.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH)
        val secretKey = factory.generateSecret(spec)
        // The derived bytes are wrapped as a raw AES key spec for Cipher.init.
        return SecretKeySpec(secretKey.encoded, "AES")
    }

    private fun generateSalt(): ByteArray {
        val salt = ByteArray(SALT_SIZE)
        // A new SecureRandom per call fills the 16 salt bytes, giving each saved file its own key.
        SecureRandom().nextBytes(salt)
        return salt
    }

    /** Runs a reflective call, rethrowing the cause of a wrapped failure. */
    private inline fun <T> unwrapped(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is rethrown; a throwable with no cause is rethrown as is.
            throw e.cause ?: e
        }

    /** Moves the decoder state to the next character. */
    private fun advance(state: DecoderState) {
        // The loops in decodeString only end if this invoked method changes state.index.
        unwrapped {
            ((MethodLookup.getCached(1140222391)
                ?: MethodLookup.loadMethod(
                    3569.toChar(), 1230, 24, 1371516197, false, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )) as Method).invoke(null, state, state)
        }
    }

    /** Decodes a string literal from its encoded characters and key. */
    private fun decodeString(chars: CharArray, key: Int): String {
        // Works in two passes: the first turns each input character into a long through a
        // looked-up method, and the second narrows each long to a character.
        val state = DecoderState()
        state.key = key
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            val ch = chars[state.index]
            val value = unwrapped {
                ((MethodLookup.getCached(-1473744609)
                    ?: MethodLookup.loadMethod(
                        17871.toChar(), 1108, 20, -1168001651, false, "",
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )) as Method).invoke(null, ch.code, state, state) as Long
            }
            // The key is folded with CHAR_MASK before it is applied, so neither constant alone is
            // the key that is used.
            values[index] = value xor (charKey xor CHAR_MASK)
            advance(state)
        }
        // The second pass resets the index and truncates each long to its low 16 bits as a
        // character.
        val result = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            result[state.index] = values[state.index].toInt().toChar()
            advance(state)
        }
        return String(result)
    }

    /** Resolves a table index through the reflectively loaded lookup method. */
    private fun lookupIndex(value: Int, key: Int): Int = unwrapped {
        ((MethodLookup.getCached(-67778186)
            ?: MethodLookup.loadMethod(
                39665.toChar(), 3275, 47, -373551644, false, buildName(0, 0, 0),
                arrayOf<Class<*>>(Int::class.java, Int::class.java)
            )) as Method).invoke(null, value, key) as Int
    }

    /** Decodes a string literal from the byte or short table. */
    private fun decodeTableString(mask: Byte, seed: Int, lengthKey: Int, offset: Int, shift: Short): String {
        val state = TableDecoderState()
        val builder = StringBuilder()
        // A lookup result of -1 means the length is not given directly and must be read from a
        // table.
        var count = lookupIndex(lengthKey, tableValueKey)
        // fromTable is 1 or 0 and is also added into the start position below.
        val fromTable = if (count == -1) 1 else 0
        if (fromTable != 0) {
            var table = byteTable
            if (table != null) {
                val source: ByteArray = table
                val decoded = ByteArray(source.size)
                for (i in source.indices) {
                    val value = source[i]
                    decoded[i] = unwrapped {
                        ((MethodLookup.getCached(1389978994)
                            ?: MethodLookup.loadMethod(
                                0.toChar(), 3524, 30, 1083220448, false, buildName(0, 1, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )) as Method).invoke(null, value.toInt()) as Byte
                    }
                }
                table = decoded
            }
            if (table != null) {
                val index = lookupIndex(offset, tableOffset)
                count = ((byteTable!![index].toLong() xor TABLE_MASK).toInt().toByte() +
                        (tableValueKey.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
            } else {
                count = ((shortTable!![offset + (tableOffset.toLong() xor TABLE_MASK).toInt()].toLong() xor TABLE_MASK)
                    .toInt().toShort() + (tableValueKey.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less skips decoding and returns an empty string.
        if (count > 0) {
            // The table is read backwards from this position, one entry per character after the
            // first.
            state.position = offset + count - 2 + (tableOffset.toLong() xor TABLE_MASK).toInt() + fromTable
            val first = unwrapped {
                ((MethodLookup.getCached(-1442059856)
                    ?: MethodLookup.loadMethod(
                        36045.toChar(), 1128, 12, -1203622622, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                    )) as Method).invoke(null, state, seed, seedKey, builder) as StringBuilder
            }
            // The first character comes from the reflective call; each later one is built from the
            // one before it.
            first.append(state.current)
            state.previous = state.current
            val useBytes = byteTable != null
            state.count = 1
            while (state.count < count) {
                if (useBytes) {
                    val value = (byteTable!![state.position--].toLong() xor TABLE_MASK).toInt().toByte()
                    // Each character is the previous code plus the masked table value; for example
                    // previous 97, value 3, shift 0 and mask 0 give 100.
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.position--].toLong() xor TABLE_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        return builder.toString()
    }

    /** Builds the name of a reflectively loaded method. */
    private fun buildName(count: Int, start: Byte, offset: Byte): String {
        val source = nameBytes
        // The name is count times 4 plus 1 bytes long, so count 0 yields a single character.
        val length = count * 4 + 1
        var position = offset * 2 + 4
        // The first byte is start times 2 plus 99, so start 0 gives code 99 and start 1 gives code
        // 101.
        var value = start * 2 + 99
        val result = ByteArray(length)
        var index = 0
        while (true) {
            result[index] = value.toByte()
            // The return check runs before any source byte is read, so a length of 1 never touches
            // nameBytes.
            if (++index == length) {
                return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
            }
            // Each later byte is the previous value minus the next source byte, taken to the low 8
            // bits when stored.
            value = -source[position] + value
            position++
        }
    }

}
