/*
 * Creates the shared encoder instance and one field descriptor, whose name comes from the private
 * routine a and whose zzae property is 1. Routine a decodes one char per step. Two reflectively
 * resolved methods give indices into a key table and a mix table, two more reflective calls update
 * those tables, and the updated mix entry is xored with the input char and three static masks.
 * deleteImagesFromInternalStoragedefault sets those masks in the static initializer before a runs.
 * Failures from the reflective calls are unwrapped and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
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

import decoder.MethodResolver;
import decoder.StreamState;

final class zzez implements ObjectEncoder {
    /**
     * c$s35$0, d$s33$0 and e$s34$0 are masks that a xors, each with the same long constant, into
     * every output char.
     */
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * The single instance; the constructor is private.
     */
    static final zzez zza;
    private static final FieldDescriptor zzb;

    static {
        $$b = 153;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Sets the three masks, which must happen before the call to a below.
        deleteImagesFromInternalStoragedefault();
        zza = new zzez();

        // The field name is decoded at class load time.
        char[] keyTable = {};
        char[] input = {};
        char[] seedTable = {};
        // combineMeasuredStates(0, 0) is 0, so xoring it into mixTable[0] leaves that entry
        // unchanged.
        char seedMask = (char) View.combineMeasuredStates(0, 0);
        // This value is added to keys[2] as a char, so only its low 16 bits matter.
        int offset = (android.os.Process.myTid() >> 22) + 606967270;
        Object[] out = new Object[1];
        a(keyTable, input, seedTable, seedMask, offset, out);
        // Interned so that equal names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int counter = deleteImagesFromInternalStoragedefault + 81;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 35;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            zzjh message = (zzjh) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        zzjh message = (zzjh) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * Decodes input into a String of the same length in out[0]. keyTable needs at least three
     * entries because keys[2] is adjusted, and seedTable needs at least one because mixTable[0] is
     * adjusted.
     */
    private static void a(char[] keyTable, char[] input, char[] seedTable, char seedMask, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            StreamState state = new StreamState();
            int seedLength = seedTable.length;
            char[] mixTable = new char[seedLength];
            int keyLength = keyTable.length;
            char[] keys = new char[keyLength];
            // a works on copies, so the caller's seed and key tables are not changed.
            System.arraycopy(seedTable, 0, mixTable, 0, seedLength);
            System.arraycopy(keyTable, 0, keys, 0, keyLength);
            mixTable[0] ^= seedMask;
            // Char addition wraps modulo 65536.
            keys[2] += (char) offset;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            state.position = 0;
            int counter = $10 + 119;
            $11 = counter % 128;
            int parity = counter % 2;
            while (state.position < inputLength) {
                int loopCounter = $10 + 123;
                $11 = loopCounter % 128;
                int loopParity = loopCounter % 2;
                Throwable failure;
                l2: {
                    int keyIndex;
                    int mixIndex;
                    try {
                        Object[] args = {state};
                        Object method = MethodResolver.getCached(26177191);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodResolver.resolve((char) ((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3569),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1230,
                                    24 - (KeyEvent.getMaxKeyCode() >> 16), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // keyIndex and mixIndex come from two methods, looked up by id and each
                        // given the state. They must fall within keys and mixTable respectively.
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = MethodResolver.getCached(-943171047);
                        if (method2 == null) {
                            char seed = (char) ExpandableListView.getPackedPositionType(0L);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int resolveOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2907;
                            int size = TextUtils.getCapsMode("", 0, 0) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method2 = MethodResolver.resolve(seed, resolveOffset, size, -712925557, false,
                                    $$c(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class});
                        }
                        mixIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l2;
                    }
                    // The product is an int, not a char: a mix entry of 2 gives 65436. Because the
                    // index is position % 4, inputs of four or more chars need at least four seed
                    // entries.
                    int scaled = mixTable[state.position % 4] * 32718;
                    char tableChar = keys[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaled;
                        args[0] = state;
                        Object method = MethodResolver.getCached(-283586042);
                        if (method == null) {
                            char seed = (char) (62715 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodResolver.resolve(seed,
                                    716 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    73 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l2;
                    }
                    int scaledMix = mixTable[mixIndex] * 32718;
                    char tableChar2 = keys[keyIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scaledMix;
                        Object method = MethodResolver.getCached(1975770237);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char seed = (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int resolveOffset = 2233 - Color.alpha(0);
                            int size = MotionEvent.axisFromString("") + 12;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodResolver.resolve(seed, resolveOffset, size, 1737103599, false,
                                    $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                        }
                        // The returned Character replaces keys[mixIndex], so later steps see the
                        // updated key table.
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l2;
                    }
                    keys[mixIndex] = mixedChar;
                    // mixTable[mixIndex] takes state.current, and that entry is the one combined
                    // with the input char below.
                    mixTable[mixIndex] = state.current;
                    int at = state.position;
                    char encodedChar = input[state.position];
                    // The long and int masks are each xored with the same constant before being
                    // combined. Casting the result to char keeps only the low 16 bits of the whole
                    // xor.
                    decoded[at] = (char) (int) (mixTable[mixIndex] ^ encodedChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    state.position++;
                    continue;
                }
                // Method.invoke wraps a thrown exception in an InvocationTargetException, so the
                // cause is rethrown when present and the failure itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The output always has as many chars as input, one per step.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the three masks that a reads. It is called from the static block before a.
     */
    static void deleteImagesFromInternalStoragedefault() {
        d$s33$0 = -8969575562434364616L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\uc74d';
    }

    private zzez() {}

    /**
     * Builds count * 2 + 1 bytes. The first byte is 69 - valueSeed * 4, and each later byte adds a
     * delta read from $$a, starting at index indexSeed * 3 + 4. With count 0 the result is a
     * single char made from that first value.
     */
    private static String $$c(short count, byte indexSeed, short valueSeed) {
        int length = count * 2 + 1;
        int value = 69 - valueSeed * 4;
        byte[] table = $$a;
        int index = indexSeed * 3 + 4;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            int previous = index;
            index++;
            value = previous + length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            byte delta = table[index];
            index++;
            value += delta;
            pos = next;
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked, so callers can
     * rethrow any Throwable.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
