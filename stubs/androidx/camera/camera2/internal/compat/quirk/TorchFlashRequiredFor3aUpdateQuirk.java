// Stand-in for camera2's TorchFlashRequiredFor3aUpdateQuirk (not served): a front camera without a flash unit needs the torch for its 3A update.
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

public class TorchFlashRequiredFor3aUpdateQuirk implements Quirk {
    private final CameraCharacteristicsCompat mCameraCharacteristics;

    public TorchFlashRequiredFor3aUpdateQuirk(CameraCharacteristicsCompat cameraCharacteristics) {
        mCameraCharacteristics = cameraCharacteristics;
    }

    static boolean load(CameraCharacteristicsCompat cameraCharacteristics) {
        Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
        Boolean flash = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT
                && !Boolean.TRUE.equals(flash);
    }
}
