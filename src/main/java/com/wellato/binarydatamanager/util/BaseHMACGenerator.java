/*
 * Computes a MAC over a string with a caller-chosen JCA algorithm and key, logging any failure and
 * raising it as a BinaryDataException. The charset name, log prefix and exception texts it needs
 * are built at run time by decodeString, which maps values through a character table using methods
 * fetched by reflection from onItemLoaded, and hands the text back through a one-element array.
 * buildLookupName supplies names for those reflective lookups from encodedBytes. The static
 * counters are updated modulo 128 as the methods run, and both HmacSHA256 and decodeString rethrow
 * any throwable, checked or not, through sneakyThrow.
 */
package com.wellato.binarydatamanager.util;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;

import java.lang.reflect.Method;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import o.MediaControllerCompat;
import o.onItemLoaded;

/**
 * Base HMAC Generator utility class
 */
public class BaseHMACGenerator {


    /**
     * Despite the name, the MAC algorithm is whatever the caller passes; the same string names
     * both the Mac instance and the key spec, so the key bytes are used directly with no
     * derivation.
     */
    public static byte[] HmacSHA256(String data, byte[] key, String algorithm) {
        try {
            int unusedMod = 2 % 2;
            byte[] result;
            try {
                Mac mac = Mac.getInstance(algorithm);
                mac.init(new SecretKeySpec(key, algorithm));
                byte[] nameData = {};
                // For any process id below 2^22 the shift gives 0, so the offset is 127.
                int nameOffset = 127 - (android.os.Process.myPid() >> 22);
                Object[] decoded = new Object[1];
                decodeString(null, nameData, null, nameOffset, decoded);
                // The data is first encoded with the charset named by the decoded string, so that
                // charset choice changes the bytes the MAC runs over.
                result = mac.doFinal(data.getBytes(((String) decoded[0]).intern()));
            } catch (Exception e) {
                byte[] prefixData = {};
                // Same 127 base as the charset offset; getFadingEdgeLength shifted right by 16
                // adds 0 for any value under 65536.
                int prefixOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                Object[] decodedPrefix = new Object[1];
                decodeString(null, prefixData, null, prefixOffset, decodedPrefix);
                String prefix = ((String) decodedPrefix[0]).intern();
                // The prefix and raw exception message are logged before wrapping, so the log
                // keeps the cause text even if the caller handles the rethrown error.
                BinaryLogger.logError(new StringBuilder(prefix).append(e.getMessage()).toString());
                byte[] messageData = {};
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0.0, so the sign expression is 0 and this offset is always
                // 127.
                int messageOffset = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] decodedMessage = new Object[1];
                decodeString(null, messageData, null, messageOffset, decodedMessage);
                String message = ((String) decodedMessage[0]).intern();
                byte[] detailData = {};
                int detailOffset = (android.os.Process.myPid() >> 22) + 127;
                Object[] decodedDetail = new Object[1];
                decodeString(null, detailData, null, detailOffset, decodedDetail);
                String detail = ((String) decodedDetail[0]).intern();
                // Code 5010 is raised for any Exception inside the MAC block, including ones
                // rethrown from decodeString, with the original exception kept as cause.
                throw new BinaryDataException(5010, message, e, detail);
            }
            // With hmacCounterSeed at its initial 1, step is 94: hmacCounter becomes 94 and, step
            // being even, the result is returned.
            int step = hmacCounterSeed + 93;
            hmacCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            // BinaryDataException and any other throwable leave unchanged, whether or not they are
            // checked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes an obfuscated string from the given char, byte or int data and stores it in out[0].
     */
    private static void decodeString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            // cursor is passed as both arguments to the reflected step calls in the byte and char
            // branches, and the loop conditions read its fields back after each call.
            MediaControllerCompat cursor = new MediaControllerCompat();
            char[] table = static_low_priority;
            Throwable failure;
            decode: {
                // When a table exists, every character is replaced by the char a reflected
                // int-to-char method returns, and the mapped copy replaces table before any
                // lookup; the static array itself is not modified.
                if (table != null) {
                    int step = cycleCounter + 31;
                    int parity = cycleRemainder = step % 128;
                    int unusedStep = step % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    int next = parity + 1;
                    cycleCounter = next % 128;
                    int unusedNext = next % 2;
                    int index = 0;
                    while (index < length) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The method is first fetched by numeric id; only when that yields
                            // null is it resolved through deleteImagesFromInternalStoragedefault
                            // with a name from buildLookupName.
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // complexToFraction(0, 0, 0) is 0, so lookupChar is 0.
                                char lookupChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int lookupPrimary = 2745 - (android.os.Process.myPid() >> 22);
                                int lookupSecondary = 67 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupPrimary, lookupSecondary, 119164756, false,
                                        buildLookupName(start, count, (byte) (count + 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any reflection or invocation failure abandons decoding; the code
                            // after the decode block unwraps and rethrows it.
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                        int loopStep = cycleCounter + 9;
                        cycleRemainder = loopStep % 128;
                        int unusedLoop = loopStep % 2;
                    }
                    table = mapped;
                }
                // The shift subtracted from every decoded character comes from passing
                // charOffsetKey to another reflected int method.
                int key = charOffsetKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    shift = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) View.resolveSize(0, 0),
                            TextUtils.getOffsetBefore("", 0) + 1187, TextUtils.indexOf("", "", 0) + 15, 1822966373,
                            false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Branches are tried in the order byte, char, int, so the byte branch runs
                // whenever useByteKey is set, as it is initially.
                if (useByteKey) {
                    int step = cycleRemainder + 51;
                    cycleCounter = step % 128;
                    int unusedStep = step % 2;
                    cursor.a = bytes.length;
                    char[] result = new char[cursor.a];
                    cursor.e = 0;
                    while (cursor.e < cursor.a) {
                        // Input is read back to front: for a three-element array, result[0] comes
                        // from bytes[2]. The offset is added to the byte to form the table index,
                        // e.g. byte -100 with offset 127 reads table[27], and shift is then
                        // subtracted from that table character.
                        result[cursor.e] = (char) (table[bytes[cursor.a - 1 - cursor.e] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char lookupChar = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int lookupPrimary = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1490;
                                // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so
                                // lookupSecondary is 42.
                                int lookupSecondary = -16777174 - Color.rgb(0, 0, 0);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupPrimary, lookupSecondary, 1482362132, false,
                                        buildLookupName(start, count, (byte) count), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Unlike the char branch, a failed step call is rethrown here
                            // directly, unwrapping the cause that Method.invoke attaches via
                            // InvocationTargetException.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useCharKey) {
                    cursor.a = chars.length;
                    char[] result = new char[cursor.a];
                    cursor.e = 0;
                    while (cursor.e < cursor.a) {
                        int step = cycleRemainder + 103;
                        cycleCounter = step % 128;
                        int unusedStep = step % 2;
                        // Here the offset is subtracted from the char rather than added, e.g. char
                        // 200 with offset 127 reads table[73].
                        result[cursor.e] = (char) (table[chars[cursor.a - 1 - cursor.e] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char lookupChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int lookupPrimary = 1490 - (android.os.Process.myTid() >> 22);
                                // getPackedPositionChild(0L) returns -1 because 0 packs a group
                                // position, so this is also 42, matching the byte branch.
                                int lookupSecondary = ExpandableListView.getPackedPositionChild(0L) + 43;
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupPrimary, lookupSecondary, 1482362132, false,
                                        buildLookupName(start, count, (byte) count), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Used when neither flag is set; this loop advances cursor.e itself, with no
                // reflected step call.
                cursor.a = ints.length;
                char[] result = new char[cursor.a];
                cursor.e = 0;
                int step = cycleCounter + 11;
                cycleRemainder = step % 128;
                int unusedStep = step % 2;
                while (cursor.e < cursor.a) {
                    result[cursor.e] = (char) (table[ints[cursor.a - 1 - cursor.e] - offset] - shift);
                    cursor.e++;
                }
                String decoded = new String(result);
                int finalStep = cycleRemainder + 75;
                cycleCounter = finalStep % 128;
                int unusedFinal = finalStep % 2;
                out[0] = decoded;
                return;
            }
            // Method.invoke wraps an exception thrown by the invoked method, so the cause is
            // rethrown when present to surface the real error, otherwise the failure itself.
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
     * Builds a lookup name from the encoded byte table.
     */
    private static String buildLookupName(byte start, byte count, short seed) {
        // The array holds 1 - 2*count bytes and the loop stops once index reaches -2*count, so for
        // count 0 only the first value, seed*2 + 103, is written: 103 for seed 0, 105 for seed 1.
        byte[] source = encodedBytes;
        int doubled = count * 2;
        int position = start + 4;
        int value = seed * 2 + 103;
        byte[] result = new byte[1 - doubled];
        int end = 0 - doubled;
        int index;
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == end) {
                // The (byte[], int) String constructor turns each byte into a char whose high byte
                // is 0.
                return new String(result, 0);
            }
            position++;
            byte current = source[position];
            index = next;
            // Each later byte is a running sum, adding the next encodedBytes entry after position
            // start + 4 to the previous value.
            value = current + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at run time, so the throwable leaves unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    /**
     * Read by buildLookupName only when the requested name is longer than one byte.
     */
    private static final byte encodedBytes[] = new byte[0];
    private static final int byteMask = 0xff;
    /**
     * Updated modulo 128 by decodeString, together with cycleRemainder.
     */
    private static int cycleCounter = 0;
    private static int cycleRemainder = 1;
    /**
     * Set modulo 128 after each MAC that completes.
     */
    private static int hmacCounter = 0;
    private static int hmacCounterSeed = 1;
    /**
     * Character table indexed by decodeString; each call maps a copy through the reflected method
     * before indexing it.
     */
    private static char static_low_priority[] = new char[0];
    /**
     * Argument to the reflected method that yields the subtraction shift.
     */
    private static int charOffsetKey = 536432119;
    /**
     * Checked only after useByteKey; both start true, so the char path runs only once useByteKey
     * is cleared.
     */
    private static boolean useCharKey = true;
    private static boolean useByteKey = true;

}
