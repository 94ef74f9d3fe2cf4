package com.wellato.logger;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import protection.MethodLookup;
import protection.PairDecodeState;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    private static char[] encodedChars;
    private static char encodedWidth;
    private static final byte[] encodedBytes = {};
    private static final int blockSize;
    private static int decodeCursorA;
    private static int decodeCursorB;
    private static int stateA;
    private static int stateB;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;

    static {
        blockSize = 40;
        decodeCursorA = 0;
        decodeCursorB = 1;
        stateA = 0;
        stateB = 1;
        initEncodedChars();
        int typeLength = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        byte typeShift = (byte) (25 - Color.red(0));
        char[] encodedType = {};
        Object[] typeResult = new Object[1];
        decode(typeLength, typeShift, encodedType, typeResult);
        BUILD_TYPE = ((String) typeResult[0]).intern();
        int idLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        byte idShift = (byte) (14 - TextUtils.getOffsetBefore("", 0));
        char[] encodedId = {};
        Object[] idResult = new Object[1];
        decode(idLength, idShift, encodedId, idResult);
        APPLICATION_ID = ((String) idResult[0]).intern();
        int next = stateA + 119;
        stateB = next % 128;
        int parity = next % 2;
    }

    // Decodes character pairs against the decoded character table and stores the text in result[0].
    private static void decode(int length, byte shift, char[] encoded, Object[] result) {
        try {
            int zero = 2 % 2;
            PairDecodeState state = new PairDecodeState();
            char[] table = encodedChars;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char entry = table[i];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object method = MethodLookup.findCached(84408676);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char key = (char) (64330
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                int offset = 3447 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                int count = TextUtils.lastIndexOf("", '0') + 27;
                                byte first = encodedBytes[0];
                                byte second = first;
                                method = MethodLookup.resolve(key, offset, count, 391003638, false,
                                        decodeBytesToString(first, second, (byte) (second + 1)), new Class[]{int.class});
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedTable[i] = decodedEntry;
                    }
                    table = decodedTable;
                }
                char storedWidth = encodedWidth;
                char width;
                try {
                    Object[] args = {(int) storedWidth};
                    Object method = MethodLookup.findCached(84408676);
                    if (method == null) {
                        char key = (char) (64330 - Gravity.getAbsoluteGravity(0, 0));
                        int offset = View.resolveSize(0, 0) + 3447;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int count = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 26;
                        byte first = encodedBytes[0];
                        byte second = first;
                        method = MethodLookup.resolve(key, offset, count, 391003638, false,
                                decodeBytesToString(first, second, (byte) (second + 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] chars = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int next = decodeCursorA + 61;
                    decodeCursorB = next % 128;
                    if (next % 2 == 0) {
                        pairLength = length + 53;
                        chars[pairLength] = (char) (encoded[pairLength] * shift);
                    } else {
                        pairLength = length - 1;
                        chars[pairLength] = (char) (encoded[pairLength] - shift);
                    }
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.position = 0;
                    while (state.position < pairLength) {
                        int step = decodeCursorB + 115;
                        decodeCursorA = step % 128;
                        pair: {
                            if (step % 2 != 0) {
                                state.firstChar = encoded[state.position];
                                state.secondChar = encoded[state.position / 0];
                                if (state.firstChar == state.secondChar) {
                                    chars[state.position] = (char) (state.firstChar - shift);
                                    chars[state.position + 1] = (char) (state.secondChar - shift);
                                    break pair;
                                }
                            } else {
                                state.firstChar = encoded[state.position];
                                state.secondChar = encoded[state.position + 1];
                                if (state.firstChar == state.secondChar) {
                                    chars[state.position] = (char) (state.firstChar - shift);
                                    chars[state.position + 1] = (char) (state.secondChar - shift);
                                    break pair;
                                }
                            }
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodLookup.findCached(-695835334);
                                if (method == null) {
                                    char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2745;
                                    int count = 67 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    byte first = encodedBytes[0];
                                    byte second = first;
                                    method = MethodLookup.resolve(key, offset, count, -993025624,
                                            false, decodeBytesToString(first, second, second),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            if (column == state.secondColumn) {
                                int next = decodeCursorA + 85;
                                decodeCursorB = next % 128;
                                int parity = next % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodLookup.findCached(1183072190);
                                    if (method == null) {
                                        long realtime = SystemClock.elapsedRealtimeNanos();
                                        method = MethodLookup.resolve((char) (1
                                                - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)),
                                                AndroidCharacter.getMirror('0') + 594, Color.alpha(0) + 74, 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                chars[state.position] = table[firstIndex];
                                chars[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                chars[state.position] = table[firstIndex];
                                chars[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                chars[state.position] = table[firstIndex];
                                chars[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    chars[i] ^= 0x359a;
                }
                result[0] = new String(chars);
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

    static void initEncodedChars() {
        encodedChars = new char[]{};
        encodedWidth = '\u3d42';
    }

    // Builds a method name from the encoded bytes by successive subtraction.
    private static String decodeBytesToString(byte lengthSeed, short offsetSeed, short valueSeed) {
        byte[] source = encodedBytes;
        int length = 1 - lengthSeed * 2;
        int index = offsetSeed * 3 + 5;
        int value = 116 - valueSeed;
        byte[] out = new byte[length];
        build: {
            int delta;
            int written;
            if (source == null) {
                delta = length;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                out[slot] = (byte) value;
                if (written == length) {
                    break build;
                }
                delta = source[index];
            }
            while (true) {
                index++;
                value += -delta;
                int slot = written;
                written = slot + 1;
                out[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = source[index];
            }
        }
        return new String(out, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
