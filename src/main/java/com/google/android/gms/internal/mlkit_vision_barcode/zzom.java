/*
 * Registers a singleton ObjectEncoder for zzva messages and sets up five field descriptors. The
 * static initializer sets keyBits, creates zza, and then calls decryptString five times. Each
 * decoded name is interned and paired with a zzfa property set to 1 through 5 in order.
 * decryptString rewrites each char after a four-char header by calling two methods through
 * reflection. Each method comes from MethodRegistry, or from resolve with a decodeString-built
 * name when lookup returns null. initKeyBits must run before any decryptString call, since every
 * step reads keyBits.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.MethodRegistry;

final class zzom implements ObjectEncoder {
    /**
     * decodeString reads its deltas from this empty table. It succeeds only when dataLen is 0,
     * because it then returns before reading any entry.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 51;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    static final zzom zza;
    /**
     * Assigned only in initKeyBits. decryptString reads it, masked for prepare and unmasked per
     * char.
     */
    private static long keyBits;

    @Override
    public final void encode(Object object, Object contextObject) {
        int unused = 2 % 2;
        int step = stateA + 119;
        stateB = step % 128;
        int parity = step % 2;
        zzva message = (zzva) object;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }

    private zzom() {
    }

    /**
     * Erasure of T lets a checked Throwable leave a method with no throws clause. The
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static void initKeyBits() {
        keyBits = -594535434062767279L;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(char[] chars, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            // The buffer's first four chars form a header. They are mixed into later chars and
            // dropped from the returned string.
            char[] buffer = DecodeState.prepare(keyBits ^ 0x8adcf6a32406767L, chars, offset);
            state.start = 4;
            // Only the second reflective call can move state.start, so the loop relies on it to
            // advance.
            while (state.start < buffer.length) {
                int step = counterA + 105;
                counterB = step % 128;
                int parity = step % 2;
                state.end = state.start - 4;
                int index = state.start;
                // For example, at start 7, char 7 is XORed with char 3 (7 % 4), and the position
                // is 3.
                long mixed = buffer[state.start] ^ buffer[state.start % 4];
                long position = state.end;
                long key = keyBits;
                Throwable failure;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = MethodRegistry.lookup(34959550);
                        if (method == null) {
                            char seed = (char) (33041 - MotionEvent.axisFromString(""));
                            // Packed position 0 has group 0, so base is 3672.
                            int base = ExpandableListView.getPackedPositionGroup(0L) + 3672;
                            // Color.argb(0, 0, 0, 0) is 0, so span is 18.
                            int span = 18 - Color.argb(0, 0, 0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            // This call is decodeString(0, 0, 1). dataLen 0 yields a single byte
                            // built from src + 112.
                            method = MethodRegistry.resolve(seed, base, span, 274510892, false,
                                    decodeString(first, second, (byte) (second + 1)), new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    buffer[index] = decoded;
                    try {
                        // The one state object is passed twice, so the callee sees and updates the
                        // same start and end.
                        Object[] args = {state, state};
                        Object method = MethodRegistry.lookup(-568788433);
                        if (method == null) {
                            char seed = (char) (41334 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // The thread CPU time is never negative, so the comparison yields 1
                            // and base is 3107.
                            int base = 3108
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            // resolveOpacity returns the shared value when both arguments are
                            // equal. Here that gives 0, so span is 45.
                            int span = Drawable.resolveOpacity(0, 0) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodRegistry.resolve(seed, base, span, -867090755, false,
                                    decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // This point is reached only after both calls succeed, and control then moves
                    // to the next char.
                    int nextStep = counterA + 93;
                    counterB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // An InvocationTargetException from Method.invoke is unwrapped to its cause.
                // Otherwise the failure itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four header chars are excluded. A four-char buffer gives an empty string.
            result[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts at src + 112 and adds successive data bytes, writing dataLen * 4 + 1 bytes.
     * String(byte[], 0) gives each char a zero high byte.
     */
    private static String decodeString(byte dataLen, int shiftCount, short src) {
        int startValue = src + 112;
        int lastIndex = dataLen * 4;
        // For example, shiftCount 1 begins reading at index 1, and shiftCount 0 begins at 4.
        int readIndex = 4 - shiftCount * 3;
        byte[] data = decodeTable;
        byte[] buffer = new byte[lastIndex + 1];
        int writeIndex = -1;
        if (data == null) {
            startValue += readIndex++;
        }
        while (true) {
            writeIndex++;
            buffer[writeIndex] = (byte) startValue;
            if (writeIndex == lastIndex) {
                return new String(buffer, 0);
            }
            byte delta = data[readIndex];
            readIndex++;
            startValue += delta;
        }
    }

    static {
        // keyBits is set first because decryptString depends on it.
        initKeyBits();
        zza = new zzom();
        char[] firstChars = {};
        // The result is 0 for a velocity below 65536.
        int firstOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] firstName = new Object[1];
        decryptString(firstChars, firstOffset, firstName);
        // The interned name starts a builder. A zzfa given 1 provides its property through zzb.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        // Packed position 0 has group 0, so the offset is 0.
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        Object[] secondName = new Object[1];
        decryptString(secondChars, packedPositionGroup, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        // The result is 0 for any delay below 65536.
        int thirdOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] thirdName = new Object[1];
        decryptString(thirdChars, thirdOffset, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthChars = {};
        // Searching an empty string finds nothing and returns -1, so the offset is 0.
        int fourthOffset = TextUtils.indexOf("", '0', 0) + 1;
        Object[] fourthName = new Object[1];
        decryptString(fourthChars, fourthOffset, fourthName);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzfa fourthProperty = new zzfa();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        char[] fifthChars = {};
        // The result is 0 for a timeout below 65536.
        int fifthOffset = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] fifthName = new Object[1];
        decryptString(fifthChars, fifthOffset, fifthName);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthName[0]).intern());
        zzfa fifthProperty = new zzfa();
        // The fifth descriptor follows the same steps, with zzfa given 5.
        fifthProperty.zza(5);
        fifthBuilder.withProperty(fifthProperty.zzb()).build();
        int step = stateD + 99;
        stateC = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }
}
