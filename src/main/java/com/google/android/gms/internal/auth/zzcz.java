/*
 * Holds a Uri and two boolean flags, and hands out flag objects that keep a reference back to the
 * instance. zza() and zzb() never change the instance; each returns a new copy with zze or zzd
 * switched on. zzc to zzf each build one flag object for a name. Some strings, such as an
 * exception message, a flag name and reflected method names, are built at run time by decode and
 * buildName. The static counters are shared by every call and stay between 0 and 127.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

import support.CipherState;
import support.ReflectionCache;

public final class zzcz {
    // Encoded bytes from which the reflective method names are built
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decodeFlowIndex and decodeFlowState are changed only inside decode, and are always reduced
     * modulo 128.
     */
    private static int decodeFlowIndex;
    private static int decodeFlowState;
    /**
     * flowIndex and flowState are static and unsynchronized, so all instances and threads share
     * them; each update reduces them modulo 128.
     */
    private static int flowIndex;
    private static int flowState;
    /**
     * XORed with a fixed constant before CipherState.prepare, but passed unchanged to the
     * per-character method in decode.
     */
    private static long decodeKey;
    /**
     * Set once in the private constructor; the other methods make copies instead of changing
     * these.
     */
    final Uri zza;
    final String zzb;
    final String zzc;
    final boolean zzd;
    final boolean zze;

    static {
        NAME_SEED = 164;
        decodeFlowIndex = 0;
        decodeFlowState = 1;
        flowIndex = 0;
        flowState = 1;
        decodeKey = 6675255105923817814L;
    }

    public zzcz(Uri uri) {
        // Starts with empty strings and both flags false.
        this(null, uri, "", "", false, false, false, false, null);
    }

    public final zzcz zzb() {
        int zero = 2 % 2;
        int next = flowIndex + 17;
        flowState = next % 128;
        int parity = next % 2;
        // The private constructor always stores an empty zzb, so instances of this class take this
        // branch. The copy has zzd true and keeps uri and zze.
        if (this.zzb.isEmpty()) {
            Uri uri = this.zza;
            String stringB = this.zzb;
            String stringC = this.zzc;
            boolean flagE = this.zze;
            zzcz copy = new zzcz(null, uri, stringB, stringC, true, false, flagE, false, null);
            int after = flowIndex + 77;
            flowState = after % 128;
            int afterParity = after % 2;
            return copy;
        }
        char[] encoded = {};
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Reduces the timeout to its sign, -1, 0 or 1, which becomes decode's seed.
        int sign = timeout < 0L ? -1 : timeout == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decode(encoded, sign, out);
        String message = ((String) out[0]).intern();
        throw new IllegalStateException(message);
    }

    public final zzdc zzc(String name, double defaultValue) {
        int zero = 2 % 2;
        // The returned zzcx keeps this instance and the name.
        zzcx flag = new zzcx(this, name, 0.0, true);
        int next = flowIndex + 1;
        flowState = next % 128;
        int parity = next % 2;
        return flag;
    }

    public final zzdc zzd(String name, long defaultValue) {
        int zero = 2 % 2;
        zzcv flag = new zzcv(this, name, defaultValue, true);
        // Each call adds 33 to the shared counter and folds the result into 0 to 127; for example,
        // flowState 1 gives flowIndex 34.
        int next = flowState + 33;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return flag;
    }

    public final zzdc zze(String name, boolean defaultValue) {
        int zero = 2 % 2;
        zzcw flag = new zzcw(this, name, defaultValue, true);
        int next = flowState + 73;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return flag;
    }

    public final zzdc zzf(String name, Object defaultValue, zzhy converter) {
        int zero = 2 % 2;
        char[] encoded = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of the uptime, -1, 0 or 1, seeds decode.
        int sign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decode(encoded, sign, out);
        String decodedName = ((String) out[0]).intern();
        // The flag takes its name from decode's output, not from the name argument, along with the
        // given default and converter.
        zzcy flag = new zzcy(this, decodedName, defaultValue, true, converter);
        int next = flowState + 93;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return flag;
    }

    // Decodes an encrypted string; the result is stored in out[0]
    private static void decode(char[] encoded, int seed, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            // prepare returns the working char array. Its first four chars act as a repeating key,
            // so decoding starts at position 4.
            char[] chars = CipherState.prepare(decodeKey ^ 0x8adcf6a32406767L, encoded, seed);
            state.position = 4;
            int next = decodeFlowIndex + 1;
            decodeFlowState = next % 128;
            int parity = next % 2;
            while (state.position < chars.length) {
                int step = decodeFlowState + 85;
                decodeFlowIndex = step % 128;
                int stepParity = step % 2;
                state.offset = state.position - 4;
                int position = state.position;
                // Each char is XORed with one of the four key chars, chosen by position mod 4; for
                // example, position 9 uses chars[1].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = decodeKey;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The method is looked up in ReflectionCache by id. It is resolved only
                        // when the lookup is absent, with buildName supplying its name.
                        Object method = ReflectionCache.get(34959550);
                        if (method == null) {
                            char code = (char) (33041 - TextUtils.lastIndexOf("", '0', 0));
                            int start = 3672 - ExpandableListView.getPackedPositionGroup(0L);
                            int length = (ViewConfiguration.getTapTimeout() >> 16) + 18;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.resolve(code, start, length, 274510892, false,
                                    buildName(first, second, (byte) (second - 1)), new Class[]{long.class, long.class, long.class});
                        }
                        // The reflected method returns the decoded char, which replaces the char
                        // at this position.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    chars[position] = charValue;
                    try {
                        // Nothing else in the loop changes state.position, so this call must
                        // advance it for the loop to end.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-568788433);
                        if (method == null) {
                            char code = (char) (41334 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            int start = 3106 - TextUtils.lastIndexOf("", '0');
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int length = 46 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(code, start, length, -867090755, false,
                                    buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reflection wraps errors in InvocationTargetException. The cause is rethrown when
                // present, so callers see the underlying error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four key chars; for example, 10 chars give a 6-char string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // Lets checked throwables escape, even though decode declares none.
            throw rethrow(undeclared);
        }
    }

    public final zzcz zza() {
        int zero = 2 % 2;
        // The copy keeps uri and zzd and sets zze true.
        zzcz copy = new zzcz(null, zza, zzb, zzc, zzd, false, true, false, null);
        int next = flowIndex + 119;
        flowState = next % 128;
        if (next % 2 == 0) {
            int unreachable = 88 / 0;
        }
        return copy;
    }

    private zzcz(String ignoredName, Uri uri, String stringB, String stringC, boolean flagD, boolean ignoredFlag,
            boolean flagE, boolean ignoredOption, @Nullable zzdg ignoredOverride) {
        // Only uri, flagD and flagE are stored. zzb and zzc always end up empty, and the other
        // arguments are not kept.
        this.zza = uri;
        zzb = "";
        zzc = "";
        this.zzd = flagD;
        this.zze = flagE;
    }

    // Builds a method name from NAME_BYTES
    private static String buildName(short start, short base, byte count) {
        // Builds count*4+1 bytes. The first is base+112, and each next one is the previous minus
        // the next table byte, read from index start*2+4. For example, count 1 and start 0 give
        // five bytes using table entries 4 to 7.
        int value = base + 112;
        byte[] source = NAME_BYTES;
        int last = count * 4;
        int index = start * 2 + 4;
        byte[] result = new byte[last + 1];
        int written;
        if (source == null) {
            int nextIndex = index;
            written = 0;
            nextIndex++;
            value = index + -last;
            index = nextIndex;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            if (written == last) {
                // With a high byte of 0, this constructor turns each byte into a char between 0
                // and 255.
                return new String(result, 0);
            }
            written++;
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to an inferred T lets any Throwable, checked ones included, leave a
     * method that does not declare it. The RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
