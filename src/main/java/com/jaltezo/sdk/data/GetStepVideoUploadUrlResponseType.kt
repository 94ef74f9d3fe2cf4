/*
 * Gson type token that captures UploadDataUrlResponse as a reflected Type.
 */
package com.jaltezo.sdk.data

import com.google.gson.reflect.TypeToken
import com.jaltezo.sdk.data.models.UploadDataUrlResponse

class GetStepVideoUploadUrlResponseType : TypeToken<UploadDataUrlResponse>()
