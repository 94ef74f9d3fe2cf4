/*
 * An ObjectEncoder singleton whose static initializer decodes two field names and builds a
 * FieldDescriptor for each, tagged 1 and 2 through a zzfa property. decode produces each name from
 * the shared character table encodedChars in up to five passes: per-character translation,
 * slicing, masked chaining, rotation, reversal and a subtractive shift. The per-character steps
 * run through static methods fetched from MethodCache and called by reflection. buildName supplies
 * the name argument for some of those lookups. Failures from any pass are unwrapped and rethrown
 * unchecked through rethrow. encode casts its arguments to zzue and ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

final class zznq implements ObjectEncoder {
    /**
     * Source characters for decode, assigned by initCharTable; decode copies a slice of it,
     * translated first when the table is non-null.
     */
    private static char[] encodedChars;
    /**
     * Delta table read by buildName; each step after the first adds the next entry to the running
     * byte value.
     */
    private static final byte[] nameBytes = {};
    private static final int byteSeed;
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int encodeCounter;
    private static int encodeCounterNext;
    private static int initCounter;
    private static int initCounterNext;
    /**
     * Sole instance, created in the static block after initCharTable so that decode already has
     * its table.
     */
    static final zznq zza;

    /**
     * Private, so zza is the only instance this class makes.
     */
    private zznq() {
    }

    static {
        byteSeed = 162;
        decodeCounter = 0;
        decodeCounterNext = 1;
        encodeCounter = 0;
        encodeCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        // Has to precede every decode call, since decode reads encodedChars as its source.
        initCharTable();
        zza = new zznq();
        byte[] firstMask = {};
        int[] firstParams = {};
        Object[] firstName = new Object[1];
        // decode writes the finished string into firstName[0]; passing true reverses the
        // characters before the shift pass.
        decode(firstMask, true, firstParams, firstName);
        // The decoded name is interned, then handed to the builder together with a zzfa property
        // that carries the value 1.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        int[] secondParams = {};
        Object[] secondName = new Object[1];
        // A null mask makes decode skip the masked chaining pass; only the translation, slice,
        // rotation, reversal and shift steps apply.
        decode(null, true, secondParams, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzfa secondProperty = new zzfa();
        // The second descriptor follows the same steps as the first but carries the value 2 in its
        // property.
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int step = initCounter + 103;
        initCounterNext = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int zero = 2 % 2;
        int step = encodeCounter + 59;
        encodeCounterNext = step % 128;
        if (step % 2 == 0) {
            // In both branches obj is cast to zzue and obj2 to ObjectEncoderContext, so a wrong
            // argument type fails with ClassCastException.
            zzue record = (zzue) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        zzue record = (zzue) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    /** Decodes a string from the shared character table and stores it in out[0]. */
    private static void decode(byte[] mask, boolean reverse, int[] params, Object[] out) {
        // The whole body sits inside one try so that any Throwable, checked ones included, leaves
        // through rethrow without being declared.
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // params must hold at least four entries: start offset, character count, shift amount
            // and rotation amount, in that order.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decoding: {
                // The translation pass maps each table character through a one-argument static
                // method and replaces source with the result.
                if (source != null) {
                    int step = decodeCounter + 49;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    int length = source.length;
                    char[] translated = new char[length];
                    for (int index = 0; index < length; index++) {
                        char original = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // The method is looked up by an integer key; when the cache returns
                            // null, loadMethod resolves it from the computed key, offset and
                            // length. For example, Color.red(0) is 0, so the key is 14154.
                            Object method = MethodCache.getCachedMethod(1907107854);
                            if (method == null) {
                                char methodKey = (char) (Color.red(0) + 14154);
                                int methodOffset = 2960 - (KeyEvent.getMaxKeyCode() >> 16);
                                int methodLength = 40 - View.resolveSizeAndState(0, 0, 0);
                                // With a length seed of 0, buildName writes a single byte and
                                // returns before it reads the table.
                                byte nameSeed = (byte) 1;
                                byte nameLength = (byte) (nameSeed - 1);
                                method = MethodCache.loadMethod(methodKey, methodOffset, methodLength, 1676012700,
                                        false, buildName(nameSeed, nameLength, (byte) nameLength),
                                        new Class[]{int.class});
                            }
                            // The call is static (null receiver); the boxed Character it returns
                            // becomes the translated character at this index.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // The exception is kept and the labelled block is left; the code after
                            // the block unwraps it and throws it.
                            failure = thrown;
                            break decoding;
                        }
                        translated[index] = charValue;
                    }
                    source = translated;
                }
                char[] result = new char[count];
                // Takes count characters starting at offset, so offset + count must not exceed the
                // source length, otherwise System.arraycopy throws.
                System.arraycopy(source, offset, result, 0, count);
                if (mask != null) {
                    char[] masked = new char[count];
                    cursor.index = 0;
                    // previous starts at zero, so the first character is combined with '\0'. After
                    // that it holds the last output character, which chains each output to the one
                    // before it.
                    char previous = '\0';
                    while (cursor.index < count) {
                        int step = decodeCounter + 107;
                        decodeCounterNext = step % 128;
                        // Both arms of the ternary test the same thing, so only mask[cursor.index]
                        // == 1 decides which two-argument method transforms the character.
                        if (step % 2 == 0 ? mask[cursor.index] == 1 : mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                // Argument order matters: the current character is first and the
                                // previous output character is second.
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.getCachedMethod(44351741);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    char methodKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int methodOffset = (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 3662;
                                    int methodLength = 10 - TextUtils.getOffsetAfter("", 0);
                                    byte nameSeed = (byte) 0;
                                    byte nameLength = (byte) nameSeed;
                                    method = MethodCache.loadMethod(methodKey, methodOffset, methodLength, 283968623,
                                            false, buildName(nameSeed, nameLength, (byte) nameLength),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.getCachedMethod(-1026622430);
                                if (method == null) {
                                    method = MethodCache.loadMethod((char) (41830
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                            ExpandableListView.getPackedPositionChild(0L) + 909,
                                            TextUtils.indexOf("", "", 0, 0) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            masked[position] = charValue;
                        }
                        // The output character, not the input, becomes the chaining value for the
                        // next position.
                        previous = masked[cursor.index];
                        try {
                            // The loop has no increment of its own, so it ends only because this
                            // reflective call moves cursor.index forward.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCachedMethod(-1863390846);
                            if (method == null) {
                                method = MethodCache.loadMethod((char) (28714
                                        - Gravity.getAbsoluteGravity(0, 0)),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 174,
                                        72 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    // From here on, the later passes work on the masked characters.
                    result = masked;
                }
                // Rotates left by rotation places; rotation must not exceed count. Example: count
                // 5, rotation 2 gives split 3, so "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(result, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                    int step = decodeCounter + 121;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                }
                // Writes the characters in reverse order into a new array, for example "abc"
                // becomes "cba".
                if (reverse) {
                    char[] reversed = new char[count];
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= count) {
                            break;
                        }
                        int step = decodeCounter + 51;
                        decodeCounterNext = step % 128;
                        int parity = step % 2;
                        reversed[cursor.index] = result[count - cursor.index - 1];
                        next = cursor.index + 1;
                    }
                    int step = decodeCounterNext + 27;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    result = reversed;
                }
                // Subtracts params[2] (the same value as shift) from every character; for example
                // 'd' with a shift of 3 becomes 'a'.
                if (shift > 0) {
                    int step = decodeCounter + 65;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= count) {
                            break;
                        }
                        int innerStep = decodeCounterNext + 119;
                        decodeCounter = innerStep % 128;
                        int innerParity = innerStep % 2;
                        result[cursor.index] = (char) (result[cursor.index] - params[2]);
                        next = cursor.index + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is thrown when there is one, and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the table that decode reads; the static block calls it before any name is decoded.
     */
    static void initCharTable() {
        encodedChars = new char[]{};
    }

    /** Builds a method name from the byte table. */
    private static String buildName(int seed, byte lengthSeed, byte offsetSeed) {
        // The output is 1 - 4 * lengthSeed bytes long, and the loop stops once position reaches
        // last, which is -4 * lengthSeed. tableIndex starts at 3 - 4 * offsetSeed and is
        // incremented before each read, so the first delta comes from the next index. new
        // String(bytes, 0) maps each byte to one char with a zero high byte.
        int scaledLength = lengthSeed * 4;
        byte[] table = nameBytes;
        int tableIndex = 3 - offsetSeed * 4;
        int value = 119 - seed;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (table == null) {
            value += tableIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            tableIndex++;
            if (position == last) {
                return new String(bytes, 0);
            }
            byte delta = table[tableIndex];
            position++;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
