/*
 * Turns a Fuel response body into a ProcessStepAsyncResponse by giving the Reader and the generic
 * type from a TypeToken subclass to the injected Gson. The companion keeps a process-wide call
 * counter and a cached thread id.
 */
package com.jaltezo.sdk.data

import android.os.Process
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.jaltezo.sdk.data.models.ProcessStepAsyncResponse
import java.io.Reader

class RemoteJalteZoRepositoryProcessStepLambda16InlinedResponseObject1(
  private val gson: Gson
) : ResponseDeserializable<ProcessStepAsyncResponse> {
  /**
   * Gson returns null when the reader is already at end of input, hence the nullable result.
   */
  override fun deserialize(reader: Reader): ProcessStepAsyncResponse? {
    return gson.fromJson(
      reader,
      RemoteJalteZoRepositoryProcessStepLambda16InlinedResponseObject11().type
    )
  }

  companion object {
    @JvmField
    var callCount = 0
    @JvmField
    var cachedThreadId = 0

    // Refreshes the cached thread id once every 8835985 calls.
    @JvmStatic
    fun threadId(): Int {
      // On the first call and then on every 8835985th call the remainder is 0 and Process.myTid()
      // is cached again; other calls return the cached id even on a different thread.
      val a = callCount % 8835985
      callCount++
      return if (a != 0) cachedThreadId else Process.myTid().apply { cachedThreadId = this }

    }
  }

}
