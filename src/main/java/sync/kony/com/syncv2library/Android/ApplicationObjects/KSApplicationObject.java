/*
 * Keeps one process-wide KSApplicationObject that stores an Android Context set by callers and
 * read back later. The lazily created instance is shared by every caller of getInstance.
 */
package sync.kony.com.syncv2library.Android.ApplicationObjects;

import android.content.Context;

public class KSApplicationObject {

    //Private variables.
    private Context applicationContext;

    /**
     * The JVM initializes this holder class, and so builds INSTANCE, only when getInstance first
     * reads it. Class initialization is thread-safe, so no locking is needed.
     */
    static class LazyLoader {
        private static final KSApplicationObject INSTANCE = new KSApplicationObject();

        private LazyLoader() {

        }
    }

    private KSApplicationObject(){

    }

    public static KSApplicationObject getInstance() {
        return LazyLoader.INSTANCE;
    }

    /**
     * Returns null until setApplicationContext has been called on the shared instance.
     */
    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context mContext) {
        this.applicationContext = mContext;
    }

}
