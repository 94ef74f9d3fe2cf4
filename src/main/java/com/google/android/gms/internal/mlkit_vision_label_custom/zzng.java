/*
 * Builds a data-transport Transport for byte arrays, with its encoding name and transport name
 * both produced at run time by decode rather than written as literals. get() calls decode twice,
 * each time with fresh empty arrays and two key values derived from Android calls, and reads each
 * result from a one-element holder array. decode walks the key table one character at a time, and
 * for each step it uses helpers that it fetches from MethodRegistry by numeric id, resolving and
 * caching them on first use. The static counters are rewritten on every call, and their values
 * never choose a result.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Method;

import decoder.MethodRegistry;
import decoder.StreamCipherState;

/**
 * Firebase Provider whose get() asks the injected TransportFactory for a byte-array transport.
 */
public final class zzng implements Provider {
    /**
     * Not read by any code in this class.
     */
    private static final int keyLength = 50;
    /**
     * stateA and stateB form a rolling counter for get(): stateB is rewritten as (stateA +
     * constant) % 128 and stays in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * sequenceIndex and sequenceNext are decode's counterpart of stateA/stateB, kept in 0..127 by
     * the same % 128 step.
     */
    private static int sequenceIndex = 0;
    private static int sequenceNext = 1;

    // Decodes the given key material into a string stored in outputHolder[0].
    private static void decode(char[] keyMask, char[] keyTable, char[] ciphertext, char keyLong, int keyChar, Object[] outputHolder) {
        // Any Throwable, including checked ones from reflection, ends at the outer catch and is
        // rethrown unwrapped through sneakyThrow.
        try {
            int stage = 2 % 2;
            StreamCipherState state = new StreamCipherState();
            // Works on copies, so the caller's ciphertext and keyMask arrays are never changed by
            // the in-place writes below.
            char[] mask = new char[ciphertext.length];
            char[] table = new char[keyMask.length];
            System.arraycopy(ciphertext, 0, mask, 0, mask.length);
            System.arraycopy(keyMask, 0, table, 0, table.length);
            // Mixes the two caller keys into the copies before the loop: keyLong goes into mask[0]
            // with XOR and keyChar is added to table[2].
            mask[0] = (char) (mask[0] ^ keyLong);
            table[2] = (char) (table[2] + keyChar);
            // One output character is produced for each keyTable entry, so the result is as long
            // as keyTable.
            char[] output = new char[keyTable.length];
            state.volumeEnd = 0;
            int nextIndex = sequenceIndex + 95;
            sequenceNext = nextIndex % 128;
            int parity = nextIndex % 2;
            // state.volumeEnd is both the loop cursor and the position written, and it is advanced
            // only after a full step succeeds.
            while (state.volumeEnd < keyTable.length) {
                int loopIndex = sequenceIndex + 61;
                sequenceNext = loopIndex % 128;
                int globalScope = loopIndex % 2;
                try {
                    // Each helper is first looked up by id, and only a cache miss builds resolve
                    // arguments from Android values.
                    Object indexMethod = MethodRegistry.getCached(26177191);
                    if (indexMethod == null) {
                        char resolveKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 3569);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        indexMethod = MethodRegistry.resolve(resolveKey,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1229,
                                Color.argb(0, 0, 0, 0) + 24, 331786805, false, "", new Class[]{Object.class});
                    }
                    // The first helper gives the table index for this step, computed from state.
                    int index = (Integer) ((Method) indexMethod).invoke(null, state);
                    Object swapMethod = MethodRegistry.getCached(-943171047);
                    if (swapMethod == null) {
                        char resolveKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int resolveOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2907;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int resolveLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11;
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        swapMethod = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, -712925557, false,
                                buildString(low, high, (byte) (high - 1)), new Class[]{Object.class});
                    }
                    // The second helper gives the position in mask and table that this step
                    // rewrites.
                    int swapIndex = (Integer) ((Method) swapMethod).invoke(null, state);
                    // mask is read modulo 4, so only its first four slots feed p1 whatever its
                    // length.
                    int p1 = mask[state.volumeEnd % 4] * 32718;
                    int k1 = table[index];
                    Object mixMethod = MethodRegistry.getCached(-283586042);
                    if (mixMethod == null) {
                        char resolveKey = (char) (KeyEvent.keyCodeFromString("") + 62715);
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        mixMethod = MethodRegistry.resolve(resolveKey,
                                (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 715,
                                72 - ExpandableListView.getPackedPositionChild(0L), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) mixMethod).invoke(null, state, Integer.valueOf(p1), Integer.valueOf(k1));
                    int key2 = mask[swapIndex];
                    char tableChar = table[index];
                    int p2 = key2 * 32718;
                    Object tableMethod = MethodRegistry.getCached(1975770237);
                    if (tableMethod == null) {
                        char resolveKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int resolveOffset = 2234 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                        int resolveLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
                        byte low = (byte) 0;
                        byte high = (byte) (low + 1);
                        tableMethod = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, 1737103599, false,
                                buildString(low, high, (byte) -high), new Class[]{int.class, int.class});
                    }
                    // The fourth helper folds p2 and the current table entry into a replacement
                    // character for table[swapIndex].
                    char newTableValue = ((Character) ((Method) tableMethod).invoke(null, Integer.valueOf(p2), Integer.valueOf(tableChar))).charValue();
                    table[swapIndex] = newTableValue;
                    // These writes feed later steps, since the next iterations read table and mask
                    // again.
                    mask[swapIndex] = (char) state.volumeChannel;
                    int outIndex = state.volumeEnd;
                    char cipherChar = keyTable[state.volumeEnd];
                    // The output character is the updated mask entry XORed with the keyTable
                    // character and with values from the keyMask* fields, then cut to a char.
                    long mixed = mask[swapIndex] ^ cipherChar ^ (keyMaskLong ^ 0x8385aa8c7f133b38L);
                    output[outIndex] = (char) (int) ((int) (keyMaskInt ^ 0x8385aa8c7f133b38L) ^ mixed
                            ^ (char) (int) (keyMaskChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                } catch (Throwable th) {
                    // Reflection wraps helper failures in InvocationTargetException, so its cause
                    // is rethrown to surface the real error.
                    Throwable targetTA = th.getCause();
                    if (targetTA != null) {
                        throw targetTA;
                    }
                    throw th;
                }
            }
            // The result goes back through the holder array.
            outputHolder[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of length * 4 + 1 characters from a running value that starts at
     * shortKeyLong * 4 + 65.
     */
    private static String buildString(short length, short shortKeyLong, byte unpackedLavaMask) {
        int indexPlusKey = shortKeyLong * 4 + 65;
        int intQuicksandWavyKey = unpackedLavaMask + 4;
        byte[] masked = emptyBytes;
        int resultLength = length * 4 + 1;
        byte[] recoveryResult = new byte[resultLength];
        int index = 0;
        if (masked == null) {
            indexPlusKey = resultLength + -intQuicksandWavyKey;
        }
        while (true) {
            int next = index + 1;
            // The byte is written before the end test, so a length of 0 still yields one character
            // and returns before masked is read.
            recoveryResult[index] = (byte) indexPlusKey;
            if (next == resultLength) {
                // The hibyte constructor puts each byte into a char's low 8 bits with a zero high
                // byte, so no charset applies.
                return new String(recoveryResult, 0);
            }
            intQuicksandWavyKey++;
            indexPlusKey += -masked[intQuicksandWavyKey];
            index = next;
        }
    }

    /**
     * The cast to T is unchecked, so any Throwable, even a checked one, leaves without being
     * wrapped or declared, and the RuntimeException return type lets callers write throw
     * sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These three keys are XORed with the same 64-bit constant in decode's output step.
     */
    private static long keyMaskLong = -1484606290336209684L;
    private static int keyMaskInt = 2131966776;
    private static char keyMaskChar = '\u3b38';

    private static final byte[] emptyBytes = new byte[0];

    /**
     * The factory that get() uses to create the transport.
     */
    public final TransportFactory zza;

    public zzng(TransportFactory transportFactory) {
        this.zza = transportFactory;
    }

    @Override
    public final Object get() {
        int stage = 2 % 2;
        // Counter upkeep only: parity is computed and never used.
        int nextIndex = stateA + 39;
        stateB = nextIndex % 128;
        int parity = nextIndex % 2;
        TransportFactory factory = zza;
        char[] keyMask = new char[0];
        char[] keyTable = new char[0];
        char[] ciphertext = new char[0];
        Object[] result = new Object[1];

        float complexToFloat = TypedValue.complexToFloat(0);
        // The float compare gives -1, 0 or 1, so keyLong is the constant plus that sign and
        // keyChar is the sign alone.
        char keyLong = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5783);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int keyChar = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;

        decode(keyMask, keyTable, ciphertext, keyLong, keyChar, result);
        // The first decoded string names the Encoding, and intern() makes equal names share one
        // instance.
        Encoding localByteEncoding = Encoding.of(((String) result[0]).intern());
        ByteArrayPassThroughTransformer localByteArrayPassThroughTransformer = ByteArrayPassThroughTransformer.INSTANCE;

        // Fresh arrays and a fresh holder keep the second decode apart from the first result.
        keyMask = new char[0];
        keyTable = new char[0];
        ciphertext = new char[0];
        result = new Object[1];

        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        keyLong = (char) (4563 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
        // Second key pair: a sign-adjusted constant for keyLong and a capitalisation-mode value
        // minus a large constant for keyChar.
        keyChar = TextUtils.getCapsMode("", 0, 0) - 2048034657;

        decode(keyMask, keyTable, ciphertext, keyLong, keyChar, result);
        // The second decoded string is the transport name, and the payload type is byte[] with the
        // pass-through transformer.
        Transport transport = factory.getTransport(((String) result[0]).intern(), byte[].class, localByteEncoding, localByteArrayPassThroughTransformer);

        int nextIndex2 = stateA + 93;
        stateB = nextIndex2 % 128;
        int parity2 = nextIndex2 % 2;
        return transport;
    }
}
