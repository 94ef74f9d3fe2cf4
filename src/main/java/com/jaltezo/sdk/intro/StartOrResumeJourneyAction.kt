/*
 * Runs a coroutine step that, from state 0, hides the activity view model's progress indicator and
 * then recreates the activity; any other state throws IllegalStateException with a message built
 * by the companion's decoder. The decoder walks a char array with a cursor kept on an
 * IMediaSessionStub object. It calls reflectively resolved methods to turn each char into a long
 * and to advance that cursor, masks each long with a key and turns the results back into chars.
 * The two counters are companion state rewritten on every decode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.jaltezo.sdk.intro

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import o.IMediaSessionStub
import helpers.onItemLoaded

/**
 * Suspend lambda taking a CoroutineScope; the only captured state is the activity it acts on.
 */
internal class StartOrResumeJourneyAction(
    private val activity: JalteZoSDKBlockedActivity, continuation: Continuation<StartOrResumeJourneyAction>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
   /**
    * State selector for invokeSuspend: 0 runs the UI step, any other value leads to the exception
    * branch.
    */
   private var label = 0

   /**
    * Builds a fresh instance through create and runs it right away with a successful Unit result,
    * so each call starts in state 0.
    */
   override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
      return (create(scope, continuation) as StartOrResumeJourneyAction).invokeSuspend(Result.success(Unit))
   }

   /**
    * The scope passed as value is not kept; the new instance carries only the same activity and
    * the caller's completion.
    */
   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return StartOrResumeJourneyAction(activity, completion as Continuation<StartOrResumeJourneyAction>)
   }

   protected override fun invokeSuspend(result: Result<Any?>): Any? {
      when (label) {
         0 -> {
            // Rethrows a failure carried in the resumed result before any UI work is done.
            result.throwOnFailure()
            activity.viewModel.hideProgressIndicator()
            // The indicator is hidden before recreate, so the call happens while the current
            // activity instance is still live.
            activity.recreate()
         }
         else -> {
            val os = arrayOfNulls<Any>(1)
            // TypedValue.complexToFloat(0) is 0, so its sign is 0 and the seed passed is 30631.
            decryptString(charArrayOf(), 30631 - TypedValue.complexToFloat(0).sign.toInt(), os)
            throw IllegalStateException((os[0] as String).intern())
         }
      }
      return Unit
   }

   companion object {
      private var decryptCounterLow = 1
      private var decryptCounterHigh = 0

      /**
       * Combined with the constant on the masking line to form the XOR mask applied to every
       * decoded value.
       */
      private var xorKey: Long = 999557192356829732L

      // Decodes [encoded] through reflectively resolved helpers and stores the text in os[0].
      private fun decryptString(encoded: CharArray, endPos: Int, os: Array<Any?>) {
         val iMediaSessionStub = IMediaSessionStub()
         // seed and cursorPos live on the helper object that both reflective methods receive as
         // arguments.
         iMediaSessionStub.seed = endPos
         val decoded = LongArray(encoded.size)

         iMediaSessionStub.cursorPos = 0
         // On the first call this gives (1 + 125) % 128 = 126.
         decryptCounterHigh = (decryptCounterLow + 125) % 128
         try {
            while (iMediaSessionStub.cursorPos < encoded.size) {
               val index = iMediaSessionStub.cursorPos
               // Looks the method up by id first and resolves it only on a miss; its parameter
               // types (int, Object, Object) match the arguments of the invoke below.
               val method = onItemLoaded.bitmapToByteArray(-1473744609) ?: onItemLoaded.deleteImagesFromInternalStoragedefault((17871 - (Process.myTid() shr 22)).toChar(), 1108 - TypedValue.complexToFraction(0, 0f, 0f).sign.toInt(), TextUtils.lastIndexOf("", '0', 0) + 21, -1168001651, false, "", arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
               val value = (method as Method).invoke(null, encoded[index].code, iMediaSessionStub, iMediaSessionStub) as Long
               // Each decoded long is the reflective result XORed with xorKey XOR the constant.
               decoded[index] = value xor (xorKey xor 0x7df3d14ad44def89L)
               // The loop relies on this method to move cursorPos forward; without it the loop
               // would never end.
               val onItemLoadeddefault = onItemLoaded.bitmapToByteArray(1140222391) ?: onItemLoaded.deleteImagesFromInternalStoragedefault((KeyEvent.getDeadChar(0, 0) + 3569).toChar(), TextUtils.indexOf("", "", 0) + 1230, AudioTrack.getMinVolume().sign.toInt() + 24, 1371516197, false, "", arrayOf(Any::class.java, Any::class.java))
               (onItemLoadeddefault as Method).invoke(null, iMediaSessionStub, iMediaSessionStub)
            }

            val decodedCharArray = CharArray(encoded.size)
            iMediaSessionStub.cursorPos = 0
            decryptCounterLow = (decryptCounterHigh + 97) % 128
            while (iMediaSessionStub.cursorPos < encoded.size) {
               val counter = decryptCounterHigh + 113
               decryptCounterLow = counter % 128
               if (counter % 2 == 0) {
                  // toInt().toChar() keeps only the low 16 bits of the decoded long.
                  decodedCharArray[iMediaSessionStub.cursorPos] = decoded[iMediaSessionStub.cursorPos].toInt().toChar()
                  val advance = onItemLoaded.bitmapToByteArray(1140222391) ?: onItemLoaded.deleteImagesFromInternalStoragedefault((3569 - TextUtils.indexOf("", "", 0)).toChar(), Gravity.getAbsoluteGravity(0, 0) + 1230, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24, 1371516197, false, "", arrayOf(Any::class.java, Any::class.java))
                  (advance as Method).invoke(null, iMediaSessionStub, iMediaSessionStub)
                  42 / 0
               } else {
                  decodedCharArray[iMediaSessionStub.cursorPos] = decoded[iMediaSessionStub.cursorPos].toInt().toChar()
                  val advance = onItemLoaded.bitmapToByteArray(1140222391) ?: onItemLoaded.deleteImagesFromInternalStoragedefault((TextUtils.getOffsetBefore("", 0) + 3569).toChar(), PointF.length(0f, 0f).sign.toInt() + 1230, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24, 1371516197, false, "", arrayOf(Any::class.java, Any::class.java))
                  (advance as Method).invoke(null, iMediaSessionStub, iMediaSessionStub)
               }
            }

            // The result is returned through os[0] rather than a return value.
            os[0] = String(decodedCharArray)
         } catch (t: Throwable) {
            // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface the
            // original error.
            throw t.cause ?: t
         }
      }
   }
}
