package com.wellato.sdk.services.sync;

import com.wellato.sdk.services.sync.model.SyncObject;
import com.wellato.sdk.services.sync.query.Query;

/**
 * The query that SyncDataStoreImpl creates: the table it reads and the class its rows become.
 */
class QueryImpl<T extends SyncObject> implements Query<T> {

	private Class<T> syncObjectClass;
	private String tableName;

	void setSyncObjectClass(Class<T> syncObjectClass) {
		this.syncObjectClass = syncObjectClass;
	}

	@Override
	public Query<T> from(String tableName) {
		this.tableName = tableName;
		return this;
	}

	@Override
	public Class<T> getSyncObjectClass() {
		return syncObjectClass;
	}

	@Override
	public String prepareSQL() {
		return "SELECT * FROM " + tableName;
	}
}
