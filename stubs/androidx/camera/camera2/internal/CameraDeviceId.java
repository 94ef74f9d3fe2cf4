// Stand-in for androidx.camera.camera2.internal.CameraDeviceId (camera-core, not served): a camera's brand, device, model and id.
package androidx.camera.camera2.internal;

public abstract class CameraDeviceId {
    public abstract String getBrand();
    public abstract String getDevice();
    public abstract String getModel();
    public abstract String getCameraId();
}
