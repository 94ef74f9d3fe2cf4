package androidx.camera.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A tap on a surface becomes a metering point normalized to the surface's size.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurfaceOrientedMeteringPointFactoryTest {
    @Test
    public void tapIsNormalizedToTheSurface() {
        SurfaceOrientedMeteringPointFactory factory = new SurfaceOrientedMeteringPointFactory(400f, 200f);

        PointF point = factory.convertPoint(100f, 150f);

        assertEquals(0.25f, point.x, 0.0001f);
        assertEquals(0.75f, point.y, 0.0001f);
    }
}
