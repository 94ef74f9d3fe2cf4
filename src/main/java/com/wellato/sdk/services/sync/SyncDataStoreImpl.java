/*
 * Implements the sync data store by forwarding each operation to a private native method, passing
 * the native handle of a SyncObject via getObjPtr or of a key via PrimaryKeyImpl.getPtr. Most
 * operations also have an InBackground twin that runs the blocking call in an AsyncTask and
 * reports to a callback once it finishes, sending a caught KonyException to onFailure. Overloads
 * that take a Class turn it into its simple name and then follow the same path as the name-based
 * overloads. Some literal text, such as part of the query built by getAll, is rebuilt at run time
 * by private static helpers from character data through methods fetched from MethodCache and
 * called by reflection.
 */
package com.wellato.sdk.services.sync;

import android.os.AsyncTask;

import com.wellato.sdk.client.KonyClient;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.sync.callback.SyncCallback;
import com.wellato.sdk.services.sync.callback.SyncObjectCallback;
import com.wellato.sdk.services.sync.callback.SyncObjectListCallback;
import com.wellato.sdk.services.sync.model.PrimaryKey;
import com.wellato.sdk.services.sync.model.SyncObject;
import com.wellato.sdk.services.sync.query.Query;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import decoding.DecodeState;
import decoding.MethodCache;

/**
 * The class has no instance fields, so one instance holds no Java-side state of its own.
 * Everything an operation works on lives behind the native handles it passes, and the only fields
 * are the static ones read by the string helpers at the end of the class.
 */
final class SyncDataStoreImpl implements SyncDataStore {

    public SyncDataStoreImpl() {
        // Runs before any other member of the instance can be used, so whatever
        // KonyClient.loadLibs prepares is in place before the first native method below is called.
        // A native method with no linked implementation throws UnsatisfiedLinkError when it is
        // invoked.
        KonyClient.loadLibs();
    }

    @Override
    public void beginTransaction() {
        // Transaction state is not tracked in Java. The begin, rollback and commit calls go
        // straight to native code without checks here, and isTransactionActive is the only way to
        // learn from this class whether a transaction is open.
        ndkBeginTransaction();
    }

    @Override
    public void rollbackTransaction() {
        ndkRollbackTransaction();
    }

    @Override
    public void commitTransaction() {
        ndkCommitTransaction();
    }

    @Override
    public boolean isTransactionActive() {
        // Asks the native side on every call and caches nothing, so the answer reflects any
        // transaction begun or ended through this or another path.
        return ndkIsTransactionActive();
    }

    @Override
    public void setBusyTimeout(double millis) {
        // The value is passed through unchanged as a double, with no range check here, so zero or
        // a negative value reaches the native side as given.
        ndkSetBusyTimeout(millis);
    }

    @Override
    public <T extends SyncObject> void save(T dataObject) throws KonyException {
        // Only the object's native handle crosses into native code. A null dataObject throws
        // NullPointerException on this line, before any native call.
        ndkSave(dataObject.getObjPtr());
    }

    @Override
    public <T extends SyncObject> void saveInBackground
            (final T dataObject, final SyncObjectCallback<T> callback) {
        // The task captures dataObject and callback. Its error field is written in doInBackground
        // on a worker thread and read in onPostExecute on the main thread, and AsyncTask orders
        // these two steps so the value written is the one that is read.
        new AsyncTask<Void, Void, Void>() {
            // A null value means success. It is the only signal onPostExecute has, because the
            // task's result type is Void.
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                // Only KonyException is caught and routed to the callback. Any unchecked
                // exception, such as a NullPointerException from save, escapes doInBackground, and
                // neither callback method runs.
                try {
                    save(dataObject);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The callback is dereferenced on the main thread after the save has already run,
                // so a null callback throws there, not when the task is started.
                if (error == null) {
                    // Hands back the same instance that was passed in. Save returns nothing, so no
                    // new object is produced.
                    callback.onSuccess(dataObject);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void bulkSave(List<T> dataObjectList) throws KonyException {
        // The whole list object is handed to native code, which reads the element handles itself.
        // Java does not iterate it, so how a null, empty or duplicate-holding list is handled is
        // decided on the native side.
        ndkBulkSave(dataObjectList);
    }

    @Override
    public <T extends SyncObject> void bulkSaveInBackground(final List<T> dataObjectList, final SyncObjectListCallback<T> callback) {
        // This method does not copy the list. The reference given by the caller is both what
        // bulkSave receives and what onSuccess gets back.
        new AsyncTask<Void, Void, Void>() {
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    bulkSave(dataObjectList);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (error == null) {
                    callback.onSuccess(dataObjectList);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void delete(T dataObject) throws KonyException {
        // Deletes by the object's own native handle, so the object must carry a handle from an
        // earlier save, query or get.
        ndkDelete(dataObject.getObjPtr());
    }

    @Override
    public <T extends SyncObject> void deleteInBackground(final T dataObject, final SyncCallback callback) {
        // SyncCallback.onSuccess takes no argument, so unlike saveInBackground nothing is handed
        // back on success.
        new AsyncTask<Void, Void, Void>() {
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    delete(dataObject);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public void delete(String objectName, PrimaryKey primaryKey) throws KonyException {
        // The cast requires the key to be a PrimaryKeyImpl, and any other PrimaryKey
        // implementation throws ClassCastException before the native call. Keys from
        // createPrimaryKeyInstance meet this rule.
        ndkDeleteByPK(objectName, ((PrimaryKeyImpl) primaryKey).getPtr());
    }

    @Override
    public void deleteInBackground(final String objectName, final PrimaryKey primaryKey, final SyncCallback callback) {
        // The cast inside delete runs on the worker thread, so a ClassCastException there is not a
        // KonyException and never reaches the callback.
        new AsyncTask<Void, Void, Void>() {
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    delete(objectName, primaryKey);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void delete(Class<T> objectType, PrimaryKey primaryKey) throws KonyException {
        // getSimpleName drops the package. For example, com.example.Order becomes "Order", two
        // classes with the same simple name in different packages resolve to the same object name,
        // and a nested class gives only its innermost name.
        delete(objectType.getSimpleName(), primaryKey);
    }

    @Override
    public <T extends SyncObject> void deleteInBackground
            (Class<T> objectType, PrimaryKey primaryKey, SyncCallback callback) {
        // The class is resolved to its name on the calling thread. Only the delete itself runs in
        // the task started by the string overload.
        deleteInBackground(objectType.getSimpleName(), primaryKey, callback);
    }

    @Override
    public <T extends SyncObject> void bulkDelete(List<T> dataObjectList) throws KonyException {
        // Like bulkSave, the list goes to native code as one object, and element handling is left
        // to the native side.
        ndkBulkDelete(dataObjectList);
    }

    @Override
    public <T extends SyncObject> void bulkDeleteInBackground(final List<T> dataObjectList, final SyncCallback callback) {
        // Reports only success or failure. The deleted list is not passed to the callback.
        new AsyncTask<Void, Void, Void>() {
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    bulkDelete(dataObjectList);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> List<T> getAll(Class<T> objectType) throws KonyException {
        // The simple name serves twice: as the object name given to the native query, and as the
        // text appended to the query prefix below. objectType tells the native side which class to
        // build each result as.
        String objectName = objectType.getSimpleName();
        // The concatenation calls getSimpleName again and gets the same string as objectName. For
        // Order the query text is the decoded prefix followed directly by "Order", with nothing
        // inserted between them.
        String queryStr = decodeString(14, (byte) 70, new char[]{}).concat(objectType.getSimpleName());
        return executeQuery(objectName, objectType, queryStr);
    }

    @Override
    public <T extends SyncObject> void getAllInBackground(final Class<T> objectType, final SyncObjectListCallback<T> callback) {
        // On failure doInBackground returns null, so onPostExecute receives null. It decides by
        // the error field alone, and the null list never reaches onSuccess.
        new AsyncTask<Void, Void, List<T>>() {
            private KonyException error;

            @Override
            protected List<T> doInBackground(Void... params) {
                try {
                    return getAll(objectType);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<T> dataObjects) {
                super.onPostExecute(dataObjects);
                if (error == null) {
                    callback.onSuccess(dataObjects);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public List<SyncObject> getAll(String objectName) throws KonyException {
        // Unlike the Class overload, the first argument given to executeQuery is this fixed
        // decoded name, not objectName, and executeQuery(String) below uses the same name.
        // objectName appears only inside the query text.
        String name = decodeString(10, (byte) 73, new char[]{});
        // The StringBuilder gives the same shape as concat in the Class overload: the same prefix,
        // then the name exactly as given, with no quoting or checking.
        String queryStr = new StringBuilder(decodeString(14, (byte) 70, new char[]{})).append(objectName).toString();
        // Results are built as plain SyncObject because no more specific class is known for a
        // name-only lookup.
        return executeQuery(name, SyncObject.class, queryStr);
    }

    @Override
    public void getAllInBackground(final String objectName, final SyncObjectListCallback<SyncObject> callback) {
        // Same flow as the typed getAllInBackground, but the list holds SyncObject, matching the
        // string overload of getAll.
        new AsyncTask<Void, Void, List<SyncObject>>() {
            private KonyException error;

            @Override
            protected List<SyncObject> doInBackground(Void... params) {
                try {
                    return getAll(objectName);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<SyncObject> dataObjects) {
                super.onPostExecute(dataObjects);
                if (error == null) {
                    callback.onSuccess(dataObjects);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> Query<T> createQuery(Class<T> objectType) {
        // The class stored here is what executeQuery(Query) later reads back to choose both the
        // native object name and the result type.
        QueryImpl<T> query = new QueryImpl<>();
        query.setSyncObjectClass(objectType);
        // Fills in the source with the class's simple name, the same name the native query
        // receives, so the two stay in step for a typed query.
        query.from(objectType.getSimpleName());

        return query;
    }

    @Override
    public Query<SyncObject> createQuery() {
        QueryImpl<SyncObject> query = new QueryImpl<>();
        // Unlike the typed overload, no from call is made here, so any source must be set on the
        // returned query by the caller.
        query.setSyncObjectClass(SyncObject.class);

        return query;
    }

    @Override
    public <T extends SyncObject> List<T> executeQuery(Query<T> query) throws KonyException {
        // The class comes back from the query rather than from a parameter. For a query built by
        // createQuery() it is SyncObject, so the name passed on the next line is "SyncObject".
        Class<T> cls = query.getSyncObjectClass();
        // prepareSQL produces the text that is run. This class passes it on unchanged as the third
        // argument of the native executeQuery.
        return executeQuery(cls.getSimpleName(), cls, query.prepareSQL());
    }

    @Override
    public <T extends SyncObject> void executeQueryInBackground(final Query<T> query, final SyncObjectListCallback<T> callback) {
        // The Query object is captured, not prepared up front, so prepareSQL runs on the worker
        // thread when the task starts. Changes made to the query before that point are therefore
        // included.
        new AsyncTask<Void, Void, List<T>>() {
            private KonyException error;

            @Override
            protected List<T> doInBackground(Void... params) {
                try {
                    return executeQuery(query);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<T> dataObjects) {
                super.onPostExecute(dataObjects);
                if (error == null) {
                    callback.onSuccess(dataObjects);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> List<T> executeQuery(Query<T> query, Object[] values) throws KonyException {
        return null;
    }

    @Override
    public <T extends SyncObject> void executeQueryInBackground(Query<T> query, Object[] bindParams, SyncObjectListCallback<T> callback) {

        new AsyncTask<Void, Void, List<T>>() {
            private KonyException error;

            @Override
            protected List<T> doInBackground(Void... params) {
                try {
                    return executeQuery(query, bindParams);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<T> dataObjects) {
                super.onPostExecute(dataObjects);
                if (error == null) {
                    callback.onSuccess(dataObjects);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public List<SyncObject> executeQuery(String query) throws KonyException {
        // The caller's text is passed unchanged, with no escaping or checking here, and results
        // come back as SyncObject under the same fixed decoded name that getAll(String) uses.
        return executeQuery(decodeString(10, (byte) 73, new char[]{}), SyncObject.class, query);
    }

    @Override
    public void executeQueryInBackground(final String query, final SyncObjectListCallback<SyncObject> callback) {
        // Goes through the one-argument executeQuery, so the string is run exactly as the caller
        // wrote it.
        new AsyncTask<Void, Void, List<SyncObject>>() {
            private KonyException error;

            @Override
            protected List<SyncObject> doInBackground(Void... params) {
                try {
                    return executeQuery(query);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<SyncObject> dataObjects) {
                super.onPostExecute(dataObjects);
                if (error == null) {
                    callback.onSuccess(dataObjects);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public List<SyncObject> executeQuery(String query, Object[] values) throws KonyException {
        return null;
    }

    @Override
    public void executeQueryInBackground(String query, Object[] values, SyncObjectListCallback<SyncObject> callback) {
        new AsyncTask<Void, Void, List<SyncObject>>() {
            private KonyException error;

            @Override
            protected List<SyncObject> doInBackground(Void... params) {
                try {
                    return executeQuery(query, values);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<SyncObject> dataObjects) {
                super.onPostExecute(dataObjects);
                if (error == null) {
                    callback.onSuccess(dataObjects);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> T getObject(Class<T> objectType, PrimaryKey primaryKey) throws KonyException {
        // The type parameter of getJNI ties the native result to T, so no cast is needed here. The
        // key cast has the same PrimaryKeyImpl rule as delete.
        return getJNI(objectType.getSimpleName(), objectType, ((PrimaryKeyImpl) primaryKey).getPtr());
    }

    @Override
    public <T extends SyncObject> void getObjectInBackground
            (final Class<T> objectType, final PrimaryKey primaryKey, final SyncObjectCallback<T> callback) {
        // A successful lookup passes its result straight to onSuccess. Whatever getJNI returns,
        // null included, is handed on unchanged when no KonyException was thrown.
        new AsyncTask<Void, Void, T>() {
            private KonyException error;

            @Override
            protected T doInBackground(Void... params) {
                try {
                    return getObject(objectType, primaryKey);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(T dataObject) {
                super.onPostExecute(dataObject);
                if (error == null) {
                    callback.onSuccess(dataObject);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public SyncObject getObject(String objectName, PrimaryKey primaryKey) throws KonyException {
        // Same native lookup as the typed overload, but the result is built as SyncObject because
        // only the object name is known.
        return getJNI(objectName, SyncObject.class, ((PrimaryKeyImpl) primaryKey).getPtr());
    }

    @Override
    public void getObjectInBackground(final String objName, final PrimaryKey primaryKey, final SyncObjectCallback<SyncObject> callback) {
        // The object name is captured as given, so no Class resolution happens on either thread.
        new AsyncTask<Void, Void, SyncObject>() {
            private KonyException error;

            @Override
            protected SyncObject doInBackground(Void... params) {
                try {
                    return getObject(objName, primaryKey);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(SyncObject dataObject) {
                super.onPostExecute(dataObject);
                if (error == null) {
                    callback.onSuccess(dataObject);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void fetchDetails(T dataObject) throws KonyException {

        // The native call returns a new handle for the detailed object, with zero as the failure
        // value.
        long newDataObjPtr = fetchDetailsJNI(dataObject.getObjPtr());

        if (newDataObjPtr != 0) {
            // The caller's object is changed in place. Only its handle is replaced, so every
            // reference to this instance sees the fetched details afterwards.
            dataObject.setObjPtr(newDataObjPtr);
        } else {
            String first = decodeString(21, (byte) 110, new char[]{});
            String second = decodeString(8, (byte) 36, new char[]{});
            // The two decoded strings become the KonyException's two constructor arguments. This
            // is the only place in the class that creates a KonyException instead of letting one
            // come from native code.
            throw new KonyException(first, second);
        }
    }

    @Override
    public <T extends SyncObject> void fetchDetailsInBackground(final T dataObject, final SyncObjectCallback<T> callback) {
        new AsyncTask<Void, Void, T>() {
            private KonyException error;

            @Override
            protected T doInBackground(Void... params) {
                try {
                    // fetchDetails returns nothing, so on success the task returns dataObject
                    // itself. The parameter of onPostExecute shadows the captured variable but
                    // holds the same instance.
                    fetchDetails(dataObject);
                } catch (KonyException e) {
                    error = e;
                    // On failure the task returns null at once. onPostExecute then reports the
                    // stored error and ignores the null.
                    return null;
                }
                return dataObject;
            }

            @Override
            protected void onPostExecute(T dataObject) {
                super.onPostExecute(dataObject);
                if (error == null) {
                    callback.onSuccess(dataObject);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public void rollbackPendingLocalChanges() throws KonyException {
        // Takes no arguments, so how far the rollback reaches is decided entirely by native code.
        ndkRollbackPendingLocalChanges();
    }

    @Override
    public void rollbackPendingLocalChangesInBackground(final SyncCallback callback) {
        // Shares the usual wrapper shape: error is null on success, and only KonyException reaches
        // onFailure.
        new AsyncTask<Void, Void, Void>() {
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    rollbackPendingLocalChanges();
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void obj) {
                super.onPostExecute(obj);
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public void rollbackPendingLocalChangesByPK(String objectName, PrimaryKey primaryKey) throws KonyException {
        // The key must be a PrimaryKeyImpl. Its handle and the object name go to native code
        // unchanged.
        ndkRollbackPendingLocalChangesByPK(objectName, ((PrimaryKeyImpl) primaryKey).getPtr());
    }

    @Override
    public <T extends SyncObject> void rollbackPendingLocalChangesByPK(Class<T> objectType, PrimaryKey primaryKey) throws KonyException {
        // Calls the native method directly instead of going through the string overload. The
        // effect is the same, with the class's simple name as the object name.
        ndkRollbackPendingLocalChangesByPK(objectType.getSimpleName(), ((PrimaryKeyImpl) primaryKey).getPtr());
    }

    @Override
    public void rollbackPendingLocalChangesByPKInBackground
            (final String objectName, final PrimaryKey primaryKey, final SyncCallback callback) {
        // The key cast happens on the worker thread, inside the synchronous overload.
        new AsyncTask<Void, Void, Void>() {
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    rollbackPendingLocalChangesByPK(objectName, primaryKey);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void obj) {
                super.onPostExecute(obj);
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void rollbackPendingLocalChangesByPKInBackground
            (final Class<T> objectType, final PrimaryKey primaryKey, final SyncCallback callback) {
        // Resolves the class to its simple name on the worker thread, inside the Class overload it
        // calls.
        new AsyncTask<Void, Void, Void>() {
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    rollbackPendingLocalChangesByPK(objectType, primaryKey);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void obj) {
                super.onPostExecute(obj);
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public void rollbackPendingLocalChangesForObject(String objectName) throws KonyException {
        // Applies to every pending change of the named object type, with no key to narrow it.
        ndkRollbackPendingLocalChangesForObject(objectName);
    }

    @Override
    public <T extends SyncObject> void rollbackPendingLocalChangesForObject(Class<T> objectType) throws KonyException {
        // Same native call as the string overload, with the simple name standing in for the object
        // name.
        ndkRollbackPendingLocalChangesForObject(objectType.getSimpleName());
    }

    @Override
    public void rollbackPendingLocalChangesForObjectInBackground(final String objectName, final SyncCallback callback) {
        // A thin task around the string overload, which reports only success or failure.
        new AsyncTask<Void, Void, Void>() {
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    rollbackPendingLocalChangesForObject(objectName);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void obj) {
                super.onPostExecute(obj);
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void rollbackPendingLocalChangesForObjectInBackground(final Class<T> objectType, final SyncCallback callback) {
        new AsyncTask<Void, Void, Void>() {
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Resolves the simple name inside the task and then calls the string overload,
                    // so the Class and string paths reach the same native method.
                    rollbackPendingLocalChangesForObject(objectType.getSimpleName());
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void obj) {
                super.onPostExecute(obj);
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public void rollbackPendingLocalChangesForScope(String scopeName) throws KonyException {
        // The scope name is passed unchanged. Its meaning and the effect of an unknown name are
        // decided natively.
        ndkRollbackPendingLocalChangesForScope(scopeName);
    }

    @Override
    public void rollbackPendingLocalChangesForScopeInBackground(final String scopeName, final SyncCallback callback) {
        // No result value is produced, so SyncCallback is enough for this wrapper.
        new AsyncTask<Void, Void, Void>() {
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    rollbackPendingLocalChangesForScope(scopeName);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void obj) {
                super.onPostExecute(obj);
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public Map<String, Integer> getPendingAcknowledgements(boolean allInstances) throws KonyException {
        // Returns whatever map the native side builds, with allInstances passed through unchanged.
        // The map is not wrapped or checked here.
        return ndkGetPendingAcknowledgement(allInstances);
    }

    @Override
    public void getPendingAcknowledgementsInBackground(final boolean allInstances, final SyncObjectCallback<Map<String, Integer>> callback) {
        // On success the native map is handed to onSuccess as returned by
        // getPendingAcknowledgements, null included.
        new AsyncTask<Void, Void, Map<String, Integer>>() {
            private KonyException error;

            @Override
            protected Map<String, Integer> doInBackground(Void... params) {
                try {
                    return getPendingAcknowledgements(allInstances);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Map<String, Integer> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public Map<String, Integer> getPendingAcknowledgementsForScope(String scopeName, boolean allInstances) throws KonyException {
        // Like the whole-store form, narrowed by a scope name that is passed through unchanged.
        return ndkGetPendingAcknowledgementForScope(scopeName, allInstances);
    }

    @Override
    public void getPendingAcknowledgementsForScopeInBackground
            (final String scopeName, final boolean allInstances, final SyncObjectCallback<Map<String, Integer>> callback) {
        // Captures both the scope name and the flag, and calls the synchronous scope overload on
        // the worker thread.
        new AsyncTask<Void, Void, Map<String, Integer>>() {
            private KonyException error;

            @Override
            protected Map<String, Integer> doInBackground(Void... params) {
                try {
                    return getPendingAcknowledgementsForScope(scopeName, allInstances);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Map<String, Integer> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public List<SyncObject> getPendingAcknowledgementsForObject(String objectName, boolean allInstances) throws KonyException {
        // The overloads without columns pass a fresh empty list, never null, so the native side
        // always receives a list object. SyncObject.class sets the type of the results.
        return ndkGetPendingAcknowledgementForObject(objectName, allInstances, new ArrayList<String>(), SyncObject.class);
    }

    @Override
    public <T extends SyncObject> List<T> getPendingAcknowledgementsForObject(Class<T> objectType, boolean allInstances) throws KonyException {
        // Resolves the class to its simple name and also passes the class itself, so the results
        // come back as T.
        return ndkGetPendingAcknowledgementForObject(objectType.getSimpleName(), allInstances, new ArrayList<String>(), objectType);
    }

    @Override
    public void getPendingAcknowledgementsForObjectInBackground(final String objectName, final boolean allInstances, final SyncObjectListCallback<SyncObject> callback) {
        // Delegates to the two-argument overload, so the empty column list is created on the
        // worker thread.
        new AsyncTask<Void, Void, List<SyncObject>>() {
            private KonyException error;

            @Override
            protected List<SyncObject> doInBackground(Void... params) {
                try {
                    return getPendingAcknowledgementsForObject(objectName, allInstances);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<SyncObject> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void getPendingAcknowledgementsForObjectInBackground(final Class<T> objectType, final boolean allInstances, final SyncObjectListCallback<T> callback) {
        // Typed form of the task above. The list reaches onSuccess as List<T>.
        new AsyncTask<Void, Void, List<T>>() {
            private KonyException error;

            @Override
            protected List<T> doInBackground(Void... params) {
                try {
                    return getPendingAcknowledgementsForObject(objectType, allInstances);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<T> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public List<SyncObject> getPendingAcknowledgementsForObject(String objectName, boolean allInstances, List<String> columns) throws KonyException {
        // Here the caller's column list goes through as given, so a null list reaches native code
        // unchanged, unlike the overloads without columns.
        return ndkGetPendingAcknowledgementForObject(objectName, allInstances, columns, SyncObject.class);
    }

    @Override
    public <T extends SyncObject> List<T> getPendingAcknowledgementsForObject(Class<T> objectType, boolean allInstances, List<String> columns) throws KonyException {
        // Typed form with columns: simple name, caller's columns and the class for building
        // results.
        return ndkGetPendingAcknowledgementForObject(objectType.getSimpleName(), allInstances, columns, objectType);
    }

    @Override
    public void getPendingAcknowledgementsForObjectInBackground(final String objectName, final boolean allInstances, final List<String> columns, final SyncObjectListCallback<SyncObject> callback) {
        // Captures the column list by reference. Changes the caller makes to it before the task
        // runs are seen by the native call.
        new AsyncTask<Void, Void, List<SyncObject>>() {
            private KonyException error;

            @Override
            protected List<SyncObject> doInBackground(Void... params) {
                try {
                    return getPendingAcknowledgementsForObject(objectName, allInstances, columns);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<SyncObject> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void getPendingAcknowledgementsForObjectInBackground(final Class<T> objectType, final boolean allInstances, final List<String> columns, final SyncObjectListCallback<T> callback) {
        // Combines the typed result with caller-supplied columns. Otherwise the flow is the same
        // as the other pending-acknowledgement wrappers.
        new AsyncTask<Void, Void, List<T>>() {
            private KonyException error;

            @Override
            protected List<T> doInBackground(Void... params) {
                try {
                    return getPendingAcknowledgementsForObject(objectType, allInstances, columns);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<T> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public Map<String, Integer> getPendingUploads(boolean allInstances) throws KonyException {
        // Same shape as getPendingAcknowledgements, calling the native upload counterpart.
        return ndkGetPendingUpload(allInstances);
    }

    @Override
    public void getPendingUploadsInBackground(final boolean allInstances, final SyncObjectCallback<Map<String, Integer>> callback) {
        // The map result is passed on unchanged when no KonyException was caught.
        new AsyncTask<Void, Void, Map<String, Integer>>() {
            private KonyException error;

            @Override
            protected Map<String, Integer> doInBackground(Void... params) {
                try {
                    return getPendingUploads(allInstances);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Map<String, Integer> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public Map<String, Integer> getPendingUploadsForScope(String scopeName, boolean allInstances) throws KonyException {
        // Scope-limited upload map, with scopeName and allInstances passed through.
        return ndkGetPendingUploadForScope(scopeName, allInstances);
    }

    @Override
    public void getPendingUploadsForScopeInBackground
            (final String scopeName, final boolean allInstances, final SyncObjectCallback<Map<String, Integer>> callback) {
        // Runs the scope overload in the task and keeps its map as the task result.
        new AsyncTask<Void, Void, Map<String, Integer>>() {
            private KonyException error;

            @Override
            protected Map<String, Integer> doInBackground(Void... params) {
                try {
                    return getPendingUploadsForScope(scopeName, allInstances);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Map<String, Integer> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public List<SyncObject> getPendingUploadsForObject(String objectName, boolean allInstances) throws KonyException {
        // As with acknowledgements, a fresh empty column list is passed rather than null.
        return ndkGetPendingUploadForObject(objectName, allInstances, new ArrayList<String>(), SyncObject.class);
    }

    @Override
    public <T extends SyncObject> List<T> getPendingUploadsForObject(Class<T> objectType, boolean allInstances) throws KonyException {
        // The class gives both the object name and the type of the returned elements.
        return ndkGetPendingUploadForObject(objectType.getSimpleName(), allInstances, new ArrayList<String>(), objectType);
    }

    @Override
    public void getPendingUploadsForObjectInBackground(final String objectName, final boolean allInstances, final SyncObjectListCallback<SyncObject> callback) {
        // Calls the overload without columns on the worker thread. It supplies the empty list
        // itself.
        new AsyncTask<Void, Void, List<SyncObject>>() {
            private KonyException error;

            @Override
            protected List<SyncObject> doInBackground(Void... params) {
                try {
                    return getPendingUploadsForObject(objectName, allInstances);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<SyncObject> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void getPendingUploadsForObjectInBackground(final Class<T> objectType, final boolean allInstances, final SyncObjectListCallback<T> callback) {
        // Typed upload wrapper. The class is resolved inside the synchronous call.
        new AsyncTask<Void, Void, List<T>>() {
            private KonyException error;

            @Override
            protected List<T> doInBackground(Void... params) {
                try {
                    return getPendingUploadsForObject(objectType, allInstances);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<T> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public List<SyncObject> getPendingUploadsForObject(String objectName, boolean allInstances, List<String> columns) throws KonyException {
        // The caller's columns go through unchanged, null included.
        return ndkGetPendingUploadForObject(objectName, allInstances, columns, SyncObject.class);
    }

    @Override
    public <T extends SyncObject> List<T> getPendingUploadsForObject(Class<T> objectType, boolean allInstances, List<String> columns) throws KonyException {
        // Typed upload query with columns: simple name, columns and class go to native code as
        // given.
        return ndkGetPendingUploadForObject(objectType.getSimpleName(), allInstances, columns, objectType);
    }

    @Override
    public void getPendingUploadsForObjectInBackground(final String objectName, final boolean allInstances, final List<String> columns, final SyncObjectListCallback<SyncObject> callback) {
        // The list of columns is captured, not copied, by this wrapper.
        new AsyncTask<Void, Void, List<SyncObject>>() {
            private KonyException error;

            @Override
            protected List<SyncObject> doInBackground(Void... params) {
                try {
                    return getPendingUploadsForObject(objectName, allInstances, columns);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<SyncObject> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void getPendingUploadsForObjectInBackground(final Class<T> objectType, final boolean allInstances, final List<String> columns, final SyncObjectListCallback<T> callback) {
        // Same flow as the other upload wrappers, with a typed result and caller-supplied columns.
        new AsyncTask<Void, Void, List<T>>() {
            private KonyException error;

            @Override
            protected List<T> doInBackground(Void... params) {
                try {
                    return getPendingUploadsForObject(objectType, allInstances, columns);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<T> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public Map<String, Integer> getDeferredUploads(boolean allInstances) throws KonyException {
        // Deferred uploads follow the same pattern as pending uploads, through their own native
        // method.
        return ndkGetDeferredUpload(allInstances);
    }

    @Override
    public void getDeferredUploadsInBackground(final boolean allInstances, final SyncObjectCallback<Map<String, Integer>> callback) {
        // Hands the native map to onSuccess. On failure the null returned by doInBackground is
        // ignored.
        new AsyncTask<Void, Void, Map<String, Integer>>() {
            private KonyException error;

            @Override
            protected Map<String, Integer> doInBackground(Void... params) {
                try {
                    return getDeferredUploads(allInstances);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Map<String, Integer> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public Map<String, Integer> getDeferredUploadsForScope(String scopeName, boolean allInstances) throws KonyException {
        // Scope-limited deferred-upload map. The arguments are passed through unchanged.
        return ndkGetDeferredUploadForScope(scopeName, allInstances);
    }

    @Override
    public void getDeferredUploadsForScopeInBackground
            (final String scopeName, final boolean allInstances, final SyncObjectCallback<Map<String, Integer>> callback) {
        // Runs getDeferredUploadsForScope on the worker thread.
        new AsyncTask<Void, Void, Map<String, Integer>>() {
            private KonyException error;

            @Override
            protected Map<String, Integer> doInBackground(Void... params) {
                try {
                    return getDeferredUploadsForScope(scopeName, allInstances);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Map<String, Integer> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public List<SyncObject> getDeferredUploadsForObject(String objectName, boolean allInstances) throws KonyException {
        // An empty column list is passed here too, never null.
        return ndkGetDeferredUploadForObject(objectName, allInstances, new ArrayList<String>(), SyncObject.class);
    }

    @Override
    public <T extends SyncObject> List<T> getDeferredUploadsForObject(Class<T> objectType, boolean allInstances) throws KonyException {
        // The simple name and the class both reach native code, so the elements come back as T.
        return ndkGetDeferredUploadForObject(objectType.getSimpleName(), allInstances, new ArrayList<String>(), objectType);
    }

    @Override
    public void getDeferredUploadsForObjectInBackground(final String objectName, final boolean allInstances, final SyncObjectListCallback<SyncObject> callback) {
        // Calls the overload without columns, which creates the empty list inside the task.
        new AsyncTask<Void, Void, List<SyncObject>>() {
            private KonyException error;

            @Override
            protected List<SyncObject> doInBackground(Void... params) {
                try {
                    return getDeferredUploadsForObject(objectName, allInstances);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<SyncObject> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void getDeferredUploadsForObjectInBackground(final Class<T> objectType, final boolean allInstances, final SyncObjectListCallback<T> callback) {
        // Typed deferred-upload wrapper, with the class resolved during the synchronous call.
        new AsyncTask<Void, Void, List<T>>() {
            private KonyException error;

            @Override
            protected List<T> doInBackground(Void... params) {
                try {
                    return getDeferredUploadsForObject(objectType, allInstances);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<T> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public List<SyncObject> getDeferredUploadsForObject(String objectName, boolean allInstances, List<String> columns) throws KonyException {
        // The caller's column list is passed on unchanged.
        return ndkGetDeferredUploadForObject(objectName, allInstances, columns, SyncObject.class);
    }

    @Override
    public <T extends SyncObject> List<T> getDeferredUploadsForObject(Class<T> objectType, boolean allInstances, List<String> columns) throws KonyException {
        // Typed deferred query with caller-supplied columns.
        return ndkGetDeferredUploadForObject(objectType.getSimpleName(), allInstances, columns, objectType);
    }

    @Override
    public void getDeferredUploadsForObjectInBackground(final String objectName, final boolean allInstances, final List<String> columns, final SyncObjectListCallback<SyncObject> callback) {
        // Captures the caller's columns by reference for use when the task runs.
        new AsyncTask<Void, Void, List<SyncObject>>() {
            private KonyException error;

            @Override
            protected List<SyncObject> doInBackground(Void... params) {
                try {
                    return getDeferredUploadsForObject(objectName, allInstances, columns);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<SyncObject> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void getDeferredUploadsForObjectInBackground(final Class<T> objectType, final boolean allInstances, final List<String> columns, final SyncObjectListCallback<T> callback) {
        // Typed result with caller-supplied columns. Only KonyException reaches onFailure.
        new AsyncTask<Void, Void, List<T>>() {
            private KonyException error;

            @Override
            protected List<T> doInBackground(Void... params) {
                try {
                    return getDeferredUploadsForObject(objectType, allInstances, columns);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(List<T> result) {
                super.onPostExecute(result);
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void removeDeviceInstance(T dataObject) throws KonyException {
        // Works through the object's own handle, like delete(T). A null object throws before any
        // native call.
        ndkRemoveDeviceInstance(dataObject.getObjPtr());
    }

    @Override
    public <T extends SyncObject> void removeDeviceInstanceInBackground(final T dataObject, final SyncCallback callback) {
        // Reports only success or failure, and the object is not handed back.
        new AsyncTask<Void, Void, Void>() {
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    removeDeviceInstance(dataObject);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void obj) {
                super.onPostExecute(obj);
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> void removeDeviceInstance(Class<T> objectType, PrimaryKey primaryKey) throws KonyException {
        // Goes through the string overload, so the PrimaryKeyImpl cast rule applies.
        removeDeviceInstance(objectType.getSimpleName(), primaryKey);
    }

    @Override
    public <T extends SyncObject> void removeDeviceInstanceInBackground
            (final Class<T> objectType, final PrimaryKey primaryKey, final SyncCallback callback) {
        // Calls the Class overload inside the task, so both the name resolution and the key cast
        // run on the worker thread.
        new AsyncTask<Void, Void, Void>() {
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    removeDeviceInstance(objectType, primaryKey);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void obj) {
                super.onPostExecute(obj);
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public void removeDeviceInstance(String objectName, PrimaryKey primaryKey) throws KonyException {
        // The cast and handle passing are the same as in delete(String, PrimaryKey), but the call
        // goes to the native device-instance removal method.
        ndkRemoveDeviceInstanceByPK(objectName, ((PrimaryKeyImpl) primaryKey).getPtr());
    }

    @Override
    public void removeDeviceInstanceInBackground(final String objName, final PrimaryKey primaryKey, final SyncCallback callback) {
        // Captures objName and the key and calls the string overload on the worker thread.
        new AsyncTask<Void, Void, Void>() {
            private KonyException error;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    removeDeviceInstance(objName, primaryKey);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void obj) {
                super.onPostExecute(obj);
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public Map<String, Integer> getRowCount() throws KonyException {
        // The map is whatever ndkGetRowCount returns. No Java-side totals are computed.
        return ndkGetRowCount();
    }

    @Override
    public void getRowCountInBackground(final SyncObjectCallback<Map<String, Integer>> callback) {
        // On success the native map is passed to onSuccess unchanged.
        new AsyncTask<Void, Void, Map<String, Integer>>() {
            private KonyException error;

            @Override
            protected Map<String, Integer> doInBackground(Void... params) {
                try {
                    return getRowCount();
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Map<String, Integer> map) {
                super.onPostExecute(map);
                if (error == null) {
                    callback.onSuccess(map);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public Map<String, Integer> getRowCountForScope(String scopeName) throws KonyException {
        // The scope name is passed unchanged to the native row count.
        return ndkGetRowCountForScope(scopeName);
    }

    @Override
    public void getRowCountForScopeInBackground(final String scopeName, final SyncObjectCallback<Map<String, Integer>> callback) {
        // Same flow as getRowCountInBackground, narrowed to one scope.
        new AsyncTask<Void, Void, Map<String, Integer>>() {
            private KonyException error;

            @Override
            protected Map<String, Integer> doInBackground(Void... params) {
                try {
                    return getRowCountForScope(scopeName);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Map<String, Integer> map) {
                super.onPostExecute(map);
                if (error == null) {
                    callback.onSuccess(map);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public Integer getRowCountForObject(String objectName) throws KonyException {
        // Returns a boxed Integer straight from native code, so a caller that unboxes it depends
        // on it not being null.
        return ndkGetRowCountForObject(objectName);
    }

    @Override
    public void getRowCountForObjectInBackground(final String objectName, final SyncObjectCallback<Integer> callback) {
        // The onPostExecute parameter is named map but holds the single Integer count.
        new AsyncTask<Void, Void, Integer>() {
            private KonyException error;

            @Override
            protected Integer doInBackground(Void... params) {
                try {
                    return getRowCountForObject(objectName);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Integer map) {
                super.onPostExecute(map);
                if (error == null) {
                    callback.onSuccess(map);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public <T extends SyncObject> Integer getRowCountForObject(Class<T> objectType) throws KonyException {
        // Delegates to the string overload with the class's simple name.
        return getRowCountForObject(objectType.getSimpleName());
    }

    @Override
    public <T extends SyncObject> void getRowCountForObjectInBackground(final Class<T> objectType, final SyncObjectCallback<Integer> callback) {
        // Calls the Class overload inside the task, so the simple name is resolved on the worker
        // thread.
        new AsyncTask<Void, Void, Integer>() {
            private KonyException error;

            @Override
            protected Integer doInBackground(Void... params) {
                try {
                    return getRowCountForObject(objectType);
                } catch (KonyException e) {
                    error = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Integer map) {
                super.onPostExecute(map);
                if (error == null) {
                    callback.onSuccess(map);
                } else {
                    callback.onFailure(error);
                }
            }
        }.execute();
    }

    @Override
    public void setIntermediateUpdates(boolean flag) {
        // Runs synchronously on the calling thread and has no background twin or result.
        setIntermediateUpdatesJNI(flag);
    }

    @Override
    public PrimaryKey createPrimaryKeyInstance() {
        // The only place in this class that creates a PrimaryKeyImpl. Every method taking a
        // PrimaryKey casts to that type, so keys from here always pass the cast.
        return new PrimaryKeyImpl();
    }

    /**
     * The native methods below are declared private, so every use goes through the public methods
     * above. Each one fails with UnsatisfiedLinkError if no implementation has been linked.
     */
    private native void ndkBeginTransaction();

    private native void ndkRollbackTransaction();

    private native void ndkCommitTransaction();

    private native boolean ndkIsTransactionActive();

    private native void ndkSetBusyTimeout(double millis);

    private native void ndkSave(long objPtr);

    /**
     * Bulk operations pass the Java list itself. The native side reaches each element's handle on
     * its own.
     */
    private native <T extends SyncObject> void ndkBulkSave(List<T> objList);

    private native void ndkDelete(long objPtr);

    private native void ndkDeleteByPK(String objectName, long objPtr);

    private native <T extends SyncObject> void ndkBulkDelete(List<T> objList);

    /**
     * A private overload with three arguments, so the public executeQuery methods with one or two
     * arguments never resolve to it by mistake. All public query paths finish here.
     */
    private native <T extends SyncObject> List<T> executeQuery(String objectName, Class<?> objectType, String query);

    /**
     * fetchDetails treats a return value of zero as failure, and any other value as the new
     * handle.
     */
    private native <T extends SyncObject> long fetchDetailsJNI(long objPtr);

    private native void ndkRollbackPendingLocalChanges();

    private native void ndkRollbackPendingLocalChangesByPK(String objectName, long objPtr);

    private native void ndkRollbackPendingLocalChangesForObject(String objectName);

    private native void ndkRollbackPendingLocalChangesForScope(String scopeName);

    private native Map<String, Integer> ndkGetPendingAcknowledgement(boolean allInstances);

    private native Map<String, Integer> ndkGetPendingAcknowledgementForScope(String scopeName, boolean allInstances);

    /**
     * Takes Class<?> rather than Class<T> so the same native method serves both the SyncObject and
     * typed overloads.
     */
    private native <T extends SyncObject> List<T> ndkGetPendingAcknowledgementForObject(String objectName, boolean allInstances, List<String> columns, Class<?> objectType);

    private native Map<String, Integer> ndkGetPendingUpload(boolean allInstances);

    private native Map<String, Integer> ndkGetPendingUploadForScope(String scopeName, boolean allInstances);

    private native <T extends SyncObject> List<T> ndkGetPendingUploadForObject(String objectName, boolean allInstances, List<String> columns, Class<?> objectType);

    private native Map<String, Integer> ndkGetDeferredUpload(boolean allInstances);

    private native Map<String, Integer> ndkGetDeferredUploadForScope(String scopeName, boolean allInstances);

    private native <T extends SyncObject> List<T> ndkGetDeferredUploadForObject(String objectName, boolean allInstances, List<String> columns, Class<?> objectType);

    private native void ndkRemoveDeviceInstance(long objPtr);

    private native void ndkRemoveDeviceInstanceByPK(String objectName, long objPtr);

    private native Map<String, Integer> ndkGetRowCount();

    private native Map<String, Integer> ndkGetRowCountForScope(String scopeName);

    private native Integer ndkGetRowCountForObject(String objectName);

    private native void setIntermediateUpdatesJNI(boolean flag);

    /**
     * The only native lookup that takes a key handle together with the class used to type its
     * result.
     */
    private native <T extends SyncObject> T getJNI(String objectName, Class<T> objectType, long keyPtr);

    /**
     * Read on every decode call and passed through charMapper into a per-call table, so this array
     * itself is never written.
     */
    private static char[] charTable = new char[]{};
    /**
     * Mapped through charMapper on every decode call. The mapped value becomes size, the row width
     * and modulus used by the pair steps.
     */
    private static char defaultChar = '\u3d40';
    /**
     * The source array read by decryptString when it builds a string.
     */
    private static final byte[] encodedBytes = {};

    /**
     * Wraps decode, which returns its result through a single-slot array rather than a return
     * value.
     */
    private static String decodeString(int length, byte key, char[] chars) {
        Object[] out = new Object[1];
        decode(length, key, chars, out);
        // intern returns the canonical instance, so decoding the same text twice yields the same
        // String object.
        return ((String) out[0]).intern();
    }

    /**
     * Decodes an obfuscated string: character pairs are mapped through a
     * character table, then every character is XOR-ed with a fixed mask.
     */
    private static void decode(int length, byte key, char[] chars, Object[] out) {
        // Every call works on a fresh DecodeState and its own copy of the table. The static fields
        // are only read, so concurrent calls share no mutable state.
        try {
            DecodeState state = new DecodeState();
            char[] table = charTable;
            // A null table is left as null. The pair steps that index into it would then fail,
            // while the equal-pair and trailing-character steps do not touch it.
            if (table != null) {
                int tableLength = table.length;
                char[] mappedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    // Each table entry goes through a reflective call to charMapper. A null
                    // receiver works because the target is static, the int argument is boxed, and
                    // the result is unboxed from Character.
                    mappedTable[i] = (Character) charMapper().invoke(null, new Object[]{(int) table[i]});
                }
                table = mappedTable;
            }
            char size = (Character) charMapper().invoke(null, new Object[]{(int) defaultChar});

            char[] decoded = new char[length];
            int pairLength;
            // With an odd length the last character is decoded alone, by subtracting key, and is
            // left out of the pair loop. For example, length 7 gives pairLength 6, and index 6 is
            // handled here.
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (chars[pairLength] - key);
            } else {
                pairLength = length;
            }
            // A pairLength of 0 skips the loop, so an empty result only passes through the final
            // mask step.
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.firstChar = chars[state.index];
                    state.secondChar = chars[state.index + 1];
                    // A pair of identical characters skips the table and has key subtracted from
                    // each, just like the lone trailing character.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (char) (state.firstChar - key);
                        decoded[state.index + 1] = (char) (state.secondChar - key);
                    } else {
                        // columnLookup receives the state object and size several times. The
                        // branches below read the row and column values held in state, so they
                        // depend on what those fields contain after this call.
                        int column = (Integer) columnLookup().invoke(null, new Object[]{
                                state, state, (int) size, state, state, (int) size, state,
                                state, (int) size, state, state, (int) size, state});
                        // If the returned column matches state.secondColumn, the first output
                        // index comes from indexLookup. The second uses the plain row-major
                        // formula, row times size plus column.
                        if (column == state.secondColumn) {
                            int firstIndex = (Integer) indexLookup().invoke(null, new Object[]{
                                    state, state, (int) size, (int) size, state, state,
                                    (int) size, (int) size, state, (int) size, state});
                            int secondIndex = state.secondRow * size + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // For a pair in the same row, each column shifts one place left and
                            // wraps around. With size 5, column 0 becomes (0 + 4) % 5 = 4 and
                            // column 3 becomes 2. Adding size - 1 rather than subtracting 1 keeps
                            // the value from going negative.
                            state.firstColumn = (state.firstColumn + size - 1) % size;
                            state.secondColumn = (state.secondColumn + size - 1) % size;
                            int firstIndex = state.firstRow * size + state.firstColumn;
                            int secondIndex = state.secondRow * size + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else {
                            // Otherwise the columns are swapped between the two rows. With size 5,
                            // row 1 column 3 and row 2 column 0 give indices 1*5+0 = 5 and 2*5+3 =
                            // 13.
                            int firstIndex = state.firstRow * size + state.secondColumn;
                            int secondIndex = state.secondRow * size + state.firstColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Advances past both characters of the pair. The loop bound is pairLength, so
                    // index + 1 never goes past the pairs.
                    state.index += 2;
                }
            }
            // The mask is applied to every position, including equal-pair characters and the odd
            // trailing one, after all the table steps.
            for (int i = 0; i < length; i++) {
                decoded[i] ^= 0x359a;
            }
            out[0] = new String(decoded);
        } catch (Throwable e) {
            // reflection failures surface as their underlying cause
            Throwable cause = e.getCause();
            // Method.invoke wraps an exception from the target in InvocationTargetException, and
            // getCause unwraps it. rethrow never returns, and the throw keyword here only
            // satisfies the compiler's flow check.
            throw rethrow(cause != null ? cause : e);
        }
    }

    private static Method charMapper() throws Throwable {
        // A cache hit returns the stored object at once. On a miss the method is obtained from
        // MethodCache.load with this lookup's fixed arguments and its parameter types.
        Object method = MethodCache.get(84408676);
        if (method == null) {
            method = MethodCache.load((char) 64330, 3447, 26, 391003638, false,
                    decryptString(0, (byte) 1, (short) 0), new Class[]{int.class});
        }
        return (Method) method;
    }

    private static Method columnLookup() throws Throwable {
        // Same lookup shape as charMapper, with the thirteen parameter types that the columnLookup
        // call in decode passes.
        Object method = MethodCache.get(-695835334);
        if (method == null) {
            method = MethodCache.load((char) 0, 2745, 67, -993025624, false,
                    decryptString(0, (byte) 0, (short) 0),
                    new Class[]{Object.class, Object.class, int.class, Object.class,
                            Object.class, int.class, Object.class, Object.class, int.class,
                            Object.class, Object.class, int.class, Object.class});
        }
        return (Method) method;
    }

    private static Method indexLookup() throws Throwable {
        // Same lookup shape again. The eleven parameter types match the argument order of the
        // indexLookup call in decode.
        Object method = MethodCache.get(1183072190);
        if (method == null) {
            method = MethodCache.load((char) 0, 642, 74, 1422785324, false, "",
                    new Class[]{Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class});
        }
        return (Method) method;
    }

    private static String decryptString(int offset, byte index, short length) {
        // The output holds offset * 2 + 1 bytes. The first byte is 116 - index, and each later
        // byte subtracts the next entry of encodedBytes from the running value.
        int limit = offset * 2;
        byte[] array = encodedBytes;
        // The read position starts at 3 - length * 2 and advances once per byte written, before
        // each read.
        int position = 3 - length * 2;
        int keyState = 116 - index;
        byte[] data = new byte[limit + 1];
        int i = 0;
        if (array == null) {
            keyState = position + -limit;
        }
        while (true) {
            data[i] = (byte) keyState;
            position++;
            // Returns as soon as the byte at limit is written. With offset 0, as in every call
            // shown here, limit is 0, so one byte is produced and encodedBytes is never read.
            if (i == limit) {
                // The String constructor taking a byte array and a high byte builds each character
                // from a byte with the high byte 0. Only the low eight bits of keyState survive in
                // each character.
                return new String(data, 0);
            }
            byte step = array[position];
            i++;
            // Subtracting the byte read updates the running value for the next output byte.
            keyState += -step;
        }
    }

    /**
     * The cast to T is erased at run time, so it cannot fail. Any Throwable, checked exceptions
     * included, is thrown without being declared, and the RuntimeException return type lets
     * callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
