package org.brarotro.mobile.messaging.api.support;

import java.util.HashMap;
import java.util.Map;

/** A model that also keeps each field that was set, by its wire name. */
public class MapModel {
    private final Map<String, Object> map = new HashMap<>();

    protected void setField(String name, Object value) {
        map.put(name, value);
    }
}
