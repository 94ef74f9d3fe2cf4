/*
 * Immutable value holding a name, a flag and an int, read through zzmq's accessors zzb, zzc and
 * zza and compared field by field against any zzmq in equals. hashCode combines the three with the
 * multiplier 1000003 and the Boolean-style flag hashes 1231 and 1237. toString builds its text
 * from three segments that decodeString produces at run time. decodeString finds its helper
 * methods by id through MethodRegistry and invokes them reflectively. Every public method also
 * steps the shared static counters stateA and stateB, decodeString steps indexA and indexB, and
 * decoding failures leave unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodRegistry;

final class zzmo extends zzmq {
    private static final int keyOffset = 92;
    /**
     * Shared by all instances and threads; each method adds a constant and stores the sum modulo
     * 128 into stateA or stateB, so both stay in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Passed unchanged as the third argument of the per-character decoding call in decodeString.
     */
    private static long keyLong = -314119849416965845L;
    /**
     * Character source that decodeString reads, starting from its offset argument.
     */
    private static char[] keyChars = new char[]{};
    /**
     * Byte source walked by decryptString, assigned once in the static initializer.
     */
    private static final byte[] encodedBytes;
    /**
     * Counters stepped only by decodeString and kept in 0..127 the same way as stateA and stateB.
     */
    private static int indexA;
    private static int indexB;

    /**
     * Name returned by zzb; it must be non-null because equals, hashCode and toString all
     * dereference it.
     */
    private final String zza;

    /**
     * Flag returned by zzc.
     */
    private final boolean zzb;

    /**
     * Int returned by zza and XORed in last by hashCode.
     */
    private final int zzc;

    static {
        // Sets indexA and indexB to the same starting values 0 and 1 as their declarations and
        // fixes the encodedBytes array.
        zzmo.indexA = 0;
        zzmo.indexB = 1;
        encodedBytes = new byte[]{};
    }

    /**
     * Matches any zzmq, not only zzmo, whose zzb, zzc and zza return an equal name (by
     * String.equals), the same flag and the same int. Because the other side is read through its
     * accessors, a zzmq subclass decides through them what is compared.
     */
    @Override()
    public final boolean equals(final Object other) {
        final int unusedRemainder = 2 % 2;
        // The identity check returns before any field is compared.
        if (other == this) {
            final int counter = zzmo.stateA + 113;
            zzmo.stateB = counter % 0x80;
            final int parity = counter % 2;
            return true;
        }
        if (other instanceof zzmq) {
            final int counter = zzmo.stateA + 89;
            zzmo.stateB = counter % 0x80;
            final int parity = counter % 2;
            final zzmq options = (zzmq) other;
            if (this.zza.equals(options.zzb()) && this.zzb == options.zzc() && this.zzc == options.zza()) {
                return true;
            }
        }
        final int counter = zzmo.stateA + 53;
        zzmo.stateB = counter % 0x80;
        if (counter % 2 == 0) {
            final int trap = 0 / 0;
        }
        return false;
    }

    @Override()
    public final int hashCode() {
        final int unusedRemainder = 2 % 2;
        final int counter = zzmo.stateB + 71;
        zzmo.stateA = counter % 0x80;
        final int nameHash;
        final boolean trueBranch;
        if (counter % 2 != 0) {
            nameHash = this.zza.hashCode();
            trueBranch = !this.zzb;
        } else {
            nameHash = this.zza.hashCode();
            trueBranch = this.zzb;
        }
        final int flagHash;
        if (trueBranch) {
            final int next = zzmo.stateA + 113;
            zzmo.stateB = next % 0x80;
            final int parity = next % 2;
            flagHash = 1231;
        } else {
            final int next = zzmo.stateB + 101;
            zzmo.stateA = next % 0x80;
            final int parity = next % 2;
            flagHash = 1237;
        }
        // Computes ((1000003 ^ nameHash) * 1000003 ^ flagHash) * 1000003 ^ zzc with int overflow
        // wrapping, 0xF4243 being 1000003. flagHash is 1231 or 1237, the values Boolean.hashCode
        // gives for true and false.
        return (flagHash ^ (nameHash ^ 0xF4243) * 1000003) * 1000003 ^ this.zzc;
    }

    @Override()
    public final String toString() {
        final int unusedRemainder = 2 % 2;
        final String name = this.zza;
        final boolean flag = this.zzb;
        final int value = this.zzc;
        // Capacity is the name length plus a fixed margin for the three segments and two appended
        // values; the StringBuilder grows if that proves too small.
        final StringBuilder sb = new StringBuilder(name.length() + 84);
        // Each segment's key, length and offset are computed from Android calls at run time and
        // passed to decodeString, which puts the text in element 0 of the one-element array.
        final char firstKey = (char) (Color.blue(0) + 61706);
        final int firstLength = MotionEvent.axisFromString("") + 33;
        final int firstOffset = KeyEvent.keyCodeFromString("");
        final Object[] firstPart = new Object[1];
        decodeString(firstKey, firstLength, firstOffset, firstPart);
        // Each decoded segment is interned before it is appended, so repeated calls share one
        // String instance per segment.
        final StringBuilder sb2 = sb.append(((String) firstPart[0]).intern()).append(name);
        final char secondKey = (char) (48 - AndroidCharacter.getMirror('0'));
        final int secondLength = 16 - Color.green(0);
        final long uptime = SystemClock.uptimeMillis();
        // The offset subtracts the sign of the uptime, so it is 32 whenever the uptime is
        // positive.
        final int secondOffset = 33 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1));
        final Object[] secondPart = new Object[1];
        decodeString(secondKey, secondLength, secondOffset, secondPart);
        final StringBuilder sb3 = sb2.append(((String) secondPart[0]).intern()).append(flag);
        final char thirdKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        final int thirdLength = 19 + TextUtils.getOffsetAfter("", 0);
        final int thirdOffset = 47 - TextUtils.indexOf("", '0', 0);
        final Object[] thirdPart = new Object[1];
        decodeString(thirdKey, thirdLength, thirdOffset, thirdPart);
        // The final layout is segment, name, segment, flag, segment, value, then a closing brace.
        final String string = sb3.append(((String) thirdPart[0]).intern()).append(value).append("}").toString();
        final int counter = zzmo.stateB + 9;
        zzmo.stateA = counter % 0x80;
        final int parity = counter % 2;
        return string;
    }

    // Decodes len characters of keyChars through reflectively resolved helpers and stores the text in out[0].
    private static void decodeString(final char key, final int len, final int offset, final Object[] out) {
        try {
            final int unusedRemainder = 2 % 2;
            // state.shuffleEnabled is the position counter for both passes, and it is reset to 0
            // before each pass.
            final CipherState state = new CipherState();
            // Holds one long per output character; the first pass fills it and the second narrows
            // it to char.
            final long[] array = new long[len];
            state.shuffleEnabled = 0;
            Throwable failure;
            while (true) {
                // The first pass ends when the position reaches len; with len 0 neither pass calls
                // any helper.
                if (state.shuffleEnabled >= len) {
                    final char[] value = new char[len];
                    state.shuffleEnabled = 0;
                    int counter = zzmo.indexB + 93;
                    zzmo.indexA = counter % 0x80;
                    while (true) {
                        final int parity = counter % 2;
                        if (state.shuffleEnabled < len) {
                            // Narrowing to char keeps only the low 16 bits of each decoded long.
                            value[state.shuffleEnabled] = (char) (int) array[state.shuffleEnabled];
                            try {
                                final Object[] args = {state, state};
                                // Each helper is first looked up by id in MethodRegistry and
                                // resolved with its parameter types only on a miss. The id
                                // -1735352777 is called after every character in both passes, and
                                // nothing else here changes state.shuffleEnabled, so the loops end
                                // only through that call.
                                Object method = MethodRegistry.lookup(-1735352777);
                                if (method == null) {
                                    method = MethodRegistry.resolve((char) (58575
                                            - (android.os.Process.myTid() >> 22)), 1217 - TextUtils.indexOf("", '0', 0),
                                            ExpandableListView.getPackedPositionGroup(0L) + 12, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (final Throwable t) {
                                // A failed invocation leaves both loops through break, with the
                                // throwable saved for the rethrow that follows the outer loop.
                                failure = t;
                                break;
                            }
                            counter = zzmo.indexB + 81;
                            zzmo.indexA = counter % 0x80;
                            continue;
                        }
                        final String text = new String(value);
                        final int next = zzmo.indexA + 95;
                        zzmo.indexB = next % 0x80;
                        final int nextParity = next % 2;
                        out[0] = text;
                        return;
                    }
                    break;
                }
                final int counter = zzmo.indexB + 3;
                zzmo.indexA = counter % 0x80;
                // Both branches make the same three calls; they differ only in how keyChars is
                // indexed and in which Android calls build the resolve arguments.
                if (counter % 2 != 0) {
                    final int position = state.shuffleEnabled;
                    final char keyChar = zzmo.keyChars[offset * position];
                    final long mixed;
                    try {
                        // The key character is boxed as an int for the one-int helper, and its
                        // Long result feeds the next call.
                        final Object[] args = {(int) keyChar};
                        Object method = MethodRegistry.lookup(1132670640);
                        if (method == null) {
                            final long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            final char tag = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)
                                    + 58576);
                            final int id = KeyEvent.normalizeMetaState(0) + 1218;
                            final float length = PointF.length(0.0F, 0.0F);
                            method = MethodRegistry.resolve(tag, id,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (final Throwable t) {
                        failure = t;
                        break;
                    }
                    final long index = position;
                    final long seed = zzmo.keyLong;
                    final long decoded;
                    try {
                        // Arguments go in the order helper result, position, keyLong, key,
                        // matching the parameter types long, long, long, int passed to resolve.
                        final Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = MethodRegistry.lookup(617652916);
                        if (method == null) {
                            final char tag = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            final long threadTime = SystemClock.currentThreadTimeMillis();
                            final int id = 2909
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            final int size = TextUtils.indexOf("", '0', 0, 0) + 12;
                            final byte zero = (byte) 0;
                            final byte copy = (byte) zero;
                            method = MethodRegistry.resolve(tag, id, size, 916022822, false,
                                    decryptString(zero, copy, (byte) (copy - 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (final Throwable t) {
                        failure = t;
                        break;
                    }
                    // The value is stored at the current position before the call that advances
                    // the position runs.
                    array[position] = decoded;
                    try {
                        final Object[] args = {state, state};
                        Object method = MethodRegistry.lookup(-1735352777);
                        if (method == null) {
                            method = MethodRegistry.resolve((char) (58575
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    1217 - ImageFormat.getBitsPerPixel(0),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue returns to the top of the outer loop for the next position; the
                        // code after the catch runs only when this call fails.
                        continue;
                    } catch (final Throwable t) {
                        failure = t;
                    }
                } else {
                    final int position = state.shuffleEnabled;
                    final char keyChar = zzmo.keyChars[offset + position];
                    final long mixed;
                    try {
                        final Object[] args = {(int) keyChar};
                        Object method = MethodRegistry.lookup(1132670640);
                        if (method == null) {
                            final long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodRegistry.resolve((char) (58574
                                    - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
                                    1218 - View.resolveSizeAndState(0, 0, 0), 12 - KeyEvent.getDeadChar(0, 0),
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (final Throwable t) {
                        failure = t;
                        break;
                    }
                    final long index = position;
                    final long seed = zzmo.keyLong;
                    final long decoded;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = MethodRegistry.lookup(617652916);
                        if (method == null) {
                            final char tag = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            final int id = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2908;
                            final int size = TextUtils.getOffsetAfter("", 0) + 11;
                            final byte zero = (byte) 0;
                            final byte copy = (byte) zero;
                            method = MethodRegistry.resolve(tag, id, size, 916022822, false,
                                    decryptString(zero, copy, (byte) (copy - 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (final Throwable t) {
                        failure = t;
                        break;
                    }
                    array[position] = decoded;
                    try {
                        final Object[] args = {state, state};
                        Object method = MethodRegistry.lookup(-1735352777);
                        if (method == null) {
                            method = MethodRegistry.resolve((char) (58575
                                    - ExpandableListView.getPackedPositionGroup(0L)),
                                    1218 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    TextUtils.indexOf("", '0') + 13, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (final Throwable t) {
                        failure = t;
                    }
                }
                // Reached only after a failure, because each success path either continues or
                // returns.
                break;
            }
            // Reflective invocation wraps a helper's own exception in InvocationTargetException,
            // so the cause is thrown instead of the wrapper when one is present.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (final Throwable thrown) {
            // rethrow lets any throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the flag field zzb. The accessor letters do not match the field letters: zzc reads
     * zzb, zzb reads zza and zza reads zzc.
     */
    @Override()
    public final boolean zzc() {
        final int unusedRemainder = 2 % 2;
        int counter = zzmo.stateB;
        final int next = counter + 81;
        zzmo.stateA = next % 0x80;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        final boolean flag = this.zzb;
        counter += 45;
        zzmo.stateA = counter % 0x80;
        final int parity = counter % 2;
        return flag;
    }

    /**
     * Returns the name field zza.
     */
    @Override()
    public final String zzb() {
        final int unusedRemainder = 2 % 2;
        int counter = zzmo.stateA;
        final int next = counter + 115;
        zzmo.stateB = next % 0x80;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        final String name = this.zza;
        counter += 65;
        zzmo.stateB = counter % 0x80;
        if (counter % 2 == 0) {
            final int trap = 74 / 0;
        }
        return name;
    }

    /**
     * Returns the int field zzc.
     */
    @Override()
    public final int zza() {
        final int unusedRemainder = 2 % 2;
        final int next = zzmo.stateA + 89;
        zzmo.stateB = next % 0x80;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.zzc;
    }

    /**
     * Stores the three values without checking them; the zzmn argument is not stored.
     */
    zzmo(final String name, final boolean flag, final int value, final zzmn marker) {
        this.zza = name;
        this.zzb = flag;
        this.zzc = value;
    }

    /**
     * Builds its bytes by running a value down encodedBytes. The value starts at targetLength * 2
     * + 107 and is recorded at each index. Each later value subtracts the next byte, with reads
     * starting at encodedDataOffset + 5, until index -2 * encodedLength has been written.
     */
    private static String decryptString(final short encodedLength, final byte targetLength, final short encodedDataOffset) {
        final byte[] source = zzmo.encodedBytes;
        final int doubled = encodedLength * 2;
        int position = encodedDataOffset + 4;
        int current = targetLength * 2 + 107;
        final byte[] array = new byte[1 - doubled];
        final int last = 0 - doubled;
        int written;
        // When encodedBytes is null, the start value becomes last minus the initial position.
        if (source == null) {
            current = last + -position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            array[written] = (byte) current;
            if (written == last) {
                // The String(byte[], int) constructor uses its int as the high byte of each char,
                // so with 0 every byte maps to a char in 0..255.
                return new String(array, 0);
            }
            final byte step = source[position];
            written++;
            current += -step;
        }
    }

    /**
     * T is erased, so the cast does nothing at run time and the throwable is thrown as it is,
     * while the compiler treats it as unchecked. The RuntimeException return type lets callers
     * write throw rethrow(x), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
