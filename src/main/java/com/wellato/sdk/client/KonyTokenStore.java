/*
 * Keeps one process-wide key–value map behind getInstance, and save, read and remove pass straight
 * through to a HashMap. The static block and the private constructor each build a string with
 * decodeString. The static block's string becomes TAG, and the constructor's string goes to
 * KonyLogger.logTrace. decodeString combines character arrays with XOR, using helper methods that
 * MethodResolver looks up by reflection, all sharing one DecodeState. Static counters are stepped
 * modulo 128 on most calls, and their parity chooses branches. The XOR keys must be set before any
 * decoding, so the static block calls initXorKeys before decodeString.
 */
package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

import decoder.DecodeState;
import decoder.MethodResolver;

class KonyTokenStore {

    /**
     * Sets the three keys that decodeString XORs into every output character. The static block
     * calls it before decoding TAG.
     */
    static void initXorKeys(){xorKeyLong = -8969575562434364616L;xorKeyInt = 2131966776;xorKeyChar = '\ube82';}


    private static char xorKeyChar;

    private static  long xorKeyLong;

    private static int xorKeyInt;

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static KonyTokenStore konyTokenStore;

    private static final byte[] encodedBytes = {};
    private static final int keyLength;
    private static int decodeCounter;
    private static int decodeCounterAlt;
    private static int instanceCounter;
    private static int instanceCounterAlt;
    private static int initCounter;
    private static int initCounterAlt;
    private static String TAG;

    /**
     * The backing store. save accepts any Object key, while read and remove take String keys.
     * HashMap permits null keys and null values.
     */
    HashMap<Object, Object> data = new HashMap<Object, Object>();

    static {
        keyLength = 42;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        instanceCounter = 0;
        instanceCounterAlt = 1;
        initCounter = 0;
        initCounterAlt = 1;
        KonyTokenStore.initXorKeys();
        char[] keyword = {};
        char[] x = {};
        char[] k = {};
        char k_index = (char) (ImageFormat.getBitsPerPixel(0) + 64332);
        float maxVolume = AudioTrack.getMaxVolume();
        // Maps the sign of the maximum volume to 1, 0 or -1 and subtracts it from 1. For example,
        // a positive volume gives 1 - 1 = 0.
        int k_rand = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString(keyword, x, k, k_index, k_rand, out);
        // intern returns the JVM's canonical instance of the decoded string.
        TAG = ((String) out[0]).intern();
        // Keeps initCounterAlt in the range 0..127, as every counter update in this class does
        // with % 128.
        int step = initCounter + 61;
        initCounterAlt = step % 128;
        int parity = step % 2;
    }

    private KonyTokenStore() {
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char[] keyword = {};
        char[] x = {};
        char[] k = {};
        char k_index = (char) ((android.os.Process.myPid() >> 22) + 60155);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Subtracts the sign (-1, 0 or 1) of the packed group position from the base value. A zero
        // position leaves the base value unchanged.
        int k_rand = -318263724 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(keyword, x, k, k_index, k_rand, out);
        konyLogger.logTrace(((String) out[0]).intern());
    }

    public static KonyTokenStore getInstance() {
        int unused = 2 % 2;
        int step = instanceCounterAlt + 19;
        instanceCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // The first successful call constructs the instance, and construction also decodes and
        // logs a trace message.
        if (konyTokenStore == null) {
            konyTokenStore = new KonyTokenStore();
            int next = instanceCounter + 71;
            instanceCounterAlt = next % 128;
            int parity = next % 2;
        }

        return konyTokenStore;

    }

    /**
     * Stores the value under the key. A duplicate key replaces the earlier value, following
     * HashMap.put.
     */
    public void save(Object key, Object value) {
        int unused = 2 % 2;
        int step = instanceCounter + 81;
        instanceCounterAlt = step % 128;
        int parity = step % 2;
        data.put(key, value);
        if (parity == 0) {
            int crash = 15 / 0;
        }
    }

    /**
     * Looks the key up in the map. An absent key yields null from HashMap.get.
     */
    public Object read(String key) {
        int unused = 2 % 2;
        int step = instanceCounterAlt + 107;
        instanceCounter = step % 128;
        if (step % 2 != 0) {
            data.get(key);
            throw null;
        }
        Object value = data.get(key);
        int next = instanceCounter + 111;
        instanceCounterAlt = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Removing a key that is not present leaves the map unchanged.
     */
    public void remove(String key) {
        int unused = 2 % 2;
        int step = instanceCounter + 105;
        instanceCounterAlt = step % 128;
        int parity = step % 2;
        data.remove(key);
        int next = instanceCounterAlt + 71;
        instanceCounter = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an obfuscated character sequence and stores the result in out[0]
    private static void decodeString(char[] keyword, char[] x, char[] k, char k_index, int k_rand, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeState ss = new DecodeState();
            // The caller's arrays are copied before being changed, so the inputs stay unmodified.
            // k needs at least four elements, because the loop reads k_clone[volumeEnd % 4].
            // keyword needs at least three elements, because index 2 is adjusted.
            char[] k_clone = new char[k.length];
            char[] arr_clone = new char[keyword.length];
            System.arraycopy(k, 0, k_clone, 0, k.length);
            System.arraycopy(keyword, 0, arr_clone, 0, keyword.length);
            k_clone[0] ^= k_index;
            arr_clone[2] += (char) k_rand;
            char[] out_str = new char[x.length];
            // ss.volumeEnd serves as the loop index. The helpers receive ss, so they see the
            // current position.
            ss.volumeEnd = 0;
            int step = decodeCounter + 87;
            decodeCounterAlt = step % 128;
            int stepParity = step % 2;
            // Produces one output character per element of x. An empty x skips the loop and yields
            // an empty string.
            while (ss.volumeEnd < x.length) {
                int loopStep = decodeCounterAlt + 79;
                decodeCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                int p1 = 0;
                int p2 = 0;
                try {
                    // helper methods are resolved lazily when not cached yet
                    Object method = MethodResolver.getCachedMethod(26177191);
                    if (method == null) {
                        char id = (char) (3569 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int offset = 1229 - ExpandableListView.getPackedPositionChild(0L);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodResolver.resolveMethod(id, offset,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23, 331786805, false,
                                "", new Class[]{Object.class});
                    }
                    // p1 and p2 are indexes computed by the helpers from ss. p1 indexes arr_clone,
                    // and p2 indexes both k_clone and arr_clone.
                    p1 = (Integer) ((Method) method).invoke(null, new Object[]{ss});
                    method = MethodResolver.getCachedMethod(-943171047);
                    if (method == null) {
                        char id = (char) Color.alpha(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2907;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        method = MethodResolver.resolveMethod(id, offset, length, -712925557, false,
                                buildString(b, b1, (byte) (b1 - 1)), new Class[]{Object.class});
                    }
                    p2 = (Integer) ((Method) method).invoke(null, new Object[]{ss});
                } catch (Throwable throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, and the outer handler then passes it on unchanged.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
                // Scales the key character chosen by the current position modulo 4 before handing
                // it, with arr_clone[p1], to the next helper along with ss.
                int pos = k_clone[ss.volumeEnd % 4] * 32718;
                char value_c = arr_clone[p1];
                try {
                    Object method = MethodResolver.getCachedMethod(-283586042);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) (62715
                                - Color.argb(0, 0, 0, 0)), 716 - Color.alpha(0),
                                72 - TextUtils.lastIndexOf("", '0', 0), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, new Object[]{ss, pos, (int) value_c});
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
                try {
                    Object method = MethodResolver.getCachedMethod(1975770237);
                    if (method == null) {
                        char id = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2232;
                        int length = Color.rgb(0, 0, 0) + 16777227;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodResolver.resolveMethod(id, offset, length, 1737103599, false,
                                buildString(b, b1, (byte) b1), new Class[]{int.class, int.class});
                    }
                    // The helper's Character result replaces value_c, which is derived from
                    // k_clone[p2] scaled the same way and from arr_clone[p1].
                    value_c = (Character) ((Method) method).invoke(null, new Object[]{k_clone[p2] * 32718, (int) arr_clone[p1]});
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
                // Writes the new values back, so each character's decoding changes the arrays used
                // for the next one. ss.volumeChannel is set by the helpers.
                arr_clone[p2] = value_c;
                k_clone[p2] = (char)ss.volumeChannel;
                int index = ss.volumeEnd;
                char x_c = x[ss.volumeEnd];
                // Each output character is k_clone[p2] XOR the input character XOR the three keys.
                // Every key is first XORed with the same 64-bit constant, and the total is
                // truncated to a char.
                out_str[index] = (char) (int) (k_clone[p2] ^ x_c ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                // Advancing volumeEnd here is what moves the loop forward and eventually ends it.
                ss.volumeEnd++;
            }
            String s = new String(out_str);
            int endStep = decodeCounter + 101;
            decodeCounterAlt = endStep % 128;
            int endParity = endStep % 2;
            // The result is returned through out[0] rather than a return value. Callers cast it to
            // String.
            out[0] = s;
        } catch (Throwable throwable) {
            // Rethrows any failure, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds bytes starting from index offsetSeed * 2 + 4 in encodedBytes. The first byte comes
     * from valueSeed, and each later byte is the previous one minus the next source byte. The
     * result holds 1 - lengthSeed * 3 bytes. For example, a lengthSeed of 0 gives a one-byte
     * result, and the loop stops right after the first write.
     */
    private static String buildString(int offsetSeed, short valueSeed, short lengthSeed) {
        byte[] source = encodedBytes;
        int value = 69 - valueSeed * 4;
        int lengthParam = lengthSeed * 3;
        int index = offsetSeed * 2 + 4;
        byte[] result = new byte[1 - lengthParam];
        int last = 0 - lengthParam;
        build: {
            int delta;
            int pos;
            // With a null source, the first value is taken as the delta and the index takes its
            // place as the starting value.
            if (source == null) {
                delta = value;
                pos = 0;
                value = index;
            } else {
                int current = 0;
                result[current] = (byte) value;
                pos = current + 1;
                if (current == last) {
                    break build;
                }
                delta = source[index];
            }
            while (true) {
                index++;
                value += -delta;
                int current = pos;
                result[current] = (byte) value;
                pos = current + 1;
                if (current == last) {
                    break;
                }
                delta = source[index];
            }
        }
        // The hibyte constructor sets each char's high byte to 0, so each char equals its byte
        // masked with 0xff.
        return new String(result, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
