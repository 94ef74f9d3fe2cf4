package sync.kony.com.syncv2library.Android.ObjectModel;

import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Constants.MetadataConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.Action;
import sync.kony.com.syncv2library.Android.MetadataParser.KSQueryGenerator;
import sync.kony.com.syncv2library.Android.MetadataParser.Keys.PrimaryKey;

/**
 * The metadata of one object of a namespace: its columns, primary key, binary columns,
 * relationships and operations, and where its object service is reached.
 */
public class ObjectMetadata {
    private final NamespaceMetadata namespace;
    private String name;
    private String objectServiceName;
    private String endpointURL;
    private String version;
    private Action action = Action.CREATE;
    private final LinkedHashMap<String, ObjectAttribute> attributes = new LinkedHashMap<>();
    private final LinkedHashMap<String, ObjectAttribute> binaryAttributes = new LinkedHashMap<>();
    private final PrimaryKey primaryKey = new PrimaryKey();
    private final List<Relationship> parentRelationships = new ArrayList<>();
    private final List<Relationship> childRelationships = new ArrayList<>();
    private JSONArray rawChildRelationships = new JSONArray();
    private Operations operations = new Operations();

    /** Reads an object's metadata entry; a malformed entry ends in OfflineObjectsException. */
    public ObjectMetadata(JSONObject json, NamespaceMetadata namespace) throws OfflineObjectsException {
        this.namespace = namespace;
        try {
            name = json.getString(MetadataConstants.OBJECTS_NAME);
            JSONArray columns = json.optJSONArray(MetadataConstants.OBJECTS_FIELDS);
            if (columns != null) {
                for (int i = 0; i < columns.length(); i++) {
                    ObjectAttribute attribute = new ObjectAttribute(columns.getJSONObject(i));
                    attributes.put(attribute.getName(), attribute);
                    if (attribute.getDataType() == ObjectAttributeDataType.BINARY) {
                        binaryAttributes.put(attribute.getName(), attribute);
                    }
                }
            }
            JSONArray keys = json.optJSONArray(MetadataConstants.OBJECTS_KEYS);
            if (keys != null) {
                for (int i = 0; i < keys.length(); i++) {
                    ObjectAttribute attribute = attributes.get(keys.getString(i));
                    if (attribute != null) {
                        primaryKey.addAttribute(attribute);
                    }
                }
            }
            if (json.optJSONArray(MetadataConstants.OBJECTS_RELATIONSHIPS) != null) {
                rawChildRelationships = json.getJSONArray(MetadataConstants.OBJECTS_RELATIONSHIPS);
            }
            operations = new Operations(json.optJSONArray(MetadataConstants.OPERATIONS));
            if (json.has(MetadataConstants.OBJECTS_ACTION)) {
                Action given = Action.lookup(json.getString(MetadataConstants.OBJECTS_ACTION));
                action = given == null ? Action.CREATE : given;
            }
        } catch (JSONException e) {
            throw new OfflineObjectsException(2346, "metadata", e.getMessage());
        }
    }

    public NamespaceMetadata getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    /** The object's name qualified by its namespace's name. */
    public String getFullyQualifiedName() {
        if (namespace == null || namespace.getName() == null || namespace.getName().isEmpty()) {
            return name;
        }
        return namespace.getName() + "." + name;
    }

    public String getObjectServiceName() {
        return objectServiceName;
    }

    public void setObjectServiceName(String objectServiceName) {
        this.objectServiceName = objectServiceName;
    }

    public String getEndpointURL() {
        return endpointURL;
    }

    public void setEndpointURL(String endpointURL) {
        this.endpointURL = endpointURL;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public LinkedHashMap<String, ObjectAttribute> getAttributes() {
        return attributes;
    }

    public LinkedHashMap<String, ObjectAttribute> getBinaryAttributes() {
        return binaryAttributes;
    }

    /** The columns that may not hold null. */
    public LinkedHashMap<String, ObjectAttribute> getNonNullableAttributes() {
        LinkedHashMap<String, ObjectAttribute> nonNullable = new LinkedHashMap<>();
        for (ObjectAttribute attribute : attributes.values()) {
            if (!attribute.isNullable()) {
                nonNullable.put(attribute.getName(), attribute);
            }
        }
        return nonNullable;
    }

    public PrimaryKey getPrimaryKey() {
        return primaryKey;
    }

    public JSONArray getRawChildRelationships() {
        return rawChildRelationships;
    }

    public List<Relationship> getParentRelationships() {
        return parentRelationships;
    }

    public List<Relationship> getChildRelationships() {
        return childRelationships;
    }

    public void addParentRelationship(Relationship relationship) {
        parentRelationships.add(relationship);
    }

    public void addChildRelationship(Relationship relationship) {
        childRelationships.add(relationship);
    }

    public Operations getOperations() {
        return operations;
    }

    /** The statements that make this object's tables: original, main and history. */
    public List<String> getDDLQueries() {
        return new ArrayList<>(Arrays.asList(KSQueryGenerator.getSqlQuery(this, TableType.Original),
                KSQueryGenerator.getSqlQuery(this, TableType.Main),
                KSQueryGenerator.getSqlQuery(this, TableType.History)));
    }
}
