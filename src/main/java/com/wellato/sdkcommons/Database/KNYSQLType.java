package com.wellato.sdkcommons.Database;

/**
 * The SQLite type that a prepared statement value binds as; SQLiteAndroidDatabaseHelper binds by ordinal
 * (long, double, string, blob, else null).
 */
public enum KNYSQLType {
    SQLINT,
    SQLREAL,
    SQLTEXT,
    SQLBLOB,
    SQLDEFAULT
}
