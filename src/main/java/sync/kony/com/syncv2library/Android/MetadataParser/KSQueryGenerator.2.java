package sync.kony.com.syncv2library.Android.MetadataParser;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;
import com.wellato.sdkcommons.Database.KNYCUDPreparedStatement;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.KNYSQLType;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;

public class KSQueryGenerator {
    // Counters for the class's control-flow state.
    private static int flowCounter;
    private static int flowState;

    /**
     * Builds one update statement per record, all sharing the SQL built from the first record's
     * metadata, so every record in the list must belong to the same object. An empty list gives an
     * empty result without touching any metadata.
     */
    public static ArrayList<KNYPreparedStatement> createPreparedStatementsForIncrementalGetUpdateAction(List<SDKObjectRecord> sdkObjectRecordList) {
        ArrayList<KNYPreparedStatement> preparedStatements = new ArrayList<>(32);
        if(sdkObjectRecordList.size() > 0){
            ObjectMetadata objectMetadata = sdkObjectRecordList.get(0).getParentObject().getMetadata();
            // Both this list and the one in getUpdateSQLQueryForIncrementalGet come from the same
            // attribute key set, so the column values bound below line up with the column list and
            // placeholders in the SQL.
            ArrayList<String> columnNames = new ArrayList<>(objectMetadata.getAttributes().keySet());
            String sql = getUpdateSQLQueryForIncrementalGet(objectMetadata);
            for (SDKObjectRecord sdkObjectRecord : sdkObjectRecordList) {
                List<String> primaryKeys = covertPrimaryKeysToString(objectMetadata.getPrimaryKey().getPrimaryKeyNamesList());
                // The order of bound values must follow the SQL: column values first, then the
                // Main table meta info, then the primary key values for the where clause.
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
     * The same where clause text is used twice, once after the original table name and once after
     * the history table name.
     */
    public static String getOriginalTableDeleteSQLQueryForIncrementalGet(ObjectMetadata objectMetadata) {
        String whereClause = getWhereClauseForPreparedStatement(objectMetadata.getPrimaryKey().getPrimaryKeyNamesList());
        String originalTableName = getTableNameforSql(objectMetadata, TableType.Original);
        String historyTableName = getTableNameforSql(objectMetadata,TableType.History);
        Object[] queryStart = new Object[1];
        // The decoded text is written into element 0 of the passed array, which is read back right
        // after the call.
        decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), View.resolveSize(0, 0) + 12,
                android.os.Process.getGidForName("") + 925, queryStart);
        String sql = ((String) queryStart[0]).intern() + originalTableName  + whereClause;

        Object[] beforeHistoryTable = new Object[1];
        decodeString((char) (-1 - ImageFormat.getBitsPerPixel(0)), ExpandableListView.getPackedPositionType(0L) + 31,
                (KeyEvent.getMaxKeyCode() >> 16) + 936, beforeHistoryTable);
        sql += ((String) beforeHistoryTable[0]).intern() + historyTableName;
        sql += whereClause + ");";
        return sql;
    }

    /**
     * Same layout as the original table query, but built on the main table.
     */
    public static String getMainTableDeleteSQLQueryForIncrementalGet(ObjectMetadata objectMetadata) {
        String whereClause = getWhereClauseForPreparedStatement(objectMetadata.getPrimaryKey().getPrimaryKeyNamesList());
        String mainTableName = getTableNameforSql(objectMetadata, TableType.Main);
        String historyTableName = getTableNameforSql(objectMetadata,TableType.History);
        Object[] queryStart = new Object[1];
        float complexToFloat = TypedValue.complexToFloat(0);
        decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.alpha(0) + 12,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 924, queryStart);
        String sql = ((String) queryStart[0]).intern() + mainTableName  + whereClause;
        Object[] beforeHistoryTable = new Object[1];
        decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), Color.argb(0, 0, 0, 0) + 31,
                936 - (ViewConfiguration.getJumpTapTimeout() >> 16), beforeHistoryTable);
        sql += ((String) beforeHistoryTable[0]).intern() + historyTableName;
        sql += whereClause + ");";
        return sql;
    }

    /**
     * The SQL is put together in a fixed order: fragment, main table, column list, fragment,
     * placeholders, fragment, history table, fragment, history table again, where clause, and the
     * closing ");". The bound values in createPreparedStatementsForIncrementalGetUpdateAction must
     * follow this order.
     */
    public static String getUpdateSQLQueryForIncrementalGet(ObjectMetadata objectMetadata) {
        Set<String> columnNameSet = objectMetadata.getAttributes().keySet();
        List<String> columnNames = new ArrayList<>(columnNameSet);
        String mainTableName = getTableNameforSql(objectMetadata , TableType.Main);
        String historyTableName = getTableNameforSql(objectMetadata,TableType.History);
        List<String> primaryKeys = objectMetadata.getPrimaryKey().getPrimaryKeyNamesList();
        Object[] queryStart = new Object[1];
        decodeString((char) KeyEvent.getDeadChar(0, 0), 23 - TextUtils.indexOf("", "", 0),
                android.os.Process.getGidForName("") + 161, queryStart);
        String sql = ((String) queryStart[0]).intern() + mainTableName + " ".intern() + getColumnNamesSubstring(columnNames, TableType.Main);
        Object[] beforePlaceholders = new Object[1];
        decodeString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 47214), 7 - Gravity.getAbsoluteGravity(0, 0),
                2525 - Drawable.resolveOpacity(0, 0), beforePlaceholders);
        sql += (((String) beforePlaceholders[0]).intern() + getPlaceholdersForInsert(columnNames, TableType.Main));
        Object[] beforeHistoryTable = new Object[1];
        decodeString((char) (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6,
                Color.red(0) + 2532, beforeHistoryTable);
        sql += (((String) beforeHistoryTable[0]).intern() + historyTableName);
        Object[] betweenHistoryTables = new Object[1];
        float maxVolume = AudioTrack.getMaxVolume();
        decodeString((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 34,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2538, betweenHistoryTables);
        sql += (((String) betweenHistoryTables[0]).intern() + historyTableName);
        sql += getWhereClauseForPreparedStatement(primaryKeys);
        sql += ");";
        return sql;
    }

    /**
     * Returns an empty string when the key list is null or empty, so callers can append the result
     * unconditionally.
     */
    public static String getWhereClauseForPreparedStatement(List<String> primaryKeys) {
        StringBuilder sb = new StringBuilder("");
        if(primaryKeys != null && primaryKeys.size() > 0) {
            Object[] clauseStart = new Object[1];
            float complexToFloat = TypedValue.complexToFloat(0);
            decodeString((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24924),
                    7 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    2192 - (KeyEvent.getMaxKeyCode() >> 16), clauseStart);
            sb.append(((String) clauseStart[0]).intern());
            // The separator is appended after every key, including the last. The trailing 4
            // characters are removed below, so the 4 there must match the separator's trailing
            // part if the separator changes.
            for(String primary : primaryKeys) {
                sb.append(primary);
                Object[] separator = new Object[1];
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                decodeString((char) (Color.alpha(0) + 35092),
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
     * For ["a", "b"] the default branch gives "(a, b) ". History, Main and Original keep the
     * trailing ", " and append their own fragment, so that fragment continues the column list. A
     * null or empty list gives "".
     */
    public static String getColumnNamesSubstring(List<String> nativeColumnNames , TableType type) {
        StringBuilder sb = new StringBuilder("");
        if(nativeColumnNames != null && nativeColumnNames.size() > 0) {
            sb.append('(');
            for(String name : nativeColumnNames) {
                sb.append(name);
                sb.append(", ".intern());
            }
            switch (type){
                case History: {
                    Object[] fragment = new Object[1];
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    decodeString((char) (14460 - (KeyEvent.getMaxKeyCode() >> 16)), Color.alpha(0) + 53,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 661, fragment);
                    sb.append(((String) fragment[0]).intern());
                    break;
                }
                case Main: {
                    Object[] fragment = new Object[1];
                    decodeString((char) (14508 - AndroidCharacter.getMirror('0')), 53 - Color.blue(0),
                            710 - AndroidCharacter.getMirror('0'), fragment);
                    sb.append(((String) fragment[0]).intern());
                    break;
                }
                case Original: {
                    Object[] fragment = new Object[1];
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    decodeString((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            -16777119 - Color.rgb(0, 0, 0), 565 - Drawable.resolveOpacity(0, 0), fragment);
                    sb.append(((String) fragment[0]).intern());
                    break;
                }
                default:
                    // Strips the trailing ", " left by the loop, since no extra fragment follows.
                    sb.delete(sb.length() - 2 , sb.length());
                    break;
            }
            sb.append(')');
            sb.append(' ');
        }
        return sb.toString();
    }



    /**
     * deltaKey and deltaValue are bound in that order, so the formatted SQL must hold their two
     * placeholders in the same order.
     */
    public static KNYPreparedStatement getDeltaContextUpdateQueryForObject(String deltaKey , String deltaValue) {
        ArrayList<Pair<KNYSQLType,Object>> arguments = new ArrayList<Pair<KNYSQLType, Object>>(4);
        arguments.add(new Pair<KNYSQLType, Object>(KNYSQLType.SQLTEXT,deltaKey));
        arguments.add(new Pair<KNYSQLType, Object>(KNYSQLType.SQLTEXT,deltaValue));
        Object[] formatArgument = new Object[1];
        float length = PointF.length(0.0F, 0.0F);
        decodeString((char) TextUtils.indexOf("", ""), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 28,
                809 - MotionEvent.axisFromString(""), formatArgument);
        Object[] formatPattern = new Object[1];
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decodeString((char) (AndroidCharacter.getMirror('0') - 48),
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 71,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 838, formatPattern);
        // The pattern takes exactly one argument, which is the decoded fragment built just above.
        String sql = String.format(((String) formatPattern[0]).intern(),
                ((String) formatArgument[0]).intern());
        return new KNYCUDPreparedStatement(sql,arguments);
    }

    /**
     * BOOLEAN and the numeric types are stored as integers, DATE is stored as text, and any
     * unlisted type falls back to text.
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
            default:
                return KNYSQLType.SQLTEXT;
        }

    }


    /**
     * Main and History share one fragment and Original has its own. Any other table type throws
     * UnsupportedOperationException, with the type appended to the message.
     */
    static String generateSyncSpecificAttributesFragment(TableType type){
        switch (type){
            case Main:
            case History: {
                Object[] fragment = new Object[1];
                decodeString((char) Color.argb(0, 0, 0, 0), 75 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        346 - (ViewConfiguration.getWindowTouchSlop() >> 8), fragment);
                return ((String) fragment[0]).intern();
            }
            case Original: {
                Object[] fragment = new Object[1];
                decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        133 - ExpandableListView.getPackedPositionGroup(0L),
                        TextUtils.lastIndexOf("", '0', 0) + 193, fragment);
                return ((String) fragment[0]).intern();
            }
        }
        Object[] message = new Object[1];
        decodeString((char) (-16771500 - Color.rgb(0, 0, 0)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21,
                325 - (ViewConfiguration.getPressedStateDuration() >> 16), message);
        throw new UnsupportedOperationException(((String) message[0]).intern() + type);
    }
}
