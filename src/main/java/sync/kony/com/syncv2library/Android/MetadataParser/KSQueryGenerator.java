/*
 * Builds the SQL text and prepared statements that the sync library runs on its local store: table
 * definitions, bulk insert, update and delete statements for downloaded records, History-table
 * reads for upload batches, and create, update and delete statements for one record on the main
 * table. Table names come from getTableNameforSql, which brackets an object's fully qualified name
 * and adds the upper-cased type to every table other than Main. Most SQL keywords and message
 * texts are pulled out of a static character table by decodeFragment, so bitmapToByteArray must
 * fill that table in the static initializer before any fragment is read. Where a statement text
 * and its bound values are built separately, both follow the attribute order of the same metadata
 * key set, so placeholders and values line up. Many methods also advance shared, unsynchronized
 * static counters, and the parity of those counters steers some branches.
 */
package sync.kony.com.syncv2library.Android.MetadataParser;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.wellato.sdkcommons.Database.KNYCUDPreparedStatement;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.KNYSQLType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import runtime.IndexHolder;
import runtime.MethodLookup;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecordMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ExpandableListView;
import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;
import android.os.SystemClock;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.Action;
import sync.kony.com.syncv2library.Android.MetadataParser.Keys.PrimaryKey;
import android.util.SparseBooleanArray;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.ObjectModel.Relationship;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;
import android.database.DatabaseUtils;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Database.KSQueryBuilder;
import sync.kony.com.syncv2library.Android.Database.KSSQLQueryType;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.RelationshipType;
import sync.kony.com.syncv2library.Android.Utils.MarkForUploadUtils;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;
import java.util.HashMap;
import java.util.LinkedHashMap;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import java.nio.ByteBuffer;

/**
 * Every member is static, so the class works as a library of functions. Its only state is the
 * character table, the mixing key and the step counters, all held in static fields and shared by
 * all callers and threads.
 */
@SuppressWarnings("StringBufferReplaceableByString")
public class KSQueryGenerator {
    /**
     * Log tag used by getAlterQueries and getUpdateQueryOnMultipleRows. Its text is decoded once
     * in the static initializer and interned.
     */
    private static final String TAG;
    /**
     * Step source read by buildString. buildString only reads it when it has to produce more than
     * one byte.
     */
    private static final byte[] emptyBytes = {};
    /**
     * Mixing key that decodeFragment passes to its resolved mixing method, together with each
     * encoded char, the char's position and the caller's key. It is set once by bitmapToByteArray.
     */
    private static long decodeKey;
    /**
     * Encoded character table. Each decodeFragment call reads length consecutive entries starting
     * at its offset, so offset plus length has to stay within the 2664 entries filled by
     * bitmapToByteArray.
     */
    private static char[] decodedChars;
    private static final int seedValue = 119;
    /**
     * stepCounterA and stepCounterB are rewritten inside decodeFragment for every character. They
     * only feed each other, and no decoded value depends on them.
     */
    private static int stepCounterA = 0;
    private static int stepCounterB = 1;
    /**
     * cursorA to cursorD are advanced modulo 128 by the methods from getSqlQuery through
     * createPreparedStatementsForIncrementalGetDeleteAction. getSqlQuery, getPlaceholdersForInsert
     * and createPreparedStatementsForInitialGetUpdateAction branch on the parity of a step taken
     * from them, and the static initializer seeds cursorD.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int cursorC = 0;
    private static int cursorD = 1;

    static {
        // This call has to run first. The decodeFragment call just below reads decodedChars and
        // decodeKey, and both keep their default values until bitmapToByteArray sets them.
        bitmapToByteArray();
        char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int length = 67 - TextUtils.indexOf("", "");
        int offset = TextUtils.getTrimmedLength("");
        Object[] o = new Object[1];
        // Decodes the log tag from the shared table. TAG is a static final field assigned here, so
        // the first use of the class pays for this decode and for filling the table.
        decodeFragment(c, length, offset, o);
        TAG = ((String) o[0]).intern();
        int age = cursorC + 121;
        cursorD = age % 128;
        int remainder = age % 2;
    }

    /**
     * Assembles a table statement for one object. It starts with the keyword that getQueryType
     * picks from the metadata's action, followed by the bracketed table name for the given table
     * type. For the query type matched by the first comparison it adds a parenthesized list of
     * column definitions. Main and Original tables also get a primary key clause; History tables
     * do not. Actions other than the three that getQueryType handles fail there with
     * UnsupportedOperationException before any SQL is built.
     */
    public static String getSqlQuery(ObjectMetadata objectMetadata, TableType tableType) {
        // getQueryType returns an interned decoded keyword. The comparisons below use
        // equalsIgnoreCase against other decoded fragments, so the two sides only need to match
        // apart from case.
        String queryType = getQueryType(objectMetadata.getAction());
        String sql = "" + queryType;
        // The bracketed name is appended with nothing in between, so the opening bracket follows
        // the keyword fragment directly.
        sql += getTableNameforSql(objectMetadata, tableType);

        char c = (char) (TextUtils.indexOf("", '0', 0) + 1);
        int length = MotionEvent.axisFromString("") + 28;
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1948;
        Object[] oArray = new Object[1];
        decodeFragment(c, length, offset, oArray);
        // First case: the column definitions, then the sync columns for this table type, then
        // (Main and Original only) the key clause, all wrapped in " (" and ");". Example:
        // attributes a and b on a Main table give the keyword, "[app.Order]", " (", the two
        // definitions, the sync fragment, the key clause and ");".
        if (queryType.equalsIgnoreCase(((String) oArray[0]).intern())) {
            sql += " (";
            sql += getAllAttributesFragmentForDDL(objectMetadata, tableType);
            // generateSyncSpecificAttributesFragment throws for any type other than Main, History
            // and Original, so this branch cannot produce a definition for any other table type.
            sql += generateSyncSpecificAttributesFragment(tableType);
            if (tableType == TableType.Main || tableType == TableType.Original) {
                // The key clause is empty when the metadata lists no key names, and the statement
                // then closes right after the sync columns.
                sql += getPrimaryKeyClause(objectMetadata);
                cursorA = (cursorB + 95) % 128;
            }
            sql += ");";
        } else {
            char c1 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
            float zeroLength = PointF.length(0.0F, 0.0F);
            int length1 = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 12;
            int offset1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 924;
            Object[] oArray1 = new Object[1];
            decodeFragment(c1, length1, offset1, oArray1);
            // Second case: only a semicolon is added, so the statement is just the keyword and the
            // table name.
            if (queryType.equalsIgnoreCase(((String) oArray1[0]).intern())) {
                sql += ";";
            } else {
                char c2 = (char) (TextUtils.getOffsetAfter("", 0) + 64050);
                int length2 = 7 - TextUtils.indexOf("", "", 0);
                int offset2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1896;
                Object[] oArray2 = new Object[1];
                decodeFragment(c2, length2, offset2, oArray2);
                // Third case is rejected outright. The decoded message becomes the text of an
                // UnsupportedOperationException, and no SQL is returned.
                if (queryType.equalsIgnoreCase(((String) oArray2[0]).intern())) {
                    char c3 = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int length3 = KeyEvent.getDeadChar(0, 0) + 46;
                    int offset3 = android.os.Process.getGidForName("") + 2026;
                    Object[] oArray3 = new Object[1];
                    decodeFragment(c3, length3, offset3, oArray3);
                    String message = ((String) oArray3[0]).intern();
                    throw new UnsupportedOperationException(message);
                }
                int step = cursorB + 55;
                cursorA = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        }
        // A query type that matches none of the three fragments leaves sql as the keyword plus the
        // bracketed table name, with no terminating semicolon.
        return sql;
    }

    // Decodes a fragment of the encoded character table into a string stored in out[0].
    private static void decodeFragment(char key, int length, int offset, Object[] out) {
        // Works in two passes over length positions. The first pass takes the encoded char at
        // decodedChars[offset + i] and turns it into a long through one reflectively resolved
        // method. It then mixes that long with i, decodeKey and key through a second method. The
        // second pass narrows each long to a char and builds the string. Every resolved method is
        // taken from MethodLookup's cache by numeric id, and MethodLookup.resolve is asked for it
        // when the cache holds none.
        try {
            // The position lives in an IndexHolder rather than a local int because the advancing
            // method receives the holder itself. Both loops rely on that call to move cursor.index
            // toward length and would not end otherwise.
            IndexHolder cursor = new IndexHolder();
            // One long per output char; length is also the length of the resulting string. A
            // length of 0 produces an empty string without reading the table.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                // Once the first pass has filled every slot, control moves to the second pass,
                // which restarts the holder at 0.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            // The finished string goes back through out[0] rather than as a return
                            // value. Callers read it with a String cast and intern it.
                            out[0] = new String(chars);
                            return;
                        }
                        int step = stepCounterA + 45;
                        stepCounterB = step % 128;
                        // The casts keep only the low 16 bits of each mixed long; any higher bits
                        // produced by the mixing step are dropped.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // Both passes ask for the cursor-advancing method under the same cache
                            // id, so once it is resolved they share one Method.
                            Object method = MethodLookup.getCached(-1735352777);
                            if (method == null) {
                                method = MethodLookup.resolve((char) (58575
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        (android.os.Process.myTid() >> 22) + 1218, 12 - Color.red(0), -1965466971,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any throwable from resolving or invoking ends the second pass. The
                            // throwable is kept in failure for the rethrow after the loops.
                            failure = thrown;
                            break;
                        }
                    }
                    // Reached only after a throwable ended the second pass; this break leaves the
                    // outer loop so the throwable can be rethrown.
                    break;
                }
                int step = stepCounterB + 69;
                stepCounterA = step % 128;
                int index = cursor.index;
                // Reads the encoded char for this position. The offset picks which stretch of the
                // shared table is decoded, and each caller passes its own offset and length to
                // reach its own fragment.
                char encoded = decodedChars[offset + index];
                long value;
                try {
                    // The char is boxed as an int because the method was looked up with an int
                    // parameter type. Its result is unboxed from Long.
                    Object[] args = {(int) encoded};
                    Object method = MethodLookup.getCached(1132670640);
                    if (method == null) {
                        method = MethodLookup.resolve((char) (58574
                                - ImageFormat.getBitsPerPixel(0)), 1218 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                12 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Position and decodeKey are widened to long to match the (long, long, long, int)
                // parameter types used in the lookup. The arguments array ends up ordered value,
                // position, decodeKey, key.
                long position = index;
                long keyValue = decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = value;
                    Object method = MethodLookup.getCached(617652916);
                    if (method == null) {
                        char lookupKey = (char) View.resolveSize(0, 0);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        int lookupOffset = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 2908;
                        int lookupLength = 11 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodLookup.resolve(lookupKey, lookupOffset, lookupLength, 916022822, false,
                                buildString(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The mixed value is stored under the index read before the calls, because the
                // advancing call that follows changes cursor.index.
                decoded[index] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodLookup.getCached(-1735352777);
                    if (method == null) {
                        method = MethodLookup.resolve((char) (Color.blue(0) + 58575),
                                KeyEvent.normalizeMetaState(0) + 1218,
                                12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // A successful advance restarts the first pass at the next position; only a
                    // throwable reaches the break below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps anything the target throws in InvocationTargetException. The
            // cause is unwrapped first so the exception thrown by the target reaches the caller; a
            // throwable without a cause is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces the bracketed SQL name of an object's table. Main uses the fully qualified name
     * alone; every other type adds an underscore and the enum constant's name in upper case.
     * Example: the fully qualified name "app.Order" gives "[app.Order]" for Main and
     * "[app.Order_HISTORY]" for History.
     */
    public static String getTableNameforSql(ObjectMetadata objectRecordMetaData, TableType tableType) {
        String finalFullyQualifiedName = "[" + objectRecordMetaData.getFullyQualifiedName();
        if (tableType != TableType.Main) {
            finalFullyQualifiedName += "_" + tableType.name().toUpperCase();
            cursorA = (cursorB + 93);
            cursorA = cursorA % 128;
        }
        // The closing bracket is added on both paths, so the type suffix stays inside the
        // brackets.
        finalFullyQualifiedName += "]";

        return finalFullyQualifiedName;
    }

    /**
     * Appends "?," while walking the attribute names, then finishes the list according to the
     * table type. Main and Original get a decoded tail after the last comma, History gets its own
     * decoded tail, and any other type has the final comma removed. Example: on the path that
     * moves one name at a time, three names and a type outside those three yield "?,?,?".
     */
    public static String getPlaceholdersForInsert(List<String> allAttributeNames, TableType tableType) {
        StringBuilder valuePlaceholders = new StringBuilder("");
        int i = 0;
        while (i < allAttributeNames.size()) {
            int step = cursorA + 61;
            cursorB = step % 128;
            if (step % 2 == 0) {
                valuePlaceholders.append("?,");
                i += 18;
                continue;
            }
            valuePlaceholders.append("?,");
            i++;
        }

        // The trailing comma is kept on this path, so the decoded tail follows it directly.
        if (tableType == TableType.Main || tableType == TableType.Original) {
            char c = (char) TextUtils.indexOf("", "");
            int length = 4 - ImageFormat.getBitsPerPixel(0);
            int id = TextUtils.getCapsMode("", 0, 0) + 976;
            Object[] oArray = new Object[1];
            decodeFragment(c, length, id, oArray);
            valuePlaceholders.append(((String) oArray[0]).intern());
            cursorB = (cursorA + 17) % 128;
        } else if (tableType == TableType.History) {
            Object o;
            int step = cursorB + 13;
            cursorA = step % 128;
            if (step % 2 != 0) {
                char c = (char) ViewConfiguration.getWindowTouchSlop();
                int length = 38 % (ViewConfiguration.getScrollDefaultDelay() >> 66);
                int id = (android.os.Process.myPid() << 38) * 8580;
                Object[] oArray = new Object[1];
                decodeFragment(c, length, id, oArray);
                o = oArray[0];
            } else {
                char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9;
                int id = 967 - (android.os.Process.myPid() >> 22);
                Object[] oArray = new Object[1];
                decodeFragment(c, length, id, oArray);
                o = oArray[0];
            }
            valuePlaceholders.append(((String) o).intern());
        } else if (valuePlaceholders.length() > 0) {
            valuePlaceholders = valuePlaceholders.delete(valuePlaceholders.length() - 1, valuePlaceholders.length());
        }

        return valuePlaceholders.toString();
    }

    /**
     * Pairs each named attribute's value from the record with the SQL type derived from that
     * attribute's declared data type. The pairs follow the order of allAttributeNames, so they
     * line up with placeholders built from the same list. Each name has to be a key of the
     * record's metadata attribute map; for an absent name the lookup gives null and the data type
     * call fails.
     */
    public static ArrayList<Pair<KNYSQLType, Object>> getArrayOfValues(SDKObjectRecord objectRecord, List<String> allAttributeNames) {
        ArrayList<Pair<KNYSQLType, Object>> paramsList = new ArrayList<>(32);
        Object dataAttributes;
        // The metadata is taken from the record's parent object, so the types come from that
        // object's schema even when allAttributeNames was built elsewhere.
        ObjectMetadata jsonObject = objectRecord.getParentObject().getMetadata();

        for (String attrName : allAttributeNames) {
            cursorB = (cursorA + 109);
            cursorB = cursorB % 128;
            // The record's value is paired as it is, including when it is null. Its type still
            // comes from the attribute's declared data type.
            dataAttributes = objectRecord.objectForKey(attrName);
            paramsList.add(Pair.create(convertObjectAttributeDataTypeToSQLType(jsonObject.getAttributes().get(attrName).getDataType()), dataAttributes));
            cursorA = (cursorB + 15) % 128;
        }
        // The capacity of 32 only sets the initial size; longer name lists grow the list as usual.
        return paramsList;
    }

    /**
     * The result is a new list on every call and is meant to be appended after a record's
     * attribute values. Table types excluded by the ordinal check get an empty list, which adds
     * nothing to the caller's arguments.
     */
    public static ArrayList<Pair<KNYSQLType, Object>> getMetaInfoValues(SDKObjectRecord objectRecord, TableType tableType) {
        ArrayList<Pair<KNYSQLType, Object>> paramsList = new ArrayList<>(32);
        SDKObjectRecordMetadata recordMetadata = objectRecord.getRecordMetadata();
        int ordinal = tableType.ordinal();
        // Only the table types with ordinal 0 and 1 carry the sync meta values
        if (ordinal != 1) {
            cursorA = (cursorB + 75) % 128;
            if (ordinal != 0) {
                cursorB = (cursorA + 37) % 128;
                return paramsList;
            }
        }
        // First value: the record's action in upper case, bound as text. Example: an action whose
        // string form is "update" is bound as "UPDATE".
        paramsList.add(Pair.create(KNYSQLType.SQLTEXT, objectRecord.getAction().toString().toUpperCase()));
        // Second value is always the integer 0, bound as SQLINT.
        paramsList.add(new Pair<KNYSQLType, Object>(KNYSQLType.SQLINT, 0));
        // Third value: the checksum held in the record's metadata, bound as text.
        paramsList.add(new Pair<>(KNYSQLType.SQLTEXT, recordMetadata.getCheckSum()));
        cursorB = (cursorA + 37) % 128;
        return paramsList;
    }

    /**
     * Builds one insert text for the Main table and one prepared statement per record. Each
     * statement binds the record's attribute values followed by its three meta values. All records
     * are treated as rows of the first record's object, whose metadata supplies the column list
     * and table name. A null or empty list returns an empty list.
     */
    public static ArrayList<KNYPreparedStatement> createPreparedStatementsForInitialGetUpdateAction(List<SDKObjectRecord> arrayOfObjectRecords) {
        ArrayList<KNYPreparedStatement> preparedStms;
        String sql;
        preparedStms = new ArrayList<>(32);
        if (arrayOfObjectRecords != null && arrayOfObjectRecords.size() > 0) {
            ObjectMetadata jsObjectRecordMetadata = arrayOfObjectRecords.get(0).getParentObject().getMetadata();
            Set<String> allAttributes = jsObjectRecordMetadata.getAttributes().keySet();
            // The key set is copied into a list once, so the placeholders and every record's
            // values follow the same attribute order.
            ArrayList<String> allAttributeNames = new ArrayList<>(allAttributes);
            // Records are written only to the Main table; no Original or History statements are
            // produced here.
            String tableNameMainTable = getTableNameforSql(jsObjectRecordMetadata, TableType.Main);
            char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int length = 23 - Color.blue(0);
            int id = TextUtils.getOffsetBefore("", 0) + 160;
            Object[] oArray = new Object[1];
            decodeFragment(c, length, id, oArray);
            // The statement starts with a decoded prefix followed directly by the bracketed table
            // name.
            sql = new StringBuilder(((String) oArray[0]).intern()).append(tableNameMainTable).toString();

            char c1 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 16499);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length1 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 9;
            int id1 = (android.os.Process.myTid() >> 22) + 183;
            Object[] oArray1 = new Object[1];
            decodeFragment(c1, length1, id1, oArray1);
            // A second decoded fragment joins the table name to the placeholder list.
            sql += ((String) oArray1[0]).intern();
            //Getting placeholders
            sql += getPlaceholdersForInsert(allAttributeNames, TableType.Main);
            // Closes the value list and terminates the statement.
            sql += ");";
            cursorA = (cursorB + 95) % 128;
            for (SDKObjectRecord record : arrayOfObjectRecords) {
                // Values are built per record but in the shared attribute order, so position i in
                // every argument list matches placeholder i in the shared SQL.
                ArrayList<Pair<KNYSQLType, Object>> valuesPassed = getArrayOfValues(record, allAttributeNames);
                // The three meta values come after the attribute values, which puts them last in
                // the argument list.
                valuesPassed.addAll(getMetaInfoValues(record, TableType.Main));
                // Every statement shares the same SQL string instance; only the argument list
                // differs.
                KNYPreparedStatement knyPreparedStmt = new KNYCUDPreparedStatement(sql, valuesPassed);
                preparedStms.add(knyPreparedStmt);
            }
        }
        int step = cursorA + 41;
        cursorB = step % 128;
        if (step % 2 == 0) {
            int unused = 31 / 0;
        }
        return preparedStms;
    }

    /**
     * Produces two delete statements per record, one for the Main table and one for the Original
     * table, each keyed by the record's primary key values. All records are assumed to share the
     * first record's object metadata. A null list fails on the size check; an empty list returns
     * an empty list.
     */
    public static ArrayList<KNYPreparedStatement> createPreparedStatementsForIncrementalGetDeleteAction(List<SDKObjectRecord> arrayOfObjectRecords) {
        ArrayList<KNYPreparedStatement> deleteQueriesList = new ArrayList<>(32);
        if (arrayOfObjectRecords.size() > 0) {
            // Note: Assuming all objects in this array belong to same object type
            cursorA = cursorB + 55;
            cursorA = cursorA % 128;
            ObjectMetadata metadata = arrayOfObjectRecords.get(0).getParentObject().getMetadata();
            // Both SQL texts are built once and reused for every record.
            String mainObjTableDeleteQueryStr = getMainTableDeleteSQLQueryForIncrementalGet(metadata);
            String oriObjTableDeleteQueryStr = getOriginalTableDeleteSQLQueryForIncrementalGet(metadata);
            Iterator<SDKObjectRecord> it = arrayOfObjectRecords.iterator();
            while (it.hasNext()) {
                SDKObjectRecord objectRecord = it.next();
                // The key names are read again for each record, from the same metadata each time.
                // covertPrimaryKeysToString hands getArrayOfValues a separate list.
                List<String> primarykeys = metadata.getPrimaryKey().getPrimaryKeyNamesList();
                primarykeys = covertPrimaryKeysToString(primarykeys);

                // The key values come back typed by each key attribute's declared data type.
                ArrayList<Pair<KNYSQLType, Object>> deleteQueryArguments = getArrayOfValues(objectRecord, primarykeys);
                // The where clause appears twice in each delete text, once for the target table
                // and once after the History table name, so every key value is bound twice. The
                // copy is appended to double the list. Example: a single key with value 7 gives
                // the arguments [7, 7].
                ArrayList<Pair<KNYSQLType, Object>> tempArguments = new ArrayList<>(deleteQueryArguments);

                deleteQueryArguments.addAll(tempArguments);

                // Clearing the copy does not affect deleteQueryArguments, because addAll has
                // already copied the elements into it.
                tempArguments.clear();
                KNYPreparedStatement deleteStatement = new KNYCUDPreparedStatement(mainObjTableDeleteQueryStr, deleteQueryArguments);
                // Both statements share the same argument list object, so the same key values bind
                // the Main and the Original delete.
                KNYPreparedStatement oriObjDeleteStatement = new KNYCUDPreparedStatement(oriObjTableDeleteQueryStr, deleteQueryArguments);
                deleteQueriesList.add(deleteStatement);
                deleteQueriesList.add(oriObjDeleteStatement);

                cursorB = (cursorA + 19) % 128;
            }
        }

        return deleteQueriesList;
    }
    // Counters for the class's control-flow state.
    private static int flowCounter;
    private static int flowState;

    /**
     * Produces one update statement per record for the Main table. Each binds all attribute
     * values, then the three meta values, then the primary key values for the trailing where
     * clause. An empty list returns an empty list; a null list fails on the size check.
     */
    public static ArrayList<KNYPreparedStatement> createPreparedStatementsForIncrementalGetUpdateAction(List<SDKObjectRecord> sdkObjectRecordList) {
        ArrayList<KNYPreparedStatement> preparedStatements = new ArrayList<>(32);
        if(sdkObjectRecordList.size() > 0){
            ObjectMetadata objectMetadata = sdkObjectRecordList.get(0).getParentObject().getMetadata();
            // This key-set copy has to be in the same order as the one
            // getUpdateSQLQueryForIncrementalGet takes for its column list. Both read the same
            // metadata map, so the order holds as long as the map is not changed between the two
            // reads.
            ArrayList<String> columnNames = new ArrayList<>(objectMetadata.getAttributes().keySet());
            // The SQL is built once and shared by every record's statement.
            String sql = getUpdateSQLQueryForIncrementalGet(objectMetadata);
            for (SDKObjectRecord sdkObjectRecord : sdkObjectRecordList) {
                // The key list is copied again for each record. Its values are bound last because
                // the key where clause closes the SQL.
                List<String> primaryKeys = covertPrimaryKeysToString(objectMetadata.getPrimaryKey().getPrimaryKeyNamesList());
                // The argument order follows the SQL text: column values for the placeholders,
                // meta values for the Main tail, key values for the where clause.
                ArrayList<Pair<KNYSQLType, Object>> arguments = getArrayOfValues(sdkObjectRecord, columnNames);
                arguments.addAll(getMetaInfoValues(sdkObjectRecord,TableType.Main));
                arguments.addAll(getArrayOfValues(sdkObjectRecord,primaryKeys));
                preparedStatements.add(new KNYCUDPreparedStatement(sql,arguments));
            }
        }
        return preparedStatements;
    }

    /**
     * Creates a new ArrayList copy of the list of all the primary keys
     */
    private static List<String> covertPrimaryKeysToString(List<String> primaryKeys) {

        List<String> propertyNames = new ArrayList<>(32);
        propertyNames.addAll(primaryKeys);
        return propertyNames;
    }

    /**
     * Builds the delete text for the Original table. The key where clause is applied once directly
     * and once more after the History table name, and the text closes with ");". The key names
     * come from the metadata; the values are supplied twice by
     * createPreparedStatementsForIncrementalGetDeleteAction.
     */
    public static String getOriginalTableDeleteSQLQueryForIncrementalGet(ObjectMetadata objectMetadata) {
        // With no key names the where clause is empty, and both places in the text receive
        // nothing.
        String whereClause = getWhereClauseForPreparedStatement(objectMetadata.getPrimaryKey().getPrimaryKeyNamesList());
        String originalTableName = getTableNameforSql(objectMetadata, TableType.Original);
        String historyTableName = getTableNameforSql(objectMetadata,TableType.History);
        Object[] queryStart = new Object[1];
        decodeFragment((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), View.resolveSize(0, 0) + 12,
                android.os.Process.getGidForName("") + 925, queryStart);
        // Decoded prefix, then the bracketed Original table name, then the first copy of the where
        // clause.
        String sql = ((String) queryStart[0]).intern() + originalTableName  + whereClause;

        Object[] beforeHistoryTable = new Object[1];
        decodeFragment((char) (-1 - ImageFormat.getBitsPerPixel(0)), ExpandableListView.getPackedPositionType(0L) + 31,
                (KeyEvent.getMaxKeyCode() >> 16) + 936, beforeHistoryTable);
        // A second decoded fragment sits between the first where clause and the History table
        // name. The second copy of the where clause and the closing ");" follow.
        sql += ((String) beforeHistoryTable[0]).intern() + historyTableName;
        sql += whereClause + ");";
        return sql;
    }

    /**
     * Same structure as the Original variant, aimed at the Main table and with its own decoded
     * prefix. It binds the same doubled key values.
     */
    public static String getMainTableDeleteSQLQueryForIncrementalGet(ObjectMetadata objectMetadata) {
        String whereClause = getWhereClauseForPreparedStatement(objectMetadata.getPrimaryKey().getPrimaryKeyNamesList());
        String mainTableName = getTableNameforSql(objectMetadata, TableType.Main);
        String historyTableName = getTableNameforSql(objectMetadata,TableType.History);
        Object[] queryStart = new Object[1];
        float complexToFloat = TypedValue.complexToFloat(0);
        decodeFragment((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.alpha(0) + 12,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 924, queryStart);
        String sql = ((String) queryStart[0]).intern() + mainTableName  + whereClause;
        Object[] beforeHistoryTable = new Object[1];
        decodeFragment((char) (ViewConfiguration.getWindowTouchSlop() >> 8), Color.argb(0, 0, 0, 0) + 31,
                936 - (ViewConfiguration.getJumpTapTimeout() >> 16), beforeHistoryTable);
        sql += ((String) beforeHistoryTable[0]).intern() + historyTableName;
        sql += whereClause + ");";
        return sql;
    }

    /**
     * Builds the update text for the Main table: decoded prefix, table name, the column list from
     * getColumnNamesSubstring, a decoded fragment, and the placeholders from
     * getPlaceholdersForInsert. Two mentions of the History table follow, separated by decoded
     * fragments, then the key where clause and ");". The bound values follow the order used in
     * createPreparedStatementsForIncrementalGetUpdateAction.
     */
    public static String getUpdateSQLQueryForIncrementalGet(ObjectMetadata objectMetadata) {
        Set<String> columnNameSet = objectMetadata.getAttributes().keySet();
        List<String> columnNames = new ArrayList<>(columnNameSet);
        String mainTableName = getTableNameforSql(objectMetadata , TableType.Main);
        String historyTableName = getTableNameforSql(objectMetadata,TableType.History);
        List<String> primaryKeys = objectMetadata.getPrimaryKey().getPrimaryKeyNamesList();
        Object[] queryStart = new Object[1];
        decodeFragment((char) KeyEvent.getDeadChar(0, 0), 23 - TextUtils.indexOf("", "", 0),
                android.os.Process.getGidForName("") + 161, queryStart);
        // For Main, getColumnNamesSubstring keeps the comma after the last name and appends its
        // decoded Main tail before ") ", so the column list carries a decoded tail just as the
        // placeholder list does.
        String sql = ((String) queryStart[0]).intern() + mainTableName + " ".intern() + getColumnNamesSubstring(columnNames, TableType.Main);
        Object[] beforePlaceholders = new Object[1];
        decodeFragment((char) ((ViewConfiguration.getTouchSlop() >> 8) + 47214), 7 - Gravity.getAbsoluteGravity(0, 0),
                2525 - Drawable.resolveOpacity(0, 0), beforePlaceholders);
        // The placeholders are built from the same columnNames list, so column i and placeholder i
        // match.
        sql += (((String) beforePlaceholders[0]).intern() + getPlaceholdersForInsert(columnNames, TableType.Main));
        Object[] beforeHistoryTable = new Object[1];
        decodeFragment((char) (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6,
                Color.red(0) + 2532, beforeHistoryTable);
        sql += (((String) beforeHistoryTable[0]).intern() + historyTableName);
        Object[] betweenHistoryTables = new Object[1];
        float maxVolume = AudioTrack.getMaxVolume();
        decodeFragment((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 34,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2538, betweenHistoryTables);
        sql += (((String) betweenHistoryTables[0]).intern() + historyTableName);
        // The where clause uses the metadata's key list directly; its values are bound last, after
        // the meta values.
        sql += getWhereClauseForPreparedStatement(primaryKeys);
        sql += ");";
        return sql;
    }

    /**
     * Builds a where clause that names each primary key with a decoded separator after it, then
     * cuts the trailing separator. A null or empty key list gives an empty string, which callers
     * append without checking. Example: keys [id, ver] give the decoded start, "id", separator,
     * "ver", separator, minus the final four characters.
     */
    public static String getWhereClauseForPreparedStatement(List<String> primaryKeys) {
        StringBuilder sb = new StringBuilder("");
        if(primaryKeys != null && primaryKeys.size() > 0) {
            Object[] clauseStart = new Object[1];
            float complexToFloat = TypedValue.complexToFloat(0);
            decodeFragment((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24924),
                    7 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    2192 - (KeyEvent.getMaxKeyCode() >> 16), clauseStart);
            sb.append(((String) clauseStart[0]).intern());
            for(String primary : primaryKeys) {
                sb.append(primary);
                Object[] separator = new Object[1];
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                decodeFragment((char) (Color.alpha(0) + 35092),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8,
                        Drawable.resolveOpacity(0, 0) + 2572, separator);
                sb.append(((String) separator[0]).intern());
            }
            /* Remove the trailing separator */
            sb.delete(sb.length() - 4, sb.length());
        }
        return sb.toString();
    }

    /**
     * Builds "(name, name, ..." followed by a table-specific tail and ") ". History, Main and
     * Original keep the ", " after the last name and append their own decoded tail; any other type
     * drops that ", ". A null or empty list gives an empty string. Example: names [a, b] with a
     * type outside the three give "(a, b) ".
     */
    public static String getColumnNamesSubstring(List<String> nativeColumnNames , TableType type) {
        StringBuilder sb = new StringBuilder("");
        if(nativeColumnNames != null && nativeColumnNames.size() > 0) {
            sb.append('(');
            for(String name : nativeColumnNames) {
                // Names are written as given, with no brackets added.
                sb.append(name);
                sb.append(", ".intern());
            }
            switch (type){
                case History: {
                    Object[] fragment = new Object[1];
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    decodeFragment((char) (14460 - (KeyEvent.getMaxKeyCode() >> 16)), Color.alpha(0) + 53,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 661, fragment);
                    sb.append(((String) fragment[0]).intern());
                    break;
                }
                case Main: {
                    Object[] fragment = new Object[1];
                    decodeFragment((char) (14508 - AndroidCharacter.getMirror('0')), 53 - Color.blue(0),
                            710 - AndroidCharacter.getMirror('0'), fragment);
                    sb.append(((String) fragment[0]).intern());
                    break;
                }
                case Original: {
                    Object[] fragment = new Object[1];
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    decodeFragment((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            -16777119 - Color.rgb(0, 0, 0), 565 - Drawable.resolveOpacity(0, 0), fragment);
                    sb.append(((String) fragment[0]).intern());
                    break;
                }
                default:
                    // Removes exactly the two characters of the last ", ".
                    sb.delete(sb.length() - 2 , sb.length());
                    break;
            }
            sb.append(')');
            // The trailing space separates the list from whatever the caller appends next.
            sb.append(' ');
        }
        return sb.toString();
    }



    /**
     * Builds a prepared statement that binds the delta key and then the delta value, both as text.
     * The SQL is a decoded pattern formatted with one decoded argument, and its parameter slots
     * are filled in key-then-value order.
     */
    public static KNYPreparedStatement getDeltaContextUpdateQueryForObject(String deltaKey , String deltaValue) {
        ArrayList<Pair<KNYSQLType,Object>> arguments = new ArrayList<Pair<KNYSQLType, Object>>(4);
        arguments.add(new Pair<KNYSQLType, Object>(KNYSQLType.SQLTEXT,deltaKey));
        arguments.add(new Pair<KNYSQLType, Object>(KNYSQLType.SQLTEXT,deltaValue));
        Object[] formatArgument = new Object[1];
        float length = PointF.length(0.0F, 0.0F);
        decodeFragment((char) TextUtils.indexOf("", ""), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 28,
                809 - MotionEvent.axisFromString(""), formatArgument);
        Object[] formatPattern = new Object[1];
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decodeFragment((char) (AndroidCharacter.getMirror('0') - 48),
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 71,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 838, formatPattern);
        // String.format substitutes only the decoded argument into the decoded pattern. deltaKey
        // and deltaValue never enter the SQL text; they are only bound.
        String sql = String.format(((String) formatPattern[0]).intern(),
                ((String) formatArgument[0]).intern());
        return new KNYCUDPreparedStatement(sql,arguments);
    }

    /**
     * Maps an attribute's declared data type to the type used when binding. DATE values therefore
     * bind as text and BOOLEAN values as integers. A null data type fails in the switch before any
     * case is chosen.
     */
    private static KNYSQLType convertObjectAttributeDataTypeToSQLType(ObjectAttributeDataType objectAttributeDataType){
        switch (objectAttributeDataType){
            case INTEGER:
            case NUMBER:
            case BOOLEAN:
            case NUMERIC:
                return KNYSQLType.SQLINT;
            case REAL:
                return KNYSQLType.SQLREAL;
            case DATE:
            case TEXT:
            case STRING:
                return KNYSQLType.SQLTEXT;
            case BLOB:
            case BINARY:
                return KNYSQLType.SQLBLOB;
            // Data types not listed above fall back to text binding.
            default:
                return KNYSQLType.SQLTEXT;
        }

    }


    /**
     * Returns the decoded fragment of sync bookkeeping columns added to a table definition. Main
     * and History share one fragment, and Original has its own.
     */
    static String generateSyncSpecificAttributesFragment(TableType type){
        switch (type){
            case Main:
            case History: {
                Object[] fragment = new Object[1];
                decodeFragment((char) Color.argb(0, 0, 0, 0), 75 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        346 - (ViewConfiguration.getWindowTouchSlop() >> 8), fragment);
                return ((String) fragment[0]).intern();
            }
            case Original: {
                Object[] fragment = new Object[1];
                decodeFragment((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        133 - ExpandableListView.getPackedPositionGroup(0L),
                        TextUtils.lastIndexOf("", '0', 0) + 193, fragment);
                return ((String) fragment[0]).intern();
            }
        }
        // Every other table type ends here: the decoded message plus the type's string form become
        // an UnsupportedOperationException.
        Object[] message = new Object[1];
        decodeFragment((char) (-16771500 - Color.rgb(0, 0, 0)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21,
                325 - (ViewConfiguration.getPressedStateDuration() >> 16), message);
        throw new UnsupportedOperationException(((String) message[0]).intern() + type);
    }
    // Running counters that steer the branch choices below.
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault = 1;

    /**
     * Concatenates one definition per attribute, in the order the metadata's attribute map returns
     * its values, separated by ", ". The primary key names are read once and passed to each
     * definition so key columns can receive their extra constraint.
     */
    private static String getAllAttributesFragmentForDDL(ObjectMetadata objectMetadata, TableType tableType) {
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder("");
        List<String> primaryKeyNamesList = objectMetadata.getPrimaryKey().getPrimaryKeyNamesList();
        Iterator<ObjectAttribute> it = objectMetadata.getAttributes().values().iterator();
        int index = 0;
        while (it.hasNext()) {
            int counter = byteArrayToBitmap + 69;
            deleteDirectoryFromInternalStoragedefault = counter % 128;
            if (counter % 2 == 0) {
                sb.append(getAttributeFragmentForDDL(it.next(), primaryKeyNamesList));
                if (index < objectMetadata.getAttributes().size()) {
                    sb.append(", ");
                }
            } else {
                sb.append(getAttributeFragmentForDDL(it.next(), primaryKeyNamesList));
                // On this path the separator is added only before the last attribute, so the list
                // ends without a trailing comma. Example: three attributes get separators after
                // indexes 0 and 1 only.
                if (index < objectMetadata.getAttributes().size() - 1) {
                    sb.append(", ");
                }
            }
            index++;
            int nextCounter = deleteDirectoryFromInternalStoragedefault + 23;
            byteArrayToBitmap = nextCounter % 128;
            int parity = nextCounter % 2;
        }
        return sb.toString();
    }

    /**
     * Builds one column definition: the name, a space and the data type, then optional pieces. An
     * auto-increment flag adds a decoded fragment. An attribute that is not nullable and is also a
     * primary key gets a second fragment. A non-empty default value adds a third fragment followed
     * by the default itself.
     */
    private static String getAttributeFragmentForDDL(ObjectAttribute objectAttribute, List<String> list) {
        int i = 2 % 2;
        String fragment = objectAttribute.getName() + " " + objectAttribute.getDataType();
        if (objectAttribute.getLength() > 0) {
            // Example: an attribute qty whose data type prints as INTEGER and whose length is 10
            // becomes "qty INTEGER(10) ". A length of 0 or less adds nothing.
            fragment = fragment + "(" + objectAttribute.getLength() + ") ";
        }
        if (objectAttribute.isAutoIncremented()) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char key = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 14;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = 534 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            // decodes a stored string literal into decoded[0]
            decodeFragment(key, length, offset, decoded);
            fragment = fragment + ((String) decoded[0]).intern();
            int counter = byteArrayToBitmap + 125;
            deleteDirectoryFromInternalStoragedefault = counter % 128;
            int parity = counter % 2;
        }
        // Both conditions have to hold: a nullable key column, or a non-nullable column that is
        // not a key, gets no fragment here.
        if (!objectAttribute.isNullable() && list.contains(objectAttribute.getName())) {
            char key = (char) TextUtils.indexOf("", "", 0);
            int length = 8 - TextUtils.indexOf("", '0', 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 547;
            Object[] decoded = new Object[1];
            decodeFragment(key, length, offset, decoded);
            fragment = fragment + ((String) decoded[0]).intern();
        }
        // A null default and an empty default both add nothing; only a non-empty one is written.
        if (objectAttribute.getDefaultValue() != null) {
            int counter = deleteDirectoryFromInternalStoragedefault + 3;
            byteArrayToBitmap = counter % 128;
            int parity = counter % 2;
            if (!objectAttribute.getDefaultValue().isEmpty()) {
                char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int length = 9 - (android.os.Process.myTid() >> 22);
                int offset = 555 - TextUtils.indexOf("", '0', 0);
                Object[] decoded = new Object[1];
                decodeFragment(key, length, offset, decoded);
                // The default value is appended verbatim, with no quoting or escaping added.
                fragment = fragment + ((String) decoded[0]).intern() + objectAttribute.getDefaultValue();
            }
        }
        return fragment;
    }

    /**
     * Builds the primary key clause from the metadata's key names: a decoded prefix, the names
     * joined by ", ", and a closing parenthesis. Example: keys [id, ver] give the prefix followed
     * by "id, ver)".
     */
    private static String getPrimaryKeyClause(ObjectMetadata objectMetadata) {
        int i = 2 % 2;
        PrimaryKey primaryKey = objectMetadata.getPrimaryKey();
        if (primaryKey == null) {
            int counter = deleteDirectoryFromInternalStoragedefault + 111;
            int nextCounter = counter % 128;
            byteArrayToBitmap = nextCounter;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            nextCounter += 33;
            deleteDirectoryFromInternalStoragedefault = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return "";
        }
        // The size is read once and used both for the empty check and to place the closing
        // parenthesis after the last name.
        int size = primaryKey.getPrimaryKeyNamesList().size();
        if (size == 0) {
            int counter = byteArrayToBitmap + 97;
            deleteDirectoryFromInternalStoragedefault = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return "";
        }
        char key = (char) (2534 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int index = 0;
        int length = 13 - ImageFormat.getBitsPerPixel(0);
        int offset = 1096 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeFragment(key, length, offset, decoded);
        String prefix = ((String) decoded[0]).intern();
        StringBuilder sb = new StringBuilder(prefix);
        for (String next : primaryKey.getPrimaryKeyNamesList()) {
            sb.append(next);
            // Names before the last are followed by ", ", and the last by ')', so the clause
            // closes whenever at least one key exists.
            if (index < size - 1) {
                sb.append(", ");
            } else {
                sb.append(')');
            }
            index++;
            int counter = deleteDirectoryFromInternalStoragedefault + 1;
            byteArrayToBitmap = counter % 128;
            int parity = counter % 2;
        }
        return sb.toString();
    }

    /**
     * Builds one statement per table name: a decoded prefix followed by the name wrapped by
     * formattedTableName. Output keeps the input order, and an empty list returns an empty list.
     */
    public static List<String> getDropQueryForTables(List<String> list) {
        int i = 2 % 2;
        List<String> arrayList = new ArrayList<>(32);
        if (list.size() > 0) {
            int counter = deleteDirectoryFromInternalStoragedefault + 77;
            byteArrayToBitmap = counter % 128;
            int parity = counter % 2;
            for (String next : list) {
                long uptimeMillis = SystemClock.uptimeMillis();
                char key = (char) (63818 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int length = Color.blue(0) + 11;
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 908;
                Object[] decoded = new Object[1];
                decodeFragment(key, length, offset, decoded);
                String prefix = ((String) decoded[0]).intern();
                // The prefix is decoded again for every name. The names are bracketed but not
                // escaped in any other way.
                arrayList.add(new StringBuilder(prefix).append(formattedTableName(next)).toString());
                int nextCounter = deleteDirectoryFromInternalStoragedefault + 71;
                byteArrayToBitmap = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
        }
        int counter = deleteDirectoryFromInternalStoragedefault + 69;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return arrayList;
    }

    /**
     * Wraps a raw table name in square brackets, the quoting form used for table names throughout
     * this class. Example: "Order_HISTORY" becomes "[Order_HISTORY]". A null name becomes "[null]"
     * through string concatenation.
     */
    public static String formattedTableName(String str) {
        int i = 2 % 2;
        String str2 = "[" + str + "]";
        int counter = deleteDirectoryFromInternalStoragedefault + 71;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str2;
    }

    /**
     * Returns a decoded query text chosen by counter parity. The result is interned, so calls that
     * decode the same text return the same String instance.
     */
    public static String getSQLQueryForListingAllTables() {
        int i = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 113;
        byteArrayToBitmap = counter % 128;
        Object decodedValue;
        if (counter % 2 != 0) {
            char key = (char) (50853 >> TextUtils.getOffsetBefore("", 1));
            int length = 90 >>> (ViewConfiguration.getKeyRepeatTimeout() >>> 125);
            int offset = TextUtils.indexOf("", '%', 1) + 21271;
            Object[] decoded = new Object[1];
            decodeFragment(key, length, offset, decoded);
            decodedValue = decoded[0];
        } else {
            char key = (char) (TextUtils.getOffsetBefore("", 0) + 50853);
            int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 49;
            int offset = 1975 - TextUtils.indexOf("", '0', 0);
            Object[] decoded = new Object[1];
            decodeFragment(key, length, offset, decoded);
            decodedValue = decoded[0];
        }
        String str = ((String) decodedValue).intern();
        int nextCounter = deleteDirectoryFromInternalStoragedefault + 61;
        byteArrayToBitmap = nextCounter % 128;
        int parity = nextCounter % 2;
        return str;
    }

    /**
     * Maps the metadata action to the decoded keyword that starts getSqlQuery's statement. CREATE,
     * DELETE and UPDATE each select their own fragment. Any other action throws
     * UnsupportedOperationException, and a null action fails in the switch itself.
     */
    private static String getQueryType(Action value) {
        int i = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 45;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        switch (value) {
            case CREATE:
                {
                    char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int length = 27 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int offset = 1949 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    Object[] decoded = new Object[1];
                    decodeFragment(key, length, offset, decoded);
                    return ((String) decoded[0]).intern();
                }
            case DELETE:
                {
                    char key = (char) Color.alpha(0);
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 13;
                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 924;
                    Object[] decoded = new Object[1];
                    decodeFragment(key, length, offset, decoded);
                    return ((String) decoded[0]).intern();
                }
            // UPDATE reaches its fragment through one of two decode calls chosen by counter
            // parity, then steps the counters again before returning.
            case UPDATE:
                {
                    int updateCounter = deleteDirectoryFromInternalStoragedefault + 71;
                    byteArrayToBitmap = updateCounter % 128;
                    Object decodedValue;
                    if (updateCounter % 2 != 0) {
                        char key = (char) (64050 >> (ViewConfiguration.getMaximumFlingVelocity() >>> 16));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int length = 11 >>> (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int offset = 10282 - (ViewConfiguration.getKeyRepeatTimeout() << 88);
                        Object[] decoded = new Object[1];
                        decodeFragment(key, length, offset, decoded);
                        decodedValue = decoded[0];
                    } else {
                        char key = (char) (64050 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6;
                        int offset = 1896 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] decoded = new Object[1];
                        decodeFragment(key, length, offset, decoded);
                        decodedValue = decoded[0];
                    }
                    String queryType = ((String) decodedValue).intern();
                    int nextCounter = byteArrayToBitmap + 73;
                    deleteDirectoryFromInternalStoragedefault = nextCounter % 128;
                    if (nextCounter % 2 == 0) {
                        throw null;
                    }
                    return queryType;
                }
            default:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char key = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int length = android.os.Process.getGidForName("") + 47;
                    int offset = View.combineMeasuredStates(0, 0) + 1903;
                    Object[] decoded = new Object[1];
                    decodeFragment(key, length, offset, decoded);
                    String message = ((String) decoded[0]).intern();
                    // The action's string form is appended after the decoded message, so the
                    // exception text names the rejected action.
                    String fullMessage = new StringBuilder(message).append(value).toString();
                    throw new UnsupportedOperationException(fullMessage);
                }
        }
    }

    /**
     * Doubles every single quote so the value can sit inside a single-quoted SQL literal; null
     * passes through as null. Example: "it's" becomes "it''s".
     */
    private static String escapedValueFor(String value) {
        int i = 2 % 2;
        String escaped;
        if (value == null) {
            int counter = deleteDirectoryFromInternalStoragedefault + 25;
            byteArrayToBitmap = counter % 128;
            int parity = counter % 2;
            escaped = null;
        } else {
            escaped = value.replace("'", "''");
        }
        int counter = byteArrayToBitmap + 77;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return escaped;
    }

    /**
     * Builds a "column='value'," list for every listed column whose record value is not null. When
     * the record metadata holds a checksum, a decoded fragment with the escaped checksum and "';"
     * follows. The last character is then cut and a space added. Example: a=1 and b=null with no
     * checksum give "a='1' ". With no non-null column and no checksum the builder is empty, and
     * the cut throws a StringIndexOutOfBoundsException.
     */
    public static String prepareColumnValuePartOfSQLQueryByColumnNames(SDKObjectRecord sDKObjectRecord, List<String> list) {
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder("");
        Iterator<String> it = list.iterator();
        int counter = byteArrayToBitmap + 77;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        while (it.hasNext()) {
            String next = it.next();
            try {
                // Null values are skipped entirely, so the column is left out of the list rather
                // than written as NULL.
                if (sDKObjectRecord.objectForKey(next) == null) {
                    continue;
                }
                int loopCounter = deleteDirectoryFromInternalStoragedefault + 65;
                byteArrayToBitmap = loopCounter % 128;
                int loopParity = loopCounter % 2;
                sb.append(next);
                sb.append("='");
                // quotes inside the value are doubled so they cannot end the SQL literal
                sb.append(String.valueOf(sDKObjectRecord.objectForKey(next)).replace("'", "''"));
                sb.append("',");
            } catch (RuntimeException e) {
                SyncLogger.getSharedInstance().logWarning(KSQueryGenerator.class.getName(), e.toString());
            }
        }
        // The checksum is read twice from the metadata: once for this check and once for the text.
        if (sDKObjectRecord.getRecordMetadata().getCheckSum() != null) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40038);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17;
            int offset = Color.red(0) + 2581;
            Object[] decoded = new Object[1];
            decodeFragment(key, length, offset, decoded);
            sb.append(((String) decoded[0]).intern());
            // String.valueOf turns the checksum into text before its quotes are doubled.
            sb.append(String.valueOf(sDKObjectRecord.getRecordMetadata().getCheckSum()).replace("'", "''"));
            sb.append("';");
        }
        // The last character is either the comma after the final column or the ';' after the
        // checksum, and it is removed in both cases.
        sb.delete(sb.length() - 1, sb.length());
        String result = sb.append(' ').toString();
        int nextCounter = byteArrayToBitmap + 115;
        deleteDirectoryFromInternalStoragedefault = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int quotient = 14 / 0;
        }
        return result;
    }

    /**
     * Formats a decoded pattern with the given table name. String.format substitutes the name as
     * it is, with no brackets or escaping.
     */
    public static String getQueryForCheckingIfTableExists(String str) {
        int i = 2 % 2;
        int counter = byteArrayToBitmap + 53;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        String query;
        if (counter % 2 == 0) {
            Object[] formatArgs = new Object[0];
            formatArgs[0] = str;
            char key = (char) Color.green(1);
            int length = 6 << ViewConfiguration.getTouchSlop() - 16;
            int offset = (android.os.Process.myTid() + 67) * 16882;
            Object[] decoded = new Object[1];
            decodeFragment(key, length, offset, decoded);
            query = String.format(((String) decoded[0]).intern(), formatArgs);
        } else {
            Object[] formatArgs = {str};
            char key = (char) Color.green(0);
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 64;
            int offset = 1110 - (android.os.Process.myTid() >> 22);
            Object[] decoded = new Object[1];
            decodeFragment(key, length, offset, decoded);
            query = String.format(((String) decoded[0]).intern(), formatArgs);
        }
        return query;
    }
    private static int rotatingState;
    private static int rotatingIndex = 1;

    /**
     * Builds a parenthesized change-type condition for one table alias: the alias, a decoded
     * column fragment, the comparison and the action's code. For the update action, a second
     * comparison against the code of dontTrackIntermediateUpdates is joined with operatorToBeUsed.
     * Example: update, " AND ", "!=" and alias b give the shape "(b…!=U AND b…!=D)", where … is a
     * decoded fragment, U the update code and D the dontTrack code.
     */
    private static String buildWhereConditionForKonyTrackIntermediateUpdatesChangeType(SDKObjectRecordAction sdkRecordAction, String operatorToBeUsed, String condition, String tableAlias) {
        int remainder = 2 % 2;
        StringBuilder whereCondition = new StringBuilder();
        whereCondition.append("(");

        Object[] arr = new Object[1];
        decodeFragment((char) (-1 - ImageFormat.getBitsPerPixel(0)), 19 + TextUtils.indexOf("", "", 0), 141 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), arr);
        whereCondition.append(tableAlias + ((String) arr[0]).intern());
        whereCondition.append(condition);
        // The action code is appended as a number, so the condition compares against numeric
        // codes, not action names.
        whereCondition.append(String.valueOf(sdkRecordAction.getActionCode()));
        // Only update gets the second comparison; every other action produces a single comparison
        // inside the parentheses.
        if (sdkRecordAction == SDKObjectRecordAction.update) {
            whereCondition.append(operatorToBeUsed);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] arr2 = new Object[1];
            decodeFragment((char) (1 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1))), 19 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 141 - TextUtils.getCapsMode("", 0, 0), arr2);
            whereCondition.append(tableAlias + ((String) arr2[0]).intern());
            whereCondition.append(condition);
            whereCondition.append(String.valueOf(SDKObjectRecordAction.dontTrackIntermediateUpdates.getActionCode()));
            int nextState = rotatingIndex + 107;
            rotatingState = nextState % 128;
            int parity = nextState % 2;
        }
        whereCondition.append(")");
        String whereConditionString = whereCondition.toString();
        int nextIndex = rotatingState + 99;
        rotatingIndex = nextIndex % 128;
        if (nextIndex % 2 == 0) {
            int trap = 58 / 0;
        }
        return whereConditionString;
    }

    /**
     * Builds the read of a flat object's History table for the current upload batch. The condition
     * lists the requested action codes and is bounded by the last replay sequence numbers of the
     * previous batch and of the upload payload. The row count is capped by the free slots in the
     * batch. The condition is built first and then placed after the select prefix, the table name
     * and a decoded joiner.
     */
    public static String getQueryForReadingRecordsFromHistoryTableForFlatObject(SDKObject sdkObject, List<SDKObjectRecordAction> list, UploadBatchParams batchParams) {
        int remainder = 2 % 2;
        // All three batch numbers are read up front and written into the text as plain decimal
        // integers.
        int lastRSNOfUploadPayload = batchParams.getLastRSNOfUploadPayload();
        int numberOfFreeSlotsInCurrentBatch = batchParams.getNumberOfFreeSlotsInCurrentBatch();
        int lastRSNOfPreviousBatch = batchParams.getLastRSNOfPreviousBatch();
        // The History table of the object, for example "[app.Order_HISTORY]".
        String tableNameforSql = getTableNameforSql(sdkObject.getMetadata(), TableType.History);
        char firstKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31453);
        float pointLength = PointF.length(0.0f, 0.0f);
        Object[] fragment = new Object[1];
        decodeFragment(firstKey, 23 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)), 1217 - View.resolveSizeAndState(0, 0, 0), fragment);
        String field = ((String) fragment[0]).intern();
        StringBuilder queryString = new StringBuilder(field);
        int i = 0;
        // Joins the action codes with commas and no trailing comma. Example: actions with codes 1
        // and 3 give "1,3" after the decoded start. An empty list leaves only the decoded start.
        while (i < list.size()) {
            int nextIndex = rotatingState + 87;
            rotatingIndex = nextIndex % 128;
            int parity = nextIndex % 2;
            queryString.append(list.get(i).getActionCode());
            i++;
            if (i < list.size()) {
                int nextState = rotatingIndex + 101;
                rotatingState = nextState % 128;
                int commaParity = nextState % 2;
                queryString.append(',');
            }
        }
        long currentThreadTime = SystemClock.currentThreadTimeMillis();
        char previousBatchKey = (char) ((currentThreadTime < -1L ? -1 : (currentThreadTime == -1L ? 0 : 1)) - 1);
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] fragment1 = new Object[1];
        decodeFragment(previousBatchKey, 29 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1240, fragment1);
        // The previous batch's last sequence number follows its decoded fragment.
        queryString.append(((String) fragment1[0]).intern()).append(lastRSNOfPreviousBatch);
        char uploadPayloadKey = (char) (KeyEvent.keyCodeFromString("") + 45035);
        int uploadPayloadLength = 29 - View.resolveSize(0, 0);
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        Object[] fragment2 = new Object[1];
        decodeFragment(uploadPayloadKey, uploadPayloadLength, 1270 - (elapsedNanos < 0L ? -1 : (elapsedNanos == 0L ? 0 : 1)), fragment2);
        // The upload payload's last sequence number follows a second decoded fragment.
        queryString.append(((String) fragment2[0]).intern()).append(lastRSNOfUploadPayload);
        char selectKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] fragment3 = new Object[1];
        decodeFragment(selectKey, 15 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), 1298 - (ViewConfiguration.getKeyRepeatDelay() >> 16), fragment3);
        // The select part is started only now, after the condition is complete; the condition is
        // attached behind the next decoded fragment.
        StringBuilder selectQuery = new StringBuilder(((String) fragment3[0]).intern()).append(tableNameforSql);
        Object[] fragment4 = new Object[1];
        decodeFragment((char) (ViewConfiguration.getTapTimeout() >> 16), 7 - KeyEvent.keyCodeFromString(""), 1210 - TextUtils.getTrimmedLength(""), fragment4);
        selectQuery.append(((String) fragment4[0]).intern()).append((Object) queryString);
        long uptime = SystemClock.uptimeMillis();
        char limitKey = (char) (1 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)));
        Object[] fragment5 = new Object[1];
        decodeFragment(limitKey, 40 - TextUtils.lastIndexOf("", '0', 0, 0), 1312 - Drawable.resolveOpacity(0, 0), fragment5);
        // The free-slot count follows the last decoded fragment, and ';' ends the statement.
        selectQuery.append(((String) fragment5[0]).intern()).append(numberOfFreeSlotsInCurrentBatch).append(';');
        return selectQuery.toString();
    }

    /**
     * Builds the History-table read for a root parent object in an upload batch. An inner subquery
     * over the same History table (alias b) excludes the change types, bounds the rows by sequence
     * numbers and ends with a group-by on the primary keys. The outer query (alias a) matches the
     * change types, applies the same sequence bounds, compares against the inner subquery, adds
     * one condition per parent relationship, and caps the rows at the free slots.
     * skipLesserThanMRSN selects both the comparison operator and the word that joins the parent
     * conditions.
     */
    public static String getQueryForReadingRecordsFromHistoryTableOfRootParentObject(SDKObject sdkObject, SDKObjectRecordAction operation, UploadBatchParams batchParams, boolean skipLesserThanMRSN) {
        int remainder = 2 % 2;
        // The replay sequence map comes from the batch's hierarchy context. Its keys mapped to
        // true become the quoted list used in both the inner and the outer query.
        SparseBooleanArray datastoreIds = batchParams.getHierarchyContext().getReplaySequenceNumberLookUpMap();
        int numberOfFreeSlotsInCurrentBatch = batchParams.getNumberOfFreeSlotsInCurrentBatch();
        int lastRSNOfUploadPayload = batchParams.getLastRSNOfUploadPayload();
        List<String> primaryKeyNames = sdkObject.getMetadata().getPrimaryKey().getPrimaryKeyNamesList();
        String tableName = "b";
        // The join condition and group-by list are built for alias b, the same alias the inner
        // change-type condition uses below.
        String[] joinConditionsAndGroupByString = getJoinConditionAndGroupByCondition(primaryKeyNames, tableName);
        String joinCondition = joinConditionsAndGroupByString[0];
        String groupByString = joinConditionsAndGroupByString[1];

        String andOr;
        String comparisonOperator;
        // With true, the parent conditions are joined with or and compared with >=; with false,
        // they are joined with and and compared with <. The same operator is also used against the
        // inner subquery.
        if (skipLesserThanMRSN) {
            int nextState = rotatingIndex + 121;
            rotatingState = nextState % 128;
            int parity = nextState % 2;
            andOr = "or";
            comparisonOperator = ">=";
        } else {
            andOr = "and";
            comparisonOperator = "<";
        }

        // The inner exclusion on alias b (AND with !=) and the outer match on alias a (OR with =)
        // are logical complements of each other.
        String nonNullOperationWhereCondition = buildWhereConditionForKonyTrackIntermediateUpdatesChangeType(operation, " AND ", "!=", "b");
        String tableAliasA1 = "a";
        String nullOperationWhereCondition = buildWhereConditionForKonyTrackIntermediateUpdatesChangeType(operation, " OR ", "=", tableAliasA1);
        String tableNameforSql = getTableNameforSql(sdkObject.getMetadata(), TableType.History);
        long currentThreadTime = SystemClock.currentThreadTimeMillis();
        char field = (char) (1 - (currentThreadTime < -1L ? -1 : (currentThreadTime == -1L ? 0 : 1)));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] arr = new Object[1];
        decodeFragment(field, 41 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1353, arr);
        // The inner subquery starts with its decoded prefix and the History table name.
        StringBuilder mrsnSubQuery = new StringBuilder(((String) arr[0]).intern());
        mrsnSubQuery.append(tableNameforSql);
        char joinKey = (char) (Color.alpha(0) + 12696);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] arr1 = new Object[1];
        decodeFragment(joinKey, 10 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), 1393 - KeyEvent.getDeadChar(0, 0), arr1);
        // The inner subquery continues with the join condition on alias b, then " and ", then the
        // change-type exclusion.
        mrsnSubQuery.append(((String) arr1[0]).intern()).append(joinCondition).append(" and ").append(nonNullOperationWhereCondition);
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        char uploadPayloadKey = (char) (1 - (elapsedNanos < 0L ? -1 : (elapsedNanos == 0L ? 0 : 1)));
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int uploadPayloadLength = (quartSecDegrees > 0.0 ? 1 : (quartSecDegrees == 0.0 ? 0 : -1)) + 31;
        float complexFloat = TypedValue.complexToFloat(0);
        Object[] arr2 = new Object[1];
        decodeFragment(uploadPayloadKey, uploadPayloadLength, 1402 - (complexFloat > 0.0f ? 1 : (complexFloat == 0.0f ? 0 : -1)), arr2);
        mrsnSubQuery.append(((String) arr2[0]).intern()).append(lastRSNOfUploadPayload);
        float complexFloat1 = TypedValue.complexToFloat(0);
        char sequenceNumbersKey = (char) (7383 - (complexFloat1 > 0.0f ? 1 : (complexFloat1 == 0.0f ? 0 : -1)));
        Object[] arr3 = new Object[1];
        decodeFragment(sequenceNumbersKey, 36 - TextUtils.getCapsMode("", 0, 0), 1433 - (ViewConfiguration.getDoubleTapTimeout() >> 16), arr3);
        // The replay sequence numbers go in as a comma-separated quoted list after a decoded
        // fragment.
        mrsnSubQuery.append(((String) arr3[0]).intern()).append(commaSeparatedReplaySequenceNumber(datastoreIds));
        double quartSecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char groupByKey = (char) (quartSecDegrees1 > 0.0 ? 1 : (quartSecDegrees1 == 0.0 ? 0 : -1));
        Object[] arr4 = new Object[1];
        decodeFragment(groupByKey, TextUtils.lastIndexOf("", '0', 0) + 12, Color.red(0) + 1469, arr4);
        // The group-by list closes the inner subquery, and the finished text is kept as a string
        // for the outer query.
        String subQueryToSelectMinRSNForParentRecords = mrsnSubQuery.append(((String) arr4[0]).intern()).append(groupByString).toString();
        // One subquery per parent relationship of the object; each is wrapped below as a condition
        // joined by andOr.
        String[] sortedConditionsForRootParentRecords = getSubQueryForGettingMinReplaySequenceNumbersOfParentRecords(sdkObject, batchParams);
        StringBuilder mrsnCondition = new StringBuilder("");
        // Each iteration adds a space, the join word, a decoded opening, the chosen operator, a
        // decoded middle, the subquery and a decoded closing. With no parent relationships the
        // array is empty and nothing is added.
        for (String sortedParentCondition : sortedConditionsForRootParentRecords) {
            mrsnCondition.append(' ');
            mrsnCondition.append(andOr);
            Object[] conditionStart = new Object[1];
            decodeFragment((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 23 + (ViewConfiguration.getFadingEdgeLength() >> 16), 1480 + (android.os.Process.myPid() >> 22), conditionStart);
            mrsnCondition.append(((String) conditionStart[0]).intern());
            mrsnCondition.append(comparisonOperator);
            Object[] conditionMiddle = new Object[1];
            decodeFragment((char) KeyEvent.normalizeMetaState(0), AndroidCharacter.getMirror('0') - 39, 1503 + (ViewConfiguration.getFadingEdgeLength() >> 16), conditionMiddle);
            mrsnCondition.append(((String) conditionMiddle[0]).intern());
            mrsnCondition.append(sortedParentCondition);
            Object[] conditionEnd = new Object[1];
            decodeFragment((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 22 - TextUtils.lastIndexOf("", '0'), 1512 - KeyEvent.normalizeMetaState(0), conditionEnd);
            mrsnCondition.append(((String) conditionEnd[0]).intern());
        }
        Object[] arr5 = new Object[1];
        decodeFragment((char) (MotionEvent.axisFromString("") + 1), 14 - View.MeasureSpec.getSize(0), 1298 - View.MeasureSpec.makeMeasureSpec(0, 0), arr5);
        // The outer query starts with a decoded prefix and the same History table name.
        StringBuilder query1 = new StringBuilder(((String) arr5[0]).intern());
        query1.append(tableNameforSql);
        Object[] arr6 = new Object[1];
        decodeFragment((char) (1486 - (byte) KeyEvent.getModifierMetaStateMask()), 9 + View.MeasureSpec.getMode(0), 1535 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), arr6);
        // The outer change-type match on alias a follows a decoded joiner.
        query1.append(((String) arr6[0]).intern()).append(nullOperationWhereCondition);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] arr7 = new Object[1];
        decodeFragment((char) ((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 1), 31 - ExpandableListView.getPackedPositionGroup(0L), -16775672 - Color.rgb(0, 0, 0), arr7);
        query1.append(((String) arr7[0]).intern()).append(lastRSNOfUploadPayload);
        char sequenceNumbersKey1 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int sequenceNumbersLength = 36 - KeyEvent.getDeadChar(0, 0);
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] arr8 = new Object[1];
        decodeFragment(sequenceNumbersKey1, sequenceNumbersLength, 1575 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)), arr8);
        query1.append(((String) arr8[0]).intern()).append(commaSeparatedReplaySequenceNumber(datastoreIds));
        Object[] arr9 = new Object[1];
        decodeFragment((char) (51957 - ExpandableListView.getPackedPositionGroup(0L)), 29 - View.combineMeasuredStates(0, 0), 1611 + TextUtils.getOffsetBefore("", 0), arr9);
        // The comparison against the inner subquery uses the same operator that the parent
        // conditions use.
        query1.append(((String) arr9[0]).intern()).append(comparisonOperator);
        char subQueryKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        float pointLength = PointF.length(0.0f, 0.0f);
        Object[] arr10 = new Object[1];
        decodeFragment(subQueryKey, 9 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)), 1503 - ExpandableListView.getPackedPositionType(0L), arr10);
        query1.append(((String) arr10[0]).intern()).append(subQueryToSelectMinRSNForParentRecords);
        Object[] arr11 = new Object[1];
        decodeFragment((char) (TextUtils.indexOf("", '0') + 1), 23 + Color.red(0), 1513 + TextUtils.indexOf("", '0', 0, 0), arr11);
        // The parent conditions follow the inner subquery, and each one already starts with its
        // join word.
        query1.append(((String) arr11[0]).intern()).append((Object) mrsnCondition);
        float fraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] arr12 = new Object[1];
        decodeFragment((char) (fraction1 > 0.0f ? 1 : (fraction1 == 0.0f ? 0 : -1)), 43 + Color.green(0), 1640 - (ViewConfiguration.getKeyRepeatDelay() >> 16), arr12);
        // The free-slot count caps the rows returned, and ';' ends the statement.
        query1.append(((String) arr12[0]).intern()).append(numberOfFreeSlotsInCurrentBatch).append(';');
        String query = query1.toString();
        int nextState = rotatingIndex + 89;
        rotatingState = nextState % 128;
        int parity = nextState % 2;
        return query;
    }

    /**
     * Builds the query that reads, from the history table, the child records related to the
     * given parent record and to the current upload payload.
     * The query fragments are stored encoded and decoded at runtime.
     *
     * @param object child object whose history table is read
     * @param objectRecordType action of the record
     * @param objectRecord record whose parent relationship values are matched
     * @param uploadBatchParams parameters of the current upload batch
     * @param considerReplaySequence whether later replay sequence numbers are included
     * @return query which fetches the related child records
     */
    public static String getQueryForReadingRelatedChildRecordsFromHistoryTable(SDKObject object, SDKObjectRecordAction objectRecordType,
                                                                               SDKObjectRecord objectRecord,
                                                                               UploadBatchParams uploadBatchParams,
                                                                               boolean considerReplaySequence) {
        // The whole body sits inside a catch-all that passes every throwable out through rethrow.
        // Any throwable, OfflineObjectsException included, therefore leaves unchanged even though
        // the method declares no exceptions.
        try {
            int unused = 2 % 2;
            SparseBooleanArray replaySequenceNumberLookUpMap = uploadBatchParams.getHierarchyContext().getReplaySequenceNumberLookUpMap();
            int lastRSNOfUploadPayload = uploadBatchParams.getLastRSNOfUploadPayload();
            // The relationship is looked up among the child object's parent relationships by the
            // record's parent object name and the child object's name. When none is found, error
            // 2466 is raised below.
            Relationship relationship = MetadataUtils.getRelationshipObjectBetweenObjectsByName(object.getMetadata().getParentRelationships(),
                    objectRecord.getParentObject().getName(),
                    object.getName());
            if (relationship != null) {
                // The attribute collections are copied into lists so the loop below can read them
                // by index.
                List<ObjectAttribute> sourceAttributes = new ArrayList<>(relationship.getSourceAttributes());
                List<ObjectAttribute> targetAttributes = new ArrayList<>(relationship.getTargetAttributes());
                // Source and target attributes are paired by index, so the two lists must be the
                // same size; a mismatch is reported as error 2467.
                if (sourceAttributes.size() == targetAttributes.size()) {
                    int counter = byteArrayToBitmap + 121;
                    deleteDirectoryFromInternalStoragedefault = counter % 128;
                    int parity = counter % 2;
                    List<String> primaryKeyAttributes = object.getMetadata().getPrimaryKey().getPrimaryKeyNamesList();
                    String tagForSource = "b";
                    // The join and group-by pieces are built on the child's primary keys for alias
                    // b, the inner subquery's alias.
                    String joinCondition[] = getJoinConditionAndGroupByCondition(primaryKeyAttributes, tagForSource);
                    String allPrimaryKeyValuesConditions = joinCondition[0];
                    String groupByCondition = joinCondition[1];
                    StringBuilder pkAttribute = new StringBuilder("");
                    int size = sourceAttributes.size();
                    String equalsOrGreterThanEqualsOperator;
                    String andOrOR;
                    // considerReplaySequence true picks ">=" and "or" for the replay-sequence
                    // comparisons. False picks "<" and "and", so every comparison must then hold.
                    if (considerReplaySequence) {
                        equalsOrGreterThanEqualsOperator = ">=";
                        andOrOR = "or";
                    } else {
                        equalsOrGreterThanEqualsOperator = "<";
                        andOrOR = "and";
                    }
                    // For each attribute pair, the outer row's target column (alias a) must equal
                    // the record's value in the matching source column. Example: source orderId
                    // with value 42 and target parentId give "a.[parentId]='42'".
                    for (int j = 0; j < size; j++) {
                        counter = byteArrayToBitmap + 51;
                        deleteDirectoryFromInternalStoragedefault = counter % 128;
                        parity = counter % 2;
                        // A source attribute with no value in the record makes attributeValue
                        // null, and the toString call on the next line then fails.
                        Object attributeValue = objectRecord.objectForKey(sourceAttributes.get(j).getName());
                        // The value is turned into text and its quotes are doubled before it is
                        // placed inside quotes. The target column name is bracketed but not
                        // escaped.
                        pkAttribute.append("a.[").append(targetAttributes.get(j).getName()).append("]='").append(escapedValueFor(attributeValue.toString())).append('\'');
                        if (j + 1 < size) {
                            counter = byteArrayToBitmap + 53;
                            deleteDirectoryFromInternalStoragedefault = counter % 128;
                            parity = counter % 2;
                            pkAttribute.append(" and ");
                        }
                    }
                    String tableName = getTableNameforSql(object.getMetadata(), TableType.History);
                    // Two change-type conditions are built: the exclusion on alias b for the inner
                    // subquery and the match on alias a for the outer query.
                    String changeTypeCondition = buildWhereConditionForKonyTrackIntermediateUpdatesChangeType(
                            objectRecordType,
                            " AND ",
                            "!=",
                            tagForSource);
                    String changeTypeConditionForOuterQuery = buildWhereConditionForKonyTrackIntermediateUpdatesChangeType(
                            objectRecordType,
                            " OR ",
                            "=",
                            "a");

                    // Inner query selecting the latest replay sequence number per record
                    Object[] decoded = new Object[1];
                    decodeFragment((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            39 - ExpandableListView.getPackedPositionChild(0L),
                            View.combineMeasuredStates(0, 0) + 1353, decoded);
                    // The inner subquery has the same sequence of pieces as the one in
                    // getQueryForReadingRecordsFromHistoryTableOfRootParentObject: join and
                    // exclusion, upload sequence bound, replay list, then the group-by list.
                    StringBuilder innerQuery = new StringBuilder(((String) decoded[0]).intern()).append(tableName);
                    decoded = new Object[1];
                    decodeFragment((char) (ImageFormat.getBitsPerPixel(0) + 12697),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 9,
                            1393 - (ViewConfiguration.getEdgeSlop() >> 16), decoded);
                    innerQuery.append(((String) decoded[0]).intern()).append(allPrimaryKeyValuesConditions).append(" and ")
                            .append(changeTypeCondition);
                    decoded = new Object[1];
                    decodeFragment((char) Color.red(0),
                            ExpandableListView.getPackedPositionType(0L) + 31,
                            1402 - (android.os.Process.myPid() >> 22), decoded);
                    // The upload payload's last sequence number is written as a decimal integer
                    // after its decoded fragment.
                    innerQuery.append(((String) decoded[0]).intern()).append(lastRSNOfUploadPayload);
                    decoded = new Object[1];
                    decodeFragment((char) (ExpandableListView.getPackedPositionGroup(0L) + 7383),
                            36 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            1433 - TextUtils.indexOf("", "", 0), decoded);
                    innerQuery.append(((String) decoded[0]).intern())
                            .append(commaSeparatedReplaySequenceNumber(replaySequenceNumberLookUpMap));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char scrollFrictionKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int quartSecLength = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 11;
                    decoded = new Object[1];
                    decodeFragment(scrollFrictionKey, quartSecLength, View.combineMeasuredStates(0, 0) + 1469, decoded);
                    // The finished inner text is kept so it can be placed into the outer query
                    // after the comparison operator.
                    String innerQueryText = innerQuery.append(((String) decoded[0]).intern()).append(groupByCondition).toString();

                    StringBuilder replaySequenceConditions = new StringBuilder("");
                    // One parent condition per parent relationship of the child object; each is
                    // prefixed by a space and andOrOR.
                    for (String queryOnReplaySequence : getSubQueryForGettingMinReplaySequenceNumbersOfParentRecords(object, uploadBatchParams)) {
                        counter = byteArrayToBitmap + 25;
                        deleteDirectoryFromInternalStoragedefault = counter % 128;
                        parity = counter % 2;
                        replaySequenceConditions.append(' ');
                        replaySequenceConditions.append(andOrOR);
                        decoded = new Object[1];
                        decodeFragment((char) (android.os.Process.myPid() >> 22),
                                23 - (KeyEvent.getMaxKeyCode() >> 16),
                                1480 - TextUtils.getCapsMode("", 0, 0), decoded);
                        replaySequenceConditions.append(((String) decoded[0]).intern());
                        replaySequenceConditions.append(equalsOrGreterThanEqualsOperator);
                        float minVolume = AudioTrack.getMinVolume();
                        char minVolumeKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        double loopQuartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int loopQuartSecLength = (loopQuartSecDegrees > 0.0 ? 1 : loopQuartSecDegrees == 0.0 ? 0 : -1) + 9;
                        decoded = new Object[1];
                        decodeFragment(minVolumeKey, loopQuartSecLength,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1503, decoded);
                        replaySequenceConditions.append(((String) decoded[0]).intern());
                        replaySequenceConditions.append(queryOnReplaySequence);
                        char measureSpecKey = (char) View.MeasureSpec.getSize(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int timeoutLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 22;
                        decoded = new Object[1];
                        decodeFragment(measureSpecKey, timeoutLength,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1512, decoded);
                        replaySequenceConditions.append(((String) decoded[0]).intern());
                    }

                    // Outer query
                    char drawingCacheKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int packedPositionLength = 13 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    decoded = new Object[1];
                    decodeFragment(drawingCacheKey, packedPositionLength,
                            ExpandableListView.getPackedPositionGroup(0L) + 1298, decoded);
                    // The outer query over the same History table carries these pieces in order:
                    // the alias-a change-type match, the relationship column equalities, the
                    // upload sequence bound, the replay list, the comparison against the inner
                    // subquery, the parent conditions, and a decoded closing.
                    StringBuilder fullQuery = new StringBuilder(((String) decoded[0]).intern()).append(tableName);
                    decoded = new Object[1];
                    decodeFragment((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1487),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 10,
                            ImageFormat.getBitsPerPixel(0) + 1536, decoded);
                    // The relationship equalities are joined to the change-type match with "and",
                    // so only rows tied to the given parent record are read.
                    fullQuery.append(((String) decoded[0]).intern()).append(changeTypeConditionForOuterQuery).append(" and ")
                            .append((Object) pkAttribute);
                    char touchSlopKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int touchSlopLength = View.combineMeasuredStates(0, 0) + 31;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int cpuTimeOffset = 1545 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    decoded = new Object[1];
                    decodeFragment(touchSlopKey, touchSlopLength, cpuTimeOffset, decoded);
                    fullQuery.append(((String) decoded[0]).intern()).append(lastRSNOfUploadPayload);
                    long secondElapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char cpuTimeKey = (char) (1 - (secondElapsedCpuTime < 0L ? -1 : secondElapsedCpuTime == 0L ? 0 : 1));
                    int flingLength = 36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int realtimeOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1574;
                    decoded = new Object[1];
                    decodeFragment(cpuTimeKey, flingLength, realtimeOffset, decoded);
                    fullQuery.append(((String) decoded[0]).intern())
                            .append(commaSeparatedReplaySequenceNumber(replaySequenceNumberLookUpMap));
                    decoded = new Object[1];
                    decodeFragment((char) TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 28,
                            1683 - (ViewConfiguration.getLongPressTimeout() >> 16), decoded);
                    fullQuery.append(((String) decoded[0]).intern()).append(equalsOrGreterThanEqualsOperator);
                    decoded = new Object[1];
                    decodeFragment((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 9,
                            1503 - (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
                    fullQuery.append(((String) decoded[0]).intern()).append(innerQueryText);
                    float minVolume = AudioTrack.getMinVolume();
                    char minVolumeKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int threadTimeLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 22;
                    decoded = new Object[1];
                    decodeFragment(minVolumeKey, threadTimeLength, TextUtils.lastIndexOf("", '0', 0) + 1513, decoded);
                    fullQuery.append(((String) decoded[0]).intern()).append((Object) replaySequenceConditions);
                    decoded = new Object[1];
                    decodeFragment((char) (21962 - AndroidCharacter.getMirror('0')),
                            Drawable.resolveOpacity(0, 0) + 37,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1711, decoded);
                    // The statement ends with a single decoded closing fragment.
                    return fullQuery.append(((String) decoded[0]).intern()).toString();
                } else {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] decodedDomain = new Object[1];
                    decodeFragment((char) (63590 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1071, decodedDomain);
                    String domain = ((String) decodedDomain[0]).intern();
                    Object[] decodedMessage = new Object[1];
                    decodeFragment((char) (40656 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 92,
                            1748 - (ViewConfiguration.getScrollBarSize() >> 8), decodedMessage);
                    String message = ((String) decodedMessage[0]).intern();
                    // Error 2467 carries a decoded domain and message.
                    // getQueryForReadingRelatedParentRecordsFromMainTable raises the same code for
                    // the same size mismatch.
                    throw new OfflineObjectsException(2467, domain, message);
                }
            } else {
                // The message for an absent relationship is a decoded pattern formatted with a
                // decoded first argument and the parent and child object names joined by a decoded
                // separator.
                Object[] formatArgs = new Object[2];
                String parentName = objectRecord.getParentObject().getName();
                char separatorKey = (char) (15258 - (KeyEvent.getMaxKeyCode() >> 16));
                int separatorLength = 7 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int separatorOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1839;
                Object[] decodedSeparator = new Object[1];
                decodeFragment(separatorKey, separatorLength, separatorOffset, decodedSeparator);
                String relationshipDescription = parentName + ((String) decodedSeparator[0]).intern() + object.getName();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char firstArgKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                float minVolume = AudioTrack.getMinVolume();
                int firstArgLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 49;
                Object[] decodedFirstArg = new Object[1];
                decodeFragment(firstArgKey, firstArgLength, 1847 - KeyEvent.normalizeMetaState(0), decodedFirstArg);
                formatArgs[0] = ((String) decodedFirstArg[0]).intern();
                formatArgs[1] = relationshipDescription;
                Object[] decodedDomain = new Object[1];
                decodeFragment((char) (63589 - (byte) KeyEvent.getModifierMetaStateMask()),
                        19 - (android.os.Process.myTid() >> 22),
                        1071 - View.combineMeasuredStates(0, 0), decodedDomain);
                String domain = ((String) decodedDomain[0]).intern();
                char formatKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 54031);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int formatLength = 6 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] decodedFormat = new Object[1];
                decodeFragment(formatKey, formatLength, ImageFormat.getBitsPerPixel(0) + 1091, decodedFormat);
                String message = String.format(((String) decodedFormat[0]).intern(), formatArgs);
                // Error 2466 is raised only on this path, where no relationship links the parent
                // object to this child.
                throw new OfflineObjectsException(2466, domain, message);
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Builds the join condition on the primary keys between the given alias and its counterpart,
     * and the matching group by list.
     *
     * @return the join condition at index 0 and the group by condition at index 1
     */
    private static String[] getJoinConditionAndGroupByCondition(List<String> primaryKeyNames, String tableAlias) {
        // Walks the key names once. Each name adds "alias.[name]" to the group-by list and
        // "alias.[name" + decoded fragment + name + "]" to the join condition. Keys after the
        // first are preceded by " and " in the join condition and by a single separator char in
        // the group-by list. Example: alias b and the single key id give the group-by "b.[id]" and
        // the join "b.[id" + fragment + "id]". An empty key list gives two empty strings.
        int unused = 2 % 2;
        StringBuilder joinCondition = new StringBuilder("");
        StringBuilder groupByCondition = new StringBuilder("");
        int index = 0;
        while (index < primaryKeyNames.size()) {
            groupByCondition.append(tableAlias);
            groupByCondition.append(".[");
            groupByCondition.append(primaryKeyNames.get(index));
            groupByCondition.append(']');
            joinCondition.append(tableAlias);
            joinCondition.append(".[");
            joinCondition.append(primaryKeyNames.get(index));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 919;
            Object[] decoded = new Object[1];
            decodeFragment(key, length, offset, decoded);
            joinCondition.append(((String) decoded[0]).intern());
            joinCondition.append(primaryKeyNames.get(index));
            joinCondition.append(']');
            index++;
            if (index < primaryKeyNames.size()) {
                int counter = byteArrayToBitmap + 29;
                deleteDirectoryFromInternalStoragedefault = counter % 128;
                int separator;
                if (counter % 2 == 0) {
                    joinCondition.append(" and ");
                    separator = 84;
                } else {
                    joinCondition.append(" and ");
                    separator = 44;
                }
                groupByCondition.append((char) separator);
                int nextCounter = byteArrayToBitmap + 21;
                deleteDirectoryFromInternalStoragedefault = nextCounter % 128;
                int parity = nextCounter % 2;
            }
        }
        return new String[]{joinCondition.toString(), groupByCondition.toString()};
    }

    /**
     * Lists the keys of the replay sequence map whose value is true, in the map's ascending key
     * order, separated by commas. On the quoted branch each key is wrapped in single quotes.
     * Example: {5: true, 7: false, 9: true} gives "'5','9'". An empty map, or one with no true
     * values, gives an empty string.
     */
    private static String commaSeparatedReplaySequenceNumber(SparseBooleanArray replaySequenceNumberMap) {
        StringBuilder s = new StringBuilder("");
        for (int i = 0; i < replaySequenceNumberMap.size(); i++) {
            byteArrayToBitmap = (deleteDirectoryFromInternalStoragedefault + 1) % 128;
            int rsn = replaySequenceNumberMap.keyAt(i);
            // Keys mapped to false add nothing and leave the counters unchanged.
            if (replaySequenceNumberMap.get(rsn)) {
                int step = deleteDirectoryFromInternalStoragedefault + 45;
                byteArrayToBitmap = step % 128;
                if (step % 2 != 0) {
                    s.append('D').append(rsn).append('L');
                    if (i - 1 >= replaySequenceNumberMap.size()) {
                        continue;
                    }
                } else {
                    s.append('\'').append(rsn).append('\'');
                    // The comma is left off when this entry sits at the map's last index; one left
                    // after a later key mapped to false is dropped on return.
                    if (i + 1 >= replaySequenceNumberMap.size()) {
                        continue;
                    }
                }
                s.append(',');
                deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 47) % 128;
            }
        }
        return s.length() > 0 && s.charAt(s.length() - 1) == ',' ? s.substring(0, s.length() - 1) : s.toString();
    }

    /**
     * Builds a select on the parent object's table of the given type, keyed by the child record's
     * relationship values. The relationship is looked up among the child object's parent
     * relationships by the parent's and the child's names. An absent relationship throws
     * OfflineObjectsException 2466, and attribute lists of different sizes throw 2467. A
     * KNYDatabaseException from the query builder becomes an OfflineObjectsException with the same
     * code, domain and message, and the caught exception as cause.
     */
    public static String getQueryForReadingRelatedParentRecordsFromMainTable(
            SDKObjectRecord sdkRecord, SDKObject sdkObject, SDKObject parentSDKObject,
            TableType tableType) throws OfflineObjectsException {
        //Below code can throw if objects relation is not correct
        Relationship parentRelationship = MetadataUtils
                .getRelationshipObjectBetweenObjectsByName(
                        sdkObject.getMetadata()
                                .getParentRelationships(),
                        parentSDKObject.getName(),
                        sdkObject.getName());
        if (null != parentRelationship) {
            byteArrayToBitmap = (deleteDirectoryFromInternalStoragedefault + 35) % 128;
            if (parentRelationship.getSourceAttributes().size() ==
                    parentRelationship.getTargetAttributes().size()) {
                // The relationship's target list is passed first and its source list second. The
                // child record is read through the target attribute names, and the condition names
                // the parent's source columns. Example: parentId=42 in the record and the source
                // id give "id='42'".
                String whereConditionString = sourceAttributeEqualsTargetAttributeCondition(
                        new ArrayList<ObjectAttribute>() {{
                            addAll(parentRelationship.getTargetAttributes());
                        }},
                        new ArrayList<ObjectAttribute>() {{
                            addAll(parentRelationship.getSourceAttributes());
                        }},
                        sdkRecord);

                String query;

                try {
                    // KSQueryBuilder builds the select on the bracketed parent table for tableType
                    // and adds the condition as its where clause.
                    query = new KSQueryBuilder(KSSQLQueryType.Select,
                            getTableNameforSql(parentSDKObject.getMetadata(), tableType))
                            .addWhereCondition(whereConditionString).build();
                } catch (KNYDatabaseException e) {
                    throw new OfflineObjectsException(e.getErrorCode(), e.getDomain(), e.getMessage(), e);
                }

                deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 97) % 128;
                return query;
            } else {
                float zeroLength = PointF.length(0.0F, 0.0F);
                Object[] domain = new Object[1];
                decodeFragment((char) (63590 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        View.MeasureSpec.getMode(0) + 19,
                        1071 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1), domain);
                Object[] message = new Object[1];
                decodeFragment((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 40656),
                        92 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        View.combineMeasuredStates(0, 0) + 1748, message);
                throw new OfflineObjectsException(2467, ((String) domain[0]).intern(),
                        ((String) message[0]).intern());

            }
        } else {
            Object[] formatArgs = new Object[2];
            String parentName = parentSDKObject.getName();
            double zeroDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] separator = new Object[1];
            decodeFragment((char) ((zeroDegrees > 0.0 ? 1 : zeroDegrees == 0.0 ? 0 : -1) + 15258),
                    Color.green(0) + 7,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1840, separator);
            // The parent and child names are joined by a decoded separator for the error message.
            String objectNames = parentName + ((String) separator[0]).intern() + sdkObject.getName();
            Object[] firstArg = new Object[1];
            decodeFragment((char) View.resolveSize(0, 0),
                    Color.argb(0, 0, 0, 0) + 49,
                    1846 - android.os.Process.getGidForName(""), firstArg);
            formatArgs[0] = ((String) firstArg[0]).intern();
            formatArgs[1] = objectNames;
            long uptime = SystemClock.uptimeMillis();
            Object[] domain = new Object[1];
            decodeFragment((char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 63589),
                    TextUtils.indexOf("", "", 0, 0) + 19,
                    TextUtils.getOffsetAfter("", 0) + 1071, domain);
            String domainString = ((String) domain[0]).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] format = new Object[1];
            decodeFragment((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 54031),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5,
                    1090 - KeyEvent.normalizeMetaState(0), format);
            throw new OfflineObjectsException(2466, domainString,
                    String.format(((String) format[0]).intern(), formatArgs));

        }
    }

    /**
     * Builds one subquery per parent relationship of the payload object, each against the parent's
     * History table. It links the parent rows to the outer alias a through the relationship
     * columns, bounds them by the upload payload's last sequence number and the replay list, and
     * ends with the parent's key columns. The array has one entry per relationship, in list order.
     */
    private static String[] getSubQueryForGettingMinReplaySequenceNumbersOfParentRecords(SDKObject sdkPayloadObject, UploadBatchParams uploadBatchParams) {
        deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 99) % 128;
        SparseBooleanArray replaySequenceNumberList = uploadBatchParams.getHierarchyContext().getReplaySequenceNumberLookUpMap();
        int lastRSNOfUploadPayload = uploadBatchParams.getLastRSNOfUploadPayload();
        List<Relationship> requiredParentLookUpRelationships = sdkPayloadObject.getMetadata().getParentRelationships();
        // The array is sized from the relationship list and filled in the same order, so an object
        // without parent relationships gets an empty array.
        String subQueries[] = new String[requiredParentLookUpRelationships.size()];
        int subQueriesArrayIndex = 0;
        for (Relationship relationShip : requiredParentLookUpRelationships) {
            // The parent's bracketed History table name also serves as the column qualifier, so
            // columns come out as "[Order_HISTORY].[col]".
            String parentTableName = getTableNameforSql(relationShip.getSourceObject(), TableType.History);
            List<ObjectAttribute> sourceColumnsList = new ArrayList<>(relationShip.getSourceAttributes());
            List<ObjectAttribute> targetColumnList = new ArrayList<>(relationShip.getTargetAttributes());
            List<ObjectAttribute> sourceColumnList,
                    targetColumnsList;

            // OneToMany keeps the lists as they are. ManyToOne swaps them, so the parent table's
            // columns are taken from the relationship's target attributes and alias a's columns
            // from its source attributes. Any other type uses empty lists and adds no column
            // condition.
            if (relationShip.getType() == RelationshipType.OneToMany) {
                sourceColumnList = sourceColumnsList;
                targetColumnsList = targetColumnList;
            } else if (relationShip.getType() == RelationshipType.ManyToOne) {
                deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 15) % 128;
                byteArrayToBitmap = (deleteDirectoryFromInternalStoragedefault + 69) % 128;
                sourceColumnList = targetColumnList;
                targetColumnsList = sourceColumnsList;
            } else {
                sourceColumnList = new ArrayList<>();
                targetColumnsList = new ArrayList<>();
            }
            StringBuilder relatedColumnsCondition = new StringBuilder("");
            for (int currentParentLookUpRelationshipAttributeIndex = 0; currentParentLookUpRelationshipAttributeIndex < sourceColumnList.size(); currentParentLookUpRelationshipAttributeIndex++) {
                ObjectAttribute currentSourceAttribute = sourceColumnList.get(currentParentLookUpRelationshipAttributeIndex);
                ObjectAttribute currentTargetAttribute = targetColumnsList.get(currentParentLookUpRelationshipAttributeIndex);
                // Example: target parentId and source id with parent table [Order_HISTORY] give
                // "a.[parentId]=[Order_HISTORY].[id]"; pairs are joined with " and ".
                relatedColumnsCondition.append("a.[").append(currentTargetAttribute.getName()).append("]=").append(parentTableName).append(".[")
                        .append(currentSourceAttribute.getName()).append(']');
                if (currentParentLookUpRelationshipAttributeIndex + 1 < sourceColumnList.size()) {
                    byteArrayToBitmap = (deleteDirectoryFromInternalStoragedefault + 85) % 128;
                    relatedColumnsCondition.append(" and ");
                }
            }

            StringBuilder parentTableKeyColumns = new StringBuilder("");
            // The parent's key columns, qualified by its History table and separated by commas,
            // close the subquery after a decoded fragment.
            List<String> parentObjectPrimaryKeyNames = relationShip.getSourceObject().getPrimaryKey().getPrimaryKeyNamesList();
            for (int i = 0; i < parentObjectPrimaryKeyNames.size(); i++) {
                parentTableKeyColumns.append(parentTableName).append(".[").append(parentObjectPrimaryKeyNames.get(i)).append(']');
                if (i + 1 < parentObjectPrimaryKeyNames.size()) {
                    parentTableKeyColumns.append(',');
                }
            }

            String clause = "";
            // The extra clause with the upload payload's last sequence number is added only when
            // the payload object is itself the relationship's source object, with names compared
            // ignoring case. Otherwise the clause stays empty.
            if (sdkPayloadObject.getName().equalsIgnoreCase(relationShip.getSourceObject().getName())) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] clauseStart = new Object[1];
                decodeFragment((char) Drawable.resolveOpacity(0, 0),
                        31 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2070, clauseStart);
                StringBuilder clauseBuilder = new StringBuilder(((String) clauseStart[0]).intern()).append(parentTableName);
                Object[] clauseMiddle = new Object[1];
                decodeFragment((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 51424),
                        26 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2102, clauseMiddle);
                clauseBuilder.append(((String) clauseMiddle[0]).intern()).append(parentTableName);
                float zeroFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] clauseEnd = new Object[1];
                decodeFragment((char) (13263 - View.resolveSize(0, 0)),
                        TextUtils.lastIndexOf("", '0') + 26,
                        2128 - (zeroFraction > 0.0F ? 1 : zeroFraction == 0.0F ? 0 : -1), clauseEnd);
                // The finished clause ends with the upload payload's last sequence number as a
                // decimal integer.
                clause = clauseBuilder.append(((String) clauseEnd[0]).intern()).append(lastRSNOfUploadPayload).toString();

            }
            Object[] part1 = new Object[1];
            decodeFragment((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                    -16777205 - Color.rgb(0, 0, 0),
                    2153 - TextUtils.indexOf("", "", 0, 0), part1);
            StringBuilder subquery = new StringBuilder(((String) part1[0]).intern()).append(parentTableName);
            Object[] part2 = new Object[1];
            decodeFragment((char) (13767 - Gravity.getAbsoluteGravity(0, 0)),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 28,
                    2164 - (KeyEvent.getMaxKeyCode() >> 16), part2);
            subquery.append(((String) part2[0]).intern()).append(parentTableName).append(' ').append(parentTableName);
            Object[] part3 = new Object[1];
            decodeFragment((char) (24924 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    Color.rgb(0, 0, 0) + 16777223,
                    2192 - Color.green(0), part3);
            subquery.append(((String) part3[0]).intern()).append(relatedColumnsCondition)
                    .append(" and ").append(parentTableName);
            Object[] part4 = new Object[1];
            decodeFragment((char) (View.getDefaultSize(0, 0) + 13263),
                    (KeyEvent.getMaxKeyCode() >> 16) + 25,
                    (byte) KeyEvent.getModifierMetaStateMask() + 2129, part4);
            subquery.append(((String) part4[0]).intern()).append(lastRSNOfUploadPayload)
                    .append(" and ").append(parentTableName);
            Object[] part5 = new Object[1];
            decodeFragment((char) (android.os.Process.getGidForName("") + 56104),
                    30 - TextUtils.indexOf("", "", 0),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 2200, part5);
            // The replay list is closed with ')' and followed by the optional clause, then the key
            // columns.
            subquery.append(((String) part5[0]).intern())
                    .append(commaSeparatedReplaySequenceNumber(replaySequenceNumberList)).append(')').append(clause);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] part6 = new Object[1];
            decodeFragment((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2229, part6);
            subQueries[subQueriesArrayIndex++] = subquery.append(((String) part6[0]).intern())
                    .append(parentTableKeyColumns).toString();
            deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 71) % 128;
        }
        return subQueries;
    }

    /**
     * Builds "column='value'" equalities joined with " and ". Each value is read from the record
     * under the first list's attribute name, and the column name comes from the second list at the
     * same index. DatabaseUtils.sqlEscapeString quotes the value and doubles its inner quotes. An
     * absent value becomes the text 'null' through String.valueOf. The second list must be at
     * least as long as the first.
     */
    private static String sourceAttributeEqualsTargetAttributeCondition(List<ObjectAttribute> sourceAttributeList, List<ObjectAttribute> targetAttributeList, SDKObjectRecord sdkRecord) {
        StringBuilder whereConditionString = new StringBuilder("");
        for (int attrCount = 0; attrCount < sourceAttributeList.size(); attrCount++) {
            ObjectAttribute sourceAttribute = sourceAttributeList.get(attrCount);
            ObjectAttribute targetAttribute = targetAttributeList.get(attrCount);
            Object data = sdkRecord.objectForKey(sourceAttribute.getName());
            whereConditionString.append(targetAttribute.getName()).append('=')
                    .append(DatabaseUtils.sqlEscapeString(String.valueOf(data)));
            if ((attrCount + 1) < sourceAttributeList.size()) {
                byteArrayToBitmap = (deleteDirectoryFromInternalStoragedefault + 15) % 128;
                whereConditionString.append(" and ");
                deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 35) % 128;
            }

        }
        String condition = whereConditionString.toString();
        byteArrayToBitmap = (deleteDirectoryFromInternalStoragedefault + 45) % 128;
        return condition;
    }

    /**
     * With a non-empty map, builds the column equalities joined by AND, then "AND" and a decoded
     * pattern formatted with two decoded pieces, the quoted deferred action codes and "AND". A
     * decoded fragment follows, then joinType and sameType. A null or empty map returns an empty
     * string.
     */
    public static String buildWhereConditionForGivenColumnsWithRowIdAndOperationAsCriteria(Map<String,
            Object> columnObjectMap, int sameType, String joinType) {
        int step = deleteDirectoryFromInternalStoragedefault + 3;
        byteArrayToBitmap = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        String whereConditionString = "";
        if (columnObjectMap != null && columnObjectMap.size() > 0) {
            whereConditionString = buildWhereConditionForColumnsWithDataAndJoinType
                    (columnObjectMap,
                            "AND");
            Object[] formatArgs = new Object[4];
            // The deferred codes string from MarkForUploadUtils is wrapped in single quotes as a
            // whole, so it enters the text as one quoted literal.
            String operationTypes = "'" + MarkForUploadUtils.getDeferredActionCodesAsString() + "'";
            Object[] firstColumn = new Object[1];
            decodeFragment((char) (50737 - (android.os.Process.myTid() >> 22)),
                    (ViewConfiguration.getTapTimeout() >> 16) + 18,
                    82 - (ViewConfiguration.getTouchSlop() >> 8), firstColumn);
            formatArgs[0] = ((String) firstColumn[0]).intern();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] secondValue = new Object[1];
            decodeFragment((char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                    5 - TextUtils.lastIndexOf("", '0', 0),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 100, secondValue);
            formatArgs[1] = ((String) secondValue[0]).intern();
            formatArgs[2] = operationTypes;
            formatArgs[3] = "AND";
            Object[] format = new Object[1];
            decodeFragment((char) (Drawable.resolveOpacity(0, 0) + 56766),
                    15 - TextUtils.getTrimmedLength(""),
                    (ViewConfiguration.getTouchSlop() >> 8) + 106, format);
            whereConditionString += "AND" + String.format(((String) format[0]).intern(), formatArgs);
            float zeroFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] operationColumn = new Object[1];
            decodeFragment((char) (zeroFraction > 0.0F ? 1 : zeroFraction == 0.0F ? 0 : -1),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 20,
                    120 - MotionEvent.axisFromString(""), operationColumn);
            // joinType and sameType are appended as given, with sameType written as a decimal
            // integer.
            whereConditionString += ((String) operationColumn[0]).intern() + joinType + sameType;
            deleteDirectoryFromInternalStoragedefault = (byteArrayToBitmap + 3) % 128;
        }
        return whereConditionString;
    }

    // Counters driving the obfuscated control-flow checks
    private static int controlFlowIndex;
    private static int controlFlowState = 1;

    /**
     * Joins "key='value'" terms with the given join word, doubling quotes inside values, then cuts
     * the final join word and its two spaces. Example: {a: 1} with "OR" builds "a='1' OR ", and
     * cutting four characters leaves "a='1'". Values are always quoted, and a null value becomes
     * 'null'. The map's iteration order decides the term order, and an empty map yields an empty
     * string.
     */
    public static String buildWhereConditionForColumnsWithDataAndJoinType(Map<String,Object> dataMap,String joinType)
    {
        StringBuilder stringBuilder = new StringBuilder("");
        for (Map.Entry<String,Object> entry : dataMap.entrySet())
        {
            // Keys are written as given; only the value side is escaped.
            stringBuilder.append(entry.getKey()).append("='").append(String.valueOf(entry.getValue()).replace("'", "''")).append("' ").append(joinType).append(" ");
        }

        int lengthOfJoin = joinType.length() + 2; //For spaces in the whereCondition eg: a = b ${join} c =d ${join} e =f ${join}

        //removing the last join
        int length = stringBuilder.length();
        if(length > lengthOfJoin)
        {
            stringBuilder.delete(length - lengthOfJoin , length);
            int counter = controlFlowState + 105;
            controlFlowIndex = counter % 128;
        }

        String whereCondition = stringBuilder.toString();
        int counter = controlFlowIndex + 121;
        controlFlowState = counter % 128;
        return whereCondition;
    }

    /**
     * Builds a decoded prefix plus tableName, then an optional decoded joiner plus whereCondition,
     * then ';'. tableName is used as given, so callers pass it already bracketed when needed. Only
     * a null whereCondition omits the clause; an empty string still appends the joiner.
     */
    public static String getQueryForGettingTheNumberOfRowsInATable(String tableName, String whereCondition)
    {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char code = (char) (7461 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int offset = 36 - View.MeasureSpec.getSize(0);
        int key = KeyEvent.getDeadChar(0, 0) + 1174;
        Object[] objArray = new Object[1];
        decodeFragment(code, offset, key, objArray);

        String query = new StringBuilder(((String) objArray[0]).intern()).append(tableName).toString();
        if(whereCondition != null)
        {
            code = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            offset = 7 - TextUtils.getCapsMode("", 0, 0);
            key = 1210 - View.MeasureSpec.getSize(0);
            objArray = new Object[1];
            decodeFragment(code, offset, key, objArray);

            query = query + ((String) objArray[0]).intern() + whereCondition;
        }
        String result = query + ";";
        int counter = controlFlowState + 59;
        controlFlowIndex = counter % 128;
        return result;
    }

    /**
     * Chooses a statement builder for one record by its action. delete goes to
     * getPreparedStatementForDelete. update and partialupdate go to
     * getPreparedStatementForUpdateOrPartialUpdateForMainTable with the caller's where map. create
     * goes to getPreparedStatementForCreate. On the odd-counter path any other action ends in
     * OfflineObjectsException 2460, and a null action fails in the switch.
     */
    public static KNYPreparedStatement getPreparedStatementToPerformActionOnMainTable(SDKObjectRecord record, Map<String,Object> whereConditionForPartialUpdate) throws OfflineObjectsException
    {
        int counter = controlFlowIndex + 63;
        controlFlowState = counter % 128;
        // On the even path the create case and the unhandled actions trade places
        boolean createRecord;
        switch (record.getAction())
        {
            case create:
                createRecord = counter % 2 != 0;
                break;
            case delete:
                return getPreparedStatementForDelete(record);
            case update:
            case partialupdate:
                return getPreparedStatementForUpdateOrPartialUpdateForMainTable(record, whereConditionForPartialUpdate);
            default:
                createRecord = counter % 2 == 0;
                break;
        }
        if (!createRecord)
        {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char code = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
            int offset = View.MeasureSpec.getMode(0) + 39;
            int key = 981 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] formatArgs = new Object[2];
            Object[] objArray = new Object[1];
            decodeFragment(code, offset, key, objArray);
            formatArgs[0] = ((String) objArray[0]).intern();

            code = (char) (-1 - TextUtils.indexOf("", '0'));
            offset = 50 - TextUtils.lastIndexOf("", '0', 0, 0);
            key = Color.red(0) + 1020;
            objArray = new Object[1];
            decodeFragment(code, offset, key, objArray);
            formatArgs[1] = ((String) objArray[0]).intern();

            float complexToFloat = TypedValue.complexToFloat(0);
            code = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 63590);
            offset = 19 - View.MeasureSpec.getMode(0);
            key = 1071 - TextUtils.indexOf("", "", 0, 0);
            objArray = new Object[1];
            decodeFragment(code, offset, key, objArray);
            String domain = ((String) objArray[0]).intern();

            code = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54031);
            offset = 6 - Color.green(0);
            key = TextUtils.lastIndexOf("", '0') + 1091;
            objArray = new Object[1];
            decodeFragment(code, offset, key, objArray);
            String message = String.format(((String) objArray[0]).intern(), formatArgs);
            // The message is a decoded pattern formatted with two decoded arguments, and the
            // domain is decoded as well; nothing from the record appears in them.
            throw new OfflineObjectsException(2460, domain, message);
        }
        KNYPreparedStatement statement = getPreparedStatementForCreate(record);
        counter = controlFlowState + 23;
        controlFlowIndex = counter % 128;
        return statement;
    }

    /**
     * Puts the record metadata's checksum under a decoded column key into the map returned by
     * getData and returns that same map object, so anyone holding the map sees the new entry.
     */
    private static HashMap<String,Object> addCheckSumForRecordData(SDKObjectRecord record)
    {
        int counter = controlFlowIndex + 7;
        controlFlowState = counter % 128;
        HashMap<String,Object> dataWithChecksum = record.getData();
        float minVolume = AudioTrack.getMinVolume();
        char code = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int offset = 15 - TextUtils.getTrimmedLength("");
        float complexToFloat = TypedValue.complexToFloat(0);
        int key = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 67;
        Object[] objArray = new Object[1];
        decodeFragment(code, offset, key, objArray);
        dataWithChecksum.put(((String) objArray[0]).intern(), record.getRecordMetadata().getCheckSum());
        counter = controlFlowIndex + 69;
        controlFlowState = counter % 128;
        return dataWithChecksum;
    }

    /**
     * Builds an insert for the record's object table, named by its fully qualified name without
     * brackets. The values are the record data plus checksum, as ordered key-value pairs. A
     * KNYDatabaseException becomes an OfflineObjectsException with the same code, domain and
     * message and the caught exception as cause, and the outer catch passes it out through
     * rethrow.
     */
    private static KNYPreparedStatement getPreparedStatementForCreate(SDKObjectRecord record)
    {
        try {
            int counter = controlFlowState + 91;
            controlFlowIndex = counter % 128;
            KNYPreparedStatement statement;
            try {
                statement = KNYPreparedStatementBuilderFactory
                        .getPreparedStatementForTableName(record.getParentObject().getMetadata().getFullyQualifiedName(), KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeCreate)
                        .addInsertValuesMap(CommonUtils.convertToOrderedKeyValuePairs(addCheckSumForRecordData(record), record.getParentObject().getMetadata()))
                        .build();
            } catch (KNYDatabaseException e) {
                throw new OfflineObjectsException(e.getErrorCode(), e.getDomain(), e.getMessage(), e);
            }
            if (counter % 2 != 0) {
                throw new NullPointerException();
            }
            counter = controlFlowIndex + 117;
            controlFlowState = counter % 128;
            if (counter % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            return statement;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a delete for the record's object table. Its where map holds the record's primary key
     * values, put in order by CommonUtils.convertToOrderedKeyValuePairs against the object
     * metadata. Database errors are converted as in the create path.
     */
    private static KNYPreparedStatement getPreparedStatementForDelete(SDKObjectRecord record)
    {
        try {
            int counter = controlFlowIndex + 25;
            controlFlowState = counter % 128;
            KNYPreparedStatement statement;
            try {
                statement = KNYPreparedStatementBuilderFactory
                        .getPreparedStatementForTableName(record.getParentObject().getMetadata().getFullyQualifiedName(), KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeDelete)
                        .addWhereConditionMap(CommonUtils.convertToOrderedKeyValuePairs(record.getPrimaryKeyValueMapOfRecord(record.getParentObject().getMetadata().getPrimaryKey().getPrimaryKeyNamesList()), record.getParentObject().getMetadata()))
                        .build();

            } catch (KNYDatabaseException e) {
                throw new OfflineObjectsException(e.getErrorCode(), e.getDomain(), e.getMessage(),e);
            }
            counter = controlFlowIndex + 29;
            controlFlowState = counter % 128;
            if (counter % 2 == 0) {
                throw new NullPointerException();
            }
            return statement;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * partialupdate produces an update that sets the record data plus checksum and matches rows
     * through the caller's where map. update produces an insert-or-replace with the same data.
     * Both use the fully qualified table name without brackets, and database errors become
     * OfflineObjectsException with the caught exception as cause.
     */
    private static KNYPreparedStatement getPreparedStatementForUpdateOrPartialUpdateForMainTable(SDKObjectRecord record, Map<String,Object> whereCondition)
    {
        try
        {
            int counter = controlFlowIndex + 95;
            controlFlowState = counter % 128;
            KNYPreparedStatement statement;
            try
            {
                ObjectMetadata objectMetadata = record.getParentObject().getMetadata();
                String tableName = objectMetadata.getFullyQualifiedName();
                // The checksum is added to the record data before conversion, so it is written
                // with the other columns in both cases.
                ArrayList<LinkedHashMap<String,Object>> dataMap = CommonUtils.convertToOrderedKeyValuePairs(addCheckSumForRecordData(record),objectMetadata);
                SDKObjectRecordAction action = record.getAction();
                if (counter % 2 == 0)
                {
                    throw new NullPointerException();
                }
                if(action == SDKObjectRecordAction.partialupdate)
                {
                    statement = KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(tableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeUpdate)
                            .addUpdateColumnsMap(dataMap)
                            .addWhereConditionMap(CommonUtils.convertToOrderedKeyValuePairs(whereCondition,objectMetadata))
                            .build();
                }
                else
                {
                    // The insert-or-replace statement is returned directly, before the counter
                    // step that follows the try block.
                    return KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(tableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeInsertOrReplace)
                            .addInsertValuesMap(dataMap)
                            .build();
                }
            }
            catch (KNYDatabaseException databaseException)
            {
                throw new OfflineObjectsException(databaseException.getErrorCode(),databaseException.getDomain(),databaseException.getMessage(),databaseException);
            }
            counter = controlFlowIndex + 63;
            controlFlowState = counter % 128;
            if (counter % 2 == 0)
            {
                throw new ArithmeticException("/ by zero");
            }
            return statement;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Pairs old and new names by index and builds one statement per pair where neither name is
     * rejected by CommonUtils.isNullOrEmptyString: a decoded prefix, the old name, a decoded
     * middle, the new name and "]". The new list must be at least as long as the old one, because
     * it is read at every old index. Both lists are logged at info level first, and the result at
     * debug level.
     */
    public static List<String> getAlterQueries(List<String> oldArray, List<String> newArray)
    {
        char code = (char) (5287 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 43;
        int key = 421 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] objArray = new Object[1];
        decodeFragment(code, offset, key, objArray);
        StringBuilder logMessage = new StringBuilder(((String) objArray[0]).intern()).append(oldArray);
        code = (char) (ImageFormat.getBitsPerPixel(0) + 42004);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19;
        float minVolume = AudioTrack.getMinVolume();
        key = 464 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        objArray = new Object[1];
        decodeFragment(code, offset, key, objArray);
        SyncLogger.getSharedInstance().logInfo(TAG,logMessage.append(((String) objArray[0]).intern()).append(newArray).toString());
        List<String> alterQueries = new ArrayList<>(32);
        for(int i = 0;i<oldArray.size();i++)
        {
            int counter = controlFlowIndex + 107;
            controlFlowState = counter % 128;
            String oldEntry = oldArray.get(i);
            String newEntry = newArray.get(i);
            if (counter % 2 == 0)
            {
                CommonUtils.isNullOrEmptyString(oldEntry);
                throw new NullPointerException();
            }
            if(!CommonUtils.isNullOrEmptyString(oldEntry) && !CommonUtils.isNullOrEmptyString(newEntry))
            {
                code = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 29111);
                offset = 13 - (ViewConfiguration.getTapTimeout() >> 16);
                key = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 483;
                objArray = new Object[1];
                decodeFragment(code, offset, key, objArray);
                StringBuilder alterQuery = new StringBuilder(((String) objArray[0]).intern()).append(oldEntry);
                code = (char) TextUtils.getTrimmedLength("");
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                offset = 14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                key = 496 - View.MeasureSpec.getSize(0);
                objArray = new Object[1];
                decodeFragment(code, offset, key, objArray);
                // Skipped pairs add nothing, so the result only holds the statements that were
                // built and its indexes need not match the input's.
                alterQueries.add(alterQuery.append(((String) objArray[0]).intern()).append(newEntry).append("]").toString());
            }
            counter = controlFlowIndex + 45;
            controlFlowState = counter % 128;
        }
        code = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42470);
        offset = 24 - TextUtils.getOffsetBefore("", 0);
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        key = 509 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        objArray = new Object[1];
        decodeFragment(code, offset, key, objArray);
        SyncLogger.getSharedInstance().logDebug(TAG,new StringBuilder(((String) objArray[0]).intern()).append(alterQueries).toString());
        return alterQueries;
    }

    private static int branchState;
    private static int branchStateSeed = 1;

    /**
     * Builds a query that rewrites the values of one column on multiple rows
     * (table), mapping each current value to its new value.
     *
     * @param tableName
     * @param primaryKeyColumnName
     * @param primaryKeyColumnValues current values of the column
     * @param columnValuesForUpdate new values, in the same order
     * @return update query, or an empty string for invalid input
     */
    public static String getUpdateQueryOnMultipleRows(String tableName,
                                                      String primaryKeyColumnName,
                                                      List<String> primaryKeyColumnValues,
                                                      List<String> columnValuesForUpdate) {
        int ignored = 2 % 2;
        // Logs all four inputs at debug level. Afterwards it returns an empty string, with an info
        // log, when the table or column name is empty, when either value list is present but
        // empty, or when the two lists differ in size. Otherwise it builds one statement that sets
        // the column through a per-value mapping and limits it to rows whose column is in the
        // listed current values.
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char tableLabelKey = (char) View.MeasureSpec.getMode(0);
        int tableLabelLength = (KeyEvent.getMaxKeyCode() >> 16) + 55;
        int tableLabelOffset = 2239 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] tableLabel = new Object[1];
        decodeFragment(tableLabelKey, tableLabelLength, tableLabelOffset, tableLabel);
        String tableLabelText = ((String) tableLabel[0]).intern();
        StringBuilder logBuilder = new StringBuilder(tableLabelText).append(tableName);
        char keyColumnLabelKey = (char) Color.blue(0);
        int keyColumnLabelLength = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int keyColumnLabelOffset = View.MeasureSpec.getSize(0) + 2294;
        Object[] keyColumnLabel = new Object[1];
        decodeFragment(keyColumnLabelKey, keyColumnLabelLength, keyColumnLabelOffset, keyColumnLabel);
        StringBuilder keyColumnLogBuilder = logBuilder.append(((String) keyColumnLabel[0]).intern())
                .append(primaryKeyColumnName);
        char keyValuesLabelKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int keyValuesLabelLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
        int keyValuesLabelOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2307;
        Object[] keyValuesLabel = new Object[1];
        decodeFragment(keyValuesLabelKey, keyValuesLabelLength, keyValuesLabelOffset, keyValuesLabel);
        StringBuilder keyValuesLogBuilder = keyColumnLogBuilder.append(((String) keyValuesLabel[0]).intern())
                .append(primaryKeyColumnValues);
        char updateValuesLabelKey = (char) (AndroidCharacter.getMirror('0') + 64183);
        int updateValuesLabelLength = TextUtils.getOffsetAfter("", 0) + 15;
        float maxVolume = AudioTrack.getMaxVolume();
        int updateValuesLabelOffset = 2323 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] updateValuesLabel = new Object[1];
        decodeFragment(updateValuesLabelKey, updateValuesLabelLength, updateValuesLabelOffset, updateValuesLabel);
        // The inputs are logged before any check, so rejected calls still leave their arguments in
        // the debug log.
        logger.logDebug(tag, keyValuesLogBuilder.append(((String) updateValuesLabel[0]).intern())
                .append(columnValuesForUpdate).toString());

        StringBuilder queryStartString = new StringBuilder("");

        // An empty table name stops here; the empty string returned tells the caller that no
        // statement was built.
        if (CommonUtils.isNullOrEmptyString(tableName)) {
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            char prefixKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int prefixLength = 10 - (byte) KeyEvent.getModifierMetaStateMask();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int prefixOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2337;
            Object[] prefix = new Object[1];
            decodeFragment(prefixKey, prefixLength, prefixOffset, prefix);
            String prefixText = ((String) prefix[0]).intern();
            StringBuilder messageBuilder = new StringBuilder(prefixText).append(tableName);
            char suffixKey = (char) (38813 - Color.blue(0));
            int suffixLength = (byte) KeyEvent.getModifierMetaStateMask() + 10;
            int suffixOffset = View.resolveSize(0, 0) + 2348;
            Object[] suffix = new Object[1];
            decodeFragment(suffixKey, suffixLength, suffixOffset, suffix);
            infoLogger.logInfo(tag, messageBuilder.append(((String) suffix[0]).intern()).toString());

            return queryStartString.toString();
        }

        // An empty column name is rejected the same way, with its own decoded message.
        if (CommonUtils.isNullOrEmptyString(primaryKeyColumnName)) {
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            char prefixKey = (char) (android.os.Process.getGidForName("") + 15662);
            float length = PointF.length(0.0F, 0.0F);
            int prefixLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12;
            long uptimeMillis = SystemClock.uptimeMillis();
            int prefixOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2356;
            Object[] prefix = new Object[1];
            decodeFragment(prefixKey, prefixLength, prefixOffset, prefix);
            String prefixText = ((String) prefix[0]).intern();
            StringBuilder messageBuilder = new StringBuilder(prefixText).append(primaryKeyColumnName);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char suffixKey = (char) (38813 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            int suffixLength = android.os.Process.getGidForName("") + 10;
            int suffixOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2348;
            Object[] suffix = new Object[1];
            decodeFragment(suffixKey, suffixLength, suffixOffset, suffix);
            infoLogger.logInfo(tag, messageBuilder.append(((String) suffix[0]).intern()).toString());

            return queryStartString.toString();
        }

        // A present but empty list of current values is rejected; a null list passes this check
        // and ends at the final return.
        if (primaryKeyColumnValues != null && primaryKeyColumnValues.size() == 0) {
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            char prefixKey = (char) (57434 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int prefixLength = View.combineMeasuredStates(0, 0) + 14;
            int prefixOffset = TextUtils.indexOf("", '0', 0, 0) + 2370;
            Object[] prefix = new Object[1];
            decodeFragment(prefixKey, prefixLength, prefixOffset, prefix);
            String prefixText = ((String) prefix[0]).intern();
            StringBuilder messageBuilder = new StringBuilder(prefixText).append(primaryKeyColumnValues);
            char suffixKey = (char) (44236 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int suffixLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
            int suffixOffset = TextUtils.indexOf("", "", 0, 0) + 2383;
            Object[] suffix = new Object[1];
            decodeFragment(suffixKey, suffixLength, suffixOffset, suffix);
            infoLogger.logInfo(tag, messageBuilder.append(((String) suffix[0]).intern()).toString());

            return queryStartString.toString();
        }

        // A present but empty list of new values is rejected in the same way.
        if (columnValuesForUpdate != null && columnValuesForUpdate.size() == 0) {
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            char prefixKey = (char) (TextUtils.getCapsMode("", 0, 0) + 18640);
            int prefixLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 14;
            int prefixOffset = MotionEvent.axisFromString("") + 2394;
            Object[] prefix = new Object[1];
            decodeFragment(prefixKey, prefixLength, prefixOffset, prefix);
            String prefixText = ((String) prefix[0]).intern();
            StringBuilder messageBuilder = new StringBuilder(prefixText).append(columnValuesForUpdate);
            char suffixKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44236);
            float complexToFloat = TypedValue.complexToFloat(0);
            int suffixLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10;
            int suffixOffset = 2383 - View.MeasureSpec.getMode(0);
            Object[] suffix = new Object[1];
            decodeFragment(suffixKey, suffixLength, suffixOffset, suffix);
            infoLogger.logInfo(tag, messageBuilder.append(((String) suffix[0]).intern()).toString());

            return queryStartString.toString();
        }

        if (primaryKeyColumnValues != null) {
            int nextState = branchStateSeed + 123;
            branchState = nextState % 128;
            int parity = nextState % 2;
            if (columnValuesForUpdate != null) {
                // The two lists are read in pairs by index, so different sizes are rejected with
                // both sizes in the log message.
                if (primaryKeyColumnValues.size() != columnValuesForUpdate.size()) {
                    SyncLogger infoLogger = SyncLogger.getSharedInstance();
                    char prefixKey = (char) TextUtils.getOffsetAfter("", 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int prefixLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 69;
                    int prefixOffset = KeyEvent.normalizeMetaState(0) + 2407;
                    Object[] prefix = new Object[1];
                    decodeFragment(prefixKey, prefixLength, prefixOffset, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    StringBuilder messageBuilder = new StringBuilder(prefixText).append(primaryKeyColumnValues.size());
                    char middleKey = (char) (KeyEvent.normalizeMetaState(0) + 41967);
                    int middleLength = 19 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int middleOffset = 2477 - Color.green(0);
                    Object[] middle = new Object[1];
                    decodeFragment(middleKey, middleLength, middleOffset, middle);
                    infoLogger.logInfo(tag,
                            messageBuilder.append(((String) middle[0]).intern())
                                    .append(columnValuesForUpdate.size()).toString());

                    return queryStartString.toString();
                }

                StringBuilder queryMiddleString = new StringBuilder("");
                StringBuilder queryEndString = new StringBuilder("");
                // Pairs whose current or new value is empty are left out of both the mapping and
                // the IN list.
                for (int index = 0; index < primaryKeyColumnValues.size(); index++) {
                    String pkColumnVlaue = primaryKeyColumnValues.get(index);
                    String columnValue = columnValuesForUpdate.get(index);
                    if (!CommonUtils.isNullOrEmptyString(pkColumnVlaue)) {
                        int loopState = branchState + 3;
                        branchStateSeed = loopState % 128;
                        if (loopState % 2 == 0) {
                            CommonUtils.isNullOrEmptyString(columnValue);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (!CommonUtils.isNullOrEmptyString(columnValue)) {
                            char whenKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            int whenLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 6;
                            int whenOffset = 2497 - TextUtils.getOffsetBefore("", 0);
                            Object[] when = new Object[1];
                            decodeFragment(whenKey, whenLength, whenOffset, when);
                            queryMiddleString.append(((String) when[0]).intern());
                            // Both values go through escapeSqlLiteral before entering the mapping,
                            // and each mapping entry ends with "' ".
                            queryMiddleString.append(escapeSqlLiteral(pkColumnVlaue));
                            char thenKey = (char) (android.os.Process.getGidForName("") + 39113);
                            int thenLength = AndroidCharacter.getMirror('0') - 40;
                            int thenOffset = (android.os.Process.myTid() >> 22) + 2503;
                            Object[] then = new Object[1];
                            decodeFragment(thenKey, thenLength, thenOffset, then);
                            queryMiddleString.append(((String) then[0]).intern());
                            queryMiddleString.append(escapeSqlLiteral(columnValue));
                            queryMiddleString.append("' ");

                            // The IN list quotes each kept current value and follows it with ", "
                            // while its index is not the last one.
                            queryEndString.append('\'');
                            queryEndString.append(escapeSqlLiteral(pkColumnVlaue));
                            queryEndString.append('\'');
                            if (index < primaryKeyColumnValues.size() - 1) {
                                int separatorState = branchStateSeed + 91;
                                branchState = separatorState % 128;
                                if (separatorState % 2 != 0) {
                                    queryEndString.append(", ");
                                    int trap = 26 / 0;
                                } else {
                                    queryEndString.append(", ");
                                }
                            }
                        }
                    }
                }

                // When no pair survived the filter the mapping is empty and the method returns an
                // empty string.
                if (!CommonUtils.isNullOrEmptyString(queryMiddleString.toString())) {
                    char whereKey = (char) (TextUtils.indexOf("", '0', 0) + 8863);
                    int whereLength = View.combineMeasuredStates(0, 0) + 6;
                    int whereOffset = 2511 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] where = new Object[1];
                    decodeFragment(whereKey, whereLength, whereOffset, where);
                    String whereText = ((String) where[0]).intern();
                    String whereClause = new StringBuilder(whereText).append(primaryKeyColumnName).append(" IN")
                            .toString() + "(" + queryEndString + ");";
                    char caseKey = (char) (34188 - KeyEvent.getDeadChar(0, 0));
                    int caseLength = 7 - (byte) KeyEvent.getModifierMetaStateMask();
                    int caseOffset = 2517 - ExpandableListView.getPackedPositionType(0L);
                    Object[] caseText = new Object[1];
                    decodeFragment(caseKey, caseLength, caseOffset, caseText);
                    // The SET clause names the column twice: once as the assignment target and
                    // once after the decoded fragment.
                    String setClause = "SET " + primaryKeyColumnName + ((String) caseText[0]).intern()
                            + primaryKeyColumnName + " ";
                    char updateKey = (char) (64050 - ExpandableListView.getPackedPositionGroup(0L));
                    int updateLength = View.combineMeasuredStates(0, 0) + 7;
                    int updateOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1896;
                    Object[] update = new Object[1];
                    decodeFragment(updateKey, updateLength, updateOffset, update);
                    // Final order: decoded start, table name, SET clause, the mapping entries,
                    // "END ", and the where clause ending with ");". Example: table T, column id,
                    // current [1, 2] and new [10, 20] give mapping entries for 1 to 10 and 2 to
                    // 20, and the IN list "'1', '2'".
                    queryStartString.append(((String) update[0]).intern());
                    queryStartString.append(tableName);
                    queryStartString.append(setClause);
                    queryStartString.append(queryMiddleString);
                    queryStartString.append("END ");
                    queryStartString.append(whereClause);
                }

                return queryStartString.toString();
            }
        }

        // Reached when primaryKeyColumnValues or columnValuesForUpdate is null; the builder is
        // still empty at this point.
        return queryStartString.toString();
    }

    /**
     * @param newSchemaVersion
     * @return update query
     * @brief Query to update the database schema version
     */
    public static String getDatabaseSchemaVersionUpdateQuery(int newSchemaVersion) {
        // Builds a decoded prefix, the new version as a decimal number, and a decoded suffix.
        // Example: version 4 puts "4" between the two fragments.
        int ignored = 2 % 2;
        char prefixKey = (char) TextUtils.indexOf("", "", 0, 0);
        int prefixLength = AndroidCharacter.getMirror('0') + 43;
        int prefixOffset = 715 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] prefix = new Object[1];
        decodeFragment(prefixKey, prefixLength, prefixOffset, prefix);
        String prefixText = ((String) prefix[0]).intern();
        StringBuilder updateQueryStringBuilder = new StringBuilder(prefixText).append(newSchemaVersion);
        float complexToFloat = TypedValue.complexToFloat(0);
        char suffixKey = (char) (37701 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        float minVolume = AudioTrack.getMinVolume();
        int suffixLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4;
        int suffixOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 806;
        Object[] suffix = new Object[1];
        decodeFragment(suffixKey, suffixLength, suffixOffset, suffix);
        String updateQueryString = updateQueryStringBuilder.append(((String) suffix[0]).intern()).toString();
        int nextState = branchStateSeed + 43;
        branchState = nextState % 128;
        if (nextState % 2 != 0) {
            int trap = 33 / 0;
        }

        return updateQueryString;
    }

    /**
     * Reads a nested map stored in clauseColumn under a decoded key and turns it into AND-joined
     * equalities with buildWhereConditionForColumnsWithDataAndJoinType. A decoded clause comparing
     * against the codes of deferredAndDontTrackIntermediateUpdates and
     * dontTrackIntermediateUpdates follows, closed by "')". The nested value must be a Map: putAll
     * fails when it is absent, and the cast fails for any other type.
     */
    public static String whereConditionToGetRecordWithTrackIntermediateUpdateSetToOff(Map<String, Object>
                                                                                              clauseColumn) {
        int ignored = 2 % 2;
        // Copying into a new HashMap leaves the caller's nested map unchanged, and the term order
        // then follows this HashMap's iteration.
        Map<String, Object> clauseColumns = new HashMap<String, Object>();
        char keyKey = (char) (Color.rgb(0, 0, 0) + 16787702);
        int keyLength = TextUtils.lastIndexOf("", '0') + 12;
        int keyOffset = Color.green(0) + 2598;
        Object[] key = new Object[1];
        decodeFragment(keyKey, keyLength, keyOffset, key);
        clauseColumns.putAll((Map<? extends String, ?>) clauseColumn.get(((String) key[0]).intern()));

        String condition = buildWhereConditionForColumnsWithDataAndJoinType(clauseColumns, "AND");
        char actionClauseKey = (char) (3784 - KeyEvent.normalizeMetaState(0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int actionClauseLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 27;
        int actionClauseOffset = View.MeasureSpec.getMode(0) + 2609;
        Object[] actionClause = new Object[1];
        decodeFragment(actionClauseKey, actionClauseLength, actionClauseOffset, actionClause);
        String actionClauseText = ((String) actionClause[0]).intern();
        int actionCode = SDKObjectRecordAction.deferredAndDontTrackIntermediateUpdates.getActionCode();
        char separatorKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 38775);
        int separatorLength = TextUtils.indexOf("", '0') + 28;
        int separatorOffset = 2637 - View.combineMeasuredStates(0, 0);
        Object[] separator = new Object[1];
        decodeFragment(separatorKey, separatorLength, separatorOffset, separator);
        // Both action codes are written as decimal numbers between decoded fragments, and the text
        // ends with "')".
        String query = condition + actionClauseText + actionCode + ((String) separator[0]).intern()
                + SDKObjectRecordAction.dontTrackIntermediateUpdates.getActionCode() + "')";
        int nextState = branchState + 43;
        branchStateSeed = nextState % 128;
        int parity = nextState % 2;

        return query;
    }

    /**
     * Doubles single quotes for use inside a quoted literal. Its callers only pass values that
     * have already passed CommonUtils.isNullOrEmptyString checks.
     */
    private static String escapeSqlLiteral(String value) {
        return value.replace("'", "''");
    }

	private static int bitmapToByteArray;

	/**
	 * Fills the shared table once with 2664 chars and sets the mixing key that decodeFragment
	 * combines with each char. The chars are read from a string literal's ISO-8859-1 bytes, two
	 * bytes per char, in ByteBuffer's default big-endian order. Any failure is passed out through
	 * rethrow, which surfaces as ExceptionInInitializerError when it happens during class
	 * initialization.
	 */
	static void bitmapToByteArray() {
		try {
			char[] chars = new char[2664];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2664);
			decodedChars = chars;
			decodeKey = 1071859175972468445L;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds a string of {@code length * 2 + 1} bytes, each one derived from the previous
	 * by subtracting the next step read from {@link #emptyBytes}.
	 */
	private static String buildString(byte length, short offset, short index) {
		// The first byte is 107 - 3 * offset, and the step reads start at position 4 - 4 * index.
		// When size is 1, only the first byte is written and emptyBytes is never read. The bytes
		// become a String through the deprecated String(byte[], int hibyte) constructor, which
		// takes each byte as the low eight bits of a char and uses hibyte for the high bits.
		byte[] source = emptyBytes;
		int value = 107 - offset * 3;
		int size = length * 2 + 1;
		int position = 4 - index * 4;
		byte[] result = new byte[size];
		fill: {
			int step;
			int count;
			if (source == null) {
				step = size;
				count = 0;
			} else {
				int current = 0;
				count = current + 1;
				result[current] = (byte) value;
				if (count == size) {
					break fill;
				}
				step = source[position];
			}
			while (true) {
				position++;
				value += -step;
				int current = count;
				count = current + 1;
				result[current] = (byte) value;
				if (count == size) {
					break;
				}
				step = source[position];
			}
		}
		return new String(result, 0);
	}

	// Throws any throwable without declaring it as a checked exception.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type parameter is unchecked and erased, so the throwable is thrown as it
		// is. Callers infer T as RuntimeException and need no throws clause. Returning
		// RuntimeException lets callers write "throw rethrow(x)", which tells the compiler the
		// call never completes normally; the method itself always throws.
		throw (T) thrown;
	}

}
