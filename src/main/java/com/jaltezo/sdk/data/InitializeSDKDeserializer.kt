/*
 * Fuel deserializer that parses the response body with the supplied Gson into
 * InitializeSDKResponse. It takes the target type from InitializeSDKResponseType, and an empty
 * body gives null.
 */
package com.jaltezo.sdk.data

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.jaltezo.sdk.data.models.InitializeSDKResponse
import java.io.Reader

class InitializeSDKDeserializer(private val gson: Gson) : ResponseDeserializable<InitializeSDKResponse> {
    override fun deserialize(reader: Reader): InitializeSDKResponse? {
        return gson.fromJson(reader, InitializeSDKResponseType().type)
    }
}
