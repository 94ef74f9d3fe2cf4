package org.brarotro.mobile.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Maps the user's phones and emails to the form the backend takes: a list of objects. */
public class UserMapper {
    public static List<Map<String, Object>> mapPhonesToBackend(Set<String> phones) {
        return map(phones, "number");
    }

    public static List<Map<String, Object>> mapEmailsToBackend(Set<String> emails) {
        return map(emails, "address");
    }

    private static List<Map<String, Object>> map(Set<String> values, String key) {
        if (values == null) {
            return null;
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (String value : values) {
            result.add(Collections.singletonMap(key, value));
        }
        return result;
    }
}
