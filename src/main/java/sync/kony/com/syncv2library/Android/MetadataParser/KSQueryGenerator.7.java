package sync.kony.com.syncv2library.Android.MetadataParser;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

// Builds SQL query strings and prepared statements for sync records and tables.
public class KSQueryGenerator {

    // Counters driving the obfuscated control-flow checks
    private static int controlFlowIndex;
    private static int controlFlowState;
    private static final String TAG;

    /**
     * Joins every entry as key='value' with joinType between entries. Single quotes in values are
     * doubled so a value cannot end its own literal; keys go in as given. An empty map yields an
     * empty string.
     */
    public static String buildWhereConditionForColumnsWithDataAndJoinType(Map<String,Object> dataMap,String joinType)
    {
        StringBuilder stringBuilder = new StringBuilder("");
        for (Map.Entry<String,Object> entry : dataMap.entrySet())
        {
            stringBuilder.append(entry.getKey()).append("='").append(String.valueOf(entry.getValue()).replace("'", "''")).append("' ").append(joinType).append(" ");
        }

        // Each entry ends in "' " + joinType + " ", so the trailing join takes joinType.length() +
        // 2 characters. For "AND" that is 5: "a='1' AND b='2' AND " becomes "a='1' AND b='2'".
        int lengthOfJoin = joinType.length() + 2; //For spaces in the whereCondition eg: a = b ${join} c =d ${join} e =f ${join}

        //removing the last join
        int length = stringBuilder.length();
        // Only trims when something was appended, so an empty map never deletes past the start.
        if(length > lengthOfJoin)
        {
            stringBuilder.delete(length - lengthOfJoin , length);
            int counter = controlFlowState + 105;
            // Taking % 128 keeps both counters in 0..127.
            controlFlowIndex = counter % 128;
        }

        String whereCondition = stringBuilder.toString();
        int counter = controlFlowIndex + 121;
        controlFlowState = counter % 128;
        return whereCondition;
    }

    /**
     * Builds a row-count query: a decoded prefix, then the table name as given, then an optional
     * where part, then ";".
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
        // Only null skips the where part. An empty whereCondition still appends the decoded
        // fragment with nothing after it.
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
     * Dispatches on the record action. Delete matches on primary key. Update and partialupdate go
     * through one builder. Create inserts. Any other action ends in OfflineObjectsException 2460.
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
        // When the create path is not taken, this builds an error message from two decoded
        // arguments and a decoded format string, then throws it.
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
            throw new OfflineObjectsException(2460, domain, message);
        }
        KNYPreparedStatement statement = getPreparedStatementForCreate(record);
        counter = controlFlowState + 23;
        controlFlowIndex = counter % 128;
        return statement;
    }

    /**
     * Puts the record metadata checksum under a decoded column name into the map getData returns,
     * and returns that same map. Create and both update paths therefore write the checksum with
     * the row data.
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
     * Inserts the record data plus checksum into the table named by the parent object's fully
     * qualified name. Columns are ordered by that object's metadata.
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
                // Keeps the database error code, domain and message, and chains the original
                // exception as the cause.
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
            // Every throwable from this method, including the wrapped OfflineObjectsException,
            // leaves through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The delete matches only on the primary key columns listed in the metadata. Other fields of
     * the record do not narrow which rows are removed.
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
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A partial update becomes an UPDATE limited by the caller's where map. A full update becomes
     * INSERT OR REPLACE with the whole data map, so the row is written in full, not column by
     * column.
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
                // The checksum is added before ordering, so it becomes one of the written columns
                // in both branches.
                ArrayList<LinkedHashMap<String,Object>> dataMap = CommonUtils.convertToOrderedKeyValuePairs(addCheckSumForRecordData(record),objectMetadata);
                SDKObjectRecordAction action = record.getAction();
                if (counter % 2 == 0)
                {
                    throw new NullPointerException();
                }
                // whereCondition is used only here, so it matters only for partialupdate and is
                // ignored for update.
                if(action == SDKObjectRecordAction.partialupdate)
                {
                    statement = KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(tableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeUpdate)
                            .addUpdateColumnsMap(dataMap)
                            .addWhereConditionMap(CommonUtils.convertToOrderedKeyValuePairs(whereCondition,objectMetadata))
                            .build();
                }
                else
                {
                    // Returns straight from the builder, skipping the counter check below that the
                    // partial update path goes through.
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
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Pairs oldArray and newArray by index and builds one statement per pair. The statement is a
     * decoded prefix, the old entry, a decoded middle part, the new entry and a closing "]". Both
     * lists are logged at info before the loop, and the result at debug after it.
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
        // Iterates over oldArray's size. A shorter newArray makes get(i) throw
        // IndexOutOfBoundsException, and extra entries in newArray are ignored.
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
            // A pair is skipped when either side is null or empty, so the result can be shorter
            // than oldArray and no longer lines up with it by index.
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
}
