package o

public interface ITrustedWebActivityCallback_Parcel {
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
            public fun deleteDirectoryFromInternalStoragedefault(iTrustedWebActivityCallback_Parcel: ITrustedWebActivityCallback_Parcel?, getHeaderspager: getActiveNotifications): areNotificationsEnabled? {
                return iTrustedWebActivityCallback_Parcel!!.deleteImagesFromInternalStoragedefault(getHeaderspager.byteArrayToBitmap(), getHeaderspager.bitmapToByteArray())
            }

            @JvmStatic
            public fun JalteZoSDKSecureFileStorageHelper(iTrustedWebActivityCallback_Parcel: ITrustedWebActivityCallback_Parcel?, getHeaderspager: getActiveNotifications) {
                iTrustedWebActivityCallback_Parcel!!.bitmapToByteArray(getHeaderspager.byteArrayToBitmap(), getHeaderspager.bitmapToByteArray())
            }
        }
    }
}
