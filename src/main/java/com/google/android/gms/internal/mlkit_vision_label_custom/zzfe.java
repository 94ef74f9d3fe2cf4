/*
 * Builds a singleton ObjectEncoder for zzim values. Its three FieldDescriptors, numbered 1 to 3
 * through zzco, are named by strings that decodeString produces during class initialization.
 * decodeString makes two passes over its input: the first turns each char into a long through a
 * reflectively invoked helper and masks it with a key derived from keyLong, and the second narrows
 * each long to a char. Both passes move through the input only through a DecodeCursor that is
 * handed to the helpers. The static counters are rewritten modulo 128 as the code runs, and their
 * parity chooses between branches.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.MethodResolver;

final class zzfe implements ObjectEncoder {
    private static int encodeState;
    static final zzfe zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static long keyLong;
    private static int nextState;
    private static int stateIndex = 1;
    private static int secureHelperState;
    private static int encodeResultState;
    private static int directoryState;

    static {
        secureHelperState = 1;
        encodeState = 1;
        // keyLong is read by every decodeString call, so it is set here before the three
        // descriptors are built; if it were left at its default 0, the XOR mask in decodeString
        // would differ.
        initKeyLong();
        zza = new zzfe();
        char[] firstEncoded = {};
        int firstKey = 15641 - TextUtils.indexOf("", "");
        Object[] firstResult = new Object[1];
        decodeString(firstEncoded, firstKey, firstResult);
        // The decoded text is interned and becomes the descriptor's field name; the zzco built
        // next gives the field its number.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzco firstProperty = new zzco();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        int secondKey = 64921 - Color.argb(0, 0, 0, 0);
        Object[] secondResult = new Object[1];
        decodeString(secondEncoded, secondKey, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzco secondProperty = new zzco();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdEncoded = {};
        int thirdKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 46171;
        Object[] thirdResult = new Object[1];
        decodeString(thirdEncoded, thirdKey, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzco thirdProperty = new zzco();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // With directoryState at its default 0, next is 9, so secureHelperState becomes 9 and the
        // odd parity skips the following branch.
        int next = directoryState + 9;
        secureHelperState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private zzfe() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // With encodeState at 1, next is 56, so encodeResultState becomes 56 and the parity is 0.
        int next = encodeState + 55;
        encodeResultState = next % 128;
        int parity = next % 2;
        // The casts require value to be a zzim and encoderContext to be an ObjectEncoderContext;
        // anything else raises ClassCastException here.
        zzim info = (zzim) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes the encoded characters with the given key through reflectively resolved helpers
    // and stores the resulting string in result[0].
    private static void decodeString(char[] encoded, int key, Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The key travels inside the cursor as endPos, so the reflective helpers, which
            // receive only the char and the cursor, can read it.
            cursor.endPos = key;
            int length = encoded.length;
            // There is one long slot per input char; an empty input skips both loops and yields an
            // empty string.
            long[] decoded = new long[length];
            cursor.cursorPos = 0;
            while (true) {
                Throwable failure;
                decode: {
                    if (cursor.cursorPos < encoded.length) {
                        int position = cursor.cursorPos;
                        char current = encoded[cursor.cursorPos];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = cursor;
                            args[1] = cursor;
                            args[0] = (int) current;
                            // The helper is fetched from the cache by id and resolved only on a
                            // miss, with a signature of one int and two Objects; its return value
                            // is unboxed as a Long.
                            Object method = MethodResolver.getCached(-1473744609);
                            if (method == null) {
                                method = MethodResolver.resolve((char) (17871
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        1108 - TextUtils.getOffsetAfter("", 0), TextUtils.lastIndexOf("", '0', 0) + 21,
                                        -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The helper's result is XORed with keyLong combined with a fixed
                        // constant, so the output depends on initKeyLong having run.
                        decoded[position] = longValue ^ (keyLong ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] args = {cursor, cursor};
                            // No other statement in this loop moves cursor.cursorPos, so this
                            // helper call, which is given the cursor twice, is what lets the first
                            // pass reach the end.
                            Object method = MethodResolver.getCached(1140222391);
                            if (method == null) {
                                char resolveChar = (char) (Color.alpha(0) + 3569);
                                int resolveOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1230;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodResolver.resolve(resolveChar, resolveOffset,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23, 1371516197, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // With nextState at 0, next is 75 and stateIndex becomes 75; the parity is
                        // computed but not used.
                        int next = nextState + 75;
                        stateIndex = next % 128;
                        int parity = next % 2;
                        continue;
                    }
                    // cursorPos is reset so the second pass walks the same positions from the
                    // start.
                    char[] output = new char[length];
                    cursor.cursorPos = 0;
                    while (true) {
                        if (cursor.cursorPos < encoded.length) {
                            // The parity of stateIndex plus 115 selects the branch; on a first
                            // non-empty call stateIndex is 75, so next is 190, nextState becomes
                            // 62, and the even value takes the plain path below.
                            int next = stateIndex + 115;
                            nextState = next % 128;
                            if (next % 2 != 0) {
                                // The cast keeps only the low 16 bits of the decoded long.
                                output[cursor.cursorPos] = (char) (int) decoded[cursor.cursorPos];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodResolver.getCached(1140222391);
                                    ((Method) (method == null
                                            ? MethodResolver.resolve((char) (3568
                                            - TextUtils.indexOf("", '0', 0, 0)),
                                            1230 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 24, 1371516197, false, "",
                                            new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                throw null;
                            }
                            output[cursor.cursorPos] = (char) (int) decoded[cursor.cursorPos];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodResolver.getCached(1140222391);
                                if (method == null) {
                                    char resolveChar = (char) (3569 - KeyEvent.normalizeMetaState(0));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodResolver.resolve(resolveChar,
                                            1230 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23,
                                            1371516197, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // The helper call again advances the cursor, so the loop repeats
                                // until every position has been copied.
                                continue;
                            } catch (Throwable e) {
                                // Method.invoke wraps an exception thrown by the helper in
                                // InvocationTargetException, so its cause is rethrown to surface
                                // the helper's own exception.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        String text = new String(output);
                        // From nextState 62, next is 113 and stateIndex becomes 113; the odd value
                        // stores the text in result[0].
                        int next = nextState + 51;
                        stateIndex = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        result[0] = text;
                        return;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable error) {
            // rethrow lets any Throwable, checked ones included, leave this method without being
            // declared or wrapped.
            throw rethrow(error);
        }
    }

    static void initKeyLong() {
        // The value is assigned here rather than at the declaration, so the static initializer
        // controls when the key becomes available.
        keyLong = 8688873935929833361L;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown unchanged;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
