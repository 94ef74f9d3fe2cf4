/*
 * Starts or resumes a journey by running a preparation step and then a check, each to completion,
 * before anything is launched. If the check passes, AUTO mode starts the journey on the main
 * dispatcher and any other mode starts it in a background coroutine on the IO dispatcher. Failures
 * reach the host through journeyCallback.onError on the main dispatcher, either as the
 * JalteZoError itself or wrapped in a new one.
 */
package com.jaltezo.sdk

import android.content.Context
import com.jaltezo.common.WhiteLabel
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.journey.common.JourneyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal class JalteZoInternalStartOrResumeJourney(private val context: Context) {

    suspend fun run() {
        try {
            // runBlocking blocks the current thread until prepare returns, so check never runs
            // against an unprepared state.
            runBlocking {
                JalteZoInternalStartOrResumeJourneyHelper.prepare()
            }

            // Stays true unless the check step decides the journey must not start
            var check = true
            // A false result skips both start paths, and run returns without calling any callback.
            runBlocking {
                check = JalteZoInternalStartOrResumeJourneyHelper.check(context)
            }

            if (check) {
                WhiteLabel.setInitialized(false)

                if (JalteZoInternal.journeyMode == JourneyMode.AUTO) {
                    withContext(Dispatchers.Main) {
                        JalteZoInternalStartOrResumeJourneyHelper.startAuto(context = context)
                    }
                } else {
                    // This coroutine is not tied to the caller, so run can return before
                    // startBackground finishes, and the outer catch blocks never see its failures.
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            JalteZoInternalStartOrResumeJourneyHelper.startBackground(context)
                        } catch (exception: JalteZoError) {
                            // startOrResumeJourneyAPI has passed it to onError already
                        } catch (exception: Exception) {
                            // For example, IllegalStateException("x") reaches onError as
                            // JalteZoError("IllegalStateException", "x").
                            withContext(Dispatchers.Main) {
                                JalteZoInternal.journeyCallback?.onError(JalteZoError(exception.javaClass.simpleName, exception.message))
                            }
                        }
                    }
                }
            }
        } catch (exception: JalteZoError) {
            withContext(Dispatchers.Main) { JalteZoInternal.journeyCallback?.onError(exception) }
        } catch (exception: Exception) {
            exception.printStackTrace()
            withContext(Dispatchers.Main) {
                JalteZoInternal.journeyCallback?.onError(JalteZoError(exception.javaClass.simpleName, exception.message))
            }
        }
    }
}
