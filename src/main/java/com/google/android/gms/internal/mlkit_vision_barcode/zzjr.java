/*
 * A Firebase ObjectEncoder for zzvk values, held as the single instance zza. The static
 * initializer first sets two long seeds, then builds eleven field descriptors tagged 1 through 11
 * through zzfa. Ten of their names come from one of two decoders, a or b, and the ninth is given
 * its name directly. Both decoders hand their string back through a one-element Object array, and
 * both reach their per-character work through reflective Methods. Those Methods are fetched from
 * onItemLoaded.bitmapToByteArray by id and built by deleteImagesFromInternalStoragedefault when
 * that lookup returns null. Several static int counters are advanced modulo 128 on most passes and
 * branch on their parity.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.ImageFormat;
import android.os.SystemClock;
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

import o.IMediaSessionStub;
import runtime.onItemLoaded;
import runtime.setCaptioningEnabled;

final class zzjr implements ObjectEncoder {
    /**
     * Seeds read by a and b. They stay 0 until JalteZoSDKSecureFileStorageHelper assigns them, so
     * that call has to run before any decoder.
     */
    private static long a$s20$0;
    private static long c$s39$0;
    /**
     * The table read by $$c. It is empty, so $$c may only be called with a count that keeps it
     * from reading any entry.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Rolling counters shared by a and b. Each step sets one of them to the other plus a constant,
     * modulo 128, so both stay in 0..127.
     */
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * The shared instance, created in the static initializer after the seeds are set.
     */
    static final zzjr zza;

    static {
        $$b = 151;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Must come before any decoder call, because a mixes a$s20$0 into its key and b mixes
        // c$s39$0 into every value.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzjr();
        // Each field descriptor name is decoded at runtime before it is built.
        char[] encodedName1 = {};
        long cpuTime1 = android.os.Process.getElapsedCpuTime();
        // The key is the sign of the elapsed CPU time: -1 if negative, 0 if zero, 1 otherwise.
        int nameKey1 = cpuTime1 < 0L ? -1 : cpuTime1 == 0L ? 0 : 1;
        Object[] decodedName1 = new Object[1];
        a(encodedName1, nameKey1, decodedName1);
        // The decoder left the name in slot 0 as an Object, so it is cast back to String and
        // interned before it becomes the descriptor name.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decodedName1[0]).intern());
        zzfa property1 = new zzfa();
        // The number passed to zza is the descriptor's tag, and it matches the descriptor's
        // position in the sequence, 1 through 11.
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();
        char[] encodedName2 = {};
        // The platform call adds 0 here, because gravity 0 has no relative bits to resolve, which
        // leaves a key of 64223.
        int nameKey2 = Gravity.getAbsoluteGravity(0, 0) + 64223;
        Object[] decodedName2 = new Object[1];
        b(encodedName2, nameKey2, decodedName2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decodedName2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        char[] encodedName3 = {};
        // Any fling velocity below 65536 shifts right to 0, so the key works out to 1.
        int nameKey3 = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] decodedName3 = new Object[1];
        a(encodedName3, nameKey3, decodedName3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decodedName3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        char[] encodedName4 = {};
        int nameKey4 = KeyEvent.normalizeMetaState(0) + 1;
        Object[] decodedName4 = new Object[1];
        a(encodedName4, nameKey4, decodedName4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decodedName4[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        char[] encodedName5 = {};
        int nameKey5 = (KeyEvent.getMaxKeyCode() >> 16) + 9157;
        Object[] decodedName5 = new Object[1];
        b(encodedName5, nameKey5, decodedName5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decodedName5[0]).intern());
        zzfa property5 = new zzfa();
        property5.zza(5);
        builder5.withProperty(property5.zzb()).build();
        char[] encodedName6 = {};
        int nameKey6 = 29009 - KeyEvent.getDeadChar(0, 0);
        Object[] decodedName6 = new Object[1];
        b(encodedName6, nameKey6, decodedName6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) decodedName6[0]).intern());
        zzfa property6 = new zzfa();
        property6.zza(6);
        builder6.withProperty(property6.zzb()).build();
        char[] encodedName7 = {};
        int nameKey7 = (ViewConfiguration.getTapTimeout() >> 16) + 11701;
        Object[] decodedName7 = new Object[1];
        b(encodedName7, nameKey7, decodedName7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) decodedName7[0]).intern());
        zzfa property7 = new zzfa();
        property7.zza(7);
        builder7.withProperty(property7.zzb()).build();
        char[] encodedName8 = {};
        int nameKey8 = View.MeasureSpec.getMode(0) + 1;
        Object[] decodedName8 = new Object[1];
        a(encodedName8, nameKey8, decodedName8);
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder(((String) decodedName8[0]).intern());
        zzfa property8 = new zzfa();
        property8.zza(8);
        builder8.withProperty(property8.zzb()).build();
        // This descriptor skips decoding and takes its name from the literal as it stands.
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder("");
        zzfa property9 = new zzfa();
        property9.zza(9);
        builder9.withProperty(property9.zzb()).build();
        char[] encodedName10 = {};
        int nameKey10 = TextUtils.indexOf("", '0') + 3462;
        Object[] decodedName10 = new Object[1];
        b(encodedName10, nameKey10, decodedName10);
        FieldDescriptor.Builder builder10 = FieldDescriptor.builder(((String) decodedName10[0]).intern());
        zzfa property10 = new zzfa();
        property10.zza(10);
        builder10.withProperty(property10.zzb()).build();
        char[] encodedName11 = {};
        long cpuTime11 = android.os.Process.getElapsedCpuTime();
        int nameKey11 = cpuTime11 < 0L ? -1 : cpuTime11 == 0L ? 0 : 1;
        Object[] decodedName11 = new Object[1];
        a(encodedName11, nameKey11, decodedName11);
        FieldDescriptor.Builder builder11 = FieldDescriptor.builder(((String) decodedName11[0]).intern());
        zzfa property11 = new zzfa();
        property11.zza(11);
        builder11.withProperty(property11.zzb()).build();
        // JalteZoSDKSecureFileStorageHelper starts at 1, so the first pass computes 82, stores 82
        // in bitmapToByteArray, and the even result skips the branch.
        int counter = JalteZoSDKSecureFileStorageHelper + 81;
        bitmapToByteArray = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        int i = 2 % 2;
        // On the first call byteArrayToBitmap is still 0, so the counter is 21, and the odd value
        // sends control past the first branch to the casts at 152.
        int counter = byteArrayToBitmap + 21;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            zzvk event = (zzvk) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) contextObject;
            ((Object) null).hashCode();
            throw null;
        }
        zzvk event = (zzvk) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }

    /**
     * Decodes chars with key into out[0]. The first four characters of the expanded array form a
     * block that later positions are mixed with, and only the characters after that block make up
     * the result.
     */
    private static void a(char[] chars, int key, Object[] out) {
        try {
            int i = 2 % 2;
            setCaptioningEnabled state = new setCaptioningEnabled();
            // Expands the input into a working char array, keyed by the seed a$s20$0 masked with a
            // constant together with the given key.
            char[] decoded = setCaptioningEnabled.byteArrayToBitmap(a$s20$0 ^ 0x8adcf6a32406767L, chars, key);
            // Starts at 4 so that positions 0 to 3 stay as the mixing block. For example, index 6
            // is mixed with index 2 and given offset 2.
            state.index = 4;
            while (state.index < decoded.length) {
                int counter = $10 + 103;
                $11 = counter % 128;
                int parity = counter % 2;
                state.offset = state.index - 4;
                int position = state.index;
                // XORs the current character with its partner in the block at index % 4, then
                // widens the result to long for the three-long reflective method.
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offsetValue = state.offset;
                long seed = a$s20$0;
                Throwable error;
                decode: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        // A null lookup means the Method has not been built yet, so the fallback
                        // builds it from the character key, offset and length computed below, with
                        // the name that $$c returns.
                        Object method = onItemLoaded.bitmapToByteArray(34959550);
                        if (method == null) {
                            char methodKey = (char) (33042 - TextUtils.indexOf("", ""));
                            int methodOffset = ImageFormat.getBitsPerPixel(0) + 3673;
                            int methodLength = AndroidCharacter.getMirror('0') - 30;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            // Here $$c gets count 0 (second minus 1), so it writes a single byte
                            // and never indexes the empty $$a.
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                    methodLength, 274510892, false,
                                    $$c(first, second, (byte) (second - 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The reflective result is boxed as a Character and is unboxed before it
                        // replaces the character at the saved position.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    decoded[position] = decodedChar;
                    try {
                        // The state object is passed in both argument slots. Nothing in this loop
                        // changes state.index directly, so the loop only ends if this call moves
                        // it forward.
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(-568788433);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            char methodKey = (char) ((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) + 41333);
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int methodOffset = 3108 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                            int methodLength = 45 - (ViewConfiguration.getTouchSlop() >> 8);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                    methodLength, -867090755, false,
                                    $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // The failure is unwrapped one level: its cause is rethrown when present, as with
                // the InvocationTargetException that Method.invoke raises, and otherwise the
                // throwable itself is rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four-character block. For a decoded array of length 10 the result holds
            // the six characters at indexes 4 to 9.
            String result = new String(decoded, 4, decoded.length - 4);
            int counter = $11 + 57;
            $10 = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            out[0] = result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Decodes chars in two passes over an IMediaSessionStub state that carries the key. The first
     * pass turns each character into a masked long, and the second narrows each long back to a
     * char.
     */
    private static void b(char[] chars, int key, Object[] out) {
        try {
            int i = 2 % 2;
            IMediaSessionStub state = new IMediaSessionStub();
            state.key = key;
            // Sizes both the long buffer and the output to the input length, so an empty input
            // yields an empty string without any reflective call.
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index >= chars.length) {
                    // Reached once the first pass has covered every character. state.index is
                    // reset to 0 here so that the second pass walks the buffer from the start.
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            String result = new String(decoded);
                            int counter = $11 + 69;
                            $10 = counter % 128;
                            if (counter % 2 != 0) {
                                int trap = 86 / 0;
                                out[0] = result;
                                return;
                            }
                            out[0] = result;
                            return;
                        }
                        int counter = $10 + 105;
                        $11 = counter % 128;
                        if (counter % 2 == 0) {
                            // The cast to int and then to char keeps only the low 16 bits of each
                            // masked long.
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = onItemLoaded.bitmapToByteArray(1140222391);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ImageFormat.getBitsPerPixel(0)
                                            + 3570), 1230 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            TextUtils.getTrimmedLength("") + 24, 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            int trap = 10 / 0;
                            continue;
                        }
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(1140222391);
                            if (method == null) {
                                char methodKey = (char) (3569 - TextUtils.indexOf("", "", 0));
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 1229, (ViewConfiguration.getTapTimeout() >> 16) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // First pass: each character, widened to int, is passed along with the state to a
                // method that returns a Long.
                int counter = $11 + 17;
                $10 = counter % 128;
                int parity = counter % 2;
                int position = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                    if (method == null) {
                        char methodKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17871);
                        int methodOffset = ExpandableListView.getPackedPositionType(0L) + 1108;
                        long realtime = SystemClock.elapsedRealtime();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                21 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1), -1168001651, false,
                                "", new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // XORs the reflective value with c$s39$0 masked by a constant, so the seed set in
                // the initializer affects every character.
                values[position] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        char methodKey = (char) (TextUtils.lastIndexOf("", '0') + 3570);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                1229 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                24 - View.resolveSizeAndState(0, 0, 0), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Any reflective failure in either pass breaks out of the loops to this point, where
            // its cause is rethrown when present and the failure itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the two seeds. The decoders read them, so the static initializer calls this before any
     * of them.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        a$s20$0 = -2259346862113509244L;
        c$s39$0 = -880364718689735607L;
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzjr() {}

    /**
     * Builds a string one byte at a time from a running value. The value starts at base plus 112,
     * and each entry of $$a read from index onward is subtracted from it.
     */
    private static String $$c(short start, int base, byte count) {
        int index = 3 - start * 3;
        byte[] table = $$a;
        int value = base + 112;
        // The output holds count times 4 plus one bytes. The loop returns as soon as position
        // reaches length, so count 0 gives a one-byte result.
        int length = count * 4;
        byte[] result = new byte[length + 1];
        int position;
        // When $$a is not null the value keeps its starting point. Only a null table would also
        // subtract length from it.
        if (table == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            int next = position + 1;
            // The String(byte[], int) constructor with high byte 0 makes each char equal to its
            // unsigned byte value.
            if (position == length) {
                return new String(result, 0);
            }
            value += -table[index];
            position = next;
        }
    }

    /**
     * Because the type parameter is erased, the cast is not checked at run time, so a checked
     * throwable passes through a caller that does not declare it. The RuntimeException return type
     * lets callers write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
