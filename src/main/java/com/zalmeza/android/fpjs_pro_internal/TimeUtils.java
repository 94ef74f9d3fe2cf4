/*
 * Returns the current wall-clock time in milliseconds as a Long. The raw result, either the time
 * or a createFailure marker, is wrapped with ResultUtilsKt.wrapResult and unwrapped with
 * ResultValues.getValueOrNull. getValueOrNull gives null for an ObjectWrapper2.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class TimeUtils {

    public static final Long getCurrentTimeMillis() {
        Object result;
        try {
            result = (System.currentTimeMillis());
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }

        return (Long) ResultValues.getValueOrNull(ResultUtilsKt.wrapResult(result));
    }
}
