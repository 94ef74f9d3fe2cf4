/*
 * Builds a singleton ObjectEncoder and, in its static block, decodes two field names and builds
 * FieldDescriptors for them, passing 1 to zzay.zza for the first and 2 for the second. initKeys
 * must run before decode, because decode reads the four key chars it sets. decode works on the
 * encoded chars two at a time and runs 16 mixing rounds on each pair. Each half-round is computed
 * by a static method fetched from MethodRegistry's cache, or resolved on a miss. The static
 * counters are shared by the static block, encode and decode, and each update stores a sum mod
 * 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodRegistry;

final class zzhm implements ObjectEncoder {
    /**
     * The four key chars stay zero until initKeys runs, and decode mixes them into every round.
     */
    private static char firstShiftKey;
    private static char secondShiftKey;
    private static char firstMixKey;
    private static char secondMixKey;
    /**
     * Empty source for buildName, which reads it only when asked for more than one byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * primaryFlow and secondaryFlow are touched only by decode, and secondaryFlow keeps its
     * starting value of 1 throughout the shown code.
     */
    private static int primaryFlow;
    private static int secondaryFlow;
    private static int encodeCounter;
    private static int encodeSeed;
    private static int initCounter;
    private static int initSeed;
    static final zzhm zza;

    static {
        nameSeed = 129;
        primaryFlow = 0;
        secondaryFlow = 1;
        encodeCounter = 0;
        encodeSeed = 1;
        initCounter = 0;
        initSeed = 1;
        // Must come before the decode calls below, or every round would mix in '\0' keys.
        initKeys();
        zza = new zzhm();
        char[] firstName = {};
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so the length
        // passed is 9.
        int firstLength = TextUtils.lastIndexOf("", '0', 0) + 10;
        Object[] firstResult = new Object[1];
        decode(firstName, firstLength, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondName = {};
        // Any tap timeout below 65536 ms shifts to 0, so the length passed is 10.
        int secondLength = 10 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] secondResult = new Object[1];
        decode(secondName, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // initSeed is 1, so step is 96, initCounter becomes 96 and the parity test sees an even
        // value.
        int step = initSeed + 95;
        initCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // encodeSeed is 1, so step is 86 and encodeCounter becomes 86.
        int step = encodeSeed + 85;
        encodeCounter = step % 128;
        if (step % 2 != 0) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Deciphers the encoded chars pair by pair over 16 rounds and stores the text in result[0].
    private static void decode(char[] encoded, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            // The cursor is shared with the reflected advance call, which moves it; the outer loop
            // ends only once position reaches the input length.
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // With secondaryFlow at 1 this stores 12 in primaryFlow.
            int flow = secondaryFlow + 11;
            primaryFlow = flow % 128;
            int flowParity = flow % 2;
            while (cursor.position < encoded.length) {
                int step = secondaryFlow + 111;
                primaryFlow = step % 128;
                int stepParity = step % 2;
                // Each pair restarts from this delta, which drops by 40503 per round in int
                // arithmetic.
                int delta = 58224;
                int round;
                // secondaryFlow is 1 here, so step is 112 and the else branch loads two
                // neighbouring chars with round 0.
                if (stepParity != 0) {
                    pair[1] = encoded[cursor.position];
                    pair[0] = encoded[cursor.position];
                    round = 1;
                } else {
                    pair[0] = encoded[cursor.position];
                    pair[1] = encoded[cursor.position + 1];
                    round = 0;
                }
                while (true) {
                    Throwable failure;
                    roundStep: {
                        // A round replaces pair[1] using pair[0], then pair[0] using the new
                        // pair[1], so 16 rounds give 32 half-steps per pair.
                        if (round < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            // Because + binds tighter than ^, this is (low + delta) XOR ((low <<
                            // 4) + a 16-bit key value), the key being truncated by the char cast.
                            int mixed = low + delta ^ (low << 4) + (char) (int) (firstShiftKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char mixKey = firstMixKey;
                            char first;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // One cached method id serves both half-steps, taking four ints
                                // and returning a Character.
                                Object method = MethodRegistry.getCached(516892051);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    // The default scroll friction is positive, so the key is
                                    // 29672. Both lookup arguments below also come to fixed
                                    // values, offset 2086 and length 17.
                                    char lookupKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                            + 29671);
                                    int lookupOffset = 2085 - TextUtils.indexOf("", '0', 0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int lookupLength = 17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = MethodRegistry.resolve(lookupKey, lookupOffset, lookupLength, 210166017,
                                            false, buildName(zeroByte, sameByte, (byte) sameByte),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                first = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Leaves the labelled block so the failure is unwrapped below
                                // instead of continuing the rounds.
                                failure = thrown;
                                break roundStep;
                            }
                            pair[1] = first;
                            char other = pair[0];
                            int mixedSecond = first + delta ^ (first << 4) + (char) (int) (secondShiftKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedSecond = first >>> 5;
                            char secondKey = secondMixKey;
                            char second;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) other;
                                Object method = MethodRegistry.getCached(516892051);
                                if (method == null) {
                                    // Key repeat timeout below 65536 ms gives 29672, the gravity
                                    // call gives 0 and the point length gives 0. These are the
                                    // same key 29672, offset 2086 and length 17 as the first
                                    // lookup.
                                    char lookupKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29672);
                                    int lookupOffset = Gravity.getAbsoluteGravity(0, 0) + 2086;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int lookupLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 17;
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = MethodRegistry.resolve(lookupKey, lookupOffset, lookupLength, 210166017,
                                            false, buildName(zeroByte, sameByte, (byte) sameByte),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                second = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundStep;
                            }
                            pair[0] = second;
                            delta -= 40503;
                            round++;
                            continue;
                        }
                        // Only after all 16 rounds is the pair written back at the cursor's
                        // current slot and the next one.
                        decoded[cursor.position] = pair[0];
                        decoded[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodRegistry.getCached(-848670703);
                            if (method == null) {
                                // The empty-string indexOf gives 0 and the dead-char call gives 0,
                                // so the offset is 1202 and the length 16.
                                method = MethodRegistry.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24), 1202 - TextUtils.indexOf("", "", 0), KeyEvent.getDeadChar(0, 0) + 16,
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflection wraps a thrown exception, so its cause is rethrown when present,
                    // else the wrapper itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars become the result, so length cannot exceed the input
            // size.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            // rethrow lets checked throwables pass without a throws clause.
            throw rethrow(throwable);
        }
    }

    static void initKeys() {
        secondShiftKey = '\u8659';
        secondMixKey = '\u624e';
        firstShiftKey = '\ua946';
        firstMixKey = '\u9821';
    }

    private zzhm() {}

    /**
     * With all-zero arguments count is 1, index 3 and value 111. The loop stores that one byte and
     * returns before reading source, using the String constructor that fills each char's high byte
     * with 0.
     */
    private static String buildName(int base, int offset, int size) {
        byte[] source = nameBytes;
        int count = 1 - size * 4;
        int index = 3 - offset * 3;
        int value = 111 - base * 4;
        byte[] bytes = new byte[count];
        int position;
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (++position == count) {
                return new String(bytes, 0);
            }
            value += source[index];
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable, and the declared
     * return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
