/*
 * Reads one field of a JSONObject as a nullable boxed value, turning any thrown error into null.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;

public abstract class JsonFieldReader {
	/**
	 * Null comes back both for a missing key and for a present value that is not a String, so a
	 * number 5 gives null, not "5".
	 */
	public static final String optString(String key, JSONObject source) {
		Object outcome;
		try {
			Result.Companion companion = Result.Companion;
			Object value = source.get(key);
			outcome = ((value instanceof String) ? (String) value : null);
		} catch (Throwable error) {
			Result.Companion companion = Result.Companion;
			outcome = (ResultKt.createFailure(error));
		}
		// Only a caught error is a Result.Failure; a successful null value also ends up as null.
		return (outcome instanceof Result.Failure) ? null : (String) (outcome);
	}

	public static final Integer optInt(String key, JSONObject source) {
		Object outcome;
		try {
			Result.Companion companion = Result.Companion;
			// JSONObject.getInt can coerce a numeric string such as "7" to 7, unlike optString's
			// strict type check.
			outcome = (source.getInt(key));
		} catch (Throwable error) {
			Result.Companion companion = Result.Companion;
			outcome = (ResultKt.createFailure(error));
		}
		return (outcome instanceof Result.Failure) ? null : (Integer) (outcome);
	}

	public static final Long optLong(String key, JSONObject source) {
		Object outcome;
		try {
			Result.Companion companion = Result.Companion;
			outcome = (source.getLong(key));
		} catch (Throwable error) {
			Result.Companion companion = Result.Companion;
			outcome = (ResultKt.createFailure(error));
		}
		return (outcome instanceof Result.Failure) ? null : (Long) (outcome);
	}

	public static final Boolean optBoolean(String key, JSONObject source) {
		Object outcome;
		try {
			Result.Companion companion = Result.Companion;
			outcome = (source.getBoolean(key));
		} catch (Throwable error) {
			Result.Companion companion = Result.Companion;
			outcome = (ResultKt.createFailure(error));
		}
		return (outcome instanceof Result.Failure) ? null : (Boolean) (outcome);
	}
}
