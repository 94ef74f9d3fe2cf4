/*
 * A Firebase ObjectEncoder singleton whose static initializer builds two FieldDescriptors, zzb and
 * zzc, each with a zzcq property set to 1 or 2. Each descriptor's name is a string that
 * decodeString builds from a char array. decodeString adds an offset to each char and passes the
 * result, with keySeed, to a method it looks up reflectively and caches. It may then rotate and
 * reverse the buffer. initKeys must run before any decoding, because keySeed is read once for
 * every char.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCipherState;
import runtime.MethodResolver;

final class zzic implements ObjectEncoder {
    private static int keySeed;
    private static final byte[] encodedBytes = {};
    private static final int xorKey = 191;
    /**
     * Each counter pair is rewritten as the other value plus a constant, mod 128, so the stored
     * values stay in 0..127.
     */
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static int encodeCounter = 0;
    private static int encodeIndex = 1;
    private static int initCounter = 0;
    private static int initIndex = 1;
    /**
     * The only instance; the constructor is private.
     */
    static final zzic zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        // Runs first so keySeed is set before decodeString reads it below.
        initKeys();
        zza = new zzic();
        Object[] firstName = new Object[1];
        // View.getDefaultSize(0, 0) returns 0, and getKeyRepeatDelay() shifted right 16 is 0 for
        // any delay under 65536, so this call uses offset 279, length 6, rotation 2 and reversal
        // on.
        decodeString(true, new char[]{}, 279 - View.getDefaultSize(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6, Color.alpha(0) + 2, firstName);
        // Interning makes equal names share one String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        Object[] secondName = new Object[1];
        // resolveSize(0, 0) is 0 and getGidForName of an unknown name is -1, so this call uses
        // offset 283, length 6, rotation 2 and no reversal.
        decodeString(false, new char[]{}, View.resolveSize(0, 0) + 283, android.os.Process.getGidForName("") + 7, 2 - Color.argb(0, 0, 0, 0), secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // initCounter starts at 0, so i is 69 and initIndex becomes 69; 69 is odd, so the branch
        // below is not taken during class initialization.
        int i = initCounter + 69;
        initIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private zzic() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        int i = 2 % 2;
        int i2 = encodeCounter + 15;
        encodeIndex = i2 % 128;
        int i3 = i2 % 2;
        // A value that is not a zzmh fails here with ClassCastException before the context is
        // touched.
        zzmh data = (zzmh) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static void initKeys() {
        // A fixed seed passed with every char to the reflectively resolved method in decodeString.
        keySeed = 2032332312;
    }

    // Decodes the given characters and stores the resulting string in out[0].
    private static void decodeString(boolean reverse, char[] chars, int offset, int length, int rotation, Object[] out) {
        // Results go into out[0] rather than a return value; any Throwable, checked or not, is
        // rethrown unchanged through rethrow.
        try {
            int i4 = 2 % 2;
            // state carries the loop index and current char, and the reflective calls below
            // receive it.
            CharCipherState state = new CharCipherState();
            // The output is sized by length, not chars.length, so chars must hold at least length
            // entries.
            char[] decoded = new char[length];
            state.index = 0;
            int i5 = stateIndex + 49;
            stateCounter = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 3 % 4;
            }
            while (state.index < length) {
                int i7 = stateIndex + 109;
                stateCounter = i7 % 128;
                int i8 = i7 % 2;
                state.current = chars[state.index];
                // The offset is added and the sum is narrowed to char; for example, offset 279 and
                // input char 10 give 289.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = decoded[position];
                int seed = keySeed;
                char charValue;
                try {
                    // The char goes in widened to int, together with keySeed; the Character that
                    // comes back replaces it in decoded.
                    Object[] args = {(int) c, seed};
                    Object method = MethodResolver.getCached(1491260413);
                    if (method == null) {
                        // This resolves only on a cache miss: lastIndexOf on an empty string gives
                        // -1 and getBitsPerPixel(0) gives -1, so the arguments are 3569, 1230 and
                        // 24.
                        method = MethodResolver.resolve((char) (3568 - TextUtils.lastIndexOf("", '0', 0, 0)), ImageFormat.getBitsPerPixel(0) + 1231, 24 - Color.argb(0, 0, 0, 0), 1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException so callers see the invoked method's
                    // own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    // The loop never increments state.index itself, so it ends only when this call
                    // moves state.index forward.
                    Object[] args = {state, state};
                    Object method = MethodResolver.getCached(716388514);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        // getMinVolume is 0.0, so c1 is 55686; with thread time never negative, i9
                        // is 2350 and i10 is 45, the same values the reverse loop computes.
                        char c1 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 55686);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int i9 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2349;
                        int i10 = android.os.Process.getGidForName("") + 46;
                        method = MethodResolver.resolve(c1, i9, i10, 955972656, false, decodeKey((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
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
            // A left rotation by rotation places; for length 5, rotation 2 and "abcde", the tail
            // copy puts "ab" at index 3 and the head copy puts "cde" at 0, giving "cdeab".
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // A separate copy is needed because both arraycopy calls read the unrotated order.
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int i9 = stateIndex + 87;
                    stateCounter = i9 % 128;
                    int i10 = i9 % 2;
                    // Mirrors the buffer, for example "cdeab" becomes "baedc"; again only the
                    // reflective call advances state.index.
                    reversed[state.index] = decoded[(length - state.index) - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodResolver.getCached(716388514);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char c = (char) (55686 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            int i13 = 2350 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int i14 = 46 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            method = MethodResolver.resolve(c, i13, i14, 955972656, false, decodeKey((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i11 = stateIndex + 59;
                    stateCounter = i11 % 128;
                    int i12 = i11 % 2;
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable th) {
            // Keeps the original exception type instead of wrapping it.
            throw rethrow(th);
        }
    }

    // Builds a string from encodedBytes, used as a lookup name.
    private static String decodeKey(int i, byte b, byte b2) {
        byte[] bArr = encodedBytes;
        // The buffer holds 4*b+1 bytes; with b equal to 0 it holds one byte, so the loop returns
        // before encodedBytes is read.
        byte[] bArr2 = new byte[b + 1 + (b * 3)];
        int i2 = (i * 3) + 106;
        // Start index into encodedBytes for the bytes after the first one.
        int i3 = 4 - (b2 * 3);
        int i4 = 0;
        if (bArr == null) {
            i3++;
            i2 = (-i2) + bArr2.length;
        }
        while (true) {
            int i5 = i4 + 1;
            bArr2[i4] = (byte) i2;
            // Ends once every byte has been written; each later byte is the previous value minus
            // encodedBytes[i3].
            if ((i5 == bArr2.length ? ',' : '\t') == ',') {
                // The hibyte constructor with 0 maps each byte to a char in 0..255 without a
                // charset.
                return new String(bArr2, 0);
            }
            i2 = (-bArr[i3]) + i2;
            i3++;
            i4 = i5;
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable escapes without being declared; the
     * RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
