// Stand-in for camera2's CameraAccessExceptionCompat (not served): the camera service refused access.
package androidx.camera.camera2.internal.compat;

public class CameraAccessExceptionCompat extends Exception {
    public CameraAccessExceptionCompat(Throwable cause) {
        super(cause);
    }
}
