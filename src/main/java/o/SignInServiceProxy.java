/*
 * Sends sign-in requests across a Binder: each public method takes a fresh parcel from zba(),
 * hands it to zbc helpers along with a callback and, where there is one, a request object, may
 * append a string, and passes the parcel to zbb with its own number (1, 2, 3 or 4). Parcels are
 * read in the order they were written, so the write order in each method has to stay as it is. The
 * name passed to the superclass comes from decodeConstructorName, which runs scramble in its
 * reversing mode. The static counters are stepped modulo 128 in each method.
 */
package o;

import android.graphics.ImageFormat;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.internal.auth_api.zba;
import com.google.android.gms.internal.auth_api.zbc;

import java.lang.reflect.Method;

public final class SignInServiceProxy extends zba implements IInterface {
    /**
     * Byte source for decodeText, which reads one further byte for each output position after the
     * first.
     */
    private static final byte[] encodedBytes = new byte[] {
    };
    private static final int encodedLength = 138;
    private static int opCounter;
    private static int opCounterNext;
    private static int opIndex;
    private static int opIndexNext;
    /**
     * Passed, with each char, to the per-character helper in scramble, so changing it changes
     * every char that scramble produces.
     */
    private static int serviceCode;

    static {
        // The counters start at 0 and 1, and each update adds a constant and keeps the result in
        // the range 0 to 127.
        opIndex = 0;
        opIndexNext = 1;
        opCounter = 0;
        opCounterNext = 1;
        serviceCode = 2032332514;
    }

    /**
     * The name is recomputed on every construction and interned, so equal names share one String
     * instance.
     */
    public SignInServiceProxy(IBinder iInterface) {
        super(iInterface, decodeConstructorName());
    }

    public final void writeItemRequest(SignInIntentCallback callback,
            GetPhoneNumberHintIntentRequest getPhoneNumberHintIntentRequest, String str) {
        int i = 2 % 2;
        opCounterNext = (opCounter + 61) % 128;
        // The parcel is taken before any writes, then filled with the callback, the hint request
        // and the string, in that order.
        Parcel parcel = zba();
        zbc.zbd(parcel, callback);
        zbc.zbc(parcel, getPhoneNumberHintIntentRequest);
        parcel.writeString(str);
        // Number 4 is sent with this overload, the only one that carries a request object and a
        // string.
        zbb(4, parcel);
        int counter = opCounter + 99;
        opCounterNext = counter % 128;
        if (counter % 2 == 0) {
            int i2 = 24 / 0;
        }
    }

    /**
     * Carries the callback and the sign-in intent request with no string, and sends number 3.
     */
    public final void writeItemRequest(SignInIntentCallback callback, GetSignInIntentRequest getSignInIntentRequest) {
        int i = 2 % 2;
        opCounterNext = (opCounter + 89) % 128;
        Parcel parcel = zba();
        zbc.zbd(parcel, callback);
        zbc.zbc(parcel, getSignInIntentRequest);
        zbb(3, parcel);
        opCounter = (opCounterNext + 63) % 128;
    }

    /**
     * Takes the sdk.SignInResultCallback type for the callback, writes the begin request after it,
     * and sends number 1.
     */
    public final void writeItemRequest(sdk.SignInResultCallback callback, BeginSignInRequest beginSignInRequest) {
        int i = 2 % 2;
        opCounter = (opCounterNext + 25) % 128;
        Parcel parcel = zba();
        zbc.zbd(parcel, callback);
        zbc.zbc(parcel, beginSignInRequest);
        zbb(1, parcel);
        opCounter = (opCounterNext + 23) % 128;
    }

    /**
     * Carries a status callback and a string but no request object, and sends number 2.
     */
    public final void writeCallbackString(IStatusCallback iStatusCallback, String str) {
        int i = 2 % 2;
        opCounter = (opCounterNext + 39) % 128;
        Parcel parcel = zba();
        zbc.zbd(parcel, iStatusCallback);
        parcel.writeString(str);
        zbb(2, parcel);
        opCounter = (opCounterNext + 11) % 128;
    }

    /**
     * Builds seed chars: each is data[i] plus dataLen, passed through a reflective helper with
     * serviceCode, then the whole array is optionally rotated left by random and optionally
     * reversed; data must hold at least seed chars.
     */
    private static void scramble(boolean encode, char[] data, int dataLen, int seed, int random, Object[] outputArray) {
        try {
            int i = 2 % 2;
            RepeatState state = new RepeatState();
            char[] letters = new char[seed];
            state.startTime = 0;
            while (state.startTime < seed) {
                opIndex = (opIndexNext + 111) % 128;
                // Each output char starts as the input char plus dataLen; for example 100 plus 184
                // gives 284.
                state.repeatCount = data[state.startTime];
                letters[state.startTime] = (char) (dataLen + state.repeatCount);
                int position = state.startTime;
                char letter = letters[position];
                int code = serviceCode;
                char charValue;
                try {
                    Object[] objArr = new Object[2];
                    objArr[1] = code;
                    objArr[0] = (int) letter;
                    Object invoke = MethodCache.lookup(1491260413);
                    if (invoke == null) {
                        invoke = MethodCache.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3569),
                                1230 - (android.os.Process.myTid() >> 22), MotionEvent.axisFromString("") + 25,
                                1252726639, false, "", new Class[] {int.class, int.class});
                    }
                    // The helper returns a boxed Character, which replaces the char stored just
                    // above.
                    charValue = (Character) ((Method) invoke).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                letters[position] = charValue;
                // Advances the position.
                try {
                    Object[] objArr2 = {state, state};
                    Object invoke2 = MethodCache.lookup(716388514);
                    if (invoke2 == null) {
                        char measureSpec = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 55686);
                        int bitsOffset = 2349 - ImageFormat.getBitsPerPixel(0);
                        int sizeOffset = View.MeasureSpec.getSize(0) + 45;
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        invoke2 = MethodCache.resolve(measureSpec, bitsOffset, sizeOffset, 955972656, false,
                                decodeText(b1, b2, (byte) b2), new Class[] {Object.class, Object.class});
                    }
                    ((Method) invoke2).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by random: with seed 5, random 2 and "ABCDE", chars 0 and 1 go to
            // positions 3 and 4 and chars 2 to 4 go to positions 0 to 2, giving "CDEAB"; random
            // may not exceed seed.
            if (random > 0) {
                state.repeatMode = random;
                char[] cArr = new char[seed];
                // Both copies below read from this snapshot, so no source char is overwritten
                // before it is moved.
                System.arraycopy(letters, 0, cArr, 0, seed);
                System.arraycopy(cArr, 0, letters, seed - state.repeatMode, state.repeatMode);
                System.arraycopy(cArr, state.repeatMode, letters, 0, seed - state.repeatMode);
            }
            // Reverses the array, so "CDEAB" becomes "BAEDC"; a false encode leaves the order as
            // it is.
            if (encode) {
                opIndex = (opIndexNext + 47) % 128;
                char[] temporary = new char[seed];
                state.startTime = 0;
                while (state.startTime < seed) {
                    temporary[state.startTime] = letters[seed - state.startTime - 1];
                    try {
                        Object[] objArr3 = {state, state};
                        Object invoke3 = MethodCache.lookup(716388514);
                        if (invoke3 == null) {
                            char scrollBarSize = (char) (55686 - (ViewConfiguration.getScrollBarSize() >> 8));
                            int indexOffset = TextUtils.indexOf("", '0', 0) + 2351;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int degreesOffset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 45;
                            byte b1 = (byte) -1;
                            byte b2 = (byte) (b1 + 1);
                            invoke3 = MethodCache.resolve(scrollBarSize, indexOffset, degreesOffset, 955972656, false,
                                    decodeText(b1, b2, (byte) b2), new Class[] {Object.class, Object.class});
                        }
                        ((Method) invoke3).invoke(null, objArr3);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                opIndex = (opIndexNext + 109) % 128;
                letters = temporary;
            }
            outputArray[0] = new String(letters);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Starts at minutesMinusOffset * 4 + 106 and makes 1 - 4 * plusOffset bytes; called with (-1,
     * 0, 0) it gets index 3 and length 1, and it returns after one byte without reading source.
     */
    private static String decodeText(byte minus, int minutesMinusOffset, byte plusOffset) {
        int scaled = plusOffset * 4;
        byte[] source = encodedBytes;
        int index = minus + 4;
        int value = minutesMinusOffset * 4 + 106;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            value = index + -value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(out, 0);
            }
            // The index is moved before each read, so the first byte read is at minus + 5.
            index++;
            value += -source[index];
            position = next;
        }
    }

    private static String decodeConstructorName() {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] objArr = new Object[1];
        // dataLen is 184 minus the sign of the timeout, so 183 for a positive one; seed is 64
        // while the velocity is below 65536; indexOf on an empty string returns -1, so random is
        // 56.
        scramble(true, new char[] {},
                184 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64,
                55 - TextUtils.indexOf("", '0'), objArr);
        return ((String) objArr[0]).intern();
    }

    /**
     * The cast is erased at run time, so the caught Throwable is rethrown unchanged and scramble's
     * callers see the helper's own exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
