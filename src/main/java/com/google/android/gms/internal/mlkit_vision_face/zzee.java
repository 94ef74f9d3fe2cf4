/*
 * Defines a Firebase ObjectEncoder singleton for zzdf values, along with three FieldDescriptors
 * whose names the private routine a builds when the class loads. a reads the shared char table
 * c$s23$0, so deleteImagesFromInternalStoragedefault() must fill it first. a maps each table char
 * through a reflectively loaded method, then slices it, applies a per-position mask choice,
 * rotates, can reverse, and subtracts a key. The last name uses a non-empty mask, which steers
 * each position to one of two mapping methods. Static ints act as counters modulo 128, and their
 * parity selects branches.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import loader.IndexHolder;
import loader.MethodLoader;

/**
 * The type is exposed only through the zza singleton, and encode expects a zzdf together with an
 * ObjectEncoderContext.
 */
final class zzee implements ObjectEncoder {
  /**
   * Byte source that $$c walks to produce lookup names.
   */
  private static final byte[] $$a;
  /**
   * Shared char table that a copies and maps locally, never writing it back.
   */
  private static char[] c$s23$0;
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  /**
   * $10 and $11 are counters that a updates in alternation; their values only feed parity checks
   * whose results are unused here.
   */
  private static int $10;
  private static int $11;
  static final zzee zza;
  private static int byteArrayToBitmap;
  private static int deleteDirectoryFromInternalStoragedefault;
  private static int bitmapToByteArray;
  private static final int $$b;
  private static final FieldDescriptor zzd;
  private static int JalteZoSDKSecureFileStorageHelper;

  private zzee() {
  }

  static {
    // Sets the counters before use; the traces below start from
    // deleteDirectoryFromInternalStoragedefault = 0 and byteArrayToBitmap = 1.
    $$b = 84; $$a = new byte[]{}; $10 = 0; $11 = 1; bitmapToByteArray = 0; byteArrayToBitmap = 1; deleteDirectoryFromInternalStoragedefault = 0; JalteZoSDKSecureFileStorageHelper = 1;
    // Fills c$s23$0 before any call to a; a null table would make the slicing arraycopy throw
    // NullPointerException.
    zzee.deleteImagesFromInternalStoragedefault();
    // Sole instance, created here because the constructor is private.
    zza = new zzee();
    byte[] mask1 = new byte[0];
    int[] params1 = new int[0];
    Object[] out1 = new Object[1];
    // a writes its String into out1[0]; no name in this class uses reversal.
    zzee.a(mask1, false, params1, out1);
    FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String)out1[0]).intern());
    zzcq property1 = new zzcq();
    property1.zza(1);
    // Tags zzb with zzcq value 1, zzc with 2 and zzd with 3.
    zzb = builder1.withProperty(property1.zzb()).build();
    byte[] mask2 = new byte[]{};
    int[] params2 = new int[]{};
    Object[] out2 = new Object[1];
    zzee.a(mask2, false, params2, out2);
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)out2[0]).intern());
    zzcq property2 = new zzcq();
    property2.zza(2);
    zzc = builder2.withProperty(property2.zzb()).build();
    // One mask entry per output position: 1 selects method id 44351741 and 0 selects -1026622430,
    // so the mask must be at least as long as the length in params3.
    byte[] mask3 = new byte[]{(byte)1, (byte)1, (byte)1, (byte)0, (byte)1,
            (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)0, (byte)1, (byte)0,
            (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)0, (byte)1, (byte)1, (byte)1};
    int[] params3 = new int[]{};
    Object[] out3 = new Object[1];
    zzee.a(mask3, false, params3, out3);
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String)out3[0]).intern());
    zzcq property3 = new zzcq();
    property3.zza(3);
    zzd = builder3.withProperty(property3.zzb()).build();
    // Worked trace: 0 + 9 = 9, so JalteZoSDKSecureFileStorageHelper becomes 9; 9 is odd, so the
    // branch is skipped when the class loads.
    int counter = deleteDirectoryFromInternalStoragedefault + 9;
    JalteZoSDKSecureFileStorageHelper = counter % 128;
    if (counter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public final void encode(Object value, Object encoderContext) {
    int zero = 2 % 2;
    // Worked trace on the first call: 1 + 25 = 26, so bitmapToByteArray becomes 26; 26 % 2 == 0,
    // so the branch is skipped.
    int current = byteArrayToBitmap;
    bitmapToByteArray = (current + 25) % 128;
    if (((current + 25) % 2) != 0) {
        zzdf contour = ((zzdf) value);
        ObjectEncoderContext context = ((ObjectEncoderContext) encoderContext);
        int divByZero = 51 / 0;
        throw null;
    }
    // Casting a value that is not a zzdf, or a context that is not an ObjectEncoderContext, throws
    // ClassCastException.
    zzdf contour = ((zzdf) value);
    ObjectEncoderContext context = ((ObjectEncoderContext) encoderContext);
    throw null;
  }

    // Decodes a string from the shared character table; the result is stored in out[0].
    private static void a(byte[] mask, boolean reverse, int[] params, Object[] out) {
        // Any Throwable from the body ends in the outer catch and leaves through rethrow$ without
        // being declared.
        try {
            int zero = 2 % 2;
            IndexHolder dataHolder = new IndexHolder();
            // params needs at least four entries: start, length, key and rotation count; fewer
            // makes this read throw ArrayIndexOutOfBoundsException.
            int startIdx = params[0];
            int length = params[1];
            int key = params[2];
            int rotate = params[3];
            char[] chars = c$s23$0;
            Throwable failure;
            decode: {
                // Builds a mapped copy of the table through a one-int reflective method and leaves
                // the shared table unchanged.
                if (chars != null) {
                    int chalen = chars.length;
                    char[] result = new char[chalen];
                    for (int charIdx = 0; charIdx < chalen; charIdx++) {
                        char original = chars[charIdx];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            // Uses the cached Method for this id when present; otherwise it calls
                            // MethodLoader.load with values from platform queries and a $$c name.
                            Object method = MethodLoader.getCached(1907107854);
                            if (method == null) {
                                char keyChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 14154);
                                int offset = (android.os.Process.myPid() >> 22) + 2960;
                                int count = View.combineMeasuredStates(0, 0) + 40;
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = MethodLoader.load(keyChar, offset, count, 1676012700, false,
                                        $$c(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        result[charIdx] = mapped;
                    }
                    chars = result;
                }
                char[] buffer = new char[length];
                // Slices length chars from startIdx; the range must fit inside the table.
                System.arraycopy(chars, startIdx, buffer, 0, length);
                // Output chars chain: each step passes the current input char and the previous
                // output char, which starts at '\0', so changing one position affects all later
                // ones.
                if (mask != null) {
                    char[] dataChars = new char[length];
                    dataHolder.value = 0;
                    char character = '\0';
                    while (true) {
                        // Ending the loop installs the masked chars as the buffer.
                        if (dataHolder.value >= length) {
                            buffer = dataChars;
                            break;
                        }
                        if (mask[dataHolder.value] == 1) {
                            // Advances the counters; the parity value is computed but not used.
                            int counter = $11 + 41;
                            $10 = counter % 128;
                            int parity = counter % 2;
                            int pos = dataHolder.value;
                            char current = buffer[dataHolder.value];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) character;
                                args[0] = (int) current;
                                Object method = MethodLoader.getCached(44351741);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char keyChar = (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    int offset = Color.blue(0) + 3662;
                                    int count = (KeyEvent.getMaxKeyCode() >> 16) + 10;
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = MethodLoader.load(keyChar, offset, count, 283968623,
                                            false, $$c(zeroByte, sameByte, (byte) (sameByte + 1)), new Class[]{int.class, int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Unlike the other reflective calls, this branch rethrows at once,
                                // giving the wrapped cause precedence; the outer catch still
                                // passes it through rethrow$.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            dataChars[pos] = mapped;
                        } else {
                            int pos = dataHolder.value;
                            char current = buffer[dataHolder.value];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) character;
                                args[0] = (int) current;
                                Object method = MethodLoader.getCached(-1026622430);
                                if (method == null) {
                                    method = MethodLoader.load((char) (TextUtils.lastIndexOf("",
                                            '0') + 41831), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 908,
                                            (android.os.Process.myTid() >> 22) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            dataChars[pos] = mapped;
                            int counter = $10 + 41;
                            $11 = counter % 128;
                            int parity = counter % 2;
                        }
                        // Stores this output so that it becomes the chaining argument for the next
                        // position.
                        character = dataChars[dataHolder.value];
                        try {
                            // Nothing else in the loop changes dataHolder.value, so this
                            // reflective call on the holder is what moves the loop forward.
                            Object[] args = {dataHolder, dataHolder};
                            Object method = MethodLoader.getCached(-1863390846);
                            if (method == null) {
                                char keyChar = (char) ((android.os.Process.myPid() >> 22) + 28714);
                                int offset = 174 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodLoader.load(keyChar, offset,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 71,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                int index;
                // Left rotation: for length 4, rotate 1 and "wxyz", "w" moves to index 3 and "xyz"
                // to index 0, giving "xyzw"; rotate above length makes split negative and
                // arraycopy throws.
                if (rotate > 0) {
                    int counter = $11 + 13;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(buffer, 0, copy, 0, length);
                    int split = length - rotate;
                    System.arraycopy(copy, 0, buffer, split, rotate);
                    System.arraycopy(copy, rotate, buffer, 0, split);
                } else {
                    index = 0;
                }
                // Mirrors buffer; for example, "xyzw" becomes "wzyx".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        dataHolder.value = index;
                        if (dataHolder.value >= length) {
                            break;
                        }
                        reversed[dataHolder.value] = buffer[length - dataHolder.value - 1];
                        index = dataHolder.value + 1;
                    }
                    buffer = reversed;
                }
                if (key > 0) {
                    // Counter updates only; neither parity result is read.
                    int counter = $10 + 105;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    dataHolder.value = 0;
                    int nextCounter = $11 + 119;
                    $10 = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    // Subtracts params[2] from every char; for example, 'h' (104) minus 2 gives
                    // 'f' (102), and the char cast wraps below zero.
                    while (dataHolder.value < length) {
                        buffer[dataHolder.value] = (char) (buffer[dataHolder.value] - params[2]);
                        dataHolder.value++;
                    }
                }
                // Delivers the result through out[0], because the method itself returns void.
                out[0] = new String(buffer);
                return;
            }
            // Reflective invoke wraps the callee's exception, so its cause is rethrown ahead of
            // the wrapper when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

   static void deleteImagesFromInternalStoragedefault() {
        // Fills the shared table that a slices.
        c$s23$0 = new char[] {  };
    }

    // Builds a lookup name from the key bytes.
    private static String $$c(byte indexSeed, short sizeSeed, short valueSeed) {
        byte[] source = $$a;
        int value = valueSeed + 118;
        int index = 3 - indexSeed * 4;
        int scaled = sizeSeed * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos = -1;
        if (source == null) {
            // When $$a is null, the first value is recomputed from the index seed rather than from
            // valueSeed.
            value = index + -value;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // String(byte[], int hibyte) builds each char with hibyte 0 above the stored byte.
                return new String(bytes, 0);
            }
            index++;
            // Each further byte is the previous value minus the next $$a entry, starting at index
            // 4 for indexSeed 0.
            value += -source[index];
        }
    }

    /**
     * The generic cast is unchecked, so any Throwable escapes without a throws clause, and the
     * RuntimeException return type is never actually produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
