package com.wellato.sdk.services.sync.listener;

/**
 * A listener that an app adds to the sync service (Sync.addListener).
 */
public interface SyncListener {
}
