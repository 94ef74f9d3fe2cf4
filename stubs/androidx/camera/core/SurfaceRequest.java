// Stand-in for androidx.camera.core.SurfaceRequest.Result (camera-core, not served): the result of a surface request.
package androidx.camera.core;

import android.view.Surface;

public final class SurfaceRequest {
    public abstract static class Result {
        public abstract int getResultCode();
        public abstract Surface getSurface();
    }
}
