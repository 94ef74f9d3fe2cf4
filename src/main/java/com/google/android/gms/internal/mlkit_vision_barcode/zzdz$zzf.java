/*
 * Runs only while access$7200 on the owner returns this object; it then reads zzb's value through
 * access$6900 and calls access$5100 with false when zzdz.zza().zzf accepts it.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

final class zzdz$zzf<V> implements Runnable {
   final zzet<? extends V> zzb;
   final zzdz<V> zza;

   @Override
   public final void run() {
      if (zzdz.access$7200(this.zza) == this) {
         Object value = zzdz.access$6900(this.zzb);
         if (zzdz.zza().zzf(this.zza, this, value)) {
            zzdz.access$5100(this.zza, false);
         }
      }
   }

   zzdz$zzf(zzdz owner, zzet source) {
      this.zza = owner;
      this.zzb = source;
   }
}
