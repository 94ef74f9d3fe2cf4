/*
 * Serves as a Firebase ObjectEncoder for zzls values and exposes one shared instance as zza. The
 * static initializer builds five FieldDescriptors. Each one gets a name that a produces from an
 * int array and a property from zzco numbered 1 to 5. Method a turns packed ints into a String by
 * preparing a key table, running a 16-round Feistel-style transform on each pair of ints, and
 * writing four chars per pair. The helper steps are reached through reflected methods that
 * onItemLoaded supplies. Static counters are stepped on each call, and their parity chooses
 * between branches.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.onItemLoaded;
import cipher.setShuffleMode;

final class zzhu implements ObjectEncoder {
    /**
     * Tag numbers follow the initializer, not declaration order: zzb gets 1, zzc 2, zzd 3, zze 4
     * and zzf 5.
     */
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zzc;
    /**
     * Created in the static initializer right after byteArrayToBitmap and before any descriptor is
     * built.
     */
    static final zzhu zza;
    /**
     * Source bytes for $$c; with count 0, $$c returns before ever indexing this array.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Key table read twice by a; byteArrayToBitmap must set it before a runs, because a reads its
     * length.
     */
    private static int[] c$s11$0;
    /**
     * $10 and $11 are counters kept below 128 that a advances; their parity selects branches.
     */
    private static int $10;
    private static int $11;
    /**
     * The four counters below are stepped by encode and by the static initializer in the same way.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;


    private zzhu() {
    }

    static {
        $$b = 40;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        // Must precede the first call to a: with c$s11$0 still null, a would fail at
        // keyTable.length.
        byteArrayToBitmap();
        zza = new zzhu();
        int[] codes1 = {};
        Object[] out1 = new Object[1];
        // Shifting the pressed-state duration right by 16 gives 0 for any value under 65536, so
        // the length passed is 10.
        a(codes1, (ViewConfiguration.getPressedStateDuration() >> 16) + 10, out1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzco property1 = new zzco();
        // The numbered property is attached to the descriptor, so this field carries number 1.
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();

        int[] codes2 = {};
        Object[] out2 = new Object[1];
        // resolveOpacity returns its first argument when both are equal, so 0 + 13 gives length
        // 13.
        a(codes2, Drawable.resolveOpacity(0, 0) + 13, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        int[] codes3 = {};
        Object[] out3 = new Object[1];
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // A child packed position sets the top bit of the long, so it is negative; 21 - (-1) gives
        // length 22.
        a(codes3, 21 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzco property3 = new zzco();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        int[] codes4 = {};
        Object[] out4 = new Object[1];
        // The maximum key code is far below 65536, so the shift yields 0 and the length is 15.
        a(codes4, 15 - (KeyEvent.getMaxKeyCode() >> 16), out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzco property4 = new zzco();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();

        int[] codes5 = {};
        Object[] out5 = new Object[1];
        // indexOf on an empty range returns -1, so 15 - (-1) gives length 16.
        a(codes5, 15 - TextUtils.indexOf("", '0', 0, 0), out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzco property5 = new zzco();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();

        // Starting from bitmapToByteArray = 1, tick is 110, which is even, so the throw is skipped
        // and JalteZoSDKSecureFileStorageHelper becomes 110.
        int tick = bitmapToByteArray + 109;
        JalteZoSDKSecureFileStorageHelper = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
    }


    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // With the counter at 0, tick is 109; byteArrayToBitmap becomes 109 and the odd value
        // selects the second branch.
        int tick = deleteImagesFromInternalStoragedefault + 109;
        byteArrayToBitmap = tick % 128;
        if (tick % 2 == 0) {
            zzls data = (zzls) value;
            ObjectEncoderContext encoderCtx = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzls data = (zzls) value;
        ObjectEncoderContext encoderCtx = (ObjectEncoderContext) encoderContext;
        throw null;
    }


    // Decrypts a packed int array into a string of the given length.
    private static void a(int[] encoded, int length, Object[] out) {
        // Every throwable, including checked ones from reflection, is routed through rethrow$ so
        // it escapes without a throws clause.
        try {
            int zero = 2 % 2;
            setShuffleMode state = new setShuffleMode();
            char[] chars = new char[4];
            // Each input int yields two chars, so a pair of ints fills four slots.
            char[] newChars = new char[encoded.length * 2];
            int[] keyTable = c$s11$0;
            Throwable failure;
            decode: {
                // Each key is passed through a reflected int-to-int method.
                // onItemLoaded.bitmapToByteArray looks it up by id; on null,
                // onItemLoaded.deleteImagesFromInternalStoragedefault supplies it.
                if (keyTable != null) {
                    // First time: $11 = 1 gives 60, so $10 becomes 60; both branches build the
                    // same array.
                    int tick = $11 + 59;
                    $10 = tick % 128;
                    int len;
                    int[] newKeyTable;
                    if (tick % 2 != 0) {
                        len = keyTable.length;
                        newKeyTable = new int[len];
                    } else {
                        len = keyTable.length;
                        newKeyTable = new int[len];
                    }
                    for (int i = 0; i < len; i++) {
                        int key = keyTable[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.getTrimmedLength("")
                                        + 28521), (ViewConfiguration.getPressedStateDuration() >> 16) + 4943,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Keeps the throwable and jumps past the decode block to the
                            // unwrapping code at the end.
                            failure = thrown;
                            break decode;
                        }
                        newKeyTable[i] = value;
                    }
                    keyTable = newKeyTable;
                }
                // The length comes from the first transformed table, while the contents come from
                // a second pass over c$s11$0. Only len2 entries are copied; an empty table gives
                // len2 = 0.
                int len2 = keyTable.length;
                int[] newKeyTable2 = new int[len2];
                int[] keyTable2 = c$s11$0;
                if (keyTable2 != null) {
                    int len3 = keyTable2.length;
                    int[] newKeyTable3 = new int[len3];
                    for (int i2 = 0; i2 < len3; i2++) {
                        int key = keyTable2[i2];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                char ch = (char) (TextUtils.indexOf("", '0', 0, 0) + 28522);
                                float minVolume = AudioTrack.getMinVolume();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(ch,
                                        4943 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12, -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        newKeyTable3[i2] = value;
                    }
                    keyTable2 = newKeyTable3;
                }
                System.arraycopy(keyTable2, 0, newKeyTable2, 0, len2);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    // This method never advances shuffleIndex itself, so the loop ends only if a
                    // called method taking state changes it. Each block reads two ints at
                    // shuffleIndex and shuffleIndex + 1.
                    if (state.shuffleIndex < encoded.length) {
                        // Splitting into high and low 16 bits and recombining restores the int:
                        // 0x00010002 gives chars 1 and 2, then (1 << 16) + 2 = 65538.
                        chars[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        chars[1] = (char) encoded[state.shuffleIndex];
                        chars[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        chars[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (chars[0] << 16) + chars[1];
                        state.shuffleEnd = (chars[2] << 16) + chars[3];
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(newKeyTable2);
                        // Each round XORs the left half with a key entry and mixes it. The
                        // reflected call returns the new right half, and the halves then swap.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= newKeyTable2[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                            - TextUtils.indexOf("", "", 0, 0)), KeyEvent.keyCodeFromString("") + 4943,
                                            View.resolveSize(0, 0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                        }
                        // Undoes the last round's swap, then XORs with entries 16 and 17. The key
                        // table therefore needs at least 18 entries.
                        int tempA2 = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = tempA2;
                        state.shuffleEnd ^= newKeyTable2[16];
                        state.shuffleDepth ^= newKeyTable2[17];
                        int tempA3 = state.shuffleDepth;
                        int tempB = state.shuffleEnd;
                        // The unsigned shift and the earlier signed one keep the same low 16 bits
                        // once cast to char.
                        chars[0] = (char) (state.shuffleDepth >>> 16);
                        chars[1] = (char) state.shuffleDepth;
                        chars[2] = (char) (state.shuffleEnd >>> 16);
                        chars[3] = (char) state.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(newKeyTable2);
                        // A block at shuffleIndex covers input ints shuffleIndex and shuffleIndex
                        // + 1, so its chars start at twice that index.
                        newChars[state.shuffleIndex * 2] = chars[0];
                        newChars[(state.shuffleIndex * 2) + 1] = chars[1];
                        newChars[(state.shuffleIndex * 2) + 2] = chars[2];
                        newChars[(state.shuffleIndex * 2) + 3] = chars[3];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char ch = (char) (58934 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int offset = 3586 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                int count = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                // With seed 0, $$c gets count 0 and builds a one-byte string.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(ch, offset, count, 1698114635, false,
                                        $$c(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int tick = $11 + 31;
                        $10 = tick % 128;
                        int parity = tick % 2;
                        continue;
                    }
                    // Only length chars are kept, so any chars filling out the last block beyond
                    // the requested length are dropped.
                    String str = new String(newChars, 0, length);
                    int tick = $10 + 115;
                    $11 = tick % 128;
                    if (tick % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    out[0] = str;
                    return;
                }
            }
            // A reflected method's own exception arrives wrapped; rethrowing the cause surfaces
            // the original error instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }


    // 初始化加密表
    static void byteArrayToBitmap() {
        // An empty but non-null table lets a read its length; with zero entries, neither transform
        // pass calls anything.
        c$s11$0 = new int[]{};
    }

    /**
     * Produces 4 * count + 1 bytes. The first byte is 2 * base + 121, and each later byte adds
     * source[index] to the previous one, with index starting at 3 - 2 * shift and rising by one
     * per step. Bytes become chars through the high-byte-zero String constructor.
     */
    private static String $$c(byte base, short count, byte shift) {
        int index = 3 - shift * 2;
        byte[] source = $$a;
        int current = base * 2 + 121;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int pos;
        if (source == null) {
            current += index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            bytes[pos] = (byte) current;
            if (next == size) {
                return new String(bytes, 0);
            }
            current = source[index] + current;
            pos = next;
        }
    }

    /**
     * Because T is erased, the cast is unchecked, so any throwable leaves without being declared.
     * The RuntimeException return type lets callers write throw rethrow$(e) to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
