/*
 * Builds sixteen Feature constants at class load time. Each pairs a name decoded from packed
 * character or integer data with a long version. The static initializer first calls initKeyState
 * so the key fields are set. For each constant it then derives a mask and offset, or a length,
 * from Android API calls and passes them with the data to decodeStream or decodeBlocks, which
 * write the decoded text into a one-element output array. Both decoders do their per-step
 * arithmetic through methods obtained from MethodResolver and invoked reflectively, and decodeName
 * builds the name argument some of those lookups need.
 */
package com.google.android.gms.auth;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.Feature;

import java.lang.reflect.Method;

import guard.BlockState;
import guard.MethodResolver;
import guard.StreamState;

/**
 * Holds the decoded features and the key and counter state its decoders share; all of it is static
 * and set up once by the static initializer.
 */
public final class zze {
    /**
     * Delta bytes for decodeName, which reads them from index 4 - 3 * offset onward, one per
     * character after the first.
     */
    private static final byte[] cipherTable = {};
    /**
     * decodeStream takes its low two bits, 1, and that value minus one, 0, as the base and count
     * it passes to decodeName for one helper lookup.
     */
    private static final int seedValue = 101;
    /**
     * Set by initKeyState; decodeStream xors each of these three fields with one shared long
     * constant and folds the results into every output character.
     */
    private static int xorKeyInt;
    private static char xorKeyChar;
    private static long xorKeyLong;
    /**
     * Assigned in initKeyState; decodeBlocks passes each word through a resolved int-to-int method
     * before using it as a round subkey.
     */
    private static int[] keyWords;
    /**
     * Each update of decodeState or initState stores (counter + constant) % 128, so the stored
     * values stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int initState;
    private static int initCounter;
    /**
     * Every feature uses version 1 except zzb (6), zzd (8), zzk (2) and zzl (3).
     */
    public static final Feature zza;
    public static final Feature zzb;
    public static final Feature zzc;
    public static final Feature zzd;
    public static final Feature zze;
    public static final Feature zzf;
    public static final Feature zzg;
    public static final Feature zzh;
    public static final Feature zzi;
    public static final Feature zzj;
    public static final Feature zzk;
    public static final Feature zzl;
    public static final Feature zzm;
    public static final Feature zzn;
    public static final Feature zzo;
    public static final Feature zzp;
    /**
     * All sixteen features in declaration order, zza first and zzp last, filled at the end of the
     * static initializer.
     */
    public static final Feature[] zzq;

    static {
        // Counters and keys are set before the first decode call because both decoders read these
        // fields.
        decodeCounter = 0;
        decodeState = 1;
        initCounter = 0;
        initState = 1;
        initKeyState();
        // Reading CREATOR makes sure Feature is initialised first.
        Object creator = Feature.CREATOR;
        char[] table1 = {};
        char[] data1 = {};
        char[] key1 = {};
        // The sign of the maximum volume selects the mask: with the usual maximum of 1.0 the sign
        // is 1 and the mask is 1 - 1 = 0.
        float maxVolume = AudioTrack.getMaxVolume();
        char mask1 = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        // Color.argb with all channels zero packs to 0, so this table offset is 0.
        int offset1 = Color.argb(0, 0, 0, 0);
        Object[] out1 = new Object[1];
        decodeStream(table1, data1, key1, mask1, offset1, out1);
        // Interning lets equal decoded names share one String instance.
        String intern = ((String) out1[0]).intern();
        zza = new Feature(intern, 1L);
        char[] table2 = {};
        char[] data2 = {};
        char[] key2 = {};
        // A packed position of 0 has type 0, so the mask is 0; the timeout shifted right by 16 is
        // 0 for any timeout under 65536 ms.
        char mask2 = (char) ExpandableListView.getPackedPositionType(0L);
        int offset2 = ViewConfiguration.getJumpTapTimeout() >> 16;
        Object[] out2 = new Object[1];
        decodeStream(table2, data2, key2, mask2, offset2, out2);
        String intern2 = ((String) out2[0]).intern();
        zzb = new Feature(intern2, 6L);
        char[] table3 = {};
        char[] data3 = {};
        char[] key3 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptime gives 9117 - 1 = 9116; MeasureSpec.getMode(0) is 0, so the offset
        // stays at the literal.
        char mask3 = (char) (9117 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int offset3 = 1535830296 - View.MeasureSpec.getMode(0);
        Object[] out3 = new Object[1];
        decodeStream(table3, data3, key3, mask3, offset3, out3);
        String intern3 = ((String) out3[0]).intern();
        zzc = new Feature(intern3, 1L);
        char[] table4 = {};
        char[] data4 = {};
        char[] key4 = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive global-action timeout gives 26924 - 1 = 26923, and combineMeasuredStates(0,
        // 0) gives an offset of 0.
        char mask4 = (char) (26924 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int offset4 = View.combineMeasuredStates(0, 0);
        Object[] out4 = new Object[1];
        decodeStream(table4, data4, key4, mask4, offset4, out4);
        String intern4 = ((String) out4[0]).intern();
        zzd = new Feature(intern4, 8L);
        char[] table5 = {};
        char[] data5 = {};
        char[] key5 = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // A child packed position sets the top bit, so the value is negative and the mask is -1 +
        // 44395 = 44394.
        char mask5 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 44395);
        int offset5 = View.resolveSizeAndState(0, 0, 0) - 1402759274;
        Object[] out5 = new Object[1];
        decodeStream(table5, data5, key5, mask5, offset5, out5);
        String intern5 = ((String) out5[0]).intern();
        zze = new Feature(intern5, 1L);
        char[] table6 = {};
        char[] data6 = {};
        char[] key6 = {};
        char mask6 = (char) TextUtils.indexOf("", "", 0, 0);
        int offset6 = TextUtils.getOffsetAfter("", 0) - 2144495657;
        Object[] out6 = new Object[1];
        decodeStream(table6, data6, key6, mask6, offset6, out6);
        String intern6 = ((String) out6[0]).intern();
        zzf = new Feature(intern6, 1L);
        char[] table7 = {};
        char[] data7 = {};
        char[] key7 = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the mask is 46979.
        char mask7 = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 46979);
        int offset7 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        Object[] out7 = new Object[1];
        decodeStream(table7, data7, key7, mask7, offset7, out7);
        String intern7 = ((String) out7[0]).intern();
        zzg = new Feature(intern7, 1L);
        int[] blocks8 = {};
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout makes the length 1 + 26 = 27 characters kept from the decoded blocks.
        int length8 = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 26;
        Object[] out8 = new Object[1];
        decodeBlocks(blocks8, length8, out8);
        String intern8 = ((String) out8[0]).intern();
        zzh = new Feature(intern8, 1L);
        char[] table9 = {};
        char[] data9 = {};
        char[] key9 = {};
        // Color.green(0) is 0, and resolveSizeAndState(0, 0, 0) also yields 0 for the offset.
        char mask9 = (char) Color.green(0);
        int offset9 = View.resolveSizeAndState(0, 0, 0);
        Object[] out9 = new Object[1];
        decodeStream(table9, data9, key9, mask9, offset9, out9);
        String intern9 = ((String) out9[0]).intern();
        zzi = new Feature(intern9, 1L);
        char[] table10 = {};
        char[] data10 = {};
        char[] key10 = {};
        // Tap timeout and touch slop are both small enough that their shifts give 0, so the mask
        // is 32066.
        char mask10 = (char) (32066 - (ViewConfiguration.getTapTimeout() >> 16));
        int offset10 = (ViewConfiguration.getTouchSlop() >> 8) - 1575277511;
        Object[] out10 = new Object[1];
        decodeStream(table10, data10, key10, mask10, offset10, out10);
        String intern10 = ((String) out10[0]).intern();
        zzj = new Feature(intern10, 1L);
        int[] blocks11 = {};
        // The key code count shifted right by 16 is 0 for any count below 65536, giving 28
        // characters.
        int length11 = (KeyEvent.getMaxKeyCode() >> 16) + 28;
        Object[] out11 = new Object[1];
        decodeBlocks(blocks11, length11, out11);
        String intern11 = ((String) out11[0]).intern();
        zzk = new Feature(intern11, 2L);
        char[] table12 = {};
        char[] data12 = {};
        char[] key12 = {};
        char mask12 = (char) TextUtils.getCapsMode("", 0, 0);
        int offset12 = (ViewConfiguration.getLongPressTimeout() >> 16) + 325752001;
        Object[] out12 = new Object[1];
        decodeStream(table12, data12, key12, mask12, offset12, out12);
        String intern12 = ((String) out12[0]).intern();
        zzl = new Feature(intern12, 3L);
        int[] blocks13 = {};
        // Color.argb of zeros is 0, so 12 characters are kept.
        int length13 = Color.argb(0, 0, 0, 0) + 12;
        Object[] out13 = new Object[1];
        decodeBlocks(blocks13, length13, out13);
        String intern13 = ((String) out13[0]).intern();
        zzm = new Feature(intern13, 1L);
        int[] blocks14 = {};
        // With a tap timeout under 65536 ms the shift is 0 and 34 characters are kept.
        int length14 = 34 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out14 = new Object[1];
        decodeBlocks(blocks14, length14, out14);
        String intern14 = ((String) out14[0]).intern();
        zzn = new Feature(intern14, 1L);
        char[] table15 = {};
        char[] data15 = {};
        char[] key15 = {};
        // getPackedPositionChild returns -1 for a group position such as 0, so the mask is 30364 +
        // 1 = 30365.
        char mask15 = (char) (30364 - ExpandableListView.getPackedPositionChild(0L));
        int offset15 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] out15 = new Object[1];
        decodeStream(table15, data15, key15, mask15, offset15, out15);
        String intern15 = ((String) out15[0]).intern();
        zzo = new Feature(intern15, 1L);
        char[] table16 = {};
        char[] data16 = {};
        char[] key16 = {};
        // Zero quarter-seconds convert to 0.0 degrees, so the sign term is 0 and the mask is
        // 45110.
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char mask16 = (char) (45110 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        int offset16 = TextUtils.indexOf("", "", 0, 0) + 767700049;
        Object[] out16 = new Object[1];
        decodeStream(table16, data16, key16, mask16, offset16, out16);
        String intern16 = ((String) out16[0]).intern();
        zzp = new Feature(intern16, 1L);
        zzq = new Feature[]{zza, zzb, zzc, zzd, zze, zzf, zzg, zzh, zzi, zzj, zzk, zzl, zzm, zzn, zzo, zzp};
        int next = initCounter + 73;
        initState = next % 128;
        if (next % 2 == 0) {
            int trap = 14 / 0;
        }
    }

    /**
     * Sets the three xor key fields and the subkey words; the static initializer calls it before
     * any decode, and calling it again restores the same values.
     */
    static void initKeyState() {
        xorKeyLong = -4721219307390312610L;
        xorKeyInt = 2131966776;
        xorKeyChar = '\u3b38';
        keyWords = new int[]{};
    }

    /**
     * Decodes pairs of encrypted words in 16 rounds and stores the first
     * {@code charCount} characters of the result in {@code out[0]}.
     */
    private static void decodeBlocks(int[] blocks, int charCount, Object[] out) {
        try {
            int unusedParity = 2 % 2;
            BlockState state = new BlockState();
            char[] halves = new char[4];
            // Two output characters per input int: each pair of ints yields four chars, so
            // charCount must not exceed 2 * blocks.length.
            char[] result = new char[blocks.length * 2];
            int[] keys = keyWords;
            Throwable error;
            // A reflective failure while converting the keys breaks out of this block to the
            // cause-unwrapping code after it.
            decode: {
                if (keys != null) {
                    int counter = decodeCounter + 95;
                    decodeState = counter % 128;
                    int parity = counter % 2;
                    int keyCount = keys.length;
                    int[] converted = new int[keyCount];
                    // Each key word passes through the method with id -149310921, which maps one
                    // int to another.
                    for (int index = 0; index < keyCount; index++) {
                        int step = decodeCounter + 35;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        int word = keys[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            // lookup returns null when it has no method for the id; resolve then
                            // builds one from the computed arguments and a single int parameter
                            // type.
                            Object method = MethodResolver.lookup(-149310921);
                            if (method == null) {
                                char c = (char) (28520 - ImageFormat.getBitsPerPixel(0));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodResolver.resolve(c,
                                        4943 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        TextUtils.indexOf("", '0', 0) + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            // Invoking with a null receiver calls the resolved method as a static
                            // method.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        converted[index] = intValue;
                    }
                    keys = converted;
                }
                // The subkey array takes its size from the converted keys but its contents from a
                // second conversion of keyWords below, using the same method id.
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                int[] source = keyWords;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] decoded = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int word = source[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object method = MethodResolver.lookup(-149310921);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodResolver.resolve((char) (28522
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        4943 - Drawable.resolveOpacity(0, 0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A reflective call wraps the target's exception, so its cause is
                            // thrown when present to report the real failure.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decoded[index] = intValue;
                    }
                    source = decoded;
                }
                // The rounds read subkeys[0] through subkeys[17], so at least 18 words must be
                // copied here.
                System.arraycopy(source, 0, subkeys, 0, keyCount);
                // shuffleIndex is the current int position in blocks; each block consumes
                // blocks[i] and blocks[i + 1].
                state.shuffleIndex = 0;
                blockLoop: while (true) {
                    if (state.shuffleIndex < blocks.length) {
                        // Each int is split into high and low 16-bit halves and rejoined, so
                        // shuffleDepth and shuffleEnd hold the pair as left and right halves.
                        halves[0] = (char) (blocks[state.shuffleIndex] >> 16);
                        halves[1] = (char) blocks[state.shuffleIndex];
                        halves[2] = (char) (blocks[state.shuffleIndex + 1] >> 16);
                        halves[3] = (char) blocks[state.shuffleIndex + 1];
                        state.shuffleDepth = (halves[0] << 16) + halves[1];
                        state.shuffleEnd = (halves[2] << 16) + halves[3];
                        // transformKeys runs on the subkeys both before and after each block, so
                        // every block starts from freshly transformed keys.
                        BlockState.transformKeys(subkeys);
                        int round = 0;
                        // Sixteen Feistel-style rounds: the left half is xored with the round
                        // subkey and mixed by roundFunction and the four-argument method, then the
                        // old right half becomes the new left.
                        while (round < 16) {
                            state.shuffleDepth ^= subkeys[round];
                            int mixed = BlockState.roundFunction(state.shuffleDepth);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodResolver.lookup(-1558170556);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28569
                                            - AndroidCharacter.getMirror('0')),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 4943,
                                            TextUtils.getOffsetAfter("", 0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blockLoop;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = intValue;
                            round++;
                            int step = decodeCounter + 93;
                            decodeState = step % 128;
                            int stepParity = step % 2;
                        }
                        // After the last round the halves are swapped back and whitened, the right
                        // with subkeys[16] and the left with subkeys[17].
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= subkeys[16];
                        state.shuffleDepth ^= subkeys[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        // The unsigned shift fills with zeros, so the high halves never carry the
                        // sign bit; the char casts keep 16 bits each.
                        halves[0] = (char) (state.shuffleDepth >>> 16);
                        halves[1] = (char) state.shuffleDepth;
                        halves[2] = (char) (state.shuffleEnd >>> 16);
                        halves[3] = (char) state.shuffleEnd;
                        BlockState.transformKeys(subkeys);
                        // The four chars go to result[2i] through result[2i + 3], matching the two
                        // ints read at i and i + 1.
                        result[state.shuffleIndex * 2] = halves[0];
                        result[state.shuffleIndex * 2 + 1] = halves[1];
                        result[state.shuffleIndex * 2 + 2] = halves[2];
                        result[state.shuffleIndex * 2 + 3] = halves[3];
                        // The two-argument method receives state twice; the loop relies on it to
                        // advance shuffleIndex, since no other line here changes it after the
                        // reset to 0.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.lookup(2004805849);
                            if (method == null) {
                                char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 58933);
                                int seed = TextUtils.indexOf("", "", 0, 0) + 3585;
                                int span = 8 - TextUtils.indexOf("", '0', 0, 0);
                                byte zero = (byte) 0;
                                method = MethodResolver.resolve(c, seed, span, 1698114635, false,
                                        decodeName((byte) 14, zero, (byte) zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first charCount characters are kept, dropping any trailing
                    // characters of the last block.
                    out[0] = new String(result, 0, charCount);
                    return;
                }
            }
            // Reached only by a break from the key conversion or a failed round; it unwraps a
            // reflective cause the same way.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes {@code data} with a key and a substitution table and stores the
     * resulting string in {@code out[0]}.
     */
    private static void decodeStream(char[] table, char[] data, char[] key, char keyMask, int tableOffset, Object[] out) {
        try {
            int unusedParity = 2 % 2;
            StreamState state = new StreamState();
            // Key and table are copied before being changed, so the caller's arrays stay as given.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Only the first key char is masked and only table entry 2 is offset; the char cast
            // keeps the offset's low 16 bits and the addition wraps modulo 65536.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            // volumeEnd is the output position, running from 0 to data.length - 1 with one output
            // char per data char.
            state.volumeEnd = 0;
            int counter = decodeCounter + 3;
            decodeState = counter % 128;
            int parity = counter % 2;
            while (state.volumeEnd < dataLength) {
                int step = decodeCounter + 89;
                decodeState = step % 128;
                int stepParity = step % 2;
                Throwable error;
                round: {
                    int tableIndex;
                    int swapIndex;
                    try {
                        Object[] args = {state};
                        // The first helper yields the table index for this step and the second
                        // yields the slot of key and table to update.
                        Object method = MethodResolver.lookup(26177191);
                        if (method == null) {
                            char c = (char) (Color.argb(0, 0, 0, 0) + 3569);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodResolver.resolve(c,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1229,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] nextArgs = {state};
                        Object nextMethod = MethodResolver.lookup(-943171047);
                        if (nextMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char c = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int seed = 2909
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int span = 11 - KeyEvent.normalizeMetaState(0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            // decodeName gets base 0, offset 0 and count 0, so the name is one
                            // character long and reads nothing from cipherTable.
                            nextMethod = MethodResolver.resolve(c, seed, span, -712925557, false,
                                    decodeName(first, second, (byte) second), new Class[]{Object.class});
                        }
                        swapIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break round;
                    }
                    // The weighted key char comes from position volumeEnd % 4, which assumes the
                    // key has at least four chars.
                    int weight = keyCopy[state.volumeEnd % 4] * 32718;
                    char entry = tableCopy[tableIndex];
                    // The three-argument helper gets state, the weight and the table entry; its
                    // effects reach this method only through state, such as state.volumeChannel
                    // read below.
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) entry;
                        args[1] = weight;
                        args[0] = state;
                        Object method = MethodResolver.lookup(-283586042);
                        if (method == null) {
                            method = MethodResolver.resolve((char) (62715
                                    - TextUtils.getOffsetBefore("", 0)),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 716,
                                    ImageFormat.getBitsPerPixel(0) + 74, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break round;
                    }
                    // The two-argument helper combines the weighted key char at swapIndex with the
                    // same table entry into the char written back at swapIndex.
                    int swapWeight = keyCopy[swapIndex] * 32718;
                    char swapEntry = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) swapEntry;
                        args[0] = swapWeight;
                        Object method = MethodResolver.lookup(1975770237);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int seed = 2233 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int span = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
                            byte first = (byte) (seedValue & 3);
                            byte second = (byte) (first - 1);
                            method = MethodResolver.resolve(c, seed, span, 1737103599, false,
                                    decodeName(first, second, (byte) second), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break round;
                    }
                    // Both copies change at swapIndex, so later steps see the updated key and
                    // table.
                    tableCopy[swapIndex] = charValue;
                    keyCopy[swapIndex] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char input = data[state.volumeEnd];
                    // The output char is the updated key char xored with the data char and with
                    // the three key fields, each first xored with one shared long constant; the
                    // char cast keeps the low 16 bits.
                    result[position] = (char) (int) (keyCopy[swapIndex] ^ input ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Builds the string from all data.length decoded chars.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of count * 3 + 1 chars: the first byte is base * 4 + 65 and each later byte
     * adds the next cipherTable delta, wrapping modulo 256. String(byte[], int) with high byte 0
     * maps each byte to its unsigned value.
     */
    private static String decodeName(int base, byte offset, short count) {
        int position = 3 - offset * 3;
        byte[] source = cipherTable;
        int last = count * 3;
        int value = base * 4 + 65;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int next = index + 1;
            // The index check comes after the write, so the last byte is stored before returning
            // and no delta is read for it.
            if (index == last) {
                return new String(bytes, 0);
            }
            byte delta = source[position];
            index = next;
            value += delta;
        }
    }

    /**
     * Casts to the inferred type parameter so any Throwable, checked or not, is thrown without a
     * throws clause; the RuntimeException return is never produced, which lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
