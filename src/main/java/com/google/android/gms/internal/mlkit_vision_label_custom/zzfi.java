/*
 * Provides a singleton ObjectEncoder with three FieldDescriptors, tagged 1, 2 and 3 through zzco,
 * whose names decodeString produces during class initialization. decodeString works in two passes
 * over a shared DecodeCursor. The first pass maps each input char through a reflected method to a
 * long, XORs it with xorKey and a fixed constant, and advances the cursor through another
 * reflected call. The second pass narrows each long to a char and builds the String. initXorKey
 * must run before the names are decoded.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.MethodLookup;

final class zzfi implements ObjectEncoder {
    private static int counterA, counterB = 1; // obfuscation counters
    private static int stateA;
    private static int stateB;
    private static long xorKey;
    private static int stateC;
    static final zzfi zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static int stateD;

    static {
        stateD = 1;
        stateC = 1;
        // Must come before the decodeString calls, which read xorKey for every char.
        initXorKey();
        zza = new zzfi();

        char[] firstName = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Subtracts the sign of the converted degrees (-1, 0 or 1) from 5387 to form the starting
        // value handed to decodeString.
        int firstKey = 5387 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] firstOut = new Object[1];
        decodeString(firstName, firstKey, firstOut);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzco fieldProperty = new zzco();
        fieldProperty.zza(1);
        zzb = builder.withProperty(fieldProperty.zzb()).build();

        char[] secondName = {};
        int secondKey = 29723 - Gravity.getAbsoluteGravity(0, 0);
        Object[] secondOut = new Object[1];
        decodeString(secondName, secondKey, secondOut);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzco fieldProperty2 = new zzco();
        fieldProperty2.zza(2);
        zzc = builder2.withProperty(fieldProperty2.zzb()).build();

        char[] thirdName = {};
        // A pid below 4194304 (2^22) shifts to 0, which leaves 59273.
        int thirdKey = (android.os.Process.myPid() >> 22) + 59273;
        Object[] thirdOut = new Object[1];
        decodeString(thirdName, thirdKey, thirdOut);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzco fieldProperty3 = new zzco();
        fieldProperty3.zza(3);
        zzd = builder3.withProperty(fieldProperty3.zzb()).build();

        int check = stateB + 51;
        stateD = check % 128;
        if (check % 2 == 0) {
            int unused = 88 / 0;
        }
    }

    @Override
    public final void encode(Object object, Object context) {
        int unused = 2 % 2;
        int count = stateC + 49;
        stateA = count % 128;
        if (count % 2 != 0) {
            zziq message = (zziq) object;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            int crash = 57 / 0;
            throw null;
        }
        zziq message = (zziq) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an encrypted string into out[0].
    private static void decodeString(char[] encodedChars, int start, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            cursor.endPos = start;
            int length = encodedChars.length;
            long[] decodedLongs = new long[length];
            cursor.cursorPos = 0;
            Throwable failure;
            decoding:
            while (true) {
                // Once the first pass has consumed every input char, the cursor is reset and the
                // second pass narrows the stored longs.
                if (cursor.cursorPos >= encodedChars.length) {
                    char[] chars = new char[length];
                    cursor.cursorPos = 0;
                    while (cursor.cursorPos < encodedChars.length) {
                        // The (int) and then (char) casts keep only the low 16 bits; for example
                        // 0x0000000100000041L becomes 0x41.
                        chars[cursor.cursorPos] = (char) (int) decodedLongs[cursor.cursorPos];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodLookup.findCached(1140222391);
                            if (method == null) {
                                char c = (char) (3568 - TextUtils.indexOf("", '0'));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodLookup.resolveMethod(c,
                                        1230 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24, 1371516197, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                        int count = counterA + 31;
                        counterB = count % 128;
                        int parity = count % 2;
                    }
                    String result = new String(chars);
                    int count = counterB + 85;
                    counterA = count % 128;
                    int parity = count % 2;
                    out[0] = result;
                    return;
                }
                // The position is saved before the reflected call, which receives the cursor, so
                // the result is stored at the slot its char came from.
                int index = cursor.cursorPos;
                char currentChar = encodedChars[cursor.cursorPos];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) currentChar;
                    Object method = MethodLookup.findCached(-1473744609);
                    if (method == null) {
                        method = MethodLookup.resolveMethod((char) (17871
                                - View.MeasureSpec.getSize(0)), 1108 - View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getTouchSlop() >> 8) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                // Because XOR is associative, the value stored equals longValue ^ xorKey ^
                // 0x7df3d14ad44def89L; any bit set in both keys cancels out.
                decodedLongs[index] = longValue ^ (xorKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args2 = {cursor, cursor};
                    Object method2 = MethodLookup.findCached(1140222391);
                    if (method2 == null) {
                        method2 = MethodLookup.resolveMethod((char) (3569
                                - (ViewConfiguration.getTapTimeout() >> 16)),
                                ExpandableListView.getPackedPositionGroup(0L) + 1230,
                                24 - ExpandableListView.getPackedPositionGroup(0L), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method2).invoke(null, args2);
                    // Returns to the top of the loop after a successful advance; the break below
                    // runs only when that call threw.
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // failure is always set before the loop is left by a break, and its cause is thrown in
            // preference to the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the static initializer before zza and the three descriptors are built.
     */
    static void initXorKey() {
        xorKey = -3277033873142484239L;
    }

    private zzfi() {
    }

    /**
     * Generic erasure makes the cast to T unchecked, so checked exceptions pass through
     * decodeString without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
