/*
 * Encodes a zzgu message through the Firebase ObjectEncoder interface, with one shared instance in
 * zza. The static initializer sets the counters and keySeed, then four times turns a char array
 * into a field name with decodeStrings and builds a FieldDescriptor tagged 1 to 4 through zzfa.
 * decodeStrings prepares a buffer with a key derived from keySeed and rewrites the characters
 * after the first four, one at a time, through a helper that MethodCache looks up by id.
 * decodeLiteral rebuilds the short byte string passed to those lookups.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCipherState;
import runtime.MethodCache;

final class zzil implements ObjectEncoder {
    /**
     * Set by initKeySeed; XORed with a constant for prepare and passed unchanged to each
     * per-character helper call.
     */
    private static long keySeed;
    private static final byte[] encodedData = {};
    private static final int dataLength;
    private static int sequenceIndex;
    private static int sequenceTick;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    static final zzil zza;

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        // stateB becomes (stateA + 37) mod 128, which is 37 when stateA is 0.
        int tick = stateA + 37;
        stateB = tick % 128;
        int parity = tick % 2;
        // value must be a zzgu and context an ObjectEncoderContext, or the cast throws
        // ClassCastException.
        zzgu message = (zzgu) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decrypts the given characters into a string stored in out[0].
    private static void decodeStrings(char[] encoded, int count, Object[] out) {
        try {
            int unused = 2 % 2;
            CharCipherState state = new CharCipherState();
            // The buffer's first four chars form a header: the loop starts at index 4 and XORs
            // each char with header char index mod 4.
            char[] chars = CharCipherState.prepare(keySeed ^ 0x8adcf6a32406767L, encoded, count);
            state.start = 4;
            int tick = sequenceIndex + 85;
            sequenceTick = tick % 128;
            int parity = tick % 2;
            while (state.start < chars.length) {
                int step = sequenceIndex + 15;
                sequenceTick = step % 128;
                int stepParity = step % 2;
                // end is the distance from the header; at index 9 it is 5, and the header char
                // used is 9 mod 4, which is 1.
                state.end = state.start - 4;
                int position = state.start;
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long distance = state.end;
                long seed = keySeed;
                Throwable throwable;
                failure: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = distance;
                        args[0] = mixed;
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            char marker = (char) (TextUtils.getOffsetBefore("", 0) + 33042);
                            int id = 3672 - TextUtils.getTrimmedLength("");
                            int size = 17 - MotionEvent.axisFromString("");
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = MethodCache.load(marker, id, size, 274510892, false,
                                    decodeLiteral(zero, minusOne, (byte) (minusOne + 1)), new Class[]{long.class, long.class, long.class});
                        }
                        // The helper combines the mixed char, the distance and keySeed into the
                        // decoded char, which overwrites the buffer in place.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        throwable = caught;
                        break failure;
                    }
                    chars[position] = decoded;
                    // The helper advances the character index.
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            char marker = (char) (41334 - (ViewConfiguration.getTouchSlop() >> 8));
                            int id = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3107;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int size = 46 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = MethodCache.load(marker, id, size, -867090755, false,
                                    decodeLiteral(zero, minusOne, (byte) -minusOne), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // A failure in either helper leaves the labelled block, is unwrapped below
                        // and is rethrown.
                        continue;
                    } catch (Throwable caught) {
                        throwable = caught;
                    }
                }
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // Drops the four header chars, so a 10-char buffer gives a 6-char string; the buffer
            // must hold at least four chars.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds 1 - 2 * running bytes: the first is 113 - length and each later one subtracts the
     * next delta from encodedData, read from index + 5 onward because position is advanced before
     * each read. Both calls here pass running 0, so one byte is stored and no delta is read.
     */
    private static String decodeLiteral(short running, short index, short length) {
        int value = 113 - length;
        int position = index + 4;
        byte[] source = encodedData;
        int doubled = running * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int cursor;
        // The null branch subtracts the starting position from the first value.
        if (source == null) {
            cursor = 0;
            value = -position + value;
        } else {
            cursor = 0;
        }
        while (true) {
            position++;
            bytes[cursor] = (byte) value;
            if (cursor == last) {
                return new String(bytes, 0);
            }
            byte delta = source[position];
            cursor++;
            value = -delta + value;
        }
    }

    static void initKeySeed() {
        keySeed = -7456981724496052370L;
    }

    private zzil() {
    }

    /**
     * The erased cast rethrows any throwable, checked or not, unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Counters and keySeed are set before decodeStrings first reads them.
        dataLength = 14;
        sequenceIndex = 0;
        sequenceTick = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initKeySeed();
        zza = new zzil();
        char[] firstEncoded = {};
        // Each count in this initializer works out to 1 from the platform calls on zero or empty
        // input.
        int firstCount = View.resolveSizeAndState(0, 0, 0) + 1;
        Object[] firstOut = new Object[1];
        decodeStrings(firstEncoded, firstCount, firstOut);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        int secondCount = -TextUtils.indexOf("", '0', 0);
        Object[] secondOut = new Object[1];
        decodeStrings(secondEncoded, secondCount, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdEncoded = {};
        int thirdCount = 1 - Color.alpha(0);
        Object[] thirdOut = new Object[1];
        decodeStrings(thirdEncoded, thirdCount, thirdOut);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthEncoded = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int fourthCount = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1;
        Object[] fourthOut = new Object[1];
        decodeStrings(fourthEncoded, fourthCount, fourthOut);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthOut[0]).intern());
        zzfa fourthProperty = new zzfa();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // stateD becomes (stateC + 13) mod 128, which is 13 with stateC at 0.
        int tick = stateC + 13;
        stateD = tick % 128;
        int parity = tick % 2;
    }
}
