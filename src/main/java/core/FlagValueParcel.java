/*
 * A Play-services style parcelable that holds one immutable long and one boolean, compares and
 * hashes by both, renders them as bracketed text and writes them as a SafeParcel object. The text
 * in toString comes from decryptString, which runs a table-driven loop over TableCipherState whose
 * steps are resolved by reflection through MethodCache. It also uses decodeLiteral and the three
 * static keys, so initKeys must run in the static block before any string is built. Every public
 * method also advances the shared static counters stateA and stateB, so all instances share that
 * state.
 */
package core;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.zzn;

import java.lang.reflect.Method;

import org.checkerframework.dataflow.qual.Pure;

public final class FlagValueParcel extends AbstractSafeParcelable {
    /**
     * keyChar, keyInt and keyLong2 are only set by initKeys. Each is masked with the same 64-bit
     * constant before being folded into every output character of decryptString.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong2;

    /**
     * Byte table read by decodeLiteral. Each entry changes the running byte value by its negation.
     */
    private static final byte[] encodedChars = { };
    private static final int keySeed = 0xae;

    /**
     * cursorA and cursorB are advanced only inside decryptString. Each new value is a remainder
     * mod 128, so it stays in 0..127.
     */
    private static int cursorA = 0;

    private static int cursorB = 1;

    /**
     * stateA to stateD are shared by every instance and thread with no locking. Each update takes
     * the other counter plus a constant, mod 128.
     */
    private static int stateA = 0;

    private static int stateB = 1;
    private static int stateC = 0;

    private static int stateD = 1;
    /**
     * Assigned in the static block after initKeys, so keys exist before any creator-driven code
     * runs.
     */
    public static final Parcelable.Creator<FlagValueParcel> CREATOR;

    private final long value;

    private final boolean flag;

    static {
        // Must run first, because decryptString reads the keys on every call.
        initKeys();
        CREATOR = new zzn();
        stateD = (stateC + 69) % 128;
    }

    /**
     * Both fields are final, so equality and the hash stay fixed for the object's lifetime.
     */
    public FlagValueParcel(long value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    static void initKeys() {
        keyLong2 = 6334061973997606505L;
        keyInt = 2131966776;
        keyChar = '\u3b38';
    }

    /**
     * Checks reference identity first, then the type, and only then compares the value and flag
     * fields.
     */
    @Override
    public final boolean equals(Object other) {
        int a0 = 2 % 2;
        boolean same = true;

        if (this == other) {
            int step = stateA + 123;
            stateB = step % 128;
            int parity = step % 2;
            return true;
        }

        if (!(other instanceof FlagValueParcel)) {
            int step = stateA + 83;
            stateB = step % 128;
            return step % 2 != 0 ? false : same;
        }

        FlagValueParcel volume = (FlagValueParcel) other;
        if (this.value == volume.value && this.flag == volume.flag) {
            int step = stateB + 3;
            stateA = step % 128;
            return step % 2 == 0;
        }
        int step = stateA + 35;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Objects.hashCode hashes the boxed long and boolean together, so objects with equal fields
     * get equal hashes.
     */
    @Override
    public final int hashCode() {
        int a0 = 2 % 2;
        int step = stateA + 75;
        stateB = step % 128;
        int parity = step % 2;
        int hash = Objects.hashCode(Long.valueOf(this.value), Boolean.valueOf(this.flag));
        step = stateA + 83;
        stateB = step % 128;
        parity = step % 2;
        return hash;
    }

    /**
     * Builds the decoded prefix, then the number, then a suffix picked by flag, then a closing
     * "]".
     */
    @Override
    public final String toString() {
        int hash0 = 2 % 2;
        long val = value;
        // The digit count of value is measured once, to presize the StringBuilder below.
        int length = String.valueOf(val).length();
        String stringAr;

        // When flag is false the suffix is empty and no decoding is done.
        if (true != flag) {
            int step = stateB + 51;
            stateA = step % 128;
            int parity = step % 2;
            stringAr = "";
        } else {
            char[] encodedChar = { };
            char[] results = { };
            char[] resultBytes = { };

            // Thread priorities run from -20 to 19, so priority+20 is 0..39 and shifting right by
            // 6 gives 0, which keeps the key at 26867.
            char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 26867);
            int seed = View.combineMeasuredStates(0, 0);

            Object[] ob = new Object[1];
            decryptString(encodedChar, results, resultBytes, key, seed, ob);
            stringAr = ((String) ob[0]).intern();
        }

        // Capacity is the digit count plus 46 for the prefix, plus the suffix length, plus 1 for
        // "]". For value 12345 and an empty suffix, that is 5+46+0+1 = 52.
        StringBuilder sb = new StringBuilder(length + 46 + stringAr.length() + 1);
        char[] charsArray = { };
        char[] chars = { };
        char[] charChars = { };

        char firstVal = (char) View.resolveSizeAndState(0, 0, 0);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) yields a non-negative position, so the three-way sign
        // compare yields 0 or 1.
        int seed = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        Object[] objects = new Object[1];
        decryptString(charsArray, chars, charChars, firstVal, seed, objects);

        String start = ((String) objects[0]).intern();
        String result = sb.append(start).append(val).append(stringAr).append("]").toString();
        int step = stateB + 97;
        stateA = step % 128;
        if (step % 2 != 0) {
            int trap = 20 / 0;
        }
        return result;
    }

    /**
     * beginObjectHeader returns the header position, which finishObjectHeader needs to back-fill
     * the object's length. Both fields must be written between the two calls.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int a0 = 2 % 2;
        int step = stateB + 51;
        stateA = step % 128;
        int field;
        boolean boolVal;
        if (step % 2 != 0) {
            field = SafeParcelWriter.beginObjectHeader(dest);
            // Goes through getValue rather than the field, so the counter updates in getValue also
            // happen on every write.
            SafeParcelWriter.writeLong(dest, 4, getValue());
            boolVal = flag;
            flags = 100;
        } else {
            field = SafeParcelWriter.beginObjectHeader(dest);
            SafeParcelWriter.writeLong(dest, 2, getValue());
            boolVal = flag;
            flags = 6;
        }
        SafeParcelWriter.writeBoolean(dest, flags, boolVal);
        SafeParcelWriter.finishObjectHeader(dest, field);
        step = stateB + 39;
        stateA = step % 128;
        int parity = step % 2;
    }

    /**
     * Writes its String into retv[0] rather than returning it. Callers pass a one-slot array and
     * read slot 0 afterwards.
     */
    private static void decryptString(char[] fKey, char[] src, char[] dst, char key, int seed, Object[] retv) {
        try {
            int d = 2 % 2;
            TableCipherState decrypter = new TableCipherState();
            // The inputs are copied, so the caller's key arrays are not altered by the in-place
            // table updates below.
            char[] cleanKey = new char[dst.length];
            char[] tempKey = new char[fKey.length];
            System.arraycopy(dst, 0, cleanKey, 0, cleanKey.length);
            System.arraycopy(fKey, 0, tempKey, 0, tempKey.length);

            // The caller's key is folded into the first key slot, and the seed is added to table
            // slot 2, before the loop starts.
            cleanKey[0] ^= key;
            tempKey[2] += (char) seed;

            char[] result = new char[src.length];
            // volumeEnd doubles as the output position: one source char is consumed per pass.
            decrypter.volumeEnd = 0;

            while (decrypter.volumeEnd < src.length) {
                int step = cursorA + 73;
                cursorB = step % 128;
                int parity = step % 2;
                int firstIndex;
                int secondIndex;
                try {
                    Object[] args = {decrypter};
                    // each table step is looked up reflectively and cached
                    Object method = MethodCache.lookup(26177191);
                    if (method == null) {
                        char c = (char) (3569 - (ViewConfiguration.getTouchSlop() >> 8));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodCache.resolve(c,
                                1231 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 24, 331786805, false, "",
                                new java.lang.Class[]{Object.class});
                    }
                    // Both index calls read the same TableCipherState, so each pass yields a
                    // firstIndex and a secondIndex into the two key arrays.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);

                    Object[] args2 = {decrypter};
                    Object method2 = MethodCache.lookup(-943171047);
                    if (method2 == null) {
                        char c = (char) TextUtils.indexOf("", "");
                        int first = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2908;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int second = 11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        method2 = MethodCache.resolve(c, first, second, -712925557, false,
                                decodeLiteral(b, b1, (byte) (b1 + 1)), new java.lang.Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable e) {
                    // Reflection wraps the target's failure in an exception whose cause is the
                    // real error. Rethrowing the cause surfaces that error instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // volumeEnd % 4 cycles through slots 0 to 3 of cleanKey. For example, position 6
                // reads slot 2.
                int mixed = cleanKey[decrypter.volumeEnd % 4] * 32718;
                char tableChar = tempKey[firstIndex];
                try {
                    Object[] args = new Object[3];
                    // Arguments are filled from last to first, but invoke sees them in order:
                    // state, mixed key, table char.
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = decrypter;
                    Object method = MethodCache.lookup(-283586042);
                    if (method == null) {
                        method = MethodCache.resolve((char) (62714 - ImageFormat.getBitsPerPixel(0)),
                                715 - TextUtils.lastIndexOf("", '0', 0, 0),
                                72 - TextUtils.lastIndexOf("", '0', 0), -45017452, false, "",
                                new java.lang.Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int mixedSecond = cleanKey[secondIndex] * 32718;
                char tableCharSecond = tempKey[firstIndex];
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableCharSecond;
                    args[0] = mixedSecond;
                    Object method = MethodCache.lookup(1975770237);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int first = Gravity.getAbsoluteGravity(0, 0) + 2233;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int second = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11;
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        method = MethodCache.resolve(c, first, second, 1737103599, false,
                                decodeLiteral(b, b1, (byte) -b1), new java.lang.Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Both tables are updated at secondIndex before the output char is formed, so
                // later passes see the new entries.
                tempKey[secondIndex] = decoded;
                cleanKey[secondIndex] = decrypter.volumeChannel;
                int position = decrypter.volumeEnd;
                char source = src[decrypter.volumeEnd];
                // Each output char is the updated key slot XOR the source char XOR the three
                // masked static keys. The cast to char keeps the low 16 bits.
                result[position] = (char) (int) (cleanKey[secondIndex] ^ source ^ (keyLong2 ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                decrypter.volumeEnd++;
            }

            String output = new String(result);
            int step = cursorA + 83;
            cursorB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            retv[0] = output;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored long. The surrounding counter updates are the only state it changes.
     */
    @Pure
    public long getValue() {
        int a0 = 2 % 2;
        int step = stateB + 33;
        int next = step % 128;
        stateA = next;
        if (step % 2 != 0) {
            throw null;
        }
        long value = this.value;
        next += 55;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Decodes a run of state*2+1 bytes. The first byte comes from shift, and each later byte
     * subtracts the next encodedChars entry, starting at num+5.
     */
    private static String decodeLiteral(short state, short num, int shift) {
        int offset = num + 4;
        int lastIndex = state * 2;
        int value = shift * 4 + 65;
        byte[] bytesToDecode = encodedChars;
        byte[] result = new byte[lastIndex + 1];
        int i;

        if (bytesToDecode == null) {
            i = 0;
            value = -offset + lastIndex;
        } else {
            i = 0;
        }

        while (true) {
            result[i] = (byte) value;
            int next = i + 1;
            if (i == lastIndex) {
                // The two-argument String constructor uses 0 as each char's high byte, so every
                // byte maps to one char in 0..255.
                return new String(result, 0);
            }
            offset++;
            byte b = bytesToDecode[offset];
            i = next;
            value = -b + value;
        }
    }

    /**
     * Type erasure removes the cast to T, so any Throwable is rethrown as is. The RuntimeException
     * return type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
