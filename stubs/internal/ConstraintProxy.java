// Stand-in: WorkManager's constraint proxy receivers, which ConstraintProxyUpdateReceiver switches on and off
// as internal.ConstraintProxy.FirstProxy .. FourthProxy (outside code: the served ones sit in a package-private
// class). As the served ones do, each tells WorkManager's alarm service that the constraints changed.
package internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintProxy extends BroadcastReceiver {
  // The served CommandHandler's action (package-private there).
  private static final String ACTION_CONSTRAINTS_CHANGED = "ACTION_CONSTRAINTS_CHANGED";

  @Override
  public void onReceive(Context context, Intent intent) {
    context.startService(new Intent(context, SystemAlarmService.class).setAction(ACTION_CONSTRAINTS_CHANGED));
  }

  public static class FirstProxy extends ConstraintProxy {
  }

  public static class SecondProxy extends ConstraintProxy {
  }

  public static class ThirdProxy extends ConstraintProxy {
  }

  public static class FourthProxy extends ConstraintProxy {
  }
}
