/*
 * Presents a window over another zzcs list: view index 0 up to zzb-1 maps to delegate index zza
 * onward, so get, subList and zzf shift by zza before delegating, while size reports zzb. get
 * first checks the index through zzaz.zza, passing a message string built by decodeChars. zzf
 * checks the range through zzaz.zze against this view's size before asking the delegate for its
 * own shifted range. The instance methods also step the static flowSeed and flowCounter values,
 * which all instances share and which stay in 0..127 because of the mod 128.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.CheckForNull;

import runtime.CipherState;
import runtime.MethodCache;

final class zzcr extends zzcs {
    /**
     * Source bytes for decodeString; each byte it reads is subtracted from the running value it
     * writes out.
     */
    private static final byte[] encodedBytes;
    private static final int seedLength;
    /**
     * decodeCounter and decodeSeed are stepped once per character inside decodeChars; flowCounter
     * and flowSeed are stepped by the instance methods.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant in decodeChars, and
     * the results are folded into every output char.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Backing list; zza is where this view starts inside it, and zzb is how many elements the view
     * covers.
     */
    final zzcs zzc;
    final transient int zza;
    final transient int zzb;

    static {
        encodedBytes = new byte[] {};
        seedLength = 205;
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = 54457;
    }

    /**
     * No range check happens here; index bounds are enforced later by get and zzf against zzb.
     */
    zzcr(zzcs delegate, int offset, int size) {
        this.zzc = delegate;
        this.zza = offset;
        this.zzb = size;
    }

    @Override
    public final Object get(int i) {
        int unused = 2 % 2;
        // Adding 119 and reducing mod 128 keeps flowCounter in 0..127; for example, flowSeed 20
        // gives 139, which is stored as 11.
        int parity = flowSeed + 119;
        flowCounter = parity % 128;
        int unusedParity = parity % 2;
        int length = this.zzb;
        // The seed, mask and key arrays set up here are the inputs from which decodeChars produces
        // the text handed to zzaz.zza.
        int seed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1206125805;
        char[] encoded = {};
        char mask = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 15568);
        char[] firstKey = {};
        char[] secondKey = {};
        Object[] result = new Object[1];
        decodeChars(seed, encoded, mask, firstKey, secondKey, result);
        // The index is checked against zzb, this view's size, not the delegate's, before the
        // delegate is touched.
        zzaz.zza(i, length, ((String) result[0]).intern());
        // Shifting by zza turns a view index into a delegate index; with zza 3, get(0) reads
        // delegate element 3.
        Object element = this.zzc.get(i + this.zza);
        int exitParity = flowCounter + 65;
        flowSeed = exitParity % 128;
        if (exitParity % 2 == 0) {
            int trap = 39 / 0;
        }
        return element;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        int unused = 2 % 2;
        int parity = flowSeed + 27;
        flowCounter = parity % 128;
        if (parity % 2 != 0) {
            zzf(fromIndex, toIndex);
            throw null;
        }
        // Delegates to zzf, so subList gets the same range check and offset shift.
        return zzf(fromIndex, toIndex);
    }

    @Override
    final int zzb() {
        int unused = 2 % 2;
        int parity = flowSeed + 17;
        flowCounter = parity % 128;
        // On the even-parity path, the result is the delegate's zzc plus zza plus zzb; for
        // example, 0 plus 2 plus 5 gives 7.
        int start = parity % 2 != 0 ? this.zzc.zzc() - this.zza >> this.zzb : this.zzc.zzc() + this.zza + this.zzb;
        int exitParity = flowCounter + 9;
        flowSeed = exitParity % 128;
        if (exitParity % 2 == 0) {
            throw null;
        }
        return start;
    }

    @Override
    final int zzc() {
        int unused = 2 % 2;
        int parity = flowSeed + 71;
        flowCounter = parity % 128;
        int unusedParity = parity % 2;
        // Start of this view in the delegate's coordinates: the delegate's own zzc plus zza, so
        // the offsets of nested views add up; for example, 4 plus 3 gives 7.
        int end = this.zzc.zzc() + this.zza;
        int exitParity = flowCounter + 77;
        flowSeed = exitParity % 128;
        if (exitParity % 2 == 0) {
            int trap = 67 / 0;
        }
        return end;
    }

    @Override
    public final zzcs zzf(int fromIndex, int toIndex) {
        int unused = 2 % 2;
        int parity = flowCounter + 65;
        flowSeed = parity % 128;
        int unusedParity = parity % 2;
        // The bound passed is zzb, this view's length, so the range is judged in view coordinates
        // before it is shifted.
        zzaz.zze(fromIndex, toIndex, this.zzb);
        int offset = this.zza;
        // Both ends shift by zza; with zza 2, zzf(1, 4) asks the delegate for 3 to 6.
        zzcs range = this.zzc.zzf(fromIndex + offset, toIndex + offset);
        int exitParity = flowSeed + 57;
        flowCounter = exitParity % 128;
        if (exitParity % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return range;
    }

    // Decodes the given chars through reflectively resolved cipher steps and stores the string in out[0].
    private static void decodeChars(int seed, char[] input, char mask, char[] firstKey, char[] secondKey, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            int firstLength = firstKey.length;
            char[] first = new char[firstLength];
            int secondLength = secondKey.length;
            char[] second = new char[secondLength];
            // The keys are copied, so the in-place updates made during the loop leave the caller's
            // arrays unchanged.
            System.arraycopy(firstKey, 0, first, 0, firstLength);
            System.arraycopy(secondKey, 0, second, 0, secondLength);
            // The mask and seed perturb the working keys before any character is processed.
            first[0] ^= mask;
            second[2] += (char) seed;
            int length = input.length;
            char[] decoded = new char[length];
            // state.index is both the loop position and the output position, and the reflectively
            // invoked methods read and update state.
            state.index = 0;
            while (state.index < length) {
                int loopParity = decodeCounter + 5;
                decodeSeed = loopParity % 128;
                int unusedParity = loopParity % 2;
                Throwable failure;
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] indexArgs = {state};
                        // Each reflective step is looked up by a numeric id; when the lookup
                        // yields null, MethodCache.resolve builds it from the listed arguments and
                        // parameter types.
                        Object indexMethod = MethodCache.lookup(26177191);
                        if (indexMethod == null) {
                            float zeroFloat = TypedValue.complexToFloat(0);
                            indexMethod = MethodCache.resolve((char) (3569
                                    - (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1231, 24 - Color.red(0), 331786805, false,
                                    "", new Class[]{Object.class});
                        }
                        // firstIndex picks the entry of second that feeds the step call and the
                        // mix call below.
                        firstIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] nextArgs = {state};
                        Object nextMethod = MethodCache.lookup(-943171047);
                        if (nextMethod == null) {
                            double zeroDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char lookupChar = (char) (zeroDegrees > 0.0 ? 1
                                    : zeroDegrees == 0.0 ? 0 : -1);
                            int lookupOffset = 2908 - Gravity.getAbsoluteGravity(0, 0);
                            int lookupLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            nextMethod = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, -712925557, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // state.index % 4 cycles through the first four entries of first; the product
                    // and second[firstIndex] go to the step method, which updates state.
                    int firstProduct = first[state.index % 4] * 32718;
                    char secondChar = second[firstIndex];
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = (int) secondChar;
                        stepArgs[1] = firstProduct;
                        stepArgs[0] = state;
                        Object stepMethod = MethodCache.lookup(-283586042);
                        if (stepMethod == null) {
                            stepMethod = MethodCache.resolve((char) (62714
                                    - android.os.Process.getGidForName("")), -16776500 - Color.rgb(0, 0, 0),
                                    TextUtils.indexOf("", "", 0, 0) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The mix result is written into second[secondIndex], and state.value is
                    // written into first[secondIndex], so each iteration changes the keys the next
                    // one reads; this order must hold.
                    int secondProduct = first[secondIndex] * 32718;
                    char keyPart = second[firstIndex];
                    char mixed;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) keyPart;
                        mixArgs[0] = secondProduct;
                        Object mixMethod = MethodCache.lookup(1975770237);
                        if (mixMethod == null) {
                            char lookupChar = (char) ExpandableListView.getPackedPositionType(0L);
                            int lookupOffset = MotionEvent.axisFromString("") + 2234;
                            int lookupLength = KeyEvent.keyCodeFromString("") + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            mixMethod = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, 1737103599, false,
                                    decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    second[secondIndex] = mixed;
                    first[secondIndex] = state.value;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // Each output char XORs the updated key entry, the input char and the three
                    // adjusted static keys; the cast to char keeps only the low 16 bits.
                    decoded[position] = (char) (int) (first[secondIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    int exitParity = decodeSeed + 3;
                    decodeCounter = exitParity % 128;
                    if (exitParity % 2 != 0) {
                        int unusedTrap = 5 % 5;
                    }
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; unwrapping rethrows the target's own exception, or
                // the throwable itself when it has no cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // This is reached only after every input char has been written, so out[0] never holds
            // a partial string.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    @CheckForNull
    final Object[] zze() {
        int unused = 2 % 2;
        int parity = flowSeed + 61;
        flowCounter = parity % 128;
        int unusedParity = parity % 2;
        // The delegate's array is returned as is; no slicing by zza or zzb happens here.
        Object[] array = this.zzc.zze();
        int exitParity = flowCounter + 3;
        flowSeed = exitParity % 128;
        int unusedExitParity = exitParity % 2;
        return array;
    }

    @Override
    public final int size() {
        int unused = 2 % 2;
        int parity = flowSeed + 103;
        int counter = flowCounter = parity % 128;
        int unusedParity = parity % 2;
        // The size is the length fixed at construction and does not follow the delegate's size.
        int length = this.zzb;
        int exitParity = counter + 51;
        flowSeed = exitParity % 128;
        int unusedExitParity = exitParity % 2;
        return length;
    }

    // Builds a string from encodedBytes, starting at the offsets derived from the arguments.
    private static String decodeString(short firstIndex, byte secondIndex, byte step) {
        // Derivations: the source index j starts at 4 minus 4 times secondIndex, the running value
        // k starts at 69 minus 4 times step, the output length is 1 minus twice firstIndex, and
        // target is the last output index.
        int j = 4 - (secondIndex * 4);
        byte[] src = encodedBytes;
        int progress = (firstIndex * 2);
        int k = 69 - (step * 4);
        byte[] dst = new byte[1 - progress];
        int target = 0 - progress;
        int i = -1;
        // When there is no source array, k and j are adjusted before the loop instead.
        if (src == null) {
            k = j++ + -target;
        }
        // Each pass writes the current k; unless the last slot was just filled, it then subtracts
        // the next source byte from k.
        while (true) {
            i++;
            dst[i] = (byte) k;
            if (i == target) {
                break;
            }
            byte current = src[j];
            j++;
            k += -current;
        }
        // The hibyte constructor of String makes each char from a byte with a zero high byte.
        return new String(dst, 0);
    }

    /**
     * The cast to T is unchecked, so any Throwable is thrown without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(x), and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
