package com.google.android.gms.internal.mlkit_vision_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ML Kit vision common's options builder (zzly) keeps the values it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class OptionsBuilderTest {

    // The name setter stores a hidden string, so the name is set directly.
    private static zzly namedBuilder() throws Exception {
        zzly builder = new zzly();
        Field name = zzly.class.getDeclaredField("zza");
        name.setAccessible(true);
        name.set(builder, "name");
        return builder;
    }

    @Test
    public void intSetterKeepsItsValue() throws Exception {
        zzly builder = namedBuilder();
        builder.zza(true);
        builder.zzb(5);

        assertEquals(5, builder.zzd().zza());
    }

    @Test
    public void booleanSetterKeepsFalse() throws Exception {
        zzly builder = namedBuilder();
        builder.zza(false);
        builder.zzb(1);

        assertFalse(builder.zzd().zzc());
    }
}
