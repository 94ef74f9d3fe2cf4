/*
 * Implements an ObjectEncoder singleton whose static initializer first sets cipherKey, then six
 * times decodes a field name and builds a FieldDescriptor from it with a property taken from a
 * zzay after zza(1) through zza(6). decodeString rebuilds each name in several steps. It adds the
 * offset to each source char and passes the result, with cipherKey, to a method found or loaded
 * through MethodRegistry. It then rotates the chars left by shift, optionally reverses them, and
 * hands the string back in result[0]. decodeLiteral supplies a string argument for the registry
 * load, and rethrow lets checked failures escape unwrapped.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodRegistry;

/**
 * Has only a private constructor, so zza, created in the static initializer, is the single
 * instance.
 */
final class zzja implements ObjectEncoder {
    static final zzja zza;
    /**
     * Passed as the second argument of every character-transform call in decodeString, so it must
     * be set before any decoding starts.
     */
    private static int cipherKey;

    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    private static int phaseA;
    private static int phaseB;
    private static final byte[] encodedChars = {};
    private static final int keyLength = 55;

    static {
        // Must run first, because each decodeString call below reads cipherKey.
        initCipherKey();
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        phaseA = 0;
        phaseB = 1;
        zza = new zzja();
        char[] key = {};
        // A key-repeat delay under 65536 ms shifts right to 0, giving offset 263, and
        // getMirror('0') returns '0' (48) because the digit has no mirror, giving length 23.
        int offset = 263 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int length = 71 - AndroidCharacter.getMirror('0');
        int shift = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result;
        Object[] results = result = new Object[1];
        decodeString(true, key, offset, length, shift, result);
        String name = ((String) results[0]).intern();
        // The interned name starts a FieldDescriptor whose property comes from a zzay after
        // zza(1); the later blocks repeat this with 2 to 6.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        zzay zzay1 = new zzay();
        zzay1.zza(1);
        builder.withProperty(zzay1.zzb()).build();
        char[] key1 = {};
        int offset1 = 262 - View.resolveSizeAndState(0, 0, 0);
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the length is 9; indexOf on
        // empty strings is 0, giving shift 5.
        int length1 = 16777225 + Color.rgb(0, 0, 0);
        int shift1 = TextUtils.indexOf("", "", 0) + 5;
        Object[] result1;
        Object[] results1 = result1 = new Object[1];
        decodeString(true, key1, offset1, length1, shift1, result1);
        String name1 = ((String) results1[0]).intern();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(name1);
        zzay zzay2 = new zzay();
        zzay2.zza(2);
        builder1.withProperty(zzay2.zzb()).build();
        char[] key2 = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction and PointF.length of zeros both give 0.0F, so each sign test yields 0:
        // offset 268 and shift 11.
        int offset2 = 268 - (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1));
        int length2 = 15 - KeyEvent.getDeadChar(0, 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        int shift2 = 11 - (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1));
        Object[] result2;
        Object[] results2 = result2 = new Object[1];
        decodeString(true, key2, offset2, length2, shift2, result2);
        String name2 = ((String) results2[0]).intern();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(name2);
        zzay zzay3 = new zzay();
        zzay3.zza(3);
        builder2.withProperty(zzay3.zzb()).build();
        char[] key3 = {};
        int offset3 = 264 - Color.blue(0);
        int length3 = 14 - View.resolveSizeAndState(0, 0, 0);
        // resolveOpacity returns its first argument when both match, so the shift is 8; zero color
        // and size inputs give offset 264 and length 14.
        int shift3 = Drawable.resolveOpacity(0, 0) + 8;
        Object[] result3;
        Object[] results3 = result3 = new Object[1];
        decodeString(true, key3, offset3, length3, shift3, result3);
        String name3 = ((String) results3[0]).intern();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(name3);
        zzay zzay4 = new zzay();
        zzay4.zza(4);
        builder3.withProperty(zzay4.zzb()).build();
        char[] key4 = {};
        // lastIndexOf in an empty string is -1, so the offset is 267; with a positive
        // global-action timeout the sign is 1, and the increment makes the shift 2.
        int offset4 = 266 - TextUtils.lastIndexOf("", '0', 0);
        float pointLength1 = PointF.length(0.0F, 0.0F);
        int length4 = 17 - (pointLength1 > 0.0F ? 1 : (pointLength1 == 0.0F ? 0 : -1));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int shift4 = (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1));
        shift4++;
        Object[] result4;
        Object[] results4 = result4 = new Object[1];
        // This is the only name here decoded with reverse false, so it is rotated but not
        // reversed.
        decodeString(false, key4, offset4, length4, shift4, result4);
        String name4 = ((String) results4[0]).intern();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(name4);
        zzay zzay5 = new zzay();
        zzay5.zza(5);
        builder4.withProperty(zzay5.zzb()).build();
        char[] key5 = {};
        int offset5 = TextUtils.getCapsMode("", 0, 0);
        offset5 += 265;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // With a positive elapsedRealtime the length is 31, and with thread time above -1 the
        // shift is 8.
        int length5 = 32 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int shift5 = 9 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] result5;
        Object[] results5 = result5 = new Object[1];
        decodeString(true, key5, offset5, length5, shift5, result5);
        String name5 = ((String) results5[0]).intern();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(name5);
        zzay zzay6 = new zzay();
        zzay6.zza(6);
        builder5.withProperty(zzay6.zzb()).build();
        phaseB = (phaseA + 29) % 128;
        int i = phaseB;
        int i2 = i % 2;
    }

    private zzja() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        stateA = (stateB + 1) % 128;
        int i2 = stateA;
        int i3 = i2 % 2;
        zzpq record = (zzpq) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Rebuilds an encoded field name; the registry's state helper advances state.index
    private static void decodeString(boolean reverse, char[] source, int offset, int length, int shift, Object[] result) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            // source must hold at least length chars; otherwise reading source[state.index]
            // throws, and that is rethrown through the outer catch.
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decoding:
            {
                while (state.index < length) {
                    state.current = source[state.index];
                    // Each char is shifted by offset, then replaced by the result of the
                    // reflective transform applied to it together with cipherKey.
                    decoded[state.index] = (char) (offset + state.current);
                    int index = state.index;
                    char encodedChar = decoded[index];
                    int key = cipherKey;
                    char decodedChar;
                    try {
                        Object[] obj = new Object[2];
                        obj[1] = key;
                        obj[0] = (int) encodedChar;
                        // find returns a Method by id; on a miss, load resolves it from the given
                        // arguments, whose platform calls again fold to constants.
                        Object method = MethodRegistry.find(1491260413);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodRegistry.load((char) (3568 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1))), 1230 - (android.os.Process.myPid() >> 22), TextUtils.lastIndexOf("", '0', 0) + 25, 1252726639, false, "", new Class[]{int.class, int.class});
                        }
                        // The invoked method is static, so the receiver is null; its boxed
                        // Character result is unboxed into decodedChar.
                        decodedChar = (Character) ((Method) method).invoke(null, obj);
                    } catch (Throwable e) {
                        // Breaking out of decoding skips all remaining steps and jumps to the
                        // unwrap-and-rethrow code after the block.
                        failure = e;
                        break decoding;
                    }
                    decoded[index] = decodedChar;
                    try {
                        Object[] obj = new Object[2];
                        obj[0] = state;
                        obj[1] = state;
                        Object method = MethodRegistry.find(716388514);
                        if (method == null) {
                            byte zero = 0;
                            method = MethodRegistry.load((char) (55686 - Color.blue(0)), 2350 - TextUtils.getTrimmedLength(""), 45 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 955972656, false, decodeLiteral(zero, zero, zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, obj);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    cursorA = (cursorB + 49) % 128;
                    int i2 = cursorA;
                    int i3 = i2 % 2;
                }
                // Rotates left by shift: for length 5 and shift 2, "abcde" becomes "cdeab". A
                // shift of 0 or less skips this, and a shift above length makes arraycopy throw.
                if (shift > 0) {
                    state.shift = shift;
                    char[] rotated = new char[length];
                    System.arraycopy(decoded, 0, rotated, 0, length);
                    // Both copies read from the snapshot, so moving the first shift chars to the
                    // end and the rest to the front never reads an overwritten slot.
                    System.arraycopy(rotated, 0, decoded, length - state.shift, state.shift);
                    System.arraycopy(rotated, state.shift, decoded, 0, length - state.shift);
                }
                // Reversal comes after rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    cursorA = (cursorB + 93) % 128;
                    int i4 = cursorA;
                    int i5 = i4 % 2;
                    char[] reversed = new char[length];
                    state.index = 0;
                    // This loop has no increment of its own, so it ends only because the helper
                    // call advances state.index.
                    while (state.index < length) {
                        reversed[state.index] = decoded[(length - state.index) - 1];
                        try {
                            Object[] obj2 = new Object[2];
                            obj2[0] = state;
                            obj2[1] = state;
                            Object method = MethodRegistry.find(716388514);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                byte zero = 0;
                                method = MethodRegistry.load((char) (TextUtils.getCapsMode("", 0, 0) + 55686), 2350 - View.resolveSizeAndState(0, 0, 0), 45 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)), 955972656, false, decodeLiteral(zero, zero, zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, obj2);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    decoded = reversed;
                }
                // The result goes out through result[0] rather than a return value, and callers
                // read and cast that slot.
                result[0] = new String(decoded);
                return;
            }
            // A failed reflective call surfaces the exception of the invoked method
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            // When there is no cause, for example a failure thrown by find or load itself, the
            // failure is rethrown as is.
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's
            // reachability check.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes one byte per step: the first is 106 - 2 * valueSeed, and each later one subtracts the
     * next encodedChars entry, read from 3 * positionSeed + 4 upward. lengthSeed must be zero or
     * negative, since the array size is 1 - 2 * lengthSeed; with all-zero seeds one byte is
     * written and the loop returns before the table is read.
     */
    private static String decodeLiteral(byte lengthSeed, int valueSeed, short positionSeed) {
        int value = 106 - valueSeed * 2;
        int position = positionSeed * 3 + 4;
        byte[] source = encodedChars;
        int doubled = lengthSeed * 2;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        // For a null table the first value is negated and offset by last, and reading starts one
        // position later.
        if (source == null) {
            value = -value + last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor puts the high byte 0 in each char, so each
                // byte maps to a char from 0 to 255.
                return new String(out, 0);
            }
            index++;
            value = -source[position] + value;
            position++;
        }
    }

    static void initCipherKey() {
        // Calling this again only resets the same constant; decodeString reads the field on every
        // char.
        cipherKey = 2032332309;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves here without the
        // caller declaring it.
        throw (T) thrown;
    }
}
