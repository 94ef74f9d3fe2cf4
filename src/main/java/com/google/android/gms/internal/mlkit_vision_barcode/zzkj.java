package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

/**
 * Encodes zzqn values through the Firebase ObjectEncoder interface and holds one shared instance
 * in zza. The static initializer calls initKeys, then decodes two names with decodeString and
 * builds field descriptors for them with zzfa tags 1 and 2. decodeString produces one plain char
 * per cipher char. It takes table and key indexes and a mixed char from methods fetched by
 * MethodCache, which all share one CipherState. decodeLiteral builds the name argument for two of
 * those MethodCache loads.
 */
final class zzkj implements ObjectEncoder {
   private static final int ENCODED_LENGTH;
   /**
    * Bytes that decodeLiteral adds to a running value to produce each output byte.
    */
   private static final byte[] ENCODED_DATA;
   /**
    * The three XOR keys set by initKeys. Each one is combined into every decoded char.
    */
   private static long XOR_KEY_LONG;
   private static int XOR_KEY_INT;
   private static char XOR_KEY_CHAR;
   /**
    * cursorA and cursorB are stepped as (other + constant) % 128 during decoding.
    */
   private static int cursorA;
   private static int cursorB;
   /**
    * stateA to stateD are modulo-128 counters used by the initializer and by encode.
    */
   private static int stateA;
   private static int stateB;
   private static int stateC;
   private static int stateD;
   static final zzkj zza;

   static {
      ENCODED_LENGTH = 184;
      ENCODED_DATA = new byte[]{};
      cursorA = 0;
      cursorB = 1;
      stateA = 0;
      stateB = 1;
      stateC = 0;
      stateD = 1;
      // The XOR keys have to be in place before either decodeString call below.
      initKeys();
      zza = new zzkj();
      char[] firstTable = new char[0];
      char[] firstCipherText = new char[0];
      char[] firstSeed = new char[0];
      // The shift by 24 keeps only the top byte of the maximum drawing cache size, so any size
      // below 16777216 gives a mask of 0.
      char firstMask = (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      // Color.alpha(0) is 0, so the offset is -1751860494.
      int firstOffset = -1751860494 - Color.alpha(0);
      Object[] firstResult;
      // The decoded name is returned through slot 0 of the result array.
      decodeString(firstTable, firstCipherText, firstSeed, firstMask, firstOffset, firstResult = new Object[1]);
      String firstName = ((String)firstResult[0]).intern();
      FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(firstName);
      zzfa firstProperty = new zzfa();
      firstProperty.zza(1);
      firstBuilder
         .withProperty(firstProperty.zzb())
         .build();
      char[] secondTable = new char[0];
      char[] secondCipherText = new char[0];
      char[] secondSeed = new char[0];
      // Color.green(0) is 0, so this mask is 22512.
      char secondMask = (char)(Color.green(0) + 22512);
      int secondOffset = 1898527811 - TextUtils.indexOf("", "");
      Object[] secondResult;
      decodeString(secondTable, secondCipherText, secondSeed, secondMask, secondOffset, secondResult = new Object[1]);
      String secondName = ((String)secondResult[0]).intern();
      FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(secondName);
      zzfa secondProperty = new zzfa();
      // Tag 2 gives this descriptor the second field number. The first descriptor uses tag 1.
      secondProperty.zza(2);
      secondBuilder
         .withProperty(secondProperty.zzb())
         .build();
      // Advances the counter modulo 128. The parity is computed and then not used.
      int next = stateC + 99;
      stateD = next % 128;
      int parity = next % 2;
   }

   @Override
   public final void encode(Object value, Object context) {
      int unused = 2 % 2;
      int next = stateB + 85;
      stateA = next % 128;
      int parity = next % 2;
      // These casts throw ClassCastException when the arguments are not a zzqn and an
      // ObjectEncoderContext.
      zzqn data = (zzqn)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   private zzkj() {
   }

   // Builds a string from the running sum of ENCODED_DATA bytes.
   private static String decodeLiteral(short count, int index, int offset) {
      byte[] data = ENCODED_DATA;
      // The result has count * 3 + 1 bytes, so count 0 returns a single byte without reading data.
      int last = count * 3;
      // Here the start position is 4 - offset * 2, and each read takes data[position] before
      // incrementing it.
      int position = 4 - offset * 2;
      int value = index * 4 + 65;
      byte[] bytes = new byte[last + 1];
      int current;
      if (data == null) {
         int start = position;
         current = 0;
         position++;
         // With no data, the starting value is derived from position and last instead of from
         // index.
         value = start + last;
      } else {
         current = 0;
      }

      while (true) {
         bytes[current] = (byte)value;
         if (current == last) {
            // The hibyte-0 constructor maps each byte to a char between 0 and 255.
            return new String(bytes, 0);
         }

         current++;
         byte step = data[position];
         position++;
         value += step;
      }
   }

   // Decrypts cipherText with a key schedule driven by reflectively loaded methods; the result goes to out[0].
   private static void decodeString(char[] keyTable, char[] cipherText, char[] seed, char seedMask, int tableOffset, Object[] out) {
      try {
         int unused = 2 % 2;
         // The same CipherState goes to every reflective call, and its volumeEnd field indexes
         // both the cipher and the plain arrays.
         CipherState state = new CipherState();
         int seedLength = seed.length;
         char[] keys = new char[seedLength];
         int tableLength = keyTable.length;
         char[] table = new char[tableLength];
         // Working copies keep the caller's seed and table unchanged while the loop rewrites
         // entries.
         System.arraycopy(seed, 0, keys, 0, seedLength);
         System.arraycopy(keyTable, 0, table, 0, tableLength);
         // Only key 0 and table entry 2 are adjusted, which needs a non-empty seed and a table of
         // at least three chars.
         keys[0] ^= seedMask;
         table[2] += (char)tableOffset;
         int length = cipherText.length;
         char[] plain = new char[length];
         state.volumeEnd = 0;
         while (state.volumeEnd < length) {
            int step = cursorB + 1;
            cursorA = step % 128;
            int stepParity = step % 2;
            Throwable error;
            failed: {
               int tableIndex;
               int keyIndex;
               try {
                  Object[] indexArgs = {state};
                  // The cache is checked first, and MethodCache.load runs only on a miss.
                  Object indexMethod = MethodCache.lookup(26177191);
                  if (indexMethod == null) {
                     char mask = (char)(TextUtils.getOffsetAfter("", 0) + 3569);
                     long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                     indexMethod = MethodCache.load(mask,
                              1231 - (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1),
                              (android.os.Process.myPid() >> 22) + 24, 331786805, false, "",
                              new Class[]{Object.class});
                  }
                  // The Integer returned here selects the table entry used twice below.
                  tableIndex = (Integer)((Method)indexMethod).invoke(null, indexArgs);
                  Object[] keyArgs = {state};
                  Object keyMethod = MethodCache.lookup(-943171047);
                  if (keyMethod == null) {
                     long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                     char mask = (char)(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                     int base = 2908 - TextUtils.indexOf("", "", 0);
                     // Color.red(0) is 0, so the size is 11.
                     int size = Color.red(0) + 11;
                     byte literalCount = (byte)0;
                     byte literalIndex = (byte)literalCount;
                     keyMethod = MethodCache.load(mask, base, size, -712925557, false,
                              decodeLiteral(literalCount, literalIndex, (byte)literalIndex), new Class[]{Object.class});
                  }
                  keyIndex = (Integer)((Method)keyMethod).invoke(null, keyArgs);
               } catch (Throwable caught) {
                  // Failures from any of the three invoke blocks leave the labelled block and are
                  // rethrown after it.
                  error = caught;
                  break failed;
               }
               // Cycling through keys[volumeEnd % 4] needs at least four seed chars.
               int scaledKey = keys[state.volumeEnd % 4] * 32718;
               char tableChar = table[tableIndex];
               try {
                  Object[] mixArgs = new Object[3];
                  mixArgs[2] = (int)tableChar;
                  mixArgs[1] = scaledKey;
                  mixArgs[0] = state;
                  Object mixMethod = MethodCache.lookup(-283586042);
                  if (mixMethod == null) {
                     mixMethod = MethodCache.load((char)((ViewConfiguration.getKeyRepeatDelay()
                              >> 16) + 62715), 715 - ImageFormat.getBitsPerPixel(0),
                              (ViewConfiguration.getFadingEdgeLength() >> 16) + 73, -45017452, false, "",
                              new Class[]{Object.class, int.class, int.class});
                  }
                  ((Method)mixMethod).invoke(null, mixArgs);
               } catch (Throwable caught) {
                  error = caught;
                  break failed;
               }
               int scaledEntry = keys[keyIndex] * 32718;
               char entryChar = table[tableIndex];
               char charValue;
               try {
                  Object[] charArgs = new Object[2];
                  charArgs[1] = (int)entryChar;
                  charArgs[0] = scaledEntry;
                  Object charMethod = MethodCache.lookup(1975770237);
                  if (charMethod == null) {
                     long uptime = SystemClock.elapsedRealtime();
                     // A positive uptime gives a mask of 0. A positive zoom timeout gives a base
                     // of 2233.
                     char mask = (char)(1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                     long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                     int base = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2232;
                     int size = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
                     byte literalCount = (byte)0;
                     byte literalIndex = (byte)(literalCount + 1);
                     charMethod = MethodCache.load(mask, base, size, 1737103599, false,
                              decodeLiteral(literalCount, literalIndex, (byte)(literalIndex - 1)), new Class[]{int.class, int.class});
                  }
                  // The reflective result must be a Character for this unboxing to succeed.
                  charValue = (Character)((Method)charMethod).invoke(null, charArgs);
               } catch (Throwable caught) {
                  error = caught;
                  break failed;
               }
               // Updating table and keys feeds this step's result into every later char.
               table[keyIndex] = charValue;
               keys[keyIndex] = state.keyChar;
               int position = state.volumeEnd;
               char cipherChar = cipherText[state.volumeEnd];
               // The output char is the updated key XOR the cipher char XOR the three unmasked
               // keys, truncated to 16 bits.
               plain[position] = (char)(int)(keys[keyIndex] ^ cipherChar ^ (XOR_KEY_LONG ^ 0x8385aa8c7f133b38L)
                        ^ (int)(XOR_KEY_INT ^ 0x8385aa8c7f133b38L) ^ (char)(int)(XOR_KEY_CHAR ^ 0x8385aa8c7f133b38L));
               state.volumeEnd++;
               continue;
            }
            // The cause is rethrown so that a reflective target's own exception appears instead of
            // the InvocationTargetException that wraps it.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         String decoded = new String(plain);
         // The counter step and parity test run after decoding and before the result is stored. An
         // even sum throws before out[0] is written.
         int next = cursorA + 23;
         cursorB = next % 128;
         if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
         }
         out[0] = decoded;
      } catch (Throwable undeclared) {
         // rethrowUnchecked never returns. The throw keyword is there only to satisfy the
         // compiler.
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Erasure of T lets a checked Throwable escape without being declared or wrapped.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Called from the static initializer before any decoding takes place.
    */
   static void initKeys() {
      XOR_KEY_LONG = -4399874477120755396L;
      XOR_KEY_INT = 2131966776;
      XOR_KEY_CHAR = '\u3b38';
   }
}
