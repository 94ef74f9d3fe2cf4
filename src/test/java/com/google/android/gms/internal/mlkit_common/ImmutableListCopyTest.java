package com.google.android.gms.internal.mlkit_common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ML Kit common's unmodifiable list (zzaf) copied into a larger array. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class ImmutableListCopyTest {

    @Test
    public void copyAfterEarlierElementsKeepsThemAndAnswersTheEnd() {
        final Object[] elements = {"a", "b"};
        zzaf list = new zzaf() {
            @Override
            public Object get(int index) {
                return elements[index];
            }

            @Override
            public int size() {
                return elements.length;
            }
        };
        Object[] dest = {"first", null, null};

        int end = list.zza(dest, 1);

        assertArrayEquals(new Object[]{"first", "a", "b"}, dest);
        assertEquals(3, end);
    }
}
