/*
 * Reports app lifecycle transitions: onStart, onStop and onPause each send one event, while
 * onResume sends none. Each event is a one-entry map built from two char arrays, each decrypted by
 * decryptLongs with its own key and then passed through decodeText, and it goes to the owner's
 * event reporter tagged with SignatureSender.eventTag. decryptLongs turns each char into a long
 * through a reflectively loaded method that also receives a LongCipherState holding the key. It
 * combines that long with keyLong and narrows the results back to chars, while a second loaded
 * method advances the shared index. No callback here catches exceptions, so a decoding or
 * reporting failure reaches the caller of the lifecycle method.
 */
package com.calveria.android;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.callbacks.StateListener;

import java.lang.reflect.Method;
import java.util.HashMap;

import internal.LongCipherState;
import internal.MethodLoader;

/**
 * Keeps the owning SignatureSender so that lifecycle callbacks can reach its event reporter.
 */
final class StatsListener implements StateListener {
    private static int counterA;
    private static int counterB = 1;
    private static int eventIndex;
    private static int initIndex = 1;
    /**
     * Mask applied to every char's long in decryptLongs; initKeyLong sets it before keys is
     * filled.
     */
    private static long keyLong;
    private static int eventIndexB = 1;
    /**
     * keys[0] yields the start index of decodeText, keys[1] its addend, keys[2] both its mixing
     * term and its step, and keys[3] its modulus, each after XOR with a constant.
     */
    private static long[] keys;
    private static int initIndexB;
    private SignatureSender owner;

    static {
        initKeyLong();
        keys = new long[4];
        keys[0] = 1635272168L;
        keys[1] = 1880561289L;
        keys[2] = 1461621714L;
        keys[3] = 353710316L;
        int step = initIndex + 117;
        initIndexB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Each input char is mixed with the key into a long, then the longs are narrowed back to chars.
    private static void decryptLongs(char[] chars, int key, Object[] res) {
        try {
            int zero = 2 % 2;
            // state.key holds the caller's key and state.index the position; both reach the loaded
            // methods through the state object, which is passed as well.
            LongCipherState state = new LongCipherState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // Once every position has a value, the second phase resets the index and narrows
                // the longs; the method under id 1140222391 moves the index in both phases.
                if (state.index >= chars.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            res[0] = new String(output);
                            return;
                        }
                        int step = counterA + 87;
                        counterB = step % 128;
                        int parity = step % 2;
                        // Casting to int and then to char keeps the low 16 bits of each combined
                        // long.
                        output[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodLoader.getCachedMethod(1140222391);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char loaderKey = (char) (3569 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1230;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodLoader.loadMethod(loaderKey, offset,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23, 1371516197,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int step = counterA + 11;
                counterB = step % 128;
                // counterA is never assigned in this class and stays 0, so step is 11 and the else
                // branch runs on every pass.
                if (step % 2 == 0) {
                    int index = state.index;
                    char c = chars[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = MethodLoader.getCachedMethod(-1473744609);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char loaderKey = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 17872);
                            int offset = Color.green(0) + 1108;
                            long packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodLoader.loadMethod(loaderKey, offset,
                                    19 - (packedPositionAgain < 0L ? -1 : packedPositionAgain == 0L ? 0 : 1),
                                    -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        // The loaded method receives the char as an int plus the state twice, and
                        // returns the char's long value before keyLong is applied.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = longValue * (keyLong & 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLoader.getCachedMethod(1140222391);
                        if (method == null) {
                            method = MethodLoader.loadMethod((char) (KeyEvent.normalizeMetaState(0)
                                    + 3569), 1230 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    KeyEvent.normalizeMetaState(0) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int index = state.index;
                    char c = chars[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = MethodLoader.getCachedMethod(-1473744609);
                        if (method == null) {
                            method = MethodLoader.loadMethod((char) (Drawable.resolveOpacity(0,
                                    0) + 17871), 1108 - View.resolveSize(0, 0), TextUtils.indexOf("", "", 0) + 20,
                                    -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Combines the char's long by XOR with keyLong ^ 0x7df3d14ad44def89; on an
                    // empty input this loop never runs and the result is an empty string.
                    values[index] = longValue ^ (keyLong ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLoader.getCachedMethod(1140222391);
                        if (method == null) {
                            char loaderKey = (char) (3569 - Color.argb(0, 0, 0, 0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = MethodLoader.loadMethod(loaderKey,
                                    1231 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23, 1371516197,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // One level of cause is unwrapped, so the failing method's own exception reaches the
            // caller instead of InvocationTargetException.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The owner must be non-null, because the reporting callbacks reach its event reporter.
     */
    StatsListener(SignatureSender owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        int zero = 2 % 2;
        HashMap<String, String> event = new HashMap<>();
        char[] nameChars = {};
        // The name key is a constant adjusted by a shifted framework value; the value string uses
        // a separate key, so the two strings are decoded independently.
        int nameKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18973;
        Object[] nameRes = new Object[1];
        decryptLongs(nameChars, nameKey, nameRes);
        String name = decodeText(((String) nameRes[0]).intern());
        char[] valueChars = {};
        int valueKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12007;
        Object[] valueRes = new Object[1];
        decryptLongs(valueChars, valueKey, valueRes);
        event.put(name, decodeText(((String) valueRes[0]).intern()));
        // The event is sent at once, tagged with the current SignatureSender.eventTag; an
        // exception from decoding or reporting propagates out of onStart.
        owner.getEventReporter().report(SignatureSender.eventTag.get(), event);
        int step = eventIndex + 57;
        eventIndexB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onStop() {
        int zero = 2 % 2;
        HashMap<String, String> event = new HashMap<>();
        char[] nameChars = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The key for the onStop name moves the constant by the sign of elapsedRealtimeNanos, so
        // the result is 18973, 18974 or 18975.
        int nameKey = 18974 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] nameRes = new Object[1];
        decryptLongs(nameChars, nameKey, nameRes);
        String name = decodeText(((String) nameRes[0]).intern());
        char[] valueChars = {};
        int valueKey = 12007 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] valueRes = new Object[1];
        decryptLongs(valueChars, valueKey, valueRes);
        event.put(name, decodeText(((String) valueRes[0]).intern()));
        // Sends the stop event the same way as onStart, with its own decoded map entry.
        owner.getEventReporter().report(SignatureSender.eventTag.get(), event);
        int step = eventIndexB + 47;
        eventIndex = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void onPause() {
        int zero = 2 % 2;
        HashMap<String, String> event = new HashMap<>();
        char[] nameChars = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // The key for the onPause name adds the sign of TypedValue.complexToFloat(0) to the base
        // constant.
        int nameKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18973;
        Object[] nameRes = new Object[1];
        decryptLongs(nameChars, nameKey, nameRes);
        String name = decodeText(((String) nameRes[0]).intern());
        char[] valueChars = {};
        int valueKey = 12007 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] valueRes = new Object[1];
        decryptLongs(valueChars, valueKey, valueRes);
        event.put(name, decodeText(((String) valueRes[0]).intern()));
        // Sends the pause event; like the other callbacks it lets exceptions through.
        owner.getEventReporter().report(SignatureSender.eventTag.get(), event);
        int step = eventIndex + 87;
        eventIndexB = step % 128;
        int parity = step % 2;
    }

    /**
     * Sets the mask used by decryptLongs; the static initializer calls it before filling keys.
     */
    static void initKeyLong() {
        keyLong = -6546650463558346465L;
    }

    /**
     * onResume sends no event.
     */
    @Override
    public final void onResume() {
        int zero = 2 % 2;
        int step = eventIndexB + 5;
        eventIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads s from a keys[0]-derived start in steps derived from keys[2]; since ~x | ~y equals -(x
     * & y) - 1, each char becomes ((addend ^ charAt) + 2S - 2) ^ (index % m), where S = second ^
     * 0x571e93d3 and m comes from keys[3], and is then narrowed to a char.
     */
    public static String decodeText(String s) {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder();
        int index = (int) keys[0] ^ 0x617845e8;
        int step = eventIndexB + 95;
        eventIndex = step % 128;
        int parity = step % 2;
        int next;
        int offset;
        // next - offset + offset is just next, so each round advances index by exactly increment.
        for (; index < s.length(); index = next - offset + offset) {
            int loopStep = eventIndexB + 5;
            eventIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            char charAt = s.charAt(index);
            long[] table = keys;
            int first = (int) table[1];
            int second = (int) table[2];
            int modulus = index % ((int) table[3] ^ 0x1515cf13);
            int addend = first ^ 0x701750a6;
            int sum = charAt + addend;
            int mixed = (second ^ 0x571e93d3) + sum + (~addend | ~charAt);
            builder.append((char) (modulus ^ mixed - (sum - mixed)));
            int increment = (int) keys[2] ^ 0x571e93d3;
            next = index + increment;
            offset = next + increment + (~increment | ~index);
        }
        return builder.toString();
    }

    /**
     * The unchecked cast lets any Throwable be thrown without a throws clause; the return type
     * only allows callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
