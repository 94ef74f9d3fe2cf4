package org.brarotro.mobile.messaging;

import java.util.HashMap;
import java.util.Map;

/** Maps custom attributes as the backend sends them: attributes without a value are left out. */
public class CustomAttributesMapper {
    public static Map<String, Object> customAttsFromBackend(Map<String, Object> attributes) {
        if (attributes == null) {
            return null;
        }
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            if (entry.getValue() != null) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
