package net.sqlcipher;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

import net.sqlcipher.database.SQLiteDatabase;

import loader.CipherState;
import loader.ReflectionCache;

/**
 * Default class used to define the actions to take when the database corruption is reported
 * by sqlite.
 */
@SuppressWarnings({"unused"})
public final class DefaultDatabaseErrorHandler implements DatabaseErrorHandler {
    private final String TAG = getClass().getSimpleName();

    /**
     * defines the default method to be invoked when database corruption is detected.
     * @param dbObj the {@link net.sqlcipher.database.SQLiteDatabase} object representing the database on which corruption
     * is detected.
     */
    @Override
    public void onCorruption(SQLiteDatabase dbObj) {
        int zero = 2 % 2;
        int next = flagA + 5;
        flagB = next % 128;
        int parity = next % 2;
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.MeasureSpec.getSize(0);
        dbObj.getPath();
        String path;
        if (!(!dbObj.isOpen())) {
            int step = flagA + 77;
            flagB = step % 128;
            int stepParity = step % 2;
            Color.green(0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            try {
                dbObj.close();
            } catch (Exception ignored) {
                TextUtils.indexOf("", '0');
                View.getDefaultSize(0, 0);
            }
        }
        path = dbObj.getPath();
        deleteDatabaseFile(path);
    }

    private void deleteDatabaseFile(String fileName) {
        int zero = 2 % 2;
        int next = flagA + 1;
        flagB = next % 128;
        int parity = next % 2;
        char[] encoded = {};
        char[] salt = {};
        char[] key = {};
        char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int defaultSize = View.getDefaultSize(0, 0);
        Object[] objArr = new Object[1];
        decryptInto(encoded, salt, key, c, defaultSize, objArr);
        if (!fileName.equalsIgnoreCase(((String) objArr[0]).intern())) {
            int step = flagB + 37;
            flagA = step % 128;
            if (step % 2 != 0) {
                fileName.trim().length();
                ((Object) null).hashCode();
                throw null;
            }
            if (fileName.trim().length() == 0) {
                int skip = flagA + 71;
                flagB = skip % 128;
                int skipParity = skip % 2;
            } else {
                ExpandableListView.getPackedPositionGroup(0L);
                SystemClock.uptimeMillis();
                try {
                    new File(fileName).delete();
                } catch (Exception e) {
                    SystemClock.elapsedRealtime();
                    android.os.Process.myTid();
                    e.getMessage();
                }
            }
        }
    }

    private static int counterA;
    private static int counterB;
    private static final byte[] stringData;
    private static final int dataLength;
    private static int keyInt;
    private static int flagA;
    private static int flagB;
    private static long keyLong;
    private static char keyChar;
    private static final int byteMask;
    private static final byte[] emptyBytes = {};

    /** Decodes a string from the given arrays and stores it in output[0]. */
    private static void decryptInto(char[] input, char[] salt, char[] xorKey, char mask, int stride, Object[] output) {
        try {
            int zero = 2 % 2;
            CipherState mt = new CipherState();
            int keyLen = xorKey.length;
            char[] modifiedKey = new char[keyLen];
            char[] modifiedData = new char[input.length];
            System.arraycopy(xorKey, 0, modifiedKey, 0, keyLen);
            System.arraycopy(input, 0, modifiedData, 0, input.length);
            modifiedKey[0] ^= mask;
            modifiedData[2] = (char) (modifiedData[2] + stride);
            char[] result = new char[salt.length];
            mt.volumeEnd = 0;
            int next = counterB + 3;
            counterA = next % 128;
            int parity = next % 2;
            while (mt.volumeEnd < salt.length) {
                int step = counterA + 117;
                counterB = step % 128;
                int stepParity = step % 2;
                int dataIndex;
                try {
                    Method member = (Method) ReflectionCache.get(26177191);
                    if (member == null) {
                        float f = AudioTrack.getMinVolume();
                        long l = SystemClock.elapsedRealtime();
                        long l2 = ViewConfiguration.getGlobalActionKeyTimeout();
                        member = (Method) ReflectionCache.resolve((char) ((f > 0 ? 1 : (f == 0 ? 0 : -1)) + 3569), (int) (1231 - (l < 0 ? -1 : (l == 0 ? 0 : 1))), (int) (25 - (l2 < 0 ? -1 : (l2 == 0 ? 0 : 1))), 331786805, false, "", new Class[]{Object.class});
                    }
                    Object invoke = member.invoke((Object) null, mt);
                    dataIndex = ((Integer) invoke).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Method member = (Method) ReflectionCache.get(-943171047);
                    if (member == null) {
                        char c = (char) TextUtils.getOffsetAfter("", 0);
                        int packedPositionType = (int) (2908 + ExpandableListView.getPackedPositionType(0L));
                        int zeroState = (int) (View.combineMeasuredStates(0, 0) + 11);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        member = (Method) ReflectionCache.resolve(c, packedPositionType, zeroState, -712925557, false, decodeName(b, b1, (byte) (b1 - 1)), new Class[]{Object.class});
                    }
                    Object invoke2 = member.invoke((Object) null, mt);
                    keyIndex = ((Integer) invoke2).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i = modifiedKey[mt.volumeEnd % 4] * 32718;
                char c2 = modifiedData[dataIndex];
                try {
                    Method member = (Method) ReflectionCache.get(-283586042);
                    if (member == null) {
                        long positionGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char lookupChar = (char) ((positionGroup < 0 ? -1 : (positionGroup == 0 ? 0 : 1)) + 62715);
                        int defaultSize = (int) (716 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        float f2 = AudioTrack.getMinVolume();
                        member = (Method) ReflectionCache.resolve(lookupChar, defaultSize, (int) (73 + (f2 > 0 ? 1 : (f2 == 0 ? 0 : -1))), -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    member.invoke((Object) null, mt, i, Integer.valueOf(c2));
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i2 = modifiedKey[keyIndex] * 32718;
                char c3 = modifiedData[dataIndex];
                char charValue;
                try {
                    Method member = (Method) ReflectionCache.get(1975770237);
                    if (member == null) {
                        char packedPositionGroup = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int deadChar = (int) (2233 - KeyEvent.getDeadChar(0, 0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int childSign = (int) (12 + (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1)));
                        byte b2 = (byte) 0;
                        byte b3 = (byte) (b2 + 1);
                        member = (Method) ReflectionCache.resolve(packedPositionGroup, deadChar, childSign, 1737103599, false, decodeName(b2, b3, (byte) (-b3)), new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    Object invoke3 = member.invoke((Object) null, i2, Integer.valueOf(c3));
                    charValue = ((Character) invoke3).charValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                modifiedData[keyIndex] = charValue;
                modifiedKey[keyIndex] = mt.volumeChannel;
                int position = mt.volumeEnd;
                char saltChar = salt[mt.volumeEnd];
                long mixed = modifiedKey[keyIndex] ^ saltChar ^ (keyLong ^ 0x8385aa8c7f133b38L);
                result[position] = (char) (int) ((int) (keyInt ^ 0x8385aa8c7f133b38L) ^ mixed
                        ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                mt.volumeEnd++;
            }
            output[0] = new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Object[] resolveValues(Context context, int secondNumber, int index) {
        try {
            int zero = 2 % 2;
            int next = flagA + 47;
            flagB = next % 128;
            int parity = next % 2;
            long longNumber = System.currentTimeMillis();
            int timeMask;
            long longValue;
            try {
                timeMask = ((int) longNumber) ^ 0x1476e95c;
                Method member = (Method) ReflectionCache.get(1988537490);
                if (member == null) {
                    char capsMode = (char) TextUtils.getCapsMode("", 0, 0);
                    int touchSlop = 3386 + (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int pressTimeout = 19 + (ViewConfiguration.getLongPressTimeout() >> 16);
                    byte byte0 = stringData[19];
                    byte byte1 = stringData[4];
                    Object[] objArr = new Object[1];
                    buildLookupName(byte0, (byte) (-byte0), byte1, objArr);
                    member = (Method) ReflectionCache.resolve(capsMode, touchSlop, pressTimeout, 1691314176, false, (String) objArr[0], new Class[]{Integer.TYPE, int[].class});
                }
                Object invoke = member.invoke((Object) null, Integer.valueOf(secondNumber ^ timeMask), new int[0]);
                longValue = ((Long) invoke).longValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long base = -1519634496;
            long allOnes = -1;
            long invertedValue = longValue ^ allOnes;
            long widened = secondNumber;
            long baseOrInput = (base | widened) ^ allOnes;
            long factor = 407;
            long invertedBase = base ^ allOnes;
            long masked = (invertedBase | longValue) ^ allOnes;
            long mixed = -813 * base + 408 * longValue + -814 * ((invertedValue | base) ^ allOnes | baseOrInput)
                    + ((invertedValue | widened ^ allOnes) ^ allOnes | masked | baseOrInput) * factor
                    + factor * (allOnes ^ (longValue | widened) | (masked | (invertedBase | widened) ^ allOnes)) + -97253193;
            int startTime = (int) android.os.Process.getStartElapsedRealtime();
            int notStartTime = ~startTime;
            int notInput = ~secondNumber;
            int checkValue = (int) (long) ((int) (mixed >> 32) & 1280884954
                    + (~(0x4476e9c7 | startTime) | ~(0x9a213f72 | notStartTime)) * -1808
                    + (~(0x65fee9cf | startTime) | ~(notStartTime | 0xbba93f7a)) * 904
                    + (~(startTime | 0x65dec08d) | 0x21880008 | ~(0xbb891638 | notStartTime)) * 904 | (int) mixed & -1057611811
                    + (~(0x700f21b4 | secondNumber) | ~(0x1a64cc0a | notInput)) * -1808
                    + (~(0xf59f33f5 | secondNumber) | ~(notInput | 0x9ff4de4b)) * 904
                    + (~(0xe59b33f5 | secondNumber) | 0x85901241 | ~(0x8ff0de4b | notInput)) * 904) ^ timeMask;
            Object[] result;
            if (checkValue != secondNumber) {
                Object[] objArr2 = new Object[4];
                objArr2[0] = new int[1];
                objArr2[1] = new int[1];
                objArr2[2] = new int[1];
                objArr2[3] = new String[0];
                ((int[]) objArr2[0])[0] = secondNumber;
                ((int[]) objArr2[2])[0] = checkValue;
                int randomValue = new Random().nextInt(1646316291);
                int mixedIndex = index + (1266270658 + (~randomValue | 0x402844b) * 1324
                        + (~(randomValue | 0x686de5b) | ~(0x3563a56b | randomValue)) * -1324 + 862752304);
                int op = mixedIndex ^ (mixedIndex << 13);
                int op2 = op ^ (op >>> 17);
                ((int[]) objArr2[1])[0] = op2 ^ (op2 << 5);
                result = objArr2;
            } else {
                Object flagMember = ReflectionCache.get(-704363751);
                if (flagMember == null) {
                    char threadPriority = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int lastIndex = 1491 + TextUtils.lastIndexOf("", '0', 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int positionForGroup = (int) (42 - (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1)));
                    byte byte2 = stringData[4];
                    byte byte3 = (byte) (-stringData[19]);
                    Object[] objArr3 = new Object[1];
                    buildLookupName((byte) 2, byte2, byte3, objArr3);
                    flagMember = ReflectionCache.resolve(threadPriority, lastIndex, positionForGroup, -1001551989, false, (String) objArr3[0], null);
                }
                int adjusted = ((Field) flagMember).getInt(null) != 0 ? secondNumber ^ 9 : secondNumber;
                Object flagMember2 = ReflectionCache.get(-704363751);
                if (flagMember2 == null) {
                    char threadPriority = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int defaultSize = (int) (1490 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    int scrollBarSize = 42 - (ViewConfiguration.getScrollBarSize() >> 8);
                    byte byte4 = stringData[4];
                    byte byte5 = (byte) (-stringData[19]);
                    Object[] objArr4 = new Object[1];
                    buildLookupName((byte) 2, byte4, byte5, objArr4);
                    flagMember2 = ReflectionCache.resolve(threadPriority, defaultSize, scrollBarSize, -1001551989, false, (String) objArr4[0], null);
                }
                int extra;
                if (((Field) flagMember2).getInt(null) != 0) {
                    int step = flagB + 103;
                    flagA = step % 128;
                    extra = step % 2 != 0 ? 21 : 16;
                } else {
                    extra = 0;
                }
                Object[] objArr5 = new Object[4];
                objArr5[0] = new int[1];
                objArr5[1] = new int[1];
                objArr5[2] = new int[1];
                objArr5[3] = new String[0];
                ((int[]) objArr5[0])[0] = secondNumber;
                ((int[]) objArr5[2])[0] = adjusted;
                int count = Thread.activeCount();
                int notCount = ~count;
                int maskedCount = ~(0x102ce1ef | notCount);
                int mixedIndex = index + (-938756456 + (~(0x2bbda1d7 | notCount) | 0x10004028) * -1188
                        + (~(count | 0xd4425e28) | 0x10004028 | maskedCount) * 594
                        + (~(0xd4425e28 | notCount) | 0x2b910010 | maskedCount) * 594 + extra);
                int op3 = mixedIndex ^ (mixedIndex << 13);
                int op4 = op3 ^ (op3 >>> 17);
                ((int[]) objArr5[1])[0] = op4 ^ (op4 << 5);
                result = objArr5;
            }
            int last = flagB + 7;
            flagA = last % 128;
            int lastParity = last % 2;
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static {
        byteMask = 255;
        counterA = 0;
        counterB = 1;
        stringData = new byte[]{};
        dataLength = 157;
        flagA = 0;
        flagB = 1;
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = (char) 5542;
    }

    private static String decodeName(byte lengthFactor, int baseValue, int startIndex) {
        int last = lengthFactor * 3;
        int pos = startIndex + 4;
        byte[] source = emptyBytes;
        int current = baseValue * 4 + 65;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            current = -current + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            if (index == last) {
                return new String(out, 0);
            }
            pos++;
            index++;
            current = -source[pos] + current;
        }
    }

    private static void buildLookupName(int start, int sizeFactor, int baseFactor, Object[] output) {
        int current = 103 - baseFactor * 30;
        int scaledSize = sizeFactor * 28;
        int pos = start + 4;
        byte[] source = stringData;
        byte[] out = new byte[32 - scaledSize];
        int last = 31 - scaledSize;
        int index;
        if (source == null) {
            index = 0;
            current = pos + last - 2;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            if (index == last) {
                output[0] = new String(out, 0);
                return;
            }
            pos++;
            byte b = source[pos];
            index++;
            current = current + b - 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
