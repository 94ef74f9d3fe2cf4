/*
 * A no-op request callback that leaves the Fuel request untouched.
 */
package com.jaltezo.sdk.data

import com.github.kittinunf.fuel.core.Request

internal object AcknowledgeVideoUploadedCallback: ((Request) -> Unit) {
    override fun invoke(p1: Request) {}
}
