package sync.kony.com.syncv2library.Android.Constants;

/** Versions of the sync database schema, as stored in the database's meta information. */
public enum DatabaseSchemaVersion {
    Version_None(0),
    Version_Default(1),
    Version_2(2),
    Version_3(3),
    Version_4(4);

    private final int value;

    DatabaseSchemaVersion(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static DatabaseSchemaVersion getLatestVersion() {
        DatabaseSchemaVersion[] versions = values();
        return versions[versions.length - 1];
    }
}
