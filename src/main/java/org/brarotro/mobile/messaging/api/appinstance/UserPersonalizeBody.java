/*
 * Models a request body that pairs a user identity map with a user attributes map. Its toString
 * returns the JSON produced by a shared serializer.
 */
package org.brarotro.mobile.messaging.api.appinstance;

import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.brarotro.mobile.messaging.api.support.http.serialization.JsonSerializer;

@Data
@NoArgsConstructor
public class UserPersonalizeBody {
    private static final JsonSerializer serializer = new JsonSerializer(false);

    private Map<String, Object> userIdentity;

    private Map<String, Object> userAttributes;

    /**
     * Both maps are stored as given, and either may be null.
     */
    public UserPersonalizeBody(Map<String, Object> userIdentity, Map<String, Object> userAttributes) {
        this.userIdentity = userIdentity;
        this.userAttributes = userAttributes;
    }

    @Override
    public String toString() {
        return serializer.serialize(this);
    }
}
