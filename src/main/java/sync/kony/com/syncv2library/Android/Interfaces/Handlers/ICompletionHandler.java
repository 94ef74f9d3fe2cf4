package sync.kony.com.syncv2library.Android.Interfaces.Handlers;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;

/** Receives the outcome of an engine operation: a result, or the exception that ended it. */
public interface ICompletionHandler {
    void completion(Object result, OfflineObjectsException exception);
}
