/*
 * ApiError is a holder for a single ApiServiceException, and equality, hashing and text output are
 * all defined by that exception. equals uses the canEqual handshake so that subclasses can opt out
 * of equality, and hashCode folds the exception's hash into a fixed constant. toString builds its
 * prefix at run time through the static decode routine. decode reads the static byte and short
 * tables and calls helper methods that ReflectionLookup resolves and caches by integer id. Most
 * instance methods also update the static flow counters, which are shared by every instance and
 * are not synchronized.
 */
package org.brarotro.mobile.messaging.api.support.http.client.model;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.ReflectionLookup;

public class ApiError {
    /**
     * Source of character deltas in decode when byteTable is null; each read goes through the XOR
     * key, and the index decreases by one per character.
     */
    private static short[] shortTable;
    /**
     * Read only by buildName, which subtracts successive entries from a running value to form a
     * method name.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * The four counters below are stepped by small constants and reduced modulo 128, and the
     * parity of each sum chooses a branch; being static, they are shared across all instances and
     * threads.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * offsetKey, baseKey and stepKey feed the index arithmetic in decode and are passed as
     * arguments to the resolved helper methods.
     */
    private static int offsetKey;
    private static int baseKey;
    private static int stepKey;
    /**
     * When decode finds this array non-null it takes its table-driven path and derives characters
     * from these bytes instead of from shortTable.
     */
    private static byte[] byteTable;
    /**
     * The only instance state; equals, hashCode and toString all read it through
     * getServiceException rather than directly.
     */
    private ApiServiceException serviceException;

    static {
        nameSeed = 135;
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        offsetKey = -1101269393;
        baseKey = 1203215380;
        stepKey = 2050732194;
        byteTable = new byte[]{};
    }

    /**
     * Reports whether the other object is an ApiError; equals calls it on the other side, so a
     * subclass that overrides it can refuse equality in both directions.
     */
    protected boolean canEqual(Object other) {
        int zero = 2 % 2;
        int counter = flowCounterA;
        int next = counter + 13;
        flowCounterB = next % 128;
        int parity = next % 2;
        boolean result = other instanceof ApiError;
        if (parity == 0) {
            throw null;
        }
        counter += 81;
        flowCounterB = counter % 128;
        int parityAgain = counter % 2;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        int zero = 2 % 2;
        // Same reference short-circuits before any field comparison.
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiError)) {
            int counter = flowCounterA;
            int next = counter + 77;
            flowCounterB = next % 128;
            int parity = next % 2;
            int nextAgain = counter + 47;
            flowCounterB = nextAgain % 128;
            if (nextAgain % 2 == 0) {
                throw null;
            }
            return false;
        }
        ApiError that = (ApiError) other;
        // Asking the other object keeps equals symmetric when one side is a subclass with a
        // stricter canEqual.
        if (!that.canEqual(this)) {
            return false;
        }
        ApiServiceException thisException = getServiceException();
        ApiServiceException thatException = that.getServiceException();
        // Two null exceptions count as equal, while a null against a non-null exception falls
        // through to false.
        if (thisException == null) {
            int next = flowCounterA + 123;
            flowCounterB = next % 128;
            int parity = next % 2;
            if (thatException == null) {
                return true;
            }
        } else if (thisException.equals(thatException)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        ApiServiceException serviceException = getServiceException();
        int result;
        // A null exception contributes 43, so an empty ApiError hashes to 43 + 59 = 102; a
        // non-null exception hashes to its own hashCode plus 59, matching equals.
        if (serviceException == null) {
            int next = flowCounterA + 97;
            flowCounterB = next % 128;
            int parity = next % 2;
            result = 43;
        } else {
            result = serviceException.hashCode();
        }
        result += 59;
        int next = flowCounterA + 75;
        flowCounterB = next % 128;
        if (next % 2 == 0) {
            int unreachable = 51 / 0;
        }
        return result;
    }

    /**
     * Replaces the wrapped exception; null is accepted and then handled by the null branches of
     * equals and hashCode.
     */
    public void setServiceException(ApiServiceException serviceException) {
        int zero = 2 % 2;
        int next = flowCounterB + 27;
        int counter = flowCounterA = next % 128;
        int parity = next % 2;
        this.serviceException = serviceException;
        int nextAgain = counter + 47;
        flowCounterB = nextAgain % 128;
        int parityAgain = nextAgain % 2;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        // Each of these five arguments mixes a framework call with a constant: decode uses seed
        // and the step key for the first character, lengthKey to obtain the character count,
        // startIndex for the table position, and shift and mask in the per-character arithmetic.
        int seed = View.combineMeasuredStates(0, 0) - 1032596579;
        int startIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 101946775;
        int lengthKey = (ViewConfiguration.getTouchSlop() >> 8) - 19;
        short shift = (short) View.resolveSizeAndState(0, 0, 0);
        byte mask = (byte) (TextUtils.getOffsetBefore("", 0) + 5);
        Object[] out;
        Object[] result = out = new Object[1];
        decode(seed, startIndex, lengthKey, shift, mask, out);
        // decode leaves its result in out[0]; the interned prefix is then followed by the
        // exception, which StringBuilder.append renders as "null" when absent, and a closing
        // parenthesis.
        String prefix = ((String) result[0]).intern();
        String text = new StringBuilder(prefix).append(getServiceException()).append(")").toString();
        int next = flowCounterB + 69;
        flowCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return text;
    }

    public ApiError() {}

    /**
     * Stores the given exception as-is; the no-argument constructor leaves it null.
     */
    public ApiError(ApiServiceException serviceException) {
        this.serviceException = serviceException;
    }

    public ApiServiceException getServiceException() {
        int zero = 2 % 2;
        int next = flowCounterA + 41;
        int counter = flowCounterB = next % 128;
        int parity = next % 2;
        ApiServiceException serviceException = this.serviceException;
        int nextAgain = counter + 29;
        flowCounterA = nextAgain % 128;
        int parityAgain = nextAgain % 2;
        return serviceException;
    }

    // Decodes an encrypted string from the static tables into out[0]
    private static void decode(int seed, int startIndex, int lengthKey, short shift, byte mask, Object[] out) {
        // Every failure inside the labelled block is caught, stored in error, and leaves the block
        // by break, so the normal path ends at the return after out[0] is set.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = baseKey;
            Throwable error;
            body: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    // Helpers are cached by integer id; on a miss, ReflectionLookup.resolve is
                    // given a key char, offset, size, id, a flag, a buildName result and the
                    // parameter types, and the Method is invoked statically with lengthKey and
                    // baseKey to get the character count.
                    Object method = ReflectionLookup.getCached(-67778186);
                    if (method == null) {
                        char keyChar = (char) (39664 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int offset = 3274 - TextUtils.indexOf("", '0', 0, 0);
                        int size = 47 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        byte nameStart = (byte) 0;
                        byte nameNext = (byte) (nameStart + 1);
                        method = ReflectionLookup.resolve(keyChar, offset, size, -373551644, false,
                                buildName(nameStart, nameNext, (byte) (nameNext - 1)), new Class[]{int.class, int.class});
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break body;
                }
                int usesTable;
                // A count of -1 switches decode into table mode, which later sets the low bit of
                // the start position and recomputes count from a table entry.
                if (count == -1) {
                    usesTable = 1;
                } else {
                    usesTable = 0;
                }
                if (usesTable != 0) {
                    // The table-mode pass sends each byte of byteTable through a resolved
                    // int-to-Byte helper into a fresh array, so the static table itself is not
                    // overwritten.
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        int index = 0;
                        while (index < length) {
                            int next = decodeCounterA + 77;
                            decodeCounterB = next % 128;
                            if (next % 2 == 0) {
                                byte tableByte = table[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) tableByte};
                                    Object method = ReflectionLookup.getCached(1389978994);
                                    if (method == null) {
                                        char keyChar = (char) TextUtils.getCapsMode("", 0, 0);
                                        int offset = 3572 - AndroidCharacter.getMirror('0');
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int size = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                                + 30;
                                        byte nameStart = (byte) 0;
                                        byte nameNext = (byte) nameStart;
                                        method = ReflectionLookup.resolve(keyChar, offset, size, 1083220448,
                                                false, buildName(nameStart, nameNext, (byte) nameNext), new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break body;
                                }
                                decoded[index] = byteValue;
                                continue;
                            }
                            byte tableByte = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) tableByte};
                                Object method = ReflectionLookup.getCached(1389978994);
                                if (method == null) {
                                    char keyChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3523;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int size = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 29;
                                    byte nameStart = (byte) 0;
                                    byte nameNext = (byte) nameStart;
                                    method = ReflectionLookup.resolve(keyChar, offset, size, 1083220448,
                                            false, buildName(nameStart, nameNext, (byte) nameNext), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break body;
                            }
                            decoded[index] = byteValue;
                            index++;
                        }
                        table = decoded;
                    }
                    // When a table is present, the count comes from the rawTable entry at an index
                    // returned by the same two-int helper, this time called with startIndex and
                    // offsetKey; otherwise it comes from shortTable at startIndex shifted by the
                    // keyed offset.
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int tableKey = offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableKey;
                            args[0] = startIndex;
                            Object method = ReflectionLookup.getCached(-67778186);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char keyChar = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 39665);
                                int offset = 3275 - KeyEvent.keyCodeFromString("");
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int size = 48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte nameStart = (byte) 0;
                                byte nameNext = (byte) (nameStart + 1);
                                method = ReflectionLookup.resolve(keyChar, offset, size, -373551644, false,
                                        buildName(nameStart, nameNext, (byte) (nameNext - 1)), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break body;
                        }
                        count = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (baseKey ^ 0x5f5a52ba47b79c06L));
                    } else {
                        count = (short) ((short) (int) (shortTable[startIndex + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (baseKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less skips generation entirely, so out[0] receives the empty
                // builder contents.
                if (count > 0) {
                    int next = decodeCounterB + 25;
                    decodeCounterA = next % 128;
                    int start;
                    int flagBit;
                    if (next % 2 != 0) {
                        start = (startIndex << count >> 4) % (int) (offsetKey | 0x5f5a52ba47b79c06L);
                        if (usesTable == 0) {
                            flagBit = 0;
                        } else {
                            flagBit = 1;
                        }
                    } else {
                        start = startIndex + count - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L);
                        if (usesTable == 0) {
                            flagBit = 0;
                        } else {
                            flagBit = 1;
                        }
                    }
                    // usesTable adds one to the start position, so table mode starts one slot
                    // higher than the short-table path for the same start value.
                    state.position = start + flagBit;
                    int step = stepKey;
                    Object stepResult;
                    // The first character comes from a four-argument helper that receives the
                    // shared state, seed, stepKey and the builder; the returned object is used as
                    // the builder and state.currentChar is appended to it.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = step;
                        args[1] = seed;
                        args[0] = state;
                        Object cached = ReflectionLookup.getCached(-1442059856);
                        stepResult = ((Method) (cached == null
                                ? ReflectionLookup.resolve((char) ((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 36045), KeyEvent.getDeadChar(0, 0) + 1128,
                                12 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break body;
                    }
                    ((StringBuilder) stepResult).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    // A XOR-keyed copy of byteTable is built only so that hasTable records whether
                    // any byte table exists; the loop below reads byteTable itself.
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decoded;
                    }
                    int hasTable = table != null ? 1 : 0;
                    state.step = 1;
                    // The loop adds count - 1 characters after the first, each being the previous
                    // character plus a keyed table value, so count 3 yields the first character
                    // plus steps 1 and 2, three in all.
                    while (state.step < count) {
                        if (hasTable != 0) {
                            int nextCounter = decodeCounterA + 23;
                            decodeCounterB = nextCounter % 128;
                            int value;
                            if (nextCounter % 2 == 0) {
                                byte[] rawTable = byteTable;
                                int position = state.position;
                                state.position = position >> 1;
                                byte tableByte = (byte) (int) (rawTable[position] % 6870895141527723014L);
                                value = state.previousChar % ((byte) (tableByte >> shift) ^ mask);
                            } else {
                                byte tableByte = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                                value = state.previousChar + ((byte) (tableByte + shift) ^ mask);
                            }
                            state.currentChar = (char) value;
                        } else {
                            // The position walks downward by one per character; the char cast
                            // keeps the low 16 bits of previousChar plus ((entry + shift) ^ mask).
                            short tableShort = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((short) (tableShort + shift) ^ mask));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.step++;
                    }
                }
                // The result goes through the out array because decode returns void.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present to surface the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a byte array of length 1 - third * 4 whose first byte is 101 - second * 2 and whose
     * later bytes each subtract the next nameBytes entry; for example, third = 0 gives count 0, an
     * array of length 1 and last = 0, so the loop stores one byte and returns at once.
     */
    private static String buildName(short first, short second, short third) {
        byte[] table = nameBytes;
        int count = third * 4;
        int value = 101 - second * 2;
        int index = 3 - first * 2;
        byte[] chars = new byte[1 - count];
        int last = 0 - count;
        int position = -1;
        if (table == null) {
            value = index + -value;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            index++;
            if (position == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte of every
                // char, so each byte becomes a char in the range 0 to 255.
                return new String(chars, 0);
            }
            value += -table[index];
        }
    }

    /**
     * The cast to the type variable T is erased at run time, so the original throwable is thrown
     * unchanged and unwrapped; the RuntimeException return type only lets callers write throw
     * rethrow(x), since the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
