/*
 * Opens an AssetFileDescriptor for a Uri through the ContentResolver, and refuses some targets by
 * throwing FileNotFoundException. zza compares the Uri scheme with strings built at run time. For
 * one scheme it opens the Uri at once. For a second scheme it resolves the content provider and
 * weighs the zzi policy and the zzb, zzc and zzd lists before opening. For a third scheme it opens
 * first, then checks that the descriptor and the canonical path agree and that the path lies where
 * the policy allows. All text comes from decodeIndexed and decodeStream, which read static tables,
 * so deleteDirectoryFromInternalStoragedefault must fill those tables before any decoding; several
 * int fields are stepped modulo 128 along the way.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import o.MediaControllerCompat;
import runtime.onItemLoaded;
import runtime.validateCustomAction;

public final class zzj {
    /**
     * When true, decodeIndexed takes its byte-index branch. That branch is tested first, so while
     * this is set the char and int branches are never reached.
     */
    private static boolean useByteIndices;
    private static int keyOffset;
    /**
     * Selects decodeIndexed's char-index branch, but only when useByteIndices is false.
     */
    private static boolean useCharIndices;
    /**
     * Passed, with stepSeed, to the reflected method that produces decodeStream's first character.
     */
    private static int stepKey;
    /**
     * Source table for decodeStream. While it is non-null it can supply the string length and the
     * characters; otherwise shortTable is read.
     */
    private static byte[] byteTable;
    /**
     * Lookup table for decodeIndexed. When non-null, each entry is first mapped through a
     * reflected method into a fresh copy, so the field itself is never changed.
     */
    private static char[] charTable;
    /**
     * Fallback table for decodeStream, read when byteTable is null or when useBytes comes out 0.
     */
    private static short[] shortTable;
    /**
     * Turned into the subtrahend for every character that decodeIndexed looks up, by a reflected
     * method call.
     */
    private static int charShift;
    /**
     * Passed with lengthSeed to compute decodeStream's length; also added into the length read
     * from a table.
     */
    private static int lengthKey;
    public static final int zza;
    /**
     * Delta bytes read by methodName. It is only read when the requested name is longer than one
     * byte.
     */
    private static final byte[] nameBytes;
    private static final int nameKey;
    /**
     * Counters stepped by the decoders and helpers. Each update is a sum taken modulo 128, so the
     * stored values stay in 0..127.
     */
    private static int flowCounter;
    private static int flowRemainder;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    /**
     * Six package names the second-scheme check can deny. An entry ending in '.' matches as a
     * prefix of the provider's package name; any other entry must match the whole name.
     */
    private static final String[] zzb;
    /**
     * Two provider authorities that, when matched, let an exported provider through without the
     * package check. The second entry is filled only on matching hardware.
     */
    private static final String[] zzc;
    /**
     * Three more allow-listed authorities; only the third is decoded, the first two are set to
     * empty strings.
     */
    private static final String[] zzd;

    static {
        zza = 0;
        nameBytes = new byte[]{};
        nameKey = 208;
        flowCounter = 0;
        flowRemainder = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        // Must run before the decode calls below, because both decoders read the tables and keys
        // this sets.
        deleteDirectoryFromInternalStoragedefault();

        String[] packages = new String[6];
        Object[] decoded = new Object[1];
        // Each decode argument is an expression over platform calls made at class-load time, so
        // the resulting string depends on what those calls return on the device.
        decodeIndexed(null, new byte[]{}, null, 126 - MotionEvent.axisFromString(""), decoded);
        // Interning lets later equals calls compare against a single shared instance of each
        // decoded value.
        packages[0] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeIndexed(null, new byte[]{}, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), decoded);
        packages[1] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeIndexed(null, new byte[]{}, null, 127 - KeyEvent.normalizeMetaState(0), decoded);
        packages[2] = ((String) decoded[0]).intern();
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        decoded = new Object[1];
        // The sign of the timestamp, -1, 0 or 1, is folded into the offset, e.g. a positive value
        // gives 126 + 1 = 127.
        decodeIndexed(null, new byte[]{}, null,
                (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 126, decoded);
        packages[3] = ((String) decoded[0]).intern();
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        decoded = new Object[1];
        decodeStream((byte) (KeyEvent.getMaxKeyCode() >> 16),
                1984027404 - TextUtils.indexOf("", "", 0),
                (short) (-20 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)),
                View.MeasureSpec.makeMeasureSpec(0, 0) - 31,
                -1824438195 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), decoded);
        packages[4] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeIndexed(null, new byte[]{}, null, 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), decoded);
        packages[5] = ((String) decoded[0]).intern();
        zzb = packages;

        String[] authorities = new String[2];
        long realtime = SystemClock.elapsedRealtime();
        long realtimeNanosAgain = SystemClock.elapsedRealtimeNanos();
        decoded = new Object[1];
        decodeStream((byte) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1),
                TextUtils.indexOf("", '0') + 1984027414,
                (short) (TextUtils.indexOf("", '0', 0) - 62),
                -36 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                -1824438184 - (realtimeNanosAgain < 0L ? -1 : realtimeNanosAgain == 0L ? 0 : 1), decoded);
        authorities[0] = ((String) decoded[0]).intern();

        // The second authority only applies on specific hardware.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decoded = new Object[1];
        decodeStream((byte) (ViewConfiguration.getTapTimeout() >> 16),
                1984027417 - ExpandableListView.getPackedPositionType(0L),
                (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 52),
                Color.red(0) - 33,
                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1824438191, decoded);
        // Build.HARDWARE is compared with a decoded name; if it does not match, a second decoded
        // name is tried below.
        boolean knownHardware = Build.HARDWARE.equals(((String) decoded[0]).intern());
        if (!knownHardware) {
            float complexToFloat = TypedValue.complexToFloat(0);
            float complexToFloatAgain = TypedValue.complexToFloat(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            decoded = new Object[1];
            decodeStream((byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1984027424,
                    (short) ((complexToFloatAgain > 0.0F ? 1 : complexToFloatAgain == 0.0F ? 0 : -1) - 124),
                    -36 - TextUtils.indexOf("", '0'),
                    -1824438179 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), decoded);
            knownHardware = Build.HARDWARE.equals(((String) decoded[0]).intern());
            if (!knownHardware) {
                // Only advances a counter modulo 128; the second authority has already been
                // settled as empty.
                int flow = deleteDirectoryFromInternalStoragedefault + 119;
                bitmapToByteArray = flow % 128;
            }
        }
        String hardwareAuthority;
        // The second authority is decoded only when either hardware name matched; otherwise an
        // empty string fills the slot.
        if (knownHardware) {
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            float scrollFrictionAgain = ViewConfiguration.getScrollFriction();
            float minVolume = AudioTrack.getMinVolume();
            decoded = new Object[1];
            decodeStream((byte) (-1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)),
                    (scrollFrictionAgain > 0.0F ? 1 : scrollFrictionAgain == 0.0F ? 0 : -1) + 1984027428,
                    (short) (Color.rgb(0, 0, 0) + 16777102),
                    -3 - TextUtils.lastIndexOf("", '0', 0, 0),
                    -1824438197 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), decoded);
            hardwareAuthority = ((String) decoded[0]).intern();
            int flow = bitmapToByteArray + 41;
            deleteDirectoryFromInternalStoragedefault = flow % 128;
        } else {
            hardwareAuthority = "";
        }
        authorities[1] = hardwareAuthority;
        // zzc is published only after both slots are set, so the lookup in zza always sees two
        // entries.
        zzc = authorities;

        String[] extraAuthorities = new String[3];
        extraAuthorities[0] = "";
        extraAuthorities[1] = "";
        decoded = new Object[1];
        decodeStream((byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                1967250251 - Color.rgb(0, 0, 0),
                (short) (TextUtils.indexOf("", "", 0, 0) - 36),
                2 - View.combineMeasuredStates(0, 0),
                -1824438195 - (android.os.Process.getThreadPriority(0) + 20 >> 6), decoded);
        extraAuthorities[2] = ((String) decoded[0]).intern();
        zzd = extraAuthorities;
    }

    /**
     * Returns an open descriptor or throws. Every Throwable raised inside, checked ones included,
     * leaves through rethrow unchanged, so callers see the original exception type.
     */
    public static AssetFileDescriptor zza(Context context, Uri uri, String mode) {
        try {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] prefixHolder = new Object[1];
            decodeStream((byte) View.MeasureSpec.getSize(0),
                    1984027534 - TextUtils.getOffsetBefore("", 0),
                    (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 32),
                    -24 - Color.alpha(0),
                    TextUtils.lastIndexOf("", '0', 0) - 1824438226, prefixHolder);
            // This decoded text prefixes the message of every path rejection in the third-scheme
            // branch.
            String prefix = ((String) prefixHolder[0]).intern();
            zzi policy = zzi.zza;
            ContentResolver contentResolver = context.getContentResolver();
            Uri target;
            // Below API 30 the Uri is rebuilt from its string form. The scheme, authority and path
            // checked below all come from that rebuilt object, and so does the open.
            if (Build.VERSION.SDK_INT < 30) {
                target = Uri.parse(uri.toString());
            } else {
                target = uri;
            }
            String scheme = target.getScheme();
            AssetFileDescriptor descriptor;

            Object[] firstScheme = new Object[1];
            decodeIndexed(null, new byte[]{}, null, TextUtils.indexOf("", '0') + 128, firstScheme);
            // The first scheme is opened with no provider or path check, and no null check on the
            // result.
            if (((String) firstScheme[0]).intern().equals(scheme)) {
                descriptor = contentResolver.openAssetFileDescriptor(target, "");
            } else {
                Object[] secondScheme = new Object[1];
                decodeIndexed(null, new byte[]{}, null, View.resolveSizeAndState(0, 0, 0) + 127, secondScheme);
                if (((String) secondScheme[0]).intern().equals(scheme)) {
                    String authority = target.getAuthority();
                    // resolveContentProvider gives null when no provider holds that authority,
                    // which starts the retry below.
                    ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, 0);
                    if (info == null) {
                        // Authorities may carry a "user@" part; retry without it.
                        int separator = authority.lastIndexOf(64);
                        if (separator >= 0) {
                            // Keeps only the text after the last '@'; for "a@b@c" the lookup is
                            // retried with "c".
                            authority = authority.substring(separator + 1);
                            info = context.getPackageManager().resolveContentProvider(authority, 0);
                        }
                    }
                    boolean allowed;
                    if (info == null) {
                        // When no provider can be found, access follows the opposite of the
                        // policy's zzb flag.
                        allowed = !zzi.zzb(policy);
                    } else {
                        // The policy's answer is shifted down by one. A return of 1 gives 0 and
                        // allows; a return of 2 gives 1 and denies; any other value falls through
                        // to the checks below.
                        int decision = zzi.access$5100(policy, context, new zzr(target, info, authority)) - 1;
                        if (decision == 0) {
                            allowed = true;
                        } else if (decision == 1) {
                            allowed = false;
                        } else if (context.getPackageName().equals(info.packageName)) {
                            allowed = zzi.zzb(policy);
                        } else if (zzi.zzb(policy)) {
                            allowed = false;
                        } else if (context.checkUriPermission(target, android.os.Process.myPid(),
                                android.os.Process.myUid(), 1) != 0 && info.exported) {
                            boolean listed = false;
                            // A match in zzc sets listed, which skips both the zzd search and the
                            // package deny list.
                            for (int index = 0; index < 2; index++) {
                                if (zzc[index].equals(authority)) {
                                    listed = true;
                                    break;
                                }
                                int flow = byteArrayToBitmap + 111;
                                deleteImagesFromInternalStoragedefault = flow % 128;
                            }
                            int index = 0;
                            while (!listed && index < 3) {
                                if (zzd[index].equals(authority)) {
                                    listed = true;
                                    break;
                                }
                                int flow = deleteImagesFromInternalStoragedefault + 67;
                                byteArrayToBitmap = flow % 128;
                                if (flow % 2 != 0) {
                                    index += 9;
                                    continue;
                                }
                                index++;
                            }
                            // Defaults to allowed; only a match in the zzb package list turns it
                            // off.
                            allowed = true;
                            if (!listed) {
                                for (int packageIndex = 0; packageIndex < 6; packageIndex++) {
                                    String entry = zzb[packageIndex];
                                    // For example, an entry "p.q." denies a provider package
                                    // "p.q.r" by prefix, while an entry "p.q" denies only exactly
                                    // "p.q".
                                    if (entry.charAt(entry.length() - 1) == '.'
                                            ? info.packageName.startsWith(entry)
                                            : info.packageName.equals(entry)) {
                                        allowed = false;
                                        break;
                                    }
                                }
                            }
                        } else {
                            allowed = true;
                        }
                    }
                    // A denied request fails before anything is opened, so there is no descriptor
                    // to close.
                    if (!allowed) {
                        float minVolume = AudioTrack.getMinVolume();
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Object[] message = new Object[1];
                        decodeStream((byte) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                1984027508 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (short) (-17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                -18 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1824438227, message);
                        throw new FileNotFoundException(((String) message[0]).intern());
                    }
                    descriptor = contentResolver.openAssetFileDescriptor(target, "");
                    // Throws FileNotFoundException if the resolver returned null, so the checks
                    // after this line always have a descriptor.
                    zzb(descriptor);
                } else {
                    Object[] thirdScheme = new Object[1];
                    decodeStream((byte) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            TextUtils.getCapsMode("", 0, 0) + 1984027531,
                            (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 101),
                            -37 - TextUtils.getTrimmedLength(""),
                            -1824438192 - View.MeasureSpec.makeMeasureSpec(0, 0), thirdScheme);
                    if (((String) thirdScheme[0]).intern().equals(scheme)) {
                        descriptor = contentResolver.openAssetFileDescriptor(target, "");
                        zzb(descriptor);
                        try {
                            ParcelFileDescriptor parcelFileDescriptor = descriptor.getParcelFileDescriptor();
                            String path = target.getPath();
                            // Canonicalising resolves "." and ".." segments and symbolic links, so
                            // /a/b/../c is checked as /a/c. This can throw IOException, which the
                            // handler below wraps.
                            String canonicalPath = new File(path).getCanonicalPath();
                            // The zza and zzb fields of the value built from the open descriptor
                            // are matched against the value built from the path. Any difference
                            // rejects the request, as does the zzc flag on the path's value.
                            zzq opened = zzq.zza(parcelFileDescriptor.getFileDescriptor());
                            zzq requested = zzq.zzb(canonicalPath);
                            if (requested.zzc) {
                                String pathText = String.valueOf(canonicalPath);
                                // Builds the message from the decoded prefix and the path; an
                                // empty path gives a copy of the prefix alone.
                                String text = pathText.length() != 0 ? prefix.concat(pathText) : new String(prefix);
                                throw new FileNotFoundException(text);
                            }
                            // The opened file must be the same file as the requested path.
                            if (opened.zza != requested.zza || opened.zzb != requested.zzb) {
                                String pathText = String.valueOf(canonicalPath);
                                String text = pathText.length() != 0 ? prefix.concat(pathText) : new String(prefix);
                                throw new FileNotFoundException(text);
                            }
                            byte[] systemIndices = {-109, -127, -126, -120, -108, -109};
                            Object[] systemPrefix = new Object[1];
                            decodeIndexed(null, systemIndices, null, 126 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    systemPrefix);
                            // A path under either of the two decoded prefixes skips all storage
                            // checks and falls through to the rejection at the end of this block.
                            if (!canonicalPath.startsWith(((String) systemPrefix[0]).intern())) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Object[] otherPrefix = new Object[1];
                                decodeStream((byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                        1984027551 - (zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1),
                                        (short) (TextUtils.getTrimmedLength("") - 120),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) - 30,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) - 1824438247, otherPrefix);
                                if (!canonicalPath.startsWith(((String) otherPrefix[0]).intern())) {
                                    zzi.zza(policy);
                                    boolean inAppStorage;
                                    // getDataDir can return null, in which case the platform data
                                    // directory stands in for the app's own.
                                    File dataDir = ContextCompat.getDataDir(context);
                                    if (dataDir == null) {
                                        // zzc adds a trailing '/', so a directory "/x/files"
                                        // becomes "/x/files/" and a path "/x/filesX/a" does not
                                        // count as inside it.
                                        inAppStorage = canonicalPath.startsWith(zzc(Environment.getDataDirectory()));
                                    } else {
                                        int flow = deleteImagesFromInternalStoragedefault + 71;
                                        byteArrayToBitmap = flow % 128;
                                        if (flow % 2 != 0) {
                                            canonicalPath.startsWith(zzc(dataDir));
                                            throw null;
                                        }
                                        inAppStorage = canonicalPath.startsWith(zzc(dataDir));
                                    }
                                    if (!inAppStorage) {
                                        // The device-protected storage context may be null, and so
                                        // may its data directory; either case leaves inAppStorage
                                        // unchanged.
                                        Context protectedContext =
                                                ContextCompat.createDeviceProtectedStorageContext(context);
                                        if (protectedContext != null) {
                                            File protectedDataDir = ContextCompat.getDataDir(protectedContext);
                                            if (protectedDataDir != null
                                                    && canonicalPath.startsWith(zzc(protectedDataDir))) {
                                                inAppStorage = true;
                                            }
                                        }
                                    }
                                    if (!inAppStorage) {
                                        // Entries returned by the callable can be null and are
                                        // skipped, not dereferenced.
                                        for (File file : zze(new zzd(context))) {
                                            if (file != null && canonicalPath.startsWith(zzc(file))) {
                                                inAppStorage = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!inAppStorage) {
                                        File[] files = zze(new zze(context));
                                        for (File file : files) {
                                            if (file == null) {
                                                continue;
                                            }
                                            int flow = deleteImagesFromInternalStoragedefault + 13;
                                            byteArrayToBitmap = flow % 128;
                                            if (canonicalPath.startsWith(zzc(file))) {
                                                int next = byteArrayToBitmap + 11;
                                                deleteImagesFromInternalStoragedefault = next % 128;
                                                inAppStorage = true;
                                                break;
                                            }
                                        }
                                    }
                                    // The descriptor is returned only when the location matches
                                    // the policy. If zzb(policy) is true the path must be inside
                                    // one of the app directories checked above; if false it must
                                    // lie outside all of them. A mismatch falls through to the
                                    // rejection.
                                    if (inAppStorage == zzi.zzb(policy)) {
                                        return descriptor;
                                    }
                                }
                            }
                            String pathText = String.valueOf(canonicalPath);
                            String text = pathText.length() != 0 ? prefix.concat(pathText) : new String(prefix);
                            throw new FileNotFoundException(text);
                        } catch (FileNotFoundException e) {
                            // The descriptor is closed before the exception leaves, so a rejected
                            // open does not leak a file handle.
                            zzd(descriptor, e);
                            throw e;
                        } catch (IOException e) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            float maxVolume = AudioTrack.getMaxVolume();
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Object[] message = new Object[1];
                            decodeStream((byte) (TextUtils.lastIndexOf("", '0') + 1),
                                    1984027561 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                    (short) (-57 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    -24 - TextUtils.lastIndexOf("", '0'),
                                    (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) - 1824438208, message);
                            // Other I/O failures, for example from getCanonicalPath, become a
                            // FileNotFoundException with the original as its cause, after the
                            // descriptor is closed.
                            FileNotFoundException wrapped = new FileNotFoundException(((String) message[0]).intern());
                            wrapped.initCause(e);
                            zzd(descriptor, wrapped);
                            throw wrapped;
                        }
                    }
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    Object[] message = new Object[1];
                    decodeStream((byte) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            android.os.Process.getGidForName("") + 1984027578,
                            (short) (-52 - TextUtils.indexOf("", '0')),
                            -23 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1824438210, message);
                    // Any scheme other than the three recognised ones is refused.
                    throw new FileNotFoundException(((String) message[0]).intern());
                }
            }
            return descriptor;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so a FileNotFoundException from any branch reaches the
            // caller as itself.
            throw rethrow(thrown);
        }
    }

    /**
     * Passes a non-null value back unchanged. A null value, such as a resolver that returned no
     * descriptor, becomes a FileNotFoundException with a decoded message.
     */
    private static Object zzb(Object value) throws FileNotFoundException {
        int flow = deleteImagesFromInternalStoragedefault;
        int next = flow + 19;
        byteArrayToBitmap = next % 128;
        if (next % 2 != 0) {
            int trap = 23 / 0;
            if (value != null) {
                flow += 33;
                byteArrayToBitmap = flow % 128;
                return value;
            }
        } else if (value != null) {
            flow += 33;
            byteArrayToBitmap = flow % 128;
            return value;
        }
        Object[] message = new Object[1];
        decodeStream((byte) View.combineMeasuredStates(0, 0),
                1984027594 - Drawable.resolveOpacity(0, 0),
                (short) (73 - KeyEvent.keyCodeFromString("")),
                -5 - TextUtils.lastIndexOf("", '0'),
                -1824438227 - View.MeasureSpec.getMode(0), message);
        throw new FileNotFoundException(((String) message[0]).intern());
    }

    /**
     * Returns the canonical path with exactly one trailing '/'. A root path "/" already ends with
     * the separator and comes back as is; "/x/y" becomes "/x/y/".
     */
    private static String zzc(File file) throws IOException {
        int flow = byteArrayToBitmap + 91;
        deleteImagesFromInternalStoragedefault = flow % 128;
        String canonicalPath;
        if (flow % 2 == 0) {
            canonicalPath = file.getCanonicalPath();
            boolean endsWithSeparator = canonicalPath.endsWith("/");
            int trap = 62 / 0;
            if (endsWithSeparator) {
                return canonicalPath;
            }
        } else {
            canonicalPath = file.getCanonicalPath();
            if (canonicalPath.endsWith("/")) {
                return canonicalPath;
            }
        }
        canonicalPath = String.valueOf(canonicalPath).concat("/");
        int next = deleteImagesFromInternalStoragedefault + 85;
        byteArrayToBitmap = next % 128;
        return canonicalPath;
    }

    /**
     * Closes the descriptor and ignores any failure to close, so the caller's own exception is the
     * one that propagates.
     */
    private static void zzd(AssetFileDescriptor descriptor, FileNotFoundException e) {
        int flow = byteArrayToBitmap + 77;
        deleteImagesFromInternalStoragedefault = flow % 128;
        try {
            descriptor.close();
        } catch (IOException closeError) {
            return;
        }
        int next = deleteImagesFromInternalStoragedefault + 41;
        byteArrayToBitmap = next % 128;
    }

    /**
     * Runs the callable and casts its result to File[]. A NullPointerException passes through as
     * is; any other checked or unchecked Exception is wrapped in a RuntimeException.
     */
    private static File[] zze(Callable callable) {
        int flow = deleteImagesFromInternalStoragedefault + 93;
        byteArrayToBitmap = flow % 128;
        File[] files;
        try {
            files = (File[]) callable.call();
        } catch (NullPointerException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int next = byteArrayToBitmap + 117;
        deleteImagesFromInternalStoragedefault = next % 128;
        return files;
    }

    // Builds a string by reading the index arrays backwards and looking each index up in the character table.
    private static void decodeIndexed(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset,
                                      Object[] out) {
        // The cursor's index and length drive the loops below. Every character, and the shift, is
        // fetched through reflected methods looked up by numeric id.
        try {
            MediaControllerCompat cursor = new MediaControllerCompat();
            char[] table = charTable;
            if (table != null) {
                int flow = flowCounter + 105;
                flowRemainder = flow % 128;
                int length = table.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    char entry = table[i];
                    char value;
                    try {
                        Object[] args = {(int) entry};
                        // A null lookup means the method is obtained through the second helper,
                        // using a name built by methodName and a single int parameter.
                        Object method = onItemLoaded.bitmapToByteArray(357796806);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) View.MeasureSpec.getMode(0),
                                    2745 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    ExpandableListView.getPackedPositionGroup(0L) + 67, 119164756, false,
                                    methodName((byte) 0, (byte) 0, (byte) -1), new Class[]{int.class});
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception, so the cause is rethrown when
                        // present, to surface the original error instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = value;
                }
                table = mapped;
            }
            int shift;
            try {
                Object[] args = {charShift};
                Object method = onItemLoaded.bitmapToByteArray(2128709367);
                shift = (Integer) ((Method) (method == null
                        ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1187,
                        MotionEvent.axisFromString("") + 16, 1822966373, false, "", new Class[]{int.class})
                        : method)).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With the flags as set by deleteDirectoryFromInternalStoragedefault, this byte branch
            // is the one taken.
            if (useByteIndices) {
                cursor.length = byteIndices.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                int flow = flowRemainder + 39;
                flowCounter = flow % 128;
                while (cursor.index < cursor.length) {
                    int step = flowCounter + 31;
                    flowRemainder = step % 128;
                    // Indices are read from the end, so for three indices result[0] comes from
                    // byteIndices[2]. This branch adds the offset, while the char and int branches
                    // subtract it.
                    result[cursor.index] = (char) (table[byteIndices[cursor.length - 1 - cursor.index] + offset] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = onItemLoaded.bitmapToByteArray(1242745222);
                        if (method == null) {
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                    TextUtils.indexOf("", "", 0) + 1490,
                                    (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 43, 1482362132, false,
                                    methodName((byte) 0, (byte) 1, (byte) -1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            if (useCharIndices) {
                cursor.length = charIndices.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // Same backwards walk as the byte branch, but the offset is subtracted from
                    // each index.
                    result[cursor.index] = (char) (table[charIndices[cursor.length - 1 - cursor.index] - offset] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = onItemLoaded.bitmapToByteArray(1242745222);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) View.resolveSizeAndState(0, 0, 0),
                                    1490 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    42 - KeyEvent.normalizeMetaState(0), 1482362132, false,
                                    methodName((byte) 0, (byte) 1, (byte) -1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only when both flags are false. This branch advances the cursor itself
            // instead of through reflection.
            cursor.length = intIndices.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                int flow = flowCounter + 63;
                flowRemainder = flow % 128;
                result[cursor.index] = (char) (table[intIndices[cursor.length - 1 - cursor.index] - offset] - shift);
                cursor.index++;
                int next = flowRemainder + 75;
                flowCounter = next % 128;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string by walking the short or byte table backwards from a start position, chaining each character on the previous one.
    private static void decodeStream(byte mask, int start, short shift, int lengthSeed, int stepSeed, Object[] out) {
        // A length of -1 from the reflected call means the real length must be read from a table
        // at the start position; any other value is used directly.
        try {
            validateCustomAction state = new validateCustomAction();
            StringBuilder builder = new StringBuilder();
            int key = lengthKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthSeed;
                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                if (method == null) {
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (char) (39665 - KeyEvent.normalizeMetaState(0)),
                            TextUtils.lastIndexOf("", '0') + 3276,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, -373551644, false,
                            methodName((byte) 0, (byte) 3, (byte) -1), new Class[]{int.class, int.class});
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            // fromTable records that the length came from a table, which later moves the starting
            // position one slot further on.
            if (fromTable == 1) {
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] mapped = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        byte entry = table[i];
                        byte value;
                        try {
                            Object[] args = {(int) entry};
                            Object method = onItemLoaded.bitmapToByteArray(1389978994);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                float minVolume = AudioTrack.getMinVolume();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        3524 - Color.alpha(0),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30, 1083220448, false,
                                        methodName((byte) 0, (byte) 2, (byte) -1), new Class[]{int.class});
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[i] = value;
                    }
                    table = mapped;
                }
                if (table != null) {
                    byte[] source = byteTable;
                    int offset = keyOffset;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = start;
                        Object method = onItemLoaded.bitmapToByteArray(-67778186);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 39665),
                                    Color.red(0) + 3275,
                                    47 - (ViewConfiguration.getJumpTapTimeout() >> 16), -373551644, false,
                                    methodName((byte) 0, (byte) 3, (byte) -1), new Class[]{int.class, int.class});
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The table entry and lengthKey are each XOR-ed with the same long constant
                    // and narrowed before being added, so the sum wraps as a byte.
                    length = (byte) ((byte) (int) (source[index] ^ 0x5f5a52ba47b79c06L)
                            + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                } else {
                    // Used when byteTable is null; the same scheme applies, with short entries and
                    // arithmetic.
                    length = (short) ((short) (int) (shortTable[start + (int) (keyOffset ^ 0x5f5a52ba47b79c06L)]
                            ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                }
            }
            // A length of zero or less skips all decoding and yields an empty string.
            if (length > 0) {
                // The walk starts near the far end of the range and moves backwards. Reading the
                // length from a table adds 1 to the position.
                int position = start + length - 2 + (int) (keyOffset ^ 0x5f5a52ba47b79c06L);
                int adjust;
                if ((fromTable ^ 1) != 1) {
                    int flow = flowCounter + 73;
                    flowRemainder = flow % 128;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                state.position = position + adjust;
                int step = stepKey;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = step;
                    args[1] = stepSeed;
                    args[0] = state;
                    Object method = onItemLoaded.bitmapToByteArray(-1442059856);
                    // The reflected call appends the first character to the builder and returns
                    // it, leaving that character in state.current as the base for the rest.
                    result = ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 36045),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1128,
                            12 - View.combineMeasuredStates(0, 0), -1203622622, false, "",
                            new Class[]{Object.class, int.class, int.class, Object.class}) : method)).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] mapped = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int flow = flowCounter + 13;
                        flowRemainder = flow % 128;
                        mapped[i] = (byte) (int) (table[i] ^ 0x5f5a52ba47b79c06L);
                    }
                    table = mapped;
                }
                // When byteTable is present, the parity of a counter decides between byte and
                // short entries; without byteTable, shorts are always used.
                int useBytes;
                if (table != null) {
                    int flow = flowCounter + 55;
                    flowRemainder = flow % 128;
                    if (flow % 2 != 0) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                } else {
                    int flow = flowCounter + 101;
                    flowRemainder = flow % 128;
                    useBytes = 0;
                }
                state.index = 1;
                // Each further character is the previous one plus the masked, shifted entry. For
                // example, previous 97 plus a term of 1 gives 98, so every character depends on
                // all those before it.
                while (state.index < length) {
                    if ((useBytes ^ 1) != 0) {
                        short entry = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                        state.current = (char) (state.previous + ((short) (entry + shift) ^ mask));
                        int flow = flowCounter + 51;
                        flowRemainder = flow % 128;
                    } else {
                        int flow = flowRemainder + 115;
                        flowCounter = flow % 128;
                        byte entry = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                        state.current = (char) (state.previous + ((byte) (entry + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.index++;
                }
            }
            // The result is always written into out[0], even when it is empty.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the decoder tables and keys. The static initializer calls this before its first
     * decode, and no other shown code changes these fields.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        charTable = new char[]{};
        charShift = 536432046;
        useCharIndices = true;
        useByteIndices = true;
        keyOffset = -838223630;
        lengthKey = 1203215407;
        stepKey = 722019344;
        byteTable = new byte[]{};
    }

    // Builds the name of a method that is resolved by reflection.
    private static String methodName(short lengthSeed, int valueSeed, int indexSeed) {
        // The result holds 1 - 4*lengthSeed bytes and starts from value 105 - 2*valueSeed. With
        // lengthSeed 0, as in every call shown, one byte is stored and returned at once without
        // reading nameBytes; for example valueSeed 3 gives value 99.
        int index = indexSeed + 4;
        int count = lengthSeed * 4;
        byte[] source = nameBytes;
        int value = 105 - valueSeed * 2;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (source == null) {
            position = 0;
            value += -last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // This String constructor uses 0 as the high byte of each char, so every byte maps
                // to a char in 0..255.
                return new String(result, 0);
            }
            byte delta = source[index];
            position++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, be thrown without being
     * declared. The return type lets callers write "throw rethrow(x)" so the compiler sees that
     * the statement always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
