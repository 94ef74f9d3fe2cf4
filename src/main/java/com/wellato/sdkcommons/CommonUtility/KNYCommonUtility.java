package com.wellato.sdkcommons.CommonUtility;

import java.util.List;

/**
 * Checks on strings and lists shared by the SDK modules.
 */
public class KNYCommonUtility {

    private KNYCommonUtility() {
    }

    public static boolean isNullOrEmptyString(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * @return whether value is a string with some text in it
     */
    public static boolean isValidString(Object value) {
        return value instanceof String && !isNullOrEmptyString((String) value);
    }

    public static boolean isNullOrEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }
}
