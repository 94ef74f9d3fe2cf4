/*
 * Encodes zzgy values for Firebase's ObjectEncoder interface through the one shared instance, zza.
 * Static initializers run in source order: initStrings first fills decodeSeed and decodeChars,
 * then zza is created, then a second block decodes four field names with decodeString and builds a
 * FieldDescriptor for each, tagged 1 to 4 through zzfa. decodeString reaches its per-character
 * helpers reflectively through MethodLookup, reusing a cached Method for a numeric id and calling
 * createMethod only when the lookup returns null. Static counters are updated modulo 128 as
 * methods run, and their parity picks between branches.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import loader.MethodLookup;
import loader.ShuffleState;

final class zzip implements ObjectEncoder {
    /**
     * Source table that decodeString reads, indexed by offset plus position; initStrings fills it
     * before any field name is decoded.
     */
    private static char[] decodeChars;
    /**
     * Passed unchanged to the mixing helper for every character of every decoded name; set in
     * initStrings.
     */
    private static long decodeSeed;
    /**
     * Byte table that decryptString reads to step from one output byte to the next.
     */
    private static final byte[] decodeBytes = {};
    private static final int decodeMask = 90;
    /**
     * Branch counters: each method adds a constant to one of these, stores the sum modulo 128 in
     * its partner field, and uses the sum's parity to choose a path.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int encodeSlot = 0;
    private static int encodeSlotB = 1;
    private static int initSlot = 0;
    private static int initSlotB = 1;

    static {
        // Must stay above the field-descriptor block, because static initializers run in source
        // order and decodeString reads decodeChars and decodeSeed, which would still be null and 0
        // if this ran later.
        initStrings();
    }

    /**
     * Shared encoder instance; the private constructor leaves this as the only one.
     */
    static final zzip zza = new zzip();

    static {
        // Each of the four groups computes a key, length and offset from platform calls, decodes a
        // name into a one-slot array, interns it and builds a descriptor from it.
        char firstKey = (char) TextUtils.indexOf("", "");
        int firstLength = 9 - TextUtils.indexOf("", "", 0);
        // Shifting right by 8 drops the low eight bits, so any slop value below 256 contributes 0
        // and the offset is 0.
        int firstOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
        Object[] firstResult = new Object[1];
        decodeString(firstKey, firstLength, firstOffset, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        // zzfa supplies the property attached to this descriptor; the value passed to zza differs
        // per field, 1 through 4 in declaration order.
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();

        // A fling velocity under 65536 shifted right by 16 is 0, leaving the key at 30331.
        char secondKey = (char) (30331 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // A float's sign is folded into -1, 0 or 1 and added to a base; complexToFraction of 0 is
        // 0.0, so the length here is 10.
        int secondLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10;
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the device has run for a millisecond, making the offset 8
        // + 1 = 9.
        int secondOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8;
        Object[] secondResult = new Object[1];
        decodeString(secondKey, secondLength, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();

        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0, so the sign term is 0 and the key is 15229.
        char thirdKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15229);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // A zero quarter-second input converts to 0.0 degrees, so the sign term is 0 and the
        // length is 9.
        int thirdLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive after boot, so the offset is 18 + 1 = 19.
        int thirdOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18;
        Object[] thirdResult = new Object[1];
        decodeString(thirdKey, thirdLength, thirdOffset, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();

        // combineMeasuredStates ORs its two arguments, so 0 and 0 give a key of 0.
        char fourthKey = (char) View.combineMeasuredStates(0, 0);
        int fourthLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 23;
        int fourthOffset = 27 - android.os.Process.getGidForName("");
        Object[] fourthResult = new Object[1];
        decodeString(fourthKey, fourthLength, fourthOffset, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzfa fourthProperty = new zzfa();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();

        // initSlot is 0 in the shown code, so slot is 103 and initSlotB becomes 103.
        int slot = initSlot + 103;
        initSlotB = slot % 128;
        if (slot % 2 == 0) {
            int failure = 12 / 0;
        }
    }

    private zzip() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        // encodeSlot is 0 in the shown code, so counter is 119, encodeSlotB becomes 119 and the
        // odd parity selects the lower path.
        int counter = encodeSlot + 119;
        encodeSlotB = counter % 128;
        if (counter % 2 == 0) {
            zzgy fieldValue = (zzgy) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        // The value must be a zzgy and the context an ObjectEncoderContext; any other type fails
        // with ClassCastException on these casts.
        zzgy fieldValue2 = (zzgy) value;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes length entries of the char table starting at offset through reflectively
    // resolved helpers and stores the resulting string in out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            // ShuffleState carries the loop index; the same object is handed to the advancing
            // helper, which is what moves state.index forward.
            ShuffleState state = new ShuffleState();
            // One long per output character, holding the mixer's result before it is narrowed to a
            // char.
            long[] decoded = new long[length];
            state.index = 0;
            // stateA is 0 in the shown code, so counter is 33 and stateB becomes 33.
            int counter = stateA + 33;
            stateB = counter % 128;
            int parity = counter % 2;
            while (state.index < length) {
                // With stateA at 0, branch is 121, so stateB becomes 121 and the odd sum selects
                // this first path.
                int branch = stateA + 121;
                stateB = branch % 128;
                if (branch % 2 != 0) {
                    int position = state.index;
                    // The source character sits at offset + position, so offset picks where this
                    // name's run starts in decodeChars and length sets how many entries it spans.
                    char encoded = decodeChars[offset + position];
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        // A cached Method for this id is reused; on a miss createMethod gets a
                        // key, length, offset, id and parameter types, where a platform value
                        // under 65536 shifted right by 16 adds 0, giving 58575, 1218 and 12.
                        Object method = MethodLookup.findCachedMethod(1132670640);
                        if (method == null) {
                            method = MethodLookup.createMethod((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 58575), 1218 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 12, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // The first helper turns the source character, passed as an int, into the
                        // long that the mixer consumes.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a helper's exception, so its cause is rethrown to
                        // surface the helper's own failure; a throwable with no cause, such as an
                        // IllegalAccessException, is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long index = position;
                    long seed = decodeSeed;
                    long mixed;
                    try {
                        // Although filled from the last slot down, the array holds value,
                        // position, decodeSeed and key in order, matching the long, long, long,
                        // int types passed to createMethod.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = value;
                        Object method = MethodLookup.findCachedMethod(617652916);
                        if (method == null) {
                            char lookupKey = (char) TextUtils.indexOf("", "");
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // convertQuartSecToDecDegrees(0) is 0.0, so the length is 2908; with
                            // no gravity bits set, getAbsoluteGravity returns 0 and the offset is
                            // 11.
                            int lookupLength = 2908 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            int lookupOffset = 11 - Gravity.getAbsoluteGravity(0, 0);
                            // With all three arguments 0, decryptString yields a one-byte name
                            // that is passed to createMethod.
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            method = MethodLookup.createMethod(lookupKey, lookupLength, lookupOffset, 916022822,
                                    false, decryptString(b, b2, (byte) b2),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Storing by position keeps each mixed result aligned with the source index it
                    // came from.
                    decoded[position] = mixed;
                    try {
                        Object[] args = {state, state};
                        // Nothing else in this loop changes state.index, so the while condition
                        // ends only because this helper moves the index forward.
                        Object method = MethodLookup.findCachedMethod(-1735352777);
                        if (method == null) {
                            char lookupKey = (char) (58575 - ExpandableListView.getPackedPositionGroup(0L));
                            int lookupLength = 1218 - TextUtils.getCapsMode("", 0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodLookup.createMethod(lookupKey, lookupLength,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12,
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
                } else {
                    int position = state.index;
                    char encoded = decodeChars[offset << position];
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodLookup.findCachedMethod(1132670640);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char lookupKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58574);
                            int lookupLength = Color.argb(0, 0, 0, 0) + 1218;
                            long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                            method = MethodLookup.createMethod(lookupKey, lookupLength,
                                    (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 11, 1372252706,
                                    false, "", new Class[]{int.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long index = position;
                    long seed = decodeSeed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = value;
                        Object method = MethodLookup.findCachedMethod(617652916);
                        if (method == null) {
                            char lookupKey = (char) Color.argb(0, 0, 0, 0);
                            int lookupLength = 2907 - TextUtils.indexOf("", '0', 0, 0);
                            int lookupOffset = View.resolveSize(0, 0) + 11;
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            method = MethodLookup.createMethod(lookupKey, lookupLength, lookupOffset, 916022822, false,
                                    decryptString(b, b2, (byte) b2),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = mixed;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLookup.findCachedMethod(-1735352777);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodLookup.createMethod((char) (58574
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1218,
                                    Drawable.resolveOpacity(0, 0) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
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
            }
            // Second pass narrows each long to a char, keeping its low 16 bits; for example
            // 0x10041 becomes 0x0041.
            char[] chars = new char[length];
            // The index is reset because the first loop left it at length; the same advancing
            // helper drives this loop as well.
            state.index = 0;
            while (state.index < length) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodLookup.findCachedMethod(-1735352777);
                    if (method == null) {
                        char lookupKey = (char) (58575 - View.resolveSize(0, 0));
                        int lookupLength = View.resolveSizeAndState(0, 0, 0) + 1218;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = MethodLookup.createMethod(lookupKey, lookupLength,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12,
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
            // The method is void, so the finished string reaches the caller through out[0].
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from reflection, passes on unchanged
            // through rethrow without needing a throws clause.
            throw rethrow(thrown);
        }
    }

    static void initStrings() {
        // Runs from the first static block, before zza exists and before any field name is
        // decoded.
        decodeSeed = -4084789332452292130L;
        decodeChars = new char[]{};
    }

    // Builds the name of a helper method from the byte table.
    private static String decryptString(short s, byte b, byte b2) {
        // i indexes decodeBytes, i2 is the output length and i3 the running byte value; with b at
        // 0, reading starts at index 4.
        int i = 4 - (b * 4);
        byte[] bArr = decodeBytes;
        int i2 = (b2 * 2) + 1;
        int i3 = (s * 2) + 107;
        byte[] bArr2 = new byte[i2];
        int i4;
        if (bArr == null) {
            i3 += i2;
            i++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        // Each pass writes the current value, then adds the next table byte to it; with all
        // arguments 0 as in decodeString, i2 is 1, so one byte is written and the method returns
        // before reading decodeBytes.
        while (true) {
            int i5 = i4 + 1;
            bArr2[i4] = (byte) i3;
            if (i5 == i2) {
                // This String constructor uses 0 as the high byte of each char, so each output
                // byte becomes one char from 0 to 255.
                return new String(bArr2, 0);
            }
            i3 += bArr[i];
            i++;
            i4 = i5;
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the call as ending the block.
        throw (T) thrown;
    }
}
