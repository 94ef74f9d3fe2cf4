/*
 * Implements an ObjectEncoder for zzrd values whose field names are stored encrypted and recovered
 * when the class loads. The static initializer fills the key table, then calls decodeKeyed seven
 * times; each call turns a packed int array into a name that, with a zzay tag numbered 1 to 7,
 * builds a FieldDescriptor. decodeKeyed decrypts blocks with a 16-round Feistel pass whose round
 * and advance steps are methods fetched through MethodCache, and it may call decodeEncodedString
 * to build a loader argument. Static counters are stepped modulo 128 by the initializer, encode
 * and decodeKeyed, and reflective failures are unwrapped and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

/**
 * Has no instance state; every call goes through the shared instance zza, since the constructor is
 * private.
 */
final class zzfy implements ObjectEncoder {
    /**
     * Raw key words, set by initKeyWords and read twice in each decodeKeyed call: once as the
     * table to resolve and once as the source of the round keys.
     */
    private static int[] keyWords;
    /**
     * Byte deltas that decodeEncodedString subtracts from its running value, one per output byte
     * after the first.
     */
    private static final byte[] encodedTable = {};
        /**
         * Each counter here is rewritten as another counter plus a constant, modulo 128, so stored
         * values stay in 0 to 127 while the sums stay non-negative.
         */
        private static int initCounter = 1;
    private static int initIndex = 0;
    private static int encodeIndex = 1;
    private static int encodeCounter = 0;

    /**
     * cursorA and cursorB are shared by all decodeKeyed calls: each loop step writes one from the
     * other, so their values depend on how many blocks and rounds have run before.
     */
    private static int cursorA = 0;

    private static int cursorB = 1;

        static final zzfy zza = new zzfy();
    private static final int seedValue = 54;
    // Builds the seven field descriptors; their names are decrypted at class load.
    static {
        // Must run first, because decodeKeyed reads keyWords and takes the length of the resolved
        // table; a null key table would fail there.
        initKeyWords();
        Object[] firstName = new Object[1];
        // The platform value only adds its bits above 16 to the length, so for a scroll delay
        // below 65536 the shift is zero and the name length is 8.
        decodeKeyed(new int[]{}, 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16), firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzay firstTag = new zzay();
        firstTag.zza(1);
        firstBuilder.withProperty(firstTag.zzb()).build();
        Object[] secondName = new Object[1];
        // A packed position of 0 is a group position, whose type is 0, so this length is 6.
        decodeKeyed(new int[]{}, 6 - ExpandableListView.getPackedPositionType(0L), secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzay secondTag = new zzay();
        secondTag.zza(2);
        secondBuilder.withProperty(secondTag.zzb()).build();
        double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Converting zero quarter-seconds gives 0.0, so the sign term is 0 and the length is 7.
        int thirdLength = (quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1) + 7;
        Object[] thirdName = new Object[1];
        decodeKeyed(new int[]{}, thirdLength, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzay thirdTag = new zzay();
        thirdTag.zza(3);
        thirdBuilder.withProperty(thirdTag.zzb()).build();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // A child's packed position has its top bit set and is negative, so the sign term is -1
        // and the length is 8 - (-1) = 9.
        int fourthLength = 8 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] fourthName = new Object[1];
        decodeKeyed(new int[]{}, fourthLength, fourthName);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzay fourthTag = new zzay();
        fourthTag.zza(4);
        fourthBuilder.withProperty(fourthTag.zzb()).build();
        Object[] fifthName = new Object[1];
        decodeKeyed(new int[]{}, TextUtils.getTrimmedLength("") + 7, fifthName);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthName[0]).intern());
        zzay fifthTag = new zzay();
        fifthTag.zza(5);
        fifthBuilder.withProperty(fifthTag.zzb()).build();
        Object[] sixthName = new Object[1];
        // resolveOpacity returns its first argument when both are equal, so this length is 0 + 14
        // = 14.
        decodeKeyed(new int[]{}, Drawable.resolveOpacity(0, 0) + 14, sixthName);
        FieldDescriptor.Builder sixthBuilder = FieldDescriptor.builder(((String) sixthName[0]).intern());
        zzay sixthTag = new zzay();
        sixthTag.zza(6);
        sixthBuilder.withProperty(sixthTag.zzb()).build();
        Object[] seventhName = new Object[1];
        decodeKeyed(new int[]{}, 9 - (KeyEvent.getMaxKeyCode() >> 16), seventhName);
        FieldDescriptor.Builder seventhBuilder = FieldDescriptor.builder(((String) seventhName[0]).intern());
        zzay seventhTag = new zzay();
        seventhTag.zza(7);
        seventhBuilder.withProperty(seventhTag.zzb()).build();
        // Steps the load counter by 33 and keeps the remainder modulo 128 in initIndex.
        int counter = initCounter + 33;
        initIndex = counter % 128;
        int parity = counter % 2;
    }

    private zzfy() {
    }

    /**
     * Casts the value to zzrd and the context to ObjectEncoderContext; the counter parity only
     * picks which of the two identical paths runs.
     */
    @Override
        public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // Like the other counters, encodeIndex receives the sum reduced modulo 128, so it stays
        // within 0 to 127 for non-negative sums.
        int counter = encodeCounter + 83;
        encodeIndex = counter % 128;
        if (counter % 2 == 0) {
            zzrd info = (zzrd) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzrd info = (zzrd) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * The unchecked cast to the type parameter has no runtime effect under erasure, so any
     * Throwable, checked or not, leaves through a method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds a string byte by byte from the running sum of the encoded table.
    private static String decodeEncodedString(byte sizeSeed, int offset, byte mask) {
        // Reading starts four bytes in and two bytes per offset unit; for offset 0 the first delta
        // comes from index 4.
        int sourceCursor = offset * 2 + 4;
        byte[] inputArray = encodedTable;
        // The first output byte is this seed; with mask 0 it is 121, and each later byte is the
        // previous one minus the next table delta.
        int patternSeed = 121 - mask * 3;
        // Output length grows in steps of four plus one: sizeSeed 0 gives one byte and sizeSeed 2
        // gives nine.
        int patternLength = sizeSeed * 4 + 1;
        byte[] outputArray = new byte[patternLength];
        int written;
        // With no table, the first step subtracts the cursor position itself from the seed, then
        // advances the cursor.
        if (inputArray == null) {
            int delta = sourceCursor;
            written = 0;
            sourceCursor++;
            patternSeed += -delta;
        } else {
            written = 0;
        }
        while (true) {
            // The byte is stored before the end test, so the last byte is written without reading
            // another delta; a one-byte result reads nothing from the table.
            outputArray[written] = (byte) patternSeed;
            if (++written == patternLength) {
                // The high-byte constructor with 0 makes each char the unsigned value of its byte.
                return new String(outputArray, 0);
            }
            byte delta = inputArray[sourceCursor];
            sourceCursor++;
            patternSeed += -delta;
        }
    }

    // Decrypts the packed characters in keys with a 16-round Feistel cipher over the key table
    // and stores the first seed characters as a string in output[0].
    private static void decodeKeyed(int[] keys, int seed, Object[] output) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] chars = new char[4];
            // Each int of keys carries two chars, so the output holds twice as many chars as there
            // are key words.
            char[] decoded = new char[keys.length * 2];
            int[] table = keyWords;
            Throwable failure;
            decoding: {
                // Every raw key word is passed to a cached static method taking an int, and the
                // Integer it returns replaces that word; nothing is modified in place.
                if (table != null) {
                    int tableSize = table.length;
                    int[] resolvedTable = new int[tableSize];
                    int index = 0;
                    while (index < tableSize) {
                        int step = cursorA + 61;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                            int key = table[index];
                            int value;
                            try {
                                Object[] args = {key};
                                // MethodCache is checked by id first and loaded only on a miss, so
                                // later calls reuse the same Method.
                                Object method = MethodCache.lookup(-149310921);
                                if (method == null) {
                                    method = MethodCache.load((char) (28521
                                            - TextUtils.indexOf("", "", 0)),
                                            4943 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            13 - Drawable.resolveOpacity(0, 0), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Any failure from lookup, load or invoke is kept and the labeled
                                // block is left, skipping decryption and going straight to the
                                // rethrow.
                                failure = thrown;
                                break decoding;
                            }
                            resolvedTable[index] = value;
                            continue;
                        }
                        int key = table[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                float distance = PointF.length(0.0F, 0.0F);
                                method = MethodCache.load((char) ((distance > 0.0F ? 1
                                        : distance == 0.0F ? 0 : -1) + 28521), Drawable.resolveOpacity(0, 0) + 4943,
                                        13 - (ViewConfiguration.getEdgeSlop() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        resolvedTable[index] = value;
                        index++;
                    }
                    // Only the resolved length is used from here, as keyCount for the round-key
                    // array.
                    table = resolvedTable;
                }
                int keyCount = table.length;
                int[] roundKeys = new int[keyCount];
                // keyWords is resolved a second time and the copy, not the first result, becomes
                // the round keys; its length must be at least keyCount.
                int[] copySource = keyWords;
                if (copySource != null) {
                    int copyCount = copySource.length;
                    int[] resolvedCopy = new int[copyCount];
                    int copyIndex = 0;
                    while (copyIndex < copyCount) {
                        int key = copySource[copyIndex];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.load((char) (28521
                                        - View.resolveSize(0, 0)),
                                        4943 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        resolvedCopy[copyIndex] = value;
                        copyIndex++;
                        int step = cursorA + 47;
                        cursorB = step % 128;
                        int parity = step % 2;
                    }
                    copySource = resolvedCopy;
                }
                // The round keys are a private copy, so the swapKeys calls below do not change
                // keyWords.
                System.arraycopy(copySource, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                rounds: while (true) {
                    // Blocks are processed while shuffleIndex is inside keys; this method never
                    // changes shuffleIndex, so moving to the next block depends on the advance
                    // call at the end of the block.
                    if (state.shuffleIndex < keys.length) {
                        int step = cursorB + 117;
                        cursorA = step % 128;
                        int parity = step % 2;
                        // Splits two packed ints into four chars; for a pair starting at
                        // shuffleIndex, keys must have an element at shuffleIndex + 1.
                        chars[0] = (char) (keys[state.shuffleIndex] >> 16);
                        chars[1] = (char) keys[state.shuffleIndex];
                        chars[2] = (char) (keys[state.shuffleIndex + 1] >> 16);
                        chars[3] = (char) keys[state.shuffleIndex + 1];
                        // Rebuilds the left and right 32-bit halves from the chars; because each
                        // char is unsigned, the low half is not sign-extended.
                        state.shuffleDepth = (chars[0] << 16) + chars[1];
                        state.shuffleEnd = (chars[2] << 16) + chars[3];
                        // swapKeys is applied to the round-key array before the rounds and again
                        // after the block, so each block starts from the same key arrangement it
                        // was given.
                        CipherState.swapKeys(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            // Each round mixes in the round key for that round, passes the mixed
                            // half to the cached round method together with the state, and shifts
                            // the halves.
                            state.shuffleDepth ^= roundKeys[round];
                            int mixed = CipherState.mix(state.shuffleDepth);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.lookup(-1558170556);
                                if (method == null) {
                                    method = MethodCache.load((char) (Color.blue(0)
                                            + 28521), 4942 - ImageFormat.getBitsPerPixel(0),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                // The round method's Integer result becomes the new right half,
                                // while the old right half moves to the left.
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            // Standard Feistel swap: after round r the left half is the previous
                            // right half, so the pair rotates once per round.
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = result;
                            round++;
                            int roundStep = cursorB + 1;
                            cursorA = roundStep % 128;
                            int roundParity = roundStep % 2;
                        }
                        // Undoes the last rotation, then whitens with round keys 16 and 17, so
                        // roundKeys needs at least 18 entries.
                        int swapped = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swapped;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        // Unsigned shifts split each half back into its high and low chars for
                        // output.
                        chars[0] = (char) (state.shuffleDepth >>> 16);
                        chars[1] = (char) state.shuffleDepth;
                        chars[2] = (char) (state.shuffleEnd >>> 16);
                        chars[3] = (char) state.shuffleEnd;
                        CipherState.swapKeys(roundKeys);
                        // Writes four chars starting at shuffleIndex * 2, matching the two input
                        // ints that each carry two chars.
                        decoded[state.shuffleIndex * 2] = chars[0];
                        decoded[state.shuffleIndex * 2 + 1] = chars[1];
                        decoded[state.shuffleIndex * 2 + 2] = chars[2];
                        decoded[state.shuffleIndex * 2 + 3] = chars[3];
                        try {
                            Object[] args = {state, state};
                            // Calls the cached two-argument method with the state; the loop then
                            // continues and tests shuffleIndex again.
                            Object method = MethodCache.lookup(2004805849);
                            if (method == null) {
                                char seedChar = (char) ((android.os.Process.myPid() >> 22) + 58933);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int base = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3584;
                                int count = 9 - (KeyEvent.getMaxKeyCode() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                // The loader's string argument comes from decodeEncodedString with
                                // all-zero arguments, which yields one byte without reading the
                                // table.
                                method = MethodCache.load(seedChar, base, count, 1698114635, false,
                                        decodeEncodedString(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first seed chars become the name, so seed must not exceed twice the
                    // number of key words, or the String constructor throws.
                    output[0] = new String(decoded, 0, seed);
                    return;
                }
            }
            // Reflective invoke wraps exceptions from the called method, so the wrapped cause is
            // thrown when present and the original failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows anything, including checked exceptions from the steps above, without
            // declaring them.
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Assigns a fresh key array each call; later decodeKeyed calls read whatever array was
     * assigned last.
     */
    static void initKeyWords() {
        keyWords = new int[]{};
    }
}
