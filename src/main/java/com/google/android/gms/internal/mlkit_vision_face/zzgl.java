/*
 * Holds one shared encoder and four field descriptors built when the class loads; each
 * descriptor's name comes from decodeString and carries a zzcq property tagged 1 to 4.
 * decodeString depends on key, so the static block sets key before any decoding. decodeString
 * passes each character through two methods that it gets by reflection, and methodName builds the
 * names used when those methods must be looked up. Unchecked and checked failures both leave
 * through rethrow without being wrapped.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.onItemLoaded;
import decoding.setCaptioningEnabled;

final class zzgl implements ObjectEncoder {

  /**
   * Set only by initKey; decodeString reads it both for the initial transform and for every
   * per-character call, so it must be set before any decode.
   */
  private static long key;

  private static final byte[] cipherBytes = new byte[] {
  };

  private static final int seedValue = 0x8b;
  private static int stateA = 0;
  private static int stateB = 1;

  private static int flagA = 0;
  private static int flagB = 1;
  private static int flagC = 0;
  private static int flagD = 1;

  /**
   * Single shared instance; the constructor is private, so this is the only instance the shown
   * code creates.
   */
  static final zzgl zza;
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;
  private static final FieldDescriptor zze;

  static {
    // Must come first: the four decodeString calls below read key.
    initKey();
    zza = new zzgl();

    char[] encodedName = {};
    int offset = TextUtils.indexOf("", '0', 0) + 1;
    Object[] result = new Object[1];
    decodeString(encodedName, offset, result);
    // decodeString has already stored a String in result[0] by this point; intern makes equal
    // names share one instance.
    FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
    zzcq property = new zzcq();
    // The number given to zza (1 to 4 across the four descriptors) tags the field through the
    // property attached by withProperty.
    property.zza(1);
    zzb = builder.withProperty(property.zzb()).build();

    char[] encodedName1 = {};
    float minVolume = AudioTrack.getMinVolume();
    // Maps the sign of the minimum volume to -1, 0 or 1.
    int offset1 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
    Object[] result1 = new Object[1];
    decodeString(encodedName1, offset1, result1);
    FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
    zzcq property1 = new zzcq();
    property1.zza(2);
    zzc = builder1.withProperty(property1.zzb()).build();

    char[] encodedName2 = {};
    int offset2 = ExpandableListView.getPackedPositionType(0L);
    Object[] result2 = new Object[1];
    decodeString(encodedName2, offset2, result2);
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
    zzcq property2 = new zzcq();
    property2.zza(3);
    zzd = builder2.withProperty(property2.zzb()).build();

    char[] encodedName3 = {};
    int offset3 = ExpandableListView.getPackedPositionGroup(0L);
    Object[] result3 = new Object[1];
    decodeString(encodedName3, offset3, result3);
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
    zzcq property3 = new zzcq();
    property3.zza(4);
    zze = builder3.withProperty(property3.zzb()).build();

    // flagC is never changed here, so counter is 7, odd, and the branch is skipped; flagD becomes
    // 7.
    int counter = flagC + 7;
    flagD = counter % 128;
    if (counter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public final void encode(final Object o, final Object object) {
    int unused = 2 % 2;
    int counter = flagA + 57;
    flagB = counter % 128;
    if (counter % 2 == 0) {
      // The first argument must be a zzki and the second an ObjectEncoderContext, or the cast
      // throws ClassCastException.
      zzki paramModuleData = (zzki) o;
      ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) object;
      ((Object) null).hashCode();
      throw null;
    }
    zzki paramModuleData = (zzki) o;
    ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) object;
    throw null;
  }

  // Decodes an encoded string character by character through reflectively looked-up transforms.
  private static void decodeString(char[] encoded, int offset, Object[] result) {
    try {
      int unused = 2 % 2;
      setCaptioningEnabled state = new setCaptioningEnabled();
      // The first four characters of the result act as a mixing block; only characters from
      // position 4 onward become output.
      char[] chars = setCaptioningEnabled.byteArrayToBitmap(key ^ 0x8adcf6a32406767L, encoded, offset);
      state.index = 4;
      while (state.index < chars.length) {
        int counter = stateB + 113;
        stateA = counter % 128;
        int parity = counter % 2;
        state.outIndex = state.index - 4;
        int position = state.index;
        // Each character is XORed with one of the first four, chosen cyclically by index % 4; for
        // example index 6 mixes with position 2.
        long mixed = chars[state.index] ^ chars[state.index % 4];
        long charOffset = state.outIndex;
        long currentKey = key;
        char decoded;
        try {
          Object[] args = new Object[3];
          args[2] = currentKey;
          args[1] = charOffset;
          args[0] = mixed;
          // Cached lookup by integer id; only when it gives null is the method built from seed,
          // code, length and a name from methodName.
          Object method = onItemLoaded.bitmapToByteArray(34959550);
          if (method == null) {
            char seed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33042);
            float maxVolume = AudioTrack.getMaxVolume();
            int code = 3673 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int length = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            byte first = (byte) 0;
            byte second = (byte) first;
            method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, code, length, 274510892, false,
                methodName(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
          }
          // Gets the decoded character from the XOR value, the output position and key.
          decoded = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Reflection wraps the callee's exception, so the cause is rethrown when present to
          // surface the real failure.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        chars[position] = decoded;
        try {
          // Passes the shared state so the second method can move state.index forward; without it
          // the loop would not end.
          Object[] args = {state, state};
          Object method = onItemLoaded.bitmapToByteArray(-568788433);
          if (method == null) {
            char seed = (char) (41334 - Color.red(0));
            int code = 3107 - Drawable.resolveOpacity(0, 0);
            int length = 45 - Drawable.resolveOpacity(0, 0);
            byte first = (byte) 0;
            byte second = (byte) (first + 1);
            method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, code, length, -867090755, false,
                methodName(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Skips the four mixing characters, so the string has chars.length - 4 characters.
      String decodedString = new String(chars, 4, chars.length - 4);
      // stateB stays 1 in the shown code, so counter is 34, even, and the result is stored.
      int counter = stateB + 33;
      stateA = counter % 128;
      if (counter % 2 != 0) {
        throw null;
      }
      result[0] = decodedString;
    } catch (Throwable thrown) {
      // Rethrows any failure, checked or not, without wrapping it.
      throw rethrow(thrown);
    }
  }

  static void initKey() {
    key = -6966367894549956973L;
  }

  private zzgl() {}

  // Builds the name of a reflectively looked-up method from the cipher bytes.
  private static String methodName(byte first, byte second, byte third) {
    // With first equal to 0, lengthFactor and last are 0 and the output holds one byte.
    int index = 3 - third * 2;
    int lengthFactor = first * 3;
    int value = 113 - second;
    byte[] source = cipherBytes;
    byte[] out = new byte[1 - lengthFactor];
    int last = 0 - lengthFactor;
    int outIndex;
    if (source == null) {
      value = last + -index;
      outIndex = 0;
    } else {
      outIndex = 0;
    }
    while (true) {
      index++;
      out[outIndex] = (byte) value;
      int next = outIndex + 1;
      // Stops once the byte at position last is written; when last is 0 that is on the first pass,
      // before source is read.
      if (outIndex == last) {
        return new String(out, 0);
      }
      // Each later byte is the previous value minus the next source byte.
      value += -source[index];
      outIndex = next;
    }
  }

  // Throws a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable propagates unchanged, even a
    // checked one, and the declared RuntimeException return is never produced.
    throw (T) thrown;
  }
}
