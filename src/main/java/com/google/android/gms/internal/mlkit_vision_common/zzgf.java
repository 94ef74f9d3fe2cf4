/*
 * Encodes a zzkn record through the Firebase ObjectEncoder interface, using three field
 * descriptors built once in the static initializer. The initializer first fills stringData and
 * seed through initData, then calls decodeString three times to produce field names, interns each
 * one and attaches a zzae property set to 1, 2 or 3. decodeString turns each stored character into
 * a long with one method resolved through MethodRegistry, combines it with position, seed and key
 * through a second, and advances its LoopCounter through a third. Several static counters are
 * updated modulo 128 and choose branches by parity.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import dispatch.LoopCounter;
import dispatch.MethodRegistry;

final class zzgf implements ObjectEncoder {

    /**
     * Byte deltas that decryptString adds one by one to its running value.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength = 38;

    /**
     * The single shared encoder, created in the static initializer because the constructor is
     * private.
     */
    static final zzgf zza;

    /**
     * Descriptors for the three named fields, each carrying a zzae property built with 1, 2 or 3
     * respectively.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * Each update adds a constant to one of these and stores the result modulo 128 in the other,
     * so both stay within 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int encodeCounter = 0;
    private static int encodeState = 1;
    private static int encodeFlag = 0;
    private static int encodeOffset = 1;
    /**
     * Character table that decodeString reads at offset plus position; initData sets it together
     * with seed.
     */
    private static char[] stringData;
    private static long seed;

    @Override
    public final void encode(Object object, Object context) {
        int i = 2 % 2;
        // Example: with encodeCounter at 0, counter is 5, encodeState becomes 5, and the odd value
        // skips the first branch.
        int counter = encodeCounter + 5;
        encodeState = counter % 128;
        // Both branches cast object to zzkn and context to ObjectEncoderContext, so an argument of
        // another type fails with ClassCastException before the throw statement is reached.
        if (counter % 2 == 0) {
            zzkn record = (zzkn) object;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            int i2 = 70 / 0;
            throw null;
        }
        zzkn record = (zzkn) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // This must run before the first decodeString call, which reads both stringData and seed.
        initData();
        zza = new zzgf();
        // For input 0 the conversion yields 0.0, so the signum term is 0 and the key is 27030.
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char firstKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 27030);
        // getMirror leaves '0' unchanged at 48, so the length is 12, and the offset is 0, making
        // the first name span stringData[0..11].
        int firstLength = AndroidCharacter.getMirror('0') - 36;
        int firstOffset = View.combineMeasuredStates(0, 0);
        Object[] firstName = new Object[1];
        // decodeString returns its string through the first slot of this one-element array.
        decodeString(firstKey, firstLength, firstOffset, firstName);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();
        // A long-press timeout below 65536 shifts to 0, giving key 1320; normalizeMetaState(0) and
        // the packed group of 0 are both 0, so the name spans stringData[12..35].
        char secondKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 1320);
        int secondLength = 24 - KeyEvent.normalizeMetaState(0);
        int secondOffset = 12 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] secondName = new Object[1];
        decodeString(secondKey, secondLength, secondOffset, secondName);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzae propertyBuilder3 = new zzae();
        propertyBuilder3.zza(2);
        zzc = builder1.withProperty(propertyBuilder3.zzb()).build();
        // getPackedPositionForChild sets the sign bit, so its signum is -1 and the length is 18;
        // getDefaultSize(0, 0) is 0, so this name starts at stringData[36].
        char thirdKey = (char) (25266 - View.MeasureSpec.getMode(0));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int thirdLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19;
        int thirdOffset = View.getDefaultSize(0, 0) + 36;
        Object[] thirdName = new Object[1];
        decodeString(thirdKey, thirdLength, thirdOffset, thirdName);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzae propertyBuilder5 = new zzae();
        propertyBuilder5.zza(3);
        zzd = builder5.withProperty(propertyBuilder5.zzb()).build();
        // Example: encodeOffset 1 gives 14, encodeFlag becomes 14, and the even value skips the
        // throw.
        int flagState = encodeOffset + 13;
        encodeFlag = flagState % 128;
        if (flagState % 2 != 0) {
            throw null;
        }
    }

    private zzgf() {}

    // Builds a short string by accumulating offsets from keyBytes.
    private static String decryptString(short indexSeed, short valueSeed, byte lengthSeed) {
        byte[] source = keyBytes;
        // With lengthSeed 0 the length is 1, so the loop stores the starting value once and
        // returns before reading any delta; each extra byte of length reads one more entry of
        // source.
        int length = 1 - lengthSeed * 3;
        int value = valueSeed * 4 + 107;
        int index = 4 - indexSeed * 4;
        byte[] result = new byte[length];
        int position;
        // Without a source table the start index is folded into the first value and the index
        // moves past one entry.
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                // The hibyte argument 0 makes each char equal to its byte masked to 0..255.
                return new String(result, 0);
            }
            byte delta = source[index];
            index++;
            position = nextPosition;
            value += delta;
        }
    }

    // Decodes length characters of stringData starting at offset and stores the string in out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            LoopCounter counter = new LoopCounter();
            // Two passes: the first fills values with decoded longs, the second narrows each to a
            // char.
            long[] values = new long[length];
            counter.index = 0;
            int firstState = stateB + 55;
            stateA = firstState % 128;
            if (firstState % 2 != 0) {
                int i2 = 2 % 3;
            }
            Throwable error;
            // No line here increments counter.index; progress depends on the method resolved under
            // -1735352777 updating the counter passed to it.
            while (true) {
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    int secondState = stateA + 41;
                    stateB = secondState % 128;
                    if (secondState % 2 == 0) {
                        int i3 = 4 / 2;
                    }
                    while (true) {
                        if (counter.index >= length) {
                            String result = new String(chars);
                            int thirdState = stateB + 81;
                            stateA = thirdState % 128;
                            if (thirdState % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            out[0] = result;
                            return;
                        }
                        int loopState = stateB + 119;
                        stateA = loopState % 128;
                        if (loopState % 2 != 0) {
                            chars[counter.index] = (char) (int) values[counter.index];
                            try {
                                Object[] args = {counter, counter};
                                Object method = MethodRegistry.lookup(-1735352777);
                                if (method == null) {
                                    method = MethodRegistry.load((char) (58575
                                            - (ViewConfiguration.getScrollBarSize() >> 8)),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 1218,
                                            60 - AndroidCharacter.getMirror('0'), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            int i4 = 64 / 0;
                            continue;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            Object method = MethodRegistry.lookup(-1735352777);
                            if (method == null) {
                                method = MethodRegistry.load((char) (Drawable.resolveOpacity(0,
                                        0) + 58575), AndroidCharacter.getMirror('0') + 1170,
                                        12 - (android.os.Process.myTid() >> 22), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int position = counter.index;
                // Reads at offset plus position, so offset + length must stay within stringData.
                char encoded = stringData[offset + position];
                long charValue;
                try {
                    // The character is boxed as an int to match the int.class parameter used when
                    // the method is loaded.
                    Object[] args = {(int) encoded};
                    Object method = MethodRegistry.lookup(1132670640);
                    // MethodRegistry.load runs only when lookup returns nothing for this id.
                    if (method == null) {
                        method = MethodRegistry.load((char) (58575
                                - (ViewConfiguration.getScrollBarSize() >> 8)), 1218 - (KeyEvent.getMaxKeyCode() >> 16),
                                KeyEvent.getDeadChar(0, 0) + 12, 1372252706, false, "", new Class[]{int.class});
                    }
                    // A failure inside the invoked method arrives here wrapped by reflection; the
                    // handler below unwraps its cause.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long positionValue = position;
                long seedValue = seed;
                long decoded;
                try {
                    // The slots follow the parameter order long, long, long, int given to load
                    // below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = positionValue;
                    args[0] = charValue;
                    Object method = MethodRegistry.lookup(617652916);
                    if (method == null) {
                        // Color.rgb(0, 0, 0) is opaque black, -16777216, so this key is 0.
                        char methodKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                        int methodIndex = KeyEvent.getDeadChar(0, 0) + 2908;
                        int methodLength = TextUtils.indexOf("", "") + 11;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodRegistry.load(methodKey, methodIndex, methodLength, 916022822, false,
                                decryptString(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Stored at the captured position, read before the counter call that follows.
                values[position] = decoded;
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodRegistry.lookup(-1735352777);
                    if (method == null) {
                        char methodKey = (char) (58575 - Color.alpha(0));
                        int methodIndex = 1218 - View.resolveSizeAndState(0, 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodRegistry.load(methodKey, methodIndex,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11, -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Rethrowing the cause lets the exception from inside a reflected method surface
            // rather than its reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Passes any throwable, checked ones included, out of a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called first by the static initializer; calling it again resets stringData and seed for
     * every later decodeString call.
     */
    static void initData() {
        stringData = new char[]{};
        seed = 8893847739470300109L;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
