/*
 * Holds a map from Option keys to values and serves as a cache Key. Callers copy, set and read
 * options, and an unset option falls back to its own default value. equals and hashCode delegate
 * to the backing map, so two instances with equal entries compare equal. updateDiskCacheKey feeds
 * every entry into a MessageDigest through each Option's own update method. toString builds its
 * prefix at run time through transformChars, which calls methods found reflectively via
 * MethodCache, and most methods also advance static int counters that all instances share.
 */
package com.bumptech.glide.load;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.lang.reflect.Method;
import java.security.MessageDigest;

import obfuscation.CipherState;
import obfuscation.MethodCache;

/**
 * Implementing Key makes the stored entries, and nothing else, the identity of an instance when it
 * is used for caching or disk keys.
 */
public final class Options implements Key {
    private static final byte[] encodedData = {};
    private static final int decodeSeed;
    private static int scrambleCursor;
    private static int scrambleBase;
    private static int stateA;
    private static int stateB;
    private static int cipherKey;
    /**
     * The map is keyed by Option, so a later put for an equal option replaces the earlier value
     * and each option appears at most once.
     */
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    static {
        // Runs once when the class loads; cipherKey is later passed as the second argument of the
        // per-character method that transformChars invokes.
        decodeSeed = 214;
        scrambleCursor = 0;
        scrambleBase = 1;
        stateA = 0;
        stateB = 1;
        cipherKey = 2032332488;
    }

    /**
     * Entries for options present in both maps take the other instance's values, while options
     * only in this map stay; a null argument throws NullPointerException when its values field is
     * read.
     */
    public void putAll(Options options) {
        int unused = 2 % 2;
        int step = stateB + 39;
        // The shared counters are kept within 0 to 127 by the modulo.
        stateA = step % 128;
        int parity = step % 2;
        this.values.putAll((SimpleArrayMap) options.values);
        int nextStep = stateB + 59;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns this so calls can be chained; a null value is stored as a real entry, so get then
     * returns null rather than the option's default.
     */
    public <T> Options set(Option<T> option, T value) {
        int unused = 2 % 2;
        int step = stateA + 81;
        stateB = step % 128;
        int parity = step % 2;
        this.values.put(option, value);
        int nextStep = stateB + 29;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 76 / 0;
        }
        return this;
    }

    /**
     * The containsKey test, not a null check, separates an explicitly stored null from an absent
     * option, and only absent options use getDefaultValue; the cast to T relies on set tying each
     * value's type to its option.
     */
    public <T> T get(Option<T> option) {
        Object value;
        int unused = 2 % 2;
        if (this.values.containsKey(option)) {
            int step = stateB + 17;
            stateA = step % 128;
            int parity = step % 2;
            value = this.values.get(option);
            int nextStep = stateB + 23;
            stateA = nextStep % 128;
            int nextParity = nextStep % 2;
        } else {
            value = option.getDefaultValue();
        }
        return (T) value;
    }

    @Override
    public boolean equals(Object obj) {
        int unused = 2 % 2;
        int counter = stateB;
        int step = counter + 5;
        stateA = step % 128;
        if (step % 2 != 0) {
            boolean isOptions = obj instanceof Options;
            throw null;
        }
        // Only the maps are compared, and map equality ignores the order in which entries were
        // added.
        if (obj instanceof Options) {
            Options options = (Options) obj;
            return this.values.equals(options.values);
        }
        counter += 103;
        stateA = counter % 128;
        int parity = counter % 2;
        return false;
    }

    @Override
    public int hashCode() {
        int unused = 2 % 2;
        int step = stateB + 81;
        stateA = step % 128;
        if (step % 2 != 0) {
            this.values.hashCode();
            throw null;
        }
        // Taking the hash from the same map keeps hashCode consistent with equals.
        int hashCode = this.values.hashCode();
        int nextStep = stateB + 49;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        int unused = 2 % 2;
        int step = stateA + 119;
        int counter = stateB = step % 128;
        int parity = step % 2;
        int nextStep = counter + 15;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        // Entries are visited in the map's index order, which follows its internal arrangement
        // rather than insertion order.
        for (int i = 0; i < this.values.size(); i++) {
            // The static helper captures the key's wildcard type as T so the value can be cast to
            // it before Option.update is called.
            updateDiskCacheKey(this.values.keyAt(i), this.values.valueAt(i), messageDigest);
            int loopStep = stateA + 35;
            stateB = loopStep % 128;
            int loopParity = loopStep % 2;
        }
    }

    @Override
    public String toString() {
        int unused = 2 % 2;
        // Color.green(0) and MeasureSpec.getMode(0) both evaluate to 0, so rotation is 12, length
        // 15 and offset 229.
        int rotation = Color.green(0) + 12;
        char[] encoded = {};
        int length = View.MeasureSpec.getMode(0) + 15;
        int offset = View.MeasureSpec.getMode(0) + 229;
        Object[] result = new Object[1];
        transformChars(rotation, encoded, length, offset, true, result);
        // Interning lets repeated toString calls share one String instance for the prefix.
        String prefix = ((String) result[0]).intern();
        // The map's own toString renders the entries, followed by a closing brace.
        String text = new StringBuilder(prefix).append(this.values).append('}').toString();
        int step = stateB + 77;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * Being generic in T lets the caller pass a wildcard-typed option together with an Object
     * value.
     */
    private static <T> void updateDiskCacheKey(Option<T> option, Object value, MessageDigest messageDigest) {
        int unused = 2 % 2;
        int step = stateA + 83;
        stateB = step % 128;
        int parity = step % 2;
        option.update((T) value, messageDigest);
        int nextStep = stateB + 1;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes an obfuscated char array and stores the resulting string in out[0].
    private static void transformChars(int rotation, char[] input, int length, int offset, boolean reverse, Object[] out) {
        try {
            int unused = 2 % 2;
            // The state carries the loop index in startTime and the current character; the loop
            // never advances startTime itself, and the state is handed to the call made at the end
            // of each pass.
            CipherState state = new CipherState();
            char[] output = new char[length];
            state.startTime = 0;
            Throwable failure;
            decode:
            while (true) {
                // Each pass adds offset to the input character and passes the sum, together with
                // cipherKey, to a reflectively invoked static method whose result replaces that
                // character.
                if (state.startTime < length) {
                    state.current = input[state.startTime];
                    output[state.startTime] = (char) (offset + state.current);
                    int index = state.startTime;
                    char shifted = output[index];
                    int key = cipherKey;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        // A cached Method is used when the lookup finds one; only a miss calls
                        // resolve with the descriptor arguments and parameter types.
                        Object method = MethodCache.lookup(1491260413);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((android.os.Process.myPid()
                                    >> 22) + 3569), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1230,
                                    TextUtils.getOffsetAfter("", 0) + 24, 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Any failure leaves the loop so the handling below can rethrow it.
                        failure = thrown;
                        break;
                    }
                    output[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                            char methodChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 55686);
                            int methodOffset = 2350 - Color.red(0);
                            int methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45;
                            byte firstByte = (byte) 0;
                            byte secondByte = (byte) firstByte;
                            method = MethodCache.resolve(methodChar, methodOffset, methodLength, 955972656, false,
                                    decodeString(firstByte, secondByte, (byte) secondByte),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int step = scrambleBase + 81;
                    scrambleCursor = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Rotates left by rotation places: with length 15 and rotation 12, copy[12..14]
                // becomes output[0..2] and copy[0..11] becomes output[3..14]; a rotation larger
                // than length makes arraycopy throw.
                if (rotation > 0) {
                    int step = scrambleBase + 47;
                    scrambleCursor = step % 128;
                    int parity = step % 2;
                    state.repeatMode = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    System.arraycopy(copy, 0, output, length - state.repeatMode, state.repeatMode);
                    System.arraycopy(copy, state.repeatMode, output, 0, length - state.repeatMode);
                    int nextStep = scrambleBase + 85;
                    scrambleCursor = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                // Writes the characters into a fresh array in reverse order, so output[length-1]
                // becomes reversed[0].
                if (reverse) {
                    char[] reversed = new char[length];
                    state.startTime = 0;
                    while (state.startTime < length) {
                        reversed[state.startTime] = output[length - state.startTime - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(716388514);
                            if (method == null) {
                                char methodChar = (char) (55686 - KeyEvent.normalizeMetaState(0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int methodOffset = 2351 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                int methodLength = KeyEvent.normalizeMetaState(0) + 45;
                                byte firstByte = (byte) 0;
                                byte secondByte = (byte) firstByte;
                                method = MethodCache.resolve(methodChar, methodOffset, methodLength, 955972656, false,
                                        decodeString(firstByte, secondByte, (byte) secondByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // The labelled break leaves both loops at once and skips the string
                            // assignment.
                            break decode;
                        }
                        int step = scrambleBase + 67;
                        scrambleCursor = step % 128;
                        int parity = step % 2;
                    }
                    output = reversed;
                }
                out[0] = new String(output);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Builds a string from the encoded byte table.
    private static String decodeString(int first, short position, byte size) {
        // Bytes are built as a running sum: the first is derived from first, and each later byte
        // adds the next table entry to the previous value.
        int value = first * 3 + 106;
        int scaled = size * 4;
        byte[] data = encodedData;
        int index = position * 3 + 4;
        // The array holds 1 - 4*size bytes and the loop stops after writing index -4*size, so size
        // must be zero or negative.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int i;
        // Without a table, the start value is shifted by index and reading would begin one entry
        // later.
        if (data == null) {
            value += index;
            index++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes one char
                // in the range 0 to 255.
                return new String(bytes, 0);
            }
            value = data[index] + value;
            index++;
            i = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through undeclared; the return type
        // lets callers write throw rethrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
