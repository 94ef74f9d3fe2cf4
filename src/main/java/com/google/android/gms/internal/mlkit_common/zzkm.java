/*
 * Acts as a Firebase ObjectEncoder whose static initializer builds three field descriptors tagged
 * 1, 2 and 3 through zzay. Each field name is rebuilt by the private method a from a length, a
 * shift byte and an encoded char array. a maps the grid b$s47$0 char by char through a reflected
 * helper and gets the grid width from c$s48$0 through the same helper. It then maps characters in
 * pairs using row and column rules over that grid, and a final XOR gives each output character.
 * deleteImagesFromInternalStoragedefault must run before a, because it fills the grid and width
 * fields. $$c builds a name argument for the helper lookups from $$a.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.onItemLoaded;
import decoding.stop;

final class zzkm implements ObjectEncoder {
    /**
     * Character grid read row by row with index row * width + column; a maps a copy of it and
     * leaves this array unchanged.
     */
    private static char[] b$s47$0;
    /**
     * Encoded grid width; a maps it through the same single-char helper used for the grid.
     */
    private static char c$s48$0;
    /**
     * Source of the differences that $$c subtracts; $$c reads it only when halfLength is above 0.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * Shared instance; only the static initializer creates it.
     */
    static final zzkm zza;

    static {
        $$b = 160;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Fills b$s47$0 and c$s48$0, which a reads, so it has to come before the first call to a.
        deleteImagesFromInternalStoragedefault();
        zza = new zzkm();
        // getAbsoluteGravity(0, 0) returns 0, so the first name has length 8.
        int firstLength = Gravity.getAbsoluteGravity(0, 0) + 8;
        // TextUtils.indexOf on an empty string returns -1, so the shift is 67.
        byte firstShift = (byte) (66 - TextUtils.indexOf("", '0'));
        char[] firstEncoded = {};
        Object[] firstResult = new Object[1];
        a(firstLength, firstShift, firstEncoded, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive global action key timeout gives sign 1 and length 10.
        int secondLength = 11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        // Fling velocities below 65536 shift to 0, so the shift is 99.
        byte secondShift = (byte) (99 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        char[] secondEncoded = {};
        Object[] secondResult = new Object[1];
        a(secondLength, secondShift, secondEncoded, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // The maximum key code shifted right by 16 is 0 for codes below 65536, giving length 9.
        int thirdLength = (KeyEvent.getMaxKeyCode() >> 16) + 9;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Group 0 packs to 0, so the sign term is 0 and the shift is 108.
        byte thirdShift = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 108);
        char[] thirdEncoded = {};
        Object[] thirdResult = new Object[1];
        a(thirdLength, thirdShift, thirdEncoded, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int next = deleteImagesFromInternalStoragedefault + 125;
        byteArrayToBitmap = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int next = JalteZoSDKSecureFileStorageHelper + 67;
        bitmapToByteArray = next % 128;
        if (next % 2 != 0) {
            zzra data = (zzra) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        zzra data = (zzra) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes the given characters pairwise over a character grid and stores the resulting string in result[0].
    private static void a(int length, byte shift, char[] encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            // The state carries the pair position, both characters and their rows and columns, and
            // it is shared with the reflected helpers.
            stop state = new stop();
            char[] table = b$s47$0;
            if (table != null) {
                int tableLength = table.length;
                char[] converted = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char ch = table[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) ch};
                        Object method = onItemLoaded.bitmapToByteArray(84408676);
                        if (method == null) {
                            char keyChar = (char) (64330 - View.getDefaultSize(0, 0));
                            int lookupOffset = 3447 - KeyEvent.keyCodeFromString("");
                            float maxVolume = AudioTrack.getMaxVolume();
                            int lookupSize = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 25;
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, lookupOffset, lookupSize,
                                    391003638, false, $$c(zero, one, (byte) (one - 1)), new Class[]{int.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    converted[i] = decodedChar;
                }
                int next = $10 + 67;
                $11 = next % 128;
                int parity = next % 2;
                table = converted;
            }
            // The decoded width is the row length used in every row * width + column index below.
            char encodedWidth = c$s48$0;
            Throwable failure;
            decode: {
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char keyChar = (char) (64329 - MotionEvent.axisFromString(""));
                        int lookupOffset = 3446 - TextUtils.indexOf("", '0', 0, 0);
                        int lookupSize = (ViewConfiguration.getTouchSlop() >> 8) + 26;
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, lookupOffset, lookupSize,
                                391003638, false, $$c(zero, one, (byte) (one - 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // The output is sized by the length argument, not by encoded.length, so encoded
                // must hold at least length chars.
                char[] decoded = new char[length];
                int pairEnd;
                // An odd trailing character is only shifted.
                if (length % 2 != 0) {
                    // For example, length 9 gives pairEnd 8, and decoded[8] becomes encoded[8]
                    // minus the shift.
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (encoded[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                // Length 0 gives no pairs and an empty result, and length 1 only gets the trailing
                // shift.
                if (pairEnd > 1) {
                    state.position = 0;
                    int next = $11 + 109;
                    $10 = next % 128;
                    int parity = next % 2;
                    while (state.position < pairEnd) {
                        int loopNext = $11 + 61;
                        $10 = loopNext % 128;
                        int loopParity = loopNext % 2;
                        state.firstChar = encoded[state.position];
                        state.secondChar = encoded[state.position + 1];
                        // Equal characters are only shifted and never looked up in the grid.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.position] = (char) (state.firstChar - shift);
                            decoded[state.position + 1] = (char) (state.secondChar - shift);
                            int branchNext = $10 + 77;
                            $11 = branchNext % 128;
                            int branchParity = branchNext % 2;
                        } else {
                            int computedColumn;
                            try {
                                // No row or column field is assigned in this loop before this
                                // call, so the rows and columns read below come from the helper's
                                // work on state. Its Integer result is compared with secondColumn
                                // to pick the branch.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    char keyChar = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int lookupOffset = 2745 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    int lookupSize = TextUtils.lastIndexOf("", '0', 0, 0) + 68;
                                    byte zero = (byte) 0;
                                    byte copy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, lookupOffset,
                                            lookupSize, -993025624, false, $$c(zero, copy, (byte) copy),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Matching column: the first index comes from helper 1183072190, and
                            // the second is computed directly.
                            if (computedColumn == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 642,
                                                74 - ExpandableListView.getPackedPositionType(0L), 1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // For example, width 5, row 2 and column 3 give index 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both characters move one column back.
                                int branchNext = $10 + 1;
                                $11 = branchNext % 128;
                                int branchParity = branchNext % 2;
                                // Adding width before subtracting keeps the column non-negative.
                                // Column 0 with width 5 gives (0 + 5 - 1) % 5 = 4, which wraps to
                                // the last column.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else {
                                // Different rows and columns: the columns are swapped.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                        }
                        // Moves to the next pair; pairEnd is even, so position never reads past
                        // pairEnd - 1.
                        state.position += 2;
                    }
                }
                // The XOR covers all length chars, including the trailing odd one and equal pairs,
                // which skipped the grid.
                for (int k = 0; k < length; k++) {
                    decoded[k] ^= 0x359a;
                }
                result[0] = new String(decoded);
                return;
            }
            // Unwraps an InvocationTargetException so the helper's own exception reaches rethrow$.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        // Gives the grid and width their values; the grid here is an empty array, not null, so the
        // mapping block in a still runs.
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d42';
    }

    private zzkm() {}

    // Builds a string from the running differences stored in $$a.
    private static String $$c(byte offsetSeed, short valueSeed, int halfLength) {
        // Produces halfLength * 2 + 1 bytes. The first byte is 116 - valueSeed, and each later
        // byte subtracts the next $$a entry from the previous one. With halfLength 0 the loop
        // returns after one byte without reading $$a.
        int current = 116 - valueSeed;
        int last = halfLength * 2;
        byte[] source = $$a;
        // position is incremented before each read, so the first entry read is at 4 - 3 *
        // offsetSeed.
        int position = 3 - offsetSeed * 3;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            // Without a source the first byte becomes last - position instead of 116 - valueSeed.
            current = -position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor makes each char from a zero high byte and the stored byte
                // as the low byte.
                return new String(out, 0);
            }
            index++;
            current = -source[position] + current;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased, unchecked cast lets any checked throwable out undeclared; the return type
        // lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
