/*
 * Defines a singleton ObjectEncoder whose static initializer builds four field descriptors, tagged
 * 1 to 4 through zzfa, each named by a string that decryptName produces from a char array.
 * decryptName shifts each char by an offset and runs it through a method that MethodLookup returns
 * by id, from its cache or resolved on a miss, with keySeed as the second argument. It can then
 * rotate and reverse the buffer. The loop index lives in a shared RepeatState that is passed to a
 * second looked-up step method. unscrambleString builds the name strings handed to resolveMethod,
 * and rethrow lets any failure escape unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.RepeatState;

final class zzno implements ObjectEncoder {
    /**
     * Shared instance, created in the static block just after initKeySeed and before any name is
     * decoded.
     */
    static final zzno zza;
    /**
     * Source bytes for unscrambleString, read from an index that starts at 4 minus four times its
     * second argument.
     */
    private static final byte[] cipherBytes;
    private static final int cipherLength;
    private static int counterA;
    private static int counterB;
    /**
     * Second argument to the per-character helper in decryptName; initKeySeed sets it, and the
     * static block calls that before the first decryptName call.
     */
    private static int keySeed;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    @Override
    public final void encode(Object o, Object objectEncoderContext) {
        int n = 2 % 2;
        // Advances stateA to (stateB + 77) mod 128; with stateB at its initial 1 this gives 78.
        int counter = stateB + 77;
        stateA = counter % 128;
        int parity = counter % 2;
        // These casts throw ClassCastException unless o is a zzuc and the context is an
        // ObjectEncoderContext.
        zzuc objectModel = (zzuc)o;
        objectEncoderContext = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }

    // Builds a string from the encoded characters: shifts each by the offset, passes it through a
    // reflectively resolved helper, then optionally rotates and reverses the result.
    private static void decryptName(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        try {
            int unused = 2 % 2;
            // One RepeatState holds the loop index (startTime), the current input char
            // (repeatCount) and the rotation amount (repeatMode), and it is the object passed to
            // the looked-up step method.
            RepeatState state = new RepeatState();
            char[] chars = new char[length];
            state.startTime = 0;
            Throwable failure;
            outer: while (true) {
                // The main loop ends when startTime reaches length; the body never increments
                // startTime itself, so each pass relies on the looked-up step call that receives
                // state to move it on.
                if (state.startTime >= length) {
                    // Left rotation by rotation positions: copy[rotation..] moves to the front and
                    // copy[0..rotation) to the end, so "abcde" with rotation 2 becomes "cdeab". A
                    // rotation greater than length makes arraycopy throw
                    // IndexOutOfBoundsException.
                    if (rotation > 0) {
                        int counter = counterA + 43;
                        counterB = counter % 128;
                        int parity = counter % 2;
                        state.repeatMode = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
                    }
                    // Reverses into a fresh array with reversed[i] = chars[length - 1 - i]; as in
                    // the main loop, only the looked-up step call moves the index.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.startTime = 0;
                        while (state.startTime < length) {
                            reversed[state.startTime] = chars[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                // The step method is taken from MethodLookup's cache by id; on a
                                // miss it is resolved from numbers derived from platform calls and
                                // a name built by unscrambleString.
                                Object method = MethodLookup.findCachedMethod(716388514);
                                if (method == null) {
                                    char key = (char) (55685 - TextUtils.lastIndexOf("", '0', 0));
                                    int start = Drawable.resolveOpacity(0, 0) + 2350;
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int count = (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 44;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodLookup.resolveMethod(key, start, count, 955972656,
                                            false, unscrambleString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Any failure, including one thrown by a reflective call, leaves
                                // both loops and is rethrown after the outer loop.
                                failure = e;
                                break outer;
                            }
                        }
                        chars = reversed;
                    }
                    result[0] = new String(chars);
                    return;
                }
                int counter = counterB + 125;
                counterA = counter % 128;
                int parity = counter % 2;
                // Each char becomes offset plus its code before the helper runs. For example,
                // offset 245 and code 3 give 248, which is passed with keySeed to the looked-up
                // method and replaced by the Character it returns.
                state.repeatCount = encoded[state.startTime];
                chars[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = chars[index];
                int seed = keySeed;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    Object method = MethodLookup.findCachedMethod(1491260413);
                    if (method == null) {
                        method = MethodLookup.resolveMethod((char) ((ViewConfiguration.getTouchSlop()
                                >> 8) + 3569), 1230 - (android.os.Process.myPid() >> 22),
                                24 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                chars[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodLookup.findCachedMethod(716388514);
                    if (method == null) {
                        char key = (char) (55686 - KeyEvent.getDeadChar(0, 0));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int start = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2349;
                        int count = TextUtils.getTrimmedLength("") + 45;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodLookup.resolveMethod(key, start, count, 955972656, false,
                                unscrambleString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause, when present, is the original error and is thrown in place of the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws the Throwable unchanged without a throws clause, so checked
            // exceptions pass out of this void method as they are.
            throw rethrow(thrown);
        }
    }

    static void initKeySeed() {
        // Fixed seed passed as the second argument to the per-character helper in decryptName.
        keySeed = 2032332347;
    }

    private zzno() {}

    static {
        cipherBytes = new byte[0];
        cipherLength = 228;
        zzno.counterA = 0;
        zzno.counterB = 1;
        zzno.stateA = 0;
        zzno.stateB = 1;
        zzno.stateC = 0;
        zzno.stateD = 1;
        // keySeed has to be set before decryptName runs, because decryptName passes it to the
        // helper for each character.
        zzno.initKeySeed();
        zza = new zzno();
        final char[] value = {};
        // Arguments for the first name, in decryptName order: offset, length, rotation. The shift
        // yields 0 for any jump tap timeout below 65536, which leaves an offset of 245.
        final int n = 245 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        final int n2 = 71 - AndroidCharacter.getMirror('0');
        final int n3 = 1 - TextUtils.getOffsetBefore((CharSequence)"", 0);
        final Object[] array = new Object[1];
        decryptName(true, value, n, n2, n3, array);
        // The decoded name is interned and used as the field name, and the zzfa property tags it
        // as field 1.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)array[0]).intern());
        final zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        final char[] value2 = {};
        final long threadTime = SystemClock.currentThreadTimeMillis();
        // The offset is 245 minus the sign of the thread's CPU time: 244 once that time is
        // positive, 245 at zero.
        final int n4 = 245 - ((threadTime < -1L) ? -1 : ((threadTime == -1L) ? 0 : 1));
        final int n5 = 9 + TextUtils.indexOf((CharSequence)"", "");
        // getTrimmedLength of an empty string is 0, so the rotation is 9; this second name is not
        // reversed.
        final int n6 = 9 + TextUtils.getTrimmedLength("");
        final Object[] array2 = new Object[1];
        decryptName(false, value2, n4, n5, n6, array2);
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)array2[0]).intern());
        final zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        final char[] value3 = {};
        final long elapsed = SystemClock.elapsedRealtime();
        // 246 when elapsedRealtime is positive, 245 at zero; this third name is reversed.
        final int n7 = 245 + ((elapsed < 0L) ? -1 : ((elapsed == 0L) ? 0 : 1));
        final int n8 = 9 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
        final int n9 = 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        final Object[] array3 = new Object[1];
        decryptName(true, value3, n7, n8, n9, array3);
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String)array3[0]).intern());
        final zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        final char[] value4 = {};
        final long elapsed2 = SystemClock.elapsedRealtime();
        // Same sign pattern from a base of 249, giving 250 when elapsedRealtime is positive.
        final int n10 = 249 + ((elapsed2 < 0L) ? -1 : ((elapsed2 == 0L) ? 0 : 1));
        final int n11 = 6 + TextUtils.indexOf((CharSequence)"", (CharSequence)"", 0, 0);
        final float minVolume = AudioTrack.getMinVolume();
        // Adds the sign of AudioTrack's minimum volume to 6 for the rotation: 6 for a minimum of
        // 0.0, 7 above it.
        final int n12 = 6 + ((minVolume > 0.0f) ? 1 : ((minVolume == 0.0f) ? 0 : -1));
        final Object[] array4 = new Object[1];
        decryptName(false, value4, n10, n11, n12, array4);
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String)array4[0]).intern());
        final zzfa property4 = new zzfa();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        // Advances stateC to (stateD + 63) mod 128; with stateD still at 1 this is 64, which is
        // even.
        final int counter = zzno.stateD + 63;
        zzno.stateC = counter % 128;
        if (counter % 2 != 0) {
            final int n13 = 63 / 0;
        }
    }

    /**
     * Returns 2n + 1 bytes. The first is 106 - 4b, and each later one adds the next cipherBytes
     * entry to the running value, reading from index 4 - 4*n2 on. For n = 1, n2 = 0 and b = 0 the
     * bytes are 106, then 106 + cipherBytes[4], then that plus cipherBytes[5]. The String(byte[],
     * 0) constructor turns each byte into a char whose high byte is 0.
     */
    private static String unscrambleString(final short n, final int n2, final byte b) {
        final byte[] source = zzno.cipherBytes;
        int value = 106 - b * 4;
        final int length = n * 2 + 1;
        int position = 3 - n2 * 4;
        final byte[] array = new byte[length];
        int written;
        if (source == null) {
            written = 0;
            value = position + value;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            final int next = written + 1;
            array[written] = (byte) value;
            if (next == length) {
                return new String(array, 0);
            }
            final byte delta = source[position];
            written = next;
            value += delta;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
