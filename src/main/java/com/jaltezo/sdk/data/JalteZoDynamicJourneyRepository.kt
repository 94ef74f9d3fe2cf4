/*
 * Starts or resumes a journey through remote calls and uploads a captured file as a journey step,
 * reporting failures to the callbacks held in JalteZoInternal. startOrResumeJourneyAPI chooses the
 * resume or start call from the restart flag and the stored init action, and turns a blocked
 * transaction into result code 600. Its finally block logs a timed metric whose dimensions
 * describe the endpoint, any block and the journey id. uploadFileStep finds the step in
 * JalteZoInternal.journeySteps, notifies the step callback, calls processStep and records the last
 * processed step id. The metric keys and error texts are built at run time by the companion
 * helpers, which resolve members through MemberCache and invoke them by reflection.
 */
package com.jaltezo.sdk.data

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.jaltezo.common.Constants
import com.jaltezo.common.JalteZoSDKUtils
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.MetaData
import com.jaltezo.sdk.data.models.StepCapturedInfo
import com.jaltezo.sdk.data.models.StepMetadata
import com.jaltezo.sdk.journey.common.JalteZoSDKDeviceMetadataHelper
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.CharDecodeState
import o.MediaControllerCompat
import runtime.MemberCache

class JalteZoDynamicJourneyRepository: RemoteJalteZoRepository() {

    /**
     * Returns 200 on success, or 600 when a blocked transaction is set after the call. Any
     * exception is rethrown, so no code is returned in that case, though the metric is still
     * logged.
     */
    internal suspend fun startOrResumeJourneyAPI(context: Context, isRestarted: Boolean = false): Int {
        // The dimension keys are decoded before the try so that the finally block can use them
        // whichever path ends the call.
        val blockReasonsKey = decodeTable(null, byteArrayOf(), null, 175 - AndroidCharacter.getMirror('0').code).intern()
        val coolDownUntilKey = decodeRotated(
            13 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
            charArrayOf(),
            14 - android.os.Process.getGidForName(""),
            TextUtils.lastIndexOf("", '0', 0, 0) + 273,
            false
        ).intern()
        val metricName = decodeTable(null, byteArrayOf(), null, 127 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
        val statusCodeKey = decodeTable(null, byteArrayOf(), null, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127).intern()
        val journeyIdKey = decodeTable(null, byteArrayOf(), null, 127 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()
        // Start time handed to logTimeElapsedMetricEvent, which measures the elapsed time from it.
        val mark = System.currentTimeMillis()
        // Only ever changes to 600: after a block, or when a non-JalteZoError exception is caught.
        var resultCode = 200
        try {
            val condition = JalteZoInternal

            // A restart forces the resume path whatever the stored action is. A null journeyId
            // makes !! throw, which the generic catch turns into result 600.
            if (isRestarted || condition.initJourneyAction == JalteZoInternal.InitJourneyAction.RESUME_JOURNEY) {
                invokeResumeJourney(
                    condition.journeyInfo.journeyId!!,
                    JalteZoSDKDeviceMetadataHelper.getJourneyMetadata(context)
                )
                // blockedTransaction is shared state and is read on the main dispatcher after the
                // remote call returns.
                withContext(Dispatchers.Main) {
                    if (com.jaltezo.sdk.JalteZoInternal.blockedTransaction != null) resultCode = 600
                }
            } else if (condition.initJourneyAction == JalteZoInternal.InitJourneyAction.START_JOURNEY) {
                invokeStartJourney(JalteZoSDKDeviceMetadataHelper.getJourneyMetadata(context))
                withContext(Dispatchers.Main) {
                    if (com.jaltezo.sdk.JalteZoInternal.blockedTransaction != null) resultCode = 600
                }
            }
        } catch (e: JalteZoError) {
            // A JalteZoError goes to the journey callback on the main thread and is rethrown.
            // resultCode keeps its value, so no block dimensions are added.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                com.jaltezo.sdk.JalteZoInternal.journeyCallback?.onError(e)
            }
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                // Setting 600 here makes the finally block add the block dimensions. Their values
                // come through safe calls, so each one is null when no blocked transaction exists.
                resultCode = 600
            }
            throw e
        } finally {
            val dimensions = ArrayList<Dimension>()
            dimensions.add(
                Dimension(
                    (decodeTable(null, byteArrayOf(), null, TextUtils.indexOf("", "", 0) + 127).intern()),
                    if (isRestarted || com.jaltezo.sdk.JalteZoInternal.initJourneyAction == JalteZoInternal.InitJourneyAction.RESUME_JOURNEY)
                        Constants.RESUME_JOURNEY_URL
                    else
                        Constants.START_JOURNEY_ASYNC_URL
                )
            )

            if (resultCode == 600) {
                dimensions.add(
                    Dimension(
                        (decodeTable(null, byteArrayOf(), null, 127 - View.resolveSizeAndState(0, 0, 0)).intern()),
                        (com.jaltezo.sdk.JalteZoInternal.blockedTransaction?.blockReasonCode)
                    )
                )
                dimensions.add(
                    Dimension(
                        (decodeRotated(
                            5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            charArrayOf(),
                            TextUtils.indexOf("", '0', 0) + 10,
                            271 - ImageFormat.getBitsPerPixel(0),
                            true
                        ).intern()),
                        (if (com.jaltezo.sdk.JalteZoInternal.blockedTransaction?.canRetry == true) "1" else "0")
                    )
                )
                dimensions.add(
                    Dimension(
                        coolDownUntilKey, (com.jaltezo.sdk.JalteZoInternal.blockedTransaction?.coolDownUntil)
                    )
                )

                dimensions.add(
                    Dimension(
                        blockReasonsKey,
                        (com.jaltezo.sdk.JalteZoInternal.blockedTransaction?.allBlockReasons?.joinToString (separator = ",") )
                    )
                )
            }

            dimensions.add(
                Dimension(
                    statusCodeKey, (if (resultCode == 600) "200" else resultCode.toString())
                )
            )
            // journeyInfo can be uninitialized when the start call fails early. The catch then
            // drops only this dimension, so the metric is still logged.
            try {
                dimensions.add(
                    Dimension(
                        journeyIdKey, (com.jaltezo.sdk.JalteZoInternal.journeyInfo.journeyId)
                    )
                )
            } catch (e: UninitializedPropertyAccessException) {
                // journey info is not set yet
            }

            JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
                metricName, dimensions, mark
            )
        }
        return resultCode
    }

    /**
     * Matches stepId, parsed to an integer, against each step's id. For example, "3" finds the
     * step whose stepId is 3, and a string that does not parse yields null.
     */
    suspend fun uploadFileStep(stepId: String, imageBytes: ByteArray) {
        val step = com.jaltezo.sdk.JalteZoInternal.journeySteps
            ?.firstOrNull { it.stepId == stepId.toIntOrNull() }
        // A missing step, or a null step list, is reported to the journey callback and the method
        // returns without throwing.
        if (step == null) {
            com.jaltezo.sdk.JalteZoInternal.journeyCallback?.onError(
                JalteZoError(
                    (decodeRotated(
                        TextUtils.getOffsetAfter("", 0) + 10,
                        charArrayOf(),
                        Color.rgb(0, 0, 0) + 16777232,
                        ExpandableListView.getPackedPositionForChild(0, 0).sign + 274,
                        false
                    ).intern()),
                    (decodeTable(null, byteArrayOf(), null, (android.os.Process.myTid() shr 22) + 127).intern())
                )
            )
            return
        }
        try {
            // Both timestamps are taken at upload time, so capturedMM and currentMM are nearly
            // equal.
            val capturedMM = System.currentTimeMillis()
            val currentMM = System.currentTimeMillis()
            val mediaSource = MetaData.MEDIA_SOURCE_CLIENT.getMeta()
            val captureType = MetaData.CAPTURE_TYPE_MANUAL.getMeta()
            val processMetadata = StepMetadata(
                capturedMM = capturedMM,
                currentMM = currentMM,
                captureType = captureType,
                mediaSource = mediaSource,
                sdkSessionId = com.jaltezo.sdk.JalteZoInternal.sdkSessionId
            )
            // The step callback hears of the capture before the upload starts and is given only
            // the step id.
            com.jaltezo.sdk.JalteZoInternal.stepCallback?.onStepCaptured(
                StepCapturedInfo(stepId, null, null, null, null)
            )
            // A null stepType makes !! throw, and the generic catch below reports that as an
            // error.
            processStep(
                step.stepId,
                step.stepType!!,
                imageBytes,
                null,
                null,
                processMetadata.toMapString(),
                "2",
                JalteZoSDKUtils.getUTCTimestamp()
            )
            // Updated only after processStep returns without throwing.
            JalteZoInternal.lastProcessedStepId = step.stepId.toString()
        } catch (e: InterruptedException) {
            // an interrupted upload is dropped without reporting an error
        } catch (e: Exception) {
            // Other failures are reported with the exception message and are not rethrown, so the
            // caller's coroutine carries on.
            com.jaltezo.sdk.JalteZoInternal.journeyCallback?.onError(
                JalteZoError(
                    (decodeRotated(
                        android.os.Process.getElapsedCpuTime().sign + 2,
                        charArrayOf(),
                        21 - Color.alpha(0),
                        273 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        false
                    ).intern()),
                    (e.message)
                )
            )
        }
    }

    companion object{

		private val tableChars: CharArray? = charArrayOf()
		private val tableSeed = 536432012
		private val useCharInput = true
		private val useByteInput = true
		private val charKey = 2032332305
		private val nameBytes = byteArrayOf()

		// Builds a string by indexing the reflected character table with the reversed input
		private fun decodeTable(chars: CharArray?, bytes: ByteArray?, ints: IntArray?, offset: Int): String {
			// Any reflective failure is rethrown through its cause, so the caller sees the
			// exception raised by the target method rather than the reflection wrapper.
			try {
				val state = MediaControllerCompat()
				var table = tableChars
				// Each table char is mapped through a reflected int-to-char member, and the mapped
				// copy replaces the table for this call only.
				if (table != null) {
					val length = table.size
					val mapped = CharArray(length)
					for (index in 0 until length) {
						val member = MemberCache.lookup(357796806) ?: MemberCache.resolve(
							ExpandableListView.getPackedPositionType(0L).toChar(),
							KeyEvent.normalizeMetaState(0) + 2745,
							ExpandableListView.getPackedPositionChild(0L) + 68,
							119164756, false, memberName(-1, 2, 0),
							arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
						)
						mapped[index] = (member as Method).invoke(null, table[index].code) as Char
					}
					table = mapped
				}
				val shiftMember = MemberCache.lookup(2128709367) ?: MemberCache.resolve(
					(TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
					TextUtils.lastIndexOf("", '0') + 1188,
					TextUtils.getOffsetAfter("", 0) + 15,
					1822966373, false, "",
					arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
				)
				// The shift is derived from tableSeed by a reflected int member and is subtracted
				// from every output char.
				val shift = (shiftMember as Method).invoke(null, tableSeed) as Int
				// useByteInput is a constant true, so this branch is the one that returns. Input
				// is read from the end, so out[0] comes from the last byte, and each char is
				// table[byte + offset] minus shift.
				if (useByteInput) {
					state.length = bytes!!.size
					val out = CharArray(state.length)
					state.index = 0
					while (state.index < state.length) {
						out[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
						// The loop relies on this call to move state.index. The int loop below
						// increments the index directly.
						advanceTable(state)
					}
					return String(out)
				}
				if (useCharInput) {
					state.length = chars!!.size
					val out = CharArray(state.length)
					state.index = 0
					while (state.index < state.length) {
						out[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
						advanceTable(state)
					}
					return String(out)
				}
				state.length = ints!!.size
				val out = CharArray(state.length)
				state.index = 0
				while (state.index < state.length) {
					// The int branch subtracts offset from each value where the byte branch adds
					// it.
					out[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
					state.index++
				}
				return String(out)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		/**
		 * Invokes a cached reflected member with the same state object as both arguments.
		 */
		private fun advanceTable(state: MediaControllerCompat) {
			val member = MemberCache.lookup(1242745222) ?: MemberCache.resolve(
				(ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
				1489 - TextUtils.indexOf("", '0'),
				41 - TextUtils.lastIndexOf("", '0', 0),
				1482362132, false, memberName(-1, 0, 0),
				arrayOf<Class<*>?>(Any::class.java, Any::class.java)
			)
			(member as Method).invoke(null, state, state)
		}

		// Maps each input char through the reflected transform, then rotates and optionally reverses the result
		private fun decodeRotated(rotation: Int, chars: CharArray, length: Int, base: Int, reverse: Boolean): String {
			// Each char is first offset by base and then passed, with charKey, through a reflected
			// two-int member.
			try {
				val state = CharDecodeState()
				var out = CharArray(length)
				state.index = 0
				while (state.index < length) {
					state.current = chars[state.index]
					out[state.index] = (base + state.current.code).toChar()
					val position = state.index
					val value = out[position]
					val member = MemberCache.lookup(1491260413) ?: MemberCache.resolve(
						(3569 - Color.green(0)).toChar(),
						1229 - ExpandableListView.getPackedPositionChild(0L),
						(ViewConfiguration.getLongPressTimeout() shr 16) + 24,
						1252726639, false, "",
						arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					)
					out[position] = (member as Method).invoke(null, value.code, charKey) as Char
					advanceRotation(state)
				}
				// Rotates left by rotation. For example, "abcde" with rotation 2 becomes "cdeab".
				// A rotation larger than length gives a negative arraycopy length, which throws.
				if (rotation > 0) {
					state.shift = rotation
					val copy = CharArray(length)
					System.arraycopy(out, 0, copy, 0, length)
					System.arraycopy(copy, 0, out, length - state.shift, state.shift)
					System.arraycopy(copy, state.shift, out, 0, length - state.shift)
				}
				// Reversal runs after rotation, so "cdeab" becomes "baedc".
				if (reverse) {
					val reversed = CharArray(length)
					state.index = 0
					while (state.index < length) {
						reversed[state.index] = out[length - state.index - 1]
						advanceRotation(state)
					}
					out = reversed
				}
				return String(out)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		/**
		 * Counterpart of advanceTable for CharDecodeState. The loops in decodeRotated rely on it
		 * to advance state.index.
		 */
		private fun advanceRotation(state: CharDecodeState) {
			val member = MemberCache.lookup(716388514) ?: MemberCache.resolve(
				((ViewConfiguration.getTouchSlop() shr 8) + 55686).toChar(),
				2350 - (ViewConfiguration.getPressedStateDuration() shr 16),
				45 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
				955972656, false, memberName(-1, 3, 0),
				arrayOf<Class<*>?>(Any::class.java, Any::class.java)
			)
			(member as Method).invoke(null, state, state)
		}

		/**
		 * Builds a string of 1 - 2*half bytes, decoded as ISO-8859-1. The first byte is seed +
		 * 103, and each later byte subtracts nameBytes[position] from the one before it.
		 */
		private fun memberName(start: Int, seed: Int, half: Int): String {
			var position = start + 4
			val source = nameBytes
			var value = seed + 103
			val doubled = half * 2
			// With half 0, out holds a single byte. The loop returns on its first pass, before
			// nameBytes is read.
			val out = ByteArray(1 - doubled)
			val last = 0 - doubled
			var index = 0
			while (true) {
				position++
				out[index] = value.toByte()
				if (index == last) {
					return String(out, Charsets.ISO_8859_1)
				}
				index++
				value += -source[position]
			}
		}
    }
}
