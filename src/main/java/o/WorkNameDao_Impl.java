package o;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WorkNameDao_Impl implements getSmallIconId {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<notifyNotificationWithChannel> insertionAdapter;

    private static byte[] encodedByteArray = new byte[]{};
    private static int seedA = 1599993542;
    private static int seedB = 1203215388;
    private static int seedC = -1577451112;
    private static short[] encodedShorts;
    private static int callToggleA = 94 % 94;
    private static int callToggleB = 1;
    private static int stateA = 129 % 128;
    private static int stateB = 0;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 195;

    public WorkNameDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<notifyNotificationWithChannel>(database) {
            private static long encodedKey;
            private static int callToggleA = 66 % 66;
            private static int callToggleB = 1;
            private static int stateA = 0;
            private static int stateB = 1;
            private static char[] encodedChars = new char[]{};
            private static final int encodedLength;
            private static final byte[] encodedBytes = {};

            static {
                encodedLength = 200;
                encodedKey = -8834306845512354264L;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, notifyNotificationWithChannel channel) {
                int zero = 2 % 2;
                int next = stateB + 95;
                stateA = next % 128;
                int parity = next % 2;
                this.byteArrayToBitmap(statement, channel);
                int after = stateA + 37;
                stateB = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int next = stateA + 105;
                stateB = next % 128;
                int parity = next % 2;
                char key = (char) (10357 - TextUtils.indexOf("", '0'));
                int length = 69 - TextUtils.getCapsMode("", 0, 0);
                int offset = ExpandableListView.getPackedPositionChild(0L) + 1;
                Object[] result = new Object[1];
                decodeChars(key, length, offset, result);
                String query = ((String) result[0]).intern();
                int after = stateB + 13;
                stateA = after % 128;
                int afterParity = after % 2;
                return query;
            }

            public void byteArrayToBitmap(SupportSQLiteStatement statement, notifyNotificationWithChannel channel) {
                int zero = 2 % 2;
                if (channel.deleteImagesFromInternalStoragedefault() == null) {
                    int next = stateB + 63;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                        statement.bindNull(0);
                    } else {
                        statement.bindNull(1);
                    }
                } else {
                    statement.bindString(1, channel.deleteImagesFromInternalStoragedefault());
                }
                if (channel.deleteDirectoryFromInternalStoragedefault() == null) {
                    int next = stateB + 33;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                        statement.bindNull(5);
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindString(2, channel.deleteDirectoryFromInternalStoragedefault());
                }
            }

            // Decodes encodedChars into a string through reflectively resolved helpers.
            private static void decodeChars(char key, int length, int offset, Object[] out) {
                try {
                    int zero = 2 % 2;
                    setShuffleModeEnabledRemoved counter = new setShuffleModeEnabledRemoved();
                    long[] decoded = new long[length];
                    counter.shuffleEnabled = 0;
                    while (counter.shuffleEnabled < length) {
                        int next = callToggleB + 93;
                        callToggleA = next % 128;
                        int parity = next % 2;
                        int index = counter.shuffleEnabled;
                        char encoded = encodedChars[offset + index];
                        Throwable error;
                        failed: {
                            long widened;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = onItemLoaded.bitmapToByteArray(1132670640);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                            - View.combineMeasuredStates(0, 0)),
                                            1217 - android.os.Process.getGidForName(""),
                                            12 - (KeyEvent.getMaxKeyCode() >> 16), 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                widened = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            long longIndex = index;
                            long seed = encodedKey;
                            long value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = longIndex;
                                args[0] = widened;
                                Object method = onItemLoaded.bitmapToByteArray(617652916);
                                if (method == null) {
                                    char keyChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int methodOffset = View.getDefaultSize(0, 0) + 2908;
                                    int methodLength = 11 - Gravity.getAbsoluteGravity(0, 0);
                                    byte zeroByte = (byte) 0;
                                    byte zeroCopy = (byte) zeroByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, methodOffset,
                                            methodLength, 916022822, false,
                                            decodeName(zeroByte, zeroCopy, (byte) zeroCopy),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decoded[index] = value;
                            try {
                                Object[] args = {counter, counter};
                                Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (KeyEvent.getDeadChar(0,
                                            0) + 58575), 1218 - Color.argb(0, 0, 0, 0),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 13, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    char[] chars = new char[length];
                    counter.shuffleEnabled = 0;
                    while (counter.shuffleEnabled < length) {
                        int next = callToggleA + 59;
                        callToggleB = next % 128;
                        int parity = next % 2;
                        chars[counter.shuffleEnabled] = (char) (int) decoded[counter.shuffleEnabled];
                        try {
                            Object[] args = {counter, counter};
                            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                char keyChar = (char) (58575
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                int methodOffset = TextUtils.indexOf("", '0') + 1219;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, methodOffset,
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 11, -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    String result = new String(chars);
                    int next = callToggleA + 43;
                    callToggleB = next % 128;
                    int parity = next % 2;
                    out[0] = result;
                } catch (Throwable failure) {
                    throw sneakyThrow(failure);
                }
            }

            // Builds a helper name from encodedBytes.
            private static String decodeName(short base, short start, byte count) {
                byte[] source = encodedBytes;
                int position = 3 - start * 4;
                int value = base * 4 + 107;
                int span = count * 3;
                byte[] chars = new byte[1 - span];
                int last = 0 - span;
                int index;
                if (source == null) {
                    value += position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    position++;
                    chars[index] = (byte) value;
                    int nextIndex = index + 1;
                    if (index == last) {
                        return new String(chars, 0);
                    }
                    value += source[position];
                    index = nextIndex;
                }
            }
        };
    }

    @Override
    public void insert(notifyNotificationWithChannel channel) {
        int zero = 2 % 2;
        int next = stateB + 45;
        stateA = next % 128;
        int parity = next % 2;
        {
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                insertionAdapter.insert(channel);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        int after = stateA + 19;
        stateB = after % 128;
        if (after % 2 != 0) {
            int trap = 5 / 0;
        }
    }

    @Override
    public List<String> JalteZoSDKSecureFileStorageHelper(String value) {
        final String _sql;
        final int _argCount;
        int zero = 2 % 2;
        int next = stateB + 95;
        stateA = next % 128;
        int parity = next % 2;

        int key = (ViewConfiguration.getFadingEdgeLength() >> 16) + 431121077;
        int offset = -418015936 - (ViewConfiguration.getTouchSlop() >> 8);
        int count = 20 - (ViewConfiguration.getTouchSlop() >> 8);
        float length = PointF.length(0.0F, 0.0F);
        short shift = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        byte mask = (byte) ExpandableListView.getPackedPositionType(0L);
        Object[] decoded = new Object[1];
        decodeString(key, offset, count, shift, mask, decoded);
        _sql = ((String) decoded[0]).intern();
        _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (value == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, value);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfValue = 0;
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                int step = stateA + 91;
                stateB = step % 128;
                int stepParity = step % 2;
                if (stepParity != 0 ? _cursor.isNull(1) : _cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(_cursorIndexOfValue);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        int zero = 2 % 2;
        int next = stateA + 43;
        stateB = next % 128;
        int parity = next % 2;
        List types = Collections.emptyList();
        int after = stateA + 55;
        stateB = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return types;
    }

    // Decodes a string from encodedByteArray or encodedShorts through reflectively resolved helpers.
    private static void decodeString(int key, int offset, int count, short shift, byte mask, Object[] out) {
        try {
            int zero = 2 % 2;
            validateCustomAction state = new validateCustomAction();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = seedB;
            Throwable error;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = count;
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        char keyChar = (char) (39665 - Drawable.resolveOpacity(0, 0));
                        int methodOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3275;
                        int methodLength = View.getDefaultSize(0, 0) + 47;
                        byte zeroByte = (byte) 0;
                        byte zeroCopy = (byte) zeroByte;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, methodOffset, methodLength,
                                -373551644, false, decodeText(zeroByte, zeroCopy, (byte) zeroCopy),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int useBytes;
                if (length == -1) {
                    int next = callToggleA + 27;
                    callToggleB = next % 128;
                    int parity = next % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    byte[] bytes = encodedByteArray;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] converted = new byte[size];
                        for (int index = 0; index < size; index++) {
                            int next = callToggleB + 105;
                            callToggleA = next % 128;
                            int parity = next % 2;
                            byte encoded = bytes[index];
                            byte convertedByte;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    char keyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int methodOffset = 3524 - TextUtils.indexOf("", "", 0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int methodLength = 31 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1);
                                    byte zeroByte = (byte) 0;
                                    byte zeroCopy = (byte) zeroByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, methodOffset,
                                            methodLength, 1083220448, false,
                                            decodeText(zeroByte, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{int.class});
                                }
                                convertedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            converted[index] = convertedByte;
                        }
                        bytes = converted;
                    }
                    if (bytes != null) {
                        int next = callToggleB + 103;
                        callToggleA = next % 128;
                        int decodedLength;
                        if (next % 2 != 0) {
                            byte[] source = encodedByteArray;
                            int indexSeed = seedA;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSeed;
                                args[0] = offset;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    char keyChar = (char) (39666 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1));
                                    long uptime = SystemClock.uptimeMillis();
                                    int methodOffset = 3276 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                    int methodLength = 47 - Color.red(0);
                                    byte zeroByte = (byte) 0;
                                    byte zeroCopy = (byte) zeroByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, methodOffset,
                                            methodLength, -373551644, false,
                                            decodeText(zeroByte, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decodedLength = (byte) (int) (source[position] + 6870895141527723014L)
                                    << (int) (seedB & 0x5f5a52ba47b79c06L);
                        } else {
                            byte[] source = encodedByteArray;
                            int indexSeed = seedA;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSeed;
                                args[0] = offset;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    char keyChar = (char) (TextUtils.indexOf("", '0') + 39666);
                                    int methodOffset = 3275 - Color.argb(0, 0, 0, 0);
                                    int methodLength = (android.os.Process.myPid() >> 22) + 47;
                                    byte zeroByte = (byte) 0;
                                    byte zeroCopy = (byte) zeroByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, methodOffset,
                                            methodLength, -373551644, false,
                                            decodeText(zeroByte, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decodedLength = (byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (seedB ^ 0x5f5a52ba47b79c06L);
                        }
                        length = (byte) decodedLength;
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset + (int) (seedA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (seedB ^ 0x5f5a52ba47b79c06L));
                    }
                }
                if (length > 0) {
                    int next = callToggleA + 125;
                    callToggleB = next % 128;
                    int start;
                    int extra;
                    if (next % 2 == 0) {
                        start = (offset >>> length) * 2 << (int) (seedA & 0x5f5a52ba47b79c06L);
                        if (useBytes == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        start = offset + length - 2 + (int) (seedA ^ 0x5f5a52ba47b79c06L);
                        if (useBytes == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    state.position = start + extra;
                    int builderSeed = seedC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderSeed;
                        args[1] = key;
                        args[0] = state;
                        Object cached = onItemLoaded.bitmapToByteArray(-1442059856);
                        appended = ((Method) (cached == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.blue(0) + 36045),
                                1128 - (android.os.Process.myPid() >> 22), 12 - Color.blue(0), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = encodedByteArray;
                    if (bytes != null) {
                        int step = callToggleA + 93;
                        callToggleB = step % 128;
                        int size;
                        byte[] converted;
                        if (step % 2 == 0) {
                            size = bytes.length;
                            converted = new byte[size];
                        } else {
                            size = bytes.length;
                            converted = new byte[size];
                        }
                        for (int index = 0; index < size; index++) {
                            int loopStep = callToggleA + 89;
                            callToggleB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            converted[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = converted;
                    }
                    int hasBytes;
                    if (bytes != null) {
                        int step = callToggleB + 45;
                        callToggleA = step % 128;
                        if (step % 2 != 0) {
                            int one = 2 / 2;
                        }
                        hasBytes = 1;
                    } else {
                        hasBytes = 0;
                    }
                    state.index = 1;
                    while (state.index < length) {
                        if (hasBytes != 0) {
                            int step = callToggleB + 5;
                            callToggleA = step % 128;
                            int charValue;
                            if (step % 2 != 0) {
                                byte encoded = (byte) (int) (encodedByteArray[state.position = state.position] | 0x5f5a52ba47b79c06L);
                                charValue = state.previous - ((byte) (encoded - shift) ^ mask);
                            } else {
                                byte encoded = (byte) (int) (encodedByteArray[state.position--] ^ 0x5f5a52ba47b79c06L);
                                charValue = state.previous + ((byte) (encoded + shift) ^ mask);
                            }
                            state.current = (char) charValue;
                        } else {
                            short encoded = (short) (int) (encodedShorts[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (encoded + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                String result = builder.toString();
                int next = callToggleA + 113;
                callToggleB = next % 128;
                int parity = next % 2;
                out[0] = result;
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // Builds a helper name from encodedBytes.
    private static String decodeText(int base, int count, int step) {
        byte[] source = encodedBytes;
        int last = count * 4;
        int position = 3 - (2 * base);
        int value = 99 + (2 * step);
        byte[] chars = new byte[last + 1];
        int index = 0;
        if (source == null) {
            index = 0;
            value -= last;
        }
        while (true) {
            chars[index] = (byte) value;
            if (index == last) {
                break;
            }
            index++;
            position++;
            value += -source[position];
        }
        String text = new String(chars, 0);
        return text;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
