/*
 * Supplies a data-transport Transport for byte-array payloads each time get() is called. get()
 * runs decode twice, once for the encoding name and once for the transport name, interns both
 * results and asks the stored TransportFactory for a transport built with byte[].class, that
 * encoding and a fresh zzso transformer. decode first remaps every char of the static charTable
 * through a reflectively resolved method, then gets a shift from shiftKey. It then walks the input
 * from its last element to its first, using each value plus an offset as an index into the
 * remapped table and subtracting the shift. Reflective targets come from MethodCache by numeric id
 * and are resolved on a miss, in some cases with names built by buildMethodName from NAME_DATA;
 * static counters shared by all calls are updated along the way.
 */
package com.google.android.gms.internal.mlkit_common;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

/** Provides the ML Kit transport for byte-array payloads, transformed by {@link zzso}. */
public final class zzsm implements Provider<Object> {

  private static final byte[] NAME_DATA = {};
  private static final int NAME_SEED;
  private static int flowCounter;
  private static int flowState;
  private static int getFlowCounter;
  private static int getFlowState;
  private static char[] charTable;
  private static int shiftKey;
  private static boolean decodeFromChars;
  private static boolean decodeFromBytes;

  /**
   * Factory that get() asks for the transport; it is set only by the constructor.
   */
  public final TransportFactory zza;

  static {
    NAME_SEED = 221;
    flowCounter = 0;
    flowState = 1;
    getFlowCounter = 0;
    getFlowState = 1;
    charTable = new char[]{};
    shiftKey = 536432002;
    decodeFromChars = true;
    decodeFromBytes = true;
  }

  public zzsm(TransportFactory zza) {
    this.zza = zza;
  }

  @Override
  public final Object get() {
    int i = 2 % 2;
    byte[] encodingData = {};
    // On an empty string TextUtils.lastIndexOf finds nothing and returns -1, so the offset is -1 +
    // 128 = 127.
    int encodingOffset = TextUtils.lastIndexOf("", '0') + 128;
    Object[] encodingName = new Object[1];
    // decode returns nothing; it writes its string into the one-element array, which is why the
    // result is read back from encodingName[0] and cast.
    decode(null, encodingData, null, encodingOffset, encodingName);
    Encoding encoding = Encoding.of(((String) encodingName[0]).intern());
    zzso transformer = new zzso();
    TransportFactory factory = this.zza;
    byte[] nameData = {};
    int nameOffset = android.os.Process.getGidForName("") + 128;
    Object[] transportName = new Object[1];
    decode(null, nameData, null, nameOffset, transportName);
    // The transport is typed for byte[] payloads, and each payload passes through the zzso
    // transformer before it is sent.
    Transport transport = factory.getTransport(((String) transportName[0]).intern(), byte[].class, encoding, transformer);
    int state = getFlowState + 81;
    getFlowCounter = state % 128;
    if (state % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return transport;
  }

  // Decodes an encoded string from the char table into out[0].
  private static void decode(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
    // Every throwable raised below ends in the outer catch and is rethrown unchanged through
    // rethrow, so decode declares no checked exceptions even though the reflective calls can throw
    // them.
    try {
      int i = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      char[] table = charTable;
      Throwable failure;
      decoding: {
        // The table is remapped into a new array, leaving charTable itself unchanged; each char is
        // passed as an int to a reflective method that returns a Character.
        if (table != null) {
          int state = flowCounter + 9;
          flowState = state % 128;
          int length;
          char[] mapped;
          if (state % 2 == 0) {
            length = table.length;
            mapped = new char[length];
          } else {
            length = table.length;
            mapped = new char[length];
          }
          for (int index = 0; index < length; index++) {
            char c = table[index];
            char charValue;
            try {
              Object[] args = {(int) c};
              // The method is fetched from MethodCache by a fixed id; only on a miss is it
              // resolved from the key values and a built name, then it is invoked statically with
              // a null receiver.
              Object method = MethodCache.lookup(357796806);
              if (method == null) {
                char keyChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
                int keyStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2745;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int keyLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 67;
                byte first = (byte) (NAME_SEED & 3);
                byte second = (byte) -first;
                method = MethodCache.resolve(keyChar, keyStart, keyLength, 119164756, false,
                    buildMethodName(first, second, (byte) (second + 1)), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              // Leaving the labelled block skips every decoding path and reaches the code after
              // it, which throws the failure's cause when there is one and otherwise the failure
              // itself.
              failure = thrown;
              break decoding;
            }
            mapped[index] = charValue;
          }
          table = mapped;
        }
        // The shift subtracted from every output char comes from passing shiftKey through another
        // reflective method.
        int key = shiftKey;
        int shift;
        try {
          Object[] args = {key};
          Object method = MethodCache.lookup(2128709367);
          shift = (Integer) ((Method) (method == null
              ? MethodCache.resolve((char) (TextUtils.indexOf("", '0', 0)
              + 1), TextUtils.getTrimmedLength("") + 1187,
              15 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1822966373, false, "",
              new Class[]{int.class}) : method)).invoke(null, args);
        } catch (Throwable thrown) {
          // Method.invoke wraps anything the target throws in an InvocationTargetException, so the
          // cause is thrown in its place to surface the real exception.
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        // The paths are tried in order: bytes, then chars, then ints. Both flags are set to true
        // in the static block and nothing shown changes them, so the byte path runs, and the null
        // chars and ints that get() passes are not read.
        if (decodeFromBytes) {
          cursor.length = bytes.length;
          char[] result = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            int state = flowState + 95;
            flowCounter = state % 128;
            int parity = state % 2;
            // Output position i reads input from the end. For a length of 3, result[0] uses
            // bytes[2] and result[2] uses bytes[0]. With an offset of 127, a byte value of 5 reads
            // table[132], and the shift is then subtracted from it.
            result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - shift);
            try {
              // Nothing else in this loop changes cursor.index, so the loop ends only if this
              // reflective call, which receives the cursor as both arguments, moves the index
              // forward.
              Object[] args = {cursor, cursor};
              Object method = MethodCache.lookup(1242745222);
              if (method == null) {
                char keyChar = (char) View.combineMeasuredStates(0, 0);
                int keyStart = 1490 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int keyLength = 41 - TextUtils.indexOf("", '0', 0);
                byte first = (byte) 0;
                byte second = (byte) (first - 1);
                method = MethodCache.resolve(keyChar, keyStart, keyLength, 1482362132, false,
                    buildMethodName(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decoding;
            }
          }
          String s = new String(result);
          int state = flowState + 23;
          flowCounter = state % 128;
          if (state % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
          }
          out[0] = s;
          return;
        }
        if (decodeFromChars) {
          int state = flowState + 105;
          flowCounter = state % 128;
          int parity = state % 2;
          cursor.length = chars.length;
          char[] result = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            // In this path the offset is subtracted from each input char before it indexes the
            // table, whereas the byte path adds it.
            result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - shift);
            try {
              Object[] args = {cursor, cursor};
              Object method = MethodCache.lookup(1242745222);
              if (method == null) {
                char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                int keyStart = 1490 - KeyEvent.normalizeMetaState(0);
                int keyLength = 42 - TextUtils.indexOf("", "", 0);
                byte first = (byte) 0;
                byte second = (byte) (first - 1);
                method = MethodCache.resolve(keyChar, keyStart, keyLength, 1482362132, false,
                    buildMethodName(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decoding;
            }
            int next = flowCounter + 19;
            flowState = next % 128;
            int nextParity = next % 2;
          }
          out[0] = new String(result);
          return;
        }
        // Unlike the other two paths, the int path advances its own position and makes no
        // reflective call for each element.
        int position = 0;
        cursor.length = ints.length;
        char[] result = new char[cursor.length];
        while (true) {
          cursor.index = position;
          if (cursor.index >= cursor.length) {
            break;
          }
          result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - shift);
          position = cursor.index + 1;
        }
        out[0] = new String(result);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Builds a reflective lookup name from NAME_DATA.
  private static String buildMethodName(byte first, byte second, byte third) {
    // The name has third * 4 + 1 bytes. Its first byte is first * 2 + 103, and each later byte
    // subtracts the next NAME_DATA entry, starting at index second + 5. If third is 0, the name is
    // one byte long and NAME_DATA is never read.
    int last = third * 4;
    int position = second + 4;
    int value = first * 2 + 103;
    byte[] data = NAME_DATA;
    byte[] name = new byte[last + 1];
    int index = -1;
    if (data == null) {
      value = last + -position;
      index = -1;
    }
    while (true) {
      index++;
      position++;
      name[index] = (byte) value;
      if (index == last) {
        // The deprecated String(byte[], int) constructor puts the given high byte, here 0, above
        // each byte, so each char lies in the range 0 to 255.
        return new String(name, 0);
      }
      value += -data[position];
    }
  }

  /**
   * T is erased at run time, so the unchecked cast lets any Throwable, checked or not, propagate
   * unchanged. The RuntimeException return type lets callers write throw rethrow(t) so the
   * compiler sees that control ends there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
