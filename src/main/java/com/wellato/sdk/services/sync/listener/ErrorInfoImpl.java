/*
 * Wraps a native error object addressed by a long handle and returns its code, message, details
 * and mfcode strings by passing that handle to the matching native method. Each getter also steps
 * a pair of static counters modulo 128; every instance shares these counters, and no lock guards
 * them. The rest of the class is three private static decoders, decryptChars, decryptInts and
 * decryptString. Each turns packed arrays into a string by calling methods that onItemLoaded looks
 * up by integer id, and writes the result to output[0]. Exceptions from those reflective calls are
 * unwrapped to their cause and rethrown unchecked through rethrow.
 */
package com.wellato.sdk.services.sync.listener;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import o.IMediaSessionStub;
import internal.onItemLoaded;
import internal.setShuffleMode;
import runtime.sendMediaButton;


/*
 * Error info backed by a native handle. Values are read from native code.
 */
public class ErrorInfoImpl implements ErrorInfo {
  /**
   * Key words for decryptInts. When non-null, each entry first goes through a reflective
   * int-to-int transform. At least 18 entries are needed, because the block loop reads key[0] to
   * key[17].
   */
  private static int[] cipherKeys;
  private static char[] decodeChars;
  private static final byte[] EMPTY_BYTES = {};
  private static final int FLAG_LIMIT = 67;
  /**
   * Counter pair that decryptChars and decryptInts step with small additions modulo 128. Only its
   * parity selects a branch, and the values carry over between calls.
   */
  private static int stateA = 0;
  private static int stateB = 1;
  private static final byte[] EMPTY_CODE = {};
  private static final int FLAG_MAX = 139;
  /**
   * Counter pair for the static initializer: 0 + 77 gives 77, which is below 128, so
   * byteArrayToBitmap becomes 77.
   */
  private static int deleteDirectoryFromInternalStoragedefault = 0;
  private static int byteArrayToBitmap = 1;
  /**
   * Counter pair stepped by the four getters. For example, getErrorCode starting from 1 computes 1
   * + 89 = 90 and stores 90 % 128 = 90 here, then 1 + 75 = 76 overwrites it.
   */
  private static int bitmapToByteArray = 0;
  private static int JalteZoSDKSecureFileStorageHelper = 1;
  /**
   * Combined with each decoded char value in decryptChars. Depending on counter parity, it is
   * either ANDed after a constant is subtracted or XORed with another constant.
   */
  private static long cipherMask;
  /**
   * Native handle given at construction and passed unchanged to every native getter. Nothing in
   * this class frees it or checks it for zero, so the caller must keep the native object alive
   * while this wrapper is in use.
   */
  private long ptr;

  static {
    // Runs first, so the assignments below depend on it returning. As shown, byteArrayToBitmap
    // throws, and a throw from a static initializer reaches whatever first touches the class as
    // ExceptionInInitializerError.
    byteArrayToBitmap();
    cipherMask = 1405805922999214681L;
    int nextStateB = ErrorInfoImpl.deleteDirectoryFromInternalStoragedefault + 77;
    ErrorInfoImpl.byteArrayToBitmap = nextStateB % 128;
    int sanityCheckB = nextStateB % 2;
  }

  /**
   * Stores the handle only. No native call happens until a getter runs, so an invalid handle first
   * shows up there.
   */
  public ErrorInfoImpl(long pointer) {
    this.ptr = pointer;
  }

  @Override
  public String getErrorCode() {
    int i = 2 % 2;
    // Counter step before the native read. The parity computed next is discarded, so only the
    // modulo-128 store has an effect.
    int i1 = JalteZoSDKSecureFileStorageHelper + 89;
    bitmapToByteArray = i1 % 128;
    int i2 = i1 % 2;
    // Reads the code from the native object through the stored handle and hands back whatever the
    // native method returns.
    String errorCode = getErrorCodeJNI(this.ptr);
    int i3 = JalteZoSDKSecureFileStorageHelper + 75;
    bitmapToByteArray = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 67 / 0;
    }
    return errorCode;
  }

  @Override
  public String getErrorMessage() {
    int i = 2 % 2;
    // Reads bitmapToByteArray and writes the other counter, the reverse of getErrorCode, so the
    // order of getter calls changes the values each one sees. For example, after getErrorCode
    // leaves 76 here, 76 + 47 = 123 is stored.
    int i1 = bitmapToByteArray + 47;
    JalteZoSDKSecureFileStorageHelper = i1 % 128;
    int i2 = i1 % 2;
    String errorMessage = getErrorMessageJNI(this.ptr);
    int i3 = JalteZoSDKSecureFileStorageHelper + 115;
    bitmapToByteArray = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return errorMessage;
  }

  @Override
  public String getErrorDetails() {
    int i = 2 % 2;
    int i1 = bitmapToByteArray + 65;
    JalteZoSDKSecureFileStorageHelper = i1 % 128;
    int i2 = i1 % 2;
    // Same handle-passing read as the other getters. No branch on counter parity follows it, so
    // the native value is returned directly.
    String errorDetails = getErrorDetailsJNI(this.ptr);
    int i3 = JalteZoSDKSecureFileStorageHelper + 97;
    bitmapToByteArray = i3 % 128;
    int i4 = i3 % 2;
    return errorDetails;
  }

  @Override
  public String getMfcode() {
    int i = 2 % 2;
    // Steps from JalteZoSDKSecureFileStorageHelper before the native call and from
    // bitmapToByteArray after it, a mix of the two orders the other getters use.
    int i1 = JalteZoSDKSecureFileStorageHelper + 69;
    bitmapToByteArray = i1 % 128;
    int i2 = i1 % 2;
    String mfcode = getMfcodeJNI(this.ptr);
    int i3 = bitmapToByteArray + 71;
    JalteZoSDKSecureFileStorageHelper = i3 % 128;
    int i4 = i3 % 2;
    return mfcode;
  }

  // Decodes an obfuscated char array into a string, written to output[0].
  private static void decryptChars(char[] data, int length, Object[] output) {
    try {
      int i = 2 % 2;
      IMediaSessionStub stub = new IMediaSessionStub();
      stub.endPos = length;
      // The output has one slot per input char, so count bounds both passes. length is only stored
      // in stub.endPos and does not shorten the result.
      int count = data.length;
      long[] y = new long[count];
      // The loop body never increments cursorPos directly. It moves only through the reflective
      // (stub, stub) call after each char, so the loop ends only if that call advances it.
      stub.cursorPos = 0;
      while (stub.cursorPos < data.length) {
        int i4 = stateB + 33;
        stateA = i4 % 128;
        int index = stub.cursorPos;
        char current = data[stub.cursorPos];
        long longValue;
        // Parity of the fresh counter chooses between two ways of combining the looked-up value
        // with cipherMask. Both branches call the same ids, -1473744609 and 1140222391.
        if (i4 % 2 != 0) {
          try {
            Object[] args = new Object[3];
            args[2] = stub;
            args[1] = stub;
            args[0] = (int) current;
            // onItemLoaded.bitmapToByteArray returns the cached Method for the id, or null. On
            // null, deleteImagesFromInternalStoragedefault builds it from the computed arguments
            // and the given parameter types, which must match the args order (int, Object,
            // Object).
            Object method = onItemLoaded.bitmapToByteArray(-1473744609);
            if (method == null) {
              method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-16759345 - Color.rgb(0, 0, 0)), View.MeasureSpec.getSize(0) + 1108, KeyEvent.keyCodeFromString("") + 20, -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
            }
            // Static invocation with a null receiver. The result is unboxed from Long, so a null
            // return throws NullPointerException inside this try.
            longValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause is rethrown to surface the real error. A throwable without a cause, such as an
            // access failure, is rethrown as it is.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          // Subtraction binds tighter than &, so this computes longValue & (cipherMask -
          // 9075827793401343881L), not (longValue & cipherMask) minus the constant.
          y[index] = longValue & cipherMask - 9075827793401343881L;
          try {
            Object[] args = {stub, stub};
            Object method = onItemLoaded.bitmapToByteArray(1140222391);
            if (method == null) {
              method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), ImageFormat.getBitsPerPixel(0) + 1231, 24 - (ViewConfiguration.getPressedStateDuration() >> 16), 1371516197, false, "", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        } else {
          try {
            Object[] args = new Object[3];
            args[2] = stub;
            args[1] = stub;
            args[0] = (int) current;
            Object method = onItemLoaded.bitmapToByteArray(-1473744609);
            if (method == null) {
              method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (17871 - TextUtils.getOffsetBefore("", 0)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1108, 19 - android.os.Process.getGidForName(""), -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
            }
            longValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          // XORs with (constant ^ cipherMask), which is a single fixed mask once cipherMask is
          // set.
          y[index] = longValue ^ (0x7df3d14ad44def89L ^ cipherMask);
          try {
            Object[] args = {stub, stub};
            Object method = onItemLoaded.bitmapToByteArray(1140222391);
            if (method == null) {
              method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569 - (android.os.Process.myTid() >> 22)), 1230 - (KeyEvent.getMaxKeyCode() >> 16), 24 - TextUtils.indexOf("", "", 0), 1371516197, false, "", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
      }
      // Second pass narrows each long to char, keeping its low 16 bits. For example, 0x10041
      // becomes 0x0041.
      char[] z = new char[count];
      stub.cursorPos = 0;
      int i9 = stateB + 77;
      stateA = i9 % 128;
      int i10 = i9 % 2;
      while (stub.cursorPos < data.length) {
        // The char is stored at the current cursorPos, and the reflective call that follows must
        // advance cursorPos to the next slot.
        z[stub.cursorPos] = (char) (int) y[stub.cursorPos];
        try {
          Object[] args = {stub, stub};
          Object method = onItemLoaded.bitmapToByteArray(1140222391);
          if (method == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3570 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 1229 - TextUtils.lastIndexOf("", '0'), View.combineMeasuredStates(0, 0) + 24, 1371516197, false, "", new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        int i11 = stateA + 61;
        stateB = i11 % 128;
        if (i11 % 2 == 0) {
          int i12 = 3 % 3;
        }
      }
      // The result length equals data.length. An empty data array yields an empty string without
      // any reflective call.
      output[0] = new String(z);
    } catch (Throwable th) {
      // rethrow never returns. Putting throw in front lets the compiler treat the catch as ending
      // the method, and checked throwables leave without being declared.
      throw rethrow(th);
    }
  }

  // Decodes an obfuscated int array (two chars per int) into a string of the given length, written to output[0].
  private static void decryptInts(int[] data, int length, Object[] output) {
    try {
      int i = 2 % 2;
      setShuffleMode mix = new setShuffleMode();
      char[] block = new char[4];
      // Two output chars per input int: with 4 ints the buffer holds 8 chars, and a length of 7
      // keeps the first 7 in the final string.
      char[] result = new char[(data.length * 2)];
      int[] cipher = cipherKeys;
      // When cipherKeys is set, each entry's reflective transform goes into a new array, and the
      // static field itself is left unchanged.
      if (cipher != null) {
        int cipherLength = cipher.length;
        int[] cipher2 = new int[cipherLength];
        for (int r = 0; r < cipherLength; r++) {
          int raw = cipher[r];
          int intValue;
          try {
            Object[] args = {raw};
            Object method = onItemLoaded.bitmapToByteArray(-149310921);
            if (method == null) {
              method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28569 - AndroidCharacter.getMirror('0')), 4943 - TextUtils.getOffsetAfter("", 0), 13 - View.resolveSize(0, 0), -447711579, false, "", new Class[]{int.class});
            }
            intValue = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          cipher2[r] = intValue;
        }
        cipher = cipher2;
      }
      // keyLength comes from the transformed array. The same transform is applied again to a
      // second copy, c, whose first keyLength entries become key.
      int keyLength = cipher.length;
      int[] key = new int[keyLength];
      int[] c = cipherKeys;
      if (c != null) {
        int i5 = stateA + 1;
        stateB = i5 % 128;
        int i6 = i5 % 2;
        int cLength = c.length;
        int[] c2 = new int[cLength];
        for (int r2 = 0; r2 < cLength; r2++) {
          int raw = c[r2];
          int intValue;
          try {
            Object[] args = {raw};
            Object method = onItemLoaded.bitmapToByteArray(-149310921);
            if (method == null) {
              method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.getMode(0) + 28521), 4943 - (ViewConfiguration.getScrollBarSize() >> 8), 13 - (ViewConfiguration.getLongPressTimeout() >> 16), -447711579, false, "", new Class[]{int.class});
            }
            intValue = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          c2[r2] = intValue;
        }
        c = c2;
      }
      // key is a separate array, so the setShuffleMode.deleteDirectoryFromInternalStoragedefault
      // calls on it below do not write into cipherKeys.
      System.arraycopy(c, 0, key, 0, keyLength);
      mix.shuffleIndex = 0;
      // shuffleIndex is advanced only by the reflective (mix, mix) call at the end of each block.
      // Each block reads data[shuffleIndex] and data[shuffleIndex + 1], so that pair must be in
      // range.
      while (mix.shuffleIndex < data.length) {
        int i9 = stateB + 1;
        stateA = i9 % 128;
        int i8 = i9 % 2;
        // Each int is split into high and low 16-bit halves and then recombined. Because char is
        // unsigned, the shifts restore the original bits: 0x12345678 gives 0x1234 and 0x5678 and
        // rebuilds 0x12345678.
        block[0] = (char) (data[mix.shuffleIndex] >> 16);
        block[1] = (char) data[mix.shuffleIndex];
        block[2] = (char) (data[mix.shuffleIndex + 1] >> 16);
        block[3] = (char) data[mix.shuffleIndex + 1];
        mix.shuffleDepth = (block[0] << 16) + block[1];
        mix.shuffleEnd = (block[2] << 16) + block[3];
        // Called on key before and after every block, while the block's two words are held in
        // mix.shuffleDepth and mix.shuffleEnd.
        setShuffleMode.deleteDirectoryFromInternalStoragedefault(key);
        // Sixteen Feistel-style rounds. In each, the left word is XORed with key[i10], a round
        // value is computed from it, and the halves swap, with the reflective result becoming the
        // new right word.
        for (int i10 = 0; i10 < 16; i10++) {
          int z = stateB + 9;
          stateA = z % 128;
          int zCheck = z % 2;
          mix.shuffleDepth ^= key[i10];
          // Maps the updated left word to an int, which is passed with mix to the reflective round
          // call. That call's Integer result becomes the next right word.
          int i11 = setShuffleMode.deleteImagesFromInternalStoragedefault(mix.shuffleDepth);
          int intValue;
          try {
            Object[] args = new Object[4];
            args[3] = mix;
            args[2] = mix;
            args[1] = i11;
            args[0] = mix;
            Object method = onItemLoaded.bitmapToByteArray(-1558170556);
            if (method == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 28520), 4943 - ExpandableListView.getPackedPositionType(0L), 13 - KeyEvent.normalizeMetaState(0), -1318457130, false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
            }
            intValue = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          mix.shuffleDepth = mix.shuffleEnd;
          mix.shuffleEnd = intValue;
        }
        // The final swap undoes the swap from round 16, after which the two words are XORed with
        // key[16] and key[17].
        int i12 = mix.shuffleDepth;
        mix.shuffleDepth = mix.shuffleEnd;
        mix.shuffleEnd = i12;
        mix.shuffleEnd = mix.shuffleEnd ^ key[16];
        mix.shuffleDepth = mix.shuffleDepth ^ key[17];
        int depth = mix.shuffleDepth;
        int end = mix.shuffleEnd;
        // The char cast keeps the low 16 bits of each shift, so the two words split back into four
        // chars.
        block[0] = (char) (mix.shuffleDepth >>> 16);
        block[1] = (char) mix.shuffleDepth;
        block[2] = (char) (mix.shuffleEnd >>> 16);
        block[3] = (char) mix.shuffleEnd;
        setShuffleMode.deleteDirectoryFromInternalStoragedefault(key);
        // Block output goes to result[2*shuffleIndex] through result[2*shuffleIndex + 3], two
        // chars for each of the two input ints.
        result[mix.shuffleIndex * 2] = block[0];
        result[(mix.shuffleIndex * 2) + 1] = block[1];
        result[(mix.shuffleIndex * 2) + 2] = block[2];
        result[(mix.shuffleIndex * 2) + 3] = block[3];
        try {
          // On a cache miss for id 2004805849, the name argument comes from decodeText, which
          // throws IllegalStateException as shown.
          Object[] args = {mix, mix};
          Object method = onItemLoaded.bitmapToByteArray(2004805849);
          if (method == null) {
            char seed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58933);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = 3586 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int size = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            byte zero = (byte) 0;
            byte minusOne = (byte) (zero - 1);
            method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size, 1698114635, false, decodeText(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        int i13 = stateA + 55;
        stateB = i13 % 128;
        if (i13 % 2 == 0) {
          int i14 = 4 % 3;
        }
      }
      // The result is cut to length chars. A length above data.length * 2 makes the String
      // constructor throw StringIndexOutOfBoundsException.
      String result2 = new String(result, 0, length);
      int i15 = stateB + 45;
      stateA = i15 % 128;
      if (i15 % 2 != 0) {
        int i16 = 4 / 0;
        output[0] = result2;
        return;
      }
      // Same single-slot convention as decryptChars: callers pass an Object[] with at least one
      // element and read output[0] as a String.
      output[0] = result2;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }



	/**
	 * Source chars for decryptString, which optionally transforms each char and then copies a
	 * slice of params[1] chars starting at params[0]. byteArrayToBitmap2 sets it.
	 */
	private static char[] charTable;
    /**
     * Counter pair used only by decryptString, stepped modulo 128, with its parities choosing
     * branches.
     */
    private static int stateA2;
    private static int stateB2;
    static private int[] cipherKeys2;
    /**
     * Only its low bits are used, masked with 0xf or 0xe, to form the decodeText arguments on a
     * cache miss.
     */
    private static int FLAG_LIMIT2;
    private static int byteArrayToBitmap2;

    /**
     * Expects params to hold at least four ints: offset, length, shift and rotation. When flags is
     * non-null, it also needs at least length flag bytes. The steps run in a fixed order: table
     * transform, slice copy, chained per-char transform, rotation, reversal, shift. Each step sees
     * the previous step's output, so reordering them changes the result.
     */
    private static void decryptString(byte[] flags, int[] params, boolean reverse, Object[] resultBuffer)
    {
        try {
            int unused = 2 % 2;
            sendMediaButton cursor = new sendMediaButton();

            // Cipher input unpacking
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // Reads the shared table once. The transformed copy is local to this call, so
            // charTable itself is not overwritten.
            char[] working = charTable;
            Throwable failure;
            // Most reflective failures break out of this labeled block into failure, which is
            // unwrapped after it. The flags == 1 call rethrows directly instead. Both paths end in
            // the outer catch.
            decode: {
                // Each table entry is passed through a reflectively loaded transform
                if (working != null) {
                    int counter = stateB2 + 125;
                    stateA2 = counter % 128;
                    int parity = counter % 2;
                    int tableLength = working.length;
                    char[] updatedWorking = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        // Each table char is widened to int for the call and the Character result
                        // is unboxed. A null result would throw inside the try and be handled as a
                        // failure.
                        char original = working[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Object method = runtime.onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 14155);
                                int start = 2960 - TextUtils.indexOf("", "", 0, 0);
                                int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 40;
                                byte indexA = (byte) (FLAG_LIMIT2 & 0xf);
                                byte indexB = (byte) (indexA - 4);
                                method = runtime.onItemLoaded.deleteImagesFromInternalStoragedefault(seed, start, size, 1676012700, false,
                                        decodeText(indexA, indexB, (byte) (indexB + 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        updatedWorking[index] = charValue;
                        index++;
                        int nextCounter = stateB2 + 19;
                        stateA2 = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                    }
                    working = updatedWorking;
                }
                // The slice needs offset + length to lie within the table, or arraycopy throws
                // IndexOutOfBoundsException.
                char[] workingT = new char[length];
                char previous = '\0';
                System.arraycopy(working, offset, workingT, 0, length);

                // Switch flag section: each char is chained with the previous output char
                if (flags != null) {
                    // Both parity branches create the output array and reset the cursor to 0.
                    // previous already starts at '\0', so the two paths do the same work.
                    int counter = stateA2 + 63;
                    stateB2 = counter % 128;
                    char[] innerWorking;
                    if (counter % 2 == 0) {
                        innerWorking = new char[length];
                        cursor.value = 0;
                    } else {
                        innerWorking = new char[length];
                        cursor.value = 0;
                        previous = '\0';
                    }
                    while (true) {
                        if (cursor.value >= length) {
                            workingT = innerWorking;
                            break;
                        }
                        // A flag byte of 1 selects the transform with id 44351741, and any other
                        // byte selects -1026622430. Both take the current char and the previous
                        // output char.
                        if (flags[cursor.value] == 1) {
                            int position = cursor.value;
                            char current = workingT[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = runtime.onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    int start = ExpandableListView.getPackedPositionGroup(0L) + 3662;
                                    int size = 10 - (ViewConfiguration.getTapTimeout() >> 16);
                                    byte indexA = (byte) (FLAG_LIMIT2 & 0xe);
                                    byte indexB = (byte) (indexA - 3);
                                    method = runtime.onItemLoaded.deleteImagesFromInternalStoragedefault(seed, start, size, 283968623,
                                            false, decodeText(indexA, indexB, (byte) (indexB + 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            innerWorking[position] = charValue;
                        } else {
                            int position = cursor.value;
                            char current = workingT[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = runtime.onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    method = runtime.onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.lastIndexOf("",
                                            '0', 0) + 41831), TextUtils.indexOf("", '0', 0, 0) + 909,
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 71, -796444496, false,
                                            "z", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            innerWorking[position] = charValue;
                            int nextCounter = stateA2 + 85;
                            stateB2 = nextCounter % 128;
                            int nextParity = nextCounter % 2;
                        }
                        // previous is the char just produced, not the input char, so each output
                        // depends on all earlier outputs. The first one uses '\0'.
                        previous = innerWorking[cursor.value];
                        // Advances the cursor
                        try {
                            // Nothing else moves cursor.value in this loop. It advances only
                            // through this reflective call on the cursor object.
                            Object[] args = {cursor, cursor};
                            Object method = runtime.onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                method = runtime.onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 28714), (android.os.Process.myTid() >> 22) + 174, 72 - Color.alpha(0),
                                        -2102973168, false, "D", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }

                // Rotate
                if (rotation > 0) {
                    // Rotates left by rotation places. For "abcde" with rotation 2, grab[0..2)
                    // goes to positions 3 and 4 and grab[2..5) to positions 0 to 2, giving
                    // "cdeab". A rotation above length makes remains negative, and arraycopy
                    // throws.
                    char[] grabBuffer = new char[length];
                    System.arraycopy(workingT, 0, grabBuffer, 0, length);
                    int remains = length - rotation;
                    System.arraycopy(grabBuffer, 0, workingT, remains, rotation);
                    System.arraycopy(grabBuffer, rotation, workingT, 0, remains);
                }

                // Reverse
                if (reverse) {
                    int counter = stateA2 + 3;
                    stateB2 = counter % 128;
                    int parity = counter % 2;
                    char[] newArray2 = new char[length];
                    cursor.value = 0;
                    int nextCounter = stateB2 + 27;
                    stateA2 = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    while (cursor.value < length) {
                        int loopCounter = stateA2 + 57;
                        stateB2 = loopCounter % 128;
                        int next;
                        if (loopCounter % 2 == 0) {
                            newArray2[cursor.value] = workingT[length / cursor.value << 1];
                            next = cursor.value;
                        } else {
                            // Position i takes the char at length - i - 1, so "abc" becomes "cba".
                            newArray2[cursor.value] = workingT[length - cursor.value - 1];
                            next = cursor.value + 1;
                        }
                        cursor.value = next;
                    }
                    workingT = newArray2;
                }

                // Subtract the shift
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.value = next;
                        if (cursor.value >= length) {
                            break;
                        }
                        int loopCounter = stateB2 + 75;
                        stateA2 = loopCounter % 128;
                        if (loopCounter % 2 != 0) {
                            workingT[cursor.value] = (char) (workingT[cursor.value] / params[3]);
                            next = cursor.value << 1;
                            continue;
                        }
                        // Lowers each char by params[2], the shift. The char cast wraps, so a char
                        // below the shift ends up near 0xFFFF.
                        workingT[cursor.value] = (char) (workingT[cursor.value] - params[2]);
                        next = cursor.value + 1;
                    }
                }

                // The chars left after all active steps become the result, which callers read from
                // resultBuffer[0] as a String.
                resultBuffer[0] = new String(workingT);
                return;
            }
            // Reached only through break decode. The stored throwable's cause is thrown when
            // present, the same unwrapping used elsewhere.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Assigns the fixed table used by decryptString, and the 18-int array cipherKeys2, a separate
     * field from the cipherKeys that decryptInts reads.
     */
    static void byteArrayToBitmap2() {
		charTable = new char[]{'\u084c', '\u09f2', '\u09eb', '\u09fd', '\u09cd', '\u09d0', '\u09c3', '\u09f4', '\u09f4',
                '\u09cf', '\u09d3', '\u09f0', '\u084c', '\u09f6', '\u09f6', '\u09db', '\u0822', '\u09c8', '\u09ca',
                '\u09c4', '\u09fb', '\u09c3', '\u09ca', '\u09c3', '\u09fe', '\u09c1', '\u09c0', '\u09f9', '\u09da',
                '\u09de', '\u09c3', '\u09c0', '\u08c8', '\u0896', '\u08bd', '\u08b5', '\u08b5', '\u0897', '\u0896',
                '\u08bd', '\u08b5', '\u08b5', '\u0897', '\u0896', '\u08b6', '\u08b1', '\u0892', '\u0897', '\u08b8',
                '\u08b2', '\u08b1', '\u08b6', '\u0896', '\u0898', '\u08b8', '\u08b6', '\u08b4', '\u08af', '\u08b3',
                '\u08b9', '\u0896', '\u0896', '\u08b3', '\u08b4', '\u08b9', '\u0892', '\u088f', '\u08ae', '\u08b7',
                '\u08bd', '\u08bb', '\u0895', '\u088d', '\u08ae', '\u08ed', '\u08b4', '\u08b2', '\u0889', '\u088d',
                '\u08b5', '\u08b5', '\u08c7', '\u08c8', '\u089a', '\u0883', '\u0892', '\u084b', '\u0890', '\u08b6',
                '\u08be', '\u0847', '\u0845', '\u088a', '\u0878', '\u0877', '\u0877', '\u08c8', '\u0896', '\u08b9',
                '\u08b3', '\u08af', '\u08b4', '\u08b6', '\u08b8', '\u0898', '\u0892', '\u08b1', '\u08b6', '\u0891',
                '\u0890', '\u08b9', '\u08bb', '\u08b9', '\u08b8', '\u08bd', '\u08b7', '\u08ed', '\u08bb', '\u08b9',
                '\u08b0', '\u08ab', '\u08b4', '\u0883', '\u08bf', '\u08b6', '\u08b3', '\u08ac', '\u08a9', '\u08b9',
                '\u08bc', '\u08b3', '\u08b9', '\u08e6', '\u08b4', '\u08b9', '\u08bb', '\u08b8', '\u08b8', '\u0888',
                '\u08bc', '\u08b1', '\u08b9', '\u08b5', '\u08b2', '\u0880', '\u0885', '\u08bb', '\u08b9', '\u08b0',
                '\u08b2', '\u088b', '\u08e6', '\u0891', '\u08b4', '\u08b4', '\u08b7', '\u08bd', '\u0898', '\u0890',
                '\u08af', '\u08b7', '\u0898', '\u0896', '\u08b9', '\u08b3', '\u08af', '\u08b4', '\u08b6', '\u08b8'};
		// Eighteen entries, the count the block loop in decryptInts reads as key[0] to key[17].
		cipherKeys2 = new int[]{-385126786, -639065255, 388758777, 582237928, -874455996, 160521904, -2009208228,
                -1400717922, -437485467, 1130832807, 1938282383, -547869877, 323116911, -1092490734, -661660, 623587543,
                -389236139, 1646136169};
	}

    // Fills this class's decoding tables and FLAG_LIMIT2, which are empty in this build (the hidden strings' payload is
    // not there): like the runtime's resolve, it says so by throwing.
    private static void byteArrayToBitmap() {
        // Called first in the static initializer, so this throw stops the rest of class
        // initialization from running.
        throw new IllegalStateException("hidden strings: no payload for ErrorInfoImpl");
    }

    // Builds a hidden member name from this class's empty byte table: no payload, so it throws.
    private static String decodeText(byte count, byte start, byte base) {
        // Any lookup that reaches decodeText on a cache miss ends here with IllegalStateException,
        // which the enclosing catch then rethrows.
        throw new IllegalStateException("hidden strings: no payload for ErrorInfoImpl");
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. At the
     * call sites T is inferred as RuntimeException, and the declared return type exists only so
     * callers can write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each native reader takes the handle as an argument, and the Java getters pass this.ptr.
     */
    private native String getErrorCodeJNI(long ptr);

    private native String getErrorMessageJNI(long ptr);

    private native String getErrorDetailsJNI(long ptr);

    private native String getMfcodeJNI(long ptr);
}
