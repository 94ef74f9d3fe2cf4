/*
 * Encodes zpu values as a Firebase ObjectEncoder through the singleton zza. The static initializer
 * builds four FieldDescriptors tagged 1 to 4, each named by decryptFieldString(key, length,
 * offset). That method reads length chars from encodedCharData starting at offset. For each one, a
 * reflected helper expands it to a long and a second helper mixes it with the position, keyMask
 * and the key. A third helper takes the shared DecodeCursor. A final pass narrows each long to a
 * char to build the string. initMasks must fill encodedCharData and keyMask before any decode.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionLoader;

final class zzje implements ObjectEncoder {
    /**
     * Each decode reads the slice from offset to offset + length - 1, so offset + length must not
     * exceed this array's length.
     */
    private static char[] encodedCharData;
    /**
     * Passed unchanged to the mixing helper for every character.
     */
    private static long keyMask;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 0x87;
    /**
     * Step counters, each kept in the range 0 to 127 by the % 128 updates.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateOne = 0;
    private static int stateTwo = 1;
    private static int stateThree = 0;
    private static int stateFour = 1;
    static final zzje zza;

    static {
        // Must come before the decodes, because decryptFieldString reads both fields that
        // initMasks sets.
        initMasks();
        zza = new zzje();

        // 字段1的解密与初始化
        char intKey1 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        // makeMeasureSpec(0, 0) is 0 and Color.blue(0) is 0, so field 1 decodes 23 chars starting
        // at offset 0.
        int intKey2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 23;
        int intKey3 = Color.blue(0);
        Object[] result1 = new Object[1];
        decryptFieldString(intKey1, intKey2, intKey3, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay propertyBuilder1 = new zzay();
        propertyBuilder1.zza(1);
        builder1.withProperty(propertyBuilder1.zzb()).build();

        // 字段2的解密与初始化
        char intKey4 = (char) (45177 - TextUtils.lastIndexOf("", '0', 0, 0));
        // resolveSize(0, 0) returns the size 0, so field 2 decodes 9 chars.
        int intKey5 = View.resolveSize(0, 0) + 9;
        int intKey6 = TextUtils.indexOf("", "") + 23;
        Object[] result2 = new Object[1];
        decryptFieldString(intKey4, intKey5, intKey6, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay propertyBuilder2 = new zzay();
        propertyBuilder2.zza(2);
        builder2.withProperty(propertyBuilder2.zzb()).build();

        // 字段3的解密与初始化
        long uptimeMillis = SystemClock.uptimeMillis();
        char intKey7 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int intKey8 = 9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int intKey9 = 31 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result3 = new Object[1];
        decryptFieldString(intKey7, intKey8, intKey9, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay propertyBuilder3 = new zzay();
        propertyBuilder3.zza(3);
        builder3.withProperty(propertyBuilder3.zzb()).build();

        // 字段4的解密与初始化
        float minVolume = AudioTrack.getMinVolume();
        char intKey10 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22011);
        int intKey11 = AndroidCharacter.getMirror('0') - 42;
        int intKey12 = 41 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result4 = new Object[1];
        decryptFieldString(intKey10, intKey11, intKey12, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzay propertyBuilder4 = new zzay();
        propertyBuilder4.zza(4);
        builder4.withProperty(propertyBuilder4.zzb()).build();

        // stateThree is 0 here, so tempVar11 is 95. 95 is odd, so the branch is skipped and
        // stateFour becomes 95.
        int tempVar11 = stateThree + 95;
        stateFour = tempVar11 % 128;
        if (tempVar11 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object data) {
        int modulo = 2 % 2;
        // With stateTwo at 1, tick is 18 and stateOne becomes 18.
        int tick = stateTwo + 17;
        stateOne = tick % 128;
        if (tick % 2 != 0) {
            zzpu message = (zzpu) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) data;
            throw null;
        }
        zzpu message = (zzpu) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) data;
        throw null;
    }

    // Decodes an obfuscated field name and stores it in result[0].
    private static void decryptFieldString(char key, int length, int offset, Object[] result) {
        try {
            int modulo = 2 % 2;
            // Neither loop increments cursor.index itself; only the helper that receives the
            // cursor twice can move it, so loop progress depends on that call.
            DecodeCursor cursor = new DecodeCursor();
            // A length of zero skips both loops and yields an empty string, while a negative
            // length throws when this array is allocated.
            long[] decoded = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int position = cursor.index;
                char encoded = encodedCharData[offset + position];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionLoader.getCached(1132670640);
                    if (method == null) {
                        method = ReflectionLoader.load((char) (58575
                                - View.MeasureSpec.getSize(0)), Gravity.getAbsoluteGravity(0, 0) + 1218,
                                12 - TextUtils.getOffsetBefore("", 0), 1372252706, false, "", new Class[]{int.class});
                    }
                    // The first helper maps the encoded char, passed as an int, to a long.
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                long positionLong = position;
                long mask = keyMask;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    // The arguments are placed in the declared order long, long, long, int:
                    // expanded value, position, keyMask, key.
                    args[3] = (int) key;
                    args[2] = mask;
                    args[1] = positionLong;
                    args[0] = expanded;
                    Object method = ReflectionLoader.getCached(617652916);
                    if (method == null) {
                        char nameSeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        int nameOffset = 2908 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int nameLength = 11 - Color.alpha(0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionLoader.load(nameSeed, nameOffset, nameLength, 916022822, false,
                                decodeFieldLiteral(zero, zeroCopy, (byte) zeroCopy),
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
                // Stored as a full long; it is narrowed only in the second pass.
                decoded[position] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionLoader.getCached(-1735352777);
                    if (method == null) {
                        char nameSeed = (char) (58574 - MotionEvent.axisFromString(""));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ReflectionLoader.load(nameSeed,
                                1217 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11, -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            // The second pass keeps the low 16 bits of each decoded long.
            char[] chars = new char[length];
            // The cursor is reset because the first pass left it at length.
            cursor.index = 0;
            while (cursor.index < length) {
                int tick = counterB + 85;
                counterA = tick % 128;
                int parity = tick % 2;
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionLoader.getCached(-1735352777);
                    if (method == null) {
                        char nameSeed = (char) (58574 - TextUtils.indexOf("", '0', 0, 0));
                        int nameOffset = TextUtils.indexOf("", "", 0, 0) + 1218;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ReflectionLoader.load(nameSeed, nameOffset,
                                13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                int endTick = counterA + 117;
                counterB = endTick % 128;
                int endParity = endTick % 2;
            }
            String str = new String(chars);
            int tick = counterB + 73;
            counterA = tick % 128;
            int parity = tick % 2;
            // result[0] is set only after both passes finish, so a failure leaves it unset.
            result[0] = str;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike propagate without being declared.
            throw rethrow(thrown);
        }
    }

    static void initMasks() {
        // Supplies the source chars and the mixing mask for every later decode.
        encodedCharData = new char[]{};
        keyMask = -1850063958123469757L;
    }

    private zzje() {}

    // Builds a reflected method name from the decode table.
    private static String decodeFieldLiteral(byte seed, short lengthFactor, short offsetFactor) {
        // With a seed of 0 and both factors 0, the position starts at 4 and the output is a single
        // byte, returned before the table is read.
        int position = 4 - offsetFactor * 3;
        int negLength = lengthFactor * 3;
        byte[] table = decodeTable;
        int current = seed * 2 + 107;
        // The length is 1 - lengthFactor * 3. For example, lengthFactor -2 gives 7 bytes and
        // lastIndex 6.
        byte[] bytes = new byte[1 - negLength];
        int lastIndex = 0 - negLength;
        int index;
        // When decodeTable is null, the starting value is rebuilt from the position and lastIndex.
        if (table == null) {
            index = 0;
            current = position + lastIndex;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == lastIndex) {
                // Uses the hibyte constructor with 0, so each byte becomes one char with a zero
                // high byte.
                return new String(bytes, 0);
            }
            index++;
            current += table[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets the original throwable escape unchanged, and callers write throw
        // rethrow(...) to end the path.
        throw (T) thrown;
    }
}
