// Stand-in for androidx.camera.core.impl.OutputSurface (camera-core, not served): a surface with its size and image format.
package androidx.camera.core.impl;

import android.util.Size;
import android.view.Surface;

public abstract class OutputSurface {
    public abstract Surface getSurface();
    public abstract Size getSize();
    public abstract int getImageFormat();
}
