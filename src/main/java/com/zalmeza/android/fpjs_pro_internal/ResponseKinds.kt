package com.zalmeza.android.fpjs_pro_internal

/*
 * The settings answer as ResponseParser3 reads it: its kind, the settings it carries and the
 * hidden names of its fields.
 */

/** What reads the settings answer. */
interface ResponseParserContract

/** The kind of a settings answer: the accepted one (B) or any other (C). */
sealed class ResponseKind

object ResponseKindB : ResponseKind()

class ResponseKindC : ResponseKind()

/** A settings answer: the settings, with the defaults where it gives none, and its kind. */
class ParsedResponse(val config: ChainOptions, val kind: ResponseKind)

/** The settings that the signals are collected under. */
typealias SignalConfig = ChainOptions

object ResponseTypeKey : HiddenKey("settings field")
object AcceptedKindValue : HiddenKey("settings kind")
object ConfigSectionKey : HiddenKey("settings field")
object BiometryEnabledKey : HiddenKey("settings field")
object BiometryLastRequestKey : HiddenKey("settings field")
object BiometryLastErrorCodeKey : HiddenKey("settings field")
object BiometryFailCountKey : HiddenKey("settings field")
object ParsedBiometryEnabledKey : HiddenKey("settings field")
object ParsedBiometryLastRequestKey : HiddenKey("settings field")
object ParsedBiometryLastErrorCodeKey : HiddenKey("settings field")
object ParsedBiometryFailCountKey : HiddenKey("settings field")
object ParsedBiometryEnabledAgainKey : HiddenKey("settings field")
object BiometryFeatureFlagEnabledKey : HiddenKey("settings field")
object BiometrySupportedFeaturesLastRequestKey : HiddenKey("settings field")
object CompatibleFingersCountKey : HiddenKey("settings field")
object LivenessDetectedKey : HiddenKey("settings field")
object EnrollmentsPresentKey : HiddenKey("settings field")
