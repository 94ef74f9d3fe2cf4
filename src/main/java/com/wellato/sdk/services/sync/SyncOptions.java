package com.wellato.sdk.services.sync;

/**
 * Sync options that an app hands to Sync.setSyncOptions; they are held by the native sync engine,
 * which SyncImpl gives their pointer.
 */
public class SyncOptions {
	private long optionsPtr;

	public long getOptionsPtr() {
		return optionsPtr;
	}
}
