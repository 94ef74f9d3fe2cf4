package sync.kony.com.syncv2library.Android.Constants;

/** Whether sync statistics are sent back in the response of a sync call. */
public enum StatsOptionsConstants {
    TRUE, FALSE
}
