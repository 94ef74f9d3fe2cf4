/*
 * Binder proxy that packs arguments into a Parcel and sends them to a remote service as numbered
 * transactions. The constructor hands the IBinder and a descriptor built by decodeDescriptor to
 * the base class. Each public method gets a fresh Parcel from zza(), writes an optional string and
 * then a callback through zzc.zzc, and submits it with zzb(code, parcel). Static counters are
 * stepped on calls, kept within 0..127 by modulo 128, and in zzd, zze and zzf their parity picks
 * which transaction code goes out. decodeChars and rethrowUnchecked serve only the descriptor.
 */
package com.google.android.gms.internal.auth_api_phone;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.internal.IStatusCallback;

import java.lang.reflect.Method;

import cipher.LongCipherState;
import cipher.ReflectionCache;

public final class zzh extends zza implements IInterface {
    /**
     * Counters stepped only by decodeChars, each reassigned from the other plus an offset modulo
     * 128, so they stay in 0..127; decodeCounter's parity picks the per-character branch there.
     */
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * Counters stepped by the transaction methods in the same way; zzd, zze, zzf and zzh test the
     * parity of callToggle plus an offset.
     */
    private static int callCounter;
    /**
     * Long key combined with each value from the first helper in decodeChars, through a fixed
     * mask.
     */
    private static long decodeKey = -8911061249275542315L;
    private static int callToggle = 1;

    /**
     * Each construction builds the descriptor afresh before passing it, with the binder, to the
     * base class.
     */
    zzh(IBinder iBinder) {
        super(iBinder, decodeDescriptor());
    }

    // Decodes the binder interface descriptor.
    private static String decodeDescriptor() {
        char[] chars = {};
        int key = android.os.Process.getGidForName("") + 50208;
        Object[] objArr = new Object[1];
        decodeChars(chars, key, objArr);
        // Interning makes the descriptor the same String instance as any equal interned string or
        // literal.
        return ((String) objArr[0]).intern();
    }

    /**
     * Sends only the callback, always as transaction 4; the counter steps before and after do not
     * change what is sent.
     */
    public final void zzc(zze callback) {
        int i = 2 % 2;
        int i2 = callCounter + 25;
        callToggle = i2 % 128;
        int i3 = i2 % 2;
        Parcel parcel = zza();
        zzc.zzc(parcel, callback);
        zzb(4, parcel);
        int i4 = callCounter + 103;
        callToggle = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void zzd(String str, zzg callback) {
        int i = 2 % 2;
        // Worked case: with callToggle at its initial 1, i2 is 6, callCounter becomes 6 and the
        // even branch sends transaction 5; an odd sum sends the same payload as transaction 4. The
        // string is written before the callback in both branches, and because a Parcel is read
        // sequentially, the reader must take them in that order.
        int i2 = callToggle + 5;
        callCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Parcel parcel = zza();
            parcel.writeString(str);
            zzc.zzc(parcel, callback);
            zzb(4, parcel);
        } else {
            Parcel parcel = zza();
            parcel.writeString(str);
            zzc.zzc(parcel, callback);
            zzb(5, parcel);
        }
        int i3 = callToggle + 43;
        callCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final void zze(IStatusCallback iStatusCallback) {
        int i = 2 % 2;
        // An odd sum sends the status callback as transaction 2 and an even one as transaction 3;
        // from callToggle 1 the sum is 56, so transaction 3.
        int i2 = callToggle + 55;
        callCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Parcel parcel = zza();
            zzc.zzc(parcel, iStatusCallback);
            zzb(2, parcel);
        } else {
            Parcel parcel = zza();
            zzc.zzc(parcel, iStatusCallback);
            zzb(3, parcel);
        }
    }

    public final void zzf(IStatusCallback iStatusCallback) {
        int i = 2 % 2;
        // Same scheme as zze with codes 7 and 6, the code kept in a local so one zzb call serves
        // both branches; from callToggle 1 the sum is 108, which is even, giving code 6.
        int i2 = callToggle + 107;
        callCounter = i2 % 128;
        Parcel parcel;
        int code;
        if (i2 % 2 != 0) {
            parcel = zza();
            zzc.zzc(parcel, iStatusCallback);
            code = 7;
        } else {
            parcel = zza();
            zzc.zzc(parcel, iStatusCallback);
            code = 6;
        }
        zzb(code, parcel);
    }

    /**
     * Sends only the callback, always as transaction 1.
     */
    public final void zzg(zzj callback) {
        int i = 2 % 2;
        int i2 = callCounter + 31;
        callToggle = i2 % 128;
        int i3 = i2 % 2;
        Parcel parcel = zza();
        zzc.zzc(parcel, callback);
        zzb(1, parcel);
        int i4 = callToggle + 111;
        callCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void zzh(String str, zzj callback) {
        int i = 2 % 2;
        // Both branches write the same string, so parity never changes the payload; the callback
        // follows, and the call always goes out as transaction 2.
        int i2 = callToggle + 103;
        callCounter = i2 % 128;
        Parcel parcel;
        if (i2 % 2 != 0) {
            parcel = zza();
            parcel.writeString(str);
        } else {
            parcel = zza();
            parcel.writeString(str);
        }
        zzc.zzc(parcel, callback);
        zzb(2, parcel);
    }

    // Decodes the given characters through reflectively resolved helpers and stores the result in out[0].
    private static void decodeChars(char[] chars, int key, Object[] out) {
        // Any throwable raised inside, checked or not, goes to rethrowUnchecked, so the method
        // needs no throws clause.
        try {
            int i = 2 % 2;
            // The state carries the key in endPos and the read position in cursorPos. It is passed
            // to the reflectively invoked helpers, and neither loop body increments cursorPos
            // itself, so both loops rely on the second helper call to move it forward.
            LongCipherState state = new LongCipherState();
            state.endPos = key;
            int length = chars.length;
            // The first pass fills one long per input character, and the second pass narrows each
            // long to a char; both passes run over the same length.
            long[] values = new long[length];
            state.cursorPos = 0;
            int i2 = decodeToggle + 63;
            decodeCounter = i2 % 128;
            int i3 = i2 % 2;
            while (state.cursorPos < chars.length) {
                int i4 = decodeCounter + 35;
                decodeToggle = i4 % 128;
                // Parity of decodeCounter + 35 picks the branch. The even branch ORs the helper's
                // value with decodeKey masked by the constant, and the odd branch XORs it with
                // decodeKey XOR the constant.
                if (i4 % 2 == 0) {
                    int index = state.cursorPos;
                    char ch = chars[state.cursorPos];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        // A cached Method is looked up by id, and it is resolved only when the
                        // cache returns null; every helper call below uses the same pattern.
                        Object method = ReflectionCache.lookup(-1473744609);
                        if (method == null) {
                            char c = (char) (17871 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            int i5 = TextUtils.getTrimmedLength("") + 1108;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ReflectionCache.resolve(c, i5,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19, -1168001651,
                                    false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        // Reflection wraps failures of the invoked method, so the cause is
                        // rethrown when present, and the caught throwable itself otherwise.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[index] = value | decodeKey & 0x7df3d14ad44def89L;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.lookup(1140222391);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ReflectionCache.resolve((char) (3568
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1230, Color.blue(0) + 24,
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Returning to the loop test here means each loop pass handles one
                        // character through one branch only.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int index = state.cursorPos;
                char ch = chars[state.cursorPos];
                Throwable failure;
                // The labeled block gathers a throwable from either odd-branch call into failure.
                // Leaving by break or by finishing the catch both reach the shared
                // unwrap-and-rethrow below, while success always leaves by continue.
                decode: {
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        Object method = ReflectionCache.lookup(-1473744609);
                        if (method == null) {
                            char c = (char) (17870 - TextUtils.lastIndexOf("", '0', 0));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ReflectionCache.resolve(c,
                                    1108 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20, -1168001651, false,
                                    "", new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    values[index] = value ^ (decodeKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.lookup(1140222391);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) (3569
                                    - View.MeasureSpec.getMode(0)), 1230 - KeyEvent.keyCodeFromString(""),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The second pass resets cursorPos and keeps the low 16 bits of each long as the
            // output character, again relying on the helper to advance the position.
            char[] result = new char[length];
            state.cursorPos = 0;
            while (state.cursorPos < chars.length) {
                int i4 = decodeToggle + 17;
                decodeCounter = i4 % 128;
                int i5 = i4 % 2;
                result[state.cursorPos] = (char) (int) values[state.cursorPos];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.lookup(1140222391);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (3569
                                - View.combineMeasuredStates(0, 0)),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1230,
                                24 - TextUtils.indexOf("", ""), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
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
            // The string is handed back through out[0] instead of a return value.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
