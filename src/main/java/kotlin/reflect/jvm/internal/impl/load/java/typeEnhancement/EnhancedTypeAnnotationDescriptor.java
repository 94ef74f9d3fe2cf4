/*
 * Provides a single shared annotation descriptor. Its qualified name comes from the
 * AnnotationDescriptor default, while its type, value arguments and source accessors each end by
 * throwing an IllegalStateException. The exception message and the toString text are built at
 * runtime by decode. decode reads the static table and key set by initTables, maps them through
 * methods fetched from MethodResolver, and then rewrites the input two characters at a time using
 * a grid of that width. The static counter pairs are updated modulo 128 by several methods; no
 * returned value depends on them.
 */
package kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import decoder.CipherState;
import decoder.MethodResolver;

/**
 * Holds no per-instance state, and the private constructor limits it to the one INSTANCE created
 * during class initialisation.
 */
final class EnhancedTypeAnnotationDescriptor implements AnnotationDescriptor {
    /**
     * Character grid that decode reads row by row. decode maps it into a new array for each call
     * and does not write into this array.
     */
    private static char[] substitutionTable;
    /**
     * Passed through the same resolved method as the table entries, and the resulting char becomes
     * the grid width in decode.
     */
    private static char tableKey;
    /**
     * Deltas that buildName adds one by one to a running byte value.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_BASE;
    /**
     * Counters are kept in pairs: each update adds a constant to one member and stores the sum
     * modulo 128 in the other, so all of them stay within 0..127.
     */
    private static int decodeTick;
    private static int decodeRound;
    private static int accessorTick;
    private static int accessorRound;
    private static int initTick;
    private static int initRound;
    public static final EnhancedTypeAnnotationDescriptor INSTANCE;

    static {
        NAME_BASE = 18;
        decodeTick = 0;
        decodeRound = 1;
        accessorTick = 0;
        accessorRound = 1;
        initTick = 0;
        initRound = 1;
        // Must run before INSTANCE is created and before any decode call, because decode reads
        // substitutionTable and tableKey without checking that they are set.
        initTables();
        INSTANCE = new EnhancedTypeAnnotationDescriptor();
        int i = initTick + 55;
        initRound = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decodes an encoded string pair by pair through a substitution grid and stores it in out[0].
    private static void decode(int length, byte shift, char[] input, Object[] out) {
        // Every failure inside the labelled block leaves through break with error set. The outer
        // catch then passes whatever is thrown on through sneakyThrow.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] table = substitutionTable;
            Throwable error;
            decoding: {
                // With a null table the remapping is skipped and the raw table reference is used
                // for the grid lookups below.
                if (table != null) {
                    int tick = decodeRound + 113;
                    decodeTick = tick % 128;
                    int tableLength;
                    char[] mapped;
                    int position;
                    if (tick % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        position = 1;
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        position = 0;
                    }
                    // Each table char is passed as an int to a static method and replaced by the
                    // Character that method returns, building a remapped copy of the grid.
                    for (; position < tableLength; position++) {
                        char original = table[position];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            // The method is looked up in the cache by id first, and resolve runs
                            // only when the cache returns null.
                            Object method = MethodResolver.cached(84408676);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char resolveKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 64329);
                                int resolveOffset = 3495 - AndroidCharacter.getMirror('0');
                                int resolveCount = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26;
                                byte nameSeed = (byte) 0;
                                byte nameLength = (byte) nameSeed;
                                method = MethodResolver.resolve(resolveKey, resolveOffset, resolveCount, 391003638, false,
                                        buildName(nameSeed, nameLength, (byte) nameLength), new Class[]{int.class});
                            }
                            // The receiver is null because the resolved method is invoked
                            // statically. A result that is not a Character fails the cast and goes
                            // down the error path like any other throwable.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        mapped[position] = mappedChar;
                    }
                    // All later index lookups use the remapped copy, not the static array.
                    table = mapped;
                }
                // The width is used as the row length in every row * width + column index below.
                char key = tableKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = MethodResolver.cached(84408676);
                    if (method == null) {
                        char resolveKey = (char) (64330 - View.MeasureSpec.getMode(0));
                        int resolveOffset = View.MeasureSpec.getMode(0) + 3447;
                        int resolveCount = (ViewConfiguration.getPressedStateDuration() >> 16) + 26;
                        byte nameSeed = (byte) 0;
                        byte nameLength = (byte) nameSeed;
                        method = MethodResolver.resolve(resolveKey, resolveOffset, resolveCount, 391003638, false,
                                buildName(nameSeed, nameLength, (byte) nameLength), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                char[] result = new char[length];
                int pairEnd;
                // For odd lengths the last character has no partner and is only reduced by shift.
                // For example, length 5 gives pairEnd 4, result[4] = input[4] - shift, and the
                // pairs (0,1) and (2,3).
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (input[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                // With zero or one character there is no pair, so only the XOR pass below applies.
                if (pairEnd > 1) {
                    state.index = 0;
                    while (state.index < pairEnd) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // Two equal characters skip the grid and are each reduced by shift.
                        if (state.first == state.second) {
                            int tick = decodeTick + 29;
                            decodeRound = tick % 128;
                            int parity = tick % 2;
                            result[state.index] = (char) (state.first - shift);
                            result[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int lookupColumn;
                            try {
                                // Only index, first, second and the two columns in the same-row
                                // case are assigned in this method. The rows and columns read
                                // below come from the state object that is shared with the invoked
                                // methods.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodResolver.cached(-695835334);
                                if (method == null) {
                                    char resolveKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int resolveOffset = (KeyEvent.getMaxKeyCode() >> 16) + 2745;
                                    int resolveCount = (ViewConfiguration.getEdgeSlop() >> 16) + 67;
                                    byte nameSeed = (byte) 0;
                                    byte nameLength = (byte) nameSeed;
                                    method = MethodResolver.resolve(resolveKey, resolveOffset, resolveCount, -993025624,
                                            false, buildName(nameSeed, nameLength, (byte) (nameLength + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                lookupColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            // In this case a second resolved method gives the first output index,
                            // and the second index is computed directly. For example, width 5,
                            // secondRow 2 and secondColumn 3 give index 13.
                            if (lookupColumn == state.secondColumn) {
                                int lookupIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodResolver.cached(1183072190);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = MethodResolver.resolve((char) (packedPositionForGroup
                                                < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                                641 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                73 - TextUtils.lastIndexOf("", '0', 0, 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    lookupIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[lookupIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width - 1 before the modulo moves each column one place
                                // left without going negative. For example, with width 5, column 0
                                // becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                                int tick = decodeRound + 75;
                                decodeTick = tick % 128;
                                if (tick % 2 != 0) {
                                    int filler = 5 / 2;
                                }
                            } else {
                                // The two characters swap columns and keep their rows. For
                                // example, with width 5, (row 1, column 0) and (row 3, column 2)
                                // give indices 1*5+2 = 7 and 3*5+0 = 15.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Advancing by two keeps index even, so index + 1 stays below pairEnd.
                        state.index += 2;
                    }
                }
                int tick = decodeTick + 99;
                decodeRound = tick % 128;
                if (tick % 2 == 0) {
                    int filler = 2 / 3;
                }
                // The same XOR mask is applied to every output character after the pair step,
                // including an unpaired last one.
                for (int position = 0; position < length; position++) {
                    result[position] ^= 0x359a;
                }
                // The method returns void, so the caller receives the string through out[0].
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in an InvocationTargetException,
            // so the cause is thrown when there is one; otherwise the error itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow always throws. Writing throw before it only tells the compiler that this
            // path ends.
            throw sneakyThrow(undeclared);
        }
    }

    private EnhancedTypeAnnotationDescriptor() {
    }

    @Override
    public FqName getFqName() {
        int i = 2 % 2;
        int i2 = accessorRound + 119;
        accessorTick = i2 % 128;
        int i3 = i2 % 2;
        // Delegates to the interface default with this instance. The counter updates around the
        // call do not affect the result.
        FqName fqName = AnnotationDescriptor.DefaultImpls.getFqName(this);
        int i4 = accessorTick + 91;
        accessorRound = i4 % 128;
        int i5 = i4 % 2;
        return fqName;
    }

    /**
     * Declared to return Void but never returns normally: it either throws the
     * IllegalStateException or lets a decode failure propagate.
     */
    private final Void throwError() {
        int i = 2 % 2;
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 73;
        byte shift = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 18);
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(length, shift, encoded, out);
        // intern returns the pooled copy of the decoded text, and toString on a String returns the
        // same object.
        String message = ((String) out[0]).intern().toString();
        throw new IllegalStateException(message);
    }

    @Override
    public KotlinType getType() {
        int i = 2 % 2;
        int i2 = accessorRound + 13;
        accessorTick = i2 % 128;
        int i3 = i2 % 2;
        // throwError always throws, so the throw null after it only satisfies the required return.
        throwError();
        throw null;
    }

    @Override
    public Map<Name, ConstantValue<?>> getAllValueArguments() {
        int i = 2 % 2;
        int i2 = accessorRound + 55;
        accessorTick = i2 % 128;
        int i3 = i2 % 2;
        // Ends the same way as getType: no map is ever returned.
        throwError();
        throw null;
    }

    @Override
    public SourceElement getSource() {
        int i = 2 % 2;
        int i2 = accessorTick + 1;
        accessorRound = i2 % 128;
        int i3 = i2 % 2;
        // Ends the same way as getType: no source element is ever returned.
        throwError();
        throw null;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        int i2 = accessorRound + 69;
        accessorTick = i2 % 128;
        int i3 = i2 % 2;
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 15;
        byte shift = (byte) (16 - ImageFormat.getBitsPerPixel(0));
        char[] encoded = {};
        Object[] out = new Object[1];
        // The length and shift come from platform calls combined with constants, and the result is
        // interned before it is returned.
        decode(length, shift, encoded, out);
        String text = ((String) out[0]).intern();
        int i4 = accessorTick + 113;
        accessorRound = i4 % 128;
        if (i4 % 2 == 0) {
            int filler = 88 / 0;
        }
        return text;
    }

    /**
     * Reassigns both statics, so any call after class initialisation resets the grid and key that
     * later decode calls read.
     */
    static void initTables() {
        substitutionTable = new char[]{};
        tableKey = '\u3d43';
    }

    // Builds a method name from the running sum of NAME_BYTES.
    private static String buildName(int seed, int length, byte offset) {
        // The read position starts at seed * 4 + 4, the running value starts at offset + 115, and
        // the output holds length * 2 + 1 bytes.
        int position = seed * 4 + 4;
        byte[] source = NAME_BYTES;
        int value = offset + 115;
        int end = length * 2;
        byte[] bytes = new byte[end + 1];
        int index;
        if (source == null) {
            int step = position;
            index = 0;
            position++;
            value += step;
        } else {
            index = 0;
        }
        while (true) {
            // The first byte is the starting value. Each later byte adds the next NAME_BYTES
            // entry, and the loop returns once index reaches end.
            bytes[index] = (byte) value;
            if (index == end) {
                // This String constructor uses the given high byte of 0, so each char equals its
                // byte taken as 0..255.
                return new String(bytes, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // the method never returns.
        throw (T) thrown;
    }
}
