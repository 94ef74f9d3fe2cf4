package o;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class NetworkState {
    private final boolean isMetered;
    private final boolean isValidated;
    private final boolean isConnected;
    private final boolean isNotRoaming;
    private static int stateB = 1;
    private static int stateA = 0;
    private static char encodedChar;
    private static int decodeKey;
    private static byte[] decodeTable;
    private static int counterB;
    private static int counterA;
    private static char[] encodedChars;

    public final boolean isConnected() {
        int zero = 2 % 2;
        int next = stateB + 97;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.isConnected;
    }

    public final boolean isValidated() {
        int zero = 2 % 2;
        int state = stateB;
        int next = state + 89;
        stateA = next % 128;
        int parity = next % 2;
        boolean flag = this.isValidated;
        int after = state + 45;
        stateA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return flag;
    }

    public final boolean isMetered() {
        int zero = 2 % 2;
        int state = stateA;
        int next = state + 77;
        stateB = next % 128;
        int parity = next % 2;
        boolean flag = this.isMetered;
        int after = state + 29;
        stateB = after % 128;
        int afterParity = after % 2;
        return flag;
    }

    static {
        counterA = 0;
        counterB = 1;
        encodedChars = new char[]{};
        encodedChar = (char)'\u3d43';
        decodeKey = 37;
        decodeTable = new byte[]{};
    }

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean isNotRoaming() {
        int zero = 2 % 2;
        int state = stateB;
        int next = state + 99;
        stateA = next % 128;
        int parity = next % 2;
        boolean flag = this.isNotRoaming;
        int after = state + 91;
        stateA = after % 128;
        int afterParity = after % 2;
        return flag;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        int length = 0x19 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long uptime = SystemClock.elapsedRealtime();
        byte key = (byte)((uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 0x6C);
        char[] input = new char[]{};
        Object[] result = new Object[1];
        NetworkState.decodeString(length, key, input, result);
        String text = ((String)result[0]).intern();
        StringBuilder builder = new StringBuilder(text).append(this.isConnected);
        length = android.os.Process.getGidForName("") + 15;
        key = (byte)(View.MeasureSpec.makeMeasureSpec(0, 0) + 0x6C);
        input = new char[]{};
        result = new Object[1];
        NetworkState.decodeString(length, key, input, result);
        builder = builder.append(((String)result[0]).intern()).append(this.isValidated);
        uptime = SystemClock.elapsedRealtime();
        length = 0xD - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1));
        key = (byte)(0x68 - TextUtils.getTrimmedLength(""));
        input = new char[]{};
        result = new Object[1];
        NetworkState.decodeString(length, key, input, result);
        builder = builder.append(((String)result[0]).intern()).append(this.isMetered);
        length = 0xF + (KeyEvent.getMaxKeyCode() >> 16);
        key = (byte)(0x1F + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        input = new char[]{};
        result = new Object[1];
        NetworkState.decodeString(length, key, input, result);
        String description = builder.append(((String)result[0]).intern()).append(this.isNotRoaming).append(')')
                .toString();
        int next = stateA + 111;
        stateB = next % 128;
        if (next % 2 == 0) {
            int trap = 44 / 0;
        }
        return description;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int state = stateB;
        int next = state + 47;
        stateA = next % 128;
        int parity = next % 2;
        int one = 1;
        int first;
        check: {
            if (parity != 0) {
                first = this.isConnected ? 1 : 0;
                if (first == 0) {
                    break check;
                }
            } else {
                first = this.isConnected ? 1 : 0;
                if (first == 0) {
                    break check;
                }
            }
            int step = state + 19;
            stateA = step % 128;
            int stepParity = step % 2;
            first = 1;
        }
        int second = this.isValidated ? 1 : 0;
        if (second != 0) {
            second = 1;
        }
        int third = this.isMetered ? 1 : 0;
        if (third != 0) {
            state += 105;
            stateA = state % 128;
            int stepParity = state % 2;
            third = 1;
        }
        int fourth = this.isNotRoaming ? 1 : 0;
        int hash = ((first * 31 + second) * 31 + third) * 31 + (fourth == 0 ? fourth : one);
        int after = stateA + 103;
        stateB = after % 128;
        if (after % 2 == 0) {
            int trap = 12 / 0;
        }
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        int zero = 2 % 2;
        int next = stateA + 19;
        int state = next % 128;
        stateB = state;
        int parity = next % 2;
        if (object == this) {
            state += 13;
            stateA = state % 128;
            if (state % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        if (!(object instanceof NetworkState)) {
            return false;
        }
        NetworkState other = (NetworkState)object;
        if (this.isConnected != other.isConnected) {
            return false;
        }
        if (this.isValidated != other.isValidated) {
            return false;
        }
        if (this.isMetered != other.isMetered) {
            return false;
        }
        if (this.isNotRoaming != other.isNotRoaming) {
            return false;
        }
        return true;
    }

    // Decodes an obfuscated string and stores it in output[0].
    private static void decodeString(int length, byte key, char[] input, Object[] output) {
        try {
            int zero = 2 % 2;
            stop state = new stop();
            char[] table = encodedChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] arguments = {(int) encoded};
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                char methodKey = (char) (TextUtils.getCapsMode("", 0, 0) + 64330);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int methodOffset = 3447 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                int methodLength = 26 - View.MeasureSpec.getSize(0);
                                byte nameStart = (byte) 0;
                                byte nameKey = (byte) (nameStart + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                        methodLength, 391003638, false,
                                        decodeSegment(nameStart, nameKey, (byte) -nameKey), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                    }
                    table = decodedTable;
                }
                char width;
                try {
                    Object[] arguments = {(int) encodedChar};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char methodKey = (char) (64330 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        int methodOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 3447;
                        int methodLength = 26 - (ViewConfiguration.getScrollBarSize() >> 8);
                        byte nameStart = (byte) 0;
                        byte nameKey = (byte) (nameStart + 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                methodLength, 391003638, false,
                                decodeSegment(nameStart, nameKey, (byte) -nameKey), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                char[] decodedChars = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int next = counterA + 67;
                    counterB = next % 128;
                    if (next % 2 == 0) {
                        pairLength = length + 113;
                        decodedChars[pairLength] = (char) (input[pairLength] * key);
                    } else {
                        pairLength = length - 1;
                        decodedChars[pairLength] = (char) (input[pairLength] - key);
                    }
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    int next = counterB + 75;
                    counterA = next % 128;
                    int parity = next % 2;
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        if (state.firstChar == state.secondChar) {
                            decodedChars[state.index] = (char) (state.firstChar - key);
                            decodedChars[state.index + 1] = (char) (state.secondChar - key);
                        } else {
                            int lookup;
                            try {
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) width;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) width;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) width;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) width;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char methodKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    int methodOffset = 2744 - TextUtils.indexOf("", '0');
                                    int methodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 67;
                                    byte nameStart = (byte) 0;
                                    byte nameKey = (byte) nameStart;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                            methodOffset, methodLength, -993025624, false,
                                            decodeSegment(nameStart, nameKey, (byte) (nameKey - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                lookup = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            if (lookup == state.secondColumn) {
                                int tableIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) width;
                                    arguments[8] = state;
                                    arguments[7] = (int) width;
                                    arguments[6] = (int) width;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) width;
                                    arguments[2] = (int) width;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                                641 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                Gravity.getAbsoluteGravity(0, 0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decodedChars[state.index] = table[tableIndex];
                                decodedChars[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decodedChars[state.index] = table[firstIndex];
                                decodedChars[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decodedChars[state.index] = table[firstIndex];
                                decodedChars[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                        int step = counterB + 41;
                        counterA = step % 128;
                        int stepParity = step % 2;
                    }
                }
                int position = 0;
                while (position < length) {
                    int next = counterA + 69;
                    counterB = next % 128;
                    if (next % 2 == 0) {
                        decodedChars[position] ^= 0x451f;
                        position += 57;
                        continue;
                    }
                    decodedChars[position] ^= 0x359a;
                    position++;
                }
                output[0] = new String(decodedChars);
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

    private static String decodeSegment(int start, byte key, int offset) {
        byte[] table = decodeTable;
        int value = 116 - key;
        int scaled = start * 4;
        int position = offset + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value += -table[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
