// Stand-in for androidx.camera.core.processing.util.OutConfig (camera-core, not served): the configuration of an output of a surface processor.
package androidx.camera.core.processing.util;

import android.graphics.Rect;
import android.util.Size;

import java.util.UUID;

public abstract class OutConfig {
    abstract UUID getUuid();
    public abstract int getTargets();
    public abstract int getFormat();
    public abstract Rect getCropRect();
    public abstract Size getSize();
    public abstract int getRotationDegrees();
    public abstract boolean isMirroring();
    public abstract boolean shouldRespectInputCropRect();
}
