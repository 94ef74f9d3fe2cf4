package com.wellato.sdkcommons.CommonUtility;

/**
 * Elapsed time for the performance logs.
 */
public class KNYPerformanceUtils {

    private KNYPerformanceUtils() {
    }

    /**
     * @param startTimeMillis a System.currentTimeMillis() reading
     * @return the milliseconds since then
     */
    public static long getElapsedTime(long startTimeMillis) {
        return System.currentTimeMillis() - startTimeMillis;
    }

    /**
     * @param startTimeMillis a System.currentTimeMillis() reading
     * @return the milliseconds since then, as "N ms"
     */
    public static String getElapsedTimeSince(long startTimeMillis) {
        return getElapsedTime(startTimeMillis) + " ms";
    }
}
