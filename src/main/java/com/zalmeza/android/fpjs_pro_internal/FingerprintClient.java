/*
 * Each overload builds a FingerprintRequestTask from this client, the current time, an optional
 * timeout, metadata, a linked id and the success and failure callbacks, then submits it to
 * BackgroundTasks inside a SubmittableTask and passes the submit result to
 * ResultUtilsKt.wrapResult. Overloads that omit arguments go through launchRequest, whose bit mask
 * fills the gaps with defaults. The agent field is computed by RunCatchingLambda on first read.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ZalmeZa;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class FingerprintClient implements ZalmeZa {
	public final Lazy<Result<FingerprintAgent>> agent;
	public final AgentFactory options;

	public FingerprintClient(AgentFactory options) {
		this.options = options;
		// The lazy holds a Result, so a failure while creating the agent is kept as a value and
		// not thrown here in the constructor.
		agent = LazyKt.lazy(new RunCatchingLambda(this));
	}

	@Override
	public final void getVisitorId(Function1 callback) {
		// Mask 30 is 2|4|8|16, so all four optional values are defaulted: timeout null, empty
		// meta, linked id "" and DefaultCallback for failures.
		launchRequest(this, callback, null, null, null, null, 30);
	}

	@Override
	public final void getVisitorId(int timeout, Function1 callback) {
		launchRequest(this, callback, timeout, null, null, null, 28);
	}

	@Override
	public final void getVisitorId(Function1 callback, Function1 onFailure) {
		// Mask 14 is 2|4|8, so bit 16 stays clear and the caller's onFailure is kept.
		launchRequest(this, callback, null, null, null, onFailure, 14);
	}

	@Override
	public final void getVisitorId(int timeout, Function1 callback, Function1 onFailure) {
		// Mask 12 is 4|8, which keeps both the given timeout and onFailure.
		launchRequest(this, callback, timeout, null, null, onFailure, 12);
	}

	@Override
	public final void getVisitorId(Map meta, Function1 callback, Function1 onFailure) {
		launchRequest(this, callback, null, meta, null, onFailure, 10);
	}

	@Override
	public final void getVisitorId(int timeout, Map meta, Function1 callback, Function1 onFailure) {
		launchRequest(this, callback, timeout, meta, null, onFailure, 8);
	}

	@Override
	public final void getVisitorId(String linkedId, Function1 callback, Function1 onFailure) {
		launchRequest(this, callback, null, null, linkedId, onFailure, 6);
	}

	@Override
	public final void getVisitorId(int timeout, String linkedId, Function1 callback, Function1 onFailure) {
		launchRequest(this, callback, timeout, null, linkedId, onFailure, 4);
	}

	@Override
	public final void getVisitorId(Map meta, String linkedId, Function1 callback, Function1 onFailure) {
		launchRequest(this, callback, null, meta, linkedId, onFailure, 2);
	}

	@Override
	public final void getVisitorId(int timeout, Map meta, String linkedId, Function1 callback, Function1 onFailure) {
		// This full overload bypasses launchRequest, so a null meta, linked id or onFailure
		// reaches the task as is.
		FingerprintRequestTask ctx = new FingerprintRequestTask(this, TimeUtils.getCurrentTimeMillis(), timeout, meta, linkedId, callback, onFailure);
		ResultUtilsKt.wrapResult(BackgroundTasks.submitTask(new SubmittableTask(ctx)));
	}

	// Each set bit of defaults replaces the matching argument with its default value.
	public static void launchRequest(FingerprintClient client, Function1 callback, Integer requestedTimeout, Map requestedMeta, String requestedLinkedId, Function1 requestedOnFailure, int defaults) {
		// Bit 1 is never tested, so any odd mask behaves like the even value below it.
		Integer timeout = (defaults & 2) != 0 ? null : requestedTimeout;
		Map meta = (defaults & 4) != 0 ? MapsKt.emptyMap() : requestedMeta;
		String linkedId = (defaults & 8) != 0 ? "" : requestedLinkedId;
		Function1 onFailure = (defaults & 16) != 0 ? DefaultCallback.INSTANCE : requestedOnFailure;
		FingerprintRequestTask ctx = new FingerprintRequestTask(client, TimeUtils.getCurrentTimeMillis(), timeout, meta, linkedId, callback, onFailure);
		ResultUtilsKt.wrapResult(BackgroundTasks.submitTask(new SubmittableTask(ctx)));
	}
}
