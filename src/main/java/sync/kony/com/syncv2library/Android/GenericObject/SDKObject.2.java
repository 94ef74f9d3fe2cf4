package sync.kony.com.syncv2library.Android.GenericObject;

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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import runtime.lookup;
import runtime.DecodeState;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectMode;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.CRUD.ICRUDAble;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.IOfflineCapabilities;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ISyncListener;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ISyncProgressEventListener;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Setup.SetupManager;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

/**
 * \ingroup Objects
 * The class <code>SDKObject</code> represents an SDK Object. It is a representation of the same object stored at the Mobile Fabric sync server
 * or the backend data store. It contains a collection of <code>SDKObjectRecord</code> objects.
 * <p>
 * The constructor requires a non-empty object name; an empty name is rejected with an exception.
 */
public class SDKObject implements ISyncableObject, IOfflineCapabilities, ICRUDAble {

    // Counters that drive the inserted control-flow checks of the string decoder
    private static int decodeCounter;
    private static int decodeParity;
    // Counters that drive the inserted control-flow checks of the instance methods
    private static int flowCounter;
    private static int flowParity;
    // Encoded character table and key used by decodeString
    private static char[] encodedChars;
    private static long decodeKey;

    /**
     * Per-instance field, but it always holds this class's name; it is used as the log tag on the
     * rejected-name path of the constructor.
     */
    private final String TAG = SDKObject.class.getName();

    //////////////////////////////////////////////////////////////
    // #region properties
    //////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////
    // #region ISyncableObject protocol declaration
    /**
     * \ingroup Records
     * The collection of records contained in this object
     */
    private List<SDKObjectRecord> records;
    /**
     * \ingroup Records
     * An unmodifiable view of the records contained in this object
     */
    private List<SDKObjectRecord> immutableRecords;
    /**
     * \ingroup Records
     * The records classified by SDKObjectRecordAction, with one list per action
     */
    private Map<SDKObjectRecordAction, List<SDKObjectRecord>> classifiedRecordsWithAction;
    /**
     * The name (as specified on the Mobile Fabric Server) of this object
     */
    private String name;
    /**
     * \ingroup ModelAdapter
     * The server definition metadata of this object
     */
    private ObjectMetadata metadata;
    /**
     * The name of service associated with this object at the Mobile Fabric server
     */
    private String objectServiceName;

    /**
     * \ingroup ModelAdapter
     * The name of fabric app to which object belongs
     */
    private String namespace;

    /**
     * \ingroup ModelAdapter
     * The mode in which SDK Object is currently working
     */
    private SDKObjectMode mode;

    /**
     * Created in doInitialization. Because it is a HashSet, maps that are equal by Map.equals
     * count once, so adding the same primary-key pair twice keeps a single entry.
     */
    private Set<Map<String, Object>> setOfPrimaryKeyValuePairs;

    /**
     * \ingroup SyncProgress
     * This marker is used to hold the flag to determine when to do download reconciliation.
     */
    private boolean isDownloadReconciliationRequired = true;

    /**
     * \ingroup SyncProgressEvents
     * Single-thread executor used to send sync progress notifications asynchronously.
     */
    private ExecutorService syncProgressEventNotifier;

    /**
     * Starts out null; initListeners clears it on every construction.
     */
    private ISyncProgressEventListener syncProgressEventListner;

    /**
     * \ingroup SyncProgressEvents
     * Ordered set of the listeners interested in sync progress.
     */
    private LinkedHashSet<ISyncListener> listeners;

    /**
     * Decodes an obfuscated string from the encoded character table and stores it in {@code out[0]}.
     */
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // out[0] is written only when every character has been produced. On any failure nothing is
        // stored, and the error is rethrown.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // Holds one decoded value per output character; the second loop copies them into
            // chars.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            // Neither loop changes state.index itself. Each loop ends only when the reflectively
            // invoked "n" method moves state.index up to length, or when an invocation throws.
            while (true) {
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    int step = decodeCounter + 83;
                    decodeParity = step % 128;
                    int stepParity = step % 2;
                    while (true) {
                        if (state.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int next = decodeParity + 115;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            // The cast keeps only the low 16 bits of the decoded long.
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                // Resolved methods are cached under a numeric id. resolveMethod
                                // runs only on a cache miss.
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
                        Object[] args = {(int) encoded};
                        Object method = lookup.getCachedMethod(1132670640);
                        if (method == null) {
                            method = lookup.resolveMethod((char) ((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 58575), ExpandableListView.getPackedPositionGroup(0L) + 1218,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12, 1372252706, false, "l",
                                    new Class[]{int.class});
                        }
                        // The resolved method must return a boxed Long. A ClassCastException here
                        // is caught and rethrown like any other failure.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = index;
                    long keyValue = decodeKey;
                    long decoded;
                    try {
                        // The order must match the parameter types (long, long, long, int): the
                        // character value, its position, the decodeKey table value, and the key
                        // char widened to int.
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
                            method = lookup.resolveMethod(nameChar, nameOffset, nameLength, 916022822, false,
                                    decodeMethodName(nameSeed, nameSeedCopy, (byte) nameSeedCopy),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Each decoded value lands at its own index, so values fills in order
                    // 0..length-1.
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
                    long keyValue = decodeKey;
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
                                    decodeMethodName(nameSeed, nameSeedCopy, (byte) nameSeedCopy),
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
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Unwrapping the cause lets callers see the original exception rather than the
            // reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Returns the live set, not a copy. Changes a caller makes are seen by this object.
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
     * The set exists only after doInitialization. Every constructor that does not throw has run
     * it, so the set is non-null on any constructed object.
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

    /**
     * Defaults to true until checkAndSetIfDownloadReconciliationRequired finds the flag in an info
     * dictionary.
     */
    public boolean isDownloadReconciliationRequired() {
        int zero = 2 % 2;
        int next = flowCounter + 69;
        int nextState = next % 128;
        flowParity = nextState;
        if (next % 2 == 0) {
            throw null;
        }
        boolean isDownloadReconciliationRequired = this.isDownloadReconciliationRequired;
        nextState += 23;
        flowCounter = nextState % 128;
        int parity = nextState % 2;
        return isDownloadReconciliationRequired;
    }

    /**
     * The parameter is a boxed Boolean. Passing null throws NullPointerException on unboxing.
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
     * The monitor is the current mode value. The constructor sets it to Offline, so it is never
     * null on a constructed object.
     */
    public void setMode(SDKObjectMode mode) {
        synchronized (this.mode) {
            if (this.mode != mode) {
                this.mode = mode;
            }
        }
    }


    /**
     * If the decoded key is absent, the flag is left unchanged. If it is present, the value's
     * toString is parsed with Boolean.valueOf, which yields true only for "true" ignoring case.
     * For example, "TRUE" gives true, while "yes", "1" or "false" give false. A null infoDict
     * throws NullPointerException.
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
        // The key name is decoded again on every call; it is not cached.
        decodeString(keyChar, keyLength, keyOffset, key);
        Object downloadReconciliationRequired = infoDict.get(((String) key[0]).intern());

        if (downloadReconciliationRequired != null) {
            setDownloadReconciliationRequired(Boolean.valueOf(downloadReconciliationRequired.toString()));
            int step = flowParity + 99;
            flowCounter = step % 128;
            int stepParity = step % 2;
        }
        int after = flowCounter + 123;
        flowParity = after % 128;
        int afterParity = after % 2;
    }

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

    private void initRecordsArray() {
        int zero = 2 % 2;
        // immutableRecords is a read-only view over this list. It reflects later changes to
        // records, so it must be recreated whenever records is reassigned.
        records = new ArrayList<SDKObjectRecord>(32);
        immutableRecords = Collections.unmodifiableList(records);
        int next = flowCounter + 45;
        flowParity = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private void initClassificationDict() {
        int zero = 2 % 2;
        // All five actions get their own list up front, so a lookup for any of these actions never
        // returns null.
        classifiedRecordsWithAction = new EnumMap<SDKObjectRecordAction, List<SDKObjectRecord>>(SDKObjectRecordAction.class);
        classifiedRecordsWithAction.put(SDKObjectRecordAction.create, new ArrayList<SDKObjectRecord>(32));
        classifiedRecordsWithAction.put(SDKObjectRecordAction.delete, new ArrayList<SDKObjectRecord>(32));
        classifiedRecordsWithAction.put(SDKObjectRecordAction.partialupdate, new ArrayList<SDKObjectRecord>(32));
        classifiedRecordsWithAction.put(SDKObjectRecordAction.update, new ArrayList<SDKObjectRecord>(32));
        classifiedRecordsWithAction.put(SDKObjectRecordAction.read, new ArrayList<SDKObjectRecord>(32));
        int next = flowCounter + 57;
        flowParity = next % 128;
        int parity = next % 2;
    }

    private void initQueues() {
        int zero = 2 % 2;
        int next = flowCounter + 37;
        flowParity = next % 128;
        if (next % 2 == 0) {
            // A single worker thread runs submitted notifications one at a time, in submission
            // order.
            syncProgressEventNotifier = Executors.newSingleThreadExecutor();
            throw null;
        }
        // Nothing shown here shuts this executor down.
        syncProgressEventNotifier = Executors.newSingleThreadExecutor();
        int after = flowCounter + 23;
        flowParity = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void initListeners() {
        int zero = 2 % 2;
        // Keeps listeners in registration order and ignores a listener added twice.
        listeners = new LinkedHashSet<ISyncListener>(8);
        syncProgressEventListner = null;
        int next = flowParity + 81;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Runs only after the metadata lookup in the constructor has succeeded. If the lookup throws,
     * none of these collections are built, and the constructor fails anyway.
     */
    private void doInitialization() {
        int zero = 2 % 2;
        initRecordsArray();
        initClassificationDict();
        initQueues();
        initListeners();
        // Created last, after the listener setup.
        setOfPrimaryKeyValuePairs = new HashSet<Map<String, Object>>(32);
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
        // Delegates with an empty namespace and an empty service name. When isOnline is true, the
        // service name is then taken from the looked-up metadata.
        this(objectName, "", isOnline);
    }

    /**
     * Default initializer for this object
     * @param objectName   the name (as specified on the Mobile Fabric Server) of this object
     * @param namespace name of fabric app to which object belongs
     * @param isOnline whether the object metadata is looked up on initialization
     */
    public SDKObject(String objectName, String namespace, boolean isOnline) {
        // The empty service name sends an online construction down the lookup-by-name path.
        this("", objectName, namespace, isOnline);
    }

    /**
     *  Initializer that takes only the object name
     *  @param name the name (as specified on the Mobile Fabric Server) of this object
     */
    public SDKObject(String name) {
        // Always online, so the metadata lookup runs and may fail if setup has not registered this
        // object.
        this(name, "");
    }

    private SDKObject(String objectName, String namespace) {
        // Passes true for isOnline, so this path always looks up metadata.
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
        super();
        try {
            // A null or empty object name is rejected. The error is logged, then
            // OfflineObjectsException 2400 is thrown, and no fields are set.
            if (!CommonUtils.isNullOrEmptyString(objectName)) {
                this.name = objectName;
                this.objectServiceName = serviceName;
                this.namespace = namespace;
                // Mode starts as Offline whatever isOnline says. isOnline only controls whether
                // metadata is looked up.
                mode = SDKObjectMode.Offline;
                if (isOnline) {
                    // With no service name given, the service name is replaced by the one from the
                    // metadata found by object name and namespace. The lookup result is
                    // dereferenced directly, so a null result fails here with
                    // NullPointerException.
                    if (CommonUtils.isNullOrEmptyString(serviceName)) {
                        int next = flowCounter + 99;
                        flowParity = next % 128;
                        int parity = next % 2;
                        this.objectServiceName = (metadata = SetupManager.getSharedInstance().objectMetadataForSDKObjectName(this.name, this.namespace)).getObjectServiceName();
                        int after = flowCounter + 61;
                        flowParity = after % 128;
                        if (after % 2 != 0) {
                            int zero = 2 % 2;
                        }
                    } else {
                        // With a service name given, that name is kept as passed. The metadata is
                        // looked up by service, object name and namespace.
                        metadata = SetupManager.getSharedInstance().objectMetadataForSDKObjectName(this.objectServiceName, this.name, this.namespace);
                        int zero = 2 % 2;
                    }

                }
                // initializing object with its properties
                doInitialization();

            } else {

                // The error is logged before the exception is built, so it is recorded even if a
                // caller swallows the exception.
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
                // Code 2400 is the error code for a missing object name. The message and details
                // are the two strings decoded above.
                throw new OfflineObjectsException(2400, errorMessage, errorDetails);

            }
        } catch (Throwable thrown) {
            // Every failure in construction passes through rethrow, including the
            // OfflineObjectsException above and any metadata lookup error.
            throw rethrow(thrown);
        }


    }
}
