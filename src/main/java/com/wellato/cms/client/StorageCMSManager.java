package com.wellato.cms.client;

/**
 * The CMS client's key-value store (KonyCMSStorageManager).
 */
interface StorageCMSManager {

    void storeItem(Object key, Object item);

    Object getItem(Object key);

    boolean removeItem(Object key);
}
