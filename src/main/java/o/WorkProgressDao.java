package o;

public interface WorkProgressDao {

    void bitmapToByteArray();

    void bitmapToByteArray(String value);
}
