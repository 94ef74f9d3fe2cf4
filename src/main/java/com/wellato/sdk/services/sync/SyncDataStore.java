package com.wellato.sdk.services.sync;

import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.sync.callback.SyncCallback;
import com.wellato.sdk.services.sync.callback.SyncObjectCallback;
import com.wellato.sdk.services.sync.callback.SyncObjectListCallback;
import com.wellato.sdk.services.sync.model.PrimaryKey;
import com.wellato.sdk.services.sync.model.SyncObject;
import com.wellato.sdk.services.sync.query.Query;

import java.util.List;
import java.util.Map;

/**
 * Provides a series of APIs to execute operations on local(on device) data.
 * Although it can be used by directly providing the object(table) name, with strings, it is recommended to use the Entity Class.
 */
@SuppressWarnings("ALL")
public interface SyncDataStore {

  /**
   * Begins a local data operation(s) transaction <br>
   */
  void beginTransaction();

  /**
   * Commits local data operation(s) transaction <br>
   */
  void commitTransaction();


  /**
   * Rolls back the changes, executed so far, within the transaction <br>
   */
  void rollbackTransaction();

  /**
   * Fetch all the Table where pending status of a Row in Table is local<br>
   *
   * @param isDetailedInfo true for detailed information of a table.
   * @return {@code <Map<String, Integer>>}
   */
  public Map<String, Integer> getDeferredUploads(boolean isDetailedInfo) throws KonyException;

  /**
   * Fetch all the Table where pending status of a Row in Table is local<br>
   *
   * @param callback       completion callback
   * @param isDetailedInfo true for detailed information of a table
   */
  void getDeferredUploadsInBackground(boolean isDetailedInfo,
                                      SyncObjectCallback<Map<String, Integer>> callback);

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is local<br>
   *
   * @param syncObjectClass present corresponding class
   * @param isDetailedInfo  true for detailed information of a table
   * @return {@code List<T>}
   */
  public <T extends SyncObject> List<T> getDeferredUploadsForObject(Class<T> syncObjectClass,
                                                                    boolean isDetailedInfo) throws KonyException;

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is local<br>
   *
   * @param syncObjectClass present corresponding class
   * @param isDetailedInfo  true for detailed information of a table
   * @param columnNames     column names
   * @return {@code List<T>}
   */
  public <T extends SyncObject> List<T> getDeferredUploadsForObject(Class<T> syncObjectClass,
                                                                    boolean isDetailedInfo,
                                                                    List<String> columnNames) throws KonyException;

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is local<br>
   *
   * @param syncObjectName name of the object
   * @param isDetailedInfo  true for detailed information of a table
   * @return {@code <List<SyncObject>>}
   */
  public List<SyncObject> getDeferredUploadsForObject(String syncObjectName,
                                                      boolean isDetailedInfo) throws KonyException;

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is local<br>
   *
   * @param syncObjectName name of the object
   * @param isDetailedInfo  true for detailed information of a table
   * @param columnNames     column names
   * @return {@code <List<SyncObject>>}
   */
  public List<SyncObject> getDeferredUploadsForObject(String syncObjectName,
                                                      boolean isDetailedInfo,
                                                      List<String> columnNames) throws KonyException;

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is local<br>
   *
   * @param callback        completion callback
   * @param syncObjectClass syncObjectClass
   * @param isDetailedInfo  true for detailed information of a table
   */
  <T extends SyncObject> void getDeferredUploadsForObjectInBackground(Class<T> syncObjectClass, boolean isDetailedInfo,
                                                                      SyncObjectListCallback<T> callback);

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is local<br>
   *
   * @param callback        completion callback
   * @param syncObjectClass syncObjectClass
   * @param isDetailedInfo  true for detailed information of a table
   * @param columnNames     column names
   */
  <T extends SyncObject> void getDeferredUploadsForObjectInBackground(Class<T> syncObjectClass, boolean isDetailedInfo,
                                                                      List<String> columnNames,
                                                                      SyncObjectListCallback<T> callback);


  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is local<br>
   *
   * @param callback       completion callback
   * @param syncObjectName syncObjectName
   * @param isDetailedInfo  true for detailed information of a table
   */
  void getDeferredUploadsForObjectInBackground(String syncObjectName, boolean isDetailedInfo,
                                               SyncObjectListCallback<SyncObject> callback);

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is local<br>
   *
   * @param callback       completion callback
   * @param syncObjectName syncObjectName
   * @param isDetailedInfo  true for detailed information of a table
   * @param columnNames     column names
   */
  void getDeferredUploadsForObjectInBackground(String syncObjectName, boolean isDetailedInfo,
                                               List<String> columnNames,
                                               SyncObjectListCallback<SyncObject> callback);

  /**
   * Fetch all the tables in a Map where pending status of a Row in Table is pending acknowledgement<br>
   * @param isDetailedInfo  true for detailed information of a table
   * @return {@code <Map<String, Integer>>}
   */
  public Map<String, Integer> getPendingAcknowledgements(boolean isDetailedInfo) throws KonyException;

  /**
   * Fetch all the tables in a Map where pending status of a Row in Table is pending acknowledgement<br>
   *
   * @param callback       completion callback
   * @param isDetailedInfo  true for detailed information of a table
   */
  void getPendingAcknowledgementsInBackground(boolean isDetailedInfo,
                                              SyncObjectCallback<Map<String, Integer>> callback);

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is pending acknowledgement<br>
   * @param syncObjectClass syncObjectClass
   * @param isDetailedInfo  true for detailed information of a table
   * @return {@code List<T>}
   */
  public <T extends SyncObject> List<T> getPendingAcknowledgementsForObject(Class<T> syncObjectClass, boolean isDetailedInfo) throws KonyException;

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is pending acknowledgement<br>
   * @param syncObjectClass syncObjectClass
   * @param isDetailedInfo  true for detailed information of a table
   * @param columnNames     column names
   * @return {@code List<T>}
   */
  public <T extends SyncObject> List<T> getPendingAcknowledgementsForObject(Class<T> syncObjectClass, boolean isDetailedInfo,
                                                                            List<String> columnNames) throws KonyException;

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is pending acknowledgement<br>
   * @param syncObjectName name of the object
   * @param isDetailedInfo  true for detailed information of a table
   * @return {@code List<SyncObject>}
   */
  public List<SyncObject> getPendingAcknowledgementsForObject(String syncObjectName, boolean isDetailedInfo) throws KonyException;

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is pending acknowledgement<br>
   * @param syncObjectName name of the object
   * @param isDetailedInfo  true for detailed information of a table
   * @param columnNames     column names
   * @return {@code List<SyncObject>}
   */
  public List<SyncObject> getPendingAcknowledgementsForObject(String syncObjectName, boolean isDetailedInfo,
                                                              List<String> columnNames) throws KonyException;

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is pending acknowledgement<br>
   *
   * @param callback        completion callback
   * @param syncObjectClass syncObjectClass
   * @param  isDetailedInfo  detailed Info
   */
  <T extends SyncObject> void getPendingAcknowledgementsForObjectInBackground(Class<T> syncObjectClass, boolean isDetailedInfo,
                                                                              SyncObjectListCallback<T> callback);

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is pending acknowledgement<br>
   *
   * @param callback        completion callback
   * @param syncObjectClass syncObjectClass
   * @param  isDetailedInfo  detailed Info
   * @param columnNames     column names
   */
  <T extends SyncObject> void getPendingAcknowledgementsForObjectInBackground(Class<T> syncObjectClass, boolean isDetailedInfo,
                                                                              List<String> columnNames,
                                                                              SyncObjectListCallback<T> callback);


  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is pending acknowledgement<br>
   *
   * @param callback       completion callback
   * @param  syncObjectName  syncObjectName
   * @param isDetailedInfo  true for detailed information of a table
   */
  void getPendingAcknowledgementsForObjectInBackground(String syncObjectName, boolean isDetailedInfo,
                                                       SyncObjectListCallback<SyncObject> callback);

  /**
   * Get List of All the Rows in a Table where pending status of a Row in Table is pending acknowledgement<br>
   *
   * @param callback       completion callback
   * @param  syncObjectName  syncObjectName
   * @param isDetailedInfo  true for detailed information of a table
   * @param columnNames     column names
   */
  void getPendingAcknowledgementsForObjectInBackground(String syncObjectName, boolean isDetailedInfo,
                                                       List<String> columnNames,
                                                       SyncObjectListCallback<SyncObject> callback);

  /**
   * Fetch all the tables in a Map having data to upload<br>
   * @param isDetailedInfo true for detailed information of a table
   * @return {@code <Map<String, Integer>>}
   */
  public Map<String, Integer> getPendingUploads(boolean isDetailedInfo) throws KonyException;


  /**
   * Fetch all the tables in a Map having data to upload <br>
   * @param callback       completion callback
   * @param isDetailedInfo true for detailed information of a table
   */
  void getPendingUploadsInBackground(boolean isDetailedInfo, SyncObjectCallback<Map<String, Integer>> callback);


  /**
   * Get List of All the Rows in a Table having data to upload<br>
   * @param syncObjectClass present corresponding class
   * @param isDetailedInfo  true for detailed information of a table
   * @return {@code List<T>}
   */
  public <T extends SyncObject> List<T> getPendingUploadsForObject(Class<T> syncObjectClass, boolean isDetailedInfo) throws KonyException;

  /**
   * Get List of All the Rows in a Table having data to upload<br>
   * @param syncObjectClass present corresponding class
   * @param isDetailedInfo  true for detailed information of a table
   * @param columnNames     column names
   * @return {@code List<T>}
   */
  public <T extends SyncObject> List<T> getPendingUploadsForObject(Class<T> syncObjectClass, boolean isDetailedInfo,
                                                                   List<String> columnNames) throws KonyException;

  /**
   * Get List of All the Rows in a Table having data to upload<br>
   * @param syncObjectName name of the object
   * @param isDetailedInfo  true for detailed information of a table
   * @return {@code List<SyncObject>}
   */
  public List<SyncObject> getPendingUploadsForObject(String syncObjectName, boolean isDetailedInfo) throws KonyException;

  /**
   * Get List of All the Rows in a Table having data to upload<br>
   * @param syncObjectName name of the object
   * @param isDetailedInfo  true for detailed information of a table
   * @param columnNames     column names
   * @return {@code List<SyncObject>}
   */
  public List<SyncObject> getPendingUploadsForObject(String syncObjectName, boolean isDetailedInfo,
                                                     List<String> columnNames) throws KonyException;

  /**
   * Get List of All the Rows in a Table having data to upload<br>
   * @param callback        completion callback
   * @param syncObjectClass syncObjectClass
   * @param isDetailedInfo  isDetailedInfo
   */
  <T extends SyncObject> void getPendingUploadsForObjectInBackground(Class<T> syncObjectClass, boolean isDetailedInfo,
                                                                     SyncObjectListCallback<T> callback);

  /**
   * Get List of All the Rows in a Table having data to upload<br>
   * @param callback        completion callback
   * @param syncObjectClass syncObjectClass
   * @param isDetailedInfo  isDetailedInfo
   * @param columnNames     column names
   */
  <T extends SyncObject> void getPendingUploadsForObjectInBackground(Class<T> syncObjectClass, boolean isDetailedInfo,
                                                                     List<String> columnNames,
                                                                     SyncObjectListCallback<T> callback);

  /**
   * Get List of All the Rows in a Table having data to upload<br>
   * @param callback       completion callback
   * @param syncObjectName syncObjectName
   * @param isDetailedInfo  isDetailedInfo
   */
  void getPendingUploadsForObjectInBackground(String syncObjectName, boolean isDetailedInfo,
                                              SyncObjectListCallback<SyncObject> callback);

  /**
   * Get List of All the Rows in a Table having data to upload<br>
   * @param callback       completion callback
   * @param syncObjectName syncObjectName
   * @param isDetailedInfo  isDetailedInfo
   * @param columnNames     column names
   */
  void getPendingUploadsForObjectInBackground(String syncObjectName, boolean isDetailedInfo,
                                              List<String> columnNames,
                                              SyncObjectListCallback<SyncObject> callback);

  /**
   * Get the count of rows having data to upload for each table in a scope<br>
   * @param scopeName scope name
   * @param isDetailedInfo  true for detailed information of a table
   * @return {@code <Map<String, Integer>>}
   */
  public Map<String, Integer> getPendingUploadsForScope(String scopeName, boolean isDetailedInfo) throws KonyException;

  /**
   * Get the count of rows having data to upload for each table in a scope<br>
   * @param scopeName scope name
   * @param isDetailedInfo  true for detailed information of a table
   * @param callback       completion callback
   */
  void getPendingUploadsForScopeInBackground(String scopeName, boolean isDetailedInfo,
                                             SyncObjectCallback<Map<String, Integer>> callback);

  /**
   * Get count of rows for each table in local store<br>
   * @param scopeName scope name
   */
  public Map<String, Integer> getRowCountForScope(String scopeName) throws KonyException;


  /**
   * Get count of rows for each table in local store<br>
   * @param callback  callback
   * @param scopeName scope name
   */
  void getRowCountForScopeInBackground(String scopeName, SyncObjectCallback<Map<String, Integer>> callback);


  /**
   * Get count of rows for each table in local store<br>
   * @param scopeName scope name
   * @param isDetailedInfo  true for detailed information of a table
   * @return {@code <Map<String, Integer>>}
   */
  public Map<String, Integer> getDeferredUploadsForScope(String scopeName, boolean isDetailedInfo) throws KonyException;

  /**
   * Get count of rows for each table in local store<br>
   * @param callback       completion callback
   * @param scopeName scope name
   */
  void getDeferredUploadsForScopeInBackground(String scopeName, boolean isDetailedInfo,
                                              SyncObjectCallback<Map<String, Integer>> callback);

  /**
   * Get count of rows for each table in local store <br>
   * @param scopeName scope name
   * @param isDetailedInfo  true for detailed information of a table
   * @return {@code <Map<String, Integer>>}
   */
  public Map<String, Integer> getPendingAcknowledgementsForScope(String scopeName, boolean isDetailedInfo) throws KonyException;


  /**
   * Get count of rows for each table in local store <br>
   * @param callback       completion callback
   * @param scopeName scopeName
   */
  void getPendingAcknowledgementsForScopeInBackground(String scopeName, boolean isDetailedInfo,
                                                      SyncObjectCallback<Map<String, Integer>> callback);

  /**
   * Get count of rows for each table in local store <br>
   * @param callback       completion callback
   */
  void getRowCountInBackground(SyncObjectCallback<Map<String, Integer>> callback);

  /**
   * Get count of rows for each table in local store<br>
   * @return {@code <Map<String, Integer>>}
   */
  public Map<String, Integer> getRowCount() throws KonyException;


  /**
   * Get count of rows of a table in local store<br>
   * @param callback       completion callback
   * @param syncObjectName name of the object
   */
  public void getRowCountForObjectInBackground(String syncObjectName, SyncObjectCallback<Integer> callback);

  /**
   * Get count of rows of a table in local store <br>
   * @param callback        completion callback
   * @param syncObjectClass syncObjectClass
   */
  public <T extends SyncObject> void getRowCountForObjectInBackground(Class<T> syncObjectClass, SyncObjectCallback<Integer> callback);


  /**
   * Get count of rows of a table in local store<br>
   * @param syncObjectName name of the object
   * @return {@code Integer}
   */
  public Integer getRowCountForObject(String syncObjectName) throws KonyException;

  /**
   * Get count of rows of a table in local store<br>
   * @param syncObjectClass syncObjectClass
   * @return {@code Integer}
   */
  public <T extends SyncObject> Integer getRowCountForObject(Class<T> syncObjectClass) throws KonyException;

  /**
   * Get the list of records in a Table.<br>
   * @param syncObjectName name of the object
   * @return {@code List<SyncObject>}
   */
  public List<SyncObject> getAll(String syncObjectName) throws KonyException;

  /**
   * Get the list of records in a Table.<br>
   * @param syncObjectClass syncObjectClass
   * @return {@code List<T>}
   */
  public <T extends SyncObject> List<T> getAll(Class<T> syncObjectClass) throws KonyException;

  /**
   * Get the list of records in a Table.<br>
   * @param callback        completion callback
   * @param syncObjectClass syncObjectClass
   */
  <T extends SyncObject> void getAllInBackground(Class<T> syncObjectClass,
                                                 SyncObjectListCallback<T> callback);

  /**
   * Get the list of records in a Table.<br>
   * @param callback       completion callback
   * @param syncObjectName syncObjectName
   */
  void getAllInBackground(String syncObjectName, SyncObjectListCallback<SyncObject> callback);

  /**
   * Get a row from table satisfying the primary key <br>
   * @param syncObjectClass syncObjectClass
   * @param primaryKey      primary Key
   * @return {@code <SyncObject>}
   */
  public <T extends SyncObject> T getObject(Class<T> syncObjectClass, PrimaryKey primaryKey) throws KonyException;

  /**
   * Get a row from table satisfying the primary key <br>
   * @param syncObjectName syncObjectName
   * @param primaryKey     primary Key
   * @return {@code <SyncObject>}
   */
  public SyncObject getObject(String syncObjectName, PrimaryKey primaryKey) throws KonyException;

  /**
   * Get a row from table satisfying the primary key<br>
   *
   * @param syncObjectClass syncObjectClass
   * @param primaryKey      primaryKey
   * @param callback        completion callback
   */
  <T extends SyncObject> void getObjectInBackground(Class<T> syncObjectClass, PrimaryKey primaryKey, SyncObjectCallback<T> callback);

  /**
   * Get a row from table satisfying the primary key <br>
   * @param syncObjectName syncobject name
   * @param primaryKey     primary key object
   * @param callback       completion callback
   */
  void getObjectInBackground(String syncObjectName, PrimaryKey primaryKey, SyncObjectCallback<SyncObject> callback);

  /**
   * Insert a row in the table <br>
   * @param syncObject object to save
   */
  public <T extends SyncObject> void save(T syncObject) throws KonyException;

  /**
   * Insert a row in the table <br>
   * @param callback   completion callback
   * @param syncObject syncObject
   */
  <T extends SyncObject> void saveInBackground(T syncObject, SyncObjectCallback<T> callback);

  /**
   * Inserts rows in bulk <br>
   * @param saveSyncObjectList objects to save
   */
  public <T extends SyncObject> void bulkSave(List<T> saveSyncObjectList) throws KonyException;

  /**
   * Inserts rows in bulk <br>
   * @param saveSyncObjectList save Sync Object List
   * @param callback           completion callback
   */
  <T extends SyncObject> void bulkSaveInBackground(List<T> saveSyncObjectList,
                                                   SyncObjectListCallback<T> callback);

  /**
   * Delete a table object <br>
   * @param syncObject object to delete
   */
  public <T extends SyncObject> void delete(T syncObject) throws KonyException;

  /**
   * Delete a table object <br>
   * @param syncObjectName syncObjectName String
   * @param primaryKey     PrimaryKey has attribute and values of primary key
   */
  public void delete(String syncObjectName, PrimaryKey primaryKey) throws KonyException;

  /**
   * Delete a table object <br>
   * @param syncObjectClass syncObjectClass
   * @param primaryKey      primaryKey PrimaryKey
   */
  public <T extends SyncObject> void delete(Class<T> syncObjectClass, PrimaryKey primaryKey) throws KonyException;

  /**
   * Delete a table object in background <br>
   * @param syncobject object to delete
   * @param callback   completion callback
   */
  <T extends SyncObject> void deleteInBackground(T syncobject, SyncCallback callback);

  /**
   * Delete a table object <br>
   * @param syncObjectName syncObjectName String<br>
   * @param primaryKey     primaryKey has attribute and values of primary key<br>
   * @param callback       completion callback
   */
  void deleteInBackground(String syncObjectName, PrimaryKey primaryKey, SyncCallback callback);

  /**
   * Delete a table object <br>
   * @param syncObjectClass syncObjectClass
   * @param primaryKey      primaryKey has attribute and values of primary key
   * @param callback        completion callback
   */
  <T extends SyncObject> void deleteInBackground(Class<T> syncObjectClass, PrimaryKey primaryKey, SyncCallback callback);

  /**
   * Deletes rows in bulk <br>
   * @param deleteSyncObjectList deleteSyncObjectList
   */
  <T extends SyncObject> void bulkDelete(List<T> deleteSyncObjectList) throws KonyException;

  /**
   * Deletes rows in bulk <br>
   * @param deleteSyncObjectList deleteSyncObjectList
   * @param callback             Sync Callback
   */
  <T extends SyncObject> void bulkDeleteInBackground(List<T> deleteSyncObjectList, SyncCallback callback);

  /**
   * Execute a select query and get the result <br>
   * @param query query
   * @return {@code List<T>}
   */
  public <T extends SyncObject> List<T> executeQuery(Query<T> query) throws KonyException;

  /**
   * Execute a select query and get the result <br>
   * @param query query
   * @param callback completion callback
   */
  public <T extends SyncObject> void executeQueryInBackground(Query<T> query,
                                                              SyncObjectListCallback<T> callback);


  /**
   * Execute a select query and get the result <br>
   * @param callback    completion callback
   * @param query       query
   * @param objectArray query parameters
   */
  public <T extends SyncObject> void executeQueryInBackground(Query<T> query,
                                                              Object[] objectArray,
                                                              SyncObjectListCallback<T> callback);

  /**
   * Execute a select query and get the result <br>
   * @param query query string
   * @return {@code List<SyncObject>}
   */
  public List<SyncObject> executeQuery(String query) throws KonyException;

  /**
   * Execute a select query and get the result <br>
   * @param callback completion callback
   * @param query    query string
   */
  void executeQueryInBackground(String query, SyncObjectListCallback<SyncObject> callback);


  /**
   * Execute a select query and get the result <br>
   * @param objectArray query parameters
   * @param query       query string
   * @return {@code List<SyncObject>}
   */
  public List<SyncObject> executeQuery(String query, Object objectArray[]) throws KonyException;

  /**
   * Execute a parameterized query and get the result <br>
   * @param parameterizedQuery query
   * @param params             query parameters
   * @return {@code List<T>}
   */
  public <T extends SyncObject> List<T> executeQuery(Query<T> parameterizedQuery, Object[] params) throws KonyException;

  /**
   * Execute a select query in background and get the result <br>
   * @param query        queryString
   * @param objectArray  queryParameters
   * @param callback     Sync Callback
   */
  void executeQueryInBackground(String query, Object[] objectArray, SyncObjectListCallback<SyncObject> callback);

  /**
   * Creates a query
   * @return {@code Query}
   */
  public Query<SyncObject> createQuery();

  /**
   * Creates a query
   * @return {@code Query}
   */
  public <T extends SyncObject> Query<T> createQuery(Class<T> mSingleSync);

  /**
   * Gets all child's details for a master record<br>
   * @param syncObject syncObject to fetch details of
   * @throws KonyException error
   */
  public <T extends SyncObject> void fetchDetails(T syncObject) throws KonyException;

  /**
   * Gets all child's details for a master record<br>
   * @param callback   Sync Callback
   * @param syncObject syncObject
   */
  <T extends SyncObject> void fetchDetailsInBackground(T syncObject, SyncObjectCallback<T> callback);


  /**
   * Removes the row from the client device.
   * @param syncobject object to remove
   */
  public <T extends SyncObject> void removeDeviceInstance(T syncobject) throws KonyException;


  /**
   * Removes the row from the client device.
   * @param syncObjectClass syncObjectClass
   * @param primaryKey      Primary key has attribute and value of primary key.
   */
  public <T extends SyncObject> void removeDeviceInstance(Class<T> syncObjectClass, PrimaryKey primaryKey) throws KonyException;

  /**
   * Removes the row from the client device.
   * @param syncObjectName name of the object
   * @param primaryKey     PrimaryKey has attribute and values of primary key.
   */
  void removeDeviceInstance(String syncObjectName, PrimaryKey primaryKey) throws KonyException;

  /**
   * Removes the row from the client device in background.
   * @param callback   completion callback
   * @param syncobject object to remove
   */
  <T extends SyncObject> void removeDeviceInstanceInBackground(T syncobject, SyncCallback callback);


  /**
   * Removes the row from the client device in background.<br>
   * {@code callback} completion callback<br>
   * {@code syncObjectClass}<br>
   * {@code primaryKey}<br>
   */
  <T extends SyncObject> void removeDeviceInstanceInBackground(Class<T> syncObjectClass, PrimaryKey primaryKey, SyncCallback callback);


  /**
   * Removes the row from the client device in background.
   * @param callback       completion callback
   * @param syncObjectName name of the object
   */
  void removeDeviceInstanceInBackground(String syncObjectName, PrimaryKey primaryKey, SyncCallback callback);

  /**
   * Rolls back all local pending changes, such as updates and deletes.
   */
  public void rollbackPendingLocalChanges() throws KonyException;

  /**
   * Rolls back all local pending changes, such as updates and deletes, in background.
   * @param callback completion callback
   */
  void rollbackPendingLocalChangesInBackground(SyncCallback callback);


  /**
   * Rolls back all local pending changes belonging to a particular object.
   * @param syncObjectClassArray object class
   */
  <T extends SyncObject> void rollbackPendingLocalChangesForObject(Class<T> syncObjectClassArray) throws KonyException;

  /**
   * Rolls back all local pending changes belonging to a particular object, in background.
   * @param callback             completion callback
   * @param syncObjectClassArray object class
   */
  <T extends SyncObject> void rollbackPendingLocalChangesForObjectInBackground(Class<T> syncObjectClassArray,
                                                                               SyncCallback callback);

  /**
   * Rolls back all local pending changes belonging to a particular object.
   * @param syncObjectName name of the object
   */
  void rollbackPendingLocalChangesForObject(String syncObjectName) throws KonyException;

  /**
   * Rolls back all local pending changes belonging to a particular object, in background.
   * @param callback       completion callback
   * @param syncObjectName name of the object
   */
  void rollbackPendingLocalChangesForObjectInBackground(String syncObjectName, SyncCallback callback);


  /**
   * Rolls back local pending changes for the row with the given primary key.
   * @param syncobjectclass class
   * @param primaryKey      primaryKey
   */
  public <T extends SyncObject> void rollbackPendingLocalChangesByPK(Class<T> syncobjectclass, PrimaryKey primaryKey) throws KonyException;

  /**
   * Rolls back local pending changes for the row with the given primary key, in background.
   * @param callback        completion callback
   * @param syncobjectclass class
   * @param primaryKey      primaryKey
   */
  <T extends SyncObject> void rollbackPendingLocalChangesByPKInBackground(Class<T> syncobjectclass, PrimaryKey primaryKey,
                                                                          SyncCallback callback);

  /**
   * Rolls back local pending changes for the row with the given primary key.
   * @param syncobjectname   name
   * @param primaryKey      primaryKey
   */
  public void rollbackPendingLocalChangesByPK(String syncobjectname, PrimaryKey primaryKey) throws KonyException;

  /**
   * Rolls back local pending changes for the row with the given primary key, in background.
   * @param callback       completion callback
   * @param syncobjectname name of the object
   * @param primaryKey      primaryKey
   */
  void rollbackPendingLocalChangesByPKInBackground(String syncobjectname, PrimaryKey primaryKey,
                                                          SyncCallback callback);

  /**
   * Rolls back all local pending changes belonging to a particular scope.
   * @param scopename scope name
   */
  public void rollbackPendingLocalChangesForScope(String scopename) throws KonyException;



  /**
   * Rolls back all local pending changes belonging to a particular scope, in background.
   * @param callback completion callback
   */
  void rollbackPendingLocalChangesForScopeInBackground(String scopename, SyncCallback callback);

  /**
   * Tells whether a local data transaction is active.
   */
  public boolean isTransactionActive();

  /**
   * Sets the busy timeout of the local store
   * @param timeOut timeout
   */
  public void setBusyTimeout(double timeOut);

  /**
   * Enables or disables intermediate updates.
   * @param isIntermediateSyncEnabled enable(true) or disable(false)
   */
  void setIntermediateUpdates(boolean isIntermediateSyncEnabled);

  /**
   * Private method
   * @return {@code PrimaryKey}
   */
  PrimaryKey createPrimaryKeyInstance();
}
