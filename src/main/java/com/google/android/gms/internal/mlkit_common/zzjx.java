/*
 * Implements a Firebase ObjectEncoder for zzqj records whose static initializer builds five field
 * descriptors. Each field name comes from decodeString, which rebuilds text from the static keys
 * and arrays that initKeys sets. Each descriptor also gets the zzb result of a zzay given one of
 * the numbers 1 through 5. decodeString reaches its helper methods through ReflectionCache: it
 * asks for a cached Method by integer id and falls back to lookupMethod. Failures are unwrapped
 * and rethrown unchecked through rethrow. initKeys must run before the first decodeString call,
 * which is why the static block calls it first.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.ReflectionCache;
import o.ActionState;

/**
 * Holds one shared instance, zza, made in the static block after initKeys. The private constructor
 * means no other code creates instances.
 */
final class zzjx implements ObjectEncoder {
    /**
     * offsetKey, seedKey and lengthKey are set in initKeys and mixed into positions, counts and
     * the seed that decodeString passes to its reflective helpers.
     */
    private static int offsetKey;
    private static int seedKey;
    /**
     * byteData selects the byte-based decoding path while non-null. shortData is read only on the
     * path where byteData is null.
     */
    private static byte[] byteData;
    private static short[] shortData;
    private static int lengthKey;
    /**
     * Supplies the per-step increments that decryptString adds when it builds a lookup name longer
     * than one character.
     */
    private static final byte[] stringBytes = {};
    private static final int stringSeed;
    /**
     * decodeSeed is only read, to choose branches in decodeString; decodeState receives each of
     * those sums modulo 128.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int encodeSeed;
    /**
     * encodeState and initState take the results of encode and of the static block in the same
     * way, from encodeSeed and initSeed.
     */
    private static int encodeState;
    private static int initSeed;
    private static int initState;
    static final zzjx zza;

    static {
        stringSeed = 104;
        decodeState = 0;
        decodeSeed = 1;
        encodeSeed = 0;
        encodeState = 1;
        initSeed = 0;
        initState = 1;
        // Must come before any decodeString call below, because decodeString reads offsetKey,
        // lengthKey, seedKey and byteData.
        initKeys();
        zza = new zzjx();
        // The five blocks below share one pattern: a large constant, offset by an Android call on
        // a zero or empty argument, gives the seed, offset, length, shift and mask for one field
        // name. Sign comparisons collapse a platform value to -1, 0 or 1 before it is added.
        int seed1 = 1266011352 - ExpandableListView.getPackedPositionGroup(0L);
        int offset1 = ExpandableListView.getPackedPositionGroup(0L) + 495075801;
        int length1 = -100 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short shift1 = (short) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 78);
        byte mask1 = (byte) View.resolveSizeAndState(0, 0, 0);
        // decodeString returns its text through this one-slot array rather than a return value.
        Object[] result1 = new Object[1];
        decodeString(seed1, offset1, length1, shift1, mask1, result1);
        // The decoded name is interned and used to start a FieldDescriptor; the zzay below, given
        // 1, supplies its property.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();
        int seed2 = 1266011355 - TextUtils.lastIndexOf("", '0', 0, 0);
        int offset2 = 495075811 - TextUtils.getTrimmedLength("");
        float maxVolume = AudioTrack.getMaxVolume();
        int length2 = -99 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        short shift2 = (short) (-24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte mask2 = (byte) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] result2 = new Object[1];
        decodeString(seed2, offset2, length2, shift2, mask2, result2);
        // Second field name, tagged with 2 through its own zzay.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        float minVolume = AudioTrack.getMinVolume();
        int seed3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1266011364;
        int offset3 = 495075823 - TextUtils.indexOf("", '0');
        int length3 = TextUtils.indexOf("", "") - 100;
        short shift3 = (short) (View.MeasureSpec.getSize(0) - 57);
        byte mask3 = (byte) ExpandableListView.getPackedPositionGroup(0L);
        Object[] result3 = new Object[1];
        decodeString(seed3, offset3, length3, shift3, mask3, result3);
        // Third field name, tagged with 3.
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        int seed4 = 1266011369 - (ViewConfiguration.getTouchSlop() >> 8);
        int offset4 = (android.os.Process.myPid() >> 22) + 495075846;
        int length4 = (ViewConfiguration.getTouchSlop() >> 8) - 100;
        short shift4 = (short) (MotionEvent.axisFromString("") - 15);
        long uptimeMillis = SystemClock.uptimeMillis();
        byte mask4 = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] result4 = new Object[1];
        decodeString(seed4, offset4, length4, shift4, mask4, result4);
        // Fourth field name, tagged with 4.
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        int seed5 = TextUtils.indexOf("", '0', 0) + 1266011357;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset5 = 495075862 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int length5 = View.resolveSize(0, 0) - 100;
        short shift5 = (short) (87 - KeyEvent.getDeadChar(0, 0));
        byte mask5 = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] result5 = new Object[1];
        decodeString(seed5, offset5, length5, shift5, mask5, result5);
        // Fifth field name, tagged with 5.
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzay property5 = new zzay();
        property5.zza(5);
        builder5.withProperty(property5.zzb()).build();
        // With initSeed 0 this gives 43, and 43 % 128 stores 43 in initState.
        int next = initSeed + 43;
        initState = next % 128;
        int parityBit = next % 2;
    }

    @Override
    public final void encode(Object input, Object output) {
        int parity = 2 % 2;
        // With encodeSeed 0, next is 53, so encodeState becomes 53 before the arguments are cast.
        int next = encodeSeed + 53;
        encodeState = next % 128;
        int parityBit = next % 2;
        // The input must be a zzqj and the output an ObjectEncoderContext; any other type fails
        // the cast with ClassCastException.
        zzqj record = (zzqj) input;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int seed, int offset, int encodedLength, short charShift, byte charMask, Object[] out) {
        // Wraps the whole body so that any Throwable, checked or not, leaves through rethrow.
        try {
            int parity = 2 % 2;
            ActionState state = new ActionState();
            StringBuilder builder = new StringBuilder();
            // lengthKey is paired with encodedLength as the two int arguments of the first
            // reflective helper, whose result is the character count.
            int keyValue = lengthKey;
            Throwable error;
            // Every failure inside this labelled block stores the throwable in error and breaks
            // out. The normal path writes out[0] and returns before the code after the block.
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = encodedLength;
                    // Looks up the helper by id in the cache first. Only on a miss does it build
                    // the lookup arguments and a name from decryptString and resolve the method.
                    Object method = ReflectionCache.getCachedMethod(-67778186);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        char c = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 39665);
                        int id = 3275 - (ViewConfiguration.getTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int size = 48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionCache.lookupMethod(c, id, size, -373551644, false,
                                decryptString(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                    }
                    // Static invocation, so the receiver is null; the boxed Integer result becomes
                    // count.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                int useBytes;
                // A count of -1 is the only case that can switch to byteData. With decodeSeed 1,
                // next is 42, which is even, so useBytes becomes 1.
                if (count == -1) {
                    int next = decodeSeed + 41;
                    decodeState = next % 128;
                    if (next % 2 == 0) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    // Runs each byte of byteData through a second reflective helper into a new
                    // array. Only the local bytes is replaced; the static byteData stays as it
                    // was.
                    byte[] bytes = byteData;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            byte value = bytes[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.getCachedMethod(1389978994);
                                if (method == null) {
                                    char c = (char) Drawable.resolveOpacity(0, 0);
                                    int id = View.resolveSizeAndState(0, 0, 0) + 3524;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int size = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.lookupMethod(c, id, size, 1083220448,
                                            false, decryptString(first, second, (byte) second), new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[index] = decodedValue;
                        }
                        bytes = decoded;
                    }
                    // Picks how to read the real count. With decodeSeed 1, next is 26, which is
                    // even, so the branch at the else below runs.
                    if (bytes != null) {
                        int next = decodeSeed + 25;
                        decodeState = next % 128;
                        int decodedCount;
                        if (next % 2 != 0) {
                            byte[] source = byteData;
                            int key = offsetKey;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = offset;
                                // Maps offset through the same two-int helper, this time with
                                // offsetKey, to get the index into byteData that holds the count.
                                Object method = ReflectionCache.getCachedMethod(-67778186);
                                if (method == null) {
                                    char c = (char) ((android.os.Process.myPid() >> 22) + 39665);
                                    int id = TextUtils.getTrimmedLength("") + 3275;
                                    int size = View.resolveSize(0, 0) + 47;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.lookupMethod(c, id, size, -373551644,
                                            false, decryptString(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decodedCount = (byte) (int) (source[position] * 6870895141527723014L)
                                    / (int) (lengthKey | 0x5f5a52ba47b79c06L);
                        } else {
                            // Reads the count byte at the mapped position, XORs it with the
                            // constant, adds the lengthKey term, and truncates the result to a
                            // byte at the assignment below.
                            byte[] source = byteData;
                            int key = offsetKey;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = offset;
                                Object method = ReflectionCache.getCachedMethod(-67778186);
                                if (method == null) {
                                    char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 39666);
                                    int id = 3275 - View.MeasureSpec.getSize(0);
                                    int size = TextUtils.indexOf("", '0') + 48;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.lookupMethod(c, id, size, -373551644,
                                            false, decryptString(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decodedCount = (byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (lengthKey ^ 0x5f5a52ba47b79c06L);
                        }
                        count = (byte) decodedCount;
                    } else {
                        // Reached only when byteData is null. The count is then read from
                        // shortData at offset plus the offsetKey term and kept as a short.
                        count = (short) ((short) (int) (shortData[offset + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                        int next = decodeSeed + 3;
                        decodeState = next % 128;
                        int parityBit = next % 2;
                    }
                }
                // A count of zero or less skips all decoding, so out[0] receives an empty string.
                if (count > 0) {
                    // The read position starts near the end of the encoded run, at offset + count
                    // - 2 plus the key term. The byte path adds 1 more.
                    int start = offset + count - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (useBytes != 0) {
                        int next = decodeSeed + 33;
                        decodeState = next % 128;
                        int parityBit = next % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.position = start + extra;
                    int key = seedKey;
                    Object appended;
                    // The third helper gets the state, the caller's seed, seedKey and the builder.
                    // It is expected to set state.currentChar, which is appended right after as
                    // the first character.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = seed;
                        args[0] = state;
                        Object cached = ReflectionCache.getCachedMethod(-1442059856);
                        appended = ((Method) (cached == null
                                ? ReflectionCache.lookupMethod((char) (36045
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1128,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    // lastChar is the running base: each later character is derived from the one
                    // before it.
                    state.lastChar = state.currentChar;
                    // Makes a transformed copy of byteData. With decodeSeed 1, next is 10, which
                    // is even, so each byte is XORed with the constant's low byte 0x06.
                    byte[] bytes = byteData;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        int index = 0;
                        while (index < length) {
                            int next = decodeSeed + 9;
                            decodeState = next % 128;
                            if (next % 2 != 0) {
                                decoded[index] = (byte) (int) (bytes[index] / 6870895141527723014L);
                                index /= 0;
                                continue;
                            }
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                            index++;
                        }
                        bytes = decoded;
                    }
                    // Records whether the byte path applies. The loop then reads the static
                    // byteData directly rather than the copy.
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // Runs count - 1 times, since the first character is already appended. Each
                    // pass reads backward from state.position and adds ((value + charShift) ^
                    // charMask) to the previous character. For example, a previous 'a' (97) plus a
                    // step of 1 yields 'b'.
                    while (state.count < count) {
                        if (hasBytes != 0) {
                            byte value = (byte) (int) (byteData[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.lastChar + ((byte) (value + charShift) ^ charMask));
                        } else {
                            short value = (short) (int) (shortData[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.lastChar + ((short) (value + charShift) ^ charMask));
                        }
                        builder.append(state.currentChar);
                        state.lastChar = state.currentChar;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective invoke wraps a helper's exception in InvocationTargetException, so the
            // cause is thrown when present. Otherwise the throwable is thrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Lets checked exceptions escape even though decodeString declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the keys and byteData that decodeString depends on. Calling it again resets them to the
     * same values.
     */
    static void initKeys() {
        offsetKey = -1513479647;
        lengthKey = 1203215461;
        seedKey = -214061174;
        byteData = new byte[]{};
    }

    /**
     * Private, so zza is the instance this class exposes.
     */
    private zzjx() {
    }

    // Builds a method name from stringBytes.
    private static String decryptString(byte b, int i, short s) {
        // Output length is b * 3 + 1. Every caller passes b = 0, which gives one character: the
        // loop writes the starting value and returns before reading any of source.
        int length = b * 3 + 1;
        int value = 101 - s * 2;
        int position = 3 - i * 4;
        byte[] source = stringBytes;
        byte[] result = new byte[length];
        int index;
        // If source were null, the start value is raised by length instead; the loop itself reads
        // source only between characters.
        if (source == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // position is advanced before each use, so the first increment read is at index 4 - i
            // * 4.
            position++;
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == length) {
                // This String constructor takes each byte as the low 8 bits of a char whose high
                // byte is 0.
                return new String(result, 0);
            }
            value += source[position];
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throw as declared. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
