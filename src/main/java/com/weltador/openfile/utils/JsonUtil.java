package com.weltador.openfile.utils;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import o.MediaControllerCompat;
import runtime.DecodeCursor;
import runtime.MethodCache;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    private static final int decodeMask;
    private static final int blockSize;
    private static char[] charTable;
    private static final byte[] emptyBytes = {};
    private static boolean tableFlagA;
    private static boolean tableFlagB;
    private static short[] encodedShorts;
    private static byte[] byteTable;
    private static final byte[] keyBytes;
    private static char[] encodedChars;
    private static char initialChar;
    private static int rotationState;
    private static int rotationIndex;
    private static int altRotationState;
    private static int altRotationIndex;
    private static int savedRotationState;
    private static int savedRotationIndex;
    private static int charKey;
    private static int byteIndexOffset;
    private static int intKeyB;
    private static int intKeyD;

    static {
        decodeMask = 16;
        rotationState = 0;
        rotationIndex = 1;
        keyBytes = new byte[]{};
        blockSize = 159;
        altRotationIndex = 0;
        altRotationState = 1;
        savedRotationState = 0;
        savedRotationIndex = 1;
        initTables();
        encodedChars = new char[]{};
        initialChar = '\u3d43';
        int next = altRotationIndex + 73;
        altRotationState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static String toJson(Map<String, Object> map) {
        JSONObject json = new JSONObject();
        try {
            Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
            int next = savedRotationIndex + 35;
            savedRotationState = next % 128;
            while (iterator.hasNext()) {
                int step = savedRotationState + 101;
                savedRotationIndex = step % 128;
                Map.Entry<String, Object> entry = iterator.next();
                json.put(entry.getKey(), entry.getValue());
                if (step % 2 == 0) {
                    throw null;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private static void decodeFromIndexTable(
            char[] chars,
            byte[] bytes,
            int[] ints,
            int offset,
            Object[] out) {
        try {
            MediaControllerCompat action =
                    new MediaControllerCompat();

            char[] newCharTable = charTable;

            if (newCharTable != null) {

                int counter = rotationIndex;
                int next = counter + 47;
                rotationState = next % 128;

                int length;
                char[] decodedTable;
                int idx;

                if (next % 2 != 0) {
                    length = newCharTable.length;
                    decodedTable = new char[length];
                    idx = 1;
                } else {
                    length = newCharTable.length;
                    decodedTable = new char[length];
                    idx = 0;
                }

                counter += 79;
                rotationState = counter % 128;

                for (; idx < length; idx++) {
                    char value;
                    try {
                        Object[] args = {(int) newCharTable[idx]};
                        // Methods are resolved reflectively once and cached by id
                        Object method = MethodCache.get(357796806);
                        if (method == null) {
                            char seedChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int seedBase = 2745 - Color.alpha(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int seedLength = 68 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seedChar, seedBase, seedLength, 119164756, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0xb)), new Class[]{int.class});
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[idx] = value;
                }

                newCharTable = decodedTable;
            }

            int decodeKey =
                    charKey;

            int decodedOffset;
            try {
                Object[] args = {decodeKey};
                Object method = MethodCache.get(2128709367);
                decodedOffset = (Integer) ((Method) (method == null
                        ? MethodCache.resolve((char) Color.red(0),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1187,
                        15 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1822966373, false, "",
                        new Class[]{int.class}) : method)).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (tableFlagA) {

                action.a = bytes.length;

                char[] decoded =
                        new char[action.a];

                for (action.e = 0;;) {

                    if (!(action.e < action.a)) {
                        break;
                    }

                    decoded[action.e] =
                            (char) (newCharTable[bytes[(action.a - 1) - action.e]
                                    + offset]
                                    - decodedOffset);

                    // The resolved method advances the cursor
                    try {
                        Object[] args = {action, action};
                        Object method = MethodCache.get(1242745222);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char seedChar = (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            float complexValue = TypedValue.complexToFloat(0);
                            int seedBase = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 1490;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int seedLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 43;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seedChar, seedBase, seedLength, 1482362132, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0xd)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                out[0] = new String(decoded);

            } else if (tableFlagB) {

                action.a = chars.length;

                char[] decoded =
                        new char[action.a];

                for (action.e = 0;;) {

                    if (!(action.e < action.a)) {
                        break;
                    }

                    decoded[action.e] =
                            (char) (newCharTable[chars[(action.a - 1) - action.e]
                                    - offset]
                                    - decodedOffset);

                    // The resolved method advances the cursor
                    try {
                        Object[] args = {action, action};
                        Object method = MethodCache.get(1242745222);
                        if (method == null) {
                            char seedChar = (char) Color.blue(0);
                            int seedBase = TextUtils.getOffsetBefore("", 0) + 1490;
                            int seedLength = 42 - Color.red(0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seedChar, seedBase, seedLength, 1482362132, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0xd)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                out[0] = new String(decoded);

            } else {

                action.a = ints.length;

                char[] decoded =
                        new char[action.a];

                for (action.e = 0;;) {

                    if (!(action.e < action.a)) {
                        break;
                    }

                    decoded[action.e] =
                            (char) (newCharTable[ints[(action.a - 1) - action.e]
                                    - offset]
                                    - decodedOffset);

                    action.e++;
                }

                out[0] = new String(decoded);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeWithLengthPrefix(
            int currentIndex,
            byte decodeKey,
            int readPos,
            int previousIndex,
            short lengthShiftDelta,
            Object[] out) {
        try {
            DecodeCursor action =
                    new DecodeCursor();

            StringBuilder stringBuilder = new StringBuilder();

            int lengthKey = intKeyD;

            int maxLength;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = readPos;
                Object method = MethodCache.get(-67778186);
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    char seedChar = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                            + 39666);
                    int seedBase = (byte) KeyEvent.getModifierMetaStateMask() + 3276;
                    int seedLength = 47 - View.resolveSizeAndState(0, 0, 0);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = MethodCache.resolve(seedChar, seedBase, seedLength, -373551644, false,
                            decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x11)),
                            new Class[]{int.class, int.class});
                }
                maxLength = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int useTables;
            if (maxLength == -1) {
                useTables = 1;
            } else {
                int next = rotationIndex + 47;
                rotationState = next % 128;
                useTables = 0;
            }

            // A length of -1 means the length is read from the encoded tables
            if (useTables != 0) {

                byte[] sourceBytes = byteTable;

                if (sourceBytes != null) {

                    int next = rotationIndex + 125;
                    rotationState = next % 128;

                    int length = sourceBytes.length;
                    byte[] decodedBytes = new byte[length];

                    for (int bytePos = 0; bytePos < length; bytePos++) {
                        int step = rotationIndex + 55;
                        rotationState = step % 128;
                        byte value;
                        try {
                            Object[] args = {(int) sourceBytes[bytePos]};
                            Object method = MethodCache.get(1389978994);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char seedChar = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int seedBase = ExpandableListView.getPackedPositionChild(0L) + 3525;
                                int seedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(seedChar, seedBase, seedLength, 1083220448,
                                        false, decodeString(zero, zeroCopy, (byte) (zeroCopy | 0xf)),
                                        new Class[]{int.class});
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedBytes[bytePos] = value;
                    }

                    sourceBytes = decodedBytes;
                }

                if (sourceBytes != null) {

                    byte[] rawBytes = byteTable;
                    int tableOffset = byteIndexOffset;

                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tableOffset;
                        args[0] = previousIndex;
                        Object method = MethodCache.get(-67778186);
                        if (method == null) {
                            char seedChar = (char) (View.resolveSize(0, 0) + 39665);
                            int seedBase = 3275 - Gravity.getAbsoluteGravity(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int seedLength = 48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seedChar, seedBase, seedLength, -373551644, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x11)),
                                    new Class[]{int.class, int.class});
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    maxLength = (byte) ((byte) (int) (rawBytes[tableIndex] ^ 0x5f5a52ba47b79c06L)
                            + (int) (intKeyD ^ 0x5f5a52ba47b79c06L));

                } else {

                    maxLength = (short) ((short) (int) (encodedShorts[previousIndex
                            + (int) (byteIndexOffset ^ 0x5f5a52ba47b79c06L)]
                            ^ 0x5f5a52ba47b79c06L) + (int) (intKeyD ^ 0x5f5a52ba47b79c06L));
                }
            }

            if (maxLength > 0) {

                int state = rotationState;
                int next = state + 63;
                rotationIndex = next % 128;

                int startPosition;
                if (next % 2 == 0) {
                    startPosition = (previousIndex >> maxLength >>> 5)
                            * (int) (byteIndexOffset & 0x5f5a52ba47b79c06L);
                } else {
                    startPosition = previousIndex + maxLength - 2
                            + (int) (byteIndexOffset ^ 0x5f5a52ba47b79c06L);
                }

                int extra;
                if (useTables == 0) {
                    extra = 0;
                } else {
                    state += 83;
                    rotationIndex = state % 128;
                    extra = 1;
                }

                action.position = startPosition + extra;

                int seed = intKeyB;

                // The resolved method sets the first character of the result
                Object appendTarget;
                try {
                    Object[] args = new Object[4];
                    args[3] = stringBuilder;
                    args[2] = seed;
                    args[1] = currentIndex;
                    args[0] = action;
                    Object method = MethodCache.get(-1442059856);
                    appendTarget = ((Method) (method == null
                            ? MethodCache.resolve((char) (36045
                            - View.resolveSize(0, 0)), 1128 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (android.os.Process.myPid() >> 22) + 12, -1203622622, false, "",
                            new Class[]{Object.class, int.class, int.class, Object.class}) : method))
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                ((StringBuilder) appendTarget).append(action.current);

                action.previous = action.current;

                byte[] tableCopy = byteTable;

                if (tableCopy != null) {

                    int length = tableCopy.length;
                    byte[] xoredBytes = new byte[length];

                    for (int j = 0; j < length; j++) {
                        xoredBytes[j] =
                                (byte) (int) (tableCopy[j] ^ 0x5f5a52ba47b79c06L);
                    }

                    tableCopy = xoredBytes;
                }

                int useByteTable = (tableCopy != null ? 0 : 1) ^ 1;

                action.count = 1;

                while (action.count < maxLength) {

                    if (useByteTable != 0) {

                        int step = rotationState + 33;
                        rotationIndex = step % 128;

                        int nextChar;

                        if (step % 2 == 0) {
                            byte[] rawBytes = byteTable;
                            int position = action.position;
                            action.position = position % 0;
                            byte value = (byte) (int) (rawBytes[position] % 6870895141527723014L);
                            nextChar = action.previous - ((byte) (value >>> lengthShiftDelta) ^ decodeKey);
                        } else {
                            byte value = (byte) (int) (byteTable[action.position--] ^ 0x5f5a52ba47b79c06L);
                            nextChar = action.previous + ((byte) (value + lengthShiftDelta) ^ decodeKey);
                        }

                        action.current = (char) nextChar;

                    } else {

                        short value = (short) (int) (encodedShorts[action.position--] ^ 0x5f5a52ba47b79c06L);
                        action.current = (char) (action.previous + ((short) (value + lengthShiftDelta) ^ decodeKey));
                    }

                    stringBuilder.append(action.current);

                    action.previous = action.current;

                    action.count++;
                }
            }

            out[0] = stringBuilder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
