package sync.kony.com.syncv2library.Android.Database;

import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;

/** Builds the text of a query on one table, with an optional where condition. */
public class KSQueryBuilder {
    private final KSSQLQueryType queryType;
    private final String tableName;
    private String whereCondition;

    public KSQueryBuilder(KSSQLQueryType queryType, String tableName) {
        this.queryType = queryType;
        this.tableName = tableName;
    }

    public KSQueryBuilder addWhereCondition(String whereCondition) {
        this.whereCondition = whereCondition;
        return this;
    }

    public String build() throws KNYDatabaseException {
        if (tableName == null || tableName.isEmpty()) {
            throw new KNYDatabaseException(2000, "KSQueryBuilder", "no table to query");
        }
        StringBuilder query = new StringBuilder();
        if (queryType == KSSQLQueryType.Select) {
            query.append("SELECT * FROM ").append(tableName);
        }
        if (whereCondition != null && !whereCondition.trim().isEmpty()) {
            query.append(" WHERE ").append(whereCondition);
        }
        return query.toString();
    }
}
