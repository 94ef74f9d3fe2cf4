// Stand-in: WorkManager's 14-to-15 auto-migration spec, which internal.Migration14To15 runs after its
// statements as internal.PostMigrationSpec (outside code that isn't served under this name): hands on to the
// served androidx.work spec.
package internal;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.AutoMigration_14_15;

public final class PostMigrationSpec implements AutoMigrationSpec {
  private final AutoMigrationSpec served = new AutoMigration_14_15();

  @Override
  public void onPostMigrate(SupportSQLiteDatabase database) {
    served.onPostMigrate(database);
  }
}
