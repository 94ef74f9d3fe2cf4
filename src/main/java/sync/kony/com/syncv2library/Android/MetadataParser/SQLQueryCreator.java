package sync.kony.com.syncv2library.Android.MetadataParser;

import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.DatabaseConstants;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;

/**
 * SQL text for the meta information table, the metadata table and an object's pending changes.
 * These statements run as plain text (their callers execute a query string), so every value is
 * written as a quoted SQL literal.
 */
public class SQLQueryCreator {
    private static String literal(Object value) {
        if (value == null) {
            return "NULL";
        }
        if (value instanceof Number) {
            return value.toString();
        }
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /** The object's history rows (its local changes), in the order they were made. */
    public static String getReadQueryForObject(SDKObject sdkObject) {
        return "SELECT * FROM " + KSQueryGenerator.getTableNameforSql(sdkObject.getMetadata(), TableType.History)
                + " ORDER BY " + DatabaseConstants.REPLAY_SEQUENCE_NUMBER;
    }

    public static String getSelectQueryForMetaInfoTable(String objectServiceName) {
        return "SELECT * FROM " + DatabaseConstants.SQL_TABLE_KONY_SYNC_META_INFO + " WHERE "
                + DatabaseConstants.METADATA_TABLE_OBJECT_SERVICE_NAME + " = " + literal(objectServiceName);
    }

    public static String getInsertQueryForMetaInfoTable(Map<String, Object> values) {
        StringBuilder columns = new StringBuilder();
        StringBuilder literals = new StringBuilder();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (columns.length() > 0) {
                columns.append(", ");
                literals.append(", ");
            }
            columns.append(entry.getKey());
            literals.append(literal(entry.getValue()));
        }
        return "INSERT INTO " + DatabaseConstants.SQL_TABLE_KONY_SYNC_META_INFO + " (" + columns + ") VALUES ("
                + literals + ")";
    }

    public static String getUpdateQueryForMetaInfoTable(String objectServiceName, Map<String, Object> values) {
        StringBuilder set = new StringBuilder();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (set.length() > 0) {
                set.append(", ");
            }
            set.append(entry.getKey()).append(" = ").append(literal(entry.getValue()));
        }
        return "UPDATE " + DatabaseConstants.SQL_TABLE_KONY_SYNC_META_INFO + " SET " + set + " WHERE "
                + DatabaseConstants.METADATA_TABLE_OBJECT_SERVICE_NAME + " = " + literal(objectServiceName);
    }

    /** The metadata table's own query template, for the named object service. */
    public static String getSQLSelectQueryForMetadataJSONAndDeltaContextFromMetadataTable(String objectServiceName) {
        return String.format(DatabaseConstants.METADATA_TABLE_SELECT_METADATA_JSON_AND_DELTACONTEXT_QUERY_TEMPLATE,
                objectServiceName.replace("'", "''"));
    }
}
