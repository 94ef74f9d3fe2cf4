/*
 * Abstract binder stub that receives auth proxy callbacks. The constructor passes an interface
 * descriptor to the zzb base, and that descriptor is decoded from character arrays on every
 * construction. zza routes each incoming transaction by its code. Code 1 unmarshals a
 * ProxyResponse and hands it to zzb. Code 2 reads a String and hands it to zzc. Any other code
 * returns false. decode builds the descriptor one char at a time through helpers that it looks up
 * reflectively via MethodCache. The static step counters only feed parity branches.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

public abstract class zzbf extends zzb implements zzbg {
    /**
     * Read by decodeName, but only past the first byte; with count 0 it is never indexed.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    // Counters stepped on each call; they only feed the parity checks below.
    private static int decodeCounter;
    private static int decodeStep;
    private static int dispatchCounter;
    private static int dispatchStep;
    /**
     * Masks XORed into every output char in decode, each first XORed with the same long constant.
     */
    private static long mixLong;
    private static int mixInt;
    private static char mixChar;

    static {
        NAME_SEED = 30;
        decodeCounter = 0;
        decodeStep = 1;
        dispatchCounter = 0;
        dispatchStep = 1;
        mixLong = -8969575562434364616L;
        mixInt = 2131966776;
        mixChar = '\u1a10';
    }

    /**
     * descriptor() runs here, so each instance decodes the descriptor again before zzb receives
     * it.
     */
    public zzbf() {
        super(descriptor());
    }

    /**
     * Passes empty arrays to decode, with a mask and shift computed from platform calls. It then
     * interns result[0], the only slot decode fills.
     */
    private static String descriptor() {
        char[] table = {};
        char[] input = {};
        char[] key = {};
        char keyMask = (char) (Color.alpha(0) + 56349);
        int tableShift = 946670403 + android.os.Process.getGidForName("");
        Object[] result = new Object[1];
        decode(table, input, key, keyMask, tableShift, result);
        return ((String) result[0]).intern();
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        int ignored = 2 % 2;
        int step = dispatchStep + 75;
        dispatchCounter = step % 128;
        int next;
        // Code 1 goes to the else branch, code 2 continues below, and every other code returns
        // false before anything is read.
        if (step % 2 != 0 ? code != 0 : code != 1) {
            if (code != 2) {
                return false;
            }
            // The string is read before zzc.zzb is given the parcel, and only then delivered to
            // zzc.
            String message = data.readString();
            zzc.zzb(data);
            zzc(message);
            next = dispatchStep + 47;
        } else {
            // Unmarshals the response through its CREATOR, gives the parcel to zzc.zzb, then
            // delivers the response to zzb.
            ProxyResponse response = (ProxyResponse) zzc.zza(data, ProxyResponse.CREATOR);
            zzc.zzb(data);
            zzb(response);
            next = dispatchStep + 97;
        }
        dispatchCounter = next % 128;
        int parity = next % 2;
        // Written only after the callback returns, so an exception from zzb or zzc propagates
        // instead.
        reply.writeNoException();
        return true;
    }

    // Decodes the input characters into result[0]; each step resolves its helpers reflectively.
    private static void decode(char[] table, char[] input, char[] key, char keyMask, int tableShift, Object[] result) {
        try {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            int keyLength = key.length;
            // Works on copies so the caller's key and table arrays keep their values; every later
            // write goes to keyCopy or tableCopy.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Seeds the copies before the loop: the first key char is XORed with keyMask and the
            // third table char is raised by tableShift.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            // Each pass fills output[state.index]; the index moves by one only after all three
            // helper calls succeed.
            while (state.index < inputLength) {
                int step = decodeStep + 49;
                decodeCounter = step % 128;
                int parity = step % 2;
                Throwable failure;
                lookup: {
                    int readIndex;
                    int writeIndex;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.get(26177191);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodCache.resolve((char) (3569
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                    Color.alpha(0) + 1230, 23 - TextUtils.lastIndexOf("", '0', 0, 0), 331786805, false,
                                    "", new Class[]{Object.class});
                        }
                        // The first helper's result picks the table char read below; writeIndex
                        // from the second picks the key and table slots updated at the end of the
                        // pass.
                        readIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] slotArgs = {state};
                        Object slotMethod = MethodCache.get(-943171047);
                        if (slotMethod == null) {
                            char id = (char) View.resolveSizeAndState(0, 0, 0);
                            int first = View.resolveSizeAndState(0, 0, 0) + 2908;
                            float length = PointF.length(0.0F, 0.0F);
                            int second = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11;
                            byte start = (byte) 0;
                            byte seed = (byte) (start + 1);
                            slotMethod = MethodCache.resolve(id, first, second, -712925557, false,
                                    decodeName(start, seed, (byte) (seed - 1)), new Class[]{Object.class});
                        }
                        writeIndex = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break lookup;
                    }
                    // The key char is picked by position mod 4 (index 5 uses keyCopy[1]) and
                    // scaled by 32718, then passed with the table char and state to a helper.
                    // state.value, stored as the new key char below, is read after these calls.
                    int currentKey = keyCopy[state.index % 4] * 32718;
                    char currentChar = tableCopy[readIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) currentChar;
                        args[1] = currentKey;
                        args[0] = state;
                        Object method = MethodCache.get(-283586042);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((ViewConfiguration.getTapTimeout()
                                    >> 16) + 62715), -16776500 - Color.rgb(0, 0, 0),
                                    73 - (ViewConfiguration.getJumpTapTimeout() >> 16), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break lookup;
                    }
                    int slotKey = keyCopy[writeIndex] * 32718;
                    char slotChar = tableCopy[readIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) slotChar;
                        args[0] = slotKey;
                        Object method = MethodCache.get(1975770237);
                        if (method == null) {
                            char id = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int first = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2232;
                            int second = TextUtils.indexOf("", "", 0) + 11;
                            byte start = (byte) 0;
                            byte seed = (byte) start;
                            method = MethodCache.resolve(id, first, second, 1737103599, false,
                                    decodeName(start, seed, (byte) seed), new Class[]{int.class, int.class});
                        }
                        // The helper returns the new char for tableCopy[writeIndex], computed from
                        // the scaled key at writeIndex and the same table char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break lookup;
                    }
                    tableCopy[writeIndex] = charValue;
                    keyCopy[writeIndex] = (char) state.value;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // The output char is the updated key char XOR the input char XOR the three
                    // masks; the char cast keeps the low 16 bits.
                    output[position] = (char) (int) (keyCopy[writeIndex] ^ inputChar ^ (mixLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (mixInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (mixChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is thrown to surface it. Failures without a cause are thrown as they
                // are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(output);
            // decodeStep stays 1, so step is 106, which is even; the odd branch is not taken and
            // result[0] is set below.
            int step = decodeStep + 105;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 28 / 0;
                result[0] = decoded;
                return;
            }
            result[0] = decoded;
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves decode unwrapped.
            throw rethrow(t);
        }
    }

    // Builds a method name from the name table.
    private static String decodeName(byte start, int seed, short count) {
        // Writes count * 2 + 1 bytes. The first is 69 - seed * 4, and each later one subtracts the
        // next NAME_TABLE byte from index start * 2 + 4 on. Both call sites pass count 0, so one
        // byte is written and the table is never read. new String(chars, 0) uses 0 as each char's
        // high byte, mapping bytes to chars 0-255.
        int value = 69 - seed * 4;
        int last = count * 2;
        byte[] table = NAME_TABLE;
        int index = start * 2 + 4;
        byte[] chars = new byte[last + 1];
        int pos = -1;
        // NAME_TABLE is final and non-null, so this branch is not taken.
        if (table == null) {
            value = index++ + -value;
        }
        while (true) {
            pos++;
            chars[pos] = (byte) value;
            if (pos == last) {
                return new String(chars, 0);
            }
            int delta = -table[index];
            index++;
            value += delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call, so the erased cast checks nothing and
        // the original throwable escapes. The RuntimeException return type lets callers write
        // throw rethrow(t).
        throw (T) thrown;
    }
}
