/*
 * Builds tasks against an account API on GoogleApi. Each public zz method checks its arguments,
 * wraps a request object in a TaskApiCall with a feature set and a numeric method key, and submits
 * it with doWrite, returning the Task. The API name, logger tag, check messages and warning text
 * all come from a, which turns a char array and an integer offset into a string through methods
 * fetched by MethodResolver, mixing in the static key c$s39$0. The static block therefore sets
 * that key before the first call to a.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import decoder.MethodResolver;

final class zzab extends GoogleApi implements zzg {
    /**
     * $10 is only read, so it stays 0; $11 simply receives ($10 + n) % 128, for example 51 on
     * entry to a.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * This field and deleteDirectoryFromInternalStoragedefault feed each other: most methods store
     * (this + k) % 128 into the other, while zzd stores (deleteDirectoryFromInternalStoragedefault
     * + 37) % 128 back here.
     */
    static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int bitmapToByteArray = 1;
    /**
     * Key mixed into every value in a; it is zero until byteArrayToBitmap runs.
     */
    private static long c$s39$0 = 0;
    static int deleteDirectoryFromInternalStoragedefault = 1;
    /**
     * Client key and builder (a zzv) used to build the Api descriptor zzc passed to every
     * GoogleApi call.
     */
    private static final Api.ClientKey zza;
    private static final Api.AbstractClientBuilder zzb;
    private static final Api zzc;
    /**
     * Logger used by access$5100 for failed task completions.
     */
    static final Logger zzd_2;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * The context given to the constructor, also passed to the GoogleApi superclass.
     */
    private final Context zze_2;

    static {
        // Must run first: each call to a below reads c$s39$0.
        byteArrayToBitmap();
        zza = new Api.ClientKey<>();
        zzb = new zzv();
        char[] charArray = {};
        // The offset is 65353 plus the scroll delay shifted right by 16, which adds 0 for any
        // delay below 65536.
        int keyOffset = 0 + ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 65353);
        Object[] objArr = new Object[1];
        a(charArray, keyOffset, objArr);
        // The decoded string becomes the API name, paired with the builder and key set just above.
        zzc = new Api(((String) objArr[0]).intern(), zzb, zza);
        char[] charArray1 = {};
        // Color.red(0) is 0, so the offset is 61751.
        keyOffset = 0 + (0 + (61751 - Color.red(0)));
        Object[] objArr2 = new Object[1];
        a(charArray1, keyOffset, objArr2);
        zzd_2 = com.google.android.gms.auth.zzd.zza(new String[]{((String) objArr2[0]).intern()});
        // Starting from 1, i is 30, so the stored value is 30 and, being even, the branch below is
        // skipped.
        int i = bitmapToByteArray + 29;
        deleteImagesFromInternalStoragedefault = i % 128;
        if (!(i % 2 == 0)) {
            int i2 = 53 / 0;
        }
    }

    /**
     * Every instance shares the static Api zzc with no options and the default settings.
     */
    zzab(Context context) {
        super(context, zzc, Api.ApiOptions.NoOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
        this.zze_2 = context;
    }

    // Completes the task with the result or an API exception and logs a warning if that fails.
    static void access$5100(Status status, Object result, TaskCompletionSource source) {
        int i = 2 % 2;
        int i1 = JalteZoSDKSecureFileStorageHelper + 115;
        deleteDirectoryFromInternalStoragedefault = i1 % 128;
        if (i1 % 2 == 0) {
            TaskUtil.trySetResultOrApiException(status, result, source);
            ((Object) null).hashCode();
            throw null;
        }
        // trySetResultOrApiException returns false when the source is already complete; only then
        // is the warning logged.
        if (!TaskUtil.trySetResultOrApiException(status, result, source)) {
            Logger logger = zzab.zzd_2;
            Object[] args = new Object[0];
            char[] charArray = {};
            // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the offset is 16519.
            int keyOffset = Color.rgb(0, 0, 0) + 16793735;
            Object[] objArr = new Object[1];
            a(charArray, keyOffset, objArr);
            logger.w(((String) objArr[0]).intern(), args);
            // The parity left in i3 is not used for a branch.
            int i2 = JalteZoSDKSecureFileStorageHelper + 69;
            deleteDirectoryFromInternalStoragedefault = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    @Override
    public final Task zza(zzbw request) {
        int i = 2 % 2;
        Task task = doWrite(TaskApiCall.builder().setFeatures(com.google.android.gms.auth.zze.zzl)
                .run(new zzt(this, request))
                .setMethodKey(1513).build());
        // On a first call the counter is 0, so i1 is 77, which is odd, and the branch is skipped.
        int i1 = JalteZoSDKSecureFileStorageHelper + 77;
        deleteDirectoryFromInternalStoragedefault = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 6 / 0;
        }
        return task;
    }

    @Override
    public final Task zzb(AccountChangeEventsRequest request) {
        int i = 2 % 2;
        char[] charArray = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Adds the sign of the elapsed CPU time, 1 for any positive value, giving 24281.
        int keyOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24280;
        Object[] objArr = new Object[1];
        a(charArray, keyOffset, objArr);
        // A null request throws NullPointerException with the decoded message, before any task is
        // created.
        Preconditions.checkNotNull(request, ((String) objArr[0]).intern());
        // Sent with feature set zzk and method key 1515.
        Task task = doWrite(TaskApiCall.builder().setFeatures(com.google.android.gms.auth.zze.zzk).run(new zzu(this, request))
                .setMethodKey(1515).build());
        int i1 = JalteZoSDKSecureFileStorageHelper + 51;
        deleteDirectoryFromInternalStoragedefault = i1 % 128;
        int i2 = i1 % 2;
        return task;
    }

    @Override
    public final Task zzc(Account account, String str, Bundle bundle) {
        int i = 2 % 2;
        char[] charArray = {};
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0, so the sign term is 0 and the offset stays 38851.
        int keyOffset = 38851 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] objArr = new Object[1];
        a(charArray, keyOffset, objArr);
        Preconditions.checkNotNull(account, ((String) objArr[0]).intern());
        char[] charArray1 = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the offset is 47189.
        keyOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47189;
        Object[] objArr2 = new Object[1];
        a(charArray1, keyOffset, objArr2);
        // checkNotEmpty rejects both null and "", so str must hold at least one character; bundle
        // is passed on unchecked.
        Preconditions.checkNotEmpty(str, ((String) objArr2[0]).intern());
        // zzs carries all three arguments; this call uses feature set zzl with method key 1512.
        Task task = doWrite(TaskApiCall.builder().setFeatures(com.google.android.gms.auth.zze.zzl).run(new zzs(this, account, str, bundle))
                .setMethodKey(1512).build());
        int i1 = JalteZoSDKSecureFileStorageHelper + 73;
        deleteDirectoryFromInternalStoragedefault = i1 % 128;
        int i2 = i1 % 2;
        return task;
    }

    @Override
    public final Task zzd(Account account) {
        int i = 2 % 2;
        char[] charArray = {};
        // lastIndexOf on "" returns -1, so the offset is 61631.
        int keyOffset = 61630 - TextUtils.lastIndexOf("", '0', 0);
        Object[] objArr = new Object[1];
        a(charArray, keyOffset, objArr);
        Preconditions.checkNotNull(account, ((String) objArr[0]).intern());
        Task task = doWrite(TaskApiCall.builder().setFeatures(com.google.android.gms.auth.zze.zzk)
                .run(new zzr(this, account))
                .setMethodKey(1517).build());
        // Unlike its siblings, this method writes JalteZoSDKSecureFileStorageHelper, so it changes
        // the parity the other methods see later.
        int i1 = deleteDirectoryFromInternalStoragedefault + 37;
        JalteZoSDKSecureFileStorageHelper = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 71 / 0;
        }
        return task;
    }

    @Override
    public final Task zze(String type) {
        int i = 2 % 2;
        char[] charArray = {};
        // lastIndexOf on "" returns -1, so the offset is 1777.
        int keyOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1778;
        Object[] objArr = new Object[1];
        a(charArray, keyOffset, objArr);
        Preconditions.checkNotNull(type, ((String) objArr[0]).intern());
        // The non-null type goes into zzq with feature set zzk and method key 1514.
        Task task = doWrite(TaskApiCall.builder().setFeatures(com.google.android.gms.auth.zze.zzk).run(new zzq(this, type))
                .setMethodKey(1514).build());
        int i1 = JalteZoSDKSecureFileStorageHelper + 11;
        deleteDirectoryFromInternalStoragedefault = i1 % 128;
        int i2 = i1 % 2;
        return task;
    }

    // Decodes the given characters with the given key and stores the resulting string in objArr[0].
    static void a(char[] str, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            // Shared state for the resolved methods: endPos holds the key offset and cursorPos the
            // index both loops walk.
            IMediaSessionStub iMediaSessionStub = new IMediaSessionStub();
            iMediaSessionStub.endPos = i;
            // First pass: one long per input char, each produced by a resolved method and then
            // mixed with the key.
            long[] jArr = new long[str.length];
            iMediaSessionStub.cursorPos = 0;
            i = $10 + 51;
            $11 = i % 128;
            i %= 2;
            try {
                while (iMediaSessionStub.cursorPos < str.length) {
                    i = $10 + 73;
                    $11 = i % 128;
                    i %= 2;
                    // The index is saved before the calls, so the slot written is the one for the
                    // char just read, whatever the calls do to cursorPos.
                    i2 = iMediaSessionStub.cursorPos;
                    char c = str[iMediaSessionStub.cursorPos];
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = iMediaSessionStub;
                    objArr2[1] = iMediaSessionStub;
                    objArr2[0] = Integer.valueOf((int) c);
                    // The method is looked up in the cache by id and only resolved, with signature
                    // (int, Object, Object), on a miss.
                    Object obj = MethodResolver.getCached(-1473744609);
                    if (obj == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        obj = MethodResolver.resolve((char) (ImageFormat.getBitsPerPixel(0) + 17872),
                                (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1) + 1107,
                                20 - ExpandableListView.getPackedPositionType(0), -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    // The result is XORed with c$s39$0 and a fixed constant, so the output depends
                    // on byteArrayToBitmap having run.
                    jArr[i2] = ((Long) ((Method) obj).invoke(null, objArr2)).longValue() ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = iMediaSessionStub;
                    objArr3[0] = iMediaSessionStub;
                    obj = MethodResolver.getCached(1140222391);
                    if (obj == null) {
                        obj = MethodResolver.resolve((char) (3569 - Color.blue(0)),
                                View.resolveSizeAndState(0, 0, 0) + 1230, ImageFormat.getBitsPerPixel(0) + 25,
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj).invoke(null, objArr3);
                    i = $10 + 35;
                    $11 = i % 128;
                    i %= 2;
                }
            } catch (Throwable th2) {
                // Reflection wraps failures in InvocationTargetException, so the cause is
                // unwrapped and thrown in its place when there is one.
                Throwable cause2 = th2.getCause();
                if (cause2 == null) {
                    throw th2;
                }
                throw cause2;
            }
            // Second pass: each long is narrowed to its low 16 bits to form a char, with cursorPos
            // reset and walked again.
            char[] cArr = new char[str.length];
            iMediaSessionStub.cursorPos = 0;
            while (iMediaSessionStub.cursorPos < str.length) {
                i = $10 + 3;
                $11 = i % 128;
                i %= 2;
                cArr[iMediaSessionStub.cursorPos] = (char) ((int) jArr[iMediaSessionStub.cursorPos]);
                try {
                    Object[] objArr4 = new Object[2];
                    objArr4[1] = iMediaSessionStub;
                    objArr4[0] = iMediaSessionStub;
                    Object obj2 = MethodResolver.getCached(1140222391);
                    if (obj2 == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        obj2 = MethodResolver.resolve((char) (3568 - TextUtils.indexOf("", '0', 0, 0)),
                                1229 - TextUtils.indexOf("", '0', 0),
                                25 - (elapsedRealtimeNanos < 0 ? -1 : elapsedRealtimeNanos == 0 ? 0 : 1),
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj2).invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            // The caller reads the string back from objArr[0].
            objArr[0] = new String(cArr);
        } catch (Throwable th22) {
            // Any throwable leaves a unchecked.
            throw rethrow$(th22);
        }
    }

    static void byteArrayToBitmap() {
        // Sets the key that every call to a reads; the static block calls this before anything
        // else.
        c$s39$0 = -2311491500812390345L;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
