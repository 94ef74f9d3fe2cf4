/*
 * Resolves Android resource identifiers by type and name inside the application's package, and
 * reads string resources through that lookup. loadStringResourceByName gets the resource type
 * string from decrypt, passes it to loadResourceByName, and turns a missing or blank resource into
 * null. decrypt runs sixteen rounds over pairs of packed ints, using a key schedule built from
 * keyWords by reflectively resolved methods, and writes its string into the caller's one-element
 * array. The public methods share the static step counters: each call updates one from the other
 * modulo 128, and the parity of the new value picks a branch. Failures inside decrypt leave
 * through rethrow, unchecked.
 */
package org.brarotro.mobile.messaging.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.BlockCipherState;
import decoder.MethodCache;

/**
 * Utility class for loading resources from Android context by name.
 * Can throw {@link MissingAndroidResourceException}
 *
 */
public abstract class ResourceLoader {

    /**
     * A private constructor on an abstract class means no instance of ResourceLoader can ever be
     * created; every member is used statically.
     */
    private ResourceLoader() {
    }

    /**
     * Resources.getIdentifier returns 0 when no resource matches, so "not found" shows up as 0
     * rather than an exception. Any exception the lookup throws is wrapped in
     * MissingAndroidResourceException, carrying a decoded prefix joined to the name as its
     * message, the package-plus-type string, the name and the cause.
     */
    public static int loadResourceByName(Context context, String type, String name) {
        int parity = 2 % 2;
        // With stepCountA at its initial 0, toggle is 111, stepCountB becomes 111 and toggleParity
        // is 1, so the early return on the odd branch is taken.
        int toggle = stepCountA + 111;
        stepCountB = toggle % 128;
        int toggleParity = toggle % 2;
        int identifier;
        try {
            // Both branches call getIdentifier with the same name, type and package arguments.
            if (toggleParity != 0) {
                return context.getResources().getIdentifier(name, type, context.getApplicationContext().getPackageName());
            }
            identifier = context.getResources().getIdentifier(name, type, context.getApplicationContext().getPackageName());
        } catch (Exception e) {
            // The empty string only joins the two parts; package "a.b" with type "string" gives
            // "a.bstring".
            String resourceType = context.getApplicationContext().getPackageName() + "" + type;
            Object[] prefix = new Object[1];
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The length passed to decrypt is the sign of the scroll friction plus 20, which is 21
            // when the friction is positive.
            decrypt(new int[]{}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20, prefix);
            throw new MissingAndroidResourceException(((String) prefix[0]).intern() + name, resourceType, name, e);
        }
        // Only reached when the counter parity is even.
        int trap = 3 / 0;
        return identifier;
    }

    /**
     * Returns null in three cases: the lookup throws MissingAndroidResourceException, the
     * identifier is not positive, or StringUtils.isNotBlank rejects the text.
     */
    public static String loadStringResourceByName(Context context, String name) {
        int parity = 2 % 2;
        // With stepCountB at its initial 1, toggle is 30, stepCountA becomes 30 and the parity is
        // 0, so the else branch below runs.
        int toggle = stepCountB + 29;
        stepCountA = toggle % 128;
        int toggleParity = toggle % 2;
        int resId = 0;
        try {
            String str;
            if (toggleParity != 0) {
                Object[] decoded = new Object[1];
                // makeMeasureSpec(1, 0) is 1, because mode 0 adds no bits, so 82 >>> 1 requests 41
                // characters; the else branch requests 0 + 6 = 6.
                decrypt(new int[]{}, 82 >>> View.MeasureSpec.makeMeasureSpec(1, 0), decoded);
                str = (String) decoded[0];
            } else {
                Object[] decoded = new Object[1];
                decrypt(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 6, decoded);
                str = (String) decoded[0];
            }
            resId = loadResourceByName(context, str.intern(), name);
        } catch (MissingAndroidResourceException e) {
            // a missing resource is reported as null below
        }
        // Checking the identifier first means getString is only called for an id that
        // getIdentifier actually found.
        if (resId > 0) {
            String resource = context.getResources().getString(resId);
            if (StringUtils.isNotBlank(resource)) {
                int counter = stepCountB + 33;
                stepCountA = counter % 128;
                int counterParity = counter % 2;
                return resource;
            }
        }
        return null;
    }

    // Decodes an obfuscated string; the result is stored in result[0].
    private static void decrypt(int[] data, int outputLength, Object[] result) {
        // Every Throwable raised inside, including checked exceptions from Method.invoke, is
        // passed to rethrow, so the method declares none.
        try {
            int parity = 2 % 2;
            // The state holds the two 32-bit halves of the current block and the block position;
            // output has two chars per input int, since each int is split into its high and low 16
            // bits.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            int[] keys = keyWords;
            Throwable failure;
            decoding: {
                // When keyWords is non-null, each entry is mapped through a reflectively resolved
                // int-to-int method; this decoded copy only supplies keyCount below.
                if (keys != null) {
                    int toggle = toggleB + 19;
                    toggleA = toggle % 128;
                    int toggleParity = toggle % 2;
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            // When find returns null, resolve is called with id -447711579;
                            // Color.alpha(0) is 0 so the seed is 28521, the packed child position
                            // is negative (its type bit is the sign bit) so the offset is 4943,
                            // and resolveOpacity(0, 0) is 0 so the span is 13.
                            Object method = MethodCache.find(-149310921);
                            if (method == null) {
                                char seed = (char) (28521 - Color.alpha(0));
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.resolve(seed,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4944,
                                        Drawable.resolveOpacity(0, 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                int[] sourceKeys = keyWords;
                if (sourceKeys != null) {
                    int toggle = toggleB + 117;
                    toggleA = toggle % 128;
                    int sourceCount;
                    int[] decodedKeys;
                    if (toggle % 2 != 0) {
                        sourceCount = sourceKeys.length;
                        decodedKeys = new int[sourceCount];
                    } else {
                        sourceCount = sourceKeys.length;
                        decodedKeys = new int[sourceCount];
                    }
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.find(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28521
                                        - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 4944,
                                        TextUtils.indexOf("", "", 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    sourceKeys = decodedKeys;
                }
                // The schedule needs at least 18 entries: the rounds read indices 0 to 15 and the
                // final step reads 16 and 17.
                System.arraycopy(sourceKeys, 0, schedule, 0, keyCount);
                state.shuffleIndex = 0;
                // Each pass reads data[shuffleIndex] and data[shuffleIndex + 1], so data must hold
                // an even number of ints.
                blocks: while (true) {
                    if (state.shuffleIndex < data.length) {
                        // Splitting each int into two chars and recombining them restores it
                        // exactly; 0x00010002 becomes chars 0x0001 and 0x0002 and then 0x00010002
                        // again.
                        block[0] = (char) (data[state.shuffleIndex] >> 16);
                        block[1] = (char) data[state.shuffleIndex];
                        block[2] = (char) (data[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) data[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        BlockCipherState.mixKeys(schedule);
                        int round = 0;
                        // Each round XORs the left half with schedule[round], passes
                        // roundFunction's result and the state to a reflectively resolved method,
                        // moves the old right half to the left and stores the method's result as
                        // the new right half.
                        while (round < 16) {
                            int toggle = toggleA + 119;
                            toggleB = toggle % 128;
                            if (toggle % 2 == 0) {
                                state.shuffleDepth ^= schedule[round];
                                int mixed = BlockCipherState.roundFunction(state.shuffleDepth);
                                int next;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.find(-1558170556);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) (28520
                                                - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                4943 - TextUtils.getOffsetBefore("", 0),
                                                android.os.Process.getGidForName("") + 14, -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    next = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break blocks;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = next;
                                round += 42;
                                continue;
                            }
                            state.shuffleDepth ^= schedule[round];
                            int mixed = BlockCipherState.roundFunction(state.shuffleDepth);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.find(-1558170556);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (View.resolveSizeAndState(0,
                                            0, 0) + 28521), android.os.Process.getGidForName("") + 4944,
                                            TextUtils.indexOf("", '0') + 14, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = next;
                            round++;
                        }
                        // After the rounds the halves are swapped back and each is XORed with one
                        // of the last two schedule entries.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= schedule[16];
                        state.shuffleDepth ^= schedule[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        BlockCipherState.mixKeys(schedule);
                        // Four chars are written per block starting at shuffleIndex * 2; with
                        // shuffleIndex 2 they land at positions 4 to 7.
                        output[state.shuffleIndex * 2] = block[0];
                        output[(state.shuffleIndex * 2) + 1] = block[1];
                        output[(state.shuffleIndex * 2) + 2] = block[2];
                        output[(state.shuffleIndex * 2) + 3] = block[3];
                        try {
                            // No line in this loop assigns shuffleIndex, so only the reflective
                            // calls that receive the state can move it toward data.length and end
                            // the loop.
                            Object[] args = {state, state};
                            Object method = MethodCache.find(2004805849);
                            if (method == null) {
                                // getPackedPositionChild(0L) is -1 because 0L is a group position,
                                // so the seed is 58933; thread time is non-negative so the offset
                                // is 3585; getMirror('0') returns '0', 48, so the span is 9.
                                char seed = (char) (58932 - ExpandableListView.getPackedPositionChild(0L));
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3584;
                                int span = AndroidCharacter.getMirror('0') - 39;
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                method = MethodCache.resolve(seed, offset, span, 1698114635, false,
                                        decodeString(zero, zeroCopy, zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Only the first outputLength chars of output form the result.
                    result[0] = new String(output, 0, outputLength);
                    return;
                }
            }
            // Failures that broke out of the labelled block are unwrapped to their cause, so the
            // caller sees the invoked method's own exception rather than the
            // InvocationTargetException around it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a short string from cipherBytes.
    private static String decodeString(short length, int offset, int salt) {
        int value = 121 - offset * 3;
        byte[] bytes = cipherBytes;
        int end = salt * 3;
        int src = length * 2 + 4;
        byte[] dstBuf = new byte[end + 1];
        int dst;
        if (bytes == null) {
            int next = src;
            next++;
            dst = 0;
            value = -src + end;
            src = next;
        } else {
            dst = 0;
        }
        while (true) {
            dstBuf[dst] = (byte) value;
            if (dst == end) {
                // The deprecated String(byte[], int) constructor uses its second argument as the
                // high byte of every char; with 0, each byte becomes a char from 0 to 255.
                return new String(dstBuf, 0);
            }
            dst++;
            byte b = bytes[src];
            src++;
            value = -b + value;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown unwrapped whether or not it
     * is checked; the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


/**
 * Byte source read by decodeString when its output is longer than one byte.
 */
private static final byte[] cipherBytes = new byte[]{};


private static final int keySeed = 241;


/**
 * Key words that decrypt maps through reflection into its key schedule.
 */
private static int[] keyWords = new int[]{};


/**
 * This and the next three counters only ever take values % 128, keeping them in 0 to 127.
 */
private static int toggleA = 0;


private static int toggleB = 1;


private static int stepCountA = 0;


private static int stepCountB = 1;
}
