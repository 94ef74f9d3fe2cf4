/*
 * Implements a Firebase ObjectEncoder for zzpw values and keeps a single shared instance, zza. At
 * class load it builds a field name by decoding characters from a static table. The static
 * initializer resets the shared int counters, fills the table and seed through initTables, and
 * creates zza. It then calls decodeString and interns the result as the name of a FieldDescriptor
 * that carries a property from zzfa. decodeString maps each table character through methods
 * resolved by reflection, mixes each result with its position, the seed and a key, and keeps the
 * low 16 bits of each mixed value as a char. The static counters are read and rewritten on each
 * pass, and the parity of their sums picks which branch runs.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.IndexHolder;
import support.lookup;

final class zzjv implements ObjectEncoder {
    /**
     * Set only by initTables and read by decodeString as the third argument to the mixing method,
     * so it must be assigned before decodeString runs.
     */
    private static long seed;
    /**
     * The constructor is private, so this instance, made in the static initializer, is the only
     * one.
     */
    static final zzjv zza;
    /**
     * Read by decodeString at offset plus position, or at offset shifted left by position,
     * depending on the branch taken.
     */
    private static char[] charTable;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    /**
     * flipCounterA and flipCounterB feed each other: the first loop in decodeString sets B from A
     * plus 3, and the second loop sets A from B plus 69.
     */
    private static int flipCounterA;
    private static int flipCounterB;
    private static final int magicKey = 234;
    /**
     * Supplies the increments in decodeBytesToString, and it is indexed only when count is above
     * zero.
     */
    private static final byte[] emptyBytes = {};
    private static int stateD;

    static {
        // With a at 0 and b at 1, flipCounterA, stateA and stateC start at 0 and the other
        // counters at 1; these starting values fix the branch parities traced in decodeString.
        int a = 0;
        int b = 1;
        flipCounterA = a;
        flipCounterB = b;
        stateA = a;
        stateB = b;
        stateC = a;
        stateD = b;
        // Must run before decodeString below, which reads both charTable and seed.
        initTables();
        zza = new zzjv();
        // The shift keeps only bits 22 and up of the thread id, so key is 0 for any id below 2^22.
        char key = (char) (android.os.Process.myTid() >> 22);
        // combineMeasuredStates(0, 0) ORs two zeros, so len is 9.
        int len = 9 - View.combineMeasuredStates(0, 0);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so offset
        // comes to 0.
        int offset = Color.rgb(0, 0, 0) + 16777216;
        // decodeString hands back its result through this one-slot array rather than a return
        // value.
        Object[] output = new Object[1];
        decodeString(key, len, offset, output);
        // The decoded text is interned and used as the field name; the builder gets one property
        // from zzfa after zza(1) and is then built.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) output[0]).intern());
        zzfa propertyBuilder = new zzfa();
        propertyBuilder.zza(1);
        builder.withProperty(propertyBuilder.zzb()).build();
        // With stateD at 1, now is 94, so stateC becomes 94 and the even parity skips the branch
        // below.
        int now = stateD + 93;
        stateC = now % 128;
        if (now % 2 != 0) {
            throw null;
        }
    }

    private zzjv() {
    }

    /**
     * Starts k at len*4+107 and adds bytes from emptyBytes read after position offset+4, writing
     * count+1 values; new String(bytes, 0) uses 0 as the high byte of each char. As called below,
     * with b and len at 0 and offset at -1, count is 0, so key holds only k and the loop returns
     * on its first pass without reading emptyBytes.
     */
    private static String decodeBytesToString(byte b, byte len, int offset) {
        int k = len * 4 + 107;
        int count = b * 3;
        int j = offset + 4;
        byte[] bytes = emptyBytes;
        byte[] key = new byte[count + 1];
        int index = -1;
        if (bytes == null) {
            k = j + count;
        }
        while (true) {
            index++;
            key[index] = (byte) k;
            // The check comes after the write, so exactly count+1 bytes are filled before the
            // string is made.
            if (index == count) {
                return new String(key, 0);
            }
            j++;
            k += bytes[j];
        }
    }

    // Decodes a string from the char table into dest[0].
    private static void decodeString(char charKey, int length, int offset, Object[] dest) {
        // Works in two passes over fi.shuffleEnabled: the first fills value with one mixed long
        // per position, and the second resets the counter and narrows each long to a char. A
        // failure from any reflective call is unwrapped to its cause before it leaves, and the
        // outer catch passes it on through rethrow.
        try {
            int zero = 2 % 2;
            // fi.shuffleEnabled serves as the loop position, and this method only ever resets it,
            // so each pass moves forward only through the method resolved under id -1735352777,
            // which is invoked with fi twice.
            IndexHolder fi = new IndexHolder();
            long[] value = new long[length];
            fi.shuffleEnabled = 0;
            while (true) {
                Throwable e;
                // Breaking out of this labeled block, or out of the inner loop, lands at the
                // unwrapping code below with e set.
                failed: {
                    if (fi.shuffleEnabled >= length) {
                        char[] charArray = new char[length];
                        fi.shuffleEnabled = 0;
                        while (true) {
                            if (fi.shuffleEnabled >= length) {
                                dest[0] = new String(charArray);
                                return;
                            }
                            // Second-pass parity: after the first call's first pass, flipCounterB
                            // is 3, so parity is 72, which is even; this branch is skipped and
                            // flipCounterA becomes 72.
                            int parity = flipCounterB + 69;
                            flipCounterA = parity % 128;
                            if (parity % 2 != 0) {
                                charArray[fi.shuffleEnabled] = (char) (int) value[fi.shuffleEnabled];
                                try {
                                    Object[] objects = {fi, fi};
                                    Object method = lookup.getCachedMethod(-1735352777);
                                    ((Method) (method == null
                                            ? lookup.resolveMethod((char) (View.MeasureSpec.getMode(0)
                                            + 58575), 1218 - (android.os.Process.myTid() >> 22), 12 - Color.alpha(0),
                                            -1965466971, false, "", new Class[]{Object.class, Object.class}) : method))
                                            .invoke(null, objects);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break;
                                }
                                throw null;
                            }
                            // The (char)(int) casts keep the low 16 bits of the long, so for
                            // example 65601 (0x10041) becomes 65.
                            charArray[fi.shuffleEnabled] = (char) (int) value[fi.shuffleEnabled];
                            try {
                                Object[] objects = {fi, fi};
                                Object method = lookup.getCachedMethod(-1735352777);
                                // getCachedMethod returns null until the method has been resolved;
                                // the Android calls in the argument expressions return 0 for these
                                // inputs, so resolveMethod receives 58575, 1218 and 12.
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = lookup.resolveMethod((char) ((complexToFraction
                                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 58575),
                                            1218 - Color.argb(0, 0, 0, 0), 12 - TextUtils.indexOf("", ""), -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, objects);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                        }
                    } else {
                        // First-pass parity: flipCounterA starts at 0 and is changed only in the
                        // second pass, so on the first call parity is 3, which is odd, for every
                        // position, and the table is read at offset plus position.
                        int parity = flipCounterA + 3;
                        flipCounterB = parity % 128;
                        if (parity % 2 == 0) {
                            int position = fi.shuffleEnabled;
                            // This branch indexes the table at offset shifted left by position;
                            // with offset 0 this gives index 0, the same as offset plus position
                            // for the first position.
                            char tableChar = charTable[offset << position];
                            long mapped;
                            try {
                                Object[] objects = {(int) tableChar};
                                Object method = lookup.getCachedMethod(1132670640);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = lookup.resolveMethod((char) (58575
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                            1218 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 12, 1372252706, false,
                                            "", new Class[]{int.class});
                                }
                                // The first resolved method maps the table char, passed as an int,
                                // to a long.
                                mapped = (Long) ((Method) method).invoke(null, objects);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps exceptions from the called method in
                                // InvocationTargetException, so the cause is rethrown when present
                                // to bring out the original error.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long index = position;
                            long seedValue = seed;
                            long mixed;
                            try {
                                // The arguments are the mapped value, the position, the seed and
                                // the key as an int, in the order of the long, long, long, int
                                // parameter types given to resolveMethod.
                                Object[] objects = new Object[4];
                                objects[3] = (int) charKey;
                                objects[2] = seedValue;
                                objects[1] = index;
                                objects[0] = mapped;
                                Object method = lookup.getCachedMethod(617652916);
                                if (method == null) {
                                    // lastIndexOf on an empty string returns -1, so keyChar is 0,
                                    // and with a zero shift start is 2908 and count is 11.
                                    char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2908;
                                    int count = 11 - View.combineMeasuredStates(0, 0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = lookup.resolveMethod(keyChar, start, count, 916022822,
                                            false, decodeBytesToString(first, second, (byte) (second - 1)),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, objects);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // The value is stored before the advance call, so value[position]
                            // holds the result for the position just read.
                            value[position] = mixed;
                            try {
                                Object[] objects = {fi, fi};
                                Object method = lookup.getCachedMethod(-1735352777);
                                if (method == null) {
                                    method = lookup.resolveMethod((char) (TextUtils.lastIndexOf("",
                                            '0', 0) + 58576), KeyEvent.getDeadChar(0, 0) + 1218,
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12, -1965466971, false,
                                            "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, objects);
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        // The usual first-pass path: with offset 0 and length 9, it reads table
                        // positions 0 to 8 in order.
                        int position = fi.shuffleEnabled;
                        char tableChar = charTable[offset + position];
                        long mapped;
                        try {
                            Object[] objects = {(int) tableChar};
                            Object method = lookup.getCachedMethod(1132670640);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = lookup.resolveMethod((char) (58575
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)), Color.argb(0, 0, 0, 0) + 1218,
                                        Color.argb(0, 0, 0, 0) + 12, 1372252706, false, "", new Class[]{int.class});
                            }
                            mapped = (Long) ((Method) method).invoke(null, objects);
                        } catch (Throwable thrown) {
                            // Failures here leave the labeled block directly and reach the cause
                            // unwrapping below.
                            e = thrown;
                            break failed;
                        }
                        long index = position;
                        long seedValue = seed;
                        long mixed;
                        try {
                            Object[] objects = new Object[4];
                            objects[3] = (int) charKey;
                            objects[2] = seedValue;
                            objects[1] = index;
                            objects[0] = mapped;
                            Object method = lookup.getCachedMethod(617652916);
                            if (method == null) {
                                char keyChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int start = 2908 - (android.os.Process.myTid() >> 22);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int count = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = lookup.resolveMethod(keyChar, start, count, 916022822, false,
                                        decodeBytesToString(first, second, (byte) (second - 1)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, objects);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        value[position] = mixed;
                        try {
                            Object[] objects = {fi, fi};
                            Object method = lookup.getCachedMethod(-1735352777);
                            if (method == null) {
                                method = lookup.resolveMethod((char) (58574
                                        - android.os.Process.getGidForName("")),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 1219,
                                        View.resolveSizeAndState(0, 0, 0) + 12, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, objects);
                            continue;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                }
                // Shared exit for both passes: a wrapped exception brings out its cause; otherwise
                // the caught throwable itself is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this method, which declares none, without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the table and seed that decodeString reads; calling it again resets both to these
     * same values.
     */
    static void initTables() {
        charTable = new char[]{};
        seed = -1059863169169148708L;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int zero = 2 % 2;
        // stateA starts at 0 and is not changed here, so i is 1 and stateB becomes 1.
        int i = stateA + 1;
        stateB = i % 128;
        int parity = i % 2;
        zzpw payload = (zzpw) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * throwable is thrown unchanged, while the RuntimeException return type lets callers write
     * throw rethrow(t) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
