/*
 * Dispatches incoming call codes to three abstract methods of zzax: code 1 goes to zzd, code 2 to
 * zzb, and a third code to zzc, each given a zzad built from the strong binder in data. Handled
 * codes get a no-exception reply and return true, and others return false. The constructor gives
 * the base class a name built by decodeName through decodeString. decodeString takes chars from
 * CaptionState.decodeChars and rewrites each one through a reflectively invoked method. Static
 * counters kept modulo 128 choose branches in zza and decodeString.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.os.Parcel;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.CaptionState;
import runtime.MethodLookup;

public abstract class zzaw extends com.google.android.gms.internal.maps.zzb implements zzax {
    private static final byte[] encodedBytes = {};
    private static final int decodeBase;
    private static int readIndex;
    private static int writeIndex;
    /**
     * readSlot and writeSlot are set from each other in zza with odd constants 33 and 5. Starting
     * from 0 and 1, writeSlot stays odd and readSlot stays even after every write.
     */
    private static int readSlot;
    private static int writeSlot;
    /**
     * Once XORed with a constant, it seeds CaptionState.decodeChars. It is also passed unchanged
     * as the third long argument of the per-char call.
     */
    private static long seedValue;

    static {
        decodeBase = 138;
        readIndex = 0;
        writeIndex = 1;
        readSlot = 0;
        writeSlot = 1;
        seedValue = -9058961836618219934L;
    }

    public zzaw() {
        super(decodeName());
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int i = 2 % 2;
        com.google.android.gms.internal.maps.zzad asInterface;
        if (code != 1) {
            if (code != 2) {
                // Because readSlot is always even, i2 is odd and the test checks code != 3. Code 3
                // reaches zzc, and any other unmatched code returns false with nothing written to
                // reply.
                int i2 = readSlot + 33;
                writeSlot = i2 % 128;
                if (i2 % 2 == 0 ? code != 4 : code != 3) {
                    return false;
                }
                // All three branches read in the same order: the strong binder first, then data is
                // handed to zzc.zzc.
                asInterface = com.google.android.gms.internal.maps.zzac.zzb(data.readStrongBinder());
                com.google.android.gms.internal.maps.zzc.zzc(data);
                zzc(asInterface);
            } else {
                asInterface = com.google.android.gms.internal.maps.zzac.zzb(data.readStrongBinder());
                com.google.android.gms.internal.maps.zzc.zzc(data);
                zzb(asInterface);
                int i2 = writeSlot + 5;
                readSlot = i2 % 128;
                int i3 = i2 % 2;
            }
        } else {
            asInterface = com.google.android.gms.internal.maps.zzac.zzb(data.readStrongBinder());
            com.google.android.gms.internal.maps.zzc.zzc(data);
            zzd(asInterface);
        }
        // Shared tail for codes 1, 2 and 3. Only the no-exception header is written, since the
        // zzax methods return nothing.
        reply.writeNoException();
        return true;
    }

    /**
     * Fills out[0] from the CaptionState.decodeChars output, leaving out its first four chars.
     * Each later position k is XORed with the char at k % 4, then sent with k - 4 and seedValue
     * through a reflective call, and the Character it returns replaces the entry. The decoded
     * array must hold at least four chars for the final substring.
     */
    private static void decodeString(char[] chars, int i, Object[] out) {
        try {
            int i2 = 2 % 2;
            CaptionState state = new CaptionState();
            char[] decodeChars = CaptionState.decodeChars(seedValue ^ 0x8adcf6a32406767L, chars, i);
            state.start = 4;
            int i3 = writeIndex + 5;
            readIndex = i3 % 128;
            int i4 = i3 % 2;
            while (state.start < decodeChars.length) {
                int i5 = writeIndex + 113;
                readIndex = i5 % 128;
                int i6 = i5 % 2;
                // end is the index relative to the four-char prefix; for example, start 6 gives
                // end 2.
                state.end = state.start - 4;
                int index = state.start;
                // The prefix cycles as the XOR partner: positions 4, 5, 6, 7 and 8 pair with 0, 1,
                // 2, 3 and 0. The loop only rewrites indices 4 and up, so the partners never
                // change.
                long mixed = decodeChars[state.start] ^ decodeChars[state.start % 4];
                long position = state.end;
                long seed = seedValue;
                Throwable failure;
                invokeBlock: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        // findMethod runs only when findCachedMethod gives null, with parameter
                        // types long, long, long to match the three boxed arguments.
                        Object method = MethodLookup.findCachedMethod(34959550);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char c = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 33042);
                            int i7 = 3672 - TextUtils.getOffsetBefore("", 0);
                            int i8 = 66 - AndroidCharacter.getMirror('0');
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodLookup.findMethod(c, i7, i8, 274510892, false,
                                    unpackString(b1, b2, (byte) (b2 - 1)), new Class[]{long.class, long.class, long.class});
                        }
                        // The unboxing cast sits inside the try, so a null or wrong-typed return
                        // is captured as failure.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeBlock;
                    }
                    // Written back at the index saved before the call, because state.start may
                    // have changed by the time the advancing call returns.
                    decodeChars[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLookup.findCachedMethod(-568788433);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char c = (char) (41335
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int i7 = 3107 - TextUtils.indexOf("", "", 0);
                            int i8 = TextUtils.lastIndexOf("", '0', 0, 0) + 46;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 1);
                            method = MethodLookup.findMethod(c, i7, i8, -867090755, false,
                                    unpackString(b1, b2, (byte) -b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Nothing in this method advances state.start, so the loop progresses only
                        // through this reflective call.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // A wrapper thrown by the reflective invoke is peeled one level before rethrowing.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four prefix chars; a decoded array of length 10 yields 6 chars taken from
            // index 4.
            String str = new String(decodeChars, 4, decodeChars.length - 4);
            int i5 = readIndex + 75;
            writeIndex = i5 % 128;
            if (i5 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = str;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes the string passed to the base constructor.
    private static String decodeName() {
        char[] decodeChar = {};
        int length = 1 - Color.green(0);
        Object[] objArr = new Object[1];
        decodeString(decodeChar, length, objArr);
        return ((String) objArr[0]).intern();
    }

    /**
     * Running-sum bytes: count is 4*b + 1 and the first byte is 113 - s. Each further byte adds a
     * source entry starting at index i + 5, because position is incremented before each read. b
     * must be 0 or more to keep count positive.
     */
    private static String unpackString(byte b, short s, int i) {
        int position = i + 4;
        int count = (b * 4) + 1;
        int value = 113 - s;
        byte[] source = encodedBytes;
        byte[] result = new byte[count];
        int i5;
        if (source == null) {
            i5 = 0;
            value = position + count;
        } else {
            i5 = 0;
        }
        while (true) {
            position++;
            int i6 = i5 + 1;
            result[i5] = (byte) value;
            // Stops after count bytes, so source is read count - 1 times.
            if (i6 == count) {
                return new String(result, 0);
            }
            byte b1 = source[position];
            i5 = i6;
            value += b1;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
