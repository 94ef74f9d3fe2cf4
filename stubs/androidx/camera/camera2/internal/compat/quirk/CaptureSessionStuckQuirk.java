// Stand-in for camera2's CaptureSessionStuckQuirk (not served): a capture session that does not close.
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

public class CaptureSessionStuckQuirk implements Quirk {
    static boolean load(CameraCharacteristicsCompat cameraCharacteristics) {
        return false;
    }
}
