/*
 * Holds one zzov per process: zzd fills it from the zzou store, or through the zzon loader when
 * the store has nothing, and zza and zzc need it to be set first. zzc may replace it with a
 * refreshed value before returning part of it. Every load or refresh is tracked by a zzor event
 * that is started with zzg, ended with zze in a finally block and passed to the zzos recorder
 * under a zzll tag, so events are recorded even when a step fails.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class zzop {
   public static long startUptime;
   public static int uptimeReads;
   private static zzop zza;
   private zzov zze;
   private final zzos zzd = new zzos();
   private final zzou zzc;
   private final zzon zzb;

   public zzop(Context context, zzoo cacheKey) {
      this.zzc = new zzou(context);
      this.zzb = new zzon(cacheKey, this.zzd);
   }

   /**
    * Locking on the class ensures concurrent first callers create only one instance, built from
    * the MlKitContext Context and the zzow.zza key.
    */
   public static zzop zzb() {
      synchronized(zzop.class) {
         if (zza == null) {
            zza = new zzop(MlKitContext.getInstance().get(Context.class), zzow.zza);
         }

         return zza;
      }
   }

   public final zzok zza() {
      // Fails unless zzd has already stored a value.
      Preconditions.checkState(this.zze != null);
      return this.zze.zzb();
   }

   public final String zzc() {
      boolean fallback = false;
      Preconditions.checkState(this.zze != null);
      Preconditions.checkState(this.zze != null);
      // Refreshes only when the current value reports true from zze(), and replaces it only when
      // the loader's zzc succeeds; the event is recorded either way.
      if (this.zze.zze()) {
         zzor refreshEvent = new zzor();
         refreshEvent.zzg();

         try {
            if (this.zzb.zzc(refreshEvent)) {
               this.zze = this.zzb.zza();
            }
         } finally {
            refreshEvent.zze();
            this.zzd.zza(zzll.zzbr, refreshEvent);
         }
      }

      boolean present = fallback;
      // The refresh can store a null from the loader, so the value is checked again before it is
      // used.
      if (this.zze != null) {
         present = true;
      }

      Preconditions.checkState(present);
      return this.zze.zzd();
   }

   public final void zzd() {
      zzor loadEvent = new zzor();
      loadEvent.zzg();

      try {
         // Tries the store first; only on a miss does a second, nested event track the loader
         // path.
         zzov stored = this.zzc.zza(loadEvent);
         if (stored != null) {
            this.zze = stored;
         } else {
            zzor fallbackEvent = new zzor();
            fallbackEvent.zzg();

            try {
               zzok request = new zzok(zzoq.zza());
               zzon loader = this.zzb;
               // zzqo.zza runs the loader call; on success the result is stored here and written
               // back to the store when it is not null, otherwise two zznm codes are recorded on
               // the event.
               if (zzqo.zza(() -> {
                  return loader.zzb(request, fallbackEvent);
               })) {
                  zzov loaded = this.zzb.zza();
                  this.zze = loaded;
                  if (loaded != null) {
                     this.zzc.zzc(loaded, fallbackEvent);
                  }
               } else {
                  fallbackEvent.zzd(zznm.zzf);
                  fallbackEvent.zzd(zznm.zzc);
               }
            } finally {
               fallbackEvent.zze();
               this.zzd.zza(zzll.zzbq, fallbackEvent);
            }
         }
      } finally {
         // The outer event ends after the inner one, so its span covers the whole fallback.
         loadEvent.zze();
         this.zzd.zza(zzll.zzbp, loadEvent);
      }

   }

   // Refreshes the cached process start uptime once every 6801133 calls.
   public static long cachedStartUptime() {
      // The counter starts at 0, so the first call reads the real uptime; the next read happens
      // when the counter reaches 6801133.
      int reads = uptimeReads;
      int remainder = reads % 6801133;
      uptimeReads = reads + 1;
      if (remainder != 0) {
         return startUptime;
      }
      return startUptime = android.os.Process.getStartUptimeMillis();
   }
}
