package com.google.android.gms.internal.mlkit_vision_label_custom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The custom labeler's array-backed unmodifiable list (zzca) copied into a larger array. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class ImmutableListCopyTest {

    @Test
    public void copyAfterEarlierElementsKeepsThemAndAnswersTheEnd() {
        Object[] dest = {"first", null, null};

        int end = new zzca(new Object[]{"a", "b"}, 2).zza(dest, 1);

        assertArrayEquals(new Object[]{"first", "a", "b"}, dest);
        assertEquals(3, end);
    }
}
