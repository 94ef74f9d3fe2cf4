// Stand-in for a class of the media library (androidx.media, served) that the string-hiding runtime
// (outside code that can't be had) also uses as a host for one of its own methods:
// MobileMessagingFirebaseService calls byteArrayToBitmap$416652c1 on it. The served class is the
// anonymous Runnable that MediaBrowserImplBase.disconnect() posts; javac cannot import an anonymous
// class, so this top-level class of the same binary name takes its place: run() keeps the served
// disconnect step, and the runtime method, like the rest of that runtime, finds no payload and throws.
package android.support.v4.media;

import android.os.Messenger;
import android.util.Log;

import java.lang.reflect.Method;

public class MediaBrowserCompat$MediaBrowserImplBase$2 implements Runnable {
    final MediaBrowserCompat.MediaBrowserImplBase browser;

    MediaBrowserCompat$MediaBrowserImplBase$2(MediaBrowserCompat.MediaBrowserImplBase browser) {
        this.browser = browser;
    }

    @Override
    public void run() {
        if (browser.mCallbacksMessenger != null) {
            try {
                // ServiceBinderWrapper is private to MediaBrowserCompat's source, so reach its
                // package-level disconnect reflectively.
                Object wrapper = browser.mServiceBinderWrapper;
                Method disconnect = wrapper.getClass().getDeclaredMethod("disconnect", Messenger.class);
                disconnect.setAccessible(true);
                disconnect.invoke(wrapper, browser.mCallbacksMessenger);
            } catch (ReflectiveOperationException e) {
                Log.w("MediaBrowserCompat", "RemoteException during connect for " + browser.mServiceComponent);
            }
        }
        int state = browser.mState;
        browser.forceCloseConnection();
        if (state != 0) {
            browser.mState = state;
        }
    }

    public static Object[] byteArrayToBitmap$416652c1(int hash, int flags, Object checker, int seed) {
        throw new IllegalStateException("hidden check state " + seed + " cannot be resolved: no payload");
    }
}
