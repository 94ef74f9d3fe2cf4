package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.crypto.tink.internal.ParametersParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import javax.annotation.CheckForNull;

import kotlin.io.ExceptionsKt;
import kotlin.reflect.jvm.internal.impl.protobuf.RopeByteString;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

import decoding.CipherState;
import decoding.MethodCache;

public abstract class zzdz$zza {
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    private static final byte[] tailBytes;
    private static final int tailOffset;
    private static int checkFlowState;
    private static int checkFlowSeed;
    private static char[] alphabet;
    private static char encodedWidth;

    static {
        nameOffset = 49;
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        tailBytes = new byte[]{};
        tailOffset = 53;
        checkFlowState = 0;
        checkFlowSeed = 1;
        alphabet = new char[]{};
        encodedWidth = '\u3d40';
    }

    // Decodes an obfuscated string using a pair-substitution grid and stores it in out[0].
    private static void decodeString(int length, char[] input, byte key, Object[] out) {
        try {
            int parity = 2 % 2;
            CipherState state = new CipherState();
            char[] grid = alphabet;
            Throwable failure;
            decode: {
                if (grid != null) {
                    int flow = decodeFlowState + 69;
                    decodeFlowSeed = flow % 128;
                    int gridLength;
                    char[] decodedGrid;
                    if (flow % 2 == 0) {
                        gridLength = grid.length;
                        decodedGrid = new char[gridLength];
                    } else {
                        gridLength = grid.length;
                        decodedGrid = new char[gridLength];
                    }
                    for (int index = 0; index < gridLength; index++) {
                        char encoded = grid[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.getCachedMethod(84408676);
                            if (method == null) {
                                char packedId = (char) (64330 - TextUtils.getCapsMode("", 0, 0));
                                int type = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3447;
                                int size = 25 - TextUtils.indexOf("", '0', 0, 0);
                                byte nameStart = (byte) 0;
                                byte nameLength = (byte) nameStart;
                                method = MethodCache.loadMethod(packedId, type, size, 391003638, false,
                                        decodeName(nameStart, nameLength, (byte) (nameLength + 1)), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedGrid[index] = decodedChar;
                    }
                    grid = decodedGrid;
                }
                char widthKey = encodedWidth;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Object method = MethodCache.getCachedMethod(84408676);
                    if (method == null) {
                        char packedId = (char) (64330 - Gravity.getAbsoluteGravity(0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int type = 3448 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26;
                        byte nameStart = (byte) 0;
                        byte nameLength = (byte) nameStart;
                        method = MethodCache.loadMethod(packedId, type, size, 391003638, false,
                                decodeName(nameStart, nameLength, (byte) (nameLength + 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int flow = decodeFlowState + 23;
                    decodeFlowSeed = flow % 128;
                    if (flow % 2 == 0) {
                        pairLength = length + 50;
                        result[pairLength] = (char) (input[pairLength] % key);
                    } else {
                        pairLength = length - 1;
                        result[pairLength] = (char) (input[pairLength] - key);
                    }
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    int flow = decodeFlowState + 37;
                    decodeFlowSeed = flow % 128;
                    int flowParity = flow % 2;
                    state.position = 0;
                    int nextFlow = decodeFlowSeed + 81;
                    decodeFlowState = nextFlow % 128;
                    int nextParity = nextFlow % 2;
                    while (state.position < pairLength) {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        if (state.first == state.second) {
                            result[state.position] = (char) (state.first - key);
                            result[state.position + 1] = (char) (state.second - key);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.getCachedMethod(-695835334);
                                if (method == null) {
                                    char packedId = (char) TextUtils.indexOf("", "", 0);
                                    int type = (android.os.Process.myPid() >> 22) + 2745;
                                    int size = 67 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte nameStart = (byte) 0;
                                    byte nameLength = (byte) nameStart;
                                    method = MethodCache.loadMethod(packedId, type, size, -993025624,
                                            false, decodeName(nameStart, nameLength, (byte) nameLength),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            if (column == state.secondColumn) {
                                int matchFlow = decodeFlowSeed + 119;
                                decodeFlowState = matchFlow % 128;
                                int matchParity = matchFlow % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.getCachedMethod(1183072190);
                                    if (method == null) {
                                        method = MethodCache.loadMethod((char) (-1
                                                - ExpandableListView.getPackedPositionChild(0L)),
                                                Gravity.getAbsoluteGravity(0, 0) + 642,
                                                73 - TextUtils.indexOf("", '0', 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = grid[firstIndex];
                                result[state.position + 1] = grid[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = grid[firstIndex];
                                result[state.position + 1] = grid[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = grid[firstIndex];
                                result[state.position + 1] = grid[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Runs the environment checks; the result holds { matched line or null, status, token, hash }.
    public static Object[] checkEnvironment(int token, int seed) {
        try {
            int parity = 2 % 2;
            Object[] result;
            checked: {
                failed: {
                    int notToken;
                    int complement;
                    String[] methodNames;
                    Exception failure;
                    try {
                        methodNames = new String[2];
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int uptimeSign = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int firstLength = (uptimeSign ^ 0x14) + ((uptimeSign & 0x14) << 1);
                        char[] firstChars = {};
                        int alpha = -Color.alpha(0);
                        notToken = ~token;
                        int lowNotToken = ~(0xffffffc7 | notToken);
                        int lowToken = ~(0xffffffc7 | token);
                        int alphaNor = ~(alpha ^ 0x38 | alpha & 0x38);
                        int keyBase = alpha * 46 + 2576 - ~((alpha ^ lowNotToken | lowNotToken & alpha) * -90) - 1
                                - ~-(-((lowToken ^ alphaNor | alphaNor & lowToken) * -45)) - 1;
                        int alphaOnly = ~(~alpha | token);
                        int alphaFlip = alphaOnly & ~0x38 | 0xffffffc7 ^ alphaOnly;
                        int neither = ~(notToken ^ alpha | notToken & alpha);
                        int keyOffset = (alphaFlip & neither | alphaFlip ^ neither) * 45;
                        Object[] decoded = new Object[1];
                        decodeString(firstLength, firstChars, (byte) ((keyBase & keyOffset) + (keyOffset | keyBase)), decoded);
                        methodNames[0] = (String) decoded[0];
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int fractionSign = -(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        char[] secondChars = {};
                        int pidBits = android.os.Process.myPid() >> 22;
                        int scaledPid = pidBits * 217;
                        int pidBase = ((scaledPid | 0xffffdbe3) << 1) - (scaledPid ^ 0xffffdbe3);
                        int pidNorToken = ~(pidBits ^ token | pidBits & token) * 216;
                        int pidMask = pidBits | 0xffffffd4;
                        int secondKeyBase = (pidBase & pidNorToken) + (pidNorToken | pidBase)
                                - ~-(-((pidMask & notToken | pidMask ^ notToken) * -216)) - 1;
                        complement = ~token;
                        int secondKeyOffset = (~(pidBits & complement | complement ^ pidBits) | 0x2b) * 216;
                        Object[] decodedSecond = new Object[1];
                        decodeString(((fractionSign | 0x12) << 1) - (fractionSign ^ 0x12), secondChars,
                                (byte) ((secondKeyBase & secondKeyOffset) + (secondKeyOffset | secondKeyBase)), decodedSecond);
                        methodNames[1] = (String) decodedSecond[0];
                    } catch (Exception thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int flowSeed = checkFlowSeed;
                    int flow = ((flowSeed | 0x31) << 1) - (flowSeed ^ 0x31);
                    checkFlowState = flow % 128;
                    int flowParity = flow % 2;
                    int nameIndex = 0;
                    while (true) {
                        if (nameIndex >= 2) {
                            try {
                                result = new Object[4];
                                int[] status = (int[]) (result[1] = new int[1]);
                                int[] echo = (int[]) (result[2] = new int[1]);
                                int[] hash = (int[]) (result[3] = new int[1]);
                                echo[0] = token;
                                status[0] = token;
                                result[0] = null;
                                int complementBits = ~(0x18264e25 | complement);
                                int salted = -(-(-118377887 + (~(0x3e93f7ca | complement) | 0x240825) * -1188
                                        + (0x240825 | ~(0xc16c0835 | token) | complementBits) * 594
                                        + (~(0xc16c0835 | complement) | 0x2691b1ca | complementBits) * 594));
                                int mixed = (seed ^ salted) + ((salted & seed) << 1);
                                int shifted = mixed << 13;
                                int xored = shifted & ~mixed | ~shifted & mixed;
                                int folded = xored ^ xored >>> 17;
                                hash[0] = folded ^ folded << 5;
                                break checked;
                            } catch (Exception thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        int nextFlow = checkFlowSeed + 73;
                        checkFlowState = nextFlow % 128;
                        int nextParity = nextFlow % 2;
                        String methodName;
                        int scrollDelay;
                        int ropeValue;
                        try {
                            methodName = methodNames[nameIndex];
                            scrollDelay = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
                            ropeValue = RopeByteString.RopeInputStream.mixValue();
                        } catch (Exception thrown) {
                            failure = thrown;
                            break;
                        }
                        int scaledDelay = scrollDelay * 371;
                        int lengthBase = (scaledDelay ^ 0x1730) + ((scaledDelay & 0x1730) << 1);
                        int notRope = ~ropeValue;
                        int notDelay = ~scrollDelay;
                        int flowState = checkFlowState;
                        int stepFlow = (flowState & 7) + (flowState | 7);
                        checkFlowSeed = stepFlow % 128;
                        int stepParity = stepFlow % 2;
                        int ropeTerm = -370 * (~(notDelay | ropeValue) | ~(0xffffffef | notRope));
                        int lengthSum = (lengthBase ^ ropeTerm) + ((ropeTerm & lengthBase) << 1);
                        int neither = ~(notDelay ^ notRope | notDelay & notRope);
                        int ropeLow = ~(0xffffffef ^ ropeValue
                                | ~0x10 & ropeValue);
                        int laterFlow = (flowState ^ 0x5b) + ((flowState & 0x5b) << 1);
                        checkFlowSeed = laterFlow % 128;
                        int laterParity = laterFlow % 2;
                        int delayBit = scrollDelay ^ 0x10 | scrollDelay & 0x10;
                        int combinedTerm = -(-(-370 * (neither & ropeLow | neither ^ ropeLow | ~delayBit)));
                        int partial = (lengthSum & combinedTerm) + (lengthSum | combinedTerm);
                        int delayTerm = -(-(~delayBit * 370));
                        int classNameLength = (partial ^ delayTerm) + ((delayTerm & partial) << 1);
                        try {
                            char[] classChars = {};
                            int repeatDelay = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int scaledRepeat = repeatDelay * 367;
                            int repeatBase = ((scaledRepeat | 0x6738) << 1) - (scaledRepeat ^ 0x6738);
                            int repeatBit = -(-((repeatDelay ^ 0x48 | repeatDelay & 0x48) * -366));
                            int repeatSum = (repeatBase & repeatBit) + (repeatBit | repeatBase);
                            int tokenLow = ~(~0x48 & token | 0xffffffb7 ^ token);
                            int tokenTerm = (tokenLow & repeatDelay | repeatDelay ^ tokenLow) * -366;
                            int keySum = (repeatSum ^ tokenTerm) + ((tokenTerm & repeatSum) << 1);
                            int repeatOnly = ~(~repeatDelay | 0x48);
                            int repeatFlip = repeatDelay & ~0x48 | 0xffffffb7 ^ repeatDelay;
                            int flipNorToken = ~(repeatFlip & token | repeatFlip ^ token);
                            int keyOffset = (flipNorToken & repeatOnly | repeatOnly ^ flipNorToken) * 366;
                            Object[] decoded = new Object[1];
                            decodeString(classNameLength, classChars, (byte) ((keySum & keyOffset) + (keyOffset | keySum)), decoded);
                            Class type = Class.forName((String) decoded[0]);
                            if ((Boolean) type.getMethod(methodName).invoke(type, null)) {
                                result = new Object[4];
                                int[] status = (int[]) (result[1] = new int[1]);
                                int[] echo = (int[]) (result[2] = new int[1]);
                                result[3] = new int[1];
                                echo[0] = token;
                                status[0] = ~(token & 1) & (token | 1);
                                result[0] = null;
                                int notTid = ~android.os.Process.myTid();
                                int tidTerm = -75475610 + (~(0xdb74db5f | notTid) | 0xcdd0deb0) * -983
                                        + (~(notTid | 0xcdd0deb0) | 0x1224014f) * 983;
                                int scaledTid = -(-(tidTerm * -864));
                                int notTidTerm = ~tidTerm;
                                int tidSum = (0x3620 & scaledTid) + (scaledTid | 0x3620) - ~-(-((~(0xffffffef | complement) | notTidTerm) * -865)) - 1;
                                int tokenBit = -(-(~(token ^ 0x10 | token & 0x10) * 865));
                                int tidMix = ((tidSum | tokenBit) << 1) - (tokenBit ^ tidSum);
                                int tidNorToken = ~(notTidTerm | notToken);
                                int complementLow = ~(complement ^ 0x10 | complement & 0x10);
                                int lowTerm = (tidNorToken & complementLow | tidNorToken ^ complementLow) * 865;
                                int salted = -(-((tidMix ^ lowTerm) + ((lowTerm & tidMix) << 1)));
                                int mixed = (seed ^ salted) + ((salted & seed) << 1);
                                int shifted = mixed << 13 ^ mixed;
                                int high = shifted >>> 17;
                                int folded = (shifted | high) & ~(shifted & high);
                                int tail = folded << 5;
                                ((int[]) result[3])[0] = ~folded & tail | ~tail & folded;
                                break checked;
                            }
                            nameIndex = (nameIndex ^ 0xffffffad) + ((nameIndex & ~0x52) << 1) + 84;
                        } catch (Exception thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                }
                int notToken = ~token;
                result = new Object[4];
                int[] status = (int[]) (result[1] = new int[1]);
                int[] echo = (int[]) (result[2] = new int[1]);
                result[3] = new int[1];
                echo[0] = token;
                status[0] = token & ~2 | notToken & 2;
                result[0] = null;
                int tokenTerm = 869278525 + (~(notToken | 0x21484975) | 0xca860280 | ~(0xdebfb78f | token)) * 717
                        + (~(0x21484975 | token) | (~(notToken | 0xdebfb78f) | 0xca860280)) * 717;
                int saltValue = com.google.android.gms.internal.mlkit_vision_text_common.zzbi.saltValue();
                int scaled = -6704 + tokenTerm * 421 - ~(~(tokenTerm | saltValue) * 420) - 1
                        + (tokenTerm ^ 0xffffffef | tokenTerm & ~0x10) * -420;
                int notTerm = ~tokenTerm;
                int termLow = ~(notTerm & ~0x10 | 0xffffffef ^ notTerm);
                int notSalt = ~saltValue;
                int saltNorTerm = ~(notSalt & tokenTerm | notSalt ^ tokenTerm);
                int lowTerm = (saltNorTerm & termLow | termLow ^ saltNorTerm) * 420;
                int salted = -(-((scaled ^ lowTerm) + ((lowTerm & scaled) << 1)));
                int mixed = (seed ^ salted) + ((salted & seed) << 1);
                int shifted = mixed << 13;
                int xored = shifted & ~mixed | ~shifted & mixed;
                int high = xored >>> 17;
                int folded = ~xored & high | ~high & xored;
                int tail = folded << 5;
                ((int[]) result[3])[0] = ~folded & tail | ~tail & folded;
            }
            int[] status = (int[]) result[1];
            int flow = checkFlowSeed + 89;
            int flowState = flow % 128;
            checkFlowState = flowState;
            int flowParity = flow % 2;
            if (token != status[0]) {
                flowState += 29;
                checkFlowSeed = flowState % 128;
                if (flowState % 2 == 0) {
                    int trap = 71 / 0;
                }
            } else {
                long clockValue;
                try {
                    Object method = MethodCache.getCachedMethod(-1688619645);
                    if (method == null) {
                        char packedId = (char) (-1 - android.os.Process.getGidForName(""));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int type = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3419;
                        int size = 27 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte nameStart = (byte) 0;
                        byte nameLength = (byte) nameStart;
                        Object[] name = new Object[1];
                        decodeTail(nameStart, nameLength, (byte) nameLength, name);
                        method = MethodCache.loadMethod(packedId, type, size, -1995411183, false,
                                (String) name[0], new Class[0]);
                    }
                    clockValue = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                long memoryKey = 1386384133;
                int maxMemory = (int) Runtime.getRuntime().maxMemory();
                long factor = 140;
                long memory = maxMemory;
                long allBits = -1;
                long keyOrClock = memoryKey ^ allBits | clockValue;
                long notMemory = memory ^ allBits;
                long combined = 141 * memoryKey + -279 * clockValue + (clockValue | memory) * factor + -280 * (keyOrClock ^ allBits | (notMemory | clockValue) ^ allBits)
                        + factor * (allBits ^ (keyOrClock | memory) | ((clockValue ^ allBits | memoryKey) ^ allBits | (notMemory | memoryKey) ^ allBits)) + -1982426773;
                int currentSeed = checkFlowSeed;
                int branchFlow = ((currentSeed | 0x2b) << 1)
                        - (currentSeed ^ 0x2b);
                checkFlowState = branchFlow % 128;
                int highWord;
                if (branchFlow % 2 != 0) {
                    int tokenBits = ~(0x452f04f3 | ~token);
                    highWord = (int) (combined << 73)
                            & (0x90092 | tokenBits | ~(0xbad0fb0c | token)) * -338 + 1636636270 + (tokenBits | ~(0xbad9fb9e | token)) * 338;
                } else {
                    int threadId = (int) Thread.currentThread().getId();
                    highWord = (int) (combined >> 32) & 1704617878 + (~(0x7f2eb327 | threadId) | 0x804c58) * 305
                            + (~(~threadId | 0x7f2eb327) | 0x29845d7c) * 305;
                }
                int lowWord = (int) combined;
                int stateValue = checkFlowState;
                int stepFlow = stateValue + 23;
                int seedValue = stepFlow % 128;
                checkFlowSeed = seedValue;
                int stepParity = stepFlow % 2;
                int notToken = ~token;
                int tokenMask = ~(0x64182002 | token);
                int lowMask = lowWord & 818884229 + (~(0x9be7dffd | token) | 0x44180002 | ~(0xb9c275ac | token)) * -880
                        + (~(0x9be7dffd | notToken) | 0x463d8a53 | tokenMask) * -880 + tokenMask * 880;
                if ((int) (long) (highWord & lowMask | highWord ^ lowMask) == 1) {
                    int flipped = token & ~0xa | notToken & 0xa;
                    result = new Object[4];
                    int[] newStatus = (int[]) (result[1] = new int[1]);
                    int[] echo = (int[]) (result[2] = new int[1]);
                    int branchStep = (stateValue ^ 0x31) + ((stateValue & 0x31) << 1);
                    checkFlowSeed = branchStep % 128;
                    int shiftAmount;
                    if (branchStep % 2 == 0) {
                        result[3] = new int[1];
                        shiftAmount = 16;
                    } else {
                        result[3] = new int[1];
                        shiftAmount = 16;
                    }
                    echo[0] = token;
                    newStatus[0] = flipped;
                    stateValue += 123;
                    checkFlowSeed = stateValue % 128;
                    int stateParity = stateValue % 2;
                    result[0] = null;
                    int tid = android.os.Process.myTid();
                    int notTid = ~tid;
                    int tidTerm = 1635701729 + (~(0xb61879f2 | notTid) | ~(0xf32d401d | tid)) * 210
                            + (~(tid | 0xbedafff2) | ~(notTid | 0xfbefc61d)) * 210;
                    int offset = -(-shiftAmount);
                    int offsetTerm = (tidTerm ^ offset) + ((offset & tidTerm) << 1);
                    int latestSeed = checkFlowSeed;
                    int seedFlow = ((latestSeed | 0x79) << 1)
                            - (latestSeed ^ 0x79);
                    int seedState = seedFlow % 128;
                    checkFlowState = seedState;
                    int scaledSum;
                    int orTerm;
                    if (seedFlow % 2 != 0) {
                        scaledSum = 55 >> offsetTerm << -107 % seed;
                        int notOffset = ~offsetTerm;
                        orTerm = notOffset & seed | notOffset ^ seed;
                    } else {
                        int scaledOffset = offsetTerm * 55;
                        int scaledSeed = seed * -107;
                        scaledSum = (scaledOffset | scaledSeed) + (scaledOffset & scaledSeed);
                        orTerm = ~offsetTerm | seed;
                    }
                    int notOr = ~orTerm;
                    int tokenNorSeed = ~(notToken | seed);
                    int seedTerm = -(-(-108 * (notOr & tokenNorSeed | notOr ^ tokenNorSeed)));
                    int partialSum = (scaledSum ^ seedTerm) + ((scaledSum & seedTerm) << 1);
                    int notOffset = ~offsetTerm;
                    int offsetNorToken = ~(notOffset & token | notOffset ^ token);
                    int notSeed = ~seed;
                    int seedStep = (seedState & 0x79) + (seedState | 0x79);
                    checkFlowSeed = seedStep % 128;
                    int seedParity = seedStep % 2;
                    int seedXorOffset = notSeed ^ offsetTerm;
                    int withToken;
                    if (seedParity == 0) {
                        withToken = partialSum >> (~(seedXorOffset | notSeed & offsetTerm) | offsetNorToken | ~(notToken ^ offsetTerm | notToken & offsetTerm)) * 54;
                    } else {
                        int seedNorOffset = ~(seedXorOffset | notSeed & offsetTerm);
                        int merged = seedNorOffset & offsetNorToken | offsetNorToken ^ seedNorOffset;
                        int bothZero = ~(notToken | offsetTerm);
                        withToken = (merged & bothZero | merged ^ bothZero) * 54 + partialSum;
                    }
                    int offsetNorSeed = ~(offsetTerm | notSeed);
                    int tokenTerm = -(-(54 * (offsetNorSeed & token | token ^ offsetNorSeed)));
                    int salted = (withToken ^ tokenTerm) + ((withToken & tokenTerm) << 1);
                    int shifted = salted << 13;
                    int xored = shifted & ~salted | ~shifted & salted;
                    int folded = xored ^ xored >>> 17;
                    int hashValue = folded ^ folded << 5;
                    ((int[]) result[3])[0] = hashValue;
                } else {
                    result = new Object[4];
                    int[] newStatus = (int[]) (result[1] = new int[1]);
                    result[2] = new int[1];
                    int slotFlow = seedValue + 71;
                    checkFlowState = slotFlow % 128;
                    if (slotFlow % 2 != 0) {
                        result[2] = new int[1];
                    } else {
                        result[3] = new int[1];
                    }
                    seedValue += 107;
                    int nextState = checkFlowState = seedValue % 128;
                    int nextParity = seedValue % 2;
                    ((int[]) result[2])[0] = token;
                    int[] statusSlot = newStatus;
                    int parityFlow = nextState + 47;
                    checkFlowSeed = parityFlow % 128;
                    int baseTerm;
                    if (parityFlow % 2 == 0) {
                        statusSlot[1] = token;
                        result[1] = null;
                        int activeCount = Thread.activeCount();
                        int notActive = ~activeCount;
                        baseTerm = 1370671045 + (~(0xae19f790 | activeCount) | 0xc40800 | ~(0x55f63def | notActive)) * 886
                                + (~(notActive | 0x51e6086f) | 0x4d43d80) * -1772 + ~(notActive | 0x4d43d80) * 886;
                    } else {
                        statusSlot[0] = token;
                        result[0] = null;
                        baseTerm = 1820090647 + (~(0xaeb73f5c | notToken) | 0x1408000) * 168 + ~(0xfebf7fff | token) * 168
                                + (~(0xfa8e7ab3 | notToken) | 0x431054c | ~(0xaff7bf5c | token)) * 168;
                    }
                    int protoValue = ProtoContainer.saltValue();
                    int scaledBase = baseTerm * -109;
                    int scaledSeed = -(-(seed * 111));
                    int baseSum = (scaledBase & scaledSeed) + (scaledBase | scaledSeed);
                    int notBase = ~baseTerm;
                    int protoNorSeed = ~(protoValue & seed
                            | seed ^ protoValue);
                    int protoTerm = (notBase ^ protoNorSeed | notBase & protoNorSeed) * -220;
                    int baseNorSeed = ~(baseTerm ^ seed | baseTerm & seed);
                    int notBaseNorSeed = ~(notBase ^ seed | notBase & seed);
                    int notSeed = ~seed;
                    int seedNorBase = ~(notSeed & baseTerm | notSeed ^ baseTerm);
                    int latestSeed = checkFlowSeed;
                    int seedStep = (latestSeed ^ 0x2b)
                            + ((latestSeed & 0x2b) << 1);
                    checkFlowState = seedStep % 128;
                    int seedParity = seedStep % 2;
                    int salted = ((baseSum | protoTerm) << 1) - (protoTerm ^ baseSum) + (protoNorSeed & baseNorSeed | baseNorSeed ^ protoNorSeed) * 220
                            - ~(110 * (notBaseNorSeed & seedNorBase | notBaseNorSeed ^ seedNorBase)) - 1;
                    int shifted = salted << 13;
                    int xored = (shifted | salted) & ~(salted & shifted);
                    int high = xored >>> 17;
                    int folded = ~xored & high | ~high & xored;
                    int tail = folded << 5;
                    ((int[]) result[3])[0] = (folded | tail) & ~(folded & tail);
                }
                if (token != ((int[]) result[1])[0]) {
                    int trapFlow = checkFlowState + 51;
                    checkFlowSeed = trapFlow % 128;
                    if (trapFlow % 2 == 0) {
                        throw null;
                    }
                } else {
                    String firstLine;
                    readFirst: {
                        skipFirst: {
                            firstFailed: {
                                Reader reader;
                                BufferedReader lineReader;
                                Exception failure;
                                try {
                                    int pathLength = TextUtils.indexOf("", "", 0, 0) + 40;
                                    char[] pathChars = {};
                                    int keyCode = -(KeyEvent.getMaxKeyCode() >> 16);
                                    int keyBase = keyCode * 980 - 51834;
                                    int tokenBits = -(-(~(~token | 0xffffffca) * 979));
                                    int keySum = (keyBase & tokenBits) + (keyBase | tokenBits) + (keyCode ^ token | keyCode & token) * -979;
                                    int keyOffset = (~(keyCode & notToken | notToken ^ keyCode) | ~(0xffffffca ^ token | ~0x35 & token)) * 979;
                                    Object[] decoded = new Object[1];
                                    decodeString(pathLength, pathChars, (byte) ((keySum & keyOffset) + (keyOffset | keySum)), decoded);
                                    String path = (String) decoded[0];
                                    File file = new File(path);
                                    if (!file.canRead()) {
                                        break skipFirst;
                                    }
                                    reader = new FileReader(file);
                                    lineReader = new BufferedReader(reader);
                                    boolean matches;
                                    try {
                                        firstLine = lineReader.readLine();
                                        int touchSlop = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                                        int offsetValue = com.google.android.gms.internal.mlkit_vision_common.zzhl.offsetValue();
                                        int slopBase = touchSlop * 165 - 489;
                                        int notOffset = ~offsetValue;
                                        int offsetLow = ~(notOffset & 3 | notOffset ^ 3);
                                        int lowTerm = -(-((offsetLow & touchSlop | touchSlop ^ offsetLow) * -328));
                                        int slopSum = (slopBase ^ lowTerm) + ((slopBase & lowTerm) << 1);
                                        int orTerm = -(-((touchSlop ^ offsetValue | touchSlop & offsetValue) * 164));
                                        int notSlop = ~touchSlop;
                                        int slopLow = ~(notSlop & ~3 | notSlop ^ 0xfffffffc);
                                        int offsetBits = ~(~3 & offsetValue | 0xfffffffc ^ offsetValue);
                                        int lowBits = slopLow & offsetBits | slopLow ^ offsetBits;
                                        int invertedOffset = ~offsetValue;
                                        int slopOrInverted = touchSlop & invertedOffset | invertedOffset ^ touchSlop;
                                        int invertedLow = ~(slopOrInverted & 3 | slopOrInverted ^ 3);
                                        int expectedLength = (slopSum ^ orTerm) + ((orTerm & slopSum) << 1) + (invertedLow & lowBits | lowBits ^ invertedLow) * 164;
                                        char[] expectedChars = {};
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        int nanosSign = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                                        int exceptionsValue = ExceptionsKt.saltValue();
                                        int signBase = nanosSign * 765 - 154227;
                                        int notExceptions = ~exceptionsValue;
                                        int signTerm = -(-((~(notExceptions ^ nanosSign | notExceptions & nanosSign) | 0x65) * 764));
                                        int signSum = (signBase ^ signTerm) + ((signBase & signTerm) << 1);
                                        int notSign = ~nanosSign;
                                        int lowTerms = (~(notSign & 0x65 | notSign ^ 0x65) | ~(notExceptions & 0x65 | notExceptions ^ 0x65)) * -1528;
                                        int lineKeySum = (signSum ^ lowTerms) + ((lowTerms & signSum) << 1);
                                        int invertedSign = ~nanosSign;
                                        int signLow = ~(invertedSign & 0x65 | invertedSign ^ 0x65);
                                        int signBits = ~(~0x65 & nanosSign | 0xffffff9a ^ nanosSign);
                                        int invertedExceptions = ~exceptionsValue;
                                        int lineKeyOffset = -(-((~(nanosSign & invertedExceptions | invertedExceptions ^ nanosSign) | (signLow & signBits | signLow ^ signBits)) * 764));
                                        Object[] expected = new Object[1];
                                        decodeString(expectedLength, expectedChars, (byte) ((lineKeySum & lineKeyOffset) + (lineKeyOffset | lineKeySum)), expected);
                                        matches = firstLine.equals((String) expected[0]);
                                    } catch (Throwable thrown) {
                                        reader.close();
                                        lineReader.close();
                                        throw thrown;
                                    }
                                    if (matches) {
                                        reader.close();
                                        lineReader.close();
                                        break skipFirst;
                                    }
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    break firstFailed;
                                }
                                int stateNow = checkFlowState;
                                int closeFlow = (stateNow & 0x3b) + (stateNow | 0x3b);
                                checkFlowSeed = closeFlow % 128;
                                int closeParity = closeFlow % 2;
                                try {
                                    reader.close();
                                    lineReader.close();
                                    break readFirst;
                                } catch (Exception thrown) {
                                    failure = thrown;
                                }
                            }
                        }
                        firstLine = null;
                    }
                    secondCheck: {
                        secondFailed: {
                            Reader reader;
                            BufferedReader lineReader;
                            Exception failure;
                            try {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int realtimeSign = -(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                char[] pathChars = {};
                                float minVolume = AudioTrack.getMinVolume();
                                byte pathKey = (byte) (78 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                Object[] decoded = new Object[1];
                                decodeString((realtimeSign & 0x20) + (realtimeSign | 0x20), pathChars, pathKey, decoded);
                                String path = (String) decoded[0];
                                File file = new File(path);
                                if (!file.canRead()) {
                                    break secondCheck;
                                }
                                Reader fileReader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(fileReader);
                                boolean matches;
                                try {
                                    String line = bufferedReader.readLine();
                                    int emptyIndex = -TextUtils.indexOf("", "", 0);
                                    int expectedLength = ((emptyIndex | 1) << 1) - (emptyIndex ^ 1);
                                    char[] expectedChars = {'\u3608'};
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int volumeSign = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                    int notVolume = ~volumeSign;
                                    int volumeLow = ~(notVolume & 0x5c | notVolume ^ 0x5c);
                                    int tokenLow = ~(notToken ^ 0x5c | notToken & 0x5c);
                                    int volumeSum = volumeSign * 55 - 9844 - ~-(-((volumeLow & tokenLow | volumeLow ^ tokenLow) * -108)) - 1;
                                    int invertedVolume = ~volumeSign;
                                    int volumeNorToken = ~(invertedVolume & token | invertedVolume ^ token);
                                    int volumeMask = 0xffffffa3 | volumeSign;
                                    int notMask = ~volumeMask;
                                    int maskTerm = volumeNorToken & notMask | volumeNorToken ^ notMask;
                                    int invertedToken = ~token;
                                    int signNorToken = ~(volumeSign & invertedToken | invertedToken ^ volumeSign);
                                    int signTerm = -(-((signNorToken & maskTerm | maskTerm ^ signNorToken) * 54));
                                    int lineKeySum = ((volumeSum | signTerm) << 1) - (signTerm ^ volumeSum);
                                    int invertedMask = ~volumeMask;
                                    int lineKeyOffset = (invertedMask & token | token ^ invertedMask) * 54;
                                    Object[] expected = new Object[1];
                                    decodeString(expectedLength, expectedChars, (byte) ((lineKeySum & lineKeyOffset) + (lineKeyOffset | lineKeySum)), expected);
                                    matches = line.equals((String) expected[0]);
                                } finally {
                                    fileReader.close();
                                    bufferedReader.close();
                                }
                                if (!matches) {
                                    break secondCheck;
                                }
                                int thirdLength = 34 - ~-TextUtils.lastIndexOf("", '0');
                                char[] thirdChars = {};
                                int cacheBits = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                Object[] thirdDecoded = new Object[1];
                                decodeString(thirdLength, thirdChars, (byte) ((cacheBits & 0x19) + (cacheBits | 0x19)), thirdDecoded);
                                String thirdPath = (String) thirdDecoded[0];
                                File thirdFile = new File(thirdPath);
                                if (!thirdFile.canRead()) {
                                    break secondCheck;
                                }
                                reader = new FileReader(thirdFile);
                                lineReader = new BufferedReader(reader);
                            } catch (Exception thrown) {
                                failure = thrown;
                                break secondFailed;
                            }
                            int thirdFlow = checkFlowSeed + 73;
                            checkFlowState = thirdFlow % 128;
                            int thirdParity = thirdFlow % 2;
                            Throwable readFailure;
                            thirdRead: {
                                String thirdLine;
                                char[] expectedChars;
                                int keyBase;
                                int expectedLength;
                                int metaState;
                                try {
                                    if (thirdParity != 0) {
                                        thirdLine = lineReader.readLine();
                                        expectedLength = 1 % View.resolveSizeAndState(1, 0, 1);
                                        expectedChars = new char[]{'\u3608'};
                                        keyBase = 41;
                                    } else {
                                        thirdLine = lineReader.readLine();
                                        int sizeState = -View.resolveSizeAndState(0, 0, 0);
                                        expectedChars = new char[]{'\u3608'};
                                        expectedLength = ((sizeState & 1) << 1) + (sizeState ^ 1);
                                        keyBase = 93;
                                    }
                                    metaState = KeyEvent.normalizeMetaState(0);
                                } catch (Throwable thrown) {
                                    readFailure = thrown;
                                    break thirdRead;
                                }
                                int latestSeed = checkFlowSeed;
                                int metaFlow = (latestSeed & 0x49)
                                        + (latestSeed | 0x49);
                                checkFlowState = metaFlow % 128;
                                int metaParity = metaFlow % 2;
                                int scaledMeta = 375 * metaState;
                                int scaledBase = -(-(keyBase * -747));
                                int metaSum = (scaledMeta & scaledBase) + (scaledMeta | scaledBase);
                                int notMeta = ~metaState;
                                int metaTerm = -(-((~(notMeta & keyBase | notMeta ^ keyBase)
                                        | ~(notToken ^ metaState | notToken & metaState)) * -374));
                                int metaTotal = (metaSum ^ metaTerm) + ((metaTerm & metaSum) << 1);
                                int notBase = ~keyBase;
                                int tokenPattern = 0x7c7e5609 & notToken | 0x7c7e5609 ^ notToken;
                                int patternTerm = ~(tokenPattern ^ 0xf3e3e0fc | tokenPattern & 0xf3e3e0fc) * -783;
                                int tokenNorPattern = ~(notToken ^ 0xf3e3e0fc | 0xf3e3e0fc & notToken);
                                int parserValue = ParametersParser.noiseValue();
                                int notParser = ~parserValue;
                                int parserBase = -2053674908 + (0x5ae108a0 ^ notParser | 0x5ae108a0 & notParser) * -757;
                                int parserTerm = ~(0xdafb2ffc ^ parserValue | 0xdafb2ffc & parserValue) * 1514;
                                int invertedParser = ~parserValue;
                                int parserNor = ~(0xc2db2f5c ^ invertedParser | 0xc2db2f5c & invertedParser);
                                int parserBits = 0x182000a0 ^ parserNor | 0x182000a0 & parserNor;
                                int parserLow = ~(0x7fe5d8a3 | parserValue);
                                int shiftedTotal;
                                int baseOrMeta;
                                if (((0xb0fc656b | patternTerm) << 1) - (0xb0fc656b ^ patternTerm)
                                        + (0x7c7e5609 ^ tokenNorPattern | tokenNorPattern & 0x7c7e5609) * 783
                                        <= (parserBase & parserTerm) + (parserBase | parserTerm) + (parserBits ^ parserLow | parserBits & parserLow) * 757) {
                                    int baseXorMeta = notBase ^ metaState;
                                    int baseAndMeta = notBase & metaState;
                                    try {
                                        shiftedTotal = metaTotal >>> 748 / ~(baseXorMeta | baseAndMeta);
                                        baseOrMeta = ~metaState | notBase;
                                    } catch (Throwable thrown) {
                                        readFailure = thrown;
                                        break thirdRead;
                                    }
                                } else {
                                    try {
                                        int norTerm = ~(notBase ^ metaState | notBase & metaState) * 748;
                                        shiftedTotal = (norTerm | metaTotal) + (metaTotal & norTerm);
                                        baseOrMeta = ~keyBase | ~metaState;
                                    } catch (Throwable thrown) {
                                        readFailure = thrown;
                                        break thirdRead;
                                    }
                                }
                                boolean matches;
                                try {
                                    int notOr = ~baseOrMeta;
                                    int tokenNorMeta = ~(notToken | metaState);
                                    int finalTerm = 374 * (notOr & tokenNorMeta | notOr ^ tokenNorMeta);
                                    byte lineKey = (byte) ((shiftedTotal & finalTerm) + (shiftedTotal | finalTerm));
                                    Object[] expected = new Object[1];
                                    decodeString(expectedLength, expectedChars, lineKey, expected);
                                    matches = thirdLine.equals((String) expected[0]);
                                } catch (Throwable thrown) {
                                    readFailure = thrown;
                                    break thirdRead;
                                }
                                try {
                                    reader.close();
                                    lineReader.close();
                                    if (!matches || firstLine == null) {
                                        break secondCheck;
                                    }
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    break secondFailed;
                                }
                                result = new Object[4];
                                int[] newStatus = (int[]) (result[1] = new int[1]);
                                int[] echo = (int[]) (result[2] = new int[1]);
                                int[] hash = (int[]) (result[3] = new int[1]);
                                echo[0] = token;
                                newStatus[0] = token ^ 0x14;
                                result[0] = firstLine;
                                int tokenTerm = -343324537 + (~(0xaa7fd9c1 | token) | 0x1000630 | ~(0x55ba3fbf | notToken)) * 886
                                        + (~(0x5580263e | notToken) | 0x13a1fb1) * -1772 + ~(notToken | 0x13a1fb1) * 886;
                                int scaledTerm = -(-(tokenTerm * -721));
                                int termBase = (0xffffd2f0 ^ scaledTerm) + ((scaledTerm & ~0x2d0f) << 1);
                                int notTerm = ~tokenTerm;
                                int termLow = ~(0xffffffef ^ notTerm | ~0x10 & notTerm);
                                int lowOrToken = termLow & notToken | notToken ^ termLow;
                                int termBit = ~(tokenTerm ^ 0x10 | tokenTerm & 0x10);
                                int bitTerm = -(-((lowOrToken & termBit | lowOrToken ^ termBit) * 1444));
                                int termSum = ((termBase | bitTerm) << 1) - (bitTerm ^ termBase);
                                int tokenBitOr = ~(token ^ 0x10 | token & 0x10) | termBit;
                                int termNorToken = ~(tokenTerm ^ token | tokenTerm & token);
                                int negTerm = -(-((tokenBitOr & termNorToken | tokenBitOr ^ termNorToken) * -1444));
                                int partialSum = (termSum ^ negTerm) + ((negTerm & termSum) << 1);
                                int termHigh = ~(~0x10 & tokenTerm | 0xffffffef ^ tokenTerm);
                                int notTermLow = ~(notTerm | 0x10);
                                int highTerm = (notTermLow & termHigh | termHigh ^ notTermLow) * 722;
                                int salted = ((partialSum | highTerm) << 1) - (highTerm ^ partialSum);
                                int seedBase = salted * -711 + seed * 713;
                                int notSeed = ~seed;
                                int seedNorSalt = ~(notSeed ^ salted | notSeed & salted);
                                int tokenNorSalt = ~(notToken ^ salted | notToken & salted);
                                int norTerm = (seedNorSalt & tokenNorSalt | seedNorSalt ^ tokenNorSalt) * -712;
                                int seedSum = (seedBase & norTerm) + (seedBase | norTerm)
                                        - ~((~(notSeed ^ notToken | notSeed & notToken | salted) | ~(token | (salted ^ seed | salted & seed))) * -712) - 1;
                                int seedTerm = (~seed | ~(notToken | salted)) * 712;
                                int mixed = (seedSum ^ seedTerm) + ((seedTerm & seedSum) << 1);
                                int shifted = mixed << 13;
                                int xored = (shifted | mixed) & ~(mixed & shifted);
                                int high = xored >>> 17;
                                int folded = ~xored & high | ~high & xored;
                                hash[0] = folded ^ folded << 5;
                                return result;
                            }
                            try {
                                reader.close();
                                lineReader.close();
                                throw readFailure;
                            } catch (Exception thrown) {
                                failure = thrown;
                            }
                        }
                    }
                    result = new Object[4];
                    int[] newStatus = (int[]) (result[1] = new int[1]);
                    int[] echo = (int[]) (result[2] = new int[1]);
                    int[] hash = (int[]) (result[3] = new int[1]);
                    int failFlow = checkFlowState + 123;
                    checkFlowSeed = failFlow % 128;
                    if (failFlow % 2 == 0) {
                        hash[0] = token;
                        ((int[]) result[0])[0] = token;
                        result[0] = null;
                    } else {
                        echo[0] = token;
                        newStatus[0] = token;
                        result[0] = null;
                    }
                    int tokenTerm = -1343006371 + (~(0xac97a896 | notToken) | ~(0xfcae1179 | token)) * -370
                            + (~(0xac97a896 | token) | ~(0xfcae1179 | notToken) | 0xac860010) * -370 + 1504450336;
                    int noiseValue = ArrayUtils.noiseValue();
                    int scaledSum = tokenTerm * 905 - ~(seed * -903) - 1;
                    int notTerm = ~tokenTerm;
                    int termNorNoise = ~(notTerm & noiseValue | notTerm ^ noiseValue);
                    int notNoise = ~noiseValue;
                    int noiseNorSeed = ~(notNoise ^ seed | notNoise & seed);
                    int norBits = termNorNoise & noiseNorSeed | termNorNoise ^ noiseNorSeed;
                    int latestSeed = checkFlowSeed;
                    int seedFlow = latestSeed + 69;
                    checkFlowState = seedFlow % 128;
                    int weighted;
                    int orBits;
                    if (seedFlow % 2 != 0) {
                        int negBits = -norBits;
                        weighted = scaledSum / ((negBits ^ 0xfffff8f0) + ((negBits & ~0x70f) << 1));
                        int termOrSeed = ~tokenTerm | ~seed;
                        int invertedNoise = ~noiseValue;
                        int noiseOrTerm = invertedNoise & tokenTerm | invertedNoise ^ tokenTerm;
                        orBits = ~(termOrSeed & noiseValue | termOrSeed ^ noiseValue) | ~(noiseOrTerm & seed | noiseOrTerm ^ seed);
                    } else {
                        int scaledBits = norBits * -1808;
                        weighted = ((scaledSum & scaledBits) << 1) + (scaledSum ^ scaledBits);
                        int invertedTerm = ~tokenTerm;
                        int invertedSeed = ~seed;
                        int termOrSeed = invertedTerm & invertedSeed | invertedTerm ^ invertedSeed;
                        int noiseNor = ~(termOrSeed & noiseValue | termOrSeed ^ noiseValue);
                        int noiseOrTerm = notNoise ^ tokenTerm | notNoise & tokenTerm;
                        int seedNor = ~(noiseOrTerm & seed | noiseOrTerm ^ seed);
                        orBits = noiseNor & seedNor | noiseNor ^ seedNor;
                    }
                    latestSeed += 47;
                    checkFlowState = latestSeed % 128;
                    int latestParity = latestSeed % 2;
                    int orTerm = -(-(904 * orBits));
                    int invertedTerm = ~tokenTerm;
                    int termNorSeed = ~(invertedTerm & seed | invertedTerm ^ seed);
                    int invertedSeed = ~seed;
                    int seedNorNoise = ~(noiseValue & invertedSeed | invertedSeed ^ noiseValue);
                    int salted = (weighted & orTerm) + (weighted | orTerm)
                            - ~-(-((seedNorNoise & termNorSeed | termNorSeed ^ seedNorNoise | ~(notNoise ^ tokenTerm | notNoise & tokenTerm)) * 904)) - 1;
                    int shifted = salted << 13;
                    int xored = shifted & ~salted | ~shifted & salted;
                    int high = xored >>> 17;
                    int folded = (xored | high) & ~(xored & high);
                    int tail = folded << 5;
                    ((int[]) result[3])[0] = ~folded & tail | ~tail & folded;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    zzdz$zza(zzdy marker) {}

    // Rebuilds a name from the delta-encoded bytes in nameBytes.
    private static String decodeName(byte start, int length, int base) {
        int index = 3 - start * 4;
        int lastIndex = length * 2;
        byte[] source = nameBytes;
        int value = 116 - base;
        byte[] bytes = new byte[lastIndex + 1];
        int position;
        if (source == null) {
            value = -value + lastIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == lastIndex) {
                return new String(bytes, 0);
            }
            byte delta = source[index];
            position++;
            value = -delta + value;
        }
    }

    // Rebuilds a name from the delta-encoded bytes in tailBytes and stores it in out[0].
    private static void decodeTail(byte start, byte length, short base, Object[] out) {
        byte[] source = tailBytes;
        int index = start * 2 + 4;
        int value = base * 3 + 99;
        int doubled = length * 2;
        byte[] bytes = new byte[4 - doubled];
        int lastIndex = 3 - doubled;
        int position;
        if (source == null) {
            int previous = index;
            position = 0;
            index++;
            value = lastIndex + previous + 7;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == lastIndex) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value = value + delta + 7;
        }
    }

    abstract zzdz$zzd zza(zzdz target, zzdz$zzd update);

    abstract zzdz$zzj zzb(zzdz target, zzdz$zzj update);

    abstract void zzc(zzdz$zzj node, @CheckForNull zzdz$zzj next);

    abstract void zzd(zzdz$zzj node, Thread thread);

    abstract boolean zze(zzdz target, @CheckForNull zzdz$zzd expected, zzdz$zzd update);

    abstract boolean zzf(zzdz target, @CheckForNull Object expected, Object update);

    abstract boolean zzg(zzdz target, @CheckForNull zzdz$zzj expected, @CheckForNull zzdz$zzj update);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
