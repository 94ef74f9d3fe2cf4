/*
 * Presents a fixed window of a parent zzat list, starting at offset zza and spanning zzb elements.
 * Every read, size and sub-range request shifts its indices by zza and forwards to the parent zzc,
 * so the view holds no elements of its own. The static counters rotatingIndex and rotatingCursor
 * are shared by all instances and are stepped modulo 128 on each call. get builds an index message
 * through decodeString, which rebuilds characters pair by pair with a reflectively resolved
 * routine.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.CheckForNull;

import runtime.DecodeState;
import runtime.MethodCache;

final class zzas extends zzat {
    /**
     * Number of elements visible through this view; size returns it and the range checks in get
     * and zzf compare against it.
     */
    final transient int zzb;
    /**
     * Offset added to every index before it reaches the parent, so view index 0 is parent index
     * zza.
     */
    final transient int zza;
    /**
     * Parent list that owns the elements; reads go to it after the offset is added.
     */
    final zzat zzc;
    private static final byte[] encodedBytes;
    private static final int seedKey;
    private static int decodeStepA;
    private static int decodeStepB;
    /**
     * Shared counter, stepped by a fixed amount on each method call and kept in 0..127 by the
     * modulo.
     */
    private static int rotatingIndex;
    private static int rotatingCursor;
    private static char firstKey;
    private static char secondKey;
    private static char thirdKey;
    private static char fourthKey;
    static {
        encodedBytes = new byte[] {};
        seedKey = 169;
        decodeStepA = 0;
        decodeStepB = 1;
        rotatingIndex = 0;
        rotatingCursor = 1;
        firstKey = 44706;
        secondKey = 62154;
        thirdKey = 8083;
        fourthKey = 8931;
    }

    /**
     * Takes the parent and the window bounds as given; the range checks run in get and zzf, not
     * here.
     */
    zzas(zzat zzat1, int n, int n2) {
        this.zzc = zzat1;
        this.zza = n;
        this.zzb = n2;
    }

    @Override
    public final Object get(int n) {
        int n2 = 2 % 2;
        int n3 = rotatingIndex + 75;
        rotatingCursor = n3 % 128;
        int n4 = n3 % 2;
        int n5 = this.zzb;
        char[] arrc = new char[] {};
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // n6 is the number of characters that decodeString keeps from its decoded output.
        int n6 = 5 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
        Object[] arrobject = new Object[1];
        zzas.decodeString(arrc, n6, arrobject);
        // zzh.zza receives the index, this view's length and the decoded text before the parent is
        // read, so any check it makes runs first.
        zzh.zza(n, n5, ((String) arrobject[0]).intern());
        // Shifts the view index into the parent; with zza = 3, get(2) reads zzc.get(5).
        Object object = this.zzc.get(n + this.zza);
        int n7 = rotatingIndex;
        rotatingCursor = (n7 + 11) % 128;
        int n8 = (n7 + 11) % 2;
        return object;
    }

    @Override
    public final List subList(int n, int n2) {
        int n3 = 2 % 2;
        int n4 = rotatingCursor;
        rotatingIndex = (n4 + 97) % 128;
        int n5 = (n4 + 97) % 2;
        // Sub-ranges go through zzf, so the returned list is also mapped back onto the original
        // parent.
        zzat sub = this.zzf(n, n2);
        if (n5 != 0) {
            int n6 = 9 / 0;
        }
        return sub;
    }

    @Override
    final int zzb() {
        int n = 2 % 2;
        int n2 = this.zzc.zzc();
        int n3 = this.zza;
        int n4 = this.zzb;
        int n5 = rotatingCursor;
        rotatingIndex = (n5 + 19) % 128;
        int n6 = (n5 + 19) % 2;
        // Sums the parent's zzc() value, this view's offset and its length; with parent 10, zza 3
        // and zzb 4 the result is 17.
        int n7 = n2 + n3 + n4;
        int n8 = rotatingCursor;
        rotatingIndex = (n8 + 91) % 128;
        int n9 = (n8 + 91) % 2;
        return n7;
    }

    @Override
    final int zzc() {
        int n = 2 % 2;
        int n2 = rotatingIndex;
        rotatingCursor = (n2 + 21) % 128;
        int n3 = (n2 + 21) % 2;
        int n4 = this.zzc.zzc();
        int n5 = this.zza;
        // The parity of the counter chooses the expression; on the n3 != 0 path the result is the
        // parent's zzc() value plus this view's offset.
        int n6 = n3 == 0 ? n4 >>> n5 : n4 + n5;
        int n7 = rotatingCursor;
        rotatingIndex = (n7 + 35) % 128;
        int n8 = (n7 + 35) % 2;
        if (n8 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return n6;
    }

    @Override
    public final zzat zzf(int n, int n2) {
        int n3 = 2 % 2;
        int n4 = rotatingIndex;
        rotatingCursor = (n4 + 45) % 128;
        int n5 = (n4 + 45) % 2;
        // zzh.zzc receives both bounds and this view's length before any index is shifted.
        zzh.zzc(n, n2, this.zzb);
        int n6 = this.zza;
        // Both bounds get the same offset, so zzf(1, 3) with zza = 4 asks the parent for zzf(5, 7)
        // and the width stays 2.
        zzat sub = this.zzc.zzf(n + n6, n2 + n6);
        int n7 = rotatingCursor;
        rotatingIndex = (n7 + 55) % 128;
        int n8 = (n7 + 55) % 2;
        if (n8 != 0) {
            int n9 = 60 / 0;
        }
        return sub;
    }

    // Decodes the character pairs through reflectively resolved helper methods.
    private static void decodeString(char[] input, int length, Object[] arrobject) {
        try {
            int n2 = 2 % 2;
            DecodeState state = new DecodeState();
            char[] arrc = new char[input.length];
            state.queueEnd = 0;
            char[] arrc2 = new char[2];
            // The loop body never moves queueEnd itself; only the method invoked with state at the
            // end of each pass can advance it.
            while (state.queueEnd < input.length) {
                int n;
                int n3 = decodeStepA + 7;
                decodeStepB = n3 % 128;
                int n4 = n3 % 2;
                int n5 = 58224;
                // Counter parity chooses the setup: either both slots take the same character and
                // the rounds start at 1, or they take two adjacent characters and start at 0.
                if (n4 == 0) {
                    arrc2[1] = input[state.queueEnd];
                    arrc2[0] = input[state.queueEnd];
                    n = 1;
                } else {
                    arrc2[0] = input[state.queueEnd];
                    arrc2[1] = input[state.queueEnd + 1];
                    n = 0;
                }
                try {
                    // Each round updates slot 1 from slot 0 and then slot 0 from the new slot 1,
                    // using the invoked method, keys from the static fields and a round value n5
                    // that drops by 40503 per round.
                    while (n < 16) {
                        int n6 = decodeStepA + 21;
                        decodeStepB = n6 % 128;
                        int n7 = n6 % 2;
                        char c = arrc2[1];
                        char c2 = arrc2[0];
                        int mixed = c2 + n5 ^ (c2 << 4) + (char) (int) (thirdKey ^ 0xf7d1d4bd49eb7faL);
                        int shifted = c2 >>> 5;
                        char key = fourthKey;
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c;
                        // The cached method is used when present; otherwise it is resolved once
                        // and its four int parameters must match the args array.
                        Object method = MethodCache.lookup(516892051);
                        if (method == null) {
                            char seed = (char) (android.os.Process.getGidForName("") + 29673);
                            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            int offset = 2086 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
                            int count = 17 - ExpandableListView.getPackedPositionGroup(0L);
                            byte zero = (byte) 0;
                            method = MethodCache.resolve(seed, offset, count, 210166017, false,
                                    decodeConstant(zero, zero, zero),
                                    new Class[] {int.class, int.class, int.class, int.class});
                        }
                        char result = (Character) ((Method) method).invoke(null, args);
                        arrc2[1] = result;
                        char c3 = arrc2[0];
                        int mixed2 = result + n5 ^ (result << 4) + (char) (int) (firstKey ^ 0xf7d1d4bd49eb7faL);
                        int shifted2 = result >>> 5;
                        char key2 = secondKey;
                        Object[] args2 = new Object[4];
                        args2[3] = (int) key2;
                        args2[2] = shifted2;
                        args2[1] = mixed2;
                        args2[0] = (int) c3;
                        Object method2 = MethodCache.lookup(516892051);
                        if (method2 == null) {
                            char seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 29672);
                            int offset = ExpandableListView.getPackedPositionType(0L) + 2086;
                            int count = TextUtils.indexOf("", '0') + 18;
                            byte zero = (byte) 0;
                            method2 = MethodCache.resolve(seed, offset, count, 210166017, false,
                                    decodeConstant(zero, zero, zero),
                                    new Class[] {int.class, int.class, int.class, int.class});
                        }
                        arrc2[0] = (Character) ((Method) method2).invoke(null, args2);
                        n5 -= 40503;
                        ++n;
                    }
                    // The finished pair is written back at the same position it was read from in
                    // the input.
                    arrc[state.queueEnd] = arrc2[0];
                    arrc[state.queueEnd + 1] = arrc2[1];
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-848670703);
                    if (method == null) {
                        char seed = (char) TextUtils.indexOf("", "");
                        int offset = 1202 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = MethodCache.resolve(seed, offset,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15, -551316349, false,
                                "", new Class[] {Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Reflective calls wrap errors, so the underlying cause is thrown when there
                    // is one; otherwise the original throwable is thrown.
                    Throwable throwable2 = throwable.getCause();
                    if (throwable2 != null) {
                        throw throwable2;
                    }
                    throw throwable;
                }
            }
            // Only the first length characters of the output buffer become the result string.
            arrobject[0] = new String(arrc, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    @CheckForNull
    final Object[] zze() {
        int n = 2 % 2;
        int n2 = rotatingCursor;
        rotatingIndex = (n2 + 9) % 128;
        int n3 = (n2 + 9) % 2;
        // Returns the array the parent gives, with no adjustment for this view's offset or length.
        Object[] arrobject = this.zzc.zze();
        int n4 = rotatingCursor;
        rotatingIndex = (n4 + 15) % 128;
        int n5 = (n4 + 15) % 2;
        if (n5 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return arrobject;
    }

    @Override
    public final int size() {
        int n = 2 % 2;
        int n2 = rotatingIndex;
        rotatingCursor = (n2 + 77) % 128;
        int n3 = (n2 + 77) % 2;
        // Size is the stored window length, not anything read from the parent.
        int n4 = this.zzb;
        int n5 = rotatingCursor;
        rotatingIndex = (n5 + 11) % 128;
        int n6 = (n5 + 11) % 2;
        return n4;
    }

    /**
     * Builds 2*v0+1 bytes as a running sum that starts at v2*4+111 and adds successive entries of
     * encodedBytes, starting at index 4 - 2*v1.
     */
    private static String decodeConstant(int v0, short v1, short v2) {
        int v3 = v2 * 4 + 111;
        int v4 = v0 * 2;
        byte[] v5 = zzas.encodedBytes;
        int v6 = 4 - v1 * 2;
        byte[] v7 = new byte[v4 + 1];
        int v9;
        // When there is no byte table, the start value and read index are shifted instead, and no
        // bytes are consumed unless v4 is nonzero.
        if (v5 == null) {
            v9 = 0;
            v3 += v4;
            v6++;
        } else {
            v9 = 0;
        }
        while (true) {
            v7[v9] = (byte) v3;
            if (v9 == v4) {
                // Stops once the slot at index v4 is written, so the loop reads exactly v4 table
                // entries.
                return new String(v7, 0);
            }
            byte v10 = v5[v6];
            v9++;
            v3 += v10;
            v6++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so a checked throwable passes out without a
        // throws clause at the call site.
        throw (T) thrown;
    }

}
