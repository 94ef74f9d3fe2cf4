/*
 * Holds an immutable triple of a label string, a flag and an integer, and exposes them through the
 * zzb, zzc and zza overrides of zzme. equals matches any zzme whose three accessors return equal
 * values, and hashCode folds those same three fields, so the two agree. toString joins the fields
 * with three literal fragments produced by decrypt, which unpacks int pairs into chars through a
 * sixteen-round Feistel loop whose steps are looked up reflectively via MethodResolver. Each
 * method also advances shared static counters modulo 128, and their parity selects between
 * branches.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodResolver;

final class zzma extends zzme {
  /**
   * Delta table for decodeName: each byte read is added to the running output value.
   */
  private static final byte[] nameTable = {};
  private static final int nameSeed;
  /**
   * Counters for decrypt, shared by all callers; each update adds a constant and reduces modulo
   * 128, keeping them in 0..127.
   */
  private static int decodeFlowA;
  private static int decodeFlowB;
  /**
   * Counters for the instance methods, shared across every instance and updated the same way as
   * the decrypt counters.
   */
  private static int flowA;
  private static int flowB;
  /**
   * Raw key words; decrypt maps each through a reflectively resolved int-to-int method, uses
   * entries 0..15 as round keys and entries 16 and 17 as the final xor keys.
   */
  private static int[] cipherKeys;
  /**
   * Label: compared against other.zzb() in equals and hashed first.
   */
  private final String zza;
  private final boolean zzb;
  /**
   * Integer component: compared against other.zza() and xored in last by hashCode.
   */
  private final int zzc;

  static {
    nameSeed = 149;
    decodeFlowA = 0;
    decodeFlowB = 1;
    flowA = 0;
    flowB = 1;
    cipherKeys = new int[]{};
  }

  @Override
  public final boolean equals(final Object o) {
    int ignored = 2 % 2;
    // Identity short-circuit before any field comparison.
    if (o == this) {
      return true;
    }
    // Accepts any zzme, not just zzma, and compares through the abstract accessors, so another
    // subclass holding equal values is equal to this one.
    if (o instanceof zzme) {
      int flow = flowA + 77;
      flowB = flow % 128;
      zzme other;
      if (flow % 2 == 0) {
        other = (zzme) o;
        boolean sameLabel = this.zza.equals(other.zzb());
        int trap = 1 / 0;
        if (!sameLabel) {
          return false;
        }
      } else {
        other = (zzme) o;
        if (!this.zza.equals(other.zzb())) {
          return false;
        }
      }
      int flow2 = flowB + 37;
      flowA = flow2 % 128;
      if (flow2 % 2 != 0) {
        other.zzc();
        ((Object) null).hashCode();
        throw null;
      }
      // The flag is checked only after the label matched, and the integer only after the flag
      // matched.
      if (zzb == other.zzc()) {
        int flow3 = flowB + 73;
        flowA = flow3 % 128;
        if (flow3 % 2 != 0) {
          int ownValue = this.zzc;
          int otherValue = other.zza();
          int trap = 93 / 0;
          if (ownValue != otherValue) {
            return false;
          }
        } else if (this.zzc != other.zza()) {
          return false;
        }
        return true;
      }
    }
    // Null, non-zzme objects and a flag mismatch all end here.
    return false;
  }

  @Override
  public final int hashCode() {
    int ignored = 2 % 2;
    int flow = flowA + 95;
    flowB = flow % 128;
    int parity = flow % 2;
    int labelHash = zza.hashCode();
    int flagHash;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    if (true != zzb) {
      int flow2 = flowB + 113;
      flowA = flow2 % 128;
      int parity2 = flow2 % 2;
      flagHash = 1237;
    } else {
      flagHash = 1231;
    }
    // 0xf4243 equals 1000003, the same multiplier: the label hash is xored with it and multiplied,
    // then the flag hash is xored in and the result multiplied again, then the integer is xored
    // in; products wrap on int overflow.
    return (flagHash ^ (labelHash ^ 0xf4243) * 1000003) * 1000003 ^ zzc;
  }

  @Override
  public final String toString() {
    int ignored = 2 % 2;
    final String zza = this.zza;
    final boolean zzb = this.zzb;
    final int zzc = this.zzc;
    int[] encrypted = {};
    // Each fragment length is a constant plus or minus a ViewConfiguration value shifted right by
    // 16; any value below 65536 shifts to 0, leaving 32 here.
    int length = 32 - (ViewConfiguration.getFadingEdgeLength() >> 16);
    Object[] out = new Object[1];
    decrypt(encrypted, length, out);
    // intern makes repeated decryptions of the same fragment share one String instance.
    String prefix = ((String) out[0]).intern();
    StringBuilder sb = new StringBuilder(prefix).append(zza);
    int[] encrypted2 = {};
    int length2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
    Object[] out2 = new Object[1];
    decrypt(encrypted2, length2, out2);
    StringBuilder sb2 = sb.append(((String) out2[0]).intern()).append(zzb);
    int[] encrypted3 = {};
    int length3 = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    Object[] out3 = new Object[1];
    decrypt(encrypted3, length3, out3);
    // Result order is fragment, label, fragment, flag, fragment, integer, then a closing brace.
    String result = sb2.append(((String) out3[0]).intern()).append(zzc).append("}").toString();
    int flow = flowB + 89;
    flowA = flow % 128;
    int parity = flow % 2;
    return result;
  }

  // Decrypts packed char pairs with a Feistel cipher keyed by cipherKeys; helper methods are resolved reflectively.
  private static void decrypt(final int[] encrypted, final int length, final Object[] out) {
    // Every failure below is rethrown through sneakyThrow, so callers get the original exception
    // type without it being declared.
    try {
      int ignored = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      char[] chars = new char[encrypted.length * 2];
      int[] keys = cipherKeys;
      Throwable failure;
      resolve: {
        // First pass maps each cipherKeys entry through the resolved method; a reflective failure
        // breaks out of the resolve block to the rethrow code.
        if (keys != null) {
          int flow = decodeFlowA + 43;
          decodeFlowB = flow % 128;
          int parity = flow % 2;
          int keyCount = keys.length;
          int[] resolvedKeys = new int[keyCount];
          for (int index = 0; index < keyCount; index++) {
            int flow2 = decodeFlowB + 101;
            decodeFlowA = flow2 % 128;
            int parity2 = flow2 % 2;
            int key = keys[index];
            int value;
            try {
              Object[] args = {key};
              Object method = MethodResolver.cached(-149310921);
              if (method == null) {
                method = MethodResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout()
                    >> 16) + 28521), (ViewConfiguration.getJumpTapTimeout() >> 16) + 4943,
                    (ViewConfiguration.getScrollBarSize() >> 8) + 13, -447711579, false, "",
                    new Class[]{int.class});
              }
              // Method.invoke wraps exceptions from the target in InvocationTargetException; the
              // rethrow code after the loops unwraps it with getCause.
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break resolve;
            }
            resolvedKeys[index] = value;
          }
          keys = resolvedKeys;
        }
        // roundKeys is sized from the first pass but filled from a second, separate pass over
        // cipherKeys, so both passes must yield the same length for the copy below.
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] sourceKeys = cipherKeys;
        if (sourceKeys != null) {
          int flow = decodeFlowB + 61;
          decodeFlowA = flow % 128;
          int parity = flow % 2;
          int sourceCount = sourceKeys.length;
          int[] resolvedKeys = new int[sourceCount];
          int index = 0;
          while (index < sourceCount) {
            int flow2 = decodeFlowB + 19;
            decodeFlowA = flow2 % 128;
            int parity2 = flow2 % 2;
            int key = sourceKeys[index];
            int value;
            try {
              Object[] args = {key};
              Object method = MethodResolver.cached(-149310921);
              if (method == null) {
                method = MethodResolver.resolve((char) (28521
                    - (android.os.Process.myPid() >> 22)), View.getDefaultSize(0, 0) + 4943,
                    13 - TextUtils.indexOf("", "", 0), -447711579, false, "",
                    new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break resolve;
            }
            resolvedKeys[index] = value;
            index++;
            int flow3 = decodeFlowA + 21;
            decodeFlowB = flow3 % 128;
            int parity3 = flow3 % 2;
          }
          sourceKeys = resolvedKeys;
        }
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        // state.index is set only here in this method; afterwards it changes only through the
        // reflective calls that receive state, so the block loop's end depends on them.
        state.index = 0;
        blocks: while (true) {
          if (state.index >= encrypted.length) {
            // chars holds two chars per input int; length trims it to the wanted fragment.
            out[0] = new String(chars, 0, length);
            return;
          }
          // Each int splits into a high and a low char, and the two ints form the 32-bit left and
          // right halves of one block.
          block[0] = (char) (encrypted[state.index] >> 16);
          block[1] = (char) encrypted[state.index];
          block[2] = (char) (encrypted[state.index + 1] >> 16);
          block[3] = (char) encrypted[state.index + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          // Reversing the keys before the rounds and again after the block restores their order
          // for the next block while the rounds consume them reversed.
          CipherState.reverseKeys(roundKeys);
          int round = 0;
          // Each round xors the left half with a round key, mixes it, gets the new right half from
          // the resolved method, and moves the old right half into left.
          while (round < 16) {
            int flow = decodeFlowA + 59;
            decodeFlowB = flow % 128;
            if (flow % 2 == 0) {
              state.left ^= roundKeys[round];
              int mixed = CipherState.round(state.left);
              int next;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = MethodResolver.cached(-1558170556);
                if (method == null) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  method = MethodResolver.resolve((char) (28521
                      - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                      4944 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                      ExpandableListView.getPackedPositionGroup(0L) + 13, -1318457130, false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                next = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break blocks;
              }
              state.left = state.right;
              state.right = next;
              round += 42;
              continue;
            }
            state.left ^= roundKeys[round];
            int mixed = CipherState.round(state.left);
            int next;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              Object method = MethodResolver.cached(-1558170556);
              if (method == null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                method = MethodResolver.resolve((char) ((globalActionKeyTimeout
                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 28520),
                    4944 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (android.os.Process.myPid() >> 22) + 13, -1318457130, false, "",
                    new Class[]{Object.class, int.class, Object.class, Object.class});
              }
              next = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break blocks;
            }
            state.left = state.right;
            state.right = next;
            round++;
          }
          // Undoes the swap from the last round, then xors keys 16 and 17 into the halves, as in a
          // Blowfish-style Feistel network.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= roundKeys[16];
          state.left ^= roundKeys[17];
          int left = state.left;
          int right = state.right;
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          CipherState.reverseKeys(roundKeys);
          // Chars go out at state.index*2: the block at index 2n writes chars 4n through 4n+3,
          // four chars for its two ints.
          chars[state.index * 2] = block[0];
          chars[state.index * 2 + 1] = block[1];
          chars[state.index * 2 + 2] = block[2];
          chars[state.index * 2 + 3] = block[3];
          try {
            Object[] args = {state, state};
            Object method = MethodResolver.cached(2004805849);
            if (method == null) {
              char resolverChar = (char) (58933 - (ViewConfiguration.getTapTimeout() >> 16));
              int resolverId = 3585 - View.MeasureSpec.makeMeasureSpec(0, 0);
              int resolverLength = 8 - TextUtils.lastIndexOf("", '0', 0, 0);
              byte seed = (byte) 0;
              byte seedCopy = (byte) seed;
              method = MethodResolver.resolve(resolverChar, resolverId, resolverLength, 1698114635, false,
                  decodeName(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          int flow = decodeFlowA + 55;
          decodeFlowB = flow % 128;
          int parity = flow % 2;
        }
      }
      // Reached only after a reflective failure; a wrapped cause is thrown in preference to its
      // InvocationTargetException wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final boolean zzc() {
    int ignored = 2 % 2;
    int flow = flowB + 29;
    int next = flow % 128;
    flowA = next;
    if (flow % 2 != 0) {
      throw null;
    }
    final boolean zzb = this.zzb;
    next += 31;
    flowB = next % 128;
    int parity = next % 2;
    return zzb;
  }

  @Override
  public final String zzb() {
    int ignored = 2 % 2;
    int flow = flowA + 123;
    int next = flowB = flow % 128;
    int parity = flow % 2;
    final String zza = this.zza;
    int flow2 = next + 9;
    flowA = flow2 % 128;
    int parity2 = flow2 % 2;
    return zza;
  }

  @Override
  public final int zza() {
    int ignored = 2 % 2;
    int current = zzma.flowA;
    int flow = current + 77;
    flowB = flow % 128;
    if (flow % 2 == 0) {
      throw null;
    }
    final int zzc = this.zzc;
    current += 57;
    flowB = current % 128;
    int parity = current % 2;
    return zzc;
  }

  /**
   * Stores the arguments as given; zza must not be null, since equals and hashCode call methods on
   * it.
   */
  zzma(final String zza, final boolean zzb, final int zzc, final zzlz marker) {
    this.zza = zza;
    this.zzb = zzb;
    this.zzc = zzc;
  }

  /**
   * Produces lengthSeed*3+1 bytes by starting from a value derived from valueSeed and adding
   * successive table deltas, then builds a String with each byte as a char whose high byte is 0;
   * when lengthSeed is 0 the single starting value is returned without reading the table.
   */
  private static String decodeName(final byte valueSeed, final int lengthSeed, final short positionSeed) {
    int position = 3 - positionSeed * 4;
    byte[] table = nameTable;
    int last = lengthSeed * 3;
    int value = 121 - valueSeed * 2;
    byte[] result = new byte[last + 1];
    int index;
    // A null table only shifts the starting value by last.
    if (table == null) {
      index = 0;
      value = last + value;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      result[index] = (byte) value;
      if (index == last) {
        return new String(result, 0);
      }
      // position is incremented before this read, so the first delta comes from index 4 -
      // 4*positionSeed.
      byte delta = table[position];
      index++;
      value += delta;
    }
  }

  /**
   * Declared to return RuntimeException so callers can write throw sneakyThrow(...); the unchecked
   * cast lets a checked Throwable escape without a throws clause.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
