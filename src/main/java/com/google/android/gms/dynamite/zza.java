/*
 * Defines a Thread that passes its group and a name produced by decodeString to Thread, and whose
 * run() lowers its own priority and blocks in wait() on its own monitor until interrupted.
 * decodeStringSafe walks a char array two characters at a time and runs each pair through 16
 * rounds. Each round calls a reflectively resolved four-int method twice, mixing in a running
 * offset and the static char keys to produce the pair's new characters. Methods are fetched from
 * ReflectionCache by int id and resolved only when the cache returns null. Exceptions raised
 * through reflection are unwrapped and rethrown unchecked via rethrow.
 */
package com.google.android.gms.dynamite;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.PairCursor;
import support.ReflectionCache;

final class zza extends Thread {
    private static final byte[] encodedBytes = {};
    private static final int keyOffset = 40;
    private static int loopCount = 0;
    private static int decodeOffset = 1;
    /**
     * The four key characters: partD and partB feed the first half of each round, and partC and
     * partA feed the second half.
     */
    private static char partC = '\u3bac';
    private static char partA = '\u9405';
    private static char partD = '\u208d';
    private static char partB = '\u8172';

    zza(ThreadGroup threadGroup, String name) {
        // decodeString can run inside the super argument list because it is static and touches no
        // instance state.
        super(threadGroup, decodeString());
    }

    private static String decodeString() {
        char[] decodedChars = {};
        // For any long-press timeout under 65536 ms the shift gives 0, so length is 11; it must
        // not exceed the decoded array's length, or the String constructor at the end of
        // decodeStringSafe throws.
        int length = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] objArr = new Object[1];
        decodeStringSafe(decodedChars, length, objArr);
        // Interning makes every equal decoded name the same String instance.
        return ((String) objArr[0]).intern();
    }

    // Idles at the lowest priority until the thread is interrupted.
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        // wait() needs this thread's own monitor, so the loop runs inside it; wait() releases the
        // monitor while blocked, so other code can still synchronize on this thread object.
        synchronized (this) {
            try {
                // A notify or a spurious wakeup just re-enters wait(); only an
                // InterruptedException leaves the loop and ends run().
                while (true) {
                    wait();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }

    // Decodes the given character pairs and stores the first "length" characters in resultHolder[0].
    private static void decodeStringSafe(char[] chars, int length, Object[] resultHolder) {
        try {
            int unusedMod = 2 % 2;
            PairCursor item = new PairCursor();
            // The output has the input's length, and because the loop reads chars[position + 1],
            // the input length must be even.
            char[] buffer = new char[chars.length];
            item.position = 0;
            char[] pair = new char[2];
            // Nothing in the loop body changes item.position, so moving on to the next pair
            // depends on the method invoked with the cursor after the pair is stored.
            while (item.position < chars.length) {
                pair[0] = chars[item.position];
                pair[1] = chars[item.position + 1];
                int outerStep = loopCount + 39;
                decodeOffset = outerStep % 128;
                int outerParity = outerStep % 2;
                // The running offset starts at 58224 and falls by 40503 each round in plain int
                // arithmetic: 17721 after one round, -22782 after two.
                int offsetVal = 58224;
                for (int i = 0; i < 16; i++) {
                    int innerStep = loopCount + 65;
                    decodeOffset = innerStep % 128;
                    int innerParity = innerStep % 2;
                    char tempA = pair[1];
                    char tempB = pair[0];
                    // Since + binds tighter than ^, this is (tempB + offsetVal) XOR ((tempB << 4)
                    // + k), where k is the low 16 bits of partD XOR the long constant, kept by the
                    // char cast.
                    int combinedA = tempB + offsetVal ^ (tempB << 4) + (char) (int) (partD ^ 0xf7d1d4bd49eb7faL);
                    int shiftedA = tempB >>> 5;
                    char keyA = partB;
                    char first;
                    try {
                        // The argument order matches the four-int signature resolved below: the
                        // other half of the pair, the mixed value, the shifted value, then the
                        // key.
                        Object[] params = new Object[4];
                        params[3] = (int) keyA;
                        params[2] = shiftedA;
                        params[1] = combinedA;
                        params[0] = (int) tempA;
                        // The cache is asked first, and the resolve branch runs only when it
                        // returns null; that branch builds its arguments from platform calls.
                        Object method = ReflectionCache.getCachedMethod(516892051);
                        if (method == null) {
                            long flags = ExpandableListView.getPackedPositionForChild(0, 0);
                            char key = (char) (29671 - (flags < 0L ? -1 : flags == 0L ? 0 : 1));
                            int pos = ExpandableListView.getPackedPositionGroup(0L) + 2086;
                            int modVal = 17 - (ViewConfiguration.getTapTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            // decodeStringExternal gets the seeds 0, -1 and 0 here, so it returns
                            // a one-character string without reading its input array.
                            method = ReflectionCache.resolveMethod(key, pos, modVal, 210166017, false,
                                    decodeStringExternal(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // A null receiver works because the method is invoked as static, and its
                        // Character result is unboxed to char.
                        first = (Character) ((Method) method).invoke(null, params);
                    } catch (Throwable th) {
                        // Reflection wraps a failure of the called method in an exception whose
                        // cause is the real error, so the cause is rethrown when present; the
                        // outer catch then passes either one through rethrow.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The new char replaces the pair's second half before the second half-round
                    // reads it, so the two halves of a round depend on each other.
                    pair[1] = first;
                    char tempC = pair[0];
                    int combinedB = first + offsetVal ^ (first << 4) + (char) (int) (partC ^ 0xf7d1d4bd49eb7faL);
                    int shiftedB = first >>> 5;
                    char keyB = partA;
                    char second;
                    try {
                        Object[] params2 = new Object[4];
                        params2[3] = (int) keyB;
                        params2[2] = shiftedB;
                        params2[1] = combinedB;
                        params2[0] = (int) tempC;
                        // This uses the same method id as the first half-round, with its arguments
                        // computed from different platform calls.
                        Object method = ReflectionCache.getCachedMethod(516892051);
                        if (method == null) {
                            char key2 = (char) (29672 - (ViewConfiguration.getTapTimeout() >> 16));
                            long pos2 = ExpandableListView.getPackedPositionForChild(0, 0);
                            int modVal2 = 2085 - (pos2 < 0L ? -1 : pos2 == 0L ? 0 : 1);
                            int modVal3 = Color.argb(0, 0, 0, 0) + 17;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = ReflectionCache.resolveMethod(key2, modVal2, modVal3, 210166017, false,
                                    decodeStringExternal(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        second = (Character) ((Method) method).invoke(null, params2);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    pair[0] = second;
                    offsetVal -= 40503;
                }
                // Only the state after all 16 rounds is written; the intermediate values stay in
                // pair.
                buffer[item.position] = pair[0];
                buffer[item.position + 1] = pair[1];
                try {
                    // The cursor is passed as both arguments to a two-Object method.
                    Object[] params3 = {item, item};
                    Object method = ReflectionCache.getCachedMethod(-848670703);
                    if (method == null) {
                        int len = (ViewConfiguration.getEdgeSlop() >> 16) + 1202;
                        method = ReflectionCache.resolveMethod((char) View.getDefaultSize(0, 0), len,
                                16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, params3);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            }
            // Only the first length decoded characters form the string.
            resultHolder[0] = new String(buffer, 0, length);
        } catch (Throwable th) {
            // rethrow lets the caught Throwable, checked or not, leave this method without a
            // throws clause.
            throw rethrow(th);
        }
    }

    private static String decodeStringExternal(short lengthSeed, short offsetSeed, byte valueSeed) {
        // The first byte written is 111 - 3 * valueSeed, and each later byte is the previous one
        // minus the next input byte.
        int len = 111 - valueSeed * 3;
        int key = lengthSeed * 2;
        byte[] input = encodedBytes;
        int offset = offsetSeed + 4;
        // The output holds 1 - 2 * lengthSeed bytes, so lengthSeed must be zero or negative; with
        // 0 the loop writes one byte and returns before reading input.
        byte[] output = new byte[1 - key];
        int limit = 0 - key;
        int index;
        if (input == null) {
            index = 0;
            len = -offset + len;
        } else {
            index = 0;
        }
        while (true) {
            offset++;
            output[index] = (byte) len;
            if (index == limit) {
                // This String constructor forms each char from the byte's unsigned value as the
                // low byte and 0 as the high byte.
                return new String(output, 0);
            }
            index++;
            len = -input[offset] + len;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged, while the
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
