// Stand-in for androidx.camera.core.impl.CameraCaptureCallback (camera-core, not served): a capture callback of CameraX.
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
}
