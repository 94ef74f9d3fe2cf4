package o

public interface SystemIdInfoDao {
    public abstract fun deleteImagesFromInternalStoragedefault(str: String?, f: Int): areNotificationsEnabled?

    public abstract fun byteArrayToBitmap(): List<String?>?

    public abstract fun byteArrayToBitmap(getaccountsbytypeandfeatures: getActiveNotifications?): areNotificationsEnabled?

    public abstract fun bitmapToByteArray(str: String?, f: Int)

    public abstract fun JalteZoSDKSecureFileStorageHelper(str: String?)

    public abstract fun JalteZoSDKSecureFileStorageHelper(onItemLoaded: areNotificationsEnabled?)

    public abstract fun deleteImagesFromInternalStoragedefault(getaccountsbytypeandfeatures: getActiveNotifications?)

    public class byteArrayToBitmap
    public constructor() {
        public companion object {
            @JvmStatic
            public fun deleteDirectoryFromInternalStoragedefault(systemIdInfoDao: SystemIdInfoDao?, getHeaderspager: getActiveNotifications): areNotificationsEnabled? {
                return systemIdInfoDao!!.deleteImagesFromInternalStoragedefault(getHeaderspager.byteArrayToBitmap(), getHeaderspager.bitmapToByteArray())
            }

            @JvmStatic
            public fun JalteZoSDKSecureFileStorageHelper(systemIdInfoDao: SystemIdInfoDao?, getHeaderspager: getActiveNotifications) {
                systemIdInfoDao!!.bitmapToByteArray(getHeaderspager.byteArrayToBitmap(), getHeaderspager.bitmapToByteArray())
            }
        }
    }
}
