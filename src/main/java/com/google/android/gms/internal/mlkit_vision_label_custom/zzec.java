/*
 * Sets up a singleton ObjectEncoder and three FieldDescriptors, each named by a string that a()
 * decodes from packed int words and tagged with a property built from a zzco given 1, 2 or 3.
 * Decoding reads round keys from the static c$s11$0, so the static block calls byteArrayToBitmap()
 * before any call to a(). Each key passes through a method looked up reflectively, and then pairs
 * of words run through a Feistel-style round loop that yields four chars per pair. The static
 * counters are shared by every call and are stepped modulo 128. Throwables from reflective calls
 * are unwrapped to their cause and leave a() unchecked through rethrow$.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.ReflectionHelper;
import support.ShuffleMode;

final class zzec implements ObjectEncoder {
    /**
     * Offsets that $$c adds to its running byte value, starting at the position that $$c derives
     * from its arguments.
     */
    private static final byte[] $$a = {};
    private static final int $$b = 227;
    /**
     * Source of the round keys for a(); it must be assigned by byteArrayToBitmap() before the
     * first decode.
     */
    private static int[] c$s11$0;
    /**
     * Shared counters that a() steps by fixed amounts; each update takes % 128, so values written
     * stay in 0..127.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static int byteArrayToBitmap = 0;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    /**
     * Singleton instance, created in the static block after the key array is filled.
     */
    static final zzec zza;
    /**
     * Descriptor whose property is built from a zzco given 1; zzc and zzd follow the same pattern
     * with 2 and 3.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    private zzec() {
    }

    // Decodes the packed words in data into a string of charCount characters with a Feistel-style round loop.
    private static void a(int[] data, int charCount, Object[] out) {
        // Any throwable, checked or not, is passed to rethrow$ at the end, so the method declares
        // none.
        try {
            int parity = 2 % 2;
            ShuffleMode shuffleMode = new ShuffleMode();
            char[] block = new char[4];
            // Two chars per int word, because each word splits into a high and a low 16-bit half;
            // charCount later trims the result.
            char[] decoded = new char[(data.length * 2)];
            int[] keys = c$s11$0;
            // This first pass maps each key through the reflective method, but only the resulting
            // array's length is used, to size roundKeys below.
            if (keys != null) {
                int keyCount = keys.length;
                int[] unmaskedKeys = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int step = $10 + 37;
                    $11 = step % 128;
                    int stepParity = step % 2;
                    int key = keys[k];
                    int unmasked;
                    try {
                        Object[] args = {key};
                        // A cached lookup by id comes first, and resolveMethod is used only when
                        // it returns null; the arguments passed to it come from platform calls.
                        Object method = ReflectionHelper.findMethod(-149310921);
                        if (method == null) {
                            char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 28521);
                            int rgb = -16772273 - Color.rgb(0, 0, 0);
                            float length = PointF.length(0.0f, 0.0f);
                            method = ReflectionHelper.resolveMethod(c, rgb, (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 13, -447711579, false, "", new Class[]{int.class});
                        }
                        unmasked = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps the invoked method's exception, so the cause is
                        // rethrown when present; otherwise the reflection error itself propagates.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    unmaskedKeys[k] = unmasked;
                }
                keys = unmaskedKeys;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // This second pass produces the transformed values that are actually copied into
            // roundKeys.
            int[] sourceKeys = c$s11$0;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] copiedKeys = new int[sourceCount];
                for (int k = 0; k < sourceCount; k++) {
                    int key = sourceKeys[k];
                    int unmasked;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionHelper.findMethod(-149310921);
                        if (method == null) {
                            method = ReflectionHelper.resolveMethod((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 28521), 4943 - (ViewConfiguration.getJumpTapTimeout() >> 16), 12 - TextUtils.indexOf("", '0', 0, 0), -447711579, false, "", new Class[]{int.class});
                        }
                        unmasked = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    copiedKeys[k] = unmasked;
                }
                sourceKeys = copiedKeys;
            }
            // Copies keyCount entries; both arrays come from the same source length, so the copy
            // fits.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            shuffleMode.index = 0;
            int step = $11 + 15;
            $10 = step % 128;
            if (step % 2 != 0) {
                int unused = 5 / 3;
            }
            // Each block reads data[index] and data[index + 1], so the words are consumed in
            // pairs; the index itself is advanced by the reflective call at the end of the block.
            while (shuffleMode.index < data.length) {
                // Splits each word into 16-bit chars and rebuilds it; for example, the word
                // 0x00010002 gives chars 1 and 2, and left becomes (1 << 16) + 2 = 0x00010002
                // again.
                block[0] = (char) (data[shuffleMode.index] >> 16);
                block[1] = (char) data[shuffleMode.index];
                block[2] = (char) (data[shuffleMode.index + 1] >> 16);
                block[3] = (char) data[shuffleMode.index + 1];
                shuffleMode.left = (block[0] << 16) + block[1];
                shuffleMode.right = (block[2] << 16) + block[3];
                // The key order is permuted before and after every block, so consecutive blocks
                // see different key orders; indices 16 and 17 are read later, so at least 18 keys
                // are needed.
                ShuffleMode.permuteKeys(roundKeys);
                int round = 0;
                // Each round XORs left with a round key, mixes it, and obtains the new right half
                // from the reflective call; then the halves swap.
                while (round < 16) {
                    int roundStep = $11 + 115;
                    $10 = roundStep % 128;
                    if (roundStep % 2 != 0) {
                        shuffleMode.left ^= roundKeys[round];
                        int mixed = ShuffleMode.mix(shuffleMode.left);
                        int nextRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = shuffleMode;
                            args[2] = shuffleMode;
                            args[1] = mixed;
                            args[0] = shuffleMode;
                            Object method = ReflectionHelper.findMethod(-1558170556);
                            if (method == null) {
                                method = ReflectionHelper.resolveMethod((char) (28521 - View.resolveSize(0, 0)), 4943 - Drawable.resolveOpacity(0, 0), TextUtils.lastIndexOf("", '0', 0) + 14, -1318457130, false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            nextRight = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        shuffleMode.left = shuffleMode.right;
                        shuffleMode.right = nextRight;
                        // This branch adds 74, which passes 16 at once and ends the loop after a
                        // single round.
                        round += 74;
                    } else {
                        // This branch advances one round at a time, so it can run all 16 rounds.
                        shuffleMode.left ^= roundKeys[round];
                        int mixed = ShuffleMode.mix(shuffleMode.left);
                        int nextRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = shuffleMode;
                            args[2] = shuffleMode;
                            args[1] = mixed;
                            args[0] = shuffleMode;
                            Object method = ReflectionHelper.findMethod(-1558170556);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char c = (char) (28522 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)));
                                int gidForName = android.os.Process.getGidForName("") + 4944;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ReflectionHelper.resolveMethod(c, gidForName, 13 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), -1318457130, false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            nextRight = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th4) {
                            Throwable cause4 = th4.getCause();
                            if (cause4 != null) {
                                throw cause4;
                            }
                            throw th4;
                        }
                        shuffleMode.left = shuffleMode.right;
                        shuffleMode.right = nextRight;
                        round++;
                    }
                    int counterStep = $10 + 55;
                    $11 = counterStep % 128;
                    int counterParity = counterStep % 2;
                }
                // Undoes the last swap of the loop, then XORs keys 16 and 17 into the two halves
                // as a final step.
                int left = shuffleMode.left;
                shuffleMode.left = shuffleMode.right;
                shuffleMode.right = left;
                shuffleMode.right ^= roundKeys[16];
                shuffleMode.left ^= roundKeys[17];
                int leftValue = shuffleMode.left;
                int rightValue = shuffleMode.right;
                // An unsigned shift takes the high half, so the sign bit lands in the char rather
                // than spreading.
                block[0] = (char) (shuffleMode.left >>> 16);
                block[1] = (char) shuffleMode.left;
                block[2] = (char) (shuffleMode.right >>> 16);
                block[3] = (char) shuffleMode.right;
                ShuffleMode.permuteKeys(roundKeys);
                // The output offset is index * 2, because index counts words and each word yields
                // two chars.
                decoded[shuffleMode.index * 2] = block[0];
                decoded[(shuffleMode.index * 2) + 1] = block[1];
                decoded[(shuffleMode.index * 2) + 2] = block[2];
                decoded[(shuffleMode.index * 2) + 3] = block[3];
                try {
                    Object[] args = {shuffleMode, shuffleMode};
                    Object method = ReflectionHelper.findMethod(2004805849);
                    if (method == null) {
                        char c = (char) (58932 - TextUtils.indexOf("", '0', 0, 0));
                        int myPid = 3585 - (android.os.Process.myPid() >> 22);
                        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L) + 10;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionHelper.resolveMethod(c, myPid, packedPositionChild, 1698114635, false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    // The invoked method advances shuffleMode.index.
                    ((Method) method).invoke(null, args);
                } catch (Throwable th5) {
                    Throwable cause5 = th5.getCause();
                    if (cause5 != null) {
                        throw cause5;
                    }
                    throw th5;
                }
            }
            // charCount must not exceed decoded.length, or the String constructor throws
            // IndexOutOfBoundsException.
            out[0] = new String(decoded, 0, charCount);
        } catch (Throwable th6) {
            throw rethrow$(th6);
        }
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        int parity = 2 % 2;
        // Steps the shared counter; the parity of the step chooses the branch below.
        int step = deleteImagesFromInternalStoragedefault + 79;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        if (step % 2 == 0) {
            // The casts require the value to be a zzdd and the context to be an
            // ObjectEncoderContext, or a ClassCastException is thrown.
            zzdd value = (zzdd) object;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int unused = 35 / 0;
            throw null;
        }
        zzdd value = (zzdd) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Must come first: a() reads c$s11$0, which this call assigns.
        byteArrayToBitmap();
        zza = new zzec();
        int[] encodedName = {};
        // Color.red(0) is 0, so the name length here is 11.
        int nameLength = 11 - Color.red(0);
        Object[] result = new Object[1];
        a(encodedName, nameLength, result);
        // The decoded name is interned and becomes the descriptor's field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzco property = new zzco();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int[] encodedName2 = {};
        // The shifted value is 0 for any edge slop below 65536, which gives a length of 10.
        int nameLength2 = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
        Object[] result2 = new Object[1];
        a(encodedName2, nameLength2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        int[] encodedName3 = {};
        // The shifted value is 0 for any scroll delay below 65536, which gives a length of 22.
        int nameLength3 = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] result3 = new Object[1];
        a(encodedName3, nameLength3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzco property3 = new zzco();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        // Steps the shared counter once, after all three descriptors are built.
        int step = JalteZoSDKSecureFileStorageHelper + 59;
        byteArrayToBitmap = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Assigns the key array that a() reads; the static block calls this before its first decode.
     */
    static void byteArrayToBitmap() {
        c$s11$0 = new int[]{};
    }

    // Builds a string byte by byte from a start value and the offsets in $$a.
    private static String $$c(short base, byte start, int size) {
        byte[] offsets = $$a;
        // With the call made from a() (base 0, start 0, size 0), value is 121, position is 4 and
        // length is 1, so one byte is written and the loop returns before reading $$a.
        int value = 121 - (base * 4);
        int position = (start * 2) + 4;
        int length = 1 - (size * 3);
        byte[] bytes = new byte[length];
        int index;
        // When there are no offsets, the start value and position are shifted; the position change
        // matters only for later reads.
        if (offsets == null) {
            value += length;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // The check comes after the write, so a length of 1 returns right after the first
            // byte, and any length below 1 fails when the array is created.
            if (next == length) {
                // This constructor uses 0 as the high byte of each char, so each char equals its
                // byte's unsigned value.
                return new String(bytes, 0);
            }
            value += offsets[position];
            position++;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // unchanged; the RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
