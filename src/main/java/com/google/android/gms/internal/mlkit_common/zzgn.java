/*
 * Builds the descriptors for the four fields of an encoder for zzms values, decoding each field
 * name when the class loads. The static initializer works out a key, a length and an offset for
 * each field from platform calls. It decodes the name with decryptString from the shared charTable
 * and longKey, then builds a descriptor tagged with a zzay number from 1 to 4. decryptString calls
 * its static helpers by reflection, looking each one up in MethodCache by an integer id first.
 * initCharAndLongKeys must run before any decoding.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LoopCounter;
import runtime.MethodCache;

final class zzgn implements ObjectEncoder {
    /**
     * Source characters for decryptString, set by initCharAndLongKeys; each decoded name reads a
     * window of it that starts at the caller's offset.
     */
    private static char[] charTable;
    /**
     * Seed handed, with every character, to the second reflective helper in decryptString.
     */
    private static long longKey;
    private static final byte[] byteTable = {};
    private static final int tableLength;
    /**
     * decryptString stores stepA plus a constant, modulo 128, in stepB; nothing in this class
     * assigns stepA after the initializer.
     */
    private static int stepA;
    private static int stepB;
    private static int encodeIndexA;
    private static int encodeIndexB;
    private static int staticIndexB;
    private static int staticIndexA;
    /**
     * The only instance this class creates, since the constructor is private.
     */
    static final zzgn zza;

    static {
        tableLength = 18;
        stepA = 0;
        stepB = 1;
        encodeIndexA = 0;
        encodeIndexB = 1;
        staticIndexB = 0;
        staticIndexA = 1;
        // Must come before the first decryptString call, which reads charTable and longKey.
        initCharAndLongKeys();
        zza = new zzgn();
        char firstKey = (char) (9594 - KeyEvent.getDeadChar(0, 0));
        // Color.blue(0) is 0, so the first name is 8 characters long.
        int firstLength = 8 - Color.blue(0);
        int firstOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] firstResult = new Object[1];
        decryptString(firstKey, firstLength, firstOffset, firstResult);
        // The decoded name is interned and used as the descriptor's name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        // zzay carries the field's number; the four fields here take 1, 2, 3 and 4 in that order.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char secondKey = (char) (41133 - android.os.Process.getGidForName(""));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and the second name is
        // 17 characters long.
        int secondLength = 17 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        // MeasureSpec.makeMeasureSpec(0, 0) is 0, so the second name starts at offset 8.
        int secondOffset = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] secondResult = new Object[1];
        decryptString(secondKey, secondLength, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // getPackedPositionGroup(0L) is 0, so the third key is 8517.
        char thirdKey = (char) (8517 - ExpandableListView.getPackedPositionGroup(0L));
        int thirdLength = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
        int thirdOffset = 25 - View.combineMeasuredStates(0, 0);
        Object[] thirdResult = new Object[1];
        decryptString(thirdKey, thirdLength, thirdOffset, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char fourthKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int fourthLength = 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int fourthOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 36;
        Object[] fourthResult = new Object[1];
        decryptString(fourthKey, fourthLength, fourthOffset, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // staticIndexA was set to 1 above, so next is 68 and staticIndexB becomes 68.
        int next = staticIndexA + 67;
        staticIndexB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int m = 2 % 2;
        // encodeIndexA is only ever assigned 0, so next is always 9 and the first branch is
        // skipped; both branches cast the value to zzms and the context to ObjectEncoderContext.
        int next = encodeIndexA + 9;
        encodeIndexB = next % 128;
        if (next % 2 == 0) {
            zzms metadata = (zzms) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzms metadata = (zzms) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes `length` characters of charTable starting at `offset` into result[0].
    private static void decryptString(char key, int length, int offset, Object[] result) {
        // Works in two passes: the first turns each source character into a long through two
        // reflective helpers, and the second narrows each long to a char.
        try {
            int zero = 2 % 2;
            LoopCounter counter = new LoopCounter();
            // One long per output character; charTable must hold at least offset + length entries.
            long[] decoded = new long[length];
            counter.index = 0;
            int step = stepA + 23;
            stepB = step % 128;
            int parity = step % 2;
            // Nothing in this loop changes counter.index except the helper invoked with counter in
            // both slots at the end of each pass.
            while (counter.index < length) {
                int index = counter.index;
                char encoded = charTable[offset + index];
                Throwable error;
                decode: {
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // lookup returns the Method cached under this id, or null, in which case
                        // resolve is called with the same id and the parameter types; the Method
                        // is then invoked with a null receiver, as a static method.
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            method = MethodCache.resolve((char) (58574
                                    - TextUtils.indexOf("", '0', 0, 0)), TextUtils.indexOf("", "", 0, 0) + 1218,
                                    TextUtils.getOffsetBefore("", 0) + 12, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // First helper: takes the source character's code and returns a long.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    // The second helper gets, in slots 0 to 3, the first helper's result, the
                    // character's position in the name, longKey and the caller's key.
                    long position = index;
                    long seed = longKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = MethodCache.lookup(617652916);
                        if (method == null) {
                            char resolveKey = (char) KeyEvent.keyCodeFromString("");
                            float minVolume = AudioTrack.getMinVolume();
                            // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and
                            // resolveOffset is 2908.
                            int resolveOffset = 2908 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            // AudioTrack.getMaxVolume() returns 1.0, so resolveLength is 11.
                            int resolveLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
                            byte nameFirst = (byte) 0;
                            byte nameSecond = (byte) nameFirst;
                            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                    decodeString(nameFirst, nameSecond, (byte) nameSecond),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    // The slot is written only after both helpers have returned.
                    decoded[index] = decodedValue;
                    try {
                        Object[] args = {counter, counter};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolve((char) (TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 58576), 1218 - Gravity.getAbsoluteGravity(0, 0),
                                    Color.argb(0, 0, 0, 0) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the rethrow code below, which runs only after break
                        // decode or a failing counter helper.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is thrown in preference to the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                int loopStep = stepA + 123;
                stepB = loopStep % 128;
                int loopParity = loopStep % 2;
                // Each long keeps only its low 16 bits as one char.
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        method = MethodCache.resolve((char) ((ViewConfiguration.getScrollBarSize()
                                >> 8) + 58575), 1218 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                12 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -1965466971, false, "",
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
            // The decoded name is handed back through result[0].
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Passes on any throwable, checked ones included, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    static void initCharAndLongKeys() {
        // Both fields are reassigned on every call.
        charTable = new char[]{};
        longKey = 5152381508943746361L;
    }

    private zzgn() {
    }

    // Builds a reflective member name from byteTable.
    private static String decodeString(int first, short second, int third) {
        // Returns 1 - 4*second bytes: the first is 107 - 2*first, and each later byte adds the
        // next table entry, read from index 4 - 2*third onward.
        int value = 107 - first * 2;
        byte[] table = byteTable;
        int count = second * 4;
        int position = 4 - third * 2;
        byte[] out = new byte[1 - count];
        int last = 0 - count;
        int index;
        // With a null table, the start value is rebuilt from the count and the position, and table
        // reads begin one entry later.
        if (table == null) {
            int start = position;
            index = 0;
            position++;
            value = last + start;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor turns each byte into a char from 0 to 255, with a high
                // byte of 0, rather than decoding through a charset.
                return new String(out, 0);
            }
            byte delta = table[position];
            index++;
            position++;
            value += delta;
        }
    }

    /**
     * T is erased, so the cast is unchecked and the throwable leaves as it is; the
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable input) throws T {
        throw (T) input;
    }
}
