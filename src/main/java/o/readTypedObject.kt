/*
 * Subclass that inverts a Boolean passed as Any and reads a flag from a service through the
 * overridden JalteZoSDKSecureFileStorageHelper.
 */
package o

class readTypedObject(command: extraCommand) : ICustomTabsCallback_Parcel(command as postMessage) {

    override fun bitmapToByteArray(value: Any?): Boolean {
        // Throws if value is null or not a Boolean; otherwise the Boolean overload inverts it, so
        // true gives false.
        return JalteZoSDKSecureFileStorageHelper(value as Boolean)
    }

    override fun JalteZoSDKSecureFileStorageHelper(service: ITrustedWebActivityServiceDefault): Boolean {
        return service.deleteImagesFromInternalStoragedefault.getImageFromInternalStoragedefault()
    }

    fun JalteZoSDKSecureFileStorageHelper(flag: Boolean): Boolean {
        return !flag
    }
}
