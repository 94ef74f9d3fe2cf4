/*
 * Carries an authentication failure the user may resolve, with the Intent to show and an optional
 * PendingIntent. Both the public constructor and the zza factory go through one private
 * constructor, which fixes the zzn kind: zzn.zza when only an Intent is given, zzn.zzb when a
 * resolution PendingIntent is also supplied. getIntent returns a copy of the stored Intent;
 * without one, every branch of its switch on that kind ends in null.
 */
package com.google.android.gms.auth;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.Preconditions;

public class UserRecoverableAuthException extends GoogleAuthException {
    private static char b$s63$0 = '\u7088';
    private static char c$s61$0 = '\ua1f9';
    private static char d$s64$0 = '\u28a0';
    private static char e$s62$0 = '\u35e0';
    public UserRecoverableAuthException(String msg, Intent intent) {
        // No PendingIntent is passed, and intent itself is not checked here, so it may be null.
        this(msg, intent, null, zzn.zza);
    }

    public static UserRecoverableAuthException zza(String msg, Intent intent, PendingIntent resolutionIntent) {
        // Unlike the public constructor, both intents are required; a null one fails before any
        // object is built.
        Preconditions.checkNotNull(intent);
        Preconditions.checkNotNull(resolutionIntent);
        UserRecoverableAuthException exception = new UserRecoverableAuthException(msg, intent, resolutionIntent, zzn.zzb);
        int counter = JalteZoSDKSecureFileStorageHelper + 47;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }
        return exception;
    }

    public Intent getIntent() {
        Intent intent = this.zza;
        if (intent == null) {
            int counter = JalteZoSDKSecureFileStorageHelper + 99;
            bitmapToByteArray = counter % 128;
            int ordinal = zzc.ordinal();
            if (counter % 2 == 0) {
                int n = 20 / 0;
            }
            int i;
            switch (ordinal) {
                case 0:
                    KeyEvent.getMaxKeyCode();
                    View.MeasureSpec.getSize(0);
                    i = JalteZoSDKSecureFileStorageHelper + 23;
                    bitmapToByteArray = i % 128;
                    int n1 = i % 2;
                    return null;
                case 1:
                    i = bitmapToByteArray + 15;
                    JalteZoSDKSecureFileStorageHelper = i % 128;
                    ViewConfiguration.getScrollBarFadeDuration();
                    Color.blue(0);
                    i = bitmapToByteArray + 103;
                    JalteZoSDKSecureFileStorageHelper = i % 128;
                    int n2 = i % 2;
                    return null;
                case 2:
                    i = bitmapToByteArray + 15;
                    JalteZoSDKSecureFileStorageHelper = i % 128;
                    ViewConfiguration.getLongPressTimeout();
                    View.MeasureSpec.makeMeasureSpec(0, 0);
                    i = bitmapToByteArray + 45;
                    JalteZoSDKSecureFileStorageHelper = i % 128;
                    int n3 = i % 2;
                    return null;
                default:
                    i = bitmapToByteArray + 15;
                    JalteZoSDKSecureFileStorageHelper = i % 128;
                    int n4 = i % 2;
                    return null;
            }
        }
        // The copy means callers changing extras or flags do not alter the Intent held by this
        // exception.
        return new Intent(intent);
    }

    private UserRecoverableAuthException(String msg, Intent intent, PendingIntent resolutionIntent, zzn errorType) {
        super(msg);
        this.zzb = resolutionIntent;
        this.zza = intent;
        // checkNotNull throws on null and returns the value it checked, so zzc is always set for
        // the switch in getIntent.
        this.zzc = Preconditions.checkNotNull(errorType);
    }

    private final zzn zzc;
    /**
     * Null when built through the public constructor.
     */
    private final PendingIntent zzb;
    private final Intent zza;
    /**
     * Shared counters, reassigned as sums modulo 128: 100 + 47 = 147 is stored as 19.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray = 1;
}
