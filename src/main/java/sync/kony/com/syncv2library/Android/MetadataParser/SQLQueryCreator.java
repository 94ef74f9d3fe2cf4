package sync.kony.com.syncv2library.Android.MetadataParser;

import android.util.Pair;

import com.wellato.sdkcommons.Database.KNYCUDPreparedStatement;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.KNYSQLType;
import com.wellato.sdkcommons.Database.KNYSelectPreparedStatement;

import java.util.ArrayList;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.DatabaseConstants;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;

/**
 * SQL for the meta information table, the metadata table and an object's pending changes. Values
 * travel as bound parameters, except in the meta info insert: its caller hands it on as query text
 * (a String in a list of queries run as one transaction), so there each value is a quoted literal.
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

    private static Pair<KNYSQLType, Object> parameter(Object value) {
        KNYSQLType type = value == null ? KNYSQLType.SQLDEFAULT
                : value instanceof Integer || value instanceof Short || value instanceof Byte ? KNYSQLType.SQLINT
                : value instanceof Number ? KNYSQLType.SQLREAL : KNYSQLType.SQLTEXT;
        return new Pair<>(type, value);
    }

    /** The object's history rows (its local changes), in the order they were made. */
    public static String getReadQueryForObject(SDKObject sdkObject) {
        return "SELECT * FROM " + KSQueryGenerator.getTableNameforSql(sdkObject.getMetadata(), TableType.History)
                + " ORDER BY " + DatabaseConstants.REPLAY_SEQUENCE_NUMBER;
    }

    public static KNYPreparedStatement getSelectQueryForMetaInfoTable(String objectServiceName) {
        return new KNYSelectPreparedStatement("SELECT * FROM " + DatabaseConstants.SQL_TABLE_KONY_SYNC_META_INFO + " WHERE "
                + DatabaseConstants.METADATA_TABLE_OBJECT_SERVICE_NAME + " = ?", objectServiceName);
    }

    /**
     * Query text, not a prepared statement: MetaInfoUtils returns it as a String and
     * MetadataUtils.createTablesForObjectService runs it in its List&lt;String&gt; transaction
     * (KNYDatabaseAPI.executeQueriesAsTransaction), beside the metadata-table insert that it formats
     * with CommonUtils.escapedValueFor; values are escaped the same way.
     */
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

    public static KNYPreparedStatement getUpdateQueryForMetaInfoTable(String objectServiceName, Map<String, Object> values) {
        StringBuilder set = new StringBuilder();
        ArrayList<Pair<KNYSQLType, Object>> parameters = new ArrayList<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (set.length() > 0) {
                set.append(", ");
            }
            set.append(entry.getKey()).append(" = ?");
            parameters.add(parameter(entry.getValue()));
        }
        parameters.add(parameter(objectServiceName));
        return new KNYCUDPreparedStatement("UPDATE " + DatabaseConstants.SQL_TABLE_KONY_SYNC_META_INFO + " SET " + set
                + " WHERE " + DatabaseConstants.METADATA_TABLE_OBJECT_SERVICE_NAME + " = ?", parameters);
    }

    /** The metadata table's own query template, for the named object service. */
    public static String getSQLSelectQueryForMetadataJSONAndDeltaContextFromMetadataTable(String objectServiceName) {
        return String.format(DatabaseConstants.METADATA_TABLE_SELECT_METADATA_JSON_AND_DELTACONTEXT_QUERY_TEMPLATE,
                objectServiceName.replace("'", "''"));
    }
}
