/*
 * Supplies a Firebase encoders ObjectEncoder singleton with one field descriptor, tag 1, whose
 * name is decrypted at class load by getActionKey. It substitutes character pairs through a grid
 * and then XOR-masks every output char. The grid alphabet and its width come from charKeys and
 * charKey, with each char passing through a static method that is found through ReflectionHelper.
 * Two more reflected methods work out grid positions inside a shared PairCipherState. initCharKeys
 * must run before getActionKey reads those fields.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.PairCipherState;
import runtime.ReflectionHelper;

final class zzdw implements ObjectEncoder {
    /**
     * Raw grid alphabet. Each entry is transformed before use, and an entry's grid position is row
     * * width + column.
     */
    private static char[] charKeys;
    /**
     * Raw grid width, passed through the same reflected char transform as the alphabet.
     */
    private static char charKey;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 65;
    /**
     * Counters updated modulo 128. Their parity picks branches in static init and in the final
     * masking loop.
     */
    private static int primaryDecodeCounter = 0;
    private static int secondaryDecodeCounter = 1;
    private static int secondaryEncodeCounter = 0;
    private static int primaryEncodeCounter = 1;
    private static int primaryInitCounter = 0;
    private static int secondaryInitCounter = 1;
    /**
     * Shared instance. The constructor is private, so this is the only one.
     */
    static final zzdw zza;
    private static final FieldDescriptor zzb;

    static {
        // This must come first: getActionKey reads charKeys and charKey.
        initCharKeys();
        zza = new zzdw();
        // getMaxKeyCode is far below 65536, so the shift gives 0 and the length is 8.
        int length = 8 - (KeyEvent.getMaxKeyCode() >> 16);
        float pointLength = PointF.length(0.0F, 0.0F);
        // The length of (0, 0) is 0, so its sign is 0 and the offset is 73.
        byte offset = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 73);
        char[] encoded = {};
        Object[] result = new Object[1];
        getActionKey(length, offset, encoded, result);
        // The interned decoded name becomes the descriptor name, and zzae supplies tag 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // With primaryInitCounter at 0 the sum is 61, which is odd, so the branch below is not
        // taken.
        int counter = primaryInitCounter + 61;
        secondaryInitCounter = counter % 128;
        if (counter % 2 == 0) {
            int unused = 73 / 0;
        }
    }

    private zzdw() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int opaqueZero = 2 % 2;
        int counter = primaryEncodeCounter + 101;
        secondaryEncodeCounter = counter % 128;
        int parity = counter % 2;
        // The casts run first, so a value that is not a zzic fails with ClassCastException.
        zzic item = (zzic) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decrypts a string constant by substituting character pairs through a grid, then applying an XOR mask.
    private static void getActionKey(int length, byte offset, char[] encoded, Object[] result) {
        try {
            int opaqueZero = 2 % 2;
            // Holds the pair cursor index, the two current chars, and their rows and columns. The
            // reflected lookups receive this same object and read or fill those fields.
            PairCipherState state = new PairCipherState();
            char[] alphabet = charKeys;
            if (alphabet != null) {
                int alphabetSize = alphabet.length;
                char[] resolvedAlphabet = new char[alphabetSize];
                int index = 0;
                while (index < alphabetSize) {
                    char source = alphabet[index];
                    char resolved;
                    try {
                        Object[] args = {(int) source};
                        // A cached Method is looked up by id. On a miss, it is resolved with a
                        // name built by decodeString and one int parameter, then invoked as
                        // static. The same method serves the width below.
                        Object method = ReflectionHelper.lookupMethod(84408676);
                        if (method == null) {
                            char lookupChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 64331);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int lookupOffset = 3448
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int lookupCount = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 25;
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            method = ReflectionHelper.resolveMethod(lookupChar, lookupOffset, lookupCount, 391003638, false, decodeString(seed, seedCopy, (byte) (seedCopy + 1)), new Class[]{int.class});
                        }
                        resolved = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolvedAlphabet[index] = resolved;
                    index++;
                    int counter = secondaryDecodeCounter + 15;
                    primaryDecodeCounter = counter % 128;
                    int parity = counter % 2;
                }
                alphabet = resolvedAlphabet;
            }
            // The width is the number of columns. Every same-row shift below works modulo this
            // value, so it must be non-zero.
            char encodedWidth = charKey;
            char width;
            try {
                Object[] args = {(int) encodedWidth};
                Object method = ReflectionHelper.lookupMethod(84408676);
                if (method == null) {
                    char lookupChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 64330);
                    int lookupOffset = 3447 - KeyEvent.keyCodeFromString("");
                    int lookupCount = 26 - Color.green(0);
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    method = ReflectionHelper.resolveMethod(lookupChar, lookupOffset, lookupCount, 391003638, false, decodeString(seed, seedCopy, (byte) (seedCopy + 1)), new Class[]{int.class});
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[length];
            int pairLength;
            // An odd length leaves one char without a partner: it only has the offset removed. For
            // length 5, output[4] = encoded[4] - offset, and pairs (0,1) and (2,3) go through the
            // grid.
            if (length % 2 != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }
            // A single char, or none at all, needs no pair handling.
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.firstChar = encoded[state.index];
                    state.secondChar = encoded[state.index + 1];
                    // Identical chars in a pair are not looked up in the grid, only shifted down
                    // by offset.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (char) (state.firstChar - offset);
                        output[state.index + 1] = (char) (state.secondChar - offset);
                    } else {
                        int firstLookup;
                        try {
                            // Thirteen arguments that alternate the shared state with the width.
                            // The call returns a value that is compared against
                            // state.secondColumn, and the row and column fields are read after it.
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
                            Object method = ReflectionHelper.lookupMethod(-695835334);
                            if (method == null) {
                                char lookupChar = (char) TextUtils.getOffsetBefore("", 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int lookupOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 2745;
                                int lookupCount = View.resolveSize(0, 0) + 67;
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = ReflectionHelper.resolveMethod(lookupChar, lookupOffset, lookupCount, -993025624,
                                        false, decodeString(seed, seedCopy, (byte) seedCopy),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            firstLookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A match leads to the same-column case. A second reflected call gives the
                        // first char's alphabet index, while the second char sits at secondRow *
                        // width + secondColumn.
                        if (firstLookup == state.secondColumn) {
                            int secondLookup;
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
                                Object method = ReflectionHelper.lookupMethod(1183072190);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ReflectionHelper.resolveMethod((char) (minVolume
                                            > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            643 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 74, 1422785324, false,
                                            "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                secondLookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Positions are row-major. For width 5, row 2 and column 3 give index
                            // 13.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = alphabet[secondLookup];
                            output[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int counter = secondaryDecodeCounter + 105;
                            primaryDecodeCounter = counter % 128;
                            int parity = counter % 2;
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                    // Each step consumes one pair, so pairLength stays even and index + 1 stays in
                    // range.
                    state.index += 2;
                }
            }
            int counter = secondaryDecodeCounter + 117;
            primaryDecodeCounter = counter % 128;
            int parity = counter % 2;
            int position = 0;
            while (position < length) {
                // Only secondaryDecodeCounter changes inside this loop, so the parity test gives
                // the same result at every position. For example, primaryDecodeCounter 0 gives 43,
                // which is odd, so every char is XORed with 0x359a. The even branch masks one char
                // and then skips ahead 121 places.
                int maskCounter = primaryDecodeCounter + 43;
                secondaryDecodeCounter = maskCounter % 128;
                if (maskCounter % 2 == 0) {
                    output[position] ^= 0x2d38;
                    position += 121;
                    continue;
                }
                output[position] ^= 0x359a;
                position++;
            }
            // result[0] is set only once all length chars have been filled and masked.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            // Any failure, checked or not, propagates unchanged to the static initializer.
            throw rethrow(undeclared);
        }
    }

    static void initCharKeys() {
        charKeys = new char[]{};
        charKey = '\u3d45';
    }

    /**
     * Builds lengthSeed*2 + 1 bytes. The first is 116 - valueSeed, and each later byte subtracts
     * the next table delta, starting at 4 - offsetSeed*2. For example, lengthSeed 3 gives 7 bytes
     * and reads six deltas.
     */
    private static String decodeString(short offsetSeed, byte lengthSeed, int valueSeed) {
        byte[] table = decodeTable;
        int position = 4 - offsetSeed * 2;
        int last = lengthSeed * 2;
        int value = 116 - valueSeed;
        byte[] out = new byte[last + 1];
        int index;
        // With no table, the position moves on by one and the start value drops by last.
        if (table == null) {
            index = 0;
            position++;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor maps each byte b to the char (b & 0xff).
                return new String(out, 0);
            }
            index++;
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so any Throwable passes through unchecked. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
