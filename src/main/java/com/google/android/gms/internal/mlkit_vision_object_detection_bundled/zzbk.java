/*
 * A list of map entries over a zzbl whose zzb array interleaves keys and values. Its size comes
 * from the zzbl's zzc. For each index, get calls decodeChars to build a message, passes it with
 * the index and size to zzh.zza, and then wraps the key at slot 2*index and the value after it in
 * a new immutable entry. decodeChars runs 16 rounds per char pair, using reflectively invoked
 * helpers keyed by the four static key chars. A cursor helper advances its position, and buildName
 * supplies a lookup name. Static counters are stepped modulo 128, and their parity picks branches.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.AbstractMap;

import runtime.MethodLookup;
import runtime.QueueCursor;

final class zzbk extends zzat {

    /**
     * Read only by buildName, which subtracts each byte from the running value.
     */
    private static final byte[] decodeTable;
    private static final int decodeKey;
    /**
     * Stepped only in decodeChars; the parity of the sum picks how each pair is read.
     */
    private static int rotatingIndexA;
    private static int rotatingIndexB;
    /**
     * Counters for get and size, always kept in 0..127.
     */
    private static int stateC;
    private static int stateD;
    /**
     * Round keys: keyCharB and keyCharD feed the first half of each round, and keyCharC and
     * keyCharE feed the second.
     */
    private static char keyCharC;
    private static char keyCharE;
    private static char keyCharB;
    private static char keyCharD;
    /**
     * Source of entries: zzb interleaves keys and values, and zzc is the number of pairs.
     */
    final zzbl zza;

    static {
        byte[] bytes = new byte[0];
        decodeKey = 143;
        rotatingIndexA = 0;
        rotatingIndexB = 1;
        stateC = 0;
        stateD = 1;
        decodeTable = bytes;
        keyCharC = '\ub451';
        keyCharE = '\uaf3e';
        keyCharB = '\ucaa6';
        keyCharD = '\u8dc3';
    }

    /**
     * Keeps a reference to the given zzbl, so later changes to it show through this list.
     */
    zzbk(zzbl entries) {
        super();
        this.zza = entries;
    }

    @Override
    public final Object get(int index) {
        int parity = 2;
        parity %= 2;
        int size = this.zza.zzc;

        char[] chars = new char[]{};
        // The count for decodeChars is the sign of the max volume plus 4. A positive volume gives
        // 1 + 4 = 5.
        float max = AudioTrack.getMaxVolume();
        int sizeByte = (max > 0.0F) ? 1 : (max == 0.0F ? 0 : -1);
        int seed = sizeByte + 4;
        Object[] out = new Object[1];
        decodeChars(chars, seed, out);

        String message = (String) out[0];
        // Index, size and message go to zzh.zza before any slot is read.
        zzh.zza(index, size, message.intern());

        zzbl kva = this.zza;
        // Entry index i maps to slots 2i and 2i+1; index 2 reads slots 4 and 5.
        int k = index + index;
        Object keyObj = kva.zzb[k];
        // Null keys and values raise NullPointerException here rather than being put into an
        // entry.
        keyObj.getClass();
        Object valueObj = kva.zzb[k + 1];
        valueObj.getClass();
        // A new entry is built on every call. SimpleImmutableEntry.setValue throws
        // UnsupportedOperationException, so entries cannot change zzb.
        AbstractMap.SimpleImmutableEntry simpleImmutableEntry = new AbstractMap.SimpleImmutableEntry<>(keyObj, valueObj);
        int temp = stateC + 85;
        stateD = temp % 128;
        int tempParity = temp % 2;
        return simpleImmutableEntry;
    }

    // Decodes an obfuscated message with a 16-round block cipher over pairs of chars.
    private static void decodeChars(char[] encodedChars, int count, Object[] out) {
        try {
            int parity = 2;
            parity %= 2;
            // queueEnd marks the start of the next input pair. It is moved only by the reflective
            // cursor helper after each block.
            QueueCursor cursor = new QueueCursor();
            char[] outChars = new char[encodedChars.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            int tmp = rotatingIndexA + 111;
            rotatingIndexB = tmp % 128;
            int tmpParity = tmp % 2;

            while (cursor.queueEnd < encodedChars.length) {
                int rot = rotatingIndexB + 55;
                rotatingIndexA = rot % 128;
                // Each block restarts the round constant at 58224.
                int sum = 58224;
                int j;
                if (rot % 2 != 0) {
                    pair[1] = encodedChars[cursor.queueEnd];
                    pair[1] = encodedChars[cursor.queueEnd / 0];
                    j = 1;
                } else {
                    // Reads a pair at queueEnd and queueEnd + 1, so the input must have even
                    // length for the last read to stay in range.
                    pair[0] = encodedChars[cursor.queueEnd];
                    pair[1] = encodedChars[cursor.queueEnd + 1];
                    j = 0;
                }

                // Sixteen rounds per pair. Each round updates pair[1] and then pair[0].
                while (j < 16) {
                    int rotB2 = rotatingIndexB + 9;
                    rotatingIndexA = rotB2 % 128;
                    int rotParity = rotB2 % 2;
                    char leftV0 = pair[1];
                    char leftV1 = pair[0];
                    // Since + binds tighter than ^, this is (leftV1 + sum) XOR ((leftV1 << 4) +
                    // key), and the long key is narrowed to its low 16 bits by the char cast.
                    int part1 = leftV1 + sum ^ (leftV1 << 4) + (char) (int) (keyCharB ^ 0xf7d1d4bd49eb7faL);
                    int part3 = leftV1 >>> 5;
                    char f = keyCharD;
                    char mix1;
                    try {
                        Object[] args1 = new Object[4];
                        args1[3] = (int) f;
                        args1[2] = part3;
                        args1[1] = part1;
                        args1[0] = (int) leftV0;
                        Object method = MethodLookup.find(516892051);
                        if (method == null) {
                            char methodId = (char) (29671 - TextUtils.indexOf("", '0'));
                            float minVolume = AudioTrack.getMinVolume();
                            int methodOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2086;
                            int methodSize = TextUtils.getCapsMode("", 0, 0) + 17;
                            byte nameBase = (byte) 0;
                            byte nameLength = (byte) nameBase;
                            method = MethodLookup.load(methodId, methodOffset, methodSize, 210166017,
                                    false, buildName(nameBase, nameLength, (byte) nameLength),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The helper's result replaces pair[1] before the second half reads it.
                        mix1 = (Character) ((Method) method).invoke(null, args1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    pair[1] = mix1;
                    char left = pair[0];
                    // The second half mixes the updated pair[1] into pair[0] with the other two
                    // keys.
                    int part2 = mix1 + sum ^ (mix1 << 4) + (char) (int) (keyCharC ^ 0xf7d1d4bd49eb7faL);
                    int part4 = mix1 >>> 5;
                    char g = keyCharE;
                    char mix2;
                    try {
                        Object[] args2 = new Object[4];
                        args2[3] = (int) g;
                        args2[2] = part4;
                        args2[1] = part2;
                        args2[0] = (int) left;
                        Object method = MethodLookup.find(516892051);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char methodId = (char) (29673 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int methodOffset = TextUtils.indexOf("", '0', 0) + 2087;
                            int methodSize = 17 - (KeyEvent.getMaxKeyCode() >> 16);
                            byte nameBase = (byte) 0;
                            byte nameLength = (byte) nameBase;
                            method = MethodLookup.load(methodId, methodOffset, methodSize, 210166017,
                                    false, buildName(nameBase, nameLength, (byte) nameLength),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        mix2 = (Character) ((Method) method).invoke(null, args2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    pair[0] = mix2;
                    // The constant drops each round: 58224 becomes 17721 after one round and
                    // -22782 after two.
                    sum -= 40503;
                    j++;

                    int temp2 = rotatingIndexB + 5;
                    rotatingIndexA = temp2 % 128;
                    if (temp2 % 2 != 0) {
                        int dummy = 4 / 2;
                    }
                }

                // The finished pair is written at the same positions it was read from.
                outChars[cursor.queueEnd] = pair[0];
                outChars[cursor.queueEnd + 1] = pair[1];
                try {
                    // The loop ends only if this call moves queueEnd forward, because nothing else
                    // in the method changes it.
                    Object[] args = {cursor, cursor};
                    Object method = MethodLookup.find(-848670703);
                    if (method == null) {
                        method = MethodLookup.load((char) (ViewConfiguration.getJumpTapTimeout()
                                >> 16), TextUtils.lastIndexOf("", '0') + 1203,
                                Gravity.getAbsoluteGravity(0, 0) + 16, -551316349, false, "",
                                new Class[]{Object.class, Object.class});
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

            // Only the first count chars of the output form the result, so count must not exceed
            // the input length.
            String str = new String(outChars, 0, count);
            int b3 = rotatingIndexA + 119;
            rotatingIndexB = b3 % 128;
            int b3Parity = b3 % 2;
            out[0] = str;

        } catch (Throwable t) {
            // Passes any failure on unchanged as an unchecked throw.
            throw rethrow(t);
        }
    }

    @Override
    public final int size() {
        int parity = 2;
        parity %= 2;
        int a = stateD;
        int b = a + 57;
        stateC = b % 128;
        int firstParity = b % 2;
        int size = zza.zzc;
        int c = stateD + 51;
        stateC = c % 128;
        int secondParity = c % 2;
        return size;
    }

    // Builds a method name from the decode table.
    private static String buildName(short offset, int length, byte base) {
        int last = length * 2;
        int pos = 4 - offset * 4;
        int value = base * 4 + 111;
        byte[] table = decodeTable;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value = -value + last;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte of 0 makes each char equal the unsigned value of its byte.
                return new String(bytes, 0);
            }
            index++;
            value = -table[pos] + value;
            pos++;
        }
    }

    /**
     * Erasure makes the cast unchecked, so a checked throwable passes through undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
