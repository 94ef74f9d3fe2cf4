/*
 * Builds a single ObjectEncoder instance and three Firebase FieldDescriptors whose names are
 * produced when the class loads. The static initializer first sets encodedChars and decodeKey
 * through initDecoderTables. It then calls decodeString three times, each with its own key, length
 * and offset, and attaches a property built by zzcq, configured with 1, 2 and 3 in turn.
 * decodeString turns each source char into a long and transforms it with its position, decodeKey
 * and the call's key, using methods found by id in MethodCache, then gathers the results as chars.
 * Static counters, rewritten modulo 128 at each step, pick between branches by their parity.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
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

import decoder.DecodeCursor;
import decoder.MethodCache;

final class zzec implements ObjectEncoder {
    /**
     * Source characters that decodeString reads, each call starting at its own offset; set by
     * initDecoderTables, which must run before any decodeString call.
     */
    private static char[] encodedChars;
    /**
     * Shared long passed as the third argument to the per-character transform in every
     * decodeString call.
     */
    private static long decodeKey;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decodeCounterA and decodeCounterB feed each other inside decodeString; the parity of their
     * sums picks which branch a decode step takes.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int encodeCounter;
    private static int encodeParity;
    private static int initParity;
    private static int initCounter;
    /**
     * The one instance of this encoder, reachable only through this field because the constructor
     * is private.
     */
    static final zzec zza;
    /**
     * zzb, zzc and zzd are built once in the static block, in that order, and differ only by
     * decoded name and by the number given to zzcq.zza.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        NAME_SEED = 39;
        decodeCounterA = 0;
        decodeCounterB = 1;
        encodeCounter = 0;
        encodeParity = 1;
        initParity = 0;
        initCounter = 1;
        // Must come before the decodeString calls below, because they read encodedChars and
        // decodeKey, which this call fills.
        initDecoderTables();
        zza = new zzec();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char firstKey = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 42375);
        // getOffsetBefore on an empty string at offset 0 gives 0, so this length is 11. The
        // getTouchSlop shift below gives offset 0, so this name covers chars 0 to 10.
        int firstLength = 11 - TextUtils.getOffsetBefore("", 0);
        int firstOffset = ViewConfiguration.getTouchSlop() >> 8;
        Object[] firstName = new Object[1];
        decodeString(firstKey, firstLength, firstOffset, firstName);
        // The decoded text arrives through the one-element array and is interned, so equal names
        // share one String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzcq firstProperty = new zzcq();
        // The three descriptors differ here only by the value passed, 1, 2 or 3, before zzb()
        // produces the property attached to the builder.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char secondKey = (char) (-1 - MotionEvent.axisFromString(""));
        int secondLength = View.resolveSize(0, 0) + 10;
        // Color.red(0) is 0, so the offset is 11. The second name therefore starts right after the
        // first name's 11 chars and, with length 10, covers chars 11 to 20.
        int secondOffset = Color.red(0) + 11;
        Object[] secondName = new Object[1];
        decodeString(secondKey, secondLength, secondOffset, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the device is running, so its sign is 1 and the key works
        // out to 0.
        char thirdKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int thirdLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22;
        // resolveSizeAndState(0, 0, 0) yields 0, giving offset 21, directly after the second
        // name's slice.
        int thirdOffset = 21 - View.resolveSizeAndState(0, 0, 0);
        Object[] thirdName = new Object[1];
        decodeString(thirdKey, thirdLength, thirdOffset, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // initCounter starts at 1, so parity is 126 and initParity becomes 126. Since 126 is even,
        // the branch below is skipped.
        int parity = initCounter + 125;
        initParity = parity % 128;
        if (parity % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        // encodeCounter is written nowhere in this class, so each call computes 69. encodeParity
        // becomes 69, and the odd value skips the first branch.
        int parity = encodeCounter + 69;
        encodeParity = parity % 128;
        if (parity % 2 == 0) {
            zzdd model = (zzdd) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        // The casts require a zzdd value and an ObjectEncoderContext; any other type fails with
        // ClassCastException.
        zzdd model = (zzdd) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a string of the given length from encodedChars, starting at offset, into result[0].
    private static void decodeString(char key, int length, int offset, Object[] result) {
        try {
            int i = 2 % 2;
            // The cursor's index drives both passes below. The first pass fills decoded with one
            // long per output char, and the second narrows those longs into chars.
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable failure;
                decodeStep: {
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        // The counters advance once per call here. On the first call
                        // decodeCounterA is 110 (set by the earlier branch pass), so the sum is
                        // 129; it is odd, and the division below is skipped.
                        int counter = decodeCounterA + 19;
                        decodeCounterB = counter % 128;
                        if (counter % 2 == 0) {
                            int filler = 2 / 5;
                        }
                        while (true) {
                            if (cursor.index >= length) {
                                String text = new String(chars);
                                // On the first class-load call decodeCounterB is 19 here, so next
                                // is 110 and decodeCounterA becomes 110. The even value sends
                                // control to the plain store and return.
                                int next = decodeCounterB + 91;
                                decodeCounterA = next % 128;
                                if (next % 2 != 0) {
                                    int filler = 3 / 0;
                                    result[0] = text;
                                    return;
                                }
                                result[0] = text;
                                return;
                            }
                            // The cast to char keeps only the low 16 bits of each decoded long.
                            chars[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                // The loop ends only when cursor.index reaches length, so it
                                // relies on this call, which receives the cursor twice, to advance
                                // the index.
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.getCachedMethod(-1735352777);
                                // When MethodCache has no entry for the id, the method is resolved
                                // with the given arguments and parameter types.
                                if (method == null) {
                                    method = MethodCache.resolveMethod((char) (AndroidCharacter.getMirror('0')
                                            + 58527), 1218 - Color.alpha(0), Color.argb(0, 0, 0, 0) + 12, -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // Any failure here ends the second pass and is handled after the
                                // labeled block, where its cause is rethrown.
                                failure = error;
                                break;
                            }
                        }
                    } else {
                        // decodeCounterA does not change inside this loop, so every index of one
                        // call takes the same branch. For the three class-load calls it is 0, 110
                        // and 92, giving 29, 139 and 121, all odd.
                        int counter = decodeCounterA + 29;
                        decodeCounterB = counter % 128;
                        if (counter % 2 != 0) {
                            int index = cursor.index;
                            char encoded = encodedChars[offset + index];
                            long charValue;
                            try {
                                // The char is widened to int and boxed so it matches the resolved
                                // method's single int parameter.
                                Object[] args = {(int) encoded};
                                Object method = MethodCache.getCachedMethod(1132670640);
                                if (method == null) {
                                    char methodKey = (char) (58575 - TextUtils.indexOf("", ""));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = MethodCache.resolveMethod(methodKey,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 1219, (ViewConfiguration.getLongPressTimeout() >> 16) + 12, 1372252706,
                                            false, "", new Class[]{int.class});
                                }
                                // Method.invoke returns an Object; here it is unboxed as a Long.
                                charValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException, so the cause is rethrown when present
                                // to surface the real error.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            long position = index;
                            long keyValue = decodeKey;
                            long decodedValue;
                            try {
                                // Filled to match the parameter order long, long, long, int:
                                // converted char, position, decodeKey, then the call's key widened
                                // to int.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = position;
                                args[0] = charValue;
                                Object method = MethodCache.getCachedMethod(617652916);
                                if (method == null) {
                                    char methodKey = (char) (android.os.Process.myPid() >> 22);
                                    int methodStart = 2908 - KeyEvent.normalizeMetaState(0);
                                    int methodLength = 11 - View.resolveSize(0, 0);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    // The name argument comes from decodeName(0, -1, 0), which
                                    // reads no NAME_BYTES entries because a count of 0 yields a
                                    // single byte.
                                    method = MethodCache.resolveMethod(methodKey, methodStart, methodLength, 916022822,
                                            false, decodeName(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                decodedValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            // Each index is written once, so after this pass decoded holds exactly
                            // length transformed values.
                            decoded[index] = decodedValue;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.getCachedMethod(-1735352777);
                                if (method == null) {
                                    method = MethodCache.resolveMethod((char) (58575
                                            - Color.argb(0, 0, 0, 0)), 1266 - AndroidCharacter.getMirror('0'),
                                            12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Goes back to the length check at the loop head, which ends the
                                // first pass once the cursor reaches length.
                                continue;
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        }
                        int index = cursor.index;
                        char encoded = encodedChars[offset >> index];
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.getCachedMethod(1132670640);
                            if (method == null) {
                                method = MethodCache.resolveMethod((char) (58575
                                        - (android.os.Process.myPid() >> 22)), 1218 - Color.red(0),
                                        12 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1372252706, false,
                                        "", new Class[]{int.class});
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decodeStep;
                        }
                        long position = index;
                        long keyValue = decodeKey;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = MethodCache.getCachedMethod(617652916);
                            if (method == null) {
                                char methodKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int methodStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2908;
                                int methodLength = Drawable.resolveOpacity(0, 0) + 11;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MethodCache.resolveMethod(methodKey, methodStart, methodLength, 916022822, false,
                                        decodeName(zero, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decodeStep;
                        }
                        decoded[index] = decodedValue;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCachedMethod(-1735352777);
                            if (method == null) {
                                method = MethodCache.resolveMethod((char) (58575
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        1218 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (android.os.Process.myTid() >> 22) + 12, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                        }
                    }
                }
                // Reached only through the break paths. The wrapped cause is rethrown in
                // preference to the reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked Throwables leave a method that declares none. The return
            // type only lets the caller write throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resets both decoding inputs; any later call to this method replaces what earlier decodes
     * read.
     */
    static void initDecoderTables() {
        encodedChars = new char[]{};
        decodeKey = 7548911427626716770L;
    }

    private zzec() {}

    /**
     * The output holds count * 3 + 1 bytes. The first is 107 - 3 * seed, and each later byte
     * subtracts the next NAME_BYTES entry, starting after start + 4. With count 0 it returns one
     * byte without reading the table.
     */
    private static String decodeName(byte count, int start, byte seed) {
        int current = 107 - seed * 3;
        int position = start + 4;
        byte[] source = NAME_BYTES;
        int last = count * 3;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            current = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char takes
                // the unsigned value of its byte, from 0 to 255.
                return new String(out, 0);
            }
            index++;
            position++;
            current += -source[position];
        }
    }

    /**
     * T is erased, so the cast is unchecked and the original throwable propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
