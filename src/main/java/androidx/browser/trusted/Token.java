/*
 * Wraps a client app's signing-fingerprint data in a TokenContents so that it can be built from an
 * installed package, turned into bytes, rebuilt from those bytes and later checked against a
 * package. create asks PackageIdentityUtils for the package's fingerprints and builds
 * TokenContents from them, serialize and deserialize hand off to TokenContents, and matches passes
 * the held contents back to PackageIdentityUtils. The static initializer first sets the seed
 * fields through initSeeds and then runs decodeString to produce TAG, so initSeeds must run before
 * any decoding. Several static counters are shared and rewritten by almost every method.
 */
package androidx.browser.trusted;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import decoder.DecoderState;
import decoder.MethodCache;

/**
 * Holds exactly one TokenContents; because the constructor is private, instances come only from
 * create or deserialize.
 */
public final class Token {
    private static int seedA;
    private static int seedB;
    /**
     * Byte source for decodeString; when it is null, decodeString reads shortTable instead, and it
     * is read both directly and through a reflectively resolved per-byte transform.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int seedE;
    /**
     * Read by decodeConstant only when lengthSeed is above zero; every call in this class passes
     * zero, so no element is read.
     */
    private static final byte[] constantData = {};
    private static final int stringKeyLength;
    /**
     * These counters are rewritten modulo 128 whenever they are updated, so their values stay in
     * 0..127, and each method reads one counter of a pair and writes the other.
     */
    private static int opCounterA;
    private static int opCounterB;
    private static int counterC;
    private static int counterD;
    private static int counterE;
    private static int counterF;
    /**
     * Assigned once in the static initializer from the string decodeString leaves in its
     * out-parameter, then interned.
     */
    private static final String TAG;
    /**
     * Every instance method delegates to this value, and it is never reassigned.
     */
    private final TokenContents mContents;

    static {
        stringKeyLength = 40;
        opCounterA = 0;
        opCounterB = 1;
        counterC = 0;
        counterD = 1;
        counterE = 0;
        counterF = 1;
        // Must run before decodeString, which reads seedA, seedB, seedE and byteTable.
        initSeeds();
        // Each decodeString argument is a constant adjusted by a platform query, often a
        // view-configuration value shifted right by 16 or 8 bits.
        int keySeed = android.os.Process.getGidForName("") + 811564139;
        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) - 1560560292;
        int lengthSeed = -64 - (ViewConfiguration.getScrollBarSize() >> 8);
        short delta = (short) TextUtils.indexOf("", "", 0, 0);
        byte xorKey = (byte) (25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        // One-element array used as an out-parameter; decodeString stores the built String in slot
        // 0.
        Object[] result = new Object[1];
        decodeString(keySeed, offset, lengthSeed, delta, xorKey, result);
        TAG = ((String) result[0]).intern();
        int counter = counterD + 125;
        counterC = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Construct a Token object from the fingerprints of the specified client app. Returns null if
     * it wasn't possible to get fingerprints from the package.
     */
    public static Token create(String clientPackageName, PackageManager pm) {
        int ignored = 2 % 2;
        int counter = counterF + 17;
        counterE = counter % 128;
        int parity = counter % 2;
        // A null list means the package's fingerprints could not be read, and the method then
        // returns null without building TokenContents.
        List fingerprints = PackageIdentityUtils.getFingerprintsForPackage(clientPackageName, pm);
        if (fingerprints == null) {
            return null;
        }
        Token token;
        try {
            token = new Token(TokenContents.create(clientPackageName, fingerprints));
        } catch (IOException e) {
            // An IOException from TokenContents.create lands here, and the calls below have their
            // results discarded, so callers get the same null as for missing fingerprints.
            ViewConfiguration.getLongPressTimeout();
            View.resolveSizeAndState(0, 0, 0);
            KeyEvent.normalizeMetaState(0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            Gravity.getAbsoluteGravity(0, 0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            TextUtils.lastIndexOf("", '0', 0, 0);
            TextUtils.indexOf("", "");
            Color.green(0);
            ViewConfiguration.getDoubleTapTimeout();
            return null;
        }
        int nextCounter = counterE + 15;
        counterF = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return token;
    }

    /**
     * Reconstructs a Token object from a serialized representation returned by {@link #serialize()}.
     */
    public static Token deserialize(byte[] serialized) {
        int ignored = 2 % 2;
        // Parsing is left entirely to TokenContents.deserialize; this method adds no check of the
        // bytes.
        Token token = new Token(TokenContents.deserialize(serialized));
        int counter = counterF + 45;
        counterE = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return token;
    }

    /**
     * Stores the contents as given, with no copy or null check.
     */
    private Token(TokenContents contents) {
        mContents = contents;
    }

    /**
     * Serializes this token to a binary representation.
     */
    public byte[] serialize() {
        int ignored = 2 % 2;
        int counter = counterE + 71;
        counterF = counter % 128;
        int parity = counter % 2;
        TokenContents contents = this.mContents;
        if (parity == 0) {
            contents.serialize();
            throw null;
        }
        // Returns whatever TokenContents.serialize produces for the held contents.
        return contents.serialize();
    }

    /**
     * Verifies that the token matches the app that it claims to describe.
     */
    public boolean matches(String packageName, PackageManager pm) {
        int ignored = 2 % 2;
        int counter = counterE + 19;
        counterF = counter % 128;
        int parity = counter % 2;
        TokenContents contents = this.mContents;
        if (parity == 0) {
            PackageIdentityUtils.packageMatchesToken(packageName, pm, contents);
            ((Object) null).hashCode();
            throw null;
        }
        // The comparison is done by PackageIdentityUtils.packageMatchesToken against the stored
        // contents, so the result depends only on that call.
        return PackageIdentityUtils.packageMatchesToken(packageName, pm, contents);
    }

    /**
     * Decodes a hidden string from the seed tables and stores it in {@code result[0]}.
     */
    private static void decodeString(int keySeed, int offset, int lengthSeed, short delta, byte xorKey,
            Object[] result) {
        // Gets a length, picks a start position, appends a first character produced by a
        // reflective call, and then walks a table backwards, deriving each further character from
        // the previous one; failures are rethrown unchecked.
        try {
            int ignored = 2 % 2;
            DecoderState state = new DecoderState();
            StringBuilder sb = new StringBuilder();
            int seed = seedE;
            Throwable failure;
            invoke: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthSeed;
                    // Each reflective target is looked up by numeric id in MethodCache, and is
                    // resolved through MethodCache.resolveMethod from platform-derived arguments
                    // only on a cache miss.
                    Object method = MethodCache.getCachedMethod(-67778186);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char key = (char) (39666
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int position = 3275 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int count = TextUtils.getCapsMode("", 0, 0) + 47;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolveMethod(key, position, count, -373551644, false,
                                decodeConstant(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    // Invoked statically with (lengthSeed, seedE), and the boxed Integer result
                    // becomes the string length.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Records the failure and leaves the labelled block, so the cause is unwrapped
                    // at the end of the method.
                    failure = t;
                    break invoke;
                }
                int usesTable;
                // Only a returned length of -1 switches to the table-based path; any other value
                // is used as is.
                if (length == -1) {
                    int counter = opCounterA + 121;
                    opCounterB = counter % 128;
                    int parity = counter % 2;
                    usesTable = 1;
                } else {
                    usesTable = 0;
                }
                if (usesTable != 0) {
                    int counter = opCounterA + 69;
                    opCounterB = counter % 128;
                    int parity = counter % 2;
                    byte[] table = byteTable;
                    // Runs every byte of byteTable through a reflective transform into a new
                    // array, leaving byteTable unchanged, and an empty table produces no calls.
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = MethodCache.getCachedMethod(1389978994);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int position = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3524;
                                    int count = 29 - (byte) KeyEvent.getModifierMetaStateMask();
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolveMethod(key, position, count, 1083220448,
                                            false, decodeConstant(first, second, (byte) (second + 1)),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break invoke;
                            }
                            decoded[index] = byteValue;
                        }
                        table = decoded;
                    }
                    // A non-null table selects byteTable; otherwise shortTable is indexed by
                    // offset plus seedA XORed with the fixed mask.
                    if (table != null) {
                        byte[] source = byteTable;
                        int seedIndex = seedA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seedIndex;
                            args[0] = offset;
                            Object method = MethodCache.getCachedMethod(-67778186);
                            if (method == null) {
                                char key = (char) (39665 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                int position = 3275 - View.MeasureSpec.getSize(0);
                                int count = (ViewConfiguration.getJumpTapTimeout() >> 16) + 47;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolveMethod(key, position, count, -373551644, false,
                                        decodeConstant(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Unlike the other reflective calls, a failure here is unwrapped and
                            // rethrown at once rather than routed through the labelled block.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // The entry and seedE are each XORed with the same long mask, and the
                        // narrowing to byte limits the length to -128..127.
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (seedE ^ 0x5f5a52ba47b79c06L));
                    } else {
                        length = (short) ((short) (int) (shortTable[offset + (int) (seedA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (seedE ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or less appends nothing, so result[0] becomes an empty string.
                if (length > 0) {
                    // Characters are read downward from this start position, which is shifted by
                    // the seedA term and, on the table path, by one more.
                    int start = offset + length - 2 + (int) (seedA ^ 0x5f5a52ba47b79c06L);
                    int adjust;
                    if (usesTable != 0) {
                        adjust = 1;
                    } else {
                        int counter = opCounterB + 17;
                        opCounterA = counter % 128;
                        int parity = counter % 2;
                        adjust = 0;
                    }
                    state.position = start + adjust;
                    int seedValue = seedB;
                    Object builder;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seedValue;
                        args[1] = keySeed;
                        args[0] = state;
                        // Receives state, keySeed, seedB and sb; its return value is used as the
                        // StringBuilder, and it must set state.currentChar, which becomes the
                        // first character.
                        Object cached = MethodCache.getCachedMethod(-1442059856);
                        builder = ((Method) (cached == null
                                ? MethodCache.resolveMethod((char) (36045
                                - (ViewConfiguration.getTapTimeout() >> 16)),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1128, Color.argb(0, 0, 0, 0) + 12,
                                -1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class})
                                : cached)).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invoke;
                    }
                    ((StringBuilder) builder).append(state.currentChar);
                    // Each character is computed relative to the previous one, so this chaining
                    // value must be set before the loop.
                    state.previousChar = state.currentChar;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                            index++;
                            int counter = opCounterB + 39;
                            opCounterA = counter % 128;
                            int parity = counter % 2;
                        }
                        table = decoded;
                    }
                    // The choice between byte and short source depends only on whether byteTable
                    // is non-null.
                    int hasByteTable = table != null ? 1 : 0;
                    state.index = 1;
                    // Starts at 1 because the first character was already appended, so exactly
                    // length characters are produced in total.
                    while (state.index < length) {
                        int counter = opCounterA + 51;
                        opCounterB = counter % 128;
                        if (counter % 2 == 0) {
                            throw null;
                        }
                        if (hasByteTable != 0) {
                            // For example, with previousChar 100, raw 5, delta 0 and xorKey 25,
                            // (5+0)^25 is 28, giving character 128, and position then moves down
                            // by one.
                            byte raw = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((byte) (raw + delta) ^ xorKey));
                        } else {
                            short raw = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((short) (raw + delta) ^ xorKey));
                        }
                        sb.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.index++;
                    }
                }
                result[0] = sb.toString();
                return;
            }
            // Reflective invocation wraps target exceptions, so the cause is preferred when it is
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // sneakyThrow itself throws, so the throw of its return value is never reached.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the seed values and an empty non-null byteTable, and leaves shortTable unassigned.
     */
    static void initSeeds() {
        seedA = 447995554;
        seedE = 1203215427;
        seedB = -2011750420;
        byteTable = new byte[]{};
    }

    /**
     * Builds a short constant string from {@code constantData}.
     */
    private static String decodeConstant(int indexSeed, int lengthSeed, byte startVal) {
        byte[] data = constantData;
        // For example, decodeConstant(0, 0, 1) starts with index 3, value 1*2+99 = 101 and end 0,
        // so it writes the single byte 101 and returns before touching data.
        int index = 3 - indexSeed * 4;
        int value = startVal * 2 + 99;
        int end = lengthSeed * 2;
        // Holds end+1 bytes, and each loop pass writes one of them and then subtracts the next
        // data byte from the value.
        byte[] out = new byte[end + 1];
        int pos;
        if (data == null) {
            value = index + -value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            if (pos == end) {
                // The high-byte constructor with hibyte 0 maps each byte to the char of its
                // unsigned value.
                return new String(out, 0);
            }
            byte step = data[index];
            pos++;
            value += -step;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged
        // without being declared.
        throw (T) thrown;
    }
}
