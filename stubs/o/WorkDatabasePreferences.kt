// Stand-in for WorkManager's WorkDatabase.preferenceDao() under the name that the first commit's
// preference helpers (o/IdGeneratorKt.kt, o/PreferenceUtils.java) call: hands out the first commit's preference DAO
// internal.PreferenceDao_Impl over the served database.
package o

import androidx.work.impl.WorkDatabase
import internal.PreferenceDao_Impl

fun WorkDatabase.deleteImagesFromInternalStoragedefault(): PreferenceDao = PreferenceDao_Impl(this)
