/*
 * A binder stub that unpacks incoming transactions into the ResultCallbacks methods: adding ids,
 * removing ids, or removing by PendingIntent. The descriptor passed to the superclass is produced
 * at construction by decryptString. That method uses a CharCipherState, reflective steps resolved
 * through MethodCache, and decodeLiteral over the encodedChars table.
 */
package core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.location.zzb;
import com.google.android.gms.internal.location.zzc;

import java.lang.reflect.Method;

public abstract class ResultCallbacksStub extends zzb implements ResultCallbacks {
    private static final int keySeed = 0x51;

    /**
     * cursorA/cursorB are advanced only in decryptString, and stateA/stateB only in zza. All stay
     * in 0..127 because of the mod 128.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;

    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Set in the static block before any constructor runs. decryptString uses it masked for the
     * expansion and unmasked per character.
     */
    private static long keyLong;
    private static final byte[] encodedChars = { };

    static {
        keyLong = 8256772653031890010L;
    }

    public ResultCallbacksStub() {
        // The decoded name is computed on every construction and passed as the binder descriptor.
        super(decryptName());
    }

    private static String decryptName() {
        char[] charsArray = { };
        // The priority expression is 0 for the -20..19 range, so the requested length is 1.
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
        Object[] result = new Object[1];
        decryptString(charsArray, length, result);
        return ((String) result[0]).intern();
    }

    /**
     * Returns true once a handled code has been dispatched. It returns false for codes it does not
     * handle.
     */
    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int handler = (2) % 2;
        int type = stateA + 49;
        stateB = type % 128;

        if (type % 2 == 0 ? code == 0 : code == 1) {
            // Reads follow the order the sender wrote them: an int status, then the id array.
            int param1 = data.readInt();
            String[] params = data.createStringArray();
            zzc.zzd(data);
            onIdsAdded(param1, params);
        } else if (code != 2) {
            type = stateB + 119;
            stateA = type % 128;

            if ((type % 2 != 0) ? code != 4 : code != 3) {
                return false;
            }

            int param1 = data.readInt();
            // The PendingIntent is read with its CREATOR, following the int status, in the
            // sender's order.
            PendingIntent intent = (PendingIntent) zzc.zza(data, PendingIntent.CREATOR);
            zzc.zzd(data);
            onPendingIntentRemoved(param1, intent);
        } else {
            int param1 = data.readInt();
            String[] params = data.createStringArray();
            zzc.zzd(data);
            onIdsRemoved(param1, params);
        }

        return true;
    }

    /**
     * Writes the result into result[0]. The first four expanded chars act as key material and are
     * never part of the output.
     */
    private static void decryptString(char[] encoded, int length, Object[] result) {
        try {
            int m = (2) % 2;
            CharCipherState state = new CharCipherState();
            char[] dest = CharCipherState.expand(keyLong ^ 0x8adcf6a32406767L, encoded, length);

            int skip = 4;
            // Decoding starts at index 4. offset counts from 0 at that point, so index 4 pairs
            // with offset 0.
            state.index = skip;

            while (state.index < dest.length) {
                int step = cursorB + 123;
                cursorA = step % 128;
                int parity = step % 2;
                state.offset = state.index - skip;
                int position = state.index;
                // Each char is XORed with one of the four leading key chars, chosen by index % 4.
                // For example, index 9 uses key char 1.
                long mixed = dest[state.index] ^ dest[state.index % 4];
                long offset = state.offset;
                long key = keyLong;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // the decoding step is looked up reflectively and cached
                    Object method = MethodCache.lookup(34959550);
                    if (method == null) {
                        char c = (char) (33042 - (ViewConfiguration.getTapTimeout() >> 16));
                        int first = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3672;
                        int second = 18 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte b1 = (byte) (keySeed & 7);
                        byte b2 = (byte) (b1 - 1);
                        method = MethodCache.resolve(c, first, second, 274510892, false,
                                decodeLiteral(b1, b2, (byte) (b2 - 1)), new Class[]{long.class, long.class, long.class});
                    }
                    // Any cached Method comes from an earlier call with this same key. A miss
                    // resolves it once from the fixed arguments below.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflective wrapper so the invoked method's own failure is what
                    // propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char replaces the source char in place, so dest ends up holding the
                // plaintext after the key prefix.
                dest[position] = decoded;
                try {
                    // The same state object is passed twice to the next reflective step.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-568788433);
                    if (method == null) {
                        char c = (char) (41333 - TextUtils.indexOf("", '0', 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int first = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3106;
                        int second = 45 - Gravity.getAbsoluteGravity(0, 0);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = MethodCache.resolve(c, first, second, -867090755, false,
                                decodeLiteral(b1, b2, (byte) (b2 - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = cursorB + 95;
                cursorA = step % 128;
                parity = step % 2;
            }

            // Drops the four key chars. For a 10-char dest, the output is the 6 chars at positions
            // 4 to 9.
            String output = new String(dest, skip, dest.length - skip);
            result[0] = output;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds 1 - length*2 bytes. The running value starts at offset+112 and each later byte adds
     * the next encodedChars entry, starting at skip+5.
     */
    private static String decodeLiteral(short offset, int length, byte skip) {
        int encodedByteIndex = skip + 4;
        int size = 1 - length * 2;
        byte[] byteArray = encodedChars;
        int value = offset + 112;
        byte[] encodedBytes = new byte[size];
        int byteIndex;

        if (byteArray == null) {
            value += size;
            byteIndex = 0;
        } else {
            byteIndex = 0;
        }

        while (true) {
            encodedByteIndex++;
            int next = byteIndex + 1;
            encodedBytes[byteIndex] = (byte) value;
            if (next == size) {
                // The high byte is 0, so each byte becomes one char in 0..255.
                return new String(encodedBytes, 0);
            }
            value += byteArray[encodedByteIndex];
            byteIndex = next;
        }
    }

    /**
     * Rethrows any Throwable unchecked through an erased generic cast, which is what lets
     * decryptString avoid a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
