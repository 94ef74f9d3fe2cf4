/*
 * Keeps one shared lifecycle observer that passes false to Analytics.zza when its lifecycle starts
 * and true when it stops. zzb first calls Analytics.zzb(). If that call fails to link, it rethrows
 * the failure as an UnsatisfiedLinkError whose message is built by decode. Otherwise it attaches
 * the observer to the lifecycle from zzf.zza(): directly when already on the main looper, or by
 * posting a zze to the main looper. decode and decodeName rebuild strings at run time from stored
 * data, a key and reflectively resolved helpers cached in MethodCache.
 */
package com.google.android.libraries.intelligence.acceleration;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.libraries.intelligence.acceleration.process.zzf;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

public class ProcessStateObserver implements LifecycleObserver {
    /**
     * Key handed, with each offset-shifted char, to the per-char helper in decode. initDecodeKey
     * sets it during class initialization, so it is in place before any decode can run.
     */
    private static int decodeKey;
    /**
     * Source of the byte deltas that decodeName subtracts. It is read only for names longer than
     * one byte.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    // Counters that only feed parity checks.
    private static int decodeStep;
    private static int decodeRound;
    private static int callStep;
    private static int callRound;
    private static int initStep;
    private static int initRound;
    /**
     * Single shared instance, created in the static initializer once the key is set, and handed
     * out by zza().
     */
    private static ProcessStateObserver zza;

    static {
        NAME_SEED = 181;
        decodeStep = 0;
        decodeRound = 1;
        callStep = 0;
        callRound = 1;
        initStep = 0;
        initRound = 1;
        // Runs before the instance is created, so decodeKey holds its value before anything in
        // this class can reach decode.
        initDecodeKey();
        zza = new ProcessStateObserver();
        int i = initRound + 123;
        initStep = i % 128;
        if (i % 2 != 0) {
            int i1 = 84 / 0;
        }
    }

    /**
     * Fires when the observed lifecycle reaches STARTED and passes false to Analytics.zza, while
     * onStop passes true. The counter updates around the call do not change the value passed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        int i = 2 % 2;
        int i1 = callStep + 11;
        callRound = i1 % 128;
        int i2 = i1 % 2;
        Analytics.zza(false);
        int i3 = callRound + 39;
        callStep = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Counterpart of onStart, fired on ON_STOP, that passes true to Analytics.zza.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        int i = 2 % 2;
        int i1 = callStep + 9;
        callRound = i1 % 128;
        int i2 = i1 % 2;
        Analytics.zza(true);
        int i3 = callRound + 121;
        callStep = i3 % 128;
        int i4 = i3 % 2;
    }

    // Registers this observer with the process lifecycle on the main thread.
    public final void zzb() {
        int i = 2 % 2;
        int i1 = callRound + 9;
        callStep = i1 % 128;
        int i2 = i1 % 2;
        l1: {
            l2: {
                try {
                    if (i2 != 0) {
                        Analytics.zzb();
                        break l2;
                    }
                    // Analytics.zzb() runs before any registration, so if its native side fails to
                    // link, zzb throws before the observer is attached.
                    Analytics.zzb();
                } catch (UnsatisfiedLinkError e) {
                    // The link failure is rethrown as a new UnsatisfiedLinkError whose message
                    // comes from decode rather than from the caught error.
                    char[] cs = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int i3 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 218;
                    int i4 = TextUtils.lastIndexOf("", '0', 0, 0) + 246;
                    int i5 = 158 - Color.alpha(0);
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    // decode writes its result into os[0], which os1 aliases, and the string is
                    // interned before it becomes the message.
                    decode(true, cs, i3, i4, i5, os);
                    String s = ((String) os1[0]).intern();
                    throw new UnsatisfiedLinkError(s);
                }
                // On the main looper the observer is added at once and the method returns. Any
                // other thread falls through to the handler post below.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    zzf.zza().getLifecycle().addObserver(this);
                    return;
                }
                break l1;
            }
            Looper looper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            int i3 = 10 / 0;
            if (looper == mainLooper) {
                zzf.zza().getLifecycle().addObserver(this);
                return;
            }
        }
        // From a background thread the zze runnable, which holds this observer, is queued on the
        // main looper. It therefore runs on the main thread after zzb has returned.
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).post(new zze(this));
        int i3 = callStep + 21;
        callRound = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes a protected string into out[0].
    private static void decode(boolean reverse, char[] chars, int offset, int length, int rotation, Object[] out) {
        try {
            int i2 = 2 % 2;
            // DecodeState carries the loop index, the current source char and the rotation shift.
            // This loop never increments index itself, so it relies on the reflective call that
            // receives state to move index forward.
            DecodeState state = new DecodeState();
            // cs1 receives one output char per position, in the order the positions are filled.
            char[] cs1 = new char[length];
            state.index = 0;
            int i3 = decodeRound + 85;
            decodeStep = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 3 % 3;
            }
            Throwable e;
            l1: while (true) {
                // Once every position is filled, the text is rotated and optionally reversed
                // before being stored in out[0].
                if (state.index >= length) {
                    if (rotation > 0) {
                        int i4 = decodeStep + 89;
                        decodeRound = i4 % 128;
                        int i5 = i4 % 2;
                        state.shift = rotation;
                        char[] cs2 = new char[length];
                        System.arraycopy(cs1, 0, cs2, 0, length);
                        // Rotates left by rotation places. With length 5 and shift 2, "abcde"
                        // becomes "cdeab": the first two chars move to the end and the rest move
                        // to the front. A shift larger than length makes arraycopy throw.
                        System.arraycopy(cs2, 0, cs1, length - state.shift, state.shift);
                        System.arraycopy(cs2, state.shift, cs1, 0, length - state.shift);
                    }
                    if (reverse) {
                        int i4 = decodeStep + 81;
                        decodeRound = i4 % 128;
                        char[] cs2;
                        if (i4 % 2 == 0) {
                            cs2 = new char[length];
                            state.index = 1;
                        } else {
                            cs2 = new char[length];
                            state.index = 0;
                        }
                        while (state.index < length) {
                            // Mirrors cs1 into cs2, so "cdeab" becomes "baedc". Here too, index
                            // advances only through the reflective call that receives state.
                            cs2[state.index] = cs1[length - state.index - 1];
                            try {
                                Object[] os1 = {state, state};
                                // The helper Method is looked up by a fixed id and resolved only
                                // on a cache miss, with decodeName supplying its name.
                                Object o1 = MethodCache.get(716388514);
                                if (o1 == null) {
                                    char c = (char) (55686 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int i5 = 2350 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int i6 = 44
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    o1 = MethodCache.resolve(c, i5, i6, 955972656,
                                            false, decodeName(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        // The mirrored copy replaces the rotated text as the result.
                        cs1 = cs2;
                    }
                    out[0] = new String(cs1);
                    return;
                }
                int i4 = decodeRound + 67;
                decodeStep = i4 % 128;
                int i5 = i4 % 2;
                state.current = chars[state.index];
                // Each output char starts as the source char plus offset, e.g. source 10 with
                // offset 5 gives 15. The keyed helper then replaces it.
                cs1[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = cs1[index];
                int i6 = decodeKey;
                char charValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = i6;
                    os1[0] = (int) c;
                    Object o1 = MethodCache.get(1491260413);
                    if (o1 == null) {
                        o1 = MethodCache.resolve((char) (3569
                                - TextUtils.indexOf("", "")), 1230 - View.resolveSizeAndState(0, 0, 0),
                                24 - TextUtils.indexOf("", "", 0, 0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The helper takes the char as an int together with decodeKey and returns a
                    // boxed Character, which is unboxed into the output slot.
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                cs1[index] = charValue;
                try {
                    Object[] os1 = {state, state};
                    Object o1 = MethodCache.get(716388514);
                    if (o1 == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char c1 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 55685);
                        int i7 = 2349 - ExpandableListView.getPackedPositionChild(0L);
                        int i8 = ExpandableListView.getPackedPositionChild(0L) + 46;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        o1 = MethodCache.resolve(c1, i7, i8, 955972656, false,
                                decodeName(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) o1).invoke(null, os1);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Any throwable from a reflective call ends decoding with nothing written to out. The
            // wrapped cause, such as the target exception inside an InvocationTargetException from
            // Method.invoke, is rethrown in preference to the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked throwable escape this method, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the key that decode combines with each char. The static initializer calls it once,
     * before creating the instance.
     */
    static void initDecodeKey() {
        decodeKey = 2032332488;
    }

    /**
     * Hands out the instance created in the static initializer. The counter arithmetic around the
     * read does not choose a different object.
     */
    public static ProcessStateObserver zza() {
        int i = 2 % 2;
        int step = callStep;
        int i1 = step + 21;
        callRound = i1 % 128;
        ProcessStateObserver instance;
        if (i1 % 2 == 0) {
            instance = ProcessStateObserver.zza;
            int i2 = 1 / 0;
        } else {
            instance = ProcessStateObserver.zza;
        }
        int i2 = step + 1;
        callRound = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    /**
     * Package-private, so code outside this package reaches the observer only through zza().
     */
    ProcessStateObserver() {
    }

    // Builds the name of a reflectively invoked method from NAME_DATA.
    private static String decodeName(short s, short s1, int i) {
        // The output is i * 4 + 1 bytes long, and the first byte is derived from s before
        // NAME_DATA is touched. With i = 0, as at both call sites, the loop returns after that
        // single byte.
        int i1 = i * 4 + 1;
        int i2 = s1 * 3 + 4;
        int i3 = s * 4 + 106;
        byte[] bs = NAME_DATA;
        byte[] bs1 = new byte[i1];
        int i4;
        if (bs == null) {
            i3 = -i3 + i1;
            i2++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i3;
            if (++i4 == i1) {
                // new String(bytes, 0) is the hibyte constructor: each char is the byte's unsigned
                // value with a zero high byte.
                return new String(bs1, 0);
            }
            // Each later byte is the previous one minus the next NAME_DATA entry, read from index
            // s1 * 3 + 4 onward.
            i3 = -bs[i2] + i3;
            i2++;
        }
    }

    /**
     * The unchecked cast to the inferred T lets the compiler accept throwing any Throwable without
     * a throws clause. It never returns normally, so callers write throw sneakyThrow(...) to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
