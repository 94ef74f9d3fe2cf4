/*
 * Builds three field descriptors for an ObjectEncoder singleton and decodes each name at class
 * load with a table-based pair substitution. decodeString first maps every entry of decodeChars
 * and the decodeKey through a reflected int-to-char method, which gives a character table and its
 * row width. It then walks the input two chars at a time. Equal pairs are only shifted. Other
 * pairs go through a reflected helper that fills row and column fields in a shared PairState, and
 * one of three rules picks their replacements from the table. A lone last char is only shifted,
 * and every output char is then XORed with a fixed mask.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.MethodRegistry;
import decoder.PairState;

final class zzdw implements ObjectEncoder {
    /**
     * The single shared encoder, created in the static block after the table is set up.
     */
    static final zzdw zza;
    /**
     * Mapped through the reflected method to give mappedKey, the row width of the table.
     */
    private static char decodeKey;
    /**
     * Table whose mapped entries supply the substituted chars; initDecodeChars sets it.
     */
    private static char[] decodeChars;
    /**
     * Byte source that decodeBytes reads from the second output byte onward.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Used at the third substitution lookup, where decodeMask & 5 is 1.
     */
    private static final int decodeMask = 51;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateE = 0;
    private static int stateF = 1;

    static {
        // Runs first so decodeChars and decodeKey are set before decodeString reads them.
        initDecodeChars();

        zza = new zzdw();
        int startOffset = 11 - TextUtils.getOffsetAfter("", 0);
        int lengthOverflow = 108 - TextUtils.lastIndexOf("", '0', 0);
        char[] chars = {};
        Object[] out = new Object[1];
        // The first argument is the output length and the second, narrowed to byte, is subtracted
        // from each char; a value such as 200 wraps to -56 when narrowed.
        decodeString(startOffset, (byte) lengthOverflow, chars, out);
        String decodedName = ((String) out[0]).intern();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(decodedName);
        zzay propertyBuilder = new zzay();
        // Ordinals 1, 2 and 3 follow the order of the three blocks.
        propertyBuilder.zza(1);
        FieldDescriptor.Builder configured = builder.withProperty(propertyBuilder.zzb());
        configured.build();
        int startOffset2 = 10 - Drawable.resolveOpacity(0, 0);
        int lengthOverflow2 = 72 + TextUtils.getCapsMode("", 0, 0);
        char[] chars2 = {};
        Object[] out2 = new Object[1];
        decodeString(startOffset2, (byte) lengthOverflow2, chars2, out2);
        String decodedName2 = ((String) out2[0]).intern();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(decodedName2);
        zzay propertyBuilder2 = new zzay();
        propertyBuilder2.zza(2);
        FieldDescriptor.Builder configured2 = builder2.withProperty(propertyBuilder2.zzb());
        configured2.build();
        int startOffset3 = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int lengthOverflow3 = 68 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        char[] chars3 = {};
        Object[] out3 = new Object[1];
        decodeString(startOffset3, (byte) lengthOverflow3, chars3, out3);
        String decodedName3 = ((String) out3[0]).intern();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(decodedName3);
        zzay propertyBuilder3 = new zzay();
        propertyBuilder3.zza(3);
        FieldDescriptor.Builder configured3 = builder3.withProperty(propertyBuilder3.zzb());
        configured3.build();
        int next = stateE + 59;
        stateF = next % 128;
        if (next % 2 == 0) {
            int trap = 81 / 0;
        }
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzdw() {
    }

    /**
     * Emits length = 1 - lengthKey * 2 bytes. The first is valueKey + 115, and each later one is
     * the previous byte minus the next encodedBytes entry, starting at index indexKey * 4 + 4.
     * lengthKey 0 gives one byte; lengthKey 1 gives length -1, and the array allocation throws
     * NegativeArraySizeException.
     */
    private static String decodeBytes(short valueKey, int indexKey, int lengthKey) {
        int length = 1 - lengthKey * 2;
        int index = indexKey * 4 + 4;
        byte[] bytesCopy = encodedBytes;
        int seed = valueKey + 115;
        byte[] out = new byte[length];
        int j;
        if (bytesCopy == null) {
            int start = index;
            j = 0;
            index++;
            seed = start + -length;
        } else {
            j = 0;
        }
        while (true) {
            out[j] = (byte) seed;
            // The pre-increment makes the check count bytes already written, so exactly length
            // bytes are filled.
            if (++j == length) {
                return new String(out, 0);
            }
            byte delta = bytesCopy[index];
            index++;
            seed += -delta;
        }
    }

    /**
     * Decodes length chars of chars into out[0]. It maps the table and the key, subtracts shift or
     * substitutes pairs, and then applies the XOR mask. Every failure is rethrown through rethrow.
     */
    private static void decodeString(int length, byte shift, char[] chars, Object[] out) {
        try {
            int i = 2 % 2;
            // One PairState carries the pair index, both chars and their rows and columns between
            // this method and the reflected helpers.
            PairState decodePool = new PairState();
            char[] map = decodeChars;
            Throwable failure;
            decode: {
                // With a null table the mapping step is skipped and the raw decodeChars reference
                // is used.
                if (map != null) {
                    int step = stateB + 67;
                    stateA = step % 128;
                    int mapLength;
                    char[] newMap;
                    int k;
                    if (step % 2 != 0) {
                        mapLength = map.length;
                        newMap = new char[mapLength];
                        k = 1;
                    } else {
                        mapLength = map.length;
                        newMap = new char[mapLength];
                        k = 0;
                    }
                    for (; k < mapLength; k++) {
                        int loopStep = stateB + 25;
                        stateA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char entry = map[k];
                        char charValue;
                        try {
                            // Each table entry goes in as an int and comes back as a Character,
                            // stored at the same index of newMap.
                            Object[] args = {(int) entry};
                            Object method = MethodRegistry.getCached(84408676);
                            if (method == null) {
                                char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 64331);
                                int offset = 3447 - TextUtils.indexOf("", "", 0, 0);
                                int nameLength = 26 - (android.os.Process.myTid() >> 22);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodRegistry.resolve(keyChar, offset, nameLength, 391003638, false,
                                        decodeBytes(first, second, (byte) second), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Jumps to the shared handler after the labelled block, which unwraps
                            // the cause.
                            break decode;
                        }
                        newMap[k] = charValue;
                    }
                    int endStep = stateA + 5;
                    stateB = endStep % 128;
                    int endParity = endStep % 2;
                    // The mapped copy replaces the local reference only; decodeChars keeps its
                    // original entries.
                    map = newMap;
                }
                // The key goes through the same method as the table entries, so mappedKey sets the
                // row width used in every index below.
                char key = decodeKey;
                char mappedKey;
                try {
                    Object[] args = {(int) key};
                    Object method = MethodRegistry.getCached(84408676);
                    if (method == null) {
                        char keyChar = (char) (64330 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int offset = TextUtils.getCapsMode("", 0, 0) + 3447;
                        int nameLength = Color.rgb(0, 0, 0) + 16777242;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodRegistry.resolve(keyChar, offset, nameLength, 391003638, false,
                                decodeBytes(first, second, (byte) second), new Class[]{int.class});
                    }
                    mappedKey = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Output has exactly length slots, so chars must hold at least length entries.
                char[] outChars = new char[length];
                int pairLength;
                // For odd length the last char has no partner. It is only shifted, and pairing
                // covers the first length - 1 chars: length 11 pairs indexes 0 to 9 and shifts
                // index 10.
                if (length % 2 != 0) {
                    int oddStep = stateA + 67;
                    stateB = oddStep % 128;
                    int oddParity = oddStep % 2;
                    pairLength = length - 1;
                    outChars[pairLength] = (char) (chars[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    int pairStep = stateB + 11;
                    stateA = pairStep % 128;
                    int pairParity = pairStep % 2;
                    decodePool.index = 0;
                    while (decodePool.index < pairLength) {
                        int loopStep = stateA + 35;
                        stateB = loopStep % 128;
                        pair: {
                            if (loopStep % 2 == 0) {
                                decodePool.first = chars[decodePool.index];
                                decodePool.second = chars[decodePool.index];
                                if (decodePool.first == decodePool.second) {
                                    outChars[decodePool.index] = (char) (decodePool.first - shift);
                                    outChars[decodePool.index + 1] = (char) (decodePool.second - shift);
                                    break pair;
                                }
                            } else {
                                decodePool.first = chars[decodePool.index];
                                decodePool.second = chars[decodePool.index + 1];
                                // A pair of identical chars is not substituted; both chars are
                                // only shifted.
                                if (decodePool.first == decodePool.second) {
                                    outChars[decodePool.index] = (char) (decodePool.first - shift);
                                    outChars[decodePool.index + 1] = (char) (decodePool.second - shift);
                                    break pair;
                                }
                            }
                            int lookup;
                            try {
                                // Slots 2, 5, 8 and 11 carry mappedKey and the rest carry the same
                                // PairState, matching the int positions in the Class array below.
                                Object[] args = new Object[13];
                                args[12] = decodePool;
                                args[11] = (int) mappedKey;
                                args[10] = decodePool;
                                args[9] = decodePool;
                                args[8] = (int) mappedKey;
                                args[7] = decodePool;
                                args[6] = decodePool;
                                args[5] = (int) mappedKey;
                                args[4] = decodePool;
                                args[3] = decodePool;
                                args[2] = (int) mappedKey;
                                args[1] = decodePool;
                                args[0] = decodePool;
                                Object method = MethodRegistry.getCached(-695835334);
                                if (method == null) {
                                    char keyChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int offset = 2745 - (ViewConfiguration.getTapTimeout() >> 16);
                                    int nameLength = 67 - View.getDefaultSize(0, 0);
                                    // decodeMask 51 & 5 is 1 and second is 0, so decodeBytes gets
                                    // (1, 0, 0) and yields one byte.
                                    byte first = (byte) (decodeMask & 5);
                                    byte second = (byte) (first - 1);
                                    method = MethodRegistry.resolve(keyChar, offset, nameLength, -993025624,
                                            false, decodeBytes(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The Integer result is compared with the second column to choose
                                // the substitution rule.
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // On a match, the first output index comes from a further helper and
                            // the second from secondRow * mappedKey + secondColumn.
                            if (lookup == decodePool.secondColumn) {
                                int firstIndex;
                                try {
                                    // Slots 2, 3, 6, 7 and 9 carry mappedKey and the others
                                    // PairState, following the int positions of the eleven-slot
                                    // signature.
                                    Object[] args = new Object[11];
                                    args[10] = decodePool;
                                    args[9] = (int) mappedKey;
                                    args[8] = decodePool;
                                    args[7] = (int) mappedKey;
                                    args[6] = (int) mappedKey;
                                    args[5] = decodePool;
                                    args[4] = decodePool;
                                    args[3] = (int) mappedKey;
                                    args[2] = (int) mappedKey;
                                    args[1] = decodePool;
                                    args[0] = decodePool;
                                    Object method = MethodRegistry.getCached(1183072190);
                                    if (method == null) {
                                        method = MethodRegistry.resolve((char) TextUtils.indexOf("",
                                                ""), 642 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 74, 1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = decodePool.secondRow * mappedKey + decodePool.secondColumn;
                                outChars[decodePool.index] = map[firstIndex];
                                outChars[decodePool.index + 1] = map[secondIndex];
                            } else if (decodePool.firstRow == decodePool.secondRow) {
                                // Same row: both columns move one left with wrap-around. With
                                // mappedKey 5, column 0 becomes (0 + 4) % 5 = 4. A mappedKey of 0
                                // would make this % throw ArithmeticException.
                                decodePool.firstColumn = (decodePool.firstColumn + mappedKey - 1) % mappedKey;
                                decodePool.secondColumn = (decodePool.secondColumn + mappedKey - 1) % mappedKey;
                                int firstIndex = decodePool.firstRow * mappedKey + decodePool.firstColumn;
                                int secondIndex = decodePool.secondRow * mappedKey + decodePool.secondColumn;
                                outChars[decodePool.index] = map[firstIndex];
                                outChars[decodePool.index + 1] = map[secondIndex];
                            } else {
                                // Different rows: the columns are swapped. With mappedKey 5, a
                                // first (row 1, col 3) and second (row 2, col 0) pair reads table
                                // indexes 5 and 13.
                                int firstIndex = decodePool.firstRow * mappedKey + decodePool.secondColumn;
                                int secondIndex = decodePool.secondRow * mappedKey + decodePool.firstColumn;
                                outChars[decodePool.index] = map[firstIndex];
                                outChars[decodePool.index + 1] = map[secondIndex];
                            }
                        }
                        // Advances two places per pass, so the odd tail slot set earlier is never
                        // overwritten.
                        decodePool.index += 2;
                    }
                }
                // XOR covers every slot, whether it came from shifting or from the table, and runs
                // last.
                for (int k = 0; k < length; k++) {
                    outChars[k] ^= 0x359a;
                }
                // Returned through the array slot, because the method's return type is void.
                out[0] = new String(outChars);
                return;
            }
            // Reached only through a break decode after a reflective failure; the wrapped cause is
            // thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every Throwable, Errors included, leaves through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        int i = 2 % 2;
        int step = stateD + 63;
        stateC = step % 128;
        int parity = step % 2;
        zzch record = (zzch) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) rawContext;
        throw null;
    }

    /**
     * Must run before decodeString; the static block calls it first.
     */
    static void initDecodeChars() {
        decodeChars = new char[]{};
        decodeKey = '\u3d43';
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * declared RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
