/*
 * Builds an ObjectEncoder singleton and three field descriptors at class load, marking them with
 * the numbers 1, 2 and 3 through zzbx and naming each with a string produced by commonErrorZZ. The
 * static block calls initKeys before any decoding because commonErrorZZ mixes keyLong, keyInt and
 * keyChar into every output character. commonErrorZZ walks its input one character at a time. For
 * each one it asks helpers fetched from MethodCache for a table and a seed position held in a
 * shared DecodeState, then rewrites its own table and seed copies. unpackString computes the name
 * argument handed to MethodCache.load, and rethrow lets any throwable leave unchanged.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

final class zzha implements ObjectEncoder {
    /**
     * Key parts set by initKeys and XORed, each after masking with the same long constant, into
     * every character commonErrorZZ writes; before initKeys runs they hold the default zero.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Source of deltas for unpackString, read one per output byte after the first.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Only its low bit is used, in commonErrorZZ: 111 & 1 is 1, so unpackString there gets 1 as
     * its first argument and 0 as the second.
     */
    private static final int NAME_SEED;
    // Counters whose values are computed but never change the result.
    private static int decodeReadCounter;
    private static int decodeWriteCounter;
    private static int encodeWriteCounter;
    private static int encodeReadCounter;
    private static int initWriteCounter;
    private static int initReadCounter;
    /**
     * Shared instance; the constructor is private and this is the only place it is called.
     */
    static final zzha zza;
    /**
     * Field descriptors, each named by a decoded string and built with the numbers 1, 2 and 3
     * given to zzbx respectively.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        NAME_SEED = 111;
        decodeReadCounter = 0;
        decodeWriteCounter = 1;
        encodeWriteCounter = 0;
        encodeReadCounter = 1;
        initWriteCounter = 0;
        initReadCounter = 1;
        // Has to precede every commonErrorZZ call below, since each output character depends on
        // the key fields it sets.
        initKeys();
        zza = new zzha();
        char[] table = {};
        char[] input = {};
        char[] seed = {};
        // These Android calls return 0 for these arguments, so seedMask is 0 and tableOffset is
        // -1771138896 before they are applied to the copies.
        char seedMask = (char) Color.green(0);
        int tableOffset = View.MeasureSpec.getMode(0) - 1771138896;
        Object[] result = new Object[1];
        commonErrorZZ(table, input, seed, seedMask, tableOffset, result);
        // The decoded name is interned, so equal names across descriptors share one String
        // instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzbx property = new zzbx();
        // The number passed here is the only input besides the decoded name that differs among the
        // three descriptor setups.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] table2 = {};
        char[] input2 = {};
        char[] seed2 = {};
        char seedMask2 = (char) TextUtils.indexOf("", "", 0);
        int tableOffset2 = Color.alpha(0) + 1548299154;
        Object[] result2 = new Object[1];
        commonErrorZZ(table2, input2, seed2, seedMask2, tableOffset2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] table3 = {};
        char[] input3 = {};
        char[] seed3 = {};
        char seedMask3 = (char) View.getDefaultSize(0, 0);
        int tableOffset3 = -582248729 - View.combineMeasuredStates(0, 0);
        Object[] result3 = new Object[1];
        commonErrorZZ(table3, input3, seed3, seedMask3, tableOffset3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzbx property3 = new zzbx();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        int step = initReadCounter + 35;
        initWriteCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int unusedMod = 2 % 2;
        int step = encodeReadCounter + 121;
        encodeWriteCounter = step % 128;
        int parity = step % 2;
        // The casts come first, so a value that is not a zzki or a context that is not an
        // ObjectEncoderContext fails with ClassCastException.
        zzki message = (zzki) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an encrypted string into result[0]; the cipher steps are looked up through MethodCache.
    private static void commonErrorZZ(char[] table, char[] input, char[] seed, char seedMask, int tableOffset,
                                      Object[] result) {
        try {
            int unusedMod = 2 % 2;
            DecodeState state = new DecodeState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Works on copies, so the caller's seed and table arrays are never altered; the copies
            // then get seed slot 0 XORed with seedMask and table slot 2 shifted by tableOffset.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= seedMask;
            tableCopy[2] += (char) tableOffset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // state.index is the shared cursor: every helper below receives state, and the loop
            // advances the cursor only after a character has been written.
            state.index = 0;
            while (state.index < inputLength) {
                int step = decodeReadCounter + 75;
                decodeWriteCounter = step % 128;
                int parity = step % 2;
                Throwable error;
                failed: {
                    int tableIndex;
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        // Each helper is fetched from MethodCache by an integer id and, on a miss,
                        // loaded using the name arguments computed inline; this first helper
                        // returns the table position for the step.
                        Object method = MethodCache.get(26177191);
                        if (method == null) {
                            method = MethodCache.load((char) (3569
                                    - Color.argb(0, 0, 0, 0)), 1230 - Color.blue(0),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = MethodCache.get(-943171047);
                        if (method2 == null) {
                            char nameChar = (char) View.MeasureSpec.getMode(0);
                            int nameOffset = 2908 - View.resolveSizeAndState(0, 0, 0);
                            int nameLength = 11 - (ViewConfiguration.getTouchSlop() >> 8);
                            byte first = (byte) (NAME_SEED & 1);
                            byte second = (byte) (first - 1);
                            method2 = MethodCache.load(nameChar, nameOffset, nameLength, -712925557, false,
                                    unpackString(first, second, (byte) second), new Class[]{Object.class});
                        }
                        // The second helper gives the seed position that this step rewrites in
                        // both copies.
                        seedIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The seed slot cycles through the first four entries by index modulo 4; for
                    // example, index 5 uses seedCopy[1].
                    int scrambled = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scrambled;
                        args[0] = state;
                        // The third helper is called only for its effect and takes state, the
                        // scaled seed value and the table character as arguments.
                        Object method = MethodCache.get(-283586042);
                        if (method == null) {
                            char nameChar = (char) (62715 - Color.alpha(0));
                            int nameOffset = 715 - (byte) KeyEvent.getModifierMetaStateMask();
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodCache.load(nameChar, nameOffset,
                                    73 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int scrambledSeed = seedCopy[seedIndex] * 32718;
                    char tableChar2 = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scrambledSeed;
                        Object method = MethodCache.get(1975770237);
                        if (method == null) {
                            char nameChar = (char) Color.red(0);
                            int nameOffset = (android.os.Process.myTid() >> 22) + 2233;
                            int nameLength = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.load(nameChar, nameOffset, nameLength, 1737103599, false,
                                    unpackString(first, second, (byte) second), new Class[]{int.class, int.class});
                        }
                        // The fourth helper folds the scaled seed entry and the table character
                        // into one char, which replaces the table entry at seedIndex.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Both copies are updated at seedIndex before the output XOR, so later steps,
                    // and this step's output, see the new seed entry.
                    tableCopy[seedIndex] = mixed;
                    seedCopy[seedIndex] = state.current;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // The output char is the new seed entry XOR the input char XOR the three
                    // masked key parts; the (char) cast keeps only the low 16 bits.
                    output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    int step2 = decodeReadCounter + 19;
                    decodeWriteCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    continue;
                }
                // Reflective calls wrap a helper's failure in InvocationTargetException, so the
                // cause is thrown when present so that the helper's own exception surfaces.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decoded = new String(output);
            int step = decodeReadCounter + 35;
            decodeWriteCounter = step % 128;
            int parity = step % 2;
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Passes any throwable on, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the three key parts that commonErrorZZ reads.
     */
    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\u746d';
    }

    private zzha() {}

    /**
     * Builds length*2+1 bytes, the first being 69 - offset*4 and each later one lower by the next
     * NAME_BYTES entry, read from pass*3+4 onward; with the call's arguments 1, 0, 0 it yields a
     * single byte of 65 and returns before reading NAME_BYTES.
     */
    private static String unpackString(int offset, byte length, short pass) {
        int value = 69 - offset * 4;
        int position = pass * 3 + 4;
        int last = length * 2;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            int next = position;
            next++;
            value = last + -position;
            position = next;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the original throwable propagates as
     * is; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
