/*
 * Builds a singleton object encoder and, while the class loads, six field descriptors tagged with
 * the values 1 to 6, whose names come from the private decoder a. The decoder reads the shared int
 * table c$s11$0, remaps it through methods that MethodResolver looks up by numeric id and calls by
 * reflection, and runs each pair of input ints through a Feistel cipher held in a CipherState. The
 * table must be filled before the first decode, so the static block fills it first. The encode
 * method casts its arguments to zzlx and ObjectEncoderContext before it throws. Several static
 * counters are updated as values modulo 128 along the way.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import protection.CipherState;
import protection.MethodResolver;

/**
 * The private constructor leaves zza as the only instance created by the code shown.
 */
final class zzfu implements ObjectEncoder {
    /**
     * Key table read twice by a, once for its length and once as the source of the round keys; it
     * is filled by JalteZoSDKSecureFileStorageHelper.
     */
    private static int[] c$s11$0;
    /**
     * Byte source that $$c adds up into its output string.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Base for the parity ticks in a; no code shown here writes it after the static block, so the
     * ticks there always start from 0.
     */
    private static int $10;
    /**
     * Receives each tick in a, reduced modulo 128.
     */
    private static int $11;
    /**
     * Set by encode to (1 + 21) % 128 = 22.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    /**
     * Set at the end of the static block to (1 + 87) % 128 = 88.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    static final zzfu zza;

    static {
        $$b = 246;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must run before the first call to a, because a reads c$s11$0.length, which would throw a
        // NullPointerException on a null table.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzfu();
        // Field descriptors are built from decoded names; the results are not kept.
        int[] encoded = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom timeout plus 4, so a positive timeout gives a name length of 5.
        int nameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
        Object[] decoded = new Object[1];
        a(encoded, nameLength, decoded);
        // a writes the decoded name into slot 0 of the one-element array, and the descriptor is
        // built from that string.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzay property = new zzay();
        // Each of the six descriptors passes its own number, from 1 to 6, in declaration order.
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        int[] encoded1 = {};
        // The size part of a zero MeasureSpec is 0, so the length is 5.
        int nameLength1 = 5 - View.MeasureSpec.getSize(0);
        Object[] decoded1 = new Object[1];
        a(encoded1, nameLength1, decoded1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        int[] encoded2 = {};
        // Any fading edge length below 65536 shifts to 0, which gives 5.
        int nameLength2 = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] decoded2 = new Object[1];
        a(encoded2, nameLength2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        int[] encoded3 = {};
        int nameLength3 = TextUtils.getCapsMode("", 0, 0) + 15;
        Object[] decoded3 = new Object[1];
        a(encoded3, nameLength3, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(4);
        builder3.withProperty(property3.zzb()).build();
        int[] encoded4 = {};
        // The key repeat timeout shifted right by 16 is 0 for any timeout below 65536, which gives
        // 8.
        int nameLength4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8;
        Object[] decoded4 = new Object[1];
        a(encoded4, nameLength4, decoded4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decoded4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(5);
        builder4.withProperty(property4.zzb()).build();
        int[] encoded5 = {};
        // For format 0, getBitsPerPixel returns -1, so the length is 14 - (-1) = 15.
        int nameLength5 = 14 - ImageFormat.getBitsPerPixel(0);
        Object[] decoded5 = new Object[1];
        a(encoded5, nameLength5, decoded5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decoded5[0]).intern());
        zzay property5 = new zzay();
        property5.zza(6);
        builder5.withProperty(property5.zzb()).build();
        int tick = byteArrayToBitmap + 87;
        deleteImagesFromInternalStoragedefault = tick % 128;
        int parity = tick % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int tick = bitmapToByteArray + 21;
        deleteDirectoryFromInternalStoragedefault = tick % 128;
        int parity = tick % 2;
        // A value that is not a zzlx, or a target that is not an ObjectEncoderContext, fails here
        // with a ClassCastException.
        zzlx record = (zzlx) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decrypts a field name: the key table is remapped through reflected helpers,
    // then each pair of ints runs through a 16-round Feistel network.
    private static void a(int[] encoded, int charCount, Object[] result) {
        try {
            int unused = 2 % 2;
            // Holds the block index and the two cipher halves, and is passed into the reflected
            // round and step methods.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per input int, because each int is split into a high and a low char.
            char[] output = new char[encoded.length * 2];
            int[] keys = c$s11$0;
            Throwable failure;
            // The breaks out of this labeled block leave with failure set, and the code after the
            // block rethrows its cause.
            decode: {
                // Each table entry is replaced by the result of a reflected int-to-int method.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mapped = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            // The lookup is by id; on a miss the method is resolved from values
                            // derived from the platform, for example 28521, 4943 and 13 when the
                            // packed group position is 0, the max key code is below 65536 and the
                            // max volume is positive.
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char c = (char) (28521
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                int offset = 4943 - (KeyEvent.getMaxKeyCode() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodResolver.resolve(c, offset,
                                        14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[k] = mappedKey;
                    }
                    // After this point only the length of the remapped array is read, when
                    // keyCount is taken.
                    keys = mapped;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The round keys are mapped again from the original table, not from the remapped
                // array above.
                int[] source = c$s11$0;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mappedSource = new int[sourceCount];
                    int k = 0;
                    while (k < sourceCount) {
                        // With $10 at 0 the tick is 119, which is odd, so this branch is skipped
                        // and the second path maps each entry and moves k forward.
                        int tick = $10 + 119;
                        $11 = tick % 128;
                        if (tick % 2 == 0) {
                            int key = source[k];
                            int mappedKey;
                            try {
                                Object[] args = {key};
                                Object method = MethodResolver.getCached(-149310921);
                                if (method == null) {
                                    char c = (char) (Color.green(0) + 28521);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodResolver.resolve(c,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 4942, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12,
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                mappedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mappedSource[k] = mappedKey;
                            k--;
                            continue;
                        }
                        int key = source[k];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) (28521 - Color.blue(0)),
                                        TextUtils.lastIndexOf("", '0', 0) + 4944, 13 - Gravity.getAbsoluteGravity(0, 0),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Unlike the other call sites, this one rethrows at once and unwraps
                            // the cause that reflection wraps around exceptions from the invoked
                            // method.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mappedSource[k] = mappedKey;
                        k++;
                    }
                    // A tick of 47 is odd, so the filler line is skipped, and $11 ends at 47.
                    int tick = $10 + 47;
                    $11 = tick % 128;
                    if (tick % 2 == 0) {
                        int filler = 5 % 4;
                    }
                    source = mappedSource;
                }
                // Both arrays come from the same table, so their lengths match; the rounds below
                // read indexes 0 to 17, so at least 18 keys are needed.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    // Each block takes two ints; nothing in this method moves state.index, so the
                    // loop moves forward only through the reflected step call made after each
                    // block.
                    if (state.index < encoded.length) {
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // Chars are unsigned, so rebuilding the halves gives back exactly
                        // encoded[index] and encoded[index + 1].
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are permuted before and after every block, so each block
                        // is deciphered with a different key order.
                        CipherState.permuteKeys(roundKeys);
                        for (int r = 0; r < 16; r++) {
                            // Round r mixes key r into the left half before the round function, so
                            // rounds 0 to 15 use keys 0 to 15.
                            state.left ^= roundKeys[r];
                            int roundValue = CipherState.round(state.left);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = MethodResolver.getCached(-1558170556);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28520
                                            - android.os.Process.getGidForName("")),
                                            4943 - TextUtils.getOffsetAfter("", 0), ImageFormat.getBitsPerPixel(0) + 14,
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            // This is the Feistel swap: the old right half becomes the left, and
                            // the mixed value becomes the new right.
                            state.left = state.right;
                            state.right = mixed;
                        }
                        // This undoes the swap made by the last round, and then keys 16 and 17 are
                        // applied as final whitening.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // An unsigned shift keeps the high char free of sign bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.permuteKeys(roundKeys);
                        // Block index i writes chars 2i to 2i + 3; for example, index 2 writes
                        // chars 4 to 7.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCached(2004805849);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char c = (char) (58934
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                int offset = 3584 - TextUtils.lastIndexOf("", '0', 0);
                                int span = TextUtils.lastIndexOf("", '0', 0) + 10;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodResolver.resolve(c, offset, span, 1698114635, false,
                                        $$c(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // After a successful step call, the loop goes on with the next block.
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Only the first charCount chars are kept, so padding in the last block is
                    // dropped; a charCount larger than output.length makes this constructor throw.
                    result[0] = new String(output, 0, charCount);
                    return;
                }
            }
            // Reflection wraps exceptions from the invoked method, so the original cause is
            // rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked one, leaves this method without being declared.
            throw rethrow$(thrown);
        }
    }

    static void JalteZoSDKSecureFileStorageHelper() {
        // Fills the key table that a reads; it must run before any decode.
        c$s11$0 = new int[]{};
    }

    /**
     * Private, so the only instance is the one in zza.
     */
    private zzfu() {}

    /**
     * Builds a string of 1 - 4 * lengthSeed bytes; the first byte is 2 * valueSeed + 121, and each
     * later byte adds the next entry of $$a, starting at index 3 - 3 * indexSeed.
     */
    private static String $$c(short valueSeed, byte lengthSeed, short indexSeed) {
        int index = 3 - indexSeed * 3;
        byte[] source = $$a;
        int lengthFactor = lengthSeed * 4;
        int value = valueSeed * 2 + 121;
        byte[] bytes = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int pos;
        // With no source array, the first byte comes from the start index plus the last position
        // instead.
        if (source == null) {
            pos = 0;
            value = index + last;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            index++;
            if (pos == last) {
                // The high-byte constructor turns each byte into a char with its upper 8 bits set
                // to zero.
                return new String(bytes, 0);
            }
            pos++;
            value += source[index];
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, including a checked one, escape without a throws
     * clause; callers write throw rethrow$(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
