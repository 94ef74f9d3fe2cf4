// Stand-in for WorkManager's component switch, which the first commit calls internal.ComponentHelper
// (outside code that isn't served under this name): hands on to the served androidx.work helper.
package internal;

import android.content.Context;
import androidx.work.impl.utils.PackageManagerHelper;

public final class ComponentHelper {
  private ComponentHelper() {
  }

  public static void setComponentEnabled(Context context, Class<?> component, boolean enabled) {
    PackageManagerHelper.setComponentEnabled(context, component, enabled);
  }
}
