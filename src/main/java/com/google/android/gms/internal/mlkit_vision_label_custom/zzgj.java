/*
 * Encodes a LabelerOptions object into an ObjectEncoderContext as four fields whose descriptors
 * are built once, at class load, in the static initializer. Each descriptor name comes from
 * decode, which runs a 16-round block routine over an int array. Its keys come from decodeTable,
 * and its per-entry, per-round and per-block steps are methods found through MethodLookup and
 * cached by numeric id. encode writes getModelType under the first descriptor and null under the
 * other three. The counter fields are stepped modulo 128 along the way, but no encoded value reads
 * them.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodLookup;

final class zzgj implements ObjectEncoder {
    /**
     * Holds the raw key entries read by decode. initTable must fill it first, because decode reads
     * its length with no null check.
     */
    private static int[] decodeTable;
    private static final byte[] lookupBytes = {};
    private static final int lookupOffset;
    /**
     * Paired counters are stepped modulo 128. For example, encodeCounter 0 plus 79 stores 79 in
     * encodeTracker.
     */
    private static int decodeCounter;
    private static int decodeTracker;
    private static int encodeCounter;
    private static int encodeTracker;
    private static int initCounter;
    private static int initTracker;
    /**
     * Shared encoder instance; the private constructor leaves this field as the only instance.
     */
    static final zzgj zza;
    /**
     * Field descriptors tagged 1 to 4 through zzco, in declaration order. encode writes each one
     * exactly once per call.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        lookupOffset = 81;
        decodeCounter = 0;
        decodeTracker = 1;
        encodeCounter = 0;
        encodeTracker = 1;
        initCounter = 0;
        initTracker = 1;
        // This call must stay before the first decode call, or decode would read a null
        // decodeTable.
        initTable();
        zza = new zzgj();
        int[] encoded = {};
        // The length argument tells decode how many decoded chars to keep from the front of its
        // output buffer.
        int length = 9 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] result = new Object[1];
        decode(encoded, length, result);
        // The decoded name is interned before it becomes the descriptor name. The property
        // attached to it carries the tag set through zza.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzco property = new zzco();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int[] encoded1 = {};
        // getMirror returns '0' unchanged because that digit has no mirror form, so 48 minus 23
        // gives a length of 25.
        int length1 = AndroidCharacter.getMirror('0') - 23;
        Object[] result1 = new Object[1];
        decode(encoded1, length1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzco property1 = new zzco();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb()).build();
        int[] encoded2 = {};
        // resolveSize(0, 0) yields 0 here, so the third name keeps 24 chars and the fourth keeps
        // 20.
        int length2 = View.resolveSize(0, 0) + 24;
        Object[] result2 = new Object[1];
        decode(encoded2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb()).build();
        int[] encoded3 = {};
        int length3 = View.resolveSize(0, 0) + 20;
        Object[] result3 = new Object[1];
        decode(encoded3, length3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzco property3 = new zzco();
        property3.zza(4);
        zze = builder3.withProperty(property3.zzb()).build();
        int next = initCounter + 43;
        initTracker = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        int zero = 2 % 2;
        int next = encodeCounter + 79;
        encodeTracker = next % 128;
        int parity = next % 2;
        // The casts throw ClassCastException unless value is a LabelerOptions and target is an
        // ObjectEncoderContext.
        LabelerOptions options = (LabelerOptions) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Only the model type carries data; the next three fields are always written as null.
        context.add(zzb, options.getModelType());
        context.add(zzc, null);
        context.add(zzd, null);
        context.add(zze, null);
        int after = encodeCounter + 113;
        encodeTracker = after % 128;
        if (after % 2 == 0) {
            int unused = 34 / 0;
        }
    }

    // Decodes an encoded field name and stores it in result[0].
    private static void decode(int[] encoded, int length, Object[] result) {
        // Every Throwable, checked or not, leaves this method through rethrow at the end without
        // being wrapped.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int in encoded carries two 16-bit chars, so the buffer holds twice as many
            // chars as there are ints.
            char[] output = new char[encoded.length * 2];
            int[] table = decodeTable;
            Throwable error;
            decoding: {
                // First pass maps every table entry through the method cached under id -149310921.
                // On failure it keeps the throwable and jumps past the decoding block to the
                // unwrapping code at the bottom.
                if (table != null) {
                    int tableLength = table.length;
                    int[] mapped = new int[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        int entry = table[k];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = MethodLookup.getCachedMethod(-149310921);
                            if (method == null) {
                                char c = (char) (View.resolveSize(0, 0) + 28521);
                                int start = View.resolveSizeAndState(0, 0, 0) + 4943;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodLookup.resolveMethod(c, start,
                                        (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decoding;
                        }
                        mapped[k] = value;
                    }
                    table = mapped;
                }
                // The key count comes from the mapped copy, so it equals the length of
                // decodeTable.
                int keyCount = table.length;
                int[] keys = new int[keyCount];
                // Second pass maps decodeTable again, this time throwing straight away. Only this
                // second mapping is copied into keys.
                int[] source = decodeTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] mapped = new int[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        int next = decodeCounter + 43;
                        decodeTracker = next % 128;
                        int parity = next % 2;
                        int entry = source[k];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = MethodLookup.getCachedMethod(-149310921);
                            if (method == null) {
                                method = MethodLookup.resolveMethod((char) (ExpandableListView.getPackedPositionGroup(0L)
                                        + 28521), (ViewConfiguration.getTouchSlop() >> 8) + 4943,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        mapped[k] = value;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, keys, 0, keyCount);
                state.index = 0;
                // This method never changes state.index, so progress through encoded depends on
                // the method invoked after each block.
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        int next = decodeTracker + 5;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        // Two ints are split into four chars and rejoined as two 32-bit halves.
                        // For example, the int 0x00410042 gives block[0] = 0x41 and block[1] =
                        // 0x42.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The keys are mixed once before and once after each block, so every block
                        // sees a different key state.
                        CipherState.mixKeys(keys);
                        // Sixteen Feistel-style rounds: left is XORed with a key, passed through
                        // roundValue and handed to the cached method, whose result becomes the new
                        // right half. Keys 0 to 17 are read, so keys needs at least 18 entries.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= keys[round];
                            int mixed = CipherState.roundValue(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodLookup.getCachedMethod(-1558170556);
                                if (method == null) {
                                    method = MethodLookup.resolveMethod((char) ((android.os.Process.myPid()
                                            >> 22) + 28521), 4943 - Color.green(0),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // This swap undoes the final round's exchange, and then keys[16] and
                        // keys[17] are XORed into the halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int left = state.left;
                        int right = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.mixKeys(keys);
                        // Output starts at index times 2. If the index moves by 2 per block, the
                        // block read at index i fills output slots 2i to 2i+3.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodLookup.getCachedMethod(2004805849);
                            if (method == null) {
                                // The name given to resolveMethod comes from buildDecodedString
                                // with count 0.
                                char c = (char) (TextUtils.indexOf("", "", 0, 0) + 58933);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3584;
                                int size = 9 - Color.green(0);
                                byte offset = (byte) -1;
                                byte count = (byte) (offset + 1);
                                method = MethodLookup.resolveMethod(c, start, size, 1698114635, false,
                                        buildDecodedString(offset, count, (byte) count), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // A block that succeeds goes back to the loop test. Any failure in
                            // this call ends the loop through the unwrapping path.
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so length must not exceed the output
                    // buffer.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only through a break. A reflective failure usually wraps the real error, so
            // its cause is thrown when one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initTable() {
        decodeTable = new int[]{};
    }

    private zzgj() {}

    /**
     * Fills count * 4 + 1 bytes. The first byte is 121 - seed * 2, and each later byte subtracts
     * one lookupBytes entry from the running value. With count 0, as called above, one byte is
     * produced and the method returns before reading lookupBytes.
     */
    private static String buildDecodedString(int offset, byte count, short seed) {
        int last = count * 4;
        int position = offset + 4;
        byte[] source = lookupBytes;
        int value = 121 - seed * 2;
        byte[] out = new byte[last + 1];
        int index = -1;
        if (source == null) {
            index = -1;
            value = -position + value;
        }
        while (true) {
            position++;
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte becomes a char from 0 to 255.
                return new String(out, 0);
            }
            value = -source[position] + value;
        }
    }

    /**
     * The unchecked cast to the type parameter lets checked throwables escape without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
