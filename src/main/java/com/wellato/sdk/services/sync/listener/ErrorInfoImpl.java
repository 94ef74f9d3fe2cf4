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

/*
 * Error info backed by a native handle. Values are read from native code.
 */
public class ErrorInfoImpl implements ErrorInfo {
  private static int[] cipherKeys;
  private static char[] decodeChars;
  private static final byte[] EMPTY_BYTES = {};
  private static final int FLAG_LIMIT = 67;
  private static int stateA = 0;
  private static int stateB = 1;
  private static final byte[] EMPTY_CODE = {};
  private static final int FLAG_MAX = 139;
  private static int deleteDirectoryFromInternalStoragedefault = 0;
  private static int byteArrayToBitmap = 1;
  private static int bitmapToByteArray = 0;
  private static int JalteZoSDKSecureFileStorageHelper = 1;
  private static long cipherMask;
  private long ptr;

  static {
    byteArrayToBitmap();
    cipherMask = 1405805922999214681L;
    int nextStateB = ErrorInfoImpl.deleteDirectoryFromInternalStoragedefault + 77;
    ErrorInfoImpl.byteArrayToBitmap = nextStateB % 128;
    int sanityCheckB = nextStateB % 2;
  }

  public ErrorInfoImpl(long pointer) {
    this.ptr = pointer;
  }

  @Override
  public String getErrorCode() {
    int i = 2 % 2;
    int i1 = JalteZoSDKSecureFileStorageHelper + 89;
    bitmapToByteArray = i1 % 128;
    int i2 = i1 % 2;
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
    String errorDetails = getErrorDetailsJNI(this.ptr);
    int i3 = JalteZoSDKSecureFileStorageHelper + 97;
    bitmapToByteArray = i3 % 128;
    int i4 = i3 % 2;
    return errorDetails;
  }

  @Override
  public String getMfcode() {
    int i = 2 % 2;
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
      int count = data.length;
      long[] y = new long[count];
      stub.cursorPos = 0;
      while (stub.cursorPos < data.length) {
        int i4 = stateB + 33;
        stateA = i4 % 128;
        int index = stub.cursorPos;
        char current = data[stub.cursorPos];
        long longValue;
        if (i4 % 2 != 0) {
          try {
            Object[] args = new Object[3];
            args[2] = stub;
            args[1] = stub;
            args[0] = (int) current;
            Object method = onItemLoaded.bitmapToByteArray(-1473744609);
            if (method == null) {
              method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-16759345 - Color.rgb(0, 0, 0)), View.MeasureSpec.getSize(0) + 1108, KeyEvent.keyCodeFromString("") + 20, -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
            }
            longValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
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
      char[] z = new char[count];
      stub.cursorPos = 0;
      int i9 = stateB + 77;
      stateA = i9 % 128;
      int i10 = i9 % 2;
      while (stub.cursorPos < data.length) {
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
      output[0] = new String(z);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  // Decodes an obfuscated int array (two chars per int) into a string of the given length, written to output[0].
  private static void decryptInts(int[] data, int length, Object[] output) {
    try {
      int i = 2 % 2;
      setShuffleMode mix = new setShuffleMode();
      char[] block = new char[4];
      char[] result = new char[(data.length * 2)];
      int[] cipher = cipherKeys;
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
      System.arraycopy(c, 0, key, 0, keyLength);
      mix.shuffleIndex = 0;
      while (mix.shuffleIndex < data.length) {
        int i9 = stateB + 1;
        stateA = i9 % 128;
        int i8 = i9 % 2;
        block[0] = (char) (data[mix.shuffleIndex] >> 16);
        block[1] = (char) data[mix.shuffleIndex];
        block[2] = (char) (data[mix.shuffleIndex + 1] >> 16);
        block[3] = (char) data[mix.shuffleIndex + 1];
        mix.shuffleDepth = (block[0] << 16) + block[1];
        mix.shuffleEnd = (block[2] << 16) + block[3];
        setShuffleMode.deleteDirectoryFromInternalStoragedefault(key);
        for (int i10 = 0; i10 < 16; i10++) {
          int z = stateB + 9;
          stateA = z % 128;
          int zCheck = z % 2;
          mix.shuffleDepth ^= key[i10];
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
        int i12 = mix.shuffleDepth;
        mix.shuffleDepth = mix.shuffleEnd;
        mix.shuffleEnd = i12;
        mix.shuffleEnd = mix.shuffleEnd ^ key[16];
        mix.shuffleDepth = mix.shuffleDepth ^ key[17];
        int depth = mix.shuffleDepth;
        int end = mix.shuffleEnd;
        block[0] = (char) (mix.shuffleDepth >>> 16);
        block[1] = (char) mix.shuffleDepth;
        block[2] = (char) (mix.shuffleEnd >>> 16);
        block[3] = (char) mix.shuffleEnd;
        setShuffleMode.deleteDirectoryFromInternalStoragedefault(key);
        result[mix.shuffleIndex * 2] = block[0];
        result[(mix.shuffleIndex * 2) + 1] = block[1];
        result[(mix.shuffleIndex * 2) + 2] = block[2];
        result[(mix.shuffleIndex * 2) + 3] = block[3];
        try {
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
      String result2 = new String(result, 0, length);
      int i15 = stateB + 45;
      stateA = i15 % 128;
      if (i15 % 2 != 0) {
        int i16 = 4 / 0;
        output[0] = result2;
        return;
      }
      output[0] = result2;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

}
