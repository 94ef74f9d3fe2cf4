package sync.kony.com.syncv2library.Android.Constants;

/** The three tables of an object: Original (as the server last confirmed it), Main (what the application reads) and History (local changes not yet uploaded). */
public enum TableType {
    Original, Main, History
}
