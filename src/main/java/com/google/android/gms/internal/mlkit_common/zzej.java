/*
 * Provides the zzej singleton as an ObjectEncoder for zzcs records, and during class
 * initialization builds four Firebase FieldDescriptor builders. Each builder's name comes from
 * routine a, and each gets a zzay-built property after zza is called with 1 to 4. Routine a works
 * on character pairs in rounds, a Feistel-style structure. In each round, one half is replaced by
 * a reflectively resolved four-int method that takes that half, a mix of the other half with a
 * running sum and a key char, the other half shifted right by 5, and a second key char. The four
 * key chars are set by deleteImagesFromInternalStoragedefault, which the static block calls before
 * any a call. $$c builds the String passed to MethodTable.resolve.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import lookup.BlockState;
import lookup.MethodTable;

final class zzej implements ObjectEncoder {
    static final zzej zza;

    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * The key chars b$s63$0, c$s61$0, d$s64$0 and e$s62$0 are zero until
     * deleteImagesFromInternalStoragedefault runs.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    private static int $10;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;

    private zzej() {
    }

    static void deleteImagesFromInternalStoragedefault() {
        c$s61$0 = '\u3a59';
        e$s62$0 = '\u40d4';
        b$s63$0 = '\u243f';
        d$s64$0 = '\ueca6';
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int state = JalteZoSDKSecureFileStorageHelper + 83;
        deleteImagesFromInternalStoragedefault = state % 128;
        if (state % 2 != 0) {
            zzcs record = (zzcs) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw null;
        }
        zzcs record = (zzcs) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes the characters two at a time, each pair in 16 rounds, and keeps the first length characters.
    private static void a(char[] encoded, int length, Object[] out) {
        try {
            int i = 2 % 2;
            BlockState state = new BlockState();
            // The loop reads encoded[state.index + 1], so the encoded array must have an even
            // length.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            int counter = $10 + 71;
            $11 = counter % 128;
            int parity = counter % 2;
            // Only the method invoked after each pair can move state.index, and this loop relies
            // on it to step to the next pair.
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // The sum starts at 58224 and drops by 40503 per round; after 16 rounds it is
                // 58224 - 648048 = -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    attempt: {
                        if (round < 16) {
                            int roundCounter = $10 + 83;
                            $11 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Addition binds tighter than XOR, so this is (left + sum) ^ ((left <<
                            // 4) + key), where the cast keeps the low 16 bits of b$s63$0 XORed
                            // with the constant.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            // left is a char and therefore never negative, so >>> 5 gives the same
                            // result as >> 5.
                            int shifted = left >>> 5;
                            char keyPart = d$s64$0;
                            char newRight;
                            try {
                                // Arguments are passed in the order current right half, mixed
                                // value, shifted value, key char, matching the four int parameter
                                // types given to resolve.
                                Object[] args = new Object[4];
                                args[3] = (int) keyPart;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = MethodTable.getCached(516892051);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char id = (char) (29673
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2086;
                                    int count = KeyEvent.keyCodeFromString("") + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodTable.resolve(id, offset, count, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The resolved method must return a Character, which becomes the
                                // new right half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break attempt;
                            }
                            // The right half is stored before the second half is computed, so the
                            // left update in the same round uses the new right value.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = newRight >>> 5;
                            char keyPart2 = e$s62$0;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyPart2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) currentLeft;
                                Object method = MethodTable.getCached(516892051);
                                if (method == null) {
                                    char id = (char) (29672 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2085;
                                    int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodTable.resolve(id, offset, count, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break attempt;
                            }
                            pair[0] = newLeft;
                            // The sum changes only after both halves have been updated, so both
                            // halves in a round see the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the same positions it was
                        // read from.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodTable.getCached(-848670703);
                            if (method == null) {
                                char id = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int offset = 1202 - Color.red(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodTable.resolve(id, offset,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15, -551316349, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop can take the next pair; a
                            // failure instead falls through to the handler below.
                            break;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    // Unwraps the InvocationTargetException cause from Method.invoke so the
                    // original exception is the one rethrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps only the first length decoded characters; length must not exceed
            // encoded.length, or the String constructor throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Fills last + 1 bytes, where last is third * 2. The first byte is 111 - second * 4, and each
     * later byte adds the next $$a entry, read from index first * 2 + 4 onward.
     */
    private static String $$c(byte first, int second, int third) {
        int position = first * 2 + 4;
        int last = third * 2;
        int value = 111 - second * 4;
        byte[] table = $$a;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            int previous = position;
            position++;
            value = previous + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            // When every argument is zero, last is 0, so the method returns after writing one byte
            // and never reads the empty $$a table.
            if (index == last) {
                // The deprecated hibyte constructor maps each byte to a char with a zero high
                // byte.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            position++;
            value += delta;
            index = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // These static fields are assigned before any decoding call, so the counters start from
        // known values.
        $$b = 115;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        // Sets the key chars and must come before the first a call.
        deleteImagesFromInternalStoragedefault();
        zza = new zzej();
        Object[] out = new Object[1];
        a(new char[0], ((int) TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 9, out);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        Object[] out2 = new Object[1];
        a(new char[0], KeyEvent.keyCodeFromString("") + 10, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        Object[] out3 = new Object[1];
        a(new char[0], Color.green(0) + 9, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        Object[] out4 = new Object[1];
        a(new char[0], AndroidCharacter.getMirror('0') - 25, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzay fieldPropertyBuilder4 = new zzay();
        fieldPropertyBuilder4.zza(4);
        builder4.withProperty(fieldPropertyBuilder4.zzb()).build();
        // Updates the counter a final time; the result is stored mod 128.
        int i = bitmapToByteArray + 3;
        byteArrayToBitmap = i % 128;
        if (i % 2 == 0) {
            int trap = 89 / 0;
        }
    }
}
