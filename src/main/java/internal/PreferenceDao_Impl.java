/*
 * Stores and reads o.Preference rows through Room: insertPreference writes one entry inside a
 * transaction via an EntityInsertionAdapter whose createQuery and bind supply the statement text
 * and its parameters, and getLongValue looks up one nullable long by key. Neither SQL text is a
 * literal; each is produced at call time by a decodeString routine. That routine remaps a
 * character table through a method found with MethodResolver, decodes its input two characters at
 * a time against that table laid out as a grid, and XORs each result with 0x359a. The adapter and
 * the outer class each keep their own decoder, tables and static counters, which are advanced
 * modulo 128 on most calls and shared by every instance of the respective class. Reflective
 * failures are rethrown through sneakyThrow, so callers can receive checked exceptions that no
 * signature declares.
 */
package internal;

import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Every DAO operation runs against the RoomDatabase given to the constructor; beyond that
 * reference and the adapter, the only state is the static counters and tables declared at the end,
 * which all instances share.
 */
public final class PreferenceDao_Impl implements o.PreferenceDao {

    //region fields

    private final RoomDatabase                  database;
    /**
     * Built once per DAO. Its insert method acquires a statement compiled from createQuery, calls
     * bind for the entity and executes it, so each insert reuses the same text.
     */
    private final EntityInsertionAdapter<o.Preference> insertionAdapter;

    //endregion

    //region constructor

    public PreferenceDao_Impl(RoomDatabase database) {
        // Every public method below uses this reference for transactions and queries, and the same
        // database is handed to the adapter so inserts go through it too.
        this.database = database;

        // The anonymous adapter declares its own static tables, counters and decoder. These shadow
        // the outer class's members of the same names, so createQuery and bind read and update
        // only these copies, never the outer ones.
        this.insertionAdapter = new EntityInsertionAdapter<o.Preference>(database) {
            private static final byte[] nameTable = {};
            private static final int decodeKey;
            // Step counters that are only ever assigned a sum taken % 128, so each stays within
            // 0..127; the low bit of each sum picks between code paths.
            private static int decodeCounter;
            private static int decodeParity;
            private static int branchCounter;
            private static int branchParity;
            // Character table whose entries are remapped one by one through a reflectively
            // resolved method before decoded pairs index into it as a grid.
            private static char[] alphabet;
            // Seed passed to the same mapping method to obtain the grid width used for
            // row-times-width-plus-column indexing.
            private static char gridKey;

            static {
                decodeKey = 198;
                decodeCounter = 0;
                decodeParity = 1;
                branchCounter = 0;
                branchParity = 1;
                alphabet = new char[]{};
                gridKey = '\u3d40';
            }

            // Room asks for the INSERT text here. It is produced by decodeString with a length and
            // key computed from platform values and is interned, so repeated calls return one
            // canonical String instance.
            @Override
            public String createQuery() {
                int unused = 2 % 2;
                int counter = branchParity + 53;
                // The % 128 keeps branchCounter within 0..127, and the parity of the sum chooses
                // the decode arguments below. With branchParity still at its initial 1, the
                // counter is 54, the parity is 0 and the else branch runs.
                branchCounter = counter % 128;
                int parity = counter % 2;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object decoded;
                if (parity != 0) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte key = (byte) (38 % (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1));
                    char[] encoded = {};
                    Object[] output = new Object[1];
                    decodeString(64 >>> (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1), key, encoded,
                            output);
                    decoded = output[0];
                } else {
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte key = (byte) (49 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    char[] encoded = {};
                    Object[] output = new Object[1];
                    decodeString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 68, key, encoded,
                            output);
                    decoded = output[0];
                }
                // decodeString either stores a String in output[0] and returns or throws, so this
                // cast never sees an unset slot.
                String query = ((String) decoded).intern();
                int nextCounter = branchParity + 5;
                branchCounter = nextCounter % 128;
                if (nextCounter % 2 != 0) {
                    int quotient = 70 / 0;
                }
                return query;
            }

            // Fills the compiled statement's placeholders from the entity, the key in slot 1 and
            // the value in slot 2. A null from either getter becomes SQL NULL, so no null reaches
            // bindString or bindLong.
            public void bindValues(SupportSQLiteStatement statement, o.Preference entry) {
                int unused = 2 % 2;
                int counter = branchParity + 45;
                branchCounter = counter % 128;
                int parity = counter % 2;
                // Checking for null first keeps bindString from receiving a null key; the key is
                // bound as NULL instead.
                if (entry.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entry.getKey());
                }
                if (entry.getValue() == null) {
                    int nextCounter = branchCounter + 7;
                    branchParity = nextCounter % 128;
                    if (nextCounter % 2 == 0) {
                        statement.bindNull(3);
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    // Only reached when getValue is non-null, so its result can be passed to
                    // bindLong as a long.
                    statement.bindLong(2, entry.getValue());
                }
            }

            // The adapter calls this once for each entity it inserts. All column binding is
            // delegated to bindValues, which has to finish before the adapter executes the
            // statement.
            @Override
            public void bind(SupportSQLiteStatement statement, o.Preference value) {
                int unused = 2 % 2;
                int counter = branchCounter + 47;
                branchParity = counter % 128;
                int parity = counter % 2;
                this.bindValues(statement, value);
                if (parity == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                int nextCounter = branchParity + 117;
                branchCounter = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }

            // Decodes an obfuscated string into output[0]; helper methods are looked up reflectively.
            private static void decodeString(int length, byte key, char[] param, Object[] output) {
                // Produces output[0] in four stages. It remaps alphabet through the reflected char
                // mapping, derives gridWidth from gridKey the same way, decodes param two
                // characters at a time against the remapped table, then XORs every character with
                // 0x359a. Any reflective failure leaves the labelled block through break and is
                // rethrown after the block.
                int unused = 2 % 2;
                // Scratch object shared with the reflected helpers. The pair index and characters
                // are written into it, it is passed to each helper, and its row and column fields
                // are read back after the calls.
                CipherState state = new CipherState();
                char[] table = alphabet;
                Throwable failure;
                decode: {
                    // Remapping writes into a fresh array that replaces the local table only after
                    // the loop, so alphabet itself is never rewritten.
                    if (table != null) {
                        int counter = decodeCounter + 25;
                        decodeParity = counter % 128;
                        int tableLength;
                        char[] mappedTable;
                        int position;
                        if (counter % 2 == 0) {
                            tableLength = table.length;
                            mappedTable = new char[tableLength];
                            position = 1;
                        } else {
                            tableLength = table.length;
                            mappedTable = new char[tableLength];
                            position = 0;
                        }
                        for (; position < tableLength; position++) {
                            int loopCounter = decodeParity + 59;
                            decodeCounter = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                            char original = table[position];
                            char mapped;
                            try {
                                Object[] args = {(int) original};
                                // The Method is fetched by a fixed id. On a cache miss,
                                // MethodResolver.resolve is asked for a static method taking one
                                // int, which is then invoked with the character's code.
                                Object method = MethodResolver.getCached(84408676);
                                if (method == null) {
                                    char resolveChar = (char) (View.MeasureSpec.getMode(0) + 64330);
                                    int resolveOffset = 3447 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int resolveLength = TextUtils.indexOf("", "", 0) + 26;
                                    byte nameStart = (byte) 0;
                                    byte nameOffset = (byte) nameStart;
                                    method = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength, 391003638,
                                            false, decodeChunk(nameStart, nameOffset, (byte) nameOffset),
                                            new Class[]{int.class});
                                }
                                // Method.invoke wraps anything the target throws in an
                                // InvocationTargetException. The catch below records it and leaves
                                // the decode block.
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mappedTable[position] = mapped;
                        }
                        table = mappedTable;
                    }
                    // gridWidth comes from the same cached char-mapping method applied to gridKey,
                    // so it is whatever that method returns for this seed.
                    char seed = gridKey;
                    char gridWidth;
                    try {
                        Object[] args = {(int) seed};
                        Object method = MethodResolver.getCached(84408676);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char resolveChar = (char) (64331
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int resolveOffset = 3447 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int resolveLength = 26 - TextUtils.getTrimmedLength("");
                            byte nameStart = (byte) 0;
                            byte nameOffset = (byte) nameStart;
                            method = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength, 391003638, false,
                                    decodeChunk(nameStart, nameOffset, (byte) nameOffset), new Class[]{int.class});
                        }
                        gridWidth = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // Output buffer of exactly length characters. Pair decoding and the odd tail
                    // fill it, and the whole buffer becomes the String at the end.
                    char[] lengthThings = new char[length];
                    int pairLength;
                    // An odd length leaves one trailing character without a partner. It is decoded
                    // on its own by subtracting key, and only the first length-1 characters go
                    // through pair decoding; for length 7, pairLength is 6 and index 6 is handled
                    // here.
                    if (length % 2 != 0) {
                        pairLength = length - 1;
                        lengthThings[pairLength] = (char) (param[pairLength] - key);
                    } else {
                        pairLength = length;
                    }
                    // Pair decoding needs at least two characters; a pairLength of 0 goes straight
                    // to the XOR pass.
                    if (pairLength > 1) {
                        int counter = decodeCounter + 57;
                        decodeParity = counter % 128;
                        int parity = counter % 2;
                        state.index = 0;
                        // Steps by two: index and index+1 form one pair, so pairLength must be
                        // even, which the odd-length handling above ensures.
                        while (state.index < pairLength) {
                            state.first = param[state.index];
                            state.second = param[state.index + 1];
                            // A pair of identical characters is not looked up in the table; each
                            // character is just shifted down by key.
                            if (state.first == state.second) {
                                lengthThings[state.index] = (char) (state.first - key);
                                lengthThings[state.index + 1] = (char) (state.second - key);
                            } else {
                                int column;
                                try {
                                    // The helper takes state and gridWidth interleaved in a fixed
                                    // 13-slot order. That order must match the Class[] signature
                                    // given to resolve, or the lookup or the invoke fails.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) gridWidth;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) gridWidth;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) gridWidth;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodResolver.getCached(-695835334);
                                    if (method == null) {
                                        char resolveChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        int resolveOffset = 2744 - TextUtils.indexOf("", '0', 0);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int resolveLength = 67
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                        byte nameStart = (byte) 1;
                                        byte nameOffset = (byte) (nameStart - 1);
                                        method = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength,
                                                -993025624, false, decodeChunk(nameStart, nameOffset, (byte) nameOffset),
                                                new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                                    }
                                    // The returned column is compared with state.secondColumn to
                                    // choose among the three pair cases below.
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Same-column case. A second helper returns the table index of the
                                // first output, while the second output is read at secondRow times
                                // gridWidth plus secondColumn.
                                if (column == state.secondColumn) {
                                    int sourceIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) gridWidth;
                                        args[8] = state;
                                        args[7] = (int) gridWidth;
                                        args[6] = (int) gridWidth;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) gridWidth;
                                        args[2] = (int) gridWidth;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = MethodResolver.getCached(1183072190);
                                        if (method == null) {
                                            method = MethodResolver.resolve((char) Color.red(0),
                                                    KeyEvent.keyCodeFromString("") + 642,
                                                    View.getDefaultSize(0, 0) + 74, 1422785324, false, "",
                                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                        }
                                        sourceIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                    // Row-major indexing: with gridWidth 5, row 2 column 3 is
                                    // table[13].
                                    int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                    lengthThings[state.index] = table[sourceIndex];
                                    lengthThings[state.index + 1] = table[secondIndex];
                                    int pairCounter = decodeCounter + 17;
                                    decodeParity = pairCounter % 128;
                                    int pairParity = pairCounter % 2;
                                } else if (state.firstRow == state.secondRow) {
                                    // Same-row case, where both columns move one step left with
                                    // wraparound. With gridWidth 5, column 0 becomes (0+4)%5 = 4
                                    // and column 3 becomes (3+4)%5 = 2; adding gridWidth before
                                    // subtracting keeps the value non-negative.
                                    state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                    state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                    int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                    int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                    lengthThings[state.index] = table[firstIndex];
                                    lengthThings[state.index + 1] = table[secondIndex];
                                } else {
                                    // Different rows and columns: each character takes the other's
                                    // column within its own row. With gridWidth 5, first at row 1
                                    // column 0 and second at row 2 column 3 give table[1*5+3] =
                                    // table[8] and table[2*5+0] = table[10].
                                    int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                    int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                    lengthThings[state.index] = table[firstIndex];
                                    lengthThings[state.index + 1] = table[secondIndex];
                                }
                            }
                            // Move past the pair just written.
                            state.index += 2;
                        }
                    }
                    int counter = decodeParity + 13;
                    decodeCounter = counter % 128;
                    int parity = counter % 2;
                    // This final pass covers all length characters, including the unpaired tail
                    // and pairs decoded by subtraction. XOR with 0x359a is its own inverse, so
                    // applying it twice restores the original value.
                    for (int i = 0; i < length; i++) {
                        lengthThings[i] ^= 0x359a;
                    }
                    output[0] = new String(lengthThings);
                    return;
                }
                // Reached only through break decode. Reflective calls usually fail with a wrapper,
                // so its cause is rethrown when present; sneakyThrow lets checked throwables leave
                // a method that declares none.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(failure);
            }

            // Builds a short String byte by byte: the first byte is base+115, and each later byte
            // subtracts the next nameTable entry from the running value. The array holds
            // 1-4*lengthSeed bytes and the loop stops when n reaches -4*lengthSeed. Every call in
            // this adapter passes lengthSeed 0, so one byte is written and the method returns
            // before reading nameTable.
            private static String decodeChunk(short base, short offsetSeed, byte lengthSeed) {
                byte[] encoded = nameTable;
                int scaled = lengthSeed * 4;
                int len = 3 - offsetSeed * 3;
                int off = base + 115;
                byte[] array = new byte[1 - scaled];
                int last = 0 - scaled;
                int n;
                if (encoded == null) {
                    off = len + -last;
                    n = 0;
                } else {
                    n = 0;
                }
                while (true) {
                    array[n] = (byte) off;
                    len++;
                    int next = n + 1;
                    if (n == last) {
                        // String(byte[], int) sets each char's high byte to the given value, 0
                        // here, and its low byte to the array byte.
                        return new String(array, 0);
                    }
                    off += -encoded[len];
                    n = next;
                }
            }

        };
    }

    //endregion

    //region public methods

    @Override
    public void insertPreference(o.Preference entry) {
        // Inserts one entity in its own transaction. The transaction is marked successful only
        // after insert returns, and endTransaction in the finally commits in that case or rolls
        // back if insert threw.
        int unused = 2 % 2;
        int counter = branchParity + 115;
        branchCounter = counter % 128;
        if (counter % 2 == 0) {
            // Room requires this check before a blocking DAO call, so the insert is not run from
            // inside a suspending transaction on this thread.
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();

            try {
                // The adapter binds this entry to its statement from createQuery and executes it.
                this.insertionAdapter.insert(entry);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            return;
        }
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(entry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Runs a one-parameter query and returns column 0 of the first row as a Long. The result is
     * null when there is no row or that column is SQL NULL. The SQL text is decoded on every call,
     * before a pooled RoomSQLiteQuery is acquired.
     */
    @Override
    public Long getLongValue(String preferenceKey) {
        int unused = 2 % 2;
        int length = 95 - AndroidCharacter.getMirror('0');
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte key = (byte) (96 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        char[] encoded = {};
        Object[] output = new Object[1];
        decodeString(length, key, encoded, output);
        // acquire is given an argument count of 1, so exactly index 1 is bound below. The query
        // object comes from Room's pool and goes back through release in the finally block.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(((String) output[0]).intern(), 1);

        // A null key is bound as SQL NULL rather than passed to bindString.
        if (preferenceKey == null) {
            sql.bindNull(1);
        } else {
            sql.bindString(1, preferenceKey);
            int counter = branchParity + 11;
            branchCounter = counter % 128;
            int parity = counter % 2;
        }

        this.database.assertNotSuspendingTransaction();

        // maySort false and a null cancellation signal: rows come back in the query's own order,
        // and the query cannot be cancelled.
        final Cursor cursor      = DBUtil.query(this.database, sql, false, null);
        final Long   returnValue;

        try {
            // Only the first row is read; any later rows are ignored, and an empty cursor yields
            // null.
            if (cursor.moveToFirst()) {
                int counter = branchParity + 37;
                branchCounter = counter % 128;
                int parity = counter % 2;
                // isNull is checked first because getLong cannot signal NULL through a long. A
                // stored 42 returns 42L, and a stored NULL returns null.
                if (cursor.isNull(0)) {
                    int nextCounter = branchParity + 51;
                    branchCounter = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    returnValue = null;
                } else {
                    returnValue = cursor.getLong(0);
                }
            } else {
                returnValue = null;
            }
        } finally {
            // Runs on every exit from the try, so the cursor is closed and the pooled query is
            // returned even when reading throws.
            cursor.close();
            sql.release();
        }

        return returnValue;
    }

    //endregion

    //region static methods

    public static List<Class<?>> getRequiredConverters() {
        // Lists the type converter classes this DAO needs; the empty list from
        // Collections.emptyList means none.
        int unused = 2 % 2;
        int counter = branchCounter + 91;
        // Same % 128 bookkeeping as elsewhere: branchParity stays within 0..127, and the parity of
        // the second sum selects the path below.
        branchParity = counter % 128;
        int parity = counter % 2;
        List<Class<?>> list = Collections.emptyList();
        int nextCounter = branchParity + 67;
        branchCounter = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
        return list;
    }

    //endregion

    private static final byte[] nameTable = {};
    private static final int decodeKey;
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Outer-class step counters, each assigned only a sum taken % 128, so each stays within
     * 0..127. getRequiredConverters and the DAO methods read and write them.
     */
    private static int branchCounter;
    private static int branchParity;
    /**
     * Outer copy of the character table used by this class's decodeString, separate from the
     * adapter's copy.
     */
    private static char[] alphabet;
    /**
     * Seed whose mapped value becomes the grid width for the outer decoder.
     */
    private static char gridKey;

    static {
        decodeKey = 151;
        decodeCounter = 0;
        decodeParity = 1;
        branchCounter = 0;
        branchParity = 1;
        alphabet = new char[]{};
        gridKey = '\u3d40';
    }

    // Decodes an obfuscated string into output[0]; helper methods are looked up reflectively.
    private static void decodeString(int length, byte key, char[] param, Object[] output) {
        // Same four stages as the adapter's decoder: remap alphabet, derive gridWidth from
        // gridKey, decode pairs, then XOR with 0x359a. Here everything runs inside one try, so any
        // Throwable, including one rethrown directly from an inner catch, leaves through
        // sneakyThrow.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] table = alphabet;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mappedTable = new char[tableLength];
                    int position = 0;
                    // Each alphabet entry is mapped through the reflected method cached under
                    // 84408676 into a fresh array, so alphabet itself is not rewritten.
                    while (position < tableLength) {
                        int counter = decodeCounter + 79;
                        decodeParity = counter % 128;
                        if (counter % 2 == 0) {
                            char original = table[position];
                            char mapped;
                            try {
                                Object[] args = {(int) original};
                                Object method = MethodResolver.getCached(84408676);
                                if (method == null) {
                                    char resolveChar = (char) (TextUtils.indexOf("", "", 0) + 64330);
                                    int resolveOffset = TextUtils.getOffsetBefore("", 0) + 3447;
                                    int resolveLength = 26 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte nameStart = (byte) 0;
                                    byte nameOffset = (byte) nameStart;
                                    method = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength, 391003638,
                                            false, decodeChunk(nameStart, nameOffset, (byte) nameOffset),
                                            new Class[]{int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mappedTable[position] = mapped;
                            continue;
                        }
                        char original = table[position];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            Object method = MethodResolver.getCached(84408676);
                            if (method == null) {
                                char resolveChar = (char) (64330 - View.MeasureSpec.getSize(0));
                                int resolveOffset = 3446 - MotionEvent.axisFromString("");
                                int resolveLength = TextUtils.lastIndexOf("", '0', 0, 0) + 27;
                                byte nameStart = (byte) 0;
                                byte nameOffset = (byte) nameStart;
                                method = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength, 391003638,
                                        false, decodeChunk(nameStart, nameOffset, (byte) nameOffset),
                                        new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mappedTable[position] = mapped;
                        position++;
                    }
                    table = mappedTable;
                }
                char seed = gridKey;
                char gridWidth;
                try {
                    // gridWidth is the mapping method's result for gridKey, fetched through the
                    // same cached id as the table remapping.
                    Object[] args = {(int) seed};
                    Object method = MethodResolver.getCached(84408676);
                    if (method == null) {
                        char resolveChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 64331);
                        int resolveOffset = 3447 - TextUtils.indexOf("", "", 0);
                        int resolveLength = 26 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte nameStart = (byte) 0;
                        byte nameOffset = (byte) nameStart;
                        method = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength, 391003638, false,
                                decodeChunk(nameStart, nameOffset, (byte) nameOffset), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] lengthThings = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int counter = decodeParity + 113;
                    decodeCounter = counter % 128;
                    if (counter % 2 != 0) {
                        pairLength = length + 51;
                        lengthThings[pairLength] = (char) (param[pairLength] + key);
                    } else {
                        // An odd length leaves its last character unpaired, and it is decoded
                        // alone by subtracting key. For length 5, index 4 is handled here and
                        // pairs cover indices 0 to 3.
                        pairLength = length - 1;
                        lengthThings[pairLength] = (char) (param[pairLength] - key);
                    }
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    // Pairs are taken at index and index+1. Equal characters are shifted by key,
                    // and unequal ones go through the grid lookup.
                    while (state.index < pairLength) {
                        state.first = param[state.index];
                        state.second = param[state.index + 1];
                        if (state.first == state.second) {
                            lengthThings[state.index] = (char) (state.first - key);
                            lengthThings[state.index + 1] = (char) (state.second - key);
                        } else {
                            int column;
                            try {
                                // Argument slots must follow the 13-entry Class[] order passed to
                                // resolve below, with state and gridWidth interleaved exactly as
                                // listed.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodResolver.getCached(-695835334);
                                if (method == null) {
                                    char resolveChar = (char) KeyEvent.keyCodeFromString("");
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int resolveOffset = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 2744;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int resolveLength = (elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 66;
                                    byte nameStart = (byte) 0;
                                    byte nameOffset = (byte) nameStart;
                                    method = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength,
                                            -993025624, false, decodeChunk(nameStart, nameOffset, (byte) (nameOffset + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Matching the returned column with secondColumn selects the
                            // helper-computed first index; otherwise the row comparison decides
                            // the case.
                            if (column == state.secondColumn) {
                                int sourceIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodResolver.getCached(1183072190);
                                    if (method == null) {
                                        char resolveChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                        int resolveOffset = TextUtils.indexOf("", "", 0, 0) + 642;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = MethodResolver.resolve(resolveChar, resolveOffset,
                                                75 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    sourceIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // This failure is rethrown at once, unwrapped to its cause
                                    // when present; the enclosing catch then hands it to
                                    // sneakyThrow.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Row-major index of the second character: secondRow times
                                // gridWidth plus secondColumn.
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                lengthThings[state.index] = table[sourceIndex];
                                lengthThings[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int counter = decodeParity + 103;
                                decodeCounter = counter % 128;
                                int parity = counter % 2;
                                // Both columns shift one left with wraparound; with gridWidth 6,
                                // column 0 becomes (0+5)%6 = 5.
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                lengthThings[state.index] = table[firstIndex];
                                lengthThings[state.index + 1] = table[secondIndex];
                                int nextCounter = decodeParity + 117;
                                decodeCounter = nextCounter % 128;
                                int nextParity = nextCounter % 2;
                            } else {
                                // Each character keeps its row and takes the other's column. With
                                // gridWidth 4, rows 0 and 3 with columns 1 and 2 give table[0*4+2]
                                // = table[2] and table[3*4+1] = table[13].
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                lengthThings[state.index] = table[firstIndex];
                                lengthThings[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // Every output character, paired or not, is XORed with 0x359a before the String is
                // built.
                for (int i = 0; i < length; i++) {
                    lengthThings[i] ^= 0x359a;
                }
                String decoded = new String(lengthThings);
                int counter = decodeCounter + 67;
                decodeParity = counter % 128;
                int parity = counter % 2;
                output[0] = decoded;
                return;
            }
            // Only reached by break decode after a failed reflective call. The cause is preferred
            // because invoke wraps exceptions thrown by its target.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The array size is 2*countSeed+1, and reading starts at nameTable index 4*offsetSeed+4. The
     * first byte is base+115, and each later byte subtracts the next table entry. Every call in
     * the outer class passes countSeed 0, so one byte is written and the method returns before
     * touching nameTable.
     */
    private static String decodeChunk(int countSeed, int offsetSeed, short base) {
        int length = countSeed * 2 + 1;
        int len = offsetSeed * 4 + 4;
        byte[] encoded = nameTable;
        int off = base + 115;
        byte[] array = new byte[length];
        int n;
        if (encoded == null) {
            off = -off + length;
            len++;
            n = 0;
        } else {
            n = 0;
        }
        while (true) {
            int next = n + 1;
            array[n] = (byte) off;
            // next counts the bytes written, and the loop returns as soon as it equals the array
            // length, so nameTable is read only when that length exceeds 1.
            if (next == length) {
                return new String(array, 0);
            }
            off = -encoded[len] + off;
            len++;
            n = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        // Callers infer T as RuntimeException, which lets checked exceptions pass without a throws
        // clause. The RuntimeException return type lets them write throw sneakyThrow(...), so the
        // compiler sees the path end.
        throw (T) thrown;
    }

}
