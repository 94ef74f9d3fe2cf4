/*
 * Builds four Firebase encoder field descriptors, tagged 1 to 4 through zzco, whose names come
 * from decodeString, and holds them with a single shared zzep instance that serves as an
 * ObjectEncoder for zzds values. The static initializer sets the counters and calls initSeedValues
 * before building any name, because decodeString reads seedKey, keyOffset, seedChecksum and
 * encodedBytes. decodeString gets helper methods from MethodCache, loading them on a miss, and
 * builds each name character by character in a StringBuilder. stateA and stateB are shared static
 * counters, updated modulo 128 as decoding runs.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.DecodeState;
import support.MethodCache;

final class zzep implements ObjectEncoder {
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int encodeCounterA = 0;
    private static int encodeCounterB = 1;
    /**
     * Field descriptors built in the static initializer, with zzco tags 1, 2, 3 and 4 in
     * declaration order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    /**
     * The constructor is private, so this is the only instance.
     */
    static final zzep zza;
    private static int initCounterA;
    private static int initCounterB;
    private static int keyOffset;
    private static int seedChecksum;
    private static int seedKey;
    private static final byte[] stringTable = {};
    private static final int stringTableLength = 188;
    private static int stateA;
    private static int stateB;

    static {
        stateA = 0;
        stateB = 1;
        initCounterA = 0;
        initCounterB = 1;
        // Must come before the first decodeString call, since decoding reads the seeds and the
        // byte table set there.
        initSeedValues();
        zza = new zzep();

        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The arguments are computed from platform calls with fixed inputs. For example,
        // Color.alpha(0) is 0, so start is -7.
        final String fieldName1 = decodeString(
                838201060 - ExpandableListView.getPackedPositionType(0L),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1444212249,
                -7 - Color.alpha(0),
                (short) (android.os.Process.myPid() >> 22),
                (byte) (-14 - (packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1))
        );
        // The decoded name is interned and given tag 1 through zzco before the descriptor is
        // built.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(fieldName1.intern());
        zzco property1 = new zzco();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();

        final float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the first argument stays as written.
        final String fieldName2 = decodeString(
                838201064 - ((complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1))),
                KeyEvent.normalizeMetaState(0) - 1444212240,
                -7 - View.combineMeasuredStates(0, 0),
                (short) (ViewConfiguration.getEdgeSlop() >> 16),
                (byte) (-15 - (android.os.Process.myPid() >> 22))
        );
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(fieldName2.intern());
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // getTrimmedLength("") is 0, and getMirror('0') returns '0' (48) because the digit has no
        // mirror, so skip is 0.
        final String fieldName3 = decodeString(
                838201064 - TextUtils.getTrimmedLength(""),
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1444212231,
                -7 - KeyEvent.normalizeMetaState(0),
                (short) (AndroidCharacter.getMirror('0') - 48),
                (byte) (43 - TextUtils.getOffsetBefore("", 0))
        );
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(fieldName3.intern());
        zzco property3 = new zzco();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        final String fieldName4 = decodeString(
                838201059 - View.combineMeasuredStates(0, 0),
                -1444212221 - TextUtils.getCapsMode("", 0, 0),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 7,
                (short) (ViewConfiguration.getTouchSlop() >> 8),
                (byte) ((KeyEvent.getMaxKeyCode() >> 16) - 39)
        );
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(fieldName4.intern());
        zzco property4 = new zzco();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();

        // initCounterA is still 0 here, so b is 7 and initCounterB becomes 7. Since 7 is odd, the
        // branch is not taken.
        int a = initCounterA;
        int b = a + 7;
        initCounterB = b % 128;
        if (b % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzep() {
    }

    @Override
    public final void encode(Object eq, Object ctx) {
        // encodeCounterB starts at 1, so b is 92 and encodeCounterA becomes 92. The parity of b
        // chooses the branch.
        int a = encodeCounterB;
        int b = a + 91;
        encodeCounterA = b % 128;
        if (b % 2 != 0) {
            zzds eq7 = ((zzds) eq);
            ObjectEncoderContext ctx2 = (ObjectEncoderContext) ctx;
            ((Object) null).hashCode();
            throw null;
        }
        zzds eq7 = ((zzds) eq);
        ObjectEncoderContext ctx2 = (ObjectEncoderContext) ctx;
        throw null;
    }

    /**
     * encodedBytes is set to an empty but non-null array, which makes decodeString take its
     * byte-table paths instead of encodedShorts.
     */
    static void initSeedValues() {
        keyOffset = 295924255;
        seedKey = 1203215360;
        seedChecksum = -1984066169;
        encodedBytes = new byte[]{};
    }

    // Decodes an obfuscated string from the encoded tables with the help of reflectively loaded methods.
    private static String decodeString(int key, int length, int start, short skip, byte xorKey) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // currentKey comes from seedKey and is passed with start to the cached two-int helper
            // to get count.
            int currentKey = seedKey;

            // MethodCache is keyed by an int id. On a miss, load builds the Method from the
            // computed arguments, so decoding works whether or not the cache already holds it.
            Object method = MethodCache.get(-67778186);
            if (method == null) {
                char c = (char) (39665 - (android.os.Process.myTid() >> 22));
                int base = 3274 - TextUtils.indexOf("", '0', 0, 0);
                int offset = 48 + TextUtils.lastIndexOf("", '0', 0);
                byte b = (byte) 0;
                byte b2 = (byte) (b + 1);
                method = MethodCache.load(c, base, offset, -373551644, false, decodeStringConstant(b, b2, (byte) (b2 - 1)), new Class[]{Integer.TYPE, Integer.TYPE});
            }
            // A result of -1 switches to the table lookup below. Any other value is used directly
            // as the character count.
            int count = (Integer) ((Method) method).invoke(null, start, currentKey);

            boolean found;
            if (count == -1) {
                int t = stateA + 33;
                stateB = t % 128;
                found = true;
            } else {
                found = false;
            }

            if (found) {
                int check = stateA + 15;
                stateB = check % 128;
                if (check % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // Each byte is mapped through a second, one-int cached helper. With the empty
                // array from initSeedValues, the loop body never runs, but bytes stays non-null.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    byte[] converted = new byte[bytes.length];
                    for (int index = 0; index < bytes.length; index++) {
                        int t = stateB + 75;
                        stateA = t % 128;
                        Object byteMethod = MethodCache.get(1389978994);
                        if (byteMethod == null) {
                            char c2 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int base2 = 3524 + (android.os.Process.myPid() >> 22);
                            int offset2 = 78 - AndroidCharacter.getMirror('0');
                            byte b3 = (byte) 0;
                            byte b4 = (byte) b3;
                            byteMethod = MethodCache.load(c2, base2, offset2, 1083220448, false, decodeStringConstant(b3, b4, (byte) b4), new Class[]{Integer.TYPE});
                        }
                        converted[index] = (Byte) ((Method) byteMethod).invoke(null, (int) bytes[index]);
                    }
                    bytes = converted;
                }
                if (bytes != null) {
                    byte[] table = encodedBytes;
                    final int pad = keyOffset;
                    Object indexMethod = MethodCache.get(-67778186);
                    if (indexMethod == null) {
                        char c3 = (char) (39665 - (ViewConfiguration.getScrollBarSize() >> 8));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int base3 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3274;
                        int offset3 = (android.os.Process.myTid() >> 22) + 47;
                        byte b5 = (byte) 0;
                        byte b6 = (byte) (b5 + 1);
                        indexMethod = MethodCache.load(c3, base3, offset3, -373551644, false, decodeStringConstant(b5, b6, (byte) (b6 - 1)), new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    // The table index comes from length and keyOffset through the same helper as
                    // before. count is then the table byte plus seedKey, both XORed with the
                    // constant and truncated to a byte.
                    int tableIndex = (Integer) ((Method) indexMethod).invoke(null, length, pad);
                    count = (byte) ((byte) (int) (table[tableIndex] ^ 0x5F5A52BA47B79C06L)
                            + (int) (seedKey ^ 0x5F5A52BA47B79C06L));
                } else {
                    // Reached only when encodedBytes is null. It reads encodedShorts with the same
                    // key mixing, truncated to a short.
                    count = (short) ((short) (int) (encodedShorts[length + (int) (keyOffset ^ 0x5F5A52BA47B79C06L)]
                            ^ 0x5F5A52BA47B79C06L) + (int) (seedKey ^ 0x5F5A52BA47B79C06L));
                }
            }

            // When count is zero or negative, nothing is appended and the empty builder is
            // returned.
            if (count > 0) {
                // position starts near the end of this name's span and is decremented for each
                // character, so the table is read backwards. The found path adds one extra slot.
                int chunkSize = length + count - 2 + (int) (keyOffset ^ 0x5F5A52BA47B79C06L);

                int adjustment;
                if (found) {
                    int current = stateB;
                    int t1 = current + 63;
                    stateA = t1 % 128;
                    int t2 = current + 13;
                    stateA = t2 % 128;
                    adjustment = 1;
                } else {
                    adjustment = 0;
                }

                state.position = chunkSize + adjustment;

                Object method4 = MethodCache.get(-1442059856);
                if (method4 == null) {
                    char c4 = (char) (36045 - (TextUtils.getOffsetAfter("", 0)));
                    int base4 = 1128 - Color.green(0);
                    int offset4 = 12 - View.getDefaultSize(0, 0);
                    method4 = MethodCache.load(c4, base4, offset4, -1203622622, false, "", new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Object.class});
                }
                // The four-argument helper gets the state, key, seedChecksum and builder, and
                // returns the builder so the first character can be appended. previousChar then
                // seeds the running sum.
                Object invoke4 = ((Method) method4).invoke(null, state, key, seedChecksum, builder);
                ((StringBuilder) invoke4).append(state.currentChar);
                state.previousChar = state.currentChar;

                // XORing with the long constant and casting to byte keeps only the constant's low
                // 8 bits.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    byte[] decoded = new byte[bytes.length];
                    int l = 0;
                    while (l < bytes.length) {
                        int wx = stateB + 37;
                        stateA = wx % 128;
                        if (wx % 2 != 0) {
                            decoded[l] = (byte) (int) (bytes[l] ^ 0x5F5A52BA47B79C06L);
                            l <<= 1;
                            continue;
                        }
                        decoded[l] = (byte) (int) (bytes[l] ^ 0x5F5A52BA47B79C06L);
                        l++;
                    }
                    bytes = decoded;
                }

                boolean useEncodedBytes3 = bytes != null;

                // The index starts at 1 because the first character is already appended. Each
                // later character is previousChar plus the next table entry after skip is added
                // and the sum is XORed with xorKey, so each character is stored as a delta from
                // the one before it.
                state.index = 1;
                while (state.index < count) {
                    if (useEncodedBytes3) {
                        // This reads encodedBytes itself, not the converted copy. useEncodedBytes3
                        // only chooses between the byte table and the short table.
                        byte sb = (byte) (int) (encodedBytes[state.position--] ^ 0x5F5A52BA47B79C06L);
                        state.currentChar = (char) (state.previousChar + ((byte) (sb + skip) ^ xorKey));
                    } else {
                        short ss = (short) (int) (encodedShorts[state.position--] ^ 0x5F5A52BA47B79C06L);
                        state.currentChar = (char) (state.previousChar + ((short) (ss + skip) ^ xorKey));
                    }
                    builder.append(state.currentChar);
                    state.previousChar = state.currentChar;
                    state.index++;

                    int a = stateA;
                    int b = a + 63;
                    stateB = b % 128;
                }
            }

            return builder.toString();
        } catch (Throwable e) {
            // Method.invoke wraps a helper's failure in InvocationTargetException. Rethrowing the
            // cause when there is one surfaces the helper's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Produces count*3+1 bytes. It starts from 101 - 2*base and subtracts each following
     * stringTable entry from the running value, recording the value at every step. With count 0,
     * as in both calls above, the result has one byte and stringTable is never read.
     */
    private static String decodeStringConstant(byte offset, int base, int count) {
        byte[] result = new byte[(count * 3) + 1];
        int value = 101 - (base * 2);
        byte[] table = stringTable;
        int index = 0;
        int tableIndex = (offset * 4) + 4;
        // stringTable is a non-null empty array, so this adjustment does not run.
        if (table == null) {
            value = (-tableIndex) + value;
            tableIndex = tableIndex + 1;
        }
        while (true) {
            result[index] = (byte) value;
            index++;
            if (index == result.length) {
                // The hibyte constructor sets the high byte of each char to 0, so each byte
                // becomes one char from 0 to 255.
                return new String(result, 0);
            }
            byte step = table[tableIndex];
            tableIndex++;
            value = (-step) + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
