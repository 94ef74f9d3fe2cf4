/*
 * Accepts a Fuel Request and does nothing with it, returning Unit.
 */
package com.jaltezo.sdk.data

import com.github.kittinunf.fuel.core.Request

val UploadStepVideoRecordingCallback = fun(r: Request): Unit {
}
