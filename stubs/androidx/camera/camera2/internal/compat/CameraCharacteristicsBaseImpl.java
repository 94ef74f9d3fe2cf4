// Stand-in for camera2's CameraCharacteristicsBaseImpl (not served): the characteristics holder that the API 28 one extends.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Collections;
import java.util.Set;

class CameraCharacteristicsBaseImpl {
    protected final CameraCharacteristics mCameraCharacteristics;

    CameraCharacteristicsBaseImpl(CameraCharacteristics cameraCharacteristics) {
        mCameraCharacteristics = cameraCharacteristics;
    }

    public Set<String> getPhysicalCameraIds() {
        return Collections.emptySet();
    }
}
