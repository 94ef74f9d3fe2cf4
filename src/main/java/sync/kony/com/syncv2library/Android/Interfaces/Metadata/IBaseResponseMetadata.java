package sync.kony.com.syncv2library.Android.Interfaces.Metadata;

/** What every parsed server response carries: its status codes and error, if any. */
public interface IBaseResponseMetadata {
    String getErrorMessage();

    int getOpStatus();

    int getHTTPStatusCode();

    int getErrorCode();
}
