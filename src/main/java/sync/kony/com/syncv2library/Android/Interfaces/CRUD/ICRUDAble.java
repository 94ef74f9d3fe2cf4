package sync.kony.com.syncv2library.Android.Interfaces.CRUD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;

/**
 * Table-level operations over a single object's local records. The return value is the only
 * success signal for create and delete, because only read and update declare
 * OfflineObjectsException.
 */
public interface ICRUDAble {
    /**
     * Read records from database table
     * @param options input map
     * @return records read from database table indicated by object
     * @throws OfflineObjectsException
     */
    List<HashMap<String, Object>> readRecordsFromDatabaseWithOptions(Map<String, Object> options)
            throws OfflineObjectsException;

    /**
     * Create records in the database from the given record
     * @param primaryKey the record to create
     * @param options options
     */
    HashMap<String, Object> createRecordsInDatabase(SDKObjectRecord primaryKey, Map<String, Object> options);

    /**
     * Update records into table from records pulled from response
     * @param objects records from download response
     * @param options input options
     * @throws OfflineObjectsException
     */
    int updateRecordsInDatabase(SDKObjectRecord objects, Map<String, Object> options) throws OfflineObjectsException;


    /**
     * Delete records from given table
     * @param options optional extra options
     */
    Boolean deleteRecordsInDatabase(Map<String, Object> options);

}
