/*
 * LazyField keeps a message's serialized bytes inside LazyFieldLite and pairs them with a default
 * message instance, so the parsed value can be fetched without passing a prototype each time.
 * Hashing, equality and string form all go through that parsed value. LazyIterator wraps a
 * map-entry iterator and swaps in LazyEntry wrappers for entries whose value is a LazyField, so
 * callers see messages rather than wrappers. LazyEntry reads and writes through to the wrapped
 * field, and setValue builds its rejection message with decipher, which runs a 16-round block
 * routine through methods looked up by MethodResolver. The static counters in LazyEntry are shared
 * by every instance and updated on each accessor call.
 */
package com.google.crypto.tink.shaded.protobuf;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import guard.CipherState;
import guard.MethodResolver;

public class LazyField extends LazyFieldLite {
    /**
     * Prototype handed to LazyFieldLite.getValue for parsing, and also compared by reference in
     * containsDefaultInstance.
     */
    private final MessageLite defaultInstance;

    public LazyField(MessageLite messageLite, ExtensionRegistryLite extensionRegistryLite, ByteString byteString) {
        super(extensionRegistryLite, byteString);
        this.defaultInstance = messageLite;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.LazyFieldLite
    public boolean containsDefaultInstance() {
        // The second test is an identity check (==), so a distinct message that merely equals the
        // default does not count.
        return super.containsDefaultInstance() || this.value == this.defaultInstance;
    }

    public MessageLite getValue() {
        // Delegates to the inherited getValue with the stored prototype, so callers need not know
        // the message type.
        return getValue(this.defaultInstance);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.LazyFieldLite
    public int hashCode() {
        // Forces the value to be parsed, so the hash is the message's hash rather than one based
        // on the raw bytes.
        return getValue().hashCode();
    }

    @Override // com.google.crypto.tink.shaded.protobuf.LazyFieldLite
    public boolean equals(Object obj) {
        // obj is passed unchanged, so the result is the parsed message's own equals against
        // whatever obj is.
        return getValue().equals(obj);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.LazyFieldLite
    public String toString() {
        return getValue().toString();
    }

    static class LazyIterator<K> implements Iterator<Map.Entry<K, Object>> {
        /**
         * All three methods delegate here, so remove acts on whatever collection backs this
         * iterator.
         */
        private Iterator<Map.Entry<K, Object>> iterator;

        public LazyIterator(Iterator<Map.Entry<K, Object>> it) {
            this.iterator = it;
        }

        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        public Map.Entry<K, Object> next() {
            Map.Entry<K, Object> next = this.iterator.next();
            // Only LazyField values are wrapped, with a new LazyEntry on every call; any other
            // entry is returned as the same object.
            return next.getValue() instanceof LazyField ? new LazyEntry(next) : next;
        }

        public void remove() {
            this.iterator.remove();
        }
    }

    static class LazyEntry<K> implements Map.Entry<K, Object> {
        /**
         * Read by decodeString; the call made from decipher never reaches it, because a one-byte
         * result returns before the loop reads the table.
         */
        private static final byte[] encodedBytes = {};
        private static final int cipherSeed = 188;
        /**
         * The four counters are shared across all LazyEntry instances: each accessor adds a
         * constant to one counter and stores the sum mod 128 in another, for example stateA 0 plus
         * 125 gives stateB 125 in getKey.
         */
        private static int index = 0;
        private static int indexA = 1;
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * Source for both key passes in decipher, which copies its entries into the round keys.
         */
        private static int[] keyTable = {};
        private Map.Entry<K, LazyField> entry;

        private LazyEntry(Map.Entry<K, LazyField> entry2) {
            this.entry = entry2;
        }

        // Block-deciphers the packed input with the key table and stores the text in out[0].
        private static void decipher(int[] input, int length, Object[] out) {
            try {
                int i = 2 % 2;
                CipherState state = new CipherState();
                char[] block = new char[4];
                // Two chars per input int, because each int is split into its high and low 16
                // bits.
                char[] chars = new char[input.length * 2];
                int[] key = keyTable;
                Throwable failure;
                decode: {
                    // Each key entry is passed through a method found by id; the cached lookup is
                    // tried first, and resolve runs only when it returns null.
                    if (key != null) {
                        int i2 = indexA + 125;
                        index = i2 % 128;
                        int i3 = i2 % 2;
                        int keyLength = key.length;
                        int[] mapped = new int[keyLength];
                        for (int i4 = 0; i4 < keyLength; i4++) {
                            int i5 = key[i4];
                            int intValue;
                            try {
                                Object[] args = {i5};
                                Object method = MethodResolver.findCached(-149310921);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = MethodResolver.resolve((char) (28522
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 4943,
                                            ExpandableListView.getPackedPositionType(0L) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                // Leaves the labeled block and goes straight to the
                                // unwrap-and-rethrow code after it.
                                break decode;
                            }
                            mapped[i4] = intValue;
                        }
                        key = mapped;
                    }
                    // The length of the mapped key sets how many entries are copied into roundKeys
                    // below.
                    int keyLength = key.length;
                    int[] roundKeys = new int[keyLength];
                    // keyTable is mapped a second time on its own, and this copy, not key,
                    // supplies the round-key values.
                    int[] source = keyTable;
                    if (source != null) {
                        int i2 = index + 123;
                        indexA = i2 % 128;
                        int i3 = i2 % 2;
                        int sourceLength = source.length;
                        int[] mapped = new int[sourceLength];
                        for (int i4 = 0; i4 < sourceLength; i4++) {
                            int i5 = source[i4];
                            int intValue;
                            try {
                                Object[] args = {i5};
                                Object method = MethodResolver.findCached(-149310921);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28520
                                            - android.os.Process.getGidForName("")), -16772273 - Color.rgb(0, 0, 0),
                                            12 - TextUtils.indexOf("", '0', 0), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            mapped[i4] = intValue;
                        }
                        source = mapped;
                    }
                    // The rounds read indexes 0 through 17, so the copied table needs at least 18
                    // entries.
                    System.arraycopy(source, 0, roundKeys, 0, keyLength);
                    state.position = 0;
                    // Each pass handles two input ints (four chars). This method never changes
                    // state.position apart from the reset above, so the loop ends only when
                    // position reaches input.length or an invoked method throws.
                    blocks: while (true) {
                        if (state.position < input.length) {
                            // Splits each int into two chars and then rejoins them into 32-bit
                            // halves; for example 0x00410042 gives chars 0x41 and 0x42, and left
                            // becomes 0x00410042 again.
                            block[0] = (char) (input[state.position] >> 16);
                            block[1] = (char) input[state.position];
                            block[2] = (char) (input[state.position + 1] >> 16);
                            block[3] = (char) input[state.position + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // Called again with the same array after the rounds, so roundKeys is
                            // changed in place around each block.
                            CipherState.swapKey(roundKeys);
                            // Each round XORs left with its round key, derives a value from it and
                            // passes that to a resolved method whose result becomes the new right
                            // half, while the old right becomes left.
                            for (int round = 0; round < 16; round++) {
                                state.left ^= roundKeys[round];
                                int roundValue = CipherState.round(state.left);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = roundValue;
                                    args[0] = state;
                                    Object method = MethodResolver.findCached(-1558170556);
                                    if (method == null) {
                                        method = MethodResolver.resolve((char) (Color.alpha(0)
                                                + 28521), Color.rgb(0, 0, 0) + 16782159, 13 - TextUtils.indexOf("", ""),
                                                -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = intValue;
                            }
                            // Undoes the final half swap, then XORs in the two keys that follow
                            // the sixteen round keys.
                            int left = state.left;
                            state.left = state.right;
                            state.right = left;
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            CipherState.swapKey(roundKeys);
                            // The chars go to twice state.position, because position counts ints
                            // and each int yields two chars.
                            chars[state.position * 2] = block[0];
                            chars[state.position * 2 + 1] = block[1];
                            chars[state.position * 2 + 2] = block[2];
                            chars[state.position * 2 + 3] = block[3];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodResolver.findCached(2004805849);
                                if (method == null) {
                                    char c = (char) (58933 - TextUtils.getCapsMode("", 0, 0));
                                    int offset = Color.red(0) + 3585;
                                    int size = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    byte b = (byte) -1;
                                    byte b2 = (byte) (b + 1);
                                    method = MethodResolver.resolve(c, offset, size, 1698114635,
                                            false, decodeString(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // On success the next block is processed; a failure breaks out of
                                // the loop into the rethrow below.
                                continue;
                            } catch (Throwable th) {
                                failure = th;
                                break;
                            }
                        }
                        // Only the first length chars are kept; setValue passes 102.
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                }
                // Reflective calls wrap errors (InvocationTargetException), so the underlying
                // cause is rethrown when present, otherwise the caught throwable itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable th) {
                // Lets checked throwables escape without a throws clause.
                throw sneakyThrow(th);
            }
        }

        private static String decodeString(short s, byte b, byte b2) {
            // Writes a starting byte derived from b and then subtracts encodedBytes entries for
            // each further byte. The array length is 1 minus 3*b2, so with b2 of 0, as decipher
            // passes, one byte is written and the method returns.
            int i = (b * 3) + 121;
            int i2 = s + 4;
            byte[] bArr = encodedBytes;
            int i3 = b2 * 3;
            byte[] bArr2 = new byte[1 - i3];
            int i4 = 0 - i3;
            int i5;
            if (bArr == null) {
                i5 = 0;
                i = i2 + -i;
            } else {
                i5 = 0;
            }
            while (true) {
                i2++;
                bArr2[i5] = (byte) i;
                if (i5 == i4) {
                    // The hibyte constructor sets each char's high byte to 0, so each byte maps to
                    // one char.
                    return new String(bArr2, 0);
                }
                i5++;
                i += -bArr[i2];
            }
        }

        public K getKey() {
            int i = 2 % 2;
            int i1 = stateA + 125;
            stateB = i1 % 128;
            int i2 = i1 % 2;
            // The key is passed through unchanged; the counter updates around it do not affect the
            // result.
            K key = this.entry.getKey();
            int i3 = stateA + 61;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            return key;
        }

        @Override // java.util.Map.Entry
        public Object getValue() {
            int i = 2 % 2;
            int i1 = stateB + 121;
            stateA = i1 % 128;
            int i2 = i1 % 2;
            // Returns the parsed message of the wrapped LazyField rather than the field itself.
            // Which branch runs also depends on the parity of the shared counters.
            LazyField value = this.entry.getValue();
            if (value == null) {
                int i3 = stateB + 105;
                stateA = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
            MessageLite messageLite = value.getValue();
            int i3 = stateA + 3;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return messageLite;
        }

        public LazyField getField() {
            int i = 2 % 2;
            int i1 = stateB + 93;
            stateA = i1 % 128;
            if (i1 % 2 != 0) {
                LazyField value = this.entry.getValue();
                throw null;
            }
            // Returns the LazyField wrapper itself, for callers that need the field rather than
            // its parsed message.
            LazyField value = this.entry.getValue();
            int i2 = stateA + 125;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            return value;
        }

        @Override // java.util.Map.Entry
        public Object setValue(Object obj) {
            int i = 2 % 2;
            int i1 = stateA + 79;
            int i2 = i1 % 128;
            stateB = i2;
            int i3 = i1 % 2;
            // Only MessageLite values are accepted and handed to the wrapped LazyField's setValue,
            // whose result is returned.
            if (obj instanceof MessageLite) {
                i2 += 17;
                stateA = i2 % 128;
                if (i2 % 2 != 0) {
                    this.entry.getValue().setValue((MessageLite) obj);
                    throw null;
                }
                MessageLite messageLite = this.entry.getValue().setValue((MessageLite) obj);
                int i4 = stateB + 75;
                stateA = i4 % 128;
                int i5 = i4 % 2;
                return messageLite;
            }
            int[] iArr = {};
            // MeasureSpec.getMode(0) is 0, so length is 102.
            int length = 102 - View.MeasureSpec.getMode(0);
            Object[] objArr = new Object[1];
            decipher(iArr, length, objArr);
            // Any other value type ends in IllegalArgumentException, whose interned message comes
            // from decipher.
            String message = ((String) objArr[0]).intern();
            throw new IllegalArgumentException(message);
        }

        /**
         * The unchecked cast to T is erased at runtime, so the original throwable propagates as
         * is. The RuntimeException return type lets callers write throw sneakyThrow(...) to
         * satisfy flow analysis.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
