// Stand-in: the second step of WorkManager's 9-to-10 database migration, which core.Migration9To10 calls as
// core.DataMigration (outside code that isn't served under this name): hands on to the served androidx.work
// step that moves the legacy id generator into the database.
package core;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.utils.IdGeneratorKt;

public final class DataMigration {
  private DataMigration() {
  }

  public static void migrate(Context context, SupportSQLiteDatabase database) {
    IdGeneratorKt.migrateLegacyIdGenerator(context, database);
  }
}
