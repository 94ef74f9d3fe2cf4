/*
 * Serializes a barcode record held in a zzrd by first folding the current zzvb builder into it and
 * then encoding it as bytes. zzf and zzg create instances with a fixed flag of 0 or 1, which zza()
 * returns later. zzb adds entries to the record, zzc swaps the builder, and zzd reads a string
 * back out of the record. zze must come after the builder and entries are set up, because it
 * builds the zzvd from zzb and stores it with zza.zzj. It then encodes either to JSON text bytes
 * or through a zzfi-configured encoder. All instances share the static counters, which each method
 * advances.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodCache;

public final class zzws implements zzwe {
    /**
     * Byte table that decodeLiteral reads its subtraction steps from, starting at index 4.
     */
    private static final byte[] decodeKey;
    private static final int decodeSeed;
    /**
     * Counters used by decodeString. Each update takes the other counter plus a constant, modulo
     * 128, so both stay in 0..127.
     */
    private static int stepA;
    private static int stepB;
    /**
     * Shared by every instance method. Each call adds a constant to one slot and stores the result
     * modulo 128 in the other, and the parity of that sum picks a branch.
     */
    private static int lastSlot;
    private static int nextSlot;
    /**
     * Source array for the round-key table in decodeString. Each element is passed through a
     * resolved int-to-int method before use.
     */
    private static int[] cachedIntKeys;
    /**
     * Record that entries are appended to, that the built zzvd is stored into, and whose zzk()
     * result is serialized.
     */
    private final zzrd zza;
    /**
     * Builder that zze finalizes. It starts as a new zzvb per instance and is replaced by zzc.
     */
    private zzvb zzb;
    /**
     * Fixed at construction: 0 when created by zzf, 1 by zzg. zza() returns it.
     */
    private final int zzc;

    static {
        decodeKey = new byte[0];
        decodeSeed = 70;
        stepA = 0;
        stepB = 1;
        lastSlot = 0;
        nextSlot = 1;
        cachedIntKeys = new int[0];
    }

    /**
     * Private, so instances only come from zzf or zzg. The builder is created fresh before the
     * record is stored, and zzxb.zza() runs before the flag is set.
     */
    private zzws(zzrd barcodeData, int flags) {
        this.zzb = new zzvb();
        this.zza = barcodeData;
        zzxb.zza();
        this.zzc = flags;
    }

    /**
     * Factory that always passes flag 0, so zza() on the result returns 0.
     */
    public static zzwe zzf(zzrd data) {
        int guard = 2 % 2;
        zzws encoder = new zzws(data, 0);
        int next = nextSlot + 43;
        lastSlot = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return encoder;
    }

    /**
     * The flags argument is not used. The instance is always built with 1, so zza() returns 1.
     */
    public static zzwe zzg(zzrd data, int flags) {
        int guard = 2 % 2;
        zzws encoder = new zzws(data, 1);
        int slot = lastSlot + 9;
        nextSlot = slot % 128;
        int parity = slot % 2;
        return encoder;
    }

    /**
     * Appends the entry to the shared zzrd and returns this instance so calls can be chained
     * before zze.
     */
    @Override
    public final zzwe zzb(zzrc entry) {
        int guard = 2 % 2;
        int next = nextSlot + 7;
        lastSlot = next % 128;
        int parity = next % 2;
        zza.zzf(entry);
        if (parity != 0) {
            int unused = 49 / 0;
        }
        return this;
    }

    /**
     * Returns the string held by the record's nested zzvd, or an empty string when that zzvd is
     * absent or zzba.zzc rejects its value.
     */
    @Override
    public final String zzd() {
        int guard = 2 % 2;
        int next = nextSlot + 105;
        lastSlot = next % 128;
        if (next % 2 != 0) {
            zza.zzk().zzg();
            throw null;
        }
        // Read twice through zzk().zzg(), so the result reflects whatever zzvd zze last stored
        // with zzj.
        zzvd meta = zza.zzk().zzg();
        if (meta != null && !zzba.zzc(meta.zzk())) {
            int slot = lastSlot + 97;
            nextSlot = slot % 128;
            int parity = slot % 2;
            return Preconditions.checkNotNull(meta.zzk());
        }
        int slot = lastSlot + 85;
        nextSlot = slot % 128;
        int parity = slot % 2;
        // Reached when meta is null or zzba.zzc returns true for its string. Callers get "" rather
        // than null.
        return "";
    }

    /**
     * Finalizes the builder into the record and serializes it. Mode 0 produces JSON text bytes,
     * and any other mode uses the zzfi-configured encoder.
     */
    @Override
    public final byte[] zze(int mode, boolean flag) {
        int guard = 2 % 2;
        int slot = nextSlot + 47;
        int wrapped = slot % 128;
        lastSlot = wrapped;
        zzvb builderRef;
        boolean value;
        // Both branches compute the same value, mode == 0. For mode 0, the even branch sees 0 ^ 1
        // = 1 and sets true. For mode 1, 1 ^ 1 = 0 fails the test, so it falls through to false.
        check: {
            if (slot % 2 != 0) {
                builderRef = this.zzb;
                if (mode == 0) {
                    value = true;
                    break check;
                }
            } else {
                builderRef = this.zzb;
                if (1 == (mode ^ 1)) {
                    value = true;
                    break check;
                }
            }
            wrapped += 101;
            nextSlot = wrapped % 128;
            int parity = wrapped % 2;
            value = false;
        }
        // The builder must be fully set before zzm() builds the zzvd. The zzj call then puts that
        // zzvd into the record, so the record serialized below and later zzd calls see it.
        builderRef.zzf(value);
        this.zzb.zze(false);
        zzvd built = this.zzb.zzm();
        zza.zzj(built);
        try {
            zzxb.zza();
            // Mode 0 encodes the record as JSON with the zzox configuration and drops null values,
            // then converts the text to bytes.
            if (mode == 0) {
                zzrf record = zza.zzk();
                String json = new JsonDataEncoderBuilder().configureWith(zzox.zza).ignoreNullValues(true).build()
                        .encode(record);
                int[] keys = new int[0];
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The string length for decodeString is 4 plus the sign of the zoom controls
                // timeout: 5 when it is positive, 4 when it is zero.
                int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                Object[] out = new Object[1];
                decodeString(keys, offset, out);
                // The decoded string is used as the charset name for getBytes and interned. An
                // unknown name raises UnsupportedEncodingException, handled below.
                return json.getBytes(((String) out[0]).intern());
            }
            // Any non-zero mode skips the JSON path. zzox.zza configures a fresh zzfi, and its
            // built encoder turns the record into bytes directly.
            zzrf record = zza.zzk();
            zzfi config = new zzfi();
            zzox.zza.configure(config);
            return config.zza().zza(record);
        } catch (UnsupportedEncodingException ex) {
            int[] keys = new int[0];
            // MeasureSpec.getSize(0) is 0, so the decoded message length here is 44. The message
            // becomes the text of the UnsupportedOperationException that wraps the encoding
            // failure.
            int offset = View.MeasureSpec.getSize(0) + 44;
            Object[] out = new Object[1];
            decodeString(keys, offset, out);
            String name = ((String) out[0]).intern();
            throw new UnsupportedOperationException(name, ex);
        }
    }

    // Decrypts an encoded string literal with a 16-round Feistel scheme and stores it in out[0].
    private static void decodeString(int[] keys, int count, Object[] out) {
        try {
            int guard = 2 % 2;
            // Holds the cipher state for this call: the two 32-bit halves in shuffleDepth and
            // shuffleEnd, and the position in keys in shuffleIndex.
            CipherState shuffle = new CipherState();
            char[] block = new char[4];
            char[] output = new char[keys.length * 2];
            int[] firstKeys = cachedIntKeys;
            Throwable failure;
            check: {
                // Each cached key goes through the method cached under id -149310921. It is
                // resolved once through MethodCache.resolve and reused on later calls. A failure
                // jumps to the rethrow at the end of the method.
                if (firstKeys != null) {
                    int step = stepA + 107;
                    stepB = step % 128;
                    int length;
                    int[] firstDecoded;
                    int index;
                    if (step % 2 == 0) {
                        length = firstKeys.length;
                        firstDecoded = new int[length];
                        index = 1;
                    } else {
                        length = firstKeys.length;
                        firstDecoded = new int[length];
                        index = 0;
                    }
                    for (; index < length; index++) {
                        int key = firstKeys[index];
                        int intValue;
                        try {
                            Object[] args = new Object[]{key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28520
                                                - ExpandableListView.getPackedPositionChild(0L)),
                                        4991 - AndroidCharacter.getMirror('0'),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = ((Integer) ((Method) method).invoke(null, args)).intValue();
                        } catch (Throwable error) {
                            failure = error;
                            break check;
                        }
                        firstDecoded[index] = intValue;
                    }
                    // Only the length of this decoded copy is used afterwards; the round keys come
                    // from the second pass below.
                    firstKeys = firstDecoded;
                }
                int length = firstKeys.length;
                int[] firstOut = new int[length];
                int[] secondKeys = cachedIntKeys;
                if (secondKeys != null) {
                    int step = stepB + 57;
                    stepA = step % 128;
                    int secondLength;
                    int[] secondDecoded;
                    int index;
                    if (step % 2 != 0) {
                        secondLength = secondKeys.length;
                        secondDecoded = new int[secondLength];
                        index = 1;
                    } else {
                        secondLength = secondKeys.length;
                        secondDecoded = new int[secondLength];
                        index = 0;
                    }
                    for (; index < secondLength; index++) {
                        int key = secondKeys[index];
                        int intValue;
                        try {
                            Object[] args = new Object[]{key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodCache.resolve((char) ((complexToFraction
                                                > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 28521),
                                        4944 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (android.os.Process.myPid() >> 22) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = ((Integer) ((Method) method).invoke(null, args)).intValue();
                        } catch (Throwable error) {
                            failure = error;
                            break check;
                        }
                        secondDecoded[index] = intValue;
                    }
                    secondKeys = secondDecoded;
                }
                // firstOut is the key table for every block. Rounds use indices 0..15, and the two
                // final XORs use 16 and 17, so the table needs at least 18 entries.
                System.arraycopy(secondKeys, 0, firstOut, 0, length);
                // keys is read as int pairs. Each pair is split into four 16-bit chars and
                // rejoined into two 32-bit halves.
                shuffle.shuffleIndex = 0;
                while (true) {
                    // Nothing in this loop changes shuffleIndex itself. Only the method invoked at
                    // the end of each block moves it, and the loop stops once it reaches
                    // keys.length.
                    if (shuffle.shuffleIndex >= keys.length) {
                        out[0] = new String(output, 0, count);
                        return;
                    }
                    block[0] = (char) (keys[shuffle.shuffleIndex] >> 16);
                    block[1] = (char) keys[shuffle.shuffleIndex];
                    block[2] = (char) (keys[shuffle.shuffleIndex + 1] >> 16);
                    block[3] = (char) keys[shuffle.shuffleIndex + 1];
                    shuffle.shuffleDepth = (block[0] << 16) + block[1];
                    shuffle.shuffleEnd = (block[2] << 16) + block[3];
                    // The key table is passed through reorderKeys before and after each block, so
                    // every block sees it in the same order.
                    CipherState.reorderKeys(firstOut);
                    // Each round XORs the left half with its subkey and feeds the mixed value to
                    // the resolved method. The old right half then becomes the left, and the
                    // method's result becomes the right.
                    for (int round = 0; round < 16; round++) {
                        shuffle.shuffleDepth ^= firstOut[round];
                        int mixed = CipherState.mix(shuffle.shuffleDepth);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = shuffle;
                            args[2] = shuffle;
                            args[1] = Integer.valueOf(mixed);
                            args[0] = shuffle;
                            Object method = MethodCache.lookup(-1558170556);
                            if (method == null) {
                                char ch = (char) (28521 - Color.red(0));
                                int pos = 4943 - TextUtils.getOffsetAfter("", 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.resolve(ch, pos,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13,
                                        -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            intValue = ((Integer) ((Method) method).invoke(null, args)).intValue();
                        } catch (Throwable error) {
                            // The call is reflective, so a failure arrives wrapped. Its cause is
                            // rethrown when present so the underlying error surfaces.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        shuffle.shuffleDepth = shuffle.shuffleEnd;
                        shuffle.shuffleEnd = intValue;
                    }
                    // Undoes the swap from the last round, then applies subkeys 16 and 17 as the
                    // final XOR on each half.
                    int tmp = shuffle.shuffleDepth;
                    shuffle.shuffleDepth = shuffle.shuffleEnd;
                    shuffle.shuffleEnd = tmp;
                    shuffle.shuffleEnd ^= firstOut[16];
                    shuffle.shuffleDepth ^= firstOut[17];
                    int left = shuffle.shuffleDepth;
                    int right = shuffle.shuffleEnd;
                    block[0] = (char) (shuffle.shuffleDepth >>> 16);
                    block[1] = (char) shuffle.shuffleDepth;
                    block[2] = (char) (shuffle.shuffleEnd >>> 16);
                    block[3] = (char) shuffle.shuffleEnd;
                    CipherState.reorderKeys(firstOut);
                    // Four chars go to output starting at shuffleIndex * 2, so each int pair fills
                    // four chars.
                    output[shuffle.shuffleIndex * 2] = block[0];
                    output[shuffle.shuffleIndex * 2 + 1] = block[1];
                    output[shuffle.shuffleIndex * 2 + 2] = block[2];
                    output[shuffle.shuffleIndex * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[]{shuffle, shuffle};
                        // Advances the cipher state between blocks. Its signature name comes from
                        // decodeLiteral with all-zero arguments.
                        Object method = MethodCache.lookup(2004805849);
                        if (method == null) {
                            char ch = (char) (58933 - Drawable.resolveOpacity(0, 0));
                            int first = View.resolveSizeAndState(0, 0, 0) + 3585;
                            int second = View.getDefaultSize(0, 0) + 9;
                            byte zero = (byte) 0;
                            byte zero1 = (byte) zero;
                            method = MethodCache.resolve(ch, first, second, 1698114635,
                                    false, decodeLiteral(zero, zero1, (byte) zero1),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error2) {
                        failure = error2;
                        break;
                    }
                    int step = stepB + 119;
                    stepA = step % 128;
                    int parity = step % 2;
                }
            }
            // Reached only when a key-transform or advance call fails. The wrapped cause is
            // preferred over the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Any Throwable, including checked ones, leaves through rethrowUnchecked, so the
            // method declares no exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final zzwe zzc(zzvb builder) {
        int guard = 2 % 2;
        int last = zzws.lastSlot;
        int next = last + 57;
        nextSlot = next % 128;
        int parity = next % 2;
        this.zzb = builder;
        int slot = last + 57;
        nextSlot = slot % 128;
        if (slot % 2 == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final int zza() {
        int guard = 2 % 2;
        int last = zzws.lastSlot;
        int next = last + 25;
        nextSlot = next % 128;
        int parity = next % 2;
        int flags = this.zzc;
        int slot = last + 3;
        nextSlot = slot % 128;
        if (slot % 2 == 0) {
            int unused = 53 / 0;
        }
        return flags;
    }

    // Builds a short string from the byte table by running subtraction over its entries.
    private static String decodeLiteral(byte seed, short shift, byte offset) {
        // With shift 0, size is 1 - 0 = 1, so only the first byte, derived from seed, is written
        // and the table is never indexed.
        int start = offset * 4 + 4;
        int size = 1 - shift * 4;
        byte[] table = decodeKey;
        int initial = seed * 2 + 121;
        byte[] out = new byte[size];
        done:
        {
            int step;
            int pos;
            int count;
            int current;
            // With no table, the first step equals size and nothing is written before the loop.
            // With a table, the first byte is written before any table read.
            if (table == null) {
                step = size;
                pos = start;
                count = 0;
                current = start;
            } else {
                int idx = 0;
                pos = start;
                current = initial;
                count = idx + 1;
                out[idx] = (byte) current;
                if (count == size) {
                    break done;
                }
                step = table[pos];
            }
            // Each later byte is the previous value minus the next table entry, truncated to a
            // byte, until size bytes are written.
            while (true) {
                current += -step;
                pos++;
                int idx = count;
                count = idx + 1;
                out[idx] = (byte) current;
                if (count == size) {
                    break;
                }
                step = table[pos];
            }
        }
        // The String(byte[], int) constructor uses 0 as the high byte, so each byte becomes one
        // char in 0..255.
        return new String(out, 0);
    }

    /**
     * Throws the given Throwable under a generic type so checked exceptions pass without being
     * declared. The RuntimeException return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
