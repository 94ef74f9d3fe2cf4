// Stand-in for camera2's AfRegionFlipHorizontallyQuirk (not served): a device model list that is not in the first commit; no device matches.
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

public class AfRegionFlipHorizontallyQuirk implements Quirk {
    static boolean load(CameraCharacteristicsCompat cameraCharacteristics) {
        return false;
    }
}
