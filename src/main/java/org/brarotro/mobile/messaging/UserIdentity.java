/*
 * UserIdentity keeps a user's external id, phone set and email set, and each setter also writes
 * the value into the inherited map model through setField under a key string built at runtime by
 * decodeString. Phones and emails are converted by UserMapper before they go into the map, while
 * the plain fields keep the sets exactly as passed. Each accessor also advances the shared static
 * counters stateCounter and stateMirror. decodeString turns a char array into a string in stages:
 * it adds an offset to each char, transforms the char through a method fetched from MethodCache,
 * then optionally rotates and reverses the result.
 */
package org.brarotro.mobile.messaging;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Set;

import internal.CipherState;
import internal.MethodCache;

import org.brarotro.mobile.messaging.api.support.MapModel;

/**
 * User Identity
 */
public class UserIdentity extends MapModel {

    /**
     * decodeName reads this array only when its count argument is above zero, because its loop
     * returns right after writing position 0 when count * 4 is 0.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * These counters, and stateCounter and stateMirror below, are each rewritten as (some value
     * plus a constant) % 128, so after a first update they stay within 0 to 127.
     */
    private static int decodeMirror = 0;
    private static int decodeCounter = 1;
    private static int stateCounter = 0;
    private static int stateMirror = 1;
    /**
     * Passed as the second int argument to the reflectively resolved per-character transform in
     * decodeString.
     */
    private static int charKey = 2032332435;
    /**
     * The plain fields hold the sets as given, while the map copy holds the UserMapper output, so
     * the two views can differ in form.
     */
    private Set<String> emails;
    private String externalUserId;
    private Set<String> phones;

    static {
        nameSeed = 186;
    }

    public UserIdentity() {
    }

    /**
     * Returns the stored field and, as a side effect, updates stateMirror from stateCounter.
     */
    public String getExternalUserId() {
        int i = 2 % 2;
        int counter = UserIdentity.stateCounter;
        int next = counter + 73;
        stateMirror = next % 128;
        String field;
        if (next % 2 == 0) {
            field = this.externalUserId;
            int quotient = 72 / 0;
        } else {
            field = this.externalUserId;
        }
        counter += 35;
        stateMirror = counter % 128;
        int parity = counter % 2;
        return field;
    }

    /**
     * Stores the id in the field first, then in the map under the decoded key, so both views match
     * after a normal return.
     */
    public void setExternalUserId(String str) {
        int i = 2 % 2;
        int next = stateMirror + 19;
        stateCounter = next % 128;
        int parity = next % 2;
        this.externalUserId = str;
        char[] cArr = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The ternary gives the sign of the timestamp as -1, 0 or 1, so offset lies in 142 to 144.
        int offset = 143 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) yields 0.0, so this length evaluates to 14.
        int length = 14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int rotation = 4 - KeyEvent.keyCodeFromString("");
        Object[] objArr = new Object[1];
        // decodeString returns its string through objArr[0] instead of a return value.
        decodeString(false, cArr, offset, length, rotation, objArr);
        // intern() makes the key the canonical pooled instance of that text before it is handed to
        // setField.
        setField(((String) objArr[0]).intern(), str);
        int after = stateCounter + 99;
        stateMirror = after % 128;
        if (after % 2 == 0) {
            int quotient = 19 / 0;
        }
    }

    public Set<String> getPhones() {
        int i = 2 % 2;
        int counter = UserIdentity.stateCounter;
        int next = counter + 17;
        stateMirror = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        Set<String> set = this.phones;
        counter += 103;
        stateMirror = counter % 128;
        int parity = counter % 2;
        return set;
    }

    /**
     * Both branches assign the field and decode a key, but with different parameters chosen by the
     * parity of the counter; only the odd branch asks decodeString to reverse its output.
     */
    public void setPhones(Set<String> set) {
        int i = 2 % 2;
        int next = stateMirror + 13;
        stateCounter = next % 128;
        Object name;
        if (next % 2 != 0) {
            this.phones = set;
            char[] cArr = {};
            int offset = ExpandableListView.getPackedPositionGroup(1L) + 11947;
            // Java masks an int shift count to its low five bits, so 97 is shifted by (velocity *
            // 67) & 31.
            int length = 97 >>> ViewConfiguration.getMinimumFlingVelocity() * 67;
            ViewConfiguration.getPressedStateDuration();
            Object[] objArr = new Object[1];
            decodeString(true, cArr, offset, length, 45, objArr);
            name = objArr[0];
        } else {
            this.phones = set;
            char[] cArr2 = {};
            int offset = 147 - ExpandableListView.getPackedPositionGroup(0L);
            // Shifting right by 16 gives 0 for any non-negative value below 65536, so this length
            // is 6 for such velocities.
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
            int rotation = 6 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] objArr2 = new Object[1];
            decodeString(false, cArr2, offset, length, rotation, objArr2);
            name = objArr2[0];
        }
        // The phone set is converted by UserMapper.mapPhonesToBackend before storage, so the map
        // holds the backend form.
        setField(((String) name).intern(), UserMapper.mapPhonesToBackend(set));
    }

    /**
     * Returns the email set and updates both counters as a side effect.
     */
    public Set<String> getEmails() {
        int i = 2 % 2;
        int next = stateMirror + 27;
        int counter = next % 128;
        stateCounter = counter;
        if (next % 2 != 0) {
            throw null;
        }
        Set<String> set = this.emails;
        counter += 53;
        stateMirror = counter % 128;
        int parity = counter % 2;
        return set;
    }

    public void setEmails(Set<String> set) {
        int i = 2 % 2;
        int next = stateCounter + 111;
        stateMirror = next % 128;
        int parity = next % 2;
        this.emails = set;
        char[] cArr = {};
        int offset = 144 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        // View.getDefaultSize(0, 0) returns the given size of 0 for a zero measure spec, so length
        // is 6.
        int length = 6 - View.getDefaultSize(0, 0);
        int rotation = android.os.Process.getGidForName("") + 6;
        Object[] objArr = new Object[1];
        decodeString(false, cArr, offset, length, rotation, objArr);
        // As with phones, the map receives the UserMapper conversion, not the raw set.
        setField(((String) objArr[0]).intern(), UserMapper.mapEmailsToBackend(set));
        int after = stateMirror + 73;
        stateCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Decodes an obfuscated character sequence and stores the resulting string in result[0].
     */
    private static void decodeString(boolean reverse, char[] chars, int offset, int length, int rotation, Object[] result) {
        // Any throwable from the stages below is caught at the end and rethrown unchecked through
        // rethrow.
        try {
            int i = 2 % 2;
            // CipherState carries index, current and shift, and the same instance is handed to the
            // reflective step method, so that method and this loop share the position.
            CipherState state = new CipherState();
            char[] decoded = new char[length];
            state.index = 0;
            // The loop body never increments state.index itself; it ends only because the
            // reflective step call below changes it.
            while (state.index < length) {
                int step = decodeCounter + 103;
                decodeMirror = step % 128;
                int parity = step % 2;
                state.current = chars[state.index];
                // The cast to char keeps the low 16 bits, so offset plus the input char wraps
                // modulo 65536.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char ch = decoded[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) ch;
                    // MethodCache.get returns a cached Method for the id or null; on null, resolve
                    // looks one up with signature (int, int).
                    Object method = MethodCache.get(1491260413);
                    if (method == null) {
                        char nameChar = (char) (3569 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        int nameStart = 1229 - MotionEvent.axisFromString("");
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = MethodCache.resolve(nameChar, nameStart,
                                25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // A null receiver means the target is static; its boxed result is unboxed to
                    // Character and replaces the offset char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's exceptions in InvocationTargetException, so
                    // the cause is unwrapped and rethrown to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                // Advances the cipher state to the next character
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(716388514);
                    if (method == null) {
                        char nameChar = (char) (55686 - (ViewConfiguration.getTapTimeout() >> 16));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int nameStart = 2349 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int nameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44;
                        // decodeName(0, 0, 0) has count 0, so it builds a one-char name from its
                        // initial value without reading nameBytes.
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(nameChar, nameStart, nameLength, 955972656, false,
                                decodeName(first, second, (byte) second), new Class[]{Object.class, Object.class});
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
            // This is a left rotation by rotation places: for "abcde" with rotation 2, "ab" is
            // copied to indexes 3 to 4 and "cde" to indexes 0 to 2, giving "cdeab".
            // System.arraycopy throws if rotation exceeds length.
            if (rotation > 0) {
                int step = decodeCounter + 3;
                decodeMirror = step % 128;
                int parity = step % 2;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                int after = decodeCounter + 49;
                decodeMirror = after % 128;
                int afterParity = after % 2;
            }
            // Builds a mirrored copy, with reversed[i] taken from decoded[length - 1 - i], again
            // relying on the reflective step to move state.index.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char nameChar = (char) (55686 - TextUtils.getCapsMode("", 0, 0));
                            int nameStart = KeyEvent.keyCodeFromString("") + 2350;
                            int nameLength = 45 - TextUtils.getCapsMode("", 0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(nameChar, nameStart, nameLength, 955972656, false,
                                    decodeName(first, second, (byte) second), new Class[]{Object.class, Object.class});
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
                int step = decodeCounter + 31;
                decodeMirror = step % 128;
                int parity = step % 2;
                decoded = reversed;
            }
            // The decoded chars become the result string, replaced by the reversed array when
            // reverse is set.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each output byte after the first equals the previous one minus the next source byte,
     * starting from 106 - seed * 4. The source is read from index 4 - start * 3 onward, and count
     * * 4 + 1 bytes are produced.
     */
    private static String decodeName(int seed, int count, short start) {
        int value = 106 - seed * 4;
        byte[] source = nameBytes;
        int index = 3 - start * 3;
        int last = count * 4;
        byte[] out = new byte[last + 1];
        int position;
        if (source == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // to a char from 0 to 255.
                return new String(out, 0);
            }
            index++;
            byte b = source[index];
            position++;
            value = -b + value;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so a checked throwable passes without a
        // throws clause. The RuntimeException return type lets callers write throw rethrow(e) to
        // end a path.
        throw (T) thrown;
    }
}
