/*
 * Reads the query of a URI into a map of decoded names and values, splitting on '&' and '=' and
 * URL-decoding each part with a given or default charset. The default charset name and the error
 * message are not literals; decodeString builds them at run time from a character table, a grid
 * width and a per-call key. The static initializer fills those decode inputs with
 * initDecodeBuffers first and then decodes three strings that it compiles into Patterns, so the
 * class can decode only after that setup. Several static counters are stepped and reduced modulo
 * 128 as calls run, and their parity chooses between equivalent branches.
 */
package com.google.android.gms.common.util;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.common.zzo;
import com.google.android.gms.internal.common.zzx;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import cipher.CipherState;
import cipher.MethodCache;

public class HttpUtils {
    private static final int tableSize;
    private static final byte[] tableBytes = {};
    /**
     * Filled by initDecodeBuffers; decodeString maps each char of this array through a reflected
     * method to build its lookup table, and maps sourceKey the same way to get the grid width.
     */
    private static char[] sourceChars;
    private static char sourceKey;
    /**
     * Shared counters that are moved forward by a constant and kept in 0..127 with % 128 across
     * calls; only their parity is tested, to choose between branches.
     */
    private static int cursorA;
    private static int cursorB;
    private static int indexA;
    private static int indexB;
    private static int stateA;
    private static int stateB;
    /**
     * Compiled once in the static initializer from strings that decodeString produces.
     */
    private static final Pattern firstPattern;
    private static final Pattern secondPattern;
    private static final Pattern thirdPattern;

    // Splits the raw query of the URI into decoded name/value pairs.
    public static Map<String, String> parse(URI uri, String encoding) {
        int zero = 2 % 2;
        // Steps the shared counter pair; its parity selects the path taken below.
        int counter = indexB + 45;
        indexA = counter % 128;
        if (counter % 2 != 0) {
            Collections.emptyMap();
            uri.getRawQuery();
            throw null;
        }
        // A URI with no query, or an empty query, gets this shared empty map, not a new HashMap.
        Map<String, String> result = Collections.emptyMap();
        String rawQuery = uri.getRawQuery();
        // getRawQuery keeps percent-escapes, so each part is decoded only after splitting; this
        // keeps an escaped '&' or '=' from acting as a separator.
        if (rawQuery != null) {
            int queryCounter = indexA + 89;
            indexB = queryCounter % 128;
            if (queryCounter % 2 == 0) {
                int queryLength = rawQuery.length();
                int unused = 60 / 0;
                if (queryLength <= 0) {
                    return result;
                }
            } else if (rawQuery.length() <= 0) {
                return result;
            }
            // A HashMap is used only when there is at least one character of query to split.
            result = new HashMap<>();
            // The '=' splitter is built once, outside the loop, and reused for every '&'-separated
            // piece.
            zzx pairSplitter = zzx.zzc(zzo.zzb('='));
            Iterator iterator = zzx.zzc(zzo.zzb('&')).zzb().zzd(rawQuery).iterator();
            while (iterator.hasNext()) {
                int loopCounter = indexA + 123;
                indexB = loopCounter % 128;
                int loopParity = loopCounter % 2;
                // Each piece becomes a list of at most two parts in the accepted case: a name
                // alone, or a name and a value.
                List pair = pairSplitter.zzf((String) iterator.next());
                if (!pair.isEmpty()) {
                    int sizeCounter = indexA + 47;
                    indexB = sizeCounter % 128;
                    // Both arms of the parity test check the same bound, so a pair is accepted
                    // only when it has one or two parts.
                    if (sizeCounter % 2 == 0 ? pair.size() <= 2 : pair.size() <= 2) {
                        String name = decodeComponent((String) pair.get(0), encoding);
                        String value;
                        // A piece with no '=' part, such as a list of just ["a"], stores the name
                        // with a null value; ["a", "1"] stores "1".
                        if (pair.size() == 2) {
                            int valueCounter = indexB + 105;
                            indexA = valueCounter % 128;
                            int valueParity = valueCounter % 2;
                            value = decodeComponent((String) pair.get(1), encoding);
                        } else {
                            value = null;
                        }
                        // HashMap.put replaces an earlier entry, so for a name that repeats, the
                        // value from the last piece is kept.
                        result.put(name, value);
                        continue;
                    }
                }
                // An empty split or more than two parts ends parsing with an
                // IllegalArgumentException whose message is decoded here.
                int messageLength = KeyEvent.keyCodeFromString("") + 13;
                float complexToFloat = TypedValue.complexToFloat(0);
                byte messageKey = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 68);
                char[] messageChars = {};
                Object[] messageOut = new Object[1];
                decodeString(messageLength, messageKey, messageChars, messageOut);
                String message = ((String) messageOut[0]).intern();
                throw new IllegalArgumentException(message);
            }
        }
        return result;
    }

    /**
     * Percent-decodes one query part with URLDecoder, which also turns '+' into a space, so
     * "a%20b+c" becomes "a b c". A null encoding is replaced by a charset name that decodeString
     * builds. An unknown charset name surfaces as an IllegalArgumentException that wraps the
     * UnsupportedEncodingException, not as a checked exception.
     */
    private static String decodeComponent(String component, String encoding) {
        int zero = 2 % 2;
        // Only a null encoding falls back; an empty or bad name goes to URLDecoder as given and
        // fails there.
        if (encoding == null) {
            int encodingLength = 10 - TextUtils.getCapsMode("", 0, 0);
            byte encodingKey = (byte) (119 - android.os.Process.getGidForName(""));
            char[] encodingChars = {};
            Object[] encodingOut = new Object[1];
            decodeString(encodingLength, encodingKey, encodingChars, encodingOut);
            encoding = ((String) encodingOut[0]).intern();
            int counter = indexB + 25;
            indexA = counter % 128;
            int parity = counter % 2;
        }
        String decoded;
        try {
            decoded = URLDecoder.decode(component, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        int counter = indexB + 99;
        indexA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return decoded;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int length, byte key, char[] input, Object[] out) {
        // Any Throwable, checked or not, is sent out unwrapped through sneakyThrow at the end, so
        // callers declare nothing.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] table = sourceChars;
            Throwable failure;
            // Each reflective call that fails stores its Throwable and breaks out of this block to
            // the unwrapping code after it.
            failed: {
                // With no table, the mapping step is skipped and the grid reads the raw table.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int counter = cursorA + 43;
                        cursorB = counter % 128;
                        if (counter % 2 == 0) {
                            char source = table[index];
                            char converted;
                            try {
                                Object[] args = {(int) source};
                                // The converting method is fetched from MethodCache by a numeric
                                // id; only when that gives null is it obtained through
                                // MethodCache.resolve with the given argument types.
                                Object method = MethodCache.lookup(84408676);
                                if (method == null) {
                                    char resolveKey = (char) (AndroidCharacter.getMirror('0') + 64282);
                                    int resolveOffset = 3446 - TextUtils.lastIndexOf("", '0');
                                    int resolveLength = 26 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 391003638,
                                            false, unpackString(zeroByte, minusOne, (byte) -minusOne),
                                            new Class[]{int.class});
                                }
                                // Method.invoke with a null receiver means a static method; its
                                // Character result is unboxed into the new table.
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            mapped[index] = converted;
                            continue;
                        }
                        char source = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) source};
                            Object method = MethodCache.lookup(84408676);
                            if (method == null) {
                                char resolveKey = (char) (android.os.Process.getGidForName("") + 64331);
                                int resolveOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3447;
                                int resolveLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26;
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 391003638, false,
                                        unpackString(zeroByte, minusOne, (byte) -minusOne), new Class[]{int.class});
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        mapped[index] = converted;
                        index++;
                    }
                    // From here, grid lookups read the mapped copy and not sourceChars itself.
                    table = mapped;
                }
                char keySource = sourceKey;
                char gridWidth;
                try {
                    Object[] args = {(int) keySource};
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        char resolveKey = (char) (-16712886 - Color.rgb(0, 0, 0));
                        int resolveOffset = TextUtils.getTrimmedLength("") + 3447;
                        int resolveLength = 26 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte zeroByte = (byte) 0;
                        byte minusOne = (byte) (zeroByte - 1);
                        method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 391003638, false,
                                unpackString(zeroByte, minusOne, (byte) -minusOne), new Class[]{int.class});
                    }
                    // The grid width comes from the same conversion applied to sourceKey; every
                    // row and column index below is worked out against it.
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // Input is read in pairs; with an odd length, the last char is decoded on its own
                // by subtracting the key.
                char[] decoded = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (input[pairedLength] - key);
                } else {
                    pairedLength = length;
                }
                // Fewer than two chars means there is no pair, so only the odd tail and the final
                // XOR apply.
                if (pairedLength > 1) {
                    int counter = cursorA + 55;
                    cursorB = counter % 128;
                    if (counter % 2 == 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (state.index < pairedLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of two equal chars is not looked up in the grid; each char just
                        // has the key subtracted.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - key);
                            decoded[state.index + 1] = (char) (state.second - key);
                        } else {
                            int position;
                            try {
                                // The reflected method gets the shared state and the grid width.
                                // The branches below read state.firstRow, firstColumn, secondRow
                                // and secondColumn, so these must hold the pair's grid positions
                                // by the time it returns.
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
                                    char resolveKey = (char) ExpandableListView.getPackedPositionType(0L);
                                    int resolveOffset = 2745 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int resolveLength = 67 - Color.alpha(0);
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -993025624,
                                            false, unpackString(zeroByte, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The returned position is compared with the second column to choose
                            // among three cases; in this one, the first cell's index comes from a
                            // second reflected call, and the second cell is read directly.
                            if (position == state.secondColumn) {
                                int firstIndex;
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
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        float pointLength1 = PointF.length(0.0F, 0.0F);
                                        method = MethodCache.resolve((char) ((maxVolume
                                                > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 642,
                                                74 - (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1),
                                                1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                // Grid cells are stored row by row: with width 5, row 2 column 3
                                // is index 2*5+3 = 13.
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one step left with wraparound;
                                // adding gridWidth before subtracting 1 keeps the value
                                // non-negative, so width 5 column 0 becomes (0+5-1)%5 = 4.
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                                int rowCounter = cursorB + 85;
                                cursorA = rowCounter % 128;
                                int rowParity = rowCounter % 2;
                            } else {
                                // Otherwise the two cells swap columns and keep their rows, taking
                                // the opposite corners of their rectangle.
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR runs over all length chars, including the odd tail, after the grid step.
                for (int position = 0; position < length; position++) {
                    decoded[position] ^= 0x359a;
                }
                String text = new String(decoded);
                int counter = cursorA + 45;
                cursorB = counter % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The result goes back through the one-slot array; callers intern it before use.
                out[0] = text;
                return;
            }
            // Reflection wraps a thrown exception in InvocationTargetException; its cause is
            // rethrown so callers see the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * No instances; all members are static.
     */
    private HttpUtils() {
    }

    /**
     * Must run before any decodeString call, since decoding reads sourceChars and sourceKey.
     */
    static void initDecodeBuffers() {
        sourceChars = new char[]{};
        sourceKey = '\u3d41';
    }

    static {
        // Counters get their start values first, and the decode inputs are set next, because the
        // three decodeString calls below depend on both.
        tableSize = 120;
        cursorA = 0;
        cursorB = 1;
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        initDecodeBuffers();
        // Each length and key is built from a platform call combined with a constant; the decoded
        // text is compiled straight into a Pattern.
        int firstLength = 69 - View.MeasureSpec.makeMeasureSpec(0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        byte firstKey = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8);
        char[] firstChars = {};
        Object[] firstOut = new Object[1];
        decodeString(firstLength, firstKey, firstChars, firstOut);
        firstPattern = Pattern.compile(((String) firstOut[0]).intern());
        int secondLength = TextUtils.lastIndexOf("", '0', 0) + 43;
        byte secondKey = (byte) (TextUtils.indexOf("", "", 0) + 87);
        char[] secondChars = {};
        Object[] secondOut = new Object[1];
        decodeString(secondLength, secondKey, secondChars, secondOut);
        secondPattern = Pattern.compile(((String) secondOut[0]).intern());
        float complexToFloat = TypedValue.complexToFloat(0);
        int thirdLength = 94 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        byte thirdKey = (byte) (55 - KeyEvent.keyCodeFromString(""));
        char[] thirdChars = {};
        Object[] thirdOut = new Object[1];
        decodeString(thirdLength, thirdKey, thirdChars, thirdOut);
        thirdPattern = Pattern.compile(((String) thirdOut[0]).intern());
        int counter = stateA + 89;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 42 / 0;
        }
    }

    // Builds a string from the delta-encoded byte table.
    private static String unpackString(short count, byte start, int base) {
        // Writes the start value into the output, then adds each signed delta from tableBytes to
        // the running value to make the next byte, for count*2+1 bytes in all.
        byte[] table = tableBytes;
        // The table is read from start+4+1 onward, since position is incremented before each read.
        int position = start + 4;
        int value = 116 - base;
        // With count 0, as at every call here, last is 0, so the loop returns right after the
        // first byte and never reads the table.
        int last = count * 2;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value = position + value;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass writes the current value before checking for the end, so the last byte is
        // written and then the method returns.
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor puts hibyte 0 in the high bits of
                // each char, so each char equals the unsigned byte.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            index++;
            value += delta;
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable, even a checked one, passes
     * through undeclared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
