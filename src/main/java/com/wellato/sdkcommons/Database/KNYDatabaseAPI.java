/*
 * Wraps a database helper behind one object per database name, kept in a static pool so repeated
 * initialization returns the same connection. The constructor picks an encrypted helper when the
 * connection options pass validation, or a plain helper otherwise, and every query method checks
 * its input and forwards to that helper. Bulk methods split their lists into sub-lists and send
 * one sub-list per helper call. Log and exception texts are built at run time by two private
 * routines from static tables and keys, which the static initializer sets once before any call.
 * Per-character steps in those routines run through methods resolved by reflection and cached by
 * an integer id.
 */
package com.wellato.sdkcommons.Database;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.CommonUtility.KNYCommonUtility;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import decoder.CharPairCursor;
import decoder.MethodResolver;
import decoder.StringDecodeCursor;

public class  KNYDatabaseAPI {
    /**
     * Size used when a caller passes no batch size or one below 1; the list-only overloads also
     * use it.
     */
    private static final int DEFAULT_BATCHSIZE = 5000;
    /**
     * Set only after the encrypted helper has been assigned, so the constructor can tell whether
     * it still needs the plain helper.
     */
    private boolean isCipherLoaded = false;

    /**
     * Receives every query; the instance is useless until the constructor assigns it.
     */
    private ISQLiteDatabaseHelper databaseConnection;


    /**
     * Maps a database name to its single instance. initializeDatabase reads and writes it while
     * holding the class lock.
     */
    static HashMap<String, KNYDatabaseAPI> databaseAPIPool = new HashMap<>();


    /**
     * Opens the database, using the encrypted helper when the connection options are valid
     * and the plain Android helper otherwise.
     */
    private KNYDatabaseAPI(Context mContext, String dbName, HashMap<String, Object> connectionOpts) {
        try {
            // Invalid or absent options skip this block, so isCipherLoaded stays false and the
            // plain helper is used below.
            if (KNYDatabaseUtility.areConnectionOptionsValid(connectionOpts)) {
                try {
                    Object[] className = new Object[1];
                    decodeString(new byte[]{}, false, new int[]{}, className);
                    // The class name to check comes from decodeString, so its value is not visible
                    // in this source.
                    if (Class.forName(((String) className[0]).intern()) == null) {
                        Object[] errorMessage = new Object[1];
                        decodeChars(new char[]{}, 37 - Color.red(0), errorMessage);
                        KNYLoggerUtility.getSharedInstance().logError(((String) errorMessage[0]).intern());
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Object[] message = new Object[1];
                        decodeChars(new char[]{}, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17, message);
                        Object[] details = new Object[1];
                        decodeString(new byte[]{}, true, new int[]{}, details);
                        // Because this throw sits inside the same try, the KNYDatabaseException
                        // handler just below catches it and rethrows it as a 2006 error, keeping
                        // it as the cause.
                        throw new KNYDatabaseException(2007, ((String) message[0]).intern(), ((String) details[0]).intern());
                    }
                    Object[] optionName = new Object[1];
                    decodeString(new byte[]{}, false, new int[]{}, optionName);
                    // The passphrase is the option stored under a decoded key. String.valueOf
                    // turns a missing entry into the text "null" rather than failing.
                    databaseConnection = SQLiteCipherDatabaseHelper.setupDBWithEncryption(mContext, dbName, String.valueOf(connectionOpts.get(((String) optionName[0]).intern())));
                    isCipherLoaded = true;
                } catch (KNYDatabaseException exception) {
                    Object[] errorMessage = new Object[1];
                    decodeString(new byte[]{}, false, new int[]{}, errorMessage);
                    KNYLoggerUtility.getSharedInstance().logError(((String) errorMessage[0]).intern());
                    Object[] message = new Object[1];
                    decodeChars(new char[]{}, 15 - android.os.Process.getGidForName(""), message);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] details = new Object[1];
                    decodeChars(new char[]{}, 34 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), details);
                    throw new KNYDatabaseException(2006, ((String) message[0]).intern(), ((String) details[0]).intern(), exception);
                } catch (ClassNotFoundException | RuntimeException throwable) {
                    Object[] errorMessage = new Object[1];
                    decodeString(new byte[]{}, false, new int[]{}, errorMessage);
                    KNYLoggerUtility.getSharedInstance().logError(((String) errorMessage[0]).intern());
                    Object[] message = new Object[1];
                    decodeChars(new char[]{}, ImageFormat.getBitsPerPixel(0) + 17, message);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] details = new Object[1];
                    decodeChars(new char[]{}, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 32, details);
                    throw new KNYDatabaseException(2006, ((String) message[0]).intern(), ((String) details[0]).intern(), throwable);
                }
            }
            // Runs when the options are invalid, because any failure in the encrypted path has
            // already thrown.
            if (!isCipherLoaded) {
                databaseConnection = SQLiteAndroidDatabaseHelper.getDBInstance(mContext, dbName);
            }
        } catch (Throwable throwable) {
            // Passes on whatever was thrown, unchanged, including checked exceptions, without the
            // constructor declaring them.
            throw rethrowUnchecked(throwable);
        }
    }


    /**
     * return the KNYDatabaseAPI instance for requested database, creating it on first use
     *
     * @param dbName name of the database
     * @return KNYDatabaseAPI instance
     */
    public static KNYDatabaseAPI initializeDatabase(Context context, String dbName, HashMap<String, Object> dbOpts) {
        KNYDatabaseAPI kNYDatabaseAPI;
        // The lookup and the insert happen under the same lock, so two threads asking for one name
        // cannot both construct an instance. The second caller gets the first one, and its own
        // options are ignored.
        synchronized (KNYDatabaseAPI.class) {
            kNYDatabaseAPI = databaseAPIPool.get(dbName);
            // A name seen before returns the pooled instance even if dbOpts differ from the first
            // call's options.
            if (kNYDatabaseAPI == null) {
                kNYDatabaseAPI = new KNYDatabaseAPI(context, dbName, dbOpts);
                databaseAPIPool.put(dbName, kNYDatabaseAPI);
            }
        }
        return kNYDatabaseAPI;
    }


    /**
     * drops the connection of the requested KNYDatabaseAPI instance and removes it from the pool
     *
     * @param dbType name of the database
     */
    private static void closeConnection(String dbType) {

        // The size check only guards the empty pool. The method expects dbType to be present,
        // because get is dereferenced directly.
        if (databaseAPIPool.size() > 0) {
            // Clears the helper reference before dropping the entry, so any caller still holding
            // this instance no longer reaches the helper.
            databaseAPIPool.get(dbType).databaseConnection = null;
            databaseAPIPool.remove(dbType);

        }
    }


    /**
     * execute on select query
     *
     * @param query query which needs to be executed
     * @return the selected rows
     */
    public List<HashMap<String, Object>> executeSelectQuery(String query) {
        // A null or empty query is logged and rejected with code 2000 before the helper is
        // touched.
        if (KNYCommonUtility.isNullOrEmptyString(query)) {
            Object[] errorMessage = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, errorMessage);
            KNYLoggerUtility.getSharedInstance().logError(((String) errorMessage[0]).intern());
            Object[] message = new Object[1];
            decodeChars(new char[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 16, message);
            Object[] details = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, details);
            throw new KNYDatabaseException(2000, ((String) message[0]).intern(), ((String) details[0]).intern());
        }
        // The rows come straight from the helper, one map per row.
        return databaseConnection.executeSelectQuery(query);
    }


    /**
     * execute on select query with prepared Statements
     *
     * @param preparedStatement KNYPreparedStatement which needs to be executed
     * @return the selected rows
     */
    public List<HashMap<String, Object>> executeSelectPreparedStatement(KNYPreparedStatement preparedStatement) {
        // Sends the statement's SQL and its values as strings. The statement itself must be
        // non-null.
        return this.databaseConnection.executeSelectPreparedStatements(preparedStatement.getQuery(), preparedStatement.getStringValuesArray());
    }


    /**
     * execute single query other than select
     *
     * @param query query which needs to be executed
     */
    public void executeQuery(String query) {
        // Same rule as executeSelectQuery: a blank query raises code 2000.
        if (KNYCommonUtility.isNullOrEmptyString(query)) {
            Object[] errorMessage = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, errorMessage);
            KNYLoggerUtility.getSharedInstance().logError(((String) errorMessage[0]).intern());
            Object[] message = new Object[1];
            decodeChars(new char[]{}, 16 - ExpandableListView.getPackedPositionGroup(0L), message);
            Object[] details = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, details);
            throw new KNYDatabaseException(2000, ((String) message[0]).intern(), ((String) details[0]).intern());
        } else {
            // Wraps the single query in a one-element list and runs it non-atomically through the
            // bulk entry point.
            this.databaseConnection.executeQueries(Collections.singletonList(query), false);
        }
    }

    /**
     * execute batch query other than select
     *
     * @param queries query batch to be executed
     * @throws KNYDatabaseException KNYDatabaseException
     */
    public void executeQueries(List<String> queries) throws KNYDatabaseException {
        // Non-atomic, default batch size. An empty list runs nothing and raises no error.
        executeQueries(queries, false, DEFAULT_BATCHSIZE);
    }


    /**
     * execute batch query other than select but as Transaction
     *
     * @param queries query batch to be executed
     * @throws KNYDatabaseException KNYDatabaseException
     */
    public void executeQueriesAsTransaction(List<String> queries) throws KNYDatabaseException {

        // Unlike the batched overloads, a null or empty list is an error (code 2000) here.
        if (queries == null || queries.size() <= 0) {
            Object[] errorMessage = new Object[1];
            decodeString(null, true, new int[]{}, errorMessage);
            KNYLoggerUtility.getSharedInstance().logError(((String) errorMessage[0]).intern());
            Object[] message = new Object[1];
            decodeChars(new char[]{}, 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), message);
            Object[] details = new Object[1];
            decodeString(null, true, new int[]{}, details);
            throw new KNYDatabaseException(2000, ((String) message[0]).intern(), ((String) details[0]).intern());
        } else {
            // The whole list goes in one atomic call, with no batching.
            this.databaseConnection.executeQueries(queries, true);
        }
    }

    /**
     * execute query other than select in batches
     *
     * @param queries   query batch to be executed
     * @param isAtomic  boolean option whatever to run as transaction
     * @param batchSize int for batch size
     * @throws KNYDatabaseException KNYDatabaseException
     */
    public void executeQueries(List<String> queries, boolean isAtomic, int batchSize) throws KNYDatabaseException {
        // queries must be non-null. An empty list makes the loop below run zero times.
        int totalCount = queries.size();


        // Falls back to the default batch size, since a zero step would keep i at 0 and the loop
        // would never end. The value is also used as a divisor in the log line.
        if (batchSize < 1) {
            batchSize = DEFAULT_BATCHSIZE;
        }

        // Each pass sends at most batchSize queries. For example, 12001 queries with size 5000 go
        // as [0,5000), [5000,10000) and [10000,12001), where the last pass takes the 2001 that
        // remain.
        for (int i = 0; i < totalCount; i += batchSize) {

            try {
                // subList is a view of the caller's list, so the list must not be changed
                // structurally while a batch runs.
                this.databaseConnection.executeQueries(queries.subList(i, i + ((totalCount - i) <= batchSize ? totalCount - i : batchSize)), isAtomic);
            } catch (KNYDatabaseException knyDatabaseException) {
                Object[] decodedFormat = new Object[1];
                decodeString(new byte[]{}, false, new int[]{}, decodedFormat);
                String errorMessage = ((String) decodedFormat[0]).intern();
                // Logs the batch number and the batch count. With 12001 queries and size 5000, a
                // failure at i=10000 logs batch 10000/5000+1 = 3 of (12000/5000)+1 = 3.
                KNYLoggerUtility.getSharedInstance().logDebug(String.format(Locale.getDefault(), errorMessage, (i / batchSize) + 1, ((totalCount - 1) / batchSize) + 1, knyDatabaseException.toString()));
                // Rethrows the original exception unchanged, so callers see the helper's own error
                // code.
                throw knyDatabaseException;
            }

        }
    }

    /**
     * execute a single prepared statement as Transaction
     *
     * @param preparedStatement KNYPreparedStatement which needs to be executed
     */
    public void executePreparedStatement(KNYPreparedStatement preparedStatement) {
        // Even a single statement goes through the atomic list path.
        this.databaseConnection.executePreparedStatements(Collections.singletonList(preparedStatement), true);
    }


    /**
     * execute a single insert statement
     *
     * @param preparedStatement KNYPreparedStatement which needs to be executed
     * @return the result of the insert
     */
    public long executeSingleInsertStatement(KNYPreparedStatement preparedStatement) {
        // Returns the helper's long result without checking it.
        return this.databaseConnection.executeSingleInsertStatement(preparedStatement);
    }

    /**
     * execute prepared statements in batches
     *
     * @param preparedStatements KNYPreparedStatement list which needs to be executed
     */
    public void executePreparedStatements(ArrayList<KNYPreparedStatement> preparedStatements) {
        // Non-atomic, default batch size. An empty list does nothing.
        executePreparedStatements(preparedStatements, false, DEFAULT_BATCHSIZE);

    }

    /**
     * execute prepared statements as Transaction
     *
     * @param preparedStatements KNYPreparedStatement list which needs to be executed
     */
    public void executePreparedStatementsAsTransaction(ArrayList<KNYPreparedStatement> preparedStatements) {
        // Runs the whole list in one atomic call, with no batching and no emptiness check.
        this.databaseConnection.executePreparedStatements(preparedStatements, true);


    }

    /**
     * execute prepared statements in batches
     *
     * @param preparedStatements KNYPreparedStatement list which needs to be executed
     * @param isAtomic           boolean option whatever to run as transaction
     * @param batchSize          int for batch size
     */
    public void executePreparedStatements(ArrayList<KNYPreparedStatement> preparedStatements, boolean isAtomic, int batchSize) {
        // Uses the same batching rules as executeQueries(List, boolean, int).
        int statementCount = preparedStatements.size();
        // A value below 1 would stall the loop and divide by zero in the log, so the default
        // replaces it.
        if (batchSize < 1) {
            batchSize = DEFAULT_BATCHSIZE;
        }

        for (int i = 0; i < statementCount; i += batchSize) {
            try {
                // The sub-list length is the smaller of batchSize and the number of statements
                // left, so the last batch may be shorter.
                this.databaseConnection.executePreparedStatements(preparedStatements.subList(i, i + ((statementCount - i) <= batchSize ? statementCount - i : batchSize)), isAtomic);
            } catch (KNYDatabaseException knyDatabaseException) {
                Object[] decodedFormat = new Object[1];
                decodeString(new byte[]{}, false, new int[]{}, decodedFormat);
                // Logs the failing batch number and the total batch count, then the exception is
                // rethrown as is.
                KNYLoggerUtility.getSharedInstance().logDebug(String.format(Locale.getDefault(), ((String) decodedFormat[0]).intern(), (i / batchSize) + 1, ((statementCount - 1) / batchSize) + 1, knyDatabaseException.toString()));
                throw knyDatabaseException;
            }
        }
    }

    /**
     * Declared here; no method in this class reads it.
     */
    private static final int seedValue = 143;
    private static final byte[] emptyBytes = {};
    private static char[] decodeTableA;
    private static char decodeKeyB;
    private static char decodeKeyC;
    private static char decodeKeyD;
    private static char decodeKeyE;
    /**
     * Declared counters that no method in this class reads.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    private static int opCounterA = 0;
    private static int opCounterB = 1;
    private static int initIndexA = 0;
    private static int initIndexB = 1;

    static {
        // Runs once when the class loads, so the table and keys are set before any constructor or
        // query method decodes text.
        initDecodeKeys();
    }

    /**
     * Fills the shared table and keys that decodeString and decodeChars read. Calling it again
     * resets them to the same values.
     */
    static void initDecodeKeys() {
        decodeTableA = new char[]{};
        decodeKeyB = '\u81ff';
        decodeKeyC = '\ufbcb';
        decodeKeyE = '\u0d13';
        decodeKeyD = '\ua45b';
    }

    // Decodes a string from the shared character table; the key bytes select the per-character transform.
    private static void decodeString(byte[] decodeKey, boolean reverseString, int[] decodeParams, Object[] stringResult) {
        try {
            StringDecodeCursor cursor = new StringDecodeCursor();
            // decodeParams holds offset, length, shift and rotation at indexes 0 to 3.
            int offset = decodeParams[0];
            int length = decodeParams[1];
            int shift = decodeParams[2];
            int rotation = decodeParams[3];

            char[] sourceTable = decodeTableA;
            if (sourceTable != null) {
                int tCount = sourceTable.length;
                char[] tlSrc = new char[tCount];
                for (int j = 0; j < tCount; ++j) {
                    char hChar = sourceTable[j];
                    // Looks up the method in MethodResolver's cache by id first, and resolves it
                    // reflectively only when it is missing.
                    Object retMeth = MethodResolver.getCachedMethod(1907107854);
                    if (retMeth == null) {
                        byte czFm = (byte) 0;
                        byte czTo = (byte) (czFm - 1);
                        retMeth = MethodResolver.resolveMethod((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 14154),
                                2960 - Drawable.resolveOpacity(0, 0), 40 - (android.os.Process.myTid() >> 22), 1676012700,
                                false, decodeLiteral(czFm, czTo, (byte) (czTo & 7)), new Class[]{int.class});
                    }
                    // Each table character is passed through the resolved one-argument method into
                    // a copy, leaving the static table itself unchanged.
                    tlSrc[j] = (Character) ((Method) retMeth).invoke(null, (int) hChar);
                }
                sourceTable = tlSrc;
            }

            char[] decodedString = new char[length];
            // Takes only the requested slice, so offset+length must stay within the mapped table.
            System.arraycopy(sourceTable, offset, decodedString, 0, length);

            if (decodeKey != null) {
                char[] keyedString = new char[length];
                cursor.index = 0;
                char cK = '\0';
                while (cursor.index < length) {
                    int position = cursor.index;
                    char mChar = decodedString[cursor.index];
                    // The key byte at each position chooses which of two two-argument methods
                    // transforms the character.
                    if (decodeKey[cursor.index] == 1) {
                        Object retMeth = MethodResolver.getCachedMethod(44351741);
                        if (retMeth == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            byte czFm = (byte) 0;
                            byte czTo = (byte) (czFm - 1);
                            retMeth = MethodResolver.resolveMethod((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3662,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 11, 283968623, false,
                                    decodeLiteral(czFm, czTo, (byte) (czTo & 8)), new Class[]{int.class, int.class});
                        }
                        // Both branches also receive cK, the previous output character (starting
                        // at '\0'), so each result depends on the one before it.
                        keyedString[position] = (Character) ((Method) retMeth).invoke(null, (int) mChar, (int) cK);
                    } else {
                        Object retMeth = MethodResolver.getCachedMethod(-1026622430);
                        if (retMeth == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            retMeth = MethodResolver.resolveMethod((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41829),
                                    907 - ExpandableListView.getPackedPositionChild(0L),
                                    70 - TextUtils.lastIndexOf("", '0'), -796444496, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        keyedString[position] = (Character) ((Method) retMeth).invoke(null, (int) mChar, (int) cK);
                    }

                    // Saves this output as the chaining input for the next position.
                    cK = keyedString[cursor.index];

                    // advances the cursor
                    Object retMeth6 = MethodResolver.getCachedMethod(-1863390846);
                    // The loop ends only because this resolved call moves cursor.index forward;
                    // nothing else in the loop increments it.
                    if (retMeth6 == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        retMeth6 = MethodResolver.resolveMethod((char) (28714 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                TextUtils.lastIndexOf("", '0') + 175,
                                72 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -2102973168, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) retMeth6).invoke(null, cursor, cursor);
                }
                decodedString = keyedString;
            }

            // Rotates left by rotation places. For example, "abcde" with rotation 2 gives co = 3:
            // "ab" moves to the end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                char[] tTw = new char[length];
                System.arraycopy(decodedString, 0, tTw, 0, length);
                int co = length - rotation;
                System.arraycopy(tTw, 0, decodedString, co, rotation);
                System.arraycopy(tTw, rotation, decodedString, 0, co);
            }

            // Reverses in place into a new array, so "cdeab" would become "baedc".
            if (reverseString) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = decodedString[length - cursor.index - 1];
                    cursor.index++;
                }
                decodedString = reversed;
            }

            // Subtracts decodeParams[2] from every character. A shift of 0 leaves them as they
            // are.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    decodedString[cursor.index] = (char) (decodedString[cursor.index] - decodeParams[2]);
                    cursor.index++;
                }
            }

            // The caller reads the decoded text from the first slot of the array it passed in.
            stringResult[0] = new String(decodedString);
        } catch (Throwable throwable) {
            // Reflective calls wrap their failures, so the cause is rethrown when there is one,
            // and the exception itself otherwise.
            Throwable cause = throwable.getCause();
            throw rethrowUnchecked(cause != null ? cause : throwable);
        }
    }

    // Builds the name of a method to resolve reflectively.
    private static String decodeLiteral(byte decodeMethod, int decodeKey, byte decodePosition) {
        // Builds lastIndex+1 bytes. Each byte after the first is the previous value minus the next
        // source byte.
        int sourceIndex = decodeKey + 4;
        byte[] source = emptyBytes;
        int value = decodePosition + 111;
        // Every caller passes 0 here, so lastIndex is 0 and the loop writes one byte and returns
        // before reading source.
        int lastIndex = decodeMethod * 3;
        byte[] resultBytes = new byte[lastIndex + 1];
        int outIndex;
        if (source == null) {
            outIndex = 0;
            value = -sourceIndex + value;
        } else {
            outIndex = 0;
        }
        while (true) {
            resultBytes[outIndex] = (byte) value;
            sourceIndex++;
            if (outIndex == lastIndex) {
                // This String constructor uses each byte as the low eight bits of a character,
                // with the high bits zero.
                return new String(resultBytes, 0);
            }
            outIndex++;
            value = -source[sourceIndex] + value;
        }
    }

    // Decodes a string whose characters are processed in pairs over 16 rounds.
    private static void decodeChars(char[] decodeKey, int dataLength, Object[] stringResult) {
        try {
            CharPairCursor pairCursor = new CharPairCursor();
            // decodeKey must have an even length, because each pass reads index and index+1.
            char[] resultString = new char[decodeKey.length];
            pairCursor.index = 0;
            char[] tTemp = new char[2];

            while (pairCursor.index < decodeKey.length) {
                tTemp[0] = decodeKey[pairCursor.index];
                tTemp[1] = decodeKey[pairCursor.index + 1];

                // tData starts at this constant and drops by a fixed step after each round, so
                // each of the 16 rounds uses a different value.
                int tData = 58224;

                for (int j = 0; j < 16; j++) {
                    char tTmq = tTemp[0];
                    int mixed = tTmq + tData ^ (tTmq << 4) + (char) (int) (decodeKeyE ^ 0xf7d1d4bd49eb7faL);
                    Object retMeth = MethodResolver.getCachedMethod(516892051);
                    if (retMeth == null) {
                        byte czFm = (byte) 0;
                        byte czTo = (byte) (czFm - 1);
                        retMeth = MethodResolver.resolveMethod((char) (29672 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                2085 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 17, 210166017, false,
                                decodeLiteral(czFm, czTo, (byte) (czTo + 1)),
                                new Class[]{int.class, int.class, int.class, int.class});
                    }
                    // Updates the second half from the first half's mix, its value shifted right
                    // by 5, and decodeKeyD.
                    tTemp[1] = (Character) ((Method) retMeth).invoke(null, (int) tTemp[1], mixed, tTmq >>> 5, (int) decodeKeyD);

                    char tTmp = tTemp[1];
                    int mixedBack = tTmp + tData ^ (tTmp << 4) + (char) (int) (decodeKeyB ^ 0xf7d1d4bd49eb7faL);
                    retMeth = MethodResolver.getCachedMethod(516892051);
                    if (retMeth == null) {
                        byte czFm = (byte) 0;
                        byte czTo = (byte) (czFm - 1);
                        retMeth = MethodResolver.resolveMethod((char) (View.resolveSizeAndState(0, 0, 0) + 29672),
                                Color.blue(0) + 2086, TextUtils.indexOf("", '0') + 18, 210166017, false,
                                decodeLiteral(czFm, czTo, (byte) (czTo + 1)),
                                new Class[]{int.class, int.class, int.class, int.class});
                    }
                    // Updates the first half in the same way, using the new second half and
                    // decodeKeyC.
                    tTemp[0] = (Character) ((Method) retMeth).invoke(null, (int) tTemp[0], mixedBack, tTmp >>> 5, (int) decodeKeyC);

                    tData -= 40503;

                }
                // Both finished halves are stored at the pair's original positions.
                resultString[pairCursor.index] = tTemp[0];
                resultString[pairCursor.index + 1] = tTemp[1];


                // advances the cursor to the next pair
                Object retMeth7 = MethodResolver.getCachedMethod(-848670703);
                // The next pair starts only because this resolved call moves pairCursor.index
                // forward.
                if (retMeth7 == null) {
                    retMeth7 = MethodResolver.resolveMethod((char) Color.green(0),
                            1202 - (ViewConfiguration.getTouchSlop() >> 8),
                            15 - TextUtils.indexOf("", '0', 0), -551316349, false, "",
                            new Class[]{Object.class, Object.class});
                }
                ((Method) retMeth7).invoke(null, pairCursor, pairCursor);

            }

            // Keeps the first dataLength characters of the decoded buffer. The value must not
            // exceed the buffer length.
            stringResult[0] = new String(resultString, 0, dataLength);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw rethrowUnchecked(cause != null ? cause : throwable);
        }
    }

    /**
     * Throws its argument unchanged and never returns. The unchecked cast lets checked exceptions
     * pass undeclared, and the RuntimeException return type lets callers write "throw
     * rethrowUnchecked(...)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }


}
