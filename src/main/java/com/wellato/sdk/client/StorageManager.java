package com.wellato.sdk.client;

/**
 * Stores key value pairs for the client (KonyStorageManager is the default one).
 */
public interface StorageManager {
	void storeItem(Object key, Object value);

	Object getItem(Object key);

	boolean removeItem(Object key);
}
