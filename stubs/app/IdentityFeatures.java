// Stand-in: the feature list of play services' auth-api internals, which app.IdentityGmsClient reports as
// app.IdentityFeatures.FEATURES (outside code: that package is not served). Sign-in services are not
// rebuilt: it lists no feature.
package app;

import com.google.android.gms.common.Feature;

public final class IdentityFeatures {
  public static final Feature[] FEATURES = new Feature[0];

  private IdentityFeatures() {
  }
}
