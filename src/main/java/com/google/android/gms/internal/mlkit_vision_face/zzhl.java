/*
 * Provides a single shared ObjectEncoder whose static initializer builds three FieldDescriptors,
 * tagged through zzcq with the numbers 1, 2 and 3, each named by a string that decodeString
 * produces. decodeString adds an offset to each input char and maps the sum, together with
 * cipherSeed, through a reflectively resolved method. It then advances a shared RepeatState
 * position through a second resolved method, and may rotate and reverse the characters. The
 * resulting text reaches the caller through the first slot of a one-element Object array. The
 * counter and state fields are static values that encode, the initializer and decodeString update
 * as they run.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.RepeatState;

final class zzhl implements ObjectEncoder {
    /**
     * Passed with every character to the resolved mapping method, so it must be assigned before
     * any decodeString call.
     */
    private static int cipherSeed;
    /**
     * Source of the per-byte deltas that decryptString adds after its first byte.
     */
    private static final byte[] encodedBytes;
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Single shared instance; the private constructor prevents any others.
     */
    static final zzhl zza = new zzhl();
    private static final int tableSize = 52;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    @Override
    public final void encode(Object obj, Object obj2) {
        stateB = (stateA + 113) % 128;
        // These casts fix the expected argument types, so a caller passing other types gets a
        // ClassCastException.
        zzlj value = (zzlj) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
    /**
     * Called from the static block before the descriptors are built.
     */
    static void initCipherSeed() {
        cipherSeed = 2032332400;
    }

    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must run before the decodeString calls below, since decodeString reads cipherSeed.
        initCipherSeed();
        encodedBytes = new byte[]{};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] result0 = new Object[1];
        // The length argument is the sign of the timeout (-1, 0 or 1) plus 11, so it is 10, 11 or
        // 12; a positive timeout gives 12.
        decodeString(true, new char[]{},
                299 - KeyEvent.getDeadChar(0, 0),
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                KeyEvent.getDeadChar(0, 0) + 2,
                result0);
        // The first slot of result0 holds the decoded text and is cast to String before interning.
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(((String) result0[0]).intern());
        zzcq propertyBuilder0 = new zzcq();
        // zzcq receives 1 through zza, and its zzb result is attached to the descriptor as a
        // property; the later blocks use 2 and 3 the same way.
        propertyBuilder0.zza(1);
        zzb = builder0.withProperty(propertyBuilder0.zzb()).build();
        Object[] result1 = new Object[1];
        decodeString(
                true,
                new char[]{},
                299 - Process.getGidForName(""),
                24 - View.resolveSizeAndState(0, 0, 0),
                11 - (KeyEvent.getMaxKeyCode() >> 16),
                result1
        );
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzcq builder2 = new zzcq();
        builder2.zza(2);
        zzc = builder1.withProperty(builder2.zzb()).build();

        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume plus 297 gives an offset of 296, 297 or 298; a minimum of
        // 0.0 gives 297.
        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 297;
        float minVolume1 = AudioTrack.getMinVolume();
        // The same sign test gives a length of 17, 18 or 19.
        int length = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 18;
        Object[] result2 = new Object[1];
        // With the first argument false, the reversal step is skipped and only the offset, mapping
        // and rotation apply.
        decodeString(
                false,
                new char[]{},
                offset,
                length,
                17 - Process.getGidForName(""),
                result2
        );
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzcq builder4 = new zzcq();
        builder4.zza(3);
        zzd = builder3.withProperty(builder4.zzb()).build();

        int result = stateC + 39;
        stateD = result % 128;
        result %= 2;
    }
    private zzhl() {
    }

    /**
     * Decodes i characters of cArr into objArr[0]; c is added to each char, i2 selects a rotation
     * when positive, and z enables a reversal pass.
     */
    private static void decodeString(boolean z, char[] cArr, int c, int i, int i2, Object[] objArr) {
        try {
            int i3 = 2 % 2;
            RepeatState repeatState = new RepeatState();
            // A negative i makes this allocation throw, and the outer catch rethrows it.
            char[] cArr2 = new char[i];
            repeatState.startTime = 0;
            Throwable th;
            decode:
            while (true) {
                // Reached once the shared position has stepped past every input char; the
                // post-processing then runs once.
                if (repeatState.startTime >= i) {
                    // Copies the first i2 chars to the end and the rest to the front. For example,
                    // with i = 5 and i2 = 2, "abcde" becomes "cdeab"; i2 must not exceed i, or
                    // arraycopy throws.
                    if (i2 > 0) {
                        int mEs = counterB + 119;
                        counterA = mEs % 128;
                        int i5 = mEs % 2;
                        repeatState.rotation = i2;
                        char[] cArr4 = new char[i];
                        System.arraycopy(cArr2, 0, cArr4, 0, i);
                        // rotate the decoded characters right by the given amount
                        System.arraycopy(cArr4, 0, cArr2, i - repeatState.rotation, repeatState.rotation);
                        System.arraycopy(cArr4, repeatState.rotation, cArr2, 0, i - repeatState.rotation);
                    }
                    // The branch taken for each slot depends on the parity of counterA + 87. In
                    // the else branch slot k takes char i - k - 1, so "abc" becomes "cba".
                    if (z) {
                        char[] cArr5 = new char[i];
                        repeatState.startTime = 0;
                        int i6 = counterA + 79;
                        counterB = i6 % 128;
                        int i8 = i6 % 2;
                        while (repeatState.startTime < i) {
                            int i7 = counterA + 87;
                            counterB = i7 % 128;
                            if (i7 % 2 == 0) {
                                cArr5[repeatState.startTime] = cArr2[i >> repeatState.startTime];
                                try {
                                    Object[] args = new Object[]{repeatState, repeatState};
                                    // The cache is checked first, and the method is resolved only
                                    // on a miss.
                                    Object value = MethodLookup.getCached(716388514);
                                    if (value == null) {
                                        char c2 = (char) (55685 - TextUtils.indexOf("", '0', 0, 0));
                                        int a = 2350 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        int b = Process.getGidForName("") + 46;
                                        value = MethodLookup.resolve(c2, a, b, 955972656, false,
                                                decryptString((byte) 0, (byte) 0, (byte) (((byte) 0) - 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) value).invoke(null, args);
                                } catch (Throwable th2) {
                                    th = th2;
                                    break decode;
                                }
                            } else {
                                cArr5[repeatState.startTime] = cArr2[i - repeatState.startTime - 1];
                                try {
                                    Object[] args = new Object[]{repeatState, repeatState};
                                    Object value = MethodLookup.getCached(716388514);
                                    if (value == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        char c2 = (char) (55687
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                        int a = 2349 - TextUtils.lastIndexOf("", '0', 0);
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int b = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 45;
                                        value = MethodLookup.resolve(c2, a, b, 955972656, false,
                                                decryptString((byte) 0, (byte) 0, (byte) (((byte) 0) - 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) value).invoke(null, args);
                                } catch (Throwable th2) {
                                    th = th2;
                                    break decode;
                                }
                            }
                        }
                        // From here on the reordered array replaces the working buffer.
                        cArr2 = cArr5;
                    }
                    String decoded = new String(cArr2);
                    int i9 = counterB + 111;
                    counterA = i9 % 128;
                    if (i9 % 2 != 0) {
                        int i10 = 90 / 0;
                        objArr[0] = decoded;
                        return;
                    }
                    // Callers read this slot and cast it to String.
                    objArr[0] = decoded;
                    return;
                }
                // Each char becomes c plus the input element; for example, c = 299 and element 5
                // give 304, which is then mapped together with cipherSeed.
                repeatState.repeatCount = cArr[repeatState.startTime];
                cArr2[repeatState.startTime] = (char) (c + repeatState.repeatCount);
                int index = repeatState.startTime;
                char cArr2_sI = cArr2[index];
                int sD = cipherSeed;
                char decodedChar;
                try {
                    Object[] args = new Object[]{(int) cArr2_sI, sD};
                    Object first = MethodLookup.getCached(1491260413);
                    if (first == null) {
                        char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3569);
                        int offset = 1230 - Color.argb(0, 0, 0, 0);
                        int size = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24;
                        first = MethodLookup.resolve(key, offset, size,
                                1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The invoked method's result is unboxed from Character, so a null return
                    // would throw here.
                    decodedChar = (Character) ((Method) first).invoke(null, args);
                } catch (Throwable th2) {
                    th = th2;
                    break;
                }
                cArr2[index] = decodedChar;
                try {
                    Object[] args2 = new Object[]{repeatState, repeatState};
                    Object second = MethodLookup.getCached(716388514);
                    if (second == null) {
                        char key = (char) (TextUtils.getOffsetAfter("", 0) + 55686);
                        int firstChar = 2350 - View.resolveSize(0, 0);
                        long elapsedCpuTime = Process.getElapsedCpuTime();
                        int size = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44;
                        second = MethodLookup.resolve(key, firstChar, size,
                                955972656, false, decryptString((byte) 0, (byte) (0), (byte) (((byte) 0) - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    // advances the position held in repeatState
                    ((Method) second).invoke(null, args2);
                    // Goes on to the next char once the position has advanced; a failed call falls
                    // through to the error path.
                    continue;
                } catch (Throwable th2) {
                    th = th2;
                }
                break;
            }
            // Reflective invoke wraps the callee's exception, so the underlying cause is thrown
            // when present; otherwise the throwable itself is thrown.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable th2) {
            // Every failure leaves this method unchecked through rethrow.
            throw rethrow(th2);
        }
    }

    /**
     * Builds a string of 1 - 4*i bytes. The first byte starts at 106 - 4*i2, and each later byte
     * adds the next encodedBytes entry, reading from index i3 + 5 onward; for i = -1 the result
     * has 5 bytes.
     */
    private static String decryptString(short i, int i2, int i3) {
        int s = 1 - (i * 4);
        int index = i3 + 4;
        int b = 106 - (i2 * 4);
        byte[] bArr = encodedBytes;
        byte[] bArr2 = new byte[s];
        int i5 = 0;
        // When the table is null, the first byte value comes from index + s instead.
        if (bArr == null) {
            b = index + s;
        }
        while (true) {
            bArr2[i5] = (byte) b;
            i5++;
            index++;
            if (i5 == s) {
                // The hibyte argument of 0 makes each char the unsigned value of its byte.
                return new String(bArr2, 0);
            }
            b += bArr[index];
        }
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked or not, escapes without being
     * declared; the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
