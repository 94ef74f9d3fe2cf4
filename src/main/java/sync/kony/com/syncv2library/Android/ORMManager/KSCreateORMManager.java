package sync.kony.com.syncv2library.Android.ORMManager;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Database.KNYPreparedStatement;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import support.MethodLoader;
import support.ShiftDecodeState;
import support.XorDecodeState;

import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.Keys.PrimaryKey;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;

/**
 * Extends KSBaseORMManager to perform the create operation for SDK object records.
 */
public class KSCreateORMManager extends KSBaseORMManager {

    /**
     * Byte source for decodeName. Every call in this class passes a count of 0, which ends
     * decodeName's loop before it reads this array.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int DECODER_SEED;
    /**
     * decoderFlowA is written only by decodeChars and decodeXorChars, as (decoderFlowB + constant)
     * % 128. decoderFlowB is only read, so it keeps its initial 1. For example, the per-character
     * step in decodeChars stores (1 + 107) % 128 = 108.
     */
    private static int decoderFlowA;
    private static int decoderFlowB;
    /**
     * Counters shared by getInstance and the instance methods. Each update adds a positive
     * constant to one counter and stores the sum modulo 128 in the other, so both stay in 0..127.
     * For example, getInstance starting from callStateB = 1 stores (1 + 121) % 128 = 122 in
     * callStateA.
     */
    private static int callStateA;
    private static int callStateB;
    /**
     * Passed as the second argument, with each character code, to the reflectively loaded
     * per-character transform in decodeChars.
     */
    private static int charKey;
    /**
     * Three keys that decodeXorChars XORs with one fixed 64-bit constant and folds into every
     * character it outputs.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    /**
     * Per-instance log tag holding the fully qualified class name. Each log call joins it with a
     * decoded suffix, with tagSuffix or with a literal separator.
     */
    private final String TAG = KSCreateORMManager.class.getName();

    static {
        // Runs once at class initialization, before any static method here can run, so the decode
        // helpers and getInstance always start from these values.
        DECODER_SEED = 14;
        decoderFlowA = 0;
        decoderFlowB = 1;
        callStateA = 0;
        callStateB = 1;
        charKey = 2032332480;
        xorKeyLong = -8969575562434364616L;
        xorKeyInt = 2131966776;
        xorKeyChar = '\u20e6';
    }

    /* Private constructor, use getInstance() */
    private KSCreateORMManager() {
        //Intentionally Empty
    }

    /* Lazily initialized singleton holder */
    static class SingletonHelper {
        /**
         * Created the first time SingletonHelper is touched. The JVM runs a class initializer at
         * most once, so every getInstance call returns this same object without explicit locking.
         */
        private static final KSCreateORMManager INSTANCE = new KSCreateORMManager();

        private SingletonHelper() {}
    }

    /**
     * Returns the shared instance and writes callStateA and callStateB as a side effect, so every
     * call changes static state seen by all instance methods.
     */
    public static KSCreateORMManager getInstance() {
        int i = 2 % 2;
        int flow = callStateB + 121;
        callStateA = flow % 128;
        int parity = flow % 2;
        KSCreateORMManager baseORMManger = SingletonHelper.INSTANCE;
        int returnFlow = callStateA + 113;
        callStateB = returnFlow % 128;
        if (returnFlow % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return baseORMManger;
    }

    /**
     * @param sdkRecord Details the SDKObjectRecord which refer to the record that is to be added to the database
     * @param optionsVal Details the options that need to be taken into consideration while creating
     *                   the SDKObjectRecord in the database
     *
     *                   <p>The method validates the record unless validation is skipped, marks it as deferred
     *                   from upload when requested and then inserts it into the database
     * @return the inserted record
     * @throws OfflineObjectsException
     */
    @Override
    public Object perform(SDKObjectRecord sdkRecord, Map<String, Object> optionsVal) throws OfflineObjectsException {
        int i = 2 % 2;
        // Starts with a trace entry whose tag is TAG plus a decoded suffix. Each decode helper
        // leaves its string in element 0 of the array passed last, and the caller casts and
        // interns it.
        SyncLogger syncLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        long uptimeMillis = SystemClock.uptimeMillis();
        int traceTagShift = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2;
        char[] traceTagChars = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int traceTagLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int traceTagOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 203;
        Object[] traceTagResult = new Object[1];
        decodeChars(traceTagShift, traceTagChars, traceTagLength, traceTagOffset, true, traceTagResult);
        String fauxREPLACEMECREATE1 = tag + ((String) traceTagResult[0]).intern();
        Object[] traceResult;
        decodeXorChars(android.os.Process.myTid() >> 22, new char[]{},
                (char) (KeyEvent.normalizeMetaState(0) + 48916), new char[]{},
                new char[]{}, traceResult = new Object[1]);
        syncLogger.logTrace(fauxREPLACEMECREATE1, ((String) traceResult[0]).intern());

        // Computed before validation because isSDKRecordValid takes this flag and skips its
        // already-deferred check when it is true. The same value later decides whether the record
        // is marked.
        boolean deferredFromUpload = isSDKRecordToBeDeferredFromUpload(optionsVal);

        // Change-tracking options only produce an info log here; nothing else in perform depends
        // on this test.
        if(areChangeTrackingOptionsValid(optionsVal)){
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            String infoTag = TAG;
            int optionsTagShift = MotionEvent.axisFromString("") + 4;
            char[] optionsTagChars = {};
            int optionsTagLength = 10 - Gravity.getAbsoluteGravity(0, 0);
            int optionsTagOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 205;
            Object[] optionsTagResult = new Object[1];
            decodeChars(optionsTagShift, optionsTagChars, optionsTagLength, optionsTagOffset, true, optionsTagResult);
            String fauxREPLACEMECREATE2 = infoTag + ((String) optionsTagResult[0]).intern();
            int optionsKeyOffset = View.MeasureSpec.getSize(0);
            char[] optionsChars = {};
            char optionsXorKey = (char) (android.os.Process.myPid() >> 22);
            char[] optionsKeyChars = {};
            char[] optionsTableChars = {};
            Object[] optionsResult = new Object[1];
            decodeXorChars(optionsKeyOffset, optionsChars, optionsXorKey, optionsKeyChars, optionsTableChars, optionsResult);
            infoLogger.logInfo(fauxREPLACEMECREATE2, ((String) optionsResult[0]).intern());
        }

        // Validation runs unless the options ask to skip it. When it is skipped, neither the
        // attribute checks nor the empty-data exception happen before the insert.
        if(!OptionsHelper.skipValidation(optionsVal)){
            int flow = callStateA + 29;
            callStateB = flow % 128;
            int parity = flow % 2;
            // isSDKRecordValid either returns true or throws OfflineObjectsException, so this test
            // only decides whether the success message is logged. A failure leaves perform through
            // the exception before any database work.
            if(isSDKRecordValid(sdkRecord , deferredFromUpload , optionsVal)){
                SyncLogger validLogger = SyncLogger.getSharedInstance();
                String validTag = TAG;
                int validTagKeyOffset = KeyEvent.normalizeMetaState(0);
                char[] validTagChars = {};
                char validTagXorKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                char[] validTagKeyChars = {};
                char[] validTagTableChars = {};
                Object[] validTagResult = new Object[1];
                decodeXorChars(validTagKeyOffset, validTagChars, validTagXorKey, validTagKeyChars, validTagTableChars,
                        validTagResult);
                String fauxREPLACEMECREATE3 = validTag + ((String) validTagResult[0]).intern();
                int validKeyOffset = TextUtils.indexOf("", '0', 0) + 1719678580;
                char[] validChars = {};
                char validXorKey = (char) ((android.os.Process.myPid() >> 22) + 48875);
                char[] validKeyChars = {};
                char[] validTableChars = {};
                Object[] validResult = new Object[1];
                decodeXorChars(validKeyOffset, validChars, validXorKey, validKeyChars, validTableChars, validResult);
                validLogger.logInfo(fauxREPLACEMECREATE3, ((String) validResult[0]).intern());
            }
        }

        // Runs after validation and before performDBOperation, so whatever
        // markSDKRecordAsDeferredFromUpload changes on sdkRecord is in place when the statements
        // are built.
        if(deferredFromUpload){
            int flow = callStateB + 81;
            callStateA = flow % 128;
            if(flow % 2 != 0){
                markSDKRecordAsDeferredFromUpload(sdkRecord);
                int trap = 71 / 0;
            } else{
                markSDKRecordAsDeferredFromUpload(sdkRecord);
            }
        }

        // perform returns what performDBOperation returns: the re-read row as a map, not the
        // SDKObjectRecord passed in.
        return performDBOperation(sdkRecord , optionsVal);
    }

    /**
     * @param sdkRecord Details the SDKObjectRecord which refer to the record that is to be added to the database
     * @param recordDeferredFromUpload Details whether the SDKObjectRecord is to be deferred from upload
     * @param options Details the options that need to be taken into consideration while creating
     *                the SDKObjectRecord in the database
     *
     *                <p>This method performs the basic validations before allowing the SDKRecord to be stored in the database.
     *                An exception is thrown when the record has no data.
     *
     *                <p>The checks performed:
     *                1) The non-nullable attributes are set with valid values
     *                2) Non-nullable attributes that are autogenerated are checked against the options
     *                3) The attribute values are valid
     *                4) Referential integrity is maintained
     * @return isValidRecord - Indicates whether the SDKRecord has been validated correctly or not
     * @throws OfflineObjectsException
     */
    private boolean isSDKRecordValid(SDKObjectRecord sdkRecord, boolean recordDeferredFromUpload, Map<String,Object> options) throws OfflineObjectsException {
        int i = 2 % 2;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int suffixShift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14;
        char[] suffixChars = {};
        int suffixLength = 18 - MotionEvent.axisFromString("");
        int suffixOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 203;
        Object[] suffixResult = new Object[1];
        // tagSuffix is decoded once and reused as the log-tag suffix for every success log and for
        // the error log in this method.
        decodeChars(suffixShift, suffixChars, suffixLength, suffixOffset, true, suffixResult);
        String tagSuffix = ((String) suffixResult[0]).intern();
        SyncLogger syncLogger = SyncLogger.getSharedInstance();
        // This entry trace uses a literal separator in its tag instead of tagSuffix.
        String fauxREPLACEMECREATE4 = TAG + " : ";
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int traceKeyOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
        char[] traceChars = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char traceXorKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 48915);
        char[] traceKeyChars = {};
        char[] traceTableChars = {};
        Object[] traceResult = new Object[1];
        decodeXorChars(traceKeyOffset, traceChars, traceXorKey, traceKeyChars, traceTableChars, traceResult);
        syncLogger.logTrace(fauxREPLACEMECREATE4, ((String) traceResult[0]).intern());

        // The data map is needed for the emptiness test, and the metadata is needed for the
        // parent-relationship test below.
        HashMap<String, Object> data = sdkRecord.getData();
        ObjectMetadata objectMetadata = sdkRecord.getParentObject().getMetadata();

        // A null map and an empty map take the same path. Both skip every check and reach the
        // error block at the end, which throws code 2307.
        if (data != null) {
            int flow = callStateB + 23;
            callStateA = flow % 128;
            int parity = flow % 2;
            if (data.size() > 0) {
                //Check for non-nullable attributes and non-nullable attributes that are autogenerated
                if(validateNonNullableAndAutogeneratedAttributesInRecord(sdkRecord,options)) {
                    SyncLogger nonNullLogger = SyncLogger.getSharedInstance();
                    String fauxREPLACEMECREATE6 = TAG + tagSuffix;
                    int nonNullKeyOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                    char[] nonNullChars = {};
                    char nonNullXorKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char[] nonNullKeyChars = {};
                    char[] nonNullTableChars = {};
                    Object[] nonNullResult = new Object[1];
                    decodeXorChars(nonNullKeyOffset, nonNullChars, nonNullXorKey, nonNullKeyChars, nonNullTableChars,
                            nonNullResult);
                    nonNullLogger.logInfo(fauxREPLACEMECREATE6, ((String) nonNullResult[0]).intern());
                    int nonNullFlow = callStateB + 67;
                    callStateA = nonNullFlow % 128;
                    int nonNullParity = nonNullFlow % 2;
                }
                //Check validity of the attribute values
                if(isRecordDataValid(sdkRecord)){
                    SyncLogger dataLogger = SyncLogger.getSharedInstance();
                    String fauxREPLACEMECREATE7 = TAG + tagSuffix;
                    int dataShift = 31 - TextUtils.indexOf("", "", 0, 0);
                    char[] dataChars = {};
                    int dataLength = 38 - Color.argb(0, 0, 0, 0);
                    int dataOffset = 211 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] dataResult = new Object[1];
                    decodeChars(dataShift, dataChars, dataLength, dataOffset, false, dataResult);
                    dataLogger.logInfo(fauxREPLACEMECREATE7, ((String) dataResult[0]).intern());
                    int dataFlow = callStateA + 37;
                    callStateB = dataFlow % 128;
                    int dataParity = dataFlow % 2;
                }

                //Check for referential integrity
                if(objectMetadata.getParentRelationships() != null){
                    int relationFlow = callStateB + 47;
                    callStateA = relationFlow % 128;
                    int relationParity = relationFlow % 2;
                    if(objectMetadata.getParentRelationships().size() > 0 && isReferentialIntegrityValid(sdkRecord, null)){
                        SyncLogger integrityLogger = SyncLogger.getSharedInstance();
                        String fauxREPLACEMECREATE8 = TAG + tagSuffix;
                        int integrityShift = 31 - TextUtils.indexOf("", '0');
                        char[] integrityChars = {};
                        int integrityLength = 36 - KeyEvent.keyCodeFromString("");
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int integrityOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 213;
                        Object[] integrityResult = new Object[1];
                        decodeChars(integrityShift, integrityChars, integrityLength, integrityOffset, true,
                                integrityResult);
                        integrityLogger.logInfo(fauxREPLACEMECREATE8, ((String) integrityResult[0]).intern());
                    }
                }
                //Check whether the record is already deferred from upload
                if(!recordDeferredFromUpload && !checkIfRecordIsAlreadyDeferredFromUpload(sdkRecord)) {
                    SyncLogger deferLogger = SyncLogger.getSharedInstance();
                    String fauxREPLACEMECREATE9 = TAG + tagSuffix;
                    int deferKeyOffset = TextUtils.indexOf("", '0', 0) + 1;
                    char[] deferChars = {};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char deferXorKey = (char) ((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 60665);
                    char[] deferKeyChars = {};
                    char[] deferTableChars = {};
                    Object[] deferResult = new Object[1];
                    decodeXorChars(deferKeyOffset, deferChars, deferXorKey, deferKeyChars, deferTableChars, deferResult);
                    deferLogger.logInfo(fauxREPLACEMECREATE9, ((String) deferResult[0]).intern());
                }
                // Reached for every non-empty data map whose checks did not throw.
                return true;
            }
        }
        // Error path for null or empty data. It logs an error and then decodes an error source and
        // a reason for the exception.
        SyncLogger errorLogger = SyncLogger.getSharedInstance();
        String fauxREPLACEMECREATE5 = TAG + tagSuffix;
        int errorShift = View.MeasureSpec.getSize(0) + 8;
        char[] errorChars = {};
        int errorLength = 34 - View.combineMeasuredStates(0, 0);
        int errorOffset = ExpandableListView.getPackedPositionChild(0L) + 209;
        Object[] errorResult = new Object[1];
        decodeChars(errorShift, errorChars, errorLength, errorOffset, false, errorResult);
        errorLogger.logError(fauxREPLACEMECREATE5, ((String) errorResult[0]).intern());
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int identifierShift = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 1;
        char[] identifierChars = {};
        int identifierLength = TextUtils.getTrimmedLength("") + 19;
        int identifierOffset = TextUtils.lastIndexOf("", '0', 0) + 219;
        Object[] identifierResult = new Object[1];
        decodeChars(identifierShift, identifierChars, identifierLength, identifierOffset, true, identifierResult);
        String errorSource = ((String) identifierResult[0]).intern();
        int reasonShift = (android.os.Process.myTid() >> 22) + 13;
        char[] reasonChars = {};
        int reasonLength = (android.os.Process.myPid() >> 22) + 53;
        float maxVolume = AudioTrack.getMaxVolume();
        int reasonOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 210;
        Object[] reasonResult = new Object[1];
        decodeChars(reasonShift, reasonChars, reasonLength, reasonOffset, false, reasonResult);
        String errorReason = ((String) reasonResult[0]).intern();
        // Code 2307 marks the no-data case. isSDKRecordValid declares OfflineObjectsException, so
        // perform's callers receive it unchanged.
        throw new OfflineObjectsException(2307, errorSource, errorReason);
    }

    /**
     * @param sdkRecord Details the SDKObjectRecord which refer to the record that is to be added to the database
     * @param optionsVal Details the options that need to be taken into consideration while creating
     *                   the SDKObjectRecord in the database
     *
     *                   <p>The method fills auto-generated primary key attributes, builds and executes the
     *                   prepared statements as one transaction and then reads the inserted record back by
     *                   its primary key values.
     *
     * @return the inserted record without the columns that are not part of the metadata
     */
    @Override
    protected Object performDBOperation(SDKObjectRecord sdkRecord, Map<String, Object> optionsVal) {
        int i = 2 % 2;
        SyncLogger syncLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        // Entry trace, built the same way as in perform: TAG plus a decoded suffix as the tag and
        // a decoded message.
        int traceTagKeyOffset = -259985186 - TextUtils.indexOf("", "");
        char[] traceTagChars = {};
        char traceTagXorKey = (char) (android.os.Process.myPid() >> 22);
        char[] traceTagKeyChars = {};
        char[] traceTagTableChars = {};
        Object[] traceTagResult = new Object[1];
        decodeXorChars(traceTagKeyOffset, traceTagChars, traceTagXorKey, traceTagKeyChars, traceTagTableChars,
                traceTagResult);
        String fauxREPLACEMECREATE10 = tag + ((String) traceTagResult[0]).intern();
        int traceKeyOffset = -1 - TextUtils.lastIndexOf("", '0', 0);
        char[] traceChars = {};
        char traceXorKey = (char) (48915 - MotionEvent.axisFromString(""));
        char[] traceKeyChars = {};
        char[] traceTableChars = {};
        Object[] traceResult = new Object[1];
        decodeXorChars(traceKeyOffset, traceChars, traceXorKey, traceKeyChars, traceTableChars, traceResult);
        syncLogger.logTrace(fauxREPLACEMECREATE10, ((String) traceResult[0]).intern());

        ObjectMetadata objectMetadata = sdkRecord.getParentObject().getMetadata();
        PrimaryKey primaryKey = objectMetadata.getPrimaryKey();
        Collection<ObjectAttribute> primaryKeys = primaryKey.getPrimaryKeyAttributeSet();

        long uptimeMillis = SystemClock.uptimeMillis();
        int optionShift = 3 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char[] optionChars = {};
        int optionLength = TextUtils.lastIndexOf("", '0') + 13;
        float minVolume = AudioTrack.getMinVolume();
        int optionOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 218;
        Object[] optionResult = new Object[1];
        decodeChars(optionShift, optionChars, optionLength, optionOffset, true, optionResult);
        boolean allowPkOverride = OptionsHelper.getOptionValueOrDefaultForGivenKey(optionsVal,
                ((String) optionResult[0]).intern(), true);

        Iterator<ObjectAttribute> primaryKeyIterator = primaryKeys.iterator();
        while (primaryKeyIterator.hasNext()) {
            int flow = callStateA + 39;
            callStateB = flow % 128;
            ObjectAttribute attribute;
            if (flow % 2 == 0) {
                attribute = primaryKeyIterator.next();
                boolean autoGenerated = attribute.isAutoGenerated();
                int trap = 12 / 0;
                if (!autoGenerated) {
                    continue;
                }
            } else {
                attribute = primaryKeyIterator.next();
                if (!attribute.isAutoGenerated()) {
                    continue;
                }
            }
            int generateFlow = callStateB + 81;
            callStateA = generateFlow % 128;
            int generateParity = generateFlow % 2;
            // Generation is skipped only when the option is false and the caller already set a
            // value. Example: a key attribute holding 7 with the option false keeps 7; with the
            // option true, or with no value, it gets a newly requested ID.
            if (!allowPkOverride && sdkRecord.objectForKey(attribute.getName()) != null) {
                continue;
            }
            int lastAutoGenID = getLastGeneratedIDForObjectService(objectMetadata.getObjectServiceName());
            sdkRecord.setObjectForKey(attribute.getName(), lastAutoGenID);
        }

        // Built only after the keys are filled in, because the statements and their primary key
        // map are taken from the record's current data.
        ArrayList<KNYPreparedStatement> preparedStatements = buildPreparedStatements(sdkRecord, optionsVal,null);
        // The statements are passed together to executePreparedStatementsAsTransaction in list
        // order: original table, main table, then history.
        KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(preparedStatements);

        //Retrieve the inserted row by its primary key values
        HashMap<String, Object> primaryKeyValueMap = sdkRecord.getPrimaryKeyValueMapOfRecord(primaryKey.getPrimaryKeyNamesList());
        // The read-back uses the primary key values now on sdkRecord, including any the loop above
        // generated.
        HashMap<String, Object> insertedRecord = getRecordByPK(primaryKeyValueMap, objectMetadata, objectMetadata.getFullyQualifiedName());
        // Mutates insertedRecord in place; that same map object is what performDBOperation
        // returns.
        removeUnwantedColumns(objectMetadata, insertedRecord);

        return insertedRecord;
    }

    /**
     * @param sdkRecord - The SDKRecord object that is received from the User along with the entries, altered columns, action
     * @param operationOptions - The options that need to be taken into consideration will be retrieved from the options map.
     * @param recordParentIDsClause - not used
     * @return the prepared statements to execute for the create operation
     *
     * <p> This method returns a list of prepared statements that should be executed as a part of performing the Create operation
     * for the given SDKRecord Object. It builds prepared statements for the original table, for inserting into the main table
     * and, when the option is set, for the history table.
     */
    private ArrayList<KNYPreparedStatement> buildPreparedStatements(SDKObjectRecord sdkRecord, Map<String, Object> operationOptions, Map<String,Object> recordParentIDsClause) {
        int i = 2 % 2;
        SyncLogger syncLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        // Entry trace, following the same decode-then-log pattern as the other methods.
        int traceTagShift = 13 - (KeyEvent.getMaxKeyCode() >> 16);
        char[] traceTagChars = {};
        int traceTagLength = View.resolveSize(0, 0) + 26;
        int traceTagOffset = (ViewConfiguration.getTapTimeout() >> 16) + 213;
        Object[] traceTagResult = new Object[1];
        decodeChars(traceTagShift, traceTagChars, traceTagLength, traceTagOffset, true, traceTagResult);
        String fauxREPLACEMECREATE11 = tag + ((String) traceTagResult[0]).intern();
        int traceKeyOffset = TextUtils.getTrimmedLength("");
        char[] traceChars = {};
        char traceXorKey = (char) (48916 - TextUtils.indexOf("", "", 0, 0));
        char[] traceKeyChars = {};
        char[] traceTableChars = {};
        Object[] traceResult = new Object[1];
        decodeXorChars(traceKeyOffset, traceChars, traceXorKey, traceKeyChars, traceTableChars, traceResult);
        syncLogger.logTrace(fauxREPLACEMECREATE11, ((String) traceResult[0]).intern());

        // Holds one entry: a decoded key mapped to the ORM action derived from the record's action
        // code. It is merged with the record's data to form the record for the original-table
        // statement.
        Map<String, Object> immediateMetaInfo = new HashMap<>(2);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int actionKeyShift = 18 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char[] actionKeyChars = {};
        int actionKeyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int actionKeyOffset = 224 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] actionKeyResult = new Object[1];
        decodeChars(actionKeyShift, actionKeyChars, actionKeyLength, actionKeyOffset, false, actionKeyResult);
        immediateMetaInfo.put(((String) actionKeyResult[0]).intern(), CommonUtils.getBaseORMActionFromRecordActionCode(sdkRecord.getAction().getActionCode()));

        // The list is reused. It first feeds the original-table record; if the history option
        // holds, it is cleared and refilled for the history record.
        List<Map<String, Object>> requiredMaps = new ArrayList<>(4);
        requiredMaps.add(sdkRecord.getData());
        requiredMaps.add(immediateMetaInfo);

        // Builds a separate record from the data plus the action entry. The main-table statement
        // below is still built from sdkRecord itself.
        SDKObjectRecord dataAndImmediateMetaInfoRecord = createSDKRecordFromDataMaps(requiredMaps, sdkRecord.getParentObject());

        // Primary key values are read from the combined record, using the key names in the parent
        // object's metadata.
        HashMap<String, Object> primaryKeyValueMap = dataAndImmediateMetaInfoRecord.getPrimaryKeyValueMapOfRecord(sdkRecord.getParentObject().getMetadata().getPrimaryKey().getPrimaryKeyNamesList());
        HashMap<String, Object> recordParentIDs = new HashMap<>(4);
        float complexToFloat = TypedValue.complexToFloat(0);
        int recordIdShift = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3;
        char[] recordIdChars = {};
        int recordIdLength = View.combineMeasuredStates(0, 0) + 11;
        int recordIdOffset = 222 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] recordIdResult = new Object[1];
        decodeChars(recordIdShift, recordIdChars, recordIdLength, recordIdOffset, true, recordIdResult);
        // recordParentIDs gets one entry mapping a decoded key to the primary key map. It is the
        // map passed to buildPreparedStatementForOriginalTable.
        recordParentIDs.put(((String) recordIdResult[0]).intern(), primaryKeyValueMap);

        // May return null. In that case no original-table statement is added, and the list starts
        // with the main-table statement.
        KNYPreparedStatement insertUpsertOriginalStatement = buildPreparedStatementForOriginalTable(dataAndImmediateMetaInfoRecord, recordParentIDs);

        ArrayList<KNYPreparedStatement> sqlStatementsToExecute = new ArrayList<>(4);

        if (insertUpsertOriginalStatement != null) {
            int flow = callStateB + 55;
            callStateA = flow % 128;
            if (flow % 2 != 0) {
                sqlStatementsToExecute.add(insertUpsertOriginalStatement);
                ((Object) null).hashCode();
                throw null;
            }
            sqlStatementsToExecute.add(insertUpsertOriginalStatement);
        }

        // The main-table insert is always added. It is built from sdkRecord and operationOptions,
        // not from the combined record.
        sqlStatementsToExecute.add(buildPreparedStatementForMainTable(sdkRecord, operationOptions));

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int historyOptionShift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1;
        char[] historyOptionChars = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int historyOptionLength = (convertQuartSecToDecDegrees > 0.0 ? 1
                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 12;
        int historyOptionOffset = 218 - Color.red(0);
        Object[] historyOptionResult = new Object[1];
        decodeChars(historyOptionShift, historyOptionChars, historyOptionLength, historyOptionOffset, true,
                historyOptionResult);

        // The history statement is added unless the options set this decoded key to false; when
        // the key is absent, the default is true.
        if (OptionsHelper.getOptionValueOrDefaultForGivenKey(operationOptions, ((String) historyOptionResult[0]).intern(), true)) {
            // For history, the action entry is replaced by getCommonMetaInfo's map, which is
            // combined with the same data into a new record.
            Map<String, Object> requiredOptionsMap = getCommonMetaInfo(sdkRecord);
            requiredMaps.clear();
            requiredMaps.add(sdkRecord.getData());
            requiredMaps.add(requiredOptionsMap);

            SDKObjectRecord requiredSDKRecordForHistoryInsertion = createSDKRecordFromDataMaps(requiredMaps, sdkRecord.getParentObject());
            sqlStatementsToExecute.add(buildPreparedStatementForHistoryTable(requiredSDKRecordForHistoryInsertion, operationOptions));
        }
        int returnFlow = callStateB + 37;
        callStateA = returnFlow % 128;
        if (returnFlow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        // Holds two or three statements: the main-table insert always, the original-table
        // statement when not null, and the history statement when the option is true.
        return sqlStatementsToExecute;

    }

    /**
     * Builds the insert statement for the object's main table, named by its fully qualified name,
     * directly from the record as given.
     */
    private KNYPreparedStatement buildPreparedStatementForMainTable(SDKObjectRecord sdkRecord, Map<String,Object> operationOptions) {
        int i = 2 % 2;
        SyncLogger syncLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        int traceTagShift = 17 - View.MeasureSpec.getMode(0);
        char[] traceTagChars = {};
        int traceTagLength = 37 - TextUtils.indexOf("", "", 0);
        int traceTagOffset = 213 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] traceTagResult = new Object[1];
        decodeChars(traceTagShift, traceTagChars, traceTagLength, traceTagOffset, false, traceTagResult);
        String fauxREPLACEMECREATE15 = tag + ((String) traceTagResult[0]).intern();
        int traceKeyOffset = TextUtils.indexOf("", "", 0);
        char[] traceChars = {};
        char traceXorKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 48916);
        char[] traceKeyChars = {};
        char[] traceTableChars = {};
        Object[] traceResult = new Object[1];
        decodeXorChars(traceKeyOffset, traceChars, traceXorKey, traceKeyChars, traceTableChars, traceResult);
        syncLogger.logTrace(fauxREPLACEMECREATE15, ((String) traceResult[0]).intern());

        ObjectMetadata objectMetadata = sdkRecord.getParentObject().getMetadata();
        // getInsertPreparedStatement receives the whole record, so every key in its data is a
        // candidate column for the insert.
        KNYPreparedStatement preparedStatement = getInsertPreparedStatement(sdkRecord, objectMetadata.getFullyQualifiedName());
        int flow = callStateB + 7;
        callStateA = flow % 128;
        if (flow % 2 != 0) {
            int trap = 73 / 0;
        }

        return preparedStatement;
    }

    /**
     * <p>This method removes the columns that are not part of the object's metadata from the insertedRecord
     * before returning it to the user
     *
     * @param objectMetadata - metadata of the object whose column names are kept
     * @param insertedRecord - contains the inserted record along with all the columns (including the system defined columns)
     */
    public void removeUnwantedColumns(ObjectMetadata objectMetadata, HashMap<String, Object> insertedRecord) {
        int i = 2 % 2;
        // Column names come from the object's metadata. Any key of insertedRecord not in this list
        // is dropped.
        List<String> columnNamesList = getColumnNamesFromMetadata(objectMetadata);
        // Removal goes through the key-set iterator, which deletes the entry from the map itself.
        // Removing through the map during iteration would raise ConcurrentModificationException.
        Iterator<String> schemaIterator = insertedRecord.keySet().iterator();
        while (schemaIterator.hasNext()) {
            int flow = callStateB + 43;
            callStateA = flow % 128;
            int parity = flow % 2;
            String column = schemaIterator.next();
            // List.contains scans linearly, so cost grows with columns times keys. Example:
            // metadata columns a and b and a record with keys a, b and c leave only a and b.
            if (columnNamesList.contains(column)) {
                continue;
            }
            schemaIterator.remove();
            int removeFlow = callStateA + 39;
            callStateB = removeFlow % 128;
            int removeParity = removeFlow % 2;
        }
        int endFlow = callStateA + 91;
        callStateB = endFlow % 128;
        int endParity = endFlow % 2;
    }

    /**
     * Builds a string of length characters. Each character starts as offset plus the matching
     * element of chars, goes with charKey through a method loaded by MethodLoader, and is written
     * back. The whole array is then rotated left by shift, and reversed when reverse is true. The
     * string is placed in stringArray[0]; failures are rethrown unchecked.
     */
    private static void decodeChars(int shift, char[] chars, int length, int offset, boolean reverse, Object[] stringArray) {
        try {
            int i = 2 % 2;
            ShiftDecodeState decoderParamters = new ShiftDecodeState();
            // decoderParamters.startTime is the write index. It is advanced only by the
            // reflectively invoked advance method, never by an increment in this loop.
            char[] decodedChars = new char[length];
            decoderParamters.startTime = 0;
            Throwable error;
            decodeLoop:
            while (true) {
                // The loop ends here once every position is filled, so rotation and reversal
                // always work on fully transformed characters.
                if (decoderParamters.startTime >= length) {
                    // Rotates left by shift through a copy, moving the first shift characters to
                    // the end. Example: length 5 and shift 2 turn abcde into cdeab. A shift of
                    // zero or less leaves the order unchanged.
                    if (shift > 0) {
                        decoderParamters.repeatMode = shift;
                        char[] shiftLeftChars = new char[length];
                        System.arraycopy(decodedChars, 0, shiftLeftChars, 0,
                                length);
                        System.arraycopy(shiftLeftChars, 0, decodedChars, length
                                        - decoderParamters.repeatMode,
                                decoderParamters.repeatMode);
                        System.arraycopy(shiftLeftChars, decoderParamters.repeatMode,
                                decodedChars, 0, length
                                        - decoderParamters.repeatMode);
                        int shiftFlow = decoderFlowB + 13;
                        decoderFlowA = shiftFlow % 128;
                        int shiftParity = shiftFlow % 2;
                    }
                    // Reverses into a new array, filling each index from its mirror at length -
                    // index - 1. The index again advances through the reflective method.
                    if (reverse) {
                        char[] flippedChars = new char[length];
                        decoderParamters.startTime = 0;
                        while (decoderParamters.startTime < length) {
                            int reverseFlow = decoderFlowB + 35;
                            decoderFlowA = reverseFlow % 128;
                            int reverseParity = reverseFlow % 2;
                            flippedChars[decoderParamters.startTime] =
                                    decodedChars[length - decoderParamters.startTime - 1];
                            try {
                                Object[] advanceArgs = {decoderParamters, decoderParamters};
                                // The method is first looked up in MethodLoader's cache by an
                                // integer id and loaded only on a miss. Invoking with a null
                                // receiver calls it as a static method.
                                Object advanceMethod = MethodLoader.getCachedMethod(716388514);
                                if (advanceMethod == null) {
                                    char loaderKey = (char) (55686 - TextUtils.indexOf("", ""));
                                    int loaderOffset = 2350 - TextUtils.getOffsetAfter("", 0);
                                    int loaderLength = AndroidCharacter.getMirror('0') - 3;
                                    byte nameStart = (byte) -1;
                                    byte nameLength = (byte) (nameStart + 1);
                                    advanceMethod = MethodLoader.loadMethod(loaderKey, loaderOffset, loaderLength,
                                            955972656, false, decodeName(nameStart, nameLength, (byte) nameLength),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                // break decodeLoop leaves both loops, so the shared
                                // unwrap-and-rethrow code after the outer loop handles this error.
                                error = thrown;
                                break decodeLoop;
                            }
                        }
                        decodedChars = flippedChars;
                    }
                    String decodeString = new String(decodedChars);
                    int resultFlow = decoderFlowB + 85;
                    decoderFlowA = resultFlow % 128;
                    if (resultFlow % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The result is stored in the caller's one-element array rather than returned.
                    stringArray[0] = decodeString;
                    return;
                }
                int charFlow = decoderFlowB + 107;
                decoderFlowA = charFlow % 128;
                int charParity = charFlow % 2;
                // The character at the current index, widened to int, plus offset gives the value
                // before the transform.
                decoderParamters.repeatCount = chars[decoderParamters.startTime];
                decodedChars[decoderParamters.startTime] = (char) (offset + decoderParamters.repeatCount);
                int position = decoderParamters.startTime;
                char shiftedChar = decodedChars[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = key;
                    transformArgs[0] = (int) shiftedChar;
                    Object transformMethod = MethodLoader.getCachedMethod(1491260413);
                    if (transformMethod == null) {
                        transformMethod = MethodLoader.loadMethod((char) ((ViewConfiguration.getScrollBarSize()
                                >> 8) + 3569), 1230 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                View.MeasureSpec.getSize(0) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The transform returns a Character. It is unboxed into charValue and
                    // overwrites the pre-transform value at the same position.
                    charValue = (Character) ((Method) transformMethod).invoke(null, transformArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decodedChars[position] = charValue;
                try {
                    Object[] advanceArgs = {decoderParamters, decoderParamters};
                    Object advanceMethod = MethodLoader.getCachedMethod(716388514);
                    if (advanceMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char loaderKey = (char) (55686 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        int loaderOffset = ImageFormat.getBitsPerPixel(0) + 2351;
                        int loaderLength = (ViewConfiguration.getEdgeSlop() >> 16) + 45;
                        byte nameStart = (byte) -1;
                        byte nameLength = (byte) (nameStart + 1);
                        advanceMethod = MethodLoader.loadMethod(loaderKey, loaderOffset, loaderLength, 955972656, false,
                                decodeName(nameStart, nameLength, (byte) nameLength),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    // After a successful advance the loop moves on to the next index. Only a
                    // failure falls through to the break below.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target method, so the cause is rethrown
            // when present and the throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // rethrow lets checked throwables leave this method even though it declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Decodes chars into a string of the same length. Working copies of keyChars and tableChars
     * are first adjusted with xorKey and keyOffset. For each position, two indexes are read from
     * reflectively loaded methods on an XorDecodeState, the table and key arrays are updated, and
     * the output character is the fresh key XORed with the input character and the static keys.
     * The string goes into result[0].
     */
    private static void decodeXorChars(int keyOffset, char[] chars, char xorKey, char[] keyChars, char[] tableChars,
            Object[] result) {
        try {
            int i = 2 % 2;
            XorDecodeState state = new XorDecodeState();
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // Copies leave the caller's arrays unchanged, since keys and table are written below.
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // keys[0] and table[2] are adjusted before the loop, so keyChars needs at least one
            // element and tableChars at least three.
            keys[0] ^= xorKey;
            table[2] += (char) keyOffset;
            int length = chars.length;
            char[] decodedChars = new char[length];
            state.index = 0;
            // state.index is the output position. It is incremented directly at the end of each
            // successful step.
            while (state.index < length) {
                int loopFlow = decoderFlowB + 13;
                decoderFlowA = loopFlow % 128;
                int loopParity = loopFlow % 2;
                Throwable error;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        Object firstMethod = MethodLoader.getCachedMethod(26177191);
                        if (firstMethod == null) {
                            firstMethod = MethodLoader.loadMethod((char) (View.getDefaultSize(0, 0)
                                    + 3569), TextUtils.indexOf("", "", 0) + 1230,
                                    (ViewConfiguration.getTouchSlop() >> 8) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // Both indexes come from the state object, so their values depend on what
                        // earlier steps and the mix method wrote into it.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodLoader.getCachedMethod(-943171047);
                        if (secondMethod == null) {
                            char loaderKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int loaderOffset = 2908 - (ViewConfiguration.getTapTimeout() >> 16);
                            int loaderLength = TextUtils.indexOf("", "", 0) + 11;
                            byte nameStart = (byte) -1;
                            byte nameLength = (byte) (nameStart + 1);
                            secondMethod = MethodLoader.loadMethod(loaderKey, loaderOffset, loaderLength, -712925557,
                                    false, decodeName(nameStart, nameLength, (byte) (nameLength | 0x29)),
                                    new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // keys is indexed by state.index % 4, cycling through four key slots. The
                    // product with 32718 and the table character at firstIndex go to the mix
                    // method, which updates state.
                    int mixedKey = keys[state.index % 4] * 32718;
                    char tableChar = table[firstIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) tableChar;
                        mixArgs[1] = mixedKey;
                        mixArgs[0] = state;
                        Object mixMethod = MethodLoader.getCachedMethod(-283586042);
                        if (mixMethod == null) {
                            char loaderKey = (char) (62715 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int loaderOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 716;
                            float maxVolume = AudioTrack.getMaxVolume();
                            mixMethod = MethodLoader.loadMethod(loaderKey, loaderOffset,
                                    74 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // The second transform combines the key at secondIndex with the same table
                    // character and returns the char stored back into table at secondIndex.
                    int scrambledKey = keys[secondIndex] * 32718;
                    char swapChar = table[firstIndex];
                    char charValue;
                    try {
                        Object[] scrambleArgs = new Object[2];
                        scrambleArgs[1] = (int) swapChar;
                        scrambleArgs[0] = scrambledKey;
                        Object scrambleMethod = MethodLoader.getCachedMethod(1975770237);
                        if (scrambleMethod == null) {
                            char loaderKey = (char) (android.os.Process.myTid() >> 22);
                            int loaderOffset = 2233 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int loaderLength = 11 - View.combineMeasuredStates(0, 0);
                            byte nameStart = (byte) -1;
                            byte nameLength = (byte) (nameStart + 1);
                            scrambleMethod = MethodLoader.loadMethod(loaderKey, loaderOffset, loaderLength, 1737103599,
                                    false, decodeName(nameStart, nameLength, (byte) (nameLength | 0x25)),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) scrambleMethod).invoke(null, scrambleArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    table[secondIndex] = charValue;
                    // keys[secondIndex] takes the key now held in state, and that fresh value is
                    // what the output character is XORed with.
                    keys[secondIndex] = state.key;
                    int position = state.index;
                    char encodedChar = chars[state.index];
                    // Each output character is the fresh key XOR the input character XOR the three
                    // static keys, each first XORed with the same 64-bit constant. The final cast
                    // to char keeps only the low 16 bits.
                    decodedChars[position] = (char) (int) (keys[secondIndex] ^ encodedChar
                            ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L)
                            ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                // Reached only through break step, which always leaves error set; the cause is
                // unwrapped as in decodeChars.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decoded = new String(decodedChars);
            int resultFlow = decoderFlowB + 15;
            decoderFlowA = resultFlow % 128;
            int resultParity = resultFlow % 2;
            // Like decodeChars, the string is delivered through the caller's array.
            result[0] = decoded;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private boolean validateNonNullableAndAutogeneratedAttributesInRecord(SDKObjectRecord sdkRecord, Map<String,Object> optionsVal){
        try {
            int i = 2 % 2;
            SyncLogger syncLogger = SyncLogger.getSharedInstance();
            String tag = TAG;
            int traceTagKeyOffset = ViewConfiguration.getLongPressTimeout() >> 16;
            char[] traceTagChars = {};
            char traceTagXorKey = (char) (Drawable.resolveOpacity(0, 0) + 21028);
            char[] traceTagKeyChars = {};
            char[] traceTagTableChars = {};
            Object[] traceTagResult = new Object[1];
            decodeXorChars(traceTagKeyOffset, traceTagChars, traceTagXorKey, traceTagKeyChars, traceTagTableChars,
                    traceTagResult);
            String fauxREPLACEMECREATE16 = tag + ((String) traceTagResult[0]).intern();
            int traceKeyOffset = Color.argb(0, 0, 0, 0);
            char[] traceChars = {};
            char traceXorKey = (char) (48916 - (android.os.Process.myPid() >> 22));
            char[] traceKeyChars = {};
            char[] traceTableChars = {};
            Object[] traceResult = new Object[1];
            decodeXorChars(traceKeyOffset, traceChars, traceXorKey, traceKeyChars, traceTableChars, traceResult);
            syncLogger.logTrace(fauxREPLACEMECREATE16, ((String) traceResult[0]).intern());

            // A LinkedHashMap keeps the metadata order, so when several attributes fail, the first
            // one in that order is the one reported.
            LinkedHashMap<String, ObjectAttribute> nonNullableAttrs = sdkRecord.getParentObject().getMetadata()
                    .getNonNullableAttributes();

            int optionShift = ImageFormat.getBitsPerPixel(0) + 3;
            char[] optionChars = {};
            int optionLength = Color.green(0) + 12;
            int optionOffset = 218 - Color.argb(0, 0, 0, 0);
            Object[] optionResult = new Object[1];
            decodeChars(optionShift, optionChars, optionLength, optionOffset, true, optionResult);
            boolean allowCreationWithExistingRecordPK = OptionsHelper.getOptionValueOrDefaultForGivenKey(optionsVal,
                    ((String) optionResult[0]).intern(), true);

            Iterator<Map.Entry<String, ObjectAttribute>> nonNullableAttributeIterator = nonNullableAttrs.entrySet().iterator();
            int flow = callStateB + 53;
            callStateA = flow % 128;
            int parity = flow % 2;

            while(nonNullableAttributeIterator.hasNext()) {
                ObjectAttribute nonNullableAttr = nonNullableAttributeIterator.next().getValue();
                String nonNullableAttrName = nonNullableAttr.getName();
                // A null result from objectForKey counts as a missing value.
                if (sdkRecord.objectForKey(nonNullableAttrName) == null) {
                    int nullFlow = callStateA + 37;
                    callStateB = nullFlow % 128;
                    if (nullFlow % 2 == 0) {
                        nonNullableAttr.isAutoGenerated();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (nonNullableAttr.isAutoGenerated()) {
                        continue;
                    }
                    int prefixShift = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35;
                    char[] prefixChars = {};
                    int prefixLength = 38 - MotionEvent.axisFromString("");
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int prefixOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 212;
                    Object[] prefixResult = new Object[1];
                    decodeChars(prefixShift, prefixChars, prefixLength, prefixOffset, false, prefixResult);
                    String nullMessagePrefix = ((String) prefixResult[0]).intern();
                    // The message is a decoded prefix plus the attribute name. It is logged and
                    // also appended to a second decoded prefix to form the exception reason.
                    String nullMessage = new StringBuilder(nullMessagePrefix).append(nonNullableAttrName).toString();
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    String errorTag = TAG;
                    int errorTagKeyOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                    char[] errorTagChars = {};
                    char errorTagXorKey = (char) (TextUtils.getOffsetAfter("", 0) + 21028);
                    char[] errorTagKeyChars = {};
                    char[] errorTagTableChars = {};
                    Object[] errorTagResult = new Object[1];
                    decodeXorChars(errorTagKeyOffset, errorTagChars, errorTagXorKey, errorTagKeyChars,
                            errorTagTableChars, errorTagResult);
                    errorLogger.logError(errorTag + ((String) errorTagResult[0]).intern(), nullMessage);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int identifierShift = 3 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    char[] identifierChars = {};
                    int identifierLength = 19 - View.resolveSizeAndState(0, 0, 0);
                    int identifierOffset = 218 - (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] identifierResult = new Object[1];
                    decodeChars(identifierShift, identifierChars, identifierLength, identifierOffset, true,
                            identifierResult);
                    String errorSource = ((String) identifierResult[0]).intern();
                    int reasonShift = 14 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char[] reasonChars = {};
                    int reasonLength = TextUtils.indexOf("", "", 0) + 52;
                    int reasonOffset = 210 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] reasonResult = new Object[1];
                    decodeChars(reasonShift, reasonChars, reasonLength, reasonOffset, true, reasonResult);
                    String reasonPrefix = ((String) reasonResult[0]).intern();
                    String errorReason = new StringBuilder(reasonPrefix).append(nullMessage).toString();
                    throw new OfflineObjectsException(2308, errorSource, errorReason);
                }
                if (nonNullableAttr.isAutoGenerated()) {
                    int autoFlow = callStateA + 9;
                    callStateB = autoFlow % 128;
                    if (autoFlow % 2 == 0) {
                        int trap = 45 / 0;
                        if (!allowCreationWithExistingRecordPK) {
                            continue;
                        }
                    } else if (!allowCreationWithExistingRecordPK) {
                        continue;
                    }
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int prefixKeyOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
                    char[] prefixChars = {};
                    char prefixXorKey = (char) (24177 - TextUtils.indexOf("", "", 0));
                    char[] prefixKeyChars = {};
                    char[] prefixTableChars = {};
                    Object[] prefixResult = new Object[1];
                    decodeXorChars(prefixKeyOffset, prefixChars, prefixXorKey, prefixKeyChars, prefixTableChars,
                            prefixResult);
                    String autoMessagePrefix = ((String) prefixResult[0]).intern();
                    // Same pattern as the missing-value case: a decoded prefix plus the attribute
                    // name, used for the error log.
                    String autoMessage = new StringBuilder(autoMessagePrefix).append(nonNullableAttrName).toString();
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    String errorTag = TAG;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int errorTagKeyOffset = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
                    char[] errorTagChars = {};
                    char errorTagXorKey = (char) (Color.alpha(0) + 21028);
                    char[] errorTagKeyChars = {};
                    char[] errorTagTableChars = {};
                    Object[] errorTagResult = new Object[1];
                    decodeXorChars(errorTagKeyOffset, errorTagChars, errorTagXorKey, errorTagKeyChars,
                            errorTagTableChars, errorTagResult);
                    errorLogger.logError(errorTag + ((String) errorTagResult[0]).intern(), autoMessage);
                    int formatArgKeyOffset = 788479950 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char[] formatArgChars = {};
                    char formatArgXorKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char[] formatArgKeyChars = {};
                    char[] formatArgTableChars = {};
                    Object[] formatArgs = new Object[2];
                    Object[] formatArgResult = new Object[1];
                    decodeXorChars(formatArgKeyOffset, formatArgChars, formatArgXorKey, formatArgKeyChars,
                            formatArgTableChars, formatArgResult);
                    // formatArgs holds a decoded string and the attribute name, in that order, for
                    // String.format below. The decoded format string decides where each appears.
                    formatArgs[0] = ((String) formatArgResult[0]).intern();
                    formatArgs[1] = nonNullableAttrName;
                    int identifierShift = (android.os.Process.myPid() >> 22) + 2;
                    char[] identifierChars = {};
                    int identifierLength = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int identifierOffset = 218 - TextUtils.getCapsMode("", 0, 0);
                    Object[] identifierResult = new Object[1];
                    decodeChars(identifierShift, identifierChars, identifierLength, identifierOffset, true,
                            identifierResult);
                    String errorSource = ((String) identifierResult[0]).intern();
                    int formatKeyOffset = View.MeasureSpec.getMode(0);
                    char[] formatChars = {};
                    float minVolume = AudioTrack.getMinVolume();
                    char formatXorKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10830);
                    char[] formatKeyChars = {};
                    char[] formatTableChars = {};
                    Object[] formatResult = new Object[1];
                    decodeXorChars(formatKeyOffset, formatChars, formatXorKey, formatKeyChars, formatTableChars,
                            formatResult);
                    String errorReason = String.format(((String) formatResult[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2309, errorSource, errorReason);
                }
            }

            // Reached only when no attribute threw, so the method never returns false.
            return true;
        } catch (Throwable throwable) {
            // The OfflineObjectsException thrown above passes through here unchanged, as does any
            // runtime failure.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a string from NAME_BYTES as a running sum. The first byte is 106 - seed, each later
     * byte adds the next source byte, and the array holds 1 - 3 * count bytes. Every caller passes
     * count 0, so the result has one byte and the loop returns on its first pass.
     */
    private static String decodeName(int start, int count, short seed) {
        int value = 106 - seed;
        int position = start + 4;
        byte[] source = NAME_BYTES;
        int length = 1 - count * 3;
        byte[] nameBytes = new byte[length];
        int index;
        // With a null source, value becomes position + length instead of 106 - seed.
        if (source == null) {
            index = 0;
            value = position + length;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            position++;
            nameBytes[index] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor used here places the given high byte above
                // each byte's unsigned value, so with 0 each byte becomes a char in 0..255 without
                // a charset.
                return new String(nameBytes, 0);
            }
            // Only reached when length exceeds 1, which needs a negative count.
            byte nextByte = source[position];
            index = next;
            value = nextByte + value;
        }
    }

    /* Throws the given throwable without declaring it */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so any Throwable, checked or not, is thrown as
        // is. The RuntimeException return type lets callers write throw rethrow(t), so the
        // compiler sees that path end.
        throw (T) thrown;
    }

}
