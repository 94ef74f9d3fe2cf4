/*
 * Holds an XChaCha20-Poly1305 AEAD key: its parameters, a 32-byte secret, a derived output prefix
 * and an optional id requirement. The static create methods check that the variant and id agree
 * and that the key length is right. They then derive the prefix through the static getOutputPrefix
 * and build the immutable instance; the one-argument create forwards with NO_PREFIX and no id.
 * Error messages are built by decodeString, which maps a character table through methods fetched
 * from MethodCache and reads its encoded input in reverse. Most methods read and rewrite the
 * static counters, which every instance and thread shares.
 */
package com.google.crypto.tink.aead;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;
import com.google.errorprone.annotations.Immutable;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Objects;

import javax.annotation.Nullable;

import obfuscation.DecodeCursor;
import obfuscation.MethodCache;

/**
 * An XChaCha20-Poly1305 key for AEAD encryption.
 *
 * <p>A {@code TINK} key uses a 5-byte output prefix of 0x01 followed by the big endian id, a
 * {@code CRUNCHY} key a 5-byte output prefix of 0x00 followed by the big endian id, and a
 * {@code NO_PREFIX} key an empty prefix.
 *
 * <p>Message strings are decoded at runtime, and the static flow counters drive branches that
 * only exist to obscure the control flow.
 */
@Immutable
public final class XChaCha20Poly1305Key extends AeadKey {
  /**
   * Source bytes for decodeName, which subtracts them one by one from a running value to build a
   * method name.
   */
  private static final byte[] nameBytes = {};
  /**
   * Masked with 5 in decodeString to give decodeName its start value: 251 & 5 is 1, so the name
   * end passed alongside it is 0.
   */
  private static final int nameSeed = 251;
  /**
   * Step counter for decodeString; each update takes the sum modulo 128, so it stays in 0..127.
   */
  private static int decodeState = 0;
  private static int decodeCounter = 1;
  /**
   * Flow counters shared by the instance and static methods; every write reduces the value modulo
   * 128.
   */
  private static int flowState = 0;
  private static int flowCounter = 1;
  private static char[] charTable = new char[]{};
  /**
   * Passed to a reflectively resolved method whose Integer result is subtracted from every decoded
   * character.
   */
  private static int decodeSeed = 536432101;
  /**
   * decodeString tests decodeFromBytes first; this char-array path runs only when that flag is
   * false, and the int-array path runs only when both are false.
   */
  private static boolean decodeFromChars = true;
  private static boolean decodeFromBytes = true;
  /**
   * Built by XChaCha20Poly1305Parameters.create from the variant in create, so it carries only the
   * variant.
   */
  private final XChaCha20Poly1305Parameters parameters;
  /**
   * Always 32 bytes, because create rejects any other size before construction.
   */
  private final SecretBytes keyBytes;
  /**
   * Derived once at creation from the variant and id, so accessors never recompute it.
   */
  private final Bytes outputPrefix;
  /**
   * Null exactly for NO_PREFIX keys and non-null for prefixed ones, since create rejects both
   * mismatches.
   */
  @Nullable private final Integer idRequirement;

  @Nullable
  @Override
  public Integer getIdRequirementOrNull() {
    int i = 2 % 2;
    int state = XChaCha20Poly1305Key.flowState;
    int next = state + 109;
    flowCounter = next % 128;
    int parity = next % 2;
    // The stored id is returned whatever the counter updates around it produce.
    Integer idRequirement = this.idRequirement;
    int after = state + 23;
    flowCounter = after % 128;
    int afterParity = after % 2;
    return idRequirement;
  }

  @Override
  public boolean equalsKey(Key key) {
    int i = 2 % 2;
    int next = flowState + 47;
    flowCounter = next % 128;
    int parity = next % 2;
    boolean equal = false;
    // Both branches do the same instanceof test, so null or any other key type gives false before
    // the cast below.
    if (parity == 0 ? !(key instanceof XChaCha20Poly1305Key) : !(key instanceof XChaCha20Poly1305Key)) {
      return false;
    }
    XChaCha20Poly1305Key other = (XChaCha20Poly1305Key) key;
    // The output prefix is not compared because it follows from the parameters and the id, which
    // are both compared.
    if (other.parameters.equals(parameters) && other.keyBytes.equalsSecretBytes(keyBytes)) {
      int branch = flowCounter + 107;
      flowState = branch % 128;
      int branchParity = branch % 2;
      // Objects.equals treats two nulls as equal, so two NO_PREFIX keys with the same parameters
      // and bytes match.
      if (Objects.equals(other.idRequirement, idRequirement)) {
        equal = true;
      }
    }
    return equal;
  }

  /**
   * All validation lives in create; the constructor stores the references it is given.
   */
  private XChaCha20Poly1305Key(XChaCha20Poly1305Parameters parameters, SecretBytes keyBytes, Bytes outputPrefix, @Nullable Integer idRequirement) {
    this.parameters = parameters;
    this.keyBytes = keyBytes;
    this.outputPrefix = outputPrefix;
    this.idRequirement = idRequirement;
  }

  /**
   * Gives an empty prefix for NO_PREFIX, and for the other variants a marker byte followed by the
   * id as a big-endian int. For example, TINK with id 0x12345678 gives 01 12 34 56 78, and CRUNCHY
   * with id 7 gives 00 00 00 00 07.
   */
  private static Bytes getOutputPrefix(XChaCha20Poly1305Parameters parameters, @Nullable Integer idRequirement) {
    int i = 2 % 2;
    if (parameters.getVariant() == XChaCha20Poly1305Parameters.Variant.NO_PREFIX) {
      int next = flowCounter + 45;
      flowState = next % 128;
      int parity = next % 2;
      Bytes bytes = Bytes.copyFrom(new byte[0]);
      int after = flowCounter + 45;
      flowState = after % 128;
      if (after % 2 != 0) {
        throw null;
      }
      return bytes;
    }
    if (parameters.getVariant() == XChaCha20Poly1305Parameters.Variant.CRUNCHY) {
      // intValue would fail on a null id; create guarantees a non-null id before any prefixed
      // variant reaches here.
      Bytes bytes = Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array());
      int next = flowState + 5;
      flowCounter = next % 128;
      int parity = next % 2;
      return bytes;
    }
    if (parameters.getVariant() == XChaCha20Poly1305Parameters.Variant.TINK) {
      return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array());
    }
    // A variant that matches none of the three cases gets an IllegalStateException whose message
    // is the decoded text followed by the variant.
    byte[] encoded = {};
    int offset = TextUtils.indexOf("", "", 0, 0) + 127;
    Object[] decoded = new Object[1];
    decodeString(null, encoded, null, offset, decoded);
    String prefix = ((String) decoded[0]).intern();
    String message = new StringBuilder(prefix).append(parameters.getVariant()).toString();
    throw new IllegalStateException(message);
  }

  /**
   * Makes a NO_PREFIX key with no id requirement, so its output prefix is empty.
   */
  public static XChaCha20Poly1305Key create(SecretBytes bytes) throws GeneralSecurityException {
    int i = 2 % 2;
    int next = flowState + 101;
    flowCounter = next % 128;
    XChaCha20Poly1305Key key;
    if (next % 2 == 0) {
      key = create(XChaCha20Poly1305Parameters.Variant.NO_PREFIX, bytes, null);
      int unused = 47 / 0;
    } else {
      key = create(XChaCha20Poly1305Parameters.Variant.NO_PREFIX, bytes, null);
    }
    return key;
  }

  /**
   * The checks run in order: a prefixed variant must have an id, NO_PREFIX must not have one, and
   * the secret must be 32 bytes. Only after all three pass are the parameters and prefix built.
   */
  public static XChaCha20Poly1305Key create(XChaCha20Poly1305Parameters.Variant variant, SecretBytes bytes, @Nullable Integer idRequirement) throws GeneralSecurityException {
    int i = 2 % 2;
    int next = flowCounter + 119;
    flowState = next % 128;
    int parity = next % 2;
    // Leaving this labeled block early means a prefixed variant came with an id; falling through
    // to the throw means the id was null.
    check: {
      if (variant != XChaCha20Poly1305Parameters.Variant.NO_PREFIX) {
        int branch = flowState + 15;
        flowCounter = branch % 128;
        if (branch % 2 == 0) {
          int unused = 59 / 0;
          if (idRequirement != null) {
            break check;
          }
        } else if (idRequirement != null) {
          break check;
        }
        // A prefixed variant needs an id requirement.
        byte[] encoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
        Object[] decoded = new Object[1];
        decodeString(null, encoded, null, offset, decoded);
        String prefix = ((String) decoded[0]).intern();
        // The message is the decoded prefix, the variant name and a decoded suffix, so the failing
        // variant shows in the exception.
        StringBuilder builder = new StringBuilder(prefix).append(variant);
        byte[] encodedSuffix = {};
        int suffixOffset = 127 - (android.os.Process.myPid() >> 22);
        Object[] decodedSuffix = new Object[1];
        decodeString(null, encodedSuffix, null, suffixOffset, decodedSuffix);
        String message = builder.append(((String) decodedSuffix[0]).intern()).toString();
        throw new GeneralSecurityException(message);
      }
    }
    // A NO_PREFIX key given an id is rejected, which keeps its output prefix empty and its
    // idRequirement null.
    if (variant == XChaCha20Poly1305Parameters.Variant.NO_PREFIX) {
      if (idRequirement != null) {
        byte[] encoded = {};
        int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
        Object[] decoded = new Object[1];
        decodeString(null, encoded, null, offset, decoded);
        String message = ((String) decoded[0]).intern();
        throw new GeneralSecurityException(message);
      }
      int branch = flowState + 35;
      flowCounter = branch % 128;
      int branchParity = branch % 2;
    }
    // XChaCha20 takes a 256-bit key; a 16-byte secret, for example, falls through to a
    // GeneralSecurityException whose message ends in 16.
    if (bytes.size() == 32) {
      XChaCha20Poly1305Parameters parameters = XChaCha20Poly1305Parameters.create(variant);
      Bytes outputPrefix = getOutputPrefix(parameters, idRequirement);
      // The caller's SecretBytes reference is stored as is; the prefix is computed here with the
      // already checked id.
      return new XChaCha20Poly1305Key(parameters, bytes, outputPrefix, idRequirement);
    }
    byte[] encoded = {};
    int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
    Object[] decoded = new Object[1];
    decodeString(null, encoded, null, offset, decoded);
    String prefix = ((String) decoded[0]).intern();
    String message = new StringBuilder(prefix).append(bytes.size()).toString();
    throw new GeneralSecurityException(message);
  }

  public SecretBytes getKeyBytes() {
    int i = 2 % 2;
    int state = XChaCha20Poly1305Key.flowState;
    int next = state + 63;
    flowCounter = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // Returns the stored secret; callers get the same SecretBytes object that was passed to
    // create.
    SecretBytes keyBytes = this.keyBytes;
    state += 79;
    flowCounter = state % 128;
    if (state % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return keyBytes;
  }

  @Override
  public Bytes getOutputPrefix() {
    int i = 2 % 2;
    int next = flowCounter + 9;
    int state = next % 128;
    flowState = state;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // This is the prefix computed at creation: empty for NO_PREFIX, five bytes for TINK and
    // CRUNCHY.
    Bytes bytes = this.outputPrefix;
    state += 99;
    flowCounter = state % 128;
    int parity = state % 2;
    return bytes;
  }

  @Override
  public XChaCha20Poly1305Parameters getParameters() {
    int i = 2 % 2;
    int state = XChaCha20Poly1305Key.flowState;
    int next = state + 29;
    flowCounter = next % 128;
    int parity = next % 2;
    // Returns the parameters built from the variant in create.
    XChaCha20Poly1305Parameters parameters = this.parameters;
    int after = state + 91;
    flowCounter = after % 128;
    int afterParity = after % 2;
    return parameters;
  }

  /**
   * Decodes an encoded message into {@code result[0]}, using the character table that is first
   * mapped through reflectively resolved helper methods.
   */
  private static void decodeString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
    // The decoded text goes into result[0] rather than being returned, and any failure is rethrown
    // unchecked through rethrow.
    try {
      int i = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      char[] table = charTable;
      Throwable failure;
      decode: {
        // Each table character is passed through the method cached under 357796806; on a cache
        // miss the method is resolved once and then invoked. Its Character result replaces the
        // original in a new table.
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          int index = 0;
          while (index < length) {
            char c = table[index];
            char charValue;
            try {
              Object[] args = {(int) c};
              Object method = MethodCache.lookup(357796806);
              if (method == null) {
                char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                int start = TextUtils.indexOf("", '0', 0, 0) + 2746;
                int count = 67 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                byte nameStart = (byte) (nameSeed & 5);
                byte nameEnd = (byte) (nameStart - 1);
                method = MethodCache.resolve(key, start, count, 119164756, false,
                        decodeName(nameStart, nameEnd, (byte) nameEnd), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            mapped[index] = charValue;
            index++;
            int step = decodeState + 107;
            decodeCounter = step % 128;
            int stepParity = step % 2;
          }
          int step = decodeState + 47;
          decodeCounter = step % 128;
          if (step % 2 == 0) {
            int unused = 4 / 2;
          }
          // From here on, the mapped copy is indexed instead of the static table.
          table = mapped;
        }
        // The key comes from a second reflective method applied to decodeSeed and is subtracted
        // from every output character.
        int seed = decodeSeed;
        int key;
        try {
          Object[] args = {seed};
          Object method = MethodCache.lookup(2128709367);
          key = (Integer) ((Method) (method == null
                  ? MethodCache.resolve((char) TextUtils.indexOf("", "", 0),
                  1187 - (ViewConfiguration.getWindowTouchSlop() >> 8), -16777201 - Color.rgb(0, 0, 0),
                  1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        if (decodeFromBytes) {
          int step = decodeState + 103;
          decodeCounter = step % 128;
          int stepParity = step % 2;
          cursor.length = bytes.length;
          char[] out = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            int loopStep = decodeCounter + 83;
            decodeState = loopStep % 128;
            int loopParity = loopStep % 2;
            // Character i comes from bytes[length - 1 - i] plus offset, so the input is read in
            // reverse: with three bytes, out[0] uses bytes[2].
            out[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - key);
            try {
              // This loop never increments cursor.index itself, so it ends only through the
              // reflective call that receives the cursor.
              Object[] args = {cursor, cursor};
              Object method = MethodCache.lookup(1242745222);
              if (method == null) {
                char methodKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                int start = 1490 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int count = (ViewConfiguration.getTapTimeout() >> 16) + 42;
                byte nameStart = (byte) 0;
                byte nameEnd = (byte) nameStart;
                method = MethodCache.resolve(methodKey, start, count, 1482362132, false,
                        decodeName(nameStart, nameEnd, (byte) nameEnd), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
          }
          result[0] = new String(out);
          return;
        }
        if (decodeFromChars) {
          cursor.length = chars.length;
          char[] out = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            int loopStep = decodeCounter + 61;
            decodeState = loopStep % 128;
            // The parity of loopStep picks which formula builds each character; the else branch
            // reads in reverse like the byte path but subtracts offset instead of adding it.
            if (loopStep % 2 != 0) {
              out[cursor.index] = (char) (table[chars[cursor.length * cursor.index] << offset] >> key);
              try {
                Object[] args = {cursor, cursor};
                Object method = MethodCache.lookup(1242745222);
                if (method == null) {
                  char methodKey = (char) Color.red(0);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int start = 1490 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                  int count = 42 - KeyEvent.keyCodeFromString("");
                  byte nameStart = (byte) 0;
                  byte nameEnd = (byte) nameStart;
                  method = MethodCache.resolve(methodKey, start, count, 1482362132,
                          false, decodeName(nameStart, nameEnd, (byte) nameEnd), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
            } else {
              out[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - key);
              try {
                Object[] args = {cursor, cursor};
                Object method = MethodCache.lookup(1242745222);
                if (method == null) {
                  float maxVolume = AudioTrack.getMaxVolume();
                  char methodKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  int start = (currentThreadTimeMillis < -1L ? -1
                          : currentThreadTimeMillis == -1L ? 0 : 1) + 1489;
                  int count = 42 - (ViewConfiguration.getLongPressTimeout() >> 16);
                  byte nameStart = (byte) 0;
                  byte nameEnd = (byte) nameStart;
                  method = MethodCache.resolve(methodKey, start, count, 1482362132,
                          false, decodeName(nameStart, nameEnd, (byte) nameEnd), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
            }
          }
          result[0] = new String(out);
          return;
        }
        // This int path reads ints in reverse, subtracts offset from each index, and advances the
        // index itself rather than through a reflective call.
        int position = 0;
        cursor.length = ints.length;
        char[] out = new char[cursor.length];
        while (true) {
          cursor.index = position;
          if (cursor.index >= cursor.length) {
            break;
          }
          out[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - key);
          position = cursor.index + 1;
        }
        result[0] = new String(out);
        return;
      }
      // Method.invoke wraps the invoked method's exception in InvocationTargetException, so the
      // cause is thrown when present to bring up the first error.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Routing through rethrow lets checked throwables leave a method that declares none.
      throw rethrow(thrown);
    }
  }

  /** Builds a reflective method name from {@code nameBytes}. */
  private static String decodeName(short start, int offset, int length) {
    // The output holds length * 4 + 1 bytes. The first is start * 2 + 103, and each later byte is
    // the previous value minus the next source byte, read from offset * 4 + 4. With length 0 only
    // the first byte is produced.
    int last = length * 4;
    byte[] source = nameBytes;
    int position = offset * 4 + 4;
    int value = start * 2 + 103;
    byte[] out = new byte[last + 1];
    int index;
    // A null source instead starts the value at position minus value and skips one position
    // forward.
    if (source == null) {
      value = position + -value;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      out[index] = (byte) value;
      if (index == last) {
        // This String constructor uses 0 as every character's high byte, so each byte becomes one
        // char.
        return new String(out, 0);
      }
      index++;
      value += -source[position];
      position++;
    }
  }

  /** Throws the given throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred at the call site, so this cast is unchecked and the throwable propagates
    // unchanged. The RuntimeException return type lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
