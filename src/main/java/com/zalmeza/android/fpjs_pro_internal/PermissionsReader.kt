/*
 * Reads the permissions a package requests, together with each permission's flags, and returns
 * them as a name-to-flags map wrapped in Outcome. A missing manager or name, a failed lookup, or
 * inconsistent arrays all collapse into Failure(Unit).
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageManager

class PermissionsReader(
    val packageManager: PackageManager?,
    val packageName: String?
) {
    fun loadPermissions(): Outcome<Map<String, Int>, Unit> {
        if (packageManager != null && packageName != null) {
            val result = runCatching {
                val packageInfo = packageManager!!.getPackageInfo(packageName!!, PackageManager.GET_PERMISSIONS)!!
                val values = packageInfo.requestedPermissions!!
                val flags = packageInfo.requestedPermissionsFlags!!
                // The two arrays are parallel, so a length mismatch becomes a failure instead of a
                // silently truncated zip.
                if (values.size != flags.size) {
                    throw IllegalStateException()
                }
                val list: List<Pair<String, Int>> = values.toList().zip(flags.toList())
                // If a permission name repeats, toMap keeps the flags of its last occurrence.
                list.filter { it.first != null }.toMap()
            }
            return when (val outcome = toOutcome(result)) {
                is Success<*> -> outcome
                is Failure<*> -> Failure(Unit)
            }
        }
        return Failure(Unit)
    }
}
