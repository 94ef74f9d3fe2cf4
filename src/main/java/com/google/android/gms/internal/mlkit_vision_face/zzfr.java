/*
 * Builds the object encoder singleton zza and five FieldDescriptor constants, then encodes zziz
 * values through ObjectEncoderContext. The static initializer loads the key fields, creates the
 * instance, and then builds five descriptors in turn. Each descriptor name comes from a(), which
 * rebuilds a string one character at a time through methods resolved by reflection and a shared
 * CipherState. Each descriptor also gets a property from zzcq, numbered 1 to 5. $$c supplies name
 * strings for two of those reflective lookups, and rethrow$ lets a() pass any throwable out
 * unchanged.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.lookup;

final class zzfr implements ObjectEncoder {
    /**
     * These three fields act as keys inside a(). Each is XORed with the same 64-bit mask before
     * its low bits reach a decoded character.
     */
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    /**
     * Byte table that $$c walks to accumulate its output bytes.
     */
    private static final byte[] $$a = {};
    /**
     * Masked with 5 to give the byte arguments passed to $$c for one method lookup.
     */
    private static final int $$b;
    /**
     * $10 and $11 hand a counter back and forth inside a()'s loop, each step reduced modulo 128.
     */
    private static int $10;
    private static int $11;
    /**
     * Counter fields updated by encode and the static initializer. Each update is kept modulo 128.
     */
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Single shared instance; the constructor is private, so this is the only one.
     */
    static final zzfr zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        $$b = 171;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // This must run before the first a() call, because a() reads d$s33$0, e$s34$0 and c$s35$0
        // while building every descriptor name.
        deleteImagesFromInternalStoragedefault();
        zza = new zzfr();
        char[] data1 = {};
        char[] keys1 = {};
        char[] seed1 = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The sign comparison gives 1 for any non-negative thread time, so the offset comes out
        // the same in normal runs.
        char offset1 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2616);
        int size1 = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] out1;
        Object[] result1 = out1 = new Object[1];
        // a() writes its decoded string into out1[0], and result1 aliases the same array so it can
        // be read below.
        a(data1, keys1, seed1, offset1, size1, out1);
        // The name is interned so that descriptors built from equal names share one String
        // instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result1[0]).intern());
        zzcq property1 = new zzcq();
        property1.zza(1);
        // The property from zzcq is attached before build(), so the finished descriptor carries
        // it. The four blocks below repeat this pattern with the values 2 to 5.
        zzb = builder.withProperty(property1.zzb()).build();
        char[] data2 = {};
        char[] keys2 = {};
        char[] seed2 = {};
        char offset2 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4550);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int size2 = -1334845561 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] out2;
        Object[] result2 = out2 = new Object[1];
        a(data2, keys2, seed2, offset2, size2, out2);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder1.withProperty(property2.zzb()).build();
        char[] data3 = {};
        char[] keys3 = {};
        char[] seed3 = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char offset3 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        int indexOf = TextUtils.indexOf("", "", 0, 0);
        Object[] out3;
        Object[] result3 = out3 = new Object[1];
        a(data3, keys3, seed3, offset3, indexOf, out3);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(3);
        zzd = builder2.withProperty(property3.zzb()).build();
        char[] data4 = {};
        char[] keys4 = {};
        char[] seed4 = {};
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        char offset4 = (char) ((currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) - 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        int size4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1029212914;
        Object[] out4;
        Object[] result4 = out4 = new Object[1];
        a(data4, keys4, seed4, offset4, size4, out4);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzcq property4 = new zzcq();
        property4.zza(4);
        zze = builder3.withProperty(property4.zzb()).build();
        char[] data5 = {};
        char[] keys5 = {};
        char[] seed5 = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char offset5 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 50267);
        int size5 = ViewConfiguration.getTapTimeout() >> 16;
        Object[] out5;
        Object[] result5 = out5 = new Object[1];
        a(data5, keys5, seed5, offset5, size5, out5);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzcq property5 = new zzcq();
        property5.zza(5);
        zzf = builder4.withProperty(property5.zzb()).build();
        // Starting from 1, the counter is 20. That sets deleteImagesFromInternalStoragedefault to
        // 20, and since 20 is even the throw is not reached.
        int counter = JalteZoSDKSecureFileStorageHelper + 19;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    // Casts its arguments and then always throws.
    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // With byteArrayToBitmap at 0 the counter is 39, so
        // deleteDirectoryFromInternalStoragedefault becomes 39.
        int counter = byteArrayToBitmap + 39;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // A wrong argument type fails here with ClassCastException before the throw below.
        zziz event = (zziz) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated character sequence with reflectively resolved helpers and stores the string in result[0].
    private static void a(char[] dataSource, char[] keys, char[] output, char offset, int size, Object[] result) {
        try {
            int i = 2 % 2;
            // One CipherState carries the loop position (volumeEnd) and a value read back after
            // each step (volumeChannel) across all the reflective calls.
            CipherState state = new CipherState();
            int outputLength = output.length;
            char[] outputCopy = new char[outputLength];
            int dataLength = dataSource.length;
            char[] dataCopy = new char[dataLength];
            // Working copies keep the caller's arrays unchanged. Only the first output char and
            // the third data char are then shifted by offset and size.
            System.arraycopy(output, 0, outputCopy, 0, outputLength);
            System.arraycopy(dataSource, 0, dataCopy, 0, dataLength);
            outputCopy[0] ^= offset;
            dataCopy[2] += (char) size;
            int keysLength = keys.length;
            char[] decoded = new char[keysLength];
            // volumeEnd is the loop index, so one character is decoded for each element of keys.
            state.volumeEnd = 0;
            while (state.volumeEnd < keysLength) {
                int counter = $10 + 39;
                $11 = counter % 128;
                int parity = counter % 2;
                Throwable error;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // lookupCached returns a previously resolved Method, or null. On null,
                        // findMethod resolves it from its numeric and string arguments. The
                        // arguments are built from platform calls that return fixed values in
                        // normal runs; for example, Color.argb(0, 0, 0, 0) is 0.
                        Object method = lookup.lookupCached(26177191);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = lookup.findMethod((char) ((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 3568),
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1229,
                                    24 - Color.argb(0, 0, 0, 0), 331786805, false, "", new Class[]{Object.class});
                        }
                        // The first resolved method reads state and returns an index into
                        // dataCopy. The second returns an index into outputCopy.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = lookup.lookupCached(-943171047);
                        if (method2 == null) {
                            char key = (char) View.combineMeasuredStates(0, 0);
                            int position = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2908;
                            int length = 11 - (ViewConfiguration.getTapTimeout() >> 16);
                            byte first = (byte) ($$b & 5);
                            byte second = (byte) (first - 1);
                            method2 = lookup.findMethod(key, position, length, -712925557, false,
                                    $$c(first, second, (byte) second), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // The output slot is chosen cyclically by volumeEnd % 4 and scaled in int
                    // arithmetic before being passed with state.
                    int mixed = outputCopy[state.volumeEnd % 4] * 32718;
                    char dataChar = dataCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) dataChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = lookup.lookupCached(-283586042);
                        if (method == null) {
                            method = lookup.findMethod((char) ((ViewConfiguration.getTapTimeout()
                                    >> 16) + 62715), 716 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    TextUtils.indexOf("", '0') + 74, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // The fourth call returns a Character that replaces dataCopy[secondIndex].
                    // outputCopy[secondIndex] is then refreshed from state.volumeChannel, so later
                    // steps see both updated values.
                    int mixed2 = outputCopy[secondIndex] * 32718;
                    char dataChar2 = dataCopy[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) dataChar2;
                        args[0] = mixed2;
                        Object method = lookup.lookupCached(1975770237);
                        if (method == null) {
                            char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            int position = 2233 - TextUtils.getCapsMode("", 0, 0);
                            int length = 11 - View.MeasureSpec.getMode(0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = lookup.findMethod(key, position, length, 1737103599, false,
                                    $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    dataCopy[secondIndex] = charValue;
                    outputCopy[secondIndex] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char keyChar = keys[state.volumeEnd];
                    // Each decoded character XORs the refreshed output char, the key char and the
                    // three masked static keys. The cast to char keeps only the low 16 bits of the
                    // result.
                    decoded[position] = (char) (int) (outputCopy[secondIndex] ^ keyChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    int counter2 = $11 + 27;
                    $10 = counter2 % 128;
                    int parity2 = counter2 % 2;
                    continue;
                }
                // Unwrap reflection failures to their original cause.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // result[0] receives the string only after every key position has been filled.
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow$ passes checked throwables through without a throws clause. Writing it as
            // throw tells the compiler this path does not continue.
            throw rethrow$(undeclared);
        }
    }

    // Sets the keys used by a(...).
    static void deleteImagesFromInternalStoragedefault() {
        // Reassigns all three keys at once, so a later call overwrites any earlier values.
        d$s33$0 = 8085737938346590414L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u3b38';
    }

    /**
     * Instances come only from zza.
     */
    private zzfr() {}

    // Builds a short string by accumulating values from the $$a byte table.
    private static String $$c(short seed, byte indexSeed, byte lengthSeed) {
        // indexSeed sets the starting position in the table, seed sets the first accumulated
        // value, and lengthSeed sets the output length as 1 - 4 * lengthSeed.
        int tableIndex = 3 - indexSeed * 2;
        int scaled = lengthSeed * 4;
        int value = 69 - seed * 4;
        byte[] table = $$a;
        // lastIndex equals the final array position, so the loop fills bytes[0] through
        // bytes[lastIndex] inclusive.
        byte[] bytes = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int position;
        // If the table is null, the starting value is reset before the loop begins.
        if (table == null) {
            value = lastIndex + tableIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            // Each byte is written before the table is read. For that reason the last byte never
            // consumes a table entry.
            bytes[position] = (byte) value;
            // The String(byte[], int) constructor makes each byte the low half of a char, with 0
            // as the high half.
            if (position == lastIndex) {
                return new String(bytes, 0);
            }
            position++;
            value += table[tableIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so this throws the original object
        // unchanged whatever its type.
        throw (T) thrown;
    }
}
