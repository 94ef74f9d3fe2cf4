/*
 * Client proxy for the remote auth proxy service. It wraps an IBinder with an interface descriptor
 * decoded at construction and sends calls as transactions through the zza base. zzd sends only the
 * callback, as transaction 3. zze sends the callback and then a ProxyRequest, as transaction 1.
 * decode starts from a buffer with a four-char prefix and rewrites the remaining chars one at a
 * time, using helpers it looks up reflectively via MethodCache. The static step counters only feed
 * parity branches.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

import java.lang.reflect.Method;

import runtime.KeyedDecodeState;
import runtime.MethodCache;

public final class zzbh extends zza implements IInterface {
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    // Counters stepped on each call; they only feed the parity checks below.
    private static int decodeCounter;
    private static int decodeStep;
    private static int requestCounter;
    private static int requestStep;
    /**
     * XORed with a constant for KeyedDecodeState.prepare, and passed unchanged to the per-char
     * helper in decode.
     */
    private static long decodeKey;

    static {
        NAME_SEED = 13;
        decodeCounter = 0;
        decodeStep = 1;
        requestCounter = 0;
        requestStep = 1;
        decodeKey = 5012409535875733675L;
    }

    /**
     * The descriptor is decoded on each construction and passed with the binder to zza.
     */
    zzbh(IBinder binder) {
        super(binder, descriptor());
    }

    private static String descriptor() {
        char[] input = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Subtracts the timeout's sign from 1: a positive timeout gives flag 0, zero gives 1 and a
        // negative value gives 2.
        int flag = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decode(input, flag, result);
        return ((String) result[0]).intern();
    }

    public final void zzd(zzbg callback) {
        int ignored = 2 % 2;
        int step = requestStep + 35;
        requestCounter = step % 128;
        int parity = step % 2;
        // zza() supplies the request parcel; the callback is written into it before zzc sends it
        // with code 3.
        Parcel parcel = zza();
        zzc.zzd(parcel, callback);
        zzc(3, parcel);
        int next = requestStep + 49;
        requestCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 44 / 0;
        }
    }

    public final void zze(zzbg callback, ProxyRequest request) {
        int ignored = 2 % 2;
        int step = requestCounter + 59;
        requestStep = step % 128;
        Parcel parcel;
        // Both branches build the parcel the same way, so parity only affects the counter.
        if (step % 2 == 0) {
            parcel = zza();
            zzc.zzd(parcel, callback);
        } else {
            parcel = zza();
            zzc.zzd(parcel, callback);
        }
        // The request follows the callback, so the receiving side reads them in this order.
        zzc.zzc(parcel, request);
        zzc(1, parcel);
    }

    // Decodes the input characters into result[0]; each step resolves its helpers reflectively.
    private static void decode(char[] input, int flag, Object[] result) {
        try {
            int ignored = 2 % 2;
            KeyedDecodeState state = new KeyedDecodeState();
            // prepare builds the working buffer from the unmasked key, the input and flag. Its
            // first four chars form a prefix that decode reads but never writes.
            char[] chars = KeyedDecodeState.prepare(decodeKey ^ 0x8adcf6a32406767L, input, flag);
            state.index = 4;
            while (state.index < chars.length) {
                int step = decodeStep + 83;
                decodeCounter = step % 128;
                int parity = step % 2;
                state.offset = state.index - 4;
                int index = state.index;
                // Each char is XORed with the prefix char at index mod 4; for example, index 6
                // uses chars[2]. That char stays fixed because writes start at index 4. offset
                // counts from the first char after the prefix.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                Throwable failure;
                lookup: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            char id = (char) (33042 - TextUtils.getTrimmedLength(""));
                            int first = 3672 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            int second = (ViewConfiguration.getTapTimeout() >> 16) + 18;
                            byte start = (byte) (NAME_SEED & 3);
                            byte count = (byte) (start - 1);
                            method = MethodCache.resolve(id, first, second, 274510892, false,
                                    decodeName(start, count, (byte) count), new Class[]{long.class, long.class, long.class});
                        }
                        // The helper maps the mixed value, the offset and decodeKey to the char
                        // stored back at the same index.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break lookup;
                    }
                    chars[index] = charValue;
                    try {
                        // Nothing else in the loop changes state.index, so the loop advances only
                        // through this call on state.
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            char id = (char) (AndroidCharacter.getMirror('0') + 41286);
                            int first = 3107 - (ViewConfiguration.getTapTimeout() >> 16);
                            int second = 45 - Color.argb(0, 0, 0, 0);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            method = MethodCache.resolve(id, first, second, -867090755, false,
                                    decodeName(start, count, (byte) count), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break lookup;
                    }
                    int nextStep = decodeStep + 71;
                    decodeCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // A helper's own exception arrives wrapped by Method.invoke and is unwrapped
                // through getCause; other failures are thrown unchanged.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four-char prefix, so the result has chars.length - 4 chars.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a method name from the name table.
    private static String decodeName(byte start, short count, byte shift) {
        // Writes count * 2 + 1 bytes. It starts from start + 112 and subtracts NAME_TABLE bytes
        // from index 4 - shift * 2 onward. Both call sites pass count 0, so one byte is written,
        // the table is not read, and high byte 0 maps it to a char 0-255.
        int index = 3 - shift * 2;
        byte[] table = NAME_TABLE;
        int value = start + 112;
        int length = count * 2 + 1;
        byte[] chars = new byte[length];
        int pos;
        // NAME_TABLE is final and non-null, so this branch is not taken.
        if (table == null) {
            value = -value + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            chars[pos] = (byte) value;
            index++;
            if (next == length) {
                return new String(chars, 0);
            }
            value = -table[index] + value;
            pos = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to an inferred unchecked T performs no check, so the throwable escapes
        // as is. Callers write throw rethrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
