// Stand-in for camera-core's TakePictureManager (not served): only its capture-error value, which the first commit holds.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;

public interface TakePictureManager {
    abstract class CaptureError {
        abstract int getRequestId();

        abstract ImageCaptureException getImageCaptureException();
    }
}
