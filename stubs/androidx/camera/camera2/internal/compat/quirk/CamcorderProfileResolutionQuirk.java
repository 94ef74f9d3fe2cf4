// Stand-in for camera2's CamcorderProfileResolutionQuirk (not served): on a LEGACY camera, camcorder-profile sizes must be checked against the stream sizes.
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

public class CamcorderProfileResolutionQuirk implements Quirk {
    private final CameraCharacteristicsCompat mCameraCharacteristics;

    public CamcorderProfileResolutionQuirk(CameraCharacteristicsCompat cameraCharacteristics) {
        mCameraCharacteristics = cameraCharacteristics;
    }

    static boolean load(CameraCharacteristicsCompat cameraCharacteristics) {
        Integer level = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
