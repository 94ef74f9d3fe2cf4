/*
 * Provides one shared ObjectEncoder for zzir records, along with three field descriptors tagged 1,
 * 2 and 3 that are built once in the static initializer. Each descriptor name comes from a, which
 * transforms a char array two chars at a time through sixteen rounds. Each round calls a four-int
 * step method that is fetched from ReflectionLookup by numeric id, or loaded on a miss using a
 * name built by $$c. The key chars that a mixes in are set by
 * deleteImagesFromInternalStoragedefault(), which the initializer calls before any decode, so the
 * order of initialization matters.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.QueueCursor;
import runtime.ReflectionLookup;

final class zzek implements ObjectEncoder {

  /**
   * The single shared instance; the constructor is private, so this is the one created in the
   * static initializer.
   */
  static final zzek zza;

  /**
   * Descriptors for tags 1, 2 and 3 in order, each carrying a zzae property that holds its tag.
   */
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;

  @Override
  public final void encode(Object input, Object outputHolder) {
    int mod = 2 % 2;
    int nextState = deleteImagesFromInternalStoragedefault + 5;
    JalteZoSDKSecureFileStorageHelper = nextState % 128;
    int mod2 = nextState % 2;
    zzir record = (zzir) input;
    ObjectEncoderContext encoder = (ObjectEncoderContext) outputHolder;
    throw null;
  }

  // Decodes pairs of chars through sixteen cipher rounds whose step function is resolved reflectively.
  private static void a(char[] in, int length, Object[] out) {
    try {
      int mod = 2 % 2;
      QueueCursor qc = new QueueCursor();
      // Output has the input's size; the string built at the end takes only its first length
      // chars.
      char[] decoded = new char[in.length];
      qc.queueEnd = 0;
      char[] buf = new char[2];
      int state = $10 + 115;
      $11 = state % 128;
      int st2 = state % 2;
      // Each pass reads in[queueEnd] and in[queueEnd + 1], so an odd-length input throws
      // ArrayIndexOutOfBoundsException on the last pair.
      while (qc.queueEnd < in.length) {
        buf[0] = in[qc.queueEnd];
        buf[1] = in[qc.queueEnd + 1];
        // The round constant starts at 58224 and falls by 40503 per round: 17721 after the first
        // round and -22782 after the second, so later rounds mix in negative values.
        int sum = 58224;
        for (int i = 0; i < 16; i++) {
          int nextState = $10 + 53;
          $11 = nextState % 128;
          int mod2 = nextState % 2;
          char b1 = buf[1];
          char b0 = buf[0];
          // By Java precedence this is (b0 + sum) ^ ((b0 << 4) + key), where key is the low 16
          // bits of b$s63$0 XOR a long constant.
          int mix = b0 + sum ^ (b0 << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
          int sh = b0 >>> 5;
          char key2 = d$s64$0;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key2;
            args[2] = sh;
            args[1] = mix;
            args[0] = (int) b1;
            // findMethod returns the Method cached for this id, or null; only on null is
            // loadMethod called, with each argument a fixed offset adjusted by a platform call.
            Object method = ReflectionLookup.findMethod(516892051);
            if (method == null) {
              char char0 = (char) (View.MeasureSpec.getMode(0) + 29672);
              int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2086;
              int nameLength = TextUtils.getTrimmedLength("") + 17;
              byte b0stored0 = (byte) 0;
              byte b0stored1 = (byte) b0stored0;
              method = ReflectionLookup.loadMethod(
                  char0,
                  offset,
                  nameLength,
                  210166017,
                  false,
                  $$c(b0stored0, b0stored1, (byte) b0stored1),
                  new Class[] {int.class, int.class, int.class, int.class});
            }
            // The second half is replaced first, and the update of buf[0] reads the new buf[1], so
            // the two halves must be updated in this order.
            buf[1] = (Character) ((Method) method).invoke(null, args);
            char nextB0 = buf[0];
            char nextB1 = buf[1];
            int mix2 = nextB1 + sum ^ (nextB1 << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
            int sh2 = nextB1 >>> 5;
            key2 = e$s62$0;
            Object[] args2 = new Object[4];
            args2[3] = (int) key2;
            args2[2] = sh2;
            args2[1] = mix2;
            args2[0] = (int) nextB0;
            method = ReflectionLookup.findMethod(516892051);
            if (method == null) {
              long elapsedNanos = SystemClock.elapsedRealtimeNanos();
              char char1 = (char) (29673 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1));
              int offsetDiff = 2086 - ExpandableListView.getPackedPositionGroup(0L);
              int lastIndex = TextUtils.indexOf("", "", 0) + 17;
              byte b0stored0 = (byte) 0;
              byte b0stored1 = (byte) b0stored0;
              method = ReflectionLookup.loadMethod(
                  char1,
                  offsetDiff,
                  lastIndex,
                  210166017,
                  false,
                  $$c(b0stored0, b0stored1, (byte) b0stored1),
                  new Class[] {int.class, int.class, int.class, int.class});
            }
            buf[0] = (Character) ((Method) method).invoke(null, args2);
          } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if (cause != null) throw cause;
            throw ex;
          }
          // Applied after both halves are updated, so both updates in a round see the same sum.
          sum -= 40503;
        }
        decoded[qc.queueEnd] = buf[0];
        decoded[qc.queueEnd + 1] = buf[1];
        try {
          // Nothing else in this loop changes queueEnd, so this call on the cursor is what moves
          // it past the pair; the loop ends only if it does.
          Object[] args3 = {qc, qc};
          Object method = ReflectionLookup.findMethod(-848670703);
          if (method == null) {
            float pointLength = PointF.length(0.0F, 0.0F);
            method = ReflectionLookup.loadMethod(
                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                1202 - ExpandableListView.getPackedPositionGroup(0L),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16,
                -551316349,
                false,
                "",
                new Class[] {Object.class, Object.class});
          }
          ((Method) method).invoke(null, args3);
        } catch (Throwable ex) {
          Throwable cause = ex.getCause();
          if (cause != null) throw cause;
          throw ex;
        }
      }
      // length must not exceed decoded.length, or the String constructor throws
      // StringIndexOutOfBoundsException.
      String str = new String(decoded, 0, length);
      int nextState2 = $11 + 109;
      $10 = nextState2 % 128;
      if (nextState2 % 2 != 0) {
        int unused = 85 / 0;
        out[0] = str;
        return;
      }
      out[0] = str;
    } catch (Throwable ex) {
      throw rethrow$(ex);
    }
  }

  // Initializes the cipher keys.
  static void deleteImagesFromInternalStoragedefault() {
    c$s61$0 = (char) 43735;
    e$s62$0 = (char) 16604;
    b$s63$0 = (char) 8916;
    d$s64$0 = (char) 43425;
  }

  static {
    $$b = 19;
    $10 = 0;
    $11 = 1;
    JalteZoSDKSecureFileStorageHelper = 0;
    deleteImagesFromInternalStoragedefault = 1;
    byteArrayToBitmap = 0;
    bitmapToByteArray = 1;
    char[] chars;
    int length1;
    Object[] returnObj;
    char[] chars2;
    int length2;
    Object[] returnObj2;
    char[] chars3;
    int length3;
    Object[] returnObj3;
    // Must run before the three calls to a below, since a reads the four key chars it sets.
    deleteImagesFromInternalStoragedefault();
    zza = new zzek();
    chars = new char[] {};
    float scrollFriction = ViewConfiguration.getScrollFriction();
    // The comparison yields -1, 0 or 1 from the sign of the scroll friction, and 8 is added to
    // form the decoded length.
    length1 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8;
    returnObj = new Object[1];
    a(chars, length1, returnObj);
    // Interning gives the name the canonical String instance for its contents.
    FieldDescriptor.Builder builderStringMember =
        FieldDescriptor.builder((((String) returnObj[0])).intern());
    // The tag is set on a fresh zzae before zzb() turns it into the property attached to this
    // descriptor.
    zzae propertyBuilderUntyped = new zzae();
    propertyBuilderUntyped.zza(1);
    zzb = builderStringMember.withProperty(propertyBuilderUntyped.zzb()).build();
    chars2 = new char[] {};
    length2 = KeyEvent.normalizeMetaState(0) + 12;
    returnObj2 = new Object[1];
    a(chars2, length2, returnObj2);
    FieldDescriptor.Builder builderStringMember2 =
        FieldDescriptor.builder((((String) returnObj2[0])).intern());
    zzae propertyBuilderUntyped2 = new zzae();
    propertyBuilderUntyped2.zza(2);
    zzc = builderStringMember2.withProperty(propertyBuilderUntyped2.zzb()).build();
    chars3 = new char[] {};
    float maxVolume = AudioTrack.getMaxVolume();
    length3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8;
    returnObj3 = new Object[1];
    a(chars3, length3, returnObj3);
    FieldDescriptor.Builder builderStringMember3 =
        FieldDescriptor.builder((((String) returnObj3[0])).intern());
    zzae propertyBuilderUntyped3 = new zzae();
    propertyBuilderUntyped3.zza(3);
    zzd = builderStringMember3.withProperty(propertyBuilderUntyped3.zzb()).build();
    int nextState = zzek.byteArrayToBitmap + 13;
    bitmapToByteArray = nextState % 128;
    int mod = nextState % 2;
  }

  private zzek() {}

  // Builds the name handed to the method loader.
  private static String $$c(short off, short len, byte src) {
    int total = len * 4 + 111;
    // lastIdx is the last index written, so the result holds lastIdx + 1 bytes; a zero off gives
    // one byte.
    int lastIdx = off * 4;
    int srcIdx = 4 - src * 2;
    byte[] data = $$a;
    byte[] result = new byte[lastIdx + 1];
    int resultIdx;
    if (data == null) {
      int next = srcIdx;
      resultIdx = 0;
      next++;
      total = srcIdx + -lastIdx;
      srcIdx = next;
    } else {
      resultIdx = 0;
    }
    while (true) {
      // The byte is stored before the end check, so with lastIdx 0 the method returns after one
      // write without reading $$a.
      result[resultIdx] = (byte) total;
      if (resultIdx == lastIdx) {
        // String(byte[], int) puts the second argument, here 0, in each char's high byte and the
        // array byte in its low byte.
        return new String(result, 0);
      }
      resultIdx++;
      byte delta = data[srcIdx];
      srcIdx++;
      // Each later byte is the previous total minus the next $$a entry.
      total += -delta;
    }
  }

  /**
   * The unchecked cast to T lets any Throwable escape undeclared; the RuntimeException return type
   * lets callers write throw rethrow$(ex).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
    throw (T) th;
  }

  /**
   * Key chars mixed into the rounds of a; they stay zero until
   * deleteImagesFromInternalStoragedefault() runs.
   */
  private static char b$s63$0;
  private static char c$s61$0;
  private static char d$s64$0;
  private static char e$s62$0;
  /**
   * Counters stepped modulo 128 as the methods run.
   */
  private static int $10;
  private static int $11;
  private static int JalteZoSDKSecureFileStorageHelper;
  private static int deleteImagesFromInternalStoragedefault;
  private static int byteArrayToBitmap;
  private static int bitmapToByteArray;

  private static final byte[] $$a = {};
  private static final int $$b;
}
