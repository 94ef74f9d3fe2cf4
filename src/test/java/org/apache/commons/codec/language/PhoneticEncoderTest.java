package org.apache.commons.codec.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Caverphone phonetic encoder, which runs through this tree's AbstractCaverphone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneticEncoderTest {
    @Test
    public void caverphoneMatchesNamesThatSoundAlike() throws Exception {
        Caverphone2 caverphone = new Caverphone2();
        assertEquals("STFNSN1111", caverphone.encode((Object) "Stephenson"));
        assertTrue(caverphone.isEncodeEqual("Stephenson", "Stevenson"));
        assertFalse(caverphone.isEncodeEqual("Thomson", "Peterson"));
    }
}
