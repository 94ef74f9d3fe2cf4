// Stand-in: the first step of WorkManager's 9-to-10 database migration, which core.Migration9To10 calls as
// core.TableMigration (outside code that isn't served under this name): hands on to the served androidx.work
// step that moves the legacy preferences into the database.
package core;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.utils.PreferenceUtils;

public final class TableMigration {
  private TableMigration() {
  }

  public static void migrate(Context context, SupportSQLiteDatabase database) {
    PreferenceUtils.migrateLegacyPreferences(context, database);
  }
}
