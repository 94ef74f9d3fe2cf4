/*
 * Builds a shared ObjectEncoder for zzlp values and, at class load, a field descriptor tagged with
 * property 1 whose name comes from decodeChars. decodeChars reads charTable and seedValue, so
 * initCharTable must run before it. It maps each table entry through helper methods that
 * MethodResolver finds by numeric id, and decodeString supplies one name argument for those
 * lookups. Static counters step modulo 128 on each pass, and their parity picks which branch runs.
 * Reflection failures are unwrapped to their cause and rethrown unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.IndexCursor;
import runtime.MethodResolver;

final class zzfm implements ObjectEncoder {
    /**
     * Byte table walked by decodeString. It is final, so every decodeString call reads this same
     * empty array.
     */
    private static final byte[] emptyBytes = {};
    private static final int decodeBase;
    /**
     * The single shared encoder, created in the static block. The constructor is private, so no
     * other instance is made in this class.
     */
    static final zzfm zza;
    // Counters advanced on every call; their parity selects between equivalent branches.
    private static int counterA;
    private static int counterB;
    private static int counterC;
    private static int counterD;
    private static int counterE;
    private static int counterF;
    /**
     * Read by decodeChars at iv plus or minus the current position. It is set in initCharTable.
     */
    private static char[] charTable;
    /**
     * Passed unchanged to the mixing helper for every position, so every decoded character depends
     * on it. It is set in initCharTable.
     */
    private static long seedValue;

    static {
        decodeBase = 198;
        zzfm.counterA = 0;
        zzfm.counterB = 1;
        zzfm.counterC = 0;
        zzfm.counterD = 1;
        zzfm.counterE = 0;
        zzfm.counterF = 1;
        // Must come before the decodeChars call below, which reads charTable and seedValue. Moving
        // it later would leave charTable null and seedValue 0 during decoding.
        zzfm.initCharTable();
        zza = new zzfm();
        // The key, length and start index for decodeChars come from Android calls with constant
        // arguments rather than literals. They fix how many characters the name has and where
        // reading starts in charTable.
        char key = (char)(-1 - TextUtils.indexOf("", '0', 0));
        int length = 8 - TextUtils.indexOf("", '0', 0, 0);
        int iv = View.getDefaultSize(0, 0);
        Object[] decoded = new Object[1];
        zzfm.decodeChars(key, length, iv, decoded);
        // The decoded name is interned before it becomes the descriptor name, and zzay attaches
        // property tag 1 to the descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)decoded[0]).intern());
        zzay propertyBuilder = new zzay();
        propertyBuilder.zza(1);
        builder.withProperty(propertyBuilder.zzb()).build();
        // The throwing branch runs only when counterF plus 97 is odd. counterF is assigned only
        // above, where it is set to 1, so 1 + 97 = 98 is even, and class loading finishes with
        // counterE at 98.
        int counter = zzfm.counterF;
        zzfm.counterE = (counter + 97) % 128;
        if((counter + 97) % 2 != 0) {
            ((Object)null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int padding = 2 % 2;
        int counter = zzfm.counterC;
        zzfm.counterD = (counter + 25) % 128;
        int parity = ((counter + 25) % 2);
        zzlp entry = (zzlp)value;
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }

    // Builds a string of the given length from charTable, passing each character through reflectively resolved helpers.
    private static void decodeChars(char key, int length, int iv, Object[] result) {
        try {
            int padding = 2 % 2;
            // A single cursor carries the position through both passes and is handed to the
            // advancing helper. Nothing written in this method raises cursor.index above 0, so
            // both loops rely on that helper call to move it forward and finish.
            IndexCursor cursor = new IndexCursor();
            long[] values = new long[length];
            cursor.index = 0;
            // On the call from the static block, counterA is 0, so counterB becomes 103.
            int counter = zzfm.counterA + 103;
            zzfm.counterB = counter % 128;
            int parity = counter % 2;
            while (true) {
                Throwable error;
                failed: {
                    // The first pass fills values with one mixed long per position. Once the
                    // cursor reaches length, the second pass narrows each long to a char and
                    // builds the result string.
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        while (true) {
                            if (cursor.index >= length) {
                                result[0] = new String(chars);
                                return;
                            }
                            // With counterB at 103, the step is 200. That is even, so the branch
                            // below is skipped and the path from the chars assignment further down
                            // runs, leaving counterA at 200 % 128 = 72.
                            int step = zzfm.counterB + 97;
                            zzfm.counterA = step % 128;
                            if (step % 2 != 0) {
                                chars[cursor.index] = (char) (int) values[cursor.index];
                                try {
                                    Object[] args = {cursor, cursor};
                                    // The helper is first looked up by id. Only when lookup
                                    // returns null is it resolved from the key, offset, length, id
                                    // and signature arguments.
                                    Object method = MethodResolver.lookup(-1735352777);
                                    ((Method) (method == null
                                            ? MethodResolver.resolve((char) (58575
                                            - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            TextUtils.indexOf("", "", 0, 0) + 1218, KeyEvent.keyCodeFromString("") + 12,
                                            -1965466971, false, "", new Class[]{Object.class, Object.class}) : method))
                                            .invoke(null, args);
                                } catch (Throwable caught) {
                                    // The error is kept and the inner loop is left, so the shared
                                    // handler after the labeled block unwraps it.
                                    error = caught;
                                    break;
                                }
                                throw null;
                            }
                            // Casting through int to char keeps only the low 16 bits of each mixed
                            // long.
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodResolver.lookup(-1735352777);
                                if (method == null) {
                                    char resolveKey = (char) (KeyEvent.getDeadChar(0, 0) + 58575);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodResolver.resolve(resolveKey,
                                            1219 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            -1965466971, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                        }
                    } else {
                        // With counterB at 103, the step is 172. That is even, so this branch
                        // runs, reading forward from iv. counterB does not change inside the loop,
                        // so every position in that call takes this same branch.
                        int step = zzfm.counterB + 69;
                        zzfm.counterA = step % 128;
                        if (step % 2 == 0) {
                            int position = cursor.index;
                            // Reads forward from iv. The other parity path reads charTable[iv -
                            // position], moving backward instead.
                            char linearId = zzfm.charTable[iv + position];
                            long mapped;
                            try {
                                Object[] args = {(int) linearId};
                                Object method = MethodResolver.lookup(1132670640);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L)
                                            + 58575), (ViewConfiguration.getScrollBarSize() >> 8) + 1218,
                                            TextUtils.lastIndexOf("", '0', 0) + 13, 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                // The helper must return a boxed Long. Any other return type fails
                                // this cast with ClassCastException.
                                mapped = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // invoke wraps a helper's exception in InvocationTargetException.
                                // Rethrowing getCause surfaces the original exception, and the
                                // throwable itself is rethrown when it has no cause, as a resolver
                                // failure would.
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            long positionValue = position;
                            long seed = zzfm.seedValue;
                            long mixed;
                            try {
                                // The argument order must match the resolved signature {long,
                                // long, long, int}: mapped, position, seedValue, key. So the same
                                // character at different positions can mix to different values.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = positionValue;
                                args[0] = mapped;
                                Object method = MethodResolver.lookup(617652916);
                                if (method == null) {
                                    char resolveKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int resolveOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 2908;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int resolveLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 916022822,
                                            false, zzfm.decodeString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            // Stored by position so the second pass can read it back at the same
                            // index.
                            values[position] = mixed;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodResolver.lookup(-1735352777);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodResolver.resolve((char) (58576
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            1218 - KeyEvent.keyCodeFromString(""),
                                            12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Goes back to the top of the loop, where the cursor is checked
                                // against length again.
                                continue;
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                        }
                        // This odd-parity path does the same work as the path above but indexes
                        // charTable backward from iv. Its failures are stored in error and leave
                        // through break rather than being rethrown on the spot.
                        int position = cursor.index;
                        char linearId = zzfm.charTable[iv - position];
                        long mapped;
                        try {
                            Object[] args = {(int) linearId};
                            Object method = MethodResolver.lookup(1132670640);
                            if (method == null) {
                                method = MethodResolver.resolve((char) ((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 58575), TextUtils.lastIndexOf("", '0', 0, 0) + 1219,
                                        60 - AndroidCharacter.getMirror('0'), 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            // Leaves the labeled block so the unwrapping code after it handles the
                            // stored error.
                            break failed;
                        }
                        long positionValue = position;
                        long seed = zzfm.seedValue;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = positionValue;
                            args[0] = mapped;
                            Object method = MethodResolver.lookup(617652916);
                            if (method == null) {
                                char resolveKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                int resolveOffset = 2908 - Color.alpha(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int resolveLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                        zzfm.decodeString(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        values[position] = mixed;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.lookup(-1735352777);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodResolver.resolve((char) (58576
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 1218 - Color.blue(0),
                                        12 - (android.os.Process.myTid() >> 22), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                }
                // Shared exit for stored failures. It throws the wrapped cause when there is one,
                // and otherwise the throwable itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape a method that declares none, because its
            // generic throws clause is erased at compile time.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets both inputs decodeChars reads. It must run before any decodeChars call.
     */
    static void initCharTable() {
        zzfm.charTable = new char[]{};
        zzfm.seedValue = 2392386976200044940L;
    }

    /**
     * Private, so zza is the only instance created here.
     */
    private zzfm() {
        super();
    }

    /**
     * Writes a starting byte and then subtracts successive table entries from it, returning the
     * bytes as a string. The array size is 1 - 4 * relativeChrPos, so any positive relativeChrPos
     * gives a negative size and NegativeArraySizeException.
     */
    private static String decodeString(byte relativeChrPos, short randAfterShift, byte lastchar) {
        byte[] table = zzfm.emptyBytes;
        int count = relativeChrPos * 4;
        int index = 3 - randAfterShift * 2;
        int current = lastchar * 2 + 107;
        byte[] chrArr = new byte[1 - count];
        int end = 0 - count;
        int pos;
        if (table == null) {
            pos = 0;
            current = -index + end;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            // Each byte is written before the end check, so end + 1 bytes are produced. Each later
            // byte is the previous value minus table[index].
            chrArr[pos] = (byte) current;
            if (pos == end) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff). With
                // hibyte 0, every char falls between 0 and 255.
                return new String(chrArr, 0);
            }
            byte next = table[index];
            pos++;
            current = -next + current;
        }
    }

    /**
     * Casting to the inferred type T tells the compiler nothing checked is thrown, yet the
     * original throwable propagates unchanged. The declared return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
