package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.onItemLoaded;
import decoder.validateCustomAction;

public class zzcn extends RuntimeException {
    private static short[] shortData;
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int counterResult;
    private static int counterBase;
    private static int indexKey;
    private static int lengthKey;
    private static int seedKey;
    private static byte[] byteData;

    static {
        nameSeed = 165;
        counterResult = 0;
        counterBase = 1;
        indexKey = 2107549084;
        lengthKey = 1203215392;
        seedKey = -1446601887;
        byteData = new byte[]{};
    }

    // The given message is ignored; the exception always carries the decoded message.
    public zzcn(String message) {
        super(decodeMessage());
    }

    public zzcn(String message, Throwable cause) {
        super(message, cause);
    }

    public zzcn(Throwable cause) {
        super(cause);
    }

    private static String decodeMessage() {
        int seed = View.combineMeasuredStates(0, 0) + 294582493;
        int offset = -975780250 - TextUtils.getOffsetAfter("", 0);
        int encodedLength = -2 - TextUtils.getCapsMode("", 0, 0);
        short shift = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 57);
        byte mask = (byte) ((android.os.Process.myPid() >> 22) - 121);
        Object[] out = new Object[1];
        decode(seed, offset, encodedLength, shift, mask, out);
        return ((String) out[0]).intern();
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(int seed, int offset, int encodedLength, short shift, byte mask, Object[] out) {
        try {
            int unused = 2 % 2;
            validateCustomAction state = new validateCustomAction();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable failure;
            l1: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = encodedLength;
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        char keyChar = (char) (View.resolveSize(0, 0) + 39665);
                        int offsetArg = 3275 - Color.green(0);
                        int lengthArg = 47 - View.combineMeasuredStates(0, 0);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offsetArg, lengthArg,
                                -373551644, false, decodeName(zero, one, (byte) (one - 1)),
                                new Class[]{int.class, int.class});
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break l1;
                }
                int useTable;
                if (count == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] data = byteData;
                    if (data != null) {
                        int length = data.length;
                        byte[] decoded = new byte[length];
                        int next = counterBase + 1;
                        counterResult = next % 128;
                        int parity = next % 2;
                        for (int j = 0; j < length; j++) {
                            byte value = data[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    char keyChar = (char) TextUtils.indexOf("", "", 0);
                                    int offsetArg = 3524 - Color.blue(0);
                                    int lengthArg = 29 - android.os.Process.getGidForName("");
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offsetArg,
                                            lengthArg, 1083220448, false, decodeName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                            decoded[j] = byteValue;
                        }
                        data = decoded;
                    }
                    if (data != null) {
                        int next = counterBase + 93;
                        counterResult = next % 128;
                        int adjusted;
                        if (next % 2 != 0) {
                            byte[] table = byteData;
                            int indexKeyValue = indexKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexKeyValue;
                                args[0] = offset;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    char keyChar = (char) (MotionEvent.axisFromString("") + 39666);
                                    int offsetArg = KeyEvent.getDeadChar(0, 0) + 3275;
                                    int lengthArg = View.getDefaultSize(0, 0) + 47;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offsetArg,
                                            lengthArg, -373551644, false, decodeName(zero, one, (byte) (one - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                            adjusted = (byte) (int) (table[index] + 6870895141527723014L)
                                    >> (int) (lengthKey % 6870895141527723014L);
                        } else {
                            byte[] table = byteData;
                            int indexKeyValue = indexKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexKeyValue;
                                args[0] = offset;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    char keyChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 39666);
                                    int offsetArg = android.os.Process.getGidForName("") + 3276;
                                    int lengthArg = 47 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offsetArg,
                                            lengthArg, -373551644, false, decodeName(zero, one, (byte) (one - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            adjusted = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (lengthKey ^ 0x5f5a52ba47b79c06L);
                        }
                        count = (byte) adjusted;
                    } else {
                        count = (short) ((short) (int) (shortData[offset + (int) (indexKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                if (count > 0) {
                    int next = counterBase + 39;
                    counterResult = next % 128;
                    int base;
                    int flag;
                    if (next % 2 != 0) {
                        base = (offset >>> count) * 2 - (int) (indexKey / 6870895141527723014L);
                        if (useTable == 0) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                    } else {
                        base = offset + count - 2 + (int) (indexKey ^ 0x5f5a52ba47b79c06L);
                        if (useTable == 0) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                    }
                    state.position = base + flag;
                    int charSeed = seedKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSeed;
                        args[1] = seed;
                        args[0] = state;
                        Object method = onItemLoaded.bitmapToByteArray(-1442059856);
                        result = ((Method) (method == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (36045
                                - TextUtils.getTrimmedLength("")), 1128 - View.resolveSize(0, 0),
                                12 - View.MeasureSpec.makeMeasureSpec(0, 0), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : method)).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break l1;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] data = byteData;
                    if (data != null) {
                        int length = data.length;
                        byte[] decoded = new byte[length];
                        for (int j = 0; j < length; j++) {
                            decoded[j] = (byte) (int) (data[j] ^ 0x5f5a52ba47b79c06L);
                        }
                        data = decoded;
                    }
                    int hasBytes = data != null ? 1 : 0;
                    state.index = 1;
                    while (state.index < count) {
                        if (hasBytes != 0) {
                            byte value = (byte) (int) (byteData[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortData[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                        int step = counterBase + 35;
                        counterResult = step % 128;
                        int parity = step % 2;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static String decodeName(short offset, short seed, int size) {
        int current = 101 - seed * 2;
        byte[] source = nameData;
        int position = 3 - offset * 2;
        int doubled = size * 2;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            index = 0;
            current = position + -current;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) current;
            if (index == last) {
                return new String(out, 0);
            }
            byte delta = source[position];
            index++;
            current += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
