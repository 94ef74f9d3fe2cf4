/*
 * Looks up a key template by name in the registry's template map and returns it, or throws a
 * GeneralSecurityException whose text is a decoded prefix followed by the requested name.
 * decodeErrorMessage builds the prefix in four steps: it shifts each encoded char, maps it through
 * a method fetched from MethodCache, advances its DecodeCursor through a second cached method,
 * then rotates and optionally reverses the chars. get and decodeErrorMessage share the static
 * counters, which set which side each parity check takes. Every checked exception, including the
 * one for a missing name, leaves through sneakyThrow, so get declares none.
 */
package com.google.crypto.tink;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

import support.DecodeCursor;
import support.MethodCache;

/** Static methods for looking up key templates. */
public final class KeyTemplates {
  /**
   * decodeName subtracts these byte deltas in turn; with the (0, 0, 0) arguments used here it
   * returns after its first byte and never reads the table.
   */
  private static final byte[] NAME_DELTAS = {};
  private static final int NAME_BASE;
  private static int decodeCounter;
  private static int decodeParity;
  private static int getParity;
  /**
   * getCounter is never written, so it stays 1 and the checks in get compute 92 and 38, both even,
   * which makes a found template return directly.
   */
  private static int getCounter;
  private static int charKey;

  static {
    NAME_BASE = 205;
    decodeCounter = 0;
    decodeParity = 1;
    getParity = 0;
    getCounter = 1;
    charKey = 2032332328;
  }

  /**
   * Returns the key template registered under {@code keyTemplateName}.
   *
   * @throws GeneralSecurityException if no template is registered under that name.
   */
  public static KeyTemplate get(String keyTemplateName) {
    try {
      int unused = 2 % 2;
      int step = getCounter + 91;
      getParity = step % 128;
      int parity = step % 2;
      // A null lookup result sends the name to the error path below.
      KeyTemplate template = (KeyTemplate) Registry.keyTemplateMap().get(keyTemplateName);
      if (template != null) {
        int check = getCounter + 37;
        getParity = check % 128;
        if (check % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return template;
      }
      char[] encoded = {};
      long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      // Subtracts the sign of the timeout (-1, 0 or 1), giving an offset of 251, 250 or 249 that
      // decodeErrorMessage adds to every encoded char.
      int offset = 250 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
      // TextUtils.indexOf on an empty string returns -1, so length is 26; lastIndexOf likewise
      // gives -1, so rotation is 13.
      int length = TextUtils.indexOf("", '0', 0, 0) + 27;
      int rotation = TextUtils.lastIndexOf("", '0', 0) + 14;
      Object[] result = new Object[1];
      decodeErrorMessage(true, encoded, offset, length, rotation, result);
      // decodeErrorMessage reports through this one-element array; intern returns the canonical
      // String instance for that text.
      String prefix = ((String) result[0]).intern();
      // The name follows the decoded prefix with no separator, and a null name appears as "null".
      String message = new StringBuilder(prefix).append(keyTemplateName).toString();
      throw new GeneralSecurityException(message);
    } catch (Throwable thrown) {
      // Rethrows the GeneralSecurityException, or anything the registry throws, unchanged even
      // though get has no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  private KeyTemplates() {}

  /**
   * Decodes an obfuscated message into {@code result[0]}: each char is shifted by {@code offset}
   * and passed through a reflectively resolved cipher method, then the chars are rotated by
   * {@code rotation} and optionally reversed.
   */
  private static void decodeErrorMessage(
      boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
    try {
      int unused = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      // decoded holds length chars, and encoded must have at least length entries because each
      // index below is read from it.
      char[] decoded = new char[length];
      cursor.startTime = 0;
      // cursor.startTime is the index; nothing in this method increments it inside the loop, so
      // progress comes only from the second cached call, which receives the cursor.
      while (cursor.startTime < length) {
        int step = decodeCounter + 83;
        decodeParity = step % 128;
        int parity = step % 2;
        cursor.currentChar = encoded[cursor.startTime];
        // Adds offset to the raw char; the cast keeps only the low 16 bits.
        decoded[cursor.startTime] = (char) (offset + cursor.currentChar);
        int index = cursor.startTime;
        char shifted = decoded[index];
        int key = charKey;
        Throwable error;
        failed: {
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) shifted;
            // MethodCache.lookup returns a Method for this id or null, in which case resolve
            // builds one from the given char, offset, length and parameter types.
            Object method = MethodCache.lookup(1491260413);
            if (method == null) {
              char lookupChar = (char) (3569 - TextUtils.getTrimmedLength(""));
              int lookupOffset = View.getDefaultSize(0, 0) + 1230;
              long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              method = MethodCache.resolve(lookupChar, lookupOffset,
                  (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 23,
                  1252726639, false, "", new Class[]{int.class, int.class});
            }
            // Invokes the static method with the shifted char and charKey, and its Character
            // result replaces the char in the same slot.
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            // Leaves the labelled block with the exception so the shared handler below can unwrap
            // it.
            break failed;
          }
          decoded[index] = charValue;
          try {
            Object[] args = {cursor, cursor};
            Object method = MethodCache.lookup(716388514);
            if (method == null) {
              char lookupChar = (char) (55686 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
              long threadTime = SystemClock.currentThreadTimeMillis();
              int lookupOffset = 2351 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
              int lookupLength = 45 - Color.argb(0, 0, 0, 0);
              byte first = (byte) 0;
              byte second = (byte) first;
              method = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, 955972656, false,
                  decodeName(first, second, (byte) second), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            error = e;
          }
        }
        // Reflection wraps exceptions thrown by an invoked method in InvocationTargetException, so
        // the cause is rethrown when present to surface the real failure.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // Rotates left by rotation, moving the first rotation chars to the end: for length 5 and
      // rotation 2, "abcde" becomes "cdeab". rotation must not exceed length or arraycopy throws.
      if (rotation > 0) {
        cursor.repeatCount = rotation;
        // The copy is needed because both arraycopy calls write into decoded while reading the
        // pre-rotation order.
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        System.arraycopy(copy, 0, decoded, length - cursor.repeatCount, cursor.repeatCount);
        System.arraycopy(copy, cursor.repeatCount, decoded, 0, length - cursor.repeatCount);
      }
      if (reverse) {
        // decodeCounter stays 0, so step is 109 and odd, which starts the reversal at index 0 so
        // that it covers every char.
        int step = decodeCounter + 109;
        decodeParity = step % 128;
        char[] reversed;
        if (step % 2 == 0) {
          reversed = new char[length];
          cursor.startTime = 1;
        } else {
          reversed = new char[length];
          cursor.startTime = 0;
        }
        while (cursor.startTime < length) {
          // Mirrors index i onto length-1-i, so "cdeab" becomes "baedc"; the index again advances
          // only through the cached cursor call.
          reversed[cursor.startTime] = decoded[length - cursor.startTime - 1];
          try {
            Object[] args = {cursor, cursor};
            Object method = MethodCache.lookup(716388514);
            if (method == null) {
              char lookupChar = (char) (View.resolveSize(0, 0) + 55686);
              int lookupOffset = android.os.Process.getGidForName("") + 2351;
              int lookupLength = TextUtils.getOffsetAfter("", 0) + 45;
              byte first = (byte) 0;
              byte second = (byte) first;
              method = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, 955972656, false,
                  decodeName(first, second, (byte) second), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        decoded = reversed;
      }
      // The String covers all length chars after rotation and reversal.
      result[0] = new String(decoded);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Builds a method name from the delta table. */
  private static String decodeName(short start, int count, int base) {
    // Emits count*3+1 bytes: the first is base*3+106 cut to a byte, and each later byte subtracts
    // the next NAME_DELTAS entry, starting at index 4-start*3. With count 0 the loop stores one
    // byte and returns before touching the table, and new String(bytes, 0) maps each byte to a
    // char with a zero high byte.
    int value = base * 3 + 106;
    int index = 3 - start * 3;
    byte[] deltas = NAME_DELTAS;
    int last = count * 3;
    byte[] bytes = new byte[last + 1];
    int position = -1;
    if (deltas == null) {
      value = index + -value;
    }
    while (true) {
      position++;
      bytes[position] = (byte) value;
      index++;
      if (position == last) {
        return new String(bytes, 0);
      }
      value += -deltas[index];
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure makes the cast unchecked, so a checked Throwable is thrown as is; the
    // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
    // the path end.
    throw (T) thrown;
  }
}
