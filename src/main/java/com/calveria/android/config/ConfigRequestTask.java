/*
 * Runs one configuration request using fields inherited from ScanTask, which a caller such as
 * ConfigResponseCallback fills from a server map first. It either reports a stored error to the
 * caller's callback or passes those fields, with its own key and parameters, to
 * ConfigManager.sendConfigRequest.
 */
package com.calveria.android.config;

import com.calveria.android.ShieldCallback;
import com.calveria.android.ShieldException;
import com.calveria.android.internal.ScanTask;

import java.util.HashMap;

final class ConfigRequestTask extends ScanTask {
    private static long[] keys = new long[4];
    private ConfigManager owner;
    private ShieldCallback callback;
    private String requestKey;
    private HashMap<String, String> requestParams;

    static {
        keys[0] = 1598292659L;
        keys[1] = 1035319459L;
        keys[2] = 787923777L;
        keys[3] = 1698992111L;
    }

    ConfigRequestTask(ConfigManager owner, ShieldCallback callback, String requestKey, HashMap<String, String> requestParams) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.requestKey = requestKey;
        this.requestParams = requestParams;
    }

    @Override
    public final Object call() {
        // A non-empty message marks an earlier failure. The callback, when present, gets it
        // wrapped as an unexpected error, and no request is sent. With a null callback the failure
        // is dropped.
        if (this.message != null && this.message.length() > 0) {
            if (this.callback != null) {
                this.callback.onFailure(ShieldException.unexpectedError(new Throwable(this.message)));
            }
            return null;
        }
        // Whatever sendConfigRequest returns becomes this task's result.
        return ConfigManager.sendConfigRequest(this.owner, this.label, this.sourcePath, this.passed, this.signature, this.requestKey, this.requestParams, this.callback);
    }
}
