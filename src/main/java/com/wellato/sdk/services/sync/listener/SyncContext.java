package com.wellato.sdk.services.sync.listener;

/**
 * The context that an app sets on the sync service (Sync.setContext) and reads back.
 */
public class SyncContext {
}
