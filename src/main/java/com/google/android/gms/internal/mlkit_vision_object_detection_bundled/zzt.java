/*
 * ListIterator over a zzu list, built on zzr: every operation first runs zzr's check that the
 * backing collection is unchanged, then forwards to the delegate cast to ListIterator. add informs
 * zzv and, when the list was empty before the insert, calls zzu.zza() once the element is in
 * place. The static helper keeps a process uid in byteArrayToBitmap and refreshes it only when its
 * call counter hits a multiple of 8687454.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import java.util.List;
import java.util.ListIterator;

public final class zzt extends zzr implements ListIterator {
   public static int byteArrayToBitmap;
   public static int deleteImagesFromInternalStoragedefault;
   final zzu zzd;

   zzt(zzu list) {
      super(list);
      this.zzd = list;
   }

   public final void add(Object initData) {
      // Emptiness must be read before the insert, since afterwards the list is never empty.
      boolean wasEmpty = this.zzd.isEmpty();
      this.zza();
      ((ListIterator)this.zza).add(initData);
      zzv.access$7700(this.zzd.zzf);
      if (wasEmpty) {
         this.zzd.zza();
      }

   }

   public final boolean hasPrevious() {
      this.zza();
      return ((ListIterator)this.zza).hasPrevious();
   }

   public final int nextIndex() {
      this.zza();
      return ((ListIterator)this.zza).nextIndex();
   }

   public final Object previous() {
      this.zza();
      return ((ListIterator)this.zza).previous();
   }

   public final int previousIndex() {
      this.zza();
      return ((ListIterator)this.zza).previousIndex();
   }

   public final void set(Object element) {
      this.zza();
      ((ListIterator)this.zza).set(element);
   }

   public zzt(zzu list, int index) {
      // Starts the delegate at index, so the first next() returns that element.
      super(list, ((List)list.zzb).listIterator(index));
      this.zzd = list;
   }

   // Returns the cached uid, refreshing it once every 8687454 calls.
   public static int JalteZoSDKSecureFileStorageHelper() {
      // Example: the call with counter 0 fetches myUid(), calls with counter 1 to 8687453 return
      // the cached value, and the call with counter 8687454 fetches it again.
      int counter = deleteImagesFromInternalStoragedefault;
      int remainder = counter % 8687454;
      deleteImagesFromInternalStoragedefault = counter + 1;
      if (remainder != 0) {
         return byteArrayToBitmap;
      }
      byteArrayToBitmap = android.os.Process.myUid();
      return byteArrayToBitmap;
   }
}
