/*
 * Wraps a task in a RunnableFuture. The constructor stores a zzev built from the callback in the
 * volatile field zzc. run executes that delegate and then clears it. zzm calls the delegate's zze
 * only when zzp returns true, and clears it either way. zzf describes whichever delegate is still
 * pending, or defers to the superclass when none is. The description's prefix comes from
 * decodeChars, which slices the static charTable and reshapes it through static methods looked up
 * in MethodCache, while static parity counters kept within 0..127 choose between paired branches.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.RunnableFuture;

import javax.annotation.CheckForNull;

import runtime.IndexHolder;
import runtime.MethodCache;

final class zzew extends zzef implements RunnableFuture {
    /**
     * Pending delegate, set once by the constructor and nulled by run or zzm. It is volatile so
     * that a clear made by one thread is seen by zzf or zzm running on another.
     */
    @CheckForNull
    private volatile zzer zzc;

    private static final int keyLength = 132;
    /**
     * Byte input read by decodeString. When decodeString's last index is 0 it returns before
     * reading from this array.
     */
    private static final byte[] emptyBytes = {};
    // Counters that drive the parity checks in the methods below.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Both state fields are only ever assigned a non-negative sum taken % 128, so they stay in
     * 0..127. Their parity picks the branch taken in run, zzf and zzm.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source characters that decodeChars maps, then slices by its start and length values.
     */
    private static char[] charTable = {};


    /**
     * Passes this future to zzev along with the callback, so the delegate is created already bound
     * to the future that owns it.
     */
    zzew(zzxh callback) {
        this.zzc = new zzev(this, callback);
    }

    @Override
    public final void run() {
        if ((2 % 2) != 0) ;
        // Reading the volatile field once into a local means the null check and the call act on
        // the same delegate, even if zzm clears zzc concurrently.
        zzer delegate = this.zzc;
        if (delegate != null) {
            // Starting from the initial stateB of 1, this gives stateA = 94. The sum 94 is even,
            // so control skips the branch and reaches the plain call below.
            stateA = (stateB + 93) % 128;
            if (((stateB + 93) % 2) != 0) {
                delegate.run();
                ((Object) null).hashCode();
                throw null;
            }
            delegate.run();
        }
        // Clearing after the run drops the reference, so later zzf and zzm calls see no delegate.
        // This line is only reached if delegate.run() returns normally.
        this.zzc = null;
        // Continuing the example, (94 + 33) % 128 = 127. That is odd, so the check below does not
        // fire.
        stateB = (stateA + 33) % 128;
        if (((stateA + 33) % 2) == 0) {
            throw null;
        }
    }

    @Override
    @CheckForNull
    protected final String zzf() {
        if ((2 % 2) != 0) ;
        stateB = (stateA + 15) % 128;
        if (((stateA + 15) % 2) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Snapshot of the volatile field, taken for the same reason as in run.
        zzer delegate = this.zzc;
        if (delegate != null) {
            // The result is the decoded prefix, followed by the delegate's own toString, followed
            // by a closing "]".
            String valueOf = delegate.toString();
            byte[] bArr = new byte[]{0, 1, 0, 0, 0, 0};
            int[] iArr = {};
            Object[] results = new Object[1];
            decodeChars(false, bArr, iArr, results);
            // intern returns the canonical pooled instance of the decoded prefix before it seeds
            // the builder.
            String intern = ((String) results[0]).intern();
            StringBuilder stringBuilder = new StringBuilder(intern);
            stringBuilder.append(valueOf);
            stringBuilder.append("]");
            stateB = (stateA + 65) % 128;
            if (((stateA + 65) % 2) != 0) return stringBuilder.toString();
            int i = 15 / 0;
            return stringBuilder.toString();
        }
        stateA = (stateB + 23) % 128;
        if (((stateB + 23) % 2) != 0) {
            String pendingToString = super.zzf();
            int i = 7 / 0;
            return pendingToString;
        }
        // With no delegate left, the superclass supplies the description.
        return super.zzf();
    }

    @Override
    protected final void zzm() {
        if ((2 % 2) != 0) ;
        stateA = (stateB + 67) % 128;
        if (((stateB + 67) % 2) != 0) {
            // The delegate is told through zze only when zzp reports true. Otherwise the method
            // just drops it.
            boolean result = zzp();
            int i = 29 / 0;
            if (!result) {
                this.zzc = null;
                return;
            }
        } else if (!zzp()) {
            this.zzc = null;
            return;
        }
        // Re-reads zzc after zzp, because run may have cleared it in the meantime.
        zzer delegate = this.zzc;
        if (delegate != null) {
            stateA = (stateB + 61) % 128;
            if (((stateB + 61) % 2) != 0) ;
            delegate.zze();
        }
        // zzc is nulled on every path that returns normally, so the delegate is released whether
        // or not zze was called.
        this.zzc = null;
    }

    // Decodes a string out of charTable into results[0]; values holds start, length and the
    // transformation parameters, keys selects the per-character operation, wide reverses the result.
    private static void decodeChars(boolean wide, byte[] keys, int[] values, Object[] results) {
        try {
            if ((2 % 2) != 0) ;
            // Mutable index holder. The keyed loop below passes it to a reflective call, which is
            // how that loop's index advances.
            IndexHolder value = new IndexHolder();
            int start = values[0];
            int length = values[1];
            int keyIdx = values[2];
            int shift = values[3];

            char[] source = charTable;
            Throwable error;
            decode:
            {
                if (source != null) {
                    counterB = (counterA + 123) % 128;
                    if (((counterA + 123) % 2) != 0) ;
                    // Each source character is passed as an int to a static method and replaced by
                    // the Character it returns. This builds a mapped copy without changing
                    // charTable itself.
                    int srcLen = source.length;
                    char[] table = new char[srcLen];

                    for (int idx = 0; idx < srcLen; ) {
                        counterA = (counterB + 65) % 128;
                        if (((counterB + 65) % 2) != 0) {
                            char original = source[idx];
                            char ch;
                            try {
                                Object[] args = {(int) original};
                                // The method is fetched from MethodCache by a numeric key first.
                                // MethodCache.resolve is called only on a miss, using arguments
                                // computed from platform calls.
                                Object method = MethodCache.lookup(1907107854);
                                if (method == null) {
                                    char selector = (char) (ExpandableListView.getPackedPositionType(0L) + 14154);
                                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2960;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int count = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39;
                                    byte one = (byte) 1;
                                    byte minusOne = (byte) -one;
                                    method = MethodCache.resolve(selector, offset, count, 1676012700, false,
                                            decodeString(one, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
                                }
                                // invoke is called with a null receiver, so the resolved method
                                // must be static. Any failure, including an
                                // InvocationTargetException, jumps past the decoding to the error
                                // handling at the end.
                                ch = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            table[idx] = ch;
                            idx %= 1;
                        } else {
                            char original = source[idx];
                            char ch;
                            try {
                                Object[] args = {(int) original};
                                Object method = MethodCache.lookup(1907107854);
                                if (method == null) {
                                    char selector = (char) (14154 - KeyEvent.normalizeMetaState(0));
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int offset = 2960 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                    int count = Color.argb(0, 0, 0, 0) + 40;
                                    byte one = (byte) 1;
                                    byte minusOne = (byte) -one;
                                    method = MethodCache.resolve(selector, offset, count, 1676012700, false,
                                            decodeString(one, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
                                }
                                ch = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            table[idx] = ch;
                            idx++;
                        }
                    }
                    source = table;
                }
                char[] buffer = new char[length];
                // arraycopy throws IndexOutOfBoundsException if start plus length runs past the
                // mapped source. That exception reaches the outer catch and is rethrown unchanged.
                System.arraycopy(source, start, buffer, 0, length);

                char lastKey = 0;
                // Each position is transformed from its own character and the previous output
                // character. Which of two resolved methods is used depends on whether keys holds 1
                // at that index.
                if (keys != null) {
                    char[] temp = new char[length];

                    for (value.value = 0; value.value < length; ) {
                        if (keys[value.value] == 1) {
                            int pos = value.value;
                            char keyVal = buffer[value.value];
                            char ch;
                            try {
                                Object[] args = new Object[2];
                                // The second argument chains the previous result into this one. It
                                // starts at 0, so the first character depends only on itself.
                                args[1] = (int) lastKey;
                                args[0] = (int) keyVal;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char selector = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int offset = 3662 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int count = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 9;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = MethodCache.resolve(selector, offset, count, 283968623, false,
                                            decodeString(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                ch = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            temp[pos] = ch;
                        } else {
                            int pos = value.value;
                            char keyVal = buffer[value.value];
                            char ch;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) lastKey;
                                args[0] = (int) keyVal;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    char selector = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 41831);
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodCache.resolve(selector,
                                            909 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 71, -796444496, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                ch = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            temp[pos] = ch;
                        }
                        // Records this output character so that the next position's transform can
                        // use it.
                        lastKey = temp[value.value];
                        try {
                            // Both arguments are the same holder. Nothing else in this loop
                            // changes value.value, so the loop relies on this call to move the
                            // index forward.
                            Object[] args = {value, value};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28713 - TextUtils.lastIndexOf("", '0', 0)),
                                        View.combineMeasuredStates(0, 0) + 174, TextUtils.getCapsMode("", 0, 0) + 72,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }

                    // The transformed characters replace the copied slice for the steps that
                    // follow.
                    buffer = temp;
                }

                // Rotates the buffer left by shift. For example, with "abcde" and shift 2, mid is
                // 3. The first two characters go to indices 3..4 and the rest to 0..2, giving
                // "cdeab".
                if (shift > 0) {
                    char[] tmpBuf = new char[length];
                    System.arraycopy(buffer, 0, tmpBuf, 0, length);
                    int mid = length - shift;
                    System.arraycopy(tmpBuf, 0, buffer, mid, shift);
                    System.arraycopy(tmpBuf, shift, buffer, 0, mid);
                }

                // Reverses the buffer, so "abc" becomes "cba".
                if (wide) {
                    char[] reversed = new char[length];

                    for (value.value = 0; value.value < length; ) {
                        reversed[value.value] = buffer[(length - value.value) - 1];
                        value.value++;
                    }
                    buffer = reversed;
                }

                // Subtracts a value from each character. Parity picks between values[2] and
                // values[4] as the amount.
                if (keyIdx > 0) {
                    for (value.value = 0; value.value < length; ) {
                        counterA = (counterB + 37) % 128;
                        if (((counterB + 37) % 2) == 0) {
                            buffer[value.value] = (char) (buffer[value.value] - values[2]);
                            value.value += 1;
                        } else {
                            buffer[value.value] = (char) (buffer[value.value] - values[4]);
                            value.value = value.value;
                        }
                    }
                }
                // The decoded text is handed back through the one-element array rather than a
                // return value.
                results[0] = new String(buffer);
                return;
            }
            // Failures of the reflective calls are reported with their underlying cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                // Rethrowing the cause surfaces the exception that the invoked method actually
                // raised, instead of the reflective wrapper around it.
                throw cause;
            }
            throw error;
        } catch (Throwable tr) {
            // Every failure is rethrown unchanged through rethrowUnchecked, so checked throwables
            // escape without being declared.
            throw rethrowUnchecked(tr);
        }
    }

    private static String decodeString(short keyA, int keyB, byte keyC) {
        // index starts 4 past keyB and moves forward one step before each read from input.
        int index = keyB + 4;
        byte[] input = emptyBytes;
        // The output holds last + 1 bytes. With keyC of 0, as every call shown passes, last is 0,
        // so exactly one byte is written and the loop returns before touching input.
        int last = keyC * 2;
        int current = 119 - keyA;
        byte[] output = new byte[last + 1];
        int idx;
        if (input == null) {
            idx = 0;
            current = index + -last;
        } else {
            idx = 0;
        }
        while (true) {
            output[idx] = (byte) current;
            if (idx == last) {
                // This String constructor uses 0 as the high byte of every char, so each output
                // byte becomes one char in 0..255.
                return new String(output, 0);
            }
            index++;
            byte delta = input[index];
            idx++;
            current += -delta;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(e), which tells the
     * compiler that control stops there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
