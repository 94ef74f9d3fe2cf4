// Stand-in for WorkManager's WorkDatabase.preferenceDao() under the name that the first commit's
// preference helpers (o/connect.kt, o/isConnected.java) call: hands out the first commit's preference DAO
// internal.StoredValueDaoImpl over the served database.
package o

import androidx.work.impl.WorkDatabase
import internal.StoredValueDaoImpl

fun WorkDatabase.deleteImagesFromInternalStoragedefault(): IPostMessageServiceStubProxy = StoredValueDaoImpl(this)
