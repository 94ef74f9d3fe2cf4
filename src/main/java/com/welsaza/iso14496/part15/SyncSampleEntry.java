/*
 * Models a one-byte sample group entry that holds a 2-bit reserved field and a 6-bit NAL unit
 * type. parse splits one byte into the two fields, get packs them back into a rewound one-byte
 * buffer, and equals and hashCode both use the two fields. The type string, TYPE and the toString
 * labels come from decrypt, which reads decryptKey, so initKey runs first in the static
 * initializer. The static counters stateA to stateD and cursorA/cursorB are shared by every
 * instance, are rewritten on most calls, and have no synchronization.
 */
package com.welsaza.iso14496.part15;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.boxes.mp4.samplegrouping.GroupEntry;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import protection.CipherCursor;
import protection.MethodCache;

public class SyncSampleEntry extends GroupEntry {
    private static final int seed = 214;
    /**
     * Counters that are updated modulo 128 on each pass; they are static, so all instances and
     * threads write the same values.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateB = 0;
    private static int stateA = 1;

    /**
     * decrypt reads decryptKey, so this must run before any decrypt call; the static initializer
     * calls it first.
     */
    static void initKey() {
        decryptKey = 153658458666709187L;
    }

    private static final byte[] keyTable = {};

    private static long decryptKey;
    public static final String TYPE;
    /**
     * parse gives reserved a range of 0 to 3 and nalUnitType a range of 0 to 63, but the setters
     * store any int unchanged.
     */
    int reserved;
    int nalUnitType;

    public int getReserved() {
        if (!(2 % 2 == 0)) {
            throw null;
        }
        int i = stateA + 101;
        stateB = i % 128;
        if (i % 2 != 0) {
            return 56 / 0;
        }
        return this.reserved;
    }

    /**
     * No masking or range check is done here, so a value above 3 would spill into the NAL bits
     * once get shifts it left by 6.
     */
    public void setReserved(int reserved) {
        if (!(2 % 2 == 0)) {
            throw null;
        }
        int i2 = stateA + 55;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        this.reserved = reserved;
        int i4 = stateA + 49;
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 49 / 0;
        }
    }

    public int getNalUnitType() {
        if (!(2 % 2 == 0)) {
            throw null;
        }
        int i = stateA + 41;
        int i2 = i % 128;
        stateB = i2;
        if (i % 2 != 0) {
            throw null;
        }
        int i3 = this.nalUnitType;
        int i4 = i2 + 111;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return i3;
    }

    public void setNalUnitType(int nalUnitType) {
        if (!(2 % 2 == 0)) {
            throw null;
        }
        int i2 = stateB + 27;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        this.nalUnitType = nalUnitType;
        int i4 = stateA + 13;
        stateB = i4 % 128;
        if (!(i4 % 2 != 0)) {
            return;
        }
        throw null;
    }

    @Override
    public String getType() {
        if (!(2 % 2 == 0)) {
            throw null;
        }
        // getType returns the decrypt result interned, so repeated calls yield the same String
        // instance.
        int i = stateB + 115;
        stateA = i % 128;
        int i2 = i % 2;
        Object[] objArr = new Object[1];
        decrypt(new char[]{}, ViewConfiguration.getMaximumFlingVelocity() >> 16, objArr);
        String intern = ((String) objArr[0]).intern();
        int i3 = stateA + 53;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return intern;
    }

    @Override
    public void parse(ByteBuffer byteBuffer) {
        if (!(2 % 2 == 0)) {
            throw null;
        }
        int i = stateB + 111;
        stateA = i % 128;
        int i2 = i % 2;
        // Reads exactly one unsigned byte (0 to 255) and advances the buffer position by one; with
        // no bytes remaining, ByteBuffer's underflow exception propagates.
        int readUInt8 = IsoTypeReader.readUInt8(byteBuffer);
        // The top two bits become reserved and the low six become nalUnitType; for example, byte
        // 197 gives (197 & 192) >> 6 = 3 and 197 & 63 = 5.
        this.reserved = (readUInt8 & 192) >> 6;
        this.nalUnitType = readUInt8 & 63;
        int i3 = stateB + 25;
        stateA = i3 % 128;
    }

    @Override
    public ByteBuffer get() {
        ByteBuffer byteBuffer;
        int i;
        int i2 = stateB + 35;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            byteBuffer = ByteBuffer.allocate(1);
            i = this.nalUnitType * (this.reserved * 5);
        } else {
            byteBuffer = ByteBuffer.allocate(1);
            // This is the inverse of parse: reserved 3 and NAL type 5 give 5 + (3 << 6) = 197, the
            // same byte parse split.
            i = this.nalUnitType + (this.reserved << 6);
        }
        // writeUInt8 stores the low eight bits of i as one byte, which fills the one-byte buffer
        // and leaves its position at 1.
        IsoTypeWriter.writeUInt8(byteBuffer, i);
        // Rewinding puts the position back at 0 so the caller reads the byte just written; calling
        // rewind through Buffer avoids binding to the covariant ByteBuffer.rewind override that
        // newer runtimes have.
        return (ByteBuffer) ((Buffer) byteBuffer).rewind();
    }

    /**
     * Two entries are equal only when they are the same class exactly, so subclasses never match,
     * and both nalUnitType and reserved agree; identity returns true first and null returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(2 % 2 == 0)) {
            throw null;
        } else if (this == obj) {
            int i = stateA + 49;
            stateB = i % 128;
            return true;
        } else if (obj == null) {
            return false;
        } else {
            int i2 = stateB + 31;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                Class<?> ownClass = getClass();
                Class<?> otherClass = obj.getClass();
                int i4 = 39 / 0;
                if (ownClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            SyncSampleEntry syncSampleEntry = (SyncSampleEntry) obj;
            if (this.nalUnitType != syncSampleEntry.nalUnitType) {
                return false;
            }
            if (this.reserved != syncSampleEntry.reserved) {
                int i3 = stateA + 37;
                stateB = i3 % 128;
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (!(2 % 2 == 0)) {
            throw null;
        }
        int i = stateA + 113;
        stateB = i % 128;
        int i2 = i % 2;
        // This combines the same two fields that equals compares, so equal entries hash the same;
        // reserved 3 and NAL type 5 give 3 * 31 + 5 = 98.
        int i3 = (this.reserved * 31) + this.nalUnitType;
        int i4 = stateA + 27;
        stateB = i4 % 128;
        return i3;
    }

    // Decodes an obfuscated string into out[0]; the per-character steps are resolved reflectively.
    private static void decrypt(char[] chars, int offset, Object[] out) {
        try {
            CipherCursor cursor = new CipherCursor();
            // unmask turns the key, mixed with a constant, together with the input chars and
            // offset into a working array; the first four chars act only as a prefix that seeds
            // the later chars.
            char[] decoded = CipherCursor.unmask(decryptKey ^ 0x8adcf6a32406767L, chars, offset);
            cursor.start = 4;
            int i2 = cursorB + 37;
            cursorA = i2 % 128;
            // The loop changes nothing in cursor.start itself, so it ends only because the second
            // reflective call moves cursor.start forward.
            while (cursor.start < decoded.length) {
                int i3 = cursorA + 125;
                cursorB = i3 % 128;
                cursor.end = cursor.start - 4;
                int index = cursor.start;
                // Each char from index 4 onward is XORed with one of the four prefix chars, chosen
                // by index modulo 4, before it goes to the reflective step along with its position
                // after the prefix and the key.
                long value = decoded[cursor.start] ^ decoded[cursor.start % 4];
                long position = cursor.end;
                long key = decryptKey;
                char charValue;
                try {
                    Object[] args = {value, position, key};
                    // The method is fetched from MethodCache by id and loaded only on a miss, so
                    // later calls reuse the looked-up Method.
                    Object obj = MethodCache.get(34959550);
                    if (obj == null) {
                        char c = (char) (TextUtils.indexOf("", "", 0) + 33042);
                        int i4 = 3672 - Color.alpha(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i5 = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 + 1);
                        obj = MethodCache.load(c, i4, i5, 274510892, false,
                                decodeText(b1, b2, (byte) (b2 - 1)), new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the original exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object obj2 = MethodCache.get(-568788433);
                    if (obj2 == null) {
                        char c = (char) (TextUtils.getTrimmedLength("") + 41334);
                        int i4 = Color.red(0) + 3107;
                        int i5 = KeyEvent.keyCodeFromString("") + 45;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        obj2 = MethodCache.load(c, i4, i5, -867090755, false,
                                decodeText(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj2).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four prefix chars are dropped, so the result has decoded.length minus 4
            // characters.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves decrypt unchanged without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    static {
        initKey();
        String str = "";
        Object[] objArr = new Object[1];
        decrypt(str.toCharArray(), View.combineMeasuredStates(0, 0), objArr);
        // TYPE is fixed once per class load and interned, matching the interned value that getType
        // returns.
        TYPE = ((String) objArr[0]).intern();
        int i = stateD + 67;
        stateC = i % 128;
        if (i % 2 != 0) {
            int i2 = 16 / 0;
        }
    }

    @Override
    public String toString() {
        Object[] objArr = new Object[1];
        decrypt(new char[]{}, -1 - TextUtils.indexOf("", '0'), objArr);
        String intern = ((String) objArr[0]).intern();
        // The result is built as label, reserved, second label, nalUnitType, then a closing brace,
        // with each label produced by its own decrypt call.
        StringBuilder sb = new StringBuilder(intern);
        sb.append(this.reserved);
        Object[] objArr2 = new Object[1];
        float maxVolume = AudioTrack.getMaxVolume();
        decrypt(new char[]{}, 1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), objArr2);
        String intern2 = sb.append(((String) objArr2[0]).intern()).append(this.nalUnitType).append('}').toString();
        int i = stateA + 105;
        stateB = i % 128;
        if (i % 2 == 0) {
            return intern2;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    // Builds a short name string from keyTable for the reflective lookups.
    private static String decodeText(short lengthSeed, int valueSeed, byte indexSeed) {
        // For lengthSeed 0 the result has a length of 1 and the loop returns after writing one
        // byte from valueSeed, before it ever indexes keyTable, which has no entries.
        byte[] table = keyTable;
        int value = valueSeed + 112;
        int n = lengthSeed * 3;
        int index = 4 - indexSeed * 3;
        byte[] result = new byte[1 - n];
        int last = 0 - n;
        int pos;
        // keyTable is a final, non-null array, so only the else branch runs.
        if (table == null) {
            index++;
            value = last + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor maps each byte to a char whose high
                // byte is 0, so each byte gives one char in the range 0 to 255.
                return new String(result, 0);
            }
            byte step = table[index];
            index++;
            value += step;
            pos = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
