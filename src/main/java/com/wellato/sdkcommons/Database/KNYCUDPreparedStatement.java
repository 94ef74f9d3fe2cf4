/*
 * Holds the SQL text and the typed bind values of a create, update or delete statement, and
 * returns or replaces them through plain getters and setters. The string-array accessors are
 * rejected: each logs an error and throws a KNYDatabaseException with code 2902. The log text, the
 * exception message and details, and TAG are built at run time by decodeString from encoded
 * characters, using a substitution table whose entries pass through reflectively loaded methods.
 * Static counters are advanced on many calls and shared by every instance; their parity picks
 * branches inside the methods.
 */
package com.wellato.sdkcommons.Database;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

import java.lang.reflect.Method;
import java.util.ArrayList;

import support.DecodeState;
import support.MethodCache;

/**
 * Statement holder whose values are kept as typed pairs; callers must use the pair-based accessors
 * because the string-array form always fails.
 */
public class KNYCUDPreparedStatement extends KNYPreparedStatement {
    /**
     * Assigned once in the static initializer from decodeString output, so it is only usable after
     * class initialization finishes.
     */
    private static final String TAG;
    /**
     * Source of the per-byte deltas that decodeText adds to its running value.
     */
    private static final byte[] encodedBytes = new byte[]{};
    /**
     * Substitution table read by decodeString; each entry is mapped through a reflected method
     * before lookups index into it as row * keyValue + column.
     */
    private static char[] keyChars;
    /**
     * Mapped through the same reflected method as the table entries to give keyValue, the row
     * width of the substitution table.
     */
    private static char keyChar;
    private static final int seedValue = 118 << 1;
    // Rolling counters updated on every call; their parity selects between branches.
    private static int stateA = 0;
    private static int stateB = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Read and written only by the static initializer; the % 128 there keeps indexD in 0..127.
     */
    private static int indexC = 0;
    private static int indexD = 1;
    /**
     * SQL text returned by getQuery and replaced by setQuery.
     */
    private String query;
    /**
     * Bind values paired with their SQL types; the list reference is shared with callers, not
     * copied.
     */
    private ArrayList<Pair<KNYSQLType, Object>> valuesWithType;

    /**
     * Stores both references as given; neither argument is checked for null.
     */
    public KNYCUDPreparedStatement(String query, ArrayList<Pair<KNYSQLType, Object>> valuesWithType) {
        super();
        this.query = query;
        this.valuesWithType = valuesWithType;
    }

    @Override
    public String getQuery() {
        // The counter updates do not influence the returned value; each result stays in 0..127
        // because of % 128.
        indexA = (23 + indexB) % 128;
        indexB = (63 + indexA) % 128;
        return query;
    }

    @Override
    public ArrayList<Pair<KNYSQLType, Object>> getValues() {
        // Same pattern as getQuery, with different offsets; the returned list is the stored
        // reference.
        indexB = (61 + indexA) % 128;
        indexA = (47 + indexB) % 128;
        return valuesWithType;
    }

    /**
     * Returns the same list reference as getValues.
     */
    public ArrayList<Pair<KNYSQLType, Object>> getValuesWithType() {
        indexA = (77 + indexB) % 128;
        indexB = (13 + indexA) % 128;
        if (indexB % 2 == 0) {
            throw null;
        }
        return valuesWithType;
    }

    @Override
    public String[] getStringValuesArray() {
        // Logs the decoded error text first, then builds and throws the exception, so a log entry
        // exists for every attempt.
        KNYLoggerUtility sharedInstance = KNYLoggerUtility.getSharedInstance();
        Object[] message = new Object[1];
        // Color.green(0) is 0, so the key byte is 122.
        decodeString(77 - TextUtils.indexOf("", ""), (byte) (122 - Color.green(0)), new char[]{}, message);
        sharedInstance.logError(((String) message[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] formatArgs = new Object[2];
        Object[] firstArg = new Object[1];
        decodeString(40 - TextUtils.getTrimmedLength(""),
                (byte) (21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), new char[]{}, firstArg);
        formatArgs[0] = ((String) firstArg[0]).intern();
        Object[] secondArg = new Object[1];
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the length works out to 77.
        decodeString(Color.rgb(0, 0, 0) + 16777293, (byte) (ImageFormat.getBitsPerPixel(0) + 123), new char[]{},
                secondArg);
        formatArgs[1] = ((String) secondArg[0]).intern();
        Object[] errorText = new Object[1];
        decodeString(16 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (byte) (12 - TextUtils.indexOf("", '0', 0)), new char[]{}, errorText);
        Object[] format = new Object[1];
        // The length is -16777216 + 16777222 = 6, and MeasureSpec.getSize(0) is 0, so the key is
        // 4.
        decodeString(Color.rgb(0, 0, 0) + 16777222, (byte) (View.MeasureSpec.getSize(0) + 4), new char[]{}, format);
        // throwAsUnchecked lets this checked exception leave a method that declares no throws
        // clause; the decoded format string receives the two decoded arguments.
        throw throwAsUnchecked(new KNYDatabaseException(2902,
                ((String) errorText[0]).intern(),
                String.format(((String) format[0]).intern(), formatArgs)));
    }

    @Override
    public void setStringValuesArray(String... values) throws KNYDatabaseException {
        KNYLoggerUtility sharedInstance = KNYLoggerUtility.getSharedInstance();
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] message = new Object[1];
        // Color.red(0) is 0, so the length is 77, and a positive uptime makes the key 38.
        decodeString(Color.red(0) + 77, (byte) (39 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                new char[]{}, message);
        sharedInstance.logError(((String) message[0]).intern());
        long uptimeMillis1 = SystemClock.uptimeMillis();
        Object[] formatArgs = new Object[2];
        Object[] firstArg = new Object[1];
        decodeString(40 - KeyEvent.getDeadChar(0, 0),
                (byte) (21 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)), new char[]{}, firstArg);
        formatArgs[0] = ((String) firstArg[0]).intern();
        Object[] secondArg = new Object[1];
        // Shifting the pid right by 22 gives 0 for any pid below 2^22, leaving a length of 77.
        decodeString((android.os.Process.myPid() >> 22) + 77, (byte) (37 - TextUtils.lastIndexOf("", '0')),
                new char[]{}, secondArg);
        formatArgs[1] = ((String) secondArg[0]).intern();
        Object[] errorText = new Object[1];
        // The low byte of the modifier meta-state mask is 0xFF, which casts to -1, giving a length
        // of 16 and a key of 13.
        decodeString((byte) KeyEvent.getModifierMetaStateMask() + 17,
                (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 14), new char[]{}, errorText);
        Object[] format = new Object[1];
        // Touch slop values below 256 shift to 0, so the length is 6 and the key is 4.
        decodeString(6 - Color.green(0), (byte) (4 - (ViewConfiguration.getTouchSlop() >> 8)), new char[]{}, format);
        // Thrown directly here because this method declares KNYDatabaseException, unlike the
        // getter above.
        throw new KNYDatabaseException(2902,
                ((String) errorText[0]).intern(),
                String.format(((String) format[0]).intern(), formatArgs));
    }

    @Override
    public void setValuesArray(ArrayList<Pair<KNYSQLType, Object>> values) {
        int current = indexA;
        indexB = (75 + current) % 128;
        // Replaces the stored reference; the previous list is not cleared or copied.
        valuesWithType = values;
        indexB = (69 + current) % 128;
        if (indexB % 2 == 0) {
            int unused = 30 / 0;
        }
    }

    @Override
    public void setQuery(String query) {
        indexB = (119 + indexA) % 128;
        // Replaces the SQL text with no validation.
        this.query = query;
        if (indexB % 2 == 0) {
            throw null;
        }
        indexA = (89 + indexB) % 128;
    }

    /**
     * Rebuilds bytes from a starting value of 116 - base plus running deltas read from
     * encodedBytes; the output has 1 - 2 * count slots. Every caller passes count 0, so the array
     * has one slot, index equals end on the first pass, and one byte is returned without reading
     * encodedBytes.
     */
    private static String decodeText(byte offset, byte base, byte count) {
        int first = 116 - base;
        int doubled = count * 2;
        byte[] buf = encodedBytes;
        int pos = 4 - offset * 4;
        byte[] decodedBytes = new byte[1 - doubled];
        int end = 0 - doubled;
        int index;
        if (buf == null) {
            index = 0;
            int nextPos = pos;
            nextPos++;
            first = pos + first;
            pos = nextPos;
        } else {
            index = 0;
        }
        while (true) {
            decodedBytes[index] = (byte) first;
            if (index == end) {
                // The String(byte[], int) constructor sets the high byte of every char to 0, so
                // each byte becomes one char.
                return new String(decodedBytes, 0);
            }
            index++;
            byte delta = buf[pos];
            pos++;
            first += delta;
        }
    }

    /**
     * Resets the table and key char that decodeString reads, so it must run before any decoding.
     */
    static void initKeyChars() {
        keyChars = new char[]{};
        keyChar = '\u3d40';
    }

    static {
        // Has to run before the decodeString call below, because that call reads keyChars and
        // keyChar.
        initKeyChars();
        // Long-press timeouts under 65536 ms shift to 0, giving a length of 52.
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 52;
        byte key = (byte) (73 - android.os.Process.getGidForName(""));
        Object[] result = new Object[1];
        decodeString(length, key, new char[]{}, result);
        TAG = ((String) result[0]).intern();
        int next = indexC + 107;
        indexD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes count chars of buf into dest[0] in four stages. It maps the substitution table
     * through a reflected char-to-char method, maps keyChar the same way to get keyValue, and
     * decodes pairs in the style of a Playfair square. It then XORs every char with 0x359a. Every
     * failure is rethrown unchecked, with a wrapped cause unwrapped first.
     */
    private static void decodeString(int count, byte key, char[] buf, Object[] dest) {
        try {
            // Per-call scratch object passed to the reflected methods; it carries the pair index,
            // the two chars, and their rows and columns between steps.
            DecodeState locals = new DecodeState();
            char[] table = keyChars;
            Throwable failure;
            // Every break out of this labeled block jumps to the cause-unwrapping code after it; a
            // normal decode returns from inside the block.
            decode: {
                // The substitution table is stored encoded; map each entry through the resolved method.
                if (table != null) {
                    int length = table.length;
                    char[] tmp = new char[length];
                    int i = 0;
                    while (i < length) {
                        // Both parity branches send table[i] through the method with id 84408676
                        // and differ only in how they build the load arguments when the cache has
                        // no entry.
                        int step = stateA + 67;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            char c = table[i];
                            char mapped;
                            try {
                                Object[] args = {(int) c};
                                // The method is fetched from MethodCache by id and loaded only on
                                // a miss, so later calls reuse it.
                                Object method = MethodCache.lookup(84408676);
                                if (method == null) {
                                    char seed = (char) (64330 - KeyEvent.keyCodeFromString(""));
                                    int start = 3446 - ImageFormat.getBitsPerPixel(0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int size = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 25;
                                    byte offset = (byte) 0;
                                    byte base = (byte) (offset + 1);
                                    method = MethodCache.load(seed, start, size, 391003638,
                                            false, decodeText(offset, base, (byte) (base - 1)), new Class[]{int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Reflective invoke wraps exceptions in InvocationTargetException,
                                // so the cause is rethrown to surface the original error.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            tmp[i] = mapped;
                        } else {
                            char c = table[i];
                            char mapped;
                            try {
                                Object[] args = {(int) c};
                                Object method = MethodCache.lookup(84408676);
                                if (method == null) {
                                    char seed = (char) ((android.os.Process.myTid() >> 22) + 64330);
                                    int start = TextUtils.getTrimmedLength("") + 3447;
                                    int size = 26 - TextUtils.indexOf("", "", 0, 0);
                                    byte offset = (byte) 0;
                                    byte base = (byte) (offset + 1);
                                    method = MethodCache.load(seed, start, size, 391003638,
                                            false, decodeText(offset, base, (byte) (base - 1)), new Class[]{int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            tmp[i] = mapped;
                            i++;
                        }
                        int next = stateA + 107;
                        stateB = next % 128;
                    }
                    // Later lookups use the mapped copy; the static keyChars array itself is left
                    // unmapped.
                    table = tmp;
                }
                // keyValue is the table's row width, so a cell at row r and column c sits at r *
                // keyValue + c.
                char ch = keyChar;
                char keyValue;
                try {
                    Object[] args = {(int) ch};
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        char seed = (char) (View.MeasureSpec.getSize(0) + 64330);
                        int start = 3447 - TextUtils.indexOf("", "", 0);
                        int size = ExpandableListView.getPackedPositionType(0L) + 26;
                        byte offset = (byte) 0;
                        byte base = (byte) (offset + 1);
                        method = MethodCache.load(seed, start, size, 391003638, false,
                                decodeText(offset, base, (byte) (base - 1)), new Class[]{int.class});
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] cArr2 = new char[count];
                int limit;
                // For an odd count, the last char is decoded on its own by subtracting key,
                // leaving an even limit for the pair loop. For example, count 7 gives limit 6 and
                // sets cArr2[6] = buf[6] - key.
                if (count % 2 != 0) {
                    int step = stateB + 107;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        limit = count + 123;
                        cArr2[limit] = (char) (buf[limit] - key);
                    } else {
                        limit = count - 1;
                        cArr2[limit] = (char) (buf[limit] - key);
                    }
                } else {
                    limit = count;
                }
                // Pairs are decoded only when at least two chars remain; the counter parity picks
                // index 1 or 0 as the start.
                if (limit > 1) {
                    int step = stateA + 117;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        locals.index = 1;
                    } else {
                        locals.index = 0;
                    }
                    // Characters are decoded in pairs against the substitution table.
                    while (locals.index < limit) {
                        locals.first = buf[locals.index];
                        locals.second = buf[locals.index + 1];
                        // A pair of two identical chars skips the table and is only shifted by
                        // key.
                        if (locals.first == locals.second) {
                            cArr2[locals.index] = (char) (locals.first - key);
                            cArr2[locals.index + 1] = (char) (locals.second - key);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = locals;
                                args[11] = (int) keyValue;
                                args[10] = locals;
                                args[9] = locals;
                                args[8] = (int) keyValue;
                                args[7] = locals;
                                args[6] = locals;
                                args[5] = (int) keyValue;
                                args[4] = locals;
                                args[3] = locals;
                                args[2] = (int) keyValue;
                                args[1] = locals;
                                args[0] = locals;
                                // The reflected method receives the scratch state and keyValue;
                                // its integer result is compared with locals.secondColumn to
                                // detect the same-column case.
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    char seed = (char) Color.green(0);
                                    int start = 2745 - View.getDefaultSize(0, 0);
                                    int size = 66 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    byte offset = (byte) 0;
                                    byte base = (byte) offset;
                                    method = MethodCache.load(seed, start, size, -993025624,
                                            false, decodeText(offset, base, (byte) base),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Same column: the first table index comes from another reflected
                            // call, while the second is computed directly from the second char's
                            // row and column.
                            if (column == locals.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = locals;
                                    args[9] = (int) keyValue;
                                    args[8] = locals;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = locals;
                                    args[4] = locals;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = locals;
                                    args[0] = locals;
                                    Object method = MethodCache.lookup(1183072190);
                                    if (method == null) {
                                        method = MethodCache.load((char) Color.red(0),
                                                642 - Drawable.resolveOpacity(0, 0),
                                                74 - Gravity.getAbsoluteGravity(0, 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = locals.secondRow * keyValue + locals.secondColumn;
                                cArr2[locals.index] = table[firstIndex];
                                cArr2[locals.index + 1] = table[secondIndex];
                            } else if (locals.firstRow == locals.secondRow) {
                                // Same row: each column moves one to the left and wraps around.
                                // With keyValue 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                locals.firstColumn = (locals.firstColumn + keyValue - 1) % keyValue;
                                locals.secondColumn = (locals.secondColumn + keyValue - 1) % keyValue;
                                int firstIndex = locals.firstRow * keyValue + locals.firstColumn;
                                int secondIndex = locals.secondRow * keyValue + locals.secondColumn;
                                cArr2[locals.index] = table[firstIndex];
                                cArr2[locals.index + 1] = table[secondIndex];
                            } else {
                                // Otherwise the two chars swap columns across their rectangle.
                                // With keyValue 5, a pair at (1,2) and (3,4) reads table[1*5+4] =
                                // table[9] and table[3*5+2] = table[17].
                                int firstIndex = locals.firstRow * keyValue + locals.secondColumn;
                                int secondIndex = locals.secondRow * keyValue + locals.firstColumn;
                                cArr2[locals.index] = table[firstIndex];
                                cArr2[locals.index + 1] = table[secondIndex];
                            }
                        }
                        locals.index += 2;
                    }
                }
                // The XOR applies to all count chars, including the odd tail char decoded before
                // the loop.
                for (int i = 0; i < count; i++) {
                    cArr2[i] ^= 0x359a;
                }
                dest[0] = new String(cArr2);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through throwAsUnchecked, so the method needs
            // no throws clause.
            throw throwAsUnchecked(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at call sites and the cast is erased, so any Throwable is
     * rethrown unchanged. The declared return type only lets callers write throw
     * throwAsUnchecked(...), since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException throwAsUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
