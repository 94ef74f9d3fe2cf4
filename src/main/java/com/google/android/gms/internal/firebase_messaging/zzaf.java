/*
 * Collects one primitive, string or byte-array value for the field set by zza and passes it on to
 * the zzab encoder held in zzd, along with that field's descriptor and inline flag. Each add
 * overload first calls zzb(), which records that the field now holds a value. A second add for the
 * same field makes zzb() build a message through decodeString and throw EncodingException, so
 * zza(descriptor, inline) has to run before the add calls for a field. The zza, zzb and zzc fields
 * are instance state reused from field to field. The static counters are stepped modulo 128 on
 * every call, and their parity picks between branches.
 */
package com.google.android.gms.internal.firebase_messaging;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

/**
 * An instance describes one field at a time: zzc and zzb are replaced by each zza call and read by
 * every add that follows it.
 */
final class zzaf implements ValueEncoderContext {
    private static final byte[] keyBytes = {};
    private static final int keyBase;
    // Counters that only drive opaque branch predicates.
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    // Masks applied to every decoded character.
    private static long longMask;
    private static int intMask;
    private static char charMask;
    /**
     * Descriptor of the current field. It stays null until zza is first called and is passed
     * unchanged as the first argument of every zzd call.
     */
    private FieldDescriptor zzc;
    /**
     * Set once the current field has received a value; zzb() throws when it is already true.
     */
    private boolean zza = false;
    /**
     * Inline flag from the last zza call, forwarded as the last argument of each zzd call.
     */
    private boolean zzb = false;
    /**
     * Downstream encoder fixed by the constructor; every add hands the actual writing to it.
     */
    private final zzab zzd;

    static {
        // Every counter update takes its sum modulo 128, so from these starting values the
        // counters stay within 0 to 127; for example flowCounter 0 plus 49 gives 49.
        keyBase = 62;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // decodeString XORs every output char with all three masks, each first XORed with the same
        // 64-bit constant, so changing any of these values changes every decoded message.
        longMask = -8969575562434364616L;
        intMask = 2131966776;
        charMask = '\u2f7b';
    }

    // Marks the current field as written; a second write for the same field fails.
    private final void zzb() {
        int seed = 2 % 2;
        int step = flowCounter + 49;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        // A first write flips the flag and returns. Tracing from flowCounter 0: step is 49, state
        // becomes 49 + 37 = 86, flowCounter is set to 86, which is even, so the return is reached.
        if (!zza) {
            zza = true;
            state += 37;
            flowCounter = state % 128;
            if (state % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        // Reached only when the field already holds a value; the message text is built at run time
        // by decodeString and interned before it is thrown.
        char[] table = {};
        char[] encoded = {};
        char[] key = {};
        // decodeString XORs this mask into the first key char and adds the shift to the third
        // table char before decoding starts.
        char mask = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 30235);
        int shift = 608319793 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] result = new Object[1];
        decodeString(table, encoded, key, mask, shift, result);
        String message = ((String) result[0]).intern();
        throw new EncodingException(message);
    }

    @Override
    public final ValueEncoderContext add(double d) throws IOException {
        int seed = 2 % 2;
        int step = flowCounter + 49;
        flowState = step % 128;
        int parity = step % 2;
        zzb();
        zzd.zzb(zzc, d, zzb);
        int next = flowCounter + 9;
        flowState = next % 128;
        int nextParity = next % 2;
        return this;
    }

    @Override
    public final ValueEncoderContext add(float f) {
        int seed = 2 % 2;
        int step = flowCounter + 45;
        flowState = step % 128;
        int parity = step % 2;
        zzb();
        zzd.zzc(zzc, f, zzb);
        int next = flowCounter + 5;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 57 / 0;
        }
        return this;
    }

    @Override
    public final ValueEncoderContext add(int i) {
        int seed = 2 % 2;
        int step = flowState + 7;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            zzb();
            zzd.zzd(zzc, i, zzb);
            int trap = 7 / 0;
        } else {
            zzb();
            zzd.zzd(zzc, i, zzb);
        }
        int next = flowCounter + 81;
        flowState = next % 128;
        int nextParity = next % 2;
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) {
        int seed = 2 % 2;
        int step = flowState + 45;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            zzb();
            zzd.zze(zzc, value, zzb);
            int trap = 64 / 0;
        } else {
            zzb();
            zzd.zze(zzc, value, zzb);
        }
        return this;
    }

    @Override
    public final ValueEncoderContext add(String str) {
        int seed = 2 % 2;
        int step = flowCounter + 123;
        flowState = step % 128;
        if (step % 2 == 0) {
            zzb();
            zzd.zza(zzc, str, zzb);
            ((Object) null).hashCode();
            throw null;
        }
        zzb();
        zzd.zza(zzc, str, zzb);
        int next = flowCounter + 111;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) {
        int seed = 2 % 2;
        int step = flowState + 71;
        flowCounter = step % 128;
        int parity = step % 2;
        zzb();
        zzd.zzd(zzc, value ? 1 : 0, zzb);
        int next = flowCounter + 83;
        flowState = next % 128;
        int nextParity = next % 2;
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) {
        int seed = 2 % 2;
        int step = flowState + 87;
        flowCounter = step % 128;
        int parity = step % 2;
        zzb();
        zzd.zza(zzc, bytes, zzb);
        int next = flowCounter + 9;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(char[] table, char[] encoded, char[] key, char mask, int shift, Object[] result) {
        // Produces one char per encoded char. For each position it obtains two indices and a
        // substitute char from three helper methods, called by reflection with a DecodeState they
        // all share. It then writes the results back into working copies of the key and table, and
        // XORs the key char with the encoded char and the masks.
        try {
            int seed = 2 % 2;
            DecodeState state = new DecodeState();
            // Working on copies leaves the caller's arrays unchanged, even though table and key
            // entries are rewritten for each char.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The mask and shift alter only these two entries; every later step reads from the
            // altered copies.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int outLength = encoded.length;
            char[] out = new char[outLength];
            state.index = 0;
            // state.index is both the loop position and the value the helpers read through the
            // shared DecodeState.
            while (state.index < outLength) {
                int step = decodeCounter + 5;
                decodeState = step % 128;
                int parity = step % 2;
                Throwable failure;
                decode: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] tableArgs = {state};
                        // Each helper is looked up in MethodCache by a fixed id and is resolved
                        // only when the cache returns null, so the resolve arguments matter only
                        // on first use.
                        Object tableMethod = MethodCache.cached(26177191);
                        if (tableMethod == null) {
                            tableMethod = MethodCache.resolve((char) (3569
                                    - KeyEvent.normalizeMetaState(0)),
                                    1230 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    TextUtils.indexOf("", '0', 0) + 25, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // The helper returns a boxed Integer, which is unboxed here to index into
                        // tableCopy.
                        tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = MethodCache.cached(-943171047);
                        if (keyMethod == null) {
                            char id = (char) (android.os.Process.getGidForName("") + 1);
                            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2908;
                            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            keyMethod = MethodCache.resolve(id, offset, length, -712925557, false,
                                    decryptString(zero, one, (byte) (one - 1)), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // keyCopy[state.index % 4] cycles over key positions 0 to 3; for example
                    // position 5 reads keyCopy[1].
                    int keyValue = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        // The update helper gets the state, the scaled key char and the table
                        // char, and changes the state in place; its effect is read later through
                        // state.value.
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = keyValue;
                        updateArgs[0] = state;
                        Object updateMethod = MethodCache.cached(-283586042);
                        if (updateMethod == null) {
                            updateMethod = MethodCache.resolve((char) (Color.green(0) + 62715),
                                    716 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    73 - (ViewConfiguration.getScrollBarSize() >> 8), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // The mix helper receives the scaled key char at keyIndex and the table char
                    // at tableIndex, and returns the substitute char.
                    int mixedKey = keyCopy[keyIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char substituted;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) nextTableChar;
                        mixArgs[0] = mixedKey;
                        Object mixMethod = MethodCache.cached(1975770237);
                        if (mixMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char id = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int offset = 2234 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int length = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            mixMethod = MethodCache.resolve(id, offset, length, 1737103599, false,
                                    decryptString(zero, same, (byte) same), new Class[]{int.class, int.class});
                        }
                        substituted = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // Writing the substitute and state.value back into the copies makes each later
                    // char depend on the ones before it.
                    tableCopy[keyIndex] = substituted;
                    keyCopy[keyIndex] = state.value;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // The output char is keyCopy[keyIndex] XOR the encoded char XOR the three
                    // static masks, and the (char) cast keeps only the low 16 bits.
                    out[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (longMask ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intMask ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charMask ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    int next = decodeState + 125;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so its
                // cause is rethrown when there is one, and otherwise the caught throwable itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The method returns void, so the decoded string is passed back through the caller's
            // one-element array.
            result[0] = new String(out);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrowUnchecked without being
            // wrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Prepares the context for the next field by storing the descriptor and inline flag that each
     * later add forwards to zzd; the written flag is set from the parity of the step counter.
     */
    final void zza(FieldDescriptor descriptor, boolean inline) {
        int seed = 2 % 2;
        int counter = flowCounter;
        int step = counter + 107;
        flowState = step % 128;
        if (step % 2 == 0) {
            zza = true;
        } else {
            zza = false;
        }
        this.zzc = descriptor;
        this.zzb = inline;
        counter += 63;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            int trap = 88 / 0;
        }
    }

    /**
     * The encoder passed here receives every value this context writes.
     */
    zzaf(zzab encoder) {
        this.zzd = encoder;
    }

    private static String decryptString(int count, short valueOffset, short indexOffset) {
        // Builds count*3+1 bytes. It starts from 69 minus four times valueOffset, then adds
        // keyBytes entries read from index 4 minus three times indexOffset onward. With count 0,
        // as at both call sites here, only the starting value is written and keyBytes is never
        // read.
        int value = 69 - valueOffset * 4;
        int index = 3 - indexOffset * 3;
        int last = count * 3;
        byte[] key = keyBytes;
        byte[] out = new byte[last + 1];
        int position = -1;
        if (key == null) {
            value += index;
            position = -1;
        }
        while (true) {
            index++;
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) puts 0 in each char's high byte, so each byte becomes
                // one char.
                return new String(out, 0);
            }
            value += key[index];
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, and T is inferred as an unchecked type at the call
        // site, so checked throwables pass through without a throws clause. The RuntimeException
        // return type lets callers write throw so the compiler sees the path end.
        throw (T) thrown;
    }
}
