/*
 * Builds three field descriptors when the class loads and exposes one shared instance, zza. For
 * each descriptor it derives a char and an int from platform calls, passes them with three char
 * arrays to decodeString, interns the resulting string as the descriptor name and attaches a zzay
 * property numbered 1, 2 or 3. decodeString produces one character per input element by mixing two
 * working key arrays through four static helpers that ReflectionCache resolves by numeric id. The
 * key fields set by initKeyValues feed the final XOR, so initKeyValues has to run before any
 * decodeString call, as the initializer arranges.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

/**
 * zza is the single instance built here; the private constructor keeps other code in this document
 * from making more.
 */
final class zzin implements ObjectEncoder {
    /**
     * keyChar, keyLong and keyInt are assigned in initKeyValues and XORed with one fixed 64-bit
     * constant in every pass of the decodeString loop.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    static final zzin zza;
    private static int decodeCounter;
    private static int decodeStep;
    private static int encodeCounter = 0;
    private static int encodeParity = 1;
    private static int initCounter = 0;
    private static int initParity = 1;

    static {
        decodeKey = 147;
        decodeCounter = 0;
        decodeStep = 1;
        // This call has to come first because decodeString reads keyLong, keyInt and keyChar,
        // which would still be zero otherwise.
        initKeyValues();
        zza = new zzin();
        char[] keyEncoded = {};
        char[] keyBytes = {};
        char[] keyBytes2 = {};
        // MeasureSpec.getMode(0) yields 0, so decodeChar is 0.
        char decodeChar = (char) (View.MeasureSpec.getMode(0) + 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, so the sign term is 0 and decodeInt is exactly 261454736.
        int decodeInt = 261454736 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] decodedValues = new Object[1];
        decodeString(keyEncoded, keyBytes, keyBytes2, decodeChar, decodeInt, decodedValues);
        // Interning makes the name share the canonical String instance with any equal literal.
        String decodedKey = ((String) decodedValues[0]).intern();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(decodedKey);
        // Property number 1 is set through zza before zzb() produces the object handed to
        // withProperty.
        zzay property1 = new zzay();
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();

        char[] keyEncoded2 = {};
        char[] keyBytes3 = {};
        char[] keyBytes4 = {};
        // getDoubleTapTimeout() >> 16 is 0 for any timeout under 65536 ms, giving decodeChar2 =
        // 41616.
        char decodeChar2 = (char) (41616 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        // '0' has no mirror character, so getMirror returns 48 and decodeInt2 is 1392938264.
        int decodeInt2 = (int) (1392938312 - AndroidCharacter.getMirror('0'));
        Object[] decodedValues2 = new Object[1];
        decodeString(keyEncoded2, keyBytes3, keyBytes4, decodeChar2, decodeInt2, decodedValues2);
        String decodedKey2 = ((String) decodedValues2[0]).intern();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(decodedKey2);
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();

        char[] keyEncoded3 = {};
        char[] keyBytes5 = {};
        char[] keyBytes6 = {};
        // The right shifts drop the small timeout and velocity values to 0, so decodeChar3 is 0
        // and decodeInt3 is 1530243574.
        char decodeChar3 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int decodeInt3 = (ViewConfiguration.getTapTimeout() >> 16) + 1530243574;
        Object[] decodedValues3 = new Object[1];
        decodeString(keyEncoded3, keyBytes5, keyBytes6, decodeChar3, decodeInt3, decodedValues3);
        String decodedKey3 = ((String) decodedValues3[0]).intern();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(decodedKey3);
        zzay property3 = new zzay();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();

        // With initCounter at 0, temp is 65, which is odd, so the branch below is skipped and
        // initParity is left at 65.
        int temp = initCounter + 65;
        initParity = temp % 128;
        if (temp % 2 == 0) {
            int divisor = 97 / 0;
        }
    }

    @Override
    public final void encode(Object obj, Object o) {
        int remainder = 2 % 2;
        // encodeCounter is never changed from 0, so temp is 95 on every call and the else branch
        // is the one taken.
        int temp = encodeCounter + 95;
        encodeParity = temp % 128;
        if (temp % 2 == 0) {
            zzpd value = (zzpd) obj;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) o;
            ((Object) null).hashCode(); // This will throw a NullPointerException
            throw null;
        } else {
            // A value that is not a zzpd, or a context that is not an ObjectEncoderContext, fails
            // here with ClassCastException.
            zzpd value = (zzpd) obj;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) o;
            throw null;
        }
    }

    // Decodes an encoded character sequence and stores the result in decodedValues[0]
    private static void decodeString(char[] keyEncoded, char[] keyBytes, char[] keyBytes2, char decodeChar, int decodeInt, Object[] decodedValues) {
        try {
            int remainder = 2 % 2;
            // state.volumeEnd is the output index; the helper methods read and update the rest of
            // state.
            CipherState state = new CipherState();
            int length = keyBytes2.length;
            char[] decodedBytes = new char[length];
            int length2 = keyEncoded.length;
            char[] decodedBytes2 = new char[length2];
            // The working copies let the loop overwrite key characters without changing the
            // caller's arrays.
            System.arraycopy(keyBytes2, 0, decodedBytes, 0, length);
            System.arraycopy(keyEncoded, 0, decodedBytes2, 0, length2);
            // The first key char is XORed with decodeChar, and the third encoded char is offset by
            // decodeInt cast to char, which keeps only its low 16 bits.
            decodedBytes[0] = (char) (decodedBytes[0] ^ decodeChar);
            decodedBytes2[2] = (char) (decodedBytes2[2] + (char) decodeInt);
            int length3 = keyBytes.length;
            char[] decodedString = new char[length3];
            state.volumeEnd = 0;
            try {
                // One output character is written per element of keyBytes, so the result has
                // keyBytes.length characters.
                while (state.volumeEnd < length3) {
                    // decodeCounter is recomputed from decodeStep each pass; with decodeStep at 1
                    // it becomes 72.
                    int temp = decodeStep + 71;
                    decodeCounter = temp % 128;
                    int result = temp % 2;

                    // Helper methods are resolved reflectively on first use
                    Object[] firstArgs = {state};
                    // Each helper is looked up by id and, on a cache miss, loaded from the
                    // computed arguments and parameter types, then invoked as a static method.
                    Object method = ReflectionCache.find(26177191);
                    if (method == null) {
                        char methodChar = (char) (3568 - (byte) KeyEvent.getModifierMetaStateMask());
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ReflectionCache.load(methodChar,
                                1229 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                24 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // firstIndex selects the character of decodedBytes2 that is fed to the two
                    // later helpers.
                    int firstIndex = (Integer) ((Method) method).invoke(null, firstArgs);

                    Object[] secondArgs = {state};
                    method = ReflectionCache.find(-943171047);
                    if (method == null) {
                        char methodChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        int methodInt = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2908;
                        int methodInt2 = ExpandableListView.getPackedPositionType(0L) + 11;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.load(methodChar, methodInt, methodInt2, -712925557, false,
                                decodeChunk(b, b1, (byte) b1), new Class[]{Object.class});
                    }
                    int secondIndex = (Integer) ((Method) method).invoke(null, secondArgs);

                    // volumeEnd % 4 cycles through the first four key characters, so the fifth
                    // pass reads index 0 again; the product with 32718 is passed as an int.
                    int keyBits = decodedBytes[state.volumeEnd % 4] * 32718;
                    char keyChar1 = decodedBytes2[firstIndex];
                    Object[] updateArgs = {state, keyBits, (int) keyChar1};
                    method = ReflectionCache.find(-283586042);
                    if (method == null) {
                        char methodChar = (char) (62715 - Color.argb(0, 0, 0, 0));
                        int methodInt = 716 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ReflectionCache.load(methodChar, methodInt,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 72, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, updateArgs);

                    int keyBits2 = decodedBytes[secondIndex] * 32718;
                    char keyChar2 = decodedBytes2[firstIndex];
                    Object[] charArgs = {keyBits2, (int) keyChar2};
                    method = ReflectionCache.find(1975770237);
                    if (method == null) {
                        char methodChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int methodInt = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2233;
                        int methodInt2 = View.getDefaultSize(0, 0) + 11;
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        method = ReflectionCache.load(methodChar, methodInt, methodInt2, 1737103599, false,
                                decodeChunk(b, b1, (byte) (b1 - 1)), new Class[]{int.class, int.class});
                    }
                    // The returned char replaces decodedBytes2[secondIndex], so later passes see
                    // the updated value.
                    char charValue = (Character) ((Method) method).invoke(null, charArgs);

                    decodedBytes2[secondIndex] = charValue;
                    decodedBytes[secondIndex] = state.volumeChannel;
                    int index = state.volumeEnd;
                    char dataChar = keyBytes[state.volumeEnd];
                    // Combine the rotated key character with the input and the key constants
                    decodedString[index] = (char) (int) (decodedBytes[secondIndex] ^ dataChar
                            ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L)
                            ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                }
            } catch (Throwable th) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own error; a throwable with no cause
                // is rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            String decodedString2 = new String(decodedString);
            // decodeStep is advanced from decodeCounter after the loop, so counter state carries
            // across calls.
            int temp = decodeCounter + 45;
            decodeStep = temp % 128;
            int result = temp % 2;
            decodedValues[0] = decodedString2;
        } catch (Throwable th) {
            // rethrow uses generic erasure to throw any Throwable, checked or not, without
            // declaring it; the RuntimeException return type lets the caller write throw.
            throw rethrow(th);
        }
    }

    static void initKeyValues() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\uc65d';
    }

    private zzin() {
        // Private constructor to prevent instantiation
    }

    /**
     * Writes length * 3 + 1 bytes: the first is start * 4 + 65 and each next one subtracts the
     * next table entry, beginning just after position 3 - offset * 3. With length 0, as both
     * callers pass, one byte is written and returned, 65 for start 0.
     */
    private static String decodeChunk(short length, byte start, byte offset) {
        int value = start * 4 + 65;
        byte[] table = decodeTable;
        int size = length * 3 + 1;
        int position = 3 - offset * 3;
        byte[] result = new byte[size];
        int index;
        if (table == null) {
            value = -value + size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == size) {
                // This String constructor takes 0 as the high byte, so each char is its byte
                // masked to 0 through 255.
                return new String(result, 0);
            }
            position++;
            value = -table[position] + value;
            index = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
