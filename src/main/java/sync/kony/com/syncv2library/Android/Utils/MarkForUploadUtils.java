package sync.kony.com.syncv2library.Android.Utils;

import android.util.Pair;

import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.KNYSQLType;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYBasePreparedStatementBuilder;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYConditionBuilder;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYConditionalOperators;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYWhereConditionBuilder;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.DatabaseConstants;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;

/**
 * Local changes can be kept back from upload ("deferred"): their history rows carry a deferred
 * action. Marking them for upload turns each deferred action back into its plain action.
 */
public class MarkForUploadUtils {
    private static final SDKObjectRecordAction[] DEFERRED_ACTIONS = {SDKObjectRecordAction.deferredcreate,
            SDKObjectRecordAction.deferredupdate, SDKObjectRecordAction.deferreddelete,
            SDKObjectRecordAction.deferredAndDontTrackIntermediateUpdates};

    /** The codes of the deferred actions, comma-separated. */
    public static String getDeferredActionCodesAsString() {
        StringBuilder codes = new StringBuilder();
        for (SDKObjectRecordAction action : DEFERRED_ACTIONS) {
            if (codes.length() > 0) {
                codes.append(',');
            }
            codes.append(action.getActionCode());
        }
        return codes.toString();
    }

    /** The object metadata that the caller put in the options (under its own key). */
    private static ObjectMetadata metadataIn(Map<String, Object> options) {
        for (Object value : options.values()) {
            if (value instanceof ObjectMetadata) {
                return (ObjectMetadata) value;
            }
        }
        return null;
    }

    private static KNYBasePreparedStatementBuilder builder(ObjectMetadata metadata, TableType tableType,
            KNYPreparedStatementBuilderType type) throws OfflineObjectsException {
        try {
            return KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(
                    CommonUtils.getSQLTableName(metadata.getFullyQualifiedName(), tableType), type);
        } catch (KNYDatabaseException e) {
            throw new OfflineObjectsException(e.getErrorCode(), e.getDomain(), e.getMessage(), e);
        }
    }

    /**
     * One statement per deferred action: the rows of the table that carry it (limited to the
     * options' primary key, when given) get the plain action instead.
     */
    public static List<KNYPreparedStatement> getPreparedStatementToMarkForUpload(Map<String, Object> options,
            TableType tableType) throws OfflineObjectsException {
        ObjectMetadata metadata = metadataIn(options);
        Object primaryKeys = options.get(OptionsHelper.primaryKeysOptionKey());
        List<KNYPreparedStatement> statements = new ArrayList<>();
        for (SDKObjectRecordAction deferred : DEFERRED_ACTIONS) {
            HashMap<String, Object> set = new HashMap<>();
            set.put(DatabaseConstants.KONY_SYNC_CHANGE_TYPE,
                    CommonUtils.getBaseORMActionFromRecordActionCode(deferred.getActionCode()));
            HashMap<String, Object> where = new HashMap<>();
            if (primaryKeys instanceof Map) {
                where.putAll((Map<String, Object>) primaryKeys);
            }
            where.put(DatabaseConstants.KONY_SYNC_CHANGE_TYPE, deferred.getActionCode());
            try {
                statements.add(builder(metadata, tableType, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeUpdate)
                        .addUpdateColumnsMap(CommonUtils.convertToOrderedKeyValuePairs(set, metadata))
                        .addWhereConditionMap(CommonUtils.convertToOrderedKeyValuePairs(where, metadata)).build());
            } catch (KNYDatabaseException e) {
                throw new OfflineObjectsException(e.getErrorCode(), e.getDomain(), e.getMessage(), e);
            }
        }
        return statements;
    }

    /** Reads the primary keys of the history rows that carry a deferred action. */
    public static KNYPreparedStatement getSelectPreparedStatementForDeferredRecords(Map<String, Object> queryMap,
            List<String> primaryKeyNames) throws OfflineObjectsException {
        ObjectMetadata metadata = metadataIn(queryMap);
        ArrayList<Pair<KNYSQLType, Object>> codes = new ArrayList<>();
        for (SDKObjectRecordAction action : DEFERRED_ACTIONS) {
            codes.add(new Pair<KNYSQLType, Object>(KNYSQLType.SQLINT, action.getActionCode()));
        }
        try {
            return builder(metadata, TableType.History, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeReadDistinct)
                    .addProjectionColumns(primaryKeyNames)
                    .addWhereConditionBuilder(new KNYWhereConditionBuilder().appendCondition(new KNYConditionBuilder(
                            DatabaseConstants.KONY_SYNC_CHANGE_TYPE, KNYConditionalOperators.IN, codes).build()))
                    .build();
        } catch (KNYDatabaseException e) {
            throw new OfflineObjectsException(e.getErrorCode(), e.getDomain(), e.getMessage(), e);
        }
    }
}
