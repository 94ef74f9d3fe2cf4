package androidx.window.layout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Window metrics of an activity, whose bounds pass through this tree's androidx.window.core.Bounds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-mdpi")
public class WindowMetricsTest {
    @Test
    public void currentMetricsCoverTheActivityWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        WindowMetrics metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity);

        Rect bounds = metrics.getBounds();
        assertEquals(360, bounds.width());
        assertEquals(640, bounds.height());
    }
}
