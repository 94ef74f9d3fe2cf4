/*
 * Passes an Outcome through unchanged unless it is an ObjectWrapper2 holding an
 * InterruptedException. In that case the exception is thrown to the caller, even though the method
 * declares no checked exceptions.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;

public abstract class ResultUtils {

    public static final Outcome rethrowIfInterrupted(Outcome outcome) {
        try {
            Object valueOrNull;
            if (outcome instanceof ValueWrapper) {
                // A ValueWrapper is a success, so there is no throwable to inspect.
                valueOrNull = null;
            } else {
                if (!(outcome instanceof ObjectWrapper2)) {
                    throw new NoWhenBranchMatchedException();
                }
                valueOrNull = ((ObjectWrapper2) outcome).value;
            }

            // An ObjectWrapper2 value must be a Throwable or null; anything else causes a
            // ClassCastException, which the catch below rethrows.
            Throwable result = (Throwable) valueOrNull;
            if (result != null && result instanceof InterruptedException) {
                throw result;
            }

            return outcome;
        } catch (Throwable t) {
            // rethrowUnchecked lets the checked InterruptedException escape without a throws
            // clause.
            throw rethrowUnchecked(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
