/*
 * Collects three settings through chained setters and turns them into a zzmo, or fails when any is
 * missing. zzc(String) stores the text in zza, zza(boolean) sets zzb and bit 1 of the zzd mask,
 * and zzb(int) sets zzc and bit 2 of that mask. zzd() returns a zzmo when its mask check passes
 * and zza is non-null. Otherwise it appends one decoded fragment for each missing piece and throws
 * IllegalStateException. Every message text comes from decrypt, and each call advances the static
 * alt/state counters, whose parity picks branches in later calls.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodLookup;

final class zzmm extends zzmp {
    /**
     * Byte table that decodeName walks. Each output byte after the first comes from subtracting
     * one entry from the running value.
     */
    private static final byte[] cipherTable = {};
    private static final int cipherSeed;
    private static int stateIndex;
    private static int stateCounter;
    private static int altIndex;
    private static int altCounter;
    /**
     * Key words that decrypt sends through a looked-up int-to-int method, once to size the round
     * keys and once to fill them.
     */
    private static int[] keyWords;
    private String zza;
    private boolean zzb;
    private int zzc;
    /**
     * Bit mask of which setters have run: 1 is set by zza(boolean) and 2 by zzb(int).
     */
    private byte zzd;

    static {
        cipherSeed = 213;
        stateIndex = 0;
        stateCounter = 1;
        altIndex = 0;
        altCounter = 1;
        keyWords = new int[]{};
    }

    @Override
    public final zzmq zzd() {
        int zero = 2 % 2;
        int step = altCounter + 71;
        altIndex = step % 128;
        // The counter parity picks which mask value counts as complete. A stored null string still
        // falls through to the error path.
        if (step % 2 != 0 ? zzd == 5 : zzd == 3) {
            String zza = this.zza;
            if (zza != null) {
                return new zzmo(zza, zzb, zzc, null);
            }
        }
        StringBuilder builder = new StringBuilder();
        // No text was given through zzc, so a fragment for that field is added to the message.
        if (this.zza == null) {
            int nameStep = altCounter + 77;
            altIndex = nameStep % 128;
            Object message;
            if (nameStep % 2 != 0) {
                int[] data = {};
                // Unsigned shift counts use only their low five bits, so 123 acts as 27. A delay
                // below 2^27 therefore shifts to 0, and the length stays 93.
                int length = 93 >>> (ViewConfiguration.getKeyRepeatDelay() >>> 123);
                Object[] out = new Object[1];
                decrypt(data, length, out);
                message = out[0];
            } else {
                int[] data = {};
                int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
                Object[] out = new Object[1];
                decrypt(data, length, out);
                message = out[0];
            }
            builder.append(((String) message).intern());
        }
        // Bit 1 clear means zza(boolean) has not been called.
        if ((zzd & 1) == 0) {
            int enabledStep = altCounter + 123;
            altIndex = enabledStep % 128;
            int enabledParity = enabledStep % 2;
            int[] data = {};
            int length = View.combineMeasuredStates(0, 0) + 14;
            Object[] out = new Object[1];
            decrypt(data, length, out);
            builder.append(((String) out[0]).intern());
            int nextStep = altCounter + 73;
            altIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                int filler = 4 / 3;
            }
        }
        // Bit 2 clear means zzb(int) has not been called.
        if ((2 & zzd) == 0) {
            int[] data = {};
            int length = TextUtils.lastIndexOf("", '0', 0, 0) + 18;
            Object[] out = new Object[1];
            decrypt(data, length, out);
            builder.append(((String) out[0]).intern());
        }
        int[] data = {};
        int length = Drawable.resolveOpacity(0, 0) + 28;
        Object[] out = new Object[1];
        decrypt(data, length, out);
        // The decoded prefix comes first, followed by the fragments for each missing field in the
        // order they were checked.
        String message = ((String) out[0]).intern().concat(builder.toString());
        throw new IllegalStateException(message);
    }

    // Decodes packed int blocks with a round-based cipher and stores the resulting string in out[0].
    private static void decrypt(int[] data, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // The first mapping only fixes how many round keys there are. The values are taken
            // from the second mapping below.
            int[] keys = keyWords;
            Throwable error;
            decode: {
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodLookup.find(-149310921);
                            if (method == null) {
                                // Shifting these small system values right by 16 gives 0 for
                                // ordinary values, so the lookup arguments come out as fixed
                                // numbers.
                                char keyChar = (char) (28521 - (ViewConfiguration.getEdgeSlop() >> 16));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodLookup.resolve(keyChar,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4942,
                                        AndroidCharacter.getMirror('0') - 35, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            // Leaving the labeled block skips decoding and goes straight to
                            // rethrowing.
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    keys = mapped;
                }
                int count = keys.length;
                int[] roundKeys = new int[count];
                int[] source = keyWords;
                if (source != null) {
                    int step = stateCounter + 3;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    int sourceCount = source.length;
                    int[] mapped = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodLookup.find(-149310921);
                            if (method == null) {
                                char keyChar = (char) (28521 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodLookup.resolve(keyChar,
                                        4944 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    source = mapped;
                }
                // Exactly count mapped words are copied. Both mappings start from the same
                // keyWords array, so the lengths agree.
                System.arraycopy(source, 0, roundKeys, 0, count);
                state.position = 0;
                blocks: while (true) {
                    if (state.position < data.length) {
                        // Each pair of ints holds one block. Every int is split into a high and a
                        // low 16-bit char.
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        // The four chars are joined back into two 32-bit halves, so a pair such as
                        // (0x00010002, 0x00030004) gives left 0x00010002 and right 0x00030004.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are run through expandKey before and after each block, so
                        // each block sees different key material.
                        CipherState.expandKey(roundKeys);
                        int step = stateCounter + 71;
                        stateIndex = step % 128;
                        int parity = step % 2;
                        // Sixteen rounds each XOR the left half with a round key, mix it, and
                        // combine the result through a looked-up method. The halves then rotate,
                        // with the old right half becoming the new left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodLookup.find(-1558170556);
                                if (method == null) {
                                    char keyChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 28521);
                                    int offset = 4943 - (ViewConfiguration.getTouchSlop() >> 8);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = MethodLookup.resolve(keyChar, offset,
                                            13 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // The swap cancels the rotation from the last round, and the two leftover
                        // keys, 16 and 17, are XORed onto the halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.expandKey(roundKeys);
                        // Output is written at twice the int index, so the pair at ints p and p+1
                        // fills chars 2p through 2p+3.
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // This call receives the state, and the loop then returns to the
                            // position check. Whether decoding ends depends on how this call
                            // changes state.position.
                            Object method = MethodLookup.find(2004805849);
                            if (method == null) {
                                char keyChar = (char) ((android.os.Process.myPid() >> 22) + 58933);
                                int offset = KeyEvent.normalizeMetaState(0) + 3585;
                                float distance = PointF.length(0.0F, 0.0F);
                                int size = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 9;
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = MethodLookup.resolve(keyChar, offset, size, 1698114635, false,
                                        decodeName(seed, seedCopy, (byte) (seedCopy - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first length chars become the result, so length picks how much of
                    // the decoded buffer is used.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Checked throwables leave through rethrow even though decrypt declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the text and returns this so calls can be chained. It does not touch the mask, and
     * zzd() checks for null separately.
     */
    public final zzmp zzc(String zza) {
        int zero = 2 % 2;
        int step = altIndex + 81;
        altCounter = step % 128;
        int parity = step % 2;
        this.zza = zza;
        if (parity == 0) {
            int fault = 90 / 0;
        }
        return this;
    }

    @Override
    public final zzmp zzb(int value) {
        int zero = 2 % 2;
        int counter = altCounter;
        int step = counter + 105;
        altIndex = step % 128;
        int parity = step % 2;
        zzc = 1;
        zzd |= 2;
        int nextStep = counter + 121;
        altIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final zzmp zza(boolean enabled) {
        int zero = 2 % 2;
        int step = altIndex + 11;
        altCounter = step % 128;
        int parity = step % 2;
        zzb = true;
        // Both branches OR in bit 1, so parity does not change the result.
        zzd = (byte) (parity == 0 ? 1 | zzd : 1 | zzd);
        return this;
    }

    /**
     * Builds a byte array of length 1 - 4*count. It starts from 121 - 2*base and subtracts
     * successive table entries, reading from position + 5 onward. Writing stops at index -4*count,
     * so count -1 produces five bytes. The bytes become a String through the deprecated hibyte
     * constructor.
     */
    private static String decodeName(int base, int count, byte position) {
        int index = position + 4;
        byte[] table = cipherTable;
        int scaled = count * 4;
        int value = 121 - base * 2;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        // With no table, the starting value is replaced by last minus the index.
        if (table == null) {
            value = last + -index;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            bytes[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                return new String(bytes, 0);
            }
            value += -table[index];
            written = next;
        }
    }

    /**
     * The unchecked cast to T means the compiler demands no throws clause. The RuntimeException
     * return type lets callers write throw rethrow(x), although the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
