package com.wellato.sdkcommons.Network.Utils;

import com.wellato.sdkcommons.CommonUtility.KNYPerformanceUtils;

/**
 * Elapsed-time text for the performance log.
 */
public class PerformanceUtils {

    private PerformanceUtils() {
    }

    /**
     * @param startTimeMillis a System.currentTimeMillis() reading
     * @return the milliseconds since then, as "N ms"
     */
    public static String getElapsedTimeSince(long startTimeMillis) {
        return KNYPerformanceUtils.getElapsedTimeSince(startTimeMillis);
    }
}
