// Stand-in for androidx.camera.core.ResolutionInfo (camera-core, not served): a use case's resolution, crop and rotation.
package androidx.camera.core;

import android.graphics.Rect;
import android.util.Size;

public class ResolutionInfo {
    abstract static class ResolutionInfoInternal {
        abstract Size getResolution();

        abstract Rect getCropRect();

        abstract int getRotationDegrees();

        abstract static class Builder {
            abstract Builder setResolution(Size resolution);

            abstract Builder setCropRect(Rect cropRect);

            abstract Builder setRotationDegrees(int rotationDegrees);

            abstract ResolutionInfoInternal build();
        }
    }
}
