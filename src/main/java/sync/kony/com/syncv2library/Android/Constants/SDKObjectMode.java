package sync.kony.com.syncv2library.Android.Constants;

/** How an SDKObject keeps its data: this engine keeps it offline, in the sync database. */
public enum SDKObjectMode {
    Offline
}
