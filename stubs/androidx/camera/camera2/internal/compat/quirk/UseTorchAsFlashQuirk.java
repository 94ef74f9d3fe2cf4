// Stand-in for camera2's UseTorchAsFlashQuirk (not served): marks quirks where the torch replaces the flash.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public interface UseTorchAsFlashQuirk extends Quirk {
}
