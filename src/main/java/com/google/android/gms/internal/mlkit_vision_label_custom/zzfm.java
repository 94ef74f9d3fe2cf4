/*
 * Supplies an ObjectEncoder for zziu messages, with two FieldDescriptors numbered 1 and 2 whose
 * names come from decodeChars in the static initializer. decodeChars works on copies of a key
 * array and a table array and steps a shared RangeState through reflectively resolved methods.
 * Each data character is XORed with an evolving key char and with constants stored in three static
 * fields. decodeString builds the method names handed to ReflectionLookup.resolveMethod.
 * initConstants must run before any decodeChars call.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.RangeState;
import runtime.ReflectionLookup;

/**
 * Stateless encoder reached through the single instance zza, since the constructor is private.
 */
final class zzfm implements ObjectEncoder {
    /**
     * xorChar, xorLong and xorInt are set by initConstants and always XORed with the same 64-bit
     * literal before use, so only that combination reaches the output.
     */
    private static char xorChar;
    private static long xorLong;
    private static int xorInt;
    /**
     * Byte table whose entries decodeString adds as a running sum.
     */
    private static final byte[] decodeTable;
    private static final int decodeKey;
    /**
     * counterA and counterB update each other (+89 and +11) mod 128 as decodeChars runs.
     */
    private static int counterA;
    private static int counterB;
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    static final zzfm zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    @Override
    public final void encode(Object object, Object context) {
        int unused = 2 % 2;
        // flagA takes (flagB + 57) mod 128, and the parity of the sum picks a branch.
        int step = flagB + 57;
        flagA = step % 128;
        if (step % 2 != 0) {
            zziu message = (zziu) object;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        // Casts the message to zziu and the context to ObjectEncoderContext, so a wrong argument
        // type fails here with ClassCastException.
        zziu message = (zziu) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes a protected string and stores it in result[0].
    private static void decodeChars(char[] table, char[] data, char[] keys, char keyMask, int tableOffset,
            Object[] result) {
        try {
            int unused = 2 % 2;
            RangeState rangeState = new RangeState();
            // Copies are made so the caller's arrays stay untouched. table needs at least 3
            // entries and keys at least 1, or the adjustments below throw
            // ArrayIndexOutOfBoundsException.
            int keysLength = keys.length;
            char[] keyCopy = new char[keysLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keysLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The mask is XORed into the first key char, and tableOffset is added to the third
            // table char, wrapping mod 65536.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            // volumeEnd in the shared RangeState is the position in data, so the reflective calls
            // below can read and change it.
            rangeState.volumeEnd = 0;
            int step = counterA + 89;
            counterB = step % 128;
            int parity = step % 2;
            while (rangeState.volumeEnd < dataLength) {
                int loopStep = counterB + 11;
                counterA = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                decode: {
                    int first;
                    int second;
                    try {
                        // Two reflective calls read indexes from rangeState: first selects a table
                        // char, and second selects both a key slot and a table slot, so both must
                        // be in range.
                        Object[] args = {rangeState};
                        Object method = ReflectionLookup.findCached(26177191);
                        if (method == null) {
                            method = ReflectionLookup.resolveMethod((char) ((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 3569), 1230 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    23 - (byte) KeyEvent.getModifierMetaStateMask(), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {rangeState};
                        Object method2 = ReflectionLookup.findCached(-943171047);
                        if (method2 == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int start = 2908 - KeyEvent.getDeadChar(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int count = 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            byte base = (byte) 0;
                            byte adjusted = (byte) base;
                            method2 = ReflectionLookup.resolveMethod(key, start, count, -712925557, false,
                                    decodeString(base, adjusted, (byte) adjusted), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // Key positions cycle with volumeEnd % 4, so any non-empty data needs at least
                    // 4 keys; position 6, for example, uses keyCopy[2] times 32718.
                    int mixed = keyCopy[rangeState.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = rangeState;
                        Object method = ReflectionLookup.findCached(-283586042);
                        if (method == null) {
                            method = ReflectionLookup.resolveMethod((char) (62715
                                    - TextUtils.indexOf("", "")), Color.rgb(0, 0, 0) + 16777932,
                                    TextUtils.indexOf("", '0', 0) + 74, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // A second mix, using the key at index second, feeds a method that returns the
                    // replacement table char.
                    int mixed2 = keyCopy[second] * 32718;
                    char tableChar2 = tableCopy[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixed2;
                        Object method = ReflectionLookup.findCached(1975770237);
                        if (method == null) {
                            char key = (char) (-1 - TextUtils.indexOf("", '0'));
                            int start = KeyEvent.normalizeMetaState(0) + 2233;
                            int count = 11 - ExpandableListView.getPackedPositionType(0L);
                            byte base = (byte) 0;
                            byte adjusted = (byte) (base + 1);
                            method = ReflectionLookup.resolveMethod(key, start, count, 1737103599, false,
                                    decodeString(base, adjusted, (byte) (adjusted - 1)),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // Table and key slots are updated before the output char is built, so later
                    // positions see the changed state and the order of these steps matters.
                    tableCopy[second] = charValue;
                    keyCopy[second] = rangeState.current;
                    int index = rangeState.volumeEnd;
                    char dataChar = data[rangeState.volumeEnd];
                    // The output char is the updated key char XORed with the data char and the
                    // three unmasked constants, truncated to 16 bits.
                    long mixedBits = keyCopy[second] ^ dataChar ^ (xorLong ^ 0x8385aa8c7f133b38L);
                    decoded[index] = (char) (int) ((int) (xorInt ^ 0x8385aa8c7f133b38L) ^ mixedBits
                            ^ (char) (int) (xorChar ^ 0x8385aa8c7f133b38L));
                    // Advancing here is what ends the while loop once every data char is done.
                    rangeState.volumeEnd++;
                    continue;
                }
                // Method.invoke wraps errors, so the underlying cause is rethrown when there is
                // one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The caller reads the decoded text from slot 0 of its one-element array.
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Any Throwable leaves through rethrow unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Loads the three XOR fields; the static block calls it before decodeChars.
     */
    static void initConstants() {
        xorLong = -8969575562434364616L;
        xorInt = 2131966776;
        xorChar = 8036;
    }

    // Builds a short string from the running sum of table bytes.
    private static String decodeString(byte indexSeed, int valueSeed, int lengthSeed) {
        // Derived seeds: value starts at valueSeed*4 + 65, index at 3 - indexSeed*3, and the
        // output holds lengthSeed*2 + 1 bytes (lengthSeed 2 gives 5).
        int value = valueSeed * 4 + 65;
        int index = 3 - indexSeed * 3;
        int last = lengthSeed * 2;
        byte[] table = decodeTable;
        byte[] out = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        // Each pass writes the current sum, stops after the last slot, and otherwise adds the next
        // table byte. A lengthSeed of 0 returns a single byte without reading the table.
        while (true) {
            out[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            value = table[index] + value;
        }
    }

    private zzfm() {
    }

    /**
     * The unchecked cast to T lets checked exceptions through undeclared; the call never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        decodeKey = 226;
        decodeTable = new byte[]{};
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // Must precede the decodeChars calls below, which read the XOR fields.
        initConstants();
        zza = new zzfm();
        char[] cArr = {};
        char[] cArr2 = {};
        char[] cArr3 = {};
        // The key mask and table offset are derived from platform values shifted by 16 or from the
        // result of a group lookup.
        char tapTimeout = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int offset = 1763874127 - android.os.Process.getGidForName("");
        Object[] objArr = new Object[1];
        // Fills objArr with the name for field 1, which is interned and given field number 1
        // through zzco.
        decodeChars(cArr, cArr2, cArr3, tapTimeout, offset, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzco fieldPropertyBuilder = new zzco();
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] cArr4 = {};
        char[] cArr5 = {};
        char[] cArr6 = {};
        float minVolume = AudioTrack.getMinVolume();
        // The sign of AudioTrack's minimum volume, as -1, 0 or 1 cast to char, serves as the key
        // mask for field 2.
        char volumeSign = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 565545316;
        Object[] objArr2 = new Object[1];
        decodeChars(cArr4, cArr5, cArr6, volumeSign, edgeSlop, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzco fieldPropertyBuilder2 = new zzco();
        fieldPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        // Final step of the flag sequence, leaving (flagC + 117) mod 128 in flagD.
        int step = flagC + 117;
        flagD = step % 128;
        int parity = step % 2;
    }
}
