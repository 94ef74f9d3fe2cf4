package com.wellato.sdkcommons.Database.QueryBuilder;

import android.util.Pair;

import com.wellato.sdkcommons.Database.KNYSQLType;

import java.util.ArrayList;
import java.util.List;

/**
 * The column names and rows of values of a bulk insert: builds the "(columns) VALUES (?, ?), (?, ?)" part of the
 * query and the values that bind to its placeholders, row by row.
 */
public class KNYBulkInsertColumnValuesBuilder {

    private final List<String> columnNames;
    private final List<List<Pair<KNYSQLType, Object>>> rows;

    public KNYBulkInsertColumnValuesBuilder(List<String> columnNames, List<List<Pair<KNYSQLType, Object>>> rows) {
        this.columnNames = columnNames;
        this.rows = rows;
    }

    String getQuery() {
        StringBuilder query = new StringBuilder("(");
        for (int i = 0; i < columnNames.size(); i++) {
            query.append(i > 0 ? ", [" : "[").append(columnNames.get(i)).append(']');
        }
        query.append(") VALUES ");
        String rowPlaceholders = "(" + KNYQueryBuilderUtility.getPlaceholderStringForCount(columnNames.size()) + ")";
        for (int i = 0; i < rows.size(); i++) {
            query.append(i > 0 ? ", " : "").append(rowPlaceholders);
        }
        return query.append(' ').toString();
    }

    ArrayList<Pair<KNYSQLType, Object>> getPreparedStatementValues() {
        ArrayList<Pair<KNYSQLType, Object>> values = new ArrayList<Pair<KNYSQLType, Object>>();
        for (List<Pair<KNYSQLType, Object>> row : rows) {
            values.addAll(row);
        }
        return values;
    }
}
