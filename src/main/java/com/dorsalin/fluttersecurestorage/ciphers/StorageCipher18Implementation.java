/*
 * Encrypts and decrypts byte arrays with one AES key that is kept, wrapped by a KeyCipher, in
 * SharedPreferences. The constructor loads and unwraps that key, or makes and stores a new random
 * one when none can be read. encrypt and decrypt share the one Cipher instance and the key, and
 * lay out data as a 16-byte random IV followed by the cipher output. The preferences file name,
 * the preference key and the cipher transformation are not literals: decryptString builds each at
 * run time from the static alphabet and key char that initEncodedChars sets. It reaches helper
 * methods through ReflectionCache.
 */
package com.dorsalin.fluttersecurestorage.ciphers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import decoder.DecodeState;
import decoder.ReflectionCache;

public class StorageCipher18Implementation implements StorageCipher {
    /**
     * Length in bytes of a newly generated key; 16 bytes gives a 128-bit AES key.
     */
    private static final int keySize = 16;
    private static final String KEY_ALGORITHM = "AES";
    /**
     * Assigned once in the static block from decryptString's output, so it is only ready after
     * initEncodedChars has run.
     */
    private final static String SHARED_PREFERENCES_NAME;
    private static char encodedChar;
    private static char[] encodedChars;
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    private static int counterA;
    private static int counterB;
    /**
     * One instance, built by getCipher in the constructor, is re-initialized by every encrypt and
     * decrypt call before use.
     */
    private final Cipher cipher;
    private final SecureRandom secureRandom = new SecureRandom();
    /**
     * Set exactly once per instance, either from the unwrapped stored value or from fresh random
     * bytes.
     */
    private Key secretKey;
    private static int stateIndexA;
    private static int stateIndexB;
    private static int stateIndexC;
    private static int stateIndexD;

    static {
        decodeKey = 211;
        counterA = 0;
        counterB = 1;
        stateIndexA = 0;
        stateIndexB = 1;
        stateIndexC = 0;
        stateIndexD = 1;
        // Must run before the first decryptString call, because decryptString reads encodedChars
        // and encodedChar.
        initEncodedChars();
        int nameLength = android.os.Process.getGidForName("") + 24;
        byte shift = (byte) (TextUtils.indexOf("", '0', 0, 0) + 104);
        char[] encodedName = {};
        Object[] decoded = new Object[1];
        decryptString(nameLength, shift, encodedName, decoded);
        // decryptString reports its result through the one-element array, so the String is read
        // back from slot 0 after the call.
        SHARED_PREFERENCES_NAME = ((String) decoded[0]).intern();
        int next = stateIndexB + 75;
        stateIndexA = next % 128;
        int parity = next % 2;
    }

    /**
     * Obtains the AES key: it reads the Base64 text stored under getAESPreferencesKey() in the
     * preferences file whose name decryptString yields, then unwraps it with keyCipher. If the
     * entry is absent or unwrap throws, it generates, wraps and stores a new key. A replaced key
     * means data encrypted under the old one can no longer be decrypted.
     */
    public StorageCipher18Implementation(Context context, KeyCipher keyCipher) {
        String aesPreferencesKey = getAESPreferencesKey();
        int nameLength = KeyEvent.getDeadChar(0, 0) + 23;
        byte shift = (byte) (Gravity.getAbsoluteGravity(0, 0) + 103);
        char[] encodedName = {};
        Object[] decoded = new Object[1];
        decryptString(nameLength, shift, encodedName, decoded);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) decoded[0]).intern(), 0);
        // The editor is taken up front but only written to on the new-key path below.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        String string = sharedPreferences.getString(aesPreferencesKey, null);
        // The Cipher is created before the key branch so that both the early return and the
        // new-key path leave it set.
        this.cipher = getCipher();
        // An existing key is reused; a missing or unreadable one is replaced below
        existingKey: {
            if (string != null) {
                try {
                    // Base64 flag 0 is Base64.DEFAULT, matching the flag used when the key is
                    // stored.
                    secretKey = keyCipher.unwrap(Base64.decode(string, 0), KEY_ALGORITHM);
                } catch (Exception e) {
                    View.MeasureSpec.makeMeasureSpec(0, 0);
                    android.os.Process.getElapsedCpuTime();
                    TextUtils.indexOf("", "", 0, 0);
                    View.MeasureSpec.getSize(0);
                    // Leaves the labeled block, so a value that cannot be unwrapped falls through
                    // to key generation instead of failing construction.
                    break existingKey;
                }
                int next = stateIndexC + 117;
                stateIndexD = next % 128;
                if (next % 2 == 0) {
                    int trap = 65 / 0;
                }
                // A stored key was unwrapped, so nothing is written back to preferences.
                return;
            }
        }
        byte[] keyBytes = new byte[keySize];
        // Fills all 16 bytes from the instance's SecureRandom.
        secureRandom.nextBytes(keyBytes);
        this.secretKey = new SecretKeySpec(keyBytes, KEY_ALGORITHM);
        // Stores the wrapped key as Base64 text, so the next construction takes the unwrap path.
        edit.putString(aesPreferencesKey, Base64.encodeToString(keyCipher.wrap(secretKey), 0));
        // apply() writes asynchronously; the in-memory preferences already hold the new value once
        // it returns.
        edit.apply();
        int next = stateIndexD + 3;
        stateIndexC = next % 128;
        int parity = next % 2;
    }

    /**
     * Returns the preference entry name under which the wrapped key is stored, built by
     * decryptString from the supplied length and shift.
     */
    protected String getAESPreferencesKey() {
        int unused = 2 % 2;
        int next = stateIndexD + 75;
        stateIndexC = next % 128;
        int parity = next % 2;
        int nameLength = 60 - KeyEvent.normalizeMetaState(0);
        byte shift = (byte) (37 - Drawable.resolveOpacity(0, 0));
        char[] encodedName = {};
        Object[] decoded = new Object[1];
        decryptString(nameLength, shift, encodedName, decoded);
        String key = ((String) decoded[0]).intern();
        int after = stateIndexC + 71;
        stateIndexD = after % 128;
        int afterParity = after % 2;
        return key;
    }

    /**
     * Builds the Cipher from a transformation name produced by decryptString. Any exception from
     * Cipher.getInstance, such as an unknown algorithm, is rethrown unchecked through sneakyThrow.
     */
    protected Cipher getCipher() {
        try {
            int unused = 2 % 2;
            int next = stateIndexD + 41;
            stateIndexC = next % 128;
            int parity = next % 2;
            int nameLength = Drawable.resolveOpacity(0, 0) + 20;
            byte shift = (byte) (KeyEvent.getDeadChar(0, 0) + 94);
            char[] encodedName = {};
            Object[] decoded = new Object[1];
            decryptString(nameLength, shift, encodedName, decoded);
            Cipher instance = Cipher.getInstance(((String) decoded[0]).intern());
            int after = stateIndexD + 29;
            stateIndexC = after % 128;
            if (after % 2 != 0) {
                int trap = 57 / 0;
            }
            return instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public byte[] encrypt(byte[] input) {
        try {
            int unused = 2 % 2;
            int next = stateIndexC + 5;
            stateIndexD = next % 128;
            int parity = next % 2;
            // The IV length comes from getIvSize, which is fixed at 16, so the output prefix and
            // the prefix decrypt strips always match.
            int ivSize = getIvSize();
            byte[] iv = new byte[ivSize];
            // A fresh random IV per call means the same input encrypts to different output each
            // time.
            secureRandom.nextBytes(iv);
            AlgorithmParameterSpec parameterSpec = getParameterSpec(iv);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey, parameterSpec);
            byte[] doFinal = cipher.doFinal(input);
            // The output is the IV followed by the cipher output; for example a 32-byte doFinal
            // result gives a 48-byte array, with the IV at 0–15 and the ciphertext at 16–47.
            byte[] result = new byte[ivSize + doFinal.length];
            System.arraycopy(iv, 0, result, 0, ivSize);
            System.arraycopy(doFinal, 0, result, ivSize, doFinal.length);
            int after = stateIndexD + 113;
            stateIndexC = after % 128;
            int afterParity = after % 2;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public byte[] decrypt(byte[] input) {
        try {
            int unused = 2 % 2;
            int next = stateIndexD + 15;
            stateIndexC = next % 128;
            int parity = next % 2;
            int ivSize = getIvSize();
            byte[] iv = new byte[ivSize];
            // The first 16 bytes are taken as the IV; input shorter than that makes arraycopy
            // throw, and the catch below rethrows it.
            System.arraycopy(input, 0, iv, 0, ivSize);
            AlgorithmParameterSpec parameterSpec = getParameterSpec(iv);
            // Everything after the IV prefix is the ciphertext; with a 48-byte input the payload
            // is bytes 16–47, 32 bytes long.
            int payloadLength = input.length - getIvSize();
            byte[] payload = new byte[payloadLength];
            System.arraycopy(input, ivSize, payload, 0, payloadLength);
            // Mode 2 is Cipher.DECRYPT_MODE, using the same shared key as encrypt.
            cipher.init(2, secretKey, parameterSpec);
            byte[] result = cipher.doFinal(payload);
            int after = stateIndexC + 99;
            stateIndexD = after % 128;
            int afterParity = after % 2;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps the raw IV bytes in an IvParameterSpec for cipher.init.
     */
    protected AlgorithmParameterSpec getParameterSpec(byte[] iv) {
        int unused = 2 % 2;
        IvParameterSpec spec = new IvParameterSpec(iv);
        int next = stateIndexC + 91;
        stateIndexD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return spec;
    }

    // Decodes an obfuscated string constant into out[0]
    private static void decryptString(int length, byte shift, char[] encoded, Object[] out) {
        // Decodes the char array into a String of the given length and stores it in out[0]. First
        // each alphabet char, then the key char, is mapped through a method fetched from
        // ReflectionCache; the key char's mapped value is the grid width. Then chars are handled
        // in pairs on that grid, and every char is XORed with 0x359a. Any failure of a reflective
        // step is recorded and rethrown after the labeled block.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            char[] alphabet = encodedChars;
            Throwable failure;
            decoding: {
                // When no alphabet is set this stage is skipped and the alphabet stays null.
                if (alphabet != null) {
                    int next = counterB + 65;
                    counterA = next % 128;
                    int alphabetLength;
                    char[] decodedAlphabet;
                    if (next % 2 != 0) {
                        alphabetLength = alphabet.length;
                        decodedAlphabet = new char[alphabetLength];
                    } else {
                        alphabetLength = alphabet.length;
                        decodedAlphabet = new char[alphabetLength];
                    }
                    // Each alphabet char is mapped one by one through the same reflected method;
                    // the mapped array replaces the alphabet only after every char has succeeded.
                    for (int index = 0; index < alphabetLength; index++) {
                        char encodedValue = alphabet[index];
                        char decodedValue;
                        try {
                            Object[] args = {(int) encodedValue};
                            // The method is looked up in the cache first and only loaded through
                            // ReflectionCache.load when missing.
                            Object method = ReflectionCache.get(84408676);
                            if (method == null) {
                                char seed = (char) (ExpandableListView.getPackedPositionType(0L) + 64330);
                                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 3447;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int nameLength = 26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                byte base = (byte) (decodeKey & 5);
                                byte start = (byte) (base - 1);
                                method = ReflectionCache.load(seed, offset, nameLength, 391003638, false,
                                        decodeString(base, start, (byte) start), new Class[]{int.class});
                            }
                            // Static invocation: the receiver is null and the single int argument
                            // is boxed in args.
                            decodedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decodedAlphabet[index] = decodedValue;
                    }
                    alphabet = decodedAlphabet;
                }
                char key = encodedChar;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.get(84408676);
                    if (method == null) {
                        char seed = (char) (64329 - TextUtils.indexOf("", '0'));
                        int offset = 3447 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int nameLength = 25 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte base = (byte) (decodeKey & 5);
                        byte start = (byte) (base - 1);
                        method = ReflectionCache.load(seed, offset, nameLength, 391003638, false,
                                decodeString(base, start, (byte) start), new Class[]{int.class});
                    }
                    // The mapped key char is the row width of the grid, so a grid index is row *
                    // width + column.
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                char[] result = new char[length];
                int pairedLength;
                // For an odd length the last char has no partner, so it is decoded alone by
                // subtracting shift; for example length 5 pairs positions 0–3 and handles position
                // 4 alone.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    int next = counterA + 121;
                    counterB = next % 128;
                    int parity = next % 2;
                    state.position = 0;
                    // Each pass handles positions position and position + 1, which is why position
                    // advances by 2 at the end of the loop.
                    while (state.position < pairedLength) {
                        int step = counterA + 27;
                        counterB = step % 128;
                        pair: {
                            if (step % 2 == 0) {
                                state.firstChar = encoded[state.position];
                                int current = state.position;
                                state.secondChar = encoded[0];
                                if (state.firstChar == state.secondChar) {
                                    result[state.position] = (char) (state.firstChar - shift);
                                    result[state.position + 1] = (char) (state.secondChar - shift);
                                    break pair;
                                }
                            } else {
                                state.firstChar = encoded[state.position];
                                state.secondChar = encoded[state.position + 1];
                                // Two equal chars are not looked up in the grid; each is just
                                // reduced by shift.
                                if (state.firstChar == state.secondChar) {
                                    result[state.position] = (char) (state.firstChar - shift);
                                    result[state.position + 1] = (char) (state.secondChar - shift);
                                    break pair;
                                }
                            }
                            // The reflected call receives the shared DecodeState in most of its
                            // slots and returns an int that is compared with state.secondColumn.
                            int located;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.get(-695835334);
                                if (method == null) {
                                    char seed = (char) TextUtils.getOffsetAfter("", 0);
                                    int offset = 2745 - (android.os.Process.myTid() >> 22);
                                    int nameLength = 67 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte base = (byte) 0;
                                    byte start = (byte) base;
                                    method = ReflectionCache.load(seed, offset, nameLength, -993025624,
                                            false, decodeString(base, start, (byte) start),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // In this case the first output char comes from an index returned by
                            // another reflected call, and the second from the second char's own
                            // row and column.
                            if (located == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(1183072190);
                                    if (method == null) {
                                        method = ReflectionCache.load((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                >> 24), Color.rgb(0, 0, 0) + 16777858,
                                                74 - Drawable.resolveOpacity(0, 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // In a shared row both columns move one place left, wrapping at
                                // the edge; for example with width 5, column 0 becomes (0 + 5 - 1)
                                // % 5 = 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else {
                                // Otherwise each char keeps its own row but takes the other char's
                                // column, so the two outputs sit at the other corners of their
                                // rectangle.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                int tail = counterB + 15;
                counterA = tail % 128;
                int tailParity = tail % 2;
                // The XOR pass covers the whole array, including the odd last char set before the
                // pair loop.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Exceptions thrown inside Method.invoke arrive wrapped, so the underlying cause is
            // rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the static alphabet and key char that decryptString reads; the static block calls it
     * before any decryptString call.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
        encodedChar = '\u3d4e';
    }

    /**
     * Always returns 16, the AES block size, which encrypt uses for the IV it writes and decrypt
     * for the IV it strips.
     */
    protected int getIvSize() {
        int unused = 2 % 2;
        int next = stateIndexC + 33;
        int current = stateIndexD = next % 128;
        int parity = next % 2;
        int after = current + 3;
        stateIndexC = after % 128;
        int afterParity = after % 2;
        return 16;
    }

    // Builds a lookup name from the byte table
    private static String decodeString(short base, short offset, int lengthFactor) {
        // Builds a string whose first byte is 116 - base and whose later bytes each subtract the
        // next table entry from the previous value. It is used as the name argument for
        // ReflectionCache.load.
        byte[] table = decodeTable;
        // The result length is 1 - lengthFactor * 4; for example lengthFactor 0 gives a one-byte
        // string and lengthFactor -1 gives five bytes.
        int length = 1 - lengthFactor * 4;
        int value = 116 - base;
        int position = 3 - offset * 3;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            value = -value + length;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass writes the current value and then reads the table one position further on, so
        // the loop stops right after writing the last byte, before any extra table read.
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with that low byte.
                return new String(result, 0);
            }
            value = -table[position] + value;
            index = next;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast, so a checked exception passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
