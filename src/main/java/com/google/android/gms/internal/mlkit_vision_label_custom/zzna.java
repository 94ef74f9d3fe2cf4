/*
 * Logs ML Kit telemetry events for one library name. The constructor captures the package name and
 * app version, and it starts background tasks for the library version and the SDK instance id. It
 * also reads a remote module version when the library name is a key of zzc. zzb sends single
 * events and zzd sends aggregated latency statistics; both are throttled per event type through
 * the shared timestamp map zzl. Every send path goes through zzf, which moves the work onto a
 * worker thread. zzc fills session metadata on an event and passes it to the logger zzf.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import guard.LoopIndex;
import guard.MethodCache;

public final class zzna {
   /**
    * App version string read from the context once, at construction.
    */
   private final String zze;
   /**
    * Event type mapped to the elapsedRealtime millis of its last send; zzb and zzd both read and
    * write it, so they share one throttle window per type.
    */
   private final Map zzl = new HashMap();
   private static final byte[] encodedBytes;
   private static final int encodedBytesLength;
   /**
    * Library name, used for the synchronous version lookup when the background version task has
    * not succeeded.
    */
   private final String zzj;
   private final String zzd;
   /**
    * Remote module version for the library, or -1 when the library name is not a key of zzc.
    */
   private final int zzk;
   private final SharedPrefManager zzg;
   private final zzmz zzf;
   /**
    * Event type mapped to a multimap of latency samples keyed by stats key; an entry is removed
    * after its samples are flushed.
    */
   private final Map zzm = new HashMap();
   /**
    * Background task for the SDK instance id; zzc falls back to a direct read until it succeeds.
    */
   private final Task zzi;
   private static long encodedKey;
   /**
    * Background task for the library version; zzh falls back to a direct lookup until it succeeds.
    */
   private final Task zzh;
   private static char[] encodedChars;
   /**
    * Built once in the static block from two decoded strings; the constructor only uses it for
    * containsKey and get by library name.
    */
   private static final zzbm zzc;
   /**
    * Lazily built list of system language tags, guarded by the class lock in zzg.
    */
   private static zzbk zzb = null;
   public static final int zza = 0;
   private static int callCounter = 0;
   private static int callIndex = 1;
   private static int stateA = 0;
   private static int stateB = 1;
   private static int stateC = 0;
   private static int stateD = 1;

   /**
    * Prefers the background task's result, and otherwise asks LibraryVersion on the calling
    * thread. isSuccessful is false while the task is still running, so early calls take the
    * synchronous path.
    */
   private final String zzh() {
      int zero = 2 % 2;
      if (!this.zzh.isSuccessful()) {
         String version = LibraryVersion.getInstance().getVersion(this.zzj);
         int next = stateA + 23;
         stateB = next % 128;
         if (next % 2 == 0) {
            int quotient = 74 / 0;
         }

         return version;
      } else {
         String version = (String)this.zzh.getResult();
         int next = stateB + 79;
         stateA = next % 128;
         if (next % 2 != 0) {
            throw null;
         }

         return version;
      }
   }

   public zzna(Context context, SharedPrefManager sharedPrefManager, zzmz logger, String libraryName) {
      this.zzd = context.getPackageName();
      this.zze = CommonUtils.getAppVersion(context);
      this.zzg = sharedPrefManager;
      this.zzf = logger;
      this.zzj = libraryName;
      this.zzh = MLTaskExecutor.getInstance().scheduleCallable(new zzmx(libraryName));
      // Rebinds the parameter to the stored field so that the method reference on the next line is
      // bound to that manager; getMlSdkInstanceId then runs on the executor and not here.
      sharedPrefManager = this.zzg;
      this.zzi = MLTaskExecutor.getInstance().scheduleCallable(sharedPrefManager::getMlSdkInstanceId);
      zzbm moduleNames = zzc;
      // Stays -1 when the library has no module entry, and that value is later written into every
      // event's metadata.
      int remoteVersion = -1;
      if (moduleNames.containsKey(libraryName)) {
         remoteVersion = DynamiteModule.getRemoteVersion(context, (String)moduleNames.get(libraryName));
         int next = stateA + 93;
         stateB = next % 128;
         int parity = next % 2;
         int zero = 2 % 2;
      }

      this.zzk = remoteVersion;
      int next = stateA + 3;
      stateB = next % 128;
      int parity = next % 2;
   }

   // Returns whether the event type was never logged or was last logged more than thirty seconds ago.
   private final boolean zzi(zzjt eventType, long now, long interval) {
      int zero = 2 % 2;
      if (this.zzl.get(eventType) == null) {
         int next = stateA + 37;
         stateB = next % 128;
         int parity = next % 2;
         return true;
      }

      // The window is a fixed 30,000 ms. With a last send at 1,000 and now at 31,000 the
      // difference is 30,000, which is not greater, so the result is false; at 31,001 it is true.
      // zzi never writes zzl, so callers must record the new time themselves.
      if (now - (Long)this.zzl.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
         int next = stateB + 89;
         stateA = next % 128;
         if (next % 2 != 0) {
            ((Object)null).hashCode();
            throw null;
         }

         return true;
      }

      int next = stateA + 27;
      stateB = next % 128;
      int parity = next % 2;
      return false;
   }

   // Returns the given percentile of a sorted list of longs.
   static long zza(List sorted, double percentile) {
      int zero = 2 % 2;
      int next = stateB + 23;
      stateA = next % 128;
      int parity = next % 2;
      // Nearest-rank index ceil(p/100*n)-1, clamped to 0. For n=4 and p=75 this gives ceil(3)-1=2,
      // the third element; p=0 gives -1, clamped to 0, the minimum; p=100 gives 3, the maximum.
      // The list must be sorted ascending, and an empty list throws.
      long value = (Long)sorted.get(Math.max((int)Math.ceil(percentile / 100.0D * (double)sorted.size()) - 1, 0));
      int after = stateA + 31;
      stateB = after % 128;
      int afterParity = after % 2;
      return value;
   }

   /**
    * Reads locales from the system resources, not from an app context. The result is cached for
    * the life of the process, so later locale changes are not picked up.
    */
   private static zzbk zzg() {
      zzbk languageTags;
      synchronized(zzna.class) {
         languageTags = zzb;
         if (languageTags == null) {
            LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
            zzbh tagsBuilder = new zzbh();

            for(int index = 0; index < locales.size(); ++index) {
               tagsBuilder.zzb(CommonUtils.languageTagFromLocale(locales.get(index)));
            }

            return zzb = tagsBuilder.zzc();
         }
      }

      return languageTags;
   }

   static {
      encodedBytesLength = 237;
      encodedBytes = new byte[]{};
      // Must run before either decryptString call, because it fills encodedChars and encodedKey.
      initEncodedData();
      char firstKey = (char)(TextUtils.lastIndexOf("", '0', 0) + 1);
      int length = 23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      long cpuTime = android.os.Process.getElapsedCpuTime();
      int offset = (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) - 1;
      Object[] decoded = new Object[1];
      // The first decoded string becomes the key of the single pair stored in zzc.
      decryptString(firstKey, length, offset, decoded);
      String firstName = ((String)decoded[0]).intern();
      char secondKey = (char)(19356 - View.MeasureSpec.makeMeasureSpec(0, 0));
      length = 37 - (ViewConfiguration.getScrollBarSize() >> 8);
      offset = 22 - TextUtils.indexOf("", '0');
      decoded = new Object[1];
      decryptString(secondKey, length, offset, decoded);
      // The second decoded string becomes the value paired with the first, and the constructor
      // passes that value to DynamiteModule.getRemoteVersion.
      zzc = zzbm.zzc(firstName, ((String)decoded[0]).intern());
      int next = stateC + 11;
      stateD = next % 128;
      int parity = next % 2;
   }

   /**
    * Builds the event only when the throttle allows it, so the source is not invoked for calls
    * that are skipped.
    */
   public final void zzb(zzmy eventSource, zzjt eventType) {
      int zero = 2 % 2;
      int next = stateA + 51;
      stateB = next % 128;
      int parity = next % 2;
      long now = SystemClock.elapsedRealtime();
      if (!this.zzi(eventType, now, 30L)) {
         return;
      }

      // Records the time before dispatching, so a second call for the same type within 30 s
      // returns early even while the first is still queued.
      this.zzl.put(eventType, now);
      // The version is resolved here on the calling thread, and the rest of the work runs on the
      // worker thread.
      this.zzf(eventSource.zza(), eventType, this.zzh());
      int after = stateB + 101;
      stateA = after % 128;
      int afterParity = after % 2;
   }

   final void zzc(EventEncoder event, zzjt eventType, String version) {
      int zero = 2 % 2;
      event.addEvent(eventType);
      String eventKey = event.getSessionId();
      zzlt metadataBuilder = new zzlt();
      metadataBuilder.zzb(this.zzd);
      metadataBuilder.zzc(this.zze);
      metadataBuilder.zzh(zzg());
      metadataBuilder.zzg(true);
      metadataBuilder.zzl(eventKey);
      metadataBuilder.zzj(version);
      String instanceId;
      // Reads the instance id directly from the preferences until the background task has
      // completed successfully.
      if (!this.zzi.isSuccessful()) {
         instanceId = this.zzg.getMlSdkInstanceId();
         int next = stateB + 81;
         stateA = next % 128;
         int parity = next % 2;
      } else {
         instanceId = (String)this.zzi.getResult();
         int next = stateB + 19;
         stateA = next % 128;
         if (next % 2 != 0) {
            int one = 3 / 3;
         }
      }

      metadataBuilder.zzi(instanceId);
      metadataBuilder.zzd(10);
      // Carries -1 when the library had no module entry.
      metadataBuilder.zzk(this.zzk);
      event.setSession(metadataBuilder);
      // Hands the event, now complete with session metadata, to the logger supplied at
      // construction.
      this.zzf.zza(event);
   }

   // Collects a latency sample and, at most every thirty seconds, logs aggregated statistics per key.
   final void zzd(zzjt eventType, Object statsKey, long latency, com.google.mlkit.vision.label.custom.thin.zzc options) {
      int zero = 2 % 2;
      // Creates the sample store for a type on its first sample.
      if (!this.zzm.containsKey(eventType)) {
         int next = stateB + 77;
         stateA = next % 128;
         if (next % 2 != 0) {
            this.zzm.put(eventType, zzap.zzr());
            ((Object)null).hashCode();
            throw null;
         }

         this.zzm.put(eventType, zzap.zzr());
      }

      zzbp latencies = (zzbp)this.zzm.get(eventType);
      // Every sample is kept, even when no flush follows, so samples pile up until the 30 s window
      // passes.
      latencies.zzo(statsKey, latency);
      long now = SystemClock.elapsedRealtime();
      if (!this.zzi(eventType, now, 30L)) {
         int next = stateA + 17;
         stateB = next % 128;
         int parity = next % 2;
         return;
      }

      // Marks the flush time for this type, which also throttles zzb for the same type.
      this.zzl.put(eventType, now);
      // Each stats key yields its own aggregated event carrying its own sample count.
      for(Object storedKey : latencies.zzq()) {
         List sorted = new ArrayList(latencies.zzc(storedKey));
         Collections.sort(sorted);
         zziz statsBuilder = new zziz();
         Iterator iterator = sorted.iterator();
         int next = stateA + 13;
         stateB = next % 128;
         if (next % 2 == 0) {
            int one = 5 / 5;
         }

         long total = 0L;
         while (iterator.hasNext()) {
            total += (Long)iterator.next();
         }

         // Integer division truncates the mean: samples 10 and 11 give 10.
         statsBuilder.zza(total / sorted.size());
         // Maximum, 75th percentile, median, 25th percentile and minimum, all taken from the same
         // sorted copy.
         statsBuilder.zzc(zza(sorted, 100.0D));
         statsBuilder.zzf(zza(sorted, 75.0D));
         statsBuilder.zzd(zza(sorted, 50.0D));
         statsBuilder.zzb(zza(sorted, 25.0D));
         statsBuilder.zze(zza(sorted, 0.0D));
         zzjb stats = statsBuilder.zzg();
         int size = sorted.size();
         // Every stored key must be a zzdl, or this cast throws.
         zzdl statsType = (zzdl)storedKey;
         zzju eventBuilder = new zzju();
         eventBuilder.zze(zzjr.zzb);
         zzdi aggregateBuilder = new zzdi();
         aggregateBuilder.zza(size);
         aggregateBuilder.zzc(statsType);
         aggregateBuilder.zzb(stats);
         eventBuilder.zzd(aggregateBuilder.zze());
         this.zzf(EventEncoder.create(eventBuilder), eventType, this.zzh());
      }

      // Clears the samples so the next window starts empty; keys that were flushed do not carry
      // over.
      this.zzm.remove(eventType);
   }

   /**
    * Same as zzf, but with the library version resolved through zzh.
    */
   public final void zze(EventEncoder event, zzjt eventType) {
      int zero = 2 % 2;
      int next = stateA + 45;
      stateB = next % 128;
      int parity = next % 2;
      this.zzf(event, eventType, this.zzh());
      int after = stateB + 67;
      stateA = after % 128;
      if (after % 2 != 0) {
         int quotient = 24 / 0;
      }
   }

   public final void zzf(EventEncoder event, zzjt eventType, String version) {
      int zero = 2 % 2;
      // Returns at once; the encoding and logging run later on the shared worker executor, after
      // the version has already been resolved.
      MLTaskExecutor.workerThreadExecutor().execute(new zzmv(this, event, eventType, version, null));
      int next = stateB + 65;
      stateA = next % 128;
      int parity = next % 2;
   }

   // Decodes a string from the encoded character table through reflectively resolved helpers.
   private static void decryptString(char key, int length, int offset, Object[] result) {
      try {
         int zero = 2 % 2;
         LoopIndex loop = new LoopIndex();
         long[] decoded = new long[length];
         loop.index = 0;
         int next = callCounter + 15;
         callIndex = next % 128;
         int parity = next % 2;
         // Each step reads encodedChars at offset plus position and passes it through two
         // reflectively resolved static methods, the second also taking encodedKey, the position
         // and key. The body never changes loop.index directly, so ending the loop depends on the
         // method that is given the LoopIndex.
         while (loop.index < length) {
            int position = loop.index;
            char source = encodedChars[offset + position];
            long mixed;
            try {
               Object[] args = {(int)source};
               // Each cached lookup by id comes first, and resolve runs only when nothing is
               // cached yet.
               Object method = MethodCache.getCached(1132670640);
               if (method == null) {
                  method = MethodCache.resolve((char)(58575 - (android.os.Process.myTid() >> 22)),
                        1218 - TextUtils.getTrimmedLength(""), 12 - ExpandableListView.getPackedPositionType(0L),
                        1372252706, false, "", new Class[]{int.class});
               }

               mixed = (Long)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               // Reflection wraps exceptions thrown by the target, so the cause is thrown instead,
               // letting the original error reach the caller.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            long value;
            try {
               Object[] args = new Object[4];
               args[3] = (int)key;
               args[2] = encodedKey;
               args[1] = (long)position;
               args[0] = mixed;
               Object method = MethodCache.getCached(617652916);
               if (method == null) {
                  char methodKey = (char)View.resolveSizeAndState(0, 0, 0);
                  int methodOffset = 2908 - View.combineMeasuredStates(0, 0);
                  int methodLength = 10 - TextUtils.indexOf("", '0', 0);
                  byte first = (byte)0;
                  byte second = first;
                  method = MethodCache.resolve(methodKey, methodOffset, methodLength, 916022822, false,
                        decodeName(first, second, second), new Class[]{long.class, long.class, long.class, int.class});
               }

               value = (Long)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            decoded[position] = value;
            try {
               Object[] args = {loop, loop};
               Object method = MethodCache.getCached(-1735352777);
               if (method == null) {
                  method = MethodCache.resolve((char)(58575 - ExpandableListView.getPackedPositionType(0L)),
                        1218 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 12,
                        -1965466971, false, "", new Class[]{Object.class, Object.class});
               }

               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }
         }

         char[] chars = new char[length];
         loop.index = 0;
         while (loop.index < length) {
            int step = callCounter + 43;
            callIndex = step % 128;
            int stepParity = step % 2;
            // The cast keeps only the low 16 bits of each long as a char.
            chars[loop.index] = (char)(int)decoded[loop.index];
            try {
               Object[] args = {loop, loop};
               Object method = MethodCache.getCached(-1735352777);
               if (method == null) {
                  char methodKey = (char)((android.os.Process.myPid() >> 22) + 58575);
                  float length0 = PointF.length(0.0F, 0.0F);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method = MethodCache.resolve(methodKey,
                        1218 - (length0 > 0.0F ? 1 : (length0 == 0.0F ? 0 : -1)),
                        13 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), -1965466971,
                        false, "", new Class[]{Object.class, Object.class});
               }

               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }
         }

         result[0] = new String(chars);
      } catch (Throwable thrown) {
         // Sends any throwable, checked ones included, out of a method that declares none.
         throw rethrow(thrown);
      }
   }

   static void initEncodedData() {
      encodedChars = new char[]{};
      // Assigned together with the table, and read as the third argument on each decoding step.
      encodedKey = 1810998994331992040L;
   }

   // Builds a method name from the encoded byte table.
   private static String decodeName(int first, short second, int third) {
      // With all-zero arguments, as in the only call shown, last is 0, so the loop writes one byte
      // and returns without reading the table.
      int position = 4 - first * 3;
      byte[] source = encodedBytes;
      int last = second * 4;
      int value = 107 - third * 2;
      byte[] decoded = new byte[last + 1];
      int index;
      if (source == null) {
         index = 0;
         value = position + last;
         position++;
      } else {
         index = 0;
      }

      while (true) {
         decoded[index] = (byte)value;
         if (index == last) {
            return new String(decoded, 0);
         }

         index++;
         // Each next byte is the running sum of the previous byte and the next table entry.
         value += source[position];
         position++;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the compiler does not require the throwable to be declared.
      // The RuntimeException return type lets callers write throw rethrow(t).
      throw (T)thrown;
   }
}
