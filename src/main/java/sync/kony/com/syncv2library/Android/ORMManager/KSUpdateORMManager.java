/*
 * Applies an update to offline object records and keeps their original and history tables in step.
 * perform optionally validates the request: it logs option checks, loads the matching main-table
 * rows, rejects primary-key changes that would collide, and checks referential integrity and
 * deferral state for each row. performDBOperation then re-reads the rows that match the criteria
 * and builds prepared statements. The main-table update goes first, then an original-table
 * statement and an optional history statement for each row, and all of them run in one
 * transaction. The options map carries the criteria, key values and where clauses between these
 * steps, so the order in which entries are written and copied matters.
 */
package sync.kony.com.syncv2library.Android.ORMManager;

import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYBasePreparedStatementBuilder;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Database.QueryBuilder.CRUDConstants;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.RelationshipType;
import sync.kony.com.syncv2library.Android.MetadataParser.KSQueryGenerator;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.Relationship;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;

/**
 * This class provides method implementation for performing update operation
 */
public class KSUpdateORMManager extends KSBaseORMManager {
    /**
     * Log tag prefix; each method appends its own decoded suffix so log lines can be told apart by
     * method.
     */
    private final String TAG = KSUpdateORMManager.class.getName();

    /**
     * Private so that instances come only from getInstance.
     */
    private KSUpdateORMManager() {}

    public static KSUpdateORMManager getInstance() {
        // The holder class is initialised by the JVM on the first call here, so INSTANCE is
        // created once, lazily, without explicit locking.
        return KSUpdateORMManager.SingletonHelper.INSTANCE;
    }

    @Override
    public Object perform(SDKObjectRecord sdkRecord, Map<String, Object> options) throws OfflineObjectsException {
        // Trace entry marker; the same decoded message is logged on entry by most methods in this
        // class.
        SyncLogger.getSharedInstance().logTrace(TAG + decodeString(10, (char) 19302, 1276), decodeString(6, (char) 36870, 37));
        // The result only decides whether an info line is logged; whatever else the base-class
        // check does happens inside the call.
        if (areChangeTrackingOptionsValid(options) == true) {
            SyncLogger.getSharedInstance().logInfo(TAG + decodeString(10, (char) 19302, 1276), decodeString(48, (char) 32323, 1286));
        }
        // Runs before any step below reads the options, so that getExistingRecordsFromMainTable
        // and performDBOperation both see the criteria it leaves in the map.
        setCriteriaInOptions(options);
        // Skipping validation goes straight to the database update at the end; no primary-key,
        // integrity or deferral checks run.
        if ( ! OptionsHelper.skipValidation(options)) {
            // Unboxed straight from the map, so this option must be present: a missing key throws
            // NullPointerException here. The same key is read as isCustomPK when statements are
            // built.
            boolean shouldCheckRuntimeInformation = (Boolean) options.get(decodeString(12, (char) 0, 116));
            // Read once here and reused both for validation and for marking the record after
            // validation succeeds.
            boolean isRecordMarkedAsDeferredFromUpload = isSDKRecordToBeDeferredFromUpload(options);
            if (shouldCheckRuntimeInformation) {
                //Check and log to warn user that primary keys are passed as part of Options
                if (OptionsHelper.arePrimaryKeysSentInOptionsValid(options)) {
                    SyncLogger.getSharedInstance().logInfo(TAG + decodeString(8, (char) 0, 1334), decodeString(47, (char) 0, 1342));
                }
            } else {
                // With the flag off, the general option check runs instead of the
                // primary-key-in-options check; either way, only the boolean result controls the
                // log line.
                if (areOptionsValid(options)) {
                    SyncLogger.getSharedInstance().logInfo(TAG + decodeString(8, (char) 0, 1334), decodeString(43, (char) 1659, 1389));
                }
            }
            // Rows loaded here are used only for validation; performDBOperation queries again with
            // the same options before writing.
            List<HashMap<String, Object>> existingRecordsFromMainTable = getExistingRecordsFromMainTable(sdkRecord, options);
            // Runs before isSDKRecordValid so that a forbidden key change is rejected before any
            // per-row integrity queries.
            checkAndRejectUpdateToPrimaryKeys(sdkRecord, existingRecordsFromMainTable);
            // A copy of options is passed because isSDKRecordValid writes each row's key values
            // into it; the copy keeps those writes out of the map that performDBOperation uses.
            // The copy is shallow, so nested maps are still shared.
            if (isSDKRecordValid(sdkRecord, new HashMap<String, Object>(options), existingRecordsFromMainTable, isRecordMarkedAsDeferredFromUpload, shouldCheckRuntimeInformation)) {
                SyncLogger.getSharedInstance().logInfo(TAG + decodeString(8, (char) 0, 1334), decodeString(31, (char) 0, 1432));
            }
            // The record is only marked after every validation step has passed without throwing.
            if (isRecordMarkedAsDeferredFromUpload) {
                markSDKRecordAsDeferredFromUpload(sdkRecord);
            }
        }
        return performDBOperation(sdkRecord, options);
    }

    @Override
    protected Object performDBOperation(SDKObjectRecord sdkRecord, Map<String, Object> options) throws OfflineObjectsException {
        SyncLogger.getSharedInstance().logTrace(TAG + decodeString(21, (char) 0, 1463), decodeString(6, (char) 36870, 37));
        ObjectMetadata objectMetadata = sdkRecord.getParentObject().getMetadata();
        // Rows are selected with whatever criteria the options hold; their count is both the
        // return value and the number of original/history statement pairs built.
        List<HashMap<String, Object>> existingDBRecordsForGivenCriteria = getRecordsByCriteria(options, objectMetadata, objectMetadata.getFullyQualifiedName());
        if(null != existingDBRecordsForGivenCriteria && existingDBRecordsForGivenCriteria.size() > 0) {
            // All statements run as one transaction, so the main, original and history tables
            // change together.
            KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(buildPreparedStatements(sdkRecord, options, existingDBRecordsForGivenCriteria));
            // Returns the number of matching rows, boxed as an Integer; for example, three rows
            // matching the criteria return 3.
            return existingDBRecordsForGivenCriteria.size();
        }
        else {
            SyncLogger.getSharedInstance().logError(TAG + decodeString(21, (char) 0, 1463), decodeString(41, (char) 61288, 1484));
            // An empty or null result is reported as error 2301 instead of returning 0.
            throw new OfflineObjectsException(2301, decodeString(19, (char) 0, 335), decodeString(75, (char) 0, 1525));
        }
    }

    /**
     * If any primary key value is updated, we need to check if there are multiple records in DB matching the update criteria. If there are multiple records in DB, we need to
     * reject the request since changing same primary key value for multiple records can cause conflict. If there is single record in DB matching the update criteria, then we need to validate
     * the existing primary key values with the SDK record values. If both are different, we need to throw exception since the operation of partial update of primary key is not allowed
     */
    private void checkAndRejectUpdateToPrimaryKeys(final SDKObjectRecord sdkRecord, final List<HashMap<String, Object>> existingDBRecordsForGivenCriteria) throws OfflineObjectsException {
        // With several rows, any primary-key attribute present in the input is rejected, even if
        // its value is null, because one key value cannot be given to every row.
        int numberOfRecordsInDB = existingDBRecordsForGivenCriteria.size();
        Map<String, Object> sdkRecordData = sdkRecord.getData();
        ObjectMetadata metadata = sdkRecord.getParentObject().getMetadata();
        if(numberOfRecordsInDB > 1) {
            // The first key attribute found in the record data triggers error 2303; the rest are
            // not checked.
            for(String primaryKeyAttribute: metadata.getPrimaryKey().getPrimaryKeyNamesList()) {
                if(sdkRecordData.containsKey(primaryKeyAttribute)) {
                    String attributeMessage = decodeString(12, (char) 38881, 169) + primaryKeyAttribute + "=" + sdkRecordData.get(primaryKeyAttribute) + decodeString(57, (char) 53824, 181);
                    SyncLogger.getSharedInstance().logError(TAG + decodeString(36, (char) 35234, 238), attributeMessage );
                    Object[] formatArguments = {decodeString(61, (char) 10058, 274), attributeMessage};
                    throw new OfflineObjectsException(2303, decodeString(19, (char) 0, 335), String.format(decodeString(6, (char) 0, 354), formatArguments));
                }
            }
        } else {
            // With one row, the input may repeat that row's key but not change it.
            Map<String, Object> primaryKeyValuesFromExistingRecords = getPrimaryKeyValuesFromDBRecord(metadata, existingDBRecordsForGivenCriteria.get(0));
            for(Map.Entry<String, Object> primaryKeyInputFromUserAndExistingValueEntry: primaryKeyValuesFromExistingRecords.entrySet()) {
                if(sdkRecordData.get(primaryKeyInputFromUserAndExistingValueEntry.getKey()) != null) {
                    // Only non-null input values are compared, using the attribute's metadata.
                    // Example: stored id=5, input id=5 passes; input id=6 throws 2303; input
                    // without id, or with id=null, is skipped.
                    if(!CommonUtils.compareValues(metadata.getAttributes().get(primaryKeyInputFromUserAndExistingValueEntry.getKey()), sdkRecordData.get(primaryKeyInputFromUserAndExistingValueEntry.getKey()), primaryKeyInputFromUserAndExistingValueEntry.getValue())) {
                        // The message lists all of the row's stored key values, not only the one
                        // that differed.
                        String primaryKeyDetails = decodeString(12, (char) 38881, 169) + primaryKeyValuesFromExistingRecords + decodeString(57, (char) 53824, 181);
                        SyncLogger.getSharedInstance().logError(TAG + decodeString(36, (char) 35234, 238), primaryKeyDetails );
                        Object[] formatArguments = {decodeString(61, (char) 10058, 274), primaryKeyDetails};
                        throw new OfflineObjectsException(2303, decodeString(19, (char) 0, 335), String.format(decodeString(6, (char) 0, 354), formatArguments));
                    }
                }
            }
        }
    }

    /**
     * This method validates the SDK Record data against the fields present in the entity schema. This validation is done for all fields which are
     * passed as input by the user.
     */
    private boolean isSDKRecordValid(SDKObjectRecord sdkRecord, Map<String, Object> options, final List<HashMap<String, Object>> existingDBRecordsForGivenCriteria, final boolean markSDKRecordAsDeferred, final boolean shouldCheckRuntimeInformation) {
        try {
            // The suffix is computed once and reused for every log call in this method.
            String tagSuffix = decodeString(19, (char) 0, 790);
            SyncLogger.getSharedInstance().logTrace(TAG + tagSuffix, decodeString(6, (char) 36870, 37));
            HashMap<String, Object> modifiedSDKismCoreData = sdkRecord.getData();
            ObjectMetadata objectMetadata = sdkRecord.getParentObject().getMetadata();
            // Null or empty record data is rejected with error 2307, because an update needs at
            // least one column to set.
            if(modifiedSDKismCoreData != null && modifiedSDKismCoreData.size() > 0) {
                // Only the boolean result matters here; it decides whether an info line is logged.
                if(isRecordDataValid(sdkRecord)) {
                    SyncLogger.getSharedInstance().logInfo(TAG + tagSuffix, decodeString(38, (char) 0, 809));
                }
                /**
                 * Now validate the referential integrity
                 */
                for(HashMap<String, Object> existingDBRecord : existingDBRecordsForGivenCriteria) {
                    // When the runtime-information flag is off, each row's own key values are
                    // written into the options before addPrimaryKeysToSDKRecord reads them, so
                    // each pass checks the input against that row. When the flag is on, the
                    // options keep whatever keys they already carry.
                    if(!shouldCheckRuntimeInformation) {
                        // Put the primary key values of the existing record into the options
                        Map<String, Object> primaryKeyValuesFromDBRecord = getPrimaryKeyValuesFromDBRecord(objectMetadata, existingDBRecord);
                        // The same key is read as the primary-key where map under the PRIMARY_KEYS
                        // criteria in getUpdatePreparedStatement.
                        options.put(decodeString(11, (char) 0, 128), primaryKeyValuesFromDBRecord);
                    }
                    /**
                     * Add the existing primary key values to the SDK record
                     */
                    SDKObjectRecord sdkRecordWithPrimaryKeysAddedToData = addPrimaryKeysToSDKRecord(sdkRecord, options);

                    // Wraps the stored row as a record of the same object, so the integrity checks
                    // can compare the new values with the current ones.
                    SDKObjectRecord existingDBRecordAsSDKRecord = new SDKObjectRecord(existingDBRecord, sdkRecord.getParentObject());

                    // Now we have the existing DB record and the corresponding SDK record. Check if the Parent relationship is valid
                    List<Relationship> parentRelationshipsList = objectMetadata.getParentRelationships();
                    // Short-circuit: isReferentialIntegrityValid is called only when the object
                    // has at least one parent relationship.
                    if(parentRelationshipsList != null && parentRelationshipsList.size() > 0 && isReferentialIntegrityValid(sdkRecordWithPrimaryKeysAddedToData, existingDBRecordAsSDKRecord)) {
                        SyncLogger.getSharedInstance().logInfo(TAG + tagSuffix, decodeString(36, (char) 26924, 847));
                    }

                    if(objectMetadata.getChildRelationships() != null && objectMetadata.getChildRelationships().size() > 0) {
                        // This call throws when a changed foreign key still has related rows; a
                        // normal return lets the loop continue.
                        boolean retTest = doExistingParentRecordHaveAssociatedChildRecords(sdkRecordWithPrimaryKeysAddedToData, existingDBRecordAsSDKRecord);
                        if(!retTest) {
                            SyncLogger.getSharedInstance().logInfo(TAG + tagSuffix, decodeString(53, (char) 0, 883));
                        }
                    }
                    // Short-circuit: the already-deferred check runs only when this request does
                    // not itself ask for deferral.
                    if(!markSDKRecordAsDeferred && !checkIfRecordIsAlreadyDeferredFromUpload(sdkRecordWithPrimaryKeysAddedToData)) {
                        SyncLogger.getSharedInstance().logInfo(TAG + tagSuffix, decodeString(68, (char) 55195, 936));
                    }
                }
                // Reached only after every stored row has passed all of the checks above.
                return true;
            } else {
                SyncLogger.getSharedInstance().logError(TAG + tagSuffix, decodeString(34, (char) 10625, 1004));
                throw new OfflineObjectsException(2307, decodeString(19, (char) 0, 335), decodeString(53, (char) 0, 1038));
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, including the checked
            // OfflineObjectsException, even though this method declares no exceptions.
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Checks whether the foreign key values of the given record are updated while related child records exist.
     * If related child records are found, the update is rejected with an exception.
     */
    private boolean doExistingParentRecordHaveAssociatedChildRecords(final SDKObjectRecord sdkRecordWithPrimaryKeysAddedToData, final SDKObjectRecord existingDBRecordAsSDKRecord) {
        try {
            // The relationship list is read without a null check, so callers invoke this only when
            // child relationships exist and the list is non-empty.
            String tagSuffix = decodeString(51, (char) 21542, 360);
            SyncLogger.getSharedInstance().logTrace(TAG + tagSuffix, decodeString(6, (char) 36870, 37));
            ObjectMetadata objectMetadata = sdkRecordWithPrimaryKeysAddedToData.getParentObject().getMetadata();
            SyncLogger.getSharedInstance().logDebug(TAG + tagSuffix, decodeString(29, (char) 0, 411) + sdkRecordWithPrimaryKeysAddedToData.getData());
            List<Relationship> relationshipsList = objectMetadata.getChildRelationships();
            SyncLogger.getSharedInstance().logInfo(TAG + tagSuffix, decodeString(26, (char) 33934, 440) + relationshipsList.size());
            LinkedHashSet<ObjectAttribute> sourceAttributes = null;
            LinkedHashSet<ObjectAttribute> targetAttributes = null;
            ObjectMetadata metadata = null;
            for(int indexForRelationshipList=0; indexForRelationshipList < relationshipsList.size(); indexForRelationshipList++) {
                Relationship relationshipToBeEvaluated = relationshipsList.get(indexForRelationshipList);
                // For OneToMany, the related object is the relationship's target. sourceAttributes
                // then names this record's columns and targetAttributes names the related object's
                // columns.
                if(relationshipToBeEvaluated.getType() == RelationshipType.OneToMany) {
                    metadata = relationshipToBeEvaluated.getTargetObject();
                    targetAttributes = relationshipToBeEvaluated.getTargetAttributes();
                    sourceAttributes = relationshipToBeEvaluated.getSourceAttributes();
                } else  if(relationshipToBeEvaluated.getType() == RelationshipType.ManyToOne) {
                    metadata = relationshipToBeEvaluated.getSourceObject();
                    targetAttributes = relationshipToBeEvaluated.getSourceAttributes();
                    sourceAttributes = relationshipToBeEvaluated.getTargetAttributes();
                }
                // Related rows are queried only when the input changes one of this record's
                // linking columns; otherwise the relationship is skipped.
                if(areForeignKeyValuesUpdated(sdkRecordWithPrimaryKeysAddedToData, sourceAttributes)) {
                    // Looks up related rows using the stored values, so the check finds rows that
                    // would lose their link if the key changed.
                    List<HashMap<String, Object>> relatedChildDBRecordList = getRelatedRecordsForGivenRecord(existingDBRecordAsSDKRecord, metadata, targetAttributes, sourceAttributes);
                    // Any related row rejects the update with error 2302, naming the related
                    // object when its metadata is known.
                    if(relatedChildDBRecordList.size() != 0) {
                        String errorMessage = decodeString(107, (char) 4119, 528) + (metadata != null ? metadata.getFullyQualifiedName() : "");
                        SyncLogger.getSharedInstance().logError(TAG + tagSuffix, errorMessage);
                        Object[] formatArguments = {decodeString(38, (char) 64698, 635), errorMessage};
                        throw new OfflineObjectsException(2302, decodeString(19, (char) 0, 335), String.format(decodeString(6, (char) 0, 354), formatArguments));
                    } else {
                        SyncLogger.getSharedInstance().logDebug(TAG + tagSuffix, decodeString(62, (char) 0, 466) + (metadata != null ? metadata.getFullyQualifiedName() : ""));
                        continue;
                    }
                }
            }
            // Returns false whenever no relationship blocks the update; a blocked relationship
            // throws instead.
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This method builds prepared statements for the main, original and history tables
     */
    private ArrayList<KNYPreparedStatement> buildPreparedStatements(SDKObjectRecord sdkRecord, Map<String, Object> options, List<HashMap<String, Object>> listOfDBRecordsForGivenCriteria) {
        SyncLogger.getSharedInstance().logTrace(TAG + decodeString(26, (char) 0, 43), decodeString(6, (char) 36870, 37));
        // The capacity is only a sizing hint; the list holds one main statement plus up to two
        // statements per stored row.
        ArrayList<KNYPreparedStatement> preparedStatements = new ArrayList<KNYPreparedStatement>(32);

        // Copied so that the per-row key values written while building original and history
        // statements do not change the caller's options.
        Map<String, Object> updateDataForOriginalTable = new HashMap<>(options);
        // The main-table statement is built before the loop, so it uses the criteria as passed in,
        // not any row's key values.
        preparedStatements.add(buildPreparedStatementForMainTable(sdkRecord, updateDataForOriginalTable));
        buildPreparedStatementsForOriginalAndHistory(sdkRecord, updateDataForOriginalTable, listOfDBRecordsForGivenCriteria, preparedStatements);
        return preparedStatements;
    }

    /**
     * Creates PreparedStatement for update operation on the main table
     */
    private KNYPreparedStatement buildPreparedStatementForMainTable(SDKObjectRecord sdkRecord, Map<String, Object> updateDataForOriginalTable){
        SyncLogger.getSharedInstance().logTrace(TAG + decodeString(37, (char) 0, 0), decodeString(6, (char) 36870, 37));

        return getUpdatePreparedStatement(sdkRecord, updateDataForOriginalTable, sdkRecord.getParentObject().getMetadata().getFullyQualifiedName());
    }

    private void buildPreparedStatementsForOriginalAndHistory(SDKObjectRecord sdkRecord, Map<String, Object> updateDataForOriginalTable, List<HashMap<String, Object>> listOfDBRecordsForGivenCriteria, ArrayList<KNYPreparedStatement> preparedStatements) {
        SyncLogger.getSharedInstance().logTrace(TAG + decodeString(47, (char) 0, 69), decodeString(6, (char) 36870, 37));
        ObjectMetadata sdkRecordMetadata = sdkRecord.getParentObject().getMetadata();

        /**
         * Calculate PreparedStatements for Original and History.
         * Follow below steps:
         * Iterate over all the DB records returned
         * Get the PK from DB record and add it to the options
         * Create a preparedstatement for the original table
         * Create a preparedstatement for the history table if the option allows it
         */
        boolean isCustomPK = Boolean.valueOf(String.valueOf(updateDataForOriginalTable.get(decodeString(12, (char) 0, 116))));
        // One original statement, and one history statement if enabled, is built for each stored
        // row.
        for(HashMap<String, Object> dbRecord : listOfDBRecordsForGivenCriteria) {
            // Overwritten on every pass, so each row's statements target that row's own keys.
            if(!isCustomPK) {
                Map<String, Object> primaryKeyValuesFromDBRecord = getPrimaryKeyValuesFromDBRecord(sdkRecordMetadata, dbRecord);
                updateDataForOriginalTable.put(decodeString(11, (char) 0, 128), primaryKeyValuesFromDBRecord);
            }

            Map<String, Object> originalCommonMetaInfo = new HashMap<String, Object>(32);
            // The original-table record carries the base ORM action mapped from the record's
            // action code, alongside the stored row's values.
            originalCommonMetaInfo.put(decodeString(18, (char) 0, 139), CommonUtils.getBaseORMActionFromRecordActionCode(sdkRecord.getAction().getActionCode()));
            List<Map<String, Object>> listOfMapForOriginalRecord = new ArrayList<>(4);
            listOfMapForOriginalRecord.add(dbRecord);
            listOfMapForOriginalRecord.add(originalCommonMetaInfo);

            // Built from the stored row and the action map, so the original table receives the
            // values as they were before this update.
            SDKObjectRecord originalSDKRecord = createSDKRecordFromDataMaps(listOfMapForOriginalRecord, sdkRecord.getParentObject());

            KNYPreparedStatement preparedStatmentForOriginal = buildPreparedStatementForOriginalTable(originalSDKRecord, updateDataForOriginalTable);
            // A null statement from the base builder is left out, so the transaction runs without
            // an original-table write for this row.
            if(null!=preparedStatmentForOriginal){
                preparedStatements.add(preparedStatmentForOriginal);
            }

            /**
             * Create PreparedStatement for history table based on an option value (defaults to true)
             */
            if(OptionsHelper.getOptionValueOrDefaultForGivenKey(updateDataForOriginalTable, decodeString(12, (char) 0, 157), true)) {
                Map<String, Object> historyCommonMetaInfo = getCommonMetaInfo(sdkRecord);
                // The list is reused: it is cleared and refilled in the order stored row, new
                // input data, then common meta info.
                listOfMapForOriginalRecord.clear();
                listOfMapForOriginalRecord.add(dbRecord);
                listOfMapForOriginalRecord.add(sdkRecord.getData());
                listOfMapForOriginalRecord.add(historyCommonMetaInfo);
                SDKObjectRecord historySDKRecord = createSDKRecordFromDataMaps(listOfMapForOriginalRecord, sdkRecord.getParentObject());
                // The history record keeps the caller's action, which
                // buildPreparedStatementForHistoryTable may replace.
                historySDKRecord.setAction(sdkRecord.getAction());

                KNYPreparedStatement preparedStatementForHistoryTable = buildPreparedStatementForHistoryTable(historySDKRecord, updateDataForOriginalTable);

                preparedStatements.add(preparedStatementForHistoryTable);
            }
        }
    }

    @Override
    KNYPreparedStatement buildPreparedStatementForHistoryTable(SDKObjectRecord sdkRecord, Map<String, Object> updateDataForHistoryTable) {
        try {
            SDKObjectRecord historySDKRecord = sdkRecord;
            SyncLogger.getSharedInstance().logTrace(TAG + decodeString(40, (char) 58245, 1091), decodeString(6, (char) 36870, 37));
            KNYPreparedStatement preparedStatementForHistoryTable;

            String tableName = CommonUtils.getSQLTableName(sdkRecord.getParentObject().getMetadata().getFullyQualifiedName(), TableType.History);

            // Removes a prefixed entry for each binary attribute from the record data, so those
            // entries are not written to the history table. This changes the passed record's data
            // map in place.
            for(String attName : sdkRecord.getParentObject().getMetadata().getBinaryAttributes().keySet()) {
                sdkRecord.getData().remove(decodeString(11, (char) 0, 1131) + attName);
            }
            // When intermediate updates are not tracked (the option defaults to true, tracking
            // on), the action is replaced. A deferred update keeps its deferred nature under the
            // new action.
            if(!OptionsHelper.getOptionValueOrDefaultForGivenKey(updateDataForHistoryTable, decodeString(24, (char) 0, 1142), true)) {

                if(sdkRecord.getAction().getActionCode() == SDKObjectRecordAction.deferredupdate.getActionCode()) {
                    sdkRecord.setAction(SDKObjectRecordAction.deferredAndDontTrackIntermediateUpdates);
                } else {
                    sdkRecord.setAction(SDKObjectRecordAction.dontTrackIntermediateUpdates);
                }
                Map<String, Object> historyCommonMetaInfo = new HashMap<String, Object>(32);
                // The new action's code is stored in the meta map so that the rebuilt record
                // carries it into its history row.
                historyCommonMetaInfo.put(decodeString(18, (char) 0, 139), sdkRecord.getAction().getActionCode());

                List<Map<String, Object>> listOfMapForHistoryRecord = new ArrayList<Map<String, Object>>(8);
                listOfMapForHistoryRecord.add(sdkRecord.getData());
                listOfMapForHistoryRecord.add(historyCommonMetaInfo);
                historySDKRecord = createSDKRecordFromDataMaps(listOfMapForHistoryRecord, sdkRecord.getParentObject());
            }

            // Counts history rows that match the options' where condition for untracked
            // intermediate updates; that count decides between insert and update.
            long numberOfRecordsInHistoryTable = KSSyncDatabaseHelper.getNumberOfRecordsInTableByWhereClause(tableName, KSQueryGenerator.whereConditionToGetRecordWithTrackIntermediateUpdateSetToOff(updateDataForHistoryTable));

            // The long count is narrowed to int for the switch. For example, 0 inserts a new
            // history row, 1 updates that row, and 2 or more throw error 2300.
            switch((int) numberOfRecordsInHistoryTable) {
                case 0:
                    preparedStatementForHistoryTable = getInsertPreparedStatement(historySDKRecord, tableName);
                    break;
                case 1:
                    // Copied so that switching the criteria to a string where clause does not
                    // affect the shared options used for later rows.
                    Map<String, Object> updateDataForHistoryTableWhereCond = new HashMap<String, Object>(updateDataForHistoryTable);
                    // Written under the same key that getUpdatePreparedStatement switches on,
                    // forcing its WHERE_CONDITION_AS_A_STRING branch.
                    updateDataForHistoryTableWhereCond.put(decodeString(8, (char) 44609, 673), CRUDConstants.Criteria.WHERE_CONDITION_AS_A_STRING);
                    String where_condition = KSQueryGenerator.whereConditionToGetRecordWithTrackIntermediateUpdateSetToOff(updateDataForHistoryTable);
                    // Stored under the same key that the string-criteria branch reads, so the
                    // update targets exactly the row that was just counted.
                    updateDataForHistoryTableWhereCond.put(decodeString(23, (char) 64315, 681), where_condition);
                    preparedStatementForHistoryTable = getUpdatePreparedStatement(historySDKRecord, updateDataForHistoryTableWhereCond, tableName);
                    break;
                default:
                    SyncLogger.getSharedInstance().logTrace(TAG + decodeString(40, (char) 58245, 1091), decodeString(72, (char) 45822, 1166));
                    Object[] formatArguments = {decodeString(72, (char) 45822, 1166)};
                    throw new OfflineObjectsException(2300, decodeString(19, (char) 0, 335), String.format(decodeString(38, (char) 0, 1238), formatArguments));

            }
            return preparedStatementForHistoryTable;
        } catch (Throwable throwable) {
            // Rethrows the throwable unchanged, which lets checked exceptions leave a method that
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds an update prepared statement for the given table. The where clause is taken from the options
     * according to the criteria stored in them.
     */
    private KNYPreparedStatement getUpdatePreparedStatement(SDKObjectRecord sdkRecord, Map<String, Object> updateDataForOriginalTable, String tableName) {
        try {
            try {
                ObjectMetadata sdkRecordMetadata = sdkRecord.getParentObject().getMetadata();
                // The factory returns an update builder for the named table; the same method
                // serves the main and history tables.
                KNYBasePreparedStatementBuilder preparedStatementBuilder = KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(tableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeUpdate);
                // The SET columns come from the record data, ordered by the object's metadata.
                ArrayList<LinkedHashMap<String, Object>> updateColumnsMap = CommonUtils.convertToOrderedKeyValuePairs(sdkRecord.getData(), sdkRecordMetadata);
                KNYPreparedStatement preparedStatement = null;
                // The criteria value must be present: switching on a null enum throws
                // NullPointerException. An unlisted value falls to default and returns null.
                switch((CRUDConstants.Criteria) updateDataForOriginalTable.get(decodeString(8, (char) 44609, 673))) {
                    case PRIMARY_KEYS: {
                        // Reads the key-value map written by isSDKRecordValid or the
                        // original/history builder and turns it into an ordered where map.
                        ArrayList<LinkedHashMap<String, Object>> whereConditionMap = CommonUtils.convertToOrderedKeyValuePairs((Map<String, Object>) updateDataForOriginalTable.get(decodeString(11, (char) 0, 128)), sdkRecordMetadata);
                        preparedStatement = preparedStatementBuilder.addUpdateColumnsMap(updateColumnsMap).addWhereConditionMap(whereConditionMap).build();
                        break;
                    }
                    case WHERE_CONDITION_AS_A_MAP: {
                        ArrayList<LinkedHashMap<String, Object>> whereConditionMap = CommonUtils.convertToOrderedKeyValuePairs((Map<String, Object>) updateDataForOriginalTable.get(decodeString(14, (char) 0, 704)), sdkRecordMetadata);
                        preparedStatement = preparedStatementBuilder.addUpdateColumnsMap(updateColumnsMap).addWhereConditionMap(whereConditionMap).build();
                        break;
                    }
                    case WHERE_CONDITION_AS_A_STRING:
                        Object whereConditionValue = updateDataForOriginalTable.get(decodeString(23, (char) 64315, 681));
                        // A missing where string is passed on as null, not as the text "null".
                        String whereConditionString = whereConditionValue != null ? String.valueOf(whereConditionValue) : null;
                        preparedStatement = preparedStatementBuilder.addUpdateColumnsMap(updateColumnsMap).addWhereConditionAsAString(whereConditionString).build();
                        break;
                    case NO_CRITERIA:
                        /**
                         * For simple update we just need updateColumnsMap
                         */
                        preparedStatement = preparedStatementBuilder.addUpdateColumnsMap(updateColumnsMap).build();
                        break;
                    // Leaves preparedStatement null, and the caller receives that null.
                    default:
                        break;
                }
                return preparedStatement;
            } catch (KNYDatabaseException knyDatabaseException) {
                SyncLogger.getSharedInstance().logError(TAG + decodeString(29, (char) 0, 718), decodeString(43, (char) 35717, 747) + knyDatabaseException.getMessage());
                // Converts the database exception into an OfflineObjectsException with the same
                // error code, domain and message, and keeps it as the cause.
                throw new OfflineObjectsException(knyDatabaseException.getErrorCode(), knyDatabaseException.getDomain(), knyDatabaseException.getMessage(), knyDatabaseException);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static class SingletonHelper {
        private static final KSUpdateORMManager INSTANCE = new KSUpdateORMManager();

        private SingletonHelper() {}
    }


    /**
     * Source for decodeBytes, which indexes it starting four places past its start argument.
     */
    private static final byte[] byteTable = {};
    /**
     * Table that decodeString reads at offset plus index; filled once in the static initialiser.
     */
    private static char[] encodedChars;
    /**
     * Passed to the per-character transform in decodeString together with the index and the call's
     * key.
     */
    private static long decodeKey;

    static {
        // Any failure here is rethrown unchecked, which fails class initialisation, so no decoded
        // string or logging call can run afterwards.
        try {
            char[] chars = new char[1600];
            // The bytes are read back as big-endian UTF-16 characters, two bytes per char, into a
            // 1600-char table.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1600);
            encodedChars = chars;
            decodeKey = 8420712343767143429L;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes a string of the given length from the encoded character table
    private static String decodeString(int length, char key, int offset) {
        DecodeCursor cursor = new DecodeCursor();
        try {
            // First pass: each encoded char is turned into a long by two reflectively resolved
            // methods. The second of these also uses the position, decodeKey and the key argument,
            // so equal characters at different positions can decode differently.
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int index = cursor.index;
                char encoded = encodedChars[offset + index];
                // Resolved methods are looked up by id in ReflectionCache and resolved only on a
                // miss, so later calls reuse the cached Method.
                Object method = ReflectionCache.getCached(1132670640);
                if (method == null) {
                    method = ReflectionCache.resolve((char) 58575, 1218, 12, 1372252706, false, "",
                            new Class[]{int.class});
                }
                long value = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});
                method = ReflectionCache.getCached(617652916);
                if (method == null) {
                    method = ReflectionCache.resolve((char) 0, 2908, 11, 916022822, false,
                            decodeBytes((short) -1, 0, (byte) 0),
                            new Class[]{long.class, long.class, long.class, int.class});
                }
                values[index] = (Long) ((Method) method).invoke(null,
                        new Object[]{value, (long) index, decodeKey, (int) key});
                // The loops rely on this reflective call moving cursor.index forward; if it did
                // not, the loop would never end.
                advance(cursor);
            }
            char[] chars = new char[length];
            cursor.index = 0;
            // Second pass: each long is narrowed to a char, keeping its low 16 bits.
            while (cursor.index < length) {
                chars[cursor.index] = (char) values[cursor.index];
                advance(cursor);
            }
            // Interned, so repeated calls with the same arguments return the same String instance.
            return new String(chars).intern();
        } catch (Throwable throwable) {
            // Method.invoke wraps errors in InvocationTargetException, so the cause is rethrown
            // when there is one.
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    // Moves the cursor to the next position
    private static void advance(DecodeCursor cursor) throws Throwable {
        // Both arguments are the same cursor; the resolved method receives it twice.
        Object method = ReflectionCache.getCached(-1735352777);
        if (method == null) {
            method = ReflectionCache.resolve((char) 58575, 1218, 12, -1965466971, false, "",
                    new Class[]{Object.class, Object.class});
        }
        ((Method) method).invoke(null, new Object[]{cursor, cursor});
    }

    private static String decodeBytes(short start, int count, byte seed) {
        byte[] source = byteTable;
        // Reading starts four places past start, and the index is advanced before each read.
        int sourceIndex = start + 4;
        // The output length is three bytes per count plus one; for example, count 2 gives 7 bytes.
        int length = count * 3 + 1;
        // The first output byte is derived from the seed alone, and each later byte adds the next
        // table byte to the running value.
        int value = 107 - seed * 2;
        byte[] result = new byte[length];
        int position;
        // Only a null table folds the start index into the first value; with a table present, the
        // value starts at 107 minus twice the seed.
        if (source == null) {
            position = 0;
            value = sourceIndex + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            sourceIndex++;
            if (next == length) {
                // This String constructor sets each char's high byte to 0, so every output byte
                // becomes one char.
                return new String(result, 0);
            }
            byte delta = source[sourceIndex];
            position = next;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets callers throw any Throwable without declaring it; callers write
        // throw before the call so the compiler treats that path as ending.
        throw (T) thrown;
    }

}
