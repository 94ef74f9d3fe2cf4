/*
 * Builds three Firebase encoder field descriptors when the class loads and exposes one shared
 * instance as an ObjectEncoder. The static block fills charTable and longKey through initTables,
 * then calls decodeString three times with arguments computed from platform calls. It interns each
 * result as a field name and tags it with a zzcq property numbered 1, 2 and 3. decodeString turns
 * table characters into chars one slot at a time through methods that MethodCache looks up and
 * that are invoked by reflection, and decodeBytes builds the string argument that some of those
 * resolutions take. The static block, encode and decodeString all step the shared static counters
 * modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodCache;

final class zzia implements ObjectEncoder {
    /**
     * Source characters that decodeString reads at positions formed from offset and the slot
     * index; only initTables assigns it, so initTables must run before any decoding.
     */
    private static char[] charTable;
    /**
     * Seed passed as the third argument of the per-character reflective call; assigned in
     * initTables.
     */
    private static long longKey;
    private static final byte[] encodedBytes = {};
    private static final int blockSize;
    /**
     * Rolling counters, each stepped by a fixed increment and reduced modulo 128; their parity
     * picks a branch in encode and decodeString.
     */
    private static int counterEven;
    private static int counterOdd;
    private static int encodeCounter;
    private static int encodeState;
    private static int initCounter;
    private static int initState;
    /**
     * Instance created once in the static block; the constructor is private, so no other code
     * outside this class can create one.
     */
    static final zzia zza;
    /**
     * Built in the static block; the three descriptors carry zzcq property numbers 1, 2 and 3 in
     * declaration order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        blockSize = 165;
        counterEven = 0;
        counterOdd = 1;
        encodeCounter = 0;
        encodeState = 1;
        initCounter = 0;
        initState = 1;
        // Must come before the decodeString calls, which read charTable and longKey.
        initTables();
        zza = new zzia();
        long firstClock = SystemClock.elapsedRealtime();
        // Turns the sign of the uptime clock into a key: once the clock is above zero, this is 1 -
        // 1 = 0.
        char firstKey = (char) (1 - (firstClock < 0L ? -1 : firstClock == 0L ? 0 : 1));
        // For any delay below 65536 the shift gives 0, so the decoded length is 8.
        int firstLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8;
        // Android thread priorities lie between -20 and 19, so adding 20 gives 0 to 39 and the
        // shift by 6 gives offset 0.
        int firstOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] firstOut = new Object[1];
        // decodeString returns nothing; the result comes back in firstOut[0].
        decodeString(firstKey, firstLength, firstOffset, firstOut);
        // intern makes equal field names share one String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        // Color.red(0) is 0, so the key is 0.
        char secondKey = (char) Color.red(0);
        // lastIndexOf on an empty string finds nothing and returns -1, so the length is 9 + 1 =
        // 10.
        int secondLength = 9 - TextUtils.lastIndexOf("", '0', 0);
        long secondClock = SystemClock.elapsedRealtime();
        // With a positive clock the sign term is 1, giving offset 8.
        int secondOffset = 9 - (secondClock < 0L ? -1 : secondClock == 0L ? 0 : 1);
        Object[] secondOut = new Object[1];
        decodeString(secondKey, secondLength, secondOffset, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // indexOf on an empty string returns -1, so the key is 7652.
        char thirdKey = (char) (TextUtils.indexOf("", '0', 0) + 7653);
        long thirdClock = SystemClock.elapsedRealtime();
        // With a positive clock this gives length 9.
        int thirdLength = 10 - (thirdClock < 0L ? -1 : thirdClock == 0L ? 0 : 1);
        // Color.green(0) is 0, so the offset is 18.
        int thirdOffset = Color.green(0) + 18;
        Object[] thirdOut = new Object[1];
        decodeString(thirdKey, thirdLength, thirdOffset, thirdOut);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // Steps the load-time counter pair once, after all three descriptors are built.
        int next = initCounter + 119;
        initState = next % 128;
        int parity = next % 2;
    }

    /**
     * Adds 45 to encodeCounter and stores the sum modulo 128 in encodeState. encodeCounter itself
     * is only read here, so the sum is 0 + 45 = 45 on each call, which is odd, and the second path
     * runs. Both paths cast value to zzlw and target to ObjectEncoderContext and then throw.
     */
    @Override
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        int next = encodeCounter + 45;
        encodeState = next % 128;
        if (next % 2 == 0) {
            zzlw entry = (zzlw) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        zzlw entry = (zzlw) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes a field name from the character table into out[0], using reflectively resolved helpers.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Works in two phases inside the loop labelled outer. While holder.index is below length,
        // each pass fills one slot of values; once the index reaches length, values are narrowed
        // into chars and the String is stored. Neither phase increments holder.index directly.
        // Only the reflective call that receives holder twice moves it forward, so progress
        // depends on that call.
        try {
            int zero = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // One decoded long per output character; with length 0 the first test already passes
            // and out[0] becomes an empty string.
            long[] values = new long[length];
            holder.index = 0;
            Throwable error;
            outer: while (true) {
                if (holder.index >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        int next = counterEven + 53;
                        counterOdd = next % 128;
                        int parity = next % 2;
                        // Keeps only the low 16 bits of each decoded long.
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                method = MethodCache.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                                        + 58575), 1217 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        11 - MotionEvent.axisFromString(""), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure in the copy phase leaves both loops and goes to the shared
                            // rethrow below.
                            error = thrown;
                            break outer;
                        }
                        int after = counterOdd + 23;
                        counterEven = after % 128;
                        int afterParity = after % 2;
                    }
                    out[0] = new String(chars);
                    return;
                }
                // The parity of next chooses how the table position is formed: odd shifts offset
                // right by the index, even adds the index to offset.
                int next = counterOdd + 61;
                counterEven = next % 128;
                if (next % 2 != 0) {
                    int index = holder.index;
                    // At index 0 this equals offset, the same position as in the even branch; at
                    // index 1 with offset 18 it reads position 9 instead of 19.
                    char encoded = charTable[offset >> index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 58575), 1218 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    Color.argb(0, 0, 0, 0) + 12, 1372252706, false, "", new Class[]{int.class});
                        }
                        // Maps the table character to a long through the method cached under
                        // 1132670640, resolving it through MethodCache.resolve when lookup returns
                        // null.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        // Here the innermost loop is outer itself, so a plain break leaves it with
                        // error set.
                        break;
                    }
                    long position = index;
                    long seed = longKey;
                    long decoded;
                    try {
                        // The arguments are filled in reverse order but, read from index 0, they
                        // are the mapped value, position, seed and key, matching the long, long,
                        // long, int parameter list given to resolve.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = MethodCache.lookup(617652916);
                        if (method == null) {
                            char resolveKey = (char) TextUtils.getOffsetBefore("", 0);
                            int resolveBase = 2907 - (byte) KeyEvent.getModifierMetaStateMask();
                            int resolveLength = (android.os.Process.myTid() >> 22) + 11;
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            method = MethodCache.resolve(resolveKey, resolveBase, resolveLength, 916022822, false,
                                    decodeBytes(zeroByte, sameByte, (byte) sameByte), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {holder, holder};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            char resolveKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 58575);
                            int resolveBase = 1218 - Gravity.getAbsoluteGravity(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = MethodCache.resolve(resolveKey, resolveBase,
                                    13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), -1965466971,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Re-tests holder.index for the next slot; if this call fails, control
                        // instead falls through to the break after the branches.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                } else {
                    int index = holder.index;
                    char encoded = charTable[offset + index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodCache.resolve((char) (58576
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    1218 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    11 - TextUtils.lastIndexOf("", '0', 0), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long position = index;
                    long seed = longKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = MethodCache.lookup(617652916);
                        if (method == null) {
                            char resolveKey = (char) TextUtils.indexOf("", "", 0);
                            int resolveBase = 2907 - ExpandableListView.getPackedPositionChild(0L);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int resolveLength = 11 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            method = MethodCache.resolve(resolveKey, resolveBase, resolveLength, 916022822, false,
                                    decodeBytes(zeroByte, sameByte, (byte) sameByte), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {holder, holder};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            char resolveKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 58575);
                            int resolveBase = 1218 - (ViewConfiguration.getTouchSlop() >> 8);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = MethodCache.resolve(resolveKey, resolveBase,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12, -1965466971,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reached only when a catch in the filling phase has set error.
                break;
            }
            // Reflection wraps failures of the invoked method, so the underlying cause is rethrown
            // when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclaredThrown) {
            // Lets checked throwables pass out without a throws clause.
            throw undeclared(undeclaredThrown);
        }
    }

    /**
     * Supplies the table and seed that decodeString reads; the static block calls it first.
     */
    static void initTables() {
        charTable = new char[]{};
        longKey = 8184120582180446027L;
    }

    private zzia() {}

    /**
     * Builds a string of last + 1 bytes. The first byte is the starting value, and each later byte
     * adds the next delta from the table, read from index source onward. Both call sites pass
     * three zero seeds, so last is 0: one byte is written and the table is never read. The
     * two-argument String constructor puts 0 in the high byte, so each char ranges from 0 to 255.
     */
    private static String decodeBytes(byte valueSeed, short offsetSeed, byte lengthSeed) {
        int source = 4 - offsetSeed * 3;
        int last = lengthSeed * 4;
        int value = valueSeed * 4 + 107;
        byte[] table = encodedBytes;
        byte[] result = new byte[last + 1];
        int pos;
        if (table == null) {
            int previous = source;
            source++;
            value += previous;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int nextPos = pos + 1;
            // Tested before the table is read, so the final slot needs no delta.
            if (pos == last) {
                return new String(result, 0);
            }
            byte delta = table[source];
            source++;
            value += delta;
            pos = nextPos;
        }
    }

    /**
     * The generic throw lets any Throwable leave as if it were unchecked. The RuntimeException
     * return type lets callers write throw undeclared(...), so the calling statement still ends in
     * a throw.
     */
    private static <T extends Throwable> RuntimeException undeclared(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
