// Stand-in for camera2's CameraManagerCompat (not served): the characteristics of a camera from the CameraManager.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public final class CameraManagerCompat {
    private final CameraManager mCameraManager;

    private CameraManagerCompat(CameraManager cameraManager) {
        mCameraManager = cameraManager;
    }

    public static CameraManagerCompat from(CameraManager cameraManager) {
        return new CameraManagerCompat(cameraManager);
    }

    public CameraCharacteristicsCompat getCameraCharacteristicsCompat(String cameraId)
            throws CameraAccessExceptionCompat {
        try {
            return CameraCharacteristicsCompat.toCameraCharacteristicsCompat(
                    mCameraManager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException | IllegalArgumentException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }
}
