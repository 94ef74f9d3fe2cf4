// Stand-in: the constant of play services' location client that internal.CancelTokenListener and
// internal.TaskFailureListener read as internal.LocationClientImpl.DEFAULT_CODE. The served client
// (com.google.android.gms.internal.location.zzdz, which the location calls of package internal use) holds it
// as the synthetic field zze, which Java source can't name; it is never set, so it reads 0.
package internal;

public final class LocationClientImpl {
  public static final int DEFAULT_CODE = 0;

  private LocationClientImpl() {
  }
}
