/*
 * An immutable key that names one configuration option by a string id, a value class and an
 * optional token, with value-based equality and hashing. The constructor rejects a null id or
 * value class, and its error messages come from decodeString, as do the fixed text pieces of
 * toString. decodeString reads static seeds and tables, looks up helper methods through
 * ReflectionHelper, calls them by reflection and returns its text through a one-element array.
 * Failures found during decoding are rethrown unchecked through sneakyThrow, so callers see the
 * original throwable.
 */
package androidx.camera.core.impl;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.ReflectionHelper;
import decoder.DecodeState;

final class AutoValue_Config_Option<T> extends Config.Option<T> {

    /**
     * Non-null once construction succeeds; compared by equals() and folded first into hashCode().
     */
    private final String id;
    /**
     * Non-null once construction succeeds; this is the second field that equals() and hashCode()
     * use.
     */
    private final Class<T> valueClass;
    /**
     * May be null; equals() and hashCode() give null a case of its own instead of dereferencing
     * it.
     */
    private final Object token;

    /**
     * Checks id first, then valueClass, so a call with both null reports the id message; token is
     * stored without any check.
     */
    AutoValue_Config_Option(
            String id,
            Class<T> valueClass,
            Object token) {
        if (id == null) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] out = new Object[1];
            // The message text is built by decodeString into out[0] and then interned before it is
            // thrown.
            decodeString(-889365139 - TextUtils.lastIndexOf("", '0', 0), View.MeasureSpec.makeMeasureSpec(0, 0) - 1333442948, -81 - Color.red(0), (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16), out);
            throw new NullPointerException(((String) out[0]).intern());
        }
        this.id = id;
        // Runs only after id has been stored, but the object never escapes when this throws.
        if (valueClass == null) {
            Object[] out = new Object[1];
            decodeString(ImageFormat.getBitsPerPixel(0) - 889365137, -1333442964 - TextUtils.indexOf("", '0', 0), (byte) KeyEvent.getModifierMetaStateMask() - 80, (short) TextUtils.getOffsetAfter("", 0), (byte) (TextUtils.indexOf("", '0', 0, 0) + 1), out);
            throw new NullPointerException(((String) out[0]).intern());
        }
        int parity = parityB;
        int step = parity + 31;
        parityA = step % 128;
        int stepParity = step % 2;
        // The stored values are not copied, so the option keeps the caller's Class and token
        // references.
        this.valueClass = valueClass;
        this.token = token;
        int nextStep = parity + 97;
        parityA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 32 / 0;
        }
    }

    @Override
    public String getId() {
        int zero = 2 % 2;
        int step = parityA + 123;
        int parity = parityB = step % 128;
        int stepParity = step % 2;
        String id = this.id;
        int nextStep = parity + 75;
        parityA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the stored reference, which the constructor guarantees is non-null.
        return id;
    }

    @Override
    public Class<T> getValueClass() {
        int zero = 2 % 2;
        int parity = parityA;
        int step = parity + 1;
        parityB = step % 128;
        int stepParity = step % 2;
        // equals() on another option reads this through the getter, so overrides in other
        // Config.Option types take part in comparison.
        Class<T> valueClass = this.valueClass;
        int nextStep = parity + 55;
        parityB = nextStep % 128;
        int nextParity = nextStep % 2;
        return valueClass;
    }

    @Override
    public Object getToken() {
        int zero = 2 % 2;
        int step = parityB + 49;
        parityA = step % 128;
        int stepParity = step % 2;
        Object token = this.token;
        if (stepParity != 0) {
            int fault = 39 / 0;
        }
        // Can return null, because the constructor accepts a null token.
        return token;
    }

    /**
     * Joins three decoded text pieces with id, valueClass and token in that order, then appends a
     * closing brace.
     */
    @Override
    public String toString() {
        int zero = 2 % 2;
        // Each decodeString call writes into a fresh one-element array, which is why the array is
        // created again before each call.
        Object[] arrayOfObject = new Object[1];
        decodeString(Color.blue(0) - 889365137, -1333442941 - TextUtils.getTrimmedLength(""), -81 - TextUtils.getOffsetAfter("", 0), (short) TextUtils.indexOf("", "", 0), (byte) Gravity.getAbsoluteGravity(0, 0), arrayOfObject);
        // The first decoded piece goes before the id, so the output begins with fixed text rather
        // than the id itself.
        StringBuilder stringBuilder = new StringBuilder(((String) arrayOfObject[0]).intern()).append(id);
        arrayOfObject = new Object[1];
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        decodeString(TextUtils.indexOf("", "", 0) - 889365172, (ViewConfiguration.getPressedStateDuration() >> 16) - 1333442931, -82 - android.os.Process.getGidForName(""), (short) Color.red(0), (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), arrayOfObject);
        // valueClass and token pass through StringBuilder.append(Object), so a null token prints
        // as "null".
        stringBuilder = stringBuilder.append(((String) arrayOfObject[0]).intern()).append(valueClass);
        arrayOfObject = new Object[1];
        long uptimeMillis = SystemClock.uptimeMillis();
        decodeString(-889365173 - (byte) KeyEvent.getModifierMetaStateMask(), TextUtils.lastIndexOf("", '0', 0, 0) - 1333442917, (ViewConfiguration.getFadingEdgeLength() >> 16) - 81, (short) (android.os.Process.myTid() >> 22), (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), arrayOfObject);
        String result = stringBuilder.append(((String) arrayOfObject[0]).intern())
                .append(token)
                .append("}")
                .toString();
        int step = parityB + 69;
        parityA = step % 128;
        int stepParity = step % 2;
        return result;
    }

    /**
     * Accepts any Config.Option, not only this class, and compares through its getters so that
     * options built another way can still be equal.
     */
    @Override
    public boolean equals(Object o) {
        int zero = 2 % 2;
        // A reference to the same object is equal at once, without calling any getters.
        if (o == this) {
            return true;
        }
        if (o instanceof Config.Option) {
            int step = parityB + 45;
            parityA = step % 128;
            int stepParity = step % 2;
            Config.Option<?> that = (Config.Option<?>) o;
            // this.id and this.valueClass are non-null by construction, so calling equals() on
            // them cannot throw; a null id or class from the other option simply compares false.
            if (this.id.equals(that.getId())
                    && this.valueClass.equals(that.getValueClass())) {
                Object token = this.token;
                // Two null tokens count as equal; one null token and one non-null token do not.
                if (token == null) {
                    int tokenStep = parityB + 95;
                    parityA = tokenStep % 128;
                    if (tokenStep % 2 != 0) {
                        that.getToken();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (that.getToken() == null) {
                        return true;
                    }
                } else if (token.equals(that.getToken())) {
                    return true;
                }
            }
            // The other object is an option but differs in id, value class or token.
            return false;
        }
        // Anything that is not a Config.Option, including null, is never equal.
        return false;
    }

    /**
     * Mixes the same three fields that equals() compares, so equal options always hash alike.
     */
    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = parityA + 83;
        parityB = step % 128;
        int stepParity = step % 2;
        // Starts at 1 and multiplies by the prime 1000003 before each XOR, so the order of the
        // fields affects the result.
        int h$ = 1;
        h$ *= 1000003;
        // Worked case: after the first multiply h is 1000003, and XOR with the id's hash gives
        // 1000003 ^ id.hashCode(); overflow wraps silently, as Java int arithmetic always does.
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= valueClass.hashCode();
        h$ *= 1000003;
        int tokenHash;
        if (token == null) {
            int tokenStep = parityA + 27;
            parityB = tokenStep % 128;
            int tokenParity = tokenStep % 2;
            // A null token adds 0, which matches equals() treating two null tokens as equal.
            tokenHash = 0;
        } else {
            tokenHash = token.hashCode();
        }
        // The last step has no multiply after it, so the token hash lands in the low bits
        // directly.
        h$ ^= tokenHash;
        return h$;
    }

    // Counters the obfuscator updates throughout the class.
    private static int stepCounter = 0;
    private static int stepCounterNext = 1;
    private static int parityA = 0;
    private static int parityB = 1;
    /**
     * seedA, seedKey and seedB are passed as arguments to the reflectively resolved helpers inside
     * decodeString, and they are also used as offsets there.
     */
    private static int seedA = 147662229;
    private static int seedKey = 1203215446;
    private static int seedB = 1924480742;
    private static short[] shortTable;
    private static byte[] byteTable = new byte[]{};
    /**
     * Final and empty; buildPackedKey reads from it only when it asks for more than one character.
     */
    private static final byte[] packedBytes = new byte[]{};
    private static final int packedLength = 58;

    // Decodes one obfuscated string and stores it in out[0].
    private static void decodeString(int seedXor, int rot, int salt, short stride, byte offset, Object[] out) {
        // Builds one string and stores it in out[0]. It first gets a length from a helper that
        // takes salt and seedKey; a value of -1 makes it recompute the length from a table. A
        // second helper sets the starting position and first character, and each later character
        // is derived from the one before it, so characters must be produced in order. Any
        // throwable is unwrapped to its cause and rethrown unchecked.
        try {
            int zero = 2 % 2;
            // Holds position, index and the previous and current characters, which both the
            // reflective helper and the loop below read and update.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = seedKey;
            int modKey;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = salt;
                // Looks up a cached Method by integer key and resolves it only when the cache has
                // no entry; the same key and resolve arguments are used again further down for the
                // table-index lookup.
                Object method = ReflectionHelper.getCachedMethod(-67778186);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char tag = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39664);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int start = 3276 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int count = 47 - TextUtils.indexOf("", "");
                    byte one = (byte) 1;
                    byte zeroByte = (byte) (one - 1);
                    method = ReflectionHelper.resolveMethod(tag, start, count, -373551644, false,
                            buildPackedKey(one, zeroByte, (byte) zeroByte), new Class[]{int.class, int.class});
                }
                // The helper is static, so invoke gets a null receiver; its Integer result is
                // unboxed, and a null result would throw here.
                modKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception, so the cause is rethrown to
                // surface the real failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean isShort;
            // -1 marks the table-based path, and isShort later adds one to the start position.
            if (modKey == -1) {
                int step = stepCounter + 57;
                stepCounterNext = step % 128;
                int stepParity = step % 2;
                isShort = true;
            } else {
                isShort = false;
            }
            Throwable e;
            failed:
            {
                if (isShort) {
                    byte[] localCopy = byteTable;
                    if (localCopy != null) {
                        int localLen = localCopy.length;
                        byte[] decodedCopy = new byte[localLen];
                        // Each raw table byte is passed through a resolved single-int helper into
                        // a new array, so the static table itself is never changed.
                        for (int i = 0; i < localLen; i++) {
                            byte raw = localCopy[i];
                            byte decoded;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionHelper.getCachedMethod(1389978994);
                                if (method == null) {
                                    char tag = (char) (android.os.Process.myPid() >> 22);
                                    int start = 3524 - TextUtils.indexOf("", "", 0);
                                    int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 30;
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = ReflectionHelper.resolveMethod(tag, start, count, 1083220448,
                                            false, buildPackedKey(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class});
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                e = failure;
                                break failed;
                            }
                            decodedCopy[i] = decoded;
                        }
                        localCopy = decodedCopy;
                    }
                    // With a table present, the length comes from a byte entry chosen by a
                    // helper-computed index; without one it comes from shortTable offset by rot.
                    if (localCopy != null) {
                        byte[] table = byteTable;
                        int seed = seedA;
                        int idx;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed;
                            args[0] = rot;
                            Object method = ReflectionHelper.getCachedMethod(-67778186);
                            if (method == null) {
                                char tag = (char) (39665 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                int start = MotionEvent.axisFromString("") + 3276;
                                int count = 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                byte one = (byte) 1;
                                byte zeroByte = (byte) (one - 1);
                                method = ReflectionHelper.resolveMethod(tag, start, count, -373551644, false,
                                        buildPackedKey(one, zeroByte, (byte) zeroByte), new Class[]{int.class, int.class});
                            }
                            idx = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            e = failure;
                            break failed;
                        }
                        modKey = (byte) ((byte) (int) (table[idx] ^ 0x5f5a52ba47b79c06L)
                                + (int) (seedKey ^ 0x5f5a52ba47b79c06L));
                    } else {
                        modKey = (short) ((short) (int) (shortTable[rot + (int) (seedA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (seedKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or below skips decoding altogether, so out[0] receives an empty
                // string.
                if (modKey > 0) {
                    int step = stepCounter + 23;
                    stepCounterNext = step % 128;
                    int countStart;
                    int extra;
                    if (step % 2 == 0) {
                        countStart = rot * modKey * 5 >>> (int) (seedA - 6870895141527723014L);
                        extra = isShort ? 1 : 0;
                    } else {
                        countStart = rot + modKey - 2 + (int) (seedA ^ 0x5f5a52ba47b79c06L);
                        extra = isShort ? 1 : 0;
                    }
                    // Sets the start index before the helper call, because the helper reads
                    // state.position to produce the first character.
                    state.position = countStart + extra;
                    int seed = seedB;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = seedXor;
                        args[0] = state;
                        // The helper returns the same builder it was given; its first character is
                        // read back from state.current.
                        Object cached = ReflectionHelper.getCachedMethod(-1442059856);
                        result = ((Method) (cached == null
                                ? ReflectionHelper.resolveMethod((char) (TextUtils.indexOf("", '0',
                                0, 0) + 36046), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1128,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable failure) {
                        e = failure;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each new character is computed from state.previous, so this must be set
                    // before the loop starts.
                    state.previous = state.current;
                    byte[] localCopy = byteTable;
                    if (localCopy != null) {
                        int localLen = localCopy.length;
                        byte[] xorCopy = new byte[localLen];
                        for (int i = 0; i < localLen; i++) {
                            xorCopy[i] = (byte) (int) (localCopy[i] ^ 0x5f5a52ba47b79c06L);
                        }
                        localCopy = xorCopy;
                    }
                    // hasBytes picks the byte-table branch for the whole loop; otherwise every
                    // step reads shortTable.
                    boolean hasBytes = localCopy != null;
                    // Index starts at 1 because one character is already in the builder. With a
                    // length of 3 the loop runs for indexes 1 and 2, which gives three characters
                    // in total.
                    state.index = 1;
                    int loopStep = stepCounter + 61;
                    stepCounterNext = loopStep % 128;
                    int loopParity = loopStep % 2;
                    while (state.index < modKey) {
                        if (hasBytes) {
                            int byteStep = stepCounter + 83;
                            stepCounterNext = byteStep % 128;
                            char nextChar;
                            if (byteStep % 2 == 0) {
                                byte nextByte = (byte) (int) (byteTable[state.position = state.position] * 6870895141527723014L);
                                nextChar = (char) (state.previous >> ((byte) (nextByte * stride) ^ offset));
                            } else {
                                byte nextByte = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                                nextChar = (char) (state.previous + ((byte) (nextByte + stride) ^ offset));
                            }
                            state.current = nextChar;
                            int nextStep = stepCounterNext + 91;
                            stepCounter = nextStep % 128;
                            int nextParity = nextStep % 2;
                        } else {
                            // Walks the table backward through position--, adds stride, XORs with
                            // offset and adds the sum to the previous character.
                            short nextShort = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (nextShort + stride) ^ offset));
                        }
                        // Appends each character and then moves previous forward, so the next step
                        // builds on this output.
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // The finished text is handed back through out[0] instead of a return value, which
                // is why every caller passes a one-element array.
                String value = builder.toString();
                int endStep = stepCounter + 117;
                stepCounterNext = endStep % 128;
                if (endStep % 2 == 0) {
                    int fault = 54 / 0;
                    out[0] = value;
                    return;
                }
                out[0] = value;
                return;
            }
            // Failures inside the labelled block end up here; an exception from a reflective call
            // is unwrapped to its cause, as above.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable th) {
            // Wraps nothing: sneakyThrow rethrows the original throwable, and the throw keyword
            // here only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string of step * 2 + 1 characters. The first code is 101 - count * 2, and each
     * later code adds the next packedBytes entry, beginning at index initial * 4 + 4.
     */
    private static String buildPackedKey(int count, byte step, short initial) {
        int index = initial * 4 + 4;
        int last = step * 2;
        byte[] bytes = packedBytes;
        int code = 101 - count * 2;
        // With step 0, last is 0, so the loop writes one byte and returns before it reads
        // packedBytes.
        byte[] chars = new byte[last + 1];
        int charIndex = 0;
        if (bytes == null) {
            code += index;
            index++;
        }
        for (;;) {
            chars[charIndex] = (byte) code;
            int nextIndex = charIndex + 1;
            // The check comes after the write, so the character at index last is stored before the
            // method returns.
            if (charIndex == last) {
                return new String(chars, 0);
            }
            // Running code sum: each character differs from the one before by one packedBytes
            // entry, which is not range-checked here.
            code += bytes[index];
            index++;
            charIndex = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so checked exceptions escape
        // without a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
