package com.wellato.sdkcommons;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.MethodCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    private static int seedA;
    private static int seedB;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int seedE;
    private static final byte[] emptyBytes = {};
    private static final int keyLength;
    private static int cursor;
    private static int counter;
    private static int cursorIndex;
    private static int counterIndex;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;

    // String constants are decoded at class load time.
    static {
        keyLength = 104;
        cursor = 0;
        counter = 1;
        cursorIndex = 0;
        counterIndex = 1;
        initSeeds();
        int buildTypeKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1082236342;
        float complexValue = TypedValue.complexToFloat(0);
        int buildTypeOffset = 530191623 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        int buildTypeCheck = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 18;
        short buildTypeAdjust = (short) (android.os.Process.myTid() >> 22);
        byte buildTypeMask = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 79);
        Object[] buildTypeResult = new Object[1];
        decodeText(buildTypeKey, buildTypeOffset, buildTypeCheck, buildTypeAdjust, buildTypeMask, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        int applicationIdKey = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 1082236357;
        int applicationIdOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 530191630;
        int applicationIdCheck = android.os.Process.getGidForName("") - 17;
        short applicationIdAdjust = (short) (87 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        byte applicationIdMask = (byte) (View.combineMeasuredStates(0, 0) + 83);
        Object[] applicationIdResult = new Object[1];
        decodeText(applicationIdKey, applicationIdOffset, applicationIdCheck, applicationIdAdjust, applicationIdMask,
                applicationIdResult);
        APPLICATION_ID = ((String) applicationIdResult[0]).intern();
        int step = counterIndex + 121;
        cursorIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static void decodeText(int key, int offset, int check, short adjust, byte mask, Object[] result) {
        try {
            int padding = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seed = seedE;
            Throwable failure;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = check;
                    Object method = MethodCache.lookup(-67778186);
                    if (method == null) {
                        char id = (char) (TextUtils.getCapsMode("", 0, 0) + 39665);
                        int start = (KeyEvent.getMaxKeyCode() >> 16) + 3275;
                        int count = Color.alpha(0) + 47;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(id, start, count, -373551644, false,
                                decodeLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                int useBytes;
                if (length == -1) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    int step = counter + 71;
                    cursor = step % 128;
                    int parity = step % 2;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.lookup(1389978994);
                                if (method == null) {
                                    char id = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int start = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 3524;
                                    float complexValue = TypedValue.complexToFloat(0);
                                    int count = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 30;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.resolve(id, start, count, 1083220448,
                                            false, decodeLiteral(zero, one, (byte) (one - 1)), new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decoded[index] = decodedValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int position = seedA;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = position;
                            args[0] = offset;
                            Object method = MethodCache.lookup(-67778186);
                            if (method == null) {
                                char id = (char) (39665 - KeyEvent.normalizeMetaState(0));
                                int start = 3275 - TextUtils.indexOf("", "", 0);
                                int count = 46 - android.os.Process.getGidForName("");
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(id, start, count, -373551644, false,
                                        decodeLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        length = (byte) ((byte) (int) (source[index] ^ 0x5f5a52ba47b79c06L)
                                + (int) (seedE ^ 0x5f5a52ba47b79c06L));
                    } else {
                        length = (short) ((short) (int) (shortTable[offset + (int) (seedA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (seedE ^ 0x5f5a52ba47b79c06L));
                    }
                }
                if (length > 0) {
                    int step = counter;
                    int next = step + 23;
                    cursor = next % 128;
                    int parity = next % 2;
                    int start = offset + length - 2 + (int) (seedA ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (useBytes != 0) {
                        step += 25;
                        cursor = step % 128;
                        int extraParity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.position = start + extra;
                    int seedValue = seedB;
                    Object first;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = key;
                        args[0] = state;
                        Object cached = MethodCache.lookup(-1442059856);
                        first = ((Method) (cached == null
                                ? MethodCache.resolve((char) (36044
                                - TextUtils.indexOf("", '0', 0)), TextUtils.lastIndexOf("", '0', 0, 0) + 1129,
                                12 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    ((StringBuilder) first).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableStep = cursor + 71;
                        counter = tableStep % 128;
                        int tableParity = tableStep % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decoded;
                    }
                    int useTable = table != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < length) {
                        if (useTable != 0) {
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((byte) (value + adjust) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (value + adjust) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initSeeds() {
        seedA = -1479379201;
        seedE = 1203215383;
        seedB = 120980014;
        byteTable = new byte[]{};
    }

    private static String decodeLiteral(short start, byte base, byte count) {
        int index = start * 2 + 4;
        int length = 1 - count * 4;
        int value = base * 2 + 99;
        byte[] table = emptyBytes;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            value = index + length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            value += table[index];
            index++;
            position = next;
        }
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
