package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.util.pool.FactoryPools$3;
import com.google.android.gms.common.GoogleSourceStampsResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Random;

import o.IMediaSessionStub;
import runtime.onItemLoaded;

import org.brarotro.plugins.mobilemessaging.flutter.brarotro_mobilemessaging.R;

public final class zzlk {

    private static int RUNTIME_COUNTER_A;
    private static int RUNTIME_COUNTER_B = 1;
    private static final byte[] HASH_KEY = {};
    private static final int INTEGRITY_BASE;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static long MASK_SEED;

    static {
        INTEGRITY_BASE = 170;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        MASK_SEED = -3358966903220800077L;
    }

    /* ================= packed string decoder ================= */

    // Decodes the given chars through reflectively loaded helpers and stores the string in result[0].
    private static void decodeChars(char[] encoded, int key, Object[] result) {
        try {
            int zero = 2 % 2;
            IMediaSessionStub state = new IMediaSessionStub();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index < encoded.length) {
                    int position = state.index;
                    char current = encoded[state.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((KeyEvent.getMaxKeyCode()
                                    >> 16) + 17871), 1108 - TextUtils.getTrimmedLength(""),
                                    20 - TextUtils.indexOf("", "", 0), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decoded[position] = mixed ^ (MASK_SEED ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ExpandableListView.getPackedPositionGroup(0L)
                                    + 3569), 1230 - KeyEvent.keyCodeFromString(""),
                                    24 - (ViewConfiguration.getTouchSlop() >> 8), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int step = RUNTIME_COUNTER_A + 13;
                    RUNTIME_COUNTER_B = step % 128;
                    int parity = step % 2;
                    continue;
                }
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= encoded.length) {
                        result[0] = new String(chars);
                        return;
                    }
                    int step = RUNTIME_COUNTER_B + 45;
                    RUNTIME_COUNTER_A = step % 128;
                    int parity = step % 2;
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char methodKey = (char) (3569 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            int methodOffset = TextUtils.indexOf("", "", 0) + 1230;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw integrityBadge(error);
        }
    }

    // Runs a series of environment probes and returns a four-slot result array.
    public static Object[] byteArrayToBitmap(int requestKey, int salt) {
        try {
            int zero = 2 % 2;
            Object[] result;
            resolved: {
                fallback: {
                    String[] probeNames;
                    char[] encoded;
                    int green;
                    int factoryValue;
                    Exception failure;
                    try {
                        probeNames = new String[2];
                        encoded = new char[]{};
                        green = Color.green(0);
                        factoryValue = AssetUriLoader.FileDescriptorFactory.bitmapToByteArray();
                    } catch (Exception thrown) {
                        failure = thrown;
                        break fallback;
                    }
                    int greenTerm = green * 491;
                    int notKey = ~requestKey;
                    int maskA = 0x3e9158c4 ^ notKey | 0x3e9158c4 & notKey;
                    int maskB = ~(maskA ^ 0xfad572a2 | maskA & 0xfad572a2);
                    int maskC = ~(0xfbfff7bb | requestKey);
                    int maskD = ~(0xfad572a2 ^ requestKey | 0xfad572a2 & requestKey);
                    int keyTerm = 83895899 + (maskB ^ maskC | maskB & maskC) * -302 - ~(~(0xfed57ae6 | requestKey) * -604) - 1
                            + (0x3a915080 ^ maskD | 0x3a915080 & maskD) * 302;
                    int poolValue = FactoryPools$3.bitmapToByteArray();
                    try {
                        int notPool = ~poolValue;
                        int poolMaskA = ~(0xc3e32783 ^ notPool | 0xc3e32783 & notPool);
                        int poolMaskB = ~(0x7deb5aa9 ^ poolValue | 0x7deb5aa9 & poolValue);
                        int notPoolAgain = ~poolValue;
                        int poolMaskC = 0x7deb5aa9 ^ notPoolAgain | 0x7deb5aa9 & notPoolAgain;
                        int poolMaskD = ~(poolMaskC ^ 0x3c1cd87c | poolMaskC & 0x3c1cd87c);
                        int poolMaskE = ~(0xc3f7a7d7 ^ poolValue | 0xc3f7a7d7 & poolValue);
                        int firstKeyBase = keyTerm > -899052427 - ~((poolMaskA ^ poolMaskB | poolMaskA & poolMaskB) * 210) + (poolMaskD ^ poolMaskE | poolMaskE & poolMaskD) * 210
                                ? greenTerm << -16025019 : -16025019 + greenTerm;
                        int notGreen = ~green;
                        int greenMaskA = notGreen & ~0x8003 | notGreen ^ 0xffff7ffc;
                        int notFactory = ~factoryValue;
                        int greenMaskB = ~(0xffff7ffc ^ green | ~0x8003 & green);
                        int factoryMask = ~(~0x8003 & factoryValue | 0xffff7ffc ^ factoryValue);
                        Object[] decodedFirst = new Object[1];
                        decodeChars(encoded, firstKeyBase - ~-(-(-490 * (greenMaskA & notFactory | greenMaskA ^ notFactory))) - 1 + (factoryMask & greenMaskB | greenMaskB ^ factoryMask) * 490
                                + ~green * 490, decodedFirst);
                        probeNames[0] = (String) decodedFirst[0];
                        char[] encodedSecond = {};
                        int pidBits = android.os.Process.myPid() >> 22;
                        Object[] decodedSecond = new Object[1];
                        decodeChars(encodedSecond, (pidBits ^ 0x564b) + ((pidBits & 0x564b) << 1), decodedSecond);
                        probeNames[1] = (String) decodedSecond[0];
                    } catch (Exception thrown) {
                        failure = thrown;
                        break fallback;
                    }
                    int counter = zzlk.deleteDirectoryFromInternalStoragedefault;
                    int counterStep = (counter ^ 0x49)
                            + ((counter & 0x49) << 1);
                    zzlk.bitmapToByteArray = counterStep % 128;
                    int counterParity = counterStep % 2;
                    int probeIndex;
                    try {
                        probeIndex = 0;
                    } catch (Exception thrown) {
                        failure = thrown;
                        break fallback;
                    }
                    while (true) {
                        String probeMethod;
                        char[] encodedClass;
                        double quartSec;
                        probe: {
                            int[] hashSlot;
                            try {
                                if (probeIndex < 2) {
                                    probeMethod = probeNames[probeIndex];
                                    encodedClass = new char[]{};
                                    quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    break probe;
                                }
                                result = new Object[4];
                                int[] keySlot = (int[]) (result[1] = new int[1]);
                                int[] echoSlot = (int[]) (result[2] = new int[1]);
                                hashSlot = (int[]) (result[3] = new int[1]);
                                ((int[]) echoSlot)[0] = requestKey;
                                ((int[]) keySlot)[0] = requestKey;
                                result[0] = null;
                            } catch (Exception thrown) {
                                failure = thrown;
                                break;
                            }
                            int passTerm = -1489874798 + (~(0xdc6eb4c6 | notKey) | 0xccd70549) * -865 + ~(requestKey | 0x23914b39) * 865
                                    + (~(0x23914b39 | notKey) | ~(0xccd70549 | notKey)) * 865;
                            int stateA = zzlk.bitmapToByteArray;
                            int stateStep = (stateA & 0x4f) + (stateA | 0x4f);
                            zzlk.deleteDirectoryFromInternalStoragedefault = stateStep % 128;
                            int stateParity = stateStep % 2;
                            try {
                                int passValue = (passTerm << 1) - passTerm;
                                int seeded = (salt ^ passValue) + ((passValue & salt) << 1);
                                int shl13 = seeded << 13;
                                int mixed13 = shl13 & ~seeded | ~shl13 & seeded;
                                int shr17 = mixed13 >>> 17;
                                int mixed17 = (mixed13 | shr17) & ~(mixed13 & shr17);
                                int shl5 = mixed17 << 5;
                                ((int[]) hashSlot)[0] = (mixed17 | shl5) & ~(mixed17 & shl5);
                                break resolved;
                            } catch (Exception thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        int stateB = zzlk.bitmapToByteArray;
                        int stateStepB = (stateB & 0xf) + (stateB | 0xf);
                        int counterB = zzlk.deleteDirectoryFromInternalStoragedefault = stateStepB % 128;
                        int parityB = stateStepB % 2;
                        int quartSign = -(quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
                        int signTerm = quartSign * -665 + 16696994;
                        int notSign = ~quartSign;
                        int signScaled = -(-(notSign * -333));
                        int signSum = ((signTerm | signScaled) << 1) - (signTerm ^ signScaled);
                        int signMask = ~(notSign | notKey);
                        int counterNext = counterB + 65;
                        zzlk.bitmapToByteArray = counterNext % 128;
                        int parityNext = counterNext % 2;
                        try {
                            int keyMask = ~(0xc347 ^ requestKey | 0xc347 & requestKey);
                            int maskTerm = -(-(333 * (signMask ^ keyMask | signMask & keyMask)));
                            int partial = (signSum ^ maskTerm) + ((maskTerm & signSum) << 1);
                            int signKeyMask = ~(notSign & requestKey | notSign ^ requestKey);
                            int invertedKey = ~requestKey;
                            int invertedMask = ~(0xc347 & invertedKey | invertedKey ^ 0xc347);
                            int maskSum = (invertedMask & signKeyMask | signKeyMask ^ invertedMask) * 333;
                            Object[] decodedClass = new Object[1];
                            decodeChars(encodedClass, ((partial | maskSum) << 1) - (maskSum ^ partial), decodedClass);
                            Class probeClass = Class.forName((String) decodedClass[0]);
                            if (!(Boolean) probeClass.getMethod(probeMethod).invoke(probeClass, null)) {
                                probeIndex = ((probeIndex & 1) << 1) + (probeIndex ^ 1);
                                continue;
                            }
                        } catch (Exception thrown) {
                            failure = thrown;
                            break;
                        }
                        int counterC = zzlk.deleteDirectoryFromInternalStoragedefault;
                        int stepC = (counterC & 0x55)
                                + (counterC | 0x55);
                        zzlk.bitmapToByteArray = stepC % 128;
                        int parityC = stepC % 2;
                        try {
                            result = new Object[4];
                            int[] keySlot = (int[]) (result[1] = new int[1]);
                            int[] echoSlot = (int[]) (result[2] = new int[1]);
                            result[3] = new int[1];
                            ((int[]) echoSlot)[0] = requestKey;
                            ((int[]) keySlot)[0] = requestKey & ~1 | notKey & 1;
                            result[0] = null;
                            int freeMemory = (int) Runtime.getRuntime().freeMemory();
                            int notFree = ~freeMemory;
                            int memoryTerm = -1337356325 + (0xe957fb79 | freeMemory) * -676 + (~(0x2011b139 | notFree) | 0x16a80486) * 676
                                    + (~(freeMemory | 0x36b9b5bf) | (~(notFree | 0xc9576b49) | 0x20009030)) * 676;
                            int base = ((memoryTerm | 0x10) << 1) - (memoryTerm ^ 0x10);
                            int notBase = ~base;
                            int notSalt = ~salt;
                            int crossMask = ~(notSalt & notBase | notBase ^ notSalt | notKey);
                            int baseOrSalt = base ^ salt | base & salt;
                            int keyCrossMask = ~(baseOrSalt & requestKey | baseOrSalt ^ requestKey);
                            int weighted = base * 273 + salt * -271 + (crossMask & keyCrossMask | crossMask ^ keyCrossMask) * -272;
                            int notBaseAgain = ~base;
                            int invertedTerm = -(-((~(notBase & salt | notBase ^ salt) | ~(notBaseAgain & requestKey | notBaseAgain ^ requestKey)) * -272));
                            int partialSum = (weighted & invertedTerm) + (weighted | invertedTerm);
                            int neitherMask = ~(base | requestKey);
                            int neitherTerm = (neitherMask & salt | salt ^ neitherMask) * 272;
                            int seeded = (partialSum & neitherTerm) + (neitherTerm | partialSum);
                            int shl13 = seeded << 13;
                            int mixed13 = (shl13 | seeded) & ~(seeded & shl13);
                            int shr17 = mixed13 >>> 17;
                            int mixed17 = ~mixed13 & shr17 | ~shr17 & mixed13;
                            int shl5 = mixed17 << 5;
                            ((int[]) result[3])[0] = ~mixed17 & shl5 | ~shl5 & mixed17;
                            break resolved;
                        } catch (Exception thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                }
                result = new Object[4];
                int[] keySlot = (int[]) (result[1] = new int[1]);
                int[] echoSlot = (int[]) (result[2] = new int[1]);
                result[3] = new int[1];
                ((int[]) echoSlot)[0] = requestKey;
                ((int[]) keySlot)[0] = requestKey ^ 2;
                result[0] = null;
                int notKey = ~requestKey;
                int keyTerm = 1401700387 + (~(0x4feff5ef | requestKey) | 0x6ca5000) * -756 + (0x4feff5ef | notKey) * 756;
                int resourceValue = R.string.byteArrayToBitmap();
                int scaled = keyTerm * -68;
                int shifted = (0x460 & scaled) + (scaled | 0x460);
                int notTerm = ~keyTerm;
                int termMask = 0xffffffef ^ notTerm | ~0x10 & notTerm;
                int resourceMaskA = ~(termMask & resourceValue | termMask ^ resourceValue);
                int termOr = keyTerm ^ 0x10 | keyTerm & 0x10;
                int resourceMaskB = ~(termOr & resourceValue | termOr ^ resourceValue);
                int maskProduct = (resourceMaskA & resourceMaskB | resourceMaskA ^ resourceMaskB) * 69;
                int termMaskB = ~(0xffffffef ^ keyTerm | ~0x10 & keyTerm);
                int resourceMaskC = ~(0xffffffef | resourceValue);
                int base = ((shifted | maskProduct) << 1) - (maskProduct ^ shifted)
                        - ~((~(resourceValue & keyTerm | keyTerm ^ resourceValue) | (resourceMaskC & termMaskB | termMaskB ^ resourceMaskC)) * -69) - 1
                        - ~(~(notTerm ^ 0x10 | notTerm & 0x10) * 69) - 1;
                int weighted = base * -183 + salt * 185;
                int notBase = ~base;
                int saltTerm = -(-((salt ^ notBase | salt & notBase) * -368));
                int partial = (weighted & saltTerm) + (weighted | saltTerm);
                int notSalt = ~salt;
                int saltBase = notSalt & base | base ^ notSalt;
                int invertedKey = ~requestKey;
                int keyProduct = (saltBase & invertedKey | saltBase ^ invertedKey) * 184;
                int partialKey = (partial ^ keyProduct) + ((keyProduct & partial) << 1);
                int saltMask = ~(~salt | notBase);
                int keyBaseMask = ~(notKey & base | notKey ^ base);
                int combinedMask = saltMask & keyBaseMask | saltMask ^ keyBaseMask;
                int neitherMask = ~(base | salt);
                int maskTerm = (combinedMask & neitherMask | combinedMask ^ neitherMask) * 184;
                int seeded = (partialKey ^ maskTerm) + ((maskTerm & partialKey) << 1);
                int shl13 = seeded << 13;
                int mixed13 = (shl13 | seeded) & ~(seeded & shl13);
                int shr17 = mixed13 >>> 17;
                int mixed17 = ~mixed13 & shr17 | ~shr17 & mixed13;
                ((int[]) result[3])[0] = mixed17 ^ mixed17 << 5;
            }
            Object keyHolder = result[1];
            int counter = zzlk.deleteDirectoryFromInternalStoragedefault;
            int counterStep = (counter ^ 3)
                    + ((counter & 3) << 1);
            zzlk.bitmapToByteArray = counterStep % 128;
            int parity = counterStep % 2;
            int[] keySlots = (int[]) keyHolder;
            if (parity != 0 ? requestKey == keySlots[1] : requestKey == keySlots[0]) {
                long clockValue;
                try {
                    Object clockMethod = onItemLoaded.bitmapToByteArray(-1688619645);
                    if (clockMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char methodKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        int methodOffset = View.resolveSize(0, 0) + 3420;
                        int methodLength = KeyEvent.keyCodeFromString("") + 27;
                        byte first = HASH_KEY[0];
                        byte start = (byte) (first - 1);
                        Object[] nameHolder = new Object[1];
                        randomprobe(start, (byte) start, (byte) -first, nameHolder);
                        clockMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength, -1995411183, false,
                                (String) nameHolder[0], new Class[0]);
                    }
                    clockValue = (Long) ((Method) clockMethod).invoke(null, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                long constant = -466240467;
                int nextInt = new Random().nextInt();
                long weight = -754;
                long allBits = -1;
                long notConstant = constant ^ allBits;
                long constantOrClock = notConstant | clockValue;
                long randomValue = nextInt;
                long notRandom = randomValue ^ allBits;
                long mixed = 755 * constant + -753 * clockValue + (constantOrClock ^ allBits | (notConstant | randomValue) ^ allBits | (clockValue | randomValue) ^ allBits) * weight
                        + weight * ((constantOrClock | randomValue) ^ allBits | allBits ^ (clockValue | (constant | notRandom))) + 754 * (notConstant | notRandom) + -129802173;
                int myTid = android.os.Process.myTid();
                int secondTid = android.os.Process.myTid();
                int notTid = ~secondTid;
                if ((int) (long) ((int) (mixed >> 32) & 501358106 + (~(0xb41074bb | myTid) | 0x9aa8a44) * 336
                        + (~(0x9baca66 | myTid) | 0xb4003499) * -168 + (~(~myTid | 0x9baca66) | 0xb41074bb) * 168
                        | (int) mixed & -1798080959 + (0x7ffbfffe | secondTid) * -676
                        + (~(0x164999ac | notTid) | 0x80040001) * 676
                        + (~(secondTid | 0x964d99ad) | (~(notTid | 0x6bf3ef56) | 0x140810a8)) * 676) == 1) {
                    int stepA = zzlk.bitmapToByteArray + 111;
                    zzlk.deleteDirectoryFromInternalStoragedefault = stepA % 128;
                    int parityA = stepA % 2;
                    result = new Object[4];
                    int[] keySlot = (int[]) (result[1] = new int[1]);
                    int[] echoSlot = (int[]) (result[2] = new int[1]);
                    int[] hashSlot = (int[]) (result[3] = new int[1]);
                    ((int[]) echoSlot)[0] = requestKey;
                    ((int[]) keySlot)[0] = ~(requestKey & 0xa) & (requestKey | 0xa);
                    result[0] = null;
                    int notKey = ~requestKey;
                    int keyTerm = -1057780148 + (0xdfefff7a | requestKey) * -627 + (~(0xe0981aa5 | requestKey) | 0x37526095) * -627
                            + (~(0x37526095 | requestKey) | ~(0x1f67e55a | notKey)) * 627;
                    int base = (keyTerm & 0x10) + (keyTerm | 0x10);
                    int weighted = base * 370 - ~-(-(salt * 370)) - 1;
                    int baseOrSalt = base ^ salt | base & salt;
                    int keyMaskTerm = -(-((baseOrSalt & notKey | baseOrSalt ^ notKey) * -369));
                    int notBase = ~base;
                    int notSalt = ~salt;
                    int saltKeyMask = ~(notSalt & base | notSalt ^ base) | ~(base ^ requestKey | base & requestKey);
                    int notBaseAgain = ~base;
                    int invertedKey = ~requestKey;
                    int neitherMask = notBaseAgain & invertedKey | notBaseAgain ^ invertedKey;
                    int saltMask = ~(neitherMask & salt | neitherMask ^ salt);
                    int seeded = (weighted & keyMaskTerm) + (weighted | keyMaskTerm) + (~(notKey & notBase | notBase ^ notKey) | salt) * -369
                            - ~((saltKeyMask & saltMask | saltKeyMask ^ saltMask) * 369) - 1;
                    int shl13 = seeded << 13;
                    int mixed13 = (shl13 | seeded) & ~(seeded & shl13);
                    int shr17 = mixed13 >>> 17;
                    int mixed17 = ~mixed13 & shr17 | ~shr17 & mixed13;
                    ((int[]) hashSlot)[0] = mixed17 ^ mixed17 << 5;
                } else {
                    result = new Object[4];
                    int[] keySlot = (int[]) (result[1] = new int[1]);
                    int[] echoSlot = (int[]) (result[2] = new int[1]);
                    int[] hashSlot = (int[]) (result[3] = new int[1]);
                    int stateValue = zzlk.bitmapToByteArray;
                    int stepA = stateValue + 109;
                    zzlk.deleteDirectoryFromInternalStoragedefault = stepA % 128;
                    int[] target;
                    int targetIndex;
                    if (stepA % 2 == 0) {
                        target = (int[]) result[4];
                        targetIndex = 1;
                    } else {
                        target = (int[]) echoSlot;
                        targetIndex = 0;
                    }
                    int stepB = stateValue + 17;
                    zzlk.deleteDirectoryFromInternalStoragedefault = stepB % 128;
                    if (stepB % 2 == 0) {
                        target[targetIndex] = requestKey;
                        ((int[]) result[0])[1] = requestKey;
                    } else {
                        target[targetIndex] = requestKey;
                        ((int[]) keySlot)[0] = requestKey;
                    }
                    result[0] = null;
                    int keyMask = ~(0xfa218e0b | requestKey);
                    int notKey = ~requestKey;
                    int keyTerm = 1411951131 + (0x5042004 | keyMask) * -280 + (keyMask | ~(0xaf242c04 | requestKey)) * 140
                            + (~(0xff25ae0f | requestKey) | ~(0xfafbdffb | notKey) | ~(notKey | 0xaffe7df4)) * 140;
                    int stepC = stateValue + 111;
                    zzlk.deleteDirectoryFromInternalStoragedefault = stepC % 128;
                    int parityC = stepC % 2;
                    int passValue = (keyTerm << 1) - keyTerm;
                    int seeded = (salt ^ passValue) + ((passValue & salt) << 1);
                    int mixed13 = seeded << 13 ^ seeded;
                    int shr17 = mixed13 >>> 17;
                    int mixed17 = ~mixed13 & shr17 | ~shr17 & mixed13;
                    stateValue += 77;
                    zzlk.deleteDirectoryFromInternalStoragedefault = stateValue % 128;
                    if (stateValue % 2 == 0) {
                        int shl2 = mixed17 << 2;
                        ((int[]) result[5])[0] = (shl2 | mixed17) & ~(mixed17 & shl2);
                    } else {
                        ((int[]) hashSlot)[0] = mixed17 << 5 ^ mixed17;
                    }
                }
                if (requestKey != ((int[]) result[1])[0]) {
                    int stepD = zzlk.bitmapToByteArray + 47;
                    zzlk.deleteDirectoryFromInternalStoragedefault = stepD % 128;
                    int parityD = stepD % 2;
                } else {
                    String firstLine;
                    firstRead: {
                        firstSkipped: {
                            firstFailed: {
                                Reader fileReader;
                                BufferedReader lineReader;
                                Exception failure;
                                try {
                                    char[] encodedPath = {};
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int cpuSign = -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    int notKey = ~requestKey;
                                    int notSign = ~cpuSign;
                                    int signMask = ~(notSign ^ 0xffff2e1b | notSign & ~0xd1e4);
                                    int partial = cpuSign * -661 - 35516852 + (notKey & signMask | notKey ^ signMask) * 1324;
                                    int neitherMask = ~(cpuSign | requestKey);
                                    int keyMask = ~(requestKey | 0xd1e4);
                                    int maskTerm = -(-((neitherMask & keyMask | neitherMask ^ keyMask) * -1324));
                                    int partialNext = ((partial | maskTerm) << 1) - (partial ^ maskTerm);
                                    int signOnlyMask = ~(notSign | 0xd1e4);
                                    int signHighMask = ~(cpuSign | 0xffff2e1b);
                                    int signTerm = -(-((signHighMask & signOnlyMask | signOnlyMask ^ signHighMask) * 662));
                                    Object[] decodedPath = new Object[1];
                                    decodeChars(encodedPath, ((partialNext | signTerm) << 1) - (signTerm ^ partialNext), decodedPath);
                                    String path = (String) decodedPath[0];
                                    File file = new File(path);
                                    if (!file.canRead()) {
                                        break firstSkipped;
                                    }
                                    fileReader = new FileReader(file);
                                    lineReader = new BufferedReader(fileReader);
                                    boolean matches;
                                    try {
                                        firstLine = lineReader.readLine();
                                        char[] encodedExpected = {};
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int expectedKey = 35278 - ~(packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1);
                                        Object[] decodedExpected = new Object[1];
                                        decodeChars(encodedExpected, expectedKey, decodedExpected);
                                        matches = firstLine.equals((String) decodedExpected[0]);
                                    } catch (Throwable thrown) {
                                        fileReader.close();
                                        lineReader.close();
                                        throw thrown;
                                    }
                                    if (matches) {
                                        fileReader.close();
                                        lineReader.close();
                                        break firstSkipped;
                                    }
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    break firstFailed;
                                }
                                int counterE = zzlk.deleteDirectoryFromInternalStoragedefault;
                                int stepE = ((counterE | 0x3f) << 1)
                                        - (counterE ^ 0x3f);
                                zzlk.bitmapToByteArray = stepE % 128;
                                int parityE = stepE % 2;
                                try {
                                    fileReader.close();
                                    lineReader.close();
                                    break firstRead;
                                } catch (Exception thrown) {
                                    failure = thrown;
                                }
                            }
                        }
                        firstLine = null;
                    }
                    secondDone: {
                        secondFailed: {
                            File file;
                            Exception failure;
                            try {
                                char[] encodedPath = {};
                                int slopBits = -(-(ViewConfiguration.getEdgeSlop() >> 16));
                                Object[] decodedPath = new Object[1];
                                decodeChars(encodedPath, ((slopBits | 0x9539) << 1) - (slopBits ^ 0x9539), decodedPath);
                                String path = (String) decodedPath[0];
                                file = new File(path);
                            } catch (Exception thrown) {
                                failure = thrown;
                                break secondFailed;
                            }
                            int counterF = zzlk.deleteDirectoryFromInternalStoragedefault;
                            int stepF = ((counterF | 0x35) << 1)
                                    - (counterF ^ 0x35);
                            zzlk.bitmapToByteArray = stepF % 128;
                            int parityF = stepF % 2;
                            unreadable: {
                                Reader fileReader;
                                BufferedReader lineReader;
                                Throwable readFailure;
                                readFailed: {
                                    String secondLine;
                                    char[] encodedExpected;
                                    int pressedStateDuration;
                                    try {
                                        if (!file.canRead()) {
                                            break unreadable;
                                        }
                                        fileReader = new FileReader(file);
                                        lineReader = new BufferedReader(fileReader);
                                        try {
                                            secondLine = lineReader.readLine();
                                            encodedExpected = new char[]{'\u1a0b'};
                                            pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                                        } catch (Throwable thrown) {
                                            readFailure = thrown;
                                            break readFailed;
                                        }
                                    } catch (Exception thrown) {
                                        failure = thrown;
                                        break secondFailed;
                                    }
                                    int pressBits = pressedStateDuration >> 16;
                                    int counterG = zzlk.deleteDirectoryFromInternalStoragedefault;
                                    int stepG = (counterG ^ 0x7d)
                                            + ((counterG & 0x7d) << 1);
                                    int stateG = stepG % 128;
                                    zzlk.bitmapToByteArray = stateG;
                                    int pressTerm;
                                    if (stepG % 2 != 0) {
                                        try {
                                            pressTerm = -589 % pressBits << -13730;
                                        } catch (Throwable thrown) {
                                            readFailure = thrown;
                                            break readFailed;
                                        }
                                    } else {
                                        int pressScaled = pressBits * -589;
                                        pressTerm = ((pressScaled | 0x81255f) << 1) - (pressScaled ^ 0x81255f);
                                    }
                                    int notKey = ~requestKey;
                                    int keyMask = ~(notKey & ~0x37f1 | 0xffffc80e ^ notKey);
                                    int pressMask = ~(0xffffc80e ^ pressBits | ~0x37f1 & pressBits);
                                    int invertedKey = ~requestKey;
                                    int combinedMask = keyMask ^ pressMask | keyMask & pressMask | ~(invertedKey ^ pressBits | invertedKey & pressBits);
                                    stateG += 115;
                                    int counterH = zzlk.deleteDirectoryFromInternalStoragedefault = stateG % 128;
                                    int parityH = stateG % 2;
                                    int notPress = ~pressBits;
                                    int pressOr = notPress & 0x37f1 | notPress ^ 0x37f1;
                                    int pressKeyMask = ~(pressOr & requestKey | pressOr ^ requestKey);
                                    int maskTerm = 590 * (pressKeyMask & combinedMask | combinedMask ^ pressKeyMask);
                                    int invertedMask = ~(0xffffc80e ^ invertedKey | ~0x37f1 & invertedKey) | ~(~0x37f1 & pressBits | 0xffffc80e ^ pressBits);
                                    int keyAgain = ~requestKey;
                                    int keyPressMask = ~(keyAgain & pressBits | keyAgain ^ pressBits);
                                    int partial = (invertedMask & keyPressMask | invertedMask ^ keyPressMask) * -1180 + (((pressTerm | maskTerm) << 1) - (pressTerm ^ maskTerm));
                                    int pressOnlyMask = ~(~pressBits | invertedKey);
                                    int lowMask = ~(invertedKey ^ 0x37f1 | invertedKey & 0x37f1);
                                    int stepI = ((counterH | 0x17) << 1) - (counterH ^ 0x17);
                                    zzlk.bitmapToByteArray = stepI % 128;
                                    int parityI = stepI % 2;
                                    int lowTerm = -(-((pressOnlyMask & lowMask | pressOnlyMask ^ lowMask) * 590));
                                    int expectedKey = (partial ^ lowTerm) + ((lowTerm & partial) << 1);
                                    boolean matches;
                                    try {
                                        Object[] decodedExpected = new Object[1];
                                        decodeChars(encodedExpected, expectedKey, decodedExpected);
                                        matches = secondLine.equals((String) decodedExpected[0]);
                                    } catch (Throwable thrown) {
                                        readFailure = thrown;
                                        break readFailed;
                                    }
                                    try {
                                        fileReader.close();
                                        lineReader.close();
                                        if (!matches) {
                                            break secondDone;
                                        }
                                    } catch (Exception thrown) {
                                        failure = thrown;
                                        break secondFailed;
                                    }
                                    boolean thirdMatches;
                                    thirdChecked: {
                                        thirdSkipped: {
                                            thirdFailed: {
                                                Reader thirdFileReader;
                                                BufferedReader thirdLineReader;
                                                Exception thirdFailure;
                                                try {
                                                    char[] encodedThirdPath = {};
                                                    int sizeState = -View.resolveSizeAndState(0, 0, 0);
                                                    int sizeScaled = sizeState * 284;
                                                    int notSize = ~sizeState;
                                                    int partialSize = ((sizeScaled | 0xff3716f2) << 1) - (sizeScaled ^ 0xff3716f2)
                                                            - ~((~(~sizeState | 0xb663) | ~(notSize ^ requestKey | notSize & requestKey)) * -283) - 1;
                                                    int sizeMaskTerm = ~(sizeState | 0xffff499c) * 283;
                                                    int sizeOr = 0xffff499c | notSize;
                                                    Object[] decodedThirdPath = new Object[1];
                                                    decodeChars(encodedThirdPath, (partialSize & sizeMaskTerm) + (sizeMaskTerm | partialSize) + ~(sizeOr & requestKey | sizeOr ^ requestKey) * 283, decodedThirdPath);
                                                    String thirdPath = (String) decodedThirdPath[0];
                                                    File thirdFile = new File(thirdPath);
                                                    if (!thirdFile.canRead()) {
                                                        break thirdSkipped;
                                                    }
                                                    thirdFileReader = new FileReader(thirdFile);
                                                    thirdLineReader = new BufferedReader(thirdFileReader);
                                                } catch (Exception thrown) {
                                                    thirdFailure = thrown;
                                                    break thirdFailed;
                                                }
                                                int counterJ = zzlk.deleteDirectoryFromInternalStoragedefault;
                                                int stepJ = (counterJ & 0x71)
                                                        + (counterJ | 0x71);
                                                zzlk.bitmapToByteArray = stepJ % 128;
                                                int parityJ = stepJ % 2;
                                                try {
                                                    String thirdLine;
                                                    char[] encodedThirdExpected;
                                                    int packedPositionGroup;
                                                    int thirdKeyBase;
                                                    if (parityJ != 0) {
                                                        thirdLine = thirdLineReader.readLine();
                                                        encodedThirdExpected = new char[]{'\u1a0b'};
                                                        packedPositionGroup = ExpandableListView.getPackedPositionGroup(1L);
                                                        thirdKeyBase = 21931;
                                                    } else {
                                                        thirdLine = thirdLineReader.readLine();
                                                        encodedThirdExpected = new char[]{'\u1a0b'};
                                                        packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                                        thirdKeyBase = 14321;
                                                    }
                                                    int thirdKey = thirdKeyBase - ~-packedPositionGroup - 1;
                                                    Object[] decodedThirdExpected = new Object[1];
                                                    decodeChars(encodedThirdExpected, thirdKey, decodedThirdExpected);
                                                    thirdMatches = thirdLine.equals((String) decodedThirdExpected[0]);
                                                } catch (Throwable thrown) {
                                                    try {
                                                        thirdFileReader.close();
                                                        thirdLineReader.close();
                                                        throw thrown;
                                                    } catch (Exception closeFailure) {
                                                        thirdFailure = closeFailure;
                                                        break thirdFailed;
                                                    }
                                                }
                                                try {
                                                    thirdFileReader.close();
                                                    thirdLineReader.close();
                                                    break thirdChecked;
                                                } catch (Exception thrown) {
                                                    thirdFailure = thrown;
                                                }
                                            }
                                        }
                                        thirdMatches = false;
                                    }
                                    if (thirdMatches) {
                                        FactoryPools$3.bitmapToByteArray();
                                        GoogleSourceStampsResult.deleteImagesFromInternalStoragedefault();
                                        if (firstLine != null) {
                                            int keyComplement = ~requestKey;
                                            result = new Object[4];
                                            int[] keySlot = (int[]) (result[1] = new int[1]);
                                            int[] echoSlot = (int[]) (result[2] = new int[1]);
                                            result[3] = new int[1];
                                            ((int[]) echoSlot)[0] = requestKey;
                                            ((int[]) keySlot)[0] = requestKey & ~0x14 | keyComplement & 0x14;
                                            result[0] = firstLine;
                                            int threadId = (int) Thread.currentThread().getId();
                                            int threadMask = ~(threadId | 0x349dcd5d);
                                            int threadTerm = 1997187967
                                                    + (~(0xcb6232a2 | threadId) | 0x201c4810 | ~(0xdde3876d | threadId)) * -880
                                                    + (~(0xcb6232a2 | ~threadId) | 0x221c7892 | threadMask) * -880 + threadMask * 880;
                                            int messagingValue = com.google.android.gms.cloudmessaging.zzg.deleteImagesFromInternalStoragedefault();
                                            int scaledThread = 3776 + threadTerm * 471;
                                            int messagingMask = ~(~messagingValue | 0xffffffef);
                                            int messagingTerm = (messagingMask & threadTerm | threadTerm ^ messagingMask) * -235;
                                            int partialThread = (scaledThread & messagingTerm) + (messagingTerm | scaledThread);
                                            int messagingInverse = ~(0xffffffef ^ messagingValue
                                                    | ~0x10 & messagingValue);
                                            int inverseTerm = -(-((messagingInverse & threadTerm | threadTerm ^ messagingInverse) * -470));
                                            int partialInverse = (partialThread ^ inverseTerm) + ((inverseTerm & partialThread) << 1);
                                            int notThread = ~threadTerm;
                                            int threadLowMask = ~(notThread & 0x10 | notThread ^ 0x10);
                                            int threadOr = threadTerm | 0xffffffef;
                                            int messagingOrMask = ~(messagingValue & threadOr
                                                    | threadOr ^ messagingValue);
                                            int orTerm = (messagingOrMask & threadLowMask | threadLowMask ^ messagingOrMask) * 235;
                                            int base = ((partialInverse | orTerm) << 1) - (orTerm ^ partialInverse);
                                            int notSalt = ~salt;
                                            int notBase = ~base;
                                            int weighted = base * -1939 + salt * 971
                                                    - ~-(-((~(notSalt & base | notSalt ^ base) | ~(keyComplement | salt)) * -970)) - 1
                                                    + ~(notBase ^ salt | notBase & salt) * 1940;
                                            int saltAgain = ~salt;
                                            int baseSaltMask = ~(notBase & saltAgain | notBase ^ saltAgain);
                                            int keySaltMask = ~(salt & keyComplement | keyComplement ^ salt);
                                            int saltMaskTerm = -(-((baseSaltMask & keySaltMask | baseSaltMask ^ keySaltMask) * 970));
                                            int seeded = (weighted & saltMaskTerm) + (weighted | saltMaskTerm);
                                            int shl13 = seeded << 13;
                                            int mixed13 = shl13 & ~seeded | ~shl13 & seeded;
                                            int shr17 = mixed13 >>> 17;
                                            int mixed17 = (mixed13 | shr17) & ~(mixed13 & shr17);
                                            int shl5 = mixed17 << 5;
                                            ((int[]) result[3])[0] = ~mixed17 & shl5 | ~shl5 & mixed17;
                                            int stateK = zzlk.bitmapToByteArray;
                                            int stepK = (stateK ^ 0xf) + ((stateK & 0xf) << 1);
                                            zzlk.deleteDirectoryFromInternalStoragedefault = stepK % 128;
                                            int parityK = stepK % 2;
                                            return result;
                                        }
                                    }
                                    break secondDone;
                                }
                                try {
                                    fileReader.close();
                                    lineReader.close();
                                    throw readFailure;
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    break secondFailed;
                                }
                            }
                            int counterL = zzlk.deleteDirectoryFromInternalStoragedefault;
                            int stepL = ((counterL | 0xd) << 1)
                                    - (counterL ^ 0xd);
                            zzlk.bitmapToByteArray = stepL % 128;
                            if (stepL % 2 != 0) {
                                int remainder = 3 % 3;
                            }
                        }
                    }
                    result = new Object[4];
                    int stateM = zzlk.bitmapToByteArray;
                    int stepM = ((stateM | 0x61) << 1) - (stateM ^ 0x61);
                    zzlk.deleteDirectoryFromInternalStoragedefault = stepM % 128;
                    if (stepM % 2 == 0) {
                        result[1] = new int[1];
                        result[2] = new int[1];
                        result[2] = new int[0];
                    } else {
                        result[1] = new int[1];
                        result[2] = new int[1];
                        result[3] = new int[1];
                    }
                    int[] echoSlot = (int[]) result[2];
                    int stepN = stateM + 21;
                    zzlk.deleteDirectoryFromInternalStoragedefault = stepN % 128;
                    if (stepN % 2 == 0) {
                        echoSlot[0] = requestKey;
                        ((int[]) result[0])[0] = requestKey;
                    } else {
                        echoSlot[0] = requestKey;
                        ((int[]) result[1])[0] = requestKey;
                    }
                    result[0] = null;
                    int notKey = ~requestKey;
                    int stepO = (stateM ^ 9) + ((stateM & 9) << 1);
                    zzlk.deleteDirectoryFromInternalStoragedefault = stepO % 128;
                    int parityO = stepO % 2;
                    int keyTerm = -(-(237408079 + (~(notKey | 0x33654001) | 0xcc8aba10) * -160
                            + (~(notKey | 0xdcaafa11) | 0x33654001) * 160));
                    int seeded = ((salt | keyTerm) << 1) - (keyTerm ^ salt);
                    int shl13 = seeded << 13;
                    int mixed13 = (shl13 | seeded) & ~(seeded & shl13);
                    int shr17 = mixed13 >>> 17;
                    int mixed17 = (mixed13 | shr17) & ~(mixed13 & shr17);
                    int shl5 = mixed17 << 5;
                    ((int[]) result[3])[0] = ~mixed17 & shl5 | ~shl5 & mixed17;
                }
            }
            return result;
        } catch (Throwable error) {
            throw integrityBadge(error);
        }
    }

    /* ================= string builder ================= */

    // Builds a string from HASH_KEY bytes and stores it in target[0].
    private static void randomprobe(int calculated, byte seed, int mandatory, Object[] target) {
        int value = seed * 4 + 99;
        byte[] key = HASH_KEY;
        int length = calculated * 3;
        int index = mandatory + 4;
        byte[] bytes = new byte[length + 4];
        int last = length + 3;
        int position = -1;
        if (key == null) {
            value = last + index + 7;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                target[0] = new String(bytes, 0);
                return;
            }
            value = value + key[index] + 7;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException integrityBadge(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
