/*
 * Provides one shared ObjectEncoder for zzis records, along with three field descriptors tagged 1,
 * 2 and 3 that are built once in the static initializer. Each name comes from a(key, length, seed,
 * out), which makes two passes over a ShuffleCursor. The first pass maps the table entry
 * a$s2$0[seed + index] through a one-int step, then passes that through a four-argument step that
 * mixes in the index, d$s3$0 and key, storing one long per slot. The second pass narrows those
 * longs to chars. deleteDirectoryFromInternalStoragedefault() must run first, since it sets the
 * table and long key that a reads.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.ReflectionLookup;
import runtime.ShuffleCursor;

final class zzel implements ObjectEncoder {

  /**
   * The single shared instance, created in the static initializer; the constructor is private.
   */
  static final zzel zza;

  /**
   * Descriptors for tags 1, 2 and 3 in order.
   */
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;

  @Override
  public final void encode(Object input, Object outputHolder) {
    int mod = 2 % 2;
    int nextState = bitmapToByteArray + 113;
    byteArrayToBitmap = nextState % 128;
    if (nextState % 2 == 0) {
      zzis record = (zzis) input;
      ObjectEncoderContext encoder = (ObjectEncoderContext) outputHolder;
      throw null;
    }
    zzis record = (zzis) input;
    ObjectEncoderContext encoder = (ObjectEncoderContext) outputHolder;
    throw null;
  }

  // Transforms each key char through a reflectively resolved step, then narrows the results to chars.
  private static void a(char key, int length, int seed, Object[] out) {
    try {
      int mod = 2 % 2;
      ShuffleCursor cursor = new ShuffleCursor();
      // One long per output char, filled by the first pass and read by the second.
      long[] transposed = new long[length];
      cursor.shuffleEnabled = 0;
      while (cursor.shuffleEnabled < length) {
        int nextState = $11 + 31;
        $10 = nextState % 128;
        int mod2 = nextState % 2;
        int index = cursor.shuffleEnabled;
        // seed offsets into the key table, so seed + length must not exceed a$s2$0.length, or the
        // read throws ArrayIndexOutOfBoundsException.
        char keyChar = a$s2$0[seed + index];
        long value;
        try {
          Object[] args = {(int) keyChar};
          // Looked up by id first; loadMethod runs only when nothing is cached for the id, and its
          // parameter list is a single int.
          Object method = ReflectionLookup.findMethod(1132670640);
          if (method == null) {
            long elapsed = SystemClock.elapsedRealtime();
            float relative = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            method = ReflectionLookup.loadMethod(
                (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 58574),
                1218 - (relative > 0.0F ? 1 : relative == 0.0F ? 0 : -1),
                12 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                1372252706,
                false,
                "",
                new Class[] {int.class});
          }
          // The step returns a boxed Long that is unboxed here, so a null result would throw
          // NullPointerException.
          value = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable ex) {
          Throwable cause = ex.getCause();
          if (cause != null) throw cause;
          throw ex;
        }
        long keyL = index;
        long keyLong = d$s3$0;
        long longVal;
        try {
          // The argument order (value, index, key long, key char) matches the long, long, long,
          // int parameter list given to loadMethod.
          Object[] args2 = new Object[4];
          args2[3] = (int) key;
          args2[2] = keyLong;
          args2[1] = keyL;
          args2[0] = value;
          Object method2 = ReflectionLookup.findMethod(617652916);
          if (method2 == null) {
            char char4 = (char) TextUtils.indexOf("", "");
            int groupPos = ExpandableListView.getPackedPositionChild(0L) + 2909;
            int nameLength = 11 - View.combineMeasuredStates(0, 0);
            byte b0stored0 = (byte) 0;
            byte b0stored1 = (byte) b0stored0;
            method2 = ReflectionLookup.loadMethod(
                char4,
                groupPos,
                nameLength,
                916022822,
                false,
                $$c(b0stored0, b0stored1, (byte) b0stored1),
                new Class[] {long.class, long.class, long.class, int.class});
          }
          longVal = (Long) ((Method) method2).invoke(null, args2);
        } catch (Throwable ex) {
          Throwable cause = ex.getCause();
          if (cause != null) throw cause;
          throw ex;
        }
        transposed[index] = longVal;
        try {
          // Nothing else in the loop changes shuffleEnabled, so this call on the cursor must move
          // it forward for the loop to end.
          Object[] args3 = {cursor, cursor};
          Object method3 = ReflectionLookup.findMethod(-1735352777);
          if (method3 == null) {
            method3 = ReflectionLookup.loadMethod(
                (char) ((android.os.Process.myPid() >> 22) + 58575),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1218,
                12 - View.MeasureSpec.getMode(0),
                -1965466971,
                false,
                "",
                new Class[] {Object.class, Object.class});
          }
          ((Method) method3).invoke(null, args3);
        } catch (Throwable ex) {
          Throwable cause = ex.getCause();
          if (cause != null) throw cause;
          throw ex;
        }
      }
      char[] chars = new char[length];
      // The first pass leaves the cursor at length, so it is reset to 0 before the second pass.
      cursor.shuffleEnabled = 0;
      while (cursor.shuffleEnabled < length) {
        // Casting to int and then to char keeps the low 16 bits of each long.
        chars[cursor.shuffleEnabled] = (char) (int) transposed[cursor.shuffleEnabled];
        try {
          Object[] args = {cursor, cursor};
          // The same cursor-advancing step as in the first pass, fetched by the same id.
          Object method = ReflectionLookup.findMethod(-1735352777);
          if (method == null) {
            char charA = (char) (TextUtils.getOffsetBefore("", 0) + 58575);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            method = ReflectionLookup.loadMethod(
                charA,
                1218 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                12 - Color.alpha(0),
                -1965466971,
                false,
                "",
                new Class[] {Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable ex) {
          Throwable cause = ex.getCause();
          if (cause != null) throw cause;
          throw ex;
        }
        int nextState2 = $11 + 45;
        $10 = nextState2 % 128;
        int mod3 = nextState2 % 2;
      }
      // The result has exactly length chars.
      out[0] = new String(chars);
    } catch (Throwable ex) {
      throw rethrow$(ex);
    }
  }

  // Initializes the cipher keys.
  static void deleteDirectoryFromInternalStoragedefault() {
    // Key table that a reads at index seed + index.
    a$s2$0 = new char[] {};
    // Long key passed as the third argument of the four-argument step.
    d$s3$0 = -2723441870414451256L;
  }

  static {
    $$b = 228;
    $10 = 0;
    $11 = 1;
    bitmapToByteArray = 0;
    byteArrayToBitmap = 1;
    deleteImagesFromInternalStoragedefault = 0;
    deleteDirectoryFromInternalStoragedefault = 1;
    char key;
    int length;
    int seed;
    Object[] returnObj;
    char key2;
    int length2;
    int seed2;
    Object[] returnObj2;
    char key3;
    int length3;
    int seed3;
    Object[] returnObj3;
    // Runs before the three calls to a, which read the table and long key it sets.
    deleteDirectoryFromInternalStoragedefault();
    zza = new zzel();
    // Each key, length and seed is a fixed number adjusted by the result of a platform call.
    key = (char) (ExpandableListView.getPackedPositionType(0L) + 53904);
    length = (android.os.Process.myTid() >> 22) + 7;
    seed = Color.red(0);
    returnObj = new Object[1];
    a(key, length, seed, returnObj);
    FieldDescriptor.Builder builderStringMember2 =
        FieldDescriptor.builder((((String) returnObj[0])).intern());
    // Tag 1 is set on a fresh zzae before zzb() builds the property for this descriptor.
    zzae propertyBuilderUntyped2 = new zzae();
    propertyBuilderUntyped2.zza(1);
    zzb = builderStringMember2.withProperty(propertyBuilderUntyped2.zzb()).build();
    key2 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15593);
    length2 = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
    seed2 = ImageFormat.getBitsPerPixel(0) + 8;
    returnObj2 = new Object[1];
    a(key2, length2, seed2, returnObj2);
    FieldDescriptor.Builder builderStringMember3 =
        FieldDescriptor.builder((((String) returnObj2[0])).intern());
    zzae propertyBuilderUntyped3 = new zzae();
    propertyBuilderUntyped3.zza(2);
    zzc = builderStringMember3.withProperty(propertyBuilderUntyped3.zzb()).build();
    key3 = (char) (38177 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
    length3 = 9 - Gravity.getAbsoluteGravity(0, 0);
    // The byte cast keeps only the low 8 bits of the meta-state mask before it is subtracted from
    // 15.
    seed3 = 15 - (byte) KeyEvent.getModifierMetaStateMask();
    returnObj3 = new Object[1];
    a(key3, length3, seed3, returnObj3);
    FieldDescriptor.Builder builderStringMember4 =
        FieldDescriptor.builder((((String) returnObj3[0])).intern());
    zzae propertyBuilderUntyped4 = new zzae();
    propertyBuilderUntyped4.zza(3);
    zzd = builderStringMember4.withProperty(propertyBuilderUntyped4.zzb()).build();
    int nextState = zzel.deleteImagesFromInternalStoragedefault + 3;
    deleteDirectoryFromInternalStoragedefault = nextState % 128;
    int mod = nextState % 2;
  }

  private zzel() {}

  // Builds the name handed to the method loader.
  private static String $$c(short off, byte len, int seed) {
    byte[] data = $$a;
    // bufLen is 1 - 3 * len, so len 0 gives one byte, while any positive len gives a negative size
    // and NegativeArraySizeException.
    int bufLen = 1 - len * 3;
    int srcIdx = 3 - seed * 4;
    // The first byte written is 107 minus four times off.
    int value = 107 - off * 4;
    byte[] buf = new byte[bufLen];
    int after;
    if (data == null) {
      value += srcIdx;
      after = 0;
    } else {
      after = 0;
    }
    while (true) {
      // The byte is written and after is incremented before the end check, so with bufLen 1 the
      // method returns after one write without reading $$a.
      buf[after] = (byte) value;
      after++;
      srcIdx++;
      if (after == bufLen) {
        // String(byte[], int) puts the second argument, 0, in each char's high byte and the array
        // byte in its low byte.
        return new String(buf, 0);
      }
      // srcIdx was incremented before this read, so the first $$a entry read is at 4 - seed * 4.
      value = data[srcIdx] + value;
    }
  }

  /**
   * The unchecked cast lets any Throwable escape undeclared; the return type lets callers write
   * throw rethrow$(ex).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
    throw (T) th;
  }

  private static char[] a$s2$0;

  private static long d$s3$0;

  /**
   * Counters stepped modulo 128 as the methods run.
   */
  private static int $10;
  private static int $11;
  private static int bitmapToByteArray;
  private static int byteArrayToBitmap;
  private static int deleteImagesFromInternalStoragedefault;
  private static int deleteDirectoryFromInternalStoragedefault;
  private static final byte[] $$a = {};
  private static final int $$b;
}
