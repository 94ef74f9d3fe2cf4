/*
 * Builds the message for an exception raised when a manifest holds a wrong numeric value, and
 * passes that message and the value to the superclass. The constructor calls buildMessage, which
 * gets three text fragments from decryptString and joins them with the library version code and
 * the supplied value. decryptString first maps every entry of the static dataInts table through a
 * method fetched by reflection from MethodCache. It then runs 16 rounds per pair of input ints,
 * writing four chars per pair. The static counters counterA and counterB are rewritten on each
 * pass, so all calls share and change them.
 */
package com.google.android.gms.common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import codec.CipherState;
import codec.MethodCache;

public final class GooglePlayServicesIncorrectManifestValueException extends GooglePlayServicesManifestException {
    /**
     * Byte table read by buildString as successive increments to a running value; it is empty, so
     * any read past its end would throw.
     */
    private static final byte[] encodedBytes = {};
    private static final int constantKey = 242;
    /**
     * counterA and counterB are kept in 0..127 by the mod 128 updates below, and the parity of
     * each sum picks which branch a loop takes.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Key schedule source for decryptString; copied into keyArray, which the cipher loop indexes
     * up to 17, so it needs at least 18 entries.
     */
    private static int[] dataInts = {};

    /**
     * The raw value is passed to the superclass and also embedded in the message text.
     */
    public GooglePlayServicesIncorrectManifestValueException(int numericValue) {
        super(numericValue, buildMessage(numericValue));
    }

    /**
     * Message layout is fragment, version code, fragment, numericValue, fragment, with each
     * fragment produced by decryptString into a one-element holder array.
     */
    private static String buildMessage(int numericValue) {
        int policyVersion = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] output3 = new Object[1];
        // The length argument subtracts the sign (-1, 0 or 1) of a packed list position; for a
        // packed position of 0 the length is 93.
        decryptString(
            new int[]{},
            93 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)),
            output3
        );
        Object[] output2 = new Object[1];
        decryptString(
            new int[]{},
            11 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
            output2
        );
        Object[] output = new Object[1];
        decryptString(
            new int[]{},
            (KeyEvent.getMaxKeyCode() >> 16) + 194,
            output
        );
        // Each fragment is read back from slot 0 of its holder, where decryptString stores it.
        return new StringBuilder(((String) output3[0]).intern())
            .append(policyVersion)
            .append(((String) output2[0]).intern())
            .append(numericValue)
            .append(((String) output[0]).intern())
            .toString();
    }

    // Decodes the encrypted ints into a string of dataSize chars, stored in resultHolder[0].
    private static void decryptString(int[] encryptedInts, int dataSize, Object[] resultHolder) {
        // Any failure, including checked exceptions unwrapped from reflection, is caught at the
        // end and rethrown unchecked through sneakyThrow.
        try {
            CipherState shuffler = new CipherState();
            char[] keyChunk = new char[4];
            // Each input int yields two chars, so the buffer holds twice as many chars as there
            // are input ints; dataSize then picks how many of them form the string.
            char[] result = new char[encryptedInts.length * 2];

            int[] keys = dataInts;
            if (keys != null) {
                // Only counterB is written here; the parity value is computed and not used.
                int i = counterA + 97;
                counterB = i % 128;
                int parity = i % 2;
                int[] temp = new int[keys.length];
                int currentIndex = 0;
                while (currentIndex < temp.length) {
                    int j = counterA + 67;
                    counterB = j % 128;
                    if (j % 2 == 0) {
                        int value = keys[currentIndex];
                        int decoded;
                        try {
                            // The int-to-int transform is looked up by id and, when the cache
                            // returns null, loaded with the given arguments; both branches use the
                            // same id and differ only in the load arguments and in how the index
                            // moves.
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                method = MethodCache.loadMethod(
                                    (char) (Drawable.resolveOpacity(0, 0) + 28521),
                                    Color.red(0) + 4943,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13,
                                    -447711579, false, "",
                                    new Class[]{int.class}
                                );
                            }
                            // Reflection boxes the int argument and result, so the return value is
                            // unboxed from Integer.
                            decoded = (Integer) ((Method) method).invoke(null, new Object[]{value});
                        } catch (Throwable th) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException,
                            // so the cause is rethrown when present to surface the real failure
                            // rather than the wrapper.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        temp[currentIndex] = decoded;
                        currentIndex /= 0;
                    } else {
                        int value = keys[currentIndex];
                        int decoded;
                        try {
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.loadMethod(
                                    (char) (28522 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1))),
                                    4943 - View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 13,
                                    -447711579, false, "",
                                    new Class[]{int.class}
                                );
                            }
                            decoded = (Integer) ((Method) method).invoke(null, new Object[]{value});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        temp[currentIndex] = decoded;
                        currentIndex++;
                    }
                }
                // keys is replaced by the transformed copy; dataInts itself is never modified.
                keys = temp;
            }

            // keyArray is sized from the transformed table, while its contents come from the
            // second transformed copy made below.
            int[] keyArray = new int[keys.length];
            int[] scheduleKeys = dataInts;
            if (scheduleKeys != null) {
                int[] temp = new int[scheduleKeys.length];
                int currentIndex = 0;
                while (currentIndex < temp.length) {
                    int j = counterB + 29;
                    counterA = j % 128;
                    if (j % 2 != 0) {
                        int value = scheduleKeys[currentIndex];
                        int decoded;
                        try {
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 28521);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodCache.loadMethod(
                                    c,
                                    4943 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)),
                                    14 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    -447711579, false, "",
                                    new Class[]{int.class}
                                );
                            }
                            decoded = (Integer) ((Method) method).invoke(null, new Object[]{value});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        temp[currentIndex] = decoded;
                        currentIndex %= 1;
                    } else {
                        int value = scheduleKeys[currentIndex];
                        int decoded;
                        try {
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodCache.loadMethod(
                                    (char) (28521 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)) + 4943,
                                    13 - View.getDefaultSize(0, 0),
                                    -447711579, false, "",
                                    new Class[]{int.class}
                                );
                            }
                            decoded = (Integer) ((Method) method).invoke(null, new Object[]{value});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        temp[currentIndex] = decoded;
                        currentIndex++;
                    }
                }
                scheduleKeys = temp;
            }

            // Copies exactly keyArray.length entries, so both transformed tables must have the
            // same length as dataInts.
            System.arraycopy(scheduleKeys, 0, keyArray, 0, keyArray.length);
            shuffler.shuffleIndex = 0;

            int value;
            // Input is read two ints at a time, at shuffleIndex and shuffleIndex+1, so an
            // odd-length array would read past its end.
            while (shuffler.shuffleIndex < encryptedInts.length) {
                // Each int is split into its high and low 16 bits; for 0x12345678 that gives
                // 0x1234 and 0x5678, and the recombination below restores 0x12345678. The signed
                // shift does not matter because the char cast keeps only the low 16 bits.
                keyChunk[0] = (char) (encryptedInts[shuffler.shuffleIndex] >> 16);
                keyChunk[1] = (char) encryptedInts[shuffler.shuffleIndex];
                keyChunk[2] = (char) (encryptedInts[shuffler.shuffleIndex + 1] >> 16);
                keyChunk[3] = (char) encryptedInts[shuffler.shuffleIndex + 1];

                // shuffleDepth and shuffleEnd act as the left and right halves of the block.
                shuffler.shuffleDepth = (keyChunk[0] << 16) + keyChunk[1];
                shuffler.shuffleEnd = (keyChunk[2] << 16) + keyChunk[3];

                // The key table is permuted before the rounds and again after them, so it changes
                // between blocks.
                CipherState.permuteKeys(keyArray);

                // Sixteen rounds, each using keyArray[0..15] in turn; the round counters are
                // updated but k3 is unused.
                for (int k = 0; k < 16; k++) {
                    int k2 = counterA + 19;
                    counterB = k2 % 128;
                    int k3 = k2 % 2;
                    // The left half is mixed with this round's key before the round function reads
                    // it.
                    shuffler.shuffleDepth = shuffler.shuffleDepth ^ keyArray[k];

                    // The round function output t, together with the state, goes to the
                    // reflectively loaded method, which returns the value that becomes the new
                    // right half.
                    int t = CipherState.roundFunction(shuffler.shuffleDepth);
                    int next;
                    try {
                        Object[] args = new Object[]{shuffler, t, shuffler, shuffler};
                        Object method = MethodCache.getCachedMethod(-1558170556);
                        if (method == null) {
                            method = MethodCache.loadMethod(
                                (char) (28521 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                4943 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                View.resolveSizeAndState(0, 0, 0) + 13,
                                -1318457130, false, "",
                                new Class[]{Object.class, int.class, Object.class, Object.class}
                            );
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The halves rotate: the old right half moves left and the computed value
                    // becomes the new right half.
                    shuffler.shuffleDepth = shuffler.shuffleEnd;
                    shuffler.shuffleEnd = next;
                }

                // After the last round the halves are swapped back, and the two extra keys at
                // indexes 16 and 17 are XORed in, so keyArray needs at least 18 entries.
                value = shuffler.shuffleDepth;
                shuffler.shuffleDepth = shuffler.shuffleEnd;
                shuffler.shuffleEnd = value;
                shuffler.shuffleEnd = shuffler.shuffleEnd ^ keyArray[16];
                shuffler.shuffleDepth = shuffler.shuffleDepth ^ keyArray[17];

                int temp1 = shuffler.shuffleDepth;
                int temp2 = shuffler.shuffleEnd;
                // Each output half is split into two chars with unsigned shifts; temp1 and temp2
                // are not used afterwards.
                keyChunk[0] = (char) (shuffler.shuffleDepth >>> 16);
                keyChunk[1] = (char) shuffler.shuffleDepth;
                keyChunk[2] = (char) (shuffler.shuffleEnd >>> 16);
                keyChunk[3] = (char) shuffler.shuffleEnd;

                CipherState.permuteKeys(keyArray);

                // Four chars go to positions shuffleIndex*2 to shuffleIndex*2+3, which lines up
                // with shuffleIndex moving forward by 2 per block.
                result[shuffler.shuffleIndex * 2] = keyChunk[0];
                result[shuffler.shuffleIndex * 2 + 1] = keyChunk[1];
                result[(shuffler.shuffleIndex * 2) + 2] = keyChunk[2];
                result[(shuffler.shuffleIndex * 2) + 3] = keyChunk[3];

                try {
                    // Nothing else in the loop changes shuffleIndex, so this reflective call on
                    // the state is what moves the loop forward to its end.
                    Object method = MethodCache.getCachedMethod(2004805849);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodCache.loadMethod(
                            (char) (58933 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            3585 - KeyEvent.getDeadChar(0, 0),
                            8 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)),
                            1698114635, false,
                            buildString((short) 0, 0, (byte) 0),
                            new Class[]{Object.class, Object.class}
                        );
                    }
                    ((Method) method).invoke(null, new Object[]{shuffler, shuffler});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            // Only the first dataSize chars are kept, so dataSize may not exceed the buffer
            // length.
            resultHolder[0] = new String(result, 0, dataSize);
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Produces count = pos*2+1 bytes: the first is the seed value, and each later byte adds the
     * next encodedBytes entry to the running value. With arguments (0, 0, 0), count is 1, so only
     * the seed byte is written and the table is never read.
     */
    private static String buildString(short start, int length, byte pos) {
        byte[] chars = encodedBytes;
        int currentIndex = start * 3 + 4;
        int value = length * 2 + 121;
        int count = pos * 2 + 1;
        byte[] output = new byte[count];

        int resultIndex = 0;
        // In the null branch the seed and index are reset before the shared loop below, which
        // would then fail on the null table once count exceeds 1.
        if (chars == null) {
            resultIndex = 0;
            value = currentIndex + count;
            currentIndex++;
        } else {
            resultIndex = 0;
            while (true) {
                output[resultIndex] = (byte) value;
                resultIndex++;
                if (resultIndex == count) {
                    // String(byte[], int hibyte) puts hibyte in the top 8 bits of each char; with
                    // 0 every byte maps to a char in the range 0 to 255.
                    return new String(output, 0);
                }
                value += chars[currentIndex];
                currentIndex++;
            }
        }

        while (true) {
            output[resultIndex] = (byte) value;
            resultIndex++;
            if (resultIndex == count) {
                return new String(output, 0);
            }
            value += chars[currentIndex];
            currentIndex++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so a checked throwable escapes without a
        // throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
