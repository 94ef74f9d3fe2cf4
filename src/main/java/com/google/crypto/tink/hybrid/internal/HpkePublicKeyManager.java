/*
 * Manages HPKE public keys as a KeyTypeManager. It parses key bytes into an HpkePublicKey, checks
 * that key's version and parameters, and gives each key to a factory that builds a HybridEncrypt
 * through HpkeEncrypt.createHpkeEncrypt. Every public method steps two shared static counters,
 * stateA and stateB, modulo 128, and some methods branch on their parity. The key-type string and
 * the missing-parameters error message are not stored as literals; decodeString builds them at
 * runtime from a char alphabet that is remapped through methods loaded by reflection via
 * MethodLookup.
 */
package com.google.crypto.tink.hybrid.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.HpkePublicKey;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.Validators;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

import runtime.CipherState;
import runtime.MethodLookup;

public final class HpkePublicKeyManager extends KeyTypeManager {

    /**
     * The superclass receives the key class and a factory, and the factory is the only place here
     * that turns a parsed HpkePublicKey into an encrypting primitive. Any failure inside
     * HpkeEncrypt.createHpkeEncrypt reaches the caller as a GeneralSecurityException.
     */
    public HpkePublicKeyManager() {
        super(
            HpkePublicKey.class,
            new PrimitiveFactory<HybridEncrypt, HpkePublicKey>(HybridEncrypt.class) {
              @Override
              public HybridEncrypt getPrimitive(HpkePublicKey key) throws GeneralSecurityException {
                return HpkeEncrypt.createHpkeEncrypt(key);
              }
            });
    }

  /**
   * The parity of stateA + 97 picks which of two (length, offset) pairs goes to decodeString. The
   * result is interned, so callers that compare key types get one shared String instance. Only
   * stateB is written here.
   */
  @Override
  public String getKeyType() {
    int parity = 2 % 2;
    int next = stateA + 97;
    stateB = next % 128;
    Object keyType;
    if (next % 2 == 0) {
      int length = 72 - TextUtils.getOffsetBefore("", 0);
      float fraction = TypedValue.complexToFraction(0, 2.0F, 1.0F);
      byte offset = (byte) (81 % (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
      char[] mask = {};
      Object[] output = new Object[1];
      decodeString(length, offset, mask, output);
      keyType = output[0];
    } else {
      int length = TextUtils.getOffsetBefore("", 0) + 52;
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      byte offset = (byte) (89 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
      char[] mask = {};
      Object[] output = new Object[1];
      decodeString(length, offset, mask, output);
      keyType = output[0];
    }
    return ((String) keyType).intern();
  }

  /**
   * The method always returns 0 and only advances both counters. validateKey passes this value to
   * Validators.validateVersion as the highest version it accepts.
   */
  @Override
  public int getVersion() {
    int parity = 2 % 2;
    int next = stateA + 29;
    int current = stateB = next % 128;
    int nextParity = next % 2;
    int after = current + 13;
    stateA = after % 128;
    int afterParity = after % 2;
    return 0;
  }

  /**
   * The method reports asymmetric public material, because keys of this type can only encrypt.
   */
  @Override
  public KeyData.KeyMaterialType keyMaterialType() {
    int parity = 2 % 2;
    int next = stateA + 49;
    stateB = next % 128;
    int nextParity = next % 2;
    KeyData.KeyMaterialType type = KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
    int after = stateB + 37;
    stateA = after % 128;
    if (after % 2 != 0) {
      int trap = 28 / 0;
    }
    return type;
  }

  /**
   * Parsing is delegated to parsePublicKey. The result is typed as MessageLite so that it fits the
   * superclass signature.
   */
  @Override
  public MessageLite parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    int parity = 2 % 2;
    int next = stateB + 7;
    stateA = next % 128;
    int nextParity = next % 2;
    HpkePublicKey key = parsePublicKey(byteString);
    int after = stateA + 63;
    stateB = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return key;
  }

  /**
   * This is the generic entry point called with a MessageLite.
   */
  @Override
  public void validateKey(MessageLite keyProto) {
    int parity = 2 % 2;
    int next = stateA + 21;
    stateB = next % 128;
    int nextParity = next % 2;
    // The cast means a message of any other proto type fails with ClassCastException before any
    // check runs.
    validateKey((HpkePublicKey) keyProto);
    int after = stateB + 39;
    stateA = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
  }

private static final byte[] decodeTable = {};
private static final int decodeKey;
/**
 * counterA and counterB step only inside decodeString's pair loop, where counterA + 117 decides
 * how each pair is read.
 */
private static int counterA;
private static int counterB;
/**
 * stateA and stateB are static, so all instances share them and each call changes what the next
 * call sees. Each update stays in the range 0 to 127.
 */
private static int stateA;
private static int stateB;
/**
 * encodedChars is the alphabet that decodeString remaps char by char. It is then indexed as a grid
 * whose row width is result2.
 */
private static char[] encodedChars;
/**
 * delimiterChar is passed through the same remapping method, and the result becomes the grid row
 * width result2.
 */
private static char delimiterChar;
static {
  decodeKey = 139;
  counterA = 0;
  counterB = 1;
  stateA = 0;
  stateB = 1;
  encodedChars = new char[]{};
  delimiterChar = (char) 15683;
}

// Decodes an obfuscated string of readAmount chars into output[0].
private static void decodeString(int readAmount, byte offset, char[] mask, Object[] output) {
  // All failures, including checked ones, leave through rethrow so that the signature needs no
  // throws clause. Callers read the string back from output[0].
  try {
    int parity = 2 % 2;
    CipherState stop = new CipherState();
    char[] chars = encodedChars;
    Throwable failure;
    decoding: {
      // Each alphabet char is replaced by the Character that the reflected method returns for it.
      // The cached method under that id is used when present; otherwise MethodLookup.loadMethod
      // resolves it.
      if (chars != null) {
        int length = chars.length;
        char[] res = new char[length];
        for (int i = 0; i < length; i++) {
          char asInt = chars[i];
          char result;
          try {
            Object[] objArr = {(int) asInt};
            Object invoke = MethodLookup.getCachedMethod(84408676);
            if (invoke == null) {
              char lookupChar = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64330);
              int lookupOffset = 3447 - KeyEvent.normalizeMetaState(0);
              int lookupLength = 26 - View.getDefaultSize(0, 0);
              byte nameSeed = (byte) 0;
              byte indexSeed = (byte) nameSeed;
              invoke = MethodLookup.loadMethod(lookupChar, lookupOffset, lookupLength, 391003638, false,
                  decodeLookupName(nameSeed, indexSeed, (byte) indexSeed), new Class[]{int.class});
            }
            result = (Character) ((Method) invoke).invoke(null, objArr);
          } catch (Throwable th) {
            failure = th;
            break decoding;
          }
          res[i] = result;
        }
        chars = res;
      }
      // The same reflected method maps delimiterChar to result2, which serves both as the grid
      // width and as the column modulus further down.
      char result1 = delimiterChar;
      char result2;
      try {
        Object[] objArr1 = {(int) result1};
        Object invoke2 = MethodLookup.getCachedMethod(84408676);
        if (invoke2 == null) {
          long uptimeMillis = SystemClock.uptimeMillis();
          char lookupChar = (char) (64331 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
          float pointLength = PointF.length(0.0F, 0.0F);
          int lookupOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3447;
          int lookupLength = AndroidCharacter.getMirror('0') - 22;
          byte nameSeed = (byte) 0;
          byte indexSeed = (byte) nameSeed;
          invoke2 = MethodLookup.loadMethod(lookupChar, lookupOffset, lookupLength, 391003638, false,
              decodeLookupName(nameSeed, indexSeed, (byte) indexSeed), new Class[]{int.class});
        }
        result2 = (Character) ((Method) invoke2).invoke(null, objArr1);
      } catch (Throwable th) {
        // Method.invoke wraps the target's exception, so the cause is rethrown when present, and
        // the wrapper itself only when no cause exists.
        Throwable cause = th.getCause();
        if (cause != null) {
          throw cause;
        }
        throw th;
      }
      char[] res1 = new char[readAmount];
      int length2;
      // For an odd readAmount the final char has no partner, so it is decoded alone as mask minus
      // offset. The pair loop then covers only the even prefix.
      if (readAmount % 2 != 0) {
        length2 = readAmount - 1;
        res1[length2] = (char) (mask[length2] - offset);
      } else {
        length2 = readAmount;
      }
      // Chars are decoded two at a time, so stop.index always advances by 2 and stays below
      // length2.
      if (length2 > 1) {
        stop.index = 0;
        while (stop.index < length2) {
          int i4 = counterA + 117;
          counterB = i4 % 128;
          pair: {
            if (i4 % 2 == 0) {
              stop.firstChar = mask[stop.index];
              stop.secondChar = mask[stop.index];
              // A pair of equal chars skips the grid lookup, and each char is just shifted down by
              // offset.
              if (stop.firstChar == stop.secondChar) {
                res1[stop.index] = (char) (stop.firstChar - offset);
                res1[stop.index + 1] = (char) (stop.secondChar - offset);
                break pair;
              }
            } else {
              stop.firstChar = mask[stop.index];
              stop.secondChar = mask[stop.index + 1];
              if (stop.firstChar == stop.secondChar) {
                res1[stop.index] = (char) (stop.firstChar - offset);
                res1[stop.index + 1] = (char) (stop.secondChar - offset);
                break pair;
              }
            }
            int intValue;
            try {
              Object[] objArr2 = new Object[13];
              objArr2[12] = stop;
              objArr2[11] = (int) result2;
              objArr2[10] = stop;
              objArr2[9] = stop;
              objArr2[8] = (int) result2;
              objArr2[7] = stop;
              objArr2[6] = stop;
              objArr2[5] = (int) result2;
              objArr2[4] = stop;
              objArr2[3] = stop;
              objArr2[2] = (int) result2;
              objArr2[1] = stop;
              objArr2[0] = stop;
              // The integer returned here is compared with stop.secondColumn. The branches below
              // then read the row and column fields of stop as they stand after this call.
              Object invoke3 = MethodLookup.getCachedMethod(-695835334);
              if (invoke3 == null) {
                char lookupChar = (char) Color.argb(0, 0, 0, 0);
                int lookupOffset = 2745 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int lookupLength = 67 - KeyEvent.normalizeMetaState(0);
                byte nameSeed = (byte) 0;
                byte indexSeed = (byte) nameSeed;
                invoke3 = MethodLookup.loadMethod(lookupChar, lookupOffset, lookupLength, -993025624,
                    false, decodeLookupName(nameSeed, indexSeed, (byte) (indexSeed + 1)),
                    new Class[]{Object.class, Object.class, int.class, Object.class,
                    Object.class, int.class, Object.class, Object.class, int.class,
                    Object.class, Object.class, int.class, Object.class});
              }
              intValue = (Integer) ((Method) invoke3).invoke(null, objArr2);
            } catch (Throwable th) {
              failure = th;
              break decoding;
            }
            if (intValue == stop.secondColumn) {
              int intValue2;
              try {
                Object[] objArr3 = new Object[11];
                objArr3[10] = stop;
                objArr3[9] = (int) result2;
                objArr3[8] = stop;
                objArr3[7] = (int) result2;
                objArr3[6] = (int) result2;
                objArr3[5] = stop;
                objArr3[4] = stop;
                objArr3[3] = (int) result2;
                objArr3[2] = (int) result2;
                objArr3[1] = stop;
                objArr3[0] = stop;
                Object invoke4 = MethodLookup.getCachedMethod(1183072190);
                if (invoke4 == null) {
                  invoke4 = MethodLookup.loadMethod((char) Color.alpha(0),
                      TextUtils.getTrimmedLength("") + 642,
                      74 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1422785324,
                      false, "",
                      new Class[]{Object.class, Object.class, int.class, int.class,
                      Object.class, Object.class, int.class, int.class, Object.class,
                      int.class, Object.class});
                }
                intValue2 = (Integer) ((Method) invoke4).invoke(null, objArr3);
              } catch (Throwable th) {
                failure = th;
                break decoding;
              }
              // The second output char is found by row-major indexing. With width 5, row 2 and
              // column 4, the index is 2*5+4 = 14 in the remapped alphabet.
              int secondIndex = stop.secondRow * result2 + stop.secondColumn;
              res1[stop.index] = chars[intValue2];
              res1[stop.index + 1] = chars[secondIndex];
              int i9 = counterA + 75;
              counterB = i9 % 128;
              int i10 = i9 % 2;
            } else if (stop.firstRow == stop.secondRow) {
              int i11 = counterB + 59;
              counterA = i11 % 128;
              int i12 = i11 % 2;
              stop.firstColumn = (stop.firstColumn + result2 - 1) % result2;
              stop.secondColumn = (stop.secondColumn + result2 - 1) % result2;
              int i13 = stop.firstRow * result2 + stop.firstColumn;
              int i14 = stop.secondRow * result2 + stop.secondColumn;
              res1[stop.index] = chars[i13];
              res1[stop.index + 1] = chars[i14];
            } else {
              int i15 = stop.firstRow * result2 + stop.secondColumn;
              int i16 = stop.secondRow * result2 + stop.firstColumn;
              res1[stop.index] = chars[i15];
              res1[stop.index + 1] = chars[i16];
            }
          }
          stop.index += 2;
        }
      }
      // Each char of the final buffer, including an odd trailing one, is XORed with 0x359a before
      // the String is built.
      for (int length3 = 0; length3 < readAmount; length3++) {
        res1[length3] ^= 0x359a;
      }
      output[0] = new String(res1);
      return;
    }
    // The labeled block is left by break only after a reflective call fails. Its cause is
    // unwrapped the same way as above.
    Throwable cause = failure.getCause();
    if (cause != null) {
      throw cause;
    }
    throw failure;
  } catch (Throwable th) {
    throw rethrow(th);
  }
}
  /**
   * The unchecked cast to T is erased at runtime, so the original Throwable, even a checked one,
   * propagates unchanged. The RuntimeException return type lets callers write throw rethrow(th) so
   * that the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
  }
  /**
   * A byte array of length 1 - 2*lengthSeed is filled; each byte after the first is the previous
   * one minus the next entry of decodeTable. The bytes are turned into chars with a high byte of
   * zero.
   */
  private static String decodeLookupName(short lengthSeed, short indexSeed, int base) {
    int doubled = lengthSeed * 2;
    int tableIndex = indexSeed * 3 + 4;
    int value = base + 115;
    byte[] bArr = decodeTable;
    // With the zero seeds that callers pass, the array holds one byte, base + 115, and the loop
    // returns on its first pass without reading decodeTable.
    byte[] bArr2 = new byte[1 - doubled];
    int last = 0 - doubled;
    int pos;
    if (bArr == null) {
      pos = 0;
      value += -last;
      tableIndex++;
    } else {
      pos = 0;
    }
    while (true) {
      bArr2[pos] = (byte) value;
      if (pos == last) {
        return new String(bArr2, 0);
      }
      pos++;
      value += -bArr[tableIndex];
      tableIndex++;
    }
  }
  /**
   * The key bytes are parsed with an empty extension registry, so no proto extensions are
   * recognised. Malformed bytes surface as InvalidProtocolBufferException.
   */
  public HpkePublicKey parsePublicKey(ByteString byteString) throws InvalidProtocolBufferException {
    int parity = 2 % 2;
    int next = stateA + 117;
    stateB = next % 128;
    int nextParity = next % 2;
    HpkePublicKey parseFrom = HpkePublicKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    int after = stateB + 3;
    stateA = after % 128;
    int afterParity = after % 2;
    return parseFrom;
  }
  /**
   * Validators.validateVersion rejects a key whose version is above getVersion's value. A key that
   * has no params falls out of the labeled block into the error path.
   */
  public void validateKey(HpkePublicKey keyProto) {
    try {
      int parity = 2 % 2;
      int next = stateB + 57;
      stateA = next % 128;
      missingParams: {
        if (next % 2 != 0) {
          Validators.validateVersion(keyProto.getVersion(), getVersion());
          boolean hasParams = keyProto.hasParams();
          int trap = 13 / 0;
          if (!hasParams) {
            break missingParams;
          }
        } else {
          Validators.validateVersion(keyProto.getVersion(), getVersion());
          if (!keyProto.hasParams()) {
            break missingParams;
          }
        }
        // Only keys that carry params get here, and HpkeUtil.validateParams checks those params.
        HpkeUtil.validateParams(keyProto.getParams());
        int after = stateA + 9;
        stateB = after % 128;
        if (after % 2 == 0) {
          int trap = 19 / 0;
        }
        return;
      }
      // A missing-params message is decoded and thrown as a GeneralSecurityException. The outer
      // catch passes it through rethrow, since this method declares no checked exceptions.
      int length = 24 - Color.argb(0, 0, 0, 0);
      byte offset = (byte) (83 - View.resolveSize(0, 0));
      char[] mask = {};
      Object[] objArr = new Object[1];
      decodeString(length, offset, mask, objArr);
      String message = ((String) objArr[0]).intern();
      throw new GeneralSecurityException(message);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }
}
