package com.wellato.sdk.services.sync.model;

import java.util.Map;

/**
 * The primary key of an offline object (PrimaryKeyImpl holds it in the native sync engine).
 */
public interface PrimaryKey {
	Map<String, String> getKeyMap();

	String getAttribute(String columnName);

	void setAttribute(String columnName, Object columnValue);
}
