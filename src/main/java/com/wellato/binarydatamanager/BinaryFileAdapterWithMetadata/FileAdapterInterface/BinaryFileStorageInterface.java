/*
 * Static entry points that forward file storage requests (listing, upload, download, delete by id
 * or by criteria, update, abort) to the FileStorageManager singleton. Each request method first
 * merges its success and failure callbacks into one BinaryCallback through CallbackUtility, then
 * passes that and the clientCallbacks map to the manager. setApplicationContext hands a Context to
 * the same manager and logs a trace line and a debug line whose text comes from decodeString.
 * decodeString builds each character by passing an entry of a static char table through helper
 * methods fetched by Lookup and called by reflection. Every method also advances a pair of shared
 * static counters kept in the range 0 to 127.
 */
package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.FileAdapterInterface;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.BinaryCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.IFailureCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.ISuccessCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.UploadInputType;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.manager.FileStorageManager;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.CallbackUtility;
import com.wellato.binarydatamanager.misc.BinaryLogger;

import java.lang.reflect.Method;
import java.util.Map;

import runtime.Lookup;
import runtime.ShuffleHolder;

public class BinaryFileStorageInterface {

  /**
   * Byte table read by decodeName, which adds successive bytes to a running value to form each
   * output byte.
   */
  private static final byte[] NAME_BYTES = {};
  private static final int NAME_SEED;
  // Counters driving the control-flow checks in the decoder and the public methods.
  private static int decodeCounter;
  private static int decodeState;
  /**
   * flowCounter and flowState are shared by all public methods; each one reads one of them, adds a
   * constant and stores the sum modulo 128 in the other.
   */
  private static int flowCounter;
  private static int flowState;
  // Encoded character table and key used by decodeString.
  private static char[] encodedChars;
  /**
   * Passed as the third argument to the second reflective helper for every decoded character.
   */
  private static long decodeKey;

  static {
    NAME_SEED = 41;
    decodeCounter = 0;
    decodeState = 1;
    flowCounter = 0;
    flowState = 1;
    encodedChars = new char[]{};
    decodeKey = 9179373495265584600L;
  }

  /**
   * Decodes and logs a trace line, stores the context in the manager, then logs a debug line made
   * of a decoded prefix followed by the context. The decode arguments come from system values:
   * elapsedRealtime is positive on a running device, so traceKey is 1 - 1 = 0, and packed position
   * 0 denotes a group, whose child index is -1, so traceLength is 26 + 1 = 27.
   */
  public static void setApplicationContext(final Context applicationContext) {
    int zero = 2 % 2;
    long elapsedRealtime = SystemClock.elapsedRealtime();
    char traceKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
    int traceLength = 26 - ExpandableListView.getPackedPositionChild(0L);
    long threadTime = SystemClock.currentThreadTimeMillis();
    // Thread CPU time is never below zero, so the comparison gives 1 and traceOffset is 0.
    int traceOffset = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
    Object[] traceOut = new Object[1];
    decodeString(traceKey, traceLength, traceOffset, traceOut);
    BinaryLogger.logTrace(((String) traceOut[0]).intern());
    // Runs between the two log calls, so the trace line is written before the manager holds the
    // context and the debug line after.
    FileStorageManager.getInstance().setContext(applicationContext);
    long debugThreadTime = SystemClock.currentThreadTimeMillis();
    char debugKey = (char) (22726 - (debugThreadTime < -1L ? -1 : debugThreadTime == -1L ? 0 : 1));
    int debugLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27;
    int debugOffset = 27 - (android.os.Process.myPid() >> 22);
    Object[] debugOut = new Object[1];
    decodeString(debugKey, debugLength, debugOffset, debugOut);
    String debugPrefix = ((String) debugOut[0]).intern();
    // StringBuilder.append(Object) uses the context's toString, and writes "null" if the context
    // is null.
    BinaryLogger.logDebug(new StringBuilder(debugPrefix).append(applicationContext).toString());
    // Worked example: with flowCounter at 0, step is 125 and flowState becomes 125 % 128 = 125.
    int step = flowCounter + 125;
    flowState = step % 128;
    if (step % 2 == 0) {
      int crash = 23 / 0;
    }
  }

  /**
   * Forwards a listing request for the user, with the base64String and headers passed through
   * unchanged.
   */
  public static void listFiles(final String userIdentification,
      final String base64String,
      final Map<String, String> headers, final ISuccessCallback successCallback,
      final IFailureCallback failureCallback,
      final Map<String, Object> clientCallbacks) {
    int zero = 2 % 2;
    int step = flowCounter + 67;
    flowState = step % 128;
    int parity = step % 2;
    BinaryCallback binaryCallback = CallbackUtility.constructBinaryCallback(successCallback,
        failureCallback);
    FileStorageManager.getInstance().listFiles(userIdentification, base64String, headers,
        binaryCallback, clientCallbacks);
    int nextStep = flowState + 117;
    flowCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
  }

  public static void uploadWithUrl(final String userId,
      final String inputType,
      final Map<String, Object> inputArguments, final ISuccessCallback
      successCallback,
      final IFailureCallback failureCallback,
      final Map<String, Object> clientCallbacks) {
    int zero = 2 % 2;
    int step = flowState + 21;
    flowCounter = step % 128;
    int parity = step % 2;
    BinaryCallback binaryCallback = CallbackUtility.constructBinaryCallback(successCallback,
        failureCallback);
    // Enum.valueOf throws IllegalArgumentException for an unknown name and NullPointerException
    // for null, so a bad inputType stops the call before the manager is reached.
    UploadInputType uploadInputType = UploadInputType.valueOf(inputType);
    FileStorageManager.getInstance()
        .upload(userId, uploadInputType, inputArguments, binaryCallback, clientCallbacks);
    int nextStep = flowState + 7;
    flowCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  // Decodes a string from the encoded character table using reflectively resolved helpers.
  private static void decodeString(char key, int length, int offset, Object[] out) {
    try {
      int zero = 2 % 2;
      ShuffleHolder holder = new ShuffleHolder();
      // Holds the full long results; they are narrowed to chars only when the second pass builds
      // the string.
      long[] decoded = new long[length];
      holder.index = 0;
      int step = decodeCounter + 73;
      decodeState = step % 128;
      if (step % 2 == 0) {
        int unused = 2 / 4;
      }
      Throwable failure;
      while (true) {
        // No line here increments holder.index; the loop advances only through the third helper,
        // which receives the holder.
        if (holder.index < length) {
          int position = holder.index;
          // offset + position must lie inside encodedChars; otherwise the array access throws and
          // the outer catch passes it to rethrow.
          char encodedChar = encodedChars[offset + position];
          long mixed;
          try {
            Object[] args = {(int) encodedChar};
            // Lookup caches resolved methods by id; on a miss the method is resolved with the same
            // id and its parameter types.
            Object method = Lookup.getCached(1132670640);
            if (method == null) {
              char lookupKey = (char) (58575 - TextUtils.getTrimmedLength(""));
              float complexToFloat = TypedValue.complexToFloat(0);
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              method = Lookup.resolve(lookupKey,
                  (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1218,
                  13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                  1372252706, false, "", new Class[]{int.class});
            }
            // invoke with a null receiver calls a static method; its boxed result is unboxed as
            // Long.
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          long positionValue = position;
          long keyValue = decodeKey;
          long result;
          try {
            // Helper arguments in order: the first helper's result, the position, decodeKey and
            // the key char widened to int.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = keyValue;
            args[1] = positionValue;
            args[0] = mixed;
            Object method = Lookup.getCached(617652916);
            if (method == null) {
              char lookupKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
              int lookupFirst = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2908;
              long threadTime = SystemClock.currentThreadTimeMillis();
              int lookupSecond = 12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
              byte firstByte = (byte) 0;
              byte secondByte = (byte) (firstByte - 1);
              method = Lookup.resolve(lookupKey, lookupFirst, lookupSecond, 916022822, false,
                  decodeName(firstByte, secondByte, (byte) (secondByte + 1)),
                  new Class[]{long.class, long.class, long.class, int.class});
            }
            result = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          decoded[position] = result;
          try {
            Object[] args = {holder, holder};
            Object method = Lookup.getCached(-1735352777);
            if (method == null) {
              char lookupKey = (char) (58575 - TextUtils.getCapsMode("", 0, 0));
              float maxVolume = AudioTrack.getMaxVolume();
              method = Lookup.resolve(lookupKey,
                  (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1217,
                  -16777204 - Color.rgb(0, 0, 0), -1965466971, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          int loopStep = decodeCounter + 113;
          decodeState = loopStep % 128;
          int loopParity = loopStep % 2;
          continue;
        }
        char[] chars = new char[length];
        holder.index = 0;
        while (true) {
          if (holder.index >= length) {
            out[0] = new String(chars);
            return;
          }
          // Casting through int to char keeps the low 16 bits, so 0x10041 becomes 0x0041.
          chars[holder.index] = (char) (int) decoded[holder.index];
          try {
            Object[] args = {holder, holder};
            Object method = Lookup.getCached(-1735352777);
            if (method == null) {
              char lookupKey = (char) (ExpandableListView.getPackedPositionType(0L) + 58575);
              int lookupFirst = 1218 - TextUtils.indexOf("", "", 0);
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              method = Lookup.resolve(lookupKey, lookupFirst,
                  13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                  -1965466971, false, "", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
        }
        break;
      }
      // Reached only by a break from one of the catch blocks, so failure is set. Method.invoke
      // wraps a helper's own exception in InvocationTargetException, and the cause check throws
      // the helper's exception in its place.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // rethrow lets a checked throwable leave this method without a throws clause.
      throw rethrow(undeclared);
    }
  }

  /**
   * Forwards a download request with the access token and arguments unchanged.
   */
  public static void download(final String accessToken,
      final Map<String, Object> inputArguments,
      final ISuccessCallback successCallback,
      final IFailureCallback failureCallback,
      final Map<String, Object> clientCallbacks) {
    int zero = 2 % 2;
    int step = flowCounter + 65;
    flowState = step % 128;
    int parity = step % 2;
    BinaryCallback binaryCallback = CallbackUtility.constructBinaryCallback(successCallback,
        failureCallback);

    FileStorageManager.getInstance()
        .download(accessToken, inputArguments, binaryCallback, clientCallbacks);
    int nextStep = flowCounter + 109;
    flowState = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * Forwards deletion of a single resource, identified by resourceToDelete, with its arguments and
   * headers.
   */
  public static void deleteById(final String userIdentification,
      final String resourceToDelete, final Map<String, Object> deleteArguments,
      final Map<String, String> headers, final ISuccessCallback successCallback,
      final IFailureCallback failureCallback,
      final Map<String, Object> clientCallbacks) {
    int zero = 2 % 2;
    int step = flowCounter + 119;
    flowState = step % 128;
    int parity = step % 2;
    BinaryCallback binaryCallback = CallbackUtility.constructBinaryCallback(successCallback,
        failureCallback);
    FileStorageManager.getInstance()
        .deleteById(userIdentification, resourceToDelete, deleteArguments, headers, binaryCallback,
            clientCallbacks);
    int nextStep = flowCounter + 47;
    flowState = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * Forwards deletion of every resource matching the criteria map, as decided by the manager.
   */
  public static void deleteByCriteria(final String userIdentification,
      final Map<String, Object> criteria,
      final Map<String, String> headers,
      final ISuccessCallback successCallback,
      final IFailureCallback failureCallback,
      final Map<String, Object> clientCallbacks) {
    int zero = 2 % 2;
    int step = flowState + 19;
    flowCounter = step % 128;
    int parity = step % 2;
    BinaryCallback binaryCallback = CallbackUtility.constructBinaryCallback(successCallback,
        failureCallback);
    FileStorageManager.getInstance()
        .deleteByCriteria(userIdentification, criteria, headers, binaryCallback, clientCallbacks);
    int nextStep = flowState + 113;
    flowCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
  }

  /**
   * Forwards the update map for the given user to the manager.
   */
  public static void update(final String userIdentification,
      final Map<String, Object> mapToUpdate, final ISuccessCallback
      successCallback,
      final IFailureCallback failureCallback,
      final Map<String, Object> clientCallbacks) {
    int zero = 2 % 2;
    int step = flowState + 97;
    flowCounter = step % 128;
    int parity = step % 2;
    BinaryCallback binaryCallback = CallbackUtility.constructBinaryCallback(successCallback,
        failureCallback);
    FileStorageManager.getInstance().update(userIdentification, mapToUpdate, binaryCallback,
        clientCallbacks);
    int nextStep = flowCounter + 51;
    flowState = nextStep % 128;
    if (nextStep % 2 == 0) {
      int crash = 69 / 0;
    }
  }

  /**
   * Sends the abort as a manager deleteById call, with inputMap in the place of the delete
   * arguments.
   */
  public static void abort(final String userIdentification,
      final String resourceToDelete, final Map<String, Object> inputMap,
      final Map<String, String> headers, final ISuccessCallback successCallback,
      final IFailureCallback failureCallback,
      final Map<String, Object> clientCallbacks) {
    int zero = 2 % 2;
    int step = flowCounter + 117;
    flowState = step % 128;
    if (step % 2 == 0) {
      BinaryCallback binaryCallback = CallbackUtility.constructBinaryCallback(successCallback,
          failureCallback);
      FileStorageManager.getInstance()
          .deleteById(userIdentification, resourceToDelete, inputMap, headers, binaryCallback,
              clientCallbacks);
      throw null;
    }
    BinaryCallback binaryCallback = CallbackUtility.constructBinaryCallback(successCallback,
        failureCallback);
    FileStorageManager.getInstance()
        .deleteById(userIdentification, resourceToDelete, inputMap, headers, binaryCallback,
            clientCallbacks);
    int nextStep = flowCounter + 67;
    flowState = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  // Builds a method name for the reflective lookup from NAME_BYTES.
  private static String decodeName(short first, short second, int third) {
    // Output length is 1 - 3 * third; the one call here passes third 0, so the result is a single
    // byte and the table is never read. Each further byte would add the next table byte to the
    // running value.
    int count = third * 3;
    int current = first * 3 + 107;
    byte[] source = NAME_BYTES;
    int sourcePosition = second + 4;
    byte[] result = new byte[1 - count];
    int last = 0 - count;
    int index;
    // A null table starts the running value from sourcePosition + last.
    if (source == null) {
      index = 0;
      current = sourcePosition + last;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) current;
      sourcePosition++;
      if (index == last) {
        // The String(byte[], int) constructor builds each char as (hibyte << 8) | (byte & 0xff);
        // with hibyte 0 each byte maps to a char from 0 to 255.
        return new String(result, 0);
      }
      index++;
      current += source[sourcePosition];
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
    // return type lets callers write throw rethrow(...) so the compiler sees the path end.
    throw (T) thrown;
  }
}
