/*
 * Converts java.sql.Date values to and from JSON strings with a SimpleDateFormat whose pattern
 * each new adapter obtains from the private routine a. The static initializer sets the key field
 * through bitmapToByteArray before FACTORY is published, so the key is in place before any adapter
 * can be built. Gson reaches the adapter through FACTORY, and the untyped read and write forward
 * to read_2 and the typed write. Those two methods lock on the instance because each adapter owns
 * one DateFormat.
 */
package com.google.gson.internal.bind;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import runtime.CipherState;
import runtime.MethodCache;

/**
 * Declared as a raw TypeAdapter, so the Object-typed read and write are the overrides and they
 * forward to the Date-typed methods below.
 */
public final class SqlDateTypeAdapter extends TypeAdapter {
    /**
     * Key set by bitmapToByteArray and XORed with a constant in a before decoding and reused as
     * the third argument of each per-character call.
     */
    private static long a$s20$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Gson asks each factory in turn, and a null return lets the other factories handle the type.
     */
    public static final TypeAdapterFactory FACTORY;
    /**
     * SimpleDateFormat keeps mutable parse state, so every use of this field sits inside
     * synchronized (this).
     */
    private final DateFormat format;

    static {
        $$b = 153;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        bitmapToByteArray();
        FACTORY = new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> token) {
                // The raw class is compared by identity, so java.util.Date and any subclass of
                // java.sql.Date get null here.
                return token.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
            }
        };
        int next = JalteZoSDKSecureFileStorageHelper + 61;
        deleteImagesFromInternalStoragedefault = next % 128;
        int parity = next % 2;
    }

    public SqlDateTypeAdapter() {
        char[] encoded = {};
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is sqrt(0) = 0, so the chained comparison yields keyOffset 0.
        int keyOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
        Object[] result = new Object[1];
        a(encoded, keyOffset, result);
        String pattern = ((String) result[0]).intern();
        // An invalid pattern makes SimpleDateFormat throw IllegalArgumentException, so
        // construction fails before the adapter can be used.
        format = new SimpleDateFormat(pattern);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        int zero = 2 % 2;
        int next = deleteDirectoryFromInternalStoragedefault + 103;
        bitmapToByteArray = next % 128;
        if (next % 2 == 0) {
            read_2(reader);
            ((Object) null).hashCode();
            throw null;
        }
        // read_2 handles JSON null and the actual parsing.
        Date date = read_2(reader);
        int after = deleteDirectoryFromInternalStoragedefault + 87;
        bitmapToByteArray = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return date;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        int zero = 2 % 2;
        int next = deleteDirectoryFromInternalStoragedefault + 85;
        bitmapToByteArray = next % 128;
        int parity = next % 2;
        // A value that is not a java.sql.Date fails this cast with ClassCastException before
        // anything is written.
        write(writer, (Date) value);
        int after = bitmapToByteArray + 119;
        deleteDirectoryFromInternalStoragedefault = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    // Decrypts an encoded string; the per-character step methods are resolved reflectively.
    private static void a(char[] encoded, int keyOffset, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            // The first four decoded chars act as a key block: each later char is XORed with
            // chars[position % 4], so for example position 5 is mixed with chars[1].
            char[] chars = CipherState.decrypt(a$s20$0 ^ 0x8adcf6a32406767L, encoded, keyOffset);
            state.position = 4;
            int next = $10 + 7;
            $11 = next % 128;
            int parity = next % 2;
            // The shown loop never changes state.position itself; it only changes through the
            // second reflective call, which receives state.
            while (state.position < chars.length) {
                int step = $11 + 103;
                $10 = step % 128;
                int stepParity = step % 2;
                state.offset = state.position - 4;
                int index = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = a$s20$0;
                Throwable failure;
                decode: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The method is looked up by id and resolved on a cache miss from seed
                        // values and a name built by $$c, then invoked statically with three long
                        // arguments.
                        Object method = MethodCache.getCached(34959550);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            char seedChar = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 33042);
                            int seedOffset = TextUtils.getOffsetAfter("", 0) + 3672;
                            int seedLength = Gravity.getAbsoluteGravity(0, 0) + 18;
                            byte nameSeed = (byte) 0;
                            byte nameLength = (byte) nameSeed;
                            method = MethodCache.resolve(seedChar, seedOffset, seedLength, 274510892, false,
                                    $$c(nameSeed, nameLength, (byte) nameLength), new Class[]{long.class, long.class, long.class});
                        }
                        // The returned Character replaces the char at the saved index, so later
                        // positions can depend on earlier decoded ones.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.getCached(-568788433);
                        if (method == null) {
                            char seedChar = (char) (41334 - Color.green(0));
                            int seedOffset = KeyEvent.getDeadChar(0, 0) + 3107;
                            int seedLength = 45 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            byte nameSeed = (byte) ($$b & 7);
                            byte nameLength = (byte) (nameSeed - 1);
                            method = MethodCache.resolve(seedChar, seedOffset, seedLength, -867090755, false,
                                    $$c(nameSeed, nameLength, (byte) nameLength), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Reflection wraps exceptions in InvocationTargetException, so the cause is thrown
                // when present, giving callers the underlying error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four-char key block is dropped; a decoded array of exactly four chars gives the
            // empty string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables leave a method that declares none.
            throw rethrow$(thrown);
        }
    }

    public Date read_2(JsonReader reader) throws IOException {
        synchronized (this) {
            // JSON null is consumed with nextNull and read as a null Date; any other token is read
            // as a string and parsed.
            if (reader.peek() != JsonToken.NULL) {
                try {
                    // Parsing yields epoch milliseconds, which build the java.sql.Date.
                    long time = format.parse(reader.nextString()).getTime();
                    return new Date(time);
                } catch (ParseException e) {
                    // Wrapping as JsonSyntaxException reports a bad date the same way Gson reports
                    // other malformed input.
                    throw new JsonSyntaxException(e);
                }
            }
            reader.nextNull();
        }
        return null;
    }

    public void write(JsonWriter writer, Date date) throws IOException {
        synchronized (this) {
            // A null date becomes JSON null through value((String) null); otherwise the formatted
            // string is written.
            writer.value(date == null ? null : format.format(date));
        }
    }

    static void bitmapToByteArray() {
        a$s20$0 = -5759230978431539901L;
    }

    // Builds a method name from the byte table.
    private static String $$c(byte base, short start, int count) {
        // The output has count * 4 + 1 bytes; the first is 113 - base and each later one is the
        // previous value minus table[pos], with pos starting at start * 3 + 4.
        int value = 113 - base;
        int last = count * 4;
        int pos = start * 3 + 4;
        byte[] table = $$a;
        byte[] out = new byte[last + 1];
        int n;
        if (table == null) {
            int prev = pos;
            pos++;
            value = -value + prev;
            n = 0;
        } else {
            n = 0;
        }
        while (true) {
            out[n] = (byte) value;
            if (n == last) {
                return new String(out, 0);
            }
            n++;
            byte delta = table[pos];
            pos++;
            value = -delta + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable passes unchanged; the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
