/*
 * Removes a registered location listener. doExecute forms a listener key from the listener and a
 * string produced by decode, then asks the location client to remove it, with a status callback
 * built around this method. decode runs StringCipher.decrypt, treats the first four chars as a
 * prefix that is mixed into the rest, and sends each later char through reflectively loaded
 * helpers. It returns only the chars after the prefix. decodeBytes builds one string argument that
 * ReflectionCache.load receives when a helper is not cached.
 */
package playservices;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationListener;

import java.lang.reflect.Method;

final class RemoveLocationListenerMethod extends LocationApiMethod {
    private static final int keyMask = 254;
    /**
     * xorKey is used twice in decode: XORed with a constant as the decrypt key, and passed
     * unchanged as the third argument to the helper.
     */
    private static long xorKey = -2983992359417399794L;
    /**
     * The listener to remove, which forms one half of the key built in doExecute.
     */
    final LocationListener locationListener;
    private static int scrambleIndexB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static final byte[] encodedData = {};
    private static int scrambleIndexA = 0;

    RemoveLocationListenerMethod(FusedLocationApiImpl api, GoogleApiClient googleApiClient, LocationListener locationListener) {
        super(googleApiClient);
        this.locationListener = locationListener;
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        int i = 2 % 2;
        int next = stateB + 47;
        stateA = next % 128;
        int parity = next % 2;
        LocationClientImpl locationClient = (LocationClientImpl) client;
        LocationListener listener = this.locationListener;
        char[] encoded = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // keySeed is the sign of uptimeMillis, so it is -1, 0 or 1.
        int keySeed = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decode(encoded, keySeed, out);
        // createListenerKey pairs the listener with the interned decoded string. The callback from
        // statusCallback(this) is built around this method.
        locationClient.removeListener(ListenerHolders.createListenerKey(listener,
                ((String) out[0]).intern()), true, FusedLocationApiImpl.statusCallback(this));
        int after = stateB + 97;
        stateA = after % 128;
        if (after % 2 != 0) {
            int crash = 15 / 0;
        }
    }

    // Decodes an obfuscated string; each character goes through reflectively loaded helpers.
    private static void decode(char[] encoded, int seed, Object[] out) {
        try {
            int i = 2 % 2;
            StringCipher cipher = new StringCipher();
            // The loop starts at index 4, leaving chars 0 to 3 as a prefix that is read but never
            // rewritten.
            char[] chars = StringCipher.decrypt(xorKey ^ 0x8adcf6a32406767L, encoded, seed);
            cipher.start = 4;
            int next = scrambleIndexA + 47;
            scrambleIndexB = next % 128;
            int parity = next % 2;
            while (cipher.start < chars.length) {
                int step = scrambleIndexB + 57;
                scrambleIndexA = step % 128;
                int stepParity = step % 2;
                cipher.end = cipher.start - 4;
                int index = cipher.start;
                // Before the helper transforms a char, it is XORed with the prefix char at index
                // mod 4. For example, at index 5 the helper gets chars[5] ^ chars[1], an offset of
                // 1 (end = 5 - 4) and xorKey.
                long mixed = chars[cipher.start] ^ chars[cipher.start % 4];
                long offset = cipher.end;
                long key = xorKey;
                Throwable failure;
                attempt: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = ReflectionCache.get(34959550);
                        if (method == null) {
                            char keyChar = (char) (KeyEvent.keyCodeFromString("") + 33042);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int startArg = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3672;
                            int lengthArg = 18 - View.resolveSizeAndState(0, 0, 0);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            method = ReflectionCache.load(keyChar, startArg, lengthArg, 274510892, false,
                                    decodeBytes(zero, same, (byte) (same + 1)), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }
                    // The helper's char overwrites the value in place, while the prefix at indexes
                    // 0 to 3 keeps its decrypted values.
                    chars[index] = charValue;
                    try {
                        Object[] args = {cipher, cipher};
                        Object method = ReflectionCache.get(-568788433);
                        if (method == null) {
                            char keyChar = (char) (41334 - (ViewConfiguration.getScrollBarSize() >> 8));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int startArg = 3108 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            int lengthArg = (ViewConfiguration.getJumpTapTimeout() >> 16) + 45;
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            method = ReflectionCache.load(keyChar, startArg, lengthArg, -867090755, false,
                                    decodeBytes(zero, same, (byte) same), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // start only advances through this second helper, which receives the
                        // cipher twice. The continue then goes back to the loop test.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four prefix chars are dropped, so a 10-char decrypt yields 6 chars from indexes
            // 4 to 9. With fewer than four chars, the length is negative and the String
            // constructor throws.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from running sums over encodedData.
    private static String decodeBytes(byte start, short lengthBase, int valueBase) {
        // value starts at valueBase + 112, index at start * 2 + 4, and length at 1 - 2 *
        // lengthBase. The first byte is written before any delta is read, so with lengthBase 0 the
        // length is 1 and encodedData is never indexed.
        int value = valueBase + 112;
        byte[] data = encodedData;
        int index = start * 2 + 4;
        int length = 1 - lengthBase * 2;
        byte[] result = new byte[length];
        int written;
        if (data == null) {
            int previous = index;
            index++;
            value = previous + length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            result[written] = (byte) value;
            if (nextWritten == length) {
                // String(byte[], int hibyte) with a hibyte of 0 turns each byte into a char whose
                // high byte is zero.
                return new String(result, 0);
            }
            byte delta = data[index];
            index++;
            value += delta;
            written = nextWritten;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
