/*
 * Maps data-binding layout resource ids and tag strings to binding objects for a single layout,
 * loading, and lists the androidx base-adapters mapper as a dependency. getDataBinder checks a
 * view's tag against text produced by decodeString before it builds a LoadingBindingImpl.
 * convertBrIdToString and getLayoutId read tables that the nested InnerBrLookup and
 * InnerLayoutIdLookup classes fill once in their static initializers. Tag text, messages and table
 * keys are rebuilt at run time by decoders that get helpers from MethodCache.lookup, fall back to
 * MethodCache.load, and invoke them reflectively. Static counters such as cursorA and stateA are
 * shared across methods and stepped modulo 128, and their parity picks branches.
 */
package com.jaltezo.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.jaltezo.common.databinding.LoadingBindingImpl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import o.IndexHolder;
import o.MethodCache;
import o.QueueRange;
import o.VolumeState;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal id for the loading layout. getDataBinder acts only on lookup values above 0, and
   * SparseIntArray.get yields 0 for ids that were never put, so this value must stay positive.
   */
  private static final int LAYOUT_LOADING = 1;

  /**
   * Source table that decodeString slices. initDecodedChars fills it during class initialization.
   * Each decodeString call maps every char into a fresh array and leaves this field as it was.
   */
  private static char[] decodedChars;
  /**
   * Every call to buildScrambledString in this class passes count 0. That makes the result one
   * byte long, so the loop returns before this table is indexed.
   */
  private static final byte[] scrambleTable = new byte[]{};
  private static final int scrambleSeed = 0xc0;
  /**
   * Shared counters are stepped by fixed amounts and reduced modulo 128, so each stays in 0..127,
   * and the parity of a step picks between branches. Several methods write them with no locking,
   * so their values depend on call history.
   */
  private static int cursorA = 0;
  private static int cursorB = 1;
  private static int stateA = 0;
  private static int stateB = 1;
  private static int stateC = 0;
  private static int stateD = 1;

  /**
   * Maps R.layout resource ids to the internal ids above and is sized for its single entry, the
   * loading layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Runs first so that decodedChars is set before any path that calls decodeString.
    initDecodedChars();
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltezo.common.R.layout.loading, LAYOUT_LOADING);
    // With stateC at its initial 0, this sets stateD to 3. Since (0 + 3) % 2 is 1, the branch
    // below is skipped during class loading.
    stateD = (stateC + 3) % 128;
    if ((stateC + 3) % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Returns a one-element list holding the androidx base-adapters mapper, so the framework also
   * consults that mapper's layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    int pad = 2 % 2;
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // With stateB at its initial 1, stateA becomes 82 and 82 % 2 is 0, so the branch is skipped.
    // Later values depend on what other methods wrote.
    stateA = (stateB + 81) % 128;
    if ((stateB + 81) % 2 != 0) {
      int unused = 5 / 0;
    }
    return result;
  }

  /**
   * Both branches read the same table, InnerBrLookup.sKeys, which holds only ids 0 and 1. Any
   * other id gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    int pad = 2 % 2;
    String s;
    stateB = (((stateA + 101) % 128));
    if ((((stateA + 101) % 128)) % 2 == 0) {
      s = InnerBrLookup.sKeys.get(localId);
      int i = 46 / ((int)0);
    } else {
      s = (InnerBrLookup.sKeys.get(localId));
    }
    stateB = ((stateA + 5)) % 128;
    return s;
  }

  /**
   * Builds the binding for a single root view. An unknown layout id returns null and a null tag
   * throws. A tag equal to the decoded expected string yields a LoadingBindingImpl, and any other
   * tag throws IllegalArgumentException naming that tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int pad = 2 % 2;
    stateB = (stateA + 11) % 128;
    // SparseIntArray.get returns 0 for an absent key, and the > 0 test treats that as a layout
    // this mapper does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag means the view carries no binding tag. The message text comes back through
      // result, the single-slot array the decoder writes to.
      if (tag == null) {
        int[] params = {};
        byte[] flags = {};
        Object[] result = new Object[1];
        decodeString(flags, true, params, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOADING: {
          int[] tagParams = {};
          // One flag per output position: in decodeString a 1 routes that position through one
          // mixing helper and a 0 through the other. Flags are indexed by position, so this array
          // must be at least as long as the decoded text.
          byte[] tagFlags = {0, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1};
          Object[] tagResult = new Object[1];
          decodeString(tagFlags, false, tagParams, tagResult);
          // The tag is compared with equals, so it must match this string exactly; intern only
          // canonicalizes the decoded text.
          if (((String) tagResult[0]).intern().equals(tag)) {
            LoadingBindingImpl binding = new LoadingBindingImpl(component, view);
            stateB = ((stateA + 113)) % 128;
            return binding;
          }
          int[] params = {};
          byte[] flags = {};
          Object[] result = new Object[1];
          decodeString(flags, false, params, result);
          String prefix = ((String) result[0]).intern();
          // The decoded prefix is followed by the actual tag, so the message shows what was found.
          String message = new StringBuilder(prefix).append(tag).toString();
          throw new IllegalArgumentException(message);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Maps a tag string to its layout resource id through InnerLayoutIdLookup.sKeys. A null tag and
   * an unknown tag both give 0, and a found Integer is unboxed on return.
   */
  @Override
  public int getLayoutId(String tag) {
    int pad = 2 % 2;
    if (tag == null) {
      stateB = (stateA + 39) % 128;
    } else {
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      if (tmpVal != null) {
        return tmpVal;
      }
      stateA = ((stateB + 11)) % 128;
    }
    return 0;
  }

  /**
   * Multi-root variant. A null or empty array gives null, and a known layout whose chosen root has
   * a null tag throws. Every other path also returns null, so no binding is created here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    int pad = 2 % 2;
    stateA = (stateB + 19) % 128;
    if ((stateB + 19) % 2 != 0) {
      int unused = 84 / 0;
      if (views == null) {
        return null;
      }
    } else if (views == null) {
      return null;
    }
    stateB = (stateA + 57) % 128;
    if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      stateB = (stateA + 109) % 128;
      final Object tag = (stateA + 109) % 2 == 0 ? views[1].getTag() : views[0].getTag();
      if (tag == null) {
        int[] params = {};
        byte[] flags = {};
        Object[] result = new Object[1];
        decodeString(flags, true, params, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
      }
    }
    return null;
  }

  // Decodes a slice of the encoded char table into result[0]; params holds offset, length, shift flag and rotation.
  private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
    // Stage order is: map the whole table, copy the slice, mix with flags, rotate, reverse, then
    // shift. Every stage after the copy works on length chars, so offset + length must fit inside
    // the table.
    try {
      int pad = 2 % 2;
      // holder.index is the loop position for the flag, reverse and shift stages. It lives in an
      // object so that the reflective advance helper can move it.
      IndexHolder holder = new IndexHolder();
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] table = decodedChars;
      try {
        if (table != null) {
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          int i = 0;
          // Each table char is passed as an int to the helper registered under 1907107854, and its
          // Character result is stored at the same position. MethodCache.load runs only when
          // lookup returns null, with key, offset and length computed from platform calls.
          while (i < tableLength) {
            int step = cursorA + 79;
            cursorB = step % 128;
            if (step % 2 == 0) {
              Object[] args = {(int) table[i]};
              Object method = MethodCache.lookup(1907107854);
              if (method == null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char loadKey = (char) ((globalActionKeyTimeout < 0L ? -1
                    : globalActionKeyTimeout == 0L ? 0 : 1) + 14153);
                int loadOffset = 2959 - (byte) KeyEvent.getModifierMetaStateMask();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int loadLength = 41 - (currentThreadTimeMillis < -1L ? -1
                    : currentThreadTimeMillis == -1L ? 0 : 1);
                method = MethodCache.load(loadKey, loadOffset, loadLength, 1676012700, false,
                    buildScrambledString((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class});
              }
              mapped[i] = (Character) ((Method) method).invoke(null, args);
              i /= 0;
              continue;
            }
            Object[] args = {(int) table[i]};
            Object method = MethodCache.lookup(1907107854);
            if (method == null) {
              char loadKey = (char) (14154 - ExpandableListView.getPackedPositionType(0L));
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              int loadOffset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 2960;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int loadLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39;
              method = MethodCache.load(loadKey, loadOffset, loadLength, 1676012700, false,
                  buildScrambledString((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class});
            }
            mapped[i] = (Character) ((Method) method).invoke(null, args);
            i++;
          }
          // Only the local variable switches to the mapped copy, so decodedChars keeps its
          // contents for the next call.
          table = mapped;
        }
        char[] chars = new char[length];
        // Copies chars offset through offset + length - 1. System.arraycopy throws
        // IndexOutOfBoundsException if that range leaves the table.
        System.arraycopy(table, offset, chars, 0, length);
        if (flags != null) {
          char[] mixed = new char[length];
          holder.index = 0;
          // previous holds the last output char, so each position's result depends on the one
          // before it. It starts as char 0 for the first position.
          char previous = '\0';
          while (holder.index < length) {
            // A flag equal to 1 selects the helper under 44351741, and any other value selects the
            // one under -1026622430. Both take the current char and the previous output char.
            if (flags[holder.index] == 1) {
              int step = cursorB + 111;
              cursorA = step % 128;
              if (step % 2 != 0) {
                int position = holder.index;
                Object[] args = {(int) chars[holder.index], (int) previous};
                Object method = MethodCache.lookup(44351741);
                if (method == null) {
                  char loadKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  int loadOffset = 3661 - (packedPositionForChild < 0L ? -1
                      : packedPositionForChild == 0L ? 0 : 1);
                  int loadLength = TextUtils.getTrimmedLength("") + 10;
                  method = MethodCache.load(loadKey, loadOffset, loadLength, 283968623, false,
                      buildScrambledString((byte) 0, (byte) 0, (byte) 1),
                      new Class[]{int.class, int.class});
                }
                mixed[position] = (Character) ((Method) method).invoke(null, args);
                throw null;
              }
              int position = holder.index;
              Object[] args = {(int) chars[holder.index], (int) previous};
              Object method = MethodCache.lookup(44351741);
              if (method == null) {
                char loadKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int loadOffset = android.os.Process.getGidForName("") + 3663;
                int loadLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 10;
                method = MethodCache.load(loadKey, loadOffset, loadLength, 283968623, false,
                    buildScrambledString((byte) 0, (byte) 0, (byte) 1),
                    new Class[]{int.class, int.class});
              }
              mixed[position] = (Character) ((Method) method).invoke(null, args);
            } else {
              int position = holder.index;
              Object[] args = {(int) chars[holder.index], (int) previous};
              Object method = MethodCache.lookup(-1026622430);
              if (method == null) {
                char loadKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 41830);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                method = MethodCache.load(loadKey,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 908,
                    (android.os.Process.myTid() >> 22) + 71, -796444496, false, "",
                    new Class[]{int.class, int.class});
              }
              mixed[position] = (Character) ((Method) method).invoke(null, args);
            }
            previous = mixed[holder.index];
            // The same holder is passed twice to the advance helper. holder.index changes only
            // through this call, so the loop ends only if the call moves the index forward.
            Object[] advanceArgs = {holder, holder};
            Object advance = MethodCache.lookup(-1863390846);
            if (advance == null) {
              char loadKey = (char) (Color.blue(0) + 28714);
              float complexToFloat = TypedValue.complexToFloat(0);
              advance = MethodCache.load(loadKey,
                  174 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                  72 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -2102973168, false,
                  "", new Class[]{Object.class, Object.class});
            }
            ((Method) advance).invoke(null, advanceArgs);
          }
          chars = mixed;
        }
        // Left rotation. For length 5 and rotation 2, "abcde" becomes "cdeab": copy[0..1] lands at
        // split 3 and copy[2..4] lands at 0. A rotation above length makes split negative, and
        // arraycopy throws.
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Mirrors the chars so the last becomes first. It runs after rotation, and swapping these
        // two stages would give a different string.
        if (reverse) {
          char[] reversed = new char[length];
          holder.index = 0;
          while (holder.index < length) {
            int step = cursorA + 57;
            cursorB = step % 128;
            reversed[holder.index] = chars[length - holder.index - 1];
            holder.index = holder.index + 1;
          }
          chars = reversed;
        }
        // Subtracts params[2], the same value as shift, from every char; for example, code 100
        // with shift 3 becomes 97. The cast back to char wraps results below 0 into the high
        // range.
        if (shift > 0) {
          int step = cursorB + 1;
          cursorA = step % 128;
          holder.index = 0;
          while (holder.index < length) {
            chars[holder.index] = (char) (chars[holder.index] - params[2]);
            holder.index = holder.index + 1;
          }
        }
        result[0] = new String(chars);
      } catch (Throwable e) {
        // Reflective invoke wraps a helper's exception in InvocationTargetException. Unwrapping
        // the cause rethrows the helper's own exception, and an exception with no cause passes
        // through unchanged.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable t) {
      // rethrowUnchecked lets checked throwables leave a method that declares none.
      throw rethrowUnchecked(t);
    }
  }

  /**
   * Sets the table decodeString reads; the static initializer calls this first.
   */
  private static void initDecodedChars() {
    decodedChars = new char[] {};
  }

  /**
   * Builds a string from bytes: the first byte is cursor2 + 118, and each next byte adds the next
   * scrambleTable entry. The array has 1 - 2 * count bytes and the loop stops at index -2 * count.
   * So count 0 gives one byte without reading the table; cursor2 1 gives a single char with code
   * 119.
   */
  private static String buildScrambledString(short cursor, int count, short cursor2) {
    int j = 4 - cursor * 3;
    byte[] table = scrambleTable;
    int doubled = count * 2;
    int k = cursor2 + 118;
    byte[] result = new byte[1 - doubled];
    int last = 0 - doubled;
    int i = 0;
    if (table == null) {
      k = j + k;
      j++;
    }
    while (true) {
      result[i] = (byte) k;
      if (i == last) {
        // new String(bytes, 0) uses 0 as the high byte of each char, so each char equals the
        // byte's unsigned value.
        return new String(result, 0);
      }
      i++;
      k += table[j];
      j++;
    }
  }

  /**
   * At call sites T is inferred as RuntimeException, so any Throwable is rethrown without a throws
   * clause. The return type only lets callers write throw; the method never returns normally.
   */
  private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(java.lang.Throwable t) throws T {
    throw (T) t;
  }

  /**
   * Holds the BR id to name table read by convertBrIdToString; the names are decoded once during
   * class initialization.
   */
  public static class InnerBrLookup {
    private static char decodeKeyB;
    private static char decodeKeyC;
    private static char decodeKeyD;
    private static char decodeKeyE;
    private static final byte[] scrambleTable = new byte[]{};
    private static final int scrambleSeed = 0x37;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateD = 1;

    /**
     * Package-private so the outer mapper can read it. Only the static block fills it, with keys 0
     * and 1.
     */
    static final SparseArray<String> sKeys;

    static {
      // The keys must be set before decodeBrKey runs, because every round reads them.
      initDecodeKeys();
      sKeys = new SparseArray<String>(2);
      char[] firstEncoded = {};
      // This length tells decodeBrKey how many decoded chars form the name.
      int firstLength = 52 - AndroidCharacter.getMirror('0');
      Object[] firstResult = new Object[1];
      decodeBrKey(firstEncoded, firstLength, firstResult);
      sKeys.put(0, ((String) firstResult[0]).intern());
      char[] secondEncoded = {};
      int secondLength = 9 - (KeyEvent.getMaxKeyCode() >> 16);
      Object[] secondResult = new Object[1];
      decodeBrKey(secondEncoded, secondLength, secondResult);
      sKeys.put(1, ((String) secondResult[0]).intern());
      stateD = (stateA + 73) % 128;
      if ((stateA + 73) % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    /**
     * Private constructor, since the class serves only its static table.
     */
    private InnerBrLookup() {

    }

      // Decodes pairs of chars in 16 rounds each and stores the first n chars in objectResult[0].
      private static void decodeBrKey(char[] encoded, int n, Object[] objectResult) {
          // The encoded length must be even, because each pass reads both queueEnd and queueEnd +
          // 1. n must not exceed that length, or the String constructor throws.
          try {
              int pad = 2 % 2;
              QueueRange output = new QueueRange();
              char[] decoded = new char[encoded.length];
              output.queueEnd = 0;
              char[] block = new char[2];
              try {
                  while (output.queueEnd < encoded.length) {
                      int step = cursorA + 55;
                      cursorB = step % 128;
                      block[0] = encoded[output.queueEnd];
                      block[1] = encoded[output.queueEnd + 1];
                      // sum starts at 58224 and drops by 40503 after each of the 16 rounds. It is
                      // an int, so it goes negative instead of wrapping to 16 bits, ending at
                      // -589824.
                      int sum = 58224;
                      for (int i = 0; i < 16; i++) {
                          char second = block[1];
                          char first = block[0];
                          // Java precedence makes this (first + sum) ^ ((first << 4) + key),
                          // because + binds tighter than ^. The key term is the low 16 bits of
                          // decodeKeyB XOR a fixed long.
                          int mixed = first + sum ^ (first << 4) + (char) (int) (decodeKeyB ^ 0xf7d1d4bd49eb7faL);
                          int shifted = first >>> 5;
                          Object[] args = {(int) second, mixed, shifted, (int) decodeKeyD};
                          Object method = MethodCache.lookup(516892051);
                          if (method == null) {
                              char loadKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29672);
                              int loadOffset = TextUtils.getCapsMode("", 0, 0) + 2086;
                              int loadLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 17;
                              method = MethodCache.load(loadKey, loadOffset, loadLength, 210166017,
                                      false, buildScrambledString((byte) 0, (byte) 0, (byte) 0),
                                      new Class[]{int.class, int.class, int.class, int.class});
                          }
                          // The helper under 516892051 takes the old second char, the mixed value,
                          // first >>> 5 and decodeKeyD. It returns the new second char, which the
                          // next half-round uses.
                          char newSecond = (Character) ((Method) method).invoke(null, args);
                          block[1] = newSecond;
                          char firstAgain = block[0];
                          // Same shape as the first half, but built from the new second char with
                          // decodeKeyC and decodeKeyE. It produces the new first char.
                          int mixed2 = newSecond + sum ^ (newSecond << 4) + (char) (int) (decodeKeyC ^ 0xf7d1d4bd49eb7faL);
                          int shifted2 = newSecond >>> 5;
                          Object[] args2 = {(int) firstAgain, mixed2, shifted2, (int) decodeKeyE};
                          Object method2 = MethodCache.lookup(516892051);
                          if (method2 == null) {
                              char loadKey = (char) (29671 - TextUtils.lastIndexOf("", '0', 0, 0));
                              float maxVolume = AudioTrack.getMaxVolume();
                              int loadOffset = 2087 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                              int loadLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
                              method2 = MethodCache.load(loadKey, loadOffset, loadLength,
                                      210166017, false, buildScrambledString((byte) 0, (byte) 0, (byte) 0),
                                      new Class[]{int.class, int.class, int.class, int.class});
                          }
                          block[0] = (Character) ((Method) method2).invoke(null, args2);
                          sum -= 40503;
                      }
                      // After 16 rounds, both chars of the block go to the same positions in
                      // decoded.
                      decoded[output.queueEnd] = block[0];
                      decoded[output.queueEnd + 1] = block[1];
                      // The advance helper receives output twice. queueEnd changes only through
                      // this call, so the loop ends only if the call moves it forward.
                      Object[] advanceArgs = {output, output};
                      Object advance = MethodCache.lookup(-848670703);
                      if (advance == null) {
                          char loadKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                          advance = MethodCache.load(loadKey,
                                  1202 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                  (ViewConfiguration.getTouchSlop() >> 8) + 16, -551316349, false, "",
                                  new Class[]{Object.class, Object.class});
                      }
                      ((Method) advance).invoke(null, advanceArgs);
                  }
              } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw e;
              }
              // Only the first n chars are kept, which lets a name be shorter than the even-length
              // block data.
              String s = new String(decoded, 0, n);
              int step = cursorA + 79;
              cursorB = step % 128;
              objectResult[0] = s;
          } catch (Throwable t) {
              throw rethrowUnchecked(t);
          }
      }

      /**
       * Sets the four key chars used by decodeBrKey; the static block calls this before any
       * decoding.
       */
      static void initDecodeKeys() {
          decodeKeyC = (char)(54121);
          decodeKeyE = (char)(11524);
          decodeKeyB = (char)(17755);
          decodeKeyD = (char)(34347);
      }

    /**
     * Array length is 1 + 4 * multiplier and the first byte is 111 + 3 * number. Each next byte
     * subtracts scrambleTable at the pre-incremented n. With multiplier 0, as in every call here,
     * one byte is produced and the table is not read; number 0 gives code 111.
     */
    private static String buildScrambledString(short number, int count, byte multiplier) {
      int sum = 1 + 4 * multiplier;
      byte[] table = InnerBrLookup.scrambleTable;
      int j = 0;
      int k = 111 + 3 * number;
      int n = 3 - 4 * count;
      byte[] scrambledBytes = new byte[sum];
      if (table == null) {
        k = sum + (-n);
      }
      while (true) {
        n++;
        scrambledBytes[j] = (byte) k;
        if (++j == sum) {
          return new String(scrambledBytes, 0);
        }
        k += -table[n];
      }
    }

    /**
     * Rethrows any Throwable unchecked, in the same way as the outer class's helper.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(java.lang.Throwable t) throws T {
      throw (T) t;
    }
  }

  /**
   * Holds the tag to layout id table read by getLayoutId. Its single key is decoded during class
   * initialization and maps to R.layout.loading.
   */
  public static class InnerLayoutIdLookup {
    private static char decodeKeyC;
    private static long decodeKeyD;
    private static int decodeKeyE;
    private static final byte[] scrambleTable = new byte[]{};
    private static final int scrambleSeed = 0xdb;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateC = 0;
    private static int stateA = 1;

    static final HashMap<String, Integer> sKeys;

      static {
        // The keys are set first, since decodeLayoutKey XORs them into every output char.
        initDecodeKeys();
        sKeys = new HashMap<String, Integer>(1);
        char[] maxLength = {};
        char[] value = {};
        char[] key = {};
        char c = (char) (Color.blue(0) + 10520);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // count is 1 minus the sign of the elapsed CPU time: 0 when that time is positive, 1 at
        // zero and 2 if negative. decodeLayoutKey adds it to maxLength[2].
        int count = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] results = new Object[1];
        decodeLayoutKey(maxLength, value, key, c, count, results);
        // The decoded text is interned before it becomes the key. getLayoutId looks tags up with
        // HashMap equals, so interning does not affect matches.
        sKeys.put(((String) results[0]).intern(), R.layout.loading);
        stateA = (stateC + 9) % 128;
      }


    private InnerLayoutIdLookup() {

    }

      // Decodes value with the given key material and stores the text in results[0].
      private static void decodeLayoutKey(char[] maxLength, char[] value, char[] key, char c, int count, Object[] results) {
          // Works on copies of key and maxLength, so the caller's arrays stay as passed. key needs
          // at least four entries because it is indexed by volumeEnd % 4, and maxLength needs at
          // least three for the change at index 2.
          try {
              int pad = 2 % 2;
              VolumeState vol = new VolumeState();
              char[] tmpKey = new char[key.length];
              char[] tmpMaxLength = new char[maxLength.length];

              System.arraycopy(key, 0, tmpKey, 0, tmpKey.length);
              System.arraycopy(maxLength, 0, tmpMaxLength, 0, tmpMaxLength.length);

              tmpKey[0] ^= c;
              tmpMaxLength[2] += (char) (count);

              char[] decoded = new char[value.length];
              vol.volumeEnd = 0;
              try {
                  while (vol.volumeEnd < value.length) {
                      int step = cursorA + 5;
                      cursorB = step % 128;
                      Object[] firstArgs = {vol};
                      Object firstMethod = MethodCache.lookup(26177191);
                      if (firstMethod == null) {
                          firstMethod = MethodCache.load((char) (3617 - AndroidCharacter.getMirror('0')),
                                  (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1230,
                                  (ViewConfiguration.getPressedStateDuration() >> 16) + 24, 331786805, false, "",
                                  new Class[]{Object.class});
                      }
                      // first and second come from helpers that read vol. They serve as indexes
                      // into tmpMaxLength and tmpKey, so they must fall within those arrays.
                      int first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                      Object[] secondArgs = {vol};
                      Object secondMethod = MethodCache.lookup(-943171047);
                      if (secondMethod == null) {
                          char loadKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                          float scrollFriction = ViewConfiguration.getScrollFriction();
                          int loadOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2907;
                          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                          int loadLength = 12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                          secondMethod = MethodCache.load(loadKey, loadOffset, loadLength, -712925557, false,
                                  buildScrambledString((byte) 0, (byte) 0, (byte) 1), new Class[]{Object.class});
                      }
                      int second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                      // 32718 scales the key char picked by position modulo 4. The mix helper
                      // receives vol, this product and the table char at first, and
                      // vol.volumeChannel is read after it.
                      int keyProduct = tmpKey[vol.volumeEnd % 4] * 32718;
                      char firstChar = tmpMaxLength[first];
                      Object[] mixArgs = {vol, keyProduct, (int) firstChar};
                      Object mixMethod = MethodCache.lookup(-283586042);
                      if (mixMethod == null) {
                          mixMethod = MethodCache.load((char) (62715
                                  - (ViewConfiguration.getTapTimeout() >> 16)), TextUtils.indexOf("", "") + 716,
                                  72 - TextUtils.lastIndexOf("", '0', 0, 0), -45017452, false, "",
                                  new Class[]{Object.class, int.class, int.class});
                      }
                      ((Method) mixMethod).invoke(null, mixArgs);
                      // Both products feed the combine helper. Its char result replaces
                      // tmpMaxLength[second], and vol.volumeChannel replaces tmpKey[second], so
                      // this state carries into the next position.
                      int secondProduct = tmpKey[second] * 32718;
                      char secondChar = tmpMaxLength[first];
                      Object[] combineArgs = {secondProduct, (int) secondChar};
                      Object combineMethod = MethodCache.lookup(1975770237);
                      if (combineMethod == null) {
                          char loadKey = (char) KeyEvent.keyCodeFromString("");
                          int loadOffset = 2233 - TextUtils.indexOf("", "", 0, 0);
                          int loadLength = 11 - (android.os.Process.myTid() >> 22);
                          combineMethod = MethodCache.load(loadKey, loadOffset, loadLength, 1737103599, false,
                                  buildScrambledString((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class, int.class});
                      }
                      char combined = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                      tmpMaxLength[second] = combined;
                      tmpKey[second] = vol.volumeChannel;
                      int position = vol.volumeEnd;
                      char encodedChar = value[vol.volumeEnd];
                      // Each output char is the encoded char XOR tmpKey[second] XOR three key
                      // terms. The long operands promote the expression to long, and the int then
                      // char casts keep its low 16 bits.
                      decoded[position] = (char) (int) (tmpKey[second] ^ encodedChar ^ (decodeKeyD ^ 0x8385aa8c7f133b38L)
                              ^ (int) (decodeKeyE ^ 0x8385aa8c7f133b38L) ^ (char) (int) (decodeKeyC ^ 0x8385aa8c7f133b38L));
                      vol.volumeEnd++;
                      int nextStep = cursorA + 37;
                      cursorB = nextStep % 128;
                  }
              } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw e;
              }

              // The output length equals value.length, because one char is written per input
              // position.
              results[0] = new String(decoded);
          } catch (Throwable t) {
              throw rethrowUnchecked(t);
          }
      }

      /**
       * Sets the key values XORed into every decoded char; the static block calls this before
       * decoding.
       */
      static void initDecodeKeys() {
          decodeKeyD = -8969575562434364616L;
          decodeKeyE = 2131966776;
          decodeKeyC = (char)(32102);
      }

    /**
     * The result here is one byte too. The array has 1 - 4 * number bytes and the loop ends at
     * index -4 * number, so number 0 yields one byte of value 69 - 4 * initialN without indexing
     * the table; initialN 1 gives code 65.
     */
    private static String buildScrambledString(short number, int count, int initialN) {
      byte[] table = InnerLayoutIdLookup.scrambleTable;
      int n = 69 - 4 * initialN;
      int tableIndex = 4 + 4 * count;
      int scaled = number * 4;
      byte[] scrambledBytes = new byte[1 - scaled];
      int last = 0 - scaled;
      int j = 0;
      if (table == null) {
        n = tableIndex + n;
        tableIndex++;
      }
      while (true) {
        scrambledBytes[j] = (byte) n;
        if (j == last) {
          return new String(scrambledBytes, 0);
        }
        j++;
        n += table[tableIndex];
        tableIndex++;
      }
    }

    /**
     * Rethrows any Throwable unchecked, in the same way as the outer class's helper.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(java.lang.Throwable t) throws T {
      throw (T) t;
    }
  }
}
