package o;

public interface ITrustedWebActivityServiceStubProxy {

    void bitmapToByteArray();

    void bitmapToByteArray(String value);
}
