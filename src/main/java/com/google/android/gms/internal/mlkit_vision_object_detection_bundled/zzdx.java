/*
 * Converts between a token stream and a tree of zzcj elements: zza hands the reader to the
 * recursive zzd, which picks an element kind from each token and recurses into zzci lists and zzcm
 * keyed containers, while zzb hands the value to the recursive zze, which walks the tree back out
 * through the writer. Leaf values are zzcp wrappers around a string, a zzcv built from the
 * reader's text, or a Boolean, and the null element is the shared zzcl.zza. Both directions
 * advance the static stateA/stateB counters. An unsupported element class raises
 * IllegalArgumentException, whose message begins with text produced by decode.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import runtime.CipherState;
import runtime.MethodCache;

final class zzdx extends zzcs {
    /**
     * Read only in decode, where each of the three is XORed with the same 64-bit mask and then
     * folded into every output char.
     */
    private static char charKey = '\u3b38';
    private static long longKey = 3905059966426784791L;
    private static int intKey = 2131966776;
    /**
     * Advanced mod 128 on each pass of the decode loop; only their parity is computed from them,
     * so they do not reach the output.
     */
    private static int stepA = 0;
    private static int stepB = 1;
    /**
     * buildString reads this as its delta table only when asked for more than one byte.
     */
    private static final byte[] emptyBytes;
    private static final int keySeed;
    /**
     * Shared by zza, zzb, zzd and zze; each call moves them forward by a fixed step mod 128, and
     * some branches in those methods depend on the parity.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        emptyBytes = new byte[]{};
        keySeed = 43;  // 0x2b
    }

    /**
     * Reads one element by delegating to zzd and returns the resulting zzcj tree.
     */
    @Override
    public final Object zza(zzen reader) {
        int ignored = 2 % 2;
        // The counters below only drive opaque predicates.
        int step = stateB + 29;
        stateA = step % 128;
        if (step % 2 != 0) {
            zzd(reader);
            throw null;
        }
        zzcj element = zzd(reader);
        int next = stateB + 41;
        stateA = next % 128;
        int parity = next % 2;
        return element;
    }

    /**
     * Casts value to zzcj before writing through zze, so a non-zzcj argument fails with
     * ClassCastException.
     */
    @Override
    public final void zzb(zzep writer, Object value) {
        int ignored = 2 % 2;
        int step = stateA + 115;
        stateB = step % 128;
        int parity = step % 2;
        zze(writer, (zzcj) value);
        int next = stateA + 59;
        stateB = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Reads one complete element. The token from reader.zzn() is shifted down by one, so 0 builds
     * a zzci, 2 a zzcm, 5 a zzcp of text, 6 a zzcp of zzcv, 7 a zzcp of Boolean, 8 returns
     * zzcl.zza, and anything else throws IllegalArgumentException; for example a token of 3
     * becomes 2 and builds a zzcm.
     */
    public final zzcj zzd(zzen reader) {
        int ignored = 2 % 2;
        int step = stateA + 111;
        stateB = step % 128;
        int parity = step % 2;
        int token = reader.zzn() - 1;
        if (token != 0) {
            if (token != 2) {
                if (token != 5) {
                    int counter = stateB;
                    int next = counter + 67;
                    stateA = next % 128;
                    int nextParity = next % 2;
                    if (token != 6) {
                        counter += 55;
                        int mixed = counter % 128;
                        stateA = mixed;
                        int mixedParity = counter % 2;
                        if (token != 7) {
                            if (token != 8) {
                                throw new IllegalArgumentException();
                            }
                            mixed += 91;
                            stateB = mixed % 128;
                            zzcl nullValue;
                            if (mixed % 2 == 0) {
                                reader.zzi();
                                nullValue = zzcl.zza;
                                int crash = 51 / 0;
                            } else {
                                reader.zzi();
                                nullValue = zzcl.zza;
                            }
                            return nullValue;
                        }
                        return new zzcp(Boolean.valueOf(reader.zzm()));
                    }
                    // The text is handed to zzcv as it is, without parsing it here.
                    String number = reader.zzd();
                    return new zzcp(new zzcv(number));
                }
                return new zzcp(reader.zzd());
            }
            zzcm jsonObject = new zzcm();
            // zzf and zzh bracket the entries, and zzk is checked before each name, so a container
            // with no entries yields an empty zzcm.
            reader.zzf();
            while (reader.zzk()) {
                jsonObject.zze(reader.zzc(), zzd(reader));
                int next = stateA + 49;
                stateB = next % 128;
                int nextParity = next % 2;
            }
            reader.zzh();
            return jsonObject;
        }
        zzci jsonArray = new zzci();
        // Same bracketing for lists, with zze and zzg; each child is a recursive zzd call, so
        // nesting depth is bounded by the thread's stack.
        reader.zze();
        while (reader.zzk()) {
            jsonArray.zza(zzd(reader));
        }
        reader.zzg();
        return jsonArray;
    }

    /**
     * Writes value and everything below it: a Java null and a zzcl both reach writer.zzf() at the
     * end, a zzcp picks a writer call by its kind, and containers write an opening call, each
     * child recursively, then a closing call.
     */
    public final void zze(zzep writer, zzcj value) {
        int ignored = 2 % 2;
        int counter = stateA;
        int step = counter + 99;
        int mixed = step % 128;
        stateB = mixed;
        if (step % 2 == 0) {
            throw null;
        }
        if (value != null && !(value instanceof zzcl)) {
            if (value instanceof zzcp) {
                counter += 119;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    ((zzcp) value).zzg();
                    throw null;
                }
                zzcp primitive = (zzcp) value;
                // zzg() is checked before zzf(), so a zzcp for which both are true is written by
                // writer.zzg(zzc()); one matching neither goes to writer.zzh(zzd()).
                if (primitive.zzg()) {
                    writer.zzg(primitive.zzc());
                    return;
                }
                if (primitive.zzf()) {
                    writer.zzi(primitive.zze());
                    return;
                }
                writer.zzh(primitive.zzd());
                return;
            }
            if (value instanceof zzci) {
                writer.zza();
                for (zzcj child : (Iterable<zzcj>) (zzci) value) {
                    zze(writer, child);
                }
                writer.zzc();
                return;
            }
            if (value instanceof zzcm) {
                mixed += 115;
                stateA = mixed % 128;
                Iterator iterator;
                if (mixed % 2 != 0) {
                    writer.zzb();
                    // Entries come from value.zzb().zzd(), and each key goes out through
                    // writer.zze just before its value so each pair stays adjacent.
                    iterator = value.zzb().zzd().iterator();
                    int crash = 35 / 0;
                } else {
                    writer.zzb();
                    iterator = value.zzb().zzd().iterator();
                }
                while (iterator.hasNext()) {
                    int next = stateB + 105;
                    stateA = next % 128;
                    int nextParity = next % 2;
                    Map.Entry entry = (Map.Entry) iterator.next();
                    writer.zze((String) entry.getKey());
                    zze(writer, (zzcj) entry.getValue());
                }
                writer.zzd();
                return;
            }
            // Any other zzcj subclass ends here, with its class description appended to the text
            // from decode to form the exception message.
            String typeName = String.valueOf(value.getClass());
            String.valueOf(typeName).length();
            char[] keyChars = {};
            char[] data = {};
            char[] seedChars = {};
            char seedXor = (char) (View.resolveSize(0, 0) + 20063);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The sign expression gives -1, 0 or 1 for the thread time, so seedAdd is within one
            // of -1586828025.
            int seedAdd = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1586828025;
            Object[] result = new Object[1];
            decode(keyChars, data, seedChars, seedXor, seedAdd, result);
            String message = ((String) result[0]).intern().concat(String.valueOf(typeName));
            throw new IllegalArgumentException(message);
        }
        writer.zzf();
    }

    // Decodes an encrypted string into out[0], resolving its helper methods reflectively.
    private static void decode(char[] keyChars, char[] data, char[] seedChars, char seedXor, int seedAdd, Object[] out) {
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] seeds = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            // Working copies keep the per-pass updates to seeds and keys away from the caller's
            // arrays.
            System.arraycopy(seedChars, 0, seeds, 0, seedLength);
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            // Only seeds[0] and keys[2] are adjusted, which requires at least one seed char and
            // three key chars.
            seeds[0] ^= seedXor;
            keys[2] += (char) seedAdd;
            int dataLength = data.length;
            char[] output = new char[dataLength];
            state.volumeEnd = 0;
            // volumeEnd is the output position; it starts at 0 and each pass writes one char, so
            // the loop runs data.length times.
            while (state.volumeEnd < dataLength) {
                int step = stepA + 9;
                stepB = step % 128;
                int parity = step % 2;
                int keyIndex;
                try {
                    Object[] args = {state};
                    // Each helper is looked up by a numeric id and loaded through
                    // MethodCache.loadMethod only when the lookup returns null; invoke(null, ...)
                    // requires the helper to be static.
                    Object method = MethodCache.findCached(26177191);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) (3569
                                - (KeyEvent.getMaxKeyCode() >> 16)), TextUtils.indexOf("", '0', 0, 0) + 1231,
                                23 - TextUtils.lastIndexOf("", '0', 0), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so its
                    // cause is rethrown when present to surface the helper's own failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.findCached(-943171047);
                    if (method == null) {
                        char methodKey = (char) KeyEvent.normalizeMetaState(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int methodOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2907;
                        long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                        int methodLength = (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1) + 10;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.loadMethod(methodKey, methodOffset, methodLength, -712925557, false,
                                buildString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Positions cycle through seeds[0] to seeds[3]; the char is widened to int and
                // multiplied by 32718 before being passed on.
                int scaledSeed = seeds[state.volumeEnd % 4] * 32718;
                char keyChar = keys[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = scaledSeed;
                    args[0] = state;
                    Object method = MethodCache.findCached(-283586042);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) (62715
                                - (ViewConfiguration.getJumpTapTimeout() >> 16)), 716 - View.resolveSize(0, 0),
                                TextUtils.indexOf("", "", 0, 0) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This seed is chosen by the second helper's index rather than by position.
                int scaledIndexedSeed = seeds[seedIndex] * 32718;
                char currentKey = keys[keyIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentKey;
                    args[0] = scaledIndexedSeed;
                    Object method = MethodCache.findCached(1975770237);
                    if (method == null) {
                        char methodKey = (char) Gravity.getAbsoluteGravity(0, 0);
                        int methodOffset = 2233 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int methodLength = 11 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.loadMethod(methodKey, methodOffset, methodLength, 1737103599, false,
                                buildString(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class});
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keys[seedIndex] and seeds[seedIndex] are replaced before the XOR below, so the
                // output and later passes use the new values.
                keys[seedIndex] = mixedChar;
                seeds[seedIndex] = state.volumeChannel;
                int position = state.volumeEnd;
                char dataChar = data[state.volumeEnd];
                // Each output char is the new seed XOR the data char XOR the three unmasked key
                // fields, cut back to 16 bits by the char cast.
                output[position] = (char) (int) (seeds[seedIndex] ^ dataChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                        ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
                int next = stepB + 69;
                stepA = next % 128;
                int nextParity = next % 2;
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged and leaves out[0] unset.
            throw rethrow(thrown);
        }
    }

    /**
     * Produces lengthSeed*4+1 bytes, the first being valueSeed*4+65 and each later one adding a
     * delta from emptyBytes starting at index 4-offsetSeed*2; with lengthSeed 0 the loop stores
     * one byte and returns before reading any delta. new String(bytes, 0) uses 0 as the high byte
     * of each char.
     */
    private static String buildString(byte lengthSeed, int offsetSeed, int valueSeed) {
        int value = valueSeed * 4 + 65;
        int length = lengthSeed * 4 + 1;
        int index = 4 - offsetSeed * 2;
        byte[] table = emptyBytes;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            int previous = index;
            index++;
            value += previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == length) {
                return new String(bytes, 0);
            }
            byte delta = table[index];
            index++;
            value += delta;
            position = nextPosition;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is thrown as it is without a throws
     * clause on decode; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
