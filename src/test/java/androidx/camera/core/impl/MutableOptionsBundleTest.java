package androidx.camera.core.impl;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The options bundle that CameraX configs are built in: values by priority, the highest one answering.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MutableOptionsBundleTest {
    private static final androidx.camera.core.impl.Config.Option<String> NAME =
            androidx.camera.core.impl.Config.Option.create("camerax.test.name", String.class);

    @Test
    public void higherPriorityValueAnswersAndLowerOneIsKept() {
        MutableOptionsBundle bundle = MutableOptionsBundle.create();
        bundle.insertOption(NAME, "optional");
        bundle.insertOption(NAME, androidx.camera.core.impl.Config.OptionPriority.REQUIRED, "required");

        assertEquals("required", bundle.retrieveOption(NAME));
        assertEquals("optional", bundle.retrieveOptionWithPriority(NAME,
                androidx.camera.core.impl.Config.OptionPriority.OPTIONAL));
    }

    @Test
    public void removeOptionReturnsTheValueThatAnswered() {
        MutableOptionsBundle bundle = MutableOptionsBundle.create();
        bundle.insertOption(NAME, "optional");
        bundle.insertOption(NAME, androidx.camera.core.impl.Config.OptionPriority.REQUIRED, "required");

        assertEquals("required", bundle.removeOption(NAME));
    }
}
