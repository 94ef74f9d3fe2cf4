package com.calveria.android.rootcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RootCheckerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file(String path, String content) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void aCleanDeviceIsNotFlagged() {
        RootChecker checker = new RootChecker(folder.getRoot());
        checker.check();
        assertFalse(checker.isFlagged());
        assertTrue(checker.getPaths().isEmpty());
    }

    @Test
    public void suBinariesAndRootFilesFlagTheDevice() throws Exception {
        file("system/xbin/su", "");
        file("sbin/magisk", "");
        RootChecker checker = new RootChecker(folder.getRoot());

        checker.check();

        assertTrue(checker.isFlagged());
        assertEquals(Collections.singletonList("/system/xbin/su"), checker.getPaths());
        assertTrue(checker.findRootFiles());
    }

    @Test
    public void aSystemPathMountedReadWriteIsFound() throws Exception {
        file("proc/mounts", "/dev/block/dm-0 /system ext4 ro,seclabel 0 0\n");
        RootChecker.DetectionResult readOnly = new RootChecker(folder.getRoot()).getDetectionResult();
        assertFalse(readOnly.isFoundWrongPathPermission());

        file("proc/mounts", "/dev/block/dm-0 /system ext4 rw,seclabel 0 0\n");
        assertTrue(new RootChecker(folder.getRoot()).getDetectionResult().isFoundWrongPathPermission());
    }
}
