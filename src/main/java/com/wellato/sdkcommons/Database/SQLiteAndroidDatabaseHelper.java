/*
 * Wraps an Android SQLiteOpenHelper so callers can open a named database, run batches of SQL or
 * bound prepared statements inside one transaction, and read select results as lists of
 * column-name-to-value maps. getDBInstance builds a new helper on every call, under a class lock,
 * and sets write-ahead logging and the statement cache before the first open. Every write path
 * follows one pattern: get the writable database, begin a transaction, run each item, mark
 * success, log the elapsed time, and end the transaction in finally so unmarked work is rolled
 * back. A boolean flag decides whether a failing item aborts the batch with KNYDatabaseException
 * or is only logged as a warning. Log and error texts are built at run time by two private string
 * routines that write into a one-element Object array, and these routines also update two shared
 * static counters.
 */
package com.wellato.sdkcommons.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.CommonUtility.KNYCommonUtility;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;
import com.wellato.sdkcommons.Network.Utils.PerformanceUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import reflection.MethodResolver;
import reflection.ValueHolder;
import reflection.VolumeRange;

/**
 * Helper class for Android database actions like connection creation, execution of prepared statements, executing
 * select queries and atomic transactions.
 */

public class SQLiteAndroidDatabaseHelper extends SQLiteOpenHelper implements ISQLiteDatabaseHelper
{
    /**
     * Passed to SQLiteOpenHelper as the schema version; onCreate and onUpgrade are empty, so
     * raising it runs no migration and the schema comes only from SQL that callers execute.
     */
    private final static int DATABASE_VERSION = 1;
    /**
     * Applied through setMaxSqlCacheSize once the database is first opened; SQLiteDatabase rejects
     * sizes above 100 with IllegalStateException, so this is already the largest allowed value.
     */
    private final static int MAX_SQL_CACHE_SIZE = 100;

    // Tables and keys used to decode the encoded strings of this class
    private final static byte[] NAME_TABLE = {};
    /**
     * decodeRound and decodeParity are static and shared by every call of both string routines on
     * any thread; each update keeps them in the range 0 to 127 through modulo 128.
     */
    private static int decodeRound = 0;
    private static int decodeParity = 1;
    private static char[] packedChars = {};
    /**
     * These three values are each XORed with the same 64-bit constant and folded into every char
     * that decodeCipherString produces.
     */
    private static long cipherKeyLong = -5362741385816825026L;
    private static int cipherKeyInt = 2131966776;
    private static char cipherKeyChar = '\u3b38';

    /**
     * Private so that instances come only from getDBInstance; the null factory makes
     * SQLiteOpenHelper use its default cursors.
     */
    private SQLiteAndroidDatabaseHelper(Context context, String dbName)
    {
        super(context, dbName, null, DATABASE_VERSION);
    }

    /**
     * The class lock serialises helper construction and the first open across threads, but nothing
     * is cached, so two calls with the same name give two separate helpers.
     */
    public static ISQLiteDatabaseHelper getDBInstance(Context context, String dbName)
    {
        synchronized (SQLiteAndroidDatabaseHelper.class)
        {
            return createDBConnection(context, dbName);
        }
    }

    /**
     * Builds the helper, logs which database is used, decides on write-ahead logging, then opens
     * the connection and sets its statement cache. The order matters: write-ahead logging must be
     * chosen before the first open, because getWritableDatabase is what creates or opens the file.
     */
    private static ISQLiteDatabaseHelper createDBConnection(Context context, String dbName)
    {
        Object[] createdMessage = new Object[1];
        // Each decoded text arrives in element 0 of the one-element array and is read back from
        // there before it is logged.
        decodeCipherString(View.combineMeasuredStates(0, 0), new char[]{}, (char) (View.resolveSize(0, 0) + 43077), new char[]{}, new char[]{}, createdMessage);
        KNYLoggerUtility.getSharedInstance().logDebug(((String) createdMessage[0]).intern());

        // With a name, the absolute file path from Context.getDatabasePath is logged. With a null
        // name, SQLiteOpenHelper keeps the database in memory, and a separate message is logged
        // instead.
        if (!KNYCommonUtility.isNullOrEmptyString(dbName))
        {
            Object[] pathMessage = new Object[1];
            decodeCipherString(View.MeasureSpec.getSize(0), new char[]{}, (char) TextUtils.indexOf("", "", 0), new char[]{}, new char[]{}, pathMessage);
            KNYLoggerUtility.getSharedInstance().logDebug(((String) pathMessage[0]).intern() + context.getDatabasePath(dbName).getAbsolutePath());
        }
        else
        {
            Object[] memoryMessage = new Object[1];
            decodeCipherString(ViewConfiguration.getKeyRepeatDelay() >> 16, new char[]{}, (char) (MotionEvent.axisFromString("") + 1), new char[]{}, new char[]{}, memoryMessage);
            KNYLoggerUtility.getSharedInstance().logDebug(((String) memoryMessage[0]).intern());
        }

        // Constructing SQLiteOpenHelper does not touch the disk; the file is opened lazily at the
        // getWritableDatabase call below.
        SQLiteOpenHelper instance = new SQLiteAndroidDatabaseHelper(context, dbName);
        Object[] productPattern = new Object[1];
        // The decoded text is used as a regular expression, and String.matches needs it to match
        // the whole Build.PRODUCT value, not just part of it.
        decodePackedString(new byte[]{}, false, new int[]{}, productPattern);
        // Write-ahead logging is turned off for matching device products
        if (Build.PRODUCT.matches(((String) productPattern[0]).intern()))
        {
            Object[] productMessage = new Object[1];
            decodePackedString(new byte[]{0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1,
                    1, 1, 0, 0, 1, 0, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1}, true, new int[]{}, productMessage);
            KNYLoggerUtility.getSharedInstance().logDebug(((String) productMessage[0]).intern());

            // Takes effect only because the database has not been opened yet; once opened, the
            // journal mode would stay as it was.
            instance.setWriteAheadLoggingEnabled(false);
        }
        // First open of the database, creating the file if it is absent; a file that cannot be
        // opened surfaces here as SQLiteException.
        instance.getWritableDatabase().setMaxSqlCacheSize(MAX_SQL_CACHE_SIZE);
        Object[] cacheMessage = new Object[1];
        decodeCipherString(1251402180 - TextUtils.getOffsetBefore("", 0), new char[]{}, (char) (6016 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), new char[]{}, new char[]{}, cacheMessage);
        KNYLoggerUtility.getSharedInstance().logDebug(((String) cacheMessage[0]).intern());
        // The cast always holds because this class implements ISQLiteDatabaseHelper.
        return (ISQLiteDatabaseHelper) instance;
    }

    /**
     * Produces data.length chars one at a time. For each index, four methods are looked up through
     * MethodResolver and invoked on a shared state object, selecting positions in private copies
     * of keyA and keyB. The copies are then updated, and the chosen key char is XORed with the
     * data char and the three key fields. The finished string goes to result[0], and any exception
     * is rethrown unchanged through rethrow.
     */
    private static void decodeCipherString(int shift, char[] data, char seed, char[] keyA, char[] keyB, Object[] result)
    {
        try
        {
            VolumeRange state = new VolumeRange();
            int keyALength = keyA.length;
            char[] mixA = new char[keyALength];
            int keyBLength = keyB.length;
            char[] mixB = new char[keyBLength];
            // Copies are mutated per char, so the caller's key arrays keep their contents.
            System.arraycopy(keyA, 0, mixA, 0, keyALength);
            System.arraycopy(keyB, 0, mixB, 0, keyBLength);
            mixA[0] ^= seed;
            mixB[2] += (char) shift;
            int length = data.length;
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length)
            {
                try
                {
                    // The cached lookup is tried first, and resolve runs only when it yields null;
                    // the same pattern repeats for every reflective call in both routines.
                    Object method = MethodResolver.getCached(26177191);
                    if (method == null)
                    {
                        method = MethodResolver.resolve((char) (3569 - View.resolveSize(0, 0)), MotionEvent.axisFromString("") + 1231,
                                (ViewConfiguration.getTapTimeout() >> 16) + 24, 331786805, false, "", new Class[]{Object.class});
                    }
                    int first = (Integer) ((Method) method).invoke(null, new Object[]{state});

                    method = MethodResolver.getCached(-943171047);
                    if (method == null)
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodResolver.resolve((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 2908 - TextUtils.getOffsetBefore("", 0),
                                TextUtils.indexOf("", '0', 0, 0) + 12, -712925557, false, decodeMethodName((byte) 0, (byte) 0, (byte) 0),
                                new Class[]{Object.class});
                    }
                    int second = (Integer) ((Method) method).invoke(null, new Object[]{state});

                    // scaledA and the char read from mixB are handed to the third invoked method
                    // together with state, which is how state.value is set before it is stored
                    // below.
                    int scaledA = mixA[state.index % 4] * 32718;
                    char firstKey = mixB[first];
                    method = MethodResolver.getCached(-283586042);
                    if (method == null)
                    {
                        method = MethodResolver.resolve((char) (View.resolveSize(0, 0) + 62715), View.MeasureSpec.makeMeasureSpec(0, 0) + 716,
                                72 - (byte) KeyEvent.getModifierMetaStateMask(), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, new Object[]{state, scaledA, (int) firstKey});

                    int scaledB = mixA[second] * 32718;
                    char secondKey = mixB[first];
                    method = MethodResolver.getCached(1975770237);
                    if (method == null)
                    {
                        byte nameLength = (byte) NAME_TABLE.length;
                        byte nameStart = (byte) (nameLength - 4);
                        method = MethodResolver.resolve((char) Gravity.getAbsoluteGravity(0, 0), 2233 - Color.red(0), Gravity.getAbsoluteGravity(0, 0) + 11,
                                1737103599, false, decodeMethodName(nameLength, nameStart, nameStart), new Class[]{int.class, int.class});
                    }
                    char mixed = (Character) ((Method) method).invoke(null, new Object[]{scaledB, (int) secondKey});

                    // Writing the results back into mixA and mixB makes each later char depend on
                    // the chars before it, so the chars cannot be decoded out of order.
                    mixB[second] = mixed;
                    mixA[second] = state.value;
                    decoded[state.index] = (char) (int) (mixA[second] ^ data[state.index] ^ (cipherKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (cipherKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (cipherKeyChar ^ 0x8385aa8c7f133b38L));
                }
                catch (Throwable e)
                {
                    // Method.invoke wraps failures in InvocationTargetException; throwing the
                    // cause instead makes callers see the exception the invoked method itself
                    // raised.
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                // The index advances outside the try, so an exception from any step leaves the
                // loop at once instead of skipping a char.
                state.index++;
                int step = decodeRound + 83;
                decodeParity = step % 128;
            }
            String text = new String(decoded);
            int step = decodeParity + 5;
            decodeRound = step % 128;
            if (step % 2 != 0)
            {
                int failure = 13 / 0;
            }
            result[0] = text;
        }
        catch (Throwable thrown)
        {
            // rethrow hands any Throwable, checked or not, back to the caller unchanged; writing
            // throw in front lets the compiler see that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads offset, length, shift and rotation from layout[0] to layout[3]. If packedChars is
     * non-null, every table char is first mapped through a resolved method. It then copies length
     * chars from offset and, when flags is non-null, transforms each char with one of two resolved
     * methods chosen by its flag. The result is rotated, optionally reversed, reduced by shift,
     * and finally written to result[0].
     */
    private static void decodePackedString(byte[] flags, boolean reverse, int[] layout, Object[] result)
    {
        try
        {
            ValueHolder state = new ValueHolder();
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            // Only the local table variable is replaced by the mapped copy, so packedChars itself
            // is unchanged and the mapping runs again on every call.
            char[] table = packedChars;
            if (table != null)
            {
                int step = decodeRound + 39;
                decodeParity = step % 128;
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                int i = 0;
                while (i < tableLength)
                {
                    int next = decodeParity + 75;
                    decodeRound = next % 128;
                    char source = table[i];
                    try
                    {
                        Object method = MethodResolver.getCached(1907107854);
                        if (method == null)
                        {
                            method = MethodResolver.resolve((char) (14154 - View.MeasureSpec.getMode(0)), (ViewConfiguration.getWindowTouchSlop() >> 8) + 2960,
                                    39 - TextUtils.indexOf("", '0', 0, 0), 1676012700, false, decodeMethodName((byte) 53, (byte) 0, (byte) 0),
                                    new Class[]{int.class});
                        }
                        mapped[i] = (Character) ((Method) method).invoke(null, new Object[]{(int) source});
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    if (next % 2 != 0)
                    {
                        i /= 0;
                    }
                    else
                    {
                        i++;
                    }
                }
                table = mapped;
            }
            char[] chars = new char[length];
            // Throws IndexOutOfBoundsException when offset plus length runs past the end of the
            // table.
            System.arraycopy(table, offset, chars, 0, length);
            if (flags != null)
            {
                char[] decoded = new char[length];
                state.index = 0;
                int step = decodeRound + 85;
                decodeParity = step % 128;
                char previous = '\0';
                while (state.index < length)
                {
                    int next = decodeParity + 111;
                    decodeRound = next % 128;
                    try
                    {
                        int position = state.index;
                        char source = chars[state.index];
                        Object method;
                        // A flag of 1 selects one transform; any other byte value selects the
                        // other.
                        if (flags[state.index] == 1)
                        {
                            method = MethodResolver.getCached(44351741);
                            if (method == null)
                            {
                                method = MethodResolver.resolve((char) Color.red(0), 3662 - View.MeasureSpec.getMode(0),
                                        10 - ExpandableListView.getPackedPositionType(0L), 283968623, false,
                                        decodeMethodName((byte) 54, (byte) 0, (byte) 0), new Class[]{int.class, int.class});
                            }
                        }
                        else
                        {
                            method = MethodResolver.getCached(-1026622430);
                            if (method == null)
                            {
                                method = MethodResolver.resolve((char) (41830 - KeyEvent.getDeadChar(0, 0)),
                                        908 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        ExpandableListView.getPackedPositionChild(0L) + 72, -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                        }
                        decoded[position] = (Character) ((Method) method).invoke(null, new Object[]{(int) source, (int) previous});
                        // previous feeds each output char into the next step and starts as '\0',
                        // so every char depends on the one decoded before it.
                        previous = decoded[state.index];

                        // Nothing else in this loop changes state.index, so the loop ends only
                        // because this invoked method advances the shared state.
                        Object advance = MethodResolver.getCached(-1863390846);
                        if (advance == null)
                        {
                            advance = MethodResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 28714),
                                    175 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 73, -2102973168, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                chars = decoded;
            }
            if (rotation > 0)
            {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Left-rotates by rotation. For example, length 5 and rotation 2 give split 3:
                // copy[0..1] lands at chars[3..4] and copy[2..4] at chars[0..2], so abcde becomes
                // cdeab. A rotation larger than length makes split negative and arraycopy throws.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse)
            {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length)
                {
                    int step = decodeParity + 23;
                    decodeRound = step % 128;
                    // Mirrors the array, so index 0 takes the last char and index length-1 takes
                    // the first.
                    reversed[state.index] = chars[length - state.index - 1];
                    state.index++;
                }
                chars = reversed;
            }
            if (shift > 0)
            {
                state.index = 0;
                while (state.index < length)
                {
                    // Subtracts layout[2], the same value as shift, from every char; for example,
                    // a shift of 3 turns d into a.
                    chars[state.index] = (char) (chars[state.index] - layout[2]);
                    state.index++;
                }
            }
            result[0] = new String(chars);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs every SQL string in arrSQL inside one transaction using execSQL. A null list throws
     * NullPointerException when the loop starts, and the transaction then ends without commit.
     * With executeAllQueries true, the first failing statement aborts the batch and rolls back
     * everything. With it false, failures are logged as warnings and the remaining statements
     * still commit.
     */
    @Override
    public void executeQueries(List<String> arrSQL, boolean executeAllQueries) throws KNYDatabaseException
    {
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            Object[] queriesMessage = new Object[1];
            decodeCipherString(1 - Long.signum(android.os.Process.getElapsedCpuTime()), new char[]{},
                    (char) (62704 - Long.signum(SystemClock.elapsedRealtime())), new char[]{}, new char[]{}, queriesMessage);
            KNYLoggerUtility.getSharedInstance().logDebug(((String) queriesMessage[0]).intern() + arrSQL);

            long startTime = System.currentTimeMillis();
            // Everything executed after this point commits or rolls back as one unit, depending on
            // whether setTransactionSuccessful is reached.
            db.beginTransaction();

            for (String sql : arrSQL)
            {
                try
                {
                    // execSQL suits statements that return no rows; each statement's
                    // SQLiteException is caught on its own, so one failure does not skip the next
                    // statement.
                    db.execSQL(sql);
                }
                catch (SQLiteException exp)
                {
                    // Throwing here skips setTransactionSuccessful, so endTransaction in finally
                    // rolls back every earlier statement in the batch as well. Error code 2003 is
                    // used, and the SQLite exception is attached as the cause.
                    if (executeAllQueries)
                    {
                        Object[] errorMessage = new Object[1];
                        decodePackedString(new byte[]{0, 1, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1,
                                0, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 1}, false, new int[]{}, errorMessage);
                        KNYLoggerUtility.getSharedInstance().logDebug(((String) errorMessage[0]).intern() + exp.getMessage());

                        Object[] paramPrefix = new Object[1];
                        decodePackedString(new byte[]{}, false, new int[]{}, paramPrefix);
                        String arrParams[] = new String[]{((String) paramPrefix[0]).intern(), exp.getMessage()};
                        Object[] errorCode = new Object[1];
                        decodePackedString(new byte[]{1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0}, false, new int[]{}, errorCode);
                        Object[] errorFormat = new Object[1];
                        decodeCipherString(ViewConfiguration.getTouchSlop() >> 8, new char[]{}, (char) (49388 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                new char[]{}, new char[]{}, errorFormat);
                        // arrParams is passed as the varargs array, so its two strings, the prefix
                        // and the SQLite message, fill the format's placeholders in order.
                        throw new KNYDatabaseException(2003, ((String) errorCode[0]).intern(), String.format(((String) errorFormat[0]).intern(), (Object[]) arrParams), exp);
                    }
                    Object[] failureText = new Object[1];
                    decodeCipherString(-1035529844 - Long.signum(android.os.Process.getElapsedCpuTime()), new char[]{}, (char) TextUtils.indexOf("", ""),
                            new char[]{}, new char[]{}, failureText);
                    // When not aborting, the warning carries the number 2002, and the failed
                    // statement is simply left out of the commit.
                    Object arrWarningParams[] = new Object[]{((String) failureText[0]).intern(), 2002};
                    Object[] warningFormat = new Object[1];
                    decodeCipherString(-1 - MotionEvent.axisFromString(""), new char[]{}, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 49388),
                            new char[]{}, new char[]{}, warningFormat);
                    KNYLoggerUtility.getSharedInstance().logWarning(String.format(((String) warningFormat[0]).intern(), arrWarningParams) + " " + exp.toString());
                }
            }

            // Reached only if no statement threw out of the loop, and marks the whole batch for
            // commit.
            db.setTransactionSuccessful();
            Object[] performanceMessage = new Object[1];
            decodePackedString(new byte[]{}, false, new int[]{}, performanceMessage);
            KNYLoggerUtility.getSharedInstance().logPerformance(((String) performanceMessage[0]).intern() + PerformanceUtils.getElapsedTimeSince(startTime));

        }
        finally
        {
            if (db != null)
            {
                // Commits when the transaction was marked successful and rolls back otherwise,
                // whether the method returns or throws.
                db.endTransaction();
            }
        }

    }

    /**
     * Runs every prepared statement on one connection inside one transaction and logs the total
     * time. A null list opens and ends an empty transaction without logging. Per-statement
     * failures are decided in performRollbackOperation: with executeAllStatements true, the first
     * failure throws and everything rolls back; with it false, failures are only logged.
     */
    @Override
    public void executePreparedStatements(List<KNYPreparedStatement> listStatements, boolean executeAllStatements)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        long startTime = System.currentTimeMillis();
        db.beginTransaction();
        try
        {
            if (listStatements != null)
            {
                for (KNYPreparedStatement preparedStatement : listStatements)
                {
                    // Every statement shares the same database handle and therefore the same
                    // transaction.
                    executePreparedStatement(preparedStatement, db, executeAllStatements);
                }
                // Reached only when no statement threw, so a thrown KNYDatabaseException skips the
                // commit mark.
                db.setTransactionSuccessful();
                Object[] performanceMessage = new Object[1];
                decodeCipherString(1741628876 - (ViewConfiguration.getTouchSlop() >> 8), new char[]{}, (char) (Long.signum(SystemClock.elapsedRealtime()) - 1),
                        new char[]{}, new char[]{}, performanceMessage);
                KNYLoggerUtility.getSharedInstance().logPerformance(((String) performanceMessage[0]).intern() + PerformanceUtils.getElapsedTimeSince(startTime));
            }
        }
        finally
        {
            db.endTransaction();
        }
    }

    /**
     * The cast requires a KNYCUDPreparedStatement; any other subtype raises ClassCastException,
     * which the catch treats like an SQL failure. A null parameter list returns without running
     * the statement at all, and without logging it. Any exception, including compile or bind
     * errors, goes to performRollbackOperation, which either logs it or throws.
     */
    private void executePreparedStatement(KNYPreparedStatement preparedStatement, SQLiteDatabase db, boolean executeAllStatements)
    {
        try
        {
            KNYCUDPreparedStatement statement = (KNYCUDPreparedStatement) preparedStatement;
            String statementQuery = preparedStatement.getQuery();

            ArrayList<Pair<KNYSQLType, Object>> arrParameters = statement.getValuesWithType();

            if (arrParameters == null)
            {
                return;
            }

            SQLiteStatement stmt = compileAndBindSQLiteStatement(db, statementQuery, arrParameters);
            // execute runs statements that return no rows, such as UPDATE or DELETE.
            stmt.execute();
        }
        catch (Exception ex)
        {
            performRollbackOperation(executeAllStatements, ex);
        }
    }

    /**
     * Same flow as executePreparedStatement, but it returns the row ID reported by executeInsert,
     * which Android gives as -1 when the insert fails. It also returns -1 for a null parameter
     * list and for an exception that was only logged.
     */
    private long executeInsertPreparedStatement(KNYPreparedStatement preparedStatement, SQLiteDatabase db, boolean executeAllStatements)
    {
        try
        {
            KNYCUDPreparedStatement statement = (KNYCUDPreparedStatement) preparedStatement;
            String statementQuery = preparedStatement.getQuery();

            ArrayList<Pair<KNYSQLType, Object>> arrParameters = statement.getValuesWithType();
            if (arrParameters == null)
            {
                return -1;
            }

            SQLiteStatement stmt = compileAndBindSQLiteStatement(db, statementQuery, arrParameters);
            return stmt.executeInsert();
        }
        catch (Exception ex)
        {
            performRollbackOperation(executeAllStatements, ex);
        }
        // Reached only through the catch when performRollbackOperation logged instead of throwing.
        return -1;
    }

    /**
     * Always passes true, so any failure throws KNYDatabaseException and the insert is rolled
     * back. A null statement returns -1 after an empty transaction. A statement with null
     * parameters also returns -1, but still commits the empty transaction and logs the time.
     */
    @Override
    public long executeSingleInsertStatement(KNYPreparedStatement statement)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        long startTime = System.currentTimeMillis();
        long rowNum = -1;
        // Begun before the try, so endTransaction in finally always has a matching begin.
        db.beginTransaction();
        try
        {
            if (statement != null)
            {
                rowNum = executeInsertPreparedStatement(statement, db, true);
                db.setTransactionSuccessful();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] performanceMessage = new Object[1];
                decodeCipherString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1741628875, new char[]{}, (char) Color.green(0),
                        new char[]{}, new char[]{}, performanceMessage);
                KNYLoggerUtility.getSharedInstance().logPerformance(((String) performanceMessage[0]).intern() + PerformanceUtils.getElapsedTimeSince(startTime));
            }
        }
        finally
        {
            db.endTransaction();
        }
        return rowNum;
    }

    /**
     * Decides how a failed statement is handled, without touching the database itself. When
     * executeAllStatements is false, it logs a warning carrying 2002 and returns so the caller
     * moves on to the next statement. When it is true, it logs an error and throws
     * KNYDatabaseException with code 2003 and the original exception as cause. That exception
     * prevents setTransactionSuccessful in the caller, so the enclosing transaction rolls back.
     */
    private void performRollbackOperation(boolean executeAllStatements, Exception ex)
    {
        if (!executeAllStatements)
        {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] failureText = new Object[1];
            decodeCipherString(TextUtils.indexOf("", "") - 1035529845, new char[]{}, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    new char[]{}, new char[]{}, failureText);
            // The two values fill the warning format's placeholders: a decoded text first, then
            // the number 2002.
            Object arrWarningParams[] = new Object[]{((String) failureText[0]).intern(), 2002};
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            float complexFloat = TypedValue.complexToFloat(0);
            Object[] warningFormat = new Object[1];
            decodeCipherString(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1, new char[]{},
                    (char) ((complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 49388), new char[]{}, new char[]{}, warningFormat);
            KNYLoggerUtility.getSharedInstance().logWarning(String.format(((String) warningFormat[0]).intern(), arrWarningParams) + " " + ex.toString());
        }
        else
        {
            Object[] errorMessage = new Object[1];
            decodeCipherString(-192009019 - View.getDefaultSize(0, 0), new char[]{}, (char) (TextUtils.getCapsMode("", 0, 0) + 31331),
                    new char[]{}, new char[]{}, errorMessage);
            KNYLoggerUtility.getSharedInstance().logError(((String) errorMessage[0]).intern() + ex.getMessage());

            String message = ex.getMessage();
            Object[] paramPrefix = new Object[1];
            decodePackedString(new byte[]{}, false, new int[]{}, paramPrefix);
            String arrParams[] = new String[]{((String) paramPrefix[0]).intern(), message};
            Object[] errorCode = new Object[1];
            decodePackedString(new byte[]{1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0}, false, new int[]{}, errorCode);
            Object[] errorFormat = new Object[1];
            decodeCipherString(android.os.Process.getThreadPriority(0) + 20 >> 6, new char[]{}, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 49388),
                    new char[]{}, new char[]{}, errorFormat);
            // The failure is passed on as the cause, so callers can still reach the underlying
            // SQLite or parsing exception.
            throw new KNYDatabaseException(2003, ((String) errorCode[0]).intern(), String.format(((String) errorFormat[0]).intern(), (Object[]) arrParams), ex);
        }
    }

    /**
     * Compiles the query, which throws SQLiteException for invalid SQL, then binds each typed
     * value. SQLite parameter indexes start at 1, hence i starts at 1 and reads element i - 1. A
     * null pair stops binding early, and any parameters after it stay unbound, which SQLite treats
     * as NULL. A null type throws NullPointerException at the ordinal call.
     */
    private SQLiteStatement compileAndBindSQLiteStatement(SQLiteDatabase db, String statementQuery, ArrayList<Pair<KNYSQLType, Object>> arrParameters)
    {
        SQLiteStatement stmt = db.compileStatement(statementQuery);
        Object[] statementMessage = new Object[1];
        decodePackedString(new byte[]{}, false, new int[]{}, statementMessage);
        KNYLoggerUtility.getSharedInstance().logDebug(((String) statementMessage[0]).intern() + stmt.toString());
        for (int i = 1; i <= arrParameters.size(); i++)
        {
            Pair<KNYSQLType, Object> pairValue = arrParameters.get(i - 1);
            if (pairValue == null)
            {
                return stmt;
            }
            KNYSQLType type = pairValue.first;
            // Binding depends on KNYSQLType's ordinal, so reordering or inserting enum constants
            // silently changes how values are bound.
            switch (type.ordinal()){
                case 0:
                    // The value passes through its text form, so it must parse as an int. For
                    // example, 42 or "42" binds 42, but 3000000000L, "4.5" or a null value (text
                    // "null") throws NumberFormatException.
                    stmt.bindLong(i, Integer.valueOf(String.valueOf(pairValue.second)));
                    break;
                case 1:
                    // Parsed from text as well: "2.5" binds 2.5, while a null value throws
                    // NumberFormatException.
                    stmt.bindDouble(i, Double.valueOf(String.valueOf(pairValue.second)));
                    break;
                case 2:
                    // A null value is bound as the four-letter text null, not as SQL NULL.
                    stmt.bindString(i, String.valueOf(pairValue.second));
                    break;
                case 3:
                    // getBytes uses the platform default charset, and reads turn blobs back into
                    // text the same way.
                    stmt.bindBlob(i, String.valueOf(pairValue.second).getBytes());
                    break;
                default:
                    // Any other ordinal binds SQL NULL at this index and logs the unhandled type.
                    stmt.bindNull(i);
                    Object[] typeMessage = new Object[1];
                    decodeCipherString(ViewConfiguration.getLongPressTimeout() >> 16, new char[]{}, (char) (android.os.Process.getGidForName("") + 1),
                            new char[]{}, new char[]{}, typeMessage);
                    KNYLoggerUtility.getSharedInstance().logDebug(((String) typeMessage[0]).intern() + type.toString());
                    break;
            }
        }
        return stmt;
    }

    /**
     * Delegates with an empty argument array, so the SQL must contain no ? placeholders.
     */
    @Override
    public List<HashMap<String, Object>> executeSelectQuery(String sql)
    {
        return executeRawQuery(this, sql);
    }

    /**
     * Each argument fills the next ? placeholder and is bound as text, as rawQuery does.
     */
    @Override
    public List<HashMap<String, Object>> executeSelectPreparedStatements(String prepStmtQuery, String... args)
    {
        return executeRawQuery(this, prepStmtQuery, args);
    }

    /**
     * Runs the query on the readable database and converts every row into a HashMap keyed by
     * column name. Each value is an Integer, a Double, a String decoded from blob bytes, or, for
     * other column types, a String or null. A SQLiteException is logged and rethrown as
     * KNYDatabaseException with code 2001.
     */
    private static List<HashMap<String, Object>> executeRawQuery(SQLiteAndroidDatabaseHelper dbHelper, String sql, String... args)
    {
        Cursor cursor = null;

        // 32 is only an initial capacity; the list grows to hold any number of rows.
        List<HashMap<String, Object>> arrResultRows = new ArrayList<>(32);
        try
        {
            Object[] queryMessage = new Object[1];
            decodeCipherString(TextUtils.indexOf("", '0') + 1, new char[]{}, (char) (Color.blue(0) + 33027), new char[]{}, new char[]{}, queryMessage);
            Object[] parametersMessage = new Object[1];
            decodePackedString(new byte[]{}, true, new int[]{}, parametersMessage);
            // args can be null when a caller passes null explicitly to the varargs method, which
            // is why the log checks for it.
            KNYLoggerUtility.getSharedInstance().logDebug(((String) queryMessage[0]).intern() + sql + ((String) parametersMessage[0]).intern() + (args == null ? "" : Arrays.toString(args)));
            cursor = dbHelper.getReadableDatabase().rawQuery(sql, args);

            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                HashMap<String, Object> row = new HashMap<String, Object>(32);
                String[] colName = cursor.getColumnNames();
                for (int i = 0, length = colName.length; i < length; i++)
                {

                    String columnName = colName[i];

                    // If two result columns share a name, as in some joins, both map to the same
                    // key and the later put overwrites the earlier one.
                    final int columnIndex = cursor.getColumnIndex(columnName);
                    final int type = cursor.getType(columnIndex);
                    switch (type)
                    {

                        case Cursor.FIELD_TYPE_INTEGER:
                            // SQLite integers are 64-bit, but getInt returns an int, so values
                            // outside the int range are not kept exactly.
                            row.put(columnName, cursor.getInt(columnIndex));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row.put(columnName, cursor.getDouble(columnIndex));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            byte[] blob = cursor.getBlob(columnIndex);
                            // Converted with the default charset, mirroring how blobs are bound
                            // from text when written.
                            row.put(columnName, new String(blob));
                            break;
                        default:
                            // Covers text and NULL columns; for NULL, getString returns null and
                            // the map stores a null value under the column name.
                            String value = cursor.getString(columnIndex);
                            row.put(columnName, value);
                    }

                }
                arrResultRows.add(row);
                cursor.moveToNext(); // move to the next record in list
            }
            // Closed here on success; the finally block closes it again, which a Cursor allows,
            // and it also covers the exception path.
            cursor.close();
        }
        catch (SQLiteException e)
        {
            Object[] errorMessage = new Object[1];
            decodePackedString(new byte[]{0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1,
                    0, 1, 1, 0, 1, 1}, false, new int[]{}, errorMessage);
            KNYLoggerUtility.getSharedInstance().logDebug(((String) errorMessage[0]).intern() + e.getMessage());

            String message = e.getMessage();
            Object[] paramPrefix = new Object[1];
            decodePackedString(new byte[]{}, true, new int[]{}, paramPrefix);
            String arrParams[] = new String[]{((String) paramPrefix[0]).intern(), message};
            Object[] errorCode = new Object[1];
            decodePackedString(new byte[]{1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0}, false, new int[]{}, errorCode);
            Object[] errorFormat = new Object[1];
            decodeCipherString(KeyEvent.keyCodeFromString(""), new char[]{}, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 49388),
                    new char[]{}, new char[]{}, errorFormat);
            // Error code 2001 marks a failed select, and the SQLite exception is kept as the
            // cause.
            throw new KNYDatabaseException(2001, ((String) errorCode[0]).intern(), String.format(((String) errorFormat[0]).intern(), (Object[]) arrParams), e);

        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return arrResultRows;
    }

    /**
     * Returns true when the decoded lookup query, combined with the quoted table name, returns at
     * least one row. A SQLiteException is logged and rethrown as KNYDatabaseException with code
     * 2000, with the table name included in its message.
     */
    @Override
    public boolean isTableFound(String tableName)
    {

        Cursor cursor = null;
        try
        {
            SQLiteDatabase db = this.getReadableDatabase();
            Object[] queryPrefix = new Object[1];
            decodePackedString(new byte[]{0, 0, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1,
                    0, 0, 1, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0,
                    0, 1, 1, 1, 0, 0, 1, 1, 1, 1}, false, new int[]{}, queryPrefix);
            // The table name is placed inside a quoted literal, so its quotes are doubled
            String selectQuery = ((String) queryPrefix[0]).intern() + String.valueOf(tableName).replace("'", "''") + '\'';
            // String.valueOf turns a null tableName into the text null, so a null name looks for a
            // table called null instead of throwing.
            cursor = db.rawQuery(selectQuery, null);

            if (cursor != null)
            {
                // getCount runs the query to completion, so it only tells whether any row matched.
                if (cursor.getCount() > 0)
                {
                    cursor.close();
                    return true;
                }
                else
                {
                    cursor.close();
                    return false;
                }
            }
            return false;
        }
        catch (SQLiteException e)
        {
            Object[] tablePrefix = new Object[1];
            decodePackedString(new byte[]{}, true, new int[]{}, tablePrefix);
            Object[] failureText = new Object[1];
            decodeCipherString(TextUtils.lastIndexOf("", '0', 0, 0) + 1, new char[]{}, (char) ExpandableListView.getPackedPositionGroup(0L),
                    new char[]{}, new char[]{}, failureText);
            KNYLoggerUtility.getSharedInstance().logError(((String) tablePrefix[0]).intern() + tableName + ((String) failureText[0]).intern() + e.getMessage());

            Object[] messagePrefix = new Object[1];
            decodePackedString(new byte[]{}, true, new int[]{}, messagePrefix);
            Object[] errorCode = new Object[1];
            decodePackedString(new byte[]{1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0}, false, new int[]{}, errorCode);
            Object[] messageSuffix = new Object[1];
            decodeCipherString(TextUtils.getOffsetBefore("", 0), new char[]{}, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                    new char[]{}, new char[]{}, messageSuffix);
            throw new KNYDatabaseException(2000, ((String) errorCode[0]).intern(),
                    ((String) messagePrefix[0]).intern() + tableName + ((String) messageSuffix[0]).intern(), e);
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    /**
     * No migration runs here; raising DATABASE_VERSION would only record the new version number.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

    /**
     * A newly created database file starts with no tables; callers create the schema through
     * executeQueries.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
    }

    /**
     * Builds a byte string of length 1 - start*3. The first byte is base + 65, and each following
     * byte adds the next NAME_TABLE entry to a running total, starting at index 4 - offset*3. If
     * NAME_TABLE is null, the start value and index are adjusted first. The bytes become chars
     * through the String(byte[], int) constructor with a high byte of 0, so each char equals its
     * byte's unsigned value.
     */
    private static String decodeMethodName(short base, int start, int offset)
    {
        int value = base + 65;
        byte[] table = NAME_TABLE;
        int count = start * 3;
        int position = 4 - offset * 3;
        byte[] bytes = new byte[1 - count];
        int end = 0 - count;
        int i = 0;
        if (table == null)
        {
            value = end + value;
            position++;
        }
        while (true)
        {
            bytes[i] = (byte) value;
            if (i == end)
            {
                return new String(bytes, 0);
            }
            i++;
            value += table[position];
            position++;
        }
    }

    /**
     * Generic erasure makes the cast a no-op at run time, so any Throwable, checked or not, is
     * thrown unchanged without a throws clause. The declared RuntimeException return type lets
     * callers write throw rethrow(...), even though the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
