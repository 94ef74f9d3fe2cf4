/*
 * Exposes a zzdm's entries as an indexed list. get(i) builds an immutable entry from slots 2i and
 * 2i+1 of the array that zzdm.zzi returns, after checking i against zzdm.zzh through zzaz.zza. The
 * message for that check comes from decodeString. decodeString runs a chain of helpers that
 * MethodRegistry finds by numeric id, loading each one on a miss, and combines their results with
 * the static seed fields. The static counters cursorA/cursorB and stateA/stateB are shared by all
 * calls and advanced modulo 128, but the values get and size return do not depend on them.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Objects;

import runtime.CharDecodeState;
import runtime.MethodRegistry;

final class zzdl extends zzcs {
    /**
     * Read backward by decodeString's short path, indexed from state.position downward.
     */
    private static short[] encodedShorts;
    private static final byte[] emptyBytes;
    private static final int decodeSeed;
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    private static int seedA;
    private static int seedE;
    private static int seedB;
    /**
     * Byte table for decodeString: it is mapped into a fresh array in two places and is also read
     * backward by index in the main loop.
     */
    private static byte[] encodedBytes;
    /**
     * Backing map whose array holds each key at an even index and its value at the next odd index.
     */
    final zzdm zza;

    /**
     * Keeps a reference to the map rather than a snapshot, so get and size read its current array
     * and size on every call.
     */
    zzdl(zzdm map) {
        this.zza = map;
    }

    @Override
    public final Object get(int index) {
        int parity = 2 % 2;
        // The bound for the index check comes from zzdm.zzh on the same map, so get and size agree
        // on the element count.
        int size = zzdm.zzh(this.zza);
        byte xorKey = (byte) (Color.green(0) + 26);
        int offset = 576157728 + TextUtils.getCapsMode("", 0, 0);
        // shift is the calling thread's id shifted right 22 bits, so small thread ids give 0; the
        // other seeds come from fixed arithmetic on platform calls.
        short shift = (short) (android.os.Process.myTid() >> 22);
        float maxVolume = AudioTrack.getMaxVolume();
        int lengthSeed = (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) - 20;
        float minVolume = AudioTrack.getMinVolume();
        int builderSeed = -870720984 + (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
        Object[] result = new Object[1];
        // result acts as an out parameter: decodeString stores its string in result[0].
        decodeString(xorKey, offset, shift, lengthSeed, builderSeed, result);
        // The entry is built only after zzaz.zza returns normally for this index and size.
        zzaz.zza(index, size, ((String) result[0]).intern());
        Object[] alternating = zzdm.zzi(this.owner());
        // Each entry takes two slots: for index 3, keyIndex is 6, the key is slot 6 and the value
        // is slot 7.
        int keyIndex = index + index;
        // requireNonNull throws NullPointerException on a null slot instead of returning an entry
        // with a null key or value.
        Object key = Objects.requireNonNull(alternating[keyIndex]);
        Object value = Objects.requireNonNull(zzdm.zzi(this.zza)[keyIndex + 1]);
        // SimpleImmutableEntry rejects setValue, so callers cannot write through the entry into
        // the backing array.
        AbstractMap.SimpleImmutableEntry entry = new AbstractMap.SimpleImmutableEntry<>(key, value);
        int step = stateB + 13;
        stateA = step % 128;
        int stepParity = step % 2;
        return entry;
    }

    /**
     * Returns the same map as zza, so the key read through owner() and the value read through zza
     * come from the same array.
     */
    private zzdm owner() {
        return this.zza;
    }

    @Override
    public final int size() {
        int parity = 2 % 2;
        int step = stateA + 5;
        stateB = step % 128;
        int stepParity = step % 2;
        // The returned size is zzdm.zzh of the backing map; the counter updates around it leave it
        // unchanged.
        int size = zzdm.zzh(zza);
        int nextStep = stateA + 31;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return size;
    }

    // Builds a short literal from the seeds and emptyBytes.
    private static String decodeLiteral(int seed1, short seed2, byte seed3) {
        int sourceIndex = seed1 + 4;
        // Output length is 1 - 3*seed2. Every call in this class passes seed2 = 0, which gives
        // length 1, so the loop writes one byte and returns before it reads from source.
        int length = 1 - seed2 * 3;
        int value = seed3 * 2 + 99;
        byte[] source = emptyBytes;
        byte[] out = new byte[length];
        int position;
        if (source == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            sourceIndex++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte b into the char whose
                // value is b & 0xff.
                return new String(out, 0);
            }
            // Any later byte would subtract the next source byte from the running value, reading
            // from index seed1 + 5 upward.
            value += -source[sourceIndex];
            position = next;
        }
    }

    static {
        // Fixes the seeds and the starting counter values; both byte tables start out empty.
        decodeSeed = 75;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        emptyBytes = new byte[]{};
        seedA = -1709237274;
        seedE = 1203215390;
        seedB = 1951513159;
        encodedBytes = new byte[]{};
    }

    // Decodes a protected string into dest[0]; helper methods are resolved by id through MethodRegistry.
    private static void decodeString(byte seed1, int seed2, short seed3, int seed4, int seed5, Object[] dest) {
        try {
            int parity = 2 % 2;
            // state carries the read position and the current and previous characters between this
            // method and the helper that produces the first character.
            CharDecodeState state = new CharDecodeState();
            StringBuilder builder = new StringBuilder();
            int keyE = seedE;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyE;
                    args[0] = seed4;
                    // Each helper is looked up by id first. Only on a miss is it loaded with
                    // MethodRegistry.loadMethod, whose key, offset and length come from platform
                    // calls and whose parameter-type array matches the later invoke.
                    Object method = MethodRegistry.findMethod(-67778186);
                    if (method == null) {
                        char methodKey = (char) ((android.os.Process.myPid() >> 22) + 39665);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3274;
                        int methodLength = 47 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte literalSeed = (byte) -1;
                        byte nextSeed = (byte) (literalSeed + 1);
                        method = MethodRegistry.loadMethod(methodKey, methodOffset, methodLength, -373551644, false,
                                decodeLiteral(literalSeed, nextSeed, (byte) nextSeed), new Class[]{int.class, int.class});
                    }
                    // count is the number of characters to produce; the helper receives seed4 and
                    // seedE.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fallback;
                // A count of -1 selects the fallback path, which recomputes count from the tables;
                // the fallback flag is also added to the start position further down.
                if (count == -1) {
                    fallback = 1;
                } else {
                    fallback = 0;
                }
                if (fallback != 0) {
                    // Maps encodedBytes byte by byte through a second helper into a new array. The
                    // first slot written is 1 or 0, depending on the parity of the cursor step.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int step = cursorA + 115;
                        cursorB = step % 128;
                        int length;
                        byte[] decoded;
                        int position;
                        if (step % 2 == 0) {
                            length = bytes.length;
                            decoded = new byte[length];
                            position = 1;
                        } else {
                            length = bytes.length;
                            decoded = new byte[length];
                            position = 0;
                        }
                        for (; position < length; position++) {
                            int loopStep = cursorB + 43;
                            cursorA = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte value = bytes[position];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodRegistry.findMethod(1389978994);
                                if (method == null) {
                                    char methodKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                    int methodOffset = 3524 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int methodLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 30;
                                    byte literalSeed = (byte) -1;
                                    byte nextSeed = (byte) (literalSeed + 1);
                                    method = MethodRegistry.loadMethod(methodKey, methodOffset, methodLength, 1083220448,
                                            false, decodeLiteral(literalSeed, nextSeed, (byte) (nextSeed + 1)),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = byteValue;
                        }
                        bytes = decoded;
                    }
                    // When the table exists, count is taken from raw[lookup] combined with seedE,
                    // where lookup comes from the first helper called with seed2 and seedA.
                    if (bytes != null) {
                        int step = cursorB + 121;
                        cursorA = step % 128;
                        int stepParity = step % 2;
                        byte[] raw = encodedBytes;
                        int keyA = seedA;
                        int lookup;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyA;
                            args[0] = seed2;
                            Object method = MethodRegistry.findMethod(-67778186);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char methodKey = (char) ((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 39665);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int methodOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3274;
                                int methodLength = 47 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                byte literalSeed = (byte) -1;
                                byte nextSeed = (byte) (literalSeed + 1);
                                method = MethodRegistry.loadMethod(methodKey, methodOffset, methodLength, -373551644,
                                        false, decodeLiteral(literalSeed, nextSeed, (byte) nextSeed),
                                        new Class[]{int.class, int.class});
                            }
                            lookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (raw[lookup] ^ 0x5f5a52ba47b79c06L)
                                + (int) (seedE ^ 0x5f5a52ba47b79c06L));
                    } else {
                        count = (short) ((short) (int) (encodedShorts[seed2 + (int) (seedA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (seedE ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less skips all character work and leaves an empty string in
                // dest[0].
                if (count > 0) {
                    // Characters are read backward from this position, which combines seed2,
                    // count, a seedA-derived offset and the fallback flag.
                    state.position = seed2 + count - 2 + (int) (seedA ^ 0x5f5a52ba47b79c06L) + fallback;
                    int keyB = seedB;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyB;
                        args[1] = seed5;
                        args[0] = state;
                        // This helper sets state.current to the first character, using state,
                        // seed5 and seedB, and returns a StringBuilder that receives that
                        // character.
                        Object cached = MethodRegistry.findMethod(-1442059856);
                        appended = ((Method) (cached == null
                                ? MethodRegistry.loadMethod((char) (TextUtils.indexOf("", "") + 36045),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1128,
                                11 - ExpandableListView.getPackedPositionChild(0L), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // The transformed copy made here only decides which branch the loop takes; the
                    // loop itself reads encodedBytes directly.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int step = cursorA + 115;
                        cursorB = step % 128;
                        int length;
                        byte[] decoded;
                        int position;
                        if (step % 2 == 0) {
                            length = bytes.length;
                            decoded = new byte[length];
                            position = 1;
                        } else {
                            length = bytes.length;
                            decoded = new byte[length];
                            position = 0;
                        }
                        while (position < length) {
                            decoded[position] = (byte) (int) (bytes[position] ^ 0x5f5a52ba47b79c06L);
                            position++;
                            int loopStep = cursorB + 99;
                            cursorA = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    state.step = 1;
                    // Each later character is previous + ((value + seed3) ^ seed1), so every
                    // output char depends on the one before it. The loop runs count - 1 times
                    // because the helper already produced the first character.
                    while (state.step < count) {
                        if (useBytes != 0) {
                            // state.position-- walks the table from high indices to low.
                            byte value = (byte) (int) (encodedBytes[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((byte) (value + seed3) ^ seed1));
                        } else {
                            short value = (short) (int) (encodedShorts[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (value + seed3) ^ seed1));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.step++;
                    }
                }
                String decodedString = builder.toString();
                int step = cursorA + 35;
                cursorB = step % 128;
                int stepParity = step % 2;
                dest[0] = decodedString;
                return;
            }
            // Reflective invoke wraps a helper's exception, so the wrapped cause is rethrown to
            // show callers the original throwable; a failure with no cause is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the throwable itself; the throw here only lets the compiler
            // see that the method ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked ones included,
     * propagates without a throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
