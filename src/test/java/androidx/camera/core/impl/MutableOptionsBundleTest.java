package androidx.camera.core.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
    public void fromCopiesEveryPriorityAndRemoveDropsTheOption() {
        MutableOptionsBundle source = MutableOptionsBundle.create();
        source.insertOption(NAME, androidx.camera.core.impl.Config.OptionPriority.OPTIONAL, "a");
        source.insertOption(NAME, androidx.camera.core.impl.Config.OptionPriority.ALWAYS_OVERRIDE, "b");

        MutableOptionsBundle copy = MutableOptionsBundle.from(source);
        assertEquals(source.getPriorities(NAME), copy.getPriorities(NAME));
        assertEquals("b", copy.retrieveOption(NAME));

        copy.removeOption(NAME);
        assertFalse(copy.listOptions().contains(NAME));
        assertEquals("b", source.retrieveOption(NAME));
    }

    @Test
    public void sameValueAtConflictingPriorityIsAccepted() {
        MutableOptionsBundle bundle = MutableOptionsBundle.create();
        bundle.insertOption(NAME, androidx.camera.core.impl.Config.OptionPriority.REQUIRED, "same");
        bundle.insertOption(NAME, androidx.camera.core.impl.Config.OptionPriority.REQUIRED, "same");
        assertEquals("same", bundle.retrieveOption(NAME));
    }
}
