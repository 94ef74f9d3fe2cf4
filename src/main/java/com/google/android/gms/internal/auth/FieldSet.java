/*
 * A type-checked store of field values keyed by field descriptors, backed by a sorted map that
 * keeps some entries in an indexed array and the rest in an overflow set. Values enter through
 * setField, which checks each value, or each list element for repeated fields, against the
 * descriptor's Java type before putting it in the map. makeImmutable freezes the map and any
 * message values it holds, and the shared default instance is frozen as soon as it is built. Error
 * messages come from decryptString, a block decoder that works from the static cipherKey and
 * resolves its helper steps through reflective lookups. A set of static counters is advanced on
 * many branches and sometimes picks a branch by its parity.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import guard.CipherState;
import guard.MethodCache;

/**
 * Holds field values keyed by their descriptors.
 */
final class FieldSet {
  /**
   * Key words for decryptString; each use runs every word through a reflectively resolved method
   * before building round keys, and the array must be filled by initCipherKey first.
   */
  private static int[] cipherKey;
  /**
   * Byte source that decodeChars walks, subtracting each byte from a running value.
   */
  private static final byte[] encodedBytes = {};
  private static final int encodedBase;
  /**
   * Each counter is updated as (other counter + a constant) % 128, so it stays in 0..127;
   * decryptString picks its key start index from the parity of cipherCounter + 101, which is 101
   * (odd, so start 0) on the first call.
   */
  private static int cipherCounter;
  private static int cipherCounterAlt;
  private static int branchCounter;
  private static int branchCounterAlt;
  private static int initCounter;
  private static int initCounterAlt;
  private static final FieldSet DEFAULT_INSTANCE;

  /**
   * True once a lazily parsed message value has been stored in this set.
   */
  private boolean hasLazyValue;
  /**
   * True once {@link #makeImmutable()} has run.
   */
  private boolean immutable;

  /**
   * Sorted storage of descriptor to value; entries are reached both by index (getEntryAt below
   * size()) and through getOverflowEntries(), and clone() reads both.
   */
  final MapStorage fields;

  static {
    encodedBase = 179;
    cipherCounter = 0;
    cipherCounterAlt = 1;
    branchCounter = 0;
    branchCounterAlt = 1;
    initCounter = 0;
    initCounterAlt = 1;
    // Must run before anything that can reach decryptString, which reads cipherKey and would fail
    // on a null key.
    initCipherKey();
    // Built after the counters and key are set; the constructor freezes it, so every caller of
    // getDefaultInstance shares one object that can no longer change.
    DEFAULT_INSTANCE = new FieldSet(true);
    int i = initCounter + 99;
    initCounterAlt = i % 128;
    int i2 = i % 2;
  }

  /**
   * Construct a new FieldSet.
   */
  private FieldSet() {
    this.fields = new SortedArrayMap(16);
  }

  /**
   * Construct an immutable default instance.
   */
  private FieldSet(final boolean dummy) {
    this.fields = new SortedArrayMap(0);
    this.makeImmutable();
    // The second call returns at once, since the first has already set the immutable flag.
    this.makeImmutable();
  }

  public static FieldSet getDefaultInstance() {
    int i = 2 % 2;
    int i1 = branchCounter + 25;
    branchCounterAlt = i1 % 128;
    int i2 = i1 % 2;
    return DEFAULT_INSTANCE;
  }

  /**
   * Checks one value against the descriptor's Java type by ordinal: ordinals 0 to 5 need the
   * matching boxed type or String, 6 takes ByteString or byte[], 7 takes Integer or EnumLite, 8
   * takes MessageLite2 or LazyMessage, and any other ordinal always fails. A mismatch throws
   * IllegalArgumentException formatted with the field number, expected Java type and actual class
   * name.
   */
  private static final void verifyType(final FieldDescriptor2 descriptor,
                                       Object value) {
    int i = 2 % 2;
    FieldType type = descriptor.getType();
    // Calling getClass() on a null value throws NullPointerException, so null values are rejected
    // before the switch.
    value.getClass();
    check: {
      boolean isValid;
      switch (type.getJavaType().ordinal()) {
        case 0: {
          isValid = value instanceof Integer;
          int i1 = branchCounterAlt + 57;
          branchCounter = i1 % 128;
          int i2 = i1 % 2;
          break;
        }
        case 1: {
          isValid = value instanceof Long;
          int i1 = branchCounterAlt + 55;
          branchCounter = i1 % 128;
          int i2 = i1 % 2;
          break;
        }
        case 2:
          isValid = value instanceof Float;
          break;
        case 3:
          isValid = value instanceof Double;
          break;
        case 4:
          isValid = value instanceof Boolean;
          break;
        case 5:
          isValid = value instanceof String;
          break;
        case 6: {
          if (value instanceof ByteString) {
            return;
          }
          if (value instanceof byte[]) {
            int i2 = branchCounter + 93;
            branchCounterAlt = i2 % 128;
            if (i2 % 2 == 0) {
              int i3 = 5 % 2;
            }
            return;
          }
          break check;
        }
        case 7: {
          if (value instanceof Integer) {
            return;
          }
          int i2 = branchCounterAlt + 51;
          branchCounter = i2 % 128;
          if (i2 % 2 != 0) {
            boolean isEnum = value instanceof EnumLite;
            int i3 = 91 / 0;
            if (isEnum) {
              return;
            }
            break check;
          }
          if (value instanceof EnumLite) {
            return;
          }
          break check;
        }
        case 8:
          if (!(value instanceof MessageLite2) && !(value instanceof LazyMessage)) {
            break check;
          }
          return;
        default:
          break check;
      }
      // Only ordinals 0 to 5 reach this point with isValid set; the other cases return or leave
      // the labelled block themselves.
      if (isValid) {
        return;
      }
    }
    int number = descriptor.getNumber();
    JavaType javaType = descriptor.getType().getJavaType();
    String className = value.getClass().getName();
    Object[] formatArgs = new Object[3];
    formatArgs[0] = number;
    formatArgs[1] = javaType;
    formatArgs[2] = className;
    Object[] objArr = new Object[1];
    // getPackedPositionChild(0L) gives the format string's length argument, and the decoded text
    // is interned before use.
    decryptString(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 112, objArr);
    throw new IllegalArgumentException(String.format(((String) objArr[0]).intern(), formatArgs));
  }

  /**
   * Clones a FieldSet. The resulting FieldSet is independent of the
   * original -- mutating one has no effect on the other.
   */
  @Override
  public final Object clone() {
    int i = 2 % 2;
    // The copy starts empty and mutable, even when this set is immutable.
    FieldSet clone = new FieldSet();
    int i1 = branchCounterAlt + 5;
    branchCounter = i1 % 128;
    int i2 = i1 % 2;
    for (int index = 0; index < this.fields.size(); index++) {
      int i4 = branchCounterAlt + 87;
      branchCounter = i4 % 128;
      int i5 = i4 % 2;
      Map.Entry entry = this.fields.getEntryAt(index);
      // Going through setField re-runs type checks and gives repeated fields a fresh ArrayList,
      // but message values themselves are passed on as the same objects.
      clone.setField((FieldDescriptor2) entry.getKey(), entry.getValue());
    }
    Iterator iterator = this.fields.getOverflowEntries().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      clone.setField((FieldDescriptor2) entry.getKey(), entry.getValue());
    }
    // Set directly because setField only raises this flag for LazyMessage values and never clears
    // it.
    clone.hasLazyValue = this.hasLazyValue;
    return clone;
  }

  @Override
  public final boolean equals(final Object o) {
    int i = 2 % 2;
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldSet)) {
      int i1 = branchCounterAlt + 37;
      branchCounter = i1 % 128;
      int i2 = i1 % 2;
      return false;
    }
    FieldSet other = (FieldSet) o;
    // Equality and hashCode depend only on the stored entries; the immutable and hasLazyValue
    // flags are not compared.
    boolean equal = this.fields.equals(other.fields);
    int i1 = branchCounterAlt + 79;
    branchCounter = i1 % 128;
    if (i1 % 2 != 0) {
      int i2 = 79 / 0;
    }
    return equal;
  }

  @Override
  public final int hashCode() {
    int i = 2 % 2;
    int i1 = branchCounter + 69;
    branchCounterAlt = i1 % 128;
    if (i1 % 2 == 0) {
      this.fields.hashCode();
      throw null;
    }
    int hashCode = this.fields.hashCode();
    int i2 = branchCounterAlt + 87;
    branchCounter = i2 % 128;
    int i3 = i2 % 2;
    return hashCode;
  }

  /**
   * Make this FieldSet immutable from this point forward.
   */
  public final void makeImmutable() {
    int i = 2 % 2;
    // The flag makes repeat calls no-ops and ensures nested messages are frozen at most once from
    // here.
    if (!this.immutable) {
      int index = 0;
      while (index < this.fields.size()) {
        Map.Entry entry = this.fields.getEntryAt(index);
        // Only MessageBase values are frozen here; other values, including lists, are left as
        // stored.
        if (entry.getValue() instanceof MessageBase) {
          int i2 = branchCounterAlt + 107;
          branchCounter = i2 % 128;
          int i3 = i2 % 2;
          ((MessageBase) entry.getValue()).makeImmutable();
        }
        index++;
        int step = branchCounter + 71;
        branchCounterAlt = step % 128;
        if (step % 2 == 0) {
          int i3 = 2 % 5;
        }
      }
      // The map is frozen after the loop, once its values have been visited.
      this.fields.makeImmutable();
      this.immutable = true;
    }
  }

  /**
   * Stores a value for the given field; repeated fields take a list whose
   * elements are each type-checked and copied.
   */
  public final void setField(final FieldDescriptor2 descriptor, Object value) {
    int i = 2 % 2;
    int i1 = branchCounter + 119;
    branchCounterAlt = i1 % 128;
    if (i1 % 2 == 0) {
      descriptor.isRepeated();
      throw null;
    }
    if (descriptor.isRepeated()) {
      // A repeated field needs a List; any other value, including a single element, is rejected
      // before anything is stored.
      if (!(value instanceof List)) {
        Object[] objArr = new Object[1];
        decryptString(new int[]{}, 56 - Color.blue(0), objArr);
        throw new IllegalArgumentException(((String) objArr[0]).intern());
      }
      // Copying into a new ArrayList keeps later changes to the caller's list out of this set, and
      // the copy is what gets checked and stored.
      List list = new ArrayList<>();
      list.addAll((List) value);
      int size = list.size();
      for (int index = 0; index < size; index++) {
        // Each element is checked on its own, so one bad element rejects the whole list and
        // nothing is stored.
        verifyType(descriptor, list.get(index));
      }
      int i3 = branchCounter + 27;
      branchCounterAlt = i3 % 128;
      int i4 = i3 % 2;
      value = list;
    } else {
      verifyType(descriptor, value);
    }
    // The flag only ever goes from false to true; overwriting a lazy value with another type
    // leaves it set.
    if (value instanceof LazyMessage) {
      this.hasLazyValue = true;
    }
    // put replaces any earlier value for the same descriptor.
    this.fields.put(descriptor, value);
  }

  /**
   * Decodes a block-ciphered string into out[0], resolving the cipher steps
   * through reflectively looked-up methods.
   */
  private static void decryptString(int[] encoded, int length, Object[] out) {
    try {
      int i1 = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      char[] chars = new char[encoded.length * 2];
      int[] key = cipherKey;
      Throwable failure;
      fail: {
        if (key != null) {
          int i2 = cipherCounter + 101;
          int i3 = i2 % 128;
          cipherCounterAlt = i3;
          int keyLength;
          int[] decodedKey;
          int start;
          // The parity of the counter decides whether key word 0 is decoded (start 0) or left as
          // zero in decodedKey (start 1).
          if (i2 % 2 == 0) {
            keyLength = key.length;
            decodedKey = new int[keyLength];
            start = 1;
          } else {
            keyLength = key.length;
            decodedKey = new int[keyLength];
            start = 0;
          }
          i3 += 73;
          cipherCounter = i3 % 128;
          int i5 = i3 % 2;
          for (; start < keyLength; start++) {
            int word = key[start];
            int decodedWord;
            try {
              Object[] args = {word};
              Object method = MethodCache.lookup(-149310921);
              if (method == null) {
                method = MethodCache.resolve((char) (28521
                        - View.getDefaultSize(0, 0)),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4943,
                        TextUtils.getOffsetAfter("", 0) + 13, -447711579, false, "",
                        new Class[]{int.class});
              }
              decodedWord = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break fail;
            }
            decodedKey[start] = decodedWord;
          }
          key = decodedKey;
        }
        // Only the length of the decoded key is used after this point; round keys are copied from
        // a second, fully decoded pass over cipherKey.
        int keyLength = key.length;
        int[] roundKeys = new int[keyLength];
        int[] source = cipherKey;
        if (source != null) {
          int sourceLength = source.length;
          int[] decodedSource = new int[sourceLength];
          for (int index = 0; index < sourceLength; index++) {
            int word = source[index];
            int decodedWord;
            try {
              Object[] args = {word};
              Object method = MethodCache.lookup(-149310921);
              if (method == null) {
                char c = (char) (28521 - TextUtils.indexOf("", "", 0, 0));
                int i4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4943;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = MethodCache.resolve(c, i4,
                        (degrees > 0.0 ? 1
                        : degrees == 0.0 ? 0 : -1) + 13, -447711579, false, "",
                        new Class[]{int.class});
              }
              decodedWord = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break fail;
            }
            decodedSource[index] = decodedWord;
          }
          source = decodedSource;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyLength);
        state.position = 0;
        while (true) {
          if (state.position < encoded.length) {
            // Each int splits into its high and low 16 bits, so encoded[p] and encoded[p + 1]
            // yield four chars, for example 0x00410042 becomes 'A' then 'B'.
            block[0] = (char) (encoded[state.position] >> 16);
            block[1] = (char) encoded[state.position];
            block[2] = (char) (encoded[state.position + 1] >> 16);
            block[3] = (char) encoded[state.position + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // The key order is reversed here and reversed back after the block, so roundKeys is
            // left in its original order for the next block.
            CipherState.reverseKey(roundKeys);
            // A sixteen-round Feistel network: the left half is XORed with a round key and
            // scrambled, a reflectively resolved method mixes that value with the state into the
            // next right half, and the halves rotate.
            for (int round = 0; round < 16; round++) {
              int i3 = cipherCounter + 49;
              cipherCounterAlt = i3 % 128;
              int i4 = i3 % 2;
              state.left ^= roundKeys[round];
              int scrambled = CipherState.scramble(state.left);
              int next;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = scrambled;
                args[0] = state;
                Object method = MethodCache.lookup(-1558170556);
                if (method == null) {
                  char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 28521);
                  int i5 = 4943 - TextUtils.indexOf("", "", 0, 0);
                  float complex = TypedValue.complexToFloat(0);
                  method = MethodCache.resolve(c, i5,
                          (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 13,
                          -1318457130, false, "",
                          new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                next = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown
                // when present to surface the real error.
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              state.left = state.right;
              state.right = next;
            }
            // After the rounds, the halves are swapped back and whitened with round keys 16 and
            // 17, so roundKeys needs at least 18 entries.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int finalLeft = state.left;
            int finalRight = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.reverseKey(roundKeys);
            // Writes at position * 2 through position * 2 + 3, so chars has room only because it
            // is sized to twice the encoded length.
            chars[state.position * 2] = block[0];
            chars[state.position * 2 + 1] = block[1];
            chars[state.position * 2 + 2] = block[2];
            chars[state.position * 2 + 3] = block[3];
            try {
              Object[] args = {state, state};
              // The loop never changes state.position; it moves forward only through this
              // reflective call, which receives the state.
              Object method = MethodCache.lookup(2004805849);
              if (method == null) {
                long uptime = SystemClock.uptimeMillis();
                char c = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 58932);
                long uptimeAgain = SystemClock.uptimeMillis();
                int i2 = (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1) + 3584;
                int i3 = ExpandableListView.getPackedPositionGroup(0L) + 9;
                byte b = (byte) 0;
                byte b1 = (byte) b;
                method = MethodCache.resolve(c, i2, i3, 1698114635, false,
                        decodeChars(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
          // chars may be longer than length, so the tail beyond length is dropped.
          out[0] = new String(chars, 0, length);
          return;
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void initCipherKey() {
    cipherKey = new int[]{};
  }

  /**
   * Builds count * 2 + 1 bytes: the first is 4 * offset + 121, and each next byte subtracts the
   * following encodedBytes entry, with reading starting at index 4 - 3 * index. The deprecated
   * String(byte[], int) constructor with high byte 0 maps each byte to one char.
   */
  private static String decodeChars(int offset, int index, short count) {
    int last = count * 2;
    int value = offset * 4 + 121;
    int position = 3 - index * 3;
    byte[] source = encodedBytes;
    byte[] result = new byte[last + 1];
    int pos;
    // With no source array, the first byte is last minus the start position instead.
    if (source == null) {
      value = last + -position;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      result[pos] = (byte) value;
      position++;
      if (pos == last) {
        return new String(result, 0);
      }
      pos++;
      value += -source[position];
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
