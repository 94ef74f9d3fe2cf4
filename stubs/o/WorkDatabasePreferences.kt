// Stand-in for WorkManager's WorkDatabase.preferenceDao() under the name that the first commit's
// preference helper (o/connect.kt) calls, with the tree's DAO and row types: hands on to the served
// androidx.work PreferenceDao.
package o

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference

fun WorkDatabase.deleteImagesFromInternalStoragedefault(): IPostMessageServiceStubProxy {
    val dao = preferenceDao()
    return object : IPostMessageServiceStubProxy {
        override fun deleteDirectoryFromInternalStoragedefault(callback: ITrustedWebActivityCallbackDefault) =
            dao.insertPreference(
                Preference(callback.JalteZoSDKSecureFileStorageHelper(), callback.deleteDirectoryFromInternalStoragedefault())
            )

        override fun byteArrayToBitmap(url: String): Long? = dao.getLongValue(url)
    }
}
