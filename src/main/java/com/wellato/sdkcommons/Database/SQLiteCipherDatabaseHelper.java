package com.wellato.sdkcommons.Database;

import android.content.Context;
import android.database.Cursor;
import android.util.Pair;

import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;

import net.sqlcipher.database.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import net.sqlcipher.database.SQLiteOpenHelper;
import net.sqlcipher.database.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The encrypted counterpart of SQLiteAndroidDatabaseHelper: the same database actions on an SQLCipher database
 * opened with the password of the connection options.
 */
class SQLiteCipherDatabaseHelper extends SQLiteOpenHelper implements ISQLiteDatabaseHelper {

    private static final int DATABASE_VERSION = 1;

    private final String password;

    private SQLiteCipherDatabaseHelper(Context context, String dbName, String password) {
        super(context, dbName, null, DATABASE_VERSION);
        this.password = password;
    }

    static ISQLiteDatabaseHelper setupDBWithEncryption(Context context, String dbName, String password)
            throws KNYDatabaseException {
        try {
            SQLiteDatabase.loadLibs(context);
            SQLiteCipherDatabaseHelper helper = new SQLiteCipherDatabaseHelper(context, dbName, password);
            helper.getWritableDatabase(password);
            return helper;
        } catch (SQLiteException | UnsatisfiedLinkError e) {
            throw new KNYDatabaseException(2006, "Database error",
                    "Could not open the encrypted database " + dbName + ": " + e.getMessage(), e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void executePreparedStatements(List<KNYPreparedStatement> statements, boolean isFailOnException) {
        SQLiteDatabase db = getWritableDatabase(password);
        db.beginTransaction();
        try {
            if (statements != null) {
                for (KNYPreparedStatement statement : statements) {
                    try {
                        compileAndBind(db, statement).execute();
                    } catch (RuntimeException e) {
                        if (isFailOnException) {
                            throw e;
                        }
                    }
                }
                db.setTransactionSuccessful();
            }
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<HashMap<String, Object>> executeSelectQuery(String query) {
        return executeSelectPreparedStatements(query);
    }

    @Override
    public List<HashMap<String, Object>> executeSelectPreparedStatements(String query, String... whereClauseParams) {
        List<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
        Cursor cursor = getReadableDatabase(password).rawQuery(query, whereClauseParams);
        try {
            while (cursor.moveToNext()) {
                HashMap<String, Object> row = new HashMap<String, Object>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row.put(cursor.getColumnName(i), cursor.getInt(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row.put(cursor.getColumnName(i), cursor.getDouble(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row.put(cursor.getColumnName(i), new String(cursor.getBlob(i)));
                            break;
                        default:
                            row.put(cursor.getColumnName(i), cursor.getString(i));
                    }
                }
                rows.add(row);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    @Override
    public long executeSingleInsertStatement(KNYPreparedStatement statement) {
        SQLiteDatabase db = getWritableDatabase(password);
        db.beginTransaction();
        try {
            long rowId = compileAndBind(db, statement).executeInsert();
            db.setTransactionSuccessful();
            return rowId;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public boolean isTableFound(String tableName) {
        Cursor cursor = getReadableDatabase(password).rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{tableName});
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void executeQueries(List<String> queries, boolean isFailOnException) throws KNYDatabaseException {
        SQLiteDatabase db = getWritableDatabase(password);
        db.beginTransaction();
        try {
            for (String query : queries) {
                try {
                    db.execSQL(query);
                } catch (SQLiteException e) {
                    if (isFailOnException) {
                        throw new KNYDatabaseException(2001, "Database error", e.getMessage(), e);
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static SQLiteStatement compileAndBind(SQLiteDatabase db, KNYPreparedStatement statement) {
        SQLiteStatement compiled = db.compileStatement(statement.getQuery());
        ArrayList<Pair<KNYSQLType, Object>> values = ((KNYCUDPreparedStatement) statement).getValuesWithType();
        for (int i = 1; values != null && i <= values.size(); i++) {
            Pair<KNYSQLType, Object> value = values.get(i - 1);
            String text = String.valueOf(value.second);
            switch (value.first) {
                case SQLINT:
                    compiled.bindLong(i, Long.parseLong(text));
                    break;
                case SQLREAL:
                    compiled.bindDouble(i, Double.parseDouble(text));
                    break;
                case SQLTEXT:
                    compiled.bindString(i, text);
                    break;
                case SQLBLOB:
                    compiled.bindBlob(i, text.getBytes());
                    break;
                default:
                    compiled.bindNull(i);
            }
        }
        return compiled;
    }
}
