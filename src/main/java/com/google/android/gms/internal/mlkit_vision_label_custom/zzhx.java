/*
 * Builds one ObjectEncoder instance whose two FieldDescriptors get names decoded at class load by
 * decryptString, tagged with zzco properties set to 1 and 2. decryptString gets a length and a
 * start position from methods resolved through MethodLookup: it reuses a method cached under an
 * integer id, or else looks one up using a name made by decodeString. It then emits characters by
 * walking backwards through byteTable or shortTable, each character being the previous one plus a
 * masked entry. All methods share the static seeds, tables and counters, so initSeeds must run
 * before decryptString, as the static block ensures. Reflective failures are unwrapped to their
 * cause and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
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

import decoding.DecodeState;
import decoding.MethodLookup;

final class zzhx implements ObjectEncoder {
    /**
     * Read by decodeString starting at index offset + 5, one byte subtracted per output byte after
     * the first.
     */
    private static final byte[] keyBytes;
    private static final FieldDescriptor zzb;
    static final zzhx zza;
    private static final int keyLength;
    /**
     * Stepped by fixed amounts modulo 128 throughout decryptString; the parity of counterA + 45
     * decides whether characters come from byteTable.
     */
    private static int counterA;
    private static int seedA;
    private static int seedC;
    private static int counterB;
    /**
     * Read only when the first length call returns -1 and byteTable is null, and in the character
     * loop when fromBytes is 0; entries are XORed with a 64-bit constant and truncated before use.
     */
    private static short[] shortTable;
    private static int seedB;
    /**
     * Whether this is null decides the table choices in decryptString.
     */
    private static byte[] byteTable;
    private static int stepA;
    private static int stepB;
    private static int stepC;
    private static int stepD;
    private static final FieldDescriptor zzc;

    static {
        keyBytes = new byte[]{};
        keyLength = 237;
        counterA = 0;
        counterB = 1;
        stepA = 0;
        stepB = 1;
        stepC = 0;
        stepD = 1;
        // Must come first: decryptString reads seedA, seedB, seedC and byteTable, all assigned
        // there.
        initSeeds();
        zza = new zzhx();
        // The field names are decoded at class load time.
        int appendKey = -1710902081 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int tableIndex = 836098794 - View.MeasureSpec.getMode(0);
        int lengthKey = View.MeasureSpec.makeMeasureSpec(0, 0) - 46;
        short charOffset = (short) (TextUtils.getCapsMode("", 0, 0) - 128);
        byte charMask = (byte) ('h' + TextUtils.lastIndexOf("", '0'));
        // decryptString returns through this one-element array; element 0 holds the string after
        // the call.
        Object[] firstName = new Object[1];
        decryptString(appendKey, tableIndex, lengthKey, charOffset, charMask, firstName);
        // intern makes the name the canonical instance of its text.
        String name = ((String) firstName[0]).intern();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        zzco property = new zzco();
        // The value 1 passed to zza distinguishes this property from the second descriptor's,
        // which passes 2.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        appendKey = -1710902084 - (ViewConfiguration.getLongPressTimeout() >> 16);
        tableIndex = 836098800 - TextUtils.indexOf("", '0');
        lengthKey = Color.green(0) - 31;
        charOffset = (short) ('p' + TextUtils.indexOf("", ""));
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // The mask is -86 minus the sign of the process CPU time (-1, 0 or 1), so it lies between
        // -87 and -85; a positive CPU time gives -87.
        byte secondMask = (byte) (-86 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)));
        Object[] secondName = new Object[1];
        decryptString(appendKey, tableIndex, lengthKey, charOffset, secondMask, secondName);
        String name2 = ((String) secondName[0]).intern();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(name2);
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        int flow = stepC + 67;
        stepD = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int flow = stepA + 117;
        stepB = flow % 128;
        if (flow % 2 == 0) {
            zzlx spec = (zzlx) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int crash = 91 / 0;
            throw null;
        }
        // The casts throw ClassCastException if value is not a zzlx or the context not an
        // ObjectEncoderContext.
        zzlx spec = (zzlx) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Writes the decoded string into result[0]. lengthKey with seedC yields the length, tableIndex
     * with seedA the start position, and appendKey with seedB the first character.
     */
    private static void decryptString(int appendKey, int tableIndex, int lengthKey, short charOffset, byte charMask,
            Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = seedC;
            Throwable failure;
            // Any reflective failure breaks out of this labeled block to the code after it, which
            // rethrows; normal completion returns from inside.
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = lengthKey;
                    // Methods are cached by integer id; the position call uses the same id, so one
                    // lookup serves both.
                    Object method = MethodLookup.cachedMethod(-67778186);
                    if (method == null) {
                        char keyChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 39665);
                        int offset = android.os.Process.getGidForName("") + 3276;
                        int count = 47 - Gravity.getAbsoluteGravity(0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        // On a cache miss the method is resolved from a key character, offset,
                        // count, id and a decodeString name, with two int parameters.
                        method = MethodLookup.lookup(keyChar, offset, count, -373551644, false,
                                decodeString(first, second, (byte) (second - 1)), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // A length of -1 selects the byte table, anything else the short table.
                int useBytes;
                if (length == -1) {
                    useBytes = 1;
                } else {
                    int flow = counterB + 23;
                    counterA = flow % 128;
                    int parity = flow % 2;
                    useBytes = 0;
                }
                // Only a -1 result enters this block; any other value is already the final length
                // and goes straight to the length > 0 test.
                if (useBytes != 0) {
                    int flow = counterB + 99;
                    counterA = flow % 128;
                    byte[] table;
                    tableReady: {
                        if (flow % 2 != 0) {
                            table = byteTable;
                            int crash = 25 / 0;
                            if (table == null) {
                                break tableReady;
                            }
                        } else {
                            table = byteTable;
                            if (table == null) {
                                break tableReady;
                            }
                        }
                        // Each byte goes through a one-int method (id 1389978994) into a fresh
                        // array, leaving byteTable unchanged; afterwards only whether table is
                        // null is consulted.
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            byte raw = table[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Object method = MethodLookup.cachedMethod(1389978994);
                                if (method == null) {
                                    char keyChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    long realtime = SystemClock.elapsedRealtimeNanos();
                                    int offset = 3525 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int count = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 29;
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    method = MethodLookup.lookup(keyChar, offset, count, 1083220448, false,
                                            decodeString(first, second, (byte) -second), new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[index] = decodedByte;
                            index++;
                            int step = counterA + 55;
                            counterB = step % 128;
                            int stepParity = step % 2;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int seed = seedA;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed;
                            args[0] = tableIndex;
                            // The position comes from the same two-int method as the length, fed
                            // tableIndex and seedA.
                            Object method = MethodLookup.cachedMethod(-67778186);
                            if (method == null) {
                                char keyChar = (char) (39665 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                int offset = ExpandableListView.getPackedPositionChild(0L) + 3276;
                                int count = ImageFormat.getBitsPerPixel(0) + 48;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodLookup.lookup(keyChar, offset, count, -373551644, false,
                                        decodeString(first, second, (byte) (second - 1)),
                                        new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The entry and seedC are each XORed with one 64-bit constant and
                        // truncated to 32 bits before adding, and the byte cast keeps the low 8
                        // bits: a sum of 200 becomes -56, which fails the length > 0 test and
                        // yields an empty string.
                        length = (byte) ((byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                                + (int) (seedC ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Without a byte table the length comes from shortTable at tableIndex
                        // shifted by seedA's masked value, wrapped to a short, so it lies between
                        // -32768 and 32767.
                        length = (short) ((short) (int) (shortTable[tableIndex + (int) (seedA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (seedC ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A zero or negative length skips all decoding and result[0] receives an empty
                // string.
                if (length > 0) {
                    // The walk starts at tableIndex + length - 2 plus seedA's masked value, one
                    // further along on the byte path, and moves down one entry per character after
                    // the first.
                    int start = tableIndex + length - 2 + (int) (seedA ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (useBytes != 0) {
                        int flow = counterB + 35;
                        counterA = flow % 128;
                        int parity = flow % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.position = start + extra;
                    int appendSeed = seedB;
                    Object appended;
                    try {
                        // The first character comes from a four-argument method (id -1442059856)
                        // given the state, appendKey, seedB and the builder; it sets state.current
                        // and returns the StringBuilder it is appended to.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendSeed;
                        args[1] = appendKey;
                        args[0] = state;
                        Object cached = MethodLookup.cachedMethod(-1442059856);
                        appended = ((Method) (cached == null
                                ? MethodLookup.lookup((char) (KeyEvent.getDeadChar(0, 0)
                                + 36045), 1128 - Drawable.resolveOpacity(0, 0), 12 - Color.red(0), -1203622622, false,
                                "", new Class[]{Object.class, int.class, int.class, Object.class}) : cached))
                                .invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous seeds the recurrence in the loop below.
                    state.previous = state.current;
                    // A second XOR-masked copy of byteTable is made; only whether it is null
                    // affects the choice of table.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int flow = counterB + 31;
                            counterA = flow % 128;
                            int parity = flow % 2;
                            decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decoded;
                    }
                    int fromBytes;
                    // fromBytes is set only when byteTable is non-null and counterA + 45 is odd;
                    // otherwise characters come from shortTable.
                    if (table != null) {
                        int flow = counterA + 45;
                        counterB = flow % 128;
                        if (flow % 2 != 0) {
                            fromBytes = 1;
                        } else {
                            fromBytes = 0;
                        }
                    } else {
                        fromBytes = 0;
                    }
                    // Each character is derived from the previous one and the next table entry.
                    state.count = 1;
                    // A length of 3 gives the first character plus two passes reading positions p
                    // then p - 1, for three characters in all.
                    while (state.count < length) {
                        int flow = counterA + 17;
                        counterB = flow % 128;
                        int parity = flow % 2;
                        if (fromBytes != 0) {
                            byte raw = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            // The char cast wraps the sum to 16 bits; previous 97 with a masked
                            // entry of 3 gives 100, and with -1 gives 96.
                            state.current = (char) (state.previous + ((byte) (raw + charOffset) ^ charMask));
                        } else {
                            short raw = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (raw + charOffset) ^ charMask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Reflection wraps the invoked method's exception in an InvocationTargetException, so
            // the cause is rethrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass through without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the three seeds and an empty byteTable; the static block calls it before any
     * decoding, and a later call would reset byteTable.
     */
    static void initSeeds() {
        seedA = -1986152176;
        seedC = 1203215408;
        seedB = 575526827;
        byteTable = new byte[]{};
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzhx() {
    }

    /**
     * Produces length * 2 + 1 characters: the first byte is start * 2 + 99 (less offset + 4 when
     * keyBytes is null), and each later byte subtracts the next key byte from offset + 5 on. With
     * length 0, as both calls here pass, one byte is written and the method returns before reading
     * keyBytes.
     */
    private static String decodeString(short length, short start, byte offset) {
        int index = offset + 4;
        byte[] key = keyBytes;
        int last = length * 2;
        int value = start * 2 + 99;
        byte[] out = new byte[last + 1];
        int position;
        if (key == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // With high byte 0 this constructor maps each byte to the char of its unsigned
                // value.
                return new String(out, 0);
            }
            index++;
            value += -key[index];
            position = next;
        }
    }

    /**
     * The unchecked cast lets any Throwable escape undeclared; the RuntimeException return type
     * allows the throw rethrow(...) form, so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
