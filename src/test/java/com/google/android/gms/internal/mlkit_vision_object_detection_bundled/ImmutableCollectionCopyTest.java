package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The object detector's unmodifiable list (zzbj) and a map's key set (zzbm) copied into a larger
 * array after elements already there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class ImmutableCollectionCopyTest {

    @Test
    public void listCopyAfterEarlierElementsKeepsThemAndAnswersTheEnd() {
        Object[] dest = {"first", null, null};

        int end = new zzbj(new Object[]{"a", "b"}, 2).zza(dest, 1);

        assertArrayEquals(new Object[]{"first", "a", "b"}, dest);
        assertEquals(3, end);
    }

    @Test
    public void keySetCopyAfterEarlierElementsKeepsThemAndAnswersTheEnd() {
        Map entries = new LinkedHashMap();
        entries.put("a", 1);
        entries.put("b", 2);
        zzbm keys = new zzbm(new zzaw(entries), new zzbj(new Object[]{"a", "b"}, 2));
        Object[] dest = {"first", null, null};

        int end = keys.zza(dest, 1);

        assertArrayEquals(new Object[]{"first", "a", "b"}, dest);
        assertEquals(3, end);
    }
}
