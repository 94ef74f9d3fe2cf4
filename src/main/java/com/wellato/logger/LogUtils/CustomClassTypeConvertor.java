package com.wellato.logger.LogUtils;

/**
 * Converts the values of configuration dictionaries (numbers and booleans as the JS layer or the app hands them
 * over: boxed numbers, strings) into the types that the logger configuration takes.
 */
public final class CustomClassTypeConvertor {

    private CustomClassTypeConvertor() {
    }

    /**
     * @return the value as an Integer, or null when it is no number
     */
    public static Integer getInteger(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public static boolean IsBool(Object value) {
        if (value instanceof Boolean) {
            return true;
        }
        return value instanceof String
                && ("true".equalsIgnoreCase((String) value) || "false".equalsIgnoreCase((String) value));
    }

    public static boolean setBool(Object value) {
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }
}
