/*
 * Defines the config options for a target's class and name, and default getters that read them
 * through retrieveOption. Each option key is built once, when the interface initializes, from a
 * name that decode recovers. decode expands CIPHER_KEY over an encoded char array, then rewrites
 * each character past the first four. It does this through a method looked up by id in
 * MethodCache, and a second looked-up method advances a shared CipherState. buildName supplies the
 * names of the methods that are loaded, and rethrow passes checked throwables out unchecked.
 */
package androidx.camera.core.internal;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodCache;

public interface TargetConfig<T> extends ReadableConfig {
    byte[] NAME_BYTES = {};
    /**
     * Both decode call sites compute (NAME_OFFSET - 4), so with this value of 4 the first byte
     * handed to buildName is zero.
     */
    int NAME_OFFSET = initNameOffset();

    static int initNameOffset() {
        return 4;
    }

    /**
     * Used twice in decode: XORed with a second constant to expand the key, and passed unchanged
     * as the third argument of each per-character call. Its declaration comes before the options,
     * so it is set before createTargetNameOption reads it.
     */
    long CIPHER_KEY = initCipherKey();

    static long initCipherKey() {
        return -5665617434869838623L;
    }

    Config.Option<String> OPTION_TARGET_NAME = createTargetNameOption();

    static Config.Option<String> createTargetNameOption() {
        char[] encoded = {};
        // The seed is derived at run time from a platform timeout shifted right by 16 bits rather
        // than written as a literal.
        int seed = ViewConfiguration.getJumpTapTimeout() >> 16;
        Object[] result = new Object[1];
        // A one-element array serves as decode's out parameter; result[0] holds the recovered name
        // afterwards.
        decode(encoded, seed, result);
        // Interning lets every option created from an equal name share one String instance.
        return Config.Option.create(((String) result[0]).intern(), String.class);
    }

    Config.Option<Class<?>> OPTION_TARGET_CLASS = createTargetClassOption();

    static Config.Option<Class<?>> createTargetClassOption() {
        char[] encoded = {};
        int seed = TextUtils.indexOf("", "");
        Object[] result = new Object[1];
        decode(encoded, seed, result);
        return Config.Option.create(((String) result[0]).intern(), Class.class);
    }

    // Decrypts an encoded option name and stores it in result[0].
    private static void decode(char[] encoded, int seed, Object[] result) {
        // The first four expanded characters form a key block. Each later character is XORed with
        // chars[position % 4] and passed to the loaded method together with its distance past the
        // block and CIPHER_KEY. For example, at position 9, mixed is chars[9] ^ chars[1] and
        // keyIndex is 5.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] chars = CipherState.expandKey(CIPHER_KEY ^ 0x8adcf6a32406767L, encoded, seed);
            // Starting at 4 skips the key block, so indices 0 to 3 are only ever read.
            state.position = 4;
            while (state.position < chars.length) {
                state.keyIndex = state.position - 4;
                int position = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long keyIndex = state.keyIndex;
                long key = CIPHER_KEY;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = keyIndex;
                    args[0] = mixed;
                    // Methods are cached by numeric id. On a miss, loadMethod gets
                    // platform-derived arguments plus the parameter types, which must match the
                    // three long arguments assembled above.
                    Object method = MethodCache.getCached(34959550);
                    if (method == null) {
                        char keyChar = (char) (33042 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3672;
                        int count = (ViewConfiguration.getEdgeSlop() >> 16) + 18;
                        byte first = (byte) (NAME_OFFSET - 4);
                        byte second = (byte) (first + 1);
                        method = MethodCache.loadMethod(keyChar, start, count, 274510892, false,
                                buildName(first, second, (byte) (second - 1)), new Class[]{long.class, long.class, long.class});
                    }
                    // The result is unboxed through Character, so the loaded method must return a
                    // char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflective calls wrap a failure in InvocationTargetException; throwing its
                    // cause surfaces the invoked method's own exception instead of the wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Written back in place. Positions below 4 are never written, so every character
                // is mixed with the original key block.
                chars[position] = charValue;
                // Advances the cipher state to the next character.
                try {
                    // The same state object fills both arguments. Nothing else in the loop changes
                    // state.position, so termination depends on this call advancing it.
                    Object[] args = {state, state};
                    Object method = MethodCache.getCached(-568788433);
                    if (method == null) {
                        char keyChar = (char) ((android.os.Process.myPid() >> 22) + 41334);
                        int start = 3106 - (byte) KeyEvent.getModifierMetaStateMask();
                        int count = 45 - Drawable.resolveOpacity(0, 0);
                        byte first = (byte) (NAME_OFFSET - 4);
                        byte second = (byte) first;
                        method = MethodCache.loadMethod(keyChar, start, count, -867090755, false,
                                buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // The offset of 4 and length minus 4 drop the key block, so only rewritten characters
            // form the name.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    default Class<T> getTargetClass(Class<T> valueIfMissing) {
        int unused = 2 % 2;
        // The stored option is typed Class<?>, so the cast to Class<T> is unchecked and relies on
        // the value having been set with a matching type.
        return (Class<T>) retrieveOption(OPTION_TARGET_CLASS, valueIfMissing);
    }

    @SuppressWarnings("unchecked")
    default Class<T> getTargetClass() {
        int unused = 2 % 2;
        return (Class<T>) retrieveOption(OPTION_TARGET_CLASS);
    }

    default String getTargetName(String valueIfMissing) {
        int unused = 2 % 2;
        return retrieveOption(OPTION_TARGET_NAME, valueIfMissing);
    }

    default String getTargetName() {
        int unused = 2 % 2;
        return retrieveOption(OPTION_TARGET_NAME);
    }

    // Builds a method name from the NAME_BYTES table.
    private static String buildName(short lengthBase, int valueBase, byte indexBase) {
        // The output has lengthBase * 3 + 1 bytes. The first byte is valueBase + 112, and each
        // later byte is the previous one minus the next NAME_BYTES entry, read from indexBase * 2
        // + 4 onward. The table is read only after the first byte has been written.
        int value = valueBase + 112;
        int last = lengthBase * 3;
        byte[] table = NAME_BYTES;
        int tableIndex = indexBase * 2 + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value += -tableIndex;
            tableIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor sets the high byte of each char to 0, so each char equals
                // its unsigned byte value (0 to 255).
                return new String(bytes, 0);
            }
            value += -table[tableIndex];
            tableIndex++;
            index = next;
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, which lets checked throwables escape
        // without a throws clause. The return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }

    interface Builder<T, B> {
        B setTargetClass(Class<T> targetClass);

        B setTargetName(String targetName);
    }
}
