package com.calveria.android.rootcheck;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The root check: what DetectionResult finds on the device, as RootCheckCoroutine copies it in,
 * and the su paths, root files and Xposed that it looks for itself.
 */
public final class RootChecker {

    private static final String[] BIN_DIRS = {"sbin/", "system/bin/", "system/xbin/"};
    private static final String[] ROOT_FILES = {"system/app/Superuser.apk"};
    private static final String[] READ_ONLY_MOUNTS = {"/system", "/system/bin", "/system/xbin", "/sbin"};

    private final File root;
    private final DetectionResult detectionResult;
    private boolean detectedDevKeys;
    private boolean detectedTestKeys;
    private boolean notFoundReleaseKeys;
    private boolean foundDangerousProps;
    private boolean permissiveSelinux;
    private boolean suExists;
    private boolean accessedSuperuserApk;
    private boolean foundSuBinary;
    private boolean foundBusyboxBinary;
    private boolean foundResetprop;
    private boolean foundWrongPathPermission;
    private boolean foundRootFiles;
    private boolean foundXposed;
    private int status;
    private List<String> paths = new ArrayList<>();

    public RootChecker() {
        this.root = new File("/");
        this.detectionResult = new DetectionResult(root);
    }

    /** Runs the whole check. */
    public void check() {
        try {
            BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> RootCheckCoroutineKt.RootCheckCoroutine(this, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public DetectionResult getDetectionResult() {
        return detectionResult;
    }

    public boolean findRootFiles() {
        for (String path : ROOT_FILES) {
            if (new File(root, path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** The number of root indicators found so far. */
    public int collectStatus() {
        boolean[] flags = {detectedDevKeys, detectedTestKeys, notFoundReleaseKeys, foundDangerousProps,
                permissiveSelinux, suExists, accessedSuperuserApk, foundSuBinary, foundBusyboxBinary,
                foundResetprop, foundWrongPathPermission, foundRootFiles, foundXposed};
        int count = 0;
        for (boolean flag : flags) {
            if (flag) {
                count++;
            }
        }
        return count + (collectPaths().isEmpty() ? 0 : 1);
    }

    /** The su binaries present under the binary directories. */
    public List<String> collectPaths() {
        List<String> found = new ArrayList<>();
        for (String dir : BIN_DIRS) {
            File su = new File(root, dir + "su");
            if (su.exists()) {
                found.add("/" + dir + "su");
            }
        }
        return found;
    }

    public boolean findXposed() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge", false, RootChecker.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public boolean isFlagged() {
        return status > 0 || !paths.isEmpty() || foundRootFiles || foundXposed;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public void setDetectedDevKeys(boolean value) {
        detectedDevKeys = value;
    }

    public void setDetectedTestKeys(boolean value) {
        detectedTestKeys = value;
    }

    public void setNotFoundReleaseKeys(boolean value) {
        notFoundReleaseKeys = value;
    }

    public void setFoundDangerousProps(boolean value) {
        foundDangerousProps = value;
    }

    public void setPermissiveSelinux(boolean value) {
        permissiveSelinux = value;
    }

    public void setSuExists(boolean value) {
        suExists = value;
    }

    public void setAccessedSuperuserApk(boolean value) {
        accessedSuperuserApk = value;
    }

    public void setFoundSuBinary(boolean value) {
        foundSuBinary = value;
    }

    public void setFoundBusyboxBinary(boolean value) {
        foundBusyboxBinary = value;
    }

    public void setFoundResetprop(boolean value) {
        foundResetprop = value;
    }

    public void setFoundWrongPathPermission(boolean value) {
        foundWrongPathPermission = value;
    }

    public void setFoundRootFiles(boolean value) {
        foundRootFiles = value;
    }

    public void setFoundXposed(boolean value) {
        foundXposed = value;
    }

    /** What the device shows of root: build keys, system properties, SELinux, binaries, mounts. */
    public static final class DetectionResult {
        private final File root;

        DetectionResult(File root) {
            this.root = root;
        }

        private static boolean tagged(String tag) {
            return Build.TAGS != null && Build.TAGS.contains(tag);
        }

        public boolean isDetectedDevKeys() {
            return tagged("dev-keys");
        }

        public boolean isDetectedTestKeys() {
            return tagged("test-keys");
        }

        public boolean isNotFoundReleaseKeys() {
            return !tagged("release-keys");
        }

        public boolean isFoundDangerousProps() {
            return "1".equals(property("ro.debuggable")) || "0".equals(property("ro.secure"));
        }

        public boolean isPermissiveSelinux() {
            return "0".equals(firstLine(new File(root, "sys/fs/selinux/enforce")));
        }

        public boolean isSuExists() {
            return binary("su");
        }

        public boolean isAccessedSuperuserApk() {
            return new File(root, "system/app/Superuser.apk").exists();
        }

        public boolean isFoundSuBinary() {
            return binary("su");
        }

        public boolean isFoundBusyboxBinary() {
            return binary("busybox");
        }

        public boolean isFoundResetprop() {
            return binary("resetprop");
        }

        /** A system path that should be read-only is mounted read-write. */
        public boolean isFoundWrongPathPermission() {
            File mounts = new File(root, "proc/mounts");
            try (BufferedReader reader = new BufferedReader(new FileReader(mounts))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] fields = line.split(" ");
                    if (fields.length < 4) {
                        continue;
                    }
                    for (String path : READ_ONLY_MOUNTS) {
                        if (fields[1].equals(path) && ("," + fields[3] + ",").contains(",rw,")) {
                            return true;
                        }
                    }
                }
            } catch (IOException e) {
                return false;
            }
            return false;
        }

        public boolean isFoundXposed() {
            return new File(root, "system/framework/XposedBridge.jar").exists();
        }

        private boolean binary(String name) {
            for (String dir : BIN_DIRS) {
                if (new File(root, dir + name).exists()) {
                    return true;
                }
            }
            return false;
        }

        private static String property(String name) {
            try {
                Class<?> properties = Class.forName("android.os.SystemProperties");
                return (String) properties.getMethod("get", String.class).invoke(null, name);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }

        private static String firstLine(File file) {
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line = reader.readLine();
                return line == null ? null : line.trim();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
