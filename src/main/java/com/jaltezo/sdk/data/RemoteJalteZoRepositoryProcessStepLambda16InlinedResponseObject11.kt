/*
 * A TypeToken subclass that keeps the full ProcessStepAsyncResponse type available at runtime for
 * Gson.
 */
package com.jaltezo.sdk.data

import com.google.gson.reflect.TypeToken
import com.jaltezo.sdk.data.models.ProcessStepAsyncResponse

class RemoteJalteZoRepositoryProcessStepLambda16InlinedResponseObject11 :
  TypeToken<ProcessStepAsyncResponse>()
