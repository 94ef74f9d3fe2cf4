/*
 * Converts java.sql.Time values to and from JSON strings through a SimpleDateFormat whose pattern
 * is built once per instance by decodeString when the adapter is constructed. FACTORY hands out a
 * new adapter only when Gson asks for exactly Time, and the generic read and write entry points
 * delegate to readTime and the typed write overload. decodeString reads the static seed arrays,
 * flags and integer set by initSeeds, maps characters through methods fetched and invoked by
 * reflection, and selects one of three loops depending on the two mode flags. The static counters
 * are updated with modulo-128 arithmetic on each read, write and decode step.
 */
package com.google.gson.internal.bind;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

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
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import o.MediaControllerCompat;
import o.onItemLoaded;

public final class TimeTypeAdapter extends TypeAdapter {
    /**
     * Registered with Gson, this factory yields a TimeTypeAdapter for the raw type Time and null
     * for every other type, so Gson keeps looking at its other factories.
     */
    public static final TypeAdapterFactory FACTORY;
    /**
     * Together with reverseMode, selects which loop decodeString uses; reverseMode is checked
     * first.
     */
    private static boolean forwardMode;
    private static final byte[] keyBytes;
    private static final int keySeed;
    private static char[] seedChars;
    private static int seedInt;
    private static int stateA;
    private static int stateB;
    /**
     * Per-instance formatter built in the constructor; SimpleDateFormat keeps mutable parse state,
     * so readTime and write only touch it inside synchronized blocks.
     */
    private final DateFormat format;
    private static boolean reverseMode;
    /**
     * Only the static initializer assigns readCounter, while read and write store derived values
     * into readNext.
     */
    private static int readCounter;
    private static int readNext;
    private static int writeCounter;
    private static int writeNext;

    static {
        int sMod128;
        keyBytes = new byte[]{};
        keySeed = 83;
        stateA = 0;
        stateB = 1;
        readCounter = 0;
        readNext = 1;
        writeCounter = 0;
        writeNext = 1;
        // Must run before any constructor, because decodeString reads seedChars, seedInt and both
        // mode flags that initSeeds assigns.
        initSeeds();

        FACTORY = new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                // The test uses == on the raw class, so a subclass of Time gets no adapter from
                // this factory.
                return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new TimeTypeAdapter() : null;
            }
        };
        // With writeCounter at 0 this gives 39, and 39 % 128 leaves writeNext at 39.
        sMod128 = writeCounter + 39;
        writeNext = sMod128 % 128;
        int sMod2 = sMod128 % 2;
    }

    public TimeTypeAdapter() {
        byte[] encoded = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The ternary reduces the double to its sign (-1, 0 or 1), so startIndex ends up as 128,
        // 127 or 126 and is passed to decodeString as the index offset.
        int startIndex = 127 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] result = new Object[1];
        // decodeString returns through the one-element array rather than a return value; result[0]
        // holds the String afterwards.
        decodeString(null, encoded, null, startIndex, result);
        String pattern = ((String) result[0]).intern();
        // The decoded pattern decides which textual time layout readTime accepts and write
        // produces.
        format = new SimpleDateFormat(pattern);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        int sMod2 = 2 % 2;
        // Starting from readCounter 0, this is 83, so readNext becomes 83 and parity is 1.
        int sMod128 = readCounter + 83;
        readNext = sMod128 % 128;
        int parity = sMod128 % 2;
        // All real parsing happens in readTime; the surrounding arithmetic only updates static
        // counters.
        Time time = readTime(jsonReader);
        if (parity == 0) {
            int unused = 54 / 0;
        }
        int next = readCounter + 49;
        readNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return time;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object time) throws IOException {
        int sMod2 = 2 % 2;
        int sMod128 = readCounter + 111;
        readNext = sMod128 % 128;
        int parity = sMod128 % 2;
        // The cast to Time makes Java choose the write(JsonWriter, Time) overload; without it the
        // call would resolve back to this method and recurse until the stack overflowed.
        write(jsonWriter, (Time) time);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int next = readCounter + 61;
        readNext = next % 128;
        if (next % 2 == 0) {
            int unused = 71 / 0;
        }
    }

    /**
     * Consumes exactly one JSON value: a JSON null gives a null Time, and anything else is read
     * with nextString and parsed.
     */
    public Time readTime(JsonReader jsonReader) throws IOException {
        synchronized (this) {
            if (jsonReader.peek() != JsonToken.NULL) {
                try {
                    // Only the fields covered by the pattern are set on the Date, and its
                    // millisecond value becomes the new Time.
                    Date date = this.format.parse(jsonReader.nextString());
                    return new Time(date.getTime());
                } catch (ParseException e) {
                    // A string that does not match the pattern comes back as Gson's
                    // JsonSyntaxException, with the ParseException kept as the cause.
                    throw new JsonSyntaxException(e);
                }
            }
            // The null token has to be consumed so the reader moves past it before readTime
            // returns null.
            jsonReader.nextNull();
        }
        return null;
    }

    public void write(JsonWriter jsonWriter, Time time) throws IOException {
        synchronized (this) {
            // A null Time goes through value((String) null), which JsonWriter writes as a JSON
            // null, matching what readTime turns back into null.
            jsonWriter.value(time == null ? null : this.format.format(time));
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
        try {
            int sMod2 = 2 % 2;
            MediaControllerCompat holder = new MediaControllerCompat();
            // Works on a local reference; when seedChars is non-null it is swapped for a new
            // mapped copy below, so the static array itself is never overwritten here.
            char[] seed = seedChars;

            if (seed != null) {
                int length = seed.length;
                char[] converted = new char[length];
                int idx = 0;
                // Each seed character is passed, boxed as an int, to a reflectively invoked
                // method, and the returned Character is stored at the same index.
                while (idx < length) {
                    int sMod128 = stateA + 79;
                    stateB = sMod128 % 128;
                    if (sMod128 % 2 == 0) {
                        char ch = seed[idx];
                        char decoded;
                        try {
                            Object[] args = {(int) ch};
                            // When this lookup returns null, a Method is obtained from
                            // deleteImagesFromInternalStoragedefault with a single int parameter
                            // type; either way the result is cast to Method and invoked
                            // statically.
                            Object cached = onItemLoaded.bitmapToByteArray(357796806);
                            if (cached == null) {
                                char codeChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int codeStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 2745;
                                int codeLength = 67 - TextUtils.indexOf("", "");
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                cached = onItemLoaded.deleteImagesFromInternalStoragedefault(codeChar, codeStart, codeLength,
                                        119164756, false, buildName(zero, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable failure) {
                            // Method.invoke wraps failures from the invoked code in
                            // InvocationTargetException, so the cause is rethrown when there is
                            // one, letting callers see the original exception.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        converted[idx] = decoded;
                        continue;
                    }
                    // This is the same character mapping as the branch above; the counter parity
                    // only changes the arguments used to fetch the Method.
                    char ch = seed[idx];
                    char decoded;
                    try {
                        Object[] args = {(int) ch};
                        Object cached = onItemLoaded.bitmapToByteArray(357796806);
                        if (cached == null) {
                            char codeChar = (char) Color.blue(0);
                            int codeStart = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2745;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int codeLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 66;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            cached = onItemLoaded.deleteImagesFromInternalStoragedefault(codeChar, codeStart, codeLength,
                                    119164756, false, buildName(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    converted[idx] = decoded;
                    idx++;
                }
                // From here on the mapped copy serves as the lookup table the decoding loops index
                // into.
                seed = converted;
            }

            int idx = seedInt;
            int shift;
            try {
                // The shift subtracted from every output character comes from invoking a
                // reflective method with seedInt.
                Object[] args = {idx};
                Object cached = onItemLoaded.bitmapToByteArray(2128709367);
                shift = (Integer) ((Method) (cached == null
                        ? onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        TextUtils.getCapsMode("", 0, 0) + 1187,
                        Drawable.resolveOpacity(0, 0) + 15,
                        1822966373,
                        false,
                        "",
                        new Class[]{int.class}) : cached)).invoke(null, args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // Because reverseMode is tested before forwardMode, the forward branch is reached only
            // when reverseMode is false.
            if (reverseMode) {
                int sMod128_ur = stateA + 47;
                stateB = sMod128_ur % 128;
                int parity = sMod128_ur % 2;
                holder.a = bytes.length;
                char[] converted = new char[holder.a];
                holder.e = 0;
                while (holder.e < holder.a) {
                    // Output position e reads bytes from the far end, so the result is the input
                    // order reversed; each byte plus offset indexes the lookup table, and shift is
                    // subtracted from the character found there.
                    converted[holder.e] = (char) (seed[bytes[holder.a - 1 - holder.e] + offset] - shift);
                    try {
                        // The same holder object is passed as both arguments to the reflectively
                        // fetched two-Object method on every pass.
                        Object[] args = {holder, holder};
                        Object cached = onItemLoaded.bitmapToByteArray(1242745222);
                        if (cached == null) {
                            char codeChar = (char) KeyEvent.getDeadChar(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int codeStart = 1491 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int codeLength = Color.argb(0, 0, 0, 0) + 42;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            cached = onItemLoaded.deleteImagesFromInternalStoragedefault(codeChar, codeStart, codeLength,
                                    1482362132, false, buildName(zero, minusOne, (byte) -minusOne),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // The result is handed back through out[0], and return skips the other two
                // branches.
                out[0] = new String(converted);
                return;
            }

            if (forwardMode) {
                int sMod128_ur = stateB + 125;
                stateA = sMod128_ur % 128;
                int parity = sMod128_ur % 2;
                holder.a = chars.length;
                char[] converted = new char[holder.a];
                holder.e = 0;
                while (holder.e < holder.a) {
                    int checkIt = stateB + 89;
                    stateA = checkIt % 128;
                    // The parity of this counter sum chooses between two index formulas on each
                    // pass.
                    if (checkIt % 2 != 0) {
                        converted[holder.e] = (char) (seed[chars[(holder.a >>> 1) / holder.e] * offset] >>> shift);
                        try {
                            Object[] args = {holder, holder};
                            Object cached = onItemLoaded.bitmapToByteArray(1242745222);
                            if (cached == null) {
                                char codeChar = (char) TextUtils.getOffsetBefore("", 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int codeStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1490;
                                int codeLength = View.MeasureSpec.getSize(0) + 42;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                cached = onItemLoaded.deleteImagesFromInternalStoragedefault(codeChar, codeStart, codeLength,
                                        1482362132, false, buildName(zero, minusOne, (byte) -minusOne),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    } else {
                        // Like the byte branch, this reads chars from the end, but the offset is
                        // subtracted from the element rather than added.
                        converted[holder.e] = (char) (seed[chars[holder.a - 1 - holder.e] - offset] - shift);
                        try {
                            Object[] args = {holder, holder};
                            Object cached = onItemLoaded.bitmapToByteArray(1242745222);
                            if (cached == null) {
                                char codeChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int codeStart = 1490 - Color.argb(0, 0, 0, 0);
                                int codeLength = 42 - Color.alpha(0);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                cached = onItemLoaded.deleteImagesFromInternalStoragedefault(codeChar, codeStart, codeLength,
                                        1482362132, false, buildName(zero, minusOne, (byte) -minusOne),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                }
                out[0] = new String(converted);
                return;
            }

            // Used when neither flag is set: the ints array is read back to front, each element
            // minus offset indexes the table, and shift is subtracted.
            int next = 0;
            holder.a = ints.length;
            char[] converted = new char[holder.a];
            while (true) {
                holder.e = next;
                if (holder.e >= holder.a) {
                    break;
                }
                converted[holder.e] = (char) (seed[ints[holder.a - 1 - holder.e] - offset] - shift);
                // next carries the position forward, so the loop ends once holder.e reaches
                // holder.a.
                next = holder.e + 1;
            }
            out[0] = new String(converted);
        } catch (Throwable undeclared) {
            // Every Throwable caught here, checked or not, is rethrown unchanged through rethrow,
            // so decodeString needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets every static input decodeString reads; with both flags true, decodeString takes the
     * reverseMode branch.
     */
    static void initSeeds() {
        seedChars = new char[]{};
        seedInt = 536432126;
        forwardMode = true;
        reverseMode = true;
    }

    /**
     * Fills a byte array starting from a value derived from key and returns it as a String. With
     * offset 0 the array has length 1 and last is 0, so the first pass returns at once and bytes
     * is never indexed; key 0 starts from 105 and key 1 from 103.
     */
    private static String buildName(byte offset, int start, byte key) {
        byte[] bytes = keyBytes;
        int value = 105 - key * 2;
        int read = start + 4;
        int scaled = offset * 4;
        // The length grows with negative offsets: offset 0 gives 1, and offset -1 gives 5.
        byte[] converted = new byte[1 - scaled];
        int last = 0 - scaled;
        int write;
        if (bytes == null) {
            write = 0;
            value = read + last;
        } else {
            write = 0;
        }
        while (true) {
            converted[write] = (byte) value;
            int following = write + 1;
            if (write == last) {
                // The two-argument String constructor uses its int as the high byte of every char,
                // so 0 maps each byte straight into the low eight bits.
                return new String(converted, 0);
            }
            read++;
            byte delta = bytes[read];
            write = following;
            // Every later element is the previous value plus the next keyBytes entry, so the table
            // holds differences between successive bytes.
            value += delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Generic erasure makes this cast unchecked, so a checked Throwable leaves the method
        // undeclared; the RuntimeException return type lets callers write throw rethrow(x) so the
        // compiler sees the path end.
        throw (T) th;
    }

}
