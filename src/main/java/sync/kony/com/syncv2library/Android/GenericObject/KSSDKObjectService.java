package sync.kony.com.syncv2library.Android.GenericObject;

import com.wellato.sdkcommons.Database.KNYPreparedStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.DatabaseConstants;
import sync.kony.com.syncv2library.Android.Constants.SyncLevel;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.ObjectModel.NamespaceMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.RootMetadataObject;
import sync.kony.com.syncv2library.Android.Setup.SetupManager;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetaInfoUtils;

/**
 * An object service as one syncable object: a session on it syncs all of its objects. There is one
 * instance per object service name.
 */
public class KSSDKObjectService extends SDKObject {
    private static final HashMap<String, KSSDKObjectService> objectServices = new HashMap<>();

    private KSSDKObjectService(String objectServiceName) {
        super(objectServiceName, objectServiceName, "", false);
    }

    public static synchronized KSSDKObjectService getInstanceByName(String objectServiceName) {
        KSSDKObjectService objectService = objectServices.get(objectServiceName);
        if (objectService == null) {
            objectService = new KSSDKObjectService(objectServiceName);
            objectServices.put(objectServiceName, objectService);
        }
        return objectService;
    }

    public static synchronized void clearObjectServiceMap() {
        objectServices.clear();
    }

    @Override
    public SyncLevel getSyncLevel() {
        return SyncLevel.ObjectService;
    }

    @Override
    public String getFullyQualifiedName() {
        return getName();
    }

    /** The metadata of this object service's objects, as its setup recorded them. */
    private List<ObjectMetadata> objectsMetadata() {
        List<ObjectMetadata> objects = new ArrayList<>();
        RootMetadataObject root = SetupManager.getSharedInstance().getSetupContext().get(getName());
        if (root != null) {
            for (NamespaceMetadata namespace : root.getNamespaceMetadataDictionary().values()) {
                objects.addAll(namespace.getObjectMetadataDictionary().values());
            }
        }
        return objects;
    }

    @Override
    public ArrayList<String> getObjectNames() {
        ArrayList<String> names = new ArrayList<>();
        for (ObjectMetadata metadata : objectsMetadata()) {
            names.add(metadata.getFullyQualifiedName());
        }
        return names;
    }

    /** The statements that take back the local changes of every object of the object service. */
    public ArrayList<KNYPreparedStatement> buildPreparedStatementsForRollbackForObjectService() {
        ArrayList<KNYPreparedStatement> statements = new ArrayList<>();
        for (ObjectMetadata metadata : objectsMetadata()) {
            SDKObject sdkObject = new SDKObject(getName(), metadata.getName(),
                    metadata.getNamespace() == null ? "" : metadata.getNamespace().getName(), true);
            statements.addAll(KSSyncDatabaseHelper.buildPreparedStatementsForRollbackForObject(sdkObject, null));
        }
        return statements;
    }

    /** Empties the tables of every object of the object service. */
    @Override
    public boolean clearData(Map<String, Object> options) {
        ArrayList<KNYPreparedStatement> statements = new ArrayList<>();
        for (ObjectMetadata metadata : objectsMetadata()) {
            statements.addAll(KSSyncDatabaseHelper.buildPreparedStatementsToClearDataInObject(
                    metadata.getFullyQualifiedName(), options));
        }
        KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(statements);
        return true;
    }

    public MetaInfo getMetaInfo() {
        return new MetaInfo(MetaInfoUtils.getMetaInfoForObjectServiceName(getName()));
    }

    /** The meta information that the sync database keeps for an object service. */
    public static class MetaInfo {
        private final Map<String, Object> values;

        MetaInfo(Map<String, Object> values) {
            this.values = values == null ? new HashMap<String, Object>() : values;
        }

        /** The replay sequence number of the last change uploaded (-1 before any). */
        public int getLastReplaySequenceNumber() {
            Object value = values.get(DatabaseConstants.REPLAY_SEQUENCE_NUMBER);
            return value == null ? -1 : Integer.parseInt(String.valueOf(value));
        }
    }
}
