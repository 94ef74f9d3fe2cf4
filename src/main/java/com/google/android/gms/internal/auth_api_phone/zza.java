/*
 * Base for client proxies of a remote binder interface. The constructor keeps the remote IBinder
 * and builds the interface token by decoding embedded data. zza() returns a new Parcel that
 * already carries that token; the caller writes arguments into it, and zzb() sends it as one
 * synchronous transaction and recycles it. decodeString runs sixteen rounds over each pair of
 * chars. Its round step and its position advance are methods fetched from MethodCache, loaded on a
 * miss with names built by decodeText. Several methods rewrite the static counters as a side
 * effect.
 */
package com.google.android.gms.internal.auth_api_phone;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

public class zza implements IInterface {

    /**
     * Each update stores a sum of non-negative values reduced modulo 128, so these stay within 0
     * to 127.
     */
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int callCounter = 0;
    private static int callSeed = 1;
    /**
     * Cipher constants for decodeString. Each mix key is XORed with a long constant and cut to its
     * low 16 bits to form a round's additive term, and each round key is passed as the step's
     * fourth argument.
     */
    private static char secondMixKey = '\uff78';
    private static char secondRoundKey = '\u456e';
    private static char firstMixKey = '\u6809';
    private static char firstRoundKey = '\ub0e3';

    /**
     * The remote end that zzb() transacts with and asBinder() returns.
     */
    private final IBinder zza;
    /**
     * The interface token that zza() writes at the start of every request parcel.
     */
    private final String zzb;

    protected zza(IBinder remote, String descriptor) {
        this.zza = remote;
        // The interface token is decoded from an embedded string; the argument is not used.
        Object[] out = new Object[1];
        // The length comes from a platform call at run time, and decodeString keeps that many
        // decoded chars, so it must not exceed the encoded array's length.
        decodeString(new char[]{}, 69 - android.os.Process.getGidForName(""), out);
        // Interning lets all proxy instances share one canonical token String.
        this.zzb = ((String) out[0]).intern();
    }

    @Override
    public final IBinder asBinder() {
        int unused = 2 % 2;
        int next = callSeed + 35;
        callCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return zza;
    }

    // Decodes an embedded string into out[0] using reflectively loaded cipher steps.
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState dec = new CipherState();
            char[] decoded = new char[encoded.length];
            dec.queueEnd = 0;
            char[] pair = new char[2];
            int next = decodeSeed + 69;
            decodeCounter = next % 128;
            int parity = next % 2;
            // Each pass decodes two chars, so an odd-length input fails when reading
            // encoded[queueEnd + 1]. queueEnd is moved only by the reflective advance call at the
            // end of the pass, so the loop ends only if that call moves it forward.
            while (dec.queueEnd < encoded.length) {
                int step = decodeCounter + 121;
                decodeSeed = step % 128;
                int stepParity = step % 2;
                pair[0] = encoded[dec.queueEnd];
                pair[1] = encoded[dec.queueEnd + 1];
                // The key restarts at 58224 for each pair and drops by 40503 per round: 58224,
                // then 17721, then -22782, and so on for 16 rounds.
                int key = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    decode:
                    {
                        if (round < 16) {
                            int tick = decodeSeed + 35;
                            decodeCounter = tick % 128;
                            int tickParity = tick % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Precedence groups this as (first + key) ^ ((first << 4) + term),
                            // where term is firstMixKey XOR the long constant, narrowed to its low
                            // 16 bits.
                            int mixed = first + key ^ (first << 4) + (char) (int) (firstMixKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = first >>> 5;
                            char roundKey = firstRoundKey;
                            char result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The step method is looked up by id first. On a miss it is loaded
                                // with arguments computed from platform calls on fixed inputs,
                                // plus a name from decodeText.
                                Object inv = MethodCache.get(516892051);
                                if (inv == null) {
                                    float distance = PointF.length(0.0F, 0.0F);
                                    char loadKey = (char) (29672 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                                    int loadOffset = 2085 - TextUtils.lastIndexOf("", '0', 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int loadLength = 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    byte base = (byte) 0;
                                    byte below = (byte) (base - 1);
                                    inv = MethodCache.load(loadKey, loadOffset, loadLength, 210166017, false,
                                            decodeText(base, below, (byte) (below + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The step gets (second, mixed, shifted, roundKey), and its char
                                // result replaces pair[1], so each half is updated from the other
                                // in turn.
                                result = (Character) ((Method) inv).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            pair[1] = result;
                            // The second half-round works from the new pair[1] with the second key
                            // pair, so the two half-rounds must keep this order.
                            char previousFirst = pair[0];
                            int nextMixed = result + key ^ (result << 4) + (char) (int) (secondMixKey ^ 0xf7d1d4bd49eb7faL);
                            int nextShifted = result >>> 5;
                            char nextRoundKey = secondRoundKey;
                            char nextResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) nextRoundKey;
                                args[2] = nextShifted;
                                args[1] = nextMixed;
                                args[0] = (int) previousFirst;
                                Object inv = MethodCache.get(516892051);
                                if (inv == null) {
                                    char loadKey = (char) (29720 - AndroidCharacter.getMirror('0'));
                                    int loadOffset = KeyEvent.keyCodeFromString("") + 2086;
                                    int loadLength = (android.os.Process.myPid() >> 22) + 17;
                                    byte base = (byte) 0;
                                    byte below = (byte) (base - 1);
                                    inv = MethodCache.load(loadKey, loadOffset, loadLength, 210166017, false,
                                            decodeText(base, below, (byte) (below + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextResult = (Character) ((Method) inv).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            pair[0] = nextResult;
                            key -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair goes back to the same two positions it was read
                        // from.
                        decoded[dec.queueEnd] = pair[0];
                        decoded[dec.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {dec, dec};
                            Object inv = MethodCache.get(-848670703);
                            if (inv == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                inv = MethodCache.load((char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1202,
                                        ExpandableListView.getPackedPositionGroup(0L) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) inv).invoke(null, args);
                            // This break is the only success path out of the inner loop; every
                            // caught failure falls through to the unwrap below.
                            break;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target, so the underlying cause
                    // is rethrown when present, and otherwise the failure itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars form the result; a larger length makes the String
            // constructor throw.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_LENGTH = 206;

    /**
     * Builds count + 1 bytes, starting from key and adding successive deltas from ENCODED_BYTES.
     * The only caller passes (0, -1, 0), so count is 0: the loop stores the starting key once and
     * returns before indexing the empty table.
     */
    private static String decodeText(int dummy0, short dummy1, byte dummy2) {
        int offset = dummy1 + 4;
        int count = dummy0 * 2;
        int key = dummy2 * 3 + 111;
        byte[] bytes = ENCODED_BYTES;
        byte[] out = new byte[count + 1];
        int pos;
        if (bytes == null) {
            pos = 0;
            key = count + key;
        } else {
            pos = 0;
        }
        while (true) {
            offset++;
            out[pos] = (byte) key;
            // With high byte 0, this String constructor turns each byte into the char that shares
            // its low 8 bits.
            if (pos == count) return new String(out, 0);
            byte delta = bytes[offset];
            pos++;
            key += delta;
        }
    }

    /**
     * Performs one synchronous call: flags 0 makes transact wait for the reply, and readException
     * rethrows any exception the remote side wrote into it.
     */
    protected final void zzb(final int id, final Parcel parcel1) {
        try {
            int unused = 2 % 2;
            int next = callCounter + 13;
            callSeed = next % 128;
            int parity = next % 2;
            Parcel parcel2 = Parcel.obtain();
            try {
                zza.transact(id, parcel1, parcel2, 0);
                parcel2.readException();
            } finally {
                parcel1.recycle();
                parcel2.recycle();
            }
            int after = callCounter + 83;
            callSeed = after % 128;
            int afterParity = after % 2;
        } catch (Throwable t) {
            // A RemoteException from transact leaves through rethrow, although the method declares
            // none.
            throw rethrow(t);
        }
    }

    /**
     * Callers fill the returned parcel with arguments and pass it to zzb(), which recycles it.
     */
    protected final Parcel zza() {
        int unused = 2 % 2;
        int next = callSeed + 85;
        callCounter = next % 128;
        int parity = next % 2;
        Parcel obtain = Parcel.obtain();
        // The token goes first because the receiving side checks it before reading any argument,
        // as zzb.onTransact does with enforceInterface.
        obtain.writeInterfaceToken(zzb);
        int after = callSeed + 91;
        callCounter = after % 128;
        int afterParity = after % 2;
        return obtain;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates with its own
        // type. The RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
