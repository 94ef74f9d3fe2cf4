// Stand-in for androidx.camera.core.impl.DeviceProperties (camera-core, not served): a device's manufacturer, model and SDK level.
package androidx.camera.core.impl;

public abstract class DeviceProperties {
    public abstract String manufacturer();
    public abstract String model();
    public abstract int sdkVersion();
}
