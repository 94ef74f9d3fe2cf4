/*
 * Holds an immutable scheduling configuration made of a delay, a maximum allowed delay and a set
 * of flags, and creates it only through the nested Builder. The Builder records each value and
 * refuses a null flag set; build then either constructs the value or throws an
 * IllegalStateException naming each setting left unset. Equality and hashing follow the three
 * values, so two configurations with the same contents match. The text for toString and for the
 * builder's exception messages is produced at run time: decodeString works on pairs of ints and
 * decodeChars works char by char, and both get parts of their arithmetic from methods looked up
 * through ItemLoader and invoked reflectively. Static counters are updated on every call; only
 * their parity steers branches, and failures inside the decoders leave unchecked through
 * sneakyThrow.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Set;

import cipher.ItemLoader;
import cipher.ShuffleMode;
import cipher.VolumeTo;

/**
 * Instances come only from Builder.build through the private constructor, and build runs it only
 * after checking that all three values were set.
 */
final class AutoValue_SchedulerConfig_ConfigValue extends SchedulerConfig.ConfigValue {
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    private static int counterA;
    /**
     * counterA and counterB start at 0 and 1. Every write to counterA is counterB, or counterB
     * plus 33, plus an odd constant, and counterB is set to counterA plus 31, all taken modulo
     * 128. So counterA stays even and counterB stays odd.
     */
    private static int counterB;
    /**
     * stateA and stateB start at 0 and 1. Every write to stateA is an odd value plus an odd
     * constant, and every write to stateB is an even value plus an odd constant, taken modulo 128.
     * So stateA always holds an even value and stateB an odd one, and the parity tests below
     * always take the path that returns normally.
     */
    private static int stateA;
    private static int stateB;
    /**
     * decodeString maps these words one by one through a reflectively loaded int-to-int method and
     * uses the results as round keys.
     */
    private static int[] keyWords;
    private final long delta;
    private final long maxAllowedDelay;
    /**
     * The reference is stored as passed. equals and hashCode call into it without a null check,
     * which relies on build refusing to construct while flags is unset.
     */
    private final Set<SchedulerConfig.Flag> flags;

    static {
        decodeKey = 14;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        keyWords = new int[]{};
    }

    /**
     * The set is assigned, not copied, so later changes to the caller's set show through getFlags,
     * equals and hashCode.
     */
    private AutoValue_SchedulerConfig_ConfigValue(
            long delta,
            long maxAllowedDelay,
            Set<SchedulerConfig.Flag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    /**
     * Returns the stored delta; the counter steps around it do not affect the result. Trace from
     * the initial state: step is 1 + 27 = 28, so stateA becomes 28, and nextStep is 28 + 69 = 97.
     * That is odd, so the throwing branch is skipped.
     */
    @Override
    long getDelta() {
        int zero = 2 % 2;
        int step = stateB + 27;
        int state = stateA = step % 128;
        int parity = step % 2;
        long delta = this.delta;
        int nextStep = state + 69;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return delta;
    }

    /**
     * Trace from stateA 0: step is 71, so parity is 1 and the division is skipped. Then 71 + 97 =
     * 168 leaves stateA at 40, and the field value is returned.
     */
    @Override
    long getMaxAllowedDelay() {
        int zero = 2 % 2;
        int step = stateA + 71;
        int state = step % 128;
        stateB = state;
        int parity = step % 2;
        long maxAllowedDelay = this.maxAllowedDelay;
        if (parity == 0) {
            int crash = 56 / 0;
        }
        state += 97;
        stateA = state % 128;
        int nextParity = state % 2;
        return maxAllowedDelay;
    }

    /**
     * With stateA even, step is odd, so control takes the else branch, which reads the same field.
     * Trace from 0: step 119, then 119 + 87 = 206, so stateA becomes 78. The even state skips the
     * throw.
     */
    @Override
    Set<SchedulerConfig.Flag> getFlags() {
        int zero = 2 % 2;
        int step = stateA + 119;
        int state = step % 128;
        stateB = state;
        Set<SchedulerConfig.Flag> flags;
        if (step % 2 == 0) {
            flags = this.flags;
            int crash = 0 / 0;
        } else {
            flags = this.flags;
        }
        state += 87;
        stateA = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return flags;
    }

    /**
     * Alternates three decoded labels with delta, maxAllowedDelay and flags, then appends a
     * closing brace. Each decodeString call fills slot 0 of a one-element array. Interning makes
     * repeated calls share one String instance per label.
     */
    @Override
    public String toString() {
        int zero = 2 % 2;
        int[] firstData = {};
        // The length argument is how many chars of the decoded buffer go into the label;
        // decodeString builds its String from chars 0 to length - 1.
        int firstLength = 17 - TextUtils.indexOf("", '0');
        Object[] firstResult = new Object[1];
        decodeString(firstData, firstLength, firstResult);
        String first = ((String) firstResult[0]).intern();
        StringBuilder builder = new StringBuilder(first).append(delta);
        int[] secondData = {};
        int secondLength = 17 - MotionEvent.axisFromString("");
        Object[] secondResult = new Object[1];
        decodeString(secondData, secondLength, secondResult);
        StringBuilder builder2 = builder.append(((String) secondResult[0]).intern()).append(maxAllowedDelay);
        // Four ints are two cipher blocks, and each block yields four chars, so the decode buffer
        // for this label holds eight chars.
        int[] thirdData = {-781834727, -18147047, 1245185192, 1805316743};
        int thirdLength = ExpandableListView.getPackedPositionType(0L) + 8;
        Object[] thirdResult = new Object[1];
        decodeString(thirdData, thirdLength, thirdResult);
        String text = builder2.append(((String) thirdResult[0]).intern()).append(flags).append("}").toString();
        int step = stateB + 71;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    /**
     * Accepts any SchedulerConfig.ConfigValue and reads its values through the getters, so another
     * implementation with equal delta, maxAllowedDelay and flags also counts as equal. The
     * identity case returns true before any field is read, and null or any other type returns
     * false.
     */
    @Override
    public boolean equals(Object o) {
        int zero = 2 % 2;
        // result stays true unless one of the three comparisons fails; the counter branches around
        // it never change it.
        boolean result = true;
        if (o == this) {
            int step = stateA + 57;
            stateB = step % 128;
            int parity = step % 2;
            return true;
        }
        if (o instanceof SchedulerConfig.ConfigValue) {
            SchedulerConfig.ConfigValue that = (SchedulerConfig.ConfigValue) o;
            if (delta == that.getDelta() && maxAllowedDelay == that.getMaxAllowedDelay()
                    && flags.equals(that.getFlags())) {
                int step = stateB + 115;
                stateA = step % 128;
                if (step % 2 != 0) {
                    int filler = 3 % 4;
                }
            } else {
                int step = stateB + 77;
                stateA = step % 128;
                int parity = step % 2;
                result = false;
            }
            int finalStep = stateB + 113;
            stateA = finalStep % 128;
            int finalParity = finalStep % 2;
            return result;
        }
        return false;
    }

    /**
     * Uses the same three values as equals, so equal configurations hash alike. The constant
     * 0xf4243 equals the multiplier 1000003. Example: with delta 0 the first term is 1000003, and
     * multiplying it by 1000003 wraps in int arithmetic to -721379959 before maxAllowedDelay is
     * mixed in.
     */
    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = stateB + 7;
        stateA = step % 128;
        int parity = step % 2;
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Because >>> binds tighter than ^, each long is folded as value ^ (value >>> 32) and then
        // cast to int, the same fold Long.hashCode uses.
        int h = (((int) (delta ^ delta >>> 32) ^ 0xf4243) * 1000003 ^ (int) (maxAllowedDelay >>> 32 ^ maxAllowedDelay))
                * 1000003 ^ flags.hashCode();
        int nextStep = stateB + 37;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return h;
    }

    // Decodes an encrypted string with a 16-round Feistel cipher whose helpers are resolved reflectively.
    private static void decodeString(int[] data, int length, Object[] result) {
        // data holds two ints per block, so its length must be even. length is how many decoded
        // chars form the String, and result receives that String in slot 0. Any Throwable from the
        // body, including causes unwrapped from reflective calls, leaves through sneakyThrow
        // without being declared.
        try {
            int zero = 2 % 2;
            // cipher carries the block state shared with the reflective helpers: index is the
            // position in data, and left and right are the two 32-bit halves.
            ShuffleMode cipher = new ShuffleMode();
            char[] block = new char[4];
            // Each pair of ints becomes four chars, so the buffer is twice data.length.
            char[] output = new char[data.length * 2];
            int[] source = keyWords;
            Throwable error;
            decode: {
                // Each key word is mapped by a method that getCachedMethod returns for a fixed id.
                // When that returns null, the method is obtained from loadMethod with fixed
                // arguments. It is invoked with a null target and the boxed word as its only
                // argument.
                if (source != null) {
                    int count = source.length;
                    int[] mapped = new int[count];
                    int index = 0;
                    while (index < count) {
                        int word = source[index];
                        int mappedWord;
                        try {
                            Object[] args = {word};
                            Object method = ItemLoader.getCachedMethod(-149310921);
                            if (method == null) {
                                method = ItemLoader.loadMethod((char) ((KeyEvent.getMaxKeyCode()
                                        >> 16) + 28521), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4943,
                                        12 - TextUtils.indexOf("", '0', 0, 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mappedWord = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // A failed mapping is stored in error, and the labeled break jumps
                            // past the block to the code that unwraps and rethrows it.
                            error = t;
                            break decode;
                        }
                        mapped[index] = mappedWord;
                        index++;
                        int step = counterB + 73;
                        counterA = step % 128;
                        int parity = step % 2;
                    }
                    source = mapped;
                }
                int count = source.length;
                int[] keys = new int[count];
                int[] keySource = keyWords;
                if (keySource != null) {
                    int counter = counterB;
                    int step = counter + 33;
                    counterA = step % 128;
                    int keyCount;
                    int[] mappedKeys;
                    if (step % 2 != 0) {
                        keyCount = keySource.length;
                        mappedKeys = new int[keyCount];
                    } else {
                        keyCount = keySource.length;
                        mappedKeys = new int[keyCount];
                    }
                    counter += 47;
                    counterA = counter % 128;
                    int parity = counter % 2;
                    for (int i = 0; i < keyCount; i++) {
                        int word = keySource[i];
                        int mappedWord;
                        try {
                            Object[] args = {word};
                            Object method = ItemLoader.getCachedMethod(-149310921);
                            if (method == null) {
                                method = ItemLoader.loadMethod((char) (28520
                                        - MotionEvent.axisFromString("")), android.os.Process.getGidForName("") + 4944,
                                        Gravity.getAbsoluteGravity(0, 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mappedWord = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mappedKeys[i] = mappedWord;
                    }
                    keySource = mappedKeys;
                }
                // keys gets its own copy of the mapped words, so the reordering during each block
                // works on this array only.
                System.arraycopy(keySource, 0, keys, 0, count);
                // index counts ints consumed from data. It starts at zero here, and inside the
                // loop only the reflective call after each block can move it.
                cipher.index = 0;
                int step = counterA + 31;
                counterB = step % 128;
                int parity = step % 2;
                rounds: while (true) {
                    if (cipher.index < data.length) {
                        // Each int is split into its high and low 16-bit halves, and the halves
                        // are rejoined into left and right. Because char is unsigned, the rejoin
                        // restores the exact bits: -1 gives chars 0xFFFF and 0xFFFF, and (0xFFFF
                        // << 16) + 0xFFFF is 0xFFFFFFFF, which is -1 again.
                        block[0] = (char) (data[cipher.index] >> 16);
                        block[1] = (char) data[cipher.index];
                        block[2] = (char) (data[cipher.index + 1] >> 16);
                        block[3] = (char) data[cipher.index + 1];
                        cipher.left = (block[0] << 16) + block[1];
                        cipher.right = (block[2] << 16) + block[3];
                        // reverseKeys is called on keys here and again after the rounds, so every
                        // block puts the array through the same pair of calls.
                        ShuffleMode.reverseKeys(keys);
                        // Sixteen rounds use keys[0] to keys[15]. Each round XORs left with its
                        // key and runs roundFunction on the result. A reflective helper given
                        // cipher and that value returns the new right half, and the old right half
                        // becomes left.
                        for (int round = 0; round < 16; round++) {
                            cipher.left ^= keys[round];
                            int roundValue = ShuffleMode.roundFunction(cipher.left);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = roundValue;
                                args[0] = cipher;
                                Object method = ItemLoader.getCachedMethod(-1558170556);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char seed = (char) (28520
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                    int offset = Color.red(0) + 4943;
                                    float fraction = TypedValue.complexToFloat(0);
                                    method = ItemLoader.loadMethod(seed, offset,
                                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 13,
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                // break rounds leaves the outer loop with error set and reaches
                                // the same unwrap-and-rethrow code used for key-mapping failures.
                                break rounds;
                            }
                            cipher.left = cipher.right;
                            cipher.right = mixed;
                        }
                        // After the last round the halves are swapped back and XORed with keys[16]
                        // and keys[17], the two entries the rounds do not use.
                        int swap = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = swap;
                        cipher.right ^= keys[16];
                        cipher.left ^= keys[17];
                        int left = cipher.left;
                        int right = cipher.right;
                        // The halves are split with >>> so the high chars carry no sign bits. The
                        // four chars go to twice the current int index; for example, the block
                        // starting at data index 2 fills output 4 to 7.
                        block[0] = (char) (cipher.left >>> 16);
                        block[1] = (char) cipher.left;
                        block[2] = (char) (cipher.right >>> 16);
                        block[3] = (char) cipher.right;
                        ShuffleMode.reverseKeys(keys);
                        output[cipher.index * 2] = block[0];
                        output[cipher.index * 2 + 1] = block[1];
                        output[cipher.index * 2 + 2] = block[2];
                        output[cipher.index * 2 + 3] = block[3];
                        // This helper receives cipher twice, and its return value is not used. The
                        // loop continues only after it returns, and it is the only step in the
                        // loop that can change index. Its failures are unwrapped and rethrown here
                        // rather than through error.
                        try {
                            Object[] args = {cipher, cipher};
                            Object method = ItemLoader.getCachedMethod(2004805849);
                            if (method == null) {
                                char seed = (char) (AndroidCharacter.getMirror('0') + 58885);
                                int offset = KeyEvent.normalizeMetaState(0) + 3585;
                                int size = KeyEvent.getDeadChar(0, 0) + 9;
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = ItemLoader.loadMethod(seed, offset, size, 1698114635, false,
                                        decodeBytes(zeroByte, sameByte, (byte) sameByte), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // Only chars 0 to length - 1 are kept, so buffer chars beyond length are left
                    // out of the String.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Method.invoke wraps a helper's exception in an InvocationTargetException. The
            // wrapped cause is rethrown when present; otherwise the caught Throwable itself is
            // rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a String from lim + 1 bytes, where lim is len * 4. The first byte is pos, and each
     * later byte adds the table entry at krem, which moves up by one per byte. The String(byte[],
     * int) constructor uses its int argument as the high byte of every char. Each call in this
     * class passes zeros, so lim is 0 and the loop stores one byte and returns before reading the
     * table.
     */
    private static String decodeBytes(int len, short offset, byte key) {
        byte[] tbl = decodeTable;
        int pos = 121 - offset * 3;
        int lim = len * 4;
        int krem = 4 - key * 4;
        byte[] buf = new byte[lim + 1];
        int idx;
        if (tbl == null) {
            pos += krem;
            krem++;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            buf[idx] = (byte) pos;
            if (idx == lim) {
                return new String(buf, 0);
            }
            idx++;
            pos += tbl[krem];
            krem++;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the cast is unchecked after
        // erasure, so the original Throwable propagates unchanged. The RuntimeException return
        // type lets callers write throw sneakyThrow(t) so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Null in the boxed Long fields or in flags means the setter was never called, and build tests
     * exactly that. Each setter returns this builder so calls can be chained.
     */
    static final class Builder extends SchedulerConfig.ConfigValue.Builder {
        private static final byte[] decodeTable = {};
        private static final int decodeKey;
        private static int counterA;
        private static int counterB;
        private static int stateA;
        /**
         * The same parity rule holds as in the outer class: every write to stateA or counterA
         * yields an even value, and stateB and counterB stay odd. So the checks in the setters and
         * build never take their throwing branches.
         */
        private static int stateB;
        /**
         * These three values are fixed at class load. Each is XORed with the same 64-bit mask and
         * mixed into every char that decodeChars produces, giving the same contribution at every
         * position.
         */
        private static long keyLong;
        private static int keyInt;
        private static char keyChar;
        private Long delta;
        private Set<SchedulerConfig.Flag> flags;
        private Long maxAllowedDelay;

        static {
            decodeKey = 121;
            counterA = 0;
            counterB = 1;
            stateA = 0;
            stateB = 1;
            keyLong = -8969575562434364616L;
            keyInt = 2131966776;
            keyChar = '\u5A5A';
        }

        /**
         * Boxes v into delta. Trace from the initial state: 0 + 57 sets stateB to 57 with parity
         * 1, skipping the first throw. Then 57 + 5 = 62 becomes stateA, which is even, so the
         * second throw is skipped too.
         */
        @Override
        public SchedulerConfig.ConfigValue.Builder setDelta(long v) {
            int zero = 2 % 2;
            int step = stateA + 57;
            stateB = step % 128;
            int parity = step % 2;
            delta = v;
            if (parity == 0) {
                throw null;
            }
            int nextStep = stateB + 5;
            stateA = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Trace from stateB 1: step 8 sets stateA to 8 with parity 0, skipping the first division.
         * Then 8 + 37 = 45 is odd, which skips the second division.
         */
        @Override
        public SchedulerConfig.ConfigValue.Builder setMaxAllowedDelay(long v) {
            int zero = 2 % 2;
            int step = stateB + 7;
            stateA = step % 128;
            int parity = step % 2;
            maxAllowedDelay = v;
            if (parity != 0) {
                int crash = 97 / 0;
            }
            int nextStep = stateA + 37;
            stateB = nextStep % 128;
            if (nextStep % 2 == 0) {
                int crash = 4 / 0;
            }
            return this;
        }

        /**
         * A non-null set is stored by reference and the builder is returned. Null is refused at
         * once with a NullPointerException whose message comes from decodeChars, so this setter
         * never leaves flags null.
         */
        @Override
        public SchedulerConfig.ConfigValue.Builder setFlags(Set<SchedulerConfig.Flag> v) {
            int zero = 2 % 2;
            int step = stateA + 97;
            int state = step % 128;
            stateB = state;
            int parity = step % 2;
            if (v != null) {
                this.flags = v;
                state += 107;
                stateA = state % 128;
                int nextParity = state % 2;
                return this;
            }
            char[] keyTable = {};
            char[] input = {};
            char[] seedTable = {};
            char seed = (char) View.resolveSizeAndState(0, 0, 0);
            int shift = Color.blue(0);
            Object[] result;
            Object[] holder = result = new Object[1];
            decodeChars(keyTable, input, seedTable, seed, shift, result);
            String message = ((String) holder[0]).intern();
            throw new NullPointerException(message);
        }

        // Decodes an encrypted string char by char with helpers resolved reflectively.
        private static void decodeChars(char[] keyTable, char[] input, char[] seedTable, char seed, int shift, Object[] result) {
            // keyTable and seedTable are copied before use, so the caller's arrays are not
            // modified. seed is XORed into the first seed char and shift is added to the third key
            // char. Then each input char is decoded in order into an output array of the same
            // length.
            try {
                int zero = 2 % 2;
                // cursor.index is the current position in input. cursor.value is read after the
                // third helper call, and cursor is passed to every reflective helper.
                VolumeTo cursor = new VolumeTo();
                int seedCount = seedTable.length;
                char[] seeds = new char[seedCount];
                int keyCount = keyTable.length;
                char[] keys = new char[keyCount];
                System.arraycopy(seedTable, 0, seeds, 0, seedCount);
                System.arraycopy(keyTable, 0, keys, 0, keyCount);
                seeds[0] ^= seed;
                keys[2] += (char) shift;
                int inputCount = input.length;
                char[] output = new char[inputCount];
                cursor.index = 0;
                // For each char, two helpers given only cursor return keyIndex and seedIndex. A
                // third helper receives cursor, a seed product and a key char. A fourth helper
                // combines a second product with the key char into a new char. The entries of keys
                // and seeds at seedIndex are replaced before the output char is formed.
                while (cursor.index < inputCount) {
                    int step = counterB + 83;
                    counterA = step % 128;
                    int parity = step % 2;
                    Throwable error;
                    failure: {
                        int keyIndex;
                        int seedIndex;
                        try {
                            Object[] args = {cursor};
                            Object method = ItemLoader.getCachedMethod(26177191);
                            if (method == null) {
                                char methodSeed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 3569);
                                int offset = TextUtils.indexOf("", '0', 0, 0) + 1231;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ItemLoader.loadMethod(methodSeed, offset,
                                        24 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1), 331786805, false, "",
                                        new Class[]{Object.class});
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = {cursor};
                            Object method2 = ItemLoader.getCachedMethod(-943171047);
                            if (method2 == null) {
                                char methodSeed = (char) (-16777216 - Color.rgb(0, 0, 0));
                                int offset = 2908 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int size = 12 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method2 = ItemLoader.loadMethod(methodSeed, offset, size, -712925557, false,
                                        decodeBytes(zeroByte, sameByte, (byte) sameByte), new Class[]{Object.class});
                            }
                            seedIndex = (Integer) ((Method) method2).invoke(null, args2);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                        // cursor.index % 4 picks one of the first four seeds; position 6, for
                        // example, uses seeds[2]. The char is promoted to int before the multiply
                        // by 32718.
                        int seedProduct = seeds[cursor.index % 4] * 32718;
                        char keyValue = keys[keyIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) keyValue;
                            args[1] = seedProduct;
                            args[0] = cursor;
                            Object method = ItemLoader.getCachedMethod(-283586042);
                            if (method == null) {
                                char methodSeed = (char) (62715 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ItemLoader.loadMethod(methodSeed,
                                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 715,
                                        73 - TextUtils.getOffsetBefore("", 0), -45017452, false, "",
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                        int nextProduct = seeds[seedIndex] * 32718;
                        char nextKey = keys[keyIndex];
                        char mixedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) nextKey;
                            args[0] = nextProduct;
                            Object method = ItemLoader.getCachedMethod(1975770237);
                            if (method == null) {
                                char methodSeed = (char) (android.os.Process.myPid() >> 22);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int offset = 2233 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int size = 11 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1);
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = ItemLoader.loadMethod(methodSeed, offset, size, 1737103599, false,
                                        decodeBytes(zeroByte, sameByte, (byte) (sameByte + 1)), new Class[]{int.class, int.class});
                            }
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                        // Replacing keys and seeds at seedIndex makes each char depend on every
                        // char before it, so the input must be processed from the start in order.
                        keys[seedIndex] = mixedChar;
                        seeds[seedIndex] = cursor.value;
                        int position = cursor.index;
                        char inputChar = input[cursor.index];
                        // seeds[seedIndex] now holds cursor.value. It is XORed with the input char
                        // and with three terms built only from static fields, and the closing
                        // casts keep the low 16 bits as the output char.
                        output[position] = (char) (int) (seeds[seedIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                                ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                        cursor.index++;
                        continue;
                    }
                    // As in decodeString, the cause of a reflective failure is thrown in
                    // preference to its wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                String text = new String(output);
                int step = counterB + 109;
                counterA = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                result[0] = text;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * With stateB odd the first step is even, so the first branch is skipped. Each unset field
         * appends its decoded label to missing, in the order delta, maxAllowedDelay, flags. The
         * value is constructed only when missing is still empty; otherwise an
         * IllegalStateException carries a decoded prefix followed by the collected labels.
         */
        @Override
        public SchedulerConfig.ConfigValue build() {
            int zero = 2 % 2;
            int step = stateB + 23;
            stateA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Long delta = this.delta;
            String missing = "";
            if (delta == null) {
                char[] keyTable = {};
                char[] input = {};
                char[] seedTable = {};
                char seed = (char) (KeyEvent.keyCodeFromString("") + 27362);
                int shift = Drawable.resolveOpacity(0, 0);
                Object[] result;
                Object[] holder = result = new Object[1];
                decodeChars(keyTable, input, seedTable, seed, shift, result);
                missing = ((String) holder[0]).intern();
                int nextStep = stateB + 57;
                stateA = nextStep % 128;
                int parity = nextStep % 2;
            }
            if (maxAllowedDelay == null) {
                char[] keyTable = {};
                char[] input = {};
                char[] seedTable = {};
                char seed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37943);
                int shift = android.os.Process.getThreadPriority(0) + 20 >> 6;
                Object[] result;
                Object[] holder = result = new Object[1];
                decodeChars(keyTable, input, seedTable, seed, shift, result);
                missing = missing + ((String) holder[0]).intern();
            }
            if (this.flags == null) {
                char[] keyTable = {};
                char[] input = {};
                char[] seedTable = {};
                char seed = (char) (View.resolveSize(0, 0) + 50420);
                int shift = View.combineMeasuredStates(0, 0);
                Object[] result;
                Object[] holder = result = new Object[1];
                decodeChars(keyTable, input, seedTable, seed, shift, result);
                missing = missing + ((String) holder[0]).intern();
            }
            if (missing.isEmpty()) {
                // The Long fields are unboxed into the constructor's long parameters.
                long deltaValue = this.delta;
                long maxDelayValue = maxAllowedDelay;
                Set<SchedulerConfig.Flag> flags = this.flags;
                return new AutoValue_SchedulerConfig_ConfigValue(deltaValue, maxDelayValue, flags);
            }
            char[] keyTable = {};
            char[] input = {};
            char[] seedTable = {};
            char seed = (char) (8504 - AndroidCharacter.getMirror('0'));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int shift = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] result;
            Object[] holder = result = new Object[1];
            decodeChars(keyTable, input, seedTable, seed, shift, result);
            String prefix = ((String) holder[0]).intern();
            String message = new StringBuilder(prefix).append(missing).toString();
            throw new IllegalStateException(message);
        }

        /**
         * Uses the same scheme as the outer decodeBytes with different arithmetic: lim is len * 2,
         * pos starts at offset * 4 + 65, krem at 4 - 2 * key, and idx is advanced before each
         * store. Calls made inside Builder resolve to this method, so their first argument is
         * taken as key. Each such call passes len 0, so one byte is stored and the method returns
         * before reading the table.
         */
        private static String decodeBytes(byte key, int len, int offset) {
            int krem = 4 - key * 2;
            int lim = len * 2;
            byte[] tbl = decodeTable;
            int pos = offset * 4 + 65;
            byte[] buf = new byte[lim + 1];
            int idx = -1;
            if (tbl == null) {
                pos = krem++ + pos;
            }
            while (true) {
                idx++;
                buf[idx] = (byte) pos;
                if (idx == lim) {
                    return new String(buf, 0);
                }
                byte next = tbl[krem];
                krem++;
                pos += next;
            }
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Works like the outer sneakyThrow; the throw sneakyThrow(t) calls inside Builder
            // resolve to this method.
            throw (T) thrown;
        }
    }
}
