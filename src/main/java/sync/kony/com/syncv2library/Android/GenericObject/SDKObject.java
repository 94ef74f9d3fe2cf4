/*
 * Represents one named sync object and holds its metadata, filter, download-reconciliation flag,
 * listeners and records, with each record also sorted into a per-action list. Most calls pass
 * through to other parts: SetupManager supplies metadata, SyncEngine runs sessions,
 * KSSyncDatabaseHelper, the ORM managers and DeltaContextUtils touch storage, and the request
 * builders, Gson and RequestResponseUtils shape network payloads. Map keys, log text and error
 * text are built at run time by decodeString from a character table that the static initializer
 * loads. The constructors resolve metadata and then call doInitialization, and the record,
 * listener and executor methods rely on that. Per-sync state (filter, parsed download objects,
 * flag and records) is reset by clearObjectsToPersist.
 */
package sync.kony.com.syncv2library.Android.GenericObject;
import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectMode;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Interfaces.CRUD.ICRUDAble;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.IOfflineCapabilities;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ISyncListener;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ISyncProgressEventListener;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.KSOperationType;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.concurrent.Executors;
import runtime.lookup;
import runtime.DecodeState;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.Setup.SetupManager;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.util.Log;
import com.wellato.sdkcommons.Database.KNYSelectPreparedStatement;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import java.util.HashMap;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Engine.SyncEngine;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ICompletionHandler;
import sync.kony.com.syncv2library.Android.MetadataParser.Keys.PrimaryKey;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncProgressCallback;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;
import sync.kony.com.syncv2library.Android.Utils.DeltaContextUtils;
import android.view.Gravity;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.SyncContext;
import android.graphics.PointF;
import sync.kony.com.syncv2library.Android.Constants.Constants;
import sync.kony.com.syncv2library.Android.Constants.SyncLevel;
import sync.kony.com.syncv2library.Android.Interfaces.PayloadBuilders.IUploadRequestBuilder;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadResponseMetadata;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;
import sync.kony.com.syncv2library.Android.Utils.Factory.UploadRequestBuilderFactory;
import sync.kony.com.syncv2library.Android.Utils.SyncUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import sync.kony.com.syncv2library.Android.MetadataParser.SQLQueryCreator;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.ObjectDownloadResponse;
import sync.kony.com.syncv2library.Android.Utils.RequestResponseUtils;
import com.wellato.sdkcommons.CommonUtility.KNYPerformanceUtils;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionPhase;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionState;
import sync.kony.com.syncv2library.Android.ORMManager.KSBaseORMManager;
import sync.kony.com.syncv2library.Android.ORMManager.KSORMManagerFactory;
import com.wellato.binarydatamanager.OnlineBinaryCallbacks.IBinaryDownloadCallbacks;
import sync.kony.com.syncv2library.Android.Managers.BinaryManager;
import sync.kony.com.syncv2library.Android.UploadCacheManager.UploadCacheManager;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import sync.kony.com.syncv2library.Android.Utils.MarkForUploadUtils;
import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;
import java.util.Iterator;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;

/**
 * Offers the sync, offline-capability and CRUD entry points for one object. Instance state is not
 * guarded as a whole: only mode and the listener set are used as locks.
 */
public class SDKObject implements ISyncableObject, IOfflineCapabilities, ICRUDAble {
    private static final byte[] seedBytes = {};
    private static final int seedOffset;
    private static int charCursor;
    private static int charStep;
    private static int stateCounter;
    private static int stateIncrement;
    /**
     * Character table that decodeString reads from, starting at the offset each caller passes and
     * moving one slot per output character.
     */
    private static char[] encodedChars;
    /**
     * Key value passed, with each character read from the table, to the method that decodeString
     * uses to compute output characters.
     */
    private static long encodedCharsKey;

    /**
     * Base log tag; many log calls append a decoded suffix to it so entries from one method can be
     * told apart.
     */
    private final String TAG = SDKObject.class.getName();

    /**
     * Optional prefix of the fully qualified name; when null or empty, getFullyQualifiedName
     * returns the bare name.
     */
    private String namespace;

    /**
     * Set only from a non-null, non-empty constructor argument; the constructor throws before
     * anything else is set up otherwise.
     */
    private String name;

    
    /**
     * Ordered, duplicate-free listener set; subscribe, unsubscribe and clear all synchronize on
     * the set itself.
     */
    private LinkedHashSet<ISyncListener> listeners;
    

    /**
     * Single progress listener slot: the first subscriber is kept until
     * unsubscribeForSyncProgressEvents sets it back to null.
     */
    private ISyncProgressEventListener syncProgressEventListner;
    /**
     * This will be used to fire progress events to clients
     */
    private ExecutorService syncProgressEventNotifier;

    /**
     * Looked up only when the object is built with isOnline true, so it stays null for
     * offline-built objects. Endpoint, version, binary, CRUD and query-building methods all read
     * it.
     */
    private ObjectMetadata metadata;

    /**
     * Starts as Offline in the constructor; assertMode rejects any other value, which blocks
     * startSync and makes isSyncPermittedNow report false.
     */
    private SDKObjectMode mode;

    

    /**
     * Backing list for records; addRecord, addRecords, removeRecord, removeAllRecords and
     * clearObjectsToPersist change it.
     */
    private List<SDKObjectRecord> records;

    /**
     * Read-only view over records, created once, so callers of getRecords see later changes but
     * cannot change the list themselves.
     */
    private List<SDKObjectRecord> immutableRecords;

    /**
     * List that parseDownloadResponse stores and persistDownloadChangesWithDeltaContext hands to
     * the database helper; clearObjectsToPersist sets it back to null.
     */
    private List<SDKObject> sdkObjectsForUploadAndDownload;

    /**
     * Service this object belongs to: either given to the constructor or, when that is empty and
     * the object is online, taken from the looked-up metadata.
     */
    private String objectServiceName;

    /**
     * Starts true; startSync may override it from options, parseDownloadResponse copies a false
     * value to each parsed object, and clearObjectsToPersist resets it to true.
     */
    private boolean isDownloadReconciliationRequired = true;

    
    /**
     * Hash set, so two primary-key maps that are equal by content are stored once.
     */
    private Set<Map<String,Object>> setOfPrimaryKeyValuePairs;
    

    /**
     * One list per record action. Each record kept here is also in records and has this object as
     * its parent, because classify and unclassify always change both together.
     */
    private Map<SDKObjectRecordAction,List<SDKObjectRecord>> classifiedRecordsWithAction;

    private KSOperationType operationType;
    
    /**
     * Empty string means no filter. It goes into the delta-context lookup and, when non-empty,
     * into the download query parameters.
     */
    private String filter = "";

    // Loads the encoded character table and its key.
    static {
        // Fills the character table once per class load, before any decodeString call can run.
        try {
            seedOffset = 185;
            charCursor = 0;
            charStep = 1;
            stateCounter = 0;
            stateIncrement = 1;
            // Holds exactly 3200 characters, so decodeString offsets plus lengths must stay inside
            // that range.
            char[] cs = new char[3200];
            // Encoding as ISO-8859-1 turns each character below 256 into one byte, and
            // asCharBuffer then reads those bytes in big-endian pairs as chars.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 3200);
            encodedChars = cs;
            encodedCharsKey = 618590314986293853L;
        } catch (Throwable thrown) {
            // Any failure here escapes as an unchecked throw, so loading the class fails and every
            // later use of SDKObject fails too.
            throw rethrow(thrown);
        }
    }

    // Counters that drive the inserted control-flow checks of the string decoder
    private static int decodeCounter;
    private static int decodeParity;
    // Counters that drive the inserted control-flow checks of the instance methods
    private static int flowCounter;
    private static int flowParity;

    /**
     * Decodes an obfuscated string from the encoded character table and stores it in {@code out[0]}.
     */
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Works in two passes over the requested length: first each table character is turned into
        // a long, then each long is narrowed to a char and the result is written to out[0]. The
        // table character, its position, encodedCharsKey and the caller's key are passed to
        // methods that are resolved by reflection, found through lookup by numeric id and cached
        // after their first resolution.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // One computed value per output character, filled in the first pass and read in the
            // second.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // All positions are filled, so the second pass builds the characters from values.
                if (state.index >= length) {
                    // The second pass restarts the shared index at zero because the first pass
                    // left it at length.
                    char[] chars = new char[length];
                    state.index = 0;
                    int step = decodeCounter + 83;
                    decodeParity = step % 128;
                    int stepParity = step % 2;
                    while (true) {
                        if (state.index >= length) {
                            // The caller reads the result from the first slot of the array it
                            // passed in; nothing is returned.
                            out[0] = new String(chars);
                            return;
                        }
                        int next = decodeParity + 115;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                // A method with this id is fetched from the lookup cache and is
                                // resolved from its describing arguments only on a cache miss.
                                Object method = lookup.getCachedMethod(-1735352777);
                                ((Method) (method == null
                                        ? lookup.resolveMethod((char) (58575
                                        - (ViewConfiguration.getEdgeSlop() >> 16)),
                                        TextUtils.indexOf("", "", 0, 0) + 1218, TextUtils.indexOf("", '0', 0) + 13,
                                        -1965466971, false, "n", new Class[]{Object.class, Object.class}) : method))
                                        .invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            throw null;
                        }
                        // Narrowing the long to char keeps only its low 16 bits.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = lookup.getCachedMethod(-1735352777);
                            if (method == null) {
                                method = lookup.resolveMethod((char) ((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 58575), 1218 - (ViewConfiguration.getTouchSlop() >> 8),
                                        TextUtils.lastIndexOf("", '0', 0) + 13, -1965466971, false, "n",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeCounter + 57;
                decodeParity = step % 128;
                if (step % 2 == 0) {
                    int index = state.index;
                    char encoded = encodedChars[offset % index];
                    long charValue;
                    try {
                        // The table character is passed as an int, matching the int parameter type
                        // that the method is resolved with.
                        Object[] args = {(int) encoded};
                        Object method = lookup.getCachedMethod(1132670640);
                        if (method == null) {
                            method = lookup.resolveMethod((char) ((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 58575), ExpandableListView.getPackedPositionGroup(0L) + 1218,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12, 1372252706, false, "l",
                                    new Class[]{int.class});
                        }
                        // The reflective call returns a boxed Long, which is unboxed here.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = index;
                    long keyValue = encodedCharsKey;
                    long decoded;
                    try {
                        // Argument order must match the resolved signature (long, long, long,
                        // int): table value, position, key table value, then the caller's key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = lookup.getCachedMethod(617652916);
                        if (method == null) {
                            char nameChar = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            int nameOffset = 2908 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            int nameLength = View.resolveSize(0, 0) + 11;
                            byte nameSeed = (byte) 0;
                            byte nameSeedCopy = (byte) nameSeed;
                            // The method name for this lookup comes from decodeBytes instead of a
                            // literal.
                            method = lookup.resolveMethod(nameChar, nameOffset, nameLength, 916022822, false,
                                    decodeBytes(nameSeed, nameSeedCopy, (byte) nameSeedCopy),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The computed value is stored at the current position before the index moves
                    // on.
                    values[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = lookup.getCachedMethod(-1735352777);
                        if (method == null) {
                            method = lookup.resolveMethod((char) (Drawable.resolveOpacity(0,
                                    0) + 58575), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1218,
                                    12 - View.MeasureSpec.makeMeasureSpec(0, 0), -1965466971, false, "n",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // The loop index in state is not advanced in this method; moving to the
                        // next position depends on the method invoked with {state, state}.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int index = state.index;
                    char encoded = encodedChars[offset + index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = lookup.getCachedMethod(1132670640);
                        if (method == null) {
                            method = lookup.resolveMethod((char) ((ViewConfiguration.getTapTimeout()
                                    >> 16) + 58575), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1218,
                                    12 - View.resolveSize(0, 0), 1372252706, false, "l", new Class[]{int.class});
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = index;
                    long keyValue = encodedCharsKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = lookup.getCachedMethod(617652916);
                        if (method == null) {
                            char nameChar = (char) TextUtils.indexOf("", "", 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int nameOffset = 2909 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int nameLength = Drawable.resolveOpacity(0, 0) + 11;
                            byte nameSeed = (byte) 0;
                            byte nameSeedCopy = (byte) nameSeed;
                            method = lookup.resolveMethod(nameChar, nameOffset, nameLength, 916022822, false,
                                    decodeBytes(nameSeed, nameSeedCopy, (byte) nameSeedCopy),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = lookup.getCachedMethod(-1735352777);
                        if (method == null) {
                            method = lookup.resolveMethod((char) (MotionEvent.axisFromString("")
                                    + 58576), 1218 - View.resolveSizeAndState(0, 0, 0),
                                    11 - TextUtils.indexOf("", '0', 0, 0), -1965466971, false, "n",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is unwrapped and rethrown to show callers the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow, so decodeString needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }


    /**
     * Returns the live set rather than a copy, so callers can change this object's state through
     * it.
     */
    public Set<Map<String, Object>> getSetOfPrimaryKeyValuePairs() {
        int zero = 2 % 2;
        int counter = SDKObject.flowCounter;
        int next = counter + 15;
        flowParity = next % 128;
        int parity = next % 2;
        Set<Map<String, Object>> setOfPrimaryKeyValuePairs = this.setOfPrimaryKeyValuePairs;
        int after = counter + 57;
        flowParity = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return setOfPrimaryKeyValuePairs;
    }

    /**
     * The set is created in doInitialization, so this must not run before construction has
     * finished; a pair equal to one already stored is not added again.
     */
    public void addPrimaryKeyValuePairToSet(Map<String, Object> pkValuePair) {
        int zero = 2 % 2;
        int next = flowParity + 3;
        flowCounter = next % 128;
        int parity = next % 2;
        setOfPrimaryKeyValuePairs.add(pkValuePair);
        int after = flowCounter + 33;
        flowParity = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public boolean isDownloadReconciliationRequired() {
        int zero = 2 % 2;
        int next = flowCounter + 69;
        int nextState = next % 128;
        flowParity = nextState;
        if (next % 2 == 0) {
            throw null;
        }
        // Plain field read; the counter updates around it do not change the returned value.
        boolean isDownloadReconciliationRequired = this.isDownloadReconciliationRequired;
        nextState += 23;
        flowCounter = nextState % 128;
        int parity = nextState % 2;
        return isDownloadReconciliationRequired;
    }

    /**
     * The parameter is a boxed Boolean that is unboxed on assignment, so passing null throws
     * NullPointerException.
     */
    public void setDownloadReconciliationRequired(Boolean downloadReconciliationRequired) {
        int zero = 2 % 2;
        int next = flowParity + 107;
        flowCounter = next % 128;
        int parity = next % 2;
        isDownloadReconciliationRequired = downloadReconciliationRequired;
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Locks the enum value currently held; because the field is replaced inside the block, a later
     * caller locks the new value. The write is skipped when the mode does not change.
     */
    public void setMode(SDKObjectMode mode) {
        synchronized (this.mode) {
            if (this.mode != mode) {
                this.mode = mode;
            }
        }
    }


    /**
     * Lets a sync's options override the reconciliation flag. Only the presence of the decoded key
     * matters: a missing key leaves the flag as it was.
     */
    private void checkAndSetIfDownloadReconciliationRequired(Map<String, Object> infoDict) {
        int zero = 2 % 2;
        int next = flowParity + 125;
        flowCounter = next % 128;
        int parity = next % 2;
        char keyChar = (char) (android.os.Process.getGidForName("") + 39561);
        float complexToFloat = TypedValue.complexToFloat(0);
        int keyLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 30;
        int keyOffset = 290 - ExpandableListView.getPackedPositionType(0L);
        Object[] key = new Object[1];
        decodeString(keyChar, keyLength, keyOffset, key);
        // infoDict must not be null; startSync passes its options map here.
        Object downloadReconciliationRequired = infoDict.get(((String) key[0]).intern());

        if (downloadReconciliationRequired != null) {
            // Boolean.valueOf on the toString form gives true only for "true" in any letter case;
            // for example Boolean.FALSE gives false, "TRUE" gives true, and the number 1 gives
            // false.
            setDownloadReconciliationRequired(Boolean.valueOf(downloadReconciliationRequired.toString()));
            int step = flowParity + 99;
            flowCounter = step % 128;
            int stepParity = step % 2;
        }
        int after = flowCounter + 123;
        flowParity = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns the service name given at construction or, for an online object built without one,
     * the name taken from metadata.
     */
    @Override
    public String getObjectServiceName() {
        int zero = 2 % 2;
        int current = SDKObject.flowParity;
        int next = current + 123;
        flowCounter = next % 128;
        int parity = next % 2;
        String objectServiceName = this.objectServiceName;
        int after = current + 73;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return objectServiceName;
    }

    /**
     * The unmodifiable view is created right after the list so that both refer to the same backing
     * storage for the object's lifetime.
     */
    private void initRecordsArray() {
        int zero = 2 % 2;
        records = new ArrayList<SDKObjectRecord>(Constants.COLLECTION_DEFAULT_CAPACITY);
        immutableRecords = Collections.unmodifiableList(records);
        int next = flowCounter + 45;
        flowParity = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Every action that includeRecordFromCalssification accepts gets a list here, so classify and
     * unclassify can call get(action) without checking for null.
     */
    private void initClassificationDict() {
        int zero = 2 % 2;
        // An EnumMap keeps keys in enum declaration order and only accepts SDKObjectRecordAction
        // keys.
        classifiedRecordsWithAction = new EnumMap<SDKObjectRecordAction, List<SDKObjectRecord>>(SDKObjectRecordAction.class);
        classifiedRecordsWithAction.put(SDKObjectRecordAction.create, new ArrayList<SDKObjectRecord>(Constants.COLLECTION_DEFAULT_CAPACITY));
        classifiedRecordsWithAction.put(SDKObjectRecordAction.delete, new ArrayList<SDKObjectRecord>(Constants.COLLECTION_DEFAULT_CAPACITY));
        classifiedRecordsWithAction.put(SDKObjectRecordAction.partialupdate, new ArrayList<SDKObjectRecord>(Constants.COLLECTION_DEFAULT_CAPACITY));
        classifiedRecordsWithAction.put(SDKObjectRecordAction.update, new ArrayList<SDKObjectRecord>(Constants.COLLECTION_DEFAULT_CAPACITY));
        classifiedRecordsWithAction.put(SDKObjectRecordAction.read, new ArrayList<SDKObjectRecord>(Constants.COLLECTION_DEFAULT_CAPACITY));
        int next = flowCounter + 57;
        flowParity = next % 128;
        int parity = next % 2;
    }

    private void initQueues() {
        int zero = 2 % 2;
        int next = flowCounter + 37;
        flowParity = next % 128;
        if (next % 2 == 0) {
            syncProgressEventNotifier = Executors.newSingleThreadExecutor();
            throw null;
        }
        // A single-thread executor runs submitted tasks one at a time in submission order; it is
        // handed to SyncUtils with each progress notification.
        syncProgressEventNotifier = Executors.newSingleThreadExecutor();
        int after = flowCounter + 23;
        flowParity = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Starts with an empty listener set and no progress listener; the progress slot is explicitly
     * null so the first subscribe call is accepted.
     */
    private void initListeners() {
        int zero = 2 % 2;
        listeners = new LinkedHashSet<ISyncListener>(8);
        syncProgressEventListner = null;
        int next = flowParity + 81;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Called only from the main constructor, after name, namespace, mode and any metadata are set;
     * the collection fields are null until it runs.
     */
    private void doInitialization() {
        int zero = 2 % 2;
        initRecordsArray();
        initClassificationDict();
        initQueues();
        initListeners();
        // Created last; populateCurrentSDKObject and addPrimaryKeyValuePairToSet add to it.
        setOfPrimaryKeyValuePairs = new HashSet<Map<String, Object>>(Constants.COLLECTION_DEFAULT_CAPACITY);
        int next = flowCounter + 37;
        flowParity = next % 128;
        int parity = next % 2;
    }

    //////////////////////////////////////////////////////////////
    // #region constructors
    //////////////////////////////////////////////////////////////

    /**
     * Default initializer for this object
     * @param objectName the name (as specified on the Mobile Fabric Server) of this object
     * @param isOnline whether the object metadata is looked up on initialization
     */
    public SDKObject(String objectName, boolean isOnline) {
        // An empty namespace makes getFullyQualifiedName return the bare object name.
        this(objectName, "", isOnline);
    }

    /**
     * Default initializer for this object
     * @param objectName   the name (as specified on the Mobile Fabric Server) of this object
     * @param namespace name of fabric app to which object belongs
     * @param isOnline whether the object metadata is looked up on initialization
     */
    public SDKObject(String objectName, String namespace, boolean isOnline) {
        // An empty service name makes an online object look up its metadata by object name and
        // namespace alone.
        this("", objectName, namespace, isOnline);
    }

    /**
     *  Initializer that takes only the object name
     *  @param name the name (as specified on the Mobile Fabric Server) of this object
     */
    public SDKObject(String name) {
        // Goes through the private two-argument constructor, which always asks for an online
        // metadata lookup.
        this(name, "");
    }

    /**
     * Fixes isOnline to true and the service name to empty, so metadata is always looked up by
     * name and namespace.
     */
    private SDKObject(String objectName, String namespace) {
        this("", objectName, namespace, true);
    }

    /**
     * Default initializer for this object
     * @param serviceName  the name (or id) of the mobile service at the server to which this object belongs (or is to be associated with)
     * @param objectName   the name (as specified on the Mobile Fabric Server) of this object
     * @param namespace name of fabric app to which object belongs
     * @param isOnline     whether the object metadata is looked up on initialization
     */
    public SDKObject(String serviceName, String objectName, String namespace, boolean isOnline) {
        // A null or empty object name goes straight to the error branch, so no field beyond the
        // log tag is set before the throw.
        super();
        try {
            if (!CommonUtils.isNullOrEmptyString(objectName)) {
                this.name = objectName;
                this.objectServiceName = serviceName;
                this.namespace = namespace;
                // Every new object starts Offline, the only mode that assertMode accepts.
                mode = SDKObjectMode.Offline;
                if (isOnline) {
                    // Without a service name, metadata is found by object name and namespace and
                    // the service name is then taken from that metadata; with one, the lookup uses
                    // all three values.
                    if (CommonUtils.isNullOrEmptyString(serviceName)) {
                        int next = flowCounter + 99;
                        flowParity = next % 128;
                        int parity = next % 2;
                        // Assigns metadata and the service name in one expression; if the lookup
                        // returns null, getObjectServiceName throws NullPointerException here.
                        this.objectServiceName = (metadata = SetupManager.getSharedInstance().objectMetadataForSDKObjectName(this.name, this.namespace)).getObjectServiceName();
                        int after = flowCounter + 61;
                        flowParity = after % 128;
                        if (after % 2 != 0) {
                            int zero = 2 % 2;
                        }
                    } else {
                        // The given service name is kept and only used to narrow the metadata
                        // lookup.
                        metadata = SetupManager.getSharedInstance().objectMetadataForSDKObjectName(this.objectServiceName, this.name, this.namespace);
                        int zero = 2 % 2;
                    }

                }
                // initializing object with its properties
                doInitialization();

            } else {

                // Logs the decoded message under this class's tag, then builds the exception text
                // from two more decoded strings.
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                char messageKey = (char) TextUtils.indexOf("", "");
                int messageLength = 36 - TextUtils.getCapsMode("", 0, 0);
                int messageOffset = Color.blue(0);
                Object[] message = new Object[1];
                decodeString(messageKey, messageLength, messageOffset, message);
                sharedInstance.logError(TAG, ((String) message[0]).intern());
                char errorKey = (char) (AndroidCharacter.getMirror('0') - 48);
                int errorLength = 67 - AndroidCharacter.getMirror('0');
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int errorOffset = 37 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] error = new Object[1];
                decodeString(errorKey, errorLength, errorOffset, error);
                String errorMessage = ((String) error[0]).intern();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char detailsKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                int detailsLength = 36 - TextUtils.getCapsMode("", 0, 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int detailsOffset = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                Object[] details = new Object[1];
                decodeString(detailsKey, detailsLength, detailsOffset, details);
                String errorDetails = ((String) details[0]).intern();
                // Throws OfflineObjectsException with code 2400; the outer catch passes it on
                // unchanged through rethrow.
                throw new OfflineObjectsException(2400, errorMessage, errorDetails);

            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the body leave a constructor that declares
            // none.
            throw rethrow(thrown);
        }


    }
    private static int flowRemainder;

    /**
     * The order matters: the mode check and option validation run before anything reaches
     * SyncEngine, and validation also writes a batch-context entry into options, so options must
     * be non-null and mutable. An OfflineObjectsException is reported to completionHandler instead
     * of thrown; other runtime exceptions still escape.
     */
    @Override
    public void startSync(final Map<String, Object> options, final ICompletionHandler completionHandler,
                          final SyncProgressCallback syncProgressCallback) {
        int flowSeed = 2 % 2;
        try {
            // Only an Offline object may sync; any other mode throws here and goes to the catch
            // below.
            assertMode(this.mode);

            // May add a decoded key to options, so the engine sees the validated batch-context
            // flag.
            validateOptions(options);
            // Runs after validation so that only validated options can override the reconciliation
            // flag.
            checkAndSetIfDownloadReconciliationRequired(options);

            // decodeString writes the decoded text into the first slot of the given array
            float startFloat = TypedValue.complexToFloat(0);
            long startZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] decoded = new Object[1];
            decodeString((char) (startFloat > 0.0F ? 1 : startFloat == 0.0F ? 0 : -1),
                    View.MeasureSpec.getMode(0) + 36,
                    (startZoomTimeout < 0L ? -1 : startZoomTimeout == 0L ? 0 : 1) + 2920, decoded);
            SyncLogger.getSharedInstance().logInfo(TAG, ((String) decoded[0]).intern() + this.name);
            // The session is started with this object, the caller's handler and the progress
            // callback; any failure inside is up to the engine.
            SyncEngine.getSharedInstance().startSyncSessionForObject(options, this, completionHandler, syncProgressCallback);

        } catch (OfflineObjectsException ex) {
            // Logs the message and then the full stack trace as two separate entries.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] decoded = new Object[1];
            decodeString((char) (5029 - View.resolveSizeAndState(0, 0, 0)),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2956, decoded);
            SyncLogger.getSharedInstance().logError(TAG, ((String) decoded[0]).intern() + ex.getMessage());

            float traceFloat = TypedValue.complexToFloat(0);
            decoded = new Object[1];
            decodeString((char) (traceFloat > 0.0F ? 1 : traceFloat == 0.0F ? 0 : -1),
                    KeyEvent.normalizeMetaState(0) + 13,
                    2981 - (ViewConfiguration.getJumpTapTimeout() >> 16), decoded);
            SyncLogger.getSharedInstance().logError(TAG, ((String) decoded[0]).intern() + Log.getStackTraceString(ex));

            // The error result is a small map with one decoded key set to -1, passed to the
            // handler together with the exception.
            HashMap retMap = new HashMap<>(4);
            decoded = new Object[1];
            decodeString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 7010),
                    KeyEvent.keyCodeFromString("") + 6,
                    TextUtils.getOffsetAfter("", 0) + 2994, decoded);
            retMap.put(((String) decoded[0]).intern(), -1);
            // completionHandler must not be null here, or a NullPointerException replaces the
            // reported error.
            completionHandler.completion(retMap, ex);
        }
        int nextCounter = flowCounter + 17;
        flowRemainder = nextCounter % 128;
        int flowParity = nextCounter % 2;
    }


    /**
     * Returns whatever SyncEngine reports for cancelling this object's session.
     */
    @Override
    public boolean cancelSync() {
        int flowSeed = 2 % 2;
        int nextCounter = flowCounter + 49;
        flowRemainder = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            SyncEngine.getSharedInstance().cancelSyncSessionForObject(this);
            throw null;
        }
        boolean cancelled = SyncEngine.getSharedInstance().cancelSyncSessionForObject(this);
        int nextRemainder = flowRemainder + 113;
        flowCounter = nextRemainder % 128;
        if (nextRemainder % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cancelled;
    }

    /**
     * Reads the distinct primary-key value combinations from this object's history table, one map
     * per combination.
     */
    public List<HashMap<String, Object>> getPendingRecordsForUpload(final Map<String, Object> options) {
        try {
            int flowSeed = 2 % 2;
            // Read the distinct primary keys from the object's history table
            String tableName = this.getFullyQualifiedName() + "_" + TableType.History;
            // Needs metadata, so calling this on an object built offline throws
            // NullPointerException.
            PrimaryKey primaryKeyObj = this.getMetadata().getPrimaryKey();
            KNYSelectPreparedStatement
                    knySelectPreparedStatement;
            try {
                // A read-distinct statement projecting only the primary-key columns collapses rows
                // that share a key into one result row.
                knySelectPreparedStatement = (KNYSelectPreparedStatement)
                        KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(tableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeReadDistinct)
                                .addProjectionColumns(primaryKeyObj.getPrimaryKeyNamesList()).build();
            } catch (KNYDatabaseException knyDatabaseException) {
                // A statement-building failure is logged, then wrapped with its cause into
                // OfflineObjectsException code 2481, whose details are built from a decoded format
                // string and the database message.
                Object[] formatArgs = new Object[2];
                Object[] decoded = new Object[1];
                decodeString((char) (29099 - TextUtils.getCapsMode("", 0, 0)),
                        29 - (ViewConfiguration.getTapTimeout() >> 16),
                        TextUtils.indexOf("", '0') + 2351, decoded);
                String logTag = TAG + ((String) decoded[0]).intern();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                decoded = new Object[1];
                decodeString((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        34 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        2379 - (ViewConfiguration.getPressedStateDuration() >> 16), decoded);
                SyncLogger.getSharedInstance().logError(logTag, ((String) decoded[0]).intern() + knyDatabaseException.getMessage());

                String message = knyDatabaseException.getMessage();
                float maxVolume = AudioTrack.getMaxVolume();
                decoded = new Object[1];
                decodeString((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        59 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        2413 - KeyEvent.normalizeMetaState(0), decoded);
                formatArgs[0] = ((String) decoded[0]).intern();
                formatArgs[1] = message;
                decoded = new Object[1];
                decodeString((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        View.MeasureSpec.getSize(0) + 19,
                        36 - (ViewConfiguration.getEdgeSlop() >> 16), decoded);
                String userMessage = ((String) decoded[0]).intern();
                float maxVolumeAgain = AudioTrack.getMaxVolume();
                char formatKey = (char) ((maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) - 1);
                int formatLength = 5 - (byte) KeyEvent.getModifierMetaStateMask();
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                decoded = new Object[1];
                decodeString(formatKey, formatLength,
                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 490, decoded);
                throw new OfflineObjectsException(2481, userMessage, String.format(((String) decoded[0]).intern(), formatArgs), knyDatabaseException);
            } catch (Exception e) {
                // Any other exception passes through unchanged.
                throw e;
            }
            // Runs the prepared select and returns its rows as-is.
            List<HashMap<String, Object>> result = KSSyncDatabaseHelper.executeSelectPreparedStatement(knySelectPreparedStatement);
            int nextCounter = flowCounter + 63;
            flowRemainder = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wrapper to validate the Sync Object configuration
     *
     * @param options Dictionary to be set to validate
     */
    private void validateOptions(Map<String, Object> options) {
        try {
            int flowSeed = 2 % 2;
            int nextCounter = flowCounter + 117;
            flowRemainder = nextCounter % 128;
            int flowParity = nextCounter % 2;
            try {
                //validate filter
                validateFilter(options);
                //validate sync config policy
                OptionsHelper.validateSyncConfigPolicy(options);
                //validate a boolean type option
                Object[] decoded = new Object[1];
                decodeString((char) (39560 - Color.red(0)),
                        29 - ImageFormat.getBitsPerPixel(0),
                        ExpandableListView.getPackedPositionChild(0L) + 291, decoded);
                // Checks that the value under the decoded key, if given, is a valid boolean
                // option.
                OptionsHelper.isValidBoolTypeOption(options, ((String) decoded[0]).intern());
            } catch (OfflineObjectsException offlineObjectsException) {
                // Validation errors that are already OfflineObjectsException are logged and
                // rethrown unchanged.
                Object[] decoded = new Object[1];
                decodeString((char) (30987 - (android.os.Process.myTid() >> 22)),
                        17 - TextUtils.lastIndexOf("", '0'),
                        553 - KeyEvent.normalizeMetaState(0), decoded);
                String logTag = TAG + ((String) decoded[0]).intern();
                char messageKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                int messageLength = 72 - AndroidCharacter.getMirror('0');
                long uptimeMillis = SystemClock.uptimeMillis();
                decoded = new Object[1];
                decodeString(messageKey, messageLength,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 570, decoded);
                SyncLogger.getSharedInstance().logError(logTag, ((String) decoded[0]).intern() + offlineObjectsException.getMessage());
                throw offlineObjectsException;
            } catch (RuntimeException runtimeException) {
                // Any other runtime failure during validation is logged and converted to
                // OfflineObjectsException code 2304, keeping the original as cause.
                Object[] formatArgs = new Object[2];
                char tagKey = (char) (30987 - View.resolveSizeAndState(0, 0, 0));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int tagLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] decoded = new Object[1];
                decodeString(tagKey, tagLength,
                        554 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), decoded);
                String logTag = TAG + ((String) decoded[0]).intern();
                decoded = new Object[1];
                decodeString((char) KeyEvent.normalizeMetaState(0),
                        24 - Color.green(0),
                        570 - TextUtils.indexOf("", '0', 0, 0), decoded);
                SyncLogger.getSharedInstance().logError(logTag, ((String) decoded[0]).intern() + runtimeException.getMessage());

                String message = runtimeException.getMessage();
                decoded = new Object[1];
                decodeString((char) (626 - Drawable.resolveOpacity(0, 0)),
                        94 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        ExpandableListView.getPackedPositionGroup(0L) + 595, decoded);
                formatArgs[0] = ((String) decoded[0]).intern();
                formatArgs[1] = message;
                float complexFloat = TypedValue.complexToFloat(0);
                decoded = new Object[1];
                decodeString((char) (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1),
                        KeyEvent.normalizeMetaState(0) + 19,
                        ImageFormat.getBitsPerPixel(0) + 37, decoded);
                String userMessage = ((String) decoded[0]).intern();
                decoded = new Object[1];
                decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')),
                        6 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 491, decoded);
                throw new OfflineObjectsException(2304, userMessage, String.format(((String) decoded[0]).intern(), formatArgs), runtimeException);
            }
            // Runs outside the inner try, so a failure here is not logged or converted and reaches
            // the caller as it was thrown.
            boolean isApplicationInBatchContext = OptionsHelper.validateAndGetValueForBactchContext(options);
            char batchKey = (char) (android.os.Process.getGidForName("") + 65485);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] decoded = new Object[1];
            decodeString(batchKey,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20,
                    533 - Color.red(0), decoded);
            // Writes the resolved batch-context flag into the caller's map; an unmodifiable map
            // makes this put throw.
            options.put(((String) decoded[0]).intern(), isApplicationInBatchContext);
            int nextRemainder = flowRemainder + 83;
            flowCounter = nextRemainder % 128;
            if (nextRemainder % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    private static int flowSeed;

    /**
     * Validates that a filter entry, when present in the given map, is a
     * non-empty string.
     */
    private void validateFilter(Map<String, Object> filterObject) {
        try {
            int ignored = 2 % 2;
            int step = flowSeed + 77;
            int state = step % 128;
            flowCounter = state;
            int parity = step % 2;
            validation: {
                // A null map skips every check, so no filter is required.
                if (filterObject != null) {
                    state += 89;
                    flowSeed = state % 128;
                    int stateParity = state % 2;
                    char filterKeyKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int filterKeyLength = 6 - TextUtils.indexOf("", "", 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int filterKeyOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 341;
                    Object[] filterKeyOut = new Object[1];
                    decodeString(filterKeyKey, filterKeyLength, filterKeyOffset, filterKeyOut);
                    // Only the presence of the key starts the type check; a key mapped to null
                    // goes on and fails it.
                    if (filterObject.containsKey(((String) filterKeyOut[0]).intern())) {
                        int branchStep = flowSeed + 29;
                        flowCounter = branchStep % 128;
                        typeCheck: {
                            Object filterValue;
                            if (branchStep % 2 != 0) {
                                float minVolume = AudioTrack.getMinVolume();
                                char valueKeyKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int valueKeyLength = TextUtils.indexOf("", "", 0, 0) * 27;
                                int valueKeyOffset = 12890 - ViewConfiguration.getScrollBarFadeDuration() * 51;
                                Object[] valueKeyOut = new Object[1];
                                decodeString(valueKeyKey, valueKeyLength, valueKeyOffset, valueKeyOut);
                                filterValue = filterObject.get(((String) valueKeyOut[0]).intern());
                                // A null value is not an instance of String, so it takes the
                                // non-string error path.
                                if (!(filterValue instanceof String)) {
                                    break typeCheck;
                                }
                            } else {
                                float minVolume = AudioTrack.getMinVolume();
                                char valueKeyKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int valueKeyLength = 6 - TextUtils.indexOf("", "", 0, 0);
                                int valueKeyOffset = 342 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                Object[] valueKeyOut = new Object[1];
                                decodeString(valueKeyKey, valueKeyLength, valueKeyOffset, valueKeyOut);
                                filterValue = filterObject.get(((String) valueKeyOut[0]).intern());
                                if (!(filterValue instanceof String)) {
                                    break typeCheck;
                                }
                            }
                            // A String is accepted only if CommonUtils does not report it as null
                            // or empty.
                            if (!CommonUtils.isNullOrEmptyString(String.valueOf(filterValue))) {
                                int validStep = flowCounter + 121;
                                flowSeed = validStep % 128;
                                if (validStep % 2 == 0) {
                                    int ignoredParity = 3 % 3;
                                }
                                // Leaves the labeled block, skipping both error paths.
                                break validation;
                            }
                            // The filter is a string but empty
                            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                            String tag = TAG;
                            char tagSuffixKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21846);
                            int tagSuffixLength = 17 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int tagSuffixOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 389;
                            Object[] tagSuffixOut = new Object[1];
                            decodeString(tagSuffixKey, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
                            String logTag = tag + ((String) tagSuffixOut[0]).intern();
                            char logMessageKey = (char) (1608 - (ViewConfiguration.getScrollBarSize() >> 8));
                            int logMessageLength = TextUtils.lastIndexOf("", '0') + 29;
                            int logMessageOffset = 406 - KeyEvent.normalizeMetaState(0);
                            Object[] logMessageOut = new Object[1];
                            decodeString(logMessageKey, logMessageLength, logMessageOffset, logMessageOut);
                            sharedInstance.logError(logTag, ((String) logMessageOut[0]).intern());
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char firstArgKey = (char) (quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1);
                            int firstArgLength = TextUtils.lastIndexOf("", '0', 0) + 58;
                            int firstArgOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 434;
                            Object[] formatArgs = new Object[2];
                            Object[] firstArgOut = new Object[1];
                            decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
                            formatArgs[0] = ((String) firstArgOut[0]).intern();
                            char secondArgKey = (char) (1608 - (ViewConfiguration.getTapTimeout() >> 16));
                            int secondArgLength = KeyEvent.normalizeMetaState(0) + 28;
                            int secondArgOffset = 406 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] secondArgOut = new Object[1];
                            decodeString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
                            formatArgs[1] = ((String) secondArgOut[0]).intern();
                            char errorTitleKey = (char) TextUtils.getTrimmedLength("");
                            int errorTitleLength = View.resolveSizeAndState(0, 0, 0) + 19;
                            double quartSecDegreesForOffset = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int errorTitleOffset = (quartSecDegreesForOffset > 0.0 ? 1
                                    : quartSecDegreesForOffset == 0.0 ? 0 : -1) + 36;
                            Object[] errorTitleOut = new Object[1];
                            decodeString(errorTitleKey, errorTitleLength, errorTitleOffset, errorTitleOut);
                            String errorTitle = ((String) errorTitleOut[0]).intern();
                            char formatKey = (char) View.getDefaultSize(0, 0);
                            int formatLength = (ViewConfiguration.getEdgeSlop() >> 16) + 6;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int formatOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 490;
                            Object[] formatOut = new Object[1];
                            decodeString(formatKey, formatLength, formatOffset, formatOut);
                            String errorMessage = String.format(((String) formatOut[0]).intern(), formatArgs);
                            // Both rejection paths throw code 2472; they differ only in the
                            // decoded texts used to build the message.
                            throw new OfflineObjectsException(2472, errorTitle, errorMessage);
                        }
                        // The filter value is not a string
                        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                        String tag = TAG;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char tagSuffixKey = (char) (21847 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        int tagSuffixLength = 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long elapsedCpuTimeForOffset = android.os.Process.getElapsedCpuTime();
                        int tagSuffixOffset = (elapsedCpuTimeForOffset < 0L ? -1 : elapsedCpuTimeForOffset == 0L ? 0 : 1) + 388;
                        Object[] tagSuffixOut = new Object[1];
                        decodeString(tagSuffixKey, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
                        String logTag = tag + ((String) tagSuffixOut[0]).intern();
                        char logMessageKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        int logMessageLength = View.MeasureSpec.getSize(0) + 36;
                        int logMessageOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 497;
                        Object[] logMessageOut = new Object[1];
                        decodeString(logMessageKey, logMessageLength, logMessageOffset, logMessageOut);
                        sharedInstance.logError(logTag, ((String) logMessageOut[0]).intern());
                        char firstArgKey = (char) (AndroidCharacter.getMirror('0') - 48);
                        int firstArgLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 57;
                        int firstArgOffset = 434 - View.resolveSize(0, 0);
                        Object[] formatArgs = new Object[2];
                        Object[] firstArgOut = new Object[1];
                        decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
                        formatArgs[0] = ((String) firstArgOut[0]).intern();
                        char secondArgKey = (char) View.MeasureSpec.getSize(0);
                        int secondArgLength = KeyEvent.keyCodeFromString("") + 36;
                        int secondArgOffset = View.MeasureSpec.getSize(0) + 497;
                        Object[] secondArgOut = new Object[1];
                        decodeString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
                        formatArgs[1] = ((String) secondArgOut[0]).intern();
                        float maxVolume = AudioTrack.getMaxVolume();
                        char errorTitleKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int errorTitleLength = Drawable.resolveOpacity(0, 0) + 19;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int errorTitleOffset = 37 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        Object[] errorTitleOut = new Object[1];
                        decodeString(errorTitleKey, errorTitleLength, errorTitleOffset, errorTitleOut);
                        String errorTitle = ((String) errorTitleOut[0]).intern();
                        char formatKey = (char) View.MeasureSpec.getSize(0);
                        int formatLength = -16777210 - Color.rgb(0, 0, 0);
                        int formatOffset = 491 - View.MeasureSpec.getSize(0);
                        Object[] formatOut = new Object[1];
                        decodeString(formatKey, formatLength, formatOffset, formatOut);
                        String errorMessage = String.format(((String) formatOut[0]).intern(), formatArgs);
                        throw new OfflineObjectsException(2472, errorTitle, errorMessage);
                    }
                }
            }
            int exitStep = flowSeed + 97;
            flowCounter = exitStep % 128;
            if (exitStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins namespace and name with a dot, or returns the bare name when the namespace is null or
     * empty; for example namespace "app" and name "Order" give "app.Order".
     */
    @Override
    public String getFullyQualifiedName() {
        int ignored = 2 % 2;
        if (CommonUtils.isNullOrEmptyString(namespace)) {
            int step = flowCounter + 35;
            int state = step % 128;
            flowSeed = state;
            String name;
            if (step % 2 == 0) {
                name = this.name;
                int unreachable = 90 / 0;
            } else {
                name = this.name;
            }
            state += 55;
            flowCounter = state % 128;
            if (state % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return name;
        }
        // Table names, delta-context lookups and upload-cache keys all use this joined form.
        return namespace + "." + this.name;
    }

    /**
     * Returns null until setOperationType is called.
     */
    @Override
    public KSOperationType getOperationType() {
        int ignored = 2 % 2;
        int seed = SDKObject.flowSeed;
        int step = seed + 23;
        flowCounter = step % 128;
        int parity = step % 2;
        KSOperationType operationType = this.operationType;
        int exitStep = seed + 85;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return operationType;
    }

    @Override
    public void setOperationType(KSOperationType operationType) {
        int ignored = 2 % 2;
        int step = flowSeed + 123;
        flowCounter = step % 128;
        int parity = step % 2;
        this.operationType = operationType;
        if (parity != 0) {
            int unreachable = 55 / 0;
        }
    }

    /**
     * Returns the read-only view made in initRecordsArray, not a snapshot.
     */
    public List<SDKObjectRecord> getRecords() {
        int ignored = 2 % 2;
        int step = flowCounter + 55;
        int state = flowSeed = step % 128;
        int parity = step % 2;
        // The view reflects later additions and removals on the backing list.
        List<SDKObjectRecord> immutableRecords = this.immutableRecords;
        int exitStep = state + 53;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return immutableRecords;
    }

    /**
     * A null record is ignored. Any other record is appended to records, but it is put into an
     * action list and given this object as parent only if includeRecordFromCalssification accepts
     * it; the record must have a non-null action or that check throws.
     */
    public void addRecord(SDKObjectRecord recordToInsert) {
        int ignored = 2 % 2;
        if (recordToInsert != null) {
            records.add(recordToInsert);
            classifyRecordAndUpdateWithParent(recordToInsert, this);
            int step = flowCounter + 93;
            flowSeed = step % 128;
            int parity = step % 2;
        }
        int step = flowSeed + 75;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Looks up the stored delta context for this object's current name and filter pair through
     * DeltaContextUtils, and returns its result list.
     */
    @Override
    public List<HashMap<String, Object>> getDeltaContext() throws OfflineObjectsException {
        int ignored = 2 % 2;
        // Holds exactly two entries: the fully qualified name and the current filter, each under a
        // decoded key.
        HashMap<String, String> deltaContextParam = new HashMap<>(4);
        long uptimeMillis = SystemClock.uptimeMillis();
        char nameKeyKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6734);
        int nameKeyLength = 10 - (android.os.Process.myTid() >> 22);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int nameKeyOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 320;
        Object[] nameKeyOut = new Object[1];
        decodeString(nameKeyKey, nameKeyLength, nameKeyOffset, nameKeyOut);
        deltaContextParam.put(((String) nameKeyOut[0]).intern(), getFullyQualifiedName());
        char filterKeyKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
        int filterKeyLength = 6 - (ViewConfiguration.getTouchSlop() >> 8);
        int filterKeyOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 342;
        Object[] filterKeyOut = new Object[1];
        decodeString(filterKeyKey, filterKeyLength, filterKeyOffset, filterKeyOut);
        deltaContextParam.put(((String) filterKeyOut[0]).intern(), filter);
        List<HashMap<String, Object>> deltaContext;
        try {
            // A single-element list makes the helper look up just this one name and filter pair.
            deltaContext = DeltaContextUtils.getDeltaContextForGivenObjectNamesAndFilters(Collections.singletonList(deltaContextParam));
        } catch (OfflineObjectsException ex) {
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            char logTagKey = (char) (19899 - TextUtils.getTrimmedLength(""));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int logTagLength = 28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int logTagOffset = 1995 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] logTagOut = new Object[1];
            decodeString(logTagKey, logTagLength, logTagOffset, logTagOut);
            String logTag = ((String) logTagOut[0]).intern();
            char logPrefixKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int logPrefixLength = TextUtils.lastIndexOf("", '0', 0, 0) + 34;
            int logPrefixOffset = ImageFormat.getBitsPerPixel(0) + 2023;
            Object[] logPrefixOut = new Object[1];
            decodeString(logPrefixKey, logPrefixLength, logPrefixOffset, logPrefixOut);
            String logPrefix = ((String) logPrefixOut[0]).intern();
            sharedInstance.logError(logTag, new StringBuilder(logPrefix).append(ex.getMessage()).toString());
            // OfflineObjectsException is logged and rethrown unchanged.
            throw ex;
        } catch (RuntimeException ex) {
            // Other runtime failures are logged and wrapped into OfflineObjectsException code
            // 2460, keeping the cause.
            Object[] formatArgs = new Object[2];
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            char logTagKey = (char) (TextUtils.getOffsetAfter("", 0) + 19899);
            int logTagLength = 27 - View.MeasureSpec.getSize(0);
            int logTagOffset = 1995 - TextUtils.getCapsMode("", 0, 0);
            Object[] logTagOut = new Object[1];
            decodeString(logTagKey, logTagLength, logTagOffset, logTagOut);
            String logTag = ((String) logTagOut[0]).intern();
            char logPrefixKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int logPrefixLength = TextUtils.getCapsMode("", 0, 0) + 33;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int logPrefixOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2021;
            Object[] logPrefixOut = new Object[1];
            decodeString(logPrefixKey, logPrefixLength, logPrefixOffset, logPrefixOut);
            String logPrefix = ((String) logPrefixOut[0]).intern();
            sharedInstance.logError(logTag, new StringBuilder(logPrefix).append(ex.getMessage()).toString());
            char detailPrefixKey = (char) TextUtils.getTrimmedLength("");
            int detailPrefixLength = Color.rgb(0, 0, 0) + 16777249;
            int detailPrefixOffset = 2022 - Color.blue(0);
            Object[] detailPrefixOut = new Object[1];
            decodeString(detailPrefixKey, detailPrefixLength, detailPrefixOffset, detailPrefixOut);
            String detailPrefix = ((String) detailPrefixOut[0]).intern();
            String detail = new StringBuilder(detailPrefix).append(ex.getMessage()).toString();
            char firstArgKey = (char) (57642 - Color.green(0));
            float complexToFloat = TypedValue.complexToFloat(0);
            int firstArgLength = 39 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int firstArgOffset = (android.os.Process.myPid() >> 22) + 1314;
            Object[] firstArgOut = new Object[1];
            decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
            formatArgs[0] = ((String) firstArgOut[0]).intern();
            formatArgs[1] = detail;
            float maxVolume = AudioTrack.getMaxVolume();
            char errorTitleKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int errorTitleLength = 18 - (byte) KeyEvent.getModifierMetaStateMask();
            int errorTitleOffset = 36 - TextUtils.indexOf("", "", 0);
            Object[] errorTitleOut = new Object[1];
            decodeString(errorTitleKey, errorTitleLength, errorTitleOffset, errorTitleOut);
            String errorTitle = ((String) errorTitleOut[0]).intern();
            char formatKey = (char) KeyEvent.keyCodeFromString("");
            int formatLength = 6 - (KeyEvent.getMaxKeyCode() >> 16);
            int formatOffset = Color.rgb(0, 0, 0) + 16777707;
            Object[] formatOut = new Object[1];
            decodeString(formatKey, formatLength, formatOffset, formatOut);
            String errorMessage = String.format(((String) formatOut[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2460, errorTitle, errorMessage, ex);
        }
        int exitStep = flowCounter + 67;
        flowSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return deltaContext;
    }

    // Counters that steer the opaque branches of this class.
    private static int branchCounter;
    private static int branchToggle;

    /**
     * Saves the delta token from a sync response for this object. Only the first parsed context is
     * used, and only if its name matches this object's fully qualified name, ignoring case. With a
     * batch context and no token in the response, the stored token for this name and filter is
     * used instead. A name mismatch only logs a warning.
     */
    @Override
    public void persistDeltaContext(SyncContext syncContext) {

        try {
            int zero = 2 % 2;
            int counter = branchCounter + 17;
            branchToggle = counter % 128;
            int parity = counter % 2;
            persist: {
                try {
                    if (parity != 0) {

                        //Parse the delta contexts from the response.
                        List<Map<String, Object>> deltaContextList = DeltaContextUtils.parseResponseContextIntoListForObjects(syncContext);

                        // A null or empty parse result stores nothing and raises no error.
                        if (deltaContextList != null && deltaContextList.size() > 0) {

                            //Only the first object name, filter pair is persisted.
                            Map<String, Object> deltaContextMap = deltaContextList.get(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // Map keys and messages are decrypted at runtime.
                            Object[] objectKey = new Object[1];
                            decodeString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 6735),
                                    TextUtils.indexOf("", "", 0, 0) + 10,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 321, objectKey);
                            // String.valueOf turns a missing name into "null", which then matches
                            // no ordinary object name.
                            String tableName = String.valueOf(deltaContextMap.get(((String) objectKey[0]).intern()));

                            // Case is ignored, so "APP.Order" in the response matches "app.Order"
                            // here.
                            if (tableName.equalsIgnoreCase(this.getFullyQualifiedName())) {

                                Object[] deltaTokenKey = new Object[1];
                                decodeString((char) (62036 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                                        330 - KeyEvent.normalizeMetaState(0), deltaTokenKey);
                                // The value is cast to String; any other type throws
                                // ClassCastException, which the outer catch wraps with code 2460.
                                String deltaToken = (String) deltaContextList.get(0).get(((String) deltaTokenKey[0]).intern());

                                //Case: DeltaToken is null in a batch context, then get the DeltaToken with object name and filter
                                if (deltaToken == null && syncContext.getBatchContextFlag()) {
                                    // Uses the same name and filter lookup map that
                                    // getDeltaContext builds.
                                    HashMap<String, String> objectNameAndFilterMap = new HashMap<>(4);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Object[] fetchObjectKey = new Object[1];
                                    decodeString((char) (6736
                                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            ExpandableListView.getPackedPositionChild(0L) + 11,
                                            ExpandableListView.getPackedPositionChild(0L) + 321, fetchObjectKey);
                                    objectNameAndFilterMap.put(((String) fetchObjectKey[0]).intern(), this.getFullyQualifiedName());
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Object[] fetchFilterKey = new Object[1];
                                    decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            ExpandableListView.getPackedPositionGroup(0L) + 6,
                                            342 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), fetchFilterKey);
                                    objectNameAndFilterMap.put(((String) fetchFilterKey[0]).intern(), this.filter);
                                    try {
                                        List<HashMap<String, Object>> latestDeltaTokenList =
                                                DeltaContextUtils.getDeltaContextForGivenObjectNamesAndFilters(Collections.singletonList(objectNameAndFilterMap));
                                        // A null list leaves the token null; an empty list throws
                                        // at get(0), which is then wrapped with code 2460.
                                        if (latestDeltaTokenList != null) {
                                            HashMap<String, Object> latestDeltaToken = latestDeltaTokenList.get(0);
                                            Object[] storedTokenKey = new Object[1];
                                            decodeString((char) (62036 - Color.green(0)),
                                                    11 - ImageFormat.getBitsPerPixel(0),
                                                    330 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), storedTokenKey);
                                            deltaToken = (String) latestDeltaToken.get(((String) storedTokenKey[0]).intern());
                                        }
                                    } catch (OfflineObjectsException offlineObjectsException) {
                                        double errorDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        float errorMaxVolume = AudioTrack.getMaxVolume();
                                        Object[] errorPrefix = new Object[1];
                                        decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                                33 - (errorDecDegrees > 0.0 ? 1 : errorDecDegrees == 0.0 ? 0 : -1),
                                                TextUtils.indexOf("", '0', 0) + 2023, errorPrefix);
                                        Object[] errorTag = new Object[1];
                                        decodeString((char) (TextUtils.lastIndexOf("", '0') + 19900),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27,
                                                (errorMaxVolume > 0.0F ? 1 : errorMaxVolume == 0.0F ? 0 : -1) + 1994, errorTag);
                                        SyncLogger.getSharedInstance().logError(((String) errorTag[0]).intern(), ((String) errorPrefix[0]).intern() +
                                                offlineObjectsException.getMessage());
                                        // Lookup errors of this type are logged and rethrown, so
                                        // nothing is stored for this response.
                                        throw offlineObjectsException;
                                    } catch (RuntimeException exception) {
                                        Object[] errorPrefix = new Object[1];
                                        decodeString((char) TextUtils.indexOf("", "", 0),
                                                32 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 2022, errorPrefix);
                                        Object[] errorTag = new Object[1];
                                        decodeString((char) (19899 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                27 - View.getDefaultSize(0, 0),
                                                android.os.Process.getGidForName("") + 1996, errorTag);
                                        SyncLogger.getSharedInstance().logError(((String) errorTag[0]).intern(), ((String) errorPrefix[0]).intern() +
                                                exception.getMessage());
                                        Object[] wrappedPrefix = new Object[1];
                                        decodeString((char) TextUtils.getTrimmedLength(""),
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33,
                                                2022 - (ViewConfiguration.getScrollDefaultDelay() >> 16), wrappedPrefix);
                                        String wrappedMessage = ((String) wrappedPrefix[0]).intern() + exception.getMessage();
                                        Object[] formatArgument = new Object[1];
                                        decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 57643),
                                                Color.argb(0, 0, 0, 0) + 39,
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1314, formatArgument);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Object[] errorSeverity = new Object[1];
                                        decodeString((char) TextUtils.indexOf("", ""),
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 35, errorSeverity);
                                        Object[] errorFormat = new Object[1];
                                        decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 6,
                                                TextUtils.lastIndexOf("", '0', 0) + 492, errorFormat);
                                        // Other lookup failures are wrapped with code 2460 and the
                                        // original cause.
                                        throw new OfflineObjectsException(2460, ((String) errorSeverity[0]).intern(),
                                                String.format(((String) errorFormat[0]).intern(), ((String) formatArgument[0]).intern(), wrappedMessage), exception);
                                    }
                                }
                                // One map is built for this object: its name, filter, and
                                // whichever tokens are present.
                                List<Map<String, Object>> deltaTokenList = new ArrayList<>(4);
                                Object[] requestDeltaTokenKey = new Object[1];
                                decodeString((char) View.resolveSizeAndState(0, 0, 0),
                                        12 - TextUtils.getCapsMode("", 0, 0),
                                        348 - (ViewConfiguration.getFadingEdgeLength() >> 16), requestDeltaTokenKey);
                                // The second argument is read from the first parsed context under
                                // another decoded key and may be null, in which case it is left
                                // out.
                                deltaTokenList.add(prepareDeltaContextSetForObject(deltaToken,
                                        (String) deltaContextList.get(0).get(((String) requestDeltaTokenKey[0]).intern())));
                                //Putting into delta map - objectname and delta token.
                                DeltaContextUtils.setDeltaContextsForObjectNames(deltaTokenList);
                                // Logged only after the delta context has been handed to
                                // DeltaContextUtils to store.
                                Object[] successMessage = new Object[1];
                                decodeString((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                        38 - View.MeasureSpec.getMode(0),
                                        2632 - Color.blue(0), successMessage);
                                SyncLogger.getSharedInstance().logDebug(TAG, ((String) successMessage[0]).intern() + this.name);
                            } else {
                                // The response context belongs to another object, so nothing is
                                // stored and only a warning is logged.
                                Object[] tagSuffix = new Object[1];
                                decodeString((char) (Color.rgb(0, 0, 0) + 16798491),
                                        22 - TextUtils.indexOf("", ""),
                                        -16774546 - Color.rgb(0, 0, 0), tagSuffix);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Object[] warningPrefix = new Object[1];
                                decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        44 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        ExpandableListView.getPackedPositionChild(0L) + 2693, warningPrefix);
                                Object[] warningSuffix = new Object[1];
                                decodeString((char) (50040 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        Color.argb(0, 0, 0, 0) + 11,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2736, warningSuffix);
                                // The warning names this object so a mismatch can be traced in
                                // logs.
                                SyncLogger.getSharedInstance().logWarning(TAG + ((String) tagSuffix[0]).intern(), ((String) warningPrefix[0]).intern()
                                        + this.name + ((String) warningSuffix[0]).intern());
                            }
                        }
                        break persist;
                    }
                    DeltaContextUtils.parseResponseContextIntoListForObjects(syncContext);
                } catch (OfflineObjectsException offlineObjectsException) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] tagSuffix = new Object[1];
                    decodeString((char) (21275 - KeyEvent.normalizeMetaState(0)),
                            TextUtils.indexOf("", "") + 22,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2669, tagSuffix);
                    Object[] errorPrefix = new Object[1];
                    decodeString((char) (45665 - Gravity.getAbsoluteGravity(0, 0)),
                            34 - MotionEvent.axisFromString(""),
                            View.resolveSize(0, 0) + 2747, errorPrefix);
                    SyncLogger.getSharedInstance().logError(TAG + ((String) tagSuffix[0]).intern(), ((String) errorPrefix[0]).intern() +
                                                                                             offlineObjectsException.getMessage());
                    // Errors from parsing or storing are logged and rethrown unchanged.
                    throw offlineObjectsException;
                } catch (RuntimeException exception) {
                    Object[] tagSuffix = new Object[1];
                    decodeString((char) (Gravity.getAbsoluteGravity(0, 0) + 21275),
                            21 - TextUtils.lastIndexOf("", '0'),
                            2670 - TextUtils.getCapsMode("", 0, 0), tagSuffix);
                    Object[] errorPrefix = new Object[1];
                    decodeString((char) (45664 - MotionEvent.axisFromString("")),
                            35 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 2747, errorPrefix);
                    SyncLogger.getSharedInstance().logError(TAG + ((String) tagSuffix[0]).intern(), ((String) errorPrefix[0]).intern() +
                                                                              exception.getMessage());
                    Object[] wrappedPrefix = new Object[1];
                    decodeString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 45665),
                            35 - TextUtils.getCapsMode("", 0, 0),
                            KeyEvent.normalizeMetaState(0) + 2747, wrappedPrefix);
                    String wrappedMessage = ((String) wrappedPrefix[0]).intern() + exception.getMessage();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] formatArgument = new Object[1];
                    decodeString((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 57642),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 39,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1313, formatArgument);
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] errorSeverity = new Object[1];
                    decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19,
                            36 - View.MeasureSpec.getMode(0), errorSeverity);
                    Object[] errorFormat = new Object[1];
                    decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            6 - (android.os.Process.myTid() >> 22),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 491, errorFormat);
                    // Any other runtime failure in this method is wrapped with code 2460 and its
                    // cause.
                    throw new OfflineObjectsException(2460, ((String) errorSeverity[0]).intern(),
                            String.format(((String) errorFormat[0]).intern(), ((String) formatArgument[0]).intern(), wrappedMessage), exception);
                }
                ((Object) null).hashCode();
                throw null;
            }
            int exitCounter = branchToggle + 59;
            branchCounter = exitCounter % 128;
            if (exitCounter % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the per-object delta map. The name and filter entries are always present, while each
     * token entry is added only when that token is non-null. For example, a null token and a
     * request token "abc" give a map with three entries.
     */
    private HashMap<String, Object> prepareDeltaContextSetForObject(String deltaToken, String requestDeltaToken) {
        int zero = 2 % 2;
        HashMap<String, Object> deltaTokenSet = new HashMap<>(8);

        Object[] objectKey = new Object[1];
        decodeString((char) (TextUtils.indexOf("", '0') + 6736),
                10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                320 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), objectKey);
        // The name entry uses the fully qualified name, matching what persistDeltaContext compares
        // against.
        deltaTokenSet.put(((String) objectKey[0]).intern(), this.getFullyQualifiedName());

        // A null token is left out instead of being stored as a null value.
        if (deltaToken != null) {
            int counter = branchCounter + 111;
            branchToggle = counter % 128;
            Object deltaTokenKey;
            if (counter % 2 == 0) {
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] keyHolder = new Object[1];
                decodeString((char) (62036 / (ViewConfiguration.getMinimumFlingVelocity() / 91)),
                        29 >> (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        18465 % android.os.Process.getGidForName(""), keyHolder);
                deltaTokenKey = keyHolder[0];
            } else {
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] keyHolder = new Object[1];
                decodeString((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 62036),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12,
                        android.os.Process.getGidForName("") + 331, keyHolder);
                deltaTokenKey = keyHolder[0];
            }
            // The key text comes from whichever branch above ran.
            deltaTokenSet.put(((String) deltaTokenKey).intern(), deltaToken);
        }

        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] filterKey = new Object[1];
        decodeString((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                6 - (ViewConfiguration.getScrollBarSize() >> 8),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 342, filterKey);
        // The current filter is stored as-is, including the empty string when no filter is set.
        deltaTokenSet.put(((String) filterKey[0]).intern(), this.filter);

        if (requestDeltaToken != null) {
            int counter = branchCounter + 17;
            branchToggle = counter % 128;
            int parity = counter % 2;
            Object[] requestDeltaTokenKey = new Object[1];
            decodeString((char) (ViewConfiguration.getTapTimeout() >> 16),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12,
                    TextUtils.indexOf("", "", 0) + 348, requestDeltaTokenKey);
            // Saves the request-side token next to the response token when it is available.
            deltaTokenSet.put(((String) requestDeltaTokenKey[0]).intern(), requestDeltaToken);
        }

        return deltaTokenSet;
    }

    /**
     * A null list is ignored. Otherwise every element is appended to records first and then
     * classified one by one, so an element with a null action throws after the whole list has
     * already been added.
     */
    public void addRecords(List<SDKObjectRecord> records) {
        int zero = 2 % 2;
        int toggle = branchToggle;
        int counter = toggle + 117;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            int crash = 67 / 0;
            if (null == records) {
                return;
            }
        } else if (null == records) {
            return;
        }
        toggle += 115;
        branchCounter = toggle % 128;
        if (toggle % 2 != 0) {
            this.records.addAll(records);

            //Classify the added records and update them with the parent
            classifyRecordsAndUpdateWithParent(records, this);
            int crash = 75 / 0;
        } else {
            // Appending before classifying keeps records and the action lists aligned for every
            // accepted record.
            this.records.addAll(records);

            //Classify the added records and update them with the parent
            classifyRecordsAndUpdateWithParent(records, this);
        }
    }

    /**
     * A null record is ignored. Otherwise the first equal element is removed from records and, if
     * its action is one that is classified, also from its action list, and its parent is cleared.
     */
    public void removeRecord(SDKObjectRecord record) {
        int zero = 2 % 2;
        int counter = branchToggle + 1;
        int toggle = counter % 128;
        branchCounter = toggle;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        if(null != record) {
            toggle += 29;
            branchToggle = toggle % 128;
            int parity = toggle % 2;
            // List.remove(Object) removes only the first element that is equal to the record.
            records.remove(record);

            //Unclassify the removed record.
            unclassifyRecordAndUpdateWithParent(record, null);
        }
    }
    // Counters stepped on every call; their parity selects between branches.
    private static int guardCounter;
    private static int guardMirror;

    /**
     * Return true or false if this object can be synched now
     *
     * @return boolean value representing true or false.
     */
    @Override
    public boolean isSyncPermittedNow() {
        int i = 2 % 2;
        int next = guardMirror + 17;
        guardCounter = next % 128;
        int parity = next % 2;
        boolean ret = false;
        // assertMode throws for any mode other than Offline; the exception is caught below so the
        // method reports false instead of failing.
        try {
            if (parity == 0) {
                assertMode(mode);
            } else {
                assertMode(mode);
                ret = true;
            }
        } catch (OfflineObjectsException e) {
            // Sync is not allowed, if the mode of SDKObject is not Offline
        }
        return ret;
    }

    /**
     * Return the sync life level.
     *
     * @return SyncLevel enum.
     */
    @Override
    public SyncLevel getSyncLevel() {
        // Returns the fixed Object level; no instance state affects it.
        int i = 2 % 2;
        int next = guardCounter + 61;
        guardMirror = next % 128;
        int parity = next % 2;
        SyncLevel returnval = SyncLevel.Object;
        int next2 = guardCounter + 71;
        guardMirror = next2 % 128;
        if (next2 % 2 != 0) {
            int trap = 94 / 0;
        }
        return returnval;
    }


    /**
     * Return endpoint URL String.
     *
     * @return String of end point Url
     */
    @Override
    public String getEndPointURLString() {
        int i = 2 % 2;
        int next = guardCounter + 109;
        guardMirror = next % 128;
        int parity = next % 2;
        // Reads the URL from metadata, so an object built offline throws NullPointerException
        // here.
        String returnValue = metadata.getEndpointURL();
        int next2 = guardMirror + 85;
        guardCounter = next2 % 128;
        int parity2 = next2 % 2;
        return returnValue;
    }

    /**
     * Return Version String.
     *
     * @return String of Version
     */
    @Override
    public String version() {
        try {
            int i = 2 % 2;
            ObjectMetadata metadata = this.metadata;
            // With metadata, the version comes straight from it. Without metadata, this throws
            // instead of returning null.
            if (metadata != null) {
                int next = guardMirror + 39;
                guardCounter = next % 128;
                if (next % 2 == 0) {
                    metadata.getVersion();
                    throw null;
                }
                String returnValue = metadata.getVersion();
                int next2 = guardMirror + 39;
                guardCounter = next2 % 128;
                if (next2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return returnValue;
            }
            // Builds error code 2464 with this object's name as the second format argument.
            Object[] formatArgs = new Object[2];
            String name = this.name;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char key = (char) (21088 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 43;
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            int offset = (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 3156;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            formatArgs[0] = ((String) out[0]).intern();
            formatArgs[1] = name;
            float maxVolume = AudioTrack.getMaxVolume();
            char key1 = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int length1 = Gravity.getAbsoluteGravity(0, 0) + 19;
            int offset1 = TextUtils.indexOf("", "", 0) + 36;
            Object[] out1 = new Object[1];
            decodeString(key1, length1, offset1, out1);
            String message = ((String) out1[0]).intern();
            char key2 = (char) KeyEvent.getDeadChar(0, 0);
            int length2 = ExpandableListView.getPackedPositionChild(0L) + 7;
            int offset2 = 491 - View.resolveSize(0, 0);
            Object[] out2 = new Object[1];
            decodeString(key2, length2, offset2, out2);
            String reason = String.format(((String) out2[0]).intern(), formatArgs);
            // Leaves through the outer catch and rethrow, so callers see it even though none is
            // declared.
            throw new OfflineObjectsException(2464, message, reason);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Return name String.
     *
     * @return String of name
     */
    public String getName() {
        int i = 2 % 2;
        int next = guardMirror + 7;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the name given at construction, which is never null or empty.
        return name;
    }

    public String getNamespace() {
        int i = 2 % 2;
        int counter = guardCounter;
        int next = counter + 29;
        guardMirror = next % 128;
        int parity = next % 2;
        String returnValue = this.namespace;
        int next2 = counter + 37;
        guardMirror = next2 % 128;
        int parity2 = next2 % 2;
        return returnValue;
    }

    /**
     * Removes all records in this object
     */
    public void removeAllRecords() {
        int i = 2 % 2;
        int next = guardMirror + 1;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            unclassifyRecordsAndUpdateWithParent(records, null);
            records.clear();
            ((Object) null).hashCode();
            throw null;
        }
        // Records are unclassified while they are still in the list and only then cleared, so each
        // classified record loses its parent and leaves its action list; clearing first would
        // leave those lists and parent references stale.
        unclassifyRecordsAndUpdateWithParent(records, null);
        records.clear();
        int next2 = guardCounter + 43;
        guardMirror = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Throws unless the given mode is Offline.
     *
     * @param mode the mode to check
     */
    private static void assertMode(SDKObjectMode mode) throws OfflineObjectsException {
        int i = 2 % 2;
        int next = guardMirror + 61;
        guardCounter = next % 128;
        int next2;
        // Returns quietly only for SDKObjectMode.Offline; every other value falls through to the
        // throw.
        if (next % 2 == 0) {
            SDKObjectMode offline = SDKObjectMode.Offline;
            int trap = 36 / 0;
            if (mode == offline) {
                next2 = guardCounter + 117;
                guardMirror = next2 % 128;
                int parity = next2 % 2;
                return;
            }
        } else if (mode == SDKObjectMode.Offline) {
            next2 = guardCounter + 117;
            guardMirror = next2 % 128;
            int parity = next2 % 2;
            return;
        }
        // The message and reason both come from decoded text.
        char key = (char) KeyEvent.keyCodeFromString("");
        int length = 19 - TextUtils.getOffsetAfter("", 0);
        int offset = 36 - (android.os.Process.myTid() >> 22);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        String message = ((String) out[0]).intern();
        char key1 = (char) KeyEvent.getDeadChar(0, 0);
        int length1 = 14 - android.os.Process.getGidForName("");
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 54;
        Object[] out1 = new Object[1];
        decodeString(key1, length1, offset1, out1);
        String reason = ((String) out1[0]).intern();
        // Throws code 2905, which startSync reports and isSyncPermittedNow turns into false.
        throw new OfflineObjectsException(2905, message, reason);
    }

    /**
     * Called when a session happens.
     */
    @Override
    public void prepareForSession() {
        int i = 2 % 2;
        int next = guardCounter + 27;
        guardMirror = next % 128;
        int parity = next % 2;
        // Each session starts from an empty record list, with records detached from this object
        // and action lists emptied.
        this.removeAllRecords();
        if (parity != 0) {
            int trap = 92 / 0;
        }
    }

    /**
     * Called when a batch of objects has been uploaded to the server
     *
     * @param uploadedObjects List of SDK Objects that were uploaded.
     * @param responses       {@link UploadResponseMetadata} of the upload
     */

    @Override
    public void onObjectsUpload(List<SDKObject> uploadedObjects, UploadResponseMetadata responses) {
        int i = 2 % 2;
        int next = guardCounter + 63;
        guardMirror = next % 128;
        int parity = next % 2;
        // Replaces this object's records with those of the first uploaded object; the responses
        // argument is not read here.
        this.populateCurrentSDKObject(uploadedObjects);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int next2 = guardMirror + 31;
        guardCounter = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * for maintaining create ,update and delete Object records in PayLoad Format
     *
     * @param syncBatch              instance of {@link SyncBatch} associated with current Batch
     * @param uploadBatchParams      parameters needed for the upload, such as the batch number
     * @param primaryKeyValuePairMap options used to build the upload query parameters
     * @return HashMap of MetaData needed to update Object
     */
    @Override
    public HashMap<String, Object> createUploadRequest(SyncBatch syncBatch, UploadBatchParams uploadBatchParams, Map<String, Object> primaryKeyValuePairMap) {
        int i = 2 % 2;
        // Either a short map with one decoded flag set to false, or a full request with URL,
        // attributes, body, query parameters and a decoded flag set to true.
        HashMap<String, Object> requestPayload = new HashMap<>(8);
        // The builder is created before the empty check, so the empty case still pays for building
        // it.
        IUploadRequestBuilder uploadRequestBuilderFactory = UploadRequestBuilderFactory.getUploadRequestFactory(this, syncBatch, uploadBatchParams);
        // The early return is possible only for the default batch number; later batches always
        // build a full request.
        if (uploadBatchParams.getUploadBatchNumber() == Constants.DEFAULT_BATCH_NUMBER.intValue()) {
            int next = guardCounter + 103;
            guardMirror = next % 128;
            int parity = next % 2;
            // With nothing to upload, the payload holds only the false flag and no URL, and the
            // object name is logged at info level.
            if (!uploadRequestBuilderFactory.areThereRecordsToUpload()) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int length = (ViewConfiguration.getTouchSlop() >> 8) + 23;
                int offset = 1566 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                requestPayload.put(((String) out[0]).intern(), false);
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                char key1 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 43284);
                int length1 = KeyEvent.keyCodeFromString("") + 46;
                int offset1 = ExpandableListView.getPackedPositionChild(0L) + 1590;
                Object[] out1 = new Object[1];
                decodeString(key1, length1, offset1, out1);
                String intern = ((String) out1[0]).intern();
                String message = new StringBuilder(intern).append(getFullyQualifiedName()).toString();
                char key2 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int length2 = Color.green(0) + 31;
                int offset2 = KeyEvent.keyCodeFromString("") + 1635;
                Object[] out2 = new Object[1];
                decodeString(key2, length2, offset2, out2);
                sharedInstance.logInfo(((String) out2[0]).intern(), message);
                int next2 = guardCounter + 123;
                guardMirror = next2 % 128;
                int parity2 = next2 % 2;
                return requestPayload;
            }
        }
        // "url" is a literal key; the other keys in this payload are decoded.
        requestPayload.put("url", getEndPointURLString());
        // Holds a fixed decoded entry and, when available, the version.
        HashMap<String, Object> attributesMap = new HashMap<>(4);
        float complexToFloat = TypedValue.complexToFloat(0);
        char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int length = Color.green(0) + 22;
        int offset = View.MeasureSpec.getSize(0) + 1666;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        String attributeKey = ((String) out[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        char key1 = (char) (19440 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int length1 = 6 - (ViewConfiguration.getTapTimeout() >> 16);
        int offset1 = 1688 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] out1 = new Object[1];
        decodeString(key1, length1, offset1, out1);
        attributesMap.put(attributeKey, ((String) out1[0]).intern());
        // version() throws when metadata is null, so the null check below only covers a null
        // version inside metadata.
        String version = version();
        if (version != null) {
            char versionKey = (char) (35555 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int versionLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
            int versionOffset = (android.os.Process.myTid() >> 22) + 1694;
            Object[] versionOut = new Object[1];
            decodeString(versionKey, versionLength, versionOffset, versionOut);
            attributesMap.put(((String) versionOut[0]).intern(), version);
        }
        char key2 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 27704);
        int length2 = 12 - ExpandableListView.getPackedPositionChild(0L);
        float pointLength = PointF.length(0.0F, 0.0F);
        int offset2 = 1210 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] out2 = new Object[1];
        decodeString(key2, length2, offset2, out2);
        // The attributes map is nested under its own decoded key instead of being merged into the
        // payload.
        requestPayload.put(((String) out2[0]).intern(), attributesMap);
        char key3 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int length3 = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int offset3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1234;
        Object[] out3 = new Object[1];
        decodeString(key3, length3, offset3, out3);
        // The body comes from the same builder that answered areThereRecordsToUpload.
        requestPayload.put(((String) out3[0]).intern(), uploadRequestBuilderFactory.getUploadRequestJson());
        char key4 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28914);
        int length4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
        int offset4 = 1223 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out4 = new Object[1];
        decodeString(key4, length4, offset4, out4);
        // Query parameters come from a nested map inside the caller's map; see
        // buildUploadQueryParams.
        requestPayload.put(((String) out4[0]).intern(), buildUploadQueryParams(primaryKeyValuePairMap));
        float pointLength1 = PointF.length(0.0F, 0.0F);
        char key5 = (char) (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length5 = 24 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int offset5 = TextUtils.getOffsetAfter("", 0) + 1566;
        Object[] out5 = new Object[1];
        decodeString(key5, length5, offset5, out5);
        // Marks this as a full request, unlike the early return above.
        requestPayload.put(((String) out5[0]).intern(), true);
        return requestPayload;
    }

    /**
     * Builds the download request of this object: the endpoint URL, the same headers that an
     * upload request carries, the query parameters from the given options, and a body built from
     * this object's delta context, for the download task that reads it.
     */
    @Override
    public HashMap<String, Object> createDownloadRequest(Map<String, Object> options) throws OfflineObjectsException {
        // Uses literal decode arguments for the header keys, unlike the upload path, which derives
        // them at run time.
        HashMap<String, Object> request = new HashMap<>(8);
        request.put("url", getEndPointURLString());
        HashMap<String, String> headers = new HashMap<>(4);
        Object[] out = new Object[1];
        decodeString((char) 0, 22, 1666, out);
        String attributeKey = ((String) out[0]).intern();
        Object[] out1 = new Object[1];
        decodeString((char) 19441, 6, 1688, out1);
        headers.put(attributeKey, ((String) out1[0]).intern());
        // Throws when metadata is null rather than returning null.
        String version = version();
        if (version != null) {
            Object[] versionOut = new Object[1];
            decodeString((char) 35555, 18, 1694, versionOut);
            headers.put(((String) versionOut[0]).intern(), version);
        }
        // Top-level keys come from Constants, not from decoded strings.
        request.put(Constants.REQUEST_HEADERS, headers);
        // Query parameters are built before the body, so a failure in them stops the method before
        // the delta context is read.
        request.put(Constants.REQUEST_QUERY_PARAMS, buildDownloadRequestQueryParams(options));
        // getDeltaContext may throw OfflineObjectsException, which is why this method declares it.
        request.put(Constants.REQUEST_BODY, buildDownloadRequestBodyParam(getDeltaContext()));
        return request;
    }

    /**
     * Builds the query parameters of an upload request from the given map.
     *
     * @param primaryKeyValuePairMap map holding the nested parameters to merge
     * @return queryParams HashMap with the merged parameters
     */
    public HashMap<String, String> buildUploadQueryParams(Map<String, Object> primaryKeyValuePairMap) {
        // Fetches a map under one decoded key of the argument, then a value under another decoded
        // key of that map; only when that value is itself a Map is it merged into the result. A
        // missing level gives an empty result.
        int i = 2 % 2;
        HashMap<String, String> queryParams = new HashMap<>();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char key = (char) (1845 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10;
        int offset = 70 - Drawable.resolveOpacity(0, 0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // The cast fails with ClassCastException if the value is not a Map, and a null argument
        // throws NullPointerException.
        Map params = (Map) primaryKeyValuePairMap.get(((String) out[0]).intern());
        if (params != null) {
            int next = guardCounter + 91;
            guardMirror = next % 128;
            int parity = next % 2;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key1 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 48571);
            int length1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24;
            int offset1 = 710 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] out1 = new Object[1];
            decodeString(key1, length1, offset1, out1);
            // A null inner value is skipped before the type check.
            if (params.get(((String) out1[0]).intern()) != null) {
                int next2 = guardCounter + 125;
                guardMirror = next2 % 128;
                int parity2 = next2 % 2;
                char key2 = (char) (48572 - View.resolveSize(0, 0));
                int length2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset2 = 711 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] out2 = new Object[1];
                decodeString(key2, length2, offset2, out2);
                // A non-map inner value is ignored rather than rejected.
                if (params.get(((String) out2[0]).intern()) instanceof Map) {
                    int next3 = guardMirror + 67;
                    guardCounter = next3 % 128;
                    int parity3 = next3 % 2;
                    char key3 = (char) (Color.red(0) + 48572);
                    int length3 = TextUtils.indexOf("", '0', 0, 0) + 25;
                    int offset3 = KeyEvent.keyCodeFromString("") + 711;
                    Object[] out3 = new Object[1];
                    decodeString(key3, length3, offset3, out3);
                    // The inner map and queryParams are passed to SyncUtils.mergeDictionaries, and
                    // queryParams is what this method returns.
                    SyncUtils.mergeDictionaries((Map) params.get(((String) out3[0]).intern()), queryParams);
                }
            }
        }

        // Returns an empty map when no parameters were found, never null.
        return queryParams;
    }

    /**
     * Will populate objects records
     *
     * @param uploadedObjects the uploaded objects whose records are copied
     */
    private void populateCurrentSDKObject(List<SDKObject> uploadedObjects) {
        // A null or empty list leaves this object unchanged. Otherwise all current records are
        // removed and the chosen uploaded object's records and primary-key pairs are copied in;
        // existing primary-key pairs are kept, because the set is added to, not cleared.
        final SDKObject sdkObjectToUse;
        int i = 2 % 2;
        int next = guardMirror + 93;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 26 / 0;
            if (uploadedObjects == null) {
                return;
            }
        } else if (uploadedObjects == null) {
            return;
        }

        if (uploadedObjects.size() > 0) {
            int next2 = guardCounter + 33;
            guardMirror = next2 % 128;
            if (next2 % 2 != 0) {
                sdkObjectToUse = uploadedObjects.get(1);
                removeAllRecords();
                addRecords(sdkObjectToUse.records);
            } else {
                // removeAllRecords runs before addRecords, so old records lose their parent before
                // the copied ones are classified.
                sdkObjectToUse = uploadedObjects.get(0);
                removeAllRecords();
                addRecords(sdkObjectToUse.records);
            }
            // Each copied pair is added to this object's set; pairs equal to ones already held are
            // not duplicated.
            for (Map<String, Object> map : sdkObjectToUse.setOfPrimaryKeyValuePairs) {
                int next3 = guardMirror + 49;
                guardCounter = next3 % 128;
                if (next3 % 2 == 0) {
                    addPrimaryKeyValuePairToSet(map);
                    int trap = 37 / 0;
                } else {
                    addPrimaryKeyValuePairToSet(map);
                }
            }
        }
    }

    /**
     * Classifies a record by its action and updates it with its SDK Object.
     *
     * @param sdkObjectRecord the record to be classified
     * @param sdkObject       the SDK Object
     */
    private void classifyRecordAndUpdateWithParent(SDKObjectRecord sdkObjectRecord, SDKObject sdkObject) {
        // Only accepted actions are classified: the parent is set first, then the record joins its
        // action's list. The sdkObject argument becomes the parent.
        int i = 2 % 2;
        int next = guardCounter + 123;
        guardMirror = next % 128;
        if (next % 2 != 0) {
            boolean includeRecordFromCalssification = includeRecordFromCalssification(sdkObjectRecord);
            int trap = 22 / 0;
            if (includeRecordFromCalssification) {
                updateRecordWithParent(sdkObjectRecord, sdkObject);
                classifiedRecordsWithAction.get(sdkObjectRecord.getAction()).add(sdkObjectRecord);
            }
        } else if (includeRecordFromCalssification(sdkObjectRecord)) {
            // The action list exists for every accepted action because initClassificationDict
            // created them.
            updateRecordWithParent(sdkObjectRecord, sdkObject);
            classifiedRecordsWithAction.get(sdkObjectRecord.getAction()).add(sdkObjectRecord);
        }
        int next2 = guardMirror + 105;
        guardCounter = next2 % 128;
        int parity = next2 % 2;
    }

    /**
     * A null object detaches the record from any parent.
     */
    private static void updateRecordWithParent(SDKObjectRecord record, SDKObject object) {
        int next = guardCounter + 55;
        guardMirror = next % 128;
        // The parent link is set regardless of the counter check that follows.
        record.setParentObject(object);
        if (next % 2 == 0) {
            int failure = 12 / 0;
        }
        next = guardCounter + 77;
        guardMirror = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the parent on every record, whatever its action, unlike classify, which skips actions
     * it does not accept.
     */
    private static void updateRecordsWithParent(List<SDKObjectRecord> records, SDKObject object) {
        int next = guardMirror + 23;
        guardCounter = next % 128;
        for (SDKObjectRecord record : records) {
            next = guardCounter + 37;
            guardMirror = next % 128;
            updateRecordWithParent(record, object);
        }
    }

    /**
     * Returns true when the record's action code equals the code of update, create, partialupdate,
     * delete or read. Codes are compared, not enum identity, so another constant sharing one of
     * those codes would also be accepted. The record and its action must be non-null.
     */
    private boolean includeRecordFromCalssification(SDKObjectRecord record) {
        int next = guardMirror + 71;
        guardCounter = next % 128;
        // Update and create are checked first, so a create or update record returns true without
        // further checks.
        if (record.getAction().getActionCode() != SDKObjectRecordAction.update.getActionCode() &&
                record.getAction().getActionCode() != SDKObjectRecordAction.create.getActionCode()) {
            next = guardCounter + 71;
            guardMirror = next % 128;
            if (record.getAction().getActionCode() != SDKObjectRecordAction.partialupdate.getActionCode()) {
                next = guardMirror + 61;
                guardCounter = next % 128;
                if (record.getAction().getActionCode() != SDKObjectRecordAction.delete.getActionCode() &&
                        record.getAction().getActionCode() != SDKObjectRecordAction.read.getActionCode())
                    return false;
            }
        }

        // Reached whenever one of the five codes matched.
        return true;
    }

    /**
     * Classifies each record in list order; a null element throws NullPointerException.
     */
    private void classifyRecordsAndUpdateWithParent(List<SDKObjectRecord> records, SDKObject object) {
        int next = guardCounter + 5;
        guardMirror = next % 128;
        for (SDKObjectRecord record : records)
            classifyRecordAndUpdateWithParent(record, object);
        next = guardMirror + 119;
        guardCounter = next % 128;
    }

    /**
     * Removes an accepted record from its action list and clears its parent; the parent is set to
     * null no matter which object is passed in.
     */
    private void unclassifyRecordAndUpdateWithParent(SDKObjectRecord record, SDKObject object) {
        int next = guardMirror + 43;
        guardCounter = next % 128;
        if (includeRecordFromCalssification(record)) {
            updateRecordWithParent(record, null);
            // Removes the first equal element from the action list.
            classifiedRecordsWithAction.get(record.getAction()).remove(record);
            next = guardCounter + 89;
            guardMirror = next % 128;
        }
    }

    /**
     * Loops over the given list without changing it, so callers may clear that list afterwards.
     */
    private void unclassifyRecordsAndUpdateWithParent(List<SDKObjectRecord> records, SDKObject object) {
        int next = guardCounter + 117;
        guardMirror = next % 128;
        for (SDKObjectRecord record : records)
            unclassifyRecordAndUpdateWithParent(record, object);
        next = guardCounter + 53;
        guardMirror = next % 128;
    }

    /**
     * Returns a read-only view of the live list for that action. An action with no list makes
     * Collections.unmodifiableList throw NullPointerException.
     */
    public List<SDKObjectRecord> getRecordsWithAction(SDKObjectRecordAction action) {
        int next = guardMirror + 87;
        guardCounter = next % 128;
        List<SDKObjectRecord> records = classifiedRecordsWithAction.get(action);
        if (next % 2 != 0) {
            Collections.unmodifiableList(records);
            ((Object) null).hashCode();
            throw null;
        }
        // The view reflects later classification changes.
        return Collections.unmodifiableList(records);
    }

    /**
     * Only the map is wrapped; the lists inside it are the live, modifiable ones.
     */
    public Map<SDKObjectRecordAction, List<SDKObjectRecord>> getClassifiedRecordsWithAction() {
        int next = guardMirror + 85;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            Collections.unmodifiableMap(classifiedRecordsWithAction);
            throw null;
        }
        return Collections.unmodifiableMap(classifiedRecordsWithAction);
    }

    /*
    * Offline capabilities related
    */

    @Override
    public ArrayList<SDKObject> objectsToUpload(SyncBatch syncBatch, UploadBatchParams uploadBatchParams) {
        // The anonymous ArrayList subclass holds this object as its only element and keeps a
        // reference to it.
        ArrayList<SDKObject> sdkObjectsToUpload = new ArrayList<SDKObject>() {{
            add(SDKObject.this);
        }};
        // The database helper decides which delta changes to upload for this one object and this
        // batch.
        ArrayList<SDKObject> deltaChangesToUpload = KSSyncDatabaseHelper.getDeltaChangesToUpload(sdkObjectsToUpload, uploadBatchParams);
        int next = guardMirror + 95;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return deltaChangesToUpload;
    }

    @Override
    public List<SDKObject> getObjectsToPersist() {
        int next = guardCounter + 105;
        guardMirror = next % 128;
        // An immutable one-element list, so upload-response persistence covers just this object.
        List<SDKObject> objects = Collections.singletonList(this);
        next = guardMirror + 19;
        guardCounter = next % 128;
        return objects;
    }

    @Override
    public void persistDownloadChangesWithDeltaContext(SyncContext context) {
        int next = guardCounter + 105;
        guardMirror = next % 128;
        // Object changes are written before the delta context, so a failure here stops the token
        // from moving past data that was not saved.
        KSSyncDatabaseHelper.persistChangesOfObjectsAndDeltaContext(sdkObjectsForUploadAndDownload);
        // The delta context is stored only after the changes above have been persisted.
        persistDeltaContext(context);
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        next = guardMirror + 15;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void persistUpdatesFromUploadResponse() {
        int next = guardCounter + 35;
        guardMirror = next % 128;
        // Persists upload-response updates for just this object.
        KSSyncDatabaseHelper.persistUploadResponseForObjects(getObjectsToPersist());
        if (next % 2 == 0) {
            int failure = 83 / 0;
        }
    }
    private static int bitCounter;

    /**
     * When the map is non-null and contains the decoded key, its value's string form becomes the
     * filter and is logged; otherwise the filter is left unchanged. A key mapped to null sets the
     * filter to the string "null".
     */
    private void setFilter(Map<String, Object> queryParams)
    {
        int i = 2 % 2;
        int counter = bitCounter;
        int i1 = counter + 53;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
        l1: {
            if (queryParams != null) {
                counter += 113;
                guardCounter = counter % 128;
                // decodeString writes the decoded key into its last argument
                if (counter % 2 != 0) {
                    char c = (char) (ViewConfiguration.getKeyRepeatDelay() + 5);
                    int i3 = 37 % TextUtils.indexOf("", "", 1, 0);
                    int i4 = 5721 >> TextUtils.getCapsMode("", 0, 0);
                    Object[] os = new Object[1];
                    decodeString(c, i3, i4, os);
                    if (!queryParams.containsKey(((String) os[0]).intern())) {
                        break l1;
                    }
                } else {
                    char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int i3 = TextUtils.indexOf("", "", 0, 0) + 6;
                    int i4 = TextUtils.getCapsMode("", 0, 0) + 342;
                    Object[] os = new Object[1];
                    decodeString(c, i3, i4, os);
                    if (!queryParams.containsKey(((String) os[0]).intern())) {
                        break l1;
                    }
                }
                char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int i3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
                int i4 = 342 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] os = new Object[1];
                decodeString(c, i3, i4, os);
                // String.valueOf never returns null, so the stored filter is never null.
                String filter = String.valueOf(queryParams.get(((String) os[0]).intern()));
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String TAG = this.TAG;
                char c1 = (char) (View.MeasureSpec.getSize(0) + 571);
                float minVolume = AudioTrack.getMinVolume();
                int i5 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12;
                int i6 = 360 - (android.os.Process.myPid() >> 22);
                Object[] os1 = new Object[1];
                decodeString(c1, i5, i6, os1);
                String logTag = TAG + ((String) os1[0]).intern();
                char c2 = (char) (48360 - KeyEvent.normalizeMetaState(0));
                int i7 = MotionEvent.axisFromString("") + 18;
                int i8 = TextUtils.indexOf("", "", 0) + 372;
                Object[] os2 = new Object[1];
                decodeString(c2, i7, i8, os2);
                String prefix = ((String) os2[0]).intern();
                sharedInstance.logInfo(logTag, new StringBuilder(prefix).append(filter).toString());
                // Later calls to getDeltaContext, prepareDeltaContextSetForObject and
                // buildDownloadRequestQueryParams read this value.
                this.filter = filter;
            }
        }
        int i3 = guardCounter + 49;
        bitCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }


    /**
     * Builds download query parameters in a fixed order: the filter if set, then a value copied
     * from a nested options map, then entries merged from a map inside that nested map, then an
     * expand value taken from metadata.
     */
    private  HashMap<String, String> buildDownloadRequestQueryParams(Map<String, Object> restOptions) {
        int i = 2 % 2;
        // String to String map; every added value is either a String or the string form of an
        // option.
        HashMap<String,String> params = new HashMap<String,String>(8);
        char c = (char) (KeyEvent.normalizeMetaState(0) + 1844);
        int i1 = 10 - TextUtils.lastIndexOf("", '0');
        int i2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 70;
        Object[] os = new Object[1];
        decodeString(c, i1, i2, os);
        // A null argument throws NullPointerException, and a nested value that is not a Map throws
        // ClassCastException.
        Map dollarOptions = (Map) restOptions.get(((String) os[0]).intern());

        // An empty filter adds no query parameter.
        if (!CommonUtils.isNullOrEmptyString(this.filter)) {
            int i3 = bitCounter + 41;
            guardCounter = i3 % 128;
            int i4 = i3 % 2;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char c1 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 63853);
            int i5 = 6 - TextUtils.lastIndexOf("", '0', 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i6 = 82 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            params.put(((String) os1[0]).intern(), filter);
        }
        // The nested options are optional; without them only the filter and the expand value can
        // appear.
        if (dollarOptions != null) {
            int i3 = bitCounter + 1;
            guardCounter = i3 % 128;
            int i4 = i3 % 2;
            char c1 = (char) (Gravity.getAbsoluteGravity(0, 0) + 23284);
            int i5 = Drawable.resolveOpacity(0, 0) + 17;
            int i6 = 88 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            // Presence of the key is enough; a null value is then copied as the string "null".
            if (dollarOptions.containsKey(((String) os1[0]).intern())) {
                char c2 = (char) (23284 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i7 = 18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int i8 = 88 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] os2 = new Object[1];
                decodeString(c2, i7, i8, os2);
                String value = String.valueOf(dollarOptions.get(((String) os2[0]).intern()));
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String TAG = this.TAG;
                char c3 = (char) (7002 - Color.red(0));
                int i9 = Gravity.getAbsoluteGravity(0, 0) + 15;
                int i10 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 105;
                Object[] os3 = new Object[1];
                decodeString(c3, i9, i10, os3);
                String logTag = TAG + ((String) os3[0]).intern();
                char c4 = (char) Color.blue(0);
                int i11 = TextUtils.getOffsetBefore("", 0) + 21;
                int i12 = 120 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] os4 = new Object[1];
                decodeString(c4, i11, i12, os4);
                String prefix = ((String) os4[0]).intern();
                sharedInstance.logInfo(logTag, new StringBuilder(prefix).append(value).toString());
                char c5 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                int i13 = View.getDefaultSize(0, 0) + 10;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i14 = 142 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] os5 = new Object[1];
                decodeString(c5, i13, i14, os5);
                // The value is logged before it is put under its output key.
                params.put(((String) os5[0]).intern(), value);
                int i15 = bitCounter + 93;
                guardCounter = i15 % 128;
                int i16 = i15 % 2;
            }
        }
        l1: {
            if (dollarOptions != null) {
                int i3 = guardCounter + 91;
                bitCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    char c1 = (char) (6195 << android.os.Process.myTid() - 57);
                    int i4 = 33 - Drawable.resolveOpacity(1, 1);
                    int i5 = 17112 >> View.MeasureSpec.getSize(0);
                    Object[] os1 = new Object[1];
                    decodeString(c1, i4, i5, os1);
                    if (dollarOptions.get(((String) os1[0]).intern()) == null) {
                        break l1;
                    }
                } else {
                    char c1 = (char) ((android.os.Process.myTid() >> 22) + 25135);
                    int i4 = 26 - Drawable.resolveOpacity(0, 0);
                    int i5 = View.MeasureSpec.getSize(0) + 151;
                    Object[] os1 = new Object[1];
                    decodeString(c1, i4, i5, os1);
                    if (dollarOptions.get(((String) os1[0]).intern()) == null) {
                        break l1;
                    }
                }
                char c1 = (char) (25135 - (android.os.Process.myTid() >> 22));
                int i4 = 26 - (KeyEvent.getMaxKeyCode() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                int i5 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 151;
                Object[] os1 = new Object[1];
                decodeString(c1, i4, i5, os1);
                // A non-map value under this key is ignored.
                if (dollarOptions.get(((String) os1[0]).intern()) instanceof Map) {
                    char c2 = (char) (TextUtils.getOffsetAfter("", 0) + 25135);
                    int i6 = 26 - View.getDefaultSize(0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i7 = 151 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] os2 = new Object[1];
                    decodeString(c2, i6, i7, os2);
                    // The nested map and params are passed to SyncUtils.mergeDictionaries after
                    // the other entries have been added.
                    SyncUtils.mergeDictionaries((Map) dollarOptions.get(((String) os2[0]).intern()), params);
                    int i8 = guardCounter + 7;
                    bitCounter = i8 % 128;
                    int i9 = i8 % 2;
                }
            }
        }
        // Requires metadata; an offline-built object throws NullPointerException here.
        String expandOptions = CommonUtils.getDollarExpandValueFromObjectOperations(metadata.getOperations());
        if (!CommonUtils.isNullOrEmptyString(expandOptions)) {
            char c1 = (char) (15807 - Color.blue(0));
            int i3 = 7 - TextUtils.indexOf("", "");
            int i4 = View.combineMeasuredStates(0, 0) + 177;
            Object[] os1 = new Object[1];
            decodeString(c1, i3, i4, os1);
            // Added only when CommonUtils finds a non-empty expand value among the metadata
            // operations.
            params.put(((String) os1[0]).intern(), expandOptions);
        }
        return params;
    }

    @Override
    public String buildDownloadRequestBodyParam(List<HashMap<String, Object>> objectsMetadata) {
        // A null or empty list gives an empty body string. Otherwise each entry becomes a one-key
        // path map, stored under the string form of the entry's name value, and all of them are
        // wrapped as {outerKey: {innerKey: map}} and serialized with Gson.
        int i = 2 % 2;
        int i1 = bitCounter + 5;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
        String body = "";
        if (i2 != 0) {
            int i3 = 24 / 0;
            if (objectsMetadata == null) {
                return body;
            }
        } else if (objectsMetadata == null) {
            return body;
        }
        if (objectsMetadata.size() > 0) {
            // Keyed by object name; two entries with the same name keep only the later one.
            Map<String, Object> filterMaps = new HashMap<String, Object>(Constants.COLLECTION_DEFAULT_CAPACITY);
            for (int index = 0; index < objectsMetadata.size(); index++) {
                Map<String, Object> pathParams = new HashMap<String, Object>(2);
                float length = PointF.length(0.0F, 0.0F);
                char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int i4 = 12 - (android.os.Process.myPid() >> 22);
                int i5 = 348 - View.resolveSize(0, 0);
                Object[] os = new Object[1];
                decodeString(c, i4, i5, os);
                // Entries with a value under this decoded key get a parsed JSON body; the others
                // get a plain token copied in the else branch.
                if (objectsMetadata.get(index).get(((String) os[0]).intern()) != null) {
                    char c1 = (char) View.MeasureSpec.getSize(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i6 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i7 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 348;
                    Object[] os1 = new Object[1];
                    decodeString(c1, i6, i7, os1);
                    // The value's string form must be a JSON object: Gson throws on malformed
                    // text, and getAsJsonObject throws when the text holds another JSON type.
                    String params = String.valueOf(objectsMetadata.get(index).get(((String) os1[0]).intern()));
                    // "bc" is a literal key, unlike the decoded keys around it.
                    pathParams.put("bc", new JsonParser().parse(params).getAsJsonObject());
                    int i8 = bitCounter + 17;
                    guardCounter = i8 % 128;
                    int i9 = i8 % 2;
                } else {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char c1 = (char) (55454
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int i6 = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int i7 = 689 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] os1 = new Object[1];
                    decodeString(c1, i6, i7, os1);
                    String key = ((String) os1[0]).intern();
                    HashMap<String, Object> entry = objectsMetadata.get(index);
                    char c2 = (char) (View.combineMeasuredStates(0, 0) + 62036);
                    int i8 = Color.green(0) + 12;
                    int i9 = (ViewConfiguration.getTouchSlop() >> 8) + 330;
                    Object[] os2 = new Object[1];
                    decodeString(c2, i8, i9, os2);
                    // The cast fails if the stored value is not a String; a missing value is
                    // stored as null.
                    pathParams.put(key, (String) entry.get(((String) os2[0]).intern()));
                }
                HashMap<String, Object> entry = objectsMetadata.get(index);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char c1 = (char) (6735 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                int i6 = Color.green(0) + 10;
                int i7 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 320;
                Object[] os1 = new Object[1];
                decodeString(c1, i6, i7, os1);
                // A missing name becomes the key "null".
                filterMaps.put(String.valueOf(entry.get(((String) os1[0]).intern())), pathParams);
            }
            Map<String, Object> requestParams = new HashMap<String, Object>(2);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 55874);
            float minVolume = AudioTrack.getMinVolume();
            int i3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4;
            int i4 = TextUtils.indexOf("", '0', 0) + 695;
            Object[] os = new Object[1];
            decodeString(c, i3, i4, os);
            requestParams.put(((String) os[0]).intern(), filterMaps);
            Map<String, Object> payload = new HashMap<String, Object>(2);
            char c1 = (char) (29226 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int i5 = TextUtils.getOffsetBefore("", 0) + 13;
            int i6 = Color.rgb(0, 0, 0) + 16777914;
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            payload.put(((String) os1[0]).intern(), requestParams);
            body = new GsonBuilder().disableHtmlEscaping().create().toJson(payload);
        }

        // Returns "" when there was nothing to serialize.
        return body;
    }

    @Override
    public HashMap<String,Object> parseDownloadResponse(String objectDictionary, SyncBatch syncBath){
        // A null string gives a null result. Otherwise Gson reads the JSON into
        // ObjectDownloadResponse and RequestResponseUtils converts it, using this object's name
        // and service name.
        int i = 2 % 2;
        int i1 = guardCounter + 33;
        bitCounter = i1 % 128;
        HashMap<String, Object> parsedObjectDictionary;
        l1: {
            if (i1 % 2 == 0) {
                int i2 = 33 / 0;
                if (objectDictionary == null) {
                    parsedObjectDictionary = null;
                    break l1;
                }
            } else if (objectDictionary == null) {
                parsedObjectDictionary = null;
                break l1;
            }
            // The parsed dictionary is returned even when the decoded key checked below is
            // missing.
            parsedObjectDictionary = RequestResponseUtils.responseObjectsDictionaryFromDownloadResponseObj(new Gson()
                    .fromJson(objectDictionary, ObjectDownloadResponse.class), this.name, this.objectServiceName, syncBath);
            int i2 = bitCounter + 123;
            guardCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 4 % 2;
            }
        }

        if (parsedObjectDictionary != null) {
            int i2 = bitCounter + 77;
            guardCounter = i2 % 128;
            int i3 = i2 % 2;
            char c = (char) ExpandableListView.getPackedPositionGroup(0L);
            int i4 = Color.rgb(0, 0, 0) + 16777227;
            int i5 = 2621 - Drawable.resolveOpacity(0, 0);
            Object[] os = new Object[1];
            decodeString(c, i4, i5, os);
            // Only a dictionary holding this decoded key updates the stored download objects.
            if (parsedObjectDictionary.containsKey(((String) os[0]).intern())) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char c1 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                int i6 = TextUtils.indexOf("", '0') + 12;
                int i7 = (android.os.Process.myTid() >> 22) + 2621;
                Object[] os1 = new Object[1];
                decodeString(c1, i6, i7, os1);
                // Replaces any earlier parsed list; the value must be a List or the cast throws.
                this.sdkObjectsForUploadAndDownload = (List) parsedObjectDictionary.get(((String) os1[0]).intern());
                // When this object does not need reconciliation, each parsed object gets the same
                // false flag, walking from the last index down to zero.
                if (!this.isDownloadReconciliationRequired()) {
                    int i8 = this.sdkObjectsForUploadAndDownload.size() - 1;
                    int i9 = guardCounter + 63;
                    bitCounter = i9 % 128;
                    int i10 = i9 % 2;
                    for (; i8 >= 0; i8--) {
                        this.sdkObjectsForUploadAndDownload.get(i8).setDownloadReconciliationRequired(false);
                    }
                }
            }
        }
        return parsedObjectDictionary;
    }

    @Override
    public HashMap<String,Object> parseUploadResponse(String objectDictionary) {
        int i = 2 % 2;
        int i1 = bitCounter + 53;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
        // Delegates all parsing and returns whatever RequestResponseUtils produces.
        HashMap<String, Object> parsedObjectDictionary = RequestResponseUtils.uploadResponseObjectsDictionaryFromJSONString(objectDictionary);
        if (i2 != 0) {
            int i3 = 57 / 0;
        }
        return parsedObjectDictionary;
    }

    /**
     * Builds a read query for this object with SQLQueryCreator and returns the records the
     * database helper makes from it.
     */
    private List<SDKObjectRecord> fetchRecordsFromDB() {
        int i = 2 % 2;
        int i1 = bitCounter + 91;
        guardCounter = i1 % 128;
        List<SDKObjectRecord> records;
        if (i1 % 2 != 0) {
            records = KSSyncDatabaseHelper.getRecordsForQueryToUpload(SQLQueryCreator.getReadQueryForObject(this));
            int i2 = 98 / 0;
        } else {
            records = KSSyncDatabaseHelper.getRecordsForQueryToUpload(SQLQueryCreator.getReadQueryForObject(this));
        }
        return records;
    }
    /**
     * Replaces all records: the old ones are unclassified and cleared, the new ones all get this
     * parent, then they are added and classified. The explicit parent pass reaches records whose
     * action is not classified, which addRecords alone would leave without a parent.
     */
    private void replaceCurrentRecordsWithRecords(List<SDKObjectRecord> records) {
        int i = 2 % 2;
        int i1 = bitCounter + 81;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
        this.removeAllRecords();
        updateRecordsWithParent(records, this);
        this.addRecords(records);
        int i3 = guardCounter + 41;
        bitCounter = i3 % 128;
        int i4 = i3 % 2;
    }
    /**
     * Returns false when the listener is already subscribed, as Set.add reports.
     */
    @Override
    public boolean subscribeForSyncSessionUpdates(ISyncListener syncListener) {
        synchronized (this.listeners) {
            return this.listeners.add(syncListener);
        }
    }

    /**
     * Returns false when the listener was not subscribed.
     */
    @Override
    public boolean unsubscribeForSyncSessionUpdates(ISyncListener syncListener) {
        synchronized (this.listeners) {
            return this.listeners.remove(syncListener);
        }
    }

    private static int dispatchCounter;
    private static int dispatchParity;

    /**
     * First caller wins: a second listener is ignored without notice until
     * unsubscribeForSyncProgressEvents clears the slot. The slot is not synchronized.
     */
    @Override
    public void subscribeForSyncProgressEvents(ISyncProgressEventListener syncProgressEventListner) {

        if (this.syncProgressEventListner == null)
            this.syncProgressEventListner = syncProgressEventListner;

    }

    /**
     * Clears the slot so the next subscribe call is accepted.
     */
    @Override
    public void unsubscribeForSyncProgressEvents() {

        this.syncProgressEventListner = null;

    }

    /**
     * Always returns true, even when there were no listeners.
     */
    @Override
    public boolean unsubscribeAllSyncSessionUpdates() {
        synchronized (listeners) {
            listeners.clear();
        }
        return true;
    }

    /**
     * Passes this object's listener, which may be null, and its single-thread executor to
     * SyncUtils along with the event data.
     */
    @Override
    public void syncProgressEventNotification(
            ISyncableObject ksdkSyncableObject,
            SyncSessionPhase ksdkSyncSessionPhase,
            SyncSessionState ksdkSyncSessionState,
            HashMap<String, Object> userInfo) {

        SyncUtils.sendSyncProgressEventNotification( ksdkSyncableObject,
                syncProgressEventListner,
                ksdkSyncSessionPhase,
                ksdkSyncSessionState,
                userInfo,
                syncProgressEventNotifier);

    }

    /**
     * True only while a progress listener is set.
     */
    @Override
    public boolean areThereAnyListenersForSyncProgressEvents() {

        if (this.syncProgressEventListner != null)
            return true;

        return false;

    }

    /**
     * Creates a record through the create ORM manager, converts stored 1/0 values back to booleans
     * unless the engine treats them as numbers, and logs the elapsed time. OfflineObjectsException
     * is logged and rethrown, and any other runtime failure (including a wrong result type) is
     * wrapped with code 2300.
     */
    @Override
    public HashMap<String, Object> createRecordsInDatabase(SDKObjectRecord record, Map<String, Object> options) {
        try {
            // Log texts, keys and messages are kept encoded and decoded at runtime.
            Object[] methodLabel = new Object[1];
            decodeString((char) 63336, 26, 1353, methodLabel);
            String logTag = TAG + ((String) methodLabel[0]).intern();
            Object[] traceText = new Object[1];
            decodeString((char) 54016, 6, 1089, traceText);
            SyncLogger.getSharedInstance().logTrace(logTag, ((String) traceText[0]).intern());
            Object[] debugPrefix = new Object[1];
            decodeString((char) 0, 28, 1379, debugPrefix);
            Object[] debugInfix = new Object[1];
            decodeString((char) 15514, 14, 1407, debugInfix);
            SyncLogger.getSharedInstance().logDebug(logTag, ((String) debugPrefix[0]).intern() + this.name + ((String) debugInfix[0]).intern() + options);
            // Wall-clock start time, used only for the performance log entry.
            long createRecordsStartTime = System.currentTimeMillis();

            HashMap<String,Object> returnObject;
            try {
                // The cast is inside the try, so a result that is not a HashMap becomes
                // ClassCastException and is wrapped with code 2300.
                returnObject = (HashMap<String,Object>)KSORMManagerFactory.getORMManager(SDKObjectRecordAction.create).perform(record, options);
            }catch (OfflineObjectsException  offlineObjectsException) {
                Object[] errorPrefix = new Object[1];
                decodeString((char) 58014, 49, 1445, errorPrefix);
                SyncLogger.getSharedInstance().logError(logTag, ((String) errorPrefix[0]).intern() + offlineObjectsException.toString());
                // Logged with this method's tag and rethrown unchanged.
                throw offlineObjectsException;
            }catch (RuntimeException e){
                Object[] errorPrefix = new Object[1];
                decodeString((char) 58014, 49, 1445, errorPrefix);
                SyncLogger.getSharedInstance().logError(logTag, ((String) errorPrefix[0]).intern() + e.toString());
                Object[] formatArgs = new Object[2];
                Object[] firstArg = new Object[1];
                decodeString((char) 6714, 38, 1494, firstArg);
                formatArgs[0] = ((String) firstArg[0]).intern();
                Object[] secondArg = new Object[1];
                decodeString((char) 0, 34, 1532, secondArg);
                formatArgs[1] = ((String) secondArg[0]).intern();
                Object[] errorText = new Object[1];
                decodeString((char) 0, 19, 36, errorText);
                String errorMessage = ((String) errorText[0]).intern();
                Object[] messageFormat = new Object[1];
                decodeString((char) 0, 6, 491, messageFormat);
                String exceptionMessage = String.format(((String) messageFormat[0]).intern(), formatArgs);
                // Keeps the original runtime exception as cause so the wrapped error still shows
                // its stack.
                OfflineObjectsException offlineObjectsException = new OfflineObjectsException(2300, errorMessage, exceptionMessage, e);
                throw offlineObjectsException;
            }

            // Unless boolean fields are treated as numeric, the stored 1/0 values are turned back into booleans
            if(!SyncEngine.getTreatBooleanFieldValuesAsNumeric()) {
                // The single result is put into a list so the list-based converter can be reused;
                // it changes the same map in place.
                ArrayList<HashMap<String, Object>> returnHashMapList = new ArrayList<>();
                returnHashMapList.add(returnObject);
                returnObject = convertNumericValueToBoolForRecordsWithBooleanFieldsFromDB(returnHashMapList).get(0);
            }
            Object[] performanceLabel = new Object[1];
            decodeString((char) 0, 24, 1421, performanceLabel);
            SyncLogger.getSharedInstance().logPerformance(((String) performanceLabel[0]).intern(), KNYPerformanceUtils.getElapsedTimeSince(createRecordsStartTime));
            // Returned after the performance log entry has been written.
            return returnObject;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads records through the read ORM manager, passing null as the record. When options is null
     * a fresh map is used; otherwise the caller's map is changed by adding metadata under a
     * decoded key.
     */
    @Override
    public List<HashMap<String, Object>> readRecordsFromDatabaseWithOptions(Map<String, Object> options) throws OfflineObjectsException {

        Object[] methodLabel = new Object[1];
        decodeString((char) 29996, 37, 2782, methodLabel);
        String logTag = TAG + ((String) methodLabel[0]).intern();
        Object[] traceText = new Object[1];
        decodeString((char) 54016, 6, 1089, traceText);
        SyncLogger.getSharedInstance().logTrace(logTag, ((String) traceText[0]).intern());
        Object[] debugText = new Object[1];
        decodeString((char) 0, 23, 2088, debugText);
        SyncLogger.getSharedInstance().logDebug(logTag, ((String) debugText[0]).intern());
        long readRecordsStartTime = System.currentTimeMillis();

        // Stays null if the manager returns null, and the null is returned to the caller.
        List<HashMap<String, Object>> returnObject = null;
        try {
            KSBaseORMManager ksBaseORMManager = KSORMManagerFactory.getORMManager(SDKObjectRecordAction.read);
            Map<String, Object> inputOptions = new HashMap<>(4);
            // The caller's own map is used, so the metadata entry stays in it after the call.
            if (options != null) {
                inputOptions = options;
            }
            Object[] metadataKey = new Object[1];
            decodeString((char) 21225, 8, 776, metadataKey);
            inputOptions.put(((String) metadataKey[0]).intern(),metadata);

            // The result must be a List or the cast throws; that ClassCastException is wrapped
            // with code 2300.
            returnObject = (List<HashMap<String, Object>>)ksBaseORMManager.perform(null, inputOptions);

        }catch (OfflineObjectsException  offlineObjectsException){
            Object[] errorPrefix = new Object[1];
            decodeString((char) 26017, 49, 2266, errorPrefix);
            SyncLogger.getSharedInstance().logError(logTag, ((String) errorPrefix[0]).intern() + offlineObjectsException.toString());
            // Logged and rethrown unchanged.
            throw offlineObjectsException;
        }catch (RuntimeException e){
            Object[] errorPrefix = new Object[1];
            decodeString((char) 26017, 49, 2266, errorPrefix);
            SyncLogger.getSharedInstance().logError(logTag, ((String) errorPrefix[0]).intern() + e.toString());
            Object[] formatArgs = new Object[2];
            Object[] firstArg = new Object[1];
            decodeString((char) 6714, 38, 1494, firstArg);
            formatArgs[0] = ((String) firstArg[0]).intern();
            Object[] secondArg = new Object[1];
            decodeString((char) 21741, 35, 2315, secondArg);
            formatArgs[1] = ((String) secondArg[0]).intern();
            Object[] errorText = new Object[1];
            decodeString((char) 0, 19, 36, errorText);
            String errorMessage = ((String) errorText[0]).intern();
            Object[] messageFormat = new Object[1];
            decodeString((char) 0, 6, 491, messageFormat);
            String exceptionMessage = String.format(((String) messageFormat[0]).intern(), formatArgs);
            // Wrapped with code 2300, keeping the original as cause, the same as in the create
            // path.
            OfflineObjectsException offlineObjectsException = new OfflineObjectsException(2300, errorMessage, exceptionMessage, e);
            throw offlineObjectsException;
        }

        // Unless boolean fields are treated as numeric, the stored 1/0 values are turned back into booleans
        if (returnObject != null) {
            // Boolean conversion changes the returned maps in place.
            if (!SyncEngine.getTreatBooleanFieldValuesAsNumeric())
                returnObject = convertNumericValueToBoolForRecordsWithBooleanFieldsFromDB(returnObject);
            Object[] countPrefix = new Object[1];
            decodeString((char) 55126, 27, 2111, countPrefix);
            SyncLogger.getSharedInstance().logInfo(logTag, ((String) countPrefix[0]).intern() + returnObject.size());
        } else {
            Object[] emptyText = new Object[1];
            decodeString((char) 0, 102, 2138, emptyText);
            SyncLogger.getSharedInstance().logInfo(logTag, ((String) emptyText[0]).intern());
        }
        Object[] performanceLabel = new Object[1];
        decodeString((char) 0, 26, 2240, performanceLabel);
        SyncLogger.getSharedInstance().logPerformance(((String) performanceLabel[0]).intern(), KNYPerformanceUtils.getElapsedTimeSince(readRecordsStartTime));
        // Returns the ORM result, which may be null.
        return returnObject;
    }
    private static int sequence;
    private static int savedSequence;

    /**
     * Updates through the update ORM manager after adding metadata to criteria under a decoded
     * key, and returns the manager's Integer as an int. criteria must be non-null and mutable; a
     * null map fails at the put inside the try and is wrapped with code 2300.
     */
    @Override
    public int updateRecordsInDatabase(SDKObjectRecord record, Map<String, Object> criteria) throws OfflineObjectsException {
        int ignored = 2 % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String traceTagBase = TAG;
        char traceTagKey = (char) (43654 - View.resolveSize(0, 0));
        int traceTagLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        int traceTagOffset = 3001 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1);
        Object[] traceTagOut = new Object[1];
        decodeString(traceTagKey, traceTagLength, traceTagOffset, traceTagOut);
        String traceTag = traceTagBase + ((String) traceTagOut[0]).intern();
        float traceFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char traceMessageKey = (char) (54016 - (traceFraction > 0.0F ? 1 : traceFraction == 0.0F ? 0 : -1));
        int traceMessageLength = 6 - TextUtils.getCapsMode("", 0, 0);
        int traceMessageOffset = 1089 - Color.blue(0);
        Object[] traceMessageOut = new Object[1];
        decodeString(traceMessageKey, traceMessageLength, traceMessageOffset, traceMessageOut);
        traceLogger.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
        SyncLogger debugLogger = SyncLogger.getSharedInstance();
        String debugTagBase = TAG;
        char debugTagKey = (char) (android.os.Process.getGidForName("") + 43655);
        int debugTagLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26;
        int debugTagOffset = 3000 - View.getDefaultSize(0, 0);
        Object[] debugTagOut = new Object[1];
        decodeString(debugTagKey, debugTagLength, debugTagOffset, debugTagOut);
        String debugTag = debugTagBase + ((String) debugTagOut[0]).intern();
        char debugPrefixKey = (char) Drawable.resolveOpacity(0, 0);
        int debugPrefixLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 28;
        int debugPrefixOffset = 3026 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] debugPrefixOut = new Object[1];
        decodeString(debugPrefixKey, debugPrefixLength, debugPrefixOffset, debugPrefixOut);
        String debugPrefix = ((String) debugPrefixOut[0]).intern();
        StringBuilder debugMessage = new StringBuilder(debugPrefix).append(name);
        char debugSuffixKey = (char) (Color.red(0) + 15514);
        int debugSuffixLength = 14 - TextUtils.indexOf("", "", 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int debugSuffixOffset = 1408 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] debugSuffixOut = new Object[1];
        decodeString(debugSuffixKey, debugSuffixLength, debugSuffixOffset, debugSuffixOut);
        debugLogger.logDebug(debugTag, debugMessage.append(((String) debugSuffixOut[0]).intern()).append(criteria).toString());
        // Wall-clock start time, used for the performance log entry.
        long START_TIME = System.currentTimeMillis();
        int returnedValue;
        try {
            // The manager is fetched inside the try, so a failure to get it is also converted.
            KSBaseORMManager ormManager = KSORMManagerFactory.getORMManager(SDKObjectRecordAction.update);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char metadataEntryKey = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 21224);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int metadataEntryLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 7;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int metadataEntryOffset = 777 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] metadataEntryOut = new Object[1];
            decodeString(metadataEntryKey, metadataEntryLength, metadataEntryOffset, metadataEntryOut);
            // Changes the caller's criteria map, which keeps the metadata entry afterwards.
            criteria.put(((String) metadataEntryOut[0]).intern(), metadata);
            // Unboxing happens here inside the try, so a null or non-Integer result is wrapped
            // with code 2300 instead of escaping raw.
            returnedValue = (Integer) ormManager.perform(record, criteria);
        }  catch (OfflineObjectsException e) {
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTagBase = TAG;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char errorTagKey = (char) (43655 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            int errorTagLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 26;
            float minVolume = AudioTrack.getMinVolume();
            int errorTagOffset = 3000 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] errorTagOut = new Object[1];
            decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
            String errorTag = errorTagBase + ((String) errorTagOut[0]).intern();
            char errorPrefixKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 36153);
            int errorPrefixLength = 49 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int errorPrefixOffset = KeyEvent.normalizeMetaState(0) + 3080;
            Object[] errorPrefixOut = new Object[1];
            decodeString(errorPrefixKey, errorPrefixLength, errorPrefixOffset, errorPrefixOut);
            String errorPrefix = ((String) errorPrefixOut[0]).intern();
            errorLogger.logError(errorTag, new StringBuilder(errorPrefix).append(e.toString()).toString());
            // Logged and rethrown unchanged.
            throw e;
        } catch (RuntimeException e) {
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTagBase = TAG;
            char errorTagKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 43654);
            int errorTagLength = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int errorTagOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 3000;
            Object[] errorTagOut = new Object[1];
            decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
            String errorTag = errorTagBase + ((String) errorTagOut[0]).intern();
            char errorPrefixKey = (char) (36153 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int errorPrefixLength = 49 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int errorPrefixOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 3080;
            Object[] errorPrefixOut = new Object[1];
            decodeString(errorPrefixKey, errorPrefixLength, errorPrefixOffset, errorPrefixOut);
            String errorPrefix = ((String) errorPrefixOut[0]).intern();
            errorLogger.logError(errorTag, new StringBuilder(errorPrefix).append(e.toString()).toString());
            char firstArgKey = (char) (6713 - TextUtils.indexOf("", '0', 0, 0));
            float argFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int firstArgLength = 38 - (argFraction > 0.0F ? 1 : argFraction == 0.0F ? 0 : -1);
            int firstArgOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1494;
            Object[] formatArgs = new Object[2];
            Object[] firstArgOut = new Object[1];
            decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
            formatArgs[0] = ((String) firstArgOut[0]).intern();
            char secondArgKey = (char) (View.getDefaultSize(0, 0) + 14999);
            int secondArgLength = View.combineMeasuredStates(0, 0) + 28;
            int secondArgOffset = View.getDefaultSize(0, 0) + 3129;
            Object[] secondArgOut = new Object[1];
            decodeString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
            formatArgs[1] = ((String) secondArgOut[0]).intern();
            char errorNameKey = (char) Color.argb(0, 0, 0, 0);
            int errorNameLength = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int errorNameOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 35;
            Object[] errorNameOut = new Object[1];
            decodeString(errorNameKey, errorNameLength, errorNameOffset, errorNameOut);
            String errorName = ((String) errorNameOut[0]).intern();
            char patternKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            int patternLength = TextUtils.getOffsetAfter("", 0) + 6;
            int patternOffset = KeyEvent.normalizeMetaState(0) + 491;
            Object[] patternOut = new Object[1];
            decodeString(patternKey, patternLength, patternOffset, patternOut);
            String msg = String.format(((String) patternOut[0]).intern(), formatArgs);
            // Any other runtime failure is wrapped with code 2300 and its cause.
            throw new OfflineObjectsException(2300, errorName, msg, e);
        }
        SyncLogger performanceLogger = SyncLogger.getSharedInstance();
        char performanceLabelKey = (char) (60874 - KeyEvent.getDeadChar(0, 0));
        int performanceLabelLength = 26 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int performanceLabelOffset = 3054 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] performanceLabelOut = new Object[1];
        decodeString(performanceLabelKey, performanceLabelLength, performanceLabelOffset, performanceLabelOut);
        // The performance entry is written only on success.
        performanceLogger.logPerformance(((String) performanceLabelOut[0]).intern(),
                KNYPerformanceUtils.getElapsedTimeSince(START_TIME));
        int nextSequence = sequence + 19;
        savedSequence = nextSequence % 128;
        int parity = nextSequence % 2;
        return returnedValue ;
    }

    /**
     * Deletes through the delete ORM manager using an empty record with the delete action and this
     * object as parent. criteria receives metadata under a decoded key and must be non-null and
     * mutable.
     */
    @Override
    public Boolean deleteRecordsInDatabase(Map<String, Object> criteria) {
        try {
            int ignored = 2 % 2;
            SyncLogger traceLogger = SyncLogger.getSharedInstance();
            String traceTagBase = TAG;
            char traceTagKey = (char) (11916 - Gravity.getAbsoluteGravity(0, 0));
            int traceTagLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26;
            float traceFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int traceTagOffset = (traceFraction > 0.0F ? 1 : traceFraction == 0.0F ? 0 : -1) + 1712;
            Object[] traceTagOut = new Object[1];
            decodeString(traceTagKey, traceTagLength, traceTagOffset, traceTagOut);
            String traceTag = traceTagBase + ((String) traceTagOut[0]).intern();
            char traceMessageKey = (char) (54016 - ExpandableListView.getPackedPositionType(0L));
            int traceMessageLength = TextUtils.lastIndexOf("", '0') + 7;
            int traceMessageOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1089;
            Object[] traceMessageOut = new Object[1];
            decodeString(traceMessageKey, traceMessageLength, traceMessageOffset, traceMessageOut);
            traceLogger.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
            SyncLogger debugLogger = SyncLogger.getSharedInstance();
            String debugTagBase = TAG;
            char debugTagKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            int debugTagLength = TextUtils.getTrimmedLength("") + 25;
            int debugTagOffset = 1738 - TextUtils.getOffsetAfter("", 0);
            Object[] debugTagOut = new Object[1];
            decodeString(debugTagKey, debugTagLength, debugTagOffset, debugTagOut);
            String debugTag = debugTagBase + ((String) debugTagOut[0]).intern();
            char debugPrefixKey = (char) (View.MeasureSpec.getMode(0) + 41007);
            int debugPrefixLength = 27 - android.os.Process.getGidForName("");
            int debugPrefixOffset = View.MeasureSpec.getMode(0) + 1763;
            Object[] debugPrefixOut = new Object[1];
            decodeString(debugPrefixKey, debugPrefixLength, debugPrefixOffset, debugPrefixOut);
            String debugPrefix = ((String) debugPrefixOut[0]).intern();
            StringBuilder debugMessage = new StringBuilder(debugPrefix).append(name);
            char debugSuffixKey = (char) (15514 - View.resolveSize(0, 0));
            int debugSuffixLength = ImageFormat.getBitsPerPixel(0) + 15;
            int debugSuffixOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1407;
            Object[] debugSuffixOut = new Object[1];
            decodeString(debugSuffixKey, debugSuffixLength, debugSuffixOffset, debugSuffixOut);
            debugLogger.logDebug(debugTag, debugMessage.append(((String) debugSuffixOut[0]).intern()).toString());
            long START_TIME = System.currentTimeMillis();
            boolean returnedValue;
            try {
                // The record carries no field values; which rows are deleted is decided from
                // criteria.
                HashMap<String, Object> recordValues = new HashMap<>(0);
                SDKObjectRecord record = new SDKObjectRecord(recordValues, this);
                // The action is set explicitly so the manager receives a delete record.
                record.setAction(SDKObjectRecordAction.delete);
                char metadataEntryKey = (char) (TextUtils.getTrimmedLength("") + 21225);
                float maxVolume = AudioTrack.getMaxVolume();
                int metadataEntryLength = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int metadataEntryOffset = 776 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] metadataEntryOut = new Object[1];
                decodeString(metadataEntryKey, metadataEntryLength, metadataEntryOffset, metadataEntryOut);
                criteria.put(((String) metadataEntryOut[0]).intern(), metadata);
                // Unboxing into a primitive happens inside the try, so a null or non-Boolean
                // result is wrapped with code 2300.
                returnedValue = (Boolean) KSORMManagerFactory.getORMManager(SDKObjectRecordAction.delete)
                        .perform(record, criteria);
            } catch (OfflineObjectsException e) {
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                String errorTagBase = TAG;
                char errorTagKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 11916);
                int errorTagLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 26;
                int errorTagOffset = 1712 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] errorTagOut = new Object[1];
                decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
                String errorTag = errorTagBase + ((String) errorTagOut[0]).intern();
                float errorFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char errorPrefixKey = (char) (errorFraction > 0.0F ? 1 : errorFraction == 0.0F ? 0 : -1);
                int errorPrefixLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 49;
                int errorPrefixOffset = 1817 - TextUtils.getTrimmedLength("");
                Object[] errorPrefixOut = new Object[1];
                decodeString(errorPrefixKey, errorPrefixLength, errorPrefixOffset, errorPrefixOut);
                String errorPrefix = ((String) errorPrefixOut[0]).intern();
                errorLogger.logError(errorTag, new StringBuilder(errorPrefix).append(e.toString()).toString());
                // Logged and rethrown unchanged; outside this inner try, rethrow passes it on
                // without a declaration.
                throw e;
            } catch (RuntimeException e) {
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                String errorTagBase = TAG;
                char errorTagKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 11916);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int errorTagLength = 27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int errorTagOffset = 1712 - TextUtils.getOffsetAfter("", 0);
                Object[] errorTagOut = new Object[1];
                decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
                String errorTag = errorTagBase + ((String) errorTagOut[0]).intern();
                float prefixFriction = ViewConfiguration.getScrollFriction();
                char errorPrefixKey = (char) (1 - (prefixFriction > 0.0F ? 1 : prefixFriction == 0.0F ? 0 : -1));
                int errorPrefixLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49;
                int errorPrefixOffset = KeyEvent.normalizeMetaState(0) + 1817;
                Object[] errorPrefixOut = new Object[1];
                decodeString(errorPrefixKey, errorPrefixLength, errorPrefixOffset, errorPrefixOut);
                String errorPrefix = ((String) errorPrefixOut[0]).intern();
                errorLogger.logError(errorTag, new StringBuilder(errorPrefix).append(e.toString()).toString());
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char firstArgKey = (char) (6715 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                int firstArgLength = (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 37;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int firstArgOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1493;
                Object[] formatArgs = new Object[2];
                Object[] firstArgOut = new Object[1];
                decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
                formatArgs[0] = ((String) firstArgOut[0]).intern();
                char secondArgKey = (char) (Color.alpha(0) + 57046);
                long packedGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
                int secondArgLength = (packedGroupPosition < 0L ? -1 : packedGroupPosition == 0L ? 0 : 1) + 28;
                int secondArgOffset = 1866 - KeyEvent.keyCodeFromString("");
                Object[] secondArgOut = new Object[1];
                decodeString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
                formatArgs[1] = ((String) secondArgOut[0]).intern();
                char errorNameKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int errorNameLength = 18 - TextUtils.lastIndexOf("", '0', 0);
                int errorNameOffset = 36 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] errorNameOut = new Object[1];
                decodeString(errorNameKey, errorNameLength, errorNameOffset, errorNameOut);
                String errorName = ((String) errorNameOut[0]).intern();
                float pointLength = PointF.length(0.0F, 0.0F);
                char patternKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                long packedGroupPosition1 = ExpandableListView.getPackedPositionForGroup(0);
                int patternLength = 6 - (packedGroupPosition1 < 0L ? -1 : packedGroupPosition1 == 0L ? 0 : 1);
                int patternOffset = (android.os.Process.myPid() >> 22) + 491;
                Object[] patternOut = new Object[1];
                decodeString(patternKey, patternLength, patternOffset, patternOut);
                String msg = String.format(((String) patternOut[0]).intern(), formatArgs);
                // Wrapped with code 2300 and the original cause.
                throw new OfflineObjectsException(2300, errorName, msg, e);
            }
            SyncLogger performanceLogger = SyncLogger.getSharedInstance();
            char performanceLabelKey = (char) (View.resolveSize(0, 0) + 55157);
            int performanceLabelLength = 26 - Color.red(0);
            int performanceLabelOffset = Gravity.getAbsoluteGravity(0, 0) + 1791;
            Object[] performanceLabelOut = new Object[1];
            decodeString(performanceLabelKey, performanceLabelLength, performanceLabelOffset, performanceLabelOut);
            performanceLogger.logPerformance(((String) performanceLabelOut[0]).intern(),
                    KNYPerformanceUtils.getElapsedTimeSince(START_TIME));
            // Re-boxed for the Boolean return type.
            Boolean result = returnedValue;
            int nextSequence = sequence + 121;
            savedSequence = nextSequence % 128;
            if (nextSequence % 2 == 0) {
                int trap = 21 / 0;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resets per-sync state: no filter, no parsed download objects, reconciliation required again,
     * and empty action lists and records. Unlike removeAllRecords, cleared records keep their
     * parent reference.
     */
    @Override
    public void clearObjectsToPersist(){
        int ignored = 2 % 2;
        int nextSequence = sequence + 53;
        savedSequence = nextSequence % 128;
        int parity = nextSequence % 2;
        filter = "" ;
        // Later persistDownloadChangesWithDeltaContext calls will hand null to the database helper
        // until a new download is parsed.
        sdkObjectsForUploadAndDownload = null;
        setDownloadReconciliationRequired(true);
        // Each of the five lists is emptied in place, so views returned earlier by
        // getRecordsWithAction now show empty lists.
        classifiedRecordsWithAction.get(SDKObjectRecordAction.create).clear();
        classifiedRecordsWithAction.get(SDKObjectRecordAction.delete).clear();
        classifiedRecordsWithAction.get(SDKObjectRecordAction.partialupdate).clear();
        classifiedRecordsWithAction.get(SDKObjectRecordAction.update).clear();
        classifiedRecordsWithAction.get(SDKObjectRecordAction.read).clear();

        // Cleared after the action lists so the two stay consistent.
        records.clear();
        int followingSequence = savedSequence + 45;
        sequence = followingSequence % 128;
        int followingParity = followingSequence % 2;
    }
    private static int branchParity;

    /**
     * The Main type gives "[fullName]"; any other type adds an underscore and the enum's name in
     * upper case. For example, "app.Order" with History gives "[app.Order_HISTORY]".
     */
    public String getTableNameForTableType(TableType type) {
        int unused = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char prefixKey = (char) (TextUtils.lastIndexOf("", '0') + 4049);
        int prefixLength = (android.os.Process.myPid() >> 22) + 30;
        int prefixOffset = Color.rgb(0, 0, 0) + 16779688;
        Object[] prefixOut = new Object[1];
        decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(name);
        char separatorKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int separatorLength = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int separatorOffset = KeyEvent.keyCodeFromString("") + 2502;
        Object[] separatorOut = new Object[1];
        decodeString(separatorKey, separatorLength, separatorOffset, separatorOut);
        logger.logDebug(tag, builder.append(((String) separatorOut[0]).intern()).append(type).toString());
        // Starts from the dotted name so namespaced objects keep their prefix.
        String fullyQualifiedName = getFullyQualifiedName();
        if (type != TableType.Main) {
            // Uses name() in upper case, while getPendingRecordsForUpload joins
            // TableType.History's string form without brackets.
            fullyQualifiedName = fullyQualifiedName + "_" + type.name().toUpperCase();
        }
        SyncLogger resultLogger = SyncLogger.getSharedInstance();
        String resultTag = TAG;
        char resultKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int resultLength = 26 - ExpandableListView.getPackedPositionChild(0L);
        int resultOffset = 2518 - MotionEvent.axisFromString("");
        Object[] resultOut = new Object[1];
        decodeString(resultKey, resultLength, resultOffset, resultOut);
        String resultPrefix = ((String) resultOut[0]).intern();
        resultLogger.logDebug(resultTag, new StringBuilder(resultPrefix).append(fullyQualifiedName).toString());
        // Square brackets keep a dotted name together as one identifier in SQL dialects that
        // accept bracket quoting.
        String tableName = "[" + fullyQualifiedName + "]";
        int counter = branchCounter + 9;
        branchParity = counter % 128;
        if (counter % 2 == 0) {
            int trap = 29 / 0;
        }
        return tableName;
    }

    /**
     * Returns null for an object built with isOnline false.
     */
    public ObjectMetadata getMetadata() {
        int unused = 2 % 2;
        int branchCounter = SDKObject.branchCounter;
        int counter = branchCounter + 115;
        branchParity = counter % 128;
        int parity = counter % 2;
        ObjectMetadata metadata = this.metadata;
        int nextCounter = branchCounter + 111;
        branchParity = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return metadata;
    }

    @Override
    public ArrayList<String> getObjectNames() {
        int unused = 2 % 2;
        // The anonymous ArrayList subclass holds a single fully qualified name and keeps a
        // reference to this object.
        ArrayList<String> objectNames = new ArrayList<String>() {{
            add(SDKObject.this.getFullyQualifiedName());
        }};
        int counter = branchParity + 13;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            int trap = 57 / 0;
        }
        return objectNames;
    }

    /**
     * Rolls back local changes for one record or for the whole object, then drops the object's
     * upload-cache entry. When OptionsHelper finds the parameters invalid, nothing is rolled back,
     * yet the method still logs completion and returns true.
     */
    public boolean rollback(Map<String, Object> primaryKeyValueMap) throws OfflineObjectsException {
        int unused = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char startTagKey = (char) TextUtils.indexOf("", "", 0);
        int startTagLength = 11 - KeyEvent.getDeadChar(0, 0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int startTagOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2819;
        Object[] startTagOut = new Object[1];
        decodeString(startTagKey, startTagLength, startTagOffset, startTagOut);
        String startTag = tag + ((String) startTagOut[0]).intern();
        char startPrefixKey = (char) (58137 - KeyEvent.getDeadChar(0, 0));
        int startPrefixLength = Color.blue(0) + 21;
        int startPrefixOffset = 2830 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] startPrefixOut = new Object[1];
        decodeString(startPrefixKey, startPrefixLength, startPrefixOffset, startPrefixOut);
        String startPrefix = ((String) startPrefixOut[0]).intern();
        StringBuilder startBuilder = new StringBuilder(startPrefix).append(this.name);
        char startSuffixKey = (char) (View.resolveSize(0, 0) + 54821);
        int startSuffixLength = 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        int startSuffixOffset = 770 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] startSuffixOut = new Object[1];
        decodeString(startSuffixKey, startSuffixLength, startSuffixOffset, startSuffixOut);
        logger.logInfo(startTag, startBuilder.append(((String) startSuffixOut[0]).intern()).toString());
        try {
            // Holds the optional primary-key map and the metadata, each under a decoded key.
            Map<String, Object> parameters = new HashMap<>(4);
            // A null map leaves the key entry out; how that is judged is up to OptionsHelper.
            if (primaryKeyValueMap != null) {
                char keysKey = (char) Gravity.getAbsoluteGravity(0, 0);
                int keysLength = 10 - TextUtils.indexOf("", '0', 0, 0);
                int keysOffset = TextUtils.lastIndexOf("", '0') + 785;
                Object[] keysOut = new Object[1];
                decodeString(keysKey, keysLength, keysOffset, keysOut);
                parameters.put(((String) keysOut[0]).intern(), primaryKeyValueMap);
                int counter = branchParity + 95;
                branchCounter = counter % 128;
                int parity = counter % 2;
            }
            char metadataKey = (char) (21225 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int metadataLength = 7 - TextUtils.indexOf("", '0');
            int metadataOffset = TextUtils.getCapsMode("", 0, 0) + 776;
            Object[] metadataOut = new Object[1];
            decodeString(metadataKey, metadataLength, metadataOffset, metadataOut);
            parameters.put(((String) metadataOut[0]).intern(), metadata);
            // Only valid parameters lead to rollback statements.
            if (OptionsHelper.arePrimaryKeysValid(parameters)) {
                // All rollback statements run as one transaction, so a failure leaves none of them
                // applied.
                KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(KSSyncDatabaseHelper.buildPreparedStatementsForRollbackForObject(this,
                        primaryKeyValueMap));
                // Runs only after the transaction succeeds, so a failed rollback keeps the cached
                // upload entry.
                UploadCacheManager.getSharedInstance().remove(getFullyQualifiedName());
                int counter = branchParity + 101;
                branchCounter = counter % 128;
                int parity = counter % 2;
            }
        } catch (OfflineObjectsException offlineObjectsException) {
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTagBase = TAG;
            float pointLength = PointF.length(0.0F, 0.0F);
            char tagKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int tagLength = 11 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int tagOffset = 2819 - Drawable.resolveOpacity(0, 0);
            Object[] tagOut = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagOut);
            String errorTag = errorTagBase + ((String) tagOut[0]).intern();
            char prefixKey = (char) (58137 - TextUtils.getCapsMode("", 0, 0));
            int prefixLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21;
            int prefixOffset = KeyEvent.keyCodeFromString("") + 2830;
            Object[] prefixOut = new Object[1];
            decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(this.name);
            char suffixKey = (char) KeyEvent.normalizeMetaState(0);
            int suffixLength = TextUtils.getCapsMode("", 0, 0) + 20;
            int suffixOffset = 2850 - android.os.Process.getGidForName("");
            Object[] suffixOut = new Object[1];
            decodeString(suffixKey, suffixLength, suffixOffset, suffixOut);
            errorLogger.logError(errorTag, builder.append(((String) suffixOut[0]).intern()).append(offlineObjectsException.getMessage()).toString());
            // Logged with the object name and rethrown unchanged.
            throw offlineObjectsException;
        } catch (RuntimeException runtimeException) {
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTagBase = TAG;
            char tagKey = (char) (android.os.Process.myPid() >> 22);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int tagLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 10;
            long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
            int tagOffset = (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1) + 2818;
            Object[] tagOut = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagOut);
            String errorTag = errorTagBase + ((String) tagOut[0]).intern();
            char prefixKey = (char) (58137 - KeyEvent.keyCodeFromString(""));
            int prefixLength = TextUtils.lastIndexOf("", '0', 0) + 22;
            int prefixOffset = android.os.Process.getGidForName("") + 2831;
            Object[] prefixOut = new Object[1];
            decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(this.name);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char suffixKey = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int suffixLength = 19 - TextUtils.indexOf("", '0', 0);
            int suffixOffset = Color.rgb(0, 0, 0) + 16780067;
            Object[] suffixOut = new Object[1];
            decodeString(suffixKey, suffixLength, suffixOffset, suffixOut);
            errorLogger.logError(errorTag, builder.append(((String) suffixOut[0]).intern()).append(runtimeException.getMessage()).toString());
            Object[] formatArgs = new Object[2];
            String objectName = this.name;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char operationKey = (char) (40499 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
            int operationLength = 50 - View.MeasureSpec.getSize(0);
            int operationOffset = 2871 - TextUtils.indexOf("", "");
            Object[] operationOut = new Object[1];
            decodeString(operationKey, operationLength, operationOffset, operationOut);
            formatArgs[0] = ((String) operationOut[0]).intern();
            formatArgs[1] = objectName;
            char messageKey = (char) TextUtils.indexOf("", "", 0, 0);
            int messageLength = 19 - (KeyEvent.getMaxKeyCode() >> 16);
            int messageOffset = 36 - View.MeasureSpec.getSize(0);
            Object[] messageOut = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageOut);
            String errorMessage = ((String) messageOut[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char formatKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            int formatLength = 6 - View.resolveSizeAndState(0, 0, 0);
            int formatOffset = 490 - android.os.Process.getGidForName("");
            Object[] formatOut = new Object[1];
            decodeString(formatKey, formatLength, formatOffset, formatOut);
            String details = String.format(((String) formatOut[0]).intern(), formatArgs);
            // Other runtime failures are wrapped with code 2330, with the object name as a format
            // argument and the original as cause.
            throw new OfflineObjectsException(2330, errorMessage, details, runtimeException);
        }
        SyncLogger doneLogger = SyncLogger.getSharedInstance();
        String doneTagBase = TAG;
        char doneTagKey = (char) TextUtils.indexOf("", "", 0);
        int doneTagLength = 11 - View.getDefaultSize(0, 0);
        int doneTagOffset = 2819 - View.resolveSizeAndState(0, 0, 0);
        Object[] doneTagOut = new Object[1];
        decodeString(doneTagKey, doneTagLength, doneTagOffset, doneTagOut);
        String doneTag = doneTagBase + ((String) doneTagOut[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char donePrefixKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58136);
        long uptimeMillis = SystemClock.uptimeMillis();
        int donePrefixLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int donePrefixOffset = 2831 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] donePrefixOut = new Object[1];
        decodeString(donePrefixKey, donePrefixLength, donePrefixOffset, donePrefixOut);
        String donePrefix = ((String) donePrefixOut[0]).intern();
        StringBuilder doneBuilder = new StringBuilder(donePrefix).append(this.name);
        char doneSuffixKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int doneSuffixLength = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int doneSuffixOffset = 275 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] doneSuffixOut = new Object[1];
        decodeString(doneSuffixKey, doneSuffixLength, doneSuffixOffset, doneSuffixOut);
        doneLogger.logInfo(doneTag, doneBuilder.append(((String) doneSuffixOut[0]).intern()).toString());
        // true means the method finished, not that anything was rolled back.
        return true;
    }

    /**
     * Logs a description of the request, then hands parameters, callbacks and this object's
     * metadata to a new BinaryManager. parameters must be non-null, since its values are read for
     * logging.
     */
    public void getBinary(Map<String, Object> parameters, IBinaryDownloadCallbacks binaryDownloadCallbacks) throws OfflineObjectsException {
        int unused = 2 % 2;
        char introKey = (char) (KeyEvent.keyCodeFromString("") + 32421);
        int introLength = 20 - (ViewConfiguration.getTouchSlop() >> 8);
        int introOffset = Gravity.getAbsoluteGravity(0, 0) + 1894;
        Object[] introOut = new Object[1];
        decodeString(introKey, introLength, introOffset, introOut);
        String intro = ((String) introOut[0]).intern();
        // Uses getName() rather than the fully qualified name.
        StringBuilder builder = new StringBuilder(intro).append(getName());
        char paramsKey = (char) (40595 - View.getDefaultSize(0, 0));
        int paramsLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 17;
        int paramsOffset = 1914 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] paramsOut = new Object[1];
        decodeString(paramsKey, paramsLength, paramsOffset, paramsOut);
        String description = builder.append(((String) paramsOut[0]).intern()).append(parameters).toString();
        char replacementKey = (char) (25826 - View.MeasureSpec.getMode(0));
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int replacementLength = 4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int replacementOffset = 1931 - View.combineMeasuredStates(0, 0);
        Object[] replacementOut = new Object[1];
        decodeString(replacementKey, replacementLength, replacementOffset, replacementOut);
        // Default text for the trace log entry, replaced below by a value taken from parameters.
        String binaryReplacementString = ((String) replacementOut[0]).intern();
        if (description == null) {
            int counter = branchParity + 101;
            branchCounter = counter % 128;
            if (counter % 2 != 0) {
                int remainder = 5 % 4;
            }
        } else {
            char lookupKey = (char) (View.combineMeasuredStates(0, 0) + 53147);
            int lookupLength = 10 - (ViewConfiguration.getTapTimeout() >> 16);
            int lookupOffset = 1935 - View.resolveSizeAndState(0, 0, 0);
            Object[] lookupOut = new Object[1];
            decodeString(lookupKey, lookupLength, lookupOffset, lookupOut);
            String lookedUpValue = String.valueOf(parameters.get(((String) lookupOut[0]).intern()));
            char joinKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            int joinLength = 19 - TextUtils.lastIndexOf("", '0');
            int joinOffset = KeyEvent.normalizeMetaState(0) + 1945;
            Object[] joinOut = new Object[1];
            decodeString(joinKey, joinLength, joinOffset, joinOut);
            if (lookedUpValue + ((String) joinOut[0]).intern() + parameters != null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char valueKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int valueLength = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
                float minVolume = AudioTrack.getMinVolume();
                int valueOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 784;
                Object[] valueOut = new Object[1];
                decodeString(valueKey, valueLength, valueOffset, valueOut);
                // String.valueOf turns a missing value into "null" in the log text.
                binaryReplacementString = String.valueOf(parameters.get(((String) valueOut[0]).intern()));
                int counter = branchCounter + 97;
                branchParity = counter % 128;
                int parity = counter % 2;
            }
        }
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        float maxVolume = AudioTrack.getMaxVolume();
        char traceKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int traceLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7;
        int traceOffset = 1965 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] traceOut = new Object[1];
        decodeString(traceKey, traceLength, traceOffset, traceOut);
        logger.logTrace(tag, binaryReplacementString + ((String) traceOut[0]).intern());
        // A new BinaryManager is created for each call; results come back through the callbacks.
        new BinaryManager().getBinary(parameters, binaryDownloadCallbacks, metadata);
        int counter = branchParity + 91;
        branchCounter = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Logs a trace entry, then asks a new BinaryManager for the status of the binary identified by
     * the given keys and this object's metadata.
     */
    public HashMap<String, Object> getBinaryStatus(Map<String, Object> primaryKeys) {
        int unused = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char traceKey = (char) View.combineMeasuredStates(0, 0);
        int traceLength = 23 - ExpandableListView.getPackedPositionGroup(0L);
        int traceOffset = 1972 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] traceOut = new Object[1];
        decodeString(traceKey, traceLength, traceOffset, traceOut);
        logger.logTrace(tag, ((String) traceOut[0]).intern());
        HashMap<String, Object> binaryStatus = new BinaryManager().getBinaryStatus(primaryKeys, metadata);
        int counter = branchParity + 61;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return binaryStatus;
    }

    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;

    /**
     * Marks records for upload: options receives metadata under a decoded key, and unless
     * OptionsHelper says to skip validation, the primary keys in options must be valid. Invalid
     * keys end the work silently; the method still logs completion and returns true. The mark
     * statements are built for the History table and run together as one transaction.
     */
    public boolean markForUploadInDatabase(Map<String, Object> options) throws OfflineObjectsException {
        int zero = 2 % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String traceTagBase = TAG;
        char traceTagKey = (char) (Color.rgb(0, 0, 0) + 16777216);
        int traceTagLength = TextUtils.lastIndexOf("", '0', 0) + 17;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int traceTagOffset = 2547 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] traceTagOut = new Object[1];
        decodeString(traceTagKey, traceTagLength, traceTagOffset, traceTagOut);
        String traceTag = traceTagBase + ((String) traceTagOut[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char traceMessageKey = (char) (54017 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        int traceMessageLength = 6 - Gravity.getAbsoluteGravity(0, 0);
        int traceMessageOffset = KeyEvent.getDeadChar(0, 0) + 1089;
        Object[] traceMessageOut = new Object[1];
        decodeString(traceMessageKey, traceMessageLength, traceMessageOffset, traceMessageOut);
        traceLogger.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
        SyncLogger debugLogger = SyncLogger.getSharedInstance();
        String debugTagBase = TAG;
        char debugTagKey = (char) Drawable.resolveOpacity(0, 0);
        float length = PointF.length(0.0F, 0.0F);
        int debugTagLength = 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int debugTagOffset = TextUtils.indexOf("", '0', 0) + 2547;
        Object[] debugTagOut = new Object[1];
        decodeString(debugTagKey, debugTagLength, debugTagOffset, debugTagOut);
        String debugTag = debugTagBase + ((String) debugTagOut[0]).intern();
        char debugPrefixKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 51289);
        int debugPrefixLength = 32 - android.os.Process.getGidForName("");
        int debugPrefixOffset = 2562 - TextUtils.getTrimmedLength("");
        Object[] debugPrefixOut = new Object[1];
        decodeString(debugPrefixKey, debugPrefixLength, debugPrefixOffset, debugPrefixOut);
        String debugPrefix = ((String) debugPrefixOut[0]).intern();
        StringBuilder debugBuilder = new StringBuilder(debugPrefix).append(name);
        char debugSeparatorKey = (char) (Color.rgb(0, 0, 0) + 16792730);
        int debugSeparatorLength = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int debugSeparatorOffset = 1407 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] debugSeparatorOut = new Object[1];
        decodeString(debugSeparatorKey, debugSeparatorLength, debugSeparatorOffset, debugSeparatorOut);
        debugLogger.logDebug(debugTag, debugBuilder.append(((String) debugSeparatorOut[0]).intern()).append(options).toString());
        // Collects every statement first so they can all run in one transaction.
        ArrayList<KNYPreparedStatement> deviceRecords = new ArrayList<>();
        char metadataKeyKey = (char) (21224 - TextUtils.indexOf("", '0'));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int metadataKeyLength = 7 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int metadataKeyOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 776;
        Object[] metadataKeyOut = new Object[1];
        decodeString(metadataKeyKey, metadataKeyLength, metadataKeyOffset, metadataKeyOut);
        // Changes the caller's options map.
        options.put(((String) metadataKeyOut[0]).intern(), metadata);
        markRecords: {
            if (!OptionsHelper.skipValidation(options)) {
                int step = deleteDirectoryFromInternalStoragedefault + 25;
                bitmapToByteArray = step % 128;
                int parity = step % 2;
                // With validation on, invalid primary keys skip marking altogether instead of
                // throwing.
                if (!OptionsHelper.arePrimaryKeysSentInOptionsValid(options)) {
                    break markRecords;
                }
            }
            // Fill deviceRecords by the object
            deviceRecords.addAll(MarkForUploadUtils.getPreparedStatementToMarkForUpload(options, TableType.History));
            // Execute these list using transaction
            KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(deviceRecords);
            int step = bitmapToByteArray + 91;
            deleteDirectoryFromInternalStoragedefault = step % 128;
            int parity = step % 2;
        }
        // Logged whether or not any records were marked.
        SyncLogger infoLogger = SyncLogger.getSharedInstance();
        String infoTagBase = TAG;
        char infoTagKey = (char) Color.red(0);
        int infoTagLength = (KeyEvent.getMaxKeyCode() >> 16) + 16;
        int infoTagOffset = 2546 - Color.green(0);
        Object[] infoTagOut = new Object[1];
        decodeString(infoTagKey, infoTagLength, infoTagOffset, infoTagOut);
        String infoTag = infoTagBase + ((String) infoTagOut[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char infoPrefixKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12623);
        int infoPrefixLength = 26 - TextUtils.indexOf("", "");
        int infoPrefixOffset = 2595 - TextUtils.getCapsMode("", 0, 0);
        Object[] infoPrefixOut = new Object[1];
        decodeString(infoPrefixKey, infoPrefixLength, infoPrefixOffset, infoPrefixOut);
        String infoPrefix = ((String) infoPrefixOut[0]).intern();
        StringBuilder infoBuilder = new StringBuilder(infoPrefix).append(name);
        char infoSuffixKey = (char) Drawable.resolveOpacity(0, 0);
        int infoSuffixLength = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int infoSuffixOffset = 275 - TextUtils.getCapsMode("", 0, 0);
        Object[] infoSuffixOut = new Object[1];
        decodeString(infoSuffixKey, infoSuffixLength, infoSuffixOffset, infoSuffixOut);
        infoLogger.logInfo(infoTag, infoBuilder.append(((String) infoSuffixOut[0]).intern()).toString());
        return true;
    }

    /**
     * Selects deferred records for this object by its primary-key column names, logs how many were
     * found, and returns the result, which may be null. OfflineObjectsException is logged and
     * rethrown, and other runtime failures are wrapped with code 2300.
     */
    public List<HashMap<String, Object>> getDifferedRecordsFromDatabase() {
        try {
            int zero = 2 % 2;
            char tagSuffixKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
            int tagSuffixLength = (byte) KeyEvent.getModifierMetaStateMask() + 34;
            int tagSuffixOffset = 2055 - TextUtils.getTrimmedLength("");
            Object[] tagSuffixOut = new Object[1];
            decodeString(tagSuffixKey, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
            String tagSuffix = ((String) tagSuffixOut[0]).intern();
            SyncLogger traceLogger = SyncLogger.getSharedInstance();
            String traceTag = TAG + tagSuffix;
            char traceMessageKey = (char) (54016 - Gravity.getAbsoluteGravity(0, 0));
            int traceMessageLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
            int traceMessageOffset = 1089 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] traceMessageOut = new Object[1];
            decodeString(traceMessageKey, traceMessageLength, traceMessageOffset, traceMessageOut);
            traceLogger.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
            SyncLogger debugLogger = SyncLogger.getSharedInstance();
            String debugTag = TAG + tagSuffix;
            char debugMessageKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int debugMessageLength = KeyEvent.normalizeMetaState(0) + 23;
            int debugMessageOffset = 2088 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] debugMessageOut = new Object[1];
            decodeString(debugMessageKey, debugMessageLength, debugMessageOffset, debugMessageOut);
            debugLogger.logDebug(debugTag, ((String) debugMessageOut[0]).intern());
            // Wall-clock start time, used for the performance log entry.
            long currentTimeMillis = System.currentTimeMillis();
            // Holds only the metadata, under a decoded key.
            Map<String, Object> queryMap = new HashMap<>();
            List<HashMap<String, Object>> result;
            queryRecords: {
                try {
                    char metadataKeyKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 21226);
                    int metadataKeyLength = TextUtils.indexOf("", "", 0) + 8;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int metadataKeyOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 776;
                    Object[] metadataKeyOut = new Object[1];
                    decodeString(metadataKeyKey, metadataKeyLength, metadataKeyOffset, metadataKeyOut);
                    queryMap.put(((String) metadataKeyOut[0]).intern(), metadata);
                    // Needs metadata and its primary key; an offline-built object throws
                    // NullPointerException, which is wrapped with code 2300.
                    result = KSSyncDatabaseHelper.executeSelectPreparedStatement(MarkForUploadUtils.getSelectPreparedStatementForDeferredRecords(queryMap,
                            metadata.getPrimaryKey().getPrimaryKeyNamesList()));
                    // A non-null result logs its size; a null result logs a separate message and
                    // is still returned.
                    if (result != null) {
                        SyncLogger infoLogger = SyncLogger.getSharedInstance();
                        String infoTag = TAG + tagSuffix;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char countPrefixKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 55125);
                        int countPrefixLength = (android.os.Process.myTid() >> 22) + 27;
                        int countPrefixOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2111;
                        Object[] countPrefixOut = new Object[1];
                        decodeString(countPrefixKey, countPrefixLength, countPrefixOffset, countPrefixOut);
                        String countPrefix = ((String) countPrefixOut[0]).intern();
                        infoLogger.logInfo(infoTag, new StringBuilder(countPrefix).append(result.size()).toString());
                        break queryRecords;
                    }
                    SyncLogger infoLogger = SyncLogger.getSharedInstance();
                    String infoTag = TAG + tagSuffix;
                    char noRecordsKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int noRecordsLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 102;
                    int noRecordsOffset = 2138 - View.getDefaultSize(0, 0);
                    Object[] noRecordsOut = new Object[1];
                    decodeString(noRecordsKey, noRecordsLength, noRecordsOffset, noRecordsOut);
                    infoLogger.logInfo(infoTag, ((String) noRecordsOut[0]).intern());
                } catch (OfflineObjectsException e) {
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    String errorTag = TAG + tagSuffix;
                    char errorPrefixKey = (char) (KeyEvent.keyCodeFromString("") + 26017);
                    int errorPrefixLength = ImageFormat.getBitsPerPixel(0) + 50;
                    int errorPrefixOffset = 2266 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] errorPrefixOut = new Object[1];
                    decodeString(errorPrefixKey, errorPrefixLength, errorPrefixOffset, errorPrefixOut);
                    String errorPrefix = ((String) errorPrefixOut[0]).intern();
                    errorLogger.logError(errorTag, new StringBuilder(errorPrefix).append(e.toString()).toString());
                    // Logged and rethrown unchanged.
                    throw e;
                } catch (RuntimeException e) {
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    String errorTag = TAG + tagSuffix;
                    char errorPrefixKey = (char) (TextUtils.getOffsetAfter("", 0) + 26017);
                    int errorPrefixLength = KeyEvent.getDeadChar(0, 0) + 49;
                    int errorPrefixOffset = 2266 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] errorPrefixOut = new Object[1];
                    decodeString(errorPrefixKey, errorPrefixLength, errorPrefixOffset, errorPrefixOut);
                    String errorPrefix = ((String) errorPrefixOut[0]).intern();
                    errorLogger.logError(errorTag, new StringBuilder(errorPrefix).append(e.toString()).toString());
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char firstArgKey = (char) (6715 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int firstArgLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 39;
                    int firstArgOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1494;
                    Object[] formatArgs = new Object[2];
                    Object[] firstArgOut = new Object[1];
                    decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
                    formatArgs[0] = ((String) firstArgOut[0]).intern();
                    char secondArgKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21741);
                    int secondArgLength = 35 - KeyEvent.normalizeMetaState(0);
                    int secondArgOffset = 2315 - Color.blue(0);
                    Object[] secondArgOut = new Object[1];
                    decodeString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
                    formatArgs[1] = ((String) secondArgOut[0]).intern();
                    char errorTypeKey = (char) KeyEvent.keyCodeFromString("");
                    int errorTypeLength = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int errorTypeOffset = 36 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] errorTypeOut = new Object[1];
                    decodeString(errorTypeKey, errorTypeLength, errorTypeOffset, errorTypeOut);
                    String errorType = ((String) errorTypeOut[0]).intern();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char formatKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                    int formatLength = 6 - TextUtils.indexOf("", "");
                    int formatOffset = 491 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] formatOut = new Object[1];
                    decodeString(formatKey, formatLength, formatOffset, formatOut);
                    String errorMessage = String.format(((String) formatOut[0]).intern(), formatArgs);
                    // Wrapped with code 2300 and the original cause.
                    throw new OfflineObjectsException(2300, errorType, errorMessage, e);
                }
                int step = deleteDirectoryFromInternalStoragedefault + 21;
                bitmapToByteArray = step % 128;
                int parity = step % 2;
            }
            SyncLogger performanceLogger = SyncLogger.getSharedInstance();
            char performanceKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            float length = PointF.length(0.0F, 0.0F);
            int performanceLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 26;
            int performanceOffset = 2240 - TextUtils.getOffsetAfter("", 0);
            Object[] performanceOut = new Object[1];
            decodeString(performanceKey, performanceLength, performanceOffset, performanceOut);
            performanceLogger.logPerformance(((String) performanceOut[0]).intern(),
                    KNYPerformanceUtils.getElapsedTimeSince(currentTimeMillis));
            // May be null when the query produced no result list.
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

	// Byte table read by decodeBytes
	private static final byte[] DECODE_TABLE = {};
	// Counters driving the opaque control-flow checks
	private static int obfuscationCounter;
	private static int obfuscationState;

	/**
	 * Clears this object's local data. With non-empty options, the given primary key must exist in
	 * the Main table or else the Original table, or code 2316 is thrown before anything is
	 * deleted. The clear statements then run as one transaction. With null or empty options, an
	 * extra decoded query also runs, and an OfflineObjectsException from it is only logged as a
	 * warning.
	 */
	@Override
	public boolean clearData(Map<String, Object> options) throws OfflineObjectsException {
		int unusedRemainder = 2 % 2;
		SyncLogger startLogger = SyncLogger.getSharedInstance();
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		Object[] startTagSuffix = new Object[1];
		decodeString((char) (18722 - Drawable.resolveOpacity(0, 0)), 13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (KeyEvent.getMaxKeyCode() >> 16) + 735, startTagSuffix);
		String startTag = TAG + ((String) startTagSuffix[0]).intern();
		Object[] startPrefix = new Object[1];
		decodeString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 32258), Color.argb(0, 0, 0, 0) + 22, 746 - TextUtils.indexOf("", '0', 0), startPrefix);
		StringBuilder startMessage = new StringBuilder(((String) startPrefix[0]).intern()).append(this.name);
		Object[] startSuffix = new Object[1];
		decodeString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 54821), Color.blue(0) + 7, 769 - (android.os.Process.myPid() >> 22), startSuffix);
		startLogger.logInfo(startTag, startMessage.append(((String) startSuffix[0]).intern()).toString());
		// The existence check applies only when options hold something; an empty map clears
		// without it.
		if (!CommonUtils.isNullOrEmptyMap(options)) {
			Object[] metadataKeyName = new Object[1];
			decodeString((char) (21225 - Color.red(0)), TextUtils.indexOf("", '0', 0, 0) + 9, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 776, metadataKeyName);
			// Changes the caller's options map before validation reads it.
			options.put(((String) metadataKeyName[0]).intern(), this.metadata);
			// When OptionsHelper rejects the keys, the existence check is skipped and clearing
			// still goes ahead.
			if (OptionsHelper.arePrimaryKeysSentInOptionsValid(options)) {
				int mainStep = obfuscationCounter + 51;
				obfuscationState = mainStep % 128;
				int mainParity = mainStep % 2;
				Object[] primaryKeyName = new Object[1];
				decodeString((char) View.resolveSizeAndState(0, 0, 0), Color.alpha(0) + 11, 784 - TextUtils.getCapsMode("", 0, 0), primaryKeyName);
				final Map<String, Object> recordWithPK = (Map<String, Object>) options.get(((String) primaryKeyName[0]).intern());
				// A record found in Main is enough; Original is checked only when Main has none.
				if (KSSyncDatabaseHelper.getRecordByPK(recordWithPK, this.metadata, TableType.Main) == null) {
					int originalStep = obfuscationCounter + 23;
					obfuscationState = originalStep % 128;
					int originalParity = originalStep % 2;
					Object[] originalKeyName = new Object[1];
					decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11, 784 - (ViewConfiguration.getFadingEdgeLength() >> 16), originalKeyName);
					// The key map for the Original lookup is read from options under its own
					// decoded key.
					if (KSSyncDatabaseHelper.getRecordByPK((Map<String, Object>) options.get(((String) originalKeyName[0]).intern()), this.metadata, TableType.Original) == null) {
						SyncLogger errorLogger = SyncLogger.getSharedInstance();
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						Object[] errorTagSuffix = new Object[1];
						decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), (ViewConfiguration.getTouchSlop() >> 8) + 34, 796 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), errorTagSuffix);
						String errorTag = TAG + ((String) errorTagSuffix[0]).intern();
						long elapsedRealtime = SystemClock.elapsedRealtime();
						Object[] errorMessage = new Object[1];
						decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0), 54 - View.MeasureSpec.getSize(0), 830 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), errorMessage);
						errorLogger.logError(errorTag, ((String) errorMessage[0]).intern());
						Object[] errorTitle = new Object[1];
						decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19, TextUtils.lastIndexOf("", '0', 0) + 37, errorTitle);
						String title = ((String) errorTitle[0]).intern();
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						Object[] errorDetail = new Object[1];
						decodeString((char) (View.getDefaultSize(0, 0) + 53781), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 45, 883 - Color.alpha(0), errorDetail);
						String detail = ((String) errorDetail[0]).intern();
						// Thrown before any statement runs, so nothing is cleared for a missing
						// record.
						throw new OfflineObjectsException(2316, title, detail);
					}
					int foundStep = obfuscationState + 87;
					obfuscationCounter = foundStep % 128;
					int foundParity = foundStep % 2;
				}
			}
		}
		// Runs for both empty and non-empty options, after any existence check has passed.
		KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(buildPreparedStatementsToClearData(options));

		// Chosen by CommonUtils.isNullOrEmptyMap; only then does the extra query below run.
		if (CommonUtils.isNullOrEmptyMap(options)) {
			try {
				if (false) {
					throw (OfflineObjectsException) null;
				}
				long uptimeMillis = SystemClock.uptimeMillis();
				Object[] clearAllQuery = new Object[1];
				decodeString((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7, 928 - ExpandableListView.getPackedPositionChild(0L), clearAllQuery);
				// An OfflineObjectsException from this query is logged as a warning and not
				// rethrown, so the method still returns true.
				KSSyncDatabaseHelper.executeQuery(((String) clearAllQuery[0]).intern());
				SyncLogger clearAllLogger = SyncLogger.getSharedInstance();
				Object[] clearAllTagSuffix = new Object[1];
				decodeString((char) (46078 - Color.alpha(0)), 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 936 - TextUtils.indexOf("", "", 0, 0), clearAllTagSuffix);
				String clearAllTag = TAG + ((String) clearAllTagSuffix[0]).intern();
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				Object[] clearAllMessage = new Object[1];
				decodeString((char) (Color.alpha(0) + 468), (ViewConfiguration.getPressedStateDuration() >> 16) + 35, 946 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), clearAllMessage);
				clearAllLogger.logInfo(clearAllTag, ((String) clearAllMessage[0]).intern());
			} catch (OfflineObjectsException e) {
				SyncLogger warningLogger = SyncLogger.getSharedInstance();
				char failureTagKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46078);
				long failureNanos = SystemClock.elapsedRealtimeNanos();
				Object[] failureTagSuffix = new Object[1];
				decodeString(failureTagKey, 10 - (failureNanos < 0L ? -1 : failureNanos == 0L ? 0 : 1), KeyEvent.normalizeMetaState(0) + 936, failureTagSuffix);
				String failureTag = TAG + ((String) failureTagSuffix[0]).intern();
				long elapsedRealtime = SystemClock.elapsedRealtime();
				float complexToFloat = TypedValue.complexToFloat(0);
				Object[] failurePrefix = new Object[1];
				decodeString((char) (32642 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 52, 980 - View.getDefaultSize(0, 0), failurePrefix);
				warningLogger.logWarning(failureTag, new StringBuilder(((String) failurePrefix[0]).intern()).append(e.getLocalizedMessage()).toString());
			}
		}
		SyncLogger endLogger = SyncLogger.getSharedInstance();
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		Object[] endTagSuffix = new Object[1];
		decodeString((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18721), TextUtils.lastIndexOf("", '0', 0, 0) + 13, (KeyEvent.getMaxKeyCode() >> 16) + 735, endTagSuffix);
		String endTag = TAG + ((String) endTagSuffix[0]).intern();
		Object[] endPrefix = new Object[1];
		decodeString((char) (-1 - TextUtils.indexOf("", '0')), Color.rgb(0, 0, 0) + 16777238, 1032 - KeyEvent.keyCodeFromString(""), endPrefix);
		StringBuilder endMessage = new StringBuilder(((String) endPrefix[0]).intern()).append(this.name);
		char endSuffixKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
		double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		Object[] endSuffix = new Object[1];
		decodeString(endSuffixKey, 15 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (android.os.Process.myTid() >> 22) + 275, endSuffix);
		endLogger.logInfo(endTag, endMessage.append(((String) endSuffix[0]).intern()).toString());
		// true is returned whenever no exception escaped.
		return true;
	}

	/**
	 * Logs entry and exit around asking KSSyncDatabaseHelper for the clear statements of this
	 * object's fully qualified name and options.
	 */
	private ArrayList<KNYPreparedStatement> buildPreparedStatementsToClearData(Map<String, Object> options) {
		int unusedRemainder = 2 % 2;
		SyncLogger startLogger = SyncLogger.getSharedInstance();
		Object[] startTagSuffix = new Object[1];
		decodeString((char) (-16777216 - Color.rgb(0, 0, 0)), 37 - (ViewConfiguration.getLongPressTimeout() >> 16), 184 - (ViewConfiguration.getScrollBarSize() >> 8), startTagSuffix);
		String startTag = TAG + ((String) startTagSuffix[0]).intern();
		char startPrefixKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 55436);
		int startPrefixLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 54;
		double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		Object[] startPrefix = new Object[1];
		decodeString(startPrefixKey, startPrefixLength, 221 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), startPrefix);
		startLogger.logDebug(startTag, new StringBuilder(((String) startPrefix[0]).intern()).append(this.name).toString());
		// The helper receives options as given, including the metadata entry that clearData may
		// have added.
		ArrayList<KNYPreparedStatement> ps = KSSyncDatabaseHelper
				.buildPreparedStatementsToClearDataInObject(getFullyQualifiedName(), options);
		SyncLogger endLogger = SyncLogger.getSharedInstance();
		Object[] endTagSuffix = new Object[1];
		decodeString((char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getEdgeSlop() >> 16) + 37, 184 - KeyEvent.getDeadChar(0, 0), endTagSuffix);
		String endTag = TAG + ((String) endTagSuffix[0]).intern();
		Object[] endPrefix = new Object[1];
		decodeString((char) (55435 - View.MeasureSpec.getMode(0)), 54 - Color.blue(0), View.resolveSize(0, 0) + 221, endPrefix);
		StringBuilder endMessage = new StringBuilder(((String) endPrefix[0]).intern()).append(this.name);
		char endSuffixKey = (char) KeyEvent.getDeadChar(0, 0);
		float scrollFriction = ViewConfiguration.getScrollFriction();
		Object[] endSuffix = new Object[1];
		decodeString(endSuffixKey, 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 275 - View.resolveSizeAndState(0, 0, 0), endSuffix);
		endLogger.logDebug(endTag, endMessage.append(((String) endSuffix[0]).intern()).toString());
		int step = obfuscationCounter + 45;
		obfuscationState = step % 128;
		if (step % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return ps;
	}

	/**
	 * Changes the given maps in place and returns the same list. For each attribute that metadata
	 * marks BOOLEAN, a non-null value becomes true only if it equals Integer 1: Integer 1 gives
	 * true, while Integer 0, Long 1L and "1" give false. Keys that are not attributes and null
	 * values are left alone.
	 */
	private List<HashMap<String, Object>> convertNumericValueToBoolForRecordsWithBooleanFieldsFromDB(
			List<HashMap<String, Object>> records) {
		int unusedRemainder = 2 % 2;
		int step = obfuscationState + 57;
		obfuscationCounter = step % 128;
		if (step % 2 != 0) {
			records.iterator();
			((Object) null).hashCode();
			throw null;
		}
		// Walks the records in list order; metadata must be non-null for the lookups below.
		Iterator<HashMap<String, Object>> iterator = records.iterator();
		while (iterator.hasNext()) {
			int recordStep = obfuscationState + 41;
			obfuscationCounter = recordStep % 128;
			int recordParity = recordStep % 2;
			HashMap<String, Object> record = iterator.next();
			// Putting a new value under an existing key does not change a HashMap's structure, so
			// writing during this entry-set loop does not throw ConcurrentModificationException.
			for (Map.Entry<String, Object> entry : record.entrySet()) {

				// Attributes are looked up by column name; a missing entry returns null and the
				// value is kept.
				ObjectAttribute objectAttribute = metadata.getAttributes().get(entry.getKey());
				if (objectAttribute != null) {
					int attributeStep = obfuscationState + 51;
					obfuscationCounter = attributeStep % 128;
					int attributeParity = attributeStep % 2;
					if (!!(objectAttribute.getDataType().equals(ObjectAttributeDataType.BOOLEAN))) {

						Object value = entry.getValue();
						if (value != null) {
							// Autoboxing makes the argument Integer 1, so equals is true only for
							// an Integer with that value.
							final boolean boolVal = (value.equals(1));
							// The numeric value is replaced with a Boolean under the same key.
							record.put(entry.getKey(), boolVal);
							int convertedStep = obfuscationState + 71;
							obfuscationCounter = convertedStep % 128;
							int convertedParity = convertedStep % 2;
						}
					}
				}
			}
		}
		return records;
	}

	// Decodes a string from DECODE_TABLE
	private static String decodeBytes(int offsetSeed, byte lengthSeed, int valueSeed) {
		// Builds a byte array of length 1 minus three times lengthSeed: the first byte comes from
		// valueSeed, and each later byte is the previous one minus the next entry of DECODE_TABLE,
		// starting just after index 3 minus twice offsetSeed. The bytes become a String with a
		// zero high byte, so each char is in the 0 to 255 range.
		int index = 3 - offsetSeed * 2;
		int scaledLength = lengthSeed * 3;
		byte[] table = DECODE_TABLE;
		int value = valueSeed * 3 + 107;
		// The length only stays positive when lengthSeed is zero or negative.
		byte[] out = new byte[1 - scaledLength];
		int lastIndex = 0 - scaledLength;
		int position;
		if (table == null) {
			position = 0;
			value = index + -lastIndex;
		} else {
			position = 0;
		}
		while (true) {
			// The current value is written before the end check, so the final position is filled
			// too.
			out[position] = (byte) value;
			if (position == lastIndex) {
				// The deprecated String(byte[], int) constructor forms each char as (hibyte << 8)
				// | (byte & 0xff).
				return new String(out, 0);
			}
			index++;
			byte delta = table[index];
			position++;
			// Each next value is the current one minus the table entry, with byte arithmetic
			// wrapping when narrowed.
			value += -delta;
		}
	}

	/**
	 * Throws its argument as-is: the cast to T is erased at run time, so checked exceptions pass
	 * without a throws clause. The declared return type lets callers write throw rethrow(x), so
	 * the compiler sees that the path ends.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Never returns; the cast cannot fail, because T is erased to Throwable.
		throw (T) thrown;
	}
}
