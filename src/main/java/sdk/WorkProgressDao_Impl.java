/*
 * Implements o.WorkProgressDao on top of a Room database, holding one entity insertion adapter and
 * two shared delete statements that are all built in the constructor from the same RoomDatabase.
 * The insertion adapter binds a WorkProgress row's work spec id and serialized progress Data to
 * positional parameters. The delete statement binds a key, and deleteAll binds nothing. Both
 * delete methods run their statement inside a Room transaction and always release it afterwards.
 * The insertion adapter and the delete statement build their SQL text at run time by passing
 * character arrays through static methods that are looked up reflectively and kept in MethodCache.
 * Failures from those methods propagate unchanged through rethrow.
 */
package sdk;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Holds no mutable state of its own; every operation goes through the three statement objects and
 * the database given to the constructor.
 */
public final class WorkProgressDao_Impl implements o.WorkProgressDao {
    /**
     * Supplies the transaction calls that wrap each delete, and the check against being called
     * from inside a suspending transaction.
     */
    private final RoomDatabase database;
    /**
     * Room calls createQuery for the SQL text and bind for each entity; bind forwards to bindItem,
     * which fills parameters 1 and 2.
     */
    private final EntityInsertionAdapter<o.WorkProgress> insertAdapter;
    /**
     * Single-parameter statement; delete binds the key at index 1 before running it.
     */
    private final SharedSQLiteStatement deleteStatement;
    /**
     * Statement run by deleteAll with no bound parameters.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * All three objects are created here but bound to no data yet; each SharedSQLiteStatement
     * compiles its SQL only when acquire is first called.
     */
    public WorkProgressDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter(roomDatabase) {
            private static final byte[] decodeTable = {};
            private static final int decodeBase;
            // Counters that are stepped on every call.
            private static int decodeCounter;
            // decodeStep and decodeCounter are stepped only inside decodeString, while stateA and
            // stateB are stepped by createQuery, bindItem and bind. Every instance of this
            // anonymous class shares these static fields, and each is kept in 0..127 by the modulo
            // 128.
            private static int decodeStep;
            private static int stateA;
            private static int stateB;
            // Default source array for decodeString; when it is non-null, each of its characters
            // is mapped before the requested window is copied out.
            private static char[] encodedChars;

            static {
                decodeBase = 195;
                decodeCounter = 0;
                decodeStep = 1;
                stateA = 0;
                stateB = 1;
                encodedChars = new char[]{};
            }

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                // stateB + 109 modulo 128 gives the next counter value, and its parity picks a
                // branch. Both branches make the same decodeString call, so the parity never
                // changes the returned query.
                int next = stateB + 109;
                stateA = next % 128;
                Object decoded;
                if (next % 2 != 0) {
                    int[] params = {};
                    Object[] result = new Object[1];
                    decodeString(null, true, params, result);
                    decoded = result[0];
                } else {
                    int[] params = {};
                    Object[] result = new Object[1];
                    decodeString(null, true, params, result);
                    decoded = result[0];
                }
                // intern returns the canonical String instance, so equal query texts from repeated
                // calls share one object.
                String query = ((String) decoded).intern();
                int after = stateB + 7;
                stateA = after % 128;
                int afterParity = after % 2;
                return query;
            }

            public void bindItem(SupportSQLiteStatement supportSQLiteStatement, o.WorkProgress item) {
                int zero = 2 % 2;
                // Parameter indices are 1-based in SupportSQLiteStatement: index 1 takes the work
                // spec id, and a null id is bound as SQL NULL rather than passed to bindString.
                if (item.getWorkSpecId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, item.getWorkSpecId());
                }
                // The progress Data is serialized to bytes for the blob column; if
                // toByteArrayInternal yields null, column 2 is bound as NULL instead.
                byte[] content = Data.toByteArrayInternal(item.getProgress());
                if (content == null) {
                    // The counter step only decides which branch runs, and both branches make the
                    // same bindNull call.
                    int next = stateA + 97;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindNull(2);
                    }
                } else {
                    // The serialized bytes go into parameter 2; the counter step after it affects
                    // no bound value.
                    supportSQLiteStatement.bindBlob(2, content);
                    int next = stateB + 81;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                        int three = 3 % 2;
                    }
                }
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                int zero = 2 % 2;
                // Counter stepping around the call has no effect on what gets bound.
                int next = stateB + 103;
                stateA = next % 128;
                int parity = next % 2;
                // The cast throws ClassCastException if Room passes anything other than an
                // o.WorkProgress.
                bindItem(supportSQLiteStatement, (o.WorkProgress) obj);
                int after = stateA + 21;
                stateB = after % 128;
                int afterParity = after % 2;
            }

            // Decodes an obfuscated string into result[0].
            private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
                int zero = 2 % 2;
                // The cursor's value field is the loop index in the mixing, reversing and
                // subtracting stages, and it is handed to a reflective call so that call can read
                // and change it.
                IndexHolder cursor = new IndexHolder();
                // params must hold at least four entries in the order offset, length, subtract
                // amount and rotation; fewer entries throw ArrayIndexOutOfBoundsException here.
                int offset = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                Throwable error;
                decode: {
                    if (source != null) {
                        int step = decodeStep;
                        int next = step + 99;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        int sourceLength = source.length;
                        char[] mapped = new char[sourceLength];
                        int after = step + 57;
                        decodeCounter = after % 128;
                        int afterParity = after % 2;
                        // Each character is mapped one at a time through the same cached method
                        // id. The two branches differ only in which platform expressions build the
                        // resolve arguments on a cache miss.
                        for (int index = 0; index < sourceLength; index++) {
                            int counter = decodeStep + 91;
                            decodeCounter = counter % 128;
                            if (counter % 2 != 0) {
                                char encoded = source[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) encoded};
                                    // MethodCache.get returns null on a miss; only then are the
                                    // arguments for MethodCache.resolve computed from platform
                                    // calls and constants.
                                    Object method = MethodCache.get(1907107854);
                                    if (method == null) {
                                        char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 14154);
                                        int start = 2960 - Drawable.resolveOpacity(0, 0);
                                        int count = 40 - TextUtils.getOffsetBefore("", 0);
                                        byte zeroByte = (byte) 0;
                                        byte nameByte = (byte) zeroByte;
                                        method = MethodCache.resolve(key, start, count,
                                                1676012700, false, decodeName(zeroByte, nameByte, (byte) nameByte), new Class[]{int.class});
                                    }
                                    // The method is invoked as static (null receiver) with the
                                    // character as an int, and its Character result is unboxed.
                                    // Any failure jumps out of the decode block to the rethrow at
                                    // the end.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                mapped[index] = charValue;
                            } else {
                                char encoded = source[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object method = MethodCache.get(1907107854);
                                    if (method == null) {
                                        char key = (char) (KeyEvent.normalizeMetaState(0) + 14154);
                                        int start = TextUtils.indexOf("", '0') + 2961;
                                        int count = (ViewConfiguration.getTouchSlop() >> 8) + 40;
                                        byte zeroByte = (byte) 0;
                                        byte nameByte = (byte) zeroByte;
                                        method = MethodCache.resolve(key, start, count,
                                                1676012700, false, decodeName(zeroByte, nameByte, (byte) nameByte), new Class[]{int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                mapped[index] = charValue;
                            }
                        }
                        // From here on the mapped array replaces the source, so the window copy
                        // below reads mapped characters.
                        source = mapped;
                    }
                    // Copies source[offset .. offset+length) into a fresh array; offset + length
                    // must not exceed the source length, or arraycopy throws
                    // IndexOutOfBoundsException.
                    char[] chars = new char[length];
                    System.arraycopy(source, offset, chars, 0, length);
                    // With a flags array, each position is transformed by one of two methods
                    // chosen by its flag byte. Each output feeds the next position as its previous
                    // value, so the result at position i depends on every earlier position.
                    if (flags != null) {
                        int next = decodeCounter + 69;
                        decodeStep = next % 128;
                        int parity = next % 2;
                        char[] mixed = new char[length];
                        cursor.value = 0;
                        char previous = '\0';
                        while (cursor.value < length) {
                            // A flag of exactly 1 picks method id 44351741; any other value picks
                            // -1026622430. flags must be at least length long.
                            if (flags[cursor.value] == 1) {
                                int position = cursor.value;
                                char current = chars[cursor.value];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    // The argument order is the current character first and the
                                    // previous output second; for position 0 the previous value is
                                    // '\0'.
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.get(44351741);
                                    if (method == null) {
                                        char key = (char) View.MeasureSpec.getMode(0);
                                        int start = ImageFormat.getBitsPerPixel(0) + 3663;
                                        int count = 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        byte zeroByte = (byte) 0;
                                        byte oneByte = (byte) (zeroByte + 1);
                                        method = MethodCache.resolve(key, start, count, 283968623,
                                                false, decodeName(zeroByte, oneByte, (byte) (oneByte - 1)), new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                mixed[position] = charValue;
                            } else {
                                int position = cursor.value;
                                char current = chars[cursor.value];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.get(-1026622430);
                                    if (method == null) {
                                        char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 41830);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        float distance = PointF.length(0.0F, 0.0F);
                                        method = MethodCache.resolve(key,
                                                909 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1),
                                                71 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1), -796444496, false,
                                                "", new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                mixed[position] = charValue;
                            }
                            // The chain uses the transformed output, not the input character, as
                            // the next position's previous value.
                            previous = mixed[cursor.value];
                            try {
                                // The while loop has no increment of its own; it ends only because
                                // this call, given the cursor twice, changes cursor.value.
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.get(-1863390846);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (TextUtils.lastIndexOf("",
                                            '0') + 28715), Gravity.getAbsoluteGravity(0, 0) + 174,
                                            72 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -2102973168,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                        chars = mixed;
                    }
                    int resetIndex;
                    // Rotates left by rotation places. For example, with length 5, rotation 2 and
                    // "abcde", split is 3, copy[0..2) lands at chars[3..5) and copy[2..5) at
                    // chars[0..3), giving "cdeab". rotation must not exceed length.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        resetIndex = 0;
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        resetIndex = 0;
                    }
                    // Reverses the whole array, so index i receives chars[length - i - 1]; for
                    // "cdeab" this gives "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        while (true) {
                            // The cursor is reset from resetIndex on each pass, so the loop
                            // counter lives in resetIndex even though cursor.value is what gets
                            // compared and indexed.
                            cursor.value = resetIndex;
                            if (cursor.value >= length) {
                                break;
                            }
                            int next = decodeCounter + 109;
                            decodeStep = next % 128;
                            int parity = next % 2;
                            reversed[cursor.value] = chars[length - cursor.value - 1];
                            resetIndex = cursor.value + 1;
                        }
                        chars = reversed;
                    }
                    // Subtracts the amount from every character from a starting index onward,
                    // wrapping within the 16-bit char range on underflow.
                    if (subtract > 0) {
                        int next = decodeStep + 83;
                        decodeCounter = next % 128;
                        // When (decodeStep + 83) is odd the loop starts at index 1, so character 0
                        // keeps its value in that case.
                        int first = next % 2 != 0 ? 1 : 0;
                        while (true) {
                            cursor.value = first;
                            if (cursor.value >= length) {
                                break;
                            }
                            chars[cursor.value] = (char) (chars[cursor.value] - params[2]);
                            first = cursor.value + 1;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so when a cause exists that underlying exception is
                // rethrown instead of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }

            // Builds a lookup name from the decode table.
            private static String decodeName(int lengthSeed, short valueSeed, short positionSeed) {
                // The byte count is lengthSeed * 2 + 1. At the call sites shown, lengthSeed is 0,
                // so the loop writes one byte and returns before the table is ever indexed.
                int value = valueSeed + 118;
                int last = lengthSeed * 2;
                byte[] table = decodeTable;
                int position = 4 - positionSeed * 3;
                byte[] bytes = new byte[last + 1];
                int index;
                // decodeTable is assigned a non-null array in its initializer, so the else path
                // runs, and the starting value and position stay as computed above.
                if (table == null) {
                    value += position;
                    position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // The String(byte[], int hibyte) constructor builds each char as hibyte <<
                        // 8 combined with the byte's unsigned value; with hibyte 0, each byte
                        // becomes a char in 0..255.
                        return new String(bytes, 0);
                    }
                    index++;
                    // Each later byte is the previous value plus the next table entry, so the
                    // table holds deltas rather than the bytes themselves.
                    value += table[position];
                    position++;
                }
            }
        };
        // Builds its SQL text with its own decodeString, which takes the characters, shift, length
        // and rotation as separate arguments rather than through a params array.
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            private static final byte[] decodeTable = {};
            private static final int decodeBase;
            // Counters that are stepped on every call.
            private static int decodeCounter;
            private static int decodeStep;
            private static int stateA;
            private static int stateB;
            // Passed as the second argument of the per-character mapping method for every
            // character.
            private static int decodeKey;

            static {
                decodeBase = 13;
                decodeCounter = 0;
                decodeStep = 1;
                stateA = 0;
                stateB = 1;
                decodeKey = 2032332461;
            }

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                // The parity of stateA + 95 picks which set of shift, length and rotation values
                // is computed from platform calls and constants. Both sets go to the same
                // decodeString with reverse true.
                int next = stateA + 95;
                stateB = next % 128;
                int parity = next % 2;
                char[] encoded = {};
                Object decoded;
                if (parity == 0) {
                    int shift = 16 - (ViewConfiguration.getLongPressTimeout() >> 114);
                    int length = 106 / (ViewConfiguration.getKeyRepeatTimeout() * 109);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int rotation = 22 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decodeString(true, encoded, shift, length, rotation, result);
                    decoded = result[0];
                } else {
                    int shift = 118 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int length = 45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int rotation = 36 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decodeString(true, encoded, shift, length, rotation, result);
                    decoded = result[0];
                }
                // Interned for the same reason as in the insertion adapter: equal texts share one
                // instance.
                return ((String) decoded).intern();
            }

            // Decodes an obfuscated string into result[0].
            private static void decodeString(boolean reverse, char[] encoded, int shift, int length, int rotation, Object[] result) {
                int zero = 2 % 2;
                // The RepeatState fields are reused as working storage: startTime as the loop
                // index, repeatCount as the current input character and repeatMode as the rotation
                // amount.
                RepeatState state = new RepeatState();
                char[] chars = new char[length];
                state.startTime = 0;
                int next = decodeStep + 97;
                Throwable error;
                decode: while (true) {
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    if (state.startTime < length) {
                        int step = decodeStep + 109;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        // Reads encoded[startTime] for every index below length, so encoded must
                        // be at least length long.
                        state.repeatCount = encoded[state.startTime];
                        // Each character is first offset by shift, then replaced by the mapping
                        // method's output.
                        chars[state.startTime] = (char) (shift + state.repeatCount);
                        int position = state.startTime;
                        char current = chars[position];
                        int key = decodeKey;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            // Argument order is the shifted character first and decodeKey second.
                            args[1] = key;
                            args[0] = (int) current;
                            Object method = MethodCache.get(1491260413);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 3569), 1229 - android.os.Process.getGidForName(""),
                                        24 - (ViewConfiguration.getTouchSlop() >> 8), 1252726639, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        chars[position] = charValue;
                        try {
                            // The loop does not increment startTime itself; it advances only
                            // because this call, given the state twice, changes it.
                            Object[] args = {state, state};
                            Object method = MethodCache.get(716388514);
                            if (method == null) {
                                char nameKey = (char) (55686 - (android.os.Process.myTid() >> 22));
                                int start = 2349 - TextUtils.lastIndexOf("", '0');
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int count = 45 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                byte zeroByte = (byte) 0;
                                byte nameByte = (byte) zeroByte;
                                method = MethodCache.resolve(nameKey, start, count, 955972656, false,
                                        decodeName(zeroByte, nameByte, (byte) nameByte), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // The new step value is written into decodeCounter when the loop returns
                        // to its top.
                        next = decodeStep + 91;
                        continue;
                    }
                    // Same left rotation as in the insertion adapter, with rotation stored in
                    // repeatMode first; repeatMode must not exceed length.
                    if (rotation > 0) {
                        int step = decodeStep + 79;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        state.repeatMode = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.startTime = 0;
                        // startTime restarts at 0, and this loop also relies on the reflective
                        // call to advance it; any failure breaks out to the rethrow.
                        while (state.startTime < length) {
                            reversed[state.startTime] = chars[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(716388514);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char nameKey = (char) ((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 55687);
                                    int start = 2350 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int count = 44 - ImageFormat.getBitsPerPixel(0);
                                    byte zeroByte = (byte) 0;
                                    byte nameByte = (byte) zeroByte;
                                    method = MethodCache.resolve(nameKey, start, count, 955972656,
                                            false, decodeName(zeroByte, nameByte, (byte) nameByte), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                        chars = reversed;
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Unwraps an InvocationTargetException cause the same way as the other
                // decodeString.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }

            // Builds a lookup name from the decode table.
            private static String decodeName(byte positionSeed, byte sizeSeed, short valueSeed) {
                byte[] table = decodeTable;
                // The byte count is sizeSeed * 3 + 1. With the zero seeds passed at both call
                // sites, one byte is written and the method returns before reading the table.
                int size = sizeSeed * 3 + 1;
                int position = 3 - positionSeed * 3;
                int value = 106 - valueSeed * 3;
                byte[] bytes = new byte[size];
                int index;
                if (table == null) {
                    index = 0;
                    value = position + value;
                } else {
                    index = 0;
                }
                while (true) {
                    int nextIndex = index + 1;
                    // position is incremented before the size check, so the first table read uses
                    // the entry after the starting position.
                    bytes[index] = (byte) value;
                    position++;
                    if (nextIndex == size) {
                        return new String(bytes, 0);
                    }
                    byte delta = table[position];
                    index = nextIndex;
                    value = delta + value;
                }
            }
        };
        // Unlike the other two objects, its createQuery returns a fixed string literal directly.
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {

            public String createQuery() {
                int zero = 2 % 2;
                return "";
            }
        };
    }

    // Rethrows a throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, leaves unchanged;
        // the declared return type only lets callers write "throw rethrow(e)".
        throw (T) throwable;
    }

    @Override
    public void delete(String key) {
        // Room's guard fails fast if this runs inside a suspending transaction, where a blocking
        // call could deadlock.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        // A null key is bound as SQL NULL because bindString does not accept null.
        if (key == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, key);
        }
        // The update runs in its own transaction; without setTransactionSuccessful, endTransaction
        // rolls it back.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Both steps sit in finally, so a failing update still ends the transaction and
            // returns the statement to the shared pool for the next acquire.
            this.database.endTransaction();
            this.deleteStatement.release(acquire);
        }
    }

    @Override
    public void deleteAll() {
        // Follows the same check, transaction and release order as delete, but binds no parameters
        // first.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    /**
     * This DAO needs no type converters, so Room receives an immutable empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
