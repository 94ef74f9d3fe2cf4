package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.location.Geofence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The location parcels' creators: ClientIdentityCreator reads a client's identity (and the one it stands
 * in for), ParcelableGeofenceCreator reads a geofence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class LocationParcelCreatorsTest {
  @Test
  public void readsTheIdentityThatWasWritten() {
    zze impersonator = new zze(2000, "com.example.caller", null, null, null, null);
    zze identity = new zze(1000, "com.example.app", "tag", "listener", null, impersonator);
    Parcel parcel = Parcel.obtain();
    identity.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Object read = new ClientIdentityCreator().createFromParcel(parcel);
    parcel.recycle();
    assertEquals(identity, read);
    assertEquals(identity.toString(), read.toString());
  }

  @Test
  public void readsTheGeofenceThatWasWritten() {
    Geofence fence = new Geofence.Builder()
        .setRequestId("branch")
        .setCircularRegion(31.95, 35.93, 150f)
        .setExpirationDuration(60_000L)
        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_DWELL)
        .setLoiteringDelay(30_000)
        .build();
    Parcel parcel = Parcel.obtain();
    ((android.os.Parcelable) fence).writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Geofence read = (Geofence) new ParcelableGeofenceCreator().createFromParcel(parcel);
    parcel.recycle();
    assertEquals(fence, read);
    assertEquals(30_000, read.getLoiteringDelay());
    assertEquals(fence.getExpirationTime(), read.getExpirationTime());
  }
}
