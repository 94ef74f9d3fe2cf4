/*
 * Defines a single shared ObjectEncoder for zzka records plus three field descriptors, tagged 1, 2
 * and 3 through zzae, which are built once in the static initializer. The helper a produces each
 * descriptor name. It maps every character of a slice of a$s2$0 to a long through one reflected
 * method, then mixes that long with its index, the seed d$s3$0 and a per-name key through a second
 * method. Finally it keeps the low 16 bits of each result as a char.
 * JalteZoSDKSecureFileStorageHelper must run before a, because a reads both the table and the
 * seed.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.LongDecodeState;
import guard.ReflectionCache;

final class zzfs implements ObjectEncoder {
  /**
   * Encoded characters read by a, starting at the caller's offset.
   */
  private static char[] a$s2$0;
  /**
   * Seed passed unchanged to every mixing call in a.
   */
  private static long d$s3$0;
  private static final byte[] $$a = {};
  private static final int $$b = 60;
  private static int $10 = 0;
  private static int $11 = 1;
  private static int JalteZoSDKSecureFileStorageHelper = 0;
  private static int deleteImagesFromInternalStoragedefault = 1;
  private static int deleteDirectoryFromInternalStoragedefault = 0;
  private static int bitmapToByteArray = 1;
  static final zzfs zza;
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;

  @Override
  public final void encode(Object value, Object encoderContext) {
    int ignored = 2 % 2;
    int counter = deleteImagesFromInternalStoragedefault + 99;
    JalteZoSDKSecureFileStorageHelper = counter % 128;
    int parity = counter % 2;
    zzka record = (zzka) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static void JalteZoSDKSecureFileStorageHelper() {
    a$s2$0 = new char[]{};
    d$s3$0 = 3028504801456479382L;
  }

  static {
    // Must precede the calls to a, which read a$s2$0 and d$s3$0.
    JalteZoSDKSecureFileStorageHelper();
    zza = new zzfs();
    // Each term shifted right by 16 is 0 whenever the underlying value is below 65536. The first
    // name then uses key 0, length 23 and offset 0, and the second starts at offset 23, right
    // after the first slice.
    char firstKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    int firstLength = 23 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    int firstOffset = ViewConfiguration.getLongPressTimeout() >> 16;
    Object[] firstResult = new Object[1];
    a(firstKey, firstLength, firstOffset, firstResult);
    // a stores the decoded name in firstResult[0]; the name is interned before it goes into the
    // builder.
    FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
    // The zzae tag number 1 is attached to the descriptor as a property through zzb.
    zzae firstProperty = new zzae();
    firstProperty.zza(1);
    zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
    char secondKey = (char) (19311 - (ViewConfiguration.getPressedStateDuration() >> 16));
    int secondLength = 7 - ExpandableListView.getPackedPositionGroup(0L);
    int secondOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 23;
    Object[] secondResult = new Object[1];
    a(secondKey, secondLength, secondOffset, secondResult);
    FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
    zzae secondProperty = new zzae();
    secondProperty.zza(2);
    zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    char thirdKey = (char) (64188 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
    int thirdLength = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 9;
    int thirdOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 30;
    Object[] thirdResult = new Object[1];
    a(thirdKey, thirdLength, thirdOffset, thirdResult);
    FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
    zzae thirdProperty = new zzae();
    thirdProperty.zza(3);
    zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
    int counter = bitmapToByteArray + 81;
    deleteDirectoryFromInternalStoragedefault = counter % 128;
    if (counter % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  // Decodes an obfuscated string and stores it in result[0].
  private static void a(char key, int length, int offset, Object[] result) {
    try {
      int ignored = 2 % 2;
      LongDecodeState state = new LongDecodeState();
      long[] values = new long[length];
      state.index = 0;
      while (state.index < length) {
        int position = state.index;
        // offset + position must be a valid index into a$s2$0, or the read throws.
        char encoded = a$s2$0[offset + position];
        long longValue;
        try {
          Object[] args = {(int) encoded};
          Object method = ReflectionCache.lookup(1132670640);
          // A null lookup result means nothing is cached yet, so resolve builds the Method and the
          // call goes through it.
          if (method == null) {
            method = ReflectionCache.resolve((char) (View.MeasureSpec.makeMeasureSpec(0,
                0) + 58575), TextUtils.lastIndexOf("", '0', 0, 0) + 1219, 12 - Color.green(0),
                1372252706, false, "", new Class[]{int.class});
          }
          // The reflected method returns a boxed Long, which is unboxed here; a null return would
          // throw NullPointerException.
          longValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          // Method.invoke wraps target exceptions in InvocationTargetException, so the cause is
          // rethrown when present.
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        long longIndex = position;
        long seed = d$s3$0;
        long mixed;
        try {
          // Argument order matches the resolved signature (long, long, long, int): the mapped
          // value, the position, the seed and the key.
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = seed;
          args[1] = longIndex;
          args[0] = longValue;
          Object method = ReflectionCache.lookup(617652916);
          if (method == null) {
            char methodKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2908;
            float maxVolume = AudioTrack.getMaxVolume();
            int count = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
            byte low = (byte) 0;
            byte lowCopy = low;
            method = ReflectionCache.resolve(methodKey, start, count, 916022822, false,
                $$c(low, lowCopy, lowCopy), new Class[]{long.class, long.class, long.class, int.class});
          }
          mixed = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        values[position] = mixed;
        // The loop body never increments state.index, so this reflected call on the shared state
        // is what advances it.
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.lookup(-1735352777);
          if (method == null) {
            float minVolume = AudioTrack.getMinVolume();
            method = ReflectionCache.resolve((char) ((minVolume > 0.0F ? 1
                : minVolume == 0.0F ? 0 : -1) + 58575), View.combineMeasuredStates(0, 0) + 1218,
                12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -1965466971, false, "",
                new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        int counter = $10 + 3;
        $11 = counter % 128;
        int parity = counter % 2;
      }
      // The second pass narrows each long to a char, keeping only its low 16 bits. For example,
      // 0x10041 becomes 0x0041, 'A'.
      char[] chars = new char[length];
      state.index = 0;
      while (state.index < length) {
        int counter = $10 + 25;
        $11 = counter % 128;
        Throwable failure;
        advance: {
          if (counter % 2 == 0) {
            chars[state.index] = (char) (int) values[state.index];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.lookup(-1735352777);
              ((Method) (method == null
                  ? ReflectionCache.resolve((char) (58575
                  - View.MeasureSpec.getSize(0)), (ViewConfiguration.getEdgeSlop() >> 16) + 1218,
                  Color.rgb(0, 0, 0) + 16777228, -1965466971, false, "",
                  new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break advance;
            }
            throw null;
          }
          chars[state.index] = (char) (int) values[state.index];
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.lookup(-1735352777);
            if (method == null) {
              char methodKey = (char) (58575 - (ViewConfiguration.getTapTimeout() >> 16));
              float pointLength = PointF.length(0.0F, 0.0F);
              method = ReflectionCache.resolve(methodKey,
                  1218 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                  12 - ExpandableListView.getPackedPositionGroup(0L), -1965466971, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            // On success the loop continues; only a failed advance falls through to the rethrow
            // below.
            continue;
          } catch (Throwable thrown) {
            failure = thrown;
          }
        }
        // Unwraps the reflection wrapper so the original exception reaches the caller.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      String decoded = new String(chars);
      int counter = $11 + 107;
      $10 = counter % 128;
      if (counter % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      // The result array carries the decoded name back to the static initializer.
      result[0] = decoded;
    } catch (Throwable thrown) {
      // rethrow$ lets checked throwables leave a without a throws clause.
      throw rethrow$(thrown);
    }
  }

  private zzfs() {
  }

  /**
   * Builds length * 2 + 1 bytes. The first byte is 107 − count * 4, and each later byte subtracts
   * the next $$a entry, read from index 4 − start * 2 onward. String(byte[], int) uses the int as
   * every char's high byte.
   */
  private static String $$c(byte start, int count, byte length) {
    byte[] source = $$a;
    int value = 107 - count * 4;
    int position = 4 - start * 2;
    int size = length * 2 + 1;
    byte[] out = new byte[size];
    int index;
    if (source == null) {
      int next = position;
      next++;
      index = 0;
      value = -position + value;
      position = next;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      out[index] = (byte) value;
      if (next == size) {
        return new String(out, 0);
      }
      byte current = source[position];
      position++;
      index = next;
      value = -current + value;
    }
  }

  /**
   * The unchecked cast makes the compiler treat any throwable as unchecked. Callers write throw
   * rethrow$(…) so the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
