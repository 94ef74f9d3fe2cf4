package sync.kony.com.syncv2library.Android.MetadataParser.Constants;

/** The operations that an object's metadata can list. */
public enum KSObjectOperationType {
    get, create, update, partialupdate, delete
}
