// Stand-in for androidx.camera.core.processing.Packet (camera-core, not served): data handed between processing steps.
package androidx.camera.core.processing;

public abstract class Packet<T> {
}
