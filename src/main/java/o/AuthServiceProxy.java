/*
 * Binder proxy for an identity service: each save method writes a callback binder and a request
 * into a Parcel from zba(), then passes it to zbb with a transaction code picked by the parity of
 * a static counter. The constructor gives the base class an interface descriptor built by
 * decodeString. decodeString runs each char pair of an encoded array through 16 rounds, and each
 * round calls a Method fetched from ReflectionCache. The counters and keys are static and
 * unsynchronized. savePassword and saveAccountLinkingToken each write the counter the other reads,
 * so the order of calls changes which code is sent.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.internal.auth_api.zba;
import com.google.android.gms.internal.auth_api.zbc;

import java.lang.reflect.Method;

public final class AuthServiceProxy extends zba implements IInterface {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Counters that decodeString reads and rewrites modulo 128 on every pass; their parity picks
     * its branches.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * savePassword reads stateA and writes stateB, and saveAccountLinkingToken does the reverse.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Round keys: keyC and keyD feed the half of each round that replaces pair[1], and keyA and
     * keyB the half that replaces pair[0].
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
        NAME_SEED = 216;
        sequenceA = 0;
        sequenceB = 1;
        stateA = 0;
        stateB = 1;
        keyA = '\ud19a';
        keyB = '\u298d';
        keyC = '\ubd49';
        keyD = '\u245a';
    }

    AuthServiceProxy(IBinder iBinder) {
        // The descriptor is decoded again for every new proxy.
        super(iBinder, interfaceDescriptor());
    }

    public final void savePassword(SavePasswordCallback savePasswordCallback, SavePasswordRequest savePasswordRequest) {
        int ignored = 2 % 2;
        // With stateA at its initial 0, counter is 119, which is odd, so code 2 is sent and stateB
        // becomes 119; an even counter sends code 4.
        int counter = stateA + 119;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            Parcel data = zba();
            // The callback is written before the request, and the receiving side must read them in
            // the same order.
            zbc.zbd(data, savePasswordCallback);
            zbc.zbc(data, savePasswordRequest);
            zbb(4, data);
        } else {
            Parcel data = zba();
            zbc.zbd(data, savePasswordCallback);
            zbc.zbc(data, savePasswordRequest);
            zbb(2, data);
        }
        int nextCounter = stateA + 103;
        stateB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final void saveAccountLinkingToken(SaveTokenCallback callback, SaveAccountLinkingTokenRequest saveAccountLinkingTokenRequest) {
        int ignored = 2 % 2;
        // With stateB at its initial 1, counter is 118, which is even, so code 1 is sent; after a
        // savePassword call stateB is 119 and counter is 236, again even. An odd counter sends
        // code 0.
        int counter = stateB + 117;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            Parcel data = zba();
            zbc.zbd(data, callback);
            zbc.zbc(data, saveAccountLinkingTokenRequest);
            zbb(0, data);
        } else {
            Parcel data = zba();
            zbc.zbd(data, callback);
            zbc.zbc(data, saveAccountLinkingTokenRequest);
            zbb(1, data);
        }
        int nextCounter = stateB + 99;
        stateA = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
    }

    private static String interfaceDescriptor() {
        char[] encoded = {};
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0f, so nothing is added and length is 74, the number of decoded
        // chars kept.
        int length = 74 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        // intern() lets every proxy share one descriptor String.
        return ((String) result[0]).intern();
    }

    // Each pair of chars runs through 16 rounds whose steps are looked up reflectively.
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int ignored = 2 % 2;
            // The loop body never assigns cursor.queueEnd after this reset, so only the reflective
            // call at the end of each pass can move it toward encoded.length.
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            while (cursor.queueEnd < encoded.length) {
                int counter = sequenceB + 105;
                sequenceA = counter % 128;
                // delta starts at 58224 and drops by 40503 after each round, so each of the 16
                // rounds mixes in a different value.
                int delta = 58224;
                // With sequenceB at its initial 1, counter is 106, which is even, so two
                // consecutive chars are loaded as the left and right halves.
                if (counter % 2 != 0) {
                    pair[1] = encoded[cursor.queueEnd];
                    pair[1] = encoded[cursor.queueEnd % 1];
                } else {
                    pair[0] = encoded[cursor.queueEnd];
                    pair[1] = encoded[cursor.queueEnd + 1];
                }
                for (int round = 0; round < 16; round++) {
                    int roundCounter = sequenceA + 61;
                    sequenceB = roundCounter % 128;
                    int roundParity = roundCounter % 2;
                    char right = pair[1];
                    char left = pair[0];
                    // Binary + binds tighter than ^, so this computes (left + delta) ^ ((left <<
                    // 4) + the key constant cut to 16 bits by the char cast).
                    int mixedLeft = left + delta ^ (left << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                    int shiftedLeft = left >>> 5;
                    char firstKey = keyD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // Both halves use the same cache key. On a miss, the first three
                        // loadMethod arguments come from platform calls that return 0 for these
                        // inputs, so they are fixed values.
                        Object method = ReflectionCache.getCachedMethod(516892051);
                        if (method == null) {
                            char seedChar = (char) (Color.green(0) + 29672);
                            int seedOffset = Gravity.getAbsoluteGravity(0, 0) + 2086;
                            int seedLength = 17 - View.resolveSize(0, 0);
                            byte zero = 0;
                            method = ReflectionCache.loadMethod(seedChar, seedOffset, seedLength, 210166017,
                                    false, buildName(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The target is static, so invoke gets null as its receiver, and its
                        // Character result becomes the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original error.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    pair[1] = newRight;
                    // This half reads the right char just replaced, so the two halves of a round
                    // must run in this order.
                    char oldLeft = pair[0];
                    int mixedRight = newRight + delta ^ (newRight << 4) + (char) (int) (keyA ^ 0xf7d1d4bd49eb7faL);
                    int shiftedRight = newRight >>> 5;
                    char secondKey = keyB;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) oldLeft;
                        Object method = ReflectionCache.getCachedMethod(516892051);
                        if (method == null) {
                            // getMirror('0') returns '0', and the other two terms are 0 here, so
                            // this miss loads with the same seeds as the first half.
                            char seedChar = (char) (AndroidCharacter.getMirror('0') + 29624);
                            int seedOffset = 2086 - (KeyEvent.getMaxKeyCode() >> 16);
                            int seedLength = 17 - ExpandableListView.getPackedPositionType(0L);
                            byte zero = 0;
                            method = ReflectionCache.loadMethod(seedChar, seedOffset, seedLength, 210166017,
                                    false, buildName(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    pair[0] = newLeft;
                    delta -= 40503;
                }
                // Each pass writes decoded chars at queueEnd and queueEnd + 1, and the even branch
                // reads encoded[queueEnd + 1], so encoded needs an even length.
                decoded[cursor.queueEnd] = pair[0];
                decoded[cursor.queueEnd + 1] = pair[1];
                try {
                    // The cursor is passed twice. Advancing queueEnd past the pair just written is
                    // left to this call.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.getCachedMethod(-848670703);
                    if (method == null) {
                        char seedChar = (char) View.MeasureSpec.getSize(0);
                        int seedOffset = 1202 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ReflectionCache.loadMethod(seedChar, seedOffset,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17,
                                -551316349, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int endCounter = sequenceB + 17;
                sequenceA = endCounter % 128;
                int endParity = endCounter % 2;
            }
            // Only the first length chars are returned through result[0].
            result[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            // decodeString declares no checked exceptions. sneakyThrow rethrows the throwable
            // unchanged, and the throw keyword tells the compiler the catch block ends here.
            throw sneakyThrow(throwable);
        }
    }

    private static String buildName(byte first, byte second, short length) {
        // Both callers pass zeros, so size is 1. The loop writes the starting value into out[0]
        // and returns before it reads NAME_BYTES, so the empty array is never indexed.
        int size = length * 3 + 1;
        int value = first * 2 + 111;
        byte[] source = NAME_BYTES;
        int offset = second * 2 + 4;
        byte[] out = new byte[size];
        int index;
        if (source == null) {
            value = size + value;
            offset++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == size) {
                // String(byte[], int) uses the int as each char's high byte. With 0, each byte
                // becomes one char from 0 to 255.
                return new String(out, 0);
            }
            value += source[offset];
            offset++;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
