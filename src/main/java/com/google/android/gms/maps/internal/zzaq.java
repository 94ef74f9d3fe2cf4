/*
 * Implements the receiving side of a binder call that delivers one LatLng. zza reads the LatLng
 * from the incoming parcel, hands it to the abstract zzb and writes an exception-free reply; any
 * other transaction code is left unhandled. Each construction gives the superclass a string built
 * by rotateChars. rotateChars shifts each input char by an offset, maps it through a method looked
 * up by reflection, then rotates and optionally reverses the result. The static counters are
 * rewritten on the paths through zza and rotateChars and are shared by all instances.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Method;

import decoder.CharCipherState;
import decoder.ReflectionCache;

public abstract class zzaq extends com.google.android.gms.internal.maps.zzb implements zzar {
    /*
     * Source bytes read by decodeString
     */
    private static final byte[] encodedStrings = {};
    private static final int stringSeed = 242;
    private static int rotateIndexA = 0;
    private static int rotateIndexB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Passed as the second int argument, next to the shifted char, to the per-char transform that
     * rotateChars resolves by reflection.
     */
    private static int keyConstant = 2032332497;

    public zzaq() {
        // The string from decodeName is computed before the superclass constructor runs, so it can
        // depend only on static state, never on instance fields.
        super(decodeName());
    }

    /**
     * Sets up the arguments for rotateChars with reverse fixed to true. The length expression
     * shifts the scroll delay right by 16 bits, so any delay below 65536 leaves it at 60.
     * Color.red(0) is 0, so the rotation amount is 46, which must not exceed that length or the
     * array copies in rotateChars throw.
     */
    private static String decodeName() {
        char[] encoded = {};
        int deviation = TextUtils.indexOf("", "", 0) + 198;
        int length = 60 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int rotationAmount = Color.red(0) + 46;
        Object[] results = new Object[1];
        rotateChars(true, encoded, deviation, length, rotationAmount, results);
        // rotateChars reports its result through the one-element array rather than a return value;
        // interning makes repeated constructions share one String instance.
        return ((String) results[0]).intern();
    }

    @Override
    public final boolean zza(int transactionId, Parcel data, Parcel reply, int flags) {
        int padding = 2 % 2;
        if (transactionId == 1) {
            int counter = stateB + 39;
            stateA = counter % 128;
            int parity = counter % 2;
            // The payload is read through LatLng.CREATOR before zzb runs, since zzb receives the
            // object rather than the parcel.
            LatLng latLng = (LatLng) com.google.android.gms.internal.maps.zzc.zza(data, LatLng.CREATOR);
            com.google.android.gms.internal.maps.zzc.zzc(data);
            zzb(latLng);
            // The no-exception marker tells the side reading the reply that the call finished
            // normally; if zzb throws, this line is skipped.
            reply.writeNoException();
            return true;
        }
        int counter = stateA + 3;
        stateB = counter % 128;
        int parity = counter % 2;
        // Codes other than 1 return false without touching data or reply.
        return false;
    }

    // Decodes chars by offset and a per-char transform, then rotates and optionally reverses them.
    private static void rotateChars(boolean reverse, char[] chars, int deviation, int length, int rotationAmount, Object[] results) {
        try {
            int padding = 2 % 2;
            // state is shared by reference with the reflectively invoked helpers, which receive it
            // as both arguments. Nothing in this method increments state.index, so the decode loop
            // and the reversal loop advance only through those calls.
            CharCipherState state = new CharCipherState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                // Post-processing starts only after all length chars are decoded; rotation is
                // applied before reversal, and swapping those two steps would change the output.
                if (state.index >= length) {
                    if (rotationAmount > 0) {
                        int counter = rotateIndexA + 121;
                        rotateIndexB = counter % 128;
                        int parity = counter % 2;
                        state.rotation = rotationAmount;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Left-rotates by rotation. With length 5, rotation 2 and copy abcde, this
                        // moves ab into positions 3 and 4, the next copy moves cde into positions
                        // 0 to 2, and the result is cdeab.
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                    }
                    // Reversal writes decoded[length - 1 - i] into reversed[i], so cdeab becomes
                    // baedc; decoded is replaced only after the whole loop finishes.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.getCachedMethod(716388514);
                                if (method == null) {
                                    char seed = (char) (View.MeasureSpec.getSize(0) + 55686);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int start = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2350;
                                    int count = 45 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    method = ReflectionCache.resolveMethod(seed, start, count, 955972656,
                                            false, decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Leaving through the outer label skips building the result, so
                                // results[0] stays unset and the failure is rethrown below.
                                failure = t;
                                break decode;
                            }
                        }
                        int counter = rotateIndexA + 77;
                        rotateIndexB = counter % 128;
                        int parity = counter % 2;
                        decoded = reversed;
                    }
                    results[0] = new String(decoded);
                    return;
                }
                // Adding deviation and casting to char wraps modulo 65536, so a sum above 65535
                // loses its high bits.
                state.current = chars[state.index];
                decoded[state.index] = (char) (deviation + state.current);
                int index = state.index;
                char value = decoded[index];
                int key = keyConstant;
                char charValue;
                try {
                    // The shifted char is passed as an int alongside keyConstant, and the
                    // Character returned by the resolved method replaces it in decoded.
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // Lookups are cached by id, so the resolve branch runs only while the cache
                    // has no entry for this id.
                    Object method = ReflectionCache.getCachedMethod(1491260413);
                    if (method == null) {
                        char seed = (char) (3568 - (byte) KeyEvent.getModifierMetaStateMask());
                        int start = 1230 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ReflectionCache.resolveMethod(seed, start,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23, 1252726639, false,
                                "", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.getCachedMethod(716388514);
                    if (method == null) {
                        char seed = (char) (android.os.Process.getGidForName("") + 55687);
                        int start = 2350 - Color.green(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int count = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 44;
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        method = ReflectionCache.resolveMethod(seed, start, count, 955972656, false,
                                decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause, when present, is rethrown to surface the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from encodedStrings. out has length * 4 + 1 bytes: the first is the starting
     * value, and each later one subtracts the next source byte from the previous. Both callers
     * pass a length of 0, so size is 1, and the loop writes only the starting value and returns
     * before reading source. new String(out, 0) uses the high-byte constructor, mapping each byte
     * to a char from 0 to 255.
     */
    private static String decodeString(int index, int length, byte offset) {
        int position = index + 4;
        int value = 106 - offset * 3;
        byte[] source = encodedStrings;
        int size = length * 4 + 1;
        byte[] out = new byte[size];
        int written;
        if (source == null) {
            value = position + -size;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            out[written] = (byte) value;
            if (next == size) {
                return new String(out, 0);
            }
            position++;
            value += -source[position];
            written = next;
        }
    }

    /**
     * The cast to the inferred type parameter is unchecked and erased, so the original Throwable
     * is thrown unchanged. The declared RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
