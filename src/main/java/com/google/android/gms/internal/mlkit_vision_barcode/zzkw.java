/*
 * Supplies a single shared ObjectEncoder. Its static initializer builds seven field descriptors,
 * each named by a string recovered at runtime and tagged through zzfa with a number from 1 to 7.
 * The names come from decodeString. It unpacks a char array with the key set by initDecodeKey,
 * then rewrites every character after a four-character header by calling methods resolved through
 * MethodCache. initDecodeKey must run before any decodeString call, so the static block calls it
 * first. Reflection failures are unwrapped and rethrown unchecked through sneakyThrow.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodCache;

final class zzkw implements ObjectEncoder {

    /**
     * Base key for unpacking and for each per-character transform; it stays zero until
     * initDecodeKey runs, so a decode before that would use the wrong key.
     */
    private static long decodeKey;
    /**
     * Step table read by decodeLiteral; with the arguments passed here, that loop returns before
     * it indexes the table.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int BYTE_MASK = 255;
    private static int decodeCounterOut = 0;
    private static int decodeCounterIn = 1;
    private static int encodeCounterOut = 0;
    private static int encodeCounterIn = 1;
    private static int initCounterOut = 0;
    private static int initCounterIn = 1;
    /**
     * Single shared instance, created once in the static block; the constructor is private, so
     * only this class can create one.
     */
    static final zzkw zza;

    static {
        // Must come before the decodeString calls below, since they read decodeKey.
        initDecodeKey();
        zza = new zzkw();

        char[] encoded = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Sign of the timeout minus one, giving -2, -1 or 0; a positive timeout gives 1 - 1 = 0,
        // which decodeString passes to CipherState.unpack as the offset.
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
        Object[] decoded = new Object[1];
        decodeString(encoded, offset, decoded);
        // decoded[0] is always filled by decodeString unless it throws; the text is interned
        // before it becomes the descriptor name.
        FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        fieldBuilder.withProperty(fieldPropertyBuilder.zzb()).build();

        char[] encoded2 = {};
        int offset2 = TextUtils.indexOf("", '0') + 1;
        Object[] decoded2 = new Object[1];
        decodeString(encoded2, offset2, decoded2);
        FieldDescriptor.Builder fieldBuilder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzfa fieldPropertyBuilder2 = new zzfa();
        fieldPropertyBuilder2.zza(2);
        fieldBuilder2.withProperty(fieldPropertyBuilder2.zzb()).build();

        char[] encoded3 = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Same sign-minus-one pattern as above; a positive nanosecond clock yields 0.
        int offset3 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        Object[] decoded3 = new Object[1];
        decodeString(encoded3, offset3, decoded3);
        FieldDescriptor.Builder fieldBuilder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzfa fieldPropertyBuilder3 = new zzfa();
        fieldPropertyBuilder3.zza(3);
        fieldBuilder3.withProperty(fieldPropertyBuilder3.zzb()).build();

        char[] encoded4 = {};
        int offset4 = View.resolveSizeAndState(0, 0, 0);
        Object[] decoded4 = new Object[1];
        decodeString(encoded4, offset4, decoded4);
        FieldDescriptor.Builder fieldBuilder4 = FieldDescriptor.builder(((String) decoded4[0]).intern());
        zzfa fieldPropertyBuilder4 = new zzfa();
        fieldPropertyBuilder4.zza(4);
        fieldBuilder4.withProperty(fieldPropertyBuilder4.zzb()).build();

        char[] encoded5 = {};
        int offset5 = TextUtils.getCapsMode("", 0, 0);
        Object[] decoded5 = new Object[1];
        decodeString(encoded5, offset5, decoded5);
        FieldDescriptor.Builder fieldBuilder5 = FieldDescriptor.builder(((String) decoded5[0]).intern());
        zzfa fieldPropertyBuilder5 = new zzfa();
        fieldPropertyBuilder5.zza(5);
        fieldBuilder5.withProperty(fieldPropertyBuilder5.zzb()).build();

        char[] encoded6 = {};
        // Shifting right by 16 bits keeps only the upper bits, so any timeout below 65536 gives 0.
        int offset6 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] decoded6 = new Object[1];
        decodeString(encoded6, offset6, decoded6);
        FieldDescriptor.Builder fieldBuilder6 = FieldDescriptor.builder(((String) decoded6[0]).intern());
        zzfa fieldPropertyBuilder6 = new zzfa();
        fieldPropertyBuilder6.zza(6);
        fieldBuilder6.withProperty(fieldPropertyBuilder6.zzb()).build();

        char[] encoded7 = {};
        int offset7 = TextUtils.getOffsetBefore("", 0);
        Object[] decoded7 = new Object[1];
        decodeString(encoded7, offset7, decoded7);
        FieldDescriptor.Builder fieldBuilder7 = FieldDescriptor.builder(((String) decoded7[0]).intern());
        zzfa fieldPropertyBuilder7 = new zzfa();
        fieldPropertyBuilder7.zza(7);
        fieldBuilder7.withProperty(fieldPropertyBuilder7.zzb()).build();

        int next = initCounterIn + 63;
        initCounterOut = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int modCheck = 2 % 2;
        int next = encodeCounterIn + 109;
        encodeCounterOut = next % 128;
        int parity = next % 2;
        // These casts throw ClassCastException if the arguments are not a zzrg and an
        // ObjectEncoderContext.
        zzrg value = (zzrg) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decrypts an encoded string; the result (without its 4-char header) is stored in out[0].
    private static void decodeString(char[] chars, int offset, Object[] out) {
        try {
            int modCheck = 2 % 2;
            CipherState cipherState = new CipherState();
            // The unpack key is decodeKey XORed with a fixed constant, while the per-character
            // transform below receives decodeKey itself.
            char[] buffer = CipherState.unpack(decodeKey ^ 0x8adcf6a32406767L, chars, offset);
            // The first four unpacked characters form a header: they are never rewritten, they are
            // mixed into each later character, and they are dropped from the result.
            cipherState.start = 4;
            int next = decodeCounterIn + 27;
            decodeCounterOut = next % 128;
            int parity = next % 2;
            while (cipherState.start < buffer.length) {
                int loopNext = decodeCounterIn + 97;
                decodeCounterOut = loopNext % 128;
                int loopParity = loopNext % 2;
                // end is the output position counted from zero after the header; for example,
                // start 6 gives end 2.
                cipherState.end = cipherState.start - 4;
                int index = cipherState.start;
                // Each character is XORed with the header character at start % 4, so start 6 pairs
                // with header index 2.
                long mixed = buffer[cipherState.start] ^ buffer[cipherState.start % 4];
                long outputIndex = cipherState.end;
                long key = decodeKey;
                Throwable failure;
                failed: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = outputIndex;
                        args[0] = mixed;
                        // The character transform is resolved reflectively and cached.
                        Object method = MethodCache.lookup(34959550);
                        // On a cache miss, the method is resolved from platform-derived values and
                        // a descriptor string, with three long parameters matching args.
                        if (method == null) {
                            char lookupChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 33042);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int lookupStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3671;
                            int lookupLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
                            byte seed = (byte) 0;
                            byte lengthSeed = (byte) seed;
                            method = MethodCache.resolve(lookupChar, lookupStart, lookupLength, 274510892, false,
                                    decodeLiteral(seed, lengthSeed, (byte) lengthSeed), new Class[]{long.class, long.class, long.class});
                        }
                        // Static invocation; the boxed Character result is unboxed into the output
                        // character.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Written back in place, so buffer holds transformed characters from index 4
                    // up to the current position.
                    buffer[index] = decodedChar;
                    try {
                        // Nothing in this loop changes cipherState.start directly; moving to the
                        // next character depends on this call, which receives cipherState in both
                        // argument slots.
                        Object[] args = {cipherState, cipherState};
                        // Advances the cipher state to the next character.
                        Object method = MethodCache.lookup(-568788433);
                        if (method == null) {
                            char lookupChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41334);
                            int lookupStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3107;
                            int lookupLength = 45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte seed = (byte) 0;
                            byte lengthSeed = (byte) seed;
                            method = MethodCache.resolve(lookupChar, lookupStart, lookupLength, -867090755, false,
                                    decodeLiteral(seed, lengthSeed, (byte) (lengthSeed + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the failure handling below and goes back to the loop condition.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause, when present, is rethrown to surface
                // the target's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four header characters; a buffer of length 10 gives a 6-character string.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the base key read by decodeString; the static block calls this before its first decode.
     */
    static void initDecodeKey() {
        decodeKey = -1546017858595732025L;
    }

    private zzkw() {
    }

    /**
     * Starts from 113 - base and adds steps read from table, writing one byte per pass. It then
     * builds a String with the String(byte[], int hibyte) constructor, which gives each char a
     * high byte of zero here. The array length is 1 - 4 * lengthSeed, so callers passing
     * lengthSeed 0 get one byte, and the loop returns on its first pass.
     */
    private static String decodeLiteral(byte seed, int lengthSeed, byte base) {
        int scaled = lengthSeed * 4;
        int current = 113 - base;
        byte[] table = EMPTY_BYTES;
        int tableIndex = 3 - seed * 2;
        byte[] result = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int position;
        if (table == null) {
            position = 0;
            current = tableIndex + lastIndex;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            result[position] = (byte) current;
            if (position == lastIndex) {
                return new String(result, 0);
            }
            byte step = table[tableIndex];
            position++;
            current += step;
        }
    }

    /**
     * T is erased, so the cast is not checked at runtime and the original throwable propagates
     * unchanged; the declared RuntimeException return lets callers write throw sneakyThrow(...) to
     * end a method on every path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
