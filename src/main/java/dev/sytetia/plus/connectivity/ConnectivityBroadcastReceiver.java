/*
 * Streams network connectivity to a Flutter event channel and also acts as a broadcast receiver
 * for the same updates. onListen stores the event sink, registers a default-network callback and
 * pushes the current network types. The callback forwards capability lists, or after a loss
 * re-reads the status 500 ms later; every delivery is posted to the main-looper handler. onCancel
 * unregisters the callback, so the order of calls must be onListen first and onCancel after it. A
 * static initializer builds CONNECTIVITY_ACTION by running a block decoder over a key table, using
 * helper methods looked up through MethodCache and called by reflection.
 */
package dev.sytetia.plus.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import io.flutter.plugin.common.EventChannel;

import java.lang.reflect.Method;
import java.util.List;

import cipher.CipherState;
import cipher.MethodCache;

/**
 * Shares two fields across its roles: events, which the sink callbacks and onReceive write to, and
 * networkCallback, which onListen creates and onCancel releases.
 */
public class ConnectivityBroadcastReceiver 
    extends BroadcastReceiver
    implements EventChannel.StreamHandler
{
    /**
     * Assigned once, in the static initializer, from the decoded string and interned, so equal
     * strings share one instance.
     */
    public static final String      CONNECTIVITY_ACTION;
    private final Connectivity      connectivity;
    private final Context           context;
    /**
     * Null until onListen runs; onReceive checks it, while the posted deliveries assume it is set
     * because only callbacks registered after it is assigned can reach them.
     */
    private EventChannel.EventSink  events;
    /**
     * Bound to the main looper, so every sink call is posted to the main thread whatever thread
     * the network callback runs on.
     */
    private final Handler           mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null only between onListen and onCancel; onCancel uses the null check so a second cancel
     * does not unregister twice.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Key table read by decrypt; initCipherKeys must have set it before decrypt runs.
     */
    private static int[]            cipherKeys;
    private static final byte[]     nameBytes = {};
    private static final int        nameSeed    = 98;
    private static int              cipherCounterA = 0;
    private static int              cipherCounterB = 1;
    private static int              initCounterA = 0;
    private static int              initCounterB = 1;
    private static int              flowCounterA = 0;
    private static int              flowCounterB = 1;

    static
    {
        // Must come before decrypt, which reads cipherKeys.
        initCipherKeys();
        int[] encoded = {};
        // Android thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and the shift
        // by 6 yields 0; length is therefore 36 characters.
        int length = 36 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result = new Object[1];
        decrypt(encoded, length, result);
        CONNECTIVITY_ACTION = ((String) result[0]).intern();
        int counter = initCounterB + 51;
        initCounterA = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Only stores its collaborators; no callback is registered until onListen.
     */
    public ConnectivityBroadcastReceiver(Context context, Connectivity connectivity)
    {
        this.context = context;
        this.connectivity = connectivity;
    }

    /**
     * Assigns the sink before registering the callback, so a callback that fires right after
     * registration finds a sink to deliver to.
     */
    @Override
    public void onListen(Object arguments, EventChannel.EventSink events)
    {
        int zero = 2 % 2;
        this.events = events;
        
        // Each path hands its result to a static helper that posts to the main thread: onAvailable
        // asks Connectivity for the new network's capabilities, and onCapabilitiesChanged converts
        // the capabilities it is given.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                ConnectivityBroadcastReceiver receiver = ConnectivityBroadcastReceiver.this;
                sendEventFrom(receiver,
                        connectivityOf(receiver).getCapabilitiesFromNetwork(network));
            }

            @Override
            public void onCapabilitiesChanged(
                Network network, NetworkCapabilities capabilities) {
                    ConnectivityBroadcastReceiver receiver = ConnectivityBroadcastReceiver.this;
                    sendEventFrom(receiver,
                            connectivityOf(receiver).getCapabilitiesList(capabilities));
            }

            @Override
            public void onLost(Network network) {
                // A lost network sends no payload of its own; the full current status is read
                // again after a delay.
                sendCurrentStatusFrom(ConnectivityBroadcastReceiver.this);
            }
        };

        ConnectivityManager manager = connectivity.getConnectivityManager();
        // Tracks only the system default network, so changes on other networks produce no events.
        manager.registerDefaultNetworkCallback(networkCallback);
        // Posts an initial snapshot so the listener gets a value even when no callback fires soon.
        sendEvent(connectivity.getNetworkTypes());
        int counter = flowCounterB + 41;
        flowCounterA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Unregisters the callback and clears the field; the sink reference is left in place.
     */
    @Override
    public void onCancel(Object arguments) 
    {
        int zero = 2 % 2;
        int counterB = ConnectivityBroadcastReceiver.flowCounterB;
        int counter = counterB + 81;
        flowCounterA = counter % 128;
        int parity = counter % 2;
        // Guards against cancel without listen, or a repeated cancel.
        if (networkCallback != null) {
            counterB += 47;
            flowCounterA = counterB % 128;
            int nextParity = counterB % 2;
            ConnectivityManager manager = connectivity.getConnectivityManager();
            manager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
            int next = flowCounterA + 75;
            ConnectivityBroadcastReceiver.flowCounterB = next % 128;
            int lastParity = next % 2;
        }
    }

    // Decodes the encoded blocks with the key table and stores the string in result[0].
    private static void decrypt(int[] data, int length, Object[] result)
    {
        // Works in three stages: map the key table through a reflected int-to-int helper, copy it
        // into roundKeys, then run a sixteen-round block transform over pairs of ints, writing
        // four chars per pair.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int holds two 16-bit chars, so the output buffer is twice as long as the input.
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            Throwable error;
            // A failure inside a reflected call breaks out of this block to the rethrow code
            // below, which throws the call's underlying cause.
            prepare: {
                // The helper is looked up in MethodCache under a fixed id and resolved only when
                // the cache returns null, so later keys reuse the same Method.
                if (keys != null) {
                    int counter = cipherCounterB + 35;
                    cipherCounterA = counter % 128;
                    int parity = counter % 2;
                    int count = keys.length;
                    int[] mapped = new int[count];
                    int index = 0;
                    while (index < count) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char c = (char) (28521 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                int id = Drawable.resolveOpacity(0, 0) + 4943;
                                float distance = PointF.length(0.0F, 0.0F);
                                method = MethodCache.resolve(c, id,
                                        (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break prepare;
                        }
                        mapped[index] = value;
                        index++;
                        int next = cipherCounterA + 5;
                        cipherCounterB = next % 128;
                        int nextParity = next % 2;
                    }
                    keys = mapped;
                }
                // The round-key array takes its length from keys, and only that many entries of
                // the mapped table are copied into it.
                int count = keys.length;
                int[] roundKeys = new int[count];
                // Passes cipherKeys through the same helper again, and roundKeys is filled from
                // this second result.
                int[] source = cipherKeys;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mapped = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = source[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (TextUtils.indexOf("",
                                        '0', 0, 0) + 28522), 4943 - KeyEvent.keyCodeFromString(""),
                                        TextUtils.indexOf("", '0', 0) + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break prepare;
                        }
                        mapped[k] = value;
                    }
                    source = mapped;
                }
                // The rounds read entries 0 to 17, so the table needs at least 18 entries.
                System.arraycopy(source, 0, roundKeys, 0, count);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        // Splits the two ints of the current pair into high and low 16-bit chars
                        // and then rebuilds them as 32-bit halves; for an int 0x00010002 the chars
                        // are 0x0001 and 0x0002, and left becomes 0x00010002 again.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Called once before the rounds and once after the output (see below), so
                        // the key order changes twice per block.
                        CipherState.permuteKeys(roundKeys);
                        // Runs a Feistel-style round: left is XORed with the round key and mixed,
                        // a reflected helper combines the mixed value with the state, and the
                        // halves shift, so right becomes the helper's result.
                        for (int round = 0; round < 16; round++) {
                            int counter = cipherCounterA + 115;
                            cipherCounterB = counter % 128;
                            int parity = counter % 2;
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    char c = (char) (TextUtils.indexOf("", "", 0) + 28521);
                                    float scale = TypedValue.complexToFloat(0);
                                    method = MethodCache.resolve(c,
                                            4943 - (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1),
                                            13 - KeyEvent.normalizeMetaState(0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Swaps the halves back after the last round, then XORs them with round
                        // keys 16 and 17 before splitting each into two chars.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int outLeft = state.left;
                        int outRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.permuteKeys(roundKeys);
                        // Writes at index*2 to index*2+3, which fits the buffer only if index
                        // moves in steps of two; this method never changes index, so the reflected
                        // helper called next must advance it for the loop to end.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                float distance = PointF.length(0.0F, 0.0F);
                                char c = (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 58933);
                                int id = 3585 - TextUtils.getOffsetAfter("", 0);
                                int size = TextUtils.getCapsMode("", 0, 0) + 9;
                                byte nameBase = (byte) 0;
                                byte nameCount = (byte) nameBase;
                                method = MethodCache.resolve(c, id, size, 1698114635, false,
                                        decodeName(nameBase, nameCount, (byte) nameCount),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Keeps only the first length chars, so length must not exceed twice
                    // data.length.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective invoke wraps errors thrown by the target, so the cause is thrown when
            // present, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged without declaring checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the table that decrypt maps into round keys; the static initializer calls it first.
     */
    static void initCipherKeys()
    {
        cipherKeys = new int[]{};
    }

    /**
     * Builds a byte string by writing a running value and then subtracting successive nameBytes
     * from it; the output array is 1 - count*4 long and the loop stops when pos reaches -count*4,
     * so with count 0 exactly one byte is written.
     */
    private static String decodeName(byte base, short count, short start) 
    {
        byte[] source = nameBytes;
        int index = start * 4 + 4;
        int size = count * 4;
        int value = 121 - base * 4;
        byte[] out = new byte[1 - size];
        int last = 0 - size;
        int pos;
        if (source == null) {
            int step = index;
            pos = 0;
            index++;
            value += -step;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // This String constructor widens each byte into a char whose high byte is zero.
                return new String(out, 0);
            }
            pos++;
            byte next = source[index];
            index++;
            value += -next;
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so the original throwable is thrown as it is; the
     * return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sends the current network types straight to the sink on the calling thread, skipping the
     * handler, and does nothing when no listener is attached.
     */
    @Override
    public void onReceive(Context context, Intent intent) 
    {
        int zero = 2 % 2;
        int counter = flowCounterA + 51;
        flowCounterB = counter % 128;
        int parity = counter % 2;
        if (events != null) 
        {
            events.success(connectivity.getNetworkTypes());
            int next = flowCounterA + 63;
            flowCounterB = next % 128;
            if (next % 2 == 0) {
                int half = 4 / 2;
            }
        }
        int last = flowCounterB + 23;
        flowCounterA = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Calls the sink without a null check; it is reached only from the runnable posted by
     * sendEvent.
     */
    private void deliverEvent(List<String> capabilities)
    {
        int zero = 2 % 2;
        int counter = flowCounterA + 33;
        flowCounterB = counter % 128;
        int parity = counter % 2;
        events.success(capabilities);
        int next = flowCounterA + 9;
        flowCounterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * The list is captured when posting, so the listener gets the capabilities as reported, even
     * if they have changed by the time the runnable runs.
     */
    private void sendEvent(final List<String> capabilities) 
    {
        int zero = 2 % 2;
        Runnable r = () -> {
            int start = 2 % 2;
            int counter = flowCounterA + 91;
            flowCounterB = counter % 128;
            int parity = counter % 2;
            deliverEvent(capabilities);
            int next = flowCounterA + 41;
            flowCounterB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        };
        // Routes the sink call through the main looper rather than the callback's thread.
        mainHandler.post(r);
        int after = flowCounterA + 1;
        flowCounterB = after % 128;
        if (after % 2 == 0) {
            int fail = 12 / 0;
        }
    }

    /**
     * Reads the network types when the posted runnable runs, not when the loss was reported.
     */
    private void deliverCurrentStatus()
    {
        int zero = 2 % 2;
        int counter = flowCounterB + 47;
        flowCounterA = counter % 128;
        int parity = counter % 2;
        EventChannel.EventSink events = this.events;
        if (parity != 0) {
            events.success(connectivity.getNetworkTypes());
            throw null;
        }
        events.success(connectivity.getNetworkTypes());
    }

    /**
     * After a lost network, waits 500 ms before reading and sending the status, so the value
     * reflects the state at that later moment.
     */
    private void sendCurrentStatusWithDelay() 
    {
        int zero = 2 % 2;
        Runnable r = () -> {
            int start = 2 % 2;
            int counter = flowCounterA + 93;
            flowCounterB = counter % 128;
            int parity = counter % 2;
            deliverCurrentStatus();
            int next = flowCounterA + 61;
            flowCounterB = next % 128;
            int nextParity = next % 2;
        };
        mainHandler.postDelayed(r, 500L);
        int after = flowCounterB + 37;
        flowCounterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Static entry that the anonymous NetworkCallback uses to reach the receiver's private
     * sendEvent.
     */
    static void sendEventFrom(ConnectivityBroadcastReceiver receiver, List<String> capabilities)
    {
        int zero = 2 % 2;
        int counter = flowCounterB + 87;
        flowCounterA = counter % 128;
        int parity = counter % 2;
        receiver.sendEvent(capabilities);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int next = flowCounterA + 87;
        flowCounterB = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Static entry that onLost uses to schedule the delayed status read on the given receiver.
     */
    static void sendCurrentStatusFrom(ConnectivityBroadcastReceiver receiver)
    {
        int zero = 2 % 2;
        int counter = flowCounterB + 27;
        flowCounterA = counter % 128;
        int parity = counter % 2;
        receiver.sendCurrentStatusWithDelay();
        int next = flowCounterB + 99;
        flowCounterA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Gives the anonymous callback the receiver's Connectivity so it can turn a Network or its
     * capabilities into a list.
     */
    static Connectivity connectivityOf(ConnectivityBroadcastReceiver receiver)
    {
        int zero = 2 % 2;
        int counter = flowCounterB + 91;
        int current = flowCounterA = counter % 128;
        int parity = counter % 2;
        Connectivity connectivity = receiver.connectivity;
        int next = current + 109;
        flowCounterB = next % 128;
        int nextParity = next % 2;
        return connectivity;
    }

}
