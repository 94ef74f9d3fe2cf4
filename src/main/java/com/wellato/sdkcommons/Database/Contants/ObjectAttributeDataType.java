package com.wellato.sdkcommons.Database.Contants;

/**
 * The data types of an object's attributes, as object metadata names them (upper-cased), with the SQLite storage
 * types that they map to.
 */
public enum ObjectAttributeDataType {
    STRING,
    NUMBER,
    BOOLEAN,
    DATE,
    BINARY,
    INTEGER,
    NUMERIC,
    REAL,
    TEXT,
    BLOB,
    NULL
}
