/*
 * Serves as the fallback object encoder: any value that reaches it becomes an EncodingException,
 * with a message built from a decoded prefix plus the value's canonical class name. The static
 * initializer runs initState and only then creates the shared instance zza, so decodeChars always
 * sees the char table, key and flags already set. decodeChars maps each table character through a
 * reflectively resolved method and derives a shift from keyOffset. It then rebuilds characters
 * from whichever input array the two flags select, while decodeString supplies the names passed to
 * MethodCache.resolve. Failures inside the reflective calls are unwrapped and rethrown unchecked
 * through rethrow.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import runtime.MethodCache;

public final class zzce implements ObjectEncoder {
    /**
     * Shared instance, created last in the static initializer so the state it depends on is ready.
     */
    public static final zzce zza;
    /**
     * Checked first by decodeChars: when true, characters are rebuilt from the byte array and the
     * other inputs are ignored.
     */
    private static boolean useByteIndex;
    /**
     * Consulted only when useByteIndex is false, where it picks the char array over the int array.
     */
    private static boolean useCharIndex;
    /**
     * Lookup table indexed by the offset input values; each entry is first mapped through a
     * resolved method.
     */
    private static char[] charTable;
    /**
     * Seed for the resolved method whose Integer result is subtracted from every decoded
     * character.
     */
    private static int keyOffset;
    /**
     * Source of the per-step increments decodeString adds, read from index 4 - start * 4 onward.
     */
    private static final byte[] stringTable;
    private static final int stringTableSize;
    /**
     * Counters are updated as (base + constant) % 128, which keeps each stored value in 0..127.
     */
    private static int decodeCounterBase;
    private static int decodeCounter;
    private static int encodeCounter;
    private static int encodeCounterBase;
    private static int initCounter;
    private static int initCounterBase;

    static {
        stringTable = new byte[]{};
        stringTableSize = 174;
        decodeCounterBase = 0;
        decodeCounter = 1;
        encodeCounter = 0;
        encodeCounterBase = 1;
        initCounter = 0;
        initCounterBase = 1;
        // Must run before zza is built and before any decode, since decodeChars reads charTable,
        // keyOffset and both flags.
        initState();
        zza = new zzce();
        // With initCounterBase 1 this gives 50, so initCounter becomes 50 and the parity is even.
        int counter = initCounterBase + 49;
        initCounter = counter % 128;
        if (counter % 2 != 0) {
            int x = 41 / 0;
        }
    }

    /**
     * Builds a string from count * 4 + 1 bytes: the first byte is 105 - base * 2, and each later
     * byte adds the next stringTable entry, starting at index 4 - start * 4. Every caller here
     * passes count 0, so the loop stores one byte and returns before reading the table; for
     * example, base 1 gives 103.
     */
    private static String decodeString(int base, short count, byte start) {
        int lastIndex = count * 4;
        int tableIndex = 4 - start * 4;
        int value = 105 - base * 2;
        byte[] table = stringTable;
        byte[] bytes = new byte[lastIndex + 1];
        int index;
        // A null table moves the start value up by lastIndex and the read index on by one.
        if (table == null) {
            index = 0;
            value += lastIndex;
            tableIndex++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // String(byte[], int) is the hibyte constructor: with hibyte 0, each byte b
                // becomes the char (b & 0xff).
                return new String(bytes, 0);
            }
            index++;
            // Sums wrap through the byte cast, so a value of 130 is stored as -126.
            value += table[tableIndex];
            tableIndex++;
        }
    }

    // Always rejects the value: reaching this encoder means no encoder was registered for its type.
    @Override
    public final void encode(Object obj, Object object) {
        int unused = 2 % 2;
        int counter = encodeCounterBase + 77;
        encodeCounter = counter % 128;
        String className;
        boolean emptyName;
        if (counter % 2 != 0) {
            int marker = zzcf.zza;
            className = String.valueOf(obj.getClass().getCanonicalName());
            int length = className.length();
            int x = 46 / 0;
            emptyName = length == 0;
        } else {
            int marker = zzcf.zza;
            // A null obj fails here with NullPointerException before any message is built.
            // String.valueOf turns a null canonical name, as for anonymous or local classes, into
            // "null", so only an empty canonical name takes the prefix-only branch.
            className = String.valueOf(obj.getClass().getCanonicalName());
            emptyName = className.length() == 0;
        }
        String message;
        // Both branches decode a prefix; the empty-name branch uses it alone and the other appends
        // the class name.
        if (emptyName) {
            byte[] encoded = {};
            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
            Object[] result = new Object[1];
            decodeChars(null, encoded, null, offset, result);
            // intern returns the pooled instance, and new String gives the message a distinct
            // object with the same characters.
            String prefix = ((String) result[0]).intern();
            message = new String(prefix);
            int next = encodeCounterBase + 45;
            encodeCounter = next % 128;
            int parity = next % 2;
        } else {
            byte[] encoded = {};
            // Group 0, child 0 packs with the child-type flag in the sign bit, so the packed value
            // is negative and offset becomes 126 - (-1) = 127.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeChars(null, encoded, null, offset, result);
            message = ((String) result[0]).intern().concat(className);
        }
        throw new EncodingException(message);
    }

    /**
     * Sets charTable from the string's characters, sets the key seed, and sets both flags true,
     * which routes decodeChars to its byte-array path.
     */
    static void initState() {
        String string = "";
        charTable = (char[])string.toCharArray();
        keyOffset = 536431927;
        useCharIndex = true;
        useByteIndex = true;
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzce() {
    }

    /**
     * The cast to the type parameter is erased, so checked throwables can leave methods that do
     * not declare them. The RuntimeException return type only lets callers write throw rethrow(t);
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Decodes an encoded character sequence into result[0], reading indices from the array the flags select.
    private static void decodeChars(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            // Holds the loop state: a is set to the input length and e to the current position,
            // and the resolved step method receives this object twice.
            MediaControllerCompat cursor = new MediaControllerCompat();
            char[] table = charTable;
            // Each character is replaced by the Character result of a resolved static method
            // taking an int. Only the mapped copy is used below, so charTable itself stays
            // unchanged.
            if (table != null) {
                int counter = decodeCounterBase + 49;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                int length = table.length;
                char[] mappedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    char current = table[index];
                    char mapped;
                    try {
                        Object[] arguments = {(int) current};
                        // Looked up by a fixed id; the resolve arguments are computed and the
                        // method built only when the cache has none.
                        Object method = MethodCache.getCached(357796806);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            // For any thread time of zero or more, the comparison yields 1, so
                            // lookupChar is 0; Color.blue(0) is 0, so lookupFirst is 2745.
                            char lookupChar = (char) (1
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                            int lookupFirst = Color.blue(0) + 2745;
                            int lookupSecond = 67 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            byte nameBase = (byte) 0;
                            byte nameCount = (byte) nameBase;
                            method = MethodCache.resolve(lookupChar, lookupFirst, lookupSecond, 119164756, false,
                                    decodeString(nameBase, nameCount, (byte) nameCount), new Class[]{int.class});
                        }
                        mapped = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException;
                        // throwing getCause surfaces the original, and other failures propagate as
                        // they are.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    mappedTable[index] = mapped;
                }
                table = mappedTable;
            }
            // The shift comes from a second resolved method applied to keyOffset and is subtracted
            // from every table entry read below.
            int seed = keyOffset;
            int shift;
            try {
                Object[] arguments = {seed};
                Object method = MethodCache.getCached(2128709367);
                shift = (Integer) ((Method) (method == null
                        ? MethodCache.resolve((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 1187,
                        15 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1822966373, false, "",
                        new Class[]{int.class}) : method)).invoke(null, arguments);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // useByteIndex selects the byte array, otherwise useCharIndex selects the char array,
            // otherwise the int array is used; initState sets both flags true.
            if (!useByteIndex) {
                if (useCharIndex) {
                    cursor.a = chars.length;
                    char[] decoded = new char[cursor.a];
                    cursor.e = 0;
                    while (cursor.e < cursor.a) {
                        int counter = decodeCounterBase + 45;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                        // Inputs are read back to front, so for length 3, position 0 takes
                        // chars[2]. The char and int paths subtract offset before indexing, while
                        // the byte path adds it.
                        decoded[cursor.e] = (char) (table[chars[cursor.a - 1 - cursor.e] - offset] - shift);
                        try {
                            // This loop never advances cursor.e itself, so it ends only when the
                            // resolved method moves it.
                            Object[] arguments = {cursor, cursor};
                            Object method = MethodCache.getCached(1242745222);
                            if (method == null) {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char lookupChar = (char) (1
                                        - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int lookupFirst = 1491 - (threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1);
                                int lookupSecond = 42 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                byte nameBase = (byte) 1;
                                byte nameCount = (byte) (nameBase - 1);
                                method = MethodCache.resolve(lookupChar, lookupFirst, lookupSecond, 1482362132,
                                        false, decodeString(nameBase, nameCount, (byte) nameCount),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                int next = 0;
                cursor.a = ints.length;
                char[] decoded = new char[cursor.a];
                while (true) {
                    // Only this path advances the position locally, through next.
                    cursor.e = next;
                    if (cursor.e >= cursor.a) {
                        break;
                    }
                    decoded[cursor.e] = (char) (table[ints[cursor.a - 1 - cursor.e] - offset] - shift);
                    next = cursor.e + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            cursor.a = bytes.length;
            char[] decoded = new char[cursor.a];
            cursor.e = 0;
            int counter = decodeCounterBase + 45;
            decodeCounter = counter % 128;
            int parity = counter % 2;
            while (cursor.e < cursor.a) {
                // For length 2 and offset 127, position 0 reads table[bytes[1] + 127] and
                // subtracts shift; each bytes[i] + offset must be a valid table index.
                decoded[cursor.e] = (char) (table[bytes[cursor.a - 1 - cursor.e] + offset] - shift);
                try {
                    Object[] arguments = {cursor, cursor};
                    Object method = MethodCache.getCached(1242745222);
                    if (method == null) {
                        char lookupChar = (char) (android.os.Process.getGidForName("") + 1);
                        int lookupFirst = Color.red(0) + 1490;
                        int lookupSecond = 41 - MotionEvent.axisFromString("");
                        byte nameBase = (byte) 1;
                        byte nameCount = (byte) (nameBase - 1);
                        method = MethodCache.resolve(lookupChar, lookupFirst, lookupSecond, 1482362132, false,
                                decodeString(nameBase, nameCount, (byte) nameCount),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Callers read the decoded string from result[0] and cast it.
            result[0] = new String(decoded);
        }
        catch (Throwable throwable) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw zzce.rethrow(throwable);
        }
    }
}
