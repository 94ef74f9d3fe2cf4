/*
 * Captures the generic RemoteResponse type so Gson can deserialize into it.
 */
package com.jaltezo.sdk.data

import com.google.gson.reflect.TypeToken
import com.jaltezo.sdk.data.models.RemoteResponse

class RemoteJalteZoRepositoryRecordBillingTransactionLambda7ResponseObject1 : TypeToken<RemoteResponse>()
