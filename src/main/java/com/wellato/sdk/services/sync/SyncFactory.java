package com.wellato.sdk.services.sync;

import android.content.Context;

import com.wellato.sdk.client.KonyClient;

public class SyncFactory {
  private static Sync syncInstance;
  private static SyncDataStore syncDataStoreInstance;

  /**
            * Returns a singleton object which can be used for initializing and managing the lifecycle of the Sync module
            * @param context application context
            * @return singleton instance of this module
  */
  public static Sync getSyncInstance(Context context) {
    synchronized (SyncFactory.class) {
      KonyClient.setContext(context);
      if (syncInstance == null) {
        syncInstance = new SyncImpl();
      }
      return syncInstance;
    }
  }


  /**
            * Returns a singleton object of SyncDataStore which can be used for managing the offline table data
            * @return singleton instance of SyncDataStore
  */
  public static SyncDataStore getSyncDataStoreInstance() {
    synchronized (SyncFactory.class) {
      if (syncDataStoreInstance == null) {
        syncDataStoreInstance = new SyncDataStoreImpl();
      }
      return syncDataStoreInstance;
    }
  }
}
