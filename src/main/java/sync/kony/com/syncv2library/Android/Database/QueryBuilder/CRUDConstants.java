package sync.kony.com.syncv2library.Android.Database.QueryBuilder;

/** Constants of the ORM's criteria handling. */
public class CRUDConstants {
    /** How a CRUD call's options select the records it works on. */
    public enum Criteria {
        PRIMARY_KEY,
        PRIMARY_KEYS,
        WHERE_CONDITION,
        WHERE_CONDITION_AS_A_MAP,
        WHERE_CONDITION_AS_A_STRING,
        NO_CRITERIA
    }
}
