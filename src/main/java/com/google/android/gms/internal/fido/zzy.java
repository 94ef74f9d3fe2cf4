/*
 * Supplies the connection settings that a Google Play services GmsClient base class asks for:
 * service id 117, a binder wrapper, a start action, a service descriptor, an extra-arguments
 * Bundle and a minimum APK version. None of its strings are literals; each is rebuilt by
 * decodeString from a slice of keyCharArray, using helper methods looked up through MethodCache.
 * The four static counters are shared by every method, and several methods pick a branch by their
 * parity.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import java.lang.reflect.Method;

import runtime.IndexCounter;
import runtime.MethodCache;

public final class zzy extends GmsClient {
    /**
     * Byte source read only by decryptLiteral.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyFactor = 223;
    /**
     * Each counter update stores a sum modulo 128, so every counter stays in 0..127; counterA and
     * counterB are used by decodeString, counterC and counterD by the overrides.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterC = 0;
    private static int counterD = 1;
    /**
     * Character table that decodeString reads as slices, i characters from index i2.
     */
    private static char[] keyCharArray = new char[]{};
    /**
     * Passed unchanged as the third argument of the per-character mixing call.
     */
    private static long keyBitmask = -8930077150587860483L;

    public zzy(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Passes 117 to the base class as the service id, along with the settings and both
        // callbacks.
        super(context, looper, 117, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        int i = 2 % 2;
        zzw service;
        // A missing binder leaves nothing to wrap, so the service stays null.
        if (iBinder == null) {
            int i1 = counterC + 125;
            counterD = i1 % 128;
            int i2 = i1 % 2;
            service = null;
            if (i2 == 0) {
                throw null;
            }
        } else {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // complexToFraction of a zero complex value is 0, so the sign term is 0 and c becomes
            // 12822.
            char c = (char) ((complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 12822);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // With a positive scroll friction this gives 64 - 1 = 63 characters.
            int length = 64 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1);
            // The shift drops any tap timeout below 65536 ms, giving offset 0; these arguments
            // match the odd-counter branch of getServiceDescriptor, so the lookup uses the same
            // descriptor.
            int offset = ViewConfiguration.getTapTimeout() >> 16;
            Object[] objArr = new Object[1];
            decodeString(c, length, offset, objArr);
            IInterface queryLocalInterface = iBinder.queryLocalInterface(((String) objArr[0]).intern());
            // A local object in this process is returned as is; any other binder is wrapped in a
            // new zzw proxy.
            if (queryLocalInterface instanceof zzw) {
                int i3 = counterC + 65;
                counterD = i3 % 128;
                int i4 = i3 % 2;
                service = (zzw) queryLocalInterface;
                if (i4 == 0) {
                    int i5 = 87 / 0;
                }
            } else {
                service = new zzw(iBinder);
            }
        }
        return service;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        int i = 2 % 2;
        Bundle bundle = new Bundle();
        // With packed position 0 and an empty key-code name, these helpers give zero, so the key
        // is 40331 and the slice is 20 characters from index 63.
        char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 40331);
        int length = 20 - KeyEvent.keyCodeFromString("");
        int offset = ExpandableListView.getPackedPositionType(0L) + 63;
        Object[] objArr = new Object[1];
        decodeString(c, length, offset, objArr);
        String intern = ((String) objArr[0]).intern();
        char c1 = (char) TextUtils.getCapsMode("", 0, 0);
        // The empty-string helpers give zero, so this slice is 48 characters from index 83, the
        // same slice as the even-counter branch of getStartServiceAction.
        int length1 = TextUtils.getTrimmedLength("") + 48;
        int offset1 = TextUtils.getTrimmedLength("") + 83;
        Object[] objArr2 = new Object[1];
        decodeString(c1, length1, offset1, objArr2);
        // The first decoded string is the key and the second is its value.
        bundle.putString(intern, ((String) objArr2[0]).intern());
        int i1 = counterD + 15;
        counterC = i1 % 128;
        int i2 = i1 % 2;
        return bundle;
    }

    // Decodes i characters of keyCharArray starting at i2 through reflectively resolved helpers; the result goes to objArr[0].
    private static void decodeString(char c, int i, int i2, Object[] objArr) {
        // Any failure, including one from a reflected call, ends in rethrow, so callers see it
        // unchecked.
        try {
            int i3 = 2 % 2;
            // Both loops keep their index in counter.value, which is changed only by these resets
            // and by the reflected call with id -1735352777, so that call is what moves each loop
            // forward.
            IndexCounter counter = new IndexCounter();
            // The first pass fills jArr with one mixed long per character; the second narrows them
            // to chars.
            long[] jArr = new long[i];
            counter.value = 0;
            int i4 = counterA + 85;
            counterB = i4 % 128;
            int i5 = i4 % 2;
            Throwable failure;
            while (true) {
                if (counter.value >= i) {
                    char[] cArr = new char[i];
                    counter.value = 0;
                    while (true) {
                        if (counter.value >= i) {
                            String decoded = new String(cArr);
                            int i6 = counterA + 65;
                            counterB = i6 % 128;
                            int i7 = i6 % 2;
                            objArr[0] = decoded;
                            return;
                        }
                        int i8 = counterB + 85;
                        counterA = i8 % 128;
                        int i9 = i8 % 2;
                        // The cast keeps only the low 16 bits of each mixed value.
                        cArr[counter.value] = (char) (int) jArr[counter.value];
                        try {
                            Object[] args = {counter, counter};
                            // The cache is checked first, and load runs only on a miss.
                            Object method = MethodCache.get(-1735352777);
                            if (method == null) {
                                method = MethodCache.load((char) (58575
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 1219, 12 - View.getDefaultSize(0, 0),
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // The break leaves the inner loop, and the break after it leaves the
                            // outer loop, so control reaches the error path below.
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int index = counter.value;
                // Index i2 + index must lie inside keyCharArray; otherwise the array exception
                // goes straight to the outer catch.
                char encoded = keyCharArray[i2 + index];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.get(1132670640);
                    if (method == null) {
                        method = MethodCache.load((char) (58574
                                - android.os.Process.getGidForName("")),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1218,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 12, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // The reflected result is unboxed, so it must be a Long.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                long position = index;
                long mask = keyBitmask;
                long mixed;
                try {
                    // Argument order is the transformed key char, its position in the slice,
                    // keyBitmask and the key char c widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = mask;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = MethodCache.get(617652916);
                    if (method == null) {
                        char c2 = (char) View.getDefaultSize(0, 0);
                        int i10 = KeyEvent.normalizeMetaState(0) + 2908;
                        int i11 = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte b1 = (byte) -1;
                        // b1 is -1 and b2 is 0, so decryptLiteral gets r10 = 0, builds a
                        // one-character string and returns before it reads encodedBytes.
                        byte b2 = (byte) (b1 + 1);
                        method = MethodCache.load(c2, i10, i11, 916022822, false,
                                decryptLiteral(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Each slot is written once, before the counter is advanced.
                jArr[index] = mixed;
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        char c2 = (char) (58623 - AndroidCharacter.getMirror('0'));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = MethodCache.load(c2,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1217,
                                Color.rgb(0, 0, 0) + 16777228, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The loop moves to the next character only when the increment call succeeds.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Reflected calls wrap their exceptions in InvocationTargetException, so the cause,
            // when present, is thrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The throw inside rethrow always runs, so this outer throw only keeps the compiler
            // satisfied.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean usesClientTelemetry() {
        int i = 2 % 2;
        int i1 = counterC + 15;
        counterD = i1 % 128;
        // Returns true exactly when counterC + 15 is odd, that is when counterC was even before
        // the call.
        return i1 % 2 != 0;
    }

    @Override
    public final String getStartServiceAction() {
        int i = 2 % 2;
        int i1 = counterD + 109;
        counterC = i1 % 128;
        int i2 = i1 % 2;
        int axisFromString = MotionEvent.axisFromString("");
        Object obj;
        // The branch depends on the parity of counterD + 109.
        if (i2 != 0) {
            float minVolume = AudioTrack.getMinVolume();
            int length = 123 >>> (minVolume > 2.0f ? 1 : minVolume == 2.0f ? 0 : -1);
            int offset = View.getDefaultSize(0, 0) + 68;
            Object[] objArr = new Object[1];
            decodeString((char) axisFromString, length, offset, objArr);
            obj = objArr[0];
        } else {
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume is 0.0f, so the sign term is 0, giving 48 characters from
            // index 83 with key 1, since axisFromString("") gives -1.
            int length = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 48;
            int offset = View.getDefaultSize(0, 0) + 83;
            Object[] objArr = new Object[1];
            decodeString((char) (axisFromString + 1), length, offset, objArr);
            obj = objArr[0];
        }
        return ((String) obj).intern();
    }

    @Override
    public final String getServiceDescriptor() {
        int i = 2 % 2;
        int i1 = counterC + 89;
        counterD = i1 % 128;
        Object obj;
        // The branch depends on the parity of counterC + 89.
        if (i1 % 2 == 0) {
            float complexToFraction = TypedValue.complexToFraction(0, 2.0f, 2.0f);
            char c = (char) ((complexToFraction > 2.0f ? 1 : complexToFraction == 2.0f ? 0 : -1) * 6215);
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = 27 - (complexToFloat > 2.0f ? 1 : complexToFloat == 2.0f ? 0 : -1);
            // This branch reads a 28-character slice whose start depends on the device's minimum
            // fling velocity.
            int offset = ViewConfiguration.getMinimumFlingVelocity() >> 1;
            Object[] objArr = new Object[1];
            decodeString(c, length, offset, objArr);
            obj = objArr[0];
        } else {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            char c = (char) (12822 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1));
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0, so the length is 63 and the key is 12822.
            int length = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 63;
            int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
            Object[] objArr = new Object[1];
            decodeString(c, length, offset, objArr);
            obj = objArr[0];
        }
        return ((String) obj).intern();
    }

    @Override
    public final int getMinApkVersion() {
        int i = 2 % 2;
        int counter = counterD;
        int i1 = counter + 37;
        counterC = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 11;
        counterC = counter % 128;
        int i2 = counter % 2;
        // Always returns 13000000 when it returns, whatever the counters hold.
        return 13000000;
    }

    // Builds a string from encodedBytes, starting at r8 + 5, with r10 * 3 + 1 bytes.
    private static String decryptLiteral(int r8, short r9, short r10) {
        // For example, r10 = 0 gives length 1, and r9 = 0 makes the start value 107.
        int length = r10 * 3 + 1;
        byte[] source = encodedBytes;
        int value = 107 - r9 * 3;
        // Position is incremented before each read, so the first byte read is source[r8 + 5].
        int position = r8 + 4;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            value = -value + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            // Each output byte is the running value before the next source byte is subtracted.
            result[index] = (byte) value;
            if (next == length) {
                // The high-byte constructor makes each char (b & 0xFF) with a zero high byte.
                return new String(result, 0);
            }
            // Each later value is the previous value minus the next source byte, truncated to a
            // byte when stored.
            value = -source[position] + value;
            index = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat any throwable as unchecked, so no
        // throws clause is needed.
        throw (T) thrown;
    }
}
