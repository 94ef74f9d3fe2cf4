/*
 * Holds an immutable event made of a nullable Integer code, a required payload of type T and a
 * required Priority, and gives it value-based equals, hashCode and toString. The constructor
 * rejects a null payload or priority with a NullPointerException whose message comes from
 * decodeChars, and toString builds its labels the same way. decodeChars walks its input one
 * character at a time, resolving helper methods through MethodLookup and calling them by
 * reflection on a shared VolumeState. Nearly every method also advances the static counters indexA
 * and indexB, which all instances share, keeping each one in 0..127 by taking the result mod 128.
 */
package com.google.android.datatransport;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.MethodLookup;
import support.VolumeState;

/**
 * Event subclass whose three fields are set once in the constructor and only read afterwards.
 */
final class AutoValue_Event<T> extends Event<T> {

    /**
     * Byte table read by decodeString; with a count of 0 that method returns before it reads any
     * entry.
     */
    private static final byte[] STRING_TABLE = {};

    private static final int STRING_SEED;

    /**
     * sequence and sequenceNext are shared by all calls to decodeChars, which sets sequenceNext
     * from sequence plus a constant, mod 128.
     */
    private static int sequence;

    private static int sequenceNext;

    /**
     * indexA and indexB are set from each other plus a per-method constant, mod 128, so both start
     * at and stay in 0..127.
     */
    private static int indexB;

    private static int indexA;

    private static long KEY_LONG;

    private static int KEY_INT;

    private static char KEY_CHAR;

    private final Integer code;

    private final T payload;

    private final Priority priority;

    static {
        // Runs once on class load, before any constructor or decodeChars call can read these
        // statics.
        STRING_SEED = 230;
        sequence = 0;
        sequenceNext = 1;
        indexB = 0;
        indexA = 1;
        KEY_LONG = -8969575562434364616L;
        KEY_INT = 2131966776;
        KEY_CHAR = '\u708d';
    }

    /**
     * code may be null; payload and priority are checked here, which is why equals and hashCode
     * can call methods on them without null checks.
     */
    AutoValue_Event(
            Integer code,
            T payload,
            Priority priority) {
        this.code = code;
        // Builds the decodeChars arguments only on the failure path, so a valid event never calls
        // decodeChars.
        if (payload == null) {
            char[] c = new char[0];
            char[] b = new char[0];
            char[] a = new char[0];
            char k = (char) android.graphics.Color.argb(0, 0, 0, 0);
            int i = (int) Drawable.resolveOpacity(0, 0);
            Object[] objArr = new Object[1];
            decodeChars(c, b, a, k, i, objArr);
            // decodeChars returns its string through the one-element array, not as a return value.
            String str = ((String) objArr[0]).intern();
            throw new NullPointerException(str);
        }
        this.payload = payload;
        if (priority == null) {
            char[] c2 = new char[0];
            char[] b2 = new char[0];
            char[] a2 = new char[0];
            char k2 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 44863);
            int i2 = 2133129468 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] objArr2 = new Object[1];
            decodeChars(c2, b2, a2, k2, i2, objArr2);
            String str2 = ((String) objArr2[0]).intern();
            throw new NullPointerException(str2);
        }
        int base = indexB;
        int counter = base + 71;
        indexA = counter % 128;
        if (counter % 2 == 0) {
            this.priority = priority;
            throw null;
        }
        this.priority = priority;
        base += 77;
        indexA = base % 128;
        if (base % 2 == 0) {
            throw null;
        }
    }

    @Override
    public Integer getCode() {
        // Sets indexB twice, first from indexA + 9 and then from indexA + 17, both mod 128; e.g.
        // indexA 77 gives 86 and then 94.
        int i = 2 % 2;
        int base = indexA;
        int counter = base + 9;
        indexB = counter % 128;
        int parity = counter % 2;
        Integer code = this.code;
        int next = base + 17;
        indexB = next % 128;
        if (next % 2 != 0) {
            int unused = 96 / 0;
        }
        return code;
    }

    @Override
    public T getPayload() {
        int i = 2 % 2;
        // Sets indexA to (indexB + 3) mod 128, then sets indexB from that new indexA plus 33.
        int counter = indexB + 3;
        int base = indexA = counter % 128;
        int parity = counter % 2;
        T payload = this.payload;
        int next = base + 33;
        indexB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return payload;
    }

    @Override
    public Priority getPriority() {
        int i = 2 % 2;
        // Same pattern as getPayload with the constants 119 and 59; e.g. indexB 94 gives indexA
        // (94 + 119) mod 128 = 85, then indexB 16.
        int counter = indexB + 119;
        int base = indexA = counter % 128;
        int parity = counter % 2;
        Priority priority = this.priority;
        int next = base + 59;
        indexB = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return priority;
    }

    @Override
    public String toString() {
        int unused = 2 % 2;
        char[] c = new char[0];
        char[] b = new char[0];
        char[] a = new char[0];
        // Each label comes from a separate decodeChars call whose key and offset are derived from
        // platform calls on empty input or from timing values.
        char k = (char) TextUtils.getOffsetBefore("", 0);
        int i = (ViewConfiguration.getTapTimeout() >> 16) + 704457851;
        Object[] objArr = new Object[1];
        decodeChars(c, b, a, k, i, objArr);
        String intern = ((String) objArr[0]).intern();
        StringBuilder sb = new StringBuilder(intern).append(this.code);
        char[] c2 = new char[0];
        char[] b2 = new char[0];
        char[] a2 = new char[0];
        char k2 = (char) TextUtils.getOffsetBefore("", 0);
        int i2 = TextUtils.getOffsetAfter("", 0);
        Object[] objArr2 = new Object[1];
        decodeChars(c2, b2, a2, k2, i2, objArr2);
        String intern2 = ((String) objArr2[0]).intern();
        StringBuilder append = sb.append(intern2).append(this.payload);
        char[] c3 = new char[0];
        char[] b3 = new char[0];
        char[] a3 = new char[0];
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Subtracts the sign of elapsedRealtime (-1, 0 or 1) from 1 to get the key character.
        char k3 = (char) (1 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)));
        int i3 = -1442729174 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] objArr3 = new Object[1];
        decodeChars(c3, b3, a3, k3, i3, objArr3);
        String intern3 = ((String) objArr3[0]).intern();
        StringBuilder append2 = append.append(intern3);
        // String.valueOf is used for priority, while code and payload go through
        // StringBuilder.append, which also writes "null" for a null code.
        String valueOf = String.valueOf(this.priority);
        StringBuilder append3 = append2.append(valueOf);
        String intern4 = "}".intern();
        String sb2 = append3.append(intern4).toString();
        int i4 = AutoValue_Event.indexA + 113;
        indexB = i4 % 128;
        int c4 = i4 % 2;
        return sb2;
    }

    @Override
    public boolean equals(Object o) {
        int unused = 2 % 2;
        boolean result = true;
        // Same instance is equal without touching the counters or calling any getters.
        if (o == this) {
            return true;
        }
        // Accepts any Event, not only this class, so the other side's values are read through its
        // getters.
        if (o instanceof Event) {
            Event event = (Event) o;
            Integer code = this.code;
            // code is nullable, so two null codes count as equal and a null is never dereferenced.
            if (code == null) {
                int i = indexA + 25;
                indexB = i % 128;
                int parity = i % 2;
                if (event.getCode() != null) {
                    int i2 = indexA + 45;
                    indexB = i2 % 128;
                    int parity2 = i2 % 2;
                    return false;
                }
            } else if (!code.equals(event.getCode())) {
                int i = indexA + 45;
                indexB = i % 128;
                int parity = i % 2;
                return false;
            }
            // payload and priority are non-null on this side, so calling equals on them is safe;
            // the other event's values may be null, which simply yields false.
            if (this.payload.equals(event.getPayload()) && this.priority.equals(event.getPriority())) {
                int i = indexA + 117;
                indexB = i % 128;
                int parity = i % 2;
                return result;
            }
            int i = indexA + 45;
            indexB = i % 128;
            int parity = i % 2;
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int unused = 2 % 2;
        int base = AutoValue_Event.indexA;
        int counter = base + 1;
        indexB = counter % 128;
        int parity = counter % 2;
        Integer code = this.code;
        int i;
        // A null code hashes as 0, matching equals, where two null codes are equal.
        if (code == null) {
            base += 73;
            indexB = base % 128;
            int parity2 = base % 2;
            i = 0;
        } else {
            i = code.hashCode();
            int next = AutoValue_Event.indexA + 113;
            indexB = next % 128;
            int parity2 = next % 2;
        }
        // Mixes the three hashes with multiply and XOR in a fixed order; int arithmetic wraps on
        // overflow. With a null code, the first term is 1000003 * 1000003 taken mod 2^32.
        return ((i ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
    }

    // Decodes an obfuscated string and stores it in corner[0].
    private static void decodeChars(char[] popValue, char[] minValue, char[] maxValue, char obj, int packedPosition, Object[] corner) {
        try {
            int unused = 2 % 2;
            VolumeState state = new VolumeState();
            int keyLength = maxValue.length;
            char[] copy = new char[keyLength];
            int tableLength = popValue.length;
            char[] table = new char[tableLength];
            System.arraycopy(maxValue, 0, copy, 0, keyLength);
            System.arraycopy(popValue, 0, table, 0, tableLength);
            copy[0] ^= obj;
            table[2] += (char) packedPosition;
            int length = minValue.length;
            char[] result = new char[length];
            state.volumeEnd = 0;
            // One pass per character of minValue, using state.volumeEnd as the shared position
            // that the reflective helpers also receive.
            while (state.volumeEnd < length) {
                int counter = sequence + 107;
                sequenceNext = counter % 128;
                int parity = counter % 2;
                Throwable error;
                failed: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        // Each helper is first looked up in the MethodLookup cache by id and
                        // resolved only on a miss, so later iterations reuse the resolved Method.
                        Object method = MethodLookup.cached(26177191);
                        if (method == null) {
                            method = MethodLookup.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                                    + 3569), Color.green(0) + 1230, 23 - ImageFormat.getBitsPerPixel(0), 331786805,
                                    false, "", new Class[]{Object.class});
                        }
                        // first is used below as an index into table, and second as an index into
                        // both copy and table.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = MethodLookup.cached(-943171047);
                        if (method2 == null) {
                            char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int offset = 2909
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int size = 11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method2 = MethodLookup.resolve(key, offset, size, -712925557, false,
                                    decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // This helper is given state, a scaled key entry and a table entry, and
                    // returns nothing; any effect it has can only be seen through state.
                    int scaled = copy[state.volumeEnd % 4] * 32718;
                    char entry = table[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) entry;
                        args[1] = scaled;
                        args[0] = state;
                        Object method = MethodLookup.cached(-283586042);
                        if (method == null) {
                            method = MethodLookup.resolve((char) (62715
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 717,
                                    121 - AndroidCharacter.getMirror('0'), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int scaled2 = copy[second] * 32718;
                    char entry2 = table[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) entry2;
                        args[0] = scaled2;
                        Object method = MethodLookup.cached(1975770237);
                        if (method == null) {
                            char key = (char) (-1 - MotionEvent.axisFromString(""));
                            int offset = 2232 - TextUtils.indexOf("", '0', 0);
                            int size = View.resolveSize(0, 0) + 11;
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            method = MethodLookup.resolve(key, offset, size, 1737103599, false,
                                    decodeString(one, zero, (byte) zero), new Class[]{int.class, int.class});
                        }
                        // The returned character replaces table[second], so later iterations read
                        // updated table entries.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    table[second] = charValue;
                    // Copies the volumeChannel value found in state after the helper calls into
                    // the key copy, and the output character is taken from it.
                    copy[second] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char source = minValue[state.volumeEnd];
                    // The output character is the updated key entry XOR the input character XOR
                    // the three masked static keys, cut down to a char.
                    result[position] = (char) (int) (copy[second] ^ source ^ (KEY_LONG ^ 0x8385aa8c7f133b38L)
                            ^ (int) (KEY_INT ^ 0x8385aa8c7f133b38L) ^ (char) (int) (KEY_CHAR ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    continue;
                }
                // Method.invoke wraps exceptions that the invoked method throws in
                // InvocationTargetException, so the cause is rethrown when one exists, else the
                // caught throwable.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decoded = new String(result);
            int counter = sequence + 91;
            sequenceNext = counter % 128;
            int parity = counter % 2;
            // The result goes only into corner[0]; the caller casts it to String.
            corner[0] = decoded;
        } catch (Throwable undeclared) {
            // Rethrows anything, checked or not, without declaring it, by way of rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills count * 2 + 1 bytes: the first is base * 4 + 65, and each later byte is the one before
     * it minus the next table entry, starting from index 4 - shift * 2. With count 0, it writes
     * one byte and returns at once.
     */
    private static String decodeString(short base, short shift, int count) {
        int lastIndex = count * 2;
        byte[] table = STRING_TABLE;
        int value = base * 4 + 65;
        int index = 3 - shift * 2;
        byte[] bytes = new byte[lastIndex + 1];
        int pos;
        if (table == null) {
            value += -lastIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            int next = pos + 1;
            if (pos == lastIndex) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte becomes one char.
                return new String(bytes, 0);
            }
            value += -table[index];
            pos = next;
        }
    }

    /**
     * The cast to T is erased at run time, so a checked Throwable gets out without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(x), although the
     * method returns by throwing and never by a return statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
