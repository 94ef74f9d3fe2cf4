/*
 * Implements the Firebase ObjectEncoder for zzds messages through one shared instance, zza, and
 * four field descriptors built once in the static initializer. Each descriptor name comes from
 * a(), which runs a 16-round Feistel cipher over packed ints. The cipher takes its key from the
 * c$s11$0 table and calls helper methods that MethodResolver finds by numeric id. The static
 * initializer must assign that table through deleteImagesFromInternalStoragedefault before the
 * first a() call. The int counters are plain static fields that the methods update as they run.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodResolver;

final class zzep implements ObjectEncoder {
    /**
     * Key table read by a(). It is null until deleteImagesFromInternalStoragedefault assigns it.
     * a() takes its length as the key size and indexes key[0] through key[17], so the table needs
     * at least 18 entries.
     */
    private static int[] c$s11$0;
    /**
     * Byte table walked by $$c, where each byte after the first is the previous one minus the
     * entry read here.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Shared instance, and the only one, because the constructor is private.
     */
    static final zzep zza;
    /**
     * Descriptors for four message fields, each carrying a property built by a zzcq given 1, 2, 3
     * or 4 in order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        $$b = 157;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Runs before any descriptor is built because each a() call below reads c$s11$0; with a
        // null table, a() would fail on table.length.
        deleteImagesFromInternalStoragedefault();
        zza = new zzep();
        int[] firstEncoded = {};
        int firstLength = 9 - KeyEvent.keyCodeFromString("");
        Object[] firstName = new Object[1];
        // a() writes its string into firstName[0], so the one-slot array acts as an out parameter;
        // intern() then shares the name with equal string literals.
        a(firstEncoded, firstLength, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzcq firstTag = new zzcq();
        firstTag.zza(1);
        zzb = firstBuilder.withProperty(firstTag.zzb()).build();
        int[] secondEncoded = {};
        // Shifting the edge slop right by 16 gives 0 for any slop under 65536, so the length is
        // 10.
        int secondLength = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
        Object[] secondName = new Object[1];
        a(secondEncoded, secondLength, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzcq secondTag = new zzcq();
        secondTag.zza(2);
        zzc = secondBuilder.withProperty(secondTag.zzb()).build();
        int[] thirdEncoded = {};
        // The long-press timeout is shifted the same way, leaving 9 for any timeout below 65536
        // ms.
        int thirdLength = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] thirdName = new Object[1];
        a(thirdEncoded, thirdLength, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzcq thirdTag = new zzcq();
        thirdTag.zza(3);
        zzd = thirdBuilder.withProperty(thirdTag.zzb()).build();
        int[] fourthEncoded = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The nested conditional is the sign of the thread CPU time compared with -1; that time is
        // not negative, so the sign is 1 and the length is 15.
        int fourthLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14;
        Object[] fourthName = new Object[1];
        a(fourthEncoded, fourthLength, fourthName);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzcq fourthTag = new zzcq();
        fourthTag.zza(4);
        zze = fourthBuilder.withProperty(fourthTag.zzb()).build();
        int counter = deleteImagesFromInternalStoragedefault + 69;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 79;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        // These casts throw ClassCastException when value is not a zzds or target is not an
        // ObjectEncoderContext.
        zzds message = (zzds) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Deciphers the packed characters in data with the key table and stores a string of the given length in out[0].
    private static void a(int[] data, int length, Object[] out) {
        // Every throwable from inside goes through rethrow$, so checked exceptions leave a()
        // unwrapped even though it declares none.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int packs two 16-bit chars, so the output holds twice as many chars as there
            // are ints.
            char[] chars = new char[data.length * 2];
            int[] table = c$s11$0;
            Throwable failure;
            // Failures while decoding the key or running a round break out of this labelled block
            // to the shared cause handling after it.
            decode: {
                // This first pass runs the table through the resolved int-to-int method into a
                // fresh array, but only its length is used later; the key values come from a
                // second pass over c$s11$0.
                if (table != null) {
                    int counter = $11 + 95;
                    $10 = counter % 128;
                    int tableLength;
                    int[] decodedTable;
                    if (counter % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new int[tableLength];
                    } else {
                        tableLength = table.length;
                        decodedTable = new int[tableLength];
                    }
                    int index = 0;
                    while (index < tableLength) {
                        int step = $11 + 105;
                        $10 = step % 128;
                        int stepParity = step % 2;
                        int entry = table[index];
                        int decodedEntry;
                        try {
                            Object[] args = {entry};
                            // The method is looked up by id in MethodResolver's cache and resolved
                            // only on a miss; with normal timer values the shift and the sign test
                            // make the offset and size 4943 and 13.
                            Object method = MethodResolver.findCached(-149310921);
                            if (method == null) {
                                char seed = (char) (28520 - android.os.Process.getGidForName(""));
                                int offset = 4943 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodResolver.resolve(seed, offset,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            // Method.invoke wraps an exception from the target in
                            // InvocationTargetException, which is why the handlers unwrap getCause
                            // before rethrowing.
                            decodedEntry = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = decodedEntry;
                        index++;
                        int nextStep = $11 + 43;
                        $10 = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    int endStep = $11 + 55;
                    $10 = endStep % 128;
                    int endParity = endStep % 2;
                    table = decodedTable;
                }
                int keyLength = table.length;
                int[] key = new int[keyLength];
                // Second pass over the same table with the same method id; its decoded values
                // become the key.
                int[] source = c$s11$0;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    for (int position = 0; position < sourceLength; position++) {
                        int step = $10 + 53;
                        $11 = step % 128;
                        int stepParity = step % 2;
                        int entry = source[position];
                        int decodedEntry;
                        try {
                            Object[] args = {entry};
                            Object method = MethodResolver.findCached(-149310921);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // Positive scroll friction and non-negative CPU time make these
                                // arguments 28521, 4943 and 13.
                                method = MethodResolver.resolve((char) (28522
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        4944 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            decodedEntry = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedSource[position] = decodedEntry;
                    }
                    source = decodedSource;
                }
                // Copies keyLength entries; both passes decode the same c$s11$0, so the source is
                // exactly as long as the key.
                System.arraycopy(source, 0, key, 0, keyLength);
                state.index = 0;
                blocks: while (true) {
                    // Each pass reads data[state.index] and data[state.index + 1], so data needs
                    // an even length. For example, at state.index 2 the block reads data[2] and
                    // data[3] and later writes chars[4] through chars[7].
                    if (state.index < data.length) {
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        // Rebuilding left and right from the char halves restores the two ints
                        // just read.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key is transformed in place before and after each block, so each
                        // block sees the key as the previous block left it, and blocks must be
                        // processed in order.
                        CipherState.transformKey(key);
                        // In each round, left is mixed with that round's key entry, the resolved
                        // method combines the result with the state to form the new right half,
                        // and the old right becomes the new left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= key[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodResolver.findCached(-1558170556);
                                if (method == null) {
                                    char seed = (char) (28520 - ImageFormat.getBitsPerPixel(0));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodResolver.resolve(seed,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4942,
                                            13 - Gravity.getAbsoluteGravity(0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        // Swapping back cancels the exchange made by the last round; key[16] and
                        // key[17] are then mixed into the two halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= key[16];
                        state.left ^= key[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.transformKey(key);
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        // Nothing else in the loop advances state.index; this resolved call
                        // receives the state and must move it forward, or the loop would rewrite
                        // the same block forever.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.findCached(2004805849);
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58933);
                                int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 3585;
                                int size = 8 - TextUtils.lastIndexOf("", '0', 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodResolver.resolve(seed, offset, size, 1698114635, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            // Rethrows the exception raised inside the invoked method when there
                            // is one, otherwise the reflection failure itself.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // length must not exceed the chars produced, twice the number of ints, or the
                    // String constructor throws; a shorter length drops trailing chars of the last
                    // block.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reached only through a labelled break, so failure has been set.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    // Fills the cipher key table.
    static void deleteImagesFromInternalStoragedefault() {
        // Assigns a new array on every call, so a() reads whichever table was assigned most
        // recently.
        c$s11$0 = new int[]{};
    }

    private zzep() {}

    /**
     * Builds a string one byte at a time, starting from 121 minus twice base and subtracting
     * successive $$a entries read from index offset * 4 + 4. It yields 1 - 4 * count bytes, so
     * count 0 gives a single byte and returns before $$a is read, while count -1 gives five bytes.
     */
    private static String $$c(byte base, short offset, byte count) {
        int position = offset * 4 + 4;
        byte[] table = $$a;
        int value = 121 - base * 2;
        int scaledCount = count * 4;
        byte[] bytes = new byte[1 - scaledCount];
        int last = 0 - scaledCount;
        int index;
        if (table == null) {
            value += -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) takes each byte as the low eight bits of a char whose high
                // byte is zero, so no charset is involved.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            index++;
            value += -delta;
            position++;
        }
    }

    /**
     * The cast to the type parameter is erased, so the throwable is rethrown as is. Callers write
     * throw rethrow$(...) only to satisfy the compiler, because this method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
