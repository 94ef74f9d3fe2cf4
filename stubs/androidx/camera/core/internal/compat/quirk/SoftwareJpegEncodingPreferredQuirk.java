// Stand-in for camera-core's SoftwareJpegEncodingPreferredQuirk (not served): marks quirks where JPEG is encoded in software.
package androidx.camera.core.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public interface SoftwareJpegEncodingPreferredQuirk extends Quirk {
}
