package sync.kony.com.syncv2library.Android.Database;

import com.wellato.sdkcommons.Database.KNYDatabaseAPI;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYBasePreparedStatementBuilder;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.ApplicationObjects.KSApplicationObject;
import sync.kony.com.syncv2library.Android.Constants.DatabaseConstants;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.MetadataParser.KSQueryGenerator;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

/**
 * The sync engine's access to its SQLite database, through the client SDK's database API. Every
 * object has three tables: Main (what the application reads), Original (the last state the
 * server confirmed) and History (the local changes not yet uploaded, one row per change).
 */
public class KSSyncDatabaseHelper {
    private static KNYDatabaseAPI database;

    private KSSyncDatabaseHelper() {
    }

    /** Opens (or reuses) the sync database with the given options. */
    public static synchronized void initializeDatabase(HashMap<String, Object> options) {
        database = KNYDatabaseAPI.initializeDatabase(KSApplicationObject.getInstance().getApplicationContext(),
                DatabaseConstants.SYNC_DATABASE_NAME, options == null ? new HashMap<String, Object>() : options);
    }

    private static synchronized KNYDatabaseAPI database() {
        if (database == null) {
            initializeDatabase(null);
        }
        return database;
    }

    public static List<HashMap<String, Object>> executeSelectQuery(String query) {
        return database().executeSelectQuery(query);
    }

    public static List<HashMap<String, Object>> executeSelectPreparedStatement(KNYPreparedStatement statement) {
        return database().executeSelectPreparedStatement(statement);
    }

    public static List<HashMap<String, Object>> executeSelectQuery(KNYPreparedStatement statement) {
        return executeSelectPreparedStatement(statement);
    }

    public static void executeQuery(String query) {
        database().executeQuery(query);
    }

    public static void executeQuery(KNYPreparedStatement statement) {
        executePreparedStatement(statement);
    }

    public static void executeQueriesAsTransaction(List<String> queries) throws OfflineObjectsException {
        try {
            database().executeQueriesAsTransaction(queries);
        } catch (KNYDatabaseException e) {
            throw toOfflineObjectsException(e);
        }
    }

    public static void executePreparedStatement(KNYPreparedStatement statement) {
        database().executePreparedStatement(statement);
    }

    public static void executePreparedStatementsAsTransaction(ArrayList<KNYPreparedStatement> statements) {
        database().executePreparedStatementsAsTransaction(statements);
    }

    private static OfflineObjectsException toOfflineObjectsException(KNYDatabaseException e) {
        return new OfflineObjectsException(e.getErrorCode(), e.getDomain(), e.getMessage(), e);
    }

    /** Whether a table of the given name exists (the generator's own existence query). */
    public static boolean checkIfTableExists(String tableName) {
        return !executeSelectQuery(KSQueryGenerator.getQueryForCheckingIfTableExists(tableName)).isEmpty();
    }

    /** Drops every table of the sync database; true once the drops ran. */
    public static Boolean dropAllTables(HashMap<String, Object> options) throws OfflineObjectsException {
        List<String> tableNames = new ArrayList<>();
        for (HashMap<String, Object> row : executeSelectQuery(KSQueryGenerator.getSQLQueryForListingAllTables())) {
            for (Object value : row.values()) {
                tableNames.add(String.valueOf(value));
            }
        }
        if (!tableNames.isEmpty()) {
            executeQueriesAsTransaction(KSQueryGenerator.getDropQueryForTables(tableNames));
        }
        return Boolean.TRUE;
    }

    private static String tableName(ObjectMetadata metadata, TableType tableType) {
        return CommonUtils.getSQLTableName(metadata.getFullyQualifiedName(), tableType);
    }

    private static KNYBasePreparedStatementBuilder builder(String tableName, KNYPreparedStatementBuilderType type)
            throws OfflineObjectsException {
        try {
            return KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(tableName, type);
        } catch (KNYDatabaseException e) {
            throw toOfflineObjectsException(e);
        }
    }

    private static KNYPreparedStatement build(KNYBasePreparedStatementBuilder builder) throws OfflineObjectsException {
        try {
            return builder.build();
        } catch (KNYDatabaseException e) {
            throw toOfflineObjectsException(e);
        }
    }

    /** The rows of the object's table of the given type whose columns hold the given values. */
    public static List<HashMap<String, Object>> getRecordsInTableByWhereCondition(TableType tableType,
            HashMap<String, Object> whereCondition, ObjectMetadata metadata) throws OfflineObjectsException {
        KNYBasePreparedStatementBuilder read = builder(tableName(metadata, tableType),
                KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeRead);
        if (whereCondition != null && !whereCondition.isEmpty()) {
            read.addWhereConditionMap(CommonUtils.convertToOrderedKeyValuePairs(whereCondition, metadata));
        }
        return executeSelectPreparedStatement(build(read));
    }

    /** The row with the given primary key values in the object's table of the given type, or null. */
    public static HashMap<String, Object> getRecordByPK(Map<String, Object> primaryKeyValues, ObjectMetadata metadata,
            TableType tableType) throws OfflineObjectsException {
        List<HashMap<String, Object>> rows = getRecordsInTableByWhereCondition(tableType,
                new HashMap<>(primaryKeyValues), metadata);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The number of rows of the table that meet the condition (all rows for a null condition). */
    public static long getNumberOfRecordsInTableByWhereClause(String tableName, String whereCondition) {
        List<HashMap<String, Object>> rows = executeSelectQuery(
                KSQueryGenerator.getQueryForGettingTheNumberOfRowsInATable(tableName, whereCondition));
        if (rows.isEmpty() || rows.get(0).isEmpty()) {
            return 0;
        }
        return Long.parseLong(String.valueOf(rows.get(0).values().iterator().next()));
    }

    public static KNYPreparedStatement getUpdatePreparedStatementWithWhereCondition(ObjectMetadata metadata,
            TableType tableType, ArrayList<LinkedHashMap<String, Object>> updateColumns,
            ArrayList<LinkedHashMap<String, Object>> whereCondition) throws OfflineObjectsException {
        return build(builder(tableName(metadata, tableType), KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeUpdate)
                .addUpdateColumnsMap(updateColumns).addWhereConditionMap(whereCondition));
    }

    public static KNYPreparedStatement buildCreatePreparedStatementOnMetaTable(String tableName,
            List<LinkedHashMap<String, Object>> values) throws OfflineObjectsException {
        return build(builder(tableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeCreate)
                .addInsertValuesMap(values));
    }

    public static KNYPreparedStatement buildReadPreparedStatementOnMetaTable(String tableName, String whereCondition,
            String[] columns) throws OfflineObjectsException {
        KNYBasePreparedStatementBuilder read = builder(tableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeRead);
        if (columns != null && columns.length > 0) {
            List<String> projection = new ArrayList<>();
            for (String column : columns) {
                projection.add(column);
            }
            read.addProjectionColumns(projection);
        }
        return build(read.addWhereConditionAsAString(whereCondition));
    }

    public static KNYPreparedStatement buildUpdatePreparedStatementOnMetaTable(String tableName,
            List<LinkedHashMap<String, Object>> updateColumns, String whereCondition) throws OfflineObjectsException {
        return build(builder(tableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeUpdate)
                .addUpdateColumnsMap(updateColumns).addWhereConditionAsAString(whereCondition));
    }

    private static KNYPreparedStatement deleteByKey(ObjectMetadata metadata, TableType tableType,
            Map<String, Object> primaryKeyValues) throws OfflineObjectsException {
        KNYBasePreparedStatementBuilder delete = builder(tableName(metadata, tableType),
                KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeDelete);
        if (primaryKeyValues != null) {
            delete.addWhereConditionMap(CommonUtils.convertToOrderedKeyValuePairs(primaryKeyValues, metadata));
        }
        return build(delete);
    }

    private static HashMap<String, Object> primaryKeyValues(Map<String, Object> row, ObjectMetadata metadata) {
        HashMap<String, Object> values = new HashMap<>();
        for (String name : metadata.getPrimaryKey().getPrimaryKeyNamesList()) {
            values.put(name, row.get(name));
        }
        return values;
    }

    private static HashMap<String, Object> columnValues(Map<String, Object> row, ObjectMetadata metadata) {
        HashMap<String, Object> values = new HashMap<>();
        for (String name : metadata.getAttributes().keySet()) {
            if (row.containsKey(name)) {
                values.put(name, row.get(name));
            }
        }
        return values;
    }

    /**
     * The statements that take back the local changes of the object (of one record, when primary
     * key values are given): the main row gets its original values back, or goes when there is no
     * original row, and the record's history rows go.
     */
    public static ArrayList<KNYPreparedStatement> buildPreparedStatementsForRollbackForObject(SDKObject sdkObject,
            Map<String, Object> primaryKeyValues) throws OfflineObjectsException {
        ObjectMetadata metadata = sdkObject.getMetadata();
        LinkedHashSet<HashMap<String, Object>> changedKeys = new LinkedHashSet<>();
        if (primaryKeyValues != null && !primaryKeyValues.isEmpty()) {
            changedKeys.add(new HashMap<>(primaryKeyValues));
        } else {
            for (HashMap<String, Object> row : getRecordsInTableByWhereCondition(TableType.History, null, metadata)) {
                changedKeys.add(primaryKeyValues(row, metadata));
            }
        }
        ArrayList<KNYPreparedStatement> statements = new ArrayList<>();
        for (HashMap<String, Object> key : changedKeys) {
            HashMap<String, Object> original = getRecordByPK(key, metadata, TableType.Original);
            statements.add(deleteByKey(metadata, TableType.Main, key));
            if (original != null) {
                statements.add(build(builder(tableName(metadata, TableType.Main),
                        KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeCreate)
                        .addInsertValuesMap(CommonUtils.convertToOrderedKeyValuePairs(columnValues(original, metadata), metadata))));
            }
            statements.add(deleteByKey(metadata, TableType.History, key));
        }
        return statements;
    }

    /** The statements that empty the main, original and history tables of the named object. */
    public static ArrayList<KNYPreparedStatement> buildPreparedStatementsToClearDataInObject(String objectName,
            Map<String, Object> options) throws OfflineObjectsException {
        ArrayList<KNYPreparedStatement> statements = new ArrayList<>();
        for (TableType tableType : TableType.values()) {
            statements.add(build(builder(CommonUtils.getSQLTableName(objectName, tableType),
                    KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeDelete)));
        }
        return statements;
    }

    /**
     * The records that the query reads from a history table, each with its action (the change
     * type column), replay sequence number and checksum. Their object is set by the caller.
     */
    public static List<SDKObjectRecord> getRecordsForQueryToUpload(String query) {
        List<SDKObjectRecord> records = new ArrayList<>();
        for (HashMap<String, Object> row : executeSelectQuery(query)) {
            SDKObjectRecord record = new SDKObjectRecord(row, null);
            Object changeType = row.get(DatabaseConstants.KONY_SYNC_CHANGE_TYPE);
            if (changeType != null) {
                record.setAction(SDKObjectRecordAction.getActionType(String.valueOf(changeType)));
            }
            Object replaySequenceNumber = row.get(DatabaseConstants.REPLAY_SEQUENCE_NUMBER);
            if (replaySequenceNumber != null) {
                record.setRowId(Integer.valueOf(String.valueOf(replaySequenceNumber)));
            }
            Object checksum = row.get(DatabaseConstants.KONY_SYNC_HASH_SUM);
            if (checksum != null) {
                record.setChecksum(String.valueOf(checksum));
            }
            records.add(record);
        }
        return records;
    }

    /** The objects that have local changes to upload in this batch, each holding those changes. */
    public static ArrayList<SDKObject> getDeltaChangesToUpload(ArrayList<SDKObject> sdkObjects,
            UploadBatchParams uploadBatchParams) {
        ArrayList<SDKObject> objectsWithChanges = new ArrayList<>();
        for (SDKObject sdkObject : sdkObjects) {
            List<SDKObjectRecord> records = getRecordsForQueryToUpload(
                    KSQueryGenerator.getQueryForReadingRecordsFromHistoryTableForFlatObject(sdkObject, null, uploadBatchParams));
            if (!records.isEmpty()) {
                for (SDKObjectRecord record : records) {
                    record.setParentObject(sdkObject);
                }
                sdkObject.addRecords(records);
                objectsWithChanges.add(sdkObject);
            }
        }
        return objectsWithChanges;
    }

    /**
     * Applies downloaded records to the main tables (each by its action, as the generator builds
     * the statement) and makes them the original rows, in one transaction.
     */
    public static void persistChangesOfObjectsAndDeltaContext(List<SDKObject> sdkObjects) throws OfflineObjectsException {
        ArrayList<KNYPreparedStatement> statements = new ArrayList<>();
        for (SDKObject sdkObject : sdkObjects) {
            ObjectMetadata metadata = sdkObject.getMetadata();
            for (SDKObjectRecord record : sdkObject.getRecords()) {
                statements.add(KSQueryGenerator.getPreparedStatementToPerformActionOnMainTable(record, null));
                HashMap<String, Object> key = record.getPrimaryKeyValueMapOfRecord(metadata.getPrimaryKey().getPrimaryKeyNamesList());
                statements.add(deleteByKey(metadata, TableType.Original, key));
                if (record.getAction() != SDKObjectRecordAction.delete) {
                    statements.add(build(builder(tableName(metadata, TableType.Original),
                            KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeCreate)
                            .addInsertValuesMap(CommonUtils.convertToOrderedKeyValuePairs(columnValues(record.getData(), metadata), metadata))));
                }
            }
        }
        executePreparedStatementsAsTransaction(statements);
    }

    /**
     * Settles uploaded records: their history rows go, and the uploaded values become the
     * original rows (a deleted record leaves no original row), in one transaction.
     */
    public static void persistUploadResponseForObjects(List<SDKObject> sdkObjects) throws OfflineObjectsException {
        ArrayList<KNYPreparedStatement> statements = new ArrayList<>();
        for (SDKObject sdkObject : sdkObjects) {
            ObjectMetadata metadata = sdkObject.getMetadata();
            for (SDKObjectRecord record : sdkObject.getRecords()) {
                HashMap<String, Object> key = record.getPrimaryKeyValueMapOfRecord(metadata.getPrimaryKey().getPrimaryKeyNamesList());
                statements.add(deleteByKey(metadata, TableType.History, key));
                statements.add(deleteByKey(metadata, TableType.Original, key));
                if (record.getAction() != SDKObjectRecordAction.delete) {
                    statements.add(build(builder(tableName(metadata, TableType.Original),
                            KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeCreate)
                            .addInsertValuesMap(CommonUtils.convertToOrderedKeyValuePairs(columnValues(record.getData(), metadata), metadata))));
                }
            }
        }
        executePreparedStatementsAsTransaction(statements);
    }
}
