package com.wellato.sdk.services.sync.util;

/**
 * Reads the native sync engine's database image (its configuration) as JSON, for
 * SyncConfigMetaData.generateMetaData. The engine is the native library that KonyClient.loadLibs loads.
 */
public class TestUtils {
	public static native String getDBImageAsJSONString();
}
