/*
 * Turns an encrypted server reply into options plus a response kind. The bytes are decrypted,
 * decoded as UTF-8 JSON, and classified by their type field. Optional fields are then read from
 * one config section, and each missing field falls back to the matching value in defaultPrefs. A
 * decryption failure, or bad UTF-8 or JSON, becomes a failed Outcome instead of a throw.
 */
package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject

class ResponseParser3(val responseDecryptor: ByteArrayProcessor) :
    ResponseParserContract {

    fun parseResponse(responseBytes: ByteArray, defaultPrefs: ChainOptions): Outcome<ParsedResponse, Throwable> {
        return runCatchingOutcome {
            // Decryption runs in its own catching step, so a decryptor failure stops the chain
            // before any JSON work.
            responseDecryptor.process(responseBytes)
        }.andThen { decrypted ->
            runCatchingOutcome {
                // JSONObject throws on malformed text, and the surrounding runCatchingOutcome
                // turns that into the failure value.
                val jsonObj = JSONObject(String(decrypted, Charsets.UTF_8))
                val jsonType = JsonFieldReader.optString(ResponseTypeKey.key(), jsonObj)

                // Only the field value is lowercased, so an absent type, or any value other than
                // the accepted key, yields ResponseKindC.
                val kind: ResponseKind = if (jsonType?.lowercase() == AcceptedKindValue.key()) {
                    ResponseKindB
                } else {
                    ResponseKindC()
                }

                // optJSONObject gives null when the section is absent or not an object; every read
                // below then yields null and all options come from defaultPrefs.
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

                // Fallback is per field: a section holding only the biometry-enabled flag changes
                // that one option and keeps the other thirteen from defaultPrefs.
                val prefs = ChainOptions(
                    biometryEnabled = biometryEnabled ?: defaultPrefs.biometryEnabled,
                    biometryLastRequest = biometryLastRequest ?: defaultPrefs.biometryLastRequest,
                    biometryLastErrorCode = biometryLastErrorCode ?: defaultPrefs.biometryLastErrorCode,
                    biometryFailCount = biometryFailCount ?: defaultPrefs.biometryFailCount,
                    biometryParsedEnabled = parsedBiometryEnabled ?: defaultPrefs.biometryParsedEnabled,
                    biometryParsedLastRequest = parsedBiometryLastRequest
                        ?: defaultPrefs.biometryParsedLastRequest,
                    biometryParsedLastErrorCode = parsedBiometryLastErrorCode
                        ?: defaultPrefs.biometryParsedLastErrorCode,
                    biometryParsedFailCount = parsedBiometryFailCount
                        ?: defaultPrefs.biometryParsedFailCount,
                    biometryParsedEnabledAgain = parsedBiometryEnabledAgain
                        ?: defaultPrefs.biometryParsedEnabledAgain,
                    biometryFeatureFlagEnabled = biometryFeatureFlagEnabled
                        ?: defaultPrefs.biometryFeatureFlagEnabled,
                    biometrySupportedFeaturesLastRequest = biometrySupportedFeaturesLastRequest
                        ?: defaultPrefs.biometrySupportedFeaturesLastRequest,
                    biometrySupportedFeaturesCompatibleFingers = compatibleFingersCount
                        ?: defaultPrefs.biometrySupportedFeaturesCompatibleFingers,
                    biometrySupportedFeaturesLivenessDetected = parsedLivenessDetected
                        ?: defaultPrefs.biometrySupportedFeaturesLivenessDetected,
                    biometrySupportedFeaturesEnrollmentsPresent = enrollmentsPresent
                        ?: defaultPrefs.biometrySupportedFeaturesEnrollmentsPresent
                )

                // The kind is decided separately from the section, so a ResponseKindB reply can
                // still carry only default options.
                ParsedResponse(prefs, kind)
            }
        }
    }
}
