/*
 * Function object that takes one argument, looks up the installed package named packageName
 * through the holder's package manager, and returns that package's data directory wrapped in a
 * DataDirectory.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageManager
import kotlin.jvm.internal.Lambda

class DataDirLookup(
    @JvmField val holder: AppContextSource,
    @JvmField val packageName: String
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        // Only checks the argument's type; a non-null value of another type throws
        // ClassCastException.
        it as FetchRequest?
        val applicationInfo = holder.packageManager!!.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
        val dataDir = applicationInfo.dataDir
        return DataDirectory(dataDir)
    }
}
