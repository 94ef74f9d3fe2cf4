/*
 * Counts the user profiles visible through the UserManager and reports whether the current user is
 * a managed profile and whether it is the system user.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build

internal class UserProfileCollector(private val managerHolder: ProcessSource) : (FetchRequest) -> SessionResult {
    override fun invoke(request: FetchRequest): SessionResult {
        val userProfiles = this@UserProfileCollector.managerHolder.userManager!!.getUserProfiles()
        // Each !! throws NullPointerException when userManager is null. isManagedProfile is only
        // called on API 30 and above, and older devices report null for it.
        return SessionResult(userProfiles.size, if (Build.VERSION.SDK_INT >= 30) this@UserProfileCollector.managerHolder.userManager!!.isManagedProfile() else null, this@UserProfileCollector.managerHolder
            .userManager!!.isSystemUser())
    }
}
