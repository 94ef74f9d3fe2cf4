package com.wellato.sdkcommons.Database.QueryBuilder;

/**
 * Operators that join two conditions of a where clause.
 */
public enum KNYConjunctiveOperators {
    AND(" AND "),
    OR(" OR ");

    private final String conjunctionString;

    KNYConjunctiveOperators(String conjunctionString) {
        this.conjunctionString = conjunctionString;
    }

    public String getConjunctionString() {
        return conjunctionString;
    }
}
