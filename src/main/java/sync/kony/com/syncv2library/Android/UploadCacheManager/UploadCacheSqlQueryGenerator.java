package sync.kony.com.syncv2library.Android.UploadCacheManager;

import android.util.Pair;

import com.wellato.sdkcommons.Database.KNYCUDPreparedStatement;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.KNYSQLType;
import com.wellato.sdkcommons.Database.KNYSelectPreparedStatement;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.DatabaseConstants;

/**
 * Statements on the upload cache table, which keeps upload requests that did not reach the
 * server so that they can be sent again.
 */
public class UploadCacheSqlQueryGenerator {
    private static final String TABLE = DatabaseConstants.SQL_TABLE_KONY_SYNC_UPLOAD_CACHE;

    /** Inserts a cache row from its column values (see UploadCacheObject). */
    public static KNYPreparedStatement getPreparedStatementForCreate(Map<String, Object> keyValuePairs) {
        try {
            return KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(
                    DatabaseConstants.SQL_TABLE_KONY_SYNC_UPLOAD_CACHE_WITHOUT_BRACES,
                    KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeCreate)
                    .addInsertValuesMap(new UploadCacheSqlQueryGenerator$1(keyValuePairs)).build();
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes the cache row with the given request id, or every row for a null id. */
    public static KNYPreparedStatement getPreparedStatementForDelete(String requestCacheId) {
        ArrayList<Pair<KNYSQLType, Object>> values = new ArrayList<>();
        if (requestCacheId == null) {
            return new KNYCUDPreparedStatement("DELETE FROM " + TABLE, values);
        }
        values.add(new Pair<KNYSQLType, Object>(KNYSQLType.SQLTEXT, requestCacheId));
        return new KNYCUDPreparedStatement("DELETE FROM " + TABLE + " WHERE "
                + DatabaseConstants.UPLOAD_CACHE_REQUEST_ID + " = ?", values);
    }

    /** Reads the cache row with the given request id. */
    public static KNYPreparedStatement getPreparedStatementForSelect(String requestCacheId) {
        return new KNYSelectPreparedStatement("SELECT * FROM " + TABLE + " WHERE "
                + DatabaseConstants.UPLOAD_CACHE_REQUEST_ID + " = ?", requestCacheId);
    }

    /** Reads the request ids cached for the given objects, oldest first. */
    public static KNYPreparedStatement getQueryForGettingUploadCacheEntriesInOrder(List<String> objectNames) {
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < objectNames.size(); i++) {
            placeholders.append(i == 0 ? "?" : ", ?");
        }
        return new KNYSelectPreparedStatement("SELECT " + DatabaseConstants.UPLOAD_CACHE_REQUEST_ID + " FROM " + TABLE
                + " WHERE " + DatabaseConstants.UPLOAD_CACHE_OBJECT_NAME + " IN (" + placeholders + ") ORDER BY rowid",
                objectNames.toArray(new String[0]));
    }

    /** Counts one more attempt for the cache row and stamps the time. */
    public static KNYPreparedStatement getQueryForUpdatingLastAttemptDetails(String requestCacheId) {
        ArrayList<Pair<KNYSQLType, Object>> values = new ArrayList<>();
        values.add(new Pair<KNYSQLType, Object>(KNYSQLType.SQLTEXT, requestCacheId));
        return new KNYCUDPreparedStatement("UPDATE " + TABLE + " SET " + DatabaseConstants.UPLOAD_CACHE_NO_OF_REATTEMPTS + " = "
                + DatabaseConstants.UPLOAD_CACHE_NO_OF_REATTEMPTS + " + 1, " + DatabaseConstants.UPLOAD_CACHE_LAST_ATTEMPTED
                + " = CURRENT_TIMESTAMP WHERE " + DatabaseConstants.UPLOAD_CACHE_REQUEST_ID + " = ?", values);
    }
}
