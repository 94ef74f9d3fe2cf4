/*
 * Handles messages for a zabe manager on the given Looper's thread: what 1 calls zabe.access$5200,
 * what 2 calls zabe.access$5100, and any other value is logged as a warning. The log tag and the
 * message prefix are not literals. a() deciphers them from packed int blocks using sixteen keyed
 * rounds, round keys derived from c$s11$0 and reflected helpers looked up through MethodCache.
 * Each call moves the static counters modulo 128, and their parity picks between parallel
 * branches.
 */
package com.google.android.gms.common.api.internal;

import android.graphics.Color;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zabc extends com.google.android.gms.internal.base.zau {
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int[] c$s11$0;
    /**
     * A strong reference, unlike the weak ones in zab and zabd, so this handler keeps the manager
     * reachable for as long as the handler itself is reachable.
     */
    final zabe zaa;

    static {
        $$b = 136;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        c$s11$0 = new int[]{};
    }

    zabc(zabe manager, Looper looper) {
        // Messages are delivered on this looper's thread, so the manager calls in handleMessage
        // run there.
        super(looper);
        this.zaa = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        int unused = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 43;
        bitmapToByteArray = counter % 128;
        first: {
            int what;
            // Both parity branches read msg.what the same way; what 1 jumps past the block to the
            // access$5200 call.
            if (counter % 2 == 0) {
                what = msg.what;
                if (what == 1) {
                    break first;
                }
            } else {
                what = msg.what;
                if (what == 1) {
                    break first;
                }
            }
            int next = bitmapToByteArray + 39;
            JalteZoSDKSecureFileStorageHelper = next % 128;
            int parity = next % 2;
            // An unknown code does not throw; it is only logged, so the message is dropped after
            // the warning.
            if (what != 2) {
                int unknownWhat = msg.what;
                // The deciphered prefix is interned and the unknown what value is appended, so a
                // code of 7 ends the log message with 7.
                int[] encodedMessage = {};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int messageLength = 19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] messageOut = new Object[1];
                a(encodedMessage, messageLength, messageOut);
                String prefix = ((String) messageOut[0]).intern();
                StringBuilder builder = new StringBuilder(prefix).append(unknownWhat);
                int[] encodedTag = {};
                // The tag is deciphered by a separate call with its own encoded array and length.
                int tagLength = 19 - KeyEvent.normalizeMetaState(0);
                Object[] tagOut = new Object[1];
                a(encodedTag, tagLength, tagOut);
                Log.w(((String) tagOut[0]).intern(), builder.toString());
                return;
            }
            // Reached only when what is 2.
            zabe.access$5100(this.zaa);
            return;
        }
        // Reached only when what is 1, through the break out of the first block.
        zabe.access$5200(this.zaa);
        int next = JalteZoSDKSecureFileStorageHelper + 111;
        bitmapToByteArray = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Deciphers the packed blocks of encoded and stores the first length chars as a String in out[0].
    private static void a(int[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // A single state object carries the block index and the two 32-bit halves between this
            // method and the reflected helpers.
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] keys = c$s11$0;
            Throwable failure;
            decode: {
                // Each key of c$s11$0 is mapped through the reflected int method; a failure here
                // leaves the decode block and is unwrapped after it.
                if (keys != null) {
                    int counter = $11 + 29;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    int keyCount = keys.length;
                    int[] mapped = new int[keyCount];
                    int position = 0;
                    while (position < keyCount) {
                        int step = $10 + 53;
                        $11 = step % 128;
                        if (step % 2 == 0) {
                            int key = keys[position];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.lookup(-149310921);
                                if (method == null) {
                                    method = MethodCache.resolve((char) ((android.os.Process.getThreadPriority(0)
                                            + 20 >> 6) + 28521), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4943,
                                            Color.red(0) + 13, -447711579, false, "", new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            mapped[position] = value;
                            position >>>= 1;
                            continue;
                        }
                        // The method is looked up by id first and resolved only on a miss; its
                        // boxed Integer result becomes the mapped key at this position.
                        int key = keys[position];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                                        >> 16) + 28521), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4943,
                                        13 - View.resolveSize(0, 0), -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[position] = value;
                        position++;
                    }
                    keys = mapped;
                }
                // roundKeys takes its size from the mapped keys but its contents from a second
                // mapping of c$s11$0, which must therefore have at least keyCount entries.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = c$s11$0;
                if (source != null) {
                    int counter = $10 + 117;
                    $11 = counter % 128;
                    int sourceLength;
                    int[] converted;
                    if (counter % 2 == 0) {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    }
                    for (int position = 0; position < sourceLength; position++) {
                        int key = source[position];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28521
                                        - View.getDefaultSize(0, 0)),
                                        4943 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        13 - View.MeasureSpec.getMode(0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[position] = value;
                    }
                    source = converted;
                }
                // The rounds read roundKeys[0] to roundKeys[17], so any non-empty input needs at
                // least 18 keys here.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                while (true) {
                    // The String is built once state.index reaches the end of encoded; only the
                    // first length chars are kept.
                    if (state.index >= encoded.length) {
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    // Each block reads encoded[index] and encoded[index + 1] and splits each int
                    // into its high and low 16 bits; for example, 0xABCD1234 gives 0xABCD and
                    // 0x1234.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // toggleKeyOrder is applied before the rounds and again after them, bracketing
                    // this block's use of roundKeys.
                    CipherState.toggleKeyOrder(roundKeys);
                    int round = 0;
                    // All sixteen rounds run: each XORs left with roundKeys[round], scrambles it,
                    // and passes the result with state to the reflected helper; right then becomes
                    // left, and the helper's result becomes right.
                    while (round < 16) {
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.scramble(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = MethodCache.lookup(-1558170556);
                            if (method == null) {
                                method = MethodCache.resolve((char) (KeyEvent.normalizeMetaState(0)
                                        + 28521), 4943 - Color.green(0), TextUtils.indexOf("", "", 0, 0) + 13,
                                        -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Here the failure is unwrapped at once rather than through the shared
                            // handler after the loop, but the effect is the same: the cause if
                            // present, otherwise the throwable itself.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        state.left = state.right;
                        state.right = value;
                        round++;
                        int counter = $11 + 121;
                        $10 = counter % 128;
                        int parity = counter % 2;
                    }
                    // The halves are swapped back and XORed with keys 16 and 17, then split into
                    // four chars.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.toggleKeyOrder(roundKeys);
                    // Index n writes chars[2n] to chars[2n + 3]; for index 0, that is chars[0] to
                    // chars[3].
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        // Both arguments are the same state; in this loop body, only this call can
                        // change state.index, so the loop relies on it to move on.
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(2004805849);
                        if (method == null) {
                            char selector = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58933);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int offset = 3586 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int span = 8 - TextUtils.lastIndexOf("", '0');
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            method = MethodCache.resolve(selector, offset, span, 1698114635, false,
                                    $$c(start, count, (byte) count), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // A failure of this call leaves the block loop; the code after the decode
                        // block rethrows its cause or the throwable itself.
                        failure = thrown;
                        break;
                    }
                    int counter = $11 + 53;
                    $10 = counter % 128;
                    int parity = counter % 2;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ lets checked exceptions escape a method that declares none.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Builds a String by adding each next byte of $$a to a running value that starts at base * 4 +
     * 121; the loop stops when index equals -2 * count, so it writes 1 - 2 * count bytes, and a
     * count of 0 writes one byte without reading $$a.
     */
    private static String $$c(int offset, int count, int base) {
        byte[] source = $$a;
        int value = base * 4 + 121;
        int position = 3 - offset * 3;
        int doubled = count * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                return new String(result, 0);
            }
            byte delta = source[position];
            index = next;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, and the caller's
        // throw of the returned value is never reached.
        throw (T) thrown;
    }
}
