package com.google.android.gms.internal.mlkit_vision_barcode;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import loader.CharCursor;
import loader.MethodLoader;

/**
 * Implements a Firebase ObjectEncoder whose class initialization sets four char keys, creates the
 * shared instance zza, and builds two field descriptors whose names come from decryptString.
 * decryptString walks a char array two chars at a time. Each pair goes through sixteen rounds in
 * which both halves are recomputed by a static four-int method that MethodLoader resolves by id
 * and caches, and a second loaded method advances the shared cursor. The keys must be set before
 * any decryption, which the static block ensures by calling initKeys first. decodeBytes builds the
 * name string passed to MethodLoader.load, and rethrowUnchecked lets any failure leave
 * decryptString unwrapped.
 */
final class zzll implements ObjectEncoder {
    /**
     * Keys read by decryptString: firstKey and secondKey are XORed with a long constant and cut to
     * a char before being added into the mixed value, while the two shift keys are passed as the
     * fourth argument of the loaded method.
     */
    private static char firstKey;
    private static char secondKey;
    private static char firstShiftKey;
    private static char secondShiftKey;
    /**
     * Source array for decodeBytes; with the zero arguments used in this class it is never
     * indexed.
     */
    private static final byte[] encodedBytes = {};
    private static final int seed = 237;

    /**
     * Each counter is updated as (other counter + constant) % 128, so for non-negative inputs the
     * stored values stay in 0..127.
     */
    private static int decryptCounter;
    private static int decryptCounterNext;

    private static int encodeCounter;
    private static int encodeCounterNext;
    private static int initCounter;
    private static int initCounterNext;

    static final zzll zza;

    static {
        // The counters are reset and initKeys runs before the first decryptString call below,
        // because decryptString reads the key fields.
        decryptCounter = 0;
        decryptCounterNext = 1;
        encodeCounter = 0;
        encodeCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        initKeys();
        zza = new zzll();

        char[] firstName = {};
        // The shift gives 0 for any fling velocity from 0 to 65535, so the requested length is
        // then 18.
        int firstLength = 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] firstResult = new Object[1];
        decryptString(firstName, firstLength, firstResult);
        // The decrypted name is interned and paired with a zzfa property carrying tag 1; the
        // second descriptor below uses tag 2.
        FieldDescriptor.Builder builderA = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa propertyA = new zzfa();
        propertyA.zza(1);
        builderA.withProperty(propertyA.zzb()).build();

        char[] secondName = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Subtracts the sign of the elapsed time: a positive clock reading gives 5, and a reading
        // of zero gives 6.
        int secondLength = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] secondResult = new Object[1];
        decryptString(secondName, secondLength, secondResult);
        FieldDescriptor.Builder builderB = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa propertyB = new zzfa();
        propertyB.zza(2);
        builderB.withProperty(propertyB.zzb()).build();

        // initCounter is still 0 here, so counter is 77, initCounterNext becomes 77, and because
        // 77 is odd the branch is skipped.
        int counter = initCounter + 77;
        initCounterNext = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object source, Object target) {
        int i = 2 % 2;
        // On the first call encodeCounterNext is 1, so encodeCounter becomes 72.
        int counter = encodeCounterNext + 71;
        encodeCounter = counter % 128;
        int parity = counter % 2;
        // The casts fail with ClassCastException unless source is a zzry and target is an
        // ObjectEncoderContext.
        zzry record = (zzry) source;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * Decrypts an encoded character array; the result is stored in outputArray[0].
     */
    private static void decryptString(char[] chars, int length, Object[] outputArray) {
        // Everything in the body, including checked exceptions from reflection, is funneled into
        // rethrowUnchecked at the end.
        try {
            int j = 2 % 2;
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[chars.length];
            // queueEnd is the index of the pair being processed; because chars[queueEnd + 1] is
            // read, chars.length must be even.
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            while (cursor.queueEnd < chars.length) {
                pair[0] = chars[cursor.queueEnd];
                pair[1] = chars[cursor.queueEnd + 1];
                // sum restarts at 58224 for every pair and falls by 40503 per round, reaching
                // 58224 - 16 * 40503 = -589824 after the last round.
                int sum = 58224;
                // Sixteen rounds over each character pair, each half computed by a reflectively loaded method.
                for (int round = 0; round < 16; round++) {
                    // Starting from a decryptCounterNext of 1, this stores 110.
                    int counter = decryptCounterNext + 109;
                    decryptCounter = counter % 128;
                    int parity = counter % 2;
                    char high = pair[1];
                    char low = pair[0];
                    // Addition binds tighter than XOR, so this is (low + sum) ^ ((low << 4) + k),
                    // where k is the low 16 bits of firstKey XOR the constant.
                    int mixed = low + sum ^ (low << 4) + (char) (int) (firstKey ^ 0xf7d1d4bd49eb7faL);
                    int shifted = low >>> 5;
                    char key = firstShiftKey;
                    char newHigh;
                    try {
                        Object[] args = new Object[4];
                        // Arguments follow the order of the four int parameters: old high half,
                        // mixed value, shifted low half, shift key.
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // The method is looked up by id first; on a miss, the load arguments below
                        // work out to id 29672, start 2086 and size 17, the same values as in the
                        // second half's lookup.
                        Object method = MethodLoader.getCached(516892051);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char id = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 29672);
                            int start = 2086 - TextUtils.getOffsetAfter("", 0);
                            int size = 16 - TextUtils.indexOf("", '0');
                            byte zero = (byte) 0;
                            // decodeBytes(0, 0, 0) returns a one-char string built from the byte
                            // 111 without reading encodedBytes.
                            method = MethodLoader.load(id, start, size, 210166017,
                                    false, decodeBytes(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newHigh = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The new high half is stored before the second step. That step mixes the new
                    // high half rather than the old low half, so the two halves alternate within a
                    // round.
                    pair[1] = newHigh;
                    char oldLow = pair[0];
                    int mixedHigh = newHigh + sum ^ (newHigh << 4) + (char) (int) (secondKey ^ 0xf7d1d4bd49eb7faL);
                    int shiftedHigh = newHigh >>> 5;
                    char keyHigh = secondShiftKey;
                    char newLow;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyHigh;
                        args[2] = shiftedHigh;
                        args[1] = mixedHigh;
                        args[0] = (int) oldLow;
                        Object method = MethodLoader.getCached(516892051);
                        if (method == null) {
                            char id = (char) (29672 - KeyEvent.normalizeMetaState(0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int start = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2085;
                            int size = View.resolveSize(0, 0) + 17;
                            byte zero = (byte) 0;
                            method = MethodLoader.load(id, start, size, 210166017,
                                    false, decodeBytes(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLow = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    pair[0] = newLow;
                    sum -= 40503;
                }
                // Both halves are written back at the positions they were read from.
                decoded[cursor.queueEnd] = pair[0];
                decoded[cursor.queueEnd + 1] = pair[1];
                // Advances the cursor to the next pair.
                try {
                    // The loaded method receives the cursor twice and must move queueEnd forward,
                    // or the while loop never ends.
                    Object[] args = {cursor, cursor};
                    Object method = MethodLoader.getCached(-848670703);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // With a positive CPU time the id is 0, and with a touch slop below 256
                        // the size is 16.
                        method = MethodLoader.load((char) (1
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 1203,
                                16 + (ViewConfiguration.getTouchSlop() >> 8), -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Only the first length chars of the decoded array are kept, so length must lie
            // between 0 and chars.length.
            String str = new String(decoded, 0, length);
            // decryptCounter + 103 is reduced mod 128 into decryptCounterNext before the result is
            // published through outputArray[0].
            int counter = decryptCounter + 103;
            decryptCounterNext = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            outputArray[0] = str;
        } catch (Throwable th) {
            // Rethrows th as is, so callers see the original exception type.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Assigns decryption keys to class fields.
     */
    static void initKeys() {
        // Fixed key values that decryptString reads in every round, so changing any one of them
        // changes every decrypted string.
        secondKey = '\ue84b';
        secondShiftKey = '\udfe0';
        firstKey = '\u27eb';
        firstShiftKey = '\u601f';
    }

    /**
     * Private, so zza is the only instance created in the shown code.
     */
    private zzll() { }

    /**
     * Decodes bytes into string
     */
    private static String decodeBytes(short offset, int count, short base) {
        // With offset, count and base all 0, value is 111, index starts at 3, and out holds a
        // single byte.
        int value = base * 3 + 111;
        byte[] source = encodedBytes;
        int index = 3 - offset * 3;
        int last = count * 2;
        byte[] out = new byte[last + 1];
        int pos;
        // A null source would shift the starting value by -index; encodedBytes is a non-null empty
        // array here.
        if (source == null) {
            pos = 0;
            value = -index + value;
        } else {
            pos = 0;
        }
        while (true) {
            // index is advanced before each write but read only after a write that was not the
            // last, so with count 0 the array is never touched.
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), because the high
                // byte is 0.
                return new String(out, 0);
            }
            pos++;
            value = -source[index] + value;
        }
    }

    /**
     * Throws the exception without wrapping
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Erasure makes this cast unchecked at runtime, so any Throwable, checked or not, escapes
        // without wrapping; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(th).
        throw (T) th;
    }
}
