/*
 * Implements a Firebase ObjectEncoder singleton for zzjr values and, at class load, builds its one
 * FieldDescriptor, zzb. The static block first sets the three XOR key fields through initKeys,
 * then calls decodeString with char arrays and a value mixed from the process id, and uses the
 * resulting string, interned, as the descriptor name tagged with zzae property 1. decodeString
 * walks the output one char at a time, taking its index steps and mixed chars from methods fetched
 * through MethodCache by integer id, and all of those calls share one CipherState. decryptString
 * builds the short name strings passed to MethodCache.resolve.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzfj implements ObjectEncoder {
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 240;
    /**
     * Round counters rewritten as (other counter + constant) % 128 in decodeString; the output
     * string does not depend on their values.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    private static int flagC = 0;
    private static int flagD = 1;
    /**
     * Set only by initKeys; decodeString XORs each with the same 64-bit constant and folds all
     * three into every output char, so initKeys has to run before any decodeString call.
     */
    private static char xorKeyChar;
    private static long xorKeyLong;
    private static int xorKeyInt;
    /**
     * The single instance; the constructor is private and the static block is the only place it is
     * created.
     */
    static final zzfj zza;
    private static final FieldDescriptor zzb;
    @Override
    public final void encode(Object value, Object context) {
        int parity = 2 % 2;
        int stateNext = flagB + 17;
        flagA = stateNext % 128;
        int stateParity = stateNext % 2;
        zzjr message = (zzjr) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Writes a string of dataEncrypted.length chars into dst[0], since the method returns nothing.
     * It works on copies, so the caller's xorData and keyEncrypted stay as they were; offsetChar
     * is XORed into the first xor char and offsetInt added to the third key char before the loop,
     * so xorData needs at least one entry and keyEncrypted at least three.
     */
    private static void decodeString(char[] keyEncrypted, char[] dataEncrypted, char[] xorData, char offsetChar, int offsetInt, Object[] dst) {
        try {
            int parity = 2 % 2;
            CipherState helper = new CipherState();
            char[] xorDataCopy = new char[xorData.length];
            char[] keyDataCopy = new char[keyEncrypted.length];
            System.arraycopy(xorData, 0, xorDataCopy, 0, xorData.length);
            System.arraycopy(keyEncrypted, 0, keyDataCopy, 0, keyEncrypted.length);
            xorDataCopy[0] ^= offsetChar;
            keyDataCopy[2] += (char) offsetInt;
            int outputStringLength = dataEncrypted.length;
            char[] outputString = new char[outputStringLength];

            // The position is kept in helper.volumeEnd rather than a local so the reflectively
            // invoked methods, which all receive helper, see the current index.
            helper.volumeEnd = 0;
            while (helper.volumeEnd < outputStringLength) {
                int stateANew = stateB + 79;
                stateA = stateANew % 128;
                int stateParity = stateANew % 2;
                int intermediate;
                int target;
                // The key indices of each round come from reflectively resolved helpers
                try {
                    // lookup gives the cached Method for this id or null; only on null is resolve
                    // called, with arguments built from framework calls on zero or empty inputs,
                    // which give the same values every time on a platform.
                    Object method = MethodCache.lookup(26177191);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3569 - Drawable.resolveOpacity(0, 0)),
                                -16775986 - Color.rgb(0, 0, 0),
                                23 - MotionEvent.axisFromString(""),
                                331786805,
                                false,
                                "",
                                new Class[]{Object.class});
                    }
                    // intermediate is used as an index into keyDataCopy, so the resolved method
                    // has to return a value below keyEncrypted.length.
                    intermediate = (Integer) ((Method) method).invoke(null, new Object[]{helper});

                    method = MethodCache.lookup(-943171047);
                    if (method == null) {
                        char keyIndex = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int advance = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2908;
                        int limit = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        method = MethodCache.resolve(
                                keyIndex,
                                advance,
                                limit,
                                -712925557,
                                false,
                                decryptString(
                                        seed,
                                        seedCopy,
                                        (byte) seedCopy),
                                new Class[]{Object.class});
                    }
                    // target indexes both xorDataCopy and keyDataCopy, so it must be within the
                    // shorter of the two arrays.
                    target = (Integer) ((Method) method).invoke(null, new Object[]{helper});
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the original error, and the outer catch then passes it on
                    // unchecked through sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // volumeEnd % 4 cycles through 0, 1, 2, 3, so xorData needs at least four entries;
                // position 5, for example, reads entry 1. The int product is what the next call
                // receives.
                int xorKeyPart = xorDataCopy[helper.volumeEnd % 4] * 32718;
                char keyChar = keyDataCopy[intermediate];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = xorKeyPart;
                    args[0] = helper;
                    // This call returns nothing, so its effect reaches the loop only through
                    // helper or other state; it runs before helper.lastChar is read further down.
                    Object method = MethodCache.lookup(-283586042);
                    if (method == null) {
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        char xorKeyIndex = (char) (62714
                                - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1));
                        int advance = 716 - TextUtils.indexOf("", "", 0);
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodCache.resolve(
                                xorKeyIndex,
                                advance,
                                73 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                -45017452,
                                false,
                                "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int targetKeyPart = xorDataCopy[target] * 32718;
                // keyDataCopy is not written between the two reads, so this is the same char as
                // keyChar.
                char targetKeyChar = keyDataCopy[intermediate];
                char decryptedPart;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) targetKeyChar;
                    args[0] = targetKeyPart;
                    Object method = MethodCache.lookup(1975770237);
                    if (method == null) {
                        char keyIndex = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                        int advance = 2233 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int limit = ExpandableListView.getPackedPositionType(0L) + 11;
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        method = MethodCache.resolve(keyIndex, advance, limit, 1737103599, false,
                                decryptString(seed, seedCopy, (byte) (seedCopy + 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The resolved method takes two ints and returns a boxed Character, unboxed
                    // here.
                    decryptedPart = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Writing back into the copies at target makes later rounds see this round's
                // values, and the output char below uses the updated xorDataCopy[target].
                keyDataCopy[target] = decryptedPart;
                xorDataCopy[target] = helper.lastChar;
                int outputIndex = helper.volumeEnd;
                char dataChar = dataEncrypted[helper.volumeEnd];
                // The cast to char keeps only the low 16 bits of the XOR of the updated xor char,
                // the input char and the three key fields, each first XORed with the same
                // constant.
                outputString[outputIndex] = (char) (int) (xorDataCopy[target] ^ dataChar
                        ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L)
                        ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                helper.volumeEnd++;
            }

            String decryptedPartString = new String(outputString);
            int stateANew = stateA + 111;
            stateB = stateANew % 128;
            if (stateANew % 2 == 0) {
                int stateANew2 = 14 / 0;
                dst[0] = decryptedPartString;
                return;
            }
            dst[0] = decryptedPartString;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through sneakyThrow with its own type,
            // without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Fixed key values read by decodeString; the static block calls this first.
     */
    static void initKeys() {
        xorKeyLong = -8969575562434364616L;
        xorKeyInt = 2131966776;
        xorKeyChar = 3546;
    }

    private zzfj() {
    }

    /**
     * Builds a byte array of 1 - 4*lengthSeed bytes: the first is 4*valueSeed + 65, and each later
     * one adds the next encodedBytes entry, from index 4*indexSeed + 4 on, to a running sum cut to
     * a byte. With lengthSeed 0, as at both call sites, the array has one byte, lastIndex is 0 and
     * the loop returns before it reads the table; lengthSeed -1 would give five bytes.
     */
    private static String decryptString(short lengthSeed, short indexSeed, short valueSeed) {
        int tableIndex = (indexSeed * 4) + 4;
        int current = (valueSeed * 4) + 65;
        int scaled = lengthSeed * 4;
        byte[] table = encodedBytes;
        byte[] bytes = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int position = 0;
        if (table == null) {
            current = lastIndex + current;
            tableIndex++;
        }
        do {
            bytes[position] = (byte) current;
            if (position == lastIndex) {
                // The String(byte[], int hibyte) constructor makes each char the unsigned byte
                // value with a zero high byte.
                return new String(bytes, 0);
            }
            position++;
            current += table[tableIndex];
            tableIndex++;
        } while (true);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast goes unchecked and the object keeps its real type;
        // the declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        // initKeys must come first, because decodeString reads the key fields.
        initKeys();
        zza = new zzfj();
        char[] encodedString = new char[]{};
        char[] decryptedKeyEncrypted = new char[]{};
        char[] decryptedKeyXOR = new char[]{};
        int processID = Process.myPid();
        char passadd = (char) TextUtils.indexOf("", "", 0);
        int passmul = 413086973;
        // Only process ids of 4194304 or more change this value, since the shift drops the lower
        // 22 bits.
        int password = passmul - (processID >> 22);
        Object[] outputArray = new Object[1];
        decodeString(encodedString, decryptedKeyEncrypted, decryptedKeyXOR, passadd, password, outputArray);

        // The decoded name is interned and given the property that zzae builds from 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) outputArray[0]).intern());
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();
        int stateANew = flagD + 113;
        flagC = stateANew % 128;
        if (stateANew % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
