// Stand-in for camera2's IncorrectCaptureStateQuirk (not served): a camera whose capture session reports a wrong state.
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

public class IncorrectCaptureStateQuirk implements Quirk {
    static boolean load(CameraCharacteristicsCompat cameraCharacteristics) {
        return false;
    }
}
