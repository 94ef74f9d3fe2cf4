/*
 * Implements an ObjectEncoder singleton whose static initializer sets cipherKey, then three times
 * decodes a field name and builds a FieldDescriptor from it with a property taken from a zzay
 * after zza(1) through zza(3). decodeString adds the offset to each source char and transforms
 * each one, with cipherKey, through a method that MethodRegistry finds or loads. It then rotates
 * left by shift, reverses only when asked, and returns the string through result[0]. decodeLiteral
 * builds a string argument for the registry load, and rethrow passes failures on unchecked.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodRegistry;

final class zzjc implements ObjectEncoder {
    /**
     * The private constructor leaves this field, set in the static initializer, as the only
     * instance.
     */
    static final zzjc zza;
    private static int cipherKey;

    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    private static int phaseA;
    private static int phaseB;
    private static final byte[] encodedChars = {};
    private static final int keyLength = 101;

    static {
        // Must precede the decodeString calls below, which read cipherKey for every char.
        initCipherKey();
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        phaseA = 0;
        phaseB = 1;
        zza = new zzjc();
        char[] key = {};
        // Color.blue(0) is 0, so the offset is 301; a positive uptime gives length 23, and
        // normalizeMetaState(0) is 0, giving shift 12.
        int offset = 301 + Color.blue(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = 24 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1));
        int shift = 12 + KeyEvent.normalizeMetaState(0);
        Object[] result;
        Object[] results = result = new Object[1];
        // The first two names use reverse false and the third uses true, so only the third is
        // reversed after rotation.
        decodeString(false, key, offset, length, shift, result);
        String name = ((String) results[0]).intern();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        zzay zzay1 = new zzay();
        zzay1.zza(1);
        builder.withProperty(zzay1.zzb()).build();
        char[] key1 = {};
        // getOffsetBefore at 0 returns 0, and scroll and tap delays under 65536 ms shift to 0,
        // giving offset 300, length 9 and shift 7.
        int offset1 = 300 - TextUtils.getOffsetBefore("", 0);
        int length1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9;
        int shift1 = (ViewConfiguration.getTapTimeout() >> 16) + 7;
        Object[] result1;
        Object[] results1 = result1 = new Object[1];
        decodeString(false, key1, offset1, length1, shift1, result1);
        String name1 = ((String) results1[0]).intern();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(name1);
        zzay zzay2 = new zzay();
        zzay2.zza(2);
        builder1.withProperty(zzay2.zzb()).build();
        char[] key2 = {};
        // When the offset helpers return 0, the offset is 306 and both length and shift are 15. A
        // shift equal to the length copies every char back to its own slot, so the rotation leaves
        // the order unchanged.
        int offset2 = 306 + TextUtils.getOffsetAfter("", 0);
        int length2 = 15 - TextUtils.getOffsetBefore("", 0);
        int shift2 = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] result2;
        Object[] results2 = result2 = new Object[1];
        decodeString(true, key2, offset2, length2, shift2, result2);
        String name2 = ((String) results2[0]).intern();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(name2);
        // Property numbers run 1 to 3, one per decoded name.
        zzay zzay3 = new zzay();
        zzay3.zza(3);
        builder2.withProperty(zzay3.zzb()).build();
        phaseA = (phaseB + 115) % 128;
        int i = phaseA;
        if ((i % 2 != 0 ? 28 : 18) == 28) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzjc() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        stateB = (stateA + 51) % 128;
        int i2 = stateB;
        int i3 = i2 % 2;
        // Both casts throw ClassCastException if the arguments are not a zzps and an
        // ObjectEncoderContext.
        zzps record = (zzps) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Rebuilds an encoded field name; the registry's state helper advances state.index
    private static void decodeString(boolean reverse, char[] source, int offset, int length, int shift, Object[] result) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            // source needs at least length chars, or the read below throws and is rethrown
            // unchecked.
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decoding:
            {
                while (state.index < length) {
                    cursorB = (cursorA + 67) % 128;
                    int i2 = cursorB;
                    int i3 = i2 % 2;
                    state.current = source[state.index];
                    // Each char is first offset, then passed with cipherKey to the reflective
                    // transform, whose Character result replaces it.
                    decoded[state.index] = (char) (offset + state.current);
                    int index = state.index;
                    char encodedChar = decoded[index];
                    int key = cipherKey;
                    char decodedChar;
                    try {
                        Object[] obj = new Object[2];
                        obj[1] = key;
                        obj[0] = (int) encodedChar;
                        // A cached Method is looked up by id, and only a miss triggers load with
                        // arguments built from platform calls that fold to constants.
                        Object method = MethodRegistry.find(1491260413);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodRegistry.load((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3569), TextUtils.lastIndexOf("", '0', 0) + 1231, 24 - (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)), 1252726639, false, "", new Class[]{int.class, int.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, obj);
                    } catch (Throwable e) {
                        // Leaving the labeled block skips rotation, reversal and the result write,
                        // so result[0] stays null on failure.
                        failure = e;
                        break decoding;
                    }
                    decoded[index] = decodedChar;
                    try {
                        Object[] obj2 = new Object[2];
                        obj2[0] = state;
                        obj2[1] = state;
                        Object method = MethodRegistry.find(716388514);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            byte zero = 0;
                            method = MethodRegistry.load((char) (55685 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1))), (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 2349, TextUtils.indexOf("", "") + 45, 955972656, false, decodeLiteral(zero, zero, zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, obj2);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                }
                // Left rotation by shift: length 4 and shift 1 turn "abcd" into "bcda"; a shift
                // above length would make arraycopy throw.
                if (shift > 0) {
                    state.shift = shift;
                    char[] rotated = new char[length];
                    System.arraycopy(decoded, 0, rotated, 0, length);
                    System.arraycopy(rotated, 0, decoded, length - state.shift, state.shift);
                    System.arraycopy(rotated, state.shift, decoded, 0, length - state.shift);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    cursorA = (cursorB + 47) % 128;
                    int i4 = cursorA;
                    int i5 = i4 % 2;
                    // There is no increment here; the loop ends only through the helper call
                    // advancing state.index.
                    while (state.index < length) {
                        reversed[state.index] = decoded[(length - state.index) - 1];
                        try {
                            Object[] obj3 = new Object[2];
                            obj3[0] = state;
                            obj3[1] = state;
                            Object method = MethodRegistry.find(716388514);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                byte zero = 0;
                                method = MethodRegistry.load((char) ((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 55685), 2349 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 45, 955972656, false, decodeLiteral(zero, zero, zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, obj3);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    decoded = reversed;
                }
                // Callers read the decoded string from result[0] and intern it.
                result[0] = new String(decoded);
                return;
            }
            // A failed reflective call surfaces the exception of the invoked method
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            // A failure with no cause, such as one from find or load, is rethrown unchanged.
            throw failure;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement never completes.
            throw rethrow(thrown);
        }
    }

    /**
     * Here last is 3 * lengthSeed and out holds last + 1 bytes, so lengthSeed must be at least
     * zero; with all-zero seeds one byte of value 106 is written and the method returns before
     * encodedChars is read.
     */
    private static String decodeLiteral(short lengthSeed, byte positionSeed, short valueSeed) {
        int position = positionSeed * 3 + 4;
        byte[] source = encodedChars;
        int value = 106 - valueSeed * 3;
        int last = lengthSeed * 3;
        byte[] out = new byte[last + 1];
        // Starts at -1 because the index is raised before each write, unlike zzja's version, which
        // raises it after.
        int index = -1;
        // For a null table the starting value is lowered by last, and the table position moves up
        // by one.
        if (source == null) {
            value += -last;
            position++;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            // Each later byte is the previous value minus the next table entry, read from position
            // upward.
            value += -source[position];
            position++;
        }
    }

    static void initCipherKey() {
        // decodeString reads this value for every char it transforms.
        cipherKey = 2032332403;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked throwables pass without a throws clause at
        // the call site.
        throw (T) thrown;
    }
}
