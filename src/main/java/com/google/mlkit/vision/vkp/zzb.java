/*
 * Holds one immutable set of object detector options: four boolean flags, a float, an int, an
 * optional LocalModel and two strings, read back through the abstract accessors declared by
 * VkpObjectDetectorOptions. equals compares these fields one by one against any
 * VkpObjectDetectorOptions through its accessors, hashCode folds the same fields together with the
 * 1000003 multiplier, and toString joins each value after a label. The labels and the
 * constructor's null-check message are built at run time by decodeIndexed or decodePaired, which
 * reach helper methods through Lookup by reflection. Every accessor, equals, hashCode and toString
 * also moves the static counters shared by all instances, so their values depend on the order of
 * calls across the whole process.
 */
package com.google.mlkit.vision.vkp;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.mlkit.common.model.LocalModel;

import java.lang.reflect.Method;

import runtime.IndexCursor;
import runtime.Lookup;
import runtime.PairCursor;

/**
 * Value type returned for the options interface; all instance state is final and set once in the
 * constructor.
 */
final class zzb extends VkpObjectDetectorOptions {
    /**
     * Byte source for keyString, which adds one entry per extra output byte, and for the base byte
     * that decodePaired passes to keyString when it builds a lookup key.
     */
    private static final byte[] keyBytes = {};
    private static final int keySeed;
    /**
     * Counters moved only inside decodeIndexed and decodePaired, each step taking the other
     * counter plus a constant modulo 128.
     */
    private static int stateA;
    private static int stateB;
    // Step counters advanced on every call; their parity selects the trap branches.
    private static int currentState;
    private static int nextState;
    /**
     * Symbol table for decodeIndexed; every character is passed through a reflected method before
     * any index reads it, so the raw entries are never used directly.
     */
    private static char[] charTableA;
    /**
     * Passed through a reflected method in decodeIndexed to get the amount subtracted from every
     * decoded character.
     */
    private static int offsetKey;
    /**
     * Choose which index array decodeIndexed reads; the byte array is tested first, so while
     * useByteIndexes is true the char and int arrays are never read, which is why callers can pass
     * null for them.
     */
    private static boolean useCharIndexes;
    private static boolean useByteIndexes;
    /**
     * Table for decodePaired, remapped entry by entry through a reflected method and then read as
     * a square grid of gridSize columns.
     */
    private static char[] charTableB;
    /**
     * Mapped through the same reflected method as the charTableB entries to give the grid width
     * used by decodePaired.
     */
    private static char pivotChar;
    /**
     * The four flags are returned by zzi, zzh, zzg and zzf in that order, so accessor names do not
     * match field names.
     */
    private final boolean zza;
    private final boolean zzb;
    private final boolean zzc;
    private final boolean zzd;
    /**
     * Returned by zza(); equals and hashCode use its raw bit pattern rather than a float
     * comparison.
     */
    private final float zze;
    private final int zzf;
    /**
     * The only field allowed to be null; equals and hashCode both handle the null case.
     */
    private final LocalModel zzg;
    private final String zzh;
    private final String zzi;

    static {
        keySeed = 240;
        stateA = 0;
        stateB = 1;
        currentState = 0;
        nextState = 1;
        charTableA = new char[]{};
        offsetKey = 536431880;
        useCharIndexes = true;
        useByteIndexes = true;
        charTableB = new char[]{};
        pivotChar = '\u3d40';
    }

    /**
     * Stores every argument as given; only zzi is checked for null, so zzh and the other arguments
     * are not checked here.
     */
    zzb(boolean zza, boolean zzb, boolean zzc, boolean zzd, float zze, int zzf, LocalModel zzg, String zzh, String zzi) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
        // A null zzi leaves the field unset and the constructor ends by throwing
        // NullPointerException, so no instance ever holds a null zzi.
        if (zzi != null) {
            this.zzi = zzi;
            // The counter update here and in the methods below changes only static state; the
            // parity value is computed and never read on this path.
            int step = nextState + 85;
            currentState = step % 128;
            int parity = step % 2;
            return;
        }
        byte[] encoded = {};
        // getTouchSlop is shifted right by 8, which gives 0 for any slop under 256 and then an
        // offset of 127.
        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 127;
        Object[] result = new Object[1];
        // The message comes back through the one-element array because decodeIndexed returns void.
        decodeIndexed(null, encoded, null, offset, result);
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    /**
     * Returns true only when every field matches the other object's accessor: zza with zzi(), zzb
     * with zzh(), zzc with zzg(), zzd with zzf(), zze with zza(), zzf with zzb(), zzg with zzc(),
     * zzh with zzd() and zzi with zze(). Each accessor call on the other object also moves the
     * shared counters.
     */
    @Override
    public final boolean equals(Object object) {
        int zero = 2 % 2;
        // Identity shortcut; the same instance is equal without reading any accessor.
        if (object == this) {
            int step = nextState + 71;
            currentState = step % 128;
            int parity = step % 2;
            return true;
        }
        // Any implementation of VkpObjectDetectorOptions can compare equal, not just this class,
        // as long as its accessors return matching values.
        if (object instanceof VkpObjectDetectorOptions) {
            VkpObjectDetectorOptions that = (VkpObjectDetectorOptions) object;
            if (zza == that.zzi()) {
                int step = nextState + 39;
                currentState = step % 128;
                if (step % 2 != 0) {
                    boolean ownFlag = zzb;
                    boolean otherFlag = that.zzh();
                    int trap = 76 / 0;
                    if (ownFlag != otherFlag) {
                        return false;
                    }
                } else if (zzb != that.zzh()) {
                    return false;
                }
                if (zzc == that.zzg()) {
                    int checkStep = nextState + 53;
                    currentState = checkStep % 128;
                    if (checkStep % 2 != 0) {
                        that.zzf();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Comparing floatToIntBits makes NaN equal to NaN and treats 0.0f and -0.0f as
                    // different, which matches the bit pattern that hashCode mixes in.
                    if (zzd == that.zzf() && Float.floatToIntBits(zze) == Float.floatToIntBits(that.zza())
                            && this.zzf == that.zzb()) {
                        int modelStep = currentState + 59;
                        nextState = modelStep % 128;
                        int modelParity = modelStep % 2;
                        LocalModel model = this.zzg;
                        // Two null models count as equal and a null on one side only does not; zzh
                        // is dereferenced here, so it has to be non-null for equals to finish.
                        if ((model == null ? that.zzc() == null : model.equals(that.zzc()))
                                && this.zzh.equals(that.zzd())) {
                            int textStep = currentState + 99;
                            nextState = textStep % 128;
                            int textParity = textStep % 2;
                            // zzi is never null after construction, so this call cannot fail on
                            // the receiver side.
                            if (zzi.equals(that.zze())) {
                                int matchStep = currentState + 47;
                                nextState = matchStep % 128;
                                int matchParity = matchStep % 2;
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the usual value-class scheme: start from 1000003, then for each field multiply by
     * 1000003 and XOR in the field's hash, so field order changes the result.
     */
    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        boolean firstFlag = this.zza;
        int fourthHash = 1231;
        int firstHash;
        // A true flag contributes 1231 and a false one 1237, the same values Boolean.hashCode
        // produces.
        if (true != firstFlag) {
            firstHash = 1237;
        } else {
            int step = currentState + 101;
            nextState = step % 128;
            int parity = step % 2;
            firstHash = 1231;
        }
        int secondHash;
        if (true != zzb) {
            int step = currentState + 103;
            nextState = step % 128;
            int parity = step % 2;
            secondHash = 1237;
        } else {
            secondHash = 1231;
        }
        int thirdHash;
        if (true != zzc) {
            int step = currentState + 101;
            nextState = step % 128;
            thirdHash = step % 2 == 0 ? 1237 : 1237;
        } else {
            thirdHash = 1231;
        }
        if (true != zzd) {
            fourthHash = 1237;
        }
        // Raw float bits keep this consistent with the bit comparison in equals.
        int thresholdBits = Float.floatToIntBits(zze);
        int count = this.zzf;
        LocalModel model = this.zzg;
        int modelHash;
        // A null model contributes 0, in step with the null handling in equals.
        if (model == null) {
            int step = nextState + 29;
            currentState = step % 128;
            int parity = step % 2;
            modelHash = 0;
        } else {
            modelHash = model.hashCode();
        }
        // Read inside out: 1000003 XOR firstHash, then multiply and XOR the second, third and
        // fourth flags, the float bits and the int; after one more multiply the model hash is
        // XORed, and zzh and zzi are folded in last, each after a multiply.
        return ((modelHash ^ ((((((firstHash ^ 0xf4243) * 1000003 ^ secondHash) * 1000003 ^ thirdHash) * 1000003 ^ fourthHash) * 1000003 ^ thresholdBits)
                * 1000003 ^ count) * 1000003) * 1000003 ^ zzh.hashCode()) * 1000003 ^ zzi.hashCode();
    }

    /**
     * Builds one line with a label before each of the nine values; every label except the closing
     * brace is decoded when toString runs, so each call repeats all nine decodings.
     */
    @Override
    public final String toString() {
        int zero = 2 % 2;
        boolean firstFlag = this.zza;
        boolean secondFlag = zzb;
        boolean thirdFlag = this.zzc;
        boolean fourthFlag = this.zzd;
        float threshold = this.zze;
        int count = this.zzf;
        String modelText = String.valueOf(zzg);
        String firstText = this.zzh;
        String secondText = this.zzi;
        // Capacity is the fixed label allowance of 290 plus the lengths of the three strings; a
        // shortfall only makes the builder grow.
        StringBuilder builder = new StringBuilder(String.valueOf(modelText).length() + 290 + firstText.length() + secondText.length());

        // For the indexed labels the offset is 127 plus or minus a platform value; here the sign
        // of elapsed CPU time is 1 once the process has used CPU, giving 127.
        byte[] firstData = {};
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int firstOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 126;
        Object[] firstPart = new Object[1];
        decodeIndexed(null, firstData, null, firstOffset, firstPart);
        builder.append(((String) firstPart[0]).intern()).append(firstFlag);

        byte[] secondData = {};
        int secondOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] secondPart = new Object[1];
        decodeIndexed(null, secondData, null, secondOffset, secondPart);
        builder.append(((String) secondPart[0]).intern()).append(secondFlag);

        byte[] thirdData = {};
        // TextUtils.indexOf("", "") returns 0, so this offset is exactly 127.
        int thirdOffset = TextUtils.indexOf("", "") + 127;
        Object[] thirdPart = new Object[1];
        decodeIndexed(null, thirdData, null, thirdOffset, thirdPart);
        builder.append(((String) thirdPart[0]).intern()).append(thirdFlag);

        byte fourthKey = (byte) (11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        // Color.alpha(0) is 0, so 22 characters are decoded for this label.
        int fourthLength = 22 - Color.alpha(0);
        char[] fourthData = {};
        Object[] fourthPart = new Object[1];
        decodePaired(fourthKey, fourthLength, fourthData, fourthPart);
        builder.append(((String) fourthPart[0]).intern()).append(fourthFlag);

        byte fifthKey = (byte) (60 - (byte) KeyEvent.getModifierMetaStateMask());
        int fifthLength = (ViewConfiguration.getScrollBarSize() >> 8) + 36;
        char[] fifthData = {};
        Object[] fifthPart = new Object[1];
        decodePaired(fifthKey, fifthLength, fifthData, fifthPart);
        // The float is appended with StringBuilder's float formatting, so NaN and infinities
        // appear as their names.
        builder.append(((String) fifthPart[0]).intern()).append(threshold);

        byte sixthKey = (byte) (ImageFormat.getBitsPerPixel(0) + 23);
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        int sixthLength = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 24;
        char[] sixthData = {};
        Object[] sixthPart = new Object[1];
        decodePaired(sixthKey, sixthLength, sixthData, sixthPart);
        builder.append(((String) sixthPart[0]).intern()).append(count);

        byte[] seventhData = {};
        // resolveOpacity returns its first argument when both arguments match, so 0 here and an
        // offset of 127.
        int seventhOffset = 127 - Drawable.resolveOpacity(0, 0);
        Object[] seventhPart = new Object[1];
        decodeIndexed(null, seventhData, null, seventhOffset, seventhPart);
        builder.append(((String) seventhPart[0]).intern()).append(modelText);

        float origin = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, its sign is 0, and the key stays 104.
        byte eighthKey = (byte) (104 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1));
        // indexOf on an empty string returns -1, so 19 - (-1) gives a length of 20.
        int eighthLength = 19 - TextUtils.indexOf("", '0', 0, 0);
        char[] eighthData = {};
        Object[] eighthPart = new Object[1];
        decodePaired(eighthKey, eighthLength, eighthData, eighthPart);
        builder.append(((String) eighthPart[0]).intern()).append(firstText);

        byte[] ninthData = {};
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int ninthOffset = 128 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        Object[] ninthPart = new Object[1];
        decodeIndexed(null, ninthData, null, ninthOffset, ninthPart);
        // The literal brace closes the text; it is the only label not produced by a decoder.
        String text = builder.append(((String) ninthPart[0]).intern()).append(secondText).append("}").toString();

        int step = currentState + 51;
        nextState = step % 128;
        if (step % 2 == 0) {
            int trap = 63 / 0;
        }
        return text;
    }

    // Decodes a string by reading charTableA at the given indexes in reverse order.
    private static void decodeIndexed(char[] charIndexes, byte[] byteIndexes, int[] intIndexes, int offset, Object[] out) {
        // Works in three stages: remap charTableA through a reflected per-character method, get
        // the shift from offsetKey through another reflected method, then build the text from one
        // index array, read from last to first. Any reflective failure jumps to the end of the
        // labelled block, where its cause is rethrown.
        try {
            int zero = 2 % 2;
            IndexCursor cursor = new IndexCursor();
            char[] table = charTableA;
            Throwable failure;
            decode: {
                // A null table skips remapping and goes straight to the shift stage.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char original = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            // Lookup.findMethodA is tried first; only when it returns null is
                            // Lookup.getMethodB called with values built from platform calls and a
                            // key from keyString.
                            Object method = Lookup.findMethodA(357796806);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int start = 2745 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int span = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 67;
                                byte base = (byte) 2;
                                byte shift = (byte) (base - 2);
                                method = Lookup.getMethodB(seed, start, span, 119164756, false,
                                        keyString(base, shift, (byte) shift), new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                int seedValue = offsetKey;
                int shiftValue;
                try {
                    Object[] args = {seedValue};
                    Object method = Lookup.findMethodA(2128709367);
                    // shiftValue is computed once and taken from every decoded character in all
                    // three branches.
                    shiftValue = (Integer) ((Method) (method == null
                            ? Lookup.getMethodB((char) (ImageFormat.getBitsPerPixel(0)
                            + 1), -16776029 - Color.rgb(0, 0, 0), (android.os.Process.myTid() >> 22) + 15, 1822966373,
                            false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // This branch and the char branch increment nothing in their loops; they rely on
                // the reflected method, called with the cursor twice, to move cursor.level
                // forward, or the loop would not end.
                if (useByteIndexes) {
                    int step = stateB + 49;
                    stateA = step % 128;
                    int parity = step % 2;
                    cursor.mode = byteIndexes.length;
                    char[] decoded = new char[cursor.mode];
                    cursor.level = 0;
                    int loopStep = stateB + 59;
                    stateA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    while (cursor.level < cursor.mode) {
                        // The output is reversed against the index array: with three indexes,
                        // decoded[0] reads byteIndexes[2] and decoded[2] reads byteIndexes[0].
                        // Byte indexes have offset added, while the char and int branches subtract
                        // it.
                        decoded[cursor.level] = (char) (table[byteIndexes[cursor.mode - 1 - cursor.level] + offset] - shiftValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = Lookup.findMethodA(1242745222);
                            if (method == null) {
                                char seed = (char) TextUtils.getOffsetBefore("", 0);
                                int start = 1490 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long realtime = SystemClock.elapsedRealtime();
                                int span = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 41;
                                byte base = (byte) 0;
                                byte shift = (byte) base;
                                method = Lookup.getMethodB(seed, start, span, 1482362132, false,
                                        keyString(base, shift, (byte) shift), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    // The result goes into out[0]; nothing is returned, and out must have at least
                    // one slot.
                    out[0] = new String(decoded);
                    return;
                }
                // Reached only when useByteIndexes is false, and then charIndexes must be
                // non-null.
                if (useCharIndexes) {
                    int step = stateB + 11;
                    stateA = step % 128;
                    int parity = step % 2;
                    cursor.mode = charIndexes.length;
                    char[] decoded = new char[cursor.mode];
                    cursor.level = 0;
                    while (cursor.level < cursor.mode) {
                        // Same reversed read as the byte branch, but offset is subtracted from
                        // each char index before the table lookup.
                        decoded[cursor.level] = (char) (table[charIndexes[cursor.mode - 1 - cursor.level] - offset] - shiftValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = Lookup.findMethodA(1242745222);
                            if (method == null) {
                                char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                int start = Color.green(0) + 1490;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int span = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 41;
                                byte base = (byte) 0;
                                byte shift = (byte) base;
                                method = Lookup.getMethodB(seed, start, span, 1482362132, false,
                                        keyString(base, shift, (byte) shift), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The last branch, taken when both flags are false, moves cursor.level itself
                // instead of through reflection.
                cursor.mode = intIndexes.length;
                char[] decoded = new char[cursor.mode];
                cursor.level = 0;
                while (cursor.level < cursor.mode) {
                    decoded[cursor.level] = (char) (table[intIndexes[cursor.mode - 1 - cursor.level] - offset] - shiftValue);
                    cursor.level++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reflective calls wrap the thrown exception, so the cause is thrown when there is
            // one, and the wrapper only when there is none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow passes the throwable on unchanged, so checked exceptions leave this method
            // even though it declares none.
            throw rethrow(thrown);
        }
    }

    // Decodes a string two characters at a time over a square table built from charTableB.
    private static void decodePaired(byte key, int length, char[] encoded, Object[] out) {
        // Remaps charTableB and derives gridSize from pivotChar, both through the same reflected
        // method. The input is then handled two characters at a time: a pair of equal characters
        // is shifted back by key, and any other pair is looked up in the table as a square grid of
        // gridSize columns. An odd last character is shifted by key alone, and every output
        // character is finally XORed with 0x359a.
        try {
            int zero = 2 % 2;
            PairCursor cursor = new PairCursor();
            char[] table = charTableB;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char original = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            Object method = Lookup.findMethodA(84408676);
                            if (method == null) {
                                char seed = (char) (64329 - TextUtils.lastIndexOf("", '0'));
                                int start = 3446 - TextUtils.lastIndexOf("", '0');
                                int span = Color.red(0) + 26;
                                byte base = (byte) keyBytes[2];
                                byte shift = (byte) 0;
                                method = Lookup.getMethodB(seed, start, span, 391003638, false,
                                        keyString(base, shift, (byte) shift), new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // gridSize is both the row width for index arithmetic and the modulus for column
                // wrapping, so it has to match the remapped table's layout.
                char pivot = pivotChar;
                char gridSize;
                try {
                    Object[] args = {(int) pivot};
                    Object method = Lookup.findMethodA(84408676);
                    if (method == null) {
                        char seed = (char) (64330 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        int start = 3446 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int span = (ViewConfiguration.getFadingEdgeLength() >> 16) + 26;
                        byte base = (byte) keyBytes[2];
                        byte shift = (byte) 0;
                        method = Lookup.getMethodB(seed, start, span, 391003638, false,
                                keyString(base, shift, (byte) shift), new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairLimit;
                // With an odd length such as 7, pairLimit becomes 6: decoded[6] is encoded[6]
                // minus key, and pairs (0,1), (2,3) and (4,5) go through the grid.
                if (length % 2 != 0) {
                    int step = stateB + 45;
                    stateA = step % 128;
                    int parity = step % 2;
                    pairLimit = length - 1;
                    decoded[pairLimit] = (char) (encoded[pairLimit] - key);
                } else {
                    pairLimit = length;
                }
                // A length of 0 or 1 leaves no full pair, so the loop is skipped and only the
                // final XOR runs.
                if (pairLimit > 1) {
                    int step = stateA + 61;
                    stateB = step % 128;
                    int parity = step % 2;
                    cursor.position = 0;
                    while (cursor.position < pairLimit) {
                        int loopStep = stateB + 27;
                        stateA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        cursor.first = encoded[cursor.position];
                        cursor.second = encoded[cursor.position + 1];
                        // A pair of equal characters never touches the grid; both are only shifted
                        // back by key.
                        if (cursor.first == cursor.second) {
                            decoded[cursor.position] = (char) (cursor.first - key);
                            decoded[cursor.position + 1] = (char) (cursor.second - key);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) gridSize;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) gridSize;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) gridSize;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) gridSize;
                                args[1] = cursor;
                                args[0] = cursor;
                                // The reflected call gets the cursor and gridSize and returns a
                                // column to compare with cursor.secondColumn; the row and column
                                // fields read by the branches below come from the cursor after
                                // this call.
                                Object method = Lookup.findMethodA(-695835334);
                                if (method == null) {
                                    char seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2745;
                                    int span = TextUtils.indexOf("", '0', 0) + 68;
                                    byte base = (byte) (keyBytes[2] + 1);
                                    byte shift = (byte) 0;
                                    method = Lookup.getMethodB(seed, start, span, -993025624,
                                            false, keyString(base, shift, (byte) shift),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // When the returned column matches secondColumn, a second reflected
                            // call gives the table index of the first character, and the second
                            // one's index is computed directly as row times gridSize plus column.
                            if (column == cursor.secondColumn) {
                                int sourceIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) gridSize;
                                    args[8] = cursor;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = Lookup.findMethodA(1183072190);
                                    if (method == null) {
                                        char seed = (char) Color.red(0);
                                        int start = View.getDefaultSize(0, 0) + 642;
                                        float distance = PointF.length(0.0F, 0.0F);
                                        method = Lookup.getMethodB(seed, start,
                                                (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 74, 1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    sourceIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Unlike the other reflective calls, a failure here is
                                    // unwrapped on the spot and thrown; the outer catch then
                                    // passes it on through rethrow.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                int secondIndex = cursor.secondRow * gridSize + cursor.secondColumn;
                                decoded[cursor.position] = table[sourceIndex];
                                decoded[cursor.position + 1] = table[secondIndex];
                            } else if (cursor.firstRow == cursor.secondRow) {
                                int rowStep = stateB + 9;
                                stateA = rowStep % 128;
                                int rowParity = rowStep % 2;
                                // Both characters share a row, so each column moves one step left
                                // and wraps: with gridSize 5, column 0 becomes (0 + 5 - 1) % 5 = 4
                                // and column 3 becomes 2. Adding gridSize before the modulo keeps
                                // the value non-negative.
                                cursor.firstColumn = (cursor.firstColumn + gridSize - 1) % gridSize;
                                cursor.secondColumn = (cursor.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = cursor.firstRow * gridSize + cursor.firstColumn;
                                int secondIndex = cursor.secondRow * gridSize + cursor.secondColumn;
                                decoded[cursor.position] = table[firstIndex];
                                decoded[cursor.position + 1] = table[secondIndex];
                            } else {
                                // Different row and column: each character takes the other one's
                                // column in its own row. For a pair at (1,3) and (2,0) with
                                // gridSize 5, the indexes are 1*5+0 = 5 and 2*5+3 = 13.
                                int firstIndex = cursor.firstRow * gridSize + cursor.secondColumn;
                                int secondIndex = cursor.secondRow * gridSize + cursor.firstColumn;
                                decoded[cursor.position] = table[firstIndex];
                                decoded[cursor.position + 1] = table[secondIndex];
                            }
                        }
                        // Moving by two keeps position even, so position + 1 never goes past
                        // pairLimit - 1.
                        cursor.position += 2;
                        int endStep = stateB + 55;
                        stateA = endStep % 128;
                        int endParity = endStep % 2;
                    }
                }
                // The XOR applies to every output character, including the odd last one and the
                // characters from equal pairs.
                for (int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns zza; equals on another instance reads the counterpart of its own zza through this
     * method.
     */
    @Override
    final boolean zzi() {
        int zero = 2 % 2;
        int step = nextState + 93;
        int state = step % 128;
        currentState = state;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean value = this.zza;
        state += 3;
        nextState = state % 128;
        int parity = state % 2;
        return value;
    }

    /**
     * Returns zzb; it moves the shared counters and has no other side effect.
     */
    @Override
    final boolean zzh() {
        int zero = 2 % 2;
        int step = nextState + 121;
        int state = currentState = step % 128;
        int parity = step % 2;
        boolean value = zzb;
        int nextStep = state + 19;
        nextState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns zzc; equals matches it against its own zzc.
     */
    @Override
    final boolean zzg() {
        int zero = 2 % 2;
        int step = currentState + 31;
        int state = nextState = step % 128;
        int parity = step % 2;
        boolean value = this.zzc;
        int nextStep = state + 53;
        currentState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Returns zzd; it moves the counters twice, once before and once after reading the field.
     */
    @Override
    final boolean zzf() {
        int zero = 2 % 2;
        int state = currentState;
        int step = state + 73;
        nextState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean value = this.zzd;
        state += 3;
        nextState = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Returns zzi, which the constructor guarantees is non-null.
     */
    @Override
    final String zze() {
        int zero = 2 % 2;
        int step = currentState + 39;
        int state = step % 128;
        nextState = state;
        if (step % 2 == 0) {
            throw null;
        }
        String value = this.zzi;
        state += 45;
        currentState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns zzh; equals compares it with its own zzh using String.equals.
     */
    @Override
    final String zzd() {
        int zero = 2 % 2;
        int step = currentState + 85;
        int state = nextState = step % 128;
        int parity = step % 2;
        String value = this.zzh;
        int nextStep = state + 71;
        currentState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Returns the model, which may be null; callers compare it null-safely.
     */
    @Override
    final LocalModel zzc() {
        int zero = 2 % 2;
        int step = currentState + 77;
        nextState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return zzg;
    }

    /**
     * Returns the int field zzf unchanged.
     */
    @Override
    final int zzb() {
        int zero = 2 % 2;
        int step = nextState + 93;
        int state = currentState = step % 128;
        int parity = step % 2;
        int value = this.zzf;
        int nextStep = state + 105;
        nextState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns the float zze; equals compares the value returned here by its bit pattern.
     */
    @Override
    final float zza() {
        int zero = 2 % 2;
        int step = nextState + 35;
        int state = currentState = step % 128;
        int parity = step % 2;
        float value = this.zze;
        int nextStep = state + 7;
        nextState = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return value;
    }

    // Builds the lookup string passed to Lookup.getMethodB from keyBytes.
    private static String keyString(byte base, byte count, short start) {
        // Builds a byte array of length 1 - count*3 and returns it as a String. The first byte is
        // base + 103, and each later byte adds the next keyBytes entry, read from index start*3 +
        // 4. Every call here passes a count of 0, so the array holds one byte and keyBytes is
        // never read.
        byte[] source = keyBytes;
        int lengthOffset = count * 3;
        int value = base + 103;
        int position = start * 3 + 4;
        // The length comes from the negated count, so the count arguments here are 0 or negative.
        byte[] bytes = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int index;
        if (source == null) {
            int previous = position;
            index = 0;
            position++;
            value = previous + last;
        } else {
            index = 0;
        }
        // Writes the current byte first and stops once index reaches last, so a count of 0 writes
        // exactly one byte with no table reads.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor takes each byte as the low eight bits of a
                // char and uses 0 as the high byte.
                return new String(bytes, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the throwable is thrown unchanged even
     * when it is a checked exception. The RuntimeException return type only lets callers write
     * throw rethrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
