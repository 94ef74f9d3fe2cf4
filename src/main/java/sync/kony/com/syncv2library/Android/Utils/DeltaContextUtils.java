package sync.kony.com.syncv2library.Android.Utils;

import android.util.Pair;

import com.wellato.sdkcommons.Database.KNYCUDPreparedStatement;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.KNYSQLType;
import com.wellato.sdkcommons.Database.KNYSelectPreparedStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.DatabaseConstants;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.SyncContext;

/**
 * The delta contexts (download positions) of objects, kept in the delta context table. A context
 * is a map whose keys are the table's columns, as the objects build it.
 */
public class DeltaContextUtils {
    private static final String TABLE = DatabaseConstants.SQL_TABLE_KONY_SYNC_OBJECT_DELTA_CONTEXT;

    /** For each criteria map (its keys name columns), the stored contexts whose columns match it. */
    public static List<HashMap<String, Object>> getDeltaContextForGivenObjectNamesAndFilters(
            List<? extends Map<String, ?>> criteriaList) throws OfflineObjectsException {
        List<HashMap<String, Object>> contexts = new ArrayList<>();
        for (Map<String, ?> criteria : criteriaList) {
            StringBuilder query = new StringBuilder("SELECT * FROM ").append(TABLE);
            String[] values = new String[criteria.size()];
            int index = 0;
            for (Map.Entry<String, ?> entry : criteria.entrySet()) {
                query.append(index == 0 ? " WHERE " : " AND ").append(entry.getKey()).append(" = ?");
                values[index++] = entry.getValue() == null ? "" : String.valueOf(entry.getValue());
            }
            contexts.addAll(KSSyncDatabaseHelper.executeSelectPreparedStatement(
                    new KNYSelectPreparedStatement(query.toString(), values)));
        }
        return contexts;
    }

    /** Stores each context, replacing the stored one with the same key columns. */
    public static void setDeltaContextsForObjectNames(List<Map<String, Object>> contexts) {
        ArrayList<KNYPreparedStatement> statements = new ArrayList<>();
        for (Map<String, Object> context : contexts) {
            StringBuilder columns = new StringBuilder();
            StringBuilder placeholders = new StringBuilder();
            ArrayList<Pair<KNYSQLType, Object>> values = new ArrayList<>();
            for (Map.Entry<String, Object> entry : context.entrySet()) {
                if (columns.length() > 0) {
                    columns.append(", ");
                    placeholders.append(", ");
                }
                columns.append(entry.getKey());
                placeholders.append('?');
                values.add(new Pair<KNYSQLType, Object>(KNYSQLType.SQLTEXT,
                        entry.getValue() == null ? null : String.valueOf(entry.getValue())));
            }
            statements.add(new KNYCUDPreparedStatement("INSERT OR REPLACE INTO " + TABLE + " (" + columns
                    + ") VALUES (" + placeholders + ")", values));
        }
        KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(statements);
    }

    /** The contexts that a download response's sync context carries, one map per object entry. */
    public static List<Map<String, Object>> parseResponseContextIntoListForObjects(SyncContext syncContext)
            throws OfflineObjectsException {
        List<Map<String, Object>> contexts = new ArrayList<>();
        if (syncContext == null) {
            return contexts;
        }
        for (Map.Entry<String, Object> entry : syncContext.entrySet()) {
            if (entry.getValue() instanceof Map) {
                contexts.add(new HashMap<String, Object>((Map<String, Object>) entry.getValue()));
            } else {
                HashMap<String, Object> context = new HashMap<>();
                context.put(entry.getKey(), entry.getValue());
                contexts.add(context);
            }
        }
        return contexts;
    }
}
