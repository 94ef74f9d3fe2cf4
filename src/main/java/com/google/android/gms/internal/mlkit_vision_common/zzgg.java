/*
 * Builds one shared encoder instance and five field descriptors when the class loads. Each
 * descriptor gets a name produced by decode and a property set with a number from 1 to 5, in
 * declaration order. decode turns three char arrays, a mask and an offset into a string. It steps
 * a CipherState through helper methods fetched by reflection from MethodCache, and buildName
 * supplies the name argument for two of those lookups. initKeys must run before any decode call,
 * and failures inside decode leave through rethrow without a throws clause.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodCache;

final class zzgg implements ObjectEncoder {
    /**
     * One of three static keys folded into every decoded char. initKeys sets them, and decode XORs
     * each with the same 64-bit constant before use.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Delta table for buildName. It is read only when more than one byte is requested.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeRemainder;
    private static int encodeCounter;
    private static int encodeRemainder;
    private static int initCounter;
    private static int initRemainder;
    /**
     * The only instance this class creates, since the constructor is private.
     */
    static final zzgg zza;
    /**
     * Built in the static block. The property values run 1 to 5 from zzb through zzf.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        nameSeed = 194;
        decodeCounter = 0;
        decodeRemainder = 1;
        encodeCounter = 0;
        encodeRemainder = 1;
        initCounter = 0;
        initRemainder = 1;
        // Has to run before the first decode call below, because decode reads keyChar, keyLong and
        // keyInt for every char.
        initKeys();
        zza = new zzgg();
        char[] table1 = {};
        char[] data1 = {};
        char[] key1 = {};
        char mask1 = (char) (android.os.Process.myTid() >> 22);
        float minVolume = AudioTrack.getMinVolume();
        // The ternary is the signum of the minimum volume, so the offset is the constant minus 1,
        // 0 or -1.
        int offset1 = 1516455821 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] out1;
        // decode returns through a one-element array. out1 and result1 are the same array, so
        // result1[0] holds the decoded string afterwards.
        Object[] result1 = out1 = new Object[1];
        decode(table1, data1, key1, mask1, offset1, out1);
        // Interning makes equal names share one String instance.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        // A fresh property object is set with 1, and its zzb() result is attached to the
        // descriptor. The next four blocks repeat this with 2 to 5.
        zzae property1 = new zzae();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();
        char[] table2 = {};
        char[] data2 = {};
        char[] key2 = {};
        char mask2 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Object[] out2;
        Object[] result2 = out2 = new Object[1];
        decode(table2, data2, key2, mask2, resolveSizeAndState, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] table3 = {};
        char[] data3 = {};
        char[] key3 = {};
        char mask3 = (char) Drawable.resolveOpacity(0, 0);
        int offset3 = TextUtils.indexOf("", '0') + 1;
        Object[] out3;
        Object[] result3 = out3 = new Object[1];
        decode(table3, data3, key3, mask3, offset3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        char[] table4 = {};
        char[] data4 = {};
        char[] key4 = {};
        char mask4 = (char) (53837 - Gravity.getAbsoluteGravity(0, 0));
        int offset4 = TextUtils.indexOf("", '0', 0) + 1;
        Object[] out4;
        Object[] result4 = out4 = new Object[1];
        decode(table4, data4, key4, mask4, offset4, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzae property4 = new zzae();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        char[] table5 = {};
        char[] data5 = {};
        char[] key5 = {};
        char mask5 = (char) (View.getDefaultSize(0, 0) + 36691);
        int red = Color.red(0);
        Object[] out5;
        Object[] result5 = out5 = new Object[1];
        decode(table5, data5, key5, mask5, red, out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzae property5 = new zzae();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        int initStep = initCounter + 107;
        initRemainder = initStep % 128;
        int initParity = initStep % 2;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object rawContext) {
        int unused = 2 % 2;
        int step = encodeCounter + 115;
        encodeRemainder = step % 128;
        int parity = step % 2;
        // The casts fail with ClassCastException for any other value or context type.
        zzkp event = (zzkp) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }

    // Reassembles an encoded field name from the given tables and stores it in out[0].
    private static void decode(char[] table, char[] data, char[] key, char mask, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = key.length;
            // decode rewrites these working copies during the loop, so the caller's arrays stay
            // unchanged.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The key needs at least four entries, because position % 4 indexes it below. The
            // table needs at least three, because entry 2 is adjusted on the next line.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            state.position = 0;
            int step = decodeCounter + 11;
            decodeRemainder = step % 128;
            int parity = step % 2;
            // Produces one output char per data char. state.position is the loop index and is also
            // handed to each helper through state.
            while (state.position < dataLength) {
                int loopStep = decodeCounter + 123;
                decodeRemainder = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable error;
                // A reflective failure leaves this block through break failed and reaches the
                // unwrapping code after it. A successful pass ends with continue and skips that
                // code.
                failed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] indexArgs = {state};
                        // The cached Method is tried first. Only on a miss is it resolved, with a
                        // parameter list matching the arguments passed to invoke.
                        Object indexMethod = MethodCache.lookup(26177191);
                        if (indexMethod == null) {
                            char seedChar = (char) (TextUtils.indexOf("", "") + 3569);
                            int seedStart = View.resolveSize(0, 0) + 1230;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            indexMethod = MethodCache.resolve(seedChar, seedStart,
                                    25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 331786805,
                                    false, "", new Class[]{Object.class});
                        }
                        // The boxed Integer result indexes tableCopy. keyIndex from the next call
                        // indexes both keyCopy and tableCopy.
                        tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = MethodCache.lookup(-943171047);
                        if (keyMethod == null) {
                            char seedChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                            int seedStart = 2908 - View.resolveSize(0, 0);
                            int seedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            // buildName is called with length 0 here, so it returns a single char
                            // without reading nameBytes.
                            keyMethod = MethodCache.resolve(seedChar, seedStart, seedLength, -712925557, false,
                                    buildName(first, second, (byte) (second + 1)), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // The key entry chosen by position modulo 4 is multiplied by 32718 and passed
                    // with the current table char to the step helper. state.output is read after
                    // the swap below.
                    int scrambled = keyCopy[state.position % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = (int) tableChar;
                        stepArgs[1] = scrambled;
                        stepArgs[0] = state;
                        Object stepMethod = MethodCache.lookup(-283586042);
                        if (stepMethod == null) {
                            stepMethod = MethodCache.resolve((char) (62715
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    716 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    73 - TextUtils.indexOf("", "", 0, 0), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // The key entry at keyIndex, multiplied by 32718, and the table char go to the
                    // swap helper, whose Character result is unboxed.
                    int mixed = keyCopy[keyIndex] * 32718;
                    char swapChar = tableCopy[tableIndex];
                    char swapped;
                    try {
                        Object[] swapArgs = new Object[2];
                        swapArgs[1] = (int) swapChar;
                        swapArgs[0] = mixed;
                        Object swapMethod = MethodCache.lookup(1975770237);
                        if (swapMethod == null) {
                            char seedChar = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int seedStart = 2234 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int seedLength = -16777205 - Color.rgb(0, 0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            swapMethod = MethodCache.resolve(seedChar, seedStart, seedLength, 1737103599, false,
                                    buildName(first, second, (byte) second), new Class[]{int.class, int.class});
                        }
                        swapped = (Character) ((Method) swapMethod).invoke(null, swapArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // Both write-backs happen before the output char is formed, so the XOR below
                    // uses the updated key entry.
                    tableCopy[keyIndex] = swapped;
                    keyCopy[keyIndex] = state.output;
                    int position = state.position;
                    char dataChar = data[state.position];
                    // The result is the updated key entry XOR the data char XOR each static key
                    // after its XOR with 0x8385aa8c7f133b38L, narrowed to 16 bits.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.position++;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause when one exists surfaces the helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String name = new String(decoded);
            int endStep = decodeRemainder + 91;
            decodeCounter = endStep % 128;
            int endParity = endStep % 2;
            // out[0] is set only after every char is produced. On any failure it stays unset.
            out[0] = name;
        } catch (Throwable thrown) {
            // Lets checked throwables pass without a throws clause on decode.
            throw rethrow(thrown);
        }
    }

    // Sets the keys used by decode.
    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 1324833604;
        keyChar = '\u3b38';
    }

    private zzgg() {}

    /**
     * Emits length * 4 + 1 bytes. The first byte is 69 - base * 4, and each later one adds a delta
     * from nameBytes, starting at index start * 4 + 4. The hibyte-0 String constructor maps each
     * byte to a char from 0 to 255. For example, with length 0 the loop writes one byte and
     * returns at once.
     */
    private static String buildName(byte start, short length, int base) {
        int last = length * 4;
        int value = 69 - base * 4;
        int index = start * 4 + 4;
        byte[] source = nameBytes;
        byte[] result = new byte[last + 1];
        int pos;
        // With no table, the first value becomes index + last and reading starts one entry later.
        if (source == null) {
            int next = index;
            pos = 0;
            next++;
            value = index + last;
            index = next;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            // Returns right after writing index last, so every slot of result is filled.
            if (pos == last) {
                return new String(result, 0);
            }
            pos++;
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    /**
     * T is erased and inferred as RuntimeException at the call site, so any Throwable passes
     * unchanged. The return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
