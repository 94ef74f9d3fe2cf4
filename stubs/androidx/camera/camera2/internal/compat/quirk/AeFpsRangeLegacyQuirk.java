// Stand-in for camera2's AeFpsRangeLegacyQuirk (not served): on a LEGACY camera, the AE frame-rate range is picked by the app.
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

public class AeFpsRangeLegacyQuirk implements Quirk {
    private final CameraCharacteristicsCompat mCameraCharacteristics;

    public AeFpsRangeLegacyQuirk(CameraCharacteristicsCompat cameraCharacteristics) {
        mCameraCharacteristics = cameraCharacteristics;
    }

    static boolean load(CameraCharacteristicsCompat cameraCharacteristics) {
        Integer level = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
