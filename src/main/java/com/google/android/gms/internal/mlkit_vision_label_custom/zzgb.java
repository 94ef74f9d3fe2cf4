/*
 * Defines an ObjectEncoder for zzjm values, with one shared instance and seven FieldDescriptor
 * constants. Class initialization first sets three key fields through bitmapToByteArray, then
 * builds each descriptor by calling a to produce a field name, interning it, and attaching a
 * property from a new zzco given the numbers 1 through 7 in order. a turns a character array into
 * a string by mixing two working arrays through methods looked up at run time via MethodResolver,
 * and $$c builds the string argument that some of those lookups take. Several static int counters
 * are stepped along the way, and only the static initializer lets one choose a branch.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.VolumeCursor;

final class zzgb implements ObjectEncoder {
    /**
     * Three key values read by a: each is XORed with the same 64-bit constant and folded into
     * every character it produces. bitmapToByteArray assigns them.
     */
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    /**
     * Byte source for $$c, which adds its elements into a running value after each byte it writes.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Counters stepped inside a. $11 receives $10 plus 77 or 13, modulo 128, and $10 itself is not
     * reassigned in this class.
     */
    private static int $10;
    private static int $11;
    /**
     * Counters stepped by encode and the static initializer, each by adding a constant and taking
     * the result modulo 128.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * The one instance. Because the constructor is private, all callers share it.
     */
    static final zzgb zza;
    /**
     * zzb through zzh are built once during class initialization and carry the numbers 1 through 7
     * in declaration order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;

    static {
        $$b = 232;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must run before the first call to a, because a reads the three key fields that this
        // assigns for every character it produces.
        bitmapToByteArray();
        zza = new zzgb();
        char[] table1 = {};
        char[] encoded1 = {};
        char[] state1 = {};
        // Shifting a non-negative int below 65536 right by 16 yields 0, so mask1 is 0 for any such
        // velocity.
        char mask1 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int shift1 = ViewConfiguration.getTouchSlop() >> 8;
        Object[] name1;
        // name1 and nameRef1 alias the same one-slot array, so the string a stores in name1[0] is
        // read back through nameRef1.
        Object[] nameRef1 = name1 = new Object[1];
        a(table1, encoded1, state1, mask1, shift1, name1);
        // Interning makes equal names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) nameRef1[0]).intern());
        zzco property1 = new zzco();
        // The number passed to zza matches the descriptor's position, and what zzb returns is
        // attached as its property. The later blocks repeat this with 2 through 7.
        property1.zza(1);
        zzb = builder.withProperty(property1.zzb()).build();
        char[] table2 = {};
        char[] encoded2 = {};
        char[] state2 = {};
        char mask2 = (char) KeyEvent.normalizeMetaState(0);
        int shift2 = (android.os.Process.myPid() >> 22) + 1364546425;
        Object[] name2;
        Object[] nameRef2 = name2 = new Object[1];
        a(table2, encoded2, state2, mask2, shift2, name2);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) nameRef2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder1.withProperty(property2.zzb()).build();
        char[] table3 = {};
        char[] encoded3 = {};
        char[] state3 = {};
        char mask3 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int shift3 = 1876236002 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] name3;
        Object[] nameRef3 = name3 = new Object[1];
        a(table3, encoded3, state3, mask3, shift3, name3);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) nameRef3[0]).intern());
        zzco property3 = new zzco();
        property3.zza(3);
        zzd = builder2.withProperty(property3.zzb()).build();
        char[] table4 = {};
        char[] encoded4 = {};
        char[] state4 = {};
        char mask4 = (char) (62411 - View.combineMeasuredStates(0, 0));
        int shift4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26155718;
        Object[] name4;
        Object[] nameRef4 = name4 = new Object[1];
        a(table4, encoded4, state4, mask4, shift4, name4);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) nameRef4[0]).intern());
        zzco property4 = new zzco();
        property4.zza(4);
        zze = builder3.withProperty(property4.zzb()).build();
        char[] table5 = {};
        char[] encoded5 = {};
        char[] state5 = {};
        char mask5 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int shift5 = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] name5;
        Object[] nameRef5 = name5 = new Object[1];
        a(table5, encoded5, state5, mask5, shift5, name5);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) nameRef5[0]).intern());
        zzco property5 = new zzco();
        property5.zza(5);
        zzf = builder4.withProperty(property5.zzb()).build();
        char[] table6 = {};
        char[] encoded6 = {};
        char[] state6 = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the CPU time minus 1: a positive time gives 0, zero gives -1, which becomes
        // 0xFFFF as a char, and a negative time gives 0xFFFE.
        char mask6 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        int shift6 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1677844439;
        Object[] name6;
        Object[] nameRef6 = name6 = new Object[1];
        a(table6, encoded6, state6, mask6, shift6, name6);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) nameRef6[0]).intern());
        zzco property6 = new zzco();
        property6.zza(6);
        zzg = builder5.withProperty(property6.zzb()).build();
        char[] table7 = {};
        char[] encoded7 = {};
        char[] state7 = {};
        // '0' is not found by indexOf, which then returns -1, so mask7 is 54718.
        char mask7 = (char) (54717 - TextUtils.indexOf("", '0', 0));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Positive friction subtracts 1, giving -1879400894. Zero friction leaves the value at
        // -1879400893.
        int shift7 = -1879400893 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] name7;
        Object[] nameRef7 = name7 = new Object[1];
        a(table7, encoded7, state7, mask7, shift7, name7);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) nameRef7[0]).intern());
        zzco property7 = new zzco();
        property7.zza(7);
        zzh = builder6.withProperty(property7.zzb()).build();
        // deleteImagesFromInternalStoragedefault is 1 at this point, so counter is 94.
        // byteArrayToBitmap becomes 94, and 94 % 2 is 0, so the branch below is skipped during
        // initialization.
        int counter = deleteImagesFromInternalStoragedefault + 93;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        // With deleteDirectoryFromInternalStoragedefault still 0, counter is 69,
        // JalteZoSDKSecureFileStorageHelper becomes 69 and parity is 1. Parity is not read
        // afterwards.
        int counter = deleteDirectoryFromInternalStoragedefault + 69;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        // These casts throw ClassCastException unless value is a zzjm and context is an
        // ObjectEncoderContext.
        zzjm customModelInfo = (zzjm) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string and stores it in result[0]; the helper steps are resolved reflectively.
    private static void a(char[] table, char[] encoded, char[] state, char stateMask, int tableShift, Object[] result) {
        try {
            int unused = 2 % 2;
            // cursor holds the loop position in volumeEnd and is the object passed to the resolved
            // index and update methods. Its volumeChannel is read after they run.
            VolumeCursor cursor = new VolumeCursor();
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Working on copies leaves the caller's table and state arrays unchanged while slots
            // are overwritten below.
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // state needs at least one slot and table at least three, or these lines throw
            // ArrayIndexOutOfBoundsException.
            stateCopy[0] ^= stateMask;
            tableCopy[2] += (char) tableShift;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            cursor.volumeEnd = 0;
            // One pass per encoded character, filling decoded at the same position, so zero-length
            // input skips the loop entirely.
            while (cursor.volumeEnd < encodedLength) {
                // Since $10 stays 0, $11 becomes 77 here. The parity is not used.
                int counter = $10 + 77;
                $11 = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                // Any Throwable from a reflective step leaves this labeled block with failure set
                // and goes to the unwrapping code that follows it.
                step: {
                    int tableIndex;
                    int stateIndex;
                    try {
                        Object[] args = {cursor};
                        // Each step first asks for a cached Method by its id. The resolveMethod
                        // arguments, including the platform calls, are computed only when
                        // findCachedMethod returns null.
                        Object method = MethodResolver.findCachedMethod(26177191);
                        if (method == null) {
                            char resolveKey = (char) (3569 - (ViewConfiguration.getScrollBarSize() >> 8));
                            int resolveOffset = 1230 - Color.green(0);
                            float length = PointF.length(0.0F, 0.0F);
                            method = MethodResolver.resolveMethod(resolveKey, resolveOffset,
                                    24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cursor};
                        Object method2 = MethodResolver.findCachedMethod(-943171047);
                        if (method2 == null) {
                            char resolveKey = (char) View.MeasureSpec.getMode(0);
                            float length = PointF.length(0.0F, 0.0F);
                            int resolveOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2908;
                            int resolveLength = View.resolveSize(0, 0) + 11;
                            byte seed = (byte) 0;
                            byte start = (byte) seed;
                            // With seed, start and count all 0, $$c writes one byte and returns on
                            // its first pass, so the name argument is one character long.
                            method2 = MethodResolver.resolveMethod(resolveKey, resolveOffset, resolveLength, -712925557, false,
                                    $$c(seed, start, (byte) start), new Class[]{Object.class});
                        }
                        stateIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // State is indexed by position modulo 4, so it must have at least four slots
                    // once the loop runs. The largest product, 65535 * 32718 = 2144174130, still
                    // fits in an int.
                    int scaledState = stateCopy[cursor.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledState;
                        args[0] = cursor;
                        Object method = MethodResolver.findCachedMethod(-283586042);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodResolver.resolveMethod((char) ((complexToFraction > 0.0F
                                    ? 1 : complexToFraction == 0.0F ? 0 : -1) + 62715),
                                    716 - View.combineMeasuredStates(0, 0),
                                    73 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The scaled state here comes from the slot at stateIndex, while the table
                    // char is again read at tableIndex.
                    int scaledIndexedState = stateCopy[stateIndex] * 32718;
                    char indexedTableChar = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) indexedTableChar;
                        args[0] = scaledIndexedState;
                        Object method = MethodResolver.findCachedMethod(1975770237);
                        if (method == null) {
                            char resolveKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            int resolveOffset = 2233 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int resolveLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11;
                            byte seed = (byte) 1;
                            byte start = (byte) (seed - 1);
                            method = MethodResolver.resolveMethod(resolveKey, resolveOffset, resolveLength, 1737103599, false,
                                    $$c(seed, start, (byte) start), new Class[]{int.class, int.class});
                        }
                        // The Character result is written back into tableCopy at stateIndex, so
                        // later iterations read the updated table.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    tableCopy[stateIndex] = charValue;
                    // volumeChannel is taken from cursor after the three calls that received it,
                    // and it becomes the state slot used for this character.
                    stateCopy[stateIndex] = cursor.volumeChannel;
                    int position = cursor.volumeEnd;
                    char encodedChar = encoded[cursor.volumeEnd];
                    // Each output char is the updated state slot XOR the input char XOR the three
                    // key fields. Each key is first XORed with the same constant and narrowed by
                    // its cast, and the final char cast keeps the low 16 bits.
                    decoded[position] = (char) (int) (stateCopy[stateIndex] ^ encodedChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    cursor.volumeEnd++;
                    int nextCounter = $10 + 13;
                    $11 = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present. Otherwise the
                // throwable itself is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow$ throws the throwable itself, so checked ones leave a without a throws
            // clause, and the outer throw is never reached.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Assigns the three keys read by a. The static initializer calls it before any field name is
     * produced.
     */
    static void bitmapToByteArray() {
        d$s33$0 = -8969575562434364616L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u9c9a';
    }

    private zzgb() {}

    /**
     * Starts the value at seed * 4 + 65 and writes 1 - 4 * count bytes. After each byte it adds
     * the next element of $$a, beginning at index 4 - 2 * start.
     */
    private static String $$c(byte seed, short start, int count) {
        int scaledCount = count * 4;
        int value = seed * 4 + 65;
        byte[] data = $$a;
        int index = 3 - start * 2;
        // With count 0 the array has one slot and last is 0, so the loop returns right after
        // writing that slot.
        byte[] out = new byte[1 - scaledCount];
        int last = 0 - scaledCount;
        int position = -1;
        if (data == null) {
            value = last + index;
            position = -1;
        }
        while (true) {
            index++;
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // to the char with the same unsigned value.
                return new String(out, 0);
            }
            value += data[index];
        }
    }

    /**
     * The cast to T is erased, so the throwable is thrown as it is, checked or not. The
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
