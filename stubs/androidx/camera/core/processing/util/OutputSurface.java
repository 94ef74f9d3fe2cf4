// Stand-in for androidx.camera.core.processing.util.OutputSurface (camera-core, not served): an EGL surface with its size.
package androidx.camera.core.processing.util;

import android.opengl.EGLSurface;

public abstract class OutputSurface {
    public abstract EGLSurface getEglSurface();
    public abstract int getWidth();
    public abstract int getHeight();
}
