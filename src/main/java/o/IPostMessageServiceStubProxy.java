package o;

public interface IPostMessageServiceStubProxy {

    void deleteDirectoryFromInternalStoragedefault(ITrustedWebActivityCallbackDefault callback);

    Long byteArrayToBitmap(String url);
}
