/*
 * Implements the androidx data-binding mapper for this module: resolving layout ids to bindings,
 * tags to layout ids and BR ids to names, and listing two further mappers as dependencies. Layout
 * ids are checked against INTERNAL_LAYOUT_ID_LOOKUP, tags against InnerLayoutIdLookup.sKeys, and
 * BR ids against InnerBrLookup.sKeys, which InnerBrLookup's static block fills by running
 * decodeChars nine times. Error messages are built at run time by decodeString, which reads
 * charTable and cipherKey, so initTables has to run first. Small static counters are advanced on
 * each call, modulo 128, and their parity picks between branches.
 */
package com.jaltezo.jaltezo_flutter;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import runtime.CounterHolder;
import runtime.IndexHolder;
import runtime.MethodCache;

/**
 * Both getDataBinder overloads return null on every path that returns; the only other outcome for
 * a known layout is a thrown RuntimeException with a decoded message.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	private static final int blockLength = 64;
  /**
   * Source of the byte deltas that decodeBytesToString subtracts; only that method reads it.
   */
  private static final byte[] encodedBytes = new byte[] {};
  /**
   * Set by initTables; decodeString reads charTable[offset + index], so offset + length must not
   * pass its end.
   */
  private static char[] charTable = null;
  /**
   * Set by initTables and passed to the per-character mixing helper as its seed argument.
   */
  private static long cipherKey;
  /**
   * A value above zero marks a layout id as known. SparseIntArray.get returns 0 for an absent key,
   * so with no entries every id counts as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(
		0
	);
  /**
   * Each method adds a constant to one of these and stores the sum mod 128 in another, so they
   * stay within 0..127; the parity of the sum selects a branch.
   */
  private static int flowCounterA = 0;
  private static int flowCounterB = 1;
  private static int stateA = 0;
  private static int stateB = 1;
  private static int stateC = 0;
  private static int stateD = 1;

  static {
    // Runs after the field initializers above have set charTable to null, so it replaces that
    // value before any method can call decodeString.
    initTables();
    // With stateD at its initial 1, next is 40, so stateC becomes 40 and the even parity skips the
    // following branch.
    int next = stateD + 39;
    stateC = next % 128;
    if (next % 2 != 0) {
      int unused = 21 / 0;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    ViewDataBinding viewDataBinding = null;
    int i = 2 % 2;
    // Only known layouts get the tag check; for any other id the method goes straight to returning
    // null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // On a first call with stateA at 0, next is 87, which is odd, so the branch below is
      // skipped.
      int next = stateA + 87;
      stateB = next % 128;
      if (next % 2 == 0) {
        view.getTag();
        ((Object) null).hashCode();
        throw null;
      }
      // A view in a known layout that carries no tag is reported as an error instead of being
      // bound.
      if (view.getTag() == null) {
        // complexToFloat(0) is 0.0, so the sign term is 0 and key is 12072;
        // combineMeasuredStates(0, 0) ORs two zeros, giving offset 0; length adds 20 to the top
        // byte of the maximum drawing cache size.
        float complexToFloat = TypedValue.complexToFloat(0);
        char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12072);
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20;
        int offset = View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decodeString(key, length, offset, result);
        // decodeString leaves its result in result[0]; it is interned before being used as the
        // exception message.
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
      }
    }
    int next = stateB + 75;
    stateA = next % 128;
    int parity = next % 2;
    return viewDataBinding;
  }

  /**
   * Only views[0] is checked for a tag; a null or empty array skips the check and yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    ViewDataBinding viewDataBinding = null;
    int i = 2 % 2;
    // With stateB at its initial 1, next is 92, which is even, so execution continues past the
    // branch.
    int next = stateB + 91;
    stateA = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      int check = stateB + 85;
      stateA = check % 128;
      int parity = check % 2;
      if (views[0].getTag() == null) {
        // lastIndexOf on an empty string finds nothing and returns -1, so key is 12072, the same
        // key the single-view overload uses.
        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 12073);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // A positive elapsed CPU time gives a sign of 1, making length 20; offset is the top byte
        // of the maximum drawing cache size.
        int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19;
        int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] result = new Object[1];
        decodeString(key, length, offset, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
      }
    }
    int after = stateA + 55;
    stateB = after % 128;
    if (after % 2 == 0) {
      int unused = 96 / 0;
    }
    return viewDataBinding;
  }

  /**
   * Returns 0 for a null tag or a tag with no entry, otherwise the mapped layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    int i = 2 % 2;
    int next = stateA + 111;
    stateB = next % 128;
    int parity = next % 2;
    int layoutId = 0;
    // Both arms of the conditional test tag == null, so the parity has no effect on the result.
    if (parity == 0 ? tag == null : tag == null) {
      return 0;
    }
    // sKeys starts empty; a miss leaves layoutId at its initial 0.
    Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
    if (integer == null) {
      int miss = stateB + 81;
      stateA = miss % 128;
      int missParity = miss % 2;
    } else {
      layoutId = integer;
    }
    return layoutId;
  }

  /**
   * Ids 0 to 8 are filled by InnerBrLookup's static block, which runs on the first access here;
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int id) {
    int i = 2 % 2;
    int next = stateA + 119;
    stateB = next % 128;
    int parity = next % 2;
    String sKeys = InnerBrLookup.sKeys.get(id);
    int after = stateA + 43;
    stateB = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return sKeys;
  }

  /**
   * Lets the framework also consult the base adapters mapper and the sdk module's mapper, in that
   * order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    int i = 2 % 2;
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.jaltezo.sdk.DataBinderMapperImpl());
    int next = stateB + 59;
    stateA = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return arrayList;
  }

  // Decodes a string from charTable; each character goes through reflectively resolved helpers.
  private static void decodeString(char key, int length, int offset, Object[] out) {
    // The result goes into out[0] rather than being returned; anything thrown inside is passed on
    // unchanged by rethrow.
    try {
      int i = 2 % 2;
      // The holder is handed by reference to the helper at the end of each pass, and that helper
      // is the only thing that advances counter.count, so the loop ends only if it increments it.
      CounterHolder counter = new CounterHolder();
      // One long per output character; the second loop narrows them to chars.
      long[] decoded = new long[length];
      counter.count = 0;
      while (counter.count < length) {
        int next = flowCounterB + 5;
        flowCounterA = next % 128;
        int parity = next % 2;
        int index = counter.count;
        char encoded = charTable[offset + index];
        long widened;
        try {
          Object[] args = {(int) encoded};
          // The cached Method object is used when findMethod returns one; lookupMethod is called
          // only when it returns null. The object is invoked as a static method with a null
          // receiver.
          Object method = MethodCache.findMethod(1132670640);
          if (method == null) {
            method = MethodCache.lookupMethod((char) (58575 - Color.argb(0, 0, 0, 0)),
                1218 - View.getDefaultSize(0, 0), 11 - TextUtils.lastIndexOf("", '0'), 1372252706,
                false, "", new Class[]{int.class});
          }
          // The helper's return value is unboxed as a Long, so it must return one.
          widened = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps the helper's own exception in an InvocationTargetException;
          // rethrowing the cause passes the original on.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long position = index;
        long seed = cipherKey;
        long mixed;
        try {
          // Argument order widened, position, seed, key matches the parameter types long, long,
          // long, int given to lookupMethod.
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = seed;
          args[1] = position;
          args[0] = widened;
          Object method = MethodCache.findMethod(617652916);
          if (method == null) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char lookupKey = (char) (1
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            // getThreadPriority returns -20 to 19, so adding 20 gives 0 to 39 and shifting by 6
            // gives 0, making lookupIndex 2908.
            int lookupIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2908;
            int lookupLength = 11 - TextUtils.getTrimmedLength("");
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            // With all-zero arguments, decodeBytesToString writes a single byte and returns before
            // reading encodedBytes.
            method = MethodCache.lookupMethod(lookupKey, lookupIndex, lookupLength, 916022822, false,
                decodeBytesToString(zero, zeroCopy, (byte) zeroCopy),
                new Class[]{long.class, long.class, long.class, int.class});
          }
          mixed = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        decoded[index] = mixed;
        try {
          // The same holder goes in both argument slots; the helper advances counter.count, which
          // ends the pass.
          Object[] args = {counter, counter};
          Object method = MethodCache.findMethod(-1735352777);
          if (method == null) {
            char lookupKey = (char) (android.os.Process.getGidForName("") + 58576);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            method = MethodCache.lookupMethod(lookupKey,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1217,
                12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1965466971, false, "",
                new Class[]{Object.class, Object.class});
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
      // The second pass reuses the counter, resetting it to 0 and relying on the same helper to
      // advance it.
      char[] chars = new char[length];
      counter.count = 0;
      while (counter.count < length) {
        int next = flowCounterB + 121;
        flowCounterA = next % 128;
        int parity = next % 2;
        // Casting through int to char keeps only the low 16 bits of each mixed long.
        chars[counter.count] = (char) (int) decoded[counter.count];
        try {
          Object[] args = {counter, counter};
          // Same helper id as in the first loop, so both loops advance the counter the same way.
          Object method = MethodCache.findMethod(-1735352777);
          if (method == null) {
            method = MethodCache.lookupMethod((char) (58575
                - Gravity.getAbsoluteGravity(0, 0)), 1217 - android.os.Process.getGidForName(""),
                16777228 + Color.rgb(0, 0, 0), -1965466971, false, "",
                new Class[]{Object.class, Object.class});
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
      String decodedString = new String(chars);
      int next = flowCounterA + 1;
      flowCounterB = next % 128;
      if (next % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      // out[0] is set only once every character has been decoded.
      out[0] = decodedString;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Called from the static block; must run before decodeString reads charTable or cipherKey.
   */
  static void initTables() {
    charTable = new char[]{};
    cipherKey = 1048252530738258679L;
  }

  /**
   * Builds a string of 1 - 3 * second bytes, starting from third * 2 + 107 and subtracting each
   * byte read from encodedBytes, beginning at first * 4 + 4.
   */
  private static String decodeBytesToString(byte first, byte second, short third) {
    int step = second * 3;
    int value = third * 2 + 107;
    int sourceIndex = first * 4 + 4;
    byte[] source = encodedBytes;
    // second must be 0 or negative; a positive value gives a negative size and a
    // NegativeArraySizeException.
    byte[] result = new byte[1 - step];
    int last = 0 - step;
    int index;
    // encodedBytes is a final array literal, so source is non-null and the else branch runs.
    if (source == null) {
      int nextIndex = sourceIndex;
      index = 0;
      nextIndex++;
      value = sourceIndex + -last;
      sourceIndex = nextIndex;
    } else {
      index = 0;
    }
    while (true) {
      // Each pass writes the current value and stops once index reaches last, so for last 0 one
      // byte is written and encodedBytes is not read.
      result[index] = (byte) value;
      if (index == last) {
        // The high-byte String constructor forms each char as (0 << 8) | (b & 0xff), mapping every
        // byte to a char from 0 to 255.
        return new String(result, 0);
      }
      byte delta = source[sourceIndex];
      index++;
      sourceIndex++;
      value += -delta;
    }
  }

  // Lets a checked throwable pass through a method that declares none.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so checked throwables pass without a throws clause; the
    // declared return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  /**
   * Holds the BR id to name table read by convertBrIdToString, filled in the static block with
   * entries for ids 0 to 8.
   */
  static class InnerBrLookup {
  	/**
  	 * Used at the mask helper lookup: 115 & 5 is 1, so first is 1 and second is 0.
  	 */
  	private static final int blockLength = 115;
    /**
     * Source of the byte deltas that decodeKeyBytes adds.
     */
    private static final byte[] encodedBytes = new byte[] {};
    /**
     * Set by initCharTable; decodeChars maps a copy of the whole table and then slices it, leaving
     * this field unchanged.
     */
    private static char[] charTable = null;
    /**
     * Capacity 9 matches the nine entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(9);
    private static int flowCounterA = 0;
    private static int flowCounterB = 1;
    private static int stateA = 1;
    private static int stateB = 0;

    static {
      // Must run before the decodeChars calls below, which read charTable.
      initCharTable();
      // Each entry pairs a mask, a reverse flag and slice parameters; the decoded string is
      // interned and stored under its BR id.
      byte[] mask0 = {};
      int[] params0 = {};
      Object[] result0 = new Object[1];
      decodeChars(mask0, false, params0, result0);
      sKeys.put(0, ((String) result0[0]).intern());
      byte[] mask1 = {};
      int[] params1 = {};
      Object[] result1 = new Object[1];
      decodeChars(mask1, false, params1, result1);
      sKeys.put(1, ((String) result1[0]).intern());
      byte[] mask2 = {};
      int[] params2 = {};
      Object[] result2 = new Object[1];
      decodeChars(mask2, false, params2, result2);
      sKeys.put(2, ((String) result2[0]).intern());
      byte[] mask3 = {1, 1, 0, 1, 1, 1, 1, 1};
      int[] params3 = {};
      Object[] result3 = new Object[1];
      decodeChars(mask3, false, params3, result3);
      sKeys.put(3, ((String) result3[0]).intern());
      byte[] mask4 = {};
      int[] params4 = {};
      Object[] result4 = new Object[1];
      decodeChars(mask4, false, params4, result4);
      sKeys.put(4, ((String) result4[0]).intern());
      byte[] mask5 = {0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 0, 0, 1};
      int[] params5 = {};
      Object[] result5 = new Object[1];
      decodeChars(mask5, true, params5, result5);
      sKeys.put(5, ((String) result5[0]).intern());
      byte[] mask6 = {};
      int[] params6 = {};
      Object[] result6 = new Object[1];
      decodeChars(mask6, true, params6, result6);
      sKeys.put(6, ((String) result6[0]).intern());
      byte[] mask7 = {};
      int[] params7 = {};
      Object[] result7 = new Object[1];
      decodeChars(mask7, false, params7, result7);
      sKeys.put(7, ((String) result7[0]).intern());
      byte[] mask8 = {0, 1, 0, 0, 0, 0, 1, 1, 1};
      int[] params8 = {};
      Object[] result8 = new Object[1];
      decodeChars(mask8, false, params8, result8);
      sKeys.put(8, ((String) result8[0]).intern());
      // With stateB at its initial 0, next is 83, so stateA becomes 83.
      int next = stateB + 83;
      stateA = next % 128;
      int parity = next % 2;
    }

    /**
     * No instances; only the static table and helpers are used.
     */
    private InnerBrLookup() {
    }

    // params holds start, length, shift and rotation of the slice taken from charTable.
    private static void decodeChars(byte[] mask, boolean reverse, int[] params, Object[] out) {
      try {
        int i = 2 % 2;
        // Shared loop index for the mask pass; the helper invoked at its end is that loop's only
        // increment.
        IndexHolder holder = new IndexHolder();
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = charTable;
        Throwable failure;
        // Any helper failure sets failure and breaks out of this block, skipping the string build
        // and reaching the unwrapping after it.
        decode: {
          if (table != null) {
            int next = flowCounterB + 5;
            flowCounterA = next % 128;
            int tableLength;
            char[] mapped;
            // Both parity arms allocate the same array; only the counter update differs.
            if (next % 2 != 0) {
              tableLength = table.length;
              mapped = new char[tableLength];
            } else {
              tableLength = table.length;
              mapped = new char[tableLength];
            }
            // Every table char is replaced by its helper result in a separate array.
            for (int j = 0; j < tableLength; j++) {
              char current = table[j];
              char charValue;
              try {
                Object[] args = {(int) current};
                Object method = MethodCache.findMethod(1907107854);
                if (method == null) {
                  char lookupKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 14154);
                  int lookupIndex = 2960 - Color.red(0);
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  int lookupLength = 39
                      - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = MethodCache.lookupMethod(lookupKey, lookupIndex, lookupLength, 1676012700,
                      false, decodeKeyBytes(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              mapped[j] = charValue;
            }
            // From here on table refers to the mapped copy.
            table = mapped;
          }
          char[] chars = new char[length];
          // The slice needs start + length to be within the table.
          System.arraycopy(table, start, chars, 0, length);
          if (mask != null) {
            char[] masked = new char[length];
            holder.value = 0;
            // previous starts at '\0' and then takes each output char, so every character's
            // transform depends on the one before it and the pass must run in order.
            char previous = '\0';
            while (holder.value < length) {
              // A mask byte of 1 selects one helper and any other value selects the second; mask
              // needs at least length entries.
              if (mask[holder.value] == 1) {
                int position = holder.value;
                char current = chars[holder.value];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = MethodCache.findMethod(44351741);
                  if (method == null) {
                    char lookupKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int lookupIndex = Color.red(0) + 3662;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int lookupLength = (packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 10;
                    byte first = (byte) (blockLength & 5);
                    byte second = (byte) (first - 1);
                    method = MethodCache.lookupMethod(lookupKey, lookupIndex, lookupLength, 283968623,
                        false, decodeKeyBytes(first, second, (byte) second), new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                masked[position] = charValue;
              } else {
                int position = holder.value;
                char current = chars[holder.value];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = MethodCache.findMethod(-1026622430);
                  if (method == null) {
                    char lookupKey = (char) (TextUtils.getTrimmedLength("") + 41830);
                    int lookupIndex = TextUtils.indexOf("", "") + 908;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = MethodCache.lookupMethod(lookupKey, lookupIndex,
                        72 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -796444496,
                        false, "", new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                masked[position] = charValue;
              }
              // previous is taken from the transformed output, not the input char.
              previous = masked[holder.value];
              try {
                Object[] args = {holder, holder};
                Object method = MethodCache.findMethod(-1863390846);
                if (method == null) {
                  method = MethodCache.lookupMethod((char) (TextUtils.getCapsMode("",
                      0, 0) + 28714), 174 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                      View.resolveSizeAndState(0, 0, 0) + 72, -2102973168, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
            }
            chars = masked;
          }
          // Moves the first rotation chars to the end: for length 5 and rotation 2, "abcde"
          // becomes "cdeab". rotation must not exceed length.
          if (rotation > 0) {
            int next = flowCounterB + 73;
            flowCounterA = next % 128;
            int parity = next % 2;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
          }
          if (reverse) {
            char[] reversed = new char[length];
            holder.value = 0;
            int next = flowCounterB + 47;
            flowCounterA = next % 128;
            int parity = next % 2;
            while (holder.value < length) {
              int step = flowCounterB + 15;
              flowCounterA = step % 128;
              int nextValue;
              if (step % 2 != 0) {
                reversed[holder.value] = chars[length / holder.value - 1];
                nextValue = holder.value >>> 1;
              } else {
                // Even-step arm writes the mirror, so position i receives chars[length - 1 - i]
                // and the index grows by one.
                reversed[holder.value] = chars[length - holder.value - 1];
                nextValue = holder.value + 1;
              }
              holder.value = nextValue;
            }
            chars = reversed;
          }
          // Subtracts shift from each char, read again as params[2]: with shift 3, 'd' becomes
          // 'a'.
          if (shift > 0) {
            int nextValue = 0;
            while (true) {
              holder.value = nextValue;
              if (holder.value >= length) {
                break;
              }
              chars[holder.value] = (char) (chars[holder.value] - params[2]);
              nextValue = holder.value + 1;
            }
          }
          // out[0] is set only when every stage has finished without a helper failure.
          out[0] = new String(chars);
          return;
        }
        // Reached only through break decode; unwraps the InvocationTargetException cause as in
        // decodeString.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Called from the static block before the first decodeChars call.
     */
    static void initCharTable() {
      charTable = new char[]{};
    }

    /**
     * Builds second * 3 + 1 bytes starting from first + 118, adding each following byte of
     * encodedBytes; sourceIndex is advanced before each read, so the first read is at 4 - 2 *
     * third.
     */
    private static String decodeKeyBytes(int first, int second, byte third) {
      byte[] source = encodedBytes;
      int value = first + 118;
      int resultLength = second * 3 + 1;
      int sourceIndex = 3 - third * 2;
      byte[] result = new byte[resultLength];
      int index;
      // encodedBytes is a final array literal, so the else branch runs.
      if (source == null) {
        index = 0;
        value = sourceIndex + resultLength;
      } else {
        index = 0;
      }
      while (true) {
        result[index] = (byte) value;
        index++;
        sourceIndex++;
        // The loop returns after writing resultLength bytes; with resultLength 1 no source byte is
        // read.
        if (index == resultLength) {
          return new String(result, 0);
        }
        value += source[sourceIndex];
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Same erased cast as the outer class, letting checked throwables leave decodeChars
      // undeclared.
      throw (T) thrown;
    }
  }

  /**
   * Tag to layout id map read by getLayoutId; created with capacity 0 and no entries.
   */
  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(
		0
	);

    /**
     * No instances; only the static map is used.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
