// Stand-in for androidx.camera.core.MeteringPointFactory (camera-core, not served): turns a point on a surface into a normalized one.
package androidx.camera.core;

import android.graphics.PointF;
import android.util.Rational;

public abstract class MeteringPointFactory {
    private final Rational mSurfaceAspectRatio;

    public MeteringPointFactory() {
        this(null);
    }

    public MeteringPointFactory(Rational surfaceAspectRatio) {
        mSurfaceAspectRatio = surfaceAspectRatio;
    }

    protected abstract PointF convertPoint(float x, float y);
}
