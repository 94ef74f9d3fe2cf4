/*
 * Encodes a MessagingClientEventExtension by writing its internal messaging client event under a
 * single field descriptor. The static initializer runs in a fixed order. initMasks first sets the
 * masks that decodeString reads, then the shared instance zza is created, and last the descriptor
 * zzb is built from the name decodeString returns plus a zzv property given 1. encode then needs
 * only that descriptor and the context it is handed. The static counters are stepped modulo 128,
 * and their parity picks branches.
 */
package com.google.android.gms.internal.firebase_messaging;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.IOException;
import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

/**
 * Holds no instance state, so the single instance in zza can serve every caller.
 */
final class zzb implements ObjectEncoder {
    // Masks applied to every decoded character.
    private static char charMask;
    private static long longMask;
    private static int intMask;
    private static final byte[] keyBytes = {};
    private static final int keyBase;
    // Counters that only drive opaque branch predicates.
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    private static int initState;
    private static int initCounter;
    /**
     * Shared instance, created during static initialization by the private constructor.
     */
    static final zzb zza;
    /**
     * Descriptor under which encode writes the event; built once in the static block.
     */
    private static final FieldDescriptor zzb;

    static {
        keyBase = 255;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initState = 0;
        initCounter = 1;
        // This has to run before decodeString below, because the masks are assigned here and not
        // by field initializers; without it they would still hold 0.
        initMasks();
        zza = new zzb();
        char[] table = {};
        char[] encoded = {};
        char[] key = {};
        char mask = (char) Color.argb(0, 0, 0, 0);
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        Object[] result = new Object[1];
        decodeString(table, encoded, key, mask, packedPositionType, result);
        // The decoded text is interned and becomes the descriptor's name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        // The zzv object, set to 1 through zza, is attached with withProperty, so the descriptor
        // carries that property alongside its name.
        zzv property = new zzv();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int step = initCounter + 103;
        initState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        int seed = 2 % 2;
        int step = flowCounter + 35;
        flowState = step % 128;
        int parity = step % 2;
        // The cast throws ClassCastException for any other value type; the context is cast to
        // ObjectEncoderContext in the same way.
        MessagingClientEventExtension extension = (MessagingClientEventExtension) value;
        ((ObjectEncoderContext) context).add(zzb, extension.getMessagingClientEventInternal());
        int next = flowCounter + 53;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(char[] table, char[] encoded, char[] key, char mask, int shift, Object[] result) {
        // Uses the same per-char procedure as the decoder in zzaf, with its own counter steps and
        // its own resolve arguments for the three helpers.
        try {
            int seed = 2 % 2;
            DecodeState state = new DecodeState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Only these two copied entries take the caller's mask and shift; the caller's arrays
            // stay as given.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int outLength = encoded.length;
            char[] out = new char[outLength];
            state.index = 0;
            while (state.index < outLength) {
                int step = decodeCounter + 41;
                decodeState = step % 128;
                int parity = step % 2;
                Throwable failure;
                decode: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] tableArgs = {state};
                        // MethodCache is looked up by the same fixed ids used in zzaf, so a helper
                        // resolved by either class can be reused by the other.
                        Object tableMethod = MethodCache.cached(26177191);
                        if (tableMethod == null) {
                            tableMethod = MethodCache.resolve((char) (3569
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 1230,
                                    24 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = MethodCache.cached(-943171047);
                        if (keyMethod == null) {
                            char id = (char) (AndroidCharacter.getMirror('0') - 48);
                            int offset = 2908 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int length = 11 - View.combineMeasuredStates(0, 0);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            keyMethod = MethodCache.resolve(id, offset, length, -712925557, false,
                                    decryptString(zero, minusOne, (byte) -minusOne), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // Key positions 0 to 3 are used in turn; for example position 6 reads
                    // keyCopy[2].
                    int keyValue = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = keyValue;
                        updateArgs[0] = state;
                        Object updateMethod = MethodCache.cached(-283586042);
                        if (updateMethod == null) {
                            updateMethod = MethodCache.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 62715), (ViewConfiguration.getTapTimeout() >> 16) + 716,
                                    View.MeasureSpec.getMode(0) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    int mixedKey = keyCopy[keyIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char substituted;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) nextTableChar;
                        mixArgs[0] = mixedKey;
                        Object mixMethod = MethodCache.cached(1975770237);
                        if (mixMethod == null) {
                            char id = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            int offset = android.os.Process.getGidForName("") + 2234;
                            int length = TextUtils.lastIndexOf("", '0', 0, 0) + 12;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            mixMethod = MethodCache.resolve(id, offset, length, 1737103599, false,
                                    decryptString(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class, int.class});
                        }
                        substituted = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // Feeding the substitute and state.value back into the copies makes each
                    // output char depend on all the earlier ones.
                    tableCopy[keyIndex] = substituted;
                    keyCopy[keyIndex] = state.value;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // Each output char is the updated key char XOR the encoded char XOR the three
                    // masks; the masks set by initMasks therefore affect every char.
                    out[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (longMask ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intMask ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charMask ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    int next = decodeState + 91;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Unwraps the exception a reflective call wraps around a helper's failure, and
                // falls back to the caught throwable when there is no cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(out);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Kept out of the field initializers so the static block can call it at a chosen point;
     * calling it again only reassigns the same three values.
     */
    static void initMasks() {
        longMask = -8969575562434364616L;
        intMask = 2131966776;
        charMask = '\u6c00';
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzb() {}

    /**
     * The parameter order differs from the similar helper in zzaf: the second argument is the
     * index offset and the third the value offset. It starts at 69 minus four times valueOffset
     * and subtracts keyBytes entries from index indexOffset + 5 onward. With count 0, as at every
     * call site here, it writes one byte and returns before reading keyBytes.
     */
    private static String decryptString(byte count, short indexOffset, short valueOffset) {
        int last = count * 3;
        int value = 69 - valueOffset * 4;
        int index = indexOffset + 4;
        byte[] key = keyBytes;
        byte[] out = new byte[last + 1];
        int position;
        if (key == null) {
            position = 0;
            value += -last;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(out, 0);
            }
            byte delta = key[index];
            position++;
            value += -delta;
        }
    }

    /**
     * Throws its argument unchanged; the generic cast is erased, so checked throwables escape
     * decodeString without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
