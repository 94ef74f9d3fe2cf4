// Stand-in for camera2's ImageCaptureFailedForVideoSnapshotQuirk (not served): a device model list that is not in the first commit; no device matches.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class ImageCaptureFailedForVideoSnapshotQuirk implements Quirk {
    static boolean load() {
        return false;
    }
}
