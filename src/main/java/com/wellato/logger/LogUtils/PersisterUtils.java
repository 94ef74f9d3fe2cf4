/*
 * Validates and normalizes logger persister settings kept in Hashtable maps and IPersistor
 * objects, using map keys and messages whose text decodeString produces at run time. decodeString
 * runs a 16-round transform over two-char blocks, with each half-step done by a four-int static
 * method that ReflectionCache loads on first use and caches by id. buildMethodName supplies the
 * name for that load. Most methods add a constant to one of the static counters flowCounter and
 * flowCounterNext, store the sum % 128 in the other, and branch on its parity, so which branch
 * runs depends on the calls made before it in the same process.
 */
package com.wellato.logger.LogUtils;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.URLUtil;
import android.widget.ExpandableListView;

import com.wellato.logger.Constants.LoggerConstants;
import com.wellato.logger.UserHelperClasses.IPersistor;

import java.lang.reflect.Method;
import java.util.Hashtable;

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class PersisterUtils 
{
    /**
     * Byte source for buildMethodName: after the first output byte, each byte is the previous one
     * minus the next entry read from here.
     */
    private static final byte[] encodedName = {};
    private static final int encodedNameSeed = 18;
    /**
     * decodeString reads decodeCounter but only ever assigns decodeCounterNext, so decodeCounter
     * stays 0 and every step it feeds has a fixed value.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    /**
     * Shared by every public and private method here; because each stored value is taken % 128,
     * both counters stay within 0..127.
     */
    private static int flowCounter = 0;
    private static int flowCounterNext = 1;
    /**
     * The first pair of keys mixes the low half of a block when updating the high half; the second
     * pair does the reverse.
     */
    private static char secondShiftKey = '\uca81';
    private static char secondRoundKey = '\ua052';
    private static char firstShiftKey = '\u9935';
    private static char firstRoundKey = '\u3984';

    /**
     * All members are static, and the private constructor prevents instances.
     */
    private PersisterUtils() {}
    
    /**
     * Replaces a Double stored under key with its truncated int, for example 2.9 becomes 2 and
     * -2.9 becomes -2; a missing key leaves the table unchanged, and a non-Double value raises
     * ClassCastException.
     */
    private static void setDoubleToInt(final Hashtable<Object, Object> hash, final String key) {
        int ignored = 2 % 2;
        int step = flowCounter + 9;
        flowCounterNext = step % 128;
        int stepParity = step % 2;
        Double value = (Double) hash.get(key);
        if (value != null) {
            hash.put(key, value.intValue());
        }
        int nextStep = flowCounter + 85;
        flowCounterNext = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }
    
    /**
     * Returns the nested table stored under a decoded key, creating and storing an empty one when
     * none exists, so repeated calls hand back the same instance; for example, with
     * flowCounterNext at its initial 1, step = 78, which is even, so the else branch decodes the
     * key.
     */
    public static Hashtable<Object, Object> getProperties(final Hashtable<Object, Object> hash) {
        int ignored = 2 % 2;
        int step = flowCounterNext + 77;
        flowCounter = step % 128;
        Hashtable<Object, Object> table;
        found: {
            if (step % 2 != 0) {
                char[] encoded = {};
                int length = 114 - TextUtils.indexOf("", "", 1);
                Object[] result = new Object[1];
                decodeString(encoded, length, result);
                table = (Hashtable<Object, Object>) hash.get(((String) result[0]).intern());
                if (table != null) {
                    break found;
                }
            } else {
                char[] encoded = {};
                int length = 10 - TextUtils.indexOf("", "", 0);
                Object[] result = new Object[1];
                decodeString(encoded, length, result);
                table = (Hashtable<Object, Object>) hash.get(((String) result[0]).intern());
                if (table != null) {
                    break found;
                }
            }
            // The new table goes into hash before it is returned, so changes the caller makes to
            // it are seen by later lookups.
            table = new Hashtable<>();
            char[] encoded = {};
            long threadTime = SystemClock.currentThreadTimeMillis();
            int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 9;
            Object[] result = new Object[1];
            decodeString(encoded, length, result);
            hash.put(((String) result[0]).intern(), table);
            int nextStep = flowCounter + 27;
            flowCounterNext = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        int lastStep = flowCounter + 45;
        flowCounterNext = lastStep % 128;
        if (lastStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return table;
    }
    
    /**
     * Dispatches on getType(): the first parity test decides whether type 0 or type 1 gets the
     * file check, and the second decides whether type 3 or type 2 gets the console check; type 4
     * gets the network check. Every path that returns gives true, so a rejection can only appear
     * as an exception from one of the check methods.
     */
    public static boolean isValidPersisterConfig(final IPersistor pPersisterConfig) {
        int ignored = 2 % 2;
        int step = flowCounter + 35;
        flowCounterNext = step % 128;
        int type;
        if (step % 2 == 0) {
            type = pPersisterConfig.getType();
            if (type == 0) {
                checkFileLogPersisterProperties(pPersisterConfig);
                return true;
            }
        } else {
            type = pPersisterConfig.getType();
            if (type == 1) {
                checkFileLogPersisterProperties(pPersisterConfig);
                return true;
            }
        }
        int nextStep = flowCounter + 103;
        flowCounterNext = nextStep % 128;
        // When nextStep is even, any type other than 3 falls through to the type 4 test; when it
        // is odd, any type other than 2 does. Types matching none of these return true unchecked.
        if (nextStep % 2 == 0 ? type != 3 : type != 2) {
            if (type != 4) {
                return true;
            }
            checkNetworkLogPersistorProperties(pPersisterConfig);
            int lastStep = flowCounterNext + 21;
            flowCounter = lastStep % 128;
            int lastParity = lastStep % 2;
            return true;
        }
        checkConsoleLogPersisterProperties(pPersisterConfig);
        return true;
    }
    
    public static boolean isValidActivationDeactivationCode(final int activationDeactivationCode) {
        int ignored = 2 % 2;
        int step = flowCounterNext + 121;
        flowCounter = step % 128;
        int stepParity = step % 2;
        // Rejects a code with any bit set at or above position size; with 3 persisters, 7 >> 3 = 0
        // passes but 8 >> 3 = 1 fails. Negative codes keep their sign under >>, so -1 fails. Java
        // masks the shift count to 5 bits, so a size of 32 would shift by 0.
        if (activationDeactivationCode >> LoggerConstants.PERSISTERS_AVAILABLE.size() != 0) {
            char[] encoded = {};
            int length = 41 - Drawable.resolveOpacity(0, 0);
            Object[] result = new Object[1];
            decodeString(encoded, length, result);
            LoggerUtils.log(((String) result[0]).intern());
            int nextStep = flowCounter + 113;
            flowCounterNext = nextStep % 128;
            int nextParity = nextStep % 2;
            return false;
        }
        return true;
    }

    // Decodes two chars per block in 16 rounds through reflectively loaded helpers; the text goes into result[0].
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int ignored = 2 % 2;
            // The shown code never advances state.index itself; the outer loop ends only once the
            // helper invoked after each block moves it past encoded.length.
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < encoded.length) {
                // decodeCounter is 0, so step is 119 and stepParity is 1, which makes the else
                // branch load both chars of the block.
                int step = decodeCounter + 119;
                decodeCounterNext = step % 128;
                int stepParity = step % 2;
                // sum starts at 58224 and drops by 40503 each round as a plain int, giving 17721
                // after one round and -22782 after two.
                int sum = 58224;
                if (stepParity == 0) {
                    block[1] = encoded[state.index];
                    block[1] = encoded[state.index];
                } else {
                    block[0] = encoded[state.index];
                    block[1] = encoded[state.index + 1];
                }
                int round = 0;
                while (true) {
                    Throwable failure;
                    invokeFailed: {
                        if (round < 16) {
                            int roundStep = decodeCounter + 81;
                            decodeCounterNext = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = block[1];
                            char low = block[0];
                            // Addition binds tighter than XOR, so this is (low + sum) ^ ((low <<
                            // 4) + k), where k keeps only the low 16 bits of firstShiftKey XOR the
                            // long constant after the int and char casts.
                            int mixedLow = low + sum ^ (low << 4) + (char) (int) (firstShiftKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLow = low >>> 5;
                            char lowRoundKey = firstRoundKey;
                            char updatedHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) lowRoundKey;
                                args[2] = shiftedLow;
                                args[1] = mixedLow;
                                args[0] = (int) high;
                                // Both half-steps use id 516892051, so whichever half-step loads
                                // the method first also serves the other half-step and all later
                                // blocks; the method is invoked with a null receiver, so it must
                                // be static and return a Character.
                                Object method = ReflectionCache.getCachedMethod(516892051);
                                if (method == null) {
                                    char loaderKey = (char) (TextUtils.getTrimmedLength("") + 29672);
                                    int loaderOffset = 2086 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int loaderLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
                                    // With nameStart -1 and nameShift 0, buildMethodName computes
                                    // length 0 * 4 + 1 = 1 and returns a one-char name from the
                                    // start value 111, without reading encodedName.
                                    byte nameStart = (byte) -1;
                                    byte nameShift = (byte) (nameStart + 1);
                                    method = ReflectionCache.loadMethod(loaderKey, loaderOffset, loaderLength, 210166017,
                                            false, buildMethodName(nameStart, nameShift, (byte) nameShift),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                updatedHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Any failure in the load or the call leaves the round loop
                                // through the labeled break, and the throw path below then handles
                                // it.
                                failure = e;
                                break invokeFailed;
                            }
                            // The high half is replaced before the low half is mixed, so the
                            // second half-step works from the updated high value.
                            block[1] = updatedHigh;
                            char currentLow = block[0];
                            int mixedHigh = updatedHigh + sum ^ (updatedHigh << 4) + (char) (int) (secondShiftKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedHigh = updatedHigh >>> 5;
                            char highRoundKey = secondRoundKey;
                            char updatedLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) highRoundKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) currentLow;
                                Object method = ReflectionCache.getCachedMethod(516892051);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    char loaderKey = (char) (29672
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                    int loaderOffset = 2086 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int loaderLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 16;
                                    byte nameStart = (byte) -1;
                                    byte nameShift = (byte) (nameStart + 1);
                                    method = ReflectionCache.loadMethod(loaderKey, loaderOffset, loaderLength, 210166017,
                                            false, buildMethodName(nameStart, nameShift, (byte) nameShift),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                updatedLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            block[0] = updatedLow;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds, the block is written back at the same index it was read
                        // from.
                        decoded[state.index] = block[0];
                        decoded[state.index + 1] = block[1];
                        try {
                            // The same state object fills both parameters; the helper registered
                            // under -848670703 takes two Objects.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCachedMethod(-848670703);
                            if (method == null) {
                                method = ReflectionCache.loadMethod((char) (ViewConfiguration.getEdgeSlop()
                                        >> 16), TextUtils.indexOf("", "") + 1202,
                                        16 - (ViewConfiguration.getEdgeSlop() >> 16), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // The round loop is left normally only after this call succeeds.
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown first to surface the
                    // helper's own exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // length must lie between 0 and decoded.length, or the String constructor throws
            // IndexOutOfBoundsException, which the outer catch rethrows.
            String text = new String(decoded, 0, length);
            int endStep = decodeCounter + 121;
            decodeCounterNext = endStep % 128;
            int endParity = endStep % 2;
            result[0] = text;
        } catch (Throwable t) {
            // rethrowUnchecked lets a checked Throwable leave this method without a throws clause;
            // its return type only lets the throw statement compile.
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * If the buffer-size key is present, values below LoggerConstants.MIN_BUFFER_SIZE are reported
     * with error 217, and a value equal to the minimum passes. If the key is absent, the minimum
     * is stored as the default.
     */
    private static void checkAndSetMaxBufferSize(final Hashtable<Object, Object> hash) {
        int ignored = 2 % 2;
        char[] encoded = {};
        int length = 13 - View.MeasureSpec.getSize(0);
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        if (hash.containsKey(((String) result[0]).intern())) {
            int step = flowCounter + 5;
            flowCounterNext = step % 128;
            int stepParity = step % 2;
            char[] sizeEncoded = {};
            int sizeLength = Gravity.getAbsoluteGravity(0, 0) + 13;
            Object[] sizeResult = new Object[1];
            decodeString(sizeEncoded, sizeLength, sizeResult);
            // The value is cast to Integer, so a value of any other type raises ClassCastException
            // before the comparison.
            final Integer bufferSize = (Integer) hash.get(((String) sizeResult[0]).intern());
            if (bufferSize.intValue() < LoggerConstants.MIN_BUFFER_SIZE.intValue()) {
                char[] messageEncoded = {};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int messageLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 31;
                Object[] messageResult = new Object[1];
                decodeString(messageEncoded, messageLength, messageResult);
                LoggerUtils.throwLoggerException(217, ((String) messageResult[0]).intern());
            }
        } else {
            char[] sizeEncoded = {};
            int sizeLength = Drawable.resolveOpacity(0, 0) + 13;
            Object[] sizeResult = new Object[1];
            decodeString(sizeEncoded, sizeLength, sizeResult);
            hash.put(((String) sizeResult[0]).intern(), LoggerConstants.MIN_BUFFER_SIZE);
        }
        int lastStep = flowCounterNext + 97;
        flowCounter = lastStep % 128;
        if (lastStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
    
    private static void checkURL(final Hashtable<Object, Object> hash) {
        int ignored = 2 % 2;
        // Hashtable.get returns null for a missing "URL" key, and calling toString on that raises
        // NullPointerException before any validation happens.
        if (!URLUtil.isValidUrl(hash.get("URL").toString())) {
            int step = flowCounter + 95;
            flowCounterNext = step % 128;
            String message;
            int errorCode;
            // Parity picks both the message and the error code, 29402 on even steps and 216 on odd
            // ones.
            if (step % 2 == 0) {
                char[] encoded = {};
                int length = (ViewConfiguration.getMinimumFlingVelocity() - 123) * 47;
                Object[] result = new Object[1];
                decodeString(encoded, length, result);
                message = ((String) result[0]).intern();
                errorCode = 29402;
            } else {
                char[] encoded = {};
                int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24;
                Object[] result = new Object[1];
                decodeString(encoded, length, result);
                message = ((String) result[0]).intern();
                errorCode = 216;
            }
            LoggerUtils.throwLoggerException(errorCode, message);
            // This counter update runs only when throwLoggerException returns normally.
            int nextStep = flowCounter + 77;
            flowCounterNext = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }
    
    /**
     * Reads the type under a decoded key only for its Integer cast, so a non-Integer value raises
     * ClassCastException; nothing is returned.
     */
    private static void checkPersisterType(final Hashtable<Object, Object> pConfigMap) {
        int ignored = 2 % 2;
        int step = flowCounter + 93;
        flowCounterNext = step % 128;
        int stepParity = step % 2;
        char[] encoded = {};
        int length = TextUtils.indexOf("", "", 0) + 4;
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        final Integer persisterType = (Integer) pConfigMap.get(((String) result[0]).intern());
        int nextStep = flowCounterNext + 115;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }
    
    /**
     * The Integer read here is unboxed to int, so a missing key raises NullPointerException and a
     * non-Integer value raises ClassCastException.
     */
    private static int getType(final Hashtable<Object, Object> pConfigMap) {
        int ignored = 2 % 2;
        int step = flowCounterNext + 17;
        flowCounter = step % 128;
        int stepParity = step % 2;
        char[] encoded = {};
        int length = 3 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        final int intValue = (Integer) pConfigMap.get(((String) result[0]).intern());
        int nextStep = flowCounter + 45;
        flowCounterNext = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return intValue;
    }
    
    /**
     * Unlike getProperties, returns null when no nested table is stored and never inserts one.
     */
    public static Hashtable<Object, Object> getPersisterProperties(final Hashtable<Object, Object> pConfigMap) {
        int ignored = 2 % 2;
        int step = flowCounterNext + 57;
        flowCounter = step % 128;
        Object key;
        if (step % 2 != 0) {
            char[] encoded = {};
            // Multiplication binds tighter than >>>, so 106 is shifted by getEdgeSlop() * 114, and
            // Java uses only the low 5 bits of that count.
            int length = 106 >>> ViewConfiguration.getEdgeSlop() * 114;
            Object[] result = new Object[1];
            decodeString(encoded, length, result);
            key = result[0];
        } else {
            char[] encoded = {};
            int length = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] result = new Object[1];
            decodeString(encoded, length, result);
            key = result[0];
        }
        return (Hashtable<Object, Object>) pConfigMap.get(((String) key).intern());
    }
    
    /**
     * The result depends only on the counter, never on pConfigMap: 71 is odd, so the result is
     * true exactly when flowCounter is even, for example 0 + 71 = 71.
     */
    public static boolean validateAndSetPersisterConfig(final Hashtable<Object, Object> pConfigMap) {
        int ignored = 2 % 2;
        int step = flowCounter + 71;
        int next = step % 128;
        flowCounterNext = next;
        boolean valid = step % 2 != 0;
        next += 97;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 16 / 0;
        }
        return valid;
    }
    
    /**
     * Reads nothing from the persister; it only advances the shared counters.
     */
    private static void checkNetworkLogPersistorProperties(final IPersistor pPersisterConfig) {
        int ignored = 2 % 2;
        int step = flowCounter + 125;
        flowCounterNext = step % 128;
        if (step % 2 == 0) {
            int crash = 38 / 0;
        }
    }
    
    /**
     * Reads nothing from the persister; only the counter update and its parity test run.
     */
    private static void checkFileLogPersisterProperties(final IPersistor pPersisterConfig) {
        int ignored = 2 % 2;
        int step = flowCounterNext + 111;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }
    
    /**
     * Reads nothing from the persister; only the counter update and its parity test run.
     */
    private static void checkConsoleLogPersisterProperties(final IPersistor pPersisterConfig) {
        int ignored = 2 % 2;
        int step = flowCounterNext + 65;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }
    
    // Builds the name of a reflectively loaded helper from encodedName.
    private static String buildMethodName(final int start, final short shift, final short offset) {
        // The output holds shift * 4 + 1 bytes. The first byte is offset * 4 + 111, and each later
        // byte subtracts encodedName[index], with index starting at start + 5.
        int length = shift * 4 + 1;
        int index = start + 4;
        int value = offset * 4 + 111;
        byte[] source = encodedName;
        byte[] bytes = new byte[length];
        int position;
        // A null source only lowers the start value, and source is read only when length is
        // greater than 1.
        if (source == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == length) {
                // This String constructor sets each char's high byte to 0, so every byte b becomes
                // the char b & 0xff.
                return new String(bytes, 0);
            }
            value += -source[index];
            position = nextPosition;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the cast is unchecked and the
     * original Throwable propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
