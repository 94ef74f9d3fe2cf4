/*
 * Hands the shared config from ConfigHolder to BaseTask and caches the process start time between
 * calls.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SeededRequest extends BaseTask {
	public static int callCount;
	public static int cachedStartTime;

	public SeededRequest(String id, ProbeConfig config) {
		super(ConfigHolder.Companion.get(), id, config);
	}

	// Re-reads the process start time only once every 9987761 calls.
	public static int getStartTime() {
		// The first call sees callCount 0, so it always refreshes before the cache is read.
		boolean refresh = (callCount % 9987761) == 0;
		callCount++;
		if (!refresh) {
			return cachedStartTime;
		}
		// The cast drops the high bits of the long start time.
		int process = (int) android.os.Process.getStartElapsedRealtime();
		cachedStartTime = process;
		return cachedStartTime;
	}
}
