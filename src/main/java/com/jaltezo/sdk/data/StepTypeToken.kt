/*
 * Captures the Step type as a Gson TypeToken, preserving it at runtime for deserialisation.
 */
package com.jaltezo.sdk.data

import com.google.gson.reflect.TypeToken
import com.jaltezo.sdk.data.models.Step

class StepTypeToken : TypeToken<Step>()
