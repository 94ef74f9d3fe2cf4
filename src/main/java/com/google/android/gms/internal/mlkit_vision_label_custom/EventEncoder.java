/*
 * Wraps a client object that collects event data and turns it into bytes. Instances come from two
 * factories that fix the mode at 0 or 1. addEvent and setSession can be chained to feed the client
 * and replace the session settings. encode then writes the session flags into the client and
 * serializes the client's data, either as JSON text or through a zzcw encoder, so both setters
 * should run before it. A private routine rebuilds strings from a character table through
 * reflectively resolved per-character helpers; encode uses it for the charset name and for its
 * error message. Static counters kept modulo 128 are updated by most calls and shared by every
 * instance.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.Preconditions;
import com.google.common.base.Strings;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import decode.DecodeCursor;
import decode.ReflectiveMethodCache;

public final class EventEncoder {
    /**
     * Byte table walked by decodeString: each output byte equals the previous one minus the next
     * table entry.
     */
    private static final byte[] stringTable = {};
    private static final int keyLength;
    /**
     * Static counters shared by all instances. Methods overwrite them with a sum reduced modulo
     * 128, so for non-negative sums they stay within 0..127.
     */
    private static int tokenIndexA;
    private static int tokenIndexB;
    private static int stateIndex;
    private static int stateCounter;
    /**
     * Source characters for decodeSlice. When it is non-null, every character is first passed
     * through a reflected one-argument helper before the slice is taken.
     */
    private static char[] decodeChars;
    /**
     * Settings object replaced by setSession. encode sets two flags on it and passes its zzm()
     * result to the client.
     */
    private zzlt session = new zzlt();
    private final zzju client;
    private final int mode;

    static {
        keyLength = 188;
        tokenIndexA = 0;
        tokenIndexB = 1;
        stateIndex = 0;
        stateCounter = 1;
        decodeChars = new char[]{};
    }

    /**
     * The constructor is private. create stores mode 0 and createWithMode stores mode 1, and
     * getMode returns that value unchanged.
     */
    private EventEncoder(zzju client, int mode) {
        this.client = client;
        zznm.zza();
        this.mode = mode;
    }

    public static EventEncoder create(zzju client) {
        int i = 2 % 2;
        EventEncoder encoder = new EventEncoder(client, 0);
        // Advances the shared counter. For example, with stateCounter at 1, next is 114, so
        // stateIndex becomes 114.
        int next = 113 + stateCounter;
        stateIndex = next % 128;
        int parity = next % 2 != 0 ? 1 : 0;
        return encoder;
    }

    public static EventEncoder createWithMode(zzju client, int i) {
        int zero = 2 % 2;
        EventEncoder encoder = new EventEncoder(client, 1);
        int next = stateCounter + 115;
        stateIndex = next % 128;
        int parity = next % 2;
        return encoder;
    }

    /**
     * Reads the session string from the client's metadata, returning an empty string instead of
     * null.
     */
    public final String getSessionId() {
        int i = 2 % 2;
        int next = stateCounter + 9;
        stateIndex = next % 128;
        int parity = next % 2;
        zzlv metadata = client.zzk().zzg();
        // Covers both a missing metadata object and a null or empty zzk() value. After this test,
        // the precondition check on the next call cannot fail.
        if (!(metadata != null) || Strings.isNullOrEmpty(metadata.zzk())) {
            return "";
        }
        String s = Preconditions.checkNotNull(metadata.zzk());
        int after = stateCounter + 65;
        stateIndex = after % 128;
        int j = after % 2;
        return s;
    }

    /**
     * Encodes the built event: format 0 yields JSON, any other format yields protobuf.
     */
    public final byte[] encode(int format, boolean flag) {
        int zero = 2 % 2;
        int index = EventEncoder.stateIndex;
        int sum = index + 119;
        int counter = sum % 128;
        stateCounter = counter;
        zzlt builder;
        boolean compressed;
        // The labelled blocks pick the flag given to zzf. format ^ 1 equals 1 only when format is
        // 0, so format 0 breaks to the true assignment, while any other format, for example 2 (2 ^
        // 1 = 3), takes the false assignment. Both arms of the parity test do the same thing.
        outer:
        {
            compressedBranch:
            {
                if (sum % 2 == 0) {
                    builder = this.session;
                    if (1 == (format ^ 1))
                        break compressedBranch;
                } else {
                    builder = this.session;
                    if (1 == (format ^ 1))
                        break compressedBranch;
                }
                index = 17 + index;
                stateCounter = index % 128;
                int parity = index % 2;
                compressed = false;
                break outer;
            }
            counter = 35 + counter;
            EventEncoder.stateIndex = counter % 128;
            int parity = counter % 2;
            compressed = true;
        }
        builder.zzf(compressed);
        this.session.zze(false);
        client.zzj(this.session.zzm());
        try {
            zznm.zza();
            // Format 0 builds a JSON encoder configured by zzid.zza that skips null values,
            // encodes the client's data to a String, and converts it to bytes. The charset name
            // for that conversion is whatever decodeSlice writes into result[0].
            if (format == 0) {
                zzjw data = client.zzk();
                String s = new JsonDataEncoderBuilder()
                        .configureWith(zzid.zza)
                        .ignoreNullValues(true)
                        .build()
                        .encode(data);
                byte[] mask = {};
                int[] params = {};
                Object[] result = new Object[1];
                decodeSlice(mask, true, params, result);
                return s.getBytes(((String) result[0]).intern());
            } else {
                // Every nonzero format applies the same zzid.zza configuration to a zzcw builder,
                // whose product encodes the data straight to a byte array.
                zzjw data = client.zzk();
                zzcw protoBuilder = new zzcw();
                zzid.zza.configure(protoBuilder);
                return protoBuilder.zza().zza(data);
            }
        } catch (UnsupportedEncodingException e) {
            byte[] mask = {};
            int[] params = {};
            Object[] result = new Object[1];
            decodeSlice(mask, true, params, result);
            String message = ((String) result[0]).intern();
            UnsupportedOperationException exception = new UnsupportedOperationException(message, e);
            throw exception;
        }
    }

    /**
     * Passes the event to the client and returns this instance, so calls can be chained before
     * encode.
     */
    public final EventEncoder addEvent(zzjt event) {
        int i = 2 % 2;
        int next = 13 + stateCounter;
        stateIndex = next % 128;
        int parity = next % 2;
        client.zzf(event);
        if (parity != 0)
            throw null;
        else {
            return this;
        }
    }

    /**
     * Decodes a slice of the character table, described by {@code params}, into {@code result[0]}.
     */
    private static void decodeSlice(byte[] data, boolean reversed, int[] params, Object[] result) {
        // Every Throwable, including checked reflection exceptions, ends in the outer catch and is
        // rethrown unchanged through sneakyThrow. This lets the method declare no exceptions.
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // params holds, in order, the start offset into the table, the number of characters, a
            // value subtracted from each character, and a rotation amount.
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] chars = decodeChars;
            Throwable e;
            failed:
            {
                if (chars != null) {
                    int next = 123 + tokenIndexB;
                    tokenIndexA = next % 128;
                    int parity = next % 2;
                    int length = chars.length;
                    char[] mapped = new char[length];
                    for (int j = 0; j < length; ++j) {

                        char c = chars[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // A Method cached under this id is reused. Only on a miss is it
                            // resolved from the computed arguments plus a name built by
                            // decodeString.
                            Object method = ReflectiveMethodCache.lookup(1907107854);
                            if (method == null) {
                                char key = (char) (14154 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                int start = 2960 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int size = (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)) + 40;
                                byte base = (byte) -1;
                                byte step = (byte) (base + 1);
                                method = ReflectiveMethodCache.resolve(key, start, size, 1676012700, false, decodeString(base, step, (byte) (step + 1)), new Class[]{int.class});
                            }
                            // The helper is static, so it is invoked with a null receiver. It
                            // takes the character as an int and returns a Character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            e = error;
                            // Leaving the labelled block skips all remaining steps and goes
                            // straight to the cause unwrapping after it.
                            break failed;
                        }
                        mapped[j] = (char) charValue;
                    }
                    chars = mapped;
                }
                // Copies count characters starting at offset. For example, offset 3 and count 2
                // take table positions 3 and 4.
                char[] decoded = new char[count];
                System.arraycopy(chars, offset, decoded, 0, count);
                // With a data array, each position is rewritten by one of two reflected helpers,
                // chosen by whether data at that position is 1. Each helper receives the current
                // character and the previous output character, which is 0 for the first position.
                if (data != null) {
                    char[] buffer = new char[count];
                    cursor.value = 0;
                    char c = 0;
                    while (cursor.value < count) {
                        int next = 115 + tokenIndexB;
                        tokenIndexA = next % 128;
                        boolean condition = false;
                        if (next % 2 != 0)
                            condition = data[cursor.value] == 1;
                        else condition = data[cursor.value] == 1;

                        if (condition) {
                            int position = cursor.value;
                            char current = decoded[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object method = ReflectiveMethodCache.lookup(44351741);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char key = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int start = (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 3661;
                                    int size = Gravity.getAbsoluteGravity(0, 0) + 10;
                                    byte base = (byte) -1;
                                    byte step = (byte) (base + 1);
                                    method = ReflectiveMethodCache.resolve(key, start, size, 283968623, false, decodeString(base, step, (byte) step), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break failed;
                            }
                            buffer[position] = (char) charValue;
                        } else {
                            int position = cursor.value;
                            char current = decoded[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object method = ReflectiveMethodCache.lookup(-1026622430);
                                if (method == null)
                                    method = ReflectiveMethodCache.resolve((char) (41830 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), View.getDefaultSize(0, 0) + 908, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 71, -796444496, false, "", new Class[]{int.class, int.class});

                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break failed;
                            }
                            buffer[position] = (char) charValue;
                        }
                        // c carries this position's result into the next position's helper call,
                        // so each output depends on the one before it.
                        c = buffer[cursor.value];
                        // cursor.value is not changed anywhere else in this loop, so the loop can
                        // only move forward, and end, through this reflected call that receives
                        // the cursor.
                        try {
                            Object[] args = new Object[2];
                            args[0] = cursor;
                            args[1] = cursor;
                            Object method = ReflectiveMethodCache.lookup(-1863390846);
                            if (method == null)
                                method = ReflectiveMethodCache.resolve((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 28714), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 174, 72 - Color.green(0), -2102973168, false, "", new Class[]{Object.class, Object.class});

                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Method.invoke wraps exceptions thrown by the target in an
                            // InvocationTargetException, so the underlying cause is rethrown when
                            // present.
                            Throwable cause = error.getCause();
                            if (cause == null) {
                                throw error;
                            } else {
                                throw cause;
                            }
                        }
                    }
                    decoded = buffer;
                }
                // In the branch taken when the counter sum is odd, the slice is rotated left by
                // rotation places. With count 5 and rotation 2, split is 3, so "abcde" becomes
                // "cdeab".
                if (rotation > 0) {
                    int next = 51 + tokenIndexA;
                    tokenIndexB = next % 128;
                    if (next % 2 == 0) {
                        char[] buffer = new char[count];
                        System.arraycopy(decoded, 1, buffer, 1, count);
                        System.arraycopy(buffer, 0, decoded, count >> rotation, rotation);
                        System.arraycopy(buffer, rotation, decoded, 0, count * rotation);
                    } else {
                        char[] buffer = new char[count];
                        System.arraycopy(decoded, 0, buffer, 0, count);
                        int split = count - rotation;
                        System.arraycopy(buffer, 0, decoded, split, rotation);
                        System.arraycopy(buffer, rotation, decoded, 0, split);
                    }
                }
                // Reverses the slice through a fresh buffer, for example "abc" to "cba". Both
                // parity arms allocate the same buffer.
                if (reversed) {
                    int next = 117 + tokenIndexB;
                    tokenIndexA = next % 128;
                    char[] buffer = null;
                    int start;
                    if (next % 2 != 0) {
                        buffer = new char[count];
                        start = 0;
                    } else {
                        start = 0;
                        buffer = new char[count];
                    }
                    cursor.value = start;
                    while (cursor.value < count) {
                        buffer[cursor.value] = decoded[count - cursor.value - 1];
                        cursor.value = cursor.value + 1;
                    }
                    decoded = buffer;
                }
                // Shifts each character down by params[2]. For example, 'd' with a delta of 3
                // becomes 'a'.
                if (delta > 0) {
                    int start = 0;
                    cursor.value = start;
                    while (cursor.value < count) {
                        decoded[cursor.value] = (char) (decoded[cursor.value] - params[2]);
                        cursor.value = cursor.value + 1;
                    }
                }
                // Results are returned through result[0] because the method itself returns
                // nothing.
                result[0] = new String(decoded);
                return;
            }
            // Reached only after a reflected call fails. The wrapped cause is preferred over the
            // wrapper.
            Throwable cause = e.getCause();
            if (cause == null) {
                throw e;
            }
            throw cause;
        } catch (Throwable thrown) {
            RuntimeException rethrown = sneakyThrow(thrown);
            throw rethrown;
        }
    }

    /**
     * Replaces the session that the next encode call will modify and read, and returns this
     * instance for chaining.
     */
    public final EventEncoder setSession(zzlt session) {
        int i = 2 % 2;
        int next = 83 + stateIndex;
        int counter = next % 128;
        stateCounter = counter;
        int parity = next % 2;
        this.session = session;
        if (parity == 0)
            throw null;
        else {
            counter = 89 + counter;
            stateIndex = counter % 128;
            int parityAfter = counter % 2;
            return this;
        }
    }

    /**
     * Returns the mode fixed by the factory: 0 from create and 1 from createWithMode.
     */
    public final int getMode() {
        int i = 2 % 2;
        int next = stateCounter + 103;
        int counter = stateIndex = next % 128;
        int parity = next % 2;
        int mode = this.mode;
        int after = counter + 11;
        stateCounter = after % 128;
        if (after % 2 == 0) throw null;
        return mode;
    }

    /**
     * Builds a short string from the byte table, used as a lookup name for reflective calls.
     */
    private static String decodeString(int start, int length, byte seed) {
        // The first output byte is 119 minus seed. Each later byte subtracts the next table entry,
        // read from start + 5 onward, from the running value.
        int index = start + 4;
        int value = 119 - seed;
        byte[] table = stringTable;
        length *= 4;
        // The output size is 1 - 4 * length, and the loop stops when pos reaches -4 * length. With
        // length 0, which is how both callers pass it, the output is one byte and the table is
        // never read.
        byte[] out = new byte[1 - length];
        int last = 0 - length;
        int pos = 0;
        if (table == null) {
            value = -index + last;
        }
        while (true) {
            ++index;
            out[pos] = (byte) value;
            if (pos == last) {
                // This String constructor takes a high byte of 0, so each byte becomes the low
                // half of one char.
                return new String(out, 0);
            }
            ++pos;
            value = -table[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write a throw statement after the call.
        throw (T) thrown;
    }
}
