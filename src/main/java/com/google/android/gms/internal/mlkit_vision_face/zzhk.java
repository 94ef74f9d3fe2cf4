/*
 * Builds the singleton ObjectEncoder for zzli messages, whose static initializer creates three
 * FieldDescriptors numbered 1, 2 and 3 through zzcq, each named by a string that decodeString
 * builds from a length, a key and an encoded char array. decodeString first maps an encoded
 * substitution table and its width through a reflectively found method from lookup. It then turns
 * each pair of encoded chars into plain chars using the table's rows and columns, and finally XORs
 * every char with a fixed mask. decodeFieldLiteral builds the string arguments passed to
 * lookup.findMethod. initStatics must run before any decodeString call, because it fills the table
 * and width char that decodeString reads.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.lookup;
import runtime.DecodeState;

/**
 * Has no instance state; every field is static and shared by the static initializer, encode and
 * the decoding helpers.
 */
final class zzhk implements ObjectEncoder {
    /**
     * The only instance, created in the static block after initStatics has run.
     */
    static final zzhk zza;
    /**
     * Encoded substitution table, set by initStatics; each char is mapped through a looked-up
     * method before use, and a null table skips that mapping.
     */
    private static char[] decodeCharTable;
    /**
     * Encoded width of the substitution table, mapped by the same looked-up method as the table
     * chars.
     */
    private static char decodeChar;
    /**
     * Byte deltas that decodeFieldLiteral adds to its running key after the first byte.
     */
    private static final byte[] decodeTable = {};
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * With the value 4, decodeKey - 4 gives 0 and 0 - 1 gives -1, so every decodeFieldLiteral call
     * here gets lengthFactor 0 and offset -1.
     */
    private static final int decodeKey = 4;
    /**
     * Each update of these counters keeps only the step modulo 128; counterB also decides where
     * the pair loop in decodeString starts.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    /**
     * Private so that zza stays the only instance.
     */
    private zzhk() {
    }

    static {
        // Must come first: decodeString reads decodeCharTable and decodeChar, which are set here.
        initStatics();
        zza = new zzhk();
        // For any touch slop below 256 the shift yields 0, so the length is 23.
        final int length = 23 - (ViewConfiguration.getTouchSlop() >> 8);
        // Any edge slop below 65536 shifts to 0, giving key 79.
        final byte key = (byte)((ViewConfiguration.getEdgeSlop() >> 16) + 79);
        final char[] characterArray = {};
        final Object[] array = new Object[1];
        decodeString(length, key, characterArray, array);
        // The decoded name comes back through array[0] and is interned before the builder receives
        // it.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)array[0]).intern());
        final zzcq fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // getMirror returns '0' (48) unchanged because digits have no mirrored form, so length2 is
        // 57 - 48 = 9.
        final int length2 = 57 - AndroidCharacter.getMirror('0');
        // makeMeasureSpec(0, 0) is 0, so key2 is 26.
        final byte key2 = (byte)(26 - View.MeasureSpec.makeMeasureSpec(0, 0));
        final char[] characterArray2 = {};
        final Object[] array2 = new Object[1];
        decodeString(length2, key2, characterArray2, array2);
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)array2[0]).intern());
        final zzcq fieldPropertyBuilder2 = new zzcq();
        fieldPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        // lastIndexOf on the empty string finds nothing and returns -1, so length3 is 15.
        final int length3 = 16 + TextUtils.lastIndexOf("", '0');
        // Any double-tap timeout below 65536 shifts to 0, giving key 63.
        final byte key3 = (byte)(63 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        final char[] characterArray3 = {};
        final Object[] array3 = new Object[1];
        decodeString(length3, key3, characterArray3, array3);
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String)array3[0]).intern());
        final zzcq fieldPropertyBuilder3 = new zzcq();
        fieldPropertyBuilder3.zza(3);
        zzd = builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        // Updates only stateC; the parity on the next line is not read afterwards.
        final int step = stateD + 93;
        stateC = step % 128;
        final int parity = step % 2;
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // Advances stateA from stateB before the arguments are cast.
        final int step = stateB + 53;
        stateA = step % 128;
        final int n = step % 2;
        // The value must be a zzli and the context an ObjectEncoderContext, or these casts throw
        // ClassCastException.
        final zzli message = (zzli)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }

    // Decodes a pair-substitution encoded string into result[0].
    private static void decodeString(final int length, final byte key, final char[] encoded, final Object[] result) {
        // Every Throwable, checked or not, is caught at the end and passed through rethrow, so the
        // method needs no throws clause.
        try {
            // Carries the pair index, the two chars and their rows and columns, and is handed to
            // the looked-up methods.
            final DecodeState decodeState = new DecodeState();
            char[] table = zzhk.decodeCharTable;
            Throwable failure;
            decode: {
                // The substitution table is itself stored in encoded form.
                if (table != null) {
                    final int tableLength = table.length;
                    final char[] decodedTable = new char[tableLength];
                    // Each encoded table char is passed as an int to the method cached under the
                    // same id used for the width below, and the Character it returns is stored.
                    for (int j = 0; j < tableLength; j++) {
                        final char c = table[j];
                        final char decoded;
                        try {
                            final Object[] args = { (int) c };
                            Object method = lookup.cachedMethod(84408676);
                            if (method == null) {
                                // With a fading edge length below 65536 the shift is 0 and c1 is
                                // 64330.
                                final char c1 = (char)(64330 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                final float complexToFloat = TypedValue.complexToFloat(0);
                                // complexToFloat(0) is 0.0, so the sign term is 0 and n1 is 3447.
                                final int n1 = 3447 - ((complexToFloat > 0.0f) ? 1 : ((complexToFloat == 0.0f) ? 0 : -1));
                                final int n2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26;
                                final byte b1 = (byte)(zzhk.decodeKey - 4);
                                final byte b2 = (byte)(b1 - 1);
                                method = lookup.findMethod(c1, n1, n2, 391003638, false,
                                        decodeFieldLiteral(b1, b2, (byte)-b2), new Class[] { int.class });
                            }
                            // Static invocation; the boxed Character result unboxes to a char.
                            decoded = (Character)((Method)method).invoke(null, args);
                        } catch (Throwable t) {
                            // Leaves the labelled block so the code after it throws the cause or
                            // the failure itself.
                            failure = t;
                            break decode;
                        }
                        decodedTable[j] = decoded;
                    }
                    table = decodedTable;
                }
                // Width of the substitution table.
                final char width;
                try {
                    final Object[] args = { (int) zzhk.decodeChar };
                    Object method = lookup.cachedMethod(84408676);
                    if (method == null) {
                        // indexOf on the empty string returns -1, so c1 is 64330, matching the
                        // first lookup when the fading edge length is small.
                        final char c1 = (char)(64329 - TextUtils.indexOf("", '0', 0));
                        final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // A child packed position has its top bit set, so the long is negative,
                        // the sign term is -1, and n1 is 3447, as in the table lookup.
                        final int n1 = 3446 - ((packedPosition < 0L) ? -1 : ((packedPosition == 0L) ? 0 : 1));
                        final int n2 = 26 - Color.blue(0);
                        final byte b1 = (byte)(zzhk.decodeKey - 4);
                        final byte b2 = (byte)(b1 - 1);
                        method = lookup.findMethod(c1, n1, n2, 391003638, false,
                                decodeFieldLiteral(b1, b2, (byte)-b2), new Class[] { int.class });
                    }
                    width = (Character)((Method)method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // Holds the decoded chars before the final XOR; its size is the requested length,
                // not the encoded array's length.
                final char[] output = new char[length];
                int pairsEnd;
                // For length 23, pairsEnd becomes 22, and output[22] is encoded[22] minus key.
                if (length % 2 != 0) {
                    // A trailing unpaired char is only shifted by the key.
                    pairsEnd = length - 1;
                    output[pairsEnd] = (char)(encoded[pairsEnd] - key);
                } else {
                    pairsEnd = length;
                }
                // Fewer than two chars leaves no pair to decode.
                if (pairsEnd > 1) {
                    final int step = counterB + 121;
                    counterA = step % 128;
                    // Starting from counterB 1, the step is 122, which is even, so pairs start at
                    // index 0.
                    if (step % 2 != 0) {
                        decodeState.index = 1;
                    } else {
                        decodeState.index = 0;
                    }
                    // Each pass handles encoded[index] and encoded[index + 1], then moves two
                    // places.
                    while (decodeState.index < pairsEnd) {
                        final int step2 = counterB + 61;
                        counterA = step2 % 128;
                        final int parity = step2 % 2;
                        decodeState.firstChar = encoded[decodeState.index];
                        decodeState.secondChar = encoded[decodeState.index + 1];
                        // A pair of identical chars skips the table and is only shifted back by
                        // the key.
                        if (decodeState.firstChar == decodeState.secondChar) {
                            output[decodeState.index] = (char)(decodeState.firstChar - key);
                            output[decodeState.index + 1] = (char)(decodeState.secondChar - key);
                        } else {
                            final int positionResult;
                            try {
                                final Object[] args = new Object[13];
                                // The looked-up method gets decodeState and width only, and the
                                // branches below read firstRow, secondRow, firstCol and secondCol
                                // from decodeState.
                                args[12] = decodeState;
                                args[11] = (int) width;
                                args[10] = decodeState;
                                args[9] = decodeState;
                                args[8] = (int) width;
                                args[7] = decodeState;
                                args[6] = decodeState;
                                args[5] = (int) width;
                                args[4] = decodeState;
                                args[3] = decodeState;
                                args[2] = (int) width;
                                args[1] = decodeState;
                                args[0] = decodeState;
                                Object method = lookup.cachedMethod(-695835334);
                                if (method == null) {
                                    final float scrollFriction = ViewConfiguration.getScrollFriction();
                                    final char c3 = (char)(1 - ((scrollFriction > 0.0f) ? 1 : ((scrollFriction == 0.0f) ? 0 : -1)));
                                    final int n6 = View.combineMeasuredStates(0, 0) + 2745;
                                    final float minVolume = AudioTrack.getMinVolume();
                                    final int n7 = 67 - ((minVolume > 0.0f) ? 1 : ((minVolume == 0.0f) ? 0 : -1));
                                    final byte b1 = (byte)(zzhk.decodeKey - 4);
                                    final byte b2 = (byte)(b1 - 1);
                                    method = lookup.findMethod(c3, n6, n7, -993025624, false,
                                            decodeFieldLiteral(b1, b2, (byte)(b2 + 1)),
                                            new Class[] { Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class });
                                }
                                positionResult = (Integer)((Method)method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // When the returned value equals secondCol, the first output index
                            // comes from another looked-up method, and the second is taken
                            // directly from the second char's row and column.
                            if (positionResult == decodeState.secondCol) {
                                final int firstIndex;
                                try {
                                    final Object[] args = new Object[11];
                                    args[10] = decodeState;
                                    args[9] = (int) width;
                                    args[8] = decodeState;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = decodeState;
                                    args[4] = decodeState;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = decodeState;
                                    args[0] = decodeState;
                                    Object method = lookup.cachedMethod(1183072190);
                                    if (method == null) {
                                        final float scrollFriction2 = ViewConfiguration.getScrollFriction();
                                        method = lookup.findMethod((char)(1 - ((scrollFriction2 > 0.0f) ? 1 : ((scrollFriction2 == 0.0f) ? 0 : -1))),
                                                642 - View.resolveSizeAndState(0, 0, 0),
                                                View.MeasureSpec.getMode(0) + 74, 1422785324, false, "",
                                                new Class[] { Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class });
                                    }
                                    firstIndex = (Integer)((Method)method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                // Row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3
                                // = 13.
                                final int secondIndex = decodeState.secondRow * width + decodeState.secondCol;
                                output[decodeState.index] = table[firstIndex];
                                output[decodeState.index + 1] = table[secondIndex];
                            } else if (decodeState.firstRow == decodeState.secondRow) {
                                // Same row: shift both columns back by one.
                                final int step3 = counterA + 15;
                                counterB = step3 % 128;
                                final int parity3 = step3 % 2;
                                // Adding width - 1 before the modulo keeps the column
                                // non-negative: with width 5, column 0 wraps to (0 + 4) % 5 = 4.
                                decodeState.firstCol = (decodeState.firstCol + width - 1) % width;
                                decodeState.secondCol = (decodeState.secondCol + width - 1) % width;
                                final int firstIndex = decodeState.firstRow * width + decodeState.firstCol;
                                final int secondIndex = decodeState.secondRow * width + decodeState.secondCol;
                                output[decodeState.index] = table[firstIndex];
                                output[decodeState.index + 1] = table[secondIndex];
                            } else {
                                // Rectangle: swap the columns of the pair.
                                final int firstIndex = decodeState.firstRow * width + decodeState.secondCol;
                                final int secondIndex = decodeState.secondRow * width + decodeState.firstCol;
                                output[decodeState.index] = table[firstIndex];
                                output[decodeState.index + 1] = table[secondIndex];
                                final int step4 = counterB + 29;
                                counterA = step4 % 128;
                                if (step4 % 2 != 0) {
                                    final int one = 4 / 4;
                                }
                            }
                        }
                        // Moves to the next pair; the odd tail char written earlier lies beyond
                        // pairsEnd and is not revisited.
                        decodeState.index += 2;
                    }
                }
                // The mask applies to every position, including the odd tail char and chars that
                // were only shifted by the key.
                for (int k = 0; k < length; k++) {
                    output[k] ^= 0x359A;
                }
                // The string goes back through the caller's one-element array.
                result[0] = new String(output);
                return;
            }
            // Reflective calls wrap failures in InvocationTargetException, so the underlying cause
            // is thrown when there is one.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Replaces both static decoding inputs on each call, so a later decodeString sees these
     * values.
     */
    static void initStatics() {
        zzhk.decodeCharTable = new char[] {};
        zzhk.decodeChar = '\u3d43';
    }

    /**
     * Returns a string of lengthFactor * 3 + 1 chars: the first byte is 116 - seed, and each later
     * byte adds the next decodeTable delta, starting at index offset + 5; lengthFactor 0 returns
     * one char without reading the table.
     */
    private static String decodeFieldLiteral(final byte lengthFactor, final int offset, final int seed) {
        final int lastIndex = lengthFactor * 3;
        int position = offset + 4;
        final byte[] table = zzhk.decodeTable;
        int key = 116 - seed;
        final byte[] array = new byte[lastIndex + 1];
        int index;
        // Only a null table adds position into the starting key; otherwise the key is 116 - seed.
        if (table == null) {
            key = position + key;
            index = 0;
        }
        else {
            index = 0;
        }
        while (true) {
            array[index] = (byte)key;
            if (index == lastIndex) {
                // The hibyte constructor builds each char from 0 in the high byte and the array
                // byte's unsigned value in the low byte.
                return new String(array, 0);
            }
            index++;
            position++;
            // position is incremented before the read, so the first delta comes from index offset
            // + 5.
            key += table[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged,
        // and the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
