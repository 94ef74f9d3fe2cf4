package sync.kony.com.syncv2library.Android.Database;

/** The kinds of query that KSQueryBuilder builds. */
public enum KSSQLQueryType {
    Select
}
