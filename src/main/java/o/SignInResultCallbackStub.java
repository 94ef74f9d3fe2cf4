package o;

import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbb;
import com.google.android.gms.internal.auth_api.zbc;

import java.lang.reflect.Method;

public abstract class SignInResultCallbackStub extends zbb implements sdk.SignInResultCallback {
    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_LENGTH = 9;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int decodeKey = 2032332472;

    public SignInResultCallbackStub() {
        super(decodeInitArg());
    }

    // Decodes the obfuscated argument passed to the superclass constructor.
    private static String decodeInitArg() {
        char[] cArr = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 108;
        int length = 69 - TextUtils.indexOf("", '0');
        int rotation = 52 - TextUtils.getOffsetAfter("", 0);
        Object[] objArr = new Object[1];
        decodeChars(false, cArr, offset, length, rotation, objArr);
        return ((String) objArr[0]).intern();
    }

    @Override // com.google.android.gms.internal.auth_api.zbb
    public final boolean zba(int i, Parcel parcel, Parcel parcel2, int i2) {
        int i3 = 2 % 2;
        int i4 = stateA;
        int i5 = i4 + 43;
        stateB = i5 % 128;
        if (i5 % 2 == 0 ? i == 0 : i == 1) {
            Status status = (Status) zbc.zba(parcel, Status.CREATOR);
            BeginSignInResult beginSignInResult = (BeginSignInResult) zbc.zba(parcel, BeginSignInResult.CREATOR);
            zbc.zbb(parcel);
            onResult(status, beginSignInResult);
            return true;
        }
        i4 += 31;
        stateB = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    // Decodes an obfuscated string into result[0]; the reflective helpers transform each char and advance the position.
    private static void decodeChars(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        try {
            int i2 = 2 % 2;
            setRepeatMode mode = new setRepeatMode();
            char[] chars = new char[length];
            mode.position = 0;
            while (mode.position < length) {
                mode.sourceChar = encoded[mode.position];
                chars[mode.position] = (char) (offset + mode.sourceChar);
                int index = mode.position;
                char c = chars[index];
                int key = decodeKey;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                - TextUtils.getOffsetAfter("", 0)), 1230 - Gravity.getAbsoluteGravity(0, 0),
                                24 - View.MeasureSpec.makeMeasureSpec(0, 0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    chars[index] = (Character) ((Method) method).invoke(null, args);

                    Object[] stateArgs = {mode, mode};
                    Object advance = onItemLoaded.bitmapToByteArray(716388514);
                    if (advance == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c1 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 55685);
                        int i4 = 2349 - android.os.Process.getGidForName("");
                        int i5 = 45 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        advance = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i4, i5, 955972656, false,
                                decodeString(b, b2, (byte) (b2 - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (rotation > 0) {
                int i3 = counterB + 97;
                counterA = i3 % 128;
                int i4 = i3 % 2;
                mode.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - mode.rotation, mode.rotation);
                System.arraycopy(copy, mode.rotation, chars, 0, length - mode.rotation);
            }
            if (reverse) {
                int i3 = counterB + 103;
                counterA = i3 % 128;
                int i4 = i3 % 2;
                char[] reversed = new char[length];
                mode.position = 0;
                while (mode.position < length) {
                    int i5 = counterA + 9;
                    counterB = i5 % 128;
                    int i6 = i5 % 2;
                    reversed[mode.position] = chars[length - mode.position - 1];
                    try {
                        Object[] stateArgs = {mode, mode};
                        Object advance = onItemLoaded.bitmapToByteArray(716388514);
                        if (advance == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char c = (char) (55686
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            int i7 = 2349 - MotionEvent.axisFromString("");
                            int i8 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45;
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            advance = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i7, i8, 955972656,
                                    false, decodeString(b, b2, (byte) (b2 - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, stateArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String decodeString(short s, byte b, byte b2) {
        byte[] bArr = ENCODED_BYTES;
        int i = b * 4;
        int i2 = s * 3 + 106;
        int i3 = b2 + 4;
        byte[] bArr2 = new byte[1 - i];
        int last = 0 - i;
        int length = 0;
        if (bArr == null) {
            i2 += last;
        }
        while (true) {
            bArr2[length] = (byte) i2;
            i3++;
            if (length == last) {
                return new String(bArr2, 0);
            }
            byte b3 = bArr[i3];
            length++;
            i2 += b3;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
