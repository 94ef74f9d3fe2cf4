package com.wellato.sdkcommons.Database;

import android.util.Pair;

import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;

import java.util.ArrayList;

/**
 * KNYPreparedStatement represents a prepared statement.
 */
public abstract class KNYPreparedStatement {
    /**
     * set the query to the KNYPreparedStatement.
     *
     * @param oQuery query to set
     */
    public abstract void setQuery(String oQuery);

    /**
     * get the query that is set in the KNYPreparedStatement.
     *
     * @return Query which is set in the KNYPreparedStatement
     */
    public abstract String getQuery();

    /**
     * set values to the KNYPreparedStatement by passing the collection of type and value pairs.
     *
     * @param oValuesList values collection
     * @throws KNYDatabaseException when setting the values fails
     */
    public abstract void setValuesArray(ArrayList<Pair<KNYSQLType, Object>> oValuesList)
            throws KNYDatabaseException;

    /**
     * set values to the KNYPreparedStatement by passing the string array of values.
     *
     * @param oValuesList values collection
     * @throws KNYDatabaseException when setting the values fails
     */
    public abstract void setStringValuesArray(String... oValuesList) throws KNYDatabaseException;

    /**
     * get the values of KNYPreparedStatement.
     *
     * @return values
     */
    public abstract ArrayList<Pair<KNYSQLType, Object>> getValues() throws KNYDatabaseException;

    /**
     * get the string array of values of KNYPreparedStatement.
     *
     * @return values string array
     */
    public abstract String[] getStringValuesArray();

}
