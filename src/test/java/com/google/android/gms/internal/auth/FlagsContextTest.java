package com.google.android.gms.internal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The flags context (zzcd), which its constructor allows to hold no overrides delegate: two such contexts
 * for the same app context are equal and hash alike, and differ from one that has a delegate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class FlagsContextTest {

    @Test
    public void contextsWithoutDelegateHashAndCompare() {
        Context context = RuntimeEnvironment.getApplication();
        zzcd first = new zzcd(context, null);
        zzcd second = new zzcd(context, null);

        assertEquals(first.hashCode(), second.hashCode());
        assertEquals(first, second);
        assertNotEquals(first, new zzcd(context, () -> "overrides"));
    }
}
