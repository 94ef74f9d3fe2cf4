package sync.kony.com.syncv2library.Android.Setup;

import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import sync.kony.com.syncv2library.Android.Constants.Constants;
import sync.kony.com.syncv2library.Android.Constants.MetadataConstants;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.Action;
import sync.kony.com.syncv2library.Android.MetadataParser.KSQueryGenerator;
import sync.kony.com.syncv2library.Android.ObjectModel.NamespaceMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.RootMetadataObject;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;

/**
 * The schema changes that an incremental metadata document asks of an object service already set
 * up: the tables of new objects are made, those of deleted objects are dropped, and new columns
 * of changed objects are added to the object's three tables.
 */
public class IncrementalRootMetadataObject {
    private final List<String> incrementalQueries = new ArrayList<>();

    public IncrementalRootMetadataObject(RootMetadataObject existingRootMetadataObject, JSONObject updatedRootMetadata)
            throws OfflineObjectsException {
        try {
            JSONArray namespaces = updatedRootMetadata.optJSONArray(MetadataConstants.NAMESPACES);
            for (int n = 0; namespaces != null && n < namespaces.length(); n++) {
                JSONObject namespaceJSON = namespaces.getJSONObject(n);
                String namespaceName = namespaceJSON.optString(MetadataConstants.NAMESPACE_NAME);
                NamespaceMetadata namespace = existingRootMetadataObject.getNamespaceMetadataDictionary().get(namespaceName);
                if (namespace == null) {
                    namespace = new NamespaceMetadata(namespaceName);
                }
                JSONArray objects = namespaceJSON.optJSONArray(Constants.OBJECTS);
                for (int o = 0; objects != null && o < objects.length(); o++) {
                    addQueriesForObject(existingRootMetadataObject, namespace, objects.getJSONObject(o));
                }
            }
        } catch (JSONException e) {
            throw new OfflineObjectsException(2346, "metadata", e.getMessage(), e);
        }
    }

    private void addQueriesForObject(RootMetadataObject root, NamespaceMetadata namespace, JSONObject objectJSON)
            throws OfflineObjectsException, JSONException {
        Action action = MetadataUtils.getActionFromIncrementalJSONNode(objectJSON);
        String objectName = objectJSON.optString(MetadataConstants.OBJECTS_NAME);
        if (action == Action.CREATE) {
            incrementalQueries.addAll(new ObjectMetadata(objectJSON, namespace).getDDLQueries());
        } else if (action == Action.DELETE) {
            ObjectMetadata existing = namespace.getObjectMetadataDictionary().get(objectName);
            if (existing != null) {
                List<String> tables = new ArrayList<>();
                for (TableType tableType : TableType.values()) {
                    tables.add(KSQueryGenerator.getTableNameforSql(existing, tableType));
                }
                incrementalQueries.addAll(KSQueryGenerator.getDropQueryForTables(tables));
            }
        } else if (action == Action.UPDATE) {
            UpdateTableMetadataParser parser = new UpdateTableMetadataParser(root, namespace.getName(), objectName, objectJSON);
            ObjectMetadata existing = parser.getObjectMetadata();
            if (existing == null) {
                return;
            }
            for (ObjectAttribute attribute : parser.getCreateAttribute()) {
                for (TableType tableType : TableType.values()) {
                    incrementalQueries.add("ALTER TABLE " + KSQueryGenerator.getTableNameforSql(existing, tableType)
                            + " ADD COLUMN " + attribute.getName() + " " + sqlType(attribute.getDataType()));
                }
            }
        }
    }

    private static String sqlType(ObjectAttributeDataType dataType) {
        if (dataType == null) {
            return "TEXT";
        }
        switch (dataType) {
            case INTEGER:
            case BOOLEAN:
                return "INTEGER";
            case NUMBER:
            case NUMERIC:
            case REAL:
                return "REAL";
            case BLOB:
            case BINARY:
                return "BLOB";
            default:
                return "TEXT";
        }
    }

    public List<String> getIncrementalQueries() {
        return incrementalQueries;
    }
}
