package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The object detector's model-download timer (zzor), as the download logging uses it: the outcomes of
 * the first attempt and of the retry are kept apart, and the timing needs both ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class ModelDownloadTimerTest {

    @Test
    public void timedDownloadKeepsFirstAttemptAndRetryOutcomesApart() {
        zzor timer = new zzor();
        timer.zzg();
        timer.zzd(zznm.zzb);
        timer.zzh();
        timer.zzd(zznm.zzc);
        timer.zzc(zznm.zzd);
        timer.zzb(zznm.zze);
        timer.zzf(3);
        SystemClock.sleep(250);
        timer.zze();

        zzno record = timer.zza().zzi();

        assertEquals(Long.valueOf(250L), record.zza());
        assertEquals(1, record.zze().size());
        assertEquals(2, record.zzd().size());
        assertEquals(1, record.zzb().size());
        assertEquals(Integer.valueOf(3), record.zzc());
    }

    @Test
    public void timingWithoutEndIsRefused() {
        zzor timer = new zzor();
        timer.zzg();
        assertThrows(IllegalStateException.class, timer::zza);
    }
}
