/*
 * Holds an event builder, an options object and a fixed mode, and turns the built event into
 * bytes. zzd and zze create instances with mode 0 or 1. After that, zzf forwards events to the
 * builder and zzg swaps the options, and both return this for chaining. zzc writes two flags into
 * the options, hands their zzm() to the builder, then encodes the result of zzl() either as JSON
 * text or through zzcf. zzb reads a string from the built event's details, and decodeString
 * rebuilds strings at run time through reflectively resolved methods named by buildName.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import decoder.CharCursor;
import decoder.ReflectionCache;

public final class zzpl {
    private static final byte[] nameTable = {};
    private static final int nameKey;
    private static int decodeCounter;
    private static int decodeState;
    private static int callCounter;
    private static int callState;
    private static char[] encodedChars;
    /**
     * Builder for the event that zzc serializes; zzf forwards events to it, and zzc passes it the
     * options before the event is built.
     */
    private final zzlm zza;
    /**
     * Mode fixed at construction: 0 from zzd and 1 from zze; zza returns it.
     */
    private final int zzc;
    /**
     * Options that zzg can replace; zzc writes two flags into them and hands their zzm() to the
     * builder.
     */
    private zznp zzb;

    static {
        nameKey = 155;
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        encodedChars = new char[]{};
    }

    // Decodes an obfuscated string literal into out[0].
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
        // params holds start, length, shift and rotation at indexes 0 to 3, and one branch of the
        // shift step also reads params[5].
        try {
            int guard = 2 % 2;
            CharCursor cursor = new CharCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable error;
            failed: {
                // When encodedChars is non-null, each stored char is first mapped through a
                // reflective int-to-char method into a new array, and later steps work on that
                // copy.
                if (source != null) {
                    int count = source.length;
                    char[] unpacked = new char[count];
                    for (int index = 0; index < count; index++) {
                        char c = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.lookup(1907107854);
                            if (method == null) {
                                char tag = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14154);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int first = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2959;
                                int second = 39 - TextUtils.lastIndexOf("", '0', 0);
                                byte zero = (byte) 0;
                                byte sameZero = (byte) zero;
                                method = ReflectionCache.resolve(tag, first, second, 1676012700, false,
                                        buildName(zero, sameZero, (byte) (sameZero + 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        unpacked[index] = charValue;
                    }
                    source = unpacked;
                }
                char[] chars = new char[length];
                // Takes the slice source[start, start + length); arraycopy throws
                // IndexOutOfBoundsException if the slice runs past the end of the array.
                System.arraycopy(source, start, chars, 0, length);
                // A mask needs at least length entries; an entry of 1 selects one reflective
                // transform and any other value selects a second, and both receive the current
                // char and the previous output char.
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.index = 0;
                    // The chain starts from '\0', so the first char is transformed against zero.
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (mask[cursor.index] == 1) {
                            int step = decodeState + 109;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                            int at = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(44351741);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char tag = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int first = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3661;
                                    int second = ImageFormat.getBitsPerPixel(0) + 11;
                                    byte zero = (byte) 0;
                                    byte sameZero = (byte) zero;
                                    method = ReflectionCache.resolve(tag, first, second, 283968623,
                                            false, buildName(zero, sameZero, (byte) sameZero), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            masked[at] = charValue;
                        } else {
                            int at = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-1026622430);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 41830), 908 - Drawable.resolveOpacity(0, 0),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            masked[at] = charValue;
                            int step = decodeState + 61;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                        }
                        // previous is the transformed char, not the input char, so each output
                        // depends on all the outputs before it.
                        previous = masked[cursor.index];
                        try {
                            // The mask loop depends on this call to move cursor.index forward,
                            // since nothing else in that loop changes it.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.lookup(-1863390846);
                            if (method == null) {
                                char tag = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28714);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.resolve(tag,
                                        175 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        72 - View.MeasureSpec.getMode(0), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                    chars = masked;
                }
                if (rotation > 0) {
                    int step = decodeState + 117;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        char[] rotated = new char[length];
                        System.arraycopy(chars, 0, rotated, 1, length);
                        System.arraycopy(rotated, 1, chars, length * rotation, rotation);
                        System.arraycopy(rotated, rotation, chars, 1, length >>> rotation);
                    } else {
                        char[] rotated = new char[length];
                        System.arraycopy(chars, 0, rotated, 0, length);
                        // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                        // "cdeab", and the first two chars move to the end.
                        int split = length - rotation;
                        System.arraycopy(rotated, 0, chars, split, rotation);
                        System.arraycopy(rotated, rotation, chars, 0, split);
                    }
                }
                if (reverse) {
                    int step = decodeCounter + 115;
                    decodeState = step % 128;
                    char[] reversed;
                    if (step % 2 == 0) {
                        reversed = new char[length];
                        cursor.index = 1;
                    } else {
                        reversed = new char[length];
                        cursor.index = 0;
                    }
                    while (cursor.index < length) {
                        int next = decodeState + 123;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        // Mirrors the array: index k takes chars[length - k - 1], so "abc" becomes
                        // "cba".
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= length) {
                            break;
                        }
                        int step = decodeCounter + 47;
                        decodeState = step % 128;
                        if (step % 2 == 0) {
                            chars[cursor.index] = (char) (chars[cursor.index] % params[5]);
                            position = cursor.index;
                            continue;
                        }
                        // Subtracts shift (params[2]) from each char; with a shift of 3, a 'd'
                        // (100) becomes an 'a' (97).
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        position = cursor.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps an exception from its target, so the underlying cause is thrown
            // when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from the name table.
    private static String buildName(int count, byte base, byte start) {
        // Each output byte is the previous one minus the next table entry, starting from index 4 -
        // base * 3; count * 4 + 1 bytes come out, so count 0 gives one byte and reads nothing from
        // the table.
        int value = 119 - start;
        int position = 4 - base * 3;
        int last = count * 4;
        byte[] table = nameTable;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = position++ + -value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor takes 0 as the high byte, so each byte maps to a char
                // from 0 to 255.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Starts with a fresh zznp options object, which zzg can replace, and calls zzqp.zza() before
     * it records the mode.
     */
    private zzpl(zzlm builder, int i) {
        this.zzb = new zznp();
        this.zza = builder;
        zzqp.zza();
        this.zzc = i;
    }

    /**
     * Creates an instance with mode 0.
     */
    public static zzpl zzd(zzlm builder) {
        int guard = 2 % 2;
        zzpl payload = new zzpl(builder, 0);
        int step = callCounter + 89;
        callState = step % 128;
        if (step % 2 == 0) {
            int quotient = 70 / 0;
        }
        return payload;
    }

    /**
     * Creates an instance with mode 1.
     */
    public static zzpl zze(zzlm builder, int i) {
        int guard = 2 % 2;
        zzpl payload = new zzpl(builder, 1);
        int step = callState + 89;
        callCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return payload;
    }

    /**
     * Passes event to the builder's zzf and returns this for chaining.
     */
    public final zzpl zzf(zzll event) {
        int guard = 2 % 2;
        int step = callCounter + 49;
        callState = step % 128;
        int parity = step % 2;
        this.zza.zzf(event);
        if (parity == 0) {
            throw null;
        }
        return this;
    }

    /**
     * Replaces the options that later zzc calls use and returns this for chaining.
     */
    public final zzpl zzg(zznp options) {
        int guard = 2 % 2;
        int step = callState + 31;
        int state = callCounter = step % 128;
        int parity = step % 2;
        this.zzb = options;
        int next = state + 19;
        callState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    public final byte[] zzc(int i, boolean flag) {
        int guard = 2 % 2;
        int step = callCounter + 99;
        int state = step % 128;
        callState = state;
        zznp options;
        boolean enabled;
        resolved: {
            if (step % 2 == 0) {
                options = this.zzb;
                // i ^ 1 equals 1 only when i is 0: i = 0 gives 1 and sets the flag, while i = 1
                // gives 0 and leaves it false.
                if (1 == (i ^ 1)) {
                    enabled = true;
                    break resolved;
                }
            } else {
                options = this.zzb;
                if (1 == (i ^ 1)) {
                    enabled = true;
                    break resolved;
                }
            }
            state += 95;
            callCounter = state % 128;
            int parity = state % 2;
            enabled = false;
        }
        // options is the same object as this.zzb, so both flag writes land on the current options
        // before their zzm() goes to the builder, and this happens ahead of the zzl() calls that
        // build the event.
        options.zzf(enabled);
        this.zzb.zze(false);
        this.zza.zzk(this.zzb.zzm());
        try {
            zzqp.zza();
            // Mode 0 encodes the built event as JSON text, skips null values and uses the encoders
            // that zzjv.zza registers.
            if (i == 0) {
                zzlo event = this.zza.zzl();
                String json = new JsonDataEncoderBuilder().configureWith(zzjv.zza).ignoreNullValues(true).build()
                        .encode(event);
                byte[] mask = {};
                int[] params = {};
                Object[] out = new Object[1];
                decodeString(mask, true, params, out);
                // getBytes takes a charset name decoded at run time and throws
                // UnsupportedEncodingException when that charset is unsupported; the catch below
                // turns this into an unchecked exception.
                return json.getBytes(((String) out[0]).intern());
            }
            zzlo event = this.zza.zzl();
            // Any other i encodes through zzcf, after zzjv.zza.configure has registered the same
            // encoders on it, so both formats cover the same types.
            zzcf encoderConfig = new zzcf();
            zzjv.zza.configure(encoderConfig);
            return encoderConfig.zza().zza(event);
        } catch (UnsupportedEncodingException e) {
            byte[] mask = {};
            int[] params = {};
            Object[] out = new Object[1];
            decodeString(mask, false, params, out);
            String message = ((String) out[0]).intern();
            // The decoded message and the original exception, as its cause, travel in an
            // UnsupportedOperationException, so callers need no checked handling.
            throw new UnsupportedOperationException(message, e);
        }
    }

    /**
     * Returns the mode the factory chose: 0 for zzd, 1 for zze.
     */
    public final int zza() {
        int guard = 2 % 2;
        int step = callCounter + 111;
        int state = callState = step % 128;
        int parity = step % 2;
        int mode = this.zzc;
        int next = state + 69;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int quotient = 79 / 0;
        }
        return mode;
    }

    /**
     * Reads zzk() from the zzh() details of a freshly built event; it returns that string when the
     * details exist and zzi.zzb returns false for it, and "" otherwise.
     */
    public final String zzb() {
        int guard = 2 % 2;
        zznr details = this.zza.zzl().zzh();
        if (details != null) {
            int step = callState + 59;
            callCounter = step % 128;
            int parity = step % 2;
            if (!zzi.zzb(details.zzk())) {
                // checkNotNull throws NullPointerException on null and otherwise returns its
                // argument.
                String str = (String) Preconditions.checkNotNull(details.zzk());
                int next = callCounter + 101;
                callState = next % 128;
                int nextParity = next % 2;
                return str;
            }
        }
        return "";
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws any Throwable unchanged, and the return type lets callers write
        // throw rethrow(t).
        throw (T) thrown;
    }
}
