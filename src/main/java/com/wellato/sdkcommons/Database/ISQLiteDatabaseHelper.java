/*
 * Declares the package-private contract for SQLite work: running batches of prepared statements or
 * raw queries, with a flag that decides whether one failure stops the batch; select queries that
 * return each row as a column-name map; single inserts that return a long; and table-existence
 * checks.
 */
package com.wellato.sdkcommons.Database;

import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;

import java.util.HashMap;
import java.util.List;

interface ISQLiteDatabaseHelper {
    void executePreparedStatements(List<KNYPreparedStatement> statements,
                                          boolean isFailOnException);

    List<HashMap<String, Object>> executeSelectQuery(String query);

    List<HashMap<String, Object>>
    executeSelectPreparedStatements(String query, String... whereClauseParams);

    long executeSingleInsertStatement(KNYPreparedStatement preparedStatements);

    boolean isTableFound(String tableName) throws KNYDatabaseException;

    void executeQueries(List<String> queries,
                               boolean isFailOnException) throws KNYDatabaseException;
}
