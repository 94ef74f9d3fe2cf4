package com.wellato.sdkcommons.Database.QueryBuilder;

/**
 * Helpers shared by the prepared statement builders.
 */
class KNYQueryBuilderUtility {

    private KNYQueryBuilderUtility() {
    }

    /**
     * @return "?, ?, ..." with one placeholder for each value
     */
    static String getPlaceholderStringForCount(int count) {
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                placeholders.append(", ");
            }
            placeholders.append('?');
        }
        return placeholders.toString();
    }
}
