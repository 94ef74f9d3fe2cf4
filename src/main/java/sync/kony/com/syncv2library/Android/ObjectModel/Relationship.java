package sync.kony.com.syncv2library.Android.ObjectModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import sync.kony.com.syncv2library.Android.Constants.MetadataConstants;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.RelationshipType;

/**
 * A relationship between a source (parent) object and a target (child) object: its type, the
 * source columns and the target columns that match them pair by pair, and whether deletes cascade.
 */
public class Relationship {
    private final ObjectMetadata sourceObject;
    private ObjectMetadata targetObject;
    private final String targetObjectName;
    private final RelationshipType type;
    private final boolean cascade;
    private final List<String> sourceAttributeNames;
    private final List<String> targetAttributeNames;
    private final LinkedHashSet<ObjectAttribute> sourceAttributes = new LinkedHashSet<>();
    private final LinkedHashSet<ObjectAttribute> targetAttributes = new LinkedHashSet<>();

    /**
     * Reads a child relationship of the given source object from its metadata entry; the target
     * object is looked up by name in the source object's namespace.
     */
    public Relationship(ObjectMetadata sourceObject, JSONObject description) throws JSONException {
        this.sourceObject = sourceObject;
        this.type = RelationshipType.valueOf(description.optString(MetadataConstants.RELATIONSHIP_TYPE));
        this.targetObjectName = description.optString(MetadataConstants.RELATIONSHIP_TARGET_OBJECT);
        this.cascade = description.optBoolean(MetadataConstants.RELATIONSHIP_CASCADE, false);
        this.sourceAttributeNames = names(description, MetadataConstants.RELATIONSHIP_SOURCE_ATTRIBUTES);
        this.targetAttributeNames = names(description, MetadataConstants.RELATIONSHIP_TARGET_ATTRIBUTES);
        for (String name : sourceAttributeNames) {
            ObjectAttribute attribute = sourceObject.getAttributes().get(name);
            if (attribute != null) {
                sourceAttributes.add(attribute);
            }
        }
        String targetName = targetObjectName.substring(targetObjectName.lastIndexOf('.') + 1);
        if (sourceObject.getNamespace() != null) {
            ObjectMetadata target = sourceObject.getNamespace().getObjectMetadataDictionary().get(targetName);
            if (target != null) {
                setTargetObject(target);
            }
        }
    }

    /** The attribute names listed under the key, as a JSON array or a comma-separated text. */
    private static List<String> names(JSONObject description, String key) throws JSONException {
        List<String> names = new ArrayList<>();
        JSONArray array = description.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                names.add(array.getString(i).trim());
            }
        } else if (!description.optString(key).isEmpty()) {
            for (String name : description.optString(key).split(",")) {
                names.add(name.trim());
            }
        }
        return names;
    }

    public String getTargetObjectName() {
        return targetObjectName;
    }

    /** Binds the target object and looks up its matching columns. */
    public void setTargetObject(ObjectMetadata targetObject) {
        this.targetObject = targetObject;
        targetAttributes.clear();
        for (String name : targetAttributeNames) {
            ObjectAttribute attribute = targetObject.getAttributes().get(name);
            if (attribute != null) {
                targetAttributes.add(attribute);
            }
        }
    }

    public ObjectMetadata getSourceObject() {
        return sourceObject;
    }

    public ObjectMetadata getTargetObject() {
        return targetObject;
    }

    public LinkedHashSet<ObjectAttribute> getSourceAttributes() {
        return sourceAttributes;
    }

    public LinkedHashSet<ObjectAttribute> getTargetAttributes() {
        return targetAttributes;
    }

    public RelationshipType getType() {
        return type;
    }

    public boolean shouldCascade() {
        return cascade;
    }
}
