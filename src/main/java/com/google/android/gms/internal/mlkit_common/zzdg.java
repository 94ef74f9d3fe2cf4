/*
 * Builds three field descriptors for encoding zzbr values and holds the single encoder instance in
 * zza. The static block first sets the three key fields, then creates zza, then three times
 * decodes a field name with a, interns it and builds a FieldDescriptor whose zzay property carries
 * tag 1, 2 or 3. For each output char, a looks up helper methods by numeric key in MethodCache,
 * resolving them on a miss, and threads per-position state through one VolumeState. $$c builds the
 * name strings passed to two of those resolutions. Counter fields such as $10 and $11 are static,
 * so every call shares and updates them.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.MethodCache;
import o.VolumeState;

final class zzdg implements ObjectEncoder {
    /**
     * Key parts XORed into every char that a produces; they stay zero until
     * deleteImagesFromInternalStoragedefault assigns them.
     */
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    private static final byte[] $$a = {};
    private static final int $$b = 123;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int byteArrayToBitmap = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int bitmapToByteArray = 1;
    static final zzdg zza;

    static {
        // Must run before the first call to a, because a folds d$s33$0, e$s34$0 and c$s35$0 into
        // each output char.
        deleteImagesFromInternalStoragedefault();
        zza = new zzdg();

        Object[] decodeBuffer1 = new Object[1];
        // The char and int arguments come from platform calls rather than literals; the decoded
        // name comes back in decodeBuffer1[0] and is interned before it names the descriptor.
        a(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 2110237634, decodeBuffer1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decodeBuffer1[0]).intern());
        zzay fieldPropertyBuilder1 = new zzay();
        // Tag 1 goes on a fresh zzay, and the object its zzb() returns becomes the descriptor's
        // property; the next two blocks repeat this with tags 2 and 3.
        fieldPropertyBuilder1.zza(1);
        builder1.withProperty(fieldPropertyBuilder1.zzb()).build();

        Object[] decodeBuffer2 = new Object[1];
        a(new char[]{}, new char[]{}, new char[]{}, (char) View.MeasureSpec.makeMeasureSpec(0, 0), ViewConfiguration.getTouchSlop() >> 8, decodeBuffer2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decodeBuffer2[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();

        Object[] decodeBuffer3 = new Object[1];
        // lastIndexOf on an empty string finds nothing and returns -1, so xorSeed3 is -1 - (-1) =
        // 0.
        char xorSeed3 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Reduces elapsedRealtime to its sign (-1, 0 or 1) and subtracts 1, so a positive clock
        // reading gives an offset of 0.
        a(new char[]{}, new char[]{}, new char[]{}, xorSeed3, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, decodeBuffer3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decodeBuffer3[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        // Starting from bitmapToByteArray = 1, this gives 1 + 41 = 42, and 42 % 128 = 42 is stored
        // in deleteDirectoryFromInternalStoragedefault.
        int nextState = bitmapToByteArray + 41;
        deleteDirectoryFromInternalStoragedefault = nextState % 128;
        int i2 = nextState % 2;
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzdg() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int ignored = 2 % 2;
        // Advances the shared counter: from byteArrayToBitmap = 1 it computes 120, and 120 % 128 =
        // 120 goes into JalteZoSDKSecureFileStorageHelper.
        int nextState = byteArrayToBitmap + 119;
        JalteZoSDKSecureFileStorageHelper = nextState % 128;
        int i = nextState % 2;
        zzbr inputRecord = (zzbr) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Builds a reflective method name from the byte table.
    private static String $$c(short offset, byte seed, short count) {
        int start = offset + 4;
        byte[] result = $$a;
        int value = 69 - seed * 4;
        // Both calls in a pass count 0, so length is 1; the loop writes its single byte and
        // returns before it indexes $$a.
        int length = 1 - count * 4;
        byte[] output = new byte[length];
        int index;
        if (result == null) {
            index = 0;
            value = -start + length;
        } else {
            index = 0;
        }
        while (true) {
            start++;
            int nextIndex = index + 1;
            output[index] = (byte) value;
            // Each byte after the first subtracts the next $$a entry from the running value, and
            // the loop stops once length bytes are written.
            if (nextIndex == length) {
                return new String(output, 0);
            }
            byte delta = result[start];
            index = nextIndex;
            value = -delta + value;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void a(char[] keyChars, char[] encoded, char[] seedChars, char xorSeed, int offset, Object[] out) {
        try {
            int ignored = 2 % 2;
            VolumeState volumeState = new VolumeState();
            // Works on copies so the caller's arrays stay unchanged; only the copies are altered
            // by xorSeed and offset.
            char[] seedBuffer = new char[seedChars.length];
            char[] keyBuffer = new char[keyChars.length];
            System.arraycopy(seedChars, 0, seedBuffer, 0, seedChars.length);
            System.arraycopy(keyChars, 0, keyBuffer, 0, keyChars.length);
            seedBuffer[0] ^= xorSeed;
            keyBuffer[2] += (char) offset;
            char[] result = new char[encoded.length];
            // volumeEnd is the current position in encoded and result, and every helper below
            // receives it through volumeState.
            volumeState.volumeEnd = 0;
            while (volumeState.volumeEnd < encoded.length) {
                int nextCounter = $10 + 31;
                $11 = nextCounter % 128;
                int i4 = nextCounter % 2;
                int indexA;
                int indexB;
                char combined;
                try {
                    // Each helper is first looked up by its numeric key; on a miss
                    // MethodCache.resolve builds it from computed arguments, and invoke calls it
                    // statically with a null receiver.
                    Object indexAMethod = MethodCache.find(26177191);
                    if (indexAMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        indexAMethod = MethodCache.resolve((char) ((zoomControlsTimeout < 0L
                                        ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3568),
                                1230 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                24 - ExpandableListView.getPackedPositionGroup(0L), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // indexA selects the key char read at each step.
                    indexA = (Integer) ((Method) indexAMethod).invoke(null, new Object[]{volumeState});

                    Object indexBMethod = MethodCache.find(-943171047);
                    if (indexBMethod == null) {
                        char methodKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int methodOffset = 2908 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int methodLength = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        indexBMethod = MethodCache.resolve(methodKey, methodOffset, methodLength, -712925557, false,
                                $$c(first, second, (byte) (second - 1)), new Class[]{Object.class});
                    }
                    // indexB selects the seed and key slots that are overwritten after this step,
                    // so later positions depend on earlier ones.
                    indexB = (Integer) ((Method) indexBMethod).invoke(null, new Object[]{volumeState});

                    // Multiplies the seed char at position volumeEnd % 4 by 32718 and passes it
                    // with a key char to a helper whose return value is ignored.
                    int mixed = seedBuffer[volumeState.volumeEnd % 4] * 32718;
                    char keyChar = keyBuffer[indexA];
                    Object mixMethod = MethodCache.find(-283586042);
                    if (mixMethod == null) {
                        char methodKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 62716);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        mixMethod = MethodCache.resolve(methodKey,
                                715 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) mixMethod).invoke(null, new Object[]{volumeState, mixed, (int) keyChar});

                    int mixed2 = seedBuffer[indexB] * 32718;
                    char keyChar2 = keyBuffer[indexA];
                    Object combineMethod = MethodCache.find(1975770237);
                    if (combineMethod == null) {
                        char methodKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int methodOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2233;
                        int methodLength = Color.blue(0) + 11;
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        combineMethod = MethodCache.resolve(methodKey, methodOffset, methodLength, 1737103599, false,
                                $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    combined = (Character) ((Method) combineMethod).invoke(null, new Object[]{mixed2, (int) keyChar2});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Feeds this step back into the buffers: combined replaces keyBuffer[indexB] and
                // volumeChannel replaces seedBuffer[indexB].
                keyBuffer[indexB] = combined;
                seedBuffer[indexB] = volumeState.volumeChannel;
                int position = volumeState.volumeEnd;
                char encodedChar = encoded[volumeState.volumeEnd];
                // The output char is the updated seed char XOR the encoded char XOR each key field
                // masked with the same constant, truncated to char.
                result[position] = (char) (int) (seedBuffer[indexB] ^ encodedChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                        ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                volumeState.volumeEnd++;
            }
            String decodedString = new String(result);
            int exitCounter = $11 + 89;
            $10 = exitCounter % 128;
            if (exitCounter % 2 != 0) {
                throw null;
            }
            out[0] = decodedString;
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables from invoke leave this method without a throws
            // clause.
            throw rethrow$(thrown);
        }
    }

    /**
     * Assigns the XOR key parts read by a; the static block calls it before any decoding.
     */
    static void deleteImagesFromInternalStoragedefault() {
        d$s33$0 = -8969575562434364616L;
        e$s34$0 = -1774500818;
        c$s35$0 = '\u3b38';
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged and the method never
     * returns normally; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
