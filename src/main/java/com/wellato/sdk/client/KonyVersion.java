/*
 * Supplies the three strings returned by getSdkVersion, getSdkType and getPlatformType by decoding
 * character arrays at run time. The static initializer first calls initKeys to set the key fields,
 * then decodes each string once into a final field. The getters decode again on every call instead
 * of returning those fields. Every decode goes through decryptString, which undoes a pairwise grid
 * substitution using helper methods fetched from MethodCache and then XOR-masks each character.
 * Static counter fields are updated on each pass, and their parity chooses between branches.
 */
package com.wellato.sdk.client;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.MethodCache;

public class KonyVersion {
    /**
     * Read by decodeConstant as successive differences; with length 0, as at every call here, no
     * byte of it is read.
     */
    private static final byte[] encodedBytes = {};

    private static final int seedValue = 162;
    /**
     * Key grid characters, addressed in decryptString as row * width + column; each one is passed
     * through a reflected helper before use.
     */
    private static char[] keyCharsPrimary;

    /**
     * Mapped through the same reflected helper to give mChar, the grid width and the modulus for
     * column shifts.
     */
    private static char keyCharSecondary;
    /**
     * cipherCounter is only read, to pick the XOR branch; cipherState only receives counter % 128,
     * which keeps it in 0..127.
     */
    private static int cipherCounter = 0;
    private static int cipherState = 1;
    private static int staticCounter = 0;
    private static int staticState = 1;
    private static int getterState = 0;
    private static int getterCounter = 1;

    private static final String KONY_SDK_VERSION;
    private static final String KONY_SDK_TYPE;
    private static final String KONY_PLATFORM_TYPE;

    static {
        // Must run first, because decryptString reads keyCharsPrimary and keyCharSecondary, which
        // keep their default values until initKeys sets them.
        initKeys();
        int versionLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
        byte versionOffset = (byte) (19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        char[] versionData = {};
        Object[] versionResult = new Object[1];
        decryptString(versionLength, versionOffset, versionData, versionResult);
        // intern() makes each field share the pooled String instance for equal text.
        KONY_SDK_VERSION = ((String) versionResult[0]).intern();
        int typeLength = (android.os.Process.myPid() >> 22) + 14;
        byte typeOffset = (byte) (KeyEvent.keyCodeFromString("") + 123);
        char[] typeData = {};
        Object[] typeResult = new Object[1];
        decryptString(typeLength, typeOffset, typeData, typeResult);
        KONY_SDK_TYPE = ((String) typeResult[0]).intern();
        int platformLength = (ViewConfiguration.getEdgeSlop() >> 16) + 7;
        byte platformOffset = (byte) (21 - TextUtils.lastIndexOf("", '0', 0, 0));
        char[] platformData = {};
        Object[] platformResult = new Object[1];
        decryptString(platformLength, platformOffset, platformData, platformResult);
        KONY_PLATFORM_TYPE = ((String) platformResult[0]).intern();
        int counter = staticCounter + 15;
        staticState = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Decodes the text anew through decryptString rather than reading KONY_SDK_VERSION, and writes
     * getterState twice from getterCounter.
     */
    public static String getSdkVersion() {
        int unused = 2 % 2;
        int counter = getterCounter + 15;
        getterState = counter % 128;
        int parity = counter % 2;
        int length = 4 - (byte) KeyEvent.getModifierMetaStateMask();
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The nested conditional gives the sign of the thread time (-1, 0 or 1), so the offset is
        // 17, 18 or 19.
        byte offset = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 18);
        char[] data = {};
        Object[] result = new Object[1];
        decryptString(length, offset, data, result);
        String version = ((String) result[0]).intern();
        int nextCounter = getterCounter + 35;
        getterState = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return version;
    }

    public static String getSdkType() {
        int unused = 2 % 2;
        int counter = getterCounter + 49;
        getterState = counter % 128;
        int parity = counter % 2;
        int length = 13 - android.os.Process.getGidForName("");
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of the fraction (-1, 0 or 1) is subtracted, so the offset is 124, 123 or 122.
        byte offset = (byte) (123 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
        char[] data = {};
        Object[] result = new Object[1];
        decryptString(length, offset, data, result);
        String type = ((String) result[0]).intern();
        int nextCounter = getterCounter + 57;
        getterState = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return type;

    }

    public static String getPlatformType() {
        int unused = 2 % 2;
        int counter = getterCounter + 75;
        getterState = counter % 128;
        int parity = counter % 2;
        int length = 7 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        byte offset = (byte) (22 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        char[] data = {};
        Object[] result = new Object[1];
        decryptString(length, offset, data, result);
        String platform = ((String) result[0]).intern();
        // Unlike the other getters, this one writes getterCounter, setting it to (getterState +
        // 37) % 128, so the next getter call starts from a changed counter.
        int nextCounter = getterState + 37;
        getterCounter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int unreachable = 99 / 0;
        }
        return platform;
    }

    // Decodes an obfuscated string by character pairs against a key grid, then XOR-masks the result.
    private static void decryptString(int length, byte offset, char[] pPackRawKey, Object[] pLocalKey) {
        try {
            int taskResult = 2 % 2;
            // Carries the pair position, both characters, and their rows and columns, both within
            // this loop and into the reflected helpers, which receive it as an argument.
            CipherState state = new CipherState();
            char[] key = keyCharsPrimary;
            // A null key skips the mapping, and an empty key leaves keyTmp empty.
            if (key != null) {
                int keyLength = key.length;
                char[] keyTmp = new char[keyLength];
                int counter = cipherCounter + 25;
                cipherState = counter % 128;
                int parity = counter % 2;
                for (int j = 0; j < keyLength; j++) {
                    char keyChar = key[j];
                    Object[] methodParams = {(int) keyChar};
                    // Looks up a cached helper by id; on a miss, the arguments for
                    // MethodCache.loadMethod are built from platform calls and decodeConstant, and
                    // the result is invoked statically with the key char as an int.
                    Object method = MethodCache.getMethod(84408676);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char loaderChar = (char) ((threadTime < -1L ? -1
                                : threadTime == -1L ? 0 : 1) + 64329);
                        int loaderOffset = 3447 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int loaderLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 27;
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        method = MethodCache.loadMethod(loaderChar, loaderOffset, loaderLength, 391003638, false,
                                decodeConstant(one, zero, (byte) zero), new Class[]{int.class});
                    }
                    keyTmp[j] = (Character) ((Method) method).invoke(null, methodParams);
                }
                // Only the local reference changes, so keyCharsPrimary keeps its unmapped chars
                // for the next call.
                key = keyTmp;
            }
            char keyTemp = keyCharSecondary;
            Object[] methodParams = {(int) keyTemp};
            Object method = MethodCache.getMethod(84408676);
            if (method == null) {
                char loaderChar = (char) (TextUtils.indexOf("", '0', 0) + 64331);
                int loaderOffset = 3447 - View.resolveSize(0, 0);
                int loaderLength = 25 - ExpandableListView.getPackedPositionChild(0L);
                byte one = (byte) 1;
                byte zero = (byte) (one - 1);
                method = MethodCache.loadMethod(loaderChar, loaderOffset, loaderLength, 391003638, false,
                        decodeConstant(one, zero, (byte) zero), new Class[]{int.class});
            }
            // mChar serves as the grid width: indices are row * mChar + column, and column shifts
            // wrap modulo mChar.
            char mChar = (Character) ((Method) method).invoke(null, methodParams);
            char[] data = new char[length];
            int pairLength;
            // An odd length leaves the last char without a partner, so it is decoded alone by
            // subtracting offset; for length 5, pairLength is 4 and data[4] is set here.
            if (length % 2 != 0) {
                pairLength = length - 1;
                data[pairLength] = (char) (pPackRawKey[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.position = 0;
                while (state.position < pairLength) {
                    state.firstChar = pPackRawKey[state.position];
                    state.secondChar = pPackRawKey[state.position + 1];
                    // Two identical chars skip the grid lookup, and each just has offset
                    // subtracted.
                    if (state.firstChar == state.secondChar) {
                        data[state.position] = (char) (state.firstChar - offset);
                        data[state.position + 1] = (char) (state.secondChar - offset);
                    } else {
                        // The state object and mChar fill a 13-slot array whose order matches the
                        // Class list given to loadMethod.
                        Object[] compareParams = new Object[13];
                        compareParams[12] = state;
                        compareParams[11] = (int) mChar;
                        compareParams[10] = state;
                        compareParams[9] = state;
                        compareParams[8] = (int) mChar;
                        compareParams[7] = state;
                        compareParams[6] = state;
                        compareParams[5] = (int) mChar;
                        compareParams[4] = state;
                        compareParams[3] = state;
                        compareParams[2] = (int) mChar;
                        compareParams[1] = state;
                        compareParams[0] = state;
                        Object compareMethod = MethodCache.getMethod(-695835334);
                        if (compareMethod == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char loaderChar = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int loaderOffset = 2744
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int loaderLength = TextUtils.getOffsetBefore("", 0) + 67;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            compareMethod = MethodCache.loadMethod(loaderChar, loaderOffset, loaderLength, -993025624,
                                    false, decodeConstant(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class});
                        }
                        int compareValue = (Integer) ((Method) compareMethod).invoke(null, compareParams);
                        // If the helper's result equals state.secondColumn, a third helper
                        // supplies the first char's key index; the second char's index comes
                        // straight from secondRow and secondColumn.
                        if (compareValue == state.secondColumn) {
                            Object[] indexParams = new Object[11];
                            indexParams[10] = state;
                            indexParams[9] = (int) mChar;
                            indexParams[8] = state;
                            indexParams[7] = (int) mChar;
                            indexParams[6] = (int) mChar;
                            indexParams[5] = state;
                            indexParams[4] = state;
                            indexParams[3] = (int) mChar;
                            indexParams[2] = (int) mChar;
                            indexParams[1] = state;
                            indexParams[0] = state;
                            Object indexMethod = MethodCache.getMethod(1183072190);
                            if (indexMethod == null) {
                                indexMethod = MethodCache.loadMethod((char) (ViewConfiguration.getPressedStateDuration()
                                        >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 642,
                                        73 - TextUtils.indexOf("", '0', 0, 0), 1422785324, false, "",
                                        new Class[]{Object.class, Object.class, int.class, int.class,
                                        Object.class, Object.class, int.class, int.class, Object.class,
                                        int.class, Object.class});
                            }
                            int nearIndex = (Integer) ((Method) indexMethod).invoke(null, indexParams);
                            int f = state.secondRow * mChar + state.secondColumn;
                            data[state.position] = key[nearIndex];
                            data[state.position + 1] = key[f];
                        } else if (state.firstRow == state.secondRow) {
                            // On the same row, both columns move one step left with wraparound,
                            // and adding mChar - 1 keeps the sum non-negative; with mChar 5,
                            // column 0 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + mChar - 1) % mChar;
                            state.secondColumn = (state.secondColumn + mChar - 1) % mChar;
                            int nearPoint = state.firstRow * mChar + state.firstColumn;
                            int farPoint = state.secondRow * mChar + state.secondColumn;
                            data[state.position] = key[nearPoint];
                            data[state.position + 1] = key[farPoint];
                        } else {
                            // On different rows, each char takes the other's column in its own
                            // row; with mChar 5, rows 1 and 2 and columns 3 and 0, the indices are
                            // 1*5+0 = 5 and 2*5+3 = 13.
                            int near = state.firstRow * mChar + state.secondColumn;
                            int far = state.secondRow * mChar + state.firstColumn;
                            data[state.position] = key[near];
                            data[state.position + 1] = key[far];
                        }
                    }
                    state.position += 2;
                }
            }
            int index = 0;
            while (index < length) {
                // This loop never changes cipherCounter, so every pass takes the same branch; with
                // cipherCounter at 0, counter is 31 (odd), and each char is XORed with 0x359a in
                // turn.
                int counter = cipherCounter + 31;
                cipherState = counter % 128;
                if (counter % 2 == 0) {
                    data[index] ^= 0x4d3e;
                    // On the even branch only every 33rd char is masked, with 0x4d3e.
                    index += 33;
                    continue;
                }
                data[index] ^= 0x359a;
                index++;
            }
            // The result goes into slot 0 of the caller's one-element array, which each caller
            // casts back to String.
            pLocalKey[0] = new String(data);

        } catch (Throwable t) {
            // Method.invoke wraps a helper's exception in an InvocationTargetException, so the
            // cause is rethrown to surface the original; other throwables are rethrown as they
            // are.
            Throwable throwable = t.getCause();
            if (throwable != null) {
                throw sneakyThrow(throwable);
            }
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the key fields that decryptString reads; the static initializer calls this before any
     * decoding.
     */
    static void initKeys() {
        keyCharsPrimary = new char[]{};
        keyCharSecondary = (char) 15682;
    }

    // Builds a short string from running differences over encodedBytes.
    private static String decodeConstant(int lengthTmp, short beginIndex, int length) {
        // Starts at 116 - lengthTmp and subtracts successive bytes; lastIndex is -4 * length, so a
        // positive length gives a negative array size. With length 0 the array has one slot, and
        // the loop stores the start value, sees index == lastIndex and returns.
        int current = 116 - lengthTmp;
        int arrayLength = length * 4;
        byte[] source = encodedBytes;
        int sourceIndex = 3 - beginIndex * 2;
        final byte[] byteArrayResult = new byte[1 - arrayLength];
        int lastIndex = 0 - arrayLength;
        int index = -1;
        if (source == null) {
            current += -sourceIndex;
            index = -1;
        }
        while (true) {
            sourceIndex++;
            index++;
            byteArrayResult[index] = (byte) current;
            if (index == lastIndex) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with that low byte.
                return new String(byteArrayResult, 0);
            }
            current += -source[sourceIndex];
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves without a throws clause;
     * the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
