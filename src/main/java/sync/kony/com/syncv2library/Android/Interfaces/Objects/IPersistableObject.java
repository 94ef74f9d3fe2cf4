package sync.kony.com.syncv2library.Android.Interfaces.Objects;

import java.util.List;

import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.SyncContext;

/**
 * Expected order is to persist the download or upload changes first and only then clear the cached
 * list. Clearing first would drop records that were never written.
 */
public interface IPersistableObject {

	/**
	 * Returns list of SDKObject for persisting
	 * @return List of SDKObject
	 */
	List<SDKObject> getObjectsToPersist();


	/**
	 * Persists downloads changes for the given database to the local database If syncContext is provided and persist to database is successful
	 * then context needs to persisted in a separate table next to the object
	 * @param syncContext Context to be persisted to database if provided
	 */
	 void persistDownloadChangesWithDeltaContext(SyncContext syncContext);

	/**
	 * Persisting upload changes using response
	 */
	 void persistUpdatesFromUploadResponse();
	/**
	 * Clear objects list from cache after persistence is successful
	 */
	void clearObjectsToPersist();

}
