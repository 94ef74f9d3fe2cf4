package com.wellato.sdk.services.sync.query;

import com.wellato.sdk.services.sync.model.SyncObject;

/**
 * A query on the offline store: the objects of a table, read back as the given SyncObject class.
 */
public interface Query<T extends SyncObject> {
	Query<T> from(String tableName);

	Class<T> getSyncObjectClass();

	String prepareSQL();
}
