/*
 * Serializes zzqt records for the Firebase encoders API. The static initializer decodes three
 * field names and builds a FieldDescriptor for each, with a zzfa property numbered 1, 2 and 3.
 * decode turns each encoded array into a string with a rolling key. For every char it calls four
 * cached reflective methods, which yield a table index, a key slot, a cursor update and a new
 * table entry. It then xors the updated key char with the input char and fixed key-derived values.
 * initXorKeys must set those values before any decoding.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.KeyCursor;
import runtime.MethodCache;

final class zzko implements ObjectEncoder {

    /**
     * Values folded into every output char; only their low 16 bits survive the final char cast.
     */
    private static char xorKeyC;

    private static long xorKeyA;

    private static int xorKeyB;

    /**
     * Byte deltas that buildName sums; the seeds passed in this class keep it from being read.
     */
    private static final byte[] nameBytes = {};

    private static final int nameSeed;

    /**
     * decode sets decodeMix from decodeState plus 5, then decodeState from decodeMix plus 59, both
     * mod 128. From 0, decodeMix becomes 5 and decodeState 64, then 69 and 0 on the next char.
     */
    private static int decodeState;

    private static int decodeMix;

    private static int encodeState;

    private static int encodeMix;

    private static int initState;

    private static int initMix;

    static final zzko zza;

    static {
        nameSeed = 72;
        decodeState = 0;
        decodeMix = 1;
        encodeState = 0;
        encodeMix = 1;
        initState = 0;
        initMix = 1;
        initXorKeys();
        zza = new zzko();
        char[] table = {};
        char[] encoded = {};
        char[] key = {};
        // ImageFormat.getBitsPerPixel returns -1 for an unknown format such as 0, so this mask is
        // 0 and the xor on keyCopy[0] leaves that char unchanged.
        char keyMask = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        // Color.argb(0, 0, 0, 0) is 0, so the offset is the plain constant. decode adds its low 16
        // bits to table entry 2.
        int tableOffset = Color.argb(0, 0, 0, 0) + 1358447574;
        Object[] result = new Object[1];
        // decode copies table and key before changing them, so these arrays stay as given.
        decode(table, encoded, key, keyMask, tableOffset, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        table = new char[]{};
        encoded = new char[]{};
        key = new char[]{};
        char keyMask2 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        // With size and mode both 0, makeMeasureSpec yields 0.
        int tableOffset2 = 487238145 + View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] result2 = new Object[1];
        decode(table, encoded, key, keyMask2, tableOffset2, result2);
        builder = FieldDescriptor.builder(((String) result2[0]).intern());
        property = new zzfa();
        property.zza(2);
        builder.withProperty(property.zzb()).build();
        table = new char[]{};
        encoded = new char[]{};
        key = new char[]{};
        // getMirror returns its input for a char with no mirror, so 48 - '0' is 0.
        char keyMask3 = (char) (48 - AndroidCharacter.getMirror('0'));
        // TextUtils.indexOf on empty text returns -1.
        int tableOffset3 = TextUtils.indexOf("", '0') - 1239290506;
        Object[] result3 = new Object[1];
        decode(table, encoded, key, keyMask3, tableOffset3, result3);
        builder = FieldDescriptor.builder(((String) result3[0]).intern());
        property = new zzfa();
        property.zza(3);
        builder.withProperty(property.zzb()).build();
        // initState starts at 0, so initMix becomes 25.
        int mixed = initState + 25;
        initMix = mixed % 128;
        int parity = mixed % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int zero = 2 % 2;
        // encodeState is never reassigned in this class, so mixed is 51 and the odd branch below
        // runs.
        int mixed = encodeState + 51;
        encodeMix = mixed % 128;

        if (mixed % 2 == 0) {
            zzqt record = (zzqt) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            int unused = 81 / 0;
            throw null;
        }
        zzqt record = (zzqt) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Deciphers the chars with a key stream whose steps are looked up reflectively.
    private static void decode(char[] table, char[] encoded, char[] key, char keyMask, int tableOffset, Object[] result) {
        try {
            int zero = 2 % 2;
            KeyCursor cursor = new KeyCursor();
            // key needs at least four chars, since the loop reads keyCopy[index % 4]. table needs
            // at least three, for the offset added to entry 2.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Working on copies keeps the caller's key and table intact while slots are rewritten
            // on each step.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int length = encoded.length;
            char[] decoded = new char[length];
            cursor.index = 0;
            // One char per pass, so any length works and empty input gives an empty string.
            while (cursor.index < length) {
                int mixed = decodeState + 5;
                decodeMix = mixed % 128;
                int parity = mixed % 2;
                int tableIndex;
                try {
                    Object[] args = {cursor};
                    Object method = MethodCache.get(26177191);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char keyChar = (char) (3569 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        int start = 1230 - View.MeasureSpec.getSize(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = MethodCache.load(keyChar, start,
                                25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // First step: maps the cursor to an index into tableCopy.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps a callee's exception, so the cause is thrown
                    // when present to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int slot;
                try {
                    Object[] args = {cursor};
                    Object method = MethodCache.get(-943171047);
                    if (method == null) {
                        char keyChar = (char) (-1 - MotionEvent.axisFromString(""));
                        int start = 2907 - (byte) KeyEvent.getModifierMetaStateMask();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int count = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        method = MethodCache.load(keyChar, start, count, -712925557, false,
                                buildName(zeroByte, sameByte, (byte) sameByte), new Class[]{Object.class});
                    }
                    // Second step: picks the key slot that this char's update writes.
                    slot = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key char at index mod 4 times 32718; for example, index 5 uses keyCopy[1].
                int product = keyCopy[cursor.index % 4] * 32718;
                char entry = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) entry;
                    args[1] = product;
                    args[0] = cursor;
                    // This call returns nothing. Its effect is on the cursor, whose value field is
                    // stored into keyCopy[slot] afterwards, so it must run before that store.
                    Object method = MethodCache.get(-283586042);
                    if (method == null) {
                        method = MethodCache.load((char) ((ViewConfiguration.getTouchSlop()
                                >> 8) + 62715), Color.argb(0, 0, 0, 0) + 716, View.MeasureSpec.getMode(0) + 73,
                                -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // tableCopy is not passed to the cursor call, so this reads the same entry the
                // third step received.
                int slotProduct = keyCopy[slot] * 32718;
                char slotEntry = tableCopy[tableIndex];
                char newEntry;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) slotEntry;
                    args[0] = slotProduct;
                    Object method = MethodCache.get(1975770237);
                    if (method == null) {
                        char keyChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2233;
                        int count = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte zeroByte = (byte) 0;
                        byte oneByte = (byte) (zeroByte + 1);
                        method = MethodCache.load(keyChar, start, count, 1737103599, false,
                                buildName(zeroByte, oneByte, (byte) (oneByte - 1)), new Class[]{int.class, int.class});
                    }
                    newEntry = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the new entry and key char into the chosen slot makes each later output
                // char depend on earlier ones.
                tableCopy[slot] = newEntry;
                keyCopy[slot] = cursor.value;
                int position = cursor.index;
                char encodedChar = encoded[cursor.index];
                // The long expression is narrowed to int and then to char, so only its low 16 bits
                // reach the output.
                decoded[position] = (char) (int) (keyCopy[slot] ^ encodedChar ^ (xorKeyA ^ 0x8385aa8c7f133b38L)
                        ^ (int) (xorKeyB ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyC ^ 0x8385aa8c7f133b38L));
                cursor.index++;
                int mixedAfter = decodeMix + 59;
                // Combined with the +5 step at the top of the loop, this adds 64 mod 128 per char,
                // so decodeState alternates between 0 and 64.
                decodeState = mixedAfter % 128;
                if (mixedAfter % 2 != 0) {
                    int unused = 4 % 4;
                }
            }
            // Every decoded char is kept; unlike the pair cipher, there is no length argument
            // here.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the values xored into each output char. The initializer runs it before its first
     * decode.
     */
    static void initXorKeys() {
        xorKeyA = -8969575562434364616L;
        xorKeyB = -357875062;
        xorKeyC = '\u3b38';
    }

    private zzko() {
    }

    /**
     * Sums bytes like the other class's helper, but starts value at valueSeed * 4 + 65 and offset
     * at 4 - offsetSeed * 4, for lengthSeed * 3 + 1 bytes. Both calls here pass a zero first
     * argument, so one byte is written: 65 or 69 for a second argument of 0 or 1.
     */
    private static String buildName(short lengthSeed, int valueSeed, byte offsetSeed) {
        int offset = 4 - offsetSeed * 4;
        byte[] source = nameBytes;
        int value = valueSeed * 4 + 65;
        int last = lengthSeed * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            value = last + offset;
            offset++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Narrowing keeps only the low 8 bits of the running sum.
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value += source[offset];
            offset++;
        }
    }

    /**
     * Rethrows any Throwable without the compiler checking it. The declared return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
