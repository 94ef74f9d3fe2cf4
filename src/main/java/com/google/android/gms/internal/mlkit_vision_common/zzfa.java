/*
 * Implements a Firebase ObjectEncoder singleton for zzji messages, with one field descriptor built
 * once when the class loads. The static initializer sets the four key characters first, then
 * creates the shared instance zza, then deciphers the field name with a(...) and tags it with
 * property 1 through zzae before storing it in zzb. a(...) runs each character pair through
 * sixteen rounds, and each round calls a method that MethodResolver finds by id and caches. $$c
 * builds the name string that is passed to the resolver. The static counters are rewritten as
 * values modulo 128 during these calls and are shared between them.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import app.BlockCipherState;
import app.MethodResolver;

final class zzfa implements ObjectEncoder {
    /**
     * Key characters for the round functions in a(...); they stay zero until
     * JalteZoSDKSecureFileStorageHelper() runs, so that call must come before any call to a(...).
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    /**
     * Byte table that $$c reads; it is non-null and empty, which the $$c call sites never reach
     * because they return after one byte.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 receives counter values modulo 128, while $11 is assigned only here and stays 1, so
     * every counter derived from $11 in a(...) is fixed.
     */
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    static final zzfa zza;
    private static final FieldDescriptor zzb;

    static {
        $$b = 101;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        // Must run before a(...) below, because the rounds mix in the key characters it assigns.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzfa();
        char[] encodedName = {};
        // Any jump tap timeout below 65536 shifts to 0, so the requested name length is 9.
        int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 9;
        Object[] decodedName = new Object[1];
        // a(...) returns the name through decodedName[0], which is interned before it is handed to
        // the builder.
        a(encodedName, nameLength, decodedName);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        // The descriptor property is built by passing tag 1 to zza and attaching whatever zzb()
        // returns.
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // byteArrayToBitmap is 1 here, so counter is 116 and JalteZoSDKSecureFileStorageHelper
        // becomes 116.
        int counter = byteArrayToBitmap + 115;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            int unused = 85 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        int unusedRemainder = 2 % 2;
        // deleteDirectoryFromInternalStoragedefault is never reassigned after the initializer, so
        // counter is 107 and bitmapToByteArray becomes 107.
        int counter = deleteDirectoryFromInternalStoragedefault + 107;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        // The cast throws ClassCastException when value is not a zzji, and likewise for the
        // context below.
        zzji message = (zzji) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Deciphers the encoded characters two at a time with reflectively resolved round functions
    // and stores the first `length` characters as a String in result[0].
    private static void a(char[] encoded, int length, Object[] result) {
        try {
            int unusedRemainder = 2 % 2;
            // state.index is the pair cursor; nothing else in this method advances it, so the
            // outer loop moves forward only through the reflective call made after each pair.
            BlockCipherState state = new BlockCipherState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < encoded.length) {
                int counter = $11 + 123;
                $10 = counter % 128;
                int parity = counter % 2;
                // The running sum starts at 58224 for each pair and drops by 40503 per round:
                // 58224, 17721, -22782, and so on for sixteen rounds.
                int sum = 58224;
                int round;
                // With $11 fixed at 1 the counter is 124, parity is 0, and the else branch loads
                // two adjacent characters and starts at round 0.
                if (parity != 0) {
                    block[0] = encoded[state.index];
                    block[0] = encoded[state.index >> 1];
                    round = 1;
                } else {
                    block[0] = encoded[state.index];
                    block[1] = encoded[state.index + 1];
                    round = 0;
                }
                while (true) {
                    Throwable error;
                    invokeFailed: {
                        // Each round updates the right half from the left, then the left half from
                        // the new right, for sixteen rounds per pair.
                        if (round < 16) {
                            int roundCounter = $11 + 101;
                            $10 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char right = block[1];
                            char left = block[0];
                            // Addition binds tighter than XOR, so this is (left + sum) XOR ((left
                            // << 4) + the masked b$s63$0 key).
                            int mixed = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char key = d$s64$0;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The resolved method is cached under this id, so the lookup below
                                // runs only on the first miss; it takes four ints and returns a
                                // Character.
                                Object method = MethodResolver.getCachedMethod(516892051);
                                if (method == null) {
                                    // On current platforms these calls give 29672, 2086 and 17,
                                    // matching the values computed for the second half-round
                                    // below.
                                    char resolverKey = (char) (29672 - KeyEvent.normalizeMetaState(0));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2085;
                                    int size = 17 - Drawable.resolveOpacity(0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodResolver.resolveMethod(resolverKey, offset, size, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Both this call and the one for the left half go through the same
                                // cached method with different arguments.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                error = invokeError;
                                break invokeFailed;
                            }
                            // The right half is stored before the left half is computed, so the
                            // left update sees the new right value.
                            block[1] = newRight;
                            char currentLeft = block[0];
                            // Mirrors the first half-round, but mixes in c$s61$0 and then passes
                            // e$s62$0 as the key.
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char rightKey = e$s62$0;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = MethodResolver.getCachedMethod(516892051);
                                if (method == null) {
                                    char resolverKey = (char) (View.combineMeasuredStates(0, 0) + 29672);
                                    int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 2086;
                                    int size = TextUtils.getTrimmedLength("") + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodResolver.resolveMethod(resolverKey, offset, size, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                error = invokeError;
                                break invokeFailed;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the sixteenth round the pair is written back at the cursor, before
                        // the cursor is moved.
                        decoded[state.index] = block[0];
                        decoded[state.index + 1] = block[1];
                        try {
                            // The call receives state twice and is the only step that advances
                            // state.index; break then leaves the round loop for the next pair.
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCachedMethod(-848670703);
                            if (method == null) {
                                char resolverKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int offset = 1202 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodResolver.resolveMethod(resolverKey, offset,
                                        17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable invokeError) {
                            error = invokeError;
                        }
                    }
                    // Method.invoke wraps exceptions in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters are kept, so trailing padding from the last pair is
            // dropped.
            String text = new String(decoded, 0, length);
            int counter = $11 + 93;
            $10 = counter % 128;
            int parity = counter % 2;
            result[0] = text;
        } catch (Throwable thrown) {
            // rethrow$ uses an unchecked generic cast so any Throwable propagates out without a
            // throws clause.
            throw rethrow$(thrown);
        }
    }

    // Sets the key characters used by the round functions in a(...).
    static void JalteZoSDKSecureFileStorageHelper() {
        c$s61$0 = '\u3809';
        e$s62$0 = '\u2399';
        b$s63$0 = '\u522a';
        d$s64$0 = '\u1e89';
    }

    private zzfa() {}

    /**
     * Builds a string by copying each output byte into the low half of a character, starting from
     * valueSeed * 4 + 111 and subtracting table bytes as it goes.
     */
    private static String $$c(byte valueSeed, int offsetSeed, short lengthSeed) {
        byte[] table = $$a;
        // Every call site passes 0 for all three seeds, so lastIndex is 0, one byte is written,
        // and the method returns before reading the table.
        int lastIndex = lengthSeed * 4;
        int position = 4 - offsetSeed * 3;
        int current = valueSeed * 4 + 111;
        byte[] output = new byte[lastIndex + 1];
        int written = -1;
        // $$a is non-null, so this branch is skipped and position starts at 4.
        if (table == null) {
            int previous = position;
            position++;
            current = lastIndex + -previous;
        }
        while (true) {
            written++;
            output[written] = (byte) current;
            if (written == lastIndex) {
                return new String(output, 0);
            }
            byte delta = table[position];
            position++;
            current += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
