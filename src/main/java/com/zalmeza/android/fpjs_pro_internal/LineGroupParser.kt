/*
 * Deciphers packed integers into a file path, reads that file and splits it into
 * blank-line-separated groups of key: value pairs. Each group is cut at the first pair that
 * LineFilter.isSectionStart accepts. Pairs before the cut are flattened into one list, and pairs
 * from the cut onward stay grouped with the marker pairs removed. Both results go into the
 * returned ListPair. The companion helpers resolve static methods through MethodLoader, trying its
 * cache before loading, and call them through callHidden.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import runtime.CipherState
import runtime.MethodLoader
import java.io.File
import java.lang.reflect.Method

internal class LineGroupParser(lineFilter: LineFilter) :
    () -> Any {

    private companion object {
        private val encodedTable = ByteArray(0)
        private const val tableLength = 180

        private val keyWords = IntArray(0)

        // Builds the name handed to the method loader from the encoded table
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeName(seed: Int, offset: Short, shift: Byte): String {
            // Reading starts at offset*3+4 in encodedTable. Every byte after the first adds the
            // next table byte to a running value that starts at 121-shift*3, so each byte depends
            // on all earlier ones.
            var position = offset * 3 + 4
            val table = encodedTable
            var value = 121 - shift * 3
            // The output length is 1-seed*4, so only a seed of zero or below gives a positive
            // size. The loop returns as soon as the last byte is stored.
            val size = 1 - seed * 4
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // The deprecated String(bytes, hibyte) constructor turns each byte into one
                    // char whose high byte is 0.
                    return java.lang.String(bytes, 0).toString()
                }
                value += table[position]
                position++
                index = next
            }
        }

        // Invokes a reflectively loaded static method, rethrowing the underlying cause of any failure
        private fun callHidden(lookup: () -> Any?, vararg args: Any?): Any? {
            try {
                // The lookup must yield a java.lang.reflect.Method, and it is invoked with a null
                // receiver, so only static methods work. Any failure that has a cause is rethrown
                // as that cause, so an InvocationTargetException surfaces as the exception raised
                // inside the called method.
                return (lookup() as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Deciphers packed char pairs from data into a string of the given length, stored in out[0]
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val mode = CipherState()
            val cs = CharArray(4)
            // Each input Int yields two chars, so the buffer is twice data.size long. The length
            // argument then trims the result.
            val str = CharArray(data.size * 2)

            // The first pass only fixes the size of the round key table
            val sizingKeys = IntArray(keyWords.size)
            // Only the number of results from this loop matters. sizingKeys fixes the size of
            // roundKeys, and its values are overwritten by the copy from decodedKeys below.
            for (index in keyWords.indices) {
                sizingKeys[index] = callHidden({
                    // Both key loops try MethodLoader.cached with the same id first, so load runs
                    // only on a cache miss. The platform calls made with zero arguments give fixed
                    // offsets for the load arguments.
                    MethodLoader.cached(-149310921) ?: run {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        MethodLoader.load(
                            (28521 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                            4943 - View.resolveSizeAndState(0, 0, 0),
                            Color.alpha(0) + 13,
                            -447711579,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                }, keyWords[index]) as Int
            }
            val roundKeys = IntArray(sizingKeys.size)

            val decodedKeys = IntArray(keyWords.size)
            for (index in keyWords.indices) {
                decodedKeys[index] = callHidden({
                    MethodLoader.cached(-149310921) ?: run {
                        val c = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 28521).toChar()
                        val position = (ViewConfiguration.getFadingEdgeLength() shr 16) + 4943
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        MethodLoader.load(
                            c,
                            position,
                            14 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            -447711579,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                }, keyWords[index]) as Int
            }
            // roundKeys needs at least 18 entries, because the rounds read indices 0 to 15 and the
            // final step reads 16 and 17.
            System.arraycopy(decodedKeys, 0, roundKeys, 0, sizingKeys.size)

            mode.position = 0
            // Nothing in this loop body changes mode.position directly, so the loop ends only if
            // the call at its end advances it. Each pass reads data[position] and data[position +
            // 1].
            while (mode.position < data.size) {
                cs[0] = (data[mode.position] shr 16).toChar()
                cs[1] = data[mode.position].toChar()
                cs[2] = (data[mode.position + 1] shr 16).toChar()
                cs[3] = data[mode.position + 1].toChar()
                // Splitting an Int into two 16-bit chars and rejoining them gives back the same
                // Int: 0x00010002 becomes chars 0x0001 and 0x0002, then 0x00010002 again.
                mode.left = (cs[0].code shl 16) + cs[1].code
                mode.right = (cs[2].code shl 16) + cs[3].code
                // roundKeys goes through permuteKeys before the rounds and again after them, so
                // any change it makes to the array carries into the next block.
                CipherState.permuteKeys(roundKeys)

                // In each of the sixteen rounds, left is XORed with its round key and mixed by
                // CipherState.round, and the four-argument method produces the new value. Then the
                // old right becomes left and the new value becomes right.
                for (index in 0 until 16) {
                    mode.left = mode.left xor roundKeys[index]
                    val mixed = CipherState.round(mode.left)
                    val next = callHidden({
                        MethodLoader.cached(-1558170556) ?: run {
                            val c = (Color.red(0) + 28521).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            MethodLoader.load(
                                c,
                                4944 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                13 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                -1318457130,
                                false,
                                "",
                                arrayOf<Class<*>>(
                                    Any::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java,
                                    Any::class.java
                                )
                            )
                        }
                    }, mode, mixed, mode, mode) as Int
                    mode.left = mode.right
                    mode.right = next
                }

                // The swap undoes the half exchange from the last round, and then keys 16 and 17
                // are XORed into right and left.
                val swap = mode.left
                mode.left = mode.right
                mode.right = swap
                mode.right = mode.right xor roundKeys[16]
                mode.left = mode.left xor roundKeys[17]

                cs[0] = (mode.left ushr 16).toChar()
                cs[1] = mode.left.toChar()
                cs[2] = (mode.right ushr 16).toChar()
                cs[3] = mode.right.toChar()
                CipherState.permuteKeys(roundKeys)

                // Output chars are placed from mode.position*2 onward, which matches two chars per
                // input Int.
                str[mode.position * 2] = cs[0]
                str[mode.position * 2 + 1] = cs[1]
                str[mode.position * 2 + 2] = cs[2]
                str[mode.position * 2 + 3] = cs[3]

                // Advances the cipher state to the next block
                callHidden({
                    MethodLoader.cached(2004805849) ?: run {
                        val c = (KeyEvent.getDeadChar(0, 0) + 58933).toChar()
                        val position = 3585 - TextUtils.getTrimmedLength("")
                        val count = 9 - (ViewConfiguration.getScrollBarSize() shr 8)
                        MethodLoader.load(
                            c,
                            position,
                            count,
                            1698114635,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                }, mode, mode)
            }
            // Only the first length chars are kept, so length may be at most twice data.size.
            out[0] = String(str, 0, length)
        }
    }

    override operator fun invoke(): Any {
        val decoded = arrayOfNulls<Any>(1)
        // decrypt stores its result in decoded[0], and the cast on the next line depends on a
        // String being stored there.
        decrypt(intArrayOf(), View.resolveSizeAndState(0, 0, 0) + 13, decoded)
        val pathToFingerprinterFile = (decoded[0] as String).intern()
        // A blank line is added at both ends so the first and last groups are bounded by blanks
        // like the inner ones. readText decodes the whole file as UTF-8 and throws if the file
        // cannot be read.
        val fileLines = listOf("") + File(pathToFingerprinterFile).readText().lines() + listOf("")

        val mappedLines = fileLines.mapIndexed { index, line ->
            line to index
        }

        // Indices of blank lines that directly follow another blank line
        val groupIndicesWithLogicalNumbers = mappedLines.windowed(2, 1, false) { (previous, current) ->
            if (previous.first.isBlank() && current.first.isBlank()) current.second else null
        }.filterNotNull()

        // Dropping those indices collapses every run of blank lines to its first line. For
        // example, a file ending in a newline has lines() ending in an empty string, so the
        // padding blank after it is removed and no empty group forms.
        val unalignedLines = fileLines.filterIndexed { index, _ -> index !in groupIndicesWithLogicalNumbers }

        // Each blank line maps to its own index and every other line maps to null, so after
        // filterNotNull the list holds the separator positions in unalignedLines.
        val linesWithoutFirst = unalignedLines.mapIndexed { index, line -> if (line.isBlank()) index else null }
        // Lines between each pair of consecutive blank lines
        val groupedLinesIndices = linesWithoutFirst.filterNotNull().windowed(2, 1, false) { (start, end) ->
            unalignedLines.subList(start + 1, end)
        }

        // Worked example: lines "a: 1", "", "b: 2", "c" pad to ["", "a: 1", "", "b: 2", "c", ""],
        // with blanks at 0, 2 and 5. The groups are ["a: 1"] and ["b: 2", "c"], which pair to [(a,
        // 1)] and [(b, 2)] because "c" has no colon.
        val keyValuePairs = groupedLinesIndices.map { lines ->
            lines.mapNotNull { line ->
                val parts = line.split(":", limit = 2)
                if (parts.size == 2) {
                    val key = parts[0].trim()
                    val value = parts[1].trim()
                    key to value
                } else {
                    null
                }
            }
        }

        // Groups with no parsable pair are dropped before both splits below.
        val filteredEmptySegments = keyValuePairs.filterNot { it.isEmpty() }
        // Keeps each group from its first section-start pair onward, including any later
        // section-start pairs. A group with no such pair becomes empty.
        val segmentsWithUntaggedKeys = filteredEmptySegments.map { segment ->
            val processedSegment = mutableListOf<Pair<String, String>>()
            var taggedFound = false

            for (keyValuePair in segment) {
                if (taggedFound) {
                    processedSegment.add(keyValuePair)
                } else {
                    if (LineFilter.isSectionStart(keyValuePair)) {
                        processedSegment.add(keyValuePair)
                        taggedFound = true
                    }
                }
            }

            processedSegment
        }
        val taggedSegments = segmentsWithUntaggedKeys.filterNot { it.isEmpty() }
        // Removes every section-start pair, so a group that holds only markers stays in keysStrict
        // as an empty list.
        val keysStrict = taggedSegments.map { segment ->
            segment.filter {
                !LineFilter.isSectionStart(it)
            }
        }
        // Takes the pairs before the first section-start pair, or the whole group when it has
        // none. This works from filteredEmptySegments, not from the tagged groups.
        val keysStrict2 = filteredEmptySegments.map { segment ->
            val leadingPairs = mutableListOf<Pair<String, String>>()
            for (keyValuePair in segment) {
                if (LineFilter.isSectionStart(keyValuePair)) {
                    break
                }
                leadingPairs.add(keyValuePair)
            }
            leadingPairs
        }
        val strictnessgoal = keysStrict2.filterNot { it.isEmpty() }
        // Flattening merges the leading pairs of all groups into one list in file order, so keys
        // from different groups may repeat.
        val strictnessgoal1 = strictnessgoal.flatten()
        return ListPair(strictnessgoal1, keysStrict)
    }
}
