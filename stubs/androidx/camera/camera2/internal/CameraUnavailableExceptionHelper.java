// Stand-in for camera2's CameraUnavailableExceptionHelper (not served): turns an access failure into the cause it reports.
package androidx.camera.camera2.internal;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

final class CameraUnavailableExceptionHelper {
    private CameraUnavailableExceptionHelper() {
    }

    static Exception createFrom(CameraAccessExceptionCompat e) {
        return new Exception(e.getMessage(), e.getCause());
    }
}
