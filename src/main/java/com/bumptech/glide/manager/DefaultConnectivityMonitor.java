/*
 * Watches network connectivity for the lifecycle-driven ConnectivityMonitor contract and reports
 * changes to one listener. onStart samples the current state into isConnected and registers a
 * broadcast receiver, onStop unregisters it, and isRegistered makes both calls idempotent. Each
 * broadcast re-reads the state through isConnected(Context), and the listener is called only when
 * the boolean flips. The log tags, the broadcast action and the system service name are built at
 * run time: decodeShiftedString turns char arrays into strings by passing each character through
 * methods that MethodLookup resolves and that are called by reflection, and the receiver has its
 * own decoder, decodeKeyedString.
 */
package com.bumptech.glide.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bumptech.glide.util.Preconditions;

import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.CaptionRange;
import runtime.RepeatState;

/**
 * Package-private and final; per-instance fields hold the context, listener, receiver and
 * connection flags, while decoding keys and counters are static and shared by every instance.
 */
final class DefaultConnectivityMonitor implements ConnectivityMonitor {

    /**
     * Passed as the second int argument to the per-character method in decodeShiftedString; it is
     * zero until initCharKey runs, so the static initializer calls that method before decoding
     * TAG.
     */
    private static int charKey;
    /**
     * Source bytes for lookupName; with the arguments decodeShiftedString passes, lookupName
     * writes one byte and returns before indexing this array.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeState;
    private static int initCounter;
    private static int initState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Log tag decoded and interned once in the static initializer, with reverse set, so its
     * characters are rotated and then read back to front.
     */
    private static final String TAG;

    /**
     * Last connectivity state seen; package-private so the anonymous receiver can read it before
     * and after a refresh; written by register and onReceive.
     */
    boolean isConnected;
    /**
     * True from a successful registerReceiver call until the next unregister; register returns
     * early when set and unregister returns early when clear, so these methods never register
     * twice or unregister an absent receiver, which the platform answers with an exception.
     */
    private boolean isRegistered;
    /**
     * Held in a field so the same instance goes to both registerReceiver and unregisterReceiver,
     * which matches receivers by identity.
     */
    private final BroadcastReceiver connectivityReceiver =
            new BroadcastReceiver() {
                private static final byte[] RECEIVER_NAME_BYTES = {};
                private static final int RECEIVER_NAME_SEED;
                private static int receiverDecodeCounter;
                private static int receiverDecodeState;
                private static int receiveState;
                private static int receiveCounter;
                // Base key for decodeKeyedString: XORed with a fixed mask to seed the working
                // array, and passed unchanged as the third argument to the per-character method.
                private static long decodeKey;

                static {
                    RECEIVER_NAME_SEED = 5;
                    receiverDecodeCounter = 0;
                    receiverDecodeState = 1;
                    receiveState = 0;
                    receiveCounter = 1;
                    decodeKey = 6049727148447798462L;
                }

                @Override
                public void onReceive(Context context, Intent intent) {
                    int unused = 2 % 2;
                    int next = receiveCounter + 101;
                    receiveState = next % 128;
                    handleChange: {
                        if (next % 2 != 0) {
                            boolean wasConnected = DefaultConnectivityMonitor.this.isConnected;
                            DefaultConnectivityMonitor monitor = DefaultConnectivityMonitor.this;
                            monitor.isConnected = monitor.isConnected(context);
                            boolean nowConnected = DefaultConnectivityMonitor.this.isConnected;
                            int trap = 74 / 0;
                            if (wasConnected == nowConnected) {
                                break handleChange;
                            }
                        } else {
                            // Same comparison in this branch; breaking out of handleChange skips
                            // both the log check and the listener.
                            boolean wasConnected = DefaultConnectivityMonitor.this.isConnected;
                            DefaultConnectivityMonitor monitor = DefaultConnectivityMonitor.this;
                            monitor.isConnected = monitor.isConnected(context);
                            if (wasConnected == DefaultConnectivityMonitor.this.isConnected) {
                                break handleChange;
                            }
                        }
                        int step = receiveCounter + 15;
                        receiveState = step % 128;
                        int parity = step % 2;
                        char[] encodedTag = {};
                        // Color.argb(0, 0, 0, 0) is 0, so the receiver's tag is decoded with a
                        // length of 1.
                        int tagLength = Color.argb(0, 0, 0, 0) + 1;
                        Object[] result = new Object[1];
                        decodeKeyedString(encodedTag, tagLength, result);
                        // Level 3 is Log.DEBUG.
                        if (Log.isLoggable(((String) result[0]).intern(), 3)) {
                            TextUtils.getCapsMode("", 0, 0);
                            SystemClock.currentThreadTimeMillis();
                            boolean current = DefaultConnectivityMonitor.this.isConnected;
                        }

                        // Called with the refreshed value on the thread that delivers the
                        // broadcast, which for registerReceiver without a Handler is the main
                        // thread.
                        DefaultConnectivityMonitor.this.listener.onConnectivityChanged(
                                DefaultConnectivityMonitor.this.isConnected);
                    }
                    int exit = receiveCounter + 15;
                    receiveState = exit % 128;
                    if (exit % 2 != 0) {
                        int trap = 9 / 0;
                    }
                }

                // Decodes an obfuscated string and stores it in result[0].
                private static void decodeKeyedString(char[] encoded, int length, Object[] result) {
                    // CaptionRange.seedChars builds the working array, whose first four characters
                    // serve only as a mixing window: each character from index 4 on is XORed with
                    // chars[position % 4] and sent, with offset position minus 4 and decodeKey, to
                    // a reflectively found method whose char result replaces it. For a 10-char
                    // array the result is the 6 chars at indexes 4 to 9, and index 6 is mixed with
                    // chars[2]. Any failure leaves unchecked through rethrow.
                    try {
                        int unused = 2 % 2;
                        CaptionRange range = new CaptionRange();
                        char[] chars = CaptionRange.seedChars(decodeKey ^ 0x8adcf6a32406767L, encoded, length);
                        range.position = 4;
                        // The loop body never increments range.position; the second reflective
                        // call receives range and must move it forward, or the loop does not end.
                        while (range.position < chars.length) {
                            range.offset = range.position - 4;
                            int position = range.position;
                            long mixed = chars[range.position] ^ chars[range.position % 4];
                            long offset = range.offset;
                            long key = decodeKey;
                            Throwable failure;
                            invoke: {
                                char decoded;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = key;
                                    args[1] = offset;
                                    args[0] = mixed;
                                    // find returns a cached Method or null; only on null does load
                                    // resolve it from the seed values, the hash and the name from
                                    // lookupReceiverName, declaring three long parameters to match
                                    // the boxed Long arguments.
                                    Object method = MethodLookup.find(34959550);
                                    if (method == null) {
                                        char seedChar = (char) (33042 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        int seedIndex = 3671 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int seedLength = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                        byte first = (byte) (RECEIVER_NAME_SEED - 4);
                                        byte second = (byte) (first - 1);
                                        method = MethodLookup.load(seedChar, seedIndex, seedLength, 274510892, false,
                                                lookupReceiverName(first, second, (byte) (second - 1)),
                                                new Class[]{long.class, long.class, long.class});
                                    }
                                    // Method.invoke wraps exceptions thrown by the target in
                                    // InvocationTargetException; the handler keeps it, and after
                                    // the block its cause, when present, is thrown so callers see
                                    // the target's own exception.
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invoke;
                                }
                                // Writes start at index 4, so the window at indexes 0 to 3 is
                                // never overwritten and every position mixes with the original
                                // window chars.
                                chars[position] = decoded;
                                try {
                                    Object[] args = {range, range};
                                    Object method = MethodLookup.find(-568788433);
                                    if (method == null) {
                                        char seedChar = (char) (AndroidCharacter.getMirror('0') + 41286);
                                        int seedIndex = Color.green(0) + 3107;
                                        int seedLength = Color.green(0) + 45;
                                        byte first = (byte) (RECEIVER_NAME_SEED - 5);
                                        byte second = (byte) first;
                                        method = MethodLookup.load(seedChar, seedIndex, seedLength, -867090755, false,
                                                lookupReceiverName(first, second, (byte) (second - 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invoke;
                                }
                                int step = receiverDecodeCounter + 101;
                                receiverDecodeState = step % 128;
                                int parity = step % 2;
                                continue;
                            }
                            // Reached only when a reflective call failed, since success ends each
                            // pass with continue.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        // Drops the four window characters; an array of exactly four characters
                        // yields an empty string.
                        String decodedString = new String(chars, 4, chars.length - 4);
                        int step = receiverDecodeCounter + 75;
                        receiverDecodeState = step % 128;
                        if (step % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        result[0] = decodedString;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Builds a lookup name from the receiver's name bytes.
                private static String lookupReceiverName(byte seed, byte size, int offset) {
                    // Writes out[0] from seed plus a constant, then adds source bytes starting at
                    // offset plus 5 until position reaches last, which is minus twice size. Both
                    // callers pass size 0, so out has one byte, last is 0, and the loop returns
                    // after its first write without reading RECEIVER_NAME_BYTES; size -2 would
                    // give five bytes and four reads. String(byte[], int hibyte) makes each byte
                    // the low half of a char.
                    int index = offset + 4;
                    byte[] source = RECEIVER_NAME_BYTES;
                    int value = seed + 112;
                    int doubled = size * 2;
                    byte[] out = new byte[1 - doubled];
                    int last = 0 - doubled;
                    int position;
                    if (source == null) {
                        position = 0;
                        value = index + last;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        out[position] = (byte) value;
                        index++;
                        if (position == last) {
                            return new String(out, 0);
                        }
                        byte delta = source[index];
                        position++;
                        value += delta;
                    }
                }
            };
    /**
     * Application context from the constructor; register and unregister both use it, so the pair
     * targets the same context.
     */
    private final Context context;
    /**
     * Receives each changed state; package-private so the anonymous receiver can reach it.
     */
    final ConnectivityMonitor.ConnectivityListener listener;

    static {
        NAME_SEED = 219;
        decodeCounter = 0;
        decodeState = 1;
        initCounter = 0;
        initState = 1;
        flowCounter = 0;
        flowState = 1;
        // Must run before decodeShiftedString below, which reads charKey for every character.
        initCharKey();
        char[] encodedTag = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and charOffset is 108; likewise
        // combineMeasuredStates(0, 0) is 0, giving length 19, and complexToFloat(0) is 0.0, giving
        // rotation 7.
        int charOffset = 108 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int tagLength = 19 - View.combineMeasuredStates(0, 0);
        float complexValue = TypedValue.complexToFloat(0);
        int rotation = 7 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        // reverse is true for log tags and false for the action and the service name, matching the
        // later calls.
        decodeShiftedString(true, encodedTag, charOffset, tagLength, rotation, result);
        TAG = ((String) result[0]).intern();
        int next = initCounter + 27;
        initState = next % 128;
        int parity = next % 2;
    }

    DefaultConnectivityMonitor(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        // Keeps the application context rather than the one passed in, so a short-lived context
        // such as an activity is not held by the monitor; a null context fails here with
        // NullPointerException.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    private void register() {
        int unused = 2 % 2;
        // Repeated onStart calls return here without resampling state or registering again.
        if (isRegistered) {
            int next = flowState + 125;
            flowCounter = next % 128;
            int parity = next % 2;
            return;
        }

        // Initialize isConnected.
        isConnected = isConnected(this.context);
        try {
            Context context = this.context;
            BroadcastReceiver broadcastReceiver = this.connectivityReceiver;
            char[] encodedAction = {};
            // lastIndexOf on an empty string finds nothing and returns -1, so charOffset is 87.
            int charOffset = 86 - TextUtils.lastIndexOf("", '0');
            int actionLength = 36 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int rotation = (ViewConfiguration.getTapTimeout() >> 16) + 28;
            Object[] result = new Object[1];
            decodeShiftedString(false, encodedAction, charOffset, actionLength, rotation, result);
            String action = ((String) result[0]).intern();
            // The filter matches only the single decoded action.
            IntentFilter filter = new IntentFilter(action);
            context.registerReceiver(broadcastReceiver, filter);
            // Set only after registerReceiver returns, so a SecurityException leaves the flag
            // false and the next onStart tries again.
            isRegistered = true;
        } catch (SecurityException e) {
            // The SecurityException is swallowed after a warning-level (5) log check; isConnected
            // keeps the value sampled above and no broadcasts arrive until a later registration
            // succeeds.
            char[] encodedTag = {};
            int charOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 108;
            int tagLength = 18 - TextUtils.indexOf("", '0', 0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int rotation = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6;
            Object[] result = new Object[1];
            decodeShiftedString(true, encodedTag, charOffset, tagLength, rotation, result);
            if (Log.isLoggable(((String) result[0]).intern(), 5)) {
                Gravity.getAbsoluteGravity(0, 0);
                Color.rgb(0, 0, 0);
                android.os.Process.myTid();
                View.MeasureSpec.getSize(0);
                Color.argb(0, 0, 0, 0);
                Color.argb(0, 0, 0, 0);
            }
        }
        int next = flowState + 95;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 40 / 0;
        }
    }

    private void unregister() {
        int unused = 2 % 2;
        int counter = DefaultConnectivityMonitor.flowCounter;
        int next = counter + 97;
        flowState = next % 128;
        int parity = next % 2;
        // Returns early when nothing is registered, so onStop without a successful onStart never
        // calls unregisterReceiver.
        if (!isRegistered) {
            counter += 23;
            flowState = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return;
        }

        // Uses the same context and receiver instance as register; clearing the flag lets a later
        // onStart register again and resample the state.
        context.unregisterReceiver(connectivityReceiver);
        isRegistered = false;
        int exit = DefaultConnectivityMonitor.flowCounter + 27;
        flowState = exit % 128;
        if (exit % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns {@code true} if the device currently has access to data or wifi, and {@code false} if
     * it does not.
     */
    boolean isConnected(Context context) {
        int unused = 2 % 2;
        int next = flowCounter + 49;
        flowState = next % 128;
        int parity = next % 2;
        char[] encodedService = {};
        boolean connected = false;
        // ImageFormat.getBitsPerPixel(0) is -1 for the unknown format, giving charOffset 111, and
        // Color.green(0) is 0, giving rotation 3; the service name is not reversed.
        int charOffset = 110 - ImageFormat.getBitsPerPixel(0);
        int serviceLength = 12 - TextUtils.getCapsMode("", 0, 0);
        int rotation = Color.green(0) + 3;
        Object[] result = new Object[1];
        decodeShiftedString(false, encodedService, charOffset, serviceLength, rotation, result);
        // Glide's checkNotNull throws if the system service lookup returns null, so a missing
        // service fails here instead of at a later dereference.
        ConnectivityManager connectivityManager =
                Preconditions.checkNotNull(
                        (ConnectivityManager) context.getSystemService(((String) result[0]).intern()));
        NetworkInfo networkInfo;
        try {
            // Any RuntimeException from this call is caught and answered with true after a
            // warning-level log check.
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            char[] encodedTag = {};
            int tagOffset = 108 - (android.os.Process.myTid() >> 22);
            int tagLength = 19 - TextUtils.indexOf("", "", 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int tagRotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6;
            Object[] tagResult = new Object[1];
            decodeShiftedString(true, encodedTag, tagOffset, tagLength, tagRotation, tagResult);
            if (Log.isLoggable(((String) tagResult[0]).intern(), 5)) {
                SystemClock.uptimeMillis();
                AudioTrack.getMinVolume();
                TextUtils.indexOf("", '0', 0);
                Color.rgb(0, 0, 0);
                ViewConfiguration.getScrollBarSize();
                KeyEvent.normalizeMetaState(0);
            }

            // consider data connected when unable to know status
            return true;
        }

        // A null NetworkInfo skips this block and returns the initial false; otherwise the result
        // follows networkInfo.isConnected(), so a disconnected NetworkInfo gives false and a
        // connected one gives true.
        if (networkInfo != null) {
            int branch = flowState + 41;
            flowCounter = branch % 128;
            if (branch % 2 != 0) {
                boolean active = networkInfo.isConnected();
                int trap = 60 / 0;
                if (!active) {
                    return connected;
                }
            } else if (!networkInfo.isConnected()) {
                return connected;
            }
            connected = true;
        }
        return connected;
    }

    // Decodes an obfuscated string, optionally rotated and reversed, and stores it in result[0].
    private static void decodeShiftedString(boolean reverse, char[] encoded, int charOffset, int length,
            int rotation, Object[] result) {
        // Runs three stages on a char array of the given length: each input char plus charOffset
        // goes with charKey to a reflectively resolved method whose char result is stored; the
        // array is then rotated left by rotation when positive; and when reverse is set it is read
        // back to front. encoded must hold at least length entries and rotation must not exceed
        // length, or indexing or System.arraycopy throws. Failures leave unchecked through
        // rethrow.
        try {
            int unused = 2 % 2;
            RepeatState state = new RepeatState();
            char[] chars = new char[length];
            state.index = 0;
            // Nothing in the loop increments state.index; the second reflective call receives
            // state and must advance it, or the loop does not end.
            while (state.index < length) {
                state.current = encoded[state.index];
                // Example: charOffset 87 and an input char of 10 give 97 before the keyed method
                // runs; the char cast keeps only the low 16 bits of the sum.
                chars[state.index] = (char) (charOffset + state.current);
                int index = state.index;
                char shifted = chars[index];
                int key = charKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // find returns the cached method or null; only on null is load called,
                    // declaring two int parameters to match the boxed Integer arguments.
                    Object method = MethodLookup.find(1491260413);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = MethodLookup.load((char) (3570
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), Color.blue(0) + 1230,
                                24 - Color.argb(0, 0, 0, 0), 1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective failures arrive wrapped; the cause, when present, is thrown so
                    // the caller sees the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodLookup.find(716388514);
                    if (method == null) {
                        char seedChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 55686);
                        int seedIndex = 2350 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int seedLength = (ViewConfiguration.getTapTimeout() >> 16) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodLookup.load(seedChar, seedIndex, seedLength, 955972656, false,
                                lookupName(first, second, (byte) second), new Class[]{Object.class, Object.class});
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
            // Rotates left: with length 5 and rotation 2, "abcde" becomes "cdeab". The full copy
            // is needed because both arraycopy calls write into chars while reading the original
            // order.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                int step = decodeCounter + 9;
                decodeState = step % 128;
                int parity = step % 2;
            }
            if (reverse) {
                int step = decodeCounter + 41;
                decodeState = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int loopStep = decodeCounter + 29;
                    decodeState = loopStep % 128;
                    Throwable failure;
                    if (loopStep % 2 == 0) {
                        reversed[state.index] = chars[length >>> state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodLookup.find(716388514);
                            if (method == null) {
                                char seedChar = (char) (55686 - (android.os.Process.myTid() >> 22));
                                int seedIndex = View.resolveSize(0, 0) + 2350;
                                int seedLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodLookup.load(seedChar, seedIndex, seedLength, 955972656, false,
                                        lookupName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        // Index i takes chars[length - i - 1], so "cdeab" becomes "baedc".
                        reversed[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodLookup.find(716388514);
                            if (method == null) {
                                char seedChar = (char) (55686 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int seedIndex = 2351
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                int seedLength = 44 - ImageFormat.getBitsPerPixel(0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodLookup.load(seedChar, seedIndex, seedLength, 955972656, false,
                                        lookupName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Reached only when advancing state failed, since each successful call
                    // continues the loop.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The reversed array replaces chars only after every index is filled.
                chars = reversed;
            }
            // new String(chars) copies the array, so later changes to the working buffer cannot
            // alter the result.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // {@ManagedLifecycle}
    @Override
    public void onStart() {
        int unused = 2 % 2;
        int next = flowState + 79;
        flowCounter = next % 128;
        int parity = next % 2;
        // Repeated onStart calls register only once, because register checks isRegistered first.
        register();
        if (parity != 0) {
            throw null;
        }
    }

    // {@ManagedLifecycle}
    @Override
    public void onStop() {
        int unused = 2 % 2;
        int next = flowCounter + 31;
        flowState = next % 128;
        int parity = next % 2;
        // Acts only when a registration succeeded, so onStop after a failed or missing onStart
        // leaves the receiver untouched.
        unregister();
        if (parity == 0) {
            int trap = 28 / 0;
        }
        int exit = flowCounter + 97;
        flowState = exit % 128;
        int exitParity = exit % 2;
    }

    /**
     * Fixed key read by decodeShiftedString; called from the static initializer before the first
     * decode.
     */
    static void initCharKey() {
        charKey = 2032332470;
    }

    // {@ManagedLifecycle}
    @Override
    public void onDestroy() {
        // Do nothing.
        int unused = 2 % 2;
        int next = flowState + 101;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a lookup name from the name bytes.
    private static String lookupName(int start, int offset, byte seed) {
        // Like lookupReceiverName: out[0] comes from seed times 3 plus 106, and each later byte
        // adds source[index] starting at 4 minus twice offset. Every call in decodeShiftedString
        // passes zeros, so scaled is 0, out has one byte, last is 0, and the method returns after
        // its first write without reading NAME_BYTES.
        int value = seed * 3 + 106;
        byte[] source = NAME_BYTES;
        int scaled = start * 4;
        int index = 3 - offset * 2;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            index++;
            position++;
            value = source[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable, checked or not, propagates
        // unchanged; the RuntimeException return type lets callers write throw rethrow(x) to
        // satisfy the compiler, though the method never returns normally.
        throw (T) thrown;
    }
}
