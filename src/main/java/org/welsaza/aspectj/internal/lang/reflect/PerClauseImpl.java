/*
 * Holds a PerClauseKind that is fixed at construction and returned by getKind. toString builds its
 * text by calling decodeString on an embedded char array. decodeString runs 16 rounds over each
 * pair of chars. Each round calls methods that onItemLoaded resolves, and decodeLiteral builds one
 * of the string arguments for that lookup. All instances share the static counters and keys, and
 * each access advances the counters modulo 128. TypePatternBasedPerClauseImpl extends this class
 * through the protected constructor.
 */
package org.welsaza.aspectj.internal.lang.reflect;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.skipToQueueItem;

import org.welsaza.aspectj.lang.reflect.PerClause;
import org.welsaza.aspectj.lang.reflect.PerClauseKind;

public class PerClauseImpl implements PerClause {

    /**
     * The array is empty, so decodeLiteral can only finish on a path that returns before it
     * indexes this array.
     */
    private static final byte[] NO_STRING_BYTES = new byte[]{};
    private static final int NO_STRING_TYPE = 42;
    /**
     * These four counters are static, so every instance and thread updates the same values without
     * synchronization. Each update reduces modulo 128, which keeps them in 0..127.
     */
    private static int decodeRoundSeed = 0;
    private static int decodeRoundStep = 1;
    private static int accessCounter = 0;
    private static int accessStep = 1;
    /**
     * The firstHalf pair of keys feeds the update of arr[1] in decodeString, and the secondHalf
     * pair feeds the update of arr[0].
     */
    private static char secondHalfKey = '\u077c';
    private static char secondHalfShiftKey = '\u531d';
    private static char firstHalfKey = '\uac3f';
    private static char firstHalfShiftKey = '\ua795';

    private final PerClauseKind kind;

    /**
     * The kind is stored without a null check, so getKind returns whatever was passed, including
     * null.
     */
    protected PerClauseImpl(PerClauseKind kind) {
        this.kind = kind;
    }

    @Override
    public PerClauseKind getKind() {
        int parity = 2 % 2;
        int step = accessStep;
        // With accessStep at 1, accessCounter becomes 126 here and then 4 on the later assignment.
        accessCounter = (step + 125) % 128;
        parity = (step + 125) % 2;
        PerClauseKind perClauseKind = kind;
        accessCounter = (step + 3) % 128;
        if ((step + 3) % 2 != 0) {
            int i = 43 / 0;
        }
        return perClauseKind;
    }

    @Override
    public String toString() {
        int parity = 2 % 2;
        int counter = accessCounter;
        accessStep = (counter + 35) % 128;
        int i = (counter + 35) % 2;
        char[] s = new char[]{};
        Object[] objArr = new Object[1];
        // getMinimumFlingVelocity() >> 16 is 0 for any value below 65536, which makes the
        // requested length 13.
        decodeString(s, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13, objArr);
        // Interning means repeated toString calls return one canonical String instance.
        String intern = ((String) objArr[0]).intern();
        // toString writes accessStep from accessCounter, the reverse of getKind, so the two
        // methods feed each other's counters.
        accessStep = (accessCounter + 45) % 128;
        if ((accessCounter + 45) % 2 != 0) {
        }
        return intern;
    }

    // Decodes the character pairs of cArr in 16 rounds each and stores the first len chars in objArr[0].
    private static void decodeString(char[] cArr, int len, Object[] objArr) {
        try {
            int i = 2 % 2;
            skipToQueueItem skiptoqueueitem = new skipToQueueItem();
            // The output is filled two chars per outer pass. Each pass also reads queueEnd + 1, so
            // cArr is consumed in pairs.
            char[] cArr2 = new char[cArr.length];
            skiptoqueueitem.queueEnd = 0;

            char[] arr = new char[2];

            // Nothing in the loop body changes queueEnd except the reflected call at the end of
            // each pass, so termination depends on that call advancing it.
            while (skiptoqueueitem.queueEnd < cArr.length) {
                decodeRoundSeed = (decodeRoundStep + 121) % 128;
                int parity = (decodeRoundStep + 121) % 2;
                arr[0] = cArr[skiptoqueueitem.queueEnd];
                arr[1] = cArr[skiptoqueueitem.queueEnd + 1];
                // sum starts at 58224 and drops by 40503 per round, so it is 17721 in the second
                // round and -22782 in the third.
                int sum = 58224;

                for (int i2 = 0; i2 < 16; i2++) {

                    decodeRoundSeed = (decodeRoundStep + 109) % 128;
                    parity = (decodeRoundStep + 109) % 2;

                    // Both halves are read before arr[1] is overwritten, so this update uses the
                    // values from the start of the round.
                    char c3 = arr[1];
                    int i3 = arr[0];
                    int i4 = arr[0] >>> 5;
                    try {
                        // The Method is looked up by an int key. When that lookup returns null, it
                        // is obtained from deleteImagesFromInternalStoragedefault with four int
                        // parameter types, using decodeLiteral(0, 0, 0) as the string argument.
                        Object method = onItemLoaded.bitmapToByteArray(516892051);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            byte b = (byte) 0;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29672),
                                    2086 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    17 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 210166017,
                                    false, decodeLiteral(b, b, b),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // invoke with a null target calls a static method. The result is cast to
                        // Character, so the method must return a char.
                        arr[1] = ((Character) ((Method) method).invoke((Object) null, (int) c3,
                                (i3 + sum) ^ ((i3 << 4) + (char) (int) (firstHalfKey ^ 0xf7d1d4bd49eb7faL)),
                                i4, (int) firstHalfShiftKey)).charValue();
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and a throwable without a cause is rethrown as it is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // This half reads the arr[1] value just written, so swapping the order of the
                    // two updates would change every result.
                    char c4 = arr[0];
                    int i5 = arr[1];
                    int i6 = arr[1] >>> 5;
                    try {
                        Object method = onItemLoaded.bitmapToByteArray(516892051);
                        if (method == null) {
                            byte b = (byte) 0;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 29672),
                                    TextUtils.indexOf("", '0', 0, 0) + 2087,
                                    17 - View.MeasureSpec.getSize(0), 210166017,
                                    false, decodeLiteral(b, b, b),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        arr[0] = ((Character) ((Method) method).invoke((Object) null, (int) c4,
                                (i5 + sum) ^ ((i5 << 4) + (char) (int) (secondHalfKey ^ 0xf7d1d4bd49eb7faL)),
                                i6, (int) secondHalfShiftKey)).charValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // sum changes only after both halves are updated, so both updates in a round
                    // use the same value.
                    sum -= 40503;
                    decodeRoundStep = (decodeRoundSeed + 15) % 128;
                    if ((decodeRoundStep) % 2 == 0) {
                        int i7 = 2 / 5;
                    }
                }

                // Each decoded pair goes back to the same two positions it was read from.
                cArr2[skiptoqueueitem.queueEnd] = arr[0];
                cArr2[skiptoqueueitem.queueEnd + 1] = arr[1];
                try {
                    // This call takes the position holder as both of its arguments and runs once
                    // per pair, after the pair is stored.
                    Object method = onItemLoaded.bitmapToByteArray(-848670703);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) ExpandableListView.getPackedPositionType(0L),
                                1203 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 16, -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke((Object) null, skiptoqueueitem, skiptoqueueitem);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }

            objArr[0] = new String(cArr2, 0, len);
        } catch (Throwable th3) {
            // rethrowUnchecked lets checked throwables leave a method that declares none.
            throw rethrowUnchecked(th3);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, and erasure makes the cast unchecked, so
     * the original throwable propagates unchanged. The RuntimeException return type lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Writes h1 into successive bytes and adds NO_STRING_BYTES entries between writes. With all
     * arguments zero, the array holds one byte and the loop returns on its first pass, before any
     * read of the empty table. new String(byte[], int) uses 0 as the high byte of each char.
     */
    private static String decodeLiteral(byte offset, short snapshotCount, short sourceLen) {
        int h1 = snapshotCount * 2 + 111;
        int targetIdx = 3 - offset * 4;
        int limit = sourceLen * 4;
        byte[] array = new byte[1 - limit];
        int copyLen = 0 - limit;
        int cursor = 0;

        if (NO_STRING_BYTES == null) {
            h1 = targetIdx + copyLen;
        }
        while (true) {
            array[cursor] = (byte) h1;
            targetIdx++;
            if (cursor == copyLen) {
                return new String(array, 0);
            }
            cursor += 1;
            h1 += NO_STRING_BYTES[targetIdx];
        }
    }
}
