/*
 * Opens a caller-supplied Uri for reading and refuses it unless its scheme, its provider or its
 * real file location passes a set of checks. zza returns an AssetFileDescriptor and zzb an
 * InputStream. Both first rebuild the Uri through zzc and then branch on its scheme: one scheme is
 * opened directly, one must pass the provider check in zzj before opening, and one is opened as a
 * file descriptor and then checked by zzi. zzi uses zzf to tie the open descriptor to the path and
 * zze to build directory prefixes. Failures surface as FileNotFoundException, with zzg or zzh
 * closing a half-opened descriptor first. Every message, scheme, prefix and decoded list entry is
 * produced at run time by a or b from static tables that bitmapToByteArray must fill before the
 * static block's first decode.
 */
package com.google.android.gms.internal.mlkit_common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import runtime.onItemLoaded;
import runtime.stop;
import runtime.validateCustomAction;

/**
 * All members are static and the class holds no instance state. The static block assigns the key
 * fields and decodes the lookup arrays zzb, zzc and zzd once, at class load, before any of the
 * opening methods can run.
 */
public final class zzi {
    public static final int zza;
    /**
     * deleteDirectoryFromInternalStoragedefault and JalteZoSDKSecureFileStorageHelper are updated
     * from each other by adding a constant and taking % 128. Both start at 0 or 1 and only ever
     * receive such remainders, so each stays in 0..127; the parity of each sum picks a branch at
     * several points.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * byteArrayToBitmap and deleteImagesFromInternalStoragedefault follow the same add-and-% 128
     * pattern, but only the static block touches them.
     */
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * zzb holds six package names decoded at class load. zzj treats an entry whose last character
     * is '.' as a package prefix and any other entry as an exact package name.
     */
    private static final String[] zzb;
    /**
     * c$s71$0 is the byte table read by a; when it is null, a reads lengths and characters from
     * the short table d$s72$0 instead.
     */
    private static byte[] c$s71$0;
    /**
     * $$a holds the byte steps that $$c adds up, one per output character, to build its string.
     */
    private static final byte[] $$a;
    /**
     * b$s47$0 is the character grid that b maps pairs through, and c$s48$0 holds the raw value
     * from which b derives the grid's row width.
     */
    private static char[] b$s47$0;
    private static char c$s48$0;
    /**
     * $10 and $11 are counters for a and b that are updated from each other modulo 128, like the
     * file-method counters.
     */
    private static int $10;
    private static int $11;
    private static final int $$b;
    private static short[] d$s72$0;
    /**
     * zzd holds three authorities that zzj accepts for exported providers after zzc; only its
     * third slot is decoded.
     */
    private static final String[] zzd;
    /**
     * a$s68$0, b$s70$0 and e$s69$0 are integer keys. a XORs a$s68$0 and e$s69$0 with a long
     * constant and casts the result to int, so only the low 32 bits of that constant take part.
     */
    private static int a$s68$0;
    private static int b$s70$0;
    private static int e$s69$0;
    /**
     * zzc holds two authorities that zzj accepts for an exported provider once the read-permission
     * check has failed.
     */
    private static final String[] zzc;

    static {
        zza = 0;
        $$a = new byte[]{};
        $$b = 127;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // bitmapToByteArray has to run here, before the first call to a or b, because both read
        // the keys and tables it assigns. Moving it below the decodes would make them read the
        // default values of those fields instead.
        bitmapToByteArray();
        Object[] decoded;

        // Each argument passed to a adds a constant to a framework call whose result is fixed for
        // the given input. For example, TextUtils.indexOf on an empty string returns -1, so the
        // first argument here is -1 - 1884070897 = -1884070898.
        String[] packages = new String[6];
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float pointLength = PointF.length(0.0F, 0.0F);
        decoded = new Object[1];
        // The nested conditionals turn a value into its sign: -1, 0 or 1. A positive timeout would
        // make the length argument 6 + 1 = 7, and a zero one would leave it at 6.
        a(TextUtils.indexOf("", '0', 0, 0) - 1884070897,
                android.os.Process.getGidForName("") - 728209428,
                (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 6,
                (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 58),
                (byte) (120 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)), decoded);
        // intern returns the canonical String instance for the decoded text. Readers below still
        // compare entries with equals, so matching does not depend on interning.
        packages[0] = ((String) decoded[0]).intern();

        long realtime = SystemClock.elapsedRealtime();
        decoded = new Object[1];
        a(ExpandableListView.getPackedPositionType(0L) - 1884070898,
                MotionEvent.axisFromString("") - 728209417,
                (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 5,
                (short) (TextUtils.indexOf("", "", 0, 0) - 122),
                (byte) (Gravity.getAbsoluteGravity(0, 0) + 94), decoded);
        packages[1] = ((String) decoded[0]).intern();

        decoded = new Object[1];
        // b decodes from a character array and a key byte, while a reads from the static tables.
        // The two are used interchangeably here, and which one produced an entry does not matter
        // to zzj, which reads these arrays.
        b((byte) (68 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                KeyEvent.keyCodeFromString("") + 11, new char[]{}, decoded);
        packages[2] = ((String) decoded[0]).intern();

        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        decoded = new Object[1];
        a(TextUtils.indexOf("", '0', 0, 0) - 1884070897,
                -728209408 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                3 - TextUtils.lastIndexOf("", '0', 0, 0),
                (short) (-127 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)),
                (byte) (-113 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)), decoded);
        packages[3] = ((String) decoded[0]).intern();

        decoded = new Object[1];
        b((byte) (TextUtils.indexOf("", '0', 0) + 77),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10, new char[]{}, decoded);
        packages[4] = ((String) decoded[0]).intern();

        groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        decoded = new Object[1];
        a((ViewConfiguration.getEdgeSlop() >> 16) - 1884070898,
                -728209401 - (byte) KeyEvent.getModifierMetaStateMask(),
                3 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (short) (72 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)),
                (byte) (-115 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), decoded);
        packages[5] = ((String) decoded[0]).intern();
        // The array is assigned to the final field only after all six slots are filled, so zzj's
        // loop bound of 6 matches its length.
        zzb = packages;

        // zzc gets two slots: the first is always decoded, and the second depends on the device
        // hardware name tested below.
        String[] authorities = new String[2];
        long threadTime = SystemClock.currentThreadTimeMillis();
        decoded = new Object[1];
        a(ExpandableListView.getPackedPositionGroup(0L) - 1884070888,
                Color.blue(0) - 728209393,
                48 - AndroidCharacter.getMirror('0'),
                (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 31),
                (byte) (-103 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), decoded);
        authorities[0] = ((String) decoded[0]).intern();

        // Build.HARDWARE is compared with two decoded names. When it equals either one, the second
        // authority is decoded; when it equals neither, the labelled block exits early with an
        // empty string in that slot.
        String hardware = Build.HARDWARE;
        float complexValue = TypedValue.complexToFloat(0);
        threadTime = SystemClock.currentThreadTimeMillis();
        decoded = new Object[1];
        b((byte) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 113),
                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 7, new char[]{}, decoded);
        String secondAuthority;
        // break picked skips the final decode, so secondAuthority keeps the value set just before
        // the break. Java's definite assignment rules require every path out of this block to
        // assign it before it is read.
        picked: {
            if (!hardware.equals(((String) decoded[0]).intern())) {
                actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                decoded = new Object[1];
                a(-1884070883 - Drawable.resolveOpacity(0, 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 728209389,
                        actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1,
                        (short) (-19 - (byte) KeyEvent.getModifierMetaStateMask()),
                        (byte) (3 - Color.blue(0)), decoded);
                if (!Build.HARDWARE.equals(((String) decoded[0]).intern())) {
                    // These counter updates move only byteArrayToBitmap and
                    // deleteImagesFromInternalStoragedefault; the authority chosen for the second
                    // slot does not depend on them.
                    int next = deleteImagesFromInternalStoragedefault + 119;
                    byteArrayToBitmap = next % 128;
                    int parity = next % 2;
                    int unused = 2 % 2;
                    secondAuthority = "";
                    break picked;
                }
                int next = byteArrayToBitmap + 81;
                deleteImagesFromInternalStoragedefault = next % 128;
                if (next % 2 != 0) {
                    int unused = 2 % 2;
                }
            }
            // This decode is reached when the hardware name matched the first name, or failed the
            // first and matched the second.
            long cpuTime = android.os.Process.getElapsedCpuTime();
            decoded = new Object[1];
            a(-1900848116 - Color.rgb(0, 0, 0),
                    (KeyEvent.getMaxKeyCode() >> 16) - 728209384,
                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 33,
                    (short) (Color.alpha(0) + 63),
                    (byte) (-111 - TextUtils.indexOf("", "", 0)), decoded);
            secondAuthority = ((String) decoded[0]).intern();
        }
        authorities[1] = secondAuthority;
        zzc = authorities;

        // Only the third slot of zzd is decoded; the first two are set directly as literals.
        String[] moreAuthorities = new String[3];
        moreAuthorities[0] = "";
        moreAuthorities[1] = "";
        decoded = new Object[1];
        a((ViewConfiguration.getTapTimeout() >> 16) - 1884070898,
                Color.red(0) - 728209346,
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 38,
                (short) (69 - TextUtils.getTrimmedLength("")),
                (byte) (94 - Color.argb(0, 0, 0, 0)), decoded);
        moreAuthorities[2] = ((String) decoded[0]).intern();
        zzd = moreAuthorities;
    }

    /**
     * Opens uri as an AssetFileDescriptor after the checks chosen by its scheme. Any failure
     * surfaces as a FileNotFoundException, or as a throwable passed through unchanged by rethrow$.
     */
    public static AssetFileDescriptor zza(Context context, Uri uri, String mode) {
        try {
            int i = 2 % 2;
            // zza uses the shared zzh.zza instance as its checker, whereas zzb takes one from its
            // caller.
            zzh checker = zzh.zza;
            ContentResolver resolver = context.getContentResolver();
            // The scheme is read from the Uri returned by zzc, not from the caller's object, and
            // that same Uri is the one opened and checked below.
            uri = zzc(uri);
            String scheme = uri.getScheme();
            long cpuTime = android.os.Process.getElapsedCpuTime();
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] firstScheme = new Object[1];
            // Three scheme strings are decoded and compared in turn. A scheme matching none of
            // them ends in a FileNotFoundException, so no Uri outside these three kinds is opened
            // here.
            a(-1884070901 - MotionEvent.axisFromString(""),
                    -728209305 - (byte) KeyEvent.getModifierMetaStateMask(),
                    12 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                    (short) (-19 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                    (byte) (42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), firstScheme);
            AssetFileDescriptor afd;
            ParcelFileDescriptor pfd;
            // A match on the first scheme opens the Uri through the resolver with no provider or
            // path check.
            if (!((String) firstScheme[0]).intern().equals(scheme)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] secondScheme = new Object[1];
                b((byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 111),
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6, new char[]{}, secondScheme);
                // On the second scheme, the provider behind the authority must pass zzj before
                // anything is opened. zzd then turns a null descriptor from the resolver into a
                // FileNotFoundException.
                if (((String) secondScheme[0]).intern().equals(scheme)) {
                    if (!zzj(context, uri, 1, checker)) {
                        Object[] message = new Object[1];
                        a(-1884070930 - TextUtils.getOffsetBefore("", 0),
                                -728209289 - (ViewConfiguration.getScrollBarSize() >> 8),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 18,
                                (short) (-117 - TextUtils.lastIndexOf("", '0')),
                                (byte) (125 - TextUtils.getTrimmedLength("")), message);
                        throw new FileNotFoundException(((String) message[0]).intern());
                    }
                    afd = resolver.openAssetFileDescriptor(uri, "");
                    zzd(afd);
                } else {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] thirdScheme = new Object[1];
                    a(Color.blue(0) - 1884070895,
                            ExpandableListView.getPackedPositionChild(0L) - 728209266,
                            -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (short) (Gravity.getAbsoluteGravity(0, 0) + 97),
                            (byte) (9 - TextUtils.indexOf("", '0', 0)), thirdScheme);
                    // The third scheme is the last accepted kind; anything else is rejected here
                    // with a decoded message.
                    if (!((String) thirdScheme[0]).intern().equals(scheme)) {
                        Object[] message = new Object[1];
                        b((byte) (Color.red(0) + 112), 17 - ExpandableListView.getPackedPositionChild(0L),
                                new char[]{}, message);
                        throw new FileNotFoundException(((String) message[0]).intern());
                    }
                    afd = resolver.openAssetFileDescriptor(uri, "");
                    zzd(afd);
                    // The descriptor is opened first and then handed to zzi, which compares it
                    // with the real file and the allowed directories. With this order the check
                    // applies to the file actually opened, not to a path that could point
                    // elsewhere by the time it is opened.
                    try {
                        pfd = afd.getParcelFileDescriptor();
                        zzi(context, pfd, uri, checker);
                    } catch (FileNotFoundException e1) {
                        zzg(afd, e1);
                        throw e1;
                    } catch (IOException e) {
                        Object[] message = new Object[1];
                        b((byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 8),
                                18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new char[]{}, message);
                        FileNotFoundException fnf = new FileNotFoundException(((String) message[0]).intern());
                        fnf.initCause(e);
                        zzg(afd, fnf);
                        throw fnf;
                    }
                }
            } else {
                int next = JalteZoSDKSecureFileStorageHelper + 77;
                deleteDirectoryFromInternalStoragedefault = next % 128;
                if (next % 2 != 0) {
                    resolver.openAssetFileDescriptor(uri, "");
                    ((Object) null).hashCode();
                    throw null;
                }
                afd = resolver.openAssetFileDescriptor(uri, "");
            }
            int next = deleteDirectoryFromInternalStoragedefault + 29;
            JalteZoSDKSecureFileStorageHelper = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return afd;
        } catch (Throwable thrown) {
            // rethrow$ lets checked exceptions such as FileNotFoundException leave unchanged even
            // though zza declares none. Writing throw before the call makes the compiler treat
            // this path as ending.
            throw rethrow$(thrown);
        }
    }

    /**
     * Uses the same scheme dispatch as zza, but returns an InputStream and passes the caller's
     * featureChecker to zzj and zzi. For the third scheme it opens the canonical file rather than
     * the Uri as given.
     */
    public static InputStream zzb(Context context, Uri uri, zzh featureChecker) {
        try {
            int i = 2 % 2;
            int next = JalteZoSDKSecureFileStorageHelper + 117;
            deleteDirectoryFromInternalStoragedefault = next % 128;
            int parity = next % 2;
            ContentResolver contentResolver = context.getContentResolver();
            // All later steps read scheme, authority and path from normalizedUri, so the value
            // checked and the value opened come from one object.
            Uri normalizedUri = zzc(uri);
            String scheme = normalizedUri.getScheme();
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] firstScheme = new Object[1];
            a(-1884070900 - (android.os.Process.myPid() >> 22),
                    -728209304 - TextUtils.getCapsMode("", 0, 0),
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                    (short) (-19 - View.MeasureSpec.getSize(0)),
                    (byte) (41 - TextUtils.getTrimmedLength("")), firstScheme);
            InputStream inputStream;
            ParcelFileDescriptor fd;
            if (!((String) firstScheme[0]).intern().equals(scheme)) {
                Object[] secondScheme = new Object[1];
                b((byte) ((android.os.Process.myTid() >> 22) + 111), Gravity.getAbsoluteGravity(0, 0) + 7,
                        new char[]{}, secondScheme);
                // As in zza, the second scheme needs zzj to allow the provider. A null stream from
                // openInputStream is then turned into a FileNotFoundException by zzd.
                if (((String) secondScheme[0]).intern().equals(scheme)) {
                    if (!zzj(context, normalizedUri, 1, featureChecker)) {
                        double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Object[] message = new Object[1];
                        a(-1884070930 - TextUtils.getOffsetAfter("", 0),
                                -728209289 - (quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1),
                                18 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (short) (TextUtils.indexOf("", '0') - 115),
                                (byte) (124 - TextUtils.indexOf("", '0')), message);
                        throw new FileNotFoundException(((String) message[0]).intern());
                    }
                    inputStream = contentResolver.openInputStream(normalizedUri);
                    zzd(inputStream);
                } else {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] thirdScheme = new Object[1];
                    a(-1884070896 - TextUtils.indexOf("", '0', 0, 0),
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 728209267,
                            TextUtils.indexOf("", '0', 0),
                            (short) (TextUtils.indexOf("", '0', 0) + 98),
                            (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10), thirdScheme);
                    if (!((String) thirdScheme[0]).intern().equals(scheme)) {
                        Object[] message = new Object[1];
                        b((byte) (ExpandableListView.getPackedPositionGroup(0L) + 112),
                                ExpandableListView.getPackedPositionType(0L) + 18, new char[]{}, message);
                        throw new FileNotFoundException(((String) message[0]).intern());
                    }
                    // getCanonicalFile follows symbolic links and removes . and .. segments, so a
                    // path such as /a/b/../c is opened as /a/c.
                    String path = normalizedUri.getPath();
                    File file = new File(path);

                    try {
                        file = file.getCanonicalFile();
                    } catch (IOException e) {
                        Object[] message = new Object[1];
                        a(View.MeasureSpec.makeMeasureSpec(0, 0) - 1884070930,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 728209264,
                                19 - View.getDefaultSize(0, 0),
                                (short) (Color.red(0) + 96),
                                (byte) (-18 - TextUtils.getOffsetAfter("", 0)), message);
                        FileNotFoundException fnf2 = new FileNotFoundException(((String) message[0]).intern());
                        fnf2.initCause(e);
                        throw fnf2;
                    }
                    // The descriptor is opened on Uri.fromFile of the canonical file, and zzi then
                    // resolves the original Uri path again. If a link changed between the two
                    // resolutions, zzf inside zzi sees a different device or inode and rejects the
                    // file.
                    fd = contentResolver.openFileDescriptor(Uri.fromFile(file), "");

                    try {
                        zzi(context, fd, normalizedUri, featureChecker);
                        // AutoCloseInputStream closes fd when the stream is closed, so the
                        // returned stream owns the descriptor. On any failure before this point,
                        // zzh closes it instead.
                        inputStream = new ParcelFileDescriptor.AutoCloseInputStream(fd);
                    } catch (FileNotFoundException e1) {
                        // zzh closes fd and keeps any close error as suppressed on e1, which is
                        // then rethrown unchanged.
                        zzh(fd, e1);
                        throw e1;
                    } catch (IOException e) {
                        Object[] message = new Object[1];
                        b((byte) (8 - TextUtils.indexOf("", "", 0)), 17 - android.os.Process.getGidForName(""),
                                new char[]{}, message);
                        FileNotFoundException fnf = new FileNotFoundException(((String) message[0]).intern());
                        fnf.initCause(e);
                        zzh(fd, fnf);
                        throw fnf;
                    }
                }
            } else {
                next = JalteZoSDKSecureFileStorageHelper + 45;
                deleteDirectoryFromInternalStoragedefault = next % 128;
                if (next % 2 != 0) {
                    contentResolver.openInputStream(normalizedUri);
                    ((Object) null).hashCode();
                    throw null;
                }
                inputStream = contentResolver.openInputStream(normalizedUri);
            }
            return inputStream;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * On API levels below 30 the Uri is rebuilt with Uri.parse from its toString text; from 30 up
     * the caller's object is returned as it is. After rebuilding, getScheme, getAuthority and
     * getPath all derive from that one parsed string rather than from the caller's Uri
     * implementation.
     */
    private static Uri zzc(Uri uri) {
        int i = 2 % 2;
        if (Build.VERSION.SDK_INT < 30) {
            int next = JalteZoSDKSecureFileStorageHelper + 45;
            deleteDirectoryFromInternalStoragedefault = next % 128;
            int parity = next % 2;
            String uriString = uri.toString();
            uri = Uri.parse(uriString);
            next = deleteDirectoryFromInternalStoragedefault + 25;
            JalteZoSDKSecureFileStorageHelper = next % 128;
            parity = next % 2;
        }
        return uri;
    }

    /**
     * Returns its argument unchanged when it is non-null. A null, which ContentResolver's open
     * methods can return, becomes a FileNotFoundException with a decoded message. Both callers
     * ignore the return value and use the call only as a null check.
     */
    private static Object zzd(Object object) {
        try {
            int i = 2 % 2;
            int base = JalteZoSDKSecureFileStorageHelper;
            int next = base + 9;
            deleteDirectoryFromInternalStoragedefault = next % 128;
            int parity = next % 2;
            if (object != null) {
                base += 75;
                deleteDirectoryFromInternalStoragedefault = base % 128;
                if (base % 2 != 0) {
                    throw null;
                }
                return object;
            }
            Object[] message = new Object[1];
            a(-1884070930 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    TextUtils.getOffsetBefore("", 0) - 728209241,
                    32 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 77),
                    (byte) (81 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), message);
            String errorMessage = ((String) message[0]).intern();
            throw new FileNotFoundException(errorMessage);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the canonical path of file with a trailing slash. Without the slash, a prefix test
     * with /x/app would also accept /x/app2/f; with /x/app/ only files inside that directory
     * match. A path that already ends in a slash is returned as it is.
     */
    private static String zze(File file) {
        try {
            int i = 2 % 2;
            int next = JalteZoSDKSecureFileStorageHelper + 19;
            deleteDirectoryFromInternalStoragedefault = next % 128;
            if (next % 2 != 0) {
                file.getCanonicalPath().endsWith("/");
                ((Object) null).hashCode();
                throw null;
            }
            // getCanonicalPath may throw IOException; it passes out through rethrow$ to zzi, whose
            // callers wrap it in a FileNotFoundException.
            String canonicalPath = file.getCanonicalPath();
            boolean endsWithSlash = canonicalPath.endsWith("/");
            if (!endsWithSlash) {
                next = JalteZoSDKSecureFileStorageHelper + 43;
                deleteDirectoryFromInternalStoragedefault = next % 128;
                int parity = next % 2;
                String path = String.valueOf(canonicalPath);
                if (parity != 0) {
                    path.concat("/");
                    throw null;
                }
                canonicalPath = path.concat("/");
            }

            return canonicalPath;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Confirms that pfd and path name the same file and that the last component of path is not a
     * symbolic link. It returns normally only in that case; otherwise it throws a
     * FileNotFoundException whose decoded message has path appended.
     */
    private static void zzf(ParcelFileDescriptor pfd, String path) {
        try {
            int i = 2 % 2;
            StructStat structStat;
            try {
                // fstat reports on the file the descriptor actually refers to, whatever the path
                // names now.
                structStat = Os.fstat(pfd.getFileDescriptor());
            } catch (ErrnoException e) {
                // ErrnoException is wrapped in an IOException, which zza and zzb turn into a
                // FileNotFoundException with this error as its cause.
                throw new IOException(e);
            }

            StructStat lstat;
            try {
                // lstat does not follow a link in the last path component, so a symbolic link is
                // reported as the link itself and S_ISLNK below can detect it.
                lstat = Os.lstat(path);
            } catch (ErrnoException e) {
                throw new IOException(e);
            }

            int mode = lstat.st_mode;
            // A path whose last component is a link skips the identity test and goes to the second
            // throw, so a link is rejected even if it points at the opened file.
            if (!OsConstants.S_ISLNK(mode)) {
                i = JalteZoSDKSecureFileStorageHelper + 111;
                deleteDirectoryFromInternalStoragedefault = i % 128;
                if (i % 2 != 0) {
                    long openedDevice = structStat.st_dev;
                    long linkDevice = lstat.st_dev;
                    throw null;
                }
                // A device number and inode number together identify one file. The same inode
                // number on another device is a different file, which is why both are compared;
                // any mismatch means path no longer names the file pfd opened.
                if (structStat.st_dev == lstat.st_dev && structStat.st_ino == lstat.st_ino) {
                    i = JalteZoSDKSecureFileStorageHelper + 111;
                    deleteDirectoryFromInternalStoragedefault = i % 128;
                    if (i % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] message = new Object[1];
                b((byte) (15 - View.resolveSizeAndState(0, 0, 0)),
                        18 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1), new char[]{}, message);
                throw new FileNotFoundException(((String) message[0]).intern().concat(String.valueOf(path)));
            }

            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] message = new Object[1];
            b((byte) (16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    17 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[]{}, message);
            throw new FileNotFoundException(((String) message[0]).intern().concat(String.valueOf(path)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Closes afd on a failure path and records a close IOException as suppressed on primary. The
     * caller then rethrows primary, so the close error is kept but never replaces the original
     * failure.
     */
    private static void zzg(AssetFileDescriptor afd, FileNotFoundException primary) {
        int i = 2 % 2;
        int next = deleteDirectoryFromInternalStoragedefault + 49;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        int parity = next % 2;
        try {
            afd.close();
            next = deleteDirectoryFromInternalStoragedefault + 43;
            JalteZoSDKSecureFileStorageHelper = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (IOException closeError) {
            primary.addSuppressed(closeError);
        }
    }

    /**
     * Does the same for a ParcelFileDescriptor: the close error is attached to primary as
     * suppressed, and primary stays the exception the caller throws.
     */
    private static void zzh(ParcelFileDescriptor pfd, FileNotFoundException primary) {
        int i = 2 % 2;
        int next = JalteZoSDKSecureFileStorageHelper + 99;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int parity = next % 2;
        try {
            pfd.close();
        } catch (IOException ioe) {
            primary.addSuppressed(ioe);
            return;
        }
        next = deleteDirectoryFromInternalStoragedefault + 1;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        parity = next % 2;
    }

    // Resolves the real path of the opened file and rejects it unless its storage location fits the checker.
    private static void zzi(Context context, ParcelFileDescriptor pfd, Uri uri, zzh featureChecker) throws IOException {
        int i = 2 % 2;
        // The path checked here comes from the Uri, resolved with getCanonicalPath, and not from
        // the descriptor. zzf is what ties the two together.
        String uriPath = uri.getPath();
        File file = new File(uriPath);
        String canonicalPath = file.getCanonicalPath();
        // zzf must run before the prefix tests, because those tests look only at the path string
        // and say nothing about which file pfd refers to.
        zzf(pfd, canonicalPath);
        Object[] firstPrefix = new Object[1];
        b((byte) (17 - TextUtils.lastIndexOf("", '0')), (ViewConfiguration.getTapTimeout() >> 16) + 6,
                new char[]{}, firstPrefix);
        // A canonical path that starts with either of two decoded prefixes skips all checks below
        // and reaches the throw at the end. Files under those two locations are therefore rejected
        // whatever the checker returns.
        if (!canonicalPath.startsWith(((String) firstPrefix[0]).intern())) {
            Object[] secondPrefix = new Object[1];
            a((ViewConfiguration.getScrollBarSize() >> 8) - 1884070950,
                    -728209205 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    6 - TextUtils.getOffsetAfter("", 0),
                    (short) (65 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 119), secondPrefix);
            if (!canonicalPath.startsWith(((String) secondPrefix[0]).intern())) {
                zzh.zza(featureChecker);
                File dataDir = ContextCompat.getDataDir(context);
                boolean matched;
                decided: {
                    allowed: {
                        // The app's data directory comes from ContextCompat.getDataDir. When that
                        // returns null, Environment.getDataDirectory is used as the base instead.
                        // Each prefix goes through zze, so it ends in a slash.
                        if (dataDir != null ? !canonicalPath.startsWith(zze(dataDir))
                                : !canonicalPath.startsWith(zze(Environment.getDataDirectory()))) {
                            // ContextCompat.createDeviceProtectedStorageContext can return null,
                            // in which case the device-protected data directory is not tested. A
                            // match there also breaks to allowed and sets matched to true.
                            Context deviceContext = ContextCompat.createDeviceProtectedStorageContext(context);
                            if (deviceContext != null) {
                                int next = JalteZoSDKSecureFileStorageHelper + 35;
                                deleteDirectoryFromInternalStoragedefault = next % 128;
                                int parity = next % 2;
                                File deviceDataDir = ContextCompat.getDataDir(deviceContext);
                                if (deviceDataDir != null && canonicalPath.startsWith(zze(deviceDataDir))) {
                                    next = deleteDirectoryFromInternalStoragedefault + 23;
                                    JalteZoSDKSecureFileStorageHelper = next % 128;
                                    parity = next % 2;
                                    break allowed;
                                }
                            }

                            // Next the directories returned by zzk(new zzb(context)) are scanned,
                            // followed by those from zzk(new zzc(context)). Null entries are
                            // skipped, and the first directory whose slash-terminated path
                            // prefixes canonicalPath ends the search with matched set to true.
                            File[] localAllowed = zzk(new zzb(context));
                            int localLen = localAllowed.length;
                            int index = 0;

                            // break search leaves both loops and falls through to matched = true.
                            // Exhausting both lists sets matched to false and jumps past that
                            // assignment with break decided.
                            search: while (true) {
                                if (index >= localLen) {
                                    File[] externalAllowed = zzk(new zzc(context));
                                    int extLen = externalAllowed.length;
                                    int extIndex = 0;
                                    while (extIndex < extLen) {
                                        File extDir = externalAllowed[extIndex];
                                        if (extDir != null && canonicalPath.startsWith(zze(extDir))) {
                                            break search;
                                        }
                                        extIndex++;
                                        int next = deleteDirectoryFromInternalStoragedefault + 9;
                                        JalteZoSDKSecureFileStorageHelper = next % 128;
                                        int parity = next % 2;
                                    }
                                    matched = false;
                                    break decided;
                                }

                                File localDir = localAllowed[index];
                                if (localDir != null && canonicalPath.startsWith(zze(localDir))) {
                                    // This plain break exits the search loop as well, so a local
                                    // directory match also leads to matched = true.
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    matched = true;
                }

                // The file is accepted only when matched equals zzh.zzb(featureChecker); every
                // other outcome falls through to the throw. If zzh.zzb returns true, a path under
                // a listed directory is accepted and one outside all of them is rejected; if it
                // returns false, the reverse holds.
                if (matched == zzh.zzb(featureChecker)) {
                    int next = JalteZoSDKSecureFileStorageHelper + 17;
                    deleteDirectoryFromInternalStoragedefault = next % 128;
                    int parity = next % 2;
                    return;
                }
            }
        }
        // This throw is reached by the two rejected prefixes and by a mismatch with the checker.
        // The canonical path is appended to the decoded message.
        Object[] message = new Object[1];
        b((byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 17, new char[]{}, message);
        throw new FileNotFoundException(((String) message[0]).intern().concat(String.valueOf(canonicalPath)));
    }

    /**
     * Decides whether the provider serving uri may be opened, returning true to allow it. In
     * order, it checks that the provider resolves, the result of zzh.access$5100, whether the
     * provider belongs to the caller's own package, the checker flag, a granted read permission
     * and the static lists.
     */
    private static boolean zzj(Context context, Uri uri, int unused, zzh featureChecker) {
        int i = 2 % 2;
        String authority = uri.getAuthority();
        PackageManager pm = context.getPackageManager();
        ProviderInfo providerInfo = pm.resolveContentProvider(authority, 0);

        if (providerInfo == null) {
            // 64 is the code of '@'. When the full authority resolves to no provider, the part
            // after the last '@' is tried instead, so u@x is retried as x. An authority without
            // '@' is not retried.
            int index = authority.lastIndexOf(64);
            if (index >= 0) {
                authority = authority.substring(index + 1);
                pm = context.getPackageManager();
                providerInfo = pm.resolveContentProvider(authority, 0);
            }

            // When no provider resolves even after that retry, the answer is the inverse of
            // zzh.zzb(featureChecker).
            if (providerInfo == null) {
                boolean checkerFlag = zzh.zzb(featureChecker);
                return !checkerFlag;
            }
        }

        // The Uri, provider and authority actually resolved are passed to zzh.access$5100.
        // checkResult - 1 != 1 is false only when checkResult is 2, and that result rejects the
        // provider at once.
        zzj providerContext = new zzj(uri, providerInfo, authority);
        int checkResult = zzh.access$5100(featureChecker, context, providerContext);

        if (checkResult - 1 != 1) {
            int next = deleteDirectoryFromInternalStoragedefault + 105;
            JalteZoSDKSecureFileStorageHelper = next % 128;
            if (next % 2 == 0) {
                String pkgName = context.getPackageName();
                String providerPkgName = providerInfo.packageName;
                boolean samePackage = pkgName.equals(providerPkgName);
                int quotient = 37 / 0;
                if (samePackage) {
                    return zzh.zzb(featureChecker);
                }
            } else {
                // A provider in the caller's own package is decided by the checker flag alone,
                // without the permission or list checks below.
                String pkgName = context.getPackageName();
                String providerPkgName = providerInfo.packageName;

                if (pkgName.equals(providerPkgName)) {
                    return zzh.zzb(featureChecker);
                }
            }

            // When the checker flag is true, a provider in another package is refused here before
            // any permission check.
            boolean checkerFlag = zzh.zzb(featureChecker);

            if (checkerFlag) {
                return false;
            } else {
                int callingUid = android.os.Process.myUid();
                int callingPid = android.os.Process.myPid();
                // Mode 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, and 0 is
                // PackageManager.PERMISSION_GRANTED. A read grant for this process's pid and uid
                // therefore allows the provider outright.
                int perm = context.checkUriPermission(uri, callingPid, callingUid, 1);

                if (perm == 0) {
                    next = deleteDirectoryFromInternalStoragedefault + 117;
                    JalteZoSDKSecureFileStorageHelper = next % 128;
                    int parity = next % 2;
                    return true;
                } else {
                    // For an exported provider, an authority listed in zzc or zzd is allowed.
                    // After that, a provider whose package matches an entry of zzb is refused.
                    if (providerInfo.exported) {
                        String[] authorities = zzc;
                        int count = authorities.length;

                        // The loop bounds 2, 3 and 6 equal the lengths the static block gives zzc,
                        // zzd and zzb, so every entry is visited.
                        for (int index = 0; index < 2; ++index) {
                            if (authorities[index].equals(authority)) {
                                next = deleteDirectoryFromInternalStoragedefault + 43;
                                JalteZoSDKSecureFileStorageHelper = next % 128;
                                int parity = next % 2;
                                return true;
                            }
                        }

                        authorities = zzd;
                        count = authorities.length;

                        for (int index = 0; index < 3; ++index) {
                            next = deleteDirectoryFromInternalStoragedefault + 13;
                            JalteZoSDKSecureFileStorageHelper = next % 128;
                            if (next % 2 == 0) {
                                authorities[index].equals(authority);
                                ((Object) null).hashCode();
                                throw null;
                            }

                            if (authorities[index].equals(authority)) {
                                return true;
                            }
                        }

                        String[] packages = zzb;

                        for (int index = 0; index < 6; ++index) {
                            String pkg = packages[index];
                            char lastChar = pkg.charAt(pkg.length() - 1);
                            String packageName;
                            boolean matches;
                            // 46 is the code of '.'. An entry a.b. matches any package starting
                            // with it, such as a.b.c, while an entry a.b matches only the package
                            // a.b itself.
                            if (lastChar == 46) {
                                packageName = providerInfo.packageName;
                                matches = packageName.startsWith(pkg);
                                if (matches) {
                                    return false;
                                }
                            } else {
                                packageName = providerInfo.packageName;
                                matches = packageName.equals(pkg);
                                if (matches) {
                                    return false;
                                }
                            }
                        }
                    }

                    // A provider that gets past the list checks, or one that is not exported,
                    // reaches this point and returns true.
                    next = deleteDirectoryFromInternalStoragedefault + 35;
                    JalteZoSDKSecureFileStorageHelper = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    } else {
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Runs androidCallable and returns the File array it produces. A NullPointerException
     * propagates as it is, and any other exception, checked or unchecked, including a
     * ClassCastException from the cast, is wrapped in a RuntimeException.
     */
    private static File[] zzk(Callable androidCallable) {
        int i = 2 % 2;
        int next = deleteDirectoryFromInternalStoragedefault + 123;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        int parity = next % 2;

        File[] result;
        called: {
            try {
                if (parity != 0) {
                    result = (File[]) androidCallable.call();
                    break called;
                }
                File[] discarded = (File[]) androidCallable.call();
            } catch (NullPointerException ne) {
                throw ne;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            throw null;
        }
        next = JalteZoSDKSecureFileStorageHelper + 113;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        parity = next % 2;
        return result;
    }

    // Decodes a string from the static tables and stores it in out[0].
    private static void a(int seed, int offset, int encodedLength, short shift, byte mask, Object[] out) {
        try {
            int i = 2 % 2;
            // state carries the decode cursor in its position, current, previous and index fields,
            // which the reflective helper and the loop below both read and write.
            validateCustomAction state = new validateCustomAction();
            StringBuilder builder = new StringBuilder();
            int lengthKey = e$s69$0;
            int length;

            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = encodedLength;
                // onItemLoaded.bitmapToByteArray is asked for a Method by a numeric key. When it
                // returns null, onItemLoaded.deleteImagesFromInternalStoragedefault supplies one
                // from the given arguments and parameter types. Either way, the Method is invoked
                // statically with a null receiver.
                Object method = onItemLoaded.bitmapToByteArray(-67778186);

                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 39665),
                            3275 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46,
                            -373551644, false, $$c(first, second, (byte) second),
                            new Class[]{int.class, int.class});
                }

                // The helper maps encodedLength and the key e$s69$0 to the string length, or to -1
                // when the length has to be read from a table.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
                // Invoking through reflection wraps the helper's exception in an
                // InvocationTargetException. Throwing getCause rethrows the helper's own exception
                // rather than the wrapper.
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw ex;
            }

            int fromTable;
            // A result of -1 sets fromTable to 1, so the length is read from a table at offset;
            // any other value is used as the length directly.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            Throwable failure;
            decode: {
                // (fromTable ^ 1) != 1 holds exactly when fromTable is 1.
                if ((fromTable ^ 1) != 1) {
                    byte[] bytes = c$s71$0;
                    // Each table byte is passed through another reflective helper into a local
                    // copy. The static table itself is not changed, and a helper failure ends the
                    // decode through failure.
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 3);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                            (char) Color.argb(0, 0, 0, 0),
                                            3523 - TextUtils.lastIndexOf("", '0', 0),
                                            ExpandableListView.getPackedPositionChild(0L) + 31,
                                            1083220448, false, $$c(first, second, (byte) (second - 2)),
                                            new Class[]{int.class});
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            converted[index] = convertedValue;
                        }
                        bytes = converted;
                    }

                    // With the byte table present, the length is the byte at the index that a
                    // helper derives from offset and a$s68$0. Without it, the length comes from
                    // the short table at offset plus the keyed term.
                    if (bytes != null) {
                        int next = $11 + 85;
                        $10 = next % 128;
                        int parity = next % 2;
                        byte[] table = c$s71$0;
                        int offsetKey = a$s68$0;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = onItemLoaded.bitmapToByteArray(-67778186);
                            if (method == null) {
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (char) (39665 - TextUtils.indexOf("", "", 0, 0)),
                                        (android.os.Process.myTid() >> 22) + 3275,
                                        47 - Color.red(0),
                                        -373551644, false, $$c(first, second, (byte) second),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                        // Casting to byte keeps only the low 8 bits of each XOR result, and the
                        // sum with the e$s69$0 term is cast again, so the length lies in
                        // -128..127.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    } else {
                        length = (short) ((short) (int) (d$s72$0[offset + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }

                // A zero or negative length leaves builder empty, so out[0] receives an empty
                // string and no table is read.
                if (length > 0) {
                    // The read position starts at the far end of the string's slot and moves
                    // backwards. With offset 10 and length 4, the start is 10 + 4 - 2 = 12 plus
                    // the keyed term, and one more when the length came from the table.
                    int start = offset + length - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (fromTable != 0) {
                        int next = $10 + 81;
                        $11 = next % 128;
                        int parity = next % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.position = start + extra;
                    int builderKey = b$s70$0;
                    Object result;

                    // The first character is produced by a helper given state, seed, b$s70$0 and
                    // builder. It leaves that character in state.current, which is appended to the
                    // StringBuilder the helper returns.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = onItemLoaded.bitmapToByteArray(-1442059856);
                        result = ((Method) (method == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (TextUtils.lastIndexOf("", '0') + 36046),
                                ExpandableListView.getPackedPositionGroup(0L) + 1128,
                                12 - View.MeasureSpec.getMode(0), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : method))
                                .invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break decode;
                    }

                    ((StringBuilder) result).append(state.current);
                    // previous is the base that each following character is added to, so it must
                    // hold the last character appended.
                    state.previous = state.current;
                    byte[] bytes = c$s71$0;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int next = $10 + 11;
                            $11 = next % 128;
                            if (next % 2 == 0) {
                                converted[index] = (byte) (int) (bytes[index] - 6870895141527723014L);
                                continue;
                            }
                            converted[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                            index++;
                        }
                        bytes = converted;
                    }

                    int counter;
                    int useBytes;
                    // useBytes picks the byte table when one is present and the short table
                    // otherwise. counter starts at 1 because the helper has already produced
                    // character 0.
                    if (bytes != null) {
                        counter = 1;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                        counter = 1;
                    }

                    // Each further character is the previous one plus ((table value + shift) ^
                    // mask), with values read from position downwards. With previous 65, value 3,
                    // shift 2 and mask 1, the next character is 65 + (5 ^ 1) = 69.
                    while (true) {
                        state.index = counter;
                        if (state.index >= length) {
                            break;
                        }

                        if (useBytes != 0) {
                            int next = $10 + 85;
                            $11 = next % 128;
                            int parity = next % 2;
                            // The byte cast wraps the sum of value and shift, so 127 + 1 becomes
                            // -128 before the mask is applied.
                            byte value = (byte) (int) (c$s71$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (d$s72$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }

                        builder.append(state.current);
                        state.previous = state.current;
                        // The loop ends when index reaches length, so characters 1 to length - 1
                        // are added after the first, giving length characters in all.
                        counter = state.index + 1;
                    }
                }

                out[0] = builder.toString();
                return;
            }
            // A helper failure reached through break decode is unwrapped here: its cause is thrown
            // when present, and otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Decodes pairs of source characters through the character table and stores the string in out[0].
    private static void b(byte key, int length, char[] source, Object[] out) {
        try {
            int i = 2 % 2;
            stop state = new stop();
            // The grid is passed through a reflective helper, one character at a time, into a
            // local array. Only that local copy is used afterwards, and b$s47$0 keeps its stored
            // values.
            char[] table = b$s47$0;
            Throwable failure;
            decode: {
                if (table != null) {
                    int next = $10 + 123;
                    $11 = next % 128;
                    int parity = next % 2;
                    int count = table.length;
                    char[] converted = new char[count];
                    int index = 0;

                    while (index < count) {
                        next = $10 + 123;
                        $11 = next % 128;
                        if (next % 2 == 0) {
                            char value = table[index];
                            char convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = onItemLoaded.bitmapToByteArray(84408676);
                                if (method == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    byte first = (byte) -1;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                            (char) ((android.os.Process.myPid() >> 22) + 64330),
                                            TextUtils.indexOf("", '0', 0) + 3448,
                                            27 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                            391003638, false, $$c(first, (byte) (first & 0x10), (byte) 0),
                                            new Class[]{int.class});
                                }
                                convertedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            converted[index] = convertedValue;
                            index %= 1;
                            continue;
                        }

                        char value = table[index];
                        char convertedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                byte first = (byte) -1;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 64330),
                                        3447 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        26 - Color.argb(0, 0, 0, 0),
                                        391003638, false, $$c(first, (byte) (first & 0x10), (byte) 0),
                                        new Class[]{int.class});
                            }
                            convertedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                        converted[index] = convertedValue;
                        index++;
                    }

                    next = $11 + 69;
                    $10 = next % 128;
                    if (next % 2 != 0) {
                        int remainder = 2 % 5;
                    }
                    table = converted;
                }

                // The row width comes from c$s48$0 through the same reflective helper and is used
                // in every row-and-column index below.
                char rawWidth = c$s48$0;
                char width;
                try {
                    Object[] args = {(int) rawWidth};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        byte first = (byte) -1;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (64330 - KeyEvent.getDeadChar(0, 0)),
                                TextUtils.indexOf("", '0') + 3448,
                                26 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                391003638, false, $$c(first, (byte) (first & 0x10), (byte) 0),
                                new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }

                // When length is odd, the last character is not paired: it is only reduced by key.
                // With length 5, pairLimit is 4, result[4] = source[4] - key, and pairs cover
                // indexes 0 to 3.
                char[] result = new char[length];
                int pairLimit;
                if (length % 2 != 0) {
                    pairLimit = length - 1;
                    result[pairLimit] = (char) (source[pairLimit] - key);
                } else {
                    pairLimit = length;
                }

                if (pairLimit > 1) {
                    state.index = 0;
                    while (state.index < pairLimit) {
                        state.first = source[state.index];
                        state.second = source[state.index + 1];
                        // Two equal characters in a pair are not looked up in the grid; each is
                        // just reduced by key.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - key);
                            result[state.index + 1] = (char) (state.second - key);
                            int next = $10 + 71;
                            $11 = next % 128;
                            int parity = next % 2;
                        } else {
                            int column;
                            // This helper receives state and width several times over and returns
                            // a column value, which is compared with state.secondColumn to choose
                            // among the three mapping rules below.
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    byte first = (byte) -1;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                            (char) Gravity.getAbsoluteGravity(0, 0),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2745,
                                            67 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            -993025624, false, $$c(first, (byte) (first & 0x11), (byte) 0),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }

                            // On a column match, the first character's grid index comes from
                            // another helper, and the second is taken at secondRow * width +
                            // secondColumn.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                                (char) KeyEvent.keyCodeFromString(""),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 642,
                                                74 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class,
                                                        Object.class, int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break decode;
                                }

                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // When both characters share a row, each column moves one step
                                // left and wraps at the row start. With width 5, column 0 becomes
                                // (0 + 5 - 1) % 5 = 4, and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Otherwise the two characters swap columns and keep their rows.
                                // With width 5, first at row 0 column 1 and second at row 2 column
                                // 3, the grid indexes become 0 * 5 + 3 = 3 and 2 * 5 + 1 = 11.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }

                        // The cursor moves one whole pair at a time, so index stays even and index
                        // + 1 stays below pairLimit.
                        state.index += 2;
                    }
                }

                // Every character, including an unpaired last one, is XORed with 0x359a as the
                // final step, after the pair mapping.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }

                String decoded = new String(result);
                int next = $10 + 63;
                $11 = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                out[0] = decoded;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Assigns the keys and tables that a and b read, using fixed literals, so a repeated call
     * would store the same values again. The static block calls it before its first decode.
     */
    static void bitmapToByteArray() {
        a$s68$0 = 1825571859;
        e$s69$0 = 1203215363;
        b$s70$0 = 939210835;
        c$s71$0 = new byte[]{};
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d40';
    }

    /**
     * Builds a string from a running sum: the first character is start + 99, and each later one
     * adds the next $$a entry, reading from offset + 5 onwards. It writes count * 4 + 1 characters
     * in all. new String(bytes, 0) puts 0 in each char's high byte, so every character is in
     * 0..255.
     */
    private static String $$c(int offset, int start, short count) {
        int value = start + 99;
        byte[] data = $$a;
        int last = count * 4;
        int position = offset + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }

        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value += data[position];
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at run time, and the original
        // throwable leaves unchanged whether or not it is checked. The declared RuntimeException
        // return is never produced; it only lets callers write throw rethrow$(x).
        throw (T) thrown;
    }
}
