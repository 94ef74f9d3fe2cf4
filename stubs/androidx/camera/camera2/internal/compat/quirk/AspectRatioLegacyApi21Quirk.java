// Stand-in for camera2's AspectRatioLegacyApi21Quirk (not served): a LEGACY camera on API 21 and older crops to a wrong aspect ratio.
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

public class AspectRatioLegacyApi21Quirk implements Quirk {
    static boolean load(CameraCharacteristicsCompat cameraCharacteristics) {
        Integer level = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP;
    }
}
