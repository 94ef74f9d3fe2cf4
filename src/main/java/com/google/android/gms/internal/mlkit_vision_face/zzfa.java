/*
 * Encodes zzii values as a Firebase ObjectEncoder through the single instance zza, and holds three
 * FieldDescriptors tagged 1, 2 and 3 whose names are built by decodeChars while the class
 * initializes. The static block calls init() before any decodeChars call, because the round
 * arithmetic reads keyB through keyE, which stay zero until init() sets them. decodeChars works on
 * char pairs over 16 rounds. Each half-round calls a four-int function found through MethodCache,
 * and after each pair a second cached method is called with the BlockCursor. The tick fields are
 * recomputed modulo 128 on each pass and only feed parity checks.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.BlockCursor;
import runtime.MethodCache;

final class zzfa implements ObjectEncoder {
    /**
     * keyB and keyC are XORed with a long constant and cut to a char before they join the round
     * sum, while keyD and keyE are passed unchanged as the fourth argument of the round function.
     */
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    private static int decodeTickMod;
    private static int decodeTick;
    private static int encodeTickMod;
    private static int encodeTick;
    private static int initTickMod;
    private static int initTick;

    /**
     * The constructor is private, so this is the only instance, and encoders are expected to hand
     * it out.
     */
    static final zzfa zza;
    /**
     * Each descriptor carries a zzcq property whose zza tag (1, 2 or 3) is set before zzb() builds
     * it.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        decodeSeed = 161;
        decodeTickMod = 0;
        decodeTick = 1;
        encodeTickMod = 0;
        encodeTick = 1;
        initTickMod = 0;
        initTick = 1;
        // init() must come first, or every round key read in decodeChars would be the default char
        // zero.
        init();
        zza = new zzfa();

        char[] firstName = {};
        long tick = ViewConfiguration.getGlobalActionKeyTimeout();
        // The timeout's sign is mapped to -1, 0 or 1 and 22 is added, so a positive timeout gives
        // a length of 23.
        int firstLength = (tick < 0L ? -1 : tick == 0L ? 0 : 1) + 22;
        Object[] parsed = new Object[1];
        decodeChars(firstName, firstLength, parsed);
        // interning lets equal descriptor names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) parsed[0]).intern());
        zzcq propBuilder = new zzcq();
        propBuilder.zza(1);
        zzb = builder.withProperty(propBuilder.zzb()).build();

        char[] secondName = {};
        // Any thread id below 4194304 shifts down to 0, which gives a length of 7.
        int secondLength = (android.os.Process.myTid() >> 22) + 7;
        parsed = new Object[1];
        decodeChars(secondName, secondLength, parsed);
        builder = FieldDescriptor.builder(((String) parsed[0]).intern());
        propBuilder = new zzcq();
        propBuilder.zza(2);
        zzc = builder.withProperty(propBuilder.zzb()).build();

        char[] thirdName = {};
        // Any key repeat timeout below 65536 ms shifts down to 0, which gives a length of 9.
        int thirdLength = 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        parsed = new Object[1];
        decodeChars(thirdName, thirdLength, parsed);
        builder = FieldDescriptor.builder(((String) parsed[0]).intern());
        propBuilder = new zzcq();
        propBuilder.zza(3);
        zzd = builder.withProperty(propBuilder.zzb()).build();

        int initStep = initTick + 35;
        initTickMod = initStep % 128;
        if (initStep % 2 != 0) {
            int unused = 72 / 0;
        }
    }

    private zzfa() {
    }

    /**
     * The cast to the type variable T is erased at runtime, so a checked throwable leaves without
     * being declared. The RuntimeException return type lets callers write "throw
     * rethrowUnchecked(e)" to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Builds a short string from the byte table; used as a lookup name for the resolved methods.
    private static String decodeLiteral(int first, byte second, short third) {
        // Both call sites pass zeros, so tableIndex is 4, current is 111 and length is 1. The loop
        // writes one byte and returns before it reads the table at all.
        int tableIndex = 4 - second * 3;
        int current = 111 - first * 2;
        int length = third * 2 + 1;
        byte[] sequence = decodeTable;
        byte[] result = new byte[length];
        int resultIndex;
        // With no table, the start value and the index are shifted by the length before the loop.
        if (sequence == null) {
            current += length;
            tableIndex++;
            resultIndex = 0;
        } else {
            resultIndex = 0;
        }

        while (true) {
            int nextIndex = resultIndex + 1;
            result[resultIndex] = (byte) current;
            // The check runs before the table read, so for a result of length n only n-1 table
            // entries are read, starting at tableIndex.
            if (nextIndex == length) {
                return new String(result, 0);
            }
            current += sequence[tableIndex];
            tableIndex++;
            resultIndex = nextIndex;
        }
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int tick = encodeTick + 67;
        encodeTickMod = tick % 128;
        int parity = tick % 2;
        // Any value that is not a zzii, or a target that is not an ObjectEncoderContext, fails
        // here with ClassCastException.
        zzii metadata = (zzii) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Deciphers the chars two at a time in 16 rounds; the round functions are resolved reflectively.
    private static void decodeChars(char[] keyChars, int length, Object[] output) {
        try {
            int unused = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            char[] dataChars = new char[keyChars.length];
            // Nothing in this method changes queueEnd except the cursor method invoked after each
            // pair, so the outer loop depends on that call to move it forward.
            cursor.queueEnd = 0;
            char[] keyCopy = new char[2];

            while (cursor.queueEnd < keyChars.length) {
                int tick = decodeTick + 101;
                decodeTickMod = tick % 128;
                int parity = tick % 2;
                // sum starts at 58224 and drops by 40503 after every full round, so it is 17721
                // after round 1 and -22782 after round 2.
                int sum = 58224;
                int round;
                // Odd parity starts the counter at 1, so only 15 rounds run. Even parity loads
                // both halves of the pair and runs all 16.
                if (parity != 0) {
                    keyCopy[0] = keyChars[cursor.queueEnd];
                    keyCopy[0] = keyChars[cursor.queueEnd - 1];
                    round = 1;
                } else {
                    keyCopy[0] = keyChars[cursor.queueEnd];
                    keyCopy[1] = keyChars[cursor.queueEnd + 1];
                    round = 0;
                }

                while (true) {
                    Throwable failure;
                    step: {
                        if (round < 16) {
                            char tempR = keyCopy[1];
                            char tempL = keyCopy[0];
                            // In Java, + binds tighter than ^, so this is (tempL + sum) ^ ((tempL
                            // << 4) + low16(keyB ^ constant)).
                            int xorMax = tempL + sum ^ (tempL << 4) + (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL);
                            int shiftedL = tempL >>> 5;
                            char roundKey = keyD;
                            char encR;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shiftedL;
                                args[1] = xorMax;
                                args[0] = (int) tempR;
                                // The cache is keyed by an int id, and resolve runs only on a
                                // miss. Both halves use id 516892051, so they share one round
                                // function.
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char resolveKey = (char) (android.os.Process.getGidForName("") + 29673);
                                    int resolveOffset = 2085 - TextUtils.lastIndexOf("", '0');
                                    int resolveLength = Color.argb(0, 0, 0, 0) + 17;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
                                            false, decodeLiteral(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The resolved method is expected to return a boxed Character,
                                // since the cast to Character fails on anything else.
                                encR = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break step;
                            }
                            // The right half is replaced before the left half is computed, so the
                            // second half-round mixes the new right value.
                            keyCopy[1] = encR;

                            char leftValue = keyCopy[0];
                            int xorMax2 = encR + sum ^ (encR << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedR = encR >>> 5;
                            char roundKey2 = keyE;
                            char encL;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = shiftedR;
                                args[1] = xorMax2;
                                args[0] = (int) leftValue;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char resolveKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29672);
                                    int resolveOffset = TextUtils.getTrimmedLength("") + 2086;
                                    int resolveLength = (ViewConfiguration.getScrollBarSize() >> 8) + 17;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
                                            false, decodeLiteral(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                encL = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break step;
                            }
                            keyCopy[0] = encL;
                            // sum changes only after both halves, so the two halves of one round
                            // use the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }

                        // The finished pair goes back to the same two positions it was read from,
                        // so the output order matches the input.
                        dataChars[cursor.queueEnd] = keyCopy[0];
                        dataChars[cursor.queueEnd + 1] = keyCopy[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-848670703);
                            if (method == null) {
                                method = MethodCache.resolve((char) View.resolveSizeAndState(0, 0, 0),
                                        1202 - Color.green(0), View.combineMeasuredStates(0, 0) + 16, -551316349,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        int endTick = decodeTick + 83;
                        decodeTickMod = endTick % 128;
                        int endParity = endTick % 2;
                        break;
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the real error, and
                    // the wrapper is thrown only when it has no cause.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }

            // Only the first length chars become the string. If length is larger than the array,
            // this throws IndexOutOfBoundsException.
            output[0] = new String(dataChars, 0, length);
        } catch (Throwable e) {
            // Checked and unchecked throwables alike leave this method unwrapped.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Sets the four char keys read by decodeChars. The static block calls it before building any
     * descriptor.
     */
    static void init() {
        keyC = '\u75dc';
        keyE = '\udf71';
        keyB = '\u94e5';
        keyD = '\ud3ef';
    }
}
