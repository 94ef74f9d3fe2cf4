/*
 * Holds the singleton Firebase ObjectEncoder for zzto messages, whose static initializer builds
 * one FieldDescriptor tagged with property 1 under a name rebuilt at runtime by decryptString.
 * decryptString copies a slice of charTable, can pass each character through methods that
 * onItemLoaded hands back for integer keys, then chains, rotates, reverses and adjusts the
 * characters before leaving the string in result[0]. decodeLiteral makes the string argument
 * passed when such a method has to be created, and rethrowUnchecked lets checked exceptions leave
 * without being declared. initCharTable must run before decryptString, and the static block keeps
 * that order.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.onItemLoaded;
import guard.sendMediaButton;

final class zznb implements ObjectEncoder {
    /**
     * Source characters for decryptString, which reads the slice starting at params[0] with length
     * params[1]; it stays null until initCharTable assigns it.
     */
    private static char[] charTable;
    /**
     * Read only by decodeLiteral, which steps through entries after its start index and subtracts
     * each one from a running byte value.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * These counters and the four state fields are rewritten as (another field + a constant) %
     * 128, so each stays in 0..127.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    static final zznb zza;

    static {
        decodeKey = 50;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Runs before decryptString because decryptString reads charTable.
        initCharTable();
        zza = new zznb();
        byte[] flags = {};
        int[] params = {};
        Object[] result = new Object[1];
        // Passing reverse = true makes decryptString reverse the characters; params needs at least
        // four ints (offset, length, shift, rotation), or the reads at the top of decryptString
        // fail.
        decryptString(flags, true, params, result);
        // The rebuilt name is interned, and the descriptor takes its field number from the zzfa
        // property set just below.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // With stateC at its initial 0, next is 65, so stateD becomes 65 and the odd value skips
        // the branch.
        int next = stateC + 65;
        stateD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int next = stateA + 121;
        stateB = next % 128;
        int parity = next % 2;
        zzto message = (zzto) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Rebuilds an obfuscated string from the char table and stores it in result[0].
    private static void decryptString(byte[] flags, boolean reverse, int[] params, Object[] result) {
        // Any Throwable from the body, checked ones included, goes out through rethrowUnchecked,
        // so the method declares no exceptions.
        try {
            int zero = 2 % 2;
            sendMediaButton cursor = new sendMediaButton();
            // Layout of params: [0] start index in charTable, [1] number of characters, [2]
            // per-character adjustment, [3] rotation amount.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Mapping writes into a fresh array, so charTable keeps its original contents
                // across calls.
                if (table != null) {
                    int next = counterB + 41;
                    counterA = next % 128;
                    int parity = next % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int step = counterB + 37;
                        counterA = step % 128;
                        int stepParity = step % 2;
                        char original = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // bitmapToByteArray returns a Method for the given key, or null, in
                            // which case deleteImagesFromInternalStoragedefault is asked to create
                            // it from the arguments computed below.
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char methodKey = (char) (TextUtils.indexOf("", "", 0, 0) + 14154);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int id = 2961 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int size = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40;
                                byte zeroByte = (byte) 0;
                                byte copy = (byte) zeroByte;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, id, size, 1676012700,
                                        false, decodeLiteral(zeroByte, copy, (byte) copy), new Class[]{int.class});
                            }
                            // Invoked with a null receiver, so the target is a static method, and
                            // its boxed result is unboxed as a Character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Keeps the error and leaves the labeled block; the code after the
                            // block unwraps and rethrows it.
                            failure = thrown;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // Requires offset + length to lie within the table; otherwise arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, length);
                // flags picks, at each position, which of two two-argument methods maps the
                // character, and it needs at least length entries.
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.value = 0;
                    // The first character is mapped against '\0', and each later one against the
                    // character decoded just before it.
                    char previous = '\0';
                    while (cursor.value < length) {
                        if (flags[cursor.value] == 1) {
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char methodKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                    int id = Gravity.getAbsoluteGravity(0, 0) + 3662;
                                    int size = 10 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte zeroByte = (byte) 0;
                                    byte one = (byte) (zeroByte + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, id, size, 283968623,
                                            false, decodeLiteral(zeroByte, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    char methodKey = (char) (View.MeasureSpec.getSize(0) + 41830);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 907,
                                            71 - View.getDefaultSize(0, 0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // Feeds this output into the next step, so a change at one position
                        // changes every later one.
                        previous = decoded[cursor.value];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.red(0) + 28714),
                                        174 - TextUtils.indexOf("", "", 0, 0),
                                        ExpandableListView.getPackedPositionGroup(0L) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            // Advances the cursor.
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Reflective calls wrap the target's exception; throwing the cause
                            // rethrows the original error instead of the wrapper.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int step = counterB + 111;
                        counterA = step % 128;
                        int stepParity = step % 2;
                    }
                    int next = counterA + 63;
                    counterB = next % 128;
                    int parity = next % 2;
                    chars = decoded;
                }
                int index;
                // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
                // "cdeab" because copy[0..1] moves to 3..4 and copy[2..4] moves to 0..2. rotation
                // must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    index = 0;
                }
                // Reverses in place of the old array, e.g. "abc" becomes "cba"; the reverse runs
                // after the rotation, so order matters.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.value = index;
                        if (cursor.value >= length) {
                            break;
                        }
                        int step = counterA + 77;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        reversed[cursor.value] = chars[length - cursor.value - 1];
                        index = cursor.value + 1;
                    }
                    chars = reversed;
                }
                // Adjusts characters using params[2], which is the same value as shift, and picks
                // the operation from the parity of counterB + 105.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.value = position;
                        if (cursor.value >= length) {
                            break;
                        }
                        int step = counterB + 105;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            chars[cursor.value] = (char) (chars[cursor.value] * params[2]);
                            position = cursor.value >> 1;
                            continue;
                        }
                        chars[cursor.value] = (char) (chars[cursor.value] - params[2]);
                        position = cursor.value + 1;
                    }
                }
                // The caller reads the string back from result[0], because the method returns
                // nothing.
                result[0] = new String(chars);
                return;
            }
            // Reached only through break decode; the wrapped cause is rethrown if present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Table data used by decryptString.
    static void initCharTable() {
        // Assigns a new array on each call, replacing whatever table decryptString saw before.
        charTable = new char[]{};
    }

    /**
     * Private, so zza is the only instance.
     */
    private zznb() {
    }

    // Builds a short literal from the decode table.
    private static String decodeLiteral(short start, short base, byte count) {
        // Starting at tableIndex 3 - start * 4 means the first entry read is at index 4 - start *
        // 4; the result holds count * 3 + 1 bytes, so count 0 gives a single byte and reads no
        // table entry.
        int tableIndex = 3 - start * 4;
        int value = base + 118;
        int lastIndex = count * 3;
        byte[] table = decodeTable;
        byte[] bytes = new byte[lastIndex + 1];
        int index = -1;
        if (table == null) {
            value += -lastIndex;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff), so
                // with hibyte 0 every char falls in 0..255.
                return new String(bytes, 0);
            }
            tableIndex++;
            // Each next byte is the previous value minus the next table entry, wrapped to 8 bits
            // by the cast at the store.
            value += -table[tableIndex];
        }
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without declaring it; the
     * RuntimeException return type only lets callers write throw rethrowUnchecked(...), and the
     * method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
