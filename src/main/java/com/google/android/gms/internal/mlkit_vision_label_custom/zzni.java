/*
 * Sends events built by an EventEncoder through Google datatransport transports aimed at the CCT
 * destination. The constructor initializes the transport runtime, makes one factory, and wraps two
 * transport suppliers in Lazy providers: zza is set only when the destination supports an encoding
 * whose name is decoded at run time, while zzb is always set. zza(EventEncoder) reads the option
 * code from the zzms settings: code 0 sends through zza if it exists, and any other code sends
 * through zzb. The static zzb(...) turns the encoder's output into a data or telemetry Event. The
 * static counter fields are shared by every instance and rewritten on most calls.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Method;
import java.util.Set;

import cipher.BlockCipherState;
import cipher.MethodCache;

public final class zzni implements zzmz {
    private static final byte[] encryptedBytes = {};
    private static final int decodeKey = 45;
    private static int opCounterA = 0;
    private static int opCounterB = 1;
    private static int stepIndex = 0;
    private static int phaseIndex = 1;
    private static int[] keyWords = {};
    /**
     * Settings whose zza() option code both selects the transport and is passed to the encoder
     * when each event is built.
     */
    private final zzms zzc;
    /**
     * Not final because it is assigned only inside the constructor's encoding check; it stays null
     * when the destination lacks that encoding, which zza(EventEncoder) tests before sending.
     */
    private Provider zza;
    /**
     * Fallback transport provider, assigned unconditionally in the constructor and used for every
     * nonzero option code.
     */
    private final Provider zzb;

    public zzni(Context context, zzms settings) {
        this.zzc = settings;
        CCTDestination destination = CCTDestination.INSTANCE;
        // TransportRuntime.getInstance fails unless initialize has run first, so this call must
        // stay ahead of the factory creation.
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
        Set<Encoding> supportedEncodings = destination.getSupportedEncodings();
        // Two ints form one 64-bit block for decryptStrings, which yields at most encoded.length *
        // 2 = 4 characters, so length must not exceed 4.
        int[] encoded = {241720950, -958754862};
        int length = 3 - ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[1];
        // result[0] receives the decoded encoding name, which is interned before Encoding.of wraps
        // it.
        decryptStrings(encoded, length, result);
        // The primary transport is only created when the destination supports the decoded encoding
        if (supportedEncodings.contains(Encoding.of(((String) result[0]).intern()))) {
            // Lazy defers building the transport from the factory until the first get(), so an
            // unused transport is never created.
            zza = new Lazy<>(new zzng(factory));
            int counter = stepIndex + 3;
            phaseIndex = counter % 128;
            if (counter % 2 == 0) {
                int unused = 5 / 2;
            } else {
                int unused = 2 % 2;
            }
        }
        // Created regardless of the encoding check, so nonzero option codes always have a
        // transport.
        zzb = new Lazy<>(new zznh(factory));
        int counter = phaseIndex + 31;
        stepIndex = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Builds the Event to send: the option code comes from the settings, and the encoder's mode
     * picks the event kind, where a nonzero mode gives Event.ofData and mode 0 gives
     * Event.ofTelemetry.
     */
    static Event zzb(zzms modelOptions, EventEncoder eventEncoder) {
        int unused = 2 % 2;
        int counter = phaseIndex + 69;
        stepIndex = counter % 128;
        if (counter % 2 != 0) {
            modelOptions.zza();
            eventEncoder.getMode();
            throw null;
        }
        // The option code is read before the mode, and both feed encode as its first argument.
        int optionCode = modelOptions.zza();
        if (eventEncoder.getMode() != 0) {
            int counter2 = phaseIndex + 107;
            stepIndex = counter2 % 128;
            // Both arms produce a data event; only the boolean flag handed to encode differs,
            // chosen by the parity of the shared counter.
            return counter2 % 2 != 0 ? Event.ofData(eventEncoder.encode(optionCode, true)) : Event.ofData(eventEncoder.encode(optionCode, false));
        }
        // Mode 0 always encodes with the flag false and is sent as telemetry rather than data.
        return Event.ofTelemetry(eventEncoder.encode(optionCode, false));
    }

    /**
     * Dispatches one event: option code 0 goes to the lazily built primary transport, and every
     * other code skips this block and sends through zzb.
     */
    @Override
    public final void zza(EventEncoder eventEncoder) {
        int unused = 2 % 2;
        int counter = phaseIndex + 37;
        stepIndex = counter % 128;
        int parity = counter % 2;
        // For code 0, the method returns from this block, so the event never reaches the fallback
        // transport even when zza is null.
        if (zzc.zza() == 0) {
            Provider provider = this.zza;
            // A null provider means the destination rejected the encoding, and the event is
            // silently dropped.
            if (provider != null) {
                int counter2 = stepIndex + 85;
                phaseIndex = counter2 % 128;
                if (counter2 % 2 == 0) {
                    ((Transport) provider.get()).send(zzb(zzc, eventEncoder));
                    int trap = 63 / 0;
                } else {
                    ((Transport) provider.get()).send(zzb(zzc, eventEncoder));
                }
            }
            int counter3 = phaseIndex + 93;
            stepIndex = counter3 % 128;
            if (counter3 % 2 != 0) {
                throw null;
            }
            return;
        }
        ((Transport) zzb.get()).send(zzb(zzc, eventEncoder));
    }

    // Decodes an encoded string constant block by block and stores it in result[0]
    private static void decryptStrings(int[] encoded, int length, Object[] result) {
        // Each pair of ints is split into a left and right 32-bit half and run through 16 rounds,
        // with round keys drawn from keyWords and a round function reached by reflection. Any
        // failure inside a reflected call is unwrapped to its cause and rethrown unchecked through
        // rethrow.
        try {
            int unused = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] keys = keyWords;
            Throwable failure;
            decode: {
                // When keyWords is null, keys stays null and keys.length below throws
                // NullPointerException.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int keyWord = keys[k];
                        int intValue;
                        try {
                            Object[] args = {keyWord};
                            // getCachedMethod returns null when no Method is available yet, and
                            // loadMethod then supplies one from the given arguments.
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                // For these inputs each platform call gives a fixed result (0, -1
                                // and a positive timeout), so the arguments come to 28521, 4943
                                // and 13, the same values the second key loop passes.
                                char c = (char) (28521 - View.resolveSizeAndState(0, 0, 0));
                                int offset = 4942 - TextUtils.indexOf("", '0', 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodCache.loadMethod(c, offset,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            // Static invocation (null receiver) with one boxed int; the result is
                            // unboxed through Integer.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Breaking out of decode skips the block loop and reaches the
                            // cause-unwrapping rethrow after the labelled block.
                            failure = e;
                            break decode;
                        }
                        decodedKeys[k] = intValue;
                    }
                    keys = decodedKeys;
                }
                // roundKeys takes the key count, and the later arraycopy needs sourceKeys to have
                // at least that many entries.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = keyWords;
                if (sourceKeys != null) {
                    int counter = opCounterA + 43;
                    opCounterB = counter % 128;
                    int sourceCount;
                    int[] decodedKeys;
                    int k;
                    if (counter % 2 == 0) {
                        sourceCount = sourceKeys.length;
                        decodedKeys = new int[sourceCount];
                        k = 1;
                    } else {
                        sourceCount = sourceKeys.length;
                        decodedKeys = new int[sourceCount];
                        k = 0;
                    }
                    for (; k < sourceCount; k++) {
                        int counter2 = opCounterA + 1;
                        opCounterB = counter2 % 128;
                        int parity = counter2 % 2;
                        int keyWord = sourceKeys[k];
                        int intValue;
                        try {
                            Object[] args = {keyWord};
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // complexToFraction with zero inputs returns 0 and the double-tap
                                // timeout is far below 65536, so this call passes 28521, 4943 and
                                // 13, matching the first loop.
                                method = MethodCache.loadMethod((char) (28521
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 4943,
                                        13 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedKeys[k] = intValue;
                    }
                    int counter3 = opCounterA + 51;
                    opCounterB = counter3 % 128;
                    int parity = counter3 % 2;
                    sourceKeys = decodedKeys;
                }
                // roundKeys must hold at least 18 entries, because the rounds read indices 0 to 15
                // and the final whitening reads 16 and 17.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // The loop never advances state.index itself; the reflected call at the end of
                // each block moves it, and decoding stops once index reaches encoded.length.
                state.index = 0;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        int counter = opCounterA + 51;
                        opCounterB = counter % 128;
                        int parity = counter % 2;
                        // Each int splits into two 16-bit chars, so encoded must have an even
                        // length, or encoded[index + 1] overflows on the last block.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // Because chars are unsigned, adding the low half restores the original
                        // int exactly; for example 0x00010002 splits into 0x0001 and 0x0002, and
                        // (1 << 16) + 2 gives 0x00010002 again.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Keys are permuted before and after each block, so every block is
                        // processed with a key order that depends on its position.
                        BlockCipherState.permuteKeys(roundKeys);
                        // Each round XORs the left half with a round key, mixes it, passes the mix
                        // and state to the reflected round function, then shifts right into left
                        // and stores the returned value as the new right.
                        for (int round = 0; round < 16; round++) {
                            int counter2 = opCounterB + 43;
                            opCounterA = counter2 % 128;
                            int parity2 = counter2 % 2;
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.mix(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.getCachedMethod(-1558170556);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = MethodCache.loadMethod((char) (28521
                                            - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 4943,
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13, -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Swapping back undoes the swap made by the last round, after which keys
                        // 16 and 17 are XORed onto the two halves.
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The unsigned shift keeps the high half free of sign bits, although the
                        // char cast would truncate it anyway.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.permuteKeys(roundKeys);
                        // Block i fills output[2i] to output[2i + 3]; for example index 2 writes
                        // positions 4 to 7, matching the two input ints it came from.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCachedMethod(2004805849);
                            if (method == null) {
                                char c = (char) (58933 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                int offset = 3584 - TextUtils.lastIndexOf("", '0', 0, 0);
                                int size = AndroidCharacter.getMirror('0') - 39;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.loadMethod(c, offset, size, 1698114635, false,
                                        decodeLiteral(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            // Reflective invoke wraps exceptions thrown by the target, so the
                            // cause is rethrown when present to expose the real error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Only the first length characters are kept; a length larger than
                    // output.length would make the String constructor throw.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only by breaking out of decode after a failed key transform.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 4 * sizeSeed bytes: the first byte is 121 - 4 * valueSeed, and each
     * later byte adds the next table entry starting at 3 * indexSeed + 4. With sizeSeed 0, as at
     * the only call, the array has one byte and the method returns on the first pass without
     * reading the table.
     */
    private static String decodeLiteral(byte sizeSeed, short indexSeed, short valueSeed) {
        int index = indexSeed * 3 + 4;
        int value = 121 - valueSeed * 4;
        int scaledSize = sizeSeed * 4;
        byte[] table = encryptedBytes;
        byte[] out = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int position;
        // A null table shifts the start value by last and the index by one, but that table is only
        // read when more than one byte is built.
        if (table == null) {
            position = 0;
            value += last;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // The two-argument String(byte[], int) constructor sets each char's high byte to
                // 0, so every byte maps to a char between 0 and 255.
                return new String(out, 0);
            }
            position++;
            value += table[index];
            index++;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable propagate undeclared, and the RuntimeException
     * return type lets callers write throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
