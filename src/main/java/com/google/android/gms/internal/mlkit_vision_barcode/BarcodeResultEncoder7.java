/*
 * Serializes a BarcodeResult5 into a Firebase ObjectEncoderContext as six tagged fields, through
 * the single INSTANCE this class exposes. The static initializer first fills encodedChars and
 * encodedKey. It then calls decodeString once per field to produce each field name, interns it and
 * builds a FieldDescriptor carrying a property tagged 1 to 6. decodeString resolves its
 * per-character steps as static Methods through onItemLoaded and calls them reflectively, sharing
 * a setShuffleModeEnabledRemoved holder whose shuffleEnabled field is the loop index. encode only
 * reads the finished descriptors, so it depends on class initialization having completed.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import java.io.IOException;
import java.lang.reflect.Method;

import support.onItemLoaded;
import support.setShuffleModeEnabledRemoved;

/**
 * ObjectEncoder for BarcodeResult5 values. The private constructor leaves INSTANCE as its only
 * object, and all other state is static and set up once during class initialization.
 */
final class BarcodeResultEncoder7 implements ObjectEncoder {
    /**
     * Bytes that decodeText subtracts, one per output byte after the first, walking forward from
     * index lenShift + 5.
     */
    private static final byte[] decodeTable = {};
    private static int counter = 0;
    private static int counterNext = 1;
    private static int encodeCounter = 0;
    private static int encodeCounterNext = 1;
    private static int initCounter = 0;
    private static int initCounterNext = 1;
    /**
     * Source characters for decodeString, read at positions derived from its offset argument and
     * the loop index; a read past the end throws ArrayIndexOutOfBoundsException, which
     * decodeString rethrows.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character mixing call in decodeString,
     * next to the character value, its index and the key char.
     */
    private static long encodedKey;
    private static final int seed;
    /**
     * Created in the static initializer before the descriptors; the private constructor allows no
     * other instance.
     */
    static final BarcodeResultEncoder7 INSTANCE;
    /**
     * Built once in the static initializer with tags 1 to 6 in the order e, f, c, b, d, a; encode
     * adds the BarcodeResult5 fields in that same tag order.
     */
    private static final FieldDescriptor eDescriptor;
    private static final FieldDescriptor fDescriptor;
    private static final FieldDescriptor cDescriptor;
    private static final FieldDescriptor bDescriptor;
    private static final FieldDescriptor dDescriptor;
    private static final FieldDescriptor aDescriptor;

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        int i = 2;
        int i1 = i % i;
        i = encodeCounterNext + 51;
        encodeCounter = i % 128;
        // Both casts throw ClassCastException for other types before anything is written to the
        // context.
        BarcodeResult5 barcodeResult5 = (BarcodeResult5) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        // Each add pairs one accessor with one descriptor; an IOException from the context stops
        // encoding partway, after the earlier adds have already been made.
        objectEncoderContext.add(eDescriptor, barcodeResult5.firstField());
        objectEncoderContext.add(fDescriptor, barcodeResult5.secondField());
        objectEncoderContext.add(cDescriptor, barcodeResult5.thirdField());
        objectEncoderContext.add(bDescriptor, barcodeResult5.fourthField());
        objectEncoderContext.add(dDescriptor, barcodeResult5.fifthField());
        objectEncoderContext.add(aDescriptor, barcodeResult5.sixthField());
        i = encodeCounter + 103;
        encodeCounterNext = i % 128;
        int i2 = i % 2;
    }

    // Decodes `second` characters starting at offset `third` of encodedChars into result[0].
    private static void decodeString(char first, int second, int third, Object[] result) {
        // Every failure, including an out-of-range read of encodedChars or a negative length from
        // new long[second], ends in the outer catch and leaves through rethrow as the original
        // exception, unwrapped.
        try {
            int i = 2;
            int i1 = i % i;
            setShuffleModeEnabledRemoved holder = new setShuffleModeEnabledRemoved();
            // Phase one fills one long per output character and phase two narrows them to chars,
            // so both phases run over the same length second.
            long[] longs = new long[second];
            // shuffleEnabled is the shared loop index. Neither loop increments it directly, so
            // each iteration relies on the reflective call that receives holder to advance it.
            holder.shuffleEnabled = 0;
            Throwable throwable;
            while (true) {
                // Once the first phase is done the index is reset and reused for the second. A
                // length of zero skips both loops and makes no reflective call.
                if (holder.shuffleEnabled >= second) {
                    char[] out = new char[second];
                    holder.shuffleEnabled = 0;
                    int j = counter + 61;
                    counterNext = j % 128;
                    int j1 = j % 2;
                    while (true) {
                        if (holder.shuffleEnabled >= second) {
                            // The only normal exit: the string goes into result[0], the
                            // out-parameter that the static initializer reads back and casts.
                            result[0] = new String(out);
                            return;
                        }
                        j = counter + 91;
                        counterNext = j % 128;
                        j1 = j % 2;
                        // The cast keeps only the low 16 bits of each mixed value.
                        char c = (char) longs[holder.shuffleEnabled];
                        out[holder.shuffleEnabled] = c;
                        try {
                            Object[] objects = new Object[2];
                            objects[0] = holder;
                            objects[1] = holder;
                            // Methods are looked up by numeric id; when the lookup gives null, one
                            // is built from the listed parameter types. A null Method still raises
                            // NullPointerException at invoke, which the catch handles like any
                            // other failure.
                            Object object1 = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (object1 == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char c4 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58574);
                                int i2 = 1218 - TextUtils.getTrimmedLength("");
                                int i3 = 12 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                object1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c4, i2, i3, -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) object1).invoke(null, objects);
                        } catch (Throwable thrown) {
                            // A failure leaves both loops with the throwable stored, so the code
                            // after the outer loop can unwrap it.
                            throwable = thrown;
                            break;
                        }
                    }
                    break;
                }
                int j = counter + 123;
                counterNext = j % 128;
                // The branch follows the parity of counter + 123. With counter at 0, as the static
                // initializer sets it, j is 123 and odd, so the else branch below runs.
                if (j % 2 == 0) {
                    int index = holder.shuffleEnabled;
                    // This branch reads at third * index and the other at third + index. Apart
                    // from how a missing Method is built, the two branches do the same work with
                    // the same ids.
                    char c = encodedChars[third * index];
                    long value;
                    try {
                        Object[] objects = new Object[1];
                        // The char is boxed as an Integer to match the int parameter of the
                        // resolved method, whose Long result becomes value.
                        objects[0] = (int) c;
                        Object object = onItemLoaded.bitmapToByteArray(1132670640);
                        if (object == null) {
                            char c1 = (char) (58575 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            int i2 = 1217 - MotionEvent.axisFromString("");
                            int i3 = KeyEvent.getDeadChar(0, 0) + 12;
                            object = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i2, i3, 1372252706, false, "", new Class[]{int.class});
                        }
                        value = (Long) ((Method) object).invoke(null, objects);
                    } catch (Throwable thrown) {
                        throwable = thrown;
                        break;
                    }
                    long l = index;
                    long l1 = encodedKey;
                    long mixed;
                    try {
                        Object[] arguments = new Object[4];
                        // Arguments are filled from the end: value, index, encodedKey and the key
                        // char, matching the long, long, long, int parameter list given when the
                        // method has to be built.
                        arguments[3] = (int) first;
                        arguments[2] = l1;
                        arguments[1] = l;
                        arguments[0] = value;
                        Object object1 = onItemLoaded.bitmapToByteArray(617652916);
                        if (object1 == null) {
                            char c1 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int i2 = AndroidCharacter.getMirror('0') + 2860;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int i3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10;
                            byte by = (byte) -1;
                            byte by1 = (byte) (by + 1);
                            // decodeText(-1, 0, 0) gives last = 0, so it returns a one-byte string
                            // without reading decodeTable.
                            object1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i2, i3, 916022822, false, decodeText(by, by1, by1), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) object1).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        throwable = thrown;
                        break;
                    }
                    // Each iteration writes only the slot for the current index, so phase two sees
                    // values for exactly the indices phase one reached.
                    longs[index] = mixed;
                    try {
                        Object[] objects = new Object[2];
                        objects[0] = holder;
                        objects[1] = holder;
                        Object object = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (object == null) {
                            char c1 = (char) (TextUtils.indexOf("", "", 0) + 58575);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int i2 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1218;
                            int i3 = 11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            object = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i2, i3, -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) object).invoke(null, objects);
                        // Normal path: go round again with the index the call has just advanced. A
                        // failure skips this and reaches the break below instead.
                        continue;
                    } catch (Throwable thrown) {
                        throwable = thrown;
                    }
                } else {
                    int index = holder.shuffleEnabled;
                    char c = encodedChars[third + index];
                    long value;
                    try {
                        Object[] objects = new Object[1];
                        objects[0] = (int) c;
                        Object object = onItemLoaded.bitmapToByteArray(1132670640);
                        if (object == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char c1 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 58574);
                            int i2 = 1218 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int i3 = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
                            object = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i2, i3, 1372252706, false, "", new Class[]{int.class});
                        }
                        value = (Long) ((Method) object).invoke(null, objects);
                    } catch (Throwable thrown) {
                        throwable = thrown;
                        break;
                    }
                    long l = index;
                    long l1 = encodedKey;
                    long mixed;
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) first;
                        arguments[2] = l1;
                        arguments[1] = l;
                        arguments[0] = value;
                        Object object1 = onItemLoaded.bitmapToByteArray(617652916);
                        if (object1 == null) {
                            char c1 = (char) TextUtils.getTrimmedLength("");
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int i2 = 2909 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int i3 = View.resolveSizeAndState(0, 0, 0) + 11;
                            byte by = (byte) -1;
                            byte by1 = (byte) (by + 1);
                            object1 = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i2, i3, 916022822, false, decodeText(by, by1, by1), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) object1).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        throwable = thrown;
                        break;
                    }
                    longs[index] = mixed;
                    try {
                        Object[] objects = new Object[2];
                        objects[0] = holder;
                        objects[1] = holder;
                        Object object = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (object == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char c1 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 58574);
                            int i2 = 1217 - TextUtils.lastIndexOf("", '0', 0, 0);
                            int i3 = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            object = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i2, i3, -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) object).invoke(null, objects);
                        continue;
                    } catch (Throwable thrown) {
                        throwable = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is thrown when present and the throwable itself otherwise.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw cause;
            }
            throw throwable;
        } catch (Throwable undeclared) {
            // rethrow never returns; throwing its result only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Must run before the first decodeString call; the static initializer calls it ahead of
     * building any descriptor.
     */
    static void initEncodedData() {
        encodedChars = new char[]{};
        encodedKey = 7144595331623010558L;
    }

    private BarcodeResultEncoder7() {
    }

    // Builds a string byte by byte, stepping down by the entries of decodeTable.
    private static String decodeText(byte lenShift, byte offset, int index) {
        byte[] table = decodeTable;
        // position starts at lenShift + 4 and is incremented before each byte, so the first table
        // entry read is at lenShift + 5.
        int position = lenShift + 4;
        // The first output byte is index * 3 + 107, truncated to a byte when stored.
        int value = index * 3 + 107;
        int last = offset * 3;
        // The result holds offset * 3 + 1 bytes. Both calls in this class pass offset 0, so the
        // result is a single byte and the loop returns before touching the table.
        byte[] conv = new byte[last + 1];
        int i;
        // A null table replaces the start value with position minus value before the loop.
        if (table == null) {
            value = position + -value;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            conv[i] = (byte) value;
            if (i == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same low eight bits, so negative bytes become chars 128 to 255.
                return new String(conv, 0);
            }
            i++;
            // Each later byte is the previous running value minus the next table entry; the int is
            // narrowed only when it is stored.
            value += -table[position];
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping. The cast to T is unchecked and
     * erased, so the compiler accepts it and the JVM throws th as it is. The RuntimeException
     * return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        seed = 9;
        counter = 0;
        counterNext = 1;
        encodeCounter = 0;
        encodeCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        // Runs before any decodeString call below, because those calls read encodedChars and
        // encodedKey.
        BarcodeResultEncoder7.initEncodedData();
        INSTANCE = new BarcodeResultEncoder7();
        // The key char, length and offset for each field name come from platform calls. The
        // decoded name is read back from the one-element array that decodeString fills.
        char key0 = (char) View.combineMeasuredStates(0, 0);
        int length0 = 7 - Gravity.getAbsoluteGravity(0, 0);
        int offset0 = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] decoded0 = new Object[1];
        // An exception here propagates out of the static initializer. The class then fails with
        // ExceptionInInitializerError, and later uses throw NoClassDefFoundError.
        decodeString(key0, length0, offset0, decoded0);
        // The decoded name is interned before it becomes the field name given to
        // FieldDescriptor.builder.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded0[0]).intern());
        // Each descriptor carries one property from a fresh FieldPropertyBuilder holding its tag;
        // tags 1 to 6 tell the six descriptors apart.
        FieldPropertyBuilder fieldPropertyBuilder0 = new FieldPropertyBuilder();
        fieldPropertyBuilder0.tag(1);
        eDescriptor = builder.withProperty(fieldPropertyBuilder0.build()).build();
        char key1 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        long uptimeMillis = SystemClock.uptimeMillis();
        int length1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8;
        int offset1 = (ViewConfiguration.getTouchSlop() >> 8) + 7;
        Object[] decoded1 = new Object[1];
        decodeString(key1, length1, offset1, decoded1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
        FieldPropertyBuilder fieldPropertyBuilder1 = new FieldPropertyBuilder();
        fieldPropertyBuilder1.tag(2);
        fDescriptor = builder1.withProperty(fieldPropertyBuilder1.build()).build();
        char key2 = (char) (6323 - (byte) KeyEvent.getModifierMetaStateMask());
        float minVolume = AudioTrack.getMinVolume();
        int length2 = 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int offset2 = 16 - Color.blue(0);
        Object[] decoded2 = new Object[1];
        decodeString(key2, length2, offset2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        FieldPropertyBuilder fieldPropertyBuilder2 = new FieldPropertyBuilder();
        fieldPropertyBuilder2.tag(3);
        cDescriptor = builder2.withProperty(fieldPropertyBuilder2.build()).build();
        char key3 = (char) TextUtils.indexOf("", "");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11;
        int offset3 = 29 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] decoded3 = new Object[1];
        decodeString(key3, length3, offset3, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        FieldPropertyBuilder fieldPropertyBuilder3 = new FieldPropertyBuilder();
        fieldPropertyBuilder3.tag(4);
        bDescriptor = builder3.withProperty(fieldPropertyBuilder3.build()).build();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char key4 = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        float minVolume1 = AudioTrack.getMinVolume();
        int length4 = 10 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
        int offset4 = 42 - TextUtils.getTrimmedLength("");
        Object[] decoded4 = new Object[1];
        decodeString(key4, length4, offset4, decoded4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decoded4[0]).intern());
        FieldPropertyBuilder fieldPropertyBuilder4 = new FieldPropertyBuilder();
        fieldPropertyBuilder4.tag(5);
        dDescriptor = builder4.withProperty(fieldPropertyBuilder4.build()).build();
        char key5 = (char) (-1 - android.os.Process.getGidForName(""));
        int length5 = 13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int offset5 = Color.argb(0, 0, 0, 0) + 52;
        Object[] decoded5 = new Object[1];
        decodeString(key5, length5, offset5, decoded5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decoded5[0]).intern());
        FieldPropertyBuilder fieldPropertyBuilder5 = new FieldPropertyBuilder();
        fieldPropertyBuilder5.tag(6);
        // The last of the six final descriptors is assigned here. encode needs all six, and class
        // initialization completes before encode can be called on INSTANCE.
        aDescriptor = builder5.withProperty(fieldPropertyBuilder5.build()).build();
        int i = initCounterNext + 125;
        initCounter = i % 128;
        int i2 = i % 2;
    }
}
