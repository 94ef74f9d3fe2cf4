/*
 * Relays location-service status broadcasts to a Flutter event stream. startListening creates an
 * EventChannel whose name comes from decode, installs this object as its stream handler and stores
 * the context. When Dart subscribes, onListen registers a LocationServiceStatusReceiver for two
 * decoded intent actions, wrapping the event sink. onCancel and stopListening release that
 * receiver through disposeListeners. The channel, context and receiver fields are shared across
 * these calls, startListening has to run before Flutter can call onListen, and most methods also
 * step the static counters.
 */
package com.zalvevio.geolocator;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.zalvevio.geolocator.location.LocationServiceStatusReceiver;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import java.lang.reflect.Method;

import runtime.Lookup;
import runtime.VolumeState;

/**
 * As an EventChannel.StreamHandler, Flutter calls onListen when the Dart side subscribes to the
 * channel and onCancel when it cancels.
 */
public class LocationServiceHandlerImpl implements EventChannel.StreamHandler {
    // Keys mixed into every decoded character, set by initializeConstants().
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * decodeName reads these bytes as successive signed deltas, starting at index position*3+4.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    // Flow counters updated on every call.
    private static int decodeSeed;
    private static int decodeState;
    private static int staticSeed;
    private static int staticState;
    private static int instanceSeed;
    private static int instanceState;
    /**
     * Interned string produced by decode while the class initializes.
     */
    private static final String TAG;
    /**
     * Non-null only between startListening and stopListening; stopListening and startListening
     * both test it.
     */
    private EventChannel channel;
    private Context context;
    /**
     * Set by onListen and cleared by disposeListeners once it has been unregistered.
     */
    private LocationServiceStatusReceiver receiver;

    static {
        NAME_SEED = 168;
        decodeSeed = 0;
        decodeState = 1;
        staticSeed = 0;
        staticState = 1;
        instanceSeed = 0;
        instanceState = 1;
        // Must run before the decode below, because every output character is XORed with keyLong,
        // keyInt and keyChar; left at their default of zero they would give different characters.
        initializeConstants();
        char[] table = {};
        char[] data = {};
        char[] key = {};
        char option = (char) TextUtils.getOffsetBefore("", 0);
        int offset = TextUtils.indexOf("", "", 0, 0);
        Object[] res = new Object[1];
        LocationServiceHandlerImpl.decode(table, data, key, option, offset, res);
        TAG = ((String) res[0]).intern();
        // Each counter update adds a constant and takes the remainder mod 128, so stored states
        // stay in 0..127; here 0 + 117 = 117 and staticState becomes 117.
        int step = staticSeed + 117;
        staticState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }


    void startListening(Context context, BinaryMessenger binaryMessenger) {
        int zero = 2 % 2;
        int seed = LocationServiceHandlerImpl.instanceSeed;
        int step = seed + 33;
        instanceState = step % 128;
        int parity = step % 2;
        // A repeated start first tears down the existing channel and receiver, so no stale handler
        // stays attached when the channel is replaced.
        if (this.channel != null) {
            int next = seed + 55;
            instanceState = next % 128;
            if (next % 2 == 0) {
                ViewConfiguration.getScrollBarFadeDuration();
                ViewConfiguration.getKeyRepeatTimeout();
                ViewConfiguration.getMaximumDrawingCacheSize();
                android.os.Process.getElapsedCpuTime();
                this.stopListening();
                int trap = 36 / 0;
            } else {
                ViewConfiguration.getScrollBarFadeDuration();
                ViewConfiguration.getKeyRepeatTimeout();
                ViewConfiguration.getMaximumDrawingCacheSize();
                android.os.Process.getElapsedCpuTime();
                this.stopListening();
            }
        }

        char[] table = {};
        char[] data = {};
        char[] key = {};
        char option = (char) (7047 - TextUtils.getCapsMode("", 0, 0));
        int offset = TextUtils.getCapsMode("", 0, 0) - 2051215895;
        Object[] res = new Object[1];
        LocationServiceHandlerImpl.decode(table, data, key, option, offset, res);
        String channelName = ((String) res[0]).intern();
        // setStreamHandler(this) ties this object's onListen and onCancel to the new channel; the
        // context is stored only afterwards.
        this.channel = new EventChannel(binaryMessenger, channelName);
        this.channel.setStreamHandler(this);
        this.context = context;
    }

    /**
     * Does nothing when no channel exists, so a second call after a stop has no effect.
     */
    void stopListening() {
        int zero = 2 % 2;
        int step = instanceSeed + 11;
        instanceState = step % 128;
        int parity = step % 2;
        if (this.channel != null) {
            // The receiver is unregistered before the handler is detached, while this.context
            // still refers to the registering context.
            this.disposeListeners();
            this.channel.setStreamHandler(null);
            this.channel = null;
            int next = instanceState + 111;
            instanceSeed = next % 128;
            if (next % 2 != 0) {
                int trap = 20 / 0;
            }
        }

    }

    /**
     * Replaces only the stored context; an already registered receiver keeps the context it was
     * registered with.
     */
    void setContext(Context context) {
        int zero = 2 % 2;
        int seed = LocationServiceHandlerImpl.instanceSeed;
        int step = seed + 97;
        instanceState = step % 128;
        int parity = step % 2;
        this.context = context;
        int next = seed + 13;
        instanceState = next % 128;
        if (next % 2 == 0) {
            int trap = 92 / 0;
        }
    }

    @Override
    public void onListen(Object o, EventChannel.EventSink eventSink) {
        int zero = 2 % 2;
        int step = instanceSeed + 51;
        int state = step % 128;
        instanceState = state;
        if (step % 2 == 0) {
            Context current = this.context;
            int trap = 38 / 0;
        }
        // Without a context nothing is registered, so the sink never receives events for this
        // subscription.
        if (this.context == null) {
            state += 55;
            instanceSeed = state % 128;
            if (state % 2 != 0) {
                int trap = 98 / 0;
            }
            return;
        }
        char[] table = {};
        char[] data = {};
        char[] key = {};
        char option = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Maps the float's sign to -1, 0 or 1 to get the integer offset.
        int offset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
        Object[] res = new Object[1];
        LocationServiceHandlerImpl.decode(table, data, key, option, offset, res);
        String action = ((String) res[0]).intern();
        // One filter carries both decoded actions, so a single receiver handles either broadcast.
        IntentFilter intentFilter = new IntentFilter(action);
        char[] table2 = {};
        char[] data2 = {};
        char[] key2 = {};
        char option2 = (char) View.resolveSize(0, 0);
        int offset2 = Color.blue(0);
        Object[] res2 = new Object[1];
        LocationServiceHandlerImpl.decode(table2, data2, key2, option2, offset2, res2);
        String secondAction = ((String) res2[0]).intern();
        intentFilter.addAction(secondAction);
        // The receiver gets the sink so it can push status changes to Dart.
        this.receiver = new LocationServiceStatusReceiver(eventSink);
        // ContextCompat.registerReceiver requires an exported or not-exported flag on newer
        // Android versions; RECEIVER_EXPORTED lets broadcasts sent by other processes, such as the
        // system, reach the receiver.
        ContextCompat.registerReceiver(this.context, this.receiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void onCancel(Object o) {
        int zero = 2 % 2;
        int step = instanceSeed + 109;
        instanceState = step % 128;
        int parity = step % 2;
        // Cancelling only drops the receiver; the channel and its handler stay in place for a
        // later onListen.
        this.disposeListeners();
        int next = instanceState + 67;
        instanceSeed = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Acts only when both a context and a receiver exist, and nulls the receiver afterwards, so a
     * repeated call skips unregistering.
     */
    private void disposeListeners() {
        int zero = 2 % 2;
        int step = instanceState + 81;
        int state = step % 128;
        instanceSeed = state;
        if (step % 2 != 0) {
            throw null;
        }
        Context context = this.context;
        if (context != null) {
            LocationServiceStatusReceiver receiver = this.receiver;
            if (receiver != null) {
                state += 99;
                instanceState = state % 128;
                if (state % 2 == 0) {
                    context.unregisterReceiver(receiver);
                    ((Object) null).hashCode();
                    throw null;
                }
                context.unregisterReceiver(receiver);
                this.receiver = null;
            }
        }
    }

    /**
     * Decodes an obfuscated string from the given tables and stores it in result[0].
     */
    private static void decode(char[] table, char[] data, char[] key, char option, int offset, Object[] result) {
        // Key and table are copied so the caller's arrays are never modified; option is XORed into
        // the first key slot and offset is added to the third table slot before the loop starts.
        try {
            int zero = 2 % 2;
            VolumeState volumeState = new VolumeState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= option;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] chars = new char[dataLength];
            volumeState.volumeEnd = 0;
            // One output character per data character; volumeState.volumeEnd doubles as the loop
            // index and as state passed to the reflective helpers.
            while (volumeState.volumeEnd < dataLength) {
                int step = decodeSeed + 33;
                decodeState = step % 128;
                int parity = step % 2;
                Throwable failure;
                attempt: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {volumeState};
                        // Each helper is taken from Lookup.find first, and Lookup.load is called
                        // only when find returns null.
                        Object method = Lookup.find(26177191);
                        if (method == null) {
                            method = Lookup.load((char) ((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 3569), KeyEvent.getDeadChar(0, 0) + 1230,
                                    24 - (ViewConfiguration.getLongPressTimeout() >> 16), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // The helper's Integer result is used as an index into tableCopy.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {volumeState};
                        Object method2 = Lookup.find(-943171047);
                        if (method2 == null) {
                            char nameChar = (char) View.MeasureSpec.getMode(0);
                            int nameOffset = 2908 - (android.os.Process.myPid() >> 22);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int nameLength = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte seed = (byte) (NAME_BYTES[1] - 1);
                            byte count = (byte) (seed - 1);
                            method2 = Lookup.load(nameChar, nameOffset, nameLength, -712925557, false,
                                    decodeName(seed, count, (byte) count), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }
                    // The key is cycled in steps of four, so for volumeEnd 5 the slot read is
                    // keyCopy[1]; the product is an int.
                    int mixed = keyCopy[volumeState.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = volumeState;
                        Object method = Lookup.find(-283586042);
                        if (method == null) {
                            method = Lookup.load((char) (KeyEvent.normalizeMetaState(0)
                                    + 62715), View.resolveSize(0, 0) + 716,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }
                    int mixed2 = keyCopy[secondIndex] * 32718;
                    char tableChar2 = tableCopy[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixed2;
                        Object method = Lookup.find(1975770237);
                        if (method == null) {
                            char nameChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                            int nameOffset = 2233 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int nameLength = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte seed = (byte) 0;
                            byte count = (byte) seed;
                            method = Lookup.load(nameChar, nameOffset, nameLength, 1737103599, false,
                                    decodeName(seed, count, (byte) count), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }
                    // Writing results back into the table and key copies makes each character
                    // depend on the ones decoded before it.
                    tableCopy[secondIndex] = charValue;
                    keyCopy[secondIndex] = volumeState.output;
                    int position = volumeState.volumeEnd;
                    char dataChar = data[volumeState.volumeEnd];
                    // The XOR combines the updated key slot, the data character and the three key
                    // constants; the final char cast keeps only the low 16 bits.
                    chars[position] = (char) (int) (keyCopy[secondIndex] ^ dataChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    // Advances to the next character; continue skips the failure handling that
                    // follows the block.
                    volumeState.volumeEnd++;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(chars);
            int step = decodeSeed + 25;
            decodeState = step % 128;
            int parity = step % 2;
            result[0] = decoded;
        } catch (Throwable undeclared) {
            // Passes any throwable, checked or not, out of decode without declaring it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called once from the static initializer, before the first decode call reads these keys.
     */
    static void initializeConstants() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\u83d4';
    }

    /**
     * Builds count*3+1 bytes. The first is 69 - seed*4, and each later byte is the previous value
     * minus the next NAME_BYTES entry. With count 0 it returns a single character without reading
     * NAME_BYTES at all.
     */
    private static String decodeName(int seed, byte count, int position) {
        int lastIndex = count * 3;
        int value = 69 - seed * 4;
        byte[] source = NAME_BYTES;
        int sourceIndex = position * 3 + 4;
        byte[] bytes = new byte[lastIndex + 1];
        int index = -1;
        if (source == null) {
            value = sourceIndex++ + -lastIndex;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // The two-argument String constructor uses 0 as the high byte, so each char is the
                // byte's low 8 bits.
                return new String(bytes, 0);
            }
            int delta = -source[sourceIndex];
            sourceIndex++;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(x), since this method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
