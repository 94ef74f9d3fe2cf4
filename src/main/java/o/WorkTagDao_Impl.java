package o;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class WorkTagDao_Impl implements INotificationSideChannelDefault {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int branchState;
    private static int branchSeed;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap_2;
    private static char[] encodedChars;
    private static long decodeKey;
    private final SharedSQLiteStatement deleteStatement;
    private final EntityInsertionAdapter<notify> insertionAdapter;
    private final RoomDatabase database;

    static {
        nameSeed = 216;
        branchState = 0;
        branchSeed = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap_2 = 1;
        encodedChars = new char[]{};
        decodeKey = 3158065937706274006L;
    }

    public WorkTagDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<notify>(__db) {
            private static final byte[] nameBytes = {};
            private static final int nameSeed;
            private static int branchState;
            private static int branchSeed;
            private static int deleteDirectoryFromInternalStoragedefault;
            private static int byteArrayToBitmap;
            private static int decodeKey;

            static {
                nameSeed = 111;
                branchState = 0;
                branchSeed = 1;
                deleteDirectoryFromInternalStoragedefault = 0;
                byteArrayToBitmap = 1;
                decodeKey = 2032332538;
            }

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int next = byteArrayToBitmap + 9;
                deleteDirectoryFromInternalStoragedefault = next % 128;
                Object result;
                if (next % 2 != 0) {
                    char[] chars = {};
                    int offset = 19588 >> TextUtils.indexOf("", "");
                    int length = 90 % TextUtils.getCapsMode("", 1, 0);
                    int rotation = 8 << KeyEvent.getMaxKeyCode() / 86;
                    Object[] out = new Object[1];
                    decode(false, chars, offset, length, rotation, out);
                    result = out[0];
                } else {
                    char[] chars = {};
                    int offset = TextUtils.indexOf("", "") + 157;
                    int length = 67 - TextUtils.getCapsMode("", 0, 0);
                    int rotation = 20 - (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] out = new Object[1];
                    decode(true, chars, offset, length, rotation, out);
                    result = out[0];
                }
                return ((String) result).intern();
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, notify value) {
                int zero = 2 % 2;
                int next = byteArrayToBitmap + 5;
                deleteDirectoryFromInternalStoragedefault = next % 128;
                int parity = next % 2;
                bindValues(stmt, value);
                if (parity != 0) {
                    throw null;
                }
                int after = byteArrayToBitmap + 25;
                deleteDirectoryFromInternalStoragedefault = after % 128;
                int afterParity = after % 2;
            }

            public void bindValues(SupportSQLiteStatement stmt, notify value) {
                int zero = 2 % 2;
                int next = deleteDirectoryFromInternalStoragedefault + 55;
                byteArrayToBitmap = next % 128;
                int parity = next % 2;
                if (value.byteArrayToBitmap() == null) {
                    int nullNext = deleteDirectoryFromInternalStoragedefault + 39;
                    byteArrayToBitmap = nullNext % 128;
                    int nullParity = nullNext % 2;
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.byteArrayToBitmap());
                }
                if (value.bitmapToByteArray() == null) {
                    stmt.bindNull(2);
                    int nullNext = byteArrayToBitmap + 27;
                    deleteDirectoryFromInternalStoragedefault = nullNext % 128;
                    int nullParity = nullNext % 2;
                } else {
                    stmt.bindString(2, value.bitmapToByteArray());
                }
            }

            // Decodes the query text through reflectively resolved helpers.
            private static void decode(boolean reverse, char[] chars, int offset, int length, int rotation,
                    Object[] out) {
                try {
                    int zero = 2 % 2;
                    setRepeatMode state = new setRepeatMode();
                    char[] result = new char[length];
                    state.repeatCount = 0;
                    int next = branchSeed + 121;
                    branchState = next % 128;
                    int parity = next % 2;
                    while (state.repeatCount < length) {
                        state.current = chars[state.repeatCount];
                        result[state.repeatCount] = (char) (offset + state.current);
                        int index = state.repeatCount;
                        char value = result[index];
                        int key = decodeKey;
                        Throwable error;
                        failed: {
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = (int) value;
                                Object method = onItemLoaded.bitmapToByteArray(1491260413);
                                if (method == null) {
                                    char methodKey = (char) (3569 - TextUtils.indexOf("", "", 0));
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                            1230 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1252726639, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            result[index] = charValue;
                            try {
                                Object[] args = {state, state};
                                Object method = onItemLoaded.bitmapToByteArray(716388514);
                                if (method == null) {
                                    char methodKey = (char) (Color.alpha(0) + 55686);
                                    int methodOffset = 2350 - TextUtils.indexOf("", "");
                                    int methodLength = 45 - (ViewConfiguration.getTouchSlop() >> 8);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                            methodLength, 955972656, false,
                                            buildName(first, second, (byte) (second + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    if (rotation > 0) {
                        state.repeatMode = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(copy, state.repeatMode, result, 0, length - state.repeatMode);
                    }
                    if (reverse) {
                        int reverseNext = branchState + 35;
                        branchSeed = reverseNext % 128;
                        char[] reversed;
                        if (reverseNext % 2 == 0) {
                            reversed = new char[length];
                            state.repeatCount = 1;
                        } else {
                            reversed = new char[length];
                            state.repeatCount = 0;
                        }
                        while (state.repeatCount < length) {
                            reversed[state.repeatCount] = result[length - state.repeatCount - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = onItemLoaded.bitmapToByteArray(716388514);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char methodKey = (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 55685);
                                    int methodOffset = 2350 - TextUtils.getOffsetBefore("", 0);
                                    int methodLength = android.os.Process.getGidForName("") + 46;
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                            methodLength, 955972656, false,
                                            buildName(first, second, (byte) (second + 1)),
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
                            int loopNext = branchSeed + 65;
                            branchState = loopNext % 128;
                            int loopParity = loopNext % 2;
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private static String buildName(int valueSeed, byte indexSeed, short lengthSeed) {
                int lengthBase = lengthSeed * 4;
                int index = indexSeed + 4;
                int value = 106 - valueSeed * 3;
                byte[] source = nameBytes;
                byte[] bytes = new byte[1 - lengthBase];
                int last = 0 - lengthBase;
                int position = -1;
                if (source == null) {
                    value = -value + index;
                    position = -1;
                }
                while (true) {
                    position++;
                    index++;
                    bytes[position] = (byte) value;
                    if (position == last) {
                        return new String(bytes, 0);
                    }
                    value = -source[index] + value;
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            private static final byte[] nameBytes = {};
            private static final int nameSeed;
            private static int branchState;
            private static int branchSeed;
            private static int JalteZoSDKSecureFileStorageHelper;
            private static int bitmapToByteArray;
            private static char[] encodedChars;

            static {
                nameSeed = 121;
                branchState = 0;
                branchSeed = 1;
                JalteZoSDKSecureFileStorageHelper = 0;
                bitmapToByteArray = 1;
                encodedChars = new char[]{};
            }

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int next = bitmapToByteArray + 7;
                JalteZoSDKSecureFileStorageHelper = next % 128;
                int parity = next % 2;
                byte[] flags = {};
                int[] params = {};
                Object[] out = new Object[1];
                decode(flags, true, params, out);
                String query = ((String) out[0]).intern();
                int after = JalteZoSDKSecureFileStorageHelper + 99;
                bitmapToByteArray = after % 128;
                if (after % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return query;
            }

            // Decodes the statement text through reflectively resolved helpers.
            private static void decode(byte[] flags, boolean reverse, int[] params, Object[] out) {
                try {
                    int zero = 2 % 2;
                    sendMediaButton state = new sendMediaButton();
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = encodedChars;
                    Throwable error;
                    failed: {
                        if (source != null) {
                            int next = branchSeed + 29;
                            branchState = next % 128;
                            int sourceLength;
                            char[] mapped;
                            if (next % 2 != 0) {
                                sourceLength = source.length;
                                mapped = new char[sourceLength];
                            } else {
                                sourceLength = source.length;
                                mapped = new char[sourceLength];
                            }
                            for (int i = 0; i < sourceLength; i++) {
                                char current = source[i];
                                char charValue;
                                try {
                                    Object[] args = {(int) current};
                                    Object method = onItemLoaded.bitmapToByteArray(1907107854);
                                    if (method == null) {
                                        char methodKey = (char) (KeyEvent.keyCodeFromString("") + 14154);
                                        int methodOffset = 2960 - KeyEvent.keyCodeFromString("");
                                        int methodLength = View.getDefaultSize(0, 0) + 40;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                                methodOffset, methodLength, 1676012700, false,
                                                buildName(first, second, (byte) second), new Class[]{int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                mapped[i] = charValue;
                            }
                            source = mapped;
                        }
                        char[] result = new char[length];
                        System.arraycopy(source, offset, result, 0, length);
                        if (flags != null) {
                            char[] mixed = new char[length];
                            state.index = 0;
                            char previous = '\0';
                            while (state.index < length) {
                                int next = branchSeed + 99;
                                branchState = next % 128;
                                int parity = next % 2;
                                if (flags[state.index] == 1) {
                                    int index = state.index;
                                    char current = result[state.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = onItemLoaded.bitmapToByteArray(44351741);
                                        if (method == null) {
                                            char methodKey = (char) TextUtils.indexOf("", "", 0);
                                            float minVolume = AudioTrack.getMinVolume();
                                            int methodOffset = 3662 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                            int methodLength = 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                            byte first = (byte) 0;
                                            byte second = (byte) (first + 1);
                                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                                    methodOffset, methodLength, 283968623, false,
                                                    buildName(first, second, (byte) (second - 1)),
                                                    new Class[]{int.class, int.class});
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                    mixed[index] = charValue;
                                    int after = branchState + 83;
                                    branchSeed = after % 128;
                                    int afterParity = after % 2;
                                } else {
                                    int index = state.index;
                                    char current = result[state.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                        if (method == null) {
                                            char methodKey = (char) (android.os.Process.getGidForName("") + 41831);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                    + 907, 70 - TextUtils.lastIndexOf("", '0', 0, 0), -796444496, false,
                                                    "", new Class[]{int.class, int.class});
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                    mixed[index] = charValue;
                                }
                                previous = mixed[state.index];
                                try {
                                    Object[] args = {state, state};
                                    Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (MotionEvent.axisFromString("")
                                                + 28715), Drawable.resolveOpacity(0, 0) + 174, Color.argb(0, 0, 0, 0) + 72,
                                                -2102973168, false, "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            result = mixed;
                        }
                        if (rotation > 0) {
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, result, split, rotation);
                            System.arraycopy(copy, rotation, result, 0, split);
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                reversed[state.index] = result[length - state.index - 1];
                                state.index++;
                                int loopNext = branchSeed + 107;
                                branchState = loopNext % 128;
                                int loopParity = loopNext % 2;
                            }
                            result = reversed;
                        }
                        if (shift > 0) {
                            state.index = 0;
                            while (state.index < length) {
                                result[state.index] = (char) (result[state.index] - params[2]);
                                state.index++;
                                int loopNext = branchState + 113;
                                branchSeed = loopNext % 128;
                                int loopParity = loopNext % 2;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private static String buildName(short lengthSeed, byte valueSeed, short indexSeed) {
                int lengthBase = lengthSeed * 3;
                int index = 4 - indexSeed * 2;
                byte[] source = nameBytes;
                int value = valueSeed + 118;
                byte[] bytes = new byte[1 - lengthBase];
                int last = 0 - lengthBase;
                int position = -1;
                if (source == null) {
                    value = last + index++;
                }
                while (true) {
                    position++;
                    bytes[position] = (byte) value;
                    if (position == last) {
                        return new String(bytes, 0);
                    }
                    byte delta = source[index];
                    index++;
                    value += delta;
                }
            }
        };
    }

    @Override
    public void insert(final notify notify) {
        try {
            int zero = 2 % 2;
            int next = deleteImagesFromInternalStoragedefault + 93;
            byteArrayToBitmap_2 = next % 128;
            Throwable error;
            if (next % 2 != 0) {
                this.database.assertNotSuspendingTransaction();
                this.database.beginTransaction();
                try {
                    this.insertionAdapter.insert(notify);
                    this.database.setTransactionSuccessful();
                } catch (Throwable e) {
                    error = e;
                    this.database.endTransaction();
                    throw error;
                }
                this.database.endTransaction();
                int after = byteArrayToBitmap_2 + 65;
                deleteImagesFromInternalStoragedefault = after % 128;
                if (after % 2 != 0) {
                    int crash = 12 / 0;
                }
                return;
            }
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                this.insertionAdapter.insert(notify);
                this.database.setTransactionSuccessful();
            } catch (Throwable e) {
                error = e;
                this.database.endTransaction();
                throw error;
            }
            this.database.endTransaction();
            throw null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes the select query text through reflectively resolved helpers.
    private static void decode(char key, int length, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            setShuffleModeEnabledRemoved state = new setShuffleModeEnabledRemoved();
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                Throwable error;
                failed: {
                    if (state.index >= length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= length) {
                                out[0] = new String(chars);
                                return;
                            }
                            int next = branchState + 19;
                            branchSeed = next % 128;
                            if (next % 2 == 0) {
                                chars[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = {state, state};
                                    Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                                    ((Method) (method == null
                                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                            - (ViewConfiguration.getEdgeSlop() >> 16)),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 1218,
                                            TextUtils.indexOf("", "") + 12, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                throw null;
                            }
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                                if (method == null) {
                                    char methodKey = (char) (58574 - TextUtils.lastIndexOf("", '0'));
                                    int methodOffset = 1217 - TextUtils.indexOf("", '0', 0, 0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                            12 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                    } else {
                        int next = branchSeed + 61;
                        branchState = next % 128;
                        if (next % 2 != 0) {
                            int index = state.index;
                            char encoded = encodedChars[offset * index];
                            long longValue;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = onItemLoaded.bitmapToByteArray(1132670640);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((scrollFriction
                                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58574),
                                            1218 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            TextUtils.lastIndexOf("", '0', 0) + 13, 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            long position = index;
                            long keyValue = decodeKey;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = position;
                                args[0] = longValue;
                                Object method = onItemLoaded.bitmapToByteArray(617652916);
                                if (method == null) {
                                    char methodKey = (char) TextUtils.indexOf("", "", 0);
                                    int methodOffset = 2908 - View.MeasureSpec.getSize(0);
                                    int methodLength = 10 - TextUtils.lastIndexOf("", '0', 0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                            methodLength, 916022822, false, buildName(first, second, (byte) second),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            values[index] = decoded;
                            try {
                                Object[] args = {state, state};
                                Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    float minVolume = AudioTrack.getMinVolume();
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58576
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1218,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11, -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        } else {
                            int index = state.index;
                            char encoded = encodedChars[offset + index];
                            long longValue;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = onItemLoaded.bitmapToByteArray(1132670640);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 58575), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1218,
                                            ExpandableListView.getPackedPositionGroup(0L) + 12, 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            long position = index;
                            long keyValue = decodeKey;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = position;
                                args[0] = longValue;
                                Object method = onItemLoaded.bitmapToByteArray(617652916);
                                if (method == null) {
                                    char methodKey = (char) (android.os.Process.myPid() >> 22);
                                    int methodOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2908;
                                    int methodLength = 10 - TextUtils.indexOf("", '0', 0, 0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                            methodLength, 916022822, false, buildName(first, second, (byte) second),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            values[index] = decoded;
                            try {
                                Object[] args = {state, state};
                                Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.getDefaultSize(0,
                                            0) + 58575), 1218 - (ViewConfiguration.getTapTimeout() >> 16),
                                            Color.alpha(0) + 12, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public List<String> deleteDirectoryFromInternalStoragedefault(String tableName) {
        int zero = 2 % 2;
        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int length = Color.argb(0, 0, 0, 0) + 53;
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
        Object[] out = new Object[1];
        decode(key, length, offset, out);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        if (tableName == null) {
            int next = byteArrayToBitmap_2 + 33;
            deleteImagesFromInternalStoragedefault = next % 128;
            int parity = next % 2;
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, tableName);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        List<String> list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                list.add(query.isNull(0) ? null : query.getString(0));
            }
        } finally {
            query.close();
            acquire.release();
        }
        int after = byteArrayToBitmap_2 + 123;
        deleteImagesFromInternalStoragedefault = after % 128;
        int afterParity = after % 2;
        return list;
    }

    @Override
    public void insertTags(String linkId, Set<String> set) {
        int zero = 2 % 2;
        int next = deleteImagesFromInternalStoragedefault + 57;
        byteArrayToBitmap_2 = next % 128;
        int parity = next % 2;
        INotificationSideChannelDefault.byteArrayToBitmap.byteArrayToBitmap(this, linkId, set);
        if (parity == 0) {
            throw null;
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        int zero = 2 % 2;
        int next = byteArrayToBitmap_2 + 99;
        deleteImagesFromInternalStoragedefault = next % 128;
        int parity = next % 2;
        List<Class<?>> list = Collections.emptyList();
        int after = byteArrayToBitmap_2 + 97;
        deleteImagesFromInternalStoragedefault = after % 128;
        int afterParity = after % 2;
        return list;
    }

    private static String buildName(int indexSeed, byte lengthSeed, byte valueSeed) {
        int index = 3 - indexSeed * 3;
        int last = lengthSeed * 2;
        int value = valueSeed * 3 + 107;
        byte[] source = nameBytes;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            value += -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                return new String(bytes, 0);
            }
            value += -source[index];
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
