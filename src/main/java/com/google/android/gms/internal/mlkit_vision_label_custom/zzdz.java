/*
 * Encodes a zzcz message through the Firebase ObjectEncoder interface. Seven field descriptors are
 * built once in the static initializer, and each descriptor's name comes from decryptString.
 * decryptString runs a 16-round pairwise transform over a char array and calls through
 * MethodRegistry for each half-round's arithmetic. decodeString supplies a string argument to
 * those registry lookups. Key masks and counters are static state shared by these methods, so
 * initKeyMasks must run before the first decryptString call, and the static block orders them that
 * way.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.DecryptCursor;
import support.MethodRegistry;

final class zzdz implements ObjectEncoder {
    /**
     * Shared instance, created in the static block after initKeyMasks and before the descriptors
     * are built; the constructor is private, and this is the only construction shown.
     */
    static final zzdz zza;

    /**
     * Descriptors zzb through zzh carry the zzco tag numbers 1 through 7 in declaration order, as
     * assigned in the static block.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;
    /**
     * decodeString reads this only after storing its first output byte, so a call whose end index
     * is 0 returns without indexing it.
     */
    private static final byte[] encodedBytes;
    private static final int magicKey;
    private static int rotationA;
    private static int rotationB;
    private static int stepA;
    private static int stepB;
    private static int stepC;
    private static int stepD;
    /**
     * The four masks feed each round's mixing: B and C are XORed with a fixed long constant, while
     * D and E are passed straight to the resolved method; only initKeyMasks assigns them.
     */
    private static char keyMaskB;
    private static char keyMaskC;
    private static char keyMaskD;
    private static char keyMaskE;

    /**
     * The casts to zzcz and ObjectEncoderContext fail with ClassCastException for other types;
     * after them, throw null raises NullPointerException, so nothing reaches the context.
     */
    @Override
    public final void encode(Object message, Object encoderContext) {
        int unusedMod = 2 % 2;
        int next = stepA + 123;
        stepB = next % 128;
        int nextMod = next % 2;
        zzcz encodedMessage = (zzcz) message;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decrypts the encoded chars two at a time over 16 rounds and stores a string of the given length in result[0].
    private static void decryptString(char[] encoded, int length, Object[] result) {
        // The whole body sits in one try so that any Throwable, checked or not, leaves through
        // rethrowUnchecked.
        try {
            int unusedMod = 2 % 2;
            // item.queueEnd serves both as the read index into encoded and as the write index into
            // decoded, so each output pair lands where its input pair was read.
            DecryptCursor item = new DecryptCursor();
            char[] decoded = new char[encoded.length];
            item.queueEnd = 0;
            char[] pair = new char[2];
            int rotation = rotationA + 65;
            rotationB = rotation % 128;
            if (rotation % 2 == 0) {
                int unusedMod2 = 5 % 4;
            }
            // Each pass reads encoded[queueEnd] and encoded[queueEnd + 1], so encoded must have an
            // even length.
            while (item.queueEnd < encoded.length) {
                int next = rotationA + 5;
                rotationB = next % 128;
                int nextMod = next % 2;
                pair[0] = encoded[item.queueEnd];
                pair[1] = encoded[item.queueEnd + 1];
                // The round key starts at 58224 and drops by 40503 each round as a plain int,
                // giving 58224, 17721, -22782 and so on; it is never narrowed to a char.
                int key = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    attempt:
                    {
                        // Each round first replaces pair[1] using a value mixed from pair[0], then
                        // replaces pair[0] using the new pair[1], so each half always feeds the
                        // other.
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // Because + binds tighter than ^, this is (first + key) XOR ((first <<
                            // 4) + m), where m is the low 16 bits of keyMaskB XOR the long
                            // constant; the char cast keeps only those bits.
                            int mixA = first + key ^ (first << 4) + (char) (int) (keyMaskB ^ 0xf7d1d4bd49eb7faL);
                            int mixB = first >>> 5;
                            char maskD = keyMaskD;
                            char decodedSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) maskD;
                                args[2] = mixB;
                                args[1] = mixA;
                                args[0] = (int) second;
                                // The resolved Method is cached under this id, so the fallback
                                // lookup runs only when the cache has no entry; it is invoked
                                // statically with four ints and must return a Character.
                                Object method = MethodRegistry.getCachedMethod(516892051);
                                if (method == null) {
                                    char lookupChar = (char) (TextUtils.indexOf("", "", 0) + 29672);
                                    int lookupCode = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2086;
                                    int lookupShift = 16 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodRegistry.resolveMethod(lookupChar, lookupCode, lookupShift, 210166017,
                                            false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // invoke wraps exceptions from the target in
                                // InvocationTargetException; the catch records it and breaks out
                                // of the labeled block so its cause can be unwrapped below.
                                decodedSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break attempt;
                            }
                            // pair[1] is stored before mixC is computed, because the second
                            // half-round must mix the new value, not the original one.
                            pair[1] = decodedSecond;
                            char lookupChar3 = pair[0];
                            int mixC = decodedSecond + key ^ (decodedSecond << 4) + (char) (int) (keyMaskC ^ 0xf7d1d4bd49eb7faL);
                            int mixD = decodedSecond >>> 5;
                            char maskE = keyMaskE;
                            char decodedFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) maskE;
                                args[2] = mixD;
                                args[1] = mixC;
                                args[0] = (int) lookupChar3;
                                Object method = MethodRegistry.getCachedMethod(516892051);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char lookupChar2 = (char) (29673 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)));
                                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                    int lookupCode2 = (elapsedNanos < 0L ? -1 : (elapsedNanos == 0L ? 0 : 1))
                                            + 2085;
                                    int lookupShift2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodRegistry.resolveMethod(lookupChar2, lookupCode2, lookupShift2, 210166017,
                                            false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                decodedFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break attempt;
                            }
                            pair[0] = decodedFirst;
                            // The key changes only after both half-rounds have used it, so the two
                            // calls in a round share one key value.
                            key -= 40503;
                            round++;
                            int nextRotation = rotationB + 23;
                            rotationA = nextRotation % 128;
                            int nextRotationMod = nextRotation % 2;
                            continue;
                        }
                        // Reached once round reaches 16; the finished pair is written to decoded
                        // at the same positions it was read from in encoded.
                        decoded[item.queueEnd] = pair[0];
                        decoded[item.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {item, item};
                            // This call receives item twice and is the only step in the method
                            // that can move item.queueEnd, so the outer loop depends on it to make
                            // progress.
                            Object method = MethodRegistry.getCachedMethod(-848670703);
                            if (method == null) {
                                method = MethodRegistry.resolveMethod((char) Color.argb(0, 0, 0, 0),
                                        1202 - View.resolveSizeAndState(0, 0, 0), 16 - View.getDefaultSize(0, 0),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Exits only the inner while(true), returning control to the outer
                            // loop for the next pair.
                            break;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // Only failures recorded in the labeled block reach here; a throwable with a
                    // cause, such as the wrapper from invoke, is replaced by that cause.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars of decoded become the string, so length must not exceed
            // encoded.length.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Assigns the masks read by decryptString; the static block calls this before creating zza and
     * before the first descriptor is built.
     */
    static void initKeyMasks() {
        keyMaskC = '\u37c0';
        keyMaskE = '\u7652';
        keyMaskB = '\ud02f';
        keyMaskD = '\u4b50';
    }

    static {
        // Counters and masks are set first, then each descriptor name is decrypted and paired with
        // its tag number.
        magicKey = 201;
        encodedBytes = new byte[]{};
        rotationA = 0;
        rotationB = 1;
        stepA = 0;
        stepB = 1;
        stepC = 0;
        stepD = 1;
        initKeyMasks();
        zza = new zzdz();
        char[] chars1 = {};
        int offset1 = 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] decoded1 = new Object[1];
        decryptString(chars1, offset1, decoded1);
        // Each name is interned before the builder receives it, so equal names share one String
        // instance.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
        zzco propertyBuilder1 = new zzco();
        // zza receives this descriptor's tag number, 1 here, and the value from zzb is what
        // withProperty attaches.
        propertyBuilder1.zza(1);
        zzb = builder1.withProperty(propertyBuilder1.zzb()).build();
        char[] chars2 = {};
        // Color.alpha(0) is 0, so this length is 13.
        int offset2 = Color.alpha(0) + 13;
        Object[] decoded2 = new Object[1];
        decryptString(chars2, offset2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzco propertyBuilder2 = new zzco();
        propertyBuilder2.zza(2);
        zzc = builder2.withProperty(propertyBuilder2.zzb()).build();
        char[] chars3 = {};
        int offset3 = 22 - KeyEvent.keyCodeFromString("");
        Object[] decoded3 = new Object[1];
        decryptString(chars3, offset3, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzco propertyBuilder3 = new zzco();
        propertyBuilder3.zza(3);
        zzd = builder3.withProperty(propertyBuilder3.zzb()).build();
        char[] chars4 = {};
        // MeasureSpec.getSize(0) is 0, giving a length of 15.
        int offset4 = View.MeasureSpec.getSize(0) + 15;
        Object[] decoded4 = new Object[1];
        decryptString(chars4, offset4, decoded4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decoded4[0]).intern());
        zzco propertyBuilder4 = new zzco();
        propertyBuilder4.zza(4);
        zze = builder4.withProperty(propertyBuilder4.zzb()).build();
        char[] chars5 = {};
        int offset5 = 14 - TextUtils.indexOf("", "", 0);
        Object[] decoded5 = new Object[1];
        decryptString(chars5, offset5, decoded5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decoded5[0]).intern());
        zzco propertyBuilder5 = new zzco();
        propertyBuilder5.zza(5);
        zzf = builder5.withProperty(propertyBuilder5.zzb()).build();
        char[] chars6 = {};
        int offset6 = 14 - KeyEvent.getDeadChar(0, 0);
        Object[] decoded6 = new Object[1];
        decryptString(chars6, offset6, decoded6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) decoded6[0]).intern());
        zzco propertyBuilder6 = new zzco();
        propertyBuilder6.zza(6);
        zzg = builder6.withProperty(propertyBuilder6.zzb()).build();
        char[] chars7 = {};
        float minVolume = AudioTrack.getMinVolume();
        // The sign of AudioTrack.getMinVolume() is subtracted from 16, so a volume of 0.0 gives 16
        // and a positive one gives 15.
        int offset7 = 16 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
        Object[] decoded7 = new Object[1];
        decryptString(chars7, offset7, decoded7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) decoded7[0]).intern());
        zzco propertyBuilder7 = new zzco();
        propertyBuilder7.zza(7);
        zzh = builder7.withProperty(propertyBuilder7.zzb()).build();
        int next = stepC + 73;
        stepD = next % 128;
        int nextMod = next % 2;
    }

    private zzdz() {
    }

    // Builds a short string from encodedBytes by running differences starting at a seed value.
    private static String decodeString(short shift, byte seed, short count) {
        byte[] source = encodedBytes;
        // With every argument 0, as at both call sites, length is 0, index is 4, out has one byte
        // and end is 0, so the loop stores the first value and returns before reading source.
        int value = 111 - seed * 2;
        int length = shift * 3;
        int index = 4 - count * 3;
        // out holds 1 - 3*shift bytes, so shift must be zero or negative; end is its last index.
        byte[] out = new byte[1 - length];
        int end = 0 - length;
        int outPos = -1;
        if (source == null) {
            value = -value + index++;
            outPos = -1;
        }
        while (true) {
            outPos++;
            out[outPos] = (byte) value;
            if (outPos == end) {
                // String(byte[], int) is the hibyte constructor: each char's upper 8 bits come
                // from the second argument, here 0, and its lower 8 bits from the byte.
                return new String(out, 0);
            }
            byte current = source[index];
            index++;
            // Each later byte is the running value minus the next source byte, truncated to 8 bits
            // on store.
            value = -current + value;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so no checked exception must be
     * declared, and the erased cast lets thrown pass unchanged; the RuntimeException return type
     * lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
