/*
 * Reads the timestamps of two files once and caches them in static fields, which the singleton's
 * getters expose. Both paths come from first, which decodes a string using values held in keys.
 * The first getter call runs loadTimes, and later calls return the cached fields. Index 0 of the
 * loop fills the plain fields and index 1 fills the Alt fields, each with modified, accessed and
 * created values.
 */
package com.calveria.android.internal;

import android.os.Build;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;

public final class FileTimes {
    public static final FileTimes INSTANCE = new FileTimes();

    private FileTimes() {
    }

    private static long modifiedMillis;
    private static long accessedMillis;
    private static long createdMillis;
    private static long modifiedMillisAlt;
    private static long accessedMillisAlt;
    private static long createdMillisAlt;
    private static boolean timesLoaded;

    private static void loadTimes() {
        // Both paths are decoded again on each load rather than kept as constants.
        String firstPath = first(""), secondPath = first("");
        String[] paths = new String[]{firstPath, secondPath};
        for (int index = 0; index < paths.length; index++) {
            String pathName = paths[index];
            // If a file is missing or any exception is thrown, that index's three fields keep
            // their current values, which are zero if never set, and the loop moves on to the next
            // path.
            try {
                File file = new File(pathName);
                if (file.exists()) {
                    // At or above the SDK threshold, the NIO attributes give three distinct times.
                    // Below it, File.lastModified is the only time read, so it fills all three
                    // fields.
                    if (Build.VERSION.SDK_INT >= ((int) keys[3] ^ 0x495d2481)) {
                        Path path = Paths.get(pathName);
                        BasicFileAttributes attrs = Files.readAttributes(path, BasicFileAttributes.class);
                        if (index == 0) {
                            // Each time is divided by a divisor derived from keys[4], so the
                            // fields hold that quotient rather than raw milliseconds.
                            modifiedMillis = attrs.lastModifiedTime().toMillis() / (keys[4] ^ 0x558db82bL);
                            accessedMillis = attrs.lastAccessTime().toMillis() / (keys[4] ^ 0x558db82bL);
                            createdMillis = attrs.creationTime().toMillis() / (keys[4] ^ 0x558db82bL);
                        } else {
                            modifiedMillisAlt = attrs.lastModifiedTime().toMillis() / (keys[4] ^ 0x558db82bL);
                            accessedMillisAlt = attrs.lastAccessTime().toMillis() / (keys[4] ^ 0x558db82bL);
                            createdMillisAlt = attrs.creationTime().toMillis() / (keys[4] ^ 0x558db82bL);
                        }
                    } else {
                        long lastModified = file.lastModified();
                        if (index == 0) {
                            modifiedMillis = lastModified / (keys[4] ^ 0x558db82bL);
                            accessedMillis = lastModified / (keys[4] ^ 0x558db82bL);
                            createdMillis = lastModified / (keys[4] ^ 0x558db82bL);
                        } else {
                            modifiedMillisAlt = lastModified / (keys[4] ^ 0x558db82bL);
                            accessedMillisAlt = lastModified / (keys[4] ^ 0x558db82bL);
                            createdMillisAlt = lastModified / (keys[4] ^ 0x558db82bL);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // This is set after the loop even when both reads failed, so a failed load is not retried
        // and the getters keep returning the defaults.
        timesLoaded = true;
    }

    public final long getModifiedMillis() {
        // Lazy load shared by every getter, so whichever getter is called first reads both files.
        if (!timesLoaded) {
            loadTimes();
        }
        return modifiedMillis;
    }

    public final long getAccessedMillis() {
        if (!timesLoaded) {
            loadTimes();
        }
        return accessedMillis;
    }

    public final long getCreatedMillis() {
        if (!timesLoaded) {
            loadTimes();
        }
        return createdMillis;
    }

    public final long getModifiedMillisAlt() {
        if (!timesLoaded) {
            loadTimes();
        }
        return modifiedMillisAlt;
    }

    public final long getAccessedMillisAlt() {
        if (!timesLoaded) {
            loadTimes();
        }
        return accessedMillisAlt;
    }

    public final long getCreatedMillisAlt() {
        if (!timesLoaded) {
            loadTimes();
        }
        return createdMillisAlt;
    }

    // Obfuscated constants, each XOR-ed with a fixed key where it is used.
    private static long[] keys = new long[]{
            1927222911L, /* path count */
            1157525435L, /* zero */
            1826886031L, /* one */
            1230840987L, /* Android O */
            1435352003L, /* millis per second */
            135338653L, /* character key */
            2000121695L /* index modulus */
    };

    // XOR-decodes a string with a fixed key and each character's position.
    public static String first(String encoded) {
        StringBuilder basement = new StringBuilder();
        int length = encoded.length();
        // The start index, the per-character key, the position modulus and the step all come from
        // keys entries, each XORed with a constant at its point of use.
        int i = (int) keys[1] ^ 0x44fe6fbb;
        while (i < length) {
            char c = encoded.charAt(i);
            int xr = (int) keys[5] ^ 0x811fbe5;
            // Each character is XORed first with the fixed key and then with its position reduced
            // by the modulus. As a result, the same encoded character can decode differently at
            // different positions.
            c = (char) (c ^ xr);
            int index = i % ((int) keys[6] ^ 0x773790a0);
            char decoded = (char) (c ^ index);
            basement.append(decoded);
            i = i + ((int) keys[2] ^ 0x6ce4118e);
        }
        return basement.toString();
    }
}
