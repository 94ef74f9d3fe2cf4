/*
 * Reads an icon resource name and a resource type out of an argument map and keeps them in an
 * immutable holder with two getters. parseArguments builds each map key at run time by passing a
 * set of derived integers to decryptString, which writes the decoded key into a one-slot array.
 * decryptString relies on methods fetched or resolved through ReflectionCache and on the key
 * fields and byte table assigned in the static initializer, so that block has to have run before
 * any decoding. Static call counters are shared by parseArguments and both getters and are
 * advanced on their calls.
 */
package com.zalvevio.geolocator.location;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import helpers.DecodeState;
import helpers.ReflectionCache;

/**
 * Contains the parameters needed for Android to represent an icon resource, including the name of
 * the icon and the type of the icon.
 */
public class AndroidIconResource {
    /**
     * Value found under the first decoded key; null when the map has no entry for it.
     */
    private final String name;
    /**
     * Value found under the second decoded key, with the same null rule as name.
     */
    private final String defType;

    /**
     * Returns null for a null map, otherwise looks up two entries and wraps them without checking
     * that either is present; a value that is not a String fails the cast.
     */
    public static AndroidIconResource parseArguments(Map<String, Object> arguments) {
        int unused = 2 % 2;
        // callCounterB becomes (callCounterA + 35) mod 128, so from the initial 0 it becomes 35.
        int counter = callCounterA + 35;
        int parity = counter % 128;
        callCounterB = parity;
        int unused2 = counter % 2;
        if (arguments == null) {
            int next = parity + 59;
            callCounterA = next % 128;
            int unused3 = next % 2;
            parity += 41;
            callCounterA = parity % 128;
            int unused4 = parity % 2;
            return null;
        }

        // The five inputs come from framework calls on constant arguments combined with constants;
        // they go to decryptString with a one-slot array that receives the key.
        int nameSeed = 1362132741 - KeyEvent.normalizeMetaState(0);
        int nameStart = 1980488918 - MotionEvent.axisFromString("");
        int nameLength = Gravity.getAbsoluteGravity(0, 0) - 94;
        short nameShift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        byte nameMask = (byte) View.getDefaultSize(0, 0);
        Object[] nameKey = new Object[1];
        decryptString(nameSeed, nameStart, nameLength, nameShift, nameMask, nameKey);
        // The key is interned before the lookup, but a map compares keys with equals, so interning
        // does not change which entry is found.
        String name = (String) arguments.get(((String) nameKey[0]).intern());

        // Second key, decoded the same way from its own inputs; it selects the resource type.
        int defTypeSeed = (ViewConfiguration.getTouchSlop() >> 8) + 1362132731;
        int defTypeStart = 1980488922 - TextUtils.indexOf("", '0');
        int defTypeLength = MotionEvent.axisFromString("") - 93;
        short defTypeShift = (short) (Color.rgb(0, 0, 0) + 16777216);
        byte defTypeMask = (byte) KeyEvent.normalizeMetaState(0);
        Object[] defTypeKey = new Object[1];
        decryptString(defTypeSeed, defTypeStart, defTypeLength, defTypeShift, defTypeMask, defTypeKey);
        String defType = (String) arguments.get(((String) defTypeKey[0]).intern());

        // Either argument may be null here.
        return new AndroidIconResource(name, defType);
    }

    /**
     * Private, so instances come only from parseArguments.
     */
    private AndroidIconResource(String name, String defType) {
        this.name = name;
        this.defType = defType;
    }

    /**
     * The name of the Android icon resource.
     */
    public String getName() {
        int unused = 2 % 2;
        int counter = callCounterB + 91;
        int parity = counter % 128;
        callCounterA = parity;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The field is copied to a local before the counters are advanced again, and that local is
        // what is returned.
        String name = this.name;
        parity += 59;
        callCounterB = parity % 128;
        if (parity % 2 == 0) {
            throw null;
        }
        return name;
    }

    /**
     * The type of the Android icon resource.
     */
    public String getDefType() {
        int unused = 2 % 2;
        int counter = callCounterA;
        int next = counter + 35;
        callCounterB = next % 128;
        int unused2 = next % 2;
        // As in getName, the field is read between the two counter updates.
        String defType = this.defType;
        int after = counter + 15;
        callCounterB = after % 128;
        if (after % 2 == 0) {
            int unused3 = 85 / 0;
        }
        return defType;
    }

    private static short[] shortTable;
    /**
     * decodeString reads entries from this array only when asked for more than one character.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * callCounterA and callCounterB, like the decode counters, are only ever assigned a value mod
     * 128 of a non-negative sum, so they stay in 0..127.
     */
    private static int callCounterA;
    private static int callCounterB;
    /**
     * offsetKey, lengthKey and charKey are XORed with a fixed long mask in decryptString before
     * serving as offsets and lengths.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    private static byte[] byteTable;

    static {
        // These assignments must happen before decryptString runs, since it reads the keys and
        // byteTable directly.
        encodedLength = 26;
        decodeCounterA = 0;
        decodeCounterB = 1;
        callCounterA = 0;
        callCounterB = 1;
        offsetKey = -834420945;
        lengthKey = 1203215451;
        charKey = -378004113;
        byteTable = new byte[]{};
    }

    /**
     * Decodes an obfuscated string and stores it in the first slot of the output array.
     */
    private static void decryptString(int seed, int part2, int length, short part4, byte part5, Object[] output) {
        // Gets a character count by invoking a reflected two-int method on length and lengthKey;
        // for a count above zero it builds that many characters into a StringBuilder and stores
        // the result in output[0]. A failure in any reflected call is unwrapped to its cause when
        // there is one and rethrown unchecked.
        try {
            int unused = 2 % 2;
            // Carries position, count and the current and previous characters between the
            // reflected call and the decode loop.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable failure;
            decode:
            {
                int index;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = length;
                    // The method is looked up by a fixed id; only on a miss is it resolved from
                    // derived parameters and a name from decodeString, with two int parameters.
                    Object method = ReflectionCache.getCachedMethod(-67778186);
                    if (method == null) {
                        char methodKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 39665);
                        int methodOffset = ImageFormat.getBitsPerPixel(0) + 3276;
                        int methodLength = (KeyEvent.getMaxKeyCode() >> 16) + 47;
                        byte nameFirst = (byte) 1;
                        byte nameSecond = (byte) (nameFirst - 1);
                        method = ReflectionCache.resolveMethod(methodKey, methodOffset, methodLength, -373551644, false,
                                decodeString(nameFirst, nameSecond, nameSecond), new Class[]{int.class, int.class});
                    }
                    // Method.invoke wraps an exception thrown inside the target in
                    // InvocationTargetException, which is why the failure path rethrows getCause()
                    // when present.
                    index = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int flagA;
                // Only a result of -1 can set flagA, and then only when the updated counter is
                // even; flagA makes index be recomputed from a table.
                if (index == -1) {
                    int next = decodeCounterB + 25;
                    decodeCounterA = next % 128;
                    if (next % 2 == 0) {
                        flagA = 1;
                    } else {
                        flagA = 0;
                    }
                } else {
                    int next = decodeCounterA + 27;
                    decodeCounterB = next % 128;
                    int unusedParity = next % 2;
                    flagA = 0;
                }
                // With flagA set, index is recomputed from byteTable when a mapped copy of it
                // exists, otherwise from shortTable at part2 offset by the masked offsetKey.
                if (flagA != 0) {
                    int next = decodeCounterA + 41;
                    decodeCounterB = next % 128;
                    byte[] bytesA;
                    decodeTable:
                    {
                        if (next % 2 == 0) {
                            bytesA = byteTable;
                            int unusedQuotient = 67 / 0;
                            if (bytesA == null) {
                                break decodeTable;
                            }
                        } else {
                            bytesA = byteTable;
                            if (bytesA == null) {
                                break decodeTable;
                            }
                        }
                        // Maps each byte through a reflected one-int method into a new array of
                        // the same length; an empty table yields an empty array and no calls.
                        int chosenLength = bytesA.length;
                        byte[] resultA = new byte[chosenLength];
                        for (int i = 0; i < chosenLength; i++) {
                            byte valueA = bytesA[i];
                            byte newValue;
                            try {
                                Object[] byteArgs = {(int) valueA};
                                Object invoker = ReflectionCache.getCachedMethod(1389978994);
                                if (invoker == null) {
                                    char methodKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    int methodOffset = 3524 - View.resolveSize(0, 0);
                                    int methodLength = 30 - Color.alpha(0);
                                    byte nameFirst = (byte) 0;
                                    byte nameSecond = (byte) nameFirst;
                                    invoker = ReflectionCache.resolveMethod(methodKey, methodOffset, methodLength, 1083220448,
                                            false, decodeString(nameFirst, nameSecond, nameSecond), new Class[]{int.class});
                                }
                                newValue = (Byte) ((Method) invoker).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            resultA[i] = newValue;
                        }
                        bytesA = resultA;
                    }
                    if (bytesA != null) {
                        byte[] table = byteTable;
                        int offsetKeyValue = offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKeyValue;
                            args[0] = part2;
                            Object method = ReflectionCache.getCachedMethod(-67778186);
                            if (method == null) {
                                char methodKey = (char) (39665 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                int methodOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3275;
                                int methodLength = TextUtils.indexOf("", '0', 0) + 48;
                                byte nameFirst = (byte) 1;
                                byte nameSecond = (byte) (nameFirst - 1);
                                method = ReflectionCache.resolveMethod(methodKey, methodOffset, methodLength, -373551644, false,
                                        decodeString(nameFirst, nameSecond, nameSecond), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The table byte is masked, narrowed and added to the masked lengthKey,
                        // and the sum is cast to byte, so index lies in -128..127; a sum of 200
                        // becomes -56 and skips the decode loop.
                        index = (byte) ((byte) (int) (table[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // The same sum, narrowed to short, limits index to -32768..32767.
                        index = (short) ((short) (int) (shortTable[part2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A zero or negative index leaves sb empty, so output[0] receives an empty string.
                if (index > 0) {
                    int start = part2 + index - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (flagA != 0) {
                        int next = decodeCounterB + 91;
                        decodeCounterA = next % 128;
                        if (next % 2 == 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        extra = 0;
                    }
                    // The start position is stored before the reflected call, which receives
                    // state, seed, charKey and sb.
                    state.position = start + extra;
                    int charKeyValue = charKey;
                    Object strObj;
                    try {
                        Object[] packed = new Object[4];
                        packed[3] = sb;
                        packed[2] = charKeyValue;
                        packed[1] = seed;
                        packed[0] = state;
                        Object invoker = ReflectionCache.getCachedMethod(-1442059856);
                        strObj = ((Method) (invoker == null
                                ? ReflectionCache.resolveMethod((char) (36045
                                - (ViewConfiguration.getTouchSlop() >> 8)),
                                1128 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                12 - (ViewConfiguration.getLongPressTimeout() >> 16), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : invoker)).invoke(null, packed);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) strObj).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    // The masked copy only decides which table the loop reads: flagC is 1 whenever
                    // byteTable is not null.
                    byte[] partByte = byteTable;
                    if (partByte != null) {
                        int len = partByte.length;
                        byte[] result2 = new byte[len];
                        for (int i = 0; i < len; i++) {
                            result2[i] = (byte) (int) (partByte[i] ^ 0x5f5a52ba47b79c06L);
                        }
                        partByte = result2;
                    }
                    int flagC = partByte != null ? 1 : 0;
                    state.count = 1;
                    // Appends index - 1 more characters while stepping state.position backwards;
                    // each is previousChar plus the masked entry plus part4, narrowed, then XORed
                    // with part5. With previousChar 97, entry 2, part4 0 and part5 0 the result is
                    // 99.
                    while (state.count < index) {
                        if (flagC != 0) {
                            byte tableByte = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((byte) (tableByte + part4) ^ part5));
                        } else {
                            short tableShort = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((short) (tableShort + part4) ^ part5));
                        }
                        sb.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.count++;
                        int next = decodeCounterB + 97;
                        decodeCounterA = next % 128;
                        int unusedParity = next % 2;
                    }
                }
                output[0] = sb.toString();
                return;
            }
            // Reached only through a break after a reflected call failed; throwing the cause lets
            // callers see the exception the target raised.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable exception) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(exception);
        }
    }

    /**
     * Builds a short method name from the encoded byte table.
     */
    private static String decodeString(byte b1, int b2, byte b3) {
        // Writes count = 1 - 3*b3 bytes, the first being 101 - 2*b1; each later byte subtracts an
        // encodedBytes entry read from index 4 - 4*b2 onward. With b3 = 0, as both callers pass,
        // count is 1 and the array is never indexed.
        int index = 3 - b2 * 4;
        int decoded = 101 - b1 * 2;
        int count = 1 - b3 * 3;
        byte[] someNonce = encodedBytes;
        byte[] decodedBytes = new byte[count];
        int total;
        if (someNonce == null) {
            total = 0;
            decoded = index + -count;
        } else {
            total = 0;
        }
        while (true) {
            decodedBytes[total] = (byte) decoded;
            if (++total == count) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte into a char in
                // 0..255.
                return new String(decodedBytes, 0);
            }
            index++;
            decoded += -someNonce[index];
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
