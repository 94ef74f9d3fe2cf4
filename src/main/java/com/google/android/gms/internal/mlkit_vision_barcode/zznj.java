/*
 * Implements the Firebase encoders ObjectEncoder for zztx values and exposes one shared instance
 * in zza. Class setup first runs initKeys to load the static keys. It then calls decodeString
 * three times to produce field names, and each name becomes a FieldDescriptor carrying tag 1, 2 or
 * 3 through zzfa. decodeString gets its length and first character through methods that
 * ReflectionHelper resolves by reflection, then rebuilds the rest of the string from encodedBytes
 * or encodedShorts using the key fields. The counters stateOne, stateTwo and flagOne to flagFour
 * are shared static state, updated modulo 128 as the methods run.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import runtime.DecodeState;
import runtime.ReflectionHelper;

final class zznj implements ObjectEncoder {
  /**
   * keyBase, lengthKey and charKey are set only by initKeys and read by decodeString: keyBase
   * offsets indices, lengthKey enters the length calculation and charKey is passed to the
   * reflective call that yields the first character.
   */
  private static int keyBase;
  private static int charKey;
  /**
   * encodedBytes is the byte source on the table path; when it is null, decodeString reads
   * encodedShorts instead.
   */
  private static byte[] encodedBytes;
  private static short[] encodedShorts;
  private static int lengthKey;
  /**
   * table feeds buildName and is read only when a name longer than one byte is requested.
   */
  private static final byte[] table = {};
  private static final int tableSeed;
  /**
   * stateOne and stateTwo are reassigned throughout decodeString, each new value being a sum taken
   * modulo 128, so they stay within 0..127.
   */
  private static int stateOne;
  private static int stateTwo;
  private static int flagOne;
  private static int flagTwo;
  private static int flagThree;
  private static int flagFour;
  /**
   * Sole instance; the constructor is private, so callers share this object.
   */
  static final zznj zza;

  static {
    tableSeed = 135;
    stateOne = 0;
    stateTwo = 1;
    flagOne = 0;
    flagTwo = 1;
    flagThree = 0;
    flagFour = 1;
    // initKeys must run before the first decodeString call below, because decoding reads keyBase,
    // lengthKey, charKey and encodedBytes.
    initKeys();
    zza = new zznj();
    // The three field descriptors are built from decoded names with tags 1, 2 and 3.
    float scrollFriction = ViewConfiguration.getScrollFriction();
    // Each of the five decode arguments is a fixed constant adjusted by the result of a framework
    // call.
    int firstStart = 1965156803 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
    int firstKey = KeyEvent.getDeadChar(0, 0) + 1356488337;
    int firstLength = -88 - TextUtils.getTrimmedLength("");
    short firstSeed = (short) (-1 - ImageFormat.getBitsPerPixel(0));
    byte firstMask = (byte) View.getDefaultSize(0, 0);
    Object[] firstResult;
    // decodeString returns its string through slot 0 of a one-element array; the holder and result
    // variables refer to the same array.
    Object[] firstHolder = firstResult = new Object[1];
    decodeString(firstStart, firstKey, firstLength, firstSeed, firstMask, firstResult);
    // The decoded name is interned before being handed to FieldDescriptor.builder.
    FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstHolder[0]).intern());
    zzfa firstProperty = new zzfa();
    // zzfa receives the field tag, and the value from its zzb is attached to the builder as a
    // property.
    firstProperty.zza(1);
    firstBuilder.withProperty(firstProperty.zzb()).build();
    int secondStart = TextUtils.lastIndexOf("", '0', 0, 0) + 1965156818;
    int secondKey = KeyEvent.keyCodeFromString("") + 1356488349;
    int secondLength = -88 - Gravity.getAbsoluteGravity(0, 0);
    short secondSeed = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
    byte secondMask = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
    Object[] secondResult;
    Object[] secondHolder = secondResult = new Object[1];
    decodeString(secondStart, secondKey, secondLength, secondSeed, secondMask, secondResult);
    FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondHolder[0]).intern());
    zzfa secondProperty = new zzfa();
    secondProperty.zza(2);
    secondBuilder.withProperty(secondProperty.zzb()).build();
    int thirdStart = 1965156816 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
    float minVolume = AudioTrack.getMinVolume();
    int thirdKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1356488373;
    int thirdLength = -88 - Color.green(0);
    short thirdSeed = (short) KeyEvent.normalizeMetaState(0);
    byte thirdMask = (byte) TextUtils.indexOf("", "", 0, 0);
    Object[] thirdResult;
    Object[] thirdHolder = thirdResult = new Object[1];
    decodeString(thirdStart, thirdKey, thirdLength, thirdSeed, thirdMask, thirdResult);
    FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdHolder[0]).intern());
    zzfa thirdProperty = new zzfa();
    thirdProperty.zza(3);
    thirdBuilder.withProperty(thirdProperty.zzb()).build();
    // With flagFour at 1 the counter is 126, so flagThree becomes 126 and the even parity skips
    // the branch.
    int counter = flagFour + 125;
    flagThree = counter % 128;
    if (counter % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public final void encode(Object source, Object target) {
    int parity = 2 % 2;
    // flagTwo is assigned only in the static block, so the counter is 116, flagOne becomes 116 and
    // the even value selects the second path.
    int counter = flagTwo + 115;
    flagOne = counter % 128;
    if (counter % 2 != 0) {
      zztx value = (zztx) source;
      ObjectEncoderContext context = (ObjectEncoderContext) target;
      ((Object) null).hashCode();
      throw null;
    }
    // Both paths cast first, so an argument of the wrong type raises ClassCastException before the
    // throw.
    zztx value = (zztx) source;
    ObjectEncoderContext context = (ObjectEncoderContext) target;
    throw null;
  }

  // Decodes one of the encoded strings and stores it in resultHolder[0].
  private static void decodeString(int startIndex, int keyIndex, int maxLength, short seedValue,
      byte xorMask, Object[] resultHolder) {
    try {
      int parity = 2 % 2;
      // decodeState carries position, count, currentChar and previousChar between the reflective
      // first-character call and the loop that builds the rest.
      DecodeState decodeState = new DecodeState();
      StringBuilder stringBuilder = new StringBuilder();
      int lengthKeyValue = lengthKey;
      Throwable failure;
      decode: {
        int length;
        try {
          // The length comes from a static method called by reflection with maxLength and
          // lengthKey; invoke gets a null receiver, which Method.invoke accepts only for static
          // methods.
          Object[] lengthArgs = new Object[2];
          lengthArgs[1] = lengthKeyValue;
          lengthArgs[0] = maxLength;
          Object lengthMethod = ReflectionHelper.getCachedMethod(-67778186);
          // On a cache miss the method is resolved with lookupMethod using the int,int signature;
          // the other two call sites for the same id pass the same signature.
          if (lengthMethod == null) {
            char lookupChar = (char) (39665 - Color.blue(0));
            long threadTime = SystemClock.currentThreadTimeMillis();
            int lookupOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3274;
            int lookupLength = 47 - View.MeasureSpec.makeMeasureSpec(0, 0);
            byte nameByte = (byte) 0;
            byte nameOffset = (byte) nameByte;
            lengthMethod = ReflectionHelper.lookupMethod(lookupChar, lookupOffset, lookupLength, -373551644, false,
                buildName(nameByte, nameOffset, (byte) nameOffset), new Class[] {int.class, int.class});
          }
          length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        int usesTable;
        // A result of -1 selects the table path, where the real length is read from encodedBytes
        // or encodedShorts.
        if (length == -1) {
          int counter = stateTwo + 115;
          stateOne = counter % 128;
          int counterParity = counter % 2;
          usesTable = 1;
        } else {
          usesTable = 0;
        }
        if (usesTable != 0) {
          // Each byte is first mapped through a reflective one-int method into a fresh array, so
          // encodedBytes itself is not modified here.
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int byteCount = bytes.length;
            byte[] decoded = new byte[byteCount];
            int position = 0;
            while (position < byteCount) {
              int counter = stateTwo + 87;
              stateOne = counter % 128;
              if (counter % 2 != 0) {
                byte source = bytes[position];
                byte value;
                try {
                  Object[] byteArgs = {(int) source};
                  Object byteMethod = ReflectionHelper.getCachedMethod(1389978994);
                  if (byteMethod == null) {
                    long elapsed = SystemClock.elapsedRealtime();
                    char lookupChar = (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int lookupOffset = 3525 - (threadTime < -1L ? -1
                        : threadTime == -1L ? 0 : 1);
                    float complex = TypedValue.complexToFloat(0);
                    int lookupLength = 30 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
                    byte nameByte = (byte) 0;
                    byte nameOffset = (byte) nameByte;
                    byteMethod = ReflectionHelper.lookupMethod(lookupChar, lookupOffset, lookupLength, 1083220448,
                        false, buildName(nameByte, nameOffset, (byte) (nameOffset + 1)), new Class[] {int.class});
                  }
                  value = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
                }
                decoded[position] = value;
                position <<= 1;
                continue;
              }
              byte source = bytes[position];
              byte value;
              try {
                Object[] byteArgs = {(int) source};
                Object byteMethod = ReflectionHelper.getCachedMethod(1389978994);
                if (byteMethod == null) {
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  char lookupChar = (char) (1 - (threadTime < -1L ? -1
                      : threadTime == -1L ? 0 : 1));
                  int lookupOffset = KeyEvent.normalizeMetaState(0) + 3524;
                  int lookupLength = TextUtils.getTrimmedLength("") + 30;
                  byte nameByte = (byte) 0;
                  byte nameOffset = (byte) nameByte;
                  byteMethod = ReflectionHelper.lookupMethod(lookupChar, lookupOffset, lookupLength, 1083220448,
                      false, buildName(nameByte, nameOffset, (byte) (nameOffset + 1)), new Class[] {int.class});
                }
                value = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decoded[position] = value;
              position++;
            }
            bytes = decoded;
          }
          // If the mapped array exists, the length byte is taken at an index computed by
          // reflection from keyIndex and keyBase and then combined with lengthKey; the two
          // branches combine them differently depending on the counter parity.
          if (bytes != null) {
            int counter = stateTwo + 73;
            stateOne = counter % 128;
            int shifted;
            if (counter % 2 != 0) {
              byte[] byteSource = encodedBytes;
              int keyBaseValue = keyBase;
              int index;
              try {
                Object[] indexArgs = new Object[2];
                indexArgs[1] = keyBaseValue;
                indexArgs[0] = keyIndex;
                Object indexMethod = ReflectionHelper.getCachedMethod(-67778186);
                if (indexMethod == null) {
                  char lookupChar = (char) (39664 - TextUtils.lastIndexOf("", '0', 0));
                  int lookupOffset = 3275 - View.resolveSize(0, 0);
                  int lookupLength = 47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                  byte nameByte = (byte) 0;
                  byte nameOffset = (byte) nameByte;
                  indexMethod = ReflectionHelper.lookupMethod(lookupChar, lookupOffset, lookupLength, -373551644,
                      false, buildName(nameByte, nameOffset, (byte) nameOffset), new Class[] {int.class, int.class});
                }
                index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              shifted = (byte) (int) (byteSource[index] + 6870895141527723014L)
                  << (int) (lengthKey & 0x5f5a52ba47b79c06L);
            } else {
              byte[] byteSource = encodedBytes;
              int keyBaseValue = keyBase;
              int index;
              try {
                Object[] indexArgs = new Object[2];
                indexArgs[1] = keyBaseValue;
                indexArgs[0] = keyIndex;
                Object indexMethod = ReflectionHelper.getCachedMethod(-67778186);
                if (indexMethod == null) {
                  long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  char lookupChar = (char) (39666
                      - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                  int lookupOffset = 3275 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                  long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int lookupLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 46;
                  byte nameByte = (byte) 0;
                  byte nameOffset = (byte) nameByte;
                  indexMethod = ReflectionHelper.lookupMethod(lookupChar, lookupOffset, lookupLength, -373551644,
                      false, buildName(nameByte, nameOffset, (byte) nameOffset), new Class[] {int.class, int.class});
                }
                index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              shifted = (byte) (int) (byteSource[index] ^ 0x5f5a52ba47b79c06L)
                  + (int) (lengthKey ^ 0x5f5a52ba47b79c06L);
            }
            // Narrowing to byte limits this length to -128..127; values of zero or below produce
            // an empty string.
            length = (byte) shifted;
          } else {
            // Without a byte array, the length is read from encodedShorts at keyIndex offset by
            // keyBase XOR the mask, then adjusted by lengthKey XOR the same mask.
            length = (short) ((short) (int) (encodedShorts[keyIndex + (int) (keyBase ^ 0x5f5a52ba47b79c06L)]
                ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
          }
        }
        if (length > 0) {
          // Characters are read backward from this starting index, one slot further on the table
          // path; for keyIndex 10, length 4 and a keyBase term of 0 it starts at 12, or at 13 on
          // the table path.
          int position = keyIndex + length - 2 + (int) (keyBase ^ 0x5f5a52ba47b79c06L);
          int adjustment;
          if (usesTable != 0) {
            adjustment = 1;
          } else {
            int counter = stateOne + 89;
            stateTwo = counter % 128;
            int counterParity = counter % 2;
            adjustment = 0;
          }
          decodeState.position = position + adjustment;
          int charKeyValue = charKey;
          Object appendTarget;
          try {
            // The first character comes from a reflective call given decodeState, startIndex,
            // charKey and the builder; the object it returns is cast to StringBuilder and receives
            // decodeState.currentChar.
            Object[] charArgs = new Object[4];
            charArgs[3] = stringBuilder;
            charArgs[2] = charKeyValue;
            charArgs[1] = startIndex;
            charArgs[0] = decodeState;
            Object cachedMethod = ReflectionHelper.getCachedMethod(-1442059856);
            appendTarget = ((Method) (cachedMethod == null
                ? ReflectionHelper.lookupMethod((char) (36044
                - ExpandableListView.getPackedPositionChild(0L)), 1127 - TextUtils.indexOf("", '0', 0),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12, -1203622622, false, "",
                new Class[] {Object.class, int.class, int.class, Object.class}) : cachedMethod)).invoke(null, charArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break decode;
          }
          ((StringBuilder) appendTarget).append(decodeState.currentChar);
          // previousChar seeds the difference chain used to compute every later character.
          decodeState.previousChar = decodeState.currentChar;
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int byteCount = bytes.length;
            byte[] decoded = new byte[byteCount];
            for (int index = 0; index < byteCount; index++) {
              int counter = stateOne + 75;
              stateTwo = counter % 128;
              int counterParity = counter % 2;
              // Each byte is XORed with the constant, and the cast to byte keeps only the low 8
              // bits of the result.
              decoded[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
            }
            bytes = decoded;
          }
          int hasBytes;
          if (bytes != null) {
            hasBytes = 1;
          } else {
            int counter = stateTwo + 23;
            stateOne = counter % 128;
            int counterParity = counter % 2;
            hasBytes = 0;
          }
          // count starts at 1 because the first character is already appended, so the loop adds
          // length - 1 more.
          decodeState.count = 1;
          while (decodeState.count < length) {
            int counter = stateTwo + 49;
            int remainder = counter % 128;
            stateOne = remainder;
            int counterParity = counter % 2;
            if (hasBytes != 0) {
              remainder += 51;
              stateTwo = remainder % 128;
              int remainderParity = remainder % 2;
              // position is post-decremented, so the next pass reads the slot before this one.
              byte next = (byte) (int) (encodedBytes[decodeState.position--] ^ 0x5f5a52ba47b79c06L);
              // Each character is the previous one plus (next + seedValue) XOR xorMask; for
              // previous 97, next 3, seed 0 and mask 0 the new char is 100, and the char cast
              // wraps sums into 0..65535.
              decodeState.currentChar = (char) (decodeState.previousChar + ((byte) (next + seedValue) ^ xorMask));
            } else {
              // Without bytes, the same step reads encodedShorts and keeps 16 bits of each XORed
              // value.
              short next = (short) (int) (encodedShorts[decodeState.position--] ^ 0x5f5a52ba47b79c06L);
              decodeState.currentChar = (char) (decodeState.previousChar + ((short) (next + seedValue) ^ xorMask));
            }
            stringBuilder.append(decodeState.currentChar);
            decodeState.previousChar = decodeState.currentChar;
            decodeState.count++;
          }
        }
        // Reached on success, including when length is not positive, in which case the result is
        // the empty string.
        resultHolder[0] = stringBuilder.toString();
        return;
      }
      // Exceptions thrown inside a reflectively invoked method arrive wrapped, so the cause is
      // rethrown when present and the caught throwable otherwise.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Every throwable, checked or not, leaves through sneakyThrow without being wrapped.
      throw sneakyThrow(undeclared);
    }
  }

  static void initKeys() {
    // These values feed decodeString; the static block calls this method before any decoding.
    keyBase = -393069207;
    lengthKey = 1203215441;
    charKey = -848721244;
    encodedBytes = new byte[] {};
  }

  private zznj() {
  }

  // Builds a method name for the reflective lookups from the table.
  private static String buildName(byte lengthBase, int offset, int base) {
    byte[] source = table;
    // The name length is lengthBase*3+1 and the first byte is base*2+99; each later byte adds the
    // next table entry, starting at index 4 - offset*2. Every call in this class passes lengthBase
    // 0, so the loop stores one byte and returns before reading the table.
    int nameLength = lengthBase * 3 + 1;
    int position = 3 - offset * 2;
    int value = base * 2 + 99;
    byte[] name = new byte[nameLength];
    int index;
    // A null table adds nameLength to the first value.
    if (source == null) {
      index = 0;
      value = nameLength + value;
    } else {
      index = 0;
    }
    while (true) {
      name[index] = (byte) value;
      index++;
      position++;
      if (index == nameLength) {
        // new String(bytes, 0) uses 0 as the high byte, so each byte b becomes the char b & 0xFF.
        return new String(name, 0);
      }
      value += source[position];
    }
  }

  /**
   * The cast to T is erased, so any throwable, including a checked one, is thrown without being
   * declared; the RuntimeException return type lets callers write throw sneakyThrow(...), and the
   * method never completes normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
