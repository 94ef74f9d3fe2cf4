/*
 * Builds five Firebase FieldDescriptors when the class loads and holds one shared encoder instance
 * in zza. Each descriptor's name is a String that the helper a builds from three char arrays, a
 * mask and an offset, and each carries the property that zzbx yields after zza is given the
 * numbers 1 to 5 in turn. Before any of this, the static block calls
 * JalteZoSDKSecureFileStorageHelper(), which sets the three fields that a XORs into every output
 * character. Inside a, a CipherState cursor walks the input while helper methods, looked up in
 * MethodCache by integer id, are invoked reflectively, and $$c builds the name argument for some
 * of those lookups.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodCache;

final class zzjc implements ObjectEncoder {
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    static final zzjc zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        // Counter fields start at fixed values; the code below only ever reduces them with % 128,
        // so they stay in 0..127.
        $$b = 9;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must run before the first call to a, because a reads d$s33$0, e$s34$0 and c$s35$0 for
        // every character it produces.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzjc();
        char[] table = {};
        char[] input = {};
        char[] state = {};
        // The mask and offset come from library calls with fixed inputs, for example Color.argb(0,
        // 0, 0, 0) returns 0, so the offset equals the literal on that line.
        char mask = (char) TextUtils.indexOf("", "", 0);
        int offset = -1298515893 - Color.argb(0, 0, 0, 0);
        Object[] result = new Object[1];
        a(table, input, state, mask, offset, result);
        // result[0] holds the String that a stored; interning lets equal names share one instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzbx property = new zzbx();
        property.zza(1);
        // Descriptors are numbered in order, and zzb through zzf receive the values 1 to 5 passed
        // to zza.
        zzb = builder.withProperty(property.zzb()).build();
        char[] table2 = {};
        char[] input2 = {};
        char[] state2 = {};
        // TextUtils.indexOf returns -1 when '0' is not found in the empty range, so adding 1 gives
        // a mask of 0.
        char mask2 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        int offset2 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] result2 = new Object[1];
        a(table2, input2, state2, mask2, offset2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] table3 = {};
        char[] input3 = {};
        char[] state3 = {};
        char mask3 = (char) (TextUtils.lastIndexOf("", '0') + 1);
        int offset3 = -1 - android.os.Process.getGidForName("");
        Object[] result3 = new Object[1];
        a(table3, input3, state3, mask3, offset3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzbx property3 = new zzbx();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        char[] table4 = {};
        char[] input4 = {};
        char[] state4 = {};
        char mask4 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 58883);
        int offset4 = Drawable.resolveOpacity(0, 0);
        Object[] result4 = new Object[1];
        a(table4, input4, state4, mask4, offset4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzbx property4 = new zzbx();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        char[] table5 = {};
        char[] input5 = {};
        char[] state5 = {};
        char mask5 = (char) (1489 - (ViewConfiguration.getTouchSlop() >> 8));
        int offset5 = android.os.Process.getGidForName("") + 1;
        Object[] result5 = new Object[1];
        a(table5, input5, state5, mask5, offset5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzbx property5 = new zzbx();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        // byteArrayToBitmap is still 1 here, so counter is 36, which is even, and the branch below
        // is not taken on class load.
        int counter = byteArrayToBitmap + 35;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        // bitmapToByteArray is 0 and nothing shown changes it, so counter is 1 and the even branch
        // is skipped.
        int counter = bitmapToByteArray + 1;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 == 0) {
            zznd message = (zznd) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zznd message = (zznd) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
    private static void a(char[] table, char[] input, char[] state, char stateMask, int tableOffset, Object[] out) {
        // The whole body is wrapped so that any Throwable, including checked ones from reflection,
        // leaves through rethrow$ with its original type.
        try {
            int ignored = 2 % 2;
            CipherState cursor = new CipherState();
            // Works on copies of state and table, so the caller's arrays are not modified; the
            // loop below writes only into the copies.
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Requires state to have at least one entry and table at least three, since indexes 0
            // and 2 are written.
            stateCopy[0] ^= stateMask;
            tableCopy[2] += (char) tableOffset;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            // The cursor object carries the loop position and is passed to the reflective helpers,
            // so they can read the same index the loop uses.
            cursor.index = 0;
            while (cursor.index < inputLength) {
                // The counter is stored back modulo 128, so $10 stays in 0..127.
                int counter = $11 + 25;
                $10 = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                // Any reflective step that fails stores its Throwable and breaks out of this
                // block, reaching the rethrow code after it.
                failed: {
                    int tableIndex;
                    int stateIndex;
                    try {
                        Object[] args = {cursor};
                        // MethodCache.get returns a cached object for the id or null; on null,
                        // MethodCache.load is called with a char key, two ints, the id, a flag, a
                        // name and the parameter types, and the result is used as a Method.
                        Object method = MethodCache.get(26177191);
                        if (method == null) {
                            char key = (char) (Color.rgb(0, 0, 0) + 16780785);
                            // Each sign expression yields -1, 0 or 1, so the offset lies in
                            // 1228..1230; TypedValue.complexToFloat(0) is 0.0, so the count is 24.
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = MethodCache.load(key,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1229,
                                    24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 331786805,
                                    false, "", new Class[]{Object.class});
                        }
                        // Invoking with a null receiver calls a static method; the Integer result
                        // is used as an index into tableCopy and must be within its bounds.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cursor};
                        Object method2 = MethodCache.get(-943171047);
                        if (method2 == null) {
                            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int offset = 2908 - TextUtils.getTrimmedLength("");
                            int count = 11 - TextUtils.getOffsetBefore("", 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method2 = MethodCache.load(key, offset, count, -712925557, false,
                                    $$c(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class});
                        }
                        // The second result indexes both stateCopy and tableCopy, so it must be
                        // valid for both.
                        stateIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // cursor.index % 4 cycles through 0..3, so this read requires stateCopy to
                    // have at least four entries; the product is an int, for example 2 * 32718 =
                    // 65436.
                    int product = stateCopy[cursor.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = product;
                        args[0] = cursor;
                        Object method = MethodCache.get(-283586042);
                        if (method == null) {
                            method = MethodCache.load((char) (62715 - Color.blue(0)),
                                    716 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    73 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int product2 = stateCopy[stateIndex] * 32718;
                    char tableChar2 = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = product2;
                        // This helper combines the second product with the table char and returns
                        // a Character, which then replaces tableCopy[stateIndex].
                        Object method = MethodCache.get(1975770237);
                        if (method == null) {
                            char key = (char) TextUtils.indexOf("", "");
                            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2233;
                            int count = Color.green(0) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.load(key, offset, count, 1737103599, false,
                                    $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    tableCopy[stateIndex] = mixed;
                    stateCopy[stateIndex] = cursor.current;
                    int position = cursor.index;
                    char inputChar = input[cursor.index];
                    // The three static fields are each XORed with the same 64-bit literal and
                    // narrowed; they do not change after initialization, so that term is the same
                    // for every character, and the final cast keeps only the low 16 bits.
                    decoded[position] = (char) (int) (stateCopy[stateIndex] ^ inputChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    cursor.index++;
                    continue;
                }
                // Method.invoke wraps exceptions thrown inside the target in
                // InvocationTargetException, so the cause is rethrown when present and the wrapper
                // only when there is none.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String s = new String(decoded);
            int counter = $10 + 83;
            $11 = counter % 128;
            int parity = counter % 2;
            out[0] = s;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; the throw of its result only lets the catch block
            // end without a return value.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the fixed values that a mixes into every output character; nothing else shown writes
     * these fields.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        d$s33$0 = -8969575562434364616L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\ua3aa';
    }

    /**
     * A private constructor leaves zza as the only instance.
     */
    private zzjc() {}

    // Builds a short string from the bytes of $$a.
    private static String $$c(byte lengthSeed, int offsetSeed, int valueSeed) {
        // value starts at 69 - 4 * valueSeed, the output holds lengthSeed * 4 + 1 bytes, and
        // reading of $$a starts at offsetSeed * 4 + 4.
        int value = 69 - valueSeed * 4;
        int last = lengthSeed * 4;
        byte[] source = $$a;
        int pos = offsetSeed * 4 + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            int previous = pos;
            pos++;
            value = last + previous;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass writes the current value and stops after writing index last; otherwise it adds
        // the next byte of $$a. With lengthSeed 0, last is 0, so one byte is written and $$a is
        // never read.
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // This String constructor sets each char's high byte to 0, so each byte becomes a
                // char in 0..255.
                return new String(bytes, 0);
            }
            byte delta = source[pos];
            pos++;
            value += delta;
            index = next;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it, and the
     * exception keeps its real type for callers.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
