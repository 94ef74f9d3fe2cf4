/*
 * Upgrades a Room database from schema version 13 to 14 by running six SQL statements, one after
 * another, each built at run time. For each statement, migrate works out a key character, a length
 * and a start offset, then calls decodeSql and passes the resulting string to execSQL. decodeSql
 * reads characters from encodedCharData, which the static initializer fills. It transforms each
 * character through methods it invokes by reflection via ReflectionCache, using keyMask and the
 * per-statement key. Both methods update shared static counters, and any failure is rethrown
 * unchecked through rethrow.
 */
package internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * Extends Room's Migration so Room can run it when a version-13 database must be opened at version
 * 14.
 */
public class Migration13To14 extends Migration {
    public Migration13To14() {
        // Start and end versions handed to Migration; Room picks this migration by this pair.
        super(13, 14);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        int zero = 2 % 2;
        // Advances the shared stateA/stateB pair: with stateB at its initial 1, head is 10, so
        // stateA becomes 10.
        int head = stateB + 9;
        stateA = head % 128;
        int headParity = head % 2;
        // getFadingEdgeLength() >> 16 is 0 for any value below 65536, so key1 is 35874 in that
        // case.
        char key1 = (char) (35874 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        // With a fade duration under 65536 ms the shift yields 0, giving length 993; offset1 is
        // Color.blue(0), which is 0, so statement one reads chars 0 through 992.
        int length1 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 993;
        int offset1 = Color.blue(0);
        Object[] result1 = new Object[1];
        decodeSql(key1, length1, offset1, result1);
        // execSQL runs each statement as soon as it is decoded, so an exception from any statement
        // stops the remaining ones from running.
        database.execSQL(((String) result1[0]).intern());
        char key2 = (char) ExpandableListView.getPackedPositionType(0L);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Subtracts the sign of the scroll friction: a positive friction gives length 1068 and
        // zero gives 1069. offset2 is -1 + 994 = 993, directly after statement one.
        int length2 = 1069 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int offset2 = TextUtils.lastIndexOf("", '0') + 994;
        Object[] result2 = new Object[1];
        decodeSql(key2, length2, offset2, result2);
        database.execSQL(((String) result2[0]).intern());
        char key3 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int length3 = 21 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // A packed child position for (0, 0) has its top bit set and is negative, giving 2061 =
        // 993 + 1068. Statement three therefore starts where statement two ends.
        int offset3 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2062;
        Object[] result3 = new Object[1];
        decodeSql(key3, length3, offset3, result3);
        database.execSQL(((String) result3[0]).intern());
        char key4 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int length4 = View.resolveSizeAndState(0, 0, 0) + 48;
        // With the usual platform values the shift is 0, so offset4 is 2082 = 2061 + 21. Likewise
        // offset5 is 2130 = 2082 + 48 and offset6 is 2235 = 2130 + 105.
        int offset4 = 2082 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] result4 = new Object[1];
        decodeSql(key4, length4, offset4, result4);
        database.execSQL(((String) result4[0]).intern());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char key5 = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13421);
        int length5 = TextUtils.indexOf("", "", 0) + 105;
        int offset5 = 2130 - View.combineMeasuredStates(0, 0);
        Object[] result5 = new Object[1];
        decodeSql(key5, length5, offset5, result5);
        database.execSQL(((String) result5[0]).intern());
        char key6 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 61519);
        int length6 = KeyEvent.getDeadChar(0, 0) + 97;
        int offset6 = 2235 - (android.os.Process.myTid() >> 22);
        Object[] result6 = new Object[1];
        decodeSql(key6, length6, offset6, result6);
        database.execSQL(((String) result6[0]).intern());
        // With stateA at 10, tail is 37, so stateB becomes 37 for the next migration run.
        int tail = stateA + 27;
        stateB = tail % 128;
        int tailParity = tail % 2;
    }

    // Decodes one SQL statement from the encoded character table into out[0]; the per-character
    // work is done by methods resolved through ReflectionCache.
    private static void decodeSql(char key, int length, int offset, Object[] out) {
        // Every exception inside ends up at the outer catch and is rethrown unchecked, so the
        // caller sees the original exception type.
        try {
            int zero = 2 % 2;
            // The loops never change shuffleEnabled except to reset it to 0. They only end if the
            // reflective call that receives state (id -1735352777) moves it forward.
            DecodeState state = new DecodeState();
            // With length 0, both loops exit at once and out[0] gets an empty string without any
            // reflective call.
            long[] decoded = new long[length];
            state.shuffleEnabled = 0;
            // With counterA at 0, next is 99, so counterB becomes 99.
            int next = counterA + 99;
            counterB = next % 128;
            int parity = next % 2;
            // Assigned only in catch blocks, so reaching the unwrapping code below always means a
            // reflective call failed.
            Throwable error;
            while (true) {
                if (state.shuffleEnabled >= length) {
                    char[] chars = new char[length];
                    state.shuffleEnabled = 0;
                    while (true) {
                        if (state.shuffleEnabled >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The (char) cast keeps only the low 16 bits of each decoded long.
                        chars[state.shuffleEnabled] = (char) (int) decoded[state.shuffleEnabled];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCached(-1735352777);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // Used only when the cache has no entry for the id. Once any CPU
                                // time is recorded, the sign term is 1, giving the same char
                                // 58575, offset 1218 and length 11 - (-1) = 12 as the other
                                // resolve calls for this id.
                                method = ReflectionCache.resolve((char) ((elapsedCpuTime < 0L
                                        ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58574), Color.blue(0) + 1218,
                                        11 - TextUtils.lastIndexOf("", '0', 0), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                // The parity of step picks the branch: with counterB at 99, step is 166, which is
                // even, so the else branch runs and counterA becomes 38.
                int step = counterB + 67;
                counterA = step % 128;
                if (step % 2 != 0) {
                    int index = state.shuffleEnabled;
                    char encoded = encodedCharData[offset >> index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.getCached(1132670640);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) (TextUtils.getOffsetBefore("",
                                    0) + 58575), (KeyEvent.getMaxKeyCode() >> 16) + 1218,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // Maps the raw char to a long through the method cached under id
                        // 1132670640.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long position = index;
                    long mask = keyMask;
                    long decodedValue;
                    try {
                        // Slots follow the declared parameter list (long, long, long, int): the
                        // char value, the index, keyMask and the key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mask;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = ReflectionCache.getCached(617652916);
                        if (method == null) {
                            char resolveKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int resolveOffset = Color.alpha(0) + 2908;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            // PointF.length(0, 0) is 0, so the sign term is 0 and resolveLength is
                            // 11, matching the else branch's -1 + 12.
                            int resolveLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11;
                            byte zeroByte = (byte) 0;
                            byte zeroByteCopy = (byte) zeroByte;
                            method = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                    decodeString(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    decoded[index] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.getCached(-1735352777);
                        if (method == null) {
                            char resolveKey = (char) (TextUtils.getOffsetBefore("", 0) + 58575);
                            int resolveOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1218;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ReflectionCache.resolve(resolveKey, resolveOffset,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Goes back to the top of the outer loop to decode the next index.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                } else {
                    int index = state.shuffleEnabled;
                    // Reads the char at offset + index, so statement one (offset 0, length 993)
                    // reads indexes 0 through 992.
                    char encoded = encodedCharData[offset + index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.getCached(1132670640);
                        if (method == null) {
                            char resolveKey = (char) (TextUtils.lastIndexOf("", '0') + 58576);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0, giving
                            // offset 1218; resolveSize(0, 0) is 0, giving length 12.
                            method = ReflectionCache.resolve(resolveKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 1218, 12 - View.resolveSize(0, 0), 1372252706, false, "", new Class[]{int.class});
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long position = index;
                    long mask = keyMask;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mask;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = ReflectionCache.getCached(617652916);
                        if (method == null) {
                            char resolveKey = (char) KeyEvent.keyCodeFromString("");
                            // indexOf on an empty string is -1, so resolveOffset is 2908, the same
                            // as Color.alpha(0) + 2908 in the other branch.
                            int resolveOffset = 2907 - TextUtils.indexOf("", '0', 0, 0);
                            int resolveLength = TextUtils.lastIndexOf("", '0', 0) + 12;
                            byte zeroByte = (byte) 0;
                            byte zeroByteCopy = (byte) zeroByte;
                            // All three decodeString arguments are 0, so its output size is 1: it
                            // writes one byte and returns before reading decodeTable.
                            method = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                    decodeString(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    decoded[index] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.getCached(-1735352777);
                        if (method == null) {
                            char resolveKey = (char) (58575 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ReflectionCache.resolve(resolveKey,
                                    1218 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    12 - TextUtils.getOffsetBefore("", 0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                break;
            }
            // Unwrap reflection failures before rethrowing.
            Throwable cause = error.getCause();
            // An exception thrown by a reflectively invoked method arrives wrapped as the cause of
            // InvocationTargetException. Throwing the cause gives the caller the real failure, and
            // a throwable with no cause is thrown as it is.
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the catch block end without a
            // value.
            throw rethrow(thrown);
        }
    }

    /**
     * Byte deltas that decodeString adds to its running value, starting at index position + 1.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * Counters start at 0 and 1 and persist across calls for the life of the loaded class; both
     * methods read and overwrite them.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * Holds 2332 chars. The six statements take consecutive slices 0–992, 993–2060, 2061–2081,
     * 2082–2129, 2130–2234 and 2235–2331, ending exactly at the array's size.
     */
    private static char[] encodedCharData;
    /**
     * Passed as the third argument to every per-character transform call.
     */
    private static long keyMask;

    static {
        try {
            decodeKey = 120;
            counterA = 0;
            counterB = 1;
            stateA = 0;
            stateB = 1;
            char[] table = new char[2332];
            // ISO-8859-1 maps each char to one byte, and asCharBuffer reads bytes in big-endian
            // pairs, so filling 2332 chars takes 4664 bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 2332);
            encodedCharData = table;
            keyMask = 8168360828271443698L;
        } catch (Throwable thrown) {
            // A failure here makes class initialization fail; the JVM wraps any non-Error
            // throwable in ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    private static String decodeString(int count, short start, short seed) {
        // count 0 gives size 1, and each further count lowers it by 4.
        int size = 1 - count * 4;
        int value = seed * 2 + 107;
        byte[] table = decodeTable;
        int position = 3 - start * 2;
        byte[] bytes = new byte[size];
        int written;
        // Only when decodeTable is null is position added to the starting value.
        if (table == null) {
            written = 0;
            value = position + value;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            bytes[written] = (byte) value;
            position++;
            // The return check comes before the table read, so the final byte never reads
            // decodeTable.
            if (nextWritten == size) {
                // This String constructor builds each char from one byte with a high byte of 0.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            written = nextWritten;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown with its own
        // type. At the call sites T becomes RuntimeException, so callers declare nothing.
        throw (T) thrown;
    }
}
