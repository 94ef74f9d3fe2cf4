// Stand-in for camera-core's SurfaceProcessingQuirk (not served): marks quirks that need surface processing.
package androidx.camera.core.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public interface SurfaceProcessingQuirk extends Quirk {
}
