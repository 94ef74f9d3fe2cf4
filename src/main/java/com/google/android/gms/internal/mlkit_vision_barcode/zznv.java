/*
 * Defines the ObjectEncoder singleton for zzuj messages. The static initializer decodes three
 * field names from consecutive slices of keyChars with decryptString and builds a FieldDescriptor
 * for each, with zzfa property tags 3, 4 and 5. decryptString works in two passes: first each char
 * is mapped by one reflective helper and combined with its index, keyLong and the per-string key
 * by another, storing a long; the second pass narrows those longs to chars. The counters and seeds
 * are shared static state stepped modulo 128, and keyChars must be set by initKeyChars first.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CharCipherState;
import guard.ReflectionCache;

final class zznv implements ObjectEncoder {
    /**
     * Source of encoded chars; decryptString reads keyChars[offset + i] for every i below length,
     * so each slice must lie inside the array.
     */
    private static char[] keyChars;
    /**
     * Passed unchanged as the mask argument to the combining helper for every decoded char.
     */
    private static long keyLong;
    private static final byte[] emptyBytes = {};
    private static final int xorMask;
    private static int counterA;
    private static int counterB;
    private static int seedA;
    private static int seedB;
    private static int seedC;
    private static int seedD;
    static final zznv zza;

    static {
        xorMask = 162;
        counterA = 0;
        counterB = 1;
        seedA = 0;
        seedB = 1;
        seedC = 0;
        seedD = 1;
        // Must run before the decryptString calls below, which read keyChars and keyLong.
        initKeyChars();
        zza = new zznv();
        char firstKey = (char) TextUtils.getOffsetBefore("", 0);
        // Scrollbar size shifted right by 8 is 0 below 256, so the first slice is 14 chars
        // starting at offset 0 (Color.blue(0) is 0).
        int firstLength = (ViewConfiguration.getScrollBarSize() >> 8) + 14;
        int firstOffset = Color.blue(0);
        Object[] firstResult = new Object[1];
        decryptString(firstKey, firstLength, firstOffset, firstResult);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(3);
        builder.withProperty(firstProperty.zzb()).build();
        char secondKey = (char) Color.red(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0, so the sign term is 0 and the length is 16.
        int secondLength = 16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        // Thread priority plus 20 is at most 39, so shifting right by 6 gives 0 and the offset is
        // 14, right after the first slice's 14 chars.
        int secondOffset = 14 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] secondResult = new Object[1];
        decryptString(secondKey, secondLength, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(4);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // indexOf of a char absent from the empty string is -1, so the key is 17464.
        char thirdKey = (char) (17463 - TextUtils.indexOf("", '0'));
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume is 0.0, giving length 10 at offset 30 (lastIndexOf yields -1),
        // so the three slices cover indices 0 to 39 end to end.
        int thirdLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10;
        int thirdOffset = TextUtils.lastIndexOf("", '0') + 31;
        Object[] thirdResult = new Object[1];
        decryptString(thirdKey, thirdLength, thirdOffset, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(5);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // Steps the seed pair once per class load; the parity value is not read.
        int round = seedD + 31;
        seedC = round % 128;
        int parity = round % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int round = seedB + 41;
        seedA = round % 128;
        // Both branches cast the arguments and end by throwing, so encoding never writes any
        // fields.
        if (round % 2 != 0) {
            zzuj message = (zzuj) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            int failing = 89 / 0;
            throw null;
        }
        zzuj message = (zzuj) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes a slice of keyChars into a string; the per-character helpers are loaded reflectively.
    private static void decryptString(char key, int length, int offset, Object[] outputs) {
        try {
            int unused = 2 % 2;
            CharCipherState state = new CharCipherState();
            // Holds one combined long per output char from the first pass until the second pass
            // narrows them.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            // First pass runs while state.index is below length; once it reaches length the nested
            // second pass takes over.
            while (true) {
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    int round = counterA + 67;
                    counterB = round % 128;
                    int parity = round % 2;
                    while (true) {
                        if (state.index >= length) {
                            outputs[0] = new String(chars);
                            return;
                        }
                        // The narrowing cast keeps only the low 16 bits of each combined value.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            // The same advance helper, id -1735352777, moves state.index forward
                            // in both passes.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCached(-1735352777);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ReflectionCache.loadMethod((char) ((scrollFriction > 0.0F
                                        ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58574),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1218,
                                        12 - ExpandableListView.getPackedPositionGroup(0L), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Reached only after the advance helper fails in the second pass, leading to
                    // the unwrapping code.
                    break;
                }
                int round = counterB + 89;
                counterA = round % 128;
                int parity = round % 2;
                int index = state.index;
                char encoded = keyChars[offset + index];
                long mapped;
                try {
                    // The char is widened to int to match the helper's int parameter; the result
                    // comes back as a boxed Long.
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.getCached(1132670640);
                    if (method == null) {
                        method = ReflectionCache.loadMethod((char) (58575
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                TextUtils.lastIndexOf("", '0', 0) + 1219, ImageFormat.getBitsPerPixel(0) + 13,
                                1372252706, false, "", new Class[]{int.class});
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long position = index;
                long mask = keyLong;
                long decoded;
                try {
                    // Argument order is mapped value, char position, keyLong, then the per-string
                    // key as an int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = mask;
                    args[1] = position;
                    args[0] = mapped;
                    Object method = ReflectionCache.getCached(617652916);
                    if (method == null) {
                        char tag = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        int methodOffset = 2908 - KeyEvent.keyCodeFromString("");
                        int nameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
                        // buildName with these zero bytes yields a one-byte string without reading
                        // its source array.
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.loadMethod(tag, methodOffset, nameLength, 916022822, false,
                                buildName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                values[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.getCached(-1735352777);
                    if (method == null) {
                        method = ReflectionCache.loadMethod((char) (58574
                                - TextUtils.lastIndexOf("", '0')), (ViewConfiguration.getScrollBarSize() >> 8) + 1218,
                                -16777204 - Color.rgb(0, 0, 0), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // On success the first pass continues with the next char; any failure falls
                    // through to the break below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Unwraps the reflective wrapper so callers see the helper's own exception when there
            // is one.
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
     * Sets both shared key values read by decryptString; called from the static initializer before
     * any decode.
     */
    static void initKeyChars() {
        keyChars = new char[]{};
        keyLong = -3872699308033161284L;
    }

    private zznv() {}

    /**
     * Accumulates bytes starting from 107 - offset*4, adding source deltas until index reaches
     * -length*2; with length 0 the one-slot array is filled once and returned.
     */
    private static String buildName(byte offset, byte length, int start) {
        int position = start + 4;
        int value = 107 - offset * 4;
        int count = length * 2;
        byte[] source = emptyBytes;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int index = -1;
        if (source == null) {
            value += position;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            value = source[position] + value;
        }
    }

    /**
     * The unchecked cast is erased, so the Throwable escapes as-is while callers can write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
