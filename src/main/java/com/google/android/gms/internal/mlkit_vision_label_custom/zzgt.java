/*
 * Provides a singleton ObjectEncoder. Its static setup derives one field name when the class loads
 * and wraps it in a FieldDescriptor that carries a zzco property built with 1. The name comes from
 * decryptChars. That method runs a char-by-char loop, and each step of the loop is a method it
 * finds through MethodLookup, first by cached id and otherwise by a full lookup, then invokes by
 * reflection. The static block calls initKeys before decryptChars, so the key fields are set
 * before any output char uses them. Several static int fields act as counters, updated modulo 128
 * in the static block, encode and decryptChars.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.MethodLookup;
import decoding.VolumeRange;

/**
 * The constructor is private, so zza is the only instance.
 */
final class zzgt implements ObjectEncoder {
    /**
     * keyChar, keyLong and keyInt are each XORed with the same 64-bit mask and folded into every
     * output char of decryptChars; only initKeys assigns them.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * decryptToString reads this as a run of step bytes, one per byte it writes after the first.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * decodeStep and decodeState are updated modulo 128 before and after the decryptChars loop;
     * each new value is derived from the other.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int encodeState;
    private static int encodeStep;
    private static int initStep;
    private static int initState;
    static final zzgt zza;
    /**
     * Descriptor for the one field this encoder names, built from the decryptChars result and
     * tagged through zzco with 1.
     */
    private static final FieldDescriptor zzb;

    static {
        decodeKey = 62;
        decodeState = 0;
        decodeStep = 1;
        encodeState = 0;
        encodeStep = 1;
        initStep = 0;
        initState = 1;
        // This must run before decryptChars below, because every output char is XORed with the key
        // fields that initKeys sets.
        initKeys();
        zza = new zzgt();
        char[] keyTail = {};
        char[] input = {};
        char[] keyHead = {};
        // Both seeds are computed from platform calls. decryptChars XORs the char into head[0] and
        // adds the int to tail[2].
        char seedChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int seedInt = -894051100 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result;
        // decryptChars hands back its string through slot 0 of this one-element array; resultRef
        // points at the same array.
        Object[] resultRef = result = new Object[1];
        decryptChars(keyTail, input, keyHead, seedChar, seedInt, result);
        // The decoded name is interned before it becomes the descriptor's name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) resultRef[0]).intern());
        zzco property = new zzco();
        // zzco is given 1, and its zzb result is attached as the descriptor's property.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // Steps the init counter by 103 and keeps it below 128.
        int next = initStep + 103;
        initState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object target) {
        int i = 2 % 2;
        int next = encodeStep + 93;
        encodeState = next % 128;
        int parity = next % 2;
        // A value that is not a zzkn, or a target that is not an ObjectEncoderContext, fails at
        // these casts with ClassCastException.
        zzkn message = (zzkn) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes the field name, resolving each step through reflective helpers.
    private static void decryptChars(char[] keyTail, char[] input, char[] keyHead, char seedChar, int seedInt,
            Object[] result) {
        // The outer try catches every Throwable, including checked exceptions from reflection, and
        // passes it unchanged through rethrow, so the method needs no throws clause.
        try {
            int zero = 2 % 2;
            VolumeRange state = new VolumeRange();
            int headLength = keyHead.length;
            char[] head = new char[headLength];
            int tailLength = keyTail.length;
            char[] tail = new char[tailLength];
            // Works on copies of keyHead and keyTail, so the seeding and the per-char writes below
            // never touch the caller's arrays.
            System.arraycopy(keyHead, 0, head, 0, headLength);
            System.arraycopy(keyTail, 0, tail, 0, tailLength);
            head[0] ^= seedChar;
            tail[2] += (char) seedInt;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // state.index is the output position. It starts at 0 and advances by one for each
            // input char.
            state.index = 0;
            int next = decodeStep + 19;
            decodeState = next % 128;
            int parity = next % 2;
            // Each pass makes four reflective calls in a fixed order. The first two produce
            // indexes. The third is given state, a mixed head value and a tail char. The fourth
            // builds the char that is stored back into tail.
            while (state.index < inputLength) {
                Throwable error;
                failure: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // A cached Method is used when one exists; otherwise findMethod resolves
                        // it from the given numbers and parameter types. The method is invoked
                        // statically with state as its only argument.
                        Object method = MethodLookup.findCachedMethod(26177191);
                        if (method == null) {
                            method = MethodLookup.findMethod((char) (3569
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    1230 - TextUtils.indexOf("", "", 0),
                                    24 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // firstIndex picks the tail char that feeds the next two calls.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodLookup.findCachedMethod(-943171047);
                        if (secondMethod == null) {
                            char lookupChar = (char) (MotionEvent.axisFromString("") + 1);
                            int lookupStart = Gravity.getAbsoluteGravity(0, 0) + 2908;
                            int lookupLength = 11 - TextUtils.indexOf("", "");
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            secondMethod = MethodLookup.findMethod(lookupChar, lookupStart, lookupLength, -712925557,
                                    false, decryptToString(zeroByte, sameByte, (byte) sameByte),
                                    new Class[]{Object.class});
                        }
                        // secondIndex picks the head and tail slots that this pass overwrites.
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // Here head is indexed modulo 4, so only its first four entries feed this
                    // product; head must therefore hold at least four chars.
                    int mixed = head[state.index % 4] * 32718;
                    char tailChar = tail[firstIndex];
                    try {
                        // The array is filled back to front, but the call receives state, mixed
                        // and the tail char in index order. The result is discarded, so any effect
                        // of this call goes through state.
                        Object[] args = new Object[3];
                        args[2] = (int) tailChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodLookup.findCachedMethod(-283586042);
                        if (method == null) {
                            char lookupChar = (char) (TextUtils.getOffsetBefore("", 0) + 62715);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = MethodLookup.findMethod(lookupChar,
                                    717 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    74 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), -45017452,
                                    false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // This step follows the same pattern as the call above, but head is indexed by
                    // secondIndex instead of by position modulo 4.
                    int secondMixed = head[secondIndex] * 32718;
                    char secondTailChar = tail[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTailChar;
                        args[0] = secondMixed;
                        Object method = MethodLookup.findCachedMethod(1975770237);
                        if (method == null) {
                            char lookupChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            int lookupStart = 2233 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int lookupLength = 10 - ExpandableListView.getPackedPositionChild(0L);
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            method = MethodLookup.findMethod(lookupChar, lookupStart, lookupLength, 1737103599, false,
                                    decryptToString(zeroByte, sameByte, (byte) (sameByte + 1)),
                                    new Class[]{int.class, int.class});
                        }
                        // The reflected method returns a boxed Character, which is unboxed here.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // Writing back into tail and head makes each later output char depend on all
                    // earlier passes.
                    tail[secondIndex] = charValue;
                    // state.value is never assigned in this method, so whatever it holds comes
                    // from the reflected calls that receive state.
                    head[secondIndex] = state.value;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // Each output char is the updated head slot XOR the input char XOR the three
                    // key fields, each key field first XORed with the same mask. The cast to char
                    // keeps only the low 16 bits.
                    output[position] = (char) (int) (head[secondIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target. When a cause is present it
                // is rethrown, so the underlying failure surfaces; an error without a cause is
                // rethrown as it is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The string is built only after all input chars are processed, so its length equals
            // input.length.
            String decoded = new String(output);
            int after = decodeState + 43;
            decodeStep = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            result[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the three key fields that decryptChars reads. The static block calls this before any
     * decoding.
     */
    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = -753019940;
        keyChar = '\u3b38';
    }

    private zzgt() {}

    /**
     * Builds 1 - 2 * lengthSeed bytes. The first byte is valueSeed * 4 + 65, and each later byte
     * subtracts the next decodeTable byte from the one before it, reading from position 4 - 4 *
     * offsetSeed onward. For example, lengthSeed 0 writes a single byte and reads no table entry,
     * while lengthSeed -1 writes three.
     */
    private static String decryptToString(int lengthSeed, int offsetSeed, int valueSeed) {
        int current = valueSeed * 4 + 65;
        byte[] table = decodeTable;
        int tableIndex = 4 - offsetSeed * 4;
        int doubled = lengthSeed * 2;
        byte[] bytes = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int index;
        if (table == null) {
            int advanced = tableIndex;
            advanced++;
            index = 0;
            current = -tableIndex + lastIndex;
            tableIndex = advanced;
        } else {
            index = 0;
        }
        // The loop stores a byte before it tests the index, so it writes lastIndex + 1 bytes and
        // reads one table byte fewer; for three bytes it reads two steps.
        while (true) {
            bytes[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == lastIndex) {
                // String(byte[], int) uses the int as each char's high byte. With 0, every byte
                // becomes one char in the range 0 to 255.
                return new String(bytes, 0);
            }
            byte step = table[tableIndex];
            tableIndex++;
            index = nextIndex;
            current = -step + current;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, leaves here
     * unchanged. The RuntimeException return type exists only so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
