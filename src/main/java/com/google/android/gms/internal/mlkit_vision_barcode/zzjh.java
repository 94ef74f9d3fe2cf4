/*
 * Defines the singleton ObjectEncoder zza, whose static initializer builds three Firebase
 * FieldDescriptors. Their names come from decryptObject, and each gets a property from zzfa's zzb
 * after zza is called with 1, 2 or 3. decryptObject first maps every char of encodedChars through
 * a reflectively resolved method and turns keyShift into a subtracted amount. It then selects
 * chars in reverse order through one of three index arrays, chosen by useFlagA and useFlagB. The
 * helper that advances the loop and the char mapper are both resolved through MethodCache, using
 * names from decodeBytes. initEncodedState must set the table and the flags before any decoding,
 * which the static block ensures.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.MethodCache;
import o.MediaControllerCompat;

final class zzjh implements ObjectEncoder {
    /**
     * Checked first in decryptObject; when true, the byte-array argument supplies the indices.
     */
    private static boolean useFlagA;
    /**
     * Checked only when useFlagA is false; when true, the char-array argument supplies the
     * indices.
     */
    private static boolean useFlagB;
    /**
     * Lookup table; decryptObject maps each entry through a reflective call before indexing it.
     */
    private static char[] encodedChars;
    /**
     * Raw value; a reflective call turns it into the amount subtracted from every output char.
     */
    private static int keyShift;
    private static final byte[] encodedBytes = {};
    /**
     * 131 & 5 is 1, which is the first argument decodeBytes gets when resolving the char mapper.
     */
    private static final int encodedSalt;
    /**
     * Counters that each decoding step updates modulo 128, giving 0 to 127 for non-negative sums.
     */
    private static int stateIndexA;
    private static int stateIndexB;
    private static int encodeStateA;
    private static int decodeStateA;
    private static int encodeStateB;
    private static int decodeStateB;
    /**
     * Shared instance; the private constructor makes this the only instance created here.
     */
    static final zzjh zza;

    static {
        encodedSalt = 131;
        stateIndexA = 0;
        stateIndexB = 1;
        encodeStateA = 0;
        decodeStateA = 1;
        encodeStateB = 0;
        decodeStateB = 1;
        // Sets both flags to true, so every decryptObject call below takes the byte-array branch;
        // that is why cArr and iArr are passed as null.
        initEncodedState();
        zza = new zzjh();
        byte[] bytes0 = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so offset0 is 127.
        int offset0 = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] result0 = new Object[1];
        decryptObject(null, bytes0, null, offset0, result0);
        // The interned result names the descriptor; the next two fields repeat this with 2 and 3.
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(((String) result0[0]).intern());
        zzfa fieldPropertyBuilder0 = new zzfa();
        fieldPropertyBuilder0.zza(1);
        builder0.withProperty(fieldPropertyBuilder0.zzb()).build();
        byte[] bytes1 = {};
        // The jump tap timeout shifted right by 16 is 0 for a timeout under 65536 ms, so offset1
        // is 127.
        int offset1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
        Object[] result1 = new Object[1];
        decryptObject(null, bytes1, null, offset1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzfa fieldPropertyBuilder1 = new zzfa();
        fieldPropertyBuilder1.zza(2);
        builder1.withProperty(fieldPropertyBuilder1.zzb()).build();
        byte[] bytes2 = {};
        // Packed position 0 has type 0, so all three calls use the same offset, 127.
        int offset2 = ExpandableListView.getPackedPositionType(0L) + 127;
        Object[] result2 = new Object[1];
        decryptObject(null, bytes2, null, offset2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa fieldPropertyBuilder2 = new zzfa();
        fieldPropertyBuilder2.zza(3);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        // Advances decodeStateB from encodeStateB by 69, modulo 128.
        int a = encodeStateB;
        decodeStateB = (a + 69) % 128;
        if ((a + 69) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int a = 2 % 2;
        // Advances encodeStateA from decodeStateA by 45, modulo 128.
        int a2 = decodeStateA + 45;
        encodeStateA = a2 % 128;
        int a3 = a2 % 2;
        zzpj zzpj2 = (zzpj) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated string into objArr[0] through reflectively resolved helpers.
    private static void decryptObject(char[] cArr, byte[] bArr, int[] iArr, int i, Object[] objArr) {
        // The order is fixed: first map the table, then derive the subtracted key, then take the
        // first branch whose flag is set, or the int-array branch if neither is set.
        try {
            int zero = 2 % 2;
            MediaControllerCompat mediaControllerCompat = new MediaControllerCompat();
            // When encodedChars is null, the mapping step is skipped and the null table is indexed
            // directly below.
            char[] cArr3 = encodedChars;
            Throwable th;
            decode: {
                if (cArr3 != null) {
                    int i2 = stateIndexA + 71;
                    stateIndexB = i2 % 128;
                    int i3 = i2 % 2;
                    int length = cArr3.length;
                    char[] decoded = new char[length];
                    // Each table char is replaced by the Character that the resolved method
                    // returns for it, which gives a new array of the same length.
                    for (int i4 = 0; i4 < length; i4++) {
                        char c = cArr3[i4];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.getCachedMethod(357796806);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // The zero conversions give c1 = 0, i5 = 2745 and i6 = 67.
                                char c1 = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i5 = 2745 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int i6 = 67 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                // b is 1 and b1 is 0; decodeBytes(1, 0, 0) returns a one-byte name
                                // without indexing encodedBytes.
                                byte b = (byte) (encodedSalt & 5);
                                byte b1 = (byte) (b - 1);
                                method = MethodCache.resolveMethod(c1, i5, i6, 119164756, false,
                                        decodeBytes(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th1) {
                            th = th1;
                            // Leaves the labelled block early; the code after it unwraps and
                            // rethrows the failure.
                            break decode;
                        }
                        decoded[i4] = charValue;
                    }
                    cArr3 = decoded;
                }
                // The key is resolved on every call rather than stored, so each string pays for
                // one extra reflective call.
                int shift = keyShift;
                int i4;
                try {
                    Object[] args = {shift};
                    Object method = MethodCache.getCachedMethod(2128709367);
                    if (method == null) {
                        // A packed position of 0 has child -1, and both size helpers return 0, so
                        // the arguments are 0, 1187 and 15.
                        method = MethodCache.resolveMethod((char) (ExpandableListView.getPackedPositionChild(0L)
                                + 1), 1187 - TextUtils.getOffsetBefore("", 0), View.resolveSizeAndState(0, 0, 0) + 15,
                                1822966373, false, "", new Class[]{int.class});
                    }
                    i4 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th1) {
                    th = th1;
                    break decode;
                }
                if (useFlagA) {
                    int i5 = stateIndexA + 123;
                    stateIndexB = i5 % 128;
                    int i6 = i5 % 2;
                    // Field a holds the input length and field e the loop position; the loop runs
                    // while e is below a.
                    mediaControllerCompat.a = bArr.length;
                    char[] cArr4 = new char[mediaControllerCompat.a];
                    mediaControllerCompat.e = 0;
                    while (mediaControllerCompat.e < mediaControllerCompat.a) {
                        int i7 = stateIndexB + 117;
                        stateIndexA = i7 % 128;
                        int i8 = i7 % 2;
                        // Reads the indices backwards and shifts each by the offset i before
                        // subtracting the key. For example, with a length of 3, the first output
                        // char takes table entry bArr[2]+i minus i4.
                        cArr4[mediaControllerCompat.e] = (char) (cArr3[bArr[mediaControllerCompat.a - 1 - mediaControllerCompat.e] + i] - i4);
                        try {
                            Object[] args = {mediaControllerCompat, mediaControllerCompat};
                            // Nothing here increments field e, so the loop ends only when the
                            // invoked method advances it.
                            Object method = MethodCache.getCachedMethod(1242745222);
                            if (method == null) {
                                // For typical small fading-edge and touch-slop values the
                                // arguments are 0, 1490 and 42, the same ones the flag-B site
                                // builds for this id.
                                char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int i9 = TextUtils.indexOf("", "", 0) + 1490;
                                int i10 = 42 - (ViewConfiguration.getTouchSlop() >> 8);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.resolveMethod(c, i9, i10, 1482362132, false,
                                        decodeBytes(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th1) {
                            th = th1;
                            break decode;
                        }
                    }
                    // The output length equals bArr.length; an index plus the offset outside the
                    // table throws, and the outer catch rethrows it.
                    objArr[0] = new String(cArr4);
                    return;
                }
                if (useFlagB) {
                    // Mirrors the byte branch, but uses chars as the indices and subtracts the
                    // offset from them instead of adding it.
                    mediaControllerCompat.a = cArr.length;
                    char[] cArr5 = new char[mediaControllerCompat.a];
                    mediaControllerCompat.e = 0;
                    while (mediaControllerCompat.e < mediaControllerCompat.a) {
                        int i7 = stateIndexA + 125;
                        stateIndexB = i7 % 128;
                        int i8 = i7 % 2;
                        cArr5[mediaControllerCompat.e] = (char) (cArr3[cArr[mediaControllerCompat.a - 1 - mediaControllerCompat.e] - i] - i4);
                        try {
                            Object[] args = {mediaControllerCompat, mediaControllerCompat};
                            Object method = MethodCache.getCachedMethod(1242745222);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int i9 = View.MeasureSpec.getMode(0) + 1490;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // Scroll friction is positive, so this also gives 42.
                                int i10 = 43 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.resolveMethod(c, i9, i10, 1482362132, false,
                                        decodeBytes(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th1) {
                            th = th1;
                            break decode;
                        }
                    }
                    objArr[0] = new String(cArr5);
                    return;
                }
                // Used only when both flags are false; unlike the other branches, this loop
                // advances field e itself.
                mediaControllerCompat.a = iArr.length;
                char[] corDecrypt = new char[mediaControllerCompat.a];
                mediaControllerCompat.e = 0;
                while (mediaControllerCompat.e < mediaControllerCompat.a) {
                    int i7 = stateIndexB + 67;
                    stateIndexA = i7 % 128;
                    if (i7 % 2 != 0) {
                        corDecrypt[mediaControllerCompat.e] =
                                (char) (cArr3[iArr[mediaControllerCompat.a >>> mediaControllerCompat.e] >>> i] << i4);
                    } else {
                        corDecrypt[mediaControllerCompat.e] =
                                (char) (cArr3[iArr[mediaControllerCompat.a - 1 - mediaControllerCompat.e] - i] - i4);
                    }
                    mediaControllerCompat.e++;
                }
                objArr[0] = new String(corDecrypt);
                return;
            }
            // Reflective failures arrive wrapped, so the cause is thrown when one is present.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable undeclared) {
            // Every throwable, including checked ones, leaves undeclared and unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the table, the raw key and both flags; the static initializer runs it before any
     * decoding.
     */
    static void initEncodedState() {
        encodedChars = new char[]{};
        keyShift = 536432013;
        useFlagB = true;
        useFlagA = true;
    }

    private zzjh() {
    }

    // Builds a method name from encodedBytes.
    private static String decodeBytes(short s, byte b, short s2) {
        // The output has 1 - 4*s2 bytes. The first byte is 2*s+103, and each later byte subtracts
        // encodedBytes[3*b+4], encodedBytes[3*b+5], and so on. With s2 of 0, as at every call
        // here, it returns after the first byte.
        byte[] bArr = encodedBytes;
        int i = b * 3 + 4;
        int i2 = s2 * 4;
        int i3 = s * 2 + 103;
        byte[] bArr2 = new byte[1 - i2];
        int i4 = 0 - i2;
        done: {
            int step;
            int pos;
            // encodedBytes is a final field set to an array, so this class always takes the else
            // branch.
            if (bArr == null) {
                step = i;
                i3 = i4;
                pos = 0;
            } else {
                int cur = 0;
                bArr2[cur] = (byte) i3;
                pos = cur + 1;
                if (cur == i4) {
                    break done;
                }
                step = bArr[i];
            }
            while (true) {
                i++;
                i3 += -step;
                int cur = pos;
                bArr2[cur] = (byte) i3;
                pos = cur + 1;
                if (cur == i4) {
                    break;
                }
                step = bArr[i];
            }
        }
        // With a hibyte of 0, each char equals its byte's unsigned value.
        return new String(bArr2, 0);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is rethrown; the return type lets callers
        // write "throw rethrow(x)".
        throw (T) thrown;
    }
}
