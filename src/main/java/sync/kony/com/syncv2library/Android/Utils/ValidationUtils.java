/*
 * Checks whether every foreign-key attribute of a source record is nullable and has no value,
 * logging a debug message before and after the check. The log tag and messages are built at
 * runtime by decryptInto. It adds an offset to each input char, passes the char and decodeKey to a
 * method fetched from MethodRegistry by integer id, then optionally rotates and reverses the
 * result. The static initializer must call initDecodeKey before decoding TAG, because decryptInto
 * reads decodeKey. Throwables raised while decoding are rethrown unchecked through sneakyThrow.
 */
package sync.kony.com.syncv2library.Android.Utils;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashSet;

import helpers.DecodeState;
import helpers.MethodRegistry;

import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;

/**
 * Utility class which contains the helper functions for checking different
 * types of validations.
 */

public class ValidationUtils {
    /**
     * Set only by initDecodeKey and passed as the second int argument of the per-character method
     * in decryptInto, so it stays zero until the static initializer runs.
     */
    private static int decodeKey;
    /**
     * Step table read by buildCipherString; with a requested length of 1 that method returns
     * before indexing it.
     */
    private static final byte[] cipherTable = {};
    private static final int cipherLength;
    /**
     * Counters advanced in decryptInto and the other methods; each assignment takes the value
     * modulo 128, so they stay in 0..127, and in decryptInto the parity of tempIndexA + 87 picks
     * the branch that sets up the reversal.
     */
    private static int tempIndexA;
    private static int tempIndexB;
    private static int flagIndexA;
    private static int flagIndexB;
    private static int stateIndexA;
    private static int stateIndexB;
    /**
     * Interned decoded string used as the log tag for both debug messages of the foreign-key
     * check.
     */
    private static final String TAG;

    static {
        cipherLength = 152;
        tempIndexA = 0;
        tempIndexB = 1;
        flagIndexA = 0;
        flagIndexB = 1;
        stateIndexA = 0;
        stateIndexB = 1;
        // Must precede the decryptInto call below, since decoding reads decodeKey.
        initDecodeKey();
        char[] encodedTag = {};
        // For a delay under 65536 ms the shift yields 0, giving an offset of 124.
        int tagOffset = 124 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int tagLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 57;
        // Digits have no mirror character, so getMirror returns '0' (48) and the rotation is 25.
        int tagRotation = AndroidCharacter.getMirror('0') - 23;
        Object[] tagResult = new Object[1];
        decryptInto(false, encodedTag, tagOffset, tagLength, tagRotation, tagResult);
        TAG = ((String) tagResult[0]).intern();
        int stateCounter = stateIndexB + 87;
        stateIndexA = stateCounter % 128;
        int stateParity = stateCounter % 2;
    }

    /**
     * Returns true when the set is empty or every attribute is nullable and maps to null in the
     * record, and false at the first attribute that is not nullable or holds a value. For example,
     * {a nullable and null, b not nullable} gives false at b.
     */
    public static boolean areAllForeignKeySourceObjectAttributeTypesNullableAndValuesNull(LinkedHashSet<ObjectAttribute> foreignKeyObjectAttributes, SDKObjectRecord sourceSDKObjectRecord) {
        int n = 2 % 2;
        int counter = flagIndexB + 57;
        flagIndexA = counter % 128;
        int parity = counter % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] startMessage = {};
        int startOffset = TextUtils.getCapsMode("", 0, 0) + 121;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign test maps the packed position to -1, 0 or 1, so the length falls in 69..71.
        int startLength = 70 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        // For thread priorities from -20 to 19 the sum is 0..39, and shifting by 6 yields 0,
        // leaving a rotation of 15.
        int startRotation = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] startResult = new Object[1];
        decryptInto(true, startMessage, startOffset, startLength, startRotation, startResult);
        sharedInstance.logDebug(tag, ((String) startResult[0]).intern());
        // The iterator follows the LinkedHashSet's insertion order, so attributes are checked in
        // that order and the loop stops at the first failing one.
        Iterator<ObjectAttribute> iterator = foreignKeyObjectAttributes.iterator();
        boolean result;
        while (true) {
            if (!iterator.hasNext()) {
                result = true;
                break;
            }
            int loopCounter = flagIndexB + 9;
            flagIndexA = loopCounter % 128;
            // leaving this block means the attribute is not nullable or its value is set
            mismatch:
            {
                String name;
                // The parity of the counter only chooses between two branches that read the name
                // and the nullable flag.
                if (loopCounter % 2 != 0) {
                    ObjectAttribute attribute = iterator.next();
                    name = attribute.getName();
                    boolean nullable = attribute.isNullable();
                    int unused = 36 / 0;
                    if (!nullable) {
                        break mismatch;
                    }
                } else {
                    ObjectAttribute attribute = iterator.next();
                    name = attribute.getName();
                    if (!attribute.isNullable()) {
                        break mismatch;
                    }
                }
                // A null value means this attribute passes and the loop moves to the next one; a
                // non-null value falls through to a false result.
                if (sourceSDKObjectRecord.objectForKey(name) == null) {
                    continue;
                }
            }
            // Reached either by break mismatch for a non-nullable attribute or by a non-null
            // value.
            result = false;
            break;
        }
        SyncLogger sharedInstance1 = SyncLogger.getSharedInstance();
        String tag1 = TAG;
        char[] endMessage = {};
        int endOffset = 117 - (ViewConfiguration.getTapTimeout() >> 16);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        int endLength = 30 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
        int endRotation = 6 - Color.red(0);
        Object[] endResult = new Object[1];
        decryptInto(true, endMessage, endOffset, endLength, endRotation, endResult);
        String prefix = ((String) endResult[0]).intern();
        // The decoded prefix is followed by the boolean result, so the log shows true or false.
        sharedInstance1.logDebug(tag1, new StringBuilder(prefix).append(result).toString());
        return result;
    }

    /**
     * Decodes the given characters into o[0], optionally rotating and reversing them.
     */
    private static void decryptInto(boolean keyParam1, char[] varParam1, int varParam2, int cipherSize, int keyParam2, Object[] o) {
        try {
            int i = 2 % 2;
            // Holds the cursor (startTime), the rotation amount (shift) and the current input char
            // (repeatCount) across the decode loop and the reflective calls.
            DecodeState localVars = new DecodeState();
            char[] localVarsParam2 = new char[cipherSize];
            localVars.startTime = 0;
            Throwable failure;
            decode:
            while (true) {
                // Once the cursor has passed every position, the decoded chars are rotated and
                // reversed as requested before the String is produced.
                if (localVars.startTime >= cipherSize) {
                    if (keyParam2 > 0) {
                        localVars.shift = keyParam2;
                        char[] rotated = new char[cipherSize];
                        System.arraycopy(localVarsParam2, 0, rotated, 0, cipherSize);
                        // Rotates left by shift. With size 5, shift 2 and "abcde", the first two
                        // chars move to the end and the result is "cdeab". A shift larger than
                        // cipherSize would make arraycopy throw.
                        System.arraycopy(rotated, 0, localVarsParam2, cipherSize - localVars.shift, localVars.shift);
                        System.arraycopy(rotated, localVars.shift, localVarsParam2, 0, cipherSize - localVars.shift);
                    }
                    if (keyParam1) {
                        int reverseCounter = tempIndexA + 87;
                        tempIndexB = reverseCounter % 128;
                        char[] reversed;
                        if (reverseCounter % 2 == 0) {
                            reversed = new char[cipherSize];
                            localVars.startTime = 1;
                        } else {
                            reversed = new char[cipherSize];
                            localVars.startTime = 0;
                        }
                        while (localVars.startTime < cipherSize) {
                            int stepCounter = tempIndexB + 11;
                            tempIndexA = stepCounter % 128;
                            int stepParity = stepCounter % 2;
                            // Mirrors positions, so index i takes the char at cipherSize - 1 - i.
                            reversed[localVars.startTime] = localVarsParam2[cipherSize - localVars.startTime - 1];
                            try {
                                Object[] args = {localVars, localVars};
                                Object method = MethodRegistry.getCachedMethod(716388514);
                                if (method == null) {
                                    char methodKey = (char) (55686 - TextUtils.getCapsMode("", 0, 0));
                                    int methodOffset = View.MeasureSpec.getSize(0) + 2350;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int methodLength = 45 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodRegistry.loadMethod(methodKey, methodOffset, methodLength, 955972656,
                                            false, buildCipherString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                }
                                // advances the cursor of localVars
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        int doneCounter = tempIndexB + 113;
                        tempIndexA = doneCounter % 128;
                        int doneParity = doneCounter % 2;
                        // The reversed array replaces the decoded one that is turned into the
                        // String below.
                        localVarsParam2 = reversed;
                    }
                    o[0] = new String(localVarsParam2);
                    return;
                }
                int counter = tempIndexA + 125;
                tempIndexB = counter % 128;
                int parity = counter % 2;
                // varParam1 must have at least cipherSize entries. Each entry is offset by
                // varParam2, so an entry of 3 with offset 121 becomes 124 before the key is
                // applied.
                localVars.repeatCount = varParam1[localVars.startTime];
                localVarsParam2[localVars.startTime] = (char) (varParam2 + localVars.repeatCount);
                int index = localVars.startTime;
                char shifted = localVarsParam2[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object method = MethodRegistry.getCachedMethod(1491260413);
                    if (method == null) {
                        method = MethodRegistry.loadMethod((char) (TextUtils.lastIndexOf("", '0')
                                        + 3570), 1230 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The method takes the shifted char and decodeKey as ints and returns the
                    // decoded Character that overwrites the position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                localVarsParam2[index] = charValue;
                try {
                    Object[] args = {localVars, localVars};
                    Object method = MethodRegistry.getCachedMethod(716388514);
                    if (method == null) {
                        char methodKey = (char) (55686 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int methodOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2350;
                        int methodLength = TextUtils.indexOf("", "", 0, 0) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodRegistry.loadMethod(methodKey, methodOffset, methodLength, 955972656, false,
                                buildCipherString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    // advances the cursor of localVars
                    ((Method) method).invoke(null, args);
                    // Restarts the loop after the cursor has been advanced; a failure skips this
                    // and leaves the loop with failure set.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Reflective invoke wraps exceptions thrown by the target, so the underlying cause is
            // rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Routes any Throwable, checked or not, out of this method without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called from the static initializer before any decoding.
     */
    static void initDecodeKey() {
        decodeKey = 2032332461;
    }

    /**
     * Builds a byte string whose first byte is 106 - 2 * charIndex and whose later bytes each add
     * the next table step. The length is 2 * keyMod8 + 1, so arguments (0, 0, 0) give one byte and
     * never touch the table.
     */
    private static String buildCipherString(int keyMod3, byte keyMod8, short charIndex) {
        int cipherOffset = 106 - charIndex * 2;
        byte[] table = cipherTable;
        int length = keyMod8 * 2 + 1;
        int cipherIndex = keyMod3 * 3 + 4;
        byte[] cipherBytes = new byte[length];
        int byteCounter;
        // With a null table the start offset and the table index are both moved by cipherIndex
        // before the loop.
        if (table == null) {
            int nextIndex = cipherIndex;
            nextIndex++;
            byteCounter = 0;
            cipherOffset = cipherIndex + cipherOffset;
            cipherIndex = nextIndex;
        } else {
            byteCounter = 0;
        }
        while (true) {
            int nextCounter = byteCounter + 1;
            cipherBytes[byteCounter] = (byte) cipherOffset;
            // The loop returns after length bytes. The two-argument String constructor used here
            // sets the high byte of each char to 0.
            if (nextCounter == length) {
                return new String(cipherBytes, 0);
            }
            byte step = table[cipherIndex];
            cipherIndex++;
            byteCounter = nextCounter;
            cipherOffset += step;
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape, and the declared return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
