/*
 * Encodes zzbp objects through ObjectEncoderContext, and its static initializer builds three
 * FieldDescriptor objects tagged 1, 2 and 3 through zzay, each named by a string that decryptChars
 * produces. decryptChars copies its seed and key arrays, perturbs them with values taken from
 * platform calls, and then, for each cipher character, invokes four methods fetched from
 * MethodCache that share one CipherState. Each output character is XORed with the static keys set
 * by initKeys, so initKeys must run before any decryptChars call, and the static block calls it
 * first. Several static counter pairs step by a constant and wrap modulo 128 on each pass.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import dispatch.CipherState;
import dispatch.MethodCache;

final class zzde implements ObjectEncoder {
   private static char keyChar;
   private static long keyLong;
   private static int keyInt;
   private static final byte[] literalTable = new byte[]{};
   private static final int literalTableSize = 112;
   private static int decryptCounterIn = 0;
   private static int decryptCounterOut = 1;
   private static int encodeCounterOut = 0;
   private static int encodeCounterIn = 1;
   private static int initCounterOut = 0;
   private static int initCounterIn = 1;
   static final zzde zza;

   static {
      initKeys();
      zza = new zzde();

      // Field descriptors for tags 1, 2 and 3; their names are decoded at runtime.
      char[] firstKeyData = {};
      char[] firstCipherData = {};
      char[] firstSeedData = {};
      char firstStart = (char) KeyEvent.getDeadChar(0, 0);
      float complexToFloat = TypedValue.complexToFloat(0);
      // The ternary is a signum of the float (-1, 0 or 1), which is subtracted from the base
      // offset.
      int firstOffset = -105791428 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      Object[] firstName = new Object[1];
      decryptChars(firstKeyData, firstCipherData, firstSeedData, firstStart, firstOffset, firstName);
      FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
      zzay firstProperty = new zzay();
      firstProperty.zza(1);
      firstBuilder.withProperty(firstProperty.zzb()).build();

      char[] secondKeyData = {};
      char[] secondCipherData = {};
      char[] secondSeedData = {};
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      // The signum of the CPU time, minus one, becomes the start char; a positive time gives
      // (char) 0.
      char secondStart = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
      int secondOffset = Color.blue(0);
      Object[] secondName = new Object[1];
      decryptChars(secondKeyData, secondCipherData, secondSeedData, secondStart, secondOffset, secondName);
      FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
      zzay secondProperty = new zzay();
      secondProperty.zza(2);
      secondBuilder.withProperty(secondProperty.zzb()).build();

      char[] thirdKeyData = {};
      char[] thirdCipherData = {};
      char[] thirdSeedData = {};
      char thirdStart = (char) KeyEvent.normalizeMetaState(0);
      int thirdOffset = View.MeasureSpec.getMode(0);
      Object[] thirdName = new Object[1];
      decryptChars(thirdKeyData, thirdCipherData, thirdSeedData, thirdStart, thirdOffset, thirdName);
      FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
      zzay thirdProperty = new zzay();
      thirdProperty.zza(3);
      thirdBuilder.withProperty(thirdProperty.zzb()).build();

      // Example: initCounterIn starts at 1, so counter is 104 and initCounterOut becomes 104 % 128
      // = 104.
      int counter = initCounterIn + 103;
      initCounterOut = counter % 128;
      int parity = counter % 2;
   }

   @Override
   public final void encode(Object obj, Object encoderContext) {
      int unused = 2 % 2;
      int counter = encodeCounterIn + 85;
      encodeCounterOut = counter % 128;
      // Both branches cast the arguments the same way and then throw, so encode never returns
      // normally and writes no fields.
      if (counter % 2 != 0) {
         zzbp event = (zzbp) obj;
         ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
         throw null;
      }
      zzbp event = (zzbp) obj;
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      throw null;
   }

   // Decodes an obfuscated string into resultArr[0]; the mixing steps are methods resolved reflectively by id.
   private static void decryptChars(char[] keyData, char[] cipherData, char[] seedData, char chStart, int offset, Object[] resultArr) {
      try {
         int unused = 2 % 2;
         CipherState state = new CipherState();
         int seedLength = seedData.length;
         char[] seed = new char[seedLength];
         int keyLength = keyData.length;
         char[] key = new char[keyLength];
         System.arraycopy(seedData, 0, seed, 0, seedLength);
         System.arraycopy(keyData, 0, key, 0, keyLength);
         // Only copies are changed, so the caller's arrays stay as they were.
         seed[0] ^= chStart;
         key[2] += (char) offset;
         int resultLength = cipherData.length;
         char[] result = new char[resultLength];
         state.index = 0;
         while (state.index < resultLength) {
            int counter = decryptCounterIn + 93;
            decryptCounterOut = counter % 128;
            int parity = counter % 2;
            try {
               Object[] keyIndexArgs = {state};
               // Each reflective step is first looked up by a numeric id. Only on a miss does it
               // fall back to MethodCache.resolve with a char, an offset, a length, an id and the
               // parameter types.
               Object keyIndexMethod = MethodCache.lookup(26177191);
               if (keyIndexMethod == null) {
                  keyIndexMethod = MethodCache.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                          + 3570), 1230 - Color.alpha(0), android.os.Process.getGidForName("") + 25,
                          331786805, false, "", new Class[]{Object.class});
               }
               int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);

               Object[] swapIndexArgs = {state};
               Object swapIndexMethod = MethodCache.lookup(-943171047);
               if (swapIndexMethod == null) {
                  char loadChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                  int loadOffset = View.MeasureSpec.getSize(0) + 2908;
                  int loadLength = TextUtils.lastIndexOf("", '0', 0) + 12;
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  swapIndexMethod = MethodCache.resolve(loadChar, loadOffset, loadLength, -712925557, false,
                          decodeLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
               }
               int swapIndex = (Integer) ((Method) swapIndexMethod).invoke(null, swapIndexArgs);

               // seed is read cyclically by position modulo 4. The product, together with the key
               // char at keyIndex, goes to the step method, which updates the shared state,
               // including state.value that is read below.
               int seedProduct = seed[state.index % 4] * 32718;
               char keyValue = key[keyIndex];
               Object[] stepArgs = {state, seedProduct, (int) keyValue};
               Object stepMethod = MethodCache.lookup(-283586042);
               if (stepMethod == null) {
                  stepMethod = MethodCache.resolve((char) (ImageFormat.getBitsPerPixel(0)
                          + 62716), 715 - TextUtils.lastIndexOf("", '0'),
                          (ViewConfiguration.getEdgeSlop() >> 16) + 73, -45017452, false, "",
                          new Class[]{Object.class, int.class, int.class});
               }
               ((Method) stepMethod).invoke(null, stepArgs);

               // This reads key[keyIndex] before key[swapIndex] is overwritten, so the mix sees
               // the key as it was before this iteration's update.
               int swapProduct = seed[swapIndex] * 32718;
               char swapKeyValue = key[keyIndex];
               Object[] mixArgs = {swapProduct, (int) swapKeyValue};
               Object mixMethod = MethodCache.lookup(1975770237);
               if (mixMethod == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  char loadChar = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                  int loadOffset = 2233 - ExpandableListView.getPackedPositionType(0L);
                  int loadLength = 11 - (android.os.Process.myPid() >> 22);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  mixMethod = MethodCache.resolve(loadChar, loadOffset, loadLength, 1737103599, false,
                          decodeLiteral(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class});
               }
               char newKeyChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);

               // The key and seed entries at swapIndex are replaced in place, so later iterations
               // depend on all earlier ones and the steps cannot be reordered.
               key[swapIndex] = newKeyChar;
               seed[swapIndex] = state.value;
               int position = state.index;
               char cipherChar = cipherData[state.index];
               // Each static key is XORed with the same 64-bit constant before joining the XOR
               // chain. The final char cast keeps only the low 16 bits.
               result[position] = (char) (int) (seed[swapIndex] ^ cipherChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                       ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
               state.index++;
            } catch (Throwable e) {
               // Method.invoke wraps a failure in InvocationTargetException. Unwrapping its cause
               // passes on the exception from the invoked method itself.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int nextCounter = decryptCounterOut + 65;
            decryptCounterIn = nextCounter % 128;
            int nextParity = nextCounter % 2;
         }
         resultArr[0] = new String(result);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * These values feed the XOR on every decoded char. Calling decryptChars before this method
    * would combine the fields' default zeros instead.
    */
   static void initKeys() {
      keyLong = -8969575562434364616L;
      keyInt = 2131966776;
      keyChar = '\ud9b8';
   }

   private zzde() {
   }

   /**
    * The output length is lengthSeed * 3 + 1, so a lengthSeed of 2 yields 7 bytes. The first byte
    * is value, and each later byte adds the next table entry, starting at offset, as a running
    * delta.
    */
   private static String decodeLiteral(int lengthSeed, short offsetSeed, int valueSeed) {
      int value = valueSeed * 4 + 65;
      int offset = offsetSeed * 4 + 4;
      int length = lengthSeed * 3 + 1;
      byte[] table = literalTable;
      byte[] out = new byte[length];
      int pos;
      // With no table, the start value becomes length plus the initial offset, and offset is
      // advanced by one.
      if (table == null) {
         int start = offset;
         offset++;
         value = length + start;
         pos = 0;
      } else {
         pos = 0;
      }
      while (true) {
         int next = pos + 1;
         out[pos] = (byte) value;
         // The loop stops right after writing the last byte, so the table is read length - 1
         // times.
         if (next == length) {
            // The String(byte[], int) constructor uses 0 as the high byte, so each byte maps
            // directly to one char.
            return new String(out, 0);
         }
         byte delta = table[offset];
         offset++;
         value += delta;
         pos = next;
      }
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes this cast unchecked, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
