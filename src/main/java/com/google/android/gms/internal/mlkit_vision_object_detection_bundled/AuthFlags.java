/*
 * Supplies a single ObjectEncoder instance with seven FieldDescriptors carrying protobuf tags 1
 * through 7. Each field name is produced during class initialization by decodeString, from a slice
 * of encodedCharData, and is interned before the descriptor is built. decodeString does each
 * per-character step through a Method obtained from onItemLoaded, and rethrows any failure
 * unchecked through rethrow$. Because of that, a failed decode surfaces as an
 * ExceptionInInitializerError for this class. encode casts its two arguments to EncodedMessage and
 * ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import decoding.onItemLoaded;
import decoding.setShuffleModeEnabledRemoved;

final class AuthFlags implements ObjectEncoder {
    /**
     * Source characters for every field name; each descriptor reads its own slice of this array by
     * offset and length.
     */
    private static char[] encodedCharData;
    /**
     * Passed into the per-character decode step together with each character's index and the
     * caller's key.
     */
    private static long keyMask;
    private static final byte[] nameTable = {};
    private static final int decodeKey;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * The only instance, since the constructor is private; callers share this one stateless
     * encoder.
     */
    static final AuthFlags INSTANCE;
    /**
     * Each of these descriptors pairs a decoded field name with the protobuf tag of the same
     * number.
     */
    private static final FieldDescriptor tag1Descriptor;
    private static final FieldDescriptor tag2Descriptor;
    private static final FieldDescriptor tag3Descriptor;
    private static final FieldDescriptor tag4Descriptor;
    private static final FieldDescriptor tag5Descriptor;
    private static final FieldDescriptor tag6Descriptor;
    private static final FieldDescriptor tag7Descriptor;

    static {
        decodeKey = 156;
        decodeCounterA = 0;
        decodeCounterB = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Must run before any decodeString call below, because it fills encodedCharData and
        // keyMask, which those calls read.
        deleteImagesFromInternalStoragedefault();
        INSTANCE = new AuthFlags();
        // Each field name is decoded from encodedCharData before building its descriptor.
        char key1 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        // getScrollDefaultDelay is a small millisecond value, so the shift yields 0 and the length
        // is 7; PointF.length(0, 0) is 0, so the offset is 0 and this name uses chars 0 to 6.
        int length1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7;
        float pointLength = PointF.length(0.0F, 0.0F);
        int offset1 = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
        Object[] result1 = new Object[1];
        decodeString(key1, length1, offset1, result1);
        // The decoded name is interned and becomes the descriptor name; the tag property is
        // attached next.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        ProtobufPropertyBuilder property1 = new ProtobufPropertyBuilder();
        property1.tag(1);
        tag1Descriptor = builder1.withProperty(property1.build()).build();
        char key2 = (char) View.resolveSize(0, 0);
        // Color.blue(0) and getPackedPositionGroup(0L) are both 0, so this name is 23 chars
        // starting at 7, just after the first. The slices continue end to end: offsets 0, 7, 30,
        // 39, 62, 76 and 97 with lengths 7, 23, 9, 23, 14, 21 and 21.
        int length2 = 23 - Color.blue(0);
        int offset2 = 7 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] result2 = new Object[1];
        decodeString(key2, length2, offset2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        ProtobufPropertyBuilder property2 = new ProtobufPropertyBuilder();
        property2.tag(2);
        tag2Descriptor = builder2.withProperty(property2.build()).build();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so its sign is 1 and the key is 4701.
        char key3 = (char) (4702 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int length3 = 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int offset3 = 30 - TextUtils.getCapsMode("", 0, 0);
        Object[] result3 = new Object[1];
        decodeString(key3, length3, offset3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        ProtobufPropertyBuilder property3 = new ProtobufPropertyBuilder();
        property3.tag(3);
        tag3Descriptor = builder3.withProperty(property3.build()).build();
        char key4 = (char) (android.os.Process.getGidForName("") + 1);
        // indexOf finds no '0' in an empty string and returns -1, giving length 23, which ends
        // exactly at offset 62 used next.
        int length4 = TextUtils.indexOf("", '0', 0) + 24;
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset4 = 39 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        Object[] result4 = new Object[1];
        decodeString(key4, length4, offset4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        ProtobufPropertyBuilder property4 = new ProtobufPropertyBuilder();
        property4.tag(4);
        tag4Descriptor = builder4.withProperty(property4.build()).build();
        char key5 = (char) (TextUtils.indexOf("", "", 0, 0) + 16460);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length5 = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 14;
        int offset5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 62;
        Object[] result5 = new Object[1];
        decodeString(key5, length5, offset5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        ProtobufPropertyBuilder property5 = new ProtobufPropertyBuilder();
        property5.tag(5);
        tag5Descriptor = builder5.withProperty(property5.build()).build();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive on a running device, so the sign term is 1 and the key
        // is 8473.
        char key6 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8472);
        int length6 = 21 - (ViewConfiguration.getTapTimeout() >> 16);
        int offset6 = 76 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] result6 = new Object[1];
        decodeString(key6, length6, offset6, result6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) result6[0]).intern());
        ProtobufPropertyBuilder property6 = new ProtobufPropertyBuilder();
        property6.tag(6);
        tag6Descriptor = builder6.withProperty(property6.build()).build();
        char key7 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        int length7 = Color.alpha(0) + 21;
        int offset7 = 97 - View.MeasureSpec.getSize(0);
        Object[] result7 = new Object[1];
        decodeString(key7, length7, offset7, result7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) result7[0]).intern());
        ProtobufPropertyBuilder property7 = new ProtobufPropertyBuilder();
        property7.tag(7);
        tag7Descriptor = builder7.withProperty(property7.build()).build();
        int counter = JalteZoSDKSecureFileStorageHelper + 21;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        int counter = bitmapToByteArray + 9;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // A value of any other type fails here with ClassCastException before the context is cast.
        EncodedMessage message = (EncodedMessage) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes `length` chars of encodedCharData starting at `offset` with `key`; the result goes to out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Every throwable, including checked ones from reflection, ends in the outer catch and
        // leaves through rethrow$.
        try {
            int unused = 2 % 2;
            // The index lives in this object rather than a local because the reflective call given
            // (position, position) is the only step that changes it. Both loops therefore end only
            // if that call advances the index.
            setShuffleModeEnabledRemoved position = new setShuffleModeEnabledRemoved();
            // Holds the decoded values between the first pass, which fills them, and the second
            // pass, which turns them into chars.
            long[] values = new long[length];
            position.index = 0;
            Throwable error;
            while (true) {
                // Once the first pass has covered all `length` positions, the index is reset and
                // the second pass builds the String.
                if (position.index >= length) {
                    char[] chars = new char[length];
                    position.index = 0;
                    while (true) {
                        if (position.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int counter = decodeCounterA + 117;
                        decodeCounterB = counter % 128;
                        int parity = counter % 2;
                        // Narrowing the long to char keeps only its low 16 bits.
                        chars[position.index] = (char) (int) values[position.index];
                        try {
                            Object[] args = {position, position};
                            // A cached Method is looked up by numeric id; only when that returns
                            // null is it resolved with the longer argument list.
                            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                        - View.combineMeasuredStates(0, 0)), 1218 - KeyEvent.getDeadChar(0, 0),
                                        12 - TextUtils.indexOf("", ""), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Leaves the inner loop; the break after it then leaves the outer loop
                            // with error set, so control reaches the cause handling below.
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int counter = decodeCounterB + 83;
                decodeCounterA = counter % 128;
                int parity = counter % 2;
                int index = position.index;
                // offset plus index must stay inside encodedCharData; otherwise
                // ArrayIndexOutOfBoundsException goes straight to the outer catch.
                char encoded = encodedCharData[offset + index];
                long encodedValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = onItemLoaded.bitmapToByteArray(1132670640);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Drawable.resolveOpacity(0, 0)
                                + 58575), 1218 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // The result is unboxed from Long, so a null return would raise
                    // NullPointerException, which is caught as a failure.
                    encodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long indexValue = index;
                long mask = keyMask;
                long decodedValue;
                try {
                    // Filled so that positions 0 to 3 match the parameter types long, long, long,
                    // int given to the fallback lookup: encoded value, index, keyMask, key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = mask;
                    args[1] = indexValue;
                    args[0] = encodedValue;
                    Object method = onItemLoaded.bitmapToByteArray(617652916);
                    if (method == null) {
                        char lookupKey = (char) Drawable.resolveOpacity(0, 0);
                        int lookupOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2908;
                        int lookupLength = 11 - Color.red(0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        // The name argument here comes from decodeName; the other lookups pass an
                        // empty string instead.
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey, lookupOffset, lookupLength,
                                916022822, false, decodeName(first, second, (byte) second),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // A value is stored only after both reflective steps succeed; any failure breaks
                // out before this line.
                values[index] = decodedValue;
                try {
                    Object[] args = {position, position};
                    Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                1217 - (byte) KeyEvent.getModifierMetaStateMask(),
                                12 - (ViewConfiguration.getWindowTouchSlop() >> 8), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The loop repeats only after the index step succeeds; a failure falls through
                    // to the break with error recorded.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause, when present, is the exception that actually occurred.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // The throw keyword only satisfies the compiler, because rethrow$ never returns
            // normally.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Resets the shared decode inputs; decodeString reads both fields, so it must not be called
     * before this.
     */
    static void deleteImagesFromInternalStoragedefault() {
        encodedCharData = new char[]{};
        keyMask = 4842987033456115229L;
    }

    private AuthFlags() {}

    // Builds a short name from nameTable; used as a lookup argument for the reflective helper.
    private static String decodeName(short start, byte base, short size) {
        // With all three arguments 0, current is 107, tableIndex is 3, and bytes has length 1 with
        // last 0. The loop stores one byte, sees position equal to last, and returns before
        // reading the table.
        int current = 107 - base * 4;
        byte[] table = nameTable;
        int tableIndex = 3 - start * 2;
        int scaledSize = size * 4;
        byte[] bytes = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int position = -1;
        if (table == null) {
            position = -1;
            current = -tableIndex + last;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            tableIndex++;
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each char is the byte value
                // taken as unsigned, from 0 to 255.
                return new String(bytes, 0);
            }
            current = -table[tableIndex] + current;
        }
    }

    /**
     * Generic erasure turns the cast into an unchecked one, so a checked Throwable passes through
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
