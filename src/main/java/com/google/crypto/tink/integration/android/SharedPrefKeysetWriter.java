/*
 * Stores a Tink keyset in Android SharedPreferences as a hex string of its serialized protobuf
 * bytes. The constructor picks one preferences editor per instance, and both write methods put and
 * commit through it under the same key. When the keyset name is missing or a commit fails, the
 * exception message is built at run time by decodeString. decodeString turns each input char
 * through methods that MethodCache hands back, then may rotate or reverse the result. The static
 * counters are shared by every instance and are rewritten on many calls, each reduced modulo 128.
 */
package com.google.crypto.tink.integration.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.crypto.tink.KeysetWriter;
import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.subtle.Hex;

import java.io.IOException;
import java.lang.reflect.Method;

import internal.DecodeState;
import internal.MethodCache;

/**
 * A {@link KeysetWriter} that writes the {@link Keyset}/{@link EncryptedKeyset} serialized as a
 * hex-encoded string in {@link SharedPreferences}.
 */
public final class SharedPrefKeysetWriter implements KeysetWriter {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_OFFSET;
    /**
     * loopSeed and loopState are advanced inside decodeString; each assignment takes a sum modulo
     * 128, so stored values stay in 0..127.
     */
    private static int loopSeed;
    private static int loopState;
    /**
     * branchSeed and branchState are updated by the constructor and both write methods, also
     * modulo 128.
     */
    private static int branchSeed;
    private static int branchState;
    /**
     * Passed as the second argument, next to each shifted char, to the per-char method resolved in
     * decodeString.
     */
    private static int charKey;

    /**
     * The SharedPreferences key that both write methods overwrite; the constructor rejects null
     * before storing it.
     */
    private final String keysetName;
    /**
     * Created once, so every write through this instance uses the same editor.
     */
    private final SharedPreferences.Editor editor;

    static {
        NAME_OFFSET = 78;
        loopSeed = 0;
        loopState = 1;
        branchSeed = 0;
        branchState = 1;
        charKey = 2032332330;
    }

    /**
     * Needs a non-null context, since its application context is taken before any preferences are
     * opened; a null sharedPrefsName selects the default preferences file.
     */
    public SharedPrefKeysetWriter(Context context, String keysetName, String sharedPrefsName) {
        if (keysetName != null) {
            this.keysetName = keysetName;
            Context appContext = context.getApplicationContext();
            if (sharedPrefsName == null) {
                int branch = branchSeed + 59;
                branchState = branch % 128;
                if (branch % 2 == 0) {
                    editor = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
                    ((Object) null).hashCode();
                    throw null;
                }
                editor = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
                int padding = 2 % 2;
            } else {
                // Context.MODE_PRIVATE limits the named preferences file to the calling
                // application.
                editor = appContext.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE).edit();
            }
            int branch = branchSeed + 121;
            branchState = branch % 128;
            if (branch % 2 == 0) {
                throw null;
            }
            return;
        }
        // Reached only for a null keysetName. With zero arguments the framework calls here return
        // 0, so offset is 255, length 25 and rotation 25.
        char[] chars = {};
        int offset = KeyEvent.normalizeMetaState(0) + 255;
        int length = 25 - View.resolveSize(0, 0);
        int rotation = View.MeasureSpec.getMode(0) + 25;
        Object[] result = new Object[1];
        decodeString(false, chars, offset, length, rotation, result);
        throw new IllegalArgumentException(((String) result[0]).intern());
    }

    /** Decodes an obfuscated string and stores it in {@code result[0]}. */
    private static void decodeString(boolean reverse, char[] chars, int offset, int length, int rotation, Object[] result) {
        try {
            int padding = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode:
            while (true) {
                if (state.index < length) {
                    state.current = chars[state.index];
                    // The char plus offset is stored first and then read back as the value to map.
                    decoded[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char encoded = decoded[position];
                    int key = charKey;
                    char plain;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) encoded;
                        // A cache hit skips resolution. On a miss the arguments are derived at run
                        // time: uptimeMillis is positive on a running device, so the first is
                        // 3569, and resolveSize(0, 0) and argb(0, 0, 0, 0) give 0, making the
                        // others 1230 and 24.
                        Object method = MethodCache.get(1491260413);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodCache.resolve((char) (3570
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    View.resolveSize(0, 0) + 1230, 24 - Color.argb(0, 0, 0, 0), 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // A null receiver means a static method is invoked; its result must be a
                        // Character, or the cast throws and is caught below.
                        plain = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Recording the throwable and breaking out sends control to the unwrapping
                        // code after the loop.
                        failure = e;
                        break;
                    }
                    decoded[position] = plain;
                    try {
                        // Resolved reflectively and invoked with the decode state.
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            // Zero arguments make these 55686, 2350 and 45, because a jump-tap
                            // timeout below 65536 shifts down to 0 and complexToFloat(0) is 0.
                            char first = (char) (View.MeasureSpec.getSize(0) + 55686);
                            int second = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2350;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int third = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45;
                            byte base = (byte) 0;
                            byte start = (byte) base;
                            method = MethodCache.resolve(first, second, third, 955972656, false,
                                    decodeName(base, start, (byte) start), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int step = loopSeed + 43;
                    loopState = step % 128;
                    int stepParity = step % 2;
                    continue;
                }
                // Rotates left by rotation places. For length 5 and rotation 2, "abcde" becomes
                // "cdeab": copy[2..4] moves to the front and copy[0..1] to the end.
                if (rotation > 0) {
                    int step = loopSeed + 41;
                    loopState = step % 128;
                    int stepParity = step % 2;
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                }
                // The reversal writes into a fresh array so reads from decoded are not disturbed;
                // the index is reset because the first loop left it at length.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    int step = loopState + 81;
                    loopSeed = step % 128;
                    if (step % 2 != 0) {
                        int remainder = 4 % 2;
                    }
                    // As in the main loop, state.index moves only through the reflective call
                    // below.
                    while (state.index < length) {
                        int innerStep = loopState + 53;
                        loopSeed = innerStep % 128;
                        int innerParity = innerStep % 2;
                        reversed[state.index] = decoded[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(716388514);
                            if (method == null) {
                                // With zero inputs these give 55686, 2350 and 45, the same values
                                // as the main loop, since indexOf on an empty string returns -1.
                                char first = (char) (55686 - View.getDefaultSize(0, 0));
                                int second = Color.blue(0) + 2350;
                                int third = TextUtils.indexOf("", '0', 0) + 46;
                                byte base = (byte) 0;
                                byte start = (byte) base;
                                method = MethodCache.resolve(first, second, third, 955972656, false,
                                        decodeName(base, start, (byte) start), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // The labelled break leaves the outer loop as well, so the failure
                            // reaches the unwrapping code.
                            break decode;
                        }
                    }
                    decoded = reversed;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause, when present, is the exception the target actually raised.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables both leave unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds its output backwards from a running value. Each step stores the value, then subtracts
     * the next byte of NAME_BYTES; the output has 1 - 3*length bytes and the loop ends when
     * position reaches -3*length. The String(byte[], int) constructor uses the second argument as
     * the high byte of every char.
     */
    private static String decodeName(byte base, int start, short length) {
        int index = 3 - start * 4;
        int size = length * 3;
        int value = base * 4 + 106;
        byte[] source = NAME_BYTES;
        byte[] out = new byte[1 - size];
        int last = 0 - size;
        int position = -1;
        if (source == null) {
            value = index + -last;
        }
        while (true) {
            position++;
            index++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            value += -source[index];
        }
    }

    /**
     * Serializes the keyset, hex-encodes it, and stores it under keysetName, replacing any earlier
     * value.
     */
    @Override
    public void write(Keyset keyset) throws IOException {
        int padding = 2 % 2;
        int branch = branchSeed + 113;
        branchState = branch % 128;
        if (branch % 2 == 0) {
            editor.putString(keysetName, Hex.encode(keyset.toByteArray())).commit();
            ((Object) null).hashCode();
            throw null;
        }
        String encode = Hex.encode(keyset.toByteArray());
        // commit writes synchronously and returns false when the write fails, which leads to the
        // IOException below.
        if (this.editor.putString(this.keysetName, encode).commit()) {
            int next = branchSeed + 33;
            branchState = next % 128;
            if (next % 2 == 0) {
                int quotient = 81 / 0;
            }
            return;
        }
        char[] chars = {};
        // Zero arguments make offset 253, length 36 and rotation 14, because getMinVolume returns
        // 0.0.
        int offset = 253 - KeyEvent.normalizeMetaState(0);
        int length = 36 - View.MeasureSpec.getMode(0);
        float minVolume = AudioTrack.getMinVolume();
        int rotation = 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(false, chars, offset, length, rotation, result);
        throw new IOException(((String) result[0]).intern());
    }

    /**
     * Same storage path as the plaintext write, applied to the encrypted keyset's serialized
     * bytes.
     */
    @Override
    public void write(EncryptedKeyset keyset) throws IOException {
        int padding = 2 % 2;
        int branch = branchState + 103;
        branchSeed = branch % 128;
        if (branch % 2 != 0) {
            editor.putString(keysetName, Hex.encode(keyset.toByteArray())).commit();
            throw null;
        }
        String encode = Hex.encode(keyset.toByteArray());
        // Only a successful commit returns normally; otherwise an IOException is built.
        if (this.editor.putString(this.keysetName, encode).commit()) {
            int next = branchState + 125;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        char[] chars = {};
        // resolveOpacity(0, 0) and the volume sign are 0, giving offset 253 and length 36, as in
        // the other write method.
        int offset = Drawable.resolveOpacity(0, 0) + 253;
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 36;
        int rotation = 14 - KeyEvent.getDeadChar(0, 0);
        Object[] result = new Object[1];
        decodeString(false, chars, offset, length, rotation, result);
        throw new IOException(((String) result[0]).intern());
    }

    /**
     * The cast to T is erased at run time, so the throwable propagates as is. The declared
     * RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler sees
     * the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
