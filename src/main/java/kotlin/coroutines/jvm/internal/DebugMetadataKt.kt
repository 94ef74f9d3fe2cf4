/*
 * Builds a StackTraceElement and a spilled-variable mapping for a BaseContinuationImpl from the
 * DebugMetadata annotation on its runtime class. Both public functions read the annotation and
 * check its version, then read the continuation's current label by reflection and use it to index
 * the annotation's arrays. Field names and error text come from decodeString, which slices a
 * shared character table and reorders it through reflected methods obtained from ItemLoader.
 * Top-level counters are advanced modulo 128 on most calls, and the parity of a step picks which
 * branch runs.
 */
package kotlin.coroutines.jvm.internal

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import runtime.ItemLoader
import runtime.MediaButton
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Compared with the annotation's v field, so any metadata version up to this value passes the
 * check.
 */
private const val COROUTINES_DEBUG_METADATA_VERSION = 1
private val decodeTable: ByteArray? = byteArrayOf()
private val separatorCode: Int = 58

// Rolling counters; the parity of each step selects the branch taken.
private var slotA: Int = 0
/**
 * slotA and slotB are changed only inside decodeString; guardA and guardB are changed only by the
 * other functions, each step being stored modulo 128.
 */
private var slotB: Int = 1
private var guardA: Int = 0
private var guardB: Int = 1
/**
 * When non-null, every character of this table is passed through a reflected one-argument method
 * before decodeString slices it.
 */
private var decodedChars: CharArray? = charArrayOf()

/**
 * Returns null when the class has no annotation; otherwise the line is l[label] or -1, and the
 * class name gets a module prefix with a slash, so module "app" and class "Foo" give "app/Foo".
 */
public fun BaseContinuationImpl.getStackTraceElement(): StackTraceElement? {
    val entryStep = guardA + 45
    // For example guardA 0 gives entryStep 45 and guardB 45.
    guardB = entryStep % 128
    val debugMetadata = getDebugMetadataAnnotation()
    if (debugMetadata == null) {
        val nullStep = guardA + 51
        guardB = nullStep % 128
        // With guardA 0 the step is 51, which is odd, so the null result is returned.
        if (nullStep % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    // Throws IllegalStateException when the annotation's version is newer than the supported one,
    // before any of its arrays are read.
    checkDebugMetadataVersion(COROUTINES_DEBUG_METADATA_VERSION, debugMetadata.v)

    val label = getLabel()
    val lineNumber: Int
    // getLabel returns -1 when reflection fails or the field holds 0 or a non-Int value, so such
    // continuations get line -1.
    if (label < 0) {
        val counter = guardB
        val step = counter + 23
        guardA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        guardA = (counter + 97) % 128
        lineNumber = -1
    } else {
        // label must be below l's size, or an ArrayIndexOutOfBoundsException escapes.
        lineNumber = debugMetadata.l[label]
    }

    val moduleName = ModuleNameRetriever.getModuleName(this)
    // The let block runs only for a non-null module name; a null name leaves the plain class name
    // from c.
    val className = moduleName?.let { "$it/${debugMetadata.c}" } ?: debugMetadata.c

    // Arguments are declaring class, method name m, file name f and line number, in that order.
    return StackTraceElement(className, debugMetadata.m, debugMetadata.f, lineNumber)
}

/**
 * Reads the annotation from the runtime class; an even step throws NullPointerException after the
 * read, and an odd step returns the annotation or null.
 */
private fun BaseContinuationImpl.getDebugMetadataAnnotation(): DebugMetadata? {
    val step = guardA + 25
    guardB = step % 128
    return this.javaClass.run {
        if (step % 2 == 0) {
            getAnnotation(DebugMetadata::class.java)
            throw NullPointerException()
        } else {
            getAnnotation(DebugMetadata::class.java)
        }
    }
}

/**
 * Returns the reflected field's value minus one, so a stored 3 gives label 2; a missing or non-Int
 * value counts as 0 and yields -1.
 */
private fun BaseContinuationImpl.getLabel(): Int {
    val entryStep = guardB + 115
    guardA = entryStep % 128
    val labelValue: Int = try {
        val nameHolder = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), false, intArrayOf(), nameHolder)
        // The field name comes from decodeString through a one-slot holder; a failed cast or an
        // absent field lands in the catch below.
        val declaredField: Field = this.javaClass.getDeclaredField((nameHolder[0] as String).intern())
        // getDeclaredField can return a non-public field, and get would fail on it without this.
        declaredField.isAccessible = true
        val fieldValue = declaredField.get(this) as? Int
        if (fieldValue == null) {
            0
        } else {
            val step = guardA + 7
            guardB = step % 128
            fieldValue
        }
    } catch (e: Exception) {
        // Any Exception, including reflection and cast errors, is turned into label -1 instead of
        // being propagated.
        return -1
    }
    val result = -1 + labelValue
    val exitStep = guardA + 81
    guardB = exitStep % 128
    return result
}

/**
 * Returns quietly when actual ≤ expected; otherwise concatenates decoded prefix, expected, decoded
 * middle, actual and decoded suffix into the exception message.
 */
private fun checkDebugMetadataVersion(expected: Int, actual: Int) {
    var counter = guardA
    val step = counter + 13
    guardB = step % 128
    // For example expected 1 and actual 1 return here, while actual 2 reaches the throw.
    if (actual <= expected) {
        counter += 109
        guardB = counter % 128
        return
    }

    val prefixHolder = arrayOfNulls<Any>(1)
    decodeString(byteArrayOf(), false, intArrayOf(), prefixHolder)
    val builder = StringBuilder((prefixHolder[0] as String).intern()).append(expected)
    val middleHolder = arrayOfNulls<Any>(1)
    decodeString(byteArrayOf(1, 1, 0, 0, 0, 1), true, intArrayOf(), middleHolder)
    val withActual = builder.append((middleHolder[0] as String).intern()).append(actual)
    val suffixHolder = arrayOfNulls<Any>(1)
    decodeString(byteArrayOf(), true, intArrayOf(), suffixHolder)
    val message = withActual.append((suffixHolder[0] as String).intern()).toString()
    throw IllegalStateException(message)
}

/**
 * Returns pairs flattened in order s[k], n[k] for each k whose i[k] equals the current label; with
 * i = [0, 1, 1] and label 1 the result is [s1, n1, s2, n2].
 */
public fun BaseContinuationImpl.getSpilledVariableFieldMapping(): Array<String>? {
    val entryStep = guardB + 105
    guardA = entryStep % 128
    // An odd entry step reads the annotation and then throws NullPointerException; only even steps
    // build the mapping.
    if (entryStep % 2 != 0) {
        getDebugMetadataAnnotation()
        throw NullPointerException()
    }
    val debugMetadata = getDebugMetadataAnnotation() ?: return null

    checkDebugMetadataVersion(COROUTINES_DEBUG_METADATA_VERSION, debugMetadata.v)

    val result = ArrayList<String>()
    val label = getLabel()
    val indexToLabel = debugMetadata.i
    // s and n must be at least as long as i, because the loop indexes them with every index of i.
    val variantsToSkip = indexToLabel.size
    val loopStep = guardB + 117
    guardA = loopStep % 128
    for (actualIndex in 0 until variantsToSkip) {
        if (indexToLabel[actualIndex] == label) {
            result.add(debugMetadata.s[actualIndex])
            result.add(debugMetadata.n[actualIndex])
        }
    }
    return result.toTypedArray()
}

// Decodes an obfuscated string from the shared character table and stores it in out[0].
private fun decodeString(bytes: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
    // params needs four entries: start, length, shift amount and rotation; the stages then run in
    // this order: table mapping, slice, per-character mixing, rotation, reversal, shift.
    try {
        val cursor = MediaButton()
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = decodedChars
        if (source != null) {
            val step = slotB + 45
            slotA = step % 128
            val size = source.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val ch = source[index]
                val mappedChar: Char
                try {
                    val args = arrayOf<Any?>(ch.code)
                    // The method is looked up by numeric id first and only loaded through
                    // ItemLoader.loadMethod when that lookup returns null.
                    var method = ItemLoader.findMethod(1907107854)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val methodKey = (14153 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                        val first = 2960 - TextUtils.getTrimmedLength("")
                        val second = 40 - View.getDefaultSize(0, 0)
                        val zero: Byte = 0
                        val same: Byte = zero
                        method = ItemLoader.loadMethod(methodKey, first, second, 1676012700, false,
                                decodeName(zero, same.toShort(), same), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                    }
                    mappedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the called method's exception, so its cause is thrown when
                    // present to surface the real error.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            source = mapped
        }

        var result = CharArray(length)
        // start + length must not exceed the table size, or arraycopy throws and the error is
        // rethrown at the end.
        System.arraycopy(source, start, result, 0, length)
        // bytes must hold at least length flags; a flag of 1 and any other value pick two
        // different reflected methods, each given the current character and the previously
        // produced one.
        if (bytes != null) {
            val step = slotA + 55
            slotB = step % 128
            val mixed = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (true) {
                if (cursor.index >= length) {
                    result = mixed
                    break
                }
                if (bytes[cursor.index].toInt() == 1) {
                    val target = cursor.index
                    val current = result[cursor.index]
                    val mixedChar: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ItemLoader.findMethod(44351741)
                        if (method == null) {
                            val methodKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            val first = MotionEvent.axisFromString("") + 3663
                            val second = 10 - (KeyEvent.getMaxKeyCode() shr 16)
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            method = ItemLoader.loadMethod(methodKey, first, second, 283968623, false,
                                    decodeName(zero, one.toShort(), (one - 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        mixedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[target] = mixedChar
                } else {
                    val target = cursor.index
                    val current = result[cursor.index]
                    val mixedChar: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ItemLoader.findMethod(-1026622430)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val methodKey = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 41830).toChar()
                            method = ItemLoader.loadMethod(methodKey, TextUtils.indexOf("", '0', 0) + 909,
                                    71 - TextUtils.indexOf("", "", 0), -796444496, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        mixedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[target] = mixedChar
                }
                // Feeding back the character just produced chains each output character to the one
                // before it.
                previous = mixed[cursor.index]
                // Advances the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ItemLoader.findMethod(-1863390846)
                    if (method == null) {
                        // The cursor is passed twice to a reflected method that advances
                        // cursor.index; the loop ends once index reaches length.
                        method = ItemLoader.loadMethod((View.MeasureSpec.makeMeasureSpec(0, 0) + 28714).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 174,
                                72 - View.getDefaultSize(0, 0), -2102973168, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes "cdeab";
        // rotation must not exceed length.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, result, split, rotation)
            System.arraycopy(copy, rotation, result, 0, split)
        }

        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            // Writes characters back to front, so "abc" becomes "cba".
            while (cursor.index < length) {
                reversed[cursor.index] = result[length - cursor.index - 1]
                cursor.index++
                val step = slotB + 117
                slotA = step % 128
            }
            result = reversed
        }

        if (shift > 0) {
            var next = 0
            while (true) {
                cursor.index = next
                if (cursor.index >= length) {
                    break
                }
                val step = slotA + 95
                slotB = step % 128
                // An even step shifts the character left and keeps the same index, so the next
                // pass revisits it; an odd step subtracts the shift amount and moves on.
                if (step % 2 == 0) {
                    result[cursor.index] = (result[cursor.index].code shl params[2]).toChar()
                    next = cursor.index
                    continue
                }
                result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                next = cursor.index + 1
            }
        }
        // The caller reads the decoded text from out[0] and casts it to String.
        out[0] = String(result)
    } catch (thrown: Throwable) {
        // Every Throwable from the stages above is rethrown unchanged.
        rethrow(thrown)
    }
}

/**
 * Declared as returning Nothing so the compiler treats the call as ending the catch block.
 */
private fun rethrow(reason: Throwable): Nothing {
    throw reason
}

/**
 * Produces currentIndex * 3 + 1 bytes: the first is keyLength + 118, and each later one subtracts
 * the next table entry; both callers pass currentIndex 0, so one byte is produced and no table
 * entry is read.
 */
private fun decodeName(keyOffset: Byte, keyLength: Short, currentIndex: Byte): String {
    val alphabet = decodeTable
    val lastIndex = currentIndex * 3
    var currentValue = keyLength + 118
    // The table read starts at 4 for keyOffset 0 and moves back four entries for each unit of
    // keyOffset.
    var position = 4 - keyOffset * 4
    val output = ByteArray(lastIndex + 1)
    var outputIndex: Int
    // A null table starts from lastIndex minus the start position instead; with a single output
    // byte the loop returns before the table is dereferenced.
    if (alphabet == null) {
        val startPosition = position
        outputIndex = 0
        position++
        currentValue = lastIndex - startPosition
    } else {
        outputIndex = 0
    }
    while (true) {
        output[outputIndex] = currentValue.toByte()
        if (outputIndex == lastIndex) {
            // Each byte maps to the char with the same low eight bits.
            return String(output, Charsets.ISO_8859_1)
        }
        outputIndex++
        val delta = alphabet!![position]
        position++
        currentValue += -delta
    }
}
