/*
 * Implements an ObjectEncoder whose one instance is zza. Its static initializer decodes two field
 * names with decodeString and builds a FieldDescriptor for each, tagged through zzay with 1 and 2.
 * decodeString first maps every key char, and the single key char, through a method obtained by
 * reflection. It then reverses a pair substitution over a grid whose width is that mapped char,
 * and XORs every output char with a fixed mask. Reflective methods are fetched from MethodCache by
 * integer id, and resolve is called only when lookup returns null; decodeLiteral supplies a name
 * argument to some resolve calls, and every throwable leaves through rethrow.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodCache;

final class zzet implements ObjectEncoder {
    /**
     * Key table that decodeString maps char by char and then reads as a row-major grid; it is set
     * only by initEncodedKeyChars.
     */
    private static char[] encodedKeyChars;
    /**
     * Single key char; once mapped through the same reflective method it becomes c, the grid width
     * used for all row and column arithmetic in decodeString.
     */
    private static char encodedKeyChar;
    /**
     * Read by decodeLiteral as its sequence of subtraction steps.
     */
    private static final byte[] encodedBytes = {};
    private static final int decodeKeyBits = 31;
    /**
     * Counters kept modulo 128; their parity picks between branches that do the same work in
     * encode and in the key-mapping loop.
     */
    private static int rotatingIndexA = 0;
    private static int rotatingIndexB = 1;
    private static int encodeCounterA = 0;
    private static int encodeCounterB = 1;
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;

    /**
     * Must run before decodeString, which reads both key fields; the static initializer calls it
     * first for that reason.
     */
    static void initEncodedKeyChars() {
        encodedKeyChars = new char[]{};
        encodedKeyChar = '\u3d42';
    }

    /**
     * Shared instance; because the constructor is private, this is the only instance the class
     * creates.
     */
    static final zzet zza;

    static {
        initEncodedKeyChars();
        zza = new zzet();
        // The sign of this packed position (-1, 0 or 1) is added to 10 to form the length passed
        // to decodeString.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length0 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10;
        // View.getDefaultSize(0, 0) plus 29 gives b, the amount subtracted from unpaired chars and
        // from equal pairs.
        byte offset0 = (byte) (View.getDefaultSize(0, 0) + 29);
        Object[] objArr0 = new Object[1];
        // decodeString writes its result into objArr0[0] rather than returning it, so the String
        // cast below reads that slot; intern() returns the canonical instance.
        decodeString(length0, offset0, new char[]{}, objArr0);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr0[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        // zza sets the number carried by the zzay property attached to this descriptor; the second
        // descriptor uses 2.
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // getEdgeSlop() shifted right by 16 is subtracted from 9 to give the second length.
        int length1 = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
        byte offset1 = (byte) (58 - Drawable.resolveOpacity(0, 0));
        Object[] objArr1 = new Object[1];
        decodeString(length1, offset1, new char[]{}, objArr1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) objArr1[0]).intern());
        zzay fieldPropertyBuilder1 = new zzay();
        fieldPropertyBuilder1.zza(2);
        builder1.withProperty(fieldPropertyBuilder1.zzb()).build();
        int i = decodeCounterB + 89;
        decodeCounterA = i % 128;
        int i1 = i % 2;
    }

    private zzet() {
    }

    /**
     * Both parity branches cast o to zzkv and o2 to ObjectEncoderContext, so a mismatched argument
     * raises ClassCastException, and both then end in throw null, which raises
     * NullPointerException.
     */
    @Override
    public final void encode(Object o, Object o2) {
        int mod = 2 % 2;
        int counter = encodeCounterB + 1;
        encodeCounterA = counter % 128;
        if (counter % 2 != 0) {
            zzkv record = (zzkv) o;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
            throw null;
        }
        zzkv record = (zzkv) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an obfuscated string of length i into output[0], using the key chars as a pair-substitution table.
    private static void decodeString(int i, byte b, char[] input, Object[] output) {
        // Every throwable from the body, including checked ones from reflection, goes to rethrow,
        // which throws it unchanged without a throws clause.
        try {
            int mod = 2 % 2;
            // The row and column fields read further down are not assigned in this method; state
            // is passed to the reflective calls that decide each pair.
            CipherState state = new CipherState();
            char[] keyChars = encodedKeyChars;
            Throwable error;
            decode: {
                // Each key char is replaced by the Character the reflective method returns for it,
                // in a fresh array, so encodedKeyChars itself is never altered.
                if (keyChars != null) {
                    int len = keyChars.length;
                    char[] decodedKeyChars = new char[len];
                    int index = 0;
                    while (index < len) {
                        int counter = rotatingIndexA + 7;
                        rotatingIndexB = counter % 128;
                        if (counter % 2 == 0) {
                            char encoded = keyChars[index];
                            char decoded;
                            try {
                                Object[] objArr = {Integer.valueOf((int) encoded)};
                                // Method id 84408676 is looked up on every char; the resolve
                                // arguments are built from platform calls and decodeLiteral only
                                // when the lookup returns null.
                                Object method = MethodCache.lookup(84408676);
                                if (method == null) {
                                    char charArg = (char) (64330 - (android.os.Process.myPid() >> 22));
                                    int firstArg = 3447 - (ViewConfiguration.getTouchSlop() >> 8);
                                    double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int secondArg = 26 - (d > 0.0 ? 1 : d == 0.0 ? 0 : -1);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 1);
                                    method = MethodCache.resolve(charArg, firstArg, secondArg, 391003638, false,
                                            decodeLiteral(b1, b2, (byte) (b2 - 1)), new Class[]{Integer.TYPE});
                                }
                                decoded = (Character) ((Method) method).invoke(null, objArr);
                            } catch (Throwable th) {
                                // A failure leaves the labelled block; after it the cause is
                                // thrown in place of the wrapper when there is one, so an
                                // InvocationTargetException surfaces as the exception its target
                                // threw.
                                error = th;
                                break decode;
                            }
                            decodedKeyChars[index] = decoded;
                            continue;
                        }
                        char encoded = keyChars[index];
                        char decoded;
                        try {
                            Object[] objArr = {Integer.valueOf((int) encoded)};
                            Object method = MethodCache.lookup(84408676);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char charArg = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 64329);
                                int firstArg = 3447 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                int secondArg = android.os.Process.getGidForName("") + 27;
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                method = MethodCache.resolve(charArg, firstArg, secondArg, 391003638, false,
                                        decodeLiteral(b1, b2, (byte) (b2 - 1)), new Class[]{Integer.TYPE});
                            }
                            decoded = (Character) ((Method) method).invoke(null, objArr);
                        } catch (Throwable th) {
                            error = th;
                            break decode;
                        }
                        decodedKeyChars[index] = decoded;
                        index++;
                    }
                    // From here keyChars is the mapped table, indexed as row * c + column.
                    keyChars = decodedKeyChars;
                }
                // The key char goes through the same method id, and its mapped value c is the grid
                // width.
                char encodedKey = encodedKeyChar;
                char c;
                try {
                    Object[] objArr = {Integer.valueOf((int) encodedKey)};
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        char charArg = (char) (64330 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        int firstArg = TextUtils.indexOf("", "", 0, 0) + 3447;
                        int secondArg = Drawable.resolveOpacity(0, 0) + 26;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 + 1);
                        method = MethodCache.resolve(charArg, firstArg, secondArg, 391003638, false,
                                decodeLiteral(b1, b2, (byte) (b2 - 1)), new Class[]{Integer.TYPE});
                    }
                    c = (Character) ((Method) method).invoke(null, objArr);
                } catch (Throwable th) {
                    error = th;
                    break decode;
                }
                // With an odd length the last char has no partner, so it is only shifted back by b
                // and pairing stops at i - 1; for example i = 9 gives pairEnd = 8, pairs 0-1
                // through 6-7, and result[8] = input[8] - b.
                char[] result = new char[i];
                int pairEnd;
                if (i % 2 != 0) {
                    pairEnd = i - 1;
                    result[pairEnd] = (char) (input[pairEnd] - b);
                } else {
                    pairEnd = i;
                }
                // pairEnd is always even, so this test only skips pairing when it is 0, that is
                // when i is 0 or 1.
                if (pairEnd > 1) {
                    state.index = 0;
                    while (state.index < pairEnd) {
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // Equal chars in a pair are not substituted; each is only shifted back by
                        // b.
                        if (state.firstChar == state.secondChar) {
                            result[state.index] = (char) (state.firstChar - b);
                            result[state.index + 1] = (char) (state.secondChar - b);
                        } else {
                            int position;
                            try {
                                Object[] objArr = {state, state, Integer.valueOf((int) c), state, state,
                                        Integer.valueOf((int) c), state, state, Integer.valueOf((int) c), state, state,
                                        Integer.valueOf((int) c), state};
                                // Method id -695835334 receives state and c and returns a
                                // position; comparing it with state.secondColumn selects the first
                                // of three substitution rules.
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    char charArg = (char) KeyEvent.keyCodeFromString("");
                                    int firstArg = 2745 - KeyEvent.getDeadChar(0, 0);
                                    int secondArg = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 67;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    method = MethodCache.resolve(charArg, firstArg, secondArg, -993025624, false,
                                            decodeLiteral(b1, b2, (byte) b2),
                                            new Class[]{Object.class, Object.class, Integer.TYPE, Object.class,
                                                    Object.class, Integer.TYPE, Object.class, Object.class,
                                                    Integer.TYPE, Object.class, Object.class, Integer.TYPE,
                                                    Object.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, objArr);
                            } catch (Throwable th) {
                                // Unlike the other catches, this one throws the cause at once
                                // instead of leaving the block, with the same outcome.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // The rules are a reflectively computed first index, a one-column left
                            // shift when both chars share a row, and otherwise a swap of columns
                            // between the two rows.
                            if (position == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] objArr2 = {state, state, Integer.valueOf((int) c), Integer.valueOf((int) c),
                                            state, state, Integer.valueOf((int) c), Integer.valueOf((int) c), state,
                                            Integer.valueOf((int) c), state};
                                    Object method2 = MethodCache.lookup(1183072190);
                                    if (method2 == null) {
                                        method2 = MethodCache.resolve(
                                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                                642 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                74 - TextUtils.getTrimmedLength(""), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE,
                                                        Object.class, Object.class, Integer.TYPE, Integer.TYPE,
                                                        Object.class, Integer.TYPE, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method2).invoke(null, objArr2);
                                } catch (Throwable th) {
                                    error = th;
                                    break decode;
                                }
                                // The second char keeps its own row and column; with c = 5,
                                // secondRow = 2 and secondColumn = 3 the index is 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * c + state.secondColumn;
                                result[state.index] = keyChars[firstIndex];
                                result[state.index + 1] = keyChars[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int counter = rotatingIndexB + 37;
                                rotatingIndexA = counter % 128;
                                int parity = counter % 2;
                                // Adding c - 1 before the modulo moves one column left without
                                // going negative; with c = 5, column 0 becomes (0 + 4) % 5 = 4 and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + c - 1) % c;
                                state.secondColumn = (state.secondColumn + c - 1) % c;
                                int firstIndex = state.firstRow * c + state.firstColumn;
                                int secondIndex = state.secondRow * c + state.secondColumn;
                                result[state.index] = keyChars[firstIndex];
                                result[state.index + 1] = keyChars[secondIndex];
                            } else {
                                // Each char keeps its row and takes the other's column; with c =
                                // 5, rows 1 and 3 and columns 0 and 2, the indexes are 1 * 5 + 2 =
                                // 7 and 3 * 5 + 0 = 15.
                                int firstIndex = state.firstRow * c + state.secondColumn;
                                int secondIndex = state.secondRow * c + state.firstColumn;
                                result[state.index] = keyChars[firstIndex];
                                result[state.index + 1] = keyChars[secondIndex];
                            }
                        }
                        // The loop stops at pairEnd, so the unpaired last char written earlier is
                        // never overwritten.
                        state.index += 2;
                    }
                }
                // XOR with 0x359a is the final step for every char, paired or not, so the
                // substitution and shifts above work on masked values.
                for (int j = 0; j < i; j++) {
                    int counter = rotatingIndexB + 57;
                    rotatingIndexA = counter % 128;
                    int parity = counter % 2;
                    result[j] ^= 0x359a;
                }
                // The new String copies result into output[0], the slot the caller reads.
                output[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a short literal from the encoded byte table by successive subtraction.
    private static String decodeLiteral(int i, int i2, byte b) {
        // Writes value = 116 - i2 into slot 0, then fills each later slot by subtracting the next
        // byte of encodedBytes, read from index b * 2 + 4 onward.
        byte[] data = encodedBytes;
        int value = 116 - i2;
        int pos = b * 2 + 4;
        int doubled = i * 2;
        // The array holds 1 - 2 * i bytes and the loop stops once index -2 * i is written; with i
        // = 0 only slot 0 is written and no byte of encodedBytes is read.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        done: {
            int step;
            int next;
            // With null data no first value is written; the loop starts at slot 0 after
            // subtracting last from value.
            if (data == null) {
                step = last;
                next = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                next = current + 1;
                if (current == last) {
                    break done;
                }
                step = data[pos];
            }
            while (true) {
                // Adding -step subtracts the step, and the byte cast below wraps the running value
                // into byte range.
                value += -step;
                pos++;
                int current = next;
                result[current] = (byte) value;
                next = current + 1;
                if (current == last) {
                    break;
                }
                step = data[pos];
            }
        }
        // The hibyte constructor makes each char the byte's unsigned value with a zero high byte,
        // so no charset is involved.
        return new String(result, 0);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable propagates as is;
        // the declared RuntimeException return lets callers write throw rethrow(...) to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
