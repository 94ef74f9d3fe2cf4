/*
 * An ObjectEncoder singleton whose static initializer builds six FieldDescriptors, numbered 1 to 6
 * through zzco, each named by a string that decodeString assembles and interns. decodeString maps
 * a shared character table through reflectively resolved helpers, then slices, chains, rotates,
 * optionally reverses and offsets the characters. decodeLiteral builds short strings from
 * encodedBytes by running differences and supplies names for some of those reflective lookups.
 * encode only casts its two arguments and throws. Several static counters are updated modulo 128
 * as the code runs, and their parity picks branches in the initializer and in encode.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodResolver;

final class zzhd implements ObjectEncoder {
    /**
     * Character table read by decodeString; it is set only by initCharTable, so it must be
     * assigned before the first decodeString call.
     */
    private static char[] decodedChars;
    /**
     * Difference bytes read by decodeLiteral, starting at index 4 - 3*b.
     */
    private static final byte[] encodedBytes;

    private static final int keySeed = 71;
    /**
     * Mutable counters shared by all methods; each update stores a sum reduced modulo 128, and the
     * parity of that sum chooses a branch.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int prevIndexA = 0;
    private static int prevIndexB = 1;
    private static int tokenA = 0;
    private static int tokenB = 1;
    /**
     * The one instance created here, since the constructor is private.
     */
    static final zzhd zza;
    /**
     * Descriptors for field numbers 1 to 6, in order zzb to zzg.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    static {
        // Assigned before initCharTable and before any decodeString call, because those read these
        // statics during class initialization.
        encodedBytes = new byte[]{};
        initCharTable();
        zza = new zzhd();

        // In decodeString, an entry equal to 1 sends that character through one resolved helper
        // and any other value sends it through the other; the mask is read at every index up to
        // the slice length.
        byte[] mask = new byte[]{1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1};
        int[] indices = new int[]{};
        Object[] result = new Object[1];
        // The string comes back through the single slot of result rather than as a return value.
        decodeString(mask, true, indices, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzco fieldPropertyBuilder = new zzco();
        // The number given to zzco, here 1, is carried by the property attached to this
        // descriptor.
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();

        byte[] mask2 = new byte[]{};
        int[] indices2 = new int[]{};
        Object[] result2 = new Object[1];
        decodeString(mask2, true, indices2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzco fieldPropertyBuilder2 = new zzco();
        fieldPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(fieldPropertyBuilder2.zzb()).build();

        byte[] mask3 = new byte[]{1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0};
        int[] indices3 = new int[]{};
        Object[] result3 = new Object[1];
        // Unlike the other names, this one is not reversed.
        decodeString(mask3, false, indices3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzco fieldPropertyBuilder3 = new zzco();
        fieldPropertyBuilder3.zza(3);
        zzd = builder3.withProperty(fieldPropertyBuilder3.zzb()).build();

        int[] indices4 = new int[]{};
        Object[] result4 = new Object[1];
        // A null mask skips the per-character chaining step entirely.
        decodeString(null, true, indices4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzco fieldPropertyBuilder4 = new zzco();
        fieldPropertyBuilder4.zza(4);
        zze = builder4.withProperty(fieldPropertyBuilder4.zzb()).build();

        byte[] mask5 = new byte[]{};
        int[] indices5 = new int[]{};
        Object[] result5 = new Object[1];
        decodeString(mask5, true, indices5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzco fieldPropertyBuilder5 = new zzco();
        fieldPropertyBuilder5.zza(5);
        zzf = builder5.withProperty(fieldPropertyBuilder5.zzb()).build();

        byte[] mask6 = new byte[]{};
        int[] indices6 = new int[]{};
        Object[] result6 = new Object[1];
        decodeString(mask6, true, indices6, result6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) result6[0]).intern());
        zzco fieldPropertyBuilder6 = new zzco();
        fieldPropertyBuilder6.zza(6);
        zzg = builder6.withProperty(fieldPropertyBuilder6.zzb()).build();

        // With tokenB still 1, this is 112, which is even, so the throwing branch is not taken
        // during a normal first initialization.
        int cipher5 = tokenB + 111;
        tokenA = cipher5 % 128;
        if (cipher5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Encoding is not supported here; every path throws.
    @Override
    public final void encode(Object source, Object encoderContext) {
        int ignored = 2 % 2;
        int cipher = prevIndexB + 49;
        prevIndexA = cipher % 128;
        if (cipher % 2 != 0) {
            zzlf message = (zzlf) source;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzlf message = (zzlf) source;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Rebuilds a string from the character table through reflectively resolved helpers.
    private static void decodeString(byte[] mask, boolean reverse, int[] indices, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            // indices layout: [0] slice start, [1] slice length, [2] character offset, [3]
            // rotation amount.
            int start = indices[0];
            int length = indices[1];
            int offset = indices[2];
            int shift = indices[3];
            char[] chars = decodedChars;
            if (chars != null) {
                char[] converted = new char[chars.length];
                for (int i = 0; i < chars.length; i++) {
                    try {
                        // The helper is fetched by key first and resolved only when the lookup
                        // returns null; each table character is passed as an int and returned as a
                        // Character.
                        Object method = MethodResolver.lookup(1907107854);
                        if (method == null) {
                            byte seed = (byte) (1 & keySeed);
                            byte count = (byte) (seed - 1);
                            // seed evaluates to 1 and count to 0, so decodeLiteral is asked for a
                            // one-character name.
                            method = MethodResolver.resolve((char) (14154 + (android.os.Process.myTid() >> 22)), 2960 - Color.blue(0), 40 + TextUtils.getCapsMode("", 0, 0), 1676012700, false, decodeLiteral(seed, count, (byte) count), new Class[]{Integer.TYPE});
                        }
                        converted[i] = (char) (int) (Character) ((Method) method).invoke(null, (int) chars[i]);
                    } catch (Throwable error) {
                        // Reflection wraps exceptions from the invoked method; rethrowing the
                        // cause lets the helper's own exception propagate.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                chars = converted;
            }
            char[] workingChars = new char[length];
            // Copies table positions start to start+length-1 into a fresh array.
            System.arraycopy(chars, start, workingChars, 0, length);
            if (mask != null) {
                int counter = cursorA + 113;
                cursorB = counter % 128;
                char[] result = new char[length];
                holder.value = 0;
                // Each output character depends on the previous output character, and the first
                // one is combined with 0.
                char previous = 0;
                int step = 1;
                while (true) {
                    try {
                        // Once the index reaches length, the chained result replaces the working
                        // characters and the loop ends.
                        if (holder.value < length) {
                            int nextStep = cursorA + 15;
                            cursorB = nextStep % 128;
                            if (!(mask[holder.value] == step)) {
                                int value = holder.value;
                                char workingChar = workingChars[holder.value];
                                Object method = MethodResolver.lookup(-1026622430);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (41831 + TextUtils.indexOf("", '0', 0)), 908 + Color.alpha(0), 71 + Color.alpha(0), -796444496, false, "", new Class[]{Integer.TYPE, Integer.TYPE});
                                }
                                result[value] = (char) (int) (Character) ((Method) method).invoke(null, (int) workingChar, (int) previous);
                            } else {
                                int value2 = holder.value;
                                char workingChar2 = workingChars[holder.value];
                                Object method2 = MethodResolver.lookup(44351741);
                                if (method2 == null) {
                                    // Also asks decodeLiteral for a single character, because
                                    // messageIndex 0 gives a one-byte output.
                                    method2 = MethodResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 3662 - Color.red(0), View.resolveSizeAndState(0, 0, 0) + 10, 283968623, false, decodeLiteral((short) 0, 0, 0), new Class[]{Integer.TYPE, Integer.TYPE});
                                }
                                result[value2] = (char) (int) (Character) ((Method) method2).invoke(null, (int) workingChar2, (int) previous);
                            }
                        } else {
                            workingChars = result;
                            break;
                        }
                        // Feeds the character just written into the next iteration.
                        previous = result[holder.value];
                        Object method3 = MethodResolver.lookup(-1863390846);
                        if (method3 == null) {
                            method3 = MethodResolver.resolve((char) (28714 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 174 + Color.alpha(0), 72 + (android.os.Process.myPid() >> 22), -2102973168, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method3).invoke(null, holder, holder);
                    } catch (Throwable error) {
                        Throwable cause3 = error.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw error;
                    }
                }
            }
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab", because
            // the first two characters move to the end.
            if (shift > 0) {
                char[] orig = new char[length];
                System.arraycopy(workingChars, 0, orig, 0, length);
                System.arraycopy(orig, 0, workingChars, length - shift, shift);
                System.arraycopy(orig, shift, workingChars, 0, length - shift);
            }
            // Reverses the working characters, so "cdeab" becomes "baedc".
            if (reverse) {
                int counter = cursorA + 59;
                cursorB = counter % 128;
                char[] reversedChars = new char[length];
                for (int i = 0; i < length; i++) {
                    holder.value = i;
                    reversedChars[holder.value] = workingChars[(length - holder.value) - 1];
                }
                workingChars = reversedChars;
            }
            // Subtracts indices[2] from every character; an offset of 3 turns 'd' (100) into 'a'
            // (97).
            if (offset > 0) {
                for (int i = 0; i < length; i++) {
                    holder.value = i;
                    workingChars[holder.value] = (char) (workingChars[holder.value] - indices[2]);
                }
            }
            out[0] = new String(workingChars);
        } catch (Throwable error) {
            // Any failure, checked or not, leaves this method unchanged and without being wrapped.
            throw sneakyThrow(error);
        }
    }

    private zzhd() {
    }

    /**
     * Called once, from the static initializer.
     */
    static void initCharTable() {
        decodedChars = new char[]{};
    }

    /**
     * Produces messageIndex*2+1 bytes. The first byte is 119 - didIndex, or, when encodedBytes is
     * null, last minus that value with the read position moved one place on. Each later byte is
     * the previous one minus the next source byte. With messageIndex 0 the single byte is returned
     * without reading the source.
     */
    private static String decodeLiteral(short didIndex, int messageIndex, int b) {
        int current = 119 - didIndex;
        byte[] source = encodedBytes;
        int last = messageIndex * 2;
        int pos = 4 - b * 3;
        byte[] output = new byte[last + 1];
        int len;
        if (source == null) {
            pos++;
            current = -current + last;
            len = 0;
        } else {
            len = 0;
        }
        while (true) {
            output[len] = (byte) current;
            int next = len + 1;
            if (len == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each
                // byte into the character 0 to 255 given by its unsigned value.
                return new String(output, 0);
            }
            byte delta = source[pos];
            pos++;
            current = -delta + current;
            len = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave the method without a throws clause,
        // and the RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
