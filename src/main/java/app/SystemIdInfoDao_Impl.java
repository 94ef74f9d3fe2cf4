/*
 * Implements the WorkManager SystemIdInfoDao contract on a RoomDatabase, storing and finding rows
 * that link a work-spec id and a generation to a system id. The constructor wires three Room
 * helpers to the database: an insertion adapter that binds an entry's three fields, and two shared
 * statements used for deletion. Their SQL text, like the query text and column names in the read
 * methods, is built at run time by local decoders rather than written as literals, and those
 * decoders reach helper methods reflectively through MethodCache. The insert and both string-keyed
 * removals run inside transactions opened after assertNotSuspendingTransaction, and both cursor
 * reads close the cursor and release the query in a finally path. Static counters stateC and
 * stateD are stepped modulo 128 by the DAO methods and are shared by every instance.
 */
package app;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkGenerationalId;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Room DAO implementation for SystemIdInfo rows; SQL and column names are stored encoded.
public final class SystemIdInfoDao_Impl implements SystemIdInfoDao {
    /**
     * Step table read by nameOf: after the first byte, each entry is added to a running value, so
     * the name produced depends on the order of entries as well as their values.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * flowCounter and flowSeed are written only by decode, each set to (the other + a constant) %
     * 128; starting from the non-negative values in the initializer they stay within 0..127.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * stateD and stateC are shared by every DAO method here: each method adds a small constant to
     * one of them, stores the remainder modulo 128 in the other, and in some methods branches on
     * that value's parity.
     */
    private static int stateD;
    private static int stateC;
    /**
     * Passed with each shifted character to the reflected per-character call in decode; the
     * Character that call returns replaces that character in the result.
     */
    private static int charKey;
    /**
     * Target of every transaction and cursor query in this class; the same instance is handed to
     * the three helpers built in the constructor, so their statements come from this database.
     */
    private final RoomDatabase database;
    /**
     * Writes SystemIdInfo entities; its anonymous subclass supplies the SQL text through
     * createQuery and fills the three parameters through bindEntity.
     */
    private final EntityInsertionAdapter<SystemIdInfo> insertionAdapter;
    /**
     * Reusable statement for the two-argument removal; each acquire must be matched by a release
     * so the next caller can reuse it, which the finally block in removeSystemIdInfo(String, int)
     * guarantees.
     */
    private final SharedSQLiteStatement removeGenerationStatement;
    /**
     * Reusable statement for the single-key removal; it is bound with one parameter only.
     */
    private final SharedSQLiteStatement removeWorkSpecStatement;

    static {
        NAME_SEED = 188;
        flowCounter = 0;
        flowSeed = 1;
        // Starting values fix the first parity each method sees. For example, the first
        // insertSystemIdInfo call computes 1 + 5 = 6, which is even, so it takes its first branch
        // and stores 6 in stateD.
        stateD = 0;
        stateC = 1;
        charKey = 2032332346;
    }

    /**
     * Stores the database and builds the three Room helpers once; each is an anonymous subclass
     * carrying its own static decoder and counters, so the DAO methods only acquire, insert
     * through or release them.
     */
    public SystemIdInfoDao_Impl(RoomDatabase database) {
        this.database = database;
        // Anonymous adapter: createQuery gets its text from decodeGrid, and bind casts the entity
        // and delegates to bindEntity.
        insertionAdapter = new EntityInsertionAdapter(database) {
            // Step table for gridNameOf; decodeGrid also reads entry 1 to form the first arguments
            // of each gridNameOf call it makes.
            private static final byte[] GRID_NAME_BYTES = {};
            private static final int GRID_NAME_SEED;
            private static int gridCounter;
            private static int gridSeed;
            // gridStateC and gridStateD take turns holding (other + constant) % 128; the null
            // branch of bindEntity is the only place in this adapter that writes gridStateC.
            private static int gridStateC;
            private static int gridStateD;
            // Character grid that decodeGrid maps through a reflected call into a fresh array
            // before decoding; pairs index into that mapped copy, so this field keeps its contents
            // between calls.
            private static char[] gridChars;
            // Mapped by decodeGrid through the same reflected call to obtain the grid width used
            // in every row * width + column index.
            private static char gridKey;

            static {
                GRID_NAME_SEED = 86;
                gridCounter = 0;
                gridSeed = 1;
                gridStateC = 0;
                gridStateD = 1;
                gridChars = new char[]{};
                gridKey = '\u3d41';
            }

            // Room calls this once per entity during an insert; the entity is cast to
            // SystemIdInfo, so any other type fails with ClassCastException before anything is
            // bound.
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int zero = 2 % 2;
                int step = gridStateC + 121;
                gridStateD = step % 128;
                int parity = step % 2;
                bindEntity(statement, (SystemIdInfo) entity);
                int stepAfter = gridStateC + 25;
                gridStateD = stepAfter % 128;
                int parityAfter = stepAfter % 2;
            }

            // Returns the SQL text Room compiles for this adapter: the parity of the stepped
            // counter selects one of two argument sets for decodeGrid, and the decoded string is
            // interned so repeated calls return one canonical instance.
            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int step = gridStateC + 25;
                gridStateD = step % 128;
                Object decoded;
                if (step % 2 == 0) {
                    // Length and shift are computed from platform calls at run time and passed
                    // with the encoded chars; decodeGrid writes its result into the one-slot
                    // array, which is read back below.
                    int length = 2 >> TextUtils.indexOf("", 't');
                    byte shift = (byte) (71 - ViewConfiguration.getJumpTapTimeout() / 104);
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    decodeGrid(length, shift, encoded, out);
                    decoded = out[0];
                } else {
                    int length = 93 - TextUtils.indexOf("", '0');
                    byte shift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24);
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    decodeGrid(length, shift, encoded, out);
                    decoded = out[0];
                }
                return ((String) decoded).intern();
            }

            // Binds parameters 1 to 3 in the order workSpecId, generation, systemId; bindings go
            // by index, so the placeholders in createQuery's text receive values in exactly this
            // order.
            public void bindEntity(SupportSQLiteStatement statement, SystemIdInfo entry) {
                int zero = 2 % 2;
                int step = gridStateC + 71;
                gridStateD = step % 128;
                int parity = step % 2;
                // A null workSpecId goes through bindNull instead of bindString; the parity of the
                // stepped counter decides the index handed to bindNull.
                if (entry.workSpecId == null) {
                    int nullStep = gridStateD + 9;
                    gridStateC = nullStep % 128;
                    if (nullStep % 2 != 0) {
                        statement.bindNull(0);
                    } else {
                        statement.bindNull(1);
                    }
                    int afterStep = gridStateD + 25;
                    gridStateC = afterStep % 128;
                    int afterParity = afterStep % 2;
                } else {
                    statement.bindString(1, entry.workSpecId);
                }
                // Both values are ints widened to long for bindLong.
                statement.bindLong(2, entry.getGeneration());
                statement.bindLong(3, entry.systemId);
            }

            // Decodes an obfuscated string (pairwise grid substitution) into out[0].
            private static void decodeGrid(int length, byte shift, char[] encoded, Object[] out) {
                // All of the work sits inside one try, so any Throwable, checked or not, leaves
                // through sneakyThrow even though this method declares no exceptions.
                try {
                    int zero = 2 % 2;
                    // state carries the pair index, the current pair and the row and column
                    // positions between this loop and the reflected helpers, which receive the
                    // same object.
                    GridState state = new GridState();
                    char[] table = gridChars;
                    Throwable failure;
                    // Reflective failures inside this labeled block jump out with break decoding;
                    // the code after it rethrows the cause of the wrapping
                    // InvocationTargetException when there is one, so callers see the helper's own
                    // exception.
                    decoding: {
                        // Every grid character is mapped through a reflected int-to-Character
                        // method into a new array, and that mapped array becomes the grid for this
                        // call.
                        if (table != null) {
                            int tableLength = table.length;
                            char[] mapped = new char[tableLength];
                            int position = 0;
                            while (position < tableLength) {
                                int step = gridSeed + 113;
                                gridCounter = step % 128;
                                int parity = step % 2;
                                char source = table[position];
                                char mappedChar;
                                try {
                                    Object[] args = {(int) source};
                                    // Methods are looked up in MethodCache by an integer key; when
                                    // that yields null, MethodCache.resolve builds one from
                                    // computed arguments, and the result is invoked statically
                                    // with a null receiver.
                                    Object method = MethodCache.get(84408676);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        char keyChar = (char) (64331 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int nameOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3447;
                                        int count = Gravity.getAbsoluteGravity(0, 0) + 26;
                                        byte nameFirst = (byte) GRID_NAME_BYTES[1];
                                        byte nameSecond = (byte) nameFirst;
                                        method = MethodCache.resolve(keyChar, nameOffset, count, 391003638,
                                                false, gridNameOf(nameFirst, nameSecond, (byte) nameSecond), new Class[]{int.class});
                                    }
                                    // Reflection unboxes the Integer argument to the int
                                    // parameter; the returned Character is auto-unboxed into the
                                    // mapped grid.
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break decoding;
                                }
                                mapped[position] = mappedChar;
                                position++;
                                int stepAfter = gridSeed + 49;
                                gridCounter = stepAfter % 128;
                                if (stepAfter % 2 != 0) {
                                    int unused = 5 / 2;
                                }
                            }
                            table = mapped;
                        }
                        // The key char goes through the same reflected method, and the returned
                        // char's numeric value is used as the grid width, so each grid index below
                        // is row * width + column.
                        char key = gridKey;
                        char width;
                        try {
                            Object[] args = {(int) key};
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char keyChar = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 64329);
                                int nameOffset = 3446 - ExpandableListView.getPackedPositionChild(0L);
                                int count = TextUtils.getTrimmedLength("") + 26;
                                byte nameFirst = (byte) GRID_NAME_BYTES[1];
                                byte nameSecond = (byte) nameFirst;
                                method = MethodCache.resolve(keyChar, nameOffset, count, 391003638, false,
                                        gridNameOf(nameFirst, nameSecond, (byte) nameSecond), new Class[]{int.class});
                            }
                            width = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decoding;
                        }
                        // An odd length leaves the last character without a partner, so it is
                        // decoded alone by subtracting shift and kept out of pair processing; for
                        // example, length 7 gives pairEnd 6 and result[6] = encoded[6] - shift.
                        char[] result = new char[length];
                        int pairEnd;
                        if (length % 2 != 0) {
                            pairEnd = length - 1;
                            result[pairEnd] = (char) (encoded[pairEnd] - shift);
                        } else {
                            pairEnd = length;
                        }
                        // Pairs are handled only when at least two characters remain; state.index
                        // then steps by two until it reaches pairEnd.
                        if (pairEnd > 1) {
                            state.index = 0;
                            int step = gridSeed + 101;
                            gridCounter = step % 128;
                            int parity = step % 2;
                            while (state.index < pairEnd) {
                                state.first = encoded[state.index];
                                state.second = encoded[state.index + 1];
                                // Two equal characters are decoded by subtracting shift from each,
                                // without consulting the grid.
                                if (state.first == state.second) {
                                    result[state.index] = (char) (state.first - shift);
                                    result[state.index + 1] = (char) (state.second - shift);
                                } else {
                                    int column;
                                    try {
                                        // The helper receives state and width several times, in
                                        // the order fixed by the Class array given to resolve; its
                                        // Integer result is compared with state.col2 to choose one
                                        // of the three rules below.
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
                                        Object method = MethodCache.get(-695835334);
                                        if (method == null) {
                                            char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                            int nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2745;
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            int count = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                    + 67;
                                            byte nameFirst = GRID_NAME_BYTES[1];
                                            byte nameSecond = (byte) nameFirst;
                                            method = MethodCache.resolve(keyChar, nameOffset, count, -993025624,
                                                    false, gridNameOf(nameSecond, (byte) (nameSecond + 1), (byte) nameFirst),
                                                    new Class[]{Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class});
                                        }
                                        column = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break decoding;
                                    }
                                    // Matching column: the first grid index comes from another
                                    // reflected helper, while the second is computed directly as
                                    // row2 * width + col2.
                                    if (column == state.col2) {
                                        int sameStep = gridSeed + 49;
                                        gridCounter = sameStep % 128;
                                        int sameParity = sameStep % 2;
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
                                            Object method = MethodCache.get(1183072190);
                                            if (method == null) {
                                                method = MethodCache.resolve((char) (-1
                                                        - (byte) KeyEvent.getModifierMetaStateMask()), Color.green(0) + 642,
                                                        74 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                        1422785324, false, "",
                                                        new Class[]{Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class, Object.class,
                                                        int.class, Object.class});
                                            }
                                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            // This helper's failure is rethrown here directly,
                                            // unwrapped to its cause, instead of leaving through
                                            // the labeled block.
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                        int secondIndex = state.row2 * width + state.col2;
                                        result[state.index] = table[firstIndex];
                                        result[state.index + 1] = table[secondIndex];
                                    } else if (state.row1 == state.row2) {
                                        int rowStep = gridSeed + 37;
                                        gridCounter = rowStep % 128;
                                        int rowParity = rowStep % 2;
                                        // With width 5, column 0 becomes (0 + 4) % 5 = 4, wrapping
                                        // to the last column, and column 3 becomes (3 + 4) % 5 =
                                        // 2.
                                        state.col1 = (state.col1 + width - 1) % width;
                                        state.col2 = (state.col2 + width - 1) % width;
                                        int firstIndex = state.row1 * width + state.col1;
                                        int secondIndex = state.row2 * width + state.col2;
                                        result[state.index] = table[firstIndex];
                                        result[state.index + 1] = table[secondIndex];
                                        int rowStepAfter = gridSeed + 71;
                                        gridCounter = rowStepAfter % 128;
                                        int rowParityAfter = rowStepAfter % 2;
                                    } else {
                                        // Different row and column: each character takes the
                                        // other's column in its own row. With width 5, (row1,
                                        // col1) = (1, 3) and (row2, col2) = (2, 0) read table[1 *
                                        // 5 + 0] = table[5] and table[2 * 5 + 3] = table[13].
                                        int firstIndex = state.row1 * width + state.col2;
                                        int secondIndex = state.row2 * width + state.col1;
                                        result[state.index] = table[firstIndex];
                                        result[state.index + 1] = table[secondIndex];
                                    }
                                }
                                state.index += 2;
                            }
                        }
                        int finalStep = gridCounter + 85;
                        gridSeed = finalStep % 128;
                        int finalParity = finalStep % 2;
                        // This XOR pass runs after the pair rules and covers every position, the
                        // odd trailing character included.
                        for (int k = 0; k < length; k++) {
                            result[k] ^= 0x359a;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Reached only through break decoding; a failure raised by reflection is
                    // unwrapped to its cause when it has one.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds a name of count * 4 + 1 bytes: the first byte is base + 115, and each later
            // byte adds the next GRID_NAME_BYTES entry, read from offset 4 - start * 2. new
            // String(bytes, 0) is the high-byte constructor, so each byte becomes one char whose
            // high byte is zero.
            private static String gridNameOf(byte start, short base, byte count) {
                int value = base + 115;
                byte[] table = GRID_NAME_BYTES;
                int offset = 4 - start * 2;
                int last = count * 4;
                byte[] bytes = new byte[last + 1];
                int index;
                if (table == null) {
                    index = 0;
                    value = last + value;
                    offset++;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        return new String(bytes, 0);
                    }
                    index++;
                    value += table[offset];
                    offset++;
                }
            }
        };
        // Anonymous shared statement for the two-argument removal; only createQuery is overridden,
        // and its text comes from decodeStream.
        removeGenerationStatement = new SharedSQLiteStatement(database) {
            // Short-valued source that decodeStream reads for the length and the deltas whenever
            // the byte table is null.
            private static short[] streamShorts;
            private static final byte[] STREAM_NAME_BYTES = {};
            private static final int STREAM_NAME_SEED;
            private static int streamCounter;
            private static int streamSeed;
            private static int streamStateD;
            private static int streamStateC;
            // Combined with start, after XOR with a fixed long mask, to index the length entry and
            // the starting read position in decodeStream.
            private static int streamOffset;
            // Given with lengthSeed to the first reflected call in decodeStream, and folded into
            // the count derived from the tables.
            private static int streamLengthKey;
            // Passed with seed, state and the builder to the reflected call that produces the
            // first decoded character.
            private static int streamKey;
            // Byte source for decodeStream; when it is not null it supplies the length entry and
            // the per-character deltas.
            private static byte[] streamBytes;

            static {
                STREAM_NAME_SEED = 76;
                streamCounter = 0;
                streamSeed = 1;
                streamStateD = 0;
                streamStateC = 1;
                streamOffset = 719943843;
                streamLengthKey = 1203215476;
                streamKey = -2100050507;
                streamBytes = new byte[]{};
            }

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int step = streamStateC + 11;
                streamStateD = step % 128;
                int parity = step % 2;
                int seed = TextUtils.indexOf("", '0') + 983279250;
                int start = ExpandableListView.getPackedPositionChild(0L) - 1834935460;
                int lengthSeed = (ViewConfiguration.getScrollBarSize() >> 8) - 115;
                short delta = (short) (-102 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                byte mask = (byte) (TextUtils.indexOf("", "", 0) - 88);
                Object[] out;
                Object[] result = out = new Object[1];
                decodeStream(seed, start, lengthSeed, delta, mask, out);
                String query = ((String) result[0]).intern();
                int stepAfter = streamStateC + 15;
                streamStateD = stepAfter % 128;
                int parityAfter = stepAfter % 2;
                return query;
            }

            // Decodes an obfuscated string (running character deltas) into out[0].
            private static void decodeStream(int seed, int start, int lengthSeed, short delta, byte mask, Object[] out) {
                try {
                    int zero = 2 % 2;
                    StreamState state = new StreamState();
                    // The builder gathers every decoded char; out[0] receives its contents even
                    // when the count is not positive, in which case nothing is appended.
                    StringBuilder builder = new StringBuilder();
                    int lengthKey = streamLengthKey;
                    Throwable failure;
                    decoding: {
                        int length;
                        try {
                            // The first reflected call turns lengthSeed and streamLengthKey into
                            // the character count; a result of -1 makes the count come from the
                            // tables instead and sets fromTable to 1, which also shifts the
                            // starting position by one.
                            Object[] args = new Object[2];
                            args[1] = lengthKey;
                            args[0] = lengthSeed;
                            Object method = MethodCache.get(-67778186);
                            if (method == null) {
                                char keyChar = (char) (39665 - (ViewConfiguration.getTouchSlop() >> 8));
                                int nameOffset = 3275 - (ViewConfiguration.getTapTimeout() >> 16);
                                int count = 47 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte nameFirst = (byte) 0;
                                byte nameSecond = (byte) (nameFirst + 1);
                                method = MethodCache.resolve(keyChar, nameOffset, count, -373551644, false,
                                        streamNameOf(nameFirst, nameSecond, (byte) (nameSecond - 1)), new Class[]{int.class, int.class});
                            }
                            length = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decoding;
                        }
                        int fromTable;
                        if (length == -1) {
                            int step = streamCounter + 1;
                            int stepSeed = streamSeed = step % 128;
                            int parity = step % 2;
                            int stepAfter = stepSeed + 17;
                            streamCounter = stepAfter % 128;
                            int parityAfter = stepAfter % 2;
                            fromTable = 1;
                        } else {
                            fromTable = 0;
                        }
                        if (fromTable != 0) {
                            // When streamBytes is present it is first mapped into a new array; the
                            // field itself is not changed by this mapping.
                            byte[] bytes = streamBytes;
                            if (bytes != null) {
                                int step = streamCounter + 37;
                                streamSeed = step % 128;
                                int bytesLength;
                                byte[] mapped;
                                if (step % 2 == 0) {
                                    bytesLength = bytes.length;
                                    mapped = new byte[bytesLength];
                                } else {
                                    bytesLength = bytes.length;
                                    mapped = new byte[bytesLength];
                                }
                                for (int k = 0; k < bytesLength; k++) {
                                    byte source = bytes[k];
                                    byte mappedByte;
                                    try {
                                        Object[] args = {(int) source};
                                        Object method = MethodCache.get(1389978994);
                                        if (method == null) {
                                            char keyChar = (char) (MotionEvent.axisFromString("") + 1);
                                            int nameOffset = ImageFormat.getBitsPerPixel(0) + 3525;
                                            int count = View.MeasureSpec.getSize(0) + 30;
                                            byte nameFirst = (byte) 0;
                                            byte nameSecond = (byte) nameFirst;
                                            method = MethodCache.resolve(keyChar, nameOffset, count, 1083220448,
                                                    false, streamNameOf(nameFirst, nameSecond, (byte) nameSecond), new Class[]{int.class});
                                        }
                                        mappedByte = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break decoding;
                                    }
                                    mapped[k] = mappedByte;
                                }
                                bytes = mapped;
                            }
                            // With a byte table, the count comes from the byte of streamBytes at
                            // an index that a reflected call computes from start and streamOffset;
                            // the parity of the stepped counter picks between two formulas that
                            // combine that byte with streamLengthKey.
                            if (bytes != null) {
                                int step = streamSeed + 1;
                                streamCounter = step % 128;
                                int decodedLength;
                                if (step % 2 != 0) {
                                    byte[] table = streamBytes;
                                    int offsetKey = streamOffset;
                                    int index;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = offsetKey;
                                        args[0] = start;
                                        Object method = MethodCache.get(-67778186);
                                        if (method == null) {
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            char keyChar = (char) (39665
                                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                            int nameOffset = Color.blue(0) + 3275;
                                            int count = 47 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                            byte nameFirst = (byte) 0;
                                            byte nameSecond = (byte) (nameFirst + 1);
                                            method = MethodCache.resolve(keyChar, nameOffset, count, -373551644,
                                                    false, streamNameOf(nameFirst, nameSecond, (byte) (nameSecond - 1)), new Class[]{int.class, int.class});
                                        }
                                        index = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break decoding;
                                    }
                                    decodedLength = (byte) (int) (table[index] & 0x5f5a52ba47b79c06L)
                                            % (int) (streamLengthKey * 6870895141527723014L);
                                } else {
                                    byte[] table = streamBytes;
                                    int offsetKey = streamOffset;
                                    int index;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = offsetKey;
                                        args[0] = start;
                                        Object method = MethodCache.get(-67778186);
                                        if (method == null) {
                                            char keyChar = (char) (39665 - TextUtils.getOffsetBefore("", 0));
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            int nameOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                    + 3274;
                                            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                            int count = (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1)
                                                    + 46;
                                            byte nameFirst = (byte) 0;
                                            byte nameSecond = (byte) (nameFirst + 1);
                                            method = MethodCache.resolve(keyChar, nameOffset, count, -373551644,
                                                    false, streamNameOf(nameFirst, nameSecond, (byte) (nameSecond - 1)), new Class[]{int.class, int.class});
                                        }
                                        index = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break decoding;
                                    }
                                    decodedLength = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L)
                                            + (int) (streamLengthKey ^ 0x5f5a52ba47b79c06L);
                                }
                                length = (byte) decodedLength;
                            } else {
                                length = (short) ((short) (int) (streamShorts[start + (int) (streamOffset ^ 0x5f5a52ba47b79c06L)]
                                        ^ 0x5f5a52ba47b79c06L) + (int) (streamLengthKey ^ 0x5f5a52ba47b79c06L));
                            }
                        }
                        // Only a positive count produces output. position starts at start + length
                        // - 2 + the masked offset + fromTable and is decremented after each read,
                        // so the source is read from its end toward its start.
                        if (length > 0) {
                            state.position = start + length - 2 + (int) (streamOffset ^ 0x5f5a52ba47b79c06L) + fromTable;
                            int key = streamKey;
                            Object appended;
                            try {
                                // This reflected call takes state, seed, streamKey and the builder
                                // and returns the builder; the value of state.current after the
                                // call is appended as the first character and becomes the base for
                                // the running sum.
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = key;
                                args[1] = seed;
                                args[0] = state;
                                Object cached = MethodCache.get(-1442059856);
                                appended = ((Method) (cached == null
                                        ? MethodCache.resolve((char) (36045
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        1127 - TextUtils.indexOf("", '0', 0, 0), 12 - Color.red(0), -1203622622, false, "",
                                        new Class[]{Object.class, int.class, int.class, Object.class}) : cached))
                                        .invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                            ((StringBuilder) appended).append(state.current);
                            state.previous = state.current;
                            byte[] bytes = streamBytes;
                            if (bytes != null) {
                                int bytesLength = bytes.length;
                                byte[] mapped = new byte[bytesLength];
                                int k = 0;
                                while (k < bytesLength) {
                                    int step = streamCounter + 101;
                                    streamSeed = step % 128;
                                    if (step % 2 == 0) {
                                        mapped[k] = (byte) (int) (bytes[k] + 6870895141527723014L);
                                        k--;
                                        continue;
                                    }
                                    mapped[k] = (byte) (int) (bytes[k] ^ 0x5f5a52ba47b79c06L);
                                    k++;
                                }
                                bytes = mapped;
                            }
                            // useBytes fixes, for the whole loop, whether the deltas come from
                            // streamBytes or from streamShorts.
                            int useBytes = bytes != null ? 1 : 0;
                            state.counter = 1;
                            // Each further char is the previous char plus a decoded delta: raw is
                            // masked, delta is added, and the sum is XORed with mask. With
                            // previous 'a' (97), raw 5, delta -2 and mask 1, (5 - 2) ^ 1 = 2 and
                            // the next char is 'c' (99). counter runs from 1 to length - 1, so the
                            // output holds length chars in all.
                            while (state.counter < length) {
                                if (useBytes != 0) {
                                    int step = streamSeed + 73;
                                    streamCounter = step % 128;
                                    int parity = step % 2;
                                    byte raw = (byte) (int) (streamBytes[state.position--] ^ 0x5f5a52ba47b79c06L);
                                    state.current = (char) (state.previous + ((byte) (raw + delta) ^ mask));
                                } else {
                                    short raw = (short) (int) (streamShorts[state.position--] ^ 0x5f5a52ba47b79c06L);
                                    state.current = (char) (state.previous + ((short) (raw + delta) ^ mask));
                                }
                                builder.append(state.current);
                                state.previous = state.current;
                                state.counter++;
                            }
                        }
                        out[0] = builder.toString();
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds count * 3 + 1 bytes: the first is 101 - base * 2, and each later byte
            // subtracts the next STREAM_NAME_BYTES entry, read from offset start * 2 + 4; the
            // high-byte String constructor turns each byte into a char with a zero high byte.
            private static String streamNameOf(int count, short base, int start) {
                int length = count * 3 + 1;
                int offset = start * 2 + 4;
                int value = 101 - base * 2;
                byte[] table = STREAM_NAME_BYTES;
                byte[] bytes = new byte[length];
                int index;
                if (table == null) {
                    int previousOffset = offset;
                    offset++;
                    value = -value + previousOffset;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (++index == length) {
                        return new String(bytes, 0);
                    }
                    byte step = table[offset];
                    offset++;
                    value = -step + value;
                }
            }
        };
        // Anonymous shared statement for the single-key removal; only createQuery is overridden,
        // and its text comes from decodeMixed.
        removeWorkSpecStatement = new SharedSQLiteStatement(database) {
            private static final byte[] MIX_NAME_BYTES = {};
            private static final int MIX_NAME_SEED;
            private static int mixCounter;
            private static int mixSeed;
            private static int mixStateC;
            private static int mixStateD;
            // The three mask fields are each XORed with one fixed long before being folded into
            // every output char of decodeMixed.
            private static long mixLongMask;
            private static int mixIntMask;
            private static char mixCharMask;

            static {
                MIX_NAME_SEED = 195;
                mixCounter = 0;
                mixSeed = 1;
                mixStateC = 0;
                mixStateD = 1;
                mixLongMask = 3251349523647793340L;
                mixIntMask = 2131966776;
                mixCharMask = '\u3b38';
            }

            // The parity of the stepped counter selects one of two argument sets for decodeMixed;
            // the resulting text is interned and the counters are stepped again before returning.
            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int step = mixStateC + 59;
                mixStateD = step % 128;
                Object decoded;
                if (step % 2 == 0) {
                    char[] keys = {};
                    char[] encoded = {};
                    char[] seeds = {};
                    char seedKey = (char) (ViewConfiguration.getDoubleTapTimeout() % 75 * 42359);
                    int shift = 714227761 << android.os.Process.getThreadPriority(1) * 82 - 15;
                    Object[] out;
                    Object[] result = out = new Object[1];
                    decodeMixed(keys, encoded, seeds, seedKey, shift, out);
                    decoded = result[0];
                } else {
                    char[] keys = {};
                    char[] encoded = {};
                    char[] seeds = {};
                    char seedKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 42359);
                    int shift = 714227761 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] out = new Object[1];
                    decodeMixed(keys, encoded, seeds, seedKey, shift, out);
                    decoded = out[0];
                }
                String query = ((String) decoded).intern();
                int stepAfter = mixStateC + 115;
                mixStateD = stepAfter % 128;
                int parityAfter = stepAfter % 2;
                return query;
            }

            // Decodes an obfuscated string (key/seed mixing) into out[0].
            private static void decodeMixed(char[] keys, char[] encoded, char[] seeds, char seedKey, int shift, Object[] out) {
                try {
                    int zero = 2 % 2;
                    MixState state = new MixState();
                    // The loop rewrites entries of the key and seed tables, so it works on copies
                    // and leaves the caller's arrays as they were.
                    int seedsLength = seeds.length;
                    char[] seedCopy = new char[seedsLength];
                    int keysLength = keys.length;
                    char[] keyCopy = new char[keysLength];
                    System.arraycopy(seeds, 0, seedCopy, 0, seedsLength);
                    System.arraycopy(keys, 0, keyCopy, 0, keysLength);
                    // Before the loop, the first seed is XORed with seedKey and the third key is
                    // raised by shift truncated to a char, so seeds needs at least one entry and
                    // keys at least three.
                    seedCopy[0] ^= seedKey;
                    keyCopy[2] += (char) shift;
                    int length = encoded.length;
                    char[] result = new char[length];
                    state.index = 0;
                    // One pass per encoded char; state.index is incremented at the end of each
                    // pass and is also read by the helpers that receive state.
                    while (state.index < length) {
                        int step = mixCounter + 97;
                        mixSeed = step % 128;
                        int parity = step % 2;
                        Throwable failure;
                        decoding: {
                            int keyIndex;
                            int seedIndex;
                            try {
                                // Two reflected calls on state return keyIndex and seedIndex,
                                // which choose the key and seed entries used and rewritten for
                                // this char.
                                Object[] args = {state};
                                Object method = MethodCache.get(26177191);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (TextUtils.lastIndexOf("",
                                            '0') + 3570), (ViewConfiguration.getLongPressTimeout() >> 16) + 1230,
                                            24 - (ViewConfiguration.getWindowTouchSlop() >> 8), 331786805, false, "",
                                            new Class[]{Object.class});
                                }
                                keyIndex = (Integer) ((Method) method).invoke(null, args);
                                Object[] seedArgs = {state};
                                Object seedMethod = MethodCache.get(-943171047);
                                if (seedMethod == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char keyChar = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    int nameOffset = 2908 - Gravity.getAbsoluteGravity(0, 0);
                                    int count = 11 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte nameFirst = (byte) 0;
                                    byte nameSecond = (byte) nameFirst;
                                    seedMethod = MethodCache.resolve(keyChar, nameOffset, count, -712925557, false,
                                            mixNameOf(nameFirst, nameSecond, (byte) nameSecond), new Class[]{Object.class});
                                }
                                seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                            // The seed at index % 4 is multiplied by 32718 and passed with the
                            // chosen key to a helper that also receives state; its return value is
                            // not read, so it reaches this loop only through state, whose carry is
                            // read below.
                            int scaled = seedCopy[state.index % 4] * 32718;
                            char keyAtIndex = keyCopy[keyIndex];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) keyAtIndex;
                                args[1] = scaled;
                                args[0] = state;
                                Object method = MethodCache.get(-283586042);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (62715
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            715 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 73, -45017452, false, "",
                                            new Class[]{Object.class, int.class, int.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                            // Another helper mixes the scaled seed at seedIndex with the key into
                            // a new char, which replaces keyCopy[seedIndex]; seedCopy[seedIndex]
                            // then takes state.carry, so later characters see both updated tables.
                            int scaledSeed = seedCopy[seedIndex] * 32718;
                            char keyValue = keyCopy[keyIndex];
                            char mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) keyValue;
                                args[0] = scaledSeed;
                                Object method = MethodCache.get(1975770237);
                                if (method == null) {
                                    char keyChar = (char) KeyEvent.keyCodeFromString("");
                                    int nameOffset = 2233 - (ViewConfiguration.getTouchSlop() >> 8);
                                    int count = TextUtils.lastIndexOf("", '0', 0, 0) + 12;
                                    byte nameFirst = (byte) 0;
                                    byte nameSecond = (byte) nameFirst;
                                    method = MethodCache.resolve(keyChar, nameOffset, count, 1737103599, false,
                                            mixNameOf(nameFirst, nameSecond, (byte) (nameSecond + 1)), new Class[]{int.class, int.class});
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                            keyCopy[seedIndex] = mixed;
                            seedCopy[seedIndex] = state.carry;
                            int slot = state.index;
                            char encodedChar = encoded[state.index];
                            // The output char is the updated seed XOR the encoded char XOR the
                            // three masked fields, truncated to 16 bits.
                            result[slot] = (char) (int) (seedCopy[seedIndex] ^ encodedChar ^ (mixLongMask ^ 0x8385aa8c7f133b38L)
                                    ^ (int) (mixIntMask ^ 0x8385aa8c7f133b38L) ^ (char) (int) (mixCharMask ^ 0x8385aa8c7f133b38L));
                            state.index++;
                            int stepAfter = mixSeed + 65;
                            mixCounter = stepAfter % 128;
                            int parityAfter = stepAfter % 2;
                            continue;
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    out[0] = new String(result);
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds count * 2 + 1 bytes: the first is base * 4 + 65, and each later byte
            // subtracts the next MIX_NAME_BYTES entry, read from offset 4 - start * 4; each byte
            // becomes a char with a zero high byte.
            private static String mixNameOf(byte start, short count, byte base) {
                int last = count * 2;
                int offset = 4 - start * 4;
                int value = base * 4 + 65;
                byte[] table = MIX_NAME_BYTES;
                byte[] bytes = new byte[last + 1];
                int index;
                if (table == null) {
                    int nextOffset = offset;
                    nextOffset++;
                    index = 0;
                    value = -offset + last;
                    offset = nextOffset;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        return new String(bytes, 0);
                    }
                    index++;
                    byte step = table[offset];
                    offset++;
                    value = -step + value;
                }
            }
        };
    }

    /**
     * Inserts one entry in its own transaction. setTransactionSuccessful before endTransaction
     * commits the row, while a failure ends the transaction without it, so the insert is rolled
     * back and the original throwable is rethrown.
     */
    @Override
    public void insertSystemIdInfo(SystemIdInfo entry) {
        try {
            int zero = 2 % 2;
            // With stateC = 1, step = 6 is even, so stateD becomes 6 and the first branch runs;
            // both branches begin the same transactional insert.
            int step = stateC + 5;
            stateD = step % 128;
            Throwable failure;
            if (step % 2 == 0) {
                // Room checks that this blocking call is not made inside a suspending transaction,
                // before any transaction is opened.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    insertionAdapter.insert(entry);
                    database.setTransactionSuccessful();
                } catch (Throwable e1) {
                    failure = e1;
                    database.endTransaction();
                    throw failure;
                }
                database.endTransaction();
                int stepAfter = stateD + 89;
                stateC = stepAfter % 128;
                int parityAfter = stepAfter % 2;
                return;
            }
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                insertionAdapter.insert(entry);
                database.setTransactionSuccessful();
            } catch (Throwable e1) {
                failure = e1;
                database.endTransaction();
                throw failure;
            }
            database.endTransaction();
            throw null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Deletes through the shared statement: binds the key (through bindNull when it is null) and
     * index as parameter 2, then executes inside a transaction. The finally block ends the
     * transaction and releases the statement even when execution throws, so the statement is free
     * for the next caller.
     */
    @Override
    public void removeSystemIdInfo(String key, int index) {
        int zero = 2 % 2;
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = removeGenerationStatement.acquire();
        if (key == null) {
            int step = stateC + 67;
            stateD = step % 128;
            if (step % 2 != 0) {
                statement.bindNull(0);
            } else {
                statement.bindNull(1);
            }
        } else {
            statement.bindString(1, key);
        }
        // The int is widened to long for bindLong.
        statement.bindLong(2, index);
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of affected rows, which is not read here, so
            // a delete that matches nothing completes without error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            removeGenerationStatement.release(statement);
        }
        int stepAfter = stateC + 123;
        stateD = stepAfter % 128;
        int parityAfter = stepAfter % 2;
    }

    // Decodes an obfuscated string (shift, rotate, optional reverse) into out[0].
    private static void decode(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] out) {
        try {
            int zero = 2 % 2;
            // state holds the loop index, the current char and the rotation amount shared with the
            // reflected helpers.
            ShiftState state = new ShiftState();
            char[] result = new char[length];
            state.index = 0;
            while (true) {
                Throwable failure;
                decoding: {
                    // Once every char has been transformed, the rotation and the optional reversal
                    // are applied and the string is published in out[0].
                    if (state.index >= length) {
                        // Left rotation: the first rotation chars move to the end, so "abcde" with
                        // rotation 2 becomes "cdeab". A rotation larger than length would make
                        // arraycopy throw IndexOutOfBoundsException.
                        if (rotation > 0) {
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                        }
                        // When reverse is set, a new array filled from result replaces result
                        // before the string is built.
                        if (reverse) {
                            int step = flowSeed + 7;
                            flowCounter = step % 128;
                            int parity = step % 2;
                            char[] reversed = new char[length];
                            state.index = 0;
                            int stepNext = flowCounter + 47;
                            flowSeed = stepNext % 128;
                            int parityNext = stepNext % 2;
                            // state.index is not incremented anywhere in this method, so this loop
                            // and the outer one advance only through the reflected call made with
                            // state after each char.
                            while (true) {
                                if (state.index >= length) {
                                    result = reversed;
                                    break;
                                }
                                int loopStep = flowCounter + 35;
                                flowSeed = loopStep % 128;
                                if (loopStep % 2 == 0) {
                                    reversed[state.index] = result[length >> state.index << 1];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = MethodCache.get(716388514);
                                        if (method == null) {
                                            char keyChar = (char) (55685 - ImageFormat.getBitsPerPixel(0));
                                            int nameOffset = Gravity.getAbsoluteGravity(0, 0) + 2350;
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            int count = 46 - (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1);
                                            byte nameFirst = (byte) 0;
                                            byte nameSecond = (byte) nameFirst;
                                            method = MethodCache.resolve(keyChar, nameOffset, count,
                                                    955972656, false, nameOf(nameFirst, nameSecond, (byte) (nameSecond - 1)),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break decoding;
                                    }
                                } else {
                                    // This branch reads from the far end: reversed[i] =
                                    // result[length - i - 1], which turns "cdeab" into "baedc".
                                    reversed[state.index] = result[length - state.index - 1];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = MethodCache.get(716388514);
                                        if (method == null) {
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            char keyChar = (char) ((elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 55685);
                                            int nameOffset = Color.rgb(0, 0, 0) + 16779566;
                                            int count = View.MeasureSpec.getMode(0) + 45;
                                            byte nameFirst = (byte) 0;
                                            byte nameSecond = (byte) nameFirst;
                                            method = MethodCache.resolve(keyChar, nameOffset, count,
                                                    955972656, false, nameOf(nameFirst, nameSecond, (byte) (nameSecond - 1)),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        // This branch rethrows the helper's failure directly,
                                        // unwrapped to its cause, instead of leaving through the
                                        // labeled block.
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                }
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    int step = flowSeed + 69;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    // Each char is first offset, for example encoded 10 with offset 226 gives 236,
                    // and is then replaced by the reflected call's result for that shifted value
                    // and charKey.
                    state.current = encoded[state.index];
                    result[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char shifted = result[position];
                    int key = charKey;
                    char mapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        Object method = MethodCache.get(1491260413);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char keyChar = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3569);
                            int nameOffset = 1230 - TextUtils.indexOf("", "");
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodCache.resolve(keyChar, nameOffset,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24,
                                    1252726639, false, "", new Class[]{int.class, int.class});
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break decoding;
                    }
                    result[position] = mapped;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char keyChar = (char) (55686 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            int nameOffset = 2350 - Color.argb(0, 0, 0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int count = 45 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            byte nameFirst = (byte) 0;
                            byte nameSecond = (byte) nameFirst;
                            method = MethodCache.resolve(keyChar, nameOffset, count, 955972656, false,
                                    nameOf(nameFirst, nameSecond, (byte) (nameSecond - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue returns to the top for the next character; a failure instead
                        // falls through to the unwrap-and-rethrow code after the block.
                        continue;
                    } catch (Throwable e1) {
                        failure = e1;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Single-parameter delete on the shared statement; a null key is bound as NULL at position 1.
     * The transaction and the release follow the same finally pattern as the two-argument removal.
     */
    @Override
    public void removeSystemIdInfo(String key) {
        int zero = 2 % 2;
        // With stateC = 1, step = 2 and stateD becomes 2; the parity does not change which
        // statements run in this method.
        int step = stateC + 1;
        stateD = step % 128;
        int parity = step % 2;
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = removeWorkSpecStatement.acquire();
        if (key == null) {
            statement.bindNull(1);
            int nullStep = stateC + 117;
            stateD = nullStep % 128;
            int nullParity = nullStep % 2;
        } else {
            statement.bindString(1, key);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            removeWorkSpecStatement.release(statement);
        }
    }

    /**
     * Looks up one row: decodes the SQL text, binds the key and index as its two parameters, and
     * builds an entry from the first cursor row only, returning null when nothing matches.
     */
    @Override
    public SystemIdInfo getSystemIdInfo(String key, int index) {
        int zero = 2 % 2;
        char[] encoded = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = 226 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 65;
        int rotation = (ViewConfiguration.getLongPressTimeout() >> 16) + 30;
        Object[] out;
        Object[] result = out = new Object[1];
        // decode runs without reversal here; offset, length and rotation come from platform calls.
        decode(false, encoded, offset, length, rotation, out);
        // acquire reserves a pooled query sized for two arguments, and the finally block below
        // releases it back to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 2);
        // A null key is bound with bindNull, since bindString is not used for null values.
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
            int step = stateC + 125;
            stateD = step % 128;
            if (step % 2 != 0) {
                int unused = 3 % 4;
            }
        }
        query.bindLong(2, index);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase database = this.database;
        String absent = null;
        SystemIdInfo entry = null;
        // DBUtil.query with false and null runs the query without copying the cursor and without a
        // cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The column names are decoded inside the try, so a failure while decoding still
            // closes the cursor and releases the query.
            char[] keyEncoded = {};
            int keyOffset = 248 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int keyLength = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int keyRotation = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
            Object[] keyOut;
            Object[] keyResult = keyOut = new Object[1];
            decode(true, keyEncoded, keyOffset, keyLength, keyRotation, keyOut);
            // getColumnIndexOrThrow throws IllegalArgumentException if the decoded name is not one
            // of the result columns.
            int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) keyResult[0]).intern());
            char[] indexEncoded = {};
            int indexOffset = AndroidCharacter.getMirror('0') + 200;
            int indexLength = TextUtils.indexOf("", '0') + 11;
            int indexRotation = 6 - ExpandableListView.getPackedPositionType(0L);
            Object[] indexOut;
            Object[] indexResult = indexOut = new Object[1];
            decode(true, indexEncoded, indexOffset, indexLength, indexRotation, indexOut);
            int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) indexResult[0]).intern());
            char[] valueEncoded = {};
            int valueOffset = 249 - ImageFormat.getBitsPerPixel(0);
            int valueLength = (android.os.Process.myTid() >> 22) + 9;
            int valueRotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
            Object[] valueOut;
            Object[] valueResult = valueOut = new Object[1];
            decode(false, valueEncoded, valueOffset, valueLength, valueRotation, valueOut);
            int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) valueResult[0]).intern());
            // Only the first row is read; any further rows are ignored, and a cursor with no rows
            // leaves entry null.
            if (cursor.moveToFirst()) {
                // A NULL key column becomes a null string; the two int columns are read with
                // getInt.
                String entryKey = !cursor.isNull(keyColumn) ? cursor.getString(keyColumn) : absent;
                int entryIndex = cursor.getInt(indexColumn);
                int entryValue = cursor.getInt(valueColumn);
                // Arguments follow the constructor's order: the string, then the two ints.
                entry = new SystemIdInfo(entryKey, entryIndex, entryValue);
            }
        } finally {
            // The cursor is closed and the query released both after a normal read and when an
            // exception is thrown.
            cursor.close();
            query.release();
        }
        int stepAfter = stateD + 107;
        stateC = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return entry;
    }

    /**
     * Returns one string per row from column 0, in cursor order; duplicates are kept and NULL
     * values are added as null entries.
     */
    @Override
    public List<String> getWorkSpecIds() {
        try {
            int zero = 2 % 2;
            char[] encoded = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 228;
            int length = 46 + (ViewConfiguration.getWindowTouchSlop() >> 8);
            float pointLength = PointF.length(0.0F, 0.0F);
            int rotation = 41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            // decode runs with reversal for this query's text, and the query takes no bound
            // arguments.
            decode(true, encoded, offset, length, rotation, out);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
            database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(database, query, false, null);
            List<String> list;
            Throwable failure;
            try {
                // The list is presized to the row count; if that step throws, the cursor is closed
                // and the query released before the throwable is rethrown.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable e1) {
                failure = e1;
                cursor.close();
                query.release();
                throw failure;
            }
            int step = stateC + 99;
            stateD = step % 128;
            int parity = step % 2;
            // Labeled blocks stand in for a plain loop: break done ends normally after the last
            // row, break read skips the string read for a NULL value, and a bare break leaves with
            // a failure that still closes and releases before rethrowing.
            while (true) {
                done: {
                    String key;
                    read: {
                        try {
                            if (!cursor.moveToNext()) {
                                break done;
                            }
                            if (cursor.isNull(0)) {
                                key = null;
                                break read;
                            }
                            key = cursor.getString(0);
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                        int readStep = stateD + 79;
                        stateC = readStep % 128;
                        int readParity = readStep % 2;
                    }
                    try {
                        list.add(key);
                        continue;
                    } catch (Throwable e1) {
                        failure = e1;
                        break;
                    }
                }
                cursor.close();
                query.release();
                return list;
            }
            cursor.close();
            query.release();
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public SystemIdInfo getSystemIdInfo(WorkGenerationalId entryKey) {
        int zero = 2 % 2;
        // With stateC = 1, step = 20 and parity 0, so the branch that follows the delegated call
        // is skipped.
        int step = stateC + 19;
        stateD = step % 128;
        int parity = step % 2;
        // Delegates to the interface's DefaultImpls body, passing this DAO as the receiver, so the
        // generational id is handled there.
        SystemIdInfo entry = SystemIdInfoDao.DefaultImpls.getSystemIdInfo(this,
                entryKey);
        if (parity != 0) {
            int crash = 58 / 0;
        }
        int stepAfter = stateD + 65;
        stateC = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return entry;
    }

    @Override
    public void removeSystemIdInfo(WorkGenerationalId entryKey) {
        int zero = 2 % 2;
        int step = stateC + 13;
        stateD = step % 128;
        int parity = step % 2;
        // Delegates to the interface's DefaultImpls body with this DAO as the receiver, so removal
        // by generational id is decided there.
        SystemIdInfoDao.DefaultImpls.removeSystemIdInfo(this, entryKey);
        int stepAfter = stateC + 111;
        stateD = stepAfter % 128;
        if (stepAfter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Room's hook for listing type converters this DAO needs; the empty list means it declares
     * none.
     */
    public static List<Class<?>> getRequiredConverters() {
        int zero = 2 % 2;
        int step = stateC + 123;
        stateD = step % 128;
        if (step % 2 != 0) {
            Collections.emptyList();
            ((Object) null).hashCode();
            throw null;
        }
        List list = Collections.emptyList();
        int stepAfter = stateC + 91;
        stateD = stepAfter % 128;
        if (stepAfter % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Builds count * 4 + 1 bytes: the first is 106 - base * 4, and each later byte adds the next
     * NAME_BYTES entry. offset is incremented before each read, so the first entry read is at
     * start + 5.
     */
    private static String nameOf(short count, short base, byte start) {
        int offset = start + 4;
        byte[] table = NAME_BYTES;
        int value = 106 - base * 4;
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = offset + last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            offset++;
            if (index == last) {
                return new String(bytes, 0);
            }
            value += table[offset];
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so any Throwable, checked or not,
        // propagates without a throws clause; the method does not return normally, and its
        // RuntimeException return type lets callers write throw sneakyThrow(e) to satisfy the
        // compiler's flow rules.
        throw (T) thrown;
    }
}
