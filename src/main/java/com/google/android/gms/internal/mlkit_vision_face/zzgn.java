/*
 * Defines a singleton encoder whose static initializer builds two field descriptors, tagged 1 and
 * 2 through zzcq, from names produced by decodeString. decodeString copies the prefix and suffix
 * arrays and seeds them with a mask and a shift. It then walks the source chars, and on each step
 * three helpers, loaded reflectively through MethodCache, advance a shared StreamState and rewrite
 * one table and key entry before that char is XORed out. The key fields set by initKeys feed the
 * XOR, so the static block calls initKeys before either decodeString call.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.MethodCache;
import cipher.StreamState;

/**
 * The private constructor leaves zza as the only instance; all other state is static.
 */
final class zzgn implements ObjectEncoder {
    /**
     * XOR terms mixed into every decoded char; they stay zero until initKeys runs.
     */
    private static char charKey;
    private static long longKey;
    private static int intKey;
    /**
     * Delta table read by unpackString to build each byte after the first.
     */
    private static final byte[] encodedBytes = {};

    private static final int encodedLength = 251;

    /**
     * Rolling counters rewritten modulo 128 as the code runs; stepB receives stepA plus a fixed
     * increment.
     */
    private static int stepA = 0;
    private static int stepB = 1;

    private static int flagA = 0;
    private static int flagB = 1;

    private static int flagC = 0;
    private static int flagD = 1;

    static final zzgn zza = new zzgn();
    /**
     * The name comes from the first decodeString call and the tag from zzcq set to 1.
     */
    private static final FieldDescriptor zzb;
    /**
     * Same construction as zzb, with tag 2.
     */
    private static final FieldDescriptor zzc;

    static {
        // Must come before decodeString, because the key fields default to zero and would change
        // every decoded char.
        initKeys();
        char[] prefix = {};
        char[] source = {};
        char[] suffix = {};
        // Inside decodeString the mask is XORed into keys[0] and the shift is added to table[2].
        char mask = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int shift = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2013895673;
        Object[] result = new Object[1];
        decodeString(prefix, source, suffix, mask, shift, result);
        // Interning makes the descriptor name share the canonical String instance for equal text.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzcq property = new zzcq();
        // Tag 1 is what separates zzb from zzc, which uses 2.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        prefix = new char[0];
        source = new char[0];
        suffix = new char[0];
        // Color.blue(0) is 0, so this mask is zero.
        mask = (char) Color.blue(0);
        // TextUtils.lastIndexOf returns -1 when the char is absent, so the shift is the constant
        // minus one.
        shift = TextUtils.lastIndexOf("", '0', 0, 0) + 1985030323;
        result = new Object[1];
        decodeString(prefix, source, suffix, mask, shift, result);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) result[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // Advances flagC modulo 128 from flagD.
        int i = flagD + 103;
        flagC = i % 128;
        int parity = i % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        int i2 = flagA + 103;
        flagB = i2 % 128;
        if (i2 % 2 == 0) {
            zzkj message = (zzkj) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzkj message = (zzkj) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string into result[0]; helper methods are resolved reflectively and cached by id.
    private static void decodeString(char[] prefix, char[] source, char[] suffix, char mask, int shift,
            Object[] result) {
        // Any throwable, including checked ones from reflection, reaches sneakyThrow at the end
        // and leaves unchecked.
        try {
            int i = 2 % 2;
            StreamState state = new StreamState();
            int suffixLength = suffix.length;
            char[] keys = new char[suffixLength];
            int prefixLength = prefix.length;
            char[] table = new char[prefixLength];
            // Working copies keep the caller's arrays unchanged while keys and table are rewritten
            // below.
            System.arraycopy(suffix, 0, keys, 0, suffixLength);
            System.arraycopy(prefix, 0, table, 0, prefixLength);
            // Needs suffix non-empty and prefix at least three chars long; shorter arrays throw
            // ArrayIndexOutOfBoundsException.
            keys[0] ^= mask;
            table[2] += (char) shift;
            int sourceLength = source.length;
            char[] decoded = new char[sourceLength];
            // volumeEnd is the current source position, and each pass writes exactly one decoded
            // char.
            state.volumeEnd = 0;
            while (state.volumeEnd < sourceLength) {
                int step = stepA + 39;
                stepB = step % 128;
                int parity = step % 2;
                Throwable failure;
                invocation: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Cached method first; on a miss it is loaded with a single Object
                        // parameter and then reused under this id.
                        Object method = MethodCache.lookup(26177191);
                        if (method == null) {
                            method = MethodCache.load((char) (3569 - View.combineMeasuredStates(0, 0)),
                                    ExpandableListView.getPackedPositionType(0L) + 1230, 24 - View.resolveSize(0, 0),
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        // The helper reads the state and returns the index into table used below.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] keyArgs = {state};
                        Object keyMethod = MethodCache.lookup(-943171047);
                        if (keyMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char seed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2907;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int length = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            keyMethod = MethodCache.load(seed, offset, length, -712925557, false,
                                    unpackString(first, second, (byte) second), new Class[]{Object.class});
                        }
                        // This index selects both the key to update and the table slot to
                        // overwrite.
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // Positions cycle through keys 0 to 3, so keys needs at least four entries;
                    // for example, key value 2 gives 2 × 32718 = 65436.
                    int rotated = keys[state.volumeEnd % 4] * 32718;
                    char entry = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) entry;
                        args[1] = rotated;
                        args[0] = state;
                        // Passes the state, the rotated key and the table entry, so the helper can
                        // update state.volumeChannel, which is read back below.
                        Object method = MethodCache.lookup(-283586042);
                        if (method == null) {
                            method = MethodCache.load((char) (ExpandableListView.getPackedPositionChild(0L)
                                    + 62716), MotionEvent.axisFromString("") + 717,
                                    TextUtils.getOffsetBefore("", 0) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // Uses the updated keyIndex slot, not the position-based one above.
                    int mixed = keys[keyIndex] * 32718;
                    char current = table[tableIndex];
                    char replacement;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) current;
                        args[0] = mixed;
                        Object method = MethodCache.lookup(1975770237);
                        if (method == null) {
                            char seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int offset = 2234 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            int length = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = MethodCache.load(seed, offset, length, 1737103599, false,
                                    unpackString(first, second, (byte) (second - 1)), new Class[]{int.class, int.class});
                        }
                        // The helper returns the new table char, computed from the scaled key and
                        // the current entry.
                        replacement = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // Writing back into table and keys makes each later position depend on every
                    // earlier one, so positions must be decoded in order.
                    table[keyIndex] = replacement;
                    keys[keyIndex] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char sourceChar = source[state.volumeEnd];
                    // Output is the freshly stored key XOR the source char XOR the three fixed
                    // keys, each first XORed with the same constant; the result is narrowed to
                    // char.
                    decoded[position] = (char) (int) (keys[keyIndex] ^ sourceChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    int nextStep = stepA + 75;
                    stepB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is unwrapped and the caller sees the original.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only after every source position has been written.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resets the three XOR keys to fixed values; calling it again has no further effect.
     */
    static void initKeys() {
        longKey = -8969575562434364616L;
        intKey = 2131966776;
        charKey = '\ubead';
    }

    private zzgn() {
    }

    /**
     * Builds 2 × startPosition + 1 bytes: the first is bytesToRead × 4 + 65, and each later one
     * adds the next delta from encodedBytes, starting at index 4 − 2 × dataSize.
     */
    private static String unpackString(byte dataSize, short bytesToRead, short startPosition) {
        int index = 4 - (dataSize * 2);
        int offset = startPosition * 2;
        final byte[] buffer = encodedBytes;
        int output = bytesToRead * 4 + 65;
        byte[] bytes = new byte[2 + offset - 1];
        int j = 0;
        if (buffer == null) {
            output = index + offset;
            index++;
        }
        while (true) {
            bytes[j] = (byte) output;
            if (j == offset) {
                // The hibyte constructor widens each byte to a char, using 0 as the high byte.
                return new String(bytes, 0);
            }
            byte delta = buffer[index];
            j++;
            output += delta;
            index++;
        }
    }

    /**
     * The unchecked cast to the generic T lets checked throwables pass undeclared; the return type
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
