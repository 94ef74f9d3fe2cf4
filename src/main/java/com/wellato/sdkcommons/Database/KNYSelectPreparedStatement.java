package com.wellato.sdkcommons.Database;

import android.util.Pair;

import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;

import java.util.ArrayList;

/**
 * A prepared select statement: its values are the strings bound to the where clause's placeholders
 * (KNYDatabaseAPI.executeSelectPreparedStatement passes them on as selection arguments). Typed values belong to
 * create, update and delete statements (KNYCUDPreparedStatement) and are refused here.
 */
public class KNYSelectPreparedStatement extends KNYPreparedStatement {

    private String query;
    private String[] values;

    public KNYSelectPreparedStatement(String query, String... values) {
        this.query = query;
        this.values = values;
    }

    @Override
    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public void setValuesArray(ArrayList<Pair<KNYSQLType, Object>> valuesList) throws KNYDatabaseException {
        throw new KNYDatabaseException(2902, "Invalid operation",
                "Typed values are not supported by a select prepared statement");
    }

    @Override
    public void setStringValuesArray(String... valuesList) {
        this.values = valuesList;
    }

    @Override
    public ArrayList<Pair<KNYSQLType, Object>> getValues() throws KNYDatabaseException {
        throw new KNYDatabaseException(2902, "Invalid operation",
                "Typed values are not supported by a select prepared statement");
    }

    @Override
    public String[] getStringValuesArray() {
        return values;
    }
}
