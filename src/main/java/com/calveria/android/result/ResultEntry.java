package com.calveria.android.result;

import java.util.Arrays;

/**
 * One error, warning or note of a verification: its code and the values that go with it.
 */
public class ResultEntry {
    private final int code;
    private final Object[] parameters;

    public ResultEntry(int code, Object... parameters) {
        this.code = code;
        this.parameters = parameters;
    }

    public int getCode() {
        return code;
    }

    public Object[] getParameters() {
        return parameters.clone();
    }

    @Override
    public String toString() {
        return code + " " + Arrays.toString(parameters);
    }
}
