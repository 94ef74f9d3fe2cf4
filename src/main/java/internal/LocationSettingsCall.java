/*
 * RemoteCall that checks location settings: accept casts the holder to LocationClientImpl and
 * rejects a null request through Preconditions.checkArgument. The error message is built at run
 * time by decodeString. accept then calls checkLocationSettings on the service with a
 * SettingsResultCallback wrapping the task source. decodeString rewrites each character after a
 * four-character prefix by calling two methods that MethodResolver looks up by integer id and
 * resolves by reflection on a cache miss, with names from buildName. Static counters shared by all
 * instances are advanced modulo 128 on each pass.
 */
package internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.RemoteException;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;

final class LocationSettingsCall implements RemoteCall {
  /**
   * Delta table that buildName adds into its running byte sum.
   */
  private static final byte[] keyBytes;
  private static final int keyLength;
  /**
   * Shared seed: XORed with a constant for DecoderState.decode, and passed unchanged as the third
   * argument of the per-character method.
   */
  private static long key;
  /**
   * counter, nextCounter, slot and offset are static and shared by all instances; each update is
   * taken modulo 128, so values stay in 0 to 127.
   */
  private static int counter;
  private static int nextCounter;
  private static int slot;
  private static int offset;
  private final LocationSettingsRequest request;

  static {
    keyLength = 219;
    counter = 0;
    nextCounter = 1;
    slot = 0;
    offset = 1;
    key = -8372304817763609345L;
    keyBytes = new byte[] {};
  }

  @Override
  public final void accept(Object holderObject, Object completion) throws RemoteException {
    int guard = 2 % 2;
    // With offset at its starting value 1, next is 118, which is even, so the else branch runs;
    // offset changes only when the request is null.
    int next = offset + 117;
    slot = next % 128;
    TaskCompletionSource taskSource;
    LocationClientImpl holder;
    LocationSettingsRequest request;
    boolean hasRequest;
    // Both branches set hasRequest to true and leave the block when the request is non-null;
    // reaching the code after the branches means it was null.
    check: {
      if (next % 2 != 0) {
        taskSource = (TaskCompletionSource) completion;
        holder = (LocationClientImpl) holderObject;
        int ignored = LocationSettingsClientImpl.DEFAULT_CODE;
        request = this.request;
        int trap = 41 / 0;
        if (request != null) {
          hasRequest = true;
          break check;
        }
      } else {
        taskSource = (TaskCompletionSource) completion;
        holder = (LocationClientImpl) holderObject;
        int ignored = LocationSettingsClientImpl.DEFAULT_CODE;
        request = this.request;
        if (request != null) {
          hasRequest = true;
          break check;
        }
      }
      // Reached only for a null request, for example 118 + 107 = 225, so offset becomes 225 % 128
      // = 97.
      int step = slot + 107;
      offset = step % 128;
      int parity = step % 2;
      hasRequest = false;
    }
    char[] input = new char[] {};
    int shift = ViewConfiguration.getWindowTouchSlop() >> 8;
    Object[] output = new Object[1];
    // The message is decoded on every call, even when the check passes.
    decodeString(input, shift, output);
    // checkArgument throws IllegalArgumentException with the decoded message when hasRequest is
    // false, so the service call below never sees a null request.
    Preconditions.checkArgument(hasRequest, ((String) output[0]).intern());
    ((LocationService) holder.getService()).checkLocationSettings(request, new SettingsResultCallback(taskSource), null);
  }

  // Decodes the given characters and stores the resulting string in output[0].
  private static void decodeString(char[] input, int shift, Object[] output) {
    // Everything runs inside a try block, so any Throwable, checked ones included, leaves through
    // rethrowUnchecked.
    try {
      int unused = 2 % 2;
      DecoderState state = new DecoderState();
      char[] chars = DecoderState.decode(key ^ 0x8adcf6a32406767L, input, shift);
      // The first four characters act as a repeating XOR pad; only indexes from 4 onward are
      // rewritten and returned.
      state.start = 4;
      while (state.start < chars.length) {
        int next = counter + 25;
        nextCounter = next % 128;
        int unusedParity = next % 2;
        // end is the position within the output part, for example start 6 gives end 2.
        state.end = state.start - 4;
        int start = state.start;
        // Each character is XORed with the pad character at start % 4, for example index 5 uses
        // chars[1].
        long mixed = chars[state.start] ^ chars[state.start % 4];
        long position = state.end;
        long seed = key;
        Throwable e;
        failure: {
          char charValue;
          try {
            Object[] args = new Object[3];
            args[2] = seed;
            args[1] = position;
            args[0] = mixed;
            // The resolved Method is cached by integer id, so resolution with these seed values
            // happens only on the first miss.
            Object method = MethodResolver.getCached(34959550);
            if (method == null) {
              char seedChar = (char) (33041 - TextUtils.lastIndexOf("", '0'));
              int seedIndex = ImageFormat.getBitsPerPixel(0) + 3673;
              int seedLength = 18 - ExpandableListView.getPackedPositionGroup(0L);
              byte first = (byte) 0;
              byte second = (byte) first;
              method = MethodResolver.resolve(seedChar, seedIndex, seedLength, 274510892, false, buildName(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
            }
            // The static method receives the mixed value, the position and the seed, and its
            // Character result replaces the current character.
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            e = th;
            break failure;
          }
          chars[start] = charValue;
          try {
            // This call has to advance state.start, because nothing else in the loop changes it.
            Object[] args = new Object[]{state, state};
            Object method = MethodResolver.getCached(-568788433);
            if (method == null) {
              char seedChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 41335);
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              int seedIndex = 3107 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
              int seedLength = Color.green(0) + 45;
              // keyLength & 5 is 219 & 5 = 1, so second is 0.
              byte first = (byte) (keyLength & 5);
              byte second = (byte) (first - 1);
              method = MethodResolver.resolve(seedChar, seedIndex, seedLength, -867090755, false, buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            e = th;
            break failure;
          }
          int after = counter + 111;
          nextCounter = after % 128;
          int afterParity = after % 2;
          continue;
        }
        // Reflective invocation wraps errors, so the underlying cause is thrown when it exists,
        // and otherwise the original Throwable.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The four pad characters are dropped from the result.
      output[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable undeclared$) {
      throw rethrowUnchecked(undeclared$);
    }
  }

  LocationSettingsCall(LocationSettingsRequest request) {
    this.request = request;
  }

  // Builds a method name from the running sum of keyBytes.
  private static String buildName(short base, byte lengthSeed, byte indexSeed) {
    // The first output byte is 113 - base, and each later byte adds the next delta from keyBytes,
    // starting at index indexSeed * 2 + 4.
    int i = 113 - base;
    // lengthSeed 0 gives size 1, so the loop returns after writing the first byte and never reads
    // the table.
    int size = (lengthSeed * 4) + 1;
    byte[] table = keyBytes;
    int index = (indexSeed * 2) + 4;
    byte[] buffer = new byte[size];
    int pos;
    if (table == null) {
      int next = index;
      next++;
      pos = 0;
      i = index + size;
      index = next;
    } else {
      pos = 0;
    }
    while (true) {
      int next = pos + 1;
      buffer[pos] = (byte) i;
      if (next == size) {
        // The hibyte constructor turns each byte into a char with a zero high byte.
        return new String(buffer, 0);
      }
      byte delta = table[index];
      index++;
      pos = next;
      i += delta;
    }
  }

  /**
   * The unchecked generic cast lets checked Throwables escape without a throws clause; the
   * RuntimeException return type lets callers write throw at the call site.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
