/*
 * Sends a request through the HTTP client, parses the body and returns either the parsed response
 * or an Error. A null body becomes NetworkError. A parse error, or a missing response, becomes
 * that error or else UnknownError. When a timeout was given and a network error is found after the
 * deadline, the error is reported as ClientTimeout.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ClientTimeout;
import com.zalmeza.android.fpjs_pro.Error;
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;
import com.zalmeza.android.fpjs_pro.NetworkError;
import com.zalmeza.android.fpjs_pro.UnknownError;

import kotlin.NoWhenBranchMatchedException;

public final class ResponseFetcher {
    public final HttpClient network;
    public final boolean encrypted;

    public ResponseFetcher(HttpClient client, boolean encrypted) {
        this.network = client;
        this.encrypted = encrypted;
    }

    public final Outcome<ZalmeZaProResponse, Error> fetch(FingerprintRequest request, Integer timeout, IntArgAction connectTimeout, IntArgTask readTimeout) {
        Long startTime = TimeUtils.getCurrentTimeMillis();
        // The deadline is start plus timeout. For example, a timeout of 5000 at 1000 gives 6000.
        // It is null when there is no timeout or no current time.
        Long endTime = timeout != null && startTime != null ? Long.valueOf(((long) timeout.intValue()) + startTime.longValue()) : null;

        HttpClient httpClient = this.network;
        // The cast requires the client to be an HttpExecutor; any other HttpClient throws
        // ClassCastException here.
        HttpExecutor httpExecutor = (HttpExecutor) httpClient;
        byte[] body = httpExecutor.execute(request, timeout, timeout, connectTimeout, readTimeout).body;

        boolean zEncrypted = this.encrypted;
        ResponseParser parser = new ResponseParser(body, zEncrypted);
        ZalmeZaProResponse responseBody = parser.response;
        Error responseError = parser.error;
        Outcome respOrErr;
        if (body == null) {
            NetworkError err = new NetworkError();
            respOrErr = new ObjectWrapper2(err);
        } else if (responseError == null && responseBody != null) {
            respOrErr = new ValueWrapper(responseBody);
        } else {
            Error err = responseError;
            Error finalError = err != null ? err : new UnknownError();
            respOrErr = new ObjectWrapper2(finalError);
        }

        if (!(respOrErr instanceof ValueWrapper)) {
            if (respOrErr instanceof ObjectWrapper2) {
                Error error = (Error) ((ObjectWrapper2) respOrErr).value;
                if (error instanceof NetworkError) {
                    Long startAnother = null;
                    if (endTime != null) {
                        long timeout2 = endTime.longValue();
                        Long currentTime = TimeUtils.getCurrentTimeMillis();
                        if (currentTime != null) {
                            // Remaining time is deadline minus now. For example, 6000 - 6200 =
                            // -200, which turns the error into ClientTimeout. Exactly 0 stays
                            // NetworkError.
                            startAnother = Long.valueOf(timeout2 - currentTime.longValue());
                        }
                    }
                    // a network failure after the deadline is reported as a client timeout
                    if (startAnother != null && startAnother.longValue() < 0) {
                        error = new ClientTimeout();
                    }
                }
                // Errors other than NetworkError are rewrapped unchanged.
                respOrErr = new ObjectWrapper2(error);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return respOrErr;
    }
}
