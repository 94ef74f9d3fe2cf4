/*
 * Provides a single shared ObjectEncoder, zza, and three FieldDescriptors built in the static
 * initializer from names returned by decryptString and from zzbx properties set to 1, 2 and 3.
 * This decryptString takes a character table, an input array, a seed array, a key char and a
 * rotate value, and produces the output one character at a time. For each character it makes four
 * reflective calls, each looked up by id through MethodRegistry and resolved on a cache miss: two
 * read indices from a shared StreamCipherState, one updates that state, and one returns a
 * character stored back into the table. initKeys has to run first, because every output character
 * mixes in its three key fields.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodRegistry;
import runtime.StreamCipherState;

final class zzgx implements ObjectEncoder {
    /**
     * decryptKeyChar, decryptKeyLong and decryptKeyInt stay zero until initKeys sets them; each is
     * XORed with the same 64-bit mask whenever an output character is formed.
     */
    private static char decryptKeyChar;
    private static long decryptKeyLong;
    private static int decryptKeyInt;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 217;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    static final zzgx zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        // Runs before the three decryptString calls, which fold these keys into every output
        // character.
        initKeys();
        zza = new zzgx();
        char[] keyChars = {};
        char[] keyChars1 = {};
        char[] keyChars2 = {};
        // resolveOpacity returns its first argument when both arguments are equal, so key is 0.
        char key = (char) Drawable.resolveOpacity(0, 0);
        // getPackedPositionChild returns -1 for the packed value 0, which denotes a group, so
        // rotate is -978748773.
        int rotate = -978748772 + ExpandableListView.getPackedPositionChild(0L);
        Object[] result = new Object[1];
        decryptString(keyChars, keyChars1, keyChars2, key, rotate, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzbx property = new zzbx();
        property.zza(1);
        zzb = builder.withProperty(property.zzb())
                .build();
        char[] keyChars3 = {};
        char[] keyChars4 = {};
        char[] keyChars5 = {};
        // With no relative flags, getAbsoluteGravity returns the gravity unchanged, so key2 is 0.
        char key2 = (char) Gravity.getAbsoluteGravity(0, 0);
        // A tap timeout below 65536 ms shifts to 0, which leaves rotate2 at -1624365698.
        int rotate2 = -1624365698 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] result2 = new Object[1];
        decryptString(keyChars3, keyChars4, keyChars5, key2, rotate2, result2);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzbx property1 = new zzbx();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb())
                .build();
        char[] keyChars6 = {};
        char[] keyChars7 = {};
        char[] keyChars8 = {};
        char key3 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        // Thread priority plus 20 lies between 0 and 39, so the shift gives 0 and rotate3 is
        // -454899139.
        int rotate3 = -454899139 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result3 = new Object[1];
        decryptString(keyChars6, keyChars7, keyChars8, key3, rotate3, result3);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb())
                .build();
        int counter = stateB + 97;
        stateA = counter % 128;
        // stateB still holds its initial 1 here, so counter is 98 and the throw branch is not
        // taken during class initialization.
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Private, so zza holds the only instance this class creates.
     */
    private zzgx() {
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        int unused = 2 % 2;
        int counter = stateC + 53;
        stateD = counter % 128;
        int parity = counter % 2;
        zzkf message = (zzkf) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Only the bits that survive the casts in decryptString's final XOR affect the output: 16 bits
     * of each field.
     */
    static void initKeys() {
        decryptKeyLong = -8969575562434364616L;
        decryptKeyInt = 2131966776;
        decryptKeyChar = '\u8328';
    }

    // Decrypts an obfuscated string and stores it in dest[0].
    private static void decryptString(char[] string, char[] string1, char[] string2, char key,
                                      int rotate, Object[] dest) {
        try {
            int unused = 2 % 2;
            StreamCipherState state = new StreamCipherState();
            int seedLength = string2.length;
            char[] work = new char[seedLength];
            int tableLength = string.length;
            char[] table = new char[tableLength];
            // The seed and table are copied, so the key and rotate adjustments and the later table
            // writes leave the caller's arrays untouched. string2 must be non-empty and string at
            // least three long, or the two writes below throw.
            System.arraycopy(string2, 0, work, 0, seedLength);
            System.arraycopy(string, 0, table, 0, tableLength);
            work[0] ^= key;
            // char addition wraps modulo 65536, so only the low 16 bits of rotate change table[2].
            table[2] += (char) rotate;
            int length = string1.length;
            char[] output = new char[length];
            state.index = 0;
            int counter = counterA + 85;
            counterB = counter % 128;
            int parity = counter % 2;
            // state.index is advanced only at the end of a fully successful pass, so each input
            // position is handled exactly once.
            while (state.index < length) {
                int loopCounter = counterA + 31;
                counterB = loopCounter % 128;
                int loopParity = loopCounter % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // The first two calls only take the state and return indices. tableIndex
                    // selects the table character used in both mixes, and workIndex selects the
                    // work and table slots written at the end of the pass.
                    Object method = MethodRegistry.getCachedMethod(26177191);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = MethodRegistry.resolveMethod((char) (3569
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1230, 23 - TextUtils.indexOf("", '0'),
                                331786805, false, "", new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int workIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodRegistry.getCachedMethod(-943171047);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char classKey = (char) (1
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        int classOffset = 2908 - (ViewConfiguration.getTapTimeout() >> 16);
                        int classLength = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        method = MethodRegistry.resolveMethod(classKey, classOffset, classLength, -712925557, false,
                                buildConstant(first, second, (byte) (second + 1)), new Class[]{Object.class});
                    }
                    workIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed needs at least four characters once the output reaches index 3; for
                // example, index 5 reads work[1]. A char times 32718 stays below 2^31, so the int
                // product keeps its full value.
                int mixed = work[state.index % 4] * 32718;
                char tableChar = table[tableIndex];
                Throwable error;
                // Either reflective call below leaves this block with its throwable in error. A
                // successful pass ends in continue, so the code after the block runs only on
                // failure and rethrows the underlying cause.
                failed: {
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        // The argument order must match the resolved parameter types Object, int,
                        // int: state first, then the mixed seed value, then the table character
                        // widened to int.
                        args[0] = state;
                        Object method = MethodRegistry.getCachedMethod(-283586042);
                        if (method == null) {
                            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 62716);
                            int classOffset = TextUtils.getCapsMode("", 0, 0) + 716;
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodRegistry.resolveMethod(classKey, classOffset,
                                    73 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Uses the same table character as the update call, but mixes the work entry
                    // at workIndex instead of the one at index % 4.
                    int mixed1 = work[workIndex] * 32718;
                    char tableChar1 = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar1;
                        args[0] = mixed1;
                        Object method = MethodRegistry.getCachedMethod(1975770237);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char classKey = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 1);
                            int classOffset = 2233 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int classLength = Drawable.resolveOpacity(0, 0) + 11;
                            // decodeKey is 217, whose low three bits give 1, so buildConstant
                            // receives 1, -1 and 0 and returns a single byte.
                            byte first = (byte) (decodeKey & 7);
                            byte second = (byte) -first;
                            method = MethodRegistry.resolveMethod(classKey, classOffset, classLength, 1737103599, false,
                                    buildConstant(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    table[workIndex] = charValue;
                    // state.current is read after the update call, so this work slot stores
                    // whatever that call left in the state.
                    work[workIndex] = state.current;
                    int position = state.index;
                    char inputChar = string1[state.index];
                    // All three key fields are XORed with the same 64-bit mask, and the int and
                    // char casts keep 32 and 16 bits of theirs. The final char cast keeps only the
                    // low 16 bits of the whole XOR, so only those bits of each term matter.
                    output[position] = (char) (int) (work[workIndex] ^ inputChar ^ (decryptKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (decryptKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (decryptKeyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // output holds one character per input character, so the String is as long as string1.
            dest[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a String of 1 - 3c bytes, starting from 4a + 65 and subtracting the next decodeTable
     * entry, from index b + 5 on, for each later byte. Both calls pass c = 0, so one byte is made
     * and the empty table is never indexed.
     */
    private static String buildConstant(int a, int b, int c) {
        int count = c * 3;
        int value = a * 4 + 65;
        byte[] table = decodeTable;
        int position = b + 4;
        byte[] encoded = new byte[1 - count];
        int end = 0 - count;
        // i starts at -1 because the loop increments it before the first write.
        int i = -1;
        // decodeTable is an empty array, not null, so this branch is skipped.
        if (table == null) {
            value = -value + end;
            i = -1;
        }
        while (true) {
            i++;
            position++;
            encoded[i] = (byte) value;
            if (i == end) {
                return new String(encoded, 0);
            }
            value = -table[position] + value;
        }
    }

    /**
     * T becomes RuntimeException at the call site, so checked throwables from decryptString escape
     * without being declared; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable)
            throws T {
        throw (T) throwable;
    }
}
