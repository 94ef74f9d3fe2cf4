/*
 * Serves as a Firebase ObjectEncoder for zzlb values, with one shared instance in zza and four
 * field descriptors built once when the class loads. Static initialization first fills the key
 * table through initStatics, then calls decodeString four times to get each descriptor's name, and
 * tags each descriptor with a zzcq property numbered 1 to 4. decodeString maps index bytes through
 * the key table, resolving helper methods by reflection and caching them in MethodCache.
 * decodeLiteral supplies the member names used for that lookup. Static counters kept below 128 are
 * stepped as a side effect of each call.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import runtime.MethodCache;

final class zzha implements ObjectEncoder {
    /**
     * Select which index array decodeString reads; reverseOrder is tested first, so while both are
     * true, as initStatics sets them, only forwardArray is read.
     */
    private static boolean reverseOrder;
    private static boolean forwardOrder;
    /**
     * Key table that decodeString indexes; each entry is first passed through a reflectively
     * resolved char mapping before use.
     */
    private static char[] keyChars;
    /**
     * Input to a second resolved method whose integer result is subtracted from every output
     * character.
     */
    private static int keyValue;
    /**
     * Byte table that decodeLiteral walks as running deltas; element 1 also supplies the arguments
     * passed to decodeLiteral.
     */
    private static final byte[] encodedBytes = new byte[]{};
    private static final int encodedLength = 19;
    /**
     * Each counter is advanced by a fixed step and reduced modulo 128, so it stays in 0 to 127.
     */
    private static int decodeStateA = 0;
    private static int decodeStateB = 1;
    private static int encodeStateA = 0;
    private static int encodeStateB = 1;
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    /**
     * Single shared encoder, since the constructor is private.
     */
    static final zzha zza;
    /**
     * Descriptors for fields 1 through 4, in that order, all created in the static block.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        // Must run before any decodeString call, because decoding reads keyChars, keyValue and the
        // two order flags that this sets.
        initStatics();
        zza = new zzha();

        byte[] firstIndices = {};
        // getPackedPositionChild(0L) returns -1 because position 0 is a group position, so the
        // offset is 126 + 1 = 127; decodeString adds it to every index byte.
        int firstOffset = 126 - ExpandableListView.getPackedPositionChild(0L);
        Object[] firstResult = new Object[1];
        decodeString(null, firstIndices, null, firstOffset, firstResult);
        // The decoded name is interned and becomes the descriptor's name; the zzcq property built
        // from tag 1 is attached next.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();

        byte[] secondIndices = {};
        // A tap timeout below 65536 ms shifts to 0, giving an offset of 127, the same as the first
        // descriptor.
        int secondOffset = (ViewConfiguration.getTapTimeout() >> 16) + 127;
        Object[] secondResult = new Object[1];
        decodeString(null, secondIndices, null, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();

        byte[] thirdIndices = {};
        // A touch slop below 256 shifts to 0, again giving an offset of 127.
        int thirdOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
        Object[] thirdResult = new Object[1];
        decodeString(null, thirdIndices, null, thirdOffset, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();

        byte[] fourthIndices = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction makes the sign term 1, so the offset is 128 - 1 = 127.
        int fourthOffset = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] fourthResult = new Object[1];
        decodeString(null, fourthIndices, null, fourthOffset, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzcq fourthProperty = new zzcq();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();

        // stateCounterA is 0 here, so state is 117; 117 % 128 stores 117, and 117 is odd, so the
        // branch below is not taken and class loading completes.
        int state = stateCounterA + 117;
        stateCounterB = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initStatics() {
        // The table and number are fixed; with both order flags true, decodeString takes its
        // reverse-index branch.
        keyChars = new char[]{};
        keyValue = 536431877;
        forwardOrder = true;
        reverseOrder = true;
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzha() {
    }

    /** Builds a member name for reflective lookup from encodedBytes. */
    private static String decodeLiteral(int leftAmount, short rightShift, short offset) {
        // Each argument is mapped linearly: rightShift r sets the first byte to 105 - 2r,
        // leftAmount l sets the read position to 3 - 2l, and offset o makes the result 1 - 2o
        // bytes long; for example l = 1, r = 0, o = -1 gives three bytes: 105, then that plus
        // encodedBytes[2], then plus encodedBytes[3].
        int next = 105 - rightShift * 2;
        int index1 = 3 - leftAmount * 2;
        int size = 1 - offset * 2;
        byte[] array = encodedBytes;
        byte[] newArray = new byte[size];
        int index2;
        if (array == null) {
            index2 = 0;
            next = index1 + size;
        } else {
            index2 = 0;
        }
        // index1 is advanced before each write, so the first delta is read at 4 - 2 * leftAmount;
        // the length check comes before the read, so the last byte needs no further delta.
        while (true) {
            index1++;
            int nextIndex = index2 + 1;
            newArray[index2] = (byte) next;
            if (nextIndex == size) {
                // The high-byte constructor widens each byte into a char whose high byte is 0, so
                // bytes map to chars 0 to 255.
                return new String(newArray, 0);
            }
            byte delta = array[index1];
            index2 = nextIndex;
            next += delta;
        }
    }

    /** Decodes an obfuscated string literal and stores it in result[0]. */
    private static void decodeString(char[] leftArray, byte[] forwardArray, int[] reverseArray, int rightShift, Object[] result) {
        try {
            int stringSize = 2 % 2;
            // temp carries the loop state: field a holds the output length and field e the current
            // position.
            MediaControllerCompat temp = new MediaControllerCompat();
            char[] chars = keyChars;
            Throwable failure;
            // Any failure inside this block is stored in failure and leaves through the labelled
            // break, so all those error paths share the unwrapping after the block.
            decoding: {
                // Builds a decoded copy of the key table by passing each char through the method
                // cached under 357796806, resolving and caching it on first use.
                if (chars != null) {
                    int counter = decodeStateB + 123;
                    int nextState = counter % 128;
                    decodeStateA = nextState;
                    int length;
                    char[] decodedValue;
                    int index;
                    // With an odd counter the pass starts at index 1, leaving slot 0 of
                    // decodedValue as the zero char.
                    if (counter % 2 != 0) {
                        length = chars.length;
                        decodedValue = new char[length];
                        index = 1;
                    } else {
                        length = chars.length;
                        decodedValue = new char[length];
                        index = 0;
                    }
                    nextState += 47;
                    decodeStateB = nextState % 128;
                    int parity = nextState % 2;
                    while (index < length) {
                        int step = decodeStateA + 1;
                        decodeStateB = step % 128;
                        if (step % 2 == 0) {
                            char value = chars[index];
                            char decoded;
                            try {
                                Object[] args = {(int) value};
                                // MethodCache.get is consulted first; resolve is reached only on a
                                // cache miss.
                                Object method = MethodCache.get(357796806);
                                if (method == null) {
                                    char key = (char) TextUtils.indexOf("", "", 0);
                                    int start = 2745 - View.combineMeasuredStates(0, 0);
                                    int count = (ViewConfiguration.getTapTimeout() >> 16) + 67;
                                    byte first = encodedBytes[1];
                                    byte second = first;
                                    // The name built by decodeLiteral and the parameter types
                                    // {int} go to resolve with the numeric arguments computed just
                                    // above.
                                    method = MethodCache.resolve(key, start, count, 119164756,
                                            false, decodeLiteral(first, second, second), new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Reflective calls wrap the invoked method's exception, so the
                                // cause, when present, is rethrown instead of the wrapper.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            decodedValue[index] = decoded;
                            continue;
                        }
                        char value = chars[index];
                        char decoded;
                        try {
                            Object[] args = {(int) value};
                            Object method = MethodCache.get(357796806);
                            if (method == null) {
                                // These compute resolve arguments by other calls: the mirror of
                                // '0' is '0', giving key 0, and zero quarter-seconds converts to
                                // 0.0 degrees, giving start 2745.
                                char key = (char) (48 - AndroidCharacter.getMirror('0'));
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int start = 2745 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                int count = 67 - (ViewConfiguration.getEdgeSlop() >> 16);
                                byte first = encodedBytes[1];
                                byte second = first;
                                method = MethodCache.resolve(key, start, count, 119164756, false,
                                        decodeLiteral(first, second, second), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decoding;
                        }
                        decodedValue[index] = decoded;
                        index++;
                    }
                    // From here on chars refers to the decoded table, not to keyChars.
                    chars = decodedValue;
                }
                // result2 is the amount subtracted from each looked-up char in the branches below.
                int number = keyValue;
                int result2;
                try {
                    Object[] args = {number};
                    Object method = MethodCache.get(2128709367);
                    result2 = (Integer) ((Method) (method == null
                            ? MethodCache.resolve((char) View.MeasureSpec.getMode(0),
                            1186 - android.os.Process.getGidForName(""), -16777201 - Color.rgb(0, 0, 0), 1822966373,
                            false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decoding;
                }
                // Output is built back to front: position e reads index byte a - 1 - e, adds
                // rightShift and subtracts result2, so with three index bytes position 0 uses the
                // last and position 2 the first.
                if (reverseOrder) {
                    int state = decodeStateA + 51;
                    decodeStateB = state % 128;
                    int parity = state % 2;
                    temp.a = forwardArray.length;
                    char[] leftValues = new char[temp.a];
                    temp.e = 0;
                    // temp.e changes only through the reflected call with temp as both arguments,
                    // since nothing else in this loop writes it.
                    while (temp.e < temp.a) {
                        leftValues[temp.e] = (char) (chars[forwardArray[temp.a - 1 - temp.e] + rightShift] - result2);
                        try {
                            Object[] args = {temp, temp};
                            Object method = MethodCache.get(1242745222);
                            if (method == null) {
                                char key = (char) View.resolveSizeAndState(0, 0, 0);
                                int start = 1490 - ExpandableListView.getPackedPositionType(0L);
                                int count = 42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                byte first = encodedBytes[1];
                                byte second = first;
                                method = MethodCache.resolve(key, start, count, 1482362132, false,
                                        decodeLiteral(second, (byte) (second + 1), first), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decoding;
                        }
                    }
                    result[0] = new String(leftValues);
                    return;
                }
                // Reached only when reverseOrder is false; the index bytes then come from
                // leftArray.
                if (forwardOrder) {
                    temp.a = leftArray.length;
                    char[] leftValues = new char[temp.a];
                    temp.e = 0;
                    int state = decodeStateA + 35;
                    decodeStateB = state % 128;
                    int parity = state % 2;
                    while (temp.e < temp.a) {
                        int step = decodeStateA + 35;
                        decodeStateB = step % 128;
                        // Counter parity picks between two formulas for each position; the odd
                        // case matches the reverse branch except that rightShift is subtracted.
                        if (step % 2 == 0) {
                            leftValues[temp.e] = (char) (chars[leftArray[temp.a >>> 1 >> temp.e] / rightShift] >> result2);
                            try {
                                Object[] args = {temp, temp};
                                Object method = MethodCache.get(1242745222);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int start = 1491 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    int count = 42 - TextUtils.indexOf("", "", 0);
                                    byte first = encodedBytes[1];
                                    byte second = first;
                                    method = MethodCache.resolve(key, start, count, 1482362132,
                                            false, decodeLiteral(second, (byte) (second + 1), first),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                        } else {
                            leftValues[temp.e] = (char) (chars[leftArray[temp.a - 1 - temp.e] - rightShift] - result2);
                            try {
                                Object[] args = {temp, temp};
                                Object method = MethodCache.get(1242745222);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int start = 1490 - View.getDefaultSize(0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int count = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42;
                                    byte first = encodedBytes[1];
                                    byte second = first;
                                    method = MethodCache.resolve(key, start, count, 1482362132,
                                            false, decodeLiteral(second, (byte) (second + 1), first),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                        }
                    }
                    result[0] = new String(leftValues);
                    return;
                }
                // Last fallback when both flags are false: it reads reverseArray back to front and
                // advances its own counter, with no reflective call per position.
                int next = 0;
                temp.a = reverseArray.length;
                char[] leftValues = new char[temp.a];
                while (true) {
                    temp.e = next;
                    if (temp.e >= temp.a) {
                        break;
                    }
                    int state = decodeStateB + 53;
                    decodeStateA = state % 128;
                    int parity = state % 2;
                    leftValues[temp.e] = (char) (chars[reverseArray[temp.a - 1 - temp.e] - rightShift] - result2);
                    next = temp.e + 1;
                }
                result[0] = new String(leftValues);
                return;
            }
            // Reached only through break decoding; unwrapping the cause matches the handling
            // inside the key-table loop.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow hands back the same throwable, so the caller sees the original exception
            // even when it is checked.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void encode(Object firstObject, Object secondObject) {
        int stringSize = 2 % 2;
        // Counter step kept in 0 to 127 by the modulo.
        int arraySize = encodeStateA + 107;
        encodeStateB = arraySize % 128;
        int parity = arraySize % 2;
        // These casts fail with ClassCastException when the arguments are not a zzlb and an
        // ObjectEncoderContext.
        zzlb message = (zzlb) firstObject;
        ObjectEncoderContext context = (ObjectEncoderContext) secondObject;
        throw null;
    }

    /** Throws a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes out unchanged while no
        // checked type is declared; the RuntimeException return type lets callers write throw
        // rethrow(x) to end a path.
        throw (T) thrown;
    }
}
