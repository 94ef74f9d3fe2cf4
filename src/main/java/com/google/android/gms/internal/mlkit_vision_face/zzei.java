/*
 * Encodes a metrics object into three tagged fields for the Firebase encoders framework. The
 * static initializer must run first: it sets the three key fields, builds the shared instance, and
 * then builds three field descriptors. Each descriptor's name comes from the reflective character
 * decoder `a`, and `zzcq` gives it tag 1, 2 or 3. `encode` then writes three getter results of the
 * `zzdn` value under those descriptors. The static counters are rewritten modulo 128 on each pass,
 * and their parity decides whether a `throw null` branch runs.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setVolumeTo;

final class zzei implements ObjectEncoder {
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Single shared encoder; the constructor is private, so callers must use this instance.
     */
    static final zzei zza;
    /**
     * This descriptor and the next two are built once in the static block with tags 1, 2 and 3,
     * and `encode` only reads them afterwards.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $$b = 122;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must come before the first call to `a`, because `a` XORs every output character with
        // `d$s33$0`, `e$s34$0` and `c$s35$0`, which are still zero until this call sets them.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzei();

        char[] tableSource1 = {};
        char[] input1 = {};
        char[] stateSource1 = {};
        char stateMask1 = (char) TextUtils.getOffsetAfter("", 0);
        int tableOffset1 = 101810284 - ExpandableListView.getPackedPositionType(0L);
        Object[] decoded1 = new Object[1];
        // `a` returns nothing and stores its string in `decoded1[0]`; `intern` then yields the
        // canonical instance used as the descriptor name.
        a(tableSource1, input1, stateSource1, stateMask1, tableOffset1, decoded1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
        zzcq property1 = new zzcq();
        // The tag number is set on the `zzcq` builder, and `zzb()` produces the property that
        // `withProperty` attaches to the descriptor.
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();

        char[] tableSource2 = {};
        char[] input2 = {};
        char[] stateSource2 = {};
        char stateMask2 = (char) Color.blue(0);
        int tableOffset2 = TextUtils.getTrimmedLength("");
        Object[] decoded2 = new Object[1];
        a(tableSource2, input2, stateSource2, stateMask2, tableOffset2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        char[] tableSource3 = {};
        char[] input3 = {};
        char[] stateSource3 = {};
        char stateMask3 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int tableOffset3 = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] decoded3 = new Object[1];
        a(tableSource3, input3, stateSource3, stateMask3, tableOffset3, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        // `deleteImagesFromInternalStoragedefault` is 0 here, so counter is 91, which is odd, and
        // the throw below is not reached; 91 % 128 stores 91.
        int counter = deleteImagesFromInternalStoragedefault + 91;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoder) throws IOException {
        int zero = 2 % 2;
        int counter = bitmapToByteArray + 121;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        // Both casts throw `ClassCastException` if the framework passes any other types.
        zzdn metrics = (zzdn) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoder;
        // Getter order does not follow descriptor order: `zza()` goes to tag 1, `zzc()` to tag 2
        // and `zzb()` to tag 3.
        objectEncoderContext.add(zzb, metrics.zza());
        objectEncoderContext.add(zzc, metrics.zzc());
        objectEncoderContext.add(zzd, metrics.zzb());
        // `bitmapToByteArray` is only ever assigned 1 in this class, so `counter2` is always 26,
        // which is even, and the throw is never reached.
        int counter2 = bitmapToByteArray + 25;
        JalteZoSDKSecureFileStorageHelper = counter2 % 128;
        if (counter2 % 2 != 0) {
            throw null;
        }
    }

    // Decodes the obfuscated characters of input and stores the resulting string in out[0].
    private static void a(char[] tableSource, char[] input, char[] stateSource, char stateMask, int tableOffset, Object[] out) {
        try {
            int zero = 2 % 2;
            // The cursor carries the loop position in `volumeEnd` and a value read back from
            // `volumeChannel`, and it is passed to the reflective helpers, which may change it.
            setVolumeTo cursor = new setVolumeTo();
            int stateLength = stateSource.length;
            char[] state = new char[stateLength];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            // The caller's arrays are copied, so the masking and table updates below touch only
            // these local copies.
            System.arraycopy(stateSource, 0, state, 0, stateLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            state[0] ^= stateMask;
            table[2] += (char) tableOffset;
            int outputLength = input.length;
            char[] output = new char[outputLength];
            cursor.volumeEnd = 0;
            // `$10` is only set in this method, always as odd `$11` + 113, so it stays even and
            // `$11` stays odd; this parity decides the check after the loop.
            int counter = $11 + 113;
            $10 = counter % 128;
            int parity = counter % 2;
            while (cursor.volumeEnd < outputLength) {
                int tableIndex;
                int stateIndex;
                try {
                    Object[] firstArgs = {cursor};
                    // Each helper method is looked up by a numeric id. On a miss it is resolved
                    // through `deleteImagesFromInternalStoragedefault` and then invoked statically
                    // with the cursor; its Integer result becomes `tableIndex`.
                    Object firstMethod = onItemLoaded.bitmapToByteArray(26177191);
                    if (firstMethod == null) {
                        char c1 = (char) (3569 - TextUtils.getOffsetAfter("", 0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        firstMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(c1,
                                1231 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                331786805, false, "", new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);

                    Object[] secondArgs = {cursor};
                    Object secondMethod = onItemLoaded.bitmapToByteArray(-943171047);
                    if (secondMethod == null) {
                        char c1 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int c2 = 2908 - KeyEvent.getDeadChar(0, 0);
                        int c3 = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte b2 = (byte) 0;
                        byte b3 = (byte) (b2 - 1);
                        secondMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, c2, c3, -712925557, false,
                                $$c(b2, b3, (byte) -b3), new Class[]{Object.class});
                    }
                    stateIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The modulo cycles through `state[0]` to `state[3]`, so any non-empty input needs
                // at least four state entries; for example, position 5 reads `state[1]`.
                int scaledState = state[cursor.volumeEnd % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] thirdArgs = new Object[3];
                    thirdArgs[2] = (int) tableChar;
                    thirdArgs[1] = scaledState;
                    thirdArgs[0] = cursor;
                    Object thirdMethod = onItemLoaded.bitmapToByteArray(-283586042);
                    if (thirdMethod == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        thirdMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (62716
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                716 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                72 - TextUtils.indexOf("", '0'), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) thirdMethod).invoke(null, thirdArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int scaledNextState = state[stateIndex] * 32718;
                // Nothing writes to the local `table` between the two reads, so this yields the
                // same character as `tableChar`.
                char nextTableChar = table[tableIndex];
                char mixedChar;
                try {
                    Object[] fourthArgs = new Object[2];
                    fourthArgs[1] = (int) nextTableChar;
                    fourthArgs[0] = scaledNextState;
                    Object fourthMethod = onItemLoaded.bitmapToByteArray(1975770237);
                    if (fourthMethod == null) {
                        char c1 = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        int c2 = 2233 - TextUtils.getOffsetBefore("", 0);
                        int c3 = 11 - Color.red(0);
                        byte b2 = (byte) 0;
                        byte b3 = (byte) (b2 - 1);
                        fourthMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, c2, c3, 1737103599, false,
                                $$c(b2, b3, (byte) (b3 + 1)), new Class[]{int.class, int.class});
                    }
                    mixedChar = (Character) ((Method) fourthMethod).invoke(null, fourthArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Writing the mixed character and the cursor's `volumeChannel` back into the
                // tables makes each later character depend on the earlier ones.
                table[stateIndex] = mixedChar;
                state[stateIndex] = cursor.volumeChannel;
                int position = cursor.volumeEnd;
                char inputChar = input[cursor.volumeEnd];
                // The XOR of the state entry, the input character and the three masked keys is cut
                // to its low 16 bits by the `char` cast.
                output[position] = (char) (int) (state[stateIndex] ^ inputChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                        ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                cursor.volumeEnd++;
                int loopCounter = $10 + 41;
                $11 = loopCounter % 128;
                int loopParity = loopCounter % 2;
            }
            String decoded = new String(output);
            int endCounter = $10 + 117;
            $11 = endCounter % 128;
            // `$10` is always even here, so `endCounter` is odd and this branch never runs.
            if (endCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The result is stored only after the whole loop has finished, so a failure leaves
            // `out[0]` unchanged.
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Passes any `Throwable`, checked ones included, out of a method that declares none.
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the three key values that `a` mixes into every decoded character.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        d$s33$0 = -5458956213832307576L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u3b38';
    }

    private zzei() {}

    // Builds a short string from the bytes of $$a.
    private static String $$c(byte lengthBase, byte indexBase, int valueBase) {
        // The result holds `lengthBase` * 4 + 1 bytes. With `lengthBase` 0, as in both calls from
        // `a`, only the first byte (69 - `valueBase` * 4) is written and `$$a` is never read.
        int lastIndex = lengthBase * 4;
        byte[] source = $$a;
        int sourceIndex = indexBase + 4;
        int value = 69 - valueBase * 4;
        byte[] result = new byte[lastIndex + 1];
        int resultIndex;
        if (source == null) {
            resultIndex = 0;
            value = -sourceIndex + lastIndex;
        } else {
            resultIndex = 0;
        }
        while (true) {
            // `sourceIndex` is advanced before any read, so the first byte taken from `source` is
            // at `indexBase` + 5.
            sourceIndex++;
            result[resultIndex] = (byte) value;
            int nextIndex = resultIndex + 1;
            if (resultIndex == lastIndex) {
                // This deprecated `String(byte[], hibyte)` constructor maps each byte b to the
                // char (0 << 8) | (b & 0xff), giving one char per byte in the range 0 to 255.
                return new String(result, 0);
            }
            byte delta = source[sourceIndex];
            resultIndex = nextIndex;
            // Each later byte is the previous value minus the next source byte, truncated to a
            // byte when stored.
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to the inferred type lets the compiler accept a checked throwable, and
     * the `RuntimeException` return type lets callers write `throw rethrow$(...)` so the compiler
     * knows control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
