/*
 * A Firebase ObjectEncoder with one shared instance. Its static initializer builds seven
 * FieldDescriptor objects, each named by a string that decodeString produces at load time and
 * numbered 1 through 7 through a zzay builder. decodeString reads the key table and width
 * character that initKeys sets, so initKeys must run first. It maps each key character through a
 * reflectively resolved static method, decodes the input in pairs against that table, and then
 * XORs every character with a fixed mask. Paired counter fields are advanced throughout, and each
 * stored value is reduced modulo 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.DigraphState;
import guard.MethodCache;

final class zzcz implements ObjectEncoder {
    /**
     * Key table for decodeString, set by initKeys. It is read as rows of width characters, so a
     * cell is found at index row * width + column. decodeString maps each entry into a new array
     * and leaves this array unchanged.
     */
    private static char[] keyChars;
    /**
     * Mapped through the same reflected method as the table entries to give the row width for all
     * index arithmetic in decodeString.
     */
    private static char keyChar;
    /**
     * Byte table read by decodeName only when a name needs more than one byte.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * Counter pairs updated as (partner + constant) % 128, so from their non-negative starting
     * values they stay in 0..127.
     */
    private static int decodeTick;
    private static int decodeTock;
    private static int encodeTick;
    private static int encodeTock;
    private static int initTick;
    private static int initTock;
    /**
     * The single instance, created only here because the constructor is private.
     */
    static final zzcz zza;

    static {
        decodeKey = 247;
        decodeTick = 0;
        decodeTock = 1;
        encodeTick = 0;
        encodeTock = 1;
        initTick = 0;
        initTock = 1;
        // Must come before the first decodeString call, because decoding reads keyChars and
        // keyChar and would skip the table stage with a null table.
        initKeys();
        zza = new zzcz();
        // Field descriptors; each field name is decoded at load time.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Each length and offset below is built from a constant adjusted by a platform call. For
        // example, View.combineMeasuredStates(0, 0) is 0, so secondLength is 13.
        int firstLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11;
        byte firstOffset = (byte) (31 - Drawable.resolveOpacity(0, 0));
        char[] firstEncoded = {};
        Object[] firstResult = new Object[1];
        // The decoded text comes back through firstResult[0] and is interned before being used as
        // the descriptor name.
        decodeString(firstLength, firstOffset, firstEncoded, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        // Each descriptor gets its own number, following declaration order, from 1 for the first
        // to 7 for the seventh.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        int secondLength = 13 - View.combineMeasuredStates(0, 0);
        byte secondOffset = (byte) (55 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        char[] secondEncoded = {};
        Object[] secondResult = new Object[1];
        decodeString(secondLength, secondOffset, secondEncoded, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int thirdLength = (ViewConfiguration.getTapTimeout() >> 16) + 22;
        byte thirdOffset = (byte) (MotionEvent.axisFromString("") + 116);
        char[] thirdEncoded = {};
        Object[] thirdResult = new Object[1];
        decodeString(thirdLength, thirdOffset, thirdEncoded, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int fourthLength = 15 - TextUtils.getTrimmedLength("");
        byte fourthOffset = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 83);
        char[] fourthEncoded = {};
        Object[] fourthResult = new Object[1];
        decodeString(fourthLength, fourthOffset, fourthEncoded, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        int fifthLength = View.resolveSizeAndState(0, 0, 0) + 14;
        byte fifthOffset = (byte) (67 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        char[] fifthEncoded = {};
        Object[] fifthResult = new Object[1];
        decodeString(fifthLength, fifthOffset, fifthEncoded, fifthResult);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthResult[0]).intern());
        zzay fifthProperty = new zzay();
        fifthProperty.zza(5);
        fifthBuilder.withProperty(fifthProperty.zzb()).build();
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so sixthLength is 13
        // - (-1) = 14.
        int sixthLength = 13 - TextUtils.indexOf("", '0', 0);
        byte sixthOffset = (byte) (TextUtils.lastIndexOf("", '0') + 96);
        char[] sixthEncoded = {};
        Object[] sixthResult = new Object[1];
        decodeString(sixthLength, sixthOffset, sixthEncoded, sixthResult);
        FieldDescriptor.Builder sixthBuilder = FieldDescriptor.builder(((String) sixthResult[0]).intern());
        zzay sixthProperty = new zzay();
        sixthProperty.zza(6);
        sixthBuilder.withProperty(sixthProperty.zzb()).build();
        int seventhLength = 16 - KeyEvent.getDeadChar(0, 0);
        byte seventhOffset = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 120);
        char[] seventhEncoded = {};
        Object[] seventhResult = new Object[1];
        decodeString(seventhLength, seventhOffset, seventhEncoded, seventhResult);
        FieldDescriptor.Builder seventhBuilder = FieldDescriptor.builder(((String) seventhResult[0]).intern());
        zzay seventhProperty = new zzay();
        seventhProperty.zza(7);
        seventhBuilder.withProperty(seventhProperty.zzb()).build();
        // Same modulo-128 counter step as elsewhere, done once after all seven descriptors.
        int step = initTock + 91;
        initTick = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        int zero = 2 % 2;
        int step = encodeTock + 93;
        encodeTick = step % 128;
        int parity = step % 2;
        // Casting comes first, so an argument of the wrong type fails with ClassCastException.
        zzbj source = (zzbj) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes an obfuscated string with a digraph table cipher; the result is stored in out[0].
    private static void decodeString(int length, byte offset, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            DigraphState state = new DigraphState();
            // If keyChars is null, the mapping loop is skipped and table stays null.
            char[] table = keyChars;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int step = decodeTick + 81;
                        decodeTock = step % 128;
                        int parity = step % 2;
                        char encodedChar = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encodedChar};
                            // The cache is queried by a fixed id. Only on a miss is
                            // MethodCache.resolve called, with seeds computed from platform calls
                            // and a name from decodeName. The call returns a value that is used as
                            // a Method.
                            Object method = MethodCache.lookup(84408676);
                            if (method == null) {
                                char seed = (char) (64330 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                int id = 3447 - TextUtils.indexOf("", "");
                                int size = Color.blue(0) + 26;
                                byte lengthSeed = (byte) 0;
                                byte indexSeed = (byte) lengthSeed;
                                method = MethodCache.resolve(seed, id, size, 391003638, false,
                                        decodeName(lengthSeed, indexSeed, (byte) indexSeed), new Class[]{int.class});
                            }
                            // The null receiver means a static method is invoked, and its boxed
                            // result is cast to Character.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure leaves the labeled block and goes to the unwrapping code
                            // after it, so the loop never stores a partial result for this index.
                            error = e;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                    }
                    // Later lookups use the mapped copy, not keyChars itself.
                    table = decodedTable;
                }
                // The width comes from the same method id (84408676) as the table entries, so both
                // go through one mapping.
                char widthChar = keyChar;
                char width;
                try {
                    Object[] args = {(int) widthChar};
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        char seed = (char) (64330 - View.combineMeasuredStates(0, 0));
                        int id = 3447 - Color.blue(0);
                        int size = 26 - Color.alpha(0);
                        byte lengthSeed = (byte) 0;
                        byte indexSeed = (byte) lengthSeed;
                        method = MethodCache.resolve(seed, id, size, 391003638, false,
                                decodeName(lengthSeed, indexSeed, (byte) indexSeed), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                char[] result = new char[length];
                int count;
                // With an odd length, the unpaired last character is handled alone by subtracting
                // offset. For example, length 13 gives count 12, result[12] = encoded[12] -
                // offset, and pairs cover indexes 0 through 11.
                if (length % 2 != 0) {
                    int step = decodeTock + 69;
                    decodeTick = step % 128;
                    if (step % 2 != 0) {
                        count = length + 26;
                        result[count] = (char) (encoded[count] - offset);
                    } else {
                        count = length - 1;
                        result[count] = (char) (encoded[count] - offset);
                    }
                } else {
                    count = length;
                }
                // The pair loop needs at least one full pair. With a count of 0 or 1, only the XOR
                // pass runs.
                if (count > 1) {
                    int step = decodeTick + 113;
                    decodeTock = step % 128;
                    int parity = step % 2;
                    state.index = 0;
                    while (state.index < count) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of identical characters is never looked up in the table. Both
                        // characters are shifted by offset instead.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int match;
                            try {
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
                                // A second reflected helper gets the shared state object and the
                                // width, repeated across its thirteen arguments. Its integer
                                // result is compared with state.secondColumn, and the branches
                                // below read the row and column fields of state.
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    char seed = (char) Color.red(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int id = 2745 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int size = 66 - TextUtils.indexOf("", '0');
                                    byte lengthSeed = (byte) 0;
                                    byte indexSeed = (byte) lengthSeed;
                                    method = MethodCache.resolve(seed, id, size, -993025624,
                                            false, decodeName(lengthSeed, indexSeed, (byte) (indexSeed + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                match = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // In this case the first index comes from a third helper, while the
                            // second index is computed directly. For example, with width 5,
                            // secondRow 2 and secondColumn 3, secondIndex is 2 * 5 + 3 = 13.
                            if (match == state.secondColumn) {
                                int branchStep = decodeTick + 27;
                                decodeTock = branchStep % 128;
                                int branchParity = branchStep % 2;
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
                                    Object method = MethodCache.lookup(1183072190);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = MethodCache.resolve((char) (1
                                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                642 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                74 - KeyEvent.keyCodeFromString(""), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int branchStep = decodeTock + 71;
                                decodeTick = branchStep % 128;
                                int branchParity = branchStep % 2;
                                // Same row: shift both columns back by one.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Rectangle: swap the columns.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // The step is always 2 because each pass writes two output slots.
                        state.index += 2;
                        int loopStep = decodeTock + 31;
                        decodeTick = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                }
                int tailStep = decodeTock + 95;
                decodeTick = tailStep % 128;
                int tailParity = tailStep % 2;
                // Remove the final XOR mask.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                // The result is handed back through the caller's one-element array.
                out[0] = new String(result);
                return;
            }
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // when present; otherwise the caught throwable itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave a method that declares none, unchanged and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the key table and width character that decodeString reads. The static initializer calls
     * it before any decoding.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyChar = '\u3d43';
    }

    private zzcz() {}

    /**
     * Every caller here passes a lengthSeed of 0, so span is 0 and the array holds one byte. The
     * loop returns right after its first store without reading table. String(bytes, 0) turns each
     * byte into a character with a high byte of zero.
     */
    private static String decodeName(byte lengthSeed, short indexSeed, short valueSeed) {
        int span = lengthSeed * 4;
        int index = 3 - indexSeed * 4;
        byte[] table = decodeTable;
        int value = valueSeed + 115;
        byte[] bytes = new byte[1 - span];
        int last = 0 - span;
        int position = -1;
        // Without a table, the starting value is recomputed from index and last instead of
        // valueSeed.
        if (table == null) {
            value = index + -last;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            index++;
            // Each further byte is the running value minus the next table entry.
            value += -table[index];
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable propagates. The
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
