/*
 * Holds a library name and version pair as an immutable value with equality, hashing and text
 * rendering. The constructor rejects null for either field, throwing NullPointerException with a
 * message built at runtime by decodeString. decodeString turns a char array into a String by
 * running each char past two static methods found through MethodCache and called by reflection.
 * buildDecodedString makes the short name strings passed to MethodCache.resolve. The static
 * counters are shared by every instance and method and are reduced mod 128 on each update, so they
 * stay within 0 to 127.
 */
package com.google.firebase.platforminfo;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import javax.annotation.Nonnull;

import support.DecodeState;
import support.MethodCache;

final class AutoValue_LibraryVersion extends LibraryVersion {
    private static final byte[] encodedBytes = {};
    private static final int encodedMask;
    private static int cursorA;
    private static int cursorB;
    private static int counterIndex;
    private static int stateIndex;
    /**
     * Key material for decodeString: XORed with a constant for DecodeState.prepareChars, and
     * passed unchanged as the third argument of each per-char call.
     */
    private static long xorKey;
    private final String libraryName;
    private final String version;

    static {
        encodedMask = 31;
        cursorA = 0;
        cursorB = 1;
        counterIndex = 0;
        stateIndex = 1;
        xorKey = -3028727245018841546L;
    }

    /**
     * Both arguments must be non-null. The version is checked only after the name has been stored,
     * so a null name is reported before a null version.
     */
    AutoValue_LibraryVersion(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                int counter = AutoValue_LibraryVersion.counterIndex;
                int step = counter + 23;
                stateIndex = step % 128;
                int parity = step % 2;
                this.version = version;
                int nextStep = counter + 23;
                stateIndex = nextStep % 128;
                if (nextStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            char[] encodedMessage = {};
            int startIndex = View.getDefaultSize(0, 0) + 1;
            Object[] result = new Object[1];
            decodeString(encodedMessage, startIndex, result);
            String message = ((String) result[0]).intern();
            throw new NullPointerException(message);
        }
        char[] encodedMessage = {};
        int startIndex = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result = new Object[1];
        decodeString(encodedMessage, startIndex, result);
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    @Override
    @Nonnull
    public String getLibraryName() {
        int i = 2 % 2;
        int counter = AutoValue_LibraryVersion.counterIndex;
        int step = counter + 7;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        String str = this.libraryName;
        counter += 79;
        stateIndex = counter % 128;
        int parity = counter % 2;
        return str;
    }

    @Override
    @Nonnull
    public String getVersion() {
        int i = 2 % 2;
        int step = stateIndex + 69;
        int counter = counterIndex = step % 128;
        int parity = step % 2;
        String str = this.version;
        int nextStep = counter + 37;
        stateIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fail = 72 / 0;
        }
        return str;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        char[] cArr = {};
        int startIndex = ExpandableListView.getPackedPositionType(0L) + 1;
        Object[] objArr = new Object[1];
        decodeString(cArr, startIndex, objArr);
        String prefix = ((String) objArr[0]).intern();
        // Output has the form prefix, name, separator, version, closing brace. Prefix and
        // separator are decoded here on each call rather than stored.
        StringBuilder builder = new StringBuilder(prefix).append(libraryName);
        char[] cArr2 = {};
        int startIndex2 = Color.alpha(0) + 1;
        Object[] objArr2 = new Object[1];
        decodeString(cArr2, startIndex2, objArr2);
        String text = builder.append(((String) objArr2[0]).intern()).append(version).append("}").toString();
        int step = stateIndex + 47;
        counterIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return text;
    }

    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        boolean z = true;
        if (o == this) {
            return true;
        }
        // Any LibraryVersion may match, not only this class. The other side is read through its
        // getters, so subclasses that compute their values still compare correctly.
        if (o instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) o;
            // Both fields must be equal by String.equals. The fields are non-null by the
            // constructor's checks, so these calls cannot throw on this side.
            if (!this.libraryName.equals(libraryVersion.getLibraryName()) || !this.version.equals(libraryVersion.getVersion())) {
                z = false;
            }
            int step = stateIndex + 125;
            counterIndex = step % 128;
            int parity = step % 2;
            return z;
        }
        int step = counterIndex + 125;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int fail = 35 / 0;
        }
        return false;
    }

    /** Decodes the given characters and stores the resulting string in {@code arr[0]}. */
    private static void decodeString(char[] encodedString, int startIndex, Object[] arr) {
        try {
            int i = 2 % 2;
            DecodeState captioningEnabled = new DecodeState();
            // The start index passed by callers sets where prepareChars begins reading the input.
            char[] decodedChars = DecodeState.prepareChars(xorKey ^ 0x8adcf6a32406767L, encodedString, startIndex);
            captioningEnabled.start = 4;
            // The loop body never changes start itself, so the loop moves forward only through the
            // second reflective call, which gets the same DecodeState object.
            while (captioningEnabled.start < decodedChars.length) {
                int step = cursorA + 15;
                cursorB = step % 128;
                int parity = step % 2;
                // end is the index of the char within the payload, counting from the first char
                // after the four-char header.
                captioningEnabled.end = captioningEnabled.start - 4;
                int index = captioningEnabled.start;
                // Each payload char is XORed with the header char at start % 4. For example, index
                // 9 pairs with header char 1.
                long mixed = decodedChars[captioningEnabled.start] ^ decodedChars[captioningEnabled.start % 4];
                long offset = captioningEnabled.end;
                long key = xorKey;
                Throwable error;
                invokeFailed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // Each reflective target is looked up by a fixed id. It is built through
                        // MethodCache.resolve only when the cache holds nothing for that id, and
                        // its parameter types must match the args array.
                        Object method = MethodCache.getCached(34959550);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 33041);
                            int position = TextUtils.indexOf("", '0', 0, 0) + 3673;
                            int length = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(seed, position, length, 274510892, false,
                                    buildDecodedString(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                        }
                        // The first target takes the mixed value, the payload offset and the key,
                        // all as longs, and returns the replacement char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break invokeFailed;
                    }
                    decodedChars[index] = charValue;
                    try {
                        Object[] args = {captioningEnabled, captioningEnabled};
                        Object method = MethodCache.getCached(-568788433);
                        if (method == null) {
                            char seed = (char) (41334 - KeyEvent.normalizeMetaState(0));
                            int position = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3107;
                            int length = TextUtils.getOffsetBefore("", 0) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = MethodCache.resolve(seed, position, length, -867090755, false,
                                    buildDecodedString(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                // Reflection wraps errors thrown by the target, so the underlying cause is
                // rethrown when there is one. Otherwise the reflection error itself is rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four header chars are dropped from the result.
            String decoded = new String(decodedChars, 4, decodedChars.length - 4);
            int step = cursorA + 41;
            cursorB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            arr[0] = decoded;
        } catch (Throwable exception) {
            // Every failure, checked ones included, leaves as an unchecked throw, so callers
            // declare nothing.
            throw sneakyRethrow(exception);
        }
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int step = counterIndex + 55;
        stateIndex = step % 128;
        int parity = step % 2;
        // 0xf4243 equals 1000003, the same multiplier used here, so the hash combines the name and
        // version hashes in multiplicative form. It uses only the two fields that equals compares,
        // so equal instances hash alike.
        int hash = (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
        int nextStep = counterIndex + 43;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return hash;
    }

    /**
     * Builds a byte string of length 1 - 3 * lengthSeed. The first byte is 113 - valueSeed, and
     * each later byte subtracts the next table byte from the running value, starting at offset 4 -
     * 4 * offsetSeed. The calls here pass lengthSeed 0, so each yields one byte and the table is
     * never read: (0, 0, 0) gives 113 and (0, 1, 0) gives 112.
     */
    private static String buildDecodedString(short offsetSeed, int valueSeed, byte lengthSeed) {
        int value = 113 - valueSeed;
        int position = 4 - offsetSeed * 4;
        byte[] bArr = encodedBytes;
        int scaled = lengthSeed * 3;
        byte[] result = new byte[1 - scaled];
        int length = 0 - scaled;
        int index = -1;
        if (bArr == null) {
            int next = position;
            next++;
            index = -1;
            value = -position + length;
            position = next;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            // The loop stops once index reaches length, which is the last slot of the result.
            if (index == length) {
                // This constructor widens each byte to a char with a high byte of zero.
                return new String(result, 0);
            }
            byte current = bArr[position];
            position++;
            value = -current + value;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without being declared. The
     * RuntimeException return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
