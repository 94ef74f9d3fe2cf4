package com.wellato.sdk.services.sync;

import com.wellato.sdk.services.sync.callback.SyncCallback;
import com.wellato.sdk.services.sync.listener.SyncListener;

/**
 * The Sync API provides the functionality to initialize and sync the offline database with your back
 * end data sources.
 */
public interface Sync {
    /**
     * Sets the auth token used by sync calls
     */
    void setAuthToken(String authToken);
    /**
     * Sets the Sync service address
     */
    void setServerURL(String serverURL);
    /**
     * Sets the Sync service address from a host, a port and a secure connection flag
     */
    void setServerURL(String port, int portNo, boolean secureConnection);
    /**
     * Set Sync service address using IP and Port.
     */
    void setServerURL(String hostName, int port);

    /**
     * Sets the Password for offline object store encryption
     */
    void setPassword(String password);

    /**
     * Sets the UserId used by sync calls
     */
    void setUserId(String userId);

    /**
     * Sets User defined Sync Options
     */
    void setSyncOptions(SyncOptions syncOptions);

    /**
     * Resets the Sync Options
     */
    void resetSyncOptions();

    /**
     * Sets the upload BatchSize
     */
    void setUploadBatchSize(int batchSize);

    /**
     * Sets the download BatchSize
     */
    void setDownloadBatchSize(int batchSize);
    /**
     * Initializes the Sync in background.<br>
     * The callback is invoked when the initializing is complete.
     * @param callback callback
     */
    void initSyncInBackground(SyncCallback callback);

    /**
     * Initializes the Sync with backend Server.
     */
    void initSync();

    /**
     * Initializes the Sync in background.<br>
     * The callback is invoked when the initializing is complete.
     * @param identityProvider identity Provider
     * @param callback callback
     */
    void initSyncInBackground(String identityProvider, SyncCallback callback);

    /**
     * Initializes the Sync with backend Server.
     * @param identityProvider identity Provider
     */
    void initSync(String identityProvider);

    /**
     * Registers the listener object to listen to the events of SyncServer
     * @param listener listener interface
     */
    void addListener(SyncListener listener);

    /**
     * Starts the Offline session in background
     */
    void startSessionInBackground();

    /**
     * Sets the Sync Table schema names.
     */
    void setSchema(String[] schemaFiles);

    /**
     * Resets the Sync environment in background
     * @param callback callback
     */
    void resetSyncInBackground(SyncCallback callback);

    /**
     * Resets the Sync environment
     */
    void resetSync();

    /**
     * Checks in background whether an upgrade of the objects is required.
     */
    void isUpgradeRequiredInBackground();

    /**
     * Performs the upgrade of the Sync database objects in background.
     */
    void performUpgradeInBackground();

}
