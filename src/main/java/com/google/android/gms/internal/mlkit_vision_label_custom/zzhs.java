/*
 * Implements the Firebase ObjectEncoder for zzmh messages through one shared instance, zza, and
 * twelve FieldDescriptor constants that are built once in the static initializer. Each
 * descriptor's name comes from either decodeChars or mixChars, which place a String in out[0] and
 * call reflective helpers fetched through ReflectionCache. Each descriptor also carries a zzco
 * property numbered 1 to 12. initConstants must run before any of those calls because both
 * routines read the static keys it sets. Small static counters are stepped modulo 128 as the
 * routines run.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LoopState;
import runtime.MixState;
import runtime.ReflectionCache;

// Field names are stored encoded and decoded when the class loads.
final class zzhs implements ObjectEncoder {
   /**
    * Static keys set by initConstants. keyA is passed as the second argument to the per-character
    * reflective transform in decodeChars, and keyLong, keyB and keyChar are XORed into every
    * character mixChars produces.
    */
   private static int keyA;
   private static char keyChar;
   private static long keyLong;
   private static int keyB;
   /**
    * Read only by decodeText, which indexes it only when its count argument is negative. Every
    * call in this class passes 0.
    */
   private static final byte[] decodeTable = {};
   private static final int decodeKey;
   /**
    * Stepping counters: each update adds a constant to one counter and stores the result modulo
    * 128 in the other, so both stay in 0..127.
    */
   private static int counterA;
   private static int counterB;
   /**
    * Stepping counters used by encode and the static initializer, updated the same way modulo 128.
    */
   private static int indexB;
   private static int indexA;
   private static int indexC;
   private static int indexD;
   /**
    * The single encoder instance. The constructor is private, so no other instance can be made
    * outside this class.
    */
   static final zzhs zza;
   /**
    * Descriptors zzb through zzm receive zzco numbers 1 through 12 in declaration order, each
    * built from a name produced at class load.
    */
   private static final FieldDescriptor zzb;
   private static final FieldDescriptor zzc;
   private static final FieldDescriptor zzd;
   private static final FieldDescriptor zze;
   private static final FieldDescriptor zzf;
   private static final FieldDescriptor zzg;
   private static final FieldDescriptor zzh;
   private static final FieldDescriptor zzi;
   private static final FieldDescriptor zzj;
   private static final FieldDescriptor zzk;
   private static final FieldDescriptor zzl;
   private static final FieldDescriptor zzm;

   static {
      decodeKey = 170;
      counterA = 0;
      counterB = 1;
      indexB = 0;
      indexA = 1;
      indexC = 0;
      indexD = 1;
      // Must come before the first decodeChars or mixChars call below, since both read keyA,
      // keyLong, keyB and keyChar. Until this call those fields are still 0.
      initConstants();
      zza = new zzhs();

      char[] name1 = {};
      Object[] out1 = new Object[1];
      // Color.red(0) and Color.argb(0,0,0,0) are both 0, so offset is 130 and length is 10. The
      // long-press timeout shifted right by 16 is 0 for any timeout below 65536, which makes
      // rotation 10, equal to length. A rotation equal to length leaves the characters in place.
      decodeChars(true, name1, 130 - Color.red(0), Color.argb(0, 0, 0, 0) + 10,
            10 - (ViewConfiguration.getLongPressTimeout() >> 16), out1);
      // The decoded name is read from out1[0] and interned before it becomes the descriptor name.
      FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
      // A fresh zzco gets number 1 through zza, and its zzb() result is attached as the
      // descriptor's property. The same pattern repeats for numbers 2 to 12.
      zzco property1 = new zzco();
      property1.zza(1);
      zzb = builder1.withProperty(property1.zzb()).build();

      char[] name2 = {};
      char[] keys2 = {};
      char[] table2 = {};
      Object[] out2 = new Object[1];
      // TextUtils.lastIndexOf on an empty string returns -1, so the mask is (char) 0. XORing it
      // into keyCopy[0] then leaves that key unchanged.
      mixChars(ImageFormat.getBitsPerPixel(0) + 452502433, name2,
            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), keys2, table2, out2);
      FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
      zzco property2 = new zzco();
      property2.zza(2);
      zzc = builder2.withProperty(property2.zzb()).build();

      float scrollFriction = ViewConfiguration.getScrollFriction();
      char[] name3 = {};
      char[] keys3 = {};
      char[] table3 = {};
      Object[] out3 = new Object[1];
      mixChars(1352058057 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), name3,
            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), keys3, table3, out3);
      FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
      zzco property3 = new zzco();
      property3.zza(3);
      zzd = builder3.withProperty(property3.zzb()).build();

      float complexToFloat = TypedValue.complexToFloat(0);
      char[] name4 = {};
      char[] keys4 = {};
      char[] table4 = {};
      Object[] out4 = new Object[1];
      mixChars(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, name4,
            (char) (TextUtils.indexOf("", "", 0, 0) + 6929), keys4, table4, out4);
      FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
      zzco property4 = new zzco();
      property4.zza(4);
      zze = builder4.withProperty(property4.zzb()).build();

      char[] name5 = {};
      double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      Object[] out5 = new Object[1];
      // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and rotation is 2. The first
      // two decoded characters therefore move to the end.
      decodeChars(true, name5, 132 - (ViewConfiguration.getLongPressTimeout() >> 16),
            MotionEvent.axisFromString("") + 23,
            2 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1), out5);
      FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
      zzco property5 = new zzco();
      property5.zza(5);
      zzf = builder5.withProperty(property5.zzb()).build();

      char[] name6 = {};
      char[] keys6 = {};
      char[] table6 = {};
      Object[] out6 = new Object[1];
      mixChars(TextUtils.indexOf("", "", 0), name6, (char) (34387 - TextUtils.lastIndexOf("", '0')),
            keys6, table6, out6);
      FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) out6[0]).intern());
      zzco property6 = new zzco();
      property6.zza(6);
      zzg = builder6.withProperty(property6.zzb()).build();

      char[] name7 = {};
      Object[] out7 = new Object[1];
      decodeChars(true, name7, ImageFormat.getBitsPerPixel(0) + 141, TextUtils.getOffsetAfter("", 0) + 6,
            Drawable.resolveOpacity(0, 0) + 6, out7);
      FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) out7[0]).intern());
      zzco property7 = new zzco();
      property7.zza(7);
      zzh = builder7.withProperty(property7.zzb()).build();

      char[] name8 = {};
      char[] keys8 = {};
      char[] table8 = {};
      Object[] out8 = new Object[1];
      mixChars(-1 - android.os.Process.getGidForName(""), name8, (char) KeyEvent.normalizeMetaState(0),
            keys8, table8, out8);
      FieldDescriptor.Builder builder8 = FieldDescriptor.builder(((String) out8[0]).intern());
      zzco property8 = new zzco();
      property8.zza(8);
      zzi = builder8.withProperty(property8.zzb()).build();

      char[] name9 = {};
      Object[] out9 = new Object[1];
      // reverse is false here, so only the shift, the transform and a rotation of Color.green(0) +
      // 4 = 4 are applied.
      decodeChars(false, name9, 133 - TextUtils.getTrimmedLength(""), View.combineMeasuredStates(0, 0) + 15,
            Color.green(0) + 4, out9);
      FieldDescriptor.Builder builder9 = FieldDescriptor.builder(((String) out9[0]).intern());
      zzco property9 = new zzco();
      property9.zza(9);
      zzj = builder9.withProperty(property9.zzb()).build();

      char[] name10 = {};
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      Object[] out10 = new Object[1];
      decodeChars(true, name10, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 133,
            TextUtils.indexOf("", "") + 20, (byte) KeyEvent.getModifierMetaStateMask() + 6, out10);
      FieldDescriptor.Builder builder10 = FieldDescriptor.builder(((String) out10[0]).intern());
      zzco property10 = new zzco();
      property10.zza(10);
      zzk = builder10.withProperty(property10.zzb()).build();

      char[] name11 = {};
      float pointLength = PointF.length(0.0F, 0.0F);
      char[] keys11 = {};
      char[] table11 = {};
      Object[] out11 = new Object[1];
      mixChars(-551620095 - View.MeasureSpec.makeMeasureSpec(0, 0), name11,
            (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), keys11, table11, out11);
      FieldDescriptor.Builder builder11 = FieldDescriptor.builder(((String) out11[0]).intern());
      zzco property11 = new zzco();
      property11.zza(11);
      zzl = builder11.withProperty(property11.zzb()).build();

      char[] name12 = {};
      Object[] out12 = new Object[1];
      decodeChars(true, name12, 131 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.getOffsetAfter("", 0) + 9,
            TextUtils.indexOf("", '0', 0) + 8, out12);
      FieldDescriptor.Builder builder12 = FieldDescriptor.builder(((String) out12[0]).intern());
      zzco property12 = new zzco();
      property12.zza(12);
      zzm = builder12.withProperty(property12.zzb()).build();

      // indexD is still 1 here, so next is 30 and indexC becomes 30. 30 is even, so the branch
      // below is not taken during class initialization.
      int next = indexD + 29;
      indexC = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
   }

   private zzhs() {
   }

   @Override
   public final void encode(Object value, Object context) {
      int unused = 2 % 2;
      // indexA starts at 1, so the first call computes 56, stores it in indexB, and takes the even
      // branch.
      int next = indexA + 55;
      indexB = next % 128;
      if (next % 2 != 0) {
         zzmh message = (zzmh) value;
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         ((Object) null).hashCode();
         throw null;
      }
      zzmh message = (zzmh) value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }

   // Shifts each char by offset, transforms it, then optionally rotates and reverses; the result goes to out[0].
   private static void decodeChars(boolean reverse, char[] source, int offset, int length, int rotation, Object[] out) {
      try {
         int unused = 2 % 2;
         // The LoopState is shared with the reflective helpers. startTime serves as the loop index
         // and repeatCount holds the current source character.
         LoopState state = new LoopState();
         // The output size comes from length, not source.length, so source must hold at least
         // length characters.
         char[] chars = new char[length];
         state.startTime = 0;
         Throwable failure;
         decode:
         while (true) {
            if (state.startTime < length) {
               int step = counterA + 47;
               counterB = step % 128;
               int parity = step % 2;
               state.repeatCount = source[state.startTime];
               // The shift happens before the transform. For example, offset 130 and a source char
               // of 5 give 135, which is then passed with keyA to the helper.
               chars[state.startTime] = (char) (offset + state.repeatCount);
               int position = state.startTime;
               char current = chars[position];
               int key = keyA;
               char transformed;
               try {
                  Object[] args = new Object[2];
                  args[1] = key;
                  args[0] = (int) current;
                  // The helper is looked up by id and built through loadMethod only on a cache
                  // miss. It takes (int char, int key) and returns a Character that replaces the
                  // shifted value.
                  Object method = ReflectionCache.getCached(1491260413);
                  if (method == null) {
                     char seed = (char) (3569 - Color.red(0));
                     int start = 1229 - TextUtils.indexOf("", '0', 0);
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     method = ReflectionCache.loadMethod(seed, start,
                           25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 1252726639, false,
                           "", new Class[]{int.class, int.class});
                  }
                  // invoke with a null receiver calls a static method. Any exception is caught and
                  // parked in failure so the shared code after the loop can unwrap it.
                  transformed = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break;
               }
               chars[position] = transformed;
               try {
                  // The helper receives the same state twice. Nothing shown in this loop
                  // increments state.startTime, so the loop ends only once this call moves it up
                  // to length.
                  Object[] args = {state, state};
                  Object method = ReflectionCache.getCached(716388514);
                  if (method == null) {
                     char seed = (char) (TextUtils.indexOf("", "", 0, 0) + 55686);
                     float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     int start = 2350 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                     float maxVolume = AudioTrack.getMaxVolume();
                     int count = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44;
                     byte zero = (byte) 0;
                     byte zeroCopy = (byte) zero;
                     method = ReflectionCache.loadMethod(seed, start, count, 955972656, false,
                           decodeText(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break;
               }
               int next = counterA + 107;
               counterB = next % 128;
               if (next % 2 == 0) {
                  int remainder = 2 % 5;
               }
               continue;
            }
            // This is a left rotation by rotation places, which must not exceed length or
            // arraycopy gets a negative count. For example, with length 10 and rotation 2,
            // copy[2..9] goes to chars[0..7] and copy[0..1] goes to chars[8..9].
            if (rotation > 0) {
               state.repeatMode = rotation;
               char[] copy = new char[length];
               // The rotation reads from a snapshot because writing into chars while reading from
               // it would overwrite characters that still need to move.
               System.arraycopy(chars, 0, copy, 0, length);
               System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
               System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
            }
            if (reverse) {
               char[] reversed = new char[length];
               state.startTime = 0;
               while (state.startTime < length) {
                  // Position i takes the character at length - 1 - i, so "abc" becomes "cba". The
                  // index again advances only through the helper invoked with the state.
                  reversed[state.startTime] = chars[length - state.startTime - 1];
                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionCache.getCached(716388514);
                     if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char seed = (char) (55686 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int start = 2350 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        int count = 45 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.loadMethod(seed, start, count, 955972656, false,
                              decodeText(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
                  int step = counterB + 79;
                  counterA = step % 128;
                  int parity = step % 2;
               }
               chars = reversed;
            }
            // out[0] is set only when every step succeeded. On any failure the method throws
            // instead.
            out[0] = new String(chars);
            return;
         }
         // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
         // the wrapped cause is thrown when one exists. Otherwise the caught Throwable itself is
         // thrown.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         // Routes checked throwables through rethrow so they escape without a throws clause.
         throw rethrow(undeclared);
      }
   }

   // Mixes each char with a rolling key table; the result goes to out[0].
   private static void mixChars(int seed, char[] source, char mask, char[] keys, char[] table, Object[] out) {
      try {
         int unused = 2 % 2;
         // The MixState carries the position index volumeEnd and the volumeChannel value that is
         // read back after the reflective helpers run.
         MixState state = new MixState();
         int keyCount = keys.length;
         // The working copies keep the caller's arrays unmodified. keys needs at least 4 entries
         // because of volumeEnd % 4, and table needs at least 3 because of tableCopy[2].
         char[] keyCopy = new char[keyCount];
         int tableCount = table.length;
         char[] tableCopy = new char[tableCount];
         System.arraycopy(keys, 0, keyCopy, 0, keyCount);
         System.arraycopy(table, 0, tableCopy, 0, tableCount);
         keyCopy[0] ^= mask;
         // Char arithmetic wraps modulo 65536, so any int seed is folded into the 16-bit entry.
         tableCopy[2] += (char) seed;
         int length = source.length;
         char[] chars = new char[length];
         state.volumeEnd = 0;
         while (state.volumeEnd < length) {
            int step = counterB + 57;
            counterA = step % 128;
            int parity = step % 2;
            Throwable failure;
            mix:
            {
               int firstIndex;
               int secondIndex;
               try {
                  Object[] args = {state};
                  Object method = ReflectionCache.getCached(26177191);
                  if (method == null) {
                     method = ReflectionCache.loadMethod((char) (KeyEvent.keyCodeFromString("") + 3569),
                           (ViewConfiguration.getLongPressTimeout() >> 16) + 1230,
                           24 - KeyEvent.getDeadChar(0, 0), 331786805, false, "", new Class[]{Object.class});
                  }
                  // The first helper returns an index into tableCopy and the second returns an
                  // index used for both copies. Each index must be within its array's bounds.
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                  Object[] secondArgs = {state};
                  Object secondMethod = ReflectionCache.getCached(-943171047);
                  if (secondMethod == null) {
                     char seedChar = (char) View.resolveSize(0, 0);
                     int start = 2907 - MotionEvent.axisFromString("");
                     float minVolume = AudioTrack.getMinVolume();
                     int count = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                     byte zero = (byte) 0;
                     secondMethod = ReflectionCache.loadMethod(seedChar, start, count, -712925557, false,
                           decodeText((byte) 41, zero, (byte) zero), new Class[]{Object.class});
                  }
                  secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
               } catch (Throwable e) {
                  failure = e;
                  break mix;
               }
               // The key slot cycles 0, 1, 2, 3, 0 as volumeEnd advances. The product is an int,
               // so for example a key of 2 gives 65436 without char wraparound.
               int product = keyCopy[state.volumeEnd % 4] * 32718;
               char entry = tableCopy[firstIndex];
               try {
                  Object[] args = new Object[3];
                  args[2] = (int) entry;
                  args[1] = product;
                  args[0] = state;
                  Object method = ReflectionCache.getCached(-283586042);
                  if (method == null) {
                     method = ReflectionCache.loadMethod((char) ((ViewConfiguration.getTouchSlop() >> 8) + 62715),
                           Color.alpha(0) + 716, ExpandableListView.getPackedPositionChild(0L) + 74, -45017452,
                           false, "", new Class[]{Object.class, int.class, int.class});
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break mix;
               }
               int secondProduct = keyCopy[secondIndex] * 32718;
               char secondEntry = tableCopy[firstIndex];
               char mixed;
               try {
                  Object[] args = new Object[2];
                  args[1] = (int) secondEntry;
                  args[0] = secondProduct;
                  Object method = ReflectionCache.getCached(1975770237);
                  if (method == null) {
                     char seedChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                     long uptimeMillis = SystemClock.uptimeMillis();
                     int start = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2232;
                     float distance = PointF.length(0.0F, 0.0F);
                     int count = 11 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                     byte zero = (byte) 0;
                     method = ReflectionCache.loadMethod(seedChar, start, count, 1737103599, false,
                           decodeText((byte) 37, zero, (byte) zero), new Class[]{int.class, int.class});
                  }
                  mixed = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break mix;
               }
               // Writing back at secondIndex makes later positions see the updated table and key
               // entries, so each output character depends on every earlier step.
               tableCopy[secondIndex] = mixed;
               keyCopy[secondIndex] = state.volumeChannel;
               int position = state.volumeEnd;
               char current = source[state.volumeEnd];
               // The three static keys are each XORed with the same 64-bit constant in long
               // arithmetic. The cast to char then keeps only the low 16 bits of the combined
               // value.
               chars[position] = (char) (int) (keyCopy[secondIndex] ^ current ^ (keyLong ^ 0x8385aa8c7f133b38L)
                     ^ (int) (keyB ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
               // This is the only place the loop index advances. A helper failure leaves the loop
               // through the mix label before reaching it.
               state.volumeEnd++;
               int next = counterA + 39;
               counterB = next % 128;
               int nextParity = next % 2;
               continue;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
         // Reached only after every source character has been mixed.
         out[0] = new String(chars);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Called once from the static initializer before any name is built. The values are fixed
    * literals.
    */
   static void initConstants() {
      keyA = 2032332456;
      keyLong = -5215298259123684866L;
      keyB = 2131966776;
      keyChar = '\u3b38';
   }

   // Builds a short string from the decode table.
   private static String decodeText(short base, byte count, int start) {
      // The output length is 1 - 4 * count bytes, so count must be at most 0. With count 0, last
      // is 0, exactly one byte is written, and the method returns before the table is read.
      byte[] table = decodeTable;
      // The first byte comes from 106 - base. Each later byte subtracts the next table entry from
      // the running value.
      int value = 106 - base;
      int index = 3 - start * 3;
      int size = count * 4;
      byte[] bytes = new byte[1 - size];
      int last = 0 - size;
      int position = -1;
      if (table == null) {
         value += -index;
         position = -1;
      }
      while (true) {
         position++;
         bytes[position] = (byte) value;
         if (position == last) {
            // The String(byte[], int) constructor uses 0 as the high byte of every char, so each
            // byte becomes one char in the range 0..255.
            return new String(bytes, 0);
         }
         index++;
         value += -table[index];
      }
   }

   /**
    * Erasure turns the cast to T into no check at runtime, so any Throwable, checked or not, is
    * thrown unchanged. The RuntimeException return type lets callers write throw rethrow(e) so the
    * compiler treats the path as ending there.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
