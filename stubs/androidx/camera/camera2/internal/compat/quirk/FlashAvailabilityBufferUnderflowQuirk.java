// Stand-in for camera2's FlashAvailabilityBufferUnderflowQuirk (not served): a device whose flash-availability read underflows.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class FlashAvailabilityBufferUnderflowQuirk implements Quirk {
}
