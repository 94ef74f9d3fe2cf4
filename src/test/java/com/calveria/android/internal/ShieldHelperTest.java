package com.calveria.android.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calveria.android.ShieldException;

import org.junit.Test;

public class ShieldHelperTest {
    @Test
    public void noExceptionOrCodeZeroIsErrorFree() {
        assertTrue(ShieldHelper.isErrorFree(null));
        assertTrue(ShieldHelper.isErrorFree(new ShieldException(ShieldException.Kind.HTTP, 0, "m", "b", null)));
        assertFalse(ShieldHelper.isErrorFree(new ShieldException(ShieldException.Kind.HTTP, 500, "m", "b", null)));
    }
}
