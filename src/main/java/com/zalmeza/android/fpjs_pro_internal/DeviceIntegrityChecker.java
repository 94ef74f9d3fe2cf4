package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.support.customtabs.trusted.ITrustedWebActivityService;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory$1;
import com.google.android.gms.internal.mlkit_vision_barcode.zzti;
import com.google.android.material.R;
import com.google.android.material.search.SearchBar$$ExternalSyntheticLambda1;
import com.google.crypto.tink.PrivilegedRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Random;

import runtime.CharCipherState;
import runtime.MethodCache;

public final class DeviceIntegrityChecker extends BaseTask {
    private static int stateCounterA;
    private static int stateCounterB;
    private static int stateValue;
    private static int stateFlag;
    private static final int keyOffset;
    private static final int keyOffsetB;
    private static long xorKey;
    private static final byte[] encodedData;
    private static final byte[] encodedDataB;

    static {
        encodedData = new byte[]{};
        keyOffset = 48 + 96;
        stateCounterA = 0;
        stateCounterB = 1;
        encodedDataB = new byte[]{};
        keyOffsetB = -36 + 144;
        stateValue = 0;
        stateFlag = 1;
        xorKey = 7982183065031241489L;
    }

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private static void decodeCharsInto(char[] key, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            CharCipherState state = new CharCipherState();
            char[] decoded = CharCipherState.decode(xorKey ^ 0x8adcf6a32406767L, key, offset);
            state.index = 4;
            while (state.index < decoded.length) {
                int counter = stateCounterB + 33;
                stateCounterA = counter % 128;
                int parity = counter % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long previous = state.offset;
                long cipherKey = xorKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = cipherKey;
                    args[1] = previous;
                    args[0] = mixed;
                    Object method = MethodCache.get(34959550);
                    if (method == null) {
                        char tag = (char) (android.os.Process.getGidForName("") + 33043);
                        int start = 3672 - (ViewConfiguration.getTapTimeout() >> 16);
                        int length = 17 - ExpandableListView.getPackedPositionChild(0L);
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        method = MethodCache.resolve(tag, start, length, 274510892, false,
                                decodeString(zeroByte, sameByte, (byte) sameByte), new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(-568788433);
                    if (method == null) {
                        char tag = (char) (41334 - (ViewConfiguration.getTouchSlop() >> 8));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3107;
                        int length = 45 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        method = MethodCache.resolve(tag, start, length, -867090755, false,
                                decodeString(zeroByte, sameByte, (byte) (sameByte + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 == null) {
                        throw th2;
                    }
                    throw cause2;
                }
                int nextCounter = stateCounterB + 71;
                stateCounterA = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public DeviceIntegrityChecker(String key, ProbeConfig config) {
        super(TaskType.Companion.create(), key, config);
    }

    public static Object[] resolveState(int x, int y) {
        try {
            int zero = 2 % 2;
            Object[] result;
            resolved: {
                fallback: {
                    String[] methodNames;
                    Exception error;
                    try {
                        methodNames = new String[2];
                        char[] firstKey = {};
                        int negatedIndex = -TextUtils.lastIndexOf("", '0', 0, 0);
                        int registryValue = PrivilegedRegistry.deleteImagesFromInternalStoragedefault();
                        int scaledIndex = negatedIndex * 399;
                        int invertedIndex = ~negatedIndex;
                        int invertedRegistry = ~registryValue;
                        int firstPart = ((scaledIndex | 0xfffffe71) << 1) - (scaledIndex ^ 0xfffffe71)
                                - ~-(-((invertedIndex ^ invertedRegistry | invertedRegistry & invertedIndex) * 398)) - 1
                                + (~negatedIndex | negatedIndex) * -1194;
                        int secondPart = -(-((~~registryValue | ~negatedIndex) * 398));
                        Object[] firstDecoded = new Object[1];
                        decodeCharsInto(firstKey, (firstPart & secondPart) + (secondPart | firstPart), firstDecoded);
                        methodNames[0] = (String) firstDecoded[0];
                        char[] secondKey = {};
                        int resolvedSize = View.resolveSize(0, 0);
                        Object[] secondDecoded = new Object[1];
                        decodeCharsInto(secondKey, resolvedSize, secondDecoded);
                        methodNames[1] = (String) secondDecoded[0];
                    } catch (Exception caught) {
                        error = caught;
                        break fallback;
                    }
                    int entryStep = stateValue + 75;
                    stateFlag = entryStep % 128;
                    if (entryStep % 2 == 0) {
                        int quotient = 2 / 2;
                    }
                    int index = 0;
                    while (true) {
                        if (index < 2) {
                            int loopStep = stateFlag + 79;
                            stateValue = loopStep % 128;
                            int loopParity = loopStep % 2;
                            try {
                                if (loopParity != 0) {
                                    String methodName = methodNames[index];
                                    char[] classKey = {};
                                    int classOffset = ViewConfiguration.getMinimumFlingVelocity() >> 85;
                                    Object[] decodedClass = new Object[1];
                                    decodeCharsInto(classKey, classOffset, decodedClass);
                                    Class checkClass = Class.forName((String) decodedClass[0]);
                                    if (!(Boolean) checkClass.getMethod(methodName, new Class[1]).invoke(checkClass, null)) {
                                        index++;
                                        continue;
                                    }
                                } else {
                                    String methodName = methodNames[index];
                                    char[] classKey = {};
                                    int classOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                    Object[] decodedClass = new Object[1];
                                    decodeCharsInto(classKey, classOffset, decodedClass);
                                    Class checkClass = Class.forName((String) decodedClass[0]);
                                    if (!(Boolean) checkClass.getMethod(methodName).invoke(checkClass, null)) {
                                        index++;
                                        continue;
                                    }
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                            int flag = stateFlag;
                            int flagStep = ((flag | 0x77) << 1) - (flag ^ 0x77);
                            stateValue = flagStep % 128;
                            int flagParity = flagStep % 2;
                            int toggled;
                            int[] check;
                            int[] input;
                            try {
                                toggled = x & ~1 | ~x & 1;
                                result = new Object[4];
                                check = (int[]) (result[1] = new int[1]);
                                input = (int[]) (result[2] = new int[1]);
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                            int slotStep = (flag ^ 0x35) + ((flag & 0x35) << 1);
                            stateValue = slotStep % 128;
                            int slotParity = slotStep % 2;
                            int seed;
                            int memoryMix;
                            int cacheValue;
                            try {
                                if (slotParity != 0) {
                                    result[5] = new int[0];
                                    seed = 19;
                                } else {
                                    result[3] = new int[1];
                                    seed = 16;
                                }
                                input[0] = x;
                                check[0] = toggled;
                                result[0] = null;
                                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                                memoryMix = -1024116529 + (~(0xd909fce0 | freeMemory) | 0x2fc442d0) * -366
                                        + (~(freeMemory | 0xffcdfef0) | 0x90040c0) * 366;
                                cacheValue = ExternalPreferredCacheDiskCacheFactory$1.deleteImagesFromInternalStoragedefault();
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                            int scaledSum = seed * 868 - ~(memoryMix * 868) - 1;
                            int notSeed = ~seed;
                            int notCache = ~cacheValue;
                            int seedCacheNor = ~(notSeed ^ notCache | notSeed & notCache);
                            int notMemory = ~memoryMix;
                            int memoryCacheNor = ~(notMemory ^ notCache | notMemory & notCache);
                            int weightedNor = -(-((seedCacheNor ^ memoryCacheNor | memoryCacheNor & seedCacheNor) * -867));
                            int partial = (scaledSum ^ weightedNor) + ((weightedNor & scaledSum) << 1);
                            int hashStep = stateFlag + 91;
                            int hashCounter = hashStep % 128;
                            stateValue = hashCounter;
                            int hashParity = hashStep % 2;
                            try {
                                int adjusted;
                                if (hashParity != 0) {
                                    int invertedMemory = ~memoryMix;
                                    int seedMemoryNor = ~(notSeed ^ invertedMemory | notSeed & invertedMemory);
                                    int seedCacheMix = ~(notSeed ^ cacheValue
                                            | notSeed & cacheValue);
                                    int norUnion = seedMemoryNor ^ seedCacheMix | seedMemoryNor & seedCacheMix;
                                    int bothNor = ~(invertedMemory | cacheValue);
                                    int combinedNor = bothNor & norUnion | norUnion ^ bothNor;
                                    adjusted = partial - ~(((combinedNor | 0xfffff93a) << 1) - (combinedNor ^ 0xfffff93a)) - 1;
                                    notSeed = ~seed;
                                } else {
                                    int invertedMemory = ~memoryMix;
                                    int seedMemoryNor = ~(notSeed ^ invertedMemory | notSeed & invertedMemory);
                                    int invertedSeed = ~seed;
                                    int seedOrCacheNor = ~(invertedSeed ^ cacheValue
                                            | invertedSeed & cacheValue);
                                    adjusted = partial + (seedMemoryNor ^ seedOrCacheNor | seedOrCacheNor & seedMemoryNor | ~(invertedMemory & cacheValue
                                            | invertedMemory ^ cacheValue)) * -1734;
                                }
                                int notMemoryAgain = ~memoryMix;
                                int tripleNor = ~(notSeed ^ notMemoryAgain | notSeed & notMemoryAgain | notCache);
                                int seedInverse = ~seed;
                                int notSeedOrMemory = seedInverse & memoryMix | seedInverse ^ memoryMix;
                                int excluded = ~(notSeedOrMemory & cacheValue
                                        | notSeedOrMemory ^ cacheValue);
                                int union = tripleNor & excluded | tripleNor ^ excluded;
                                int notMemoryOrSeed = notMemoryAgain | seed;
                                int excludedAgain = ~(notMemoryOrSeed & cacheValue
                                        | notMemoryOrSeed ^ cacheValue);
                                int weightedUnion = 867 * (excludedAgain & union | union ^ excludedAgain);
                                int hashSeed = -(-((adjusted & weightedUnion) + (weightedUnion | adjusted)));
                                int hashInput = (y ^ hashSeed) + ((hashSeed & y) << 1);
                                int leftShifted = hashInput << 13;
                                int firstRound = (leftShifted | hashInput) & ~(hashInput & leftShifted);
                                int rightShifted = firstRound >>> 17;
                                int secondRound = (firstRound | rightShifted) & ~(firstRound & rightShifted);
                                int finalShift = secondRound << 5;
                                int hashOutput = (secondRound | finalShift) & ~(secondRound & finalShift);
                                ((int[]) result[3])[0] = hashOutput;
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                            hashCounter += 25;
                            stateFlag = hashCounter % 128;
                            int finalParity = hashCounter % 2;
                            break resolved;
                        }
                        int[] check;
                        int[] input;
                        try {
                            result = new Object[4];
                            check = (int[]) (result[1] = new int[1]);
                            input = (int[]) (result[2] = new int[1]);
                            result[3] = new int[1];
                        } catch (Exception caught) {
                            error = caught;
                            break;
                        }
                        int current = stateValue;
                        int mixStep = (current ^ 0x19) + ((current & 0x19) << 1);
                        stateFlag = mixStep % 128;
                        int mixParity = mixStep % 2;
                        int blend;
                        int interpolatorValue;
                        try {
                            input[0] = x;
                            check[0] = x;
                            result[0] = null;
                            int invertedX = ~x;
                            int weighted = 1903914300 + (~(0xba935852 | invertedX) | 0xeeb261bd) * -983
                                    + (~(invertedX | 0xeeb261bd) | 0x10011842) * 983;
                            blend = (weighted << 1) - weighted;
                            interpolatorValue = R.interpolator.deleteDirectoryFromInternalStoragedefault();
                        } catch (Exception caught) {
                            error = caught;
                            break;
                        }
                        int scaledBlend = blend * -751 - ~(y * -751) - 1;
                        int invertedBlend = ~blend;
                        int currentValue = stateValue;
                        int branchStep = (currentValue & 0x39) + (currentValue | 0x39);
                        stateFlag = branchStep % 128;
                        int partialSum;
                        int mask;
                        if (branchStep % 2 == 0) {
                            try {
                                int invertedY = ~y;
                                int remainder = -(1504 % (~(invertedBlend & interpolatorValue
                                        | invertedBlend ^ interpolatorValue) | ~(invertedY & invertedBlend | invertedBlend ^ invertedY)));
                                partialSum = (scaledBlend ^ remainder) + ((scaledBlend & remainder) << 1);
                                mask = interpolatorValue | (~blend | y);
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                        } else {
                            int invertedY = ~y;
                            int blendYNor = ~(invertedBlend & invertedY | invertedBlend ^ invertedY);
                            int notBlend = ~blend;
                            int blendInterpolatorNor = ~(notBlend ^ interpolatorValue
                                    | notBlend & interpolatorValue);
                            int weightedNor = (blendYNor & blendInterpolatorNor | blendYNor ^ blendInterpolatorNor) * 1504;
                            int notBlendOrY = notBlend ^ y | notBlend & y;
                            mask = interpolatorValue & notBlendOrY
                                    | notBlendOrY ^ interpolatorValue;
                            partialSum = ((scaledBlend & weightedNor) << 1) + (scaledBlend ^ weightedNor);
                        }
                        int maskTerm = -(-(-1504 * ~mask));
                        int notBlend = ~blend;
                        int notBlendOrYNor = ~(notBlend & y | notBlend ^ y);
                        int notY = ~y;
                        int blendNotYNor = ~(blend & notY | notY ^ blend);
                        int hashInput = (partialSum & maskTerm) + (maskTerm | partialSum) + (blendNotYNor & notBlendOrYNor | notBlendOrYNor ^ blendNotYNor) * 752;
                        currentValue += 99;
                        stateFlag = currentValue % 128;
                        int hashParity = currentValue % 2;
                        try {
                            int leftShifted = hashInput << 13;
                            if (hashParity == 0) {
                                int firstRound = (leftShifted | hashInput) & ~(hashInput & leftShifted);
                                int decremented = firstRound - 67;
                                int secondRound = ~firstRound & decremented | ~decremented & firstRound;
                                int rightShifted = secondRound >> 3;
                                ((int[]) result[5])[1] = ~secondRound & rightShifted | ~rightShifted & secondRound;
                                break resolved;
                            }
                            int firstRound = leftShifted & ~hashInput | ~leftShifted & hashInput;
                            int rightShifted = firstRound >>> 17;
                            int secondRound = ~firstRound & rightShifted | ~rightShifted & firstRound;
                            ((int[]) result[3])[0] = secondRound ^ secondRound << 5;
                            break resolved;
                        } catch (Exception caught) {
                            error = caught;
                            break;
                        }
                    }
                }
                result = new Object[4];
                int[] check = (int[]) (result[1] = new int[1]);
                int[] input = (int[]) (result[2] = new int[1]);
                result[3] = new int[1];
                input[0] = x;
                check[0] = x ^ 2;
                result[0] = null;
                int threadId = (int) Thread.currentThread().getId();
                int threadMix = -420533585 + (~(threadId | 0x4e96e897) | 0x8235d58) * 191 + (~(~threadId | 0x4e96e897) | 0x211548) * 191;
                int offsetMix = (threadMix ^ 0x10) + ((threadMix & 0x10) << 1);
                int bothAnd = ~(~offsetMix | ~y);
                int notY = ~y;
                int notX = ~x;
                int notXOrNotY = notY & notX | notY ^ notX;
                int xAndY = ~notXOrNotY;
                int mixOrY = offsetMix ^ y | offsetMix & y;
                int noneSet = ~(mixOrY & x | mixOrY ^ x);
                int weightedSum = offsetMix * 253 + y * 253 + (bothAnd & xAndY | bothAnd ^ xAndY | noneSet) * -252 + (offsetMix | y) * -252;
                int mixNor = ~(offsetMix & notXOrNotY | notXOrNotY ^ offsetMix);
                int weightedNor = -(-((mixNor & noneSet | mixNor ^ noneSet) * 252));
                int hashInput = ((weightedSum | weightedNor) << 1) - (weightedNor ^ weightedSum);
                int leftShifted = hashInput << 13;
                int firstRound = leftShifted & ~hashInput | ~leftShifted & hashInput;
                int rightShifted = firstRound >>> 17;
                int secondRound = (firstRound | rightShifted) & ~(firstRound & rightShifted);
                int finalShift = secondRound << 5;
                ((int[]) result[3])[0] = ~secondRound & finalShift | ~finalShift & secondRound;
            }
            int[] check = (int[]) result[1];
            int verifyStep = stateValue + 107;
            int verifyCounter = verifyStep % 128;
            stateFlag = verifyCounter;
            if (verifyStep % 2 == 0 ? x != check[0] : x != check[0]) {
                int skipStep = (verifyCounter & 0x67) + (verifyCounter | 0x67);
                stateValue = skipStep % 128;
                int skipParity = skipStep % 2;
            } else {
                long reflectedValue;
                try {
                    Object method = MethodCache.get(-1688619645);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char tag = (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1);
                        int start = Color.blue(0) + 3420;
                        int length = ExpandableListView.getPackedPositionType(0L) + 27;
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        Object[] decodedName = new Object[1];
                        decodeStringInto(zeroByte, sameByte, (byte) sameByte, decodedName);
                        method = MethodCache.resolve(tag, start, length, -1995411183, false,
                                (String) decodedName[0], new Class[0]);
                    }
                    reflectedValue = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                int current = stateValue;
                int throwStep = (current ^ 0x31) + ((current & 0x31) << 1);
                stateFlag = throwStep % 128;
                if (throwStep % 2 == 0) {
                    throw null;
                }
                long base = 794410323;
                int random = new Random().nextInt(2131105697);
                long allBits = -1;
                long invertedBase = base ^ allBits;
                long factor = 433;
                long randomLong = random;
                long mixed = -432 * base + 434 * reflectedValue + ((invertedBase | randomLong ^ allBits | reflectedValue) ^ allBits) * factor
                        + -433 * (invertedBase | (reflectedValue ^ allBits | randomLong) ^ allBits) + factor * ((reflectedValue | base) ^ allBits | (invertedBase | randomLong) ^ allBits)
                        + -1390452963;
                int notX = ~x;
                int highBits = (int) (mixed >> 32) & 1871737038 + (~(0x596e05e8 | notX) | ~(0x50e7a46c | x)) * 1900
                        + (~(notX | 0xaf185b93) | ~(0xa691fa17 | x)) * -950
                        + (~(0xaf185b93 | x) | ~(notX | 0xa691fa17)) * 950;
                int random2 = new Random().nextInt(1907288047);
                int lowBits = (int) mixed & 1280171429 + (~(0xeda75567 | ~random2) | ~(0x97fcffbd | random2)) * -272
                        + (~(0xe8a71062 | random2) | 0x5004505) * -272 + (~(random2 | 0x1758ef9d) | 0x92fcbab8) * 272;
                if ((int) (long) (highBits & lowBits | highBits ^ lowBits) == 1) {
                    result = new Object[4];
                    int[] checkSlot = (int[]) (result[1] = new int[1]);
                    int[] inputSlot = (int[]) (result[2] = new int[1]);
                    int[] hashSlot = (int[]) (result[3] = new int[1]);
                    inputSlot[0] = x;
                    checkSlot[0] = x & ~0xa | notX & 0xa;
                    result[0] = null;
                    int seedMix = -182219033 + (0xa95dc610 | x) * 376 + (~(0x22c2e87 | notX) | 0xa951c010) * -376
                            + (~(0xfdd3d178 | x) | 0x548e1768) * 376;
                    int offsetMix = (seedMix & 0x10) + (seedMix | 0x10);
                    int hashInput = (y & offsetMix) + (offsetMix | y);
                    int leftShifted = hashInput << 13;
                    int firstRound = leftShifted & ~hashInput | ~leftShifted & hashInput;
                    int rightShifted = firstRound >>> 17;
                    int secondRound = ~firstRound & rightShifted | ~rightShifted & firstRound;
                    int finalShift = secondRound << 5;
                    hashSlot[0] = (secondRound | finalShift) & ~(secondRound & finalShift);
                } else {
                    result = new Object[4];
                    int[] checkSlot = (int[]) (result[1] = new int[1]);
                    int[] inputSlot = (int[]) (result[2] = new int[1]);
                    result[3] = new int[1];
                    inputSlot[0] = x;
                    checkSlot[0] = x;
                    result[0] = null;
                    int myTid = android.os.Process.myTid();
                    int notTid = ~myTid;
                    int tidMix = -(-(-2141309711 + (~(0xfe07a318 | myTid) | 0xab3e16f7) * -318
                            + (~(0xab3e16f7 | myTid) | ~(0x55f9fdef | notTid)) * 318
                            + (~(myTid | 0x55f9fdef) | ~(0xabfe5ef7 | notTid)) * 318));
                    int hashInput = (y ^ tidMix) + ((tidMix & y) << 1);
                    int leftShifted = hashInput << 13;
                    int firstRound = leftShifted & ~hashInput | ~leftShifted & hashInput;
                    int rightShifted = firstRound >>> 17;
                    int secondRound = ~firstRound & rightShifted | ~rightShifted & firstRound;
                    int finalShift = secondRound << 5;
                    ((int[]) result[3])[0] = ~secondRound & finalShift | ~finalShift & secondRound;
                }
                int[] recheck = (int[]) result[1];
                int flag = stateFlag;
                int recheckStep = (flag ^ 0x3f)
                        + ((flag & 0x3f) << 1);
                stateValue = recheckStep % 128;
                if (recheckStep % 2 != 0 ? x == recheck[1] : x == recheck[0]) {
                    String firstLine;
                    firstFile: {
                        int branchStep;
                        afterRead: {
                            unreadable: {
                                try {
                                    char[] pathKey = {};
                                    int pathOffset = ViewConfiguration.getLongPressTimeout() >> 16;
                                    Object[] decodedPath = new Object[1];
                                    decodeCharsInto(pathKey, pathOffset, decodedPath);
                                    String path = (String) decodedPath[0];
                                    File file = new File(path);
                                    if (!file.canRead()) {
                                        break unreadable;
                                    }
                                    Reader reader = new FileReader(file);
                                    BufferedReader bufferedReader = new BufferedReader(reader);
                                    boolean matches;
                                    try {
                                        firstLine = bufferedReader.readLine();
                                        char[] expectedKey = {};
                                        int expectedOffset = TextUtils.indexOf("", "", 0);
                                        Object[] decodedExpected = new Object[1];
                                        decodeCharsInto(expectedKey, expectedOffset, decodedExpected);
                                        matches = firstLine.equals((String) decodedExpected[0]);
                                    } catch (Throwable th) {
                                        reader.close();
                                        bufferedReader.close();
                                        throw th;
                                    }
                                    if (!matches) {
                                        reader.close();
                                        bufferedReader.close();
                                        break firstFile;
                                    }
                                    reader.close();
                                    bufferedReader.close();
                                } catch (Exception ignored) {}
                                int valueCopy = stateValue;
                                branchStep = (valueCopy ^ 0x69) + ((valueCopy & 0x69) << 1);
                                stateFlag = branchStep % 128;
                                break afterRead;
                            }
                            int flagCopy = stateFlag;
                            branchStep = (flagCopy ^ 0x19)
                                    + ((flagCopy & 0x19) << 1);
                            stateValue = branchStep % 128;
                        }
                        int branchParity = branchStep % 2;
                        firstLine = null;
                    }
                    checksDone: {
                        secondUnreadable: {
                            secondFailed: {
                                boolean matches;
                                Exception failure;
                                try {
                                    char[] pathKey = {};
                                    int pathOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                    Object[] decodedPath = new Object[1];
                                    decodeCharsInto(pathKey, pathOffset, decodedPath);
                                    String path = (String) decodedPath[0];
                                    File file = new File(path);
                                    if (!file.canRead()) {
                                        break secondUnreadable;
                                    }
                                    Reader reader = new FileReader(file);
                                    BufferedReader bufferedReader = new BufferedReader(reader);
                                    try {
                                        String line = bufferedReader.readLine();
                                        char[] expectedKey = {};
                                        int green = Color.green(0);
                                        Object[] decodedExpected = new Object[1];
                                        decodeCharsInto(expectedKey, green, decodedExpected);
                                        matches = line.equals((String) decodedExpected[0]);
                                    } finally {
                                        reader.close();
                                        bufferedReader.close();
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break secondFailed;
                                }
                                int flagCopy = stateFlag;
                                int matchStep = ((flagCopy | 0x69) << 1)
                                        - (flagCopy ^ 0x69);
                                stateValue = matchStep % 128;
                                int matchParity = matchStep % 2;
                                if (matches) {
                                    thirdUnreadable: {
                                        try {
                                            char[] pathKey = {};
                                            int pathOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                            Object[] decodedPath = new Object[1];
                                            decodeCharsInto(pathKey, pathOffset, decodedPath);
                                            String path = (String) decodedPath[0];
                                            File file = new File(path);
                                            if (!file.canRead()) {
                                                break thirdUnreadable;
                                            }
                                            Reader reader = new FileReader(file);
                                            BufferedReader bufferedReader = new BufferedReader(reader);
                                            boolean thirdMatches;
                                            try {
                                                String line = bufferedReader.readLine();
                                                char[] expectedKey = {};
                                                float length = PointF.length(0.0F, 0.0F);
                                                int expectedOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                                                Object[] decodedExpected = new Object[1];
                                                decodeCharsInto(expectedKey, expectedOffset, decodedExpected);
                                                thirdMatches = line.equals((String) decodedExpected[0]);
                                            } finally {
                                                reader.close();
                                                bufferedReader.close();
                                            }
                                            if (!thirdMatches) {
                                                break checksDone;
                                            }
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break secondFailed;
                                        }
                                        int valueCopy = stateValue;
                                        int resultStep = ((valueCopy | 0x37) << 1) - (valueCopy ^ 0x37);
                                        stateFlag = resultStep % 128;
                                        int resultParity = resultStep % 2;
                                        if (firstLine != null) {
                                            result = new Object[4];
                                            int[] checkSlot = (int[]) (result[1] = new int[1]);
                                            int[] inputSlot = (int[]) (result[2] = new int[1]);
                                            result[3] = new int[1];
                                            inputSlot[0] = x;
                                            checkSlot[0] = ~(x & 0x14) & (x | 0x14);
                                            result[0] = firstLine;
                                            int seedMix = -1610495854 + ~(0xff4efa51 | notX) * 433
                                                    + (~(0xb1f707be | x) | 0xf74eb251) * -433
                                                    + (~(0xf74eb251 | x) | 0xb1460210) * 433 + 16;
                                            int externalValue = zzti.JalteZoSDKSecureFileStorageHelper();
                                            int scaledSeed = seedMix * -183;
                                            int scaledY = y * -183;
                                            int notSeed = ~seedMix;
                                            int notExternal = ~externalValue;
                                            int notSeedOrNotExternal = notSeed ^ notExternal | notSeed & notExternal;
                                            int notY = ~y;
                                            int notExternalAgain = ~externalValue;
                                            int partialSum = (scaledSeed ^ scaledY) + ((scaledSeed & scaledY) << 1)
                                                    + (~(notSeedOrNotExternal & y | notSeedOrNotExternal ^ y) | ~(notY ^ notExternalAgain | notY & notExternalAgain | seedMix)) * -184;
                                            int notSeedAgain = ~seedMix;
                                            int notYAgain = ~y;
                                            int seedYNor = ~(notSeedAgain & notYAgain | notSeedAgain ^ notYAgain);
                                            int externalSeedNor = ~(notExternalAgain & notSeed | notSeed ^ notExternalAgain);
                                            int norUnion = externalSeedNor & seedYNor | seedYNor ^ externalSeedNor;
                                            int yExternalNor = ~(notY | notExternal);
                                            int weightedNor = (norUnion & yExternalNor | norUnion ^ yExternalNor) * 184;
                                            int combinedSum = (partialSum ^ weightedNor) + ((weightedNor & partialSum) << 1);
                                            int seedOrYWeighted = (seedMix ^ y | y & seedMix) * 184;
                                            int hashInput = (combinedSum & seedOrYWeighted) + (seedOrYWeighted | combinedSum);
                                            int leftShifted = hashInput << 13;
                                            int firstRound = leftShifted & ~hashInput | ~leftShifted & hashInput;
                                            int rightShifted = firstRound >>> 17;
                                            int secondRound = (firstRound | rightShifted) & ~(firstRound & rightShifted);
                                            int finalShift = secondRound << 5;
                                            ((int[]) result[3])[0] = (secondRound | finalShift) & ~(secondRound & finalShift);
                                            return result;
                                        }
                                        break checksDone;
                                    }
                                    int flagCopy2 = stateFlag;
                                    int skipStep = flagCopy2 + 65;
                                    stateValue = skipStep % 128;
                                    int skipParity = skipStep % 2;
                                    int skipStep2 = (flagCopy2 & 0x4d)
                                            + (flagCopy2 | 0x4d);
                                    stateValue = skipStep2 % 128;
                                    int skipParity2 = skipStep2 % 2;
                                }
                            }
                            break checksDone;
                        }
                        SearchBar$$ExternalSyntheticLambda1.deleteImagesFromInternalStoragedefault();
                    }
                    result = new Object[4];
                    int[] checkSlot = (int[]) (result[1] = new int[1]);
                    int[] inputSlot = (int[]) (result[2] = new int[1]);
                    result[3] = new int[1];
                    inputSlot[0] = x;
                    int finalFlag = stateFlag;
                    int finalStep = (finalFlag & 0x71)
                            + (finalFlag | 0x71);
                    stateValue = finalStep % 128;
                    int finalParity = finalStep % 2;
                    int[] checkValues = (int[]) checkSlot;
                    int uidMix;
                    if (finalParity != 0) {
                        checkValues[0] = x;
                        result[0] = null;
                        int myUid = android.os.Process.myUid();
                        int notUid = ~myUid;
                        uidMix = -17992329 + ~(myUid | 0x3f4f0869) * 216 + (0xffdfca79 | notUid) * -216
                                + (~(notUid | 0x3f4f0869) | 0x176b3d86) * 216;
                    } else {
                        checkValues[0] = x;
                        result[0] = null;
                        uidMix = -1731546444 + (~(0xe69e3b8a | notX) | ~(0x3d79c57f | x)) * -831 + ~(0xffdebbfa | x) * -1662
                                + (~(0xc2a77e85 | notX) | ~(0x3d58817a | x) | ~(0x1961c475 | x)) * 831;
                    }
                    int notMix = ~uidMix;
                    int zeroMask = ~(notMix | 0xffffffff ^ notMix);
                    int zeroMaskX = ~(0xffffffff ^ x | x);
                    int weighted = uidMix * -495 - ~((zeroMask & zeroMaskX | zeroMask ^ zeroMaskX) * 992) - 1;
                    int zeroMaskXAgain = ~(0xffffffff ^ x | x);
                    int notXMixNor = ~(notX & uidMix | notX ^ uidMix);
                    int weightedNor = (zeroMaskXAgain & notXMixNor | zeroMaskXAgain ^ notXMixNor) * -496;
                    int blended = (weighted & weightedNor) + (weighted | weightedNor) - ~((uidMix ^ x | x & uidMix) * 496) - 1;
                    int parcelValue = ITrustedWebActivityService._Parcel.byteArrayToBitmap();
                    int scaledBlend = blended * -159;
                    int scaledY = y * -159;
                    int notBlend = ~blended;
                    int notParcel = ~parcelValue;
                    int parcelBlendNor = ~(notParcel | blended);
                    int blendYNor = ~(blended ^ y | blended & y);
                    int partialSum = (scaledBlend & scaledY) + (scaledBlend | scaledY) + (notBlend & y | y ^ notBlend) * 160
                            - ~-(-((parcelBlendNor & blendYNor | parcelBlendNor ^ blendYNor) * -160)) - 1;
                    int notY = ~y;
                    int hashStep = stateFlag + 63;
                    stateValue = hashStep % 128;
                    int hashParity = hashStep % 2;
                    int parcelYNor = ~(notParcel & notY | notY ^ notParcel);
                    int weightedNorSum = 160 * (parcelYNor & blended | blended ^ parcelYNor);
                    int hashInput = (partialSum & weightedNorSum) + (weightedNorSum | partialSum);
                    int leftShifted = hashInput << 13;
                    int firstRound = (hashInput | leftShifted) & ~(hashInput & leftShifted);
                    int secondRound = firstRound ^ firstRound >>> 17;
                    int finalShift = secondRound << 5;
                    ((int[]) result[3])[0] = (secondRound | finalShift) & ~(secondRound & finalShift);
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static String decodeString(byte tab, int value, short shift) {
        int index = value * 3;
        int next = 113 - shift;
        int result = (tab * 4) + 4;
        byte[] data = encodedData;
        byte[] cache = new byte[1 - index];
        int target = 0 - index;
        int written = -1;
        if (data == null) {
            int advanced = result;
            advanced++;
            written = -1;
            next = -result + next;
            result = advanced;
        }
        while (true) {
            written = written + 1;
            cache[written] = (byte) next;
            if (written == target) {
                return new String(cache, 0);
            }
            byte delta = data[result];
            result++;
            next = -delta + next;
        }
    }

    private static void decodeStringInto(byte tab, short value, int shift, Object[] out) {
        int current = 4 - (tab * 4);
        int delta = 99 - (shift * 4);
        byte[] data = encodedDataB;
        int length = 4 - (value * 3);
        byte[] cache = new byte[length];
        filled: {
            int count;
            int position;
            if (data == null) {
                count = 0;
                position = current;
            } else {
                int first = 0;
                position = current;
                current = delta;
                count = first + 1;
                cache[first] = (byte) current;
                if (count == length) {
                    break filled;
                }
                delta = data[position];
            }
            while (true) {
                current = current + -delta + 7;
                position++;
                int slot = count;
                count = slot + 1;
                cache[slot] = (byte) current;
                if (count == length) {
                    break;
                }
                delta = data[position];
            }
        }
        out[0] = new String(cache, 0);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
