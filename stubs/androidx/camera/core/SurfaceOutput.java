// Stand-in for androidx.camera.core.SurfaceOutput.Event (camera-core, not served): an event of a surface output.
package androidx.camera.core;

public interface SurfaceOutput {
    public abstract static class Event {
        public abstract int getEventCode();
        public abstract SurfaceOutput getSurfaceOutput();
    }
}
