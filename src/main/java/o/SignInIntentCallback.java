package o;

import android.app.PendingIntent;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SignInIntentCallback extends IInterface {
    void onResult(Status status, PendingIntent pendingIntent);
}
