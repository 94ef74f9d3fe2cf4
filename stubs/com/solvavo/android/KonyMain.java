/**
 * Stand-in for the host activity of the JavaScript application framework (not part of this app); the SDK's JS
 * facade asks it for the application context. It holds the context that the host sets.
 */
package com.solvavo.android;

import android.content.Context;

public class KonyMain {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }
}
