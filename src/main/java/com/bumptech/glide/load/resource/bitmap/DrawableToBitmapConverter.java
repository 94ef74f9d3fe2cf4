/*
 * Turns a Drawable into a Bitmap resource, either by taking the bitmap a BitmapDrawable already
 * holds or by drawing the drawable onto an ARGB_8888 bitmap taken from a BitmapPool. convert picks
 * the path from the drawable's current state. It passes the result to BitmapResource.obtain with
 * the caller's pool only when the bitmap was drawn from that pool; otherwise it passes a pool
 * whose put does nothing. drawToBitmap holds the lock from TransformationUtils while it draws. Log
 * tags are held as encoded int arrays and built at runtime by decryptString, which needs
 * keySchedule to be set first and shares static counters with the other methods.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import java.lang.reflect.Method;
import java.util.concurrent.locks.Lock;

import support.CipherState;
import support.MethodCache;

final class DrawableToBitmapConverter {
  /**
   * Set by initKeySchedule and read twice in decryptString, where each entry is passed through a
   * reflectively resolved int-to-int method before use as round keys.
   */
  private static int[] keySchedule;
  private static final byte[] ENCODED_BYTES = {};
  private static final int ENCODED_BYTES_SEED;
  private static int decryptCounter;
  private static int decryptCounterNext;
  private static int convertCounter;
  private static int drawCounter;
  private static int initCounter;
  private static int initCounterNext;
  /**
   * Built once in the static initializer by decryptString and interned.
   */
  private static final String TAG;
  /**
   * Its put ignores the bitmap, so a bitmap released through this pool is never kept for reuse;
   * convert uses it for bitmaps the pool did not supply.
   */
  private static final BitmapPool NO_RECYCLE_BITMAP_POOL;

  static {
    ENCODED_BYTES_SEED = 74;
    decryptCounter = 0;
    decryptCounterNext = 1;
    convertCounter = 0;
    drawCounter = 1;
    initCounter = 0;
    initCounterNext = 1;
    // Must run before decryptString below, which reads keySchedule and would fail on keys.length
    // if the array were still null.
    initKeySchedule();
    int[] encodedTag = {};
    // For any double-tap timeout below 65536 ms the shift gives 0, so the decoded tag keeps 16
    // chars.
    int tagLength = 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    Object[] decoded = new Object[1];
    decryptString(encodedTag, tagLength, decoded);
    TAG = ((String) decoded[0]).intern();
    NO_RECYCLE_BITMAP_POOL = new BitmapPoolAdapter() {
      @Override
      public void put(Bitmap bitmap) {
      }
    };
    int counter = initCounterNext + 49;
    initCounter = counter % 128;
    if (counter % 2 != 0) {
      int unused = 24 / 0;
    }
  }

  private DrawableToBitmapConverter() {
  }

  /**
   * Returns a resource wrapping either the drawable's own bitmap or a newly drawn one; targetWidth
   * and targetHeight are used only when the drawable has no positive intrinsic size.
   */
  static Resource<Bitmap> convert(BitmapPool pool, Drawable drawable, int targetWidth,
      int targetHeight) {
    int unused = 2 % 2;
    // Rolling counters; their parity picks between paths of the same effect.
    int counter = drawCounter + 11;
    convertCounter = counter % 128;
    int parity = counter % 2;
    // getCurrent resolves container drawables, such as state lists, to the drawable now shown; a
    // plain drawable returns itself.
    Drawable current = drawable.getCurrent();
    boolean isBitmapDrawable = current instanceof BitmapDrawable;
    Bitmap result = null;
    int isRecyclable = 0;
    if (isBitmapDrawable) {
      int step = drawCounter + 47;
      convertCounter = step % 128;
      if (step % 2 != 0) {
        ((BitmapDrawable) current).getBitmap();
        ((Object) null).hashCode();
        throw null;
      }
      // This bitmap belongs to the drawable, so isRecyclable stays 0 and the no-op pool is used
      // below.
      result = ((BitmapDrawable) current).getBitmap();
    } else if (!(current instanceof Animatable)) {
      result = drawToBitmap(pool, current, targetWidth, targetHeight);
      int step = drawCounter + 85;
      convertCounter = step % 128;
      if (step % 2 != 0) {
        int unusedRemainder = 2 % 3;
      }
      // Only a bitmap drawn here came from the caller's pool, so only it may later be returned to
      // that pool.
      isRecyclable = 1;
    }
    if (isRecyclable != 0) {
      int step = drawCounter + 61;
      convertCounter = step % 128;
      int stepParity = step % 2;
    } else {
      pool = NO_RECYCLE_BITMAP_POOL;
    }
    return BitmapResource.obtain(result, pool);
  }

  /**
   * Returns null when a requested dimension is Integer.MIN_VALUE and the drawable has no positive
   * intrinsic size on that axis, since there is then no size to draw at.
   */
  private static Bitmap drawToBitmap(BitmapPool pool, Drawable current, int targetWidth,
      int targetHeight) {
    int unused = 2 % 2;
    int counter = convertCounter + 7;
    drawCounter = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
    // Example: targetWidth Integer.MIN_VALUE and getIntrinsicWidth() of -1 gives null; a positive
    // intrinsic width of 48 carries on and is used below.
    if (targetWidth == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
      int step = convertCounter + 91;
      drawCounter = step % 128;
      int stepParity = step % 2;
      int[] encodedTag = {};
      // For a minimum fling velocity below 65536 the shift is 0, giving a tag length of 16.
      int tagLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16;
      Object[] decoded = new Object[1];
      decryptString(encodedTag, tagLength, decoded);
      if (Log.isLoggable(((String) decoded[0]).intern(), Log.WARN)) {
        int logStep = convertCounter + 19;
        drawCounter = logStep % 128;
        if (logStep % 2 == 0) {
          View.combineMeasuredStates(1, 0);
        } else {
          View.combineMeasuredStates(0, 0);
        }
        Color.green(0);
        ViewConfiguration.getScrollDefaultDelay();
      }
      // Null is returned whether or not the tag is loggable at WARN.
      return null;
    }
    if (targetHeight == Integer.MIN_VALUE) {
      int step = convertCounter + 125;
      drawCounter = step % 128;
      int stepParity = step % 2;
      if (current.getIntrinsicHeight() <= 0) {
        int[] encodedTag = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Uses the sign of the timeout: a positive timeout gives 16, zero gives 17, a negative one
        // gives 18.
        int tagLength = 17 - (globalActionKeyTimeout < 0L ? -1
            : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decryptString(encodedTag, tagLength, decoded);
        if (Log.isLoggable(((String) decoded[0]).intern(), Log.WARN)) {
          AudioTrack.getMinVolume();
          KeyEvent.getModifierMetaStateMask();
          KeyEvent.getDeadChar(0, 0);
        }
        return null;
      }
    }
    // Positive intrinsic sizes override the request: requesting 100x100 for a drawable with
    // intrinsic size 48x-1 yields a 48x100 bitmap.
    if (current.getIntrinsicWidth() > 0) {
      targetWidth = current.getIntrinsicWidth();
    }
    if (current.getIntrinsicHeight() > 0) {
      int step = convertCounter + 15;
      drawCounter = step % 128;
      if (step % 2 == 0) {
        targetHeight = current.getIntrinsicHeight();
        int unusedQuotient = 2 / 0;
      } else {
        targetHeight = current.getIntrinsicHeight();
      }
    }
    // The lock is shared with TransformationUtils, so drawing here never overlaps with other
    // drawing that holds the same lock.
    Lock lock = TransformationUtils.getBitmapDrawableLock();
    lock.lock();
    Bitmap bitmap = pool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
    try {
      Canvas canvas = new Canvas(bitmap);
      // Without new bounds the drawable would draw at whatever bounds it last had, possibly
      // leaving the bitmap partly empty.
      current.setBounds(0, 0, targetWidth, targetHeight);
      current.draw(canvas);
      // Detaches the bitmap so the short-lived canvas no longer refers to it.
      canvas.setBitmap(null);
    } finally {
      lock.unlock();
    }
    return bitmap;
  }

  // Decrypts a block-encoded string; key and round steps are resolved reflectively.
  private static void decryptString(int[] encoded, int length, Object[] result) {
    try {
      int unused = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Each encoded int carries two 16-bit chars, so the output holds twice as many chars as
      // there are ints.
      char[] decoded = new char[encoded.length * 2];
      int[] keys = keySchedule;
      Throwable failure;
      resolve: {
        if (keys != null) {
          int counter = decryptCounterNext + 121;
          decryptCounter = counter % 128;
          int parity = counter % 2;
          int keyCount = keys.length;
          int[] transformed = new int[keyCount];
          int index = 0;
          while (index < keyCount) {
            int step = decryptCounter + 41;
            decryptCounterNext = step % 128;
            if (step % 2 == 0) {
              int key = keys[index];
              int value;
              try {
                Object[] args = {key};
                // A cache hit returns the Method directly; on a miss it is looked up through
                // MethodCache.resolveMethod with an int parameter.
                Object method = MethodCache.getCachedMethod(-149310921);
                if (method == null) {
                  method = MethodCache.resolveMethod((char) (28521
                          - TextUtils.indexOf("", "", 0, 0)),
                      (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4943,
                      13 - (android.os.Process.myTid() >> 22), -447711579, false, "",
                      new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break resolve;
              }
              transformed[index] = value;
              continue;
            }
            int key = keys[index];
            int value;
            try {
              Object[] args = {key};
              Object method = MethodCache.getCachedMethod(-149310921);
              if (method == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                method = MethodCache.resolveMethod((char) ((packedPositionForGroup
                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28521),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 4943,
                    KeyEvent.keyCodeFromString("") + 13, -447711579, false, "",
                    new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break resolve;
            }
            transformed[index] = value;
            index++;
          }
          keys = transformed;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        // keySchedule is transformed a second time, and these values become the round keys; rounds
        // read indices 0 to 17, so at least 18 keys are needed.
        int[] source = keySchedule;
        if (source != null) {
          int sourceCount = source.length;
          int[] converted = new int[sourceCount];
          int counter = decryptCounter + 49;
          decryptCounterNext = counter % 128;
          int parity = counter % 2;
          for (int index = 0; index < sourceCount; index++) {
            int key = source[index];
            int value;
            try {
              Object[] args = {key};
              Object method = MethodCache.getCachedMethod(-149310921);
              if (method == null) {
                method = MethodCache.resolveMethod((char) (28521
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 4944,
                    13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -447711579, false,
                    "", new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break resolve;
            }
            converted[index] = value;
          }
          source = converted;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        state.index = 0;
        // Each pass decodes one 64-bit block from the ints at state.index and state.index + 1.
        // This body never assigns state.index, and the loop ends only when it reaches
        // encoded.length.
        blocks: while (true) {
          if (state.index < encoded.length) {
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            // The two 16-bit halves of each int are split and rejoined, so left and right equal
            // the two source ints.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // reverseKeys runs once before and once after each block's rounds.
            CipherState.reverseKeys(roundKeys);
            // Sixteen rounds: left is mixed with the round key and roundFunction, the reflective
            // call gives the new right half, and the halves trade places.
            for (int round = 0; round < 16; round++) {
              state.left ^= roundKeys[round];
              int mixed = CipherState.roundFunction(state.left);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = MethodCache.getCachedMethod(-1558170556);
                if (method == null) {
                  method = MethodCache.resolveMethod((char) (28521
                          - View.getDefaultSize(0, 0)), TextUtils.getOffsetAfter("", 0) + 4943,
                      View.getDefaultSize(0, 0) + 13, -1318457130, false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break blocks;
              }
              state.left = state.right;
              state.right = value;
            }
            // Undoes the last round's swap, then applies keys 16 and 17 to the right and left
            // halves.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int leftCopy = state.left;
            int rightCopy = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.reverseKeys(roundKeys);
            // The block at int index i fills chars 2i to 2i+3; for example, index 2 writes chars 4
            // to 7.
            decoded[state.index * 2] = block[0];
            decoded[state.index * 2 + 1] = block[1];
            decoded[state.index * 2 + 2] = block[2];
            decoded[state.index * 2 + 3] = block[3];
            try {
              Object[] args = {state, state};
              Object method = MethodCache.getCachedMethod(2004805849);
              if (method == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char methodKey = (char) (58932
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int methodOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3585;
                int methodLength = MotionEvent.axisFromString("") + 10;
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                method = MethodCache.resolveMethod(methodKey, methodOffset, methodLength,
                    1698114635, false, decodeBytes(first, second, (byte) second),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              // Reflection wraps errors from the invoked method, so the cause is rethrown in
              // preference to the wrapper.
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
          }
          // length trims the decoded chars; a length above decoded.length makes the String
          // constructor throw IndexOutOfBoundsException.
          result[0] = new String(decoded, 0, length);
          return;
        }
      }
      // Failures from key transformation or rounds land here with failure set, and are unwrapped
      // the same way.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // rethrow lets checked throwables leave this method, which declares none.
      throw rethrow(undeclared);
    }
  }

  static void initKeySchedule() {
    keySchedule = new int[]{};
  }

  /**
   * Builds a byte string as a running difference: it starts at 121 - base * 3, then subtracts each
   * byte read from ENCODED_BYTES. With the arguments -1, 0, 0 used above, out has one byte and
   * last is 0, so it returns after writing the start value without reading the array.
   */
  private static String decodeBytes(int offset, int base, int lengthSeed) {
    byte[] source = ENCODED_BYTES;
    int value = 121 - base * 3;
    int position = offset + 4;
    int scaled = lengthSeed * 3;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int index;
    if (source == null) {
      index = 0;
      value = -position + last;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      out[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        // The hibyte constructor puts 0 in every char's high byte, so each byte becomes a char
        // from 0 to 255.
        return new String(out, 0);
      }
      byte delta = source[position];
      index = next;
      value = -delta + value;
    }
  }

  /**
   * Erasure turns the cast into no check, so the original throwable is thrown unchanged; the
   * RuntimeException return type lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
