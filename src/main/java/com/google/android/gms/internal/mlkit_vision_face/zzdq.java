package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.zalmeza.android.fpjs_pro_internal.i1;
import com.github.barteksc.pdfviewer.PDFView$1;
import com.google.android.gms.internal.mlkit_vision_barcode.zzup;
import com.jaumard.smsautofill.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Random;

import loader.DecodeState;
import loader.MethodCache;

public final class zzdq {
    private static final byte[] emptyKeyBytes = {};
    private static final int stringKeySeed;
    private static int rotationIndex;
    private static int rotationCounter;
    private static final byte[] emptyLookupBytes;
    private static final int lookupKeySeed;
    private static int stateB;
    private static int stateA;
    private static int magicSeed;

    static {
        stringKeySeed = 216;
        rotationIndex = 0;
        rotationCounter = 1;
        emptyLookupBytes = new byte[]{};
        lookupKeySeed = 114;
        stateB = 0;
        stateA = 1;
        magicSeed = 2032332310;
    }

    // Decodes an encoded char array into resultHolder[0], optionally rotating and reversing it.
    private static void decodeChars(int repeatMode, int length, char[] source, int key, boolean reverseFlag, Object[] resultHolder) {
        try {
            int zero = 2 % 2;
            DecodeState repeatModeState = new DecodeState();
            char[] buffer = new char[length];
            repeatModeState.startTime = 0;
            Throwable failure;
            decode: while (true) {
                if (repeatModeState.startTime >= length) {
                    if (repeatMode > 0) {
                        int counter = rotationIndex + 39;
                        rotationCounter = counter % 128;
                        int parity = counter % 2;
                        repeatModeState.repeatMode = repeatMode;
                        char[] swap = new char[length];
                        System.arraycopy(buffer, 0, swap, 0, length);
                        System.arraycopy(swap, 0, buffer, length - repeatModeState.repeatMode, repeatModeState.repeatMode);
                        System.arraycopy(swap, repeatModeState.repeatMode, buffer, 0, length - repeatModeState.repeatMode);
                    }
                    if (reverseFlag) {
                        char[] shuffled = new char[length];
                        repeatModeState.startTime = 0;
                        int counter = rotationCounter + 63;
                        rotationIndex = counter % 128;
                        int parity = counter % 2;
                        while (repeatModeState.startTime < length) {
                            shuffled[repeatModeState.startTime] = buffer[length - repeatModeState.startTime - 1];
                            try {
                                Object[] args = {repeatModeState, repeatModeState};
                                Object method = MethodCache.get(716388514);
                                if (method == null) {
                                    char resolveChar = (char) (55685 - TextUtils.lastIndexOf("", '0', 0));
                                    int resolveOffset = TextUtils.indexOf("", '0') + 2351;
                                    int resolveLength = 45 - View.MeasureSpec.getMode(0);
                                    byte nameSeed = (byte) 0;
                                    byte nameLength = (byte) nameSeed;
                                    method = MethodCache.resolve(resolveChar, resolveOffset, resolveLength, 955972656,
                                            false, decodeString(nameSeed, nameLength, (byte) nameLength),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                        }
                        buffer = shuffled;
                    }
                    resultHolder[0] = new String(buffer);
                    return;
                }
                int counter = rotationIndex + 31;
                rotationCounter = counter % 128;
                int parity = counter % 2;
                repeatModeState.repeatCount = source[repeatModeState.startTime];
                buffer[repeatModeState.startTime] = (char) (key + repeatModeState.repeatCount);
                int position = repeatModeState.startTime;
                char ch = buffer[position];
                int charKey = magicSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = charKey;
                    args[0] = (int) ch;
                    Object method = MethodCache.get(1491260413);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3569
                                - (KeyEvent.getMaxKeyCode() >> 16)), 1229 - android.os.Process.getGidForName(""),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break;
                }
                buffer[position] = charValue;
                try {
                    Object[] args = {repeatModeState, repeatModeState};
                    Object method = MethodCache.get(716388514);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char resolveChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 55685);
                        int resolveOffset = (ViewConfiguration.getTapTimeout() >> 16) + 2350;
                        int resolveLength = 45 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte nameSeed = (byte) 0;
                        byte nameLength = (byte) nameSeed;
                        method = MethodCache.resolve(resolveChar, resolveOffset, resolveLength, 955972656, false,
                                decodeString(nameSeed, nameLength, (byte) nameLength),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    failure = e1;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Returns four entries: a value read from a file or null, then three one-element int arrays.
    public static Object[] JalteZoSDKSecureFileStorageHelper(int input, int flags) {
        try {
            int zero = 2 % 2;
            int current = stateA;
            int entryCounter = (current ^ 0x1b) + ((current & 0x1b) << 1);
            stateB = entryCounter % 128;
            int entryParity = entryCounter % 2;
            Object[] result;
            resolved: {
                fallback: {
                    String[] methodNames;
                    int index;
                    Exception failure;
                    try {
                        methodNames = new String[2];
                        int firstRotation = KeyEvent.normalizeMetaState(0) + 5;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int zoomSign = -(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char[] firstChars = {};
                        int firstKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 264;
                        Object[] firstHolder = new Object[1];
                        decodeChars(firstRotation, (zoomSign ^ 0x14) + ((zoomSign & 0x14) << 1), firstChars, firstKey, false, firstHolder);
                        methodNames[0] = (String) firstHolder[0];
                        int secondRotation = Color.alpha(0) + 5;
                        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                        char[] secondChars = {};
                        int delaySign = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Object[] secondHolder = new Object[1];
                        decodeChars(secondRotation, ((packedPositionGroup | 0x12) << 1) - (packedPositionGroup ^ 0x12), secondChars,
                                (delaySign ^ 0x109) + ((delaySign & 0x109) << 1), false, secondHolder);
                        methodNames[1] = (String) secondHolder[0];
                        index = 0;
                    } catch (Exception e1) {
                        failure = e1;
                        break fallback;
                    }
                    while (true) {
                        String methodName;
                        int emptyIndex;
                        int faceValue;
                        nextCandidate: {
                            try {
                                if (index < 2) {
                                    methodName = methodNames[index];
                                    emptyIndex = TextUtils.indexOf("", "", 0, 0);
                                    faceValue = zzmv.deleteImagesFromInternalStoragedefault();
                                    break nextCandidate;
                                }
                                result = new Object[4];
                                int[] first = (int[]) (result[1] = new int[1]);
                                int[] second = (int[]) (result[2] = new int[1]);
                                int[] third = (int[]) (result[3] = new int[1]);
                                ((int[]) second)[0] = input;
                                ((int[]) first)[0] = input;
                                result[0] = null;
                                int notInput = ~input;
                                int base = 1002603659 + (~(0x52cdd7b7 | notInput) | 0x1202808) * -108
                                        + (~(0xfc1391c7 | input) | 0x50019187 | ~(0x3ec6e38 | notInput)) * 54
                                        + (input | 0x50019187) * 54;
                                int baseTerm = base * -958;
                                int flagsTerm = -(-(flags * -958));
                                int notFlags = ~flags;
                                int notInput2 = ~input;
                                int orNot = ~(notFlags & notInput2 | notFlags ^ notInput2);
                                int notBase = ~base;
                                int orBase = ~(notBase & input | notBase ^ input);
                                int sum = ((baseTerm | flagsTerm) << 1) - (baseTerm ^ flagsTerm)
                                        + (orNot & orBase | orNot ^ orBase | ~(notInput2 & base | notInput2 ^ base)) * 959;
                                int xorTerm = -(-(~(base ^ flags | base & flags) * -959));
                                int sum2 = (sum & xorTerm) + (xorTerm | sum);
                                int notBase2 = ~base;
                                int orInputBase = ~(notInput & notBase2 | notBase2 ^ notInput);
                                int notFlags2 = ~flags;
                                int orFlagsInput = ~(notFlags2 & input | notFlags2 ^ input);
                                int combined = orInputBase & orFlagsInput | orInputBase ^ orFlagsInput;
                                int orBaseInput = ~(base ^ input | base & input);
                                int combinedTerm = -(-((combined & orBaseInput | combined ^ orBaseInput) * 959));
                                int seed = (sum2 ^ combinedTerm) + ((combinedTerm & sum2) << 1);
                                int mixed13 = seed << 13 ^ seed;
                                int mixed17 = mixed13 ^ mixed13 >>> 17;
                                int shifted5 = mixed17 << 5;
                                ((int[]) third)[0] = ~mixed17 & shifted5 | ~shifted5 & mixed17;
                            } catch (Exception e1) {
                                failure = e1;
                                break;
                            }
                            int exitCounter = stateB + 115;
                            stateA = exitCounter % 128;
                            if (exitCounter % 2 == 0) {
                                int unusedQuotient = 2 / 5;
                            }
                            break resolved;
                        }
                        int loopState = stateB;
                        int loopCounter = (loopState & 0x21) + (loopState | 0x21);
                        stateA = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        try {
                            int nameKey;
                            if (loopParity == 0) {
                                int notOr = ~emptyIndex | ~faceValue;
                                nameKey = (-432 >> emptyIndex >> 3472) / (433 >>> ~(notOr & 8 | notOr ^ 8));
                            } else {
                                int scaled = emptyIndex * -432;
                                int offsetScaled = (scaled & 0xd90) + (scaled | 0xd90);
                                int notIndex = ~emptyIndex;
                                int notFace = ~faceValue;
                                int either = notIndex ^ notFace | notIndex & notFace;
                                int eitherTerm = ~(either & 8 | either ^ 8) * 433;
                                nameKey = ((eitherTerm & offsetScaled) << 1) + (offsetScaled ^ eitherTerm);
                            }
                            int notIndex = ~emptyIndex;
                            int maskedFace = ~(0xfffffff7 ^ faceValue
                                    | ~8 & faceValue);
                            int partial = nameKey - ~-(-((notIndex ^ maskedFace | maskedFace & notIndex) * -433)) - 1;
                            int notIndexFace = ~(notIndex | faceValue);
                            int notIndex8 = ~(emptyIndex & 8 | emptyIndex ^ 8);
                            int indexTerm = -(-((notIndexFace & notIndex8 | notIndexFace ^ notIndex8) * 433));
                            int classRotation = (partial ^ indexTerm) + ((partial & indexTerm) << 1);
                            int emptyOffset = -(-TextUtils.indexOf("", "", 0, 0));
                            int classLength = (emptyOffset ^ 0x10) + ((emptyOffset & 0x10) << 1);
                            char[] classChars = {};
                            int metaMask = -(byte) KeyEvent.getModifierMetaStateMask();
                            int textValue = com.google.android.gms.internal.mlkit_vision_text_common.zzcs.byteArrayToBitmap();
                            int metaScaled = metaMask * -494;
                            int metaOffset = (metaScaled ^ 0xfffe1012) + ((metaScaled & ~0x1efed) << 1);
                            int metaTerm = ~(metaMask ^ 0x101 | metaMask & 0x101) * -495;
                            int notText = ~textValue;
                            int notMeta = ~metaMask;
                            int notMetaMasked = ~(notMeta ^ 0xfffffefe | notMeta & ~0x101);
                            int notText2 = ~textValue;
                            int notMetaText = ~(metaMask & notText2 | notText2 ^ metaMask);
                            Object[] classHolder = new Object[1];
                            decodeChars(classRotation, classLength, classChars,
                                    (metaOffset ^ metaTerm) + ((metaOffset & metaTerm) << 1) - ~((metaMask ^ notText | notText & metaMask) * 495) - 1
                                    - ~((notMetaText & notMetaMasked | notMetaMasked ^ notMetaText) * 495) - 1, false, classHolder);
                            Class checkClass = Class.forName((String) classHolder[0]);
                            if ((Boolean) checkClass.getMethod(methodName).invoke(checkClass, null)) {
                                result = new Object[4];
                                int[] first = (int[]) (result[1] = new int[1]);
                                int[] second = (int[]) (result[2] = new int[1]);
                                result[3] = new int[1];
                                ((int[]) second)[0] = input;
                                ((int[]) first)[0] = ~(input & 1) & (input | 1);
                                result[0] = null;
                                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                                int notFree = ~freeMemory;
                                int notFreeMasked = ~(0x492b1705 | notFree);
                                int base = 2096766043 + (~(0xb6d4e8fa | freeMemory) | ~(0xd8f2eea | notFree) | notFreeMasked) * -516
                                        + (~(freeMemory | 0xf6f4f9ff) | ~(0xfb7bd715 | notFree)) * 516 + (0x48428ea | notFreeMasked) * 516;
                                int fingerprintValue = i1.deleteImagesFromInternalStoragedefault();
                                int baseTerm = -(-(base * -167));
                                int notBase = ~base;
                                int notBase16 = ~(0xffffffef ^ notBase | ~0x10 & notBase);
                                int notFingerprint = ~fingerprintValue;
                                int notBaseFingerprint = ~(notBase & notFingerprint | notBase ^ notFingerprint);
                                int notBase2 = ~base;
                                int base16 = 0xffffffef ^ notBase2 | ~0x10 & notBase2;
                                int memoryPartial = (~0xa6f & baseTerm) + (baseTerm | 0xfffff590) - ~((notBaseFingerprint & notBase16 | notBase16 ^ notBaseFingerprint) * 168) - 1
                                        + ~(base16 & fingerprintValue
                                        | base16 ^ fingerprintValue) * 168;
                                int notFingerprint2 = ~fingerprintValue;
                                int notFingerprint16 = ~(~0x10 & notFingerprint2 | 0xffffffef ^ notFingerprint2);
                                int notBaseOr16 = ~(base | 0xffffffef);
                                int either = notFingerprint16 & notBaseOr16 | notFingerprint16 ^ notBaseOr16;
                                int notBaseOr = notBase2 | 0x10;
                                int neither = ~(fingerprintValue & notBaseOr
                                        | notBaseOr ^ fingerprintValue);
                                int eitherTerm = (neither & either | either ^ neither) * 168;
                                int seed = flags - ~((memoryPartial & eitherTerm) + (eitherTerm | memoryPartial)) - 1;
                                int shifted13 = seed << 13;
                                int mixed13 = ~seed & shifted13 | ~shifted13 & seed;
                                int shifted17 = mixed13 >>> 17;
                                int mixed17 = ~mixed13 & shifted17 | ~shifted17 & mixed13;
                                int shifted5 = mixed17 << 5;
                                ((int[]) result[3])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                                break resolved;
                            }
                            index++;
                        } catch (Exception e1) {
                            failure = e1;
                            break;
                        }
                    }
                }
                result = new Object[4];
                int[] first = (int[]) (result[1] = new int[1]);
                int[] second = (int[]) (result[2] = new int[1]);
                int[] third = (int[]) (result[3] = new int[1]);
                ((int[]) second)[0] = input;
                ((int[]) first)[0] = ~(input & 2) & (input | 2);
                result[0] = null;
                int maskedInput = ~(0x18c4049f | input);
                int seed = flags + (435513997 + (0x25324140 | maskedInput) * -814 + (maskedInput | (~(~input | 0xc209beaf) | 0x48f)) * 407
                        + (~(0xe73bfb60 | input) | 0x48f | ~(0x3df64150 | input)) * 407 + 16);
                int shifted13 = seed << 13;
                int mixed13 = ~seed & shifted13 | ~shifted13 & seed;
                int shifted17 = mixed13 >>> 17;
                int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                int shifted5 = mixed17 << 5;
                ((int[]) third)[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
            }
            done: {
                if (input == ((int[]) result[1])[0]) {
                    long resolvedValue;
                    try {
                        Object method = MethodCache.get(-1688619645);
                        if (method == null) {
                            char resolveChar = (char) TextUtils.indexOf("", "");
                            int resolveOffset = ExpandableListView.getPackedPositionGroup(0L) + 3420;
                            int resolveLength = ExpandableListView.getPackedPositionGroup(0L) + 27;
                            byte nameSeed = (byte) 0;
                            byte nameLength = (byte) nameSeed;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(nameSeed, nameLength, (byte) nameLength, nameHolder);
                            method = MethodCache.resolve(resolveChar, resolveOffset, resolveLength, -1995411183, false,
                                    (String) nameHolder[0], new Class[0]);
                        }
                        resolvedValue = (Long) ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long constant = 500474880;
                    long primaryWeight = 306;
                    long secondaryWeight = 305;
                    long allBits = -1;
                    long inputLong = input;
                    long mixedLong = 610 + primaryWeight * constant + primaryWeight * resolvedValue + ((constant | resolvedValue) ^ allBits | (constant | inputLong) ^ allBits) * secondaryWeight
                            + secondaryWeight * (resolvedValue ^ allBits | (inputLong ^ allBits | constant) ^ allBits) + -1096517520;
                    int startElapsed = (int) android.os.Process.getStartElapsedRealtime();
                    int notStart = ~startElapsed;
                    int highMask = (int) (mixedLong >> 32) & 282840005
                            + (~(0xd7ed7fb4 | notStart) | ~(0xfe7bfaeb | startElapsed) | ~(0xfbfeafff | startElapsed)) * 765
                            + (~(0xd6697aa0 | notStart) | 0x2812804b) * 1530 + (~(startElapsed | 0xd6697aa0) | ~(notStart | 0xfbfeafff)) * 765;
                    int randomValue = new Random().nextInt();
                    int lowMask = (int) mixedLong & 291835402 + ~(0x5fcf7dff | randomValue) * -301
                            + (~(0xb0309200 | randomValue) | ~(~randomValue | 0x5a863c56)) * -301
                            + (~(randomValue | 0xa579c3a9) | 0xb0309200) * 301;
                    if ((int) (long) (highMask & lowMask | highMask ^ lowMask) == 1) {
                        int flippedInput = ~(input & 0xa) & (input | 0xa);
                        result = new Object[4];
                        int[] first = new int[1];
                        result[1] = first;
                        int[] second = (int[]) (result[2] = new int[1]);
                        result[3] = new int[1];
                        int branchState = stateB;
                        int branchCounter = ((branchState | 0x4b) << 1) - (branchState ^ 0x4b);
                        stateA = branchCounter % 128;
                        int shift;
                        if (branchCounter % 2 == 0) {
                            ((int[]) result[4])[0] = input;
                            ((int[]) first)[1] = flippedInput;
                            shift = 44;
                        } else {
                            ((int[]) second)[0] = input;
                            ((int[]) first)[0] = flippedInput;
                            shift = 16;
                        }
                        result[0] = null;
                        int priority = Thread.currentThread().getPriority();
                        int notPriority = ~priority;
                        int base = 1290264931 + (~(0x3675e3bf | notPriority) | 0x20446230) * 220
                                + (~(notPriority | 0x2054e332) | 0x366562bd) * -440 + (priority | 0x3675e3bf) * 220;
                        int fingerprintValue = i1.deleteImagesFromInternalStoragedefault();
                        int notShift = ~shift;
                        int notFingerprint = ~fingerprintValue;
                        int neither = ~(notShift ^ notFingerprint | notShift & notFingerprint);
                        int notBase = ~base;
                        int notBaseFingerprint = ~(~fingerprintValue | notBase);
                        int notBase2 = ~base;
                        int notShiftBase = ~(notShift | notBase2);
                        int notShift2 = ~shift;
                        int notShiftFingerprint = ~(notShift2 ^ fingerprintValue
                                | notShift2 & fingerprintValue);
                        int either = notShiftBase ^ notShiftFingerprint | notShiftBase & notShiftFingerprint;
                        int notBaseOrFingerprint = ~(notBase ^ fingerprintValue
                                | notBase & fingerprintValue);
                        int partial = shift * 868 - ~-(-(base * 868)) - 1 + (neither & notBaseFingerprint | neither ^ notBaseFingerprint) * -867
                                - ~-(-((either ^ notBaseOrFingerprint | either & notBaseOrFingerprint) * -1734)) - 1;
                        int shiftOrBase = notBase & notShift | notShift ^ notBase;
                        int noneOfThree = ~(notFingerprint & shiftOrBase | shiftOrBase ^ notFingerprint);
                        int midCounter = stateB + 53;
                        stateA = midCounter % 128;
                        int midParity = midCounter % 2;
                        int notShiftOrBase = notShift | base;
                        int noneWithFingerprint = ~(notShiftOrBase & fingerprintValue
                                | notShiftOrBase ^ fingerprintValue);
                        int combined = noneWithFingerprint & noneOfThree | noneOfThree ^ noneWithFingerprint;
                        int shiftOrNotBase = shift & notBase2 | notBase2 ^ shift;
                        int noneShift = ~(shiftOrNotBase & fingerprintValue
                                | shiftOrNotBase ^ fingerprintValue);
                        int combinedTerm = -(-(867 * (noneShift & combined | combined ^ noneShift)));
                        int mixedBase = (partial ^ combinedTerm) + ((combinedTerm & partial) << 1);
                        int baseScaled = mixedBase * -432;
                        int flagsScaled = flags * 434;
                        int scaledSum = (baseScaled ^ flagsScaled) + ((baseScaled & flagsScaled) << 1);
                        int notMixed = ~mixedBase;
                        int inputTerm = ~(~input | notMixed | flags) * 433;
                        int notFlagsInput = ~(~flags | input);
                        int notMixedInput = ~(notMixed & input | notMixed ^ input);
                        int notMixedFlags = ~(mixedBase & flags | mixedBase ^ flags);
                        int seed = (scaledSum & inputTerm) + (inputTerm | scaledSum) - ~((notFlagsInput & notMixed | notMixed ^ notFlagsInput) * -433) - 1
                                + (notMixedInput & notMixedFlags | notMixedInput ^ notMixedFlags) * 433;
                        int shifted13 = seed << 13;
                        int mixed13 = shifted13 & ~seed | ~shifted13 & seed;
                        int shifted17 = mixed13 >>> 17;
                        int mixed17 = ~mixed13 & shifted17 | ~shifted17 & mixed13;
                        int shifted5 = mixed17 << 5;
                        ((int[]) result[3])[0] = ~mixed17 & shifted5 | ~shifted5 & mixed17;
                    } else {
                        result = new Object[4];
                        int[] first = (int[]) (result[1] = new int[1]);
                        int[] second = (int[]) (result[2] = new int[1]);
                        result[3] = new int[1];
                        ((int[]) second)[0] = input;
                        ((int[]) first)[0] = input;
                        result[0] = null;
                        int notInput = ~input;
                        int base = 1447717927 + ~(input | 0x16078b5a) * 216 + (0xbf4fcf7a | notInput) * -216
                                + (~(0x16078b5a | notInput) | 0x40b2ba95) * 216;
                        int stringValue = R.string.bitmapToByteArray();
                        int positiveTerm = -(-(base * 471));
                        int negativeTerm = base * -470;
                        int termSum = (positiveTerm ^ negativeTerm) + ((positiveTerm & negativeTerm) << 1);
                        int notBase = ~base;
                        int notBaseOr = ~(notBase | stringValue) | ~(0xffffffff ^ notBase | notBase);
                        int notString = ~stringValue;
                        int notStringBase = ~(notString & base | notString ^ base);
                        int orTerm = -(-((notBaseOr & notStringBase | notBaseOr ^ notStringBase) * -470));
                        int currentA = stateA;
                        int elseCounter = (currentA & 0x73)
                                + (currentA | 0x73);
                        stateB = elseCounter % 128;
                        int elseParity = elseCounter % 2;
                        int notBase2 = ~base;
                        int neither = ~(notBase2 & stringValue | notBase2 ^ stringValue);
                        int notString2 = ~stringValue;
                        int notString2Base = ~(notString2 & base | notString2 ^ base);
                        int seed = flags - ~((termSum & orTerm) + (orTerm | termSum) - ~-(-(470 * (notString2Base & neither | neither ^ notString2Base))) - 1) - 1;
                        int shifted13 = seed << 13;
                        int mixed13 = (shifted13 | seed) & ~(seed & shifted13);
                        int shifted17 = mixed13 >>> 17;
                        int mixed17 = ~mixed13 & shifted17 | ~shifted17 & mixed13;
                        int shifted5 = mixed17 << 5;
                        ((int[]) result[3])[0] = ~mixed17 & shifted5 | ~shifted5 & mixed17;
                    }
                    int afterState = stateB;
                    int afterCounter = ((afterState | 0x53) << 1) - (afterState ^ 0x53);
                    stateA = afterCounter % 128;
                    int afterParity = afterCounter % 2;
                    if (input == ((int[]) result[1])[0]) {
                        String firstLine;
                        firstRead: {
                            firstMissing: {
                                firstFailed: {
                                    int notInput;
                                    File file;
                                    Exception failure;
                                    try {
                                        int pathRotation = 31 - ~-(ViewConfiguration.getFadingEdgeLength() >> 16);
                                        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                                        int textValue = com.google.android.gms.internal.mlkit_vision_text_common.zzcs.byteArrayToBitmap();
                                        int childScaled = packedPositionChild * -751;
                                        int notChild = ~packedPositionChild;
                                        int notChildMasked = ~(notChild ^ 0xffffffd6 | notChild & ~0x29);
                                        int notChildText = ~(notChild ^ textValue | notChild & textValue);
                                        int partial = ((childScaled | 0xffff87b9) << 1) - (childScaled ^ 0xffff87b9)
                                                - ~((notChildMasked & notChildText | notChildMasked ^ notChildText) * 1504) - 1;
                                        int childOr = notChild & 0x29 | notChild ^ 0x29;
                                        int childTerm = ~(textValue | childOr) * -1504;
                                        int partialSum = ((partial | childTerm) << 1) - (childTerm ^ partial);
                                        int notChildOr = ~childOr;
                                        int childMasked = ~(packedPositionChild & ~0x29 | 0xffffffd6 ^ packedPositionChild);
                                        int maskedTerm = -(-((childMasked & notChildOr | notChildOr ^ childMasked) * 752));
                                        int pathLength = (partialSum & maskedTerm) + (maskedTerm | partialSum);
                                        char[] pathChars = {};
                                        int bits = -ImageFormat.getBitsPerPixel(0);
                                        int bitsTerm = bits * -523 - -68380;
                                        int notBits = ~bits;
                                        int notBits260 = ~(notBits & 0x104 | notBits ^ 0x104);
                                        int bitsMasked = ~(0xfffffefb | bits);
                                        int bitsEither = notBits260 & bitsMasked | notBits260 ^ bitsMasked;
                                        int inputMasked = ~(0xfffffefb ^ input | ~0x104 & input);
                                        int inputTerm = (bitsEither & inputMasked | bitsEither ^ inputMasked) * 262;
                                        int bitsSum = ((bitsTerm | inputTerm) << 1) - (bitsTerm ^ inputTerm);
                                        int maskedScaled = bitsMasked * -786;
                                        notInput = ~input;
                                        int notInputMasked = ~(0xfffffefb ^ notInput | ~0x104 & notInput);
                                        int notBitsOr = ~(~bits | 0x104);
                                        Object[] pathHolder;
                                        Object[] pathHolderAlias = pathHolder = new Object[1];
                                        decodeChars(pathRotation, pathLength, pathChars,
                                                ((bitsSum | maskedScaled) << 1) - (bitsSum ^ maskedScaled) - ~((~(bits & ~0x104 | 0xfffffefb ^ bits)
                                                | (notInputMasked & notBitsOr | notInputMasked ^ notBitsOr)) * 262) - 1, false, pathHolder);
                                        String path = (String) pathHolderAlias[0];
                                        file = new File(path);
                                    } catch (Exception e1) {
                                        failure = e1;
                                        break firstFailed;
                                    }
                                    int readCounter = stateB + 69;
                                    stateA = readCounter % 128;
                                    int readParity = readCounter % 2;
                                    Reader reader;
                                    BufferedReader bufferedReader;
                                    Throwable readFailure;
                                    firstReaderFailed: {
                                        long packedPositionForChild;
                                        try {
                                            if (!file.canRead()) {
                                                break firstMissing;
                                            }
                                            reader = new FileReader(file);
                                            bufferedReader = new BufferedReader(reader);
                                            try {
                                                firstLine = bufferedReader.readLine();
                                                packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                            } catch (Throwable e2) {
                                                readFailure = e2;
                                                break firstReaderFailed;
                                            }
                                        } catch (Exception e2) {
                                            failure = e2;
                                            break firstFailed;
                                        }
                                        int childSign = packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1;
                                        int signScaled = childSign * -721;
                                        int signState = stateB;
                                        int signCounter = (signState & 0x6f) + (signState | 0x6f);
                                        stateA = signCounter % 128;
                                        int signParity = signCounter % 2;
                                        int signOffset = (signScaled ^ 0xfffff4bc) + ((signScaled & ~0xb43) << 1);
                                        int signOrNotInput = ~(~childSign | 0xfffffffb) | notInput;
                                        int sign4 = childSign ^ 4 | childSign & 4;
                                        int notSign4 = ~sign4;
                                        int sign4Term = -(-((signOrNotInput & notSign4 | signOrNotInput ^ notSign4) * 1444));
                                        int signSum = (signOffset ^ sign4Term) + ((sign4Term & signOffset) << 1);
                                        int notSign4b = ~sign4;
                                        int notSignInput = ~(childSign | input);
                                        int signEither = notSign4b & notSignInput | notSign4b ^ notSignInput;
                                        int secondCounter = (signState & 0x65) + (signState | 0x65);
                                        stateA = secondCounter % 128;
                                        int secondParity = secondCounter % 2;
                                        int notInput4 = ~(4 ^ input | 4 & input);
                                        int eitherTerm = -(-(-1444 * (signEither & notInput4 | signEither ^ notInput4)));
                                        int signTotal = (signSum & eitherTerm) + (eitherTerm | signSum);
                                        int notSign = ~childSign;
                                        int notSignOr4 = ~(notSign & 4 | notSign ^ 4);
                                        int signMasked = ~(childSign | 0xfffffffb);
                                        int maskedTerm = -(-((signMasked & notSignOr4 | notSignOr4 ^ signMasked) * 722));
                                        int lineRotation = (signTotal ^ maskedTerm) + ((maskedTerm & signTotal) << 1);
                                        int threadPriority;
                                        int stringValue;
                                        try {
                                            threadPriority = android.os.Process.getThreadPriority(0);
                                            stringValue = R.string.bitmapToByteArray();
                                        } catch (Throwable e2) {
                                            readFailure = e2;
                                            break firstReaderFailed;
                                        }
                                        int priorityScaled = threadPriority * -317;
                                        int priorityOffset = (0x18ec & priorityScaled) + (priorityScaled | 0x18ec);
                                        int notPriority = ~threadPriority;
                                        int stringMasked = ~(~0x14 & stringValue | 0xffffffeb ^ stringValue);
                                        int priorityTerm = (stringMasked & notPriority | notPriority ^ stringMasked) * -318;
                                        int prioritySum = ((priorityOffset | priorityTerm) << 1) - (priorityTerm ^ priorityOffset);
                                        int notPriority2 = ~threadPriority;
                                        int notPriorityString = ~(notPriority2 & stringValue | notPriority2 ^ stringValue);
                                        int notString = ~stringValue;
                                        int notStringOr20 = notString ^ 0x14 | notString & 0x14;
                                        int noneOfThem = ~(notStringOr20 & threadPriority | notStringOr20 ^ threadPriority);
                                        int noneTerm = (notPriorityString & noneOfThem | notPriorityString ^ noneOfThem) * 318;
                                        int priorityTotal = (prioritySum ^ noneTerm) + ((noneTerm & prioritySum) << 1);
                                        int priorityCounter = stateB + 39;
                                        int priorityState = priorityCounter % 128;
                                        stateA = priorityState;
                                        int priorityParity = priorityCounter % 2;
                                        int notEither = notPriority & notString | notPriority ^ notString;
                                        int notEither20 = ~(notEither & 0x14 | notEither ^ 0x14);
                                        int noneAll = ~(stringValue | (threadPriority | 0x14));
                                        int allTerm = 318 * (noneAll & notEither20 | notEither20 ^ noneAll);
                                        int scaledPriority = ((priorityTotal | allTerm) << 1) - (allTerm ^ priorityTotal) >> 6;
                                        int lengthBase = scaledPriority * -109 + 333;
                                        int lengthCounter = (priorityState & 0x71) + (priorityState | 0x71);
                                        stateB = lengthCounter % 128;
                                        int lengthParity = lengthCounter % 2;
                                        int notInput3 = ~(3 ^ input | 3 & input);
                                        int notInputTerm = -220 * (~scaledPriority | notInput3);
                                        int lengthSum = ((lengthBase | notInputTerm) << 1) - (lengthBase ^ notInputTerm);
                                        int notScaled3 = ~(scaledPriority ^ 3 | scaledPriority & 3);
                                        int scaledTerm = (notScaled3 & notInput3 | notScaled3 ^ notInput3) * 220;
                                        int notScaled = ~scaledPriority;
                                        int lineLength = (lengthSum & scaledTerm) + (scaledTerm | lengthSum)
                                                + (~(scaledPriority & ~3 | 0xfffffffc ^ scaledPriority) | ~(notScaled & 3 | notScaled ^ 3)) * 110;
                                        char[] lineChars;
                                        int keyRepeatTimeout;
                                        try {
                                            lineChars = new char[]{};
                                            keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                                        } catch (Throwable e2) {
                                            readFailure = e2;
                                            break firstReaderFailed;
                                        }
                                        int keyCounter = stateA + 125;
                                        stateB = keyCounter % 128;
                                        int keyParity = keyCounter % 2;
                                        int repeatShift = keyRepeatTimeout >> 16;
                                        boolean matches;
                                        try {
                                            int faceValue = zzmv.deleteImagesFromInternalStoragedefault();
                                            int notRepeat = ~repeatShift;
                                            int notRepeatMasked = ~(notRepeat ^ 0xfffffeee | notRepeat & ~0x111);
                                            int notFace = ~faceValue;
                                            int notFaceMasked = ~(0xfffffeee ^ notFace | notFace & ~0x111);
                                            int repeatPartial = repeatShift * -445 - 121485 - ~-(-((notRepeatMasked ^ notFaceMasked | notRepeatMasked & notFaceMasked) * 446)) - 1;
                                            int notRepeatOr = ~(notRepeat | 0x111);
                                            int repeatMasked = 0xfffffeee ^ repeatShift | repeatShift & ~0x111;
                                            int noneFace = ~(repeatMasked & faceValue
                                                    | repeatMasked ^ faceValue);
                                            int faceTerm = -(-((noneFace & notRepeatOr | notRepeatOr ^ noneFace) * 446));
                                            int repeatSum = (repeatPartial & faceTerm) + (faceTerm | repeatPartial);
                                            int repeatTerm = ~(notRepeat ^ 0xfffffeee | notRepeat & ~0x111) * 446;
                                            Object[] lineHolder = new Object[1];
                                            decodeChars(lineRotation, lineLength, lineChars, ((repeatSum | repeatTerm) << 1) - (repeatTerm ^ repeatSum), true, lineHolder);
                                            matches = firstLine.equals((String) lineHolder[0]);
                                        } catch (Throwable e2) {
                                            readFailure = e2;
                                            break firstReaderFailed;
                                        }
                                        if (!matches) {
                                            int closeState = stateB;
                                            int closeCounter = (closeState & 0x67) + (closeState | 0x67);
                                            stateA = closeCounter % 128;
                                            int closeParity = closeCounter % 2;
                                            try {
                                                if (closeParity != 0) {
                                                    reader.close();
                                                    bufferedReader.close();
                                                    break firstRead;
                                                }
                                                reader.close();
                                                bufferedReader.close();
                                            } catch (Exception e2) {
                                                failure = e2;
                                                break firstFailed;
                                            }
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        try {
                                            reader.close();
                                            bufferedReader.close();
                                            break firstMissing;
                                        } catch (Exception e2) {
                                            failure = e2;
                                            break firstFailed;
                                        }
                                    }
                                    try {
                                        reader.close();
                                        bufferedReader.close();
                                        throw readFailure;
                                    } catch (Exception e2) {
                                        failure = e2;
                                    }
                                }
                            }
                            firstLine = null;
                        }
                        secondMismatch: {
                            secondFailed: {
                                File file;
                                Exception failure;
                                try {
                                    int pathRotation = 28 - TextUtils.indexOf("", '0', 0, 0);
                                    int emptyIndex = TextUtils.indexOf("", '0', 0, 0);
                                    int notIndex = ~emptyIndex;
                                    int notIndexMasked = ~(notIndex & ~0x20 | notIndex ^ 0xffffffdf);
                                    int notInput = ~input;
                                    int notInputOrIndex = notInput | emptyIndex;
                                    int noneOf = ~(notInputOrIndex & 0x20 | notInputOrIndex ^ 0x20);
                                    int notInput32 = ~(notInput ^ 0x20 | notInput & 0x20);
                                    int indexSum = emptyIndex * 221 - 7008 - ~-(-((notIndexMasked & noneOf | notIndexMasked ^ noneOf) * 220)) - 1
                                            + (notInput32 & emptyIndex | emptyIndex ^ notInput32) * -440;
                                    int indexOr = emptyIndex | 0x20;
                                    int indexTerm = (indexOr & input | indexOr ^ input) * 220;
                                    char[] pathChars = {};
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int frictionSign = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    int frictionScaled = frictionSign * 306;
                                    int frictionOffset = (frictionScaled ^ 0x262) + ((frictionScaled & 0x262) << 1) + 79866;
                                    int frictionTerm = (~(frictionSign ^ 0x105 | frictionSign & 0x105) | ~(frictionSign ^ input | frictionSign & input)) * 305;
                                    int notInput2 = ~input;
                                    Object[] pathHolder = new Object[1];
                                    decodeChars(pathRotation, ((indexSum | indexTerm) << 1) - (indexTerm ^ indexSum), pathChars,
                                            (frictionOffset & frictionTerm) + (frictionTerm | frictionOffset) + (~(frictionSign & notInput2 | notInput2 ^ frictionSign) | 0xfffffefa) * 305,
                                            false, pathHolder);
                                    String path = (String) pathHolder[0];
                                    File markerFile = new File(path);
                                    if (!markerFile.canRead()) {
                                        break secondMismatch;
                                    }
                                    Reader markerReader = new FileReader(markerFile);
                                    BufferedReader markerBufferedReader = new BufferedReader(markerReader);
                                    boolean markerMatches;
                                    try {
                                        String markerLine = markerBufferedReader.readLine();
                                        int markerRotation = -MotionEvent.axisFromString("");
                                        float friction = ViewConfiguration.getScrollFriction();
                                        int markerLength = friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1;
                                        char[] markerChars = {'\0'};
                                        int markerKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 211;
                                        Object[] markerHolder = new Object[1];
                                        decodeChars(markerRotation, markerLength, markerChars, markerKey, false, markerHolder);
                                        markerMatches = markerLine.equals((String) markerHolder[0]);
                                    } finally {
                                        markerReader.close();
                                        markerBufferedReader.close();
                                    }
                                    if (!markerMatches) {
                                        break secondMismatch;
                                    }
                                    int emptyChar = TextUtils.indexOf("", '0');
                                    int barcodeValue = com.google.android.gms.internal.mlkit_vision_barcode.zzgq.JalteZoSDKSecureFileStorageHelper();
                                    int notChar = ~emptyChar;
                                    int notCharMasked = ~(notChar & ~8 | notChar ^ 0xfffffff7);
                                    int barcodeMasked = ~(~barcodeValue | 8);
                                    int secondRotation = emptyChar * -419 + 3368 - ~(~(barcodeValue ^ 8 | barcodeValue & 8) * 420) - 1
                                            + (notChar ^ 8 | notChar & 8) * -420 + (notCharMasked & barcodeMasked | notCharMasked ^ barcodeMasked) * 420;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int elapsedSign = -(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    int elapsedOffset = elapsedSign * 989 - 36519;
                                    int notInput3 = ~input;
                                    int notInputMasked = notInput3 & ~0x25 | 0xffffffda ^ notInput3;
                                    int elapsedTerm = -(-((~(notInputMasked & elapsedSign | notInputMasked ^ elapsedSign) | ~(elapsedSign | 0x25 | input)) * 988));
                                    int elapsedSum = (elapsedOffset & elapsedTerm) + (elapsedOffset | elapsedTerm);
                                    int maskedTerm = (elapsedSign ^ 0xffffffda | elapsedSign & ~0x25) * -988;
                                    int elapsedTotal = (elapsedSum & maskedTerm) + (maskedTerm | elapsedSum);
                                    int notElapsed = ~elapsedSign;
                                    int notEither = ~(notElapsed & ~0x25 | notElapsed ^ 0xffffffda) | ~(~0x25 & input | 0xffffffda ^ input);
                                    int elapsedOrNotInput = elapsedSign | ~input;
                                    int noneOf37 = ~(elapsedOrNotInput & 0x25 | elapsedOrNotInput ^ 0x25);
                                    int noneTerm = -(-((noneOf37 & notEither | notEither ^ noneOf37) * 988));
                                    char[] secondChars = {};
                                    float secondFriction = ViewConfiguration.getScrollFriction();
                                    int secondFrictionSign = secondFriction > 0.0F ? 1 : secondFriction == 0.0F ? 0 : -1;
                                    Object[] secondHolder = new Object[1];
                                    decodeChars(secondRotation, (elapsedTotal & noneTerm) + (noneTerm | elapsedTotal), secondChars, (secondFrictionSign ^ 0x103) + ((secondFrictionSign & 0x103) << 1), false,
                                            secondHolder);
                                    String secondPath = (String) secondHolder[0];
                                    file = new File(secondPath);
                                } catch (Exception e1) {
                                    failure = e1;
                                    break secondFailed;
                                }
                                int secondState = stateA;
                                int secondCounter = (secondState ^ 0x37)
                                        + ((secondState & 0x37) << 1);
                                stateB = secondCounter % 128;
                                int secondParity = secondCounter % 2;
                                Reader reader;
                                BufferedReader bufferedReader;
                                Throwable readFailure;
                                secondReaderFailed: {
                                    String secondLine;
                                    int lineRotation;
                                    int trimmedLength;
                                    int textValue;
                                    try {
                                        if (!file.canRead()) {
                                            break secondMismatch;
                                        }
                                        reader = new FileReader(file);
                                        bufferedReader = new BufferedReader(reader);
                                        try {
                                            secondLine = bufferedReader.readLine();
                                            lineRotation = 0 - ~Color.red(0);
                                            trimmedLength = TextUtils.getTrimmedLength("");
                                            textValue = com.google.android.gms.internal.mlkit_vision_text_common.zzcs.byteArrayToBitmap();
                                        } catch (Throwable e2) {
                                            readFailure = e2;
                                            break secondReaderFailed;
                                        }
                                    } catch (Exception e2) {
                                        failure = e2;
                                        break secondFailed;
                                    }
                                    int trimState = stateB;
                                    int trimCounter = (trimState & 0x1f) + (trimState | 0x1f);
                                    int trimResult = trimCounter % 128;
                                    stateA = trimResult;
                                    int lengthBase;
                                    if (trimCounter % 2 == 0) {
                                        lengthBase = 253 >> trimmedLength;
                                    } else {
                                        lengthBase = trimmedLength * 253;
                                    }
                                    lengthBase += 253;
                                    int notText = ~textValue;
                                    int notTextMasked = ~(0xfffffffe ^ notText | ~1 & notText) | ~(~trimmedLength | 0xfffffffe);
                                    int trimOr1 = trimmedLength ^ 1 | trimmedLength & 1;
                                    int trimOrText = trimOr1 ^ textValue | trimOr1 & textValue;
                                    int notTrimOrText = ~trimOrText;
                                    int maskedTerm = -252 * (notTextMasked ^ notTrimOrText | notTextMasked & notTrimOrText);
                                    int lengthSum = ((lengthBase | maskedTerm) << 1) - (lengthBase ^ maskedTerm);
                                    int trimTerm = -(-(trimOr1 * -252));
                                    int lengthTotal = ((lengthSum | trimTerm) << 1) - (trimTerm ^ lengthSum);
                                    int nextCounter = ((trimResult | 0x7d) << 1) - (trimResult ^ 0x7d);
                                    stateB = nextCounter % 128;
                                    int noneTrim;
                                    if (nextCounter % 2 != 0) {
                                        int notText2 = ~textValue;
                                        int notTextOr1 = notText2 & ~1 | 0xfffffffe ^ notText2;
                                        noneTrim = ~(trimmedLength & notTextOr1 | notTextOr1 ^ trimmedLength);
                                        try {
                                            int unusedQuotient = 45 / 0;
                                        } catch (Throwable e2) {
                                            readFailure = e2;
                                            break secondReaderFailed;
                                        }
                                    } else {
                                        try {
                                            int notText2 = ~textValue;
                                            int notTextOr1 = notText2 & ~1 | 0xfffffffe ^ notText2;
                                            noneTrim = ~(trimmedLength & notTextOr1 | notTextOr1 ^ trimmedLength);
                                            trimOrText = trimOr1 | textValue;
                                        } catch (Throwable e2) {
                                            readFailure = e2;
                                            break secondReaderFailed;
                                        }
                                    }
                                    boolean lineMatches;
                                    try {
                                        int notTrimOrText2 = ~trimOrText;
                                        int lineLength = lengthTotal + (noneTrim & notTrimOrText2 | noneTrim ^ notTrimOrText2) * 252;
                                        char[] lineChars = {'\0'};
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int lineKey = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                                + 211;
                                        Object[] lineHolder = new Object[1];
                                        decodeChars(lineRotation, lineLength, lineChars, lineKey, false, lineHolder);
                                        lineMatches = secondLine.equals((String) lineHolder[0]);
                                    } catch (Throwable e2) {
                                        readFailure = e2;
                                        break secondReaderFailed;
                                    }
                                    try {
                                        reader.close();
                                        bufferedReader.close();
                                        if (!lineMatches || firstLine == null) {
                                            break secondMismatch;
                                        }
                                    } catch (Exception e2) {
                                        failure = e2;
                                        break secondFailed;
                                    }
                                    int notInput = ~input;
                                    int flippedInput = input & ~0x14 | notInput & 0x14;
                                    result = new Object[4];
                                    int[] first = new int[1];
                                    int resultState = stateB;
                                    int resultCounter = (resultState ^ 0x51) + ((resultState & 0x51) << 1);
                                    stateA = resultCounter % 128;
                                    int shift;
                                    if (resultCounter % 2 == 0) {
                                        result[1] = first;
                                        result[3] = new int[0];
                                        result[3] = new int[0];
                                        shift = 81;
                                    } else {
                                        result[1] = first;
                                        result[2] = new int[1];
                                        result[3] = new int[1];
                                        shift = 16;
                                    }
                                    ((int[]) result[2])[0] = input;
                                    ((int[]) result[1])[0] = flippedInput;
                                    result[0] = firstLine;
                                    int base = (~(0xff7fedf4 | input) | 0x605a004) * 449 + 1449087644
                                            + (0x605a004 | ~(0xff7fedf4 | notInput)) * 449;
                                    int pdfValue = PDFView$1.deleteImagesFromInternalStoragedefault();
                                    int shiftTerm = shift * 165;
                                    int baseTerm = -(-(base * -163));
                                    int notPdf = ~pdfValue;
                                    int pdfState = stateA;
                                    int pdfCounter = ((pdfState | 0x61) << 1)
                                            - (pdfState ^ 0x61);
                                    stateB = pdfCounter % 128;
                                    int pdfParity = pdfCounter % 2;
                                    int partial = (shiftTerm & baseTerm) + (shiftTerm | baseTerm) + -328 * (~(notPdf ^ base | notPdf & base) | shift);
                                    int orTerm = -(-((shift | pdfValue) * 164));
                                    int partialSum = (partial ^ orTerm) + ((partial & orTerm) << 1);
                                    int notShift = ~shift;
                                    int notBase = ~base;
                                    int notEither = notShift & notBase | notShift ^ notBase;
                                    int finalCounter = pdfState + 97;
                                    stateB = finalCounter % 128;
                                    int seed;
                                    int shifted;
                                    if (finalCounter % 2 != 0) {
                                        int either = ~notEither;
                                        int noneBasePdf = ~(notBase | pdfValue);
                                        int combined = either & noneBasePdf | either ^ noneBasePdf;
                                        int notPdf2 = ~pdfValue;
                                        int noneAll = ~(base | (notPdf2 & shift | notPdf2 ^ shift));
                                        seed = flags << partialSum % (164 / (noneAll & combined | combined ^ noneAll));
                                        shifted = seed >>> 127;
                                    } else {
                                        int either = ~notEither;
                                        int noneBasePdf = ~(pdfValue & notBase
                                                | notBase ^ pdfValue);
                                        int combined = noneBasePdf & either | either ^ noneBasePdf;
                                        int pdfOrShift = notPdf & shift | notPdf ^ shift;
                                        int noneAll = ~(base & pdfOrShift | pdfOrShift ^ base);
                                        int allTerm = (noneAll & combined | combined ^ noneAll) * 164;
                                        int total = -(-((partialSum ^ allTerm) + ((allTerm & partialSum) << 1)));
                                        seed = ((flags | total) << 1) - (total ^ flags);
                                        shifted = seed << 13;
                                    }
                                    int mixed13 = seed ^ shifted;
                                    int shifted17 = mixed13 >>> 17;
                                    int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                                    int shifted5 = mixed17 << 5;
                                    int finalValue = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                                    ((int[]) result[3])[0] = finalValue;
                                    break done;
                                }
                                try {
                                    reader.close();
                                    bufferedReader.close();
                                    throw readFailure;
                                } catch (Exception e2) {
                                    failure = e2;
                                }
                            }
                        }
                        result = new Object[4];
                        result[1] = new int[1];
                        result[2] = new int[1];
                        zzup.JalteZoSDKSecureFileStorageHelper();
                        int notInput = ~input;
                        result[3] = new int[1];
                        int fallbackCounter = stateB + 29;
                        stateA = fallbackCounter % 128;
                        int fallbackParity = fallbackCounter % 2;
                        ((int[]) result[2])[0] = input;
                        ((int[]) result[1])[0] = input;
                        result[0] = null;
                        int activeCount = Thread.activeCount();
                        int base = -1117713951 + (~activeCount | 0xafc6ce10) * 1444
                                + (~(activeCount | 0x5351bb02) | (~(0x3688aed | activeCount) | 0xac864410)) * -1444
                                + 1095685134;
                        int currentA = stateA;
                        int baseCounter = currentA + 69;
                        stateB = baseCounter % 128;
                        int baseParity = baseCounter % 2;
                        int baseTerm = base * 141;
                        int flagsTerm = -(-(flags * -279));
                        int partial = (baseTerm ^ flagsTerm) + ((baseTerm & flagsTerm) << 1) - ~-(-((flags ^ input | flags & input) * 140)) - 1;
                        int notBase = ~base;
                        int noneBaseFlags = ~(notBase | flags);
                        int noneInputFlags = ~(notInput ^ flags | notInput & flags);
                        int noneTerm = (noneBaseFlags & noneInputFlags | noneBaseFlags ^ noneInputFlags) * -280;
                        int partialSum = ((partial | noneTerm) << 1) - (noneTerm ^ partial);
                        int notFlags = ~flags;
                        int finalCounter = ((currentA | 0x73) << 1)
                                - (currentA ^ 0x73);
                        stateB = finalCounter % 128;
                        int seed;
                        int shift;
                        if (finalCounter % 2 != 0) {
                            int noneFlagsBase = ~(notFlags ^ base | notFlags & base);
                            int noneInputBase = ~(notInput & base | notInput ^ base);
                            int either = noneInputBase & noneFlagsBase | noneFlagsBase ^ noneInputBase;
                            int flagsOrNotBase = flags & notBase | notBase ^ flags;
                            int noneAll = ~(input & flagsOrNotBase | flagsOrNotBase ^ input);
                            int divisor = -(either & noneAll | either ^ noneAll);
                            seed = partialSum / ((divisor ^ 0x8c) + ((divisor & 0x8c) << 1));
                            shift = 85;
                        } else {
                            int notInput2 = ~input;
                            int flagsOrNotBase = flags & notBase | notBase ^ flags;
                            int allTerm = (~(notFlags ^ base | notFlags & base) | ~(notInput2 & base | notInput2 ^ base) | ~(input & flagsOrNotBase | flagsOrNotBase ^ input)) * 140;
                            seed = (partialSum & allTerm) + (allTerm | partialSum);
                            shift = 13;
                        }
                        int mixed13 = seed << shift ^ seed;
                        int shifted17 = mixed13 >>> 17;
                        int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                        int shifted5 = mixed17 << 5;
                        int finalValue = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                        ((int[]) result[3])[0] = finalValue;
                    }
                }
            }
            int exitCounter = stateB + 115;
            stateA = exitCounter % 128;
            if (exitCounter % 2 == 0) {
                throw null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int counter = stateB + 113;
        stateA = counter % 128;
        int parity = counter % 2;
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        int counter = stateB + 35;
        stateA = counter % 128;
        int parity = counter % 2;
        throw null;
    }

    private static String decodeString(byte retValSizeHelper, int length, byte result) {
        int size = 1 - length * 2;
        byte[] dataHelper = emptyKeyBytes;
        int addCount = result * 4 + 106;
        int position = 3 - retValSizeHelper * 4;
        byte[] byteRes = new byte[size];
        int retValIndexHelper;
        if (dataHelper == null) {
            retValIndexHelper = 0;
            addCount = position + size;
        } else {
            retValIndexHelper = 0;
        }
        while (true) {
            int next = retValIndexHelper + 1;
            position++;
            byteRes[retValIndexHelper] = (byte) addCount;
            if (next == size) {
                return new String(byteRes, 0);
            }
            byte delta = dataHelper[position];
            retValIndexHelper = next;
            addCount += delta;
        }
    }

    private static void decodeBytes(int retryCountHelper, short realCount, byte literalCount, Object[] results) {
        byte[] data = emptyLookupBytes;
        int doubled = realCount * 2;
        int currentOffset = retryCountHelper * 3 + 99;
        int sourceOffset = 4 - literalCount * 2;
        byte[] workingBuffer = new byte[doubled + 4];
        int endOffset = doubled + 3;
        int currentIndex = -1;
        if (data == null) {
            int adjusted = currentOffset + -sourceOffset;
            sourceOffset++;
            currentOffset = adjusted + 7;
            currentIndex = -1;
        }
        while (true) {
            currentIndex++;
            workingBuffer[currentIndex] = (byte) currentOffset;
            if (currentIndex == endOffset) {
                results[0] = new String(workingBuffer, 0);
                return;
            }
            byte delta = data[sourceOffset];
            sourceOffset++;
            currentOffset = currentOffset + -delta + 7;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
