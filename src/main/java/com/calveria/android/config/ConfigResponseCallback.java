/*
 * Receives the outcome of an earlier request and feeds it into a ScanTask. On success it copies
 * values from the result map into the task's fields and then runs the task. On failure, or when
 * copying throws, it records an error message on the task before running it. The decode helper
 * produces the map keys and log text.
 */
package com.calveria.android.config;

import com.calveria.android.ShieldCallback;
import com.calveria.android.ShieldException;
import com.calveria.android.certs.ErrorReporter;
import com.calveria.android.internal.ScanTask;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

final class ConfigResponseCallback implements ShieldCallback {
    private static long[] keys = new long[3];
    private ConfigManager owner;
    private ScanTask task;

    static {
        keys[0] = 675509146L;
        keys[1] = 1302725725L;
        keys[2] = 5534292L;
    }

    ConfigResponseCallback(ConfigManager owner, ScanTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast happens before the try, so a result that is not a Map propagates
        // ClassCastException to the caller instead of reaching the error path.
        Map map = (Map) result;

        try {
            if (map != null) {
                ErrorReporter.getInstance().log(new StringBuilder(decode("")).append((String) map.get(decode(""))).toString(), new Object[(int) keys[0] ^ 0x2843739a]);
                this.task.label = (String) map.get(decode(""));
                this.task.sourcePath = (String) map.get(decode(""));
                // Boolean.parseBoolean gives true only for the text true in any letter case, so a
                // missing key or any other value leaves the flag false.
                this.task.passed = Boolean.parseBoolean((String) map.get(decode("")));
                this.task.active = Boolean.parseBoolean((String) map.get(decode("")));
                this.task.signature = (String) map.get(decode(""));
                this.task.verified = Boolean.parseBoolean((String) map.get(decode("")));
                this.task.debuggable = Boolean.parseBoolean((String) map.get(decode("")));

                // Each set is built by replacing matched text in the joined value and splitting
                // what remains. A missing key means replaceAll is called on null, which throws and
                // sends control to the catch block.
                this.task.trustedHashes = new HashSet<>(Arrays.asList(((String) map.get(decode(""))).replaceAll(decode(""), decode("")).split(decode(""))));

                this.task.installerName = (String) map.get(decode(""));
                this.task.digest = (String) map.get(decode(""));
                this.task.appId = (String) map.get(decode(""));

                this.task.rooted = Boolean.parseBoolean((String) map.get(decode("")));
                this.task.blockedPackages = new HashSet<>(Arrays.asList(((String) map.get(decode(""))).replaceAll(decode(""), decode("")).split(decode(""))));

                this.task.knownPackages = new HashSet<>(Arrays.asList(((String) map.get(decode(""))).replaceAll(decode(""), decode("")).split(decode(""))));
            }

            // The task runs even when the map is null, keeping whatever field values it already
            // held.
            this.task.call();
        } catch (Exception error) {
            // An exception from the first task.call() also lands here, so the task can run twice,
            // the second time with message set.
            ErrorReporter.getInstance().log(new StringBuilder(decode("")).append(error.getLocalizedMessage()).toString(), new Object[(int) keys[0] ^ 0x2843739a]);
            // Setting message before the second call lets a task that checks it, such as
            // ConfigRequestTask, take its failure branch and notify its own callback.
            this.task.message = error.getLocalizedMessage();

            try {
                this.task.call();
            } catch (Exception ignored) {
            }
        }

    }

    @Override
    public final void onFailure(ShieldException error) {
        try {
            ErrorReporter.getInstance().log(new StringBuilder(decode("")).append(error.getLocalizedMessage()).toString(), new Object[(int) keys[0] ^ 0x2843739a]);
            String message = decode("");
            if (error != null) {
                // The message joins the error code and text with a decoded separator.
                message = error.code + decode("") + error.message;
            }

            this.task.message = message;
            // Any Exception from logging or from the task is swallowed here, so the failure goes
            // no further than the task.
            this.task.call();
        } catch (Exception ignored) {
        }

    }

    // Decodes an obfuscated string with a fixed per-char offset.
    public static String decode(String source) {
        StringBuilder builder = new StringBuilder();
        int next;
        int adjust;
        // The index starts at a value derived from keys[0]. Because next - adjust + adjust equals
        // next, each pass advances index by the step derived from keys[2].
        for (int index = (int) keys[0] ^ 0x2843739a; index < source.length(); index = next - adjust + adjust) {
            char charAt = source.charAt(index);
            long[] k = keys;
            int first = (int) k[1];
            int second = (int) k[2];
            int delta = first ^ 0x4da6e8e0;
            int sum = charAt + delta;
            int mixed = (second ^ 0x547255) + sum + (~delta | ~charAt);
            // The appended char equals 2 * mixed - sum, written as mixed - (sum - mixed), and the
            // char cast keeps its low 16 bits.
            builder.append((char) (mixed - (sum - mixed)));
            int step = (int) keys[2] ^ 0x547255;
            next = index + step;
            adjust = next + step + (~step | ~index);
        }
        return builder.toString();
    }

}
