/*
 * An array-backed list keeps a shared Object array (zzb) and a count of leading slots in use
 * (zzc), so size and bounds follow zzc rather than the array length. get passes the index, the
 * count and a text built by transformChars to zzy.zza before it reads the slot. zza and zze hand
 * the stored elements to callers, either copied into their array or as the array itself. Every
 * accessor advances the static counters accessStep and accessToggle modulo 128, so all instances
 * share that state.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

final class zzca extends zzbk {
    private static int decodeStep;
    private static int decodeToggle = 1;
    private static int accessStep;
    private static long keyLong;
    private static int initStep;
    private static int accessToggle;
    /**
     * Shared empty instance built in the static block with a zero-length array and a count of 0.
     */
    static final zzbk zza;
    private static int initToggle;
    /**
     * Holds the caller's array as given, with no copy, so later writes to that array show through
     * this list.
     */
    final transient Object[] zzb;
    /**
     * Number of leading slots of zzb that belong to the list; it can be smaller than zzb.length.
     */
    private final transient int zzc;

    static {
        initToggle = 1;
        accessToggle = 1;
        // Runs before any instance exists, so keyLong is set by the time get first calls
        // transformChars.
        initKeyLong();
        zza = new zzca(new Object[0], 0);
        int step = initStep + 53;
        initToggle = step % 128;
        int parity = step % 2;
    }

    zzca(Object[] array, int count) {
        this.zzb = array;
        this.zzc = count;
    }

    @Override
    public final Object get(int index) {
        int zero = 2 % 2;
        int step = accessToggle + 77;
        accessStep = step % 128;
        int parity = step % 2;
        // The bound passed on is the count, not the array length, so an index past zzc but inside
        // zzb reaches zzy.zza before any array read.
        int size = this.zzc;
        char[] encoded = {};
        int seed = KeyEvent.normalizeMetaState(0) + 56263;
        Object[] result = new Object[1];
        transformChars(encoded, seed, result);
        zzy.zza(index, size, ((String) result[0]).intern());
        Object obj = this.zzb[index];
        // Throws NullPointerException when the slot holds null, so a null element never reaches
        // the caller.
        obj.getClass();
        int exitStep = accessToggle + 11;
        accessStep = exitStep % 128;
        if (exitStep % 2 == 0) {
            return obj;
        }
        int crash = 88 / 0;
        return obj;
    }

    @Override
    final int zza(Object[] objArr, int offset) {
        int zero = 2 % 2;
        int step = accessStep + 23;
        accessToggle = step % 128;
        int parity = step % 2;
        // Copies the zzc used slots from index 0 into objArr starting at offset; System.arraycopy
        // throws if objArr is too short.
        System.arraycopy(this.zzb, 0, objArr, offset, this.zzc);
        // Returns the first free slot after the copy, for example offset 3 with count 4 fills 3
        // through 6 and returns 7.
        int size = offset + this.zzc;
        int exitStep = accessToggle + 83;
        accessStep = exitStep % 128;
        if (exitStep % 2 != 0) {
            int crash = 64 / 0;
        }
        return size;
    }

    /**
     * Builds a string in two passes that share one DecodeState. The first pass maps each input
     * char to a long through a method fetched from MethodCache and masks it. The second pass
     * narrows each long to a char.
     */
    private static void transformChars(char[] encoded, int seed, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // The seed is stored in the state object, which is passed to every reflective call.
            state.endPos = seed;
            int length = encoded.length;
            long[] values = new long[length];
            state.cursorPos = 0;
            Throwable failure;
            decode: while (true) {
                if (state.cursorPos >= encoded.length) {
                    char[] chars = new char[length];
                    state.cursorPos = 0;
                    // Both loops end only if the reflective call that receives the state moves
                    // cursorPos forward.
                    while (state.cursorPos < encoded.length) {
                        int step = decodeStep + 125;
                        decodeToggle = step % 128;
                        if (step % 2 == 0) {
                            chars[state.cursorPos] = (char) (int) values[state.cursorPos];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(1140222391);
                                ((Method) (method == null
                                        ? MethodCache.resolve((char) (3569
                                        - (android.os.Process.myTid() >> 22)), 1230 - Color.blue(0),
                                        24 - View.MeasureSpec.getSize(0), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The cast to char keeps only the low 16 bits of each masked long.
                        chars[state.cursorPos] = (char) (int) values[state.cursorPos];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(1140222391);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodCache.resolve((char) ((complexToFloat > 0.0F
                                        ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3569),
                                        1231 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        Drawable.resolveOpacity(0, 0) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        int tailStep = decodeStep + 29;
                        decodeToggle = tailStep % 128;
                        int tailParity = tailStep % 2;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int position = state.cursorPos;
                char current = encoded[state.cursorPos];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = MethodCache.lookup(-1473744609);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = MethodCache.resolve((char) ((globalActionKeyTimeout < 0L
                                ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17870),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1108,
                                20 - ExpandableListView.getPackedPositionType(0L), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The mask is keyLong XOR a fixed constant, so it depends on initKeyLong having
                // run first.
                values[position] = longValue ^ (keyLong ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(1140222391);
                    if (method == null) {
                        method = MethodCache.resolve((char) (Drawable.resolveOpacity(0, 0)
                                + 3569), 1230 - View.combineMeasuredStates(0, 0), AndroidCharacter.getMirror('0') - 24,
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Reflective calls wrap their errors, so the cause is rethrown when there is one and
            // the wrapper itself only when it has none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the key half of the mask that transformChars uses, and is called once from the static
     * block.
     */
    static void initKeyLong() {
        keyLong = 5460620236955180486L;
    }

    @Override
    final Object[] zze() {
        int zero = 2 % 2;
        int step = accessStep + 43;
        int toggle = accessToggle = step % 128;
        int parity = step % 2;
        // Returns the backing array itself, which may be longer than the list, so a caller must
        // bound reads by zzb() and must not write into it.
        Object[] objArr = this.zzb;
        int exitStep = toggle + 49;
        accessStep = exitStep % 128;
        if (exitStep % 2 != 0) {
            int crash = 43 / 0;
        }
        return objArr;
    }

    @Override
    final int zzc() {
        int zero = 2 % 2;
        int step = accessStep + 57;
        int toggle = step % 128;
        accessToggle = toggle;
        // The result depends only on the parity of accessStep + 57: accessStep 1 gives 58, which
        // is even, so 1 is returned, while accessStep 0 gives 57, which is odd, so 0 is returned.
        int start = step % 2 == 0 ? 1 : 0;
        toggle += 87;
        accessStep = toggle % 128;
        if (toggle % 2 != 0) {
            int crash = 26 / 0;
        }
        return start;
    }

    @Override
    final int zzb() {
        int zero = 2 % 2;
        int step = accessStep + 77;
        int toggle = accessToggle = step % 128;
        int parity = step % 2;
        // Reports the count of used slots and agrees with size().
        int size = this.zzc;
        int exitStep = toggle + 61;
        accessStep = exitStep % 128;
        int exitParity = exitStep % 2;
        return size;
    }

    @Override
    public final int size() {
        int zero = 2 % 2;
        int step = accessToggle + 71;
        accessStep = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the stored count, not zzb.length.
        return this.zzc;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets checked throwables leave methods that don't declare
        // them, and the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
