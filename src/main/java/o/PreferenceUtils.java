package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase;

import java.lang.reflect.Method;

public class PreferenceUtils {
    public static final String bitmapToByteArray;
    public static final String byteArrayToBitmap;
    public static final String deleteDirectoryFromInternalStoragedefault;
    public static final String deleteImagesFromInternalStoragedefault;
    private static final String getImageFromInternalStoragedefault;
    public static final String JalteZoSDKSecureFileStorageHelper;
    private final WorkDatabase workDatabase;
    private static long lookupSeed;
    private static char[] lookupChars;
    private static final int seedMask;
    private static int sequenceIndex;
    private static int sequenceStep;
    private static int generateSalt;
    private static int saveImageToInternalStorage;
    private static final byte[] byteTable = {};
    private static int deriveKey;
    private static int deleteDirectoryFromInternalStorage;

    static {
        seedMask = 61;
        sequenceIndex = 0;
        sequenceStep = 1;
        generateSalt = 0;
        saveImageToInternalStorage = 1;
        deriveKey = 0;
        deleteDirectoryFromInternalStorage = 1;
        bitmapToByteArray();
        char firstKey = (char) View.MeasureSpec.getSize(0);
        int firstLength = 30 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int firstOffset = ExpandableListView.getPackedPositionGroup(0L);
        Object[] firstOut = new Object[1];
        decode(firstKey, firstLength, firstOffset, firstOut);
        bitmapToByteArray = ((String) firstOut[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        char secondKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int secondLength = 17 - Color.argb(0, 0, 0, 0);
        int secondOffset = ExpandableListView.getPackedPositionType(0L) + 30;
        Object[] secondOut = new Object[1];
        decode(secondKey, secondLength, secondOffset, secondOut);
        byteArrayToBitmap = ((String) secondOut[0]).intern();
        char thirdKey = (char) (KeyEvent.keyCodeFromString("") + 50769);
        int thirdLength = 18 - (android.os.Process.myTid() >> 22);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int thirdOffset = 155 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] thirdOut = new Object[1];
        decode(thirdKey, thirdLength, thirdOffset, thirdOut);
        getImageFromInternalStoragedefault = ((String) thirdOut[0]).intern();
        char fourthKey = (char) TextUtils.getOffsetAfter("", 0);
        int fourthLength = 22 - android.os.Process.getGidForName("");
        int fourthOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 47;
        Object[] fourthOut = new Object[1];
        decode(fourthKey, fourthLength, fourthOffset, fourthOut);
        deleteDirectoryFromInternalStoragedefault = ((String) fourthOut[0]).intern();
        char fifthKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 45581);
        int fifthLength = 83 - ExpandableListView.getPackedPositionChild(0L);
        int fifthOffset = 70 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] fifthOut = new Object[1];
        decode(fifthKey, fifthLength, fifthOffset, fifthOut);
        deleteImagesFromInternalStoragedefault = ((String) fifthOut[0]).intern();
        char sixthKey = (char) View.getDefaultSize(0, 0);
        int sixthLength = 103 - Color.blue(0);
        int sixthOffset = 172 - Color.argb(0, 0, 0, 0);
        Object[] sixthOut = new Object[1];
        decode(sixthKey, sixthLength, sixthOffset, sixthOut);
        JalteZoSDKSecureFileStorageHelper = ((String) sixthOut[0]).intern();
        int step = saveImageToInternalStorage + 119;
        generateSalt = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public PreferenceUtils(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }

    static void bitmapToByteArray() {
        lookupChars = new char[]{};
        lookupSeed = -4136964282865616453L;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes `length` characters of lookupChars starting at `offset` with `key`; the result is stored in out[0].
    private static void decode(char key, int length, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            setShuffleModeEnabledRemoved counter = new setShuffleModeEnabledRemoved();
            long[] values = new long[length];
            counter.shuffleEnabled = 0;
            Throwable error;
            while (true) {
                if (counter.shuffleEnabled >= length) {
                    char[] chars = new char[length];
                    counter.shuffleEnabled = 0;
                    while (true) {
                        if (counter.shuffleEnabled >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = sequenceIndex + 55;
                        sequenceStep = step % 128;
                        int parity = step % 2;
                        chars[counter.shuffleEnabled] = (char) (int) values[counter.shuffleEnabled];
                        try {
                            Object[] args = {counter, counter};
                            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58574
                                        - ImageFormat.getBitsPerPixel(0)), 16778434 + Color.rgb(0, 0, 0),
                                        12 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int step = sequenceStep + 45;
                sequenceIndex = step % 128;
                if (step % 2 != 0) {
                    int index = counter.shuffleEnabled;
                    char encoded = lookupChars[offset + index];
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = onItemLoaded.bitmapToByteArray(1132670640);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                    - TextUtils.getCapsMode("", 0, 0)), 1218 - TextUtils.getCapsMode("", 0, 0),
                                    12 - KeyEvent.getDeadChar(0, 0), 1372252706, false, "", new Class[]{int.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long position = index;
                    long seed = lookupSeed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = value;
                        Object method = onItemLoaded.bitmapToByteArray(617652916);
                        if (method == null) {
                            char methodKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            int methodOffset = ImageFormat.getBitsPerPixel(0) + 2909;
                            int methodLength = 11 - View.resolveSizeAndState(0, 0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                    methodLength, 916022822, false,
                                    decodeBytes(first, second, (byte) (second + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float minVolume = AudioTrack.getMinVolume();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 58574),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1218,
                                    12 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    int index = counter.shuffleEnabled;
                    char encoded = lookupChars[offset + index];
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = onItemLoaded.bitmapToByteArray(1132670640);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ExpandableListView.getPackedPositionChild(0L)
                                    + 58576), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1218,
                                    12 - Color.blue(0), 1372252706, false, "", new Class[]{int.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long position = index;
                    long seed = lookupSeed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = value;
                        Object method = onItemLoaded.bitmapToByteArray(617652916);
                        if (method == null) {
                            char methodKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int methodOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2908;
                            int methodLength = 10 - TextUtils.lastIndexOf("", '0', 0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                    methodLength, 916022822, false,
                                    decodeBytes(first, second, (byte) (second + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                    - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    1218 - Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "", 0, 0) + 12,
                                    -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a method name from byteTable for the reflective lookup in decode.
    private static String decodeBytes(int count, byte start, short base) {
        int current = base * 2 + 107;
        byte[] table = byteTable;
        int size = count * 3;
        int index = start + 4;
        byte[] bytes = new byte[1 - size];
        int last = 0 - size;
        int position;
        if (table == null) {
            position = 0;
            current = index + current;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            index++;
            if (position == last) {
                return new String(bytes, 0);
            }
            position++;
            current += table[index];
        }
    }

    public boolean getNeedsReschedule() {
        int i = 2 % 2;
        int step = deriveKey + 95;
        deleteDirectoryFromInternalStorage = step % 128;
        int parity = step % 2;
        boolean result = true;
        Long value;
        if (parity == 0) {
            PreferenceDao preferences = WorkDatabasePreferencesKt.deleteImagesFromInternalStoragedefault(workDatabase);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char key = (char) (-1 << (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 8 >>> (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1);
            int offset = ViewConfiguration.getTouchSlop() % 37 + 56;
            Object[] out = new Object[1];
            decode(key, length, offset, out);
            value = preferences.getLongValue(((String) out[0]).intern());
            if (value == null) {
                return false;
            }
        } else {
            PreferenceDao preferences = WorkDatabasePreferencesKt.deleteImagesFromInternalStoragedefault(workDatabase);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16;
            int offset = 30 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] out = new Object[1];
            decode(key, length, offset, out);
            value = preferences.getLongValue(((String) out[0]).intern());
            if (value == null) {
                return false;
            }
        }
        if (value.longValue() == 1L) {
            int check = deriveKey + 81;
            deleteDirectoryFromInternalStorage = check % 128;
            if (check % 2 != 0) {
                return result;
            }
        }
        return false;
    }

    public void setNeedsReschedule(boolean z) {
        int i = 2 % 2;
        char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
        int offset = 30 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out = new Object[1];
        decode(key, length, offset, out);
        String name = ((String) out[0]).intern();
        Preference preference = new Preference(name, z);
        WorkDatabasePreferencesKt.deleteImagesFromInternalStoragedefault(workDatabase)
                .insertPreference(preference);
        int step = deleteDirectoryFromInternalStorage + 107;
        deriveKey = step % 128;
        int parity = step % 2;
    }

    public void bitmapToByteArray(long l) {
        int i = 2 % 2;
        char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 50769);
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 18;
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 154;
        Object[] out = new Object[1];
        decode(key, length, offset, out);
        String name = ((String) out[0]).intern();
        Long boxed = l;
        Preference preference = new Preference(name, boxed);
        WorkDatabasePreferencesKt.deleteImagesFromInternalStoragedefault(workDatabase)
                .insertPreference(preference);
        int step = deleteDirectoryFromInternalStorage + 125;
        deriveKey = step % 128;
        int parity = step % 2;
    }

    public long deleteImagesFromInternalStoragedefault() {
        int i = 2 % 2;
        int step = deriveKey + 89;
        deleteDirectoryFromInternalStorage = step % 128;
        Long value;
        if (step % 2 == 0) {
            PreferenceDao preferences = WorkDatabasePreferencesKt.deleteImagesFromInternalStoragedefault(workDatabase);
            char key = (char) ((ViewConfiguration.getScrollDefaultDelay() - 24) * 50769);
            int length = 126 / View.getDefaultSize(0, 0);
            int offset = 7162 - ExpandableListView.getPackedPositionType(1L);
            Object[] out = new Object[1];
            decode(key, length, offset, out);
            value = preferences.getLongValue(((String) out[0]).intern());
            if (value != null) {
                return value;
            }
        } else {
            PreferenceDao preferences = WorkDatabasePreferencesKt.deleteImagesFromInternalStoragedefault(workDatabase);
            char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 50769);
            int length = 18 - View.getDefaultSize(0, 0);
            int offset = 154 - ExpandableListView.getPackedPositionType(0L);
            Object[] out = new Object[1];
            decode(key, length, offset, out);
            value = preferences.getLongValue(((String) out[0]).intern());
            if (value != null) {
                return value;
            }
        }
        int exitStep = deleteDirectoryFromInternalStorage + 9;
        deriveKey = exitStep % 128;
        int parity = exitStep % 2;
        return 0L;
    }

    public static void migrateLegacyPreferences(Context context, SupportSQLiteDatabase database) {
        int i = 2 % 2;
        int step = deleteDirectoryFromInternalStorage + 59;
        deriveKey = step % 128;
        int parity = step % 2;
        char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        int length = 30 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int offset = Color.alpha(0);
        Object[] out = new Object[1];
        decode(key, length, offset, out);
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) out[0]).intern(), 0);
        char firstKey = (char) Color.alpha(0);
        int firstLength = 17 - TextUtils.getCapsMode("", 0, 0);
        int firstOffset = (ViewConfiguration.getTapTimeout() >> 16) + 30;
        Object[] firstOut = new Object[1];
        decode(firstKey, firstLength, firstOffset, firstOut);
        // Copies the stored values into the database only when one of the two keys is present.
        migration: {
            if (!sharedPreferences.contains(((String) firstOut[0]).intern())) {
                int check = deriveKey + 119;
                deleteDirectoryFromInternalStorage = check % 128;
                if (check % 2 == 0) {
                    char secondKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() / 112);
                    int secondLength = 29 % TextUtils.indexOf("", 'k', 0);
                    int secondOffset = KeyEvent.normalizeMetaState(1) * 108;
                    Object[] secondOut = new Object[1];
                    decode(secondKey, secondLength, secondOffset, secondOut);
                    if (!sharedPreferences.contains(((String) secondOut[0]).intern())) {
                        break migration;
                    }
                } else {
                    char secondKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int secondLength = 22 - TextUtils.indexOf("", '0', 0);
                    int secondOffset = KeyEvent.normalizeMetaState(0) + 47;
                    Object[] secondOut = new Object[1];
                    decode(secondKey, secondLength, secondOffset, secondOut);
                    if (!sharedPreferences.contains(((String) secondOut[0]).intern())) {
                        break migration;
                    }
                }
            }
            char longKey = (char) (-1 - android.os.Process.getGidForName(""));
            int longLength = 23 - TextUtils.indexOf("", "", 0, 0);
            int longOffset = 46 - TextUtils.lastIndexOf("", '0', 0);
            Object[] longOut = new Object[1];
            decode(longKey, longLength, longOffset, longOut);
            long storedLong = sharedPreferences.getLong(((String) longOut[0]).intern(), 0L);
            char flagKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int flagLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 17;
            int flagOffset = Color.rgb(0, 0, 0) + 16777246;
            Object[] flagOut = new Object[1];
            decode(flagKey, flagLength, flagOffset, flagOut);
            long storedFlag;
            if (!!sharedPreferences.getBoolean(((String) flagOut[0]).intern(), false)) {
                int flagCheck = deleteDirectoryFromInternalStorage + 99;
                deriveKey = flagCheck % 128;
                if (flagCheck % 2 == 0) {
                    storedFlag = 1L;
                } else {
                    storedFlag = 0L;
                }
            } else {
                storedFlag = 0L;
            }
            database.beginTransaction();
            try {
                Object[] firstArgs = new Object[2];
                char nameKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                int nameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 23;
                long uptimeMillis = SystemClock.uptimeMillis();
                int nameOffset = 48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] nameOut = new Object[1];
                decode(nameKey, nameLength, nameOffset, nameOut);
                firstArgs[0] = ((String) nameOut[0]).intern();
                firstArgs[1] = storedLong;
                char sqlKey = (char) (45580 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int sqlLength = KeyEvent.keyCodeFromString("") + 84;
                int sqlOffset = 70 - Color.red(0);
                Object[] sqlOut = new Object[1];
                decode(sqlKey, sqlLength, sqlOffset, sqlOut);
                database.execSQL(((String) sqlOut[0]).intern(), firstArgs);
                Object[] secondArgs = new Object[2];
                char secondNameKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int secondNameLength = 16 - ImageFormat.getBitsPerPixel(0);
                int secondNameOffset = (ViewConfiguration.getTouchSlop() >> 8) + 30;
                Object[] secondNameOut = new Object[1];
                decode(secondNameKey, secondNameLength, secondNameOffset, secondNameOut);
                secondArgs[0] = ((String) secondNameOut[0]).intern();
                secondArgs[1] = storedFlag;
                char secondSqlKey = (char) (MotionEvent.axisFromString("") + 45581);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int secondSqlLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 83;
                int secondSqlOffset = 70 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] secondSqlOut = new Object[1];
                decode(secondSqlKey, secondSqlLength, secondSqlOffset, secondSqlOut);
                database.execSQL(((String) secondSqlOut[0]).intern(), secondArgs);
                sharedPreferences.edit().clear().apply();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        int exitStep = deleteDirectoryFromInternalStorage + 37;
        deriveKey = exitStep % 128;
        if (exitStep % 2 != 0) {
            int unused = 76 / 0;
        }
    }
}
