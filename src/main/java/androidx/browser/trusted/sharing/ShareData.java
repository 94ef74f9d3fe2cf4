/*
 * Holds a share's title, text and list of URIs, and converts it to and from an Android Bundle. The
 * three Bundle key names are never written as literals: each is rebuilt at run time by decrypt,
 * which turns an int array into characters with a 16-round Feistel cipher whose round keys come
 * from keyTable after each one is passed through a method looked up by reflection. The static
 * initializer must call initKeys before any decrypt call, because decrypt reads keyTable. toBundle
 * and fromBundle rebuild the same names on every call, and each also updates the shared bundleSeed
 * and bundleCounter fields.
 */
package androidx.browser.trusted.sharing;

import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import protection.CipherState;
import protection.MethodLookup;

/**
 * Data to be shared, convertible to and from a {@link Bundle}.
 */
public final class ShareData {
    /**
     * Source of the cipher round keys, set by initKeys; decrypt reads it and maps every entry
     * through a reflectively resolved int-to-int method before using it.
     */
    private static int[] keyTable;
    /**
     * Delta bytes read by buildKeyString, one per character after the first.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * Each pair of counters below is updated by adding a constant to its partner and reducing
     * modulo 128, so stored values stay in 0..127.
     */
    private static int decryptSeed;
    private static int decryptCounter;
    private static int staticCounter;
    private static int staticSeed;
    private static int bundleCounter;
    private static int bundleSeed;
    /**
     * Assigned once in the static initializer from decrypt's output and interned, so equal key
     * strings share one instance.
     */
    public static final String KEY_URIS;
    public static final String KEY_TITLE;
    public static final String KEY_TEXT;

    /**
     * The title of the document to be shared.
     */
    public final String title;

    /**
     * The textual contents of the document to be shared.
     */
    public final String text;

    /**
     * URIs of the content that should be shared.
     */
    public final List<Uri> uris;

    static {
        // Counters are set before initKeys and the decrypt calls, because decrypt reads and writes
        // decryptSeed and decryptCounter.
        NAME_SEED = 70;
        decryptSeed = 0;
        decryptCounter = 1;
        staticCounter = 0;
        staticSeed = 1;
        bundleCounter = 0;
        bundleSeed = 1;
        // Must come before the first decrypt call; decrypt dereferences keyTable to size its
        // round-key array.
        initKeys();
        int[] urisKey = {};
        int urisLength = TextUtils.indexOf("", "") + 41;
        Object[] urisName = new Object[1];
        decrypt(urisKey, urisLength, urisName);
        KEY_URIS = ((String) urisName[0]).intern();
        int[] titleKey = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the friction value (-1, 0 or 1) is added to 41 to give the character count
        // passed to decrypt.
        int titleLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41;
        Object[] titleName = new Object[1];
        decrypt(titleKey, titleLength, titleName);
        KEY_TITLE = ((String) titleName[0]).intern();
        int[] textKey = {};
        // complexToFloat(0) has a zero mantissa and so yields 0.0, which makes the sign term 0 and
        // the length 41.
        float complexToFloat = TypedValue.complexToFloat(0);
        int textLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41;
        Object[] textName = new Object[1];
        decrypt(textKey, textLength, textName);
        KEY_TEXT = ((String) textName[0]).intern();
        // Only staticCounter keeps the result; the parity computed next is not read.
        int step = staticSeed + 15;
        staticCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Stores the three references exactly as given, with no null checks, so a null title, text or
     * list is kept as null.
     */
    public ShareData(String title, String text, List<Uri> uris) {
        this.title = title;
        this.text = text;
        this.uris = uris;
    }

    /**
     * Writes title and text under their rebuilt key names on every call; the URI list is added
     * only when it is non-null, so fromBundle later reads null for it.
     */
    public Bundle toBundle() {
        int ignored = 2 % 2;
        Bundle bundle = new Bundle();
        int[] titleKey = {};
        int titleLength = TextUtils.lastIndexOf("", '0', 0, 0) + 43;
        Object[] titleName = new Object[1];
        decrypt(titleKey, titleLength, titleName);
        bundle.putString(((String) titleName[0]).intern(), title);
        int[] textKey = {};
        // The minimum AudioTrack volume is 0.0, which makes the sign term 0 and the length 41.
        float minVolume = AudioTrack.getMinVolume();
        int textLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41;
        Object[] textName = new Object[1];
        decrypt(textKey, textLength, textName);
        bundle.putString(((String) textName[0]).intern(), text);
        if (uris != null) {
            int[] urisKey = {};
            // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the length stays 41.
            int urisLength = 41 - Color.argb(0, 0, 0, 0);
            Object[] urisName = new Object[1];
            decrypt(urisKey, urisLength, urisName);
            // putParcelableArrayList takes an ArrayList, so the list is copied into one whatever
            // List type the caller supplied.
            bundle.putParcelableArrayList(((String) urisName[0]).intern(), new ArrayList<>(uris));
            int step = bundleCounter + 61;
            bundleSeed = step % 128;
            if (step % 2 == 0) {
                int unusedValue = 2 % 4;
            }
        }
        // Advances bundleCounter from bundleSeed; the parity of the sum then decides whether the
        // method returns normally.
        int check = bundleSeed + 51;
        bundleCounter = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return bundle;
    }

    /**
     * Reads the three entries back under key names rebuilt the same way toBundle builds them; a
     * missing entry yields null for that field, and a null bundle throws NullPointerException on
     * the first getString.
     */
    public static ShareData fromBundle(Bundle bundle) {
        int ignored = 2 % 2;
        int[] titleKey = {};
        int titleLength = 42 - TextUtils.getOffsetBefore("", 0);
        Object[] titleName = new Object[1];
        decrypt(titleKey, titleLength, titleName);
        String string = bundle.getString(((String) titleName[0]).intern());
        int[] textKey = {};
        int textLength = TextUtils.getOffsetBefore("", 0) + 41;
        Object[] textName = new Object[1];
        decrypt(textKey, textLength, textName);
        String string2 = bundle.getString(((String) textName[0]).intern());
        int[] urisKey = {};
        int urisLength = TextUtils.indexOf("", '0', 0) + 42;
        Object[] urisName = new Object[1];
        decrypt(urisKey, urisLength, urisName);
        // The URI list handed to the constructor is the list object returned by the Bundle lookup.
        ShareData data = new ShareData(string, string2, bundle.getParcelableArrayList(((String) urisName[0]).intern()));
        // Updates bundleCounter from bundleSeed, the reverse direction of the pair used in
        // toBundle.
        int step = bundleSeed + 81;
        bundleCounter = step % 128;
        int parity = step % 2;
        return data;
    }

    /**
     * Decodes an encrypted string constant block by block with a 16-round Feistel cipher and
     * stores the first {@code length} characters in {@code out[0]}.
     */
    private static void decrypt(int[] input, int length, Object[] out) {
        // Works in two stages: it first turns keyTable into the round keys, then deciphers input
        // two ints at a time, each pair forming one 64-bit block, and writes four characters per
        // block into output.
        try {
            int ignored = 2 % 2;
            // Carries the left and right halves and the current block index, and is passed to the
            // reflectively invoked helpers, which share it with this loop.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int supplies two 16-bit characters, so output is sized at twice the input
            // length.
            char[] output = new char[input.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            decode: {
                // First pass: every key is replaced by the result of the method cached under one
                // fixed id; any failure jumps out of the decode block to the cause-unwrapping code
                // at its end.
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int k = 0; k < count; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            // A cache lookup comes first; MethodLookup.resolve is called only on a
                            // miss, with arguments built from view and thread values.
                            Object method = MethodLookup.cached(-149310921);
                            if (method == null) {
                                char tag = (char) (28521 - View.resolveSize(0, 0));
                                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4943;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = MethodLookup.resolve(tag, offset,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 12, -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[k] = value;
                    }
                    keys = mapped;
                }
                // The round-key count follows the mapped array, while the keys themselves are
                // copied from the second pass below.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Second pass over the original keyTable through the same method id, with the
                // results stored in converted.
                int[] source = keyTable;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] converted = new int[sourceCount];
                    int k = 0;
                    while (k < sourceCount) {
                        int step = decryptSeed + 77;
                        decryptCounter = step % 128;
                        if (step % 2 == 0) {
                            int key = source[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodLookup.cached(-149310921);
                                if (method == null) {
                                    method = MethodLookup.resolve((char) (View.MeasureSpec.getMode(0)
                                            + 28521), 4943 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            13 - (android.os.Process.myTid() >> 22), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflection wraps exceptions thrown by the target, so the cause
                                // is rethrown when there is one, to surface the original error.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            converted[k] = value;
                            continue;
                        }
                        int key = source[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodLookup.cached(-149310921);
                            if (method == null) {
                                method = MethodLookup.resolve((char) (28521
                                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 4943,
                                        13 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        converted[k] = value;
                        k++;
                    }
                    source = converted;
                }
                // Copies keyCount entries, so source must hold at least as many keys as the first
                // pass produced.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < input.length) {
                        // The two ints at state.index and state.index + 1 are split into four
                        // 16-bit chars and then rejoined into 32-bit left and right halves.
                        block[0] = (char) (input[state.index] >> 16);
                        block[1] = (char) input[state.index];
                        block[2] = (char) (input[state.index + 1] >> 16);
                        block[3] = (char) input[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.prepareKeys(roundKeys);
                        int round = 0;
                        // Each round XORs the round key into left, applies
                        // CipherState.roundFunction, and passes the result with state to a
                        // reflective helper; the helper's return value becomes the new right half
                        // and the old right half becomes left.
                        while (round < 16) {
                            int step = decryptSeed + 103;
                            decryptCounter = step % 128;
                            if (step % 2 == 0) {
                                state.left ^= roundKeys[round];
                                int mixed = CipherState.roundFunction(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodLookup.cached(-1558170556);
                                    if (method == null) {
                                        method = MethodLookup.resolve((char) ((ViewConfiguration.getFadingEdgeLength()
                                                >> 16) + 28521), (android.os.Process.myTid() >> 22) + 4943,
                                                TextUtils.lastIndexOf("", '0') + 14, -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 54;
                                continue;
                            }
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodLookup.cached(-1558170556);
                                if (method == null) {
                                    method = MethodLookup.resolve((char) (28521
                                            - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 4943,
                                            13 - (ViewConfiguration.getLongPressTimeout() >> 16), -1318457130, false,
                                            "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        // Undoes the last round's swap, then XORs round keys 16 and 17 into the
                        // halves, so roundKeys must hold at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftHalf = state.left;
                        int rightHalf = state.right;
                        // The unsigned shift >>> keeps the high half free of sign bits before it
                        // is narrowed to a char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.prepareKeys(roundKeys);
                        // Block n writes characters n*2 through n*2+3; with state.index at 2, for
                        // example, the block fills output[4] to output[7].
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            // Called after each block is written, with state as both arguments,
                            // before the loop tests state.index again; if it throws, the loop
                            // breaks out and the failure is rethrown.
                            Object[] args = {state, state};
                            Object method = MethodLookup.cached(2004805849);
                            if (method == null) {
                                char tag = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58933);
                                int offset = 3585 - KeyEvent.normalizeMetaState(0);
                                int size = View.MeasureSpec.getMode(0) + 9;
                                byte seed = (byte) 0;
                                byte count = (byte) seed;
                                method = MethodLookup.resolve(tag, offset, size, 1698114635, false,
                                        buildKeyString(seed, count, (byte) count), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length characters become the result, stored in out[0] for the
                    // caller to cast and intern.
                    out[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only when a reflective call has failed; the cause is preferred over the
            // wrapper, as in the inner handlers.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes any Throwable, including checked exceptions, through a method whose signature
            // declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before decrypt, whose first dereference of keyTable fails if the table is still
     * null.
     */
    static void initKeys() {
        keyTable = new int[]{};
    }

    /**
     * Builds a string of count*2+1 bytes: the first byte is 121 - seed*3, and each later byte adds
     * the next delta from data, starting at index offset*4+4. With seed, offset and count all 0,
     * as decrypt passes them, length is 0, so the first byte is stored and the method returns at
     * once without reading data.
     */
    private static String buildKeyString(byte seed, int offset, byte count) {
        int length = count * 2;
        byte[] data = NAME_DATA;
        int index = offset * 4 + 4;
        int value = 121 - seed * 3;
        byte[] chars = new byte[length + 1];
        int position;
        // With no delta table the start value is replaced by index + length and the read position
        // moves on by one.
        if (data == null) {
            position = 0;
            value = index + length;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == length) {
                // The high-byte String constructor with 0 maps each byte to the char holding its
                // unsigned value.
                return new String(chars, 0);
            }
            byte delta = data[index];
            position++;
            value += delta;
            index++;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown
     * unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
