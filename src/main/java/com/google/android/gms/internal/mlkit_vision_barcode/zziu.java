/*
 * Registers four field descriptors for an ObjectEncoder and decodes their names at class load. The
 * static initializer sets the shared counters, fills the key table c$s11$0, creates the singleton
 * zza, and then calls a once per field. Each call passes an int array, a length and a one-slot
 * result array, and the decoded name goes into a FieldDescriptor builder tagged with a zzfa
 * property numbered 1 to 4. a reaches its helper routines through MethodLookup: it tries a cached
 * id first and only resolves the method when the cache returns null.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.ShuffleMode;

final class zziu implements ObjectEncoder {
  /**
   * Key table read by a for its round keys; it must be assigned, by the static initializer's
   * helper call, before a runs, or a's direct copy from it dereferences null.
   */
  private static int[] c$s11$0;
  /**
   * Byte table walked by $$c to build a method name; the block routine reads its element 1 as the
   * seed for $$c.
   */
  private static final byte[] $$a = {};
  private static final int $$b;
  private static int $10;
  private static int $11;
  private static int deleteImagesFromInternalStoragedefault;
  private static int bitmapToByteArray;
  private static int deleteDirectoryFromInternalStoragedefault;
  private static int byteArrayToBitmap;
  /**
   * Single shared instance created during static initialization; the private constructor leaves
   * this as the only instance made here.
   */
  static final zziu zza;

  @Override
  public final void encode(Object value, Object context) {
    int ignored = 2 % 2;
    // Each counter update adds a constant and keeps the value modulo 128. Here bitmapToByteArray
    // starts at 1, so 1 + 25 = 26 and 26 % 128 = 26.
    int counter = bitmapToByteArray + 25;
    deleteImagesFromInternalStoragedefault = counter % 128;
    int parity = counter % 2;
    // Both casts run before anything else, so a value that is not a zzhe, or a context that is not
    // an ObjectEncoderContext, fails here with a ClassCastException.
    zzhe message = (zzhe) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  // Decodes an encrypted string of the given length into result[0].
  private static void a(int[] encoded, int length, Object[] result) {
    // Every failure inside is rethrown through rethrow$, so checked exceptions from reflection
    // reach the caller without being declared.
    try {
      int ignored = 2 % 2;
      ShuffleMode state = new ShuffleMode();
      char[] block = new char[4];
      char[] output = new char[encoded.length * 2];
      // Each key is first passed through a reflectively resolved int-to-int method, and a's later
      // steps use only the transformed keys.
      int[] keys = c$s11$0;
      Throwable failure;
      failed: {
        if (keys != null) {
          int counter = $11 + 69;
          $10 = counter % 128;
          int keyCount;
          int[] transformed;
          int k;
          // The parity of the shared counter chooses whether the transform loop starts at key 0 or
          // at key 1. When it starts at 1, slot 0 of transformed stays 0.
          if (counter % 2 != 0) {
            keyCount = keys.length;
            transformed = new int[keyCount];
            k = 1;
          } else {
            keyCount = keys.length;
            transformed = new int[keyCount];
            k = 0;
          }
          for (; k < keyCount; k++) {
            int loopCounter = $11 + 61;
            $10 = loopCounter % 128;
            if (loopCounter % 2 != 0) {
              int key = keys[k];
              int value;
              try {
                Object[] args = {key};
                // The cached lookup by id is tried first, and the method is resolved only when the
                // cache returns null. The resolve arguments are constants shifted by platform
                // calls such as Color.red(0), which returns 0, giving 28521 - 0.
                Object method = MethodLookup.findCached(-149310921);
                if (method == null) {
                  method = MethodLookup.resolve((char) (28521
                      - Color.red(0)), 4943 - View.combineMeasuredStates(0, 0),
                      12 - TextUtils.lastIndexOf("", '0'), -447711579, false, "",
                      new Class[]{int.class});
                }
                // A static method is invoked with a null receiver, and the result is unboxed to
                // int. If the method returns null, the unboxing throws, and the catch below sends
                // that throwable to the shared failure exit.
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break failed;
              }
              transformed[k] = value;
            } else {
              int key = keys[k];
              int value;
              try {
                Object[] args = {key};
                Object method = MethodLookup.findCached(-149310921);
                if (method == null) {
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  method = MethodLookup.resolve((char) (28522
                      - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                      4942 - MotionEvent.axisFromString(""), 13 - Drawable.resolveOpacity(0, 0),
                      -447711579, false, "", new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break failed;
              }
              transformed[k] = value;
            }
          }
          // From here on, keys holds the transformed values; only its length is used below, to
          // size roundKeys.
          keys = transformed;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] source = c$s11$0;
        // The key table is transformed a second time, and that copy, not keys, fills roundKeys.
        // The copy length comes from keys.length, so the two arrays must have the same length for
        // arraycopy to succeed.
        if (source != null) {
          int sourceLength = source.length;
          int[] copy = new int[sourceLength];
          int n = 0;
          while (n < sourceLength) {
            int key = source[n];
            int value;
            try {
              Object[] args = {key};
              Object method = MethodLookup.findCached(-149310921);
              if (method == null) {
                char c = (char) (28521 - Color.alpha(0));
                float distance = PointF.length(0.0F, 0.0F);
                method = MethodLookup.resolve(c,
                    4943 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                    13 - ExpandableListView.getPackedPositionGroup(0L), -447711579, false, "",
                    new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
            copy[n] = value;
            n++;
            int counter = $10 + 69;
            $11 = counter % 128;
            int parity = counter % 2;
          }
          source = copy;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        state.position = 0;
        // Each pass of this loop handles one block of two ints. The loop ends normally only when
        // state.position reaches encoded.length, and at that point the first length chars of
        // output become the result.
        blocks: while (true) {
          if (state.position >= encoded.length) {
            result[0] = new String(output, 0, length);
            return;
          }
          int blockCounter = $11 + 117;
          $10 = blockCounter % 128;
          int blockParity = blockCounter % 2;
          // Each int splits into a high and a low char. For example, encoded value 0x00010002
          // gives block[0] = 1 and block[1] = 2, and the next line rebuilds left as (1 << 16) + 2
          // = 0x10002.
          block[0] = (char) (encoded[state.position] >> 16);
          block[1] = (char) encoded[state.position];
          block[2] = (char) (encoded[state.position + 1] >> 16);
          block[3] = (char) encoded[state.position + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          // The round keys are passed to ShuffleMode.expandKeys once before the rounds and once
          // after them.
          ShuffleMode.expandKeys(roundKeys);
          int round = 0;
          // Sixteen rounds of a Feistel-style network follow. Each round XORs left with a round
          // key, mixes it with mixRound, and the resolved method combines that result with the
          // state to give the new right half. The old right half becomes the new left half.
          while (round < 16) {
            int counter = $10 + 111;
            $11 = counter % 128;
            // The parity of the shared counter picks which of two round bodies runs. The even
            // branch adds 63 to round, so after that branch no further round runs for this block.
            if (counter % 2 == 0) {
              state.left ^= roundKeys[round];
              int mixed = ShuffleMode.mixRound(state.left);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = MethodLookup.findCached(-1558170556);
                if (method == null) {
                  char c = (char) (28521 - TextUtils.getOffsetBefore("", 0));
                  int offset = TextUtils.getOffsetBefore("", 0) + 4943;
                  float maxVolume = AudioTrack.getMaxVolume();
                  method = MethodLookup.resolve(c, offset,
                      (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12, -1318457130,
                      false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                // In this branch, a reflective failure is unwrapped right away and rethrown,
                // instead of going to the shared failure exit.
                Throwable cause = caught.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw caught;
              }
              state.left = state.right;
              state.right = value;
              round += 63;
              continue;
            }
            state.left ^= roundKeys[round];
            int mixed = ShuffleMode.mixRound(state.left);
            int value;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              Object method = MethodLookup.findCached(-1558170556);
              if (method == null) {
                method = MethodLookup.resolve((char) (Color.red(0) + 28521),
                    4943 - KeyEvent.normalizeMetaState(0),
                    13 - (ViewConfiguration.getLongPressTimeout() >> 16), -1318457130, false, "",
                    new Class[]{Object.class, int.class, Object.class, Object.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break blocks;
            }
            state.left = state.right;
            state.right = value;
            round++;
          }
          // The halves are swapped back after the last round, and then keys 16 and 17 are XORed
          // in. This means roundKeys needs at least 18 entries.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= roundKeys[16];
          state.left ^= roundKeys[17];
          int finalLeft = state.left;
          int finalRight = state.right;
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          ShuffleMode.expandKeys(roundKeys);
          // Each input int becomes two output chars, so block n is written to output[2n] through
          // output[2n + 3]. This matches the size of output, which is encoded.length * 2.
          output[state.position * 2] = block[0];
          output[state.position * 2 + 1] = block[1];
          output[state.position * 2 + 2] = block[2];
          output[state.position * 2 + 3] = block[3];
          try {
            Object[] args = {state, state};
            // After each block is written, the state is passed twice to a third resolved method.
            // The name of that method comes from $$c, seeded by element 1 of $$a.
            Object method = MethodLookup.findCached(2004805849);
            if (method == null) {
              char c = (char) ((android.os.Process.myPid() >> 22) + 58933);
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              int offset = 3586 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
              float distance = PointF.length(0.0F, 0.0F);
              int size = 9 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
              byte seed = (byte) $$a[1];
              byte seedCopy = (byte) seed;
              method = MethodLookup.resolve(c, offset, size, 1698114635, false,
                  $$c(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            failure = caught;
            break;
          }
          int tailCounter = $10 + 5;
          $11 = tailCounter % 128;
          int tailParity = tailCounter % 2;
        }
      }
      // All failures recorded with break end up here. The underlying cause is thrown when there is
      // one, so the InvocationTargetException wrapper from Method.invoke is removed.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  static void JalteZoSDKSecureFileStorageHelper() {
    // The key table is replaced with a new array. The static initializer calls this before the
    // first call to a.
    c$s11$0 = new int[]{};
  }

  private zziu() {
  }

  static {
    // Order matters in this block. The counters and the key table are set up before a runs,
    // because a reads and updates them.
    $$b = 179;
    $10 = 0;
    $11 = 1;
    deleteImagesFromInternalStoragedefault = 0;
    bitmapToByteArray = 1;
    deleteDirectoryFromInternalStoragedefault = 0;
    byteArrayToBitmap = 1;
    JalteZoSDKSecureFileStorageHelper();
    // The singleton exists before any field name is decoded, so it is assigned even if a later
    // decode throws.
    zza = new zziu();
    int[] firstEncoded = {};
    // Each length is a constant adjusted by a platform call. For example,
    // getScrollBarFadeDuration() >> 16 is subtracted from 18.
    int firstLength = 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
    Object[] firstResult = new Object[1];
    a(firstEncoded, firstLength, firstResult);
    // The decoded name is interned before it is used as the descriptor name. The zzfa property
    // tags each field with its number, 1 to 4 in order.
    FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
    zzfa firstProperty = new zzfa();
    firstProperty.zza(1);
    // build() is called, but the descriptor it returns is not stored.
    firstBuilder.withProperty(firstProperty.zzb()).build();
    int[] secondEncoded = {};
    int secondLength = android.os.Process.getGidForName("") + 18;
    Object[] secondResult = new Object[1];
    a(secondEncoded, secondLength, secondResult);
    FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
    zzfa secondProperty = new zzfa();
    secondProperty.zza(2);
    secondBuilder.withProperty(secondProperty.zzb()).build();
    int[] thirdEncoded = {};
    int thirdLength = KeyEvent.normalizeMetaState(0) + 10;
    Object[] thirdResult = new Object[1];
    a(thirdEncoded, thirdLength, thirdResult);
    FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
    zzfa thirdProperty = new zzfa();
    thirdProperty.zza(3);
    thirdBuilder.withProperty(thirdProperty.zzb()).build();
    int[] fourthEncoded = {};
    float complexToFloat = TypedValue.complexToFloat(0);
    int fourthLength = 21 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
    Object[] fourthResult = new Object[1];
    a(fourthEncoded, fourthLength, fourthResult);
    FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
    zzfa fourthProperty = new zzfa();
    fourthProperty.zza(4);
    fourthBuilder.withProperty(fourthProperty.zzb()).build();
    // The final counter update writes byteArrayToBitmap. With
    // deleteDirectoryFromInternalStoragedefault at 0, it becomes 75.
    int counter = deleteDirectoryFromInternalStoragedefault + 75;
    byteArrayToBitmap = counter % 128;
    int parity = counter % 2;
  }

  // Builds a method name from the $$a byte table for a reflective lookup.
  private static String $$c(short lengthKey, short offsetKey, int valueKey) {
    // Reading from the byte table starts at offsetKey * 3 + 4. The result length is 1 - lengthKey
    // * 2, so lengthKey = -2 gives 5 bytes. The first byte is 121 - valueKey * 2.
    int index = offsetKey * 3 + 4;
    byte[] table = $$a;
    int size = 1 - lengthKey * 2;
    int current = 121 - valueKey * 2;
    byte[] bytes = new byte[size];
    int position;
    if (table == null) {
      index++;
      // When there is no table, the starting index and first value are shifted, but the loop still
      // reads from the table.
      current = -current + size;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      // Each byte after the first is the previous byte minus the next table entry, so the table
      // stores differences between neighbouring bytes.
      bytes[position] = (byte) current;
      if (next == size) {
        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a char
        // with a zero high byte, without using a charset.
        return new String(bytes, 0);
      }
      byte delta = table[index];
      index++;
      current = -delta + current;
      position = next;
    }
  }

  /**
   * The unchecked cast to the type variable T lets any Throwable, checked or not, be thrown
   * without a throws clause. The declared RuntimeException return value is never produced and only
   * lets callers write throw rethrow$(t).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
