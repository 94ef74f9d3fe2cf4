package o;

public interface PreferenceDao {

    void deleteDirectoryFromInternalStoragedefault(Preference callback);

    Long byteArrayToBitmap(String url);
}
