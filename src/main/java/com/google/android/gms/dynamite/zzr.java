/*
 * Proxies two binder calls to a remote interface whose descriptor is built at construction by a
 * character-decoding routine. The constructor hands that descriptor and the binder to the zza base
 * class. zze and zzf each write two IObjectWrapper values, a string and an int into a request
 * Parcel, pass it to zzB with code 2 or 3, and unwrap the returned strong binder as an
 * IObjectWrapper. The decoder resolves its helper methods reflectively through MethodCache and
 * walks a CipherState index over the encoded characters, mixing each one with key arrays that
 * change as it goes.
 */
package com.google.android.gms.dynamite;

import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

public final class zzr extends zza implements IInterface {

    /**
     * Byte source for decodeName; each step after the first subtracts the next byte here from the
     * running value.
     */
    private static final byte[] decodeKey = {};
    private static final int decodeMask = 126;
    /**
     * Step counters shared by every method and instance; each update adds a constant and reduces
     * the result with % 128, so they stay in 0 to 127.
     */
    private static int opCounter = 0;
    private static int loopCounter = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * These three parts are each XORed with the same 64-bit constant inside decode before being
     * folded into every output character, so together they add a fixed mask to all positions.
     */
    private static long xorKeyLong = -8969575562434364616L;
    private static int xorKeyInt = 2131966776;
    private static char xorKeyChar = '\u8e62';

    /**
     * The descriptor is recomputed by running the decoder on each construction.
     */
    zzr(IBinder base) {
        super(base, initialDescriptor());
    }

    // Builds the interface descriptor from the encoded tables.
    private static String initialDescriptor() {
        char[] xorKey = {};
        char[] salt = {};
        char[] caesarKey = {};
        char keyCoef = (char) TextUtils.indexOf("", "", 0, 0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Maps the sign of fraction to -1, 0 or 1 and adds it to the base, so a positive fraction
        // gives base plus one and a negative one gives base minus one.
        int keyLength = 1243332266 + (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decode(xorKey, salt, caesarKey, keyCoef, keyLength, out);
        // Interning lets the descriptors from repeated constructions share a single String
        // instance.
        return ((String) out[0]).intern();
    }

    /**
     * Sends code 2; the field order (wrapper, string, int, wrapper) must match the order the
     * remote side reads them.
     */
    public final IObjectWrapper zze(IObjectWrapper firstWrapper, String name, int value, IObjectWrapper secondWrapper) {
        int zero = 2 % 2;
        int next = stateA + 67;
        stateB = next % 128;
        int parity = next % 2;
        Parcel request = zza();
        zzc.zze(request, firstWrapper);
        request.writeString(name);
        request.writeInt(value);
        zzc.zze(request, secondWrapper);
        Parcel reply = zzB(2, request);
        // asInterface wraps the returned binder as an IObjectWrapper; a null binder yields null.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read, because recycling hands the
        // parcel back to the pool.
        reply.recycle();
        int after = stateA + 53;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Same marshalling as zze, but the call goes out with code 3.
     */
    public final IObjectWrapper zzf(IObjectWrapper firstWrapper, String name, int value, IObjectWrapper secondWrapper) {
        int zero = 2 % 2;
        int next = stateB + 21;
        stateA = next % 128;
        int parity = next % 2;
        Parcel request = zza();
        zzc.zze(request, firstWrapper);
        request.writeString(name);
        request.writeInt(value);
        zzc.zze(request, secondWrapper);
        Parcel reply = zzB(3, request);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        int after = stateA + 27;
        stateB = after % 128;
        int afterParity = after % 2;
        return result;
    }

    // Decodes the encoded characters and stores the resulting string in out[0].
    private static void decode(char[] xorKey, char[] encoded, char[] caesarKey, char keyCoef, int keyLength, Object[] out) {
        try {
            int zero = 2 % 2;
            // Carries the loop index and the result character that the reflective helpers read and
            // write.
            CipherState state = new CipherState();
            int caesarLength = caesarKey.length;
            char[] caesarCopy = new char[caesarLength];
            int xorLength = xorKey.length;
            char[] xorCopy = new char[xorLength];
            // The key arrays are mutated during decoding, so the work is done on copies and the
            // caller's arrays are left as they were.
            System.arraycopy(caesarKey, 0, caesarCopy, 0, caesarLength);
            System.arraycopy(xorKey, 0, xorCopy, 0, xorLength);
            // Requires at least one caesar entry and three xor entries; keyLength is cast to char,
            // so only its low 16 bits are added.
            caesarCopy[0] ^= keyCoef;
            xorCopy[2] += (char) keyLength;
            int encodedLength = encoded.length;
            char[] plainTextChars = new char[encodedLength];
            state.index = 0;
            while (state.index < encodedLength) {
                int next = loopCounter + 57;
                opCounter = next % 128;
                int parity = next % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // Fetches a helper by id from the cache and resolves it only on a miss; this
                    // one maps the state to the index later used in xorCopy.
                    Object method = MethodCache.getCached(26177191);
                    if (method == null) {
                        method = MethodCache.resolve((char) (KeyEvent.normalizeMetaState(0)
                                + 3569), TextUtils.lastIndexOf("", '0', 0) + 1231, TextUtils.indexOf("", "") + 24,
                                331786805, false, "", new Class[]{Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflection wraps the helper's exception in an InvocationTargetException, so
                    // the cause is rethrown to surface the real error.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.getCached(-943171047);
                    if (method == null) {
                        char lookupChar = (char) (-1 - android.os.Process.getGidForName(""));
                        int lookupOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2908;
                        int lookupLength = 11 - TextUtils.getCapsMode("", 0, 0);
                        byte zeroByte = (byte) 0;
                        byte zeroCount = (byte) zeroByte;
                        method = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, -712925557, false,
                                decodeName(zeroByte, zeroCount, (byte) (zeroCount + 1)), new Class[]{Object.class});
                    }
                    // This index selects which caesar and xor entries are read and then
                    // overwritten in this step.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The caesar entry is chosen by position modulo four, so index 5 reads
                // caesarCopy[1], and it is then scaled by 32718.
                int scrambled = caesarCopy[state.index % 4] * 32718;
                char keyChar = xorCopy[firstIndex];
                Throwable failure;
                // Lets either reflective failure break out to one shared unwrap-and-rethrow path
                // below, while a successful step continues the loop.
                step: {
                    try {
                        Object[] args = new Object[3];
                        // The array is filled back to front, but it matches the helper's (Object,
                        // int, int) parameter order.
                        args[2] = (int) keyChar;
                        args[1] = scrambled;
                        args[0] = state;
                        Object method = MethodCache.getCached(-283586042);
                        if (method == null) {
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodCache.resolve((char) ((nanos < 0L
                                    ? -1 : nanos == 0L ? 0 : 1) + 62714),
                                    764 - AndroidCharacter.getMirror('0'), View.resolveSizeAndState(0, 0, 0) + 73,
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int scrambledSecond = caesarCopy[secondIndex] * 32718;
                    char secondKeyChar = xorCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondKeyChar;
                        args[0] = scrambledSecond;
                        Object method = MethodCache.getCached(1975770237);
                        if (method == null) {
                            char lookupChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int lookupOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2234;
                            int lookupLength = Color.alpha(0) + 11;
                            byte zeroByte = (byte) 0;
                            byte zeroCount = (byte) zeroByte;
                            method = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, 1737103599, false,
                                    decodeName(zeroByte, zeroCount, (byte) zeroCount), new Class[]{int.class, int.class});
                        }
                        // The second helper returns a boxed Character that becomes the new xor
                        // entry.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Both key arrays are updated at secondIndex, so later characters decode with
                    // keys shaped by earlier steps; the caesar entry takes the result left in
                    // state by the helper.
                    xorCopy[secondIndex] = mixed;
                    caesarCopy[secondIndex] = state.result;
                    int position = state.index;
                    char cipherChar = encoded[state.index];
                    // Plain character = updated caesar entry XOR encoded character XOR the three
                    // restored key parts; the char cast keeps only the low 16 bits.
                    plainTextChars[position] = (char) (int) (caesarCopy[secondIndex] ^ cipherChar ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                    // This increment is the loop's only forward step, so a failing helper never
                    // reaches it and leaves through the rethrow instead.
                    state.index++;
                    int after = opCounter + 69;
                    loopCounter = after % 128;
                    if (after % 2 == 0) {
                        int unused = 5 / 2;
                    }
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Stores the result in out[0] because the method returns void.
            out[0] = new String(plainTextChars);
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables unchanged, so a caller sees the helper's
            // original exception.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the bytes of decodeKey.
    private static String decodeName(int offset, byte count, short start) {
        // With count 0 the buffer holds one byte and last is 0, so the loop writes once and
        // returns without reading the source.
        int scaled = count * 3;
        byte[] source = decodeKey;
        int value = 69 - start * 4;
        int position = offset * 2 + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // On a null source the value is shifted down by the starting position and the position
        // moves forward one; otherwise the start state is kept.
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = -position + value;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The hibyte-0 String constructor turns each byte into a char whose high byte is
                // zero.
                return new String(bytes, 0);
            }
            byte delta = source[position];
            position++;
            index = nextIndex;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the throwable escapes without a throws
        // clause, and the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
