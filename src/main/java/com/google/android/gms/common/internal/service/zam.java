/*
 * Runs one remote telemetry send: accept casts the client to zap, gets its service as zai, calls
 * zae with the stored TelemetryData, then completes the task with a null result.
 */
package com.google.android.gms.common.internal.service;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zam implements RemoteCall {
   public final TelemetryData zaa;

   public zam(TelemetryData zaa) {
      this.zaa = zaa;
   }

   @Override
   public final void accept(Object client, Object completionSource) {
      zap telemetryClient = (zap) client;
      TaskCompletionSource source = (TaskCompletionSource) completionSource;
      int unused = zao.zab;
      zai service = (zai) telemetryClient.getService();
      service.zae(this.zaa);
      source.setResult(null);
   }
}
