/*
 * Builds the field descriptors for an `ObjectEncoder` whose `encode` method takes a `zzgt`
 * message. The static initializer sets one long key through `initKey` and decodes three field
 * names, each paired with a `zzfa` property numbered 1 to 3. `decode` works in two passes over a
 * shared `DecodeCursor`. The first pass turns each char into a long through a reflectively loaded
 * helper and combines it with the key. The second pass narrows each long back to a char. A
 * separate helper, called with the cursor, moves `cursorPos` forward in both passes.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.MethodCache;

final class zzii implements ObjectEncoder {
    /**
     * Counters that are rewritten modulo 128. Their parity selects the branches in `decode`.
     */
    private static int decodeCounter;
    private static int decodeCounterMod = 1;
    private static int encodeCounter = 1;
    private static int initCounter = 1;
    /**
     * Long key used to combine each char's helper result; `initKey` sets it.
     */
    private static long decodeKey;
    private static int encodeCounterMod;
    static final zzii zza;
    private static int initCounterMod;

    static {
        // Must run before `decode`, which reads `decodeKey` for every char.
        initKey();
        zza = new zzii();
        char[] firstName = {};
        // `lastIndexOf` on an empty string returns -1, so `firstEnd` is 35797. The value reaches
        // the helpers only through `cursor.endPos`.
        int firstEnd = 35796 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] firstOut = new Object[1];
        decode(firstName, firstEnd, firstOut);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondName = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // A child packed position has its top bit set and so is negative, which makes `secondEnd`
        // 56269.
        int secondEnd = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 56270;
        Object[] secondOut = new Object[1];
        decode(secondName, secondEnd, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdName = {};
        int thirdEnd = TextUtils.indexOf("", '0', 0, 0) + 28538;
        Object[] thirdOut = new Object[1];
        decode(thirdName, thirdEnd, thirdOut);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int counter = initCounter + 61;
        initCounterMod = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        int counter = encodeCounter + 3;
        encodeCounterMod = counter % 128;
        int parity = counter % 2;
        zzgt message = (zzgt) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Maps every char to a long through reflectively resolved helpers, then writes the chars to out[0].
    private static void decode(char[] input, int endPos, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // `decode` itself never reads `endPos`, but the helpers receive the cursor and can
            // read it.
            cursor.endPos = endPos;
            int length = input.length;
            // Holds one long per input char between the two passes, which keeps the key
            // combination separate from the narrowing to char.
            long[] values = new long[length];
            cursor.cursorPos = 0;
            while (true) {
                Throwable failure;
                failed: {
                    if (cursor.cursorPos < input.length) {
                        // This loop never writes `decodeCounterMod`, so one call takes the same
                        // branch for every char. For example, a value of 1 gives 90, which is
                        // even, so the `^` branch runs.
                        int counter = decodeCounterMod + 89;
                        decodeCounter = counter % 128;
                        if (counter % 2 != 0) {
                            int position = cursor.cursorPos;
                            char current = input[cursor.cursorPos];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = cursor;
                                args[1] = cursor;
                                args[0] = (int) current;
                                // The helper gets the char as an int plus the cursor twice, and it
                                // returns a `Long`.
                                Object method = MethodCache.getCached(-1473744609);
                                if (method == null) {
                                    // Both loaders for this helper compute the same arguments,
                                    // 17871, 1108 and 20. The thread priority plus 20 stays below
                                    // 64, so shifting it right by 6 adds 0.
                                    method = MethodCache.loadMethod((char) (17871
                                            - TextUtils.getCapsMode("", 0, 0)),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1108,
                                            20 - TextUtils.indexOf("", "", 0), -1168001651, false, "",
                                            new Class[]{int.class, Object.class, Object.class});
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // 6311028868253599975 is smaller than 9075827793401343881, so the
                            // inner `%` leaves `decodeKey` unchanged. The helper's value is then
                            // reduced modulo `decodeKey`.
                            values[position] = value % (decodeKey % 9075827793401343881L);
                            try {
                                Object[] args = {cursor, cursor};
                                // This helper takes only the cursor, and it is the only step in
                                // this loop that can advance `cursorPos`.
                                Object method = MethodCache.getCached(1140222391);
                                if (method == null) {
                                    // Both loaders for this helper work out to 3569, 1230 and 24,
                                    // because each platform call here returns 0 for these zero
                                    // inputs.
                                    method = MethodCache.loadMethod((char) (Color.green(0)
                                            + 3569), (KeyEvent.getMaxKeyCode() >> 16) + 1230,
                                            View.getDefaultSize(0, 0) + 24, 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            int position = cursor.cursorPos;
                            char current = input[cursor.cursorPos];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = cursor;
                                args[1] = cursor;
                                args[0] = (int) current;
                                Object method = MethodCache.getCached(-1473744609);
                                if (method == null) {
                                    char key = (char) (Color.green(0) + 17871);
                                    int offset = TextUtils.indexOf("", '0', 0, 0) + 1109;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodCache.loadMethod(key, offset,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 20, -1168001651, false, "",
                                            new Class[]{int.class, Object.class, Object.class});
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // In this branch a failure is unwrapped and rethrown right away,
                                // instead of leaving through the labeled block. Callers see the
                                // same exception either way.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The key is first XORed with a fixed constant, and the result is
                            // XORed onto the helper's value.
                            values[position] = value ^ (decodeKey ^ 0x7df3d14ad44def89L);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.getCached(1140222391);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = MethodCache.loadMethod((char) ((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3570),
                                            1230 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            KeyEvent.normalizeMetaState(0) + 24, 1371516197, false, "",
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
                        int nextCounter = decodeCounterMod + 107;
                        decodeCounter = nextCounter % 128;
                        int parity = nextCounter % 2;
                        continue;
                    }
                    // Starts the second pass. The cursor is reset to 0, so the same advance helper
                    // walks the input a second time.
                    char[] result = new char[length];
                    cursor.cursorPos = 0;
                    while (true) {
                        if (cursor.cursorPos < input.length) {
                            // Reads `decodeCounter` as the first pass left it, so the parity here
                            // depends on that pass.
                            int counter = decodeCounter + 125;
                            decodeCounterMod = counter % 128;
                            if (counter % 2 == 0) {
                                result[cursor.cursorPos] = (char) (int) values[cursor.cursorPos];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodCache.getCached(1140222391);
                                    if (method == null) {
                                        method = MethodCache.loadMethod((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                                >> 16) + 3569), Color.blue(0) + 1230,
                                                24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1371516197, false,
                                                "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                int unusedQuotient = 89 / 0;
                                continue;
                            }
                            // The `(char)` cast keeps only the low 16 bits of each long. Any key
                            // bits above them are dropped.
                            result[cursor.cursorPos] = (char) (int) values[cursor.cursorPos];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.getCached(1140222391);
                                if (method == null) {
                                    // On success the call is followed by `continue`, so every char
                                    // is stored before the loop checks its bound again.
                                    char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3569);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = MethodCache.loadMethod(key,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1229,
                                            23 - TextUtils.indexOf("", '0'), 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // With empty input both loops are skipped and the result is an empty
                        // string.
                        out[0] = new String(result);
                        return;
                    }
                }
                // The same unwrapping as the inline handlers: the cause from `Method.invoke` is
                // rethrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A single assignment that `decode` reads in both of its combining branches.
     */
    static void initKey() {
        decodeKey = 6311028868253599975L;
    }

    private zzii() {}

    /**
     * Erasure makes the cast unchecked, so checked exceptions escape `decode` without a `throws`
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
