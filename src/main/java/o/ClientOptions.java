/*
 * Holds two client options, a boolean flag and a name, copied from a ClientOptionsBuilder, and
 * exposes them through static package accessors, a Bundle form and value equality. toBundle gets
 * each Bundle key from decodeKey, which passes every input character through two reflectively
 * resolved static methods and then unmasks it with xorKey. Most methods also advance the shared
 * static counters stateB and stateC, which the modulo keeps in 0..127. The static initializer sets
 * the counters and xorKey, then builds DEFAULT from a fresh builder.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.lang.reflect.Method;

@Deprecated
public final class ClientOptions implements Api.ApiOptions.Optional {

    /**
     * Copied from the builder; compared in equals, hashed and written to the Bundle.
     */
    private final boolean flag;
    private final String name;
    /**
     * Set to null by the only constructor, so getDirectory returns null for every instance.
     */
    private final String directory;

    /**
     * Options built from an unmodified ClientOptionsBuilder in the static initializer.
     */
    public static final ClientOptions DEFAULT;

    /**
     * Reads the builder's fields once, so later changes to the builder do not reach this instance.
     */
    public ClientOptions(ClientOptionsBuilder builder) {
        this.directory = null;
        this.flag = builder.flag;
        this.name = builder.name;
    }

    public final Bundle toBundle() {
        int i = 2 % 2;
        Bundle bundle = new Bundle();
        Object[] keyResult = new Object[1];
        // The seed is 47713 less the upper 16 bits of the key-repeat timeout; decodeKey leaves its
        // string in keyResult[0].
        decodeKey(new char[]{}, 47713 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), keyResult);
        // The first key is stored with a null value, so the Bundle holds that key with no string
        // attached.
        bundle.putString(((String) keyResult[0]).intern(), null);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] flagKeyResult = new Object[1];
        // The sign term is -1, 0 or 1, so a zoom-controls timeout of 3000 ms gives a seed of 53018
        // - 1 = 53017.
        decodeKey(new char[]{}, 53018 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), flagKeyResult);
        bundle.putBoolean(((String) flagKeyResult[0]).intern(), this.flag);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] nameKeyResult = new Object[1];
        // The packed position goes through the same -1/0/1 sign test before it is added to 31482.
        decodeKey(new char[]{}, (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 31482, nameKeyResult);
        bundle.putString(((String) nameKeyResult[0]).intern(), this.name);
        // Advances the shared counters; the returned Bundle does not depend on them.
        int i2 = stateB + 61;
        stateC = i2 % 128;
        int i3 = i2 % 2;
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = 2 % 2;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientOptions)) {
            int i2 = stateB + 49;
            stateC = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 55 / 0;
            }
            return false;
        }
        ClientOptions other = (ClientOptions) obj;
        String otherDirectory = other.directory;
        // Objects.equal(null, null) is always true, so equality comes down to the flag and the
        // name, and two null names count as equal.
        if (Objects.equal(null, null) && this.flag == other.flag && Objects.equal(this.name, other.name)) {
            int i2 = stateC;
            int i3 = i2 + 13;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            int i5 = i2 + 51;
            stateB = i5 % 128;
            if (i5 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 2 % 2;
        int i2 = stateB + 49;
        stateC = i2 % 128;
        // Hashes the flag and the name with null entries in the directory position;
        // Objects.hashCode combines its arguments the way Arrays.hashCode does.
        int hashCode = i2 % 2 != 0 ? Objects.hashCode(null, Boolean.valueOf(this.flag), null, this.name) : Objects.hashCode(null, Boolean.valueOf(this.flag), this.name);
        return hashCode;
    }

    /**
     * Static accessor for same-package callers; reads the field directly and advances the
     * counters.
     */
    static String getName(ClientOptions options) {
        int i = 2 % 2;
        int i2 = stateC + 55;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        String str = options.name;
        if (i3 == 0) {
            int i4 = 3 / 0;
        }
        return str;
    }

    /**
     * Reads directory, which the constructor always sets to null.
     */
    static String getDirectory(ClientOptions options) {
        int i = 2 % 2;
        int i2 = stateB;
        int i3 = i2 + 105;
        stateC = i3 % 128;
        int i4 = i3 % 2;
        String str = options.directory;
        if (i4 != 0) {
            int i5 = 9 / 0;
        }
        int i6 = i2 + 77;
        stateC = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 77 / 0;
        }
        return str;
    }

    static boolean getFlag(ClientOptions options) {
        int i = 2 % 2;
        int i2 = stateB + 87;
        stateC = i2 % 128;
        int i3 = i2 % 2;
        boolean flag = options.flag;
        if (i3 != 0) {
            int i4 = 54 / 0;
        }
        return flag;
    }
    
    /**
     * Part of the mask in decodeKey: each value returned by the per-character method is XORed with
     * xorKey combined with a fixed constant.
     */
    private static long xorKey;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateA;
    /**
     * Advanced in decodeKey's second pass, and kept in 0..127 by the modulo.
     */
    private static int rotor;
    private static int rotorBase = 1;


    static {
        // The counters start at 1 before any method reads them.
        stateA = 1;
        stateB = 1;
        initXorKey();
        DEFAULT = new ClientOptions(new ClientOptionsBuilder());
        int i = stateD + 89;
        stateA = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Called from the static initializer before any key is decoded.
     */
    static void initXorKey() {
        xorKey = 716044907071034165L;
    }

    /**
     * Throws the given throwable through an unchecked cast, and because T is inferred as
     * RuntimeException at the call site, checked throwables escape with their original type and no
     * throws clause. The return type only lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Decodes the given characters through reflectively resolved helpers and stores the resulting string in out[0].
    private static void decodeKey(char[] input, int seed, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = input.length;
            // Holds one long per input character until the second pass narrows each one to a char.
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            decode:
            while (true) {
                // Once every character has been processed, the second pass builds the output
                // characters.
                if (state.index >= input.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (state.index < input.length) {
                        int i1 = rotorBase + 41;
                        rotor = i1 % 128;
                        int i2 = i1 % 2;
                        // The cast keeps only the low 16 bits, so a decoded value of 65601 becomes
                        // char 65.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            // The method is fetched from ReflectionCache by id and resolved only
                            // when the cache returns null, then invoked statically with the state
                            // object passed twice.
                            Object method = ReflectionCache.lookup(1140222391);
                            if (method == null) {
                                char c = (char) (TextUtils.getCapsMode("", 0, 0) + 3569);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ReflectionCache.resolve(c,
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1230,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int i3 = rotor + 47;
                        rotorBase = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    // The string is returned through out[0]; callers read and cast that slot.
                    out[0] = new String(chars);
                    return;
                }
                // The index is captured before the calls because the invoked methods receive state
                // and can change state.index.
                int index = state.index;
                char current = input[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // Resolves the per-character method, which takes the character code and the
                    // state and returns a Long.
                    Object method = ReflectionCache.lookup(-1473744609);
                    if (method == null) {
                        char c = (char) (17870 - android.os.Process.getGidForName(""));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ReflectionCache.resolve(c,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1107,
                                20 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Unmasks the value with xorKey combined with the fixed constant and stores it at
                // the captured index.
                decoded[index] = value ^ (xorKey ^ 0x7df3d14ad44def89L);
                try {
                    // Nothing in this method increments state.index, so moving through the input
                    // depends on this reflective call; when it returns normally the loop goes on.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.lookup(1140222391);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        char c = (char) (3569
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        int offset = 1230 - Color.blue(0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ReflectionCache.resolve(c, offset,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown in place of the wrapper when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without declaring it.
            throw rethrowUnchecked(thrown);
        }
    }

}
