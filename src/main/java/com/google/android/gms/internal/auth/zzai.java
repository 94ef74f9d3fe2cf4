/*
 * Holds the outcome of adding a work account: a Status and an Account, both fixed at construction
 * and returned by the two getters. A null account passed to the constructor is replaced by one
 * shared default Account. The static initializer builds that default from two strings produced by
 * decryptChars. decryptChars shifts each input char by a key, passes it through a reflectively
 * resolved method together with seedValue, then may rotate and reverse the result. The static
 * counters are rewritten modulo 128 by every method and are shared by all instances.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.auth.account.WorkAccountApi;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;

import guard.CharDecodeState;
import guard.lookup;

/**
 * Read-only result: both instance fields are final and are assigned once, in the constructor.
 */
final class zzai implements WorkAccountApi.AddAccountResult {
    // Fallback account used when none is supplied.
    private static final Account zza;
    private static int seedValue;

    /**
     * Byte table read by buildLiteral; with the arguments used in this class, buildLiteral returns
     * before it reads any entry.
     */
    private static final byte[] encodedBytes;

    private static final int encodedKey;

    /**
     * Static counters shared across all calls and instances; each update takes a sum modulo 128,
     * so they stay in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private final Account zzc;
    private final Status zzb;

    static {
        encodedBytes = new byte[]{};
        encodedKey = 227;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must run before decryptChars, because decryptChars reads seedValue for every character
        // it decodes.
        initSeed();
        char[] chars = {};
        // Key offset, length and rotation come from constants adjusted by platform calls made with
        // empty or zero arguments.
        int delta = 225 - KeyEvent.keyCodeFromString("");
        int count = 10 + TextUtils.getCapsMode("", 0, 0);
        int start = 1 - TextUtils.lastIndexOf("", '0');
        Object[] decoded1;
        // decoded1 is a one-slot output array; decryptChars stores its String in slot 0, and that
        // String is read back and interned.
        decryptChars(true, chars, delta, count, start, decoded1 = new Object[1]);
        String s1 = ((String) decoded1[0]).intern();
        char[] chars2 = {};
        int delta2 = 247 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int count2 = 10 + ((ExpandableListView.getPackedPositionForGroup(0) > 0L ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : -1)));
        int start2 = 8 + TextUtils.getOffsetAfter("", 0);
        Object[] decoded2;
        decryptChars(false, chars2, delta2, count2, start2, decoded2 = new Object[1]);
        String s2 = ((String) decoded2[0]).intern();
        // The first decoded string becomes the account name and the second becomes the account
        // type.
        zza = new Account(s1, s2);
        int i = stateC + 29;
        stateD = i % 128;
        int parity = i % 2;
    }

    public zzai(Status status, Account account) {
        this.zzb = status;
        // Every result built with a null account shares the single zza instance instead of holding
        // null.
        if (account == null) {
            account = zza;
            int i = stateB + 33;
            stateA = i % 128;
            int parity = i % 2;
            int num = 2 % 2;
        }
        this.zzc = account;
        int i = stateB + 113;
        stateA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes the character data through the runtime's char transform and stores the text in out[0].
    private static void decryptChars(boolean reverse, char[] data, int key2, int len, int offset, Object[] out) {
        // Decoding has two phases: a per-character pass while startTime < len, then an optional
        // rotation and reversal once all len characters are filled.
        try {
            int num1 = 2 % 2;
            CharDecodeState gmsStats = new CharDecodeState();
            char[] chars = new char[len];
            gmsStats.startTime = 0;
            Throwable failure;
            decode:
            while (true) {
                if (gmsStats.startTime >= len) {
                    // Rotates left by offset. For example, len 5, offset 2 turns "abcde" into
                    // "cdeab". An offset larger than len would make the arraycopy length negative
                    // and throw.
                    if (offset > 0) {
                        int num2 = cursorA + 87;
                        cursorB = num2 % 128;
                        int parity2 = num2 % 2;
                        gmsStats.repeatMode = offset;
                        char[] chars2 = new char[len];
                        System.arraycopy(chars, 0, chars2, 0, len);
                        int length = len - gmsStats.repeatMode;
                        System.arraycopy(chars2, 0, chars, length, gmsStats.repeatMode);
                        System.arraycopy(chars2, gmsStats.repeatMode, chars, 0, len - gmsStats.repeatMode);
                    }
                    // Writes the characters in reverse order, so "cdeab" becomes "baedc". The
                    // index is reset to 0 first because the first pass left it at len.
                    if (reverse) {
                        int num3 = cursorA + 51;
                        cursorB = num3 % 128;
                        int parity3 = num3 % 2;
                        char[] chars3 = new char[len];
                        gmsStats.startTime = 0;
                        while (gmsStats.startTime < len) {
                            chars3[gmsStats.startTime] = chars[(len - gmsStats.startTime) - 1];
                            try {
                                Object[] objArr = {gmsStats, gmsStats};
                                // Uses the cached Method for this id when there is one, and
                                // resolves it only on a cache miss.
                                Object obj = lookup.getCachedMethod(716388514);
                                if (obj == null) {
                                    char c = (char) (16832902 + Color.rgb(0, 0, 0));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int i5 = 2349 + (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    int i6 = 45 - Gravity.getAbsoluteGravity(0, 0);
                                    byte b1 = (byte) -1;
                                    byte b2 = (byte) (b1 + 1);
                                    obj = lookup.resolveMethod(c, i5, i6, 955972656, false, buildLiteral(b1, b2, b2), new Class[]{Object.class, Object.class});
                                }
                                ((Method) obj).invoke(null, objArr);
                            } catch (Throwable e) {
                                // Any failure leaves both loops, and the cause is unwrapped and
                                // rethrown after the labeled block.
                                failure = e;
                                break decode;
                            }
                            int num4 = cursorA + 123;
                            cursorB = num4 % 128;
                            int parity4 = num4 % 2;
                        }
                        chars = chars3;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int num5 = cursorA + 93;
                cursorB = num5 % 128;
                int parity5 = num5 % 2;
                // Adds key2 to the input char, and the char cast keeps only the low 16 bits. For
                // example, 'A' (65) with key2 3 gives 68.
                char c2 = data[gmsStats.startTime];
                gmsStats.repeatCount = c2;
                int i = gmsStats.repeatCount + key2;
                chars[gmsStats.startTime] = (char) i;
                int index = gmsStats.startTime;
                char current = chars[index];
                int seed = seedValue;
                char charValue;
                try {
                    // The shifted char is replaced by the Character that the resolved method
                    // returns for this char and seedValue.
                    Object[] objArr2 = new Object[]{(int) current, seed};
                    Object obj2 = lookup.getCachedMethod(1491260413);
                    if (obj2 == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        obj2 = lookup.resolveMethod((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3568), 1230 + (ViewConfiguration.getWindowTouchSlop() >> 8), 24 + (android.os.Process.myPid() >> 22), 1252726639, false, "", new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    charValue = (Character) ((Method) obj2).invoke(null, objArr2);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                chars[index] = charValue;
                try {
                    // Nothing in this method increments startTime, so the loop moves to the next
                    // character only through this call on the state object.
                    Object[] objArr3 = {gmsStats, gmsStats};
                    Object obj3 = lookup.getCachedMethod(716388514);
                    if (obj3 == null) {
                        char c3 = (char) (55686 - TextUtils.getCapsMode("", 0, 0));
                        int i6 = 2350 + (android.os.Process.myPid() >> 22);
                        int i7 = 45 + KeyEvent.normalizeMetaState(0);
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        obj3 = lookup.resolveMethod(c3, i6, i7, 955972656, false, buildLiteral(b1, b2, b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj3).invoke(null, objArr3);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective invoke wraps the target's exception in an InvocationTargetException, so
            // the underlying cause is rethrown when there is one.
            Throwable ourCause = failure.getCause();
            if (ourCause != null) {
                throw ourCause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes any Throwable, checked ones included, through to the caller even though the
            // method declares none.
            throw rethrow(undeclared);
        }
    }

    static void initSeed() {
        // Seed that decryptChars passes, with each character, to the resolved transform method.
        seedValue = 2032332327;
    }

    @Override
    public final Account getAccount() {
        int i = 2 % 2;
        int i2 = stateA + 63;
        int i3 = i2 % 128;
        stateB = i3;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Never null, because the constructor replaces a null account with zza.
        Account local = this.zzc;
        i3 += 45;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return local;
    }

    @Override
    public final Status getStatus() {
        int i = 2 % 2;
        int i2 = stateA;
        int i3 = i2 + 3;
        stateB = i3 % 128;
        Status local;
        if (i3 % 2 == 0) {
            local = this.zzb;
            int i4 = 1 / 0;
        } else {
            // Returned exactly as given to the constructor; unlike the account it gets no default,
            // so it may be null.
            local = this.zzb;
        }
        int num = i2 + 69;
        stateB = num % 128;
        if (num % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return local;
    }

    /**
     * Type erasure turns the cast to T into a no-op, so the Throwable is thrown unchecked. The
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a byte array of 1 + offset*3 entries. The first entry is 106 - next*3, and each later
     * entry subtracts the next encodedBytes value, starting at index key + 5. With offset 0, as in
     * the calls above, one byte is written and no table entry is read.
     */
    private static String buildLiteral(int key, short offset, byte next) {
        byte[] bArray2 = encodedBytes;
        int len = 106 - (next * 3);
        int index = key + 4;
        int index2 = 0;
        byte[] bArray3 = new byte[(1 + (offset * 3))];
        if (bArray2 == null) {
            len = -index + bArray3.length;
        } else {
            index2 = 0;
        }
        while (true) {
            int i = index2 + 1;
            index += 1;
            bArray3[index2] = (byte) len;
            if (i != bArray3.length) {
                len += -bArray2[index];
                index2 = i;
            } else {
                // The hibyte constructor makes each char from the high byte 0 and the byte's low 8
                // bits.
                return new String(bArray3, 0);
            }
        }
    }
}
