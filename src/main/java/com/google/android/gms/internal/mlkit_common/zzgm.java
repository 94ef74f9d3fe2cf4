/*
 * Encodes zzmr values through Firebase's ObjectEncoder interface. The static initializer first
 * builds four FieldDescriptors, each named by a string from decodeString and given a zzay property
 * numbered 1 to 4. decodeString decodes the character grid and the grid width with helper methods
 * that it looks up in MethodCache, reverses a pair substitution over that grid, and then applies
 * an XOR pass. The static counters stateA and stateB are shared between calls and steer that pass.
 * initEncodedChars must run before the first decodeString call, so the static block calls it
 * first.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.MethodCache;

final class zzgm implements ObjectEncoder {


    /**
     * Byte source that decodeLookup reads from, beginning at index timeDiff * 2 + 4.
     */
    private static final byte[] lookupTable = {};
    private static final int keyLength = 17;

    /**
     * stateA and stateB are updated in turn by decodeString and carry a value mod 128 from one
     * call to the next; its parity picks the XOR branch.
     */
    private static int stateA = 0;

    private static int stateB = 1;

    /**
     * Updated only by encode, where the parity of encodeStateA + 119 picks a branch.
     */
    private static int encodeStateA = 0;

    private static int encodeStateB = 1;

    /**
     * flagA is read once at the end of the static block, which writes the result into flagB.
     */
    private static int flagA = 0;

    private static int flagB = 1;

    /**
     * Encoded grid characters, set by initEncodedChars; decodeString decodes each entry before any
     * grid lookup.
     */
    private static char[] encodedChars;

    /**
     * Encoded grid width, decoded by decodeString into the row stride used for each grid index.
     */
    private static char encodedKey;


    /**
     * The one instance, created in the static block; the private constructor stops any other code
     * from making more.
     */
    static final zzgm zza;





    /**
     * The casts throw ClassCastException unless value is a zzmr and encoderContext is an
     * ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int counter = encodeStateA + 119;
        encodeStateB = counter % 128;
        if (counter % 2 == 0) {
            zzmr info = (zzmr) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int quotient = 84 / 0;
            throw null;
        }
        zzmr info = (zzmr) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private zzgm() {
    }

    // Builds a short lookup name from the byte table.
    private static String decodeLookup(short magicNumOne, int magicNumTwo, byte timeDiff) {
        // The output byte count is 1 - magicNumOne * 3, so only magicNumOne <= 0 is valid: 1 gives
        // a negative array size and throws. With 0 the result has one byte, and the loop returns
        // before it reads table.
        int current = 116 - magicNumTwo;
        byte[] table = lookupTable;
        int count = 1 - magicNumOne * 3;
        int tableIndex = timeDiff * 2 + 4;
        byte[] bytes = new byte[count];
        int position;
        if (table == null) {
            current = count + -tableIndex;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }

        // Each byte after the first is the previous byte minus the next table entry. The loop
        // stops when position reaches count.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) current;
            if (next == count) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each
                // byte into the char with that unsigned value.
                return new String(bytes, 0);
            }
            current += -table[tableIndex];
            tableIndex++;
            position = next;
        }
    }


    static void initEncodedChars() {
        encodedChars = new char[]{};
        encodedKey = '\u3d43';
    }

    static {

        // Resets every counter before any decoding, so the first decodeString call always starts
        // with stateA at 0.
        stateA = 0;
        stateB  = 1;
        encodeStateA = 0;
        encodeStateB  = 1;
        flagA = 0;
        flagB  = 1;
        // This must run before the first decodeString call below, which reads encodedChars and
        // encodedKey.
        initEncodedChars();
        zza = new zzgm();
        // A shift by 8 gives 0 for touch slop under 256, so the length is 7. The first input must
        // hold at least that many chars, or decodeString indexes past its end.
        int firstLength = (ViewConfiguration.getTouchSlop() >> 8) + 7;
        long uptimeMillis = SystemClock.uptimeMillis();
        // The signum of the uptime is 1 on a running device, so the key is 18.
        byte firstKey = (byte) (19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        char[] firstInput = {};
        Object[] firstOutput = new Object[1];
        decodeString(firstLength, firstKey, firstInput, firstOutput);
        // The decoded field name is interned and becomes the descriptor's name. The zzay number 1
        // is attached through zzb as its property, and the same pattern repeats with 2, 3 and 4.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOutput[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        // The length is 9 for edge slop under 65536. The key is 35 for max key codes under 65536.
        int secondLength = (ViewConfiguration.getEdgeSlop() >> 16) + 9;
        byte secondKey = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 35);
        char[] secondInput = {};
        Object[] secondOutput = new Object[1];
        decodeString(secondLength, secondKey, secondInput, secondOutput);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOutput[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        float maxVolume = AudioTrack.getMaxVolume();
        // A positive maximum volume gives a length of 10, and complexToFloat(0) is 0, so the key
        // is 99.
        int thirdLength = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        float complexToFloat = TypedValue.complexToFloat(0);
        byte thirdKey = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 99);
        char[] thirdInput = {};
        Object[] thirdOutput = new Object[1];
        decodeString(thirdLength, thirdKey, thirdInput, thirdOutput);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOutput[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout gives a length of 9, and MeasureSpec.getSize(0) is 0, so the key
        // is 8.
        int fourthLength = 10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        byte fourthKey = (byte) (8 - View.MeasureSpec.getSize(0));
        char[] fourthInput = {};
        Object[] fourthOutput = new Object[1];
        decodeString(fourthLength, fourthKey, fourthInput, fourthOutput);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthOutput[0]).intern());
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // flagA is 0 here, so i is 7, which is odd, and the block finishes without throwing.
        int i = flagA + 7;
        flagB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string: pair substitution over a character grid, then an XOR pass.
    private static void decodeString(int length, byte key, char[] input, Object[] output) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] alphabet = encodedChars;
            Throwable error;
            decode: {
                if (alphabet != null) {
                    // This sets stateB from stateA before the XOR pass reads it, which links the
                    // counters between calls.
                    int counter = stateA + 31;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        char encoded = alphabet[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            // The decoding helper is looked up by id. Only on a cache miss are the
                            // load arguments computed and the method loaded through reflection.
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                char seed = (char) (64330 - Color.alpha(0));
                                int offset = 3447 - View.MeasureSpec.getMode(0);
                                int size = (ViewConfiguration.getScrollBarSize() >> 8) + 26;
                                byte lookupStart = (byte) 0;
                                byte lookupNext = (byte) (lookupStart + 1);
                                method = MethodCache.load(seed, offset, size, 391003638, false,
                                        decodeLookup(lookupStart, lookupNext, (byte) (lookupNext - 1)),
                                        new Class[]{int.class});
                            }
                            // Reflective failures arrive wrapped; the catch stores the Throwable
                            // and leaves the labelled block so it can be unwrapped below.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedAlphabet[index] = decoded;
                    }
                    alphabet = decodedAlphabet;
                }
                char encodedWidth = encodedKey;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = MethodCache.get(84408676);
                    if (method == null) {
                        // getDefaultSize(0, 0) returns 0, so the seed is 64330. A positive maximum
                        // volume makes the offset 3447, the same load arguments as the grid path
                        // above.
                        char seed = (char) (View.getDefaultSize(0, 0) + 64330);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3446;
                        int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 26;
                        byte lookupStart = (byte) 0;
                        byte lookupNext = (byte) (lookupStart + 1);
                        method = MethodCache.load(seed, offset, size, 391003638, false,
                                decodeLookup(lookupStart, lookupNext, (byte) (lookupNext - 1)),
                                new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                char[] result = new char[length];
                int pairedLength;
                // For an odd length the last char has no partner and is decoded alone by
                // subtracting key. Example: length 7 leaves six chars in three pairs plus index 6.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (input[pairedLength] - key);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.stopA = 0;
                    while (state.stopA < pairedLength) {
                        state.first = input[state.stopA];
                        state.second = input[state.stopA + 1];
                        // A pair of equal chars is not a grid pair; both are decoded by
                        // subtracting key.
                        if (state.first == state.second) {
                            result[state.stopA] = (char) (state.first - key);
                            result[state.stopA + 1] = (char) (state.second - key);
                        } else {
                            int column;
                            try {
                                // The helper gets the shared CipherState several times together
                                // with the width. The row and column fields read below are set
                                // nowhere else in this method, so it relies on that helper's
                                // writes to state.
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
                                Object method = MethodCache.get(-695835334);
                                if (method == null) {
                                    char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 2744;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int size = 68 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    byte lookupStart = (byte) 0;
                                    byte lookupNext = (byte) lookupStart;
                                    method = MethodCache.load(seed, offset, size, -993025624,
                                            false, decodeLookup(lookupStart, lookupNext, (byte) lookupNext),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // When the helper's result equals secondColumn, a second helper gives
                            // the first output's grid index, and the second output is read
                            // straight from secondRow and secondColumn.
                            if (column == state.secondColumn) {
                                int shiftedIndex;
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
                                    Object method = MethodCache.get(1183072190);
                                    if (method == null) {
                                        char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = MethodCache.load(seed,
                                                643 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                74 - TextUtils.indexOf("", "", 0, 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.stopA] = alphabet[shiftedIndex];
                                result[state.stopA + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // In the same row, each column moves one place left with
                                // wraparound. Adding width - 1 keeps the value non-negative, so
                                // with width 5, column 0 becomes 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.stopA] = alphabet[firstIndex];
                                result[state.stopA + 1] = alphabet[secondIndex];
                            } else {
                                // For different rows and columns, the columns are swapped. With
                                // width 5, rows 1 and 3, and columns 2 and 4, the indices are
                                // 1*5+4 = 9 and 3*5+2 = 17.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.stopA] = alphabet[firstIndex];
                                result[state.stopA + 1] = alphabet[secondIndex];
                            }
                        }
                        // stopA advances by two because each pass of the loop writes a pair of
                        // outputs.
                        state.stopA += 2;
                    }
                }
                int position = 0;
                while (position < length) {
                    // The loop never writes stateB, so the branch is the same for every char in
                    // one call. Starting from stateA 0, stateB is 31 and the counter is 52, which
                    // is even, so each char is XORed with 0x359a. The counter's parity always
                    // matches stateA's, so stateA stays even.
                    int counter = stateB + 21;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        result[position] ^= 0x3823;
                        position += 84;
                        continue;
                    }
                    result[position] ^= 0x359a;
                    position++;
                }
                output[0] = new String(result);
                return;
            }
            // This unwraps the reflective wrapper so callers see the exception the helper itself
            // raised; with no cause, the stored Throwable is thrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // Anything thrown in this method, checked or not, passes through rethrow unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so a checked Throwable leaves without being
     * declared. The RuntimeException return type lets callers write throw rethrow(e), although the
     * method returns nothing.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
