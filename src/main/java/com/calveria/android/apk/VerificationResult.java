/*
 * Collects the outcome of one verification: error, warning and info entries, each built from a
 * code and parameters, along with signing and trusted certificate lists, a status and a timestamp.
 * Getters return the backing lists themselves, not copies.
 */
package com.calveria.android.apk;

import android.os.SystemClock;

import com.calveria.android.result.ResultEntry;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class VerificationResult {
    private final List<ResultEntry> errors = new ArrayList<>();
    private final List<ResultEntry> warnings = new ArrayList<>();
    private final List<ResultEntry> infos = new ArrayList<>();
    public List<X509Certificate> signingCerts = new ArrayList<>();
    public List<X509Certificate> trustedCerts = new ArrayList<>();
    public int status;
    public long timestamp;
    /**
     * The varargs parameters are stored with the code in a new entry, and each list keeps
     * insertion order.
     */
    public final void addError(int code, Object... parameters) {
        errors.add(new ResultEntry(code, parameters));
    }
    public final void addWarning(int code, Object... parameters) {
        warnings.add(new ResultEntry(code, parameters));
    }
    public boolean hasWarnings() {
        return !warnings.isEmpty();
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    public List<? extends ResultEntry> getWarnings() {
        return warnings;
    }

    public List<? extends ResultEntry> getErrors() {
        return errors;
    }

    public final List<? extends ResultEntry> getInfos() {
        return infos;
    }

    /**
     * Shared by all instances: the cached stamp and the counter that decides when to refresh it.
     */
    public static int elapsedRealtimeStamp = 0;
    public static int callCount = 0;

    // Refreshes the cached elapsed realtime only once every 8161209 calls.
    public static int getElapsedStamp() {
        // Post-increment means the first call sees count 0 and so always reads the clock; calls 1
        // through 8161208 then return the cached value.
        int count = callCount++;
        int thresholdValue = count % 8161209;
        if (thresholdValue != 0) {
            return elapsedRealtimeStamp;
        } else {
            // The int cast keeps only the low 32 bits of the elapsed milliseconds.
            return elapsedRealtimeStamp = (int) SystemClock.elapsedRealtime();
        }
    }
}
