package sync.kony.com.syncv2library.Android.ObjectModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Constants.MetadataConstants;

import java.util.EnumMap;

import sync.kony.com.syncv2library.Android.MetadataParser.Constants.KSObjectOperationType;

/** The operations that an object's metadata lists, by operation type. */
public class Operations {
    private final EnumMap<KSObjectOperationType, OperationObject> operations = new EnumMap<>(KSObjectOperationType.class);

    public Operations() {
    }

    /** Reads the operation entries of an object's metadata; entries of unknown type are skipped. */
    public Operations(JSONArray operationsJSON) throws JSONException {
        if (operationsJSON == null) {
            return;
        }
        for (int i = 0; i < operationsJSON.length(); i++) {
            JSONObject operationJSON = operationsJSON.getJSONObject(i);
            try {
                KSObjectOperationType type = KSObjectOperationType.valueOf(operationJSON.optString(MetadataConstants.OPERATION_TYPE));
                operations.put(type, new OperationObject(operationJSON));
            } catch (IllegalArgumentException ignored) {
                // an operation this engine does not use
            }
        }
    }

    public OperationObject getOperationObjectByType(KSObjectOperationType type) {
        return operations.get(type);
    }
}
