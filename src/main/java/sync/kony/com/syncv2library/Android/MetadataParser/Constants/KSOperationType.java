package sync.kony.com.syncv2library.Android.MetadataParser.Constants;

/** The kind of operation an SDKObject is running; no caller of this engine names one. */
public enum KSOperationType {
}
