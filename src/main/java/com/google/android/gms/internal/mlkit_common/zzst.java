/*
 * Builds a zznc record describing a remote model from a key object, the model's metadata and
 * timestamps kept in SharedPrefManager. zza first assembles nested client info: the backend name,
 * the hashed model hash, and a type code chosen from the ModelType ordinal. It then copies the
 * key's fields into a zzmz builder and can add two durations measured from the stored
 * download-begin time. Log strings come from a(), which turns a char array and a seed into text
 * through reflectively resolved helpers and the static key c$s39$0. The static initializer sets
 * that key before it decodes the logger name, so the order of those steps matters.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.MethodCache;

public final class zzst {
  private static int $10;
  private static int $11 = 1;
  private static int byteArrayToBitmap;
  /**
   * XOR key read by a(); it stays zero until deleteImagesFromInternalStoragedefault runs.
   */
  private static long c$s39$0;
  private static int deleteDirectoryFromInternalStoragedefault = 1;
  private static int deleteImagesFromInternalStoragedefault = 1;
  /**
   * Logger named at class load from a decoded string; zza uses it to warn when no download-begin
   * time is stored.
   */
  private static final GmsLogger zza;
  private static int bitmapToByteArray;

  /**
   * Returns the built record; a requested duration is left unset, and a warning is logged instead,
   * when the model's stored download-begin time is 0.
   */
  public static zznc zza(RemoteModel model, SharedPrefManager prefManager, zzsj key) {
    int i = 2 % 2;
    ModelType modelType = key.zzb();
    String modelHash = model.getModelHash();
    zzni wrapperBuilder = new zzni();

    zznd clientInfoBuilder = new zznd();
    clientInfoBuilder.zzc(model.getModelNameForBackend());
    clientInfoBuilder.zzd(zznf.zzd);
    clientInfoBuilder.zza(zzu.zzb(modelHash));
    // Type code from the ModelType ordinal: 2 maps to zzne.zzd, 4 to zzne.zzb, 5 to zzne.zzh, and
    // other ordinals to zzne.zza.
    int ordinal = modelType.ordinal();
    zzne typeCode;
    if (ordinal != 2) {
      int counter = deleteDirectoryFromInternalStoragedefault;
      int i1 = counter + 47;
      byteArrayToBitmap = i1 % 128;
      int i2 = i1 % 2;
      if (ordinal != 4) {
        if (ordinal != 5) {
          int i3 = counter + 1;
          byteArrayToBitmap = i3 % 128;
          if (i3 % 2 != 0) {
            zzne fallback = zzne.zza;
            throw null;
          }
          typeCode = zzne.zza;
        } else {
          typeCode = zzne.zzh;
          int i3 = deleteDirectoryFromInternalStoragedefault + 125;
          byteArrayToBitmap = i3 % 128;
          int i4 = i3 % 2;
        }
      } else {
        typeCode = zzne.zzb;
      }
    } else {
      typeCode = zzne.zzd;
    }
    clientInfoBuilder.zzb(typeCode);
    // The zznd client info is wrapped in a zzni, and the wrapper's result is what the main builder
    // receives through zzf.
    wrapperBuilder.zzb(clientInfoBuilder.zzg());
    zznl clientInfo = wrapperBuilder.zzc();

    zzmz builder = new zzmz();
    builder.zzd(key.zzc());
    builder.zzc(key.zzd());
    builder.zzb((long) key.zza());
    builder.zzf(clientInfo);

    // When key.zzg() is set, records the span from download begin to first use.
    if (key.zzg()) {
      long downloadBeginTimeMs = prefManager.getModelDownloadBeginTimeMs(model);
      if (downloadBeginTimeMs == 0L) {
        char[] tagChars = {};
        int tagSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30971;
        Object[] tagResult = new Object[1];
        a(tagChars, tagSeed, tagResult);
        String tag = ((String) tagResult[0]).intern();
        char[] messageChars = {};
        int messageSeed = 18947 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] messageResult = new Object[1];
        a(messageChars, messageSeed, messageResult);
        zza.w(tag, ((String) messageResult[0]).intern());
      } else {
        long firstUseTime = prefManager.getModelFirstUseTimeMs(model);
        // First use is stamped only once and persisted, so later calls report the same span: with
        // begin at 1000 ms and no stored first use, a call at 5000 ms stores 5000 and records
        // 4000, and a call at 9000 ms still records 4000.
        if (firstUseTime == 0L) {

          firstUseTime = SystemClock.elapsedRealtime();
          prefManager.setModelFirstUseTimeMs(model, firstUseTime);

        }

        builder.zzg(firstUseTime - downloadBeginTimeMs);
      }
    }

    // When key.zzf() is set, records the time from download begin to now, which grows with each
    // call, unlike the first-use span.
    if (key.zzf()) {
      int i1 = byteArrayToBitmap + 1;
      deleteDirectoryFromInternalStoragedefault = i1 % 128;
      int i2 = i1 % 2;
      long downloadBeginTimeMs = prefManager.getModelDownloadBeginTimeMs(model);
      if (downloadBeginTimeMs == 0L) {
        char[] tagChars = {};
        int tagSeed = View.getDefaultSize(0, 0) + 30971;
        Object[] tagResult = new Object[1];
        a(tagChars, tagSeed, tagResult);
        String tag = ((String) tagResult[0]).intern();
        char[] messageChars = {};
        int messageSeed = 18947 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] messageResult = new Object[1];
        a(messageChars, messageSeed, messageResult);
        zza.w(tag, ((String) messageResult[0]).intern());
      } else {
        long nowMs = SystemClock.elapsedRealtime();
        builder.zze(nowMs - downloadBeginTimeMs);
      }
    }

    return builder.zzi();
  }

  // Decodes the given characters with the seed and stores the resulting string in out[0].
  private static void a(char[] arr, int seed, Object[] out) {
    // Two passes: the first maps each input char through a cached reflective helper taking (int,
    // state, state) to a long, then masks it; the second narrows each long to a char. The loops
    // never advance state.index themselves and rely on the (state, state) helper invoked after
    // each element.
    try {
      int i = 2 % 2;
      DecoderState state = new DecoderState();
      state.key = seed;
      int length = arr.length;
      long[] values = new long[length];
      state.index = 0;
      while (true) {
        Throwable failure;
        decode: {
          if (state.index >= arr.length) {
            char[] buffer = new char[length];
            state.index = 0;
            int i1 = $11 + 73;
            $10 = i1 % 128;
            int i2 = i1 % 2;
            while (state.index < arr.length) {
              int i3 = $11 + 101;
              $10 = i3 % 128;
              if (i3 % 2 != 0) {
                buffer[state.index] = (char) (int) values[state.index];
                try {
                  Object[] params = {state, state};
                  Object method = MethodCache.cached(1140222391);
                  ((Method) (method == null
                      ? MethodCache.resolve((char) (3568
                      - TextUtils.lastIndexOf("", '0', 0)), Color.argb(0, 0, 0, 0) + 1230,
                      23 - ImageFormat.getBitsPerPixel(0), 1371516197, false, "",
                      new Class[]{Object.class, Object.class}) : method)).invoke(null, params);
                } catch (Throwable t) {
                  failure = t;
                  break decode;
                }
                ((Object) null).hashCode();
                throw null;
              }
              buffer[state.index] = (char) (int) values[state.index];
              try {
                Object[] params = {state, state};
                Object method = MethodCache.cached(1140222391);
                if (method == null) {
                  method = MethodCache.resolve((char) ((ViewConfiguration.getScrollBarSize()
                      >> 8) + 3569), 1230 - TextUtils.getOffsetBefore("", 0),
                      24 - View.resolveSize(0, 0), 1371516197, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, params);
              } catch (Throwable t) {
                // Reflection wraps a helper's exception, so the cause is rethrown to surface the
                // original exception.
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
            }
            // The result is handed back through out[0] because the method returns nothing.
            out[0] = new String(buffer);
            return;
          }
          int i1 = $11 + 3;
          $10 = i1 % 128;
          int i2 = i1 % 2;
          // slot keeps the index read before the helper call, so the value is stored at that
          // position even if the helper changes state.index.
          int slot = state.index;
          char currentChar = arr[state.index];
          long longValue;
          try {
            Object[] params = new Object[3];
            params[2] = state;
            params[1] = state;
            params[0] = (int) currentChar;
            Object method = MethodCache.cached(-1473744609);
            if (method == null) {
              method = MethodCache.resolve((char) (17871
                  - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                  1107 - (byte) KeyEvent.getModifierMetaStateMask(),
                  20 - (android.os.Process.myTid() >> 22), -1168001651, false, "",
                  new Class[]{int.class, Object.class, Object.class});
            }
            longValue = (Long) ((Method) method).invoke(null, params);
          } catch (Throwable t) {
            failure = t;
            break decode;
          }
          // The mask combines the static key with a fixed constant; only the low 16 bits survive
          // the later cast to char.
          values[slot] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
          try {
            Object[] params = {state, state};
            Object method = MethodCache.cached(1140222391);
            if (method == null) {
              method = MethodCache.resolve((char) (3568
                  - TextUtils.indexOf("", '0')),
                  1230 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                  (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24, 1371516197, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, params);
            // continue moves on to the next element; leaving the labeled block instead means a
            // helper failed.
            continue;
          } catch (Throwable t) {
            failure = t;
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable error) {
      // rethrow$ lets checked exceptions escape without being declared.
      throw rethrow$(error);
    }
  }

  // Sets the key used by a().
  static void deleteImagesFromInternalStoragedefault() {
    c$s39$0 = 8524250923039664871L;
  }

  /**
   * Throws the argument unchanged through an unchecked generic cast; it never returns, and the
   * RuntimeException return type only lets callers write throw rethrow$(e).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // Must come before the a() call below, because decoding the logger name reads the key.
    deleteImagesFromInternalStoragedefault();
    char[] chars = {};
    int i = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30971;
    Object[] result = new Object[1];
    a(chars, i, result);
    String string = ((String) result[0]).intern();
    zza = new GmsLogger(string, "");
    int i1 = deleteImagesFromInternalStoragedefault + 25;
    bitmapToByteArray = i1 % 128;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
}
