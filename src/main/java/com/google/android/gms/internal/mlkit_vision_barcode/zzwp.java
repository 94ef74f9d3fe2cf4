/*
 * Gathers usage and latency telemetry for one ML Kit vision library and passes finished events to
 * the zzwf sender on ML Kit's worker thread. The constructor records the app package and version,
 * starts background tasks for the library version and the ML SDK instance id, and looks up a
 * Dynamite remote version when the library name is a key of the static map zzb. zzd, zzf and zzh
 * all end in zze, which fills a zzvb builder with these values plus the system locales and sends
 * it. zzf and zzh share the per-model-type timestamps in zzk to throttle, and zzh also gathers
 * latencies in zzl and sends mean and percentile summaries. The static initializer builds zzb from
 * strings produced by the decoder a, which reads the char table set by bitmapToByteArray.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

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
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import runtime.IndexHolder;
import runtime.MethodRegistry;

public final class zzwp {

  /**
   * Background task yielding the library version for zzi; zzj reads it only once it has succeeded
   * and otherwise looks the version up directly.
   */
  private final Task zzg;
  /**
   * Background task yielding the ML SDK instance id; zze falls back to a direct SharedPrefManager
   * call while it is pending or if it failed.
   */
  private final Task zzh;
  /**
   * Last time, in SystemClock.elapsedRealtime milliseconds, that a log was allowed for each model
   * type; zzf and zzh write the same entries, so one throttle window covers both paths.
   */
  private final Map zzk = new HashMap();
  /**
   * Per-model-type zzcy latency containers, created on demand in zzh and removed by the worker
   * task once their summaries are sent.
   */
  private final Map zzl = new HashMap();
  private final String zzc;
  private final String zzd;
  private final SharedPrefManager zzf;
  private final zzwf zze;
  private final String zzi;
  /**
   * Remote Dynamite module version, or -1 when the library name has no module mapping; every event
   * carries it through builder.zzk.
   */
  private final int zzj;

  public zzwp(
      Context context,
      SharedPrefManager sharedPrefManager,
      zzwf logSender,
      String modelLibraryName) {
    this.zzc = context.getPackageName();
    this.zzd = CommonUtils.getAppVersion(context);
    this.zzf = sharedPrefManager;
    this.zze = logSender;
    zzxb.zza();
    this.zzi = modelLibraryName;
    this.zzg =
        MLTaskExecutor.getInstance()
            .scheduleCallable(() -> {
              int entryState = deleteImagesFromInternalStoragedefault + 113;
              bitmapToByteArray = entryState % 128;
              // Runs on the MLTaskExecutor, so the constructor returns without waiting for the
              // version lookup.
              String version = LibraryVersion.getInstance().getVersion(this.zzi);
              int exitState = bitmapToByteArray + 39;
              deleteImagesFromInternalStoragedefault = exitState % 128;
              if (exitState % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
              }
              return version;
            });
    // Instance id lookup is also deferred so that building the logger does not block on shared
    // preferences.
    Callable callable =
        (Callable<String>) sharedPrefManager::getMlSdkInstanceId;
    this.zzh = MLTaskExecutor.getInstance().scheduleCallable(callable);
    zzcu moduleNames = zzwp.zzb;
    int remoteVersion;
    // Only library names present in zzb get a remote version; any other name skips the Dynamite
    // query.
    if (moduleNames.containsKey(modelLibraryName)) {
      remoteVersion = DynamiteModule.getRemoteVersion(context, (String) moduleNames.get(modelLibraryName));
      int foundState = deleteImagesFromInternalStoragedefault + 43;
      bitmapToByteArray = foundState % 128;
    } else {
      remoteVersion = -1;
    }
    this.zzj = remoteVersion;
    int state = bitmapToByteArray + 43;
    deleteImagesFromInternalStoragedefault = state % 128;
  }

  /**
   * Builds the locale list once and caches it in the static zza under the class lock, so every
   * logger shares it and later changes to the system locales are not picked up.
   */
  private static zzcs zzi() {
    synchronized (zzwp.class) {
      if (zzwp.zza != null) {
        return zzwp.zza;
      }
      LocaleListCompat locales =
              ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
      zzcp builder = new zzcp();
      // Keeps the order of the configuration's locale list, converting each locale to a language
      // tag.
      for (int i = 0; i < locales.size(); ++i) {
        builder.zzd(CommonUtils.languageTagFromLocale(locales.get(i)));
      }
      return zzwp.zza = builder.zzf();
    }
  }

  /**
   * A task that is still running reports isSuccessful as false, so calls made before it finishes
   * fall back to the synchronous LibraryVersion lookup on the caller's thread.
   */
  private final String zzj() {
    int state = bitmapToByteArray + 77;
    deleteImagesFromInternalStoragedefault = state % 128;
    if (this.zzg.isSuccessful()) {
      int resultState = bitmapToByteArray + 115;
      deleteImagesFromInternalStoragedefault = resultState % 128;
      String result;
      if (resultState % 2 == 0) {
        result = (String) this.zzg.getResult();
        int trap = 46 / 0;
      } else {
        result = (String) this.zzg.getResult();
      }
      return result;
    }
    return LibraryVersion.getInstance().getVersion(this.zzi);
  }

  // Allows a log for the model type at most once every 30 seconds.
  private final boolean zzk(zzrc modelType, long currentTime, long seconds) {
    // Returns true when the model type has no stored time, or when more than 30000 ms have passed
    // since it; for example last 1000 and now 31000 gives a gap of exactly 30000 and returns
    // false, while 31001 returns true. It does not record the new time; callers must put it into
    // zzk themselves.
    int state = bitmapToByteArray + 123;
    deleteImagesFromInternalStoragedefault = state % 128;
    if (state % 2 == 0) {
      Object lastTime = this.zzk.get(modelType);
      int trap = 76 / 0;
      if (lastTime == null) {
        return true;
      }
    } else if (this.zzk.get(modelType) == null) {
      return true;
    }
    if (currentTime - (Long) this.zzk.get(modelType) > TimeUnit.SECONDS.toMillis(30L)) {
      int passedState = deleteImagesFromInternalStoragedefault + 77;
      bitmapToByteArray = passedState % 128;
      return true;
    }
    return false;
  }

  /**
   * Sends an event right away with no throttling, using the library version current at the time of
   * the call.
   */
  public final void zzd(zzwe source, zzrc type) {
    int state = bitmapToByteArray + 7;
    deleteImagesFromInternalStoragedefault = state % 128;
    if (state % 2 == 0) {
      zze(source, type, zzj());
      int trap = 9 / 0;
    } else {
      zze(source, type, zzj());
    }
    int exitState = deleteImagesFromInternalStoragedefault + 5;
    bitmapToByteArray = exitState % 128;
  }

  /**
   * The caller's thread only enqueues work; all event building and sending happen later on the
   * worker executor, and this method neither blocks nor reports failures.
   */
  public final void zze(
                            zzwe source, zzrc modelType, final String libraryVersion) {
    MLTaskExecutor.workerThreadExecutor()
            .execute(
                    () -> {
                      // source.zzb receives the model type before source.zzd is read, so the event
                      // type is taken from the source after that call.
                      source.zzb(modelType);
                      String eventType = source.zzd();
                      zzvb builder = new zzvb();
                      builder.zzb(zzc);
                      builder.zzc(zzd);
                      builder.zzh(zzwp.zzi());
                      builder.zzg(true);
                      builder.zzl(eventType);
                      builder.zzj(libraryVersion);
                      String instanceId;
                      // Prefers the value from the background task and otherwise reads the
                      // instance id synchronously on the worker thread.
                      if (zzh.isSuccessful()) {
                        int taskState = deleteImagesFromInternalStoragedefault + 11;
                        bitmapToByteArray = taskState % 128;
                        instanceId = (String) zzh.getResult();
                        int resultState = bitmapToByteArray + 37;
                        deleteImagesFromInternalStoragedefault = resultState % 128;
                      } else {
                        instanceId = zzf.getMlSdkInstanceId();
                      }
                      builder.zzi(instanceId);
                      builder.zzd(10);
                      builder.zzk(zzj);
                      // The filled builder is handed to the source first and then the source goes
                      // to the sender, so the sender gets the event with all these fields set.
                      source.zzc(builder);
                      zze.zza(source);
                      int exitState = bitmapToByteArray + 41;
                      deleteImagesFromInternalStoragedefault = exitState % 128;
                      if (exitState % 2 == 0) {
                        throw null;
                      }
                    });
    int state = bitmapToByteArray + 33;
    deleteImagesFromInternalStoragedefault = state % 128;
    if (state % 2 == 0) {
      int trap = 8 / 0;
    }
  }

  /**
   * The supplier is only called once the throttle check passes, so no event object is built for
   * calls that are dropped.
   */
  public final void zzf(
          zzwo supplier, zzrc modelType) {
    long now = SystemClock.elapsedRealtime();
    if (!this.zzk(modelType, now, 30L)) {
      int skipState = bitmapToByteArray + 37;
      deleteImagesFromInternalStoragedefault = skipState % 128;
      if (skipState % 2 == 0) {
        throw null;
      }
      return;
    }

    // The time is stored before the event is built, which starts a new 30-second window for this
    // model type for both zzf and zzh.
    this.zzk.put(modelType, now);
    this.zze(supplier.zza(), modelType, this.zzj());
    int state = deleteImagesFromInternalStoragedefault + 59;
    bitmapToByteArray = state % 128;
    if (state % 2 != 0) {
      throw null;
    }
  }

  /**
   * Each call stores its latency even when throttled; sending happens at most once per window and
   * covers every latency gathered since the previous send.
   */
  public final void zzh(zzrc modelType, Object key, long latencyMs, com.google.mlkit.vision.barcode.internal.zzk event) {
    int state = bitmapToByteArray + 111;
    deleteImagesFromInternalStoragedefault = state % 128;
    if (state % 2 == 0) {
      this.zzl.containsKey(modelType);
      ((Object) null).hashCode();
      throw null;
    }
    if (!this.zzl.containsKey(modelType)) {
      int putState = deleteImagesFromInternalStoragedefault + 1;
      bitmapToByteArray = putState % 128;
      if (putState % 2 != 0) {
        this.zzl.put(modelType, zzbw.zzz());
        ((Object) null).hashCode();
        throw null;
      }
      this.zzl.put(modelType, zzbw.zzz());
      int afterPutState = deleteImagesFromInternalStoragedefault + 105;
      bitmapToByteArray = afterPutState % 128;
    }
    ((zzcy) this.zzl.get(modelType)).zzt(key, latencyMs);

    long now = SystemClock.elapsedRealtime();
    if (!this.zzk(modelType, now, 30L)) {
      return;
    }
    // The window is marked on the caller's thread before the worker runs, so a second call
    // arriving before the flush finishes is already throttled.
    this.zzk.put(modelType, now);
    MLTaskExecutor.workerThreadExecutor()
            .execute(
                    () -> {
                      int entryState = deleteImagesFromInternalStoragedefault + 103;
                      bitmapToByteArray = entryState % 128;
                      if (entryState % 2 != 0) {
                        zzcy records = (zzcy) this.zzl.get(modelType);
                        throw null;
                      }
                      zzcy records =
                              (zzcy) this.zzl.get(modelType);
                      // Null when the container has already been removed, in which case nothing is
                      // sent.
                      if (records != null) {
                        for (Object recordKey : records.zzw()) {
                          // The values are copied and sorted because zza needs the latencies in
                          // ascending order.
                          List latencies = new ArrayList(records.zze(recordKey));
                          Collections.sort(latencies);
                          zzqb summaryBuilder =
                                  new zzqb();
                          Iterator iterator = latencies.iterator();
                          long sum = 0L;
                          while (iterator.hasNext()) {
                            int sumState = deleteImagesFromInternalStoragedefault + 5;
                            bitmapToByteArray = sumState % 128;
                            sum += (Long) iterator.next();
                          }
                          // Integer division truncates the mean; for example latencies 10 and 11
                          // give 21 / 2 = 10.
                          summaryBuilder.zza(sum / (long) latencies.size());
                          // With zza, 100 picks the largest latency and 0 picks the smallest,
                          // since a negative index is clamped to the first element.
                          summaryBuilder.zzc(
                                  zzwp.zza(latencies, 100.0));
                          summaryBuilder.zzf(
                                  zzwp.zza(latencies, 75.0));
                          summaryBuilder.zzd(
                                  zzwp.zza(latencies, 50.0));
                          summaryBuilder.zzb(
                                  zzwp.zza(latencies, 25.0));
                          summaryBuilder.zze(zzwp.zza(latencies, 0.0));
                          zzqd summary =
                                  summaryBuilder.zzg();
                          // One event is built per key, carrying the key, the sample count and the
                          // summary.
                          zzwe logEvent = event.zza(recordKey, latencies.size(), summary);
                          this.zze(logEvent, modelType, this.zzj());
                        }
                        // Dropping the container means the next window starts with an empty set of
                        // latencies.
                        zzl.remove(modelType);
                      }
                      int exitState = bitmapToByteArray + 107;
                      deleteImagesFromInternalStoragedefault = exitState % 128;
                      if (exitState % 2 == 0) {
                        throw null;
                      }
                    });
  }

  // Value at the given percentile of a sorted list of latencies.
  static long zza(List values, double percentile) {
    int state = bitmapToByteArray + 111;
    deleteImagesFromInternalStoragedefault = state % 128;
    // The index is max(ceil(p / 100 * n) - 1, 0); for n = 4, p = 75 gives ceil(3) - 1 = 2, p = 50
    // gives 1, p = 25 gives 0, p = 0 gives -1 clamped to 0, and p = 100 gives 3, the last element.
    long value = (Long) values.get(Math.max((int) Math.ceil(percentile / 100.0 * values.size()) - 1, 0));
    int exitState = deleteImagesFromInternalStoragedefault + 93;
    bitmapToByteArray = exitState % 128;
    return value;
  }

  /**
   * Static counters that are advanced modulo 128 all through the class; the parity of their values
   * picks branches in the methods that read them.
   */
  private static int $10 = 0;
  private static int $11 = 1;
  private static int bitmapToByteArray = 0;
  private static int deleteImagesFromInternalStoragedefault = 1;
  private static int deleteDirectoryFromInternalStoragedefault = 0;
  private static int JalteZoSDKSecureFileStorageHelper = 1;

  private static final int $$b = 18;
  /**
   * Byte deltas that $$c adds up to build its output.
   */
  private static final byte[] $$a = {};
  /**
   * Shared char table that a copies from; bitmapToByteArray sets it and a never writes it back.
   */
  private static char[] c$s23$0;

  /**
   * Map from library name to Dynamite module name, built once from a single key and value decoded
   * by a.
   */
  private static final zzcu zzb;
  private static zzcs zza;

  static {
    // Must run before the calls to a, because a reads the char table that this sets.
    bitmapToByteArray();
    byte[] keyMask = {};
    int[] keyParams = {};
    Object[] keyResult = new Object[1];
    a(keyMask, false, keyParams, keyResult);
    String mapKey = ((String) keyResult[0]).intern();
    byte[] valueMask = {};
    int[] valueParams = {};
    Object[] valueResult = new Object[1];
    a(valueMask, true, valueParams, valueResult);
    // Both decoded strings are interned before going into the map, the first as key and the second
    // as value.
    zzb = zzcu.zzc(mapKey, ((String) valueResult[0]).intern());
    int state = deleteDirectoryFromInternalStoragedefault + 71;
    JalteZoSDKSecureFileStorageHelper = state % 128;
    if (state % 2 == 0) {
      int trap = 63 / 0;
    }
  }

  // Decodes an encoded string from the shared character table into result[0].
  private static void a(byte[] mask, boolean reverse, int[] params, Object[] result) {
    // Decodes in a fixed order: each table char is mapped through a looked-up method, length chars
    // are copied from offset, each char is optionally combined with the one decoded before it
    // according to mask, and the result is then rotated, optionally reversed and shifted down by a
    // constant.
    try {
      IndexHolder cursor = new IndexHolder();
      // params must hold at least four values: offset, length, shift and rotation, in that order.
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] table = c$s23$0;
      Throwable failure;
      decode: {
        if (table != null) {
          int state = $11 + 35;
          $10 = state % 128;
          int tableLength;
          char[] mapped;
          if (state % 2 != 0) {
            tableLength = table.length;
            mapped = new char[tableLength];
          } else {
            tableLength = table.length;
            mapped = new char[tableLength];
          }
          int index = 0;
          while (index < tableLength) {
            int step = $11 + 75;
            $10 = step % 128;
            if (step % 2 != 0) {
              char original = table[index];
              char converted;
              try {
                Object[] args = {(int) original};
                // MethodRegistry.lookup returns a cached Method for the id, and resolve is called
                // only when nothing is cached yet.
                Object method = MethodRegistry.lookup(1907107854);
                if (method == null) {
                  char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 14154);
                  int first = 2959 - TextUtils.lastIndexOf("", '0', 0);
                  int second = 40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                  byte base = (byte) 0;
                  byte zero = (byte) base;
                  method = MethodRegistry.resolve(key, first, second, 1676012700,
                          false, $$c(base, zero, (byte) zero), new Class[]{int.class});
                }
                converted = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break decode;
              }
              mapped[index] = converted;
              index = 0;
              continue;
            }
            char original = table[index];
            char converted;
            try {
              Object[] args = {(int) original};
              Object method = MethodRegistry.lookup(1907107854);
              if (method == null) {
                char key = (char) (14154 - (ViewConfiguration.getLongPressTimeout() >> 16));
                int first = 2960 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int second = 40 - (android.os.Process.myPid() >> 22);
                byte base = (byte) 0;
                byte zero = (byte) base;
                method = MethodRegistry.resolve(key, first, second, 1676012700, false,
                        $$c(base, zero, (byte) zero), new Class[]{int.class});
              }
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              failure = error;
              break decode;
            }
            mapped[index] = converted;
            index++;
          }
          // The mapped chars go into a local copy only, so the static table keeps its original
          // content.
          table = mapped;
        }
        char[] chars = new char[length];
        // offset plus length must lie inside the table, otherwise arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, offset, chars, 0, length);
        if (mask != null) {
          int state = $11 + 19;
          $10 = state % 128;
          char[] decoded = new char[length];
          cursor.index = 0;
          int resetState = $11 + 115;
          $10 = resetState % 128;
          char previous = '\0';
          while (cursor.index < length) {
            // mask needs at least length entries; an entry of 1 selects one combining method and
            // any other value selects the other.
            if (mask[cursor.index] == 1) {
              int step = $10 + 53;
              $11 = step % 128;
              int position = cursor.index;
              char current = chars[cursor.index];
              char converted;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodRegistry.lookup(44351741);
                if (method == null) {
                  char key = (char) View.combineMeasuredStates(0, 0);
                  int first = (ViewConfiguration.getLongPressTimeout() >> 16) + 3662;
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  int second = 10 - (degrees > 0.0 ? 1
                          : degrees == 0.0 ? 0 : -1);
                  byte base = (byte) 1;
                  byte zero = (byte) (base - 1);
                  method = MethodRegistry.resolve(key, first, second, 283968623,
                          false, $$c(base, zero, (byte) zero), new Class[]{int.class, int.class});
                }
                converted = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break decode;
              }
              decoded[position] = converted;
            } else {
              int position = cursor.index;
              char current = chars[cursor.index];
              char converted;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodRegistry.lookup(-1026622430);
                if (method == null) {
                  long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                  method = MethodRegistry.resolve((char) (41831
                          - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)),
                          (android.os.Process.getThreadPriority(0) + 20 >> 6) + 908,
                          android.os.Process.getGidForName("") + 72, -796444496, false, "",
                          new Class[]{int.class, int.class});
                }
                converted = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break decode;
              }
              decoded[position] = converted;
            }
            // Every char is combined with the char decoded before it, so the chars must be
            // processed in order, starting from a previous value of zero.
            previous = decoded[cursor.index];
            try {
              // Nothing else in this loop advances cursor.index, so the loop ends only through
              // this call moving the cursor.
              Object[] args = {cursor, cursor};
              Object method = MethodRegistry.lookup(-1863390846);
              if (method == null) {
                method = MethodRegistry.resolve((char) (TextUtils.lastIndexOf("",
                        '0') + 28715), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 174,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 72, -2102973168, false,
                        "", new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              // Reflective calls wrap failures, so the underlying cause is rethrown when there is
              // one.
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
          }
          chars = decoded;
        }
        int start;
        // Rotates left by rotation places; for length 5 and "abcde" with rotation 2, the first two
        // chars move to the end to give "cdeab". rotation above length makes split negative and
        // arraycopy throws.
        if (rotation > 0) {
          char[] copy = new char[length];
          start = 0;
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        } else {
          start = 0;
        }
        // Writes the chars in reverse order into a new array, reusing cursor as the index.
        if (reverse) {
          char[] reversed = new char[length];
          while (true) {
            cursor.index = start;
            if (cursor.index >= length) {
              break;
            }
            int step = $10 + 19;
            $11 = step % 128;
            reversed[cursor.index] = chars[length - cursor.index - 1];
            start = cursor.index + 1;
          }
          chars = reversed;
        }
        // Subtracts params[2] from every char; for example shift 3 turns 'd' (100) into 'a' (97).
        if (shift > 0) {
          int state = $11 + 115;
          $10 = state % 128;
          cursor.index = 0;
          while (cursor.index < length) {
            chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
            cursor.index++;
            int step = $11 + 77;
            $10 = step % 128;
          }
        }
        result[0] = new String(chars);
        return;
      }
      // Reached only through break decode, after a method lookup or call has failed; the wrapped
      // cause is preferred over the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Any throwable, checked ones included, leaves a without a throws clause.
      throw zzwp.<RuntimeException>sneakyThrow(thrown);
    }
  }

  static void bitmapToByteArray() {
    // Sets the table to a new empty array, which gives a a non-null table to map and copy from.
    c$s23$0 = new char[]{};
  }

  /**
   * Builds bytes starting from base + 118 and adding the $$a deltas one by one; the output size is
   * 1 - 4 * lengthUnits, so only lengthUnits of zero or less give a valid array, and with zero the
   * method writes one byte and returns.
   */
  private static String $$c(short base, int offsetUnits, int lengthUnits) {
    byte[] source = $$a;
    int scaledLength = lengthUnits * 4;
    int sourceIndex = 4 - offsetUnits * 4;
    int value = base + 118;
    byte[] out = new byte[1 - scaledLength];
    int lastIndex = 0 - scaledLength;
    int outIndex;
    if (source == null) {
      int previousIndex = sourceIndex;
      outIndex = 0;
      sourceIndex++;
      value = lastIndex + previousIndex;
    } else {
      outIndex = 0;
    }
    while (true) {
      out[outIndex] = (byte) value;
      if (outIndex == lastIndex) {
        // The String(byte[], int) constructor uses each byte as the low 8 bits of a char with the
        // given high byte of zero.
        return new String(out, 0);
      }
      outIndex++;
      byte delta = source[sourceIndex];
      sourceIndex++;
      value += delta;
    }
  }

  /**
   * The unchecked cast to T is erased, so the throwable is rethrown as it is whatever its type;
   * the RuntimeException return type only lets callers write throw before the call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
