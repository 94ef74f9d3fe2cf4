// Stand-in for camera2's CaptureIntentPreviewQuirk (not served): marks quirks that use the preview capture intent.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public interface CaptureIntentPreviewQuirk extends Quirk {
}
