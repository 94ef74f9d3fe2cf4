/*
 * Builds one shared encoder instance and two field descriptors when the class loads, tagged by
 * zzae with the values 1 and 2. Both descriptor names come from decode, which works in two passes
 * over a DecodeCursor. In the first pass, each input char goes through a reflected method whose
 * long result is XORed with a mask derived from key and stored. In the second pass, each stored
 * long is narrowed to a char and the chars become the String in out[0]. Both passes step through
 * the input only via one reflected method, looked up by a single id and given the cursor twice.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionLookup;

final class zzgx implements ObjectEncoder {
    private static int counterA;
    private static int counterB = 1;
    private static int stateC;
    private static int stateB = 1;
    /**
     * Assigned only by initKey; decode XORs it with a constant to form the mask applied to every
     * value returned by the first-pass helper.
     */
    private static long key;
    private static int stateD = 1;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzgx zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static int stateA;

    static {
        // Must precede both decode calls, which read key.
        initKey();
        zza = new zzgx();
        char[] encodedName = {};
        // View.MeasureSpec.getMode(0) is 0, so the seed is 26407; decode stores it in
        // cursor.endPos for the reflected helpers.
        int nameKey = View.MeasureSpec.getMode(0) + 26407;
        Object[] result = new Object[1];
        decode(encodedName, nameKey, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] encodedName2 = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // For group 0 the packed position is 0, so its sign adds 0 and nameKey2 is 65141.
        int nameKey2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 65141;
        Object[] result2 = new Object[1];
        decode(encodedName2, nameKey2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzae property2 = new zzae();
        // The value 2 sets this descriptor's property apart from zzb's, which was built with 1.
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        int counter = stateD + 103;
        stateA = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int counter = stateB + 83;
        stateC = counter % 128;
        int parity = counter % 2;
        zzld info = (zzld) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated field name, calling helper methods resolved through reflection.
    private static void decode(char[] input, int seed, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The seed reaches the helpers only through the cursor, which every reflected call
            // receives.
            cursor.endPos = seed;
            int length = input.length;
            // Holds one long per input char, filled in the first pass and read in the second.
            long[] decoded = new long[length];
            // cursorPos is reset here and again before the second pass; between resets only the
            // reflected helper changes it.
            cursor.cursorPos = 0;
            Throwable error;
            loop: while (true) {
                if (cursor.cursorPos >= input.length) {
                    char[] chars = new char[length];
                    cursor.cursorPos = 0;
                    while (cursor.cursorPos < input.length) {
                        // The casts keep only the low 16 bits of each long, so only those bits of
                        // the XOR result reach the output.
                        chars[cursor.cursorPos] = (char) (int) decoded[cursor.cursorPos];
                        try {
                            // The cursor is passed in both slots so the helper can move cursorPos;
                            // this loop has no other way to advance.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionLookup.lookup(1140222391);
                            if (method == null) {
                                char typeChar = (char) (3569 - (ViewConfiguration.getEdgeSlop() >> 16));
                                int offsetArg = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1230;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ReflectionLookup.resolve(typeChar, offsetArg,
                                        25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 1371516197, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break loop;
                        }
                        // Bookkeeping only: the counters stay within 0..127 and do not affect the
                        // chars produced.
                        int step = counterB + 27;
                        counterA = step % 128;
                        int parity = step % 2;
                    }
                    String value = new String(chars);
                    int step = counterA + 43;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    out[0] = value;
                    return;
                }
                int step = counterB + 125;
                counterA = step % 128;
                int parity = step % 2;
                // index is captured before the calls so the result lands in the slot of the char
                // just read, even after the cursor moves.
                int index = cursor.cursorPos;
                char current = input[cursor.cursorPos];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    // The char is widened to int to match the int.class parameter the method is
                    // resolved with.
                    args[0] = (int) current;
                    Object method = ReflectionLookup.lookup(-1473744609);
                    if (method == null) {
                        char typeChar = (char) (17870 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int offsetArg = TextUtils.getOffsetBefore("", 0) + 1108;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ReflectionLookup.resolve(typeChar, offsetArg,
                                20
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    // The helper must return a Long; any other type makes the cast throw, and the
                    // catch below sends it to the shared error path.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // Each helper result is XORed with key ^ 0x7df3d14ad44def89L. XOR is its own
                // inverse, so applying the same mask twice gives back the helper's value.
                decoded[index] = longValue ^ (key ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionLookup.lookup(1140222391);
                    if (method == null) {
                        method = ReflectionLookup.resolve((char) ((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 3569), View.MeasureSpec.getSize(0) + 1230,
                                ExpandableListView.getPackedPositionGroup(0L) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Reached only when the advance succeeded; a failure sets error, and the break
                    // below leaves the loop.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Reflection wraps a helper's exception in InvocationTargetException, so the cause is
            // rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            // rethrow$ lets the checked Throwable leave decode without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    static void initKey() {
        // Called first by the static initializer so that both decode calls see this value.
        key = 3234936138922089459L;
    }

    private zzgx() {}

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
