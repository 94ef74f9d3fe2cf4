/*
 * Configures the manager's shared client from the scan fields inherited from ScanTask and from the
 * module. Then, unless the module's name is among the trusted hashes, it asks the module for
 * context data on behalf of a still-live activity. When that data arrives, a job on the manager's
 * executor sends the client through the manager's handler. Every step runs inside catch blocks
 * that discard exceptions, so call() returns null whether or not a request was sent.
 */
package com.calveria.android.config;

import android.app.Activity;

import com.calveria.android.common.ShieldModule;
import com.calveria.android.internal.ScanTask;

import java.lang.ref.WeakReference;
import java.util.HashMap;

final class ModuleLoadTask extends ScanTask {
    private static long[] keys;
    private ConfigManager owner;
    private ShieldModule module;
    private WeakReference<Activity> activityRef;
    private String paramValue;

    static {
        long[] values = new long[6];
        keys = values;
        values[0] = 63446468L;
        values[1] = 1838466492L;
        values[2] = 1839473252L;
        values[3] = 2121884103L;
        values[4] = 962980539L;
        values[5] = 462923472L;
    }

    ModuleLoadTask(ConfigManager owner, ShieldModule module, WeakReference<Activity> activityRef, String paramValue) {
        super();
        this.owner = owner;
        this.module = module;
        this.activityRef = activityRef;
        this.paramValue = paramValue;
    }

    @Override
    public final Object call() {
        try {
            // Each setter goes through getClient(owner), and the later send uses the same
            // accessor, so the request carries these settings only while it returns the same
            // client.
            ConfigManager.getClient(owner).setLabel(this.label);
            ConfigManager.getClient(owner).setUrl(this.module.getUrl());
            ConfigManager.getClient(owner).setSourcePath(this.sourcePath);
            HashMap hashMap = new HashMap();
            // The signature is the only base parameter, stored under a decoded key.
            hashMap.put(decode(""), this.signature);
            ConfigManager.getClient(owner).setBaseParams(hashMap);

            // trustedHashes is inherited from ScanTask, and ConfigResponseCallback fills it from
            // the server map. A module whose name is in it gets no context request and no send.
            if (!trustedHashes.contains(module.getModuleName())) {
                // The weak reference does not keep the activity alive; once it has been collected,
                // no context data is requested.
                if (activityRef.get() != null) {
                    module.getContext(activityRef, data -> {
                        try {
                            ConfigManager.getExecutor(owner).submit(() -> {
                                try {
                                    HashMap params = new HashMap<>();
                                    params.put(decode(""), this.paramValue);
                                    // putAll runs after the put, so a data entry under the same
                                    // key replaces paramValue.
                                    params.putAll(data);
                                    ConfigManager.getClient(owner).setContextParams(params);
                                    ConfigManager.getHandler(owner).send(ConfigManager.getClient(owner));
                                } catch (Exception e) {
                                }
                            });
                        } catch (Exception e) {
                        }
                    });
                }
            }

        } catch (Exception e) {
        }
        return null;
    }

    // Decodes an obfuscated string with a shift-register key stream.
    public static String decode(String source) {
        int state = (int) keys[0] ^ 0x3c8bb3e;
        StringBuilder builder = new StringBuilder();
        int next;
        int adjust;
        // The register state starts from keys[0] and the index from keys[1]. Because next - adjust
        // + adjust equals next, the index advances by the step derived from keys[4].
        for (int index = (int) keys[1] ^ 0x6d94c5bc; index < source.length(); index = next - adjust + adjust) {
            long[] k = keys;
            int tap1 = (int) k[1];
            int tap2 = (int) k[2];
            int tap3 = (int) k[3];
            int one = (int) k[4] ^ 0x3965eaba;
            state = (char) (state >> one | (char) ((state >> (tap1 ^ 0x6d94c5bc) ^ state >> (tap2 ^ 0x6da42266) ^ state >> (0x7e7961c4 ^ tap3)
                    ^ state >> 5) & one) << ((int) k[5] ^ 0x1b97a6df));
            char charAt = source.charAt(index);
            int sum = charAt + state;
            int mixed = ((int) keys[4] ^ 0x3965eaba) + sum + (~charAt | ~state);
            // As in ConfigResponseCallback.decode, the appended char equals 2 * mixed - sum, kept
            // to its low 16 bits.
            builder.append((char) (mixed - (sum - mixed)));
            int step = (int) keys[4] ^ 0x3965eaba;
            next = index + step;
            adjust = next + step + (~step | ~index);
        }
        return builder.toString();
    }
}
