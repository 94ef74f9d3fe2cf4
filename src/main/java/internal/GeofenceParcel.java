/*
 * Safe-parcelable value that carries one registration target, tagged by an int kind from 1 to 4.
 * Each static factory fills only the fields for its kind: a listener binder for 1, a callback
 * binder for 2, a PendingIntent for 3, and a result binder alone for 4. Kinds 1 and 2 also carry a
 * service binder and a tag. writeToParcel serializes every field under fixed SafeParcel field ids
 * whatever the kind, so unused fields go out as null.
 */
package internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GeofenceParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<GeofenceParcel> CREATOR = new GeofenceParcelCreator();

  /**
   * Kind discriminator: 1 listener, 2 callback, 3 PendingIntent, 4 result binder; it is always
   * written first, as field id 1.
   */
  private final int type;

  private final IBinder service;

  private final IBinder binder;

  private final PendingIntent intent;
  private final String tag;

  GeofenceParcel(int type, IBinder service, IBinder binder, PendingIntent intent, String tag) {
    this.type = type;
    this.service = service;
    this.binder = binder;
    this.intent = intent;
    this.tag = tag;
  }

  /**
   * A null inter gives a null service binder instead of throwing, so callers may omit the service
   * side.
   */
  public static GeofenceParcel fromService(IInterface inter, LocationListenerBinder listener, String tag) {
    IBinder service = inter == null ? null : inter.asBinder();
    return new GeofenceParcel(1, (IBinder) service, (IBinder) listener, null, tag);
  }

  /**
   * Kind 3 carries only the PendingIntent; the binders and the tag stay null.
   */
  public static GeofenceParcel fromPendingIntent(PendingIntent pendingIntent) {
    return new GeofenceParcel(3, null, null, pendingIntent, null);
  }

  public static GeofenceParcel fromBinder(IInterface inter, LocationCallbackBinder callback, String tag) {
    IBinder service = inter == null ? null : inter.asBinder();
    return new GeofenceParcel(2, (IBinder) service, (IBinder) callback, null, tag);
  }

  /**
   * Kind 4 carries only the result callback binder, with no service binder or tag.
   */
  public static GeofenceParcel fromIntentBinder(ResultCallbackBinder callback) {
    return new GeofenceParcel(4, null, (IBinder) callback, null, null);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int type = this.type;
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // Field ids 1 to 4 and 6 are fixed positions in the parcel layout; id 5 is never written, and
    // changing any id changes the wire format.
    SafeParcelWriter.writeInt(parcel, 1, type);
    SafeParcelWriter.writeIBinder(parcel, 2, this.service, false);
    SafeParcelWriter.writeIBinder(parcel, 3, this.binder, false);
    SafeParcelWriter.writeParcelable(parcel, 4, this.intent, i, false);
    // With the false flag, a null tag is written as absent rather than throwing.
    SafeParcelWriter.writeString(parcel, 6, this.tag, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
