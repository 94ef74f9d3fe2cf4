/*
 * An ObjectEncoder singleton whose static initializer builds three field descriptors. Each
 * descriptor is named by a string that decodeString produces and carries a zzay property numbered
 * 1, 2 or 3. decodeString first fetches its key grid and grid width through reflective methods
 * from MethodCache. It then reverses a pair-wise substitution over the input chars and XORs every
 * char. decryptString builds a string argument for MethodCache.load from the byte table, and
 * rethrow lets checked throwables leave without a throws clause.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzjs implements ObjectEncoder {
    /**
     * Byte table read by decryptString, starting at index start + 5 and walking forward one byte
     * per output byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int baseValue = 132;
    /**
     * Each counter pair is updated as counter plus a constant, modulo 128, so the ...Mod fields
     * stay within 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterMod = 1;
    private static int encodeCounterMod = 0;
    private static int encodeCounter = 1;
    private static int initCounterMod = 0;
    private static int initCounter = 1;
    /**
     * Passed through the reflective char-mapping method to give the grid width used for row *
     * width + column indexing.
     */
    private static char seedChar;
    /**
     * Key grid read by decodeString; each char is mapped before use, and the mapped copy is local,
     * so this array is left as initEncodedChars set it.
     */
    private static char[] encodedChars;

    /**
     * Single instance, created in the static block after the grid and seed are set.
     */
    static final zzjs zza;

    static {
        // Must run before any decodeString call, because decodeString reads encodedChars and
        // seedChar and would otherwise see a null grid and a zero seed.
        initEncodedChars();
        zza = new zzjs();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] decoded = new Object[1];
        // The length is 5 minus the sign of elapsedRealtime, so 4 for any positive uptime. The
        // offset is 8 minus the pressed-state duration shifted right by 16, which gives 8 whenever
        // that duration is below 65536.
        decodeString(5 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), (byte) (8 - (ViewConfiguration.getPressedStateDuration() >> 16)), new char[]{}, decoded);
        // The decoded name is interned before the builder uses it, and the zzay property set to 1
        // is attached to this descriptor.
        FieldDescriptor.Builder descField = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzay fieldPropBuilder = new zzay();
        fieldPropBuilder.zza(1);
        descField.withProperty(fieldPropBuilder.zzb()).build();

        float scrollFriction = ViewConfiguration.getScrollFriction();
        decoded = new Object[1];
        // The length is 7 minus the sign of scroll friction, so 6 when friction is positive.
        // Color.argb(0, 0, 0, 0) is 0, so the offset is 98.
        decodeString(7 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)), (byte) (98 - Color.argb(0, 0, 0, 0)), new char[]{}, decoded);
        descField = FieldDescriptor.builder(((String) decoded[0]).intern());
        fieldPropBuilder = new zzay();
        fieldPropBuilder.zza(2);
        descField.withProperty(fieldPropBuilder.zzb()).build();

        decoded = new Object[1];
        // MeasureSpec.getSize(0) is 0, giving a length of 16. The jump-tap timeout shifted right
        // by 16 is 0 for timeouts below 65536, giving an offset of 56.
        decodeString(View.MeasureSpec.getSize(0) + 16, (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 56), new char[]{}, decoded);
        descField = FieldDescriptor.builder(((String) decoded[0]).intern());
        fieldPropBuilder = new zzay();
        fieldPropBuilder.zza(3);
        descField.withProperty(fieldPropBuilder.zzb()).build();

        // With initCounter at 1 this gives 90, which is even, so the block below is skipped for
        // the initial counter value.
        initCounterMod = (initCounter + 89) % 128;
        if (initCounterMod % 2 != 0) {
            Object o = null;
            o.hashCode();
            throw null;
        }
    }

    /**
     * Private, so zza is the only instance this class creates.
     */
    private zzjs() {
    }

    @Override
    public final void encode(Object event, Object encoder) {
        int unused = 2 % 2;
        int next = encodeCounter + 103;
        encodeCounterMod = next % 128;
        int parity = next % 2;
        zzrh record = (zzrh) event;
        ObjectEncoderContext objectEncoder = (ObjectEncoderContext) encoder;
        throw null;
    }

    // Decodes a string by a digraph substitution over the key grid and stores it in out[0]
    private static void decodeString(int length, byte offset, char[] input, Object[] out) {
        try {
            int unused = 2 % 2;
            // Shared scratch for the reflective helpers, holding the pair's index, its two chars
            // and the rows and columns read by the branches below.
            CipherState state = new CipherState();
            char[] grid = encodedChars;
            Throwable failure;
            // Any helper failure breaks out of this block with failure set, which skips writing
            // out[0] and goes to the rethrow path after the block.
            decode: {
                // When a grid is present, each char is replaced by the result of the method keyed
                // 84408676 applied to it, building the resolved copy that is indexed later.
                if (grid != null) {
                    int counter = decodeCounter;
                    int next = counter + 43;
                    decodeCounterMod = next % 128;
                    int parity = next % 2;
                    int gridLength = grid.length;
                    char[] resolved = new char[gridLength];
                    int next2 = counter + 111;
                    decodeCounterMod = next2 % 128;
                    int parity2 = next2 % 2;
                    for (int index = 0; index < gridLength; index++) {
                        char encoded = grid[index];
                        char resolvedChar;
                        try {
                            Object[] args = {(int) encoded};
                            // lookup is tried first, and only a null result leads to
                            // MethodCache.load. Both loading sites for this key pass 391003638 and
                            // a parameter list of one int.
                            Object method = MethodCache.lookup(84408676);
                            if (method == null) {
                                char loaderKey = (char) (64329 - ImageFormat.getBitsPerPixel(0));
                                int loaderOffset = TextUtils.indexOf("", '0') + 3448;
                                int loaderLength = 26 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MethodCache.load(loaderKey, loaderOffset, loaderLength, 391003638, false,
                                        decryptString(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                            }
                            // Invoked statically with the char widened to int, and the result is
                            // unboxed as a Character.
                            resolvedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolved[index] = resolvedChar;
                    }
                    grid = resolved;
                }
                // The seed goes through the same mapping method, and the result becomes the row
                // length of the grid.
                char keyChar = seedChar;
                char gridWidth;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        char loaderKey = (char) (64329 - MotionEvent.axisFromString(""));
                        int loaderOffset = ImageFormat.getBitsPerPixel(0) + 3448;
                        int loaderLength = 26 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = MethodCache.load(loaderKey, loaderOffset, loaderLength, 391003638, false,
                                decryptString(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // For an odd length the last char has no partner, so it is only shifted by offset.
                // For example, length 5 gives a pairedLength of 4 and decodedMessage[4] = input[4]
                // - offset.
                char[] decodedMessage = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decodedMessage[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    // Pairs are consumed two chars at a time, and state.index advances by 2 at the
                    // end of each pass.
                    while (state.index < pairedLength) {
                        int next = decodeCounter + 35;
                        decodeCounterMod = next % 128;
                        int parity = next % 2;
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // A pair of equal chars skips the grid entirely, and both chars are just
                        // shifted down by offset.
                        if (state.firstChar == state.secondChar) {
                            decodedMessage[state.index] = (char) (state.firstChar - offset);
                            decodedMessage[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int pairColumn;
                            try {
                                // The helper receives state and gridWidth in an interleaved
                                // argument list and returns a column. The rows and columns read
                                // below come from state, and only these helpers can have set them
                                // in this method.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    char loaderKey = (char) View.MeasureSpec.getMode(0);
                                    int loaderOffset = 2744 - TextUtils.indexOf("", '0', 0);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int loaderLength = 67
                                            - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = MethodCache.load(loaderKey, loaderOffset, loaderLength, -993025624,
                                            false, decryptString(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                pairColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // When the returned column matches the second char's column, the first
                            // output comes from an index returned by a second helper, and the
                            // second output is read at that char's unchanged cell.
                            if (pairColumn == state.secondColumn) {
                                int nextSame = decodeCounter + 1;
                                decodeCounterMod = nextSame % 128;
                                int paritySame = nextSame % 2;
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.lookup(1183072190);
                                    if (method == null) {
                                        method = MethodCache.load((char) (-1
                                                - ExpandableListView.getPackedPositionChild(0L)),
                                                (android.os.Process.myPid() >> 22) + 642,
                                                74 - TextUtils.getCapsMode("", 0, 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decodedMessage[state.index] = grid[shiftedIndex];
                                decodedMessage[state.index + 1] = grid[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decodedMessage[state.index] = grid[firstIndex];
                                decodedMessage[state.index + 1] = grid[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                decodedMessage[state.index] = grid[firstIndex];
                                decodedMessage[state.index + 1] = grid[secondIndex];
                                int nextOther = decodeCounter + 79;
                                decodeCounterMod = nextOther % 128;
                                int parityOther = nextOther % 2;
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR is applied to every position after substitution, including the odd
                // trailing char and the equal-pair chars.
                for (int index = 0; index < length; index++) {
                    decodedMessage[index] ^= 0x359a;
                }
                out[0] = new String(decodedMessage);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present to surface the helper's own error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow, which lets the method
            // declare no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the grid and seed that decodeString reads, and the static block calls it before the
     * first decode.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
        seedChar = 0x3D42;
    }

    /**
     * The output holds length * 2 + 1 bytes. The first byte is 116 - base, and each later byte is
     * the previous one minus the next source byte. When the size is 1, the loop returns after the
     * first byte and reads nothing from source.
     */
    private static String decryptString(short length, short start, byte base) {
        int value = 116 - base;
        int size = length * 2 + 1;
        int position = start + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            index = 0;
            // With no source table, -position is folded into the starting value instead.
            value = -position + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (++index == size) {
                // With a high byte of 0, this String constructor maps each byte b to a char with
                // the value b & 0xFF.
                return new String(result, 0);
            }
            position++;
            value = -source[position] + value;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates unchanged.
        // Callers write throw rethrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
