/*
 * Abstract binder stub whose constructor hands its superclass a string that is rebuilt at runtime
 * from encoded static tables, and whose transaction hook handles one call code. For code 1, zza
 * takes a Status and a PendingIntent from the incoming parcel and passes them to the abstract zzb.
 * decodeString finds its helper methods by reflection, using decodeConstant for part of each
 * lookup, and walks the tables to assemble characters. It routes every failure through rethrow.
 * The static counters and keys are shared by both paths, and the counters are rewritten on each
 * call.
 */
package com.google.android.gms.internal.fido;

import android.app.PendingIntent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.MethodResolver;

public abstract class zzq extends zzb implements zzr {

    /**
     * Short table that is read when the length is not taken from the byte table; it has no
     * initializer here.
     */
    private static short[] encodedShorts;
    private static final byte[] emptyBytes = {};
    private static final int seed = 40;
    /**
     * Step counters that are always reduced modulo 128 when updated, so they stay within 0 to 127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Keys that are XORed with the long constant and truncated to int before use as table offsets,
     * or that are passed to the resolved helpers.
     */
    private static int offsetKey = -2045060891;
    private static int lengthKey = 1203215382;
    private static int charKey = -1132889019;
    private static byte[] encodedBytes = new byte[]{};

    /**
     * The string is built in a static method because a constructor argument must be computed
     * before super runs.
     */
    public zzq() {
        super(decodeSuperArgument());
    }

    private static String decodeSuperArgument() {
        // Each platform call here returns 0 for these arguments, so startChar is 70328352, offset
        // 1045609245, length 53 and mask 0; the getMaximumFlingVelocity value is shifted right by
        // 16, which leaves 0 for any velocity below 65536.
        int startChar = 70328352 - View.resolveSizeAndState(0, 0, 0);
        int offset = Color.blue(0) + 1045609245;
        int length = 53 - Drawable.resolveOpacity(0, 0);
        short addend = (short) (109 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        byte mask = (byte) Color.alpha(0);
        Object[] result = new Object[1];
        decodeString(startChar, offset, length, addend, mask, result);
        // Interning makes equal decoded strings share one instance.
        return ((String) result[0]).intern();
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        int ignored = 2 % 2;
        // Updates the shared counter as a side step; it does not affect which code is handled.
        int counter = indexB;
        int next = counter + 77;
        indexA = next % 128;
        int parity = next % 2;
        // Only code 1 is handled; every other code falls through and returns false to report it as
        // not handled.
        if (code == 1) {
            // The values are taken from data in this order, Status before PendingIntent, and then
            // the call at 60 runs before zzb receives them.
            Status status = (Status) zzc.zza(data, Status.CREATOR);
            PendingIntent intent = (PendingIntent) zzc.zza(data, PendingIntent.CREATOR);
            zzc.zzc(data);
            zzb(status, intent);
            return true;
        }
        counter += 121;
        indexA = counter % 128;
        int parityAfter = counter % 2;
        return false;
    }

    // Decodes an encoded string from the static tables and stores it in out[0].
    private static void decodeString(int startChar, int offset, int length, short addend, byte mask, Object[] out) {
        try {
            int ignored = 2 % 2;
            // Holds the read index, the current and previous character and the loop position
            // across the steps below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = lengthKey;
            Throwable failure;
            invocation: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = length;
                    // Each helper lookup first checks a cache by key and resolves the method only
                    // on a miss, so later calls skip the resolve step.
                    Object method = MethodResolver.findCached(-67778186);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Adds the sign of elapsedRealtime, which is -1, 0 or 1, to the base
                        // character.
                        char keyChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39664);
                        int keyStart = View.getDefaultSize(0, 0) + 3275;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int keyLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodResolver.resolve(keyChar, keyStart, keyLength, -373551644, false,
                                decodeConstant(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    // The resolved helper turns length and lengthKey into the character count; a
                    // result of -1 switches to the byte table path.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break invocation;
                }
                int fromTable;
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = encodedBytes;
                    if (table != null) {
                        // A missing byte table skips both the per-byte pass and the read at 165,
                        // and the count then comes from the short table.
                        int step = sequenceA + 9;
                        sequenceB = step % 128;
                        int parity = step % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        // Passes each table byte through a resolved helper into a new array of the
                        // same length.
                        for (int index = 0; index < tableLength; index++) {
                            int loopStep = sequenceA + 3;
                            sequenceB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte value = table[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodResolver.findCached(1389978994);
                                if (method == null) {
                                    char keyChar = (char) TextUtils.getTrimmedLength("");
                                    int keyStart = 3523 - (byte) KeyEvent.getModifierMetaStateMask();
                                    int keyLength = TextUtils.lastIndexOf("", '0') + 31;
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    method = MethodResolver.resolve(keyChar, keyStart, keyLength, 1083220448,
                                            false, decodeConstant(first, second, (byte) second), new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invocation;
                            }
                            decoded[index] = decodedValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        // The count byte is read from encodedBytes itself, at the index the helper
                        // returns for offset and offsetKey.
                        byte[] source = encodedBytes;
                        int offsetSeed = offsetKey;
                        int sourceIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSeed;
                            args[0] = offset;
                            Object method = MethodResolver.findCached(-67778186);
                            if (method == null) {
                                char keyChar = (char) (TextUtils.indexOf("", "", 0, 0) + 39665);
                                int keyStart = 3275 - TextUtils.getOffsetBefore("", 0);
                                int keyLength = TextUtils.getTrimmedLength("") + 47;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodResolver.resolve(keyChar, keyStart, keyLength, -373551644, false,
                                        decodeConstant(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break invocation;
                        }
                        // Each operand is reduced to its low byte by the casts, and the sum is
                        // cast back to byte, so the count stays within -128 to 127.
                        count = (byte) ((byte) (int) (source[sourceIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    } else {
                        count = (short) ((short) (int) (encodedShorts[offset + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less skips all appending and leaves an empty string in
                // out[0].
                if (count > 0) {
                    // Sets the starting index from offset and count; the byte table path adds 1
                    // more at 186.
                    int start = offset + count - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (fromTable != 0) {
                        int step = sequenceA + 61;
                        sequenceB = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    } else {
                        int step = sequenceB + 109;
                        sequenceA = step % 128;
                        int parity = step % 2;
                        extra = 0;
                    }
                    state.index = start + extra;
                    int charSeed = charKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSeed;
                        args[1] = startChar;
                        args[0] = state;
                        Object cached = MethodResolver.findCached(-1442059856);
                        // The helper receives the state, startChar, charKey and the builder; its
                        // return value is used as the builder that takes the first character.
                        appended = ((Method) (cached == null
                                ? MethodResolver.resolve((char) (Color.blue(0) + 36045),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1128,
                                12 - (ViewConfiguration.getScrollBarSize() >> 8), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int bytesLength = bytes.length;
                        byte[] decoded = new byte[bytesLength];
                        for (int index = 0; index < bytesLength; index++) {
                            // Only the low 8 bits of the long constant survive the casts, so each
                            // byte is XORed with that single byte.
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    state.position = 1;
                    // Reads the table backwards, since the index is decremented after each read.
                    // Each character is the previous one plus ((value + addend) ^ mask); for
                    // example, a previous char of 65 with value 3, addend 0 and mask 0 gives 68.
                    while (state.position < count) {
                        if (hasBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((byte) (value + addend) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((short) (value + addend) ^ mask));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.position++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps any exception thrown by the target in an
            // InvocationTargetException, so the cause, when present, is thrown instead of the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked throwables leave this method undeclared.
            throw rethrow(thrown);
        }
    }

    // Builds the name used to look up a decoding method.
    private static String decodeConstant(byte base, byte offsetSeed, byte lengthSeed) {
        // With lengthSeed 0 the result array holds one byte and last is 0, so the loop returns
        // right after writing base * 2 + 99; base 1 gives 101.
        int value = base * 2 + 99;
        int index = 4 - offsetSeed * 4;
        byte[] source = emptyBytes;
        int scaled = lengthSeed * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        // emptyBytes is a final non-null array, so only the else branch runs.
        if (source == null) {
            value = last + -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int) constructor uses the int as the high byte of
                // every char; with 0, each byte becomes a char from 0 to 255.
                return new String(result, 0);
            }
            position++;
            value += -source[index];
            index++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the compiler accepts throwing a checked throwable
        // here. The declared RuntimeException return lets callers write throw rethrow(...) as a
        // statement that ends the method.
        throw (T) thrown;
    }
}
