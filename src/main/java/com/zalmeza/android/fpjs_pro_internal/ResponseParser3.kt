package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject

class ResponseParser3(val responseDecryptor: ByteArrayProcessor) :
    ResponseParserContract {

    fun parseResponse(responseBytes: ByteArray, defaultPrefs: ChainOptions): Outcome<ParsedResponse, Throwable> {
        return runCatchingOutcome {
            responseDecryptor.decode(responseBytes)
        }.andThen { decrypted ->
            runCatchingOutcome {
                val jsonObj = JSONObject(String(decrypted, Charsets.UTF_8))
                val jsonType = JsonFieldReader.optString(ResponseTypeKey.key(), jsonObj)

                val kind: ResponseKind = if (jsonType?.lowercase() == AcceptedKindValue.key()) {
                    ResponseKindB
                } else {
                    ResponseKindC()
                }

                val responseObject = jsonObj.optJSONObject(ConfigSectionKey.key())

                val biometryEnabled = responseObject?.run {
                    JsonFieldReader.optBoolean(BiometryEnabledKey.key(), this)
                }
                val biometryLastRequest = responseObject?.run {
                    JsonFieldReader.optLong(BiometryLastRequestKey.key(), this)
                }
                val biometryLastErrorCode = responseObject?.run {
                    JsonFieldReader.optInt(BiometryLastErrorCodeKey.key(), this)
                }
                val biometryFailCount = responseObject?.run {
                    JsonFieldReader.optInt(BiometryFailCountKey.key(), this)
                }
                val parsedBiometryEnabled = responseObject?.run {
                    JsonFieldReader.optBoolean(ParsedBiometryEnabledKey.key(), this)
                }
                val parsedBiometryLastRequest = responseObject?.run {
                    JsonFieldReader.optLong(ParsedBiometryLastRequestKey.key(), this)
                }
                val parsedBiometryLastErrorCode = responseObject?.run {
                    JsonFieldReader.optInt(ParsedBiometryLastErrorCodeKey.key(), this)
                }
                val parsedBiometryFailCount = responseObject?.run {
                    JsonFieldReader.optInt(ParsedBiometryFailCountKey.key(), this)
                }
                val parsedBiometryEnabledAgain = responseObject?.run {
                    JsonFieldReader.optBoolean(ParsedBiometryEnabledAgainKey.key(), this)
                }
                val biometryFeatureFlagEnabled = responseObject?.run {
                    JsonFieldReader.optBoolean(BiometryFeatureFlagEnabledKey.key(), this)
                }
                val biometrySupportedFeaturesLastRequest = responseObject?.run {
                    JsonFieldReader.optLong(BiometrySupportedFeaturesLastRequestKey.key(), this)
                }
                val compatibleFingersCount = responseObject?.run {
                    JsonFieldReader.optInt(CompatibleFingersCountKey.key(), this)
                }
                val parsedLivenessDetected = responseObject?.run {
                    JsonFieldReader.optBoolean(LivenessDetectedKey.key(), this)
                }
                val enrollmentsPresent = responseObject?.run {
                    JsonFieldReader.optBoolean(EnrollmentsPresentKey.key(), this)
                }

                val prefs = ChainOptions(
                    biometryEnabled ?: defaultPrefs.enabled,
                    biometryLastRequest ?: defaultPrefs.durationMillis,
                    biometryLastErrorCode ?: defaultPrefs.sampleCount,
                    biometryFailCount ?: defaultPrefs.delayMicros,
                    parsedBiometryEnabled ?: defaultPrefs.altEnabled,
                    parsedBiometryLastRequest
                        ?: defaultPrefs.altDurationMillis,
                    parsedBiometryLastErrorCode
                        ?: defaultPrefs.altSampleCount,
                    parsedBiometryFailCount
                        ?: defaultPrefs.altDelayMicros,
                    parsedBiometryEnabledAgain
                        ?: defaultPrefs.collectionEnabled,
                    biometryFeatureFlagEnabled
                        ?: defaultPrefs.isNetworkCollectionEnabled,
                    biometrySupportedFeaturesLastRequest
                        ?: defaultPrefs.networkMeasurePeriodMining,
                    compatibleFingersCount
                        ?: defaultPrefs.networkMeasurePeriodDependent,
                    parsedLivenessDetected
                        ?: defaultPrefs.extraEnabled,
                    enrollmentsPresent
                        ?: defaultPrefs.reportEnabled
                )

                ParsedResponse(prefs, kind)
            }
        }
    }
}
