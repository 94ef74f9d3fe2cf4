// Stand-in: play services' activity-recognition client, which the activity-recognition methods of package
// playservices drive as playservices.ActivityRecognitionClientImpl (outside code: the served one is
// package-private and obfuscated). It is the connection to the play-services device service, which is not
// rebuilt.
package playservices;

import android.app.PendingIntent;
import com.google.android.gms.common.api.Api;

public interface ActivityRecognitionClientImpl extends Api.AnyClient {
  void requestActivityUpdates(long detectionIntervalMillis, PendingIntent pendingIntent);

  void removeActivityUpdates(PendingIntent pendingIntent);
}
