/*
 * Describes navigation to an Activity class; buildIntent turns it into an explicit Intent that
 * carries the optional bundle as its extras.
 */
package com.jaltezo.common.events

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class ActivityEvent(val clazz: Class<*>, val bundle: Bundle?) : NavEvent() {

    fun buildIntent(context: Activity): Intent {
        val intent = Intent(context, clazz)
        // A null bundle leaves the intent without extras.
        bundle?.let { intent.putExtras(it) }
        return intent
    }
}
