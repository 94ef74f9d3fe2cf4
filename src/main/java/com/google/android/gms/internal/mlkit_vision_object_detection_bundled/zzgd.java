/*
 * Serializes one zzff message into a Firebase ObjectEncoderContext as five numbered fields, with
 * tags 1 through 5 attached through zzbx properties. The static initializer fills the shared char
 * table, creates the singleton and builds the five FieldDescriptor constants. Each descriptor name
 * comes from decodeString, which runs the shared char table through reflectively loaded transforms
 * and then slices, rotates, reverses and shifts the chars. encode then reads the finished
 * descriptors on every call, so the initializer must complete before any encoding happens.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodCache;

/**
 * Stateless singleton encoder; apart from the descriptors, the static int counters are the only
 * mutable state, and every method shares them.
 */
final class zzgd implements ObjectEncoder {
    /**
     * Starts empty in initCharTable; when non-null, decodeString maps every entry through a
     * reflective one-argument transform before slicing it.
     */
    private static char[] charTable;
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * These counters are updated modulo 128, and their parity is computed. In this class the
     * parity changes control flow only in the static initializer's final check and in the branch
     * choice inside decodeString's table pass.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int encodeCounter;
    private static int encodeState;
    private static int initCounter;
    private static int initState;
    /**
     * Single shared instance; the private constructor keeps it the only one created in this class.
     */
    static final zzgd zza;
    /**
     * Descriptors for message fields 1 to 5, in tag order zzb, zzc, zzd, zze, zzf.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    private zzgd() {
    }

    static {
        methodNameSeed = 164;
        decodeCounter = 0;
        decodeState = 1;
        encodeCounter = 0;
        encodeState = 1;
        initCounter = 0;
        initState = 1;
        // Must run before the first decodeString call, because decodeString reads charTable.
        initCharTable();
        zza = new zzgd();
        byte[] flags1 = {};
        int[] params1 = {};
        Object[] name1 = new Object[1];
        // decodeString returns its string in name1[0]; fields 1 and 5 pass reverse as true, and
        // fields 2 to 4 pass false.
        decodeString(flags1, true, params1, name1);
        // The decoded name is interned so descriptors that share a name also share one String
        // instance.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) name1[0]).intern());
        zzbx protobuf1 = new zzbx();
        // Tag 1 is stored in the builder, and zzb() turns it into the property attached to the
        // descriptor; fields 2 to 5 repeat this pattern with their own tag numbers.
        protobuf1.zza(1);
        zzb = builder1.withProperty(protobuf1.zzb()).build();
        byte[] flags2 = {};
        int[] params2 = {};
        Object[] name2 = new Object[1];
        decodeString(flags2, false, params2, name2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) name2[0]).intern());
        zzbx protobuf2 = new zzbx();
        protobuf2.zza(2);
        zzc = builder2.withProperty(protobuf2.zzb()).build();
        byte[] flags3 = {};
        int[] params3 = {};
        Object[] name3 = new Object[1];
        decodeString(flags3, false, params3, name3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) name3[0]).intern());
        zzbx protobuf3 = new zzbx();
        protobuf3.zza(3);
        zzd = builder3.withProperty(protobuf3.zzb()).build();
        byte[] flags4 = {};
        int[] params4 = {};
        Object[] name4 = new Object[1];
        decodeString(flags4, false, params4, name4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) name4[0]).intern());
        zzbx protobuf4 = new zzbx();
        protobuf4.zza(4);
        zze = builder4.withProperty(protobuf4.zzb()).build();
        byte[] flags5 = {};
        int[] params5 = {};
        Object[] name5 = new Object[1];
        decodeString(flags5, true, params5, name5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) name5[0]).intern());
        zzbx protobuf5 = new zzbx();
        protobuf5.zza(5);
        zzf = builder5.withProperty(protobuf5.zzb()).build();
        // initCounter is still 0 at this point, so step is 67 and odd, and the throw branch is
        // skipped.
        int step = initCounter + 67;
        initState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object object, Object target) throws java.io.IOException {
        int i = 2 % 2;
        // These counter updates do not affect what gets encoded.
        int step = encodeCounter + 69;
        encodeState = step % 128;
        int parity = step % 2;
        // Both casts throw ClassCastException if the caller passes anything other than a zzff and
        // an ObjectEncoderContext.
        zzff message = (zzff) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        // Fields are added in tag order, with each value read from the matching zzff accessor.
        objectEncoderContext.add(zzb, message.zza());
        objectEncoderContext.add(zzc, message.zzc());
        objectEncoderContext.add(zzd, message.zzd());
        // Field 4 is always written as null, no matter what the message contains.
        objectEncoderContext.add(zze, (Object) null);
        objectEncoderContext.add(zzf, message.zzb());
        int nextStep = encodeState + 107;
        encodeCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Builds a string from the shared char table using reflectively loaded transforms,
    // then applies rotation, optional reversal and a per-char subtraction.
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // Any failure, including a checked one from a reflective call, ends up at the outer catch
        // and is rethrown unchecked through sneakyThrow.
        try {
            int i = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // params must hold at least four entries: start offset, char count, amount to subtract
            // and rotation distance.
            int offset = params[0];
            int count = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            decode: {
                // This pass is skipped when the table is null; otherwise each char is replaced by
                // the result of a cached static method that takes one int and returns a Character.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        // The parity of decodeCounter plus 117 decides which of the two lookup
                        // branches handles the current char.
                        int step = decodeCounter + 117;
                        decodeState = step % 128;
                        if (step % 2 == 0) {
                            char encoded = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) encoded};
                                // MethodCache.lookup is keyed by an int id; on a miss, load
                                // resolves the method from the computed char, offset and length, a
                                // second id and a name.
                                Object method = MethodCache.lookup(1907107854);
                                if (method == null) {
                                    // The platform calls here are mixed with constants to form the
                                    // lookup arguments.
                                    char lookupChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14154);
                                    int lookupOffset = Color.alpha(0) + 2960;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int lookupLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 41;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.load(lookupChar, lookupOffset, lookupLength, 1676012700,
                                            false, methodName(zero, one, (byte) (one - 1)), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // A reflective call wraps an exception from the target, so the
                                // cause is rethrown when there is one, and the thrown value itself
                                // otherwise.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            decodedTable[index] = charValue;
                            continue;
                        }
                        char encoded = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                char lookupChar = (char) (TextUtils.getOffsetAfter("", 0) + 14154);
                                int lookupOffset = 2960 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int lookupLength = 40 - KeyEvent.normalizeMetaState(0);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodCache.load(lookupChar, lookupOffset, lookupLength, 1676012700, false,
                                        methodName(zero, one, (byte) (one - 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Breaking out of the labeled block sends control to the shared
                            // cause-unwrapping rethrow after it.
                            failure = t;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                        index++;
                    }
                    table = decodedTable;
                }
                char[] result = new char[count];
                // Copies count chars starting at offset; an out-of-range window throws from
                // arraycopy.
                System.arraycopy(table, offset, result, 0, count);
                // When flags are given, every char is passed through one of two two-argument
                // transforms, chained through the previous output.
                if (flags != null) {
                    char[] decoded = new char[count];
                    holder.index = 0;
                    char previous = '\0';
                    while (holder.index < count) {
                        int step = decodeCounter + 15;
                        decodeState = step % 128;
                        int parity = step % 2;
                        // A flag of exactly 1 picks the first transform, and any other value picks
                        // the second.
                        if (flags[holder.index] == 1) {
                            int flagStep = decodeCounter + 9;
                            decodeState = flagStep % 128;
                            int flagParity = flagStep % 2;
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // The current char is the first argument and the previous output
                                // char is the second; for the first char, previous is '\0'.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char lookupChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    int lookupOffset = ImageFormat.getBitsPerPixel(0) + 3663;
                                    int lookupLength = 10 - (android.os.Process.myPid() >> 22);
                                    byte zero = (byte) 0;
                                    byte copy = (byte) zero;
                                    method = MethodCache.load(lookupChar, lookupOffset, lookupLength, 283968623,
                                            false, methodName(zero, copy, (byte) copy), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    method = MethodCache.load((char) (41830
                                            - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            ExpandableListView.getPackedPositionChild(0L) + 909,
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // The transformed char, not the input char, becomes the previous value for
                        // the next position.
                        previous = decoded[holder.index];
                        try {
                            // This reflective call receives the holder twice, and nothing else in
                            // the loop changes holder.index.
                            Object[] args = {holder, holder};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                method = MethodCache.load((char) (Color.blue(0) + 28714),
                                        174 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        ExpandableListView.getPackedPositionChild(0L) + 73, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    result = decoded;
                }
                int next;
                // Rotates left by rotation: for count 5 and rotation 2, "abcde" gives split 3, so
                // "ab" moves to positions 3 and 4 and "cde" moves to the front, producing "cdeab".
                if (rotation > 0) {
                    char[] rotated = new char[count];
                    next = 0;
                    System.arraycopy(result, 0, rotated, 0, count);
                    int split = count - rotation;
                    // The snapshot in rotated is needed because result is overwritten in place.
                    System.arraycopy(rotated, 0, result, split, rotation);
                    System.arraycopy(rotated, rotation, result, 0, split);
                } else {
                    next = 0;
                }
                // Reverses by reading from the end: for count 3, position 0 takes index 2, so
                // "abc" becomes "cba".
                if (reverse) {
                    char[] reversed = new char[count];
                    while (true) {
                        holder.index = next;
                        if (holder.index >= count) {
                            break;
                        }
                        reversed[holder.index] = result[count - holder.index - 1];
                        next = holder.index + 1;
                    }
                    result = reversed;
                }
                // Every char is lowered by params[2], which equals subtract; for example, 'd'
                // (100) minus 3 gives 'a' (97).
                if (subtract > 0) {
                    int step = decodeState + 39;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    int position = 0;
                    while (true) {
                        holder.index = position;
                        if (holder.index >= count) {
                            break;
                        }
                        int loopStep = decodeState + 103;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        result[holder.index] = (char) (result[holder.index] - params[2]);
                        position = holder.index + 1;
                    }
                }
                // The output is returned through out[0], not as a return value.
                out[0] = new String(result);
                return;
            }
            // Reached only by the break statements after a failed reflective call.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The returned exception type lets the call site use throw, but sneakyThrow always
            // throws before it returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resets charTable to an empty array, which decodeString then reads.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Builds size * 4 + 1 bytes: the first is 119 minus base, and each later one subtracts the
     * next entry of methodNameBytes from the running value.
     */
    private static String methodName(int size, short base, int start) {
        byte[] bytes = methodNameBytes;
        // Reading of methodNameBytes starts at index start * 4 + 4.
        int pos = start * 4 + 4;
        int value = 119 - base;
        int last = size * 4;
        byte[] chars = new byte[last + 1];
        int index = -1;
        // A null table moves the starting value and position once before the loop.
        if (bytes == null) {
            value += -pos;
            pos++;
            index = -1;
        }
        while (true) {
            index++;
            chars[index] = (byte) value;
            if (index == last) {
                // With size 0, last is 0, so the loop returns after writing one byte;
                // String(byte[], 0) uses each byte as the low half of a char whose high half is
                // zero.
                return new String(chars, 0);
            }
            value += -bytes[pos];
            pos++;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape from methods that do not declare
     * it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
