package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;

public abstract class JsonFieldReader {
	public static final String optString(String key, JSONObject source) {
		Object outcome;
		try {
			Result.Companion companion = Result.Companion;
			Object value = source.get(key);
			outcome = Result.constructor_impl((value instanceof String) ? (String) value : null);
		} catch (Throwable error) {
			Result.Companion companion = Result.Companion;
			outcome = Result.constructor_impl(ResultKt.createFailure(error));
		}
		return Result.isFailure_impl(outcome) ? null : (String) (outcome);
	}

	public static final Integer optInt(String key, JSONObject source) {
		Object outcome;
		try {
			Result.Companion companion = Result.Companion;
			outcome = Result.constructor_impl(source.getInt(key));
		} catch (Throwable error) {
			Result.Companion companion = Result.Companion;
			outcome = Result.constructor_impl(ResultKt.createFailure(error));
		}
		return Result.isFailure_impl(outcome) ? null : (Integer) (outcome);
	}

	public static final Long optLong(String key, JSONObject source) {
		Object outcome;
		try {
			Result.Companion companion = Result.Companion;
			outcome = Result.constructor_impl(source.getLong(key));
		} catch (Throwable error) {
			Result.Companion companion = Result.Companion;
			outcome = Result.constructor_impl(ResultKt.createFailure(error));
		}
		return Result.isFailure_impl(outcome) ? null : (Long) (outcome);
	}

	public static final Boolean optBoolean(String key, JSONObject source) {
		Object outcome;
		try {
			Result.Companion companion = Result.Companion;
			outcome = Result.constructor_impl(source.getBoolean(key));
		} catch (Throwable error) {
			Result.Companion companion = Result.Companion;
			outcome = Result.constructor_impl(ResultKt.createFailure(error));
		}
		return Result.isFailure_impl(outcome) ? null : (Boolean) (outcome);
	}
}
