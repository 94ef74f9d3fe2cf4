package com.wellato.binarydatamanager.util;

import android.content.Context;
import android.util.Pair;

import com.wellato.sdkcommons.Database.KNYCUDPreparedStatement;
import com.wellato.sdkcommons.Database.KNYDatabaseAPI;
import com.wellato.sdkcommons.Database.KNYSQLType;
import com.wellato.sdkcommons.Database.KNYSelectPreparedStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The binary metadata table's reads and writes for the download task utilities: each call opens (or reuses) the
 * named database through the SDK's database API and runs one statement, each where-clause entry a column that
 * equals its value; values are bound as parameters.
 */
public final class SQLiteUtil {

    private SQLiteUtil() {
    }

    private static KNYDatabaseAPI database(Context context, String dbName) {
        return KNYDatabaseAPI.initializeDatabase(context, dbName, null);
    }

    private static String where(Map<String, String> whereClause, List<String> args) {
        if (whereClause == null || whereClause.isEmpty()) {
            return "";
        }
        StringBuilder sql = new StringBuilder(" WHERE ");
        for (Map.Entry<String, String> entry : whereClause.entrySet()) {
            if (!args.isEmpty()) {
                sql.append(" AND ");
            }
            sql.append(entry.getKey()).append(" = ?");
            args.add(entry.getValue());
        }
        return sql.toString();
    }

    private static ArrayList<Pair<KNYSQLType, Object>> asText(List<String> values) {
        ArrayList<Pair<KNYSQLType, Object>> typed = new ArrayList<Pair<KNYSQLType, Object>>(values.size());
        for (String value : values) {
            typed.add(new Pair<KNYSQLType, Object>(KNYSQLType.SQLTEXT, value));
        }
        return typed;
    }

    public static List<HashMap<String, Object>> queryData(Context context, String dbName, String tableName,
            List<String> columns, HashMap<String, String> whereClause) {
        List<String> args = new ArrayList<String>();
        String columnList = columns == null || columns.isEmpty() ? "*" : String.join(", ", columns);
        String sql = "SELECT " + columnList + " FROM " + tableName + where(whereClause, args);
        return database(context, dbName).executeSelectPreparedStatement(
                new KNYSelectPreparedStatement(sql, args.toArray(new String[0])));
    }

    public static boolean executeUpdateStatement(Context context, String dbName, String tableName,
            HashMap<String, String> fields, HashMap<String, String> whereClause) {
        List<String> args = new ArrayList<String>();
        StringBuilder sql = new StringBuilder("UPDATE ").append(tableName).append(" SET ");
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (!args.isEmpty()) {
                sql.append(", ");
            }
            sql.append(field.getKey()).append(" = ?");
            args.add(field.getValue());
        }
        List<String> whereArgs = new ArrayList<String>();
        sql.append(where(whereClause, whereArgs));
        args.addAll(whereArgs);
        return execute(context, dbName, sql.toString(), args);
    }

    public static boolean executeDeleteStatement(Context context, String dbName, String tableName,
            HashMap<String, String> whereClause) {
        List<String> args = new ArrayList<String>();
        String sql = "DELETE FROM " + tableName + where(whereClause, args);
        return execute(context, dbName, sql, args);
    }

    public static long executeInsertStatement(Context context, String dbName, String tableName,
            HashMap<String, String> values) {
        List<String> columns = new ArrayList<String>(values.keySet());
        List<String> args = new ArrayList<String>();
        StringBuilder marks = new StringBuilder();
        for (String column : columns) {
            marks.append(args.isEmpty() ? "?" : ", ?");
            args.add(values.get(column));
        }
        String sql = "INSERT INTO " + tableName + " (" + String.join(", ", columns) + ") VALUES (" + marks + ")";
        return database(context, dbName).executeSingleInsertStatement(new KNYCUDPreparedStatement(sql, asText(args)));
    }

    private static boolean execute(Context context, String dbName, String sql, List<String> args) {
        try {
            database(context, dbName).executePreparedStatement(new KNYCUDPreparedStatement(sql, asText(args)));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
