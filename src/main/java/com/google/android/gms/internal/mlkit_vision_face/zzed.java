/*
 * Defines a Firebase ObjectEncoder singleton for zzdc values, along with four FieldDescriptors
 * whose names are built when the class loads. Each name comes from the private routine a, which
 * slices the shared char table c$s23$0 and transforms it. The table must therefore be filled,
 * which byteArrayToBitmap() does, before the first call to a. Each descriptor carries a zzcq built
 * with zza(n) for n from 1 to 4 and attached through withProperty. Several static ints work as
 * counters kept modulo 128, and their parity picks which branch runs.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import loader.IndexHolder;
import loader.MethodLoader;

final class zzed implements ObjectEncoder {
  private static int byteArrayToBitmap;
  private static int JalteZoSDKSecureFileStorageHelper;
  /**
   * Constant seed paired with $$a; $$a is the byte source that $$c walks when it builds lookup
   * names.
   */
  private static final int $$b;
  private static final byte[] $$a;
  /**
   * $10 and $11 are counters used inside a; $10 is only read in this class, so it stays 0 after
   * the static block sets it.
   */
  private static int $11;
  private static int $10;
  /**
   * Shared char table that a reads; a builds a mapped local copy and never writes the table back.
   */
  private static char[] c$s23$0;
  private static int deleteImagesFromInternalStoragedefault;
  /**
   * zzb to zze are the field descriptors; the static block assigns zzb, zzc, zzd and zze with zzcq
   * tags 1, 2, 3 and 4.
   */
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zze;
  private static int bitmapToByteArray;
  private static final FieldDescriptor zzd;
  /**
   * Sole instance, created in the static block because the constructor is private.
   */
  static final zzed zza;

  private zzed() {
  }

  static {
    // Gives every counter its starting value before any method reads it; the traces below rely on
    // these values, such as JalteZoSDKSecureFileStorageHelper = 1 and $10 = 0.
    $$b = 116; $$a = new byte[]{}; $10 = 0; $11 = 1; deleteImagesFromInternalStoragedefault = 0; bitmapToByteArray = 1; byteArrayToBitmap = 0; JalteZoSDKSecureFileStorageHelper = 1;
    // Fills c$s23$0 before the first call to a; if the table were still null, a would skip its
    // mapping step and System.arraycopy would throw NullPointerException on the null source.
    zzed.byteArrayToBitmap();
    zza = new zzed();
    byte[] mask1 = new byte[]{};
    int[] params1 = new int[]{};
    Object[] out1 = new Object[1];
    // a writes its String result into out1[0]; reverse is true for the first two names and false
    // for the last two.
    zzed.a(mask1, true, params1, out1);
    // The decoded name is interned and then used to start the descriptor builder.
    FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String)out1[0]).intern());
    zzcq property1 = new zzcq();
    property1.zza(1);
    zzb = builder1.withProperty(property1.zzb()).build();
    byte[] mask2 = new byte[]{};
    int[] params2 = new int[]{};
    Object[] out2 = new Object[1];
    zzed.a(mask2, true, params2, out2);
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)out2[0]).intern());
    zzcq property2 = new zzcq();
    property2.zza(2);
    zzc = builder2.withProperty(property2.zzb()).build();
    byte[] mask3 = new byte[]{};
    int[] params3 = new int[]{};
    Object[] out3 = new Object[1];
    zzed.a(mask3, false, params3, out3);
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String)out3[0]).intern());
    zzcq property3 = new zzcq();
    property3.zza(3);
    zzd = builder3.withProperty(property3.zzb()).build();
    byte[] mask4 = new byte[]{};
    int[] params4 = new int[]{};
    Object[] out4 = new Object[1];
    zzed.a(mask4, false, params4, out4);
    FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String)out4[0]).intern());
    zzcq property4 = new zzcq();
    property4.zza(4);
    zze = builder4.withProperty(property4.zzb()).build();
    // Worked trace: 1 + 29 = 30, so byteArrayToBitmap becomes 30, and since 30 % 2 == 0 the branch
    // below is skipped when the class loads.
    int counter = JalteZoSDKSecureFileStorageHelper + 29;
    byteArrayToBitmap = counter % 128;
    if (counter % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public final void encode(Object value, Object encoderContext) {
    // Evaluates to 0 and is never read.
    int zero = 2 % 2;
    // Worked trace on the first call: 0 + 29 = 29, so bitmapToByteArray becomes 29; 29 % 2 is 1,
    // so the branch is skipped and control goes to the casts after it.
    int current = deleteImagesFromInternalStoragedefault;
    bitmapToByteArray = (current + 29) % 128;
    if (((current + 29) % 2) == 0) {
        zzdc landmark = ((zzdc) value);
        ObjectEncoderContext context = ((ObjectEncoderContext) encoderContext);
        ((Object) null).hashCode();
        throw null;
    }
    // Casting a value that is not a zzdc, or a context that is not an ObjectEncoderContext, throws
    // ClassCastException here.
    zzdc landmark = ((zzdc) value);
    ObjectEncoderContext context = ((ObjectEncoderContext) encoderContext);
    throw null;
  }

    // Decodes a string from the shared character table; the result is stored in out[0].
    private static void a(byte[] mask, boolean reverse, int[] params, Object[] out) {
        // Every Throwable raised in the body, checked or not, reaches the outer catch and is
        // rethrown unchanged through rethrow$.
        try {
            int zero = 2 % 2;
            IndexHolder dataHolder = new IndexHolder();
            // params needs at least four entries: start offset, length, subtraction key and
            // left-rotation count; params[4] is read only on the even-counter path of the key
            // loop.
            int startIdx = params[0];
            int length = params[1];
            int key = params[2];
            int rotate = params[3];
            char[] chars = c$s23$0;
            Throwable failure;
            decode: {
                // Each table char goes through a one-int reflective method, and the mapped chars
                // replace chars only in this local variable.
                if (chars != null) {
                    int calen = chars.length;
                    char[] result = new char[calen];
                    int charIdx = 0;
                    while (charIdx < calen) {
                        char original = chars[charIdx];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            // Looks the Method up by numeric id in MethodLoader's cache; on a
                            // miss, it calls MethodLoader.load with arguments computed from
                            // platform queries and a name built by $$c.
                            Object method = MethodLoader.getCached(1907107854);
                            if (method == null) {
                                char keyChar = (char) (14153 - TextUtils.lastIndexOf("", '0', 0, 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int offset = 2961 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int count = 39 - TextUtils.indexOf("", '0');
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = MethodLoader.load(keyChar, offset, count, 1676012700, false,
                                        $$c(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // The failure is kept and control jumps out of the labelled block to
                            // the cause-unwrapping code after it.
                            failure = thrown;
                            break decode;
                        }
                        result[charIdx] = mapped;
                        charIdx++;
                        // $10 stays 0 here, so the counter is 19, which is odd, so the division
                        // never runs; $11 is set to 19.
                        int counter = $10 + 19;
                        $11 = counter % 128;
                        if (counter % 2 == 0) {
                            int unused = 2 / 2;
                        }
                    }
                    chars = result;
                }
                // Copies length chars starting at startIdx; if startIdx + length exceeds the table
                // size, arraycopy throws IndexOutOfBoundsException.
                char[] buffer = new char[length];
                System.arraycopy(chars, startIdx, buffer, 0, length);
                // Each output char is computed from the current input char and the previous output
                // char, starting from '\0'; this chains positions, so a change at one index alters
                // every later one.
                if (mask != null) {
                    char[] dataChars = new char[length];
                    dataHolder.value = 0;
                    char character = '\0';
                    while (dataHolder.value < length) {
                        int counter = $10 + 35;
                        $11 = counter % 128;
                        // With $10 at 0 the counter is 35, which is odd, so this tests mask == 1;
                        // a 1 selects method id 44351741 and anything else selects -1026622430.
                        if (counter % 2 == 0 ? mask[dataHolder.value] == 0 : mask[dataHolder.value] == 1) {
                            int pos = dataHolder.value;
                            char current = buffer[dataHolder.value];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) character;
                                args[0] = (int) current;
                                Object method = MethodLoader.getCached(44351741);
                                if (method == null) {
                                    char keyChar = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 3662;
                                    int count = 10 - View.MeasureSpec.getMode(0);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = MethodLoader.load(keyChar, offset, count, 283968623,
                                            false, $$c(zeroByte, sameByte, (byte) (sameByte + 1)), new Class[]{int.class, int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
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
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = MethodLoader.load((char) ((elapsedCpuTime
                                            < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41829),
                                            ExpandableListView.getPackedPositionGroup(0L) + 908,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            dataChars[pos] = mapped;
                        }
                        // Keeps this output char so it becomes the second argument for the next
                        // position.
                        character = dataChars[dataHolder.value];
                        try {
                            // Passes the holder twice to a reflective method; nothing else in this
                            // loop changes dataHolder.value, so the loop relies on this call to
                            // advance.
                            Object[] args = {dataHolder, dataHolder};
                            Object method = MethodLoader.getCached(-1863390846);
                            if (method == null) {
                                method = MethodLoader.load((char) (ExpandableListView.getPackedPositionType(0L)
                                        + 28714), Color.rgb(0, 0, 0) + 16777390, View.combineMeasuredStates(0, 0) + 72,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    // The masked result replaces the sliced buffer for the steps below.
                    buffer = dataChars;
                }
                int index;
                // Rotates left by rotate: for length 5, rotate 2 and "abcde", the copy's "ab" goes
                // to index 3 and "cde" to index 0, giving "cdeab". rotate must not exceed length,
                // or split turns negative and arraycopy throws.
                if (rotate > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(buffer, 0, copy, 0, length);
                    int split = length - rotate;
                    System.arraycopy(copy, 0, buffer, split, rotate);
                    System.arraycopy(copy, rotate, buffer, 0, split);
                } else {
                    index = 0;
                }
                // Writes buffer back to front; for example, "cdeab" becomes "baedc".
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
                    int keyIdx = 0;
                    while (true) {
                        dataHolder.value = keyIdx;
                        if (dataHolder.value >= length) {
                            break;
                        }
                        // The counter is 0 + 61 = 61, which is odd, so the modulo path is skipped
                        // and each char has params[2] subtracted before the index advances by one.
                        int counter = $10 + 61;
                        $11 = counter % 128;
                        if (counter % 2 == 0) {
                            buffer[dataHolder.value] = (char) (buffer[dataHolder.value] % params[4]);
                            keyIdx = dataHolder.value;
                            continue;
                        }
                        // For example, 'd' (100) minus a key of 3 gives 'a' (97); the cast to char
                        // wraps if the difference goes below zero.
                        buffer[dataHolder.value] = (char) (buffer[dataHolder.value] - params[2]);
                        keyIdx = dataHolder.value + 1;
                    }
                }
                out[0] = new String(buffer);
                return;
            }
            // Reflective calls wrap the invoked method's exception, so its cause is rethrown in
            // preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ lets checked Throwables leave a method that declares none.
            throw rethrow$(undeclared);
        }
    }

   static void byteArrayToBitmap() {
        // Sets the shared table that a maps and slices.
        c$s23$0 = new char[] {  };
    }

    // Builds a lookup name from the key bytes.
    private static String $$c(short indexSeed, byte sizeSeed, short valueSeed) {
        int value = valueSeed + 118;
        int index = 3 - indexSeed * 3;
        int size = sizeSeed * 4 + 1;
        byte[] source = $$a;
        byte[] bytes = new byte[size];
        int pos;
        if (source == null) {
            pos = 0;
            value = index + -size;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == size) {
                // The String(byte[], int hibyte) constructor makes each char from hibyte 0 in the
                // high byte and the stored byte in the low byte.
                return new String(bytes, 0);
            }
            // Each later byte is the previous value minus the next $$a entry, starting at index 4
            // for indexSeed 0.
            byte delta = source[index];
            pos = next;
            value += -delta;
        }
    }

    /**
     * The unchecked generic cast lets the compiler accept any Throwable, and the declared
     * RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
