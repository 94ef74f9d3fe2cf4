/*
 * Encodes a zzvz value by writing the result of its zza() under a single FieldDescriptor, zzb,
 * tagged 1. The static initializer builds the descriptor's name with decodeChars. decodeChars
 * offsets each encoded character by base, maps it through a reflectively invoked method keyed by
 * the int charTable, then rotates it and can reverse it. The static counters are shared, advanced
 * modulo 128, and their parity picks branches. Reflective failures are unwrapped and rethrown
 * unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.MethodCache;

final class zziw implements ObjectEncoder {
    /**
     * Though named as a table, it holds an int key that goes as the second argument to every
     * per-character mapping call.
     */
    private static int charTable;
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    private static int counterA;
    private static int counterB;
    private static int encodeIndexA;
    private static int encodeIndexB;
    private static int initIndexA;
    private static int initIndexB;
    static final zziw zza;
    private static final FieldDescriptor zzb;

    static {
        decodeKey = 99;
        counterA = 0;
        counterB = 1;
        encodeIndexA = 0;
        encodeIndexB = 1;
        initIndexA = 0;
        initIndexB = 1;
        // Sets charTable first, because decodeChars reads it for every character.
        initCharTable();
        zza = new zziw();
        char[] encoded = {};
        // TextUtils.indexOf on an empty string returns -1, so base is 237. makeMeasureSpec(0, 0)
        // is 0, giving length 6. getPackedPositionChild(0L) is -1 for a group position, giving
        // rotation 2.
        int base = 236 - TextUtils.indexOf("", '0');
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 6;
        int rotation = ExpandableListView.getPackedPositionChild(0L) + 3;
        Object[] result = new Object[1];
        // reverse is true, so the characters are reversed after rotation.
        decodeChars(true, encoded, base, length, rotation, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        // Stored in zzb, the only descriptor that encode writes.
        zzb = builder.withProperty(property.zzb()).build();
        int counter = initIndexB + 117;
        initIndexA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        int unused = 2 % 2;
        // encodeIndexA takes the sum modulo 128; both branches add zzb with the value of the
        // zzvz's zza().
        int counter = encodeIndexB + 57;
        encodeIndexA = counter % 128;
        if (counter % 2 != 0) {
            zzvz barcodeValue = (zzvz) value;
            ((ObjectEncoderContext) encoderContext).add(zzb, barcodeValue.zza());
            int crash = 54 / 0;
        } else {
            zzvz barcodeValue = (zzvz) value;
            ((ObjectEncoderContext) encoderContext).add(zzb, barcodeValue.zza());
        }
        // encodeIndexB is advanced from encodeIndexA in the same way once the field has been
        // written.
        int next = encodeIndexA + 21;
        encodeIndexB = next % 128;
        if (next % 2 == 0) {
            int crash = 51 / 0;
        }
    }

    // Decodes an obfuscated string and stores it in output[0].
    private static void decodeChars(boolean reverse, char[] encoded, int base, int length, int rotation, Object[] output) {
        // encoded must hold at least length entries; the string goes to output[0] rather than
        // being returned.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            // startTime serves as the loop index; this method never increments it directly, so
            // progress depends on the reflective calls that take the state object.
            state.startTime = 0;
            Throwable error;
            decode: while (true) {
                // Once every position is filled, post-processing runs: a left rotation by rotation
                // places (length 6 and rotation 2 turn "abcdef" into "cdefab"), then an optional
                // reversal.
                if (state.startTime >= length) {
                    if (rotation > 0) {
                        state.repeatMode = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
                    }
                    if (reverse) {
                        int counter = counterB + 109;
                        counterA = counter % 128;
                        int parity = counter % 2;
                        char[] reversed = new char[length];
                        state.startTime = 0;
                        int startCounter = counterA + 87;
                        counterB = startCounter % 128;
                        int startParity = startCounter % 2;
                        while (state.startTime < length) {
                            int loopCounter = counterA + 55;
                            counterB = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                            reversed[state.startTime] = chars[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(716388514);
                                if (method == null) {
                                    char key = (char) (55686 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int id = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2349;
                                    int size = 45 - ExpandableListView.getPackedPositionType(0L);
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    method = MethodCache.resolve(key, id, size, 955972656,
                                            false, decodeString(minusOne, zero, (byte) zero), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                        }
                        chars = reversed;
                    }
                    String decodedString = new String(chars);
                    int counter = counterB + 13;
                    counterA = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    output[0] = decodedString;
                    return;
                }
                // Each output char starts as base plus the encoded char, e.g. 237 + 5 = 242,
                // before the mapping call replaces it.
                state.repeatCount = encoded[state.startTime];
                chars[state.startTime] = (char) (base + state.repeatCount);
                int position = state.startTime;
                char current = chars[position];
                // The same int key is passed with every character, so the mapping varies only with
                // the character itself.
                int key = charTable;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        char methodKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 3569);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodCache.resolve(methodKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1229,
                                24 - KeyEvent.getDeadChar(0, 0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    // A failed mapping breaks out of the loop to the unwrap-and-rethrow code.
                    error = caught;
                    break;
                }
                chars[position] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        char methodKey = (char) (55686 - ExpandableListView.getPackedPositionGroup(0L));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int id = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2349;
                        int size = 45 - View.MeasureSpec.getSize(0);
                        byte minusOne = (byte) -1;
                        byte zero = (byte) (minusOne + 1);
                        method = MethodCache.resolve(methodKey, id, size, 955972656, false,
                                decodeString(minusOne, zero, (byte) zero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only when the advancing call succeeds; a failure falls
                    // through to the break below.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // InvocationTargetException wraps the target's exception, so its cause is thrown when
            // present, otherwise the caught throwable.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the int key used by every mapping call in decodeChars.
     */
    static void initCharTable() {
        charTable = 2032332341;
    }

    private zziw() {
    }

    /**
     * Gives 1 - type*4 bytes, starting from 106 - key*2, with each later byte lowered by the next
     * decodeTable entry. index is advanced before each read, so the first read is at start + 5.
     * With type 0 it returns one byte without reading the table.
     */
    private static String decodeString(int start, short key, short type) {
        int value = 106 - key * 2;
        byte[] table = decodeTable;
        int count = type * 4;
        int index = start + 4;
        byte[] buffer = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (table == null) {
            position = 0;
            value += -last;
        } else {
            position = 0;
        }
        while (true) {
            buffer[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(buffer, 0);
            }
            byte next = table[index];
            position++;
            value += -next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the throwable unchanged; the return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
