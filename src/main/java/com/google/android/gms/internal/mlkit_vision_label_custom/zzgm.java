/*
 * Builds two field descriptors for an ObjectEncoder during class initialisation. decodeChars turns
 * key, data and seed arrays into each field name, and each name is interned and given a zzco-built
 * property with tag 1 or 2. decodeChars does its per-character work through methods looked up by
 * integer id in MethodCache, sharing one CipherCursor across those calls, and mixes in the three
 * xor keys, which initXorKeys must set before any decoding. decodeName supplies some of the names
 * used for those lookups.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CipherCursor;
import guard.MethodCache;

final class zzgm implements ObjectEncoder {
  /**
   * Single shared instance; the constructor is private, so no other instance is created.
   */
  static final zzgm zza;
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  /**
   * The three xor keys are set by initXorKeys and are each xored with the same 64-bit mask inside
   * decodeChars before use.
   */
  private static long xorKeyLong;
  private static int xorKeyInt;
  private static char xorKeyChar;
  private static final byte[] encodedBytes = new byte[]{};
  private static final int encodedLength = 124;
  private static int counterPrimary = 0;
  private static int counterSecondary = 1;
  private static int xorBase = 0;
  private static int encodeState = 1;
  private static int initState = 0;
  private static int tableOffset = 1;

  @Override
  public final void encode(Object obj, Object obj2) {
    int ignored = 2 % 2;
    int i = xorBase + 107;
    encodeState = i % 128;
    if (i % 2 == 0) {
      zzki item = (zzki) obj;
      ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
      throw null;
    }
    zzki item = (zzki) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }

  static {
    // Must run before decodeChars, which reads the xor keys; before this call they are still zero.
    initXorKeys();
    zza = new zzgm();
    char[] keyChars = {};
    char[] dataChars = {};
    char[] seedChars = {};
    char initChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
    int rake = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1925922041;
    Object[] objArr = new Object[1];
    // decodeChars writes its result into objArr[0] rather than returning it.
    decodeChars(keyChars, dataChars, seedChars, initChar, rake, objArr);
    String str = ((String) objArr[0]).intern();
    FieldDescriptor.Builder builder = FieldDescriptor.builder(str);
    zzco propertyBuilder = new zzco();
    propertyBuilder.zza(1);
    zzb = builder.withProperty(propertyBuilder.zzb()).build();
    char[] keyChars2 = {};
    char[] dataChars2 = {};
    char[] seedChars2 = {};
    char initChar2 = (char) View.resolveSize(0, 0);
    float length = PointF.length(0.0F, 0.0F);
    int rake2 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 1291337378;
    Object[] objArr2 = new Object[1];
    // Same steps as for the first field, with its own arrays and seed, giving the descriptor
    // tagged 2.
    decodeChars(keyChars2, dataChars2, seedChars2, initChar2, rake2, objArr2);
    String str2 = ((String) objArr2[0]).intern();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(str2);
    zzco propertyBuilder2 = new zzco();
    propertyBuilder2.zza(2);
    zzc = builder2.withProperty(propertyBuilder2.zzb()).build();
    int i = tableOffset + 65;
    initState = i % 128;
    if (!(i % 2 == 0)) {
      ((Object) null).hashCode();
      throw  null;
    }
  }

  private zzgm() {
  }

  /**
   * Produces one output char per entry of datapre, so the result has datapre's length. parkeys
   * starts as a copy of datapost and postkeys as a copy of kpre, so the caller's arrays are not
   * changed. The seed char is xored into parkeys[0] and rake is added to postkeys[2], so those
   * arrays need at least one and three entries respectively.
   */
  private static void decodeChars(char[] kpre, char[] datapre, char[] datapost, char initchar, int rake, Object[] output) {
    try {
      int ignored = 2 % 2;
      CipherCursor volumeTo = new CipherCursor();
      char[] parkeys = new char[datapost.length];
      char[] postkeys = new char[kpre.length];
      System.arraycopy(datapost, 0, parkeys, 0, parkeys.length);
      System.arraycopy(kpre, 0, postkeys, 0, postkeys.length);
      parkeys[0] = (char)(parkeys[0] ^ initchar);
      postkeys[2] = (char) (postkeys[2] + rake);
      char[] datamid = new char[datapre.length];
      // volumeEnd is both the loop index and state read by the reflective calls, which receive the
      // cursor object itself.
      volumeTo.volumeEnd = 0;
      while (volumeTo.volumeEnd < datamid.length) {
        counterPrimary = (counterSecondary + 29) % 128;
        int parcodefirst;
        int parcodesecond;
        try {
          Object[] args = {volumeTo};
          Object method = MethodCache.lookup(26177191);
          if (method == null) {
            char key = (char) (3568 - MotionEvent.axisFromString(""));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            method = MethodCache.resolve(key,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1229,
                TextUtils.lastIndexOf("", '0') + 25, 331786805, false, "",
                new Class[]{Object.class});
          }
          // Both int results are used as indexes, parcodefirst into postkeys and parcodesecond
          // into parkeys and postkeys, so they must lie inside those arrays.
          parcodefirst = (Integer) ((Method) method).invoke(null, args);
          Object[] args2 = {volumeTo};
          Object method2 = MethodCache.lookup(-943171047);
          if (method2 == null) {
            float minVolume = AudioTrack.getMinVolume();
            char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int start = 2908 - Color.argb(0, 0, 0, 0);
            int count = 11 - TextUtils.getTrimmedLength("");
            byte b = (byte) 0;
            byte b1 = (byte) b;
            method2 = MethodCache.resolve(key, start, count, -712925557, false,
                decodeName(b, b1, (byte) b1), new Class[]{Object.class});
          }
          parcodesecond = (Integer) ((Method) method2).invoke(null, args2);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        // volumeEnd % 4 cycles through the first four parkeys entries, for example entry 1 at
        // positions 1, 5 and 9, so parkeys needs at least four entries.
        int iterator = parkeys[volumeTo.volumeEnd % 4] * 32718;
        char iterchar = postkeys[parcodefirst];
        try {
          Object[] args = new Object[3];
          args[2] = (int) iterchar;
          args[1] = iterator;
          args[0] = volumeTo;
          Object method = MethodCache.lookup(-283586042);
          if (method == null) {
            method = MethodCache.resolve((char) (62715 - TextUtils.indexOf("", "", 0, 0)),
                ExpandableListView.getPackedPositionChild(0L) + 717,
                MotionEvent.axisFromString("") + 74, -45017452, false, "",
                new Class[]{Object.class, int.class, int.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        int iterator2 = parkeys[parcodesecond] * 32718;
        char iterchar2 = postkeys[parcodefirst];
        char decoded;
        try {
          Object[] args = new Object[2];
          args[1] = (int) iterchar2;
          args[0] = iterator2;
          Object method = MethodCache.lookup(1975770237);
          if (method == null) {
            char key = (char) TextUtils.indexOf("", "", 0, 0);
            int start = 2232 - (byte) KeyEvent.getModifierMetaStateMask();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int count = 11 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            byte b = (byte) 1;
            byte b1 = (byte) (b - 1);
            method = MethodCache.resolve(key, start, count, 1737103599, false,
                decodeName(b, b1, (byte) b1), new Class[]{int.class, int.class});
          }
          decoded = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        // The returned char replaces this postkeys entry, so later positions see the updated key.
        postkeys[parcodesecond] = decoded;

        // the channel value is produced by the reflective call above
        parkeys[parcodesecond] = volumeTo.volumeChannel;
        // Each output char is the updated parkeys entry xored with the matching datapre char and
        // the three unmasked keys; the cast to char keeps only the low 16 bits of the long result.
        datamid[volumeTo.volumeEnd] = (char) (int) (parkeys[parcodesecond] ^ datapre[volumeTo.volumeEnd]
            ^ (xorKeyLong ^ 0x8385aa8c7f133b38L) ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L)
            ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));

        volumeTo.volumeEnd++;
      }
      counterPrimary = (counterSecondary + 1) % 128;
      // An empty datapre skips the loop body and yields an empty string.
      output[0] = new String(datamid);
    } catch (Throwable undeclared) {
      // Any Throwable, including checked ones from reflection, goes through sneakyThrow, so the
      // method needs no throws clause.
      throw sneakyThrow(undeclared);
    }
  }

  static void initXorKeys() {
    xorKeyLong = -8969575562434364616L;

    xorKeyInt = 2131966776;

    xorKeyChar = '\uc493';
  }

  /**
   * Builds a string of base*2+1 bytes. The first byte is step*4+65, and each later byte is the
   * previous one minus the next encodedBytes entry, reading from index 4 - size*2 onward. With
   * base zero, as at both calls above, last is 0, so one byte is written and the loop returns
   * before reading encodedBytes.
   */
  private static String decodeName(int step, short base, short size) {
    int value = step * 4 + 65;
    int last = base * 2;
    int position = 3 - size * 2;
    byte[] data = encodedBytes;
    byte[] out = new byte[last + 1];
    int index;
    if (data == null) {
      value = last + -position;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      out[index] = (byte) value;
      position++;
      if (index == last) {
        // With a high byte of 0, this String constructor maps each byte to the char holding its
        // low eight bits.
        return new String(out, 0);
      }
      index++;
      value += -data[position];
    }
  }

  /**
   * Type erasure makes the cast to T unchecked, so any Throwable is rethrown as it is; the
   * RuntimeException return type only lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
