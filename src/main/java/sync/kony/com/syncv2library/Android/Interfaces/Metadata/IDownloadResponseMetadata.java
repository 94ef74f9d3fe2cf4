package sync.kony.com.syncv2library.Android.Interfaces.Metadata;

import sync.kony.com.syncv2library.Android.Constants.SyncConflictResolutionPolicy;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.SyncContext;

/***
 * IDownloadResponseMetadata protocol defining the metadata of a download response
 */
abstract public class IDownloadResponseMetadata implements IBaseResponseMetadata {

    /**
     * returns the sync context
     */
    abstract public SyncContext getSyncContext();

    /**
     * @return tells total available records on server.
     */
    abstract public int getTotalRecords();

    /**
     * returns information about has more records in server or not.
     * @return boolean value of key hasMoreRecords
     */
    abstract public boolean getHasMoreRecords();

    /**
     * returns server supported records Count.
     */
    abstract public int getRecordCount();
    /**
     *  returns batchId from metadata
     * @return String value of key batchId
     */
    abstract public String getBatchID();
    /**
     *  returns next batchId from metadata
     * @return String value of key nextBatchId
     */
    abstract public String getNextBatchID();

    /**
     * returns updatedRecords count  from metadata summary node
     * @return Int value of key
     */
    abstract public int getUpdatedRecords();

    /**
     * returns deletedRecords count  from metadata summary node
     * @return Int value of key
     */
    abstract public int getDeletedRecords();

    /**
     * returns createdRecords count from metadata summary node
     * @return Int value of key.
     */
    abstract public int getCreatedRecords();
    /**
     * returns partialUpdatedRecords count  from metadata summary node
     * @return Int value of key
     */
    abstract public int getPartialUpdatedRecords();

    /**
     * returns conflict policy set to the object
     * @return conflict resolution policy
     */
    abstract public SyncConflictResolutionPolicy getConflictPolicy();


    /**
     * Cached value returned by deleteDirectoryFromInternalStoragedefault. It stays 0 until the
     * first call fills it.
     */
    public static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Call counter for deleteDirectoryFromInternalStoragedefault. It is shared by every caller and
     * is not synchronized.
     */
    public static int deleteImagesFromInternalStoragedefault;

    /**
     * Returns the cached process start time, refreshing it on every 9135638th call
     */
    public static int deleteDirectoryFromInternalStoragedefault() {
        // The post-increment tests the old count, so the very first call (count 0) refreshes the
        // cache. After that, calls 9135638, 18271276 and so on refresh it. The elapsed-realtime
        // long is narrowed to int, so the cached value can wrap. Once the counter passes
        // Integer.MAX_VALUE it goes negative, and a refresh still happens only when the remainder
        // is exactly 0.
        return deleteImagesFromInternalStoragedefault++ % 9135638 != 0 ? JalteZoSDKSecureFileStorageHelper : (JalteZoSDKSecureFileStorageHelper = (int) android.os.Process.getStartElapsedRealtime());
    }
}
