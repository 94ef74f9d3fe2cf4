/*
 * Encodes zzlc values for the Firebase encoders API through a single shared instance, zza, with
 * two field descriptors built once when the class loads. Each descriptor name comes from a(...),
 * which turns an int array into a String by running blocks through sixteen rounds of key mixing.
 * The round functions and per-key transforms are Method objects fetched from MethodCache by
 * numeric id and invoked reflectively. The static block must call
 * deleteDirectoryFromInternalStoragedefault() before any call to a(...), because a(...) reads
 * c$s11$0 and dereferences it unconditionally.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.MethodCache;

final class zzhe implements ObjectEncoder {
    /**
     * Key material read twice by a(...): once only for its length and once as the round schedule;
     * it is set by deleteDirectoryFromInternalStoragedefault().
     */
    private static int[] c$s11$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    /**
     * The only instance, since the constructor is private and no other construction appears in
     * this class.
     */
    static final zzhe zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        $$b = 119;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        // Runs before the descriptors below so that c$s11$0 is non-null when a(...) reads
        // keys.length.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzhe();
        // Field names are decoded when the class is loaded
        int[] firstName = {};
        int firstLength = 14 - android.os.Process.getGidForName("");
        Object[] firstResult = new Object[1];
        a(firstName, firstLength, firstResult);
        // The decoded name is interned, and the builder is then given a zzcq property set with
        // zza(1); the second descriptor uses zza(2).
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        int[] secondName = {};
        // The shift leaves zero for any timeout below 65536 ms, giving a length of 9 in that case.
        int secondLength = 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] secondResult = new Object[1];
        a(secondName, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // With the value 0 set above, counter is 55, so bitmapToByteArray becomes 55 and 55 % 2 is
        // 1, so the throw below is not reached.
        int counter = deleteDirectoryFromInternalStoragedefault + 55;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 103;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            zzlc element = (zzlc) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int zero = 0 / 0;
            throw null;
        }
        // The casts check the argument types first, so a value that is not a zzlc fails with
        // ClassCastException before anything else happens.
        zzlc element = (zzlc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an encrypted block of chars and stores the resulting string in out[0]
    private static void a(int[] encoded, int charCount, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int holds two 16-bit chars, and each block reads two ints and writes four
            // chars, so this buffer holds the full decoded text before charCount trims it.
            char[] chars = new char[encoded.length * 2];
            int[] keys = c$s11$0;
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int key = keys[k];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        // A cached Method is reused by id; on a miss, one is obtained from
                        // MethodCache.load for a single int parameter and then invoked statically
                        // with a null receiver.
                        Object method = MethodCache.get(-149310921);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = MethodCache.load((char) (28522
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    4943 - (ViewConfiguration.getTapTimeout() >> 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 14, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        // Reflective invocation wraps exceptions thrown by the target, so the
                        // underlying cause is rethrown when present.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    decodedKeys[k] = decodedKey;
                }
                keys = decodedKeys;
            }
            int keyCount = keys.length;
            // The decoded keys above serve only to size this schedule; its contents come from the
            // second pass over c$s11$0.
            int[] schedule = new int[keyCount];
            int[] source = c$s11$0;
            Throwable error;
            decode: {
                if (source != null) {
                    // $10 is never reassigned after the static block, so counter is 37 here and
                    // the parity value is unused.
                    int counter = $10 + 37;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    int sourceCount = source.length;
                    int[] decodedSource = new int[sourceCount];
                    int index = 0;
                    while (index < sourceCount) {
                        int step = $10 + 17;
                        $11 = step % 128;
                        if (step % 2 == 0) {
                            int key = source[index];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.get(-149310921);
                                if (method == null) {
                                    char firstArg = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 28521);
                                    int secondArg = android.os.Process.getGidForName("") + 4944;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = MethodCache.load(firstArg, secondArg,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 14, -447711579, false, "", new Class[]{int.class});
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                            decodedSource[index] = decodedKey;
                            index %= 1;
                            continue;
                        }
                        int key = source[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.load((char) (TextUtils.indexOf("",
                                        "", 0) + 28521), Color.rgb(0, 0, 0) + 16782159, View.getDefaultSize(0, 0) + 13,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decode;
                        }
                        decodedSource[index] = decodedKey;
                        index++;
                    }
                    source = decodedSource;
                }
                // Only the first keyCount entries are copied, and the rounds below index the
                // schedule up to 17, so at least 18 entries are required.
                System.arraycopy(source, 0, schedule, 0, keyCount);
                // state.index is the int offset of the current block, and nothing in this method
                // increments it; the loop relies on the call at the end of each block to move it
                // forward.
                state.index = 0;
                int counter = $10 + 47;
                $11 = counter % 128;
                int parity = counter % 2;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        int step = $10 + 9;
                        $11 = step % 128;
                        int stepParity = step % 2;
                        // Since chars are unsigned, (block[0] << 16) + block[1] rebuilds the
                        // original int; for example, 0x00010002 splits into 1 and 2 and comes back
                        // as 0x00010002.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The schedule is permuted both before and after each block, so its state
                        // carries from one block to the next and block order matters.
                        CipherState.permuteKeys(schedule);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the left half with that round's subkey, mixes it,
                            // and takes the new right half from the reflective call, then swaps
                            // halves in a Feistel-style step.
                            state.left ^= schedule[round];
                            int mixed = CipherState.mix(state.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    char firstArg = (char) (28520 - ImageFormat.getBitsPerPixel(0));
                                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = MethodCache.load(firstArg,
                                            4943 - (decDegrees > 0.0 ? 1
                                            : decDegrees == 0.0 ? 0 : -1),
                                            13 - View.getDefaultSize(0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        // The swap after round sixteen is undone, and then the halves are XORed
                        // with schedule[16] and schedule[17].
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= schedule[16];
                        state.left ^= schedule[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.permuteKeys(schedule);
                        // The block at int offset i fills chars 2i through 2i+3; for example,
                        // offset 2 writes chars 4 to 7.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // The state is passed twice to the method under id 2004805849, and
                            // after it returns, continue re-tests state.index against
                            // encoded.length.
                            Object[] args = {state, state};
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                char firstArg = (char) (KeyEvent.keyCodeFromString("") + 58933);
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int secondArg = 3585 - (decDegrees > 0.0 ? 1
                                        : decDegrees == 0.0 ? 0 : -1);
                                int thirdArg = ExpandableListView.getPackedPositionType(0L) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.load(firstArg, secondArg, thirdArg, 1698114635, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    }
                    // charCount may not exceed chars.length; it cuts the buffer to the wanted
                    // length and drops any trailing chars of the last block.
                    out[0] = new String(chars, 0, charCount);
                    return;
                }
            }
            // Failures from any reflective step end up here and are unwrapped the same way as in
            // the first key pass.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves a(...) unchanged through rethrow$, without a
            // throws clause.
            throw rethrow$(undeclared);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        // Sets an empty key array; a(...) then sees keyCount 0 and copies no schedule entries.
        c$s11$0 = new int[]{};
    }

    private zzhe() {}

    /**
     * Builds bytes by starting at value and adding successive $$a entries from offset, storing
     * last + 1 bytes in total; new String(bytes, 0) makes each char equal to its byte with a zero
     * high byte.
     */
    private static String $$c(int valueSeed, int countSeed, int offsetSeed) {
        byte[] data = $$a;
        int value = valueSeed * 2 + 121;
        int offset = offsetSeed * 4 + 4;
        int last = countSeed * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        // $$a is a final, non-null array, so only the else branch runs, and position starts at 0
        // with value and offset unchanged.
        if (data == null) {
            value = last + offset;
            offset++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            // The check comes after the store, so when last is 0, which all-zero seeds give, one
            // byte is written and $$a is never read.
            if (position == last) {
                return new String(bytes, 0);
            }
            value += data[offset];
            offset++;
            position = next;
        }
    }

    /**
     * Because of type erasure, the cast to T is not checked at run time, so the original Throwable
     * propagates unchanged; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
