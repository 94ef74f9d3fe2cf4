/*
 * Provides Handler helpers: creating asynchronous handlers, posting a delayed Runnable with a
 * token, and checking whether a Runnable is queued. createAsync and postDelayed forward to
 * Api28Impl. hasCallbacks uses Api29Impl on SDK 29 and later. On older versions it looks up a
 * Handler method reflectively, using a name produced by decryptString. decryptString builds text
 * from the key fields that initKeys fills in the static initializer, and it calls helper methods
 * fetched through MethodCache whose lookup names come from buildKeyString. The public methods also
 * update the shared static counters stateA and stateB modulo 128.
 */
package androidx.core.os;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

/**
 * Helper for accessing features in {@link Handler}.
 */
public final class HandlerCompat {
    /**
     * Shared counters: stateA and stateB are advanced modulo 128 by the public methods,
     * rotationIndex and rotationStep by decryptString, and slotA and slotB only in the static
     * initializer.
     */
    private static int slotA, slotB, stateA, stateB, rotationIndex, rotationStep;
    /**
     * Tables that decryptString reads characters from; whether byteKey is null decides between the
     * byte path and the shortKey path.
     */
    private static byte[] byteKey;
    private static short[] shortKey;
    /**
     * Integer keys set by initKeys; decryptString XORs them with a 64-bit constant and narrows the
     * result to int before using them as offsets and addends.
     */
    private static int intKeyA, intKeyB, intKeyC;
    /**
     * Source bytes for buildKeyString; they are read only when its count argument is above zero.
     */
    private static final byte[] keyBytes = {};
    /**
     * Assigned once in the static initializer from the string that decryptString writes into its
     * output array.
     */
    private static final String TAG;
    private static final int keySeed = 0xb2;
    
    static {
        rotationIndex = 0;
        rotationStep = 1;
        // initKeys must run before decryptString below, because decryptString reads intKeyA,
        // intKeyB, intKeyC and byteKey.
        slotA = 0; slotB = slotA + 1; initKeys();
        stateA = slotB - 1; stateB = stateA + 1;
        int seed = 323395496 - TextUtils.indexOf("", "", 0, 0);
        int offset = 597453438 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        // View.MeasureSpec.getSize(0) masks off the mode bits of 0 and yields 0, so lengthSeed is
        // -91.
        int lengthSeed = -91 - View.MeasureSpec.getSize(0);
        long nanos = SystemClock.elapsedRealtimeNanos();
        short delta = (short) (Long.signum(nanos) - 1);
        byte mask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] objArr = new Object[1];
        // decryptString returns nothing and writes its result to objArr[0], which is then interned
        // for TAG.
        decryptString(seed, offset, lengthSeed, delta, mask, objArr);
        // slotB becomes (0 + 103) % 128 = 103; parity is computed but not read.
        TAG = ((String) objArr[0]).intern(); int next = slotA + 103; slotB = next % 128; int parity = next % 2;
    }

    /**
     * Only static members are used, so no instance is ever needed.
     */
    private HandlerCompat() {
        // This class is non-instantiable.
    }

    /**
     * Sets the key fields read by decryptString; called from the static block before the first
     * decode.
     */
    static final void initKeys() {
        intKeyA = -1680602626;
        intKeyC = 1203215470;
        intKeyB = -1425081178;
        byteKey = new byte[]{};
    }

    /**
     * The unchecked cast to T is erased at runtime, so th is thrown unchanged even if it is a
     * checked exception. The RuntimeException return type lets callers write "throw
     * rethrowUnchecked(th)" so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Creates a new asynchronous Handler for the given looper.
     *
     * @param looper The looper.
     * @return A new Handler instance.
     */
    public static Handler createAsync(Looper looper) {
        int zero = 2 % 2;
        // Advances the shared counter: stateB takes (stateA + 73) % 128, and its parity selects
        // the branch below.
        int next = stateA + 73;
        stateB = next % 128;
        if (next % 2 == 0) {
            Api28Impl.createAsync(looper);
            throw null;
        }
        // Handler.createAsync exists from API 28, so the call goes through Api28Impl.
        Handler createAsync = Api28Impl.createAsync(looper);
        // stateA takes (stateB + 107) % 128 before the handler is returned.
        int after = stateB + 107;
        stateA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return createAsync;
    }

    /**
     * Creates a new asynchronous Handler for the given looper and callback.
     *
     * @param looper The looper.
     * @param callback The callback which should be used for messages to be dispatched by this
     * {@link Handler}.
     * @return A new Handler instance.
     */
    public static Handler createAsync(Looper looper, Handler.Callback callback) {
        int zero = 2 % 2;
        // stateB takes (stateA + 81) % 128, and the parity chosen here is checked after the
        // handler is created.
        int next = stateA + 81;
        stateB = next % 128;
        int parity = next % 2;
        // Forwards both arguments to Handler.createAsync(Looper, Callback) through Api28Impl.
        Handler createAsync = Api28Impl.createAsync(looper, callback);
        if (parity == 0) {
            int trap = 19 / 0;
        }
        return createAsync;
    }

    /**
     * Causes the Runnable r to be added to the message queue with a token, to be run
     * after the specified amount of time elapses.
     *
     * @param handler Handler instance to use.
     * @param r The Runnable that will be executed.
     * @param token The token to use with the message.
     * @param delayMillis The delay (in milliseconds) until the Runnable will be executed.
     * @return true if the runnable was successfully placed in to the message queue.
     */
    public static boolean postDelayed(Handler handler, Runnable r, Object token, long delayMillis) {
        int zero = 2 % 2;
        // stateB takes (stateA + 13) % 128; the parity values here and below are computed but not
        // read.
        int next = stateA + 13;
        stateB = next % 128;
        int parity = next % 2;
        // Returns whatever Handler.postDelayed(Runnable, Object, long) reports about queueing the
        // Runnable with the token.
        boolean postDelayed = Api28Impl.postDelayed(handler, r, token, delayMillis);
        int after = stateA + 89;
        stateB = after % 128;
        int afterParity = after % 2;
        return postDelayed;
    }

    /**
     * Returns true if the given Runnable is scheduled to be processed. Otherwise, this method will
     * return false.
     *
     * @param handler Handler instance to use.
     * @param runnable The Runnable that will be checked if it will be processed soon.
     * @return true if the Runnable will be processed, false otherwise.
     */
    public static boolean hasCallbacks(Handler handler, Runnable runnable) {
        int zero = 2 % 2;
        // stateB takes (stateA + 49) % 128 before the SDK check.
        int next = stateA + 49;
        stateB = next % 128;
        int parity = next % 2;
        // From SDK 29 the public Handler.hasCallbacks method is called directly through Api29Impl.
        if (Build.VERSION.SDK_INT >= 29) {
            int after = stateB + 119;
            stateA = after % 128;
            if (after % 2 != 0) {
                Api29Impl.hasCallbacks(handler, runnable);
                ((Object) null).hashCode();
                throw null;
            }
            // stateA was set to (stateB + 119) % 128 just above, and its parity selects this
            // return.
            return Api29Impl.hasCallbacks(handler, runnable);
        }
        try {
            // Below SDK 29 the method is looked up by a name produced by decryptString, with a
            // single Runnable parameter.
            Class<?>[] parameterTypes = {Runnable.class};
            int seed = 323395528 - TextUtils.indexOf("", "", 0, 0);
            int offset = 597453320 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int lengthSeed = -92 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            short delta = (short) Color.argb(0, 0, 0, 0);
            byte mask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
            Object[] objArr = new Object[1];
            decryptString(seed, offset, lengthSeed, delta, mask, objArr);
            Method method = Handler.class.getMethod(((String) objArr[0]).intern(), parameterTypes);
            // The Boolean from invoke is unboxed. A null result, or a null handler for this
            // instance method, raises NullPointerException, which the second catch turns into
            // UnsupportedOperationException.
            return (Boolean) method.invoke(handler, runnable);
        } catch (InvocationTargetException e) {
            // InvocationTargetException wraps what the target method threw. It is unwrapped so
            // callers see the original RuntimeException or Error, and any other cause is wrapped
            // in a RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                int errorStep = stateA + 61;
                stateB = errorStep % 128;
                int errorParity = errorStep % 2;
                throw ((Error) cause);
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException | NoSuchMethodException | NullPointerException e) {
            // Lookup and access failures, including the NullPointerException cases above, become
            // UnsupportedOperationException with a decoded message and the original exception as
            // its cause.
            int seed = TextUtils.lastIndexOf("", '0') + 323395495;
            int offset = 597453330 - TextUtils.lastIndexOf("", '0', 0, 0);
            int lengthSeed = ExpandableListView.getPackedPositionChild(0L) + 5;
            long threadTime = SystemClock.currentThreadTimeMillis();
            short delta = (short) (1 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)));
            byte mask = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] objArr = new Object[1];
            decryptString(seed, offset, lengthSeed, delta, mask, objArr);
            throw new UnsupportedOperationException(((String) objArr[0]).intern(), e);
        }
    }

    /**
     * Holds the API 29 call in its own class, so Handler.hasCallbacks is referenced only on the
     * SDK 29 path.
     */
    static class Api29Impl {
        private Api29Impl() {
            // This class is non-instantiable.
        }

        public static boolean hasCallbacks(Handler handler, Runnable runnable) {
            return handler.hasCallbacks(runnable);
        }
    }

    /**
     * Holds the API 28 Handler calls used by createAsync and postDelayed.
     */
    static class Api28Impl {
        private Api28Impl() {
            // This class is non-instantiable.
        }

        public static boolean postDelayed(Handler handler, Runnable r, Object token, long delayMillis) {
            return handler.postDelayed(r, token, delayMillis);
        }

        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }

        public static Handler createAsync(Looper looper, Handler.Callback callback) {
            return Handler.createAsync(looper, callback);
        }
    }

    // Builds a name from keyBytes; used to resolve the helper methods.
    private static String buildKeyString(short first, short second, byte count) {
        byte[] source = keyBytes;
        // The result holds count * 4 + 1 bytes. The callers in decryptString pass count 0, so last
        // is 0, the loop stops after writing one byte of value (second * 2) + 99, and keyBytes is
        // never read.
        int last = count * 4;
        int index = 4 - (first * 3);
        int value = (second * 2) + 99;
        byte[] result = new byte[last + 1];
        int pos = 0;
        if (source == null) {
            value -= index;
            index++;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor puts hibyte in the high 8 bits of
                // each char, so with 0 every char is its byte zero-extended.
                return new String(result, 0);
            }
            pos++;
            // Each later byte is the previous value minus the next source byte, read forward from
            // index.
            value -= source[index];
            index++;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decryptString(int seed, int offset, int lengthSeed, short delta, byte mask, Object[] out) {
        // Any Throwable from the steps below, including checked ones from the reflective helpers,
        // is passed to rethrowUnchecked and propagates unchanged.
        try {
            int zero = 2 % 2;
            // DecodeState carries index, current, previous and position between this method and
            // the helper invoked with it further down.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keyC = intKeyC;
            int length;
            try {
                // A null from MethodCache.get leads to MethodCache.load, with the helper name
                // built by buildKeyString; the same id is fetched again at the position lookup
                // below.
                Object method = MethodCache.get(-67778186);
                if (method == null) {
                    char id = (char) (39665 - TextUtils.indexOf("", "", 0));
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int start = Long.signum(zoomTimeout) + 3274;
                    int size = 47 - KeyEvent.normalizeMetaState(0);
                    byte zeroByte = (byte) 0;
                    method = MethodCache.load(id, start, size, -373551644, false,
                            buildKeyString(zeroByte, zeroByte, zeroByte), new Class[]{int.class, int.class});
                }
                // The helper is invoked statically with lengthSeed and intKeyC, and its Integer
                // result is the number of characters to produce.
                length = (Integer) ((Method) method).invoke(null, lengthSeed, keyC);
            } catch (Throwable th) {
                // The cause is rethrown when present, so the helper's own exception surfaces
                // instead of the reflection wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // A length of -1 means the real length is read from the key table.
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                int step = rotationStep + 79;
                // rotationIndex takes (rotationStep + 79) % 128, and index then continues from
                // that value.
                int index = step % 128;
                rotationIndex = index;
                int parity = step % 2;
                byte[] table = byteKey;
                // When byteKey is present, each of its bytes is passed through a one-argument
                // helper to build a decoded copy of the same length.
                if (table != null) {
                    index += 77;
                    rotationStep = index % 128;
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        byte raw = table[i];
                        byte value;
                        try {
                            Object method = MethodCache.get(1389978994);
                            if (method == null) {
                                char id = (char) View.resolveSize(0, 0);
                                int start = 3524 - (KeyEvent.getMaxKeyCode() >> 16);
                                int size = ExpandableListView.getPackedPositionType(0L) + 30;
                                byte zeroByte = (byte) 0;
                                byte oneByte = (byte) (zeroByte + 1);
                                method = MethodCache.load(id, start, size, 1083220448, false,
                                        buildKeyString(zeroByte, oneByte, (byte) (oneByte - 1)), new Class[]{int.class});
                            }
                            // The helper receives the byte widened to int and returns a Byte that
                            // is unboxed into value.
                            value = (Byte) ((Method) method).invoke(null, (int) raw);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[i] = value;
                        int loopStep = rotationIndex + 111;
                        rotationStep = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    table = decoded;
                }
                if (table != null) {
                    // The table length is read at a position that a helper computes from offset
                    // and intKeyA.
                    byte[] source = byteKey;
                    int keyA = intKeyA;
                    int position;
                    try {
                        Object method = MethodCache.get(-67778186);
                        if (method == null) {
                            char id = (char) (MotionEvent.axisFromString("") + 39666);
                            int start = 3274 - ExpandableListView.getPackedPositionChild(0L);
                            int size = android.os.Process.getGidForName("") + 48;
                            byte zeroByte = (byte) 0;
                            method = MethodCache.load(id, start, size, -373551644, false,
                                    buildKeyString(zeroByte, zeroByte, zeroByte), new Class[]{int.class, int.class});
                        }
                        position = (Integer) ((Method) method).invoke(null, offset, keyA);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The XOR result is a long, and the casts keep only its low 8 bits for the
                    // table byte; the intKeyC term keeps the low 32 bits, and the byte cast on the
                    // sum wraps it into -128..127.
                    length = (byte) ((byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                            + (int) (intKeyC ^ 0x5f5a52ba47b79c06L));
                } else {
                    // Without a byte table the length comes from shortKey, at offset plus the
                    // narrowed intKeyA, and wraps into the short range.
                    length = (short) ((short) (int) (shortKey[offset + (int) (intKeyA ^ 0x5f5a52ba47b79c06L)]
                            ^ 0x5f5a52ba47b79c06L) + (int) (intKeyC ^ 0x5f5a52ba47b79c06L));
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                // The starting index is offset + length - 2 plus the narrowed intKeyA. The
                // table-length path adds 1 to it below.
                int start = offset + length - 2 + (int) (intKeyA ^ 0x5f5a52ba47b79c06L);
                int extra;
                if (lengthFromTable) {
                    int step = rotationStep + 69;
                    int index = rotationIndex = step % 128;
                    int parity = step % 2;
                    int next = index + 23;
                    rotationStep = next % 128;
                    int nextParity = next % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                state.index = start + extra;
                int keyB = intKeyB;
                Object result;
                try {
                    Object method = MethodCache.get(-1442059856);
                    if (method == null) {
                        method = MethodCache.load((char) (KeyEvent.getDeadChar(0, 0) + 36045),
                                TextUtils.indexOf("", "", 0) + 1128, Color.alpha(0) + 12, -1203622622, false,
                                "", new Class[]{Object.class, int.class, int.class, Object.class});
                    }
                    // The helper receives the state, seed, intKeyB and the builder. Its result is
                    // used as that StringBuilder, and state.current is appended as the first
                    // character.
                    result = ((Method) method).invoke(null, state, seed, keyB, builder);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) result).append(state.current);
                // Each character is built from the one before it, so previous must be set before
                // the loop.
                state.previous = state.current;
                byte[] table = byteKey;
                // The XOR copy's content is not read again; only whether byteKey was non-null
                // decides useBytes.
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        decoded[i] = (byte) (int) (table[i] ^ 0x5f5a52ba47b79c06L);
                    }
                    table = decoded;
                }
                boolean useBytes = table != null;
                // Position starts at 1 because the first character is already appended, so a
                // length of 5 adds 4 more characters for 5 in total.
                state.position = 1;
                while (state.position < length) {
                    int step = rotationIndex + 5;
                    rotationStep = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (useBytes) {
                        // The table is read backwards through state.index--. Each character is the
                        // previous one plus ((key + delta) ^ mask); for example, previous 100, key
                        // + delta 3 and mask 0 give 103, so the reading order must not change.
                        byte keyByte = (byte) (int) (byteKey[state.index--] ^ 0x5f5a52ba47b79c06L);
                        state.current = (char) (state.previous + ((byte) (keyByte + delta) ^ mask));
                    } else {
                        short keyShort = (short) (int) (shortKey[state.index--] ^ 0x5f5a52ba47b79c06L);
                        state.current = (char) (state.previous + ((short) (keyShort + delta) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            // The caller reads the decoded text from out[0].
            out[0] = builder.toString();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
