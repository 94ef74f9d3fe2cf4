package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.Priority;

import java.lang.reflect.Method;

public final class LocationPriorities {
    private static final byte[] encodedBytes = {};
    private static final int seedValue = 209;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int[] keyTable = {};

    public static int validateCode(int code) {
        int guard = 2 % 2;
        boolean valid;
        if (code == Priority.PRIORITY_HIGH_ACCURACY || code == Priority.PRIORITY_BALANCED_POWER_ACCURACY) {
            valid = true;
        } else {
            int offset = stateA + 33;
            int next = offset % 128;
            stateB = next;
            if (offset % 2 == 0 ? code == 75 : code == Priority.PRIORITY_LOW_POWER) {
                valid = true;
            } else if (code != Priority.PRIORITY_PASSIVE) {
                valid = false;
            } else {
                next += 41;
                stateA = next % 128;
                int unused = next % 2;
                code = Priority.PRIORITY_PASSIVE;
                valid = true;
            }
        }
        Object[] args = {code};
        int[] codes = {};
        int offset = 50 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] holder = new Object[1];
        decodeInto(codes, offset, holder);
        Preconditions.checkArgument(valid, ((String) holder[0]).intern(), args);
        return code;
    }

    public static String resolveName(int code) {
        int guard = 2 % 2;
        int stateValue = stateA;
        int offset = stateValue + 119;
        stateB = offset % 128;
        int unused = offset % 2;
        Object result;
        if (code == Priority.PRIORITY_HIGH_ACCURACY) {
            int[] codes = {};
            int shift = 13 - KeyEvent.getDeadChar(0, 0);
            Object[] holder = new Object[1];
            decodeInto(codes, shift, holder);
            result = holder[0];
        } else {
            int next = stateValue + 87;
            stateB = next % 128;
            int unused2 = next % 2;
            if (code == Priority.PRIORITY_BALANCED_POWER_ACCURACY) {
                int[] codes = {};
                int shift = 23 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] holder = new Object[1];
                decodeInto(codes, shift, holder);
                result = holder[0];
            } else {
                stateValue += 63;
                stateB = stateValue % 128;
                if (stateValue % 2 == 0 ? code == 96 : code == Priority.PRIORITY_LOW_POWER) {
                    int[] codes = {};
                    int shift = 9 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] holder = new Object[1];
                    decodeInto(codes, shift, holder);
                    return ((String) holder[0]).intern();
                }
                if (code != Priority.PRIORITY_PASSIVE) {
                    throw new IllegalArgumentException();
                }
                int[] codes = {};
                int shift = 6 - TextUtils.lastIndexOf("", '0');
                Object[] holder = new Object[1];
                decodeInto(codes, shift, holder);
                result = holder[0];
            }
        }
        return ((String) result).intern();
    }

    // Decodes packed int pairs into a string of the given length, using a
    // 16-round block transform keyed by the (reflectively mapped) key table.
    private static void decodeInto(int[] values, int shift, Object[] result) {
        try {
            int guard = 2 % 2;
            setShuffleMode state = new setShuffleMode();
            char[] chars = new char[4];
            char[] output = new char[values.length * 2];
            int[] keys = keyTable;
            Throwable failure = null;
            fail: {
                if (keys != null) {
                    int length = keys.length;
                    int[] mapped = new int[length];
                    for (int i = 0; i < length; i++) {
                        int key = keys[i];
                        int intValue;
                        try {
                            Object[] callArgs = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.getOffsetBefore("", 0) + 28521), TextUtils.lastIndexOf("", '0', 0) + 4944, 12 - ExpandableListView.getPackedPositionChild(0L), -447711579, false, "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break fail;
                        }
                        mapped[i] = intValue;
                    }
                    keys = mapped;
                }
                int length = keys.length;
                int[] expanded = new int[length];
                int[] keys2 = keyTable;
                if (keys2 != null) {
                    int length1 = keys2.length;
                    int[] mapped2 = new int[length1];
                    int i2 = counterA + 61;
                    counterB = i2 % 128;
                    int unused = i2 % 2;
                    for (int i4 = 0; i4 < length1; i4++) {
                        int key2 = keys2[i4];
                        int intValue;
                        try {
                            Object[] callArgs = {key2};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char c = (char) ((packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 28521);
                                int i6 = TextUtils.getOffsetAfter("", 0) + 4943;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i6, 14 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), -447711579, false, "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break fail;
                        }
                        mapped2[i4] = intValue;
                    }
                    keys2 = mapped2;
                }
                System.arraycopy(keys2, 0, expanded, 0, length);
                state.shuffleIndex = 0;
                while (true) {
                    if (state.shuffleIndex < values.length) {
                        int i2 = counterA + 105;
                        counterB = i2 % 128;
                        int unused = i2 % 2;
                        chars[0] = (char) (values[state.shuffleIndex] >> 16);
                        chars[1] = (char) values[state.shuffleIndex];
                        chars[2] = (char) (values[state.shuffleIndex + 1] >> 16);
                        chars[3] = (char) values[state.shuffleIndex + 1];
                        state.shuffleDepth = (chars[0] << 16) + chars[1];
                        state.shuffleEnd = (chars[2] << 16) + chars[3];
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(expanded);
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= expanded[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                            int intValue;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = mixed;
                                callArgs[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    char c = (char) (28521 - Color.argb(0, 0, 0, 0));
                                    int i5 = 4943 - (KeyEvent.getMaxKeyCode() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i5, (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 12, -1318457130, false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = intValue;
                        }
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= expanded[16];
                        state.shuffleDepth ^= expanded[17];
                        int depthValue = state.shuffleDepth;
                        int endValue = state.shuffleEnd;
                        chars[0] = (char) (state.shuffleDepth >>> 16);
                        chars[1] = (char) state.shuffleDepth;
                        chars[2] = (char) (state.shuffleEnd >>> 16);
                        chars[3] = (char) state.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(expanded);
                        output[state.shuffleIndex * 2] = chars[0];
                        output[state.shuffleIndex * 2 + 1] = chars[1];
                        output[state.shuffleIndex * 2 + 2] = chars[2];
                        output[state.shuffleIndex * 2 + 3] = chars[3];
                        try {
                            Object[] callArgs = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char c = (char) (TextUtils.indexOf("", '0') + 58934);
                                float length1 = PointF.length(0.0F, 0.0F);
                                int i4 = 3585 - (length1 > 0.0F ? 1 : (length1 == 0.0F ? 0 : -1));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i5 = (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 8;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i4, i5, 1698114635, false, decodeLiteral(b, b1, b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    result[0] = new String(output, 0, shift);
                    return;
                }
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

    private static String decodeLiteral(int offset, short scale, byte seed) {
        byte[] bytes = encodedBytes;
        int index = 3 - scale * 3;
        int length = 1 - offset * 3;
        int value = seed * 4 + 121;
        byte[] result = new byte[length];
        int n;
        if (bytes == null) {
            n = 0;
            value = -index + value;
        } else {
            n = 0;
        }
        while (true) {
            int next = n + 1;
            result[n] = (byte) value;
            index++;
            if (next == length) {
                return new String(result, 0);
            }
            byte byteValue = bytes[index];
            n = next;
            value = -byteValue + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
