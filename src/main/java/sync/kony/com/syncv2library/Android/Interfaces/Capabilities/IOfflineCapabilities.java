package sync.kony.com.syncv2library.Android.Interfaces.Capabilities;

import java.util.Map;

import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ICompletionHandler;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.IPersistableObject;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncProgressCallback;

/**
 * Adds session control on top of persistence. Implementations also carry the persist and clear
 * steps of IPersistableObject.
 */
public interface IOfflineCapabilities extends IPersistableObject {

	/**
	 * Starts a sync session
	 * @param dbOptions options
	 * @param callback completion handler
	 * @param progressCallBack progress callback
	 */
	 void startSync(Map<String, Object> dbOptions, ICompletionHandler callback,  SyncProgressCallback progressCallBack);

	/**
	 * cancel any running sync session
	 * @return Boolean status
	 */
	 boolean cancelSync();

}
