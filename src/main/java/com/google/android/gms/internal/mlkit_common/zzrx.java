/*
 * Holds seven values (a zzmu, a String, two booleans, a ModelType, a zzna and an int) and exposes
 * them through the zzsj accessors, equals, hashCode and toString. equals accepts any zzsj and
 * compares through its accessors, while hashCode folds the same seven values in the same order, so
 * equal objects hash alike. toString joins the values with labels that decodeStrings produces at
 * run time by running packed int data through a sixteen-round Feistel structure keyed by the
 * static keySchedule, with helper methods found reflectively through MethodRegistry. Most methods
 * also step the static counters, which every instance shares.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.mlkit.common.sdkinternal.ModelType;

import java.lang.reflect.Method;

import decoding.CipherState;
import decoding.MethodRegistry;

final class zzrx extends zzsj {
    /**
     * Source of the byte deltas that buildLiteral adds up into characters.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int KEY_SEED;
    // Counters stepped along the code paths; their parity picks the inserted branches.
    private static int rotorIndexA;
    private static int rotorIndexB;
    private static int tokenA;
    private static int tokenB;
    /**
     * Raw key words; decodeStrings maps each through a reflectively resolved int-to-int method
     * before use, and the cipher then reads words 0 through 17, so a usable schedule needs at
     * least eighteen entries.
     */
    private static int[] keySchedule;
    /**
     * Each field is returned by an accessor under a different letter: zzc() returns zza, zze()
     * zzb, zzg() zzc, zzf() zzd, zzb() zze, zzd() zzf and zza() zzg.
     */
    private final zzmu zza;
    private final String zzb;
    private final boolean zzc;
    private final boolean zzd;
    private final ModelType zze;
    private final zzna zzf;
    private final int zzg;

    static {
        // The counters start at 0 and 1, and every later update takes a non-negative sum modulo
        // 128, so they stay within 0 to 127.
        KEY_SEED = 231;
        rotorIndexA = 0;
        rotorIndexB = 1;
        tokenA = 0;
        tokenB = 1;
        keySchedule = new int[]{};
    }

    /**
     * Compares through the zzsj accessors, so any zzsj implementation holding the same seven
     * values counts as equal, not only another zzrx. A null obj fails the instanceof test and
     * yields false. This side's fields are the receivers of equals, so zza, zzb, zze and zzf must
     * be non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = 2 % 2;
        if (obj == this) {
            int step = tokenA + 63;
            tokenB = step % 128;
            int parity = step % 2;
            return true;
        }
        if (obj instanceof zzsj) {
            zzsj other = (zzsj) obj;
            if (zza.equals(other.zzc()) && zzb.equals(other.zze())) {
                int step = tokenA + 45;
                tokenB = step % 128;
                if (step % 2 == 0) {
                    other.zzg();
                    ((Object) null).hashCode();
                    throw null;
                }
                // The booleans and the int compare by value; the ModelType and the zzna compare
                // with equals.
                if (zzc == other.zzg() && zzd == other.zzf() && zze.equals(other.zzb())) {
                    int nextStep = tokenB + 123;
                    tokenA = nextStep % 128;
                    int parity = nextStep % 2;
                    if (zzf.equals(other.zzd()) && this.zzg == other.zza()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Folds the values in the same order as equals. Starting from 1000003 (0xf4243), each value is
     * XORed in and the total is multiplied by 1000003. Int overflow wraps. The order is zza, zzb,
     * zzc, zzd, zze, zzf, and then zzg, which is XORed in last without a final multiply. Booleans
     * contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses. Example:
     * a zza hash of 1 gives 1 ^ 1000003 = 1000002 before the first multiply.
     */
    @Override
    public final int hashCode() {
        int i = 2 % 2;
        int sourceHash = zza.hashCode();
        int nameHash = zzb.hashCode();
        boolean firstFlag = this.zzc;
        int secondBits = 1231;
        int firstBits;
        // A false zzc takes this branch; a true one contributes 1231.
        if (true != firstFlag) {
            int step = tokenA + 85;
            tokenB = step % 128;
            firstBits = step % 2 == 0 ? 2129 : 1237;
        } else {
            firstBits = 1231;
        }
        // A false zzd contributes 1237; a true one keeps the 1231 set above.
        if (true != zzd) {
            secondBits = 1237;
        } else {
            int step = tokenB + 21;
            tokenA = step % 128;
            int parity = step % 2;
        }
        // The bracket nesting applies the fold in field order: the four leading values inside,
        // then zze, zzf and zzg outward.
        return ((zze.hashCode()
                ^ ((((sourceHash ^ 0xf4243) * 1000003 ^ nameHash) * 1000003 ^ firstBits) * 1000003 ^ secondBits) * 1000003) * 1000003
                ^ zzf.hashCode()) * 1000003 ^ zzg;
    }

    /**
     * Builds label + zza + label + zzb and so on through zzg, closed by a literal brace. Each
     * object field goes through its own toString, and the booleans and the int go through the
     * StringBuilder overloads. The seven labels come from decodeStrings and are interned, so
     * repeated calls share one String per label.
     */
    @Override
    public final String toString() {
        int i = 2 % 2;
        zzna models = this.zzf;
        ModelType type = this.zze;
        String sourceText = zza.toString();
        String typeText = type.toString();
        String modelsText = models.toString();
        int[] firstData = {};
        // Each label length is a constant offset by a platform call. TextUtils.indexOf finds no
        // '0' in the empty string and returns -1, so this length is 36.
        int firstLength = 35 - TextUtils.indexOf("", '0', 0, 0);
        Object[] firstOut = new Object[1];
        decodeStrings(firstData, firstLength, firstOut);
        String prefix = ((String) firstOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(sourceText);
        int[] secondData = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot and is positive on a running device, so
        // the sign term adds 1 and the length is 22.
        int secondLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21;
        Object[] secondOut = new Object[1];
        decodeStrings(secondData, secondLength, secondOut);
        StringBuilder withSecond = builder.append(((String) secondOut[0]).intern()).append(zzb);
        int[] thirdData = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The scroll friction is a positive constant, so the sign term adds 1 and the length is
        // 29.
        int thirdLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28;
        Object[] thirdOut = new Object[1];
        decodeStrings(thirdData, thirdLength, thirdOut);
        StringBuilder withThird = withSecond.append(((String) thirdOut[0]).intern()).append(zzc);
        int[] fourthData = {};
        // Packed position 0 belongs to group 0, so the length is 29.
        int fourthLength = ExpandableListView.getPackedPositionGroup(0L) + 29;
        Object[] fourthOut = new Object[1];
        decodeStrings(fourthData, fourthLength, fourthOut);
        StringBuilder withFourth = withThird.append(((String) fourthOut[0]).intern()).append(zzd);
        int[] fifthData = {};
        int fifthLength = TextUtils.getOffsetAfter("", 0) + 12;
        Object[] fifthOut = new Object[1];
        decodeStrings(fifthData, fifthLength, fifthOut);
        StringBuilder withFifth = withFourth.append(((String) fifthOut[0]).intern()).append(typeText);
        int[] sixthData = {};
        // The key repeat timeout in milliseconds is far below 65536, so the shift yields 0 and the
        // length is 17.
        int sixthLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17;
        Object[] sixthOut = new Object[1];
        decodeStrings(sixthData, sixthLength, sixthOut);
        StringBuilder withSixth = withFifth.append(((String) sixthOut[0]).intern()).append(modelsText);
        int[] seventhData = {};
        int seventhLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20;
        Object[] seventhOut = new Object[1];
        decodeStrings(seventhData, seventhLength, seventhOut);
        String text = withSixth.append(((String) seventhOut[0]).intern()).append(zzg).append("}").toString();
        int step = tokenB + 3;
        tokenA = step % 128;
        if (step % 2 != 0) {
            int trap = 72 / 0;
        }
        return text;
    }

    // Decrypts an int-packed string block by block with the key schedule and stores it in output[0].
    private static void decodeStrings(int[] params, int count, Object[] output) {
        try {
            int i = 2 % 2;
            // The CipherState carries the two 32-bit halves (shuffleDepth and shuffleEnd) and the
            // block position (shuffleIndex) between this method and the reflectively invoked
            // helpers.
            CipherState setShuffleModeInstance = new CipherState();
            char[] blockBuffer = new char[4];
            // Each input int yields two chars, its high and low 16 bits. count must therefore not
            // exceed params.length * 2, or the final String constructor throws.
            char[] extractedChars = new char[params.length * 2];
            int[] scheduleSource = keySchedule;
            Throwable failure;
            decode: {
                // First pass: every schedule word is mapped through the method stored under one
                // registry id, taken from the cache or resolved on a miss. Any failure leaves the
                // labelled block for the rethrow at the end.
                if (scheduleSource != null) {
                    int length = scheduleSource.length;
                    int[] converted = new int[length];
                    int step = rotorIndexB + 17;
                    rotorIndexA = step % 128;
                    int parity = step % 2;
                    for (int index = 0; index < length; index++) {
                        int loopStep = rotorIndexA + 49;
                        rotorIndexB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int raw = scheduleSource[index];
                        int value;
                        try {
                            Object[] args = {raw};
                            Object method = MethodRegistry.lookup(-149310921);
                            if (method == null) {
                                method = MethodRegistry.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                                        + 28521), TextUtils.lastIndexOf("", '0') + 4944,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = value;
                    }
                    scheduleSource = converted;
                }
                // The working copy is sized from the first pass but filled from the second.
                // arraycopy copies length words, so both passes must yield arrays of the same
                // length.
                int length = scheduleSource.length;
                int[] tempScheduleHolder = new int[length];
                int[] secondSource = keySchedule;
                if (secondSource != null) {
                    int secondLength = secondSource.length;
                    int[] secondConverted = new int[secondLength];
                    int step = rotorIndexB + 103;
                    rotorIndexA = step % 128;
                    int parity = step % 2;
                    int index = 0;
                    while (index < secondLength) {
                        int loopStep = rotorIndexA + 85;
                        rotorIndexB = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            int raw = secondSource[index];
                            int value;
                            try {
                                Object[] args = {raw};
                                Object method = MethodRegistry.lookup(-149310921);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodRegistry.resolve((char) ((convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 28521),
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 4943, 13 - (KeyEvent.getMaxKeyCode() >> 16), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflection wraps the helper's exception, so its cause is thrown
                                // in place of the wrapper.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            secondConverted[index] = value;
                            index >>= 1;
                            continue;
                        }
                        int raw = secondSource[index];
                        int value;
                        try {
                            Object[] args = {raw};
                            Object method = MethodRegistry.lookup(-149310921);
                            if (method == null) {
                                char keyChar = (char) (28521 - View.resolveSizeAndState(0, 0, 0));
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodRegistry.resolve(keyChar,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4943,
                                        TextUtils.lastIndexOf("", '0') + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        secondConverted[index] = value;
                        index++;
                    }
                    secondSource = secondConverted;
                }
                System.arraycopy(secondSource, 0, tempScheduleHolder, 0, length);
                // Blocks are read from the start of params.
                setShuffleModeInstance.shuffleIndex = 0;
                int step = rotorIndexB + 85;
                rotorIndexA = step % 128;
                int parity = step % 2;
                blocks: while (true) {
                    if (setShuffleModeInstance.shuffleIndex < params.length) {
                        // Each block takes the ints at shuffleIndex and shuffleIndex + 1, splits
                        // them into four 16-bit chars and rejoins them as the left and right
                        // halves. The split and rejoin keep every bit, because chars are unsigned;
                        // for example 0x00410042 becomes chars 0x0041 and 0x0042 and then
                        // 0x00410042 again.
                        blockBuffer[0] = (char) (params[setShuffleModeInstance.shuffleIndex] >> 16);
                        blockBuffer[1] = (char) params[setShuffleModeInstance.shuffleIndex];
                        blockBuffer[2] = (char) (params[setShuffleModeInstance.shuffleIndex + 1] >> 16);
                        blockBuffer[3] = (char) params[setShuffleModeInstance.shuffleIndex + 1];
                        setShuffleModeInstance.shuffleDepth = (blockBuffer[0] << 16) + blockBuffer[1];
                        setShuffleModeInstance.shuffleEnd = (blockBuffer[2] << 16) + blockBuffer[3];
                        // The working schedule is toggled once before the rounds and once after
                        // the block is written out. Keep this pair around the code that reads the
                        // schedule.
                        CipherState.toggleSchedule(tempScheduleHolder);
                        // In each round the left half is XORed with schedule word round and passed
                        // through mixWord and the round helper. Then the old right half becomes
                        // the left, and the helper's result becomes the new right.
                        for (int round = 0; round < 16; round++) {
                            int roundStep = rotorIndexB + 79;
                            rotorIndexA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            setShuffleModeInstance.shuffleDepth ^= tempScheduleHolder[round];
                            int stepResult = CipherState.mixWord(setShuffleModeInstance.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = setShuffleModeInstance;
                                args[2] = setShuffleModeInstance;
                                args[1] = stepResult;
                                args[0] = setShuffleModeInstance;
                                Object method = MethodRegistry.lookup(-1558170556);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = MethodRegistry.resolve((char) ((minVolume > 0.0F
                                            ? 1 : minVolume == 0.0F ? 0 : -1) + 28521),
                                            android.os.Process.getGidForName("") + 4944,
                                            12 - ExpandableListView.getPackedPositionChild(0L), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            setShuffleModeInstance.shuffleDepth = setShuffleModeInstance.shuffleEnd;
                            setShuffleModeInstance.shuffleEnd = value;
                        }
                        // After the last round the halves are swapped back and XORed with schedule
                        // words 16 and 17, which is why the schedule needs eighteen words.
                        int temp = setShuffleModeInstance.shuffleDepth;
                        setShuffleModeInstance.shuffleDepth = setShuffleModeInstance.shuffleEnd;
                        setShuffleModeInstance.shuffleEnd = temp;
                        setShuffleModeInstance.shuffleEnd ^= tempScheduleHolder[16];
                        setShuffleModeInstance.shuffleDepth ^= tempScheduleHolder[17];
                        int depth = setShuffleModeInstance.shuffleDepth;
                        int end = setShuffleModeInstance.shuffleEnd;
                        // Unsigned shifts split each half back into two chars, high half first.
                        blockBuffer[0] = (char) (setShuffleModeInstance.shuffleDepth >>> 16);
                        blockBuffer[1] = (char) setShuffleModeInstance.shuffleDepth;
                        blockBuffer[2] = (char) (setShuffleModeInstance.shuffleEnd >>> 16);
                        blockBuffer[3] = (char) setShuffleModeInstance.shuffleEnd;
                        CipherState.toggleSchedule(tempScheduleHolder);
                        // A block starting at int k fills chars 2k to 2k+3; with k = 2 that is
                        // chars 4 to 7.
                        extractedChars[setShuffleModeInstance.shuffleIndex * 2] = blockBuffer[0];
                        extractedChars[setShuffleModeInstance.shuffleIndex * 2 + 1] = blockBuffer[1];
                        extractedChars[setShuffleModeInstance.shuffleIndex * 2 + 2] = blockBuffer[2];
                        extractedChars[setShuffleModeInstance.shuffleIndex * 2 + 3] = blockBuffer[3];
                        // The only statement in this method that changes shuffleIndex is the reset
                        // before the loop, so moving on to the next block depends on this helper,
                        // which is passed the state twice.
                        try {
                            Object[] args = {setShuffleModeInstance, setShuffleModeInstance};
                            Object method = MethodRegistry.lookup(2004805849);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char keyChar = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58932);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int secondArg = 3586 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                int thirdArg = Drawable.resolveOpacity(0, 0) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodRegistry.resolve(keyChar, secondArg, thirdArg, 1698114635, false,
                                        buildLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first count chars become the result; any chars beyond count are
                    // dropped.
                    output[0] = new String(extractedChars, 0, count);
                    return;
                }
            }
            // The cause of a reflective wrapper is rethrown in place of the wrapper. The outer
            // catch then passes any Throwable on unchecked through sneakyThrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns zzc after stepping the shared counters.
     */
    @Override
    public final boolean zzg() {
        int i = 2 % 2;
        int current = zzrx.tokenB;
        int step = current + 15;
        tokenA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean flag = this.zzc;
        current += 99;
        tokenA = current % 128;
        if (current % 2 != 0) {
            int trap = 8 / 0;
        }
        return flag;
    }

    /**
     * Returns zzd. Both counter updates start from the tokenA read on entry, so the second update
     * overwrites the first; for example, tokenA 120 leaves tokenB at 133 % 128 = 5.
     */
    @Override
    public final boolean zzf() {
        int i = 2 % 2;
        int current = zzrx.tokenA;
        int step = current + 25;
        tokenB = step % 128;
        int parity = step % 2;
        boolean flag = this.zzd;
        int nextStep = current + 13;
        tokenB = nextStep % 128;
        int nextParity = nextStep % 2;
        return flag;
    }

    @Override
    public final String zze() {
        int i = 2 % 2;
        int step = tokenB + 97;
        int current = tokenA = step % 128;
        int parity = step % 2;
        String value = this.zzb;
        int nextStep = current + 83;
        tokenB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    @Override
    public final zzna zzd() {
        int i = 2 % 2;
        int step = tokenB + 29;
        tokenA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return zzf;
    }

    @Override
    public final zzmu zzc() {
        int i = 2 % 2;
        int current = zzrx.tokenA;
        int step = current + 29;
        tokenB = step % 128;
        int parity = step % 2;
        zzmu value = this.zza;
        int nextStep = current + 91;
        tokenB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    @Override
    public final ModelType zzb() {
        int i = 2 % 2;
        int current = zzrx.tokenA;
        int step = current + 71;
        tokenB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ModelType value = this.zze;
        current += 99;
        tokenB = current % 128;
        int parity = current % 2;
        return value;
    }

    @Override
    public final int zza() {
        int i = 2 % 2;
        int current = zzrx.tokenA;
        int step = current + 81;
        tokenB = step % 128;
        int parity = step % 2;
        int value = this.zzg;
        int nextStep = current + 13;
        tokenB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Stores the arguments as given, with no null checks and no copies. Because equals, hashCode
     * and toString dereference zza, zzb, zze and zzf, callers must pass non-null values for them.
     */
    zzrx(zzmu modelSource, String name, boolean enabled, boolean cacheable, ModelType modelType, zzna options, int version, zzrw constructorMarker) {
        this.zza = modelSource;
        this.zzb = name;
        this.zzc = enabled;
        this.zzd = cacheable;
        this.zze = modelType;
        this.zzf = options;
        this.zzg = version;
    }

    /**
     * Builds a String one char per byte: it starts from partLength * 3 + 121 and adds successive
     * table deltas, starting at index 4 - self * 2. The output holds 1 - 3 * length bytes, so
     * length must be zero or negative. new String(out, 0) gives every char a zero high byte.
     */
    private static String buildLiteral(int partLength, byte self, short length) {
        byte[] table = EMPTY_BYTES;
        int readIndex = 4 - self * 2;
        int scaledLength = length * 3;
        int current = partLength * 3 + 121;
        byte[] out = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (table == null) {
            position = 0;
            current += last;
            readIndex++;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) current;
            if (position == last) {
                return new String(out, 0);
            }
            byte delta = table[readIndex];
            position++;
            current += delta;
            readIndex++;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw sneakyThrow(x) so the compiler's flow analysis
        // sees a throw. The cast to T is erased, so the original Throwable propagates unchanged.
        throw (T) thrown;
    }
}
