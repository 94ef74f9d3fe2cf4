package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.data.zac;
import com.jaltezo.sdk.journey.common.ml_processors.JalteZoSDKMLProcessorBase$$ExternalSyntheticLambda0;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import kotlinx.coroutines.internal.OpDescriptor;

import runtime.onItemLoaded;
import runtime.setShuffleMode;

import org.brarotro.mobile.messaging.chat.core.widget.LivechatWidgetApiImpl$$ExternalSyntheticLambda4;

public final class zzoz {
    private static final byte[] $$c = {};
    private static final int $$d;
    private static int $10;
    private static int $11;
    private static final byte[] $$a;
    private static final int $$b;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int[] c$s11$0;

    static {
        $$d = 17;
        $10 = 0;
        $11 = 1;
        $$a = new byte[]{};
        $$b = 4;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        c$s11$0 = new int[]{};
    }

    // Decrypts the int-packed input block by block and stores a string of outLength characters in param[0]
    private static void a(int[] input, int outLength, Object[] param) {
        try {
            int unusedMod = 2 % 2;
            setShuffleMode holder = new setShuffleMode();
            char[] employee = new char[4];
            char[] outputChars = new char[input.length * 2];
            int[] key = c$s11$0;
            Throwable failure;
            work: {
                // Decode the key schedule through the reflected transform
                if (key != null) {
                    int keyLength = key.length;
                    int[] k = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        int value = key[index];
                        int decodedValue;
                        try {
                            Object[] args = {value};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28522
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4942,
                                        TextUtils.getCapsMode("", 0, 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decodedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break work;
                        }
                        k[index] = decodedValue;
                    }
                    key = k;
                }
                int length = key.length;
                int[] roundKeys = new int[length];
                int[] schedule = c$s11$0;
                if (schedule != null) {
                    int scheduleLength = schedule.length;
                    int[] decoded = new int[scheduleLength];
                    int counter = $10 + 65;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    for (int index = 0; index < scheduleLength; index++) {
                        int step = $11 + 25;
                        $10 = step % 128;
                        int stepParity = step % 2;
                        int value = schedule[index];
                        int decodedValue;
                        try {
                            Object[] args = {value};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((elapsedRealtime < 0L
                                        ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28520),
                                        4943 - (KeyEvent.getMaxKeyCode() >> 16),
                                        13 - ExpandableListView.getPackedPositionType(0L), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decodedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break work;
                        }
                        decoded[index] = decodedValue;
                    }
                    schedule = decoded;
                }
                System.arraycopy(schedule, 0, roundKeys, 0, length);
                holder.shuffleIndex = 0;
                int counter = $11 + 85;
                $10 = counter % 128;
                if (counter % 2 != 0) {
                    int half = 2 / 2;
                }
                while (true) {
                    if (holder.shuffleIndex < input.length) {
                        employee[0] = (char) (input[holder.shuffleIndex] >> 16);
                        employee[1] = (char) input[holder.shuffleIndex];
                        employee[2] = (char) (input[holder.shuffleIndex + 1] >> 16);
                        employee[3] = (char) input[holder.shuffleIndex + 1];
                        holder.shuffleDepth = (employee[0] << 16) + employee[1];
                        holder.shuffleEnd = (employee[2] << 16) + employee[3];
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // Sixteen Feistel rounds per block
                        for (int round = 0; round < 16; round++) {
                            holder.shuffleDepth ^= roundKeys[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(holder.shuffleDepth);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = holder;
                                args[2] = holder;
                                args[1] = mixed;
                                args[0] = holder;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    char seedChar = (char) (-16748695 - Color.rgb(0, 0, 0));
                                    int seedOffset = 4943 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seedChar, seedOffset,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            holder.shuffleDepth = holder.shuffleEnd;
                            holder.shuffleEnd = roundResult;
                        }
                        // Swap registers back after the 16 rounds
                        int swap = holder.shuffleDepth;
                        holder.shuffleDepth = holder.shuffleEnd;
                        holder.shuffleEnd = swap;
                        holder.shuffleEnd ^= roundKeys[16];
                        holder.shuffleDepth ^= roundKeys[17];
                        int left = holder.shuffleDepth;
                        int right = holder.shuffleEnd;
                        employee[0] = (char) (holder.shuffleDepth >>> 16);
                        employee[1] = (char) holder.shuffleDepth;
                        employee[2] = (char) (holder.shuffleEnd >>> 16);
                        employee[3] = (char) holder.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        outputChars[holder.shuffleIndex * 2] = employee[0];
                        outputChars[holder.shuffleIndex * 2 + 1] = employee[1];
                        outputChars[holder.shuffleIndex * 2 + 2] = employee[2];
                        outputChars[holder.shuffleIndex * 2 + 3] = employee[3];
                        try {
                            Object[] args = {holder, holder};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char seedChar = (char) (58933 - View.combineMeasuredStates(0, 0));
                                int seedOffset = 3585 - KeyEvent.keyCodeFromString("");
                                int seedLength = Color.red(0) + 9;
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seedChar, seedOffset, seedLength,
                                        1698114635, false, $$e(zeroByte, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    param[0] = new String(outputChars, 0, outLength);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Returns {line or null, status, original value, hash} after a series of reflective and file checks
    public static Object[] byteArrayToBitmap(int factor, int networkPlatform) {
        try {
            int unusedMod = 2 % 2;
            int entryCounter = zzoz.deleteDirectoryFromInternalStoragedefault;
            int entryStep = (entryCounter & 0x6d)
                    + (entryCounter | 0x6d);
            zzoz.byteArrayToBitmap = entryStep % 128;
            int entryParity = entryStep % 2;
            Object[] result;
            done: {
                failed: {
                    int[] emptyKey;
                    int red;
                    String[] methodNames;
                    Exception error;
                    try {
                        methodNames = new String[2];
                        emptyKey = new int[]{};
                        red = Color.red(0);
                    } catch (Exception thrown) {
                        error = thrown;
                        break failed;
                    }
                    LivechatWidgetApiImpl$$ExternalSyntheticLambda4.JalteZoSDKSecureFileStorageHelper();
                    com.google.android.gms.internal.mlkit_vision_internal_vkp.zzyb.deleteImagesFromInternalStoragedefault();
                    int negRed = -red;
                    int scaledRed = negRed * 615;
                    int offsetSum = ((scaledRed | 0xffffd281) << 1) - (scaledRed ^ 0xffffd281);
                    int notNegRed = ~negRed;
                    int redMask = ~(notNegRed ^ 0x13 | notNegRed & 0x13);
                    int factorOrMask = factor ^ redMask | redMask & factor;
                    int inverseMask = ~(0xffffffec ^ negRed | ~0x13 & negRed);
                    int firstProduct = (factorOrMask ^ inverseMask | factorOrMask & inverseMask) * 614;
                    int notNegRedCopy = ~negRed;
                    int notFactor = ~factor;
                    int combinedNot = ~(notNegRedCopy ^ notFactor | notNegRedCopy & notFactor);
                    int notRedOr = ~(notNegRed | 0x13);
                    int secondMix = combinedNot ^ notRedOr | combinedNot & notRedOr;
                    int invertedFactor = ~factor;
                    int factorMask = ~(invertedFactor ^ 0x13 | invertedFactor & 0x13);
                    int partialLength = (offsetSum & firstProduct) + (firstProduct | offsetSum) - ~-(-((secondMix ^ factorMask | secondMix & factorMask) * -1228)) - 1;
                    int tailMask = ~(notNegRed | 0xffffffec | notFactor);
                    int loadCounter = zzoz.deleteDirectoryFromInternalStoragedefault;
                    int loadStep = (loadCounter & 0x7d)
                            + (loadCounter | 0x7d);
                    zzoz.byteArrayToBitmap = loadStep % 128;
                    int loadParity = loadStep % 2;
                    int[] secondKey;
                    int axisFromString;
                    int opValue;
                    try {
                        int factorNegRed = invertedFactor ^ negRed | negRed & invertedFactor;
                        int lengthMask = ~(factorNegRed & 0x13 | factorNegRed ^ 0x13);
                        Object[] args = new Object[1];
                        a(emptyKey, partialLength - ~(614 * (tailMask & lengthMask | tailMask ^ lengthMask)) - 1, args);
                        methodNames[0] = (String) args[0];
                        secondKey = new int[]{};
                        axisFromString = MotionEvent.axisFromString("");
                        opValue = OpDescriptor.bitmapToByteArray();
                    } catch (Exception thrown) {
                        error = thrown;
                        break failed;
                    }
                    int probeStep = zzoz.deleteDirectoryFromInternalStoragedefault + 69;
                    zzoz.byteArrayToBitmap = probeStep % 128;
                    int probeParity = probeStep % 2;
                    try {
                        int axisScaled = axisFromString * 50 - 1843;
                        int notOp = ~opValue;
                        int axisTerm = -(-((~(~0x13 & notOp | 0xffffffec ^ notOp) | ~(0xffffffec | axisFromString)) * 98));
                        int axisSum = ((axisScaled | axisTerm) << 1) - (axisScaled ^ axisTerm);
                        int notAxis = ~axisFromString;
                        int notOpCopy = ~opValue;
                        int bothNot = ~(notAxis & notOpCopy | notAxis ^ notOpCopy);
                        int bothMask = ~0x13 & bothNot | 0xffffffec ^ bothNot;
                        int neither = ~(axisFromString ^ opValue | axisFromString & opValue);
                        int neitherProduct = (bothMask & neither | bothMask ^ neither) * -49;
                        int axisTotal = ((axisSum | neitherProduct) << 1) - (neitherProduct ^ axisSum);
                        int opMask = ~(~0x13 & opValue | 0xffffffec ^ opValue);
                        int axisMask = ~(axisFromString | 0x13);
                        int maskProduct = -(-((axisMask & opMask | opMask ^ axisMask) * 49));
                        Object[] args = new Object[1];
                        a(secondKey, (axisTotal ^ maskProduct) + ((maskProduct & axisTotal) << 1), args);
                        methodNames[1] = (String) args[0];
                        // Invoke each decoded static method on the decoded class and stop at the first that returns true
                        for (int index = 0; index < 2; index++) {
                            String methodName = methodNames[index];
                            int[] nameKey = {};
                            int nameLength = 15 - MotionEvent.axisFromString("");
                            Object[] nameArgs = new Object[1];
                            a(nameKey, nameLength, nameArgs);
                            Class clazz = Class.forName((String) nameArgs[0]);
                            if ((Boolean) clazz.getMethod(methodName).invoke(clazz, null)) {
                                result = new Object[4];
                                int[] status = (int[]) (result[1] = new int[1]);
                                int[] original = (int[]) (result[2] = new int[1]);
                                result[3] = new int[1];
                                ((int[]) original)[0] = factor;
                                ((int[]) status)[0] = factor ^ 1;
                                result[0] = null;
                                int memoryMask = ~(~(int) Runtime.getRuntime().maxMemory() | 0x4714c2a1);
                                int memorySeed = (0x401040a1 | memoryMask) * -970 + 2100990969 + (memoryMask | 0x7048200) * 970;
                                int scaledSeed = -(-(memorySeed * -97));
                                int seedSum = (0x320 & scaledSeed) + (scaledSeed | 0x320);
                                int notSeed = ~memorySeed;
                                int seedFactorMask = ~(notSeed ^ notFactor | notSeed & notFactor);
                                int notSeedCopy = ~memorySeed;
                                int seedLowMask = ~(notSeedCopy & 0x10 | notSeedCopy ^ 0x10);
                                int seedProduct = -(-((seedFactorMask & seedLowMask | seedFactorMask ^ seedLowMask) * 98));
                                int seedTotal = (seedSum ^ seedProduct) + ((seedProduct & seedSum) << 1);
                                int factorLowMask = ~(notFactor & ~0x10 | 0xffffffef ^ notFactor);
                                int combinedMask = factorLowMask & notSeed | notSeed ^ factorLowMask;
                                int factorBitMask = ~(factor ^ 0x10 | factor & 0x10);
                                int maskProductNeg = (combinedMask & factorBitMask | combinedMask ^ factorBitMask) * -49;
                                int partialSeed = ((seedTotal | maskProductNeg) << 1) - (maskProductNeg ^ seedTotal);
                                int seedAndFactor = ~(notSeed & factor | notSeed ^ factor);
                                int seedBitMask = ~(memorySeed & 0x10 | memorySeed ^ 0x10);
                                int seedMaskProduct = -(-((seedAndFactor & seedBitMask | seedAndFactor ^ seedBitMask) * 49));
                                int hashSeed = (partialSeed & seedMaskProduct) + (seedMaskProduct | partialSeed);
                                int commonValue = com.google.android.gms.internal.mlkit_common.zzsj.byteArrayToBitmap();
                                int seedScaled = hashSeed * -496;
                                int platformScaled = networkPlatform * -496;
                                int notHash = ~hashSeed;
                                int notPlatform = ~networkPlatform;
                                int eitherNot = notPlatform & notHash | notHash ^ notPlatform;
                                int hashSum = ((seedScaled | platformScaled) << 1) - (seedScaled ^ platformScaled) - ~-(-(~eitherNot * 497)) - 1;
                                int commonMask = ~(eitherNot & commonValue | eitherNot ^ commonValue);
                                int notPlatformCopy = ~networkPlatform;
                                int notCommon = ~commonValue;
                                int platformOrCommon = notPlatformCopy ^ notCommon | notPlatformCopy & notCommon;
                                int hashMask = ~(platformOrCommon & hashSeed | platformOrCommon ^ hashSeed);
                                int hashProduct = (commonMask & hashMask | commonMask ^ hashMask) * 497;
                                int notHashCopy = ~hashSeed;
                                int mixedMask = ~(notHash & networkPlatform | notHash ^ networkPlatform) | ~(notHashCopy & notCommon | notHashCopy ^ notCommon);
                                int hashOrPlatform = hashSeed & notPlatformCopy | notPlatformCopy ^ hashSeed;
                                int commonNeither = ~(commonValue & hashOrPlatform | hashOrPlatform ^ commonValue);
                                int mixed = (hashSum & hashProduct) + (hashProduct | hashSum) - ~((commonNeither & mixedMask | mixedMask ^ commonNeither) * 497) - 1;
                                int shiftedLeft = mixed << 13;
                                int firstXor = (shiftedLeft | mixed) & ~(mixed & shiftedLeft);
                                int shiftedRight = firstXor >>> 17;
                                int secondXor = ~firstXor & shiftedRight | ~shiftedRight & firstXor;
                                int shiftedFive = secondXor << 5;
                                ((int[]) result[3])[0] = (secondXor | shiftedFive) & ~(secondXor & shiftedFive);
                                break done;
                            }
                        }
                        result = new Object[4];
                        result[1] = new int[1];
                        result[2] = new int[1];
                    } catch (Exception thrown) {
                        error = thrown;
                        break failed;
                    }
                    com.google.android.gms.internal.mlkit_common.zzsj.byteArrayToBitmap();
                    int[] hashSlot;
                    try {
                        hashSlot = (int[]) (result[3] = new int[1]);
                        ((int[]) result[2])[0] = factor;
                        ((int[]) result[1])[0] = factor;
                    } catch (Exception thrown) {
                        error = thrown;
                        break failed;
                    }
                    int tailCounter = zzoz.deleteDirectoryFromInternalStoragedefault;
                    int tailStep = tailCounter + 87;
                    zzoz.byteArrayToBitmap = tailStep % 128;
                    int tailParity = tailStep % 2;
                    int baseHash;
                    try {
                        if (tailParity != 0) {
                            result[0] = null;
                            baseHash = 1953128586 + ~(0xddda67fd | notFactor) * 433 + (~(0xe3ad9902 | factor) | 0xc598210d) * -433
                                    + (~(0xc598210d | factor) | 0xc1880100) * 433;
                        } else {
                            result[0] = null;
                            baseHash = -1918579472 + (~(notFactor | 0x3456a9e3) | 0xc9884210) * 529
                                    + (~(0x3456a9e3 | factor) | 0xdd9c63f3) * 529;
                        }
                    } catch (Exception thrown) {
                        error = thrown;
                        break failed;
                    }
                    int branchStep = ((tailCounter | 0x19) << 1)
                            - (tailCounter ^ 0x19);
                    zzoz.byteArrayToBitmap = branchStep % 128;
                    int scaledHash;
                    if (branchStep % 2 != 0) {
                        int negHash = -(-baseHash);
                        int shifted = 503 >> (negHash ^ 0x1f7) + ((negHash & 0x1f7) << 1);
                        int negHashCopy = -baseHash;
                        int adjusted = (negHashCopy ^ 0xfffffe0a) + ((negHashCopy & ~0x1f5) << 1);
                        scaledHash = ((shifted | adjusted) << 1) - (shifted ^ adjusted);
                    } else {
                        scaledHash = baseHash * -502 + baseHash * 503;
                    }
                    int notBase = ~baseHash;
                    int baseNeither = ~(0xffffffff ^ notBase | notBase);
                    int factorNeither = ~(0xffffffff ^ invertedFactor | invertedFactor);
                    int neitherMask = baseNeither ^ factorNeither | baseNeither & factorNeither;
                    int baseOrFactor = baseHash ^ factor | baseHash & factor;
                    int finalStep = (tailCounter ^ 0x1d)
                            + ((tailCounter & 0x1d) << 1);
                    int finalCounter = finalStep % 128;
                    zzoz.byteArrayToBitmap = finalCounter;
                    int weightedHash;
                    int orMask;
                    if (finalStep % 2 != 0) {
                        try {
                            int invertedBaseOr = ~baseOrFactor;
                            weightedHash = scaledHash / (-502 >> (invertedBaseOr & neitherMask | neitherMask ^ invertedBaseOr));
                            int fullFactor = 0xffffffff ^ invertedFactor | invertedFactor;
                            orMask = fullFactor & baseHash | fullFactor ^ baseHash;
                        } catch (Exception thrown) {
                            error = thrown;
                            break failed;
                        }
                    } else {
                        int invertedBaseOr = ~baseOrFactor;
                        int weightedMask = -(-(-502 * (invertedBaseOr & neitherMask | neitherMask ^ invertedBaseOr)));
                        weightedHash = ((scaledHash | weightedMask) << 1) - (weightedMask ^ scaledHash);
                        orMask = notFactor | 0xffffffff ^ notFactor | baseHash;
                    }
                    int notOrMask = ~orMask;
                    int notBaseOrFactor = ~baseOrFactor;
                    finalCounter += 119;
                    zzoz.deleteDirectoryFromInternalStoragedefault = finalCounter % 128;
                    int finalParity = finalCounter % 2;
                    try {
                        int combined = networkPlatform - ~(weightedHash + 502 * (notOrMask & notBaseOrFactor | notOrMask ^ notBaseOrFactor)) - 1;
                        int leftShift = combined << 13;
                        int xorLeft = (combined | leftShift) & ~(combined & leftShift);
                        int rightShift = xorLeft >>> 17;
                        int xorRight = (xorLeft | rightShift) & ~(xorLeft & rightShift);
                        ((int[]) hashSlot)[0] = xorRight ^ xorRight << 5;
                        break done;
                    } catch (Exception thrown) {
                        error = thrown;
                    }
                }
                result = new Object[4];
                int[] status = (int[]) (result[1] = new int[1]);
                int[] original = (int[]) (result[2] = new int[1]);
                result[3] = new int[1];
                ((int[]) original)[0] = factor;
                ((int[]) status)[0] = ~(factor & 2) & (factor | 2);
                result[0] = null;
                int notFactor = ~factor;
                int seed = -1978973783 + (~(factor | 0x464def5a) | 0x106c5695) * 191 + (~(0x464def5a | notFactor) | 0x10201085) * 191;
                int lambdaValue = JalteZoSDKMLProcessorBase$$ExternalSyntheticLambda0.JalteZoSDKSecureFileStorageHelper();
                int seedScaled = seed * 302;
                int seedOffset = (~0x12bf & seedScaled) + (seedScaled | 0xffffed40);
                int seedBits = seed ^ 0x10 | seed & 0x10;
                int seedProduct = -(-(~(seedBits & lambdaValue | seedBits ^ lambdaValue) * -301));
                int seedSum = (seedOffset & seedProduct) + (seedProduct | seedOffset);
                int notSeed = ~seed;
                int seedNeither = ~(notSeed ^ lambdaValue | notSeed & lambdaValue);
                int notLambda = ~lambdaValue;
                int lambdaMask = ~(notLambda & 0x10 | notLambda ^ 0x10);
                int maskProduct = (seedNeither & lambdaMask | seedNeither ^ lambdaMask) * -301;
                int lambdaLowMask = ~(lambdaValue & ~0x10 | 0xffffffef ^ lambdaValue);
                int hashSeed = (seedSum ^ maskProduct) + ((maskProduct & seedSum) << 1) + (lambdaLowMask & notSeed | notSeed ^ lambdaLowMask) * 301;
                int weighted = hashSeed * -337 + networkPlatform * 339;
                int notHash = ~hashSeed;
                int hashNeither = ~(notHash ^ notFactor | notHash & notFactor);
                int hashPlatformMask = ~(~networkPlatform | hashSeed);
                int combinedMask = hashNeither & hashPlatformMask | hashNeither ^ hashPlatformMask;
                int hashFactorNeither = ~(hashSeed ^ factor | hashSeed & factor);
                int combinedProduct = (combinedMask & hashFactorNeither | combinedMask ^ hashFactorNeither) * -338;
                int partial = (weighted ^ combinedProduct) + ((weighted & combinedProduct) << 1);
                int platformProduct = ~(notHash ^ networkPlatform | notHash & networkPlatform) * 338;
                int notHashFactor = ~(notHash | notFactor);
                int allNeither = ~(hashSeed ^ networkPlatform | hashSeed & networkPlatform | factor);
                int mixed = (partial ^ platformProduct) + ((platformProduct & partial) << 1) - ~((notHashFactor & allNeither | notHashFactor ^ allNeither) * 338) - 1;
                int shiftedLeft = mixed << 13;
                int firstXor = shiftedLeft & ~mixed | ~shiftedLeft & mixed;
                int shiftedRight = firstXor >>> 17;
                int secondXor = ~firstXor & shiftedRight | ~shiftedRight & firstXor;
                int shiftedFive = secondXor << 5;
                ((int[]) result[3])[0] = (secondXor | shiftedFive) & ~(secondXor & shiftedFive);
            }
            int checkCounter = zzoz.byteArrayToBitmap;
            int checkStep = (checkCounter ^ 0x29) + ((checkCounter & 0x29) << 1);
            zzoz.deleteDirectoryFromInternalStoragedefault = checkStep % 128;
            int checkParity = checkStep % 2;
            if (factor == ((int[]) result[1])[0]) {
                long longValue;
                try {
                    Object method = onItemLoaded.bitmapToByteArray(-1688619645);
                    if (method == null) {
                        char seedChar = (char) TextUtils.getOffsetBefore("", 0);
                        int seedOffset = Color.red(0) + 3420;
                        int seedLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27;
                        byte start = (byte) ($$b - 4);
                        byte startCopy = (byte) start;
                        Object[] nameArgs = new Object[1];
                        b(start, startCopy, (byte) startCopy, nameArgs);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(seedChar, seedOffset, seedLength, -1995411183, false,
                                (String) nameArgs[0], new Class[0]);
                    }
                    longValue = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int timeStep = zzoz.deleteDirectoryFromInternalStoragedefault + 89;
                zzoz.byteArrayToBitmap = timeStep % 128;
                int timeParity = timeStep % 2;
                long magic = 495485860;
                int startElapsed = (int) android.os.Process.getStartElapsedRealtime();
                long allOnes = -1;
                long notMagic = magic ^ allOnes;
                long notStartOrValue = (startElapsed | longValue) ^ allOnes;
                long timeHash = -109 * magic + 111 * longValue + -220 * (notMagic | notStartOrValue) + 220 * ((magic | longValue) ^ allOnes | notStartOrValue)
                        + 110 * ((notMagic | longValue) ^ allOnes | (longValue ^ allOnes | magic) ^ allOnes) + -1091528500;
                int timeCounter = zzoz.byteArrayToBitmap;
                int tidStep = ((timeCounter | 0x75) << 1) - (timeCounter ^ 0x75);
                zzoz.deleteDirectoryFromInternalStoragedefault = tidStep % 128;
                int tidParity = tidStep % 2;
                int notTid = ~android.os.Process.myTid();
                int tidMask = ~(0xed2b1d62 | notTid);
                int highMask = (int) (timeHash >> 32) & 1795037282 + (0x687f3848 | tidMask) * 764
                        + (~(notTid | 0x687f3848) | 0x85000522) * -1528 + (0x8554252a | tidMask) * 764;
                int lowMask = (int) timeHash & (~(0x64f39989 | factor) | 0x90042420) * -566 + 326994197 + ~(0xf4f7bda9 | factor) * 566;
                int compareStep = zzoz.deleteDirectoryFromInternalStoragedefault + 111;
                zzoz.byteArrayToBitmap = compareStep % 128;
                int compareParity = compareStep % 2;
                if ((int) (long) (highMask & lowMask | highMask ^ lowMask) == 1) {
                    result = new Object[4];
                    int[] status = (int[]) (result[1] = new int[1]);
                    int[] original = (int[]) (result[2] = new int[1]);
                    int[] hashSlot = (int[]) (result[3] = new int[1]);
                    ((int[]) original)[0] = factor;
                    ((int[]) status)[0] = factor ^ 0xa;
                    result[0] = null;
                    int notFactor = ~factor;
                    int seed = 556753648 + (~(0xd7bcfdff | factor) | ~(0xfbcfbf92 | notFactor)) * 497
                            + (~(0xd5b8fc7d | notFactor) | 0x2040182 | ~(0xfbcfbf92 | factor)) * 497 + 16;
                    int seedScaled = seed * -518;
                    int platformScaled = networkPlatform * -518;
                    int notSeed = ~seed;
                    int partial = ((seedScaled | platformScaled) << 1) - (seedScaled ^ platformScaled) - ~-(-((~(notSeed & notFactor | notSeed ^ notFactor) | networkPlatform) * 519)) - 1;
                    int neither = ~(~seed | ~factor | networkPlatform);
                    int seedOrPlatform = seed | networkPlatform;
                    int allNeither = ~(seedOrPlatform & factor | seedOrPlatform ^ factor);
                    int neitherProduct = (neither & allNeither | neither ^ allNeither) * -519;
                    int mixed = (partial ^ neitherProduct) + ((neitherProduct & partial) << 1) + (~(networkPlatform ^ factor | networkPlatform & factor) | seed) * 519;
                    int shiftedLeft = mixed << 13;
                    int firstXor = shiftedLeft & ~mixed | ~shiftedLeft & mixed;
                    int shiftedRight = firstXor >>> 17;
                    int secondXor = ~firstXor & shiftedRight | ~shiftedRight & firstXor;
                    int shiftedFive = secondXor << 5;
                    ((int[]) hashSlot)[0] = ~secondXor & shiftedFive | ~shiftedFive & secondXor;
                } else {
                    result = new Object[4];
                    int[] status = (int[]) (result[1] = new int[1]);
                    int[] original = (int[]) (result[2] = new int[1]);
                    int[] hashSlot = (int[]) (result[3] = new int[1]);
                    ((int[]) original)[0] = factor;
                    ((int[]) status)[0] = factor;
                    result[0] = null;
                    int notFactor = ~factor;
                    int seed = -2011039457 + (factor | 0x2e77bfb9) * 140 + (~(0x2e77bfb9 | notFactor) | 6) * -280
                            + (~(0x28428636 | notFactor) | 0x6353989 | ~(0xfffffff9 | factor)) * 140;
                    int seedScaled = seed * -885;
                    int notSeed = ~seed;
                    int seedNeither = ~(0xffffffff ^ notSeed | notSeed);
                    int notSeedOrFactor = ~(notSeed | factor);
                    int combinedMask = notSeedOrFactor & seedNeither | seedNeither ^ notSeedOrFactor;
                    int notFactorOrSeed = ~(notFactor | seed);
                    int combinedProduct = -(-((combinedMask & notFactorOrSeed | combinedMask ^ notFactorOrSeed) * 886));
                    int partial = (seedScaled & combinedProduct) + (seedScaled | combinedProduct);
                    int factorProduct = -(-(~(notFactor ^ seed | seed & notFactor) * -1772));
                    int partialSum = (partial & factorProduct) + (factorProduct | partial);
                    int inverseProduct = -(-(~notFactor * 886));
                    int weighted = -(-(((partialSum | inverseProduct) << 1) - (inverseProduct ^ partialSum)));
                    int mixed = (networkPlatform & weighted) + (weighted | networkPlatform);
                    int shiftedLeft = mixed << 13;
                    int firstXor = (shiftedLeft | mixed) & ~(mixed & shiftedLeft);
                    int secondXor = firstXor ^ firstXor >>> 17;
                    int shiftedFive = secondXor << 5;
                    ((int[]) hashSlot)[0] = (secondXor | shiftedFive) & ~(secondXor & shiftedFive);
                    LivechatWidgetApiImpl$$ExternalSyntheticLambda4.JalteZoSDKSecureFileStorageHelper();
                    zac.byteArrayToBitmap();
                }
                if (factor != ((int[]) result[1])[0]) {
                    int skipStep = zzoz.byteArrayToBitmap + 53;
                    zzoz.deleteDirectoryFromInternalStoragedefault = skipStep % 128;
                    int skipParity = skipStep % 2;
                } else {
                    // Compare the first lines of files at encoded paths with encoded expected values
                    fallback: {
                        checkFailed: {
                            String firstLine;
                            Exception error;
                            firstDone: {
                                firstMissing: {
                                    firstError: {
                                        Reader fileReader;
                                        BufferedReader bufferedReader;
                                        Exception readFailure;
                                        try {
                                            int[] pathKey = {};
                                            int pathLength = 39 - ImageFormat.getBitsPerPixel(0);
                                            Object[] args = new Object[1];
                                            a(pathKey, pathLength, args);
                                            String path = (String) args[0];
                                            File file = new File(path);
                                            if (!file.canRead()) {
                                                break firstMissing;
                                            }
                                            fileReader = new FileReader(file);
                                            bufferedReader = new BufferedReader(fileReader);
                                        } catch (Exception thrown) {
                                            readFailure = thrown;
                                            break firstError;
                                        }
                                        int readStep = zzoz.deleteDirectoryFromInternalStoragedefault + 45;
                                        zzoz.byteArrayToBitmap = readStep % 128;
                                        int readParity = readStep % 2;
                                        Throwable readThrown;
                                        readError: {
                                            int[] expectedKey;
                                            int absoluteGravity;
                                            try {
                                                firstLine = bufferedReader.readLine();
                                                expectedKey = new int[]{-898929514, -740787710};
                                                absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                            } catch (Throwable thrown) {
                                                readThrown = thrown;
                                                break readError;
                                            }
                                            int lineStep = zzoz.deleteDirectoryFromInternalStoragedefault + 77;
                                            zzoz.byteArrayToBitmap = lineStep % 128;
                                            int lineParity = lineStep % 2;
                                            mismatch: {
                                                try {
                                                    if (lineParity != 0) {
                                                        Object[] args = new Object[1];
                                                        a(expectedKey, 2 - ~-(-absoluteGravity), args);
                                                        if (!firstLine.equals((String) args[0])) {
                                                            break mismatch;
                                                        }
                                                    } else {
                                                        int negGravity = -absoluteGravity;
                                                        Object[] args = new Object[1];
                                                        a(expectedKey, (negGravity ^ 3) + ((negGravity & 3) << 1), args);
                                                        if (!firstLine.equals((String) args[0])) {
                                                            break mismatch;
                                                        }
                                                    }
                                                } catch (Throwable thrown) {
                                                    readThrown = thrown;
                                                    break readError;
                                                }
                                                try {
                                                    fileReader.close();
                                                    bufferedReader.close();
                                                } catch (Exception thrown) {
                                                    readFailure = thrown;
                                                    break firstError;
                                                }
                                                int closeCounter = zzoz.byteArrayToBitmap;
                                                int closeStep = (closeCounter & 0x1b) + (closeCounter | 0x1b);
                                                zzoz.deleteDirectoryFromInternalStoragedefault = closeStep % 128;
                                                int closeParity = closeStep % 2;
                                                break firstMissing;
                                            }
                                            try {
                                                fileReader.close();
                                                bufferedReader.close();
                                                break firstDone;
                                            } catch (Exception thrown) {
                                                readFailure = thrown;
                                                break firstError;
                                            }
                                        }
                                        try {
                                            fileReader.close();
                                            bufferedReader.close();
                                            throw readThrown;
                                        } catch (Exception thrown) {
                                            readFailure = thrown;
                                        }
                                    }
                                }
                                try {
                                    firstLine = null;
                                } catch (Exception thrown) {
                                    error = thrown;
                                    break checkFailed;
                                }
                            }
                            secondMatched: {
                                secondMissing: {
                                    Reader fileReader;
                                    BufferedReader bufferedReader;
                                    Throwable readThrown;
                                    secondReadError: {
                                        String line;
                                        int[] expectedKey;
                                        int touchSlop;
                                        try {
                                            int[] pathKey = {};
                                            int negIndex = -TextUtils.indexOf("", '0', 0, 0);
                                            Object[] args = new Object[1];
                                            a(pathKey, ((negIndex | 0x1e) << 1) - (negIndex ^ 0x1e), args);
                                            String path = (String) args[0];
                                            File file = new File(path);
                                            if (!file.canRead()) {
                                                break secondMissing;
                                            }
                                            fileReader = new FileReader(file);
                                            bufferedReader = new BufferedReader(fileReader);
                                            try {
                                                line = bufferedReader.readLine();
                                                expectedKey = new int[]{1112870605, -1574298481};
                                                touchSlop = ViewConfiguration.getTouchSlop();
                                            } catch (Throwable thrown) {
                                                readThrown = thrown;
                                                break secondReadError;
                                            }
                                        } catch (Exception thrown) {
                                            error = thrown;
                                            break checkFailed;
                                        }
                                        int slopStep = zzoz.deleteDirectoryFromInternalStoragedefault + 125;
                                        zzoz.byteArrayToBitmap = slopStep % 128;
                                        int slopParity = slopStep % 2;
                                        int expectedLength = 1 + (touchSlop >> 8);
                                        boolean matches;
                                        try {
                                            Object[] args = new Object[1];
                                            a(expectedKey, expectedLength, args);
                                            matches = line.equals((String) args[0]);
                                        } catch (Throwable thrown) {
                                            readThrown = thrown;
                                            break secondReadError;
                                        }
                                        try {
                                            fileReader.close();
                                        } catch (Exception thrown) {
                                            error = thrown;
                                            break checkFailed;
                                        }
                                        int closeCounter = zzoz.byteArrayToBitmap;
                                        int closeStep = (closeCounter & 0x75) + (closeCounter | 0x75);
                                        zzoz.deleteDirectoryFromInternalStoragedefault = closeStep % 128;
                                        int closeParity = closeStep % 2;
                                        try {
                                            if (closeParity != 0) {
                                                bufferedReader.close();
                                                if (matches) {
                                                    break secondMatched;
                                                }
                                                break fallback;
                                            }
                                            bufferedReader.close();
                                        } catch (Exception thrown) {
                                            error = thrown;
                                            break checkFailed;
                                        }
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    try {
                                        fileReader.close();
                                        bufferedReader.close();
                                        throw readThrown;
                                    } catch (Exception thrown) {
                                        error = thrown;
                                        break checkFailed;
                                    }
                                }
                                int missingStep = zzoz.deleteDirectoryFromInternalStoragedefault - -1;
                                zzoz.byteArrayToBitmap = missingStep % 128;
                                if (missingStep % 2 == 0) {
                                    break fallback;
                                }
                            }
                            File file;
                            try {
                                int[] pathKey = {};
                                int pathLength = (byte) KeyEvent.getModifierMetaStateMask() + 37;
                                Object[] args = new Object[1];
                                a(pathKey, pathLength, args);
                                String path = (String) args[0];
                                file = new File(path);
                            } catch (Exception thrown) {
                                error = thrown;
                                break checkFailed;
                            }
                            int thirdStep = zzoz.deleteDirectoryFromInternalStoragedefault + 67;
                            zzoz.byteArrayToBitmap = thirdStep % 128;
                            int thirdParity = thirdStep % 2;
                            Reader fileReader;
                            BufferedReader bufferedReader;
                            try {
                                if (!file.canRead()) {
                                    break fallback;
                                }
                                fileReader = new FileReader(file);
                                bufferedReader = new BufferedReader(fileReader);
                            } catch (Exception thrown) {
                                error = thrown;
                                break checkFailed;
                            }
                            int readerStep = zzoz.byteArrayToBitmap + 89;
                            zzoz.deleteDirectoryFromInternalStoragedefault = readerStep % 128;
                            int readerParity = readerStep % 2;
                            boolean matches;
                            try {
                                String line = bufferedReader.readLine();
                                int[] expectedKey = {1112870605, -1574298481};
                                int expectedLength = -TextUtils.lastIndexOf("", '0', 0);
                                Object[] args = new Object[1];
                                a(expectedKey, expectedLength, args);
                                matches = line.equals((String) args[0]);
                            } catch (Throwable thrown) {
                                try {
                                    fileReader.close();
                                    bufferedReader.close();
                                    throw thrown;
                                } catch (Exception closeError) {
                                    error = closeError;
                                    break checkFailed;
                                }
                            }
                            int closeCounter = zzoz.byteArrayToBitmap;
                            int closeStep = (closeCounter & 0x3f) + (closeCounter | 0x3f);
                            zzoz.deleteDirectoryFromInternalStoragedefault = closeStep % 128;
                            int closeParity = closeStep % 2;
                            closed: {
                                try {
                                    if (closeParity != 0) {
                                        fileReader.close();
                                        bufferedReader.close();
                                        break closed;
                                    }
                                    fileReader.close();
                                    bufferedReader.close();
                                } catch (Exception thrown) {
                                    error = thrown;
                                    break checkFailed;
                                }
                                int trap = 43 / 0;
                            }
                            if (matches && firstLine != null) {
                                result = new Object[4];
                                int[] status = (int[]) (result[1] = new int[1]);
                                int[] original = (int[]) (result[2] = new int[1]);
                                result[3] = new int[1];
                                ((int[]) original)[0] = factor;
                                int resultCounter = zzoz.byteArrayToBitmap;
                                int resultStep = (resultCounter ^ 0x51) + ((resultCounter & 0x51) << 1);
                                zzoz.deleteDirectoryFromInternalStoragedefault = resultStep % 128;
                                int resultParity = resultStep % 2;
                                ((int[]) status)[0] = factor ^ 0x14;
                                result[0] = firstLine;
                                int notFactor = ~factor;
                                int seed = 376394119 + (~(0xc9021403 | notFactor) | ~(factor | 0x1fbc59f3)) * 333
                                        + (~(notFactor | 0x1fbc59f3) | ~(0xc9021403 | factor)) * 333;
                                int adjustedSeed = (seed ^ 0x10) + ((0x10 & seed) << 1);
                                int commonValue = com.google.android.gms.internal.mlkit_common.zzsj.byteArrayToBitmap();
                                int seedOnly = ~(~adjustedSeed | networkPlatform);
                                int notPlatform = ~networkPlatform;
                                int platformOnly = ~(notPlatform | adjustedSeed);
                                int exclusive = seedOnly & platformOnly | seedOnly ^ platformOnly;
                                int seedOrCommon = commonValue & adjustedSeed | adjustedSeed ^ commonValue;
                                int notSeedOrCommon = ~seedOrCommon;
                                int partial = adjustedSeed * 659 + networkPlatform * -657 + (exclusive & notSeedOrCommon | exclusive ^ notSeedOrCommon) * -658
                                        - ~-(-(~(notPlatform ^ adjustedSeed | notPlatform & adjustedSeed) * 658)) - 1;
                                int neitherProduct = (~(adjustedSeed & notPlatform | notPlatform ^ adjustedSeed) | ~seedOrCommon) * 658;
                                int mixed = ((partial | neitherProduct) << 1) - (neitherProduct ^ partial);
                                int shiftedLeft = mixed << 13;
                                int firstXor = (shiftedLeft | mixed) & ~(mixed & shiftedLeft);
                                int shiftedRight = firstXor >>> 17;
                                int secondXor = ~firstXor & shiftedRight | ~shiftedRight & firstXor;
                                int shiftedFive = secondXor << 5;
                                ((int[]) result[3])[0] = ~secondXor & shiftedFive | ~shiftedFive & secondXor;
                                return result;
                            }
                        }
                    }
                    result = new Object[4];
                    int[] status = (int[]) (result[1] = new int[1]);
                    int[] original = (int[]) (result[2] = new int[1]);
                    result[3] = new int[1];
                    ((int[]) original)[0] = factor;
                    ((int[]) status)[0] = factor;
                    result[0] = null;
                    int seed = (~(0xeb9287cb | factor) | 0x14213004) * -283 - 1754637733 + ~(0xffb3b7cf | factor) * 283;
                    int vkpValue = com.google.android.gms.internal.mlkit_vision_internal_vkp.zzyb.deleteImagesFromInternalStoragedefault();
                    int notSeed = ~seed;
                    int fullMask = 0xffffffff ^ notSeed | notSeed;
                    int notVkp = ~vkpValue;
                    int maskNeither = ~(fullMask & notVkp | fullMask ^ notVkp);
                    int seedVkpNeither = ~(seed ^ vkpValue
                            | seed & vkpValue);
                    int partial = -(-(seed * 521)) - ~-(-((maskNeither & seedVkpNeither | maskNeither ^ seedVkpNeither) * 520)) - 1;
                    int notSeedCopy = ~seed;
                    int vkpProduct = (~(notSeedCopy & notVkp | notSeedCopy ^ notVkp) | ~vkpValue) * -1040;
                    int vkpFullMask = ~(0xffffffff ^ notVkp | notVkp);
                    int seedBits = ~notSeed;
                    int combinedMask = vkpFullMask & seedBits | vkpFullMask ^ seedBits;
                    int notVkpCopy = ~vkpValue;
                    int mixed = networkPlatform + (((partial | vkpProduct) << 1) - (vkpProduct ^ partial) + (combinedMask & notVkpCopy | combinedMask ^ notVkpCopy) * 520);
                    int shiftedLeft = mixed << 13;
                    int firstXor = ~mixed & shiftedLeft | ~shiftedLeft & mixed;
                    int shiftedRight = firstXor >>> 17;
                    int secondXor = ~firstXor & shiftedRight | ~shiftedRight & firstXor;
                    int shiftedFive = secondXor << 5;
                    ((int[]) result[3])[0] = (secondXor | shiftedFive) & ~(secondXor & shiftedFive);
                }
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rebuilds a string by accumulating deltas from the $$c table
    private static String $$e(byte key, byte padding, int count) {
        byte[] cipher = $$c;
        int tripled = count * 3;
        int pos = padding + 4;
        int current = key * 2 + 121;
        byte[] output = new byte[1 - tripled];
        int limit = 0 - tripled;
        int index = -1;
        if (cipher == null) {
            current = pos + limit;
        }
        while (true) {
            pos++;
            index++;
            output[index] = (byte) current;
            if (index == limit) {
                return new String(output, 0);
            }
            current += cipher[pos];
        }
    }

    // Rebuilds a string from the $$a table and stores it in param[0]
    private static void b(short offset, byte seed, int poolSize, Object[] param) {
        byte[] cipherBytes = $$a;
        int start = poolSize * 2 + 4;
        int scaledSeed = seed * 4;
        int cipher = 99 - offset * 4;
        byte[] result = new byte[scaledSeed + 4];
        int maxIndex = scaledSeed + 3;
        int index;
        int cipherPos;
        if (cipherBytes == null) {
            cipherPos = start + 1;
            cipher = start + -cipher + 7;
            index = 0;
        } else {
            index = 0;
            cipherPos = start;
        }
        while (true) {
            result[index] = (byte) cipher;
            if (index == maxIndex) {
                param[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = cipherBytes[cipherPos];
            cipherPos++;
            cipher = cipher + -delta + 7;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
