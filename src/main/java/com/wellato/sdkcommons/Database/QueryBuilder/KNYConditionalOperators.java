package com.wellato.sdkcommons.Database.QueryBuilder;

/**
 * Operators that compare a column with a value or a list of values in a where condition.
 */
public enum KNYConditionalOperators {
    IN("IN"),
    NOT_IN("NOT IN");

    private final String operatorString;

    KNYConditionalOperators(String operatorString) {
        this.operatorString = operatorString;
    }

    public String getOperatorString() {
        return operatorString;
    }
}
