/*
 * Declares the configuration option that carries an Executor for IO work, with default accessors
 * that read it through retrieveOption; one of them passes a caller-supplied executor along. The
 * option's identifier is not stored as a literal: createIoExecutorOption runs decodeString once
 * while the interface initialises, then interns the result before Config.Option.create pairs it
 * with Executor.class. decodeString maps its key table and an int key through helpers resolved
 * from MethodCache and invoked reflectively, then rebuilds the string char by char in reverse
 * order. Failures are rethrown unchecked through sneakyThrow, and Builder declares the matching
 * setter.
 */
package androidx.camera.core.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import runtime.DecodeCursor;
import runtime.MethodCache;

public interface IoConfig extends ReadableConfig {
    /**
     * Interface fields are implicitly public static final, so these tables and flags are constants
     * shared by every implementer; with useByteKeys true, decodeString takes its byte-array
     * branch.
     */
    byte[] encodedTable = {};
    int encodedSeed = 129;
    char[] charKeys = {};
    int intKey = 536431983;
    boolean useCharKeys = true;
    boolean useByteKeys = true;

    /**
     * Set while IoConfig initialises, so any decoding failure surfaces during interface
     * initialisation rather than at first use.
     */
    Config.Option<Executor> OPTION_IO_EXECUTOR = createIoExecutorOption();

    private static Config.Option<Executor> createIoExecutorOption() {
        // Only the byte array is passed; the char and int arrays can stay null because the byte
        // branch of decodeString is taken while useByteKeys is true.
        byte[] encoded = {};
        // getLongPressTimeout() >> 16 is zero for timeouts under 65536 ms, leaving the offset at
        // 127.
        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
        Object[] result = new Object[1];
        decodeString(null, encoded, null, offset, result);
        return Config.Option.create(((String) result[0]).intern(), Executor.class);
    }

    default Executor getIoExecutor(Executor executor) {
        int filler = 2 % 2;
        return retrieveOption(OPTION_IO_EXECUTOR, executor);
    }

    /**
     * The one-argument form leaves the case of a missing option to retrieveOption itself.
     */
    default Executor getIoExecutor() {
        int filler = 2 % 2;
        return retrieveOption(OPTION_IO_EXECUTOR);
    }

    // Decodes one of the encoded key arrays and stores the resulting string in result[0].
    private static void decodeString(char[] cArr, byte[] bArr, int[] iArr, int offset, Object[] result) {
        try {
            int filler = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charKeys;
            Throwable failure;
            decoding: {
                // Each char of charKeys is passed as an int to a reflectively invoked helper whose
                // Character result replaces it; a helper failure ends mapping and goes to the
                // shared rethrow at the end.
                if (table != null) {
                    int length = table.length;
                    char[] mappedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.findCachedMethod(357796806);
                            if (method == null) {
                                char lookupChar = (char) TextUtils.getOffsetAfter("", 0);
                                int lookupOffset = 2745 - View.MeasureSpec.getMode(0);
                                int lookupLength = 67 - View.getDefaultSize(0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.createMethodLookup(lookupChar, lookupOffset, lookupLength,
                                        119164756, false, decodeStringB(b, b1, (byte) (b1 + 1)),
                                        new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mappedTable[index] = mapped;
                    }
                    table = mappedTable;
                }
                // shift comes from passing intKey through another helper and is subtracted from
                // every looked-up char.
                int key = intKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = MethodCache.findCachedMethod(2128709367);
                    shift = (Integer) ((Method) (method == null
                            ? MethodCache.createMethodLookup((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24), 1187 - TextUtils.indexOf("", "", 0, 0), -16777201 - Color.rgb(0, 0, 0), 1822966373,
                            false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // Branch order matters: useByteKeys wins over the other inputs, and cArr is read
                // only when useByteKeys is false and useCharKeys is true.
                if (useByteKeys) {
                    // mode holds the input length and level the output index; input is read from
                    // the end, so with three bytes level 0 reads bArr[2] and level 2 reads
                    // bArr[0], which reverses the order.
                    cursor.mode = bArr.length;
                    char[] decoded = new char[cursor.mode];
                    cursor.level = 0;
                    while (cursor.level < cursor.mode) {
                        // Java bytes are signed, so adding offset moves negative values into table
                        // range; for example, byte -127 with offset 127 reads table[0].
                        decoded[cursor.level] = (char) (table[bArr[cursor.mode - 1 - cursor.level] + offset] - shift);
                        // Unlike the int branch, this loop does not increment level itself; the
                        // cursor is handed to the helper after each char.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.findCachedMethod(1242745222);
                            if (method == null) {
                                char lookupChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                int lookupOffset = 1490 - (ViewConfiguration.getTapTimeout() >> 16);
                                int lookupLength = 42 - Color.argb(0, 0, 0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.createMethodLookup(lookupChar, lookupOffset, lookupLength,
                                        1482362132, false, decodeStringB(b, b1, (byte) b1),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The int branch subtracts offset instead of adding it and makes no helper call
                // per char.
                if (!useCharKeys) {
                    cursor.mode = iArr.length;
                    char[] decoded = new char[cursor.mode];
                    cursor.level = 0;
                    while (cursor.level < cursor.mode) {
                        decoded[cursor.level] = (char) (table[iArr[cursor.mode - 1 - cursor.level] - offset] - shift);
                        cursor.level++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                cursor.mode = cArr.length;
                char[] decoded = new char[cursor.mode];
                cursor.level = 0;
                while (cursor.level < cursor.mode) {
                    // The char branch also subtracts offset, like the int branch, but hands the
                    // cursor to the helper after each char.
                    decoded[cursor.level] = (char) (table[cArr[cursor.mode - 1 - cursor.level] - offset] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.findCachedMethod(1242745222);
                        if (method == null) {
                            char lookupChar = (char) TextUtils.indexOf("", "", 0, 0);
                            int lookupOffset = 1490 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int lookupLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.createMethodLookup(lookupChar, lookupOffset, lookupLength,
                                    1482362132, false, decodeStringB(b, b1, (byte) b1),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Here a helper failure is unwrapped and rethrown at once rather than
                        // through failure.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when there is one.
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
     * Builds 1 - 4s bytes as a running difference: the first is b2 * 2 + 103 and each later byte
     * subtracts the next table entry, read from index 4 - 3b onward. When s is zero, one byte is
     * made and the table is not read.
     */
    private static String decodeStringB(byte b, short s, byte b2) {
        int value = b2 * 2 + 103;
        int tableIndex = 4 - b * 3;
        byte[] table = encodedTable;
        int scaled = s * 4;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        // A null table replaces the start value with last minus the starting index.
        if (table == null) {
            int previousIndex = tableIndex;
            tableIndex++;
            value = last + -previousIndex;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            byte delta = table[tableIndex];
            tableIndex++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable escape unwrapped; the declared
        // RuntimeException return only lets callers write throw before the call.
        throw (T) thrown;
    }

    /**
     * Generic over the builder type B so setIoExecutor can return the concrete builder, which
     * allows chained calls.
     */
    interface Builder<B> {
        B setIoExecutor(Executor executor);
    }
}
