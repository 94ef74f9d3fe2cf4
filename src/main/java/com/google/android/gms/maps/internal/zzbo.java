/*
 * Handles incoming binder transactions. For code 1 it reads a StreetViewPanoramaOrientation from
 * the data parcel, passes it to zzb and writes a reply with no exception. The string given to the
 * superclass constructor is rebuilt on every construction by buildSeed and unscrambleChars. That
 * routine offsets each character, maps it through a helper resolved by reflection, rotates the
 * buffer and then mirrors it. The static counters are rewritten as calls run and are shared by all
 * instances.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import java.lang.reflect.Method;

import decoder.MethodLookup;
import decoder.RepeatMode;

public abstract class zzbo extends zzb implements zzbp {

    private static final int XOR_KEY;
    private static final byte[] ENCODED_BYTES;
    private static int counterA;
    private static int counterB;
    /**
     * altStateIndex is assigned only in the static block, so zza always reads 1 from it;
     * stateIndex is overwritten on each zza call.
     */
    private static int stateIndex;
    private static int altStateIndex;
    /**
     * Passed as the second int argument to the per-character helper in unscrambleChars.
     */
    private static int seedValue;

    public zzbo() {
        // buildSeed interns its result, so equal strings from repeated constructions share one
        // String instance.
        super(buildSeed());
    }

    private static String buildSeed() {
        char[] input = {};
        float magnitude = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so count is 283; getMaximumDrawingCacheSize() is below 2^24,
        // so length is 71; Color.alpha(0) is 0, so shift is 20.
        int count = 283 - (magnitude > 0.0F ? 1 : (magnitude == 0.0F ? 0 : -1));
        int length = 71 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int shift = 20 - Color.alpha(0);
        Object[] results = new Object[1];
        // reverse is true, so the buffer is also mirrored after the rotation.
        unscrambleChars(true, input, count, length, shift, results);
        return ((String) results[0]).intern();
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int guard = 2 % 2;
        // Code 1 unmarshals the orientation with its CREATOR, calls zzb and writes an
        // exception-free reply before returning true.
        if (code == 1) {
            int step = altStateIndex + 27;
            stateIndex = step % 128;
            int parity = step % 2;
            StreetViewPanoramaOrientation orientation = (StreetViewPanoramaOrientation) zzc.zza(data, StreetViewPanoramaOrientation.CREATOR);
            zzc.zzc(data);
            zzb(orientation);
            reply.writeNoException();
            return true;
        } else {
            // With altStateIndex at 1, step is 126 and parity is 0, so every other code returns
            // false.
            int step = altStateIndex + 125;
            stateIndex = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                ((Object) null).hashCode();
                //noinspection ConstantConditions
                throw null;
            }
            return false;
        }
    }

    static {
        XOR_KEY = 207;
        ENCODED_BYTES = new byte[]{};
        counterA = 0;
        counterB = 1;
        stateIndex = 0;
        altStateIndex = 1;
        seedValue = 2032332300;
    }

    /**
     * Fills results[0] with a length-character string. Each char is input char plus count,
     * replaced by the helper's result for that char and seedValue. The buffer is then rotated left
     * by shift and, if reverse is set, mirrored. input must hold at least length chars.
     */
    private static void unscrambleChars(boolean reverse, char[] input, int count, int length, int shift, Object[] results) {
        try {
            int guard = 2 % 2;
            RepeatMode state = new RepeatMode();
            char[] buffer = new char[length];
            state.startTime = 0;
            // Nothing in this loop increments state.startTime; moving it forward is left to the
            // second reflected call, which receives state.
            while (state.startTime < length) {
                state.repeatCount = input[state.startTime];
                buffer[state.startTime] = (char) (count + state.repeatCount);
                int index = state.startTime;
                char currentChar = buffer[index];
                int keyValue = seedValue;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = (int) currentChar;
                    Object method = MethodLookup.getCached(1491260413);
                    // Resolve the helper method on first use
                    if (method == null) {
                        // TextUtils.indexOf on an empty string returns -1, so tag is 3569;
                        // getTapTimeout() shifted right by 16 is 0, so offset is 1230; a positive
                        // uptime makes the size argument 24.
                        char tag = (char) (TextUtils.indexOf("", '0', 0) + 3570);
                        int offset = 1230 - (ViewConfiguration.getTapTimeout() >> 16);
                        long uptime = SystemClock.uptimeMillis();
                        method = MethodLookup.lookup(tag, offset,
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 23, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // Method.invoke wraps a failure of the target in an exception whose cause is
                    // the real error; the catch rethrows that cause, or the original exception
                    // when there is none.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                buffer[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodLookup.getCached(716388514);
                    if (method == null) {
                        char tag = (char) (55686 - (ViewConfiguration.getTouchSlop() >> 8));
                        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 2350;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int size = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 45;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = MethodLookup.lookup(tag, offset, size, 955972656, false,
                                decodeLiteral(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = counterA + 43;
                counterB = step % 128;
                int parity = step % 2;
            }
            // Left rotation by shift: with length 5 and shift 2, abcde becomes cdeab. shift must
            // not exceed length or arraycopy throws.
            if (shift > 0) {
                state.repeatMode = shift;
                char[] scratch = new char[length];
                System.arraycopy(buffer, 0, scratch, 0, length);
                System.arraycopy(scratch, 0, buffer, length - state.repeatMode, state.repeatMode);
                System.arraycopy(scratch, state.repeatMode, buffer, 0, length - state.repeatMode);
            }
            if (reverse) {
                int step = counterB + 93;
                counterA = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    // reversed[i] takes buffer[length - 1 - i]; as in the first loop, advancing
                    // state.startTime is left to the reflected call.
                    reversed[state.startTime] = buffer[(length - state.startTime) - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLookup.getCached(716388514);
                        if (method == null) {
                            char tag = (char) (55686 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            int offset = TextUtils.getOffsetBefore("", 0) + 2350;
                            int size = 45 - TextUtils.getOffsetAfter("", 0);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodLookup.lookup(tag, offset, size, 955972656, false,
                                    decodeLiteral(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                buffer = reversed;
            }
            results[0] = new String(buffer);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves through rethrowUnchecked, so results[0] is set
            // only on success.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Produces 1 - 3*length bytes. The first is 106 - 4*charOffset, and each later one adds a byte
     * of ENCODED_BYTES read from index 4 - 3*offset onward. Callers pass length 0, so one byte is
     * made and the loop returns before reading ENCODED_BYTES. String(byte[], 0) turns each byte
     * into a char with a zero high byte.
     */
    private static String decodeLiteral(short offset, int charOffset, int length) {
        int outLength = 1 - (length * 3);
        byte[] bytes = ENCODED_BYTES;
        int cursor = 106 - (charOffset * 4);
        int index = 4 - (offset * 3);
        byte[] result = new byte[outLength];
        int i = 0;
        if (bytes == null) {
            cursor = index + cursor;
            index++;
        }
        while (true) {
            int next = i + 1;
            result[i] = (byte) cursor;
            if (next == outLength) {
                return new String(result, 0);
            }
            byte value = bytes[index];
            index++;
            i = next;
            cursor = value + cursor;
        }
    }

    /**
     * The generic cast is erased, so any Throwable escapes unchanged without a throws clause.
     * Callers write throw rethrowUnchecked(t) so the compiler sees the path end; it never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
