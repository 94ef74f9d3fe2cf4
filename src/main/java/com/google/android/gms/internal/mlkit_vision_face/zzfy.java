/*
 * Builds a single shared ObjectEncoder instance and seven FieldDescriptors once, in the static
 * initializer. Each descriptor gets its name from decodeString and a zzcq property carrying a
 * field number from 1 to 7. decodeString first runs every key in keyTable through a method it
 * loads through MethodCache and calls by reflection. It then processes the encoded ints two at a
 * time in 16 rounds and writes four chars per pair. decodeBytes makes one string argument for a
 * lookup, and sneakyThrow rethrows any failure unchecked. The static block must call initKeyTable
 * before any decodeString call, because decodeString reads keyTable.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import runtime.CipherState;
import runtime.MethodCache;

final class zzfy implements ObjectEncoder {
    /**
     * Assigned by initKeyTable and read twice by decodeString: once to build the converted keys,
     * whose length sizes roundKeys, and once as the source of the values copied into roundKeys.
     */
    private static int[] keyTable;
    /**
     * Read only by decodeBytes, which walks it from index offset + 5 upward and subtracts one
     * entry per output byte after the first.
     */
    private static final byte[] byteTable = {};
    private static final int byteSeed;
    /**
     * decodeString writes this field from step values derived from decodeCounter.
     */
    private static int decodeParity;
    private static int decodeCounter;
    private static int encodeCounter;
    private static int encodeParity;
    private static int initCounter;
    private static int initParity;
    static final zzfy zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;

    static {
        byteSeed = 99;
        decodeParity = 0;
        // decodeCounter keeps this value in every method shown, so the traces in decodeString can
        // rely on it. For example, the first step is 1 + 101 = 102, which is even, so key
        // conversion starts at index 0.
        decodeCounter = 1;
        encodeCounter = 0;
        encodeParity = 1;
        initCounter = 0;
        initParity = 1;
        // Must come before the first decodeString call, because decodeString reads keyTable to
        // derive its round keys.
        initKeyTable();
        zza = new zzfy();
        int[] encodedName1 = {};
        int nameLength1 = 7 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] decoded1 = new Object[1];
        decodeString(encodedName1, nameLength1, decoded1);
        // The decoded name is interned before it goes to the builder, so descriptors with equal
        // names share one String instance.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
        zzcq tag1 = new zzcq();
        // The number passed to zza here is the field number (1 to 7, one per descriptor), and
        // zzb() then yields the value handed to withProperty.
        tag1.zza(1);
        zzb = builder1.withProperty(tag1.zzb()).build();
        int[] encodedName2 = {};
        int nameLength2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 6;
        Object[] decoded2 = new Object[1];
        decodeString(encodedName2, nameLength2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzcq tag2 = new zzcq();
        tag2.zza(2);
        zzc = builder2.withProperty(tag2.zzb()).build();
        int[] encodedName3 = {};
        // Color.alpha(0) is 0, so the length passed for the third name is 7. The other length
        // expressions likewise add a platform call result to a constant.
        int nameLength3 = Color.alpha(0) + 7;
        Object[] decoded3 = new Object[1];
        decodeString(encodedName3, nameLength3, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzcq tag3 = new zzcq();
        tag3.zza(3);
        zzd = builder3.withProperty(tag3.zzb()).build();
        int[] encodedName4 = {};
        int nameLength4 = 57 - AndroidCharacter.getMirror('0');
        Object[] decoded4 = new Object[1];
        decodeString(encodedName4, nameLength4, decoded4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decoded4[0]).intern());
        zzcq tag4 = new zzcq();
        tag4.zza(4);
        zze = builder4.withProperty(tag4.zzb()).build();
        int[] encodedName5 = {};
        int nameLength5 = ExpandableListView.getPackedPositionChild(0L) + 8;
        Object[] decoded5 = new Object[1];
        decodeString(encodedName5, nameLength5, decoded5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decoded5[0]).intern());
        zzcq tag5 = new zzcq();
        tag5.zza(5);
        zzf = builder5.withProperty(tag5.zzb()).build();
        int[] encodedName6 = {};
        int nameLength6 = TextUtils.getOffsetAfter("", 0) + 14;
        Object[] decoded6 = new Object[1];
        decodeString(encodedName6, nameLength6, decoded6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) decoded6[0]).intern());
        zzcq tag6 = new zzcq();
        tag6.zza(6);
        zzg = builder6.withProperty(tag6.zzb()).build();
        int[] encodedName7 = {};
        int nameLength7 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
        Object[] decoded7 = new Object[1];
        decodeString(encodedName7, nameLength7, decoded7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) decoded7[0]).intern());
        zzcq tag7 = new zzcq();
        tag7.zza(7);
        zzh = builder7.withProperty(tag7.zzb()).build();
        // Runs after all seven descriptors exist and changes only the init counters. Nothing is
        // read back from them here.
        int step = initCounter + 71;
        initParity = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // Advances encodeParity and then casts both arguments. A value that is not a zzlz, or a
        // context that is not an ObjectEncoderContext, fails with ClassCastException at these
        // casts.
        int step = encodeCounter + 105;
        encodeParity = step % 128;
        int parity = step % 2;
        zzlz source = (zzlz) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an encrypted field name: the key table is converted through reflectively
    // resolved helpers, then each pair of ints is run through a 16-round Feistel cipher.
    private static void decodeString(int[] encoded, int outLength, Object[] out) {
        // Every Throwable raised inside, including failures of the reflective calls, reaches the
        // outer catch. It then leaves through sneakyThrow, so the static initializer sees it as
        // unchecked.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars are reserved for each encoded int because each int splits into two 16-bit
            // halves. outLength later trims the result.
            char[] chars = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable error;
            // A failed invoke sets error and breaks out of this labeled block. That skips building
            // the result string and falls through to the unwrapping and rethrow below.
            decode: {
                if (keys != null) {
                    // With decodeCounter at 1 this is 102, which is even, so the else branch
                    // starts conversion at index 0. An odd step would start at 1 and leave
                    // converted[0] as zero.
                    int firstStep = decodeCounter + 101;
                    decodeParity = firstStep % 128;
                    int count;
                    int[] converted;
                    int index;
                    if (firstStep % 2 != 0) {
                        count = keys.length;
                        converted = new int[count];
                        index = 1;
                    } else {
                        count = keys.length;
                        converted = new int[count];
                        index = 0;
                    }
                    for (; index < count; index++) {
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            // The method is fetched from MethodCache by a fixed id and loaded only
                            // on a cache miss. It is then invoked statically with the boxed key,
                            // and its Integer result replaces that key.
                            Object method = MethodCache.getCached(-149310921);
                            if (method == null) {
                                method = MethodCache.load((char) (Gravity.getAbsoluteGravity(0,
                                        0) + 28521), View.getDefaultSize(0, 0) + 4943,
                                        13 - Gravity.getAbsoluteGravity(0, 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        converted[index] = intValue;
                    }
                    int lastStep = decodeCounter + 63;
                    decodeParity = lastStep % 128;
                    int lastParity = lastStep % 2;
                    // keyCount below comes from this converted array, which has the same length as
                    // keyTable.
                    keys = converted;
                }
                int keyCount = keys.length;
                // The rounds read roundKeys[0] through roundKeys[17], so keyTable must hold at
                // least 18 entries. A shorter table ends in ArrayIndexOutOfBoundsException, which
                // the outer catch rethrows.
                int[] roundKeys = new int[keyCount];
                int[] source = keyTable;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] convertedSource = new int[sourceCount];
                    int position = 0;
                    while (position < sourceCount) {
                        // With decodeCounter at 1 this is 122, which is even. Each pass therefore
                        // takes the path below, which converts the key at position and advances
                        // position by one.
                        int branchStep = decodeCounter + 121;
                        decodeParity = branchStep % 128;
                        if (branchStep % 2 != 0) {
                            int key = source[position];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.getCached(-149310921);
                                if (method == null) {
                                    method = MethodCache.load((char) (28520
                                            - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 4943,
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13, -447711579, false,
                                            "", new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            convertedSource[position] = intValue;
                            position <<= 1;
                            continue;
                        }
                        int key = source[position];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.getCached(-149310921);
                            if (method == null) {
                                char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 28522);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.load(keyChar,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4942,
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        convertedSource[position] = intValue;
                        position++;
                    }
                    int endStep = decodeCounter + 15;
                    decodeParity = endStep % 128;
                    int endParity = endStep % 2;
                    source = convertedSource;
                }
                // Copies keyCount converted values. Because both arrays derive from keyTable,
                // source is at least as long as roundKeys.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    // Each pass reads encoded[state.index] and encoded[state.index + 1], so
                    // encoded needs an even length. Nothing in this method increments state.index,
                    // so moving through encoded depends on the method invoked with state at the
                    // end of each pass.
                    if (state.index < encoded.length) {
                        // Splits each int into its high and low 16-bit halves. For example,
                        // 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042, and the next
                        // lines join them back into left and right.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // reverseKeys is applied to roundKeys twice per block: once here, before
                        // the rounds, and once after the output halves are formed.
                        CipherState.reverseKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs left with that round's key and passes
                            // roundFunction(left) and state to a reflectively loaded method. Its
                            // Integer result becomes the new right half, while the old right half
                            // moves into left.
                            state.left ^= roundKeys[round];
                            int roundValue = CipherState.roundFunction(state.left);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = MethodCache.getCached(-1558170556);
                                if (method == null) {
                                    char keyChar = (char) (28521 - View.resolveSize(0, 0));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodCache.load(keyChar,
                                            4944 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            View.MeasureSpec.getSize(0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = mixed;
                        }
                        // After the sixteenth round the halves are swapped back. right is then
                        // XORed with roundKeys[16] and left with roundKeys[17].
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shifts split the results into chars, so a negative int still
                        // gives its true high 16 bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverseKeys(roundKeys);
                        // Output goes to chars starting at state.index * 2. That matches two chars
                        // per encoded int, with four chars for each pair.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCached(2004805849);
                            if (method == null) {
                                char keyChar = (char) (58932 - TextUtils.lastIndexOf("", '0'));
                                int offset = TextUtils.lastIndexOf("", '0') + 3586;
                                int size = 9 - TextUtils.getOffsetBefore("", 0);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                // The name argument for this lookup comes from decodeBytes with
                                // seed 0, offset -1 and count 0. The method is called with state
                                // twice and its return value is ignored.
                                method = MethodCache.load(keyChar, offset, size, 1698114635, false,
                                        decodeBytes(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // After a successful call the loop moves on to the next pair. A
                            // failure breaks out of the loop with error set and goes to the
                            // rethrow.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Reached once state.index is no longer below encoded.length. If outLength
                    // exceeds chars.length, this constructor throws
                    // StringIndexOutOfBoundsException.
                    out[0] = new String(chars, 0, outLength);
                    return;
                }
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is thrown when one is present. Otherwise the error is thrown as caught.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assigns a new array each time it is called. The static block calls it before the first
     * decodeString.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    private zzfy() {}

    /**
     * Produces count * 3 + 1 bytes. The first byte is seed * 3 + 121, or size minus that value
     * when byteTable is null, and each later byte subtracts the next table entry from the running
     * value. For example, count 1 gives size 4 and reads table[offset + 5] through table[offset +
     * 7].
     */
    private static String decodeBytes(int seed, short offset, short count) {
        int value = seed * 3 + 121;
        int size = count * 3 + 1;
        byte[] table = byteTable;
        int position = offset + 4;
        byte[] result = new byte[size];
        int index;
        if (table == null) {
            value = -value + size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            if (next == size) {
                // The String(byte[], int hibyte) constructor uses each byte as the low 8 bits of a
                // char, with a high byte of 0.
                return new String(result, 0);
            }
            value = -table[position] + value;
            index = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable reaches the caller
        // unchanged. The RuntimeException return type lets call sites write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
