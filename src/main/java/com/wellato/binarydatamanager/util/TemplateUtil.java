package com.wellato.binarydatamanager.util;

import com.wellato.binarydatamanager.exception.BinaryDataException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fills the JSON templates that the binary service hands out (download and upload descriptions): each
 * "${name}" in the template is replaced by the value of name in the input, and the result is read into a map.
 */
public class TemplateUtil {

    private TemplateUtil() {
    }

    public static HashMap<String, Object> populateJSONTemplate(String template, HashMap<String, Object> values)
            throws BinaryDataException {
        String populated = template;
        if (values != null) {
            for (Map.Entry<String, Object> value : values.entrySet()) {
                String quoted = JSONObject.quote(String.valueOf(value.getValue()));
                populated = populated.replace("${" + value.getKey() + "}", quoted.substring(1, quoted.length() - 1));
            }
        }
        try {
            return toMap(new JSONObject(populated));
        } catch (JSONException e) {
            throw new BinaryDataException(6012, "Invalid template: " + e.getMessage(), e, null);
        }
    }

    private static HashMap<String, Object> toMap(JSONObject object) throws JSONException {
        HashMap<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value;
    }
}
