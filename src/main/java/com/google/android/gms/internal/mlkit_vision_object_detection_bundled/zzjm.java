/*
 * Encodes a zzno value into an ObjectEncoderContext by writing five of its values under five
 * FieldDescriptors that the static initializer builds once. Each descriptor's name comes from
 * decodeString, which deciphers char pairs in sixteen rounds and gets its round step and cursor
 * advance from methods fetched through lookup, either from its cache or through findMethod. Each
 * descriptor also carries a zzbx property set to its field number, 1 to 5 in declaration order.
 * The static block calls initXorKeys before the first decodeString call, because every round reads
 * the four key chars. The static counters are stepped modulo 128 on each call and are shared by
 * all of the class's methods.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import runtime.QueueCursor;
import runtime.lookup;

/**
 * Encodes {@link zzno} values as five descriptor fields.
 */
final class zzjm implements ObjectEncoder {
    /**
     * Set by initXorKeys. xorKeyB and xorKeyC are folded into the mixed term of the left and right
     * half updates. xorKeyD and xorKeyE are passed as the fourth argument to the reflective round
     * method.
     */
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;
    private static char xorKeyE;
    /**
     * Byte table that decryptString reads at a moving position; each read byte is subtracted from
     * the running output value.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    // Counters that feed the opaque predicates spread through this class.
    private static int stepB;
    private static int stepA;
    private static int seedA;
    private static int seedB;
    private static int seedD;
    private static int seedC;
    /**
     * The single shared encoder instance; the private constructor allows no other.
     */
    static final zzjm zza;
    /**
     * Descriptors for the five encoded fields. encode writes zze() under zzb, zza() under zzc,
     * zzb() under zzd, zzc() under zze and zzd() under zzf.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        // Counters and keys are reset first, so every descriptor built below sees the same
        // starting state.
        keyLength = 205;
        stepB = 0;
        stepA = 1;
        seedA = 0;
        seedB = 1;
        seedD = 0;
        seedC = 1;
        // Must come before any decodeString call, since the round arithmetic reads xorKeyB through
        // xorKeyE.
        initXorKeys();
        zza = new zzjm();
        char[] firstChars = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The comparison chain yields the clock's sign as -1, 0 or 1, so a positive elapsed time
        // gives a length of 10.
        int firstLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
        Object[] firstResult = new Object[1];
        decodeString(firstChars, firstLength, firstResult);
        // The deciphered name is interned before it becomes the descriptor name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzbx firstProperty = new zzbx();
        // Tags the descriptor with field number 1; the later descriptors use 2 through 5.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        // Shifting the repeat delay right by 16 gives 0 for any delay below 65536 ms, which leaves
        // 13.
        int secondLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13;
        Object[] secondResult = new Object[1];
        decodeString(secondChars, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        // lastIndexOf on an empty string finds nothing and returns -1, so the length is 21 - (-1)
        // = 22.
        int thirdLength = 21 - TextUtils.lastIndexOf("", '0', 0);
        Object[] thirdResult = new Object[1];
        decodeString(thirdChars, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzbx thirdProperty = new zzbx();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthChars = {};
        // indexOf of an empty needle in an empty string at offset 0 returns 0, giving 15.
        int fourthLength = 15 - TextUtils.indexOf("", "", 0);
        Object[] fourthResult = new Object[1];
        decodeString(fourthChars, fourthLength, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzbx fourthProperty = new zzbx();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        char[] fifthChars = {};
        float length = PointF.length(0.0F, 0.0F);
        // The length of the zero vector is 0.0, so the sign term is 0 and the length is 16.
        int fifthLength = 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] fifthResult = new Object[1];
        decodeString(fifthChars, fifthLength, fifthResult);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthResult[0]).intern());
        zzbx fifthProperty = new zzbx();
        fifthProperty.zza(5);
        zzf = fifthBuilder.withProperty(fifthProperty.zzb()).build();
        // seedC takes the stepped counter modulo 128, which keeps it within 0..127.
        int counter = seedD + 23;
        seedC = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        int unused = 2 % 2;
        int step = seedA + 71;
        seedB = step % 128;
        int parity = step % 2;
        // A value of any other type fails here with a ClassCastException before any field is
        // written.
        zzno event = (zzno) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Fields are added in descriptor order 1 to 5; each getter result is boxed to match the
        // add overload it selects.
        context.add(zzb, event.zze());
        context.add(zzc, event.zza());
        context.add(zzd, event.zzb());
        context.add(zze, event.zzc());
        context.add(zzf, event.zzd());
        int nextStep = seedA + 111;
        seedB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Deciphers the char pairs of {@code encoded} in 16 rounds, each round function being
     * resolved reflectively, and stores the first {@code length} chars in {@code result[0]}.
     */
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // queueEnd indexes the current pair. Only this method and the reflective method
            // invoked with the cursor after each pair change it.
            QueueCursor cursor = new QueueCursor();
            // The output has the same size as the input, so the length argument must not exceed
            // encoded.length or the final String constructor throws.
            char[] decoded = new char[encoded.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            while (cursor.queueEnd < encoded.length) {
                int step = stepB + 89;
                stepA = step % 128;
                int parity = step % 2;
                pair[0] = encoded[cursor.queueEnd];
                // Reads two consecutive chars, so an odd-length input fails on its last pair with
                // ArrayIndexOutOfBoundsException.
                pair[1] = encoded[cursor.queueEnd + 1];
                int nextStep = stepA + 43;
                stepB = nextStep % 128;
                int nextParity = nextStep % 2;
                // The running sum starts from a fixed value and drops by a fixed step once per
                // round, so each of the 16 rounds uses a different sum.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            int roundStep = stepB + 109;
                            stepA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Because + binds tighter than ^, this computes (left + sum) XOR
                            // ((left << 4) + k), where k is xorKeyB XORed with the long constant
                            // and cut to a char.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (xorKeyB ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLeft = left >>> 5;
                            char firstKey = xorKeyD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // The round method is looked up by id in the cache. On a miss
                                // findMethod resolves it with a four-int signature, and it is then
                                // invoked statically.
                                Object method = lookup.getCachedMethod(516892051);
                                if (method == null) {
                                    // resolveOpacity returns its argument when both opacities are
                                    // equal, so the key here is 29672 plus 0.
                                    char classKey = (char) (Drawable.resolveOpacity(0, 0) + 29672);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int classOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2086;
                                    int classLength = 17 - TextUtils.getOffsetAfter("", 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = lookup.findMethod(classKey, classOffset, classLength, 210166017,
                                            false, decryptString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // A null receiver means a static call; its Character result
                                // becomes the new right half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // Leaves the labelled block so the failure reaches the unwrapping
                                // code below.
                                break failed;
                            }
                            // The right half is stored before the left update is computed, so the
                            // second half-step works on the new right value.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (xorKeyC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = xorKeyE;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = lookup.getCachedMethod(516892051);
                                if (method == null) {
                                    // On devices with timeouts below 65536 ms the shifts add 0, so
                                    // both fallback lookups pass 29672, 2086 and 17, the same
                                    // arguments as the first lookup.
                                    char classKey = (char) (29672 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int classOffset = 2087 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    int classLength = 17 - (ViewConfiguration.getTouchSlop() >> 8);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = lookup.findMethod(classKey, classOffset, classLength, 210166017,
                                            false, decryptString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16 rounds the deciphered pair is written back at the cursor
                        // position.
                        decoded[cursor.queueEnd] = pair[0];
                        decoded[cursor.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = lookup.getCachedMethod(-848670703);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = lookup.findMethod((char) (1
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        TextUtils.indexOf("", "") + 1202,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop, and the outer loop continues with the pair
                            // the cursor now points at.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflective failures are unwrapped to their cause.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        // Throws the wrapped cause, such as the target of an
                        // InvocationTargetException, in preference to the reflective wrapper.
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps only the first length chars of the deciphered buffer.
            String decodedString = new String(decoded, 0, length);
            int step = stepB + 91;
            stepA = step % 128;
            if (step % 2 == 0) {
                int unusedQuotient = 50 / 0;
                result[0] = decodedString;
                return;
            }
            result[0] = decodedString;
        } catch (Throwable undeclared) {
            // Passes any throwable on unchanged, checked ones included, without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Assigns the four round key chars; the static block calls it once before any decoding.
     */
    static void initXorKeys() {
        xorKeyC = '\u1a8b';
        xorKeyE = '\u0e32';
        xorKeyB = '\ubc58';
        xorKeyD = '\udcb4';
    }

    private zzjm() {}

    /**
     * Builds lastIndex + 1 bytes. The first byte is valueSeed * 3 + 111, and each later byte is
     * the previous value minus the next source byte, read from offsetSeed * 2 + 4 onward. The
     * bytes are turned into a String with a zero high byte.
     */
    private static String decryptString(byte indexSeed, short valueSeed, byte offsetSeed) {
        int value = valueSeed * 3 + 111;
        int lastIndex = indexSeed * 4;
        byte[] source = keyBytes;
        int position = offsetSeed * 2 + 4;
        byte[] output = new byte[lastIndex + 1];
        int index;
        if (source == null) {
            value = -value + lastIndex;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The byte is written before the end check, so with lastIndex 0 one byte is returned
            // and source is never read.
            output[index] = (byte) value;
            if (index == lastIndex) {
                return new String(output, 0);
            }
            byte next = source[position];
            index++;
            value = -next + value;
            position++;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so callers can write throw rethrowUnchecked(t) and
     * the compiler still sees the statement end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
