/*
 * Runs a request with the scan fields inherited from ScanTask. If an earlier step left a message,
 * the caller's callback hears of the failure. Otherwise label, source path, pass flag and
 * signature go with this task's key and parameters to ConfigManager.sendConfigRequest, the same
 * call ConfigRequestTask makes.
 */
package com.calveria.android.config;

import com.calveria.android.ShieldCallback;
import com.calveria.android.ShieldException;
import com.calveria.android.internal.ScanTask;

import java.util.HashMap;

final class SessionRequestTask extends ScanTask {
    private static long[] keys = new long[4];
    private ConfigManager owner;
    private ShieldCallback callback;
    private String requestKey;
    private HashMap<String, String> requestParams;

    static {
        keys[0] = 1000375870L;
        keys[1] = 1936966958L;
        keys[2] = 2055228970L;
        keys[3] = 705536132L;
    }

    SessionRequestTask(ConfigManager owner, ShieldCallback callback, String requestKey, HashMap<String, String> requestParams) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.requestKey = requestKey;
        this.requestParams = requestParams;
    }

    @Override
    public final Object call() {
        // Only a non-null, non-empty message counts as a failure. With a null callback the failure
        // goes unreported, and the task returns null.
        if (this.message != null && this.message.length() > 0) {
            if (this.callback != null) {
                this.callback.onFailure(ShieldException.unexpectedError(new Throwable(this.message)));
            }
            return null;
        }
        return ConfigManager.sendConfigRequest(this.owner, this.label, this.sourcePath, this.passed, this.signature, this.requestKey, this.requestParams, this.callback);
    }
}
