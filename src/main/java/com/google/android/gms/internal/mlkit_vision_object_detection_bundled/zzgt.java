/*
 * Provides a single ObjectEncoder instance for zzkb values and builds its three FieldDescriptors
 * once, in the static initializer. Each descriptor's name comes from a, which splits pairs of ints
 * into 32-bit halves, runs 16 keyed rounds over them and keeps the first resultLength chars. Each
 * descriptor also gets a property from a fresh zzbx given 1, 2 or 3 in order. The key table
 * c$s11$0 must be set before the first call to a. Round helpers are looked up through MethodCache
 * and invoked by reflection, and their failures are rethrown unchecked through rethrow$.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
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

import protection.BlockCipherState;
import protection.MethodCache;

final class zzgt implements ObjectEncoder {
    /**
     * Key table that a reads twice per call; deleteImagesFromInternalStoragedefault assigns it at
     * the start of the static initializer.
     */
    private static int[] c$s11$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are counters that a updates in turn, each kept in 0..127 by % 128; their parity
     * only chooses between branches that do the same work.
     */
    private static int $10;
    private static int $11;
    /**
     * These two counters serve encode the same way; the next two serve the static initializer.
     */
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * The one shared instance; the constructor is private, so callers use this field.
     */
    static final zzgt zza;
    /**
     * Descriptors for the three fields, built in the order zzb, zzc, zzd with property values 1, 2
     * and 3.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $$b = 75;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Has to run before any call to a, because a reads c$s11$0 while it prepares its round
        // keys.
        deleteImagesFromInternalStoragedefault();
        zza = new zzgt();
        int[] firstName = {};
        // The shift term is zero for any scroll bar fade duration below 65536 ms, so the name
        // length is 23.
        int firstLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23;
        Object[] firstResult = new Object[1];
        a(firstName, firstLength, firstResult);
        // intern() makes each descriptor name share the pooled instance of its text.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzbx firstProperty = new zzbx();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        int[] secondName = {};
        // MeasureSpec.getSize(0) is 0, so this name is 7 chars long.
        int secondLength = View.MeasureSpec.getSize(0) + 7;
        Object[] secondResult = new Object[1];
        a(secondName, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int[] thirdName = {};
        // Color.alpha(0) is 0, so this name is 9 chars long.
        int thirdLength = Color.alpha(0) + 9;
        Object[] thirdResult = new Object[1];
        a(thirdName, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzbx thirdProperty = new zzbx();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // With the starting value 1 this gives 70, which is even, so the throw below is not
        // reached and the counter becomes 70.
        int check = deleteDirectoryFromInternalStoragedefault + 69;
        deleteImagesFromInternalStoragedefault = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // Both branches cast the arguments first, so a value that is not a zzkb, or a context that
        // is not an ObjectEncoderContext, fails with ClassCastException.
        int counter = bitmapToByteArray + 69;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            zzkb message = (zzkb) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzkb message = (zzkb) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decrypts the encoded field name block by block and stores the text in output[0].
    private static void a(int[] input, int resultLength, Object[] output) {
        try {
            int zero = 2 % 2;
            // The state object carries the block index and the left and right halves between this
            // loop and the reflective helpers that read and advance them.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int supplies two 16-bit chars, so the buffer holds twice as many chars as there
            // are ints.
            char[] chars = new char[input.length * 2];
            int[] keys = c$s11$0;
            Throwable error;
            prepare: {
                // First pass over the key table: each key goes through an int-to-int helper, and
                // any throwable jumps out of the labeled block to the shared error handling at the
                // end.
                if (keys != null) {
                    int counter = $11 + 119;
                    $10 = counter % 128;
                    int keyCount;
                    int[] copiedKeys;
                    if (counter % 2 != 0) {
                        keyCount = keys.length;
                        copiedKeys = new int[keyCount];
                    } else {
                        keyCount = keys.length;
                        copiedKeys = new int[keyCount];
                    }
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int transformed;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                method = MethodCache.loadMethod((char) (28521 - Color.red(0)),
                                        ImageFormat.getBitsPerPixel(0) + 4944, TextUtils.indexOf("", "", 0, 0) + 13,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break prepare;
                        }
                        copiedKeys[index] = transformed;
                    }
                    // Only the length of this transformed copy is used below; the round keys
                    // themselves come from the second pass.
                    keys = copiedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Second pass over the same table, built with a different set of loadMethod
                // arguments; its results become the round keys.
                int[] sourceKeys = c$s11$0;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] transformedKeys = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int transformed;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                char ch = (char) (28521 - ExpandableListView.getPackedPositionType(0L));
                                int offset = 4943 - Gravity.getAbsoluteGravity(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodCache.loadMethod(ch, offset,
                                        14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break prepare;
                        }
                        transformedKeys[index] = transformed;
                    }
                    sourceKeys = transformedKeys;
                }
                // Both passes read the same table, so keyCount matches the length of the
                // transformed copy.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                while (true) {
                    // Each block reads input[index] and input[index + 1], so the input must hold
                    // an even number of ints.
                    if (state.index < input.length) {
                        int counter = $10 + 29;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        // Each int is split into high and low chars and then repacked; for example
                        // 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042, and left is
                        // 0x00410042 again.
                        block[0] = (char) (input[state.index] >> 16);
                        block[1] = (char) input[state.index];
                        block[2] = (char) (input[state.index + 1] >> 16);
                        block[3] = (char) input[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // permuteKeys runs once before the rounds and once after the output chars
                        // are packed; keep both calls in place for every block.
                        BlockCipherState.permuteKeys(roundKeys);
                        // In each of the 16 rounds, left is XORed with that round's key and passed
                        // through roundFunction; the helper's result becomes the new right half
                        // and the old right half becomes left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int roundValue = BlockCipherState.roundFunction(state.left);
                            int transformed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = MethodCache.getCachedMethod(-1558170556);
                                if (method == null) {
                                    char ch = (char) (28521 - KeyEvent.getDeadChar(0, 0));
                                    int offset = 4991 - AndroidCharacter.getMirror('0');
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = MethodCache.loadMethod(ch, offset,
                                            14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                transformed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Reflective calls wrap a helper's exception in an
                                // InvocationTargetException, so its cause is thrown when there is
                                // one.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            state.left = state.right;
                            state.right = transformed;
                        }
                        // Swapping undoes the exchange left by the last round; then keys 16 and 17
                        // are XORed in, so roundKeys needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The unsigned shift splits each half back into two chars, so the sign bit
                        // does not spread into the high char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.permuteKeys(roundKeys);
                        // Block chars are written at index * 2 through index * 2 + 3; because the
                        // index moves by two ints per block, a block at index 2 fills chars 4 to
                        // 7.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCachedMethod(2004805849);
                            if (method == null) {
                                char ch = (char) (58933 - (android.os.Process.myPid() >> 22));
                                int offset = 3585 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int size = 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                byte low = (byte) -$$a[3];
                                byte high = (byte) (low + 1);
                                method = MethodCache.loadMethod(ch, offset, size, 1698114635, false,
                                        $$c(low, high, (byte) high), new Class[]{Object.class, Object.class});
                            }
                            // The invoked method advances state.index to the next block.
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Only the first resultLength chars are kept, which drops the unused chars at
                    // the end of the last block.
                    output[0] = new String(chars, 0, resultLength);
                    return;
                }
            }
            // Failures from either key pass reach this point; the wrapped cause is preferred over
            // the reflective wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            // Lets a checked throwable leave a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        // Assigns the key table that a reads; it is called only from the static initializer.
        c$s11$0 = new int[]{};
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzgt() {}

    // Builds a short string from the byte table.
    private static String $$c(byte offset, int count, short seed) {
        // The output has 1 - 4 * count bytes; each byte is the running value, which then drops by
        // the next table entry after position.
        int value = 121 - seed * 2;
        byte[] table = $$a;
        int scaled = count * 4;
        int position = offset + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (table == null) {
            value = position + -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            position++;
            value += -table[position];
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
     * clause; the method never returns normally, and its return type lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
