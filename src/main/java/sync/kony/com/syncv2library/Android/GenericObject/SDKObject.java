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

public class SDKObject implements ISyncableObject, IOfflineCapabilities, ICRUDAble {
    private static final byte[] seedBytes = {};
    private static final int seedOffset;
    private static int charCursor;
    private static int charStep;
    private static int stateCounter;
    private static int stateIncrement;
    private static char[] encodedChars;
    private static long encodedCharsKey;

    private final String TAG = SDKObject.class.getName();

    private String namespace;

    private String name;

    
    private LinkedHashSet<ISyncListener> listeners;
    

    private ISyncProgressEventListener syncProgressEventListner;
    /**
     * This will be used to fire progress events to clients
     */
    private ExecutorService syncProgressEventNotifier;

    private ObjectMetadata metadata;

    private SDKObjectMode mode;

    

    private List<SDKObjectRecord> records;

    private List<SDKObjectRecord> immutableRecords;

    private List<SDKObject> sdkObjectsForUploadAndDownload;

    private String objectServiceName;

    private boolean isDownloadReconciliationRequired = true;

    
    private Set<Map<String,Object>> setOfPrimaryKeyValuePairs;
    

    private Map<SDKObjectRecordAction,List<SDKObjectRecord>> classifiedRecordsWithAction;

    private KSOperationType operationType;
    
    private String filter = "";

    // Loads the encoded character table and its key.
    static {
        try {
            seedOffset = 185;
            charCursor = 0;
            charStep = 1;
            stateCounter = 0;
            stateIncrement = 1;
            char[] cs = new char[3200];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 3200);
            encodedChars = cs;
            encodedCharsKey = 618590314986293853L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
