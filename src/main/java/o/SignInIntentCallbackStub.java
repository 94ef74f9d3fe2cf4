package o;

import android.app.PendingIntent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbb;
import com.google.android.gms.internal.auth_api.zbc;

import java.lang.reflect.Method;

public abstract class SignInIntentCallbackStub extends zbb implements SignInIntentCallback {
    private static short[] encodedShorts;
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int decodeStep;
    private static int decodeState;
    private static int dispatchParity;
    private static int dispatchCounter;
    private static int offsetKey;
    private static int lengthKey;
    private static int seedKey;
    private static byte[] encodedBytes;

    static {
        nameSeed = 134;
        decodeStep = 0;
        decodeState = 1;
        dispatchParity = 0;
        dispatchCounter = 1;
        offsetKey = -2063076188;
        lengthKey = 1203215370;
        seedKey = 45588948;
        encodedBytes = new byte[]{};
    }

    public SignInIntentCallbackStub() {
        super(descriptor());
    }

    // Computes the decoder arguments and returns the interned string handed to the binder stub.
    private static String descriptor() {
        int seed = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1157643631;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = 1028626270 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int lengthIndex = TextUtils.getCapsMode("", 0, 0) - 13;
        short shift = (short) (91 - (ViewConfiguration.getLongPressTimeout() >> 16));
        byte mask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] result = new Object[1];
        decode(seed, offset, lengthIndex, shift, mask, result);
        return ((String) result[0]).intern();
    }

    private static String lookupName(int index, short step, short offset) {
        int start = index * 4;
        byte[] table = nameTable;
        int value = 101 - step * 2;
        int position = offset * 3 + 4;
        byte[] chars = new byte[1 - start];
        int last = 0 - start;
        int cursor = -1;
        if (table == null) {
            value += last;
            position++;
        }
        while (true) {
            cursor++;
            chars[cursor] = (byte) value;
            if (cursor == last) {
                return new String(chars, 0);
            }
            value += table[position];
            position++;
        }
    }

    // Rebuilds a string from the encoded tables, loading its helper methods by reflection.
    private static void decode(int seed, int offset, int lengthIndex, short shift, byte mask, Object[] result) {
        try {
            int parity = 2 % 2;
            validateCustomAction action = new validateCustomAction();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable failure;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = lengthIndex;
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        char c = (char) (TextUtils.getCapsMode("", 0, 0) + 39665);
                        int id = 3275 - ExpandableListView.getPackedPositionGroup(0L);
                        float zero = PointF.length(0.0F, 0.0F);
                        int size = 47 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, id, size, -373551644, false,
                                lookupName(first, second, (byte) (second - 1)), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decoding;
                }
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable == 1) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int step = decodeStep + 97;
                            decodeState = step % 128;
                            if (step % 2 == 0) {
                                byte value = bytes[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                    if (method == null) {
                                        char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int id = 3523 - TextUtils.lastIndexOf("", '0');
                                        int size = 30 - ExpandableListView.getPackedPositionType(0L);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, id, size, 1083220448,
                                                false, lookupName(first, second, (byte) second), new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break decoding;
                                }
                                decoded[index] = byteValue;
                                index %= 0;
                                continue;
                            }
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    int id = 3523 - (byte) KeyEvent.getModifierMetaStateMask();
                                    int size = Color.alpha(0) + 30;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, id, size, 1083220448,
                                            false, lookupName(first, second, (byte) second), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            decoded[index] = byteValue;
                            index++;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        int step = decodeStep + 67;
                        decodeState = step % 128;
                        int value;
                        if (step % 2 == 0) {
                            byte[] table = encodedBytes;
                            int offsetKeyValue = offsetKey;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetKeyValue;
                                args[0] = offset;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    char c = (char) (39665 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    int id = Color.red(0) + 3275;
                                    int size = 46 - android.os.Process.getGidForName("");
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, id, size, -373551644,
                                            false, lookupName(first, second, (byte) (second - 1)), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                            value = (byte) (int) (table[position] - 6870895141527723014L)
                                    * (int) (lengthKey - 6870895141527723014L);
                        } else {
                            byte[] table = encodedBytes;
                            int offsetKeyValue = offsetKey;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetKeyValue;
                                args[0] = offset;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    char c = (char) (39665 - (ViewConfiguration.getTouchSlop() >> 8));
                                    int id = Color.green(0) + 3275;
                                    int size = 46 - (byte) KeyEvent.getModifierMetaStateMask();
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, id, size, -373551644,
                                            false, lookupName(first, second, (byte) (second - 1)), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            value = (byte) (int) (table[position] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (lengthKey ^ 0x5f5a52ba47b79c06L);
                        }
                        length = (byte) value;
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                if (length > 0) {
                    int state = decodeState;
                    int step = state + 113;
                    decodeStep = step % 128;
                    int stepParity = step % 2;
                    int start = offset + length - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (fromTable != 0) {
                        state += 35;
                        decodeStep = state % 128;
                        int stateParity = state % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    action.d = start + extra;
                    int seedKeyValue = seedKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedKeyValue;
                        args[1] = seed;
                        args[0] = action;
                        Object cached = onItemLoaded.bitmapToByteArray(-1442059856);
                        appended = ((Method) (cached == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (36044
                                - TextUtils.indexOf("", '0', 0)),
                                1128 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (android.os.Process.myPid() >> 22) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(action.e);
                    action.b = action.e;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int copyStep = decodeState + 117;
                        decodeStep = copyStep % 128;
                        int copyParity = copyStep % 2;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int indexStep = decodeState + 87;
                            decodeStep = indexStep % 128;
                            if (indexStep % 2 != 0) {
                                decoded[index] = (byte) (int) (bytes[index] | 0x5f5a52ba47b79c06L);
                                continue;
                            }
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                            index++;
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    if (bytes != null) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    action.a = 1;
                    while (action.a < length) {
                        int charStep = decodeStep + 75;
                        decodeState = charStep % 128;
                        byte byteChar;
                        short shortChar;
                        if (charStep % 2 == 0) {
                            int trap = 1 / 0;
                            if (useBytes == 0) {
                                shortChar = (short) (int) (encodedShorts[action.d--] ^ 0x5f5a52ba47b79c06L);
                                action.e = (char) (action.b + ((short) (shortChar + shift) ^ mask));
                            } else {
                                byteChar = (byte) (int) (encodedBytes[action.d--] ^ 0x5f5a52ba47b79c06L);
                                action.e = (char) (action.b + ((byte) (byteChar + shift) ^ mask));
                            }
                        } else if (useBytes == 0) {
                            shortChar = (short) (int) (encodedShorts[action.d--] ^ 0x5f5a52ba47b79c06L);
                            action.e = (char) (action.b + ((short) (shortChar + shift) ^ mask));
                        } else {
                            byteChar = (byte) (int) (encodedBytes[action.d--] ^ 0x5f5a52ba47b79c06L);
                            action.e = (char) (action.b + ((byte) (byteChar + shift) ^ mask));
                        }
                        builder.append(action.e);
                        action.b = action.e;
                        action.a++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final boolean zba(int code, Parcel data, Parcel reply, int flags) {
        int parity = 2 % 2;
        int counter = dispatchCounter;
        int step = counter + 47;
        dispatchParity = step % 128;
        if (step % 2 != 0 ? code == 1 : code == 1) {
            Status status = (Status) zbc.zba(data, Status.CREATOR);
            PendingIntent intent = (PendingIntent) zbc.zba(data, PendingIntent.CREATOR);
            zbc.zbb(data);
            onResult(status, intent);
            return true;
        }
        counter += 123;
        dispatchParity = counter % 128;
        int counterParity = counter % 2;
        return false;
    }
}
