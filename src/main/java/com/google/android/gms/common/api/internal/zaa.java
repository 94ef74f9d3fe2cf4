/*
 * Keeps a queue of Runnables for one activity and runs them when that activity's lifecycle
 * fragment reports onStop. access$5100 looks up the zaa registered on the activity's
 * LifecycleFragment under a key string built at runtime by b, and creates one if none exists; the
 * constructor registers itself under that same key. access$5200 and zac append work under the
 * instance lock. onStop swaps the queue for an empty one and then runs the old entries outside the
 * lock. b builds each key character by calling methods it resolves through MethodCache and invokes
 * by reflection.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.IndexHolder;
import runtime.MethodCache;

// 작업을 큐에 쌓아두고 onStop 콜백에서 이 작업을 실행하도록 한다.
final class zaa extends LifecycleCallback {
    private static final byte[] $$d = {};
    private static final int $$e;
    private static int $10;
    private static int $11;
    static int bitmapToByteArray;
    static int deleteDirectoryFromInternalStoragedefault;
    private static char[] a$s2$0;
    private static long d$s3$0;
    /**
     * Pending Runnables, guarded by the instance lock; onStop replaces this list instead of
     * clearing it.
     */
    private List zaa = new ArrayList<>();

    static {
        $$e = 35;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        a$s2$0 = new char[]{};
        d$s3$0 = -7004526288974756078L;
    }

    zaa(LifecycleFragment fragment) {
        super(fragment);
        LifecycleFragment mLifecycleFragment = this.mLifecycleFragment;
        // 암호화된 태그 문자열을 복호화해 콜백 키로 사용한다.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // When the timeout is positive, the sign term is 1 and the length is 23, the same length
        // access$5100 computes; both sites must pass the same length, key and offset so the lookup
        // finds this registration.
        int length = 24 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        int offset = View.resolveSize(0, 0);
        Object[] result = new Object[1];
        b(length, key, offset, result);
        // Registering here means a later access$5100 call on the same activity gets this instance
        // back instead of building another.
        mLifecycleFragment.addCallback(((String) result[0]).intern(), this);
    }

    static zaa access$5100(Activity activity) {
        // Locking on the activity makes the lookup and the possible creation one step, so two
        // threads cannot both miss and register two callbacks.
        synchronized (activity) {
            LifecycleFragment fragment = getFragment(activity);
            int length = ExpandableListView.getPackedPositionGroup(0L) + 23;
            char key = (char) Gravity.getAbsoluteGravity(0, 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // A thread CPU time of 0 or more is greater than -1, so the sign is 1 and the offset
            // is 0.
            int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
            Object[] result = new Object[1];
            b(length, key, offset, result);
            // A null result means no zaa is registered yet under this key, and the constructor
            // below registers one.
            zaa callbackOrNull = fragment.getCallbackOrNull(((String) result[0]).intern(), zaa.class);
            if (callbackOrNull == null) {
                callbackOrNull = new zaa(fragment);
            }
            return callbackOrNull;
        }
    }

    final void zac(Runnable runnable) {
        // Shares the instance lock with onStop, so an add never lands in a list that is being
        // swapped out.
        synchronized (this) {
            zaa.add(runnable);
        }
    }

    @Override
    public final void onStop() {
        List tasks;
        synchronized (this) {
            // Taking the list and installing a fresh one under the lock lets Runnables that call
            // zac while running queue into the new list; those run at the next onStop, and the
            // loop below never sees its list change.
            tasks = zaa;
            zaa = new ArrayList<>();
        }
        for (Runnable runnable : (List<Runnable>) tasks) {
            runnable.run();
        }
    }

    // 암호화된 문자 배열에서 문자열을 복호화해 result[0] 에 담는다.
    static void b(int length, char key, int offset, Object[] result) {
        try {
            int parity = 2 % 2;
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            // Each pass decodes one character. The loop advances only through the third reflective
            // call, which receives holder, so that call must move holder.index forward for the
            // loop to end.
            while (holder.index < length) {
                int counter = $10 + 17;
                $11 = counter % 128;
                int counterParity = counter % 2;
                int index = holder.index;
                // The offset shifts where in the char table this string starts, so different
                // offsets give different strings of the same length.
                char encoded = a$s2$0[offset + index];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.lookup(1132670640);
                    if (method == null) {
                        char methodKey = (char) (58575 - KeyEvent.getDeadChar(0, 0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = MethodCache.resolve(methodKey,
                                1219 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12, 1372252706,
                                false, "", new Class[]{int.class});
                    }
                    // The first resolved method maps the stored char to a long; the second below
                    // mixes that long with the position, the seed d$s3$0 and the key.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target; rethrowing the cause
                    // passes on the real exception rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = index;
                long seed = d$s3$0;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = MethodCache.lookup(617652916);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char methodKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                        int classOffset = 2908 - (ViewConfiguration.getTouchSlop() >> 8);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int classLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        // $$f builds the name argument for this lookup; with these bytes it takes
                        // a one-byte path.
                        method = MethodCache.resolve(methodKey, classOffset, classLength, 916022822, false,
                                $$f(zero, minusOne, (byte) (minusOne + 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = decodedValue;
                try {
                    Object[] args = {holder, holder};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        method = MethodCache.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 58575), ImageFormat.getBitsPerPixel(0) + 1219,
                                12 - TextUtils.indexOf("", "", 0, 0), -1965466971, false, "",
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
            char[] chars = new char[length];
            holder.index = 0;
            int counter = $11 + 79;
            $10 = counter % 128;
            int counterParity = counter % 2;
            while (holder.index < length) {
                // Each decoded long is narrowed to a char, keeping only its low 16 bits.
                chars[holder.index] = (char) (int) decoded[holder.index];
                try {
                    Object[] args = {holder, holder};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodCache.resolve((char) (58576
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                1217 - (byte) KeyEvent.getModifierMetaStateMask(), 11 - TextUtils.indexOf("", '0'),
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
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
            result[0] = new String(chars);
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked exceptions leave a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    static void access$5200(zaa callback, Runnable runnable) {
        int parity = 2 % 2;
        // While the counter field holds 1, the sum is 108 and 108 % 2 is 0, so the branch is 0,
        // zac runs and the method returns normally.
        int counter = deleteDirectoryFromInternalStoragedefault + 107;
        bitmapToByteArray = counter % 128;
        int branch = counter % 2;
        callback.zac(runnable);
        if (branch != 0) {
            throw null;
        }
        int nextCounter = deleteDirectoryFromInternalStoragedefault + 15;
        bitmapToByteArray = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    private static String $$f(byte half, byte start, short base) {
        // With half 0, start -1 and base 0, last is 0 and value is 107, so one byte is stored and
        // the method returns at count 0 without reading $$d.
        int last = half * 2;
        int value = base * 3 + 107;
        int position = start + 4;
        byte[] data = $$d;
        byte[] out = new byte[last + 1];
        int count;
        if (data == null) {
            count = 0;
            value += -last;
        } else {
            count = 0;
        }
        while (true) {
            out[count] = (byte) value;
            position++;
            if (count == last) {
                // The two-argument String constructor with high byte 0 maps each byte to one char
                // without a charset.
                return new String(out, 0);
            }
            count++;
            value += -data[position];
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown unchanged;
     * the RuntimeException return type lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
