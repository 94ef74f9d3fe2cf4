// Stand-in for androidx.camera.core.UseCase (camera-core, not served; no camera device): a use case bound to a camera surface.
package androidx.camera.core;

import android.util.Size;

public abstract class UseCase {
    public abstract Size getAttachedSurfaceResolution();
}
