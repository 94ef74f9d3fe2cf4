/*
 * Holds a delivery result for a message, made of an integer status code and a status string, on
 * top of the state and equality of MoMessage. The accessors, equals and hashCode follow the usual
 * value-object contract. equals checks identity, type, the reverse canEqual, the superclass and
 * then both fields, and hashCode mixes the same parts with multiplier 59. Most methods also
 * advance the shared static counters offsetA and offsetB modulo 128. toString builds its text
 * around two strings from decodeChars, which maps each char through an offset and a reflectively
 * loaded method, then rotates and optionally reverses the result.
 */
package org.brarotro.mobile.messaging.api.messages;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.RepeatState;

public class MoMessageDelivery extends MoMessage {

    /**
     * decodeName reads entries from this table starting at index + 5. With a count of 0 it writes
     * a single byte and never reads the table.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * decodeChars rewrites decodeRoundB from decodeRoundA plus a constant, modulo 128, so it stays
     * in 0..127.
     */
    private static int decodeRoundA;
    private static int decodeRoundB;
    // Counters that drive the opaque branch conditions.
    private static int offsetA;
    /**
     * Each write goes through % 128 on a non-negative sum, so both counters stay in 0..127.
     */
    private static int offsetB;
    /**
     * Passed as the second int argument of the per-character method in decodeChars.
     */
    private static int charKey;
    int statusCode;
    String status;

    static {
        NAME_SEED = 18;
        decodeRoundA = 0;
        decodeRoundB = 1;
        offsetA = 0;
        offsetB = 1;
        charKey = 2032332294;
    }

    public void setStatus(String status) {
        int i = 2 % 2;
        int base = offsetA;
        int next = base + 17;
        // With offsetA at 0 this stores 17.
        offsetB = next % 128;
        int parity = next % 2;
        this.status = status;
        int after = base + 103;
        offsetB = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public void setStatusCode(int statusCode) {
        int i = 2 % 2;
        int next = offsetA + 107;
        offsetB = next % 128;
        int parity = next % 2;
        // Stored directly, with no range check; any int, negative values included, is accepted.
        this.statusCode = statusCode;
        if (parity == 0) {
            int unused = 62 / 0;
        }
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        // getTrimmedLength("") is 0, so the rotation is 12.
        int prefixRotation = TextUtils.getTrimmedLength("") + 12;
        char[] prefixChars = {};
        // argb(0, 0, 0, 0) is 0, so the decoded prefix has length 29.
        int prefixLength = 29 - Color.argb(0, 0, 0, 0);
        // Thread priorities run from -20 to 19, so priority + 20 shifted right by 6 is 0 and the
        // offset is 277.
        int prefixOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 277;
        Object[] prefixOut = new Object[1];
        decodeChars(prefixRotation, prefixChars, prefixLength, prefixOffset, false, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        // The prefix is followed directly by the numeric code.
        StringBuilder sb = new StringBuilder(prefix).append(getStatusCode());
        int separatorRotation = View.MeasureSpec.getSize(0) + 6;
        char[] separatorChars = {};
        // lastIndexOf on an empty string returns -1, so the separator length is 9.
        int separatorLength = TextUtils.lastIndexOf("", '0') + 10;
        // Key codes stay below 65536, so the shift yields 0 and the offset is 268.
        int separatorOffset = 268 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] separatorOut = new Object[1];
        decodeChars(separatorRotation, separatorChars, separatorLength, separatorOffset, false, separatorOut);
        // The result has the shape prefix, code, separator, status and a closing parenthesis. A
        // null status appends as the text null.
        String sb2 = sb.append(((String) separatorOut[0]).intern()).append(getStatus()).append(")").toString();
        int next = offsetA + 55;
        offsetB = next % 128;
        int parity = next % 2;
        return sb2;
    }

    @Override
    protected boolean canEqual(Object other) {
        int i = 2 % 2;
        int next = offsetB + 17;
        offsetA = next % 128;
        int parity = next % 2;
        // Lets equals ask the other object whether it accepts this class as a peer.
        boolean z = other instanceof MoMessageDelivery;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return z;
    }

    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        if (o == this) {
            return true;
        }
        if (!(o instanceof MoMessageDelivery)) {
            int next = offsetB + 19;
            offsetA = next % 128;
            int parity = next % 2;
            return false;
        }
        MoMessageDelivery other = (MoMessageDelivery) o;
        // The check is reversed, so a subclass that overrides canEqual can refuse equality with a
        // plain instance and keep equals symmetric.
        if (!other.canEqual(this)) {
            int next = offsetB + 47;
            offsetA = next % 128;
            int parity = next % 2;
            return false;
        }
        // Fields of MoMessage must also match before the local fields are compared.
        if (!super.equals(o)) {
            int next = offsetA + 83;
            offsetB = next % 128;
            int parity = next % 2;
            return false;
        }
        if (getStatusCode() != other.getStatusCode()) {
            return false;
        }
        String status2 = getStatus();
        String status3 = other.getStatus();
        // Two null statuses count as equal. Otherwise String.equals decides.
        if (status2 == null ? status3 != null : !status2.equals(status3)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int next = offsetB + 17;
        offsetA = next % 128;
        if (next % 2 != 0) {
            super.hashCode();
            getStatusCode();
            getStatus();
            throw null;
        }
        // Example: a super hash of 1, code 200 and a null status give (1*59+200)*59+43 = 15324.
        int result = super.hashCode();
        int state = getStatusCode();
        String status = getStatus();
        int statusHash;
        if (status == null) {
            int after = offsetB + 81;
            offsetA = after % 128;
            int parity = after % 2;
            statusHash = 43;
        } else {
            statusHash = status.hashCode();
        }
        return (result * 59 + state) * 59 + statusHash;
    }

    /**
     * Leaves statusCode at 0 and status null.
     */
    public MoMessageDelivery() {
    }

    /**
     * Assigns both fields directly and leaves the static counters untouched.
     */
    public MoMessageDelivery(int statusCode2, String status2) {
        this.statusCode = statusCode2;
        this.status = status2;
    }

    public int getStatusCode() {
        int i = 2 % 2;
        int next = offsetB + 11;
        offsetA = next % 128;
        int parity = next % 2;
        int code = this.statusCode;
        if (parity != 0) {
            int unused = 24 / 0;
        }
        return code;
    }

    public String getStatus() {
        int i = 2 % 2;
        int next = offsetB + 87;
        // Both counters move here. With offsetB at 1, offsetA becomes 88 and then offsetB becomes
        // (88+79)%128 = 39.
        int current = offsetA = next % 128;
        int parity = next % 2;
        String str = this.status;
        int after = current + 79;
        offsetB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return str;
    }

    // Decodes an obfuscated character sequence and stores the resulting string in out[0].
    private static void decodeChars(int rotation, char[] encoded, int length, int offset, boolean reverse, Object[] out) {
        try {
            int i = 2 % 2;
            // Holds index, current char and shift so that they can be passed as one object to the
            // reflective calls.
            RepeatState state = new RepeatState();
            // Sized by length, not by encoded.length, so length must not exceed the encoded array.
            char[] decoded = new char[length];
            state.index = 0;
            int next = decodeRoundA + 79;
            decodeRoundB = next % 128;
            int parity = next % 2;
            Throwable error;
            decode: while (true) {
                // Once every position is filled, the buffer is rotated and possibly reversed
                // before it is published.
                if (state.index >= length) {
                    if (rotation > 0) {
                        int after = decodeRoundA + 39;
                        decodeRoundB = after % 128;
                        int afterParity = after % 2;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Left rotation by shift. With length 5 and rotation 2, abcde becomes
                        // cdeab. A rotation larger than length makes arraycopy throw.
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        // The loop has no increment of its own; state.index changes only through
                        // the invoked method.
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // A cached Method is looked up by numeric id. Only on a miss is it
                                // loaded, with arguments computed from platform calls.
                                Object method = MethodLookup.findCached(716388514);
                                if (method == null) {
                                    char key = (char) (55686 - View.MeasureSpec.getSize(0));
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int start = (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 2350;
                                    int count = View.combineMeasuredStates(0, 0) + 45;
                                    byte nameIndex = (byte) -1;
                                    byte nameSeed = (byte) (nameIndex + 1);
                                    method = MethodLookup.loadMethod(key, start, count, 955972656,
                                            false, decodeName(nameIndex, nameSeed, (byte) nameSeed), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                state.current = encoded[state.index];
                // The first step shifts the raw char by offset, so with offset 277 a raw 0 becomes
                // 277.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    // The key goes in the second slot and the shifted char in the first, matching
                    // the int, int parameter list.
                    args[1] = key;
                    args[0] = (int) value;
                    Object method = MethodLookup.findCached(1491260413);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Scroll friction and uptime are positive and getMirror('0') returns '0',
                        // so the arguments are 3569, 1230 and 24.
                        method = MethodLookup.loadMethod((char) (3570
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1229,
                                72 - AndroidCharacter.getMirror('0'), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The char returned by the reflective call replaces the offset value at this
                    // position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodLookup.findCached(716388514);
                    if (method == null) {
                        char methodKey = (char) (View.combineMeasuredStates(0, 0) + 55686);
                        int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2350;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // A packed child position sets the top type bit, so it is negative and
                        // count becomes 45, the same as in the reverse branch.
                        int count = 44 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        byte nameIndex = (byte) -1;
                        byte nameSeed = (byte) (nameIndex + 1);
                        method = MethodLookup.loadMethod(methodKey, start, count, 955972656, false,
                                decodeName(nameIndex, nameSeed, (byte) nameSeed), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Success moves on to the next position. Any failure falls through and ends
                    // the loop with error set.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reflection wraps the target's exception, so the cause is thrown in preference to the
            // wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Routed through rethrow so that checked exceptions escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    private static String decodeName(byte index, short seed, byte count) {
        int position = index + 4;
        byte[] table = NAME_TABLE;
        // The first output byte is seed * 2 + 106, and each later byte subtracts the next table
        // entry.
        int value = seed * 2 + 106;
        int last = count * 2;
        // count * 2 + 1 bytes are produced, so a count of 0 yields a single byte.
        byte[] result = new byte[last + 1];
        int written;
        if (table == null) {
            value = -value + last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            if (written == last) {
                // The hibyte constructor with 0 turns each byte into a char whose high byte is
                // zero.
                return new String(result, 0);
            }
            written++;
            value = -table[position] + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked ones included, passes through
        // unchanged. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
