/*
 * Implements an encoder for zzld values that registers six field descriptors, each tagged through
 * zzcq with a property number from 1 to 6. The descriptor names are produced at class load by
 * decodeString, which walks its input one char at a time and calls helper methods that it finds by
 * reflection through onItemLoaded. The static key fields must be set by bitmapToByteArray() before
 * the first decodeString call, and the static initializer keeps that order. The private int
 * counters are shared by the static initializer, encode and decodeString, and each of them
 * reassigns a counter modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setVolumeTo;

final class zzhf implements ObjectEncoder {
    // XOR keys used when decoding the descriptor names
    private static char charKey;
    private static long longKey;
    private static int intKey;
    // Byte table from which reflective method names are rebuilt
    private static final byte[] nameTable = {};
    private static final int nameTableSeed;
    /**
     * Branch counters: decodeString reassigns these on each entry and each loop pass, always to a
     * value modulo 128, so they stay in the range 0 to 127.
     */
    private static int flowCounter;
    private static int flowState;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * Single shared instance; the constructor is private, so no other instance is created in this
     * class.
     */
    static final zzhf zza;
    /**
     * The six descriptors zzb to zzg are final and built once in the static initializer, in order,
     * with property numbers 1 to 6.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    static {
        nameTableSeed = 116;
        flowCounter = 0;
        flowState = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must run before any decodeString call, because the decoding XORs every output char with
        // the key fields set here; left at zero they would change every decoded name.
        bitmapToByteArray();
        zza = new zzhf();

        // Each descriptor name is decoded from encrypted char tables at class load
        char[] key1 = {};
        char[] encoded1 = {};
        char[] seed1 = {};
        // PointF.length(0, 0) is 0, so both the mask and the offset work out to 0 and this first
        // name is decoded with no adjustment to seed[0] or key[2].
        char mask1 = (char) TextUtils.getOffsetBefore("", 0);
        float zeroLength1 = PointF.length(0.0F, 0.0F);
        int offset1 = zeroLength1 > 0.0F ? 1 : zeroLength1 == 0.0F ? 0 : -1;
        Object[] name1 = new Object[1];
        decodeString(key1, encoded1, seed1, mask1, offset1, name1);
        // Interning keeps a single shared String instance for each decoded name.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) name1[0]).intern());
        zzcq property1 = new zzcq();
        // The property number ties this descriptor to field number 1; the next five blocks use 2
        // to 6 in the same order.
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();

        char[] key2 = {};
        char[] encoded2 = {};
        char[] seed2 = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        char mask2 = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is -16777216, so the
        // offset is -16777216 - (-16777216) = 0.
        int offset2 = -16777216 - Color.rgb(0, 0, 0);
        Object[] name2 = new Object[1];
        decodeString(key2, encoded2, seed2, mask2, offset2, name2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) name2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        char[] key3 = {};
        char[] encoded3 = {};
        char[] seed3 = {};
        float zeroLength3 = PointF.length(0.0F, 0.0F);
        char mask3 = (char) (zeroLength3 > 0.0F ? 1 : zeroLength3 == 0.0F ? 0 : -1);
        // For any minimum fling velocity below 65536, the shift gives 0 and the offset is just
        // -2017696518.
        int offset3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 2017696518;
        Object[] name3 = new Object[1];
        decodeString(key3, encoded3, seed3, mask3, offset3, name3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) name3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        char[] key4 = {};
        char[] encoded4 = {};
        char[] seed4 = {};
        char mask4 = (char) TextUtils.getTrimmedLength("");
        int offset4 = ViewConfiguration.getJumpTapTimeout() >> 16;
        Object[] name4 = new Object[1];
        decodeString(key4, encoded4, seed4, mask4, offset4, name4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) name4[0]).intern());
        zzcq property4 = new zzcq();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();

        char[] key5 = {};
        char[] encoded5 = {};
        char[] seed5 = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction gives 1 - 1 = 0 for the mask.
        char mask5 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        int offset5 = -489477959 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] name5 = new Object[1];
        decodeString(key5, encoded5, seed5, mask5, offset5, name5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) name5[0]).intern());
        zzcq property5 = new zzcq();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();

        char[] key6 = {};
        char[] encoded6 = {};
        char[] seed6 = {};
        char mask6 = (char) (ViewConfiguration.getTapTimeout() >> 16);
        // A long-press timeout below 65536 ms shifts to 0, which leaves the offset at 264619952.
        int offset6 = (ViewConfiguration.getLongPressTimeout() >> 16) + 264619952;
        Object[] name6 = new Object[1];
        decodeString(key6, encoded6, seed6, mask6, offset6, name6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) name6[0]).intern());
        zzcq property6 = new zzcq();
        property6.zza(6);
        zzg = builder6.withProperty(property6.zzb()).build();

        // With the counter at its initial 0, the step is 123: byteArrayToBitmap becomes 123 and,
        // since 123 is odd, the branch below is skipped.
        int step = deleteImagesFromInternalStoragedefault + 123;
        byteArrayToBitmap = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Casts the value to zzld and the target to ObjectEncoderContext. With bitmapToByteArray at
     * its initial 1 the step is 94, which is even, so the second path is taken.
     */
    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int step = bitmapToByteArray + 93;
        JalteZoSDKSecureFileStorageHelper = step % 128;
        if (step % 2 != 0) {
            zzld message = (zzld) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            int quotient = 96 / 0;
            throw null;
        }
        zzld message = (zzld) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * Decodes encoded into a String and returns it in result[0], since the caller passes a
     * one-element array as an out-parameter. keyChars needs at least three entries and seedChars
     * at least one; while the loop runs, seed[index % 4] also needs four. For each position,
     * reflective helpers give a key index and a swap index from the shared state, mix the state,
     * and combine a seed value with a key char. The char stored at the swap index is then XORed
     * with the encoded char and the three static keys.
     */
    private static void decodeString(char[] keyChars, char[] encoded, char[] seedChars, char seedMask, int keyOffset,
                                     Object[] result) {
        try {
            int unused = 2 % 2;
            setVolumeTo state = new setVolumeTo();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            // Working copies let the mask and offset below change seed[0] and key[2] without
            // touching the caller's arrays.
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            seed[0] ^= seedMask;
            key[2] += (char) keyOffset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // Only the counters are kept from this step; the parity values it computes are never
            // tested.
            int step = flowState + 89;
            flowCounter = step % 128;
            int stepParity = step % 2;
            // state.index is both the loop position and an argument read by the reflective
            // helpers, so it must advance only at the end of each pass.
            while (state.index < length) {
                int loopStep = flowCounter + 103;
                flowState = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                invocation: {
                    int keyIndex;
                    int swapIndex;
                    try {
                        Object[] indexArgs = {state};
                        // Each helper is first requested by a numeric id; only when that gives
                        // null is it resolved through the second call, with arguments built from
                        // platform calls that return constants.
                        Object keyIndexMethod = onItemLoaded.bitmapToByteArray(26177191);
                        if (keyIndexMethod == null) {
                            keyIndexMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.argb(0, 0, 0, 0)
                                    + 3569), 1230 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // The helper is invoked as a static method, hence the null receiver, and
                        // its Integer result is unboxed as the index into key.
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, indexArgs);
                        Object[] swapArgs = {state};
                        Object swapIndexMethod = onItemLoaded.bitmapToByteArray(-943171047);
                        if (swapIndexMethod == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char nameMask = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 1);
                            int nameOffset = 2908 - View.resolveSizeAndState(0, 0, 0);
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int nameLength = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 10;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            swapIndexMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(nameMask, nameOffset,
                                    nameLength, -712925557, false,
                                    decodeName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class});
                        }
                        swapIndex = (Integer) ((Method) swapIndexMethod).invoke(null, swapArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // The seed cycles through positions 0 to 3 as index advances, for example
                    // index 5 reads seed[1]; it is scaled by 32718 before it is passed to the
                    // mixer.
                    int mixedSeed = seed[state.index % 4] * 32718;
                    char keyChar = key[keyIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) keyChar;
                        mixArgs[1] = mixedSeed;
                        mixArgs[0] = state;
                        Object mixMethod = onItemLoaded.bitmapToByteArray(-283586042);
                        if (mixMethod == null) {
                            char nameMask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 62716);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            mixMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(nameMask,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 716, 72 - ExpandableListView.getPackedPositionChild(0L), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // Unlike the mixer call, this reads the seed at swapIndex, but the key char
                    // still comes from keyIndex.
                    int mixedSwap = seed[swapIndex] * 32718;
                    char swapKeyChar = key[keyIndex];
                    char swapped;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) swapKeyChar;
                        combineArgs[0] = mixedSwap;
                        Object combineMethod = onItemLoaded.bitmapToByteArray(1975770237);
                        if (combineMethod == null) {
                            char nameMask = (char) TextUtils.getOffsetAfter("", 0);
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            int nameOffset = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 2233;
                            int nameLength = TextUtils.indexOf("", "", 0) + 11;
                            byte one = (byte) 1;
                            byte minusOne = (byte) -one;
                            combineMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(nameMask, nameOffset,
                                    nameLength, 1737103599, false,
                                    decodeName(one, minusOne, (byte) (minusOne + 1)), new Class[]{int.class, int.class});
                        }
                        swapped = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // The combined char and the mixer's output overwrite the same slot, so later
                    // positions read the updated key and seed.
                    key[swapIndex] = swapped;
                    seed[swapIndex] = state.output;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // The decoded char uses the freshly written seed slot; the long and int parts
                    // are cut to their low 16 bits by the final char cast.
                    decoded[position] = (char) (int) (seed[swapIndex] ^ encodedChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    // Skips the failure handling below, which is reached only through the labeled
                    // break.
                    continue;
                }
                // Unwrap reflective invocation failures before rethrowing
                Throwable cause = failure.getCause();
                if (cause != null) {
                    // Method.invoke wraps an exception from the helper in
                    // InvocationTargetException, so the cause is thrown in its place; a failure
                    // with no cause is thrown as it is.
                    throw cause;
                }
                throw failure;
            }
            // Reached only after every position has been filled, so the result always has exactly
            // encoded.length chars.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves this method without being wrapped, through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the three XOR keys that decodeString applies to every output char.
     */
    static void bitmapToByteArray() {
        longKey = -8969575562434364616L;
        intKey = 2131966776;
        charKey = '\u04cb';
    }

    private zzhf() {}

    /**
     * Builds a string one byte per step: the first byte is start * 4 + 65, and each later byte
     * subtracts the next nameTable entry from the running value. The result has count * 4 + 1
     * bytes, so count must be zero or negative. The byte array is turned into a String with a zero
     * high byte for each char.
     */
    private static String decodeName(int start, byte position, int count) {
        int scaledCount = count * 4;
        int tableIndex = position + 4;
        int current = start * 4 + 65;
        byte[] table = nameTable;
        byte[] nameBytes = new byte[1 - scaledCount];
        // lastIndex is the last slot of nameBytes, so the loop returns once that slot has been
        // written.
        int lastIndex = 0 - scaledCount;
        int written;
        if (table == null) {
            current += -lastIndex;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            tableIndex++;
            nameBytes[written] = (byte) current;
            int next = written + 1;
            if (written == lastIndex) {
                // The String(byte[], int) constructor makes one char per byte, with the given
                // value as the high byte of each char.
                return new String(nameBytes, 0);
            }
            current += -table[tableIndex];
            written = next;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the code path end.
        throw (T) thrown;
    }
}
