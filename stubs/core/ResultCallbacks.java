// Stand-in: play services' geofencer result callbacks binder interface under the name
// core.ResultCallbacksStub implements (outside code that isn't served under this name).
package core;

import android.app.PendingIntent;
import android.os.IInterface;

public interface ResultCallbacks extends IInterface {
    void onIdsAdded(int statusCode, String[] ids);

    void onIdsRemoved(int statusCode, String[] ids);

    void onPendingIntentRemoved(int statusCode, PendingIntent pendingIntent);
}
