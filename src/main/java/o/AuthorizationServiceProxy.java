/*
 * Sends an authorization request across a binder: authorize writes the callback and the
 * AuthorizationRequest into a parcel from zba() and hands it to zbb with transaction code 1. The
 * constructor passes the target IBinder and a descriptor produced by decodeString, which rebuilds
 * it character by character through two reflectively resolved methods looked up with strings from
 * decodeText.
 */
package o;

import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.internal.auth_api.zba;
import com.google.android.gms.internal.auth_api.zbc;

import java.lang.reflect.Method;

public final class AuthorizationServiceProxy extends zba implements IInterface {
    private static final byte[] encodedBytes;
    private static final int encodedLength;
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static long keySeed;

    AuthorizationServiceProxy(IBinder iBinder) {
        // Color.green(0) is 0, so the descriptor is decoded with a length argument of 1.
        super(iBinder, decodeConstant(1 - Color.green(0)));
    }

    // Decodes the interface descriptor passed to the binder proxy base class.
    private static String decodeConstant(int length) {
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        return ((String) result[0]).intern();
    }

    public final void authorize(AuthorizationCallback authorizationCallback, AuthorizationRequest authorizationRequest) {
        int ignored = 2 % 2;
        int counter = stateB + 7;
        stateA = counter % 128;
        Parcel parcel;
        // Both branches do the same work, so the parity of counter does not change what is
        // written.
        if (counter % 2 != 0) {
            parcel = zba();
            zbc.zbd(parcel, authorizationCallback);
        } else {
            parcel = zba();
            zbc.zbd(parcel, authorizationCallback);
        }
        // The request follows the callback in the parcel, so reordering these writes changes the
        // layout sent with code 1.
        zbc.zbc(parcel, authorizationRequest);
        zbb(1, parcel);
        int next = stateB + 55;
        stateA = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.unpack(keySeed ^ 0x8adcf6a32406767L, encoded, length);
            state.start = 4;
            int counter = counterB + 25;
            counterA = counter % 128;
            int parity = counter % 2;
            // The loop body never raises state.start itself, so ending the loop depends on the
            // advance method.
            while (state.start < chars.length) {
                int loopCounter = counterA + 65;
                counterB = loopCounter % 128;
                int loopParity = loopCounter % 2;
                state.end = state.start - 4;
                int index = state.start;
                // The first four unpacked characters form a repeating mask, so index 5 is XORed
                // with chars[1]; the final string skips those four.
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
                        // encodedLength & 7 is 9 & 7 = 1, so this asks decodeText for base 1,
                        // offsetFactor 0 and lengthFactor 0, the same string
                        // AuthorizationCallbackStub requests for this key.
                        method = ReflectionCache.resolve((char) (33042 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 3672 - (ViewConfiguration.getScrollBarSize() >> 8), MotionEvent.axisFromString("") + 19, 274510892, false, decodeText((byte) (encodedLength & 7), (byte) ((encodedLength & 7) - 1), (byte) ((encodedLength & 7) - 1)), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                    }
                    chars[index] = (Character) ((Method) method).invoke(null, args);
                    Object[] stateArgs = {state, state};
                    Object advance = ReflectionCache.get(-568788433);
                    if (advance == null) {
                        char id = (char) (Color.blue(0) + 41334);
                        int type = 3107 + View.resolveSize(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // decodeText(0, 0, 0) means base 0 here; the argument order differs from
                        // AuthorizationCallbackStub.decodeText but the result matches.
                        advance = ReflectionCache.resolve(id, type, 44 + (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), -867090755, false, decodeText((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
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
            throw rethrow(error);
        }
    }

    // Builds a short name from encodedBytes, starting at the given base value.
    private static String decodeText(int base, int offsetFactor, int lengthFactor) {
        // Parameters run (base, offsetFactor, lengthFactor); the result holds 1 - 2 * lengthFactor
        // bytes and stops once position reaches -2 * lengthFactor, so lengthFactor 0 yields one
        // byte, base + 112.
        int doubled = lengthFactor * 2;
        int value = base + 112;
        byte[] source = encodedBytes;
        int index = offsetFactor * 4 + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (source == null) {
            value += -index;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // A single-byte result returns here before the empty encodedBytes is ever indexed.
                return new String(bytes, 0);
            }
            value += -source[index];
            index++;
        }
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
        encodedLength = 9;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        keySeed = -6115442329460304102L;
    }
}
