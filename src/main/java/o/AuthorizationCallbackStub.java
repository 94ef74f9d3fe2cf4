/*
 * Receives binder transactions and turns an accepted one into a single onResult call on the
 * concrete subclass. The constructor gives the base class a descriptor built by decodeString,
 * which rebuilds characters one at a time through two reflectively resolved methods looked up with
 * strings from decodeText. zba checks the transaction code, reads a Status and then an
 * AuthorizationResult from the parcel, and dispatches them.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbb;
import com.google.android.gms.internal.auth_api.zbc;

import java.lang.reflect.Method;

public abstract class AuthorizationCallbackStub extends zbb implements AuthorizationCallback {
    private static final byte[] encodedBytes;
    private static final int encodedLength;
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static long keySeed;

    public AuthorizationCallbackStub() {
        // Color.green(0) is 0, so the descriptor is decoded with a length argument of 0.
        super(decodeConstant(Color.green(0)));
    }

    // Decodes the interface descriptor passed to the binder base class.
    private static String decodeConstant(int length) {
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        return ((String) result[0]).intern();
    }

    @Override
    public final boolean zba(int code, Parcel data, Parcel reply, int flags) {
        int ignored = 2 % 2;
        // stateA is only ever written as an odd stateB plus 43 and stateB as an even stateA plus
        // 23, both modulo 128 and starting at 0 and 1, so counter is always even and only code 1
        // is accepted; for example 1 + 43 = 44.
        int counter = stateB + 43;
        stateA = counter % 128;
        boolean matches = false;
        if (counter % 2 == 0) {
            matches = code == 1;
        } else if (code == 0) {
            matches = true;
        }
        if (matches) {
            // The parcel is consumed in sequence, so the Status read must stay before the
            // AuthorizationResult read.
            Status status = (Status) zbc.zba(data, Status.CREATOR);
            AuthorizationResult authorizationResult = (AuthorizationResult) zbc.zba(data, AuthorizationResult.CREATOR);
            zbc.zbb(data);
            onResult(status, authorizationResult);
            // stateA is always even here, so next is odd, the branch below is not taken and an
            // accepted call returns true.
            int next = stateA + 23;
            stateB = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            // The unpacked array starts with four mask characters, which is why decoding begins at
            // index 4 and the final string drops them.
            char[] chars = DecodeState.unpack(keySeed ^ 0x8adcf6a32406767L, encoded, length);
            state.start = 4;
            int counter = counterA + 67;
            counterB = counter % 128;
            int parity = counter % 2;
            // The loop body never raises state.start itself, so ending the loop depends on the
            // advance method.
            while (state.start < chars.length) {
                int loopCounter = counterB + 45;
                counterA = loopCounter % 128;
                int loopParity = loopCounter % 2;
                state.end = state.start - 4;
                int index = state.start;
                // Payload characters are XORed with the mask in rotation: index 6 uses chars[2]
                // and index 9 uses chars[1].
                long value = chars[state.start] ^ chars[state.start % 4];
                long position = state.end;
                long key = keySeed;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = value;
                    // Looked up under a fixed key and resolved only when the cache returns null,
                    // so later characters reuse the same method.
                    Object method = ReflectionCache.get(34959550);
                    if (method == null) {
                        char id = (char) (33041 - TextUtils.indexOf("", '0'));
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ReflectionCache.resolve(id, 3673 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), 18 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 274510892, false, decodeText((byte) 0, (byte) 0, (byte) 1), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                    }
                    chars[index] = (Character) ((Method) method).invoke(null, args);
                    Object[] stateArgs = {state, state};
                    Object advance = ReflectionCache.get(-568788433);
                    if (advance == null) {
                        advance = ReflectionCache.resolve((char) (41334 + TextUtils.getTrimmedLength("")), 3107 - (ViewConfiguration.getFadingEdgeLength() >> 16), 45 - (KeyEvent.getMaxKeyCode() >> 16), -867090755, false, decodeText((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, stateArgs);
                } catch (Throwable error) {
                    // A reflective failure is unwrapped: its cause is thrown when present,
                    // otherwise the wrapper itself.
                    Throwable cause = error.getCause();
                    if (cause == null) {
                        throw error;
                    }
                    throw cause;
                }
            }
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable error) {
            // Any failure, checked or not, leaves through rethrow without being declared.
            throw rethrow(error);
        }
    }

    // Builds a short name from encodedBytes, starting at the given base value.
    private static String decodeText(short lengthFactor, byte offsetFactor, byte base) {
        // Parameters run (lengthFactor, offsetFactor, base); both callers pass 0 for the first
        // two, giving length 1 and starting index 4.
        int index = offsetFactor * 4 + 4;
        int length = 1 - lengthFactor * 3;
        byte[] source = encodedBytes;
        int value = base + 112;
        byte[] bytes = new byte[length];
        done:
        {
            int delta;
            int count;
            if (source == null) {
                delta = index;
                count = 0;
            } else {
                count = 1;
                // With length 1 this first byte, base + 112, completes the result and the loop
                // never runs, so the empty encodedBytes is never indexed; callers pass base 1 and
                // base 0.
                bytes[0] = (byte) value;
                if (count == length) {
                    break done;
                }
                delta = source[index];
            }
            while (true) {
                index++;
                value += -delta;
                bytes[count++] = (byte) value;
                if (count == length) {
                    break;
                }
                delta = source[index];
            }
        }
        return new String(bytes, 0);
    }

    /**
     * The unchecked cast lets a checked Throwable escape undeclared; the RuntimeException return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        encodedBytes = new byte[0];
        encodedLength = 210;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        keySeed = -7816304043438520269L;
    }
}
