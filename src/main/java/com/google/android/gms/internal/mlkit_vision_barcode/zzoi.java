/*
 * Registers a singleton encoder and builds two field descriptors, tagged with properties 1 and 2,
 * whose names come from the decoder a(). The initializer assigns the counters and calls
 * byteArrayToBitmap() to set three keys before either decode. a() copies two char tables, perturbs
 * them with the char and int arguments, then produces one output char per entry of cs1. For each
 * output char, resolved helpers read the shared CharDecodeState to pick table indices and mix a
 * char, the working tables are updated, and the result is XORed with the keys. $$c builds the name
 * arguments passed when a helper has to be resolved.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CharDecodeState;
import guard.MethodCache;

final class zzoi implements ObjectEncoder {
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzoi zza;

    static {
        // The counters are assigned here, before byteArrayToBitmap() and a() run, so the decoders
        // read these starting values.
        $$b = 52;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // The keys d$s33$0, e$s34$0 and c$s35$0 must be set before a() uses them to mask each
        // output char.
        byteArrayToBitmap();
        zza = new zzoi();
        char[] cs = {};
        char[] cs1 = {};
        char[] cs2 = {};
        char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // i is -1676177485 plus the sign (-1, 0 or 1) of the packed child position.
        int i = -1676177485 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] os;
        Object[] os1 = os = new Object[1];
        // os1 aliases os, so the String that a() stores in os[0] is read back through os1.
        a(cs, cs1, cs2, c, i, os);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os1[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        char[] cs3 = {};
        char[] cs4 = {};
        char[] cs5 = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // c1 is the sign of the maximum volume minus one, narrowed to char. A negative sign would
        // give -2, which wraps to 0xFFFE.
        char c1 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        int i1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 109139937;
        Object[] os2;
        Object[] os3 = os2 = new Object[1];
        a(cs3, cs4, cs5, c1, i1, os2);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) os3[0]).intern());
        zzfa property1 = new zzfa();
        // The second descriptor carries the property built by zzfa with the value 2.
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        // bitmapToByteArray is 0, so i2 is 43 and deleteDirectoryFromInternalStoragedefault
        // becomes 43. The parity in i3 is not used.
        int i2 = bitmapToByteArray + 43;
        deleteDirectoryFromInternalStoragedefault = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void encode(Object o1, Object o2) {
        int i = 2 % 2;
        // byteArrayToBitmap starts at 1, so i1 is 2 and the even path runs. Both paths cast o1 to
        // zzuw and o2 to the encoder context first.
        int i1 = byteArrayToBitmap + 1;
        deleteImagesFromInternalStoragedefault = i1 % 128;
        if (i1 % 2 != 0) {
            zzuw value = (zzuw) o1;
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            int i2 = 97 / 0;
            throw null;
        }
        zzuw value = (zzuw) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes the given character tables with the key and stores the resulting string in os[0].
    private static void a(char[] cs, char[] cs1, char[] cs2, char c, int i, Object[] os) {
        // Any throwable, including one unwrapped from a reflective call, leaves through rethrow$
        // as an unchecked throw.
        try {
            int i1 = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            int length = cs2.length;
            // The work is done on fresh copies, so the caller's cs and cs2 arrays are not
            // modified.
            char[] cs3 = new char[length];
            int length1 = cs.length;
            char[] cs4 = new char[length1];
            System.arraycopy(cs2, 0, cs3, 0, length);
            System.arraycopy(cs, 0, cs4, 0, length1);
            // These two writes need cs2 to have at least one entry and cs to have at least three,
            // or an ArrayIndexOutOfBoundsException is raised. Only the low 16 bits of i are added
            // to cs4[2].
            cs3[0] ^= c;
            cs4[2] += (char) i;
            int length2 = cs1.length;
            char[] cs5 = new char[length2];
            state.index = 0;
            int i2 = $10 + 77;
            $11 = i2 % 128;
            int i3 = i2 % 2;
            // The length of cs1 sets the output length, with one iteration per output char.
            while (state.index < length2) {
                int i4 = $10 + 33;
                $11 = i4 % 128;
                int i5 = i4 % 2;
                Throwable failure;
                l2: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.get(26177191);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodCache.resolve((char) ((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 3568), Color.alpha(0) + 1230,
                                    24 - (ViewConfiguration.getEdgeSlop() >> 16), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // Two indices come from helpers that read the state. intValue indexes cs4,
                        // and intValue1 indexes both cs3 and cs4, so each must be within those
                        // tables.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                        Object[] args1 = {state};
                        Object method1 = MethodCache.get(-943171047);
                        if (method1 == null) {
                            char c1 = (char) KeyEvent.keyCodeFromString("");
                            int i6 = (ViewConfiguration.getPressedStateDuration() >> 16) + 2908;
                            int i7 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method1 = MethodCache.resolve(c1, i6, i7, -712925557, false,
                                    $$c(b, b1, (byte) b1), new Class[]{Object.class});
                        }
                        intValue1 = (Integer) ((Method) method1).invoke(null, args1);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l2;
                    }
                    // state.index % 4 cycles through the first four entries of cs3. Once the index
                    // reaches 3, cs3 needs at least four entries. Each entry is scaled by 32718.
                    int i6 = cs3[state.index % 4] * 32718;
                    char c1 = cs4[intValue];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) c1;
                        args[1] = i6;
                        args[0] = state;
                        Object method = MethodCache.get(-283586042);
                        if (method == null) {
                            char c2 = (char) (62715 - KeyEvent.normalizeMetaState(0));
                            float length3 = PointF.length(0.0F, 0.0F);
                            method = MethodCache.resolve(c2,
                                    716 - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1), View.resolveSize(0, 0) + 73,
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l2;
                    }
                    int i7 = cs3[intValue1] * 32718;
                    char c2 = cs4[intValue];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = i7;
                        Object method = MethodCache.get(1975770237);
                        if (method == null) {
                            char c3 = (char) (-1 - TextUtils.indexOf("", '0'));
                            int i8 = 2233 - ExpandableListView.getPackedPositionType(0L);
                            int i9 = 11 - TextUtils.indexOf("", "", 0);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            method = MethodCache.resolve(c3, i8, i9, 1737103599, false,
                                    $$c(b, b1, (byte) b1), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l2;
                    }
                    // Both tables are written back before the next iteration. cs3[intValue1] is
                    // replaced by state.current before it is read on the next line but one, so
                    // that read sees the new value.
                    cs4[intValue1] = charValue;
                    cs3[intValue1] = state.current;
                    int index = state.index;
                    char c3 = cs1[state.index];
                    // The output char is the updated cs3 entry XOR the input char XOR the three
                    // masked keys. Only the low 16 bits survive the final cast.
                    long l = cs3[intValue1] ^ c3 ^ (d$s33$0 ^ 0x8385aa8c7f133b38L);
                    cs5[index] = (char) (int) ((int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ l
                            ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    // This is the only increment of state.index in the loop. Without it the loop
                    // would not end.
                    state.index++;
                    continue;
                }
                // As with other reflective failures, the cause of an InvocationTargetException is
                // rethrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result string is built from every slot of cs5. For an empty cs1 the loop is
            // skipped and the string has no chars.
            os[0] = new String(cs5);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the three masking keys that a() reads. It is called once from the static initializer
     * before any decode.
     */
    static void byteArrayToBitmap() {
        d$s33$0 = -1016953503690387425L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u3b38';
    }

    private zzoi() {
    }

    // Builds a string from the $$a byte table.
    private static String $$c(int i, byte b, byte b1) {
        // The output has b * 3 + 1 bytes. The first byte is i * 4 + 65, and each later byte
        // subtracts the next $$a entry, reading from index 4 - b1 * 3 onward.
        int i1 = i * 4 + 65;
        int i2 = 4 - b1 * 3;
        int i3 = b * 3;
        byte[] bs = $$a;
        byte[] bs1 = new byte[i3 + 1];
        int i4;
        // When the table is null, the start index moves up by one and the first value becomes i3
        // minus the computed start.
        if (bs == null) {
            i2++;
            i1 = -i1 + i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i1;
            int i5 = i4 + 1;
            // The loop writes a byte before it checks the count, so exactly i3 + 1 bytes are
            // filled before returning.
            if (i4 == i3) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char whose upper
                // 8 bits are zero.
                return new String(bs1, 0);
            }
            byte b2 = bs[i2];
            i2++;
            i1 = -b2 + i1;
            i4 = i5;
        }
    }

    /**
     * The unchecked cast to T is erased, so any throwable is rethrown without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
