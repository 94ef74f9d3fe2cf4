/*
 * Decides whether a uid belongs to an app that passes GoogleSignatureVerifier's public-signature
 * check. isGooglePlayServicesUid first decodes a package name and, through uidHasPackageName, asks
 * whether the uid owns it, returning false at once if not. It then decodes a name, fetches that
 * package's PackageInfo with signatures, and returns the verifier's verdict; a missing package
 * yields false. decode turns a char array and seed into a string in two passes over a
 * DecodeCursor, calling per-character steps found through MethodCache. Static counters stateC
 * through stateF change on every call but never decide a result.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.MethodCache;

/**
 * Static-only class; the private constructor prevents instances.
 */
public final class UidVerifier {

    private static int stateC = 0;
    private static int stateD = 1;

    /**
     * Combined with a fixed constant by XOR in decode to give the mask applied to every decoded
     * value.
     */
    private static long keyLong = 5229336488440935903L;
    /**
     * stateE and stateF are stepped by the public methods, stateC and stateD only by decode, each
     * modulo 128.
     */
    private static int stateE = 1;
    private static int stateF = 0;

    // Decodes the input characters; the per-character steps are resolved reflectively and cached.
    private static void decode(char[] encoded, int seed, Object[] out) {
        // First pass turns each encoded character into a masked long in decoded; second pass
        // narrows those longs to chars, and cursor.position is reset to 0 between them.
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            cursor.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            cursor.position = 0;
            Throwable failure;
            while (true) {
                if (cursor.position >= encoded.length) {
                    char[] chars = new char[length];
                    // Reset so the second pass reads decoded from its start.
                    cursor.position = 0;
                    while (true) {
                        if (cursor.position >= encoded.length) {
                            // The result is written only after every character has been narrowed;
                            // any failure skips this and reaches the rethrow below.
                            out[0] = new String(chars);
                            return;
                        }
                        int counter = stateD + 45;
                        stateC = counter % 128;
                        if (counter % 2 != 0) {
                            // Both branches store the same char, the low 16 bits of the long from
                            // the first pass, then advance the cursor by the same cached step.
                            chars[cursor.position] = (char) (int) decoded[cursor.position];
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                Object advanceMethod = MethodCache.get(1140222391);
                                if (advanceMethod == null) {
                                    char methodKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3569);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    advanceMethod = MethodCache.resolve(methodKey,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1229,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23,
                                            1371516197, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            int unusedQuotient = 78 / 0;
                            continue;
                        }
                        chars[cursor.position] = (char) (int) decoded[cursor.position];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = MethodCache.get(1140222391);
                            if (advanceMethod == null) {
                                char methodKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3569);
                                int start = 1230 - Color.alpha(0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                advanceMethod = MethodCache.resolve(methodKey, start,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24, 1371516197,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int counter = stateC + 67;
                stateD = counter % 128;
                int parity = counter % 2;
                // Position is saved before the reflective calls because they receive the cursor
                // and may move it; the result must land in the slot read here.
                int position = cursor.position;
                char current = encoded[cursor.position];
                long value;
                try {
                    Object[] valueArgs = new Object[3];
                    valueArgs[2] = cursor;
                    valueArgs[1] = cursor;
                    valueArgs[0] = (int) current;
                    Object valueMethod = MethodCache.get(-1473744609);
                    if (valueMethod == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        valueMethod = MethodCache.resolve((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 17871),
                                1107 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The step receives the character code and the cursor twice, and returns the
                    // value for this slot as a boxed Long.
                    value = (Long) ((Method) valueMethod).invoke(null, valueArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Applies the same mask to every slot, so decoding depends only on the step's
                // output and keyLong.
                decoded[position] = value ^ (keyLong ^ 0x7df3d14ad44def89L);
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object advanceMethod = MethodCache.get(1140222391);
                    if (advanceMethod == null) {
                        char methodKey = (char) (3569 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1230;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        advanceMethod = MethodCache.resolve(methodKey, start,
                                25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 1371516197, false,
                                "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    // Only a successful advance loops again; a failing one records the exception
                    // and leaves the loop.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps the target's exception, so the underlying cause is rethrown when
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow passes checked throwables through without a throws clause on decode.
            throw rethrow(thrown);
        }
    }

    /**
     * Takes the same steps on either counter parity, differing only in how the seed is computed;
     * the uid check must pass before any package lookup is made.
     */
    public static boolean isGooglePlayServicesUid(Context context, int uid) {
        int unused = 2 % 2;
        int counter = stateE + 95;
        stateF = counter % 128;
        int failCounter;
        if (counter % 2 != 0) {
            char[] encoded = {};
            int seed = 58013 / (ViewConfiguration.getTouchSlop() >>> 77);
            Object[] objArr = new Object[1];
            decode(encoded, seed, objArr);
            // Returns false without consulting the package manager when the uid does not own the
            // decoded package name.
            if (!uidHasPackageName(context, uid, ((String) objArr[0]).intern())) {
                failCounter = stateF + 51;
                stateE = failCounter % 128;
                int failParity = failCounter % 2;
                return false;
            }
        } else {
            char[] encoded = {};
            int seed = (ViewConfiguration.getTouchSlop() >> 8) + 58013;
            Object[] objArr = new Object[1];
            decode(encoded, seed, objArr);
            if (!uidHasPackageName(context, uid, ((String) objArr[0]).intern())) {
                failCounter = stateF + 51;
                stateE = failCounter % 128;
                int failParity = failCounter % 2;
                return false;
            }
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            char[] encoded = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int seed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58012;
            Object[] objArr = new Object[1];
            decode(encoded, seed, objArr);
            // Flag 64 is PackageManager.GET_SIGNATURES, so packageInfo carries the signatures the
            // verifier needs.
            packageInfo = packageManager.getPackageInfo(((String) objArr[0]).intern(), 64);
        } catch (PackageManager.NameNotFoundException e) {
            char[] encoded = {};
            int seed = 31159 - KeyEvent.keyCodeFromString("");
            Object[] objArr = new Object[1];
            decode(encoded, seed, objArr);
            if (Log.isLoggable(((String) objArr[0]).intern(), 3)) {
                TextUtils.getTrimmedLength("");
                ExpandableListView.getPackedPositionGroup(0L);
                int logCounter = stateF + 91;
                stateE = logCounter % 128;
                if (logCounter % 2 == 0) {
                    int unusedRemainder = 4 % 5;
                    return false;
                }
            }
            return false;
        }
        // Reached only when the uid owns the first name and the second name resolved to a package;
        // the verifier's answer is returned unchanged.
        return GoogleSignatureVerifier.getInstance(context).isGooglePublicSignedPackage(packageInfo);
    }

    /**
     * Returns the wrapper's zza result for uid and packageName as is; the counter updates around
     * it never alter the answer.
     */
    public static boolean uidHasPackageName(Context context, int uid, String packageName) {
        int i = 2 % 2;
        int counter = stateE + 77;
        stateF = counter % 128;
        int parity = counter % 2;
        boolean hasPackage = Wrappers.packageManager(context).zza(uid, packageName);
        int exitCounter = stateE + 113;
        stateF = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return hasPackage;
    }

    /**
     * Prevents instantiation; callers use the static methods only.
     */
    private UidVerifier() {
    }

    /**
     * The unchecked cast to T erases to a plain throw, letting checked exceptions escape callers
     * that declare none; callers write throw rethrow(...) so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
