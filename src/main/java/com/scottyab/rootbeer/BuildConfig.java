package com.scottyab.rootbeer;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.stop;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static final int seedValue = 106;
    private static int rotationCounter = 0;
    private static int rotationIndex = 1;
    private static char keyChar;
    private static char[] encodedChars;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    private static final byte[] tableBytes = {};
    private static int counterBase = 0;
    private static int counterStep = 1;

    static {
        byteArrayToBitmap();
        Object[] objArray2 = new Object[1];
        int n1 = 21;
        n1 -= ViewConfiguration.getLongPressTimeout() >> 16;
        byte b1 = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 52);
        char[] cArray2 = new char[] {};
        decodeString(n1, b1, cArray2, objArray2);
        LIBRARY_PACKAGE_NAME = ((String) objArray2[0]).intern();

        int n5 = 7;
        n5 -= ViewConfiguration.getKeyRepeatTimeout() >> 16;
        float maxVolume = AudioTrack.getMaxVolume();
        cArray2 = new char[] {};
        decodeString(n5, (byte) (123 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))), cArray2, objArray2);
        BUILD_TYPE = ((String) objArray2[0]).intern();

        int n7 = counterBase + 79;
        counterStep = n7 % 128;
        if (n7 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes a string by substituting character pairs through a table and then XOR-ing each character.
     */
    private static void decodeString(int length, byte offset, char[] input, Object[] result) {
        try {
            int n2 = 2 % 2;
            stop state = new stop();
            char[] table = encodedChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int n4 = 0; n4 < tableLength; n4++) {
                        char c = table[n4];
                        char decodedChar;
                        try {
                            Object[] objArray = {(int) c};
                            Object object = onItemLoaded.bitmapToByteArray(84408676);
                            if (object == null) {
                                char n5 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64330);
                                int n5a = 3447 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                int n6a = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26;
                                byte b = (byte) 0;
                                byte b5 = (byte) b;
                                object = onItemLoaded.deleteImagesFromInternalStoragedefault(n5, n5a, n6a, 391003638,
                                        false, decodeTable(b, b5, (byte) (b5 + 1)), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) object).invoke(null, objArray);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        decodedTable[n4] = decodedChar;
                    }
                    table = decodedTable;
                }

                char c = keyChar;
                char gridWidth;
                try {
                    Object[] objArray = {(int) c};
                    Object object = onItemLoaded.bitmapToByteArray(84408676);
                    if (object == null) {
                        char n5 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64330);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int n5a = 3448 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int n6a = 25 - TextUtils.indexOf("", '0', 0);
                        byte b = (byte) 0;
                        byte b5 = (byte) b;
                        object = onItemLoaded.deleteImagesFromInternalStoragedefault(n5, n5a, n6a, 391003638,
                                false, decodeTable(b, b5, (byte) (b5 + 1)), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) object).invoke(null, objArray);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }

                char[] cArray3 = new char[length];
                int limit;
                if (length % 2 != 0) {
                    int n4 = rotationCounter + 33;
                    rotationIndex = n4 % 128;
                    if (n4 % 2 == 0) {
                        limit = length + 115;
                        cArray3[limit] = (char) (input[limit] + offset);
                    } else {
                        limit = length - 1;
                        cArray3[limit] = (char) (input[limit] - offset);
                    }
                } else {
                    limit = length;
                }

                if (limit > 1) {
                    int n4 = rotationCounter + 9;
                    rotationIndex = n4 % 128;
                    int n4b = n4 % 2;
                    state.index = 0;
                    while (state.index < limit) {
                        int n8 = rotationIndex + 19;
                        rotationCounter = n8 % 128;
                        int n8b = n8 % 2;
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        if (state.firstChar == state.secondChar) {
                            cArray3[state.index] = (char) (state.firstChar - offset);
                            cArray3[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int locatedColumn;
                            try {
                                Object[] objArray4 = new Object[13];
                                objArray4[12] = state;
                                objArray4[11] = (int) gridWidth;
                                objArray4[10] = state;
                                objArray4[9] = state;
                                objArray4[8] = (int) gridWidth;
                                objArray4[7] = state;
                                objArray4[6] = state;
                                objArray4[5] = (int) gridWidth;
                                objArray4[4] = state;
                                objArray4[3] = state;
                                objArray4[2] = (int) gridWidth;
                                objArray4[1] = state;
                                objArray4[0] = state;
                                Object object = onItemLoaded.bitmapToByteArray(-695835334);
                                if (object == null) {
                                    char n5 = (char) ExpandableListView.getPackedPositionType(0L);
                                    int n5a = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2745;
                                    int n6a = 67 - KeyEvent.getDeadChar(0, 0);
                                    byte b = (byte) 0;
                                    byte b4 = (byte) b;
                                    object = onItemLoaded.deleteImagesFromInternalStoragedefault(n5, n5a, n6a,
                                            -993025624, false, decodeTable(b, b4, (byte) b4),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                locatedColumn = (Integer) ((Method) object).invoke(null, objArray4);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }

                            if (locatedColumn == state.secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] objArray4 = new Object[11];
                                    objArray4[10] = state;
                                    objArray4[9] = (int) gridWidth;
                                    objArray4[8] = state;
                                    objArray4[7] = (int) gridWidth;
                                    objArray4[6] = (int) gridWidth;
                                    objArray4[5] = state;
                                    objArray4[4] = state;
                                    objArray4[3] = (int) gridWidth;
                                    objArray4[2] = (int) gridWidth;
                                    objArray4[1] = state;
                                    objArray4[0] = state;
                                    Object object = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (object == null) {
                                        object = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                View.combineMeasuredStates(0, 0) + 642,
                                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 74, 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) object).invoke(null, objArray4);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break decode;
                                }
                                int n5b = state.secondRow * gridWidth + state.secondColumn;
                                cArray3[state.index] = table[shiftedIndex];
                                cArray3[state.index + 1] = table[n5b];
                            } else if (state.firstRow == state.secondRow) {
                                int n9 = rotationIndex + 103;
                                rotationCounter = n9 % 128;
                                int n9b = n9 % 2;
                                // Same row: shift both columns one step back, wrapping around
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                cArray3[state.index] = table[firstIndex];
                                cArray3[state.index + 1] = table[secondIndex];
                            } else {
                                // Different rows and columns: swap the columns of the pair
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                cArray3[state.index] = table[firstIndex];
                                cArray3[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }

                int n4 = 0;
                while (n4 < length) {
                    int n4a = rotationIndex + 55;
                    rotationCounter = n4a % 128;
                    if (n4a % 2 != 0) {
                        cArray3[n4] ^= 0x681f;
                        n4 += 28;
                        continue;
                    }
                    cArray3[n4] ^= 0x359a;
                    n4++;
                }
                result[0] = new String(cArray3);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static void byteArrayToBitmap() {
        encodedChars = new char[0];
        keyChar = (char) 15682;
    }

    private static String decodeTable(short lengthSeed, int indexSeed, int valueSeed) {
        byte[] byte2 = tableBytes;
        int position = 4 - indexSeed * 3;
        int scaledLength = lengthSeed * 3;
        int value = 116 - valueSeed;
        byte[] byteArray = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int p3;
        if (byte2 == null) {
            int nextPosition = position;
            nextPosition++;
            p3 = 0;
            value = position + lastIndex;
            position = nextPosition;
        } else {
            p3 = 0;
        }
        while (true) {
            byteArray[p3] = (byte) value;
            if (p3 == lastIndex) {
                return new String(byteArray, 0);
            }
            byte b2 = byte2[position];
            p3++;
            position++;
            value = b2 + value;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
