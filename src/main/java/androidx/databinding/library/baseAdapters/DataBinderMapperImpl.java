/*
 * Maps data-binding layout ids, layout tags and BR ids for a module whose layout tables hold no
 * entries, so both getDataBinder overloads return null and getLayoutId reads an empty map.
 * convertBrIdToString reads InnerBrLookup.sKeys, which that class's static initializer fills
 * through decodeBrKeys the first time it is touched. Exception messages and reflected method names
 * are built by decodeString and decodeText; each per-character step is done by static methods that
 * MethodLookup finds by numeric id and that are called through reflection. Nearly every method
 * also advances shared static counters with (value + constant) % 128, and some branches depend on
 * the parity of the result. The static initializer calls initKeys before anything can reach
 * decodeString, which reads xorKey.
 */
package androidx.databinding.library.baseAdapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import o.MethodLookup;
import o.Range;
import o.VolumeState;

/**
 * Mapper with no layouts and no dependencies; the binding lookups only ever fall through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Set once by initKeys; decodeString XORs it with a constant for Range.decode and passes it
   * unchanged to the per-character reflected call.
   */
  private static long xorKey;
  
  /**
   * Read by decodeText, but with the arguments used here decodeText returns before indexing it.
   */
  private static final byte[] encodedBytes = {};
  
  private static final int seed = 97;

  /**
   * This field and the ones below hold counter state that stays in the range 0 to 127, since every
   * update takes the result modulo 128.
   */
  private static int counterHead = 0;

  private static int counterTail = 1;

  private static int stateA = 0;

  private static int stateB = 1;

  private static int flagA = 0;

  private static int flagB = 1;

  static {
    // Must come first so xorKey is set before any decoding can run.
    initKeys();
    int next = flagA + 33;
    flagB = next % 128;
    int parity = next % 2;
  }
  
  /**
   * Nothing is ever put here, so get returns the default 0 for every id and the checks for a value
   * above 0 fail.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  
  /**
   * Returns null for every layout id; the tag check and its RuntimeException lie inside the lookup
   * branch, which is never entered.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int i = 2 % 2;
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        char[] encoded = {};
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) gives 0, so the sign expression is 0 and length is 1.
        int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1;
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        // intern returns the canonical String instance for the decoded message.
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
      }
      int next = stateB + 27;
      stateA = next % 128;
      int parity = next % 2;
    }
    int next = stateB + 73;
    stateA = next % 128;
    if (next % 2 != 0) {
      int trap = 94 / 0;
    }
    return null;
  }
  
  /**
   * Returns null whether views is null, empty or filled, because the layout lookup returns 0 for
   * every id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    int i = 2 % 2;
    if (views != null) {
      int next = stateB + 59;
      int state = next % 128;
      stateA = state;
      int parity = next % 2;
      if (views.length == 0) {
        state += 9;
        stateB = state % 128;
        int stateParity = state % 2;
      } else if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        int step = stateB + 35;
        stateA = step % 128;
        if (step % 2 != 0 ? views[0].getTag() == null : views[0].getTag() == null) {
          char[] encoded = {};
          // getPackedPositionType(0L) returns the group type 0, so length is 1.
          int length = ExpandableListView.getPackedPositionType(0L) + 1;
          Object[] result = new Object[1];
          decodeString(encoded, length, result);
          String message = ((String) result[0]).intern();
          throw new RuntimeException(message);
        }
      }
    }
    return null;
  }
  
  /**
   * A null tag returns 0 or 1 by the parity of stateB + 65; any other tag is looked up in
   * InnerLayoutIdLookup.sKeys and falls back on a miss. With stateB at its initial 1, next is 100,
   * parity is 0, the fallback becomes 0 and an unknown tag yields 0; with stateB 2, next is 101
   * and the fallback stays 1.
   */
  @Override
  public int getLayoutId(String tag) {
    int i = 2 % 2;
    int state = stateB;
    int next = state + 99;
    stateA = next % 128;
    int parity = next % 2;
    int fallback = 1;
    if (parity != 0) {
      if (tag == null) {
        state += 65;
        stateA = state % 128;
        return state % 2 == 0 ? 0 : fallback;
      }
    } else {
      if (tag == null) {
        state += 65;
        stateA = state % 128;
        return state % 2 == 0 ? 0 : fallback;
      }
      fallback = 0;
    }
    // The map is empty, so this always yields null here and the fallback is returned.
    Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
    return integer != null ? integer.intValue() : fallback;
  }
  
  /**
   * Looks the id up in InnerBrLookup.sKeys, whose only put is at id 0, so any other id gives null
   * from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int id) {
    int i = 2 % 2;
    int next = stateA + 107;
    stateB = next % 128;
    int parity = next % 2;
    // The first access here loads InnerBrLookup and runs its static initializer, which does the
    // decoding.
    String str = InnerBrLookup.sKeys.get(id);
    next = stateB + 71;
    stateA = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    } 
    return str;
  }
  
  /**
   * No dependent mappers are reported, so the returned list is empty.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    int i = 2 % 2;
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(0);
    int next = stateB + 81;
    stateA = next % 128;
    int parity = next % 2;
    return arrayList;
  }

  // Decodes the given characters into a string stored in result[0], using methods looked up at runtime.
  private static void decodeString(char[] encoded, int length, Object[] result) {
    try {
      int i = 2 % 2;
      Range range = new Range();
      // The first four decoded chars act as a repeating key, indexed by position % 4, and are left
      // out of the result at the end.
      char[] chars = Range.decode(xorKey ^ 0x8adcf6a32406767L, encoded, length);
      range.position = 4;
      // The loop never advances range.position itself; progress depends on the second reflected
      // call, which gets range as both arguments.
      while (range.position < chars.length) {
        int next = counterTail + 69;
        counterHead = next % 128;
        int parity = next % 2;
        range.offset = range.position - 4;
        int position = range.position;
        // Each char from index 4 on is XORed with one of the four key chars before it is handed on
        // with its zero-based offset and xorKey.
        long mixed = chars[range.position] ^ chars[range.position % 4];
        long offset = range.offset;
        long key = xorKey;
        Throwable error;
        invoke: {
          char charValue;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = offset;
            args[0] = mixed;
            // A cached Method is used when present; otherwise findMethod resolves it from the
            // computed arguments, a name from decodeText and the given parameter types.
            Object method = MethodLookup.findCachedMethod(34959550);
            if (method == null) {
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              // These expressions evaluate to fixed values: keyChar 33042, start 3671 - (-1) =
              // 3672, and count 0 + 18 = 18, since getPackedPositionForGroup(0) is 0.
              char keyChar = (char) (33042 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
              int start = 3671 - TextUtils.lastIndexOf("", '0');
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              int count = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 18;
              byte lengthSeed = (byte) 0;
              byte offsetSeed = (byte) lengthSeed;
              method = MethodLookup.findMethod(keyChar, start, count, 274510892, false,
                  decodeText(lengthSeed, offsetSeed, (byte) offsetSeed), new Class[] { long.class, long.class, long.class });
            }
            // The target is null because the method is static; the boxed Character result replaces
            // the char in place.
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break invoke;
          }
          chars[position] = charValue;
          try {
            Object[] args = { range, range };
            Object method = MethodLookup.findCachedMethod(-568788433);
            if (method == null) {
              // getPackedPositionType(0L), complexToFloat(0) and getPackedPositionGroup(0L) are
              // all 0, giving keyChar 41334, start 3107 and count 45.
              char keyChar = (char) (ExpandableListView.getPackedPositionType(0L) + 41334);
              float value = TypedValue.complexToFloat(0);
              int start = 3107 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1);
              int count = 45 - ExpandableListView.getPackedPositionGroup(0L);
              byte lengthSeed = (byte) 0;
              byte offsetSeed = (byte) lengthSeed;
              method = MethodLookup.findMethod(keyChar, start, count, -867090755, false,
                  decodeText(lengthSeed, offsetSeed, (byte) (offsetSeed + 1)), new Class[] { Object.class, Object.class });
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break invoke;
          }
          int step = counterTail + 49;
          counterHead = step % 128;
          int stepParity = step % 2;
          continue;
        }
        // Method.invoke wraps failures in InvocationTargetException, so the wrapped cause is
        // rethrown when present and callers see the original exception.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // Skips the four key chars at the front.
      result[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable thrown) {
      // rethrow lets checked throwables escape without a throws clause.
      throw rethrow(thrown);
    }
  }
  
  static void initKeys() {
    xorKey = -8225310260804222454L;
  }
  
  // Builds a short string from encodedBytes by accumulating byte deltas.
  private static String decodeText(byte d, int key, byte xorKey) {
    // With d 0 and key 0 this starts at index 4 with a one-byte output, and last is 0.
    int index = key * 2 + 4;
    byte[] source = encodedBytes;
    int value = 113 - xorKey;
    int scaled = d * 4;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int pos;
    if (source == null) {
      pos = 0;
      index++;
      value += last;
    } else {
      pos = 0;
    }
    while (true) {
      // The first byte is written before any delta is read, so a one-byte output returns without
      // touching source.
      out[pos] = (byte) value;
      if (pos == last) {
        // This String constructor forms each char from the hibyte argument 0 as its high byte and
        // the array byte as its low byte.
        return new String(out, 0);
      }
      pos++;
      byte delta = source[index];
      index++;
      value += delta;
    }
  }

  /**
   * The cast to T is unchecked, so the throwable is thrown as-is and the declared RuntimeException
   * return is never reached.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  /**
   * Holds BR id-to-name mappings that are filled once during class initialization.
   */
  static class InnerBrLookup {
    private static char keyMask;
    
    private static long keyLong;
    
    private static int keyInt;
    
    private static final byte[] encodedBytes = {};
    
    private static final int seed = 58;
    
    private static int counterHead = 0;
    
    private static int counterTail = 1;
    
    private static int flagB = 0;
    
    private static int stateA = 1;
    
    /**
     * Written only by the static initializer, under id 0.
     */
    static final SparseArray<String> sKeys;
    
    static {
      // Sets keyLong, keyInt and keyMask, which decodeBrKeys XORs into every output char.
      initKeys();
      sKeys = new SparseArray<>(1);
      char[] table = {};
      char[] data = {};
      char[] key = {};
      // lastIndexOf on an empty string returns -1, so offset is 9844 and xorCode is 0.
      char offset = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 9845);
      int xorCode = -1 - TextUtils.lastIndexOf("", '0', 0);
      Object[] result = new Object[1];
      decodeBrKeys(table, data, key, offset, xorCode, result);
      sKeys.put(0, ((String) result[0]).intern());
      int next = stateA + 85;
      flagB = next % 128;
      int parity = next % 2;
    } 
    
    private InnerBrLookup() {}
    
    // Decodes key1 into a string stored in result[0], permuting the key tables through methods looked up at runtime.
    private static void decodeBrKeys(char[] table, char[] key1, char[] key2, char offset, int xorCode, Object[] result) {
      try {
        int i = 2 % 2;
        VolumeState position = new VolumeState();
        int keyLength = key2.length;
        char[] convertedKey2 = new char[keyLength];
        int tableLength = table.length;
        char[] convertedKey3 = new char[tableLength];
        System.arraycopy(key2, 0, convertedKey2, 0, keyLength);
        System.arraycopy(table, 0, convertedKey3, 0, tableLength);
        // Indexes 0 and 2 are written, so key2 needs at least one element and table at least
        // three.
        convertedKey2[0] ^= offset;
        convertedKey3[2] += (char) xorCode;
        int dataLength = key1.length;
        char[] converted = new char[dataLength];
        position.volumeEnd = 0;
        while (position.volumeEnd < dataLength) {
          int next = counterTail + 71;
          counterHead = next % 128;
          int parity = next % 2;
          Throwable error;
          invoke: {
            int index;
            int swapIndex;
            try {
              Object[] args = { position };
              Object method = MethodLookup.findCachedMethod(26177191);
              if (method == null) {
                method = MethodLookup.findMethod((char) (3569 - Color.argb(0, 0, 0, 0)), 1230 - (ViewConfiguration.getLongPressTimeout() >> 16), 24 - ExpandableListView.getPackedPositionGroup(0L), 331786805, false, "", new Class[] { Object.class });
              } 
              // Two reflected calls derive the table index and the swap index from the current
              // position state.
              index = (Integer) ((Method) method).invoke(null, args);
              Object[] args2 = { position };
              Object method2 = MethodLookup.findCachedMethod(-943171047);
              if (method2 == null) {
                char keyChar = (char) Color.alpha(0);
                int start = (ViewConfiguration.getTapTimeout() >> 16) + 2908;
                int count = 11 - Color.blue(0);
                byte valueSeed = (byte) 1;
                byte offsetSeed = (byte) (valueSeed - 1);
                method2 = MethodLookup.findMethod(keyChar, start, count, -712925557, false, decodeText(valueSeed, offsetSeed, (byte) offsetSeed), new Class[] { Object.class });
              } 
              swapIndex = (Integer) ((Method) method2).invoke(null, args2);
            } catch (Throwable e) {
              error = e;
              break invoke;
            }
            // A char is at most 65535, and 65535 * 32718 = 2,144,174,130 still fits in an int.
            int scaled = convertedKey2[position.volumeEnd % 4] * 32718;
            char entry = convertedKey3[index];
            try {
              Object[] args = new Object[3];
              args[2] = (int) entry;
              args[1] = scaled;
              args[0] = position;
              Object method = MethodLookup.findCachedMethod(-283586042);
              if (method == null) {
                // getPackedPositionChild(0L) is -1, so keyChar is 62715; getScrollFriction is
                // positive, so count is 73.
                char keyChar = (char) (62714 - ExpandableListView.getPackedPositionChild(0L));
                int start = ExpandableListView.getPackedPositionGroup(0L) + 716;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                method = MethodLookup.findMethod(keyChar, start, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 72, -45017452, false, "", new Class[] { Object.class, int.class, int.class });
              } 
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break invoke;
            }
            int scaled2 = convertedKey2[swapIndex] * 32718;
            char entry2 = convertedKey3[index];
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = (int) entry2;
              args[0] = scaled2;
              Object method = MethodLookup.findCachedMethod(1975770237);
              if (method == null) {
                // keyChar is -1 - (-1) = 0 and start is 2233, since getPackedPositionForGroup(0)
                // is 0.
                char keyChar = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int start = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2233;
                int count = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                byte valueSeed = (byte) 0;
                byte offsetSeed = (byte) valueSeed;
                method = MethodLookup.findMethod(keyChar, start, count, 1737103599, false, decodeText(valueSeed, offsetSeed, (byte) offsetSeed), new Class[] { int.class, int.class });
              } 
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break invoke;
            }
            // Both tables are updated at swapIndex before the output char is built, so that char
            // uses the new key value.
            convertedKey3[swapIndex] = charValue;
            convertedKey2[swapIndex] = position.volumeChannel;
            int current = position.volumeEnd;
            char dataChar = key1[position.volumeEnd];
            // The XOR is computed in long and narrowed to char, so only the low 16 bits of each
            // term affect the output.
            converted[current] = (char) (int) (convertedKey2[swapIndex] ^ dataChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyMask ^ 0x8385aa8c7f133b38L));
            position.volumeEnd++;
            continue;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } 
        String decoded = new String(converted);
        int next = counterTail + 37;
        counterHead = next % 128;
        int parity = next % 2;
        result[0] = decoded;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }
    
    /**
     * Must run before decodeBrKeys, which reads these three fields.
     */
    static void initKeys() {
      keyLong = -8969575562434364616L;
      keyInt = -1412094052;
      keyMask = '\u3b38';
    }
    
    // Builds a short string from encodedBytes by subtracting byte deltas.
    private static String decodeText(byte d, int key, short xorKey) {
      byte[] source = encodedBytes;
      // Both callers pass xorKey 0, so length is 1 and the loop returns after writing the first
      // value without reading source.
      int value = 69 - d * 4;
      int length = 1 - xorKey * 3;
      int index = 4 - key * 2;
      byte[] out = new byte[length];
      int pos;
      if (source == null) {
        value = -value + length;
        index++;
        pos = 0;
      } else {
        pos = 0;
      }
      while (true) {
        int nextPos = pos + 1;
        out[pos] = (byte) value;
        if (nextPos == length) {
          return new String(out, 0);
        }
        // Each later byte subtracts the next source delta from the running value.
        value = -source[index] + value;
        index++;
        pos = nextPos;
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
  
  /**
   * Tag-to-layout-id map read by getLayoutId; nothing is ever put into it, so every lookup misses.
   */
  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    
    private InnerLayoutIdLookup() {}
  }
}
