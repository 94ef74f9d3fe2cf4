/*
 * Holds a fixed-length list over an Object array: zzb is the backing array, zzc the number of
 * elements in use, and the zzcs overrides read from them. get passes the index, the length and a
 * decrypted string to zzaz.zza, then returns the element through Objects.requireNonNull; zza
 * copies the used elements into another array. decryptChars builds that string by walking a cursor
 * over the encoded chars. For each char it calls reflectively resolved methods to pick positions
 * in working copies of the key and state arrays, then XORs the encoded char with a key char and
 * three static keys. The static block sets the counters, calls init for those keys, then creates
 * the shared empty instance zza.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Objects;

import helpers.MethodLookup;
import helpers.VolumeState;

final class zzdk extends zzcs
{
    /**
     * charKey, longKey and intKey are set by init, and decryptChars XORs each of them with the
     * same long constant, so init must run before any decryption.
     */
    private static char charKey;
    private static long longKey;
    private static int intKey;
    private static final byte[] EMPTY_BYTES = {};
    private static final int xorSeed = 110;
    /**
     * stateA to stateF are counters kept in 0..127 by % 128; their parity chooses branches in
     * several methods.
     */
    private static int stateB;
    private static int stateA;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;
    /**
     * Shared instance with an empty array and a length of 0.
     */
    static final zzcs zza;
    /**
     * Backing array; size, get and zza deal only with slots 0 to zzc-1.
     */
    final transient Object[] zzb;
    private final transient int zzc;

    /**
     * Keeps the given array itself rather than a copy, so later writes to that array show through
     * this object.
     */
    zzdk(final Object[] zzb, final int zzc) {
        this.zzb = zzb;
        this.zzc = zzc;
    }

    @Override
    public final Object get(final int n) {
        final int n2 = 2 % 2;
        final int n3 = zzdk.stateC + 111;
        zzdk.stateD = n3 % 128;
        final int n4 = n3 % 2;
        final int length = this.zzc;
        final float distance = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the signum term is 0 and seed is -1068837833.
        final int seed = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) - 1068837833;
        final char[] encoded = {};
        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // key is 52769 plus the sign of the zoom-controls timeout: 52770 for a positive timeout
        // and 52769 for zero.
        final char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 52769);
        final char[] keyChars = {};
        final char[] stateChars = {};
        final Object[] result = new Object[1];
        decryptChars(seed, encoded, key, keyChars, stateChars, result);
        // Runs before the array read, so any exception it throws for n stops get before zzb is
        // touched.
        zzaz.zza(n, length, ((String) result[0]).intern());
        final Object nonNull = Objects.requireNonNull(this.zzb[n]);
        final int n5 = zzdk.stateC + 7;
        zzdk.stateD = n5 % 128;
        if (n5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return nonNull;
    }

    @Override
    final int zza(final Object[] array, final int a) {
        final int n = 2 % 2;
        final int n1 = zzdk.stateC + 81;
        zzdk.stateD = n1 % 128;
        final int n2 = n1 % 2;
        System.arraycopy(this.zzb, 0, array, a, this.zzc);
        final int x = a + this.zzc;
        final int n3 = zzdk.stateC + 9;
        zzdk.stateD = n3 % 128;
        final int n4 = n3 % 2;
        return x;
    }

    // Decrypts the encoded chars with the given key material and stores the resulting string in x5[0].
    private static void decryptChars(final int n, final char[] array, final char c, final char[] array2, final char[] array3, final Object[] x5) {
        // Works on copies of array2 and array3, so the callers' arrays are left unchanged.
        // keyCopy[0] is XORed with c and n is added to stateCopy[2], so array2 needs at least one
        // element and array3 at least three. keyCopy also needs an entry for each index % 4 that
        // the loop reaches.
        try {
            final int n2 = 2 % 2;
            final VolumeState state = new VolumeState();
            final int length = array2.length;
            final char[] keyCopy = new char[length];
            final int length1 = array3.length;
            final char[] stateCopy = new char[length1];
            System.arraycopy(array2, 0, keyCopy, 0, length);
            System.arraycopy(array3, 0, stateCopy, 0, length1);
            keyCopy[0] ^= c;
            stateCopy[2] += (char) n;
            final int length2 = array.length;
            final char[] x2 = new char[length2];
            state.index = 0;
            // state.index is the cursor; this loop advances it at the end of each step, and each
            // iteration writes exactly one output char.
            while (state.index < length2) {
                final int n3 = zzdk.stateB + 7;
                zzdk.stateA = n3 % 128;
                final int n4 = n3 % 2;
                Throwable error;
                failed: {
                    int intValue;
                    int intValue1;
                    try {
                        final Object[] args = {state};
                        Object method = MethodLookup.getCached(26177191);
                        if (method == null) {
                            final char c1 = (char) (3569 - Gravity.getAbsoluteGravity(0, 0));
                            final int n5 = (ViewConfiguration.getTapTimeout() >> 16) + 1230;
                            final long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = MethodLookup.resolve(c1, n5,
                                    25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 331786805, false,
                                    "", new Class[]{Object.class});
                        }
                        // Two reflective calls read state and return intValue and intValue1, which
                        // then index stateCopy and keyCopy, so both must be in range for those
                        // arrays.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                        final Object[] args2 = {state};
                        Object method2 = MethodLookup.getCached(-943171047);
                        if (method2 == null) {
                            final char c1 = (char) TextUtils.indexOf("", "");
                            final int n5 = TextUtils.indexOf("", "", 0) + 2908;
                            final int n6 = android.os.Process.getGidForName("") + 12;
                            final byte b = (byte) 0;
                            final byte b1 = (byte) b;
                            method2 = MethodLookup.resolve(c1, n5, n6, -712925557, false,
                                    decodeStringLiteral(b, b1, (byte) b1), new Class[]{Object.class});
                        }
                        intValue1 = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (final Throwable t) {
                        error = t;
                        break failed;
                    }
                    // keyCopy[index % 4] is scaled by 32718 and passed, along with
                    // stateCopy[intValue], to a third call that also takes state; this loop later
                    // reads state.value.
                    final int scaledKey = keyCopy[state.index % 4] * 32718;
                    final char c2 = stateCopy[intValue];
                    try {
                        final Object[] args = new Object[3];
                        args[2] = (int) c2;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = MethodLookup.getCached(-283586042);
                        if (method == null) {
                            final char c3 = (char) (TextUtils.lastIndexOf("", '0') + 62716);
                            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodLookup.resolve(c3,
                                    717 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 73 - Color.blue(0),
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (final Throwable t) {
                        error = t;
                        break failed;
                    }
                    // The fourth call returns a char computed from keyCopy[intValue1] × 32718 and
                    // stateCopy[intValue]; that char replaces stateCopy[intValue1].
                    final int scaledKey2 = keyCopy[intValue1] * 32718;
                    final char c4 = stateCopy[intValue];
                    char charValue;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = (int) c4;
                        args[0] = scaledKey2;
                        Object method = MethodLookup.getCached(1975770237);
                        if (method == null) {
                            final char c5 = (char) View.resolveSize(0, 0);
                            final int n5 = 2233 - View.MeasureSpec.getSize(0);
                            final int n6 = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            final byte b = (byte) 1;
                            final byte b1 = (byte) (b - 1);
                            method = MethodLookup.resolve(c5, n5, n6, 1737103599, false,
                                    decodeStringLiteral(b, b1, (byte) b1), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (final Throwable t) {
                        error = t;
                        break failed;
                    }
                    stateCopy[intValue1] = charValue;
                    // keyCopy[intValue1] is replaced with state.value before the XOR, so the
                    // output char uses the new key char and not the old one.
                    keyCopy[intValue1] = state.value;
                    final int position = state.index;
                    final char encodedChar = array[state.index];
                    // The XOR mixes the key char, the encoded char and three static keys, each
                    // unmasked with the same long constant; the long result is cut to a char,
                    // keeping only its low 16 bits.
                    x2[position] = (char) (int) (keyCopy[intValue1] ^ encodedChar ^ (zzdk.longKey ^ 0x8385aa8c7f133b38L)
                            ^ (int) (zzdk.intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (zzdk.charKey ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                // Reached only through break failed; the cause of a reflection wrapper is rethrown
                // in its place.
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            final String s = new String(x2);
            final int n7 = zzdk.stateA + 107;
            zzdk.stateB = n7 % 128;
            final int n8 = n7 % 2;
            // The whole decoded array becomes the result string; unlike zzdj, no length trims it
            // here.
            x5[0] = s;
        } catch (final Throwable t) {
            // Rethrows checked and unchecked Throwables alike, without wrapping.
            throw zzdk.rethrowUnchecked(t);
        }
    }

    /**
     * Sets the three static keys used in the final XOR of decryptChars; the static block calls it
     * before the first instance exists.
     */
    static void init() {
        zzdk.longKey = -8969575562434364616L;
        zzdk.intKey = 954692314;
        zzdk.charKey = '\u3b38';
    }

    @Override
    final Object[] zze() {
        final int n = 2 % 2;
        int counter = zzdk.stateC;
        final int n1 = counter + 79;
        zzdk.stateD = n1 % 128;
        Object[] elements;
        if (n1 % 2 == 0) {
            elements = this.zzb;
            final int n2 = 48 / 0;
        } else {
            elements = this.zzb;
        }
        counter += 57;
        zzdk.stateD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return elements;
    }

    @Override
    final int zzc() {
        final int n = 2 % 2;
        final int n1 = zzdk.stateD + 37;
        final int n2 = zzdk.stateC = n1 % 128;
        final int n3 = n1 % 2;
        final int n4 = n2 + 71;
        zzdk.stateD = n4 % 128;
        if (n4 % 2 == 0) {
            throw null;
        }
        return 0;
    }

    @Override
    final int zzb() {
        final int n = 2 % 2;
        final int n1 = zzdk.stateD + 57;
        final int n2 = zzdk.stateC = n1 % 128;
        final int n3 = n1 % 2;
        final int length = this.zzc;
        final int n4 = n2 + 9;
        zzdk.stateD = n4 % 128;
        final int n5 = n4 % 2;
        return length;
    }

    @Override
    public final int size() {
        final int n = 2 % 2;
        final int n1 = zzdk.stateC + 9;
        int n2 = n1 % 128;
        zzdk.stateD = n2;
        int l;
        if (n1 % 2 == 0) {
            l = this.zzc;
            final int n3 = 94 / 0;
        }
        else {
            l = this.zzc;
        }
        n2 += 45;
        zzdk.stateC = n2 % 128;
        final int n4 = n2 % 2;
        return l;
    }

    /**
     * Builds a string from table bytes added to a seed. The calls here pass 0 or 1 for i and 0 for
     * b and i1, so array has length 1 and last is 0; the loop stores one byte and returns without
     * reading table.
     */
    private static String decodeStringLiteral(final int i, final byte b, final int i1) {
        final int scaled = b * 4;
        final byte[] table = zzdk.EMPTY_BYTES;
        int x = i * 4 + 65;
        int n = 4 - i1 * 4;
        final byte[] array = new byte[1 - scaled];
        final int last = 0 - scaled;
        int n2;
        if (table == null) {
            n2 = 0;
            x += last;
            n++;
        }
        else {
            n2 = 0;
        }
        while (true) {
            array[n2] = (byte) x;
            if (n2 == last) {
                return new String(array, 0);
            }
            n2++;
            x += table[n];
            n++;
        }
    }

    /**
     * Erasure turns the cast into a no-op, so the original Throwable is thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }

    static {
        // The order matters: the counters are set first, then init sets the keys, then the shared
        // empty instance is created, so any later decryptChars call sees the keys already set.
        zzdk.stateB = 0;
        zzdk.stateA = 1;
        zzdk.stateC = 0;
        zzdk.stateD = 1;
        zzdk.stateE = 0;
        zzdk.stateF = 1;
        init();
        zza = new zzdk(new Object[0], 0);
        final int n = zzdk.stateF + 71;
        zzdk.stateE = n % 128;
        final int n2 = n % 2;
    }
}
