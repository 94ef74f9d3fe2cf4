/*
 * Serves as a single shared Firebase ObjectEncoder for zzjw values, and builds three
 * FieldDescriptors when the class loads, naming them through decryptStringWithKeys. That method
 * first maps each charTable entry through a method resolved by MethodCache. It then gets an
 * integer adjustment from shiftKey the same way. Finally it turns the indices of the array chosen
 * by the flags into table chars minus that adjustment. initCharTable must run before the first
 * decrypt, because it sets the table, the key and the flags. decodeTable must be set earlier still
 * for decodeLiteral. Static counters kept mod 128 steer branches by parity.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import protection.ArrayCursor;
import protection.MethodCache;

final class zzgf
        implements ObjectEncoder {
    /**
     * The one shared instance; the constructor is private.
     */
    static final zzgf zza = new zzgf();
    /**
     * This field keeps its encoded form. Each decrypt call decodes a local copy into a new array.
     */
    private static char[] charTable;
    private static final FieldDescriptor zzb;
    /**
     * zzd is declared before zzc, but the static block assigns zzb, zzc and zzd in that order,
     * with property values 1, 2 and 3.
     */
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zzc;
    private static final byte[] decodeTable;
    private static final int decodeLength = 182;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * flagA selects the byteIndices path. Otherwise flagB selects charIndices, and with neither
     * set intIndices is used.
     */
    private static boolean flagA;
    private static boolean flagB;
    /**
     * Passed to a reflected method whose Integer result is subtracted from every char taken from
     * the table.
     */
    private static int shiftKey;

    static {
        // Set before any decrypt, because decodeLiteral reads it whenever a method is not yet
        // cached.
        decodeTable = new byte[]{};
        initCharTable();
        Object[] arrobject = new Object[1];
        // Only byteIndices is supplied. The null char and int arrays are never touched, because
        // initCharTable leaves flagA true and that path returns first.
        zzgf.decryptStringWithKeys(null, new byte[]{}, null, 127 - (ViewConfiguration.getScrollBarSize() >> 8), arrobject);
        FieldDescriptor.Builder builder = FieldDescriptor.builder((String)((String)arrobject[0]).intern());
        zzcq fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        Object[] arrobject2 = new Object[1];
        zzgf.decryptStringWithKeys(null, new byte[]{}, null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), arrobject2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder((String)((String)arrobject2[0]).intern());
        zzcq fieldPropertyBuilder2 = new zzcq();
        fieldPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        Object[] arrobject3 = new Object[1];
        zzgf.decryptStringWithKeys(null, new byte[]{}, null, 127 - TextUtils.getTrimmedLength((CharSequence)""), arrobject3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder((String)((String)arrobject3[0]).intern());
        zzcq fieldPropertyBuilder3 = new zzcq();
        fieldPropertyBuilder3.zza(3);
        zzd = builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        // stateD is still 1, so counter is 64 and stateC becomes 64.
        int counter = 63 + stateD;
        stateC = counter % 128;
        int parity = counter % 2;
    }

    private zzgf() {
    }

    @Override
    public final void encode(Object object, Object object2) {
        int ignored = 2 % 2;
        int counter = 93 + stateA;
        stateB = counter % 128;
        int parity = counter % 2;
        // A wrong argument type fails here with ClassCastException.
        zzjw message = (zzjw) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }

    /*
     * Maps each index through the char table (first decoded through MethodCache),
     * taking the indices from the array that the flags select.
     */
    private static void decryptStringWithKeys(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] out) {
        // Any Throwable, checked ones included, is rethrown unchanged through rethrow.
        try {
            int ignored = 2 % 2;
            ArrayCursor cursor = new ArrayCursor();
            // Decoding replaces only this local reference, so charTable is decoded again on every
            // call.
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Entry decoding runs only when a table exists.
                if (table != null) {
                    int counter = counterB + 109;
                    counterA = counter % 128;
                    int tableLength;
                    char[] decodedTable;
                    int index;
                    // Counter parity decides whether decoding starts at entry 0 or entry 1. An
                    // entry that is skipped stays '\0' in the decoded copy.
                    if (counter % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        index = 0;
                    }
                    for (; index < tableLength; index++) {
                        char encoded = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encoded};
                            // On a cache miss, the method is resolved with a name from
                            // decodeLiteral(0, 0, 1) and a single int parameter.
                            Object method = MethodCache.lookup(357796806);
                            if (method == null) {
                                char tag = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 2745;
                                int span = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 67;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(tag, start, span, 119164756, false,
                                        decodeLiteral(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                            }
                            // Each encoded char goes in as an int and comes back as a Character.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                int key = shiftKey;
                int adjustment;
                try {
                    Object[] args = {key};
                    Object method = MethodCache.lookup(2128709367);
                    // The key method resolves with an empty name and an int parameter. Its Integer
                    // result is applied to every output char below.
                    adjustment = (Integer) ((Method) (method == null
                            ? MethodCache.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24), (ViewConfiguration.getPressedStateDuration() >> 16) + 1187,
                            14 - MotionEvent.axisFromString(""), 1822966373, false, "", new Class[]{int.class}) : method))
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (flagA) {
                    int counter = counterA + 39;
                    counterB = counter % 128;
                    int parity = counter % 2;
                    // The cursor's length fixes the output size at one char per byte index.
                    cursor.length = byteIndices.length;
                    char[] result = new char[cursor.length];
                    cursor.position = 0;
                    // Nothing in this loop advances cursor.position except the reflected cursor
                    // call.
                    while (cursor.position < cursor.length) {
                        // Indices are read last to first, and the signed byte plus offset selects
                        // the table entry. For length 3, position 0 reads byteIndices[2]; if that
                        // byte is -5 and offset is 127, table[122] minus adjustment is stored,
                        // truncated to char.
                        result[cursor.position] = (char) (table[byteIndices[cursor.length - 1 - cursor.position] + offset] - adjustment);
                        try {
                            // The same cursor fills both argument slots. On a miss, the method is
                            // resolved with a name from decodeLiteral(0, 0, 0).
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(1242745222);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                char tag = (char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) - 1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1489;
                                int span = android.os.Process.getGidForName("") + 43;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(tag, start, span, 1482362132, false,
                                        decodeLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        int counter2 = counterA + 13;
                        counterB = counter2 % 128;
                        int parity2 = counter2 % 2;
                    }
                    // The result is handed back through out[0], as on every path.
                    out[0] = new String(result);
                    return;
                }
                if (flagB) {
                    // This path is reached only when flagA is false; counter parity picks one of
                    // two index formulas for each char.
                    cursor.length = charIndices.length;
                    char[] result = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        int counter = counterA + 9;
                        counterB = counter % 128;
                        if (counter % 2 == 0) {
                            result[cursor.position] = (char) (table[charIndices[cursor.length + cursor.position] >> offset] >>> adjustment);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.lookup(1242745222);
                                if (method == null) {
                                    char tag = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    int start = 1490 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    int span = KeyEvent.getDeadChar(0, 0) + 42;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(tag, start, span, 1482362132,
                                            false, decodeLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            // Reads charIndices last to first, subtracts offset to get the table
                            // index, then subtracts adjustment.
                            result[cursor.position] = (char) (table[charIndices[cursor.length - 1 - cursor.position] - offset] - adjustment);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.lookup(1242745222);
                                if (method == null) {
                                    char tag = (char) View.MeasureSpec.getSize(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1490;
                                    int span = Color.green(0) + 42;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(tag, start, span, 1482362132,
                                            false, decodeLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // This path moves the cursor itself through index and makes no reflected cursor
                // call.
                int index = 0;
                cursor.length = intIndices.length;
                char[] result = new char[cursor.length];
                while (true) {
                    cursor.position = index;
                    if (cursor.position >= cursor.length) {
                        break;
                    }
                    // Same reversal as the char path: the int index minus offset selects the
                    // entry, and adjustment is subtracted from it.
                    result[cursor.position] = (char) (table[intIndices[cursor.length - 1 - cursor.position] - offset] - adjustment);
                    index = cursor.position + 1;
                }
                out[0] = new String(result);
                return;
            }
            // Reflection reports an error in the invoked method wrapped with that error as its
            // cause, so the cause is thrown when present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Must run before decryptStringWithKeys. It leaves both flags true, so the byte-index path is
     * used.
     */
    static void initCharTable() {
        charTable = new char[]{};
        shiftKey = 536431955;
        flagB = true;
        flagA = true;
    }

    // Builds a string by accumulating deltas read from decodeTable.
    private static String decodeLiteral(int offsetSeed, int lengthSeed, int valueSeed) {
        // The result has lengthSeed*2 + 1 bytes, starting at valueSeed*2 + 103. index is
        // incremented before each read, so with offsetSeed 0 the first delta comes from index 4.
        // With seeds (0, 0, 1), last is 0, so one byte is stored and the method returns before
        // reading the table.
        int index = 3 - offsetSeed * 2;
        int value = valueSeed * 2 + 103;
        int last = lengthSeed * 2;
        byte[] table = decodeTable;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte of 0 maps each byte b to the char b & 0xff.
                return new String(result, 0);
            }
            position++;
            value = table[index] + value;
        }
    }

    /**
     * The erased cast throws the original Throwable unchanged, and the RuntimeException return
     * type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
