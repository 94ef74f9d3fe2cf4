/*
 * Answers a Flutter method-channel call about an inserted contact: a present contact map goes to
 * result.success, while a null one is reported as an error whose message is built at run time. The
 * message comes from decryptString, which rebuilds characters from two key arrays and hands each
 * step to reflective Method objects obtained through onItemLoaded, all sharing working state in
 * one setVolumeTo object. The companion counters stateA/stateB and parityState/parityNext are kept
 * modulo 128 and, being companion members, are shared across all instances, so each call changes
 * the values the next one sees.
 */
package co.lordaria.flutter_contacts

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Method
import runtime.onItemLoaded
import runtime.setVolumeTo

/**
 * Holds the contact map to report and the channel result that receives the reply.
 */
class FlutterContactsPluginOnMethodCallLambda(val insertedContact: Map<String, Any>?, val result: MethodChannel.Result) {

    fun invokeSuspend() {
        // Parity counters steer the failure branches below.
        val counter = stateB + 85
        // Reducing modulo 128 keeps the counter in 0..127; from the initial stateB of 1, the first
        // call gives 1 + 85 = 86, which is even.
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (insertedContact != null) {
            val next = stateA + 71
            stateB = next % 128
            result.success(insertedContact)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            // A missing contact is answered through result.error instead of result.success.
            OnBadLifecycleState(result)
        }
    }

    companion object {
        private fun OnBadLifecycleState(result: MethodChannel.Result) {
            val decrypted = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.indexOf("", "", 0).toChar(),
                Drawable.resolveOpacity(0, 0),
                decrypted
            )
            // decryptString writes its output into slot 0 of the array, and the cast expects a
            // String there; the text is interned and sent as the error message with empty code and
            // details.
            result.error("", (decrypted[0] as String).intern(), "")
        }

        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Each of these three keys is XORed with the mask inside decryptString and folded into
         * every output character.
         */
        private val keyLong: Long = -8969575562434364616L
        private var keyInt: Int = 2131966776
        private var keyChar: Char = '\u5182'

        private val decodeSeed: Int = 114

        /**
         * Output length is 1 - 4*lengthFactor bytes, and the first byte is 69 - 4*valueFactor;
         * each later byte adds the next source byte, starting at startIndex + 5, to the previous
         * byte, and the bytes map one-to-one to characters through ISO-8859-1.
         */
        private fun decodeString(startIndex: Int, lengthFactor: Byte, valueFactor: Byte): String {
            val decoded = ByteArray(1 - (lengthFactor * 4))
            val source = encodedBytes
            var position = startIndex + 4
            var value = 69 - valueFactor * 4
            var index = 0
            // Both callers pass lengthFactor 0, so the array holds one byte and the loop returns
            // on its first pass without reading encodedBytes.
            while (true) {
                val nextIndex: Int = index + 1
                decoded[index] = value.toByte()
                if (nextIndex == decoded.size) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                position++
                value = source[position] + value
                index = nextIndex
            }
        }

        /**
         * Shared counters, advanced modulo 128 by invokeSuspend and decryptString.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var parityState: Int = 0
        private var parityNext: Int = 1

        /**
         * The result is returned through decryptedParameter[0] rather than as a return value.
         */
        private fun decryptString(
            keyACharArray: CharArray,
            encodedStringChars: CharArray,
            keyBCharArray: CharArray,
            keyBFirstChar: Char,
            keyALastCharValue: Int,
            decryptedParameter: Array<Any?>
        ) {
            val setvolumeto = setVolumeTo()
            // The key arrays are copied so the caller's arrays keep their contents while the
            // copies are changed for each character.
            val keyBCharArrayCopy = CharArray(keyBCharArray.size)
            val keyACharArrayCopy = CharArray(keyACharArray.size)
            System.arraycopy(keyBCharArray, 0, keyBCharArrayCopy, 0, keyBCharArray.size)
            System.arraycopy(keyACharArray, 0, keyACharArrayCopy, 0, keyACharArray.size)
            keyBCharArrayCopy[0] = (keyBCharArrayCopy[0].code xor keyBFirstChar.code).toChar()
            keyACharArrayCopy[2] = keyACharArrayCopy[2] + keyALastCharValue
            val decryptedCharacterArray = CharArray(encodedStringChars.size)
            // Two's complement of 0x8385aa8c7f133b38
            val mask = -0x7c7a557380ecc4c8L
            setvolumeto.volumeEnd = 0
            // volumeEnd on the shared setVolumeTo object serves as the character index; the
            // helpers receive that object, and the index advances only after the character is
            // written.
            while (setvolumeto.volumeEnd < encodedStringChars.size) {
                parityState = (parityNext + 81) % 128
                try {
                    // Each helper Method is first looked up by a numeric id and, if that gives
                    // null, created by deleteImagesFromInternalStoragedefault with the listed
                    // parameter types; the same pattern is used for all four helpers.
                    var firstIndexMethod = onItemLoaded.bitmapToByteArray(26177191)
                    if (firstIndexMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        firstIndexMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (3569 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                            1230 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            24 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            331786805,
                            false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The first two helpers take the shared state and return indexes: index1
                    // selects from the keyA copy, and index2 selects from both copies.
                    val index1 = (firstIndexMethod as Method).invoke(null, setvolumeto) as Int
                    var secondIndexMethod = onItemLoaded.bitmapToByteArray(-943171047)
                    if (secondIndexMethod == null) {
                        secondIndexMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 2909,
                            (android.os.Process.myTid() shr 22) + 11,
                            -712925557, false,
                            decodeString(
                                -1,
                                0,
                                1,
                            ), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    val index2 = (secondIndexMethod as Method).invoke(null, setvolumeto) as Int
                    // The keyB entry at volumeEnd % 4, scaled by 32718, goes with keyA[index1] to
                    // the update helper, whose return value is not used.
                    val charCode = keyBCharArrayCopy[setvolumeto.volumeEnd % 4].code * 32718
                    val keyACharCode = keyACharArrayCopy[index1].code
                    var updateMethod = onItemLoaded.bitmapToByteArray(-283586042)
                    if (updateMethod == null) {
                        updateMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 62715).toChar(),
                            TextUtils.indexOf("", '0', 0) + 717,
                            KeyEvent.keyCodeFromString("") + 73,
                            -45017452, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (updateMethod as Method).invoke(null, setvolumeto, charCode, keyACharCode)
                    val mixedCode =
                        keyBCharArrayCopy[index2].code * 32718
                    val keyACharCode2 = keyACharArrayCopy[index1].code
                    var mixMethod = onItemLoaded.bitmapToByteArray(1975770237)
                    if (mixMethod == null) {
                        mixMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            2233 - View.resolveSizeAndState(0, 0, 0),
                            11 - View.MeasureSpec.getSize(0),
                            1737103599, false,
                            decodeString(
                                -1,
                                0,
                                0,
                            ), arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // The mix helper's char replaces keyA[index2], and keyB[index2] takes
                    // volumeChannel from the shared state, so later characters are computed from
                    // the updated keys.
                    keyACharArrayCopy[index2] = (mixMethod as Method).invoke(null, mixedCode, keyACharCode2) as Char
                    keyBCharArrayCopy[index2] = setvolumeto.volumeChannel
                    val encodedChar = encodedStringChars[setvolumeto.volumeEnd]
                    // The output char is keyB[index2] XOR the encoded char XOR the three key
                    // constants, each first XORed with the mask; keyInt and keyChar are narrowed
                    // to Int, with keyChar narrowed further to Char, and the total is truncated to
                    // a Char.
                    decryptedCharacterArray[setvolumeto.volumeEnd] =
                        ((keyBCharArrayCopy[index2].code xor encodedChar.code).toLong() xor
                                (keyLong xor mask) xor
                                (keyInt.toLong() xor mask).toInt().toLong() xor
                                (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                    setvolumeto.volumeEnd++
                } catch (underlyingException: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // throwing the cause surfaces the original error, and the caught throwable is
                    // thrown when it has no cause.
                    throw underlyingException.cause ?: underlyingException
                }
            }
            val decrypted = String(decryptedCharacterArray)
            val next = parityState + 121
            parityNext = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // The caller reads the text from slot 0 after the call returns.
            decryptedParameter[0] = decrypted
        }
    }
}
