/*
 * Acts as a Firebase ObjectEncoder for zzkh values, reached through the single instance zza, and
 * at class load builds four FieldDescriptors whose names come from decryptString and whose
 * properties come from zzcq objects given the numbers 1 to 4. decryptString turns pairs of ints
 * into four chars each with a sixteen-round transform. The keys for that transform are keyTable
 * entries, each first passed through a method looked up in MethodCache and invoked by reflection.
 * initKeyTable has to run before any decryptString call, and the static block calls it first for
 * that reason. The static counters move modulo 128 at each step, and their parity picks which
 * branch runs, so the branch chosen depends on earlier calls in the process.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.MethodCache;

final class zzgm implements ObjectEncoder {
    /**
     * Shared instance, created in the static block right after initKeyTable.
     */
    static final zzgm zza;
    /**
     * The static block assigns the four descriptors in the order zzb, zzc, zzd, zze, passing 1, 2,
     * 3 and 4 to zzcq.zza, so the order declared here does not follow that numbering.
     */
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zzc;
    // Round keys for decryptString; mapped through a reflective call before use.
    private static int[] keyTable;
    private static final byte[] lookupBytes = {};

    private static final int byteMask = 255;
    /**
     * Only decryptString writes stateIndex and nextStateIndex; each step adds a constant to one of
     * them, stores the result modulo 128 in the other and tests its parity.
     */
    private static int stateIndex = 0;
    private static int nextStateIndex = 1;
    /**
     * pendingStateA and pendingStateB serve encode, and pendingStateC and pendingStateD serve the
     * static block, in the same add-then-modulo-128 way.
     */
    private static int pendingStateA = 0;
    private static int pendingStateB = 1;
    private static int pendingStateC = 0;
    private static int pendingStateD = 1;

    @Override
    public final void encode(Object frameData, Object encoder) {
        int stepA = 2 % 2;
        // With pendingStateA at 0, next is 41, so pendingStateB becomes 41 and the odd path after
        // the if runs.
        int next = pendingStateA + 41;
        pendingStateB = next % 128;
        if (next % 2 == 0) {
            zzkh detectionResult = (zzkh) frameData;
            ObjectEncoderContext context = (ObjectEncoderContext) encoder;
            Object token = null;
            token.hashCode();
            throw null;
        }
        zzkh detectionResult2 = (zzkh) frameData;
        ObjectEncoderContext context2 = (ObjectEncoderContext) encoder;
        throw null;
    }

    /**
     * Puts a new array into keyTable on each call; decryptString never writes keyTable and does
     * all its key mapping in local arrays.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    // Decrypts the packed blocks of keyBytes and stores the first `length` chars as a String in output[0].
    private static void decryptString(int[] keyBytes, int length, Object[] output) {
        try {
            int stepA = 2 % 2;
            // CipherState carries the block index (shuffleIndex) and the two 32-bit halves
            // (shuffleDepth, shuffleEnd) through every round and into the reflective helpers.
            CipherState state = new CipherState();
            char[] blockChars = new char[4];
            // Two chars per input int, because each int is split into a high and a low 16-bit
            // char.
            char[] outChars = new char[(keyBytes.length * 2)];
            int[] activeKeys = keyTable;
            if (activeKeys != null) {
                // Each key passes through the cached int-to-int method, and the results fill a new
                // array while keyTable stays as it is.
                int keyCount = activeKeys.length;
                int[] mappedKeys = new int[keyCount];
                int i = 0;
                while (i < keyCount) {
                    // With stateIndex at 0, mapStep is 11 and nextStateIndex becomes 11, so the
                    // odd case below runs, storing the mapped key and moving i on.
                    int mapStep = stateIndex + 11;
                    nextStateIndex = mapStep % 128;
                    if (mapStep % 2 == 0) {
                        int mapped;
                        try {
                            // On a cache miss the method is resolved from constant arguments built
                            // from platform calls with fixed results: a positive scroll friction
                            // gives 1 + 28520 = 28521, the same as getPackedPositionType(0L) +
                            // 28521 in the other case, and AudioTrack.getMinVolume() returning 0.0
                            // gives 13 - 0 = 13.
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.resolveMethod((char) ((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28520),
                                        4942 - TextUtils.indexOf("", '0', 0), 13 - View.MeasureSpec.getSize(0),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            mapped = ((Integer) ((Method) method).invoke(null, new Object[]{Integer.valueOf(activeKeys[i])})).intValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mappedKeys[i] = mapped;
                        continue;
                    }
                    int mapped;
                    try {
                        Object method = MethodCache.getCachedMethod(-149310921);
                        if (method == null) {
                            char seedChar = (char) (ExpandableListView.getPackedPositionType(0L) + 28521);
                            int seedOffset = 4943 - Color.alpha(0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodCache.resolveMethod(seedChar, seedOffset,
                                    13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -447711579, false,
                                    "", new Class[]{int.class});
                        }
                        mapped = ((Integer) ((Method) method).invoke(null, new Object[]{Integer.valueOf(activeKeys[i])})).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedKeys[i] = mapped;
                    i++;
                }
                activeKeys = mappedKeys;
            }
            // params is the count of keys; that many entries of tableKeys, a second mapping of
            // keyTable, are copied into expandedKeys, which is the array that scrambleKeys and the
            // rounds work on.
            int params = activeKeys.length;
            int[] expandedKeys = new int[params];
            int[] tableKeys = keyTable;
            if (tableKeys != null) {
                int copyStep = nextStateIndex + 69;
                stateIndex = copyStep % 128;
                int copyParity = copyStep % 2;
                int len = tableKeys.length;
                int[] encodedKeys = new int[len];
                for (int i2 = 0; i2 < len; i2++) {
                    int encodeStep = nextStateIndex + 5;
                    stateIndex = encodeStep % 128;
                    int encodeParity = encodeStep % 2;
                    int encoded;
                    try {
                        Object method = MethodCache.getCachedMethod(-149310921);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = MethodCache.resolveMethod((char) ((scrollFriction > 0.0F
                                    ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28520),
                                    View.combineMeasuredStates(0, 0) + 4943, View.resolveSizeAndState(0, 0, 0) + 13,
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        encoded = ((Integer) ((Method) method).invoke(null, new Object[]{Integer.valueOf(tableKeys[i2])})).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    encodedKeys[i2] = encoded;
                }
                tableKeys = encodedKeys;
            }
            // expandedKeys needs at least 18 entries: indexes 0 to 15 are used in the rounds, and
            // 16 and 17 in the two XORs after them.
            System.arraycopy(tableKeys, 0, expandedKeys, 0, params);
            state.shuffleIndex = 0;
            // Each pass handles one block of two ints, read from keyBytes at shuffleIndex and
            // shuffleIndex + 1.
            while (state.shuffleIndex < keyBytes.length) {
                int blockStep = nextStateIndex + 87;
                stateIndex = blockStep % 128;
                int blockParity = blockStep % 2;
                // Splitting into 16-bit chars and joining them again keeps the same 32 bits:
                // 0x12345678 becomes 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678 is 0x12345678
                // again.
                blockChars[0] = (char) (keyBytes[state.shuffleIndex] >> 16);
                blockChars[1] = (char) keyBytes[state.shuffleIndex];
                blockChars[2] = (char) (keyBytes[state.shuffleIndex + 1] >> 16);
                blockChars[3] = (char) keyBytes[state.shuffleIndex + 1];
                state.shuffleDepth = (blockChars[0] << 16) + blockChars[1];
                state.shuffleEnd = (blockChars[2] << 16) + blockChars[3];
                CipherState.scrambleKeys(expandedKeys);
                int i3 = 0;
                // Each round XORs a key into shuffleDepth, passes the result to roundFunction,
                // gets the new shuffleEnd from the cached four-argument method and moves the old
                // shuffleEnd into shuffleDepth; in the even case i3 grows by 94, which is past 16,
                // so that round is the last.
                while (i3 < 16) {
                    int roundStep = stateIndex + 17;
                    nextStateIndex = roundStep % 128;
                    if (roundStep % 2 == 0) {
                        state.shuffleDepth ^= expandedKeys[i3];
                        int roundValue = CipherState.roundFunction(state.shuffleDepth);
                        int nextEnd;
                        try {
                            Object method = MethodCache.getCachedMethod(-1558170556);
                            if (method == null) {
                                method = MethodCache.resolveMethod((char) (View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 28521), 4943 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        13 - ExpandableListView.getPackedPositionGroup(0L), -1318457130, false,
                                        "", new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            nextEnd = ((Integer) ((Method) method).invoke(null, new Object[]{state, Integer.valueOf(roundValue), state, state})).intValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = nextEnd;
                        i3 += 94;
                        continue;
                    }
                    state.shuffleDepth ^= expandedKeys[i3];
                    int roundValue = CipherState.roundFunction(state.shuffleDepth);
                    int nextEnd;
                    try {
                        Object method = MethodCache.getCachedMethod(-1558170556);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) (View.resolveSizeAndState(0,
                                    0, 0) + 28521), 4943 - (android.os.Process.myPid() >> 22),
                                    13 - TextUtils.getOffsetBefore("", 0), -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        nextEnd = ((Integer) ((Method) method).invoke(null, new Object[]{state, Integer.valueOf(roundValue), state, state})).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = nextEnd;
                    i3++;
                }
                // Swapping back undoes the exchange made in the last round, before the two halves
                // take keys 16 and 17.
                int previousDepth = state.shuffleDepth;
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = previousDepth;
                state.shuffleEnd ^= expandedKeys[16];
                state.shuffleDepth ^= expandedKeys[17];
                int finalDepth = state.shuffleDepth;
                int finalEnd = state.shuffleEnd;
                // The char cast keeps only the low 16 bits of the shifted value, so >>> gives the
                // same high half that >> would.
                blockChars[0] = (char) (state.shuffleDepth >>> 16);
                blockChars[1] = (char) state.shuffleDepth;
                blockChars[2] = (char) (state.shuffleEnd >>> 16);
                blockChars[3] = (char) state.shuffleEnd;
                CipherState.scrambleKeys(expandedKeys);
                // The output position is twice the int index, since each int yields two chars.
                outChars[state.shuffleIndex * 2] = blockChars[0];
                outChars[(state.shuffleIndex * 2) + 1] = blockChars[1];
                outChars[(state.shuffleIndex * 2) + 2] = blockChars[2];
                outChars[(state.shuffleIndex * 2) + 3] = blockChars[3];
                // Advances the block index held in the state.
                try {
                    // No other statement in this loop body assigns shuffleIndex directly, so the
                    // loop relies on this call to reach the end of keyBytes.
                    Object method = MethodCache.getCachedMethod(2004805849);
                    if (method == null) {
                        char seedChar = (char) (View.resolveSizeAndState(0, 0, 0) + 58933);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int seedOffset = 3586 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int seedCount = 9 - TextUtils.getTrimmedLength("");
                        byte firstByte = (byte) 0;
                        byte secondByte = (byte) firstByte;
                        method = MethodCache.resolveMethod(seedChar, seedOffset, seedCount, 1698114635, false,
                                decodeBytesToString(firstByte, secondByte, (byte) secondByte), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so length may not exceed outChars.length,
            // which is twice keyBytes.length.
            output[0] = new String(outChars, 0, length);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves here with its type unchanged, so callers need
            // no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    static {
        initKeyTable();
        zza = new zzgm();
        Object[] nameOne = new Object[1];
        // Each name is decrypted into a one-slot array, interned and paired with a property from a
        // zzcq given its number; here makeMeasureSpec(0, 0) is 0, so the length is 18.
        decryptString(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 18, nameOne);
        FieldDescriptor.Builder builderOne = FieldDescriptor.builder(((String) nameOne[0]).intern());
        zzcq propertyOne = new zzcq();
        propertyOne.zza(1);
        zzb = builderOne.withProperty(propertyOne.zzb()).build();
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0, so the sign term is 0 and the length is 14.
        int lengthTwo = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14;
        Object[] nameTwo = new Object[1];
        decryptString(new int[]{}, lengthTwo, nameTwo);
        FieldDescriptor.Builder builderTwo = FieldDescriptor.builder(((String) nameTwo[0]).intern());
        zzcq propertyTwo = new zzcq();
        propertyTwo.zza(2);
        zzc = builderTwo.withProperty(propertyTwo.zzb()).build();
        Object[] nameThree = new Object[1];
        decryptString(new int[]{}, 19 - TextUtils.lastIndexOf("", '0', 0, 0), nameThree);
        FieldDescriptor.Builder builderThree = FieldDescriptor.builder(((String) nameThree[0]).intern());
        zzcq propertyThree = new zzcq();
        propertyThree.zza(3);
        zzd = builderThree.withProperty(propertyThree.zzb()).build();
        Object[] nameFour = new Object[1];
        // argb(0, 0, 0, 0) is 0, so the length is 23.
        decryptString(new int[]{}, Color.argb(0, 0, 0, 0) + 23, nameFour);
        FieldDescriptor.Builder builderFour = FieldDescriptor.builder(((String) nameFour[0]).intern());
        zzcq propertyFour = new zzcq();
        propertyFour.zza(4);
        zze = builderFour.withProperty(propertyFour.zzb()).build();
        int next = pendingStateD + 17;
        pendingStateC = next % 128;
        if (next % 2 != 0) {
            int trap = 59 / 0;
        }
    }

    /**
     * Private, so this class creates the one instance held in zza.
     */
    private zzgm() {}

    /**
     * Builds bytes as a running sum: the first is 121 plus four times byteOffset, and each later
     * one adds the next lookupBytes entry, starting at index 4 - 3 * negativeByteOffset; the array
     * has 1 - 2 * secondByteOffset slots, and the loop returns once the slot at lastIndex is
     * filled.
     */
    private static String decodeBytesToString(byte byteOffset, byte secondByteOffset, short negativeByteOffset) {
        int adjustedOffset = (byteOffset * 4) + 121;
        int width = secondByteOffset * 2;
        byte[] lookupBytes2 = lookupBytes;
        int negOffset = 4 - negativeByteOffset * 3;
        byte[] decodedBytes = new byte[(1 - width)];
        int lastIndex = 0 - width;
        int decodeIndex;
        if (lookupBytes2 == null) {
            adjustedOffset += negOffset;
            negOffset++;
            decodeIndex = 0;
        } else {
            decodeIndex = 0;
        }
        while (true) {
            decodedBytes[decodeIndex] = (byte) adjustedOffset;
            if (decodeIndex == lastIndex) {
                // new String(bytes, 0) takes each byte as the low 8 bits of a char whose high byte
                // is 0.
                return new String(decodedBytes, 0);
            }
            decodeIndex++;
            adjustedOffset += lookupBytes2[negOffset];
            negOffset++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the object is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) even though the
        // method never returns.
        throw (T) thrown;
    }
}
