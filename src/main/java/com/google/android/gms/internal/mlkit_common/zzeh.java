/*
 * Encodes zzcq values as an ObjectEncoder singleton whose static initializer builds four field
 * descriptors, tagged 1 to 4 through zzay, each named by a string that decode produces. decode
 * copies the key and table, adjusts the first key char and the third table char, then steps a
 * shared CipherState through the input one char at a time. In each step two methods looked up in
 * ReflectionCache give indices first and second from the state, a third updates the state from a
 * key char and a table char, and a fourth yields a char written back into the table copy. Each
 * output char is the XOR of the updated key char, the input char and the three values set by
 * initKeys, so initKeys must run before decode. encode casts its arguments and then throws, so it
 * writes nothing to the context.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CipherState;
import support.ReflectionCache;

final class zzeh implements ObjectEncoder {
    /**
     * The only instance, since the constructor is private.
     */
    static final zzeh zza = new zzeh();
    private static final int keyMask = 98;
    /**
     * Each counter is only assigned a sum taken modulo 128, and the code branches only on a sum's
     * parity.
     */
    private static int callIndexA = 0;
    private static int callIndexB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * initKeys sets all three, and decode XORs each with the same 64-bit constant when forming
     * every output char.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    private static final byte[] decodeTable = {};

    private zzeh() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int check = 2 % 2;
        // The parity is computed but not branched on before the casts.
        int next = stateB + 35;
        stateA = next % 128;
        int parity = next % 2;
        zzcq value = (zzcq) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // This must precede the decode calls, since each output char mixes in keyChar, keyInt and
        // keyLong.
        initKeys();
        // Field names are decoded at runtime before each descriptor is built.
        char[] table = {};
        char[] input = {};
        char[] key = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat gives a float whose sign, mapped to -1, 0 or 1 and cast to char, becomes
        // the XOR applied to the first key char.
        char keyXor = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of the uptime is added to the base value before decode adds it to the third
        // table char.
        int tableShift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1413695536;
        Object[] out = new Object[1];
        decode(table, input, key, keyXor, tableShift, out);
        // The decoded name is interned and tagged with a zzay property built from 1, and the next
        // three descriptors follow the same pattern with 2, 3 and 4.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] table2 = {};
        char[] input2 = {};
        char[] key2 = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char keyXor2 = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int tableShift2 = 928690992 - TextUtils.indexOf("", "");
        Object[] out2 = new Object[1];
        decode(table2, input2, key2, keyXor2, tableShift2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        char[] table3 = {};
        char[] input3 = {};
        char[] key3 = {};
        char keyXor3 = (char) Color.red(0);
        int tableShift3 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] out3 = new Object[1];
        decode(table3, input3, key3, keyXor3, tableShift3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        char[] table4 = {};
        char[] input4 = {};
        char[] key4 = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // A packed position's sign, -1, 0 or 1, is subtracted from 48261 to give the XOR for the
        // fourth key.
        char keyXor4 = (char) (48261 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int tableShift4 = ViewConfiguration.getWindowTouchSlop() >> 8;
        Object[] out4 = new Object[1];
        decode(table4, input4, key4, keyXor4, tableShift4, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzay fieldPropertyBuilder4 = new zzay();
        fieldPropertyBuilder4.zza(4);
        builder4.withProperty(fieldPropertyBuilder4.zzb()).build();
        // The counter update is the block's last step and its parity is not read.
        int next = stateC + 59;
        stateD = next % 128;
        int parity = next % 2;
    }

    // Decodes input with the given key and table into out[0].
    private static void decode(char[] table, char[] input, char[] key, char keyXor, int tableShift, Object[] out) {
        try {
            int check = 2 % 2;
            // The state carries index and lastChar, which are read here and passed to the invoked
            // methods; index drives the loop and lastChar feeds the key copy.
            CipherState state = new CipherState();
            int keyLength = key.length;
            // Working on copies means the writes below at the adjusted slots and at index second
            // never change the caller's arrays.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Compound assignment on a char wraps modulo 65536, so a table char of 65535 plus a
            // shift of 1 becomes 0; key needs at least one char and table at least three.
            keyCopy[0] ^= keyXor;
            tableCopy[2] += (char) tableShift;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            state.index = 0;
            // state.index is advanced only at the end of a successful iteration, so every char of
            // input is visited once, in order.
            while (state.index < inputLength) {
                int flow = callIndexB + 59;
                callIndexA = flow % 128;
                int parity = flow % 2;
                Throwable error;
                // Any failing call leaves this labeled block with its Throwable in error, skipping
                // the rest of the step, so the cause can be unwrapped and rethrown below.
                failed: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.get(26177191);
                        if (method == null) {
                            char resolveKey = (char) (3569 - TextUtils.getOffsetBefore("", 0));
                            int resolveOffset = 1229 - MotionEvent.axisFromString("");
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ReflectionCache.resolve(resolveKey, resolveOffset,
                                    25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 331786805,
                                    false, "", new Class[]{Object.class});
                        }
                        // first and second index tableCopy and keyCopy below, so the invoked
                        // methods must return values within those arrays' bounds.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.get(-943171047);
                        if (method2 == null) {
                            char resolveKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            int resolveOffset = Color.rgb(0, 0, 0) + 16780124;
                            int resolveLength = Color.rgb(0, 0, 0) + 16777227;
                            byte start = (byte) 1;
                            byte shift = (byte) (start - 1);
                            method2 = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, -712925557, false,
                                    decodeText(start, shift, (byte) shift), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The index modulo 4 cycles through the first four key chars, so index 5 uses
                    // keyCopy[1]; the key therefore needs at least four chars.
                    int mixedKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixedKey;
                        args[0] = state;
                        Object method = ReflectionCache.get(-283586042);
                        if (method == null) {
                            char resolveKey = (char) (View.MeasureSpec.getMode(0) + 62715);
                            int resolveOffset = 715 - ExpandableListView.getPackedPositionChild(0L);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ReflectionCache.resolve(resolveKey, resolveOffset,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 72,
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Unlike mixedKey, this key char comes from index second rather than from the
                    // cycling position.
                    int mixedKey2 = keyCopy[second] * 32718;
                    char tableChar2 = tableCopy[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixedKey2;
                        Object method = ReflectionCache.get(1975770237);
                        if (method == null) {
                            char resolveKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int resolveOffset = ImageFormat.getBitsPerPixel(0) + 2234;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int resolveLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10;
                            byte start = (byte) 0;
                            byte shift = (byte) start;
                            method = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, 1737103599, false,
                                    decodeText(start, shift, (byte) shift), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Writing back into the copies makes each later char depend on every earlier
                    // step, so the order of iterations matters.
                    tableCopy[second] = charValue;
                    keyCopy[second] = state.lastChar;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // The XOR runs in long, then is cut to int and then char, so only the low 16
                    // bits of each term reach the output.
                    result[position] = (char) (int) (keyCopy[second] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The finished chars become the string that the caller reads from out[0].
            String decoded = new String(result);
            int flow = callIndexA + 5;
            callIndexB = flow % 128;
            if (flow % 2 == 0) {
                throw null;
            }
            out[0] = decoded;
        } catch (Throwable th) {
            // rethrow sends checked Throwables out unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * These three values are XORed with a fixed 64-bit constant in every decode step.
     */
    static void initKeys() {
        keyLong = 6962221957297154129L;
        keyInt = 2131966776;
        keyChar = '\u3b38';
    }

    /**
     * The erased cast rethrows the original Throwable unchanged; the return type only lets callers
     * write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Builds 1 - count * 2 bytes, so any positive count makes a negative size and throws; with
     * count 0, as at both call sites, one byte of value 69 - start * 4 is written and the loop
     * returns before reading the table.
     */
    private static String decodeText(byte start, byte shift, int count) {
        int pos = 3 - shift * 2;
        int length = 1 - count * 2;
        int value = 69 - start * 4;
        byte[] table = decodeTable;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            value += -pos;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            pos++;
            if (++index == length) {
                return new String(result, 0);
            }
            value += -table[pos];
        }
    }

}
