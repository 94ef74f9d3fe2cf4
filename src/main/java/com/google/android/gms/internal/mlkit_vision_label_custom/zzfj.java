/*
 * Supplies an ObjectEncoder for zzir messages, with four FieldDescriptors numbered 1 to 4 whose
 * names come from decodeString in the static initializer. decodeString takes a slice of charTable
 * and, when given a mask, passes each character with the previous output through reflectively
 * resolved methods. It then optionally rotates, reverses and lowers the characters by a shift.
 * decodeChunk produces the name strings handed to ReflectionLookup.resolveMethod. Static counters
 * and flags are stepped mod 128 as the code runs, and the static block must call initCharTable
 * before any decoding.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.ReflectionLookup;

/**
 * Stateless encoder reached through the single instance zza, since the constructor is private.
 */
final class zzfj implements ObjectEncoder {
    /**
     * Source characters for decodeString, set to an empty array by initCharTable; when non-null,
     * every entry is mapped through a resolved method before the slice is taken.
     */
    private static char[] charTable;
    /**
     * Byte table whose entries decodeChunk adds as a running sum to build each output byte.
     */
    private static final byte[] decodeTable;
    private static final int decodeKey;
    /**
     * counterA and counterB step each other: the mask loop sets counterB from counterA + 59, and
     * the reverse loop sets counterA from counterB + 93, both reduced mod 128.
     */
    private static int counterA;
    private static int counterB;
    /**
     * flagB is derived from flagA in encode and flagC from flagD at the end of class setup, each
     * as a sum mod 128.
     */
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    /**
     * Shared encoder instance, created in the static block after initCharTable.
     */
    static final zzfj zza;
    /**
     * Descriptor carrying property number 1; zzc, zzd and zze carry 2, 3 and 4 in the same way.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    @Override
    public final void encode(Object object, Object context) {
        int unused = 2 % 2;
        // The parity of flagA + 53 picks a branch, and the sum mod 128 is kept in flagB.
        int step = flagA + 53;
        flagB = step % 128;
        if (step % 2 == 0) {
            zzir message = (zzir) object;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            int trap = 2 / 0;
            throw null;
        }
        // Casts the message to zzir and the context to ObjectEncoderContext, so a wrong argument
        // type fails here with ClassCastException.
        zzir message = (zzir) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes a protected string and stores it in result[0].
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] result) {
        try {
            int unused = 2 % 2;
            IndexHolder indexHolder = new IndexHolder();
            // params layout: [0] start offset into the character table, [1] output length, [2]
            // per-character shift, [3] left rotation amount.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = charTable;
            Throwable failure;
            decode: {
                // If charTable is null, mapping is skipped and the slice is cut straight from the
                // null reference.
                if (chars != null) {
                    int tableLength = chars.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = chars[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each table character is passed as an int to a method cached under
                            // this id; when the cache yields null, the method is resolved by name
                            // and by its single int parameter.
                            Object method = ReflectionLookup.findCached(1907107854);
                            if (method == null) {
                                char key = (char) (14154 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                int start = 2959 - TextUtils.indexOf("", '0', 0, 0);
                                int count = TextUtils.getOffsetBefore("", 0) + 40;
                                byte base = (byte) 0;
                                byte adjusted = (byte) (base - 1);
                                method = ReflectionLookup.resolveMethod(key, start, count, 1676012700, false,
                                        decodeChunk(base, adjusted, (byte) -adjusted), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Leaves the labeled block so that the shared handler after it
                            // rethrows the underlying cause.
                            failure = t;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    chars = mapped;
                }
                char[] output = new char[length];
                // offset + length must lie within the table, or System.arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(chars, offset, output, 0, length);
                // Without a mask, output stays the raw slice; with one, mask must hold at least
                // length entries.
                if (mask != null) {
                    char[] decoded = new char[length];
                    indexHolder.value = 0;
                    // Chaining starts from '\0', so the first character is transformed against
                    // zero.
                    char previous = '\0';
                    while (true) {
                        if (indexHolder.value >= length) {
                            output = decoded;
                            break;
                        }
                        // A mask byte of 1 selects the method cached under 44351741, and any other
                        // value selects the one under -1026622430; both take (current char,
                        // previous decoded char).
                        if (mask[indexHolder.value] == 1) {
                            // The parity of counterA + 59 selects between two paths that resolve
                            // the same method id.
                            int step = counterA + 59;
                            counterB = step % 128;
                            if (step % 2 == 0) {
                                int index = indexHolder.value;
                                char current = output[indexHolder.value];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionLookup.findCached(44351741);
                                    if (method == null) {
                                        char key = (char) (-1 - android.os.Process.getGidForName(""));
                                        int start = (ViewConfiguration.getEdgeSlop() >> 16) + 3662;
                                        int count = 10 - (KeyEvent.getMaxKeyCode() >> 16);
                                        byte base = (byte) 0;
                                        byte adjusted = (byte) (base - 1);
                                        method = ReflectionLookup.resolveMethod(key, start, count, 283968623, false,
                                                decodeChunk(base, adjusted, (byte) (adjusted + 1)),
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // Method.invoke wraps what the target throws, so the cause is
                                    // rethrown in preference to the wrapper.
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                decoded[index] = charValue;
                                int trap = 88 / 0;
                            } else {
                                int index = indexHolder.value;
                                char current = output[indexHolder.value];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionLookup.findCached(44351741);
                                    if (method == null) {
                                        char key = (char) Color.green(0);
                                        int start = TextUtils.getTrimmedLength("") + 3662;
                                        int count = Color.alpha(0) + 10;
                                        byte base = (byte) 0;
                                        byte adjusted = (byte) (base - 1);
                                        method = ReflectionLookup.resolveMethod(key, start, count, 283968623, false,
                                                decodeChunk(base, adjusted, (byte) (adjusted + 1)),
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decoded[index] = charValue;
                            }
                        } else {
                            int index = indexHolder.value;
                            char current = output[indexHolder.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionLookup.findCached(-1026622430);
                                if (method == null) {
                                    method = ReflectionLookup.resolveMethod((char) ((android.os.Process.myPid()
                                            >> 22) + 41830), 908 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            71 - View.resolveSizeAndState(0, 0, 0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[index] = charValue;
                        }
                        // The freshly decoded char becomes the input for the next position, so
                        // each output depends on every earlier one.
                        previous = decoded[indexHolder.value];
                        try {
                            // The loop index moves only through this reflective call on
                            // indexHolder; the loop ends once that value reaches length.
                            Object[] args = {indexHolder, indexHolder};
                            Object method = ReflectionLookup.findCached(-1863390846);
                            if (method == null) {
                                method = ReflectionLookup.resolveMethod((char) (TextUtils.indexOf("",
                                        "", 0) + 28714), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 174,
                                        72 - (ViewConfiguration.getTapTimeout() >> 16), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                int position;
                // Rotates left by rotation, which must not exceed length. Example: "abcde" with
                // rotation 2 gives split 3, so "ab" goes to positions 3–4 and "cde" to 0–2, giving
                // "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    position = 0;
                    System.arraycopy(output, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, output, split, rotation);
                    System.arraycopy(copy, rotation, output, 0, split);
                } else {
                    position = 0;
                }
                // Reverse path: for example "cdeab" becomes "baedc" by reading output[length - i -
                // 1] into slot i.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        indexHolder.value = position;
                        if (indexHolder.value >= length) {
                            break;
                        }
                        int step = counterB + 93;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            reversed[indexHolder.value] = output[length / indexHolder.value >>> 1];
                            position = indexHolder.value;
                            continue;
                        }
                        reversed[indexHolder.value] = output[length - indexHolder.value - 1];
                        position = indexHolder.value + 1;
                    }
                    output = reversed;
                }
                // Subtracts params[2] from every character, e.g. 'd' (100) with shift 3 gives 'a'
                // (97); a zero or negative shift leaves the text unchanged.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        indexHolder.value = next;
                        if (indexHolder.value >= length) {
                            break;
                        }
                        output[indexHolder.value] = (char) (output[indexHolder.value] - params[2]);
                        next = indexHolder.value + 1;
                    }
                }
                // The caller reads the decoded text from slot 0 of its one-element array.
                result[0] = new String(output);
                return;
            }
            // Common exit for every failed reflective call in the labeled block.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs in the static block before any decodeString call, because decodeString reads charTable.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    // Builds a short string from the running sum of table bytes.
    private static String decodeChunk(int count, short offset, byte base) {
        // count sets the output length as 1 - count*4 (count -1 gives 5 bytes), and base sets the
        // first byte as 119 - base.
        byte[] table = decodeTable;
        int index = offset + 4;
        int length = 1 - count * 4;
        int value = 119 - base;
        byte[] out = new byte[length];
        int position;
        // With a null table, the start index is folded into the first value instead.
        if (table == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        // Each pass writes the current sum, then adds the next table byte. A length of 1 returns
        // before the table is read, and a zero or negative length fails when the first byte is
        // written.
        while (true) {
            index++;
            out[position] = (byte) value;
            if (++position == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char in 0–255.
                return new String(out, 0);
            }
            value += table[index];
        }
    }

    private zzfj() {
    }

    /**
     * The unchecked cast to T lets checked exceptions pass through callers that don't declare
     * them; the call never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        decodeKey = 42;
        decodeTable = new byte[]{};
        // Starting values for the counters and flags, set before any method that steps them can
        // run.
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        initCharTable();
        zza = new zzfj();
        byte[] bArr = {};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        // Fills objArr with the name for field 1; only the second of the four calls passes reverse
        // = true.
        decodeString(bArr, false, iArr, objArr);
        // The decoded name is interned and becomes the descriptor name. zzco receives field number
        // 1, and its zzb() result is attached as the property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzco fieldPropertyBuilder = new zzco();
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        byte[] bArr2 = {};
        int[] iArr2 = {};
        Object[] objArr2 = new Object[1];
        decodeString(bArr2, true, iArr2, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzco fieldPropertyBuilder2 = new zzco();
        fieldPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        byte[] bArr3 = {};
        int[] iArr3 = {};
        Object[] objArr3 = new Object[1];
        decodeString(bArr3, false, iArr3, objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzco fieldPropertyBuilder3 = new zzco();
        fieldPropertyBuilder3.zza(3);
        zzd = builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        byte[] bArr4 = {};
        int[] iArr4 = {};
        Object[] objArr4 = new Object[1];
        decodeString(bArr4, false, iArr4, objArr4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) objArr4[0]).intern());
        zzco fieldPropertyBuilder4 = new zzco();
        fieldPropertyBuilder4.zza(4);
        zze = builder4.withProperty(fieldPropertyBuilder4.zzb()).build();
        // Final step of the flag sequence, leaving (flagD + 109) mod 128 in flagC.
        int step = flagD + 109;
        flagC = step % 128;
        int parity = step % 2;
    }
}
