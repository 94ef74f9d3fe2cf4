package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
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

import runtime.CipherState;
import runtime.MethodCache;

/**
 * Encodes zzqm values through the Firebase ObjectEncoder interface and exposes one shared instance
 * in zza. The static initializer runs initKeys first, then builds two field descriptors whose
 * names come from decodeString and whose zzfa properties carry tags 1 and 2. decodeString rebuilds
 * each name one char at a time. For every char it calls methods fetched from MethodCache, all of
 * which share one CipherState, to pick table and key indexes and produce a mixed char.
 * decodeLiteral supplies the name argument that some of those MethodCache loads take.
 */
final class zzki implements ObjectEncoder {
   private static final int ENCODED_LENGTH;
   /**
    * Source bytes for decodeLiteral, which adds them up one by one to form each output byte.
    */
   private static final byte[] ENCODED_DATA;
   /**
    * XOR_KEY_LONG, XOR_KEY_INT and XOR_KEY_CHAR are set by initKeys and folded into every char
    * that decodeString emits.
    */
   private static long XOR_KEY_LONG;
   private static int XOR_KEY_INT;
   private static char XOR_KEY_CHAR;
   /**
    * cursorA and cursorB are rewritten as (other + constant) % 128 inside decodeString, so they
    * stay in 0..127 for non-negative inputs.
    */
   private static int cursorA;
   private static int cursorB;
   /**
    * stateA to stateD are counters of the same kind, stepped in the static initializer and in
    * encode.
    */
   private static int stateA;
   private static int stateB;
   private static int stateC;
   private static int stateD;
   static final zzki zza;

   static {
      ENCODED_LENGTH = 252;
      ENCODED_DATA = new byte[]{};
      cursorA = 0;
      cursorB = 1;
      stateA = 0;
      stateB = 1;
      stateC = 0;
      stateD = 1;
      // Must run before the decodeString calls below, because each decoded char mixes in the three
      // XOR keys that it sets.
      initKeys();
      zza = new zzki();
      char[] firstTable = new char[0];
      char[] firstCipherText = new char[0];
      char[] firstSeed = new char[0];
      // Keeps only the bits of the long-press timeout above bit 15. For example, a 400 ms timeout
      // shifted right by 16 gives a mask of 0.
      char firstMask = (char)(ViewConfiguration.getLongPressTimeout() >> 16);
      int firstOffset = 288419971 + TextUtils.indexOf("", '0');
      Object[] firstResult;
      // decodeString returns nothing and writes its string into slot 0 of the one-element array
      // passed last.
      decodeString(firstTable, firstCipherText, firstSeed, firstMask, firstOffset, firstResult = new Object[1]);
      // Interning makes equal descriptor names share a single String instance.
      String firstName = ((String)firstResult[0]).intern();
      FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(firstName);
      zzfa firstProperty = new zzfa();
      // Tag 1 sets this descriptor's field number. The second descriptor uses tag 2.
      firstProperty.zza(1);
      // The built FieldDescriptor is not stored in any field of this class.
      firstBuilder
         .withProperty(firstProperty.zzb())
         .build();
      char[] secondTable = new char[0];
      char[] secondCipherText = new char[0];
      char[] secondSeed = new char[0];
      char secondMask = (char)(ViewConfiguration.getLongPressTimeout() >> 16);
      int secondOffset = Color.blue(0) - 1604761374;
      Object[] secondResult;
      decodeString(secondTable, secondCipherText, secondSeed, secondMask, secondOffset, secondResult = new Object[1]);
      String secondName = ((String)secondResult[0]).intern();
      FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(secondName);
      zzfa secondProperty = new zzfa();
      secondProperty.zza(2);
      secondBuilder
         .withProperty(secondProperty.zzb())
         .build();
      // Steps the counter modulo 128. An even sum takes the throwing branch.
      int next = stateC + 85;
      stateD = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   @Override
   public final void encode(Object value, Object context) {
      int unused = 2 % 2;
      // The parity of stateB + 7 picks one of the two branches below.
      int next = stateB + 7;
      stateA = next % 128;
      if (next % 2 != 0) {
         // Both branches cast first, so a value that is not a zzqm, or a context that is not an
         // ObjectEncoderContext, fails with ClassCastException before the throw.
         zzqm data = (zzqm)value;
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         ((Object) null).hashCode();
         throw null;
      } else {
         zzqm data = (zzqm)value;
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      }
   }

   private zzki() {
   }

   // Builds a string from the running sum of ENCODED_DATA bytes.
   private static String decodeLiteral(int index, short count, short offset) {
      // The output holds count * 3 + 1 bytes, and current runs from 0 to last inclusive. With
      // count 0 the loop stores one byte and returns without reading data.
      int last = count * 3;
      // The loop increments position before each read, so the first byte read from data is data[4
      // - offset * 4].
      int position = 3 - offset * 4;
      int value = 69 - index * 4;
      byte[] data = ENCODED_DATA;
      byte[] bytes = new byte[last + 1];
      int current;
      if (data == null) {
         // With no data, the starting value comes from the sizes instead of from index.
         value = last + position;
         current = 0;
      } else {
         current = 0;
      }

      while (true) {
         position++;
         bytes[current] = (byte)value;
         int following = current + 1;
         if (current == last) {
            // The hibyte constructor sets each char to (0 << 8) | (byte & 0xff), so each stored
            // byte maps to a char from 0 to 255.
            return new String(bytes, 0);
         }

         value += data[position];
         current = following;
      }
   }

   // Decrypts cipherText with a key schedule driven by reflectively loaded methods; the result goes to out[0].
   private static void decodeString(char[] keyTable, char[] cipherText, char[] seed, char seedMask, int tableOffset, Object[] out) {
      try {
         int unused = 2 % 2;
         // One CipherState is passed to every reflective call. Its volumeEnd field serves as the
         // output index for the whole loop.
         CipherState state = new CipherState();
         int seedLength = seed.length;
         char[] keys = new char[seedLength];
         int tableLength = keyTable.length;
         char[] table = new char[tableLength];
         // The seed and table are copied, so the key updates below never touch the caller's
         // arrays.
         System.arraycopy(seed, 0, keys, 0, seedLength);
         System.arraycopy(keyTable, 0, table, 0, tableLength);
         // The mask and offset change only key 0 and table entry 2. This requires the seed to have
         // at least one entry and the table at least three.
         keys[0] ^= seedMask;
         table[2] += (char)tableOffset;
         int length = cipherText.length;
         char[] plain = new char[length];
         state.volumeEnd = 0;
         int next = cursorB + 3;
         cursorA = next % 128;
         int parity = next % 2;
         // Each pass produces the plain char at position volumeEnd and then advances it.
         while (state.volumeEnd < length) {
            int step = cursorA + 15;
            cursorB = step % 128;
            int stepParity = step % 2;
            Throwable error;
            failed: {
               int tableIndex;
               int keyIndex;
               try {
                  Object[] indexArgs = {state};
                  // MethodCache.lookup is tried first. MethodCache.load runs only when the lookup
                  // returns null.
                  Object indexMethod = MethodCache.lookup(26177191);
                  if (indexMethod == null) {
                     long uptime = SystemClock.elapsedRealtime();
                     long uptimeAgain = SystemClock.elapsedRealtime();
                     // Each ternary yields the sign of the uptime. For a positive uptime, the
                     // first two arguments are 3569 and 1230. resolveSizeAndState(0, 0, 0) returns
                     // 0, so the third argument is 24.
                     indexMethod = MethodCache.load((char)(3570
                              - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                              (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1) + 1229,
                              View.resolveSizeAndState(0, 0, 0) + 24, 331786805, false, "",
                              new Class[]{Object.class});
                  }
                  // The returned Integer indexes table below, so it must fall within the table's
                  // length.
                  tableIndex = (Integer)((Method)indexMethod).invoke(null, indexArgs);
                  Object[] keyArgs = {state};
                  Object keyMethod = MethodCache.lookup(-943171047);
                  if (keyMethod == null) {
                     char mask = (char)(ViewConfiguration.getEdgeSlop() >> 16);
                     int base = 2908 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     int size = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                     byte literalIndex = (byte)1;
                     byte literalCount = (byte)(literalIndex - 1);
                     keyMethod = MethodCache.load(mask, base, size, -712925557, false,
                              decodeLiteral(literalIndex, literalCount, (byte)literalCount), new Class[]{Object.class});
                  }
                  // keyIndex indexes both keys and table, so it must be valid for both arrays.
                  keyIndex = (Integer)((Method)keyMethod).invoke(null, keyArgs);
               } catch (Throwable caught) {
                  // Any failure in the three invoke blocks leaves the labelled block and reaches
                  // the rethrow after it.
                  error = caught;
                  break failed;
               }
               // Reading keys[volumeEnd % 4] requires the seed to hold at least four chars.
               int scaledKey = keys[state.volumeEnd % 4] * 32718;
               char tableChar = table[tableIndex];
               try {
                  Object[] mixArgs = new Object[3];
                  mixArgs[2] = (int)tableChar;
                  mixArgs[1] = scaledKey;
                  mixArgs[0] = state;
                  Object mixMethod = MethodCache.lookup(-283586042);
                  if (mixMethod == null) {
                     mixMethod = MethodCache.load((char)((ViewConfiguration.getKeyRepeatTimeout()
                              >> 16) + 62715), 716 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                              ExpandableListView.getPackedPositionChild(0L) + 74, -45017452, false, "",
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
                     char mask = (char)(-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                     int base = 2232 - (byte)KeyEvent.getModifierMetaStateMask();
                     int size = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                     byte literalIndex = (byte)0;
                     byte literalCount = (byte)literalIndex;
                     charMethod = MethodCache.load(mask, base, size, 1737103599, false,
                              decodeLiteral(literalIndex, literalCount, (byte)literalCount), new Class[]{int.class, int.class});
                  }
                  // The reflective result is unboxed as a Character, so any other return type
                  // throws ClassCastException.
                  charValue = (Character)((Method)charMethod).invoke(null, charArgs);
               } catch (Throwable caught) {
                  error = caught;
                  break failed;
               }
               // Writing back into table and keys changes the inputs of later iterations, so each
               // char depends on every earlier step.
               table[keyIndex] = charValue;
               // The key slot takes state.keyChar as it stands after the reflective calls above.
               keys[keyIndex] = state.keyChar;
               int position = state.volumeEnd;
               char cipherChar = cipherText[state.volumeEnd];
               // Each plain char is the updated key XOR the cipher char XOR the three unmasked key
               // values. The char cast keeps the low 16 bits.
               plain[position] = (char)(int)(keys[keyIndex] ^ cipherChar ^ (XOR_KEY_LONG ^ 0x8385aa8c7f133b38L)
                        ^ (int)(XOR_KEY_INT ^ 0x8385aa8c7f133b38L) ^ (char)(int)(XOR_KEY_CHAR ^ 0x8385aa8c7f133b38L));
               state.volumeEnd++;
               continue;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException. Rethrowing
            // the cause surfaces the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         out[0] = new String(plain);
      } catch (Throwable undeclared) {
         // rethrowUnchecked always throws. The throw keyword in front only satisfies the
         // compiler's requirement that this catch block ends abruptly.
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Because the cast to T is erased, a checked Throwable passes through without being declared or
    * wrapped.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Package-visible, and reached first from the static initializer.
    */
   static void initKeys() {
      XOR_KEY_LONG = -8969575562434364616L;
      XOR_KEY_INT = 2131966776;
      XOR_KEY_CHAR = '\ud147';
   }
}
