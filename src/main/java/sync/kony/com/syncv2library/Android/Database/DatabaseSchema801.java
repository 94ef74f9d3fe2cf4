package sync.kony.com.syncv2library.Android.Database;

import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;

/**
 * Upgrade step from the default database schema: the sync meta tables that the later steps
 * (DatabaseSchema802, DatabaseSchema804) alter are made where they are missing.
 */
class DatabaseSchema801 {
    private DatabaseSchema801() {
    }

    static void performUpgrade() {
        MetadataUtils.setupMetaTables();
    }
}
