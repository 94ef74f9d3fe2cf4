// Stand-in: WorkManager's configuration, which sdk.TaskScheduler.initialize takes as sdk.SchedulerConfiguration
// (outside code that isn't served under this name): it holds the served androidx.work Configuration.
package sdk;

import androidx.work.Configuration;

public final class SchedulerConfiguration {
  final Configuration configuration;

  public SchedulerConfiguration(Configuration configuration) {
    this.configuration = configuration;
  }
}
