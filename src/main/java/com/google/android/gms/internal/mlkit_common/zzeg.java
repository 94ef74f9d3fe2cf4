/*
 * Encodes zzcr values as an ObjectEncoder singleton whose static initializer builds three field
 * descriptors, tagged 1, 2 and 3 through zzay, each named by a string that decode produces at
 * class load. decode walks length chars of charTable from offset and passes each through two
 * methods looked up in ReflectionCache: one maps the char to a long, the other combines that long
 * with the position, seedValue and the key. A third looked-up method moves the shared cursor
 * forward, and a second pass narrows each long to a char. initCharTable must run before any decode
 * call because decode reads charTable and seedValue. encode casts its two arguments and then
 * throws on both branches of its parity check, so it writes nothing to the context.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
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

import support.DecodeCursor;
import support.ReflectionCache;

final class zzeg implements ObjectEncoder {
    /**
     * The only instance, since the constructor is private.
     */
    static final zzeg zza = new zzeg();
    private static final int keyMask = 81;
    /**
     * Each of these counters is only ever assigned a value taken modulo 128, so it stays in
     * 0..127, and the code branches only on a sum's parity, never on the stored value.
     */
    private static int callIndexA = 0;
    private static int callIndexB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Both are set by initCharTable and read by decode, so they hold nothing until the static
     * block has run it.
     */
    private static char[] charTable;
    private static long seedValue;
    private static final byte[] decodeTable = {};

    private zzeg() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int check = 2 % 2;
        // With stateA at 0, next is 93, stateB becomes 93 and the odd parity selects the second
        // branch.
        int next = stateA + 93;
        stateB = next % 128;
        if (next % 2 == 0) {
            zzcr value = (zzcr) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        zzcr value = (zzcr) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // This runs first because the three decode calls below read charTable and seedValue.
        initCharTable();
        // Field names are decoded at runtime before each descriptor is built.
        char key = (char) (View.combineMeasuredStates(0, 0) + 51744);
        // TextUtils.indexOf returns -1 when the char is absent, so with an empty string length is
        // 10 - (-1) = 11.
        int length = 10 - TextUtils.indexOf("", '0');
        int offset = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] out = new Object[1];
        decode(key, length, offset, out);
        // The decoded name is interned, and the zzay built with 1 is attached as that field's
        // property before the descriptor is built.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume gives -1, 0 or 1, and casting -1 to char yields 0xFFFF.
        char key2 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        // Color.argb(0, 0, 0, 0) packs all-zero components into 0, so length2 is 10.
        int length2 = Color.argb(0, 0, 0, 0) + 10;
        int offset2 = 10 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] out2 = new Object[1];
        decode(key2, length2, offset2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char key3 = (char) (40137 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int length3 = TextUtils.getCapsMode("", 0, 0) + 22;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset3 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 21;
        Object[] out3 = new Object[1];
        decode(key3, length3, offset3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        // The counter update is the block's last step and its parity is not read.
        int next = stateD + 83;
        stateC = next % 128;
        int parity = next % 2;
    }

    // Decodes length chars of charTable, starting at offset, into out[0].
    private static void decode(char key, int length, int offset, Object[] out) {
        try {
            int check = 2 % 2;
            // The loop never increments cursor.index itself; it depends on the method invoked with
            // the cursor at the end of each pass to move the index forward.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int index = cursor.index;
                char encoded = charTable[offset + index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // A cached method is looked up by its id, and only when get returns null is
                    // resolve called with that id and the method's parameter types.
                    Object method = ReflectionCache.get(1132670640);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 58575), 1218 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 12, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // The null receiver means a static method is called, and its boxed Long result
                    // is unboxed into mixed.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = index;
                long seed = seedValue;
                long decoded;
                try {
                    // The slots are filled from 3 down to 0, but the final order mixed, position,
                    // seed, key matches the declared long, long, long, int parameters.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.get(617652916);
                    if (method == null) {
                        char resolveKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                        int resolveOffset = Gravity.getAbsoluteGravity(0, 0) + 2908;
                        int resolveLength = 11 - (android.os.Process.myPid() >> 22);
                        // start and count are both 0, so decodeText returns a one-byte string
                        // without reading its table.
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        method = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                decodeText(start, count, (byte) count),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.get(-1735352777);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) ((KeyEvent.getMaxKeyCode() >> 16)
                                + 58575), TextUtils.lastIndexOf("", '0', 0) + 1219, 11 - ImageFormat.getBitsPerPixel(0),
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass reuses the same cursor, reset to 0, and again relies on the invoked
            // method to advance it.
            char[] chars = new char[length];
            cursor.index = 0;
            int flow = callIndexA + 103;
            callIndexB = flow % 128;
            while (true) {
                int parity = flow % 2;
                if (cursor.index < length) {
                    // Narrowing a long to char keeps only its low 16 bits, so 0x10041 becomes
                    // 0x0041.
                    chars[cursor.index] = (char) (int) values[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.get(-1735352777);
                        if (method == null) {
                            char resolveKey = (char) (Color.blue(0) + 58575);
                            int resolveOffset = (android.os.Process.myTid() >> 22) + 1218;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ReflectionCache.resolve(resolveKey, resolveOffset,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11, -1965466971,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    flow = callIndexB + 71;
                    callIndexA = flow % 128;
                    continue;
                }
                // Callers read out[0] and cast it to String.
                out[0] = new String(chars);
                return;
            }
        } catch (Throwable th) {
            // rethrow lets a checked Throwable leave a method that declares none, without wrapping
            // it.
            throw rethrow(th);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
        seedValue = -7967986772064882935L;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Builds count * 3 + 1 bytes: the first is 107 - start * 3, and each later one adds the next
     * table byte starting at offset * 3 + 4; with count 0 the loop returns before reading the
     * table, and the String(byte[], int) constructor uses 0 as each char's high byte.
     */
    private static String decodeText(short start, short count, int offset) {
        int last = count * 3;
        int pos = offset * 3 + 4;
        int value = 107 - start * 3;
        byte[] table = decodeTable;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            value = last + pos;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(result, 0);
            }
            value += table[pos];
            pos++;
            index = next;
        }
    }

}
