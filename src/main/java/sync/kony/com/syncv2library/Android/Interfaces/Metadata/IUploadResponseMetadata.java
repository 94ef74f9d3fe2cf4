package sync.kony.com.syncv2library.Android.Interfaces.Metadata;

/** The metadata of a parsed upload response: its record counts and server timestamp. */
public interface IUploadResponseMetadata extends IBaseResponseMetadata {
    String getTimestamp();

    int getProcessCount();

    int getFailureCount();

    int getSuccessCount();

    int getRecordCount();
}
