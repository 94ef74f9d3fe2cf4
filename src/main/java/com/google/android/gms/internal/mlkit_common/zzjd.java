/*
 * Encodes zpt values as a Firebase ObjectEncoder through the single shared instance zza. The
 * static initializer first calls initMasks, then builds three FieldDescriptors tagged 1, 2 and 3
 * through zzay, taking each name from decryptFieldString. decryptFieldString rebuilds one string a
 * char at a time: a CipherState object carries the position and the latest value between it and
 * helper methods that ReflectionLoader returns, caches by integer id and loads on a miss. The
 * static counters are advanced as (value + constant) % 128 at fixed points. Failures from any
 * helper are unwrapped and rethrown unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionLoader;

final class zzjd implements ObjectEncoder {
    /**
     * Set only by initMasks. The output step XORs each of the three masks with the same 64-bit
     * constant, and the result is narrowed to a char, so only the low 16 bits of that combination
     * reach a decoded character.
     */
    private static char charMask;
    private static long longMask;
    private static int intMask;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 0xF8;
    /**
     * Step counters shared by decryptFieldString and the static initializer; each update keeps
     * them in the range 0 to 127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateOne = 0;
    private static int stateTwo = 1;
    private static int stateThree = 0;
    private static int stateFour = 1;
    /**
     * Created once in the static block, after initMasks has run.
     */
    static final zzjd zza;

    static {
        // Runs before any decryptFieldString call, because the output XOR in that method reads the
        // three masks.
        initMasks();
        zza = new zzjd();

        // 字段1的解密与初始化
        char[] keyTable1 = {};
        char[] encryptedStr1 = {};
        char[] seedArray1 = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // While elapsedRealtime is positive the signum term is 1, so this key evaluates to 0.
        char intKey1 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int intKey2 = TextUtils.indexOf("", '0') + 1;
        Object[] result1 = new Object[1];
        decryptFieldString(keyTable1, encryptedStr1, seedArray1, intKey1, intKey2, result1);
        // The decoded name is interned before it becomes the descriptor name, and the zzay builder
        // attaches the field number, here 1.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay propertyBuilder1 = new zzay();
        propertyBuilder1.zza(1);
        builder1.withProperty(propertyBuilder1.zzb()).build();

        // 字段2的解密与初始化
        char[] keyTable2 = {};
        char[] encryptedStr2 = {};
        char[] seedArray2 = {};
        float minVolume = AudioTrack.getMinVolume();
        char intKey4 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int intKey5 = ViewConfiguration.getTapTimeout() >> 16;
        Object[] result2 = new Object[1];
        decryptFieldString(keyTable2, encryptedStr2, seedArray2, intKey4, intKey5, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay propertyBuilder2 = new zzay();
        propertyBuilder2.zza(2);
        builder2.withProperty(propertyBuilder2.zzb()).build();

        // 字段3的解密与初始化
        char[] keyTable3 = {};
        char[] encryptedStr3 = {};
        char[] seedArray3 = {};
        char intKey6 = (char) (24139 - TextUtils.indexOf("", "", 0));
        int intKey7 = View.MeasureSpec.getMode(0);
        Object[] result3 = new Object[1];
        decryptFieldString(keyTable3, encryptedStr3, seedArray3, intKey6, intKey7, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay propertyBuilder3 = new zzay();
        propertyBuilder3.zza(3);
        builder3.withProperty(propertyBuilder3.zzb()).build();

        // stateThree is still 0 during class initialization, so tempVar7 is 103 and stateFour
        // becomes 103.
        int tempVar7 = stateThree + 103;
        stateFour = tempVar7 % 128;
        int parity = tempVar7 % 2;
    }

    @Override
    public final void encode(Object obj, Object data) {
        int modulo = 2 % 2;
        // stateTwo starts at 1, so on the first call tick is 16 and stateOne becomes 16.
        int tick = stateTwo + 15;
        stateOne = tick % 128;
        if (tick % 2 != 0) {
            zzpt message = (zzpt) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) data;
            throw null;
        }
        zzpt message = (zzpt) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) data;
        throw null;
    }

    // Decodes an obfuscated field name and stores it in result[0].
    private static void decryptFieldString(char[] keyTable, char[] input, char[] seed, char seedMask, int keyOffset,
            Object[] result) {
        try {
            int modulo = 2 % 2;
            // The helpers receive this one CipherState through their argument arrays, so its index
            // and value stay shared across all three reflected calls in each round.
            CipherState state = new CipherState();
            int seedLength = seed.length;
            // Working copies keep the caller's arrays unchanged, because each round writes back
            // into both mixer and table.
            char[] mixer = new char[seedLength];
            int tableLength = keyTable.length;
            char[] table = new char[tableLength];
            System.arraycopy(seed, 0, mixer, 0, seedLength);
            System.arraycopy(keyTable, 0, table, 0, tableLength);
            // The seed key alters mixer[0] and the offset alters table[2], so seed needs at least
            // one element and keyTable at least three.
            mixer[0] ^= seedMask;
            table[2] += (char) keyOffset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            // The counters are advanced in the same way on entry, once per loop round and at the
            // end of each character.
            int tick = counterA + 29;
            counterB = tick % 128;
            int parity = tick % 2;
            while (state.index < inputLength) {
                int loopTick = counterA + 65;
                counterB = loopTick % 128;
                int loopParity = loopTick % 2;
                Throwable failure;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // Each helper is looked up by a fixed integer id; on a cache miss
                        // ReflectionLoader.load builds it from computed arguments. The Method is
                        // invoked with a null receiver, so it has to be static.
                        Object method = ReflectionLoader.getCached(26177191);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ReflectionLoader.load((char) (3570
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1230,
                                    23 - android.os.Process.getGidForName(""), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // firstIndex picks the table entry that is read. secondIndex picks the
                        // mixer and table slots that are written back later in the round.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionLoader.getCached(-943171047);
                        if (method2 == null) {
                            char nameSeed = (char) Color.blue(0);
                            int nameOffset = 2908 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int nameLength = View.combineMeasuredStates(0, 0) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method2 = ReflectionLoader.load(nameSeed, nameOffset, nameLength, -712925557, false,
                                    decodeFieldLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable caught) {
                        // The labeled block is left with the throwable kept, so the shared handler
                        // below can unwrap it.
                        failure = caught;
                        break step;
                    }
                    // Only the first four mixer slots are read here. For example, state.index 5
                    // reads mixer[1], so seed needs at least four chars once index reaches 3.
                    int mixed = mixer[state.index % 4] * 32718;
                    char tableChar = table[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        // The argument order state, mixed and tableChar matches the declared
                        // parameter types Object, int, int.
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionLoader.getCached(-283586042);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            float minVolume = AudioTrack.getMinVolume();
                            method = ReflectionLoader.load((char) (62715
                                    - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1)),
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 715,
                                    73 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    int mixed2 = mixer[secondIndex] * 32718;
                    char tableChar2 = table[firstIndex];
                    char nextChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixed2;
                        Object method = ReflectionLoader.getCached(1975770237);
                        if (method == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char nameSeed = (char) (1
                                    - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
                            int nameOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2233;
                            int nameLength = 11 - View.MeasureSpec.getMode(0);
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            method = ReflectionLoader.load(nameSeed, nameOffset, nameLength, 1737103599, false,
                                    decodeFieldLiteral(one, zero, (byte) zero), new Class[]{int.class, int.class});
                        }
                        // The helper returns a boxed Character. It is unboxed here and stored into
                        // the table slot chosen by secondIndex.
                        nextChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    table[secondIndex] = nextChar;
                    // state.value, as the preceding helper calls left it, becomes the mixer entry
                    // that is XORed into this position's output.
                    mixer[secondIndex] = state.value;
                    int position = state.index;
                    char encryptedChar = input[state.index];
                    // output is the updated mixer entry, XORed with the input char and the three
                    // masked constants, then narrowed to 16 bits.
                    output[position] = (char) (int) (mixer[secondIndex] ^ encryptedChar ^ (longMask ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intMask ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charMask ^ 0x8385aa8c7f133b38L));
                    // Only this increment moves the loop forward. An empty input skips the loop
                    // and returns an empty string without calling any helper.
                    state.index++;
                    int endTick = counterB + 123;
                    counterA = endTick % 128;
                    int endParity = endTick % 2;
                    // Skips the failure handling, which is reached only through break step.
                    continue;
                }
                // Method.invoke wraps an exception thrown by the helper, so the inner cause is
                // thrown when there is one; otherwise the throwable is thrown as it was caught.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Written only after every position has been filled; on failure result[0] stays unset.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, escapes unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    static void initMasks() {
        // Must be called before decryptFieldString; the static block calls it first.
        longMask = -8969575562434364616L;
        intMask = 2131966776;
        charMask = '\u60cf';
    }

    private zzjd() {}

    // Builds a reflected method name from the decode table.
    private static String decodeFieldLiteral(short seed, short lengthFactor, int offsetFactor) {
        // The output length is 1 - lengthFactor * 4. For example, lengthFactor -1 gives 5 bytes
        // and lastIndex 4, while 0 gives a single byte.
        int negLength = lengthFactor * 4;
        byte[] table = decodeTable;
        int position = offsetFactor * 3 + 4;
        int current = seed * 4 + 65;
        byte[] bytes = new byte[1 - negLength];
        int lastIndex = 0 - negLength;
        int index = -1;
        // When decodeTable is null, the position is folded into the starting value and index stays
        // at -1.
        if (table == null) {
            current += position;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            // The current value is written before the table is read. With lengthFactor 0 the loop
            // returns after this first byte and never indexes the table.
            bytes[index] = (byte) current;
            if (index == lastIndex) {
                // The hibyte constructor sets each char's high byte to 0, so every byte maps to
                // one char.
                return new String(bytes, 0);
            }
            current += table[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass through undeclared. The
        // RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // treats that as the end of the path.
        throw (T) thrown;
    }
}
