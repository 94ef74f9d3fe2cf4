/*
 * Holds protocol-buffer bytes in a single array, where the offset into the array is 0 and the size
 * is the array length. Equality, hashing, UTF-8 checks, copying, writing and iteration all index
 * the array directly. Hashes are computed on first use and cached in an instance field. The error
 * messages in equals and equalsRange are built by decodeChars, which calls static methods found
 * through MethodCache by reflection and reads the static tables. Most methods also step the shared
 * static counters as they run.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.NoSuchElementException;

import support.MethodCache;
import support.DecodeState;

/**
 * Keeps the array reference it is given without copying it, so later writes to that array show
 * through every method here.
 */
class LiteralByteString extends ByteString
{
    /**
     * Short table that decodeChars reads only when encodedBytes is null; the static initializer
     * never assigns it.
     */
    private static short[] encodedShorts;
    private static final int hashMultiplier;
    // Counters whose parity picks between equivalent branches and branches that throw.
    private static int stateA;
    private static int stateB;
    private static int sequenceA;
    private static int sequenceB;
    private static int keyA;
    private static int keyE;
    private static int keyB;
    private static byte[] encodedBytes;
    private static final byte[] emptyBytes;
    /**
     * Backing array; equalsRange reads it from the other instance directly, and the inner iterator
     * reads it from the enclosing instance.
     */
    protected final byte[] bytes;
    /**
     * Cached hash, where 0 means not yet computed; hashCode stores 1 in place of a computed 0, so
     * a stored value is never mistaken for the unset state.
     */
    private int hash;
    
    
    /**
     * Starts with hash 0, so the first hashCode call computes and caches the value.
     */
    LiteralByteString(final byte[] bytes) {
        this.hash = 0;
        this.bytes = bytes;
    }
    
    /**
     * Indexes the array with no offset, so an index outside 0 to length-1 throws
     * ArrayIndexOutOfBoundsException from the array access itself.
     */
    public byte byteAt(final int index) {
        final int zero = 2 % 2;
        final int sequenceA = LiteralByteString.sequenceA;
        LiteralByteString.sequenceB = (sequenceA + 41) % 128;
        final int parity = (sequenceA + 41) % 2;
        final byte b = this.bytes[index];
        LiteralByteString.sequenceB = (sequenceA + 45) % 128;
        if ((sequenceA + 45) % 2 == 0) {
            final int crash = 13 / 0;
        }
        return b;
    }
    
    @Override
    public int size() {
        final int zero = 2 % 2;
        LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 99) % 128;
        final int parity = (LiteralByteString.sequenceB + 99) % 2;
        final byte[] bytes = this.bytes;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bytes.length;
    }
    
    @Override
    protected void copyToInternal(final byte[] target, final int sourceOffset, final int targetOffset, final int numberToCopy) {
        final int zero = 2 % 2;
        LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 119) % 128;
        final int parity = (LiteralByteString.sequenceB + 119) % 2;
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, numberToCopy);
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 61) % 128;
        if ((LiteralByteString.sequenceA + 61) % 2 == 0) {
            throw null;
        }
    }
    
    @Override
    void writeToInternal(final OutputStream outputStream, final int sourceOffset, final int numberToWrite) {
        try {
            final int zero = 2 % 2;
            LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 57) % 128;
            final int parity = (LiteralByteString.sequenceB + 57) % 2;
            final byte[] bytes = this.bytes;
            if (parity != 0) {
                outputStream.write(bytes, this.getOffsetIntoBytes() << sourceOffset, numberToWrite);
                return;
            }
            // With offset 0, sourceOffset 3 and numberToWrite 4, this writes bytes[3] through
            // bytes[6].
            outputStream.write(bytes, this.getOffsetIntoBytes() + sourceOffset, numberToWrite);
        } catch (IOException e) {
            // The IOException goes through rethrow, so callers receive the original checked
            // exception even though this method does not declare it.
            throw rethrow(e);
        }
    }
    
    @Override
    public String toString(final String charsetName) throws UnsupportedEncodingException {
        final int zero = 2 % 2;
        final String result = new String(this.bytes, this.getOffsetIntoBytes(), this.size(), charsetName);
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 107) % 128;
        final int parity = (LiteralByteString.sequenceA + 107) % 2;
        return result;
    }
    
    @Override
    public boolean isValidUtf8() {
        final int zero = 2 % 2;
        LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 25) % 128;
        final int parity = (LiteralByteString.sequenceB + 25) % 2;
        final int offsetIntoBytes = this.getOffsetIntoBytes();
        // Passes the half-open range from offset to offset plus size as start and end indices; a
        // 10-byte array is checked over indices 0 to 10.
        final boolean validUtf8 = Utf8.isValidUtf8(this.bytes, offsetIntoBytes, this.size() + offsetIntoBytes);
        LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 57) % 128;
        final int afterParity = (LiteralByteString.sequenceB + 57) % 2;
        return validUtf8;
    }
    
    @Override
    protected int partialIsValidUtf8(final int state, final int offset, final int length) {
        final int zero = 2 % 2;
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 107) % 128;
        final int parity = (LiteralByteString.sequenceA + 107) % 2;
        final int result;
        if (parity == 0) {
            final int start = this.getOffsetIntoBytes() / offset;
            result = Utf8.partialIsValidUtf8(state, this.bytes, start, length / start);
        } else {
            // The end index is start plus length; offset 2 and length 3 check indices 2 to 5 of
            // the array.
            final int start = this.getOffsetIntoBytes() + offset;
            result = Utf8.partialIsValidUtf8(state, this.bytes, start, length + start);
        }
        LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 123) % 128;
        final int afterParity = (LiteralByteString.sequenceB + 123) % 2;
        return result;
    }
    
    @Override
    public boolean equals(final Object o) {
        final int zero = 2 % 2;
        if (o == this) {
            LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 35) % 128;
            final int parity = (LiteralByteString.sequenceB + 35) % 2;
            return true;
        }
        if (!(o instanceof ByteString)) {
            LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 93) % 128;
            final int parity = (LiteralByteString.sequenceA + 93) % 2;
            return false;
        }
        // A size mismatch answers false before any byte is read.
        if (this.size() != ((ByteString)o).size()) {
            return false;
        }
        // Two empty byte strings are equal whatever their concrete classes.
        if (this.size() == 0) {
            return true;
        }
        if (o instanceof LiteralByteString) {
            LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 9) % 128;
            final int parity = (LiteralByteString.sequenceA + 9) % 2;
            // Compares every byte, starting at offset 0 in the other string.
            return this.equalsRange((LiteralByteString)o, 0, this.size());
        }
        if (o instanceof RopeByteString) {
            LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 81) % 128;
            final int parity = (LiteralByteString.sequenceB + 81) % 2;
            // The rope's own equals does the comparison, with this instance as its argument.
            final boolean equals = o.equals(this);
            if (parity != 0) {
                final int crash = 56 / 0;
            }
            return equals;
        }
        // Any other ByteString subclass gets here and receives an IllegalArgumentException whose
        // message is decoded text followed by the class name.
        final String className = String.valueOf(String.valueOf(o.getClass()));
        final StringBuilder sb = new StringBuilder(className.length() + 49);
        final byte mask = (byte) View.combineMeasuredStates(0, 0);
        final int step = 698014644 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        final int countKey = -107 - (ViewConfiguration.getTapTimeout() >> 16);
        final int startKey = 2137302036 + KeyEvent.keyCodeFromString("");
        final double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        final short delta = (short) (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
        // decodeChars has no return value, so the decoded message comes back through this
        // one-element array.
        final Object[] decoded = new Object[1];
        decodeChars(mask, step, countKey, startKey, delta, decoded);
        throw new IllegalArgumentException(sb.append(((String) decoded[0]).intern()).append(className).toString());
    }
    
    /**
     * Compares length bytes of this string, from its start, with the other string starting at
     * offset. Two range checks throw IllegalArgumentException first, each with a decoded message
     * plus the numbers involved.
     */
    boolean equalsRange(final LiteralByteString other, final int offset, final int length) {
        final int zero = 2 % 2;
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 49) % 128;
        final int parity = (LiteralByteString.sequenceA + 49) % 2;
        // This first check rejects a length longer than the whole other string; its message
        // appends the length and this string's size.
        if (length > other.size()) {
            final int size = this.size();
            final StringBuilder sb = new StringBuilder(40);
            final byte mask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            final double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            final int step = 698014648 + (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
            final int countKey = -107 - TextUtils.getCapsMode("", 0, 0);
            final float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            final int startKey = 2137302107 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
            final short delta = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
            final Object[] decoded = new Object[1];
            decodeChars(mask, step, countKey, startKey, delta, decoded);
            throw new IllegalArgumentException(sb.append(((String) decoded[0]).intern()).append(length).append(size).toString());
        }
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 53) % 128;
        // This second check rejects a range that runs past the end; offset 4 and length 3 against
        // an other size of 6 gives 7 > 6 and throws.
        if (offset + length > other.size()) {
            final int size = other.size();
            final StringBuilder sb2 = new StringBuilder(59);
            final byte mask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
            final int step = TextUtils.lastIndexOf("", '0') + 698014655;
            final int countKey = -107 - Color.green(0);
            final int startKey = 2137302085 - View.getDefaultSize(0, 0);
            final short delta = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            final Object[] decoded = new Object[1];
            decodeChars(mask, step, countKey, startKey, delta, decoded);
            throw new IllegalArgumentException(sb2.append(((String) decoded[0]).intern()).append(offset).append(", ").append(length).append(", ").append(size).toString());
        }
        // i walks this array and j walks the other array shifted by offset. With offset 2 and
        // length 3, this[0..2] is compared with other[2..4], and the first mismatch returns false.
        final byte[] bytes = this.bytes;
        final byte[] otherBytes = other.bytes;
        final int offsetIntoBytes = this.getOffsetIntoBytes();
        int i = this.getOffsetIntoBytes();
        int j = other.getOffsetIntoBytes() + offset;
        while (i < offsetIntoBytes + length) {
            if (bytes[i] != otherBytes[j]) {
                return false;
            }
            ++i;
            ++j;
        }
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 121) % 128;
        if ((LiteralByteString.sequenceA + 121) % 2 == 0) {
            final int crash = 40 / 0;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final int zero = 2 % 2;
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 103) % 128;
        if ((LiteralByteString.sequenceA + 103) % 2 == 0) {
            throw null;
        }
        int h = this.hash;
        if (h == 0) {
            final int size = this.size();
            h = this.partialHash(size, 0, size);
            // Replacing 0 keeps the cache from recomputing on every call for strings whose real
            // hash is 0.
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 57) % 128;
        if ((LiteralByteString.sequenceA + 57) % 2 == 0) {
            final int crash = 94 / 0;
        }
        return h;
    }
    
    @Override
    protected int peekCachedHashCode() {
        final int zero = 2 % 2;
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 49) % 128;
        final int parity = (LiteralByteString.sequenceA + 49) % 2;
        final int hash = this.hash;
        if (parity != 0) {
            return hash;
        }
        final int crash = 49 / 0;
        return hash;
    }
    
    @Override
    protected int partialHash(final int h, final int offset, final int length) {
        final int zero = 2 % 2;
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 99) % 128;
        final int parity = (LiteralByteString.sequenceA + 99) % 2;
        final byte[] bytes = this.bytes;
        final int hashCode;
        if (parity == 0) {
            hashCode = hashCode(h, bytes, this.getOffsetIntoBytes() << offset, length);
        }
        else {
            // The range starts at getOffsetIntoBytes() plus offset, which here is just offset.
            hashCode = hashCode(h, bytes, this.getOffsetIntoBytes() + offset, length);
        }
        LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 97) % 128;
        if ((LiteralByteString.sequenceB + 97) % 2 != 0) {
            throw null;
        }
        return hashCode;
    }
    
    /**
     * Folds length bytes from offset into h; int overflow wraps silently, and length 0 returns h
     * unchanged.
     */
    static int hashCode(int h, final byte[] array, final int offset, final int length) {
        final int zero = 2 % 2;
        int i = offset;
        while (i < offset + length) {
            LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 83) % 128;
            if ((LiteralByteString.sequenceB + 83) % 2 != 0) {
                h = h >> 91 << array[i];
                i += 71;
            }
            else {
                // Bytes are signed, so 0xFF adds -1. With h 2 and bytes {1, 2}, h becomes 2*31+1 =
                // 63, then 63*31+2 = 1955.
                h = h * 31 + array[i];
                ++i;
            }
            LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 119) % 128;
            final int parity = (LiteralByteString.sequenceA + 119) % 2;
        }
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 83) % 128;
        final int parity = (LiteralByteString.sequenceA + 83) % 2;
        return h;
    }
    
    @Override
    public CodedInputStream newCodedInput() {
        final int zero = 2 % 2;
        LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 63) % 128;
        if ((LiteralByteString.sequenceB + 63) % 2 != 0) {
            CodedInputStream.newInstance(this);
            throw null;
        }
        return CodedInputStream.newInstance(this);
    }
    
    @Override
    public ByteIterator iterator() {
        final int zero = 2 % 2;
        final LiteralByteIterator literalByteIterator = new LiteralByteIterator();
        LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 55) % 128;
        if ((LiteralByteString.sequenceB + 55) % 2 != 0) {
            final int crash = 25 / 0;
        }
        return literalByteIterator;
    }
    
    @Override
    protected boolean isBalanced() {
        final int zero = 2 % 2;
        LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 69) % 128;
        final boolean balanced = (LiteralByteString.sequenceB + 69) % 2 == 0;
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 81) % 128;
        final int parity = (LiteralByteString.sequenceA + 81) % 2;
        return balanced;
    }
    
    @Override
    protected int getTreeDepth() {
        final int zero = 2 % 2;
        LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 67) % 128;
        final int parity = (LiteralByteString.sequenceB + 67) % 2;
        int depth;
        if (parity != 0) {
            depth = (0 ^ 0x1);
        }
        else {
            depth = (1 ^ 0x1);
        }
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 63) % 128;
        if ((LiteralByteString.sequenceA + 63) % 2 == 0) {
            throw null;
        }
        return depth;
    }
    
    /**
     * Returns 0 after stepping the counters, so every offset sum in this class reduces to a plain
     * array index. The method is protected and not final, so a subclass can override it.
     */
    protected int getOffsetIntoBytes() {
        final int zero = 2 % 2;
        LiteralByteString.sequenceB = (LiteralByteString.sequenceA + 15) % 128;
        final int parity = (LiteralByteString.sequenceA + 15) % 2;
        LiteralByteString.sequenceA = (LiteralByteString.sequenceB + 33) % 128;
        final int afterParity = (LiteralByteString.sequenceB + 33) % 2;
        return 0;
    }

    // Builds a lookup string from the key table.
    private static String decodeKey(final byte lengthSeed, final byte indexSeed, final int valueSeed) {
        int index = 4 + indexSeed * 3;
        final byte[] key = LiteralByteString.emptyBytes;
        final int length = 1 + lengthSeed * 4;
        int position = 0;
        int value = 101 - valueSeed * 2;
        final byte[] dest = new byte[length];
        if (key == null) {
            ++index;
            value += length;
        }
        while (true) {
            final int nextPosition = position + 1;
            dest[position] = (byte)value;
            if (nextPosition == length) {
                break;
            }
            value += key[index];
            ++index;
            position = nextPosition;
        }
        // The String(byte[], int hibyte) constructor turns each byte into a char whose high byte
        // is that argument, here 0.
        return new String(dest, 0);
    }

    // Decodes a message from the encoded tables and stores it in out[0].
    private static void decodeChars(final byte mask, final int step, final int countKey, final int startKey, final short delta, final Object[] out) {
        try {
            final int zero = 2 % 2;
            final DecodeState decodeState = new DecodeState();
            final StringBuilder sb = new StringBuilder();
            final int countSalt = LiteralByteString.keyE;
            Throwable failure;
            decode: {
                int count;
                try {
                    final Object[] args = new Object[2];
                    args[1] = countSalt;
                    args[0] = countKey;
                    // The pair (countKey, keyE) is passed to a static two-int method found by id
                    // in MethodCache, or resolved through MethodCache.resolveMethod when no cached
                    // method exists.
                    Object method = MethodCache.cachedMethod(-67778186);
                    if (method == null) {
                        final char keyChar = (char) ((android.os.Process.myTid() >> 22) + 39665);
                        final int keyOffset = 3274 - (byte) KeyEvent.getModifierMetaStateMask();
                        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        final int keyLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46;
                        final byte nameSeed = (byte) 0;
                        final byte nameIndex = nameSeed;
                        method = MethodCache.resolveMethod(keyChar, keyOffset, keyLength, -373551644, false,
                                decodeKey(nameSeed, nameIndex, (byte) (nameIndex + 1)), new Class[] { int.class, int.class });
                    }
                    // A null receiver means the resolved method is static; its Integer result is
                    // the character count.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int mode;
                // -1 means the count is not given directly and must be read from the tables, which
                // sets mode to 1.
                if (count == -1) {
                    final int next = LiteralByteString.stateA + 59;
                    LiteralByteString.stateB = next % 128;
                    final int parity = next % 2;
                    mode = 1;
                } else {
                    mode = 0;
                }
                if (mode != 0) {
                    // When a byte table exists, each entry goes through another reflective one-int
                    // method, and any throwable from that call ends decoding.
                    byte[] source = LiteralByteString.encodedBytes;
                    if (source != null) {
                        final int length = source.length;
                        final byte[] converted = new byte[length];
                        for (int k = 0; k < length; k++) {
                            final byte raw = source[k];
                            byte value;
                            try {
                                final Object[] args = { (int) raw };
                                Object method = MethodCache.cachedMethod(1389978994);
                                if (method == null) {
                                    final char keyChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                    final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    final int keyOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3523;
                                    final int keyLength = 29 - ImageFormat.getBitsPerPixel(0);
                                    final byte nameSeed = (byte) 0;
                                    final byte nameIndex = nameSeed;
                                    method = MethodCache.resolveMethod(keyChar, keyOffset, keyLength, 1083220448, false,
                                            decodeKey(nameSeed, nameIndex, (byte) nameIndex), new Class[] { int.class });
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            converted[k] = value;
                        }
                        source = converted;
                    }
                    // With a byte table, the same two-int method is called again with (startKey,
                    // keyA) to pick an entry. The count is that entry plus keyE, each XORed with a
                    // fixed 64-bit constant and narrowed to a byte.
                    if (source != null) {
                        final byte[] table = LiteralByteString.encodedBytes;
                        final int startSalt = LiteralByteString.keyA;
                        int tableIndex;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = startSalt;
                            args[0] = startKey;
                            Object method = MethodCache.cachedMethod(-67778186);
                            if (method == null) {
                                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                final char keyChar = (char) (39666
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                final int keyOffset = 3275
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                final int keyLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 47;
                                final byte nameSeed = (byte) 0;
                                final byte nameIndex = nameSeed;
                                method = MethodCache.resolveMethod(keyChar, keyOffset, keyLength, -373551644, false,
                                        decodeKey(nameSeed, nameIndex, (byte) (nameIndex + 1)), new Class[] { int.class, int.class });
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0x5F5A52BA47B79C06L)
                                + (int) (LiteralByteString.keyE ^ 0x5F5A52BA47B79C06L));
                    } else {
                        // Without a byte table, the count comes from encodedShorts at startKey
                        // plus the narrowed keyA, and keyE is added to it.
                        count = (short) ((short) (int) (LiteralByteString.encodedShorts[startKey + (int) (LiteralByteString.keyA ^ 0x5F5A52BA47B79C06L)]
                                ^ 0x5F5A52BA47B79C06L) + (int) (LiteralByteString.keyE ^ 0x5F5A52BA47B79C06L));
                    }
                }
                // A count of 0 or less skips decoding entirely, so out[0] gets the empty builder's
                // contents.
                if (count > 0) {
                    final int next = LiteralByteString.stateA + 109;
                    LiteralByteString.stateB = next % 128;
                    int start;
                    int extra;
                    if (next % 2 == 0) {
                        start = (startKey + count << 2) - (int) (LiteralByteString.keyA - 6870895141527723014L);
                        if (mode == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        start = startKey + count - 2 + (int) (LiteralByteString.keyA ^ 0x5F5A52BA47B79C06L);
                        if (mode == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    // The cursor starts at start, plus 1 when the count came from the tables, and
                    // only moves downward from there.
                    decodeState.cursor = start + extra;
                    final int appendSalt = LiteralByteString.keyB;
                    Object appended;
                    try {
                        // The third reflective call receives decodeState, step, keyB and the
                        // builder. Its result is cast to StringBuilder, and decodeState.value is
                        // appended to it.
                        final Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = appendSalt;
                        args[1] = step;
                        args[0] = decodeState;
                        final Object cached = MethodCache.cachedMethod(-1442059856);
                        appended = ((Method) (cached == null
                                ? MethodCache.resolveMethod((char) (36045 - Drawable.resolveOpacity(0, 0)), 1128 - Color.alpha(0),
                                        TextUtils.indexOf("", "") + 12, -1203622622, false, "",
                                        new Class[] { Object.class, int.class, int.class, Object.class })
                                : cached)).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(decodeState.value);
                    // previous carries the running character, because each new character is an
                    // offset from the one before it.
                    decodeState.previous = decodeState.value;
                    byte[] source = LiteralByteString.encodedBytes;
                    if (source != null) {
                        final int length = source.length;
                        final byte[] converted = new byte[length];
                        for (int k = 0; k < length; k++) {
                            final int counter = LiteralByteString.stateA + 17;
                            LiteralByteString.stateB = counter % 128;
                            final int parity = counter % 2;
                            converted[k] = (byte) (int) (source[k] ^ 0x5F5A52BA47B79C06L);
                        }
                        source = converted;
                    }
                    int useBytes;
                    if (source != null) {
                        final int counter = LiteralByteString.stateB + 105;
                        LiteralByteString.stateA = counter % 128;
                        final int parity = counter % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // The index starts at 1 because the first character was appended above, so
                    // this loop adds count - 1 more; a count of 4 runs for indices 1, 2 and 3.
                    decodeState.index = 1;
                    while (decodeState.index < count) {
                        if (useBytes != 0) {
                            // cursor-- reads the current entry and then steps back, so the table
                            // is consumed from high indices to low.
                            final byte encoded = (byte) (int) (LiteralByteString.encodedBytes[decodeState.cursor--] ^ 0x5F5A52BA47B79C06L);
                            // The new character is previous plus (entry + delta) XOR mask; with
                            // previous 100, entry 5, delta 0 and mask 0, the result is char 105.
                            decodeState.value = (char) (decodeState.previous + ((byte) (encoded + delta) ^ mask));
                        } else {
                            final short encoded = (short) (int) (LiteralByteString.encodedShorts[decodeState.cursor--] ^ 0x5F5A52BA47B79C06L);
                            decodeState.value = (char) (decodeState.previous + ((short) (encoded + delta) ^ mask));
                            final int counter = LiteralByteString.stateB + 75;
                            LiteralByteString.stateA = counter % 128;
                            final int parity = counter % 2;
                        }
                        sb.append(decodeState.value);
                        decodeState.previous = decodeState.value;
                        decodeState.index++;
                    }
                }
                // out[0] is written only when every reflective call succeeded.
                out[0] = sb.toString();
                return;
            }
            // Unwrapping the cause lets the caller see the exception raised inside the invoked
            // method rather than the reflective wrapper around it.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // Runs once at class initialization, so the counters, keys and tables are set before any
        // method or decodeChars reads them.
        emptyBytes = new byte[] {};
        hashMultiplier = 37;
        LiteralByteString.stateA = 0;
        LiteralByteString.stateB = 1;
        LiteralByteString.sequenceA = 0;
        LiteralByteString.sequenceB = 1;
        LiteralByteString.keyA = -953366550;
        LiteralByteString.keyE = 1203215468;
        LiteralByteString.keyB = -1848461166;
        LiteralByteString.encodedBytes = new byte[] {};
    }

    /**
     * Inner, non-static class, so each iterator reads the backing array of the instance that
     * created it.
     */
    class LiteralByteIterator implements ByteIterator
    {
        /**
         * Index of the next byte to return; it only increases.
         */
        private int position;
        /**
         * Captured once from size(), so hasNext compares against a fixed bound.
         */
        private final int limit;
        
        @Override
        public Byte next() {
            // Boxes the result of nextByte, so both methods advance the same position.
            return this.nextByte();
        }
        
        @Override
        public void remove() {
            // Removal is not supported because the byte string cannot be changed through its
            // iterator.
            throw new UnsupportedOperationException();
        }
        
        private LiteralByteIterator() {
            this.position = 0;
            this.limit = LiteralByteString.this.size();
        }
        
        @Override
        public boolean hasNext() {
            // For a 3-byte string this is true at positions 0, 1 and 2, then false.
            return this.position < this.limit;
        }
        
        @Override
        public byte nextByte() {
            try {
                // The post-increment returns the current byte and advances the position in a
                // single step.
                return LiteralByteString.this.bytes[this.position++];
            }
            catch (ArrayIndexOutOfBoundsException ex) {
                // Reading past the end raises ArrayIndexOutOfBoundsException, which is turned into
                // the NoSuchElementException that the Iterator contract requires.
                throw new NoSuchElementException(ex.getMessage());
            }
        }
    }
}
