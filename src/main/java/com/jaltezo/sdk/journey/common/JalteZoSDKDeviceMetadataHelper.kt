package com.jaltezo.sdk.journey.common

import android.content.Context
import android.os.Build
import com.jaltezo.sdk.JalteZoInternal

/**
 * The device and session details sent when a journey starts or resumes: the device model and OS,
 * the host app, the SDK session, the user and reference, and the device fingerprint ids when
 * [includeDeviceIntelligence] is set and the fingerprint was taken.
 */
internal object JalteZoSDKDeviceMetadataHelper {

    fun getJourneyMetadata(context: Context, includeDeviceIntelligence: Boolean = true): HashMap<String, String> {
        val metadata = HashMap<String, String>()
        metadata["device_manufacturer"] = Build.MANUFACTURER
        metadata["device_model"] = Build.MODEL
        metadata["os_version"] = Build.VERSION.RELEASE
        metadata["app_package"] = context.packageName
        metadata["sdk_session_id"] = JalteZoInternal.getSdkSessionId()
        metadata["journey_definition_id"] = JalteZoInternal.journeyDefinitionId
        JalteZoInternal.customerId?.let { metadata["user_id"] = it }
        JalteZoInternal.referenceNo?.let { metadata["reference_no"] = it }
        JalteZoInternal.metadata?.let { metadata.putAll(it) }
        if (includeDeviceIntelligence) {
            JalteZoInternal.deviceIntelligence.requestId?.let { metadata["device_request_id"] = it }
            JalteZoInternal.deviceIntelligence.visitorId?.let { metadata["device_visitor_id"] = it }
        }
        return metadata
    }
}
